package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MRouteTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-manager dialogs for OSPF, RIP, VRRP and multicast. Each method returns a new
 * DMDialog; only the insert-form Class objects are kept between calls.
 */
public class Dialogs {

	// Cached class objects of the insert forms, resolved lazily through class$.
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;

	public DMDialog editOSPF_PP(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);
		dialog.setTitle("OSPF");

		// Form and table contents depend on the order of the names, so entries in each array must
		// not be reordered casually.
		String[] names = {
				"ospfRouterId",
				"ospfAdminStat",
				"ospfVersionNumber",
				"ospfAreaBdrRtrStatus",
				"ospfASBdrRtrStatus",
				"ospfExternLsaCount",
				"ospfExternLsaCksumSum",
				"ospfOriginateNewLsas",
				"ospfRxNewLsas",
				"-",
				"rcIpConfOspfDefaultMetric10MegPort",
				"rcIpConfOspfDefaultMetric100MegPort",
				"rcIpConfOspfDefaultMetric1000MegPort",
				"rcIpConfOspfDefaultMetric10000MegPort",
				"rcIpConfOspfTrapEnable",
				"rcIpConfOspfAutoVirtLinkEnable",
				"rcIpConfOspfSpfHoldDownTime",
				"rcIpConfOspfAction",
				"rcStatOspfLastSpfRun"
		};

		// The "-" entry stays in the list and is passed to EditForm in its position among the
		// variable names.
		EditForm form = new EditForm(names, dialog);
		form.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
		// The confirmation text above is shown only when rcIpConfOspfAction is set to "1". If the
		// value or the variable changes, update the message with it.
		form.setConfirmSetCondition("rcIpConfOspfAction", "1");
		dialog.setAttr(form, "General", "ospf", "ospfGeneral");

		names = new String[] {
				"ospfAreaId",
				"ospfImportAsExtern",
				"ospfSpfRuns",
				"ospfAreaBdrRtrCount",
				"ospfAsBdrRtrCount",
				"ospfAreaLsaCount",
				"ospfAreaLsaCksumSum",
				"ospfAreaSummary",
				"rcIpConfOspfAreaActiveIfCount",
		};
		EditTable table = new EditTable(names, dialog);
		// Only ospfAreaId and ospfImportAsExtern are offered when inserting a row. The other area
		// columns are not passed to the insert.
		table.setInsert(4, "ospfAreaStatus", new String[] {"ospfAreaId", "ospfImportAsExtern"});
		table.setDelete(6, "ospfAreaStatus");
		dialog.setAttr(table, "Areas", "ospf", "ospfArea");

		names = new String[] {
				"ospfStubAreaId",
				"ospfStubTOS",
				"ospfStubMetric",
				"ospfStubStatus",
		};
		// This array runs parallel to names and has one flag per column. Only ospfStubMetric
		// (index 2) is editable. Adding or reordering a column means updating this array too.
		boolean[] isStubEdit = {false, false, true, false};
		table = new EditTable(names, dialog);
		table.setEditable(isStubEdit);
		dialog.setAttr(table, "Stub Area Metrics", "ospfStub", "ospfStub");

		names = new String[] {
				"ospfIfIpAddress",
				"ospfAddressLessIf",
				"ospfIfAreaId",
				"ospfIfAdminStat",
				"ospfIfState",
				"ospfIfRtrPriority",
				"ospfIfDesignatedRouter",
				"ospfIfBackupDesignatedRouter",
				"ospfIfType",
				"ospfIfAuthType",
				"ospfIfAuthKey",
				"ospfIfHelloInterval",
				"ospfIfTransitDelay",
				"ospfIfRetransInterval",
			    	"ospfIfRtrDeadInterval",
			    	"ospfIfPollInterval",
				"ospfIfEvents"
		};
		table = new EditTable(names, dialog);
		// The two arrays are paired by position: ospfIfIpAddress goes with rcIpAdEntAddr and
		// ospfIfAreaId goes with ospfAreaId. Both arrays must stay the same length and in the same
		// order.
		table.setLookupVar2(
			new String[] {
				"ospfIfIpAddress",
				"ospfIfAreaId"
			},
			new String[] {
				"rcIpAdEntAddr",
				"ospfAreaId"
			}
		);
		table.setInsert(4, "ospfIfStatus");
		table.setDelete(6, "ospfIfStatus");
		
		// The class is resolved by name only while the static field is still null, and the result
		// is stored back into it. Later calls, and later pages in this method, reuse the cached
		// Class.
		Class insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert");
		}
		table.setInsertFormClass(insertClass);
		
		dialog.setAttr(table, "Interfaces", "ospfIf", "ospfIf");


		names = new String[] {
				"ospfIfMetricIpAddress",
				"ospfIfMetricAddressLessIf",
				"ospfIfMetricTOS",
				"ospfIfMetricValue",
				"ospfIfMetricStatus"
		};
		// There are five flags for five columns, and only ospfIfMetricValue (index 3) is editable.
		// Keep this array aligned with names.
		boolean[] isIfMetricsEdit = {false, false, false, true, false};
		table = new EditTable(names, dialog);
		table.setEditable(isIfMetricsEdit);
		dialog.setAttr(table, "If Metrics", "ospfIfMetric", "ospfIfMetric");

		names = new String[] {
				"ospfNbrIpAddr",
				"ospfNbrAddressLessIndex",
				"ospfNbrRtrId",
				"ospfNbrOptions",
				"ospfNbrPriority",
				"ospfNbrState",
				"ospfNbrEvents",
				"ospfNbrLsRetransQLen",
				"ospfNbmaNbrPermanence",
				"ospfNbrHelloSuppressed"
		};
		// Only these three columns are offered when inserting a neighbor. The variable is reused
		// later for the redistribute insert list.
		String[] insVar = new String[] {
			"ospfNbrIpAddr",
			"ospfNbrAddressLessIndex",
			"ospfNbrPriority",
		};
		table = new EditTable(names, dialog);
		
		// Unlike the other insert forms, this one comes from the accelarcommon.dialogs package,
		// not dialogs2k.
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;
		if (insertClass == null) {
			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert");
		}
		
		table.setInsertFormClass(insertClass);
		table.setInsert(4, "ospfNbmaNbrStatus", insVar);
		table.setDelete(6, "ospfNbmaNbrStatus");
		dialog.setAttr(table, "Neighbors", "ospfNbr", "ospfNbr");


		names = new String[] {
				"ospfVirtIfAreaId",
				"ospfVirtIfNeighbor",
				"ospfVirtIfTransitDelay",
				"ospfVirtIfRetransInterval",
				"ospfVirtIfHelloInterval",
				"ospfVirtIfRtrDeadInterval",
				"ospfVirtIfState",
				"ospfVirtIfEvents",
				"ospfVirtIfAuthType",
				"ospfVirtIfAuthKey"
		};
		table = new EditTable(names, dialog);
		table.setInsert(4, "ospfVirtIfStatus");
		table.setDelete(6, "ospfVirtIfStatus");
		
		// The Interfaces page above has already filled this field during this call, so this page
		// normally takes the cached value. Virtual interfaces share the OspfIfInsert form with
		// ordinary interfaces.
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert");
		}
		
		table.setInsertFormClass(insertClass);
		dialog.setAttr(table, "Virtual If", "ospfVirtIf", "ospfVirtIf");


		names = new String[] {
				"ospfVirtNbrArea",
				"ospfVirtNbrRtrId",
				"ospfVirtNbrIpAddr",
				"ospfVirtNbrOptions",
				"ospfVirtNbrState",
				"ospfVirtNbrEvents",
				"ospfVirtNbrLsRetransQLen",
				"ospfVirtNbrHelloSuppressed"
		};
		table = new EditTable(names, dialog);
		dialog.setAttr(table, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

		
		names = new String[] {
				"ospfHostIpAddress",
				"ospfHostTOS",
				"ospfHostMetric",
				"ospfHostAreaID"
		};
		table = new EditTable(names, dialog);
		table.setInsert(4, "ospfHostStatus");
		table.setDelete(6, "ospfHostStatus");
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert");
		}
		table.setInsertFormClass(insertClass);
		dialog.setAttr(table, "Hosts", "ospfHost", "ospfHost");

		names = new String[] {
				"ospfLsdbAreaId",
				"ospfLsdbType",
				"ospfLsdbLsid",
				"ospfLsdbRouterId",
				"ospfLsdbSequence",
				"ospfLsdbAge",
				"ospfLsdbChecksum"
		};
		table = new EditTable(names, dialog);
		table.setBulk("rcStatOspfLsdbTblSize", 0);
		dialog.setAttr(table, "Link State Database", "ospfLsdb", "ospfLsdb");


		names = new String[] {
				"ospfExtLsdbType",
				"ospfExtLsdbLsid",
				"ospfExtLsdbRouterId",
				"ospfExtLsdbSequence",
				"ospfExtLsdbAge",
				"ospfExtLsdbChecksum",
				"ospfExtLsdbAdvertisement"
		};
		table = new EditTable(names, dialog);
		dialog.setAttr(table, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");


		names = new String[] {
				"ospfAreaAggregateAreaID",
				"ospfAreaAggregateLsdbType",
				"ospfAreaAggregateNet",
				"ospfAreaAggregateMask",
				"ospfAreaAggregateEffect",
		 		"rcIpConfOspfAreaAggregateAdvertiseMetric"
		};
		table = new EditTable(names, dialog);
		table.setInsert(4, "ospfAreaAggregateStatus");
		table.setDelete(6, "ospfAreaAggregateStatus");
		dialog.setAttr(table, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");
	

		names = new String[] {			
			"rcIpRedistributeRouteSource",
			"rcIpRedistributeEnable",
			"rcIpRedistributeMetric",
			"rcIpRedistributeMetricType",
			"rcIpRedistributeSubnets",
			"rcIpRedistributeRoutePolicy",
		};
		// The insert list starts with rcIpRedistributeProtocol, which is not one of the displayed
		// columns in names, so the insert form collects one more value than the table shows.
		insVar = new String[] {
			"rcIpRedistributeProtocol",
			"rcIpRedistributeRouteSource",
			"rcIpRedistributeEnable",
			"rcIpRedistributeMetric",
			"rcIpRedistributeMetricType",
			"rcIpRedistributeSubnets",
			"rcIpRedistributeRoutePolicy",
		};
		IpRedistributeTable t = new IpRedistributeTable(names, dialog);
		t.setProtocolType(1);
		// The route-policy column is edited through a list built from the rcIpRoutePolicy table
		// size, id and name variables. The RIP in/out policy columns use the same setup.
		t.setIdNameListCellEditor(2,
				new String[] {"rcIpRedistributeRoutePolicy"},
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
				"rcIpRoutePolicyName", false, true, true);
		
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert");
		}
				
		t.setInsertFormClass(insertClass);
		int[] cols = new int[] { 1 };
		t.setIndex(cols);

		t.setInsert(4, "rcIpRedistributeRowStatus", insVar);
		t.setDelete(6, "rcIpRedistributeRowStatus");
		
		dialog.setAttr(t, "Redistribute", "rcIpRedistribute", "ospfRedistribute");


		return dialog;
	}

	/**
	 * No title is set here, unlike editOSPF_PP.
	 */
	public DMDialog editRIP(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);
		String[] names = {
			"rcRipExtOperation",
			"rcRipExtUpdateTime",
			"rip2GlobalRouteChanges",
			"rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime",
			"rcIpConfGlobalRipDefImportMetric",
		};
		EditForm form = new EditForm(names, dialog);
		dialog.setAttr(form, "Globals", "rip2Global", "rip2Global");

		names = new String[] {
			"rip2IfStatAddress",
			"rip2IfStatRcvBadPackets",
			"rip2IfStatRcvBadRoutes",
			"rip2IfStatSentUpdates"
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "Status", "rip2IfStat", "rip2IfStat");
		
		names = new String[] {
			"rip2IfConfAddress",
			"rip2IfConfDomain",
			"rip2IfConfAuthType",
			"rip2IfConfAuthKey",
			"rip2IfConfSend",
			"rip2IfConfReceive"
		};
		t = new EditTable(names, dialog);
		dialog.setAttr(t, "Interface", "rip2IfConf", "rip2IfConf");

		names = new String[] {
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
			
		};
		t = new EditTable(names, dialog);
		// Both the in-policy and out-policy columns share one list editor, built from the same
		// route-policy variables used on the OSPF Redistribute page.
		t.setIdNameListCellEditor(2,
				new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"},
				"rcIpRoutePolicyTableSize",
				"rcIpRoutePolicyId",
				"rcIpRoutePolicyName",
				false, true, true);
		dialog.setAttr(t, "Interface Advance", "rcIpRipInterface", "rip2Interface");
		return dialog;
	}

	public DMDialog editVRRP(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);
		String[] names = {
			"vrrpTrapCntl",
			"vrrpPingVirtualAddrEnable",
		};
		EditForm form = new EditForm(names, dialog);
		dialog.setAttr(form, "Globals", "vrrp", "vrrpGlobals");

		names = new String[] {
			"vrrpOperVrId",
			"vrrpOperIfIndex",
			"vrrpOperIpAddr",
			"vrrpOperVirtualMacAddr",
			"vrrpOperState",
			"vrrpOperControl",
			"vrrpOperPriority",
			"vrrpOperMasterIpAddr",
			"vrrpOperFasterAdvIntervalEnable",
			"vrrpOperAdvertisementInterval",
			"vrrpOperFasterAdvInterval",
			"vrrpOperVirtualRouterUpTime",
			"vrrpOperCriticalIpAddrEnable",
			"vrrpOperCriticalIpAddr",
		};
		VrrpTable v = new VrrpTable(names, dialog);
		v.setSeparatePdu(true);
		dialog.setAttr(v, "Interface", "vrrpOper", "vrrp");

		names = new String[] {
			"vrrpOperVrId",
			"vrrpOperHoldDownTimer",
			"vrrpOperHoldDownState",
			"vrrpOperHoldDownTimeRemaining",
			"vrrpOperAction",
			"vrrpOperBackUpMaster",
			"vrrpOperBackUpMasterState",
		};
		EditTable t = new EditTable(names,dialog);
		// This page reads the same vrrpOper table as the Interface page with a different column
		// set. vrrpOperVrId appears on both pages.
		dialog.setAttr(t, "Secondary Feature", "vrrpOper", "vrrp2");
		return dialog;
	}		

	public DMDialog editMulticast(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"ipMRouteGroup",
			"ipMRouteSource",
			"ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor",
			"ipMRouteInIfIndex",
			"ipMRouteExpiryTime",
			"ipMRouteProtocol",
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "Routes", "ipMRoute", "multicastRoute");

		names = new String[] {
			"ipMRouteNextHopGroup",
			"ipMRouteNextHopSource",
			"ipMRouteNextHopSourceMask",
			"ipMRouteNextHopIfIndex",
			"ipMRouteNextHopAddress",
			"ipMRouteNextHopState",
			"ipMRouteNextHopExpiryTime",
			"ipMRouteNextHopClosestMemberHops",
			"ipMRouteNextHopProtocol",
		};
		t = new EditTable(names, dialog);
		dialog.setAttr(t, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

		names = new String[] {
			"ipMRouteInterfaceIfIndex",
			"ipMRouteInterfaceTtl",
			"ipMRouteInterfaceProtocol",
		};
		t = new EditTable(names, dialog);
		dialog.setAttr(t, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");


		names = new String[] {
			"rcIpMulticastTimedPruneGroupAddress",
			"rcIpMulticastTimedPruneSourceAddress",
			"rcIpMulticastTimedPruneSrcSubnetMask",
		};
		t = new EditTable(names, dialog);
		t.setInsert(4, "rcIpMulticastTimedPruneRowStatus");
		t.setDelete(6, "rcIpMulticastTimedPruneRowStatus");
		dialog.setAttr(t, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");

		names = new String[] {
			"rcIpMrouteHwGroupAddress",
			"rcIpMrouteHwSubnet",
			"rcIpMrouteHwInvlan",
			"rcIpMrouteHwPruned",
		};
		MRouteTable m = new MRouteTable(names, dialog);
		dialog.setAttr(m, "Mroute-HW", "rcIpMrouteHw", "MrouteHW");

		names = new String[] {
			"rcIpMulticastSoftwareForwardingEnable",
		};
		EditForm form = new EditForm(names, dialog);
		dialog.setAttr(form, "Mcast SW Forwarding", "rcIpMulticastSoftwareForwarding", "McastSWfwd");

		
		return dialog;

	}
	
	public DMDialog mroutePrunes(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"rcIpMrouteHwPrunesNeighbor",
			"rcIpMrouteHwPrunesTimer",
		};
		EditTable t = new EditTable(names, dialog);
		// The three hardware mroute dialogs all pass "322Help" as the last argument, so changing
		// it here affects all three alike.
		dialog.setAttr(t, "Prunes", "rcIpMrouteHwPrunes", "322Help");

		return dialog;
	}

	public DMDialog mrouteSources(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"rcIpMrouteHwSourcesAddress",
			"rcIpMrouteHwSourcesIngressPort",
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "Sources", "rcIpMrouteHwSources", "322Help");

		return dialog;
	}

	public DMDialog mrouteEgressVlans(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"rcIpMrouteHwEgressVlansId",
			"rcIpMrouteHwEgressVlansPorts",
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "EgressVlans", "rcIpMrouteHwEgressVlans", "322Help");

		return dialog;
	}
}
