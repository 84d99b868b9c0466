/*
 * Power supply element whose popup menu opens the editPowerSupply dialog; it has no image of its
 * own, and its subclasses supply one.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class PowerSupply extends PhysicalElement 
                    implements ActionListener {

    public String getBitmap() {       
        return null;
    }

    /**
     * Shared by every power supply: it is built once, on the first getMenu call, and handed to all
     * later callers.
     */
    static JPopupMenu _Menu = null; 
    public JPopupMenu getMenu() {
        if (_Menu == null)
            _Menu = buildStandardMenu(this);
        return _Menu; 
    }

    public void actionPerformed(ActionEvent e) {
        getView().dialogAction(getEditDialog(), "");
    }


    public String getEditDialog() {
        return "editPowerSupply";
    }

    public String toString() {
        return "PowerSupply " + getIndex()[0];
    }

}
