package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

/**
 * Power supply element with its own bitmap.
 *
 */
public class PowerSupply_45  extends PowerSupply {
  /**
   * Replaces the null bitmap inherited from PowerSupply with this image.
   */
  public String getBitmap() {
    return "bay8010_pwr-1.gif";
  }
}
