/*
 * Extends the filter insert form with a browser for choosing a BWM contract for the
 * `fltNewCfgBwmContract` field. Both constructors run the base filter setup first and then attach
 * the browser. The browser lists the contract columns read-only, and it gets a help topic only
 * when `DmId.isWSMCapable()` is true.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;

public class FilterInsertBWM extends FilterInsert {

    public FilterInsertBWM(InsertDialog app, EditTable table) {
        super(app, table);
        initForm();
    }

    public FilterInsertBWM(InsertDialog app, EditTable table, Object[] row) {
        super(app, table, row);
        initForm();
    }

    private void initForm() {
        // Contract columns shown in the selection dialog, in display order.
        String[] browseColumns = {
            "bwmNewCfgContractIndx",
            "bwmNewCfgContractName",
            "bwmNewCfgContractState",
            "bwmNewCfgContractPolicy",
            "bwmNewCfgContractPrec",
            "bwmNewCfgContractUseTos",
            "bwmNewCfgContractHistory"
	};

	SelectionBrowserInfo sel = new SelectionBrowserInfo(
	    "fltNewCfgBwmContract",
	    false, null, null,
	    getSession(),
	    browseColumns,
	    null,
	    null,
	    _table,
	    "browse_readonly",
	    "bwmNewCfgContract",
	    "Select a BWM Contract ",
	    "Filter BWM Selection Dialog");

	if(DmId.isWSMCapable())
	    sel.setHelp("EMS/browse_readonly");
	addBrowser(sel);
    }
}
