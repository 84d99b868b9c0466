/*
 * Binds the non-IP contract type to a JAXB Element, adding nothing.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface NonIPContract extends javax.xml.bind.Element, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NonIPContractType{


}
