/*
 * Binds a root element named Signature, with no namespace, to the inherited signature type.
 * Writing emits the start tag, then the parent type's namespace declarations, attributes and body,
 * then the end tag. Reading runs a state machine in the inner Unmarshaller. State 0 waits for the
 * Signature start tag, state 1 passes the CreationDate attribute to a parent-type unmarshaller
 * that resumes this one in state 2, state 2 waits for the closing tag, and state 3 hands every
 * later event back to the parent handler. The interface class and the validation grammar are
 * looked up lazily and cached in static fields that all instances share.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SignatureImpl extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureTypeImpl implements Signature, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and reused by every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Holds the Signature interface class and is null until the first lookup.
     * PRIMARY_INTERFACE_CLASS and getPrimaryInterface both fill and read it.
     */
    static java.lang.Class signatureClass;

    /**
     * Nothing synchronizes this lazy load, so concurrent first calls may each run the lookup
     * before one result is stored.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return signatureClass == null ? (signatureClass = com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureImpl.loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature")) : signatureClass;
    }

    /**
     * The empty namespace pairs with the local name below. The same two names are written by
     * serializeBody and matched by the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Signature";
    }

    /**
     * Each call returns a new handler in state 0, bound to this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureImpl.Unmarshaller(context);
    }

    /**
     * The order is required: namespace declarations must be closed by endNamespaceDecls before
     * attributes, and attributes closed by endAttributes before body content. The super calls are
     * placed between those markers.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "Signature");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the parent type's attributes and URIs inside
     * the Signature start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the signatureClass cache.
     */
    public java.lang.Class getPrimaryInterface() {
        return signatureClass == null ? (signatureClass = com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureImpl.loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature")) : signatureClass;
    }

    /**
     * The grammar is parsed at most once while it stays non-null. Each call still wraps it in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so callers need no
     * checked-exception handling. The original message is kept.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public class Unmarshaller
        extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine in a later state than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing SignatureImpl, not a new instance.
         */
        public Object owner() {
            return com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureImpl.this;
        }

        public void enterElement(String uri, String local, String qname, Attributes atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // Only the Signature tag in the empty namespace is accepted here. Its
                    // attributes are pushed so that state 1 can look up CreationDate. Any other
                    // tag falls through to super.enterElement.
                    if (("Signature" == local)&&("" == uri)) {
                        context.pushAttributes(atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                    // Example: if the start tag carried CreationDate and a child element begins,
                    // attIdx is 0 or more, so the attribute is consumed and the event is re-sent
                    // to the context's current handler. If the attribute is absent, attIdx is
                    // negative and the event goes to super.
                    attIdx = context.getAttribute("", "CreationDate");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(uri, local, qname, atts);
                        return;
                    }
                    break;
                case  3 :
                    // State 3 means this element is finished, so the event belongs to the
                    // enclosing handler.
                    revertToParentFromEnterElement(uri, local, qname, atts);
                    return;
            }
            super.enterElement(uri, local, qname, atts);
        }

        public void leaveElement(String uri, String local, String qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "CreationDate");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(uri, local, qname);
                        return;
                    }
                    break;
                case  2 :
                    // Popping here balances the push made in state 0 and keeps the context's
                    // attribute stack aligned before moving to state 3.
                    if (("Signature" == local)&&("" == uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(uri, local, qname);
                    return;
            }
            super.leaveElement(uri, local, qname);
        }

        public void enterAttribute(String uri, String local, String qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("CreationDate" == local)&&("" == uri)) {
                        // The cast picks the parent type's inner Unmarshaller, which fills the
                        // inherited fields of this same object. The 2 is the state this handler
                        // resumes in once that handler finishes.
                        spawnHandlerFromEnterAttribute(((((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureTypeImpl) com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureImpl.this) .new Unmarshaller(context))), 2, uri, local, qname);
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(uri, local, qname);
                    return;
            }
            super.enterAttribute(uri, local, qname);
        }

        public void leaveAttribute(String uri, String local, String qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "CreationDate");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(uri, local, qname);
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(uri, local, qname);
                    return;
            }
            super.leaveAttribute(uri, local, qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  1 :
                        // In state 1 the method returns even when CreationDate is missing, so such
                        // text is dropped rather than passed on. A RuntimeException from any
                        // branch is routed with the text to handleUnexpectedTextException.
                        attIdx = context.getAttribute("", "CreationDate");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                        }
                        return;
                    case  3 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
