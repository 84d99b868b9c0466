package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;

/**
 * VLAN insert form with an STG selection browser.
 */
public class VLANInsert10 extends VLANInsert8
	{

	/* the constructor */
	public VLANInsert10 (InsertDialog dialog, EditTable table)
		{
		super(dialog, table);
		// This runs after VLANInsert8 has mapped its columns and stored the table, so the STG
		// browser is added on top of the parent form.
		initForm();
		}
		
	public VLANInsert10 (InsertDialog dialog, EditTable table, Object[] row)
		{
		super(dialog, table, row);
		initForm();
		}
			
	/**
	 * This routine initializes the form for the current user session. It is
	 * used primarily to connect popup-browsers to the form in a safe way. 
	 */
	private void initForm()
		{
		// STG
		String[] stgColumns = {"stgNewCfgIndex", "stgNewCfgState", "stgNewCfgVlanBmap1", "stgNewCfgVlanBmap2"};
		
		// This browser fills the vlanNewCfgStg field from the stgNewCfg table.
		SelectionBrowserInfo selBrowInfo = new SelectionBrowserInfo("vlanNewCfgStg", false, null, null, getSession(),
												stgColumns, null, null, _table, "browse_readonly", "stgNewCfg", "Select a STG", "VLAN STG Selection Dialog");
		if (DmId.isWSMCapable())
			selBrowInfo.setHelp("EMS/browse_readonly");

		addBrowser(selBrowInfo);
		}

		
	}
