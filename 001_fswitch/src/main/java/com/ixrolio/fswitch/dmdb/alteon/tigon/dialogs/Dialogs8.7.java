package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;

/**
 * Builds panel descriptions for filter editing and for the virtual-service dialogs, with or
 * without a bandwidth-manager contract column.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
{
	// BWM-related defines
	// Constants - Browse variables for use with Server Load Balancing and Bandwidth Management
	// Virtual Service -> Edit -> Bandwidth Manager Contract submenu
	public final static String []
	_bwmContractBrowseVars =
	{
		/* 0 */	"bwmNewCfgContractIndx",
		/* 1 */	"bwmNewCfgContractName",
		/* 2 */	"bwmNewCfgContractState",
		/* 3 */	"bwmNewCfgContractPolicy",
		/* 4 */	"bwmNewCfgContractPrec",
		/* 5 */	"bwmNewCfgContractUseTos",
		/* 6 */	"bwmNewCfgContractHistory"};
	
	/**
	 * Loaded once when the class initializes. A missing bundle fails class loading, and any key
	 * missing below throws MissingResourceException when the dialog is built.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	
	/**
	 * Class objects are cached lazily: null means not yet looked up, and the first use stores the
	 * result. No lock is taken, so two threads may both look a class up, but both get the same
	 * Class object.
	 */
	static Class class$com$ixrolio$fswitch$dm$DMDialog;							// Caching of class
	static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable;	// Caching of class
	static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert;	// Caching of class
	
	/**
	 * Builds four panels over the same filter table (prefix fltNewCfg): the main filter, ACL, TCP
	 * flags and IP options. Each variable list starts with fltNewCfgIndx as the index column. All
	 * four share the same size limit, insert and delete settings, and elements must hold at least
	 * one entry.
	 */
	protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement []elements)
	{
	    PanelInfo panelInfo;
	    SelectionBrowserInfo browserInfo;

	    String []filterMibVars =
	    {
	    	/*  0 */	"fltNewCfgIndx",
	    	/*  1 */	"fltNewCfgState",
	    	/*  2 */	"fltNewCfgAction",
	    	/*  3 */	"fltNewCfgSrcIp",
	    	/*  4 */	"fltNewCfgSrcIpMask",
	    	/*  5 */	"fltNewCfgDstIp",
	    	/*  6 */	"fltNewCfgDstIpMask",
	    	/*  7 */	"fltNewCfgSrcMac",
	    	/*  8 */	"fltNewCfgDstMac",
	    	/*  9 */	"fltNewCfgProtocol",
	    	/* 10 */	"fltNewCfgRangeLowSrcPort",
	    	/* 11 */	"fltNewCfgRangeHighSrcPort",
	    	/* 12 */	"fltNewCfgRangeLowDstPort",
	    	/* 13 */	"fltNewCfgRangeHighDstPort",
	    	/* 14 */	"fltNewCfgInvert",
	    	/* 15 */	"fltNewCfgRedirPort",
	    	/* 16 */	"fltNewCfgRedirGroup",
	    	/* 17 */	"fltNewCfgNat"
	    };

	    // The redirect group index is bounded by the group table size
	    DeviceManager.mapIndexMax("fltNewCfgRedirGroup", "slbGroupTableMaxSize", session, elements[0]);

	    // Filter (column browser)
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 40"));

		panelInfo.setTableWalkType(1);
	    panelInfo.addMibVars(new Vector(Arrays.asList(filterMibVars)));

		// Constructor signature (String[], DMDialog) and argument list for the panel class; both
		// arguments are passed as null. All four filter panels below reuse these two arrays, so
		// changing either one changes every panel.
		Class []paramTypes = new Class [] {new String[1].getClass(), ((class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog)};
		Object []paramValues = new Object[] {null, null};
		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    // Only WSM-capable devices get index type 3 and the insert-variable override. Other
	    // devices keep the panel's defaults, and only the help text differs.
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 195"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 196"));
	    }

		// A new filter index is capped by fltCfgTableMaxSize. The table size for bulk retrieval
		// comes from newCfgFilterTableSize.
		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");

	    // Two option labels shared by the five port browsers below. Each browser also gets the
	    // port/protocol property list.
	    String []filterBrowserOptions1 =
	    {
	    	_resources.getString ("FilterInsert9 1"),
	    	_resources.getString ("FilterInsert9 2")
	    };

	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeLowSrcPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 3"), "", _resources.getString("FilterInsert9 4"), _resources.getString("FilterInsert9 5"), DMPanel.getPortProtocolProperties(), true);
	    // Browser help is set only for WSM-capable devices. Other devices get the browser without
	    // help text.
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 6"));
		}
	    panelInfo.addBrowser(browserInfo);
	    
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeHighSrcPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 7"), "", _resources.getString("FilterInsert9 8"), _resources.getString("FilterInsert9 9"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 10"));
		}
	    panelInfo.addBrowser(browserInfo);

	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeLowDstPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 11"), "", _resources.getString("FilterInsert9 12"), _resources.getString("FilterInsert9 13"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 14"));
		}
	    panelInfo.addBrowser(browserInfo);
	    
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeHighDstPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 15"), "", _resources.getString("FilterInsert9 16"), _resources.getString("FilterInsert9 17"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 18"));
		}
	    panelInfo.addBrowser(browserInfo);

	    browserInfo = new SelectionBrowserInfo("fltNewCfgRedirPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 19"), "", _resources.getString("FilterInsert9 20"), _resources.getString("FilterInsert9 21"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 22"));
		}
	    panelInfo.addBrowser(browserInfo);

	    String []filterBrowserOptions2 =
	    {
	    	_resources.getString ("FilterInsert9 23"),
	    	_resources.getString ("FilterInsert9 24")
	    };

	    browserInfo = new SelectionBrowserInfo("fltNewCfgProtocol", false, null, null, session, filterBrowserOptions2, null, null, null, _resources.getString("FilterInsert9 25"), "", _resources.getString("FilterInsert9 26"), _resources.getString("FilterInsert9 27"), DMPanel.getProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 28"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // Column names from the SLB group table, so a redirect group is picked from existing
	    // groups. Unlike the port browsers, this one passes the "slbNewCfgGroup" prefix instead of
	    // an empty one.
	    String []filterBrowserOptions3 =
	    {
	    	"slbNewCfgGroupIndex",
	    	"slbNewCfgGroupName",
	    	"slbNewCfgGroupRealServers",
	    	"slbNewCfgGroupMetric"
	    };

	    browserInfo = new SelectionBrowserInfo("fltNewCfgRedirGroup", false, null, null, session, filterBrowserOptions3, null, null, null, _resources.getString("Dialogs8 325"), "slbNewCfgGroup", _resources.getString("Dialogs8 326"), _resources.getString("Dialogs8 327"));
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("Dialogs8 325"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // The ACL panel covers the same filter rows as the main panel. Only the non-index columns
	    // differ.
	    String []aclMibVars =
	    {
	    	/*  0 */	"fltNewCfgIndx",
	    	/*  1 */	"fltNewCfgLog",
	    	/*  2 */	"fltNewCfgCache",
	    	/*  3 */	"fltNewCfgClientProxy",
	    	/*  4 */	"fltNewCfgUrlRedir",
	    	/*  5 */	"fltNewCfgFtpNatActive",
	    	/*  6 */	"fltNewCfgNatTimeout",
	    	/*  7 */	"fltNewCfgAclIcmp",
	    	/*  8 */	"fltNewCfgFwlb"
	    };

	    // Filter (column browser)
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 41"));

		panelInfo.setTableWalkType(1);
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
	    panelInfo.addMibVars(new Vector(Arrays.asList(aclMibVars)));

		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 197"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 198"));
	    }

		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");

	    String []aclBrowserOptions1 =
	    {
	    	_resources.getString ("Dialogs8 329"),
	    	_resources.getString ("Dialogs8 330")
	    };

	    // The ICMP browser uses the ICMP property list instead of the port/protocol one.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgAclIcmp", false, null, null, session, aclBrowserOptions1, null, null, null, _resources.getString("Dialogs8 331"), "", _resources.getString("Dialogs8 332"), _resources.getString("Dialogs8 333"), DMPanel.getICMPProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("Dialogs8 334"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // TCP flag columns, indexed by the same filter index.
	    String []tcpFlagMibVars =
	    {
			/*  0 */	"fltNewCfgIndx",
			/*  1 */	"fltNewCfgTcpAck",
			/*  2 */	"fltNewCfgAclTcpUrg",
			/*  3 */	"fltNewCfgAclTcpAck",
			/*  4 */	"fltNewCfgAclTcpPsh",
			/*  5 */	"fltNewCfgAclTcpRst",
			/*  6 */	"fltNewCfgAclTcpSyn",
			/*  7 */	"fltNewCfgAclTcpFin"
	    };

		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 42"));
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
		panelInfo.setTableWalkType(1);
	    panelInfo.addMibVars(new Vector(Arrays.asList(tcpFlagMibVars)));

		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 199"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 200"));
	    }

		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");

	    // IP option and TOS columns, indexed by the same filter index.
	    String []ipOptionMibVars =
	    {
			/*  0 */	"fltNewCfgIndx",
			/*  1 */	"fltNewCfgAclIpOption",
			/*  2 */	"fltNewCfgAclIpTos",
			/*  3 */	"fltNewCfgAclIpTosMask",
			/*  4 */	"fltNewCfgAclIpTosNew"
	    };

		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 43"));
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
		panelInfo.setTableWalkType(1);
	    panelInfo.addMibVars(new Vector(Arrays.asList(ipOptionMibVars)));

		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 201"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 202"));
	    }

		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");
	}

	/**
	 * Parent choice: a torn-off edit table becomes the dialog's owner. Otherwise the navigation
	 * frame is used while it is alive, and the given frame only when it is not. editTable must be
	 * non-null and have a parent.
	 */
	public DMDialog editVirtual_ServicesWithBWM(JFrame frame, SnmpSession session, PhysicalElement []elements, EditTable editTable)
	{
		Vector dialogInfoVector = new Vector();
	    DMDialog dialog;

	    fillEditVirtual_ServicesWithBWM(dialogInfoVector, session, elements);

		// Determine if we need a new Frame or not
		if (editTable.getParent().isTearOff() == true)
		{
			dialog = createDMDialog(dialogInfoVector, editTable.getParent(), session, elements);
		}
		else
		{
			JFrame parent = frame;
			if (NavFrame.isAlive() == true)
			{
				parent = NavFrame.getInstance();
            }
			dialog = createDMDialog(dialogInfoVector, parent, session, elements);
	    }

	    // Dialogs from both entry points are torn off and cannot be docked.
	    dialog.setTearOff(true);
	    dialog.setDockable(false);

	    dialog.setTitle(_resources.getString("Dialogs8 96"));
	    
	    return dialog;
	}

	/**
	 * The base virtual-service panels are filled first, so the panel looked up below is already in
	 * the vector. The contract column and its browser are then added to that panel.
	 */
	protected void fillEditVirtual_ServicesWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement []elements)
	{
		fillEditVirtual_Services(dialogInfoVector, session, elements);

		String []bwmMibVars =
		{
			"slbNewCfgVirtServiceBwmContract"
		};
		// The contract index is bounded by bwmContractTableMaxEnt. Unlike the call in
		// fillEditFilters, this one passes the extra true flag.
		DeviceManager.mapIndexMax("slbNewCfgVirtServiceBwmContract", "bwmContractTableMaxEnt", session, true, elements[0]);
		// The new column's default is set to whatever getIndexMax returns for it, so the mapping
		// above must run first.
		long defaultValue = DeviceManager.getIndexMax("slbNewCfgVirtServiceBwmContract", elements[0]);
		DMMibNode.get("slbNewCfgVirtServiceBwmContract", elements[0]).setDefault(defaultValue);

		// Edit Virtual_Services (column browser)
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));
		panelInfo.addMibVars(new Vector(Arrays.asList(bwmMibVars)));

	    // The contract is picked from the contract table columns listed in _bwmContractBrowseVars,
	    // using the bwmNewCfgContract prefix.
	    SelectionBrowserInfo bwmBrowserInfo = new SelectionBrowserInfo("slbNewCfgVirtServiceBwmContract", false, null, null, session, _bwmContractBrowseVars, null, null, null, _resources.getString("InsertVirtServiceBWM 1"), "bwmNewCfgContract", _resources.getString("InsertVirtServiceBWM 2"), _resources.getString("InsertVirtServiceBWM 3"));
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        bwmBrowserInfo.setHelp(_resources.getString("InsertVirtServiceBWM 4"));
	    }
	    panelInfo.addBrowser(bwmBrowserInfo);
	}

	/**
	 * Same panels as editVirtual_ServicesWithBWM but without the contract column. This variant is
	 * always owned by the given frame, whatever the tear-off state.
	 */
	public DMDialog editVirtual_Services(JFrame frame, SnmpSession session, PhysicalElement []elements, EditTable editTable)
	{
		Vector dialogInfoVector = new Vector();
	    DMDialog dialog;

	    fillEditVirtual_Services(dialogInfoVector, session, elements);
	    dialog = createDMDialog(dialogInfoVector, frame, session, elements);
	    dialog.setTearOff(true);
	    dialog.setDockable(false);

	    dialog.setTitle(_resources.getString("Dialogs8 96"));
	    
	    return dialog;
	}
}
