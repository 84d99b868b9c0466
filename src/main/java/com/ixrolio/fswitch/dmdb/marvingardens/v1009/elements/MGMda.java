/*
 * Base MDA element that opens the "editMda" dialog when its action fires. It serves one popup menu
 * for the whole class and renders itself from two parts of its index.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class MGMda extends PhysicalElement implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        getView().dialogAction(getEditDialog(), "");
    }

    public String getEditDialog() {
        return "editMda";
    }

    /**
     * Static field, so the first instance to call getMenu builds the menu and every MGMda and
     * subclass instance then shares it.
     */
    static JPopupMenu _Menu;
    public JPopupMenu getMenu() {
        if(_Menu == null)
            _Menu = buildStandardMenu(this);
        return _Menu;
    }

    /**
     * Needs getIndex to return at least three elements. For example, an index of {0, 2, 5} renders
     * as "MDA 2.5".
     */
    public String toString() {
        return new StringBuffer()
            .append("MDA ")
            .append(getIndex()[1])
            .append(".")
            .append(getIndex()[2])
            .toString();
    }

}
