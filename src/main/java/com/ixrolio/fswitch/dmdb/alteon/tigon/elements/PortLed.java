/*
 * Draws a port LED that is green only when the packed status equals 9 and black otherwise. It
 * reads operational and administrative state from one of two variable sets, chosen by the device
 * check.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.util.ResourceBundle;

public class PortLed extends PhysicalElement
{
static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

static final String[] _StatusVar = {"ifOperStatus","ifAdminStatus"};
static       String[] _StatusVar10 = {"portInfoPhyIfOperStatus","agPortCurCfgState"};

@Override
public String[] getStatusVar()
{
	// The same device check also decides, in setStatus, whether the administrative value is
	// lowered by one.
	if (DmId.isALO(getDeviceName()) || DmId.compareVersion(SnmpOID.stringToOid("10.0.0"), getDeviceName())>=0)
	{
		return _StatusVar10;
	}
	else
	{
		return _StatusVar;
	}
}

@Override
public void setStatus(Array varBindList, int offset, PhysicalView view)
{
	// A value of unexpected SNMP type throws ClassCastException, which is swallowed, so the LED
	// keeps its previous colour.
	try
	{
		int oper  = ((SnmpInt) ((SnmpVarBind) varBindList.elementAt(offset)).getVar()).getValue();
		int admin = ((SnmpInt) ((SnmpVarBind) varBindList.elementAt(offset + 1)).getVar()).getValue();
		if (DmId.isALO(getDeviceName()) || DmId.compareVersion(SnmpOID.stringToOid("10.0.0"), getDeviceName())>=0)
		{
			--admin;
		}
		// For example, oper 1 and admin 1 pack to 8 | 1 = 9 and give green, while oper 2 with
		// admin 1 gives 17 and black.
		int status = oper << 3 | admin;
		view.updateImage(getImage(), getRect(), (status == 9 ? java.awt.Color.green : java.awt.Color.black)); 
	}
	catch (ClassCastException e)
	{
	}
}

@Override
public String getBitmap()
{
	return _resources.getString("PortLed 1");
}

@Override
public boolean isSelectable()
{
	return false;
}
}
