/*
 * Edit table for MPLS tunnels with one extra row button that opens a dialog for the selected
 * tunnel. The dialog method and title prefix come from the two setters. The button's enabled state
 * follows the row selection, and every other button command goes to the base table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class MplsTunnelTable extends EditTable {
    
    String _method = "";
    String _title = "";
    JButton[] _button;
    
    public MplsTunnelTable(String[] cols, DMDialog dialog) {
        super(cols, dialog);
    }
    
    /**
     * Once the base table reports a non-null index, later calls are ignored, so the first index
     * given can't be replaced.
     */
    public void setIndex(int[] pos) {
        // Keep only the first index that is set
        if (super.getIndex() == null) super.setIndex(pos);
    }
    
    public void setDialogActionMethod(String m) {
        _method = m;
    }
    
    public void setDialogTitle(String s) {
        _title = s;
    }

    public void valueChanged(ListSelectionEvent event) {
        // Enable the row command button when a row is selected
        _button[0].setEnabled(!((DefaultListSelectionModel)event.getSource()).isSelectionEmpty());
        super.valueChanged(event);
    }
    
    /**
     * The custom button is created before the base buttons, and valueChanged reads it as
     * _button[0].
     */
    public void buildButtons() {
        _button = createCustomButtons(new String[] {"LabelRecord"}, this);
        super.buildButtons();
    }
    
    public void actionPerformed(ActionEvent event) {
        // The custom command starts with 'L'. The selected row's first column becomes the single
        // index passed to the dialog and the number shown at the end of its title.
        if (((JButton)event.getSource()).getActionCommand().charAt(0) == 'L') {
            if (_table.getSelectedRow() == -1) return;
            // Launch the configured dialog for the selected row
            int[] t = new int[] {((SnmpInt)getValueAt(_table.getSelectedRow(),0)).getValue()};
            DMDialog d = DialogListener.getInstance().dialogAction(_method, t, null, getSession());
            if (d != null) d.setTitle(Discover.getDeviceName() +" - " +_title +" " +t[0]);
        } else 
            super.actionPerformed(event);
    }

}
