/*
 * Models one switch chassis front panel for a graphical physical view: the bitmap to draw, the
 * child element classes it holds, pixel positions per child class, each child's index within a
 * stack, and LED states decoded from SNMP. The constructor hands the LED coordinate table to the
 * inherited buildLeds. After that, setStatus passes SNMP rows to setLedStatus, which sends one
 * 4-bit state per LED through update. Child classes are resolved by name on first use, cached in
 * static fields shared by every instance, and compared by identity.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes2010_24T 
    extends Chassis {
    /**
     * Each entry resolves its class through classForName only while the matching cache field is
     * null, and stores it there, so getChildPos and getChildIndex later compare against the same
     * Class objects.
     */
    static final Class _Children[] = {
        ((ChasBes2010_24T.port1Class == null) ? ChasBes2010_24T.port1Class = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1") : ChasBes2010_24T.port1Class),
        ((ChasBes2010_24T.port1ShareClass == null) ? ChasBes2010_24T.port1ShareClass = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share") : ChasBes2010_24T.port1ShareClass),
        ((ChasBes2010_24T.port4ShareClass == null) ? ChasBes2010_24T.port4ShareClass = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share") : ChasBes2010_24T.port4ShareClass),
        ((ChasBes2010_24T.chassisLedChameleonClass == null) ? ChasBes2010_24T.chassisLedChameleonClass = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon") : ChasBes2010_24T.chassisLedChameleonClass)
    };
    /**
     * Pixel {x, y} pairs for 22 ports, paired in columns with y 47 on top and 75 below.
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
        { 438, 75 }
    };
    static final int _sharePortPos1[][] = {
        { 148, 47 },
        { 148, 75 }
    };
    static final int _sharePortPos4[][] = {
        { 88, 86 },
        { 119, 86 }
    };
    /**
     * 68 pairs are handed to buildLeds; getChildPos also returns this table for any class other
     * than the three port classes.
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
     * This one shared static array is returned for the LED child class whatever _i is, so callers
     * must not write into it.
     */
    static final int _ChassisLedIndex[] = {
        5
    };
    /**
     * These are declared without initializers, so values stored while _Children is built during
     * class initialization are not reset afterwards.
     */
    static Class port1Class;
    static Class port1ShareClass;
    static Class port4ShareClass;
    static Class chassisLedChameleonClass;

    public ChasBes2010_24T(){
        super.buildLeds(_ChassisLedPos);
    } 

    public String getBitmap(){
        return "bes2010_24T_front.gif";
    } 

    public Class[] getChildren(){
        return _Children;
    } 

    /**
     * Classes are matched by identity; anything else, including ChassisLedChameleon or null, falls
     * through to the LED table.
     */
    public int[][] getChildPos(Class _cls){
        if(_cls == ((ChasBes2010_24T.port1Class == null) ? ChasBes2010_24T.port1Class = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1") : ChasBes2010_24T.port1Class))
            return _PortPos1;

        if(_cls == ((ChasBes2010_24T.port1ShareClass == null) ? ChasBes2010_24T.port1ShareClass = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share") : ChasBes2010_24T.port1ShareClass))
            return _sharePortPos1;

        if(_cls == ((ChasBes2010_24T.port4ShareClass == null) ? ChasBes2010_24T.port4ShareClass = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share") : ChasBes2010_24T.port4ShareClass))
            return _sharePortPos4;

        else
            return _ChassisLedPos;
    } 

    /**
     * A port index is the chassis position in the stack times BayStack.PortPerUnit plus _i, offset
     * by 3 for Port_1 and by 1 for other classes. For example, on the chassis at position 0,
     * Port_1 with _i 0 gives 3 and a share port with _i 1 gives 2.
     */
    public int[] getChildIndex(Class _cls, int _i){
        if(_cls == ((ChasBes2010_24T.chassisLedChameleonClass == null) ? ChasBes2010_24T.chassisLedChameleonClass = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon") : ChasBes2010_24T.chassisLedChameleonClass)){
            return _ChassisLedIndex;
        } else {
            int chasIndexInStack = getChassisIndexInStack();
            int index[] = new int[1];
            if(_cls == ((ChasBes2010_24T.port1Class == null) ? ChasBes2010_24T.port1Class = ChasBes2010_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1") : ChasBes2010_24T.port1Class)){
                index[0] = ((chasIndexInStack * BayStack.PortPerUnit) + _i + 3);
            } else {
                index[0] = ((chasIndexInStack * BayStack.PortPerUnit) + _i + 1);
            }
    
            return index;
        }
    } 

    /**
     * pv is not read, and setLedStatus ignores the byte passed here.
     */
    public void setStatus(Array _rows, int _index, PhysicalView pv){
        setLedStatus(_rows, _index, (byte) 0);
    } 

    public void setLedStatus(Array rows, int index, byte c){
        // The row must be an SnmpVarBind holding an SnmpString, otherwise the casts throw
        // ClassCastException.
        SnmpString snmpString = (SnmpString)((SnmpVarBind)rows.elementAt(index)).getVar();
        byte value[] = snmpString.getValue();
        // A null or empty payload leaves the LEDs unchanged.
        if(null == value || 0 == value.length){
            return;
        }
        int ledIndex = 0;
        // Bytes 0 and 1 are skipped; each later byte drives two LEDs, the high nibble to the even
        // one and the low nibble to the next, so value[2] 0x21 sets LED 0 to 2 and LED 1 to 1. The
        // loop stops when either the payload or _Leds runs out.
        for(int i = 2; i < value.length && ledIndex < _Leds.length; i++, ledIndex += 2){
            update(ledIndex, value[i] >> 4);
            if(ledIndex + 1 < _Leds.length){
                update(ledIndex + 1, value[i] & 0xf);
            }
        }
    } 
    
    public int getGbicPortOffset(){
        return 1;
    }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so lookups can sit in
     * field initializers and expressions; a missing element class fails at first use rather than
     * yielding null.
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
