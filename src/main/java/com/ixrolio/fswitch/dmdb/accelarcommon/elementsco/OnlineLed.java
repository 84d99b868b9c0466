/*
 * Extends the elements2k OnlineLed, adding only the co_ledsmall.gif bitmap name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class OnlineLed extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed
{
	public String getBitmap() {
        return "co_ledsmall.gif";
    }
}
