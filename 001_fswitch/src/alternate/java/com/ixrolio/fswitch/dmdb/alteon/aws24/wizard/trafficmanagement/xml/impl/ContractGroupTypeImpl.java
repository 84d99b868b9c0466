/*
 * Binds one contract-group XML element to a Java object and back: the attributes Description,
 * Index (an int) and Name, plus a repeated ContractName child list. The inner Unmarshaller is a
 * state machine fed by SAX-style events (enterElement, leaveElement, enterAttribute,
 * leaveAttribute, handleText); each event advances a shared int state and fills the enclosing
 * object's fields. The three serialize methods walk the same fields in the reverse direction and
 * are called separately for namespace URIs, attributes and body. Class references used for child
 * creation and for the primary interface are loaded lazily by name and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContractGroupTypeImpl implements ContractGroupType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Records whether _Index was ever set, so an unset index (default 0) is told apart from an
     * explicit 0; only setIndex and a successful parse in eatText3 turn it on, and
     * serializeAttributes writes Index only when it is true.
     */
    protected boolean has_Index;
    protected int _Index;
    /**
     * Created lazily by _getContractName; stays null until first access, and the serialize methods
     * treat null as an empty list.
     */
    protected ListImpl _ContractName;
    protected String _Description;
    protected String _Name;
    /**
     * Assigned once in the static initializer below; if the named class cannot be found, loadClass
     * throws NoClassDefFoundError and initialization of this class fails.
     */
    public final static Class version;

    /**
     * Return the primary interface class
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        // Loads the interface class on first call and caches it in contractGroupTypeClass, so
        // later calls skip the Class.forName lookup.
        return contractGroupTypeClass == null ?(contractGroupTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType")):contractGroupTypeClass;
    }

    /**
     * sorted by position in content list    * content property _Index
     */
    public int getIndex() {
        return _Index;
    }

    public void setIndex(int value) {
        _Index = value;
        has_Index = true;
    }

    /**
     * sorted by position in content list    * content property _ContractName
     */
    protected ListImpl _getContractName() {
        if (_ContractName == null) {
            _ContractName = new ListImpl(new ArrayList());
        }
        return _ContractName;
    }

    /**
     * Returns the live list held in _ContractName, so items a caller adds or removes are what
     * serializeBody later writes.
     */
    public List getContractName() {
        return ((List) _getContractName());
    }

    /**
     * sorted by position in content list    * content property _Description
     */
    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    /**
     * sorted by position in content list    * content property _Name
     */
    public String getName() {
        return _Name;
    }

    /**
     * Name is always emitted by serializeAttributes, whether or not this has been called.
     */
    public void setName(String value) {
        _Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes each list item in order. Items that are Element instances emit their own start and
     * end tags, so only their body is delegated. Any other item is wrapped in a ContractName
     * element, and its URIs, attributes and body are written in that order between startElement
     * and endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // A null list counts as zero items, so the loop stops at once without creating the list.
        int len1 = ((_ContractName == null)?0 :_ContractName.size());
        do {
            if (idx1 == len1) {
                break;
            }
            if (_ContractName.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _ContractName.get(idx1++)), "ContractName");
                continue;
            }
            context.startElement("", "ContractName");
            // idx_0 and idx_1 are throwaway copies, so the URI and attribute passes read the same
            // item, and idx1 advances just once, on the body call, per wrapped item.
            int idx_0 = idx1;
            context.childAsURIs(((JAXBObject) _ContractName.get(idx_0++)), "ContractName");
            context.endNamespaceDecls();
            int idx_1 = idx1;
            context.childAsAttributes(((JAXBObject) _ContractName.get(idx_1++)), "ContractName");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ContractName.get(idx1++)), "ContractName");
            context.endElement();
        } while(true);
    }

    /**
     * Writes this element's own attributes in the order Description, Index, Name, which is the
     * order the unmarshaller's attribute states expect them (0, then 3, then 6). Description is
     * skipped when null and Index when has_Index is false.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_ContractName == null)?0 :_ContractName.size());
        if (_Description!= null) {
            context.startAttribute("", "Description");
            try {
                context.text(((String) _Description), "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Index) {
            context.startAttribute("", "Index");
            try {
                // printInt turns the int into its lexical form, for example 42 into "42".
                context.text(((String) DatatypeConverter.printInt(_Index)), "Index");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "Name");
        try {
            context.text(((String) _Name), "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element items contribute attributes here; for a wrapped item, idx1 just moves past
        // it because its attributes go inside its own wrapper in serializeBody.
        do {
            if (idx1 == len1) {
                break;
            }
            if (_ContractName.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ContractName.get(idx1++)), "ContractName");
                continue;
            }
            idx1 += 1;
        } while(true);
    }

    /**
     * Like serializeAttributes, this forwards namespace URIs only for Element items; URIs of
     * wrapped items are written by serializeBody inside their own wrapper.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_ContractName == null)?0 :_ContractName.size());
        do {
            if (idx1 == len1) {
                break;
            }
            if (_ContractName.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _ContractName.get(idx1++)), "ContractName");
                continue;
            }
            idx1 += 1;
        } while(true);
    }

    public Class getPrimaryInterface() {
        return contractGroupTypeClass == null?(contractGroupTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType")):contractGroupTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by name, reporting a missing class as NoClassDefFoundError
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Constructor
     */
    public ContractGroupTypeImpl() {
        super();
    }

    private static Grammar schemaFragment;
    /**
     * These static fields cache Class objects loaded by loadClass on first use; each stays null
     * until its lookup runs.
     */
    static Class jaxbVersionClass;
    static Class contractGroupTypeClass;
    static Class contractNameImplClass;
    static Class contractNameTypeImplClass;

    static {
        version = jaxbVersionClass == null?(jaxbVersionClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion")):jaxbVersionClass;
    }

    /**
     * Implements a SAX event handler that can be used to unmarshal ContractGroupTypeImpl.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Calls the one-argument constructor first, then overrides its starting state, so the
         * handler can resume partway through the state machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ContractGroupTypeImpl, which is the object this handler fills.
         */
        public Object owner() {
            return com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupTypeImpl.this;
        }

        /**
         * Starts with any attributes still pending on this element. From state 0 it reads
         * Description (optional, goes to 3), then Index (optional, goes to 6), then Name
         * (required, goes to 9), and each continue re-runs the switch with the new state. In state
         * 9 or 10 a ContractName element spawns a ContractNameImpl child and returns to state 10.
         * If no case handles the event, it is passed to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  9 :
                        // The names are compared with ==, which is reference equality in Java, so
                        // this matches only when the passed strings are the same instances as
                        // these literals.
                        if (("ContractName" == ___local)&&("" == ___uri)) {
                            // The child class is loaded on first use and cached. The child is
                            // built from this same event, and 10 is the state to resume in once
                            // the child finishes; it is appended to the list in document order.
                            _getContractName().add(((ContractNameImpl) spawnChildFromEnterElement(ContractGroupTypeImpl.contractNameImplClass == null?(ContractGroupTypeImpl.contractNameImplClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameImpl")):ContractGroupTypeImpl.contractNameImplClass, 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ContractName" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return ;
                        }
                        break;
                    case  10 :
                        if (("ContractName" == ___local)&&("" == ___uri)) {
                            _getContractName().add(((ContractNameImpl) spawnChildFromEnterElement(ContractGroupTypeImpl.contractNameImplClass == null?(ContractGroupTypeImpl.contractNameImplClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameImpl")):ContractGroupTypeImpl.contractNameImplClass, 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ContractName" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return ;
                        }
                        // In state 10, at least one ContractName has been read and the element is
                        // not another one, so control returns to the parent handler, which ends
                        // this object.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  11 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Case 0 appears in all four element and attribute events and in handleText,
                    // so the same attribute chain runs whichever event arrives first. For example,
                    // Description="x" with no Index and Name="n" goes 0 to 3 to 6 to 9 and stores
                    // "x" and "n".
                    case  0 : {
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    // When Name is absent, this breaks out of the loop and the event goes to the
                    // superclass; unlike Description and Index, there is no step past it.
                    case  6 : {
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                }
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the Name text unchanged, with no whitespace processing. Any exception is routed
         * to handleParseConversionException instead of escaping.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                (_Name) = (value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the Description text unchanged, with no whitespace processing.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                (_Description) = (value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace before parsing, so " 42 " becomes 42. A non-numeric value such as
         * "abc" makes parseInt throw before has_Index is set, so a failed parse leaves the index
         * marked unset.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                (_Index) = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                (has_Index) = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same pending-attribute chain as enterElement. Leaving in state 10 hands control
         * back to the parent. Leaving in state 9, after Name but with no ContractName child, falls
         * through to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        if (("ContractName" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  11 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        break;
                    case  0 : {
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events rather than pre-read. In state 0,
         * Description goes to state 1; any other name skips to 3, where Index goes to 4 or skips
         * to 6, where Name goes to 7. handleText then stores the value, and leaveAttribute closes
         * it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  11 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            _getContractName().add(((ContractNameTypeImpl) spawnChildFromEnterAttribute(ContractGroupTypeImpl.contractNameTypeImplClass == null?(ContractGroupTypeImpl.contractNameTypeImplClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameTypeImpl")):ContractGroupTypeImpl.contractNameTypeImplClass, 12, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("Name" == ___local)&&("" == ___uri)) {
                            _getContractName().add(((ContractNameTypeImpl) spawnChildFromEnterAttribute(ContractGroupTypeImpl.contractNameTypeImplClass == null?(ContractGroupTypeImpl.contractNameTypeImplClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameTypeImpl")):ContractGroupTypeImpl.contractNameTypeImplClass, 12, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Description is optional, so a different attribute moves on to the Index
                        // check and is tested again with continue instead of failing here.
                        state = 3;
                        continue;
                    case  6 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        // Name is required, so any other attribute at this point is not consumed
                        // and goes to the superclass.
                        break;
                    case  3 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute opened by enterAttribute. The closing states are 2 for Description
         * (to 3), 5 for Index (to 6) and 8 for Name (to 9), and each must see the matching name.
         * The pending-attribute chain in cases 0, 3 and 6 is repeated here as in the other events.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  8 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        break;
                    case  11 :
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("Description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 : {
                        attIdx = context.getAttribute("", "Description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "Name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }
                    case  5 :
                        if (("Index" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 : {
                        attIdx = context.getAttribute("", "Index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arriving in states 1, 4 and 7 is the value of Description, Index or Name, and it
         * moves to the matching closing state 2, 5 or 8. Text in states 2, 5 or 8, or in state 6
         * with no Name pending, ends the loop and returns, so it is dropped rather than passed to
         * the superclass.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  8 :
                            break;
                        case  11 :
                            int attIdx = context.getAttribute("", "Description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "Name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  10 :
                            // Text after the last ContractName child belongs to the parent
                            // element, so it is handed back along with control.
                            revertToParentFromText(value);
                            return ;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return ;
                        case  5 :
                            break;
                        case  2 :
                            break;
                        case  0 : {
                            int attIdx0 = context.getAttribute("", "Description");
                            if (attIdx0 >= 0) {
                                final String v = context.eatAttribute(attIdx0);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                        case  6 : {
                            int attIdx1 = context.getAttribute("", "Name");
                            if (attIdx1 >= 0) {
                                final String v = context.eatAttribute(attIdx1);
                                eatText1(v);
                                state = 9;
                                continue;
                            }
                            return ;
                        }
                        case  4 :
                            // Runs eatText3's whitespace collapse and int parse; a parse failure
                            // is reported through handleParseConversionException, and the state
                            // still moves to 5.
                            eatText3(value);
                            state = 5;
                            return ;
                    }
                    break;
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
