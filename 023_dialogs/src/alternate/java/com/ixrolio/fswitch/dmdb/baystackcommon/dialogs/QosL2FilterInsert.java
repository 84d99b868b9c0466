package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.StringTokenizer;

/**
* Insert form for QoS layer 2 filters.
* The VLAN id set is chosen from a JList of the device's VLANs.
*/
public class QosL2FilterInsert extends IdListInsert
{
	int _qos802AceVlanId;
	int _qos802AceUserPriority;
	int _aceVlanId;
	int _maxVlanIdAllowed = 32;

	public QosL2FilterInsert(InsertDialog dlg, EditTable table) {
		super(dlg, table);

		_qos802AceVlanId = getVarIndex("qos802AceVlanId");
		_qos802AceUserPriority = getVarIndex("qos802AceUserPriority");

		// IdListInsert.buildComponent reads _listIndex and _set, so both must be set before the
		// form's components are built.
		super._listIndex = getVarIndex("ntnQos802FilterVlanIdSet");
		// buildSet returns an empty array when the device reports no VLANs.
		super._set = buildSet(); // set the values of the JList
	}

	/**
	* Build the insert form.
	*/
	protected void build()
	{
		super.build();

		CheckBoxPanel cp = (CheckBoxPanel) getComponentAt(_qos802AceUserPriority);
		// By default, all eight user priorities (0 through 7) start selected.
		for (int i = 0; i < 8; i++)
			cp.setSelected(i);
	}

	/**
	* Build the contents of the Jlist.
	* @return An array of IdName objects, one per VLAN with its id and name
	*/
	protected IdName[] buildSet()
	{
		String[] label = { "rcVlanId", "rcVlanName" };
	
		SnmpTable tab = new SnmpTable();
		// Each row's bindings follow the order of label: b[0] is rcVlanId and b[1] is rcVlanName.
		Array vlans = tab.get(Discover.getSession(), label);
		if (vlans.size() == 0) // no VLANs found
			return new IdName[0];

		IdName[] array = new IdName[vlans.size()];
		for (int i = 0; i < vlans.size(); i++) {
			SnmpVarBind[] b = (SnmpVarBind[]) vlans.elementAt(i);
			int vlanId = ((SnmpInt) b[0].getVar()).getValue();

			array[i] = new IdName(vlanId, b[1].getVar().toString());
		}
		return array;
	}


	/**
	* Determines index of component, and uses super class to get component value.
	*/
	protected SnmpVar getComponentValue(int i) throws NumberFormatException, SnmpException
	{
		SnmpVar val = super.getComponentValue(i);
		if (i == _qos802AceVlanId) {
			// The cached VlanId is used by the VlanIdSet check below. That check sees the current
			// value only if the VlanId field is read first; otherwise it sees the previous value
			// or 0.
			_aceVlanId = ((SnmpInt) val).getValue();
		} else if (i == super._listIndex) {
			String  vlanIds = ((SnmpString)val).toString();
			System.out.println(vlanIds);
			System.out.println(_aceVlanId);
			if (vlanIds != null && vlanIds.length() != 0) {
				if (_aceVlanId != -1)
					throw new SnmpException("VlanId must be -1 when vlan(s) is(are) selected in the VlanIdSet field.");
				StringTokenizer secd = new StringTokenizer(vlanIds, ":");
				// Each VLAN counts as two colon-separated tokens, so a limit of 32 rejects more
				// than 64 tokens.
				if (secd.countTokens()>(_maxVlanIdAllowed*2))
					throw new SnmpException("Can only selected max " + _maxVlanIdAllowed + " VLANs.");
			}
		}

		return val;
	}

	/**
	* Sets the maximum VLANs allowed for this ace.
	* @param max	the maximum number of VLANs allowed in this ace.
	*/
	public void setMaxVlanIdAllowed(int max)
	{
		_maxVlanIdAllowed = max;
	}
}
