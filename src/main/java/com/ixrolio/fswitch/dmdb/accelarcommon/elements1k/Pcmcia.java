/*
 * Non-selectable slot drawn as empty.gif. Its rules pair rcCardPCMCIAType values 2, 3 and 4 with
 * image names rather than colors, read at the first index component.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

public class Pcmcia extends PhysicalElement {
    static String[]	_StatusVar = {"rcCardPCMCIAType"};
    static StatusRule[]	_Status = {
	new StatusRule(2, "modem.gif"),
	new StatusRule(3, "2meg.gif"),
	new StatusRule(4, "4meg.gif")
    };

    public boolean	isSelectable() { return false; }
    public String	getBitmap() { return "empty.gif"; }
    public String[]	getStatusVar() { return _StatusVar; }
    public StatusRule[]	getStatusRule() { return _Status; }
    public int[]	getStatusIndex(int[] index) {
	return new int[] {index[0]};
    }
}
