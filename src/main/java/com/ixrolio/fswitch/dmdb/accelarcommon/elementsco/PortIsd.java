/*
 * Reuses the elements2k PortIsd unchanged, except that it draws the small LED bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PortIsd extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortIsd {
    public String getBitmap() {
		return ("co_ledsmall.gif");
	}
}
