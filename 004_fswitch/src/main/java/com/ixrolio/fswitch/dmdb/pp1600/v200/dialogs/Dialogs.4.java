package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RstpPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the pp1600 v200 configuration dialogs; each method returns a new DMDialog whose tabs are
 * attached through setAttr with a tab title and a prefix, or prefix list, matching that tab's
 * variable names.
 */
public class Dialogs {
    
    /**
     * Caches for the insert form classes, filled on first use by the builders below; null means
     * not yet looked up.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;

    //**************************************************************************
    // VLAN
    //**************************************************************************
    public DMDialog editVLAN(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] vlanVars = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType", "rcVlanStgId", "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanProtocolId", "rcVlanUserDefinedPidList", "rcVlanSubnetAddr", "rcVlanSubnetMask"};
        VlanTable vlanTable = new VlanTable(vlanVars, dialog);
        // The insert fields differ from the display columns: the order changes, and rcVlanEncap
        // and rcVlanQosLevel are added, both shown only on the Advanced tab.
        String[] insertVars = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanStgId", "rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPidList", "rcVlanEncap", "rcVlanQosLevel"};
        // The insert form class is looked up by name only while the cache is null, then kept in
        // the static field for later dialogs.
        vlanTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
        vlanTable.setInsertHelp("vlanbasicinsert");
        // 4 and 6 are the SNMP RowStatus values createAndGo and destroy, the pair used for every
        // RowStatus column in this class.
        vlanTable.setInsert(4, "rcVlanRowStatus", insertVars);
        
        vlanTable.setDelete(6, "rcVlanRowStatus");
        vlanTable.setSkipZero(true);
        dialog.setAttr(vlanTable, "Basic", "rcVlan", "vlan");

        String[] advVlanVars = {"rcVlanId", "rcVlanName", "rcVlanIfIndex", "rcVlanType", "rcVlanMacAddress", "rcVlanAction", "rcVlanResult", "rcVlanUserDefinedPidList", "rcVlanEncap", "rcVlanUpdateDynamicMacQosLevel", "rcVlanQosLevel"};
        VlanAdvTable advVlanTable = new VlanAdvTable(advVlanVars, dialog);
        advVlanTable.setSkipZero(true);
        advVlanTable.setIgnoreUnknownEnum(true);
        advVlanTable.setIgnoreUnknownEnumString("");
        dialog.setAttr(advVlanTable, "Advanced", "rcVlan", "vlanAdvanced");

        // The Bridge dialog's Forwarding columns plus rcBridgeFdbSmltRemote; the same list also
        // serves as the filter fields.
        String[] mclVars = {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort", "rcBridgeFdbQosLevel", "rcBridgeFdbSmltRemote"};
        EditTable mclTable = new EditTable(mclVars, dialog);
        mclTable.setFilterVars(mclVars);
        dialog.setAttr(mclTable, "Forwarding", "rcBridgeFdb", "vlanForwarding");
        return dialog;
    }

    //**************************************************************************
    // VLAN MAC
    //**************************************************************************
    public DMDialog editVlanMAC(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] vlanVars = {"rcVlanMacAddr"};
        VlanMACTable vlanTable = new VlanMACTable(vlanVars, dialog);
        String[] insertVars = {"rcVlanMacVlanId", "rcVlanMacAddr"};
        vlanTable.setInsert(4, "rcVlanMacRowStatus", insertVars);
        vlanTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert);
        vlanTable.setDelete(6, "rcVlanMacRowStatus");
        dialog.setAttr(vlanTable, "VLAN MAC", "rcVlan", "rcVlanMac");

        return dialog;
    }


    //**************************************************************************
    // BRIDGE
    //**************************************************************************
    public DMDialog editBridge(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] agingVars = {"rcVlanFdbAging"};
        dialog.setAttr(new EditForm(agingVars, dialog), "Transparent", "rcVlan", "bridgeAging");

        String[] fdbVars = {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort", "rcBridgeFdbQosLevel"};
        EditTable fdbTable = new BridgeTable(fdbVars, dialog);
        fdbTable.setBulk("rcBridgeFdbTblSize", 0);
        // One key array is shared by the forwarding, static, multicast and filter tables, so
        // column 0 (the address column in each) is their index; changing an element here changes
        // all four.
        int[] fdbKey = {0};
        fdbTable.setIndex(fdbKey);
        dialog.setAttr(fdbTable, "Forwarding", "rcBridgeFdb", "bridgeForwarding");


        String[] staticVars = {"rcBridgeStaticAddress", "rcBridgeStaticPort", "rcBridgeStaticVlanId", "rcBridgeStaticQosLevel", "rcBridgeStaticStatus"};
        // the insert form takes every column except the trailing status
        String[] staticInsertVars = new String[staticVars.length - 1];
        // With five static columns this copies four, rcBridgeStaticAddress through
        // rcBridgeStaticQosLevel, which holds only while the status column stays last.
        for(int j = 0; j < staticInsertVars.length; j++) staticInsertVars[j] = staticVars[j];
        BridgeTable staticTable = new BridgeTable(staticVars, dialog);
        staticTable.setIndex(fdbKey);
        // Insert uses 3 and delete uses 2 on this status column, unlike the 4 and 6 used with the
        // RowStatus columns elsewhere in this class; row-status checking is also switched off for
        // this table.
        staticTable.setInsert(3, "rcBridgeStaticStatus", staticInsertVars);
        staticTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
        staticTable.setDelete(2, "rcBridgeStaticStatus");
        staticTable.setCheckRowStatusVar(false);
        dialog.setAttr(staticTable, "Static", "rcBridgeStatic", "bridgeStatic");

        String[] multVars = {"rcBridgeStaticMulticastAddress", "rcBridgeStaticMulticastVlanId", "rcBridgeStaticMulticastForwardingPorts", "rcBridgeStaticMulticastMltIds", "rcBridgeStaticMulticastNumMltIds"};
        BridgeTable multTable = new BridgeTable(multVars, dialog);
        multTable.setIndex(fdbKey);
        // Shares the BridgeInsert cache with the static and filter tables, so whichever table is
        // built first does the lookup.
        multTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
        // Each multicast PDU carries at most 15 variable bindings.
        multTable.setMaxVarBindInPdu(15);
        // No insert field list is given here, unlike the static and filter tables.
        multTable.setInsert(4, "rcBridgeStaticMulticastRowStatus");
        multTable.setDelete(6, "rcBridgeStaticMulticastRowStatus");
        dialog.setAttr(multTable, "Multicast", "rcBridgeStaticMulticast", "bridgeStaticMulticast");

        String[] filterVars = {"rcBridgePP8300FilterAddress", "rcBridgePP8300FilterVlanId", "rcBridgePP8300FilterPort", "rcBridgePP8300FilterDropCommand", "rcBridgePP8300FilterQosLevel", "rcBridgePP8300FilterStatus"};
        BridgeTable filterTable = new BridgeTable(filterVars, dialog);
        filterTable.setIndex(fdbKey);
        // Same trim as the static table: six filter columns give five insert fields, dropping
        // rcBridgePP8300FilterStatus, so the status column must stay last.
        String[] filterInsertVars = new String[filterVars.length - 1];
        for(int j = 0; j < filterInsertVars.length; j++) filterInsertVars[j] = filterVars[j];

        // Same 3 and 2 pair as the static table, with row-status checking likewise off.
        filterTable.setInsert(3, "rcBridgePP8300FilterStatus", filterInsertVars);
        filterTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
        filterTable.setDelete(2, "rcBridgePP8300FilterStatus");
        filterTable.setCheckRowStatusVar(false);
        dialog.setAttr(filterTable, "Filter", "rcBridgePP8300Filter", "bridgeFilter");
        return dialog;
    }


    //**************************************************************************
    // VLAN IP
    //**************************************************************************
    public DMDialog editVlanIP(JFrame parent, SnmpSession session, EditTable table) {
        int i = 0;
        DMDialog dialog = new DMDialog(parent, session, table);
        addInterfaceCategories(dialog, 2);
        return dialog;
    }


    //**************************************************************************
    // SPANNING TREE
    //**************************************************************************
    public DMDialog editSpanningTree(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] globalsVars = {"rcSysSpanningTreeAdminMode", "rcSysSpanningTreeOperMode"};
        EditForm globalsTable = new EditForm(globalsVars, dialog);
        dialog.setAttr(globalsTable, "Globals", "rcSys", "SpanningTree");
        // A change here takes effect only after a save and a full chassis reboot, so every set
        // asks for confirmation first.
        globalsTable.setConfirmSetMsg("Warning: The change will take effect only after the configuration\n is saved and the full chassis is rebooted.\nContinue?");
        return dialog;
    }

    public DMDialog editSTG(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] sysStgVars = { "rcSysBpduStartMacAddress",
                                "rcSysBpduMacAddressMask"};
        EditForm stgTable = new EditForm(sysStgVars, dialog);
        dialog.setAttr(stgTable, "Globals", "rcSys", "stgGlobal");

        String[] stgVars = {
                "rcStgId",
                "rcStgType",
                "rcStgPriority",
                "rcStgBridgeMaxAge",
                "rcStgBridgeHelloTime",
                "rcStgBridgeForwardDelay",
                "rcStgEnableStp",
                "rcStgStpTrapEnable",
                "rcStgTaggedBpduAddress",
                "rcStgTaggedBpduVlanId",
                "rcStgPortMembers",
                "rcStgNtStgEnable",
        };
        StgTable stgTable2 = new StgTable(stgVars, dialog);
        // One array serves as both display columns and insert fields, so editing stgVars changes
        // both.
        stgTable2.setInsert(4, "rcStgRowStatus", stgVars);
        stgTable2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert);
        stgTable2.setDelete(6, "rcStgRowStatus");
        dialog.setAttr(stgTable2, "Configuration", "rcStg", "stgConfig");

        String[] statusVars =  {
                "rcStgId",
                "rcStgBridgeAddress",
                "rcStgNumPorts",
                "rcStgProtocolSpecification",
                "rcStgTimeSinceTopologyChange",
                "rcStgTopChanges",
                "rcStgDesignatedRoot",
                "rcStgRootCost",
                "rcStgRootPort",
                "rcStgMaxAge",
                "rcStgHelloTime",
                "rcStgHoldTime",
                "rcStgForwardDelay",
        };
        EditTable stgStatusTable = new EditTable(statusVars, dialog);
        dialog.setAttr(stgStatusTable, "Status", "rcStg", "stgStatus");

        // One slot more than _StgPort, for rcStgPort at index 0; with n names in _StgPort the
        // table gets n+1 columns.
        String[] tblVars = new String[_StgPort.length+1];
        tblVars[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, tblVars, 1, _StgPort.length);
        EditTable portTbl = new EditTable(tblVars, dialog);
        dialog.setAttr(portTbl, "Ports", "rcStgPort", "vlanstgport");
        return dialog;
    }

    //**************************************************************************
    // RSTP
    //**************************************************************************
    public DMDialog editRSTP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        // The ".1" suffix pins each rcStg object to instance 1 rather than a table row; the lone
        // "-" is not a MIB name and sits between the configured values and the counters.
        String[] rstpGlobalVars = {
                "nnRstDot1dStpPathCostDefault",
                "nnRstDot1dStpTxHoldCount",
                "nnRstDot1dStpVersion",
                "rcStgEnableStp.1",
                "rcStgRstpPriority.1",
                "rcStgBridgeMaxAge.1",
                "rcStgBridgeHelloTime.1",
                "rcStgBridgeForwardDelay.1",
                "rcStgDesignatedRoot.1",
                "rcStgRootCost.1",
                "rcStgRootPort.1",
                "rcStgMaxAge.1",
                "rcStgHelloTime.1",
                "rcStgForwardDelay.1",
                "-",
                "nnRstDot1wRstpUpCount",
                "nnRstDot1wRstpDownCount",
                "nnRstDot1wNewRootIdCount",
                "rcStgTimeSinceTopologyChange.1",
                "rcStgTopChanges.1",
        };
        EditForm globalsTable = new EditForm(rstpGlobalVars, dialog);
        // Where one prefix starts another, the longer is listed first ("nnRstDot1dStp" and
        // "nnRstDot1w" before "nnRst"); the other key lists in this class follow the same order,
        // so keep it when adding.
        String[] rstpGlobalTypes = {
                "nnRstDot1dStp", "nnRstDot1w", "nnRst", "rcStg",
        };
        dialog.setAttr(globalsTable, "Globals", rstpGlobalTypes, "rstpGlobal");

        String[] portVars = {
                "dot1dStpPort",
                "rcStgPortPriority",
                "rcStgPortPathCost32",
                "nnRstDot1dStpPortProtocolMigration",
                "nnRstDot1dStpPortAdminEdgePort",
                "nnRstDot1dStpPortOperEdgePort",
                "nnRstDot1dStpPortAdminPointToPoint",
                "nnRstDot1dStpPortOperPointToPoint",
                "rcStgPortEnableStp",
                "rcStgPortDesignatedRoot",
                "rcStgPortDesignatedCost",
                "rcStgPortDesignatedBridge",
                "rcStgPortDesignatedPort",
                "rcStgPortForwardTransitions",
        };
        RstpPortTable rstpPortTable = new RstpPortTable(portVars, dialog);
        String[] _portKeyTypes = {"dot1dStp",
                                  "nnRstDot1dStpPort",
                                  "rcStgPort",};
        dialog.setAttr(rstpPortTable, "RSTP Ports", _portKeyTypes, "rstpPort");

        String[] portStatusVars = {
                "nnRstDot1wPort",
                "nnRstDot1wPortStateTransSmState",
                "nnRstDot1wPortRole",
                "nnRstDot1wPortOperVersion",
                "nnRstDot1wPortEffectivePortState",
        };
        EditGraphTable rstpStatusTable = new EditGraphTable(portStatusVars, dialog);
        rstpStatusTable.setDialogTitle("RSTP Port");
        // Column 0 is nnRstDot1wPort, the port index used to title the per-port dialog.
        int[] titleColumns = {0};
        rstpStatusTable.setTitleColumns(titleColumns);
        // The action is named by a string, so renaming graphRSTPPort leaves this call pointing at
        // nothing with no compile error; keep the two in step.
        rstpStatusTable.setDialogActionMethod("graphRSTPPort");
        // "nnRstDot1wPortStateTransSm" precedes "nnRstDot1wPort", longer prefix first.
        String[] rstpStatusKeyTypes = {
                "nnRstDot1wPortStateTransSm", "nnRstDot1wPort",
        };
        dialog.setAttr(rstpStatusTable, "RSTP Status", rstpStatusKeyTypes, "rstpStatus");        
        return dialog;
    }

    /**
     * Reached from the RSTP Status table by its name; keep the (JFrame, SnmpSession) signature the
     * other builders here share.
     */
    public DMDialog graphRSTPPort(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] rstpPortStatsVars = {
                "nnRstDot1wPortRxRstBpduCount",
                "nnRstDot1wPortRxConfigBpduCount",
                "nnRstDot1wPortRxTcnBpduCount",
                "nnRstDot1wPortTxRstBpduCount",
                "nnRstDot1wPortTxConfigBpduCount",
                "nnRstDot1wPortTxTcnBpduCount",

                "nnRstDot1wPortInvalidRstBpduRxCount",
                "nnRstDot1wPortInvalidConfigBpduRxCount",
                "nnRstDot1wPortInvalidTcnBpduRxCount",
                "nnRstDot1wPortProtocolMigrationCount",
        };
        GraphTable stpStatsTbl = new GraphTable(rstpPortStatsVars, dialog);
        dialog.setAttr(stpStatsTbl, "RSTP Stats", "nnRstDot1wPort", "rstpStats");
        return dialog; 
    }

    //**************************************************************************
    // MSTP
    //**************************************************************************
    public DMDialog editMSTP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        // Turns on footnotes for this dialog; the CIST Port, MSTI Bridges and MSTI Port tables
        // below each set one.
        dialog.setFootNoteFlag(true);
        // Entries starting with "-" are not MIB names; they stand before the MSTP, CIST and MSTI
        // Region groups.
        String[] globalVars = {
            "-MSTP",
            "nnMstPathCostDefaultType",
            "nnMstTxHoldCount",
            "nnMstMaxHopCount",
            "nnMstNoOfInstancesSupported",
            "nnMstMstpUpCount",
            "nnMstMstpDownCount",
            "-CIST",
            "nnMstForceProtocolVersion",
            "nnMstBrgAddress",
            "nnMstCistRoot",
            "nnMstCistRegionalRoot",
            "nnMstCistRootCost",
            "nnMstCistRegionalRootCost",
            "nnMstCistRootPort",
            "nnMstCistBridgePriority",
            "nnMstCistBridgeMaxAge",
            "nnMstCistBridgeForwardDelay",
            "nnMstCistHoldTime",
            "nnMstCistMaxAge",
            "nnMstCistForwardDelay",
            "nnMstCistTimeSinceTopologyChange",
            "nnMstCistTopChanges",
            "nnMstCistNewRootBridgeCount",
            "-MSTI Region",
            "nnMstRegionName",
            "nnMstRegionVersion",
            "nnMstConfigIdSel",
            "nnMstConfigDigest",
            "nnMstRegionConfigChangeCount",
        };
        EditForm globalTable = new EditForm(globalVars, dialog);
        // "nnMstCist" precedes "nnMst", longer prefix first, as in the RSTP lists.
        String[] globalVarTypes = {"nnMstCist", "nnMst"};
        dialog.setAttr(globalTable, "Globals", globalVarTypes, "nnMst");

        String[] cistPortVars = {
            "nnMstCistPort",
            "nnMstCistPortPathCost",
            "nnMstCistPortPriority",
            "nnMstCistPortDesignatedRoot",
            "nnMstCistPortDesignatedCost",
            "nnMstCistPortDesignatedBridge",
            "nnMstCistPortDesignatedPort",
            "nnMstCistPortRegionalRoot",
            "nnMstCistPortRegionalPathCost",
            "nnMstCistPortProtocolMigration",
            "nnMstCistPortAdminEdgeStatus",
            "nnMstCistPortOperEdgeStatus",
            "nnMstCistPortAdminP2P",
            "nnMstCistPortOperP2P",
            "nnMstCistPortHelloTime",
            "nnMstCistPortOperVersion",
            "nnMstCistPortEffectivePortState",
            "nnMstCistPortState",
            "nnMstCistForcePortState",
            "nnMstCistSelectedPortRole",
            "nnMstCistCurrentPortRole",
        };
        EditGraphTable cistPortTable = new EditGraphTable(cistPortVars, dialog);
        // "nnMstCistPort" precedes "nnMstCist", longer prefix first.
        String[] cistPortVarTypes = {"nnMstCistPort", "nnMstCist"};
        cistPortTable.setDialogTitle("CIST Port");
        int[] titleColumns = {0};
        cistPortTable.setTitleColumns(titleColumns);
        // Named by string like the RSTP action, so a rename of graphCISTPort is not caught at
        // compile time.
        cistPortTable.setDialogActionMethod("graphCISTPort");
        // HelloTime is in hundredths of a second, so 200 means 2 seconds; Priority goes in steps
        // of 16, such as 128.
        cistPortTable.setFootNoteMessage("Priority=(multiple of 16), HelloTime=(1/100 sec, multiple of 100)");
        dialog.setAttr(cistPortTable, "CIST Port", cistPortVarTypes, "nnMstCistPort");

        String[] mstiBridgeVars = {
            "nnMstBridgeInstance",
            "nnMstBridgeRegionalRoot",
            "nnMstBridgePriority",
            "nnMstBridgeRootCost",
            "nnMstBridgeRootPort",
            "nnMstBridgeTimeSinceTopologyChange",
            "nnMstBridgeTopChanges",
            "nnMstBridgeNewRootCount",
            "nnMstBridgeInstanceUpCount",
            "nnMstBridgeInstanceDownCount",
        };
        String[] mstiKeyTypes = {"nnMstBridgeInstance"};
        EditTable mstiTable = new EditTable(mstiBridgeVars, dialog);
        // Bridge priority goes in steps of 4096, so 32768 is 8 steps.
        mstiTable.setFootNoteMessage("Priority=(multiple of 4096)");
        dialog.setAttr(mstiTable, "MSTI Bridges", "nnMstBridge", "nnMstBridge");

        String[] mstiPortVars = {
            "nnMstPort",
            "nnMstPortBridgeInstance",
            "nnMstPortPathCost",
            "nnMstPortPriority",
            "nnMstPortDesignatedRoot",
            "nnMstPortDesignatedBridge",
            "nnMstPortDesignatedPort",
            "nnMstPortState",
            "nnMstPortForcePortState",
            "nnMstPortDesignatedCost",
            "nnMstPortCurrentPortRole",
            "nnMstPortEffectivePortState",
        };
        EditGraphTable mstiPortTable = new EditGraphTable(mstiPortVars, dialog);
        mstiPortTable.setDialogTitle("MSTI Port.BridgeInstance");
        // Two title columns, port and bridge instance, in the same order as the "MSTI
        // Port.BridgeInstance" title.
        int[] mstiTitleColumns = {0, 1};
        mstiPortTable.setTitleColumns(mstiTitleColumns);
        // Same string-named action as above, here for graphMSTIPort.
        mstiPortTable.setDialogActionMethod("graphMSTIPort");
        mstiPortTable.setFootNoteMessage("Priority=(multiple of 16)");
        dialog.setAttr(mstiPortTable, "MSTI Port", "nnMstPort", "nnMstPort");
        return dialog;
    }
}
