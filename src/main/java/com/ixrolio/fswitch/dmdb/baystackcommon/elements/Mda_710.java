/*
 * Gives the layout of a two-port module: Port_2 children at two slots and four LEDs, with a bitmap
 * chosen by Is24Port. The static block must fill _LedPos and cache the child classes before the
 * constructor passes _LedPos to buildLeds; class initialisation guarantees that order.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_710 extends Mda {
    static final int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port2Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return super.Is24Port() ? "460_24_2fx.gif" : "450_12_2fx.gif";
    }

    public Mda_710() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Only an identical Port_2 class gets the two port slots; any other class gets the LED
        // slots.
        if (childClass == (port2Class == null ? (Mda_710.port2Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")) : Mda_710.port2Class)) {
            return _PortPos;
        }
        return _LedPos;
    }

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    static {
        // Two port slots on one row, 65 pixels apart.
        _PortPos = new int[][]{{9, 25}, {74, 25}};
        _Children = new Class[]{(Mda_710.port2Class == null) ? (Mda_710.port2Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")) : Mda_710.port2Class, (Mda_710.ledClass == null) ? (Mda_710.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_710.ledClass};
        // A 2-by-2 LED block: columns at x 160 and 170, rows at y 30 and 40.
        _LedPos = new int[][]{{160, 30}, {170, 30}, {160, 40}, {170, 40}};
    }
}
