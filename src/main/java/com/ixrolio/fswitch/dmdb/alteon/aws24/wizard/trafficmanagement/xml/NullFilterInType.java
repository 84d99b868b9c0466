/*
 * Adds nothing to NullFilterType; it exists to name the inbound variant.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface NullFilterInType extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType{


}
