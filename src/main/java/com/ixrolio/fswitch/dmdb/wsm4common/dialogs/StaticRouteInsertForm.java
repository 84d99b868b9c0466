/*
 * Insert and edit form for static routes that attaches a read-only browser, so the route's
 * interface is picked from the interface table.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

public class StaticRouteInsertForm extends EMSInsertForm {
public StaticRouteInsertForm ( InsertDialog dialog, EditTable table ) {
    super ( dialog, table );
    initForm ();
}

public StaticRouteInsertForm ( InsertDialog parent, EditTable table, Object[] row ) {
    super ( parent, table, row );
    initForm ();
}

private void initForm () {

    String[] writeInterfaceAttributes = {
	"ipNewCfgIntfIndex",
	"ipNewCfgIntfAddr",
	"ipNewCfgIntfMask",
	"ipNewCfgIntfBroadcast",
	"ipNewCfgIntfVlan",
	"ipNewCfgIntfState"
    };

    // The browser is tied to the ipNewCfgStaticRouteInterface field and lists rows of ipNewCfgIntf
    // with the six columns above. The help topic is set only when the WSM check passes.
    SelectionBrowserInfo Intf_Info = new SelectionBrowserInfo ( "ipNewCfgStaticRouteInterface", false, null, null, getSession (), writeInterfaceAttributes, null, null, _table, "browse_readonly", "ipNewCfgIntf", "Select an Interface", "Static Route Interface Selection Dialog" );
    if ( DmId.isWSMCapable () )
	Intf_Info.setHelp ( "EMS/browse_readonly" );

    addBrowser ( Intf_Info );

}
}
