/*
 * A PowerSupply whose getBitmap returns null instead of a file name, and whose toString reads
 * "empty PowerSupply ".
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PowerSupply_2 extends PowerSupply
{
	public PowerSupply_2() {
	}

	public String getBitmap() {
		return null;
	}

	public String toString() {
		return "empty PowerSupply ";
	}
	
}
