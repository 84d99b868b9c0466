package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the folder node of the time policy tree.
 * It holds all of the <code>TimePolicyNode</code> objects.
 */
public class TimePolicyFolderNode extends DefaultMutableTreeNode {

    // Resouce Bundle for all of the text display to the user.

    private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon." +
            "aws24.wizard.resources.Resources");

    private static String _name = _resources.getString("ActionWizardPanel 24");

    /**
     * Return a string representation of this node.
     */
    public String toString() {
        // Every folder node shows the same label, read once from the bundle when the class loads.
        return _name;
    }
}
