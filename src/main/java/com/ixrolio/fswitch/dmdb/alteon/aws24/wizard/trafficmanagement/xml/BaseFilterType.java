/*
 * Declares getter and setter pairs for the full packet filter on top of the contract, port and
 * pattern group links inherited from NullFilterType. Addresses, masks, MACs, action and name are
 * strings; ports, protocol, VLAN, TOS and the rate limit and timeout values are ints; TCP flag
 * matchers and feature switches are booleans. Because the int and boolean fields are primitive,
 * they cannot express "unset", so callers cannot tell an absent value from a zero or false one
 * through this interface.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface BaseFilterType extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType{


    int getMaxConnectionsRateLimit();

    void setMaxConnectionsRateLimit(int maxConnectionsRateLimit);

    java.lang.String getAction();

    void setAction(java.lang.String action);

    /**
     * Source and destination ports each form a low and high pair set through separate calls;
     * nothing here keeps low at or below high.
     */
    int getLowSourcePortRange();

    void setLowSourcePortRange(int lowSourcePortRange);

    /**
     * Each TCP flag matcher is its own boolean, so any mix of flags can be switched on at once.
     */
    boolean isTCPACKMatching();

    void setTCPACKMatching(boolean tcpackMatching);

    boolean isIPOption();

    void setIPOption(boolean ipOption);

    int getVlan();

    void setVlan(int vlan);

    boolean isTCPACKRSTMatching();

    void setTCPACKRSTMatching(boolean tcpackrstMatching);

    java.lang.String getSourceMAC();

    void setSourceMAC(java.lang.String sourceMAC);

    java.lang.String getSourceIP();

    void setSourceIP(java.lang.String sourceIP);

    java.lang.String getDestIP();

    void setDestIP(java.lang.String destIP);

    int getLowDestPortRange();

    void setLowDestPortRange(int lowDestPortRange);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    int getHighSourcePortRange();

    void setHighSourcePortRange(int highSourcePortRange);

    int getHighDestPortRange();

    void setHighDestPortRange(int highDestPortRange);

    boolean isTCPPSHMatching();

    void setTCPPSHMatching(boolean tcppshMatching);

    boolean isProtocolRateLimiting();

    void setProtocolRateLimiting(boolean protocolRateLimiting);

    java.lang.String getName();

    void setName(java.lang.String name);

    java.lang.String getSourceMask();

    void setSourceMask(java.lang.String sourceMask);

    int getIndex();

    void setIndex(int index);

    boolean isTCPRSTMatching();

    void setTCPRSTMatching(boolean tcprstMatching);

    java.lang.String getDestMask();

    void setDestMask(java.lang.String destMask);

    int getHoldDurationRateLimit();

    void setHoldDurationRateLimit(int holdDurationRateLimit);

    int getProtocol();

    void setProtocol(int protocol);

    boolean isTCPFINMatching();

    void setTCPFINMatching(boolean tcpfinMatching);

    int getIPTOSMask();

    void setIPTOSMask(int iptosMask);

    /**
     * The rate limit values (maximum connections, hold duration, time window) are separate ints
     * beside the ProtocolRateLimiting switch; nothing here ties them to it.
     */
    int getTimeWindowRateLimit();

    void setTimeWindowRateLimit(int timeWindowRateLimit);

    boolean isTCPURGMatching();

    void setTCPURGMatching(boolean tcpurgMatching);

    int getICMP();

    void setICMP(int icmp);

    java.lang.String getDestMAC();

    void setDestMAC(java.lang.String destMAC);

    boolean isTCPSYNMatching();

    void setTCPSYNMatching(boolean tcpsynMatching);

    int getNATL7Timeout();

    void setNATL7Timeout(int natl7Timeout);

    int getIPMaxPacketLength();

    void setIPMaxPacketLength(int ipMaxPacketLength);

    int getIPTOS();

    void setIPTOS(int ipTos);

    int getNewIPTOS();

    void setNewIPTOS(int newIpTos);
}
