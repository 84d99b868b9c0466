/*
 * Gives the inherited Isd element its own child layout and bitmap choice. There are two child
 * classes: a port element drawn at two positions and an online LED drawn at one. Both are resolved
 * by name and cached in static fields. getChildPos and getChildIndex only test for the cached port
 * class, so any other class takes the LED branch.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Isd extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Isd
{
	// isd children: port isd and online led
	static final Class _coChildren[] = { Isd.portIsdClass == null ? (Isd.portIsdClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortIsd")) : Isd.portIsdClass,
									 Isd.onlineLedClass == null ? (Isd.onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")) : Isd.onlineLedClass };

	// coordinates of port isd
	static final int _coPosPortIsd[][] = { { 22,79 },
										{ 8,79 } };
	

	// coordinates of the online led
	static final int _coOnlineLedPos[][] = { { 21,93 } };
	
	static Class portIsdClass, onlineLedClass;

	public Class[] getChildren()
	{	return _coChildren;
	}

	public int[][] getChildPos(Class cls)
	{
		// Any class other than the port class gets the LED position table.
		return cls == (portIsdClass == null ? (portIsdClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortIsd")) : portIsdClass) ? _coPosPortIsd : _coOnlineLedPos;
	}

	public int[] getChildIndex(Class cls, int idx)
	{
		// Only port children get an index, which comes from the inherited getPortIndex; the LED
		// gets null.
		return cls ==  (portIsdClass == null ? (portIsdClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortIsd")) : portIsdClass) ? getPortIndex(idx) : null;
	}

	public String getBitmap()
	{
		// Refreshes the inherited _hw before choosing. Only the firewall branch reads it, and
		// unknown hardware there falls back to the empty image.
		_hw = getHwType();
		
		if (_application == SSL)
			return "co_isd.gif";
		else if (_application == FIREWALL)
		{
			if (_hw == HW_FW)
				return "co_isd.gif";
			else if (_hw == HW_TPS)
				return "co_isd_tps.gif";
			else
				return "co_isd_empty.gif";
		}
		else if (_application == IDS)
			return "co_isd.gif";
		else if (_application == VPN)
			return "co_isd.gif";
		else
			return "co_isd_empty.gif";
	}
	
	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so static initializers
	 * can call it.
	 */
	static Class classForName(String name)
	{	try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}
}
