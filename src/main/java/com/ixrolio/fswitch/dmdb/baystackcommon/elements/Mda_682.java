/*
 * Describes one module's drawing: a bitmap picked by the inherited Is24Port, four port slots and
 * twelve LED slots in pixel coordinates, and the child classes Port_4 and Led. The static block
 * resolves both classes and builds _LedPos while the class initialises, before any constructor
 * runs, so buildLeds always receives a filled array.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_682 extends Mda {
    static final int[][] _PortPos = new int[][]{{15, 28}, {43, 28}, {71, 28}, {99, 28}};
    static final int[][] _LedPos;
    static Class port4Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return super.Is24Port() ? "450_24_4fx.gif" : "450_12_4fx.gif";
    }

    public Mda_682() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Matching is by Class identity, so only Port_4 itself gets _PortPos; a subclass, Led,
        // null or any other class gets _LedPos.
        if (childClass == (port4Class == null ? (Mda_682.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_682.port4Class)) {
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
        _Children = new Class[]{(Mda_682.port4Class == null) ? (Mda_682.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_682.port4Class, (Mda_682.ledClass == null) ? (Mda_682.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_682.ledClass};
        // Four columns ten pixels apart (x 145 to 175) times three rows (y 28, 38, 48) give the
        // twelve LED slots.
        _LedPos = (new int[][]{{145, 28}, {155, 28}, {165, 28}, {175, 28}, {145, 38}, {155, 38}, {165, 38}, {175, 38}, {145, 48}, {155, 48}, {165, 48}, {175, 48}});
    }
}
