/*
 * MGPort variant whose getBitmap always returns one fixed GIF file name.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGPort_3 extends MGPort {
  public String getBitmap() {
    return "a2k_dual.gif";
  }
}
