/*
 * MDA variant with one MGPort_3 child and six LEDs. getChildPos gives the port table only for
 * MGPort_3.class and the LED table for every other class.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGMda_657 extends MGMda {

    static final Class[] _Children = new Class[] {
        MGPort_3.class,
        Led.class
    };

    static final int[][] _MGPortPos =
    new int[][] {
        new int[] { 8, 23 }
    };

    /**
     * Two columns, at 103 and 113, each with rows at 16, 26 and 36.
     */
    static final int[][] _LedPos =
    new int[][] {
        new int[] { 103, 16 },
        new int[] { 103, 26 },
        new int[] { 103, 36 },
        new int[] { 113, 16 },
        new int[] { 113, 26 },
        new int[] { 113, 36 }
    };

    public String getBitmap() {
        return "mg_1sr.gif";
    }

    public int[][] getChildPos(Class obj) {
        return (obj == MGPort_3.class)
            ? _MGPortPos
            : _LedPos;
    }

    public Class[] getChildren() {
        return _Children;
    }

}
