/*
 * Binds the version 2 filter fields to a JAXB Element, adding nothing.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface FilterV2 extends javax.xml.bind.Element, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterV2Type{


}
