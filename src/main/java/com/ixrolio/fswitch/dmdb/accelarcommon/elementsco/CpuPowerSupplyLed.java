/*
 * Draws a small, non-selectable power-supply LED whose color comes from the integer value of one
 * SNMP status variable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalView;

import java.awt.Color;

public class CpuPowerSupplyLed extends com.ixrolio.fswitch.dm.PhysicalElement
{
	public String getBitmap()
	{	return "co_ledsmall.gif";
	}

	public boolean isSelectable()
	{	return false;
	}

	static final String[] _StatusVar = { "rcChasPowerSupplyOperStatus" };
	
	public String[] getStatusVar()
	{	return _StatusVar;
	}

	/**
	 * Ignores scalarIndex and uses the second entry of this element's own index as the instance of
	 * the status variable.
	 */
	public int[] getStatusVarIndex(int scalarIndex)
	{	return new int[] { _index[1] };
	}
	
	public void setStatus(com.ixrolio.fswitch.lib.util.Array result, int resultIdx, PhysicalView view)
	{
		// Expects the var bind at resultIdx to hold an SnmpInt; any other value type fails the
		// cast.
		com.ixrolio.fswitch.lib.snmp.SnmpVarBind varBind = (com.ixrolio.fswitch.lib.snmp.SnmpVarBind)result.elementAt(resultIdx);
		int status = ((com.ixrolio.fswitch.lib.snmp.SnmpInt)varBind.getVar()).getValue();
		
		// Status 3 gives green and 4 gives red; any other value, such as 1 or 5, leaves the LED
		// black.
		Color color = Color.black;
		switch (status)
		{
		case 3: color = Color.green; break;
		case 4: color = Color.red; break;
		}
	
		view.updateImage(getImage(), getRect(), color);
	}
}
