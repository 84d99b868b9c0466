/*
 * Describes the front panel of one chassis model for a physical view: the bitmap to draw, where
 * its card, 24 ports and 50 LEDs sit, and which index each kind of child maps to. Child kinds are
 * matched by Class identity against three cached Class objects, which the _Children initializer
 * loads when the class is initialized. The constructor hands the LED coordinates to buildLeds in
 * the superclass.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis350_200_24 extends Chassis {
    public Chassis350_200_24() {
        super.buildLeds(_ChassisLedPos);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so this can
     * be called from static field initializers and inline ternaries that cannot catch.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public String getBitmap() {
        return "bs350_200_24_front.gif";
    }
    
    /**
     * The gui argument is not read; only the changed-status data and the fixed byte 5 go to
     * setLedStatus.
     */
    public void setStatus(Array array, int changedStatusPtr, PhysicalView gui) {
        setLedStatus(array, changedStatusPtr, (byte) 5);
    }

    /**
     * Only the port case builds a new array: childIndex 0 gives {1} and childIndex 23 gives {24}.
     * The LED and card cases return shared static arrays, so callers must not modify them.
     */
    public int[] getChildIndex(Class childClass, int childIndex) {
        if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass :
            (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
            return _ChassisLedIndex;
        if (childClass == (mdaClass != null ? mdaClass :
            (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
            return _CardIndex;
        return new int[] {childIndex+1 /* for port */ };
    }

    /**
     * Any class other than Mda or Port_1, including ChassisLedChameleon, falls through to the LED
     * table.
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
     * These are null until the _Children initializer below fills them during class initialization,
     * because these declarations come first in textual order.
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
     * Ports go column by column: each x appears twice, first with y 60 and then with y 88, so even
     * indexes are top-row ports and odd ones are bottom-row ports. The x step widens from 28 to 42
     * between 366 and 408.
     */
    static final int[][] _PortPos = new int[][] {
        {226, 60}, {226, 88},{254, 60}, {254, 88},{282, 60}, {282, 88},{310, 60}, {310, 88},
        {338, 60}, {338, 88},{366, 60}, {366, 88},{408, 60}, {408, 88},{436, 60}, {436, 88},
        {464, 60}, {464, 88},{492, 60}, {492, 88},{520, 60}, {520, 88},{548, 60}, {548, 88}  
    };
    /**
     * 50 entries: two at x 596, then 48 in a grid of x 641 to 751 in steps of 10. The grid is
     * taken as y 73/105 pairs for the first six columns, then y 83/115 pairs, then the same for
     * the last six.
     */
    static final int[][] _ChassisLedPos = new int[][] {
        {596, 83}, {596, 100},{641, 73}, {641, 105},{651, 73}, {651, 105},{661, 73}, {661, 105},
        {671, 73}, {671, 105},{681, 73}, {681, 105},{691, 73}, {691, 105},{641, 83}, {641, 115},
        {651, 83}, {651, 115},{661, 83}, {661, 115},{671, 83}, {671, 115},{681, 83}, {681, 115},
        {691, 83}, {691, 115},{701, 73}, {701, 105},{711, 73}, {711, 105},{721, 73}, {721, 105},
        {731, 73}, {731, 105},{741, 73}, {741, 105},{751, 73}, {751, 105},{701, 83}, {701, 115},
        {711, 83}, {711, 115},{721, 83}, {721, 115},{731, 83}, {731, 115},{741, 83}, {741, 115},
        {751, 83}, {751, 115}
    };
    static final int[] _ChassisLedIndex = new int[] { 5 };
}
