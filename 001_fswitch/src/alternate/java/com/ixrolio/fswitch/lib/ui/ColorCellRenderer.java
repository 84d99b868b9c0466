/*
 * Renders SnmpColorState values, drawing each value's text in the colour it reports, with
 * selection or editable backgrounds and a bold font for cells the model marks as changed. Every
 * value must be an SnmpColorState and the model a KTableModel, or the casts throw
 * ClassCastException.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.SnmpColorState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell Renderer for displaying values of SnmpColorState
 */

public class ColorCellRenderer extends DefaultTableCellRenderer
{

   public Component getTableCellRendererComponent(JTable table, Object value,
                                                  boolean isSelected, boolean hasFocus, int row, int column)
   {
      if (isSelected)
      {
         // Unlike the selection colours, the foreground comes from the value in both states, so
         // the state colour stays visible on selected rows.
         setForeground(((SnmpColorState) value).getColor());
         setBackground(table.getSelectionBackground());
      } else
      {
         setForeground(((SnmpColorState) value).getColor());

         if (table.getModel().isCellEditable(row, table.convertColumnIndexToModel(column)))
         {
            this.setBackground(Color.white);
         } else
         {
            this.setBackground(table.getBackground());
         }
      }
      // set the font
      boolean _isChanged = ((KTableModel) (table.getModel())).isChanged(row, table.convertColumnIndexToModel(column));
      if (_isChanged) setFont(_ChangedFont);
      else setFont(table.getFont());

      if (hasFocus)
      {
         setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));

      } else
      {
         setBorder(noFocusBorder);
      }

      // DefaultTableCellRenderer.setValue shows the value's toString as the cell text.
      setValue(value);

      return this;
   }

   //************************************************************************
   //* Class Objects
   //************************************************************************
   public static Font getChangeFont ()
   {
      return _ChangedFont;
   }

   public static Font getNormalFont ()
   {
      return _NormalFont;
   }

   static Font _NormalFont =
           (Font) UIManager.getDefaults().get("Table.font");
   static Font _ChangedFont =
           new Font(_NormalFont.getName(), Font.BOLD, _NormalFont.getSize());

}
