/*
 * Port table for spanning-tree settings that refuses to write anything when any edited priority is
 * not a multiple of 16.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

public class StgPortTable extends EditTable {
	int _priorityCol = getVarIndex("rcStgPortPriority");

	public StgPortTable(String[] labels, DMDialog parent) {
		super(labels, parent);	
	}	
	
	/**
	* Overridden in order to add validation checks.
	*/
	protected void set() throws SnmpException {
		// Commits an open cell edit into the model first; otherwise the value being typed would be
		// neither checked nor written.
		if(_table.isEditing()) {
			_table.getDefaultEditor(Object.class).stopCellEditing();
		}
		if(_tableModel.isChanged()) {
			Array _changed = _tableModel.getChanged();
			for(int j = 0; j < _changed.size(); j++) {
				Cell cell = (Cell) _changed.elementAt(j);
				if(cell._col == _priorityCol) {
					long priorityValue = ((SnmpInt) _tableModel.getValueAt(cell._row, cell._col)).getValue();
					// The check runs before super.set, so one bad cell blocks every write: 32
					// passes, while 40 fails because 40 % 16 = 8.
					if( priorityValue%16 != 0) {
						throw new SnmpException("Priority field must be multiple of 16, please re-enter the Priority value.");
					}
				}
			}
		}
		// call the super method
		super.set();
	}
}
