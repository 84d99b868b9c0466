package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;

/**
 * This form adds a BWM contract browser on top of VLANInsert10's STG browser. Each constructor
 * level calls its own private initForm, so both browsers end up on the form.
 */
public class VLANInsert10BWM extends VLANInsert10 {

	/* the constructor */
	public VLANInsert10BWM (InsertDialog dialog, EditTable table)
		{
		super(dialog, table);
		initForm();
		}
		
	public VLANInsert10BWM (InsertDialog dialog, EditTable table, Object[] row)
		{
		super(dialog, table, row);
		initForm();
		}
			
	/**
	 * This routine initializes the form for the current user session. It is
	 * used primarily to connect popup-browsers to the form in a safe way. 
	 */
	private void initForm() {
		// BWM Contract
		String[] contractColumns =  {"bwmNewCfgContractIndx", 
									 "bwmNewCfgContractName",
									 "bwmNewCfgContractState", 
									 "bwmNewCfgContractPolicy",
									 "bwmNewCfgContractPrec", 
									 "bwmNewCfgContractUseTos", 
									 "bwmNewCfgContractHistory"
		                            };
		
		// This browser fills vlanNewCfgBwmContract from the bwmNewCfgContract table. It is the
		// same setup as VLANInsertBWM.
		SelectionBrowserInfo selBrowInfo = new SelectionBrowserInfo(
												"vlanNewCfgBwmContract",
												false, null, null, getSession(),
												contractColumns, null, null,
												_table, "browse_readonly", 
												"bwmNewCfgContract", "Select a BWM Contract ",
												"VLAN BWM Selection Dialog");
		if (DmId.isWSMCapable())
			selBrowInfo.setHelp("EMS/browse_readonly");
		addBrowser(selBrowInfo);
	}
}
