/*
 * Declares an indexed port with a description and a denial of service switch.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface PortType{

    int getIndex();

    void setIndex(int index);

    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    boolean isDenialOfService();

    void setDenialOfService(boolean denialOfService);
}
