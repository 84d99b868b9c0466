/*
 * Checks, before a new trunk row is inserted, that the chosen master port is among the trunk's
 * member ports, and otherwise aborts the insert with an error.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class L2TrunkInsert extends com.ixrolio.fswitch.dm.InsertForm{

	public L2TrunkInsert(InsertDialog insertdialog, EditTable edittable) {
		super(insertdialog, edittable);
	}

	int _esuSwL2TrunkMasterPort = getVarIndex("esuSwL2TrunkMasterPort");
	int _esuSwL2TrunkMember = getVarIndex("esuSwL2TrunkMember");

	protected void insert() throws com.ixrolio.fswitch.lib.snmp.SnmpException, Exception {
		int masterPort = ((com.ixrolio.fswitch.lib.snmp.SnmpInt) getComponentValue(_esuSwL2TrunkMasterPort)).getValue();
		PortSet members = ((DMPortSet)_values[_esuSwL2TrunkMember]).getMembers();
			// Port set bits are one above the port value, so master port 3 is tested as bit 4. A
			// missing member set also fails, and throwing here means super.insert() never runs.
			if(members == null || members.getBit(masterPort + 1) == false){
				throw new SnmpException("The MasterPort must be one of the port Member.");
			}
			super.insert();
	}
}
