/*
 * Down-chassis placeholder like ChassisDown, but drawn with its own front bitmap; it cannot be
 * selected.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class ChassisDown420 extends PhysicalElement {
	public ChassisDown420() {
		super();
	}

	public String getBitmap() {
		return "bs_down_front_420.gif";
	}

	public boolean isSelectable() {
		return false;
	}
}
