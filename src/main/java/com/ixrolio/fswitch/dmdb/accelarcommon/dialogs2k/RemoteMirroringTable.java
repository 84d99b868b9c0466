/*
 * Keeps an edit table of remote mirroring rows in which the insert button ('I') is enabled only
 * while the table is empty. Every path that can change the row count (get, addRow, delete and the
 * 'R' and 'A' buttons) hands off to EditTable first and then sets the button state again.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class RemoteMirroringTable extends EditTable
{

    public RemoteMirroringTable(String args[], DMDialog f)
    {
        super(args, f);

    }

    public void get()
    {
        super.get();

        if (getTableSize() == 0)
            enableButton('I', true);
        else
            enableButton('I', false);
    }

    protected void addRow(SnmpPDU pdu, int list[])
    {

        // The column's var index is used directly as the position in the PDU's variable list.
        int i = getVarIndex("rcPortRemoteMirroringIndex");
        SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(i);
        int vbType = vb.getVar().getType();
        // Skip the row when the index came back with type 5
        if (vbType == 5) return;
        super.addRow2(pdu, list, 0);

        // Checked again for each added row, so the first row shown turns the insert button off.
        if (getTableSize() == 0)
            enableButton('I', true);
        else
            enableButton('I', false);
    }

    protected void delete() throws SnmpException
    {
        super.delete();
        // Re-enabled without checking how many rows remain.
        enableButton('I', true);

    }

    public void actionPerformed(ActionEvent ev)
    {

        Object source = ev.getSource();
        // The event source must be a JButton with a non-empty action command, and only its first
        // character picks the branch.
        char command = ((JButton) source).getActionCommand().charAt(0);

        if (command == 'R')
        {
            super.actionPerformed(ev);
            if (getTableSize() == 0)
                enableButton('I', true);
            else
                enableButton('I', false);

        }
        else if (command == 'A')
        {
            // After the superclass handles 'A', get() refetches and sets the insert button from
            // the new row count.
            super.actionPerformed(ev);
            get();
        }
        else
        {
            super.actionPerformed(ev);
        }

    }



} // class RemoteMirroringTable
