/*
 * Same port behavior as PortRj45, drawn with fiber10meg.gif instead.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PortFiber10Meg extends PortRj45 {
    public String	getBitmap() { return "fiber10meg.gif"; }
}
