/*
 * Declares an indexed, named group with a description whose patterns come only through a list
 * getter, with no setter.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface PatternGroupType{

    int getIndex();

    void setIndex(int index);

    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    java.util.List getPattern();

    java.lang.String getName();

    void setName(java.lang.String name);
}
