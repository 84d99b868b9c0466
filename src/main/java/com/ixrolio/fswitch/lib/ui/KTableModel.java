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
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.table.AbstractTableModel;

/**
 * Table abstract model for use with dynamic sorting when 
 *    clicking on the header.
 * One or more columns can be sorted on at a time.
 *    When sorting on a column, that column is added
 *    to the top of the sort list as it is the most
 *    important column.
 *
 * @see              Sort.java
 * @see              SortIf.java
 */
public class KTableModel extends AbstractTableModel implements SortIf, SortTableModelIf
{
    /**
     * Loaded once when the class initializes; a missing bundle makes the class fail to load, so
     * every message key used below must exist in it.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");

    Logger _logger = null;

    /**
     * Created on first use and named after the runtime class, so a subclass logs under its own
     * name.
     */
    public Logger getLogger() {
        if (_logger == null) {
            _logger = Logger.getLogger(getClass().getName());
        }
        return _logger;
    }


    /**
     * Column headers.  This holds the name of each column that will be in the
     *    UI.
     */
    String[] _headers;

    public final String[] getHeaders()
    {
        return _headers;
    }

    /**
     * The array is kept and changed in place, not copied, and must have at least one entry. An
     * empty first header is replaced with resource text. The sort order is reset to plain column
     * order, dropping any earlier sort history.
     */
    public final void setHeaders(String[] h)
    {
        _headers = h;

        if (_headers != null) {
            if (_headers[0]==null || _headers[0].length()==0) {
                _headers[0] = _resources.getString("KTABLEMODEL 1");
            }

            // Every column appears exactly once, so sort() always finds the clicked column in this
            // array and can move it to the front.
            _sortColumn = new int[_headers.length];
            for (int i=0; i<_headers.length; i++) {
                _sortColumn[i] = i;
            }
        }
    }

    public final void setHeader(int col, String s)
    {
        _headers[col] = s;
    }



    /**
     * Row rules holds a list of rules that can be used to
     * change the high-level characteristics of an entire row (such as
     * editability).  getValueAt will be called with an additional
     * column that corresponds to the row index (which is not included
     * in the table).  This allows the user to make renderers and
     * rules based on an absolute cell.
     *
     * Set to null if not using
     */
    Array _rowRules;
    public void setRowRules(Array rowRules)
    {
	_rowRules = rowRules;
    }


    /**
     * Holds the actual data for the table.
     * Each row is an Object[] holding one entry per column, followed
     * by an entry at index _headers.length that holds the original
     * values of the changed cells (null if the row is unchanged).
     * Further entries hold non-displayed data for the row.
     */
    protected Array _data;
    public final Array getData()
    {
        return _data;
    }


    /**
     * Set the table's data.
     */
    public final void setData(Array data)
    {
        _data = data;
    }


    /**
     * Boolean array to signify which cells in this table are editable.
     * Although this class is used primarily for dynamic mulicolumn sorting,
     * it also allows a lot of custom editing baheviour that is based
     * solely on the kind of information that can be edited and displayed.
     */
    boolean[] _editable;

    public final boolean[] getEditable()
    {
        return _editable;
    }

    public final void setEditable(boolean[] editable)
    {
        _editable = editable;
    }

    public final void setEditable(int col, boolean isEditable)
    {
        _editable[col] = isEditable;
    }



    /**
     * Sort variables
     */
    int[]   _sortColumn = null;
    boolean _ascending  = true;
    boolean[] _ascendingAry;
    public final int getSortColumn()
    {
        // Reports column 0 until headers have been set.
        return (_sortColumn==null)? 0 : _sortColumn[0];
    }
    public final boolean isAscending()
    {
        return _ascending;
    }

    /**
     * If the flag array is missing or too short, it is rebuilt at the current column count with
     * every flag false. This drops any stored directions, and false is reported.
     */
    public final boolean isAscending(int col)
    {
        if(_ascendingAry==null || col>=_ascendingAry.length) {
            _ascendingAry = new boolean[getColumnCount()];
            for(int i=0;i<_ascendingAry.length;i++)
                _ascendingAry[i]=false;
            return false;
        }
        return _ascendingAry[col];
    }

    /**
     * Rebuilds the flag array on the same terms as isAscending(int), so a column added after
     * sorting loses every stored direction.
     */
    void setAscending(int col, boolean ascending)
    {
        if(_ascendingAry==null || col>=_ascendingAry.length) {
            _ascendingAry = new boolean[getColumnCount()];
            for(int i=0;i<_ascendingAry.length;i++)
                _ascendingAry[i]=false;
        }
        _ascendingAry[col]=ascending;
    }



    /**
     * Component to add errors to.
     * This is used for finding the location for the error popup menu.
     */
    Component _errorComponent;
    public final void setErrorComponent(Component c)
    {
        _errorComponent = c;
    }


    public final int getColumnCount()
    {
        return (_headers==null)? 0 : _headers.length;
    }
    public final int getRowCount()
    {
        return (_data==null)? 0 : _data.size();
    }
    public final String getColumnName(int col)
    {
        return _headers[col];
    }


    /**
     * The class comes from the first row's cell, so every row should hold the same type in a
     * column. It falls back to String when the first row or its cell is null.
     */
    public Class getColumnClass(int c)
    {
        if (_data!=null && _data.elementAt(0) != null) {
            Object o = getValueAt(0, c);
            if (o != null) {
                return o.getClass();
            }
        }

        return (stringClass==null)? stringClass=KTableModel.classForName("java.lang.String") : stringClass;
    }


    public Object getValueAt(int row, int col)
    {
        return ((Object[])_data.elementAt(row))[col];
    }


    public boolean isCellEditable(int row, int col)
    {
	// The first row rule whose isRow matches decides editability. Its key is the int[] at column
	// count + 1, just after the change-record slot. If no rule matches, the per-column _editable
	// flags apply.
	if ((_rowRules != null) && (getRowCount() != 0)) {
	    int[] tbl = (int[])getValueAt(row, getColumnCount()+1);
	    for (int k=0; k<_rowRules.size(); k++) {
		RowRule tmp = (RowRule)_rowRules.elementAt(k);
		if (tmp.isRow(tbl)) {
		    return tmp.isEditable(col);
		}
	    }
	}
        if (_editable!=null) {
            return _editable[col];
        }
        else {
            return false;
        }
    }


    static Class snmpVarFormatClass;
    static Class stringClass;

    /**
     * Stands in the change record for an original value that was null.
     */
    private static final Object NULL_ORIGINAL = new Object();

    public void setValueAt(Object aValue, int row, int col)
    {
	Object[] rowData = (Object[])_data.elementAt(row);
	// An edit whose string form equals the current one is dropped, so it is neither recorded as a
	// change nor fired.
	if (rowData[col]!=null) {
	    if (rowData[col].toString()==null && aValue.toString()==null) {
		return;
	    }
	    else if (aValue.toString()!=null && aValue.toString().equals(rowData[col].toString())) {
		return;
	    }
	    else if (rowData[col].toString()!=null && rowData[col].toString()
.equals(aValue.toString())) {
		return;
	    }
        }

        Object[] changeArray = (Object[])rowData[_headers.length];
        if (changeArray == null) {
            changeArray = new Object[_headers.length];
            rowData[_headers.length] = changeArray;
        }

        // Only the value from before the first edit is kept. Later edits leave it alone, so undo
        // always returns to that value.
        if (changeArray[col] == null) {
            changeArray[col] = (rowData[col] == null) ? NULL_ORIGINAL : rowData[col];
        }

        // used if this column uses an object and not one of
        // the main swing object columns that sometimes change.
        if (aValue.getClass() == getColumnClass(col)) {
            rowData[col] = aValue;
        }
	else if (getColumnClass(col) == ((snmpVarFormatClass==null)?snmpVarFormatClass=KTableModel.classForName("com.ixrolio.fswitch.lib.snmp.SnmpVarFormat") : snmpVarFormatClass)) {
	    try {
		// A copy of the SnmpVarFormat cell takes the new value, so the change record keeps the
		// original. If the update fails, an error is shown and the change record made above stays.
		SnmpVarFormat svf = (SnmpVarFormat)rowData[col];
		svf = new SnmpVarFormat(svf.toString(), (SnmpVar)svf.getSnmpVar().clone());
		svf.setValue(aValue);
		rowData[col] = svf;
		this.fireTableRowsUpdated(row, row);
		return;
	    }
	    catch (SnmpException e) {
		Util.errorMessage(_errorComponent, e);
	    }
	    catch (NumberFormatException e) {
		Util.errorMessage(_errorComponent, e);
	    }
	}
        else {
	    // Otherwise a new column object is built with the public constructor that takes exactly
	    // the new value's class, for example Integer(String) when a String is typed into an
	    // Integer column. If that fails, the old value stays but is still recorded as changed.
	    try{
		// build the column's value through a constructor taking the new value's type
		Class c = getColumnClass(col);
		Class[] types = new Class[1];
		types[0] = aValue.getClass();

		Constructor con = c.getConstructor(types);
		Object[] os = new Object[1];
		os[0] = aValue;
		rowData[col] = con.newInstance(os);

	    }
	    catch (InvocationTargetException e) {
		// If the constructor gives no message, a resource text is used with 1-based positions, so
		// row 0, column 2 is reported as row 1, column 3.
		String tmp = ((Exception)e.getTargetException()).getMessage();
		if (tmp == null || tmp.equals("")) {
		    String buf = _resources.getString("KTABLEMODEL 2");
		    Object[] args = {new Integer(row+1), new Integer(col+1)};
		    tmp = MessageFormat.format(buf, args);
		}
		Util.errorMessage(_errorComponent, tmp);
	    }
	    catch (NoSuchMethodException e) {
		String buf = _resources.getString("KTABLEMODEL 3");
		Object[] args = {_headers[col]};
		Util.errorMessage(_errorComponent, MessageFormat.format(buf, args));
	    }
	    catch (Exception e) {
		Util.errorMessage(_errorComponent, e);
	    }
        }
        fireTableRowsUpdated(row, row);
    }


    /**
     * Returns null, not an empty Array, when there is no data or no cell has a recorded original.
     * Cells are listed row by row, then by column.
     */
    public Array getChanged()
    {
        if (_data == null) {
            return null;
        }

        Array cells = null;
        for (int i=0; i<_data.size(); i++) {
            Object[] changeArray = (Object[])((Object[])_data.elementAt(i))[_headers.length];
            if (changeArray != null) {
                if (cells == null) {
                    cells = new Array();
                }
                for (int j=0; j<_headers.length; j++) {
                    if (changeArray[j] != null) {
                        cells.addElement(new Cell(i, j));
                    }
                }
            }
        }
        return cells;
    }


    /**
     * Only columns flagged editable can report a change; with no _editable array this is always
     * false.
     */
    public boolean isChanged(int row, int col)
    {
        if (_editable != null && _editable[col]) {
            Object[] rowData = (Object[])_data.elementAt(row);
            Object[] changeArray = (Object[])rowData[_headers.length];
            if (changeArray == null) {
                return false;
            }
            else {
                return (changeArray[col]!=null)? true : false;
            }
        }
        return false;
    }


    /**
     * True as soon as any row has a change record, even if every entry in it is null.
     */
    public boolean isChanged()
    {
        if (_data == null) {
            return false;
        }

        for (int i=0; i<_data.size(); i++) {
            Object[] rowData = ((Object[])_data.elementAt(i));
            if (rowData[_headers.length] != null) {
                return true;
            }
        }
        return false;
    }


    /** This can be used by others to set this to be a
     * changed value with no data changes.
     */
    public void setChanged(int row, int col)
    {
        Object[] rowData = (Object[])_data.elementAt(row);
        Object[] changeArray = (Object[])rowData[_headers.length];
        if (changeArray == null) {
            rowData[_headers.length] = changeArray = new Object[_headers.length];
        }
        changeArray[col] = rowData[col];
    }


    public void undo()
    {
        resetChanges(true);
    }


    /**
     * keepData true restores each recorded original (undo); false keeps the current values and
     * only clears the records. With no _editable array nothing is reset and no event is fired.
     */
    public void resetChanges(boolean keepData)
    {
        if (_data == null || _editable == null) {
            return;
        }

        // Holds the data Array's lock while rows are rewritten, so other code that locks the same
        // Array waits.
        synchronized(_data) {
            for (int i=0; i<_data.size(); i++) {
                Object[] rowData = (Object[])_data.elementAt(i);

                if (keepData) {
                    Object[] changeArray = (Object[])rowData[_headers.length];
                    if (changeArray == null) {
                        continue;
                    }
                    for (int j=0; j<_headers.length; j++) {
                        if (changeArray[j] != null) {
                            rowData[j] = (changeArray[j] == NULL_ORIGINAL) ? null : changeArray[j];
                        }
                    }
                }
                rowData[_headers.length] = null;
            }
        }
        fireTableDataChanged();
    }


    /**
     * Sorting for the table.
     * Supports dynamic sorting, such that more than one column can be
     * sorted on at a time.
     *
     * This sort method remembers all columns that have been sorted
     * on, in order, so that you can sort on one column, then sort on
     * others, and the earlier columns are used to break ties.
     *
     * When using normal sorting, column should be the column that 
     *     was clicked on.
     */
    public void sort(int column, boolean ascending)
    {
        // If this is a new column, insert at the top of the sort order.
        // If it is one of the old columns, take the column out of the
        //    sort order and put it at the top.
        //  Else, if this is the same sequence, it works fine.
        //
        if (column != _sortColumn[0]) {
            for (int i=0; i<_sortColumn.length; i++) {
                if (_sortColumn[i] == column) {
                    System.arraycopy(_sortColumn, 0, _sortColumn, 1, i);
                    _sortColumn[0] = column;
                    break;
                }
            }
        }

        // One direction is used at every tie-breaking level. The per-column flag only feeds
        // isAscending(int).
        _ascending = ascending;
        setAscending(column, ascending);
        // With empty data the upper bound passed is -1.
        Sort.quickSort(this, 0, _data.size()-1);
    }


    /**
     * Resort without changing the contents of sortColumn
     */
    public void resort()
    {
        Sort.quickSort(this, 0, _data.size()-1);
    }

    /**
     * Turns the checked lookup failure into an Error, so callers need no handler.
     */
    static Class classForName(String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // implementation of SortIf methods
    public final Object elementAt(int index)
    {
        return _data.elementAt(index);
    }


    /**
     * Exchanges whole row objects, so change records and hidden entries move with their row.
     */
    public void swap(int i, int j)
    {
        Object T = _data.elementAt(i);
        _data.setElementAt(_data.elementAt(j), i);
        _data.setElementAt(T, j);
    }


    /**
     * Comparison starts at the most important sort column and moves to later ones only on ties.
     */
    public boolean lt(Object one, Object two)
    {
        Object[] o1 = (Object[])one;
        Object[] o2 = (Object[])two;
        return compare( o1[ _sortColumn[0] ], o2[ _sortColumn[0] ], o1, o2, _sortColumn, 0);
    }



    /**
     * Compares two single values: true when a sorts before b in the current direction.
     */
    public boolean compare(Object a, Object b)
    {
        return compare(a, b, null, null, new int[1], 0);
    }


    /**
     * A null sorts before a non-null value when ascending and after it when descending. Two nulls
     * count as equal and are not tie-broken. On a tie at the last sort column the result is false.
     * A ClassCastException from compareTo falls through to the checks below.
     */
    public boolean compare( Object  o1, Object  o2, Object[] row1, 
                            Object[] row2, int[] sortColumns, int sortIdx)
    {
        if (o1==null || o2==null) {
            if (o1==null && o2!=null) {
                return _ascending;
            }
            else if (o1!=null && o2==null) {
                return !_ascending;
            }
            return false;
        }

        if(o1 instanceof Comparable) {
            try {
                if ( (((Comparable)o1).compareTo(o2)==0) && (sortColumns.length>sortIdx+1) ) {
                    return compare( row1[sortColumns[sortIdx+1]], row2[sortColumns[sortIdx+1]], row1, row2, sortColumns, sortIdx+1);
                }
                else {
                    return (_ascending) ? (((Comparable)o1).compareTo(o2) < 0) 
                                        : (((Comparable)o1).compareTo(o2) > 0);
                }
            }
            catch (ClassCastException xCast) {
            }
        }

        if (o1 instanceof java.lang.Boolean) {
            boolean b1 = ((Boolean)o1).booleanValue();
            boolean b2 = ((Boolean)o2).booleanValue();
            if (b1 && b2 && (sortColumns.length>sortIdx+1)) {
                return compare(row1[sortColumns[sortIdx+1]], row2[sortColumns[sortIdx+1]], row1, row2, sortColumns, sortIdx+1);
            }
            else if (b1 && !b2) {
                return (_ascending);
            }
            else if (!b1 && b2) {
                return (!_ascending);
            }
            else {
                return false;
            }
        }
            
        // Numbers are compared by longValue, so fractions are truncated: 1.2 and 1.7 tie and go to
        // the next sort column.
        if (o1 instanceof Number) {
            long i1 = ((Number)o1).longValue();
            long i2 = ((Number)o2).longValue();
            if (i1==i2 && (sortColumns.length>sortIdx+1)) {
                return compare(row1[sortColumns[sortIdx+1]], row2[sortColumns[sortIdx+1]], row1, row2, sortColumns, sortIdx+1);
            }
            else {
                return (_ascending) ? (i1 < i2) : (i1 > i2);
            }
        }

        // default to treat them as Collated Strings
        String s1 = o1.toString();
        // Fallback order uses the default locale's Collator, not raw character codes.
        String s2 = o2.toString();
        Collator c = Collator.getInstance();
        if (s1!=null && s2!=null) {
            CollationKey s1Key = c.getCollationKey(s1.toString());
            CollationKey s2Key = c.getCollationKey(s2.toString());
            if ( (s1Key.compareTo(s2Key)==0) && (sortColumns.length>sortIdx+1) ) {
                return compare(row1[sortColumns[sortIdx+1]], row2[sortColumns[sortIdx+1]], row1, row2, sortColumns, sortIdx+1);
            }
            else {
                return (_ascending) ? (s1Key.compareTo(s2Key) < 0)
                                    : (s1Key.compareTo(s2Key) > 0);
            }
        }
        return false;
    }


}
