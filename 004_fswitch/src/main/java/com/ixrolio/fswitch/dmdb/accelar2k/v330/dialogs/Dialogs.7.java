package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the multicast, DHCP and UDP forwarding dialogs. Each method makes a new DMDialog on every
 * call; only the cached insert form classes are shared between calls.
 */
public class Dialogs
{

	// Cached class lookups for the insert forms
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

	/**
	 * Builds the IGMP dialog. Tables without setInsert or setDelete get no insert form or row
	 * status column.
	 */
	public DMDialog editIGMP(JFrame frame, SnmpSession session)
	{
		final String cache[] =	{
			"igmpCacheAddress",
			"igmpCacheIfIndex",
			"igmpCacheLastReporter",
			"igmpCacheExpiryTime",
			"igmpCacheVersion1HostTimer"
		};
		DMDialog dm = new DMDialog(frame, session);
		dm.setAttr(new EditTable(cache, dm),"Cache","igmpCache", "igmpCache");

		final String intf2[] =	{
			"igmpInterfaceIfIndex",
			"igmpInterfaceQueryInterval",
			"igmpInterfaceStatus",
			"igmpInterfaceVersion",
			"igmpInterfaceOperVersion",
			"igmpInterfaceQuerier",
			"igmpInterfaceQueryMaxResponseTime",
			"igmpInterfaceWrongVersionQueries",
			"igmpInterfaceJoins",
			"igmpInterfaceRobustness",
			"igmpInterfaceLastMembQueryIntvl",
			"igmpInterfaceOtherQuerierPresentTimeout",
			"rcIgmpInterfaceExtnFlushAction",
			"rcIgmpInterfaceExtnRouterAlertEnable"
		};
		dm.setAttr(new EditTable(intf2, dm),"Interface","igmpInterface", "igmpInterface2");

		// Which columns the discovery tab gets depends on the device type Discover reports when
		// the dialog is built. When DmId.isMarvinGarden is true, the tab keeps only four columns
		// and drops the advertise interval and initial advertisement columns.
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) 	{
			final String mds[] =	{
				"rcIgmpInterfaceExtnIfIndex",
				"rcIgmpInterfaceExtnMrdiscEnable",
				"rcIgmpInterfaceExtnDiscoveredRouterPorts",
				"rcIgmpInterfaceExtnMaxAdvertiseInterval",
				"rcIgmpInterfaceExtnMinAdvertiseInterval",
				"rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
				"rcIgmpInterfaceExtnMaxInitialAdvertments",
				"rcIgmpInterfaceExtnNeighborDeadInterval"
			};
			dm.setAttr(new EditTable(mds, dm),"Multicast Router Discovery","rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
		}
		else{
			final String mds[] =	{
				"rcIgmpInterfaceExtnIfIndex",
				"rcIgmpInterfaceExtnMrdiscEnable",
				"rcIgmpInterfaceExtnDiscoveredRouterPorts",
				"rcIgmpInterfaceExtnNeighborDeadInterval"
			};
			dm.setAttr(new EditTable(mds, dm),"Multicast Router Discovery","rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
		}

		final String snoop[] =	{
			"rcIgmpInterfaceExtnIfIndex",
			"rcIgmpInterfaceExtnSnoopEnable",
			"rcIgmpInterfaceExtnProxySnoopEnable",
			"rcIgmpInterfaceExtnFastLeaveEnable",
			"rcIgmpInterfaceExtnFastLeavePortMembers",
			"rcIgmpInterfaceExtnSnoopMRouterPorts",
			"rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
			"rcIgmpInterfaceExtnSnoopMRouterExpiration"
                };
		// This is a second tab over the same rcIgmpInterfaceExtn table as the discovery tab, with
		// its own column set and a different last argument. The index column is listed again here.
		dm.setAttr(new EditTable(snoop, dm),"Snoop","rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

		final String grp[] =	{
			"rcIgmpGroupIpAddress",
			"rcIgmpGroupInPort",
			"rcIgmpGroupMembers",
			"rcIgmpGroupExpiration"
		};
		dm.setAttr(new EditTable(grp, dm),"Groups","rcIgmpGroup", "igmpGroup");

		final String st[] =	{
			"rcIgmpStaticIfIndex",
			"rcIgmpStaticGrpAddr",
			"rcIgmpStaticMemberPorts",
			"rcIgmpStaticNotAllowedToJoin"
		};
		EditTable eMrIgmpStaticTable = new EditTable(st, dm);
		// The insert form class is looked up by name only while the static field is null. The
		// result is stored and reused by later dialogs.
		eMrIgmpStaticTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
		// 4 and 6 are the RowStatus values createAndGo and destroy. Static entries are added and
		// removed by writing them to rcIgmpStaticRowStatus.
		eMrIgmpStaticTable.setInsert(4, "rcIgmpStaticRowStatus");
		eMrIgmpStaticTable.setDelete(6, "rcIgmpStaticRowStatus");
		dm.setAttr(eMrIgmpStaticTable,"Static","rcIgmpStatic", "rcIgmpStatic");

		final String ac[] =	{
			"rcIgmpAccessIfIndex",
			"rcIgmpAccessGrpAddr",
			"rcIgmpAccessHostAddr",
			"rcIgmpAccessHostMask",
			"rcIgmpAccessMode",
		};
		EditTable eMrIgmpAccessTable = new EditTable(ac, dm);
		eMrIgmpAccessTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert);
		// Access entries follow the same RowStatus create and destroy rule as the static table.
		eMrIgmpAccessTable.setInsert(4, "rcIgmpAccessRowStatus");
		eMrIgmpAccessTable.setDelete(6, "rcIgmpAccessRowStatus");
		dm.setAttr(eMrIgmpAccessTable,"Access","rcIgmpAccess", "rcIgmpAccess");

		final String sender[] = {
			"rcIgmpSenderGrpAddr",
			"rcIgmpSenderIfIndex",
			"rcIgmpSenderMemberAddr",
			"rcIgmpSenderAction",
			"rcIgmpSenderTPort"
		};
		dm.setAttr(new EditTable(sender, dm),"Sender","rcIgmpSender", "rcIgmpSender");

		return dm;
	}

		/**
		 * Builds the DVMRP dialog. Globals go in a form, and every other tab is a table.
		 */
		public DMDialog editDVMRP(JFrame frame, SnmpSession session)
		{
		final String global[] = {
			"rcIpDvmrpGlobalEnable",
			"rcIpDvmrpGlobalUpdateInterval",
			"rcIpDvmrpGlobalTriggeredUpdateInterval",
			"rcIpDvmrpGlobalLeafTimeOut",
			"rcIpDvmrpGlobalNbrTimeOut",
			"rcIpDvmrpGlobalNbrProbeInterval",
			"rcIpDvmrpGlobalRouteExpireTimeOut",
			"rcIpDvmrpGlobalFwdCacheTimeOut",
			"rcIpDvmrpGlobalRouteDiscardTimeOut",
			"rcIpDvmrpGlobalRouteSwitchTimeOut",
			"dvmrpVersionString",
			"dvmrpGenerationId",
			"dvmrpNumRoutes",
			"dvmrpReachableRoutes"
		};
		DMDialog dm = new DMDialog(frame, session);
		// The global values are scalars, so they are shown as one form rather than as table rows.
		dm.setAttr(new EditForm(global, dm),"Globals","rcIpDvmrpGlobal", "dvmrpGlobals");

		final String intf[] =   {
			"dvmrpInterfaceIfIndex",
			"dvmrpInterfaceLocalAddress",
			"dvmrpInterfaceMetric",
			"dvmrpInterfaceOperState"								  
		};
		dm.setAttr(new EditTable(intf, dm), "Interfaces", "dvmrpInterface", "dvmrpInterface");

		final String intf_adv[] =	{
			"rcIpDvmrpTableIfIndex",
			"rcIpDvmrpTableLocalAddr",
			"rcIpDvmrpTableEnable",
			"rcIpDvmrpTableMetric",
			"rcIpDvmrpTableInterfaceType",
			"rcIpDvmrpTableDefRtLis",
			"rcIpDvmrpTableDefRtSup",
			"rcIpDvmrpTableDefRtMet",
			"rcIpDvmrpTableAdvSelf",
			"rcIpDvmrpTableInPolicyName",
			"rcIpDvmrpTableOutPolicyName"
		};
		EditTable eMrDvmrpTable = new EditTable(intf_adv, dm); 
		// The in and out policy name columns draw their choices from the route policy table. That
		// table is sized by rcIpRoutePolicyTableSize and read through rcIpRoutePolicyId and
		// rcIpRoutePolicyName.
		eMrDvmrpTable.setIdNameListCellEditor(2,new String[] { "rcIpDvmrpTableInPolicyName","rcIpDvmrpTableOutPolicyName"},
										  "rcIpRoutePolicyTableSize","rcIpRoutePolicyId","rcIpRoutePolicyName", false, true, true);
		dm.setAttr(eMrDvmrpTable, "Interface Advance", "rcIpDvmrpTable", "dvmrpIfAdvance");	

		final String neighbors[] =	{
			"dvmrpNeighborIfIndex",
			"dvmrpNeighborAddress",
			"dvmrpNeighborExpiryTime",
			"dvmrpNeighborGenerationId",
			"dvmrpNeighborMajorVersion",
			"dvmrpNeighborMinorVersion",
			"dvmrpNeighborCapabilities",
			"dvmrpNeighborState" 
		};
		dm.setAttr(new EditTable(neighbors, dm),"Neighbors","dvmrpNeighbor", "dvmrpNeighbor");

		final String routes[] =	{
			"dvmrpRouteSource",
			"dvmrpRouteSourceMask",
			"dvmrpRouteUpstreamNeighbor",
			"dvmrpRouteIfIndex",
			"dvmrpRouteMetric",
			"dvmrpRouteExpiryTime" 
		};
		dm.setAttr(new EditTable(routes, dm),"Routes","dvmrpRoute", "dvmrpRoute");

		final String next_hops[] =	{
			"dvmrpRouteNextHopSource",
			"dvmrpRouteNextHopSourceMask",
			"dvmrpRouteNextHopIfIndex",
			"dvmrpRouteNextHopType" 
		};
		dm.setAttr(new EditTable(next_hops, dm),"Next Hops","dvmrpRouteNextHop", "dvmrpRouteNextHop");

		return dm;
	}

		/**
		 * Builds the DHCP forwarding dialog as a single table with row create and delete.
		 */
		public DMDialog editDHCP(JFrame frame, SnmpSession session)
		{
		final String df[] =	{
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode"
		};
		DMDialog dm = new DMDialog(frame, session);
		EditTable edit = new EditTable(df, dm);
		// This is the only setInsert here that is also given the column list.
		edit.setInsert(4, "rcIpDhcpForwardRowStatus", df);
		edit.setDelete(6, "rcIpDhcpForwardRowStatus");
		dm.setAttr(edit,"Globals","rcIpDhcpForward", "rcIpDhcpForward");
		return dm;
	}

		/**
		 * Builds the UDP forwarding dialog. Protocols, forwardings, forwarding lists and broadcast
		 * interfaces each support insert and delete through their own RowStatus column.
		 */
		public DMDialog editUDP_Forward(JFrame frame, SnmpSession session)
		{
		final String p[] = {
			"rcIpUdpProtocolPortNumber",
			"rcIpUdpProtocolName"
		};
		DMDialog dm = new DMDialog(frame, session);
		EditTable edit = new EditTable(p, dm);
		edit.setInsert(4, "rcIpUdpProtocolRowStatus");
		edit.setDelete(6, "rcIpUdpProtocolRowStatus");
		dm.setAttr(edit,"Protocols","rcIpUdpProtocol", "udpfwdProtocol");
			  
		final String pf[] = {
			"rcIpUdpPortFwdDestPort",
			"rcIpUdpPortFwdDestAddr",
			"rcIpUdpPortFwdId",
			"rcIpUdpPortFwdNumFwdPackets",
			"rcIpUdpPortFwdNumDropPacketsTtlExpired",
			"rcIpUdpPortFwdNumDropPacketsDestUnreach" 
		};
		EditTable eMrUdpForwardingPortFwdTable = new EditTable(pf, dm); 
		// The forwarding insert form class is cached the same way as the IGMP ones.
		eMrUdpForwardingPortFwdTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
		eMrUdpForwardingPortFwdTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
		eMrUdpForwardingPortFwdTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
		dm.setAttr(eMrUdpForwardingPortFwdTable, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");
			  
		final String ut_intf_fwr[] = {
			"rcIpUdpPortFwdListId",
			"rcIpUdpPortFwdListName",
			"rcIpUdpPortFwdListFwdIdList"
		};
		EditTable eMrUdpForwardingPortFwdListTable = new EditTable(ut_intf_fwr, dm); 
		// The id list column draws its choices from the forwarding table on the previous tab. Each
		// choice is shown by id, destination port and destination address, and the table's size
		// comes from rcIpUdpPortFwdTableSize.
		eMrUdpForwardingPortFwdListTable.setIdNameListCellEditor(1,new String[] { "rcIpUdpPortFwdListFwdIdList"},
														"rcIpUdpPortFwdTableSize",
														new String[] {"rcIpUdpPortFwdId","rcIpUdpPortFwdDestPort","rcIpUdpPortFwdDestAddr"},
														true, true, true);
		eMrUdpForwardingPortFwdListTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
		eMrUdpForwardingPortFwdListTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
		dm.setAttr(eMrUdpForwardingPortFwdListTable, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");   
			  
		final String interfaces[] = {
			"rcIpUdpConfBroadcastIntfLocalIfAddr",
			"rcIpUdpConfBroadcastIntfUdpPortFwdListId",
			"rcIpUdpConfBroadcastIntfMaxTtl",
			"rcIpUdpConfBroadcastIntfNumRxPkts",
			"rcIpUdpConfBroadcastIntfNumFwdPkts",
			"rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
			"rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
			"rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
			"rcIpUdpConfBroadcastIntfBroadCastMask"
		};
		EditTable eMrUdpForwardingIntfFwdTable = new EditTable(interfaces, dm); 
		// Broadcast interfaces hold a forwarding list id, so they refer to rows on the Forwarding
		// Lists tab.
		eMrUdpForwardingIntfFwdTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
		eMrUdpForwardingIntfFwdTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
		eMrUdpForwardingIntfFwdTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
		dm.setAttr(eMrUdpForwardingIntfFwdTable,"Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface");

		return dm;
	}

}
