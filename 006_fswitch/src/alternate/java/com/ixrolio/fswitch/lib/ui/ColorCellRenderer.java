/*
 * Renders table cells whose values are SnmpColorState objects. The text color comes from the
 * value, and the background depends on whether the cell is selected or editable. Cells that the
 * model reports as changed are drawn in bold, and the focus border comes from the look and feel.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.SnmpColorState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class ColorCellRenderer extends DefaultTableCellRenderer {

    static Font _NormalFont = (Font) UIManager.getDefaults().get(
	    "Table.font");

    /**
     * The look-and-feel table font in bold at the same size; both fonts are read once, when the
     * class loads.
     */
    static Font _ChangedFont = new Font(_NormalFont.getName(),
	    Font.BOLD, _NormalFont.getSize());

    public static Font getChangeFont() {
	return _ChangedFont;
    }

    public static Font getNormalFont() {
	return _NormalFont;
    }

    public Component getTableCellRendererComponent(JTable table,
	    Object value, boolean isSelected, boolean hasFocus, int row,
	    int column) {

	if (isSelected) {
	    setForeground(((SnmpColorState) value).getColor());
	    setBackground(table.getSelectionBackground());
	} else {
	    setForeground(((SnmpColorState) value).getColor());
	    // Editability is checked on the model column index, so reordering view columns does not
	    // change which cell counts as editable.
	    if (table.getModel().isCellEditable(row,
		    table.convertColumnIndexToModel(column))) {
		setBackground(Color.white);
	    } else {
		setBackground(table.getBackground());
	    }
	}

	// The table model must be a KTableModel and every value an SnmpColorState, or these casts
	// throw ClassCastException.
	if (((KTableModel) table.getModel()).isChanged(row, table
		.convertColumnIndexToModel(column))) {
	    setFont(_ChangedFont);
	} else {
	    setFont(table.getFont());
	}

	if (hasFocus) {
	    setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
	} else {
	    setBorder(noFocusBorder);
	}

	setValue(value);

	return this;
    }

}
