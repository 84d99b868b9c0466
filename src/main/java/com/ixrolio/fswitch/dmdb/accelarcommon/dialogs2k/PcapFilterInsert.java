/*
 * Insert form that keeps the base InsertForm behaviour for its dialog and table, only setting the
 * left-side control count to fifteen.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

import java.awt.event.ActionListener;

public class PcapFilterInsert extends InsertForm implements ActionListener {

    public PcapFilterInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
        setLeftSideCtrlCount(15);
    }
}
