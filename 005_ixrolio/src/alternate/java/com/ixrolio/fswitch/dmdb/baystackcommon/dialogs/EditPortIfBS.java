/*
 * Edit form that, as each value is shown, records the interface type from the value at position
 * TYPE when its type code is 2, and disables each field at or past the rcPortAutoNegotiate
 * position while that type is 37, enabling it otherwise.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class EditPortIfBS
	extends EditForm
	{

	static final int TYPE = 2;
	static final int ifTypeATM = 37;

	int _rcPortAutoNegotiateIndex;
	/**
	 * Kept across calls; until an integer arrives at position TYPE it stays 0, so the later fields
	 * stay enabled.
	 */
	int _ifType = 0;

	public EditPortIfBS(String names[], DMDialog parent)
		{
		super(names, parent);
		_rcPortAutoNegotiateIndex = getVarIndex("rcPortAutoNegotiate");
		}

	protected void setComponentValue(int index, SnmpVar value)
		{
		super.setComponentValue(index, value);
		if ((index == TYPE) && (value.getType() == 2))
			{
			_ifType = ((SnmpInt) value).getValue();
			}
		if (index >= _rcPortAutoNegotiateIndex)
			{
			if (_ifType == ifTypeATM)
				{
				setEnabled(index, false);
				}
			else
				{
				setEnabled(index, true);
				}
			}
		}


	}
