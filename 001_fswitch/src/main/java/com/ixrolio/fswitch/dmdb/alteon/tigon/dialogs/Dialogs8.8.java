package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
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
 * Builds device-manager dialogs by filling a Vector of panel descriptions and handing it to
 * createDMDialog. Every method reads the device name from pes[0] only, so pes must hold at least
 * one element or an ArrayIndexOutOfBoundsException is thrown.
 */
public class Dialogs8
    implements SnmpCallbackIf, Runnable
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	/**
	 * These fields start out null and are filled by class$ on first use, so each class is looked
	 * up by name only once.
	 */
	static Class class$com$ixrolio$fswitch$dm$DMDialog;
	static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$InsertVirtService;
	static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable;

	/**
	 * Describes the virtual services panel. The index ranges are mapped before the panel is built
	 * so they are in place when the browsers below are created.
	 */
	protected void fillEditVirtual_Services(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
		String[] virtServiceVars = {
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

		// Pairs the virtual server index with slbVirtServerTableMaxSize for the device of pes[0].
		DeviceManager.mapIndexMax("slbNewCfgVirtServIndex",
                             "slbVirtServerTableMaxSize", session, pes[0]);

		// Pairs the real group column with slbGroupTableMaxSize, the same table the group browser
		// below lists.
		DeviceManager.mapIndexMax("slbNewCfgVirtServiceRealGroup",
		                      "slbGroupTableMaxSize", session, pes[0]);

		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));
		panelInfo.addMibVars(new Vector(Arrays.asList(virtServiceVars)));
		panelInfo.setPanelType(1);
		panelInfo.setPrefix("slbNewCfgVirtService");
		
		// WSM-capable devices also override the ignore-insert rule and get their own help text.
		// All other settings are the same for both kinds of device.
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 203"));

		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 204"));



		panelInfo.setMaxSize("slbNewCfgVirtServiceIndex", "slbVirtServicesTableMaxSize");
		panelInfo.setInsert(2, "slbNewCfgVirtServiceIndex");
		
		String[] virtServerBrowserVars =
		{
			"slbNewCfgVirtServerIndex", 
			"slbNewCfgVirtServerIpAddress",
			"slbNewCfgVirtServerState",
			"slbNewCfgVirtServerDname"
					
		};
		
		// Lets the user pick a virtual server row for slbNewCfgVirtServIndex instead of typing the
		// index.
		SelectionBrowserInfo info = new SelectionBrowserInfo("slbNewCfgVirtServIndex", false, null, null, session, virtServerBrowserVars, null, null, null, 
		_resources.getString("InsertVirtService 1"), "slbNewCfgVirtServer", _resources.getString("InsertVirtService 2"), _resources.getString("InsertVirtService 3"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("InsertVirtService 4"));

			// This runs for every device, not only WSM-capable ones, despite its indentation.
			panelInfo.addBrowser(info);
				
		String[] groupBrowserVars =
		{
			"slbNewCfgGroupIndex", 
			"slbNewCfgGroupName",
			"slbNewCfgGroupRealServers", 
			"slbNewCfgGroupMetric" 
			
		};

		info = new SelectionBrowserInfo("slbNewCfgVirtServiceRealGroup",
		false, null, null, session, groupBrowserVars, null, null, null, _resources.getString("InsertVirtService 5"),
		"slbNewCfgGroup", _resources.getString("InsertVirtService 6"), _resources.getString("InsertVirtService 7"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("InsertVirtService 8"));

		panelInfo.addBrowser(info);



		String[] groupBrowserVars2 =
		{
			"slbNewCfgGroupIndex", 
			"slbNewCfgGroupName",
			"slbNewCfgGroupRealServers", 
			"slbNewCfgGroupMetric" 
			
		};

		// Both port browsers below share this column list and the same resource titles.
		String[] portBrowserVars = 
		{
			_resources.getString("Dialogs8 285"),
			_resources.getString("Dialogs8 286")
			
		};
		

		// Unlike the table browsers above, this browser has an empty table prefix and is given
		// DMPanel.getPortProtocolProperties().
		info = new SelectionBrowserInfo("slbNewCfgVirtServiceVirtPort",
			false, null, null, session, portBrowserVars, null, null, null, _resources.getString("Dialogs8 287"), "", _resources.getString("Dialogs8 289"), _resources.getString("Dialogs8 288"),
			DMPanel.getPortProtocolProperties(), true);

	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("InsertVirtService 8"));
		
		panelInfo.addBrowser(info);

		info =  new SelectionBrowserInfo("slbNewCfgVirtServiceRealPort",
			false, null, null, session, portBrowserVars, null, null, null, _resources.getString("Dialogs8 287"), "", _resources.getString("Dialogs8 289"), _resources.getString("Dialogs8 288"),
			DMPanel.getPortProtocolProperties(), true);

	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
			info.setHelp(_resources.getString("InsertVirtService 8"));
		
		panelInfo.addBrowser(info);

		panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InsertVirtService.class );
		

		panelInfo.setDelete(2, "slbNewCfgVirtServiceDelete");
	}


	/**
	 * Only the dialog title is set here. The panel contents come from fillEditVRRP.
	 */
	public DMDialog editVRRP(JFrame frame, SnmpSession session, PhysicalElement[] pes)
	{
		Vector dialogInfoVector = new Vector();
		fillEditVRRP(dialogInfoVector, session, pes);
		DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs8 97"));
		return ed;
	}


	/**
	 * This builds the same panels and title as editVRRP, because fillEditVRRPWithBWM only
	 * delegates.
	 */
	public DMDialog editVRRPWithBWM(JFrame frame, SnmpSession session, PhysicalElement[] pes)
	{
		Vector dialogInfoVector = new Vector();
		fillEditVRRPWithBWM(dialogInfoVector, session, pes);
		DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs8 97"));
		return ed;
	}

	/**
	 * This is kept separate so a subclass can add bandwidth-management panels without changing
	 * editVRRP.
	 */
	protected void fillEditVRRPWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
		fillEditVRRP(dialogInfoVector, session, pes);
	}


	/**
	 * Builds six panels: general VRRP, virtual routers, interfaces, virtual router groups, sync
	 * and peers. Each block resets panelInfo, so every setter applies to the panel found just
	 * above it.
	 */
	protected void fillEditVRRP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
		String[] vrrpGenVars = {
			"vrrpNewCfgGenState",
			"vrrpNewCfgGenTckVirtRtrInc",
			"vrrpNewCfgGenTckIpIntfInc",
			"vrrpNewCfgGenTckVlanPortInc",
			"vrrpNewCfgGenTckL4PortInc",
			"vrrpNewCfgGenTckRServerInc",
			"vrrpNewCfgGenTckHsrpInc",
			"vrrpNewCfgGenHotstandby"
		};
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 45"));
		panelInfo.addMibVars(new Vector(Arrays.asList(vrrpGenVars)));
		panelInfo.setPanelType(2);
		panelInfo.setPrefix("vrrpNewCfgGen");
		// Index type 3 is set only for WSM-capable devices. Other devices keep whatever
		// findPanelInfo supplies.
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setHelp(_resources.getString("Dialogs8 205"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 206"));

		String[] virtRouterVars = {
			"vrrpNewCfgVirtRtrIndx",
			"vrrpNewCfgVirtRtrID",
			"vrrpNewCfgVirtRtrAddr",
			"vrrpNewCfgVirtRtrIfIndex",
			"vrrpNewCfgVirtRtrState",
			"vrrpNewCfgVirtRtrPriority",
			"vrrpNewCfgVirtRtrInterval",
			"vrrpNewCfgVirtRtrPreempt",
			"vrrpNewCfgVirtRtrSharing",
			"vrrpNewCfgVirtRtrTckVirtRtr",
			"vrrpNewCfgVirtRtrTckIpIntf",
			"vrrpNewCfgVirtRtrTckVlanPort",
			"vrrpNewCfgVirtRtrTckL4Port",
			"vrrpNewCfgVirtRtrTckRServer",
			"vrrpNewCfgVirtRtrTckHsrp"
		};

		// Both the virtual router panel and the group panel map their interface column to
		// ipInterfaceTableMax.
		DeviceManager.mapIndexMax("vrrpNewCfgVirtRtrIfIndex",
                             "ipInterfaceTableMax", session, pes[0]);

		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 46"));
		panelInfo.addMibVars(new Vector(Arrays.asList(virtRouterVars)));

		// Constructor parameter types and arguments for the VRRP table panel
		Class[] types = new Class[2];
		// This array is used only for its class. It makes types[0] String[].class, so the
		// signature passed on is (String[], DMDialog).
		String[] temp = new String[1];
		types[0] = temp.getClass();
		types[1] = ((class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog);
		// Both constructor arguments are null for the VRRPTable panel.
		Object[] params = new Object[2];
		params[0] = null;
		params[1] = null;
		
		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable), types, params);
		
		panelInfo.setPrefix("vrrpNewCfgVirtRtr");

		String[] virtRouterBrowserVars =
		{
			"ipNewCfgIntfIndex", 
			"ipNewCfgIntfAddr", 
			"ipNewCfgIntfMask",
			"ipNewCfgIntfVlan",
			"ipNewCfgIntfState"
		};
		
		// The browser lists the IP interface table, so the chosen ipNewCfgIntfIndex fills
		// vrrpNewCfgVirtRtrIfIndex.
		SelectionBrowserInfo info = new SelectionBrowserInfo("vrrpNewCfgVirtRtrIfIndex",
		false, null, null, session, virtRouterBrowserVars, null, null, null, _resources.getString("VRRPInsertForm 1"),
		"ipNewCfgIntf", _resources.getString("VRRPInsertForm 2"), _resources.getString("VRRPInsertForm 3"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("VRRPInsertForm 4"));

		panelInfo.addBrowser(info);						

		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 207"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 208"));

		panelInfo.setMaxSize("vrrpNewCfgVirtRtrIndx", "vrrpVirtRtrTableMaxSize");
		panelInfo.setInsert(1, "vrrpNewCfgVirtRtrIndx");
		panelInfo.setDelete(2, "vrrpNewCfgVirtRtrDelete");
		
		String[] vrrpIfVars = {
			"vrrpNewCfgIfIndx",
			"vrrpNewCfgIfAuthType",
			"vrrpNewCfgIfPasswd",
			"ipCurCfgIntfAddr", 
			"ipCurCfgIntfState"
		};
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 47"));
		panelInfo.addMibVars(new Vector(Arrays.asList(vrrpIfVars)));

		// New arrays are built here, so this panel shares no arrays with the virtual router panel.
		types = new Class[2];
		types[0] = temp.getClass();
		types[1] = ((class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog);
		params = new Object[2];
		params[0] = null;
		params[1] = null;
		
		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable), types, params);
				
		panelInfo.setPrefix("vrrpNewCfgIf");
		
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 209"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 210"));

		panelInfo.setMaxSize("vrrpNewCfgIfIndx", "vrrpIfTableMaxSize");
		panelInfo.setInsert(1, "vrrpNewCfgIfIndx");
		panelInfo.setDelete(2, "vrrpNewCfgIfDelete");

		// The group panel uses panel type 1 and a plain panel class, unlike the two VRRPTable
		// panels above.
		String[] virtRouterGroupVars = {
			"vrrpNewCfgVirtRtrGrpIndx",
			"vrrpNewCfgVirtRtrGrpID",
			"vrrpNewCfgVirtRtrGrpIfIndex",
			"vrrpNewCfgVirtRtrGrpInterval",
			"vrrpNewCfgVirtRtrGrpPriority",
			"vrrpNewCfgVirtRtrGrpPreempt",
			"vrrpNewCfgVirtRtrGrpState",
			"vrrpNewCfgVirtRtrGrpSharing",
			"vrrpNewCfgVirtRtrGrpTckVirtRtr",
			"vrrpNewCfgVirtRtrGrpTckIpIntf",
			"vrrpNewCfgVirtRtrGrpTckVlanPort",
			"vrrpNewCfgVirtRtrGrpTckL4Port",
			"vrrpNewCfgVirtRtrGrpTckRServer",
			"vrrpNewCfgVirtRtrGrpTckHsrp"
		};
		DeviceManager.mapIndexMax("vrrpNewCfgVirtRtrGrpIfIndex",
                             "ipInterfaceTableMax", session, pes[0]);
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 48"));
		panelInfo.addMibVars(new Vector(Arrays.asList(virtRouterGroupVars)));
		panelInfo.setPanelType(1);
		panelInfo.setPrefix("vrrpNewCfgVirtRtrGrp");
		
		String[] virtRouterGroupBrowserVars =
		{
			"ipNewCfgIntfIndex", 
			"ipNewCfgIntfAddr", 
			"ipNewCfgIntfMask",
			"ipNewCfgIntfVlan",
			"ipNewCfgIntfState"
		};
		
		info = new SelectionBrowserInfo("vrrpNewCfgVirtRtrGrpIfIndex", false, null, null,
		session, virtRouterGroupBrowserVars, null, null, null, _resources.getString("VRRPGroupInsertForm 1"),
		"ipNewCfgIntf", _resources.getString("VRRPGroupInsertForm 2"), _resources.getString("VRRPGroupInsertForm 3"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("VRRPGroupInsertForm 4"));

		panelInfo.addBrowser(info);	
				
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);

			panelInfo.setHelp(_resources.getString("Dialogs8 211"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 212"));

		panelInfo.setMaxSize("vrrpNewCfgVirtRtrGrpIndx", "vrrpVirtRtrGrpTableMaxSize");
		
		panelInfo.setInsert(1, "vrrpNewCfgVirtRtrGrpIndx");
		panelInfo.setDelete(2, "vrrpNewCfgVirtRtrGrpDelete");

		String[] syncVars = {
			"slbNewCfgSyncFilt",
			"slbNewCfgSyncPort",
			"slbNewCfgSyncVrrp",
			"slbNewCfgSyncPip"
		};
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 26"));
		panelInfo.addMibVars(new Vector(Arrays.asList(syncVars)));
		panelInfo.setPanelType(2);
		// The shorter prefix covers all four slbNewCfgSync variables.
		panelInfo.setPrefix("slbNewCfg");
		
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 169"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 170"));


		String[] peerVars = {
			"slbNewCfgPeerIndex",
			"slbNewCfgPeerIpAddr",
			"slbNewCfgPeerState"
		};
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 31"));
		panelInfo.addMibVars(new Vector(Arrays.asList(peerVars)));
		panelInfo.setPanelType(1);
		panelInfo.setPrefix("slbNewCfgPeer");
		
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 179"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 180"));

		panelInfo.setMaxSize("slbNewCfgPeerIndex", "slbPeerTableMaxSize");
		panelInfo.setInsert(1, "slbNewCfgPeerIndex");
		panelInfo.setDelete(2, "slbNewCfgPeerDelete");
	}


	/**
	 * Builds the bandwidth-management dialog from fillEditBWM and gives it its own title.
	 */
	public DMDialog editBWM(JFrame frame, SnmpSession session, PhysicalElement[] pes)
	{
		Vector dialogInfoVector = new Vector();
		fillEditBWM(dialogInfoVector, session, pes);
		DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs8 98"));
		return ed;
	}


}
