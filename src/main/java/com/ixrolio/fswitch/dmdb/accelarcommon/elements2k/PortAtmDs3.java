package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * An ATM DS3 port.
 *
 */
public class PortAtmDs3 extends PortAtmOc12
{
	
	/**
	 * 
	 * Returns the icon that represent the object in the interface
	 */
	public String getBitmap() {
		// Only the image differs from PortAtmOc12; all other behaviour is inherited.
		return "a2k_ds3.gif";
	}
}
