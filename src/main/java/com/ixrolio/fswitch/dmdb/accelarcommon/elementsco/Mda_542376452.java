/*
 * Describes an Mda with four PortAtm children stacked at fixed offsets on the base bitmap.
 * getChildPos returns this table for any class, and getChildIndex numbers only PortAtm children
 * from a per-slot interface base.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_542376452 extends Mda
{
	public String getBitmap()
	{	return "co_mda_base.gif";
	}

	// four port atm
	static final Class _Children[] = { ((Mda_542376452.portAtmClass == null) ? (Mda_542376452.portAtmClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortAtm")) : Mda_542376452.portAtmClass) };
	
	// coordinates of atm ports
	static final int _PortPos[][] = { { 10,10 },
									  { 10, 32},
									  { 10, 54},
									  { 10, 76} };

	static Class portAtmClass;

	public Class[] getChildren()
	{	return _Children;
	}

	public int[][] getChildPos(Class cls)
	{	return _PortPos;
	}

	public int[] getChildIndex(Class cls, int idx)
	{
		// Every class other than PortAtm falls through to null.
		if (cls == ((portAtmClass == null) ? (portAtmClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortAtm")) : portAtmClass))
		{
			// Both index values are 1-based, so they are lowered by one to address the chassis
			// table.
			int firstIfIdx = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A zero base gives null; otherwise the four ports follow the base, e.g. base 10 with
			// idx 0 to 3 gives 10 to 13.
			return firstIfIdx != 0 ? new int[] { firstIfIdx+idx } : null;
		}

		else
			return null;
	}

	static Class classForName(String name)
	{	try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}
}
