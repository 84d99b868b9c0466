package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

/**
 * This class handles trap receivers addresses. Each time when a new trap receiver
 * is added, SNMP data type needs to be changed.
 */
public class TrapRecvTable extends EditTable {

    /**
     *  Creates a TrapRecv table
     */
    public TrapRecvTable(String[] dmTableName, DMDialog parent) {
        super(dmTableName, parent);
    }

    public TrapRecvTable(String[] dmTableName) {
        this(dmTableName, null);
    }

    /**
     * Converts an IP address entered in the address column into an octet
     * string holding the address bytes.
     */
    protected SnmpVar getSnmpVarFromValue(Object value, int col)
        throws SnmpException {
        // A string in column 1 is parsed as an IP address and sent as a plain octet string with
        // the same address bytes. Other columns and non-string values use the default conversion.
        if (col == 1 && value instanceof String) {
            SnmpString snmpString = new SnmpIpAddress((String) value);

            return new SnmpString(snmpString.getValue());
        } else {
            return super.getSnmpVarFromValue(value, col);
        }
    }
}
