/*
 * Tree node that wraps a Rule as its user object and labels it with the rule name followed by the
 * names of its pattern groups, using the same text for its tool tip.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.lib.treetable.ToolTipCellIf;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public class RuleNode extends DefaultMutableTreeNode implements Serializable, ToolTipCellIf {
    /**
     * Caches the label built by toString; it stays null until the first call.
     */
    String		_name = null;
    /**
     * Pattern groups listed after the rule name; this may be null.
     */
    List		_patternGroups = null;

    public RuleNode(Rule obj) {
        super(obj);
    }

    public Rule getRule() {
	    return (Rule)getUserObject();
    }

    public void setPatternGroupList(List l) { _patternGroups = l;}

    public List getPatternGroupList() { return _patternGroups;}

    public String toString() {
        // The label is built only once, so a pattern group list set after the first call does not
        // change it.
        if (_name == null) {
            StringBuffer sb = new StringBuffer(((Rule)getUserObject()).getName());
            if (_patternGroups != null && _patternGroups.size() > 0) {
                int i = 0;
                Iterator it = _patternGroups.iterator();
                while(it.hasNext()) {
                    PatternGroup group = (PatternGroup)it.next();
                    // Example: rule R with groups A and B gives "R - A, B"; with no groups the
                    // label is just the rule name.
                    if (i++ > 0) sb.append(", ");
                    else sb.append(" - ");
                    sb.append(group.getName());
                }
            }
            _name = sb.toString();
        }
        return _name;
    }
    /**
     * The tool tip reuses the cached label.
     */
    public String getToolTip() { return this.toString();}
}
