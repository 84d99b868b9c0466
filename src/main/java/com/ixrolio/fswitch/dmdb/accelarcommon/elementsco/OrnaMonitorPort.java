/*
 * Describes a non-selectable port element drawn with a hidden-port bitmap. toString names it from
 * the interface index in getIndex()[0] through the device manager, and any action event opens its
 * edit dialog through the view.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class OrnaMonitorPort extends PhysicalElement implements ActionListener {
	public boolean isSelectable() { return false; }
	public String getBitmap() { return "co_hidden_port.gif"; }

	public String toString() { return new String("ORNA Monitor Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0])); }
	
	static JPopupMenu _Menu;
	public void actionPerformed(ActionEvent e) {
		getView().dialogAction(getEditDialog(), "");
	}
}
