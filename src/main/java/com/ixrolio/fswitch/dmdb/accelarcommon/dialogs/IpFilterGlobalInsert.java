package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;

/**
 * This class provides an IpFilterGlobalInsert panel for IP Filters.
 * It's derived from the IdListInsert pane.
 */
public class IpFilterGlobalInsert extends IdListInsert {

    public IpFilterGlobalInsert(InsertDialog dlg, EditTable dp) {
	super(dlg, dp);

	// Set the list index
	_listIndex = IpFilterGlobalTable.DEST_SRC;

	// Use the ids of the table's cell editor
	_set = ((IpFilterGlobalTable)dp).getIdList();
    }
}
