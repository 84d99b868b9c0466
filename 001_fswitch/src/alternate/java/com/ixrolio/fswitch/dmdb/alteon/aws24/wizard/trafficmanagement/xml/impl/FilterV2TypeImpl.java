/*
 * Maps one filter object, an extension of the base filter type, to and from XML attributes. Its
 * twenty-five optional attributes are held in fields, written out by serializeAttributes and read
 * back by the inner Unmarshaller state machine; everything inherited is handed to the base class
 * through super calls and a spawned base-type handler. Each primitive value has a has_ flag, set
 * by its setter and by the parser, and a primitive attribute is written only when that flag is
 * true. A String attribute is written only when it is non-null. The Unmarshaller walks the
 * attributes in one fixed sequence, the same order serializeAttributes writes them, using three
 * states per attribute, then passes control to the base type at the Action attribute.
 * createRawValidator supplies a schema grammar for validation, which is built on first use and
 * then cached.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extending BaseFilterTypeImpl means inherited attributes and element content are written by the
 * super calls in the serialize methods, and read by the base class's own Unmarshaller, which this
 * class's handler spawns when it reaches the Action attribute.
 */
public class FilterV2TypeImpl
    extends BaseFilterTypeImpl
    implements FilterV2Type, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * String-valued attributes such as this one have no has_ flag. Null means absent, so
     * serializeAttributes skips the attribute, and setting null removes it from the next
     * serialization.
     */
    protected String _Hash;
    /**
     * Each has_ flag records whether its primitive partner was ever given a value, because a
     * boolean or int cannot be null. While the flag is false, serializeAttributes leaves the
     * attribute out, even though the getter still returns the default false or 0. Nothing in this
     * class sets a flag back to false.
     */
    protected boolean has_ValueMatch8021P;
    protected boolean _ValueMatch8021P;
    protected boolean has_WanLinkLoadBalancing;
    protected boolean _WanLinkLoadBalancing;
    protected boolean has_Logging;
    protected boolean _Logging;
    protected boolean has_NetworkAddressTranslation;
    protected boolean _NetworkAddressTranslation;
    /**
     * Stored exactly as read. eatText21 copies the attribute text with no whitespace collapsing,
     * unlike the boolean and int fields.
     */
    protected String _EgressProxyIP;
    /**
     * Paired with _Value8021P. The attribute it controls is written and read under the dotted name
     * Value802.1P.
     */
    protected boolean has_Value8021P;
    /**
     * Filled by eatText4 from the attribute Value802.1P. serializeAttributes writes it back under
     * that same dotted name, so a round trip keeps the value.
     */
    protected int _Value8021P;
    protected String _ClientProxyIP;
    /**
     * A plain String. Nothing parses it on the way in (eatText17) or converts it on the way out.
     */
    protected String _IntrusionDetectionHash;
    protected boolean has_ClientProxy;
    protected boolean _ClientProxy;
    protected boolean has_GoToID;
    /**
     * Filled by eatText5, which the Unmarshaller calls in its state group 18 to 20.
     */
    protected int _GoToID;
    protected boolean has_FirewallRedirectHash;
    protected boolean _FirewallRedirectHash;
    protected boolean has_Invert;
    protected boolean _Invert;
    protected boolean has_RedirectionGroup;
    protected int _RedirectionGroup;
    protected boolean has_ParseAll;
    protected boolean _ParseAll;
    protected boolean has_WapRadiusSnooping;
    protected boolean _WapRadiusSnooping;
    protected boolean has_IDSServerGroup;
    protected int _IDSServerGroup;
    protected boolean has_DelayedBinding;
    protected boolean _DelayedBinding;
    protected boolean has_PersistentBinding;
    protected boolean _PersistentBinding;
    protected boolean has_Caching;
    protected boolean _Caching;
    protected boolean has_NATActiveFTP;
    protected boolean _NATActiveFTP;
    protected boolean has_RedirectionPort;
    protected int _RedirectionPort;
    protected boolean has_URLRedirection;
    protected boolean _URLRedirection;
    protected boolean has_RadiusWapPersistence;
    protected boolean _RadiusWapPersistence;
    protected boolean has_MatchAll;
    protected boolean _MatchAll;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances. It is filled by the first createRawValidator call that
     * finds it null and reused after that.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (FilterV2Type.class);
    }

    /**
     * Returns null when the attribute was absent on input and no setter has been called.
     */
    public String getHash() {
        return _Hash;
    }

    /**
     * Passing null drops the attribute from output, because serializeAttributes tests _Hash
     * against null.
     */
    public void setHash(String value) {
        _Hash = value;
    }

    /**
     * Returns false both when set to false and when never set. Check has_ValueMatch8021P to tell
     * the two apart.
     */
    public boolean isValueMatch8021P() {
        return _ValueMatch8021P;
    }

    /**
     * The flag is set together with the value, so even false produces ValueMatch802.1P="false" on
     * the next serialization instead of being omitted.
     */
    public void setValueMatch8021P(boolean value) {
        _ValueMatch8021P = value;
        has_ValueMatch8021P = true;
    }

    /**
     * Returns false until a setter or eatText3 has stored a value.
     */
    public boolean isWanLinkLoadBalancing() {
        return _WanLinkLoadBalancing;
    }

    /**
     * Same value-then-flag pattern that eatText3 follows when parsing, so a set value and a parsed
     * value look the same afterwards.
     */
    public void setWanLinkLoadBalancing(boolean value) {
        _WanLinkLoadBalancing = value;
        has_WanLinkLoadBalancing = true;
    }

    /**
     * Default false; has_Logging tells whether this is a real value.
     */
    public boolean isLogging() {
        return _Logging;
    }

    /**
     * eatText11 writes the same two fields when the Logging attribute is parsed.
     */
    public void setLogging(boolean value) {
        _Logging = value;
        has_Logging = true;
    }

    public boolean isNetworkAddressTranslation() {
        return _NetworkAddressTranslation;
    }

    /**
     * The parsed counterpart is eatText1, which sets the flag only after its parse succeeds.
     */
    public void setNetworkAddressTranslation(boolean value) {
        _NetworkAddressTranslation = value;
        has_NetworkAddressTranslation = true;
    }

    public String getEgressProxyIP() {
        return _EgressProxyIP;
    }

    /**
     * The text is not checked here; serializeAttributes later writes it verbatim.
     */
    public void setEgressProxyIP(String value) {
        _EgressProxyIP = value;
    }

    /**
     * Returns 0 when unset, which cannot be told apart from a stored 0 without has_Value8021P.
     */
    public int getValue8021P() {
        return _Value8021P;
    }

    /**
     * Setting 0 still marks the value present, so serializeAttributes writes Value802.1P="0"
     * rather than omitting it.
     */
    public void setValue8021P(int value) {
        _Value8021P = value;
        has_Value8021P = true;
    }

    public String getClientProxyIP() {
        return _ClientProxyIP;
    }

    /**
     * Presence is the null test alone, so setting an empty string keeps the attribute in the
     * output while null removes it.
     */
    public void setClientProxyIP(String value) {
        _ClientProxyIP = value;
    }

    public String getIntrusionDetectionHash() {
        return _IntrusionDetectionHash;
    }

    /**
     * Stored as given; eatText17 fills the same field without any whitespace processing.
     */
    public void setIntrusionDetectionHash(String value) {
        _IntrusionDetectionHash = value;
    }

    public boolean isClientProxy() {
        return _ClientProxy;
    }

    /**
     * eatText14 is the parsing twin of this setter.
     */
    public void setClientProxy(boolean value) {
        _ClientProxy = value;
        has_ClientProxy = true;
    }

    /**
     * Returns 0 when never set; has_GoToID tells whether that 0 is real.
     */
    public int getGoToID() {
        return _GoToID;
    }

    /**
     * Marks the value present even for 0 or negative numbers.
     */
    public void setGoToID(int value) {
        _GoToID = value;
        has_GoToID = true;
    }

    public boolean isFirewallRedirectHash() {
        return _FirewallRedirectHash;
    }

    /**
     * Parsed input arrives through eatText15, which writes the same pair of fields.
     */
    public void setFirewallRedirectHash(boolean value) {
        _FirewallRedirectHash = value;
        has_FirewallRedirectHash = true;
    }

    public boolean isInvert() {
        return _Invert;
    }

    /**
     * eatText6 is the parsing twin of this setter.
     */
    public void setInvert(boolean value) {
        _Invert = value;
        has_Invert = true;
    }

    public int getRedirectionGroup() {
        return _RedirectionGroup;
    }

    /**
     * Any int is accepted. DatatypeConverter.printInt writes negatives as well, so -1 becomes "-1"
     * in output.
     */
    public void setRedirectionGroup(int value) {
        _RedirectionGroup = value;
        has_RedirectionGroup = true;
    }

    public boolean isParseAll() {
        return _ParseAll;
    }

    /**
     * eatText10 writes the same value and flag when ParseAll is parsed.
     */
    public void setParseAll(boolean value) {
        _ParseAll = value;
        has_ParseAll = true;
    }

    public boolean isWapRadiusSnooping() {
        return _WapRadiusSnooping;
    }

    /**
     * eatText12, the last attribute group of the Unmarshaller, fills the same fields.
     */
    public void setWapRadiusSnooping(boolean value) {
        _WapRadiusSnooping = value;
        has_WapRadiusSnooping = true;
    }

    public int getIDSServerGroup() {
        return _IDSServerGroup;
    }

    /**
     * There is no range check. The parsed path through eatText2 stores whatever parseInt returns.
     */
    public void setIDSServerGroup(int value) {
        _IDSServerGroup = value;
        has_IDSServerGroup = true;
    }

    public boolean isDelayedBinding() {
        return _DelayedBinding;
    }

    /**
     * eatText23 is the parsing twin of this setter.
     */
    public void setDelayedBinding(boolean value) {
        _DelayedBinding = value;
        has_DelayedBinding = true;
    }

    public boolean isPersistentBinding() {
        return _PersistentBinding;
    }

    /**
     * eatText25 is the parsing twin of this setter.
     */
    public void setPersistentBinding(boolean value) {
        _PersistentBinding = value;
        has_PersistentBinding = true;
    }

    public boolean isCaching() {
        return _Caching;
    }

    /**
     * Caching is the first attribute in both the serialization order and the Unmarshaller
     * sequence.
     */
    public void setCaching(boolean value) {
        _Caching = value;
        has_Caching = true;
    }

    public boolean isNATActiveFTP() {
        return _NATActiveFTP;
    }

    /**
     * eatText9 writes the same pair of fields when NATActiveFTP is parsed.
     */
    public void setNATActiveFTP(boolean value) {
        _NATActiveFTP = value;
        has_NATActiveFTP = true;
    }

    public int getRedirectionPort() {
        return _RedirectionPort;
    }

    /**
     * There is no range check: 70000 is stored here and printed as "70000".
     */
    public void setRedirectionPort(int value) {
        _RedirectionPort = value;
        has_RedirectionPort = true;
    }

    public boolean isURLRedirection() {
        return _URLRedirection;
    }

    /**
     * eatText22 is the parsing twin of this setter.
     */
    public void setURLRedirection(boolean value) {
        _URLRedirection = value;
        has_URLRedirection = true;
    }

    public boolean isRadiusWapPersistence() {
        return _RadiusWapPersistence;
    }

    /**
     * eatText24 is the parsing twin of this setter.
     */
    public void setRadiusWapPersistence(boolean value) {
        _RadiusWapPersistence = value;
        has_RadiusWapPersistence = true;
    }

    public boolean isMatchAll() {
        return _MatchAll;
    }

    /**
     * eatText19 writes the same value and flag from parsed input.
     */
    public void setMatchAll(boolean value) {
        _MatchAll = value;
        has_MatchAll = true;
    }

    /**
     * Each call builds a fresh handler bound to this instance, so parsed values land in this
     * object's fields. Its state only moves forward through the attribute groups, so one handler
     * serves a single element.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FilterV2TypeImpl.Unmarshaller(context);
    }

    /**
     * Adds no content of its own; the element body comes entirely from the base type.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
    }

    /**
     * Writes this type's attributes in the fixed order the Unmarshaller uses, each one only if
     * present, and then lets the base type append its own attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Every block has the same shape: startAttribute with the empty namespace, then the
        // converted text, then endAttribute. For example, _Caching true with has_Caching set
        // yields Caching="true".
        if (has_Caching) {
            context.startAttribute("", "Caching");
            try {
                // A conversion failure goes to Util.handlePrintConversionException instead of
                // escaping, and endAttribute below still runs, so start and end calls stay paired.
                context.text(DatatypeConverter.printBoolean(_Caching), "Caching");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written even when _ClientProxy is false, because only the flag decides presence.
        if (has_ClientProxy) {
            context.startAttribute("", "ClientProxy");
            try {
                context.text(DatatypeConverter.printBoolean(_ClientProxy), "ClientProxy");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Strings need no conversion and are tested against null rather than a flag.
        if (_ClientProxyIP!= null) {
            context.startAttribute("", "ClientProxyIP");
            try {
                context.text(_ClientProxyIP, "ClientProxyIP");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The boolean is printed by DatatypeConverter.printBoolean, giving "true" or "false".
        if (has_DelayedBinding) {
            context.startAttribute("", "DelayedBinding");
            try {
                context.text(DatatypeConverter.printBoolean(_DelayedBinding), "DelayedBinding");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same null test as ClientProxyIP; the stored text goes out unchanged.
        if (_EgressProxyIP!= null) {
            context.startAttribute("", "EgressProxyIP");
            try {
                context.text(_EgressProxyIP, "EgressProxyIP");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Presence depends on has_FirewallRedirectHash, not on the boolean value.
        if (has_FirewallRedirectHash) {
            context.startAttribute("", "FirewallRedirectHash");
            try {
                context.text(DatatypeConverter.printBoolean(_FirewallRedirectHash), "FirewallRedirectHash");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_GoToID) {
            context.startAttribute("", "");
            try {
                context.text(DatatypeConverter.printInt(_GoToID), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // _Hash is written only when non-null, and an empty string still produces the attribute.
        if (_Hash!= null) {
            context.startAttribute("", "Hash");
            try {
                context.text(_Hash, "Hash");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Int fields are printed with DatatypeConverter.printInt, so 12 becomes "12". A value of 0
        // is written whenever its flag is set.
        if (has_IDSServerGroup) {
            context.startAttribute("", "IDSServerGroup");
            try {
                context.text(DatatypeConverter.printInt(_IDSServerGroup), "IDSServerGroup");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written verbatim when non-null.
        if (_IntrusionDetectionHash!= null) {
            context.startAttribute("", "IntrusionDetectionHash");
            try {
                context.text(_IntrusionDetectionHash, "IntrusionDetectionHash");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // printBoolean output for Invert; has_Invert controls whether the attribute appears.
        if (has_Invert) {
            context.startAttribute("", "Invert");
            try {
                context.text(DatatypeConverter.printBoolean(_Invert), "Invert");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The flag is set either by setLogging or by eatText11 during unmarshalling.
        if (has_Logging) {
            context.startAttribute("", "Logging");
            try {
                context.text(DatatypeConverter.printBoolean(_Logging), "Logging");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when has_MatchAll is true.
        if (has_MatchAll) {
            context.startAttribute("", "MatchAll");
            try {
                context.text(DatatypeConverter.printBoolean(_MatchAll), "MatchAll");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // NATActiveFTP comes before NetworkAddressTranslation here, matching states 39 and 42 of
        // the Unmarshaller.
        if (has_NATActiveFTP) {
            context.startAttribute("", "NATActiveFTP");
            try {
                context.text(DatatypeConverter.printBoolean(_NATActiveFTP), "NATActiveFTP");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Presence depends on the flag alone.
        if (has_NetworkAddressTranslation) {
            context.startAttribute("", "NetworkAddressTranslation");
            try {
                context.text(DatatypeConverter.printBoolean(_NetworkAddressTranslation), "NetworkAddressTranslation");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when has_ParseAll is true.
        if (has_ParseAll) {
            context.startAttribute("", "ParseAll");
            try {
                context.text(DatatypeConverter.printBoolean(_ParseAll), "ParseAll");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when has_PersistentBinding is true.
        if (has_PersistentBinding) {
            context.startAttribute("", "PersistentBinding");
            try {
                context.text(DatatypeConverter.printBoolean(_PersistentBinding), "PersistentBinding");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when has_RadiusWapPersistence is true.
        if (has_RadiusWapPersistence) {
            context.startAttribute("", "RadiusWapPersistence");
            try {
                context.text(DatatypeConverter.printBoolean(_RadiusWapPersistence), "RadiusWapPersistence");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Integer printed with printInt; written only when has_RedirectionGroup is true.
        if (has_RedirectionGroup) {
            context.startAttribute("", "RedirectionGroup");
            try {
                context.text(DatatypeConverter.printInt(_RedirectionGroup), "RedirectionGroup");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Integer printed with printInt; a set 0 is written as "0".
        if (has_RedirectionPort) {
            context.startAttribute("", "RedirectionPort");
            try {
                context.text(DatatypeConverter.printInt(_RedirectionPort), "RedirectionPort");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when has_URLRedirection is true.
        if (has_URLRedirection) {
            context.startAttribute("", "URLRedirection");
            try {
                context.text(DatatypeConverter.printBoolean(_URLRedirection), "URLRedirection");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The written attribute name is the dotted Value802.1P, the same name the Unmarshaller
        // looks up at state 63.
        if (has_Value8021P) {
            context.startAttribute("", "Value802.1P");
            try {
                context.text(DatatypeConverter.printInt(_Value8021P), "Value8021P");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Uses the dotted name ValueMatch802.1P, which the Unmarshaller reads back at state 66.
        if (has_ValueMatch8021P) {
            context.startAttribute("", "ValueMatch802.1P");
            try {
                context.text(DatatypeConverter.printBoolean(_ValueMatch8021P), "ValueMatch8021P");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when has_WanLinkLoadBalancing is true.
        if (has_WanLinkLoadBalancing) {
            context.startAttribute("", "WanLinkLoadBalancing");
            try {
                context.text(DatatypeConverter.printBoolean(_WanLinkLoadBalancing), "WanLinkLoadBalancing");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The last of this type's attributes, matching the Unmarshaller's group at 72.
        if (has_WapRadiusSnooping) {
            context.startAttribute("", "WapRadiusSnooping");
            try {
                context.text(DatatypeConverter.printBoolean(_WapRadiusSnooping), "WapRadiusSnooping");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Runs last, so the base type's attributes follow this type's in the output. Moving this
        // call changes only the attribute order, not which attributes appear.
        super.serializeAttributes(context);
    }

    /**
     * Declares no namespaces of its own; every attribute here uses the empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Returns the interface type, not this implementation class.
     */
    public Class getPrimaryInterface() {
        return (FilterV2Type.class);
    }

    /**
     * The grammar is deserialized once and kept in the static schemaFragment. Each call still
     * returns a new REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // Reads the optional attributes in schema order; each attribute owns a small group of states.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The outer FilterV2TypeImpl instance is the implicit owner that every eatText method
         * fills.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------------------------------------------------------");
        }

        /**
         * Lets a caller begin mid-sequence. startState replaces whatever state this(context) left;
         * for example, 75 would begin directly at the Action attribute.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object being filled.
         */
        public Object owner() {
            return (FilterV2TypeImpl.this);
        }

        /**
         * Before acting on an element start, reads every one of this type's attributes still on it
         * by walking the base states 0, 3, and so on up to 72. Each lookup either parses the
         * attribute or skips its group. A start tag carrying only Logging="true" goes 0, 3, and so
         * on to 33, parses Logging, then runs on through 36 to 75.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop reruns the switch after each continue, so one call can pass through all the
            // groups. A return, or a break out to super.enterElement, ends it.
            while (true) {
                switch (state) {
                    // Each attribute owns states b, b+1 and b+2 for b = 0, 3, and so on up to 72.
                    // State b looks the attribute up, b+1 waits for its text, and b+2 waits for
                    // its end. Caching has 0, 1 and 2, ClientProxy has 3, 4 and 5, and so on up to
                    // WapRadiusSnooping at 72, 73 and 74.
                    case  0 :
                        // getAttribute returns a negative index when the current start tag has no
                        // such attribute. The handler then skips this group without touching
                        // _Caching or has_Caching.
                        attIdx = context.getAttribute("", "Caching");
                        if (attIdx >= 0) {
                            // eatAttribute returns the attribute's text, which eatText16 parses
                            // into _Caching and its flag.
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText16($value);
                            // Jumping to 3 skips the in-attribute states 1 and 2, which are used
                            // only when the attribute arrives as separate enterAttribute, text and
                            // leaveAttribute events.
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // ClientProxy group, states 3 to 5, parsed by eatText14.
                        attIdx = context.getAttribute("", "ClientProxy");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText14($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        // ClientProxyIP group, states 6 to 8, stored raw by eatText8.
                        attIdx = context.getAttribute("", "ClientProxyIP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText8($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // DelayedBinding group, states 9 to 11, parsed by eatText23.
                        attIdx = context.getAttribute("", "DelayedBinding");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText23($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // EgressProxyIP group, states 12 to 14, stored raw by eatText21.
                        attIdx = context.getAttribute("", "EgressProxyIP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText21($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        // FirewallRedirectHash group, states 15 to 17, parsed by eatText15.
                        attIdx = context.getAttribute("", "FirewallRedirectHash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText15($value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            // eatText5 parses this value into _GoToID.
                            this.eatText5($value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        // Hash group, states 21 to 23, stored raw by eatText7.
                        attIdx = context.getAttribute("", "Hash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText7($value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        // IDSServerGroup group, states 24 to 26, parsed as an int by eatText2.
                        attIdx = context.getAttribute("", "IDSServerGroup");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        // IntrusionDetectionHash group, states 27 to 29, stored raw by eatText17.
                        attIdx = context.getAttribute("", "IntrusionDetectionHash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText17($value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        // Invert group, states 30 to 32, parsed by eatText6.
                        attIdx = context.getAttribute("", "Invert");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText6($value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        // Logging group, states 33 to 35, parsed by eatText11.
                        attIdx = context.getAttribute("", "Logging");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText11($value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        // MatchAll group, states 36 to 38, parsed by eatText19.
                        attIdx = context.getAttribute("", "MatchAll");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText19($value);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    case  39 :
                        // NATActiveFTP group, states 39 to 41, parsed by eatText9.
                        attIdx = context.getAttribute("", "NATActiveFTP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText9($value);
                            state = 42;
                            continue;
                        }
                        state = 42;
                        continue;
                    case  42 :
                        // NetworkAddressTranslation group, states 42 to 44, parsed by eatText1.
                        attIdx = context.getAttribute("", "NetworkAddressTranslation");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    case  45 :
                        // ParseAll group, states 45 to 47, parsed by eatText10.
                        attIdx = context.getAttribute("", "ParseAll");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText10($value);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    case  48 :
                        // PersistentBinding group, states 48 to 50, parsed by eatText25.
                        attIdx = context.getAttribute("", "PersistentBinding");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText25($value);
                            state = 51;
                            continue;
                        }
                        state = 51;
                        continue;
                    case  51 :
                        // RadiusWapPersistence group, states 51 to 53, parsed by eatText24.
                        attIdx = context.getAttribute("", "RadiusWapPersistence");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText24($value);
                            state = 54;
                            continue;
                        }
                        state = 54;
                        continue;
                    case  54 :
                        // RedirectionGroup group, states 54 to 56, parsed as an int by eatText18.
                        attIdx = context.getAttribute("", "RedirectionGroup");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText18($value);
                            state = 57;
                            continue;
                        }
                        state = 57;
                        continue;
                    case  57 :
                        // RedirectionPort group, states 57 to 59, parsed as an int by eatText13.
                        attIdx = context.getAttribute("", "RedirectionPort");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText13($value);
                            state = 60;
                            continue;
                        }
                        state = 60;
                        continue;
                    case  60 :
                        // URLRedirection group, states 60 to 62, parsed by eatText22.
                        attIdx = context.getAttribute("", "URLRedirection");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText22($value);
                            state = 63;
                            continue;
                        }
                        state = 63;
                        continue;
                    case  63 :
                        // Value802.1P group, states 63 to 65, parsed as an int by eatText4 into
                        // _Value8021P.
                        attIdx = context.getAttribute("", "Value802.1P");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            state = 66;
                            continue;
                        }
                        state = 66;
                        continue;
                    case  66 :
                        // ValueMatch802.1P group, states 66 to 68, parsed by eatText20.
                        attIdx = context.getAttribute("", "ValueMatch802.1P");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText20($value);
                            state = 69;
                            continue;
                        }
                        state = 69;
                        continue;
                    case  69 :
                        // WanLinkLoadBalancing group, states 69 to 71, parsed by eatText3.
                        attIdx = context.getAttribute("", "WanLinkLoadBalancing");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            state = 72;
                            continue;
                        }
                        state = 72;
                        continue;
                    case  72 :
                        // WapRadiusSnooping group, states 72 to 74, parsed by eatText12. Either
                        // way the handler reaches 75.
                        attIdx = context.getAttribute("", "WapRadiusSnooping");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText12($value);
                            state = 75;
                            continue;
                        }
                        state = 75;
                        continue;
                    case  75 :
                        // Action belongs to the base type, so it is not parsed here.
                        // consumeAttribute passes it to the context, which can make another
                        // handler current, and the element start is then re-sent to whatever
                        // handler is current.
                        attIdx = context.getAttribute("", "Action");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Returning right after the re-dispatch keeps this handler from also
                            // acting on the same event.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Without an Action attribute, the switch falls out to super.enterElement.
                        break;
                    case  76 :
                        // State 76 is reached only after the base type's handler, spawned in
                        // enterAttribute, has handed control back. The event then goes up to this
                        // handler's parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached for states with no case in this method, such as the in-attribute states
                // 1 and 2, and for state 75 without Action.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Parses NetworkAddressTranslation. WhiteSpaceProcessor.collapse trims and squeezes white
         * space first, so " true " becomes "true" and parses to true.
         * has_NetworkAddressTranslation is set only after the parse succeeds.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _NetworkAddressTranslation = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_NetworkAddressTranslation = true;
            } catch (Exception e) {
                // A parse failure is reported through handleParseConversionException. The field
                // and its flag keep whatever they held before this call.
                handleParseConversionException(e);
            }
        }

        /**
         * Parses IDSServerGroup: " 7 " collapses to "7" and becomes 7. Text that is not a valid
         * 32-bit integer, such as "2147483648", makes parseInt throw, and the catch below takes
         * over.
         */
        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                _IDSServerGroup = ((int)DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                has_IDSServerGroup = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses WanLinkLoadBalancing the same way as the other booleans, collapsing white space
         * before parseBoolean.
         */
        private void eatText3(final String $value)
            throws SAXException
        {
            try {
                _WanLinkLoadBalancing = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_WanLinkLoadBalancing = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the Value802.1P attribute into _Value8021P. For example, "3" gives 3 and sets
         * has_Value8021P.
         */
        private void eatText4(final String $value)
            throws SAXException
        {
            try {
                _Value8021P = ((int)DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                has_Value8021P = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses an int into _GoToID. The flag follows only a successful parse, so a failed text
         * leaves has_GoToID as it was.
         */
        private void eatText5(final String $value)
            throws SAXException
        {
            try {
                _GoToID = ((int)DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                has_GoToID = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses Invert; "false" stores false but still sets has_Invert, so the attribute is
         * written back as Invert="false".
         */
        private void eatText6(final String $value)
            throws SAXException
        {
            try {
                _Invert = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_Invert = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Unlike the typed fields, the raw text is stored with no collapsing, so " abc " keeps its
         * spaces. Presence is tracked only by _Hash being non-null.
         */
        private void eatText7(final String $value)
            throws SAXException
        {
            try {
                _Hash = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores ClientProxyIP verbatim, leading and trailing spaces included.
         */
        private void eatText8(final String $value)
            throws SAXException
        {
            try {
                _ClientProxyIP = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses NATActiveFTP after collapsing white space.
         */
        private void eatText9(final String $value)
            throws SAXException
        {
            try {
                _NATActiveFTP = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_NATActiveFTP = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses ParseAll; the flag is set in the same try block, right after the assignment.
         */
        private void eatText10(final String $value)
            throws SAXException
        {
            try {
                _ParseAll = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_ParseAll = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses Logging, reached from state 33 when read from the start tag or from state 34 when
         * the text arrives as its own event.
         */
        private void eatText11(final String $value)
            throws SAXException
        {
            try {
                _Logging = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_Logging = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses WapRadiusSnooping, the last group before Action.
         */
        private void eatText12(final String $value)
            throws SAXException
        {
            try {
                _WapRadiusSnooping = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_WapRadiusSnooping = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses RedirectionPort as an int; "8080" gives 8080. Nothing here checks that the number
         * fits a port range.
         */
        private void eatText13(final String $value)
            throws SAXException
        {
            try {
                _RedirectionPort = ((int)DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                has_RedirectionPort = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses ClientProxy after collapsing white space.
         */
        private void eatText14(final String $value)
            throws SAXException
        {
            try {
                _ClientProxy = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_ClientProxy = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses FirewallRedirectHash after collapsing white space.
         */
        private void eatText15(final String $value)
            throws SAXException
        {
            try {
                _FirewallRedirectHash = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_FirewallRedirectHash = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses Caching, the first group; called from state 0 on start-tag lookup or from state 1
         * on a text event.
         */
        private void eatText16(final String $value)
            throws SAXException
        {
            try {
                _Caching = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_Caching = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores IntrusionDetectionHash verbatim, with no flag; non-null marks it present.
         */
        private void eatText17(final String $value)
            throws SAXException
        {
            try {
                _IntrusionDetectionHash = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses RedirectionGroup as an int after collapsing white space.
         */
        private void eatText18(final String $value)
            throws SAXException
        {
            try {
                _RedirectionGroup = ((int)DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                has_RedirectionGroup = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses MatchAll after collapsing white space.
         */
        private void eatText19(final String $value)
            throws SAXException
        {
            try {
                _MatchAll = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_MatchAll = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the ValueMatch802.1P attribute into _ValueMatch8021P.
         */
        private void eatText20(final String $value)
            throws SAXException
        {
            try {
                _ValueMatch8021P = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_ValueMatch8021P = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores EgressProxyIP verbatim.
         */
        private void eatText21(final String $value)
            throws SAXException
        {
            try {
                _EgressProxyIP = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses URLRedirection after collapsing white space.
         */
        private void eatText22(final String $value)
            throws SAXException
        {
            try {
                _URLRedirection = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_URLRedirection = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses DelayedBinding after collapsing white space.
         */
        private void eatText23(final String $value)
            throws SAXException
        {
            try {
                _DelayedBinding = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_DelayedBinding = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses RadiusWapPersistence after collapsing white space.
         */
        private void eatText24(final String $value)
            throws SAXException
        {
            try {
                _RadiusWapPersistence = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_RadiusWapPersistence = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses PersistentBinding after collapsing white space.
         */
        private void eatText25(final String $value)
            throws SAXException
        {
            try {
                _PersistentBinding = ((boolean)DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                has_PersistentBinding = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same start-tag pass as enterElement, so attributes are still read if an end tag
         * is the first event a fresh handler sees. The end tag then goes to the current handler
         * via Action, to the parent at 76, or to super otherwise.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The lookup chain matches enterElement case for case, so both methods
                        // leave the handler in the same state for the same attributes.
                        attIdx = context.getAttribute("", "Caching");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText16($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // Reaching 3 here means Caching was either parsed or absent.
                        attIdx = context.getAttribute("", "ClientProxy");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText14($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "ClientProxyIP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText8($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "DelayedBinding");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText23($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "EgressProxyIP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText21($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "FirewallRedirectHash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText15($value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        // This lookup feeds eatText5 and then moves on to the Hash group at 21.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText5($value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "Hash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText7($value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "IDSServerGroup");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "IntrusionDetectionHash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText17($value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "Invert");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText6($value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "Logging");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText11($value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        attIdx = context.getAttribute("", "MatchAll");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText19($value);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    case  39 :
                        attIdx = context.getAttribute("", "NATActiveFTP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText9($value);
                            state = 42;
                            continue;
                        }
                        state = 42;
                        continue;
                    case  42 :
                        // Same NetworkAddressTranslation group, 42 to 44, as in enterElement.
                        attIdx = context.getAttribute("", "NetworkAddressTranslation");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    case  45 :
                        attIdx = context.getAttribute("", "ParseAll");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText10($value);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    case  48 :
                        attIdx = context.getAttribute("", "PersistentBinding");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText25($value);
                            state = 51;
                            continue;
                        }
                        state = 51;
                        continue;
                    case  51 :
                        attIdx = context.getAttribute("", "RadiusWapPersistence");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText24($value);
                            state = 54;
                            continue;
                        }
                        state = 54;
                        continue;
                    case  54 :
                        attIdx = context.getAttribute("", "RedirectionGroup");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText18($value);
                            state = 57;
                            continue;
                        }
                        state = 57;
                        continue;
                    case  57 :
                        attIdx = context.getAttribute("", "RedirectionPort");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText13($value);
                            state = 60;
                            continue;
                        }
                        state = 60;
                        continue;
                    case  60 :
                        attIdx = context.getAttribute("", "URLRedirection");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText22($value);
                            state = 63;
                            continue;
                        }
                        state = 63;
                        continue;
                    case  63 :
                        attIdx = context.getAttribute("", "Value802.1P");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            state = 66;
                            continue;
                        }
                        state = 66;
                        continue;
                    case  66 :
                        attIdx = context.getAttribute("", "ValueMatch802.1P");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText20($value);
                            state = 69;
                            continue;
                        }
                        state = 69;
                        continue;
                    case  69 :
                        attIdx = context.getAttribute("", "WanLinkLoadBalancing");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            state = 72;
                            continue;
                        }
                        state = 72;
                        continue;
                    case  72 :
                        // The last lookup before the Action handover.
                        attIdx = context.getAttribute("", "WapRadiusSnooping");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText12($value);
                            state = 75;
                            continue;
                        }
                        state = 75;
                        continue;
                    case  75 :
                        // As in enterElement, a present Action is handed to the context, and the
                        // end tag is re-sent to whichever handler is then current.
                        attIdx = context.getAttribute("", "Action");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // No Action means the end tag goes to super.leaveElement below.
                        break;
                    case  76 :
                        // After the base handler returned control at 76, the end tag goes up to
                        // the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Also reached for after-text states such as 2 or 5, where an end tag cannot be
                // handled here.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of being pulled from the start
         * tag. From the current group it moves forward until the event's name matches, then stops
         * in that group's in-attribute state to wait for text. For example, from state 0 an
         * enterAttribute for Invert passes 3 through 27 and stops at 31.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // == compares String references. A match needs the passed names to be the
                        // same objects as these literals, which holds for interned strings because
                        // the language interns literals.
                        if (("Caching" == ___local)&&("" == ___uri)) {
                            // State 1 waits for the Caching text in handleText.
                            state = 1;
                            return ;
                        }
                        // A non-matching name means Caching is skipped. Because states only move
                        // forward, an attribute event arriving after its place in the sequence can
                        // no longer match its group.
                        state = 3;
                        continue;
                    case  3 :
                        // Match moves to 4, where handleText hands the text to eatText14.
                        if (("ClientProxy" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        // Match moves to 7; the text goes to eatText8 unparsed.
                        if (("ClientProxyIP" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("DelayedBinding" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("EgressProxyIP" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("FirewallRedirectHash" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        // Match moves to 19, where handleText calls eatText5.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        // Match moves to 22; the Hash text is stored raw.
                        if (("Hash" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        if (("IDSServerGroup" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        if (("IntrusionDetectionHash" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        // Match moves to 31, as in the Invert example.
                        if (("Invert" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        if (("Logging" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        if (("MatchAll" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        state = 39;
                        continue;
                    case  39 :
                        if (("NATActiveFTP" == ___local)&&("" == ___uri)) {
                            state = 40;
                            return ;
                        }
                        state = 42;
                        continue;
                    case  42 :
                        // Match moves to 43, where handleText calls eatText1.
                        if (("NetworkAddressTranslation" == ___local)&&("" == ___uri)) {
                            state = 43;
                            return ;
                        }
                        state = 45;
                        continue;
                    case  45 :
                        if (("ParseAll" == ___local)&&("" == ___uri)) {
                            state = 46;
                            return ;
                        }
                        state = 48;
                        continue;
                    case  48 :
                        if (("PersistentBinding" == ___local)&&("" == ___uri)) {
                            state = 49;
                            return ;
                        }
                        state = 51;
                        continue;
                    case  51 :
                        if (("RadiusWapPersistence" == ___local)&&("" == ___uri)) {
                            state = 52;
                            return ;
                        }
                        state = 54;
                        continue;
                    case  54 :
                        if (("RedirectionGroup" == ___local)&&("" == ___uri)) {
                            state = 55;
                            return ;
                        }
                        state = 57;
                        continue;
                    case  57 :
                        if (("RedirectionPort" == ___local)&&("" == ___uri)) {
                            state = 58;
                            return ;
                        }
                        state = 60;
                        continue;
                    case  60 :
                        if (("URLRedirection" == ___local)&&("" == ___uri)) {
                            state = 61;
                            return ;
                        }
                        state = 63;
                        continue;
                    case  63 :
                        // Matches the dotted name Value802.1P and moves to 64.
                        if (("Value802.1P" == ___local)&&("" == ___uri)) {
                            state = 64;
                            return ;
                        }
                        state = 66;
                        continue;
                    case  66 :
                        // Matches the dotted name ValueMatch802.1P and moves to 67.
                        if (("ValueMatch802.1P" == ___local)&&("" == ___uri)) {
                            state = 67;
                            return ;
                        }
                        state = 69;
                        continue;
                    case  69 :
                        if (("WanLinkLoadBalancing" == ___local)&&("" == ___uri)) {
                            state = 70;
                            return ;
                        }
                        state = 72;
                        continue;
                    case  72 :
                        // Match moves to 73; otherwise the handler reaches the Action check at 75.
                        if (("WapRadiusSnooping" == ___local)&&("" == ___uri)) {
                            state = 73;
                            return ;
                        }
                        state = 75;
                        continue;
                    case  75 :
                        if (("Action" == ___local)&&("" == ___uri)) {
                            // The cast makes the qualified new pick BaseFilterTypeImpl's own inner
                            // Unmarshaller rather than this subclass's, because Java chooses an
                            // inner class from the static type of the outer expression. The
                            // spawned handler takes over from Action on, with 76 as the state this
                            // handler resumes in.
                            spawnHandlerFromEnterAttribute(((((BaseFilterTypeImpl) FilterV2TypeImpl.this) . new Unmarshaller(context))), 76, ___uri, ___local, ___qname);
                            return ;
                        }
                        // Any other attribute at 75 falls to super.enterAttribute.
                        break;
                    case  76 :
                        // Once the base handler has finished, a further attribute event goes back
                        // to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes an attribute that was opened through enterAttribute. In each group's after-text
         * state (2, 5, and so on up to 74), a matching name moves on to the next group. Base
         * states first run the same start-tag pass as enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Caching");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText16($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // State 2 is reached only after handleText parsed the Caching text in state 1.
                    // Leaving Caching now advances to the ClientProxy group at 3.
                    case  2 :
                        if (("Caching" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        // A different name in state 2 breaks to super.leaveAttribute, since this
                        // handler expected the end of Caching.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ClientProxy");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText14($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // End of ClientProxy, after its text was parsed at 4.
                    case  5 :
                        if (("ClientProxy" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "ClientProxyIP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText8($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // End of ClientProxyIP; moves on to DelayedBinding at 9.
                    case  8 :
                        if (("ClientProxyIP" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "DelayedBinding");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText23($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // End of DelayedBinding; moves to 12.
                    case  11 :
                        if (("DelayedBinding" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "EgressProxyIP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText21($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    // End of EgressProxyIP; moves to 15.
                    case  14 :
                        if (("EgressProxyIP" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "FirewallRedirectHash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText15($value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    // End of FirewallRedirectHash; moves to 18.
                    case  17 :
                        if (("FirewallRedirectHash" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText5($value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    // Closes the group whose text went to eatText5, then moves to the Hash group
                    // at 21.
                    case  20 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "Hash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText7($value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    // End of Hash; moves to 24.
                    case  23 :
                        if (("Hash" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "IDSServerGroup");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    // End of IDSServerGroup; moves to 27.
                    case  26 :
                        if (("IDSServerGroup" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "IntrusionDetectionHash");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText17($value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    // End of IntrusionDetectionHash; moves to 30.
                    case  29 :
                        if (("IntrusionDetectionHash" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "Invert");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText6($value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    // End of Invert, completing the Invert example: 31 on text, 32 after text, 33
                    // on leave.
                    case  32 :
                        if (("Invert" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "Logging");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText11($value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    // End of Logging; moves to 36.
                    case  35 :
                        if (("Logging" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        }
                        break;
                    case  36 :
                        attIdx = context.getAttribute("", "MatchAll");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText19($value);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    // End of MatchAll; moves to 39.
                    case  38 :
                        if (("MatchAll" == ___local)&&("" == ___uri)) {
                            state = 39;
                            return ;
                        }
                        break;
                    case  39 :
                        attIdx = context.getAttribute("", "NATActiveFTP");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText9($value);
                            state = 42;
                            continue;
                        }
                        state = 42;
                        continue;
                    // End of NATActiveFTP; moves to 42.
                    case  41 :
                        if (("NATActiveFTP" == ___local)&&("" == ___uri)) {
                            state = 42;
                            return ;
                        }
                        break;
                    case  42 :
                        attIdx = context.getAttribute("", "NetworkAddressTranslation");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    // End of NetworkAddressTranslation; moves to 45.
                    case  44 :
                        if (("NetworkAddressTranslation" == ___local)&&("" == ___uri)) {
                            state = 45;
                            return ;
                        }
                        break;
                    case  45 :
                        attIdx = context.getAttribute("", "ParseAll");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText10($value);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    // End of ParseAll; moves to 48.
                    case  47 :
                        if (("ParseAll" == ___local)&&("" == ___uri)) {
                            state = 48;
                            return ;
                        }
                        break;
                    case  48 :
                        attIdx = context.getAttribute("", "PersistentBinding");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText25($value);
                            state = 51;
                            continue;
                        }
                        state = 51;
                        continue;
                    // End of PersistentBinding; moves to 51.
                    case  50 :
                        if (("PersistentBinding" == ___local)&&("" == ___uri)) {
                            state = 51;
                            return ;
                        }
                        break;
                    case  51 :
                        attIdx = context.getAttribute("", "RadiusWapPersistence");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText24($value);
                            state = 54;
                            continue;
                        }
                        state = 54;
                        continue;
                    // End of RadiusWapPersistence; moves to 54.
                    case  53 :
                        if (("RadiusWapPersistence" == ___local)&&("" == ___uri)) {
                            state = 54;
                            return ;
                        }
                        break;
                    case  54 :
                        attIdx = context.getAttribute("", "RedirectionGroup");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText18($value);
                            state = 57;
                            continue;
                        }
                        state = 57;
                        continue;
                    // End of RedirectionGroup; moves to 57.
                    case  56 :
                        if (("RedirectionGroup" == ___local)&&("" == ___uri)) {
                            state = 57;
                            return ;
                        }
                        break;
                    case  57 :
                        attIdx = context.getAttribute("", "RedirectionPort");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText13($value);
                            state = 60;
                            continue;
                        }
                        state = 60;
                        continue;
                    // End of RedirectionPort; moves to 60.
                    case  59 :
                        if (("RedirectionPort" == ___local)&&("" == ___uri)) {
                            state = 60;
                            return ;
                        }
                        break;
                    case  60 :
                        attIdx = context.getAttribute("", "URLRedirection");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText22($value);
                            state = 63;
                            continue;
                        }
                        state = 63;
                        continue;
                    // End of URLRedirection; moves to 63.
                    case  62 :
                        if (("URLRedirection" == ___local)&&("" == ___uri)) {
                            state = 63;
                            return ;
                        }
                        break;
                    case  63 :
                        attIdx = context.getAttribute("", "Value802.1P");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            state = 66;
                            continue;
                        }
                        state = 66;
                        continue;
                    // End of Value802.1P; moves to 66.
                    case  65 :
                        if (("Value802.1P" == ___local)&&("" == ___uri)) {
                            state = 66;
                            return ;
                        }
                        break;
                    case  66 :
                        attIdx = context.getAttribute("", "ValueMatch802.1P");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText20($value);
                            state = 69;
                            continue;
                        }
                        state = 69;
                        continue;
                    // End of ValueMatch802.1P; moves to 69.
                    case  68 :
                        if (("ValueMatch802.1P" == ___local)&&("" == ___uri)) {
                            state = 69;
                            return ;
                        }
                        break;
                    case  69 :
                        attIdx = context.getAttribute("", "WanLinkLoadBalancing");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            state = 72;
                            continue;
                        }
                        state = 72;
                        continue;
                    // End of WanLinkLoadBalancing; moves to 72.
                    case  71 :
                        if (("WanLinkLoadBalancing" == ___local)&&("" == ___uri)) {
                            state = 72;
                            return ;
                        }
                        break;
                    case  72 :
                        attIdx = context.getAttribute("", "WapRadiusSnooping");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText12($value);
                            state = 75;
                            continue;
                        }
                        state = 75;
                        continue;
                    // End of WapRadiusSnooping; moves to the Action check at 75.
                    case  74 :
                        if (("WapRadiusSnooping" == ___local)&&("" == ___uri)) {
                            state = 75;
                            return ;
                        }
                        break;
                    case  75 :
                        attIdx = context.getAttribute("", "Action");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // A present Action is handed to the context, and the leave event is
                            // re-sent to whichever handler is then current.
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  76 :
                        // Back at 76 after the base handler finished, so the event goes up to the
                        // parent.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // Reached for in-attribute states such as 1, where the text has not arrived yet,
                // and for mismatched names in after-text states.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Delivers attribute text. In an in-attribute state (1, 4, and so on up to 73) it parses
         * the value with that group's eatText method and moves to the after-text state, where
         * leaveAttribute expects the closing event. Base states first run the usual start-tag
         * pass.
         */
        public void handleText(final String value)
            throws SAXException
        {
            // Any RuntimeException raised inside the loop is routed to
            // handleUnexpectedTextException together with the text being handled.
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Caching");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText16($value);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text for Caching comes with the event itself, so getAttribute is not
                        // used. eatText16 parses it and state 2 then waits for leaveAttribute.
                        case  1 :
                            this.eatText16(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "ClientProxy");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText14($value);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        // Text for ClientProxy; eatText14 parses it, then state 5.
                        case  4 :
                            this.eatText14(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "ClientProxyIP");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText8($value);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        // ClientProxyIP text is stored raw by eatText8, then state 8.
                        case  7 :
                            this.eatText8(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "DelayedBinding");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText23($value);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        // DelayedBinding text goes to eatText23, then state 11.
                        case  10 :
                            this.eatText23(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "EgressProxyIP");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText21($value);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        // EgressProxyIP text is stored raw, then state 14.
                        case  13 :
                            this.eatText21(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "FirewallRedirectHash");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText15($value);
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        // FirewallRedirectHash text goes to eatText15, then state 17.
                        case  16 :
                            this.eatText15(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText5($value);
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        // The text for this group is parsed into _GoToID, then state 20.
                        case  19 :
                            this.eatText5(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "Hash");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText7($value);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        // Hash text is stored raw, then state 23.
                        case  22 :
                            this.eatText7(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "IDSServerGroup");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText2($value);
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        // IDSServerGroup text is parsed as an int, then state 26.
                        case  25 :
                            this.eatText2(value);
                            state = 26;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "IntrusionDetectionHash");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText17($value);
                                state = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        // IntrusionDetectionHash text is stored raw, then state 29.
                        case  28 :
                            this.eatText17(value);
                            state = 29;
                            return ;
                        case  30 :
                            attIdx = context.getAttribute("", "Invert");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText6($value);
                                state = 33;
                                continue;
                            }
                            state = 33;
                            continue;
                        // Invert text is parsed, then state 32.
                        case  31 :
                            this.eatText6(value);
                            state = 32;
                            return ;
                        case  33 :
                            attIdx = context.getAttribute("", "Logging");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText11($value);
                                state = 36;
                                continue;
                            }
                            state = 36;
                            continue;
                        // Logging text is parsed, then state 35.
                        case  34 :
                            this.eatText11(value);
                            state = 35;
                            return ;
                        case  36 :
                            attIdx = context.getAttribute("", "MatchAll");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText19($value);
                                state = 39;
                                continue;
                            }
                            state = 39;
                            continue;
                        // MatchAll text is parsed, then state 38.
                        case  37 :
                            this.eatText19(value);
                            state = 38;
                            return ;
                        case  39 :
                            attIdx = context.getAttribute("", "NATActiveFTP");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText9($value);
                                state = 42;
                                continue;
                            }
                            state = 42;
                            continue;
                        // NATActiveFTP text is parsed, then state 41.
                        case  40 :
                            this.eatText9(value);
                            state = 41;
                            return ;
                        case  42 :
                            attIdx = context.getAttribute("", "NetworkAddressTranslation");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText1($value);
                                state = 45;
                                continue;
                            }
                            state = 45;
                            continue;
                        // NetworkAddressTranslation text is parsed, then state 44.
                        case  43 :
                            this.eatText1(value);
                            state = 44;
                            return ;
                        case  45 :
                            attIdx = context.getAttribute("", "ParseAll");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText10($value);
                                state = 48;
                                continue;
                            }
                            state = 48;
                            continue;
                        // ParseAll text is parsed, then state 47.
                        case  46 :
                            this.eatText10(value);
                            state = 47;
                            return ;
                        case  48 :
                            attIdx = context.getAttribute("", "PersistentBinding");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText25($value);
                                state = 51;
                                continue;
                            }
                            state = 51;
                            continue;
                        // PersistentBinding text is parsed, then state 50.
                        case  49 :
                            this.eatText25(value);
                            state = 50;
                            return ;
                        case  51 :
                            attIdx = context.getAttribute("", "RadiusWapPersistence");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText24($value);
                                state = 54;
                                continue;
                            }
                            state = 54;
                            continue;
                        // RadiusWapPersistence text is parsed, then state 53.
                        case  52 :
                            this.eatText24(value);
                            state = 53;
                            return ;
                        case  54 :
                            attIdx = context.getAttribute("", "RedirectionGroup");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText18($value);
                                state = 57;
                                continue;
                            }
                            state = 57;
                            continue;
                        // RedirectionGroup text is parsed as an int, then state 56.
                        case  55 :
                            this.eatText18(value);
                            state = 56;
                            return ;
                        case  57 :
                            attIdx = context.getAttribute("", "RedirectionPort");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText13($value);
                                state = 60;
                                continue;
                            }
                            state = 60;
                            continue;
                        // RedirectionPort text is parsed as an int, then state 59.
                        case  58 :
                            this.eatText13(value);
                            state = 59;
                            return ;
                        case  60 :
                            attIdx = context.getAttribute("", "URLRedirection");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText22($value);
                                state = 63;
                                continue;
                            }
                            state = 63;
                            continue;
                        // URLRedirection text is parsed, then state 62.
                        case  61 :
                            this.eatText22(value);
                            state = 62;
                            return ;
                        case  63 :
                            attIdx = context.getAttribute("", "Value802.1P");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText4($value);
                                state = 66;
                                continue;
                            }
                            state = 66;
                            continue;
                        // Value802.1P text is parsed as an int into _Value8021P, then state 65.
                        case  64 :
                            this.eatText4(value);
                            state = 65;
                            return ;
                        case  66 :
                            attIdx = context.getAttribute("", "ValueMatch802.1P");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText20($value);
                                state = 69;
                                continue;
                            }
                            state = 69;
                            continue;
                        // ValueMatch802.1P text is parsed, then state 68.
                        case  67 :
                            this.eatText20(value);
                            state = 68;
                            return ;
                        case  69 :
                            attIdx = context.getAttribute("", "WanLinkLoadBalancing");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText3($value);
                                state = 72;
                                continue;
                            }
                            state = 72;
                            continue;
                        // WanLinkLoadBalancing text is parsed, then state 71.
                        case  70 :
                            this.eatText3(value);
                            state = 71;
                            return ;
                        case  72 :
                            attIdx = context.getAttribute("", "WapRadiusSnooping");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText12($value);
                                state = 75;
                                continue;
                            }
                            state = 75;
                            continue;
                        // WapRadiusSnooping text is parsed, then state 74.
                        case  73 :
                            this.eatText12(value);
                            state = 74;
                            return ;
                        case  75 :
                            attIdx = context.getAttribute("", "Action");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // Text reaching state 75 while an Action attribute is present is
                                // forwarded to whichever handler is current after
                                // consumeAttribute.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Without Action, this break and the one after the switch end the
                            // method with no call to super, so the text is dropped. Other states
                            // without a case here, such as 2 or 5, end the same way.
                            break;
                        case  76 :
                            // After the base handler returned control, the text goes up to the
                            // parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
