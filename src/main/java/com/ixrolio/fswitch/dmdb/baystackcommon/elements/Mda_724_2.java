/*
 * Gives the layout of a module with a fixed bitmap, two Port_1 slots and four LEDs in a 2-by-2
 * block. The static block resolves Port_1 and Led and fills both position arrays before the
 * constructor passes _LedPos to buildLeds. Like Mda_724_1, it sends every setStatus call straight
 * to setStatusSkipPhy.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Mda_724_2 extends Mda {
    static final int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port1Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return "TalonMda_2GT.gif";
    }

    public Mda_724_2() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Only the exact Port_1 class maps to the two port slots; all other classes map to the LED
        // slots.
        if (childClass == (port1Class == null ? (Mda_724_2.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Mda_724_2.port1Class)) {
            return _PortPos;
        }
        return _LedPos;
    }

    /**
     * Passes the LED array, offset and panel to setStatusSkipPhy without changing them.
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
        // Two port slots on one row, at x 50 and 93.
        _PortPos = new int[][]{{50, 19}, {93, 19}};
        _Children = new Class[]{(Mda_724_2.port1Class == null) ? (Mda_724_2.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Mda_724_2.port1Class, (Mda_724_2.ledClass == null) ? (Mda_724_2.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_724_2.ledClass};
        // LEDs at columns x 170 and 180 on rows y 25 and 35, listed row by row.
        _LedPos = new int[][]{{170, 25}, {180, 25}, {170, 35}, {180, 35}};
    }
}
