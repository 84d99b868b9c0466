/*
 * Keeps QoS meter rows in an editable SNMP table consistent with the token-bucket parameter and
 * count-action entries they point to. When a row is filled, modifyRowData follows the row's
 * pointer columns with one GET to fill its display columns, and delete removes the selected rows
 * through the base class before sending batched SETs to the entries those rows point to. The
 * constructor resolves column positions once, and both methods index row data with them.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

public class NtnQosMeterTable extends EditTable {

	public NtnQosMeterTable(String args[], DMDialog dialog) {
		super(args, dialog);

		// Each field holds a column's position in the row arrays, so later lookups need no name
		// search.
		_ntnQosMeterSucceedNext = getVarIndex("ntnQosMeterSucceedNext");
		_ntnQosMeterFailNext = getVarIndex("ntnQosMeterFailNext");
		_ntnQosMeterSpecific = getVarIndex("ntnQosMeterSpecific");
		_ntnQosMeterOutOfProfileStats = getVarIndex("ntnQosMeterOutOfProfileStats");
		_ntnQosMeterInProfileAction = getVarIndex("ntnQosMeterInProfileAction");
		_ntnQosMeterOutOfProfileAction = getVarIndex("ntnQosMeterOutOfProfileAction");
		_ntnQosMeterCommittedRate = getVarIndex("ntnQosMeterCommittedRate");
		_ntnQosMeterCommittedBurstSize = getVarIndex("ntnQosMeterCommittedBurstSize");

	}

	protected void modifyRowData(Object[] data) {
		try {
			int[] successIndex = ((SnmpOID)data[_ntnQosMeterSucceedNext]).getValue();
			// Only the last sub-identifier of each pointer is used, as the row index in the target
			// table; a pointer ending in .12 reads ntnQosBaseActionLabel.12.
			int successActionIndex = successIndex[successIndex.length-1];
			int[] failIndex = ((SnmpOID)data[_ntnQosMeterFailNext]).getValue();
			int failActionIndex = failIndex[failIndex.length-1];
			int[] specificIndex = ((SnmpOID)data[_ntnQosMeterSpecific]).getValue();
			int specificRowIndex = specificIndex[specificIndex.length-1];
			// The four varbinds are added in a fixed order, and the response is read back by the
			// same positions below.
			SnmpPDU toSend = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(4));
			toSend.addNull(new SnmpOID(DMMibNode.get("ntnQosBaseActionLabel",getParent().getFirstPhysicalElement()).getOid(),successActionIndex));
			toSend.addNull(new SnmpOID(DMMibNode.get("ntnQosBaseActionLabel",getParent().getFirstPhysicalElement()).getOid(),failActionIndex));
			toSend.addNull(new SnmpOID(DMMibNode.get("ntnQosTBParamRate",getParent().getFirstPhysicalElement()).getOid(),specificRowIndex));
			toSend.addNull(new SnmpOID(DMMibNode.get("ntnQosTBParamBurstSize",getParent().getFirstPhysicalElement()).getOid(),specificRowIndex));
			// If a cast, lookup or the send throws, the exception is caught and ignored, and the
			// row keeps its current values.
			SnmpPDU response = Discover.getSession().send(toSend);
			data[_ntnQosMeterInProfileAction] = response.getVar(0);
			data[_ntnQosMeterOutOfProfileAction] = response.getVar(1);
			data[_ntnQosMeterCommittedRate] = response.getVar(2);
			data[_ntnQosMeterCommittedBurstSize] = response.getVar(3);
		} catch(Exception e) {
		}
	}

	protected void delete() throws SnmpException {
		int[] rows = _table.getSelectedRows();

		int maxValuesPerPdu = _maxVarBindInPdu;
		// Caps each SET PDU at 150 varbinds even when the session allows more.
		if(maxValuesPerPdu > 150) {
			maxValuesPerPdu = 150;
		}

		Vector toReturn = new Vector();
		SnmpPDU toAdd = new SnmpPDU(SnmpPDU.SET_REQ_MSG,new Array());
		int numVarBinds = 0;

		int[] tbParamNames = DMMibNode.get("ntnQosTBParamStatus",getParent().getFirstPhysicalElement()).getOid();
		int[] countActionNames = DMMibNode.get("ntnQosCountActStatus",getParent().getFirstPhysicalElement()).getOid();

		for (int i = 0; i < rows.length; i++) {
			// Packet length Check
			if(!(numVarBinds + 2 <= maxValuesPerPdu)) {
				// we have reached the max..finish the packet and
				// add it to the vector.
				toReturn.addElement(toAdd);

				// create a new packet.
				numVarBinds = 0;
				toAdd = new SnmpPDU(SnmpPDU.SET_REQ_MSG,new Array());
			}

			// The specific column points to the token-bucket parameter entry; its last
			// sub-identifier selects the status instance to set.
			SnmpOID currentTbParam = (SnmpOID) getValueAt(rows[i], _ntnQosMeterSpecific );
			int[] tbParamIndex = currentTbParam.getValue();
			SnmpOID tbParamStatus = new SnmpOID(tbParamNames,tbParamIndex[tbParamIndex.length-1]);

			// The out-of-profile stats column holds the count-action row index as an unsigned
			// value, narrowed to int here.
			int tempCountRow = (int) ((SnmpUnsignedInt) getValueAt(rows[i],_ntnQosMeterOutOfProfileStats )).getValue();
			SnmpOID tempCountAction = new SnmpOID(countActionNames,tempCountRow);
			// Each row adds two varbinds, so the size check tests numVarBinds + 2; with a cap of
			// 150, rows 1 to 75 share one PDU and row 76 starts a new one.
			toAdd.addVar(tbParamStatus,new SnmpInt(6));
			toAdd.addVar(tempCountAction,new SnmpInt(6));
			numVarBinds += 2;
		}

		// Add the last packet.
		toReturn.addElement(toAdd);
		// The base delete runs first, so if it throws, none of the batched PDUs are sent; with no
		// rows selected, one empty PDU is still queued and sent.
		try{
			super.delete();
		}catch(SnmpException se ){
			throw se;
		}

		// Send over all the packets.
		for(int j=0;j<toReturn.size();j++) {
			sendDeletePdu((SnmpPDU) toReturn.elementAt(j));
		}
		toReturn.clear();
		toReturn = null;
	}

	int _ntnQosMeterSucceedNext;

	int _ntnQosMeterFailNext;

	int _ntnQosMeterSpecific;

	int _ntnQosMeterOutOfProfileStats;

	int _ntnQosMeterInProfileAction;

	int _ntnQosMeterOutOfProfileAction;

	int _ntnQosMeterCommittedRate;

	int _ntnQosMeterCommittedBurstSize;

	Vector profiles = new Vector(20);
}
