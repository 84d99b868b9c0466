/*
 * A four-port Mda variant with four Port_4 children and four LEDs in two rows. The bitmap depends
 * on whether the parent chassis is a 24-port model.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

/**
 * Baystack 450 MDA 4 port
 */
public class Mda_666 extends Mda
{
   static final Class[] _Children = {
				loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4"),
				loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")
    };

   // ports listed from right to left
    static int[][] _PortPos = {
        {101,25}, {78,25}, {36,25}, {13,25} /* port */
    };

    /**
     * Each row lists the right-hand LED first, so a status byte's high nibble lights the right LED
     * and its low nibble the left one; two bytes cover all four.
     */
    final static int[][] _LedPos = {
        {165,32}, {155,32}, // first
        {165,42},{155,42} // last
    };

    public String getBitmap() {
		if (super.Is24Port())
			return "450_24_oc3mm.gif";
		else
			return "450_12_oc3mm.gif";

    }

    /**
     * Builds the four LED rectangles that setStatus and update index into.
     */
    public Mda_666() {
        super.buildLeds(_LedPos);
    }

    public Class[] getChildren() {
        return _Children;
    }

    /**
     * Any class other than Port_4, Led included, gets the LED positions, and port positions come
     * back in their right-to-left order.
     */
    public int[][] getChildPos(Class ch) {
        if (ch == loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4"))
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
