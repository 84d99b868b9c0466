/*
 * Adds to the base contract two separately held TimeWindow slots, switches for TCP resizing and
 * monitor mode, and an IP type kept as free text.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface ContractV2Type extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType{


    TimeWindow getTimeWindow2();

    void setTimeWindow2(TimeWindow timeWindow2);

    boolean isTCPResize();

    void setTCPResize(boolean tcpResize);

    boolean isMonitorMode();

    void setMonitorMode(boolean monitorMode);

    java.lang.String getIPType();

    void setIPType(java.lang.String ipType);

    TimeWindow getTimeWindow1();

    void setTimeWindow1(TimeWindow timeWindow1);
}
