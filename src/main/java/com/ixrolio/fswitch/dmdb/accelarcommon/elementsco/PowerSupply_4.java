/*
 * Power supply labelled by its first index value, so index 2 shows as "PowerSupply 2"; drawn with
 * the down-state bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PowerSupply_4 extends PowerSupply {
    public String toString() {
	return ("PowerSupply "+getIndex()[0]);
    }

    public String getBitmap() {
	return ("co_ps_down.gif");
    }
}
