/*
 * Describes the front panel of one chassis model for a physical view: the child element classes,
 * pixel positions for the module card, twelve ports, two GBIC ports and the LEDs, and the image to
 * draw. The constructor hands the LED position table to buildLeds. getChildPos and getChildIndex
 * map a child class to its positions and index, and setStatus passes variable bindings to the
 * parent's LED update. The Class objects used in those comparisons are looked up by name on first
 * use and kept in static fields.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis1400 extends Chassis
{
    // Initialize Statics
    static final Class[] _Children = new Class[] {
            (Mda.class),
            (Port_1.class),
            (Port_4.class),
            (ChassisLedChameleon.class)
    };

    static final int[][] _CardPos = new int[][] {
        {0,  60}
    };
    /**
     * One x,y pair per port in port order; the LED rows below sit just beneath these ports at y
     * 104.
     */
    static final int[][] _PortPos = new int[][] {
        {293,  75},
        {326,  75},
        {359,  75},
        {392,  75},
        {457,  75},
        {490,  75},
        {523,  75},
        {556,  75},
        {621,  75},
        {654,  75},
        {687,  75},
        {720,  75}
    };
    static final int[][] _gbicPortPos = new int[][] {
        {224, 88},
        {259, 88}
    };
    /**
     * Used twice: the constructor builds LEDs from it, and getChildPos returns it for any child
     * that is not Mda, Port_1 or Port_4.
     */
    static final int[][] _ChassisLedPos = new int[][] {
        {765,  72},
        {765,  89},
        {765,  104},
        {295,  104},
        {328,  104},
        {361,  104},
        {394,  104},
        {459,  104},
        {492,  104},
        {525,  104},
        {558,  104},
        {623,  104},
        {656,  104},
        {689,  104},
        {722,  104},
        {310,  104},
        {343,  104},
        {379,  104},
        {409,  104},
        {474,  104},
        {507,  104},
        {540,  104},
        {573,  104},
        {638,  104},
        {671,  104},
        {704,  104},
        {737,  104},
        {223,  64},
        {258,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {241,  64},
        {276,  64}
    };
    static final int[] _ChassisLedIndex = new int[] {
        5
    };

    /**
     * Each of these stays null until a lookup in getChildIndex or getChildPos loads the class by
     * name and stores it, so later calls compare against the cached object.
     */
    static Class mdaClass = null;
    static Class port1Class = null;
    static Class port4Class = null;
    static Class chassisLedChameleonClass = null;

    // constructor
    public Chassis1400()
    {
        super.buildLeds(_ChassisLedPos);
    }
    
    // loads a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class classForName(String className)
    {
        try
        {
            // A missing class is turned into an Error, so callers of the lookups need no checked
            // exception handling.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Begin Overrides
    public String getBitmap()
    {
        return "om1400_front.gif";
    }
    
    /**
     * The LED class is tested first, then Mda; every other class gets a one-element array built
     * from navType.
     */
    public int[] getChildIndex(Class childClass, int navType)
    {
        // Handle Special Case where class has Leds.
        if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) return _ChassisLedIndex; 
        
        else if (childClass == (mdaClass != null ? mdaClass : (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) return super.getMdaCardIndex();
        else
        {
            // Port_1 maps to navType+1 and any other class, such as Port_4, to navType+13; with
            // navType 0 that gives 1 or 13.
            return new int[] {((childClass == (port1Class != null ? port1Class : (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")))) ? navType+1 : navType+13)};
        }
    }
    
    public int[][] getChildPos(Class childClass)
    {
        // The final else covers ChassisLedChameleon as well as any unrecognised class, so no call
        // returns null.
        if (childClass == (mdaClass != null ? mdaClass : (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) return  _CardPos;
        else if (childClass == (port1Class != null ? port1Class : (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")))) return  _PortPos;
        else if (childClass == (port4Class != null ? port4Class : (port4Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")))) return  _gbicPortPos;
        else return  _ChassisLedPos;
    }

    public Class[] getChildren()
    {
        return _Children;
    }
    
    public void setStatus(Array verbinds, int nbrVbs, PhysicalView view)
    {
        // Everything is delegated to the parent LED update; the view argument is not used.
        super.setLedStatus(verbinds, nbrVbs, (byte)21);
    }
}
