/*
 * Describes a non-selectable variant of OnlineLed drawn with the small LED bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class OnlineLedSmall extends OnlineLed {
	public String getBitmap() { 
		return "co_ledsmall.gif";
	}

	public boolean isSelectable() { 
		return false;
	}
}
