/*
 * Declares the links that each filter type here inherits: lists of pattern groups, ports and
 * version 2 ports, and single contract references. The lists have getters only, while the contract
 * slots have setters; the plain contract is a ContractType, and the forward and reverse version 2
 * contracts are both ContractV2Type.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface NullFilterType{

    java.util.List getPatternGroup();

    java.util.List getPortV2();

    com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type getContractV2();

    void setContractV2(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type contractV2);

    com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType getContract();

    void setContract(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType contract);

    java.util.List getPort();

    com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type getReverseContractV2();

    void setReverseContractV2(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type reverseContractV2);
}
