/*
 * Describes a stack unit's front panel with 24 fixed ports, two pairs of shared ports and 60 LEDs.
 * Children are positioned and indexed per class, as in the other chassis types. setLedStatus
 * decodes the unit's status octet string into the LEDs, two per byte. From the same bytes it also
 * edits the parent BayStack's slot-port array and can register this unit's index through
 * BayStack.setBaseUnitIndex.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis425_24T extends Chassis
{
	static final Class _Children[] = {
		      Port_1.class, Port_1Share.class, Port_4Share.class, ChassisLedChameleon.class
	};
	static final int _PortPos1 [][] =
	{
		{124, 47}, {124, 75}, {150, 47}, {150, 75},
		{176, 47}, {176, 75}, {202, 47}, {202, 75},
		{228, 47}, {228, 75}, {254, 47}, {254, 75},

		{284, 47}, {284, 75}, {310, 47}, {310, 75},
		{336, 47}, {336, 75}, {362, 47}, {362, 75},
		{388, 47}, {388, 75}, {414, 47}, {414, 75},
	};
	static final int _sharePortPos1 [][] =
	{
		{ 93, 39}, { 64, 39},
	};
	static final int _sharePortPos4 [][] =
	{
		{ 95, 89}, { 66, 89},
	};
	/**
	 * The 60 positions are six singles, four blocks of twelve and six trailing entries, in the
	 * order buildLeds receives them.
	 */
	static final int _ChassisLedPos[][] =
	{
	   	{ 27, 103},
	   	{ 47,  84},
	   	{ 47, 103},
	   	{ 47,  64},
	
		{ 27,  84},
		{ 27,  64},

	       	{125,  39}, {134, 102}, {151,  39}, {160, 102},
	       	{177,  39}, {186, 102}, {203,  39}, {212, 102},
	       	{229,  39}, {238, 102}, {255,  39}, {264, 102},

	       	{133,  39}, {142, 102}, {159,  39}, {168, 102},
	       	{185,  39}, {194, 102}, {211,  39}, {220, 102},
	       	{237,  39}, {246, 102}, {263,  39}, {272, 102},

	       	{285,  39}, {294, 102}, {311,  39}, {320, 102},
	       	{337,  39}, {346, 102}, {363,  39}, {372, 102},
	       	{389,  39}, {398, 102}, {415,  39}, {424, 102},

	       	{293,  39}, {302, 102}, {319,  39}, {328, 102},
	       	{345,  39}, {354, 102}, {371,  39}, {380, 102},
	       	{397,  39}, {406, 102}, {423,  39}, {432, 102},

	       	{112,  70}, { 82,  70}, {103,  70}, { 73,  70},
	       	{ 94,  70}, { 64,  70}
	};
	static final int _ChassisLedIndex[] = {5};

	public Chassis425_24T()
	{
		super.buildLeds(_ChassisLedPos);
	}
	public String getBitmap() 		    { return "bs425_24T_front.gif"; }
	public Class[] getChildren()			    { return _Children; }
        public int[] getChildIndex(Class ch, int offset) { 
        	if (ch == ChassisLedChameleon.class) {
                	return _ChassisLedIndex;
		} else {
                	int[] index={getChassisIndexInStack()*BayStack.PortPerUnit + offset + 1};
			// Port_1 at offset 0 gives base + 1. Port_1Share and Port_4Share add 25 instead, so
			// offset 1 gives base + 26.
			if (ch == Port_1.class) {
				return index;
			} else {
				// shared ports are numbered after the 24 fixed ports
		                int[] gbpi={getChassisIndexInStack()*BayStack.PortPerUnit + offset + 25};
                		return gbpi;
			}
		}
	}
	public int[][] getChildPos(Class ch) {
		if (ch == Port_1.class)
			return _PortPos1;
		else if (ch == Port_1Share.class)
			return _sharePortPos1;

		else if (ch == Port_4Share.class)
			return _sharePortPos4;
		else {
			return _ChassisLedPos;
		}
	}
	
	public void setStatus(Array allBindsUnit, int offset, PhysicalView context)
	{
		setLedStatus(allBindsUnit, offset, (byte)0x2b);
	}

	public void setLedStatus(Array allBindsUnit, int offset, byte LedStatMask)
	{
		// The varbind at offset must hold an SnmpString, whose bytes are this unit's status.
		SnmpVarBind statusBind = (SnmpVarBind)allBindsUnit.elementAt(offset);
		SnmpString stackStatusString = (SnmpString)statusBind.getVar();

		byte[] stackStatusArray = stackStatusString.getValue();

		// A missing or empty value leaves every LED as it was.
		if(stackStatusArray == null || stackStatusArray.length == 0)
			return;
		// Decoding starts at byte 2, so byte 2 drives LEDs 0 and 1, byte 3 LEDs 2 and 3, and byte
		// 4 LEDs 4 and 5. The loop ends at the last byte or the last LED, whichever comes first.
		int ledIndex = 0;
		// each status byte carries two LEDs: high nibble, then low nibble
		for(int i=2; i < stackStatusArray.length && ledIndex < _Leds.length; i++, ledIndex+=2)
		{
			update(ledIndex, stackStatusArray[i]>>4);
			// This guards an odd LED count, where the final byte has only a high-nibble LED left.
			if (ledIndex+1 < _Leds.length)
				update(ledIndex+1, stackStatusArray[i]&0x0F);
		}

                int[] index=getIndex();
		
		// This is the same high nibble that set LED 4; as a signed byte only values 0x00 to 0x0F
		// shift to zero. In that case bit 0x02000000 is cleared in this unit's slot-port entry and
		// the array is written back to the parent.
		if (stackStatusArray[4] >> 4 == 0) {
	                BayStack dad = (BayStack)getParent();
			long sm[] = dad.getSlotPorts();

   	                // index[1] / _chasGrpEncodeFactor is one-based, hence the -1, so a value of 3
   	                // times the factor edits sm[2].
   	                sm[(index[1]/ BayStack._chasGrpEncodeFactor)-1] &= ~0x02000000L;
			dad.setSlotMembers(sm);
		}

                // A nonzero low nibble in byte 3, the same nibble that set LED 3, passes this
                // unit's index to BayStack.setBaseUnitIndex.
                if ((stackStatusArray[3] & 0x0F) > 0) {
                      BayStack.setBaseUnitIndex(index);
                }
	}

	/**
	 * This matches the 25 that getChildIndex adds for the shared ports.
	 */
	public int getGbicPortOffset() 		     { return 25; }

}
