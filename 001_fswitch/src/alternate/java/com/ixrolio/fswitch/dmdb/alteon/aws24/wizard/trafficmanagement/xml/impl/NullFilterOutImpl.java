/*
 * Maps the NullFilterOut XML element onto the fields it inherits from NullFilterOutTypeImpl,
 * reading it from SAX events and writing it back out. On output, serializeBody wraps the
 * superclass's namespaces, attributes and content in a NullFilterOut start and end tag. On input,
 * the inner Unmarshaller consumes the outer tag itself and hands everything between the tags to a
 * superclass unmarshaller before returning control to its parent. The static fields
 * nullFilterOutClass and schemaFragment are filled lazily on first use and then shared by every
 * instance.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds only the element name and wrapper handling; all content and attribute state lives in the
 * superclass.
 */
public class NullFilterOutImpl extends NullFilterOutTypeImpl implements NullFilterOut, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = (JAXBVersion.class);
    /**
     * Parsed once by createRawValidator and reused by every later validator it builds.
     */
    private static Grammar schemaFragment;
    /**
     * Shared lazy cache for both PRIMARY_INTERFACE_CLASS and getPrimaryInterface; whichever runs
     * first fills it, and a race only repeats the same lookup.
     */
    static Class nullFilterOutClass;

                    private static final Class PRIMARY_INTERFACE_CLASS() {
                        if (nullFilterOutClass == null) {
                            nullFilterOutClass = (class$(("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut")));
                        }
                        return nullFilterOutClass;
                    }

    /**
     * Together with getLocalName, gives the name this element is written and matched under; the
     * unmarshaller compares against the same URI.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

            public String ____jaxb_ri____getLocalName() {
                return "NullFilterOut";
            }

    /**
     * Each call returns a fresh state machine bound to this instance, so the parsed content lands
     * in this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NullFilterOutImpl.Unmarshaller(context);
    }

    /**
     * The order is fixed: namespace declarations must be closed before attributes are written, and
     * attributes must be closed before body content, so the superclass hooks are called between
     * the matching end calls.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "NullFilterOut");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        // Writes the inherited content, so it ends up nested inside the NullFilterOut tag.
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the type's attributes inside this element's
     * own tag; an enclosing element calling this adds nothing to its tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: namespace URIs are declared inside this element by serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

                /**
                 * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the nullFilterOutClass
                 * cache.
                 */
                public Class getPrimaryInterface() {
                    if (nullFilterOutClass == null) {
                        nullFilterOutClass = (class$(("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut")));
                    }
                    return nullFilterOutClass;
                }

                /**
                 * The grammar is cached, but each call wraps it in a new REDocumentDeclaration, so
                 * callers do not share validator state.
                 */
                public DocumentDeclaration createRawValidator() {
                    if (schemaFragment == null) {
                        schemaFragment = SchemaDeserializer.deserialize((""));
                    }
                    return new REDocumentDeclaration(schemaFragment);
                }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
     * lazy lookups need no throws clause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

            /**
             * State machine for one NullFilterOut element: state 1 follows the opening tag, state
             * 2 waits for the closing tag, and state 3 means the element is finished and every
             * event goes back to the parent.
             */
            public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
            {

                public Unmarshaller(UnmarshallingContext context) {
                    super(context, "----");
                    }

                /**
                 * Lets a caller resume parsing part way through by overriding the state set by the
                 * public constructor.
                 */
                protected Unmarshaller(UnmarshallingContext context, int startState) {
                    this(context);
                    state = startState;
                    }

                /**
                 * Identifies the enclosing object as the one being filled.
                 */
                public Object owner() {
                    return NullFilterOutImpl.this;
                }

                /**
                 * Element names are compared with ==, so a match needs the caller to pass the same
                 * String instances as these literals, for example interned names.
                 */
                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                        switch (state) {
                            // Only the NullFilterOut opening tag moves past state 0; its
                            // attributes are pushed so the superclass handler can read them, and
                            // they stay pushed until the matching pop in leaveElement.
                            case  0 :
                                if (("NullFilterOut" == ___local)&&("" == ___uri)) {
                                    context.pushAttributes(__atts, false);
                                    state = 1;
                                    return ;
                                }
                                break;
                            case  1 :
                                // Every child element in state 1, whether listed here or not, ends
                                // in the same delegation: a superclass unmarshaller takes over and
                                // the 2 passed along is the state that then waits for the closing
                                // tag.
                                if (("Contract" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("Contract" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("ContractV2" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("ContractV2" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("ReverseContractV2" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("ReverseContractV2" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("PatternGroup" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("PatternGroup" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("Port" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("Port" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("PortV2" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("PortV2" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                // Any other element name is handed to the superclass unmarshaller
                                // as well, which decides whether it is allowed.
                                spawnHandlerFromEnterElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                return ;
                            // After the closing tag has been seen, a new element belongs to the
                            // parent, so control is returned along with the event.
                            case  3 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                        switch (state) {
                            // An end tag straight after the opening tag, as with an empty element,
                            // still goes through the superclass unmarshaller so that its empty
                            // content is processed.
                            case  1 :
                                spawnHandlerFromLeaveElement((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                            case  2 :
                                // Closing tag of this element: the pop balances the push made in
                                // state 0, and state 3 marks the element as complete.
                                if (("NullFilterOut" == ___local)&&("" == ___uri)) {
                                    context.popAttributes();
                                    state = 3;
                                    return ;
                                }
                                break;
                            // Events that arrive once the element is complete are passed back to
                            // the parent handler.
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                        }
                        super.leaveElement(___uri, ___local, ___qname);
                    }

                /**
                 * Attribute events follow the same routing as elements: state 1 delegates to the
                 * superclass unmarshaller, and state 3 returns to the parent.
                 */
                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                        switch (state) {
                            case  1 :
                                spawnHandlerFromEnterAttribute((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        super.enterAttribute(___uri, ___local, ___qname);
                    }

                /**
                 * Mirrors enterAttribute so that each attribute's start and end go to the same
                 * handler.
                 */
                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                        switch (state) {
                            case  1 :
                                spawnHandlerFromLeaveAttribute((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                    }

                /**
                 * Text in state 1 is delegated, and text in state 3 goes to the parent; in states
                 * 0 and 2 the switch matches nothing and the text is dropped without reaching the
                 * superclass.
                 */
                public void handleText(String value)
                    throws SAXException
                {
                    // Runtime errors from delegating text, such as a failed value conversion, are
                    // caught here rather than propagating out of the SAX callback.
                    try {
                        switch (state) {
                            case  1 :
                                spawnHandlerFromText((((NullFilterOutTypeImpl) NullFilterOutImpl.this).new Unmarshaller(context)), 2, value);
                                return ;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                        }
                    } catch (RuntimeException e) {
                        // The failure is reported together with the text that caused it.
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

}
