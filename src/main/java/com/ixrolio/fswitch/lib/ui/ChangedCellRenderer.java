package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Displays table cell as regular or bold depending on
 * whether the value has changed. The cell is white if it is editable
 * and uses the table background if it is not editable.
 */
public class ChangedCellRenderer extends DefaultTableCellRenderer
{
	/** The normal font used */
	static Font _NormalFont;

	/** Changed font */
	static Font _ChangedFont;

	/**
	 * The fonts are computed once, when the class loads, from the look-and-feel's Table.font. The
	 * bold font keeps the family and size of the normal one.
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
		// One renderer instance paints every cell, so colors, font and border must all be set
		// again on each call. The table model must be a KTableModel for the cast below.
		if ( isSelected )
		{
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		}
		else
		{
		    // Editability and the changed state are asked of the model with the column converted
		    // from view to model index, so they stay correct when columns are reordered.
		    super.setForeground(table.getForeground());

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
			// Unchanged cells use the table's own font rather than _NormalFont.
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

		setValue(value);

		return this;
    }
}
