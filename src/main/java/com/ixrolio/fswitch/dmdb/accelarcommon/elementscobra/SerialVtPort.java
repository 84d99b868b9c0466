/*
 * Serial port that differs from SerialPort only by its serial_vt.gif image.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

public class SerialVtPort extends SerialPort
{

	public SerialVtPort()
	{
	}

	public String getBitmap()
	{
		return "serial_vt.gif";
	}
}
