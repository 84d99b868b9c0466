/*
 * Describes an AccelarPort with its own bitmap. getMenu clears _addRmonMenu and _addFstartMenu
 * before super.getMenu() builds the menu, then stores the result in _Menu.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort;

import javax.swing.JPopupMenu;

public class PortAtm extends AccelarPort {
	public String getBitmap() { 
		return "co_mtrj.gif";
	}

	public JPopupMenu getMenu() {
		_addRmonMenu = false;
		_addFstartMenu = false;
		_Menu = super.getMenu();
		return _Menu;
	}
}
