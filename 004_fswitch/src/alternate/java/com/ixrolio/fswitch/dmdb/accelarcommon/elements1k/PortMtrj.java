/*
 * Same port behavior as PortRj45, drawn with mtrj.gif instead.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PortMtrj extends PortRj45 {
    public String	getBitmap() { return "mtrj.gif"; }
}
