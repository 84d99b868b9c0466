/*
 * Describes a stack unit's front panel for drawing. It lists the child element classes, gives each
 * class a table of bitmap positions, and maps each child to an index in the stack. The constructor
 * builds the LEDs from the LED table, and setStatus later updates them.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis410_24 extends Chassis
{
	static final Class _Children[] = {
		Mda.class, Port_1.class, ChassisLedChameleon.class
	};
	static final int _CardPos[][] =
	{
		{0, -30 + 90},
	};
	/**
	 * Ports alternate between rows at y 60 and 88, two per column at 28-pixel steps. The wider gap
	 * after x 366 splits the 24 ports into two groups of twelve.
	 */
	static final int _PortPos[][] =
	{
		{226 ,-30 + 90}, {226 ,-2 + 90}, {254 ,-30 + 90}, {254 ,-2 + 90},
		{282 ,-30 + 90}, {282 ,-2 + 90}, {310 ,-30 + 90}, {310 ,-2 + 90},
		{338 ,-30 + 90}, {338 ,-2 + 90}, {366 ,-30 + 90}, {366 ,-2 + 90},

		{408 ,-30 + 90}, {408 ,-2 + 90}, {436 ,-30 + 90}, {436 ,-2 + 90},
		{464 ,-30 + 90}, {464 ,-2 + 90}, {492 ,-30 + 90}, {492 ,-2 + 90},
		{520 ,-30 + 90}, {520 ,-2 + 90}, {548 ,-30 + 90}, {548 ,-2 + 90},
	};
	/**
	 * The constructor hands these 54 entries to buildLeds in this order, and getChildPos returns
	 * the same table for the LED child.
	 */
	static final int _ChassisLedPos[][] =
	{
	       	// left
	        {596, 83}, {620, 83}, {596, 100}, {620, 100},  {596, 115}, {620, 115},
		// SpD
	        {641 ,73}, {641 ,105}, {651, 73}, {651, 105},  {661, 73}, {661, 105},
	        {671 ,73}, {671 ,105}, {681, 73}, {681, 105},  {691, 73}, {691, 105},
	 	// Dux
	        {641 ,83}, {641 ,115}, {651 ,83}, {651 ,115},  {661 ,83}, {661 ,115},
	        {671 ,83}, {671 ,115}, {681 ,83}, {681 ,115},  {691 ,83}, {691 ,115},
	 	// Col
	        {701 ,73}, {701 ,105}, {711, 73}, {711, 105},  {721, 73}, {721, 105},
	        {731 ,73}, {731 ,105}, {741 ,73}, {741 ,105},  {751 ,73}, {751 ,105},
	 	// Lnk
	        {701 ,83}, {701 ,115}, {711, 83}, {711, 115},  {721, 83}, {721, 115},
	        {731 ,83}, {731 ,115}, {741 ,83}, {741 ,115},  {751 ,83}, {751 ,115},
	};
	static final int _ChassisLedIndex[] = {5};

	public Chassis410_24()
	{
		super.buildLeds(_ChassisLedPos);
	}
	public String getBitmap() { return "bs410_24_front.gif"; }
	public Class[] getChildren()			{ return _Children; }
	public int[][] getChildPos(Class ch) {
		if (ch == Mda.class)
			return _CardPos;
		else if (ch == Port_1.class)
			return _PortPos;
		else {
			// Any class other than Mda or Port_1 falls through to the LED table.
			return _ChassisLedPos;
		}

	}
        public int[] getChildIndex(Class ch, int offset) {
                if (ch == ChassisLedChameleon.class) {
                        return _ChassisLedIndex;
                }
                else if (ch == Mda.class) {
                        return super.getMdaCardIndex();
                }
                else {
             		// Ports are numbered from 1 within each unit's block of PortPerUnit, so offset
             		// 0 on the unit at stack position 2 maps to 2*PortPerUnit + 1.
             		int[] index={getChassisIndexInStack()*BayStack.PortPerUnit + offset + 1};
			return index;
		}
        }
	public void setStatus(Array allBindsUnit, int offset, PhysicalView context)
	{
		// The mask 0x3f is passed unchanged to setLedStatus.
		setLedStatus(allBindsUnit, offset, (byte)0x3f);
	}
}
