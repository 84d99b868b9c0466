/*
 * Insert form for an IP interface row whose VLAN field gets a read-only selection browser. The
 * browser lists the VLAN id, name, ports, state and jumbo columns from vlanNewCfg, and both
 * constructors register it right after the superclass is set up.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

public class InterfaceInsertForm extends EMSInsertForm
{
	/**
	 * InterfaceInsertForm constructor.
	 * @param parent the parent dialog of this insert form.
	 * @param table table to edit.
	 */
	public InterfaceInsertForm(InsertDialog parent, EditTable table)
	{
		super(parent, table);
		initForm();
	}

	public InterfaceInsertForm(InsertDialog parent, EditTable table, Object[] values)
	{
		super(parent, table, values);
		initForm();
	}

	private void initForm()
	{
		String columns[] ={"vlanNewCfgVlanId", "vlanNewCfgVlanName", "vlanNewCfgPorts", "vlanNewCfgState", "vlanNewCfgJumbo"};
		SelectionBrowserInfo si = new SelectionBrowserInfo("ipNewCfgIntfVlan", false, null, null, getSession(), columns, null, null, _table, "browse_readonly", "vlanNewCfg", "Select a VLAN", "Interface VLAN Selection Dialog");
		// Help is attached only when DmId.isWSMCapable() is true.
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
	}
}
