/*
 * Placeholder for an unsupported chassis: it shows a fixed front image, cannot be selected, and
 * returns null for its children and their positions.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class ChassisUnsupported extends PhysicalElement {
	public ChassisUnsupported() {
		super();
	}

	public String getBitmap() {
		return "bs_unsupport_front.gif";
	}

	public boolean isSelectable() {
		return false;
	}

	public Class[] getChildren() {
		return null;
	}

	public int[][] getChildPos(Class c) {
		return null;
	}
}
