/*
 * Holds one policy's nine XML attributes (five strings and four ints) and moves them between XML
 * and Java through the surrounding runtime's unmarshalling, serialization and validation
 * interfaces. Reading is driven by the inner Unmarshaller, a state machine that takes the
 * attributes in a fixed order: BufferLimit, Description, HardLimit, Index, OverLimit,
 * ReserveLimit, SoftLimit, UnderLimit, UserLimit. Its eatText methods write the parsed values
 * straight into this object's fields. Writing goes through serializeAttributes in that same order;
 * no child content or namespace declarations are produced. Each int field is paired with a has_
 * flag, and that flag decides both whether the value is written out and whether its getter falls
 * back to a default.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PolicyTypeImpl implements PolicyType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raw UserLimit text; null means the attribute is absent, and serializeAttributes then leaves
     * it out.
     */
    protected String _UserLimit;
    /**
     * Set by setIndex or by a successful parse of the Index attribute. An int cannot be null, so
     * this flag is the only record that Index was given, and it gates serialization. Nothing in
     * this class clears it again.
     */
    protected boolean has_Index;
    /**
     * Unlike the other three int getters, getIndex has no default branch, so an unset Index reads
     * as Java's 0.
     */
    protected int _Index;
    /**
     * Null means no Description; serializeAttributes skips the attribute in that case.
     */
    protected String _Description;
    /**
     * Decides whether getUnderLimit returns the stored value or its default of 0, and whether
     * UnderLimit is serialized.
     */
    protected boolean has_UnderLimit;
    protected int _UnderLimit;
    /**
     * serializeAttributes writes ReserveLimit without checking this field, and the unmarshaller
     * has no path that skips it.
     */
    protected String _ReserveLimit;
    /**
     * Gates both OverLimit serialization and the default in getOverLimit.
     */
    protected boolean has_OverLimit;
    protected int _OverLimit;
    /**
     * Like ReserveLimit and HardLimit, SoftLimit is written unconditionally and cannot be skipped
     * while unmarshalling.
     */
    protected String _SoftLimit;
    /**
     * Until this is set, getBufferLimit reports 16320 and serializeAttributes omits BufferLimit.
     */
    protected boolean has_BufferLimit;
    protected int _BufferLimit;
    /**
     * Third of the attributes written without a presence check.
     */
    protected String _HardLimit;
    /**
     * Resolved once in the static initializer to the Class object of JAXBVersion in this package.
     */
    public static final Class version;
    /**
     * Filled by the first call to createRawValidator and then shared by every instance of this
     * class.
     */
    private static Grammar schemaFragment;
    /**
     * Gives the same lazily cached PolicyType lookup as getPrimaryInterface; both read and fill
     * policyTypeClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return policyTypeClass == null ? (policyTypeClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType")) : policyTypeClass;
    }

    /**
     * All has_ flags start false, so a new object reports defaults from its int getters and
     * serializes only the three unconditional attributes.
     */
    public PolicyTypeImpl()
    {
    }

    public String getUserLimit()
    {
        return _UserLimit;
    }

    /**
     * Has no presence flag; passing null is how the attribute is removed from output.
     */
    public void setUserLimit(String value)
    {
        _UserLimit = value;
    }

    public int getIndex()
    {
        return _Index;
    }

    /**
     * Setting any value, even 0, marks Index as present, so it will be serialized from then on.
     */
    public void setIndex(int value)
    {
        _Index = value;
        has_Index = true;
    }

    public String getDescription()
    {
        return _Description;
    }

    /**
     * Null clears the Description, so serializeAttributes omits it.
     */
    public void setDescription(String value)
    {
        _Description = value;
    }

    /**
     * When unset, the getter parses the literal "0" through DatatypeConverter; installHook hands
     * its argument back after making sure a converter is installed. An unset object returns 0, and
     * after setUnderLimit(5) it returns 5.
     */
    public int getUnderLimit()
    {
        if(!has_UnderLimit)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        else
            return _UnderLimit;
    }

    /**
     * Marks the value as present; there is no call that returns it to the default-reporting state.
     */
    public void setUnderLimit(int value)
    {
        _UnderLimit = value;
        has_UnderLimit = true;
    }

    public String getReserveLimit()
    {
        return _ReserveLimit;
    }

    public void setReserveLimit(String value)
    {
        _ReserveLimit = value;
    }

    /**
     * Same default scheme as getUnderLimit: 0 until a value is set or parsed, then the stored
     * value.
     */
    public int getOverLimit()
    {
        if(!has_OverLimit)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        else
            return _OverLimit;
    }

    /**
     * Setting OverLimit also makes serializeAttributes emit it.
     */
    public void setOverLimit(int value)
    {
        _OverLimit = value;
        has_OverLimit = true;
    }

    public String getSoftLimit()
    {
        return _SoftLimit;
    }

    public void setSoftLimit(String value)
    {
        _SoftLimit = value;
    }

    /**
     * Default path parses "16320", so a fresh object returns 16320. After setBufferLimit(100) it
     * returns 100, and after that BufferLimit is also serialized.
     */
    public int getBufferLimit()
    {
        if(!has_BufferLimit)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("16320"));
        else
            return _BufferLimit;
    }

    public void setBufferLimit(int value)
    {
        _BufferLimit = value;
        has_BufferLimit = true;
    }

    public String getHardLimit()
    {
        return _HardLimit;
    }

    public void setHardLimit(String value)
    {
        _HardLimit = value;
    }

    /**
     * Each call builds a fresh handler bound to this object. The handler writes into this object's
     * fields directly, so the values end up here rather than in a separate result.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Produces nothing, because this type's data lives entirely in attributes and has no child
     * elements or text.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the attributes alphabetically, matching the unmarshaller's state order. Optional ints
     * are written only when their has_ flag is set, and optional strings only when non-null.
     * HardLimit, ReserveLimit and SoftLimit are always started whatever their fields hold. For
     * example, a fresh object with only the three string limits set emits HardLimit, ReserveLimit
     * and SoftLimit, and nothing else.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The flag, not the value, decides: a BufferLimit explicitly set to 16320 is written, but
        // the unset default of 16320 is not.
        if(has_BufferLimit)
        {
            context.startAttribute("", "BufferLimit");
            try
            {
                // printInt renders the int as decimal text, e.g. 16320 becomes "16320".
                context.text(DatatypeConverter.printInt(_BufferLimit), "BufferLimit");
            }
            catch(Exception e)
            {
                // A conversion failure is reported through the runtime's print handler, and
                // execution continues to endAttribute so the started attribute is still closed.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Description != null)
        {
            context.startAttribute("", "Description");
            try
            {
                context.text(_Description, "Description");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // No presence check here; this mirrors the unmarshaller, where HardLimit has no skip path.
        context.startAttribute("", "HardLimit");
        try
        {
            context.text(_HardLimit, "HardLimit");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Index only appears once setIndex or parsing has marked it present.
        if(has_Index)
        {
            context.startAttribute("", "Index");
            try
            {
                context.text(DatatypeConverter.printInt(_Index), "Index");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(has_OverLimit)
        {
            context.startAttribute("", "OverLimit");
            try
            {
                context.text(DatatypeConverter.printInt(_OverLimit), "OverLimit");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // ReserveLimit is started unconditionally, like HardLimit and SoftLimit.
        context.startAttribute("", "ReserveLimit");
        try
        {
            context.text(_ReserveLimit, "ReserveLimit");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "SoftLimit");
        try
        {
            context.text(_SoftLimit, "SoftLimit");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // UnderLimit is emitted only if it was explicitly set or parsed, never from its default of
        // 0.
        if(has_UnderLimit)
        {
            context.startAttribute("", "UnderLimit");
            try
            {
                context.text(DatatypeConverter.printInt(_UnderLimit), "UnderLimit");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Last in alphabetical order, matching state 24 of the unmarshaller.
        if(_UserLimit != null)
        {
            context.startAttribute("", "UserLimit");
            try
            {
                context.text(_UserLimit, "UserLimit");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty because every attribute here is unqualified, in the empty namespace, so no namespace
     * URI needs declaring.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * The first call resolves PolicyType by reflection and caches it in policyTypeClass; later
     * calls return the cached Class.
     */
    public Class getPrimaryInterface()
    {
        return policyTypeClass == null ? (policyTypeClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType")) : policyTypeClass;
    }

    /**
     * Deserializes the schema fragment only once into the static cache, but wraps it in a new
     * REDocumentDeclaration on every call, so each validator gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries the same
     * message. Callers, including the static initializer and getters, therefore need no throws
     * clause, and a missing class fails as an Error.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache for the JAXBVersion Class; it is read and filled only by the static initializer.
     */
    static Class jaxbVersionClass;
    /**
     * Shared cache behind getPrimaryInterface and PRIMARY_INTERFACE_CLASS; it stays null until one
     * of them is first called.
     */
    static Class policyTypeClass;
    /**
     * Runs when the class loads. jaxbVersionClass is still null here, so the lookup always
     * happens, and a missing class aborts initialization with NoClassDefFoundError.
     */
    static 
    {
        version = jaxbVersionClass == null ? (jaxbVersionClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion")) : jaxbVersionClass;
    }

    // State machine over the attributes in alphabetical order; optional ones may be skipped.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Tells the runtime which object this handler is filling: the enclosing PolicyTypeImpl.
         */
        public Object owner()
        {
            return PolicyTypeImpl.this;
        }

        /**
         * Called when a child element starts. Attributes not yet taken through attribute events
         * are pulled from the context's attribute list in state order. Once state 27 is reached,
         * the event goes back to the parent handler. For an element carrying only HardLimit,
         * ReserveLimit and SoftLimit, the path is 0, 3, 6 (takes HardLimit), 9, 12, 15 (takes
         * ReserveLimit), 18 (takes SoftLimit), 21, 24, 27, then revert.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // Start state. Each base state is a multiple of 3 and handles one attribute; n+1
                // means waiting for its text, and n+2 means waiting for its end.
                case 0:
                    {
                        // A non-negative index means the attribute is present. eatAttribute then
                        // consumes it, so the later attribute-event paths will not see it again.
                        int attIdx = context.getAttribute("", "BufferLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        // BufferLimit is optional, so an absent one just advances to Description
                        // and loops again.
                        state = 3;
                        continue;
                    }

                // ReserveLimit is required here. If it is missing, the break leaves the switch and
                // hands the event to the base class's enterElement instead of advancing.
                case 15:
                    {
                        int attIdx = context.getAttribute("", "ReserveLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                            continue;
                        }
                        break;
                    }

                // UserLimit is the last attribute. Present or not, the state moves to 27 so the
                // loop can return control to the parent.
                case 24:
                    {
                        int attIdx = context.getAttribute("", "UserLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    }

                // Optional UnderLimit; if present, eatText2 parses it as an int.
                case 21:
                    {
                        int attIdx = context.getAttribute("", "UnderLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    }

                // Optional OverLimit, parsed by eatText6.
                case 12:
                    {
                        int attIdx = context.getAttribute("", "OverLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    }

                // Optional Description, stored verbatim by eatText4.
                case 3:
                    {
                        int attIdx = context.getAttribute("", "Description");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }

                // Every attribute has been handled, so this element start belongs to whatever
                // handler was active before this one.
                case 27:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                // HardLimit has no skip path; without it the event falls through to the base
                // class.
                case 6:
                    {
                        int attIdx = context.getAttribute("", "HardLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }

                // Optional Index, parsed by eatText7, which also sets has_Index.
                case 9:
                    {
                        int attIdx = context.getAttribute("", "Index");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    }

                // SoftLimit is required, like HardLimit and ReserveLimit; a missing one breaks out
                // to the base class.
                case 18:
                    {
                        int attIdx = context.getAttribute("", "SoftLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 21;
                            continue;
                        }
                        break;
                    }

                // The in-attribute states (1, 2, 4, 5 and so on) do not expect an element start,
                // so they fall through to the base class as well.
                default:
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Parses BufferLimit after collapsing whitespace, so " 16320 " becomes 16320. The flag is
         * set only after parseInt succeeds, so a malformed value leaves has_BufferLimit as it was
         * and goes to the conversion-error handler.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._BufferLimit = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                PolicyTypeImpl.this.has_BufferLimit = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses UnderLimit with the same collapse-then-parseInt rule. has_UnderLimit becomes true
         * only on success.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._UnderLimit = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                PolicyTypeImpl.this.has_UnderLimit = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * UserLimit is stored as given, with no whitespace collapsing, so " a " keeps its spaces.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._UserLimit = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores Description verbatim, which also leaves leading and trailing whitespace intact.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._Description = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores ReserveLimit text unchanged; it is not parsed as a number even though it sits
         * among the limits.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._ReserveLimit = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses OverLimit as a whitespace-collapsed int and marks it present only on success.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._OverLimit = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                PolicyTypeImpl.this.has_OverLimit = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses Index as a whitespace-collapsed int. A value like "abc" leaves both _Index and
         * has_Index untouched.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._Index = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                PolicyTypeImpl.this.has_Index = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores SoftLimit text unchanged.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._SoftLimit = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores HardLimit text unchanged; it is the first required attribute in state order.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try
            {
                PolicyTypeImpl.this._HardLimit = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called when the element ends with no child element. It drains the remaining attributes
         * from the context in the same order as enterElement, then hands the end event back to the
         * parent at state 27. A missing required attribute instead ends at the base class's
         * leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // Covers the in-attribute states, which should not see an element end; they defer
                // to the base class.
                default:
                    break;

                case 0:
                    {
                        int attIdx = context.getAttribute("", "BufferLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }

                case 3:
                    {
                        int attIdx = context.getAttribute("", "Description");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }

                // HardLimit missing at element end breaks out rather than advancing, because state
                // 6 has no skip path.
                case 6:
                    {
                        int attIdx = context.getAttribute("", "HardLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }

                case 9:
                    {
                        int attIdx = context.getAttribute("", "Index");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    }

                case 12:
                    {
                        int attIdx = context.getAttribute("", "OverLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    }

                // ReserveLimit gets the same required treatment as in enterElement.
                case 15:
                    {
                        int attIdx = context.getAttribute("", "ReserveLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                            continue;
                        }
                        break;
                    }

                // SoftLimit gets the same required treatment.
                case 18:
                    {
                        int attIdx = context.getAttribute("", "SoftLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 21;
                            continue;
                        }
                        break;
                    }

                case 21:
                    {
                        int attIdx = context.getAttribute("", "UnderLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    }

                case 24:
                    {
                        int attIdx = context.getAttribute("", "UserLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    }

                // All attributes are done, so the element end is passed to the parent handler.
                case 27:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events rather than through the context list.
         * At a base state, a matching name moves to the waiting-for-text state and returns. A
         * non-matching name skips an optional attribute and retries, or, at a required one, falls
         * to the base class. Names are compared with ==, so a match needs the very same String
         * instances as these literals.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // BufferLimit moves to 1, where handleText parses it; any other name means
                // BufferLimit was omitted.
                case 0:
                    if("BufferLimit" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                case 3:
                    if("Description" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    state = 6;
                    continue;

                // A different name at state 6 means HardLimit is missing, which is not skipped.
                case 6:
                    if("HardLimit" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    break;

                case 9:
                    if("Index" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    }
                    state = 12;
                    continue;

                case 12:
                    if("OverLimit" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    }
                    state = 15;
                    continue;

                // ReserveLimit moves to 16; a mismatch is not skipped.
                case 15:
                    if("ReserveLimit" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    }
                    break;

                // SoftLimit moves to 19; a mismatch is not skipped.
                case 18:
                    if("SoftLimit" == ___local && "" == ___uri)
                    {
                        state = 19;
                        return;
                    }
                    break;

                case 21:
                    if("UnderLimit" == ___local && "" == ___uri)
                    {
                        state = 22;
                        return;
                    }
                    state = 24;
                    continue;

                case 24:
                    if("UserLimit" == ___local && "" == ___uri)
                    {
                        state = 25;
                        return;
                    }
                    state = 27;
                    continue;

                // An attribute arriving after all nine are handled is not this object's, so it
                // reverts to the parent.
                case 27:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes an attribute event. The n+2 states check the name and advance to the next base
         * state. For BufferLimit, enterAttribute goes 0 to 1, handleText goes 1 to 2, and this
         * method goes 2 to 3. The base states still drain context attributes, in case this is the
         * parent's attribute end after this element's attributes were all taken from the list.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    {
                        int attIdx = context.getAttribute("", "BufferLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }

                // Reached only after BufferLimit's text was parsed in state 1; any other name here
                // is unexpected.
                case 2:
                    if("BufferLimit" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    {
                        int attIdx = context.getAttribute("", "Description");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }

                // Closing Description finishes the optional step and moves on to HardLimit.
                case 5:
                    if("Description" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    {
                        int attIdx = context.getAttribute("", "HardLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }

                // Closing HardLimit moves on to the optional Index.
                case 8:
                    if("HardLimit" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    {
                        int attIdx = context.getAttribute("", "Index");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    }

                case 11:
                    if("Index" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    }
                    break;

                case 12:
                    {
                        int attIdx = context.getAttribute("", "OverLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    }

                case 14:
                    if("OverLimit" == ___local && "" == ___uri)
                    {
                        state = 15;
                        return;
                    }
                    break;

                case 15:
                    {
                        int attIdx = context.getAttribute("", "ReserveLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                            continue;
                        }
                        break;
                    }

                // Closing ReserveLimit moves on to the required SoftLimit.
                case 17:
                    if("ReserveLimit" == ___local && "" == ___uri)
                    {
                        state = 18;
                        return;
                    }
                    break;

                case 18:
                    {
                        int attIdx = context.getAttribute("", "SoftLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 21;
                            continue;
                        }
                        break;
                    }

                case 20:
                    if("SoftLimit" == ___local && "" == ___uri)
                    {
                        state = 21;
                        return;
                    }
                    break;

                case 21:
                    {
                        int attIdx = context.getAttribute("", "UnderLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    }

                case 23:
                    if("UnderLimit" == ___local && "" == ___uri)
                    {
                        state = 24;
                        return;
                    }
                    break;

                case 24:
                    {
                        int attIdx = context.getAttribute("", "UserLimit");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    }

                // Closing UserLimit reaches 27, the terminal state.
                case 26:
                    if("UserLimit" == ___local && "" == ___uri)
                    {
                        state = 27;
                        return;
                    }
                    break;

                // A leave event at the terminal state belongs to the parent handler.
                case 27:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 1, 4, 7 and so on through 25 parse the attribute text through the matching
         * eatText method and move to the closing state. Base states first drain context
         * attributes, as the other events do. A RuntimeException from any of this is reported
         * through handleUnexpectedTextException rather than propagated.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "BufferLimit");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }

                    // Text for BufferLimit arrives here after enterAttribute moved to state 1; the
                    // wait for its end continues in state 2.
                    case 1:
                        eatText1(value);
                        state = 2;
                        return;

                    case 24:
                        {
                            int attIdx = context.getAttribute("", "UserLimit");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        }

                    case 25:
                        eatText3(value);
                        state = 26;
                        return;

                    case 15:
                        {
                            int attIdx = context.getAttribute("", "ReserveLimit");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 18;
                                continue;
                            }
                            // ReserveLimit missing when text arrives: the method returns without
                            // advancing and without consuming the text.
                            return;
                        }

                    case 12:
                        {
                            int attIdx = context.getAttribute("", "OverLimit");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }

                    case 21:
                        {
                            int attIdx = context.getAttribute("", "UnderLimit");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        }

                    // Text after all attributes belongs to the parent handler.
                    case 27:
                        revertToParentFromText(value);
                        return;

                    // ReserveLimit text is stored verbatim; state 17 then waits for
                    // leaveAttribute.
                    case 16:
                        eatText5(value);
                        state = 17;
                        return;

                    case 9:
                        {
                            int attIdx = context.getAttribute("", "Index");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        }

                    case 6:
                        {
                            int attIdx = context.getAttribute("", "HardLimit");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 9;
                                continue;
                            }
                            // HardLimit missing: the text is left unhandled and the state stays at
                            // 6.
                            return;
                        }

                    case 3:
                        {
                            int attIdx = context.getAttribute("", "Description");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }

                    case 4:
                        eatText4(value);
                        state = 5;
                        return;

                    case 18:
                        {
                            int attIdx = context.getAttribute("", "SoftLimit");
                            if(attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 21;
                                continue;
                            }
                            // SoftLimit missing: the state stays at 18 and the text is not used.
                            return;
                        }

                    case 19:
                        eatText8(value);
                        state = 20;
                        return;

                    // UnderLimit text is parsed as an int; state 23 waits for the attribute's end.
                    case 22:
                        eatText2(value);
                        state = 23;
                        return;

                    // Index text is parsed as an int; state 11 waits for the attribute's end.
                    case 10:
                        eatText7(value);
                        state = 11;
                        return;

                    // HardLimit text is stored; state 8 waits for the attribute's end.
                    case 7:
                        eatText9(value);
                        state = 8;
                        return;

                    // OverLimit text is parsed as an int; state 14 waits for the attribute's end.
                    case 13:
                        eatText6(value);
                        state = 14;
                        return;

                    // Closing states such as 2 or 5 ignore stray text rather than failing.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

        /**
         * Lets a caller start the machine part-way through, at any state from the scheme above,
         * instead of from the first attribute.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        /**
         * The constructor used by createUnmarshaller; it passes the context and a fixed string to
         * the base class and sets no state itself.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------------------");
        }
    }

}
