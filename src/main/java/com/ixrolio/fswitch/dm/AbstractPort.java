package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Abstract class for an interface element.
 */
public abstract class AbstractPort extends PhysicalElement 
                                   implements ActionListener {
    static ResourceBundle _resources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    
    /**
     * Operational and administrative status fields are combined into a
     * single int value.  The operational status field is shifted left
     * by 3 bits while the 3 lower order bits of this int are for the
     * admin status.
     */
    public final static int UP_STATUS = 9;

    /** Constant value for the port type */
    public final static int COPPER_PORT = 1;

    /** Constant value for the port type */
    public final static int OPTICAL_PORT = 2;

    /** Update rule */ 
    static final String[] _StatusVar = {"ifOperStatus", "ifAdminStatus"};

    /** appearance of icons */
    public static StatusRule[]   _Status =   
        { new StatusRule(UP_STATUS, StatusRule._Colors[0]),   // up
          new StatusRule(17, StatusRule._Colors[2]),
          new StatusRule(10, StatusRule._Colors[2]), 
          new StatusRule(18, StatusRule._Colors[1]), 
          new StatusRule(11, StatusRule._Colors[4]), 
          new StatusRule(19, StatusRule._Colors[4]), 
          new StatusRule(27, StatusRule._Colors[4]), 
          new StatusRule(25, StatusRule._Colors[4]),
        };
                           
    /** Popup menu for this object */
    protected JPopupMenu _Menu;

    /** Port status */
    public int _status;
    
    /**
     * Constructor for an interface element.
     */
    public AbstractPort() {
        super();
    }

    /**
     * The order must stay oper then admin, because setStatus reads oper at offset and admin at
     * offset+1.
     */
    public String[]     getStatusVar()  { return _StatusVar;   }

    public StatusRule[] getStatusRule() { return _Status; }

    /**
     * Scan the varBind list to set the status of an interface.
     * @param   varBindList  List of varBinds from the MIB
     * @param   offset The position within the list where the status 
     * variables begin.
     */
    public void setStatus(Array varBindList, int offset, PhysicalView view) {
        // Any failure here leaves _status unchanged and skips both the view and the tree update.
        // This covers a short list, a non-integer var or a missing element.
        try {
            int operStatus = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(
                offset)).getVar()).getValue(); 
            int adminStatus = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(
                offset+1)).getVar()).getValue();
            // Admin status takes the low 3 bits, so only admin values 0..7 fit without spilling
            // into the oper field. For example, oper 1 and admin 1 give 9 (UP_STATUS), and oper 2
            // and admin 1 give 17. The other rule values split the same way: 10 = 1,2; 18 = 2,2;
            // 11 = 1,3; 19 = 2,3; 27 = 3,3; 25 = 3,1.
            _status = (operStatus << 3) | adminStatus;
            applyStatusRule(_status, view, getStatusRule());
            setNavTreeIcon(_status, getStatusRule());
        } catch (Exception e) {    
            // This exception is thrown when the status for this interface
            // has not been retrieved yet.  We will just drop the update
            // for now since there will be another update soon.
        }
    }

    public void setTreeNode(NavTreeNode treeNode) {
        _treeNode = treeNode;
        // A newly attached node starts with the same icon pair that the default status rules fall
        // back to.
        _treeNode.setIcon(_resources.getString("AbstractPort 1"));
        _treeNode.setExpandedIcon(_resources.getString("AbstractPort 2"));
    }

    public void setNavTreeIcon(int status, StatusRule[] statusRule) {
        // Tree icons are only touched while the navigation frame exists. A port with no tree node
        // is skipped.
        if (NavFrame.isAlive()) {
            NavTreeNode node = getTreeNode();

            if (node == null || !(this instanceof AbstractPort)) {
                return;
            }

            // The first rule whose value equals the status wins. A status with no matching rule
            // leaves the icon as it is and causes no repaint.
            for (int i = 0; i < statusRule.length; i++) {
                if (status == statusRule[i]._value) {
                    // Only rules 0, 1 and 2 select distinct icons. Rule -1, rules 3 to 6 and any
                    // other value all use the default pair.
                    switch (statusRule[i]._statusRule) {
                    case -1:
                        node.setIcon(_resources.getString("AbstractPort 1"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 2"));
                        break;
                    case 0:
                        node.setIcon(_resources.getString("AbstractPort 3"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 4"));
                        break;
                    case 1:
                        node.setIcon(_resources.getString("AbstractPort 5"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 6"));
                        break;
                    case 2:
                        node.setIcon(_resources.getString("AbstractPort 7"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 8"));
                        break;
                    case 3:
                        node.setIcon(_resources.getString("AbstractPort 1"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 2"));
                        break;
                    case 4:
                        node.setIcon(_resources.getString("AbstractPort 1"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 2"));
                        break;
                    case 5:
                        node.setIcon(_resources.getString("AbstractPort 1"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 2"));
                        break;
                    case 6:
                        node.setIcon(_resources.getString("AbstractPort 1"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 2"));
                        break;
                    default:
                        node.setIcon(_resources.getString("AbstractPort 1"));
                        node.setExpandedIcon(_resources.getString("AbstractPort 2"));
                        break;
                    }
                    NavFrame.getInstance().getNavTree().repaint();
                    break;
                }
            }
        }
    }

    /**
     * Construct a pop up menu to be used for this interface.
     */
    public JPopupMenu getMenu() {
        // The menu is built once and cached, so later calls return the same instance with the same
        // items.
        if (_Menu != null) {
            return _Menu;
        }

        _Menu = buildStandardMenu(this);
        _Menu.addSeparator();

        // Each entry is a pair: the visible label, then the action command.
        String[][] _menuItems = { {_resources.getString("AbstractPort 9"), 
                                 _resources.getString("AbstractPort 10")},
                          {_resources.getString("AbstractPort 11"), 
                           _resources.getString("AbstractPort 12")}};

        for (int i=0; i<_menuItems.length; i++) {
            JMenuItem item = new JMenuItem(_menuItems[i][0]);
            item.setActionCommand(_menuItems[i][1]);
            item.addActionListener(this);
            _Menu.add(item);
        } 

        return _Menu;
    }

    /**
     * Process a popup menu item selection.
     * @param   e The event generated from the selection of a menu item.
     */
    public void actionPerformed(ActionEvent e) {
        String        actionCommand = ((AbstractButton) e.getSource()).getActionCommand();
        PhysicalElement[] elements = DM.getDeviceManager(this.getDeviceName()).
            getView().getSelected();

        // This shouldn't happen but just in case it does...
        if (elements.length == 0) {
            return;
        }
        
        // The command is dispatched on its first character, so these cases depend on the resource
        // text. Commands starting with any other letter are ignored.
        switch (actionCommand.charAt(0)) {
        case 'E':
            // looking for "Enable/Disable" we don't know if this is a submenu
            // selection, though...
            if (actionCommand.equals(_resources.getString("AbstractPort 10"))) {
                // The action command is compared with the same resource string that was set as the
                // menu item's command.
                applyAll("ifAdminStatus",  new SnmpInt(1));
            } else {
                // Edit and graph dialogs open only for the first selected element, even when
                // several are selected.
                DM.getDeviceManager(this.getDeviceName()).getView().dialogAction(
                    elements[0].getEditDialog(), "", this);
            }
            break;
        case 'D':
            // Admin status 2 is written to every selected element, not just this port.
            applyAll("ifAdminStatus",  new SnmpInt(2));
            break;
        case 'G':
            DM.getDeviceManager(this.getDeviceName()).getView().dialogAction(
                elements[0].getGraphDialog(), "", this);
            break;
        default:
            break;
        }
    }

    /**
     * Apply a change to all currently selected ports in this DeviceManager.
     */
    public void applyAll(String rowVar, SnmpVar newValue) {
        // This acts on the device manager's whole current selection and uses only the first index
        // component of each element.
        PhysicalElement[] elements = DM.getDeviceManager(this.getDeviceName()).
            getView().getSelected();

        for (int i = 0; i < elements.length; i++) {
            apply(null, rowVar, newValue, elements[i].getIndex()[0], 
                  elements[i]);
        }
    }

    /**
     * Returns the dialog identifier for configuration dialog.
     */
    public String getEditDialog() { 
        String editDialog = super.getEditDialog();
        // The "editPort" default is used only when the superclass returns null.
        return (editDialog == null) ? "editPort" : editDialog;
    }

    /**
     * Returns the dialog identifier for the graph dialog.
     */
    public String getGraphDialog() {
        String graphDialog =  super.getGraphDialog();
        return (graphDialog == null) ? "graphPort" : graphDialog;
    }

    public int getStatus() {
        return _status;
    }

    
    /**
     * Returns a description of this port.
     */
    public String toString() { 
        StringBuffer buf = new StringBuffer(_resources.getString("AbstractPort 13")); 
        // The description is the resource label followed by the first index value.
        buf.append(getIndex()[0]);
        return buf.toString();
    }

    /**
     * Returns a the port type of this port; either COPPER_PORT or a
     * OPTICAL_PORT.
     */
    public int getPortType() {
        // This always returns COPPER_PORT here. The method is not final, so a subclass can return
        // OPTICAL_PORT.
        return COPPER_PORT;
    }

}
