/*
 * Base card element that shows the unsupported bitmap and is labelled by its first index, for
 * example "Card 3".
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class Card extends PhysicalElement {

	// Return our bitmap name
	public String getBitmap() {
		return "303_unsupported.gif";
	}

	public String toString() {
		return "Card " + getIndex()[0];
	}
}
