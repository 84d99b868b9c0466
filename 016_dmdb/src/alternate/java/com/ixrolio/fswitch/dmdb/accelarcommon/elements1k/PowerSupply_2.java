/*
 * DC power supply variant that changes only the bitmap and the label text.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PowerSupply_2 extends PowerSupply
{
   public String getBitmap()
   {
      return "power_dc.gif";
   }

   public String toString()
   {
      return "PowerSupply (DC) " + _index[0];
   }
}
