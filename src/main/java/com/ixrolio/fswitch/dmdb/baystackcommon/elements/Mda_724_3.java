/*
 * Gives the layout of a module with a fixed bitmap, two port slots and four LEDs. Its coordinates
 * and setStatusSkipPhy routing match Mda_724_2; only the port child class differs, Port_4 instead
 * of Port_1. The static block builds everything before the constructor passes _LedPos to
 * buildLeds.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Mda_724_3 extends Mda {
    static final int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port4Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return "TalonMda_2GE.gif";
    }

    public Mda_724_3() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Returns _PortPos only when given the Port_4 class object itself; any other class, or
        // null, gets _LedPos.
        if (childClass == (port4Class == null ? (Mda_724_3.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_724_3.port4Class)) {
            return _PortPos;
        }
        return _LedPos;
    }

    /**
     * Status updates go unchanged to setStatusSkipPhy, as in Mda_724_1 and Mda_724_2.
     */
    public void setStatus(final Array physicalLeds, final int ledOffset, final PhysicalView panel) {
        setStatusSkipPhy(physicalLeds, ledOffset, panel);
    }

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    static {
        // Two port slots at x 50 and 93, both at y 19.
        _PortPos = new int[][]{{50, 19}, {93, 19}};
        _Children = new Class[]{(Mda_724_3.port4Class == null) ? (Mda_724_3.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Mda_724_3.port4Class, (Mda_724_3.ledClass == null) ? (Mda_724_3.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_724_3.ledClass};
        // A 2-by-2 LED block, the same four slots as Mda_724_2.
        _LedPos = new int[][]{{170, 25}, {180, 25}, {170, 35}, {180, 35}};
    }
}
