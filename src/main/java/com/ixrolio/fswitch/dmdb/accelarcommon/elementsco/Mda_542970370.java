/*
 * Describes an Mda with two PortAtmDs3 children at fixed offsets on the base bitmap. getChildPos
 * returns the same table whatever class is passed, and getChildIndex numbers only PortAtmDs3
 * children.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_542970370 extends Mda
{
	public String getBitmap()
	{	return "co_mda_base.gif";
	}

	// two port ATM DS3
	static final Class _Children[] = { ((Mda_542970370.portAtmDs3Class == null) ? (Mda_542970370.portAtmDs3Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortAtmDs3")) : Mda_542970370.portAtmDs3Class) };
	
	// coordinates of atm ports
	static final int _PortPos[][] = { { 8, 12 },{ 8, 64 } };

	/**
	 * Resolved lazily and shared with the static initializer above.
	 */
	static Class portAtmDs3Class;

	public Class[] getChildren()
	{	return _Children;
	}

	public int[][] getChildPos(Class cls)
	{	return _PortPos;
	}

	public int[] getChildIndex(Class cls, int idx)
	{
		if (cls == ((portAtmDs3Class == null) ? (portAtmDs3Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortAtmDs3")) : portAtmDs3Class))
		{
			// Fetches the first interface index for this module, using its 1-based first two index
			// values.
			int firstIfIdx = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A zero entry gives null; otherwise the two ports follow the base, e.g. base 40 with
			// idx 0 and 1 gives 40 and 41.
			return firstIfIdx != 0 ? new int[] { firstIfIdx+idx } : null;
		}

		else
			return null;
	}

	static Class classForName(String name)
	{	try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}
}
