/*
 * Describes the front panel of a 48-port stackable chassis: its bitmap, the child element classes
 * drawn on it, their pixel positions and SNMP indexes, and its LED states. The constructor passes
 * the LED position table to buildLeds. setStatus reads one SNMP varbind whose bytes, after the
 * first two, each hold two LED states. getChildPos and getChildIndex give each child class its
 * positions and its port numbers, offset by the unit's place in the stack.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes110_48T extends Chassis {

	static final Class[] _Children = new Class[] {
		com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1.class,
		com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share.class,
		com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share.class,
		com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon.class
	};
	/**
	 * Ports come in column pairs, upper row at y 57 for odd ports and lower at y 85 for even
	 * ports, with columns mostly 26 pixels apart.
	 */
	static final int[][] _PortPos1 = new int[][] {
		{148, 57}, {148, 85}, {174, 57}, {174, 85}, {200, 57}, {200, 85}, {226, 57}, {226, 85}, // port 1-8
		{252, 57}, {252, 85}, {278, 57}, {278, 85}, {308, 57}, {308, 85}, {334, 57}, {334, 85}, // port 9-16
		{360, 57}, {360, 85}, {386, 57}, {386, 85}, {412, 57}, {412, 85}, {438, 57}, {438, 85}, // port 17-24
		{468, 57}, {468, 85}, {494, 57}, {494, 85}, {520, 57}, {520, 85}, {546, 57}, {546, 85}, // port 25-32
		{572, 57}, {572, 85}, {598, 57}, {598, 85}, {628, 57}, {628, 85}, {654, 57}, {654, 85}, // port 33-40
		{680, 57}, {680, 85}, {706, 57}, {706, 85}, {732, 57}, {732, 85}, {758, 57}, {758, 85} // port 41-48	
	};
	
	static final int[][] _sharePortPos1 = new int[][] {
		{88, 85}, {117, 85}
	};

	static final int[][] _sharePortPos4 = new int[][] {
		{90, 59}, {119, 59}
	};

	/**
	 * Four blocks of twelve visible LEDs, each followed by twelve reserved {-7, -7} slots, keep
	 * every LED at the place its status nibble arrives in; removing a slot would shift all later
	 * LEDs onto the wrong state.
	 */
	static final int[][] _ChassisLedPos = new int[][] {
		//power supply
		{50, 108},
		{-7, -7},
		{50, 88},
		{-7, -7},
		// Expansion Slot
		{-7, -7}, {-7, -7},
		// RPS Leds
		{150, 47}, {163, 47}, {176, 47}, {189, 47}, {202, 47}, {215, 47},
		{228, 47}, {241, 47}, {254, 47}, {267, 47}, {280, 47}, {293, 47},
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, // reserved
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
		// port status
		{310, 47}, {323, 47}, {336, 47}, {349, 47}, {362, 47}, {375, 47},
		{388, 47}, {401, 47}, {414, 47}, {427, 47}, {440, 47}, {453, 47},
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, // reserved
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},

		{470, 47}, {483, 47}, {496, 47}, {509, 47}, {522, 47}, {535, 47},
		{548, 47}, {561, 47}, {574, 47}, {587, 47}, {600, 47}, {613, 47},
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, // reserved
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
			
		{630, 47}, {643, 47}, {656, 47}, {669, 47}, {682, 47}, {695, 47},
		{708, 47}, {721, 47}, {734, 47}, {747, 47}, {760, 47}, {773, 47},
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, // reserved
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},		
		
		//when expansion slot is uninstalled
		{100, 37}, {126, 37}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
		//when expansion slot is installed
		{-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
		{100, 27}, {126, 27} 
	};

	/**
	 * A single fixed index is returned for the LED child, whatever the unit.
	 */
	static final int[] _ChassisLedIndex = new int[] {
		5
	};	


	public ChasBes110_48T() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bes110_48T_front.gif";
	}
	
	public Class[] getChildren() {
		return _Children;
	}	

	public int[][] getChildPos(Class childClass) {
		if (childClass == com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1.class) {
			return _PortPos1;
		}	
		else if (childClass == com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share.class) {
			return _sharePortPos1;
		}	
		else if (childClass == com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share.class) {
			return _sharePortPos4;
		}	
		else 
		    return _ChassisLedPos;
	}
	
	public int[] getChildIndex(Class childClass, int idx) {
		if (childClass == com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon.class) {
		    return _ChassisLedIndex;
		}
		int baseIndex = getChassisIndexInStack();
		int [] index = new int[1];
		if (childClass == com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1.class) {
		    // Fixed ports count from 1 within the unit, offset by the unit's base times
		    // BayStack.PortPerUnit: on unit 0, idx 47 gives 48.
		    index[0]=baseIndex*BayStack.PortPerUnit+idx + 1;
		}
		else {
		    // Shared ports are numbered after the 48 fixed ones, so idx 0 gives 49 and idx 1 gives
		    // 50, the same start that getGbicPortOffset reports.
		    index[0]=baseIndex*BayStack.PortPerUnit+idx + 49;
		}
		return index;				
	}	

	
	public int getGbicPortOffset() {
		return 49;
	}	    

	public void setStatus(Array var, int index, PhysicalView modelView){
		byte ledMap[] = new byte[2];
		//default ledmap: power Led, diag led;
		ledMap[0] = 0; // power Led
        ledMap[1] = 0; // diag Led
		// Only ledMap[0], which is 0, reaches setLedStatus, and the decoding there ignores it.
		setLedStatus(var, index, ledMap[0]);
	}
	
	public void setLedStatus(Array var, int index, byte ledMap) {
		int ledIndex = 0;
        /* get Led status from varBind at "index" index */
		byte []value = ((SnmpString)((SnmpVarBind)var.elementAt(index)).getVar()).getValue();
		// A missing or empty status string returns early and leaves every LED unchanged.
		if (value == null || value.length == 0) return;

		// Byte i feeds LEDs 2(i-2) and 2(i-2)+1: byte 2 sets LEDs 0 and 1, and byte 3 sets LEDs 2
		// and 3. The loop stops when either the bytes or the LEDs run out.
		for(int i=2; i < value.length && ledIndex < _Leds.length; i++, ledIndex+=2) {
			/* set led according to led status bytes */
			update(ledIndex, value[i] >> 4);
			// Keeps the low nibble from addressing an LED past the end when the LED count is odd.
			if (ledIndex+1 < _Leds.length)
				update(ledIndex+1, (value[i] & 0xf));
		}
	}	

}
