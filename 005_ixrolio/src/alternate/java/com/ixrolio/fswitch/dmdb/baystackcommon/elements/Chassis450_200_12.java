/*
 * Describes one front-panel model for a graphical chassis view: the bitmap to draw, the three
 * child element classes, where each child type is placed and which index each child instance gets.
 * The constructor builds the chassis LEDs from the LED coordinate table. Later lookups go through
 * getChildPos and getChildIndex, which compare the given class against statically cached Class
 * objects.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis450_200_12 extends Chassis {
	/**
	 * Filled by name through loadClass on first use; they are declared before _Children, so they
	 * are still null when that array is built, which makes its initializer load and store all
	 * three.
	 */
	static Class mdaClass, port1Class, chassisLedChameleonClass;

	static final Class[] _Children = {
			(mdaClass != null)? mdaClass: (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")),
			(port1Class != null)? port1Class: (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
			(chassisLedChameleonClass != null)? chassisLedChameleonClass : (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))
	};

	static final int[][] _CardPos = {{0, 60}};

	/**
	 * Twelve ports laid out column by column: each x holds a pair at y 60 then y 88, so even
	 * indices sit on the top row.
	 */
	static final int[][] _PortPos	= {
			{226, 60},{226, 88},{254, 60},{254, 88},{282, 60},{282, 88},{310, 60},{310, 88},
			{338, 60},{338, 88},{366, 60},{366, 88}
	};

	static final int[][] _ChassisLedPos = {
		{596, 83}, {619, 83},{596, 100},{619, 100},{596, 115},{619, 115},
		{641, 73}, {641, 105},
		{651, 73}, {651, 105},
		{661, 73}, {661, 105},
		{671, 73}, {671, 105},
		{681, 73}, {681, 105},
		{691, 73}, {691, 105},
		{641, 83}, {641, 115},
		{651, 83}, {651, 115},
		{661, 83}, {661, 115},
		{671, 83}, {671, 115},
		{681, 83}, {681, 115},
		{691, 83}, {691, 115},
	};
	
	static final int[] _ChassisLedIndex = {5};
	
	public Chassis450_200_12() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bs450_200_12_front.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class o) {
		if (o == ((mdaClass != null)? mdaClass: (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) {
			return _CardPos;
		} else if (o == ((port1Class != null)? port1Class: (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")))) {
			return _PortPos;
		}
		// Any class other than Mda or Port_1, ChassisLedChameleon included, gets the LED table.
		return _ChassisLedPos;
	}
	
	public int[] getChildIndex(Class o, int i) {
		if (o == ((chassisLedChameleonClass != null)? chassisLedChameleonClass : (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) {
			return _ChassisLedIndex;
		} else if (o == ((mdaClass != null)? mdaClass: 
			(mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) {
			return super.getMdaCardIndex();
		}
		// 1-based port number across the whole stack
		int portIndex = getChassisIndexInStack()*BayStack.PortPerUnit;			  
		int[] unitPortIndex = new int[1];
		// For the first unit in the stack, chassis index 0 and child i of 3 give 0 + 3 + 1 = 4.
		unitPortIndex[0] = portIndex+i+1;
		return unitPortIndex;
	}

	public void setStatus(Array status, int index, PhysicalView phyView) {
		setLedStatus(status, index, (byte)0x3f);
	}
	
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
