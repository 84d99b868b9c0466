/*
 * Describes one chassis front panel: its bitmap, which element classes sit on it, where each
 * instance of each class is drawn, and how child indexes are offset. _Children and getChildPos
 * both resolve the element classes by name through classForName. Both store the result in the same
 * static Class fields, so they compare against the same Class objects. With _newSW,
 * getChildIndexOffset gives ports, SFP ports and the serial port their own offsets. endDiscovery
 * then marks ports 0 to 51 of a single slot as present before the inherited discovery finishes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis1648 extends ChassisCobra {

    public String getBitmap() {
        return "pp1648T_front.gif";
    }

    /**
     * Each entry reuses its cached Class field or loads and stores it. The fields are read through
     * the class name because they are declared further down. They carry no initializer, so the
     * values stored here are not reset when their declarations run.
     */
    static final Class[] _Children = {
        Chassis1648.serialVtPortClass == null ? Chassis1648.serialVtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialVtPort") : Chassis1648.serialVtPortClass,
        Chassis1648.cobraPortClass == null ? Chassis1648.cobraPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.CobraPort") : Chassis1648.cobraPortClass,
        Chassis1648.portSfpClass == null ? Chassis1648.portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp") : Chassis1648.portSfpClass,
        Chassis1648.led1600Class == null ? Chassis1648.led1600Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Led1600") : Chassis1648.led1600Class,
        Chassis1648.corpLogoClass == null ? Chassis1648.corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo") : Chassis1648.corpLogoClass,
        Chassis1648.nameLogoClass == null ? Chassis1648.nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo") : Chassis1648.nameLogoClass
    };
    
    /**
     * Returns the shared static array itself, so a caller that writes into it changes the list for
     * every chassis.
     */
    public Class[] getChildren() {
        return _Children;
    }

    static Class serialVtPortClass;
    static final int[][] _SerialPos = {{771, 24}};

    static Class cobraPortClass;
    /**
     * 48 entries in pairs that share one x, at y 20 and y 48. x steps by 27, with wider steps of
     * 32 from 297 to 329 and from 518 to 550.
     */
    static final int[][] _PortPos = {{108, 20}, {108, 48}, {135, 20}, {135, 48}, {162, 20}, {162, 48}, {189, 20}, {189, 48}, {216, 20}, {216, 48},
    {243, 20}, {243, 48}, {270, 20}, {270, 48}, {297, 20}, {297, 48}, {329, 20}, {329, 48}, {356, 20}, {356, 48},
    {383, 20}, {383, 48}, {410, 20}, {410, 48}, {437, 20}, {437, 48}, {464, 20}, {464, 48}, {491, 20}, {491, 48},
    {518, 20}, {518, 48}, {550, 20}, {550, 48}, {577, 20}, {577, 48}, {604, 20}, {604, 48}, {631, 20}, {631, 48},
    {658, 20}, {658, 48}, {685, 20}, {685, 48}, {712, 20}, {712, 48}, {739, 20}, {739, 48}};

        static Class portSfpClass;
    static final int[][] _PortSfpPos = {{43, 36}, {43, 59}, {73, 36}, {73, 59}};

    static Class led1600Class;
    static final int[][] _Led1600Pos = {{31, 46}, {31, 56}, {31, 66}};

    static Class corpLogoClass;
    static final int[][] _CorpLogoPos = {{6, 3}};
    
    static Class nameLogoClass;
    static final int[][] _NameLogoPos = {{677, 2}};

    /**
     * Matches by Class identity in the order ports, SFP ports, serial port, LEDs, logos; any class
     * not in _Children yields null.
     */
    public int[][] getChildPos(Class class1) {
        if (class1 == (cobraPortClass == null ? cobraPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.CobraPort") : cobraPortClass))
        {
            return _PortPos;
        }
        if (class1 == (portSfpClass == null ? portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp") : portSfpClass))
        {
            return _PortSfpPos;
        }
        if (class1 == (serialVtPortClass == null ? serialVtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialVtPort") : serialVtPortClass))
        {
            return _SerialPos;
        }
        if (class1 == (led1600Class == null ? led1600Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Led1600") : led1600Class))
        {
            return _Led1600Pos;
        }
        if (class1 == (corpLogoClass == null ? corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo") : corpLogoClass))
        {
            return _CorpLogoPos;
        }
        if (class1 == (nameLogoClass == null ? nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo") : nameLogoClass))
        {
            return _NameLogoPos;
        } else
        {
            return (int[][]) null;
        }
    }

    /**
     * Offsets depend on the mode: with _newSW, CobraPort gets 63, PortSfp 111 and SerialVtPort
     * 125; otherwise only PortSfp gets 48. Every other class, LEDs and logos included, gets 0.
     */
    public int getChildIndexOffset(Class c) {
        if (_newSW) {
            if (c == (cobraPortClass == null ? cobraPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.CobraPort") : cobraPortClass)
                    ) {
                return 63;
            }
            if (c == (portSfpClass == null ? portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp") : portSfpClass)
                    ) {
                return 111;
            }
            if (c == (serialVtPortClass == null ? serialVtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialVtPort") : serialVtPortClass)
                    ) {
                return 125;
            }
            return 0;
        }
        else {
            if (c == (portSfpClass == null ? portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp") : portSfpClass)
                    ) {
                return 48;
            }
            return 0;
        }
    }

    public Class[] getChildSubclass(Class class1) {
        return super.getChildSubclass(class1);
    }

    public void endDiscovery() throws SnmpException {
        if ( _newSW ) {
            // single slot with ports 0..51 all present
            _SlotPorts = new long[1];
            _SlotPorts[0] = 0;
            // Each pass ORs in bit p, so after 52 passes _SlotPorts[0] holds 2^52 - 1. The mask is
            // complete before super.endDiscovery() is called below.
            for (int p = 0; p < 52; p++) {
                _SlotPorts[0] |= (1L << p);
            }
        }
        super.endDiscovery();
    }

    /**
     * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, so this can
     * run inside static field initializers without a throws clause. A missing class then fails as
     * an error.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
