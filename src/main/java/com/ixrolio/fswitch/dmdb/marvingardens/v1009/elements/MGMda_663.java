/*
 * MDA variant with one MGPort_3 child and six LEDs. getChildPos returns the port table only for
 * MGPort_3.class and falls back to the LED table for everything else.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGMda_663 extends MGMda {

    static final Class[] _Children = new Class[] {
        MGPort_3.class,
        Led.class
    };

    static final int[][] _MGPortPos =
    new int[][] {
        new int[] { 8, 23 }
    };

    /**
     * Two columns, at 102 and 112, each with rows 10 apart from 16 to 36.
     */
    static final int[][] _LedPos =
    new int[][] {
        new int[] { 102, 16 },
        new int[] { 102, 26 },
        new int[] { 102, 36 },
        new int[] { 112, 16 },
        new int[] { 112, 26 },
        new int[] { 112, 36 }
    };

    public String getBitmap() {
        return "mg_1lr.gif";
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
