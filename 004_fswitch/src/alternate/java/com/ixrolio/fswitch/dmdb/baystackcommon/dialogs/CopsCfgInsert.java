/*
 * Insert form that converts the copsClientServerConfigAddress field into an SNMP IP address before
 * sending, and passes every other field through the base form unchanged. The field's index is
 * looked up once, when the form is constructed.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class CopsCfgInsert extends InsertForm {
	int _copsClientServerConfigAddress;

public CopsCfgInsert (InsertDialog parent, EditTable table) {
	super (parent, table);
	_copsClientServerConfigAddress = getVarIndex ("copsClientServerConfigAddress");
}
protected SnmpVar getComponentValue (int idx) throws NumberFormatException, SnmpException {
	if (idx == _copsClientServerConfigAddress) {
		String ascii = super.getComponentValue (idx).toString ();
		return new SnmpIpAddress (ascii);
	}
	return super.getComponentValue (idx);
}

}
