package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the BGP dialog as one DMDialog with sections for general settings, global statistics,
 * aggregates, networks, peers, peer groups, route views, dampened routes and redistribution, each
 * added through dm.setAttr.
 */
public class Dialogs
{

	// Lazily resolved insert form classes, loaded through class$
	static Class	class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
	static Class	class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert;
	static Class	class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert;
	static Class	class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert;

	/**
	 * Returns a new DMDialog on every call; only the insert form classes are kept between calls,
	 * in the static fields above. frame and session are passed directly to the DMDialog
	 * constructor.
	 */
	public DMDialog editBGP(JFrame frame, SnmpSession session)
	{
		DMDialog dm = new DMDialog(frame, session);
		String[] names;
		BgpGeneralForm form;
		EditTable table;
		String[] colNames;
		names =
			new String[]
			{
				"-General",
				"bgpVersion",
				"rcIpBgpGeneralGroupAdminStatus",
				"rcIpBgpGeneralGroupLocalAs",
				"rcIpBgpGeneralGroupAggregate",
				"rcIpBgpGeneralGroupDefaultMetric",
				"rcIpBgpGeneralGroupDefaultLocalPreference",
				"rcIpBgpGeneralGroupDefaultInformationOriginate",
				"rcIpBgpGeneralGroupAlwaysCompareMed",
				"rcIpBgpGeneralGroupDeterministicMed",
				"rcIpBgpGeneralGroupAutoPeerRestart",
				"rcIpBgpGeneralGroupAutoSummary",
				"rcIpBgpGeneralGroupBestPathMissingAsWorst",
				"rcIpBgpGeneralGroupBestPathMedConfed",
				"rcIpBgpGeneralGroupDebugMask",
				"rcIpBgpGeneralGroupIgnoreIllegalRouterId",
				"rcIpBgpGeneralGroupSynchronization",
				"rcIpBgpGeneralGroupMaxEqualcostRoutes",
				"rcIpBgpGeneralGroupIbgpReportImportRoute",
				"rcIpBgpGeneralGroupFlapDampEnable",
				"-Confederation",
				"rcIpBgpConfederationIdentifier",
				"rcIpBgpConfederationPeers",
				"-Reflection",
				"rcIpBgpRouteReflectionEnable",
				"rcIpBgpRouteReflectorClusterId",
				"rcIpBgpRouteReflectorClientToClientReflection",
				"rcIpBgpGeneralGroupQuickStart" };
		form = new BgpGeneralForm(names, dm);
		// The count of 15 depends on the order and length of names above, so adding or moving an
		// entry changes which controls it covers.
		form.setLeftSideCtrlCount(15);
		dm.setAttr(form, "Generals", "rcIpBgpGeneralGroup", "rcIpBgpGeneral");
		// The names local is reused for the statistics list; the general form already holds the
		// earlier array, so reassigning the local does not change that form.
		names =
			new String[]
			{
				"rcStatBgpStarts",
				"rcStatBgpStops",
				"rcStatBgpOpens",
				"rcStatBgpCloses",
				"rcStatBgpFails",
				"rcStatBgpFatals",
				"rcStatBgpConnExps",
				"rcStatBgpHoldExps",
				"rcStatBgpKeepExps",
				"rcStatBgpRxOpens",
				"rcStatBgpRxKeeps",
				"rcStatBgpRxUpdates",
				"rcStatBgpRxNotifys",
				"rcStatBgpTxOpens",
				"rcStatBgpTxKeeps",
				"rcStatBgpTxUpdates",
				"rcStatBgpTxNotifys",
				"rcStatBgpBadEvents",
				"rcStatBgpSyncFails",
				"rcStatBgpTrEvent",
				"rcStatBgpRxECodeHeader",
				"rcStatBgpRxECodeOpen",
				"rcStatBgpRxECodeUpdate",
				"rcStatBgpRxECodeHoldtimer",
				"rcStatBgpRxECodeFSM",
				"rcStatBgpRxECodeCease",
				"rcStatBgpRxHdrCodeNoSync",
				"rcStatBgpRxHdrCodeInvalidMsgLen",
				"rcStatBgpRxHdrCodeInvalidMsgType",
				"rcStatBgpRxOpCodeBadVer",
				"rcStatBgpRxOpCodeBadAs",
				"rcStatBgpRxOpCodeBadRtID",
				"rcStatBgpRxOpCodeUnsuppOption",
				"rcStatBgpRxOpCodeAuthFail",
				"rcStatBgpRxOpCodeBadHold",
				"rcStatBgpRxUpdCodeMalformedAttrList",
				"rcStatBgpRxUpdCodeWelknownAttrUnrecog",
				"rcStatBgpRxUpdCodeWelknownAttrMiss",
				"rcStatBgpRxUpdCodeAttrFlagError",
				"rcStatBgpRxUpdCodeAttrLenError",
				"rcStatBgpRxUpdCodeBadORIGINAttr",
				"rcStatBgpRxUpdCodeASRoutingLoop",
				"rcStatBgpRxUpdCodeBadNHAttr",
				"rcStatBgpRxUpdCodeOptionalAttrError",
				"rcStatBgpRxUpdCodeBadNetworkField",
				"rcStatBgpRxUpdCodeMalformedASPath",
				"rcStatBgpTxECodeHeader",
				"rcStatBgpTxECodeOpen",
				"rcStatBgpTxECodeUpdate",
				"rcStatBgpTxECodeHoldtimer",
				"rcStatBgpTxECodeFSM",
				"rcStatBgpTxECodeCease",
				"rcStatBgpTxHdrCodeNoSync",
				"rcStatBgpTxHdrCodeInvalidMsgLen",
				"rcStatBgpTxHdrCodeInvalidMsgType",
				"rcStatBgpTxOpCodeBadVer",
				"rcStatBgpTxOpCodeBadAs",
				"rcStatBgpTxOpCodeBadRtID",
				"rcStatBgpTxOpCodeUnsuppOption",
				"rcStatBgpTxOpCodeAuthFail",
				"rcStatBgpTxOpCodeBadHold",
				"rcStatBgpTxUpdCodeMalformedAttrList",
				"rcStatBgpTxUpdCodeWelknownAttrUnrecog",
				"rcStatBgpTxUpdCodeWelknownAttrMiss",
				"rcStatBgpTxUpdCodeAttrFlagError",
				"rcStatBgpTxUpdCodeAttrLenError",
				"rcStatBgpTxUpdCodeBadORIGINAttr",
				"rcStatBgpTxUpdCodeASRoutingLoop",
				"rcStatBgpTxUpdCodeBadNHAttr",
				"rcStatBgpTxUpdCodeOptionalAttrError",
				"rcStatBgpTxUpdCodeBadNetworkField",
				"rcStatBgpTxUpdCodeMalformedASPath" };
		GraphBgpStat bgpStat = new GraphBgpStat(names, dm);
		// The reset variable is set separately and is not part of the counter list.
		bgpStat.setResetVar("rcStatBgpReset");
		dm.setAttr(bgpStat, "Global Stats", "rcStatBgp", "rcStatBgp");
		colNames =
			new String[]
			{
				"rcIpBgpAggregateAddress",
				"rcIpBgpAggregateMask",
				"rcIpBgpAggregateAsSetGenerate",
				"rcIpBgpAggregateSummaryOnly",
				"rcIpBgpAggregateSuppressPolicy",
				"rcIpBgpAggregateAdvertisePolicy",
				"rcIpBgpAggregateAttributePolicy" };
		table = new EditTable(colNames, dm);
		table.setIdNameListCellEditor(
			2,
			new String[] { "rcIpBgpAggregateSuppressPolicy", "rcIpBgpAggregateAdvertisePolicy", "rcIpBgpAggregateAttributePolicy" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		table.setBulk("rcIpBgpAggregateTableSize", 0);
		// The static field starts as null, so the first call resolves the class by name through
		// class$ and stores it. Later calls, including those from later dialogs, reuse the stored
		// Class. The peer, peer group and redistribute insert forms below use the same pattern.
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert);
		// In the SNMP RowStatus convention, 4 is createAndGo and 6 is destroy. They are written to
		// the table's RowStatus column to add or remove a row. Every editable table here uses the
		// same pair.
		table.setInsert(4, "rcIpBgpAggregateRowStatus");
		table.setDelete(6, "rcIpBgpAggregateRowStatus");
		dm.setAttr(table, "Aggregates", "rcIpBgpAggregate", "rcIpBgpAggregate");
		colNames =
			new String[] { "rcIpBgpNetworkAddr", "rcIpBgpNetworkMask", "rcIpBgpNetworkMetric" };
		// table now refers to the network table; the aggregate table has already been handed to
		// dm.
		table = new EditTable(colNames, dm);
		table.setBulk("rcIpBgpNetworkTableSize", 0);
		table.setInsert(4, "rcIpBgpNetworkRowStatus");
		table.setDelete(6, "rcIpBgpNetworkRowStatus");
		dm.setAttr(table, "Network", "rcIpBgp", "rcIpBgpNetwork");
		String[] peerColNames =
			new String[]
			{
				"rcIpBgpPeerIpAddress",
				"rcIpBgpPeerGroupName",
				"rcIpBgpPeerEnable",
				"bgpPeerState",
				"rcIpBgpPeerRemoteAs",
				"rcIpBgpPeerEbgpMultiHop",
				"rcIpBgpPeerRoutePolicyIn",
				"rcIpBgpPeerRoutePolicyOut",
				"rcIpBgpPeerRemovePrivateAs",
				"rcIpBgpPeerUpdateSourceInterface",
				"bgpPeerConnectRetryInterval",
				"bgpPeerHoldTime",
				"bgpPeerHoldTimeConfigured",
				"bgpPeerKeepAlive",
				"bgpPeerKeepAliveConfigured",
				"rcIpBgpPeerMD5Authentication",
				"rcIpBgpPeerAdvertisementInterval",
				"rcIpBgpPeerDefaultOriginate",
				"rcIpBgpPeerWeight",
				"rcIpBgpPeerMaxPrefix",
				"rcIpBgpPeerNextHopSelf",
				"rcIpBgpPeerRouteReflectorClient",
				"rcIpBgpPeerSoftReconfigurationIn",
				"rcIpBgpPeerSoftReconfiguration",
				"rcIpBgpPeerDebugMask",
				"rcIpBgpPeerSendCommunity",
				"bgpPeerIdentifier",
				"bgpPeerLocalAddr",
				"bgpPeerConnectRetryInterval" };
		BgpPeerTable peerTable = new BgpPeerTable(peerColNames, dm);
		peerTable.setDialogTitle("BGP Peer Stat");
		peerTable.setDialogActionMethod("graphBgpPeer");
		peerTable.setIdNameListCellEditor(
			2,
			new String[] { "rcIpBgpPeerRoutePolicyIn", "rcIpBgpPeerRoutePolicyOut" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		peerTable.setBulk("rcIpBgpPeerTableSize", 0);
		// Peer inserts send only this subset of columns. Columns shown in the grid but absent
		// here, such as bgpPeerState, bgpPeerIdentifier and bgpPeerLocalAddr, are not part of a
		// new row.
		String[] insertColumns =
			new String[]
			{
				"rcIpBgpPeerIpAddress" ,       
				"rcIpBgpPeerGroupName"    ,    
				"rcIpBgpPeerRemoteAs"  ,       
				"rcIpBgpPeerRoutePolicyIn"  ,  
				"rcIpBgpPeerRoutePolicyOut" ,  
				"rcIpBgpPeerDefaultOriginate", 
				"rcIpBgpPeerUpdateSourceInterface",
				"rcIpBgpPeerEbgpMultiHop" ,       
				"rcIpBgpPeerRemovePrivateAs" ,
				"rcIpBgpPeerNextHopSelf" ,    
				"rcIpBgpPeerDebugMask" ,      
				"rcIpBgpPeerAdvertisementInterval" ,
				"rcIpBgpPeerWeight" ,                   
				"rcIpBgpPeerMaxPrefix" ,                
				"rcIpBgpPeerRouteReflectorClient" ,      
				"rcIpBgpPeerSoftReconfigurationIn",
				"rcIpBgpPeerSendCommunity"
			};        
		peerTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert);
		// Unlike the aggregate and network tables, the peer insert passes an explicit column list,
		// so columns added to peerColNames do not reach a new row unless they are also added to
		// insertColumns.
		peerTable.setInsert(4, "rcIpBgpPeerRowStatus", insertColumns);
		peerTable.setDelete(6, "rcIpBgpPeerRowStatus");
		dm.setAttr(peerTable, "Peers", "rcIpBgpPeer", "rcIpBgpPeer");
		String[] peerGroupColNames =
			new String[]
			{
				"rcIpBgpPeerGroupIndex",
				"rcIpBgpPeerGroupGroupName",
				"rcIpBgpPeerGroupEnable",
				"rcIpBgpPeerGroupRemoteAs",
				"rcIpBgpPeerGroupDefaultOriginate",
				"rcIpBgpPeerGroupEbgpMultiHop",
				"rcIpBgpPeerGroupAdvertisementInterval",
				"rcIpBgpPeerGroupKeepAlive",
				"rcIpBgpPeerGroupHoldTime",
				"rcIpBgpPeerGroupWeight",
				"rcIpBgpPeerGroupMaxPrefix",
				"rcIpBgpPeerGroupNextHopSelf",
				"rcIpBgpPeerGroupRoutePolicyIn",
				"rcIpBgpPeerGroupRoutePolicyOut",
				"rcIpBgpPeerGroupRouteReflectorClient",
				"rcIpBgpPeerGroupSoftReconfigurationIn",
				"rcIpBgpPeerGroupMD5Authentication",
				"rcIpBgpPeerGroupRemovePrivateAs" ,
				"rcIpBgpPeerGroupSendCommunity",
				"rcIpBgpPeerGroupUpdateSourceInterface"};

		// This table also uses the route policy id and name lookup for its inbound and outbound
		// policy columns, the same lookup as the aggregate and peer tables.
		table = new EditTable(peerGroupColNames, dm);
		table.setIdNameListCellEditor(
			2,
			new String[] { "rcIpBgpPeerGroupRoutePolicyIn", "rcIpBgpPeerGroupRoutePolicyOut" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		table.setBulk("rcIpBgpPeerGroupTableSize", 0);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert);
		table.setInsert(4, "rcIpBgpPeerGroupRowStatus");
		table.setDelete(6, "rcIpBgpPeerGroupRowStatus");
		dm.setAttr(table, "Peer Groups", "rcIpBgpPeerGroup", "rcIpBgpPeerGroup");
		String[] bgpRouteColNames =
			new String[]
			{
				"bgp4PathAttrIpAddrPrefix",
				"bgp4PathAttrIpAddrPrefixLen",
				"bgp4PathAttrPeer",
				"bgp4PathAttrNextHop",
				"bgp4PathAttrOrigin",
				"bgp4PathAttrLocalPref",
				"bgp4PathAttrASPathSegment",
				"bgp4PathAttrMultiExitDisc",
				"bgp4PathAttrAtomicAggregate",
				"bgp4PathAttrAggregatorAS",
				"bgp4PathAttrAggregatorAddr",
				"bgp4PathAttrBest",
				"bgp4PathAttrUnknown" };
		// No insert, delete or bulk size is set for the two route tables or for the dampened
		// routes table.
		BgpRouteTable routeTable = new BgpRouteTable(bgpRouteColNames, dm);
		dm.setAttr(routeTable, "Bgp Routes", "bgp4PathAttr", "bgp4PathAttr");
		String[] bgpCommunityColNames =
			new String[]
			{
				"rcIpBgp4PathAttrIpAddrPrefix",
				"rcIpBgp4PathAttrIpAddrPrefixLen",
				"rcIpBgp4PathAttrPeer",
				"rcIpBgp4PathAttrCommunities",
				"rcIpBgp4PathAttrOriginateId",
				"rcIpBgp4PathAttrClusterId" };
		// routeTable is reused for the community view; the first route table is already registered
		// with dm.
		routeTable = new BgpRouteTable(bgpCommunityColNames, dm);
		dm.setAttr(routeTable, "Bgp Community Attributes", "rcIpBgp4PathAttr", "rcIpBgp4PathAttr");
		String[] pathAttColNames =
			new String[]
			{
				"rcIpBgpPathAttrIpAddrPrefix",
				"rcIpBgpPathAttrIpAddrPrefixLen",
				"rcIpBgpPathAttrPeer",
				"rcIpBgpPathAttrFlapPenalty",
				"rcIpBgpPathAttrFlapCount",
				"rcIpBgpPathAttrRouteDampened",
				"rcIpBgpPathAttrReuseTime" };
		table = new EditTable(pathAttColNames, dm);
		dm.setAttr(table, "Dampened Routes", "rcIpBgpPathAttr", "rcIpBgpPathAttr");
		String[] redistEditColNames =
			new String[]
			{
				"rcIpRedistributeRouteSource",
				"rcIpRedistributeEnable",
				"rcIpRedistributeMetric",
				"rcIpRedistributeRoutePolicy" };
		// The insert list puts rcIpRedistributeProtocol ahead of the edit columns, so a new row
		// includes the protocol while the edit grid does not show it.
		String[] redistInsertColNames =
			new String[]
			{
				"rcIpRedistributeProtocol",
				"rcIpRedistributeRouteSource",
				"rcIpRedistributeEnable",
				"rcIpRedistributeMetric",
				"rcIpRedistributeRoutePolicy" };
		// The edit grid is built from redistEditColNames, but inserts use redistInsertColNames, so
		// the two lists must be kept in step when a column is added.
		IpRedistributeTable redistTable = new IpRedistributeTable(redistEditColNames, dm);
		redistTable.setProtocolType(2);
		redistTable.setIdNameListCellEditor(
			2,
			new String[] { "rcIpRedistributeRoutePolicy" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		redistTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
		redistTable.setIndex(new int[] { 2 });
		redistTable.setInsert(4, "rcIpRedistributeRowStatus", redistInsertColNames);
		redistTable.setDelete(6, "rcIpRedistributeRowStatus");
		dm.setAttr(redistTable, "Redistribute", "rcIpRedistribute", "bgpRedistribute");

		return dm;
	}
}
