/*
 * Describes an Mda with a single PortAtmOc12 child at one fixed offset on the base bitmap.
 * getChildPos ignores which class is asked, and getChildIndex gives an index only for PortAtmOc12.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_542441985 extends Mda
{
	public String getBitmap()
	{	return "co_mda_base.gif";
	}

	// one port atm OC12
	static final Class _Children[] = { Mda_542441985.portAtmOc12Class == null ? (Mda_542441985.portAtmOc12Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortAtmOc12")) : Mda_542441985.portAtmOc12Class };

	// coordinates of port Atm Oc12
	static final int _PortPos[][] = { { 10,37 } };

	/**
	 * Cached PortAtmOc12 class, resolved lazily.
	 */
	static Class portAtmOc12Class;

	public Class[] getChildren()
	{	return _Children;
	}

	public int[][] getChildPos(Class cls)
	{	return _PortPos;
	}

	public int[] getChildIndex(Class cls, int idx)
	{
		if (cls == (portAtmOc12Class == null ? (portAtmOc12Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortAtmOc12")) : portAtmOc12Class))
		{
			// Reads the module's interface base, with 1-based index {1,1} mapping to row 0, column
			// 0.
			int firstIfIdx = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A zero base returns null; otherwise the port gets base+idx, e.g. 48 plus 0 is 48.
			return firstIfIdx != 0 ? new int[] { firstIfIdx+idx } : null;
		}

		else
			return null;
	}

	static Class classForName(String name)
	{	try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}
}
