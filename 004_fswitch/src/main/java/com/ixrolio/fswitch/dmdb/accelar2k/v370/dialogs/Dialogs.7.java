package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.LACPTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the editor dialogs for bridge, VLAN IP/IPX, STG and MLT/LACP settings. Each call returns
 * a new DMDialog over the given SNMP session. Several tabs and columns depend on whether the
 * discovered device is Marvin Garden.
 */
public class Dialogs
{
    /**
     * These are cached Class objects for the insert forms. Each stays null until its first use,
     * when it is looked up by name and stored. Later calls reuse the stored value, so the Static
     * and Filter tables share one BridgeInsert lookup.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;

    /**
     * Bridge dialog with Transparent, Forwarding, Static, Multicast and Filter tabs. Only the
     * Forwarding columns vary by device type.
     */
    public DMDialog editBridge(JFrame f, SnmpSession snmpSession)
    {
        // The device type is read once, when the dialog is built, and decides which columns and
        // tabs it gets.
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        DMDialog dialog = new DMDialog(f, snmpSession);

        // Transparent
        String[] cols1 = { "dot1dTpLearnedEntryDiscards",
                           "dot1dTpAgingTime" };
        dialog.setAttr(new EditForm(cols1, dialog), "Transparent", "dot1dTp", "bridgeBase");

        // Forwarding
        String[] cols3 = {"rcBridgeFdbStatus",
                          "rcBridgeFdbAddress",
                          "rcBridgeFdbVlanId",
                          "rcBridgeFdbPort",
                          "rcBridgeFdbMonitor",
                          "rcBridgeFdbQosLevel" };
        
        // there is no rcBridgeFdbSmltRemote in Marvin Garden
        if (!marvinGarden)
        {
            // Devices that are not Marvin Garden get the same six forwarding columns plus
            // rcBridgeFdbSmltRemote at the end. When adding a forwarding column, add it to both
            // arrays.
            cols3 = new String[] {"rcBridgeFdbStatus",
                                  "rcBridgeFdbAddress",
                                  "rcBridgeFdbVlanId",
                                  "rcBridgeFdbPort",
                                  "rcBridgeFdbMonitor",
                                  "rcBridgeFdbQosLevel",
                                  "rcBridgeFdbSmltRemote" };
        }

        BridgeTable fowardingTbl = new BridgeTable(cols3, dialog);
        dialog.setAttr(fowardingTbl, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
        
        
        // static
        String[] cols2 = { "rcBridgeStaticAddress",
                           "rcBridgeStaticPort",
                           "rcBridgeStaticVlanId",
                           "rcBridgeStaticMonitor",
                           "rcBridgeStaticQosLevel",
                           "rcBridgeStaticStatus" };
        // The insert form takes every static column except the last, so rcBridgeStaticStatus must
        // stay at the end of cols2. With 6 columns, insertCols holds the first 5. Moving the
        // status column elsewhere would put it into the insert form and drop a real column
        // instead.
        String[] insertCols = new String[cols2.length - 1];
        for (int i = 0; i < insertCols.length; i++)
            insertCols[i] = cols2[i];

        BridgeTable bridgeTbl = new BridgeTable(cols2, dialog);
        bridgeTbl.setInsert(3,
              "rcBridgeStaticStatus",
              insertCols);
        // This resolves BridgeInsert only while the field is still null, then assigns it. The
        // Filter table below reuses the result.
        bridgeTbl.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));

        // Set delete operation/icon for row status
        bridgeTbl.setDelete(2, "rcBridgeStaticStatus");
        // Row-status checking is turned off for this table and for the Filter table, which both
        // insert and delete through a status column.
        bridgeTbl.setCheckRowStatusVar(false);

        dialog.setAttr(bridgeTbl, "Static", "rcBridgeStatic", "bridgeStatic");
        
        
        // Multicast
        String[] cols4 = new String[] {"rcBridgeStaticMcastVlanId",
                                       "rcBridgeStaticMcastAddress",
                                       "rcBridgeStaticMcastForwardingPorts",
                                       "rcBridgeStaticMcastMltIds",
                                       "rcBridgeStaticMcastNumMltIds"};
        BridgeMcastTable bridgeMcastTbl = new BridgeMcastTable(cols4, dialog);
        bridgeMcastTbl.setInsertFormClass(
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert :
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastInsert")));

        // Unlike the static and filter tables, no column list is passed here.
        bridgeMcastTbl.setInsert(4,
              "rcBridgeStaticMcastRowStatus");

        // Set delete operation/icon for row status
        bridgeMcastTbl.setDelete(6, "rcBridgeStaticMcastRowStatus");

        // at most 15 variable bindings per PDU
        bridgeMcastTbl.setMaxVarBindInPdu(15);

        dialog.setAttr(bridgeMcastTbl, "Multicast", "rcBridgeStaticMcast", "bridgeStaticMulticast");


        // Filter
        String[] cols5 = { "rcBridgeFilterAddress",
                           "rcBridgeFilterPort",
                           "rcBridgeFilterVlanId",
                           "rcBridgeFilterSrcDiscard",
                           "rcBridgeFilterDestDiscard",
                           "rcBridgeFilterStatus",
                           "rcBridgeFilterPcap"};

        BridgeTable filterTbl = new BridgeTable(cols5, dialog);
        // This insert list is written out in full rather than copied by length.
        // rcBridgeFilterStatus is sixth of seven columns, so a length-minus-one copy like the
        // static table's would drop rcBridgeFilterPcap and keep the status column.
        filterTbl.setInsert(3,
              "rcBridgeFilterStatus",
              new String[] {"rcBridgeFilterAddress",
                            "rcBridgeFilterPort",
                            "rcBridgeFilterVlanId",
                            "rcBridgeFilterSrcDiscard",
                            "rcBridgeFilterDestDiscard",
                            "rcBridgeFilterPcap"});

        filterTbl.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));


        // Set delete operation/icon for row status
        filterTbl.setDelete(2, "rcBridgeFilterStatus");
        filterTbl.setCheckRowStatusVar(false);

        dialog.setAttr(filterTbl, "Filter", "rcBridgeFilter", "bridgeFilter");
   
        return dialog;
  }

    
    /**
     * Wraps the given table. On Marvin Garden only the interface categories are added; the Direct
     * Broadcast and RSMLT forms are added on other devices.
     */
    public DMDialog editVlanIP(JFrame f, SnmpSession snmpSession, EditTable table)
  {
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        DMDialog dialog = new DMDialog(f, snmpSession, table);

        addInterfaceCategories(dialog, 2);
        
        // directed broadcast
        if (!marvinGarden)
        {
            String[] cols1 = { "rcIpConfDirectBroadcastEnable" };
            EditForm form = new EditForm(cols1, dialog);
            // The Direct Broadcast form is licence-checked; the RSMLT form below is not.
            form.setLicenseUse(383);
            dialog.setAttr(form, "Direct Broadcast", "rcIpConf", "IpConf");
        }
        
        // rsmlt
        if (!marvinGarden)
        {
            String[] cols2 = { "rcIpConfRsmltEnable",
                               "rcIpConfRsmltHoldDownTimer",
                               "rcIpConfRsmltHoldUpTimer"  };
            dialog.setAttr(new EditForm(cols2, dialog), "RSMLT", "rcIpConfRsmlt", "RsmltVlanIpConf");
        }
        return dialog;
  }
    
    
    /**
     * IPX dialog with an Addresses table on every device and an RSMLT tab only when the device is
     * not Marvin Garden.
     */
    public DMDialog editVLAN_IPX(JFrame f, SnmpSession snmpSession)
  {
        DMDialog dialog = new DMDialog(f, snmpSession);
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

        String[] cols3 = { "rcIpxAddrVlanId",
                           "rcIpxAddrNetAddr",
                           "rcIpxAddrEncap",
                           "rcIpxAddrTicks" };

        VlanIpxTable addrTbl = new VlanIpxTable(cols3, dialog);
        addrTbl.setInsert(
            4,
            "rcIpxAddrEntryStatus");
        addrTbl.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
        // Set delete operation/icon for row status
        addrTbl.setDelete(
            6,
            "rcIpxAddrEntryStatus");
        // The "Policy..." button is licence-checked against two names, passed as one
        // comma-separated string.
        addrTbl.setButtonLicenseUse(new String[][] {{"Policy...", "bitrcIpxRipInterfaceTbl,bitrcIpxSapInterfaceTbl"}});
        dialog.setAttr(addrTbl, "Addresses", "rcIpxAddr", "rcIpxAddr");

        // rsmlt
        if (!marvinGarden)
        {
            String[] cols4 = { "rcIpxRsmltOperAdminStatus",
                               "rcIpxRsmltOperHoldDownTimer",
                               "rcIpxRsmltOperHoldUpTimer"   };

            EditTable rsmltTable = new EditTable(cols4, dialog);
            // RSMLT is shown as a single-row table rather than a form.
            rsmltTable.set1RowTable(true);
            dialog.setAttr(rsmltTable, "RSMLT", "rcIpxRsmltOper", "RsmltVlanIpxConf");
        }
        return dialog;
  }


    /**
     * RIP and SAP policy dialog. Both tabs are single-row tables with the same policy-list editor
     * and separate licence numbers.
     */
    public DMDialog editVLAN_IpxPolicy(JFrame f, SnmpSession snmpSession)
  {
        DMDialog dialog = new DMDialog(f, snmpSession);

        // RIP
        String[] cols1 = { "rcIpxRipInterfaceNetNum",
                           "rcIpxRipInterfaceInPolicy",
                           "rcIpxRipInterfaceOutPolicy" };
        EditTable ripTbl = new EditTable(cols1, dialog);
        ripTbl.set1RowTable(true);
        // The in and out policy columns share one editor built from the rcIpxPolicyListTableSize,
        // rcIpxPolicyListId and rcIpxPolicyListName variables.
        ripTbl.setIdNameListCellEditor(2, new String[] {"rcIpxRipInterfaceInPolicy",
                                                        "rcIpxRipInterfaceOutPolicy"},
                "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
        ripTbl.setLicenseUse(412);
        dialog.setAttr(ripTbl, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterfacePolicy");
        
        // SAP
        String[] cols2 = { "rcIpxSapInterfaceNetNum",
                           "rcIpxSapInterfaceInPolicy",
                           "rcIpxSapInterfaceOutPolicy" };

        EditTable sapTbl = new EditTable(cols2, dialog);
        sapTbl.set1RowTable(true);
        sapTbl.setIdNameListCellEditor(2, new String[] {"rcIpxSapInterfaceInPolicy",
                                                        "rcIpxSapInterfaceOutPolicy"},
                "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);

        sapTbl.setLicenseUse(415);
        dialog.setAttr(sapTbl, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterfacePolicy");

        return dialog;
  }

    
    /**
     * STG dialog with Configuration, Status and Ports tabs. The Configuration and Status tabs read
     * the same rcStg group and use the same licence number.
     */
    public DMDialog editSTG(JFrame f, SnmpSession snmpSession)
    {
        DMDialog dialog = new DMDialog(f, snmpSession);

        // Config
        String[] cols1 = {"rcStgId",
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
                          "rcStgNtStgEnable"};

        
        StgTable configTable = new StgTable(cols1, dialog);

        // On Marvin Garden the configuration table gets no insert form, insert class or delete
        // action, so STGs can only be edited there. The licence check below applies on every
        // device type.
        if (!DmId.isMarvinGarden(Discover.getDeviceType()))
        {
            // No row status in Marvin Garden
            configTable.setInsert(
                  4,
                  "rcStgRowStatus",
                  cols1);
    
            configTable.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert :
                        (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
            configTable.setDelete(6, "rcStgRowStatus");
        }
        
        configTable.setLicenseUse(335);
        dialog.setAttr(configTable, "Configuration", "rcStg", "stgConfig");


        // Status
        String[] cols2 = {"rcStgId",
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
                          "rcStgForwardDelay"};

        EditTable statusTable = new EditTable(cols2, dialog);
        statusTable.setLicenseUse(335);
        dialog.setAttr(statusTable, "Status", "rcStg", "stgStatus");

        // Port
        String[] cols3 = new String[1 + _StgPort.length];
        cols3[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, cols3, 1, _StgPort.length);

        EditTable portTable = new EditTable(cols3, dialog);
        portTable.setLicenseUse(334);
        dialog.setAttr(portTable, "Ports", "rcStgPort", "vlanstgport");

        return dialog;
  }
    
    /**
     * MLT/LACP dialog. The LACP Global, VLACP Global, LACP and Ist/SMLT Stats tabs exist only when
     * the device is not Marvin Garden. The MLT table is built on every device.
     */
    public DMDialog editMLT_LACP(JFrame f, SnmpSession snmpSession)
  {
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        DMDialog dialog = new DMDialog(f, snmpSession);
        
        if (!marvinGarden)
        {
            // LACP Global
            String[] cols3 = { "rcLacpGlobalEnable",
                               "rcLacpGlobalSystemPriority",
                               "rcLacpGlobalFastPeriodicTime",
                               "rcLacpGlobalSlowPeriodicTime",
                               "rcLacpGlobalTimeoutScale",
                               "rcLacpGlobalAggrWaitTime" };
    
            dialog.setAttr(new EditForm(cols3, dialog), "LACP Global", "rcLacpGlobal", "LacpGlobal");
    
            // VLACP Global
            String[] cols5 = { "rcLacpGlobalVlacpEnable" };
            // Both global tabs read the rcLacpGlobal group; VLACP shows a single column of it.
            dialog.setAttr(new EditForm(cols5, dialog), "VLACP Global", "rcLacpGlobal", "VLacpGlobal");
        }
    
        // Mlt
        MltTable mltTable;
        // Marvin Garden gets a six-column table whose insert passes no column list. Other devices
        // show 17 columns but insert only the 11 in cols3. Columns such as rcMltRunningType,
        // rcMltIfIndex and rcMltAggOperState appear in the table but not in the insert form.
        if (marvinGarden)
        {
            String[] cols1 = { "rcMltId",
                               "rcMltPortType",
                               "rcMltName",
                               "rcMltPortMembers",
                               "rcMltVlanIds",
                               "rcMltIfIndex"};
    
            mltTable = new MltTable(cols1, dialog);
            mltTable.setIdNameListCellEditor(new String[]{"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName", true);
            mltTable.setInsert(
                4,
                "rcMltRowStatus"); 
        }
        else
        {
            String[] cols2 = { "rcMltId",
                               "rcMltSvlanPortType",
                               "rcMltPortType",
                               "rcMltName",
                               "rcMltPortMembers",
                               "rcMltVlanIds",
                               "rcMltMltType",
                               "rcMltRunningType",
                               "rcMltSmltId",
                               "rcMltIfIndex",
                               "rcMltMulticastDistribution",
                               "rcMltClearLinkAggregate",
                               "rcMltNtStgEnable",
                               "rcMltDesignatedPort",
                               "rcMltAggregatable",
                               "rcMltAggOperState",
                               "rcMltAggTimeOfLastOperChange"    };
    
            // This cols3 is scoped to the else branch and is unrelated to the LACP Global cols3
            // above.
            String[] cols3 = { "rcMltId",
                               "rcMltSvlanPortType",
                               "rcMltPortType",
                               "rcMltName",
                               "rcMltPortMembers",
                               "rcMltVlanIds",
                               "rcMltMltType",
                               "rcMltSmltId",
                               "rcMltMulticastDistribution",
                               "rcMltNtStgEnable",
                               "rcMltAggregatable" };
            mltTable = new MltTable(cols2, dialog);
            mltTable.setIdNameListCellEditor(new String[]{"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName", true);
    
            mltTable.setInsert(
                4,
                "rcMltRowStatus",
                cols3);
        }
    
        // This is set after the branch, so both device types share the MltInsert form, the delete
        // action, the IstMlt button and the licence.
        mltTable.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
    
        // Set delete operation/icon for row status
        mltTable.setDelete(6, "rcMltRowStatus");
        mltTable.setButtonLicenseUse(new String[][] {{"IstMlt...", "bitrcMltGrp"}});
        mltTable.setLicenseUse(277);
        // Only the tab title differs by device type; the table, group and category names are the
        // same.
        if (!marvinGarden)
        {
            dialog.setAttr(mltTable, "MultiLink/LACP Trunks", "rcMlt", "rcMlt");
        }
        else
        {
            dialog.setAttr(mltTable, "MultiLink Trunks", "rcMlt", "rcMlt");
        }
    
        // LACP
        if (!marvinGarden)
        {
            String[] cols4 = {"dot3adAggIndex",
                              "dot3adAggMACAddress",
                              "dot3adAggActorSystemPriority",
                              "dot3adAggActorSystemID",
                              "dot3adAggAggregateOrIndividual",
                              "dot3adAggActorAdminKey",
                              "dot3adAggActorOperKey",
                              "dot3adAggPartnerSystemID",
                              "dot3adAggPartnerSystemPriority",
                              "dot3adAggPartnerOperKey" };
            // The LACP tab reads two groups, so they are passed as an array instead of a single
            // group name.
            String[] grupNames = new String[]{"dot3adAgg", "rcMltAgg"};
            LACPTable aggTable = new LACPTable(cols4, dialog);
            dialog.setAttr(aggTable, "LACP", grupNames, "LACPInfo");
    
            // Stats
    
            String[] cols6 = { "rcStatSmltIstDownCnt",
                               "rcStatSmltHelloTxMsgCnt",
                               "rcStatSmltHelloRxMsgCnt",
                               "rcStatSmltLearnMacAddrTxMsgCnt",
                               "rcStatSmltLearnMacAddrRxMsgCnt",
                               "rcStatSmltMacAddrAgeOutTxMsgCnt",
                               "rcStatSmltMacAddrAgeOutRxMsgCnt",
                               "rcStatSmltMacAddrAgeExpTxMsgCnt",
                               "rcStatSmltMacAddrAgeExpRxMsgCnt",
                               "rcStatSmltStgInfoTxMsgCnt",
                               "rcStatSmltStgInfoRxMsgCnt",
                               "rcStatSmltDelMacAddrTxMsgCnt",
                               "rcStatSmltDelMacAddrRxMsgCnt",
                               "rcStatSmltSmltDownTxMsgCnt",
                               "rcStatSmltSmltDownRxMsgCnt",
                               "rcStatSmltSmltUpTxMsgCnt",
                               "rcStatSmltSmltUpRxMsgCnt",
                               "rcStatSmltSendMacTblTxMsgCnt",
                               "rcStatSmltSendMacTblRxMsgCnt",
                               "rcStatSmltIgmpTxMsgCnt",
                               "rcStatSmltIgmpRxMsgCnt",
                               "rcStatSmltPortDownTxMsgCnt",
                               "rcStatSmltPortDownRxMsgCnt",
                               "rcStatSmltReqMacTblTxMsgCnt",
                               "rcStatSmltReqMacTblRxMsgCnt",
                               "rcStatSmltRxUnknownMsgTypeCnt"    };
    
            dialog.setAttr(new GraphTable(cols6, dialog), "Ist/SMLT Stats", "rcStat", "grMlt");
        }
    
        return dialog;
  }

}
