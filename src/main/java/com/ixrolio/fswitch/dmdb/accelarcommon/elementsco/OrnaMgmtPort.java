/*
 * Describes a non-selectable port element. Its label joins a fixed prefix with the device
 * manager's name for its interface index, getIndex()[0], and its action handler opens its edit
 * dialog in the view.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class OrnaMgmtPort extends PhysicalElement implements ActionListener {
	public boolean isSelectable() { return false; }
	public String getBitmap() { return "co_rj45.gif"; }

	public String toString() { return new String("ORNA Mgmt Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0])); }
	
	static JPopupMenu _Menu;
	public void actionPerformed(ActionEvent e) {
		getView().dialogAction(getEditDialog(), "");
	}
}
