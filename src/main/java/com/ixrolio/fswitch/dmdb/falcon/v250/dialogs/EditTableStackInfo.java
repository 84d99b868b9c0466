/*
 * Edit table that discards any requested index and passes the fixed index 8 to the base class.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

class EditTableStackInfo extends EditTable
{
    public EditTableStackInfo(String[] vars, DMDialog p)
    {
        super(vars,p);
    }

    public void setIndex(int[] i)
    {
        super.setIndex(new int[] { 8 });
    }

    
}
