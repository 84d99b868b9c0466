/*
 * MDA variant with four MGPort_1 children and sixteen LEDs, stored as tables of integer pairs.
 * getChildPos selects a table by exact class: MGPort_1.class gets the port table and any other
 * class gets the LED table.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGMda_658 extends MGMda {

    static final Class[] _Children = new Class[] {
        MGPort_1.class,
        Led.class
    };

    /**
     * Four ports in one row at 25, with columns 20 apart from 12 to 72.
     */
    static final int[][] _MGPortPos =
    new int[][] {
        new int[] { 12, 25 },
        new int[] { 32, 25 },
        new int[] { 52, 25 },
        new int[] { 72, 25 }
    };

    /**
     * Sixteen LEDs in four columns (99 to 129, step 10) of four rows (13 to 40, step 9), listed
     * column by column.
     */
    static final int[][] _LedPos =
    new int[][] {
        new int[] {  99, 13},
        new int[] {  99, 22 },
        new int[] {  99, 31 },
        new int[] {  99, 40 },
        new int[] { 109, 13 },
        new int[] { 109, 22 },
        new int[] { 109, 31 },
        new int[] { 109, 40 },
        new int[] { 119, 13 },
        new int[] { 119, 22 },
        new int[] { 119, 31 },
        new int[] { 119, 40 },
        new int[] { 129, 13 },
        new int[] { 129, 22 },
        new int[] { 129, 31 },
        new int[] { 129, 40 }
    };

    public String getBitmap() {
        return "mg_4tx.gif";
    }

    public int[][] getChildPos(Class obj) {
        return (obj == MGPort_1.class)
            ? _MGPortPos
            : _LedPos;
    }

    public Class[] getChildren() {
        return _Children;
    }

}
