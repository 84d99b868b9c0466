/*
 * Overrides the Tigon fiber port's menu handling for this switch family and supplies its own
 * bitmap.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class PortFiber extends com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortFiber {

    static ResourceBundle _resources;

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }

    public PortFiber() {
    }

    public String getBitmap() {
        return _resources.getString("AWS24 PortFiber 1");
    }

    public void actionPerformed(ActionEvent event) {
        // When DmId.compareVersion of 20.1.0 against the device name is non-negative, Enable and
        // Disable write 1 or 2 to portOperState and refresh the device manager, and Configure and
        // Monitor pass to the superclass. Otherwise every command passes to the superclass.
        if (DmId.compareVersion(SnmpOID.stringToOid("20.1.0"), getDeviceName()) >= 0) {
            switch (((JMenuItem)event.getSource()).getActionCommand().charAt(0)) {

            // Although listed first, the default case is reached only by commands other than E, D,
            // C and M, and those commands do nothing.
            default:
                break;

            case 69: // 'E'
                applyAll("portOperState" , new SnmpInt(1));
                getDeviceManager().refreshAction();
                break;

            case 68: // 'D'
                applyAll("portOperState" , new SnmpInt(2));
                getDeviceManager().refreshAction();
                break;

            case 67: // 'C'
            case 77: // 'M'
                super.actionPerformed(event);
                break;
            }
        }
        else  {
            super.actionPerformed(event);
        }
    }
}
