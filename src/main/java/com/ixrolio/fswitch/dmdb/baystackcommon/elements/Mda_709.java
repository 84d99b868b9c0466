/*
 * Gives the layout of a module with four Port_4 slots and eight LED slots, choosing its bitmap
 * name from Is24Port. Its coordinates match Mda_708 exactly; only the port class and the 24-port
 * artwork differ. The static block builds the arrays and caches Port_4 and Led before any instance
 * exists, which the constructor's buildLeds call depends on.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_709 extends Mda {
    static final int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port4Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        // The 12-port case uses the same artwork as Mda_682.
        return super.Is24Port() ? "460_24_4fx.gif" : "450_12_4fx.gif";
    }

    public Mda_709() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Returns _PortPos only for the exact Port_4 class object; every other argument, including
        // null, falls through to _LedPos.
        if (childClass == (port4Class == null ? (Mda_709.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_709.port4Class)) {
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
        _PortPos = new int[][]{{12, 25}, {40, 25}, {68, 25}, {96, 25}};
        _Children = new Class[]{(Mda_709.port4Class == null) ? (Mda_709.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_709.port4Class, (Mda_709.ledClass == null) ? (Mda_709.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_709.ledClass};
        // Eight LED slots arranged as two rows of four, ten pixels apart each way.
        _LedPos = new int[][]{{145, 28}, {155, 28}, {165, 28}, {175, 28}, {145, 38}, {155, 38}, {165, 38}, {175, 38}};
    }
}
