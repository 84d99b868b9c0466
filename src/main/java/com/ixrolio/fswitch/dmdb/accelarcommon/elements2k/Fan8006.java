package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Only the bitmap differs; status, menu and dialog come from Fan.
 */
public class Fan8006 extends Fan {

	/*
	* Get the bitmap for this element.
	*/

	public String getBitmap() {
		return("a2k_8006_fan.gif");
	}
}
