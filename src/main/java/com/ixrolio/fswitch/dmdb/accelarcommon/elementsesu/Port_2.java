/*
 * Port_1 variant that is active only for port type 17 and is drawn as gbic.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class Port_2 extends Port_1
{
    public Port_2()
    {
    	_targetPortType = GBICPORT;
    } 
	    
	public String getBitmap()
	{
		return "gbic.gif";
	}
}
