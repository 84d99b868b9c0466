package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DnsHostForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapAdvFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the configuration dialogs for this device family. Each method makes a new DMDialog on the
 * given frame and SNMP session, attaches editors to it with setAttr and returns it. No state is
 * kept between calls, so every call yields an independent dialog.
 */
public class Dialogs {

  /**
   * Diagnostics dialog with five editors added in this order: interface test, link flap, port
   * mirrors, error and AR stats.
   */
  public DMDialog editDiagnostics(JFrame mainFrame, SnmpSession session) {
    String atr[];
    DMDialog dlg = new DMDialog(mainFrame, session);

    // atr is reassigned to a new array for each editor rather than refilled, so an editor built
    // earlier keeps its own column list.
    atr = new String [] { "ifTestType",        "ifTestId",        "ifTestResult",
			"ifTestCode",        "rcTestExtPassCount",
		      "rcTestExtFailCount" };

    EditDiagnostics ifTest = 	new EditDiagnostics(atr,dlg);
    ifTest.setNoMultiple(true);

    dlg.setAttr(ifTest, "Test", "ifTest", "ifTest");

    atr = new String [] {"rcLinkFlapDetectAutoPortDownEnable",
			 "rcLinkFlapDetectSendTrap","rcLinkFlapDetectFrequency",
			 "rcLinkFlapDetectInterval"};

    dlg.setAttr(new EditForm(atr, dlg),
		"Link Flap", "rcLinkFlapDetect", "linkFlap");

    // These columns span two groups: the by-port columns plus rcDiagMirrorRemoteMirrorVlanId. That
    // is why the tree label list below names both groups.
    atr = new String [] {
        "rcDiagMirrorByPortId",           "rcDiagMirrorByPortMirroredPort",
	"rcDiagMirrorByPortMirroringPort","rcDiagMirrorByPortMode",
	"rcDiagMirrorByPortEnable",       "rcDiagMirrorRemoteMirrorVlanId",
        "rcDiagMirrorByPortPid" };

    EditTable diagMirror = new EditTable(atr, dlg);

    diagMirror.setSeparatePdu(true);

    diagMirror.setInsertFormClass(PortMirrorInsert.class);
    // 4 and 6 are the SNMP RowStatus values createAndGo and destroy, written to the row status
    // column to add or remove a row. The same pair is used by every insertable table in this
    // class.
    diagMirror.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
    diagMirror.setDelete(6, "rcDiagMirrorByPortRowStatus");

    // The first entry names the group of the main columns, and the second covers the remote mirror
    // VLAN column mixed into the list.
    String[] treeLabels = {"rcDiagMirrorByPort","rcDiagMirrorRemote"};

    dlg.setAttr(diagMirror,"Port Mirrors", treeLabels, "diagMirror");

    atr = new String [] {"rcErrorSendTrap","rcErrorCode",
			 "rcErrorLevel"};
    dlg.setAttr(new EditForm(atr, dlg), "Error", "rcError", "error");

    atr = new String [] {
        "rcTblArTblSize",
	"rcTblArFree",
	"rcTblArNoSpace",
	"rcTblArAdded",
	"rcTblArDeleted",
	"rcTblArMacAdded",
	"rcTblArMacDeleted",
	"rcTblArMacMoved",
	"rcTblArIpAdded",
	"rcTblArIpDeleted",      "rcTblArMcastTblSize",
	"rcTblArFreeMcastGroups", "rcTblArIpMcastAdded",
	"rcTblArIpMcastDeleted", "rcTblArVlanByPortAdded",
	"rcTblArVlanByPortDeleted","rcTblArVlanByProtocolAdded",

	"rcTblArVlanByProtocolDeleted",
	"rcTblArVlanByIpSubnetAdded", "rcTblArVlanByIpSubnetDeleted",
        "rcTblArIpSubnetsAdded",      "rcTblArIpSubnetsDeleted",
        "rcTblArRsvpsAdded",          "rcTblArRsvpsDeleted"};

    dlg.setAttr(new EditForm(atr, dlg), "AR Stats", "rcTblAr", "arStats");

    return dlg;
  }

  /**
   * System log dialog: a global form plus a table of log hosts that can be added and removed.
   */
  public DMDialog editSysLog(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String atr[]= {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState"
    };

    dlg.setAttr(new EditForm(atr, dlg), "System Log", "rcSyslogGlobal", "syslogPP");

    atr = new String[] {
      "rcSyslogHostId",
      "rcSyslogHostIpAddr",
      "rcSyslogHostUdpPort",
      "rcSyslogHostEnable",
      "rcSyslogHostFacility",
      "rcSyslogHostSeverity",
      "rcSyslogHostMapInfoSeverity",
      "rcSyslogHostMapWarningSeverity",
      "rcSyslogHostMapErrorSeverity",
      "rcSyslogHostMapFatalSeverity"
    };
    EditTable syslogTable = new EditTable(atr, dlg);

    syslogTable.setInsertFormClass(SystemLogInsert.class);
    dlg.setAttr(syslogTable, "System Log Table", "rcSyslogHost", "syslogTable");

    syslogTable.setInsert(4, "rcSyslogHostRowStatus", null);
    syslogTable.setDelete(6, "rcSyslogHostRowStatus");

    return dlg;
  }

  /**
   * Topology dialog: a form of global values plus a read-only table. No insert or delete is set on
   * the table.
   */
  public DMDialog editTopology(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String atr[] = {
	"s5EnMsTopIpAddr",      //0
	"s5EnMsTopStatus",      //1
	"s5EnMsTopNmmLstChg",   //2
	"s5EnMsTopNmmMaxNum",    //3
	"s5EnMsTopNmmCurNum",    //4
    };

  dlg.setAttr(new EditForm(atr, dlg), "Topology", "s5EnMsTop", "tdp");

    atr = new String[] {
       "s5EnMsTopNmmSlot",         //0
       "s5EnMsTopNmmPort",         //1
       "s5EnMsTopNmmIpAddr",       //2
       "s5EnMsTopNmmSegId",        //3
       "s5EnMsTopNmmMacAddr",      //4
       "s5EnMsTopNmmChassisType",  //5
       "s5EnMsTopNmmBkplType",     //6
       "s5EnMsTopNmmLocalSeg",     //7
       "s5EnMsTopNmmCurState",     //8
    };

  EditTable topTbl = new EditTable(atr, dlg);
  dlg.setAttr(topTbl, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dlg;
  }

  /**
   * DNS dialog: a host query form plus an editable list of servers.
   */
  public DMDialog editDns(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);
    dlg.setFootNoteFlag(true);

    String[] atr={
      "rcSysDnsHostData", "-Result", "rcSysDnsHostName",
      "rcSysDnsHostAddressType", "rcSysDnsHostAddress",
      "rcSysDnsHostSource" };
    DnsHostForm dns = new DnsHostForm(atr, dlg);
    dns.setExtraWidth(200);
    dns.setTimeout(20000);
    dns.setFootNoteMessage("Enter DNS Host name or IP and click on Query button to retrieve result");

    dlg.setAttr(dns, "DNS Host", "rcSysDns", "rcSysDnsHost");

    atr = new String[] {
      "rcSysDnsServerListType",
      "rcSysDnsServerListAddressType",
      "rcSysDnsServerListAddress",
      "rcSysDnsServerListStatus",
      "rcSysDnsServerListRequestCount",
      "rcSysDnsServerListSuccessCount"
    };

    EditTable serverTbl = new EditTable(atr, dlg);

    // This two-argument overload passes no insert column list, unlike the three-argument calls
    // elsewhere in this class.
    serverTbl.setInsert(4, "rcSysDnsServerListRowStatus");
    serverTbl.setDelete(6, "rcSysDnsServerListRowStatus");
    dlg.setAttr(serverTbl, "DNS Servers", "rcSys", "rcSysDnsServerList");

    return dlg;
  }

  /**
   * Ping and trace route control dialog. Both tables are keyed by owner index and test name, which
   * are the first two columns of each list.
   */
  public DMDialog editPing(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);
    // Columns shown in the table. A trailing comma in an array initializer adds no element, so
    // this array has 22 entries, numbered 0 to 21.
    String atre[]={
	"pingCtlOwnerIndex",           //0
	"pingCtlTestName",             //1
	"pingCtlTargetAddressType",    //2
	"pingCtlTargetAddress",        //3
	"pingCtlDataSize",             //4
	"pingCtlTimeOut",              //5
	"pingCtlProbeCount",           //6
	"pingCtlAdminStatus",          //7
	"pingCtlDataFill",             //8
	"pingCtlFrequency",            //9
	"pingCtlMaxRows",              //10
	"pingCtlStorageType",          //11
	"pingCtlTrapGeneration",       //12
	"pingCtlTrapProbeFailureFilter",   //13
	"pingCtlTrapTestFailureFilter",    //14
	"pingCtlType",                 //15
	"pingCtlDescr",                //16
	"pingCtlSourceAddressType",    //17
	"pingCtlSourceAddress",        //18
	"pingCtlIfIndex",              //19
	"pingCtlByPassRouteTable",     //20
	"pingCtlDSField",              //21



    };

    // Columns offered when a row is inserted. This is a subset of atre, so positions differ:
    // pingCtlTargetAddress is 3 in atre but 2 here. The numbered comments count within this array
    // only.
    String atr_insert[]={

	"pingCtlOwnerIndex",           //0
	"pingCtlTestName",             //1
	"pingCtlTargetAddress",        //2
	"pingCtlAdminStatus",          //3
	"pingCtlDataSize",             //4
	"pingCtlTimeOut",              //5
	"pingCtlProbeCount",           //6
	"pingCtlDataFill",             //7
	"pingCtlFrequency",            //8
	"pingCtlMaxRows",              //9
	"pingCtlTrapGeneration",       //10
	"pingCtlTrapProbeFailureFilter",   //11
	"pingCtlTrapTestFailureFilter",    //12
	"pingCtlDescr",                    //13
	"pingCtlSourceAddress",            //14
	"pingCtlByPassRouteTable",         //15


    };

    PingControlTable pTbl=new PingControlTable (atre, dlg);


    // Both arrays have two elements, one for each leading index column, pingCtlOwnerIndex and
    // pingCtlTestName. They must grow or shrink with the index columns.
    pTbl.setVariableLenIndex(new int [] {-1,-1} );
    pTbl.setShowIndexVarControls(new boolean [] {true, true});
    // The insert form gets atr_insert, not the full table column list.
    pTbl.setInsert(4,"pingCtlRowStatus",atr_insert);
    pTbl.setDelete(6,"pingCtlRowStatus");
    pTbl.setInsertFormClass(PingControlInsert.class);
    dlg.setAttr(pTbl,"Ping Control","pingCtl","PingControl");

    //for Trace Route Control App

    String atrtc[]={
	"traceRouteCtlOwnerIndex",           //0
	"traceRouteCtlTestName",             //1
	"traceRouteCtlTargetAddressType",    //2
	"traceRouteCtlTargetAddress",        //3
	"traceRouteCtlByPassRouteTable",     //4
	"traceRouteCtlDataSize",             //5
	"traceRouteCtlTimeOut",              //6
	"traceRouteCtlProbesPerHop",         //7
	"traceRouteCtlPort",                 //8
	"traceRouteCtlMaxTtl",               //9
	"traceRouteCtlDSField",              //10
	"traceRouteCtlSourceAddressType",    //11
	"traceRouteCtlSourceAddress",        //12
	"traceRouteCtlIfIndex",              //13
	"traceRouteCtlMiscOptions",          //14
	"traceRouteCtlMaxFailures",          //15
	"traceRouteCtlDontFragment",         //16
	"traceRouteCtlInitialTtl",           //17
	"traceRouteCtlFrequency",            //18
	"traceRouteCtlStorageType",          //19
	"traceRouteCtlAdminStatus",          //20
	"traceRouteCtlMaxRows",              //21
	"traceRouteCtlTrapGeneration",       //22
	"traceRouteCtlDescr",                //23
	"traceRouteCtlCreateHopsEntries",    //24
	"traceRouteCtlType"                  //25

    };
    // Insert subset of atrtc. Positions shift here as well, for example traceRouteCtlAdminStatus
    // is 20 in atrtc but 15 here.
    String atr_insertrtc[]={

	"traceRouteCtlOwnerIndex",           //0
	"traceRouteCtlTestName",             //1
	"traceRouteCtlTargetAddress",        //2
	"traceRouteCtlByPassRouteTable",     //3
	"traceRouteCtlDataSize",             //4
	"traceRouteCtlTimeOut",              //5
	"traceRouteCtlProbesPerHop",         //6
	"traceRouteCtlPort",                 //7
	"traceRouteCtlMaxTtl",               //8
	"traceRouteCtlSourceAddress",        //9
	"traceRouteCtlMaxFailures",          //10
	"traceRouteCtlDontFragment",         //11
	"traceRouteCtlInitialTtl",           //12
	"traceRouteCtlFrequency",            //13
	"traceRouteCtlMaxRows",              //14
	"traceRouteCtlAdminStatus",          //15
	"traceRouteCtlTrapGeneration",       //16
	"traceRouteCtlDescr"                  //17


    };
    TraceRouteControlTable trTbl=new TraceRouteControlTable (atrtc, dlg);


    // Two elements, matching traceRouteCtlOwnerIndex and traceRouteCtlTestName at the head of
    // atrtc.
    trTbl.setVariableLenIndex(new int [] {-1,-1} );
     trTbl.setShowIndexVarControls(new boolean [] {true, true});
     trTbl.setInsert(4,"traceRouteCtlRowStatus",atr_insertrtc);
     trTbl.setDelete(6,"traceRouteCtlRowStatus");
     trTbl.setInsertFormClass(TraceRouteControlInsert.class);
    dlg.setAttr(trTbl,"Trace Route Control","traceRouteCtl","TraceRouteControl");

     return dlg;
  }

  /**
   * Ping result dialog. It reads result columns but leads with the two pingCtl index columns to
   * identify each test.
   */
  public DMDialog editPingResult(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String  atre[]={
	"pingCtlOwnerIndex",              //0
	"pingCtlTestName",                //1
	"pingResultsOperStatus",          //2
	"pingResultsIpTargetAddressType", //3
	"pingResultsIpTargetAddress",     //4
	"pingResultsMinRtt",              //5
	"pingResultsMaxRtt",              //6
	"pingResultsAverageRtt",          //7
	"pingResultsProbeResponses",      //8
	"pingResultsSentProbes",          //9
	"pingResultsRttSumOfSquares",     //10
	"pingResultsLastGoodProbe",        //11



    };

    EditTable  pre =new EditTable(atre,dlg);

    pre.setVariableLenIndex(new int [] {-1,-1});
    // One flag per index column, in the same order as the variable length index array above.
    pre.setAddPduVar(new boolean [] {false,false});
    pre.set1RowTable(true);
    // The results group comes first, and pingCtl is listed because the index columns belong to it.
    String[] pingResultDlgLabels = {"pingResults","pingCtl"};
    dlg.setAttr(pre,"Ping Result",pingResultDlgLabels,"PingResult");

    return dlg;
 }

 /**
  * Ping probe history dialog. It is keyed by the two pingCtl index columns and has no insert or
  * delete.
  */
 public DMDialog editPingProbeHistory(JFrame mainFrame, SnmpSession session) {
   DMDialog dlg = new DMDialog(mainFrame, session);

   String  atre[]={
       "pingCtlOwnerIndex",               //0
       "pingCtlTestName",                 //1
       "pingProbeHistoryIndex",           //2
       "pingProbeHistoryResponse",        //3
       "pingProbeHistoryStatus",          //4
       "pingProbeHistoryLastRC",          //5
       "pingProbeHistoryTime"             //6



   };

   EditTable  phe =new EditTable (atre,dlg);

   phe.setVariableLenIndex(new int [] {-1,-1});
   phe.setAddPduVar(new boolean [] {false, false});
   // Same pairing as the ping result dialog: the history group first, then pingCtl for the index
   // columns.
   String[] pingHistoryDlgLabels = {"pingProbeHistory","pingCtl"};
   dlg.setAttr(phe,"Ping Probe History",pingHistoryDlgLabels,"PingProbeHistory");

    return dlg;
 }

 /**
  * Trace route result dialog, the trace route counterpart of editPingResult. It uses the same
  * two-column index settings.
  */
 public DMDialog editTraceRouteResult(JFrame mainFrame,
	SnmpSession session)
  {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String  atre[]={
	"traceRouteCtlOwnerIndex",              //0
	"traceRouteCtlTestName",                //1
	"traceRouteResultsOperStatus",          //2
	"traceRouteResultsCurHopCount", //3
	"traceRouteResultsCurProbeCount",     //4
	"traceRouteResultsIpTgtAddrType",              //5
	"traceRouteResultsIpTgtAddr",              //6
	"traceRouteResultsTestAttempts",          //7
	"traceRouteResultsTestSuccesses",      //8
	"traceRouteResultsLastGoodPath",          //9

    };

    EditTable  tre =new EditTable(atre,dlg);

    int varInd[] = new int [] {-1,-1};
    tre.set1RowTable(true);
    tre.setVariableLenIndex(varInd);
    tre.setAddPduVar(new boolean [] {false,false});
   // The results group first, then traceRouteCtl for the two index columns.
   String[] traceRouteResultDlgLabels= {"traceRouteResults","traceRouteCtl"};
    dlg.setAttr(tre,"Trace Route Result",traceRouteResultDlgLabels,"TraceRouteResult");

    return dlg;
 }

 /**
  * Trace route probe history dialog, keyed by the two traceRouteCtl index columns and read only.
  */
 public DMDialog editTraceRouteProbeHistory(JFrame mainFrame,
         SnmpSession session)
   {

     DMDialog dlg = new DMDialog(mainFrame, session);

     String  atre[]={
	 "traceRouteCtlOwnerIndex",               //0
	 "traceRouteCtlTestName",                 //1
	 "traceRouteProbeHistoryIndex",           //2
	 "traceRouteProbeHistoryHopIndex",        //3
	 "traceRouteProbeHistoryProbeIndex",      //4
	 "traceRouteProbeHistoryHAddrType",       //5
	 "traceRouteProbeHistoryHAddr",           //6
	 "traceRouteProbeHistoryResponse",        //7
	 "traceRouteProbeHistoryStatus",          //8
	 "traceRouteProbeHistoryLastRC",          //9
	 "traceRouteProbeHistoryTime",            //10




     };

     EditTable th = new EditTable(atre,dlg);

     String thlabels [] = {"traceRouteProbeHistory","traceRouteCtl"};
     th.setVariableLenIndex(new int [] {-1,-1});
     th.setAddPduVar(new boolean [] {false,false});
     dlg.setAttr(th,"Trace Route Probe History",thlabels,"TraceRouteHistory");

     return dlg;
 }

  /**
   * Packet capture dialog with four editors: global settings, filter table, advanced filter table
   * and statistics.
   */
  public DMDialog editPcap(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String  atre[]={
	"rcDiagPcapEnable",                  //0
	"rcDiagPcapBufferWrap",              //1
	"rcDiagPcapPcmciaWrap",              //2
	"rcDiagPcapFrameSize",               //3
	"rcDiagPcapBufferSize",              //4
	"rcDiagPcapAutoSave",                //5
	"rcDiagPcapAutoSaveFileName",        //6
	"rcDiagPcapAutoSaveDevice",          //7
	"rcDiagPcapAutoSaveNetworkIpAddress", //8
	"rcDiagPcapCopyFileName",              //9

    };

    PcapGlobForm pcapglob = new PcapGlobForm(atre,dlg);
    dlg.setAttr(pcapglob,"PcapGlobal","rcDiagPcap","rcDiagPcap");

    // The filter columns mostly come in sets of three: a value, a "To" upper bound and an
    // IsInverse flag, for example VlanId, ToVlanId and IsInverseVlanId. Keep each set together
    // when editing the list.
    atre = new String[] {
       "rcDiagPcapFilterId",
       "rcDiagPcapFilterEnable",
       "rcDiagPcapFilterAction",
       "rcDiagPcapFilterSrcMac",
       "rcDiagPcapFilterSrcMask",
       "rcDiagPcapFilterIsInverseSrcMac",

       "rcDiagPcapFilterDstMac",
       "rcDiagPcapFilterDstMask",
       "rcDiagPcapFilterIsInverseDstMac",
       "rcDiagPcapFilterVlanId",
       "rcDiagPcapFilterToVlanId",
       "rcDiagPcapFilterIsInverseVlanId",

       "rcDiagPcapFilterPbit",
       "rcDiagPcapFilterToPbit",
       "rcDiagPcapFilterIsInversePbit",
       "rcDiagPcapFilterPbitMatchZero",
       "rcDiagPcapFilterEtherType",
       "rcDiagPcapFilterToEtherType",

       "rcDiagPcapFilterIsInverseEtherType",
       "rcDiagPcapFilterSrcIp",
       "rcDiagPcapFilterToSrcIp",
       "rcDiagPcapFilterIsInverseSrcIp",
       "rcDiagPcapFilterDstIp",
       "rcDiagPcapFilterToDstIp",

       "rcDiagPcapFilterIsInverseDstIp",
       "rcDiagPcapFilterDscp",
       "rcDiagPcapFilterToDscp",
       "rcDiagPcapFilterIsInverseDscp",
       "rcDiagPcapFilterDscpMatchZero",
       "rcDiagPcapFilterProtocolType",

       "rcDiagPcapFilterToProtocolType",
       "rcDiagPcapFilterIsInverseProtocolType"
    };

    PcapFilterTable pcapfil = new PcapFilterTable(atre, dlg);
    // Insert uses the two-argument form, and the insert form class is set separately below.
    pcapfil.setInsert(4,"rcDiagPcapFilterRowStatus");
    pcapfil.setInsertFormClass(PcapFilterInsert.class);
    pcapfil.setDelete(6, "rcDiagPcapFilterRowStatus");
    pcapfil.setBulk("rcDiagPcapFilterTableSize", 0);
    dlg.setAttr(pcapfil,"PcapFilter","rcDiagPcapFilter","rcDiagPcapFilter");

    // The advanced filter columns follow the same value, "To" and IsInverse pattern for the UDP
    // and TCP ports. No insert or delete is set on this table.
    atre = new String[] {
       "rcDiagPcapAdvancedFilterId",
       "rcDiagPcapAdvancedFilterUdpPort",
       "rcDiagPcapAdvancedFilterToUdpPort",
       "rcDiagPcapAdvancedFilterIsInverseUdpPort",
       "rcDiagPcapAdvancedFilterTcpPort",
       "rcDiagPcapAdvancedFilterToTcpPort",

       "rcDiagPcapAdvancedFilterIsInverseTcpPort",
       "rcDiagPcapAdvancedFilterUserDefinedData",
       "rcDiagPcapAdvancedFilterUserDefinedDataSize",
       "rcDiagPcapAdvancedFilterUserDefinedOffset",
       "rcDiagPcapAdvancedFilterIsInverseUserDefined",
       "rcDiagPcapAdvancedFilterTimer",

       "rcDiagPcapAdvancedFilterPacketCount",
       "rcDiagPcapAdvancedFilterRefreshTimer"
    };
    PcapAdvFilterTable pcapadv = new PcapAdvFilterTable(atre, dlg);
    dlg.setAttr(pcapadv,"PcapAdvancedFilter","rcDiagPcapAdvancedFilter",
      "PcapAdvancedFilter");

    atre = new String[] {
	"rcDiagPcapResetStat",
	"rcDiagPcapStatPacketCapacityCount",
	"rcDiagPcapStatNumberOfPacketsReceived",
	"rcDiagPcapStatNumberOfPacketsAccumulated",
	"rcDiagPcapStatNumberOfPacketsDroppedInPcapEngine",
	"rcDiagPcapStatNumberOfPacketsDroppedInHardware"
    };
    dlg.setAttr(new EditForm(atre, dlg), "PcapStat",
      "rcDiagPcapStat", "rcDiagPcapStat");
    return dlg;

  }

}
