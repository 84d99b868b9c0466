/*
 * A port that differs from AccelarPort only in drawing mtrj.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PortMtrj extends AccelarPort
{
   public String getBitmap()
   {
      return "mtrj.gif";
   }
}
