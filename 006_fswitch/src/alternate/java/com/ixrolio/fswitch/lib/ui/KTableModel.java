package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.awt.Component;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.CollationKey;
import java.text.Collator;

import javax.swing.table.AbstractTableModel;

/**
 * The KTableModel class functions like a DefaultTableModel, except that it
 * implements additional methods that assist with sorting and editing of data.
 * 
 * Each row of the data is an Object[] holding one element per column,
 * followed by an array of the values replaced by edits (null while the row
 * is unchanged) and the int[] index of the row.
 * 
 * The sort method is used to rearrange the order in which rows of the data
 * table are found for viewing.  For an ascending sort the sort method is 
 * called as sort(1, true).  sort() passes the model to Sort.quickSort(),
 * which compares two rows using KTableModel.lt() on the values of the
 * sort column and exchanges them using KTableModel.swap().
 */
public class KTableModel extends AbstractTableModel implements
    SortIf, SortTableModelIf {
  /**
   * Each row holds one value per header, then at index _headers.length the array of pre-edit
   * values (null while unchanged), then at getColumnCount() + 1 the int[] row index that
   * RowRule.isRow() matches.
   */
  String[] _headers;
  Array _rowRules;  // RowRules to determine editability on a row-by-row basis
  Array _data;      // An Array of rows.  First element corresponds to the model's first row
  boolean[] _editable;
  int _sortColumn = 0;
  boolean _ascending = true;
  boolean[] _ascendingAry;
  Component _errorComponent;
  static Class stringClass; // used in getColumnClass
  // Stands in the backup for an original value that was null.
  private static final Object NULL_ORIGINAL = new Object();
  static Class snmpVarFormatClass; // used in  setValueAt() 

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }      
  }

  /**
   * KTableModel classes must implement SortIf.
   */
  public boolean compare(Object a, Object b) {
    // Null sorts before any value when ascending and after it when descending; two nulls give
    // false, so neither moves ahead of the other.
    if (a == null || b == null) {
      if (a == null && b != null) {
        return _ascending;
      } else if (a != null && b == null) {
        return !_ascending;
      }
      return false;
    }

    // A ClassCastException from compareTo, thrown when the two values are of unrelated types,
    // falls through to the checks below.
    if (a instanceof Comparable) {
      try {
        return _ascending ? ((Comparable)a).compareTo(b) < 0 :
            ((Comparable)a).compareTo(b) > 0;
      } catch (java.lang.ClassCastException cce) {
      }
    }

    // When ascending, true sorts before false.
    if (a instanceof Boolean) {
      boolean value = ((Boolean)a).booleanValue();
      boolean bValue = ((Boolean)b).booleanValue();
      if (value && !bValue) {
        return _ascending;
      } else if (!value && bValue) {
        return !_ascending;
      }
      return false;
    }

    // Numbers are compared as longs, so fractions are dropped: 1.2 and 1.9 both become 1 and
    // compare equal.
    if (a instanceof Number) {
      long aLong = ((Number)a).longValue();
      long bLong = ((Number)b).longValue();
      return _ascending ? aLong < bLong : aLong > bLong;
    }
    
    String aString = a.toString();
    String bString = b.toString();
    
    // Strings are ordered by the default locale's Collator rather than by char codes.
    Collator c = Collator.getInstance();

    if (aString == null || bString == null) {
      return false;
    }
    
    CollationKey aKey = c.getCollationKey(aString); 
    CollationKey bKey = c.getCollationKey(bString); 
    return _ascending ? aKey.compareTo(bKey) < 0 :
        aKey.compareTo(bKey) > 0;
  }
  
  /**
   * Elements accessed with this method correspond to table rows.
   */
  public final Object elementAt(int value) {
    return _data.elementAt(value);
  }

  /**
   * Returns one Cell per edited cell, or null rather than an empty Array when nothing changed. A
   * cell whose value before the edit was null has a null backup and is not reported.
   */
  public Array getChanged() {
    if (_data == null) return null;
    Array keys = null;
    for (int i=0; i < _data.size(); ++i) {
      Object[] oldValues = null;
      try {
        oldValues = (Object[])((Object[])_data.elementAt(i))[_headers.length];
        if (oldValues == null) continue;
        if (keys == null) {
          keys = new Array();
        }
        for (int j=0; j < _headers.length; ++j) {
          if (oldValues[j] != null) {
            keys.addElement(new Cell(i, j));
          }
        }
      } catch (ArrayIndexOutOfBoundsException ae) {
        ae.printStackTrace();
        return null;
      }
    }
    return keys;
  }

  public Class getColumnClass(int columnIndex) {
    // The column class is taken from the value in row 0, so that row's type decides the type of
    // the whole column; a null there means String.
    Object value = getValueAt(0, columnIndex);
    if (value == null)
      return (stringClass != null) ?
        stringClass :
        (stringClass = loadClass("java.lang.String"));
    return value.getClass();
  }
  
  public final int getColumnCount() {
    return _headers == null ? 0 : _headers.length;
  }
  
  public final String getColumnName(int columnIndex) {
    return _headers[columnIndex];
  }
  
  /**
   * Returns an Array which models the table data.  Careful here, because changes
   * to data are retrievable with the getChanged() method, but only if the 
   * setValueAt(Object, int, int) method is invoked to perform the change.
   * @return  Array
   */
  public final Array getData() {
    return _data;
  }
  
  public final boolean[] getEditable() {
    return _editable;
  }

  public final String[] getHeaders() {
    return _headers;
  }

  public final int getRowCount() {
    return _data == null ? 0 : _data.size();
  }

  public final int getSortColumn() {
    return _sortColumn;
  }

  public final Object getValueAt(int rowIndex, int columnIndex) {
    Object[] tmp = (Object[])_data.elementAt(rowIndex);

    return tmp[columnIndex];
  }

  public final boolean isAscending() {
    return _ascending;
  }

  /**
   * For an unknown column the flags are rebuilt as all false, which discards the directions stored
   * for every other column.
   */
  public final boolean isAscending(int colIndex) {
    if (_ascendingAry != null && colIndex < _ascendingAry.length) {
      return _ascendingAry[colIndex];
    }
    _ascendingAry = new boolean[getColumnCount()];
    for (int i=0; i < _ascendingAry.length; ++i) {
      _ascendingAry[i] = false;
    }
    return false;
  }

  public boolean isCellEditable(int rowIndex, int columnIndex) {
    // The first RowRule whose index matches this row decides, and the column-wide _editable flags
    // are used only when no rule matches.
    if (_rowRules != null && getRowCount() != 0) {
      int[] index = (int[])getValueAt(rowIndex, getColumnCount() + 1);
      RowRule rule = null;
      for (int j=0; j < _rowRules.size(); ++j) {
        rule = (RowRule)_rowRules.elementAt(j);
        if (rule.isRow(index)) {
          return rule.isEditable(columnIndex);
        }
      }
    }
    if (_editable != null) return _editable[columnIndex];
    return false;
  }

  public boolean isChanged() {
    if (_data == null) return false;
    Object[] oldValues = null;
    for (int i=0; i < _data.size(); ++i) {
      oldValues = (Object[])((Object[])_data.elementAt(i))[_headers.length];
      if (oldValues != null) return true;
    }
    return false;
  }

  public boolean isChanged(int row, int col) {
    // Columns not marked editable always report unchanged, even if a backup exists for them.
    if (_editable == null || !_editable[col]) return false;
    Object[] tmp = (Object[])_data.elementAt(row);
    Object[] oldValues = (Object[])tmp[_headers.length];  
    if (oldValues == null) return false;
    if (oldValues[col] != null) return true;

    return false;
  }

  /**
   * Returns true if the value of the sort column in row i sorts before
   * the value in row j.  The comparison is determined by compare() and
   * the current sort direction.
   * @param i  Object  A row of the data model
   * @param j  Object  A row of the data model
   * @return boolean  That the value in row i sorts before the value in row j.
   */
  public boolean lt(Object i, Object j)  {
    return compare(
        ((Object[])i)[_sortColumn], ((Object[])j)[_sortColumn]);
  }
      
  /**
   * With undo false the edits are kept and only the backups are dropped. With undo true the
   * non-null backups are written back first. Either way getChanged() then returns null.
   */
  public void resetChanges(boolean undo) {
    if (_data == null || _editable == null) return;
    synchronized (_data) {
      for (int i=0; i < _data.size(); ++i) {
        Object[] row = (Object[])_data.elementAt(i);
        if (undo) {
          Object[] oldValues = (Object[])row[_headers.length];
          if (oldValues == null) continue;
          for (int j=0; j < _headers.length; ++j) {
            if (oldValues[j] != null) row[j] = (oldValues[j] == NULL_ORIGINAL) ? null : oldValues[j];
          }
 
        }
        row[_headers.length] = null;
      }
    }
    fireTableDataChanged();
  }

  /**
   * Sorts the model accoring to the current sort column and direction.
   * Useful when rows are added that do not appropriately place themselves 
   * in sort order.
   */
   public void resort() {
     // The bounds are inclusive, so a table with n rows sorts 0..n-1.
     Sort.quickSort(this, 0, _data.size() - 1);
   }
 
   /**
    * Growing the array discards the directions already stored.
    */
   void setAscending(int columnIndex, boolean value) {
     if (_ascendingAry == null ||
         columnIndex >= _ascendingAry.length) {
       _ascendingAry = new boolean[getColumnCount()];
       for (int i=0; i < _ascendingAry.length; ++i) {
         _ascendingAry[i] = false;
       }
     }
     _ascendingAry[columnIndex] = value;
   }
 
   /**
    * Unlike setValueAt(), this overwrites an earlier backup, so undo then restores the value at
    * the time of this call.
    */
   public void setChanged(int row, int col) {
     Object[] DeTable = (Object[])_data.elementAt(row);
     Object[] oldValues = (Object[])DeTable[_headers.length];
     if (oldValues == null) {
       oldValues = new Object[_headers.length];
       DeTable[_headers.length] = oldValues;
     }
     oldValues[col] = DeTable[col];
   }
 
   public final void setData(Array value) {
     _data = value;
   }
 
   public final void setEditable(int columnIndex, boolean value) {
     _editable[columnIndex] = value;
   }
 
   public final void setEditable(boolean[] value) {
     _editable = value;
   }

   public final void setErrorComponent(Component comp) {
     _errorComponent = comp;
   }

   public final void setHeader(int columnIndex, String value) {
     _headers[columnIndex] = value;
   }
 
   public final void setHeaders(String[] value) {
     _headers = value;
     // A blank first header is replaced by three spaces.
     if (_headers != null &&
         (_headers[0] == null || _headers[0].length() == 0))
       _headers[0] = "   "; // Causes the row header to display correctly
   }

   public void setRowRules(Array value) {
     _rowRules = value;
   }

   public void setValueAt(Object value, int rowIndex, int columnIndex) {
     Object[] DeTable = (Object[])_data.elementAt(rowIndex);
     // A value whose toString() equals the current one is ignored: no backup is made and no event
     // is fired.
     if (DeTable[columnIndex] != null) { // unchanged values are ignored
       if (DeTable[columnIndex].toString() == null &&
           value.toString() == null) {
         return;
       }
       if (value.toString() != null &&
           value.toString().equals(DeTable[columnIndex].toString())) {
         return;
       }
       if (DeTable[columnIndex].toString() != null &&
           DeTable[columnIndex].toString().equals(value.toString())) {
         return;
       }
     }
     Object[] oldValues = (Object[])DeTable[_headers.length];
     if (oldValues == null) {
       oldValues = new Object[_headers.length];
       DeTable[_headers.length] = oldValues;
     }
     // Only the first edit is backed up, so undo returns to the value from before any edits.
     if (oldValues[columnIndex] == null) {
       // Create a row for rolling back changes
       oldValues[columnIndex] = (DeTable[columnIndex] == null) ? NULL_ORIGINAL : DeTable[columnIndex];
     }
     // The value is stored directly only if its class is exactly the column class from row 0.
     if (value.getClass() == getColumnClass(columnIndex)) {
       DeTable[columnIndex] = value;
     } else if (getColumnClass(columnIndex) ==
                (snmpVarFormatClass != null ? snmpVarFormatClass :
                (snmpVarFormatClass =
                 loadClass("com.ixrolio.fswitch.lib.snmp.SnmpVarFormat")))) {
       // A copy of the SnmpVarFormat cell has the new value parsed into it, so the backup keeps the
       // original. On an error a message is shown and no update event is fired.
       try {
         SnmpVarFormat format = (SnmpVarFormat)DeTable[columnIndex];
         format = new SnmpVarFormat(format.toString(), (SnmpVar)format.getSnmpVar().clone());
         format.setValue(value);
         DeTable[columnIndex] = format;
         fireTableRowsUpdated(rowIndex, rowIndex);
         return;
       } catch (SnmpException snmpe) {
         Util.errorMessage(_errorComponent, snmpe);
       } catch (NumberFormatException nfe) {
         Util.errorMessage(_errorComponent, nfe);
       }
     } else {
       try {
         // Other values are converted through a constructor of the column class that takes the
         // value's class, e.g. new Integer("5") for the String "5" in an Integer column.
         Constructor cons =
           getColumnClass(columnIndex).getConstructor(new Class[] { value.getClass() });
         DeTable[columnIndex] = cons.newInstance(new Object[] { value });
       } catch (InvocationTargetException ite) {
         String msg = ((Exception)ite.getTargetException()).getMessage();
         if (msg.equals("")) {
           msg = "(row=" + (rowIndex + 1) + ",col=" + (columnIndex + 1) + ") " + " Bad assignment";
         }
         Util.errorMessage(_errorComponent, msg);
       } catch (NoSuchMethodException nsme) {
         String msg = "Can't assign " + _headers[columnIndex];
         Util.errorMessage(_errorComponent, msg);
       } catch (Exception e) {
         Util.errorMessage(_errorComponent, e);
       }
     }
     fireTableRowsUpdated(rowIndex, rowIndex);
   }

  /**
   * The direction is stored both as the current one and per column, so isAscending(int) can report
   * it later.
   */
  public void sort(int columnIndex, boolean ascending) {
    _sortColumn = columnIndex;
    _ascending = ascending;
    setAscending(columnIndex, ascending);
    Sort.quickSort(this, 0, _data.size() - 1);
  }

  /**
   * Swaps the objects stored as the i and j elements of data.
   * @param i  int  Table row.
   * @param j  int  Table row.
   */
  public void swap(int i, int j) {
    // Only row references move, so each row's backups and index travel with it.
    Object temp = (Object)_data.elementAt(i);
    _data.setElementAt((Object)_data.elementAt(j), i);
    _data.setElementAt(temp, j);
  }

  /**
   * Undoes any changes to objects in the data model back to the point
   * that this is called.  This works only for objects that are not null.
   */
  public void undo() {
    resetChanges(true);
  }
}
