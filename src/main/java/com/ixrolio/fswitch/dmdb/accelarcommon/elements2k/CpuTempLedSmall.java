/*
 * Same temperature LED as CpuTempLed, drawn with the smaller bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class CpuTempLedSmall extends CpuTempLed {
    @Override
    public String getBitmap() {
        return "ledsmall.gif";
    }
}
