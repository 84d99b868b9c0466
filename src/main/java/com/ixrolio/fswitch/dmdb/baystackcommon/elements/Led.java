/*
 * Plain non-selectable LED element that draws the shared LED bitmap and has no status handling.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class Led extends PhysicalElement {
	public Led() {
		super();
	}
	public String getBitmap() {
		return "led.gif";
	}
	public boolean isSelectable() {
		return false;
	}
}
