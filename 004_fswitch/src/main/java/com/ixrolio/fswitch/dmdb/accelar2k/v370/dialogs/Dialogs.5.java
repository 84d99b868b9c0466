package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapAdvFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Contains the dialogs for the device
 */
public class Dialogs {

  /**
   * Each field caches one insert-form Class. It is looked up by name through class$ the first time
   * a dialog needs it, and the field is reused on later calls. These lookups are not synchronized,
   * so two threads could both load the class. Either result is the same Class object.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;

  /**
   * Builds the diagnostics dialog. Each block pairs a column list with an editor and registers it
   * as a tab under a title, a MIB group and a third key. Tabs depend on the device: the Test and
   * AR Stats tabs are skipped when DmId.isMarvinGarden is true for the discovered type. The trace
   * route tabs also depend on the device version.
   */
  public DMDialog editDiagnostics(JFrame owner, SnmpSession session) {
    DMDialog r = new DMDialog(owner, session);

    // The check reads the global Discover state, so the tabs follow the device that was last
    // discovered, not the session passed in.
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] testList = {
        "ifTestType",
        "ifTestId",
        "ifTestResult",
        "ifTestCode",
        "rcTestExtPassCount",
        "rcTestExtFailCount"
      };
      EditDiagnostics t = new EditDiagnostics(testList, r);
      t.setNoMultiple(true);
      r.setAttr(t, "Test", "ifTest", "ifTest");
    }

    String[] linkflapList = {
      "rcLinkFlapDetectAutoPortDownEnable",
      "rcLinkFlapDetectSendTrap",
      "rcLinkFlapDetectFrequency",
      "rcLinkFlapDetectInterval",
      };
    // The trailing comma inside the array literal is legal Java and adds no element.
    EditForm t0 = new EditForm(linkflapList, r);
    t0.setLicenseUse(313);
    r.setAttr(t0, "Link Flap", "rcLinkFlapDetect", "linkFlap");

    String[] portmirrorList = {
      "rcDiagMirrorByPortId",
      "rcDiagMirrorByPortMirroredPort",
      "rcDiagMirrorByPortMirroringPort",
      "rcDiagMirrorByPortMode",
      "rcDiagMirrorByPortEnable",
      "rcDiagMirrorRemoteMirrorVlanId",
      "rcDiagMirrorByPortPid",
    };
    // The list mixes two groups: the last column but one belongs to rcDiagMirrorRemote. That is
    // why setAttr below is given both group names.
    EditTable t1 = new EditTable(portmirrorList, r);
    t1.setSeparatePdu(true);
    t1.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null)
      ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert"))
      : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
    t1.setLicenseUse(263);

    // setInsert and setDelete come after setAttr here, while other tables call them before. Keep
    // this order unless EditTable is known to accept either.
    r.setAttr(t1,"Port Mirrors", new String [] {"rcDiagMirrorByPort","rcDiagMirrorRemote"},"diagMirror");

    // 4 matches the RowStatus value createAndGo, so a new row is created and activated in one set.
    // 6 matches destroy.
    t1.setInsert(4,"rcDiagMirrorByPortRowStatus",null);
    t1.setDelete(6,"rcDiagMirrorByPortRowStatus");

    String[] errorList = {
      "rcErrorSendTrap",
      "rcErrorCode",
      "rcErrorLevel",
    };
    EditForm t2 = new EditForm(errorList, r);
    r.setAttr(t2, "Error", "rcError", "error");


    // Uses the same device check as the Test tab. Both blocks must change together if the rule
    // changes.
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] arStatList = {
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
      EditForm t3 = new EditForm(arStatList, r);
      r.setAttr(t3, "AR Stats", "rcTblAr", "arStats");
    }

    String[] systemLogList = {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState",
    };
    EditForm t4 =
      new EditForm(systemLogList, r);
    t4.setLicenseUse(270);
    r.setAttr(t4, "System Log", "rcSyslogGlobal", "syslogPP");

    String[] systemLogTableList = {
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
    EditTable t5 = new EditTable(systemLogTableList, r);

    // Uses the same lazy Class lookup as the port mirror table, cached in its own field.
    t5.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null) ?
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$(
       "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert")) :
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
    t5.setLicenseUse(271);
    r.setAttr(t5, "System Log Table", "rcSyslogHost", "syslogTable");
    // Uses the same RowStatus pair as the port mirror table: 4 to create, 6 to delete.
    t5.setInsert(4,"rcSyslogHostRowStatus",null);
    t5.setDelete(6,"rcSyslogHostRowStatus");


    String[] topology1List = {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum",
    };
    EditForm t8 = new EditForm(topology1List, r);
    t8.setLicenseUse(426);
    r.setAttr(t8,"Topology","s5EnMsTop","tdp");

    String[] topology2List = {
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
    EditTable t9 = new EditTable(topology2List, r);
    r.setAttr(t9, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    // Pcap Related attributes

    String [] diagPcapList = {
      "rcDiagPcapEnable",
      "rcDiagPcapBufferWrap",
      "rcDiagPcapPcmciaWrap",
      "rcDiagPcapFrameSize",
      "rcDiagPcapBufferSize",
      "rcDiagPcapAutoSave",
      "rcDiagPcapAutoSaveFileName",
      "rcDiagPcapAutoSaveDevice",
      "rcDiagPcapAutoSaveNetworkIpAddress",
      "rcDiagPcapCopyFileName",
      "rcDiagPcapEtherTypeForSvlanLevel",
    };

    PcapGlobForm pcapForm = new PcapGlobForm (diagPcapList, r);
    pcapForm.setLicenseUse (440);

    r.setAttr (pcapForm, "Pcap Global", "rcDiagPcap", "rcDiagPcap");

    String[] diagPcapFilterList = {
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
      "rcDiagPcapFilterIsInverseProtocolType",
    };
    PcapFilterTable pcapFilterTable = new PcapFilterTable (diagPcapFilterList, r);
    // The insert form class is set after setInsert here. Each setter takes one setting, so their
    // order within this group should not matter.
    pcapFilterTable.setInsert (4,"rcDiagPcapFilterRowStatus");
    pcapFilterTable.setInsertFormClass (
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert == null) ?
        (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert = class$ (
          "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterInsert")) :
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert);
    pcapFilterTable.setDelete (6,"rcDiagPcapFilterRowStatus");
    // The bulk request is tied to the rcDiagPcapFilterTableSize column with a second argument of
    // 0. The filter table is the only one set up this way.
    pcapFilterTable.setBulk ("rcDiagPcapFilterTableSize", 0);
    pcapFilterTable.setLicenseUse (439);

    r.setAttr (pcapFilterTable, "Pcap Filter", "rcDiagPcapFilter", "rcDiagPcapFilter");

    String[] diagPcapAdvFltList = {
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
      "rcDiagPcapAdvancedFilterRefreshTimer",
    };

    PcapAdvFilterTable pcapAdvFilterTable =new PcapAdvFilterTable (diagPcapAdvFltList, r);
    pcapAdvFilterTable.setLicenseUse (438);

    r.setAttr (pcapAdvFilterTable, "Pcap Advanced Filter", "rcDiagPcapAdvancedFilter","PcapAdvancedFilter");

    String[] pcapStatList = {
      "rcDiagPcapResetStat",
      "rcDiagPcapStatPacketCapacityCount",
      "rcDiagPcapStatNumberOfPacketsReceived",
      "rcDiagPcapStatNumberOfPacketsAccumulated",
      "rcDiagPcapStatNumberOfPacketsDroppedInPcapEngine",
      "rcDiagPcapStatNumberOfPacketsDroppedInHardware",
    };
    EditForm pcapStatForm = new EditForm(pcapStatList, r);
    r.setAttr(pcapStatForm, "Pcap Stats", "rcDiagPcapStat", "rcDiagPcapStat");

    String[] pingControlTableList = {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingCtlTargetAddressType",
      "pingCtlTargetAddress",
      "pingCtlDataSize",
      "pingCtlTimeOut",
      "pingCtlProbeCount",
      "pingCtlAdminStatus",
      "pingCtlDataFill",
      "pingCtlFrequency",
      "pingCtlMaxRows",
      "pingCtlStorageType",
      "pingCtlTrapGeneration",
      "pingCtlTrapProbeFailureFilter",
      "pingCtlTrapTestFailureFilter",
      "pingCtlType",
      "pingCtlDescr",
      "pingCtlSourceAddressType",
      "pingCtlSourceAddress",
      "pingCtlIfIndex",
      "pingCtlByPassRouteTable",
      "pingCtlDSField",
    };
    // These are the columns the insert form lets the user fill in. They are a subset of the
    // display list without the address types, storage type, ping type and ifIndex. They are not in
    // display order: admin status comes earlier here.
    String[] pingControlTableEditableList = {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingCtlTargetAddress",
      "pingCtlAdminStatus",
      "pingCtlDataSize",
      "pingCtlTimeOut",
      "pingCtlProbeCount",
      "pingCtlDataFill",
      "pingCtlFrequency",
      "pingCtlMaxRows",
      "pingCtlTrapGeneration",
      "pingCtlTrapProbeFailureFilter",
      "pingCtlTrapTestFailureFilter",
      "pingCtlDescr",
      "pingCtlSourceAddress",
      "pingCtlByPassRouteTable",
    };
    PingControlTable pingControl = new PingControlTable(pingControlTableList, r);
    // Holds one entry per index part. Ping rows are indexed by the first two columns, owner index
    // and test name.
    pingControl.setVariableLenIndex(new int[] {-1, -1});
    // Must have the same length as the array above, one flag per index part.
    pingControl.setShowIndexVarControls(new boolean[] {true, true});
    // Unlike most tables, the insert call passes the editable subset, so the create request
    // carries only those columns.
    pingControl.setInsert(4,"pingCtlRowStatus", pingControlTableEditableList);
    pingControl.setDelete(6,"pingCtlRowStatus");
    pingControl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert == null) ?
                                   (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert = class$(
                                    "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlInsert")) :
                                   class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert);
    r.setAttr(pingControl, "Ping Control", "pingCtl", "PingControl");

    int [] devicever = DmId.getVersion();
    if (DmId.compareVersions(new int [] {3,7,2,0},devicever) >= 0) {
      String[] traceRouteCtlTableList = {
        "traceRouteCtlOwnerIndex",
        "traceRouteCtlTestName",
        "traceRouteCtlTargetAddressType",
        "traceRouteCtlTargetAddress",
        "traceRouteCtlByPassRouteTable",
        "traceRouteCtlDataSize",
        "traceRouteCtlTimeOut",
        "traceRouteCtlProbesPerHop",
        "traceRouteCtlPort",
        "traceRouteCtlMaxTtl",
        "traceRouteCtlDSField",
        "traceRouteCtlSourceAddressType",
        "traceRouteCtlSourceAddress",
        "traceRouteCtlIfIndex",
        "traceRouteCtlMiscOptions",
        "traceRouteCtlMaxFailures",
        "traceRouteCtlDontFragment",
        "traceRouteCtlInitialTtl",
        "traceRouteCtlFrequency",
        "traceRouteCtlStorageType",
        "traceRouteCtlAdminStatus",
        "traceRouteCtlMaxRows",
        "traceRouteCtlTrapGeneration",
        "traceRouteCtlDescr",
        "traceRouteCtlCreateHopsEntries",
        "traceRouteCtlType",
      };
      // Like the ping list, this leaves out the type, storage, ifIndex and the read-only option
      // columns. Only these values are sent on create.
      String[] traceRouteCtlTableEditableList = {
        "traceRouteCtlOwnerIndex",
        "traceRouteCtlTestName",
        "traceRouteCtlTargetAddress",
        "traceRouteCtlByPassRouteTable",
        "traceRouteCtlDataSize",
        "traceRouteCtlTimeOut",
        "traceRouteCtlProbesPerHop",
        "traceRouteCtlPort",
        "traceRouteCtlMaxTtl",
        "traceRouteCtlSourceAddress",
        "traceRouteCtlMaxFailures",
        "traceRouteCtlDontFragment",
        "traceRouteCtlInitialTtl",
        "traceRouteCtlFrequency",
        "traceRouteCtlMaxRows",
        "traceRouteCtlAdminStatus",
        "traceRouteCtlTrapGeneration",
        "traceRouteCtlDescr",
      };
      TraceRouteControlTable traceRouteControl =
         new TraceRouteControlTable(traceRouteCtlTableList, r);
      // Two index parts, owner index and test name, as for ping control.
      traceRouteControl.setVariableLenIndex(new int[] {-1, -1});
      traceRouteControl.setShowIndexVarControls(new boolean[] {true, true});
      traceRouteControl.setInsert(4,"traceRouteCtlRowStatus",
                                  traceRouteCtlTableEditableList);
      traceRouteControl.setDelete(6,"traceRouteCtlRowStatus");
      traceRouteControl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert == null) ?
                                           (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert = class$(
                                            "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlInsert")) :
                                           class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert);
      r.setAttr(traceRouteControl, "Trace Route Control", "traceRouteCtl", "TraceRouteControl");
      // max concurrent requests
      String[] maxConcurrentReqList = {
        "traceRouteMaxConcurrentRequests"
        };
         EditForm maxConcurrentReqs = new EditForm(maxConcurrentReqList, r);
         r.setAttr(maxConcurrentReqs, "MaxConcurrentRequests","traceRoute","traceRouteMaxConcurrentRequests");
    }
    return r;
  }
  /**
   * Builds the single-tab dialog for the USM user table. Rows are indexed by engine ID and user
   * name.
   */
  public DMDialog editUSM(JFrame owner, SnmpSession s) {
    DMDialog r = new DMDialog(owner, s);
    String[] usmList = {
      "usmUserEngineID",
      "usmUserName",
      "usmUserSecurityName",
      "usmUserAuthProtocol",
      "usmUserPrivProtocol",
    };
    // Lists the fields sent when a user is created; usmUserCloneFrom is among them, although it is
    // not shown in the table. Each key-change column appears twice. Removing one would change the
    // create list that setInsert passes on.
    String[] usmCreate = {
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
    EditTable t2 = new EditTable(usmList, r);
    // Marks two variable-length index parts, engine ID and user name.
    t2.setVariableLenIndex(new int[] {-1, -1});
    t2.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null) ?
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$(
                           "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert")) :
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
    // 5 matches the RowStatus value createAndWait, unlike the 4 used by the diagnostics tables.
    // The row is created first and filled in afterwards.
    t2.setInsert(5,"usmUserStatus",usmCreate);
    t2.setDelete(6,"usmUserStatus");
    // USM is the only table in this file that turns on insert validation.
    t2.setInsertValidate(1);
    r.setAttr(t2, "USM Table","usmUser","usmTable");
    return r;
  }

} // Dialogs
