/*
 * Port_1 variant that only swaps the drawn bitmap for the dual port image.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Port_3 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1
{
	public Port_3() {
		super();
	}
   
   // Display a dual port image
	public java.lang.String getBitmap()
	{
      	return "dual.gif";
	} 
}
