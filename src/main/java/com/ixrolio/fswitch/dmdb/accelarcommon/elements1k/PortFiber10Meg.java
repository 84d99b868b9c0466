/*
 * A port that differs from AccelarPort only in drawing fiber10meg.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PortFiber10Meg extends AccelarPort
{
   public String getBitmap()
   {
      return "fiber10meg.gif";
   }
}
