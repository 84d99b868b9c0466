/*
 * Maps one XML contract element onto a Java object with three optional attributes (IPType,
 * MonitorMode and TCPResize), optional TimeWindow1 and TimeWindow2 children, and the base contract
 * content that ContractTypeImpl handles. Writing goes through serializeURIs, serializeAttributes
 * and serializeBody. Each writes this type's own part and calls the base class's matching method,
 * putting the two windows in a fixed order. Reading goes through the inner Unmarshaller, a state
 * machine driven by element, attribute and text events. It takes the three attributes in order,
 * gives Description and Enabled to the base handler, reads the windows, then returns control to
 * the parent handler. The has_ flags are set by both the setters and the parser, and they decide
 * whether a boolean attribute is written at all.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds the version-2 attributes and the two time windows to the base contract, and takes part in
 * the runtime's serialize, unmarshal and validate protocols through the interfaces listed.
 */
public class ContractV2TypeImpl extends ContractTypeImpl implements ContractV2Type, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the JAXBVersion class object of this package as a public constant; nothing in this
     * class reads it.
     */
    public static final Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);
    /**
     * Null means the TimeWindow2 child is absent, and the serialize methods skip it.
     */
    protected TimeWindow _TimeWindow2;
    /**
     * Records whether TCPResize was ever set or parsed. Without it, an unset attribute and an
     * explicit false could not be told apart, because both leave _TCPResize false.
     */
    protected boolean has_TCPResize;
    protected boolean _TCPResize;
    /**
     * Plays the same role for MonitorMode as has_TCPResize does for TCPResize. Only setMonitorMode
     * and a successful parse in eatText1 set it.
     */
    protected boolean has_MonitorMode;
    protected boolean _MonitorMode;
    /**
     * Null means the IPType attribute is omitted on output. A parsed value is stored exactly as
     * read, with no whitespace processing.
     */
    protected java.lang.String _IPType;
    protected TimeWindow _TimeWindow1;
    /**
     * Grammar shared by all instances. It is built on the first createRawValidator call and reused
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cached ContractV2Type interface class, filled lazily by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface, whichever runs first.
     */
    static Class contractV2TypeClass;

    /**
     * Gives the same result as getPrimaryInterface through the same cache, so the class is looked
     * up by name at most once per successful load.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (contractV2TypeClass == null)?(contractV2TypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type")):contractV2TypeClass;
    }

    public TimeWindow getTimeWindow2() {
        return _TimeWindow2;
    }

    public void setTimeWindow2(TimeWindow value) {
        _TimeWindow2 = value;
    }

    public boolean isTCPResize() {
        return _TCPResize;
    }

    /**
     * Also marks the attribute as present, so a later serializeAttributes writes it even when the
     * value is false. No method shown clears the flag again.
     */
    public void setTCPResize(boolean value) {
        _TCPResize = value;
        has_TCPResize = true;
    }

    public boolean isMonitorMode() {
        return _MonitorMode;
    }

    /**
     * Same pattern as setTCPResize: once called, MonitorMode is always written, whatever the
     * value.
     */
    public void setMonitorMode(boolean value) {
        _MonitorMode = value;
        has_MonitorMode = true;
    }

    public java.lang.String getIPType() {
        return _IPType;
    }

    /**
     * Passing null removes IPType from the output, because serializeAttributes writes it only when
     * it is non-null.
     */
    public void setIPType(java.lang.String value) {
        _IPType = value;
    }

    public TimeWindow getTimeWindow1() {
        return _TimeWindow1;
    }

    public void setTimeWindow1(TimeWindow value) {
        _TimeWindow1 = value;
    }

    /**
     * The returned handler is an inner instance bound to this object, so everything it parses
     * lands in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ContractV2TypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the base body first, then TimeWindow1, then TimeWindow2. This matches the order the
     * Unmarshaller expects, where state 10 looks for TimeWindow1 before state 11 looks for
     * TimeWindow2.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeBody(context);
        if (_TimeWindow1 != null) {
            // A child that is itself an Element writes its own tag, so only its body is delegated
            // here. Its URIs and attributes come out through serializeURIs and
            // serializeAttributes. Any other child gets a TimeWindow1 wrapper tag written around
            // it by this method.
            if (_TimeWindow1 instanceof Element) {
                context.childAsBody(((JAXBObject) _TimeWindow1), "TimeWindow1");
            } else {
                // The serializer needs this exact order: start tag, namespace URIs, end of
                // namespace declarations, attributes, end of attributes, body, end tag. Moving a
                // step would emit attributes or content at the wrong point.
                context.startElement("", "TimeWindow1");
                context.childAsURIs(((JAXBObject) _TimeWindow1), "TimeWindow1");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _TimeWindow1), "TimeWindow1");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _TimeWindow1), "TimeWindow1");
                context.endElement();
            }
        }
        // Same handling as TimeWindow1, under the TimeWindow2 name. It runs after TimeWindow1 so
        // document order is preserved.
        if (_TimeWindow2 != null) {
            if (_TimeWindow2 instanceof Element) {
                context.childAsBody(((JAXBObject) _TimeWindow2), "TimeWindow2");
            } else {
                context.startElement("", "TimeWindow2");
                context.childAsURIs(((JAXBObject) _TimeWindow2), "TimeWindow2");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _TimeWindow2), "TimeWindow2");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _TimeWindow2), "TimeWindow2");
                context.endElement();
            }
        }
    }

    /**
     * Writes IPType, MonitorMode and TCPResize before the base attributes. A conversion failure
     * goes to Util.handlePrintConversionException instead of being thrown here, and endAttribute
     * still runs so the attribute is closed. Element-typed window children add their attributes
     * last.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_IPType!= null) {
            context.startAttribute("", "IPType");
            try {
                context.text(_IPType, "IPType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Tests the presence flag, not the value. With the flag set and _MonitorMode false,
        // printBoolean produces "false" and the attribute is written.
        if (has_MonitorMode) {
            context.startAttribute("", "MonitorMode");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_MonitorMode), "MonitorMode");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPResize) {
            context.startAttribute("", "TCPResize");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_TCPResize), "TCPResize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
        // Element-typed windows get only childAsBody in serializeBody, so their attribute pass has
        // to happen here. Non-Element windows handle attributes inside their own wrapper.
        if ((_TimeWindow1 != null)&&(_TimeWindow1 instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _TimeWindow1), "TimeWindow1");
        }
        if ((_TimeWindow2 != null)&&(_TimeWindow2 instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _TimeWindow2), "TimeWindow2");
        }
    }

    /**
     * Follows the same split as serializeAttributes: base URIs first, then those of Element-typed
     * window children, in TimeWindow1, TimeWindow2 order.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
        if ((_TimeWindow1 != null)&&(_TimeWindow1 instanceof Element)) {
            context.childAsURIs(((JAXBObject) _TimeWindow1), "TimeWindow1");
        }
        if ((_TimeWindow2 != null)&&(_TimeWindow2 instanceof Element)) {
            context.childAsURIs(((JAXBObject) _TimeWindow2), "TimeWindow2");
        }
    }

    /**
     * Returns the ContractV2Type interface, loading it by name on the first call and caching it in
     * contractV2TypeClass.
     */
    public java.lang.Class getPrimaryInterface() {
        return (contractV2TypeClass == null)?(contractV2TypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type")):contractV2TypeClass;
    }

    /**
     * Deserializes the grammar only while schemaFragment is null, then wraps the cached grammar in
     * a new REDocumentDeclaration on every call, so each validator gets its own declaration
     * object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
"" +
"");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so callers such as getPrimaryInterface need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine that reads the contract's attributes and its two time windows.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the string argument on to the base handler unchanged. The starting state is
         * whatever the base class gives it.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Runs the public constructor first so base setup is finished, then overwrites state so
         * parsing can resume partway through the state machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing ContractV2TypeImpl, not a new instance.
         */
        public java.lang.Object owner() {
            return ContractV2TypeImpl.this;
        }

        /**
         * Each case does one of three things. It returns after handling the event, sets a new
         * state and continues so the same event is dispatched again, or breaks to the base class's
         * enterElement. For example, an element arriving in state 0 with no own attributes passes
         * through 0, 3 and 6 to reach 9.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        {
                            // getAttribute gives a negative index when the attribute is absent.
                            // Either way the state moves to 3, because IPType is optional.
                            // eatAttribute removes the attribute as it reads it, so it is not read
                            // twice.
                            int idx = context.getAttribute("", "IPType");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3:
                        {
                            int idx = context.getAttribute("", "MonitorMode");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6:
                        {
                            int idx = context.getAttribute("", "TCPResize");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText2(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9:
                        {
                            // Description and Enabled belong to the base contract. Consuming one
                            // raises the attribute events that spawn the base handler in
                            // enterAttribute, and this event is then forwarded to the context's
                            // current handler.
                            int idx = context.getAttribute("", "Description");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            idx = context.getAttribute("", "Enabled");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // Neither base attribute is present, so the event goes to the base
                            // class's enterElement below.
                            break;
                        }
                    case  10:
                        // Names are compared by reference with ==, so the context must supply
                        // interned strings. A non-interned "TimeWindow1" would not match here.
                        if (("TimeWindow1" == ___local)&&("" == ___uri)) {
                            // Starts a TimeWindow1Impl child handler with return state 11 and
                            // stores its object at once. The child fills that object as the
                            // following events arrive.
                            _TimeWindow1 = ((TimeWindow1Impl) spawnChildFromEnterElement((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindow1Impl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("TimeWindow1" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 15;
                            return ;
                        }
                        // TimeWindow1 is optional: any other element moves on to check for
                        // TimeWindow2.
                        state = 11;
                        continue;
                    case  11:
                        if (("TimeWindow2" == ___local)&&("" == ___uri)) {
                            // Same as TimeWindow1, but control comes back in state 14, after which
                            // nothing more of this type is expected.
                            _TimeWindow2 = ((TimeWindow2Impl) spawnChildFromEnterElement((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindow2Impl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("TimeWindow2" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 12;
                            return ;
                        }
                        state = 14;
                        continue;
                    // State 12 waits inside a TimeWindow2 wrapper whose attributes were pushed. A
                    // Day attribute is consumed and the event is forwarded to the current handler.
                    case  12:
                        {
                            int idx = context.getAttribute("", "Day");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break;
                        }
                    case  14:
                        // All of this type's content is done, so the element belongs to an
                        // enclosing level and control goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  15:
                        {
                            int idx = context.getAttribute("", "Day");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break;
                        }
                }
                // Every break above ends here, so the base class decides what to do with an event
                // this state cannot accept.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace before parsing, so " true " becomes "true" and parses to true.
         * has_MonitorMode is set only if parseBoolean did not throw, and a failure goes to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _MonitorMode = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_MonitorMode = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, for TCPResize and its has_TCPResize flag.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _TCPResize = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_TCPResize = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the raw text as IPType with no collapsing, so surrounding spaces are kept.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _IPType = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drains any pending own attributes first, as enterElement does. States 13 and 16 close a
         * window wrapper: they pop the attributes pushed on entry, and 16 moves to 11 so
         * TimeWindow2 may still follow.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        {
                            int idx = context.getAttribute("", "IPType");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3:
                        {
                            int idx = context.getAttribute("", "MonitorMode");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6:
                        {
                            int idx = context.getAttribute("", "TCPResize");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText2(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9:
                        {
                            int idx = context.getAttribute("", "Description");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            idx = context.getAttribute("", "Enabled");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    // An end tag in states 10 or 11 means the optional windows are absent. The
                    // state skips ahead to 14, which hands the event to the parent.
                    case  10:
                        state = 11;
                        continue;
                    case  11:
                        state = 14;
                        continue;
                    case  12:
                        {
                            int idx = context.getAttribute("", "Day");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  13:
                        // Reached after the Day child handler of the TimeWindow2 wrapper returns.
                        // Once the wrapper's attributes are popped, nothing is left for this type.
                        if (("TimeWindow2" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  14:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  15:
                        {
                            int idx = context.getAttribute("", "Day");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  16:
                        if (("TimeWindow1" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In states 0, 3 and 6, a matching attribute name moves to 1, 4 or 7 to wait for its text.
         * A non-matching name skips that optional attribute and tries the next one.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        if (("IPType" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("MonitorMode" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("TCPResize" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if (("Description" == ___local)&&("" == ___uri)) {
                            // Builds the base-class Unmarshaller on this same object through
                            // inner-class syntax, so base fields are filled here too. Control
                            // returns in state 10 to look for the windows.
                            spawnHandlerFromEnterAttribute((((ContractTypeImpl) ContractV2TypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("Enabled" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((ContractTypeImpl) ContractV2TypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  10:
                        state = 11;
                        continue;
                    case  11:
                        state = 14;
                        continue;
                    case  12:
                        if (("Day" == ___local)&&("" == ___uri)) {
                            // A Day attribute inside the TimeWindow2 wrapper starts a
                            // TimeWindowImpl child whose object becomes _TimeWindow2. Control
                            // returns in state 13 to close the wrapper.
                            _TimeWindow2 = ((TimeWindowImpl) spawnChildFromEnterAttribute((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindowImpl.class), 13, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  14:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  15:
                        if (("Day" == ___local)&&("" == ___uri)) {
                            // Same as state 12, for TimeWindow1. The return state is 16, which
                            // pops the TimeWindow1 wrapper's attributes.
                            _TimeWindow1 = ((TimeWindowImpl) spawnChildFromEnterAttribute((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindowImpl.class), 16, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5 and 8 come after an attribute's text has been read. Leaving that same
         * attribute moves on to the next attribute's state, and any other name falls to the base
         * class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        {
                            int idx = context.getAttribute("", "IPType");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  2:
                        if (("IPType" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        {
                            int idx = context.getAttribute("", "MonitorMode");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  5:
                        if (("MonitorMode" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        {
                            int idx = context.getAttribute("", "TCPResize");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText2(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  8:
                        if (("TCPResize" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        {
                            int idx = context.getAttribute("", "Description");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            idx = context.getAttribute("", "Enabled");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  10:
                        state = 11;
                        continue;
                    case  11:
                        state = 14;
                        continue;
                    case  12:
                        {
                            int idx = context.getAttribute("", "Day");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  14:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  15:
                        {
                            int idx = context.getAttribute("", "Day");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 1, 4 and 7 take an attribute's value as text. For example, IPType="v4" goes:
         * enterAttribute in state 0 moves to 1, handleText("v4") stores it and moves to 2, and
         * leaveAttribute moves to 3.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case 0:
                            {
                                int idx = context.getAttribute("", "IPType");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    eatText3(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        // Uses the event text itself rather than looking the attribute up through
                        // the context, because this state was entered from enterAttribute.
                        case  1:
                            eatText3(value);
                            state = 2;
                            return ;
                        case  3:
                            {
                                int idx = context.getAttribute("", "MonitorMode");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    eatText1(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  4:
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6:
                            {
                                int idx = context.getAttribute("", "TCPResize");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    eatText2(v);
                                    state = 9;
                                    continue;
                                }
                                state = 9;
                                continue;
                            }
                        case  7:
                            eatText2(value);
                            state = 8;
                            return ;
                        case  9:
                            {
                                int idx = context.getAttribute("", "Description");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                idx = context.getAttribute("", "Enabled");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // Unlike the other event methods, text that no state can use is
                                // dropped here instead of being passed to the base class.
                                return ;
                            }
                        case  10:
                            state = 11;
                            continue;
                        case  11:
                            state = 14;
                            continue;
                        case  12:
                            {
                                int idx = context.getAttribute("", "Day");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  14:
                            revertToParentFromText(value);
                            return ;
                        case  15:
                            {
                                int idx = context.getAttribute("", "Day");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        // States with no text rule, such as 2, 5, 8, 13 and 16, ignore the text
                        // silently.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Any runtime failure while handling text, including one from a forwarded handler,
                // is reported with the offending value instead of being thrown on.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
