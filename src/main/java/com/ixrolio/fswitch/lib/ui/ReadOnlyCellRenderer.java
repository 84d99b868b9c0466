/*
 * Colours table cells light gray unless they are selected, where the selection colour set by the
 * superclass is kept, so a column given this renderer looks read-only.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders cells of read-only columns on a gray background, unless selected.
 */
public class ReadOnlyCellRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The superclass returns this renderer itself, already coloured for the selection state,
        // so only the unselected case is changed here.
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected) {
            c.setBackground(Color.lightGray);
        }
        return c;
    }
}
