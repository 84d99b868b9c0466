package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class PowerSupply extends PhysicalElement implements ActionListener {

    /** variable for menu */
    static javax.swing.JPopupMenu _Menu = null;

    /** The power supply number is the second index component. */
    public String toString() {
        // The index must have at least two components.
        return "PowerSupply " + this.getIndex()[1];
    }

    public String getBitmap() { return null; }

    /** the name of the dialog that is shown when editing this object. */
    public String getEditDialog() { return "editPowerSupply";}

    /** use of standard menu factory */
    public JPopupMenu getMenu() {
        // The menu is built once, from the first instance asking for it. All PowerSupply objects
        // then share it.
        if ( _Menu == null) { 
            _Menu = buildStandardMenu (this); 
        }
        return _Menu; 
    }  

    public void actionPerformed(ActionEvent e) {
        // Every menu action opens the same edit dialog, whichever item fired.
        this.getView().dialogAction(getEditDialog(),""); 
    }
}
