/*
 * After the base form stores each value, fields 2 and 3 are shown if they receive a non-empty
 * octet string and hidden if it is empty. Values of any other type leave their visibility
 * unchanged.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

/**
 * Form controls visibility of Chassis VersionId and Serial Number
 */
public class EditUnitForm extends EditForm {
	static final int CHASCOMVER = 2;
	static final int CHASCOMSERNUM = 3;
	
public EditUnitForm (String[] idx) {
	super (idx);
	setMinWidth (50);
}
protected void setComponentValue (int idx, SnmpVar var) {
	// The value is stored first, so a field that is then hidden still holds what it was given.
	super.setComponentValue (idx, var);
	// type 4 is an octet string
	if ((idx == CHASCOMVER || idx == CHASCOMSERNUM) && var.getType () == 4) {
		// For example, a zero-length serial number hides field 3, and a later non-empty one shows
		// it again.
		if (((SnmpString) var).getValue ().length > 0) {
			setComponentVisibleAt (idx, true);
		} else {
			setComponentVisibleAt (idx, false);
		}
	}
}
}
