/*
 * Insert form for a BGP peer group that refuses to insert a row until the group name field has
 * text.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class BgpPeerGroupInsert extends InsertForm {
    int _name;

    public BgpPeerGroupInsert(InsertDialog dialog, EditTable table) {
    	super(dialog, table);
        _name = getVarIndex("rcIpBgpPeerGroupGroupName");
    }

    public void build() {
        super.build();
    }

    /**
     * The check runs before super.insert(), so an empty name aborts the insert with that
     * SnmpException message.
     */
    public void insert() throws SnmpException, Exception {
    	//
    	// Check for any GroupName
    	//
    	if (getComponentText(_name).length() == 0)
    		throw new SnmpException("GroupName is required.");
        super.insert();
    }
}
