/*
 * A one-port Mda variant with one Port_3 child and six LEDs in two columns 10 px apart. The bitmap
 * depends on whether the parent chassis is a 24-port model.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

/**
 * Baystack 450 MDA 1 port
 */
public class Mda_657 extends Mda
{
    static final Class[] _Children = {
				loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_3"),
				loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")
    };

    final static int[][] _PortPos = {
        {8,23} /* port */
    };

    /**
     * LEDs run row by row, left then right, so each status byte's high nibble lights the left LED
     * and its low nibble the right one.
     */
    final static int[][] _LedPos = {
        {150,25}, {160,25}, // first
        {150,35}, {160,35},
        {150,45}, {160,45}  // last
    };

    public String getBitmap() {
		if (super.Is24Port())
			return "450_24_1sr.gif";
		else
			return "450_12_1sr.gif";
    }

    /**
     * Six LEDs consume three status bytes after the two-byte header in setStatus.
     */
    public Mda_657() {
        super.buildLeds(_LedPos);
    }
   public Class[] getChildren() {
        return _Children;
    }

    /**
     * Any class other than Port_3, Led included, gets the LED positions.
     */
    public int[][] getChildPos(Class ch) {
        if (ch == loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_3"))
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
