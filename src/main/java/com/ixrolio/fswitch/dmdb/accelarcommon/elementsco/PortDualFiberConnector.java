/*
 * A physical element that gives co_fiber.gif as its bitmap name and reports itself as not
 * selectable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class PortDualFiberConnector extends PhysicalElement
{
	public PortDualFiberConnector() {
	}
	public String getBitmap() {
		return "co_fiber.gif";
	}
	public boolean isSelectable() {
		return false;
	}

}
