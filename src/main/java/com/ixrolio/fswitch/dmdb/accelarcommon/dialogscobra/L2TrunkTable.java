/*
 * Before the base class applies edited cells, the table model's changed-cell list is scanned.
 * Every row whose master-port or member cell changed is re-checked. The first row that fails
 * throws SnmpException, so super.setChangedCells is not reached and nothing is applied.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

/**
 * Table for editing L2 trunks; checks that the master port is one of the
 * trunk members before changes are applied.
 */

public class L2TrunkTable extends EditTable {

	/**
	 * Instance initialisers run after super(g, p) returns, so getVarIndex sees a built table; -1
	 * marks a column that is not present.
	 */
	int _swL2TrunkIndex = getVarIndex("swL2TrunkIndex");
	int _swL2TrunkMasterPort = getVarIndex("swL2TrunkMasterPort");
	int _swL2TrunkMember = getVarIndex("swL2TrunkMember");

	public L2TrunkTable(String[] g, DMDialog p) {
		super(g, p);
	}

    // checks if master port is part of trunk member
	void checkMasterPort(int row) throws SnmpException {
	    Object obj = _tableModel.getValueAt(row, _swL2TrunkMasterPort);
		if (obj instanceof SnmpInt) {
			int masterport = ((SnmpInt) obj).getValue();
			Object obj1 = _tableModel.getValueAt(row, _swL2TrunkMember);
			if ((obj1 instanceof PortSet) && !((PortSet) obj1).getBit(masterport + 1)) {
				int i = ((SnmpInt) _tableModel.getValueAt(row, _swL2TrunkIndex)).getValue();
				throw new SnmpException("The MasterPort must be one of the Member for Trunk " + i + ".");
			}
		}
	}

	protected Vector setChangedCells(KTableModel model, int i)
			throws SnmpException {
		Array a = _tableModel.getChanged();
		// The checks are skipped entirely when there is no change list or either column is absent
		// (-1).
		if (a != null && (_swL2TrunkMasterPort != -1) && (_swL2TrunkMember != -1)) {
			for (int j = 0; j < a.size(); j++) {
				Cell cell = (Cell) a.elementAt(j);
				if (cell._col == _swL2TrunkMasterPort)
					checkMasterPort(cell._row);
				// A row with both cells changed is checked once for each cell.
				if (cell._col == _swL2TrunkMember)
					checkMasterPort(cell._row);
			}
		}
		// Reached only when every changed row passed checkMasterPort.
		return super.setChangedCells(model, i);
	}
}
