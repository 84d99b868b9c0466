/*
 * Non-selectable LED on led.gif that pairs rcCardOperStatus values 1, 2 and 3 with green,
 * StatusRule._Colors[1] and red.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class InServiceLed extends PhysicalElement {
    static String[]	_StatusVar = {"rcCardOperStatus"};
    static StatusRule[]	_Status = {
	new StatusRule(1, Color.green),
	new StatusRule(2, StatusRule._Colors[1]),
	new StatusRule(3, Color.red)
    };

    public boolean	isSelectable() { return false; }
    public String	getBitmap() { return "led.gif"; }
    public String[]	getStatusVar() { return _StatusVar; }
    public StatusRule[]	getStatusRule() { return _Status; }
    /**
     * Keeps only the first index component, so {4, 1} becomes {4}.
     */
    public int[]	getStatusIndex(int[] index) {
	return new int[] {index[0]};
    }
}
