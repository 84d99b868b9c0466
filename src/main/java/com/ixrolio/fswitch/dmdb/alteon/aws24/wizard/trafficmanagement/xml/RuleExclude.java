/*
 * Binds the rule exclude type to a JAXB Element without adding members.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface RuleExclude extends javax.xml.bind.Element, com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.RuleExcludeType{


}
