package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

/**
 * Insert form for policies with their interface index (ntnQosPolicy): the columns the table's insert gives.
 */
public class NtnQosPolicyInsert2 extends InsertForm
{
    /**
     * Construct an instance of this class.
     *
     * @param parent the parent container.
     */
    public NtnQosPolicyInsert2( InsertDialog parent, EditTable table )
    {
        super( parent, table );
    }
}
