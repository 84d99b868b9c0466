/*
 * Fan subtype whose only override, getBitmap, returns the fixed image name a2k_fan_down.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Fan8010_3
    extends Fan
{
    public String   getBitmap()             { return "a2k_fan_down.gif"; }
}
