package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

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

    /**
     * Constructor called by client code.
     *
     * @param insert the insert dialog
     * @param table associated edit table
     */
    public TrapRecvInsert(InsertDialog insert, EditTable table) {
	super(insert, table);
    }

    /**
     * Show default values in form.
     */
    public void build() {
        super.build();
        try {
            // Field 1 defaults to the local host's address. If that cannot be resolved, the field
            // keeps whatever super.build set.
            this.setComponentText(1,
                InetAddress.getLocalHost().getHostAddress());
        } catch (UnknownHostException ignore) {}
        this.setComponentText(2, "public");
    }
    
    /**
     * Gets the SnmpVar from the string.  Performs special
     * conversion for the receiver netaddress which is an
     * SnmpIpAddress but supported in the table as an
     * SnmpString.
     * 
     * @return SnmpVar initialized with converted value
     * @exception SnmpException if an error occurred during
     *  value conversion
     */
    public SnmpVar getVarFromString(String string, int idx) 
        throws SnmpException {
	// Field 1 is typed in dotted form, parsed as an IP address and sent as an SnmpString. This
	// matches how s5AgTrpRcvrNetAddr formats it back for display.
	if (idx == 1) {
	    return new SnmpString(SnmpIpAddress.parse(string));
	}
	else
	    return super.getVarFromString(string, idx);
    }
}
