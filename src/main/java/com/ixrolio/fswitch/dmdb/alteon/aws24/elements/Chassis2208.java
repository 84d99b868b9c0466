package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dmdb.DmId;

import java.util.ResourceBundle;

/**
 * This class provides attributes for a Chassis2208, which can be identified
 * easily by comparing the unit's model number.
 * 
 */
public class Chassis2208 extends Chassis2424_20_1_1_0 {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    // Positions of the RJ45 ports
    static int[][] _pos = new int[][] {{66, 6}, {66, 28}, {94, 6},
        {94, 28}, {122, 6}, {122, 28}, {150, 6}, {150, 28}};

    // Positions of the fiber ports
    static int[][] _posFiber = new int[][] {{580, 39}, {668, 39}};

    // Port indices of the fiber ports
    static int[][] _indexFiber = new int[][] {{9}, {10}};

    public Chassis2208(String deviceName) {
        super(deviceName);
    }

    /**
     * Returns the name of a bitmap file based on the device type.
     * 
     * @return the bitmap file
     */
    public String getBitmap() {

        // Only device type 26 has a bitmap here; every other type returns null, so callers must
        // handle a missing image.
        switch (DmId.getType(getDeviceName())) {
            case 26:
                return _resources.getString("Chassis2208 1");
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
        // Fiber ports are checked before RJ45 ports, and any other child class falls through to
        // the superclass layout. Each Class lookup runs once and is then kept in a static field.
        if (cpe == (portFiberClass == null ? portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")
                : portFiberClass)) {
            return _posFiber;
        }
        if (cpe == (portShortRJ45Class == null ? portShortRJ45Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortShortRJ45")
                : portShortRJ45Class)) {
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
            // The index picks one of the two fiber ports, so only 0 or 1 is valid. The indices 9
            // and 10 follow the eight RJ45 positions in _pos.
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
            // Turns the checked lookup failure into an Error so the caching expressions can call
            // this inline without a try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
