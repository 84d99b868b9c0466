/*
 * Shows a tooltip for the header column under the mouse, taken from the tooltip array at that
 * column's model index, so the array follows model order even after columns are moved on screen.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.KTable;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This class displays tooltips for table header columns
 */
class TableHeaderMouseMotionAdapter extends MouseMotionAdapter
{
	protected KTable    _table;
	String _previous=new String("");
	protected String    _Tooltips[];

	public TableHeaderMouseMotionAdapter(KTable table, String Tooltips[])
	{
		_table = table;
		_Tooltips = Tooltips;
	}
	
	/*
	 * When mouse is moved, find the column number, then set the tooltip text
	 */
	public void mouseMoved(MouseEvent e)
	{
	    TableCellRenderer renderer=null;
	    TableColumn tableColumn=null;
	    
	    String colTitle="";	
	    
	    int	colNum=_table.getColumnModel().getColumnIndexAtX(e.getX());
	    
	    if (colNum<0)
		return;
	    
	    tableColumn=_table.getColumnModel().getColumn(colNum);
	    
	    if (tableColumn.getModelIndex()>-1)
		{
		    colTitle=tableColumn.getIdentifier().toString();

		    // _previous holds the last column title handled, so the tooltip only changes when the
		    // pointer reaches a different column.
		    if (colTitle.equals(_previous)) // Already set
			return;
		    			    
		    // Columns without their own header renderer share this default one, so its single
		    // tooltip is swapped as the pointer moves.
		    renderer =_table.getTableHeader().getDefaultRenderer();
		    if (renderer instanceof DefaultTableCellRenderer)
			{
			    ((DefaultTableCellRenderer)renderer).setToolTipText(_Tooltips[tableColumn.getModelIndex()]); 
			}
		    
		    _previous=new String(colTitle);
		    
		}
	}
}
