/*
 * Variant of TrunkInsertWSM, which leaves out the port chooser for trunks 3 and 4, that also adds
 * a read-only browser for choosing the trunk's BWM contract.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;

public class TrunkInsertWSMBWM extends TrunkInsertWSM {
public TrunkInsertWSMBWM ( InsertDialog dialog, EditTable table ) {
    super ( dialog, table );
    initForm ();
}

public TrunkInsertWSMBWM ( InsertDialog dialog, EditTable table, Object[] row ) {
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
    // The browser is tied to trunkGroupNewCfgBwmContract and lists rows of bwmNewCfgContract with
    // the seven columns above. Help is set only when the WSM check passes.
    SelectionBrowserInfo BWM_Info = new SelectionBrowserInfo ( "trunkGroupNewCfgBwmContract", false, null, null, getSession (), attrList, null, null, _table, "browse_readonly", "bwmNewCfgContract", "Select a BWM Contract ", "Trunk BWM Selection Dialog" );
    if ( DmId.isWSMCapable() )
	BWM_Info.setHelp ( "EMS/browse_readonly" );
    addBrowser ( BWM_Info );

}
}
