/*
 * Insert form for trap receivers that prefills field 1 with this host's IP address and field 2
 * with "public". Field 1 is sent as an SnmpString built from the parsed address.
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

public class TrapRecvInsert extends InsertForm {
    public TrapRecvInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
    }

    public void build() {
	super.build();
    // If the local host cannot be resolved, field 1 keeps whatever build left in it and the form
    // still opens.
    try {
      setComponentText(1,
          InetAddress.getLocalHost().getHostAddress());

    }
    catch (UnknownHostException e) {  // fall through
    }

	setComponentText(2, "public");
    }

    public SnmpVar getVarFromString(String s, int index)
        throws SnmpException {
        switch (index) {
        case 1:
            // The parsed address is wrapped in an SnmpString, not sent as an address type.
            return new SnmpString(SnmpIpAddress.parse(s));
        default:
            return super.getVarFromString(s, index);
        }
    }
}
