/*
 * Gives the layout of a module drawn with a tx bitmap: four Port_1 slots, eight LED slots, and
 * Port_1 and Led as its children. The static block fills all three arrays while the class
 * initialises, so the constructor's call to buildLeds sees _LedPos already set, and getChildPos
 * finds port1Class already cached.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_708 extends Mda {
    static final int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port1Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return super.Is24Port() ? "460_24_4tx.gif" : "450_12_4tx.gif";
    }

    public Mda_708() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        if (childClass == (port1Class == null ? (Mda_708.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Mda_708.port1Class)) {
            return _PortPos;
        }
        return _LedPos;
    }

    /**
     * Converts a missing class into NoClassDefFoundError, an Error, so the static block needs no
     * try; if it is thrown there, the class fails to initialise.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    static {
        _PortPos = new int[][]{{12, 25}, {40, 25}, {68, 25}, {96, 25}};
        _Children = new Class[]{(Mda_708.port1Class == null) ? (Mda_708.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Mda_708.port1Class, (Mda_708.ledClass == null) ? (Mda_708.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_708.ledClass};
        // Two rows (y 28 and 38) of four columns (x 145 to 175, step 10) give eight LED slots.
        _LedPos = new int[][]{{145, 28}, {155, 28}, {165, 28}, {175, 28}, {145, 38}, {155, 38}, {165, 38}, {175, 38}};
    }
}
