/*
 * A two-port Mda variant with two Port_2 children and six LEDs in two columns. The bitmap depends
 * on whether the parent chassis is a 24-port model.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

/**
 * Baystack 450 MDA 2 port
 */
public class Mda_659 extends Mda
{

    static final Class[] _Children = {
        loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2"),
        loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")
    };

    final static int[][] _PortPos = {
        {9,25}, {74,25} /* port */
    };

    /**
     * The trailing comma is legal Java and adds no entry, so there are six LEDs, decoded from
     * three status bytes.
     */
    final static int[][] _LedPos = {
        {160,25},{170,25}, // first
        {160,35}, {170,35},
        {160,45},{170,45}, // last
    };

    public String getBitmap() {
		if (super.Is24Port())
			return "450_24_2fx.gif";
		else
			return "450_12_2fx.gif";
    }

    /**
     * Builds the six LED rectangles that setStatus and update index into.
     */
    public Mda_659() {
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
