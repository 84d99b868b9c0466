package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;

/**
 * Every card class extending this one is selectable only on device type 36, whatever its own
 * state.
 */
public class Card_MG extends Card
{
	// selectable only when the discovered device type is 36
	public boolean isSelectable()	{ return Discover.getDeviceType() == 36; }
}
