/*
 * Base element for MDA cards: one popup menu, built lazily into a static field that the subclasses
 * shown here share, since none of them declares its own; every menu action opens the editMda
 * dialog; selectability follows the parent.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class Mda extends PhysicalElement
    implements ActionListener
{

    public Mda()
    {
    }

    public JPopupMenu getMenu()
    {
        if(_Menu == null)
            _Menu = buildStandardMenu(this);
        return _Menu;
    }

    public void actionPerformed(ActionEvent ev)
    {
        // Ignores which item fired; every item leads to the same dialog.
        getView().dialogAction(getEditDialog(), "");
    }

    public String getEditDialog()
    {
        return "editMda";
    }

    public String toString()
    {
        // Index {2,1} gives "MDA 2.1".
        return (new StringBuffer()).append("MDA ").append(getIndex()[0]).append(".").append(getIndex()[1]).toString();
    }

    public boolean isSelectable()
    {
        return getParent().isSelectable();
    }

    static JPopupMenu _Menu;
}
