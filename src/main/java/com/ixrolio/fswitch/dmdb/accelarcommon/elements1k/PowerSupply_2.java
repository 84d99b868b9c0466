/*
 * DC power supply variant with its own image and a label marked (DC).
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PowerSupply_2 extends PowerSupply {

  public String getBitmap(){
      return "power_dc.gif";
  }

  public String toString() {
        return "PowerSupply (DC) " + getIndex()[0];
  }


}
