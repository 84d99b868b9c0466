/*
 * Keeps all inherited management-port behaviour and only swaps in the co_rj45.gif bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class IoMgmtPort extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.IoMgmtPort
{
	public String getBitmap()
	{	return "co_rj45.gif";
	}
}
