/*
 * Describes a stackable chassis front panel for a physical view: its bitmap, 24 port positions, 54
 * LED positions and the index mapping for each kind of child. Unlike the two 24-port 350 chassis
 * classes, its port indexes depend on this chassis's position in the stack, and its card indexes
 * come from the superclass rather than a fixed table. The constructor feeds the LED table to
 * buildLeds, and the _Children initializer loads the three child Class objects once.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis410_24 extends Chassis {
    public Chassis410_24() {
        super.buildLeds(_ChassisLedPos);        
    }

    /**
     * Wraps the checked lookup failure in an unchecked NoClassDefFoundError so static initializers
     * and inline ternaries can call it.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public String getBitmap() {
        return "bs410_24_front.gif";
    }
    
    public void setStatus(Array array, int changedStatusPtr, PhysicalView gui) {
        // Passes 63 as the third argument, where the 24-port 350 chassis classes pass 5.
        setLedStatus(array, changedStatusPtr, (byte) 63);
    }

    /**
     * LED children map to the shared array {5}, and cards map to whatever getMdaCardIndex reports.
     * For a port on a chassis at stack index 1, childIndex 3 gives 1*32 + 3 + 1 = 36; at stack
     * index 0 the same port gives 4.
     */
    public int[] getChildIndex(Class childClass, int childIndex) {
        if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass :
            (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
            return _ChassisLedIndex;
        if (childClass == (mdaClass != null ? mdaClass :
            (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
            return super.getMdaCardIndex();
        // ports are numbered in blocks of 32 per unit in the stack
        return new int[] {getChassisIndexInStack()*32 + childIndex+1 /* for port */ };
    }

    /**
     * Classes matching neither Mda nor Port_1, ChassisLedChameleon among them, get the LED table.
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
     * Null until the _Children initializer assigns them during class initialization.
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
    /**
     * Column order: each x holds a port at y 60 and then one at y 88, so index 0 is top-left and
     * index 1 sits directly below it.
     */
    static final int[][] _PortPos = new int[][] {
        {226, 60}, {226, 88},{254, 60}, {254, 88},{282, 60}, {282, 88},{310, 60}, {310, 88},
        {338, 60}, {338, 88},{366, 60}, {366, 88},{408, 60}, {408, 88},{436, 60}, {436, 88},
        {464, 60}, {464, 88},{492, 60}, {492, 88},{520, 60}, {520, 88},{548, 60}, {548, 88}  
    };
    /**
     * 54 entries: six at x 596 and 620 in rows y 83, 100 and 115, then the same 48-LED grid of x
     * 641 to 751 that Chassis350_200_24 uses.
     */
    static final int[][] _ChassisLedPos = new int[][] {
        {596, 83}, {620, 83}, {596, 100}, {620, 100},{596, 115}, {620, 115},{641, 73}, {641, 105},
        {651, 73}, {651, 105},{661, 73}, {661, 105},{671, 73}, {671, 105},{681, 73}, {681, 105},
        {691, 73}, {691, 105},{641, 83}, {641, 115},{651, 83}, {651, 115},{661, 83}, {661, 115},
        {671, 83}, {671, 115},{681, 83}, {681, 115},{691, 83}, {691, 115},{701, 73}, {701, 105},
        {711, 73}, {711, 105},{721, 73}, {721, 105},{731, 73}, {731, 105},{741, 73}, {741, 105},
        {751, 73}, {751, 105},{701, 83}, {701, 115},{711, 83}, {711, 115},{721, 83}, {721, 115},
        {731, 83}, {731, 115},{741, 83}, {741, 115},{751, 83}, {751, 115} 
    };
    static final int[] _ChassisLedIndex = new int[] { 5 };
}
