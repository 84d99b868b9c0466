/*
 * Shows a device table walked by EMSEditTable as a read-only chooser and hands the user's choice
 * back to SelectionTableDialog. As rows are inserted, tableChanged() selects those whose key
 * column matches a preset index, moving through both in ascending order. The Modify button, and in
 * single-selection mode a double-click, call the dialog's modify(), which reads the choice through
 * getSelectedItems() or getSelectedStrings(). Closing the panel first unregisters the dialog from
 * its owner.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class SelectionTablePanel extends EMSEditTable implements MouseListener {
	
    private static final int DIALOG_HEIGHT_WITOUT_TABLE = 90;
	
    /**
     * Preset index values to select, expected in ascending order; _selectedIndex points at the
     * next one to match.
     */
    int[] _selected;
    boolean _allowMultipleSelection;
    int _selectedIndex = 0;
    /**
     * Becomes true once no presets are left to match, so later inserts skip matching; it is set at
     * once when the preset is null or empty.
     */
    boolean _allSelectionsSet = false;
	
    /**
     * Model column whose value identifies a row; it must hold SnmpInt cells for getSelectedItems
     * and for preselection.
     */
    int _columnIndex;

    public SelectionTablePanel(String[] vars,
			       DMDialog parent,
			       int[] selected,
			       boolean multiple,
			       int columnIndex) {
	super(vars, parent);
	_selected = selected;
        _allowMultipleSelection = multiple;
	_columnIndex = columnIndex;
	if (DmId.isWSMCapable(getDeviceManager()) == true) {
	    setIndexType(3);
	}

	// The walk starts at index {0} unless the longer constructor sets another start.
	int arrIndex[] = new int[1];
	arrIndex[0] = 0;

	setIndex(arrIndex);
		
	if (_selected == null || _selected.length == 0) {
	    _allSelectionsSet = true;
	}

	enableTableFilter(true);

    }

    /**
     * startIndex (default {0}) and endIndex (default none) bound the table walk.
     */
    public SelectionTablePanel(String[] vars,
			       DMDialog parent,
			       int[] selected,
			       boolean multiple,
			       int columnIndex,
			       int[] startIndex,
			       int[] endIndex) {
	this(vars, parent, selected, multiple, columnIndex);
	if (startIndex != null) {
	    setIndex(startIndex);
	}
	if (endIndex != null) {
	    setEndIndex(endIndex);
	}
    }
    
    protected Array getButtons() {
	Array buttons = new Array();

	buttons.addElement("Filter...");

	// The action command "modify" starts with 'm', which actionPerformed routes to the dialog.
	buttons.addElement(new Object [] { "Modify", "modify" });

	return buttons;
    }
		
    protected void buildTable() {
	super.buildTable();
		
	setTableWalkType(1);
		
	// all columns are read-only
	boolean[] editable =  new boolean[_vars.length];
	for (int i=0; i<_vars.length; i++) {
	    editable[i] = false;
	}

	_tableModel.setEditable(editable);
        _table.setCellSelectionEnabled(false);
	_table.setRowSelectionAllowed(true);
		
	ListSelectionModel rowSM = _table.getSelectionModel();
	if (_allowMultipleSelection) {
	    rowSM.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	} else {
	    rowSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    _table.addMouseListener(this);
	}

    }

    protected int getFixedPanelHeight() {
	return DIALOG_HEIGHT_WITOUT_TABLE;
    }

    protected Point getDialogLocation() {
	return _parent.getLocation();
    }
	
    public void tableChanged(TableModelEvent event) {
	super.tableChanged(event);
			
	if (event != null && event.getType() == TableModelEvent.INSERT) {
	    if (_allSelectionsSet == true) {
		return;
	    }

	    TableModel model = _table.getModel();
	    ListSelectionModel rowSM = _table.getSelectionModel();

	    int firstRow = event.getFirstRow();
	    int lastRow = event.getLastRow();
	    // Merges the inserted rows with the ascending presets. With presets {2,5} and rows keyed
	    // 1, 2, 3, 6, row 2 is selected, and row 6 moves past 5 and ends the matching, so 5 is
	    // never selected. Rows must arrive in ascending key order.
	    for (int i = firstRow; i <= lastRow; i++) {
		SnmpInt index = (SnmpInt)model.getValueAt(i, _columnIndex);
		int selIndex = index.getValue();
		if (selIndex == _selected[_selectedIndex]) {
		    _selectedIndex++;
		    rowSM.addSelectionInterval(i,i);
		    if (_selectedIndex == _selected.length) {
			_allSelectionsSet = true;
			return;
		    }
		} else if (selIndex > _selected[_selectedIndex]) {
		    _selectedIndex++;
		    i--;  // compare the same row again with the next preset value
		    if (_selectedIndex == _selected.length) {
			_allSelectionsSet = true;
			return;
		    }
		}
	    }
	}
    }
	
    public void valueChanged(ListSelectionEvent e) {
    }
	
    public void actionPerformed(ActionEvent evt) {
	JButton source = (JButton)evt.getSource();
	// Only the first character of the command is checked, so any command starting with 'm' goes to
	// modify().
	switch (source.getActionCommand().charAt(0)) {
	case 'm':
	    ((SelectionTableDialog)_parent).modify();
	    break;
		    
	default:
	    super.actionPerformed(evt);
	}
    }
	
    public int[] getSelectedItems() {
	// Values come back in the order of getSelectedRows; a cell that is not an SnmpInt throws
	// ClassCastException.
	int[] selectedRows = _table.getSelectedRows();
	int length = selectedRows.length;
	int[] result = new int[length];
		
	TableModel model = _table.getModel();
	for (int i = 0; i < length; i++) {
	    SnmpInt index = (SnmpInt)model.getValueAt(selectedRows[i], _columnIndex);
	    result[i] = index.getValue();
	}
	return result;
    }

    public String[] getSelectedStrings() {
	int[] selectedRows = _table.getSelectedRows();
	int length = selectedRows.length;
	String[] result = new String[length];
		
	TableModel model = _table.getModel();
	for (int i = 0; i < length; i++) {
	    // Uses toString, so any cell type works, such as the String and Integer cells of a
	    // properties table.
	    result[i] = model.getValueAt(selectedRows[i], _columnIndex).toString();
	}
	return result;
	
    }

    public void mouseClicked(MouseEvent e) {
	handleMouseEvent(e);
    }
	
    public void mouseEntered(MouseEvent e) {
    }
	
    public void mouseExited(MouseEvent e) {
    }
	
    public void mousePressed(MouseEvent e) {
    }
	
    public void mouseReleased(MouseEvent e) {
    }
	
    public void handleMouseEvent(MouseEvent e) {
	// Only a click count of exactly two triggers modify, and the event is consumed before the
	// dialog handles it.
	if (e.getClickCount() == 2) {
	    e.consume();
	    ((SelectionTableDialog)_parent).modify();
	}
    }
	
    /**
     * The dialog is unregistered from its owner before the inherited close runs.
     */
    protected void closeAction() {
	((SelectionTableDialog)_parent).removeThisInCaller();

	super.closeAction();
    }
}
