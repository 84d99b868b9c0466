/*
 * Adds a read-only BWM contract picker to FilterInsert9's filter insert form, listing contract
 * columns from bwmNewCfgContract for the fltNewCfgBwmContract field.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;

public class FilterInsert9BWM extends FilterInsert9 {
	public FilterInsert9BWM(InsertDialog parent, EditTable table) {
		super(parent, table);
		initForm();
	}

	public FilterInsert9BWM(InsertDialog parent, EditTable table, Object[] current) {
		super(parent, table, current);
		initForm();
	}

	/**
	 * Private methods are not overridden, so FilterInsert9's initForm still runs inside the
	 * superclass constructor, and its six browsers are registered before this one.
	 */
	private void initForm() {
		String columns[] = {
			"bwmNewCfgContractIndx", "bwmNewCfgContractName", "bwmNewCfgContractState",
			"bwmNewCfgContractPolicy", "bwmNewCfgContractPrec", "bwmNewCfgContractUseTos",
			"bwmNewCfgContractHistory"
		};
		SelectionBrowserInfo si = new SelectionBrowserInfo("fltNewCfgBwmContract", false, null, null, getSession(), columns, null, null, _table, "browse_readonly", "bwmNewCfgContract", "Select a BWM Contract ", "Filter BWM Selection Dialog");
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
	}
}
