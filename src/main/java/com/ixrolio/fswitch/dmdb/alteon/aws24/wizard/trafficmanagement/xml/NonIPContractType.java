/*
 * Gives a non-IP contract only the inherited name and description fields.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface NonIPContractType extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NamedItemType{


}
