package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

//----------------------------------------------------------------------------

public class HeaderListener
		extends		MouseAdapter 
{	// inner class
	
	/**
	 * One shared renderer is moved to whichever column is sorted. Its icon is the only record of
	 * the sort direction.
	 */
	class SortedHeader
			implements		TableCellRenderer
	{	// attributes
	
		// cell renderer to insert into selected header
		JLabel _sortedColHeader;
		
		// construction
		
		public SortedHeader()
		{
			_sortedColHeader = new JLabel(_DownImage);
			_sortedColHeader.setHorizontalTextPosition(SwingConstants.LEFT);
			_sortedColHeader.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		}
		
		// TableCellRenderer method
		
		/**
		 * Renderer for ascending/descending header.
		 */
		public Component getTableCellRendererComponent(
				JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column)
		{
			// The single label is reused for every paint, so its text is reset on each call.
			_sortedColHeader.setText(value.toString());
			return _sortedColHeader;
		}
		
		// callbacks
		
		/**
		 * @return true if ascending
		 */
		public boolean isAscending()
		{
			// Identity comparison: the down image means ascending.
			return _sortedColHeader.getIcon() == _DownImage;
		}
		
		/**
		 * Set the direction and image accordingly.
		 */
		public void setAscending(boolean toAscending)
		{
			_sortedColHeader.setIcon(toAscending
					? _DownImage
					: _UpImage);
		}
	}

	// constants

	static final byte[] _UpBytes = 
	{ 0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x0a, 0x00, 
		0x05, 0x00, (byte)0x80, 0x00, 0x00, 0x00, 
		0x00, 0x00, (byte)0xff, (byte)0xff, 
		(byte)0xff, 0x21, (byte)0xf9, 0x04, 0x01, 0x00, 0x00, 
		0x01, 0x00, 0x2c, 0x00, 0x00, 0x00, 0x00, 0x0a, 
		0x00, 0x05, 0x00, 0x40, 0x02, 0x0c, (byte)0x8c, 
		0x03, 0x70, (byte)0x98, (byte)0xed, (byte)0xe6, (byte)0xd2, 
		0x62, (byte)0xf2, (byte)0xc4, 0x16, 
		0x0a, 0x00, 0x3b, 0x00 };
		
	static final byte[] _DownBytes = 
	{ 0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x0a, 0x00, 
		0x05, 0x00, (byte)0x80, 0x00, 0x00, 0x00, 
		0x00, 0x00, (byte)0xff, (byte)0xff, 
		(byte)0xff, 0x21, (byte)0xf9, 0x04, 0x01, 0x00, 0x00, 
		0x01, 0x00, 0x2c, 0x00, 0x00, 0x00, 0x00, 0x0a, 
		0x00, 0x05, 0x00, 0x40, 0x02, 0x0b, (byte)0x84, 
		(byte)0x8f, (byte)0xa1, 0x61, (byte)0xbb, (byte)0xd8, 
		0x14, 0x3c, 0x2e, (byte)0xa9, 0x02, 0x00, 0x3b };
		
	// class statics
	
	static ImageIcon _DownImage;
	static ImageIcon _UpImage;

	// class access

	public static final ImageIcon getDownImage()
	{
		return _DownImage;
	}

	public static final ImageIcon getUpImage()
	{
		return _UpImage;
	}
	
	/**
	 * Static initialisers run in textual order, so the byte arrays above must be declared before
	 * this block.
	 */
	static
	{	// class initialization
		_UpImage = new ImageIcon(_UpBytes);
		_DownImage = new ImageIcon(_DownBytes);
	}

	// attributes

	// assistance in restoring previous header rendered
	String _previousHeaderRendererCol;
	/**
	 * Remembered by model column name so that reset can put this renderer back.
	 */
	TableCellRenderer _previousHeaderRenderer;
	
	// cell renderer to insert into selected header
	SortedHeader _sortedHeader;
		
	// msec of last click
	long _lastClickWhen;
	
	// listener implementation
	
	/**
	 * Listen for clicks on the table header.  A double click on a column
	 * border sizes the column to its widest content.  Clicking on the
	 * SortedHeader flips the sort order.  Clicking another header that has
	 * a renderer makes it the sorted header, ascending, and restores the
	 * previous one.  Clicking a header without a renderer toggles the
	 * model's sort order for that column.
	 */
	public void mouseClicked(MouseEvent e)
	{
		// make sure its a table and it has data
		KTable table = (KTable)((JTableHeader)e.getSource()).getTable();
		// The model must implement both SortTableModelIf and KTableModel.
		SortTableModelIf model = (SortTableModelIf)table.getModel();
		KTableModel ktm = (KTableModel)table.getModel();
		// With no rows every click is ignored, including a double-click resize.
		if (model.getRowCount() == 0)
		{
			return;
		}
		
		// get column and determine spec from columnModel
		TableColumnModel columnModel = table.getColumnModel();
		int col = columnModel.getColumnIndexAtX(e.getX());
		int modelCol = table.convertColumnIndexToModel(col);
		// A click beyond the last column gives -1 here.
		if (modelCol == -1)
		{
			return;
		}
		
		// force stop editing before going any further
		if (table.isEditing())
		{
			// Ends any edit so the edited value is not left in a row that moves during the sort.
			table.getCellEditor().stopCellEditing();
		}

		// The resize cursor is shown while the pointer is on a column border. Predefined cursors
		// are shared instances, so == works.
		if (((JComponent)e.getSource()).getCursor() == Cursor.
				getPredefinedCursor(Cursor.E_RESIZE_CURSOR))
		{	// double-click adjust column
			// Example: clicks 300 ms apart resize; a click 600 ms after the last recorded one only
			// records its time. The time is not updated after a resize, so a third quick click
			// resizes again.
			if (e.getWhen() - _lastClickWhen < 500)	// msec between clicks
			{
				table.colWidthToWidest(col);
				table.revalidate();
			}
			else
			{
				_lastClickWhen = e.getWhen();
			}
		}
		else
		{
			TableCellRenderer renderer = columnModel.getColumn(col)
					.getHeaderRenderer();
			table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			if (renderer != null)
			{
				if (renderer == _sortedHeader)
				{	// just switch direction
					_sortedHeader.setAscending(!_sortedHeader.isAscending());
				}
				else
				{	// move the sorted header to this column
					// The previous column is restored before its saved state is overwritten below.
					reset(table);
					if (_sortedHeader == null)	// one-time only
					{
						_sortedHeader = new SortedHeader();
					}
					columnModel.getColumn(col).setHeaderRenderer(_sortedHeader);
					_sortedHeader.setAscending(true);
					// save the old value for tear down
					_previousHeaderRenderer = renderer;
					// reset finds the column through table.getColumn by this name, which throws
					// IllegalArgumentException when no column has that identifier.
					_previousHeaderRendererCol = table.getModel()
							.getColumnName(modelCol);
				}
				
				// model sort
				model.sort(modelCol, _sortedHeader.isAscending());
			}
			else
			{	// simple swap sort
				// Columns without a header renderer just flip the direction the model reports.
				model.sort(modelCol, !ktm.isAscending(modelCol));
			}
			
			// The header is repainted because its renderer or icon changed.
			table.getTableHeader().resizeAndRepaint();
			table.repaint(table.getVisibleRect());
			table.setCursor(Cursor.getDefaultCursor());
		}
	}
	
	/**
	 * Return the previously sorted column header to normal state.
	 */
	public void reset(KTable table)
	{
		if (_previousHeaderRenderer != null)
		{	// restore the previous column header renderer
			try
			{
				TableColumn column = table.getColumn(
						_previousHeaderRendererCol);
				if (column != null)
				{
					column.setHeaderRenderer(_previousHeaderRenderer);
					table.getTableHeader().resizeAndRepaint();
				}
			}
			catch (IllegalArgumentException e)
			{	// happens if the table model column name is unknown
			}
			// Cleared even if restoring failed, so a stale name is tried only once.
			_previousHeaderRenderer = null;
		}
	}

}

//----------------------------------------------------------------------------
