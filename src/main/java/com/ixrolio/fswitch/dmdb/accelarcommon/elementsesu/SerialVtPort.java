/*
 * Serial port drawn with serial_esu_vt.gif instead of serial.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class SerialVtPort extends SerialPort
{
    public SerialVtPort()
    {
    }

    public String getBitmap()
    {
        return "serial_esu_vt.gif";
    }
}
