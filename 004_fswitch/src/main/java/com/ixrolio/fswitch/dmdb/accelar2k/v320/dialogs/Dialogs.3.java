package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static methods to fill DMDialogs with the appropriate EditForms and EditTables.
 */
public class Dialogs {

    // insert form classes, looked up by name on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;
    /**
     * Each field starts as null and is set the first time its table's insert form class is needed.
     * After that it keeps the looked-up Class for every later dialog.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;

    //Diagnostics
    public static DMDialog editDiagnostics(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);

        // Marvin Garden devices get no Test tab, so Link Flap becomes the first tab added. The
        // device type is fetched again for each check.
        if (! DmId.isMarvinGarden(Discover.getDeviceType())) {
            DMPanel form = new EditDiagnostics(new String[]{"ifTestType",
              "ifTestId", "ifTestResult", "ifTestCode", "rcTestExtPassCount",
              "rcTestExtFailCount"});
            form.setNoMultiple(true);
            dlg.setAttr(form, "Test", "ifTest", "ifTest");
        }

        dlg.setAttr(new EditForm(new String[]{"rcLinkFlapDetectAutoPortDownEnable",
          "rcLinkFlapDetectSendTrap", "rcLinkFlapDetectFrequency",
          "rcLinkFlapDetectInterval"}), "Link Flap", "rcLinkFlapDetect", "linkFlap");

        EditTable table = new EditTable(new String[]{"rcDiagMirrorByPortId",
          "rcDiagMirrorByPortMirroredPort", "rcDiagMirrorByPortMirroringPort",
          "rcDiagMirrorByPortMode", "rcDiagMirrorByPortEnable", "rcDiagMirrorByPortOctapidId"});
        // No other table in this file turns on separate PDUs. The syslog table below, which also
        // supports insert and delete, leaves it off.
        table.setSeparatePdu(true);
        // The class is looked up by name only while its cached field is still null. Later calls to
        // this method reuse the stored Class.
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert")));
        dlg.setAttr(table, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        // Here insert and delete are set up after the table is attached to the dialog. Both use
        // the row status column, and the same 4 and 6 are passed for every table in this file.
        table.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        table.setDelete(6, "rcDiagMirrorByPortRowStatus");

        dlg.setAttr(new EditForm(new String[]{"rcErrorSendTrap",
          "rcErrorCode", "rcErrorLevel"}), "Error", "rcError", "error");

        // On Marvin Garden devices the AR Stats tab is left out, just like the Test tab above.
        if (! DmId.isMarvinGarden(Discover.getDeviceType())) {
            dlg.setAttr(new EditForm(new String[]{"rcTblArTblSize",
              "rcTblArFree", "rcTblArNoSpace", "rcTblArAdded", "rcTblArDeleted",
              "rcTblArMacAdded", "rcTblArMacDeleted", "rcTblArMacMoved",
              "rcTblArIpAdded", "rcTblArIpDeleted", "rcTblArMcastTblSize",
              "rcTblArFreeMcastGroups", "rcTblArIpMcastAdded", "rcTblArIpMcastDeleted",
              "rcTblArVlanByPortAdded", "rcTblArVlanByPortDeleted",
              "rcTblArVlanByProtocolAdded", "rcTblArVlanByProtocolDeleted",
              "rcTblArVlanByIpSubnetAdded", "rcTblArVlanByIpSubnetDeleted",
              "rcTblArIpSubnetsAdded", "rcTblArIpSubnetsDeleted",
              "rcTblArRsvpsAdded", "rcTblArRsvpsDeleted"}), "AR Stats", "rcTblAr", "arStats");
        }

        dlg.setAttr(new EditForm(new String[]{"rcSyslogGlobalEnable",
          "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"}), "System Log", "rcSyslogGlobal", "syslog");

        table = new EditTable(new String[]{"rcSyslogHostId", "rcSyslogHostIpAddr",
          "rcSyslogHostUdpPort", "rcSyslogHostFacility", "rcSyslogHostSeverity",
          "rcSyslogHostMapInfoSeverity", "rcSyslogHostMapWarningSeverity",
          "rcSyslogHostMapErrorSeverity", "rcSyslogHostMapFatalSeverity",
          "rcSyslogHostEnable"});
        dlg.setAttr(table, "System Log Table", "rcSyslogHost", "syslogTable");
        table.setInsert(4, "rcSyslogHostRowStatus", null);
        table.setDelete(6, "rcSyslogHostRowStatus");

        dlg.setAttr(new EditForm(new String[]{"s5EnMsTopIpAddr",
          "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum",
          "s5EnMsTopNmmCurNum"}), "Topology", "s5EnMsTop", "tdp");

        // Unlike the port mirror, syslog, filter and IGMP static and access tables, the topology
        // table gets no insert or delete setup.
        dlg.setAttr(new EditTable(new String[]{"s5EnMsTopNmmSlot",
          "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
          "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
          "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg", "s5EnMsTopNmmCurState" }),
        "Topology Table", "s5EnMsTopNmm", "tdpTable");

        return dlg;
    }

    // ==========================================
    // Fan
    // ==========================================

    public static DMDialog editFan(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);
        // CO devices lose only the ambient temperature column. The title, table and id stay the
        // same in both branches.
        if (! DmId.isCO(Discover.getDeviceType())) {
            EditForm form = new EditForm(new String[]{
              "rcChasFanId", "rcChasFanOperStatus", "rcChasFanAmbientTemperature"});
              dlg.setAttr(form, "Detail", "rcChasFan", "Fan");
        }
        else {
            EditForm form = new EditForm(new String[]{
              "rcChasFanId", "rcChasFanOperStatus"});
              dlg.setAttr(form, "Detail", "rcChasFan", "Fan");
        }

        return dlg;
    }

    // ==========================================
    // File System
    // ==========================================

    public static DMDialog editFileSystem(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);
        // Each oid in this method is only the fourth argument, always "fs" plus the table name.
        // The third argument is the table name without the prefix.
        String oid = "fsrc2kCopyFile";
        EditForm form = new EditForm(new String[]{
          "rc2kCopyFileSource", "rc2kCopyFileDestination", "rc2kCopyFileAction", "rc2kCopyFileResult"});
        dlg.setAttr(form, "Copy File", "rc2kCopyFile", oid);

        oid = "fsrc2kDeviceInfo";
        EditTable table = new EditTable(new String[]{
          "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree",
          "rc2kDeviceGlobalFlashNumFiles", "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree",
          "rc2kDeviceGlobalPcmciaNumFiles", "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult"});
        dlg.setAttr(table, "Device Info", "rc2kDeviceGlobal", oid);

        oid = "fsrc2kFlashFile";
        table = new EditTable(new String[]{
          "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate",
          "rc2kDeviceFlashFileSize"});
        dlg.setAttr(table, "Flash Files", "rc2kDeviceFlashFile", oid);

        oid = "fsrc2kPcmciaFile";
        table = new EditTable(new String[]{
          "rc2kDevicePcmciaFileSlot", "rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate",
          "rc2kDevicePcmciaFileSize"});
        dlg.setAttr(table, "PCMCIA Files", "rc2kDevicePcmciaFile", oid);

        return dlg;
    }

    // ==========================================
    // Filter
    // ==========================================

    public static DMDialog editFilter(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);
        String oid = "rcIpFilter";
        EditTable table;

        String[] all = new String[]{"rcIpFilterType", "rcIpFilterDstAddr",
          "rcIpFilterDstMask", "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId",
          "rcIpFilterName", "rcIpFilterProtocolType",
          "rcIpFilterSrcPort", "rcIpFilterSrcOption", "rcIpFilterDstPort",
          "rcIpFilterDstOption", "rcIpFilterProtocolTypeUsrDefined"};

        // The filter table shows the 13 match columns. Control and DiffServ settings get their own
        // tabs below, and each of those tabs repeats Id and Name.
        table = new EditIpFilterTable(all);

        // The insert form gets a wider list than the Filters table shows. It holds the 13 Filters
        // columns (with rcIpFilterProtocolTypeUsrDefined moved next to rcIpFilterProtocolType),
        // the 9 Control columns after Id and Name, and the 8 DiffServs columns after Id and Name:
        // 13 + 9 + 8 = 30 names. A column added to the Control or DiffServs tab and not listed
        // here does not reach the insert form.
        String[] filterInsertNames = new String[]{"rcIpFilterType",
          "rcIpFilterDstAddr", "rcIpFilterDstMask", "rcIpFilterSrcAddr",
          "rcIpFilterSrcMask", "rcIpFilterId", "rcIpFilterName",
          "rcIpFilterProtocolType", "rcIpFilterProtocolTypeUsrDefined",
          "rcIpFilterSrcPort", "rcIpFilterSrcOption", "rcIpFilterDstPort",
          "rcIpFilterDstOption", "rcIpFilterMirror", "rcIpFilterTcpConnect",
          "rcIpFilterMode", "rcIpFilterStopOnMatch", "rcIpFilterMatchIcmpRequest",
          "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable",
          "rcIpFilterNextHopForwardIpAddr", "rcIpFilterNextHopUnreachableDropEnable",
          "rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp",
          "rcIpFilterDiffServMatchDscpReserved", "rcIpFilterDiffServModifyIeee8021PEnable",
          "rcIpFilterDiffServModifyIeee8021P", "rcIpFilterDiffServModifyDscpEnable",
          "rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"};

        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
        // Only this filter table and the tables that pass null give a third argument to setInsert.
        // The list tables below use the two-argument form.
        table.setInsert(4, "rcIpFilterRowStatus", filterInsertNames);
        table.setDelete(6, "rcIpFilterRowStatus");

        dlg.setAttr(table, "Filters", oid, oid);

        // control tab
        all = new String[]{"rcIpFilterId", "rcIpFilterName", "rcIpFilterMirror",
          "rcIpFilterTcpConnect", "rcIpFilterMode",  "rcIpFilterStopOnMatch",
          "rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment",
          "rcIpFilterStatisticEnable", "rcIpFilterNextHopForwardIpAddr",
          "rcIpFilterNextHopUnreachableDropEnable"};
        table = new EditTable(all);
        // Filters and Control both pass "rcIpFilter" as the third argument. Only the fourth
        // argument, "rcIpFilterControl", tells the two tabs apart, so it must stay different from
        // the Filters one.
        dlg.setAttr(table, "Control", oid, oid+"Control");

        // diffserv tab
        all = new String[]{"rcIpFilterId", "rcIpFilterName", "rcIpFilterDiffServMatchDscpEnable",
          "rcIpFilterDiffServMatchDscp", "rcIpFilterDiffServMatchDscpReserved",
          "rcIpFilterDiffServModifyIeee8021PEnable", "rcIpFilterDiffServModifyIeee8021P",
          "rcIpFilterDiffServModifyDscpEnable", "rcIpFilterDiffServModifyDscp",
          "rcIpFilterDiffServTrafficProfileId"};
        table = new EditTable(all);
        // Unlike Control, this tab also changes the third argument to "rcIpFilterDiffServ",
        // although every column it lists is an rcIpFilter column.
        dlg.setAttr(table, "DiffServs", oid+"DiffServ", oid+"DiffServ");

        oid = "rcIpFilterGlobalList";
        all = new String[]{"rcIpFilterGlobalListId", "rcIpFilterGlobalListName",
          "rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts"};
        table = new IpFilterGlobalTable(all);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert")));
        table.setInsert(4, "rcIpFilterGlobalListRowStatus");
        table.setDelete(6, "rcIpFilterGlobalListRowStatus");
        dlg.setAttr(table, "Global Sets", oid, oid);

        oid = "rcIpFilterBaseList";
        all = new String[] { "rcIpFilterBaseListId", "rcIpFilterBaseListName",
          "rcIpFilterBaseListFilterIdList", "rcIpFilterBaseListMemberPorts"};
        table = new IpFilterSrcDestTable(all);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert")));
        table.setInsert(4, "rcIpFilterBaseListRowStatus");
        table.setDelete(6, "rcIpFilterBaseListRowStatus");
        dlg.setAttr(table, "Source/Destination Sets", oid, oid);

        oid = "rcIpFilterPort";
        all = new String[] { "rcIpFilterPortIfIndex", "rcIpFilterPortFilterList",
          "rcIpFilterPortEnable", "rcIpFilterPortDefaultAction",
          "rcIpFilterPortNumGlobalFilters", "rcIpFilterPortNumBaseFilters"};
        table = new IpFilterPortTable(all);
        // For this table setInsert runs before the insert form class is set. The other tables set
        // the class first.
        table.setInsert(4, "rcIpFilterPortRowStatus");
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
        table.setDelete(6, "rcIpFilterPortRowStatus");
        dlg.setAttr(table, "Filtered Ports", oid, oid);

        return dlg;
    }

    // ==========================================
    // IGMP
    // ==========================================

    public static DMDialog editIGMP(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);

        String oid = "igmpCache";
        EditTable table = new EditTable(new String[]{
          "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
          "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"});
        dlg.setAttr(table, "Cache", oid, oid);

        oid = "igmpInterface";
        // The columns come from the standard IGMP interface table, plus one rcIgmpInterfaceExtn
        // flush action column at the end.
        table = new EditTable(new String[]{
          "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval",
          "igmpInterfaceStatus", "igmpInterfaceVersion", "igmpInterfaceOperVersion",
          "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime",
          "igmpInterfaceWrongVersionQueries", "igmpInterfaceJoins",
          "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl",
          "igmpInterfaceOperVersion",
          "igmpInterfaceOtherQuerierPresentTimeout",
          "rcIgmpInterfaceExtnFlushAction"});
        dlg.setAttr(table, "Interface", oid, oid);

        oid = "rcIgmpInterfaceExtn";
        // Both branches use the same title and ids. On Marvin Garden devices only 4 of the 8
        // columns are shown, and all the advertisement interval columns are left out.
        if (! DmId.isMarvinGarden(Discover.getDeviceType())) {
            table = new EditTable(new String[]{
              "rcIgmpInterfaceExtnIfIndex",
              "rcIgmpInterfaceExtnMrdiscEnable",
              "rcIgmpInterfaceExtnDiscoveredRouterPorts",
              "rcIgmpInterfaceExtnMaxAdvertiseInterval",
              "rcIgmpInterfaceExtnMinAdvertiseInterval",
              "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
              "rcIgmpInterfaceExtnMaxInitialAdvertments",
              "rcIgmpInterfaceExtnNeighborDeadInterval"});
            dlg.setAttr(table, "Multicast Router Discovery", oid, oid);
        }
        else {
            table = new EditTable(new String[]{
              "rcIgmpInterfaceExtnIfIndex",
              "rcIgmpInterfaceExtnMrdiscEnable",
              "rcIgmpInterfaceExtnDiscoveredRouterPorts",
              "rcIgmpInterfaceExtnNeighborDeadInterval"});
            dlg.setAttr(table, "Multicast Router Discovery", oid, oid);
        }

        oid = "rcIgmpInterfaceExtnSnoop";
        table = new EditTable(new String[]{
          "rcIgmpInterfaceExtnIfIndex",
          "rcIgmpInterfaceExtnSnoopEnable",
          "rcIgmpInterfaceExtnProxySnoopEnable",
          "rcIgmpInterfaceExtnFastLeaveEnable",
          "rcIgmpInterfaceExtnFastLeavePortMembers",
          "rcIgmpInterfaceExtnSnoopMRouterPorts",
          "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
          "rcIgmpInterfaceExtnSnoopMRouterExpiration"});
        // This tab passes the same third argument as the Multicast Router Discovery tab,
        // "rcIgmpInterfaceExtn", and shows another set of columns. The fourth argument,
        // "rcIgmpInterfaceExtnSnoop", is what separates the two tabs.
        dlg.setAttr(table, "Snoop", "rcIgmpInterfaceExtn", oid);

        oid = "igmpGroup";
        table = new EditTable(new String[]{
          "rcIgmpGroupIpAddress", "rcIgmpGroupInPort",
          "rcIgmpGroupMembers", "rcIgmpGroupExpiration"});
        // The oid variable here is only used as the fourth argument. The table name passed is
        // "rcIgmpGroup", and the columns come from it.
        dlg.setAttr(table, "Groups", "rcIgmpGroup", oid);

        oid = "rcIgmpStatic";
        table = new EditTable(new String[]{
          "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr",
          "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin"});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert =
                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert")));
        table.setInsert(4, "rcIgmpStaticRowStatus");
        table.setDelete(6, "rcIgmpStaticRowStatus");
        dlg.setAttr(table, "Static", oid, oid);

        oid = "rcIgmpAccess";
        table = new EditTable(new String[]{
          "rcIgmpAccessIfIndex", "rcIgmpAccessGrpAddr", "rcIgmpAccessHostAddr",
          "rcIgmpAccessHostMask", "rcIgmpAccessMode"});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert =
                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert")));
        table.setInsert(4, "rcIgmpAccessRowStatus");
        table.setDelete(6, "rcIgmpAccessRowStatus");
        dlg.setAttr(table, "Access", oid, oid);

        oid = "rcIgmpSender";
        table = new EditTable(new String[]{
          "rcIgmpSenderGrpAddr", "rcIgmpSenderIfIndex", "rcIgmpSenderMemberAddr",
          "rcIgmpSenderAction", "rcIgmpSenderTPort"});
        dlg.setAttr(table, "Sender", oid, oid);

        return dlg;
    }

}
