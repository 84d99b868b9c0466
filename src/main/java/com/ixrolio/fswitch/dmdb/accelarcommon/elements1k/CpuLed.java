/*
 * Describes a non-selectable LED element whose color follows a single status variable through a
 * fixed list of value-to-color rules.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class CpuLed extends PhysicalElement {

    static String[] _StatusVar = {"rcCardOperStatus"};
    /**
     * Values 1, 3 and 5 map to green, orange and cyan, while 2 takes the second entry of
     * StatusRule's shared color table.
     */
    static StatusRule[] _Status = {
        new StatusRule(1, Color.green),
        new StatusRule(2, StatusRule._Colors[1]),
        new StatusRule(3, Color.orange),
        new StatusRule(5, Color.cyan)
    };

    public String getBitmap() {
        return "led.gif";
    }

    /**
     * Only the first index is kept, matching the single status variable; an empty array throws.
     */
    public int[] getStatusIndex(int[] variableIndex) {
        return new int[] { variableIndex[0] };
    }

    public StatusRule[] getStatusRule() {
        return _Status;
    }

    public String[] getStatusVar() {
        return _StatusVar;
    }

    public boolean isSelectable() {
        return false;
    }
}
