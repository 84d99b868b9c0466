/*
 * Edits a port's VLAN settings, reading the port's ifType when the value at position 0 is shown
 * and using it for the values shown after it. For type 37, the form disables the second port-type
 * radio button, hides the default VLAN id and disables both discard fields. For any other type it
 * re-enables or shows them again.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

public class EditPortVlan
	extends EditForm
	{

	static final int ifTypeATM = 37;

	/**
	 * These initializers run after the EditForm constructor returns, so getVarIndex sees the form
	 * the superclass has set up.
	 */
	int _rcVlanPortTypeIndex = getVarIndex("rcVlanPortType");
	int _defaultVlanIdIndex = getVarIndex("rcVlanPortDefaultVlanId");
	int _DiscardTaggedFrames = getVarIndex("rcVlanPortDiscardTaggedFrames");
	int _DiscardUntaggedFrames = getVarIndex("rcVlanPortDiscardUntaggedFrames");

	/**
	 * Stays 0 until a GET returns an integer, and is kept across calls, so a failed read leaves
	 * the last port's type in force.
	 */
	int _ifType = 0;

	public EditPortVlan(String names[], DMDialog parent)
		{
		super(names, parent);
		}

	public EditPortVlan(String[] names)
	{
		this(names, null);
	}

	protected void setComponentValue(int index, SnmpVar value)
		{
		super.setComponentValue(index,value);
		if (index == 0)
			{
			// The row's first index is used as the instance of ifType read by the SNMP GET.
			int val = getIndex()[0];
			try
				{
				// GetRequest PDU
				SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));

				SnmpOID oid = new SnmpOID(DMMibNode.get("ifType",
					getParent().getFirstPhysicalElement()).getOid(), val);

				pdu.addNull(oid);
				SnmpPDU response = getSession().send(pdu);
				if (response != null)
					{
					SnmpVar var = response.getVar(0);
					// Only an INTEGER reply updates the type; any other reply keeps the previous value.
					if (var instanceof SnmpInt)
						{
						_ifType = ((SnmpInt) var).getValue();
						}
					}
				}
			catch (SnmpException e)
			{
			// A failed GET is only logged, so the checks below still run with the previous type.
			SnmpLog.println(e);
			}

			}

		if (index == _rcVlanPortTypeIndex)
			{
			// Only the radio button at position 1 is switched; the others keep their state.
			if (_ifType == ifTypeATM)
				{
				((RadioButtonPanel) getComponentAt(_rcVlanPortTypeIndex)).getButton(1).setEnabled(false);
				}
			else
				{
				((RadioButtonPanel) getComponentAt(_rcVlanPortTypeIndex)).getButton(1).setEnabled(true);
				}
			}
		else if (index == _defaultVlanIdIndex)
			{
			if (_ifType == ifTypeATM)
				{
				// The default VLAN id is hidden rather than disabled.
				setComponentVisibleAt(index, false);
				}
			else
				{
				setComponentVisibleAt(index, true);
				}
			}
		else if ((index == _DiscardTaggedFrames) || (index == _DiscardUntaggedFrames))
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
