/*
 * Describes one stackable chassis model for the front-panel view: it supplies the bitmap name, the
 * child element classes, pixel positions for each child class and the LED layout, and turns a
 * child's registration index into a global port number. Child classes are resolved by name once
 * and cached in static fields, and _Children, getChildPos and getChildIndex all compare against
 * those same cached Class objects. The constructor hands the LED table to buildLeds, so LED order
 * follows the rows of _ChassisLedPos.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis3510_24T extends Chassis
{
	/**
	 * These cached Class objects are still null when _Children is initialised, so that initialiser
	 * resolves and stores them and later lookups reuse them.
	 */
	static Class port1Class;
	static Class port1ShareClass;
	static Class port4ShareClass;
	static Class chassisLedChameleonClass;

	/**
	 * Entries are resolved in declaration order during class initialisation; if a class cannot be
	 * found, classForName throws and this class fails to initialise.
	 */
	static final Class[] _Children = new Class[]
	{
		port1Class == null? (port1Class = classForName(  "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")): port1Class,
		port1ShareClass == null? (port1ShareClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")): port1ShareClass,
		port4ShareClass == null? (port4ShareClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")): port4ShareClass,
		chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")): chassisLedChameleonClass
	};


	/**
	 * Twenty x,y offsets for Port_1, paired top and bottom per column; position i goes with
	 * registration index i.
	 */
	static final int[][] _PortPos = new int[][]
	{
		{ 310, 50},
		{ 310, 78},
		{ 336, 50},
		{ 336, 78},
		{ 362, 50},
		{ 362, 78},
		{ 388, 50},
		{ 388, 78},
		{ 414, 50},
		{ 414, 78},
		{ 440, 50},
		{ 440, 78},
		{ 486, 50},
		{ 486, 78},
		{ 512, 50},
		{ 512, 78},
		{ 538, 50},
		{ 538, 78},
		{ 564, 50},
		{ 564, 78}
	};


	static final int[][] _sharePortPos1 = new int[][]
	{
		{ 590, 50},
		{ 590, 78},
		{ 616, 50},
		{ 616, 78},
	};

	static final int[][] _sharePortPos4 = new int[][]
	{
		{ 656, 88},
		{ 682, 88},
		{ 708, 88},
		{ 734, 88},
	};


	/**
	 * Fifty LED offsets: two single LEDs, then two banks of 24 arranged by column with top and
	 * bottom rows.
	 */
	static final int[][] _ChassisLedPos = new int[][]
	{
		{ 99,   64},
		{ 99,  102},

		{ 147,  52},
		{ 147,  90},
		{ 157,  52},
		{ 157,  90},
		{ 167,  52},
		{ 167,  90},
		{ 177,  52},
		{ 177,  90},
		{ 187,  52},
		{ 187,  90},
		{ 197,  52},
		{ 197,  90},
		{ 147,  71},
		{ 147, 109},
		{ 157,  71},
		{ 157, 109},
		{ 167,  71},
		{ 167, 109},
		{ 177,  71},
		{ 177, 109},
		{ 187,  71},
		{ 187, 109},
		{ 197,  71},
		{ 197, 109},

		{ 207,  52},
		{ 207,  90},
		{ 217,  52},
		{ 217,  90},
		{ 227,  52},
		{ 227,  90},
		{ 237,  52},
		{ 237,  90},
		{ 247,  52},
		{ 247,  90},
		{ 257,  52},
		{ 257,  90},
		{ 207,  71},
		{ 207, 109},
		{ 217,  71},
		{ 217, 109},
		{ 227,  71},
		{ 227, 109},
		{ 237,  71},
		{ 237, 109},
		{ 247,  71},
		{ 247, 109},
		{ 257,  71},
		{ 257, 109},
	};

	/**
	 * Returned as is to every caller, so all LED chameleon children share this one array.
	 */
	static final int[] _ChassisLedIndex = new int[]
	{
		5
	};


	public Chassis3510_24T()
	{
		super.buildLeds(_ChassisLedPos);
	}


	public String getBitmap()
	{
		return "bs3510_24T_front.gif";
	}


	public Class[] getChildren()
	{
		return _Children;
	}


	/**
	 * Any class other than the three port types, including ChassisLedChameleon, falls through to
	 * the LED table.
	 */
	public int[][] getChildPos(Class cls)
	{
		if (cls == (port1Class == null? (port1Class = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")): port1Class))
			return _PortPos;
		if (cls == (port1ShareClass== null? (port1ShareClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")): port1ShareClass))
			return _sharePortPos1;
		if (cls == (port4ShareClass == null? (port4ShareClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")): port4ShareClass))
			return _sharePortPos4;
		return _ChassisLedPos;
	}


	/**
	 * Port numbers are global across the stack, and each chassis owns a block of
	 * BayStack.PortPerUnit numbers. Port_1 children start at 1 and every other port class at 21,
	 * matching getGbicPortOffset. For example, on chassis index 0 a Port_1 at registration index 3
	 * gets 4 and a Port_1Share at index 0 gets 21.
	 */
	public int[] getChildIndex(Class cls, int regIndex)
	{
		int[] idx;
		
		if (cls == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")): chassisLedChameleonClass))
			idx = _ChassisLedIndex;
		else
		{
			int chassisIndex = getChassisIndexInStack();
			idx = new int[1];
			if (cls == (port1Class == null? (port1Class = classForName(  "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")): port1Class))
				idx[0] = (chassisIndex*BayStack.PortPerUnit) + regIndex + 1;
			else
				idx[0] = (chassisIndex*BayStack.PortPerUnit) + regIndex + 21;
		}
		return idx;
	}


	/**
	 * Delegates to the inherited setLedStatus with a fixed byte argument; the view is not used.
	 */
	public void setStatus(Array ledStatus, int ledIndex, PhysicalView v)
	{
		setLedStatus(ledStatus, ledIndex, (byte)5);
	}


	public int getGbicPortOffset()
	{
		return 21;
	}


	/**
	 * Turns the checked ClassNotFoundException into an unchecked Error so it can be called from
	 * static field initialisers.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
