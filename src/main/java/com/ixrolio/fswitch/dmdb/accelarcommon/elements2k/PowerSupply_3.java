/*
 * Power supply element drawn with power_up.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class PowerSupply_3 extends PowerSupply {
	public String getBitmap(){
		return "power_up.gif";
	}
	
	public String toString(){
		// Labels with _index[0] alone, so an index of 3 gives "PowerSupply 3".
		return new StringBuffer("PowerSupply ")			
			.append(_index[0]).toString();
	}
}
