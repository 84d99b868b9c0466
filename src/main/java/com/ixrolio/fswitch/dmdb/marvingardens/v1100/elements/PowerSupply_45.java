/*
 * A PowerSupply subtype whose getBitmap override always returns one constant GIF file name.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class PowerSupply_45 extends PowerSupply {
    public String getBitmap() {
        return "bay8010_pwr.gif";
    }
}
