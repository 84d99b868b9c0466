package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

/**
 * This class extends the base insert functionality, providing support for IP
 * virtual router insert dialog.
 */
public class VRRPInsertForm extends EMSInsertForm
	{
	/**
	 * The constructor.
	 * 
	 * @param dialog The dialog that called this form.
	 * @param table The table containing the elements we're viewing.
	 */
	public VRRPInsertForm (InsertDialog dialog, EditTable table)
		{
		super(dialog, table);
		initForm();
		}
	
	/**
	 * The constructor.
	 * 
	 * @param dialog The dialog that called this form.
	 * @param table The table containing the elements we're viewing.
	 * @param row A set of values with which to initialize the edit fields.
	 */
	public VRRPInsertForm (InsertDialog dialog, EditTable table, Object[] row)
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
		// These columns are what the interface selection browser shows for each ipNewCfgIntf row.
		String[] intfColumns =
			{"ipNewCfgIntfIndex", "ipNewCfgIntfAddr",
			 "ipNewCfgIntfMask", "ipNewCfgIntfBroadcast",
			 "ipNewCfgIntfVlan", "ipNewCfgIntfState"};
		
		// This browser fills vrrpNewCfgVirtRtrIfIndex from the IP interface table.
		SelectionBrowserInfo selBrowInfo = new SelectionBrowserInfo("vrrpNewCfgVirtRtrIfIndex", 
												false, null, null, getSession(),
												intfColumns, null, null,
												_table, "browse_readonly", "ipNewCfgIntf",
												"Select an Interface",
												"VRRP Interface Selection Dialog");

		// The help page is attached only when DmId.isWSMCapable() returns true.
		if (DmId.isWSMCapable())
			selBrowInfo.setHelp("EMS/browse_readonly");
			
		addBrowser(selBrowInfo);
		}
	}
