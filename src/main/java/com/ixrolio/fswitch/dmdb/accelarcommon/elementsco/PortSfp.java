/*
 * Small-form port that keeps the RJ45 behaviour and only swaps the drawn bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PortSfp extends PortRj45 {
    public String getBitmap() {
		return ("co_fiber_small.gif");
	}
	
}
