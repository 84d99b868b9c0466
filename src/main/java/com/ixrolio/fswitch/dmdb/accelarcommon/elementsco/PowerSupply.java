/*
 * Power supply element that redraws its image in a colour taken from an SNMP integer status. It
 * extends the elements2k power supply and only changes the status-to-colour mapping and the
 * bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionListener;

public class PowerSupply extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply implements ActionListener {
    
    /**
     * Expects the element at index to be an SnmpVarBind holding an SnmpInt; any other type throws
     * ClassCastException. For example, a status of 4 tints the image red.
     */
    public void setStatus(Array a ,int index, PhysicalView view) {
        SnmpVarBind varbind = (SnmpVarBind)a.elementAt(index);
        int status = ((SnmpInt)varbind.getVar()).getValue();
        Color color = Color.gray;
        
        // Only 3 and 4 change the colour; 1, 2 and any other value keep the gray default.
        switch (status) {
        case 1:
        case 2:
	    color = Color.gray;
            break;
        case 3: // up
            color = Color.green;
	    break;
        case 4: // down
            color = Color.red;
            break;
        default: break;
        }
        view.updateImage(getImage(),getRect(),color);
    }

    public String getBitmap() {
	return ("co_ps.gif");
    }
}
