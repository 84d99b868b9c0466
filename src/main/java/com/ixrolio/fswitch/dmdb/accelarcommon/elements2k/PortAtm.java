package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import javax.swing.JPopupMenu;

/**
 * An Atm port.
 *
 */
public class PortAtm extends AccelarPort
{
	
	/**
	 * 
	 * Returns the icon that represent the object in the interface
	 */
	public String getBitmap() {
		return "a2k_mtrj.gif";
	}
	
	/**
	 * Returns the menu tree for AtmPort
	 */
	public JPopupMenu getMenu() {

		// Both flags are cleared before the inherited menu is built, so that build sees them off.
		_addRmonMenu = false;
		_addFstartMenu = false;
		_Menu = super.getMenu();

	    return _Menu;
	}

}
