package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime;

/**
 * Each implementation supplies a handler bound to the given context that fills in this object.
 */
public interface UnmarshallableObject {
//	An object that can be unmarshalled into.
	public UnmarshallingEventHandler createUnmarshaller(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.UnmarshallingContext context);			// create an unmarshaller that will unmarshall into this object.
}
