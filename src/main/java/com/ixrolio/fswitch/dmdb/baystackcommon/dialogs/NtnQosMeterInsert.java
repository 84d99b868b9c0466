package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

/**
 * Insert form for meters (ntnQosMeter): the columns the table's insert gives.
 */
public class NtnQosMeterInsert extends InsertForm
{
    /**
     * Construct an instance of this class.
     *
     * @param parent the parent container.
     */
    public NtnQosMeterInsert( InsertDialog parent, EditTable table )
    {
        super( parent, table );
    }
}
