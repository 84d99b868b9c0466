/*
 * Extends the base filter with version 2 options: redirection, client and egress proxying,
 * hashing, NAT, logging, caching, 802.1p matching, binding and RADIUS/WAP persistence. Most are
 * boolean switches, and their companion values (redirection group and port, go-to ID, IDS server
 * group, proxy IPs, the 802.1p value) are held separately. Hash and IntrusionDetectionHash are
 * strings, while FirewallRedirectHash is a boolean, so the three are not interchangeable.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface FilterV2Type extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilterType{


    java.lang.String getHash();

    void setHash(java.lang.String hash);

    /**
     * The match switch and the 802.1p value are set through separate calls; nothing here ties the
     * value to the switch.
     */
    boolean isValueMatch8021P();

    void setValueMatch8021P(boolean valueMatch8021P);

    boolean isWanLinkLoadBalancing();

    void setWanLinkLoadBalancing(boolean wanLinkLoadBalancing);

    boolean isLogging();

    void setLogging(boolean logging);

    boolean isNetworkAddressTranslation();

    void setNetworkAddressTranslation(boolean networkAddressTranslation);

    java.lang.String getEgressProxyIP();

    void setEgressProxyIP(java.lang.String egressProxyIP);

    int getValue8021P();

    void setValue8021P(int value8021P);

    java.lang.String getClientProxyIP();

    void setClientProxyIP(java.lang.String clientProxyIP);

    java.lang.String getIntrusionDetectionHash();

    void setIntrusionDetectionHash(java.lang.String intrusionDetectionHash);

    boolean isClientProxy();

    void setClientProxy(boolean clientProxy);

    /**
     * A plain int id with no link to any other type in these declarations.
     */
    int getGoToID();

    void setGoToID(int goToId);

    boolean isFirewallRedirectHash();

    void setFirewallRedirectHash(boolean firewallRedirectHash);

    boolean isInvert();

    void setInvert(boolean invert);

    int getRedirectionGroup();

    void setRedirectionGroup(int redirectionGroup);

    boolean isParseAll();

    void setParseAll(boolean parseAll);

    boolean isWapRadiusSnooping();

    void setWapRadiusSnooping(boolean wapRadiusSnooping);

    int getIDSServerGroup();

    void setIDSServerGroup(int idsServerGroup);

    boolean isDelayedBinding();

    void setDelayedBinding(boolean delayedBinding);

    boolean isPersistentBinding();

    void setPersistentBinding(boolean persistentBinding);

    boolean isCaching();

    void setCaching(boolean caching);

    boolean isNATActiveFTP();

    void setNATActiveFTP(boolean natActiveFtp);

    int getRedirectionPort();

    void setRedirectionPort(int redirectionPort);

    boolean isURLRedirection();

    void setURLRedirection(boolean urlRedirection);

    boolean isRadiusWapPersistence();

    void setRadiusWapPersistence(boolean radiusWapPersistence);

    boolean isMatchAll();

    void setMatchAll(boolean matchAll);
}
