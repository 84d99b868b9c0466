package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dmdb.DmId;

import java.util.ResourceBundle;

/**
 * This class provides attributes for a Chassis2216, which can be identified
 * easily by comparing the unit's model number.
 * 
 */
public class Chassis2216 extends Chassis2424_20_1_1_0 {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    // Positions of the RJ45 ports
    static int[][] _pos = new int[][] {{66, 6}, {66, 28}, {94, 6},
        {94, 28}, {122, 6}, {122, 28}, {150, 6}, {150, 28}, {248, 6},
        {248, 28}, {276, 6}, {276, 28}, {304, 6}, {304, 28}, {332, 6},
        {332, 28},};

    // Positions of the fiber ports
    static int[][] _posFiber = new int[][] {{580, 39}, {668, 39}};

    // Port indices of the fiber ports
    static int[][] _indexFiber = new int[][] {{17}, {18}};

    public Chassis2216(String deviceName) {
        super(deviceName);
    }

    /**
     * Returns the name of a bitmap file based on the device type.
     * 
     * @return the bitmap file
     */
    public String getBitmap() {

        // Only device type 27 has a bitmap here; other types return null.
        switch (DmId.getType(getDeviceName())) {
            case 27:
                return _resources.getString("Chassis2216 1");
            default:
                return null;
        }
    }

    /**
     * Cope with changes for ports.
     * 
     * @param cpe the children peer class
     * 
     * @return the array of children positions
     */
    public int[][] getChildPos(Class cpe) {
        // Fiber ports are matched first, then RJ45 ports; any other child class uses the
        // superclass layout. Both Class objects are resolved once and cached in static fields.
        if (cpe == (portFiberClass == null ? portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")
                : portFiberClass)) {
            return _posFiber;
        }
        if (cpe == (portShortRJ45Class == null ? portShortRJ45Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortShortRJ45")
                : portShortRJ45Class)) {
            // Sixteen RJ45 positions: the same first eight as the 2208, plus a second block of
            // eight starting at x = 248.
            return _pos;
        }
        return super.getChildPos(cpe);
    }

    /**
     * Cope with changes for ports. getChildIndex
     * 
     * @param cpe the children peer class
     * 
     * @param index the position of the child
     * 
     * @return the children index
     */

    public int[] getChildIndex(Class cpe, int index) {
        if (cpe == (portFiberClass == null ? portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")
                : portFiberClass)) {
            // The index must be 0 or 1, since there are only two fiber ports. Their indices 17 and
            // 18 follow the sixteen RJ45 ports.
            return _indexFiber[index];
        }
        return super.getChildIndex(cpe, index);
    }

    // Cached class lookups
    private static Class portFiberClass = null;

    private static Class portShortRJ45Class = null;

    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        }
        catch (ClassNotFoundException e) {
            // Converts ClassNotFoundException to NoClassDefFoundError so the lookup can sit inside
            // an expression.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
