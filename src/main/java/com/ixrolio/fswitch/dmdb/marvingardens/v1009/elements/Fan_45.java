/*
 * Fan subtype that changes only the bitmap file name getBitmap returns.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class Fan_45 extends Fan
{
	public String getBitmap() {return "bay8010_fan-1.gif";}
}
