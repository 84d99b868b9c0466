/*
 * Shows a unit form whose ChasCom version and serial number rows appear only when the device
 * returns a non-empty string for them.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

/////////////////////////////////////////////
/**
  *  An extension of the "EditForm" class devoted to handling the
  *  "ChasCom" field.
  */

public class EditUnitForm extends EditForm {

	/**
	 * These are fixed varbind positions of the version and serial number fields, not looked up by
	 * name.
	 */
	static final int CHASCOMVER = 2;
	static final int CHASCOMSERNUM = 3;

	public EditUnitForm(String[] varbinds, DMDialog dialog) {
		super(varbinds, dialog);
		setMinWidth(50);
	}

	public EditUnitForm(String[] varbinds) {
		this(varbinds, null);
	}

	protected void setComponentValue(int index,SnmpVar v)
	{
		super.setComponentValue(index,v);
		if ( ( index == CHASCOMVER || index == CHASCOMSERNUM ) && 
			v.getType() == SnmpVar.STRING ) {
			// A zero-length value hides the row instead of showing an empty field; non-string
			// values leave visibility unchanged.
			if ( ((SnmpString)v).getValue().length > 0 )
				this.setComponentVisibleAt(index, true);
			else
				this.setComponentVisibleAt(index, false);
		}
	}
}
