package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

/**
 * Common property set for time windows. TimeWindow1 and TimeWindow2 add only the javax.xml.bind
 * Element marker, so code written against this type handles both element forms. Nothing here
 * checks that from and to are in order.
 */
public interface TimeWindow
{

    /** 
     * Gets the value of the day property.
     * 
     * @possible object is
     * {@link String }
     */
	String getDay();

    /** 
     * Sets the value of the day property.
     * 
     * @allowed object is
     * {@link String }
     */
    void setDay(String value);

    /** 
     * Gets the value of the from property.
     * 
     */
    int getFrom();

    /** 
     * Sets the value of the from property.
     * 
     */
    void setFrom(int value);

    /** 
     * Gets the value of the policy property.
     * 
     * @possible object is
     * {@link PolicyType }
     */
	PolicyType getPolicy();

    /** 
     * Sets the value of the policy property.
     * 
     * @allowed object is
     * {@link PolicyType }
     */
    void setPolicy(PolicyType value);

    /** 
     * Gets the value of the windowState property.
     * 
     */
    boolean isWindowState();

    /** 
     * Sets the value of the windowState property.
     * 
     */
    void setWindowState(boolean value);

    /** 
     * Gets the value of the to property.
     * 
     */
    int getTo();

    /** 
     * Sets the value of the to property.
     * 
     */
    void setTo(int value);

}
