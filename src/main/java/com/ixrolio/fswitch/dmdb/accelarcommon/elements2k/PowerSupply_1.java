/*
 * Power supply element drawn with power_unknown.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class PowerSupply_1 extends PowerSupply {
	public String getBitmap(){
		return "power_unknown.gif";
	}
	
	public String toString(){
		// Only _index[0] is shown, so an index of 2 gives "PowerSupply 2".
		return new StringBuffer("PowerSupply ")			
			.append(_index[0]).toString();
	}
}
