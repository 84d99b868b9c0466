/*
 * Describes one chassis front panel: the image to draw, the child element classes it holds and,
 * per class, the position pairs for its instances plus an index offset. Child classes are looked
 * up by name and cached in static fields, so every comparison uses the same Class objects.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

public class ChassisESU1800 extends ChassisCobra {
	/**
	 * Resolves and caches the four Class fields during static initialization; their later
	 * declarations have no initializer, so the cached values are kept.
	 */
	static final Class _Children[] = {
		ChassisESU1800.serialPortClass == null ? (ChassisESU1800.serialPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialPort")) : ChassisESU1800.serialPortClass,
		ChassisESU1800.serialLedClass == null ? (ChassisESU1800.serialLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialLed")) : ChassisESU1800.serialLedClass,
		ChassisESU1800.cobraPortClass == null ? (ChassisESU1800.cobraPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.CobraPort")) : ChassisESU1800.cobraPortClass,
		ChassisESU1800.portFiberGbicClass == null ? (ChassisESU1800.portFiberGbicClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortFiberGbic")) : ChassisESU1800.portFiberGbicClass
	};
	
	static final int _SerialPos[][] = {
		{60, 54}
	};
	
	static final int _SerialLedPos[][] = {
		{47, 66}
	};

	/**
	 * 24 pairs in three groups of eight; the first value steps by 28 within a group and by 38
	 * between groups, each with 20 then 48, e.g. entry 5 is {247, 48}.
	 */
	static final int _PortPos[][] = {
		{191, 20}, {191, 48}, {219, 20}, {219, 48}, {247, 20}, {247, 48},
		{275, 20}, {275, 48}, {313, 20}, {313, 48}, {341, 20}, {341, 48},
		{369, 20}, {369, 48}, {397, 20}, {397, 48}, {435, 20}, {435, 48},
		{463, 20}, {463, 48}, {491, 20}, {491, 48}, {519, 20}, {519, 48}
	};
	
	static final int _PortFiberPos[][] = {
		{605, 45}, {680, 45}
	};

	static Class serialPortClass;
	static Class serialLedClass;
	static Class cobraPortClass;
	static Class portFiberGbicClass;

	public String getBitmap() {
		return "esu1800_front.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	/**
	 * Any class not matched, SerialPort included, falls through to _SerialPos.
	 */
	public int[][] getChildPos(Class child) {
		if (child == (portFiberGbicClass == null ? (portFiberGbicClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortFiberGbic")) : portFiberGbicClass))
			return _PortFiberPos;
		else if (child == (serialLedClass == null ? (serialLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialLed")) : serialLedClass))
			return _SerialLedPos;
		else if (child == (cobraPortClass == null ? (cobraPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.CobraPort")) : cobraPortClass))
			return _PortPos;
		else
			return _SerialPos;
	}

	/**
	 * Fiber ports start at 24, following the 24 entries of _PortPos; all other children start at
	 * 0.
	 */
	public int getChildIndexOffset(Class child) {
		if (child == (portFiberGbicClass == null ? (portFiberGbicClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortFiberGbic")) : portFiberGbicClass))
			return 24;
		else
			return 0;
	}
	
	public Class[] getChildSubclass(Class child) {
		return super.getChildSubclass(child);
	}

	/**
	 * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, so callers
	 * need no catch.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
