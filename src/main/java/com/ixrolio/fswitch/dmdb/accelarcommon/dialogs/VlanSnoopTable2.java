/*
 * Adds a "Multicast..." button to an editable VLAN table whose first column holds an integer VLAN
 * id. The button is enabled only while a row is selected. Clicking it opens an "editSnoop" dialog
 * for that VLAN, placed next to the button and titled with the device name. Every other selection
 * change and click goes on to the base table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class VlanSnoopTable2 extends EditTable {

    JButton[] _button;
    int _enableCol;
    boolean _ipMulticastMsgFlag;
    int _ipMulticastCapable;

    public VlanSnoopTable2(String[] props, DMDialog parent) {
        super(props, parent);
    }



    public void build() {
        super.build();
    }

    public void buildButtons() {
        // The custom button is created before the base buttons, and valueChanged and
        // actionPerformed both reach it as element 0 of _button.
        _button = createCustomButtons(new String[] {"Multicast..."}, this);
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
        _button[0].setEnabled(!((DefaultListSelectionModel) e.getSource()).isSelectionEmpty());
        super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent e) {
        setStatus(" ");
        if (e.getSource() == _button[0]) {
            // Without a selected row the click is ignored; otherwise the VLAN id is read as an
            // SnmpInt from column 0 of that row.
            if (_table.getSelectedRow() == -1) return;
            int[] args = new int[1];
            args[0] = ((SnmpInt) getValueAt(_table.getSelectedRow(), 0)).getValue();

            DMDialog dialog = DialogListener.getInstance().dialogAction("editSnoop", args, null, getSession());
            if (dialog != null) {
                dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton) e.getSource(), dialog.getSize()));
                dialog.setTitle(Discover.getDeviceName() + " - Snoop, VLAN " + args[0]);
            }
            // Returning here keeps the Multicast click away from the base handler.
            return;
        }
        super.actionPerformed(e);
    }

}
