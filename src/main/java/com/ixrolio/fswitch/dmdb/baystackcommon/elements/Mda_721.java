/*
 * Gives the layout of a module that always uses one bitmap, whatever Is24Port would report, with a
 * single port slot and three LEDs. Port_2 and Led are its children, resolved in the static block
 * before the constructor passes _LedPos to buildLeds.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_721 extends Mda {
    static final int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port2Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return "450_gbic.gif";
    }

    public Mda_721() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Only the exact Port_2 class gets the one-entry _PortPos; any other class gets the three
        // LED slots.
        if (childClass == (port2Class == null ? (Mda_721.port2Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")) : Mda_721.port2Class)) {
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
        // Just one port position, although the child class is Port_2.
        _PortPos = new int[][]{{68, 22}};
        _Children = new Class[]{(Mda_721.port2Class == null) ? (Mda_721.port2Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")) : Mda_721.port2Class, (Mda_721.ledClass == null) ? (Mda_721.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_721.ledClass};
        // Three LEDs stacked in one column at x 150, ten pixels apart.
        _LedPos = new int[][]{{150, 19}, {150, 29}, {150, 39}};
    }
}
