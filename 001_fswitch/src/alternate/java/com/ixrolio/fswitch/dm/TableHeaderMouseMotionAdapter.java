/*
 * Shows a tooltip for the table column header under the mouse pointer. On each move it finds the
 * view column at the pointer's x, maps it to its model index and picks that entry from the tooltip
 * array. The last column name is kept so that moves within the same column do nothing.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.KTable;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Tooltip MouseMotionAdpater for table column headers.  
 */
class TableHeaderMouseMotionAdapter extends MouseMotionAdapter
{
	protected KTable         _table;
    String			  	_previous=new String("");
    /**
     * Indexed by model column index, so it needs one entry per model column.
     */
    protected String [] _Tooltips;

	public TableHeaderMouseMotionAdapter(KTable table, String[] strings)
	{
        _table = table;
        _Tooltips = strings;
	}

	/**
     * @param e     <tt>MouseEvent</tt> class
	 */
	public void mouseMoved(MouseEvent e)
	{
		TableColumn col       = null;
		String      columnName= null;
		int colIndex= _table.getColumnModel().getColumnIndexAtX(e.getX());
		// getColumnIndexAtX gives -1 when x is past every column.
		if (colIndex < 0) // Outside
		{
			return;
		}
		col = _table.getColumnModel().getColumn(colIndex);
		if (col.getModelIndex() > -1)
		{
			columnName = col.getIdentifier().toString();
			// Still over the same column, so the tooltip is already set.
			if (columnName.equals(_previous)) { return; }  
			TableCellRenderer headerRenderer = _table.getTableHeader().getDefaultRenderer();
			// The tooltip goes on the header's shared default renderer, and only if it is a
			// DefaultTableCellRenderer.
			if (headerRenderer instanceof DefaultTableCellRenderer)
				((DefaultTableCellRenderer)headerRenderer).setToolTipText(_Tooltips[col.getModelIndex()]);
			_previous = new String(columnName);
		} 
	}
}
///////////////////////////////////////////
//			End TableHeaderMouseMotionAdapter class //                
////////////////////////////////////////////////////////////////
