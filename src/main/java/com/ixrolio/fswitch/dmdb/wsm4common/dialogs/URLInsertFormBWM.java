/*
 * Insert and edit form that adds a read-only browser, so the slbNewCfgUrlLbBwmContract field is
 * chosen from the rows of the bwmNewCfgContract table.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

public class URLInsertFormBWM extends EMSInsertForm {
public URLInsertFormBWM ( InsertDialog dialog, EditTable table ) {
    super ( dialog, table );
    initForm ();
}

public URLInsertFormBWM ( InsertDialog dialog, EditTable table, Object[] row ) {
    super ( dialog, table, row );
    initForm ();
}

private void initForm () {

    String[] attrList = {
	"bwmNewCfgContractIndx",
	"bwmNewCfgContractName",
	"bwmNewCfgContractState",
	"bwmNewCfgContractPolicy",
	"bwmNewCfgContractPrec",
	"bwmNewCfgContractUseTos",
	"bwmNewCfgContractHistory",
    };
    // This uses the same contract columns as the trunk BWM forms; only the target field and the
    // dialog title differ. Help is set only when the WSM check passes.
    SelectionBrowserInfo BWM_Info = new SelectionBrowserInfo ( "slbNewCfgUrlLbBwmContract", false, null, null, getSession (), attrList, null, null, _table, "browse_readonly", "bwmNewCfgContract", "Select a BWM Contract ", "URL BWM Selection Dialog" );
    if ( DmId.isWSMCapable() )
	BWM_Info.setHelp ( "EMS/browse_readonly" );
    addBrowser ( BWM_Info );

}
}
