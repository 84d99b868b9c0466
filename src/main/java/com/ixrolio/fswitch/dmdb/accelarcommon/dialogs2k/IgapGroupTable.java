/*
 * Edit table that drops every row whose group user-id string is empty, but only when that column
 * is present, then adds the remaining rows as usual.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

public class IgapGroupTable extends EditTable {
    int _UserId = getVarIndex("rcIgmpGroupUserId"); 
    boolean _firstTime;

    public IgapGroupTable( String[] columns, DMDialog parent ) {
	super( columns, parent );

    }
    
    protected void addRow( SnmpPDU pdu, int[] indexValues ) {
	if (_UserId != -1) {
	    String userId = ((SnmpString) pdu.getVar(_UserId)).toString();
	    if (userId.length() == 0)
		return;
	}

	super.addRow(pdu, indexValues);

    }


}
