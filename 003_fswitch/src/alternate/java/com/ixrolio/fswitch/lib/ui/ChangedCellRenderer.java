package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * ChangedCellRenderer handles the rendering of changed table cells. If the
 * cell value has been changed it is shown as bold otherwise
 * the normal table font is used. The cell background is set to
 * white if the cell is editable.
 */
public class ChangedCellRenderer extends DefaultTableCellRenderer {
  /**
   * Normal font.
   */
  static Font _NormalFont = (Font)UIManager.getDefaults().get("Table.font");

  /**
   * Changed font.
   */
  static Font _ChangedFont = new Font(_NormalFont.getName(), Font.BOLD,
                                      _NormalFont.getSize());

  /**
   * Returns the Changed font.
   */
  static public Font getChangeFont() { return _ChangedFont; }

  /**
   * Returns the Normal font.
   */
  static public Font getNormalFont() { return _NormalFont; }

  /**
   * Render the Changed cell - if changed then show in boldface.
   * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent
   */
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    // One renderer instance serves every cell, so each branch below sets every property it touches
    // to stop one cell's styling leaking into the next.
    if (isSelected) {
      setForeground(table.getSelectionForeground());
      setBackground(table.getSelectionBackground());
    }
    else {
      super.setForeground(table.getForeground());
      // Editability is asked with the model column index because the view's columns may be
      // reordered. Editable, unselected cells get a white background.
      if (table.getModel().isCellEditable(row,
          table.convertColumnIndexToModel(column))) {
        setBackground(Color.white);
      }
      else {
        setBackground(table.getBackground());
      }
    }
    // The table's model must be a KTableModel, or this cast throws ClassCastException.
    if (((KTableModel)table.getModel()).isChanged(row,
        table.convertColumnIndexToModel(column))) {
      // Bold variant of the "Table.font" default, read once when the class loads.
      setFont(_ChangedFont);
    }
    else {
      setFont(table.getFont());
    }

    if (hasFocus) {
      setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
    }
    else {
      setBorder(noFocusBorder);
    }

    setValue(value);

    return this;
  }
}
