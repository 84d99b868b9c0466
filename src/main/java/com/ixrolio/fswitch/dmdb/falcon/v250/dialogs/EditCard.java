/*
 * Edit form whose setIndex forwards the given index unchanged to the base class, adding no
 * behaviour.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

class EditCard extends EditForm
{
    public EditCard(String[] vars, DMDialog p)
    {
        super(vars,p);
    }

    public void setIndex(int[] i)
    {
        super.setIndex(i);
    }

    
}
