/*
 * Swing tree node that holds a filter from the XML model together with an int type tag. The tag
 * decides the label that toString() shows, and getType() returns it unchanged.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;

import javax.swing.tree.DefaultMutableTreeNode;

public class FilterNode extends DefaultMutableTreeNode {

    public static final int NULL_IN_TYPE = 1;
    public static final int NULL_OUT_TYPE = 2;

    public static final int IN_TYPE = 3;
    public static final int OUT_TYPE = 4;

    private String _name;

    private int _type;

    public FilterNode(NullFilterType filter, int type) {
        super(filter);

        _type = type;
    }

    public NullFilterType getFilter() {
        return (NullFilterType)getUserObject();
    }

    public int getType() {
        return _type;
    }

    /**
     * The two null types get fixed labels. Any other tag, including IN_TYPE, OUT_TYPE or an
     * unknown value, casts the filter to BaseFilterType and uses its name. The label is cached on
     * the first call, so later renames are not shown.
     */
    public String toString() {
        if (_name == null) {
            if (_type == NULL_IN_TYPE) {
                _name = "Null Inbound Filter";
            } else if (_type == NULL_OUT_TYPE) {
                _name = "Null Outbound Filter";
            } else {
                _name = ((BaseFilterType)getFilter()).getName();
            }
        }
        return _name;
    }
}
