/*
 * Behaves as PortAtmOc12 in every respect except the bitmap it returns.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PortAtmDs3 extends PortAtmOc12 {
	public String getBitmap() { 
		return "co_ds3.gif";
	}
}
