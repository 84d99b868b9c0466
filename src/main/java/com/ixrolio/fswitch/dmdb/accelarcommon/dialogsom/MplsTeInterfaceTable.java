/*
 * Table of TE interface rows that drops each row whose interface index falls in a fixed range and
 * passes every other row to the base table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;

public class MplsTeInterfaceTable extends EditTable
{
    int _index;

    //## Construction =================================================================
    public MplsTeInterfaceTable(String[]    columnDisplay,
                                 DMDialog    parent)
    {
        super(columnDisplay,parent);

        // Position of rcIpMplsTeInterfaceIndex among a row's variables, used to read it from each
        // fetched PDU.
        _index          = getVarIndex("rcIpMplsTeInterfaceIndex");
    }

    //## Overridden Methods (Filtering) ================================================
    protected void addRow(SnmpPDU              pdu,
                          int[]                tableIndex)
    {
        // Both bounds are inclusive: rows with index 832 or 864 are dropped, and rows with 831 or
        // 865 are added.
        int ifIndex     = ((SnmpInt)pdu.getVar(_index)).getValue();

        // Skip interfaces with an index in the range 832..864
        if (ifIndex >= 832 && ifIndex <= 864)
            return;

        super.addRow(pdu,tableIndex);
    }
}
