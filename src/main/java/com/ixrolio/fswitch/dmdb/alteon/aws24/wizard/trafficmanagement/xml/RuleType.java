/*
 * Declares a named rule whose filters sit in six separate lists split by kind and direction, plus
 * a list of excluded rules; every list has only a getter.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface RuleType{

    java.util.List getFilterOutV2();

    java.util.List getFilterOut();

    java.util.List getFilterIn();

    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    java.util.List getRuleExclude();

    java.util.List getNullFilterOut();

    java.util.List getNullFilterIn();

    java.lang.String getName();

    void setName(java.lang.String name);

    java.util.List getFilterInV2();
}
