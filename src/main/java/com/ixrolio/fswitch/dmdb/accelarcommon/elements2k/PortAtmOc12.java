/*
 * Subclass of PortAtm whose only addition is a fixed image file name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class PortAtmOc12 extends PortAtm
  {
  /**
   * Returns the same constant file name for every instance, regardless of state.
   */
  public String getBitmap()
    {
    return "a2k_fiber.gif";
    }
  }
