package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibNode;

import java.io.Serializable;

/**
 * One dragged or copied value of an edit panel: the variable name, its value
 * (an object, or its string for the string flavor), the MIB node and the
 * table index of its row. Table data also carries its row and column, so
 * TransferData can lay cells out in rows.
 */
public class DragDropData implements Serializable
{
	/* Constructor for form data (not table data).
	 */
	public DragDropData(String var, Object data, MibNode mibNode, int[] index)
	{
		this(var, data, mibNode, index, false, -1, -1);
	}

	/* Constructor.
	 */
	public DragDropData(String var, Object data, MibNode mibNode, int[] index,
		boolean tableData, int row, int column)
	{
		_var       = var;
		_data      = data;
		_mibNode   = mibNode;
		_index     = index;
		_tableData = tableData;
		_row       = row;
		_column    = column;
	}

	/**
	 * Returns the value.
	 */
	public Object getData()
	{
		return _data;
	}

	/**
	 * Returns the MIB node of the value (may be null).
	 */
	public MibNode getMibNode()
	{
		return _mibNode;
	}

	/**
	 * Returns the index of the row the value belongs to.
	 */
	public int[] getIndex()
	{
		return _index;
	}

	/**
	 * Returns the row of table data, -1 for form data.
	 */
	public int getRow()
	{
		return _row;
	}

	/**
	 * True if the value comes from a table cell.
	 */
	public boolean isTableData()
	{
		return _tableData;
	}

	String		_var;
	Object		_data;
	MibNode		_mibNode;
	int[]		_index;
	boolean		_tableData;
	int			_row;
	int			_column;
}
