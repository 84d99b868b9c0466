/*
 * Insert form that pre-fills the tlsTDIfL2ToTDPriorityMap field with a fixed default text after
 * the form is built.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

public class tlsTDInsert extends InsertForm
{

    public tlsTDInsert( InsertDialog dialog, EditTable table )
    {
        super( dialog, table );
    }


    /**
     * The lookup runs at instance initialization, after the InsertForm constructor; build fills
     * the field only when the result is zero or more.
     */
    int _tlsTDIfL2ToTDPriorityMap = getVarIndex("tlsTDIfL2ToTDPriorityMap");

    protected void build()
    {
        super.build();
        if (_tlsTDIfL2ToTDPriorityMap >= 0)
            setComponentText(_tlsTDIfL2ToTDPriorityMap,"00:01:02:02:03:03:05:05");
    }


}
