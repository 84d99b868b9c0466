/*
 * An AccelarPort from the elements2k package that gives co_rj45.gif as its bitmap name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort;

public class PortRj45 extends AccelarPort
{
	public PortRj45() {
	}

	public String getBitmap() {
        return "co_rj45.gif";
	}
 
}
