package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.SnmpColorState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Displays the table cell text in the
 * color defined by SnmpColorState
 */
public class ColorCellRenderer extends DefaultTableCellRenderer
{
	/** The normal font used */
	static Font _NormalFont;

	/** Changed font */
	static Font _ChangedFont;

	/**
	 * Fonts are fixed at class load from the look-and-feel's Table.font. The bold font keeps the
	 * family and size.
	 */
	static
	{
		_NormalFont =
			(Font)UIManager.getDefaults().get( "Table.font" );

		_ChangedFont =
			new Font( _NormalFont.getName(),
					  Font.BOLD,
					  _NormalFont.getSize() );
	}

	/**
	 * @return the font used to indicate a changed value
	 */
	public static Font getChangeFont()
	{
		return _ChangedFont;
	}

	/**
	 * @return the normal font
	 */
	public static Font getNormalFont()
	{
		return _NormalFont;
	}

	/**
	 * Returns the default table cell renderer.
	 * <p>
	 * @param table  the <code>JTable</code>
	 * @param value  the value to assign to the cell at
	 *			<code>[row, column]</code>
	 * @param isSelected true if cell is selected
	 * @param hasFocus true if cell has focus
	 * @param row  the row of the cell to render
	 * @param column the column of the cell to render
	 * @return the default table cell renderer
	 */
    public Component getTableCellRendererComponent
	(JTable table, Object value, boolean isSelected,
     boolean hasFocus, int row, int column)
    {
		// Every cell value must be an SnmpColorState. Its color sets the text even when selected;
		// only the background follows the selection.
		if ( isSelected )
		{
			setForeground(((SnmpColorState)value).getColor());
			setBackground(table.getSelectionBackground());
		}
		else
		{
			setForeground(((SnmpColorState)value).getColor());

			// Draw white if this cell is editable
			if ( table.getModel().isCellEditable( row, table.convertColumnIndexToModel( column ) ) )
			{
				setBackground( Color.white);
			}
			else
			{
				setBackground( table.getBackground() );
			}
		}

		// If the cell value has changed, use the bold font
		if ( ((KTableModel)table.getModel()).isChanged( row, table.convertColumnIndexToModel( column ) ) )
		{
			setFont( _ChangedFont );
		}
		else
		{
			setFont(table.getFont());
		}

		if (hasFocus)
		{
		    setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
		}
		else
		{
		    setBorder(noFocusBorder);
		}

		// The value's toString supplies the text; the same instance is reused for every cell.
		setValue(value);

		return this;
    }
}
