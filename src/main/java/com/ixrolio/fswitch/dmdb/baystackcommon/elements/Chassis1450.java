/*
 * Lays out the front panel of a fiber-port chassis variant for a physical view: the child element
 * classes, pixel positions for the module card, twelve fiber ports, two GBIC ports and the LEDs,
 * plus the image file. The constructor builds LEDs from the LED table. getChildPos and
 * getChildIndex pick a position table or index by comparing the child class against lazily cached
 * Class objects, and setStatus hands bindings to the parent's LED update.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis1450 extends Chassis
{
    // Initialize Statics
    static final Class[] _Children = new Class[] {
            (Mda.class),
            (Port_Fiber2.class),
            (Port_4.class),
            (ChassisLedChameleon.class)
    };

    static final int[][] _CardPos = new int[][] {
        {0,  60}
    };
    /**
     * Ports are spaced 38 pixels apart on one row at y 86, listed in port order.
     */
    static final int[][] _PortPos = new int[][] {
        {292,  86},
        {330,  86},
        {368,  86},
        {406,  86},
        {444,  86},
        {482,  86},
        {520,  86},
        {558,  86},
        {596,  86},
        {634,  86},
        {672,  86},
        {710,  86}
    };
    static final int[][] _gbicPortPos = new int[][] {
        {224, 88},
        {259, 88}
    };
    /**
     * Besides feeding buildLeds in the constructor, this table is the fallback result of
     * getChildPos for classes other than Mda, Port_Fiber2 and Port_4.
     */
    static final int[][] _ChassisLedPos = new int[][] {
        {765,  72},
        {765,  89},
        {765,  104},
        {298,  64},
        {336,  64},
        {374,  64},
        {412,  64},
        {450,  64},
        {488,  64},
        {526,  64},
        {564,  64},
        {602,  64},
        {640,  64},
        {678,  64},
        {716,  64},
        {316,  64},
        {354,  64},
        {392,  64},
        {430,  64},
        {468,  64},
        {506,  64},
        {544,  64},
        {582,  64},
        {620,  64},
        {658,  64},
        {696,  64},
        {734,  64},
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
     * While a field is null, the next comparison that needs it loads the class by name and caches
     * it here.
     */
    static Class mdaClass = null;
    static Class portFiber2Class = null;
    static Class port4Class = null;
    static Class chassisLedChameleonClass = null;

    // constructor
    public Chassis1450()
    {
        super.buildLeds(_ChassisLedPos);
    }
    
    // loads a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class classForName(String className)
    {
        try
        {
            // A ClassNotFoundException is rethrown as NoClassDefFoundError, so the lookup methods
            // declare no checked exception.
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
        return "om1450_front.gif";
    }
    
    /**
     * Order matters only in that the LED class and Mda are matched before the port arithmetic; any
     * other class yields a single computed index.
     */
    public int[] getChildIndex(Class childClass, int navType)
    {
        // Handle Special Case where class has Leds.
        if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) return _ChassisLedIndex; 
        
        else if (childClass == (mdaClass != null ? mdaClass : (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) return super.getMdaCardIndex();
        else
        {
            // Port_Fiber2 yields navType+1 and anything else, such as Port_4, navType+13; navType
            // 2 gives 3 or 15.
            return new int[] {((childClass == (portFiber2Class != null ? portFiber2Class : (portFiber2Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Fiber2")))) ? navType+1 : navType+13)};
        }
    }
    
    public int[][] getChildPos(Class childClass)
    {
        // Unmatched classes, including ChassisLedChameleon, fall through to the LED table rather
        // than null.
        if (childClass == (mdaClass != null ? mdaClass : (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) return  _CardPos;
        else if (childClass == (portFiber2Class != null ? portFiber2Class : (portFiber2Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Fiber2")))) return  _PortPos;
        else if (childClass == (port4Class != null ? port4Class : (port4Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")))) return  _gbicPortPos;
        else return  _ChassisLedPos;
    }

    public Class[] getChildren()
    {
        return _Children;
    }
    
    public void setStatus(Array verbinds, int nbrVbs, PhysicalView view)
    {
        // The parent does all the work; the view parameter is ignored here.
        super.setLedStatus(verbinds, nbrVbs, (byte)21);
    }
}
