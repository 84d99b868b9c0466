/*
 * Port variant kept out of the navigation tree that shows normal status only for some connection
 * types. The connection type comes from the speed code, or from portInfoPhyConnType when the 21.0
 * version check passes. Types 1, 2 and 4 go to the base Port status handling with the same
 * variable list, and every other type gets a fixed status of 5.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class PortSpeedLinked extends com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port
{
	
static String[] _StatusVar           = {"portInfoPhyIfOperStatus","agPortCurCfgState","portInfoSpeed"};
static       String[] _StatusVar_21_0_1_0 = {"portInfoPhyIfOperStatus","agPortCurCfgState","portInfoSpeed","portInfoPhyConnType"};

@Override
public String[] getStatusVar()
{
	// Adds portInfoPhyConnType as a fourth variable when compareVersion against 21.0 is
	// non-negative; setStatus makes the same test before reading it.
	return ((DmId.compareVersion(SnmpOID.stringToOid("21.0"), getDeviceName())>=0 ? _StatusVar_21_0_1_0 : _StatusVar));
}

@Override
public boolean isTreeNode()
{
	return(false);
}

@Override
public void setStatus(Array varBindList, int offset, PhysicalView view)
{
	try
	{
		int oper  = ((SnmpInt) ((SnmpVarBind) varBindList.elementAt(offset)).getVar()).getValue();
		int admin = ((SnmpInt) ((SnmpVarBind) varBindList.elementAt(offset + 1)).getVar()).getValue() - 1;
		long speed = ((SnmpInt) ((SnmpVarBind) varBindList.elementAt(offset+2)).getVar()).getValue();
		int connType = 1;
		// Speed codes 2 and 3 give type 1, which is shown normally; any other code gives 3, which
		// gets the fixed status.
		switch ((int)speed)
		{
		case 2:
		case 3:
			connType = 1;
			break;
		default:
			connType = 3;
			break;
		}
		if (DmId.compareVersion(SnmpOID.stringToOid("21.0"), getDeviceName())>=0)
		{
			connType = ((SnmpInt) ((SnmpVarBind) varBindList.elementAt(offset+3)).getVar()).getValue();
		}
		// these connection types are shown by the base port; the others get a fixed status
		switch (connType)
		{
		case 1:
		case 2:
		case 4:
			super.setStatus(varBindList, offset, view);
			break;
		default:
			// Status 5 is applied straight through the status rules, skipping the base update.
			applyStatusRule(5, view, getStatusRule());
			break;
		}
	}
	catch (ClassCastException e)
	{
	}
}

}
