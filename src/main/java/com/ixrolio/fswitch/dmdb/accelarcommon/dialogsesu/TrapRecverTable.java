/*
 * Converts edited table cells to SNMP values, turning a String in column 1 into the same six-byte
 * form that TrapRecverInsert builds.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class TrapRecverTable extends EditTable
{

    protected SnmpVar getSnmpVarFromValue(Object obj, int i)
        throws SnmpException
    {
        // Only a String in column 1 is rewritten; any other object there, and every other column,
        // goes to the superclass. The address bytes overwrite the template from index 0, so
        // template bytes past the address length remain.
        if(i == 1 && (obj instanceof String))
        {
            byte abyte0[] = new SnmpIpAddress((String)obj).getValue();
            byte abyte1[] = {
                0, 0, 0, 0, 0, -94
            };
            for(int j = 0; j < abyte0.length && j < abyte1.length; j++)
                abyte1[j] = abyte0[j];

            return new SnmpString(abyte1);
        } else
        {
            return super.getSnmpVarFromValue(obj, i);
        }
    }

    public TrapRecverTable(String as[], DMDialog dmdialog)
    {
        super(as, dmdialog);
    }
}
