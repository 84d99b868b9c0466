/*
 * Colors a non-selectable LED from the scalar rc2kChassisTemperature reading: green from 1 to 50
 * and orange otherwise. setStatus accepts the value either as an SnmpInt or as an SnmpGauge.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class CpuTempLed extends PhysicalElement {

    @Override
    public String getBitmap() {
        return "led.gif";
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    static final String[] _StatusVar = {"rc2kChassisTemperature"};

    @Override
    public String[] getStatusVar() {
        return _StatusVar;
    }

    @Override
    public int[] getStatusVarIndex(int which) {
        // the temperature variable is read with the scalar index 0
        int index[] = new int[1];
        index[0] = 0;
        return index;
    }

    @Override
    public void setStatus(Array argList, int firstIdx, PhysicalView view) {
        int temperatureonCPU = 0;
        Color status = Color.black;
        SnmpVarBind var = (SnmpVarBind) argList.elementAt(firstIdx);

        // Both integer and gauge encodings are handled; any value that is not an SnmpInt is read
        // as an SnmpGauge long.
        if(var.getVar() instanceof SnmpInt) {
            temperatureonCPU = ((SnmpInt) var.getVar()).getValue();
            // The range excludes 0 and negatives: 50 is green, while 51 and 0 are orange.
            if (temperatureonCPU > 0 && temperatureonCPU <= 50)
                status = Color.green;
            else
                status = Color.orange;
        } else {
            long temperatureonChassis = ((SnmpGauge) var.getVar()).getValue();
            if (temperatureonChassis > 0 && temperatureonChassis <= 50)
                status = Color.green;
            else
                status = Color.orange;
        }
        view.updateImage(getImage(), getRect(), status);
    }
}
