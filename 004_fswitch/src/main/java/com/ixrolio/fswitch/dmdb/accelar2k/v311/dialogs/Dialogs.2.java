package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the dialogs for various nodes in the tree.
 * The class DMDialog is a container for a set of Panels.  The DMPanel subclasses used
 * here, EditForm and EditTable, have fairly descriptive names.
 *<p>
 * The parameters to DMDialog.setAttr are:<br>
 * 1: the UI component such as EditTable<br>
 * 2: the label that appears on the Tab<br>
 * 3: the table<br>
 * 4: the parameters for where to go in Help<br>
 *</p>
 */
public class Dialogs {

    /**
     * Cached Class for the trap-receiver insert form. It stays null until editChassis first needs
     * it, then holds the result of class$ for all later calls.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;
    /**
     * Cached Class for the bridge insert form. It is shared by the Static and Filter tabs of
     * editBridge, so whichever tab is built first fills it and the other reuses it.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;


    /**
     * Builds the bridge dialog with four tabs in this order: Transparent, Forwarding, Static and
     * Filter. Only Static and Filter get insert and delete settings.
     */
    public static DMDialog editBridge(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;
        EditTable et;

        String[] fields={
            "dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Transparent", "dot1dTp", "bridgeBase");

        fields=new String[]{
            "rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort",
            "rcBridgeFdbMonitor", "rcBridgeFdbQosLevel"
        };
        et=new EditTable(fields);

        dlg.setAttr(et, "Forwarding", "rcBridgeFdb", "bridgeForwarding");

        fields=new String[]{
            "rcBridgeStaticAddress", "rcBridgeStaticPort", "rcBridgeStaticVlanId",
            "rcBridgeStaticMonitor", "rcBridgeStaticQosLevel", "rcBridgeStaticStatus"
        };
        // The insert form gets every column except the last one. With six static fields, fields2
        // holds the first five and leaves out "rcBridgeStaticStatus". This only works while the
        // status column stays last in the array.
        String[] fields2=new String[fields.length-1];
        for(int i=0; i<fields2.length; i++) fields2[i]=fields[i];
        // The table shows all six columns, status included. Only the insert form uses the
        // shortened fields2.
        et=new EditTable(fields);
        et.setInsert(3, "rcBridgeStaticStatus", fields2);
        // The class is loaded by name on the first call only. After that the cached field is
        // returned.
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert!=null?
                              class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert:
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        et.setDelete(2, "rcBridgeStaticStatus");
        // Only the Static table turns this check off. The Filter table keeps whatever setting
        // BridgeTable or EditTable gives it.
        et.setCheckRowStatusVar(false);
        dlg.setAttr(et, "Static", "rcBridgeStatic", "bridgeStatic");

        fields=new String[]{
            "rcBridgeFilterAddress", "rcBridgeFilterPort", "rcBridgeFilterVlanId",
            "rcBridgeFilterNotAllowedFrom", "rcBridgeFilterStatus"
        };
        // BridgeTable is used here in place of a plain EditTable. Because it is assigned to et, it
        // must be an EditTable subtype.
        et=new BridgeTable(fields);
        // Same rule as the Static tab. Five filter fields become four, and the last entry
        // "rcBridgeFilterStatus" is dropped.
        fields2=new String[fields.length-1];
        for(int i=0; i<fields2.length; i++) fields2[i]=fields[i];
        et.setInsert(3, "rcBridgeFilterStatus", fields2);
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert!=null?
                              class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert:
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        et.setDelete(2, "rcBridgeFilterStatus");
        dlg.setAttr(et, "Filter", "rcBridgeFilter", "bridgeFilter");

        return dlg;
    }

    /**
     * Builds the card dialog. The device type from Discover decides whether back-card fields and
     * the POS and ATM tabs are included. The Boot, Device and file tabs are always added, each
     * limited by rc2kCardFrontType.
     */
    public static DMDialog editCard(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;


        String[] fields;
        // The device type is read once here. The same result picks the card field list and also
        // decides whether the POS and ATM tabs are added.
        boolean marvinGarden=DmId.isMarvinGarden(Discover.getDeviceType());
        // This variant has no rc2kCardBack fields. "-" entries are separators between groups of
        // fields, not MIB names.
        if(marvinGarden) {
            fields=new String[]{
                "rc2kCardFrontType",
                "rc2kCardFrontDescription",
                "rc2kCardFrontAdminStatus",
                "rc2kCardFrontOperStatus",
                "rc2kCardFrontSerialNum",
                "rc2kCardFrontHwVersion",
                "rc2kCardFrontPartNumber",
                "rc2kCardFrontDateCode",
                "rc2kCardFrontDeviations",
                "-",
                "rc2kCardPCMCIAType",
                "rc2kCardPCMCIADescr"
            };
            dlg.setAttr(new Edit2kCard(fields), "Card", "rc2kCard", "a2kCard");
        } else {
            fields=new String[]{
                "rc2kCardFrontType",
                "rc2kCardFrontDescription",
                "rc2kCardFrontAdminStatus",
                "rc2kCardFrontOperStatus",
                "rc2kCardFrontSerialNum",
                "rc2kCardFrontHwVersion",
                "rc2kCardFrontPartNumber",
                "rc2kCardFrontDateCode",
                "rc2kCardFrontDeviations",
                "-",
                "rc2kCardBackType",
                "rc2kCardBackDescription",
                "rc2kCardBackSerialNum",
                "rc2kCardBackHwVersion",
                "rc2kCardBackPartNumber",
                "rc2kCardBackDateCode",
                "rc2kCardBackDeviations",
                "-",
                "rc2kCardPCMCIAType",
                "rc2kCardPCMCIADescr"
            };
            dlg.setAttr(new Edit2kCard(fields), "Card", "rc2kCard", "a2kCard");
        }

        if(!marvinGarden) {
            // The trailing comma does not add an empty entry, so this array has two fields.
            fields=new String[]{
                "rcPosSioCardConfigAction",
                "rcPosSioCardConfigImageFileName",
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef, "POS", "rcPosSioCardConfig", "editcardpos");
            // The POS tab is only used for one rc2kCardFrontType value. The ATM tab below uses a
            // different value.
            ef.setUse("rc2kCardFrontType",
                      541401350,
                      0);

            fields=new String[]{
                "rc2kAtmSioCardConfigAction",
                "rc2kAtmSioCardConfigImageFileName",
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
            ef.setUse("rc2kCardFrontType",
                      542441736,
                      0);
        }


        // "rcSysVersion.0" carries an explicit instance suffix, unlike the other names in this
        // form.
        fields=new String[]{
            "rcSysVersion.0",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource",
            "rc2kBootConfigPrimaryImageSource",
            "rc2kBootConfigPrimaryConfigSource",
            "rc2kBootConfigSecondaryImageSource",
            "rc2kBootConfigSecondaryConfigSource",
            "rc2kBootConfigTertiaryImageSource",
            "rc2kBootConfigTertiaryConfigSource",
            "-",
            "rc2kBootConfigEnableAutoBoot",
            "rc2kBootConfigEnableFactoryDefaults",
            "rc2kBootConfigEnableDebugMode",
            "rc2kBootConfigEnableHwWatchDogTimer",
            "rc2kBootConfigEnableRebootOnError",
            "rc2kBootConfigEnableTelnetServer",
            "rc2kBootConfigEnableRloginServer",
            "rc2kBootConfigEnableFtpServer",
            "rc2kBootConfigEnableTftpServer"
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        ef.setNoMultiple(true);
        // The same rc2kCardFrontType value is used for the Boot, Device, Flash Files and PCMCIA
        // Files tabs. Changing it in one place without the others would make these tabs disagree.
        ef.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        fields=new String[]{
            "rc2kDeviceGlobalFlashBytesUsed",
            "rc2kDeviceGlobalFlashBytesFree",
            "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed",
            "rc2kDeviceGlobalPcmciaBytesFree",
            "rc2kDeviceGlobalPcmciaNumFiles",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
        ef.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        fields=new String[]{
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize"
        };
        EditTable et=new EditTable(fields);
        dlg.setAttr(et, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
        et.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        fields=new String[]{
            "rc2kDevicePcmciaFileName",
            "rc2kDevicePcmciaFileDate",
            "rc2kDevicePcmciaFileSize"
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
        et.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        return dlg;
    }

    /**
     * Builds the chassis dialog. The Chassis tab changes with the device type, and the Trap
     * Receivers table supports insert and delete.
     */
    public static DMDialog editChassis(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);

        
        EditTable et;
        EditForm ef;

        String[] fields;

        fields=new String[]{
            "sysDescr",
            "sysUpTime",
            "sysContact",
            "sysName",
            "sysLocation",
            "rcSysVirtualIpAddr",
            "rcSysVirtualNetMask",
            "-",
            "rcErrorSendTrap",
            "rcWebEnableServer",
            "rcSysAccessPolicyEnable",
            "-",
            "rcSysLastChange",
            "rcSysLastVlanChange",
            "rcSysLastStatisticsReset",
            "rcSysLastRunTimeConfigSave",
            "rcSysLastRunTimeConfigSaveToSlave",
            "rcSysLastBootConfigSave",
            "rcSysLastBootConfigSaveOnSlave",
            "-",
            "rcSysDefaultRuntimeConfigFileName",
            "rcSysDefaultBootConfigFileName",
            "rcSysConfigFileName",
            "-",
            "rcSysAction",
            "rcSysResult"
        };
        // The System tab uses ChassisSystemForm rather than a plain EditForm.
        dlg.setAttr(new ChassisSystemForm(fields), "System", "rcSys", "system");

        //See if this is MG or MGI.
        if(DmId.isMarvinGarden(Discover.getDeviceType())) {
            // This list leaves out rcChasVlanBySrcMacEnable and
            // rcChasDiffServEcnCompatibilityEnable, and its form keeps the default PDU setting.
            fields=new String[]{
                "rcChasType",
                "rcChasSerialNumber",
                "rcChasHardwareRevision",
                "rcChasNumSlots",
                "rcChasNumPorts",
                "rc2kChassisBaseMacAddr",
                "-",
                "rcChasGlobalFilterEnable",
                "-",
                "rc2kChassisTemperature",
            };
            ef=new EditForm(fields);
        } else {
            fields=new String[]{
                "rcChasType",
                "rcChasSerialNumber",
                "rcChasHardwareRevision",
                "rcChasNumSlots",
                "rcChasNumPorts",
                "rc2kChassisBaseMacAddr",
                "-",
                "rcChasGlobalFilterEnable",
                "rcChasVlanBySrcMacEnable",
                "rcChasDiffServEcnCompatibilityEnable",
                "-",
                "rc2kChassisTemperature",
            };
            ef=new EditForm(fields);
            // Only the longer, non-MG field list turns on separate PDUs.
            ef.setSeparatePdu(true);
        }
        // Both branches set ef, so one setAttr call covers either variant.
        dlg.setAttr(ef, "Chassis", "rcChas", "rcChas");

        fields=new String[]{
            "rc2kBootConfigSlot",
            "rc2kBootConfigSwVersion",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource"
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Boot Config", "rc2kBootConfig", "chasBootConfig");

        fields=new String[]{
            "rcSysTrapRecvAddress",
            "rcSysTrapRecvCommunity",
            "rcSysTrapRecvVersion"
        };
        et=new EditTable(fields);
        // This table uses the cached TrapRecvInsert class, not the bridge insert class.
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert!=null?
                              class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert:
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
        // The insert form gets the full field list. The row status column "rcSysTrapRecvRowStatus"
        // is not one of the displayed fields, so nothing needs to be removed, unlike the bridge
        // tables.
        et.setInsert(4, "rcSysTrapRecvRowStatus", fields);
        et.setDelete(6, "rcSysTrapRecvRowStatus");
        dlg.setAttr(et, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

        fields=new String[]{
            "rcSysDramSize",
            "rcSysDramUsed",
            "rcSysDramFree",
            "rcSysCpuUtil",
            "rcSysSwitchFabricUtil",
            "rcSysOtherSwitchFabricUtil"
        };
        ef=new EditForm(fields);
        // This reads the same "rcSys" table as the System tab, but shows the memory and
        // utilization fields.
        dlg.setAttr(ef, "Performance", "rcSys", "rcSys");

        fields=new String[]{
            "rcUserSetTimeYear",
            "rcUserSetTimeMonth",
            "rcUserSetTimeDate",
            "rcUserSetTimeHour",
            "rcUserSetTimeMinute",
            "rcUserSetTimeSecond"
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "User Set Time", "rcUserSetTime", "UserSetTime");

        return dlg;
    }

    /**
     * Builds the DHCP dialog with a single table that supports insert and delete.
     */
    public static DMDialog editDHCP(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditTable et;

        String[] fields=new String[]{
            "rcIpDhcpForwardAgentAddr",
            "rcIpDhcpForwardServerAddr",
            "rcIpDhcpForwardEnable",
            "rcIpDhcpForwardMode",
        };
        et=new EditTable(fields);
        // The insert form uses all four displayed fields. The row status column is named
        // separately and is not in that list.
        et.setInsert(4, "rcIpDhcpForwardRowStatus", fields);
        et.setDelete(6, "rcIpDhcpForwardRowStatus");
        dlg.setAttr(et, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");

        return dlg;
    }

    /**
     * Builds the DVMRP dialog. The globals are an editable form, and the interface, neighbor,
     * route and next-hop data are tables without insert or delete.
     */
    public static DMDialog editDVMRP(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;
        EditTable et;

        String[] fields=new String[]{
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
            "dvmrpReachableRoutes",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

        fields=new String[]{
            "dvmrpInterfaceIfIndex",
            "dvmrpInterfaceLocalAddress",
            "dvmrpInterfaceMetric",
            "dvmrpInterfaceOperState",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Interfaces", "dvmrpInterface", "dvmrpInterface");

        fields=new String[]{
            "dvmrpNeighborIfIndex",
            "dvmrpNeighborAddress",
            "dvmrpNeighborExpiryTime",
            "dvmrpNeighborGenerationId",
            "dvmrpNeighborMajorVersion",
            "dvmrpNeighborMinorVersion",
            "dvmrpNeighborCapabilities",
            "dvmrpNeighborState",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");

        fields=new String[]{
            "dvmrpRouteSource",
            "dvmrpRouteSourceMask",
            "dvmrpRouteUpstreamNeighbor",
            "dvmrpRouteIfIndex",
            "dvmrpRouteMetric",
            "dvmrpRouteExpiryTime",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Routes", "dvmrpRoute", "dvmrpRoute");

        fields=new String[]{
            "dvmrpRouteNextHopSource",
            "dvmrpRouteNextHopSourceMask",
            "dvmrpRouteNextHopIfIndex",
            "dvmrpRouteNextHopType",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

        return dlg;
    }

    /**
     * Builds the diagnostics dialog. The Test and AR Stats tabs are skipped on MG devices, and the
     * device type is read again for each check.
     */
    public static DMDialog editDiagnostics(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;
        EditTable et;

        String[] fields;

        //MG2k does not have  Card->Diagnostics->DIAGNOSTICS->IFTEST tab for any MG2k card
        if(!DmId.isMarvinGarden(Discover.getDeviceType())) {
            fields=new String[]{
                "ifTestType",
                "ifTestId",
                "ifTestResult",
                "ifTestCode",
                "rcTestExtPassCount",
                "rcTestExtFailCount",
            };
            // A single-instance EditDiagnostics form, not a plain EditForm.
            EditDiagnostics eIfTest=new EditDiagnostics(fields);
            eIfTest.setNoMultiple(true);
            dlg.setAttr(eIfTest, "Test", "ifTest", "ifTest");
        }
        fields=new String[]{
            "rcLinkFlapDetectAutoPortDownEnable",
            "rcLinkFlapDetectSendTrap",
            "rcLinkFlapDetectFrequency",
            "rcLinkFlapDetectInterval",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Link Flap", "rcLinkFlapDetect", "linkFlap");


        fields=new String[]{
            "rcDiagMirrorByPortId",
            "rcDiagMirrorByPortMirroredPort",
            "rcDiagMirrorByPortMirroringPort",
            "rcDiagMirrorByPortMode",
            "rcDiagMirrorByPortEnable",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        // The insert is given null instead of a field list, unlike the DHCP and trap-receiver
        // tables.
        et.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        et.setDelete(6, "rcDiagMirrorByPortRowStatus");

        fields=new String[]{
            "rcErrorSendTrap",
            "rcErrorCode",
            "rcErrorLevel",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Error", "rcError", "error");

        //MG2k does not have Card->Diagnostics->AR STATISTICS tab for MG2k cards
        if(!DmId.isMarvinGarden(Discover.getDeviceType())) {
            fields=new String[]{
                "rcTblArTblSize",
                "rcTblArFree",
                "rcTblArNoSpace",
                "rcTblArAdded",
                "rcTblArDeleted",
                "rcTblArMacAdded",
                "rcTblArMacDeleted",
                "rcTblArMacMoved",
                "rcTblArIpAdded",
                "rcTblArIpDeleted",
                "rcTblArMcastTblSize",
                "rcTblArFreeMcastGroups",
                "rcTblArIpMcastAdded",
                "rcTblArIpMcastDeleted",
                "rcTblArVlanByPortAdded",
                "rcTblArVlanByPortDeleted",
                "rcTblArVlanByProtocolAdded",
                "rcTblArVlanByProtocolDeleted",
                "rcTblArVlanByIpSubnetAdded",
                "rcTblArVlanByIpSubnetDeleted",
                "rcTblArIpSubnetsAdded",
                "rcTblArIpSubnetsDeleted",
                "rcTblArRsvpsAdded",
                "rcTblArRsvpsDeleted",
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef, "AR Stats", "rcTblAr", "arStats");
        }

        fields=new String[]{
            "rcSyslogGlobalEnable",
            "rcSyslogGlobalMaxHosts",
            "rcSyslogGlobalOperState"
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "System Log", "rcSyslogGlobal", "syslog");

        fields=new String[]{
            "rcSyslogHostId",
            "rcSyslogHostIpAddr",
            "rcSyslogHostUdpPort",
            "rcSyslogHostFacility",
            "rcSyslogHostSeverity",
            "rcSyslogHostMapInfoSeverity",
            "rcSyslogHostMapWarningSeverity",
            "rcSyslogHostMapErrorSeverity",
            "rcSyslogHostMapFatalSeverity",
            "rcSyslogHostEnable",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "System Log Table", "rcSyslogHost", "syslogTable");
        // The insert field list is null here too, the same as the port-mirror table.
        et.setInsert(4, "rcSyslogHostRowStatus", null);
        et.setDelete(6, "rcSyslogHostRowStatus");

        fields=new String[]{
            "s5EnMsTopIpAddr",
            "s5EnMsTopStatus",
            "s5EnMsTopNmmLstChg",
            "s5EnMsTopNmmMaxNum",
            "s5EnMsTopNmmCurNum",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Topology", "s5EnMsTop", "tdp");

        fields=new String[]{
            "s5EnMsTopNmmSlot",
            "s5EnMsTopNmmPort",
            "s5EnMsTopNmmIpAddr",
            "s5EnMsTopNmmSegId",
            "s5EnMsTopNmmMacAddr",
            "s5EnMsTopNmmChassisType",
            "s5EnMsTopNmmBkplType",
            "s5EnMsTopNmmLocalSeg",
            "s5EnMsTopNmmCurState",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Topology Table", "s5EnMsTopNmm", "tdpTable");


        return dlg;
    }

    /**
     * Builds the fan dialog. CO devices get the same tab without the ambient temperature field.
     */
    public static DMDialog editFan(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame,session);
        EditForm ef;

        String[] fields;
        if(!DmId.isCO(Discover.getDeviceType())) {
            fields=new String[]{
                "rcChasFanId",
                "rcChasFanOperStatus",
                "rcChasFanAmbientTemperature"
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef,"Detail","rcChasFan","Fan");
        } else {
            // CO variant: only the fan id and operational status are shown. The tab label, table
            // and help key stay the same in both branches.
            fields=new String[]{
                "rcChasFanId",
                "rcChasFanOperStatus"
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef,"Detail","rcChasFan","Fan");
        }
        return dlg;
    }

}
