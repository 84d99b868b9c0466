/*
 * Same non-selectable chassis LED, drawn with the oval LED bitmap instead.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class ChassisLedOval extends ChassisLedChameleon {

	public String getBitmap() {
		return "ledOval.gif";
	}

}
