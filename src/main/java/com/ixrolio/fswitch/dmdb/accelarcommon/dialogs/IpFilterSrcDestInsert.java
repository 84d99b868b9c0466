package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;

/**
 * Displays a dialog with an insert form for entries of <b>ipFilterId</b> in
 * <b>rcIpFilterSrcDestListTable</b>.
 */
public class IpFilterSrcDestInsert extends IdListInsert {

    /**
     * Constructs an insert form.
     *
     * @param d The dialog the form is in.
     * @param t The edit table to insert into.
     */
    public IpFilterSrcDestInsert(InsertDialog d, EditTable t) {
        super(d, t);
        // Component index of the filter id list field.
        _listIndex = 2;

        // Reads the table's cell editor, so the table must already be built.
        _set = ((IpFilterSrcDestTable)t).getIdList();
    }
}
