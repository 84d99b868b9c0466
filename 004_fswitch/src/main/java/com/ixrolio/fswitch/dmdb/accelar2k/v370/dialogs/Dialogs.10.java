package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IGAPCounterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgapGroupTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpSsmGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MulticastResourceUsageForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the multicast and IGMP dialogs, each made of tabs that pair a column list with a table or
 * form.
 */
public class Dialogs {
    // Cached class references for the insert forms, resolved lazily through class$
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert;

    /**
     * Each block builds a table or form over its column list and hands it to setAttr with a title,
     * an attribute group and a vName.
     */
    public DMDialog editMulticast(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        // attr is rebound to a new array for each tab, so tables built earlier keep the array they
        // were given.
        String title;

        // Routes
        String attr[] = { "ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask", "ipMRouteUpstreamNeighbor",
                          "ipMRouteInIfIndex", "ipMRouteExpiryTime", "ipMRouteProtocol" };
        EditTable editTable =  new EditTable( attr, dmDialog );
        title = "Routes";
        String attrName  = "ipMRoute";
        String vName  = "multicastRoute";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Next Hops
        attr = new String[] { "ipMRouteNextHopGroup",  "ipMRouteNextHopSource",  "ipMRouteNextHopSourceMask",
                              "ipMRouteNextHopIfIndex",  "ipMRouteNextHopAddress",  "ipMRouteNextHopState",
                              "ipMRouteNextHopExpiryTime",  "ipMRouteNextHopClosestMemberHops",  "ipMRouteNextHopProtocol", };
        editTable =  new EditTable( attr, dmDialog );
        title = "Next Hops";
        attrName  = "ipMRouteNextHop";
        vName  = "multicastRouteNextHop";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Interfaces
        attr = new String[] { "ipMRouteInterfaceIfIndex",  "ipMRouteInterfaceTtl",  "ipMRouteInterfaceProtocol", };
        editTable =  new EditTable( attr, dmDialog );
        editTable.setLicenseUse(352);
        title = "Interfaces";
        attrName  = "ipMRouteInterface";
        vName  = "multicastRouteInterface";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Static Source Group
        attr = new String[] { "rcIpMulticastTimedPruneGroupAddress", "rcIpMulticastTimedPruneSourceAddress", "rcIpMulticastTimedPruneSrcSubnetMask", };
        editTable =  new EditTable( attr, dmDialog );
        // RowStatus createAndGo(4) adds a row and destroy(6) removes it; the same column is used
        // for both.
        editTable.setInsert( 4, "rcIpMulticastTimedPruneRowStatus" );
        editTable.setDelete( 6, "rcIpMulticastTimedPruneRowStatus" );
        editTable.setLicenseUse(350);
        title = "Static Source Group";
        attrName  = "rcIpMulticastTimedPrune";
        vName  = "TimedPrune";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Mroute-HW
        attr = new String[] { "rcIpMrouteHwGroupAddress",  "rcIpMrouteHwSubnet",  "rcIpMrouteHwInvlan",  "rcIpMrouteHwPruned", };
        // Built as an MRouteTable instead of a plain EditTable, over the rcIpMrouteHw columns.
        MRouteTable mRouteTable = new MRouteTable( attr, dmDialog );
        title = "Mroute-HW";
        attrName  = "rcIpMrouteHw";
        vName  = "MrouteHW";
        dmDialog.setAttr( mRouteTable, title, attrName, vName );

        // Mcast SW Forwarding
        attr = new String[] { "rcIpMulticastSoftwareForwardingEnable" };
        EditForm editForm = new EditForm( attr, dmDialog );
        editForm.setLicenseUse(349);
        title = "Mcast SW Forwarding";
        attrName  = "rcIpMulticastSoftwareForwarding";
        vName  = "McastSWfwd";
        dmDialog.setAttr( editForm, title, attrName, vName );

        // Resource Usage
        attr = new String[] { "rcIpResourceUsageGlobalEgressRecInUse", "rcIpResourceUsageGlobalIngressRecInUse", "rcIpResourceUsageGlobalEgressThreshold", "rcIpResourceUsageGlobalIngressThreshold", "rcIpResourceUsageGlobalSendTrapOnly", "rcIpResourceUsageGlobalSendTrapAndLog", "rcIpResourceUsageGlobalLogMsgOnly", };
        // The resource usage columns go to a MulticastResourceUsageForm, a dedicated form type,
        // not a plain EditForm.
        MulticastResourceUsageForm multicastResourceUsageForm =  new MulticastResourceUsageForm( attr, dmDialog );
        title = "Resource Usage";
        attrName  = "rcIpResourceUsageGlobal";
        vName  = "rcIpResourceUsageGlobal";
        dmDialog.setAttr( multicastResourceUsageForm, title, attrName, vName );
        return( dmDialog );
    }


    /**
     * Single-tab dialog listing the prune neighbors and timers from rcIpMrouteHwPrunes.
     */
    public DMDialog mroutePrunes(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Prunes
        String attr[] = { "rcIpMrouteHwPrunesNeighbor", "rcIpMrouteHwPrunesTimer", };
        EditTable editTable = new EditTable( attr, dmDialog );
        title = "Prunes";
        attrName  = "rcIpMrouteHwPrunes";
        vName  = "MrouteHwPrunes";
        dmDialog.setAttr( editTable, title, attrName, vName );
        return( dmDialog );
    }


    /**
     * Single-tab dialog listing source addresses and ingress ports from rcIpMrouteHwSources.
     */
    public DMDialog mrouteSources(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Sources
        String attr[] = { "rcIpMrouteHwSourcesAddress",  "rcIpMrouteHwSourcesIngressPort", };
        EditTable editTable =  new EditTable( attr, dmDialog );
        title = "Sources";
        attrName  = "rcIpMrouteHwSources";
        vName  = "MrouteHwSources";
        dmDialog.setAttr( editTable, title, attrName, vName );
        return( dmDialog );
    }


    /**
     * Single-tab dialog listing egress VLAN ids and ports from rcIpMrouteHwEgressVlans.
     */
    public DMDialog mrouteEgressVlans(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Egress Vlans
        String attr[] = { "rcIpMrouteHwEgressVlansId", "rcIpMrouteHwEgressVlansPorts", };
        EditTable editTable =  new EditTable( attr, dmDialog );
        title = "EgressVlans";
        attrName  = "rcIpMrouteHwEgressVlans";
        vName  = "MrouteHwEgressVlans";
        dmDialog.setAttr( editTable, title, attrName, vName );
        return( dmDialog );
    }

    // IGMP Dialog Base
    public DMDialog editIGMP( JFrame aFrame, SnmpSession aSession ) {

        // All IGMP tabs go into this one dialog.
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Global
        String attr[] = { "rcIgmpFastLeaveMode", "rcIgmpGenerateTrap", "rcIgmpGenerateLog", };
        // Global settings are a single form, not a table.
        EditForm frm = new EditForm( attr, dmDialog );
        title = "Global";
        attrName  = "rcIgmp";
        vName  = "rcIgmpGlobal";
        dmDialog.setAttr( frm, title, attrName, vName );

        // Cache
        attr = new String[] { "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter", "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer", "rcIgmpCacheExtnType", "rcIgmpCacheExtnStaticPorts" };
        // Attribute zero is in mib rc2k and attribute 1 is in mib rfc1112
        String attrNames[] = { "igmpCache", "rcIgmpCacheExtn", };
        EditTable cacheTable =  new EditTable( attr, dmDialog );
        title = "Cache";
        vName  = "igmpCache";
        // This is the only tab given an array of attribute groups instead of one name, because its
        // columns come from both igmpCache and rcIgmpCacheExtn.
        dmDialog.setAttr( cacheTable, title, attrNames, vName );

        // Interface
        attr = new String[] { "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval", "igmpInterfaceStatus", "igmpInterfaceVersion", "igmpInterfaceOperVersion", "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceWrongVersionQueries", "igmpInterfaceJoins", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl", "igmpInterfaceOtherQuerierPresentTimeout", "rcIgmpInterfaceExtnFlushAction", "rcIgmpInterfaceExtnRouterAlertEnable", "rcIgmpInterfaceExtnSsmEnable" };
        EditTable table =  new EditTable( attr, dmDialog );
        table.setLicenseUse(336);
        title = "Interface";
        attrName  = "igmpInterface";
        vName  = "igmpInterface2";
        dmDialog.setAttr( table, title, attrName, vName );

        // IGAP
        attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnIgapEnable", "rcIgmpInterfaceExtnAccntEnable", "rcIgmpInterfaceExtnAuthEnable" };
        // IGAP, Multicast Router Discovery, Snoop and Stream Limit all use the rcIgmpInterfaceExtn
        // attribute group and are told apart by their columns and vName.
        table =  new EditTable( attr, dmDialog );
        title = "IGAP";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceIGAP";
        dmDialog.setAttr( table, title, attrName, vName );

        // Multicast Router Discovery
        if (!DmId.isMarvinGarden(Discover.getDeviceType()))
        {
            attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", "rcIgmpInterfaceExtnDiscoveredRouterPorts", "rcIgmpInterfaceExtnMaxAdvertiseInterval", "rcIgmpInterfaceExtnMinAdvertiseInterval", "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval", "rcIgmpInterfaceExtnMaxInitialAdvertments", "rcIgmpInterfaceExtnNeighborDeadInterval" };
            table =  new EditTable( attr, dmDialog );
            table.setLicenseUse(338);
        }
        else
        {
            attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", "rcIgmpInterfaceExtnDiscoveredRouterPorts", "rcIgmpInterfaceExtnNeighborDeadInterval" };
            table =  new EditTable( attr, dmDialog );
        }
        // Title, attrName and vName are the same for both device branches, so only the column set
        // and license use differ.
        title = "Multicast Router Discovery";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceExtnMulticast";
        dmDialog.setAttr( table, title, attrName, vName );

        // Snoop
        attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable", "rcIgmpInterfaceExtnFastLeaveEnable", "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts", "rcIgmpInterfaceExtnSnoopActiveMRouterPorts", "rcIgmpInterfaceExtnSnoopMRouterExpiration", };
        table =  new EditTable( attr, dmDialog );
        table.setLicenseUse(338);
        title = "Snoop";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceExtnSnoop";
        dmDialog.setAttr( table, title, attrName, vName );

        // Groups
        attr = new String[] { "rcIgmpGroupIpAddress", "rcIgmpGroupIfIndex", "rcIgmpGroupInPort", "rcIgmpGroupMembers", "rcIgmpGroupExpiration" };
        table =  new EditTable( attr, dmDialog );
        title = "Groups";
        attrName  = "rcIgmpGroup";
        vName  = "igmpGroup";
        dmDialog.setAttr( table, title, attrName, vName );

        // IGAP Groups
        attr = new String[] { "rcIgmpGroupIpAddress", "rcIgmpGroupIfIndex", "rcIgmpGroupInPort", "rcIgmpGroupMembers", "rcIgmpGroupExpiration", "rcIgmpGroupMemberState", "rcIgmpGroupSessionTime", "rcIgmpGroupUserId" };
        // Groups and IGAP Groups both read rcIgmpGroup; this tab adds the member state, session
        // time and user id columns.
        IgapGroupTable igapGroupTable =  new IgapGroupTable( attr, dmDialog );
        title = "IGAP Groups";
        attrName  = "rcIgmpGroup";
        vName  = "igmpIgapGroup";
        dmDialog.setAttr( igapGroupTable, title, attrName, vName );

        // IGAP Counter
        attr = new String[] { "rcIgmpIgapServiceAbilityIfIndex", "rcIgmpIgapServiceAbilityAuthSuccess", "rcIgmpIgapServiceAbilityAuthReject", "rcIgmpIgapServiceAbilityRespTimeout", "rcIgmpIgapServiceAbilityPapJoinReq", "rcIgmpIgapServiceAbilityBasicQuery", "rcIgmpIgapServiceAbilityBasicLeave" };
        IGAPCounterTable GAPCounterTable =  new IGAPCounterTable( attr, dmDialog );
        title = "IGAP Counters";
        attrName  = "rcIgmpIgapServiceAbility";
        vName  = "rcIgmpIgapServiceAbility";
        dmDialog.setAttr( GAPCounterTable, title, attrName, vName );

        // Static
        attr = new String[] { "rcIgmpStaticIfIndex","rcIgmpStaticGrpAddr","rcIgmpStaticToGrpAddr","rcIgmpStaticMemberPorts","rcIgmpStaticNotAllowedToJoin" };
        // Insert uses the IgmpStaticInsert form, and insert and delete both go through
        // rcIgmpStaticRowStatus.
        EditTable dynamicTable =  new EditTable( attr, dmDialog );
        // The Class is looked up only while the field is still null, so later dialogs reuse the
        // one already resolved.
        if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
        dynamicTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert );
        // 4 and 6 are the SNMPv2 RowStatus values createAndGo and destroy, written to
        // rcIgmpStaticRowStatus to add or remove a row; other values would not create or delete
        // rows.
        dynamicTable.setInsert(4, "rcIgmpStaticRowStatus");
        dynamicTable.setDelete(6, "rcIgmpStaticRowStatus");
        dynamicTable.setLicenseUse(340);
        title = "Static";
        attrName = "rcIgmpStatic";
        vName = "rcIgmpStatic";
        dmDialog.setAttr(dynamicTable, title, attrName, vName);

        // Access Control
        attr = new String[] { "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId","rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask","rcIgmpNewAccessPrefixListName","rcIgmpNewAccessActionMode" };
        EditTable nonDynamicTable =  new EditTable( attr, dmDialog );
        // Column 1 is attr[1], rcIgmpNewAccessPrefixListId, so the id and name editor is attached
        // to the prefix list id column; reordering attr above would move it to another column.
        nonDynamicTable.setIdNameListCellEditor(1, new String[]{"rcIgmpNewAccessPrefixListId"}, "rcIpPrefixListTableSize", "rcIpPrefixListId","rcIpPrefixListName", false, true, true);
        // The insert form leaves out the prefix list name column
        attr = new String[] { "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId","rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask","rcIgmpNewAccessActionMode" };
        // Resolved once, like IgmpStaticInsert above, then reused by every later Access Control
        // table.
        if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert");
        nonDynamicTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert );
        // The shorter attr list from above limits the insert form to five columns, while the table
        // itself keeps all six.
        nonDynamicTable.setInsert(4, "rcIgmpNewAccessRowStatus", attr);
        nonDynamicTable.setDelete(6, "rcIgmpNewAccessRowStatus");
        nonDynamicTable.setLicenseUse(337);
        title = "Access Control";
        attrName = "rcIgmpNewAccess";
        vName = "rcIgmpNewAccess";
        dmDialog.setAttr( nonDynamicTable, title, attrName, vName);

        // Sender
        attr = new String[] { "rcIgmpSenderGrpAddr","rcIgmpSenderIfIndex","rcIgmpSenderMemberAddr","rcIgmpSenderAction","rcIgmpSenderTPort","rcIgmpSenderState" };
        EditTable extnTablePort =  new EditTable( attr, dmDialog );
        extnTablePort.setLicenseUse(339);
        title = "Sender";
        attrName = "rcIgmpSender";
        vName = "rcIgmpSender";
        dmDialog.setAttr( extnTablePort, title, attrName, vName );

        // Ssm Global
        attr = new String[] { "rcIgmpSsmGlobalDynamicLearning","rcIgmpSsmGlobalAdminAction","rcIgmpSsmGlobalRangeGroup","rcIgmpSsmGlobalRangeMask" };
        // SSM global settings use IgmpSsmGlobalForm instead of a plain EditForm.
        IgmpSsmGlobalForm ssmGlobalForm = new IgmpSsmGlobalForm(attr, dmDialog);
        title = "Ssm Global";
        attrName  = "rcIgmpSsmGlobal";
        vName  = "rcIgmpSsmGlobal";
        dmDialog.setAttr(ssmGlobalForm, title, attrName, vName);

        // Ssm Channel
        EditTable table2;
        // The rcIgmpSsmActivity column is shown only on devices that are not isMarvinGarden;
        // insert and delete below apply to both variants.
        if( !DmId.isMarvinGarden(Discover.getDeviceType()) ) {
            attr = new String[] { "rcIgmpSsmIpMulticastGrp","rcIgmpSsmIpSource","rcIgmpSsmLearningMode","rcIgmpSsmActivity","rcIgmpSsmAdminState" };
            table2 = new EditTable( attr, dmDialog );
        } else {
            attr = new String[] { "rcIgmpSsmIpMulticastGrp","rcIgmpSsmIpSource","rcIgmpSsmLearningMode","rcIgmpSsmAdminState" };
            table2 = new EditTable( attr, dmDialog );
        }
        // Only the group and source columns are passed for insert, so a new channel is created
        // from just those two values, while the other columns are shown in the table.
        table2.setInsert( 4, "rcIgmpSsmRowStatus", new String[]{"rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource"} );
        table2.setDelete( 6, "rcIgmpSsmRowStatus" );
        // The leading newline puts a blank line above the warning in the confirmation text.
        table2.setConfirmDeleteMsg("\nWARNING: All IGMP Static receivers for this group will also be deleted.\nAre you sure you want to delete this ssm-channel?");
        table2.setCheckDelCondition(null, null);
        title = "Ssm Channel";
        attrName  = "rcIgmpSsm";
        vName  = "rcIgmpSsm";
        dmDialog.setAttr( table2, title, attrName, vName );

        // Stream Limit Members
        attr = new String[] { "rcIgmpChannelLimitIfIndex","rcIgmpChannelLimitPort","rcIgmpChannelLimitMaxStreams","rcIgmpChannelLimitNumStreams" };
        EditTable table3 =  new EditTable( attr, dmDialog );
        // The insert list drops rcIgmpChannelLimitNumStreams, so the insert form asks for
        // interface, port and max streams only.
        attr = new String[] { "rcIgmpChannelLimitIfIndex","rcIgmpChannelLimitPort","rcIgmpChannelLimitMaxStreams" };
        // Resolved once, like the other insert forms, then reused by every later Stream Limit
        // Members table.
        if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitInsert");
        table3.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert );
        // attr here is the three-column list, not the four-column one table3 was built with.
        table3.setInsert(4, "rcIgmpChannelLimitRowStatus", attr);
        table3.setDelete(6, "rcIgmpChannelLimitRowStatus");
        title = "Stream Limit Members";
        attrName  = "rcIgmpChannelLimit";
        vName  = "rcIgmpChannelLimit";
        dmDialog.setAttr( table3, title, attrName, vName );

        // Stream Limit
        attr = new String[] { "rcIgmpInterfaceExtnIfIndex","rcIgmpInterfaceExtnStreamLimitEnable","rcIgmpInterfaceExtnMaxStreams","rcIgmpInterfaceExtnNumStreams" };
        // The per-interface stream limit tab uses IgmpStreamLimitTable; Stream Limit Members above
        // covers the per-port limits in rcIgmpChannelLimit.
        IgmpStreamLimitTable streamTable =  new IgmpStreamLimitTable( attr, dmDialog );
        title = "Stream Limit";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceExtnStreamLimit";
        dmDialog.setAttr( streamTable, title, attrName, vName );

        return( dmDialog );
    }
}
