package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;

import javax.swing.table.AbstractTableModel;

/** A simple table model using Array.  Set the _data array
 * to fill with data.  Set _editable to allow editing.
 *
 */
public class KTableModel extends AbstractTableModel implements SortIf, SortTableModelIf {

    /** Table headers.  null entries are permissable,
     * though not very useful.
     */
    String[] _headers;

    /** Data.  Array of Object[].
     * The extra element after the last column holds the
     * original values of changed cells.
     */
    Array _data;

    /** Editable flags, one per column. */
    boolean[] _editable;

    /** Sort */
    int _sortColumn;
    boolean _ascending;
    boolean[] _ascendingAry;

    /** Component for error popups */
    Component _errorComponent;

    /** Cached String class, default column class */
    static Class stringClass;
    // Stands in the change record for an original value that was null.
    private static final Object NULL_ORIGINAL = new Object();

    static Class lookupClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Returns true when obj1 sorts before obj2 in the current direction. The type test looks only
     * at obj1, so both values must be of the same kind. Nulls go first when ascending and last
     * when descending, and two nulls are never ordered.
     */
    public boolean compare(Object obj1, Object obj2) {

	// Handle nulls.  Null always less than non-null
	if (obj1 == null || obj2 == null) {
	    if (obj1 == null && obj2 != null)
		return _ascending;
	    else if (obj1 != null && obj2 == null)
		return !_ascending;
	    else
		return false;
	}

	// Integer is tested before Number so it compares as int. Other Numbers fall through to
	// longValue below.
	if (obj1 instanceof Integer) {
	    int i1 = ((Integer)obj1).intValue();
	    int i2 = ((Integer)obj2).intValue();
	    return _ascending ? i1 < i2 : i1 > i2;
	} else if (obj1 instanceof Boolean) {
	    boolean b1 = ((Boolean)obj1).booleanValue();
	    boolean b2 = ((Boolean)obj2).booleanValue();
	    // true sorts before false when ascending.
	    if (b1 && !b2)
		return _ascending;
	    else if (!b1 && b2)
		return !_ascending;
	    else
		return false;
	} else if (obj1 instanceof Number) {
	    // The fraction is dropped, so 1.2 and 1.7 compare as equal.
	    long l1 = ((Number)obj1).longValue();
	    long l2 = ((Number)obj2).longValue();
	    return _ascending ? l1 < l2 : l1 > l2;
	} else {
	    String s1 = obj1.toString();
	    String s2 = obj2.toString();
	    if (s1 == null || s2 == null)
		return false;
	    else
		return _ascending ? s1.compareTo(s2) < 0 : s1.compareTo(s2) > 0;
	}
    }

    /** Doesn't copy row and so shouldn't be modified. */
    public final Object elementAt(int ndx) {
	return _data.elementAt(ndx);
    }

    /**
     * Returns one Cell per cell that has a saved original value. Returns null, not an empty Array,
     * when there is no data or nothing has changed.
     */
    public Array getChanged() {
	if (_data == null)
	    return null;

	Array rv = null;
	for (int row = 0; row < _data.size(); row++) {
	    Object[] object = (Object[])_data.elementAt(row);
	    // Each row must hold _headers.length + 1 elements. The last slot is the change record,
	    // either null or an Object[] of saved originals.
	    Object[] column = (Object[]) object[_headers.length];
	    if (column != null) {
		if (rv == null)
		    rv = new Array();
		for (int col = 0; col < _headers.length; col++) {
		    if (column[col] != null)
			rv.addElement(new Cell(row, col));
		}
	    }
	}
	return rv;
    }

    /**
     * The class comes from the value in row 0. A null value there reports String.
     */
    public Class getColumnClass(int column) {
	Object val = getValueAt(0, column);
	if (val == null)
	    return stringClass != null ? stringClass : 
			(stringClass = lookupClass("java.lang.String"));
	else
	    return val.getClass();
    }

    public final int getColumnCount() {
	return (_headers == null ? 0 : _headers.length);
    }

    public final String getColumnName(int index) {
	return _headers[index];
    }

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

    public final Object getValueAt(int row, int column) {
	Object[] object = (Object[]) _data.elementAt(row);
	return object[column];
    }

    public final boolean isAscending() {
	return _ascending;
    }

    /**
     * Asking about a column beyond the flag array reallocates it, which resets every column's flag
     * to false.
     */
    public final boolean isAscending(int column) {
	if (_ascendingAry != null && column < _ascendingAry.length) {
	    return _ascendingAry[column];
	} else {
	    _ascendingAry = new boolean[getColumnCount()];
	    for (int i=0; i<_ascendingAry.length; i++) {
		_ascendingAry[i] = false;
	    }
	    return false;
	}
    }

    public boolean isCellEditable(int rowIndex, int colIndex) {
	if (_editable != null)
	    return _editable[colIndex];
	else
	    return false;
    }

    /**
     * A cell edited back to its first value still counts, because only a reset clears the record.
     */
    public boolean isChanged() {

	if (_data == null)
	    return false;

	// Search for a modified row
	for (int row = 0; row < _data.size(); row++) {
	    Object[] object = (Object[])_data.elementAt(row);
	    if (object[_headers.length] != null)
		return true;
	}

	return false;
    }

    public boolean isChanged(int row, int col) {

	// Cells in non-editable columns always report unchanged.
	if (_editable == null || !_editable[col])
	    return false;

	Object[] object = (Object[])_data.elementAt(row);
	Object[] column = (Object[]) object[_headers.length];
	if (column == null)
	    return false;
	else
	    return column[col] != null;
    }

    /** Used by Sort to do quick sort of rows.
     */
    public boolean lt(Object obj1, Object obj2) {
	// _sortColumn is set by sort before Sort.quickSort calls this.
	obj1 = ((Object[])obj1)[_sortColumn];
	obj2 = ((Object[])obj2)[_sortColumn];
	return compare(obj1, obj2);
    }

    /** Reset changes.
     * If restore is true, reset the fields back to their original values.
     * Beware!  If the user edits a cell to a value,
     * then edits it back to its original value, the cell will still
     * be marked as changed.
     * @param restore true to restore
     */
    public void resetChanges(boolean restore) {

	if (_data == null || _editable == null)
	    return;

	// Locks on the data Array itself, so other code syncing on it sees no half-reset rows.
	synchronized (_data) {
	  // For every row
	  for (int i = 0; i < _data.size(); i++) {
	    Object[] object = (Object[])_data.elementAt(i);

	    // Do we reset this row?
	    if (restore) {
	      Object[] column = (Object[])object[_headers.length];
	      if (column == null)
		continue;
	      for (int j = 0; j < _headers.length; j++) {
	        if (column[j] != null) {
		  object[j] = (column[j] == NULL_ORIGINAL) ? null : column[j];
	        }
	      }
	    }

	    // Clear the change record
	    object[_headers.length] = null;
	  }
        }
	fireTableDataChanged();
    }

    /**
     * Growing the array resets the other columns to false.
     */
    void setAscending(int ndx, boolean newAscending) {
	if (_ascendingAry != null && ndx < _ascendingAry.length) {
	    _ascendingAry[ndx] = newAscending;
	} else {
	    _ascendingAry = new boolean[getColumnCount()];
	    for (int i=0; i<_ascendingAry.length; i++)
		_ascendingAry[i] = false;
	    _ascendingAry[ndx] = newAscending;
	}
    }

    /** Set changed flags for a cell.
     * This method does not change the value of the cell,
     * it records the cell's current value as its original value.
     */
    public void setChanged(int row, int col) {
	// Overwrites any earlier saved original, unlike setValueAt, which keeps the first.
	Object[] object = (Object[]) _data.elementAt(row);
	Object[] column = (Object[]) object[_headers.length];
	if (column == null) {
	    column = new Object[_headers.length];
	    object[_headers.length] = column;
	}
	// Save original value
	column[col] = object[col];
    }

    public final void setData(Array data) {
	_data = data;
    }

    public final void setEditable(int col, boolean editable) {
	_editable[col] = editable;
    }

    public final void setEditable(boolean[] editable) {
	_editable = editable;
    }

    public final void setErrorComponent(Component ec) {
	_errorComponent = ec;
    }

    public final void setHeader(int col, String header) {
	_headers[col] = header;
    }

    public final void setHeaders(String[] headers) {
	_headers = headers;

	// If the caller didn't give any first column header text,
	// create something.
	if (_headers != null) {
	    // A blank first header becomes three spaces.
	    if (_headers[0] == null || _headers[0].length() == 0)
		_headers[0] = "   ";
	}
    }

    /** Set the value.
     * Automatically records the cell's original value as changed.
     * It handles the case where the assigned value
     * is not exactly of the right type.
     * This is a generic routine that handles all situations.
     * Derived classes may need to handle change detection
     * themselves.
     */
    public void setValueAt(Object aValue, int row, int col) {

	Object[] object = (Object[])_data.elementAt(row);
	// When the string forms match, nothing is recorded and no event fires. A null current value
	// always counts as a change.
	if (object[col] != null) {
	    // Unchanged if both string representations are null
	    if (object[col].toString() == null && aValue.toString() == null)
		return;
	    // Unchanged if string representations match
	    if (aValue.toString() != null && aValue.toString().equals(object[col].toString()))
		return;
	    if (object[col].toString() != null && object[col].toString().equals(aValue.toString()))
		return;
	}

	// Handle change if any
	Object[] column = (Object[])object[_headers.length];
	if (column == null) {
	    column = new Object[_headers.length];
	    object[_headers.length] = column;
	}

	// Save original value
	if (column[col] == null) {
	    column[col] = (object[col] == null) ? NULL_ORIGINAL : object[col];
	}

	// If the class differs, the column class is built from aValue through a one-argument
	// constructor. For example, "42" in an Integer column becomes new Integer("42").
	if (aValue.getClass() == getColumnClass(col)) {
	    object[col] = aValue;
	} else {
	    try {
		Class cls = getColumnClass(col);
	 	Class[] ca = { aValue.getClass() };
	 	object[col] = (cls.getConstructor(ca)).newInstance(aValue);
	    } catch (InvocationTargetException e) {

		// On failure the cell keeps its old value, but its change record already exists, so it is
		// still reported as changed.
		String msg = ((Exception) e.getTargetException()).getMessage();

		// Fall back on our own if needed
		if (msg == null || msg.equals(""))
		    msg = "(row=" + (row+1) + ",col=" + (col+1) + ")  Bad assignment";

		// Display the error
		Util.errorMessage(_errorComponent, msg);
	    } catch (NoSuchMethodException e) {
		Util.errorMessage(_errorComponent, "Can't assign " + _headers[col]);
	    } catch (Exception e) {
		Util.errorMessage(_errorComponent, e);
	    }
	}

	// Tell world
	fireTableRowsUpdated(row, row);
    }

    public void sort(int col, boolean asc) {

	// Remember
	_sortColumn = col;
	// lt and compare read these fields during the sort, so they must be set first.
	_ascending = asc;
	setAscending(col, asc);

	// The bounds are inclusive, so empty data passes (0, -1).
	Sort.quickSort(this, 0, _data.size()-1);
    }

    /** Used by sort. */
    public void swap(int ndx1, int ndx2) {
	Object object = _data.elementAt(ndx1);
	_data.setElementAt(_data.elementAt(ndx2), ndx1);
	_data.setElementAt(object, ndx2);
    }

    public final void undo() {
	resetChanges(true);
    }
}
