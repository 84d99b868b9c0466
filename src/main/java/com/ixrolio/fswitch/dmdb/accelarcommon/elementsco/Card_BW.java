package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;

/**
 * Selectability depends only on the global discovered device type, never on the card instance.
 */
public class Card_BW extends Card
{
	// selectable only when the discovered device type is 37
	public boolean isSelectable()	{ return Discover.getDeviceType() == 37; }
}
