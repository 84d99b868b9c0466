/*
 * Adds to the port a non-IP contract referenced by its name string rather than by object, an IP
 * only switch, and an egress bandwidth limit kept as text.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface PortV2Type extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortType{


    java.lang.String getNonIpContractName();

    void setNonIpContractName(java.lang.String nonIpContractName);

    boolean isIPOnly();

    void setIPOnly(boolean ipOnly);

    java.lang.String getEgressBandwidthLimit();

    void setEgressBandwidthLimit(java.lang.String egressBandwidthLimit);
}
