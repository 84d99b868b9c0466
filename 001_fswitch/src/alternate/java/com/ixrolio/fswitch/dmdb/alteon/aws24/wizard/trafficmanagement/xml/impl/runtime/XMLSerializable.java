package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Each component writes itself through three separate callbacks on the shared serializer, and any
 * of them may abort with SAXException.
 */
public interface XMLSerializable {
//   XML serializable objects.
    void serializeBody( XMLSerializer target ) throws SAXException;			// serialize the body of this component.
    void serializeAttributes( XMLSerializer target ) throws SAXException;			// serialize the attributes of this component.
    void serializeURIs( XMLSerializer target ) throws SAXException;			// ask this component to declare all necessary namespace URI prefix bindings to reach the root.
}
