/*
 * Declares the limit settings of a contract policy, with an index and description. User, reserve,
 * soft and hard limits are strings, while under, over and buffer limits are ints, so the two
 * groups need different parsing and checking.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface PolicyType{

    java.lang.String getUserLimit();

    void setUserLimit(java.lang.String userLimit);

    int getIndex();

    void setIndex(int index);

    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    int getUnderLimit();

    void setUnderLimit(int underLimit);

    java.lang.String getReserveLimit();

    void setReserveLimit(java.lang.String reserveLimit);

    int getOverLimit();

    void setOverLimit(int overLimit);

    java.lang.String getSoftLimit();

    void setSoftLimit(java.lang.String softLimit);

    int getBufferLimit();

    void setBufferLimit(int bufferLimit);

    java.lang.String getHardLimit();

    void setHardLimit(java.lang.String hardLimit);
}
