/*
 * 10GE port that builds the base port popup with the RMON entry kept and adds a "Graph 10GE SONET"
 * item. Choosing that item opens the graph10GESONET dialog, and isGraphDialog accepts that name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PortTeng extends PortRj45 {
    public String getBitmap() {
	return ("co_fiber.gif");
    }

    public JPopupMenu getMenu() {
	// Set before super.getMenu so that the flag is in effect while the base menu is built.
	_addRmonMenu = true;
	_Menu = (super.getMenu());
	JMenuItem mi;
	mi = new JMenuItem("Graph 10GE SONET");
	mi.setActionCommand("0");
	mi.addActionListener(this);
	// Placed at index 3, so it is the fourth entry when the base menu has at least three items.
	_Menu.insert(mi,3);
	return _Menu;
    }

    public void actionPerformed(ActionEvent e) {
	JMenuItem mi = (JMenuItem) e.getSource();
	// Only command "0" is handled here; every other command goes to the base handler.
	switch (mi.getActionCommand().charAt(0)) {
	case '0' :
	    getView().getSelected();
	    getView().dialogAction("graph10GESONET", "");
	    break;
	default:
	    super.actionPerformed(e);
	}
    }

    /**
     * Returns true for the base graph dialog name or for graph10GESONET, the dialog opened by the
     * added item.
     */
    public boolean isGraphDialog(String dialogName) {
	if (getGraphDialog()!=null && getGraphDialog().equals(dialogName)) {
	    return true;
	}
	if (dialogName.equals("graph10GESONET")) {
	    return true;
	}
	return false;
    }
}
