/*
 * Edit table for DSCP mapping rows that adds nothing to EditTable and passes its column names and
 * parent dialog straight through.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * This class is a subclass of EditTable.
 *
 */

//----------------------------------------------------------------------------
public class NtnQosDSCPMappingTable extends EditTable
{
    public NtnQosDSCPMappingTable(String[] colNames, DMDialog parent) {
        super(colNames, parent);
    }
}
