/*
 * Non-selectable LED on led.gif whose rules pair rcChasFanOperStatus values 2 and 3 with green and
 * red.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class FanLed extends PhysicalElement {
    static String[]	_StatusVar = {"rcChasFanOperStatus"};
    static StatusRule[]	_Status = {
	new StatusRule(2, Color.green),
	new StatusRule(3, Color.red)
    };

    public boolean	isSelectable() { return false; }
    public String	getBitmap() { return "led.gif"; }
    public String[]	getStatusVar() { return _StatusVar; }
    public StatusRule[]	getStatusRule() { return _Status; }
    /**
     * Uses the second index component, so the index needs at least two entries; {1, 2} gives {2}.
     */
    public int[]	getStatusIndex(int[] index) {
	return new int[] {index[1]};
    }
}
