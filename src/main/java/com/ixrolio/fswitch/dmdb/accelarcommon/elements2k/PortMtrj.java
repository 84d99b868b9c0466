/*
 * Port element whose only change from AccelarPort is returning the image file name a2k_mtrj.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class PortMtrj extends AccelarPort {
	public String getBitmap(){
		return "a2k_mtrj.gif";
	}
}
