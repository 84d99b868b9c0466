/*
 * Renders table cells with the table's selection colours, a white background for editable cells,
 * and a bold font for cells the model reports as changed. The table's model must be a KTableModel,
 * because the renderer casts to it. The bold font is derived once from the look and feel's table
 * font.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class ChangedCellRenderer extends DefaultTableCellRenderer{
  public static Font getChangeFont (){return _ChangedFont;}
  public static Font getNormalFont (){return _NormalFont;}

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus, int row, int column) {

    if (isSelected) {
      setForeground(table.getSelectionForeground());
      setBackground(table.getSelectionBackground());
    }else {
      super.setForeground(table.getForeground());
      // The view column is converted to a model column because the model is queried, so reordered
      // columns still map to the right model column.
      if( table.getModel().isCellEditable( row, table.convertColumnIndexToModel(column) ) ) {
        this.setBackground(Color.white);
      }else {
        this.setBackground(table.getBackground());
      }
    }
    // set the font
    boolean _isChanged = ((KTableModel) (table.getModel())).isChanged(row, table.convertColumnIndexToModel(column));
    if (_isChanged) setFont (_ChangedFont);
    else setFont (table.getFont());

    if (hasFocus) {
      setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));

    } else {
      setBorder(noFocusBorder);
    }

    setValue(value);

    return this;
  }

  //************************************************************************
  //* Class Objects
  //************************************************************************

  static Font _NormalFont =
          (Font) UIManager.getDefaults().get("Table.font");

  /**
   * Built at class load from _NormalFont, so it keeps the same family and size and only adds bold.
   */
  static Font _ChangedFont =
          new Font(_NormalFont.getName(), Font.BOLD, _NormalFont.getSize());
}
