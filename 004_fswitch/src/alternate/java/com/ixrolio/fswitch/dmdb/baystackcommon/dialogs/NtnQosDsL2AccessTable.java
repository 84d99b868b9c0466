/*
 * Lists DsL2 access elements for editing, keeping only rows whose element type is dsL2NsnaClfr and
 * rewriting two columns for display. skipCurrentRow filters rows by the type column. modifyRowData
 * replaces the protocol number with readable text and shows the full VLAN range as "ignore".
 * Column positions are looked up once by name in the constructor.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;

public class NtnQosDsL2AccessTable extends EditInetTable {
    // index values for each row in the table
    int _ntnQosDsL2AccessElemAddrType;
    int _ntnQosDsL2AccessElemVlanIdMin;
    int _ntnQosDsL2AccessElemVlanIdMax;
    int _ntnQosDsL2AccessElemProtocol;
    int _ntnQosDsL2AccessElemType;

    /**
     * Constructor related to NtnQosDsL2AccessTable. Used to interactively
     * add/edit/delete rows from the ntnQosDsL2Access table.
     */
    public NtnQosDsL2AccessTable(String columns[], DMDialog mibDialog) {
        super(columns, mibDialog);

        // index values for each row in the table
        _ntnQosDsL2AccessElemAddrType = getVarIndex("ntnQosDsL2AccessElemAddrType");
        _ntnQosDsL2AccessElemVlanIdMin = getVarIndex("ntnQosDsL2AccessElemVlanIdMin");
        _ntnQosDsL2AccessElemVlanIdMax = getVarIndex("ntnQosDsL2AccessElemVlanIdMax");
        _ntnQosDsL2AccessElemProtocol = getVarIndex("ntnQosDsL2AccessElemProtocol");
        _ntnQosDsL2AccessElemType = getVarIndex("ntnQosDsL2AccessElemType");
    }

    protected boolean skipCurrentRow(Object[] currentData) {

        // If the type value cannot be read, for example because it is null, the exception is
        // swallowed and the row is kept.
        try {
            // only use ntnQosDsL2AccessElemType = dsL2NsnaClfr
            if (currentData[_ntnQosDsL2AccessElemType].toString().
                    compareToIgnoreCase("dsL2NsnaClfr") == 0)
                return false;
            else
                return true;
        } catch (Exception e) {
        }

        return false;
    }

    protected void modifyRowData(Object[] currentData) {
        // The protocol cell must hold an SnmpUnsignedInt, or this cast fails; the value 255 is
        // displayed as "ignore".
        long val = ((SnmpUnsignedInt)currentData[_ntnQosDsL2AccessElemProtocol]).
                getValue();

        if (val == 255)     // IGNORE
            currentData[_ntnQosDsL2AccessElemProtocol] = "ignore";
        else {
            String addr = currentData[_ntnQosDsL2AccessElemAddrType].toString();
            String data = Long.toString(val);

            // add protocol definition, if known
            switch ((int)val) {
                case 1:     // ICMP
                    if (addr.compareToIgnoreCase("ipv4") == 0)
                        data = data + " (icmp)";
                    break;

                case 2:     // IGMP
                    data = data + " (igmp)";
                    break;

                case 6:     // TCP
                    data = data + " (tcp)";
                    break;

                case 17:    // UDP
                    data = data + " (udp)";
                    break;

                case 46:    // RSVP
                    data = data + " (rsvp)";
                    break;

                case 58:    // ICMPv6
                    if (addr.compareToIgnoreCase("ipv6") == 0)
                        data = data + " (icmp)";
                    break;
            }

            currentData[_ntnQosDsL2AccessElemProtocol] = data;
        }

        // the full VLAN range 1..4094 is shown as ignore
        int min = ((SnmpInt)currentData[_ntnQosDsL2AccessElemVlanIdMin]).getValue();
        int max = ((SnmpInt)currentData[_ntnQosDsL2AccessElemVlanIdMax]).getValue();
        // Both bounds are replaced only when the range is exactly 1..4094; any narrower range
        // keeps its numbers.
        if ((min == 1) && (max == 4094)) {
            currentData[_ntnQosDsL2AccessElemVlanIdMin] = "ignore";
            currentData[_ntnQosDsL2AccessElemVlanIdMax] = "ignore";
        }
    }
}
