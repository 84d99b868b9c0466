/*
 * MDA variant with one MGPort_2 child and three LEDs. getChildPos returns the port table only for
 * MGPort_2.class and the LED table for any other class.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGMda_656 extends MGMda {

    static final Class[] _Children = new Class[] {
        MGPort_2.class,
        Led.class
    };

    static final int[][] _MGPortPos =
    new int[][] {
        new int[] { 52, 23 }
    };

    /**
     * One column at 111 with rows 10 apart.
     */
    static final int[][] _LedPos =
    new int[][] {
        new int[] { 111, 16 },
        new int[] { 111, 26 },
        new int[] { 111, 36 }
    };

    public String getBitmap() {
        return "mg_1sx.gif";
    }

    public int[][] getChildPos(Class obj) {
        return (obj == MGPort_2.class)
            ? _MGPortPos
            : _LedPos;
    }

    public Class[] getChildren() {
        return _Children;
    }

}
