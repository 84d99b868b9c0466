/*
 * Front image for a chassis that is down; it has no children and cannot be selected.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class ChassisDown extends PhysicalElement {
	public ChassisDown() {
		super();
	}

	public String getBitmap() {
		return "bs_down_front.gif";
	}

	public boolean isSelectable() {
		return false;
	}
}
