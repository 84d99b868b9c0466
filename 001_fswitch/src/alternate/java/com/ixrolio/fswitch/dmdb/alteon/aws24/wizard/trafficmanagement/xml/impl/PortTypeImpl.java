/*
 * Maps one XML element's three attributes onto a bean with fields for an integer Index, a text
 * Description and a boolean DenialOfService, in both directions. On the way in, the inner
 * Unmarshaller is a state machine fed by SAX-style callbacks. It takes each attribute in a fixed
 * order (DenialOfService, Description, then Index) and writes straight into the enclosing object's
 * fields. On the way out, serializeAttributes writes the same attributes from those fields, using
 * the has_ flags and a null Description to decide what is present. The setters and the
 * unmarshaller share the fields and flags, so a value set by either is what gets serialized.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortType;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PortTypeImpl implements PortType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set only by setIndex or a successful parse of the Index attribute and never cleared; the
     * serialize methods read it to report Index as missing.
     */
    protected boolean has_Index;
    protected int _Index;
    protected String _Description;
    /**
     * Set by setDenialOfService or a successful parse; when false, serializeAttributes leaves the
     * DenialOfService attribute out.
     */
    protected boolean has_DenialOfService;
    protected boolean _DenialOfService;
    /**
     * Filled once by the static initializer through loadClass, so a failed lookup surfaces as
     * NoClassDefFoundError while the class initializes.
     */
    public static final Class version;
    /**
     * Shared by every instance; createRawValidator builds it on first use and reuses it
     * afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Same lazy lookup as getPrimaryInterface, caching the result in portTypeClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return portTypeClass != null ? portTypeClass : (portTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortType"));
    }

    public int getIndex()
    {
        return _Index;
    }

    /**
     * Also records that Index now has a value, which stops the missing-object error in the
     * serialize methods.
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
     * Has no presence flag: passing null makes serializeAttributes omit Description.
     */
    public void setDescription(String value)
    {
        _Description = value;
    }

    public boolean isDenialOfService()
    {
        return _DenialOfService;
    }

    public void setDenialOfService(boolean value)
    {
        _DenialOfService = value;
        has_DenialOfService = true;
    }

    /**
     * Each call returns a new handler bound to this object, so parsed values land in this
     * instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes no element content, because all data travels as attributes; it only reports a missing
     * Index.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if(!has_Index)
            context.reportError(Util.createMissingObjectError(this, "Index"));
    }

    /**
     * Attributes are written in the order DenialOfService, Description, Index, which matches the
     * unmarshaller's scan order.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if(!has_Index)
            context.reportError(Util.createMissingObjectError(this, "Index"));
        // The boolean defaults to false, so the flag, not the value, tells a set false apart from
        // an unset one.
        if(has_DenialOfService)
        {
            context.startAttribute("", "DenialOfService");
            try
            {
                context.text(DatatypeConverter.printBoolean(_DenialOfService), "DenialOfService");
            }
            catch(Exception e)
            {
                // Conversion failures go to the shared runtime helper rather than propagating, and
                // endAttribute below still runs to close the attribute.
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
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
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Index is written whether or not has_Index is set; after a reported missing value it
        // prints the int default, e.g. "0".
        context.startAttribute("", "Index");
        try
        {
            context.text(DatatypeConverter.printInt(_Index), "Index");
        }
        catch(Exception e)
        {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if(!has_Index)
            context.reportError(Util.createMissingObjectError(this, "Index"));
    }

    /**
     * Resolves the PortType interface by name on first call and caches it in portTypeClass for
     * later calls.
     */
    public Class getPrimaryInterface()
    {
        return portTypeClass != null ? portTypeClass : (portTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortType"));
    }

    public DocumentDeclaration createRawValidator()
    {
        // Deserialized once into the static field; every later call only wraps the cached grammar
        // in a new declaration.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so callers such as the static
     * initializer need no throws clause.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Both caches start as null, since neither has an initializer, so the first lookup through
     * loadClass fills them.
     */
    static Class jaxbVersionClass;
    static Class portTypeClass;

    static 
    {
        version = jaxbVersionClass != null ? jaxbVersionClass : (jaxbVersionClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion"));
    }

    // States: 0/3/6 look for the DenialOfService, Description and Index attributes, 9 is done.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            // The base class receives the context and this fixed string; state starts at the base
            // class's initial value unless the other constructor overrides it.
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a given state; the delegating call runs first, so the
         * assignment below wins.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return PortTypeImpl.this;
        }

        /**
         * Scans for the element's own attributes before handling a child element. Example:
         * DenialOfService absent moves 0 to 3; Description="web" sets _Description to "web" and
         * moves to 6; Index=" 80 " is collapsed to "80" and parsed to 80, moving to 9; control
         * then returns to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while(true)
            {
                switch(state)
                {
                case 0:
                    // A negative index means the attribute is absent; this optional attribute then
                    // just moves the scan on to state 3.
                    attIdx = context.getAttribute("", "DenialOfService");
                    if(attIdx >= 0)
                    {
                        // Eating the attribute consumes it from the context, so a later pass
                        // through these states will not find it again.
                        v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 3:
                    attIdx = context.getAttribute("", "Description");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                // Unlike states 0 and 3, an absent Index does not advance the state; it breaks out
                // to the base class handler below.
                case 6:
                    attIdx = context.getAttribute("", "Index");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 9;
                        continue;
                    }
                    break;

                case 9:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                // Reached only from state 6 with no Index, or from a state with no case here;
                // either way the base class decides how to treat the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Collapses whitespace before parsing, so " 80 " becomes 80; on a parse failure _Index and
         * has_Index keep their old values because the assignment never completes.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _Index = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Index = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Same pattern for the boolean: the flag is set only after parseBoolean succeeds.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                _DenialOfService = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_DenialOfService = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Keeps the raw text without collapsing whitespace, unlike the int and boolean attributes.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                _Description = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute scan as enterElement, so an element that ends with no children
         * still has its attributes consumed before control returns to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while(true)
            {
                switch(state)
                {
                case 0:
                    attIdx = context.getAttribute("", "DenialOfService");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 3:
                    attIdx = context.getAttribute("", "Description");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    attIdx = context.getAttribute("", "Index");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 9;
                        continue;
                    }
                    break;

                case 9:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Used when attributes arrive as separate events. A matching name moves 0 to 1, 3 to 4 or
         * 6 to 7, where handleText waits for the value. A non-matching optional name skips ahead
         * and the check is retried.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch(state)
                {
                case 0:
                    // Names are compared by reference, so they match only when the caller passes
                    // the identical String instances of these literals.
                    if("DenialOfService" == ___local && "" == ___uri)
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

                case 6:
                    if("Index" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    // An attribute that is not Index in state 6 falls through to the base class
                    // handler.
                    break;

                case 9:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while(true);
        }

        /**
         * Closes the attribute opened in enterAttribute: states 2, 5 and 8 mean its value has been
         * read, so a matching name moves on to the next scan state (3, 6 or 9).
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            do
            {
                switch(state)
                {
                case 0:
                    // States 0, 3 and 6 repeat the pending-attribute scan, so attributes still
                    // held in the context are consumed here too.
                    attIdx = context.getAttribute("", "DenialOfService");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 2:
                    if("DenialOfService" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    attIdx = context.getAttribute("", "Description");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 5:
                    if("Description" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    attIdx = context.getAttribute("", "Index");
                    if(attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 9;
                        continue;
                    }
                    break;

                case 8:
                    if("Index" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while(true);
        }

        /**
         * Text in states 1, 4 and 7 is an attribute value that enterAttribute announced. It is
         * parsed and the state moves to 2, 5 or 8 to await leaveAttribute.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                do
                    switch(state)
                    {
                    case 0:
                        int attIdx = context.getAttribute("", "DenialOfService");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                        } else
                        {
                            state = 3;
                        }
                        // Continue re-enters the switch with the updated state, so one call can
                        // walk states 0, 3 and 6 in turn.
                        continue;

                    case 1:
                        eatText2(value);
                        state = 2;
                        return;

                    case 3:
                        attIdx = context.getAttribute("", "Description");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                        } else
                        {
                            state = 6;
                        }
                        continue;

                    case 4:
                        eatText3(value);
                        state = 5;
                        return;

                    case 6:
                        attIdx = context.getAttribute("", "Index");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                        } else
                        {
                            // With no Index in the context the text is dropped and the state stays
                            // at 6, unlike enterElement, which falls to the base class.
                            return;
                        }
                        continue;

                    case 7:
                        eatText1(value);
                        state = 8;
                        return;

                    case 9:
                        revertToParentFromText(value);
                        return;

                    // Covers states 2, 5 and 8, where an attribute value has already been read, so
                    // further text there is ignored.
                    default:
                        return;
                    }
                while(true);
            }
            catch(RuntimeException e)
            {
                // Runtime failures from the parsing steps are routed to the base class together
                // with the offending text instead of escaping the callback.
                handleUnexpectedTextException(value, e);
            }
        }
    }


}
