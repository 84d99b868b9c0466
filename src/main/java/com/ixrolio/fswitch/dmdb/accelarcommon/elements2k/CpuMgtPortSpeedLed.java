/*
 * Colors a non-selectable LED from the reported speed of the CPU Ethernet management port. The
 * two-part element index is turned into an ifIndex before polling, and the single polled integer
 * picks the color.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class CpuMgtPortSpeedLed extends PhysicalElement {

    @Override
    public String getBitmap() {
        return "led.gif";
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    static final String[] _StatusVar = {"rc2kCpuEthernetPortOperSpeed"};

    @Override
    public String[] getStatusVar() {
        return _StatusVar;
    }

    @Override
    public int[] getStatusIndex(int[] i) {
        // Maps the two index components through nameToIfIndex to the single ifIndex at which
        // rc2kCpuEthernetPortOperSpeed is read.
        int index[] = {Discover.getRoot().nameToIfIndex(i[0], i[1])};
        return index;
    }

    @Override
    public void setStatus(Array argList, int firstIdx, PhysicalView view) {
        int mgtPortSpeedValue =
                ((SnmpInt) ((SnmpVarBind) argList.elementAt(firstIdx)).getVar()).getValue();
        Color status = Color.black;
        // Only value 2 turns the LED green; 1, 3, 4, 5 and any other value leave it black, so a
        // reading of 3 paints black.
        switch (mgtPortSpeedValue) {
            case 1: // unknown
                status = Color.black;
                break;
            case 2: // speed10M
                status = Color.green;
                break;
            case 3: // speed100M
                status = Color.black;
                break;
            case 4: // speed1000M
                status = Color.black;
                break;
            case 5: // portdown
                status = Color.black;
                break;
            default:
                break;
        }
        view.updateImage(getImage(), getRect(), status);
    }
}
