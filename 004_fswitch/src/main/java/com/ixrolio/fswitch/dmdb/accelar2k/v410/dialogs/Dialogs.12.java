package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.LACPTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SmltTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Builds the device dialogs for MSTP, MLT/LACP, IST, MAC learning, SVLAN, SMLT, global MAC
 * filtering and SLPP. Every method makes a new DMDialog on each call and keeps no state between
 * calls.
 */
public class Dialogs
{
  
  // MSTP - menu                                                                                                    
  public DMDialog editMSTP(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);
    myDialog.setFootNoteFlag(true);

    // Entries that start with '-' are not attribute names. They begin the titled groups MSTP, CIST
    // and MSTI Region, and each group holds the names that follow it.
    String[] globalAttributes = {"-MSTP",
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
                                 "nnMstRegionConfigChangeCount"
    };

    EditForm ef_Global = new EditForm(globalAttributes, myDialog);
    myDialog.setAttr(ef_Global, "Globals", new String[] {"nnMstCist", "nnMst"}, "nnMst");


    String[]  cistPortAttributes = {  "nnMstCistPort",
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
                                      "nnMstCistCurrentPortRole" };

    EditGraphTable egt_CISTPort = new EditGraphTable(cistPortAttributes, myDialog);

    String[] cistPortIdx = {"nnMstCistPort","nnMstCist"};
    egt_CISTPort.setDialogTitle("CIST Port");
    // Column 0 is nnMstCistPort, so it must stay first in cistPortAttributes.
    egt_CISTPort.setTitleColumns(new int[]{0});
    // This string is the name of the graphCISTPort method in this class. If either is renamed,
    // change the other to match.
    egt_CISTPort.setDialogActionMethod("graphCISTPort");                            
    // A worked value under this note is HelloTime 200, which is 2 seconds at 1/100 second per
    // unit. The CIST Priority must be a multiple of 16, for example 128.
    egt_CISTPort.setFootNoteMessage("Priority=(multiple of 16), HelloTime=(1/100 sec, multiple of 100)");
    myDialog.setAttr(egt_CISTPort, "CIST Port", cistPortIdx, "nnMstCistPort");

    String[] mstiBridgeAttributes =   { "nnMstBridgeInstance",
                                        "nnMstBridgeRegionalRoot",
                                        "nnMstBridgePriority",
                                        "nnMstBridgeRootCost",
                                        "nnMstBridgeRootPort",
                                        "nnMstBridgeTimeSinceTopologyChange",
                                        "nnMstBridgeTopChanges",
                                        "nnMstBridgeNewRootCount",
                                        "nnMstBridgeInstanceUpCount",
                                        "nnMstBridgeInstanceDownCount"
    };


    String[] mstiBridgeIdx={"nnMstBridgeInstance"};

    EditTable et_mstiBridge = new EditTable(mstiBridgeAttributes, myDialog);
    // An MSTI bridge priority must be a multiple of 4096. For example, 32768 is 8 × 4096.
    et_mstiBridge.setFootNoteMessage("Priority=(multiple of 4096)");
    myDialog.setAttr(et_mstiBridge, "MSTI Bridges", "nnMstBridge", "nnMstBridge");

    String[] mstiPortAttributes =     { "nnMstPort",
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
                                        "nnMstPortEffectivePortState"
    };

    EditGraphTable egt_mstiPort = new EditGraphTable(mstiPortAttributes, myDialog);
    egt_mstiPort.setDialogTitle("MSTI Port.BridgeInstance");
    // Columns 0 and 1 are nnMstPort and nnMstPortBridgeInstance, the two parts of the
    // "Port.BridgeInstance" title above. Reordering mstiPortAttributes changes which values make
    // up the title.
    egt_mstiPort.setTitleColumns(new int[]{0,1});
    // This string is the name of the graphMSTIPort method in this class. If either is renamed,
    // change the other to match.
    egt_mstiPort.setDialogActionMethod("graphMSTIPort");
    egt_mstiPort.setFootNoteMessage("Priority=(multiple of 16)");
    myDialog.setAttr(egt_mstiPort, "MSTI Port", "nnMstPort","nnMstPort");

    return myDialog;
  }

  public DMDialog graphCISTPort(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[]  cistPortStatAttributes =
      { "nnMstCistPortForwardTransitions",
        "nnMstCistPortRxMstBpduCount",
        "nnMstCistPortRxRstBpduCount",
        "nnMstCistPortRxConfigBpduCount",
        "nnMstCistPortRxTcnBpduCount",
        "nnMstCistPortTxMstBpduCount",
        "nnMstCistPortTxRstBpduCount",
        "nnMstCistPortTxConfigBpduCount",
        "nnMstCistPortTxTcnBpduCount",
        "nnMstCistPortInvalidMstBpduRxCount",
        "nnMstCistPortInvalidRstBpduRxCount",
        "nnMstCistPortInvalidConfigBpduRxCount",
        "nnMstCistPortInvalidTcnBpduRxCount",
        "nnMstCistProtocolMigrationCount" };

    GraphTable gt_CISTPort = new GraphTable(cistPortStatAttributes, myDialog);
    // This uses the same two-prefix group list as the CIST Port table in editMSTP, so the stats
    // read the same nnMstCist rows.
    myDialog.setAttr(gt_CISTPort, "CIST Port Stats", new String[]{"nnMstCistPort","nnMstCist"}, "nnMstCistPortStat");
    return myDialog;
  }

  public DMDialog graphMSTIPort(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] mstiPortStatAttributes =
      { "nnMstPortForwardTransitions",
        "nnMstPortReceivedBPDUs",
        "nnMstPortTransmittedBPDUs",
        "nnMstPortInvalidBPDUsRcvd",
    };

    GraphTable gt_MSTIPort = new GraphTable(mstiPortStatAttributes, myDialog);
    myDialog.setAttr(gt_MSTIPort, "MSTI Port Stats", "nnMstPort", "nnMstPortStat");
    return myDialog;
  }

  public DMDialog editMLT_LACP(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] lacpGlobalAttributes = {"rcLacpGlobalEnable",
                                     "rcLacpGlobalSystemPriority",
                                     "rcLacpGlobalFastPeriodicTime",
                                     "rcLacpGlobalSlowPeriodicTime",
                                     "rcLacpGlobalTimeoutScale",
                                     "rcLacpGlobalAggrWaitTime" };
    EditForm ef_lacpGlobal = new EditForm(lacpGlobalAttributes, myDialog);
    myDialog.setAttr(ef_lacpGlobal, "LACP Global", "rcLacpGlobal", "LacpGlobal");
    String[] vlacpGlobalAttributes = {"rcLacpGlobalVlacpEnable"};
    // Both this form and the LACP one above read the rcLacpGlobal group. Only the last setAttr
    // argument tells the two apart.
    EditForm ef_vlacpGlobal = new EditForm(vlacpGlobalAttributes, myDialog);
    myDialog.setAttr(ef_vlacpGlobal, "VLACP Global", "rcLacpGlobal", "VLacpGlobal");

    String[] mltAttributes = {"rcMltId", 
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
                              "rcMltAggTimeOfLastOperChange" };    
    // This is a subset of mltAttributes. It leaves out rcMltRunningType, rcMltIfIndex,
    // rcMltClearLinkAggregate, rcMltDesignatedPort, rcMltAggOperState and
    // rcMltAggTimeOfLastOperChange, so none of those is offered when a row is inserted. A name
    // added to the table must be added here as well if it should be set on insert.
    String[] mltInsertAttr = {"rcMltId",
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

    MltTable et_mlt = new MltTable(mltAttributes, myDialog);
    // The VLAN id list for rcMltVlanIds is built from rcVlanNumVlans and rcVlanName. The SLPP VLAN
    // table uses the same two sources.
    et_mlt.setIdNameListCellEditor(new String[] {"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName", true);
    // rcMltRowStatus is an SNMPv2 RowStatus column. Under that standard, 4 is createAndGo and 6
    // (used for delete below) is destroy.
    et_mlt.setInsert(4, "rcMltRowStatus", mltInsertAttr);
    et_mlt.setInsertFormClass(MltInsert.class);
    et_mlt.setDelete(6, "rcMltRowStatus");
    myDialog.setAttr(et_mlt, "MultiLink/LACP Trunks", "rcMlt", "rcMlt");
    
    String[] lacpAggAttributes = {"dot3adAggIndex",
                                  "dot3adAggMACAddress",
                                  "dot3adAggActorSystemPriority",
                                  "dot3adAggActorSystemID",
                                  "dot3adAggAggregateOrIndividual",
                                  "dot3adAggActorAdminKey",
                                  "dot3adAggActorOperKey",
                                  "dot3adAggPartnerSystemID",
                                  "dot3adAggPartnerSystemPriority",
                                  "dot3adAggPartnerOperKey"};
    LACPTable et_lacpAgg = new LACPTable(lacpAggAttributes, myDialog);
    // The LACP table draws from two groups: the standard dot3adAgg table and rcMltAgg.
    String[] aggPath = {"dot3adAgg", "rcMltAgg"};
    myDialog.setAttr(et_lacpAgg, "LACP", aggPath, "LACPInfo");

    String[] istStatAttributes = { "rcStatSmltIstDownCnt",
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
                                   "rcStatSmltRxUnknownMsgTypeCnt"
    };

    GraphTable gt_istStats = new GraphTable(istStatAttributes, myDialog);
    // Every name in istStatAttributes starts with rcStatSmlt, but the group passed here is the
    // broader rcStat.
    myDialog.setAttr(gt_istStats, "Ist/SMLT Stats", "rcStat", "grMlt");
    return myDialog;
  }

  public DMDialog mltStats( JFrame parent, SnmpSession snmp )
  {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] ifStatAttributes = {"rcStatMltIfExtnIfHCInOctets",
                                 "rcStatMltIfExtnIfHCOutOctets",
                                 "rcStatMltIfExtnIfHCInUcastPkts",
                                 "rcStatMltIfExtnIfHCOutUcastPkts",
                                 "rcStatMltIfExtnIfHCInMulticastPkt",
                                 "rcStatMltIfExtnIfHCOutMulticast",
                                 "rcStatMltIfExtnIfHCInBroadcastPkt",
                                 "rcStatMltIfExtnIfHCOutBroadcast"
    };
    GraphTable gt_ifStats = new GraphTable(ifStatAttributes, myDialog);

    myDialog.setAttr(gt_ifStats, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

    String[] etherErrAttributes = { "rcStatMltEtherAlignmentErrors",
                                    "rcStatMltEtherFCSErrors",
                                    "rcStatMltEtherIMacTransmitError",
                                    "rcStatMltEtherIMacReceiveError",
                                    "rcStatMltEtherCarrierSenseError",
                                    "rcStatMltEtherFrameTooLong",
                                    "rcStatMltEtherSQETestError",
                                    "rcStatMltEtherDeferredTransmiss",
                                    "rcStatMltEtherSingleCollFrames",
                                    "rcStatMltEtherMultipleCollFrames",
                                    "rcStatMltEtherLateCollisions",
                                    "rcStatMltEtherExcessiveCollis"
    };
    GraphTable gt_etherErrs = new GraphTable(etherErrAttributes, myDialog);
    myDialog.setAttr(gt_etherErrs, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    return myDialog;
  }

  
  public DMDialog istMltCfg(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);
    // "-Ist Session" is a group title, not an attribute. The two session fields follow it.
    String[] istMltAttributes = {"rcMltIstPeerIp",
                                 "rcMltIstVlanId",
                                 "-Ist Session",
                                 "rcMltIstSessionEnable",
                                 "rcMltIstSessionStatus"};
    EditForm ef_istMlt = new EditForm(istMltAttributes, myDialog);
    ef_istMlt.setSeparatePdu(true);
    // The "\n" splits the warning into two lines.
    ef_istMlt.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
    // The confirmation below is tied to rcMltIstSessionEnable being set to "2", which the message
    // text treats as disabling IST. Setting any other value goes ahead without a prompt.
    ef_istMlt.setConfirmSetCondition("rcMltIstSessionEnable","2");
    myDialog.setAttr(ef_istMlt, "Ist MLT", "rcMltIst", "MltIst");
    return myDialog;
  }
  
  public DMDialog editVLanMacLearning(JFrame parent, SnmpSession snmp)
  {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String [] manualEditAttrs = {"rcBridgeManualEditAddress", "rcBridgeManualEditPorts" };
    EditTable me_ = new EditTable(manualEditAttrs, myDialog);
    // These insert and delete values are not RowStatus values. The status column here is
    // rcBridgeManualEditStatus, not a RowStatus column.
    me_.setInsert(3, "rcBridgeManualEditStatus");
    me_.setDelete(2, "rcBridgeManualEditStatus");
    myDialog.setAttr(me_, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

    // No setInsert or setDelete is called on the Auto Learn table, so it offers neither row
    // creation nor removal.
    String[] alAttrs = {"rcBridgeAutoLearnAddress", "rcBridgeAutoLearnPort", "rcBridgeAutoLearnAction"};
    EditTable al_ = new EditTable(alAttrs, myDialog);
    myDialog.setAttr(al_, "Auto Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");
    
    return myDialog;
  }

  // SVLAN Configuration                                                                                                       
  public DMDialog editSvlan(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent,snmp);
    String[] etypeAttrs = {"rcSvlanId",
                           "rcSvlanLevel",
                           "rcSvlanEtherType"};


    // The Ether Type table and the Level form both read the rcSvlan group. They are told apart
    // only by their last setAttr argument.
    EditTable et_etype = new EditTable(etypeAttrs, myDialog);
    myDialog.setAttr(et_etype, "Ether Type", "rcSvlan", "rcSvlan");

    String[] levelAttrs = { "rcSvlanActiveLevel" };
    EditForm ef_level = new EditForm(levelAttrs, myDialog);
    myDialog.setAttr(ef_level, "Level", "rcSvlan", "rcSvlanActiveLevel");

    // showMessageDialog is modal, so this method does not return the dialog until the user closes
    // the warning. It shows on every call, and its owner is the Discover._Dm window rather than
    // the parent passed in.
    JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: SVLAN is not supported on PP86xx R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);


    return myDialog;
  }

  public DMDialog editSMLT(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] singlePortAttributes = {"rcSltPortIfIndex",
                                     "rcSltPortSmltId",
                                     "rcSltPortOperType"};
    EditTable et_singlePort = new EditTable(singlePortAttributes, myDialog);
    myDialog.setAttr(et_singlePort, "Single Port SMLT", "rcSltPort", "SinglePortSmlt");

    String[] smltInfoAttributes = {"rcMltId",
                                   "rcMltSmltId",
                                   "rcMltMltType",
                                   "rcMltRunningType"};
    // This table reads the rcMlt group, as the MLT table in editMLT_LACP does, but shows only four
    // of its columns.
    SmltTable et_smltInfo = new SmltTable(smltInfoAttributes, myDialog);
    myDialog.setAttr(et_smltInfo, "SMLT Info", "rcMlt", "SmltInfo");

    return myDialog;
  }

  public DMDialog editGlobalMacFiltering(JFrame parent, SnmpSession snmp)
  {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] filterAttributes = {"rcGlobalMacFilterAddress",
                                 "rcGlobalMacFilterRowStatus" };
    EditTable et_filter = new EditTable(filterAttributes, myDialog);
    // 4 and 6 are the RowStatus createAndGo and destroy values, as for the MLT table.
    et_filter.setInsert(4, "rcGlobalMacFilterRowStatus");
    et_filter.setDelete(6, "rcGlobalMacFilterRowStatus");
    et_filter.setCheckRowStatusVar(false);
    // rcGlobalMacFilterRowStatus stays in filterAttributes, so it is still part of the table, but
    // it is hidden from view. Removing it from the array instead would drop it from the table.
    et_filter.setHiddenCols(new String[]{"rcGlobalMacFilterRowStatus"});
    int[] varlen = {-3};
    et_filter.setVariableLenIndex(varlen);
    et_filter.setExtraWidth(150);
    // This is the five-argument setAttr form. Its group "rc" is wider than the rcGlobalMacFilter
    // prefix that every column shares.
    myDialog.setAttr(et_filter, "Mac Filter", "rc", "rcGlobalMacFilter", "Fdb Filter");
    return myDialog;
  }

  
  public DMDialog editSlpp(JFrame parent, SnmpSession snmp)
  {
    DMDialog myDialog = new DMDialog(parent, snmp);
    // This turns on footnotes for the SLPP dialog, as editMSTP does for its own dialog.
    myDialog.setFootNoteFlag(true);  

    String[] globalAttributes =
      {
        "rcSlppGlobalEnable",
        "rcSlppTransmissionInterval",
        "rcSlppEtherType"
      };

    EditForm   ef_global = new EditForm(globalAttributes, myDialog);
    myDialog.setAttr(ef_global, "Global", "rcSlpp", "rcSlppGlobal");

    String[] vlanAttributes =
      {
        "rcSlppVlanVlanId",
        "rcSlppVlanSlppEnable"
      };

    EditTable    et_vlan = new EditTable(vlanAttributes, myDialog);
    // The boolean array has one entry, matching the single index column rcSlppVlanVlanId.
    et_vlan.setShowIndexVarControls(new boolean[] {true});
    et_vlan.setIdNameListCellEditor(new String [] {"rcSlppVlanVlanId"}, "rcVlanNumVlans", "rcVlanName", true);
    // 4 and 6 are the RowStatus createAndGo and destroy values on rcSlppVlanRowStatus.
    et_vlan.setInsert(4, "rcSlppVlanRowStatus");
    et_vlan.setDelete(6, "rcSlppVlanRowStatus");
    myDialog.setAttr(et_vlan, "VLANS", "rcSlppVlan", "rcSlppVlan");

    String[] portAttributes =
      {
        "rcSlppPortIfIndex",
        "rcSlppPortPktRxThreshold",
        "rcSlppPortSlppEnable"
      };

    EditTable    et_port = new EditTable(portAttributes, myDialog);
    // This has one entry for the single index column rcSlppPortIfIndex. The Ports table gets no
    // insert or delete, so rows are only edited.
    et_port.setShowIndexVarControls(new boolean[] {true});    
    myDialog.setAttr(et_port, "Ports", "rcSlppPort", "rcSlppPort");
    
    return myDialog;
  }

}
