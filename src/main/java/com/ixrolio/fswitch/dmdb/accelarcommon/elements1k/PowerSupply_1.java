/*
 * AC power supply variant that only swaps in the power.gif image.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PowerSupply_1 extends PowerSupply {
  public String getBitmap(){
    return "power.gif";
  }
}
