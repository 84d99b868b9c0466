/*
 * Maps one filter's settings between Java fields and XML attributes, and acts as data object,
 * serializer and unmarshaller at once. Each int or boolean property pairs a value field with a
 * has_ flag that the setters and the unmarshaller raise, so the serializer writes that attribute
 * only once it has been set; string properties use null to mean unset. Getters for several int
 * properties return a fixed default while the flag is clear. The inner Unmarshaller is a state
 * machine that visits the attributes in one fixed order, three states per attribute, then hands
 * child content to the superclass handler at state 102 and returns to its parent from state 103.
 * serializeAttributes writes in that same order, then appends the superclass attributes.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilterType;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extends NullFilterTypeImpl and adds about thirty filter attributes on top of it, so every
 * serialize and unmarshal path here does its own attributes first and then delegates to the
 * superclass for the rest. An instance starts with every has_ flag false and every string null. It
 * is filled either through the setters or by an Unmarshaller from createUnmarshaller, and it is
 * written out through serializeURIs, serializeAttributes and serializeBody. Each of those three
 * methods checks has_Enabled before delegating, so an object whose Enabled was never set reports
 * the same error once per pass.
 */
public class BaseFilterTypeImpl extends NullFilterTypeImpl implements BaseFilterType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Raised by setMaxConnectionsRateLimit and by eatText16; nothing in this class lowers it
     * again. While it is false, getMaxConnectionsRateLimit returns 100 and serializeAttributes
     * leaves the MaxConnectionsRateLimit attribute out. Every other has_ field below follows the
     * same rule for its own property.
     */
    protected boolean has_MaxConnectionsRateLimit;
    /**
     * Holds meaningful data only while has_MaxConnectionsRateLimit is true. Before that it keeps
     * the int default of 0, which the getter hides behind 100.
     */
    protected int _MaxConnectionsRateLimit;
    /**
     * Has no has_ flag, so null stands for unset. serializeAttributes writes Action without first
     * checking for null. The unmarshaller treats the attribute as required: state 0 does not
     * advance without it.
     */
    protected String _Action;
    protected boolean has_LowSourcePortRange;
    protected int _LowSourcePortRange;
    protected boolean has_TCPACKMatching;
    protected boolean _TCPACKMatching;
    protected boolean has_IPOption;
    protected boolean _IPOption;
    protected boolean has_Vlan;
    protected int _Vlan;
    protected boolean has_TCPACKRSTMatching;
    protected boolean _TCPACKRSTMatching;
    /**
     * Null means absent, and serializeAttributes skips the SourceMAC attribute while it is null.
     * An empty string is not null, so it would still be written as an attribute.
     */
    protected String _SourceMAC;
    protected String _SourceIP;
    protected String _DestIP;
    protected boolean has_LowDestPortRange;
    protected int _LowDestPortRange;
    /**
     * Has a wider reach than the other flags: while it is false, serializeBody,
     * serializeAttributes and serializeURIs each report a missing-object error naming Enabled,
     * even though isEnabled just returns false.
     */
    protected boolean has_Enabled;
    protected boolean _Enabled;
    protected boolean has_HighSourcePortRange;
    protected int _HighSourcePortRange;
    protected boolean has_HighDestPortRange;
    protected int _HighDestPortRange;
    protected boolean has_TCPPSHMatching;
    protected boolean _TCPPSHMatching;
    protected boolean has_ProtocolRateLimiting;
    protected boolean _ProtocolRateLimiting;
    /**
     * Required like _Action: it is written without a null check, and unmarshaller state 54 does
     * not advance without a Name attribute.
     */
    protected String _Name;
    protected String _SourceMask;
    protected boolean has_Index;
    protected int _Index;
    protected boolean has_TCPRSTMatching;
    protected boolean _TCPRSTMatching;
    protected String _DestMask;
    protected boolean has_HoldDurationRateLimit;
    protected int _HoldDurationRateLimit;
    protected boolean has_Protocol;
    protected int _Protocol;
    protected boolean has_TCPFINMatching;
    protected boolean _TCPFINMatching;
    protected boolean has_IPTOSMask;
    protected int _IPTOSMask;
    protected boolean has_TimeWindowRateLimit;
    protected int _TimeWindowRateLimit;
    protected boolean has_TCPURGMatching;
    protected boolean _TCPURGMatching;
    protected boolean has_ICMP;
    protected int _ICMP;
    protected String _DestMAC;
    protected boolean has_TCPSYNMatching;
    protected boolean _TCPSYNMatching;
    protected boolean has_NATL7Timeout;
    protected int _NATL7Timeout;
    protected boolean has_IPMaxPacketLength;
    protected int _IPMaxPacketLength;
    protected boolean has_IPTOS;
    protected int _IPTOS;
    protected boolean has_NewIPTOS;
    protected int _NewIPTOS;
    public final static Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);
    /**
     * Static, so one parsed schema grammar is shared by every instance. createRawValidator builds
     * it on its first call and then reuses it on every later call.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return BaseFilterType.class;
    }

    /**
     * Returns the stored value once has_MaxConnectionsRateLimit is set, otherwise the default 100.
     * The default is parsed from its text form on every call rather than kept in a constant.
     * Example: on a new object this returns 100; after setMaxConnectionsRateLimit(50) it returns
     * 50. The default itself is never serialized, because the attribute is written only when the
     * flag is set.
     */
    public int getMaxConnectionsRateLimit() {
        if (!has_MaxConnectionsRateLimit) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("100"));
        } else {
            return _MaxConnectionsRateLimit;
        }
    }

    /**
     * Raises the flag as well as storing the value, and the flag is what makes serializeAttributes
     * emit the attribute. So setMaxConnectionsRateLimit(100) is not a no-op even though 100 equals
     * the getter's default: afterwards MaxConnectionsRateLimit="100" appears in the output, where
     * before it was left out.
     */
    public void setMaxConnectionsRateLimit(int value) {
        _MaxConnectionsRateLimit = value;
        has_MaxConnectionsRateLimit = true;
    }

    public String getAction() {
        return _Action;
    }

    /**
     * Strings carry no has_ flag, so whatever is stored here, null included, is exactly what
     * serializeAttributes passes to context.text for the Action attribute.
     */
    public void setAction(String value) {
        _Action = value;
    }

    /**
     * Has no default branch, so an unset property reads as 0, the Java field default. A caller
     * cannot tell "never set" from "set to 0" through this getter; only has_LowSourcePortRange,
     * which serialization consults, knows the difference.
     */
    public int getLowSourcePortRange() {
        return _LowSourcePortRange;
    }

    /**
     * After this call LowSourcePortRange is serialized. No range check is done here: negative
     * values or values above 65535 are stored and written as given.
     */
    public void setLowSourcePortRange(int value) {
        _LowSourcePortRange = value;
        has_LowSourcePortRange = true;
    }

    /**
     * Reads false while unset, the boolean field default. The TCP*Matching, IPOption, Enabled and
     * ProtocolRateLimiting getters all behave this way.
     */
    public boolean isTCPACKMatching() {
        return _TCPACKMatching;
    }

    /**
     * Storing false still raises has_TCPACKMatching, so an explicit false is serialized while a
     * never-set property is not.
     */
    public void setTCPACKMatching(boolean value) {
        _TCPACKMatching = value;
        has_TCPACKMatching = true;
    }

    public boolean isIPOption() {
        return _IPOption;
    }

    public void setIPOption(boolean value) {
        _IPOption = value;
        has_IPOption = true;
    }

    /**
     * Returns 0 until setVlan or eatText25 stores a value, and has_Vlan tells the two cases apart
     * for the serializer.
     */
    public int getVlan() {
        return _Vlan;
    }

    public void setVlan(int value) {
        _Vlan = value;
        has_Vlan = true;
    }

    public boolean isTCPACKRSTMatching() {
        return _TCPACKRSTMatching;
    }

    public void setTCPACKRSTMatching(boolean value) {
        _TCPACKRSTMatching = value;
        has_TCPACKRSTMatching = true;
    }

    public String getSourceMAC() {
        return _SourceMAC;
    }

    /**
     * Passing null makes serializeAttributes skip SourceMAC altogether, because that attribute is
     * guarded by a null check rather than a flag. The same holds for SourceIP, SourceMask, DestIP,
     * DestMAC and DestMask.
     */
    public void setSourceMAC(String value) {
        _SourceMAC = value;
    }

    public String getSourceIP() {
        return _SourceIP;
    }

    public void setSourceIP(String value) {
        _SourceIP = value;
    }

    public String getDestIP() {
        return _DestIP;
    }

    public void setDestIP(String value) {
        _DestIP = value;
    }

    public int getLowDestPortRange() {
        return _LowDestPortRange;
    }

    public void setLowDestPortRange(int value) {
        _LowDestPortRange = value;
        has_LowDestPortRange = true;
    }

    /**
     * Returns false when Enabled was never set, but that state is not treated like an explicit
     * false: the serializers report Enabled as missing.
     */
    public boolean isEnabled() {
        return _Enabled;
    }

    /**
     * Enabled is the one flag that the serializer checks for an error and not just for presence,
     * so this call, or an unmarshalled Enabled attribute, is what makes the object serialize
     * without the missing-object report.
     */
    public void setEnabled(boolean value) {
        _Enabled = value;
        has_Enabled = true;
    }

    public int getHighSourcePortRange() {
        return _HighSourcePortRange;
    }

    public void setHighSourcePortRange(int value) {
        _HighSourcePortRange = value;
        has_HighSourcePortRange = true;
    }

    public int getHighDestPortRange() {
        return _HighDestPortRange;
    }

    public void setHighDestPortRange(int value) {
        _HighDestPortRange = value;
        has_HighDestPortRange = true;
    }

    public boolean isTCPPSHMatching() {
        return _TCPPSHMatching;
    }

    public void setTCPPSHMatching(boolean value) {
        _TCPPSHMatching = value;
        has_TCPPSHMatching = true;
    }

    public boolean isProtocolRateLimiting() {
        return _ProtocolRateLimiting;
    }

    public void setProtocolRateLimiting(boolean value) {
        _ProtocolRateLimiting = value;
        has_ProtocolRateLimiting = true;
    }

    public String getName() {
        return _Name;
    }

    /**
     * No flag and no null check on write: Name is always emitted by serializeAttributes, so it
     * should be set before serializing.
     */
    public void setName(String value) {
        _Name = value;
    }

    public String getSourceMask() {
        return _SourceMask;
    }

    public void setSourceMask(String value) {
        _SourceMask = value;
    }

    /**
     * Returns 0 while has_Index is false, the same as an explicit index of 0.
     */
    public int getIndex() {
        return _Index;
    }

    public void setIndex(int value) {
        _Index = value;
        has_Index = true;
    }

    public boolean isTCPRSTMatching() {
        return _TCPRSTMatching;
    }

    public void setTCPRSTMatching(boolean value) {
        _TCPRSTMatching = value;
        has_TCPRSTMatching = true;
    }

    public String getDestMask() {
        return _DestMask;
    }

    public void setDestMask(String value) {
        _DestMask = value;
    }

    /**
     * Falls back to 2 while has_HoldDurationRateLimit is false. Example: unmarshalling an element
     * without HoldDurationRateLimit leaves the flag false, so this returns 2, and re-serializing
     * the object still omits the attribute.
     */
    public int getHoldDurationRateLimit() {
        if (!has_HoldDurationRateLimit) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("2"));
        } else {
            return _HoldDurationRateLimit;
        }
    }

    public void setHoldDurationRateLimit(int value) {
        _HoldDurationRateLimit = value;
        has_HoldDurationRateLimit = true;
    }

    public int getProtocol() {
        return _Protocol;
    }

    public void setProtocol(int value) {
        _Protocol = value;
        has_Protocol = true;
    }

    public boolean isTCPFINMatching() {
        return _TCPFINMatching;
    }

    public void setTCPFINMatching(boolean value) {
        _TCPFINMatching = value;
        has_TCPFINMatching = true;
    }

    /**
     * Defaults to 0 when unset, so unlike the getters without a default branch this one gives the
     * same result either way, but only an explicit set causes the value to be serialized.
     */
    public int getIPTOSMask() {
        if (!has_IPTOSMask) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _IPTOSMask;
        }
    }

    public void setIPTOSMask(int value) {
        _IPTOSMask = value;
        has_IPTOSMask = true;
    }

    /**
     * Defaults to 1 while has_TimeWindowRateLimit is false. After setTimeWindowRateLimit(10) it
     * returns 10 and TimeWindowRateLimit="10" is written.
     */
    public int getTimeWindowRateLimit() {
        if (!has_TimeWindowRateLimit) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("1"));
        } else {
            return _TimeWindowRateLimit;
        }
    }

    public void setTimeWindowRateLimit(int value) {
        _TimeWindowRateLimit = value;
        has_TimeWindowRateLimit = true;
    }

    public boolean isTCPURGMatching() {
        return _TCPURGMatching;
    }

    public void setTCPURGMatching(boolean value) {
        _TCPURGMatching = value;
        has_TCPURGMatching = true;
    }

    /**
     * Defaults to 255 while has_ICMP is false. An unset ICMP therefore reads as 255, yet nothing
     * is written for it, because serialization follows the flag, not the value returned here.
     */
    public int getICMP() {
        if (!has_ICMP) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("255"));
        } else {
            return _ICMP;
        }
    }

    public void setICMP(int value) {
        _ICMP = value;
        has_ICMP = true;
    }

    public String getDestMAC() {
        return _DestMAC;
    }

    public void setDestMAC(String value) {
        _DestMAC = value;
    }

    public boolean isTCPSYNMatching() {
        return _TCPSYNMatching;
    }

    public void setTCPSYNMatching(boolean value) {
        _TCPSYNMatching = value;
        has_TCPSYNMatching = true;
    }

    /**
     * Defaults to 4 while has_NATL7Timeout is false; once set or unmarshalled, the stored value
     * wins, even 0.
     */
    public int getNATL7Timeout() {
        if (!has_NATL7Timeout) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("4"));
        } else {
            return _NATL7Timeout;
        }
    }

    public void setNATL7Timeout(int value) {
        _NATL7Timeout = value;
        has_NATL7Timeout = true;
    }

    /**
     * Defaults to 0 while unset. As with IPTOS and NewIPTOS, the default equals the Java field
     * default, so the branch only matters for intent; the flag still decides serialization.
     */
    public int getIPMaxPacketLength() {
        if (!has_IPMaxPacketLength) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _IPMaxPacketLength;
        }
    }

    public void setIPMaxPacketLength(int value) {
        _IPMaxPacketLength = value;
        has_IPMaxPacketLength = true;
    }

    /**
     * Returns 0 before any set, both through the default branch and through the field's initial
     * value.
     */
    public int getIPTOS() {
        if (!has_IPTOS) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _IPTOS;
        }
    }

    public void setIPTOS(int value) {
        _IPTOS = value;
        has_IPTOS = true;
    }

    /**
     * Defaults to 0 while has_NewIPTOS is false; setting any value, 0 included, makes NewIPTOS
     * appear in the output.
     */
    public int getNewIPTOS() {
        if (!has_NewIPTOS) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _NewIPTOS;
        }
    }

    public void setNewIPTOS(int value) {
        _NewIPTOS = value;
        has_NewIPTOS = true;
    }

    /**
     * Each call builds a new Unmarshaller with its own state field, bound to this object, so two
     * handlers made this way fill the same fields but track their progress separately.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Reports a missing Enabled before delegating, then leaves all body content to the superclass.
     * This class adds attributes only, no child elements of its own.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // has_Enabled is the only required-property check made here. The required Action and Name
        // strings are not checked for null in this method.
        if (!has_Enabled) {
            context.reportError(Util.createMissingObjectError(this, "Enabled"));
        }
        super.serializeBody(context);
    }

    /**
     * Writes this class's attributes in the same fixed order in which the Unmarshaller expects
     * them, then lets the superclass add its own. Int and boolean attributes appear only when
     * their has_ flag is set, string attributes only when non-null, except Action, Enabled and
     * Name, which are written every time. A conversion failure while printing one attribute is
     * passed to handlePrintConversionException, and the attribute is still closed with
     * endAttribute.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        // Repeats the Enabled check made in serializeBody and serializeURIs, so a missing Enabled
        // is reported during this pass too.
        if (!has_Enabled) {
            context.reportError(Util.createMissingObjectError(this, "Enabled"));
        }
        // Written without a null or flag check, which makes Action a mandatory attribute on
        // output, in line with unmarshaller state 0, which cannot advance without it.
        context.startAttribute("", "Action");
        // Every attribute write sits in its own try, so an exception from one value is routed to
        // the runtime Util handler and does not skip the endAttribute call that follows.
        try {
            context.text(_Action, "Action");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional string attributes use null as their presence test, so a value set to an empty
        // string is still written, as an empty attribute.
        if (_DestIP!= null) {
            context.startAttribute("", "DestIP");
            try {
                context.text(_DestIP, "DestIP");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DestMAC!= null) {
            context.startAttribute("", "DestMAC");
            try {
                context.text(_DestMAC, "DestMAC");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DestMask!= null) {
            context.startAttribute("", "DestMask");
            try {
                context.text(_DestMask, "DestMask");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Enabled is written even when has_Enabled is false. In that case the missing-object error
        // has already been reported above, and the text written is printBoolean of the field's
        // default false.
        context.startAttribute("", "Enabled");
        try {
            context.text(DatatypeConverter.printBoolean(_Enabled), "Enabled");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Int attributes are guarded by their has_ flag, not by value. Example: an object with
        // setHighDestPortRange(0) writes HighDestPortRange="0", while a new object writes nothing
        // for it.
        if (has_HighDestPortRange) {
            context.startAttribute("", "HighDestPortRange");
            try {
                context.text(DatatypeConverter.printInt(_HighDestPortRange), "HighDestPortRange");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_HighSourcePortRange) {
            context.startAttribute("", "HighSourcePortRange");
            try {
                context.text(DatatypeConverter.printInt(_HighSourcePortRange), "HighSourcePortRange");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only an explicitly set value is written, so an object that relies on
        // getHoldDurationRateLimit's default of 2 carries no HoldDurationRateLimit attribute in
        // the output.
        if (has_HoldDurationRateLimit) {
            context.startAttribute("", "HoldDurationRateLimit");
            try {
                context.text(DatatypeConverter.printInt(_HoldDurationRateLimit), "HoldDurationRateLimit");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same flag rule: ICMP is written only after setICMP or an unmarshalled ICMP attribute,
        // never for the 255 the getter reports when unset.
        if (has_ICMP) {
            context.startAttribute("", "ICMP");
            try {
                context.text(DatatypeConverter.printInt(_ICMP), "ICMP");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_IPMaxPacketLength) {
            context.startAttribute("", "IPMaxPacketLength");
            try {
                context.text(DatatypeConverter.printInt(_IPMaxPacketLength), "IPMaxPacketLength");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Boolean attributes go through printBoolean once their flag is set, so an explicit false
        // is written out rather than omitted.
        if (has_IPOption) {
            context.startAttribute("", "IPOption");
            try {
                context.text(DatatypeConverter.printBoolean(_IPOption), "IPOption");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_IPTOS) {
            context.startAttribute("", "IPTOS");
            try {
                context.text(DatatypeConverter.printInt(_IPTOS), "IPTOS");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_IPTOSMask) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printInt(_IPTOSMask), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Index) {
            context.startAttribute("", "Index");
            try {
                context.text(DatatypeConverter.printInt(_Index), "Index");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_LowDestPortRange) {
            context.startAttribute("", "LowDestPortRange");
            try {
                context.text(DatatypeConverter.printInt(_LowDestPortRange), "LowDestPortRange");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_LowSourcePortRange) {
            context.startAttribute("", "LowSourcePortRange");
            try {
                context.text(DatatypeConverter.printInt(_LowSourcePortRange), "LowSourcePortRange");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Emitted only with the flag set. Example: setMaxConnectionsRateLimit(250) produces
        // MaxConnectionsRateLimit="250", and a never-set object produces nothing even though its
        // getter reports 100.
        if (has_MaxConnectionsRateLimit) {
            context.startAttribute("", "MaxConnectionsRateLimit");
            try {
                context.text(DatatypeConverter.printInt(_MaxConnectionsRateLimit), "MaxConnectionsRateLimit");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_NATL7Timeout) {
            context.startAttribute("", "NATL7Timeout");
            try {
                context.text(DatatypeConverter.printInt(_NATL7Timeout), "NATL7Timeout");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Name is the third unconditional attribute, after Action and Enabled, and matches
        // unmarshaller state 54, which treats Name as required.
        context.startAttribute("", "Name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_NewIPTOS) {
            context.startAttribute("", "NewIPTOS");
            try {
                context.text(DatatypeConverter.printInt(_NewIPTOS), "NewIPTOS");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Protocol) {
            context.startAttribute("", "Protocol");
            try {
                context.text(DatatypeConverter.printInt(_Protocol), "Protocol");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ProtocolRateLimiting) {
            context.startAttribute("", "ProtocolRateLimiting");
            try {
                context.text(DatatypeConverter.printBoolean(_ProtocolRateLimiting), "ProtocolRateLimiting");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Source fields come after the protocol attributes so that the output keeps the order the
        // unmarshaller walks: SourceIP, SourceMAC, then SourceMask.
        if (_SourceIP!= null) {
            context.startAttribute("", "SourceIP");
            try {
                context.text(_SourceIP, "SourceIP");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SourceMAC!= null) {
            context.startAttribute("", "SourceMAC");
            try {
                context.text(_SourceMAC, "SourceMAC");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SourceMask!= null) {
            context.startAttribute("", "SourceMask");
            try {
                context.text(_SourceMask, "SourceMask");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPACKMatching) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printBoolean(_TCPACKMatching), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPACKRSTMatching) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printBoolean(_TCPACKRSTMatching), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPFINMatching) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printBoolean(_TCPFINMatching), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPPSHMatching) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printBoolean(_TCPPSHMatching), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPRSTMatching) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printBoolean(_TCPRSTMatching), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPSYNMatching) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printBoolean(_TCPSYNMatching), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TCPURGMatching) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printBoolean(_TCPURGMatching), "");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // TimeWindowRateLimit and Vlan close this class's list, just as states 96 and 99 are the
        // last attribute states before the unmarshaller hands over at 102.
        if (has_TimeWindowRateLimit) {
            context.startAttribute("", "TimeWindowRateLimit");
            try {
                context.text(DatatypeConverter.printInt(_TimeWindowRateLimit), "TimeWindowRateLimit");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Vlan) {
            context.startAttribute("", "Vlan");
            try {
                context.text(DatatypeConverter.printInt(_Vlan), "Vlan");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called last, so the superclass attributes follow every attribute written above, which
        // matches the unmarshaller handing over to the superclass handler only after it reaches
        // state 102.
        super.serializeAttributes(context);
    }

    /**
     * Declares no namespace URIs of its own. It repeats the Enabled check so that the URI pass
     * also reports a missing Enabled, then defers to the superclass.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        if (!has_Enabled) {
            context.reportError(Util.createMissingObjectError(this, "Enabled"));
        }
        super.serializeURIs(context);
    }

    /**
     * Returns the bound interface rather than this implementation class, so callers that ask for
     * the type see BaseFilterType.
     */
    public Class getPrimaryInterface() {
        return BaseFilterType.class;
    }

    /**
     * Builds a validator over this type's schema grammar. The grammar is deserialized on the first
     * call and stored in the static schemaFragment, and every call, the first included, wraps it
     * in a new REDocumentDeclaration, so validators are not shared between callers.
     */
    public DocumentDeclaration createRawValidator() {
        // The null test is what keeps deserialization to the first call. Every later call finds
        // the cached grammar and skips straight to building the declaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Implements a SAX2 event handler that unmarshals 
     * {@link com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilterType} objects.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Binds the handler to the unmarshalling context whose attributes the states below read
         * with getAttribute and eatAttribute. The string passed to the base constructor is handed
         * over unchanged and not used anywhere else in this class.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------------------------------------------------------------------------------------");
        }

        /**
         * Runs the public constructor first and only then assigns state, so startState overrides
         * whatever starting state the base constructor set. This lets a caller resume the machine
         * partway, for example at 102 to skip straight to superclass content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Points at the enclosing BaseFilterTypeImpl, which is the object every eatText method
         * writes into, because all the fields being filled belong to that outer instance.
         */
        public Object owner() {
            return BaseFilterTypeImpl.this;
        }

        /**
         * Runs when a child element starts. The machine first pulls any attributes it has not yet
         * consumed straight from the context, stepping through the attribute states, so that by
         * the time it reaches state 102 every attribute of this element has been read. Example:
         * with Action, Enabled and Name present and nothing else, the loop goes 0 to 3, then skips
         * 3, 6 and 9 to 12, consumes Enabled to reach 15, skips ahead to 54, consumes Name to
         * reach 57, and skips on to 102, where the child is handed to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            // The loop re-dispatches after each state change: continue runs the switch again for
            // the new state within the same event, and a break out of the switch drops to the
            // super.enterElement call after it.
            while (true) {
                switch (state) {
                    // Action is required. If the context holds an Action attribute its value is
                    // stored through eatText4 and the machine moves to 3; if not, the switch
                    // breaks and the event goes to the base handler's enterElement instead of
                    // being skipped.
                    case 0 : {
                        int attIdx = context.getAttribute("", "Action");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    // DestIP is optional. It is consumed when present, and either way the machine
                    // moves on to state 6, so a missing DestIP only leaves _DestIP null.
                    case 3 : {
                        int attIdx = context.getAttribute("", "DestIP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText23(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    // DestMAC, at state 6, follows the optional pattern: eatText30 runs only if
                    // the attribute exists, and both branches reach 9.
                    case 6 : {
                        int attIdx = context.getAttribute("", "DestMAC");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText30(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    // DestMask, at state 9: optional, stored raw through eatText17, with both
                    // branches leading to 12.
                    case 9 : {
                        int attIdx = context.getAttribute("", "DestMask");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText17(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    }
                    // Enabled is the second required attribute. Without it the machine halts at 12
                    // and falls to super.enterElement, so has_Enabled stays false and a later
                    // serialization reports it as missing.
                    case 12 : {
                        int attIdx = context.getAttribute("", "Enabled");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText26(v);
                            state = 15;
                            continue;
                        }
                        break;
                    }
                    // From here to state 51 each state handles one optional int or boolean
                    // attribute, parsed by its eatText method, always moving on by three.
                    // HighDestPortRange goes through eatText3.
                    case 15 : {
                        int attIdx = context.getAttribute("", "HighDestPortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    }
                    // HighSourcePortRange goes through eatText34. Note that the eatText numbers do
                    // not follow the state order; each state names the method for its own
                    // attribute.
                    case 18 : {
                        int attIdx = context.getAttribute("", "HighSourcePortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText34(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    }
                    // HoldDurationRateLimit: when it is absent, has_HoldDurationRateLimit stays
                    // false and the getter later reports the default of 2.
                    case 21 : {
                        int attIdx = context.getAttribute("", "HoldDurationRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText22(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    }
                    // ICMP goes through eatText15. When absent, the field stays unset and getICMP
                    // later reports 255.
                    case 24 : {
                        int attIdx = context.getAttribute("", "ICMP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText15(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    }
                    // IPMaxPacketLength is parsed by eatText18. A value that cannot be parsed is
                    // routed to handleParseConversionException inside that method, and this state
                    // still moves on to 30.
                    case 27 : {
                        int attIdx = context.getAttribute("", "IPMaxPacketLength");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText18(v);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    }
                    // IPOption is parsed as a boolean by eatText7 before the machine moves on to
                    // 33.
                    case 30 : {
                        int attIdx = context.getAttribute("", "IPOption");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    }
                    // IPTOS is parsed by eatText12; state 33 leads to 36 whether or not the
                    // attribute is present.
                    case 33 : {
                        int attIdx = context.getAttribute("", "IPTOS");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    }
                    // The value consumed here goes through eatText29 into _IPTOSMask, and the
                    // machine continues at 39 whether or not an attribute was found.
                    case 36 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText29(v);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    }
                    // Index is parsed by eatText2, and state 39 moves on to 42 either way.
                    case 39 : {
                        int attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 42;
                            continue;
                        }
                        state = 42;
                        continue;
                    }
                    // The two low port bounds follow at 42 and 45, with no cross-check against the
                    // high bounds read earlier, so a low value above the high value is accepted as
                    // is.
                    case 42 : {
                        int attIdx = context.getAttribute("", "LowDestPortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    }
                    case 45 : {
                        int attIdx = context.getAttribute("", "LowSourcePortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText20(v);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    }
                    // MaxConnectionsRateLimit is parsed by eatText16; if it is absent, the
                    // getter's default of 100 applies later.
                    case 48 : {
                        int attIdx = context.getAttribute("", "MaxConnectionsRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText16(v);
                            state = 51;
                            continue;
                        }
                        state = 51;
                        continue;
                    }
                    // NATL7Timeout is parsed by eatText9; if it is absent, the getter's default of
                    // 4 applies later.
                    case 51 : {
                        int attIdx = context.getAttribute("", "NATL7Timeout");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 54;
                            continue;
                        }
                        state = 54;
                        continue;
                    }
                    // Name is the third required attribute, with the same rule as states 0 and 12:
                    // no Name means a break to the base handler rather than a move to 57.
                    case 54 : {
                        int attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText14(v);
                            state = 57;
                            continue;
                        }
                        break;
                    }
                    // NewIPTOS, Protocol and ProtocolRateLimiting, at states 57, 60 and 63, are
                    // optional and are parsed by eatText27, eatText8 and eatText24.
                    case 57 : {
                        int attIdx = context.getAttribute("", "NewIPTOS");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText27(v);
                            state = 60;
                            continue;
                        }
                        state = 60;
                        continue;
                    }
                    case 60 : {
                        int attIdx = context.getAttribute("", "Protocol");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 63;
                            continue;
                        }
                        state = 63;
                        continue;
                    }
                    case 63 : {
                        int attIdx = context.getAttribute("", "ProtocolRateLimiting");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText24(v);
                            state = 66;
                            continue;
                        }
                        state = 66;
                        continue;
                    }
                    // SourceIP, SourceMAC and SourceMask, at states 66, 69 and 72, are stored as
                    // raw strings without whitespace processing.
                    case 66 : {
                        int attIdx = context.getAttribute("", "SourceIP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText28(v);
                            state = 69;
                            continue;
                        }
                        state = 69;
                        continue;
                    }
                    case 69 : {
                        int attIdx = context.getAttribute("", "SourceMAC");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText13(v);
                            state = 72;
                            continue;
                        }
                        state = 72;
                        continue;
                    }
                    case 72 : {
                        int attIdx = context.getAttribute("", "SourceMask");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 75;
                            continue;
                        }
                        state = 75;
                        continue;
                    }
                    // States 75 through 93 feed eatText10, 31, 32, 33, 21, 5 and 19, in that
                    // order, each storing a boolean for one TCP matching field. As with the other
                    // optional states, every one of them continues to the next state whether or
                    // not an attribute is found.
                    case 75 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 78;
                            continue;
                        }
                        state = 78;
                        continue;
                    }
                    case 78 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText31(v);
                            state = 81;
                            continue;
                        }
                        state = 81;
                        continue;
                    }
                    case 81 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText32(v);
                            state = 84;
                            continue;
                        }
                        state = 84;
                        continue;
                    }
                    case 84 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText33(v);
                            state = 87;
                            continue;
                        }
                        state = 87;
                        continue;
                    }
                    case 87 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText21(v);
                            state = 90;
                            continue;
                        }
                        state = 90;
                        continue;
                    }
                    case 90 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 93;
                            continue;
                        }
                        state = 93;
                        continue;
                    }
                    case 93 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText19(v);
                            state = 96;
                            continue;
                        }
                        state = 96;
                        continue;
                    }
                    // TimeWindowRateLimit is parsed by eatText11; if it is absent,
                    // getTimeWindowRateLimit falls back to 1.
                    case 96 : {
                        int attIdx = context.getAttribute("", "TimeWindowRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 99;
                            continue;
                        }
                        state = 99;
                        continue;
                    }
                    // Vlan is the last attribute state. Both branches lead to 102, where attribute
                    // handling ends for this class.
                    case 99 : {
                        int attIdx = context.getAttribute("", "Vlan");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText25(v);
                            state = 102;
                            continue;
                        }
                        state = 102;
                        continue;
                    }
                    // Once all of this class's attributes are done, every child element, whatever
                    // its local name, is passed to a new NullFilterTypeImpl Unmarshaller working
                    // on this same object, with 103 as the state to resume at. Each named check
                    // and the final fallback make the same call.
                    case 102 :
                        if (("Contract" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Contract" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("ContractV2" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("ContractV2" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("ReverseContractV2" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("ReverseContractV2" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("PatternGroup" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("PatternGroup" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Port" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Port" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("PortV2" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("PortV2" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        spawnHandlerFromEnterElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname, __atts);
                        return;
                    // After the superclass handler finishes its share, any further element start
                    // is not this type's content, so the event goes back to the parent handler
                    // through revertToParentFromEnterElement.
                    case 103 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Intermediate states, such as N+1 while an attribute's text is awaited, have
                    // no enterElement case. They fall through to the base handler together with
                    // the required-attribute failures.
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

    /**
     * Collapses whitespace, parses an int and stores it in _LowDestPortRange. The flag is raised
     * only after parseInt succeeds, so bad text leaves both field and flag as they were. Example:
     * " 8080 " collapses to "8080" and stores 8080; "80a" throws inside parseInt,
     * has_LowDestPortRange stays false, and the exception goes to handleParseConversionException.
     */
    private void eatText1(String value)
            throws SAXException {
        try {
            _LowDestPortRange = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_LowDestPortRange = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses Index the same way. A value beyond int range, such as "3000000000", overflows
     * parseInt and is reported through handleParseConversionException instead of being truncated.
     */
    private void eatText2(String value)
            throws SAXException {
        try {
            _Index = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_Index = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores HighDestPortRange after whitespace collapse. No range or ordering check against
     * LowDestPortRange is made here or elsewhere in this class.
     */
    private void eatText3(String value)
            throws SAXException {
        try {
            _HighDestPortRange = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_HighDestPortRange = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores the Action text exactly as received, without whitespace collapse, so leading and
     * trailing spaces are kept. A plain assignment cannot throw, so the catch has nothing to
     * handle on this path.
     */
    private void eatText4(String value)
            throws SAXException {
        try {
            _Action = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Collapses and parses the text as an xsd:boolean into _TCPSYNMatching, raising its flag only
     * on success. It is called from states 90 and 91.
     */
    private void eatText5(String value)
            throws SAXException {
        try {
            _TCPSYNMatching = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_TCPSYNMatching = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Keeps SourceMask verbatim; string attributes skip the collapse that the numeric and boolean
     * ones go through.
     */
    private void eatText6(String value)
            throws SAXException {
        try {
            _SourceMask = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses IPOption as a boolean. Until this succeeds, has_IPOption stays false and the
     * attribute is not re-serialized.
     */
    private void eatText7(String value)
            throws SAXException {
        try {
            _IPOption = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_IPOption = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses Protocol as an int, with no restriction on the numeric range beyond what fits in an
     * int.
     */
    private void eatText8(String value)
            throws SAXException {
        try {
            _Protocol = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_Protocol = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses NATL7Timeout. Once this succeeds, getNATL7Timeout returns the parsed value instead of
     * its default of 4, even when that value is 0.
     */
    private void eatText9(String value)
            throws SAXException {
        try {
            _NATL7Timeout = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_NATL7Timeout = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses a boolean into _TCPACKMatching for states 75 and 76. When the text cannot be parsed,
     * the flag stays false, so re-serializing writes nothing for it.
     */
    private void eatText10(String value)
            throws SAXException {
        try {
            _TCPACKMatching = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_TCPACKMatching = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses TimeWindowRateLimit. Example: "10" stores 10 and raises the flag, and
     * getTimeWindowRateLimit then returns 10 rather than 1.
     */
    private void eatText11(String value)
            throws SAXException {
        try {
            _TimeWindowRateLimit = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_TimeWindowRateLimit = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses IPTOS as an int after collapsing whitespace, for states 33 and 34.
     */
    private void eatText12(String value)
            throws SAXException {
        try {
            _IPTOS = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_IPTOS = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores SourceMAC as given; since it is non-null from now on, serializeAttributes will write
     * it back.
     */
    private void eatText13(String value)
            throws SAXException {
        try {
            _SourceMAC = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores Name verbatim. Reaching this method from state 54 or 55 is what lets the machine move
     * past the required Name step.
     */
    private void eatText14(String value)
            throws SAXException {
        try {
            _Name = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses ICMP. Example: "0" stores 0 and raises has_ICMP, so getICMP returns 0 rather than its
     * default of 255.
     */
    private void eatText15(String value)
            throws SAXException {
        try {
            _ICMP = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_ICMP = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses MaxConnectionsRateLimit. The value is assigned only after parseInt returns, so a
     * failed parse keeps any earlier value and flag.
     */
    private void eatText16(String value)
            throws SAXException {
        try {
            _MaxConnectionsRateLimit =
                    DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_MaxConnectionsRateLimit = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores DestMask unchanged; no mask-format check is made on unmarshalling.
     */
    private void eatText17(String value)
            throws SAXException {
        try {
            _DestMask = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses IPMaxPacketLength as an int for states 27 and 28.
     */
    private void eatText18(String value)
            throws SAXException {
        try {
            _IPMaxPacketLength = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_IPMaxPacketLength = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses a boolean into _TCPURGMatching for states 93 and 94, raising its flag only after the
     * parse succeeds.
     */
    private void eatText19(String value)
            throws SAXException {
        try {
            _TCPURGMatching = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_TCPURGMatching = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses LowSourcePortRange, for states 45 and 46, with the same collapse-then-parse steps as
     * the other int attributes.
     */
    private void eatText20(String value)
            throws SAXException {
        try {
            _LowSourcePortRange = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_LowSourcePortRange = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses a boolean into _TCPRSTMatching, called from states 87 and 88.
     */
    private void eatText21(String value)
            throws SAXException {
        try {
            _TCPRSTMatching = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_TCPRSTMatching = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses HoldDurationRateLimit; success overrides the getter's default of 2.
     */
    private void eatText22(String value)
            throws SAXException {
        try {
            _HoldDurationRateLimit = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_HoldDurationRateLimit = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores DestIP verbatim. No address validation is made here.
     */
    private void eatText23(String value)
            throws SAXException {
        try {
            _DestIP = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses ProtocolRateLimiting as a boolean after collapsing whitespace.
     */
    private void eatText24(String value)
            throws SAXException {
        try {
            _ProtocolRateLimiting = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_ProtocolRateLimiting = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses Vlan. Example: " 12 " becomes 12 and raises has_Vlan, so serializeAttributes later
     * writes Vlan="12" without the spaces.
     */
    private void eatText25(String value)
            throws SAXException {
        try {
            _Vlan = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_Vlan = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses Enabled. Only a successful parse raises has_Enabled, so unparsable text leaves the
     * object in the state that serialization reports as missing Enabled.
     */
    private void eatText26(String value)
            throws SAXException {
        try {
            _Enabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_Enabled = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses NewIPTOS, for states 57 and 58, raising has_NewIPTOS on success.
     */
    private void eatText27(String value)
            throws SAXException {
        try {
            _NewIPTOS = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_NewIPTOS = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores SourceIP as received, for states 66 and 67.
     */
    private void eatText28(String value)
            throws SAXException {
        try {
            _SourceIP = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses an int into _IPTOSMask, called from states 36 and 37.
     */
    private void eatText29(String value)
            throws SAXException {
        try {
            _IPTOSMask = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_IPTOSMask = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Stores DestMAC verbatim, for states 6 and 7.
     */
    private void eatText30(String value)
            throws SAXException {
        try {
            _DestMAC = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses a boolean into _TCPACKRSTMatching, for states 78 and 79.
     */
    private void eatText31(String value)
            throws SAXException {
        try {
            _TCPACKRSTMatching = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_TCPACKRSTMatching = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses a boolean into _TCPFINMatching, for states 81 and 82.
     */
    private void eatText32(String value)
            throws SAXException {
        try {
            _TCPFINMatching = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_TCPFINMatching = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses a boolean into _TCPPSHMatching, for states 84 and 85.
     */
    private void eatText33(String value)
            throws SAXException {
        try {
            _TCPPSHMatching = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
            has_TCPPSHMatching = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Parses HighSourcePortRange, for states 18 and 19. As with the other ints, a failed parse
     * leaves the field and its flag untouched.
     */
    private void eatText34(String value)
            throws SAXException {
        try {
            _HighSourcePortRange = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
            has_HighSourcePortRange = true;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

        /**
         * Runs when an element ends. The states repeat the attribute pull of enterElement, so an
         * element with attributes but no children still gets every attribute consumed before the
         * end tag is handled. Required attributes that are missing stop the machine at 0, 12 or 54
         * and send the event to the base handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    // In this method, state 0 means the element is closing before Action was read:
                    // its value is pulled from the context now, or, if it is missing, control
                    // passes to super.leaveElement.
                    case 0 : {
                        int attIdx = context.getAttribute("", "Action");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case 3 : {
                        int attIdx = context.getAttribute("", "DestIP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText23(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    case 6 : {
                        int attIdx = context.getAttribute("", "DestMAC");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText30(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case 9 : {
                        int attIdx = context.getAttribute("", "DestMask");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText17(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    }
                    case 12 : {
                        int attIdx = context.getAttribute("", "Enabled");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText26(v);
                            state = 15;
                            continue;
                        }
                        break;
                    }
                    case 15 : {
                        int attIdx = context.getAttribute("", "HighDestPortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    }
                    case 18 : {
                        int attIdx = context.getAttribute("", "HighSourcePortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText34(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    }
                    case 21 : {
                        int attIdx = context.getAttribute("", "HoldDurationRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText22(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    }
                    case 24 : {
                        int attIdx = context.getAttribute("", "ICMP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText15(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    }
                    case 27 : {
                        int attIdx = context.getAttribute("", "IPMaxPacketLength");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText18(v);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    }
                    case 30 : {
                        int attIdx = context.getAttribute("", "IPOption");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    }
                    case 33 : {
                        int attIdx = context.getAttribute("", "IPTOS");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    }
                    case 36 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText29(v);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    }
                    case 39 : {
                        int attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 42;
                            continue;
                        }
                        state = 42;
                        continue;
                    }
                    case 42 : {
                        int attIdx = context.getAttribute("", "LowDestPortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    }
                    case 45 : {
                        int attIdx = context.getAttribute("", "LowSourcePortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText20(v);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    }
                    case 48 : {
                        int attIdx = context.getAttribute("", "MaxConnectionsRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText16(v);
                            state = 51;
                            continue;
                        }
                        state = 51;
                        continue;
                    }
                    case 51 : {
                        int attIdx = context.getAttribute("", "NATL7Timeout");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 54;
                            continue;
                        }
                        state = 54;
                        continue;
                    }
                    case 54 : {
                        int attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText14(v);
                            state = 57;
                            continue;
                        }
                        break;
                    }
                    case 57 : {
                        int attIdx = context.getAttribute("", "NewIPTOS");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText27(v);
                            state = 60;
                            continue;
                        }
                        state = 60;
                        continue;
                    }
                    case 60 : {
                        int attIdx = context.getAttribute("", "Protocol");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 63;
                            continue;
                        }
                        state = 63;
                        continue;
                    }
                    case 63 : {
                        int attIdx = context.getAttribute("", "ProtocolRateLimiting");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText24(v);
                            state = 66;
                            continue;
                        }
                        state = 66;
                        continue;
                    }
                    case 66 : {
                        int attIdx = context.getAttribute("", "SourceIP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText28(v);
                            state = 69;
                            continue;
                        }
                        state = 69;
                        continue;
                    }
                    case 69 : {
                        int attIdx = context.getAttribute("", "SourceMAC");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText13(v);
                            state = 72;
                            continue;
                        }
                        state = 72;
                        continue;
                    }
                    case 72 : {
                        int attIdx = context.getAttribute("", "SourceMask");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 75;
                            continue;
                        }
                        state = 75;
                        continue;
                    }
                    case 75 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 78;
                            continue;
                        }
                        state = 78;
                        continue;
                    }
                    case 78 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText31(v);
                            state = 81;
                            continue;
                        }
                        state = 81;
                        continue;
                    }
                    case 81 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText32(v);
                            state = 84;
                            continue;
                        }
                        state = 84;
                        continue;
                    }
                    case 84 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText33(v);
                            state = 87;
                            continue;
                        }
                        state = 87;
                        continue;
                    }
                    case 87 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText21(v);
                            state = 90;
                            continue;
                        }
                        state = 90;
                        continue;
                    }
                    case 90 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 93;
                            continue;
                        }
                        state = 93;
                        continue;
                    }
                    case 93 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText19(v);
                            state = 96;
                            continue;
                        }
                        state = 96;
                        continue;
                    }
                    case 96 : {
                        int attIdx = context.getAttribute("", "TimeWindowRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 99;
                            continue;
                        }
                        state = 99;
                        continue;
                    }
                    case 99 : {
                        int attIdx = context.getAttribute("", "Vlan");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText25(v);
                            state = 102;
                            continue;
                        }
                        state = 102;
                        continue;
                    }
                    // An element without child content still passes through the superclass handler
                    // here, so that the superclass gets to see the end tag and finish its part
                    // before control returns through state 103.
                    case 102 :
                        spawnHandlerFromLeaveElement(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname);
                        return;
                    // Reached after the superclass handler has returned; the end tag belongs to
                    // the parent, so it is passed back up through revertToParentFromLeaveElement.
                    case 103 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // Reached on a break: a required attribute is missing, or the current state is one
                // that leaveElement does not expect.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of being pulled from the
         * context. A name match at an attribute state N moves to N+1, where handleText stores the
         * value. An optional attribute whose name does not match is skipped by jumping to N+3 and
         * trying again there, while a required one breaks to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    // Only an Action attribute can open state 0. Any other attribute arriving
                    // first falls through to super.enterAttribute, since Action cannot be skipped.
                    case 0 :
                        if (("Action" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    // Example of the skip: an Enabled attribute event arriving in state 3 fails
                    // the DestIP test, moves to 6, then to 9, then to 12, where it matches and
                    // sets state 13.
                    case 3 :
                        if (("DestIP" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case 6 :
                        if (("DestMAC" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case 9 :
                        if (("DestMask" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    // Enabled is required, so a different attribute name in state 12 breaks to the
                    // base handler rather than moving on to 15.
                    case 12 :
                        if (("Enabled" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case 15 :
                        if (("HighDestPortRange" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        state = 18;
                        continue;
                    case 18 :
                        if (("HighSourcePortRange" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        state = 21;
                        continue;
                    case 21 :
                        if (("HoldDurationRateLimit" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        }
                        state = 24;
                        continue;
                    case 24 :
                        if (("ICMP" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return;
                        }
                        state = 27;
                        continue;
                    case 27 :
                        if (("IPMaxPacketLength" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return;
                        }
                        state = 30;
                        continue;
                    case 30 :
                        if (("IPOption" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return;
                        }
                        state = 33;
                        continue;
                    case 33 :
                        if (("IPTOS" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return;
                        }
                        state = 36;
                        continue;
                    case 36 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return;
                        }
                        state = 39;
                        continue;
                    case 39 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 40;
                            return;
                        }
                        state = 42;
                        continue;
                    case 42 :
                        if (("LowDestPortRange" == ___local)&&("" == ___uri)) {
                            state = 43;
                            return;
                        }
                        state = 45;
                        continue;
                    case 45 :
                        if (("LowSourcePortRange" == ___local)&&("" == ___uri)) {
                            state = 46;
                            return;
                        }
                        state = 48;
                        continue;
                    case 48 :
                        if (("MaxConnectionsRateLimit" == ___local)&&("" == ___uri)) {
                            state = 49;
                            return;
                        }
                        state = 51;
                        continue;
                    case 51 :
                        if (("NATL7Timeout" == ___local)&&("" == ___uri)) {
                            state = 52;
                            return;
                        }
                        state = 54;
                        continue;
                    // Name is required here as well; a mismatch breaks instead of moving to 57.
                    case 54 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 55;
                            return;
                        }
                        break;
                    case 57 :
                        if (("NewIPTOS" == ___local)&&("" == ___uri)) {
                            state = 58;
                            return;
                        }
                        state = 60;
                        continue;
                    case 60 :
                        if (("Protocol" == ___local)&&("" == ___uri)) {
                            state = 61;
                            return;
                        }
                        state = 63;
                        continue;
                    case 63 :
                        if (("ProtocolRateLimiting" == ___local)&&("" == ___uri)) {
                            state = 64;
                            return;
                        }
                        state = 66;
                        continue;
                    case 66 :
                        if (("SourceIP" == ___local)&&("" == ___uri)) {
                            state = 67;
                            return;
                        }
                        state = 69;
                        continue;
                    case 69 :
                        if (("SourceMAC" == ___local)&&("" == ___uri)) {
                            state = 70;
                            return;
                        }
                        state = 72;
                        continue;
                    case 72 :
                        if (("SourceMask" == ___local)&&("" == ___uri)) {
                            state = 73;
                            return;
                        }
                        state = 75;
                        continue;
                    case 75 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 76;
                            return;
                        }
                        state = 78;
                        continue;
                    case 78 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 79;
                            return;
                        }
                        state = 81;
                        continue;
                    case 81 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 82;
                            return;
                        }
                        state = 84;
                        continue;
                    case 84 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 85;
                            return;
                        }
                        state = 87;
                        continue;
                    case 87 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 88;
                            return;
                        }
                        state = 90;
                        continue;
                    case 90 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 91;
                            return;
                        }
                        state = 93;
                        continue;
                    case 93 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 94;
                            return;
                        }
                        state = 96;
                        continue;
                    case 96 :
                        if (("TimeWindowRateLimit" == ___local)&&("" == ___uri)) {
                            state = 97;
                            return;
                        }
                        state = 99;
                        continue;
                    case 99 :
                        if (("Vlan" == ___local)&&("" == ___uri)) {
                            state = 100;
                            return;
                        }
                        state = 102;
                        continue;
                    // Any attribute event left over after Vlan belongs to the superclass and is
                    // forwarded to a new NullFilterTypeImpl handler with 103 as the state to
                    // resume at.
                    case 102 :
                        spawnHandlerFromEnterAttribute(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname);
                        return;
                    case 103 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // Reached for required-attribute mismatches and for states that enterAttribute
                // does not expect, such as N+1 or N+2.
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes an attribute that came in as separate events: state N+2, reached after
         * handleText, moves to N+3 when the closing name matches. States N repeat the context pull
         * used in the other handlers, so attributes still waiting in the context are consumed
         * whichever event arrives next.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    case 0 : {
                        int attIdx = context.getAttribute("", "Action");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    // State 2 exists only here: handleText left it after storing Action, and the
                    // matching end moves the machine to 3, where the optional attributes begin.
                    case 2 :
                        if (("Action" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3 : {
                        int attIdx = context.getAttribute("", "DestIP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText23(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    // A DestIP end event in state 5 completes that attribute; a mismatched name
                    // breaks to super.leaveAttribute instead of advancing.
                    case 5 :
                        if (("DestIP" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6 : {
                        int attIdx = context.getAttribute("", "DestMAC");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText30(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case 8 :
                        if (("DestMAC" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case 9 : {
                        int attIdx = context.getAttribute("", "DestMask");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText17(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    }
                    case 11 :
                        if (("DestMask" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case 12 : {
                        int attIdx = context.getAttribute("", "Enabled");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText26(v);
                            state = 15;
                            continue;
                        }
                        break;
                    }
                    // Closing Enabled in state 14 is what completes the required Enabled step in
                    // the event-driven path.
                    case 14 :
                        if (("Enabled" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case 15 : {
                        int attIdx = context.getAttribute("", "HighDestPortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    }
                    case 17 :
                        if (("HighDestPortRange" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                        break;
                    case 18 : {
                        int attIdx = context.getAttribute("", "HighSourcePortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText34(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    }
                    case 20 :
                        if (("HighSourcePortRange" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return;
                        }
                        break;
                    case 21 : {
                        int attIdx = context.getAttribute("", "HoldDurationRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText22(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    }
                    case 23 :
                        if (("HoldDurationRateLimit" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return;
                        }
                        break;
                    case 24 : {
                        int attIdx = context.getAttribute("", "ICMP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText15(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    }
                    case 26 :
                        if (("ICMP" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return;
                        }
                        break;
                    case 27 : {
                        int attIdx = context.getAttribute("", "IPMaxPacketLength");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText18(v);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    }
                    case 29 :
                        if (("IPMaxPacketLength" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return;
                        }
                        break;
                    case 30 : {
                        int attIdx = context.getAttribute("", "IPOption");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    }
                    case 32 :
                        if (("IPOption" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return;
                        }
                        break;
                    case 33 : {
                        int attIdx = context.getAttribute("", "IPTOS");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    }
                    case 35 :
                        if (("IPTOS" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return;
                        }
                        break;
                    case 36 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText29(v);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    }
                    case 38 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 39;
                            return;
                        }
                        break;
                    case 39 : {
                        int attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 42;
                            continue;
                        }
                        state = 42;
                        continue;
                    }
                    case 41 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 42;
                            return;
                        }
                        break;
                    case 42 : {
                        int attIdx = context.getAttribute("", "LowDestPortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    }
                    case 44 :
                        if (("LowDestPortRange" == ___local)&&("" == ___uri)) {
                            state = 45;
                            return;
                        }
                        break;
                    case 45 : {
                        int attIdx = context.getAttribute("", "LowSourcePortRange");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText20(v);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    }
                    case 47 :
                        if (("LowSourcePortRange" == ___local)&&("" == ___uri)) {
                            state = 48;
                            return;
                        }
                        break;
                    case 48 : {
                        int attIdx = context.getAttribute("", "MaxConnectionsRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText16(v);
                            state = 51;
                            continue;
                        }
                        state = 51;
                        continue;
                    }
                    case 50 :
                        if (("MaxConnectionsRateLimit" == ___local)&&("" == ___uri)) {
                            state = 51;
                            return;
                        }
                        break;
                    case 51 : {
                        int attIdx = context.getAttribute("", "NATL7Timeout");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 54;
                            continue;
                        }
                        state = 54;
                        continue;
                    }
                    case 53 :
                        if (("NATL7Timeout" == ___local)&&("" == ___uri)) {
                            state = 54;
                            return;
                        }
                        break;
                    case 54 : {
                        int attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText14(v);
                            state = 57;
                            continue;
                        }
                        break;
                    }
                    // Closing Name here finishes the last required attribute, moving the machine
                    // to 57.
                    case 56 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 57;
                            return;
                        }
                        break;
                    case 57 : {
                        int attIdx = context.getAttribute("", "NewIPTOS");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText27(v);
                            state = 60;
                            continue;
                        }
                        state = 60;
                        continue;
                    }
                    case 59 :
                        if (("NewIPTOS" == ___local)&&("" == ___uri)) {
                            state = 60;
                            return;
                        }
                        break;
                    case 60 : {
                        int attIdx = context.getAttribute("", "Protocol");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 63;
                            continue;
                        }
                        state = 63;
                        continue;
                    }
                    case 62 :
                        if (("Protocol" == ___local)&&("" == ___uri)) {
                            state = 63;
                            return;
                        }
                        break;
                    case 63 : {
                        int attIdx = context.getAttribute("", "ProtocolRateLimiting");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText24(v);
                            state = 66;
                            continue;
                        }
                        state = 66;
                        continue;
                    }
                    case 65 :
                        if (("ProtocolRateLimiting" == ___local)&&("" == ___uri)) {
                            state = 66;
                            return;
                        }
                        break;
                    case 66 : {
                        int attIdx = context.getAttribute("", "SourceIP");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText28(v);
                            state = 69;
                            continue;
                        }
                        state = 69;
                        continue;
                    }
                    case 68 :
                        if (("SourceIP" == ___local)&&("" == ___uri)) {
                            state = 69;
                            return;
                        }
                        break;
                    case 69 : {
                        int attIdx = context.getAttribute("", "SourceMAC");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText13(v);
                            state = 72;
                            continue;
                        }
                        state = 72;
                        continue;
                    }
                    case 71 :
                        if (("SourceMAC" == ___local)&&("" == ___uri)) {
                            state = 72;
                            return;
                        }
                        break;
                    case 72 : {
                        int attIdx = context.getAttribute("", "SourceMask");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 75;
                            continue;
                        }
                        state = 75;
                        continue;
                    }
                    case 74 :
                        if (("SourceMask" == ___local)&&("" == ___uri)) {
                            state = 75;
                            return;
                        }
                        break;
                    case 75 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 78;
                            continue;
                        }
                        state = 78;
                        continue;
                    }
                    case 77 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 78;
                            return;
                        }
                        break;
                    case 78 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText31(v);
                            state = 81;
                            continue;
                        }
                        state = 81;
                        continue;
                    }
                    case 80 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 81;
                            return;
                        }
                        break;
                    case 81 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText32(v);
                            state = 84;
                            continue;
                        }
                        state = 84;
                        continue;
                    }
                    case 83 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 84;
                            return;
                        }
                        break;
                    case 84 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText33(v);
                            state = 87;
                            continue;
                        }
                        state = 87;
                        continue;
                    }
                    case 86 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 87;
                            return;
                        }
                        break;
                    case 87 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText21(v);
                            state = 90;
                            continue;
                        }
                        state = 90;
                        continue;
                    }
                    case 89 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 90;
                            return;
                        }
                        break;
                    case 90 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 93;
                            continue;
                        }
                        state = 93;
                        continue;
                    }
                    case 92 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 93;
                            return;
                        }
                        break;
                    case 93 : {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText19(v);
                            state = 96;
                            continue;
                        }
                        state = 96;
                        continue;
                    }
                    case 95 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 96;
                            return;
                        }
                        break;
                    case 96 : {
                        int attIdx = context.getAttribute("", "TimeWindowRateLimit");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 99;
                            continue;
                        }
                        state = 99;
                        continue;
                    }
                    case 98 :
                        if (("TimeWindowRateLimit" == ___local)&&("" == ___uri)) {
                            state = 99;
                            return;
                        }
                        break;
                    case 99 : {
                        int attIdx = context.getAttribute("", "Vlan");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText25(v);
                            state = 102;
                            continue;
                        }
                        state = 102;
                        continue;
                    }
                    case 101 :
                        if (("Vlan" == ___local)&&("" == ___uri)) {
                            state = 102;
                            return;
                        }
                        break;
                    // Attribute-end events after the last attribute of this class are forwarded to
                    // the superclass handler, in the same way as in the other handlers.
                    case 102 :
                        spawnHandlerFromLeaveAttribute(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, ___uri, ___local, ___qname);
                        return;
                    case 103 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // Reached when an end name does not match the current N+2 state, or when a
                // required attribute is missing at state 0, 12 or 54.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Receives text. In an N+1 state this is the current attribute's value: the matching
         * eatText method stores it and moves the machine to N+2 for leaveAttribute. In an N state
         * it first pulls pending attributes from the context, as the other handlers do. Example:
         * Vlan as events goes from 99 to 100 on enterAttribute, then handleText("7") stores 7 and
         * moves to 101, and leaveAttribute moves to 102.
         */
        public void handleText(String value)
            throws SAXException {
            // Only RuntimeException is caught, and it is passed with the offending text to
            // handleUnexpectedTextException; SAXException thrown by the eatText methods still
            // propagates to the caller.
            try {
                while (true) {
                    switch (state) {
                        // Unlike the other handlers, a missing Action here returns quietly instead
                        // of calling the base handler, so stray text before Action is dropped.
                        case 0 : {
                            int attIdx = context.getAttribute("", "Action");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 3;
                                continue;
                            }
                            return;
                        }
                        // The text is the Action value: it is stored through eatText4, and the
                        // machine waits in state 2 for the closing leaveAttribute event.
                        case 1 :
                            eatText4(value);
                            state = 2;
                            return;
                        case 3 : {
                            int attIdx = context.getAttribute("", "DestIP");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText23(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                        // Stores the DestIP text, then waits in 5 for the attribute end; the
                        // method returns so that no further states run on the same text.
                        case 4 :
                            eatText23(value);
                            state = 5;
                            return;
                        case 6 : {
                            int attIdx = context.getAttribute("", "DestMAC");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText30(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                        case 7 :
                            eatText30(value);
                            state = 8;
                            return;
                        case 9 : {
                            int attIdx = context.getAttribute("", "DestMask");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText17(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        }
                        case 10 :
                            eatText17(value);
                            state = 11;
                            return;
                        case 12 : {
                            int attIdx = context.getAttribute("", "Enabled");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText26(v);
                                state = 15;
                                continue;
                            }
                            // Enabled is missing from the context, so the text is ignored and the
                            // machine stays at 12.
                            return;
                        }
                        // The text is Enabled's value; eatText26 parses it and raises has_Enabled
                        // only on success, and the machine then moves to 14.
                        case 13 :
                            eatText26(value);
                            state = 14;
                            return;
                        case 15 : {
                            int attIdx = context.getAttribute("", "HighDestPortRange");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        }
                        case 16 :
                            eatText3(value);
                            state = 17;
                            return;
                        case 18 : {
                            int attIdx = context.getAttribute("", "HighSourcePortRange");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText34(v);
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        }
                        case 19 :
                            eatText34(value);
                            state = 20;
                            return;
                        case 21 : {
                            int attIdx = context.getAttribute("", "HoldDurationRateLimit");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText22(v);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        }
                        case 22 :
                            eatText22(value);
                            state = 23;
                            return;
                        case 24 : {
                            int attIdx = context.getAttribute("", "ICMP");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText15(v);
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        }
                        case 25 :
                            eatText15(value);
                            state = 26;
                            return;
                        case 27 : {
                            int attIdx = context.getAttribute("", "IPMaxPacketLength");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText18(v);
                                state = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        }
                        case 28 :
                            eatText18(value);
                            state = 29;
                            return;
                        case 30 : {
                            int attIdx = context.getAttribute("", "IPOption");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 33;
                                continue;
                            }
                            state = 33;
                            continue;
                        }
                        case 31 :
                            eatText7(value);
                            state = 32;
                            return;
                        case 33 : {
                            int attIdx = context.getAttribute("", "IPTOS");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText12(v);
                                state = 36;
                                continue;
                            }
                            state = 36;
                            continue;
                        }
                        case 34 :
                            eatText12(value);
                            state = 35;
                            return;
                        case 36 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText29(v);
                                state = 39;
                                continue;
                            }
                            state = 39;
                            continue;
                        }
                        case 37 :
                            eatText29(value);
                            state = 38;
                            return;
                        case 39 : {
                            int attIdx = context.getAttribute("", "Index");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 42;
                                continue;
                            }
                            state = 42;
                            continue;
                        }
                        case 40 :
                            eatText2(value);
                            state = 41;
                            return;
                        case 42 : {
                            int attIdx = context.getAttribute("", "LowDestPortRange");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 45;
                                continue;
                            }
                            state = 45;
                            continue;
                        }
                        case 43 :
                            eatText1(value);
                            state = 44;
                            return;
                        case 45 : {
                            int attIdx = context.getAttribute("", "LowSourcePortRange");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText20(v);
                                state = 48;
                                continue;
                            }
                            state = 48;
                            continue;
                        }
                        case 46 :
                            eatText20(value);
                            state = 47;
                            return;
                        case 48 : {
                            int attIdx = context.getAttribute("", "MaxConnectionsRateLimit");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText16(v);
                                state = 51;
                                continue;
                            }
                            state = 51;
                            continue;
                        }
                        case 49 :
                            eatText16(value);
                            state = 50;
                            return;
                        case 51 : {
                            int attIdx = context.getAttribute("", "NATL7Timeout");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 54;
                                continue;
                            }
                            state = 54;
                            continue;
                        }
                        case 52 :
                            eatText9(value);
                            state = 53;
                            return;
                        case 54 : {
                            int attIdx = context.getAttribute("", "Name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText14(v);
                                state = 57;
                                continue;
                            }
                            // Without a Name attribute, the text is dropped and the machine stays
                            // at 54 until Name arrives.
                            return;
                        }
                        // Stores the Name text and moves to 56, where the matching leaveAttribute
                        // takes the machine to 57.
                        case 55 :
                            eatText14(value);
                            state = 56;
                            return;
                        case 57 : {
                            int attIdx = context.getAttribute("", "NewIPTOS");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText27(v);
                                state = 60;
                                continue;
                            }
                            state = 60;
                            continue;
                        }
                        case 58 :
                            eatText27(value);
                            state = 59;
                            return;
                        case 60 : {
                            int attIdx = context.getAttribute("", "Protocol");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 63;
                                continue;
                            }
                            state = 63;
                            continue;
                        }
                        case 61 :
                            eatText8(value);
                            state = 62;
                            return;
                        case 63 : {
                            int attIdx = context.getAttribute("", "ProtocolRateLimiting");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText24(v);
                                state = 66;
                                continue;
                            }
                            state = 66;
                            continue;
                        }
                        case 64 :
                            eatText24(value);
                            state = 65;
                            return;
                        case 66 : {
                            int attIdx = context.getAttribute("", "SourceIP");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText28(v);
                                state = 69;
                                continue;
                            }
                            state = 69;
                            continue;
                        }
                        case 67 :
                            eatText28(value);
                            state = 68;
                            return;
                        case 69 : {
                            int attIdx = context.getAttribute("", "SourceMAC");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText13(v);
                                state = 72;
                                continue;
                            }
                            state = 72;
                            continue;
                        }
                        case 70 :
                            eatText13(value);
                            state = 71;
                            return;
                        case 72 : {
                            int attIdx = context.getAttribute("", "SourceMask");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 75;
                                continue;
                            }
                            state = 75;
                            continue;
                        }
                        case 73 :
                            eatText6(value);
                            state = 74;
                            return;
                        case 75 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state = 78;
                                continue;
                            }
                            state = 78;
                            continue;
                        }
                        case 76 :
                            eatText10(value);
                            state = 77;
                            return;
                        case 78 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText31(v);
                                state = 81;
                                continue;
                            }
                            state = 81;
                            continue;
                        }
                        case 79 :
                            eatText31(value);
                            state = 80;
                            return;
                        case 81 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText32(v);
                                state = 84;
                                continue;
                            }
                            state = 84;
                            continue;
                        }
                        case 82 :
                            eatText32(value);
                            state = 83;
                            return;
                        case 84 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText33(v);
                                state = 87;
                                continue;
                            }
                            state = 87;
                            continue;
                        }
                        case 85 :
                            eatText33(value);
                            state = 86;
                            return;
                        case 87 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText21(v);
                                state = 90;
                                continue;
                            }
                            state = 90;
                            continue;
                        }
                        case 88 :
                            eatText21(value);
                            state = 89;
                            return;
                        case 90 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 93;
                                continue;
                            }
                            state = 93;
                            continue;
                        }
                        case 91 :
                            eatText5(value);
                            state = 92;
                            return;
                        case 93 : {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText19(v);
                                state = 96;
                                continue;
                            }
                            state = 96;
                            continue;
                        }
                        case 94 :
                            eatText19(value);
                            state = 95;
                            return;
                        case 96 : {
                            int attIdx = context.getAttribute("", "TimeWindowRateLimit");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText11(v);
                                state = 99;
                                continue;
                            }
                            state = 99;
                            continue;
                        }
                        case 97 :
                            eatText11(value);
                            state = 98;
                            return;
                        case 99 : {
                            int attIdx = context.getAttribute("", "Vlan");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText25(v);
                                state = 102;
                                continue;
                            }
                            state = 102;
                            continue;
                        }
                        // The last value state: Vlan's text is parsed by eatText25, and state 101
                        // waits for its end.
                        case 100 :
                            eatText25(value);
                            state = 101;
                            return;
                        // Text after this class's attributes is character content for the
                        // superclass handler, so it is forwarded with 103 as the state to resume
                        // at.
                        case 102 :
                            spawnHandlerFromText(((NullFilterTypeImpl) BaseFilterTypeImpl.this).new Unmarshaller(context), 103, value);
                            return;
                        case 103 :
                            revertToParentFromText(value);
                            return;
                        // Unlike the other handlers, text in a state without a case is dropped
                        // here rather than passed to the base class.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Lets the base handler report text that caused a runtime failure, for example a
                // NullPointerException raised while converting it, together with the text itself.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
