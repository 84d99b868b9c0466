/*
 * MDA variant with two MGPort_2 children and six LEDs. getChildPos returns the port table only for
 * MGPort_2.class, and any other class gets the LED table.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGMda_659 extends MGMda {

    static final Class[] _Children = new Class[] {
        MGPort_2.class,
        Led.class
    };

    static final int[][] _MGPortPos =
    new int[][] {
        new int[] {  8, 23 },
        new int[] { 60, 23 }
    };

    /**
     * Two columns, at 111 and 121, each with rows at 17, 26 and 35.
     */
    static final int[][] _LedPos =
    new int[][] {
        new int[] { 111, 17 },
        new int[] { 111, 26 },
        new int[] { 111, 35 },
        new int[] { 121, 17 },
        new int[] { 121, 26 },
        new int[] { 121, 35 }
    };

    public String getBitmap() {
        return "mg_2fx.gif";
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
