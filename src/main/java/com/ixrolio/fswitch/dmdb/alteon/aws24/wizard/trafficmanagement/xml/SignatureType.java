/*
 * Holds an int version, a Calendar creation date, and one list that mixes rules and contract
 * groups.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface SignatureType{

    int getVersion();

    void setVersion(int version);

    java.util.List getRuleOrContractGroup();

    java.util.Calendar getCreationDate();

    void setCreationDate(java.util.Calendar creationDate);
}
