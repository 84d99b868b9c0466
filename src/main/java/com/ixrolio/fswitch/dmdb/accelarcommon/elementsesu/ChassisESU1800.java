/*
 * Describes a chassis front panel: its image, which child element classes it holds, and where each
 * of them goes. getChildPos maps a child class to its list of coordinate pairs, and
 * getChildIndexOffset shifts the numbering of PortFiberGbic children. Child classes are loaded by
 * name on first use and cached in static fields that the methods and the _Children table share.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class ChassisESU1800 extends ChassisEsu
{

	public ChassisESU1800()
	{
	}

	public String getBitmap()
	{
		return "esu1800_front.gif";
	}

	public Class[] getChildren()
	{
		return _Children;
	}

	public int[][] getChildPos(Class class1)
	{
		// Each test loads and caches its class on first call; any class other than the three
		// tested, SerialPort included, falls through to _SerialPos.
		if(class1 == (portFiberGbicClass == null ? (ChassisESU1800.portFiberGbicClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.PortFiberGbic")) : portFiberGbicClass))
			return _PortFiberPos;
		if(class1 == (serialLedClass == null ? (ChassisESU1800.serialLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.SerialLed")) : serialLedClass))
			return _SerialLedPos;
		if(class1 == (esuPortClass == null ? (ChassisESU1800.esuPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.EsuPort")) : esuPortClass))
			return _PortPos;
		else
			return _SerialPos;
	}

	public int getChildIndexOffset(Class class1)
	{
		// Only PortFiberGbic children are offset, by 24, the same as the number of pairs in
		// _PortPos.
		if(class1 == (portFiberGbicClass == null ? (ChassisESU1800.portFiberGbicClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.PortFiberGbic")) : portFiberGbicClass))
			return 24;
		else
			return 0;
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
	 * Built during static initialisation, when the four cache fields are still null, so every
	 * entry loads its class and stores it in the cache; those fields have no initialisers, so the
	 * stored values survive.
	 */
	static final Class _Children[] = {
		ChassisESU1800.serialPortClass == null ? (ChassisESU1800.serialPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.SerialPort")) : ChassisESU1800.serialPortClass, ChassisESU1800.serialLedClass == null ? (ChassisESU1800.serialLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.SerialLed")) : ChassisESU1800.serialLedClass, ChassisESU1800.esuPortClass == null ? (ChassisESU1800.esuPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.EsuPort")) : ChassisESU1800.esuPortClass, ChassisESU1800.portFiberGbicClass == null ? (ChassisESU1800.portFiberGbicClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.PortFiberGbic")) : ChassisESU1800.portFiberGbicClass
	};
	static final int _SerialPos[][] = {
		{
			60, 54
		}
	};
	static final int _SerialLedPos[][] = {
		{
			47, 66
		}
	};
	/**
	 * Twenty-four pairs, set in columns of two that share the first value.
	 */
	static final int _PortPos[][] = {
		{
			191, 20
		}, {
			191, 48
		}, {
			219, 20
		}, {
			219, 48
		}, {
			247, 20
		}, {
			247, 48
		}, {
			275, 20
		}, {
			275, 48
		}, {
			313, 20
		}, {
			313, 48
		}, {
			341, 20
		}, {
			341, 48
		}, {
			369, 20
		}, {
			369, 48
		}, {
			397, 20
		}, {
			397, 48
		}, {
			435, 20
		}, {
			435, 48
		}, {
			463, 20
		}, {
			463, 48
		}, {
			491, 20
		}, {
			491, 48
		}, {
			519, 20
		}, {
			519, 48
		}
	};
	static final int _PortFiberPos[][] = {
		{
			605, 45
		}, {
			717, 45
		}
	};
	static Class serialPortClass;
	static Class serialLedClass;
	static Class esuPortClass;
	static Class portFiberGbicClass;

}
