/*
 * Spanning tree mode form that, whenever the operating mode value is loaded, enables exactly one
 * of the "VS", "RS" and "MS" items on Discover._Dm and disables the other two.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class StpModeForm extends EditForm {

    int _swL2DevCtrlStpOperMode = getVarIndex("swL2DevCtrlStpOperMode");

    public StpModeForm(String form[], DMDialog d) {
	super(form, d);
    }

    protected void setComponentValue(int i, SnmpVar v) {
	super.setComponentValue(i, v);
	if (i == _swL2DevCtrlStpOperMode) {
	    // Value 0 selects "VS", 2 selects "RS" and 3 selects "MS". Any other value, 1 included,
	    // leaves all three items as they were.
	    switch (((SnmpInt) v).getValue()) {
	    case 0:
		Discover._Dm.enableItem("VS", true);
		Discover._Dm.enableItem("RS", false);
		Discover._Dm.enableItem("MS", false);
		break;
	    case 2:
		Discover._Dm.enableItem("VS", false);
		Discover._Dm.enableItem("RS", true);
		Discover._Dm.enableItem("MS", false);
		break;
	    case 3:
		Discover._Dm.enableItem("VS", false);
		Discover._Dm.enableItem("RS", false);
		Discover._Dm.enableItem("MS", true);
		break;
	    default:
		break;
	    }
	}
    }
}
