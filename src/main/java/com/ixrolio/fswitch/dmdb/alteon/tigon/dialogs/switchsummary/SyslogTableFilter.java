package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary;

import com.ixrolio.fswitch.lib.ui.SortTableModelIf;
import com.ixrolio.fswitch.lib.ui.TableMap;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * Filters the rows of the underlying table model down to those whose first
 * column matches the given IP address. Sorting is delegated to the underlying
 * model.
 */
public class SyslogTableFilter extends TableMap implements SortTableModelIf {
    private int[] _indexes;

    private int _filteredRowCount = 0;

    private String _ipAddress;

    public SyslogTableFilter(TableModel model, String ipAddress) {
	_ipAddress = ipAddress;
	// Must exist before setModel, which only grows this array.
	_indexes = new int[32];

	setModel(model);
    }

    /**
     * Also makes sure the index array is large enough for the new model.
     */
    public void setModel(TableModel model) {
	super.setModel(model);
	// Rows are filtered here as well, so getRowCount reflects the new model at once.
	reallocateIndexes();
	filter();
    }

    private void filter() {
	int j = 0;
	for (int i = 0; i < model.getRowCount(); i++) {
	    // The first column of the model is for _ipAddress
	    if (((String) model.getValueAt(i, 0)).equals(_ipAddress)) {
		// The j-th visible row maps to model row i. Column 0 must hold non-null Strings.
		_indexes[j++] = i;
	    }
	}
	_filteredRowCount = j;
    }

    private void reallocateIndexes() {
	int rowCount = model.getRowCount();

	// Set up a new array of indexes with the right number of elements
	// for the new model.
	while (rowCount > _indexes.length)
	    _indexes = new int[2 * rowCount];
    }

    public void tableChanged(TableModelEvent e) {
	// The array must be sized before filtering writes into it. Filtering must finish before
	// listeners are notified.
	reallocateIndexes();
	filter();
	super.tableChanged(e);
    }

    // The mapping only changes when the model changes.
    public int[] getMappingIndexes() {
	// Entries at or beyond getRowCount() are stale.
	return _indexes;
    }

    public int getRowCount() {
	return _filteredRowCount;
    }

    public Object getValueAt(int aRow, int aColumn) {
	return model.getValueAt(_indexes[aRow], aColumn);
    }

    public void setValueAt(Object aValue, int aRow, int aColumn) {
	model.setValueAt(aValue, _indexes[aRow], aColumn);
    }

    public void sort(int sortColumn, boolean ascending) {
	((SortTableModelIf) model).sort(sortColumn, ascending);
    }
}
