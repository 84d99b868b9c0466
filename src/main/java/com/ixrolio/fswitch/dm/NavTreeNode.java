package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.Util;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * General tree node for the navigation tree, carrying an icon, an expanded icon and a tool tip.
 */
public class NavTreeNode extends DefaultMutableTreeNode {

    private ImageIcon _icon = null;
    private ImageIcon _expandedIcon = null;
    private String _toolTip = null;

    /**
     * A null name clears the icon instead of loading one.
     */
    public void setIcon(String iconImage) {

        if(iconImage == null) {
            _icon = null;
        } else {
            // Set class if not already set
            if(Util.getClazz() == null) {
               // Set only while unset, so the first node to load an icon fixes Util's class. Later
               // nodes of other classes do not change it.
               Util.setClass(this.getClass());
            }
            _icon = Util.loadIcon(iconImage);
        }
    }

    public void setExpandedIcon(String iconImage) {

        if(iconImage == null) {
            _expandedIcon = null;
        } else {
            // Set class if not already set
            if(Util.getClazz() == null) {
               Util.setClass(this.getClass());
            }
            _expandedIcon = Util.loadIcon(iconImage);
        }
    }


    /**
     * Get the value of expandedIcon.
     * @return Value of expandedIcon.
     */
    public ImageIcon getExpandedIcon() {
        return _expandedIcon;
    }

    /**
     * Get the value of icon.
     * @return Value of icon.
     */
    public ImageIcon getIcon() {
        return _icon;
    }

    /**
     * Set the value of toolTip.
     * @param v  Value to assign to toolTip.
     */
    public void setToolTip(String  v) {
        this._toolTip = v;
    }

    /**
     * Get the value of toolTip.
     * @return Value of toolTip.
     */
    public String  getToolTip() {
        return _toolTip;
    }

    /**
     * Creates a new <code>NavTreeNode</code> for the given user object.
     *
     * @param userObject The object for the node.
     */
    public NavTreeNode(Object userObject) {
        super(userObject);
    }

    public boolean isLeaf() {

        // A DeviceManager node always reports itself as a branch, so it shows an expand handle
        // before children are added. Other nodes are leaves only when they have no children.
        if (getUserObject() instanceof DeviceManager) {
            return false;
        } else {
            return super.isLeaf();
        }

    }
}
