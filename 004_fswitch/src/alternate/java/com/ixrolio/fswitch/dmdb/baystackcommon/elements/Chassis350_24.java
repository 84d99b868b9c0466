/*
 * Describes another chassis front panel for a physical view, with the same child-matching logic
 * and card data as the other 24-port chassis. Its bitmap, port layout and 98-entry LED table are
 * its own. Children are matched by Class identity against Mda, Port_1 and ChassisLedChameleon,
 * whose Class objects the _Children initializer loads during class initialization. The constructor
 * passes the LED table to buildLeds, and getChildPos later returns that same table for LED
 * children, so both see identical coordinates.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis350_24 extends Chassis {
    public Chassis350_24() {
        super.buildLeds(_ChassisLedPos);
    }

    /**
     * Wraps a lookup failure in NoClassDefFoundError, an unchecked error, so field initializers
     * and inline ternaries need no try block. A missing child class therefore makes class
     * initialization fail.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public String getBitmap() {
        return "bs350_24_front.gif";
    }
    
    /**
     * Status display passes the fixed byte 5 as the third argument to setLedStatus; the gui
     * argument is not read.
     */
    public void setStatus(Array array, int changedStatusPtr, PhysicalView gui) {
        setLedStatus(array, changedStatusPtr, (byte) 5);
    }

    /**
     * Any class other than the LED and card classes is treated as a port: childIndex 5 yields a
     * new array {6}.
     */
    public int[] getChildIndex(Class childClass, int childIndex) {
        if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass :
            (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
            return _ChassisLedIndex;
        // The card case returns the shared static _CardIndex array by reference, not a copy.
        if (childClass == (mdaClass != null ? mdaClass :
            (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
            return _CardIndex;
        return new int[] {childIndex+1 /* for port */ };
    }

    /**
     * Mda and Port_1 get their own tables; every other class, including unknown ones, receives the
     * LED coordinates.
     */
    public int[][] getChildPos(Class childClass) {
        if (childClass == (mdaClass != null ? mdaClass :
            (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
            return _CardPos;
        if (childClass == (port1Class != null ? port1Class :
            (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
            return _PortPos;
        return _ChassisLedPos;
    }

    public Class[] getChildren() {
        return _Children;
    }

    /**
     * These stay null until the _Children initializer assigns them, since they are declared
     * earlier and have no initializer of their own.
     */
    static Class mdaClass;
    static Class port1Class;
    static Class chassisLedChameleonClass;

    static final Class[] _Children = { 
        (mdaClass == null)?(mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")):mdaClass,
        (port1Class == null)?(port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")):port1Class,
        (chassisLedChameleonClass == null)?(chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")):chassisLedChameleonClass
    };
    static final int[][] _CardPos = new int[][] {{0, 60}};
    static final int[] _CardIndex = new int[] { 3, 6, 0 };
    /**
     * Ports are listed row by row: indexes 0 to 11 on the y 33 row and 12 to 23 on the y 82 row.
     * There is a 40-pixel gap between x 365 and 405 instead of the usual 28.
     */
    static final int[][] _PortPos = new int[][] {
        {225, 33}, {253, 33}, {281, 33}, {309, 33}, {337, 33}, {365, 33}, {405, 33}, {433, 33},
        {461, 33}, {489, 33}, {517, 33}, {545, 33}, {225, 82}, {253, 82}, {281, 82}, {309, 82},
        {337, 82}, {365, 82}, {405, 82}, {433, 82}, {461, 82}, {489, 82}, {517, 82}, {545, 82},
    };
    /**
     * 98 entries: two at x 596, then eight rows of twelve LEDs at x 643 to 753 in steps of 10,
     * with y 17, 27, 37, 47 and then 85, 95, 105, 115.
     */
    static final int[][] _ChassisLedPos = new int[][] { 
        {596, 83}, {596, 100}, {643, 17}, {653, 17}, {663, 17}, {673, 17}, {683, 17}, {693, 17}, {703, 17},
        {713, 17}, {723, 17}, {733, 17}, {743, 17}, {753, 17}, {643, 27}, {653, 27}, {663, 27}, {673, 27},
        {683, 27}, {693, 27}, {703, 27}, {713, 27}, {723, 27}, {733, 27}, {743, 27}, {753, 27}, {643, 37},
        {653, 37}, {663, 37}, {673, 37}, {683, 37}, {693, 37},{703, 37}, {713, 37}, {723, 37}, {733, 37},
        {743, 37}, {753, 37}, {643, 47}, {653, 47}, {663, 47}, {673, 47}, {683, 47}, {693, 47}, {703, 47},
        {713, 47}, {723, 47}, {733, 47}, {743, 47}, {753, 47}, {643, 85}, {653, 85}, {663, 85}, {673, 85},
        {683, 85}, {693, 85}, {703, 85}, {713, 85}, {723, 85}, {733, 85}, {743, 85}, {753, 85}, {643, 95},
        {653, 95}, {663, 95}, {673, 95}, {683, 95}, {693, 95}, {703, 95}, {713, 95}, {723, 95}, {733, 95},
        {743, 95}, {753, 95}, {643, 105}, {653, 105}, {663, 105}, {673, 105}, {683, 105}, {693, 105},
        {703, 105}, {713, 105}, {723, 105}, {733, 105}, {743, 105}, {753, 105}, {643, 115}, {653, 115},
        {663, 115}, {673, 115}, {683, 115}, {693, 115}, {703, 115}, {713, 115}, {723, 115}, {733, 115},
        {743, 115}, {753, 115}
    };
    static final int[] _ChassisLedIndex = new int[] { 5 };
}
