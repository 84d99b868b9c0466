/*
 * Adds nothing to NullFilterType; it exists to name the outbound variant.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface NullFilterOutType extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType{


}
