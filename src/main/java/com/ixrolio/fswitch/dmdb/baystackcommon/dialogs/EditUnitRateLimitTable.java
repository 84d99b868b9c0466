/*
 * Shows the rate limit rows of one unit's first port. setIndex turns the unit index into an
 * ifIndex, and isEnd stops the walk once a row for another ifIndex appears. set rejects an update
 * that changes more than one cell.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

//////////////////////////////////////////////
/** 
  *  An extension of the "EditTable" class devoted to handling display
  *  of the unit's port specific rows of a rate limit table.
  *  Only one attribute may be changed per update.
  */

public class EditUnitRateLimitTable extends EditTable {

	int _ifIndex = 0;

	public EditUnitRateLimitTable(String[] varbinds, DMDialog dialog) {
		super(varbinds, dialog);
	}

	public void setIndex(int[] index) {
		int[] newIndex = new int[2];
		newIndex[0] = 0;
		newIndex[1] = 0;
		// index[1] holds the unit scaled by _chasGrpEncodeFactor: a value of one factor gives unit
		// 0 and ifIndex 1, and two factors give unit 1 and ifIndex PortPerUnit+1.
		int unitNo = index[1]/BayStack._chasGrpEncodeFactor - 1;
		_ifIndex = unitNo*BayStack.PortPerUnit + 1;
		newIndex[0] = _ifIndex;
		super.setIndex(newIndex);
	}

	protected boolean isEnd(int[] indices,SnmpVarBind vb)
	{
		if (vb.getError ( ) == 21) {
			return true;
		}
		SnmpOID oid = vb.getOid();
		int ifIndex = oid.getIndex(2)[0];
		if ( ifIndex != _ifIndex )
			return true;
		return false;
	}

	protected void set() throws SnmpException {
		// Stopping the editor commits a cell that is still being typed, so it counts in the change
		// check below.
		if (_table.isEditing()) 
			_table.getDefaultEditor(Object.class).stopCellEditing(); 
		if ( _tableModel.isChanged() && _tableModel.getChanged().size() > 1 ) {
			throw new SnmpException("Please change one attribute at a time.\n(Do Refresh first, then change only one attribue)");
		}
		super.set();
	}

}
