/*
 * Scheduling table with a custom model that fills the owner's column indexes in its constructor,
 * so they are valid only after createTableModel runs. The WRR value cell is locked on rows whose
 * class id reads "class-3"; every other cell follows the base editability.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.ui.KTableModel;

public class QosSchedulingTable extends EditTable {
	int _swL2ACLQosSchedulingClassId;
	int _swL2ACLQosSchedulingWRRValue;

	public QosSchedulingTable(String[] g, DMDialog p) {
		super(g, p);
	}

	protected KTableModel createTableModel() {
		// The same table serves as both the owner and the DMPanel of the model.
		return(new SchedulingTableModel(this, this));
	}

	static class SchedulingTableModel extends EditTableModel {
		private final QosSchedulingTable owner;
		
		public SchedulingTableModel(QosSchedulingTable p1, DMPanel p) {
			super(p);
			owner = p1;
			owner._swL2ACLQosSchedulingClassId = p1.getVarIndex("swL2ACLQosSchedulingClassId"); 
        	owner._swL2ACLQosSchedulingWRRValue = p1.getVarIndex("swL2ACLQosSchedulingWRRValue");
		}
        public boolean isCellEditable(int row, int col) {
		
			// With no rows, nothing is editable.
			if (getRowCount() == 0) return false;
			
			if (col == owner._swL2ACLQosSchedulingWRRValue) {
                Object z = getValueAt(row, owner._swL2ACLQosSchedulingClassId);
                // Compares the class id cell's string form, so an exact "class-3" locks the WRR
                // value for that row.
                if (z.toString().equals("class-3")) return false;
				return true;
			}
			return super.isCellEditable(row, col);
		}
	}
}
