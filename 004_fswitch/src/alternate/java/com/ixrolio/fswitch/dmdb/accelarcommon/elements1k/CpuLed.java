/*
 * Non-selectable LED on led.gif whose rules pair rcCardOperStatus values 1, 2, 3 and 5 with
 * colors, with value 2 taking StatusRule._Colors[1].
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class CpuLed extends PhysicalElement {
    static String[]	_StatusVar = {"rcCardOperStatus"};
    static StatusRule[]	_Status = {
	new StatusRule(1, Color.green),
	new StatusRule(2, StatusRule._Colors[1]),
	new StatusRule(3, Color.orange),
	new StatusRule(5, Color.cyan)
    };

    public boolean	isSelectable() { return false; }
    public String	getBitmap() { return "led.gif"; }
    public String[]	getStatusVar() { return _StatusVar; }
    public StatusRule[]	getStatusRule() { return _Status; }
    /**
     * Reads the variable at the first index component only, so {3, 7} gives {3}.
     */
    public int[]	getStatusIndex(int[] index) {
	return new int[] {index[0]};
    }
}
