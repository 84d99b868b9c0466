package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Same as PortRj45 except for the bitmap it draws (the telco card's port).
 */
public class PortRjtc extends PortRj45 {
   public String getBitmap() {
      return "co_rjtc.gif";
   }
}
