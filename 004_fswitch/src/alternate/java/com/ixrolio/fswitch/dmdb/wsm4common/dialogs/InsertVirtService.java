/*
 * Insert form for a virtual service row that attaches two read-only selection browsers: one for
 * the virtual server index field and one for the real group field, each listing columns from its
 * source table. For a brand-new row, buildForm fills the first control with the first index value.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

public class InsertVirtService extends EMSInsertForm
{
	/**
	 * InsertVirtService constructor.
	 * @param parent the parent dialog of this insert form.
	 * @param table table to edit.
	 */
	public InsertVirtService(InsertDialog parent, EditTable table)
	{
		super(parent, table);
		// Both display settings are applied before initForm, identically in either constructor.
		setUseComboBoxForEnumerations(true);
		setMaxRadioButtons(2);
		initForm();
	}

	public InsertVirtService(InsertDialog parent, EditTable table, Object[] values)
	{
		super(parent, table, values);
		setUseComboBoxForEnumerations(true);
		setMaxRadioButtons(2);
		initForm();
	}

	private void initForm()
	{
		// Columns shown in the virtual server picker, drawn from the slbNewCfgVirtServer table.
		String virtServers[] =
		{
			"slbNewCfgVirtServerIndex", "slbNewCfgVirtServerIpAddress", "slbNewCfgVirtServerState",
			"slbNewCfgVirtServerLayer3Only", "slbNewCfgVirtServerDname", "slbNewCfgVirtServerCname",
			"slbNewCfgVirtServerCoffset", "slbNewCfgVirtServerClength", "slbNewCfgVirtServerUriCookie",
			"slbNewCfgVirtServerUrlHashLen", "slbNewCfgVirtServerHttpHdrName"
		};
		SelectionBrowserInfo si = new SelectionBrowserInfo("slbNewCfgVirtServIndex", false, null, null, getSession(), virtServers, null, null, _table, "browse_readonly", "slbNewCfgVirtServer", "Select a Virtual Server", "Virtual Service Virtual Server Selection Dialog");
		// Help is attached only when DmId.isWSMCapable() is true.
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);

		// Columns shown in the real group picker, drawn from slbNewCfgGroup.
		String groups[] =
		{
			"slbNewCfgGroupIndex", "slbNewCfgGroupName", "slbNewCfgGroupRealServers",
			"slbNewCfgGroupMetric", "slbNewCfgGroupBackupServer", "slbNewCfgGroupBackupGroup",
			"slbNewCfgGroupHealthCheckLayer", "slbNewCfgGroupHealthCheckUrl",
			"slbNewCfgGroupRealThreshold"
		};
		si = new SelectionBrowserInfo("slbNewCfgVirtServiceRealGroup", false, null, null, getSession(), groups, null, null, _table, "browse_readonly", "slbNewCfgGroup", "Select a Real Group", "Virtual Service Real Group Selection Dialog");
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);

	}

	public void buildForm()
	{
		super.buildForm();
		// Only a new row (_row null) gets the prefilled value; an existing row is left as
		// super.buildForm built it.
		if (_row == null)
		{
			// Casts the control at position 0 to FieldPanel and sets it to the first element of
			// getIndex() as decimal text, so 4 becomes "4".
			FieldPanel fp = (FieldPanel)getComponentAt(0);
			fp.setText(Integer.toString(getIndex()[0]) );
		}
	}
}
