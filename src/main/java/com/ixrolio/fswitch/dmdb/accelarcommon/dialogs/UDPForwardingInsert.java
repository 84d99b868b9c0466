/*
 * Insert form whose list column, at index 0, offers the UDP protocols read from the switch. The
 * constructor fetches them with buildSet, and getComponentValue maps the selected list position to
 * that protocol's id.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class UDPForwardingInsert extends IdListInsert {
	public UDPForwardingInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
		_listIndex = 0;
		_set = buildSet();	
		_listMode = 0;	
	}

	protected SnmpVar getComponentValue(int ix)
			throws NumberFormatException, SnmpException {
		if (ix != _listIndex)
			return super.getComponentValue(ix);
		int sel = _list.getSelectedIndex();
		// With no selection, 0 is sent instead of an id.
		if (sel == -1)
			return new SnmpInt(0);

		// sel indexes _set, so list positions must follow the order buildSet returned.
		return new SnmpInt(_set[sel]._id);
	}
	
	IdName[] buildSet() {
		try {
			SnmpVarBind[] vbs = SnmpTable.getBulk(getSession(), 6, 
				"rcIpUdpProtocolTableSize", "rcIpUdpProtocolName",
		getTable().getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());

			IdName[] idNames = new IdName[vbs.length];
			for (int ix = 0; ix < idNames.length; ++ix) {
				// The id is the fourteenth OID component (index 13), and the name is the text of
				// the value.
				int [] indices = vbs[ix].getOid().getValue();
				idNames[ix] = new IdName(indices[13], vbs[ix].getVar().toString());
			}
			return idNames;
		}
		catch (SnmpException ex) {
			// On failure the error is logged and null is returned, which leaves _set null.
			SnmpLog.println("UDPForwardingInsert: " + ex);
		}
		
		return null;
	}
}
