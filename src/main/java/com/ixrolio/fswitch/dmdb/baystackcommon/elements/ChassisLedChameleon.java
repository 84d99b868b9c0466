/*
 * Non-selectable LED element drawn with the plain LED bitmap; ChassisLedOval extends it with
 * another image.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class ChassisLedChameleon  extends PhysicalElement {

	public ChassisLedChameleon() {
		super();
	}

	public String getBitmap() {
		return "led.gif";
	}

	public boolean isSelectable() {
		return false;
	}
}
