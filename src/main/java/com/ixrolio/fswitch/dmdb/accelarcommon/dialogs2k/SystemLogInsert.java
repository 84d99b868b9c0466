/*
 * Insert form for syslog hosts that pre-ticks severity check boxes once the form is built.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;

public class SystemLogInsert extends InsertForm
{
    int _severity = getVarIndex("rcSyslogHostSeverity");

    public SystemLogInsert(InsertDialog d, EditTable table)
    {
        super(d, table);
    }

    protected void build()
    {
        super.build();
        CheckBoxPanel cb = (CheckBoxPanel) getComponentAt(_severity);
        // Ticks the first four severity boxes, indexes 0 to 3, and the cast requires the severity
        // component to be a CheckBoxPanel.
        for (int i = 0; i < 4; i++)
            cb.setSelected(i);
    }


}  // class SystemLogInsert
