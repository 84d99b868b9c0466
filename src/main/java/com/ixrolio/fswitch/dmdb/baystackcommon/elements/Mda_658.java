/*
 * A four-port Mda variant with four Port_1 children in a row and sixteen LEDs in a four-by-four
 * grid. The bitmap depends on whether the parent chassis is a 24-port model.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

/**
 * Baystack 450 MDA 4 port TX
 */
public class Mda_658 extends Mda
{

    static final Class[] _Children =
	{
		loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"),
		loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")
    };

    final static int[][] _PortPos = {
        {12,25}, {40,25}, {68,25}, {96,25} /* 4 ports*/
    };

    /**
     * Row-major order, so each row of four LEDs takes two status bytes: high nibble, low nibble,
     * high, low.
     */
    final static int[][] _LedPos = {
        {145,18}, {155,18}, {165,18}, {175,18}, // first
        {145,28}, {155,28}, {165,28}, {175,28},
        {145,38}, {155,38}, {165,38}, {175,38},
        {145,48}, {155,48}, {165,48}, {175,48} // last
    };

    public String getBitmap() {
		if (super.Is24Port())
			return "450_24_4tx.gif";
		else
			return "450_12_4tx.gif";
    }

    /**
     * Sixteen LEDs take eight bytes in setStatus. setStatusSkipPhy, with skip 8, keeps nibbles 0-7
     * and 16-23.
     */
    public Mda_658() {
        super.buildLeds(_LedPos);
    }

   public Class[] getChildren() {
        return _Children;
    }

    /**
     * Any class other than Port_1, Led included, gets the LED positions.
     */
    public int[][] getChildPos(Class ch) {
        if (ch == loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))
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
