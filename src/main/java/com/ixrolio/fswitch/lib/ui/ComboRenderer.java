package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A table drop down combo box list cell renderer.
 */
class ComboRenderer extends JLabel implements ListCellRenderer {

  /**
   * Create a renderer for the list of a combo box.
   */
  public ComboRenderer() {
    // Without opaque a JLabel paints no background, so the colours set below would not show.
    setOpaque(true);
  }

  /**
   * Render the cell.
   * @see ListCellRenderer#getListCellRendererComponent
   */
  public Component getListCellRendererComponent(JList list, Object value,
      int index, boolean isSelected, boolean cellHasFocus) {
    setText(value.toString());
    setBackground(isSelected ? SystemColor.textHighlight : KTable._BgColor);
    setForeground(isSelected ? SystemColor.textHighlightText : Color.black);
    return this;
  }
}
