/*
 * Binds an XML type that adds nothing of its own to NamedItemTypeImpl: writing body, attributes
 * and namespace URIs is delegated to the superclass. Reading goes through the inner Unmarshaller,
 * a two-state handler. In state 0 it looks for a pending Description or Name attribute, consumes
 * it and forwards the current event to whatever handler the context then reports. enterAttribute
 * hands those two attributes to NamedItemTypeImpl's unmarshaller and asks to resume in state 1.
 * From state 1 every event is returned to the parent handler. Class objects are looked up with
 * Class.forName and kept in static fields, with JAXBVersion loaded when the class initializes.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractNameType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContractNameTypeImpl extends NamedItemTypeImpl implements ContractNameType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Holds the JAXBVersion class, set once in the static initializer, so a missing JAXBVersion
     * fails as NoClassDefFoundError when this class is initialized.
     */
    public final static Class version;
    /**
     * Grammar shared by all instances; it stays null until the first createRawValidator call
     * deserializes it.
     */
    private static Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    /**
     * Cache for the ContractNameType interface class, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface; null until one of them first runs.
     */
    static java.lang.Class contractNameTypeClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if( contractNameTypeClass == null )
            return contractNameTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractNameType");
        else
            return contractNameTypeClass;
    }

    /**
     * Each call returns a new Unmarshaller tied to this object, so the parsed values land in this
     * instance.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context ) {
        return new Unmarshaller( context );
    }

    /**
     * With no content of its own, all output comes from NamedItemTypeImpl, so changes to the
     * written XML belong there.
     */
    public void serializeBody( XMLSerializer context )
        throws SAXException
    {
        super.serializeBody(context);
    }

    public void serializeAttributes( XMLSerializer context )
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    public void serializeURIs( XMLSerializer context )
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        if( contractNameTypeClass == null )
            return contractNameTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractNameType");
        else
            return contractNameTypeClass;
    }

    /**
     * Only the first call deserializes the grammar; later calls reuse the cached grammar but still
     * get a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if( schemaFragment == null )
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 "" );
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping its message, so
     * callers need no throws clause.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Resetting to null here makes the conditional below always take the loading branch during
        // initialization.
        jaxbVersionClass = null;
        version = ((ContractNameTypeImpl.jaxbVersionClass == null) ? (ContractNameTypeImpl.jaxbVersionClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion")) : ContractNameTypeImpl.jaxbVersionClass);
        // Left null so the interface class is loaded on first use rather than at class
        // initialization.
        contractNameTypeClass = null;
    }

    /**
     * State 0 waits for the Description or Name attribute handled by the superclass part; state 1
     * means that part is done and every further event goes back to the parent handler.
     */
    public class Unmarshaller
        extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Starts at startState instead of the state chosen by the public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing ContractNameTypeImpl is the object being filled in.
         */
        public Object owner() {
            return ContractNameTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            UnmarshallingEventHandler h;
            switch (state) {
                case 0:
                    // Description is checked before Name; e.g. if only Name is pending, the first
                    // lookup returns a negative index, the second a non-negative one, which is
                    // consumed before this same element event is re-sent to the now-current
                    // handler.
                    int idx0 = context.getAttribute("", "Description");
                    if (idx0 >= 0) {
                        context.consumeAttribute(idx0);
                        h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx0 = context.getAttribute("", "Name");
                    if (idx0 >= 0) {
                        context.consumeAttribute(idx0);
                        h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // With neither attribute pending, the event falls through to the superclass's
                    // default handling.
                    break;
                case 1:
                    // Superclass part finished, so the element belongs to the parent and is handed
                    // back.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            UnmarshallingEventHandler h;
            switch (state) {
                case 0:
                    // Same lookup order as enterElement: Description, then Name, each consumed
                    // before forwarding the end-element event.
                    int idx0 = context.getAttribute("", "Description");
                    if (idx0 >= 0) {
                        context.consumeAttribute(idx0);
                        h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx0 = context.getAttribute("", "Name");
                    if (idx0 >= 0) {
                        context.consumeAttribute(idx0);
                        h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case 1:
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
                case 0:
                    // == compares identity, so a match needs the caller to pass interned strings;
                    // an equal but distinct String goes on to super.enterAttribute.
                    if (("Description" == ___local)&&("" == ___uri)) {
                        // Both attributes are read by NamedItemTypeImpl's unmarshaller for this
                        // same object; 1 is the state taken once that child handler returns.
                        spawnHandlerFromEnterAttribute(((((NamedItemTypeImpl) ContractNameTypeImpl.this).new Unmarshaller(context))), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("Name" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((((NamedItemTypeImpl) ContractNameTypeImpl.this).new Unmarshaller(context))), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case 1:
                    // Any attribute seen after the superclass part is done is returned to the
                    // parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            UnmarshallingEventHandler h;
            switch (state) {
                case 0:
                    // Mirrors enterElement: a pending Description or Name is consumed and the
                    // attribute-end event forwarded to the current handler.
                    int idx0 = context.getAttribute("", "Description");
                    if (idx0 >= 0) {
                        context.consumeAttribute(idx0);
                        h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx0 = context.getAttribute("", "Name");
                    if (idx0 >= 0) {
                        context.consumeAttribute(idx0);
                        h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                UnmarshallingEventHandler h;
                switch (state) {
                    case 0:
                        // Pending attributes are consumed before text, so Description or Name is
                        // read ahead of element text.
                        int idx0 = context.getAttribute("", "Description");
                        if (idx0 >= 0) {
                            context.consumeAttribute(idx0);
                            h = context.getCurrentHandler();
                            h.text(value);
                            return ;
                        }
                        idx0 = context.getAttribute("", "Name");
                        if (idx0 >= 0) {
                            context.consumeAttribute(idx0);
                            h = context.getCurrentHandler();
                            h.text(value);
                            return ;
                        }
                        // In state 0 with nothing pending, text is dropped here rather than passed
                        // to the superclass.
                        return ;
                    case 1:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text, such as a conversion failure,
                // is reported through handleUnexpectedTextException instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
