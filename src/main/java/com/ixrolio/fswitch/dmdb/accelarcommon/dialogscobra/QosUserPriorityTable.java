/*
 * Shows a bridge user-priority to traffic-class table and decides which of its cells may be
 * edited. The nested model looks up the column indexes of dot1dTrafficClassPriority and
 * dot1dTrafficClass when it is built and stores them on the owning table, where isCellEditable
 * later reads them. isEnd narrows the end-of-walk test to the subtree of the first varbind it
 * receives.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;

public class QosUserPriorityTable extends EditTable {

    int _dot1dTrafficClassPriority;

    int _dot1dTrafficClass;

    public QosUserPriorityTable(String tableVarTable[], DMDialog d) {
	super(tableVarTable, d);
    }

    protected KTableModel createTableModel() {
	return new UserPriorityTableModel(this, this);
    }

    int _oid[] = null;

    protected boolean isEnd(int[] base, SnmpVarBind sv) {
	if (super.isEnd(base, sv)) {
	    return true;
	}
	if (_oid == null) {
	    int tmp[] = sv.getOid().getValue();
	    _oid = new int[tmp.length - 1];
	    System.arraycopy(tmp, 0, _oid, 0, _oid.length);
	}
	return !SnmpOID.startsWith(_oid, sv.getOid().getValue());
    }

    static class UserPriorityTableModel extends EditTableModel {

	private final QosUserPriorityTable owner;

	public UserPriorityTableModel(QosUserPriorityTable table, DMPanel p) {
	    super(p);
	    owner = table;
	    table._dot1dTrafficClassPriority = table.getVarIndex("dot1dTrafficClassPriority");
	    table._dot1dTrafficClass = table.getVarIndex("dot1dTrafficClass");

	}

	public boolean isCellEditable(int r, int c) {
	    // This rule applies only to Cobra devices whose DmId type is not 42. There, an empty table
	    // has no editable cells, and the traffic class cell is locked when that row's priority
	    // reads "7". Every other column and device falls through to the base rule.
	    if (DmId.isCobra(DmId.getType()) && DmId.getType() != 42) {	
		if (getRowCount() == 0) {
		    return false;
		} else if (c == owner._dot1dTrafficClass) {
		    if (getValueAt(r, owner._dot1dTrafficClassPriority).toString().equals("7")) {
			return false;
		    }
		    return true;
		}
	    }
	    return super.isCellEditable(r, c);
	}
    }
}
