/*
 * Joins the JAXB Element marker to the contract group fields, adding nothing.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface ContractGroup extends javax.xml.bind.Element, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType{


}
