package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
  *	The fan element used by Centillion.
  */
public class Fan8010 extends Fan
{
	/**
	 * Chassis8010 lists this class as its fan child. The image matches Fan.
	 */
	public String getBitmap() { return "co_fan.gif"; }
}
