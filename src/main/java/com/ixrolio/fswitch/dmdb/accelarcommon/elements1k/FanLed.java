/*
 * Describes a non-selectable LED element that pairs rcChasFanOperStatus value 2 with green and
 * value 3 with red, drawn on led.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class FanLed extends PhysicalElement
{
	static String[] _StatusVar = 
	{ "rcChasFanOperStatus" };
	static StatusRule[] _Status = 
	{
		new StatusRule(2, Color.green),
		new StatusRule(3, Color.red)
	};

public String getBitmap() {return "led.gif";}
/**
 * Takes index[1], while Pcmcia and InServiceLed take index[0]; an array shorter than two throws.
 */
public int[] getStatusIndex(int[] index) {return new int[]{index[1]};}
public StatusRule[] getStatusRule() {return _Status;}
public String[] getStatusVar() {return _StatusVar;}
public boolean isSelectable() {return false;}
}
