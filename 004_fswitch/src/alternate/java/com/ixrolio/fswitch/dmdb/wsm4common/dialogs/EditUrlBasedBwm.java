/*
 * Insert form for the URL-based bandwidth-management table. Each constructor runs initForm after
 * the superclass has set up the table and session, attaching four read-only selection browsers.
 * Each browser fills one field of the new row from a related table: virtual server, virtual
 * service, URL path or contract. When DmId reports WSM capability, each browser uses an "EMS/"
 * help key. Error code 2 on the contract field gets a message that lists the possible missing
 * references.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

//
//	EditUrlBasedBwm
//
//	Creates a new table entry in the URL Based BWM table.
//	The form contains browsers for selecting the virtual server,virtual service,UrlId
//	and the Contract (from the Bandwidth Management table).
public class EditUrlBasedBwm extends EMSInsertForm
{
	public EditUrlBasedBwm(InsertDialog parent, EditTable parentTable)
	{
		super(parent, parentTable);
		// Browsers are added only after super has built the form, because they use _table and
		// getSession.
		initForm();
	}

	public EditUrlBasedBwm(InsertDialog parent, EditTable parentTable, Object values[])
	{
		super(parent, parentTable, values);
		initForm();
	}

	private void initForm()
	{
//		Selection for the virtual server index.
		
		String virtServerVars[] = { "slbNewCfgVirtServerIndex",
									"slbNewCfgVirtServerIpAddress",
									"slbNewCfgVirtServerState",
									"slbNewCfgVirtServerLayer3Only",
									"slbNewCfgVirtServerDname",
									"slbNewCfgVirtServerCname",
									"slbNewCfgVirtServerCoffset",
									"slbNewCfgVirtServerClength",
									"slbNewCfgVirtServerUriCookie",
									"slbNewCfgVirtServerUrlHashLen",
									"slbNewCfgVirtServerHttpHdrName"
				                };
				                
	    // The first argument is the field in this form that the browser fills; virtServerVars are
	    // the columns listed, and "slbNewCfgVirtServer" is the prefix of the browsed table.
	    SelectionBrowserInfo virtServerInfo = new SelectionBrowserInfo("slbNewCfgUrlBwmVirtServIndex",
															false,
															null,
															null,
															getSession(),
															virtServerVars,
															null,
															null,
															_table,
															"browse_readonly",
															"slbNewCfgVirtServer",
															"Select a Virtual Server",
															"URL Virtual Server Selection Dialog");

		if( DmId.isWSMCapable() )
		{
			// WSM-capable systems use the "EMS/" form of the same help key.
			virtServerInfo.setHelp("EMS/browse_readonly");
		}
		
		addBrowser( virtServerInfo );

//		Selection box for the Virtual Service.

		String virtServiceVars[] = new String[] {
								"slbNewCfgVirtServIndex",
								"slbNewCfgVirtServiceIndex",
								"slbNewCfgVirtServiceVirtPort",
								"slbNewCfgVirtServiceRealGroup",
								"slbNewCfgVirtServiceRealPort",
								"slbNewCfgVirtServiceUDPBalance",
								"slbNewCfgVirtServicePBind",
								"slbNewCfgVirtServiceHname",
								"slbNewCfgVirtServiceHttpSlb",
								"slbNewCfgVirtServiceDirServerRtn"
					};

		SelectionBrowserInfo virtServiceInfo = new SelectionBrowserInfo("slbNewCfgUrlBwmVirtServiceIndex",
																false,
																null,
																null,
																getSession(),
																virtServiceVars,
																null,
																null,
																_table,
																"browse_readonly",
																"slbNewCfgVirtServ",
																"Select a Virtual Service",
																"URL Virtual Service Selection Dialog");
		if( DmId.isWSMCapable() )
		{
			virtServiceInfo.setHelp("EMS/browse_readonly");
		}

		// Column 1 of virtServiceVars is slbNewCfgVirtServiceIndex, the service's own index,
		// whereas column 0 holds the owning server's index; the other three browsers do not set a
		// column.
		virtServiceInfo.setColumnIndex( 1 );
																
		addBrowser( virtServiceInfo );

//		Selection box for the UrlId.

		String urlPathVars[] = new String[] {
								"slbNewCfgUrlLbPathIndex",
								"slbNewCfgUrlLbPathString"
							};

		// The URL path browser fills slbNewCfgUrlBwmUrlId from the slbNewCfgUrlLbPath table.
		SelectionBrowserInfo urlPathInfo = new SelectionBrowserInfo("slbNewCfgUrlBwmUrlId",
														false,
														null,
														null,
														getSession(),
														urlPathVars,
														null,
														null,
														_table,
														"browse_readonly",
														"slbNewCfgUrlLbPath",
														"Select a URL Path",
														"URL Path Selection Dialog");
		if( DmId.isWSMCapable() )
		{
			urlPathInfo.setHelp("EMS/browse_readonly");
		}

		addBrowser( urlPathInfo );

//		Selection for the BWM contract index.
		
		String contractVars[] = new String[] {
								"bwmNewCfgContractIndx",
								"bwmNewCfgContractName",
								"bwmNewCfgContractState",
								"bwmNewCfgContractPolicy",
								"bwmNewCfgContractPrec",
								"bwmNewCfgContractUseTos",
								"bwmNewCfgContractHistory"
							};

		// The contract browser lists bandwidth-management contracts and fills
		// slbNewCfgUrlBwmContract.
		SelectionBrowserInfo contractInfo = new SelectionBrowserInfo("slbNewCfgUrlBwmContract",
															false,
															null,
															null,
															getSession(),
															contractVars,
															null,
															null,
															_table,
															"browse_readonly",
															"bwmNewCfgContract",
															"Select a BWM Contract ",
															"URL BWM Selection Dialog");
															
		if( DmId.isWSMCapable() )
		{
			contractInfo.setHelp("EMS/browse_readonly");
		}
				
		addBrowser( contractInfo );
	}

	/**
	 * Generates a string describing the cause of the SnmpVarBindException.
	 * @param e The SnmpVarBindException that was generated
	 * @return A String describing the SnmpVarBindException.
	 */
 	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
		// For codes other than 2 the exception's own message is returned unchanged.
		String errorMessage = e.getMessage();

		switch(e.getError() )
		{
			case 2:
				PhysicalElement pe = getParent().getFirstPhysicalElement();
				String varName = e.getMibVariableNameAtErrorIndex( pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys() );
				// The instance suffix after the first dot is removed, so
				// "slbNewCfgUrlBwmContract.1" becomes "slbNewCfgUrlBwmContract".
				varName = varName.split("\\.")[0];

				// Only the contract variable gets the custom text, which covers all four
				// referenced tables.
				if(varName.equals("slbNewCfgUrlBwmContract"))
				{
					StringBuffer errorMsg = new StringBuffer("A bad value has been entered for URL Based BWM Insert");
		
					errorMsg.append(".");
					errorMsg.append("\nIt could be caused by entering a non existent:");
					errorMsg.append("\nVirtual Server, Virtual Service, URL Path or BWM Contract.");
					errorMsg.append("\nVirtual Server, Virtual Service and URL Path need to be defined");
					errorMsg.append("\nprior to inserting into this table.");
					errorMsg.append("\nPlease check your values.");

					errorMessage = errorMsg.toString();
				}
				else
					errorMessage = super.formatSnmpVarBindExceptionMessage(e);
				break;
		}

		return errorMessage;
	}
}
