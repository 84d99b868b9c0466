/*
 * Describes an Mda holding one PortPOSFiber child placed at one fixed offset on the base bitmap.
 * getChildPos ignores its class argument, and getChildIndex numbers only PortPOSFiber.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_541397505 extends Mda
{
	public String getBitmap()
	{	return "co_mda_base.gif";
	}

	// one port Pos Fiber
	static final Class _Children[] = { Mda_541397505.portPosFiberClass == null ? (Mda_541397505.portPosFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortPOSFiber")) : Mda_541397505.portPosFiberClass };

	// coordinates of port Pos Fiber
	static final int _PortPos[][] = { { 10,37 } };

	/**
	 * Cache for the resolved port class, set lazily on first use.
	 */
	static Class portPosFiberClass;

	public Class[] getChildren()
	{	return _Children;
	}

	public int[][] getChildPos(Class cls)
	{	return _PortPos;
	}

	public int[] getChildIndex(Class cls, int idx)
	{
		if (cls == (portPosFiberClass == null ? (portPosFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortPOSFiber")) : portPosFiberClass))
		{
			// Looks up the interface base for this module; index {3,2} reads row 2, column 1 of
			// the chassis table.
			int firstIfIdx = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A zero base means no index and returns null; otherwise the result is base+idx, so 96
			// and 0 give 96.
			return firstIfIdx != 0 ? new int[] { firstIfIdx+idx } : null;
		}

		else
			return null;
	}

	static Class classForName(String name)
	{	try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}
}
