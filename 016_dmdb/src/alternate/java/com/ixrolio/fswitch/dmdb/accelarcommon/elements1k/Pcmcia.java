/*
 * Describes a non-selectable element that pairs rcCardPCMCIAType values 2, 3 and 4 with image
 * names, and returns empty.gif as its base bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

public class Pcmcia extends PhysicalElement
{
	static String[] _StatusVar = 
	{ "rcCardPCMCIAType" };
	static StatusRule[] _Status = 
	{
		new StatusRule(2, "modem.gif"),
		new StatusRule(3, "2meg.gif"),
		new StatusRule(4, "4meg.gif")
	};

public String getBitmap() {return "empty.gif";}
/**
 * Keeps only index[0], so an empty array throws.
 */
public int[] getStatusIndex(int[] index) {return new int[]{index[0]};}
public StatusRule[] getStatusRule() {return _Status;}
public String[] getStatusVar() {return _StatusVar;}
public boolean isSelectable() {return false;}
}
