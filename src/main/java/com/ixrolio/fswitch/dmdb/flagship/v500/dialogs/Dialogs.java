/*
 * Builds the SNMP management dialogs for one switch family by extending the v430 Dialogs class.
 * Each public edit or graph method creates a DMDialog, either fresh or taken from the superclass
 * method of the same name, then adds forms and tables built from lists of MIB variable names and
 * returns the dialog. Several tables get insert-form classes that are loaded by name through
 * loadClass and cached in static Class fields. editPort and editVLAN change what they build
 * according to BayStack.getSpanningTreeOperMode(). Some tables name a graph method, such as
 * graphRSTPPort, as their dialog action. One shared instance is handed out through getInstance.
 */
package com.ixrolio.fswitch.dmdb.flagship.v500.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MstiPortTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PortEapolAdvForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.StgPortTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.flagship.v500.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs
	extends com.ixrolio.fswitch.dmdb.flagship.v430.dialogs.Dialogs {
	
	/**
	 * Protected, so outside the package only subclasses can create instances; other callers go
	 * through getInstance.
	 */
	protected Dialogs() {}
	/**
	 * Shared instance, created lazily; null until the first getInstance call.
	 */
	static Dialogs _instance = null;
	/**
	 * Declared to return Object, so callers must cast. The first call creates the instance and
	 * each later call returns that same object.
	 */
	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
	// 
	// Chasis
	//
	public DMDialog editChassis(JFrame parent, SnmpSession session) {
		// Starts from the chassis dialog the v430 parent builds and adds the ADAC form and the
		// ADAC MAC range table to it.
		DMDialog dialog = super.editChassis(parent, session);
		// Entries that begin with "-" are not variables. The lists' index comments skip them, as
		// editRSTP's globVars shows.
		String vars[] = {
			"bsAdacAdminEnable", "bsAdacOperatingMode",
			"bsAdacNotificationControlEnable", "bsAdacVoiceVlan",
			"bsAdacCallServerPort", "bsAdacUplinkPort", "-", "bsAdacMacAddrRangeControl" };
		EditForm edit = new EditForm(vars, dialog);
		// The two footnote lines state the value rules: VoiceVlan, CallServerPort and UplinkPort
		// must be nonzero when enabled in the named modes, and the two ports must differ, with 0
		// meaning none.
		edit.setFootNoteMessage(new String[] {
			"VoiceVlan, CallServerPort, and UplinkPort can not be 0 when AdminEnable and operate in Advanced or taggedFrames mode.",
			"CallServerPort and UplinkPort must be different, enter 0 for none."
		});
		// The fifth argument is a longer description. The same description text is used again for
		// the port-level ADAC form in editPort.
		dialog.setAttr(edit, "ADAC", "bsAdac", "Adac", "Auto-Discovery/Auto-Configuration of IP Phone");

		// Reassigning the local only rebinds the name. The array already passed to EditForm is not
		// touched.
		vars = new String[]{
			"bsAdacMacAddrRangeLowEndIndex", "bsAdacMacAddrRangeHighEndIndex",
			"bsAdacMacAddrRangeRowStatus"
		};
		EditTable table = new EditTable(vars, dialog);
		table.setShowIndexVarControls(new boolean[]{true, true});
		// The row status column is hidden from view but is still named in setInsert and setDelete,
		// which use it to create and remove range rows.
		table.setHiddenCols(new String[]{"bsAdacMacAddrRangeRowStatus"});
		table.setInsert(4, "bsAdacMacAddrRangeRowStatus");
		table.setDelete(6, "bsAdacMacAddrRangeRowStatus");
		// Row-status checking is turned off only for this range table. Other tables in this class
		// leave the default.
		table.setCheckRowStatusVar(false);
		table.setExtraWidth(150);
		dialog.setAttr(table, "ADAC MAC Ranges", "bsAdac", "AdacMacAddrRange",
			"Auto-Discovery/Auto-Configuration of IP Phone MAC Address range table");
		return dialog;
	}
	//
	// Security
	//
	public DMDialog editSecurity(JFrame parentFrame, SnmpSession session) {
		
		// The EAPOL entry goes onto the security dialog inherited from v430. It uses
		// EditSystemForm from the shared baystack package rather than a plain EditForm.
		DMDialog dialog = super.editSecurity(parentFrame, session);
		
		// "- non-EAP MAC" starts a named group. The three bseeMultiHost variables after it belong
		// to that group.
		String[] vars = {
			"dot1xPaeSystemAuthControl",	//0
			"bseeUserBasedPoliciesEnabled",
			"-",
			"bseeGuestVlanEnabled",
			"bseeGuestVlanId",
			"- non-EAP MAC",				// group
			"bseeMultiHostAllowNonEapClient",
			"bseeMultiHostSingleAuthEnabled",
			"bseeMultiHostRadiusAuthNonEapClient"
		};
		EditSystemForm form = new EditSystemForm(vars, dialog);
		dialog.setAttr(form, "EAPOL", "bsee", "EAPOLGeneral");
		return dialog;
	}

	//
	// Port
	//
	protected static final String[] _StgPort2 = {
		"rcStgPortStgId",                  //0
		"rcStgPortPriority",               //1
		"rcStgPortState",                  //2
		"rcStgPortEnableStp",              //3
		"rcStgPortFastStart",              //4
		"rcStgPortAdminPathCost",          //5
		"rcStgPortPathCost",               //6
		"rcStgPortDesignatedRoot",         //7
		"rcStgPortDesignatedCost",         //8
		"rcStgPortDesignatedBridge",       //9
		"rcStgPortDesignatedPort",         //10
		"rcStgPortForwardTransitions"      //11
	};

	public DMDialog editPort(JFrame parent, SnmpSession session) {
		// Extends the parent's port dialog. The STG, EAPOL Advance, VLACP, Rate Limit and ADAC
		// entries are all set on it in turn.
		DMDialog dialog = super.editPort(parent, session);
		dialog.setFootNoteCount(2);
		
		// The mode is read once, when the dialog is built. Modes 1 and 2 get a StgPortTable over
		// _StgPort2. Any other value, for example 3, deletes the inherited "STG" entry, so the
		// port dialog then has no STG tab.
		int mode = BayStack.getSpanningTreeOperMode();
		if (mode != 1 && mode != 2) {
			
			dialog.deleteAttr("STG");
		} else {
			
			// _StgPort2 is passed here as it stands, while editSTG copies it with "rcStgPort" in
			// front. Both dialogs read the same static array, so editing it changes both.
			dialog.setAttr(new StgPortTable(_StgPort2, dialog),
				"STG", "rcStgPort", "stgPort");
		}

		// This is the per-port counterpart of the global EAPOL list in editSecurity. It uses the
		// same "-" separator and "- non-EAP MAC" group marker, and adds per-port MAC limits for
		// EAP and non-EAP clients.
		String[] vars = {
			"bseePortConfigGuestVlanEnabled",	//0
			"bseePortConfigGuestVlanId",
			"-",
			"bseePortConfigMultiHostEnabled",
			"bseePortConfigMultiHostEapMaxNumMacs",
			"- non-EAP MAC",			//group
			"bseePortConfigMultiHostAllowNonEapClient",
			"bseePortConfigMultiHostNonEapMaxNumMacs",
			"bseePortConfigMultiHostSingleAuthEnabled",
			"bseePortConfigMultiHostRadiusAuthNonEapClient",
		};
		dialog.setAttr(new PortEapolAdvForm(vars, dialog), "EAPOL Advance",
			"bseePortConfig", "eapolAdvance");

		String[] vlacpVars = {
			"rcPortVLacpAdminEnable",
			"rcPortVLacpOperEnable",
			"rcPortVLacpFastPeriodicTimer",
			"rcPortVLacpSlowPeriodicTimer",
			"rcPortVLacpTimeout",
			"rcPortVLacpTimeoutScale",
			"rcPortVLacpEtherType",
			"rcPortVLacpEtherMacAddress",
			"rcPortVLacpPortState",
		};
		// The label is passed as a two-element array. editMLT_LACP passes {"", "VLACP Global"} in
		// the same position.
		dialog.setAttr(new EditForm(vlacpVars, dialog), new String[]{"LACP", "VLACP"},
			"rcPortVLacp", "VLACPPort");
		
		String[] rateVars = {
			"rcRateLimitIfTrafficType",		//0
			"rcRateLimitIfAllowedRate",
			"rcRateLimitIfEnable"			//2
		};
		EditTable rateTable = new EditTable(rateVars, dialog);
		// Separate PDUs, an apply delay of 1500 and a refresh after apply are set on the rate
		// table only. The other port entries keep their defaults.
		rateTable.setSeparatePdu(true);
		rateTable.setApplyDelay(1500);
		rateTable.setRefreshAfterApply(true);
		// The footnotes tell users that AllowedRate=0 turns limiting off, and that the multicast
		// and broadcast entries cannot both be set to Enable=false.
		rateTable.setFootNoteMessage(new String[] {
			"Rate Limiting feature is disabled when AllowedRate=0",
			"Can not disable, Enable=false, both multicast & broadcast entries."
		});
		dialog.setAttr(rateTable, "Rate Limit", "rcRateLimitIf", "RateLimit");

		String[] adacVars = {
			"bsAdacPortAdminEnable",
			"bsAdacPortConfigStatus",
		};
		// The group prefix bsAdacPort keeps these port variables apart from the chassis-level
		// bsAdac group.
		dialog.setAttr(new EditForm(adacVars, dialog),
			"ADAC", "bsAdacPort", "AdacPort", "Auto-Discovery/Auto-Configuration of IP Phone");

		return dialog;
	}

        /**
         * Cache for the PortEapolMacInsert class. editNonEapol fills it on its first call.
         */
        static Class portEapolMacInsertClass = null;
	public DMDialog editNonEapol( JFrame parentFrame, SnmpSession session) {

		// Built from a new DMDialog rather than a superclass dialog, so it holds only the two
		// tables added below.
		DMDialog dialog = new DMDialog(parentFrame, session);
		
		String[] filterVars = {
			"bseeMultiHostNonEapMacPortNumber"		//0
			, "bseeMultiHostNonEapMacClientMACAddr"	//1
			, "bseeMultiHostNonEapMacRowStatus"		//2
		};
		EditTable table = new EditTable(filterVars, dialog);
		// The conditional stores the loaded class on first use and reuses it after that. If
		// loadClass throws, the field stays null and the next call tries again.
		table.setInsertFormClass( portEapolMacInsertClass == null ? ( portEapolMacInsertClass = loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PortEapolMacInsert" ) ) : portEapolMacInsertClass );
		table.setShowIndexVarControls(new boolean[]{true, true});
		// This is the three-argument form of setInsert. It gets the same three variables the
		// columns use, including the row status.
		table.setInsert( 4, "bseeMultiHostNonEapMacRowStatus", filterVars );
		table.setDelete(6, "bseeMultiHostNonEapMacRowStatus");
		// The row status column is hidden but still drives insert and delete above.
		table.setHiddenCols(new String[]{"bseeMultiHostNonEapMacRowStatus"});
		table.setExtraWidth(2);		
		dialog.setAttr( table, "Allowed non-EAP MAC", "bseeMultiHostNonEapMac", "MultiHostNonEapMac" );

		String[] sVars = {
			"bseeMultiHostNonEapStatusPortNumber"
			, "bseeMultiHostNonEapStatusClientMACAddr"
			, "bseeMultiHostNonEapStatusState"
		};
		// No insert, delete or hidden columns are set on the status table, unlike the allowed-MAC
		// table above.
		dialog.setAttr( new EditTable( sVars, dialog ), "Non-EAP Status", "bseeMultiHostNonEapStatus", "MultiHostNonEapStatus" );

		return dialog;
	}


	public DMDialog editEapolMultiHost( JFrame parentFrame, SnmpSession session ) {
		// Adds a session table to the multi-host dialog inherited from v430.
		DMDialog dialog = super.editEapolMultiHost(parentFrame, session);

		// Columns 0 and 1 carry the bseeMultiHostSessionStats prefix and the other five carry
		// bseeMultiHostSession. This matches the two group prefixes in sessVars.
		String[] vars = {
			"bseeMultiHostSessionStatsPortNumber",
			"bseeMultiHostSessionStatsClientMACAddr",
			"bseeMultiHostSessionId",
			"bseeMultiHostSessionAuthenticMethod",
			"bseeMultiHostSessionTime",
			"bseeMultiHostSessionTerminateCause",
			"bseeMultiHostSessionUserName"
		};
		
		EditTable sessionTbl = new EditTable( vars, dialog );
		
		// This dialog shows all the sessions of the table of ( bseeMultiHostSessionStatsTable / RowSessionStats )
		// with data from these 2 groups.
		String[] sessVars = {
			"bseeMultiHostSessionStats",
			"bseeMultiHostSession" };
		dialog.setAttr( sessionTbl, "Multi Host Session", sessVars, "MultiHostSession" );
 		return dialog;
	}

	
	public DMDialog editMLT_LACP(JFrame parent, SnmpSession session) {
		// Extends the parent's MLT/LACP dialog with a global VLACP form.
		DMDialog dialog = super.editMLT_LACP(parent, session);
		String[] vlacpVars = {
			"rcLacpGlobalVlacpEnable",
			"rcLacpGlobalVlacpMulticastMACAddress"
		};
		// The first label element is empty, unlike the {"LACP", "VLACP"} array in editPort.
		dialog.setAttr(new EditForm(vlacpVars, dialog),
			new String[]{"", "VLACP Global"}, "rcLacpGlobalVlacp", "VLacpGlobal");
		return dialog;
	}

	//
	// Vlan
	//
	static Class vlanInsert4Class = null;

	public DMDialog editVLAN(JFrame parentFrame, SnmpSession session) {

		// Extends the parent's VLAN dialog and sets its "Basic" entry to a VlanTable built here.
		DMDialog dialog = super.editVLAN(parentFrame, session);

		// These twelve variables are the columns shown. The three shorter lists below are used
		// only as insert variable lists.
		String vlanBasic1[] = {
			"rcVlanId",					//0
			"rcVlanName",
			"rcVlanIfIndex",
			"rcVlanColor",
			"rcVlanType",
			"rcVlanPortMembers",
			"rcVlanActiveMembers",
			"rcVlanStgId",
			"rcVlanMstpInstance",
			"rcVlanProtocolId",
			"rcVlanUserDefinedPid",
			"rcVlanMacAddress",			//11
		};
		
		// vlanBasic2 has rcVlanStgId, vlanBasic3 swaps it for rcVlanMstpInstance, and vlanBasic4
		// has neither. The spanning-tree mode picks one of them.
		String vlanBasic2[] = {
			"rcVlanId",					//0
			"rcVlanName",
			"rcVlanColor",
			"rcVlanStgId",
			"rcVlanType",
			"rcVlanProtocolId",
			"rcVlanUserDefinedPid",
		};

		String vlanBasic3[] = {
			"rcVlanId",					//0
			"rcVlanName",
			"rcVlanColor",
			"rcVlanMstpInstance",
			"rcVlanType",
			"rcVlanProtocolId",
			"rcVlanUserDefinedPid",
		};

		String vlanBasic4[] = {
			"rcVlanId",					//0
			"rcVlanName",
			"rcVlanColor",
			"rcVlanType",
			"rcVlanProtocolId",
			"rcVlanUserDefinedPid",
		};

		VlanTable vlanTable = new VlanTable(vlanBasic1, dialog);
		// Same lazy cache pattern as in editNonEapol. VlanInsert4 is loaded at most once while
		// loading succeeds.
		vlanTable.setInsertFormClass( vlanInsert4Class == null ? ( vlanInsert4Class = loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert4" ) ) : vlanInsert4Class );
		
		// Mode 3 gives the insert list without STG or MSTP fields, and mode 4 gives the one with
		// rcVlanMstpInstance. Any other value, for example 1, falls to vlanBasic2 with
		// rcVlanStgId.
		int mode = BayStack.getSpanningTreeOperMode();
		if (mode == 3)
			vlanTable.setInsert( 4, "rcVlanRowStatus", vlanBasic4 );
		else if (mode == 4)
			vlanTable.setInsert( 4, "rcVlanRowStatus", vlanBasic3 );
		else
			vlanTable.setInsert( 4, "rcVlanRowStatus", vlanBasic2 );
		vlanTable.setDelete( 6, "rcVlanRowStatus");
		vlanTable.setSkipZero(true);

		vlanTable.setInsertValidate(1);
		dialog.setAttr(vlanTable, "Basic", "rcVlan", "vlan");
		                                            
                return dialog;

	}

	//
	// STP
	//
	public DMDialog editSpanning_Tree(JFrame parent, SnmpSession session) {
		// A fresh dialog with only the admin and operational spanning-tree modes.
		DMDialog dialog = new DMDialog(parent, session);

		String[] vars = {
			"s5AgSysSpanningTreeAdminMode",		//0
			"s5AgSysSpanningTreeOperMode",		//1
		};
		
		EditForm form = new EditForm(vars, dialog);
		form.setExtraWidth(40);
		// The confirmation text warns that a reset is needed before a change takes effect.
		form.setConfirmSetMsg(
			"Warning: \"Reset\" is required in order to have this\n" +
			"change to take effect.\n" +
			"Continue?");
		dialog.setAttr(form, "Globals", "s5AgSys", "SpanningTree");
		return dialog;
	}

	public DMDialog editSTG(JFrame parent, SnmpSession session) {
		// Extends the parent's STG dialog with a path cost calculation form and a port table.
		DMDialog dialog = super.editSTG(parent, session);

		String[] vars = {
			"s5AgSysSpanningTreePathCostCalculationMode",		//0
		};
		
		EditForm form = new EditForm(vars, dialog);
		form.setExtraWidth(40);
		// The label array has an empty first element, the same shape as in editMLT_LACP.
		dialog.setAttr(form, new String[]{"", "Globals"}, "s5AgSys", "StgCalculation");
		
		// _StgPort2 has 12 names, so vars gets 13 slots. "rcStgPort" goes in slot 0, and
		// rcStgPortStgId through rcStgPortForwardTransitions go in slots 1 to 12. Copying leaves
		// the shared static array unchanged for editPort.
		vars = new String[_StgPort2.length + 1];
		vars[0] = "rcStgPort";
		System.arraycopy(_StgPort2, 0, vars, 1, _StgPort2.length);
		
		// The key "vlanstgPort" differs from the "stgPort" key editPort uses for its STG port
		// table.
		dialog.setAttr(new StgPortTable(vars, dialog), "Ports", "rcStgPort", "vlanstgPort");
		return dialog;
	}
	
	//
	// RSTP
	//
	public DMDialog editRSTP (JFrame parentFrame, SnmpSession session) {

		// A fresh dialog with three RSTP entries: a globals form, an editable port table, and a
		// status table whose rows open graphRSTPPort.
		DMDialog dialog = new DMDialog(parentFrame, session);

		// The index comments count only variable names. The "-" separator after
		// dot1dStpForwardDelay is unnumbered, so the entry marked 13 is the fifteenth element of
		// the array.
		String globVars[] = {
			"nnRstDot1dStpPathCostDefault",		//0
			"nnRstDot1dStpTxHoldCount",			//1	
			"nnRstDot1dStpVersion",				//2
			"dot1dStpPriority",					//3
			"dot1dStpBridgeMaxAge",				//4
			"dot1dStpBridgeHelloTime",			//5
			"dot1dStpBridgeForwardDelay",		//6
			"dot1dStpDesignatedRoot",			//7
			"dot1dStpRootCost",					//8
			"dot1dStpRootPort",					//9
			"dot1dStpMaxAge",					//10
			"dot1dStpHelloTime",				//11
			"dot1dStpForwardDelay",				//12
			"-",
			"nnRstDot1wRstpUpCount",			//13
			"nnRstDot1wRstpDownCount",			//14
			"nnRstDot1wNewRootIdCount",			//15
			"dot1dStpTimeSinceTopologyChange",	//16
			"dot1dStpTopChanges"				//17
		};
		// The globals mix four MIB prefixes, so the group argument lists all four.
		dialog.setAttr(new EditForm(globVars, dialog), "Globals", new String[]{
			"nnRstDot1dStp", "nnRstDot1w", "nnRst", "dot1dStp"},
			"rstpGlobal");

                String portVars[] = {
			"dot1dStpPort",						//0
			"dot1dStpPortState",				//1
			"dot1dStpPortPriority",				//2
			"dot1dStpPortPathCost32",			//3
			"nnRstDot1dStpPortProtocolMigration",	//4
			"nnRstDot1dStpPortAdminEdgePort",	//5
			"nnRstDot1dStpPortOperEdgePort",	//6
			"nnRstDot1dStpPortAdminPointToPoint",	//7
			"nnRstDot1dStpPortOperPointToPoint",//8
			"nnRstDot1dStpPortParticipating",	//9
			"dot1dStpPortDesignatedRoot",		//10
			"dot1dStpPortDesignatedCost",		//11
			"dot1dStpPortDesignatedBridge",		//12
			"dot1dStpPortDesignatedPort",		//13
			"dot1dStpPortForwardTransitions"	//14
		};
		// The port columns mix dot1dStpPort and nnRstDot1dStpPort variables, so both prefixes are
		// passed.
		dialog.setAttr(new EditTable(portVars, dialog), "RSTP Ports",
			new String[] {"dot1dStpPort", "nnRstDot1dStpPort"} ,"rstpPort");

       	String nnPortVars[] = {
			"nnRstDot1wPort",						//0
			"nnRstDot1wPortRole",					//1
			"nnRstDot1wPortOperVersion",			//2
			"nnRstDot1wPortEffectivePortState"		//3
        };

        // The status rows link to a detail dialog titled "RSTP Port" plus the value of column 0.
        // The action is named graphRSTPPort, a method of this class.
        EditGraphTable nnPortTable = new EditGraphTable(nnPortVars, dialog);
        nnPortTable.setDialogTitle("RSTP Port");
        nnPortTable.setTitleColumns(new int[]{0});
        nnPortTable.setDialogActionMethod("graphRSTPPort");

        dialog.setAttr(nnPortTable, "RSTP Status", "nnRstDot1wPort", "rstpStatus" );

        return dialog;
	}

	/**
	 * Counter dialog for one RSTP port. It puts ten receive, transmit, invalid-BPDU and migration
	 * counters in a GraphTable under the same nnRstDot1wPort group as the status table.
	 */
	public DMDialog graphRSTPPort(JFrame f, SnmpSession session) {

		DMDialog dialog = new DMDialog(f, session);
		String[] vars = {
			"nnRstDot1wPortRxRstBpduCount",
			"nnRstDot1wPortRxConfigBpduCount",
			"nnRstDot1wPortRxTcnBpduCount",
			"nnRstDot1wPortTxRstBpduCount",
			"nnRstDot1wPortTxConfigBpduCount",
			"nnRstDot1wPortTxTcnBpduCount",
			"nnRstDot1wPortInvalidRstBpduRxCount",
			"nnRstDot1wPortInvalidConfigBpduRxCount",
			"nnRstDot1wPortInvalidTcnBpduRxCount",
			"nnRstDot1wPortProtocolMigrationCount"
		};
		dialog.setAttr(new GraphTable(vars, dialog), "RSTP Stats", "nnRstDot1wPort", "rstpStats");
		return dialog;
	}
	//
	// MSTP
	//
	static Class mstBridgeInsertClass = null;

	public DMDialog editMSTP (JFrame parentFrame, SnmpSession session) {

		// A fresh dialog with four MSTP entries: globals, CIST port, MSTI bridges and MSTI port.
		DMDialog dialog = new DMDialog(parentFrame, session);
		
		// The footnote flag is set on the dialog before the three tables below add their footnote
		// messages.
		dialog.setFootNoteFlag(true);
		// "-MSTP", "-CIST" and "-MSTI Region" are section markers, not variables. The index
		// numbering skips them.
		String globVars[] = {
			"-MSTP",
			"nnMstPathCostDefaultType",			//0
			"nnMstTxHoldCount",					//1
			"nnMstMaxHopCount",					//2
			"nnMstNoOfInstancesSupported",		//3
			"nnMstMstpUpCount",					//4
			"nnMstMstpDownCount",				//5
			"-CIST",
			"nnMstForceProtocolVersion",		//6
			"nnMstBrgAddress",					//7
			"nnMstCistRoot",					//8
			"nnMstCistRegionalRoot",			//9
			"nnMstCistRootCost",				//10
			"nnMstCistRegionalRootCost",		//11
			"nnMstCistRootPort",				//12
			"nnMstCistBridgePriority",			//13
			"nnMstCistBridgeMaxAge",			//14
			"nnMstCistBridgeForwardDelay",		//15
			"nnMstCistHoldTime",				//16
			"nnMstCistMaxAge",					//17
			"nnMstCistForwardDelay",			//18
			"nnMstCistTimeSinceTopologyChange",	//19
			"nnMstCistTopChanges",				//20
			"nnMstCistNewRootBridgeCount",		//21
			"-MSTI Region",
			"nnMstRegionName",					//22
			"nnMstRegionVersion",				//23
			"nnMstConfigIdSel",					//24
			"nnMstConfigDigest",				//25
			"nnMstRegionConfigChangeCount"		//26
		};
		dialog.setAttr(new EditForm(globVars, dialog), "Globals", new String[]{ "nnMstCist", "nnMst" }, "nnMst" );

		String portVars[] = {
			"nnMstCistPort",						//0
			"nnMstCistPortPathCost",				//1
			"nnMstCistPortPriority",				//2
			"nnMstCistPortDesignatedRoot",			//3
			"nnMstCistPortDesignatedCost",			//4
			"nnMstCistPortDesignatedBridge",		//5
			"nnMstCistPortDesignatedPort",			//6
			"nnMstCistPortRegionalRoot",			//7
			"nnMstCistPortRegionalPathCost",		//8
			"nnMstCistPortProtocolMigration",		//9
			"nnMstCistPortAdminEdgeStatus",			//10
			"nnMstCistPortOperEdgeStatus",			//11
			"nnMstCistPortAdminP2P",				//12
			"nnMstCistPortOperP2P",					//13
			"nnMstCistPortHelloTime",				//14
			"nnMstCistPortOperVersion",				//15
			"nnMstCistPortEffectivePortState",		//16
			"nnMstCistPortState",					//17
			"nnMstCistForcePortState",				//18
			"nnMstCistSelectedPortRole",			//19
			"nnMstCistCurrentPortRole"				//20
		};

		EditGraphTable portTable = new EditGraphTable(portVars, dialog);
		// The CIST port table reads from two prefixes. graphCISTPort passes the same pair for its
		// counters.
		String portVars1[] = new String[] {"nnMstCistPort", "nnMstCist"};
		
		portTable.setDialogTitle("CIST Port");
		portTable.setTitleColumns(new int[]{0});
		// Rows open graphCISTPort, titled "CIST Port" plus the port number from column 0.
		portTable.setDialogActionMethod("graphCISTPort");
		portTable.setFootNoteMessage("Priority=(multiple of 16), HelloTime=(1/100 sec, multiple of 100)");

		dialog.setAttr(portTable, "CIST Port", portVars1, "nnMstCistPort");

		String brgVars[] = {
			"nnMstBridgeInstance",
			"nnMstBridgeRegionalRoot",				//1
			"nnMstBridgePriority",					//2
			"nnMstBridgeRootCost",					//3
			"nnMstBridgeRootPort",					//4
			"nnMstBridgeEnabled",					//5
			"nnMstBridgeTimeSinceTopologyChange",	//6
			"nnMstBridgeTopChanges",				//7
			"nnMstBridgeNewRootCount",				//8
			"nnMstBridgeInstanceUpCount",			//9
			"nnMstBridgeInstanceDownCount"			//10
		};

		// Only the instance number and its enabled flag go into the insert list. The other nine
		// bridge columns are not part of an insert.
		final String[] filterVars1 = {
			"nnMstBridgeInstance", "nnMstBridgeEnabled"
		};

		EditTable brgTable = new EditTable(brgVars, dialog);
		brgTable.setInsert( 4, "nnMstBridgeRowStatus", filterVars1 );
		brgTable.setDelete(6, "nnMstBridgeRowStatus");
		// Same lazy cache pattern, this time for MstBridgeInsert.
		brgTable.setInsertFormClass(mstBridgeInsertClass == null ?
			( mstBridgeInsertClass = loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MstBridgeInsert" )): mstBridgeInsertClass);
		// Bridge priority steps by 4096, while the CIST and MSTI port footnotes give steps of 16.
		brgTable.setFootNoteMessage("Priority=(multiple of 4096)");
		
		dialog.setAttr(brgTable, "MSTI Bridges", "nnMstBridge", "nnMstBridge");

                String mstPortVars[] = {
			"nnMstPort",						//0
			"nnMstPortBridgeInstance",			//1
			"nnMstPortState",					//2
			"nnMstPortForcePortState",			//3
			"nnMstPortPathCost",				//4
			"nnMstPortPriority",				//5
			"nnMstPortDesignatedRoot",			//6
			"nnMstPortDesignatedBridge",		//7
			"nnMstPortDesignatedPort",			//8
			"nnMstPortDesignatedCost",			//9
			"nnMstPortCurrentPortRole",			//10
			"nnMstPortEffectivePortState",		//11
		};
		MstiPortTable mstiPortTable = new MstiPortTable(mstPortVars, dialog);
		mstiPortTable.setDialogTitle("MSTI Port.BridgeInstance");
		// Two title columns, port and bridge instance, match the "MSTI Port.BridgeInstance" title.
		// For example, a row for port 3 in instance 1 supplies both values.
		mstiPortTable.setTitleColumns(new int[]{0,1});
		mstiPortTable.setDialogActionMethod("graphMSTIPort");
		mstiPortTable.setFootNoteMessage("Priority=(multiple of 16)");
		// Four of the twelve columns are given as filter variables.
		mstiPortTable.setFilterVars(
				new String[]{
					"nnMstPort", "nnMstPortBridgeInstance", "nnMstPortState", "nnMstPortForcePortState"
					});
		// A refresh after apply with a delay of 2000 is set only on the MSTI port table in this
		// dialog.
		mstiPortTable.setRefreshAfterApply(true);
		mstiPortTable.setApplyDelay(2000);
		dialog.setAttr(mstiPortTable, "MSTI Port", "nnMstPort", "nnMstPort");
        return dialog;

	}

	/**
	 * Counter dialog for one CIST port. It holds forwarding transitions, per-type BPDU receive and
	 * transmit counts, invalid BPDU counts and the migration count.
	 */
	public DMDialog graphCISTPort(JFrame f, SnmpSession session) {

		DMDialog dialog = new DMDialog(f, session);
		String[] vars = {
			"nnMstCistPortForwardTransitions",
			"nnMstCistPortRxMstBpduCount",
			"nnMstCistPortRxRstBpduCount",
			"nnMstCistPortRxConfigBpduCount",
			"nnMstCistPortRxTcnBpduCount",
			"nnMstCistPortTxMstBpduCount",
			"nnMstCistPortTxRstBpduCount",
			"nnMstCistPortTxConfigBpduCount",
			"nnMstCistPortTxTcnBpduCount",
			"nnMstCistPortInvalidMstBpduRxCount",
			"nnMstCistPortInvalidRstBpduRxCount",
			"nnMstCistPortInvalidConfigBpduRxCount",
			"nnMstCistPortInvalidTcnBpduRxCount",
			"nnMstCistProtocolMigrationCount"
		};
		dialog.setAttr(new GraphTable(vars, dialog), "CIST Port Stats", new String[]{"nnMstCistPort", "nnMstCist"}, "nnMstCistPortStat");
		return dialog;
	}

	/**
	 * Counter dialog for one MSTI port, with four counters under the nnMstPort group.
	 */
	public DMDialog graphMSTIPort(JFrame f, SnmpSession session) {

		DMDialog dialog = new DMDialog(f, session);
		String[] vars = {
			"nnMstPortForwardTransitions",
			"nnMstPortReceivedBPDUs",
			"nnMstPortTransmittedBPDUs",
			"nnMstPortInvalidBPDUsRcvd"
		};
		dialog.setAttr(new GraphTable(vars, dialog), "MSTI Port Stats", "nnMstPort", "nnMstPortStat");
		return dialog;
	}

	
	public DMDialog editIPFIX(JFrame parent, SnmpSession session) {
		
		// A fresh IPFIX dialog with Global, Exporters, Collectors and Ports entries.
		DMDialog dialog = new DMDialog(parent, session);
		dialog.setFootNoteCount(1);
		String confVars[] = {					// Global
			"rcIpfixConfState"
		};
		dialog.setAttr(new EditForm(confVars, dialog), "Global", 
			"rcIpfixConf", "rcIpfGlobal" );

		String confSlotVars[] = {				// Slot
			"rcIpfixConfSlotNum",
			"rcIpfixConfSlotAgingIntv",
			"rcIpfixConfSlotActiveTimeout",
			"rcIpfixConfSlotExportIntv",
			"rcIpfixConfSlotExportState",
			"rcIpfixConfSlotTempRefIntvSec",
			"rcIpfixConfSlotTempRefIntvPkts"
		};
		EditTable slotTable = new EditTable(confSlotVars, dialog);
		// The footnote gives units, because the slot interval columns mix seconds and minutes.
		slotTable.setFootNoteMessage(new String[] {
			"AgingIntv (in secs), ActiveTimeout (in mins), ExportIntv (in secs), TempRefIntvSec (in secs)"
			});
		dialog.setAttr(slotTable, "Exporters", "rcIpfixConfSlot" , "rcIpfixConfSlot" );

		String collectorVars[] = {				// Collector
			"rcIpfixCollectorSlotNum",
			"rcIpfixCollectorAddressType",		//1
			"rcIpfixCollectorAddress",			//2
			"rcIpfixCollectorProtocol",			//3
			"rcIpfixCollectorDestPort",			//4
			"rcIpfixCollectorExporterIpType",	//5
			"rcIpfixCollectorExporterIp",		//6
			"rcIpfixCollectorProtoVer",			//7
			"rcIpfixCollectorState"				//8
		};
		// Collector rows open graphIpfixExporter. The title is "IPFIX Exporter Stats: " followed
		// by the slot, address type and address taken from columns 0 to 2.
		EditInetTable collectorTable = new EditInetTable(collectorVars, dialog);
		collectorTable.setDialogTitle("IPFIX Exporter Stats: ");
		collectorTable.setTitleColumns(new int[]{0, 1, 2});
		collectorTable.setDialogActionMethod("graphIpfixExporter");
		collectorTable.setShowIndexVarControls(new boolean[]{true, true, true});
		collectorTable.setVariableLenIndex(new int[]{0, 0, -1});
		// Collectors are the only IPFIX rows that can be inserted and deleted. The slot and port
		// tables have no setInsert or setDelete.
		collectorTable.setInsert(4, "rcIpfixCollectorRowStatus");
		collectorTable.setDelete(6, "rcIpfixCollectorRowStatus");
		dialog.setAttr(collectorTable, "Collectors", 
			"rcIpfixCollector", "rcIpfixCollector" );
		
		String portVars[] = {
			"rcIpfixConfPortId",
			"rcIpfixConfPortFlush",
			"rcIpfixConfPortAllTraffic"
		};
		dialog.setAttr(new EditTable(portVars, dialog), "Ports", 
			"rcIpfixConfPort", "rcIpfixConfPort" );

		return dialog;
	}

	/**
	 * Hash overflow and drop counters per slot, with rcIpfixHashStatsClear and the value 1 given
	 * as the counter reset setting.
	 */
	public DMDialog graphIpfixSlot(JFrame parentFrame, SnmpSession session) {
		
		DMDialog dialog = new DMDialog(parentFrame, session);
		String varNames[] = {
			"rcIpfixHashStatsHashOverflows",
			"rcIpfixHashStatsHashDrops",
		};
		// This GraphTable is built without the dialog argument, unlike the GraphTables in the
		// spanning-tree graph methods.
		GraphTable table = new GraphTable(varNames);
		table.setResetCounterVar("rcIpfixHashStatsClear", 1);
		dialog.setAttr(table, "Slot Hash", "rcIpfixHashStats", 
			"rcIpfixHashStats");
		
		return dialog;
	}

	public DMDialog graphIpfixExporter(JFrame parentFrame, SnmpSession session) {
		DMDialog dialog = new DMDialog(parentFrame, session);

		String expStatsVars[] = {
			"rcIpfixExporterStatsOutPkts",
			"rcIpfixExporterStatsOutOctets",
			"rcIpfixExporterStatsPktsLoss"
		};
		// Follows the same reset-counter pattern as graphIpfixSlot, using the exporter's own clear
		// variable.
		GraphTable expStatsTable = new GraphTable(expStatsVars);
		expStatsTable.setResetCounterVar("rcIpfixExporterStatsClear", 1);
		dialog.setAttr(expStatsTable, "Exporter", 
			"rcIpfixExporterStats", "rcIpfixExporterStats" );

		String expClrTimeVars[] = {
			"rcIpfixExporterStatsClearTime"
		};
		// The clear-time form shares the rcIpfixExporterStats group but gets its own key,
		// ExporterStatsClearTime.
		dialog.setAttr(new EditForm(expClrTimeVars), "Clear Time",
			"rcIpfixExporterStats", "ExporterStatsClearTime" );
		
		return dialog;
	}

	//
	// QoS
	//
	
	public DMDialog editQOS(JFrame parentFrame, SnmpSession session) {

                // Extends the parent's QoS dialog with a user-based policy table.
                DMDialog dialog = super.editQOS(parentFrame, session);
                
                String userBasedPolicyVars[] = { 
                			"ntnQosUserPolicyId",
                			"ntnQosUserPolicyIfIndex",
                			"ntnQosUserPolicyRoleCombination",
                			"ntnQosUserPolicyUserName",
                			"ntnQosUserPolicyUserGroup",
                			"ntnQosUserPolicySessionId",
                			"ntnQosUserPolicySessionStart",
                			"ntnQosUserPolicySessionGroup",
                			"ntnQosUserPolicyStorage"
                		};
               
                // Built without the dialog argument and without insert or delete, so this table
                // only lists rows.
                EditTable userBasedPolicyTable = new EditTable(userBasedPolicyVars);
                dialog.setAttr(userBasedPolicyTable, "User Based Policy", "ntnQosUserPolicy", "userBasedPolicy" );

                return dialog;                
        }
	
	//
	// UDP Forwarding
	//

	static Class udpForwardingInsertClass = null;
	static Class udpForwardingBroadcastInsertClass = null;

	public DMDialog editUDP_Forward(JFrame parent, SnmpSession session) {
		
		// A fresh dialog with four UDP forwarding tables: protocols, forwardings, forwarding lists
		// and broadcast interfaces.
		DMDialog dialog = new DMDialog(parent, session);
		String protoVars[] = {
			"rcIpUdpProtocolPortNumber",		//0
			"rcIpUdpProtocolName"
		};
		EditTable protoTable = new EditTable(protoVars, dialog);
		protoTable.setInsert(4, "rcIpUdpProtocolRowStatus");
		protoTable.setDelete(6, "rcIpUdpProtocolRowStatus");
		dialog.setAttr(protoTable, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");

		String forwardVars[] = {
			"rcIpUdpPortFwdDestPort",		//0
			"rcIpUdpPortFwdDestAddr",		//1
			"rcIpUdpPortFwdId",				//2
			"rcIpUdpPortFwdFwdListIdList",
		};
		EditTable forwardTable = new EditTable(forwardVars, dialog);
		// Same lazy cache pattern, loading UDPForwardingInsert from the accelarcommon package.
		forwardTable.setInsertFormClass(udpForwardingInsertClass == null ?
			(udpForwardingInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")) : udpForwardingInsertClass);
		forwardTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
		forwardTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
		// An insert delay of 2000 and a refresh after insert are set only on the forwarding table.
		forwardTable.setInsertDelay(2000);
		forwardTable.setRefreshAfterInsert(true);
		dialog.setAttr(forwardTable, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");

		String listVars[] = {
			"rcIpUdpPortFwdListId",		//0
			"rcIpUdpPortFwdListName",
			"rcIpUdpPortFwdListFwdIdList",
		};
		EditTable listTable = new EditTable(listVars, dialog);
		// Column 1 gets an id/name list editor for rcIpUdpPortFwdListFwdIdList. Its lookup
		// variables are the id, port and address that the Forwardings table shows.
		listTable.setIdNameListCellEditor(1, new String[]{"rcIpUdpPortFwdListFwdIdList"},
			null,
			new String[]{"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr",},
			true, true, true );
		listTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
		listTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
		dialog.setAttr(listTable, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");

		String broadVars[] = {
			"rcIpUdpConfBroadcastIntfLocalIfAddr",
			"rcIpUdpConfBroadcastIntfUdpPortFwdListId",
			"rcIpUdpConfBroadcastIntfMaxTtl",				//2
			"rcIpUdpConfBroadcastIntfNumRxPkts",
			"rcIpUdpConfBroadcastIntfNumFwdPkts",
			"rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
			"rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
			"rcIpUdpConfBroadcastIntfBroadCastMask",
		};
		EditTable broadTable = new EditTable(broadVars, dialog);

		// The broadcast table has its own cached insert class, separate from the forwarding one.
		broadTable.setInsertFormClass(udpForwardingBroadcastInsertClass == null ?
			(udpForwardingBroadcastInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")) : udpForwardingBroadcastInsertClass);
		broadTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
		broadTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
		dialog.setAttr(broadTable, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface");
		return dialog;

	}

	//
	// Routing
	//
	public DMDialog editRIP(JFrame parent, SnmpSession session) {
		// A fresh RIP dialog with a globals form, an interface table and an advanced interface
		// table.
		DMDialog dialog = new DMDialog(parent, session);
		
		// The globals mix rcRipExt, rip2Global and rcIpConfGlobal variables, but only "rip2Global"
		// is passed as the group.
		String globVars[] = {						// Globals
			"rcRipExtOperation",					//0
			"rcRipExtUpdateTime",					//1
			"rip2GlobalRouteChanges",				//2
			"rip2GlobalQueries",					//3
			"rcIpConfGlobalRipHoldDownTime",		//4
			"rcIpConfGlobalRipTimeOutInterval",		//5
			"rcIpConfGlobalRipDefImportMetric",		//6
		};
		dialog.setAttr(new EditForm(globVars, dialog), "Globals", "rip2Global", "rip2Global" );

		String ifVars[] = {							// RIP interface
			"rip2IfConfAddress",			//0
			"rip2IfConfSend",
			"rip2IfConfReceive",
		};
		dialog.setAttr(new EditTable(ifVars, dialog), "Interface", "rip2IfConf", "rip2IfConf" );

		String ipIfVars[] = {						// RIP Interface Advance
			"rcIpRipInterfaceAddress",
			"rcIpRipInterfaceIfIndex",
			"rcIpRipInterfaceRipEnable",
			"rcIpRipInterfaceSupply",
			"rcIpRipInterfaceListen",
			"rcIpRipInterfacePoison",
			"rcIpRipInterfaceAdvDefRte",
			"rcIpRipInterfaceAccDefRte",
			"rcIpRipInterfaceTriggeredUpdate",
			"rcIpRipInterfaceAutoAggregate",
			"rcIpRipInterfaceInPolicy",
			"rcIpRipInterfaceOutPolicy",
			"rcIpRipInterfaceCost",
			"rcIpRipInterfaceHolddown",
			"rcIpRipInterfaceTimeout",
			"rcIpRipInterfaceProxyAnnounceFlag"
		};
		EditTable ipIfTable = new EditTable(ipIfVars, dialog);
		
		// The In and Out policy columns are tied to rcIpRoutePolicyId and rcIpRoutePolicyName, the
		// variables that editPolicy's Route Policy table shows.
		ipIfTable.setIdNameListCellEditor(2,
			new String[]{"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" }, 10,
			"rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		
		dialog.setAttr(ipIfTable, "Interface Advance", "rcIpRipInterface", "rip2Interface" );

		return dialog;
	}

	public DMDialog editPortIp(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);
		// Passing 1 picks the plain keys ipAddr, dhcp and rip in addInterfaceCategories.
		addInterfaceCategories(dialog,1);
		return dialog;
	}
	static Class ipAddressInsertBSClass = null;
	/**
	 * Shared builder for the IP address, DHCP and RIP entries. vlan == 1 picks the keys "ipAddr",
	 * "dhcp" and "rip". Any other value, for example 0, picks "vlanipAddr", "vlandhcp" and
	 * "vlanrip". The labels stay the same either way.
	 */
	protected void addInterfaceCategories(DMDialog dialog, int vlan) {
		
		String vars[] = {
			"rcIpAdEntAddr",		//0
			"rcIpAdEntNetMask",		//1
			"rcIpAdEntVlanId",		//2
			"rcIpAdEntMacOffset",	//3
		};
		EditTable table = new EditTable( vars, dialog );
		// The insert list is rcIpAdEntIfIndex followed by the four table columns. The trailing
		// index comments number only those shared columns.
		String[] insertVars = new String[] {
			"rcIpAdEntIfIndex", 
			"rcIpAdEntAddr", 		//0
			"rcIpAdEntNetMask", 	//1
			"rcIpAdEntVlanId",		//2
			"rcIpAdEntMacOffset", 	//3
		};
		// Same lazy cache pattern, loading IpAddressInsertBS.
		table.setInsertFormClass( ipAddressInsertBSClass == null ? ( ipAddressInsertBSClass = loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.IpAddressInsertBS" ) ) : ipAddressInsertBSClass );

		table.setInsert(4, "rcIpAdEntRowStatus", insertVars);
		table.setDelete(6, "rcIpAdEntRowStatus");
		// The address table is capped at one row.
		table.setMaxRowCount(1);
		if ( vlan == 1 ) {
			dialog.setAttr(table, "IP Address", "rcIpAdEnt", "ipAddr");
		}
		else {
			dialog.setAttr(table, "IP Address", "rcIpAdEnt", "vlanipAddr");
		}

		String dhcpVars[] = {
			"rcIpConfDhcpEnable",		//0
			"rcIpConfDhcpMinSec",
			"rcIpConfDhcpMode",
			"rcIpConfDhcpAlwaysBroadcast"
		};
		EditGraphForm form = new EditGraphForm(dhcpVars, dialog);
		// The DHCP and RIP forms below both get the same setUse arguments on ipForwarding.
		form.setUse("ipForwarding", 1, 0, 0);
		// The index is looked up by name, so reordering dhcpVars keeps the grid on the mode
		// variable. Here rcIpConfDhcpMode is the third entry.
		form.setEnumGrid(form.getVarIndex("rcIpConfDhcpMode"), 4);
		form.setDialogActionMethod("graphDHCP");
		form.setDialogTitle("DHCP Stats");
		form.setIfIndexToName(true);
		if ( vlan == 1 ) {
			dialog.setAttr(form, "DHCP", "rcIpConfDhcp", "dhcp");
		}
		else {
			dialog.setAttr(form, "DHCP", "rcIpConfDhcp", "vlandhcp");
		}

		String ripVars[] = {
			"rcRipExtEntPoison",
			"rcIpConfAdvertDefRte",
			"rcIpConfAcceptDefRte",
			"rcIpConfAutoAggrerateEnable",
			"rcIpConfAdvertiseWhenDown",
			"rcIpConfRipCost"
		};
		EditForm ripForm = new EditForm(ripVars, dialog);
		ripForm.setUse("ipForwarding", 1, 0, 0);
		// RIP form variables come from three prefixes, so all three are listed as the group.
		String group[] = {
			"rcRipExtEnt",
			"rcIpConfRip",
			"rcIpConf"
		};
		if ( vlan == 1 ) {
			dialog.setAttr(ripForm, "RIP", group, "rip");
		}
		else {
			dialog.setAttr(ripForm, "RIP", group, "vlanrip");
		}
	}

        //
        // Policy
        //
	
	static Class ipPrefixListInsertClass = null;

	public DMDialog editPolicy(JFrame parentFrame, SnmpSession session) {

		// A fresh dialog with a prefix list table and a route policy table.
		DMDialog dialog = new DMDialog(parentFrame, session);
		// PolicyPopupList.reset() runs before either table is built.
		PolicyPopupList.reset();

		String prefixListVars[] = {
			"rcIpPrefixListId",			//0
			"rcIpPrefixListPrefix",		//1
			"rcIpPrefixListPrefixMaskLen", //2
			"rcIpPrefixListName",		//3
			"rcIpPrefixListMaskLenFrom",	//4
			"rcIpPrefixListMaskLenUpto",	//5
		};

		EditTable prefixList = new EditTable( prefixListVars, dialog );
		// Same lazy cache pattern, loading IpPrefixListInsert from the dialogs2k package.
		prefixList.setInsertFormClass( ipPrefixListInsertClass == null ?
				( ipPrefixListInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert") ) :
				ipPrefixListInsertClass );
		prefixList.setInsert( 4, "rcIpPrefixListRowStatus" );
		prefixList.setDelete( 6, "rcIpPrefixListRowStatus" );
		dialog.setAttr( prefixList, "Prefix List", "rcIpPrefixList", "rcIpPrefixList" );
		
		
		String policyVars[] = {
			"rcIpRoutePolicyId",		// 0
			"rcIpRoutePolicySequenceNumber",	// 1
			"rcIpRoutePolicyName",		// 2
			"rcIpRoutePolicyEnable",	// 3
			"rcIpRoutePolicyMode",		// 4
			"rcIpRoutePolicyMatchProtocol",	// 5
			"rcIpRoutePolicyMatchNetwork",	// 6
			"rcIpRoutePolicyMatchIpRouteSource",	// 7
			"rcIpRoutePolicyMatchNextHop",		// 8
			"rcIpRoutePolicyMatchInterface",	// 9
			"rcIpRoutePolicyMatchRouteType",	// 10
			"rcIpRoutePolicyMatchMetric",		// 11
			"rcIpRoutePolicyNssaPbit",		// 12
			"rcIpRoutePolicySetRoutePreference",	// 13
			"rcIpRoutePolicySetMetric",		// 14
			"rcIpRoutePolicySetInjectNetList",	// 15
			"rcIpRoutePolicySetMask",		// 16
		};

		EditTable policyTable = new EditTable(policyVars, dialog);
		policyTable.setInsert(4, "rcIpRoutePolicyRowStatus");
		policyTable.setDelete(6, "rcIpRoutePolicyRowStatus");

		// Five match and set columns share one id/name editor. It is fed from rcIpPrefixListId and
		// rcIpPrefixListName, the variables the Prefix List table above shows.
		policyTable.setIdNameListCellEditor(2,
			new String[]{ 
				"rcIpRoutePolicyMatchNetwork",
				"rcIpRoutePolicyMatchIpRouteSource",
				"rcIpRoutePolicyMatchNextHop",
				"rcIpRoutePolicyMatchInterface",
				"rcIpRoutePolicySetInjectNetList"
			},
			10,
			"rcIpPrefixListId", "rcIpPrefixListName", false, true, true );
		dialog.setAttr(policyTable, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");
		
		return dialog;
	}									   
	
        //
        // Utilities
        //
        static Class loadClass( String claxx ) {
                // Loads an insert-form class by its fully qualified name for the caching
                // conditionals above.
                try {
                         return Class.forName( claxx );
		}
                catch (ClassNotFoundException e) {
                        // Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so
                        // callers need no try/catch. The cache field assigned by the caller then
                        // stays null.
                        throw new NoClassDefFoundError( e.getMessage() );
		}
        }


}
