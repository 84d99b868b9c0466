/*
 * Holds a signature record, made of an integer Version, a CreationDate and an ordered list mixing
 * Rule and ContractGroup children, and converts it to and from XML. Writing goes through three
 * passes on an XMLSerializer: serializeURIs, serializeAttributes and serializeBody. Each pass
 * reports a missing Version and then hands every child in list order to the serializer. Reading
 * goes through the inner Unmarshaller, a state machine driven by element, attribute and text
 * events, which fills the same fields the setters fill. The child list is created lazily and is
 * shared by the getter, the serializer passes and the unmarshaller.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.SignatureType;

public class SignatureTypeImpl implements SignatureType, com.sun.xml.bind.JAXBObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject
{

    /**
     * An int field cannot be null, so this flag records whether _Version holds a real value.
     * setVersion and eatText1 set it, and nothing here clears it.
     */
    protected boolean has_Version;
    protected int _Version;
    /**
     * Stays null until _getRuleOrContractGroup first runs. The serialize passes read a null list
     * as size 0 and do not create it.
     */
    protected com.sun.xml.bind.util.ListImpl _RuleOrContractGroup;
    protected java.util.Calendar _CreationDate;
    public final static java.lang.Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);
    /**
     * One grammar shared by all instances, built on the first createRawValidator call and reused
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for the interface Class, filled by PRIMARY_INTERFACE_CLASS or getPrimaryInterface on
     * first use.
     */
    static private java.lang.Class signatureTypeClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // Loads the interface by name once and returns the cached Class on later calls.
        return (signatureTypeClass == null)?(signatureTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.SignatureType")):signatureTypeClass;
    }

    public int getVersion() {
        return _Version;
    }

    public void setVersion(int value) {
        // Setting the flag here keeps the serialize passes from reporting Version as missing, even
        // when the value written is 0.
        _Version = value;
        has_Version = true;
    }

    /**
     * Creates the backing list on first use by wrapping a new ArrayList in a ListImpl, so later
     * calls get the same instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getRuleOrContractGroup() {
        if (_RuleOrContractGroup == null) {
            _RuleOrContractGroup = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _RuleOrContractGroup;
    }

    public java.util.List getRuleOrContractGroup() {
        // Returns the live list rather than a copy, so callers add Rule or ContractGroup objects
        // to it directly. Every element is cast to JAXBObject during serialization, so an element
        // of any other type fails there.
        return _getRuleOrContractGroup();
    }

    public java.util.Calendar getCreationDate() {
        return _CreationDate;
    }

    public void setCreationDate(java.util.Calendar value) {
        _CreationDate = value;
    }

    public com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
        return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Version) {
            // The missing value is reported through the context, and serialization still goes on
            // to the children.
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Version"));
        }
        int idx = 0;
        // The size is read once before the loop. A null list gives len 0, so the loop body never
        // runs.
        int len = ((_RuleOrContractGroup == null)?0 :_RuleOrContractGroup.size());
        while (idx!= len) {
            // Children are written as body content in list order, so the order of Rule and
            // ContractGroup entries in the list is the order they appear in the output.
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _RuleOrContractGroup.get(idx++)), "RuleOrContractGroup");
        }
    }

    public void serializeAttributes(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Version) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Version"));
        }
        int idx = 0;
        int len = ((_RuleOrContractGroup == null)?0 :_RuleOrContractGroup.size());
        // CreationDate is written before Version. It is written whether or not a date was ever
        // set.
        context.startAttribute("", "CreationDate");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printDate(_CreationDate), "CreationDate");
        } catch (java.lang.Exception e) {
            // A conversion failure goes to the shared handler together with this object and the
            // context, and is not thrown out of this method.
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "Version");
        try {
            // printInt writes the current _Version even when has_Version is false, after the error
            // above has already been reported.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Version), "Version");
        } catch (java.lang.Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            // After this object's own two attributes, each child in turn adds its attribute
            // content, in list order.
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RuleOrContractGroup.get(idx++)), "RuleOrContractGroup");
        }
    }

    public void serializeURIs(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Version) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Version"));
        }
        int idx = 0;
        int len = ((_RuleOrContractGroup == null)?0 :_RuleOrContractGroup.size());
        // Unlike the other two passes, this one writes nothing of its own and only hands each
        // child its namespace pass.
        while (idx!= len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RuleOrContractGroup.get(idx++)), "RuleOrContractGroup");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        // Shares the lazy cache used by PRIMARY_INTERFACE_CLASS, so whichever runs first fills
        // signatureTypeClass.
        return (signatureTypeClass == null)?(signatureTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.SignatureType")):signatureTypeClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only when the static field is still null. Each call then
        // wraps that shared grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error, so callers of the lazy class
            // lookups need no catch block.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0-2 read the CreationDate attribute, 3-5 the Version attribute,
     * 6-7 the Rule and ContractGroup child elements.
     */
    public class Unmarshaller
        extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        protected Unmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context, int startState) {
            // Runs the public constructor first and only then overwrites state, so the handler can
            // start in the middle of the state sequence.
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing instance, which is the object whose fields eatText1, eatText2
            // and the child list additions fill.
            return SignatureTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // States 0 and 3 first pull CreationDate and then Version out of the pending attribute
            // set, then loop. For example, a Rule start tag arriving in state 0 with both
            // attributes present goes 0 to 3 to 6, and state 6 then spawns a RuleImpl that returns
            // to state 7.
            outer:
            while (true) {
                switch (state) {
                    case  6 :
                        if (("Rule" == ___local)&&("" == ___uri)) {
                            // The child handler is spawned with 7 as the state to resume in once
                            // the child ends, so any later child is matched under state 7.
                            _getRuleOrContractGroup().add(((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleImpl) spawnChildFromEnterElement((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            // A first element that is not Rule drops into state 7, which also
                            // accepts ContractGroup. So the list may start with either kind.
                            state = 7;
                            continue outer;
                        }
                    case  7 :
                        if (("Rule" == ___local)&&("" == ___uri)) {
                            _getRuleOrContractGroup().add(((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleImpl) spawnChildFromEnterElement((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("ContractGroup" == ___local)&&("" == ___uri)) {
                                _getRuleOrContractGroup().add(((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupImpl) spawnChildFromEnterElement((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                // Any other element ends this object's content, and the event is
                                // passed back to the parent handler.
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "Version");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        // When the needed attribute is absent, the loop stops and the event goes
                        // to the base handler.
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "CreationDate");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so an attribute value of " 42 " becomes
                // 42.
                _Version = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Version = true;
            } catch (java.lang.Exception e) {
                // On a parse failure the flag line above is skipped, so has_Version keeps its
                // previous value.
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // CreationDate has no presence flag. It stays at its previous value, null on a new
                // object, unless a parse succeeds.
                _CreationDate = javax.xml.bind.DatatypeConverter.parseDate(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  6 :
                        // An end tag in state 6 moves to 7, and state 7 hands the end back to the
                        // parent. So an element with no children still finishes this object.
                        state = 7;
                        continue outer;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        // Attributes are still consumed here, so an element with no content gets
                        // its Version and CreationDate read when it closes.
                        attIdx = context.getAttribute("", "Version");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "CreationDate");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Handles attributes that arrive as separate events: 0 to 1 for CreationDate and 3 to
            // 4 for Version. The text and leave events then finish each one.
            while (true) {
                switch (state) {
                    case  3 :
                        if (("Version" == ___local)&&("" == ___uri)) {
                            // State 4 waits for the Version text that handleText parses.
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 7;
                        // Once the attributes are done, an attribute event falls through to state
                        // 7, which returns it to the parent.
                        continue;
                    case  0 :
                        if (("CreationDate" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  6 :
                        state = 7;
                        continue outer;
                    case  5 :
                        // Closing the Version attribute completes the attribute part and opens the
                        // child section at state 6.
                        if (("Version" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "Version");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  2 :
                        if (("CreationDate" == ___local)&&("" == ___uri)) {
                            // Closing the CreationDate attribute moves on to waiting for Version
                            // in state 3.
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "CreationDate");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  6 :
                            state = 7;
                            continue outer;
                        case  4 :
                            // Text inside a Version attribute event is parsed here, and state 5
                            // then waits for that attribute's leave event.
                            eatText1(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "Version");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            // If Version is not yet in the attribute set, the text is dropped here
                            // and not passed to the base handler.
                            return ;
                        case  1 :
                            // CreationDate text is parsed, and state 2 then waits for that
                            // attribute's leave event.
                            eatText2(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "CreationDate");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // States with no case here, such as 2 and 5, leave the text unhandled.
                    break outer;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while handling the text, including those from the
                // handlers it reaches, are reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
