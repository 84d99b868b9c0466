/*
 * Maps one contract element to Java fields and back: nine attributes (Description, Enabled,
 * History, Index, Name, Precedence, Shaping, UserRateLimiting, WTOS) plus an optional Policy
 * child. Setters and the inner Unmarshaller write the same fields. For primitive values they also
 * set a matching has_ flag, which serializeAttributes reads to decide whether an optional
 * attribute is written at all. Reading goes through the Unmarshaller, a state machine that takes
 * the attributes in that fixed order and then looks for Policy. Writing is split into
 * serializeURIs, serializeAttributes and serializeBody, the same three phases serializeBody itself
 * runs for a Policy that is not an Element.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the ContractType accessors, the class serves the runtime through createUnmarshaller for
 * reading, the three serialize methods for writing and createRawValidator for validation, all
 * working on the fields below.
 */
public class ContractTypeImpl implements com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject    {

    /**
     * Becomes true once Index holds a real value, set by setIndex or by a successful parse in the
     * Unmarshaller. An int field alone cannot tell an unset Index from 0, so serializeAttributes
     * writes the Index attribute only while this is true. Nothing in this class resets it.
     */
    protected boolean has_Index;
    /**
     * Index value; meaningful only when has_Index is true, otherwise it is the int default 0.
     */
    protected int _Index;
    /**
     * Same pairing as has_Index, for History. Without it the boolean default false could not be
     * told apart from an explicit false, and the History attribute is written only when this flag
     * is set.
     */
    protected boolean has_History;
    protected boolean _History;
    /**
     * Flag for UserRateLimiting, set by its setter or parser and checked before that attribute is
     * serialized.
     */
    protected boolean has_UserRateLimiting;
    protected boolean _UserRateLimiting;
    /**
     * Policy child with no presence flag: null means no Policy, and all three serialize methods
     * skip it when null. Whether the value is an Element decides how serializeBody writes it.
     */
    protected com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType _Policy;
    /**
     * Optional attribute whose absence is marked by null rather than a flag. serializeAttributes
     * writes Description only when it is non-null, and the Unmarshaller stores it without
     * collapsing whitespace.
     */
    protected java.lang.String _Description;
    /**
     * Flag for Precedence. Like the other has_ fields it is assigned after the parsed value, so it
     * stays false if the parse throws.
     */
    protected boolean has_Precedence;
    protected int _Precedence;
    /**
     * Enabled is required. Each of serializeURIs, serializeAttributes and serializeBody reports a
     * missing-object error through the serializer context while this is false. The Unmarshaller
     * has no transition out of state 3 that does not first read Enabled.
     */
    protected boolean has_Enabled;
    protected boolean _Enabled;
    /**
     * Flag for WTOS, the last attribute the Unmarshaller looks for before the Policy child.
     */
    protected boolean has_WTOS;
    protected boolean _WTOS;
    /**
     * Name has no flag and is always written by serializeAttributes. Like Enabled it is required
     * when reading, since state 12 never advances without a Name attribute.
     */
    protected java.lang.String _Name;
    /**
     * Flag for Shaping, checked before the Shaping attribute is written.
     */
    protected boolean has_Shaping;
    protected boolean _Shaping;

    /**
     * Returns the ContractType interface class. getPrimaryInterface returns this value, so that
     * method names the interface, not ContractTypeImpl.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType.class;
    }

    public int getIndex() {
        return this._Index;
    }

    /**
     * Records the value and marks it present, so the Index attribute is serialized from now on,
     * even when the value is 0.
     */
    public void setIndex(int value) {
        this._Index = value;
        this.has_Index = true;
    }

    public boolean isHistory() {
        return this._History;
    }

    /**
     * Also sets has_History, so setHistory(false) still emits History="false", unlike never
     * calling it.
     */
    public void setHistory(boolean value) {
        this._History = value;
        this.has_History = true;
    }

    public boolean isUserRateLimiting() {
        return this._UserRateLimiting;
    }

    /**
     * Marks UserRateLimiting present; no method here marks it absent again.
     */
    public void setUserRateLimiting(boolean value) {
        this._UserRateLimiting = value;
        this.has_UserRateLimiting = true;
    }

    public com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType getPolicy() {
        return this._Policy;
    }

    /**
     * No flag is touched: passing null removes the Policy from every serialization phase.
     */
    public void setPolicy(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType value) {
        this._Policy = value;
    }

    public java.lang.String getDescription() {
        return this._Description;
    }

    /**
     * Passing null makes serializeAttributes leave out the Description attribute.
     */
    public void setDescription(java.lang.String value) {
        this._Description = value;
    }

    public int getPrecedence() {
        return this._Precedence;
    }

    /**
     * Sets has_Precedence so the value is serialized.
     */
    public void setPrecedence(int value) {
        this._Precedence = value;
        this.has_Precedence = true;
    }

    public boolean isEnabled() {
        return this._Enabled;
    }

    /**
     * Setting Enabled, to either value, is what stops the missing-object error reported in each
     * serialize method.
     */
    public void setEnabled(boolean value) {
        this._Enabled = value;
        this.has_Enabled = true;
    }

    public boolean isWTOS() {
        return this._WTOS;
    }

    /**
     * Marks WTOS present for serialization.
     */
    public void setWTOS(boolean value) {
        this._WTOS = value;
        this.has_WTOS = true;
    }

    public java.lang.String getName() {
        return this._Name;
    }

    /**
     * No flag here; serializeAttributes writes Name whether or not this setter was called.
     */
    public void setName(java.lang.String value) {
        this._Name = value;
    }

    public boolean isShaping() {
        return this._Shaping;
    }

    public void setShaping(boolean value) {
        this._Shaping = value;
        this.has_Shaping = true;
    }

    /**
     * Returns a new handler bound to this object. Because Unmarshaller is an inner class, every
     * value it parses lands directly in this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ContractTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes element content, which here is only the Policy child; all attributes belong to
     * serializeAttributes. A Policy that is an Element is handed straight to childAsBody.
     * Otherwise this method opens a Policy tag in the empty namespace itself.
     */
    public void serializeBody(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The Enabled check is repeated in every phase, so an unset Enabled is reported whichever
        // phase a caller runs.
        if (!this.has_Enabled) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Enabled"));
        }
        if (this._Policy!= null) {
            if (((this._Policy) instanceof Element)) {
                context.childAsBody(((JAXBObject)(this._Policy)), "Policy");
            } else {
                // The wrapper follows the serializer's phase order: start the tag, let the child
                // declare namespaces, close declarations, write its attributes, close attributes,
                // write its body, end the tag. Each end call closes the phase before it, so
                // childAsURIs must come before endNamespaceDecls and childAsAttributes before
                // endAttributes.
                context.startElement("", "Policy");
                context.childAsURIs(((JAXBObject)(this._Policy)), "Policy");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)(this._Policy)), "Policy");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(this._Policy)), "Policy");
                context.endElement();
            }
        }
    }

    /**
     * Emits this element's attributes in alphabetical order of name. Description is guarded by a
     * null check, and History, Index, Precedence, Shaping, UserRateLimiting and WTOS by their has_
     * flags; Enabled and Name are written unconditionally. Each value is converted inside its own
     * try. A failed conversion goes to handlePrintConversionException, and that attribute's
     * endAttribute call still follows unless the handler throws.
     */
    public void serializeAttributes(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!this.has_Enabled) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Enabled"));
        }
        if (this._Description!= null) {
            context.startAttribute("", "Description");
            try {
                context.text(this._Description, "Description");
            } catch (java.lang.Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "Enabled");
        try {
            // printBoolean gives the XML Schema lexical form, so a false _Enabled is written as
            // "false". When has_Enabled is false, this is the field's default value, written after
            // the error report above.
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(this._Enabled), "Enabled");
        } catch (java.lang.Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (this.has_History) {
            context.startAttribute("", "History");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(this._History), "History");
            } catch (java.lang.Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this.has_Index) {
            context.startAttribute("", "Index");
            try {
                // printInt writes decimal text, for example 42 becomes "42" and -1 becomes "-1".
                context.text(javax.xml.bind.DatatypeConverter.printInt(this._Index), "Index");
            } catch (java.lang.Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "Name");
        try {
            context.text(this._Name, "Name");
        } catch (java.lang.Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (this.has_Precedence) {
            context.startAttribute("", "Precedence");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(this._Precedence), "Precedence");
            } catch (java.lang.Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this.has_Shaping) {
            context.startAttribute("", "Shaping");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(this._Shaping), "Shaping");
            } catch (java.lang.Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this.has_UserRateLimiting) {
            context.startAttribute("", "UserRateLimiting");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(this._UserRateLimiting), "UserRateLimiting");
            } catch (java.lang.Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this.has_WTOS) {
            context.startAttribute("", "WTOS");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(this._WTOS), "WTOS");
            } catch (java.lang.Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only an Element-typed Policy contributes in this phase. A plain PolicyType writes its
        // attributes inside the wrapper tag that serializeBody opens, not on this element.
        if (this._Policy!= null) {
            if (((this._Policy) instanceof Element)) {
                context.childAsAttributes(((JAXBObject)(this._Policy)), "Policy");
            }
        }
    }

    /**
     * Namespace phase. This element's own attributes all use the empty namespace and need no
     * declarations here. Besides the Enabled check, the only work is to let an Element-typed
     * Policy declare its URIs; a plain PolicyType does that inside serializeBody's wrapper tag.
     */
    public void serializeURIs(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!this.has_Enabled) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Enabled"));
        }
        if (this._Policy!= null) {
            if (((this._Policy) instanceof Element)) {
                context.childAsURIs(((JAXBObject)(this._Policy)), "Policy");
            }
        }
    }

    public Class getPrimaryInterface() {
        return ContractTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Builds a validator over the grammar fragment for this type. The grammar is deserialized only
     * on the first call and cached in the static schemaFragment, shared by all instances. Each
     * call still wraps it in a separate new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (ContractTypeImpl.schemaFragment == null) {
            ContractTypeImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(ContractTypeImpl.schemaFragment);
    }

    /**
     * Null until the first createRawValidator call, then holds the deserialized grammar for the
     * life of the class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Public constant referring to the JAXBVersion class in this package.
     */
    public static final Class version = (JAXBVersion.class);

    /**
     * Event handler that fills the enclosing ContractTypeImpl from SAX-style callbacks. State
     * numbers form groups of three per attribute: 3k checks for the attribute, 3k+1 waits for its
     * text after enterAttribute, and 3k+2 waits for leaveAttribute. So Description uses 0 to 2,
     * Enabled 3 to 5, and so on up to WTOS at 24 to 26. State 27 looks for the Policy child, 28
     * sits inside a Policy tag, 29 waits for the Policy end tag and 30 means this element is
     * finished.
     */
    public class Unmarshaller
        extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Attaches to the context; the state field the event methods switch on is inherited from
         * the superclass.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Runs the normal constructor, then overwrites state with startState, so the first event
         * is handled as if the earlier steps had already happened.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, which is the enclosing instance rather than a new one.
         */
        public Object owner() {
            return ContractTypeImpl.this;
        }

        /**
         * Each state first tries to take its attribute from the context's pending attribute set,
         * so one start tag can drive the whole attribute chain. Example: a Policy start tag
         * arrives in state 0 with Enabled="true" and Name="c1" pending. Description is absent, so
         * 0 goes to 3; Enabled is eaten and parsed, 3 to 6; History and Index are absent, 6 to 9
         * to 12. Name is eaten, 12 to 15; the rest are absent, 15 to 27; then the Policy match
         * spawns the child handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        // A non-negative index means the attribute is pending in the context; a
                        // negative one sends the code to the absent branch.
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            // continue outer re-runs the switch with the new state without
                            // returning.
                            eatText4(v);
                            state = 3;
                            continue outer;
                        }
                        // Description is optional, so its absence just moves on to the Enabled
                        // check.
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "Enabled");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue outer;
                        }
                        // Enabled is required. Without it the loop exits with state still 3, and
                        // the event goes to the superclass handler instead.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "History");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 15;
                            continue outer;
                        }
                        // Same required-attribute exit as for Enabled, leaving state at 12.
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "Precedence");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "Shaping");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        attIdx = context.getAttribute("", "UserRateLimiting");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                        continue outer;
                    case  24 :
                        attIdx = context.getAttribute("", "WTOS");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                        continue outer;
                    case  27 :
                        // Name matching uses ==, which compares references. It only matches when
                        // the caller passes the same String instances as these literals, as
                        // interned names are.
                        if (("Policy" == ___local)&&("" == ___uri)) {
                            // Starts a PolicyImpl handler for this start tag and passes 30 as the
                            // state this handler returns to once the child finishes. The returned
                            // object is kept as the Policy.
                            _Policy = ((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyImpl) spawnChildFromEnterElement((PolicyImpl.class), 30, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Policy" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        // Any other element means Policy is absent. Policy is optional, so the
                        // state goes straight to finished and case 30 hands the event back.
                        state = 30;
                        continue outer;
                    case  28 :
                        // Inside a Policy tag whose attributes were pushed. If any of the three
                        // Policy attribute names is pending, it is consumed and this same start
                        // tag is re-sent to whichever handler is now current on the context. That
                        // handler may be a child created by enterAttribute's state 28.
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
                        break;
                    case  30 :
                        // This contract is complete, so the start tag belongs to the enclosing
                        // element and is passed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only through a break, when the current state cannot accept the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Index parser: whitespace is collapsed before parseInt, so " 42 " becomes "42" and then
         * 42. has_Index is set only after the parse returns. A bad value such as "4x" leaves the
         * flag unchanged and goes to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _Index = ((int) javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Index = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * History parser. parseBoolean accepts the XML Schema forms, so "1" and "true" both give
         * true, while "0" and "false" give false.
         */
        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                _History = ((boolean) javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_History = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the required Enabled attribute the same way. Setting has_Enabled here is what
         * later keeps serialization from reporting Enabled as missing.
         */
        private void eatText3(final java.lang.String value)
            throws SAXException
        {
            try {
                _Enabled = ((boolean) javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Enabled = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Description is kept exactly as given, surrounding whitespace included. No flag is set
         * because null already marks absence.
         */
        private void eatText4(final java.lang.String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Shaping parser; the value is collapsed first, so "  true " is read as true.
         */
        private void eatText5(final java.lang.String value)
            throws SAXException
        {
            try {
                _Shaping = ((boolean) javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Shaping = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * UserRateLimiting parser, with the flag set only after a successful parse.
         */
        private void eatText6(final java.lang.String value)
            throws SAXException
        {
            try {
                _UserRateLimiting = ((boolean) javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_UserRateLimiting = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Precedence parser. Like eatText1, it collapses whitespace and parses a decimal int, so
         * "10" gives 10.
         */
        private void eatText7(final java.lang.String value)
            throws SAXException
        {
            try {
                _Precedence = ((int) javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Precedence = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * WTOS parser following the same collapse, parse, then flag pattern.
         */
        private void eatText8(final java.lang.String value)
            throws SAXException
        {
            try {
                _WTOS = ((boolean) javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_WTOS = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Name is stored verbatim like Description, without a flag.
         */
        private void eatText9(final java.lang.String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute chain, so an element with no Policy child is completed on its
         * end tag. Example: an empty element with Enabled="false" and Name="x" pending arrives in
         * state 0. The chain eats Enabled (3 to 6) and Name (12 to 15) and skips the optional rest
         * up to 27. It then moves to 30 and hands the end tag back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "Enabled");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "History");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "Precedence");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "Shaping");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        attIdx = context.getAttribute("", "UserRateLimiting");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                        continue outer;
                    case  24 :
                        attIdx = context.getAttribute("", "WTOS");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                        continue outer;
                    case  27 :
                        // At an end tag no Policy child can follow, so the element is finished.
                        state = 30;
                        continue outer;
                    case  28 :
                        // Forwards the end tag to the current handler once a pending Policy
                        // attribute has been consumed, as the start-tag case does.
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
                        break;
                    case  29 :
                        // End of the Policy element after its child handler has returned control
                        // in state 29. The context's top attribute set is popped and the element
                        // is finished.
                        if (("Policy" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 :
                        // Nothing more belongs to this element, so the end tag goes back to the
                        // parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events instead of a pending set. When the
         * attribute named by the current 3k state starts, the state moves to 3k+1 to wait for its
         * text. Any other name skips an optional attribute's group, while Enabled and Name fall
         * through to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  0 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    // A different attribute arriving before Enabled is not skipped over here, so
                    // it reaches the superclass while state stays 3.
                    case  3 :
                        if (("Enabled" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("History" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  15 :
                        if (("Precedence" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        if (("Shaping" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        if (("UserRateLimiting" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue outer;
                    case  24 :
                        if (("WTOS" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue outer;
                    // No attribute after WTOS belongs to this element, so it is treated as
                    // finished and the event goes to the parent.
                    case  27 :
                        state = 30;
                        continue outer;
                    case  28 :
                        // Each of the three Policy attribute names starts a PolicyTypeImpl handler
                        // that returns here in state 29, and the returned object becomes the
                        // Policy.
                        if (("BufferLimit" == ___local)&&("" == ___uri)) {
                            _Policy = ((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl) spawnChildFromEnterAttribute((PolicyTypeImpl.class), 29, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("Description" == ___local)&&("" == ___uri)) {
                            _Policy = ((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl) spawnChildFromEnterAttribute((PolicyTypeImpl.class), 29, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("HardLimit" == ___local)&&("" == ___uri)) {
                            _Policy = ((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl) spawnChildFromEnterAttribute((PolicyTypeImpl.class), 29, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  30 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute started through enterAttribute. In a 3k+2 state, the end of the
         * matching attribute moves on to the next group's 3k state. The 3k states first repeat the
         * pending-attribute chain, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        // Description's text has been read in state 2; its end advances to the
                        // Enabled check.
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "Enabled");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("Enabled" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "History");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  8 :
                        if (("History" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  14 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "Precedence");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  17 :
                        if (("Precedence" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "Shaping");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  20 :
                        if (("Shaping" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "UserRateLimiting");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                        continue outer;
                    case  23 :
                        if (("UserRateLimiting" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "WTOS");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                        continue outer;
                    case  26 :
                        if (("WTOS" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        state = 30;
                        continue outer;
                    case  28 :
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
                        break;
                    case  30 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Delivers attribute text: in a 3k+1 state the text is parsed into the field and the state
         * moves to 3k+2. Example: enterAttribute for Index in state 9 sets 10, handleText("7")
         * stores 7 and sets 11, and leaveAttribute for Index sets 12.
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer : while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Description");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            // Text for Description, reached after enterAttribute set state 1.
                            // eatText4 takes it verbatim, and state 2 then waits for the
                            // attribute's end.
                            eatText4(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "Enabled");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                                continue outer;
                            }
                            // Unlike the other event methods, a missing Enabled here ends the call
                            // with state unchanged and the text ignored, rather than passing it to
                            // the superclass.
                            return ;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "History");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "Index");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            eatText1(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "Name");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 15;
                                continue outer;
                            }
                            // Same silent return as for Enabled, leaving state at 12.
                            return ;
                        case  13 :
                            eatText9(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "Precedence");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 18;
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        case  16 :
                            eatText7(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "Shaping");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 21;
                                continue outer;
                            }
                            state = 21;
                            continue outer;
                        case  19 :
                            eatText5(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "UserRateLimiting");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 24;
                                continue outer;
                            }
                            state = 24;
                            continue outer;
                        case  22 :
                            eatText6(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "WTOS");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 27;
                                continue outer;
                            }
                            state = 27;
                            continue outer;
                        case  25 :
                            eatText8(value);
                            state = 26;
                            return ;
                        // As in the other methods, reaching 27 on a non-element event means no
                        // Policy followed.
                        case  27 :
                            state = 30;
                            continue outer;
                        case  28 :
                            // Text inside a Policy tag is passed to the current handler only after
                            // one of its attributes has been consumed.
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
                            // With no Policy attribute pending, the text is dropped and state
                            // stays 28.
                            return ;
                        case  30 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException escaping the state machine is passed on together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
