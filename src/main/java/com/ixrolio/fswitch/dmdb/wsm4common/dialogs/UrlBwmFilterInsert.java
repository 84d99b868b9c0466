package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

/**
 * This class extends the base insert functionality, providing support for
 * the URL BWM filter insert dialog.
 */
public class UrlBwmFilterInsert extends EMSInsertForm
	{
	/**
	 * The constructor.
	 * 
	 * @param dialog		The dialog that called this form.
	 * @param table			The table containing the elements we're viewing.
	 */
	public UrlBwmFilterInsert (InsertDialog dialog, EditTable table)
		{
		// Let superclass do the work.
		super(dialog, table);
		// Both constructors end here, so the browsers are added only after the superclass has
		// finished building the form.
		initForm();
		}
	
	/**
	 * The constructor.
	 * 
	 * @param dialog		The dialog that called this form.
	 * @param table			The table containing the elements we're viewing.
	 * @param row			A set of values with which to initialize the edit fields.
	 */
	public UrlBwmFilterInsert (InsertDialog dialog, EditTable table, Object[] row)
		{
		// Let superclass do the work.
		super(dialog, table, row);
		initForm();
		}

	/**
	 * This routine initializes the form for the current user session. It is
	 * used primarily to connect popup-browsers to the form in a safe way. 
	 */
	private void initForm()
		{
		SelectionBrowserInfo selBrowInfo;
		
		// These columns are what the filter selection browser shows for each row of the fltNewCfg
		// table.
		String[] fltColumns = {"fltNewCfgIndx", "fltNewCfgAction", "fltNewCfgState"};
		
		// Filter Table
		selBrowInfo = new SelectionBrowserInfo("fltNewCfgUrlBwmFltIndex", false, null, null, getSession(),
												fltColumns, null, null, _table, "browse_readonly", "fltNewCfg", "Select a Filter", "Filter Selection Dialog");
												
		// The help page is attached only when DmId.isWSMCapable() returns true. The same check is
		// repeated for every browser.
		if (DmId.isWSMCapable())
			selBrowInfo.setHelp("EMS/browse_readonly");
		addBrowser(selBrowInfo);
		
		String[] urlPathColumns = {"slbNewCfgUrlLbPathIndex", "slbNewCfgUrlLbPathString"};
		
		// URL Path Table
		selBrowInfo = new SelectionBrowserInfo("fltNewCfgUrlBwmUrlId", false, null, null, getSession(),
												urlPathColumns, null, null, _table, "browse_readonly", "slbNewCfgUrlLbPath", "Select a URL Path", "URL Path Selection Dialog");
		if (DmId.isWSMCapable())
			selBrowInfo.setHelp("EMS/browse_readonly");
		addBrowser(selBrowInfo);
		
		// BWM Contract
		String[] contractColumns =  {"bwmNewCfgContractIndx", "bwmNewCfgContractName", "bwmNewCfgContractState", "bwmNewCfgContractPolicy", "bwmNewCfgContractPrec", "bwmNewCfgContractUseTos", "bwmNewCfgContractHistory"};
		
		// This third browser fills the fltNewCfgUrlBwmContract field from the bwmNewCfgContract
		// table.
		selBrowInfo = new SelectionBrowserInfo("fltNewCfgUrlBwmContract", false, null, null, getSession(),
													contractColumns, null, null, _table, "browse_readonly", "bwmNewCfgContract", "Select a BWM Contract ", "URL BWM Selection Dialog");
		if (DmId.isWSMCapable())
			selBrowInfo.setHelp("EMS/browse_readonly");
		addBrowser(selBrowInfo);

		}
				
	/**
	 * Create a possibly meaningful error message for the exception.
	 * @param exception			The SnmpVarBindException.
	 * @return					The message string.
	 */
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException exception)
		{
		// Only error status 2 gets the custom text. Every other status uses the superclass
		// wording.
		String errorMessage = exception.getMessage();
		
		// Check the status.
		if (exception.getError() == 2)
			{
			// We had a bad value.
			StringBuffer buffer = new StringBuffer("A bad value has been entered for URL BWM Filter Insert.");
			// The filter and the URL path named in the row must already exist on the device, so
			// this message points the user at them first.
			buffer.append("\n\nIt could be caused by entering a non existent Filter or");
			buffer.append("\nURL Path Number. They both need to be defined prior");
			buffer.append("\nto inserting into this table. Please check your values.");
			
			errorMessage = buffer.toString();
			}
		else
			errorMessage = super.formatSnmpVarBindExceptionMessage(exception);
			
		return errorMessage;
		}

	}
