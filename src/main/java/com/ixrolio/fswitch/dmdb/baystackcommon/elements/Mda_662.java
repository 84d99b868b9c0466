/*
 * A one-port Mda variant with a single Port_2 child and three LEDs stacked in one column. The
 * bitmap depends on whether the parent chassis is a 24-port model.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

/**
 * Baystack 450 MDA 1 port
 */
public class Mda_662 extends Mda
{
    static final Class[] _Children = {
				loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2"),
				loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")
    };

    final static int[][] _PortPos = {
        {68,25} /* port */
    };

    /**
     * Three LEDs mean setStatus reads two status bytes after the header and ignores the last
     * nibble.
     */
    final static int[][] _LedPos = {
        {150,25}, // first
        {150,35},
        {150,45} // last
    };

    public String getBitmap() {
		if (super.Is24Port())
			return "450_24_1lx.gif";
		else
			return "450_12_1lx.gif";
    }

    /**
     * Builds the three LED rectangles that setStatus and update index into.
     */
    public Mda_662() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    /**
     * Any class other than Port_2, Led included, gets the LED positions.
     */
    public int[][] getChildPos(Class ch) {
        if (ch == loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2"))
            return _PortPos;
        else
            return _LedPos; // led
    }

    static Class loadClass(String cl) {
        try {
            return Class.forName(cl);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
