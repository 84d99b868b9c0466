/*
 * Insert helper for the UDP forwarding table; its id set comes from that table's cell editor, so
 * the table must be built first.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;

public class UDPForwardingListInsert extends IdListInsert {

    public UDPForwardingListInsert(InsertDialog popup, EditTable table) {
        super(popup, table);
        _listIndex = 2;
        _set = ((UDPForwardingListTable)table).getIdList();
    }
}
