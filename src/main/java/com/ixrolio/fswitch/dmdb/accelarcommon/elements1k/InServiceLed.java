/*
 * Describes a non-selectable LED element that pairs rcCardOperStatus values 1, 2 and 3 with green,
 * a colour from StatusRule, and red.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class InServiceLed extends PhysicalElement
{
	static String[] _StatusVar = 
	{ "rcCardOperStatus" };
	static StatusRule[] _Status = 
	{
		new StatusRule(1, Color.green),
		new StatusRule(2, StatusRule._Colors[1]),
		new StatusRule(3, Color.red)
	};

public String getBitmap() {return "led.gif";}
public int[] getStatusIndex(int[] index) {return new int[]{index[0]};}
public StatusRule[] getStatusRule() {return _Status;}
public String[] getStatusVar() {return _StatusVar;}
public boolean isSelectable() {return false;}
}
