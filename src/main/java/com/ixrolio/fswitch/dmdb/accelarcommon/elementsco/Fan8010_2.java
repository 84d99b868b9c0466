package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
  *	The fan element used by Centillion.
  */
public class Fan8010_2 extends Fan
{
	/**
	 * Shows co_fan_up.gif in place of co_fan.gif.
	 */
	public String getBitmap() { return "co_fan_up.gif"; }
}
