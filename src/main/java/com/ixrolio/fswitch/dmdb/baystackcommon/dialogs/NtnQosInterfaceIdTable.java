/*
 * Table of interface role assignments whose role column is edited through a list of role names
 * walked from the device. build fetches the names with getIdNames and installs the list editor on
 * that column. applyChanges writes each changed role by destroying the assignment row and
 * recreating it with the new value.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.table.TableColumn;

public class NtnQosInterfaceIdTable extends EditTable {
	static final int MLTIDCOL = 0;
	static final int ROLENAMECOL = 1;
	/**
	 * Role choices for the editor: entry 0 is allBayStackIfcs and device roles follow as ids 1..n
	 * in walk order; the field is null when the walk found none.
	 */
	IdName[] idList;
	JButton[] _button;
	DMIdNameListCellEditor roleCellEditor;
	public NtnQosInterfaceIdTable(String[] labels, DMDialog parent) {
		super(labels, parent);
		
	}
	
	public void build() {
		super.build();
		TableColumn column = _table.getColumnModel().getColumn(ROLENAMECOL);
		// getIdNames must run before the editor is built, because the editor receives idList.
		getIdNames();
		roleCellEditor =
			new DMIdNameListCellEditor(_parent, this, idList, true, true);
		roleCellEditor.setDataType(2);		
		column.setCellEditor(roleCellEditor);
	}

	/**
	* Writes changed role combinations back to the device.
	*/

	public void applyChanges() throws SnmpException {
		Array _changed = _tableModel.getChanged();
		if(_changed != null) {
			for(int j = 0; j < _changed.size(); j++) {
				Cell cell = (Cell) _changed.elementAt(j);
				if(cell._col == ROLENAMECOL) {
					int[] index = getIndex( cell._row);
					SnmpString newRoleid = (SnmpString) (_tableModel.getValueAt(cell._row, cell._col));
					// Destroy the assignment row, then recreate it with the new role combination
					SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(3));
					pdu.addVar
						( new SnmpOID
							(DMMibNode.get("ntnQosIfAssignmentStatus",
							getParent().getFirstPhysicalElement()).getOid(), index)
						, new SnmpInt(6)
						);
					// The destroy is sent on its own before the recreate request. If either send
					// throws, the loop stops, later cells are skipped and resetChanges is not
					// reached.
					Discover.getSession().send(pdu);
					pdu.reset();
					pdu.addVar
								( new SnmpOID
									(DMMibNode.get("ntnQosIfAssignmentRoleCombination",
									getParent().getFirstPhysicalElement()).getOid(), index)
								, newRoleid
									);

					// The new role combination travels in the same request as status 4, so the row
					// is recreated already holding it.
					pdu.addVar
								( new SnmpOID
									(DMMibNode.get("ntnQosIfAssignmentStatus",
									getParent().getFirstPhysicalElement()).getOid(), index)
								, new SnmpInt(4)
								);
					Discover.getSession().send(pdu);
				}	
			}
		}// end of if
		// Reached only when every send has succeeded.
		_tableModel.resetChanges(false);
		_parent.evaluateUse();
	}
	/**
	 * Walks the role column with GetBulk, 15 bindings per request, resuming after the last
	 * index seen. Only the last sub-identifier is kept, so a single-integer index is assumed. Any
	 * exception ends the walk, and roles read so far are kept.
	 */
	protected void getIdNames( ) {
		Vector tempV = new Vector();
	
		
		try {
			int maxBindings = 15;
			SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
			pdu.setMaxRptr(maxBindings);
			int[] getNextOid = DMMibNode.get("ntnQosInterfaceRoleRole", 
							getParent().getFirstPhysicalElement()).getOid();
			// Starting from instance 0 makes the first GetBulk return the column from its first
			// row.
			int[] lastOid = {0};
			boolean done = false;
			do {
				pdu.reset();
				pdu.addNull(new SnmpOID(getNextOid, lastOid[0])); 
		
				SnmpPDU resp = Discover.getSession().send(pdu);
		
				lastOid[0] = 0;
		
				for (int i = 0; i < maxBindings && !done; i++) {
					SnmpVar val = resp.getVar(i);
					SnmpOID oid = resp.getVarBind(i).getOid();
					if (!oid.startsWith(getNextOid)) {
						done = true;
					}
					else {
						tempV.addElement(((SnmpString)val).toString());
						int[] vals = oid.getValue();
						lastOid[0] = vals[vals.length-1];
					}
				}
			} while (!done);
		}
	 catch (Exception e) {}
	
	 // Ids are positions in the walk, not device indexes: roles "gold" and "silver" become 1 and
	 // 2, after allBayStackIfcs at 0.
	 idList = null;
	 if(tempV.size() < 1 ) { return; }
		idList = new IdName[tempV.size()+1];
		idList[0] = new IdName(0, "allBayStackIfcs");
		for (int m = 0; m < tempV.size(); m++ ) {
				idList[m+1] = new IdName(	m+1,  (String)tempV.elementAt(m));
		}
	}



}
