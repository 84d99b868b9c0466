package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSAMTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

// Dialogs that show groups of Accelar MIB variables in tables
public class Dialogs
{

  /**
   * Builds the BGP peer statistics dialog with three graph tabs: General Stats, Receive Stats and
   * Transmit Stats.
   */
  public DMDialog graphBgpPeer(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);  
    // This list mixes bgpPeer columns with rcStatBgpPeer ones, while setAttr below names only the
    // rcStatBgpPeer group.
    String[] ip = 
      {"bgpPeerInUpdates",
       "bgpPeerOutUpdates",
       "bgpPeerInTotalMessages",
       "bgpPeerOutTotalMessages",
       "bgpPeerFsmEstablishedTransitions",
       "bgpPeerFsmEstablishedTime",
       "bgpPeerInUpdateElapsedTime",
       "rcStatBgpPeerStarts",
       "rcStatBgpPeerStops",
       "rcStatBgpPeerOpens",
       "rcStatBgpPeerCloses",
       "rcStatBgpPeerFails",        
       "rcStatBgpPeerFatals",       
       "rcStatBgpPeerConnExps",     
       "rcStatBgpPeerHoldExps",     
       "rcStatBgpPeerKeepExps",     
       "rcStatBgpPeerBadEvents",    
       "rcStatBgpPeerSyncFails",    
       "rcStatBgpPeerRcvdTooShort", 
       "rcStatBgpPeerNoMarker",     
       "rcStatBgpPeerDropped",      
       "rcStatBgpPeerBadMsgTypes",  
       "rcStatBgpPeerTrEvent"};
    GraphBgpStat tab = new GraphBgpStat(ip, dialog);
    // Only the general tab gets a reset variable and uses GraphBgpStat; the receive and transmit
    // tabs are plain GraphTable instances.
    tab.setResetVar("rcStatBgpPeerReset");
    dialog.setAttr(tab, "General Stats", "rcStatBgpPeer", "rcStatBgpPeerGeneral");

    // Assigning a new array to ip does not alter the array already handed to GraphBgpStat, so the
    // general tab's column list stays as built.
    ip = new String[] 
      {"rcStatBgpPeerRxMsgs",
       "rcStatBgpPeerRxInCompPkts",
       "rcStatBgpPeerRxOpens",
       "rcStatBgpPeerRxKeeps",
       "rcStatBgpPeerRxUpdates",
       "rcStatBgpPeerRxNotifys",
       "rcStatBgpPeerRxRoutesAdded",        
       "rcStatBgpPeerRxRoutesReplaced",       
       "rcStatBgpPeerRxNlri",     
       "rcStatBgpPeerRxValidUpdates",     
       "rcStatBgpPeerRxECodeHeader",     
       "rcStatBgpPeerRxECodeOpen",    
       "rcStatBgpPeerRxECodeUpdate",    
       "rcStatBgpPeerRxECodeHoldtimer", 
       "rcStatBgpPeerRxECodeFSM",     
       "rcStatBgpPeerRxECodeCease",     
       "rcStatBgpPeerRxHdrCodeNoSync",      
       "rcStatBgpPeerRxHdrCodeInvalidMsgLen",  
       "rcStatBgpPeerRxHdrCodeInvalidMsgType",     
       "rcStatBgpPeerRxOpCodeBadVer",     
       "rcStatBgpPeerRxOpCodeBadAs",     
       "rcStatBgpPeerRxOpCodeBadRtID",     
       "rcStatBgpPeerRxOpCodeUnsuppOption",     
       "rcStatBgpPeerRxOpCodeAuthFail",     
       "rcStatBgpPeerRxOpCodeBadHold",     
       "rcStatBgpPeerRxUpdCodeMalformedAttrList",     
       "rcStatBgpPeerRxUpdCodeWelknownAttrUnrecog",     
       "rcStatBgpPeerRxUpdCodeWelknownAttrMiss",     
       "rcStatBgpPeerRxUpdCodeAttrFlagError",     
       "rcStatBgpPeerRxUpdCodeAttrLenError",     
       "rcStatBgpPeerRxUpdCodeBadORIGINAttr",     
       "rcStatBgpPeerRxUpdCodeASRoutingLoop",     
       "rcStatBgpPeerRxUpdCodeBadNHAttr",     
       "rcStatBgpPeerRxUpdCodeOptionalAttrError",     
       "rcStatBgpPeerRxUpdCodeBadNetworkField",     
       "rcStatBgpPeerRxUpdCodeMalformedASPath"
      };
    
    GraphTable graphTab = new GraphTable(ip, dialog);
    dialog.setAttr(graphTab, "Receive Stats", "rcStatBgpPeer", "rcStatBgpPeerRx");

    ip = new String[] 
      {"rcStatBgpPeerTxMsgs",
       "rcStatBgpPeerTxOpens",
       "rcStatBgpPeerTxKeeps",
       "rcStatBgpPeerTxUpdates",
       "rcStatBgpPeerTxNotifys",
       "rcStatBgpPeerTxRoutes",        
       "rcStatBgpPeerTxECodeHeader",   
       "rcStatBgpPeerTxECodeOpen",  
       "rcStatBgpPeerTxECodeUpdate",  
       "rcStatBgpPeerTxECodeHoldtimer",   
       "rcStatBgpPeerTxECodeFSM",  
       "rcStatBgpPeerTxECodeCease", 
       "rcStatBgpPeerTxHdrCodeNoSync",      
       "rcStatBgpPeerTxHdrCodeInvalidMsgLen",  
       "rcStatBgpPeerTxHdrCodeInvalidMsgType",     
       "rcStatBgpPeerTxOpCodeBadVer",     
       "rcStatBgpPeerTxOpCodeBadAs",     
       "rcStatBgpPeerTxOpCodeBadRtID",     
       "rcStatBgpPeerTxOpCodeUnsuppOption",     
       "rcStatBgpPeerTxOpCodeAuthFail",     
       "rcStatBgpPeerTxOpCodeBadHold",     
       "rcStatBgpPeerTxUpdCodeMalformedAttrList",     
       "rcStatBgpPeerTxUpdCodeWelknownAttrUnrecog",     
       "rcStatBgpPeerTxUpdCodeWelknownAttrMiss",     
       "rcStatBgpPeerTxUpdCodeAttrFlagError",     
       "rcStatBgpPeerTxUpdCodeAttrLenError",     
       "rcStatBgpPeerTxUpdCodeBadORIGINAttr",     
       "rcStatBgpPeerTxUpdCodeASRoutingLoop",     
       "rcStatBgpPeerTxUpdCodeBadNHAttr",     
       "rcStatBgpPeerTxUpdCodeOptionalAttrError",     
       "rcStatBgpPeerTxUpdCodeBadNetworkField",     
       "rcStatBgpPeerTxUpdCodeMalformedASPath"
      };
    
    graphTab = new GraphTable(ip, dialog);
    dialog.setAttr(graphTab, "Transmit Stats", "rcStatBgpPeer", "rcStatBgpPeerTx");
    return dialog;
  }

  /**
   * Builds a one-tab dialog over rcVlanLoopDetected, with the port, VLAN id and value columns.
   */
  public DMDialog editPortLoopDetected(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    String[] ip = 
      {"rcVlanLoopDetectedPortIndex",
       "rcVlanLoopDetectedVlanId",
       "rcVlanLoopDetectedValue"};
    EditTable tab = new EditTable(ip, dialog);    
    dialog.setAttr(tab, "Loop Detected","rcVlanLoopDetected", "rcVlanLoopDetected");

    return dialog;
  }



  /**
   * Builds the SAM card dialog with General and Server tabs for the given physical elements.
   */
  public DMDialog editSamCard(JFrame parent, SnmpSession session, PhysicalElement[] peArr)
  {
    // The SAM dialogs are built with the physical elements passed in, unlike the session-only
    // dialogs elsewhere in this class.
    DMDialog dialog = new DMDialog(parent, session, peArr, null);    
    EditSAMTable tab;
    String[] ip;
    
    ip = new String[] 
      {"isdIndex",
       "isdIP",
       "isdType",
       "isdOperStatus",
       "sslBladeSlotNo"};
    tab = new EditSAMTable(ip, dialog);
    // Every SAM table in this class is given an index array of {0}.
    int[] varLenIdx = {0};
    tab.setIndex(varLenIdx);
    dialog.setAttr(tab, "General","isd", "SAM/isdCluster");

    ip = new String[] 
      {"sslServerIndex",
       "sslServerName",
       "sslServerIp",
       "sslServerPort",
       "sslServerRIp",
       "sslServerRPort",
       "sslServerProtocol",
       "sslServerType",
       "sslServerProxyMode",
       "sslServerCacheSize", 
       "sslServerCacheTimeout",
       "sslServerStatus"};
    tab = new EditSAMTable(ip, dialog);
    int[] varLenIdx1 = {0};
    tab.setIndex(varLenIdx1);
    dialog.setAttr(tab, "Server","ssl", "SAM/sslServer");

    return dialog;
  }

  /**
   * Builds the SAM statistics dialog with Global and SSL-Blade Stats tabs for the given physical
   * elements.
   */
  public DMDialog editSamStat(JFrame parent, SnmpSession session, PhysicalElement[] peArr)
  {
    DMDialog dialog = new DMDialog(parent, session, peArr, null);    
    EditSAMTable tab;
    String[] ip;

    // Both tables below receive this same array instance, unlike editSamCard, which gives each
    // table its own array.
    int[] varLenIdx1 = {0};

    ip = new String[] 
      {"sslBladeAvgConnRate", 
       "sslBladeMaxConnRate", 
       "sslBladeConns", 
       "sslBladeMaxConns",
       "sslBladeSucceed",
       "sslBladeClearInput", 
       "sslBladeClearOutput", 
       "sslBladeRequests", 
       "sslBladeRRequests", 
       "sslBladeHandshakes",
       "sslBladeTpsLimits", 
       "sslBladeConnLimits",
       "sslBladeSessMisses",
       "sslBladeSessTimeout",
       "sslBladeCacheFull",
       "sslBladeHandshakeLimits", 
       "sslBladeCEccErrors", 
       "sslBladeUCEccErrors", 
       "sslBladePCIParityErrs",
       "sslBladeAddrErrs",
       "sslBladeTotalTerm",
       "sslBladeBadCryptoRcv",
       "sslBladeBadCryptoSnd",
       "sslBladeReset",
       "sslBladeTimeout",
       "sslBladeHandshakeFail",
       "sslBladeProtoViolation", 
       "sslBladeOther"};
    
    tab = new EditSAMTable(ip, dialog);
    tab.setIndex(varLenIdx1);
    dialog.setAttr(tab, "Global","ssl", "SAM/sslGlobal");

    ip = new String[] 
      {"sslServerStatIndex",
       "sslBladeServiceName",
       "sslBladeServiceStartTime",
       "sslBladeMSessAccept",
       "sslBladeMSessAcceptRenegotiate",
       "sslBladeMSessAcceptGood",
       "sslBladeMSessMiss",
       "sslBladeMSessTimeout",
       "sslBladeMSessCacheFull",
       "sslBladeMSessCacheHit"};
    tab = new EditSAMTable(ip, dialog);
    tab.setIndex(varLenIdx1);
    dialog.setAttr(tab, "SSL-Blade Stats","sslBlade", "SAM/sslBladeStat");

    return dialog;
  }

  /**
   * Builds the DSAP/SSAP dialog, the only dialog in this class that sets up row insert and delete.
   */
  public DMDialog editDSAP(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] ip;
    
    ip = new String[] 
      {"rcVlanDsapSsapPid"};
    tab = new EditTable(ip, dialog);
    // Assigning a new array to ip leaves the table above with its single rcVlanDsapSsapPid column;
    // this second array is only the field list given to setInsert, so inserting takes
    // rcVlanDsapSsapVlanId and rcVlanDsapSsapPid while the grid shows one column.
    ip = new String[]
      {"rcVlanDsapSsapVlanId",
       "rcVlanDsapSsapPid"};
    tab.setInsertFormClass(com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DSAPInsert.class);
    // Rows are added and removed through the same rcVlanDsapSsapRowStatus column, each call with
    // its own numeric first argument.
    tab.setInsert(4, "rcVlanDsapSsapRowStatus", ip);
    tab.setDelete(6, "rcVlanDsapSsapRowStatus");
    dialog.setAttr(tab, "DSAP/SSAP","rcVlanDsapSsap", "rcVlanDsap");

    return dialog;
  }

  /**
   * Builds the SMLT dialog with Single Port SMLT and SMLT Info tabs, each over one group.
   */
  public DMDialog editSMLT(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] ip;
    
    ip = new String[] 
      {"rcSltPortIfIndex",
       "rcSltPortSmltId",
       "rcSltPortOperType"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Single Port SMLT","rcSltPort", "SinglePortSmlt");

    String[] groupNames = new String[] {
      "rcMltId",
      "rcMltSmltId",
      "rcMltMltType",
      "rcMltRunningType"
    };
    tab = new EditTable(groupNames, dialog);
    dialog.setAttr(tab, "SMLT Info","rcMlt", "SmltInfo");

  return dialog;
  }
  
  /**
   * Builds the ping result dialog from the pingResults and pingCtl groups as a one-row table.
   */
  public DMDialog editPingResult(JFrame parent, SnmpSession session)
  {
    
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    // The first two columns come from the pingCtl group and the rest from pingResults, and setAttr
    // below is given both group names.
    ip = new String[] {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingResultsOperStatus", 
      "pingResultsIpTargetAddressType",
      "pingResultsIpTargetAddress",
      "pingResultsMinRtt",
      "pingResultsMaxRtt",
      "pingResultsAverageRtt",
      "pingResultsProbeResponses",
      "pingResultsSentProbes",
      "pingResultsRttSumOfSquares",
      "pingResultsLastGoodProbe"};
    tab = new EditTable(ip, dialog);
    // These arrays hold two entries each, one per name in groupNames below; all four ping and
    // trace route dialogs use this same pairing.
    int[] varLenIdx = new int[] {-1, -1};
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    // Result dialogs are marked as one-row tables; the probe history dialogs leave this unset.
    tab.set1RowTable(true);
    groupNames = new String[] {"pingResults", "pingCtl"};
    dialog.setAttr(tab, "Ping Result",groupNames, "PingResult");

    return dialog;
  }

    /**
     * Builds the ping probe history dialog; like the result dialog it starts with the two pingCtl
     * columns, but it is not marked one-row.
     */
    public DMDialog editPingProbeHistory(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingProbeHistoryIndex",
      "pingProbeHistoryResponse",
      "pingProbeHistoryStatus",
      "pingProbeHistoryLastRC",
      "pingProbeHistoryTime"};
    tab = new EditTable(ip, dialog);
    int[] varLenIdx = new int[] {-1, -1};
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    groupNames = new String[] {"pingProbeHistory", "pingCtl"};
    dialog.setAttr(tab, "Ping Probe History",groupNames, "PingProbeHistory");

    return dialog;
    }

    /**
     * Builds the trace route result dialog as a one-row table over traceRouteResults and
     * traceRouteCtl.
     */
    public DMDialog editTraceRouteResult(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "traceRouteCtlOwnerIndex",
      "traceRouteCtlTestName",
      "traceRouteResultsOperStatus",
      "traceRouteResultsCurHopCount", 
      "traceRouteResultsCurProbeCount", 
      "traceRouteResultsIpTgtAddrType",
      "traceRouteResultsIpTgtAddr",
      "traceRouteResultsTestAttempts",
      "traceRouteResultsTestSuccesses",
      "traceRouteResultsLastGoodPath"};
    tab = new EditTable(ip, dialog);
    int[] varLenIdx = new int[] {-1, -1};
    tab.set1RowTable(true);
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    groupNames = new String[] {"traceRouteResults", "traceRouteCtl"};
    dialog.setAttr(tab, "Trace Route Result",groupNames, "TraceRouteResult");

    return dialog;
    }

    /**
     * Builds the trace route probe history dialog over traceRouteProbeHistory and traceRouteCtl,
     * not marked one-row.
     */
    public DMDialog editTraceRouteProbeHistory(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "traceRouteCtlOwnerIndex",
      "traceRouteCtlTestName",
      "traceRouteProbeHistoryIndex",
      "traceRouteProbeHistoryHopIndex", 
      "traceRouteProbeHistoryProbeIndex", 
      "traceRouteProbeHistoryHAddrType",
      "traceRouteProbeHistoryHAddr",
      "traceRouteProbeHistoryResponse",
      "traceRouteProbeHistoryStatus",
      "traceRouteProbeHistoryLastRC",
      "traceRouteProbeHistoryTime"};
    tab = new EditTable(ip, dialog);
    groupNames = new String[] {"traceRouteProbeHistory", "traceRouteCtl"};
    int[] varLenIdx = new int[] {-1, -1};
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    dialog.setAttr(tab, "Trace Route Probe History",groupNames, "TraceRouteHistory");

    return dialog;
    }
  
    /**
     * Builds the IP RSMLT dialog with Local and Peer tabs; the peer tab adds the two
     * time-remaining columns.
     */
    public DMDialog editRSMLT(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "rcIpRsmltOperIfIndex",
      "rcIpRsmltOperVlanId",
      "rcIpRsmltOperIpAddr",
      "rcIpRsmltOperMacAddr",
      "rcIpRsmltOperAdminStatus",
      "rcIpRsmltOperOperStatus",
      "rcIpRsmltOperHoldDownTimer",
      "rcIpRsmltOperHoldUpTimer",
      "rcIpRsmltOperSmltId",
      "rcIpRsmltOperSltId"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Local", "rcIpRsmltOper", "RsmltLocalIp");

    ip = new String[] {
      "rcIpRsmltPeerIfIndex",
      "rcIpRsmltPeerVlanId",
      "rcIpRsmltPeerIpAddr",
      "rcIpRsmltPeerMacAddr",
      "rcIpRsmltPeerAdminStatus",
      "rcIpRsmltPeerOperStatus",
      "rcIpRsmltPeerHoldDownTimer",
      "rcIpRsmltPeerHoldUpTimer",
      "rcIpRsmltPeerHoldDownTimeRemaining",
      "rcIpRsmltPeerHoldUpTimeRemaining",
      "rcIpRsmltPeerSmltId",
      "rcIpRsmltPeerSltId"};
    tab = new EditTable(ip, dialog);
    // The IP peer tab names two groups, rcIpRsmltPeer and rcIpRsmltPeerIf, whereas the IPX peer
    // tab uses rcIpxRsmltPeer alone.
    groupNames = new String[] {"rcIpRsmltPeer", "rcIpRsmltPeerIf"};
    dialog.setAttr(tab, "Peer", groupNames, "RsmltPeerIp");


  return dialog;
  }

  /**
   * Builds the IPX RSMLT dialog; unlike editRSMLT, neither tab has an IfIndex or IpAddr column,
   * and the peer tab uses one group.
   */
  public DMDialog editIPX_RSMLT(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] ip;

     ip = new String[] {
      "rcIpxRsmltOperVlanId",
      "rcIpxRsmltOperMacAddr",
      "rcIpxRsmltOperAdminStatus",
      "rcIpxRsmltOperOperStatus",
      "rcIpxRsmltOperHoldDownTimer",
      "rcIpxRsmltOperHoldUpTimer",
      "rcIpxRsmltOperSmltId",
      "rcIpxRsmltOperSltId"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Local","rcIpxRsmltOper", "RsmltLocalIpx");

    ip = new String[] {
      "rcIpxRsmltPeerVlanId",
      "rcIpxRsmltPeerMacAddr",
      "rcIpxRsmltPeerAdminStatus",
      "rcIpxRsmltPeerOperStatus",
      "rcIpxRsmltPeerHoldDownTimer",
      "rcIpxRsmltPeerHoldUpTimer",
      "rcIpxRsmltPeerHoldDownTimeRemaining",
      "rcIpxRsmltPeerHoldUpTimeRemaining",
      "rcIpxRsmltPeerSmltId",
      "rcIpxRsmltPeerSltId"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Peer","rcIpxRsmltPeer", "RsmltPeerIpx");

    return dialog;
  }
  
}
