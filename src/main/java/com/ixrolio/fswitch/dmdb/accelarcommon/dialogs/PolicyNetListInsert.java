/*
 * Insert dialog for the policy network list; it uses list index 2 and the table's editor entries,
 * so build() must run first.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;

public class PolicyNetListInsert extends IdListInsert {
	public PolicyNetListInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
		_listIndex = 2;
		_set = ((PolicyNetListTable) table).getIdList();
	}
}
