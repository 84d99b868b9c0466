/*
 * Binds the version 2 contract fields to a JAXB Element in the reverse slot.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface ReverseContractV2 extends javax.xml.bind.Element, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type{


}
