/*
 * Insert form for a trap receiver that presets the address to this host and the community to
 * "public". It stores the typed address as a six-byte string. getVarFromString converts only
 * column 1, and other columns use the superclass conversion.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TrapRecverInsert extends InsertForm
{

    public void build()
    {
        super.build();
        try
        {
            // If the local host cannot be resolved, the exception is swallowed and the address
            // field keeps what the superclass build put there.
            setComponentText(1, InetAddress.getLocalHost().getHostAddress());
        }
        catch(UnknownHostException _ex) { }
        setComponentText(2, "public");
    }

    public SnmpVar getVarFromString(String s, int i)
        throws SnmpException
    {
        if(i == 1)
        {
            // The parsed address bytes overwrite the template from position 0, capped at six. A
            // four-byte address fills positions 0 to 3, and the last two template bytes stay as
            // they are.
            byte abyte0[] = SnmpIpAddress.parse(s);
            byte abyte1[] = {
                0, 0, 0, 0, 0, -94
            };
            for(int j = 0; j < abyte0.length && j < abyte1.length; j++)
                abyte1[j] = abyte0[j];

            return new SnmpString(abyte1);
        } else
        {
            return super.getVarFromString(s, i);
        }
    }

    public TrapRecverInsert(InsertDialog insertdialog, EditTable edittable)
    {
        super(insertdialog, edittable);
    }
}
