/*
 * Binds an XML element that carries an optional Description attribute and a Name attribute to an
 * object with two string fields. Writing goes through serializeAttributes, which emits both
 * attributes; the element has no body or namespace declarations of its own. Reading goes through
 * the inner Unmarshaller, a state machine driven by SAX-style callbacks from an
 * UnmarshallingContext. It fills the outer object's fields and then hands control back to its
 * parent handler. Validation uses a grammar fragment that is built on first use and shared by
 * every instance.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NamedItemType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NamedItemTypeImpl implements NamedItemType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Value of the optional Description attribute; null means the attribute is left out when
     * serializing.
     */
    protected String _Description;
    /**
     * Value of the Name attribute, which is written on every serialization whether or not it has
     * been set.
     */
    protected String _Name;
    public final static Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);
    /**
     * Static cache for the grammar built by createRawValidator, so all instances share it after
     * the first call builds it.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (NamedItemType.class);
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed attribute values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NamedItemTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because all content of this type is carried in attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes are written in a fixed order, Description before Name. A conversion failure
     * inside either is passed to Util.handlePrintConversionException, and the attribute is still
     * closed afterwards.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Description is optional, so a null value skips the attribute entirely.
        if (_Description != null) {
            context.startAttribute("", "Description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Name has no null check and is always started, so an unset name still produces a Name
        // attribute event.
        context.startAttribute("", "Name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (NamedItemType.class);
    }

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration; only the grammar itself
     * is shared.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Every callback uses the same states. State 0 expects Description, and 1 and 2 are inside a
     * Description attribute before and after its text. State 3 expects Name, and 4 and 5 are
     * inside Name before and after its text. State 6 means both are read and the next event
     * belongs to the parent. Example: an element with only Name="a" arrives in state 0, finds no
     * Description and moves to 3, eats "a" into _Name and reaches 6, and the parent then receives
     * the same event.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of starting at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NamedItemTypeImpl.this;
        }

        /**
         * In states 0 and 3 the handler does not wait for attribute events; it pulls attributes
         * straight from the context's current attribute list with getAttribute and eatAttribute. A
         * missing Description just advances to state 3. A missing Name leaves the loop in state 3,
         * and the event goes to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3:
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case 6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores a Name value; any exception during the store is reported through
         * handleParseConversionException instead of propagating.
         */
        private void eatText1(String value) throws SAXException {
            try {
                NamedItemTypeImpl.this._Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, but for Description.
         */
        private void eatText2(String value) throws SAXException {
            try {
                NamedItemTypeImpl.this._Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-pulling steps as enterElement, so an element that closes at once
         * still has its attributes read before control returns to the parent in state 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3:
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events. A matching Description moves state 0 to
         * 1, and a matching Name moves state 3 to 4. The value itself arrives later through
         * handleText.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        // Names are compared with == rather than equals, so this matches only when
                        // the caller passes the same String instances as these literals, such as
                        // interned strings.
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes the attribute opened in enterAttribute: Description in state 2 leads to 3, and
         * Name in state 5 leads to 6. A close for any other name in those states falls through to
         * the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 2:
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  5:
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 4 is the value of the attribute just entered. The cases for states 0
         * and 3 repeat the attribute pull used by the element callbacks.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case 1:
                            eatText2(value);
                            state = 2;
                            return;
                        case 0:
                            attIdx = context.getAttribute("", "Description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  3:
                            attIdx = context.getAttribute("", "Name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue outer;
                            }
                            // Unlike the element callbacks, a missing Name here returns quietly
                            // without passing the text on.
                            return;
                        case  4:
                            eatText1(value);
                            state = 5;
                            return;
                        case 6:
                            revertToParentFromText(value);
                            return;
                    }
                    // States 2 and 5, and any other unlisted state, fall out of the switch, so the
                    // text is dropped with no superclass call.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any branch, including the hand-off to the parent, are
                // reported as unexpected text for this value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
