/*
 * Tree node that holds a Pattern as its user object; getPattern casts it back, and every node
 * shows the same fixed label.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern;

import javax.swing.tree.DefaultMutableTreeNode;

public class PatternNode extends DefaultMutableTreeNode {
	public PatternNode(Pattern pattern) {
		super(pattern);
	}

	public Pattern getPattern() {
		return (Pattern) getUserObject();
	}
	
	public String toString() {
		return "Pattern";
	}
}
