/*
 * A PortPOS subclass whose only addition is the co_fiber.gif bitmap name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PortPOSFiber extends PortPOS
{
	public PortPOSFiber() {
	}

	public String getBitmap() {
        return "co_fiber.gif";
	}

}
