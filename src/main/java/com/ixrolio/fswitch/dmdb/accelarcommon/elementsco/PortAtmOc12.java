/*
 * A PortAtm subclass whose only addition is the co_fiber.gif bitmap name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PortAtmOc12 extends PortAtm
{
	public PortAtmOc12() {
	}

	public String getBitmap() {
        return "co_fiber.gif";
	}

}
