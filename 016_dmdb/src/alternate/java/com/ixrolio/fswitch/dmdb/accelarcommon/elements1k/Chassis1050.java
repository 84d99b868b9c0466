/*
 * Configures the 1050 chassis: its front bitmap, a single child class (Card), and a fixed
 * three-row position table. All other behavior comes from Chassis. It keeps its own cardClass
 * cache and loadClass.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1050 extends Chassis
{
	static Class cardClass;

	static Class[] _Children = {
		cardClass != null ? cardClass : (cardClass = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card"))
	};
	/**
	 * The same table is returned whatever stub is passed. The second and third rows are identical.
	 */
	static int[][] _Pos = {
		{ 550,  6 },
		{  10, 45 },
		{  10, 45 },
	};

	/** The bitmap for the Accelar 1050 device
	 */
	public String getBitmap()
	{
		return "bay1050_front.gif";
	}

	// **** PhysicalElement implementation ****
	public Class[] getChildren()
	{
		return _Children;
	}
	
	public int[][] getChildPos(Class stub)
	{
		return _Pos;
	}

	// **** utilities ****
	static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		} catch ( ClassNotFoundException ex ) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
