package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.MibNode;

import java.util.Hashtable;

/**
 * A class for storing information about a SnmpTable row as a unit.
 */
public class RowRule implements Cloneable {
  /**
   * READ_ONLY is true, so passing READ_WRITE (false) leaves the row open to column and MIB rules.
   */
  public static final boolean READ_ONLY = true;
  public static final boolean READ_WRITE = !READ_ONLY;
  public static final boolean CAN_DELETE = true;
  public static final boolean CAN_NOT_DELETE = !CAN_DELETE;
  public static final boolean EDITABLE = true;
  public static final boolean NOT_EDITABLE = !EDITABLE;
  private int[] _rowIndex;
  private boolean[] _editable;
  private boolean _canDelete = CAN_DELETE;
  private String[] _vars;
  private String[] _columns;
  private int[] _intColumns;
  private boolean _columnEditable;
  private boolean _rowReadOnly;

  private Hashtable _mibNodesHashtable = null;

  /**
   * Constructs a RowRule indicating whether the row is editable and
   * deleteable, and specifying the variables from which the
   * row is built.
   * @param mibNodesHashtable  The MibNode hash used to look up variables.
   * @param index  A set of integers that identifies the row.
   * @param rowReadOnly  Indicates if the row is not editable as a whole.
   * @param canDelete  Indicates if the row can be deleted.
   * @param vars  A string array of the variables used to identify
   * this row.
   */
  public RowRule(Hashtable mibNodesHashtable, int[] index, boolean rowReadOnly,
    boolean canDelete, String[] vars) {
      // Editability is not computed here. It is worked out from vars on the first query and then
      // cached.
      _mibNodesHashtable = mibNodesHashtable;
      _rowIndex = index;
      _rowReadOnly = rowReadOnly;
      _canDelete = canDelete;
      _vars = vars;
  }

  /**
   * Constructs a RowRule that is deleteable and specifies the 
   * column or columns whose editability is given.
   * @param mibNodesHashtable  The MibNode hash used to look up variables.
   * @param index  A set of integers that identifies the row.
   * @param intColumns  An int array specifying the columns whose
   * editability is given.
   * @param columnEditable  Indictes if the columns identified by 
   * intColumns are editable.
   * @param vars  A string array of the variables used to identify
   * this row.
   */
  public RowRule(Hashtable mibNodesHashtable, int[] index,
    int[] intColumns, boolean columnEditable, String[] vars) {
      // This constructor leaves the row not read-only and deleteable (the field default).
      _mibNodesHashtable = mibNodesHashtable;
      _rowIndex = index;
      _intColumns = intColumns;
      _columnEditable = columnEditable;
      _vars = vars;
  }

  /**
   * Constructs a RowRule that is deleteable and specifies the 
   * column or columns whose editability is given.
   * @param mibNodesHashtable  The MibNode hash used to look up variables.
   * @param index  A set of integers that identifies the row.
   * @param columns  A string array specifying the columns whose
   * editability is given.
   * @param columnEditable  Indictes if the columns identified by 
   * columns are editable.
   * @param vars  A string array of the variables used to identify
   * this row.
   */
  public RowRule(Hashtable mibNodesHashtable, int[] index,
    String[] columns, boolean columnEditable, String[] vars) {
      _mibNodesHashtable = mibNodesHashtable;
      _rowIndex = index;
      _columns = columns;
      _columnEditable = columnEditable;
      _vars = vars;
  }

  /**
   * Constructs a RowRule as in RowRule(Hashtable, int[], boolean, boolean,
   * String[]) using the default MibNode hash.
   * @param index  A set of integers that identifies the row.
   * @param rowReadOnly  Indicates if the row is not editable as a whole.
   * @param canDelete  Indicates if the row can be deleted.
   * @param vars  A string array of the variables used to identify
   * this row.
   */
  public RowRule(int[] index, boolean rowReadOnly,
    boolean canDelete, String[] vars) {
      this(MibNode.getHash(), index, rowReadOnly, canDelete, vars);
  }

  /**
   * Constructs a RowRule as in RowRule(Hashtable, int[], int[], boolean,
   * String[]) using the default MibNode hash.
   * @param index  A set of integers that identifies the row.
   * @param intColumns  An int array specifying the columns whose
   * editability is given.
   * @param columnEditable  Indictes if the columns identified by 
   * intColumns are editable.
   * @param vars  A string array of the variables used to identify
   * this row.
   */
  public RowRule(int[] index, int[] intColumns,
    boolean columnEditable, String[] vars) {
      this(MibNode.getHash(), index, intColumns, columnEditable, vars);
  }

  /**
   * Constructs a RowRule as in RowRule(Hashtable, int[], String[], boolean,
   * String[]) using the default MibNode hash.
   * @param index  A set of integers that identifies the row.
   * @param columns  A string array specifying the columns whose
   * editability is given.
   * @param columnEditable  Indictes if the columns identified by 
   * columns are editable.
   * @param vars  A string array of the variables used to identify
   * this row.
   */
  public RowRule(int[] index, String[] columns,
    boolean columnEditable, String[] vars) {
      this(MibNode.getHash(), index, columns, columnEditable, vars);
  }
  
  /**
   * This is a shallow copy, so the clone shares its index, vars and column arrays with this rule.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /**
   * Sets all the class fields that indicate editiable.  A column or cell
   * is editable if the its editability flag is set to true.
   */
  private void determineEditability() {
    // There is one flag per variable, so vars sets the number of columns this rule covers.
    int n = _vars.length;
    _editable = new boolean[n];

    // A read-only row makes every column not editable and ignores any column lists.
    if (_rowReadOnly == READ_ONLY) {
      for (int k=0; k < n; ++k) {
        _editable[k] = NOT_EDITABLE;
      }
      return;
    }

    // When column names are given, they replace any int column list.
    if (_columns != null) {
      // Convert the _columns array to _intColumns
      _intColumns = new int[_columns.length];
      java.util.Arrays.fill(_intColumns, -1);
      for (int i=0; i < _columns.length; ++i) {
        for (int j=0; j < _vars.length; ++j) {
          if (_vars[j].equals(_columns[i])) {
            _intColumns[i] = j;
            break;
          }
        }
      }
    }

    // Listed columns get _columnEditable. A "-" variable is never editable. Any other variable
    // follows its MibNode access, and one not found in the hash stays not editable.
    for (int i=0; i < n; ++i) {
      boolean isColumn = false;
      if (_intColumns != null) {
        for (int j=0; j < _intColumns.length; ++j) {
          if (_intColumns[j] == i) {
            _editable[i] = _columnEditable;
            isColumn = true;
            break;
          }
        }
      }
      if (!isColumn) {
        if (_vars[i].equals("-")) {
          _editable[i] = NOT_EDITABLE;
        } else {
          MibNode node = MibNode.get(_vars[i], _mibNodesHashtable);
          if ( node != null ) {
            // access levels that allow writing
            switch (node.getAccess()) {
              case 2:
              case 3:
              case 5: 
                _editable[i] = EDITABLE;
                break;
              default:
                _editable[i] = NOT_EDITABLE;
            }
          }
        }
      }
    }
  }

  /**
   * The string consisting of the Strings "T " for elements of _editable
   * that are true and "F " for elements of _editable that are false.
   * This method is called by toString.
   * @return String 
   */
  private String getEditableString() {
    // For example, flags {true, false} give "T F ".
    if (_editable == null) determineEditability();
    StringBuffer retStr = new StringBuffer();
    for (int i=0; i < _editable.length; ++i) {
      if (isEditable(i)) {
        retStr.append("T ");
      } else {
        retStr.append("F ");
      }
    }
    return retStr.toString();
  }

  /**
   * Determines if the row corrseponding to _index can be
   * deleted.
   */
  public boolean isDeleteable() {
    return _canDelete;
  }

  /**
   * Returns true if some field of this row is editable.
   * @return boolean  True if some field in this row is editable.
   */
  public boolean isEditable() {
    if (_editable == null) determineEditability();
    for (int i=0; i < _editable.length; ++i) {
      if (isEditable(i)) return true;
    }

    return false;
  }

  /**
   * Returns true if the column identified by colIndex is editable in this row.
   * @param colIndex  An int corresponding to the index of a particular column.
   * @return boolean  True if this row has the column corresponding to
   * colIndex editable.
   */
  public boolean isEditable(int colIndex) {
    if (_editable == null) determineEditability();
    // A column beyond the variable list is reported as not editable.
    if (colIndex >= _editable.length) return false;
    return _editable[colIndex];
  }

  /**
   * Returns a truth value indicating that the index given as an argument
   * corresponds to this row.
   * @return boolean  True if _index and the argument values are the same.
   */
  public boolean isRow(int[] index) {
    // The index must match in length and in every element: {1,3} matches {1,3} but not {1,3,0}.
    if (_rowIndex.length != index.length) return false;
    for (int i=0; i < _rowIndex.length; ++i) {
      if (_rowIndex[i] != index[i]) return false;
    }
    return true;
  }

  /**
   * Determines if the row values corrseponding to _index can be
   * deleted.
   * @param canDelete  Can delete the row.
   */
  public void setAllowRowDelete(boolean canDelete) {
    _canDelete = canDelete;
  }

  /**
   * Sets the variables used to identify the row.
   */
  public void setVariables(String[] vars) {
    _vars = vars;
    // The cached flags are cleared so they are rebuilt from the new variables on the next query.
    _editable = null;
  }

  /**
   * Converts this to a String value.
   * @return A String representing the current state of this.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer(100);
    buf.append("RowRule: Index = " + toString(_rowIndex) + "\n");
    buf.append("         Editable = { " + getEditableString() + "}\n");
    buf.append("         Can Delete = " + isDeleteable() + "\n");

    return buf.toString();
  }

  /**
   * Returns a string containing the values of the integers int the index 
   * separated by periods.
   * @param index  The integers representing the row key.
   * @return String
   */
  private String toString(int[] index) {
    // For example, {1,3} gives ".1.3", and an empty index gives "".
    StringBuffer buf = new StringBuffer();
    for (int i=0; i < index.length; ++i) {
      buf.append("." + index[i]);
    }
    return buf.toString();
  }
}
