package com.ixrolio.fswitch.lib.osm;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Implemented by the user objects of browser tree nodes that keep their
 * own subtree up to date.
 */
public interface TreeManagementIf
{
    /**
     * Refreshes the subtree of this object in the given tree model.
     */
    public void updateTree(DefaultTreeModel model);

    /**
     * Builds the subtree of this object, rooted at a node holding it.
     */
    public DefaultMutableTreeNode buildTree();

    public Icon getLeafIcon();

    public Icon getOpenIcon();

    public Icon getClosedIcon();
}
