/*
 * Adds a subtype of the null-filter type that reuses the parent's data and serialization and adds
 * only its own interface identity, a validator and a two-state unmarshalling handler. When
 * unmarshalling, the handler starts in state 0. On whatever SAX event comes first, it hands
 * control to the parent type's handler on this same object and asks to resume in state 1. Once
 * control returns, state 1 sends the next event back to the enclosing handler. Serialization goes
 * straight to the superclass, and the validator grammar sits in one static field shared by all
 * instances.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.validator.SchemaDeserializer;

public class NullFilterInTypeImpl extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl implements com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterInType, com.sun.xml.bind.JAXBObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject
{

    public static final java.lang.Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);
    /**
     * Shared by every instance; null until the first createRawValidator call fills it, then reused
     * by later calls.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same interface class that getPrimaryInterface reports.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() { return (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterInType.class); }

    /**
     * Each call builds a new handler bound to this object, so whatever it unmarshals is stored in
     * this instance, as owner() shows.
     */
    public com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
        return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // Nothing is added before or after the parent's body, so the element content written is
        // exactly what the parent type writes.
        super.serializeBody(context);
    }

    public void serializeAttributes(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // Attributes come only from the parent type; this subtype writes none of its own.
        super.serializeAttributes(context);
    }

    public void serializeURIs(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // Namespace declarations are also left entirely to the parent type.
        super.serializeURIs(context);
    }

    /**
     * Reports the NullFilterInType interface rather than the parent's, so code that identifies
     * objects by primary interface sees the subtype.
     */
    public Class getPrimaryInterface() {
        return (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterInType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built once and cached in the static field; later calls skip
        // deserialization.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        // A new declaration object is created on every call, while the grammar inside it is the
        // shared cached one.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A non-static inner class, so each handler is tied to one enclosing instance and can delegate
     * to the parent's handler for that same object.
     */
    public class Unmarshaller
        extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Runs the public constructor first and then overwrites state, so a handler can start
         * mid-way, for example directly in state 1.
         */
        protected Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Hands back the enclosing instance, which the unmarshalling runtime uses as the
            // object being filled.
            return NullFilterInTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            // State 0 means the parent's content has not been read yet; state 1 means the parent
            // handler has finished and returned control here.
            switch (state) {
                case  0 :
                    // every element in the initial state is handed to a fresh handler
                    if ((___local == "Contract")&&(___uri == "")) {
                        // The cast selects the parent's inner Unmarshaller class, so this builds
                        // the parent type's handler bound to this same object. It replays the
                        // start tag to that handler, and the 1 is the state this handler takes
                        // once the child handler returns.
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "Contract")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "ContractV2")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "ContractV2")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "ReverseContractV2")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "ReverseContractV2")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "PatternGroup")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "PatternGroup")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "Port")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "Port")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "PortV2")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "PortV2")&&(___uri == "")) {
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Element names that match none of the checks above take the same path, so in
                    // state 0 every start tag reaches the parent's handler whatever its name.
                    spawnHandlerFromEnterElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // After the parent's content is done, the next start tag belongs to the
                    // enclosing element, so it is passed back up unchanged.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Only reached for a state other than 0 or 1; the base class then deals with the
            // event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                    // An end tag in state 0 means the element closed before any content event
                    // arrived, for example an empty element. The parent's handler is still spawned
                    // so it sees the close and can finish, and this handler then moves to state 1.
                    spawnHandlerFromLeaveElement(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // The closing tag of the enclosing element is returned to the parent context,
                    // which ends this handler's part.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                    // An attribute seen first is also routed through the parent's handler, giving
                    // the parent type the chance to read attributes before anything else.
                    spawnHandlerFromEnterAttribute(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // In state 1 attributes no longer belong to this object's content and go back
                    // to the enclosing handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                    // The end of an attribute in state 0 follows the same pattern and spawns the
                    // parent handler with return state 1.
                    spawnHandlerFromLeaveAttribute(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            // Any RuntimeException thrown while spawning or reverting on text is caught and
            // passed, together with the text, to handleUnexpectedTextException rather than
            // escaping to the caller.
            try {
                switch (state) {
                    case  0 :
                        // Text arriving first, such as character content with no child elements,
                        // is replayed to the parent's handler as well.
                        spawnHandlerFromText(((NullFilterTypeImpl) NullFilterInTypeImpl.this).new Unmarshaller(context), 1, value);
                        return ;
                    case  1 :
                        // Text after the parent's content has finished belongs to the enclosing
                        // element and is handed back to it.
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
