/*
 * Editable UDP port forwarding table whose FwdIdList column uses an id-name list editor made from
 * a table-size variable and three forwarding variables. Button commands are told apart by their
 * first letter: R refreshes the editor's list after base handling, and C closes the editor before
 * base handling.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class UDPForwardingListTable extends EditTable {

    public UDPForwardingListTable(String[] extraCommands) {
        super(extraCommands);
    }

    public void build() {
        super.build();
        // JTable.getColumn throws IllegalArgumentException if no column has this identifier.
        _idColumn = ((JTable)_table).getColumn("FwdIdList");

        String allVarNames[] = {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort",
                                              "rcIpUdpPortFwdDestAddr"};
        // The parent dialog owns the editor's popup.
        _idCellEditor = new DMIdNameListCellEditor(_parent,
                           this, "rcIpUdpPortFwdTableSize", allVarNames, true);

        _idColumn.setCellEditor(_idCellEditor);
    }

    public void actionPerformed(ActionEvent e) {
        // An empty action command would make charAt(0) throw; commands starting with any other
        // letter get only base handling.
        if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'R') {
            super.actionPerformed(e);

            String allVarNames[] = {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort",
                                              "rcIpUdpPortFwdDestAddr"};
            _idCellEditor.updateIdList("rcIpUdpPortFwdTableSize", allVarNames, true);

        } else if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'C') {
            _idCellEditor.closeCellEditor();
            super.actionPerformed(e);
        } else super.actionPerformed(e);
    }

    /**
     * Throws NullPointerException if called before build(), which creates the editor.
     */
    public IdName[] getIdList() {
        return _idCellEditor.getIdNames();
    }


    TableColumn          _idColumn;
    DMIdNameListCellEditor   _idCellEditor;

}
