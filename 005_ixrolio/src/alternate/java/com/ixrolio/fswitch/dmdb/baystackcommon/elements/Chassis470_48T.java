/*
 * Describes the 48-port stacked switch chassis front panel: the picture to draw, where each port
 * and LED child sits on it, and the interface index each child maps to. setStatus decodes the
 * chassis status octet string and then asks the agent which component (copper or fiber) is active
 * on each of the two last ports. It then shows the fiber link and activity icons for those ports
 * and clears the copper ones, or the reverse.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis470_48T extends Chassis {

    /**
     * Child element types placed on this chassis; getChildPos and getChildIndex switch on these
     * same classes.
     */
    static final Class[] _Children = {
	Port_1.class,
	Port_1Share.class,
	Port_2Share.class,
	ChassisLedChameleon.class
    };

    /**
     * Forty-six port positions in column pairs, top row then bottom row, so entry i is port i+1 in
     * getChildIndex.
     */
    static final int[][] _PortPos = {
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
	{ 417, 81 },
	{ 443, 53 },
	{ 443, 81 },
	{ 469, 53 },
	{ 469, 81 },
	{ 495, 53 },
	{ 495, 81 },
	{ 521, 53 },
	{ 521, 81 },
	{ 553, 53 },
	{ 553, 81 },
	{ 579, 53 },
	{ 579, 81 },
	{ 605, 53 },
	{ 605, 81 },
	{ 631, 53 },
	{ 631, 81 },
	{ 657, 53 },
	{ 657, 81 },
	{ 683, 53 },
	{ 683, 81 },
	{ 709, 53 },
	{ 709, 81 }
    };
    /**
     * Two positions, which getChildIndex numbers as ports 47 and 48.
     */
    static final int[][] _sharePortPos1 = { // Port_1share Positions
	{ 735, 53 },
	{ 735, 81 }
    };
    /**
     * Also two positions numbered 47 and 48, the second set of icons for the same two ports.
     */
    static final int[][] _sharePortPos2 = { // Port_2share Positions	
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
        
	{ 442, 45 },
	{ 455, 109 },
	{ 468, 45 },
	{ 481, 109 },
	{ 494, 45 },
	{ 507, 109 },
	{ 520, 45 },
	{ 533, 109 },       
        
	{ 552, 45 },
	{ 565, 109 },
	{ 578, 45 },
	{ 591, 109 },
     
	{ 450, 45 },
	{ 463, 109 },
	{ 476, 45 },
	{ 489, 109 },
	{ 502, 45 },
	{ 515, 109 },
	{ 528, 45 },
	{ 541, 109 },
        
	{ 560, 45 },
	{ 573, 109 },
	{ 586, 45 },
	{ 599, 109 },
	{ 604, 45 },
	{ 617, 109 },
	{ 630, 45 },
	{ 643, 109 },
        
	{ 656, 45 },
	{ 669, 109 },
	{ 682, 45 },
	{ 695, 109 },
	{ 708, 45 },
	{ 721, 109 },
	{ 734, 45 },
	{ 747, 109 },
        
        
	{ 612, 45 },
	{ 625, 109 },
	{ 638, 45 },
	{ 651, 109 },
	{ 664, 45 },
	{ 677, 109 },
	{ 690, 45 },
	{ 703, 109 },
        
	{ 716, 45 },
	{ 729, 109 },
	{ 742, 45 },
	{ 755, 109 },

	{ 110, 70 },
	{ 110, 85 },
	{ 110, 103 },
	{ 110, 118 },
    };

    //LED indices of the link and activity icons for ports 47 and 48
    static final int[] port47Link = { 88,102 };
    /**
     * In each pair, element 0 is the copper icon and element 1 the fiber icon, as setStatus uses
     * them.
     */
    static final int[] port48Link = { 89,104 };
    static final int[] port47Act =  { 100,103 };
    static final int[] port48Act = { 101,105 };
    
    /**
     * Byte offsets in the status string: the high nibble belongs to port 47 and the low nibble to
     * port 48.
     */
    static final int    linkIndex = 46;
    static final int    actIndex  = 52;
    /**
     * Every ChassisLedChameleon child gets index 5, whatever its position i.
     */
    static final int [] _ChassisLedIndex = { 5 };
    	

    public Chassis470_48T() {
	super.buildLeds(_ChassisLedPos);
    }

    public String getBitmap() {
	if(DmId.isMarconi())
	return "es4400_48T_front.gif";
	else	
	return "bs470_48_front.gif";
    }

    public Class[] getChildren() {
	return _Children;
    }

    /**
     * Any class not matched, including ChassisLedChameleon, gets the LED position table.
     */
    public int[][] getChildPos(final Class clazz) {
	if (clazz == Port_1.class ) {
	    return _PortPos;
	} else if (clazz == Port_1Share.class){
	    return _sharePortPos1;
	} else if (clazz == Port_2Share.class){
	    return _sharePortPos2;
	} else {		
	    return _ChassisLedPos;
	}
    }

    /**
     * Example for chassis index 0: Port_1 with i = 0 gives 1, and a share-port child with i = 1
     * gives 48.
     */
    public int [] getChildIndex(final Class clazz, int i) {
	if (clazz == ChassisLedChameleon.class) {
	    return _ChassisLedIndex;		
	} else {  
	    int chassisIdx = this.getChassisIndexInStack();
	    int[] ret = new int[1];
            
	    if(clazz == Port_1.class) {
		ret[0] = chassisIdx * BayStack.PortPerUnit + i + 1;
	    }
	    else {
		ret[0] = chassisIdx * BayStack.PortPerUnit + i + 47;
	    }
	
	    return ret;			
	}
    }

    public void setStatus(final Array newData, final int index, final PhysicalView parent) {
	
	setLedStatus( newData, index, (byte)0x3f);
	
	// Reads the same octet string that setLedStatus just consumed.
	final byte[] arr = ((SnmpString)((SnmpVarBind)newData.elementAt(index)).getVar()).getValue();
	
	if(arr == null || arr.length == 0) {
	    return; 
	}
	
	// A GetRequest for the active component of ports 47 and 48 of this unit in the stack.
	SnmpPDU pdu = null, resp = null;
	pdu = new SnmpPDU( (byte)-96, new Array( 2)); // GetRequest
	int indexNew = getChassisIndexInStack();
	indexNew = indexNew * BayStack.PortPerUnit + 47;
	int index2 = indexNew+1;
	// Defaults of 1 keep the fiber icons hidden when the request throws, returns null or reports
	// an error.
	int compA = 1, compB = 1;
	String nm = "bnIfExtnPortActiveComponent";
	pdu.addNull(new SnmpOID(DMMibNode.get(nm, Discover.getRootElement()).getOid(),indexNew));
	pdu.addNull(new SnmpOID(DMMibNode.get(nm, Discover.getRootElement()).getOid(),index2));
		
	try{	    
	    resp = Discover.getSession().send( pdu );
	    if(resp != null && resp.getError(0) == 0) {
		compA = ((SnmpInt)resp.getVar(0)).getValue();
		compB = ((SnmpInt)resp.getVar(1)).getValue();    			 
	    } 
	} catch( SnmpException ex ) {}

	//port 47 activeComponent-Left
	if(compA == 1){ 	
	    update( port47Link[1], (int)(0));
	    update( port47Act[1], (int)(0));
	}
	else{  //Port 47 is active
	    //clear copper icons for port 47
	    update( port47Link[0], (int)(0));
	    update( port47Act[0], (int)(0));
	    //set Fiber icons for port 47
	    if( linkIndex < arr.length){ //link
		// Example: arr[46] = 0x35 gives a port 47 fiber link value of 3 here and a port 48 value
		// of 5 below.
		int lsByte = (arr[linkIndex] >> 4) & 0x0f;
		update( port47Link[1], (int)(lsByte));	
	    }					 
	    // Offsets are checked against the string length, so a short string leaves those icons
	    // unchanged.
	    if( actIndex < arr.length){ //activity
		int lsByte = (arr[actIndex] >> 4) & 0x0f;
		update( port47Act[1], (int)(lsByte));	
	    }					   
	}
	//port48 activeComponent-Right
	if(compB == 1){  //fiber not active hide the fiber ico
	    update( port48Link[1], (int)(0));
	    update( port48Act[1], (int)(0));
				   
	}
	else{  //Port 48 is active
	    //clear copper icons for port 48
	    update( port48Link[0], (int)(0));
	    update( port48Act[0], (int)(0));
                
	    //set the Fiber icons for port 48
	    if( linkIndex < arr.length){ //link
		// The low nibble of the same byte read for port 47 above.
		int lsByte = arr[linkIndex] & 0xf;
		update( port48Link[1], (int)(lsByte));
	    }					  
	    if( actIndex < arr.length){ //Act
		int lsByte = arr[actIndex] & 0xf;
		update( port48Act[1], (int)(lsByte));            
	    }	                         
	}                
    } //end setStatus
}
