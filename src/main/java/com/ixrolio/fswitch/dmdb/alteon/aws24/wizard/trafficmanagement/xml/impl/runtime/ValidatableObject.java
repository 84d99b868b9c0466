package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Adds validation support on top of XMLSerializable, so every validatable object must also
 * serialize itself.
 */
public interface ValidatableObject extends XMLSerializable {
    public Class getPrimaryInterface();				// gets the primary interface of this object.
    public DocumentDeclaration createRawValidator();	// creates a Validator that can validate the whole XML document from the root.
}
