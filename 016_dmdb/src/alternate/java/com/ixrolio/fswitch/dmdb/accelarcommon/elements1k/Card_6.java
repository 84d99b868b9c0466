/*
 * Describes the layout of a 16-port card. One static table holds the x,y position of each port,
 * and a second table holds the class for each port; every entry in the second table is PortRj45.
 * The two tables are matched by index, so port i sits at _PortPos[i] and uses _PortSubClasses[i].
 * Both tables must keep the same length.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_6 extends Card_12xx
{
	/**
	 * Caches the PortRj45 class. It starts null, the first initializer entry below fills it, and
	 * every later entry reuses the cached value.
	 */
	static Class  portRj45Class;

	/**
	 * The ports form four groups of four, all at y 9. Ports inside a group are 28 apart (43, 71,
	 * 99, 127), and each group starts 55 after the last port of the one before (127 to 182).
	 */
	static int[][] _PortPos = {
		{  43, 9 },
		{  71, 9 },
		{  99, 9 },
		{ 127, 9 },
		{ 182, 9 },
		{ 210, 9 },
		{ 238, 9 },
		{ 266, 9 },
		{ 321, 9 },
		{ 349, 9 },
		{ 377, 9 },
		{ 405, 9 },
		{ 459, 9 },
		{ 487, 9 },
		{ 515, 9 },
		{ 543, 9 },
	};
	/**
	 * Only the first element resolves the class. The other fifteen see portRj45Class already set
	 * and take the cached reference.
	 */
	static Class[] _PortSubClasses = {
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		portRj45Class != null ? portRj45Class : (portRj45Class = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45"))
	};
	
	/**
	 * Returns the shared static array itself, so any change a caller makes to it is seen by every
	 * Card_6.
	 */
	public int[][] getPortPos()
	{
		return _PortPos;
	}
	
	/**
	 * Returns the shared static array as well, paired by index with getPortPos.
	 */
	public Class[] getPortSubClasses()
	{
		return _PortSubClasses;
	}
}
