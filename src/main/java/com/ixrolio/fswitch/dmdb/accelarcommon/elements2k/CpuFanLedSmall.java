package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
  <I>CpuFanLedSmall</I> object.<br>

  Displays fan operational status
*/

public class CpuFanLedSmall extends CpuFanLed {

  /**
   * Only the image differs; status lookup and colours are inherited from CpuFanLed.
   */
  public String getBitmap() {return "ledsmall.gif";}
}
