/*
 * Gives the layout of a module with a fixed bitmap, one Port_1 slot and two LEDs. The static block
 * caches Port_1 and Led and builds both position arrays before any constructor call passes _LedPos
 * to buildLeds. Status updates do not use their own logic here: setStatus hands its three
 * arguments unchanged to the inherited setStatusSkipPhy.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Mda_724_1 extends Mda {
    static final int[][] _PortPos;
    static final int[][] _LedPos;
    static Class port1Class;
    static Class ledClass;
    static final Class[] _Children;

    public String getBitmap() {
        return "TalonMda_1GT.gif";
    }

    public Mda_724_1() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class childClass) {
        // Exact-class match: only Port_1 gets the single port slot; any other class gets _LedPos.
        if (childClass == (port1Class == null ? (Mda_724_1.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Mda_724_1.port1Class)) {
            return _PortPos;
        }
        return _LedPos;
    }

    /**
     * Every status update for this module goes through setStatusSkipPhy with the same LED array,
     * offset and panel.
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
        // One port slot at (84, 19).
        _PortPos = new int[][]{{84, 19}};
        _Children = new Class[]{(Mda_724_1.port1Class == null) ? (Mda_724_1.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Mda_724_1.port1Class, (Mda_724_1.ledClass == null) ? (Mda_724_1.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) : Mda_724_1.ledClass};
        // Two LEDs in one column at x 170, rows y 25 and 35.
        _LedPos = new int[][]{{170, 25}, {170, 35}};
    }
}
