/*
 * Gives the layout of a module with four Port_4 slots and four LEDs, picking one of two bitmap
 * names from Is24Port. Its positions are listed right to left, so index 0 holds the largest x. The
 * static block sets every array and class before the constructor hands _LedPos to buildLeds.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_717 extends Mda {
    static int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port4Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return super.Is24Port() ? "450_24_oc3.gif" : "450_12_oc3.gif";
    }

    public Mda_717() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Identity test: only the exact Port_4 class gets _PortPos, everything else _LedPos.
        if (childClass == (port4Class == null ? (Mda_717.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_717.port4Class)) {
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
        // Entries run from x 101 down to 13, so the first slot is the rightmost.
        Mda_717._PortPos = new int[][]{{101, 25}, {78, 25}, {36, 25}, {13, 25}};
        _Children = new Class[]{(Mda_717.port4Class == null) ? (Mda_717.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_717.port4Class, (Mda_717.ledClass == null) ? (Mda_717.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_717.ledClass};
        // The right column (x 165) comes before the left (155) in each row, matching the
        // right-to-left port order.
        _LedPos = new int[][]{{165, 32}, {155, 32}, {165, 42}, {155, 42}};
    }
}
