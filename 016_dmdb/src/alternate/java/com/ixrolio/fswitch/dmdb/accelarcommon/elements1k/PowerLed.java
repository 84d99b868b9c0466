/*
 * Describes a non-selectable LED element that pairs rcChasPowerSupplyOperStatus value 3 with green
 * and value 4 with red, drawn on led.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class PowerLed extends PhysicalElement
{
	static String[] _StatusVar = 
	{ "rcChasPowerSupplyOperStatus" };
	static StatusRule[] _Status = 
	{
		new StatusRule(3, Color.green),
		new StatusRule(4, Color.red)
	};

public String getBitmap() {return "led.gif";}
/**
 * Keeps only the second index component, so the array needs at least two entries.
 */
public int[] getStatusIndex(int[] index) {return new int[]{index[1]};}
public StatusRule[] getStatusRule() {return _Status;}
public String[] getStatusVar() {return _StatusVar;}
public boolean isSelectable() {return false;}
}
