/*
 * Colors a non-selectable LED from a chassis power supply's operational status, read at the second
 * component of the element index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class CpuPowerSupplyLed extends PhysicalElement {

    @Override
    public String getBitmap() {
        return "led.gif";
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    static final String[] _StatusVar = {"rcChasPowerSupplyOperStatus"};

    @Override
    public String[] getStatusVar() {
        return _StatusVar;
    }

    @Override
    public int[] getStatusVarIndex(int which) {
        // the second index component selects the power supply unit
        int index[] = new int[1];
        index[0] = _index[1];

        return index;
    }

    @Override
    public void setStatus(Array argList, int firstIdx, PhysicalView view) {
        // The value at firstIdx is rcChasPowerSupplyOperStatus for the selected unit.
        int ledColor = ((SnmpInt) ((SnmpVarBind) argList.elementAt(firstIdx)).getVar()).getValue();
        Color status = Color.black;
        // 3 paints green, 4 paints red, and every other value stays black; for index {1,2}, unit 2
        // is read, and a reading of 4 turns its LED red.
        switch (ledColor) {
            case 3:
                status = Color.green;
                break;
            case 4:
                status = Color.red;
                break;
            default:
                break;
        }
        view.updateImage(getImage(), getRect(), status);
    }
}
