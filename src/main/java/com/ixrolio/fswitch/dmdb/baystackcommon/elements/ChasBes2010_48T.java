/*
 * Models a wider switch chassis front panel for a graphical physical view. It names the bitmap,
 * lists child element classes, supplies pixel tables for 46 ports, two share-port pairs and 116
 * LED slots, computes each child's index within a stack, and decodes an SNMP octet string into LED
 * states. Construction builds the LEDs from the coordinate table through the inherited buildLeds;
 * status refreshes then go from setStatus to setLedStatus to update, one 4-bit value per LED.
 * Static Class caches, filled on first use by classForName, are shared across instances and
 * compared by identity.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes2010_48T 
    extends Chassis {
    /**
     * The order here is the order getChildren reports; each element fills its cache field on first
     * resolution, so later identity tests see the same Class objects.
     */
    static final Class _Children[] = {
        ((ChasBes2010_48T.port1Class == null) ? ChasBes2010_48T.port1Class = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1") : ChasBes2010_48T.port1Class),
        ((ChasBes2010_48T.port1ShareClass == null) ? ChasBes2010_48T.port1ShareClass = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share") : ChasBes2010_48T.port1ShareClass),
        ((ChasBes2010_48T.port4ShareClass == null) ? ChasBes2010_48T.port4ShareClass = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share") : ChasBes2010_48T.port4ShareClass),
        ((ChasBes2010_48T.chassisLedChameleonClass == null) ? ChasBes2010_48T.chassisLedChameleonClass = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon") : ChasBes2010_48T.chassisLedChameleonClass)
    };
    /**
     * 46 {x, y} pairs, two per column at y 47 and 75. The x step is 26, except for steps of 30
     * from 278 to 308, 438 to 468 and 598 to 628.
     */
    static final int _PortPos1[][] = {
        { 174, 47 },
        { 174, 75 },
        { 200, 47 },
        { 200, 75 },
        { 226, 47 },
        { 226, 75 },
        { 252, 47 },
        { 252, 75 },
        { 278, 47 },
        { 278, 75 },
        { 308, 47 },
        { 308, 75 },
        { 334, 47 },
        { 334, 75 },
        { 360, 47 },
        { 360, 75 },
        { 386, 47 },
        { 386, 75 },
        { 412, 47 },
        { 412, 75 },
        { 438, 47 },
        { 438, 75 },
        { 468, 47 },
        { 468, 75 },
        { 494, 47 },
        { 494, 75 },
        { 520, 47 },
        { 520, 75 },
        { 546, 47 },
        { 546, 75 },
        { 572, 47 },
        { 572, 75 },
        { 598, 47 },
        { 598, 75 },
        { 628, 47 },
        { 628, 75 },
        { 654, 47 },
        { 654, 75 },
        { 680, 47 },
        { 680, 75 },
        { 706, 47 },
        { 706, 75 },
        { 732, 47 },
        { 732, 75 },
        { 758, 47 },
        { 758, 75 }
    };
    /**
     * Two stacked positions for Port_1Share, left of the first port column at x 174.
     */
    static final int _sharePortPos1[][] = {
        { 148, 47 },
        { 148, 75 }
    };
    /**
     * Two side-by-side positions at y 86 for Port_4Share.
     */
    static final int _sharePortPos4[][] = {
        { 88, 86 },
        { 119, 86 }
    };
    /**
     * 116 pairs in LED order, handed to buildLeds. Runs of {-7, -7} sit between the blocks of
     * twelve other coordinates, and getChildPos returns this table for non-port classes.
     */
    static final int _ChassisLedPos[][] = {
        { 26, 70 },
        { 37, 70 },
        { 26, 88 },
        { 37, 88 },
        { -7, -7 },
        { 37, 52 },
        { 147, 37 },
        { 160, 107 },
        { 173, 37 },
        { 186, 107 },
        { 199, 37 },
        { 212, 107 },
        { 225, 37 },
        { 238, 107 },
        { 251, 37 },
        { 264, 107 },
        { 277, 37 },
        { 290, 107 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { 307, 37 },
        { 320, 107 },
        { 333, 37 },
        { 346, 107 },
        { 359, 37 },
        { 372, 107 },
        { 385, 37 },
        { 398, 107 },
        { 411, 37 },
        { 424, 107 },
        { 437, 37 },
        { 450, 107 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { 467, 37 },
        { 480, 107 },
        { 493, 37 },
        { 506, 107 },
        { 519, 37 },
        { 532, 107 },
        { 545, 37 },
        { 558, 107 },
        { 571, 37 },
        { 584, 107 },
        { 597, 37 },
        { 610, 107 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { 627, 37 },
        { 640, 107 },
        { 653, 37 },
        { 666, 107 },
        { 679, 37 },
        { 692, 107 },
        { 705, 37 },
        { 718, 107 },
        { 731, 37 },
        { 744, 107 },
        { 757, 37 },
        { 770, 107 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { 90, 65 },
        { 122, 65 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { -7, -7 },
        { 100, 65 },
        { 132, 65 }
    };
    /**
     * One shared array is returned for the LED child class whatever _i is; callers must not modify
     * it.
     */
    static final int _ChassisLedIndex[] = {
        5
    };
    /**
     * Declared without initializers, so values stored while _Children is built during class
     * initialization are not reset afterwards.
     */
    static Class port1Class;
    static Class port1ShareClass;
    static Class port4ShareClass;
    static Class chassisLedChameleonClass;

    /**
     * LEDs exist from construction on, before any setLedStatus call can reach update.
     */
    public ChasBes2010_48T(){
        super.buildLeds(_ChassisLedPos);
    } 

    public String getBitmap(){
        return "bes2010_48T_front.gif";
    } 

    public Class[] getChildren(){
        return _Children;
    } 

    /**
     * Only the three port classes get their own tables; every other class, including
     * ChassisLedChameleon and null, receives the LED table.
     */
    public int[][] getChildPos(Class _cls){
    	if (_cls == ((ChasBes2010_48T.port1Class == null) ? ChasBes2010_48T.port1Class = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1") : ChasBes2010_48T.port1Class)){
            return _PortPos1;
    	}else if (_cls == ((ChasBes2010_48T.port1ShareClass == null) ? ChasBes2010_48T.port1ShareClass = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share") : ChasBes2010_48T.port1ShareClass)){
            return _sharePortPos1;
    	}else if (_cls == ((ChasBes2010_48T.port4ShareClass == null) ? ChasBes2010_48T.port4ShareClass = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share") : ChasBes2010_48T.port4ShareClass)){
            return _sharePortPos4;
    	}else{
            return _ChassisLedPos;
    	}
    } 

    /**
     * Port indices are offset per chassis by BayStack.PortPerUnit, then by 3 for Port_1 and by 1
     * for anything else. For example, on the chassis at stack position 0, Port_1 with _i 5 gives
     * 8, while Port_1Share or Port_4Share with _i 0 gives 1. getChassisIndexInStack is only called
     * on this branch.
     */
    public int[] getChildIndex(Class _cls, int _i){
    	if (_cls == ((ChasBes2010_48T.chassisLedChameleonClass == null) ? ChasBes2010_48T.chassisLedChameleonClass = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon") : ChasBes2010_48T.chassisLedChameleonClass)){
    		return _ChassisLedIndex;
    	}else{
    		int chasIndexInStack = getChassisIndexInStack();
    		int index[] = new int[1];
    		if(_cls == ((ChasBes2010_48T.port1Class == null) ? ChasBes2010_48T.port1Class = ChasBes2010_48T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1") : ChasBes2010_48T.port1Class)){
    			index[0] = ((chasIndexInStack * BayStack.PortPerUnit) + _i + 3);
    		}else{
    			index[0] = ((chasIndexInStack * BayStack.PortPerUnit) + _i + 1);
    		}
    		return index;
    	}
    } 

    /**
     * The view is not consulted; the LED payload comes solely from the row at _index, and the byte
     * argument is unused downstream.
     */
    public void setStatus(Array _rows, int _index, PhysicalView pv){
        setLedStatus(_rows, _index, (byte) 0);
    } 

    public void setLedStatus(Array rows, int index, byte c){
        // The casts assume the row is an SnmpVarBind whose variable is an SnmpString; anything
        // else throws ClassCastException.
        SnmpString snmpString = (SnmpString)((SnmpVarBind)rows.elementAt(index)).getVar();
        byte value[] = snmpString.getValue();
        // A missing or empty payload returns without touching any LED.
        if(null == value || 0 == value.length){
            return;
        }
        int ledIndex = 0;
        // Bytes 0 and 1 are skipped, and each later byte supplies two consecutive LEDs. Iteration
        // ends once the payload or _Leds is exhausted, so a short string updates only the leading
        // LEDs.
        for(int i = 2; i < value.length && ledIndex < _Leds.length; i++, ledIndex += 2){
            // Masking keeps the high nibble in 0..15 even for bytes with the top bit set, so 0xA1
            // yields 10 here and 1 for the next LED.
            update(ledIndex, (value[i] >> 4) & 0xf);
            // Skips the low nibble when the even LED was the last one.
            if(ledIndex + 1 < _Leds.length){
                update(ledIndex + 1, value[i] & 0xf);
            }
        }
    } 
    
    public int getGbicPortOffset(){
        return 1;
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so resolution works
     * inside static initializers and conditional expressions; a missing element class surfaces as
     * an Error at first lookup.
     */
    static Class classForName(String _name){
        Class _cls;
        try {
            _cls = Class.forName(_name);
        }
        catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
        return _cls;
    }
}
