/*
 * Same chassis as ChassisESU1850, only with the esu1850dc_front.gif image.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class ChassisESU1850dc extends ChassisESU1850
{

	public ChassisESU1850dc()
	{
	}

	public String getBitmap()
	{
		return "esu1850dc_front.gif";
	}
}
