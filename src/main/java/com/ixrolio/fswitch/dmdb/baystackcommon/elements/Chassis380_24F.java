/*
 * Describes another chassis model for the front-panel view: its bitmap, child port classes with
 * their pixel positions, an LED table and global port numbering. It decodes LED status itself:
 * setStatus routes to an overriding setLedStatus that unpacks a byte string from an SNMP binding
 * into per-LED values and passes each one to update. Child classes are resolved by name, cached in
 * static fields, and shared by _Children and the lookup methods.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis380_24F extends Chassis
{
	static Class port4Class;
	static Class port2Class;
	static Class chassisLedChameleonClass;
	static Class port1Class;

	/**
	 * Port_1 is not listed here, although getChildPos still returns a position table for it.
	 */
	static final Class[] _Children = new Class[]
	{
		port4Class == null ? (port4Class = classForName(    "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")): port4Class,
		port2Class == null ? (port2Class = classForName(   "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")): port2Class,
		chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")): chassisLedChameleonClass
	};

	/**
	 * Twenty Port_4 offsets in top and bottom pairs; registration index i uses row i.
	 */
	static final int[][] _Port4Pos = new int[][]
	{
		{  20, 54},
		{  20, 78},

		{  47, 54},
		{  47, 78},

		{  88, 54},
		{  88, 78},

		{ 115, 54},
		{ 115, 78},

		{ 156, 54},
		{ 156, 78},

		{ 183, 54},
		{ 183, 78},

		{ 224, 54},
		{ 224, 78},

		{ 251, 54},
		{ 251, 78},

		{ 292, 54},
		{ 292, 78},

		{ 319, 54},
		{ 319, 78}
	};


	static final int[][] _Port2Pos = new int[][]
	{
		{ 366,  46},
		{ 366,  80},

		{ 454,  46},
		{ 454,  80}
	};


	/**
	 * Single position returned when getChildPos is asked about Port_1.
	 */
	static final int[][] _Port1Pos = new int[][]
	{
		{ 546, 80}
	};


	/**
	 * Fifty-one LED offsets: three single LEDs, then two banks of 24; the length of this table
	 * bounds the decoding loop in setLedStatus.
	 */
	static final int[][] _ChassisLedPos = new int[][]
	{
		{ 603,  77},
		{ 603,  93},
		{ 603, 109},

		{ 624,  70},
		{ 624, 102},

		{ 634,  70},
		{ 634, 102},

		{ 644,  70},
		{ 644, 102},

		{ 654,  70},
		{ 654, 102},

		{ 664,  70},
		{ 664, 102},

		{ 674,  70},
		{ 674, 102},

		{ 624,  80},
		{ 624, 112},

		{ 634,  80},
		{ 634, 112},

		{ 644,  80},
		{ 644, 112},

		{ 654,  80},
		{ 654, 112},

		{ 664,  80},
		{ 664, 112},

		{ 674,  80},
		{ 674, 112},

		{ 684,  70},
		{ 684, 102},

		{ 694,  70},
		{ 694, 102},

		{ 704,  70},
		{ 704, 102},

		{ 714,  70},
		{ 714, 102},

		{ 724,  70},
		{ 724, 102},

		{ 734,  70},
		{ 734, 102},

		{ 684,  80},
		{ 684, 112},

		{ 694,  80},
		{ 694, 112},

		{ 704,  80},
		{ 704, 112},

		{ 714,  80},
		{ 714, 112},

		{ 724,  80},
		{ 724, 112},

		{ 734,  80},
		{ 734, 112}
	};


	static final int[] _ChassisLedIndex = new int[]
	{
		5
	};


	public Chassis380_24F()
	{
		super.buildLeds(_ChassisLedPos);
	}


	public String getBitmap()
	{
		return "bs380_24F_front.gif";
	}


	public Class[] getChildren()
	{
		return _Children;
	}


	public int[][] getChildPos(Class cls)
	{
		if (cls == (port4Class == null ? (port4Class = classForName(    "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")): port4Class))
			return _Port4Pos;
		if (cls == (port2Class == null ? (port2Class = classForName(   "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")): port2Class))
			return _Port2Pos;
		if (cls == (port1Class == null ? (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")): port1Class))
			return _Port1Pos;

		return _ChassisLedPos;
	}


	/**
	 * Port_4 children are numbered from 1 within this chassis's block of BayStack.PortPerUnit
	 * numbers, and Port_2 and any other non-LED class from 21. For example, on chassis index 0 a
	 * Port_2 at registration index 2 gets 23.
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
			if (cls == (port4Class == null ? (port4Class = classForName(    "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")): port4Class))
				idx[0] = (chassisIndex*BayStack.PortPerUnit) + regIndex + 1;
			else
				idx[0] = (chassisIndex*BayStack.PortPerUnit) + regIndex + 21;
		}
		return idx;
	}


	public void setStatus(Array ledStatus, int ledIndex, PhysicalView v)
	{
		// This class's setLedStatus does not read the byte argument.
		setLedStatus(ledStatus, ledIndex, (byte)0);
	}


	/**
	 * Expects the element at ledIndex to be an SnmpVarBind holding an SnmpString; any other type
	 * fails a cast with ClassCastException.
	 */
	public void setLedStatus(Array ledStatus, int ledIndex, byte hwRevAsByteString)
	{
		SnmpVarBind vb = (SnmpVarBind)ledStatus.elementAt(ledIndex);
		SnmpString s = (SnmpString)vb.getVar();
		byte b[] = s.getValue();

		// A null or empty value leaves every LED unchanged.
		if (null==b || 0==b.length)
		{
			return;
		}

		// from the third byte on, each byte holds two LED states, high nibble first
		for (int i=2, j=0; (i<b.length) && (j < _Leds.length); i++,j+=2)
		{
			update(j, b[i] >> 4);
			// With 51 LEDs the last index, 50, is reached at byte 27, so only its high nibble is
			// used and 28 bytes cover every LED; shorter values update only the first LEDs, for
			// example 5 bytes update LEDs 0 to 5.
			if( (j+1)<(_Leds.length))
				update(j+1, b[i] & 0xf);
		}
	}


	/**
	 * Wraps ClassNotFoundException in an unchecked Error so static initialisers can call it.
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
