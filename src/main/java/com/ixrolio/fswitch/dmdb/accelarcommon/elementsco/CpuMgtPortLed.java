package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
  * A cpu management port LED (Centillion).	<p>
  * By default the image is co_ledsmall.gif.
  */
public class CpuMgtPortLed extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMgtPortLed
{

  /**
   * Only the image and selectability differ from the elements2k LED.
   */
  public boolean isSelectable() { return false; }

  public String getBitmap() { return "co_ledsmall.gif"; }
 
}
