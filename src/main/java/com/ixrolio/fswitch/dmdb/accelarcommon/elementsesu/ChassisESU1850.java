/*
 * Describes a chassis front panel with serial, LED, two port-row and two Mda child classes.
 * getChildPos returns each class's coordinate pairs, and getChildIndex gives a fixed index only
 * for the Mda classes. Classes are loaded by name on first use and cached in static fields that
 * the methods and the _Children table share.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class ChassisESU1850 extends ChassisEsu
{

	public ChassisESU1850()
	{
	}

	public String getBitmap()
	{
		return "esu1850_front.gif";
	}

	public Class[] getChildren()
	{
		return _Children;
	}

	public int[][] getChildPos(Class class1)
	{
		// Each test loads and caches its class on first call; any unmatched class, SerialVtPort
		// included, gets _SerialPos.
		if(class1 == (serialLedClass == null ? (ChassisESU1850.serialLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.SerialLed")) : serialLedClass))
			return _SerialLedPos;
		if(class1 == (port1Class == null ? (ChassisESU1850.port1Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Port_1")) : port1Class))
			return _sharedPortPos1;
		if(class1 == (port2Class == null ? (ChassisESU1850.port2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Port_2")) : port2Class))
			return _sharedPortPos2;
		if(class1 == (mda1Class == null ? (ChassisESU1850.mda1Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Mda1")) : mda1Class))
			return _mda1Port;
		if(class1 == (mda2Class == null ? (ChassisESU1850.mda2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Mda2")) : mda2Class))
			return _mda2Port;
		else
			return _SerialPos;
	}

	/**
	 * Returns a one-element array, 5 for Mda1 and 9 for Mda2; every other class gets null.
	 */
	public int[] getChildIndex(Class class1, int i)
	{
		if(class1 == (mda1Class == null ? (ChassisESU1850.mda1Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Mda1")) : mda1Class))
			return _mdaIndex1;
		if(class1 == (mda2Class == null ? (ChassisESU1850.mda2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Mda2")) : mda2Class))
			return _mdaIndex2;
		else
			return null;
	}

	public Class[] getChildSubclass(Class class1)
	{
		return super.getChildSubclass(class1);
	}

	// Loads a class by name, turning a missing class into a linkage error
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Initialised while the six cache fields are still null, so each entry loads its class and
	 * stores it; the fields have no initialisers, so those values persist.
	 */
	static final Class _Children[] = {
		ChassisESU1850.serialVtPortClass == null ? (ChassisESU1850.serialVtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.SerialVtPort")) : ChassisESU1850.serialVtPortClass, ChassisESU1850.serialLedClass == null ? (ChassisESU1850.serialLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.SerialLed")) : ChassisESU1850.serialLedClass, ChassisESU1850.port1Class == null ? (ChassisESU1850.port1Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Port_1")) : ChassisESU1850.port1Class, ChassisESU1850.port2Class == null ? (ChassisESU1850.port2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Port_2")) : ChassisESU1850.port2Class, ChassisESU1850.mda1Class == null ? (ChassisESU1850.mda1Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Mda1")) : ChassisESU1850.mda1Class, ChassisESU1850.mda2Class == null ? (ChassisESU1850.mda2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.Mda2")) : ChassisESU1850.mda2Class
	};
	/**
	 * Returned by getChildIndex as the whole result for Mda1; the array itself is handed out, so a
	 * change to it reaches every later caller.
	 */
	static final int _mdaIndex1[] = {
		5
	};
	static final int _mdaIndex2[] = {
		9
	};
	static final int _SerialPos[][] = {
		{
			313, 32
		}
	};
	static final int _SerialLedPos[][] = {
		{
			34, 71
		}
	};
	/**
	 * Port_1 and Port_2 use the same four first values; only the second differs, 62 here and 32 in
	 * _sharedPortPos2.
	 */
	static final int _sharedPortPos1[][] = {
		{
			153, 62
		}, {
			194, 62
		}, {
			235, 62
		}, {
			276, 62
		}
	};
	static final int _sharedPortPos2[][] = {
		{
			153, 32
		}, {
			194, 32
		}, {
			235, 32
		}, {
			276, 32
		}
	};
	/**
	 * Mda1 and Mda2 each get a single position.
	 */
	static final int _mda1Port[][] = {
		{
			345, 20
		}
	};
	static final int _mda2Port[][] = {
		{
			581, 20
		}
	};
	static Class serialVtPortClass;
	static Class serialLedClass;
	static Class port1Class;
	static Class port2Class;
	static Class mda1Class;
	static Class mda2Class;

}
