/*
 * Joins the JAXB Element marker to the policy fields and adds no members.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface Policy extends javax.xml.bind.Element, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType{


}
