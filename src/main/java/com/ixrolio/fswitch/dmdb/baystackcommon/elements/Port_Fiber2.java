/*
 * Port_4 variant that replaces the mtrj.gif bitmap with the small fiber image.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Port_Fiber2 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4
{
	public Port_Fiber2() {
		super();
	}

  	// Display a fiber image
	public java.lang.String getBitmap()
	{
      	return "fiber_small.gif";
	}
}
