/*
 * Non-selectable online LED whose bitmap is co_ledsmall.gif when the discovered device type passes
 * DmId.isCO, and led.gif otherwise.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;

public class OnlineLed extends PhysicalElement
{
	public String getBitmap() {
		if( DmId.isCO(Discover.getDeviceType())) {
			return "co_ledsmall.gif";
		}
		return "led.gif";
	}

	public boolean isSelectable() {
		return false;
	}
}
