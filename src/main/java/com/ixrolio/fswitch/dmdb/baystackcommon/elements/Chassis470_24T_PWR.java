/*
 * Describes the 24-port PoE chassis front panel: its picture, its RJ45 and GBIC port children with
 * their positions, and the interface indices they map to. The LED states come from an SNMP octet
 * string. From byte 2 onward, each byte carries two LED values, high nibble first.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis470_24T_PWR extends Chassis {

    static final Class[] _Children = {
	Port_Rj45Poe.class,
	Port_2Gbic.class,
	ChassisLedChameleon.class
    };

    /**
     * Twenty-four RJ45 positions, two rows per column, numbered i+1 by getChildIndex.
     */
    static final int[][] _PortPos1 = {
	{ 125, 53 },
	{ 125, 81 },
	{ 151, 53 },
	{ 151, 81 },
	{ 177, 53 },
	{ 177, 81 },
	{ 203, 53 },
	{ 203, 81 },
	{ 229, 53 },
	{ 229, 81 },
	{ 255, 53 },
	{ 255, 81 },
	{ 281, 53 },
	{ 281, 81 },
	{ 307, 53 },
	{ 307, 81 },
	{ 339, 53 },
	{ 339, 81 },
	{ 365, 53 },
	{ 365, 81 },
	{ 391, 53 },
	{ 391, 81 },
	{ 417, 53 },
	{ 417, 81 }
    };
    /**
     * Two uplink positions numbered 25 and 26, matching getGbicPortOffset.
     */
    static final int[][] _PortPos2 = {
	// Port_2Gbic Positions
	{ 46, 47 },			  
	{ 46, 92 }
    };
    	
    static final int[][] _ChassisLedPos = {
	{ 9, 70 },
	{ 31, 70 },
	{ 9, 88 },
	{ 31, 88 },
	{ 9, 106 },
	{ 31, 106 },
        
	{ 124, 45 },
	{ 137, 109 },
	{ 150, 45 },
	{ 163, 109 },
	{ 176, 45 },
	{ 189, 109 },
	{ 202, 45 },
	{ 215, 109 },
	{ 228, 45 },
	{ 241, 109 },
	{ 254, 45 },
	{ 267, 109 },
        
	{ 132, 45 },
	{ 145, 109 },
	{ 158, 45 },
	{ 171, 109 },
	{ 184, 45 },
	{ 197, 109 },
	{ 210, 45 },
	{ 223, 109 },
	{ 236, 45 },
	{ 249, 109 },
	{ 262, 45 },
	{ 275, 109 },
        
	{ 280, 45 },
	{ 293, 109 },
	{ 306, 45 },
	{ 319, 109 },
        
	{ 338, 45 },
	{ 351, 109 },
	{ 364, 45 },
	{ 377, 109 },
	{ 390, 45 },
	{ 403, 109 },
	{ 416, 45 },
	{ 429, 109 },
        
	{ 288, 45 },
	{ 301, 109 },
	{ 314, 45 },
	{ 327, 109 },
	{ 346, 45 },
	{ 359, 109 },
	{ 372, 45},
	{ 385, 109},
	{ 398, 45},
	{ 411, 109},
	{ 424, 45},
	{ 437, 109},
        
	{ 110, 70},
	{ 110, 103},
	
	{ 131, 59},
	{ 131, 59},
	{ 131, 59},
	{ 131, 59},
	{ 131, 59},
	{ 131, 59},
	{ 131, 59},
        { 131, 59},
	{ 131, 59},
	{ 131, 59},
        
	{ 110, 85},
	{ 110, 118},
        
    };    

    static final int[] _ChassisLedIndex = { 5 };
	

    public Chassis470_24T_PWR() {
	super.buildLeds(_ChassisLedPos);
    }

    public String getBitmap() {
	return "bs470_24_Pwr_front.gif";
    }

    public Class[] getChildren() {
	return _Children;
    }

    public int[][] getChildPos(final Class clazz) {
	if (clazz == Port_Rj45Poe.class) {
	    return _PortPos1;
	} else if (clazz == Port_2Gbic.class){
	    return _PortPos2;
	} else {		
	    return _ChassisLedPos;
	}
    }

    /**
     * Example for chassis index 0: Port_Rj45Poe with i = 23 gives 24, and Port_2Gbic with i = 0
     * gives 25.
     */
    public int [] getChildIndex(final Class clazz, int i) {
	if (clazz == ChassisLedChameleon.class) {
	    return _ChassisLedIndex;		
	} else {  
	    int chassisIdx = this.getChassisIndexInStack();
	    int[] ret = new int[1];
            
	    if(clazz == Port_Rj45Poe.class) {
		ret[0] = chassisIdx * BayStack.PortPerUnit + i + 1;
	    }
	    else {
		ret[0] = chassisIdx * BayStack.PortPerUnit + i + 25;
	    }
	
	    return ret;			
	}
    }

    /**
     * Only the LEDs are refreshed here; this chassis has no active-component query.
     */
    public void setStatus(final Array newData, final int index, final PhysicalView parent) {
	setLedStatus( newData, index, (byte)0x3f);
    }

    public void setLedStatus(final Array newData, final int index, final byte lsMap ) {
		
	final byte[] arr = ((SnmpString)((SnmpVarBind)newData.elementAt(index)).getVar()).getValue();
	// A missing or empty string leaves every LED as it was.
	if(arr == null || arr.length == 0) {
	    return; 
	}

	// each byte from offset 2 carries two LED states, high nibble first
	for( int i = 0, u = 2; u < arr.length && i < _Leds.length; i += 2, u++) {
	    update( i, arr[u] >> 4);
	    // Guards an odd LED count so the last high nibble has no partner.
	    if(i+1 < _Leds.length) {
		update( i+1, arr[u] & 0xf);
	    }
	}	    
    }

    /**
     * The same base added to Port_2Gbic indices in getChildIndex.
     */
    public int getGbicPortOffset(){
	return 25;		
    }
}
