/*
 * Declares one content match: a pattern string, with its type and operator as free text and its
 * offset and depth as ints. Nothing here enforces the offset and depth ranges that the pattern
 * panel messages state.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

public interface PatternType{

    java.lang.String getType();

    void setType(java.lang.String type);

    int getIndex();

    void setIndex(int index);

    int getDepth();

    void setDepth(int depth);

    java.lang.String getDescription();

    void setDescription(java.lang.String description);

    int getOffset();

    void setOffset(int offset);

    java.lang.String getOperator();

    void setOperator(java.lang.String operator);

    java.lang.String getPattern();

    void setPattern(java.lang.String pattern);
}
