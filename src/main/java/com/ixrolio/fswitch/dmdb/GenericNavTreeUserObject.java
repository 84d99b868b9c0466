/*
 * Acts as the user object of one navigation tree node tied to a single physical element of a
 * device named by string. It looks up its DeviceManager by that name, opens dialogs for its
 * element through the shared DialogListener, and builds its path from the root by asking each
 * parent's user object for its own path. The popup menu, tree selection and action events do
 * nothing here.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.NavTreeNode;
import com.ixrolio.fswitch.dm.NavTreeNodeIf;
import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class GenericNavTreeUserObject implements NavTreeNodeIf, ActionListener {

    NavTreeNode _node = null;

    String _deviceName = null;

    PhysicalElement _pe = null;

    String _defaultMethod = null;

    String _displayLabel = null;

    /**
     * Any argument may be null; a null device name makes getDeviceManager return null.
     */
    public GenericNavTreeUserObject(String deviceName, PhysicalElement pe, String defaultMethod, String displayLabel) {
        _deviceName = deviceName;
        _pe = pe;
        _defaultMethod = defaultMethod;
        _displayLabel = displayLabel;
    }

    public DeviceManager getDeviceManager() {
        if (_deviceName == null) {
            return null;
        }
        return DM.getDeviceManager(_deviceName);
    }

    public NavTreeNode getTreeNode() {
        return _node;
    }

    public void setTreeNode(NavTreeNode node) {
        _node = node;
    }

    public void showPopupMenu(Component invoker, int x, int y) {

    }

    public void treeSelect(boolean select) {
        if (getDeviceManager() == null || getDeviceManager().getRootElement() == null) {

        } else {
        }
    }

    public DMDialog getDialog(String dialogMethod) {
        // Passes this object's element along with the requested method name.
        return DialogListener.getInstance().dialogAction(dialogMethod, _pe);
    }

    public String getDefaultDialogMethod() {
        return _defaultMethod;
    }

    public void actionPerformed(ActionEvent e) {
    }

    public Object[] getObjectPath() {
        // setTreeNode must have run first, since _node is dereferenced here.
        TreeNode node = _node.getParent();
        Object[] objPath = null;
        if (node != null) {
            // Recursion up the tree: each parent must be a DefaultMutableTreeNode whose user
            // object implements NavTreeNodeIf.
            Object[] parentObjPath = ((NavTreeNodeIf) ((DefaultMutableTreeNode) node).getUserObject()).getObjectPath();
            objPath = new Object[parentObjPath.length + 1];
            System.arraycopy(parentObjPath, 0, objPath, 0, parentObjPath.length);
        } else {
            objPath = new Object[1];
        }

        // Example: for root, then A, then this node, the result ends with this object's tree node
        // after the entries returned for A.
        objPath[objPath.length - 1] = getTreeNode();
        return objPath;
    }

    public boolean isTreeNode() {
        return true;
    }

    public String getToolTip() {
        // The tooltip is the same as the display label.
        return toString();
    }

    public String toString() {
        return _displayLabel;
    }

    public PhysicalElement getPhysicalElement() {
        return _pe;
    }
}
