package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

public class PortFiber extends PortRj45
{

	/**
	 * Returns the icon that represent the object in the interface
	 */
	public String getBitmap() {
		// CO device types get their own fiber image.
		if( DmId.isCO(Discover.getDeviceType())) {
			return "co_fiber.gif";
		}
		return "a2k_fiber.gif";
	}
}
