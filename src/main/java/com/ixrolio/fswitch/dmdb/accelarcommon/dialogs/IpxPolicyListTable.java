/*
 * Table of IPX policy lists whose service-match column is edited with a multi-select id/name cell
 * editor filled from the IPX policy service table. The editor's list is shared with
 * IpxPolicyListInsert through getServIdNameList. It is re-read on reloadIdNameListData and on
 * button commands that start with 'R'.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdNameList;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.table.TableColumn;

public class IpxPolicyListTable extends EditTable {

    DMIdNameListCellEditor _servCellEditor;

    TableColumn _mServ;

    public IpxPolicyListTable(String[] mibNames, DMDialog dialog) {
        super(mibNames, dialog);
    }

    public void build() {
        super.build();
        int index = getVarIndex("rcIpxPolicyListMatchServList");
        // The column is looked up by the displayed name at the index of
        // rcIpxPolicyListMatchServList.
        _mServ = _table.getColumn(_table.getColumnName(index));
        _servCellEditor = new DMIdNameListCellEditor(_parent, this, 2,
                "rcIpxPolicyServTableSize", "rcIpxPolicyServId",
                "rcIpxPolicyServName", true, true);
        _servCellEditor.setMultipleSelection(true);
        _mServ.setCellEditor(_servCellEditor);

    }

    /**
     * Valid only after build has created the cell editor.
     */
    public IdNameList getServIdNameList() {
        return _servCellEditor.getIdNameList();
    }

    public void reloadIdNameListData() {
        _servCellEditor.updateIdList("rcIpxPolicyServTableSize",
                "rcIpxPolicyServId", "rcIpxPolicyServName", true, true);
        super.reloadIdNameListData();
    }

    public void actionPerformed(ActionEvent event) {
        // 'R' commands let the superclass act first and then re-read the service list; 'C' closes
        // any open cell editor before the superclass acts.
        if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'R') {
            super.actionPerformed(event);
            _servCellEditor.updateIdList("rcIpxPolicyServTableSize",
                    "rcIpxPolicyServId", "rcIpxPolicyServName", true, true);
        } else if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'C') {
            _servCellEditor.closeCellEditor();
            super.actionPerformed(event);
        } else {
            super.actionPerformed(event);
        }
    }
}
