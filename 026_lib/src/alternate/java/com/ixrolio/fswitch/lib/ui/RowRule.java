/*
 * Decides, for one table row named by an integer index, which of its variables may be edited and
 * whether the row may be deleted. Constructors record either a whole-row read-only flag or a set
 * of columns (by position or by name) sharing one editability value. The per-variable result is
 * computed on the first editability query and cached until setVariables clears it. Variables no
 * column rule covers take their editability from the MibNode access level.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.MibNode;

public class RowRule
  implements Cloneable
{
  public static final boolean READ_ONLY = true;
  public static final boolean READ_WRITE = false;
  public static final boolean CAN_DELETE = true;
  public static final boolean CAN_NOT_DELETE = false;
  public static final boolean EDITABLE = true;
  public static final boolean NOT_EDITABLE = false;
  /**
   * Index naming the row; isRow compares it element by element and by length.
   */
  private int[] _rowIndex;
  /**
   * Cached editability for each entry of _vars, in the same order; null means it must be
   * recomputed.
   */
  private boolean[] _editable;
  private boolean _canDelete = CAN_DELETE;
  private String[] _columns;
  private String[] _vars;
  private int[] _intColumns;
  private boolean _columnEditable;
  private boolean _rowReadOnly;



  /**
   * Row-level rule: no column rule is set, so unless rowReadOnly is true, each variable's
   * editability comes from its MIB access.
   */
  public RowRule(int[] rowIndex, boolean rowReadOnly, boolean canDelete, String[] vars)
  {
    _rowIndex = rowIndex;
    _rowReadOnly = rowReadOnly;
    _canDelete = canDelete;
    _vars = vars;
  }

  /**
   * Column rule by position: the listed positions in vars get columnEditable, and deletion stays
   * allowed by default.
   */
  public RowRule(int[] rowIndex, int[] intColumns, boolean columnEditable, String[] vars)
  {
    _rowIndex = rowIndex;
    _intColumns = intColumns;
    _columnEditable = columnEditable;
    _vars = vars;
  }

  public RowRule(int[] rowIndex, String[] columns, boolean columnEditable, String[] vars)
  {
    _rowIndex = rowIndex;
    _columns = columns;
    _columnEditable = columnEditable;
    _vars = vars;
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares every array, including the cached
   * _editable, with the original.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }

  private void determineEditability()
  {
    int len = _vars.length;
    _editable = new boolean[len];

    if (_rowReadOnly)
    {
      for (int i = 0; i < len; i++)
        _editable[i] = NOT_EDITABLE;

      return;
    }

    // Column names are resolved to positions in _vars, replacing any positional columns; a name
    // with no match stays -1, which no position equals. For example, vars {a,b,c} and columns
    // {c,x} give {2,-1}.
    if (_columns != null)
    {
      _intColumns = new int[_columns.length];
      java.util.Arrays.fill(_intColumns, -1);
      for (int i = 0; i < _columns.length; i++)
        for (int j = 0; j < _vars.length; j++)
          if(_vars[j].equals(_columns[i]))
          {
            _intColumns[i] = j;
            break;
          }
    }

    for (int i = 0; i < len; i++) 
    {
      boolean found = false;
      if (_intColumns != null)
      {
        for (int j = 0; j < _intColumns.length; j++)
          if (_intColumns[j] == i)
          {
            _editable[i] = _columnEditable;
            found = true;
            break;
          }
      }

      // Variables outside the column rule fall back to MIB access; if no MibNode is found, the
      // entry keeps the array default of false.
      if (!found)
      {
        MibNode mn = MibNode.get(_vars[i]);
	if (mn != null)
	{
          // MIB access levels that permit writing
          switch(mn.getAccess())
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

  private String getEditableString()
  {
    if (_editable == null)
      determineEditability();

    StringBuffer rval = new StringBuffer();
    for (int i = 0; i < _editable.length; i++)
    {
      if (isEditable(i))
        rval.append("T ");
      else
        rval.append("F ");
    }

    return rval.toString();
  }

  public boolean isDeleteable()
  {
    return _canDelete;
  }

  public boolean isEditable()
  {
    if (_editable == null)
      determineEditability();

    for (int i = 0; i < _editable.length; i++)
      if (isEditable(i))
        return true;

    return false;
  }

  public boolean isEditable(int index)
  {
    if (_editable == null)
      determineEditability();

    // Positions at or past the end of the variable list report not editable instead of failing.
    if (index >= _editable.length)
      return NOT_EDITABLE;

    return _editable[index];
  }

  public boolean isRow(int[] index)
  {
    if (_rowIndex.length != index.length)
      return false;

    for (int i = 0; i < _rowIndex.length; i++)
    {
      if (_rowIndex[i] != index[i])
        return false;
    }

    return true;
  }

  public void setAllowRowDelete(boolean allowDelete)
  {
    _canDelete = allowDelete;
  }

  public void setVariables(String[] var)
  {
    _vars = var;
    // Clearing the cache makes the next query rerun determineEditability against the new names.
    _editable = null;
  }

  public String toString()
  {
    StringBuffer rval = new StringBuffer(100);
    rval.append("RowRule: Index = " + toString(_rowIndex) + "\n");
    rval.append("         Editable = { " + getEditableString() + "}\n");
    rval.append("         Can Delete = " + isDeleteable() + "\n");
    return rval.toString();
  }

  private String toString(int[] internal)
  {
    StringBuffer rval = new StringBuffer();
    for (int i = 0; i < internal.length; i++)
    {
      // Builds the dotted form; for example, {1,3} becomes ".1.3".
      rval.append("." + internal[i]);
    }

    return rval.toString();
  }
}
