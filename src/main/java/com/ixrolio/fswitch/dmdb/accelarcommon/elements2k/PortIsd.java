package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 *  An isd port
 *
 */
public class PortIsd extends AccelarPort
{
	/**
	 * Returns the icon that represent the object in the interface
	 */
	public String getBitmap() {
	    // The port is drawn with the small LED image rather than a connector image.
	    return "ledsmall.gif";
	}

}
