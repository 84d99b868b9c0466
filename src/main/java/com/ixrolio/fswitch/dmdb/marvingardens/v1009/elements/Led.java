/*
 * Physical element drawn with the LED image and reported as never selectable.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class Led extends PhysicalElement
{
	public String getBitmap() {return "led.gif";}
	public boolean isSelectable() {return false;}	// status but not config
}
