/*
 * Swing tree node that holds a PatternGroup from the XML model and shows the group's name as its
 * label.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup;

import javax.swing.tree.DefaultMutableTreeNode;

public class PatternGroupNode extends DefaultMutableTreeNode {

    private String _name;

    public PatternGroupNode(PatternGroup patternGroup) {
        super(patternGroup);
    }

    public PatternGroup getPatternGroup() {
        return (PatternGroup)getUserObject();
    }

    /**
     * Reads the name on the first call and caches it, so a later rename of the group does not
     * update the label.
     */
    public String toString() {
        if (_name == null) {
            _name = ((PatternGroup)getUserObject()).getName();
        }
        return _name;
    }
}
