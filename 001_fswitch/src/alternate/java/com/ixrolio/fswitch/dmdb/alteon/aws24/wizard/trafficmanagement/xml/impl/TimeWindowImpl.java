/*
 * Holds one time-window record and converts it to and from XML. The record has a Day string, From
 * and To integers, a WindowState flag and an optional Policy child. Setters and the nested
 * Unmarshaller fill the fields, and has_ flags record which primitive values were actually
 * supplied. The three serialize passes (URIs, attributes, body) read those flags and report each
 * missing value before writing. The Unmarshaller is a state machine over states 0 to 15: it takes
 * Day, From, To and WindowState in that order, then an optional Policy passed to a child handler,
 * then hands control back to its parent.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the TimeWindow content interface plus the runtime hooks the XML layer calls: the
 * unmarshaller factory, the three-pass serializer and the raw validator factory.
 */
public class TimeWindowImpl implements TimeWindow, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Day has no presence flag; a null reference is its only "unset" marker.
     */
    protected String _Day;
    /**
     * The has_ flags exist because int and boolean fields cannot be null, so a default 0 or false
     * would be indistinguishable from a supplied value. Setters and successful parses set them to
     * true, and nothing here resets them to false.
     */
    protected boolean has_From;
    protected int _From;
    /**
     * Optional child; when null, serialization simply omits it and reports no error.
     */
    protected PolicyType _Policy;
    protected boolean has_WindowState;
    protected boolean _WindowState;
    protected boolean has_To;
    protected int _To;
    /**
     * Links this class to the JAXBVersion class in the same package through a class literal.
     */
    public final static Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled lazily on the first createRawValidator call, then
     * reused.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (TimeWindow.class);
    }

    public String getDay() {
        return _Day;
    }

    public void setDay(String value) {
        this._Day = value;
    }

    /**
     * Returns 0 when From was never set or parsed; check has_From to tell that apart from a real
     * 0.
     */
    public int getFrom() {
        return _From;
    }

    /**
     * Marks From as present, so the serializer stops reporting it as missing.
     */
    public void setFrom(int value) {
        this._From = value;
        has_From = true;
    }

    public PolicyType getPolicy() {
        return _Policy;
    }

    /**
     * No presence flag is kept; passing null removes the Policy from the serialized output.
     */
    public void setPolicy(PolicyType value) {
        this._Policy = value;
    }

    /**
     * Returns false until a value is set or parsed; has_WindowState records whether that false is
     * real.
     */
    public boolean isWindowState() {
        return _WindowState;
    }

    public void setWindowState(boolean value) {
        this._WindowState = value;
        has_WindowState = true;
    }

    public int getTo() {
        return _To;
    }

    public void setTo(int value) {
        this._To = value;
        has_To = true;
    }

    /**
     * Each call returns a fresh state machine that starts in state 0 and writes into this instance
     * through the outer-class fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TimeWindowImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content, which is only the Policy child, since every other value is
     * written as an attribute by serializeAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Missing values are reported through the context rather than thrown, so serialization
        // carries on and the unset field's default (0 or false) is still written.
        if (!has_From) {
            context.reportError(Util.createMissingObjectError(this,"From"));
        }
        if (!has_WindowState) {
            context.reportError(Util.createMissingObjectError(this,"WindowState"));
        }
        if (!has_To) {
            // This check covers the To value, whose presence is tracked by has_To.
            context.reportError(Util.createMissingObjectError(this,""));
        }
        // A Policy that is also an Element writes its own start and end tags, so only its body is
        // emitted here; its attributes and URIs are emitted in the other two passes.
        if (_Policy!= null) {
            if ((_Policy) instanceof Element) {
                context.childAsBody(((JAXBObject) _Policy), "Policy");
            } else {
                // A Policy that is not an Element gets a wrapper element named Policy built here.
                // Its URIs, attributes and body are then written in the order the serializer
                // requires: namespace declarations before endNamespaceDecls, attributes before
                // endAttributes, then content.
                context.startElement("", "Policy");
                context.childAsURIs(((JAXBObject) _Policy), "Policy");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Policy), "Policy");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Policy), "Policy");
                context.endElement();
            }
        }
    }

    /**
     * Writes the four attributes in the order Day, From, To, WindowState. Each is converted to
     * text with DatatypeConverter, and a conversion failure goes to handlePrintConversionException
     * instead of aborting. For example, From=8 and To=17 are written as the strings "8" and "17",
     * and WindowState=true as "true".
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_From) {
            context.reportError(Util.createMissingObjectError(this,"From"));
        }
        if (!has_WindowState) {
            context.reportError(Util.createMissingObjectError(this,"WindowState"));
        }
        if (!has_To) {
            context.reportError(Util.createMissingObjectError(this,""));
        }
        // Day is written as given, without any conversion.
        context.startAttribute("", "Day");
        try {
            context.text(_Day, "Day");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "From");
        try {
            context.text(DatatypeConverter.printInt(_From), "From");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The value written here is _To, under the attribute name used throughout this class for
        // that field.
        context.startAttribute("", "");
        try {
            context.text(DatatypeConverter.printInt(_To), "");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "WindowState");
        try {
            context.text(DatatypeConverter.printBoolean(_WindowState), "WindowState");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only an Element-typed Policy contributes attributes at this level; a non-Element Policy
        // writes its attributes inside its own wrapper in serializeBody.
        if (_Policy!= null) {
            if ((_Policy) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Policy), "Policy");
            }
        }
    }

    /**
     * First serialization pass: only namespace URIs are collected here. The four attributes live
     * in the empty namespace, so the Policy child is the only possible contributor.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_From) {
            context.reportError(Util.createMissingObjectError(this,"From"));
        }
        if (!has_WindowState) {
            context.reportError(Util.createMissingObjectError(this,"WindowState"));
        }
        if (!has_To) {
            context.reportError(Util.createMissingObjectError(this,""));
        }
        // As in serializeAttributes, a non-Element Policy declares its URIs inside its own wrapper
        // in serializeBody.
        if (_Policy!= null) {
            if ((_Policy) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Policy), "Policy");
            }
        }
    }

    public Class getPrimaryInterface() {
        return (TimeWindow.class);
    }

    /**
     * Deserializes the schema grammar once and caches it in the static schemaFragment; each call
     * then wraps the cached grammar in a new REDocumentDeclaration, so validators are not shared
     * between callers.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner (non-static) class, so every parsed value lands directly in the enclosing
     * TimeWindowImpl. The int state inherited from the base handler moves forward through each
     * event method below.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in state 0, which expects the Day attribute. The string passed to the superclass
         * is used by the base handler as given.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a caller resume parsing from a state other than 0. The state is assigned after
         * this(context), so it overrides the initial value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return (TimeWindowImpl.this);
        }

        /**
         * On a start tag, attributes not yet read are first taken from the attribute set the
         * context holds. The loop keeps running until it reaches a state that can handle an
         * element. Example: Day="Mon" From=" 8 " To="17" WindowState="true" goes 0 to 3 to 6 to 9
         * to 12, storing "Mon", 8, 17 and true, and then the Policy element is handled in state
         * 12.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            attIdx_loop:
            while (true) {
                // Each case either returns after consuming the event or sets a new state and loops
                // again. break attIdx_loop passes the event to the base class, which handles it as
                // unexpected.
                switch (state) {
                    // State 15 means this record is complete, so the event belongs to the parent
                    // and is handed back to it.
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  12 :
                        // A Policy start tag in the empty namespace creates a PolicyImpl child
                        // handler. The child returns control in state 15, and its object becomes
                        // _Policy. Names are compared with ==, which relies on the parser
                        // supplying interned strings.
                        if (("Policy" == ___local)&&("" == ___uri)) {
                            _Policy = ((PolicyImpl) spawnChildFromEnterElement((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyImpl.class),15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Policy" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        // Any other element means Policy is absent; moving to 15 and looping lets
                        // state 15 pass the event to the parent.
                        state = 15;
                        break;
                    // State 13 waits for a policy attribute among the pushed attributes. Consuming
                    // one fires attribute events that can switch the current handler to a child,
                    // so the original event is re-sent to whichever handler the context now
                    // reports.
                    case  13 :
                        attIdx = context.getAttribute("", "BufferLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "HardLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break attIdx_loop;
                    // Same pattern as states 0, 3 and 9: the pushed attribute is read in one step,
                    // eatText3 stores it into _To, and parsing moves to state 9.
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // From is read from the pushed attributes and parsed as an int after
                    // whitespace collapse, then parsing moves to state 6.
                    case  3 :
                        attIdx = context.getAttribute("", "From");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // Day must come first; if it is not among the pushed attributes, the event
                    // falls through to the base class.
                    case  0 :
                        attIdx = context.getAttribute("", "Day");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // WindowState completes the attribute sequence, and state 12 then looks for an
                    // optional Policy.
                    case  9 :
                        attIdx = context.getAttribute("", "WindowState");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    default:
                        break attIdx_loop;
                }
            }
            // Reached only for events no state accepted, so the base class can report or handle
            // them.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Parses WindowState. has_WindowState is set only after a successful parse, so bad text
         * leaves the flag false and the serializer later reports the value as missing. For
         * example, " true " collapses to "true" and parses to true.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.collapse trims the text and reduces inner runs of
                // whitespace, so surrounding spaces in an attribute do not break the parse.
                _WindowState = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_WindowState = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Day is stored exactly as received, with no whitespace collapse, unlike the numeric and
         * boolean fields.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _Day = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the To value. As with From, a value that parseInt rejects goes to
         * handleParseConversionException and leaves has_To false.
         */
        private void eatText3(java.lang.String value)
            throws SAXException
        {
            try {
                _To = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_To = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses From. For example, " 8 " collapses to "8" and becomes 8, and has_From becomes
         * true.
         */
        private void eatText4(java.lang.String value)
            throws SAXException
        {
            try {
                _From = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_From = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive before the attributes are processed, so states 0, 3, 6 and 9 drain
         * pushed attributes here in the same way enterElement does.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            attIdx_loop:
            while (true) {
                switch (state) {
                    // An end tag in state 12 means there is no Policy, so the record ends; looping
                    // into state 15 returns control to the parent.
                    case  12 :
                        state = 15;
                        break;
                    // Same re-dispatch as in enterElement: a policy attribute still pending is
                    // consumed, and the end tag goes to the handler that then becomes current.
                    case  13 :
                        attIdx = context.getAttribute("", "BufferLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "HardLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break attIdx_loop;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // State 14 is where the PolicyTypeImpl child returns control. The matching
                    // Policy end tag pops the attribute set pushed when the Policy element was
                    // entered, restoring the outer attributes.
                    case  14 :
                        if (("Policy" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break attIdx_loop;
                    case  3 :
                        attIdx = context.getAttribute("", "From");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "Day");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "WindowState");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    default:
                        break attIdx_loop;
                }
            }
            // Only end tags that no state accepted reach the base class.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events rather than through the pushed attribute
         * set. The states entered here (1, 4, 7, 10) wait for the value text, and handleText then
         * moves to the matching leave state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // An attribute after WindowState does not belong to this record, so state 15
                    // is entered and the loop continues to revert to the parent.
                    case  12 :
                        state = 15;
                        continue;
                    // Any of the three policy attributes creates a PolicyTypeImpl child that takes
                    // over parsing. The child returns control in state 14, where the Policy end
                    // tag is expected.
                    case  13 :
                        if (("BufferLimit" == ___local)&&("" == ___uri)) {
                            _Policy = ((PolicyTypeImpl) spawnChildFromEnterAttribute((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl.class),14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("Description" == ___local)&&("" == ___uri)) {
                            _Policy = ((PolicyTypeImpl) spawnChildFromEnterAttribute((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl.class),14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("HardLimit" == ___local)&&("" == ___uri)) {
                            _Policy = ((PolicyTypeImpl) spawnChildFromEnterAttribute((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl.class),14, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // The attribute matched under the empty local name is the one whose text is
                    // later parsed into _To.
                    case  6 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("From" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    // In state 0 only Day is accepted, which keeps the attribute order Day, From,
                    // To, WindowState.
                    case  0 :
                        if (("Day" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("WindowState" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                }
                break;
            }
            // Unmatched attributes reach the base class through the final break.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute read in event form. States 2, 5, 8 and 11 each accept only the end
         * of the attribute they opened and move to the next expected attribute. States 0, 3, 6 and
         * 9 still drain pushed attributes here.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            attIdx_loop:
            while (true) {
                switch (state) {
                    case  12 :
                        state = 15;
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "BufferLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "HardLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break attIdx_loop;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // State 8 follows the To value's text and moves to WindowState in state 9.
                    case  8 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break attIdx_loop;
                    case  3 :
                        attIdx = context.getAttribute("", "From");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // State 5 follows the From value's text and moves on to state 6 for To.
                    case  5 :
                        if (("From" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break attIdx_loop;
                    case  0 :
                        attIdx = context.getAttribute("", "Day");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // State 2 follows the Day text, so closing Day moves on to state 3 for From.
                    case  2 :
                        if (("Day" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break attIdx_loop;
                    case  9 :
                        attIdx = context.getAttribute("", "WindowState");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                        } else {
                            break attIdx_loop;
                        }
                        break;
                    // Closing WindowState reaches state 12, where an optional Policy may follow.
                    case  11 :
                        if (("WindowState" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break attIdx_loop;
                    default:
                        break attIdx_loop;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 1, 4, 7 and 10 is an attribute value being read in event form and goes to
         * the matching eatText method. Other states drain pushed attributes first or hand text to
         * a child or parent handler.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                java.lang.String v;
                attIdx_loop:
                while (true) {
                    switch (state) {
                        // Text here is the To value. State 8 then waits for the attribute's end.
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  13 :
                            attIdx = context.getAttribute("", "BufferLimit");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "Description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "HardLimit");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break attIdx_loop;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                            } else {
                                break attIdx_loop;
                            }
                            break;
                        // Text here is the From value, which is parsed before state 5 waits for
                        // the attribute's end.
                        case  4 :
                            eatText4(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "From");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 6;
                            } else {
                                break attIdx_loop;
                            }
                            break;
                        case  12 :
                            state = 15;
                            break;
                        // Text here is the Day value, which is stored as-is before state 2 waits
                        // for the attribute's end.
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "Day");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                            } else {
                                break attIdx_loop;
                            }
                            break;
                        // Text here is the WindowState value, which is parsed before state 11
                        // waits for the attribute's end.
                        case  10 :
                            eatText1(value);
                            state = 11;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "WindowState");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                            } else {
                                break attIdx_loop;
                            }
                            break;
                        default:
                            break attIdx_loop;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text, including one from the spawned handlers,
                // goes to handleUnexpectedTextException along with the offending text instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
