package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * A 12-port unit with ports in two rows; status shows the power and status LEDs plus 24 port LEDs.
 */
public class Chassis350_200_12 extends Chassis {
        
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
      * Two rows, top at y 60 and bottom at y 88, listed column by column 28 pixels apart.
      */
     static final int[][] _PortPos = {
                {226,60},
                {226,88},
                {254,60},
                {254,88},
                {282,60},
                {282,88},
                {310,60},
                {310,88},
                {338,60},
                {338,88},
                {366,60},
                {366,88}
        };
 
     /**
      * After the power and status entries, each pair is a top and bottom LED in one column, so
      * each status byte from a[5] fills one column; the 24 port LEDs use 12 bytes.
      */
     static final int[][] _ChassisLedPos = {
            {596,83},
            {596,100},
            {641,73},
            {641,105},
            {651,73},
            {651,105},
            {661,73},
            {661,105},
            {671,73},
            {671,105},
            {681,73},
            {681,105},
            {691,73},
            {691,105},
            {641,83},
            {641,115},
            {651,83},
            {651,115},
            {661,83},
            {661,115},
            {671,83},
            {671,115},
            {681,83},
            {681,115},
            {691,83},
            {691,115}
     };

     /**
      * Same value getStatusVarIndex gives for unit 0.
      */
     static final int[] _ChassisLedIndex =  {5};

     public Chassis350_200_12() {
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
        return "bs350_200_12_front.gif";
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
