/*
 * Main table of filter ACEs, with six extra buttons that open per-ACE editor dialogs for the
 * selected row. The constants ACTION through ADV index both _Labels and _button, so their order
 * must match. valueChanged enables the six buttons only while a row is selected. actionPerformed
 * routes each press either to a dialog opened through DialogListener, keyed by the row's index, or
 * to EditTable's own handling, with extra steps for the 'A', 'R' and 'D' commands.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class PrAceTable extends EditTable {

    /**
     * Each constant is the position of its label in _Labels and is used to pick the same button
     * out of _button.
     */
    final static int ACTION = 0;
    final static int ARP = 1;
    final static int ETH = 2;
    final static int IP = 3;
    final static int PROT = 4;
    final static int ADV = 5;
    final static String[] _Labels = {"Action/Debug", "Arp", "Eth", "IP", "Proto", "Adv"};

    JButton[] _button;

    /**
     * Static column positions are shared by every instance and reset by each constructor call.
     */
    static int _aceAclId;
    static int _aceId;
    static int _mode;
    static int _name;
    static int _adminState;

    static int _aceStatAclId;

    public PrAceTable(String[] data, DMDialog parent) {
        super(data, parent);


        _aceId = getVarIndex("rcPrFilterAceId");
        _aceAclId = getVarIndex("rcPrFilterAceAclId");
        _mode = getVarIndex("rcPrFilterAceMode");
        _name = getVarIndex("rcPrFilterAceName");
        _adminState = getVarIndex("rcPrFilterAceAdminState");
        _aceStatAclId = getVarIndex("rcPrFilterAceStatsAclId");

    }

    public void buildButtons() {
        // _button stays null until this runs, which is why valueChanged checks it.
        _button = createCustomButtons(_Labels, this);
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
        if (_button != null) {
            if (((DefaultListSelectionModel) e.getSource()).isSelectionEmpty() == false) {
                _button[ACTION].setEnabled(true);
                _button[ARP].setEnabled(true);
                _button[ETH].setEnabled(true);
                _button[IP].setEnabled(true);
                _button[PROT].setEnabled(true);
                _button[ADV].setEnabled(true);
            } else {
                _button[ACTION].setEnabled(false);
                _button[ARP].setEnabled(false);
                _button[ETH].setEnabled(false);
                _button[IP].setEnabled(false);
                _button[PROT].setEnabled(false);
                _button[ADV].setEnabled(false);
            }
        }
        super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent e) {
        int index[] = null;
        DMDialog dialog;
        // Only the first character of the command is used; the six custom buttons are told apart
        // by identity instead.
        char action = (((JButton) e.getSource()).getActionCommand()).charAt(0);

        // The ACTION button opens the editAceAction dialog for the selected row. index[0] and
        // index[1] appear in the title as ACL and ACE, so index {3, 7} gives "<device> - ACL 3,
        // ACE 7". With no selection it does nothing.
        if (e.getSource() == _button[ACTION]) {
            if (_table.getSelectedRow() == -1) {
                return;

            } else {
                index = getIndex(_table.getSelectedRow()); // Indices for dialogs
                dialog = DialogListener.getInstance().dialogAction("editAceAction", index, null, getSession());

                // When dialogAction returns null, the title and placement are skipped.
                if (dialog != null) {
                    dialog.setTitle(Discover.getDeviceName() + " - ACL " + index[0] + ", ACE " + index[1]);
                    // The dialog is placed relative to the pressed button by
                    // DialogUtil.getPointOnScreen, given the dialog's own size.
                    dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                                                                   (JButton) e.getSource(), dialog.getSize()));
                }
                return;
            }
        } else if (action == 'A' && (e.getSource() != _button[ACTION]
                && e.getSource() != _button[ARP] && e.getSource() != _button[ADV])) {

            // For an 'A' command not from ACTION, ARP or ADV, any open editor is stopped so its
            // value is committed to the model before the changed cells are read.
            if (_table.isEditing()) {
                _table.getDefaultEditor(class$("java.lang.Object")).stopCellEditing();
            }

            // When changes exist but the selected row's name and admin state are unchanged, the
            // mode column of each changed row is marked changed so it goes out with the apply.
            if (_tableModel.isChanged() && !_tableModel.isChanged(_table.getSelectedRow(), _name)
                    && !_tableModel.isChanged(_table.getSelectedRow(), _adminState)) {
                Array array = _tableModel.getChanged();
                for (int i = 0; i < array.size(); i++) {
                    Cell cellData = (Cell) (array.elementAt(i));
                    _tableModel.setChanged(cellData._row, _mode);
                }
            }

            // The base handler runs whether or not mode columns were flagged.
            super.actionPerformed(e);

        } else if ((action == 'I' && e.getSource() != _button[IP]) || action == 'C' || action == 'H') {
            // 'I' from any button but IP, 'C' and 'H' go straight to EditTable.
            super.actionPerformed(e);

        } else if (action == 'R') {
            // 'R' disables all six buttons first; they come back through valueChanged once a row
            // is selected again.
            _button[ACTION].setEnabled(false);
            _button[ARP].setEnabled(false);
            _button[ETH].setEnabled(false);
            _button[IP].setEnabled(false);
            _button[PROT].setEnabled(false);
            _button[ADV].setEnabled(false);
            super.actionPerformed(e);

        } else if (action == 'D') {
            // 'D' runs the base handler first, then disables the six buttons only if no row
            // remains selected.
            super.actionPerformed(e);
            if (_table.getSelectedRow() == -1) {
                _button[ACTION].setEnabled(false);
                _button[ARP].setEnabled(false);
                _button[ETH].setEnabled(false);
                _button[IP].setEnabled(false);
                _button[PROT].setEnabled(false);
                _button[ADV].setEnabled(false);
            }
        } else {
            // Every remaining command needs a selected row; without one it is dropped without
            // reaching EditTable.
            if (_table.getSelectedRow() == -1) {
                return;

            } else {
                index = getIndex(_table.getSelectedRow()); // Indices for dialogs
                // ARP, ETH, IP, PROT and ADV each open their own dialog name with the same index,
                // and each title adds a section word. For example, index {3, 7} on ARP gives
                // "<device> - ARP, ACL 3, ACE 7". A source that matches none of them does nothing.
                if (e.getSource() == _button[ARP]) {
                    dialog = DialogListener.getInstance().dialogAction("editAceArp", index, null, getSession());
                    if (dialog != null) {
                        dialog.setTitle(Discover.getDeviceName() + " - ARP," + " ACL " + index[0]
                                + ", ACE " + index[1]);
                        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                                                                       (JButton) e.getSource(), dialog.getSize()));
                    }

                } else if (e.getSource() == _button[ETH]) {
                    dialog = DialogListener.getInstance().dialogAction("editAceEth", index, null, getSession());
                    if (dialog != null) {
                        dialog.setTitle(Discover.getDeviceName() + " - Ethernet," + " ACL "
                                + index[0] + ", ACE " + index[1]);
                        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                                                                       (JButton) e.getSource(), dialog.getSize()));
                    }

                } else if (e.getSource() == _button[IP]) {
                    dialog = DialogListener.getInstance().dialogAction("editAceIp", index, null, getSession());
                    if (dialog != null) {
                        dialog.setTitle(Discover.getDeviceName() + " - IP," + " ACL " + index[0]
                                + ", ACE " + index[1]);
                        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                                                                       (JButton) e.getSource(), dialog.getSize()));
                    }

                } else if (e.getSource() == _button[PROT]) {
                    dialog = DialogListener.getInstance().dialogAction("editAceProto", index, null, getSession());
                    if (dialog != null) {
                        dialog.setTitle(Discover.getDeviceName() + " - Protocol," + " ACL " + index[0]
                                + ", ACE " + index[1]);
                        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                                                                       (JButton) e.getSource(), dialog.getSize()));
                    }

                } else if (e.getSource() == _button[ADV]) {
                    dialog = DialogListener.getInstance().dialogAction("editAceAdv", index, null, getSession());
                    if (dialog != null) {
                        dialog.setTitle(Discover.getDeviceName() + " - Advanced," + " ACL " + index[0]
                                + ", ACE " + index[1]);
                        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                                                                       (JButton) e.getSource(), dialog.getSize()));
                    }
                }
            }
        }
    }

    /**
     * Looks up a class by name, turning ClassNotFoundException into NoClassDefFoundError; it is
     * used to pass Object.class to getDefaultEditor.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
