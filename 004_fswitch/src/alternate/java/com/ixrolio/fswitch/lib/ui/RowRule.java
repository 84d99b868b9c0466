/*
 * Holds the editing rules for one table row, matched by its index array: whether the row may be
 * deleted and which of its columns are editable. The columns are named by the vars array.
 * Editability is worked out lazily by determineEditability on the first isEditable or toString
 * call and cached in _editable until setVariables resets it. Columns may be listed as indexes or
 * as variable names; any column not listed falls back to the access level of its MIB node in the
 * hashtable, which defaults to MibNode.getHash().
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.MibNode;

import java.util.Hashtable;

public class RowRule
	implements Cloneable
{
	public static final boolean READ_ONLY  = true;
	public static final boolean READ_WRITE = false;

	public static final boolean CAN_DELETE     = true;
	public static final boolean CAN_NOT_DELETE = false;

	public static final boolean EDITABLE     = true;
	public static final boolean NOT_EDITABLE = false;

	private int _rowIndex[];
	private boolean _editable[];
	private boolean _canDelete = CAN_DELETE;

	private String _vars[];
	private String _columns[];
	private int _intColumns[];
	private boolean _columnEditable;
	private boolean _rowReadOnly;

	private Hashtable _mibNodesHashtable = null;

	public RowRule(int rowIndex[], boolean rowReadOnly, boolean canDelete, String vars[])
	{
		this(MibNode.getHash(), rowIndex, rowReadOnly, canDelete, vars);
	}

	public RowRule(Hashtable mibNodesHashtable, int rowIndex[],
				   boolean rowReadOnly, boolean canDelete, String vars[])
	{
		_mibNodesHashtable = mibNodesHashtable;
		_rowIndex = rowIndex;
		_rowReadOnly = rowReadOnly;
		_canDelete = canDelete;
		_vars = vars;
	}

	public RowRule(int rowIndex[], int columns[], boolean columnEditable, String vars[])
	{
		this(MibNode.getHash(), rowIndex, columns, columnEditable, vars);
	}

	public RowRule(Hashtable mibNodesHashtable, int rowIndex[],
				   int columns[], boolean columnEditable, String vars[])
	{
		_mibNodesHashtable = mibNodesHashtable;
		_rowIndex = rowIndex;
		_intColumns = columns;
		_columnEditable = columnEditable;
		_vars = vars;
	}

	public RowRule(int rowIndex[], String columns[], boolean columnEditable, String vars[])
	{
		this(MibNode.getHash(), rowIndex, columns, columnEditable, vars);
	}

	public RowRule(Hashtable mibNodesHashtable, int rowIndex[],
				   String columns[], boolean columnEditable, String vars[])
	{
		_mibNodesHashtable = mibNodesHashtable;
		_rowIndex = rowIndex;
		_columns = columns;
		_columnEditable = columnEditable;
		_vars = vars;
	}

	public void setAllowRowDelete(boolean canDelete)
	{
		_canDelete = canDelete;
	}

	public boolean isDeleteable()
	{
		return _canDelete;
	}

	/**
	 * Matches only an index of the same length with equal elements in order, so {1,2} does not
	 * match {1,2,3}.
	 */
	public boolean isRow(int index[])
	{
		if ( _rowIndex.length != index.length )
			return false;
		for ( int i = 0 ; i < _rowIndex.length ; i++ )
		{
			if ( _rowIndex[i] != index[i] )
				return false;
		}
		return true;
	}

	public boolean isEditable(int column)
	{
		if ( _editable == null )
			determineEditability();

		// A column past the end of vars is reported as not editable rather than raising an error.
		if ( column >= _editable.length )
			return false;

		return _editable[column];
	}

	public boolean isEditable()
	{
		if ( _editable == null )
			determineEditability();

		for ( int i = 0 ; i < _editable.length ; i++ )
			if ( isEditable(i) )
				return true;

		return false;
	}

	/**
	 * Fills one flag per variable. A read-only row makes every flag false and ignores any column
	 * list.
	 */
	private void determineEditability()
	{
		int cols = _vars.length;
		_editable = new boolean[cols];

		if ( _rowReadOnly )
		{
			for ( int i = 0 ; i < cols ; i++ )
			{
				_editable[i] = false;
			}
			return ;
		}
		if ( _columns != null )
		{
			// Column names are turned into positions in vars. A name that is not found stays -1,
			// which never equals a column index, so it has no effect.
			_intColumns = new int[_columns.length];
			for ( int i = 0 ; i < _columns.length ; i++ )
			{
				_intColumns[i] = -1;
				for ( int var = 0 ; var < _vars.length ; var++ )
				{
					if ( _vars[var].equals(_columns[i]) )
					{
						_intColumns[i] = var;
						break;
					}
				}
			}
		}
		for ( int i = 0 ; i < cols ; i++ )
		{
			boolean found = false;
			// Listed columns take _columnEditable whatever their MIB access. For vars
			// {"a","b","c"} with columns {"c"} and false, column 2 is false while columns 0 and 1
			// are decided by the MIB.
			if ( _intColumns != null )
			{
				for ( int col = 0 ; col < _intColumns.length ; col++ )
				{
					if ( _intColumns[col] == i )
					{
						_editable[i] = _columnEditable;
						found = true;
						break;
					}
				}
			}
			if ( !found )
			{
				// A "-" variable marks a column with no MIB variable, which is never editable.
				if (_vars[i].equals("-"))
				{
					_editable[i] = false;
				}
				else
				{
					MibNode node = MibNode.get(_vars[i], _mibNodesHashtable);
					// A variable with no MIB node keeps the default false.
					if ( node != null )
					{
						// access levels that allow the variable to be written
						switch ( node.getAccess() )
						{
							case 2:
							case 3:
							case 5:
								_editable[i] = true;
								break;
							default:
								_editable[i] = false;
								break;
						}
					}
				}
			}
		}
	}
	public void setVariables(String vars[])
	{
		_vars = vars;
		_editable = null;  // force it to redo
	}

	/**
	 * Object.clone copies fields shallowly, so a clone shares its arrays and hashtable with the
	 * original.
	 */
	public Object clone()
		throws CloneNotSupportedException
	{
		Object obj = super.clone();
		return obj;
	}

	/**
	 * For index {1,3} with two columns, the output reads "Index = .1.3" and "Editable = { T F }".
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer(100);

		buf.append("RowRule: Index = " + toString(_rowIndex) + "\n");
		buf.append("         Editable = { " + getEditableString() + "}\n");
		buf.append("         Can Delete = " + isDeleteable() + "\n");

		return buf.toString();
	}

	private String toString(int arr[])
	{
		StringBuffer buf = new StringBuffer();

		for ( int i = 0 ; i < arr.length ; i++ )
			buf.append("." + arr[i]);

		return buf.toString();
	}

	private String getEditableString()
	{
		if ( _editable == null )
			determineEditability();

		StringBuffer buf = new StringBuffer();

		for ( int i = 0 ; i < _editable.length ; i++ )
		{
			if ( isEditable(i) )
				buf.append("T ");
			else
				buf.append("F ");
		}

		return buf.toString();
	}
}
