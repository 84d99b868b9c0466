/*
 * Extends the elements2k MgmtPort, adding only the co_rj45.gif bitmap name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class MgmtPort extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgmtPort
{
	public String getBitmap() {
        return "co_rj45.gif";
    }
}
