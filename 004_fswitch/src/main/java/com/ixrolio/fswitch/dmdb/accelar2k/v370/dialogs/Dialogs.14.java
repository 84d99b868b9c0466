package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Factory for the statistics dialogs. Each method creates a DMDialog on the given session and
 * registers one page per setAttr call, with a title, a variable prefix and a further name.
 */
public class Dialogs {

  /**
   * Builds the per-port statistics dialog, registering standard pages and their 10GE twins in
   * pairs.
   */
  public DMDialog graphPort(JFrame parent, SnmpSession ss) {
    // When true, the routing, DHCP, ATM, OSPF, EAPOL and LACP pages are skipped. Every other page,
    // including both RMON pages, is always added.
    boolean marvinGarden = DmId.isMarvinGarden(
    Discover.getDeviceType());
    int[] ifType = new int[] {
      6, 7, 8, 9, 10
    };
  int[] portUseRange = new int[] {
      50, 51
    };
    String vars[];
    String vars10gb[];
  
    DMDialog d = new DMDialog(parent, ss);
    d.setFootNoteFlag(true);
  
    d.setPortTypeVar("rcPortType");
  
    // Each page is given a freshly built array. Reassigning vars therefore never alters the list
    // an earlier page received, even if that page keeps the reference.
    vars =
    new String[] {
      "ifHCInOctets",
      "ifHCOutOctets",
      "ifHCInUcastPkts",
      "ifHCOutUcastPkts",
      "ifHCInMulticastPkts",
      "ifHCOutMulticastPkts",
      "ifHCInBroadcastPkts",
      "ifHCOutBroadcastPkts",
      "ifInDiscards",
      "ifInErrors",
      "ifInUnknownProtos",
      "rcStatGigInFlowCtrlPkts",
      "rcStatGigOutFlowCtrlPkts",
      "rcPortNumStateTransition" };
    GraphPortInterface pi = new GraphPortInterface(vars, d);
    // Both Interface lists end with rcPortNumStateTransition, the one name they share.
    d.setAttr(pi, "Interface", "ifHC", "ifHC");
    pi.setPortUseRange(portUseRange, 5);
  
    // Each 10GE twin lists rcTeng variables in the same order as its standard list. It shares the
    // portUseRange array but passes 3 to setPortUseRange where the standard page passes 5.
    vars10gb =
    new String[] {
      "rcTengIfHCInOctets",
      "rcTengIfHCOutOctets",
      "rcTengIfHCInUcastPkts",
      "rcTengIfHCOutUcastPkts",
      "rcTengIfHCInMulticastPkts",
      "rcTengIfHCOutMulticastPkts",
      "rcTengIfHCInBroadcastPkts",
      "rcTengIfHCOutBroadcastPkts",
      "rcTengIfInDiscards",
      "rcTengIfInErrors",
      "rcTengIfInUnknownProtos",
      "rcTengDot3StatsInFlowCtrlPkts",
      "rcTengDot3StatsOutFlowCtrlPkts",
      "rcPortNumStateTransition" };
    GraphPortInterface pi2 = new GraphPortInterface(vars10gb, d);
    d.setAttr(pi2, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
    pi2.setPortUseRange(portUseRange, 3);
  
    vars =
    new String[] {
      "dot3StatsAlignmentErrors",
      "dot3StatsFCSErrors",
      "dot3StatsInternalMacTransmitErrors",
      "dot3StatsInternalMacReceiveErrors",
      "dot3StatsCarrierSenseErrors",
      "dot3StatsFrameTooLongs",
      "dot3StatsSQETestErrors",
      "dot3StatsDeferredTransmissions",
      "dot3StatsSingleCollisionFrames",
      "dot3StatsMultipleCollisionFrames",
      "dot3StatsLateCollisions",
      "dot3StatsExcessiveCollisions",
      "rcStatFrameTooShorts",
      "rcStatGigLinkFailures",
      "rcStatGigPacketErrors",
      "rcStatGigCarrierErrors",
      "rcStatGigLinkInactiveErrors", };
    GraphTable gt = new GraphTable(vars, d);
    d.setAttr(gt, "Ethernet Errors", "dot3Stats", "dot3Stats");
    // Ethernet Errors is the only page filtered by the ifType list; its 10GE twin gets the port
    // range alone.
    gt.setUseRange("ifType", ifType, 3);
    gt.setPortUseRange(portUseRange, 5);
  
    vars10gb =
    new String[] {
      "rcTengDot3StatsAlignmentErrors",
      "rcTengDot3StatsFCSErrors",
      "rcTengDot3StatsInternalMacTransmitErrors",
      "rcTengDot3StatsInternalMacReceiveErrors",
      "rcTengDot3StatsCarrierSenseErrors",
      "rcTengDot3StatsFrameTooLongs",
      "rcTengDot3StatsSQETestErrors",
      "rcTengDot3StatsDeferredTransmissions",
      "rcTengDot3StatsSingleCollisionFrames",
      "rcTengDot3StatsMultipleCollisionFrames",
      "rcTengDot3StatsLateCollisions",
      "rcTengDot3StatsExcessiveCollisions",
      "rcTengDot3StatsFrameTooShorts",
      "rcTengDot3StatsLinkFailures",
      "rcTengDot3StatsPacketErrors",
      "rcTengDot3StatsCarrierErrors",
      "rcTengDot3StatsLinkInactiveErrors", };
    GraphTable gt2 = new GraphTable(vars10gb, d);
    d.setAttr(gt2, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
    gt2.setPortUseRange(portUseRange, 3);
  
    vars =
    new String[] {
      "rcStatBridgeInUnicastFrames",
      "rcStatBridgeInMulticastFrames",
      "rcStatBridgeInBroadcastFrames",
      "rcStatBridgeInDiscards",
      "rcStatBridgeOutFrames", };
    gt = new GraphTable(vars, d);
    // The last argument here differs from the prefix, while the 10GE twin repeats its prefix.
    d.setAttr(gt, "Bridging", "rcStatBridge", "grBridgePort");
    gt.setPortUseRange(portUseRange, 5);
  
    vars10gb =
    new String[] {
      "rcTengStatBridgeInUnicastFrames",
      "rcTengStatBridgeInMulticastFrames",
      "rcTengStatBridgeInBroadcastFrames",
      "rcTengStatBridgeInDiscards",
      "rcTengStatBridgeOutFrames", };
    gt2 = new GraphTable(vars10gb, d);
    d.setAttr(gt2, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
    gt2.setPortUseRange(portUseRange, 3);
  
    vars =
    new String[] {
      "rcStatStgInConfigBpdus",
      "rcStatStgInTcnBpdus",
      "rcStatStgInBadBpdus",
      "rcStatStgOutConfigBpdus",
      "rcStatStgOutTcnBpdus", };
    gt = new GraphTable(vars, d);
    d.setAttr(gt, "Spanning Tree", "rcStatStg", "grStgPort");
    gt.setPortUseRange(portUseRange, 5);
  
    vars10gb =
    new String[] {
      "rcTengStatStgInConfigBpdus",
      "rcTengStatStgInTcnBpdus",
      "rcTengStatStgInBadBpdus",
      "rcTengStatStgOutConfigBpdus",
      "rcTengStatStgOutTcnBpdus", };
    gt2 = new GraphTable(vars10gb, d);
    d.setAttr(gt2, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
    gt2.setPortUseRange(portUseRange, 3);
  
    if (!marvinGarden) {
      vars =
      new String[] {
        "rcStatRouteInUnicastFrames",
        "rcStatRouteInMulticastFrames",
        "rcStatRouteInDiscards",
        "rcStatRouteOutUnicastFrames",
        "rcStatRouteOutMulticastFrames" };
      gt = new GraphTable(vars, d);
      d.setAttr(gt, "Routing", "rcStatRoute", "rcStatRoute");
      gt.setPortUseRange(portUseRange, 5);
    
      vars10gb =
      new String[] {
        "rcTengStatRouteInUnicastFrames",
        "rcTengStatRouteInMulticastFrames",
        "rcTengStatRouteInDiscards",
        "rcTengStatRouteOutUnicastFrames",
        "rcTengStatRouteOutMulticastFrames" };
      gt2 = new GraphTable(vars10gb, d);
      d.setAttr(gt2, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
      gt2.setPortUseRange(portUseRange, 3);
    }
  
    if (!marvinGarden) {
      vars =
      new String[] {
        "rcIpConfDhcpNumRequests",
        "rcIpConfDhcpNumReplies" };
      gt = new GraphTable(vars, d);
      // DHCP and ATM get no port range, unlike the pages above.
      gt.setLicenseUse(375);
      d.setAttr(gt, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
    
      vars =
      new String[] {
        "rc2kAtmPortStatsInCells",
        "rc2kAtmPortStatsOutCells",
        "rc2kAtmPortStatsOutIdleCells",
        "rc2kAtmPortStatsInHecCorrected",
        "rc2kAtmPortStatsInHecUncorrected",
        "rc2kAtmPortStatsInUnknownProtos",
        "rc2kAtmPortStatsInPkts",
        "rc2kAtmPortStatsOutPkts",
        "rc2kAtmPortStatsInDroppedPkts",
        "rc2kAtmPortStatsOutDroppedPkts" };
      gt = new GraphTable(vars, d);
      // ATM passes null as the last name, the only page here to do so.
      d.setAttr(gt, "ATM", "rc2kAtmPortStats", null);
    }
  
    if (!marvinGarden) {
      vars =
      new String[] {
        "rcStatOspfIfVersionMismatches",
        "rcStatOspfIfAreaMismatches",
        "rcStatOspfIfAuthTypeMismatches",
        "rcStatOspfIfAuthFailures",
        "rcStatOspfIfNetMaskMismatches",
        "rcStatOspfIfHelloIntervalMismatches",
        "rcStatOspfIfDeadIntervalMismatches",
        "rcStatOspfIfOptionMismatches",
        "rcStatOspfIfRxHellos",
        "rcStatOspfIfRxDBDescrs",
        "rcStatOspfIfRxLSUpdates",
        "rcStatOspfIfRxLSReqs",
        "rcStatOspfIfRxLSAcks",
        "rcStatOspfIfTxHellos",
        "rcStatOspfIfTxDBDescrs",
        "rcStatOspfIfTxLSUpdates",
        "rcStatOspfIfTxLSReqs",
        "rcStatOspfIfTxLSAcks" };
      gt = new GraphTable(vars, d);
      d.setAttr(gt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
      // This page's condition is attached after setAttr, whereas DHCP's licence use is set before
      // it. The same page in graphOspf gets no condition at all.
      gt.setUse("rcIpConfOspfEnable", 1, 0);
    }
    vars =
    new String[] {
      "etherStatsOctets",
      "etherStatsPkts",
      "etherStatsBroadcastPkts",
      "etherStatsMulticastPkts",
      "etherStatsCRCAlignErrors",
      "etherStatsUndersizePkts",
      "etherStatsOversizePkts",
      "etherStatsFragments",
      "etherStatsCollisions" };
    RmonStatsTable rs = new RmonStatsTable(vars, d);
    d.setAttr(rs, "RMON", "etherStats", "gretherStats");
    // Both RMON pages are marked no-multiple and use the four-argument setUse form, keyed on the
    // RMON table size variables.
    rs.setNoMultiple(true);
    int[] rmonStatUse = {0};
    rs.setUse("rcTblRmonStatSize", 0, 2, 0);
    vars = new String[] {
        "etherHistorySampleIndex",
        "etherHistoryUtilization",
        "etherHistoryOctets",
        "etherHistoryPkts",
        "etherHistoryBroadcastPkts",
        "etherHistoryMulticastPkts",
        "etherHistoryDropEvents",
        "etherHistoryCRCAlignErrors",
        "etherHistoryUndersizePkts",
        "etherHistoryOversizePkts",
        "etherHistoryFragments",
        "etherHistoryCollisions"
     };
     RmonHistoryTable rh = new RmonHistoryTable(vars, d);
     d.setAttr(rh, "RMON History", "etherHistory", "etherHistory");
     rh.setNoMultiple(true);
     rh.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
     
     if (!marvinGarden) {
      vars = new String[]  {
        "dot1xAuthEapolFramesRx",
        "dot1xAuthEapolFramesTx",
        "dot1xAuthEapolStartFramesRx",
        "dot1xAuthEapolLogoffFramesRx",
        "dot1xAuthEapolRespIdFramesRx",
        "dot1xAuthEapolRespFramesRx",
        "dot1xAuthEapolReqIdFramesTx",
        "dot1xAuthEapolReqFramesTx",
        "dot1xAuthEapLengthErrorFramesRx",
        "dot1xAuthInvalidEapolFramesRx",
        "dot1xAuthLastEapolFrameVersion",
        "dot1xAuthLastEapolFrameSource"
      };
      // The EAPOL pages use EditForm rather than GraphTable. Their lists mix counters with values
      // such as the last frame source and the session user name.
      EditForm ef = new EditForm(vars,d);
      d.setAttr(ef, "EAPOL Stats", "dot1xAuthEapol", "EAPOLAuthStats");
  
      vars = 
      new String[] {
        "dot1xAuthEntersConnecting",
        "dot1xAuthEapLogoffsWhileConnecting",
        "dot1xAuthEntersAuthenticating",
        "dot1xAuthAuthSuccessWhileAuthenticating",
        "dot1xAuthAuthTimeoutsWhileAuthenticating",
        "dot1xAuthAuthFailWhileAuthenticating",
        "dot1xAuthAuthReauthsWhileAuthenticating",
        "dot1xAuthAuthEapStartsWhileAuthenticating",
        "dot1xAuthAuthEapLogoffWhileAuthenticating",
        "dot1xAuthAuthReauthsWhileAuthenticated",
        "dot1xAuthAuthEapStartsWhileAuthenticated",
        "dot1xAuthAuthEapLogoffWhileAuthenticated",
        "dot1xAuthBackendResponses",
        "dot1xAuthBackendAccessChallenges",
        "dot1xAuthBackendOtherRequestsToSupplicant",
        "dot1xAuthBackendNonNakResponsesFromSupplicant",
        "dot1xAuthBackendAuthSuccesses",
        "dot1xAuthBackendAuthFails"
      };
      ef = new EditForm(vars, d);
      // EAPOL Diag and EAPOL Session share the prefix dot1xAuth, so only the last argument tells
      // the two pages apart.
      d.setAttr(ef, "EAPOL Diag", "dot1xAuth", "EAPOLDiagStats");
  
      vars = 
      new String[] {
        "dot1xAuthSessionOctetsRx",
        "dot1xAuthSessionOctetsTx",
        "dot1xAuthSessionFramesRx",
        "dot1xAuthSessionFramesTx",
        "dot1xAuthSessionId",
        "dot1xAuthSessionAuthenticMethod",
        "dot1xAuthSessionTime",
        "dot1xAuthSessionTerminateCause",
        "dot1xAuthSessionUserName"
      };
      ef = new EditForm(vars, d);
      d.setAttr(ef, "EAPOL Session", "dot1xAuth", "EAPOLSessionStats");
    
      vars = 
      new String[] {
        "dot3adAggPortStatsLACPDUsRx",
        "dot3adAggPortStatsMarkerPDUsRx",
        "dot3adAggPortStatsMarkerResponsePDUsRx",
        "dot3adAggPortStatsUnknownRx",
        "dot3adAggPortStatsIllegalRx",
        "dot3adAggPortStatsLACPDUsTx",
        "dot3adAggPortStatsMarkerPDUsTx",
        "dot3adAggPortStatsMarkerResponsePDUsTx" };
    
      gt= new GraphTable(vars, d);
      d.setAttr(gt, "LACP", "dot3adAggPortStats", "LACPStats");
     }
  
    return d;
  }
  
   /**
    * Standalone OSPF dialog with the same variable list as the OSPF page in graphPort. It is added
    * with no device check and no setUse condition.
    */
   public DMDialog graphOspf(JFrame parent, SnmpSession ss) {
      DMDialog d = new DMDialog(parent, ss);
      String[] vars = new String[] {
        "rcStatOspfIfVersionMismatches",
        "rcStatOspfIfAreaMismatches",
        "rcStatOspfIfAuthTypeMismatches",
        "rcStatOspfIfAuthFailures",
        "rcStatOspfIfNetMaskMismatches",
        "rcStatOspfIfHelloIntervalMismatches",
        "rcStatOspfIfDeadIntervalMismatches",
        "rcStatOspfIfOptionMismatches",
        "rcStatOspfIfRxHellos",
        "rcStatOspfIfRxDBDescrs",
        "rcStatOspfIfRxLSUpdates",
        "rcStatOspfIfRxLSReqs",
        "rcStatOspfIfRxLSAcks",
        "rcStatOspfIfTxHellos",
        "rcStatOspfIfTxDBDescrs",
        "rcStatOspfIfTxLSUpdates",
        "rcStatOspfIfTxLSReqs",
        "rcStatOspfIfTxLSAcks"
      };
      GraphTable gt = new GraphTable(vars, d);
      d.setAttr(gt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");

      return d;
   }
   
   /**
    * Builds five interval pages: Section, Line, FE Line, Path and FE Path. Each is built the same
    * way: current list, interval list and their concatenation, then setCurIntervalVars and
    * setNoMultiple before setAttr.
    */
   public DMDialog graph10GESONET(JFrame parent, SnmpSession ss) {
      DMDialog d = new DMDialog(parent, ss);

      // Each current name lines up by position with the interval name in the next list (ESs, SESs,
      // SEFSs, CVs), so reorder both lists together.
      String[] sectionVars = {
        "sonetSectionCurrentESs",
        "sonetSectionCurrentSESs",
        "sonetSectionCurrentSEFSs",
        "sonetSectionCurrentCVs"
      };

      // Section uses SEFSs where the other four pages use UASs.
      String[] sectionIntervalVars = {
        "sonetSectionIntervalESs",
        "sonetSectionIntervalSESs",
        "sonetSectionIntervalSEFSs",
        "sonetSectionIntervalCVs"
      };

      // The combined list is the current names followed by the interval names, 4 + 4 = 8 entries:
      // current at indexes 0 to 3, interval at 4 to 7. The same two arrays also go to
      // setCurIntervalVars, so keep their order and length matched.
      String[] vars = new String[sectionVars.length+sectionIntervalVars.length];
      System.arraycopy(sectionVars, 0, vars, 0, sectionVars.length);
      System.arraycopy(sectionIntervalVars, 0, vars, sectionVars.length, sectionIntervalVars.length);

      IntervalStatTable sectionInterval = new IntervalStatTable(vars, d);
      sectionInterval.setCurIntervalVars(sectionVars,sectionIntervalVars);
      sectionInterval.setNoMultiple(true);
      d.setAttr(sectionInterval, "Section", "sonetSectionInterval","sonetSection");

      String[] lineVars = {
        "sonetLineCurrentESs",
        "sonetLineCurrentSESs",
        "sonetLineCurrentCVs",
        "sonetLineCurrentUASs"
      };

      String[] lineIntervalVars = {
        "sonetLineIntervalESs",
        "sonetLineIntervalSESs",
        "sonetLineIntervalCVs",
        "sonetLineIntervalUASs"
      };

      vars = new String[lineVars.length+lineIntervalVars.length];
      System.arraycopy(lineVars, 0, vars, 0, lineVars.length);
      System.arraycopy(lineIntervalVars, 0, vars, lineVars.length, lineIntervalVars.length);

      IntervalStatTable lineInterval = new IntervalStatTable(vars, d);
      lineInterval.setCurIntervalVars(lineVars,lineIntervalVars);
      lineInterval.setNoMultiple(true);
      d.setAttr(lineInterval, "Line", "sonetLineInterval","sonetLine");

      String[] femVars = {
        "sonetFarEndLineCurrentESs",
        "sonetFarEndLineCurrentSESs",
        "sonetFarEndLineCurrentCVs",
        "sonetFarEndLineCurrentUASs"
      };

      String[] femIntervalVars = {
        "sonetFarEndLineIntervalESs",
        "sonetFarEndLineIntervalSESs",
        "sonetFarEndLineIntervalCVs",
        "sonetFarEndLineIntervalUASs"
      };

      vars = new String[femVars.length+femIntervalVars.length];
      System.arraycopy(femVars, 0, vars, 0, femVars.length);
      System.arraycopy(femIntervalVars, 0, vars, femVars.length, femIntervalVars.length);

      IntervalStatTable femInterval = new IntervalStatTable(vars, d);
      femInterval.setCurIntervalVars(femVars,femIntervalVars);
      femInterval.setNoMultiple(true);
      d.setAttr(femInterval, "FE Line", "sonetFarEndLineInterval","sonetFarEndLine");

      String[] pathVars = {
        "sonetPathCurrentESs",
        "sonetPathCurrentSESs",
        "sonetPathCurrentCVs",
        "sonetPathCurrentUASs"
      };

      String[] pathIntervalVars = {
        "sonetPathIntervalESs",
        "sonetPathIntervalSESs",
        "sonetPathIntervalCVs",
        "sonetPathIntervalUASs"
      };

      vars = new String[pathVars.length+pathIntervalVars.length];
      System.arraycopy(pathVars, 0, vars, 0, pathVars.length);
      System.arraycopy(pathIntervalVars, 0, vars, pathVars.length, pathIntervalVars.length);

      IntervalStatTable pathInterval = new IntervalStatTable(vars, d);
      pathInterval.setCurIntervalVars(pathVars,pathIntervalVars);
      pathInterval.setNoMultiple(true);
      d.setAttr(pathInterval, "Path", "sonetPathInterval","sonetPath");

      String[] femPathVars = {
        "sonetFarEndPathCurrentESs",
        "sonetFarEndPathCurrentSESs",
        "sonetFarEndPathCurrentCVs",
        "sonetFarEndPathCurrentUASs"
      };

      String[] femPathIntervalVars = {
        "sonetFarEndPathIntervalESs",
        "sonetFarEndPathIntervalSESs",
        "sonetFarEndPathIntervalCVs",
        "sonetFarEndPathIntervalUASs"
      };

      vars = new String[femPathVars.length+femPathIntervalVars.length];
      System.arraycopy(femPathVars, 0, vars, 0, femPathVars.length);
      System.arraycopy(femPathIntervalVars, 0, vars, femPathVars.length, femPathIntervalVars.length);

      IntervalStatTable femPathInterval = new IntervalStatTable(vars, d);
      femPathInterval.setCurIntervalVars(femPathVars,femPathIntervalVars);
      femPathInterval.setNoMultiple(true);
      d.setAttr(femPathInterval, "FE Path", "sonetFarEndPathInterval","sonetFarEndPath");

      return d;
   }
   
}
