package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {

    /**
     * Builds the BGP dialog on the given SNMP session. Each block lists variable names and wraps
     * them in a form, graph or table. It then registers that view with setAttr under a tab title,
     * a MIB group and a name.
     */
    public DMDialog editBGP(JFrame parentbase, SnmpSession session) {

        DMDialog dialog = new DMDialog(parentbase, session);

        // Items built as "-" plus a label are not variable names. They split the list into
        // General, Confederation and Reflection entries, so keep each variable after its own
        // label.
        String[] list1 = {
            "-" + "General",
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
            "-" + "Confederation",
            "rcIpBgpConfederationIdentifier",
            "rcIpBgpConfederationPeers",
            "-" + "Reflection",
            "rcIpBgpRouteReflectionEnable",
            "rcIpBgpRouteReflectorClusterId",
            "rcIpBgpRouteReflectorClientToClientReflection"
        };
        BgpGeneralForm form1 = new BgpGeneralForm(list1, dialog);
        form1.setLeftSideCtrlCount(14);
        form1.setEnumGrid(18, 4);
        dialog.setAttr(
                form1,
                "Generals",
                "rcIpBgpGeneralGroup",
                "rcIpBgpGeneral");

        String[] list2 = {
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
        // Counters run in this order: session events, received and sent message counts, then
        // received and sent error codes grouped by header, open and update.
        GraphBgpStat graph2 = new GraphBgpStat(list2, dialog);
        // The reset variable is set apart and is not one of the counters in list2.
        graph2.setResetVar("rcStatBgpReset");
        dialog.setAttr(graph2, "Global Stats", "rcStatBgp", "rcStatBgp");

        String[] list10 = {
            "rcIpBgpAggregateAddress",
            "rcIpBgpAggregateMask",
            "rcIpBgpAggregateAsSetGenerate",
            "rcIpBgpAggregateSummaryOnly",
            "rcIpBgpAggregateSuppressPolicy",
            "rcIpBgpAggregateAdvertisePolicy",
            "rcIpBgpAggregateAttributePolicy"
        };
        EditTable table10 = new EditTable(list10, dialog);

        // Each policy column named here is also in list10. The editor is given the route policy
        // table's size, id and name variables, so renaming a policy column means changing both
        // lists.
        table10.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpBgpAggregateSuppressPolicy",
                    "rcIpBgpAggregateAdvertisePolicy",
                    "rcIpBgpAggregateAttributePolicy"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);

        table10.setBulk("rcIpBgpAggregateTableSize", 0);
        table10.setInsertFormClass(BgpAggregateInsert.class);
        // 4 and 6 match the SNMPv2 RowStatus values createAndGo and destroy. Every tab here that
        // can add or remove rows uses the same pair.
        table10.setInsert(4, "rcIpBgpAggregateRowStatus");
        table10.setDelete(6, "rcIpBgpAggregateRowStatus");
        dialog.setAttr(
                table10,
                "Aggregates",
                "rcIpBgpAggregate",
                "rcIpBgpAggregate");

        String[] list8 = {
            "rcIpBgpNetworkAddr",
            "rcIpBgpNetworkMask"
        };
        EditTable table8 = new EditTable(list8, dialog);
        table8.setBulk("rcIpBgpNetworkTableSize", 0);
        table8.setInsert(4, "rcIpBgpNetworkRowStatus");
        table8.setDelete(6, "rcIpBgpNetworkRowStatus");
        dialog.setAttr(
                table8,
                "Network",
                "rcIpBgp",
                "rcIpBgpNetwork");

        String[] list9 = {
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
        BgpPeerTable table9 = new BgpPeerTable(list9, dialog);
        table9.setDialogTitle("BGP Peer Stat");
        // The action method is given by name as a string, so a rename of graphBgpPeer is not
        // caught at compile time.
        table9.setDialogActionMethod("graphBgpPeer");

        // This is the same route policy editor as on the Aggregates tab. Both policy columns are
        // also in list9.
        table9.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpBgpPeerRoutePolicyIn",
                    "rcIpBgpPeerRoutePolicyOut"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);
        table9.setBulk("rcIpBgpPeerTableSize", 0);

        String[] insertList = {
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
        // The insert form class and the insert list are both set before setAttr registers the
        // table.
        table9.setInsertFormClass(BgpPeerInsert.class);
        // The insert form asks for more columns than the Peers table shows. Default originate,
        // next hop self, debug mask, weight, max prefix, reflector client, soft reconfiguration in
        // and send community are shown on the Peers Info tab instead. Enable, MD5 authentication
        // and the bgpPeer* values are not part of the insert list.
        table9.setInsert(4, "rcIpBgpPeerRowStatus", insertList);
        table9.setDelete(6, "rcIpBgpPeerRowStatus");
        dialog.setAttr(
                table9,
                "Peers",
                "rcIpBgpPeer",
                "rcIpBgpPeer");

        String[] list12 = {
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
        // This tab shares the rcIpBgpPeer group with the Peers tab but sets no bulk size, insert
        // or delete. Within this dialog, peers are added and removed only on the Peers tab.
        EditTable table12 = new EditTable(list12, dialog);
        dialog.setAttr(
                table12,
                "Peers Info",
                "rcIpBgpPeer",
                "rcIpBgpPeerInfo");

        String[] list11 = {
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
        EditTable table11 = new EditTable(list11, dialog);

        // This is the same route policy editor as on the Aggregates tab. Both policy columns are
        // also in list11.
        table11.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpBgpPeerGroupRoutePolicyIn",
                    "rcIpBgpPeerGroupRoutePolicyOut"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);
        table11.setBulk("rcIpBgpPeerGroupTableSize", 0);
        table11.setInsertFormClass(BgpPeerGroupInsert.class);
        table11.setInsert(4, "rcIpBgpPeerGroupRowStatus");
        table11.setDelete(6, "rcIpBgpPeerGroupRowStatus");
        dialog.setAttr(
                table11,
                "Peer Groups",
                "rcIpBgpPeerGroup",
                "rcIpBgpPeerGroup");

        String[] list15 = {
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
        // The route and community attribute tabs use BgpRouteTable and configure no bulk size,
        // insert or delete.
        BgpRouteTable table15 = new BgpRouteTable(list15, dialog);
        dialog.setAttr(
                table15,
                "Bgp Routes",
                "bgp4PathAttr",
                "bgp4PathAttr");

        String[] list16 = {
            "rcIpBgp4PathAttrIpAddrPrefix",
            "rcIpBgp4PathAttrIpAddrPrefixLen",
            "rcIpBgp4PathAttrPeer",
            "rcIpBgp4PathAttrCommunities",
            "rcIpBgp4PathAttrOriginateId",
            "rcIpBgp4PathAttrClusterId"
        };
        BgpRouteTable table16 = new BgpRouteTable(list16, dialog);
        dialog.setAttr(
                table16,
                "Bgp Community Attributes",
                "rcIpBgp4PathAttr",
                "rcIpBgp4PathAttr");

        String[] list17 = {
            "rcIpBgpPathAttrIpAddrPrefix",
            "rcIpBgpPathAttrIpAddrPrefixLen",
            "rcIpBgpPathAttrPeer",
            "rcIpBgpPathAttrFlapPenalty",
            "rcIpBgpPathAttrFlapCount",
            "rcIpBgpPathAttrRouteDampened",
            "rcIpBgpPathAttrReuseTime"
        };
        // Dampened routes use a plain EditTable with no bulk size, insert or delete configured.
        EditTable table17 = new EditTable(list17, dialog);
        dialog.setAttr(
                table17,
                "Dampened Routes",
                "rcIpBgpPathAttr",
                "rcIpBgpPathAttr");

        String[] list5 = {
            "rcIpRedistributeRouteSource",
            "rcIpRedistributeEnable",
            "rcIpRedistributeMetric",
            "rcIpRedistributeRoutePolicy"
        };
        // Unlike list5, the insert list starts with rcIpRedistributeProtocol. That value is given
        // when a row is created, but the table has no column for it.
        String[] ipRedistributeInsertList = {
            "rcIpRedistributeProtocol",
            "rcIpRedistributeRouteSource",
            "rcIpRedistributeEnable",
            "rcIpRedistributeMetric",
            "rcIpRedistributeRoutePolicy",};
        IpRedistributeTable table5 = new IpRedistributeTable(list5, dialog);
        table5.setProtocolType(2);

        // This is the same route policy editor as on the Aggregates tab. The single policy column
        // is in both list5 and the insert list.
        table5.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpRedistributeRoutePolicy"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);
        table5.setInsertFormClass(IpRedistributeInsert.class);
        table5.setIndex(new int[]{2});

        table5.setInsert(4, "rcIpRedistributeRowStatus", ipRedistributeInsertList);
        table5.setDelete(6, "rcIpRedistributeRowStatus");
        dialog.setAttr(
                table5,
                "Redistribute",
                "rcIpRedistribute",
                "bgpRedistribute");

        return dialog;
    }
}
