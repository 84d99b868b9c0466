/*
 * Joins the JAXB Element marker to the signature fields and adds no members.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface Signature extends javax.xml.bind.Element, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.SignatureType{


}
