/*
 * POS port that builds the base port popup without the RMON entry and adds a "Graph POS" item.
 * Selecting that item opens the graphSonetPort dialog, and isGraphDialog accepts that dialog name
 * as one of its own.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PortPOS extends AccelarPort {
    public String getBitmap() {
	return ("co_mtrj.gif");
    }

    public JPopupMenu getMenu() {
	// Set before super.getMenu so that the flag is already in place while the base menu is built.
	_addRmonMenu = false;
	_Menu = super.getMenu();
	JMenuItem mi;
	mi = new JMenuItem("Graph POS");
	mi.setActionCommand("0");
	mi.addActionListener(this);
	// Placed at index 3, so it becomes the fourth entry when the base menu has at least three
	// items.
	_Menu.insert(mi,3);
	return _Menu;
    }

    public void actionPerformed(ActionEvent e) {
	JMenuItem mi = (JMenuItem) e.getSource();
	// Dispatches on the first character of the action command; commands other than "0" fall
	// through to the base handler.
	switch (mi.getActionCommand().charAt(0)) {
	case '0' :
	    getView().dialogAction("graphSonetPort", "");
	    break;
	default:
	    super.actionPerformed(e);
	}
    }

    /**
     * Returns true either for the base graph dialog name or for graphSonetPort, which is the
     * dialog the added menu item opens.
     */
    public boolean isGraphDialog(String dialogName) {
	if (getGraphDialog()!=null && getGraphDialog().equals(dialogName)) {
	    return true;
	}
	if (dialogName.equals("graphSonetPort")) {
	    return true;
	}
	return false;
    }
}
