/*
 * Shows spanning tree group rows with two custom actions. Selecting any row enables both buttons.
 * The first button, or a double-click, opens a SelectionTableDialog built from two VLAN bitmaps
 * read over SNMP and joined into one 512-byte array. The second button sends one SNMP SET that
 * writes 1 to stgNewCfgDefaultCfg for every selected row, then refreshes the table and shows a
 * message. The open selection dialog is held in _dialog, so a new one replaces it and dispose
 * closes it.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

/**
 * PURPOSE: Special table built from querying the snmp database
 */
public class EditStgVlanTable extends EMSEditTable {

    // I18n: Resource lookup
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Index 0 opens the VLAN browser; index 1 sends the restore-defaults SET.
     */
    JButton[] _button;
    /**
     * _vlanBmp1 and _vlanBmp2 name two MIB byte-string objects whose values fill the first and
     * second halves of the bitmap given to the dialog.
     */
    String _vlanBmp1;
    String _vlanBmp2;
    String _addVar;
    String _removeVar;
    /**
     * The open selection dialog, or null.
     */
    SelectionTableDialog _dialog = null;

    /**
     * Columns of the selection dialog; the constructor's vars parameter shadows this field and
     * describes only this table.
     */
    final String[] vars = {
            "vlanNewCfgVlanId",
            "vlanNewCfgVlanName",
            "vlanNewCfgPorts",
            "vlanNewCfgState"
    };

    // I18n: Resource lookup
    final Object[][] _buttonAttr = {
            {Util.loadIcon("bitmaps/AddVlan24.gif"), _resources.getString("EditStgVlanTable 1"), _resources.getString("EditStgVlanTable 2")},
            {Util.loadIcon("bitmaps/RestoreDefaults24.gif"), _resources.getString("EditStgVlanTable 3"), _resources.getString("EditStgVlanTable 4")}
    };


    /**
     * @param vars   vars used for the table columns
     * @param parent parent dialog
     */
    public EditStgVlanTable(String[] vars, DMDialog parent,
                            String vlanBmp1, String vlanBmp2,
                            String addVar, String removeVar) {

        // The superclass builds the table from the passed columns; the remaining arguments are
        // only stored for bringUpVlanBrowser.
        super(vars, parent);
        _vlanBmp1 = vlanBmp1;
        _vlanBmp2 = vlanBmp2;
        _addVar = addVar;
        _removeVar = removeVar;


    }


    /**
     * buildButtons what are the table buttons
     */
    public void buildButtons() {
        // custom buttons
        Array buttons = new Array();

        buttons.addElement(_buttonAttr[0]);
        buttons.addElement(_buttonAttr[1]);
        _button = createCustomButtons(buttons, this);

        // disable by default
        _button[0].setEnabled(false);
        // Both buttons wait for a row selection, which valueChanged handles.
        _button[1].setEnabled(false);


        super.buildButtons();
    }


    private void bringUpVlanBrowser(Point pt, Component comp) {
        try {
            int[] strIndx = new int[1];
            int selectedRow = _table.getSelectedRow();
            // With no selected row, nothing is fetched or opened.
            if (selectedRow == -1) {
                return;
            }

            // Column 0 holds the STG index, which serves as the instance of both GETs.
            strIndx[0] = ((SnmpInt) _tableModel.
                    getValueAt(selectedRow, 0)).
                    getValue();
            // Two separate GETs use the same index; if either one fails, the SnmpException is
            // reported and no dialog opens.
            SnmpString rte1 = (SnmpString)
                    getSession().get(
                    new SnmpOID(
                            DMMibNode.
                                    get(_vlanBmp1,
                                            getParent().
                                                    getFirstPhysicalElement()).getOid(),
                            strIndx));
            SnmpString rte2 = (SnmpString)
                    getSession().get(
                    new SnmpOID(
                            DMMibNode.
                                    get(_vlanBmp2,
                                            getParent().
                                                    getFirstPhysicalElement()).getOid(),
                            strIndx));
            byte[] vlan1 = rte1.getValue();
            byte[] vlan2 = rte2.getValue();

            // The second bitmap always starts at byte 256. For example, with two 128-byte values,
            // bytes 128 to 255 and 384 to 511 stay zero.
            byte[] vlans = new byte[512];

            System.arraycopy(vlan1, 0, vlans, 0, vlan1.length);
            System.arraycopy(vlan2, 0, vlans, 256, vlan2.length);

            // Closes any earlier dialog, so at most one is open.
            if (_dialog != null) {
                _dialog.dispose();
                _dialog = null;
            }
            String helpText = _resources.getString("EditStgVlanTable 7");
            if (DmId.isWSMCapable(getDeviceManager())) {
                helpText = _resources.getString("EditStgVlanTable 8");
            }
            // if attached, pop off parent
            if (getParent().isTearOff()) {
                // A torn-off parent dialog owns the new dialog; otherwise the owner is the
                // navigation frame if it is alive, or else the parent dialog's own parent.
                _dialog = new SelectionTableDialog(getParent(),
                        true, strIndx[0], vlans, getSession(), vars,
                        _addVar, _removeVar, this, helpText, "vlanNewCfg", _resources.getString("EditStgVlanTable 5"), _resources.getString("EditStgVlanTable 6"));
            } else {
                JFrame frame = null;
                // If navFrame up, pop off of that
                if (NavFrame.isAlive()) {
                    frame = NavFrame.getInstance();
                } else {
                    // pop off the device manager
                    frame = (JFrame) _parent.getParent();
                }
                _dialog = new SelectionTableDialog(frame,
                        true, strIndx[0], vlans, getSession(), vars,
                        _addVar, _removeVar, this, helpText, "vlanNewCfg", _resources.getString("EditStgVlanTable 5"), _resources.getString("EditStgVlanTable 6"));
            }

            Dimension dd = _dialog.getSize();
            // If the dialog reports zero width or height, it is positioned against the table
            // instead of the given component.
            if (dd.width == 0 || dd.height == 0) {
                comp = _table;
            }

            _dialog.setLocation(DialogUtil.getPointOnScreen(pt, comp, dd));
            _dialog.setVisible(true);
        } catch (SnmpException e) {
            DmUtil.errorMessage(e);
        }
    }


    /**
     * actionPerformed
     * handles button actions and menu item actions
     */
    public void actionPerformed(ActionEvent ev) {

        String action = ((AbstractButton) ev.getSource()).getActionCommand();

        // action performed
        if (action.startsWith((String) _buttonAttr[0][2])) {

            // A toolbar button anchors the dialog at the button's origin; a menu item anchors it
            // at the last mouse click in the container.
            Point pt = new Point(0, 0);
            Component comp = getContainer();

            if (ev.getSource() instanceof JButton) {
                comp = (Component) ev.getSource();
            } else {
                pt = getLastKnownMouseClick();
            }
            bringUpVlanBrowser(pt, comp);

        } else if (action.startsWith((String) _buttonAttr[1][2])) {
            try {
                // SNMP set request PDU
                SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
                int[] stgNewCfgDefaultCfg_Oid = 
                    DMMibNode.get("stgNewCfgDefaultCfg", getParent().getFirstPhysicalElement()).getOid();
                int[] rows = _table.getSelectedRows();
                for (int i = 0; i < rows.length; i++) {
                    // The instance index is the STG index in column 0 of each selected row. All
                    // selected rows go out in one PDU.
                    int stgIndex = ((SnmpInt) _tableModel.getValueAt(rows[i], 0)).getValue();
                    // Each variable writes the integer 1 to stgNewCfgDefaultCfg at that STG index.
                    pdu.addVar(new SnmpOID(stgNewCfgDefaultCfg_Oid, stgIndex), new SnmpInt(1));

                }
                getSession().send(pdu);
                // Refreshes only after the send succeeds, then confirms to the user; on an
                // SnmpException, neither the refresh nor the message happens.
                refresh();
                JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(_container),
                        _resources.getString("EditStgVlanTable 9"), _resources.getString("EditStgVlanTable 3"),
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (SnmpException e) {
                DmUtil.errorMessage(e);
            }
        } else {
            super.actionPerformed(ev);
        }
    }

    /**
     * valueChanged
     * handles a table row selection, used for enabling buttons
     */
    public void valueChanged(ListSelectionEvent ev) {
        // Both buttons follow the same rule: enabled while any row is selected.
        _button[0].setEnabled((_table.getSelectedRow() != -1));
        _button[1].setEnabled((_table.getSelectedRow() != -1));
        super.valueChanged(ev);
    }


    /**
     * dispose
     */
    public void dispose() {
        // dispose the selection dialog, if displayed
        if (_dialog != null) {
            // The selection dialog is closed before the table itself is disposed.
            _dialog.dispose();
            _dialog = null;
        }
        super.dispose();
    }


    /**
     * mouseClicked
     * ASSUMES: table selection event precedes mouse click event
     */
    public void mouseClicked(MouseEvent ev) {

        // Stored so that a later menu action can place the dialog at this click.
        setLastKnownMouseClick(ev);

        if (ev.getClickCount() == 2) {
            // Consumed and then returned from, so the superclass never sees the double-click.
            ev.consume();
            bringUpVlanBrowser(ev.getPoint(), getContainer());
            return;
        }
        super.mouseClicked(ev);
    }


}  // end of EditStgVlanTable
