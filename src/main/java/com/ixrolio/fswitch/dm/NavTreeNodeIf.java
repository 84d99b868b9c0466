package com.ixrolio.fswitch.dm;

import java.awt.Component;

/**
 * Defines interface that is used by handlers
 */
public interface NavTreeNodeIf {

    // Retrieve the tree node the handler wraps
    public NavTreeNode getTreeNode();

    //Set the TreeNode for the handler object
    public void setTreeNode(NavTreeNode treeNode);

    /** Show popup menu for this tree node type */
    public void showPopupMenu(Component component, int x, int y);

    /** Called when user selects this node in the tree. */
    public void treeSelect(boolean toggleExpand);

    /** Return the device manager for this NavTreeNodeIf */
    public DeviceManager getDeviceManager();

    /** Return the dialog for the handler from the Handler object
    * given the specified name
    */
    public DMDialog getDialog(String methodName);

    /**
     * Get the name of the default dialog method for this tree node.
     */
    public String getDefaultDialogMethod();

    /** Return the object path */
    public Object[] getObjectPath();

    /**
     *  Whether this object is a node of the navigation tree.
     */
    public boolean isTreeNode();

    /**
     * Tool tip text for this handler's tree entry. NavTreeNode keeps its own separately set value,
     * and this interface does not tie the two together.
     */
    public String getToolTip();
}
