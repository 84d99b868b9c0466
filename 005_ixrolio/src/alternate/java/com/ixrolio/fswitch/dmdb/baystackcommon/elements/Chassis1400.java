/*
 * Describes the front panel of one chassis model: its bitmap, pixel positions for the MDA card,
 * twelve ports, two GBIC ports and the LEDs, and which child class uses which position table and
 * index. Positions and indices are looked up by comparing the child's Class object against the
 * static fields set while building _Children. The constructor builds the LED rectangles through
 * Chassis.buildLeds, and setStatus has Chassis decode the power, status and RSPU LEDs from one var
 * bind.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis1400 extends Chassis {	
    
    // Children
    static final Class[] _Children = { mdaClass = classForName(
	"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"),
				       port1Class = classForName(
	"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"),
				       port4Class = classForName(
	"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4"),
	chassisLedChameleonClass = classForName(
	"com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")};
    
    // Card positions
    static final int[][] _CardPos = { { 0, 60 } };
    
    static final int[][] _PortPos = {{293,75},{326,75},{359,75},{392,75},{457,75},{490,75},{523,75},{556,75},{621,75},{654,75},{687,75},{720,75}};
    
    static final int[][] _gbicPortPos = {{224,88},{259,88}};
    
    /**
     * The first three entries are the power, status and RSPU LEDs, which setStatus lights in that
     * order. The later entries are filled two per byte by the trailing loop of setLedStatus.
     * getChildPos also returns this table for any child class it does not recognise.
     */
    static final int[][] _ChassisLedPos = {{765,72},{765,89},{765,104},
	{295,104},{328,104},{361,104},{394,104},{459,104},{492,104},{525,104},{558,104},{623,104},{656,104},{689,104},{722,104},{310,104},{343,104}, {379,104},{409,104},{474,104},{507,104},{540,104}, {573,104},{638,104},{671,104},{704,104},{737,104}, {223,64},{258,64},{241,64},{241,64},{241,64}, {241,64},{241,64},{241,64},{241,64},{241,64}, {241,64},{241,64}, {276,64},
	};
    
    // Chassis LEDs index within chameleon image
    static final int[] _ChassisLedIndex = { 5 };

    /**
     * These four fields are assigned inside the _Children initializer, which runs before them in
     * textual order. Because these declarations have no initializer, the values set there are
     * kept.
     */
    static Class mdaClass;
    static Class port1Class;
    static Class port4Class;
    static Class chassisLedChameleonClass;
    
    public Chassis1400() {
 	// buildLeds also clears the shared LED image, so the next update looks it up again from this
 	// view.
 	super.buildLeds(_ChassisLedPos);
    }
    
    public String getBitmap() {
	return ("om1400_front.gif");
    }

    
    public Class[] getChildren() {
	return _Children;
    }
    
    public int[][] getChildPos(Class child)
    {
	int[][] pos;
	if (child == mdaClass) {
	    pos = _CardPos;
	} else if (child == port1Class) {
	    pos = _PortPos;
	} else if (child == port4Class) {
            pos = _gbicPortPos;
	} else {
	    pos = _ChassisLedPos;
	}
	
	return pos;
    }
    
    /**
     * x is added to a fixed base, so index 0 is never produced for ports. For example, x=0 gives
     * port index 1 and GBIC index 13, and x=1 gives 2 and 14. The MDA uses the three-part stack
     * index from Chassis, and unknown children fall back to the GBIC numbering.
     */
    public int[] getChildIndex(Class child, int x)
    {
	int[] index=null;
	if (child == chassisLedChameleonClass) {	    
	    index = _ChassisLedIndex;
	} else if (child == mdaClass) {
	    index = super.getMdaCardIndex();
	} else if (child == port4Class) {			//GBIC Ports	    
	    index = new int[1];
	    index[0] = x+13;
	}
	else if( child == port1Class) {
	    index = new int[1];
	    index[0] = x+1;
	}
	
	else  {
	    index = new int[1];
	    // Case where we dont know it
	    index[0] = x+13;
	}
	return index;
    }
    
    public void setStatus(Array varBinds,int position, PhysicalView view)
    {
	// Chassis 
	setLedStatus(varBinds, position,
	// PWR      status
	     (byte)(ChassisPwdLed + ChassisStatusLed + ChassisRSPULed));
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error so that it can be used in static
     * field initializers.
     */
    static Class classForName(String name)
    {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
}
