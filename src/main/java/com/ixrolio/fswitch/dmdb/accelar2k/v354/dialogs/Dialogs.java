/*
 * Builds the BGP management dialog for one device over an SNMP session. The single entry point,
 * editBGP, creates a fresh DMDialog, then fills it one view at a time: a general settings form, a
 * statistics graph, edit tables, a peer table, route tables and a redistribution table. Each view
 * is built from an array of MIB variable names and registered on the dialog with diag.setAttr
 * under a display title and two group names. The insert form classes are looked up by name on
 * first use and kept in static fields, so later dialogs reuse them.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v354.dialogs;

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
 * Subclass of the class with the same simple name in the v350 package, so the superclass has to be
 * written with its fully qualified name.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs {
    /**
     * The one shared instance; getInstance creates it on the first call and keeps it.
     */
    static Dialogs _instance;
    /**
     * Each of these four static fields caches an insert form class. A field stays null until an
     * editBGP call reaches its table, and is then shared by every later call.
     */
    static Class bgpAggregateInsertClass;
    static Class bgpPeerInsertClass;
    static Class bgpPeerGroupInsertClass;
    static Class ipRedistributeInsertClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. That lets
     * the ternaries in editBGP call it inline without a try block. A class missing from the
     * classpath then surfaces as an Error while the dialog is being built.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Protected, so outside this class and its subclasses the object is reached through
     * getInstance.
     */
    protected Dialogs() {
    }

    /**
     * Creates the instance lazily and returns the same object on every later call. The return type
     * is Object, so callers must cast it to use editBGP.
     */
    public static Object getInstance() {
        if (_instance == null)
            _instance = new Dialogs();

        return _instance;
    }

    /**
     * Returns a new DMDialog on each call; only the insert form classes carry over between calls.
     * The views are added in the order they are registered, and attrArray is reassigned between
     * views. Reassigning only changes the local reference, so arrays already handed to earlier
     * views are not affected.
     */
    public DMDialog editBGP(JFrame parent, SnmpSession session) {
        DMDialog diag = new DMDialog(parent, session);

        // Prepare attribute menu name and corresponding variable
        // array.
        String[] attrArray = new String[] {
                "-General",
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
                "rcIpBgpGeneralGroupTrapEnable",
                "-Confederation",
                "rcIpBgpConfederationIdentifier",
                "rcIpBgpConfederationPeers",
                "-Reflection",
                "rcIpBgpRouteReflectionEnable",
                "rcIpBgpRouteReflectorClusterId",
                "rcIpBgpRouteReflectorClientToClientReflection"
        };
        // Entries starting with a hyphen ("-General", "-Confederation", "-Reflection") sit among
        // the variable names where each group of settings begins. The form receives the array
        // unchanged. The numbers passed to the two layout setters below are fixed values for this
        // form.
        BgpGeneralForm form = new BgpGeneralForm(attrArray, diag);
        form.setLeftSideCtrlCount(14);
        form.setEnumGrid(18, 4);
        // Registered under the title "Generals", with the same string used as both the group and
        // the name argument prefix "rcIpBgpGeneral".
        diag.setAttr(form, "Generals", "rcIpBgpGeneralGroup", "rcIpBgpGeneral");

        // Plain counters come first, followed by receive and then transmit error counters. The
        // error counters are grouped by the header, open and update message categories named in
        // the inline comments.
        attrArray = new String[] {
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

            // Global rx errors
            "rcStatBgpRxECodeHeader",
            "rcStatBgpRxECodeOpen",
            "rcStatBgpRxECodeUpdate",
            "rcStatBgpRxECodeHoldtimer",
            "rcStatBgpRxECodeFSM",
            "rcStatBgpRxECodeCease",

            // Hdr Rx error stats
            "rcStatBgpRxHdrCodeNoSync",
            "rcStatBgpRxHdrCodeInvalidMsgLen",
            "rcStatBgpRxHdrCodeInvalidMsgType",

            // Open Rx error stats
            "rcStatBgpRxOpCodeBadVer",
            "rcStatBgpRxOpCodeBadAs",
            "rcStatBgpRxOpCodeBadRtID",
            "rcStatBgpRxOpCodeUnsuppOption",
            "rcStatBgpRxOpCodeAuthFail",
            "rcStatBgpRxOpCodeBadHold",

            // Update Rx error stats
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

            // Global Tx errors
            "rcStatBgpTxECodeHeader",
            "rcStatBgpTxECodeOpen",
            "rcStatBgpTxECodeUpdate",
            "rcStatBgpTxECodeHoldtimer",
            "rcStatBgpTxECodeFSM",
            "rcStatBgpTxECodeCease",

            // Hdr Tx error stats
            "rcStatBgpTxHdrCodeNoSync",
            "rcStatBgpTxHdrCodeInvalidMsgLen",
            "rcStatBgpTxHdrCodeInvalidMsgType",

            // Open Tx error stats
            "rcStatBgpTxOpCodeBadVer",
            "rcStatBgpTxOpCodeBadAs",
            "rcStatBgpTxOpCodeBadRtID",
            "rcStatBgpTxOpCodeUnsuppOption",
            "rcStatBgpTxOpCodeAuthFail",
            "rcStatBgpTxOpCodeBadHold",

            // Update Tx error stats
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
        GraphBgpStat gStat = new GraphBgpStat(attrArray, diag);
        // Gives the graph the name of the variable used to reset these counters. The variable is
        // not shown as a column.
        gStat.setResetVar("rcStatBgpReset");
        // The title is "Global Stats"; the group and name arguments are both "rcStatBgp".
        diag.setAttr(gStat, "Global Stats", "rcStatBgp", "rcStatBgp");

        attrArray = new String[] {
            "rcIpBgpAggregateAddress",
            "rcIpBgpAggregateMask",
            "rcIpBgpAggregateAsSetGenerate",
            "rcIpBgpAggregateSummaryOnly",
            "rcIpBgpAggregateSuppressPolicy",
            "rcIpBgpAggregateAdvertisePolicy",
            "rcIpBgpAggregateAttributePolicy"
        };

        EditTable eTable = new EditTable(attrArray, diag);
        // The three policy columns get an id-to-name list editor. It reads policy ids and names
        // from the rcIpRoutePolicy variables, and the row count comes from
        // rcIpRoutePolicyTableSize. The same pattern is repeated below for the peer, peer group
        // and redistribute tables.
        eTable.setIdNameListCellEditor(2, new String[] {
            "rcIpBgpAggregateSuppressPolicy",
            "rcIpBgpAggregateAdvertisePolicy",
            "rcIpBgpAggregateAttributePolicy"}, "rcIpRoutePolicyTableSize",
                                       "rcIpRoutePolicyId",
                                       "rcIpRoutePolicyName", false, true, true);
        // Bulk retrieval is tied to the aggregate table's size variable.
        eTable.setBulk("rcIpBgpAggregateTableSize", 0);
        // The ternary loads the class on the first call and stores it in the static field; later
        // calls use the stored value. Because the class is named by a string, a rename or move is
        // not caught at compile time.
        eTable.setInsertFormClass(bgpAggregateInsertClass != null ? bgpAggregateInsertClass : (bgpAggregateInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert")));
        // Insert and delete both work through the same RowStatus column.
        eTable.setInsert(4, "rcIpBgpAggregateRowStatus");
        eTable.setDelete(6, "rcIpBgpAggregateRowStatus");

        diag.setAttr(eTable, "Aggregates", "rcIpBgpAggregate",
                     "rcIpBgpAggregate");

        attrArray = new String[] {
            "rcIpBgpNetworkAddr",
            "rcIpBgpNetworkMask",
            "rcIpBgpNetworkMetric"
        };
        // The network table sets bulk, insert and delete but no insert form class, unlike the
        // aggregate table.
        eTable = new EditTable(attrArray, diag);
        eTable.setBulk("rcIpBgpNetworkTableSize", 0);
        eTable.setInsert(4, "rcIpBgpNetworkRowStatus");
        eTable.setDelete(6, "rcIpBgpNetworkRowStatus");

        // Unlike the other views, the group argument here is "rcIpBgp" rather than the table
        // prefix.
        diag.setAttr(eTable, "Network", "rcIpBgp", "rcIpBgpNetwork");

        attrArray = new String[] {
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

        // Peer view built on BgpPeerTable rather than EditTable. It shows runtime values such as
        // bgpPeerState and the negotiated hold and keepalive times next to the configured values.
        BgpPeerTable pTable = new BgpPeerTable(attrArray, diag);
        pTable.setDialogTitle("BGP Peer Stat");
        // The action is given as the method name string "graphBgpPeer" with the title "BGP Peer
        // Stat". The compiler cannot check that the name matches an actual method.
        pTable.setDialogActionMethod("graphBgpPeer");
        pTable.setIdNameListCellEditor(2, new String[] {
            "rcIpBgpPeerRoutePolicyIn",
            "rcIpBgpPeerRoutePolicyOut"}, "rcIpRoutePolicyTableSize",
                                       "rcIpRoutePolicyId",
                                       "rcIpRoutePolicyName", false, true, true);
        pTable.setBulk("rcIpBgpPeerTableSize", 0);

        // Inserted peers use a different column set from the display list. This set adds fields
        // such as DefaultOriginate, NextHopSelf, Weight and SendCommunity, and leaves out
        // read-only ones such as bgpPeerState and the hold and keepalive times. The array goes to
        // the three-argument setInsert.
        String[] insertAttrArray = new String[] {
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

        pTable.setInsertFormClass(bgpPeerInsertClass != null ? bgpPeerInsertClass : (bgpPeerInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert")));
        // This is the only place where the insert form class is set before setInsert gets an
        // explicit insert attribute list. The aggregate and peer group tables call setInsert with
        // two arguments.
        pTable.setInsert(4, "rcIpBgpPeerRowStatus",
                         insertAttrArray);
        pTable.setDelete(6, "rcIpBgpPeerRowStatus");

        diag.setAttr(pTable, "Peers", "rcIpBgpPeer", "rcIpBgpPeer");

        // "Peers Info" uses the same rcIpBgpPeer group but a different name, so it is a second
        // view over the peer rows. It has no bulk, insert or delete settings, and adds the
        // identifier and local address columns.
        attrArray = new String[] {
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
        eTable = new EditTable(attrArray, diag);
        diag.setAttr(eTable, "Peers Info", "rcIpBgpPeer", "rcIpBgpPeerInfo");

        attrArray = new String[] {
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

        // Peer group table laid out like the aggregate table: a policy editor for the in and out
        // policy columns, bulk by table size, and an insert form loaded by name.
        eTable = new EditTable(attrArray, diag);
        eTable.setIdNameListCellEditor(2, new String[] {
            "rcIpBgpPeerGroupRoutePolicyIn",
            "rcIpBgpPeerGroupRoutePolicyOut",}, "rcIpRoutePolicyTableSize",
                                       "rcIpRoutePolicyId",
                                       "rcIpRoutePolicyName", false, true, true);
        eTable.setBulk("rcIpBgpPeerGroupTableSize", 0);
        eTable.setInsertFormClass(bgpPeerGroupInsertClass != null ? bgpPeerGroupInsertClass : (bgpPeerGroupInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert")));
        eTable.setInsert(4, "rcIpBgpPeerGroupRowStatus");
        eTable.setDelete(6, "rcIpBgpPeerGroupRowStatus");

        diag.setAttr(eTable, "Peer Groups", "rcIpBgpPeerGroup", "rcIpBgpPeerGroup");


        // Standard BGP4 path attribute rows, shown through BgpRouteTable with no insert or delete
        // set.
        attrArray = new String[] {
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

        BgpRouteTable bgpRouteTable = new BgpRouteTable(attrArray, diag);

        diag.setAttr(bgpRouteTable, "Bgp Routes", "bgp4PathAttr", "bgp4PathAttr");

        attrArray = new String[] {
            "rcIpBgp4PathAttrIpAddrPrefix",
            "rcIpBgp4PathAttrIpAddrPrefixLen",
            "rcIpBgp4PathAttrPeer",
            "rcIpBgp4PathAttrCommunities",
            "rcIpBgp4PathAttrOriginateId",
            "rcIpBgp4PathAttrClusterId"
        };
        // The variable is reused for a second route table. The first one was already registered,
        // so only the new view is affected.
        bgpRouteTable = new BgpRouteTable(attrArray, diag);
        diag.setAttr(bgpRouteTable, "Bgp Community Attributes", "rcIpBgp4PathAttr", "rcIpBgp4PathAttr");

        attrArray = new String[] {
            "rcIpBgpPathAttrIpAddrPrefix",
            "rcIpBgpPathAttrIpAddrPrefixLen",
            "rcIpBgpPathAttrPeer",
            "rcIpBgpPathAttrFlapPenalty",
            "rcIpBgpPathAttrFlapCount",
            "rcIpBgpPathAttrRouteDampened",
            "rcIpBgpPathAttrReuseTime"
        };

        // Dampened routes use a plain EditTable with no bulk, insert or delete settings.
        eTable = new EditTable(attrArray, diag);

        diag.setAttr(eTable, "Dampened Routes", "rcIpBgpPathAttr", "rcIpBgpPathAttr");

        // The display columns leave out rcIpRedistributeProtocol, while the insert list below puts
        // it first. A new row therefore specifies the protocol, but existing rows do not show it
        // as a column.
        attrArray = new String[] {
            "rcIpRedistributeRouteSource",
            "rcIpRedistributeEnable",
            "rcIpRedistributeMetric",
            "rcIpRedistributeRoutePolicy"
        };
        insertAttrArray = new String[] {
            "rcIpRedistributeProtocol",
            "rcIpRedistributeRouteSource",
            "rcIpRedistributeEnable",
            "rcIpRedistributeMetric",
            "rcIpRedistributeRoutePolicy"};

        IpRedistributeTable rTable = new IpRedistributeTable(attrArray, diag);
        // Sets the protocol type to the fixed value 2 for this table.
        rTable.setProtocolType(2);
        rTable.setIdNameListCellEditor(2, new String[] {
            "rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize",
                                       "rcIpRoutePolicyId",
                                       "rcIpRoutePolicyName", false, true, true);
        rTable.setInsertFormClass(
            ipRedistributeInsertClass != null ? ipRedistributeInsertClass : (ipRedistributeInsertClass = loadClass(
        	"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")));
        // Sets the index to an array holding the single value 2. The same value is also the first
        // argument to setIdNameListCellEditor above.
        rTable.setIndex(new int[] {2});
        rTable.setInsert(4, "rcIpRedistributeRowStatus", insertAttrArray);
        rTable.setDelete(6, "rcIpRedistributeRowStatus");

        // The group argument is the redistribute table prefix, while the name argument is
        // "bgpRedistribute".
        diag.setAttr(rTable, "Redistribute", "rcIpRedistribute", "bgpRedistribute");

        // The dialog returned has all of its views registered; showing it is left to the caller.
        return diag;
    }
}
