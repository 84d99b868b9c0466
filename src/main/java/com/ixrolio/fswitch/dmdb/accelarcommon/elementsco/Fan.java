package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
  *	The fan element used by Centillion.
  */
public class Fan extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Fan 
{
	/**
	 * Only the image differs from the elements2k fan.
	 */
	public String getBitmap() { return "co_fan.gif"; }
}
