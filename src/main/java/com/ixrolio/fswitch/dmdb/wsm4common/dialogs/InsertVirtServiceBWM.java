/*
 * Adds a read-only BWM contract picker for the virtual service's contract field on top of
 * InsertVirtService. By the time this runs, that class's constructor has registered the virtual
 * server and real group browsers and applied the combo-box and two-radio-button settings.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;

public class InsertVirtServiceBWM extends InsertVirtService
{
	/**
	 * InsertVirtServiceBWM constructor.
	 * @param parent the parent dialog of this insert form.
	 * @param table table to edit.
	 */
	public InsertVirtServiceBWM(InsertDialog parent, EditTable table)
	{
		super(parent, table);
		initForm();
	}

	public InsertVirtServiceBWM(InsertDialog parent, EditTable table, Object[] values)
	{
		super(parent, table, values);
		initForm();
	}

	/**
	 * Private, so it does not replace InsertVirtService.initForm; both run, the parent's first.
	 */
	private void initForm()
	{
		String bwmCon[] = {
			"bwmNewCfgContractIndx", "bwmNewCfgContractName", "bwmNewCfgContractState",
			"bwmNewCfgContractPolicy", "bwmNewCfgContractPrec", "bwmNewCfgContractUseTos",
			"bwmNewCfgContractHistory"
		};
		SelectionBrowserInfo si = new SelectionBrowserInfo("slbNewCfgVirtServiceBwmContract", false, null, null, getSession(), bwmCon, null, null, _table, "browse_readonly", "bwmNewCfgContract", "Select a BWM Contract ", "Virtual Service BWM Selection Dialog");
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
	}
}
