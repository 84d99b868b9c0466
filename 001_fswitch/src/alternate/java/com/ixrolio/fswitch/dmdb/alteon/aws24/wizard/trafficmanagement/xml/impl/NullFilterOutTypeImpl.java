/*
 * Binds the NullFilterOut XML type to a Java object that carries no data beyond
 * NullFilterTypeImpl. Every serialization call goes straight to the superclass, and unmarshalling
 * runs through a two-state inner handler. In state 0, any SAX event (element start or end,
 * attribute start or end, or text) makes the handler spawn the superclass's Unmarshaller on this
 * same object, and this handler moves to state 1 while the superclass handler consumes the
 * content. When control comes back in state 1, the next event is handed to the parent handler.
 * Validation wraps a schema grammar that is cached in a static field on first use.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

/**
 * Implementation of NullFilterOutType; it adds no content of its own and
 * delegates serialization to NullFilterTypeImpl.
 */
public class NullFilterOutTypeImpl
    extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl
    implements com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOutType, com.sun.xml.bind.JAXBObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject
{

    /**
     * Initialising this class resolves JAXBVersion, so that class must be loadable alongside this
     * one.
     */
    public final static Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);

    /**
     * Each call returns a fresh handler in its starting state, tied to this instance as the outer
     * object, so whatever the superclass handler fills in lands on this object.
     */
    public com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
        return new NullFilterOutTypeImpl.Unmarshaller(context);
    }

    /**
     * The body, attributes and namespace URIs are all written by NullFilterTypeImpl, so this type
     * serializes exactly as its base does; adding content here would need matching changes in the
     * Unmarshaller below.
     */
    public void serializeBody(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        super.serializeBody(context);
    }

    /**
     * Attributes come only from the superclass.
     */
    public void serializeAttributes(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        super.serializeAttributes(context);
    }

    /**
     * Namespace URIs are declared only by the superclass.
     */
    public void serializeURIs(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        super.serializeURIs(context);
    }

    /**
     * Reports NullFilterOutType rather than the base interface; this is the one place where this
     * object presents itself differently from a plain NullFilterTypeImpl.
     */
    public java.lang.Class getPrimaryInterface() {
        return (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOutType.class);
    }

    /**
     * Shared by every instance and null until the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only; later calls reuse it, and each call
        // wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so callers don't have to handle a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static java.lang.Class nullFilterOutTypeClass;

    /**
     * Loads NullFilterOutType by name on the first call and caches it in nullFilterOutTypeClass;
     * later calls return the cached Class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ((java.lang.Class)((nullFilterOutTypeClass == null)?(nullFilterOutTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOutType")):nullFilterOutTypeClass));
    }

    /**
     * Non-static, so each handler reaches the outer instance it fills; the state field and the
     * spawn and revert helpers come from AbstractUnmarshallingEventHandlerImpl.
     */
    public class Unmarshaller
        extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Runs the public constructor first and then overwrites state, so a caller can resume
         * parsing at state 0 or 1.
         */
        protected Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The object being populated is the enclosing NullFilterOutTypeImpl, not the handler.
         */
        public java.lang.Object owner() {
            return NullFilterOutTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            // State 0 means the base content hasn't been read yet; state 1 means the superclass
            // handler has finished and control has returned here.
            switch (this.state) {
                case  0 :
                    // This check and each named check below, along with the fallback after them,
                    // make the same spawn, so in state 0 the element name doesn't change the
                    // outcome; the superclass handler gets the element and decides what it
                    // accepts.
                    if (((___local == "Contract")&&(___uri == ""))&&(true)) {
                        // The cast picks NullFilterTypeImpl's inner Unmarshaller, not this class's
                        // own, which would otherwise spawn itself again. The child gets this same
                        // start event, and the 1 is the state this handler resumes in once the
                        // child hands control back.
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "Contract")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "ContractV2")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "ContractV2")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "ReverseContractV2")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "ReverseContractV2")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "PatternGroup")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "PatternGroup")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "Port")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "Port")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "PortV2")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "PortV2")&&(___uri == ""))&&(true)) {
                        spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Any other element in state 0 also goes to the superclass handler, so unknown
                    // names are reported there rather than here.
                    spawnHandlerFromEnterElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // Base content is complete, so this element belongs to the enclosing type and
                    // is passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // States other than 0 and 1 fall through to the base handler's default behaviour.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (this.state) {
                case  0 :
                    // An end tag can arrive in state 0 when the element is empty, for example
                    // <X/>; the superclass handler is still spawned so it can deal with empty
                    // content before control returns.
                    spawnHandlerFromLeaveElement((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // In state 1, the end tag closes the element that owns this object, so the
                    // parent handles it.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (this.state) {
                case  0 :
                    // Attributes of the element are base-type data too, so the first attribute in
                    // state 0 hands control to the superclass handler.
                    spawnHandlerFromEnterAttribute((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // An attribute seen after the base content has been consumed belongs to the
                    // parent.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (this.state) {
                case  0 :
                    // Mirrors enterAttribute; a stray attribute end in state 0 still goes through
                    // the superclass handler.
                    spawnHandlerFromLeaveAttribute((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                switch (this.state) {
                    case  1 :
                        // Text after the base content returns control to the parent, just as the
                        // element and attribute events do.
                        revertToParentFromText(value);
                        return ;
                    case  0 :
                        // Character data in state 0 starts the superclass handler, which parses
                        // the value.
                        spawnHandlerFromText((((NullFilterTypeImpl) NullFilterOutTypeImpl.this).new Unmarshaller(this.context)), 1, value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while processing the text, such as a failed value
                // conversion, is passed to handleUnexpectedTextException along with the offending
                // text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
