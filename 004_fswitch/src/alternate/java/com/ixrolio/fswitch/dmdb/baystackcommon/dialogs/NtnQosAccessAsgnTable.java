package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

public class NtnQosAccessAsgnTable extends EditTable {
    // index value for the ntnQosAccessAsgnAclType within a row
    int _ntnQosAccessAsgnAclType;

    /**
     * Constructor related to NtnQosAccessAsgnTable. Used to interactively
     * add/edit/delete rows from the ntnQosAccessAsgn table.
     */
    public NtnQosAccessAsgnTable(String columns[], DMDialog mibDialog) {
        super(columns, mibDialog);
        // only dsL2NsnaClfr entries are shown
        _ntnQosAccessAsgnAclType = getVarIndex("ntnQosAccessAsgnAclType");
    }

    /**
     * Only rows whose type is dsL2NsnaClfr, ignoring case, are shown. If reading the cell throws,
     * the row is shown.
     */
    protected boolean skipCurrentRow(Object[] currentData) {

        try {
            // only use ntnQosAccessAsgnAclType = dsL2NsnaClfr
            if (currentData[_ntnQosAccessAsgnAclType].toString().
                    compareToIgnoreCase("dsL2NsnaClfr") == 0)
                return false;
            else
                return true;
        } catch (Exception e) {
        }

        return false;
    }
}
