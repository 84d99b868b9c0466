/*
 * Draws each list entry as an opaque label with the value's text, using system highlight colours
 * when selected and KTable's background otherwise.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ComboRenderer extends JLabel implements ListCellRenderer {
	public ComboRenderer() {
		// JLabel is transparent by default, so without this the background colour would not be
		// painted.
		setOpaque(true);
	}
	
	public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus)
	{
		setText(value.toString());
		
		setBackground(isSelected ? SystemColor.textHighlight : KTable._BgColor);
		setForeground(isSelected ? Color.white : Color.black);
		
		// One shared label serves every cell, so each call must reset both the text and the
		// colours.
		return this;
	}
}
