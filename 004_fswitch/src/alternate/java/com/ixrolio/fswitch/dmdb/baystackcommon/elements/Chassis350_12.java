package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * A 12-port unit whose status shows the power and status LEDs plus 48 port LEDs.
 */
public class Chassis350_12 extends Chassis {
        
    static Class mdaClass,port1Class,chassisLedChameleonClass;

     static final Class[] _Children = {
                (mdaClass!=null)?mdaClass:(mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")),
                (port1Class!=null)?port1Class:(port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
                (chassisLedChameleonClass!=null)?chassisLedChameleonClass:(chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))
        };



     static final int[][] _CardPos = {
            {0, 60}
     };

     /**
      * Same value getMdaCardIndex gives for unit 0.
      */
     static final int[] _CardIndex =  {3, 6, 0};

     /**
      * One row, 28 pixels apart, with a wider 40-pixel gap after the sixth port.
      */
     static final int[][] _PortPos = {
                {225,82},
                {253,82},
                {281,82},
                {309,82},
                {337,82},
                {365,82},
                {405,82},
                {433,82},
                {461,82},
                {489,82},
                {517,82},
                {545,82}
        };
 
     /**
      * The first two entries take the power and status LEDs selected in setStatus; the other 48,
      * four rows of 12 at 10-pixel spacing, are filled two per status byte from a[5].
      */
     static final int[][] _ChassisLedPos = {
            {596,83},
            {596,100},
            {643,85},
            {653,85},
            {663,85},
            {673,85},
            {683,85},
            {693,85},
            {703,85},
            {713,85},
            {723,85},
            {733,85},
            {743,85},
            {753,85},
            {643,95},
            {653,95},
            {663,95},
            {673,95},
            {683,95},
            {693,95},
            {703,95},
            {713,95},
            {723,95},
            {733,95},
            {743,95},
            {753,95},
            {643,105},
            {653,105},
            {663,105},
            {673,105},
            {683,105},
            {693,105},
            {703,105},
            {713,105},
            {723,105},
            {733,105},
            {743,105},
            {753,105},
            {643,115},
            {653,115},
            {663,115},
            {673,115},
            {683,115},
            {693,115},
            {703,115},
            {713,115},
            {723,115},
            {733,115},
            {743,115},
            {753,115}
     };

     /**
      * Same value getStatusVarIndex gives for unit 0.
      */
     static final int[] _ChassisLedIndex =  {5};

     public Chassis350_12() {
          // Must run before any status update, since update indexes _Leds.
          buildLeds(_ChassisLedPos);
     }

     static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

   
 
    public String getBitmap() {
        return "bs350_12_front.gif";
    }

    /* (non-Javadoc)
     * @see com.ixrolio.fswitch.dm.PhysicalElement#getChildIndex(java.lang.Class, int)
     */
    public int[] getChildIndex(Class childClass, int level) {
        // For a ChassisLedChameleon childClass this method 
	// should return _ChassisLedIndex
	if(childClass == ((chassisLedChameleonClass!=null)?chassisLedChameleonClass:(chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) {
		  return _ChassisLedIndex;
	} else if(childClass == ((mdaClass!=null)?mdaClass:(mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) {
		  return _CardIndex;
	}
        // Ports get 1-based indexes: level 0 gives {1}.
        return new int[]{level+1};
    }
    
    
    /**
     * The <code>getChildPos</code> method is used to define the postion of a
     * child with respect to the original chassis image
     * dimension.
     *@param Class a valid Class of its child
     *@return a 2D matrix for position x and y of a child
     */
    public int[][] getChildPos(Class childClass) {
	// For any other childClass this method 
	// should return _ChassisLedPos
	if(childClass == ((mdaClass!=null)?mdaClass:(mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) {
	    return _CardPos;
	} else if(childClass == ((port1Class!=null)?port1Class:(port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")))) {
	    return _PortPos;
	} else {
	// This covers ChassisLedChameleon and any other class.
	return _ChassisLedPos;
	}
    }

    public  Class[] getChildren()
    {   
        return _Children;
    }

    /**
     * Render image that represent the current status of this device chassis.
     * We override it to display chassis leds image.
     *@param array containing information about the device
     *@param instance the index of result array
     *@param view PhysicalView instance
     */
    public void setStatus(final Array varB, int instance,PhysicalView view) {
        // The mask order puts power in LED slot 0 and status in slot 1.
        super.setLedStatus(varB,instance,(byte)(Chassis.ChassisPwdLed|Chassis.ChassisStatusLed));
   }
}
