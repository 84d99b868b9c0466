/*
 * A Fan whose only override returns the bitmap file bay8010_fan.gif.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class Fan_45 extends Fan
{
    public Fan_45(){}
    public String getBitmap(){return "bay8010_fan.gif";}
}
