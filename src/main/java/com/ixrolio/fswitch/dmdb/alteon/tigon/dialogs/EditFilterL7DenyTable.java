/*
 * Adds a URL path browser to a movable filter table. The constructor records which column holds
 * fltNewCfgAction, and valueChanged enables the custom button only when the selected row's action
 * text matches the resource string under EditFilterL7DenyTable 5. The button, a menu item with the
 * same action command, or a double-click all lead to bringUpDenyBrowser. That method reads the
 * selected row's index, fetches the URL bitmap for it over SNMP and opens a SelectionTableDialog.
 * The open dialog is held in _dialog, so a new one replaces it and dispose closes it together with
 * the table.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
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
import javax.swing.event.ListSelectionEvent;

/**
 * EditFilterL7DenyTable
 * Filter table whose deny rows can open a selection dialog of URL paths
 *
 */
public class EditFilterL7DenyTable
        extends FilterMoveTable {

    // I18n: Resource lookup
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Filled by buildButtons; index 0 is the URL path browser button, which valueChanged enables
     * and disables.
     */
    JButton[] _button;
    /**
     * Name of the MIB object read as a byte string for the selected filter index.
     */
    String _urlBmp;
    /**
     * _addVar and _removeVar are MIB variable names passed unchanged to the selection dialog.
     */
    String _addVar;
    String _removeVar;
    /**
     * The currently open selection dialog, or null; it is replaced each time the browser opens.
     */
    SelectionTableDialog _dialog = null;

    static final String _actionVar = "fltNewCfgAction";
    /**
     * Column of _actionVar in the table's variables, or -1 if that column is absent, in which case
     * the button never enables and the browser never opens.
     */
    int _actionIndex = -1;

    /**
     * Columns of the selection dialog; the constructor's vars parameter shadows this field and
     * describes only the filter table.
     */
    final String[] vars = {"slbNewCfgUrlLbPathIndex", "slbNewCfgUrlLbPathString"};

    // I18n: Resource lookup
    final Object[][] _buttonAttr = {
            {Util.loadIcon("bitmaps/UrlPath24.gif"), _resources.getString("EditFilterL7DenyTable 1"), _resources.getString("EditFilterL7DenyTable 2")}
    };


    public EditFilterL7DenyTable(String[] vars, DMDialog parent,
                                 String urlBmp, String addVar, String removeVar) {

        // The superclass gets the table columns first; the loop below scans the same array and
        // stops at the first match.
        super(vars, parent);
        _urlBmp = urlBmp;
        _addVar = addVar;
        _removeVar = removeVar;

        //Remember the action column so we can + -
        for (int i = 0; i < vars.length; i++) {
            if (vars[i].equals(_actionVar)) {
                _actionIndex = i;
                break;
            }
        }

    }


    /**
     * buildTable() Builds the actual table.
     */
    protected void buildTable() {
        super.buildTable();
        // Registered only after the table exists, so that double-clicks reach mouseClicked.
        _table.addMouseListener(this);
    }


    /**
     * buildButtons what are the table buttons
     */

    public void buildButtons() {

        // custom buttons
        Array buttons = new Array();

        buttons.addElement(_buttonAttr[0]);
        _button = createCustomButtons(buttons, this);
        // Stays disabled until valueChanged sees a selected row whose action matches.
        _button[0].setEnabled(false);  // disable the button as its not row selected on start-up...
        // The custom button is created before the inherited buttons are built.
        super.buildButtons();
    }


    private void bringUpDenyBrowser(Point pt, Component comp) {

        int selectedRow = _table.getSelectedRow();

        // With no row selected, nothing is fetched or opened.
        if (selectedRow != -1) {

            Object[] row = (Object[]) _data.elementAt(selectedRow);

            //Cant do + - unless deny list
            if (_actionIndex != -1) {
                // Only rows whose action text equals this resource string open the browser;
                // valueChanged applies the same test to the button.
                if (row[_actionIndex].toString().equals(_resources.getString("EditFilterL7DenyTable 5"))) {

                    try {
                        int[] strIndx = new int[1];


                        // Column 0 holds the filter index as an SnmpInt, and that index becomes
                        // the instance part of the OID.
                        strIndx[0] = ((SnmpInt) _tableModel.

                                getValueAt(selectedRow, 0)).

                                getValue();

                        // One SNMP GET of _urlBmp at that index; its value is handed to the dialog
                        // as a raw byte bitmap.
                        SnmpString rte = (SnmpString)
                                getSession().get(
                                new SnmpOID(
                                        DMMibNode.
                                                get(_urlBmp,
                                                        getParent().
                                                                getFirstPhysicalElement()).getOid(),
                                        strIndx));
                        byte[] urlbmp = rte.getValue();

                        // Closes any earlier dialog, so at most one is open.
                        if (_dialog != null) {
                            _dialog.dispose();
                            _dialog = null;
                        }
                        String helpText = _resources.getString("EditFilterL7DenyTable 6");
                        // WSM-capable device managers get a different help text.
                        if (DmId.isWSMCapable(getDeviceManager())) {
                            helpText = _resources.getString("EditFilterL7DenyTable 7");
                        }
                        // if attached, pop off parent
                        if (getParent().isTearOff()) {
                            // A torn-off parent dialog owns the new dialog; otherwise the owner is
                            // the navigation frame if it is alive, or else the device manager.
                            _dialog = new SelectionTableDialog(getParent(),
                                    true, strIndx[0], urlbmp, getSession(), vars,
                                    _addVar, _removeVar, this, helpText, "slbNewCfgUrl",
                                    _resources.getString("EditFilterL7DenyTable 3"), _resources.getString("EditFilterL7DenyTable 4"));
                        } else {
                            JFrame frame = null;
                            // If navFrame up, pop off of that
                            if (NavFrame.isAlive()) {
                                frame = NavFrame.getInstance();
                            } else {
                                // pop off the device manager
                                frame = getDeviceManager();
                            }
                            _dialog = new SelectionTableDialog(frame,
                                    true, strIndx[0], urlbmp, getSession(), vars,
                                    _addVar, _removeVar, this, helpText, "slbNewCfgUrl",
                                    _resources.getString("EditFilterL7DenyTable 3"), _resources.getString("EditFilterL7DenyTable 4"));
                        }

                        Dimension dd = _dialog.getSize();
                        // If the dialog reports zero width or height, it is positioned against the
                        // table instead of the given component.
                        if (dd.width == 0 || dd.height == 0) {
                            comp = _table;
                        }

                        _dialog.setLocation(DialogUtil.getPointOnScreen(pt, comp, dd));
                        _dialog.setVisible(true);

                    } catch (SnmpException e) {
                        // SNMP failures are reported to the user, and no new dialog is shown.
                        DmUtil.errorMessage(e);
                    }
                }
            }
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

            // A toolbar button anchors the dialog at the button's own origin; a menu item anchors
            // it at the last mouse click in the container.
            Point pt = new Point(0, 0);
            Component comp = getContainer();

            if (ev.getSource() instanceof JButton) {
                comp = (Component) ev.getSource();
            } else {
                pt = getLastKnownMouseClick();
            }
            bringUpDenyBrowser(pt, comp);

        } else {
            // Any other command goes to the inherited handling.
            super.actionPerformed(ev);
        }
    }


    /**
     * valueChanged
     * handles a table row selection, used for enabling buttons
     */
    public void valueChanged(ListSelectionEvent ev) {

        boolean enable = false;

        int selectedRow = _table.getSelectedRow();

        if (selectedRow != -1) {

            Object[] row = (Object[]) _data.elementAt(selectedRow);

            //Cant do + - unless deny list
            if (_actionIndex != -1) {
                if (row[_actionIndex].toString().equals(_resources.getString("EditFilterL7DenyTable 5"))) {
                    enable = true;
                }
            }
        }

        // Runs on every selection change, so moving to a row whose action does not match disables
        // the button again.
        _button[0].setEnabled(enable);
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

            bringUpDenyBrowser(ev.getPoint(), getContainer());
            return;
        }
        super.mouseClicked(ev);
    }


}  //EOF
