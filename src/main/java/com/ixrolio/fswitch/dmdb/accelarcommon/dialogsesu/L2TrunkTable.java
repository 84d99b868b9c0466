/*
 * Validates edited trunk rows before they are written: whenever a master-port or member cell
 * changes, the row's master port must still be one of its members, or the whole write is refused
 * with an error naming the trunk index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

public class L2TrunkTable extends com.ixrolio.fswitch.dm.EditTable {
	public L2TrunkTable(String[] paramArrayOfString,
			com.ixrolio.fswitch.dm.DMDialog paramDMDialog) {
		super(paramArrayOfString, paramDMDialog);
	}
	int _esuSwL2TrunkIndex = getVarIndex("esuSwL2TrunkIndex");
	int _esuSwL2TrunkMasterPort = getVarIndex("esuSwL2TrunkMasterPort");
	int _esuSwL2TrunkMember = getVarIndex("esuSwL2TrunkMember");

	/**
	 * Checks only when the row holds an SnmpInt master port and a PortSet member value. The bit
	 * tested is port plus one, so port 5 needs bit 6.
	 */
	void checkMasterPort(int i) throws SnmpException {
		Object o = _tableModel.getValueAt(i, _esuSwL2TrunkMasterPort);
		if (o instanceof SnmpInt) {
			int index = ((SnmpInt) o).getValue();
			Object m = _tableModel.getValueAt(i, _esuSwL2TrunkMember);
			if (m instanceof PortSet && ((PortSet) m).getBit(index + 1) == false) {
				int trunkIndex = ((SnmpInt) _tableModel.getValueAt(i, _esuSwL2TrunkIndex)).getValue();
				throw new SnmpException("The MasterPort must be one of the Member for Trunk " + trunkIndex + ".");
			}
		}
	}

	protected Vector setChangedCells(KTableModel ktablemodel, int i)
			throws SnmpException {
		Array changedcells = _tableModel.getChanged();
		// A column index of -1 means the column is absent, so no check is made. A row whose two
		// columns both changed is checked twice with the same result.
		if (changedcells != null && _esuSwL2TrunkMasterPort != -1 && _esuSwL2TrunkMember != -1) {
			for (int k = 0; k < changedcells.size(); k++) {
				Cell cell = (Cell) changedcells.elementAt(k);
				if (cell._col == _esuSwL2TrunkMasterPort)
					checkMasterPort(cell._row);
				if (cell._col == _esuSwL2TrunkMember)
					checkMasterPort(cell._row);
			}
		}
		return super.setChangedCells(ktablemodel, i);
	}
}
