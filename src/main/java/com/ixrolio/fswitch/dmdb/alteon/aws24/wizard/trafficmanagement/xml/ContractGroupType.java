/*
 * Declares an indexed, named contract group with a description; its contract names come only
 * through a list getter, with no setter.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface ContractGroupType{

    int getIndex();

    void setIndex(int index);

    java.util.List getContractName();

    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    java.lang.String getName();

    void setName(java.lang.String name);
}
