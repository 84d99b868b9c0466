/*
 * Holds a pattern group's optional Description and Index, its Name and an ordered list of pattern
 * children, and converts it to and from XML. An XMLSerializer drives writing in three passes:
 * serializeURIs, serializeAttributes and serializeBody, each walking the same pattern list.
 * Reading goes through the inner Unmarshaller, a numbered-state machine that reacts to SAX-style
 * events. It takes the Description, Index and Name attributes in that order and then collects
 * Pattern child elements. Both directions share the fields directly, so the has_Index flag decides
 * whether Index is written out.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingEventHandler;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.Util;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.ValidatableObject;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <code>com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType</code>.
 */
public class PatternGroupTypeImpl implements com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set to true by setIndex and by a successful parse of the Index attribute.
     * serializeAttributes writes Index only when this is true, since the int field alone cannot
     * tell a stored 0 from an absent value. No member shown here sets it back to false.
     */
    protected boolean has_Index;
    /**
     * Meaningful only while has_Index is true; until then it holds the int default of 0.
     */
    protected int _Index;
    /**
     * Null means absent, and serializeAttributes then writes no Description attribute.
     */
    protected java.lang.String _Description;
    /**
     * Created lazily by _getPattern, so it may still be null; the serialize methods treat null as
     * an empty list. An item is either an Element, which writes its own tag, or another JAXBObject
     * that serializeBody wraps in a Pattern tag.
     */
    protected com.sun.xml.bind.util.ListImpl _Pattern;
    protected java.lang.String _Name;
    public final static Class version = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType.class;
    }

    public int getIndex() {
        return _Index;
    }

    /**
     * Also raises has_Index, so after this call Index is always serialized, including a value of
     * 0.
     */
    public void setIndex(int value) {
        _Index = value;
        has_Index = true;
    }

    public java.lang.String getDescription() {
        return _Description;
    }

    public void setDescription(java.lang.String value) {
        _Description = value;
    }

    /**
     * Creates the ArrayList-backed list on first access, so an object with no patterns holds no
     * list. Every caller that adds items, including the unmarshaller, goes through here.
     */
    protected com.sun.xml.bind.util.ListImpl _getPattern() {
        if (_Pattern == null) {
            _Pattern = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Pattern;
    }

    /**
     * Returns the backing list itself, so items a caller adds are written by the next
     * serialization.
     */
    public java.util.List getPattern() {
        return _getPattern();
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Each call builds a new handler bound to this instance; the handler stores what it parses
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PatternGroupTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes each pattern in list order. Element items emit their own tag, so only their body
        // is requested. For any other item this method opens a Pattern tag and asks the item for
        // its namespace URIs, then its attributes, then its body. That order matches the
        // serializer's sequence of startElement, endNamespaceDecls, endAttributes and endElement.
        int idx0 = 0;
        int len0;
        // len0 is taken once before the loop, so the list must not change while it is being
        // written.
        len0 = ((_Pattern) == null) ? 0 : _Pattern.size();
        while (idx0 != len0) {
            Object itm_Pattern = _Pattern.get(idx0);
            if (itm_Pattern instanceof Element) {
                context.childAsBody(((JAXBObject) _Pattern.get(idx0++)), "Pattern");
            } else {
                context.startElement("", "Pattern");
                // The copies idx_Pattern and idx_Pattern0 read the same item without moving idx0;
                // only the childAsBody call advances idx0, so each item is written once. For two
                // plain items idx0 goes 0, 1, 2, and the loop stops when it equals len0.
                int idx_Pattern = idx0;
                context.childAsURIs(((JAXBObject) _Pattern.get(idx_Pattern++)), "Pattern");
                context.endNamespaceDecls();
                int idx_Pattern0 = idx0;
                context.childAsAttributes(((JAXBObject) _Pattern.get(idx_Pattern0++)), "Pattern");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Pattern.get(idx0++)), "Pattern");
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes of the group's own start tag. Description is written only when it is
     * non-null, Index only when has_Index is true, and Name every time. Each value's conversion
     * error goes to Util.handlePrintConversionException and is not thrown from here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0;
        len0 = ((_Pattern) == null) ? 0 : _Pattern.size();
        if (_Description!= null) {
            context.startAttribute("", "Description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Index) {
            context.startAttribute("", "Index");
            try {
                // printInt gives the int's lexical form, for example 7 becomes "7".
                context.text(javax.xml.bind.DatatypeConverter.printInt(((int) _Index)), "Index");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike the two attributes above, Name has no presence test and is always emitted.
        context.startAttribute("", "Name");
        try {
            context.text(((java.lang.String) _Name), "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only items that are Element instances add attributes in this pass. Other items are
        // skipped, because serializeBody writes their attributes inside their own Pattern tag.
        while (idx0 != len0) {
            Object itm_Pattern = _Pattern.get(idx0);
            if (itm_Pattern instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Pattern.get(idx0++)), "Pattern");
            } else {
                idx0 += 1;
            }
        }
    }

    /**
     * Collects namespace URIs only from Element items; a non-Element item reports its URIs in
     * serializeBody after its Pattern tag is opened.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0;
        len0 = ((_Pattern) == null) ? 0 : _Pattern.size();
        while (idx0 != len0) {
            Object itm_Pattern = _Pattern.get(idx0);
            if (itm_Pattern instanceof Element) {
                context.childAsURIs(((JAXBObject) _Pattern.get(idx0++)), "Pattern");
            } else {
                idx0 += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in the static schemaFragment, which
     * all instances share. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Turns a missing class into NoClassDefFoundError, so callers need not handle the checked
     * ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Caches for the child implementation classes, filled through loadClass the first time a child
     * of that kind is unmarshalled and reused after that.
     */
    static Class patternImplClass;
    static Class patternTypeImplClass;

    /**
     * Tracks progress through a pattern group in the inherited int state. States 0, 3 and 6 look
     * for the Description, Index and Name attributes; 1, 4 and 7 are inside one of them awaiting
     * its text; 2, 5 and 8 await its end. States 9 and 12 accept Pattern children, and 10 and 11
     * handle a Pattern element that carries a Depth attribute.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a handler resume at a given state instead of the one the plain constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return PatternGroupTypeImpl.this;
        }

        /**
         * Attributes of the group's tag arrive with the element event, so states 0, 3 and 6 pull
         * them from the context here. One event can pass through several states, because each case
         * that changes state continues the outer loop. Any case that does not accept the event
         * breaks out, and the event goes to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Description is optional: with or without it the machine moves on to
                        // state 3. eatAttribute removes the attribute from the context, so a later
                        // pass cannot take it again.
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  1 :
                        break outer;
                    case  3 :
                        // Index is optional in the same way. Its text is parsed by eatText1, which
                        // also raises has_Index.
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  4 :
                        break outer;
                    case  6 :
                        // Name is the only attribute here with no fallback state: without it the
                        // loop exits and the event goes to super.enterElement.
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue outer;
                        }
                        break outer;
                    case  7 :
                        break outer;
                    case  11 :
                        break outer;
                    case  12 :
                        // Names are compared with ==, which matches only when the caller passes
                        // the same String instances as these literals, as an interning parser
                        // does. A Pattern element becomes a new PatternImpl child, which handles
                        // that element and hands control back with state 12. The child is
                        // appended, so document order is kept.
                        if (("Pattern" == ___local)&&("" == ___uri)) {
                            _getPattern().add(((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternImpl) spawnChildFromEnterElement(((PatternGroupTypeImpl.patternImplClass == null)?(PatternGroupTypeImpl.patternImplClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternImpl")):PatternGroupTypeImpl.patternImplClass), 12, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("Pattern" == ___local)&&("" == ___uri)) {
                            // pushAttributes makes this element's attributes visible to
                            // context.getAttribute, which state 10 uses to find Depth.
                            // leaveElement in state 11 pops them again.
                            context.pushAttributes(attrs, false);
                            state = 10;
                            return ;
                        }
                        // Any element other than Pattern ends this group, and the event is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  10 :
                        // Depth is consumed and the same event is replayed to the context's
                        // current handler, which may by then be a child spawned by enterAttribute.
                        attIdx = context.getAttribute("", "Depth");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        break outer;
                    case  9 :
                        // State 9 is reached once Name has been read, and the first Pattern child
                        // is handled here as in state 12. Unlike state 12, an element other than
                        // Pattern falls through to the superclass.
                        if (("Pattern" == ___local)&&("" == ___uri)) {
                            _getPattern().add(((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternImpl) spawnChildFromEnterElement(((PatternGroupTypeImpl.patternImplClass == null)?(PatternGroupTypeImpl.patternImplClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternImpl")):PatternGroupTypeImpl.patternImplClass), 12, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("Pattern" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 10;
                            return ;
                        }
                        break outer;
                    case  2 :
                        break outer;
                    case  5 :
                        break outer;
                    case  8 :
                        break outer;
                    default :
                        break outer;
                }
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Collapses whitespace before parsing, so " 42 " yields 42. If parsing fails, the
         * exception goes to handleParseConversionException. Because parseInt throws before either
         * assignment, _Index and has_Index then keep their previous values.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Index = (int)javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Index = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The value is stored exactly as given, with no whitespace processing; eatText3 does the
         * same for Description.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Name = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Description = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The attribute cases from enterElement run first here too, so attributes held in the
         * context are still read when an end tag arrives before any child element.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  12 :
                        // Once at least one Pattern child has been read, the group's end tag hands
                        // control back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue outer;
                        }
                        break outer;
                    case  10 :
                        attIdx = context.getAttribute("", "Depth");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  11 :
                        // Closing the Pattern tag opened in state 10 restores the attribute set
                        // pushed there and resumes at state 12, ready for more Pattern children.
                        if (("Pattern" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break outer;
                    default :
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events. A matching name moves to 1, 4 or 7 so
         * that handleText can take the value. A name that does not match skips the optional
         * Description or Index and is tried against the next attribute state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  1 :
                        break outer;
                    case  3 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  4 :
                        break outer;
                    case  6 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break outer;
                    case  7 :
                        break outer;
                    case  11 :
                        break outer;
                    case  12 :
                        // An attribute event after the pattern children belongs to the parent, so
                        // it is handed back there.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        if (("Depth" == ___local)&&("" == ___uri)) {
                            // A Depth attribute starts a PatternTypeImpl child, which returns
                            // control with state 11. That child goes into the same pattern list as
                            // the PatternImpl items.
                            _getPattern().add(((com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternTypeImpl) spawnChildFromEnterAttribute(((PatternGroupTypeImpl.patternTypeImplClass == null)?(PatternGroupTypeImpl.patternTypeImplClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternTypeImpl")):PatternGroupTypeImpl.patternTypeImplClass), 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break outer;
                    default :
                        break outer;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Ending Description, Index or Name moves from state 2, 5 or 8 to the next state, 3, 6 or
         * 9. The attribute cases mirror those in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  5 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break outer;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue outer;
                        }
                        break outer;
                    case  8 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break outer;
                    case  10 :
                        attIdx = context.getAttribute("", "Depth");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  11 :
                        break outer;
                    case  9 :
                        break outer;
                    case  1 :
                        break outer;
                    case  4 :
                        break outer;
                    case  7 :
                        break outer;
                    default :
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In states 1, 4 and 7 the text is the value of the attribute just entered; eatText3,
         * eatText1 or eatText2 parses it, and the state moves to 2, 5 or 8. Text in state 9 or in
         * 2, 5 or 8 goes to the superclass. A RuntimeException from any case, including one
         * forwarded to another handler, goes to handleUnexpectedTextException along with the text
         * that caused it.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            eatText3(value);
                            state = 2;
                            break outer;
                        case  12 :
                            // Text after the pattern children is returned to the parent handler.
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "Index");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            break outer;
                        case  6 :
                            attIdx = context.getAttribute("", "Name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 9;
                                continue outer;
                            }
                            break outer;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            break outer;
                        case  10 :
                            // Depth is consumed here as well, and the text is forwarded to the
                            // context's current handler.
                            attIdx = context.getAttribute("", "Depth");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break outer;
                        case  9 :
                            break outer;
                        case  2 :
                            break outer;
                        case  5 :
                            break outer;
                        case  8 :
                            break outer;
                        default :
                            break outer;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
