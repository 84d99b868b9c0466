/*
 * Declares the name and description pair inherited by the contract name, non-IP contract and rule
 * exclude types.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface NamedItemType{


    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    java.lang.String getName();

    void setName(java.lang.String name);
}
