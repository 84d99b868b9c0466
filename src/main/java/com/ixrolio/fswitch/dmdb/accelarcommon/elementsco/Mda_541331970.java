/*
 * Describes an Mda whose PortPOS children sit at two fixed offsets on the base bitmap. Every class
 * gets the same position table, and getChildIndex returns an index only for PortPOS.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_541331970 extends Mda
{
	public String getBitmap()
	{	return "co_mda_base.gif";
	}

	// two port pos
	static final Class _Children[] = { Mda_541331970.portPosClass == null ? (Mda_541331970.portPosClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortPOS")) : Mda_541331970.portPosClass };
	
	// coordinates of pos ports
	static final int _PortPos[][] = { { 10,8 }, { 10,34 } };

	static Class portPosClass;

	public Class[] getChildren()
	{	return _Children;
	}

	public int[][] getChildPos(Class cls)
	{	return _PortPos;
	}

	public int[] getChildIndex(Class cls, int idx)
	{
		if (cls == (portPosClass == null ? (portPosClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortPOS")) : portPosClass))
		{
			// Both index values are 1-based, so they are lowered by one before the chassis table
			// lookup; index {1,2} reads row 0, column 1.
			int firstIfIdx = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A zero table entry means no interface base and gives null; otherwise the port's
			// index is base plus idx, e.g. 128 and 0 give 128.
			return firstIfIdx != 0 ? new int[] { firstIfIdx+idx } : null;
		}

		else
			return null;
	}

	static Class classForName(String name)
	{	try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}
}
