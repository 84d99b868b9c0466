/*
 * Builds the insert form for packet police entries, tying the VLAN id, priority bit and DSCP
 * fields to the value of the rule field through a table of enum rules.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

public class PktPoliceInsert extends InsertForm {
	int _rule = getVarIndex("swL2PktPoliceRule");
	int _vlanId;
	int _dscp;
	int _pbit;

  public PktPoliceInsert(InsertDialog owner, EditTable table) {
    super(owner, table);
		// The field initializer has already run; -1 means that lookup failed, so it is tried once
		// more.
		if (_rule == -1)
			_rule = getVarIndex("swL2PktPoliceRule");
		_vlanId = getVarIndex("swL2PktPoliceVlanId");
		_pbit = getVarIndex("swL2PktPolicePbit");
		_dscp = getVarIndex("swL2PktPoliceDscp");
		// Each of the five rule values has one entry per field; the flag is true for VLAN id and
		// priority bit under "vidpbit", for only the matching field under "vid", "dscp" and
		// "pbit", and for no field under "none".
		EnumRule rules[] = new EnumRule[] {
			new EnumRule(_rule, "vid", _vlanId, true),
			new EnumRule(_rule, "vid", _pbit, false),
			new EnumRule(_rule, "vid", _dscp, false),
			new EnumRule(_rule, "vidpbit", _vlanId, true),
			new EnumRule(_rule, "vidpbit", _pbit, true),
			new EnumRule(_rule, "vidpbit", _dscp, false),
			new EnumRule(_rule, "dscp", _vlanId, false),
			new EnumRule(_rule, "dscp", _pbit, false),
			new EnumRule(_rule, "dscp", _dscp, true),
			new EnumRule(_rule, "pbit", _vlanId, false),
			new EnumRule(_rule, "pbit", _pbit, true),
			new EnumRule(_rule, "pbit", _dscp, false),
			new EnumRule(_rule, "none", _vlanId, false),
			new EnumRule(_rule, "none", _pbit, false),
			new EnumRule(_rule, "none", _dscp, false)
		};
	if (_rule != -1)
		setEnumRules(rules);
  }
}
