/*
 * JAXB unmarshaller handler that also receives validation events, each flagged with whether
 * processing can recover, and may throw SAXException.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
   public void handleEvent(ValidationEvent event, boolean canRecover) throws SAXException;
}
