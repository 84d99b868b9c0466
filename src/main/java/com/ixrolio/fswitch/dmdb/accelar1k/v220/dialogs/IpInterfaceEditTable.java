/*
 * Edit table that enables its 'I' button only when reading rcIpAdEntAddr for the current index
 * returns at least one value; the check runs after resume and before each get.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.util.Array;

public class IpInterfaceEditTable extends EditTable
    {
    public IpInterfaceEditTable(String s[])
	{
	super(s);
	}

    protected void resume()
	{
	super.resume();
	updateInsertButton();
	}

    public void get()
	{
	updateInsertButton();
	super.get();
	}
    
    // Insert is only possible when the interface has IP addresses
    protected void updateInsertButton()
	{
	getIndex();
	String[] getColumns =
	    {
	    "rcIpAdEntAddr",
	    };
	SnmpTable table = new SnmpTable();
	Array vbs = table.get(Discover.getSession(), getColumns, 0, getIndex());
	// Zero rows disables the button; one or more enables it.
	enableButton('I', (vbs.size() > 0)); 
	}

    }
