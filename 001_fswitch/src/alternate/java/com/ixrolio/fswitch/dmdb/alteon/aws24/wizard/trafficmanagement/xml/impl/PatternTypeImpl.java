/*
 * Maps one pattern record between XML attributes and Java fields, in both directions.
 * PatternTypeImpl keeps seven values: four strings, plus three ints (Index, Depth, Offset) that
 * each have a has_ flag. Callers set the values through the accessors or the inner Unmarshaller,
 * and serializeAttributes writes them back out as attributes. The Unmarshaller is a state machine
 * over a shared state counter. It reads the attributes in a fixed order (Depth, Description,
 * Index, Offset, Operator, Pattern, Type) and writes each value straight into the fields of the
 * owning object. createRawValidator builds a validator from a schema grammar that all instances
 * share and that is deserialized only once.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternType;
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

/**
 * Data object with only attributes: serializeBody and serializeURIs write no content, and every
 * value travels as an attribute. Depth and Offset are required, so a missing one is reported in
 * each serialize pass. Description and Index are optional and are written only when present.
 */
public class PatternTypeImpl implements PatternType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * A string field counts as absent when it is null; no flag tracks the string fields.
     */
    protected String _Type;
    /**
     * An int can't be null, so has_Index records whether a value was ever set, and 0 is still a
     * valid value. setIndex and the parse in eatText6 set the flag; nothing in this class clears
     * it.
     */
    protected int _Index;
    protected boolean has_Index;
    /**
     * Depth is required. has_Depth stays false until setDepth runs or a parse succeeds, and the
     * serialize methods report an error while it is false.
     */
    protected int _Depth;
    protected boolean has_Depth;
    protected String _Description;
    /**
     * Offset is required in the same way as Depth, through has_Offset.
     */
    protected int _Offset;
    protected boolean has_Offset;
    protected String _Operator;
    protected String _Pattern;
    /**
     * Holds only a reference to the JAXBVersion class; nothing here reads it.
     */
    public final static Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);

    /**
     * Grammar shared by all instances. It is filled lazily by createRawValidator and stays set for
     * the life of the class.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, but as a private static method.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PatternType.class);
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = ((java.lang.String) value);
    }

    public int getIndex() {
        return _Index;
    }

    /**
     * Setting the value also marks Index as present, so serializeAttributes will write it even
     * when the value is 0.
     */
    public void setIndex(int value) {
        _Index = ((int) value);
        has_Index = true;
    }

    public int getDepth() {
        return _Depth;
    }

    /**
     * Marks Depth as present, which stops the missing-object error during serialization.
     */
    public void setDepth(int value) {
        _Depth = ((int) value);
        has_Depth = true;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = ((java.lang.String) value);
    }

    public int getOffset() {
        return _Offset;
    }

    /**
     * Marks Offset as present, which stops the missing-object error during serialization.
     */
    public void setOffset(int value) {
        _Offset = ((int) value);
        has_Offset = true;
    }

    public String getOperator() {
        return _Operator;
    }

    public void setOperator(String value) {
        _Operator = ((java.lang.String) value);
    }

    public String getPattern() {
        return _Pattern;
    }

    public void setPattern(String value) {
        _Pattern = ((java.lang.String) value);
    }

    /**
     * Each call returns a new handler bound to this instance, starting in state 0, so the parsed
     * values land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PatternTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no element content. It only repeats the required-attribute checks, so a missing Depth
     * or Offset is reported in this pass too.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_Depth) {
            context.reportError(Util.createMissingObjectError(this, "Depth"));
        }
        if (!has_Offset) {
            context.reportError(Util.createMissingObjectError(this, "Offset"));
        }
    }

    /**
     * Writes the attributes in alphabetical order: Depth, Description, Index, Offset, Operator,
     * Pattern, Type. The missing checks only report through context.reportError. Writing still
     * goes on, so an unset Depth is written as the int default 0.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_Depth) {
            context.reportError(Util.createMissingObjectError(this, "Depth"));
        }
        if (!has_Offset) {
            context.reportError(Util.createMissingObjectError(this, "Offset"));
        }
        // Depth is written with no check of has_Depth, because it is required; only the error
        // above marks it as unset.
        context.startAttribute("", "Depth");
        try {
            // DatatypeConverter.printInt gives the lexical form of the int, for example 42 becomes
            // "42".
            context.text(DatatypeConverter.printInt(_Depth), "Depth");
        } catch (Exception e) {
            // A conversion failure is handed to the runtime Util helper, and endAttribute still
            // runs, so each startAttribute stays paired with an end.
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Description is optional: a null value leaves the attribute out entirely rather than
        // writing an empty one.
        if (_Description!= null) {
            context.startAttribute("", "Description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Index is written only when has_Index is set, so an Index never assigned is left out,
        // while an assigned 0 is written as "0".
        if (has_Index) {
            context.startAttribute("", "Index");
            try {
                context.text(DatatypeConverter.printInt(_Index), "Index");
            } catch (Exception e) {
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Offset, like Depth, is always written; its presence is checked only by the report at the
        // top.
        context.startAttribute("", "Offset");
        try {
            context.text(DatatypeConverter.printInt(_Offset), "Offset");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Operator, Pattern and Type are written with no null check, unlike Description.
        context.startAttribute("", "Operator");
        try {
            context.text(_Operator, "Operator");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "Pattern");
        try {
            context.text(_Pattern, "Pattern");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "Type");
        try {
            context.text(_Type, "Type");
        } catch (Exception e) {
            com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespace URIs, since every attribute uses the empty namespace. It only repeats
     * the required Depth and Offset checks.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_Depth) {
            context.reportError(Util.createMissingObjectError(this, "Depth"));
        }
        if (!has_Offset) {
            context.reportError(Util.createMissingObjectError(this, "Offset"));
        }
    }

    /**
     * Tells the runtime which public interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (PatternType.class);
    }

    /**
     * Returns a fresh document declaration built over the shared schema grammar, for use in
     * validation.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only; later calls reuse the cached static
        // value.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "" +
                "");
        }
        // Each call wraps the same cached grammar in a new REDocumentDeclaration.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine over the int state. States 0, 3, 6, 9, 12, 15 and 18 wait for Depth,
     * Description, Index, Offset, Operator, Pattern and Type in that order. The state one above
     * each (1, 4, ...) means the attribute was entered and its text is awaited. Two above (2, 5,
     * ...) means the text was eaten and leaveAttribute is awaited. State 21 means all attributes
     * are done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, the one that waits for Depth.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of 0; the delegated
         * constructor runs first, so startState overwrites its initial value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing PatternTypeImpl, the object whose fields the eatText methods fill.
         */
        public Object owner() {
            return PatternTypeImpl.this;
        }

        /**
         * Before it handles a child element, it drains any attributes still held in the context in
         * schema order; the state-21 case then hands the event back to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                // continue outer runs the switch again with the new state, so a single call can
                // move through several states. break leaves the switch and falls through to the
                // base class.
                switch (state) {
                    // Depth is required: if the context has no Depth attribute, the loop stops
                    // here and the event goes to super.enterElement.
                    case  0 :
                        attIdx = context.getAttribute("", "Depth");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    // Description is optional, so its absence moves to state 6 without consuming
                    // anything.
                    case  3 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // Index is optional, so its absence moves to state 9.
                    case  6 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    // Offset, Operator, Pattern and Type are required: a missing one breaks to the
                    // base handler and leaves the state where it is.
                    case  9 :
                        attIdx = context.getAttribute("", "Offset");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 12;
                            continue outer;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "Operator");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "Pattern");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 18;
                            continue outer;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "Type");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 21;
                            continue outer;
                        }
                        break;
                    // Every attribute has been consumed, so the element event belongs to the
                    // parent and is passed on via revertToParentFromEnterElement.
                    case  21 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached only when a required attribute is missing or the state has no case here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the raw text as Operator, with no whitespace processing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Operator = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Pattern = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Type = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses Depth. For example, " 42 " is collapsed to "42" and parsed to 42.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.collapse trims the string and squeezes its whitespace before
                // DatatypeConverter.parseInt, so padded numbers are accepted.
                _Depth = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                // The flag is set only after the parse succeeds, so bad text such as "abc" leaves
                // has_Depth false and _Depth unchanged.
                has_Depth = true;
            } catch (Exception e) {
                // A parse failure goes to handleParseConversionException instead of escaping as a
                // runtime exception.
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                // Same collapse-and-parse as Depth; has_Offset is set only after a successful
                // parse.
                _Offset = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_Offset = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                // Same collapse-and-parse; has_Index is set only after a successful parse.
                _Index = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_Index = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores Description as the raw text, with no whitespace collapsing, unlike the int
         * attributes.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Description = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Leaving the element drains the remaining context attributes in the same order as
         * enterElement. With all seven found, the states run 0, 3, 6, 9, 12, 15, 18 and reach 21,
         * which passes the event back via revertToParentFromLeaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Depth");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "Offset");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 12;
                            continue outer;
                        }
                        // A missing required Offset stops here; the leave event then goes to
                        // super.leaveElement with the state still 9.
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "Operator");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "Pattern");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 18;
                            continue outer;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "Type");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 21;
                            continue outer;
                        }
                        break;
                    case  21 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes that arrive as separate events rather than through the context. A
         * match moves from a waiting state to its text-awaiting state, for example 0 to 1 on
         * Depth.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    // Only the attribute for the current state is accepted. A non-Depth attribute
                    // in state 0 falls to super.enterAttribute, so the attributes must arrive in
                    // the order the schema fixes.
                    case  0 :
                        if (("Depth" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    // A different attribute in state 3 skips the optional Description: the state
                    // moves to 6 and the same attribute is tried again against Index.
                    case  3 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue outer;
                    // Likewise, a non-Index attribute skips to state 9 and is tried again as
                    // Offset.
                    case  6 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("Offset" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  12 :
                        if (("Operator" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case  15 :
                        if (("Pattern" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        break;
                    case  18 :
                        if (("Type" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        break;
                    // In state 21 an attribute belongs to the parent, so it is handed back through
                    // revertToParentFromEnterAttribute.
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closes an attribute that arrived as an event, and also drains attributes from the
         * context in the waiting states. Example: enterAttribute Depth moves state 0 to 1,
         * handleText "5" moves it to 2, and leaving Depth here moves it to 3.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Depth");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    // State 2 means Depth's text was eaten; only the matching Depth end advances
                    // to 3, and any other name falls to the base class.
                    case  2 :
                        if (("Depth" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // Closing Description moves on to the Index waiting state.
                    case  5 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  8 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "Offset");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 12;
                            continue outer;
                        }
                        break;
                    // Closing the required Offset moves on to Operator at state 12.
                    case  11 :
                        if (("Offset" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "Operator");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  14 :
                        if (("Operator" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "Pattern");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 18;
                            continue outer;
                        }
                        break;
                    case  17 :
                        if (("Pattern" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "Type");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 21;
                            continue outer;
                        }
                        break;
                    // Closing Type completes all attributes, so later events pass back to the
                    // parent.
                    case  20 :
                        if (("Type" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return;
                        }
                        break;
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text takes one of two roles. In a text-awaiting state (1, 4, 7, 10, 13, 16, 19) it is
         * the value of the attribute just entered. In a waiting state the context attributes are
         * drained first.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        // With no Depth in the context, the text is dropped and the state stays 0.
                        case  0 :
                            attIdx = context.getAttribute("", "Depth");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText4($value);
                                state = 3;
                                continue outer;
                            }
                            return;
                        // The text is the value of the entered Depth attribute; state 2 then waits
                        // for leaveAttribute.
                        case  1 :
                            eatText4(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "Description");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText7($value);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        // The text is the value of the entered Description attribute; state 5 then
                        // waits for leaveAttribute.
                        case  4 :
                            eatText7(value);
                            state = 5;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "Index");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText6($value);
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  7 :
                            eatText6(value);
                            state = 8;
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "Offset");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText5($value);
                                state = 12;
                                continue outer;
                            }
                            // With no Offset in the context, the text is dropped without
                            // advancing, as happens for the other required attributes.
                            return;
                        case  10 :
                            eatText5(value);
                            state = 11;
                            return;
                        case  12 :
                            attIdx = context.getAttribute("", "Operator");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 15;
                                continue outer;
                            }
                            return;
                        case  13 :
                            eatText1(value);
                            state = 14;
                            return;
                        case  15 :
                            attIdx = context.getAttribute("", "Pattern");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 18;
                                continue outer;
                            }
                            return;
                        case  16 :
                            eatText2(value);
                            state = 17;
                            return;
                        case  18 :
                            attIdx = context.getAttribute("", "Type");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText3($value);
                                state = 21;
                                continue outer;
                            }
                            return;
                        case  19 :
                            eatText3(value);
                            state = 20;
                            return;
                        // After all attributes, the text belongs to the parent and is passed back
                        // through revertToParentFromText.
                        case  21 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Every case either returns or continues, so this break is reached only for a
                    // state with no case, and the text is then ignored.
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime exception during text handling, including one from
                // revertToParentFromText, is turned into handleUnexpectedTextException along with
                // the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
