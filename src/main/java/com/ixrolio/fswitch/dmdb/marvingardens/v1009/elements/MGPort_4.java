/*
 * MGPort variant whose getBitmap always returns one fixed GIF file name.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGPort_4 extends MGPort {
  public String getBitmap() {
    return "a2k_mtrj.gif";
  }
}
