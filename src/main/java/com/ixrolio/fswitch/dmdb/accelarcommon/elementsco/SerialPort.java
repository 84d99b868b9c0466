/*
 * Extends the elements2k SerialPort of the same name, giving co_serial.gif as bitmap name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class SerialPort extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SerialPort
{
	public SerialPort() {
	}

	public String getBitmap() {
        return "co_serial.gif";
    }
}
