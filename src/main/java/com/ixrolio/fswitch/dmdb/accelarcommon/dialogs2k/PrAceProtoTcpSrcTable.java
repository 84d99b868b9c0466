/*
 * Editable table of TCP source-port rows for a filter ACE. The constructor finds the column
 * positions once, addRow drops rows by varbind type, addRow and delete drive the 'I' button, and
 * the 'A' command flags operator and port list together.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class PrAceProtoTcpSrcTable extends EditTable {

    int _aclId;
    int _aceId;
    int _oper;
    int _portlist;

    public PrAceProtoTcpSrcTable(String[] data,DMDialog parent) {
        super(data,parent);

        _aclId = getVarIndex("rcPrFilterAceProtoTcpSrcPortAclId");
        _aceId = getVarIndex("rcPrFilterAceProtoTcpSrcPortAceId");
        _oper = getVarIndex("rcPrFilterAceProtoTcpSrcPortOper");
        _portlist = getVarIndex("rcPrFilterAceProtoTcpSrcPortPort");
    }

    public void build() {
        super.build();
    }

    /**
     * A row is skipped only when both the ACL id and ACE id varbinds have type 5. Otherwise
     * addRow2 adds it, and 'I' stays enabled only while getTableSize() returns zero.
     */
    protected void addRow(SnmpPDU pdu, int[] index) {
        byte type2 = ((SnmpVarBind)(pdu.getVariables().elementAt(_aclId))).getVar().getType();
        byte type3 = ((SnmpVarBind)(pdu.getVariables().elementAt(_aceId))).getVar().getType();

        if (((type2 == 5) && (type3 == 5)) == false) {
            addRow2(pdu, index, 0);
            enableButton('I', getTableSize() == 0);
        }
    }

    protected void delete() throws SnmpException {
        super.delete();
        enableButton('I', true);
    }

    public void actionPerformed(ActionEvent e) {
        char action  = (((JButton)e.getSource()).getActionCommand()).charAt(0);
        if (action == 'A') {
            // Stopping the editor commits the typed value to the model, so it is counted as
            // changed below.
            if (_table.isEditing()){
                _table.getDefaultEditor(PrAceProtoTcpSrcTable.class$("java.lang.Object")).stopCellEditing(); }


            if (_tableModel.isChanged()){
                Array array = _tableModel.getChanged();
                // Each changed cell flags both the operator and the port-list column of its row,
                // so the two are sent as a pair.
                for (int i = 0; i < array.size(); i++) {
                    Cell cellData = (Cell)(array.elementAt(i));
                    _tableModel.setChanged(cellData._row, _oper);
                    _tableModel.setChanged(cellData._row, _portlist);
                }
            }
        }
        super.actionPerformed(e);
    }

    /**
     * Looks up a class by name and rethrows ClassNotFoundException as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
