/*
 * Declares a traffic contract as scalar fields (identity, precedence and several boolean switches)
 * plus one nested PolicyType holding its limit values. ContractV2Type extends it, so every field
 * here is also present on version 2 and reverse contracts.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface ContractType{

    int getIndex();

    void setIndex(int index);

    boolean isHistory();

    void setHistory(boolean history);

    boolean isUserRateLimiting();

    void setUserRateLimiting(boolean userRateLimiting);

    com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType getPolicy();

    void setPolicy(com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType policy);

    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    int getPrecedence();

    void setPrecedence(int precedence);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isWTOS();

    void setWTOS(boolean wtos);

    java.lang.String getName();

    void setName(java.lang.String name);

    boolean isShaping();

    void setShaping(boolean shaping);
}
