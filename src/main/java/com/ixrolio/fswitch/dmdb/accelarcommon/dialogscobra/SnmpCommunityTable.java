package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Community table that goes read-only, with Insert and Delete disabled, when any fetched row has
 * access value 3 and a name shown as "****".
 */
public class SnmpCommunityTable extends EditTable implements TableModelListener, ListSelectionListener {

    boolean rwFlag = false;

    public SnmpCommunityTable(String tableVarTable[], DMDialog d) {
	super(tableVarTable, d);
    }

    public void get() {
	// The flag is reset to true before each fetch. Each row passed to modifyRowData can only clear
	// it, so one masked row makes the whole table read-only.
	rwFlag = true;
	super.get();
    }

    @Override
    protected void modifyRowData(Object[] data) {
	// The access value is hardcoded as 3.
	rwFlag = rwFlag && !(((MibEnum) data[1]).getValue() == 3 && ((SnmpString) data[0]).toString().compareTo("****") == 0);
    }

    public void tableChanged(TableModelEvent arg0) {
	// When the table is read-only, Insert and Delete are forced off and no other button is
	// changed.
	if (!rwFlag) {
	    enableButton('I', false);
	    enableButton('D', false);
	    return;
	}
	if (arg0 != null && arg0.getType() == TableModelEvent.UPDATE) {
	    // User changed contents of table
	    if (_isEditable) {
		enableButton('A', true);	// Apply
		enableButton('u', true);	// Undo
	    }
	}
	if (_insertOid != null && _maxRowCount != 0) {
	    // If the number of rows in the table is >= the max allowed
	    // and the max is non-0, disable the insert button. Otherwise,
	    // enable it (if it is not already enabled).
	    if (_table.getModel().getRowCount() >= _maxRowCount) {
		enableButton('I', false);
	    } else {
		enableButton('I', true);	// Insert
	    }
	}
    }

    /**
     * While the table is read-only, a selection change leaves every button as it is.
     */
    public void valueChanged() {
	if (!rwFlag) {
	    return;
	}
	int numSelected = _table.getSelectedRowCount();
	if (_deleteOid != null) {
	    enableButton('D', numSelected > 0); //Delete
	    // (if some rows are selected)
	}
	enableButton('c', numSelected > 0); 
	if ((_isEditable) && _modifyButton) {
	    enableButton('M', numSelected == 1); //Modify (if 1 row is selected)
	}
    }
}
