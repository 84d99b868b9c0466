/*
 * Port_1 variant that only swaps the drawn bitmap for the fiber image file.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Port_2 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1 
{
	public Port_2() {
		super();
	}
   
    // Display a fiber image
	public java.lang.String getBitmap()
	{
      	return "fiber.gif";
	} 
}
