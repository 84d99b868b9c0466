/*
 * Describes a stack unit's front panel with 24 fixed ports, one extra port and a set of LEDs.
 * getChildren names the three child classes, and getChildPos and getChildIndex are then queried
 * per class for bitmap positions and stack indexes. The LEDs built in the constructor are
 * refreshed through setStatus.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis420_24T extends Chassis
{
	static final Class _Children[] = {
		Port_1.class, Port_2.class, ChassisLedChameleon.class
	};
	/**
	 * Ports sit in two rows at y 35 and 64, with columns 30 pixels apart. The gap after x 345
	 * splits them into two groups of twelve.
	 */
	static final int _PortPos1 [][] =
	{
		{195, 35}, {195, 64}, {225, 35}, {225, 64},
		{255, 35}, {255, 64}, {285, 35}, {285, 64},
		{315, 35}, {315, 64}, {345, 35}, {345, 64},

		{387, 35}, {387, 64}, {417, 35}, {417, 64},
		{447, 35}, {447, 64}, {477, 35}, {477, 64},
		{507, 35}, {507, 64}, {537, 35}, {537, 64},
	};
	static final int _PortPos2 [][] =
	{
		{ 86, 60 },
	};
	/**
	 * The 53 positions are four singles, four blocks of twelve and one trailing entry, handed to
	 * buildLeds in this order.
	 */
	static final int _ChassisLedPos[][] =
	{
   		{ 14,  81},
   		{179,  66},
   		{179,  76},
   		{179,  56},

           	{573,  50}, {573,  72}, {583,  50}, {583,  72},
           	{593,  50}, {593,  72}, {603,  50}, {603,  72},
           	{613,  50}, {613,  72}, {623,  50}, {623,  72},

           	{573,  60}, {573,  82}, {583,  60}, {583,  82},
           	{593,  60}, {593,  82}, {603,  60}, {603,  82},
           	{613,  60}, {613,  82}, {623,  60}, {623,  82},

           	{633,  50}, {633,  72}, {643,  50}, {643,  72},
           	{653,  50}, {653,  72}, {663,  50}, {663,  72},
           	{673,  50}, {673,  72}, {683,  50}, {683,  72},

           	{633,  60}, {633,  82}, {643,  60}, {643,  82},
           	{653,  60}, {653,  82}, {663,  60}, {663,  82},
           	{673,  60}, {673,  82}, {683,  60}, {683,  82},
		{152,  79}
	};
	static final int _ChassisLedIndex[] = {5};
	static final int _gbigPortIndex[] = {25};

	public Chassis420_24T()
	{
		super.buildLeds(_ChassisLedPos);
	}
	public String getBitmap() 		    { return "bs420_24T_front.gif"; }
	public Class[] getChildren()			    { return _Children; }
        public int[] getChildIndex(Class ch, int offset) { 
        	if (ch == ChassisLedChameleon.class) {
                	return _ChassisLedIndex;
		}
		else {
                	int[] index={getChassisIndexInStack()*BayStack.PortPerUnit + offset + 1};
			// Port_2 ignores offset and always takes port 25 of its unit. That is the slot right
			// after Port_1, whose offsets 0 to 23 map to ports 1 to 24.
			if (ch == Port_2.class) {
                		int[] gbpi={getChassisIndexInStack()*BayStack.PortPerUnit + _gbigPortIndex[0]};
				return gbpi;
			} else {
				return index;
			}
		}
	}
	public int[][] getChildPos(Class ch) {
		if (ch == Port_1.class)
			return _PortPos1;
		else if (ch == Port_2.class)
			return _PortPos2;
		else {
			// Any class other than Port_1 or Port_2 falls through to the LED table.
			return _ChassisLedPos;
		}
	}
	
	public void setStatus(Array allBindsUnit, int offset, PhysicalView context)
	{
		setLedStatus(allBindsUnit, offset, (byte)0x2b);
	}

}
