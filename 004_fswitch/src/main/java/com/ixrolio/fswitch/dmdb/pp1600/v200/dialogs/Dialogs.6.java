package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-manager dialogs for one switch model. Each method returns a new DMDialog bound
 * to the given frame and SNMP session, with one tab per SNMP table or scalar group. Tabs are
 * registered through setAttr in the order they are created.
 */
public class Dialogs {

    /**
     * IGMP dialog: global trap switch, cache, interfaces, router discovery, snooping, groups,
     * static and access entries, and senders.
     */
    public DMDialog editIGMP (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columnNames = {
            "rcIgmpGenerateTrap"
        };
        // A form rather than a table because the global group holds a single row of scalars.
        EditForm form = new EditForm(columnNames, dialog);
        dialog.setAttr(form, "Global", "rcIgmp", "igmpGlobal");

        columnNames = new String[] {
            "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
            "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"
        };
        // The table variable is reused for every tab, so each table must be fully configured and
        // passed to setAttr before the next one is assigned.
        EditTable table = new EditTable(columnNames, dialog);
        dialog.setAttr(table, "Cache", "igmpCache", "igmpCache");

        String[] columns = {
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
            "igmpInterfaceOtherQuerierPresentTimeout",
            "rcIgmpInterfaceExtnFlushAction",
            "rcIgmpInterfaceExtnRouterAlertEnable"
        };
        table = new EditTable(columns, dialog);
        // This view mixes columns of the rcIgmpInterfaceExtn table into the igmpInterface view.
        dialog.setAttr(table, "Interface", "igmpInterface", "igmpInterface2");

        String[] cols = {
            "rcIgmpInterfaceExtnIfIndex",
            "rcIgmpInterfaceExtnMrdiscEnable",
            "rcIgmpInterfaceExtnDiscoveredRouterPorts",
            "rcIgmpInterfaceExtnMaxAdvertiseInterval",
            "rcIgmpInterfaceExtnMinAdvertiseInterval",
            "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
            "rcIgmpInterfaceExtnMaxInitialAdvertments",
            "rcIgmpInterfaceExtnNeighborDeadInterval"
        };
        table = new EditTable(cols, dialog);
        // Router discovery and Snoop both read rcIgmpInterfaceExtn and both start with its IfIndex
        // column. Only the column set and the last setAttr argument tell the two tabs apart, so
        // those arguments must stay distinct.
        dialog.setAttr(table, "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");

        cols = new String[] {
            "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnSnoopEnable",
            "rcIgmpInterfaceExtnProxySnoopEnable", "rcIgmpInterfaceExtnFastLeaveEnable",
            "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts",
            "rcIgmpInterfaceExtnSnoopActiveMRouterPorts", "rcIgmpInterfaceExtnSnoopMRouterExpiration"
        };
        table = new EditTable(cols, dialog);
        dialog.setAttr(table, "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

        cols = new String[] {
            "rcIgmpGroupIpAddress",
            "rcIgmpGroupInPort",
            "rcIgmpGroupMembers",
            "rcIgmpGroupExpiration"
        };
        table = new EditTable(cols, dialog);
        dialog.setAttr(table, "Groups", "rcIgmpGroup", "igmpGroup");

        cols = new String[] {
            "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr", "rcIgmpStaticMemberPorts",
            "rcIgmpStaticNotAllowedToJoin"
        };
        table = new EditTable(cols, dialog);
        // Resolved by name on first use and kept in the static field, so later dialogs skip the
        // lookup.
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
        // 4 and 6 match the SNMP RowStatus values createAndGo and destroy, written to the named
        // row-status column. The same pair is used by every editable table here.
        table.setInsert(4, "rcIgmpStaticRowStatus");
        table.setDelete(6, "rcIgmpStaticRowStatus");
        dialog.setAttr(table, "Static", "rcIgmpStatic", "rcIgmpStatic");

        cols = new String[] {
            "rcIgmpAccessIfIndex", "rcIgmpAccessGrpAddr", "rcIgmpAccessHostAddr",
            "rcIgmpAccessHostMask", "rcIgmpAccessMode"
        };
        table = new EditTable(cols, dialog);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert");
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert);
        table.setInsert(4, "rcIgmpAccessRowStatus");
        table.setDelete(6, "rcIgmpAccessRowStatus");
        dialog.setAttr(table, "Access", "rcIgmpAccess", "rcIgmpAccess");

        cols = new String[] {
            "rcIgmpSenderGrpAddr",
            "rcIgmpSenderIfIndex",
            "rcIgmpSenderMemberAddr",
            "rcIgmpSenderAction",
            "rcIgmpSenderTPort",
            "rcIgmpSenderState"
        };
        table = new EditTable(cols, dialog);
        dialog.setAttr(table, "Sender", "rcIgmpSender", "rcIgmpSender");

        return dialog;
    }

    // Insert form classes, looked up by name once and cached
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;

    /**
     * PIM dialog: globals, interfaces, neighbors, RP set, candidate and static RPs, and the
     * current BSR.
     */
    public DMDialog editPIM(JFrame frame, SnmpSession session) {

        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = new String[] {
            "rcIpPimGlobalMode",
            "rcIpPimGlobalEnable",
            "rcIpPimGlobalMbr",
            "pimJoinPruneInterval",
            "rcIpPimGlobalRegisterSuppTimer",
            "rcIpPimGlobalUniRouteChgTimeOut",
            "rcIpPimGlobalDiscardDataTimeOut",
            "rcIpPimGlobalCRPADVTimeOut",
            "rcIpPimGlobalBootStrapPeriod",
            "rcIpPimGlobalStaticRP"
        };
        IpPimGlobForm form = new IpPimGlobForm(columns, dialog);
        // Sets from this form go out as separate PDUs rather than one combined request.
        form.setSeparatePdu(true);
        form.setConfirmSetMsg("Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
        // The confirmation text is tied to writing "2" into rcIpPimGlobalEnable. If the condition
        // value changes, the message must change with it.
        form.setConfirmSetCondition("rcIpPimGlobalEnable", "2");
        dialog.setAttr(form, "Globals", "rcIpPimGlobal", "pimGlobal");

        columns = new String[] {
            "pimInterfaceIfIndex",
            "pimInterfaceAddress",
            "pimInterfaceNetMask",
            "rcIpPimMode",
            "pimInterfaceDR",
            "pimInterfaceHelloInterval",
            "pimInterfaceJoinPruneInterval",
            "pimInterfaceCBSRPreference",
            "rcIpPimInterfaceOperState"
        };
        EditTable table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Interfaces", "pimInterface", "pimInterface");

        columns = new String[] {
            "pimNeighborAddress",
            "pimNeighborIfIndex",
            "pimNeighborUpTime",
            "pimNeighborExpiryTime"
        };
        table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Neighbors", "pimNeighbor", "pimNeighbor");

        columns = new String[] {
            "pimRPSetGroupAddress",
            "pimRPSetGroupMask",
            "pimRPSetAddress",
            "pimRPSetHoldTime",
            "pimRPSetExpiryTime"
        };
        table = new EditTable(columns, dialog);
        dialog.setAttr(table, "RP Set", "pimRPSet", "pimRPSet");

        columns = new String[] {
            "pimCandidateRPGroupAddress",
            "pimCandidateRPGroupMask",
            "pimCandidateRPAddress"
        };
        // The candidate RP tab uses its own table class but takes the same insert and delete
        // row-status setup as the plain tables.
        IpPimCandidateRpTable tab = new IpPimCandidateRpTable(columns, dialog);
        tab.setInsert(4, "pimCandidateRPRowStatus");
        tab.setDelete(6, "pimCandidateRPRowStatus");
        dialog.setAttr(tab, "Candidate RP", "pimCandidateRP", "pimCandidateRP");

        columns = new String[] {
            "rcIpPimStaticRPGroupAddress",
            "rcIpPimStaticRPGroupMask",
            "rcIpPimStaticRPAddress",
            "rcIpPimStaticRPStatus"
        };
        table = new EditTable(columns, dialog);
        table.setInsert(4, "rcIpPimStaticRPRowStatus");
        table.setDelete(6, "rcIpPimStaticRPRowStatus");
        dialog.setAttr(table, "Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP");

        columns = new String[] {
            "rcIpPimCurrBsrAddress",
            "rcIpPimCurrBsrFragmentTag",
            "rcIpPimCurrBsrHashMask",
            "rcIpPimCurrBsrPriority",
            "rcIpPimCurrBsrBootStrapTimer"
        };
        // Despite the variable name, this form shows the current BSR scalars, not static RP
        // entries.
        EditForm staticRpForm = new EditForm(columns, dialog);
        // Ties this form to the rcIpPimGlobalStaticRP column shown on the Globals tab.
        staticRpForm.setUse("rcIpPimGlobalStaticRP", 1, 1);
        dialog.setAttr(staticRpForm, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr");

        return dialog;
    }

    /**
     * RIP dialog: globals, per-interface statistics, standard interface configuration, and
     * advanced interface settings.
     */
    public DMDialog editRIP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "rcRipExtOperation",
            "rcRipExtUpdateTime",
            "rip2GlobalRouteChanges",
            "rip2GlobalQueries",
            "rcIpConfGlobalRipHoldDownTime",
            "rcIpConfGlobalRipTimeOutInterval",
            "rcIpConfGlobalRipDefImportMetric"
        };
        EditForm form = new EditForm(columns, dialog);
        dialog.setAttr(form, "Globals", "rip2Global", "rip2Global");

        columns = new String[] {
            "rip2IfStatAddress",
            "rip2IfStatRcvBadPackets",
            "rip2IfStatRcvBadRoutes",
            "rip2IfStatSentUpdates"
        };
        EditTable table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Status", "rip2IfStat", "rip2IfStat");

        columns = new String[] {
            "rip2IfConfAddress",
            "rip2IfConfDomain",
            "rip2IfConfAuthType",
            "rip2IfConfAuthKey",
            "rip2IfConfSend",
            "rip2IfConfReceive"
        };
        table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Interface", "rip2IfConf", "rip2IfConf");

        columns = new String[] {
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
            "rcIpRipInterfaceProxyAnnounceFlag",
            "rcIpRipInterfaceHolddown",
            "rcIpRipInterfaceTimeout"
        };
        table = new EditTable(columns, dialog);
        // The in and out policy columns get an editor that lists route policies by id and name
        // from the route-policy table, sized by rcIpRoutePolicyTableSize. These column names must
        // stay in the columns array above.
        table.setIdNameListCellEditor(2,
            new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"},
            "rcIpRoutePolicyTableSize",
            "rcIpRoutePolicyId",
            "rcIpRoutePolicyName",
            false, true, true
        );
        dialog.setAttr(table, "Interface Advance", "rcIpRipInterface", "rip2Interface");

        return dialog;
    }

    /**
     * VRRP dialog: global controls plus two views of the vrrpOper table.
     */
    public DMDialog editVRRP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "vrrpTrapCntl",
            "vrrpPingVirtualAddrEnable"
        };
        EditForm form = new EditForm(columns, dialog);
        dialog.setAttr(form, "Globals", "vrrp", "vrrpGlobals");

        columns = new String[] {
            "vrrpOperVrId", "vrrpOperIfIndex", "vrrpOperIpAddr", "vrrpOperVirtualMacAddr",
            "vrrpOperState", "vrrpOperControl", "vrrpOperPriority", "vrrpOperMasterIpAddr",
            "vrrpOperFasterAdvIntervalEnable", "vrrpOperAdvertisementInterval",
            "vrrpOperFasterAdvInterval", "vrrpOperVirtualRouterUpTime", "vrrpOperCriticalIpAddrEnable",
            "vrrpOperCriticalIpAddr"
        };
        VrrpTable tab = new VrrpTable(columns, dialog);
        tab.setSeparatePdu(true);
        // Both VRRP tabs read vrrpOper and begin with vrrpOperVrId. Only the column sets and the
        // last setAttr argument, vrrp and vrrp2, separate them.
        dialog.setAttr(tab, "Interface", "vrrpOper", "vrrp");

        columns = new String[] {
            "vrrpOperVrId", "vrrpOperHoldDownTimer", "vrrpOperHoldDownState", "vrrpOperHoldDownTimeRemaining",
            "vrrpOperAction", "vrrpOperBackUpMaster", "vrrpOperBackUpMasterState",
        };
        EditTable table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Secondary Feature", "vrrpOper", "vrrp2");

        return dialog;
    }

    /**
     * DHCP forwarding dialog with a single editable table of agent and server address pairs.
     */
    public DMDialog editDHCP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "rcIpDhcpForwardAgentAddr",
            "rcIpDhcpForwardServerAddr",
            "rcIpDhcpForwardEnable",
            "rcIpDhcpForwardMode"
        };
        EditTable tab = new EditTable(columns, dialog);
        // Unlike the other tables, the insert here is given the full column list, so a new row is
        // entered with all four columns.
        tab.setInsert(4, "rcIpDhcpForwardRowStatus", columns);
        tab.setDelete(6, "rcIpDhcpForwardRowStatus");
        dialog.setAttr(tab, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");

        return dialog;
    }

    /**
     * UDP forwarding dialog: protocols, forwardings, forwarding lists, and broadcast interfaces.
     * Lists refer to forwarding ids, and interfaces refer to list ids.
     */
    public DMDialog editUdpForwarding(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "rcIpUdpProtocolPortNumber",
            "rcIpUdpProtocolName"
        };
        EditTable tab = new EditTable(columns, dialog);
        tab.setInsert(4, "rcIpUdpProtocolRowStatus");
        tab.setDelete(6, "rcIpUdpProtocolRowStatus");
        dialog.setAttr(tab, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");

        columns = new String[] {
            "rcIpUdpPortFwdDestPort",
            "rcIpUdpPortFwdDestAddr",
            "rcIpUdpPortFwdId",
            "rcIpUdpPortFwdNumFwdPackets",
            "rcIpUdpPortFwdNumDropPacketsTtlExpired",
            "rcIpUdpPortFwdNumDropPacketsDestUnreach"
        };
        tab = new EditTable(columns, dialog);
        // Resolved by name on first use and cached in the static field declared at the end of the
        // class.
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert");
        tab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
        tab.setInsert(4, "rcIpUdpPortFwdRowStatus");
        tab.setDelete(6, "rcIpUdpPortFwdRowStatus");
        dialog.setAttr(tab, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");

        columns = new String[] {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdList"
        };
        tab = new EditTable(columns, dialog);
        // The FwdIdList column is edited by picking entries from the forwarding table. Each entry
        // is shown by its id, destination port and destination address, and the choice is bounded
        // by rcIpUdpPortFwdTableSize.
        tab.setIdNameListCellEditor(1,
            new String[] {"rcIpUdpPortFwdListFwdIdList"},
            "rcIpUdpPortFwdTableSize",
            new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"},
            true, true, true
        );
        tab.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        tab.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dialog.setAttr(tab, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");

        columns = new String[] {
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
        tab = new EditTable(columns, dialog);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert");
        tab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
        tab.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        tab.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
        dialog.setAttr(tab, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface");

        return dialog;
    }

    /**
     * Cached insert form classes for the UDP forwarding tabs, filled on first use by
     * editUdpForwarding.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

}
