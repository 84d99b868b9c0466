/*
 * Same chassis as ChassisESU1800, only with the esu1800dc_front.gif image.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class ChassisESU1800dc extends ChassisESU1800
{

	public ChassisESU1800dc()
	{
	}

	public String getBitmap()
	{
		return "esu1800dc_front.gif";
	}
}
