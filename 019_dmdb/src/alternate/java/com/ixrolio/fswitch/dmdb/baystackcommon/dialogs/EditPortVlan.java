/*
 * Adapts a port's VLAN edit form to the port's interface type. Setting component 0 queries ifType
 * over the form's SNMP session and caches it in _ifType. Later component updates read that cache
 * to disable or hide VLAN settings for ATM ports and restore them otherwise, so they are current
 * only once component 0 has been set.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

public class EditPortVlan extends EditForm {
    static final int ifTypeATM = 37;

    int _rcVlanPortTypeIndex = getVarIndex("rcVlanPortType");
    int _defaultVlanIdIndex = getVarIndex("rcVlanPortDefaultVlanId");
    int _DiscardTaggedFrames = getVarIndex("rcVlanPortDiscardTaggedFrames");
    int _DiscardUntaggedFrames = getVarIndex("rcVlanPortDiscardUntaggedFrames");
    /**
     * Starts at 0 and is left unchanged when the lookup fails or the reply holds no integer, so a
     * port never read successfully counts as non-ATM.
     */
    int _ifType = 0;

    public EditPortVlan(String[] oids) {
	super(oids);
    }

    protected void setComponentValue(int i, SnmpVar value) {
	super.setComponentValue(i, value);

	if (i == 0) {
	    // Look up the interface type of this port
	    int idx = getIndex()[0];
	    try {
		SnmpPDU request = new SnmpPDU((byte) 0xA0, new 
						   Array(1));
		// Appends the port's first index value to the ifType OID, e.g. index 5 gives ifType.5.
		SnmpOID oid = new SnmpOID(MibNode.get("ifType").getOid(), idx);

		request.addNull(oid);
		SnmpPDU reply = getSession().send(request);
		if (reply != null && ((SnmpVarBind)reply._variables.elementAt(0))._variable instanceof SnmpInt)
		    _ifType = ((SnmpInt)((SnmpVarBind)reply._variables.elementAt(0))._variable).getValue();

	    } catch (SnmpException e) {
		// Errors are only logged, and the checks below run with the previous _ifType.
		SnmpLog.println(e);
	    }
	}

	if (i == _rcVlanPortTypeIndex) {
	     if (_ifType == ifTypeATM) {
		 RadioButtonPanel rp = 
		     (RadioButtonPanel)_values[_rcVlanPortTypeIndex];
		 rp.getButton(1).setEnabled(false);
	     } else {
		 RadioButtonPanel rp = 
		     (RadioButtonPanel)_values[_rcVlanPortTypeIndex];
		 rp.getButton(1).setEnabled(true);
	     }
	}
	else if (i == _defaultVlanIdIndex) {
	    if (_ifType == ifTypeATM)
		setComponentVisibleAt(i, false);
	    else
		setComponentVisibleAt(i, true);
	}
	else if ((i == _DiscardTaggedFrames) || 
		 (i == _DiscardUntaggedFrames))
	    if (_ifType == ifTypeATM)
		setEnabled(i, false);
	    else
		setEnabled(i, true);
    }
}
