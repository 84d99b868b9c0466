/*
 * Pre-fills a new trap receiver row with this host's IP address in field 1 and "public" in field
 * 2. The address text in field 1 is converted to an SNMP string through SnmpIpAddress.parse, and
 * other fields use the base conversion.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TrapRecvInsert extends InsertForm
{
    public TrapRecvInsert(InsertDialog parent, EditTable table)
    {
        super(parent, table);
    }

    public void build()
    {
        super.build();
        try
        {
            // If the local host cannot be resolved, field 1 keeps whatever the base build put
            // there.
            setComponentText(1, InetAddress.getLocalHost().getHostAddress());
        }
        catch(UnknownHostException e)
        {
        }
        setComponentText(2, "public");
    }

    public SnmpVar getVarFromString(String val, int i)
        throws SnmpException
    {
        // Only field 1 gets address parsing; every other index falls through to the base
        // conversion.
        if (i == 1)
            return new SnmpString(SnmpIpAddress.parse(val));
        else
            return super.getVarFromString(val, i);
    }
}
