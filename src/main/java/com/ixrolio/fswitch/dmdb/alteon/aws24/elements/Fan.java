/*
 * Draws a fan on the chassis view, colored by the single hwFanStatus value it requests, and keeps
 * itself out of selection.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.util.ResourceBundle;

public class Fan extends PhysicalElement {

    static ResourceBundle _resources;
    static final String _statusVar[] = {
        "hwFanStatus"
    };

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }

    public String getBitmap() {
        return _resources.getString("Cheetah Fan 1");
    }

    public String[] getStatusVar() {
        return _statusVar;
    }

    public void setStatus(Array varBindList, int offset, PhysicalView view) {
        try {
            // Only the value 1 paints green; any other value paints red. A var bind that is not an
            // SnmpInt throws ClassCastException, which is swallowed, so the image is not updated.
            int status = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset)).getVar()).getValue();
            view.updateImage(getImage(), getRect(), status != 1 ? Color.red : Color.green);
        } catch (ClassCastException e) {
        }
    }

    public boolean isSelectable() {
        return false;
    }
}
