/*
 * Graph table that ignores the index it is given and passes the fixed index 0 to the base class.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.GraphTable;

class BayStackGraphTable extends GraphTable
{
    public BayStackGraphTable(String[] vars, DMDialog p)
    {
        super(vars,p);
    }

    public void setIndex(int[] i)
    {
        super.setIndex(new int[]{ 0 });
    }

    
}
