/*
 * Same power supply LED as CpuPowerSupplyLed, drawn with the smaller bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class CpuPowerSupplyLedSmall extends CpuPowerSupplyLed {
    @Override
    public String getBitmap() {
        return "ledsmall.gif";
    }
}
