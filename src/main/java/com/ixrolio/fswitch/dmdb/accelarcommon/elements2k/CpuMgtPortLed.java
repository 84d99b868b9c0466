package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;

/**
 * Defines no status variable or setStatus of its own, so this class never recolours the LED.
 */
public class CpuMgtPortLed extends PhysicalElement {

	/*
	* Get the bitmap for this element.
	*/

	public String getBitmap() {
		return("led.gif");
	}

	/*
	* Return true if the element can be selected by the user.
	*/

	public boolean isSelectable() {
		return(false);
	}
}
