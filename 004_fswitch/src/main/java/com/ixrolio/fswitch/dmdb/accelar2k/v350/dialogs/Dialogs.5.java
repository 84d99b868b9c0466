package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**

   An implementation of the dialogs class for the 
   Accelar 2 series v350 device which collects all of
   functions for launching edit dialogs.

 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs {

    // These are the insert table forms, cached after the first lookup
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;

    /**
     * Builds a new BGP dialog on each call. Its tabs are Generals, Global Stats, Aggregates,
     * Network, Peers, Peers Info, Peer Groups, Bgp Routes, Bgp Community Attributes, Dampened
     * Routes and Redistribute. Each tab gets its own form or table built from a list of attribute
     * names.
     */
    public DMDialog editBGP(JFrame fswitch, SnmpSession session) {

        // BGP Global Dialog
        DMDialog dmDialog = new DMDialog(fswitch, session);

        // Set up attributes for Generals
        String[] generalVars = new String[] {"-General",
                         "bgpVersion",
                         "rcIpBgpGeneralGroupAdminStatus",
                         "rcIpBgpGeneralGroupLocalAs",
                         "rcIpBgpGeneralGroupAggregate",
                         "rcIpBgpGeneralGroupDefaultMetric",
                         "rcIpBgpGeneralGroupDefaultLocalPreference",
                         "rcIpBgpGeneralGroupDefaultInformationOriginate",
                         "rcIpBgpGeneralGroupAlwaysCompareMed",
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
                         "rcIpBgpRouteReflectorClientToClientReflection"
                        };
        BgpGeneralForm bgpgeneralForm = new BgpGeneralForm(generalVars, dmDialog);
        // The counts given to this form are tied to the length and order of generalVars. Inserting
        // an attribute ahead of existing ones shifts which controls these counts cover.
        bgpgeneralForm.setLeftSideCtrlCount(14);
        bgpgeneralForm.setEnumGrid(18,4);
        dmDialog.setAttr(bgpgeneralForm, "Generals", "rcIpBgpGeneralGroup", "rcIpBgpGeneral");

        // Set up attributes for Stats
        String[] statVars = new String[] {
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
                         "rcStatBgpTxUpdCodeMalformedASPath"
                        };
        GraphBgpStat bgpGeneralStatForm = new GraphBgpStat(statVars, dmDialog);
        // The reset attribute is set separately and is not one of the displayed counters in
        // statVars.
        bgpGeneralStatForm.setResetVar("rcStatBgpReset");
        
        dmDialog.setAttr(bgpGeneralStatForm, "Global Stats", "rcStatBgp", "rcStatBgp");

        // Set up attributes for Aggregates
        String[] aggregateVars = new String[] {
                          "rcIpBgpAggregateAddress",
                          "rcIpBgpAggregateMask",
                          "rcIpBgpAggregateAsSetGenerate",
                          "rcIpBgpAggregateSummaryOnly",
                          "rcIpBgpAggregateSuppressPolicy",
                          "rcIpBgpAggregateAdvertisePolicy",
                          "rcIpBgpAggregateAttributePolicy"
                           };
        EditTable aggregateForm = new EditTable(aggregateVars, dmDialog);
        // The three policy columns are edited through a list of route policies. The list is sized
        // by rcIpRoutePolicyTableSize, stores rcIpRoutePolicyId and displays rcIpRoutePolicyName.
        // A policy column left out of this array keeps the plain editor.
        aggregateForm.setIdNameListCellEditor(2, new String[] {
                                "rcIpBgpAggregateSuppressPolicy",
                                "rcIpBgpAggregateAdvertisePolicy",
                                "rcIpBgpAggregateAttributePolicy"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        aggregateForm.setBulk("rcIpBgpAggregateTableSize", 0);
        // The insert form class is looked up by name only while this static field is still null.
        // Later calls reuse the stored Class, so the lookup runs at most once for the class, not
        // once per dialog. The name string must keep matching the real class, or the lookup fails
        // when the dialog is built.
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert");
        }
        aggregateForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert);
        // Insert and delete both act on the same row status column.
        aggregateForm.setInsert(4, "rcIpBgpAggregateRowStatus");
        aggregateForm.setDelete(6, "rcIpBgpAggregateRowStatus");
        dmDialog.setAttr(aggregateForm, "Aggregates", "rcIpBgpAggregate", "rcIpBgpAggregate");

        // Set up attributes for Networks
        String[] networkVars = new String[] {
                          "rcIpBgpNetworkAddr",
                          "rcIpBgpNetworkMask",
                          "rcIpBgpNetworkMetric"
                           };
        EditTable networkForm = new EditTable(networkVars, dmDialog);
        // Unlike the aggregate, peer and peer group tables, no insert form class is set here.
        // Insert and delete still go through rcIpBgpNetworkRowStatus.
        networkForm.setBulk("rcIpBgpNetworkTableSize", 0);
        networkForm.setInsert(4, "rcIpBgpNetworkRowStatus");
        networkForm.setDelete(6, "rcIpBgpNetworkRowStatus");
        // The third argument is rcIpBgp rather than rcIpBgpNetwork, unlike the other tabs, where
        // the third argument is the table prefix.
        dmDialog.setAttr(networkForm, "Network", "rcIpBgp", "rcIpBgpNetwork");

        // Set up attributes for Peers
        String[] peerVars = new String[] {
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
                          "rcIpBgpPeerAdvertisementInterval"
                           };
        BgpPeerTable peerForm = new BgpPeerTable(peerVars, dmDialog);
        peerForm.setDialogTitle("BGP Peer Stat");
        // The action is given as a method name in a string. Renaming graphBgpPeer will not be
        // caught at compile time, and the peer stat action will then fail.
        peerForm.setDialogActionMethod("graphBgpPeer");
        // Same route policy id/name editor as the aggregate table, applied to the inbound and
        // outbound policy columns.
        peerForm.setIdNameListCellEditor(2, new String[] {
                                "rcIpBgpPeerRoutePolicyIn",
                                "rcIpBgpPeerRoutePolicyOut"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        peerForm.setBulk("rcIpBgpPeerTableSize", 0);
        // The insert dialog asks for a different set of columns than the table shows. It adds
        // default originate, next hop self, debug mask, weight, max prefix, reflector client, soft
        // reconfiguration and send community. It leaves out enable, peer state, the timers and
        // MD5. Changing peerVars does not change what a new peer row is created with.
        String[] peerInsertVars = new String[] {
                          "rcIpBgpPeerIpAddress",
                          "rcIpBgpPeerGroupName",
                          "rcIpBgpPeerRemoteAs",
                          "rcIpBgpPeerRoutePolicyIn",
                          "rcIpBgpPeerRoutePolicyOut",
                          "rcIpBgpPeerDefaultOriginate",
                          "rcIpBgpPeerUpdateSourceInterface",
                          "rcIpBgpPeerEbgpMultiHop",
                          "rcIpBgpPeerRemovePrivateAs",
                          "rcIpBgpPeerNextHopSelf",
                          "rcIpBgpPeerDebugMask",
                          "rcIpBgpPeerAdvertisementInterval",
                          "rcIpBgpPeerWeight",
                          "rcIpBgpPeerMaxPrefix",
                          "rcIpBgpPeerRouteReflectorClient",
                          "rcIpBgpPeerSoftReconfigurationIn",
                          "rcIpBgpPeerSendCommunity"
                           };
        // Same lazy lookup as for the aggregate insert form: filled on first use, then reused by
        // every later dialog.
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert");
        }
        peerForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert);
        // This passes the separate insert list, so new rows use peerInsertVars rather than the
        // displayed columns.
        peerForm.setInsert(4, "rcIpBgpPeerRowStatus", peerInsertVars);
        peerForm.setDelete(6, "rcIpBgpPeerRowStatus");
        dmDialog.setAttr(peerForm, "Peers", "rcIpBgpPeer", "rcIpBgpPeer");

        // Add peer info attributes
        String[] peerInfoVars = new String[] {
                          "rcIpBgpPeerIpAddress",
                          "rcIpBgpPeerGroupName",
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
                          "bgpPeerConnectRetryInterval"
                           };
        // No bulk, insert or delete settings are made for this table, unlike the Peers tab it sits
        // beside.
        EditTable peerInfoForm = new EditTable(peerInfoVars, dmDialog);
        // This tab uses the same rcIpBgpPeer group as the Peers tab and differs only in its last
        // argument.
        dmDialog.setAttr(peerInfoForm, "Peers Info", "rcIpBgpPeer", "rcIpBgpPeerInfo");

        // Set up peer group table attributes
        String[] peerGroupVars = new String[] {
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
                          "rcIpBgpPeerGroupRemovePrivateAs",
                          "rcIpBgpPeerGroupSendCommunity",
                          "rcIpBgpPeerGroupUpdateSourceInterface"
                           };
        EditTable peerGroupForm = new EditTable(peerGroupVars, dmDialog);
        // Same route policy id/name editor, for the peer group's inbound and outbound policies.
        peerGroupForm.setIdNameListCellEditor(2, new String[] {
                                "rcIpBgpPeerGroupRoutePolicyIn",
                                "rcIpBgpPeerGroupRoutePolicyOut"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        peerGroupForm.setBulk("rcIpBgpPeerGroupTableSize", 0);
        // Same lazy lookup, this time for the peer group insert form.
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert");
        }
        peerGroupForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert);
        peerGroupForm.setInsert(4, "rcIpBgpPeerGroupRowStatus");
        peerGroupForm.setDelete(6, "rcIpBgpPeerGroupRowStatus");
        dmDialog.setAttr(peerGroupForm, "Peer Groups", "rcIpBgpPeerGroup", "rcIpBgpPeerGroup");

        // Add bgp route table attributes
        String[] bgpRouteVars = new String[] {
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
                        "bgp4PathAttrUnknown"
                           };
        // Both route tabs use BgpRouteTable. The first lists the standard path attribute columns,
        // and the second lists the rcIpBgp4PathAttr extension columns for the same prefix, length
        // and peer.
        BgpRouteTable bgpRouteForm = new BgpRouteTable(bgpRouteVars, dmDialog);
        dmDialog.setAttr(bgpRouteForm, "Bgp Routes", "bgp4PathAttr", "bgp4PathAttr");

        // Add bgp route extension table attributes
        String[] bgp4RouteVars = new String[] {
                          "rcIpBgp4PathAttrIpAddrPrefix",
                          "rcIpBgp4PathAttrIpAddrPrefixLen",
                          "rcIpBgp4PathAttrPeer",
                          "rcIpBgp4PathAttrCommunities",
                          "rcIpBgp4PathAttrOriginateId",
                          "rcIpBgp4PathAttrClusterId"
                           };
        BgpRouteTable bgp4RouteForm = new BgpRouteTable(bgp4RouteVars, dmDialog);
        dmDialog.setAttr(bgp4RouteForm, "Bgp Community Attributes", "rcIpBgp4PathAttr", "rcIpBgp4PathAttr");

        // Add bgp dampened route table attributes
        String[] bgpDampRouteVars = new String[] {
                          "rcIpBgpPathAttrIpAddrPrefix",
                          "rcIpBgpPathAttrIpAddrPrefixLen",
                          "rcIpBgpPathAttrPeer",
                          "rcIpBgpPathAttrFlapPenalty",
                          "rcIpBgpPathAttrFlapCount",
                          "rcIpBgpPathAttrRouteDampened",
                          "rcIpBgpPathAttrReuseTime"
                           };
        // The dampened route list is a plain EditTable with no insert or delete, unlike the
        // editable BGP tables above.
        EditTable bgpDampRouteForm = new EditTable(bgpDampRouteVars, dmDialog);
        dmDialog.setAttr(bgpDampRouteForm, "Dampened Routes", "rcIpBgpPathAttr", "rcIpBgpPathAttr");

        String[] redistributeVars = new String [] {
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeRoutePolicy"
                        };
        // rcIpRedistributeProtocol appears only in the insert list and is not a displayed column.
        // A value for it is supplied when a row is created and is not shown afterwards.
        String[] redistributeInsertVars = new String[] {
                        "rcIpRedistributeProtocol",
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeRoutePolicy"};
        IpRedistributeTable redistributeTable = new IpRedistributeTable(redistributeVars, dmDialog);
        // The protocol type is set on the table before its editors and insert settings are added.
        redistributeTable.setProtocolType(2);
        // Same route policy id/name editor, for the single redistribute policy column.
        redistributeTable.setIdNameListCellEditor(2, new String[] {
                                "rcIpRedistributeRoutePolicy"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        // Same lazy lookup, this time for the redistribute insert form.
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert");
        }
        redistributeTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
        redistributeTable.setIndex(new int[] {2});
        // Creation uses redistributeInsertVars, so it includes the protocol column that the table
        // does not show.
        redistributeTable.setInsert(4, "rcIpRedistributeRowStatus", redistributeInsertVars);
        redistributeTable.setDelete(6, "rcIpRedistributeRowStatus");
        // The last argument, bgpRedistribute, does not follow the table prefix, which keeps this
        // tab distinct from any other use of rcIpRedistribute.
        dmDialog.setAttr(redistributeTable, "Redistribute", "rcIpRedistribute", "bgpRedistribute");

        return dmDialog;
    }

    /**
     * Builds an SVLAN dialog with two tabs that share the rcSvlan group. One is a table of id,
     * level and ether type; the other is a single-field form for the active level.
     */
    public DMDialog editSvlan(JFrame dmManager, SnmpSession session) {
	DMDialog dmDialog = new DMDialog(dmManager, session);

        // Ether type
	String tableAttrs[] = new String[] {
            "rcSvlanId",
            "rcSvlanLevel",
            "rcSvlanEtherType"
        };
	EditTable editTable = new EditTable(tableAttrs, dmDialog);
	dmDialog.setAttr(editTable, "Ether Type", "rcSvlan", "rcSvlan");

        // Level
        String[] formAttrs = new String[] {
            "rcSvlanActiveLevel"
        };
	EditForm editForm = new EditForm(formAttrs, dmDialog);
	// The active level is edited as a single form value rather than a table row, under its own
	// last argument.
	dmDialog.setAttr(editForm, "Level", "rcSvlan", "rcSvlanActiveLevel");

	return dmDialog;
    }
}
