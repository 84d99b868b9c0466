package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the SNMP edit dialogs for this device. Each method creates one DMDialog and adds a form
 * or table per section through setAttr.
 */
public class Dialogs
{
    /**
     * Cached Class objects for the insert forms. Each is null until first used, then filled in and
     * reused by later dialogs. The forms live in another package and are found only by the name
     * strings below, so moving or renaming one is not caught when this file compiles.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter;

    /**
     * Diagnostics dialog with link flap, port mirror, error, syslog and topology sections, in that
     * order.
     */
    public DMDialog editDiagnostics(JFrame f, SnmpSession s)
    {
        DMDialog d = new DMDialog(f, s);
        String cols[] = {"rcLinkFlapDetectAutoPortDownEnable", "rcLinkFlapDetectSendTrap", "rcLinkFlapDetectFrequency", "rcLinkFlapDetectInterval" };

        d.setAttr(new EditForm(cols, d), "Link Flap", "rcLinkFlapDetect", "linkFlap");
        
        String cols1[] = {"rcDiagMirrorByPortId", "rcDiagMirrorByPortMirroredPort", "rcDiagMirrorByPortMirroringPort", "rcDiagMirrorByPortMode", "rcDiagMirrorByPortEnable" };
        EditTable et = new EditTable(cols1, d); 
        et.setSeparatePdu(true);
        // Fills the cache on the first call and reuses it after that. The same pattern is used for
        // every insert form in this class.
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
        d.setAttr(et, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        // Every table here passes 4 to setInsert and 6 to setDelete with its row-status column,
        // except USM. Keep new tables consistent with this.
        et.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        et.setDelete(6, "rcDiagMirrorByPortRowStatus");

        String cols2[] = {"rcErrorSendTrap", "rcErrorCode", "rcErrorLevel" };
        d.setAttr(new EditForm(cols2, d), "Error", "rcError", "error");
        
        String cols3[] = {"rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"};
        d.setAttr(new EditForm(cols3, d), "System Log", "rcSyslogGlobal","syslogPP");
        
        String cols4[] = { "rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort",
                "rcSyslogHostFacility", "rcSyslogHostSeverity",
                "rcSyslogHostMapInfoSeverity",
                "rcSyslogHostMapWarningSeverity",
                "rcSyslogHostMapErrorSeverity",
                "rcSyslogHostMapFatalSeverity", "rcSyslogHostEnable" };
                
        EditTable et1 = new EditTable(cols4, d);
        // Same cached lookup as the port mirror form, but for the syslog host insert form.
        et1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
        d.setAttr(et1, "System Log Table", "rcSyslogHost","syslogTable");
        et1.setInsert(4, "rcSyslogHostRowStatus", null);
        et1.setDelete(6, "rcSyslogHostRowStatus");


        String cols5[] = {"s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"};

        d.setAttr(new EditForm(cols5, d), "Topology", "s5EnMsTop", "tdp");

        String cols6[] = { "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort",
                "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
                "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
                "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
                "s5EnMsTopNmmCurState" };
        // No insert, delete or insert form is set for this table, unlike the other tables in this
        // method.
        d.setAttr(new EditTable(cols6, d), "Topology Table", "s5EnMsTopNmm", "tdpTable");
        
        return d;
    }

    /**
     * Neither NTP table sets an insert form class. Both use the two-argument setInsert with no
     * insert column list.
     */
    public DMDialog editNTP(JFrame f, SnmpSession s)
    {
        DMDialog d = new DMDialog(f, s);
        String cols[] = {"rcNtpGlobalEnable", "rcNtpGlobalInterval" };

        d.setAttr(new EditForm(cols, d), "Globals", "rcNtpGlobal", "NtpGlobal");
        
        // Only the first column is the server address. The rest are counters and state read back
        // from the device.
        String cols1[] = {"rcNtpServerAddress", "rcNtpServerEnable", "rcNtpServerAuthentication", "rcNtpServerKeyId", "rcNtpServerAccessAttempts", "rcNtpServerAccessSuccess", "rcNtpServerAccessFailure", "rcNtpServerStratum", "rcNtpServerVersion", "rcNtpServerRootDelay", "rcNtpServerPrecision", "rcNtpServerReachable", "rcNtpServerSynchronized"};
        EditTable et = new EditTable(cols1, d);
        et.setInsert(4, "rcNtpServerRowStatus");
        et.setDelete(6, "rcNtpServerRowStatus");
        d.setAttr(et, "Server", "rcNtpServer", "NtpServer");

        String cols2[] = {"rcNtpKeyId", "rcNtpKeySecret"};
        EditTable et1 = new EditTable(cols2, d);
        et1.setInsert(4, "rcNtpKeyRowStatus");
        et1.setDelete(6, "rcNtpKeyRowStatus");
        d.setAttr(et1, "Key", "rcNtp", "NtpKey");
        
        return d;
    }

    /*
     * user Table
     */
    public DMDialog editUSM(JFrame f, SnmpSession s) {
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "usmUserEngineID",
            "usmUserName",
            "usmUserSecurityName",
            "usmUserAuthProtocol",
            "usmUserPrivProtocol"
        };
        // The insert list differs from the displayed columns. It names usmUserCloneFrom and the
        // key-change columns, which the table does not show.
        String addDel[] = {
            "usmUserEngineID",
            "usmUserName",
            "usmUserCloneFrom",
            "usmUserAuthProtocol",
            "usmUserAuthKeyChange",
            "usmUserAuthKeyChange",
            "usmUserPrivProtocol",
            "usmUserPrivKeyChange",
            "usmUserPrivKeyChange",
        };
        EditTable et;
        et = new EditTable(cols, d); 
        // Each setVariableLenIndex array is passed as written. Its entries differ from table to
        // table in this class.
        et.setVariableLenIndex(new int[] { -1, -1 });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
        // This is the only table here whose setInsert value is 5 rather than 4.
        et.setInsert(5, "usmUserStatus", addDel);
        et.setDelete(6, "usmUserStatus");
        et.setInsertValidate(1);
        d.setAttr(et, "USM Table", "usmUser", "usmTable");

        return d;
    }

    /*
     * vacm Table
     */
    public DMDialog editVACM(JFrame f, SnmpSession s)
    {
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "vacmSecurityModel",
            "vacmSecurityName",
            "vacmGroupName"
        };
        // Here the insert list matches the displayed columns exactly.
        String addDel[] = {
            "vacmSecurityModel",
            "vacmSecurityName",
            "vacmGroupName"
        };
        EditTable et;
        et = new EditTable(cols, d);
        // The flags follow the order of cols, so only vacmGroupName is marked editable.
        et.setEditable(new boolean[] { false, false, true });
        et.setVariableLenIndex(new int[] { 0, -1 });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember);
        et.setInsert(4, "vacmSecurityToGroupStatus", addDel);
        et.setDelete(6, "vacmSecurityToGroupStatus");
        d.setAttr(et, "Group Membership", "vacm", "vacmSecurityToGroup");

        String cols1[] = {
            "vacmGroupName",
            "vacmAccessContextPrefix",
            "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel",
            "vacmAccessReadViewName",
            "vacmAccessWriteViewName"
        };
        String addDel1[] = {
            "vacmGroupName",
            "vacmAccessContextPrefix",
            "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel",
            "vacmAccessReadViewName",
            "vacmAccessWriteViewName"
        };
        // et is reused for each section. Every table is handed to setAttr before the variable is
        // pointed at a new one, so any later call on et only reaches the newest table.
        et = new EditTable(cols1, d);
        // This is the only array here with four entries, and it is longer than the two used for
        // the other tables.
        et.setVariableLenIndex(new int[] { -1, -1, 0, 0 });
        et.setAddPduVar(new boolean[] { false });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess);
        et.setInsert(4, "vacmAccessStatus", addDel1);
        et.setDelete(6, "vacmAccessStatus");
        d.setAttr(et, "Group Access Right", "vacmAccess", "vacmAccessGroup");

        String cols2[] = {
            "vacmViewTreeFamilyViewName",
            "vacmViewTreeFamilySubtree",
            "vacmViewTreeFamilyMask",
            "vacmViewTreeFamilyType"
        };
        String addDel2[] = {
            "vacmViewTreeFamilyViewName",
            "vacmViewTreeFamilySubtree",
            "vacmViewTreeFamilyMask",
            "vacmViewTreeFamilyType"
        };
        et = new EditTable(cols2, d);
        et.setVariableLenIndex(new int[] { -1, -1 });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView);
        et.setInsert(4, "vacmViewTreeFamilyStatus", addDel2);
        et.setDelete(6, "vacmViewTreeFamilyStatus");
        d.setAttr(et, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");
        
        return d;
    }

    /*
     * community Table
     */
    public DMDialog editCommunityTable(JFrame f, SnmpSession s)
    {
        // Community dialog: a single table with a wider layout from setExtraWidth.
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "snmpCommunityIndex",
            "snmpCommunityName",
            "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID"
        };

        // The insert list omits snmpCommunityContextEngineID, which the table still displays.
        String addDel[] = {
            "snmpCommunityIndex",
            "snmpCommunityName",
            "snmpCommunitySecurityName"
        };
        EditTable et;
        et = new EditTable(cols, d);
        et.setExtraWidth(200);
        et.setInsert(4, "snmpCommunityStatus", addDel);
        et.setDelete(6, "snmpCommunityStatus");
        d.setAttr(et, "Community Table", "snmpCommunity", "snmpCommunityTable");

        return d;
    }

    /*
     * target table.
     */
    public DMDialog editTargetTable(JFrame f, SnmpSession s)
    {
        // Two sections: target addresses and target parameters. Each has an insert list identical
        // to its displayed columns.
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "snmpTargetAddrName",
            "snmpTargetAddrTDomain",
            "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout",
            "snmpTargetAddrRetryCount",
            "snmpTargetAddrTagList",
            "snmpTargetAddrParams"
        };

        String addDel[] = {
            "snmpTargetAddrName",
            "snmpTargetAddrTDomain",
            "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout",
            "snmpTargetAddrRetryCount",
            "snmpTargetAddrTagList",
            "snmpTargetAddrParams"
        };
        EditTable et;
        et = new EditTable(cols, d);
        // Only the address table gets an insert form class. The parameters table below sets none.
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert);
        et.setInsert(4, "snmpTargetAddrRowStatus", addDel);
        et.setDelete(6, "snmpTargetAddrRowStatus");
        d.setAttr(et, "Target Table", "snmpTargetAddr", "snmpTargetAddrTable");

        String cols1[] = {
            "snmpTargetParamsName",
            "snmpTargetParamsMPModel",
            "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName",
            "snmpTargetParamsSecurityLevel"
        };

        String addDel1[] = {
            "snmpTargetParamsName",
            "snmpTargetParamsMPModel",
            "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName",
            "snmpTargetParamsSecurityLevel"
        };
        et = new EditTable(cols1, d);
        et.setInsert(4, "snmpTargetParamsRowStatus", addDel1);
        et.setDelete(6, "snmpTargetParamsRowStatus");
        d.setAttr(et, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");

        return d;
    }

    /*
     * Notification table
     */
    public DMDialog editNotifyTable(JFrame f, SnmpSession s)
    {
        DMDialog d = new DMDialog(f, s);
        // The footnote flag is set on the dialog itself. The footnote text is attached later to
        // the notify filter table.
        d.setFootNoteFlag(true);
        String cols[] = {
            "snmpNotifyName",
            "snmpNotifyTag",
            "snmpNotifyType"
        };

        String addDel[] = {
            "snmpNotifyName",
            "snmpNotifyTag",
            "snmpNotifyType"
        };
        EditTable et;
        et = new EditTable(cols, d);
        et.setInsert(4, "snmpNotifyRowStatus", addDel);
        et.setDelete(6, "snmpNotifyRowStatus");
        d.setAttr(et, "Notify Table", "snmpNotify", "snmpNotifyTable");

        String cols1[] = {
            "snmpTargetParamsName",
            "snmpNotifyFilterProfileName"
        };
        String addDel1[] = {
            "snmpTargetParamsName",
            "snmpNotifyFilterProfileName"
        };
        et = new EditTable(cols1, d);
        // The flags line up with cols1, so only the filter profile name is marked editable.
        et.setEditable(new boolean[] { false, true });
        // The same one-element setAddPduVar array is used for the group access table and both
        // notify filter tables.
        et.setAddPduVar(new boolean[] { false });
        et.setExtraWidth(200);
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilterProfile")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile);
        et.setInsert(4, "snmpNotifyFilterProfileRowStatus", addDel1);
        et.setDelete(6, "snmpNotifyFilterProfileRowStatus");
        d.setAttr(et, "Notify Filter Profile Table", "snmp", "snmpNotifyFilterProfileTable");

        String cols2[] = {
            "snmpNotifyFilterNotifyFilterProfileName",
            "snmpNotifyFilterSubtree",
            "snmpNotifyFilterMask",
            "snmpNotifyFilterType"
        };

        String addDel2[] = {
            "snmpNotifyFilterNotifyFilterProfileName",
            "snmpNotifyFilterSubtree",
            "snmpNotifyFilterMask",
            "snmpNotifyFilterType"
        };

        et = new EditTable(cols2, d);
        // The only array in this class that holds -2.
        et.setVariableLenIndex(new int[] { -1, -2 } );
        et.setAddPduVar(new boolean[] { false });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilter")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter);
        et.setInsert(4, "snmpNotifyFilterRowStatus", addDel2);
        et.setDelete(6, "snmpNotifyFilterRowStatus");
        // Tells the user to enter the mask as colon-separated hex bytes, for example "0xff:00".
        et.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
        d.setAttr(et, "Notify Filter Table", "snmpNotifyFilter", "snmpNotifyFilterTable");

        return d;
    }
}
