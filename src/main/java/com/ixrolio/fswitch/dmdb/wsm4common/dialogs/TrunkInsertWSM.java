/*
 * Insert and edit form for trunk groups that adds a port checkbox panel. The trunk number in row
 * slot 0 picks the mode: trunks 3 and 4 use a reduced variable mapping and get no port panel,
 * while other trunks read their port bitmap from the device in build and, on save, append port
 * remove and add requests to the last PDU.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.util.BitUtility;

public class TrunkInsertWSM extends EMSInsertForm {

	static final String[][] _Labels4 = { {"1", "1"}, {"2", "2"}, {"3", "3"}, {"4", "4"} };

	GroupButtonPanel _portChooser;
	long _maxPorts;
	int _numPorts;
	int _trunk;
	/**
	 * Set when the port bitmap read fails; it drops the port requests in buildInsertPDU so
	 * checkbox states that were never loaded are not written.
	 */
	boolean _portsUnread;

	public TrunkInsertWSM(InsertDialog parent, EditTable table) {
		super(parent, table);
		_trunk = 0;
		_maxPorts = DMMibNode.get("trunkGroupNewCfgIndex", getTable().getParent().getFirstPhysicalElement()).getHi();
		_numPorts = table.getNumPorts();
	}

	public TrunkInsertWSM(InsertDialog parent, EditTable table, Object[] row) {
		super(parent, table, row);
		_trunk = 0;
		_maxPorts = DMMibNode.get("trunkGroupNewCfgIndex", getTable().getParent().getFirstPhysicalElement()).getHi();
		_numPorts = table.getNumPorts();

		_trunk = ((SnmpInt)_row[0]).getValue();
	}

	/**
	 * Reloads _trunk from row slot 0, which the two-argument constructor leaves at 0.
	 */
	protected void mapInsertVars() {
		_trunk = ((SnmpInt)_row[0]).getValue();

		if (isDedicatedTrunk()) {
			// For trunks 3 and 4 only mapping entry 0, and entry 1 for six-element rows, are set
			// here; other entries keep whatever they held.
			_rowVarMapping[0] = 0;
			if (_row.length == 6) {
				_rowVarMapping[1] = 3;
			}
		} else {
			super.mapInsertVars();
		}
	}

	public void buildForm() {
		super.buildForm();

		if (isDedicatedTrunk()) {
			return;
		}

		_portChooser = TrunkInsert8.createPortChooser(_numPorts);

		TrunkInsert8.layoutPortChooser(3, _container2, _portChooser);
	}

	public void build() {
		super.build();

		// Only an existing row has a trunk index to query, so a new insert skips the device read.
		if (_row != null && !isDedicatedTrunk()) {
			try {
				SnmpString ports =
					(SnmpString)_table.getSession().get(
						new SnmpOID(DMMibNode.get("trunkGroupNewCfgPorts", getTable().getParent().getFirstPhysicalElement()).getOid(),
									((SnmpInt)_row[0]).getValue()));

				// Button i reads bit i + 2 of the port bitmap, e.g. button 0 reads bit 2. On
				// SnmpException the buttons stay unselected and no port vars are sent.
				byte[] curPorts = ports.getValue();

				for (int i = 0; i < _numPorts; i++) {
					_portChooser.getButton(i).setSelected(BitUtility.isBitSet(curPorts, (i + 2)));
				}
			} catch (SnmpException e) { _portsUnread = true; }
		}
	}

	protected SnmpPDU[] buildInsertPDU(int[] index, SnmpVar[] values) {
		SnmpPDU[] pdu = super.buildInsertPDU(index, values);

		if (!isDedicatedTrunk() && !_portsUnread) {
			int[] trunkGroupNewCfgAddPort = DMMibNode.get("trunkGroupNewCfgAddPort", getTable().getParent().getFirstPhysicalElement()).getOid();
			int[] trunkGroupNewCfgRemovePort = DMMibNode.get("trunkGroupNewCfgRemovePort", getTable().getParent().getFirstPhysicalElement()).getOid();

			// Every port from 1 to _numPorts is removed first, then each checked port is added
			// back, so the final membership matches the checkboxes; with 4 ports and buttons 0 and
			// 2 checked this sends remove 1, 2, 3, 4 then add 1 and 3, all indexed by the trunk
			// index.
			for (int i = 0; i < _numPorts; i++) {
				pdu[pdu.length - 1].addVar(new SnmpOID(trunkGroupNewCfgRemovePort, index), new SnmpInt(i + 1));
			}

			for (int i = 0; i < _numPorts; i++) {
				if (_portChooser.getButton(i).isSelected()) {
					pdu[pdu.length - 1].addVar(new SnmpOID(trunkGroupNewCfgAddPort, index), new SnmpInt(i + 1));
				}
			}
		}

		return pdu;
	}

	private boolean isDedicatedTrunk() {
		return (_trunk == 3 || _trunk == 4);
	}
}
