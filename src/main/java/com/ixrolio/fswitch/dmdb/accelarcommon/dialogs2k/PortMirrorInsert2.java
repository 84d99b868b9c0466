/*
 * Supplies the insert form for port mirroring entries, and changes only how an SNMP set error is
 * turned into text for the user.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

/**
 * Insert form for port mirroring entries.
 */
public class PortMirrorInsert2 extends InsertForm
{
	//--------------------------------------------------------------------------
	public PortMirrorInsert2(InsertDialog pDialog, EditTable pParentTable)
	{
		super(pDialog, pParentTable);
	}
	
	//--------------------------------------------------------------------------	
	// error 102 on WSM capable devices gets a more specific message
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
		// Error code 102 gets a custom two-line message only when DmId reports the device as WSM
		// capable. Every other code, and 102 on other devices, falls through to the exception's
		// own message.
		switch (e.getError()){
		case 102:
			if (DmId.isWSMCapable()) {
				StringBuffer sb = new StringBuffer();
				sb.append("The specified port cannot be Mirrored or used for Mirroring.\n");
				sb.append("This is most likely because a WSM BFM port 3 or 4 was selected.\n");
				return sb.toString();
			}
			break;
		}
		return e.getMessage();
	}
	//--------------------------------------------------------------------------

}
