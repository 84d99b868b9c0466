/*
 * Binds the NullFilterIn XML element, in the empty namespace, to an object whose content comes
 * from NullFilterInTypeImpl. When writing XML, serializeBody wraps the type's URIs, attributes and
 * body in a NullFilterIn start and end tag. When reading, the inner Unmarshaller is a small state
 * machine that consumes the start tag, hands all content to the type's own unmarshaller, and then
 * gives control back to the parent handler after the end tag. The static fields cache Class
 * objects and a parsed schema grammar, which are filled in lazily on first use.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NullFilterInImpl
    extends NullFilterInTypeImpl
    implements com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn, RIElement, JAXBObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject
{
            /**
             * Together with the local-name method below, gives the element name that JAXB uses for
             * this object: NullFilterIn with no namespace.
             */
            public String ____jaxb_ri____getNamespaceURI() {
                return "";
            }

            public String ____jaxb_ri____getLocalName() {
                return"NullFilterIn";
            }

            /**
             * Each call builds a fresh handler that starts in state 0 and is bound to this
             * instance, so the parsed content is written into this object.
             */
            public UnmarshallingEventHandler createUnmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
                return new NullFilterInImpl.Unmarshaller(context);
            }

            /**
             * The steps must run in this order: start tag, namespace declarations, attributes,
             * then content. Each end call closes a phase before the next one opens.
             */
            public void serializeBody(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
                context.startElement("", "NullFilterIn");
            
                // The superclass methods are called explicitly, because this class's own
                // serializeURIs and serializeAttributes are empty.
                super.serializeURIs(context);
                context.endNamespaceDecls();

                super.serializeAttributes(context);
                context.endAttributes();

                super.serializeBody(context);
            
                context.endElement();
            }

            /**
             * Writes nothing. The element's attributes are already written inside serializeBody
             * through super, so a caller that asks this object only for attributes adds none.
             */
            public void serializeAttributes(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
            }

            public void serializeURIs(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
            }

    /**
     * Holds the JAXBVersion class. It is assigned in the static block, so that class is loaded
     * whenever this class is initialised.
     */
    public final static java.lang.Class version;
    /**
     * Returns the NullFilterIn interface class. It loads the class on first call and caches it in
     * nullFilterInClass, which getPrimaryInterface shares.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.nullFilterInClass == null)
            ? (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.nullFilterInClass = com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn"))
            : com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.nullFilterInClass;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.nullFilterInClass == null)
            ? (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.nullFilterInClass = com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn"))
            : com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.nullFilterInClass;
    }

    /**
     * The grammar is deserialized once and kept in the static schemaFragment. Each call still
     * wraps it in a new REDocumentDeclaration, so every validator gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if( schemaFragment == null )  schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
            ""    );
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration( schemaFragment );
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, so a missing class fails as an
     * Error and callers need no checked exception.
     */
    static private java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch( java.lang.ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static {
        // If JAXBVersion cannot be found, loadClass throws an error here and this class fails to
        // initialise.
        version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.jaxbVersionClass == null)
            ? (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.jaxbVersionClass = com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion"))
            : com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl.jaxbVersionClass;
    }

    static java.lang.Class jaxbVersionClass;

    static java.lang.Class nullFilterInClass;

    /**
     * Has four states. In 0 it waits for the NullFilterIn start tag. In 1 it is inside the tag and
     * passes everything to the type's unmarshaller. State 2 means the type's content is done.
     * State 3 means the end tag was consumed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
            // Every handler begins in state 0 through this call.
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a state other than 0.
         */
        protected Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer object, which receives the values this handler parses.
         */
        public Object owner() {
            return NullFilterInImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The == tests compare string references, so they only match if the names passed in
            // are interned strings.
            switch (state) {
            case  0:
                if (("NullFilterIn" == ___local)&&("" == ___uri)) {
                    // The element's attributes are pushed here so the type's handler can read
                    // them. They are popped again when the end tag arrives in state 2.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1:
                if (("Contract" == ___local)&&("" == ___uri)) {
                    // Each branch in this case does the same thing: it starts the type's
                    // unmarshaller, which returns to state 2 when it is done. For example, a Port
                    // child starts that handler with the Port start event.
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("Contract" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("ContractV2" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("ContractV2" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("ReverseContractV2" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("ReverseContractV2" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("PatternGroup" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("PatternGroup" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("Port" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("Port" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("PortV2" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("PortV2" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                // An unlisted child is passed on in the same way, so the type's handler decides
                // whether it accepts it.
                spawnHandlerFromEnterElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return ;
            case  3:
                // Once the element is closed, the next start tag belongs to the parent, so the
                // event is handed back to it.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
            }
            // Any event not handled above, such as a start tag other than NullFilterIn in state 0,
            // goes to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  1:
                // If NullFilterIn closes while still in state 1, for example when it is empty, the
                // type's handler is still started. It can then finish its own content and move
                // this handler to state 2 before this handler sees the end tag.
                spawnHandlerFromLeaveElement(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return ;
            case  2:
                // Only the matching NullFilterIn end tag moves the handler to state 3, and
                // popAttributes balances the push made in state 0.
                if (("NullFilterIn" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  1:
                // An attribute in state 1 also belongs to the type's content, so it starts the
                // same child handler with return state 2.
                spawnHandlerFromEnterAttribute(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return ;
            case  3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  1:
                // Follows the same rule as enterAttribute for the end of an attribute in state 1.
                spawnHandlerFromLeaveAttribute(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return ;
            case  3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 0 and 2 is dropped without error by the default branch. This covers
         * whitespace around the tags.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                case  1:
                    // Text is content of the type, so the type's handler is started with it before
                    // the handler moves to state 2.
                    spawnHandlerFromText(((NullFilterInTypeImpl) NullFilterInImpl.this).new Unmarshaller(context), 2, value);
                    return ;
                case  3:
                    // Text after the end tag belongs to the parent. The break still ends in the
                    // return that follows the switch.
                    revertToParentFromText(value);
                    break;
                default:
                    return ;
                }
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling the text, such as a failed conversion
                // in a child handler, is passed to handleUnexpectedTextException together with the
                // text.
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
