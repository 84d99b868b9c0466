/*
 * Base element for an MDA: a popup menu shared across instances and an edit action that opens the
 * "editMda" dialog.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class MGMda extends PhysicalElement implements ActionListener
{
    /**
     * One menu for every MDA instance, built on the first getMenu call.
     */
    static JPopupMenu _Menu;

    // METHODS

    public void actionPerformed(ActionEvent ev)
    { getView().dialogAction(getEditDialog(), ""); }
    
    public String getEditDialog() { return "editMda"; }
    
    public JPopupMenu getMenu()
    {
        if (_Menu == null)
        {
            _Menu = buildStandardMenu(this);
        }
        return _Menu;
    }

    /**
     * Labels the MDA from index entries 1 and 2.
     */
    public String toString()
    { return "MDA " + getIndex()[1] + "." + getIndex()[2]; }
}
