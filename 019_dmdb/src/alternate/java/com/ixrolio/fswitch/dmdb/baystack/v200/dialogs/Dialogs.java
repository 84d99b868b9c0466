/*
 * Builds the SNMP configuration and statistics dialogs for a stackable switch. Each public static
 * factory creates a DMDialog bound to the caller's frame and session, then adds one pane per
 * setAttr call, each holding a form, table or graph built from a list of MIB object names plus a
 * caption and two identifying strings. Editable tables are given insert and delete settings that
 * name a status column. editChassis and editPort adapt to the live device through BayStack's unit
 * count and model checks and DmId's reading of the discovered sysObjectID. Insert-form classes are
 * loaded by name on first use and cached in static fields shared by every call.
 */
package com.ixrolio.fswitch.dmdb.baystack.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {

  /**
   * Column list for spanning-tree-group port rows, shared by two dialogs: editPort uses it as is,
   * and editSTG copies it behind a leading "rcStgPort" entry. Changing it changes both panes.
   */
  static final String[] _StgPort = new String[] {
	      "rcStgPortStgId",
	      "rcStgPortPriority",
	      "rcStgPortState",
	      "rcStgPortEnableStp",
	      "rcStgPortFastStart",
	      "rcStgPortPathCost",
	      "rcStgPortDesignatedRoot",
	      "rcStgPortDesignatedCost",
	      "rcStgPortDesignatedBridge",
	      "rcStgPortDesignatedPort",
	      "rcStgPortForwardTransitions",
	    };
  /**
   * Every member is static, so the private constructor keeps the class from being instantiated.
   */
  private Dialogs() {}

  /*
   * Dialogs for the Chassis View.
   */
  public static DMDialog editChassis(JFrame jframe, SnmpSession snmpsession) {
    // Every factory starts the same way: one DMDialog per call, with each setAttr below adding a
    // pane to it in call order.
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    // A "-" entry in a field list is a separator between groups of fields, as the power and fan
    // lists further down also use between units.
    String as[] = {
      "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
      "snmpEnableAuthenTraps", "s5AgInfoReBoot", "-",
      "s5AgInfoMgmtProtocolNxtBoot","s5AgInfoMgmtProtocolCur","s5AgInfoBootMode","s5AgInfoImgLoadMode","s5AgInfoVer","s5AgInfoLocStorVer",
      "s5AgInfoNxtBootDfltGwAddr","s5AgInfoCurDfltGwAddr","s5AgInfoLoadProtocolNxtBoot","s5AgInfoLoadProtocolLast",
    };

    dmdialog.setAttr(new EditForm(as), "System", "s5AgInfo", "system");

    String as1[] = {"s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum",
      "s5ChasComLstChng", "s5ChasComAdminState", "s5ChasComOperState", "s5ChasComLocation"};

    dmdialog.setAttr(new EditChassis(as1), "Base Unit Info", "s5ChasCom", "chassis");

    // The stack table is added only for a stack of two or more units; a single unit shows just the
    // base unit pane above.
    int j = BayStack.getChassisCount();
    if (j > 1) {
      String as2[] = {"s5ChasComIndx", "s5ChasComDescr", "s5ChasComLocation",
                      "s5ChasComLstChng", "s5ChasComAdminState",
                      "s5ChasComOperState", "s5ChasComVer", "s5ChasComSerNum"};
      dmdialog.setAttr(new EditTableStackInfo(as2), "Stack Info", "s5ChasCom", "chassis");
    }

    String as3[] = {
      "s5AgMyIfNxtBootIpAddr", "s5AgMyIfNxtBootNetMask", "s5AgMyIfLdSvrAddr",
      "s5AgMyIfImgFname", "s5AgMyIfValidFlag", "s5AgMyIfBootRouterAddr", "s5AgMyIfMacAddr"
    };

    dmdialog.setAttr(new EditTable(as3), "Agent", "s5AgMyIf", "agent_info");

    String as4[] = {
      "s5AgUnAuthIpAddr", "s5AgUnAuthComm", "-",
      "s5AgTrpRcvrMaxEnt", "s5AgTrpRcvrCurEnt",
      "s5AgTrpRcvrNext"
    };

    dmdialog.setAttr(new EditForm(as4), "SNMP", "s5AgUnAuth", "snmp_info");

    String as5[] = {
      "s5AgTrpRcvrIndx", "s5AgTrpRcvrNetAddr", "s5AgTrpRcvrComm"
    };

    EditTable edittable = new TrapRecvTable(as5);
    // The insert form class is loaded on the first call and cached in trapRecvInsertClass, so
    // later calls reuse it; if the class cannot be found, loadClass throws NoClassDefFoundError
    // and the dialog is not built.
    edittable.setInsertFormClass(trapRecvInsertClass == null ? trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert") : trapRecvInsertClass);
    // Insert and delete both work through the s5AgTrpRcvrStatus column, each with its own integer
    // code; the insert uses the same three columns as the display.
    edittable.setInsert(5, "s5AgTrpRcvrStatus", as5);
    edittable.setInsertValidate(2);
    edittable.setDelete(4, "s5AgTrpRcvrStatus");
    edittable.setSeparateDeletePdu(true);
    dmdialog.setAttr(edittable, "Trap Receivers", "s5AgTrpRcvr", "traps");

    // The unit count is read again here and drives both the power and fan lists below, so their
    // sizes must match what BayStack reports at this moment.
    int k = BayStack.getChassisCount();
    // Without this guard a count of zero would size as6 at -1 and throw
    // NegativeArraySizeException; with it the power and fan panes are left out.
    if (k >= 1) {
      // Two entries per unit plus a separator between units. For k = 2 the size is 5: slots 0 and
      // 1 hold ".4.5.0" and ".4.6.0", slot 2 holds "-", and slots 3 and 4 hold ".4.10.0" and
      // ".4.11.0".
      String as6[] = new String[k * 2 + (k - 1)];
      for (int l = 0; l < k; l++) {
        // Unit l owns slots 3l and 3l+1 and the instance numbers 5(l+1) and 5(l+1)+1, so each
        // unit's numbers start at the next multiple of five.
        as6[l * 3] = new String("s5ChasComOperState.4." + 5*(l+1) + ".0");
        as6[l * 3 + 1] = new String("s5ChasComOperState.4." + (5*(l+1)+1) + ".0");
        if (l != k - 1)
          as6[l * 3 + 2] = new String("-");
      }

      dmdialog.setAttr(new PSEditForm(as6), "PowerSupply", "powersupply", "powersupply");
      // Counts the units for which isChas410 is true, because those get three fan entries while
      // every other unit gets four.
      int i = 0;
      for(int i1 = 0; i1 < k; i1++){
        if (BayStack.isChas410(i1)){
          i++;
        }
      }
      // Size is 3 per counted unit, 4 per other unit, plus k-1 separators. For k = 2 with only
      // unit 0 counted: 3 + 4 + 1 = 8.
      String as7[] = new String[i * 3 + (k - i) * 4 + (k - 1)];
      int j1 = 0;
      for (int k1 = 0; k1 < k; k1++) {
        // l1 is the number of slots this unit has filled so far. It is raised before each optional
        // slot, so j1 + (l1 - 1) always lands on the next free slot.
        int l1 = 3;
        as7[j1] = new String("s5ChasComOperState.6." + (5*(k1+1)) + ".0");
        as7[j1 + 1] = new String("s5ChasComOperState.6." + (5*(k1+1)+1) + ".0");
        as7[j1 + 2] = new String("s5ChasComOperState.6." + (5*(k1+1)+2) + ".0");
        // Tracing k = 2 with unit 0 counted: unit 0 fills slots 0 to 2 with ".6.5.0" to ".6.7.0",
        // skips the fourth entry, puts "-" in slot 3 and ends with j1 = 4. Unit 1 fills slots 4 to
        // 7 with ".6.10.0" to ".6.13.0" and has no separator, which fills all 8 slots.
        if (!BayStack.isChas410(k1)) {
          l1++;
          as7[j1 + (l1 - 1)] = new String("s5ChasComOperState.6." + (5*(k1+1)+3) + ".0");
        }
        if (k1 != k - 1) {
          l1++;
          as7[j1 + (l1 - 1)] = new String("-");
       }
       // Moving past exactly the slots written keeps units packed with no null gaps, but only if
       // the isChas410 answers match the counting loop above.
       j1 += l1;
     }

      dmdialog.setAttr(new FanEditForm(as7), "Fan", "fan", "fan");
    }

    return dmdialog;
  }

  /**
   * A single pane with a null caption. It uses EditUnitForm with index type 1 in place of a plain
   * EditForm, and shows only four identity fields.
   */
  public static DMDialog editCardMda(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {"s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum"};

    EditForm ef = new EditUnitForm(as);
    ef.setIndexType(1);
    dmdialog.setAttr(ef, null, "s5ChasCom", "card");

    return dmdialog;
  }
  /**
   * Same group as the card dialog, but with a plain EditForm and five extra state and position
   * fields, and again a null caption.
   */
  public static DMDialog editComponent(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
      "s5ChasComType","s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum",
      "s5ChasComLstChng", "s5ChasComAdminState", "s5ChasComOperState",
      "s5ChasComRelPos", "s5ChasComLocation"
    };

    dmdialog.setAttr(new EditForm(as), null, "s5ChasCom", "component");
    return dmdialog;
  }

  public static DMDialog editPort(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);

    String as1[] = {
      "ifIndex", "ifDescr", "ifType", "ifMtu", "ifPhysAddress",
      "ifAdminStatus", "ifOperStatus", "ifLastChange", "ifSpeed","-",
      "rcPortAutoNegotiate", "rcPortAdminDuplex",
      "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "rcPortMltId"
    };

    // The interface fields are followed by port fields after the separator.
    dmdialog.setAttr(new EditForm(as1), "Interface", "if", "ifPort");

    // The VLAN pane appears only when DmId maps the discovered sysObjectID to a nonzero type.
    if (DmId.getBayStackType(Discover.getSysObjectID()) != 0){
      String as2[] = {
	     "rcVlanPortType", "rcVlanPortVlanIds", "-",
	     "rcVlanPortDiscardTaggedFrames", "rcVlanPortDiscardUntaggedFrames",
	     "rcVlanPortDefaultVlanId"
      };
      dmdialog.setAttr(new EditForm(as2), "VLAN", "rcVlanPort", "vlanPort");
    }
      // This line is outside the if, so the STG pane is added on every call whatever the device
      // type.
      dmdialog.setAttr(new EditTable(_StgPort), "STG", "rcStgPort", "stgPort");


    return dmdialog;
  }

  public static DMDialog editBridge(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {"dot1dBaseBridgeAddress", "dot1dBaseNumPorts", "dot1dBaseType"};

    dmdialog.setAttr(new EditForm(as), "Base", "dot1dBase", "dot1dBase");

    String as1[] = {
      "dot1dStpProtocolSpecification", "dot1dStpPriority",
      "dot1dStpTimeSinceTopologyChange",
      "dot1dStpTopChanges", "dot1dStpDesignatedRoot",
      "dot1dStpRootCost", "dot1dStpRootPort",
      "dot1dStpMaxAge", "dot1dStpHelloTime",
      "dot1dStpForwardDelay", "dot1dStpBridgeMaxAge",
      "dot1dStpBridgeHelloTime", "dot1dStpBridgeForwardDelay"
    };

    dmdialog.setAttr(new EditForm(as1), "Spanning Tree", "dot1dStp", "dot1dStp");

    String as2[] = {"dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"};

    dmdialog.setAttr(new EditForm(as2), "Transparent", "dot1dTp", "dot1dTp");

    String as3[] = {"dot1dTpFdbStatus", "dot1dTpFdbAddress", "dot1dTpFdbPort"};

    dmdialog.setAttr(new EditTable(as3), "Forwarding", "dot1dTpFdb", "bridgeForwarding");

    return dmdialog;
  }
  /**
   * The three file fields carry a fixed ".1" instance suffix, while the action and status fields
   * are given without one.
   */
  public static DMDialog editFileSystem(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);

    String as[] = {"s5AgMyIfLdSvrAddr.1", "s5AgMyIfCfgFname.1",
    		           "s5AgMyIfImgFname.1","-", "s5AgInfoFileAction", "s5AgInfoFileStatus"};

    EditForm editform = new EditFileSystem(as);
    // Separate-PDU mode is set on this form only. The file fields and the action and status fields
    // sit in the same form, split by the separator.
    editform.setSeparatePdu(true);
    dmdialog.setAttr(editform, "File", "s5AgInfoFile", "file");

    return dmdialog;
  }

  public static DMDialog editDiagnostics(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
		"s5EnMsTopIpAddr", "s5EnMsTopStatus",
        "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum",
        "s5EnMsTopNmmCurNum"
    };

    dmdialog.setAttr(new EditForm(as), "Topology", "s5EnMsTop", "tdp");


    String as1[] = {
		"s5EnMsTopNmmSlot", "s5EnMsTopNmmPort",
        "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
        "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
        "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
        "s5EnMsTopNmmCurState"
    };

    dmdialog.setAttr(new EditTable(as1), "Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dmdialog;
  }

  public static DMDialog editVLAN(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    // There are two column lists. as is shown in the table. as1 is used for insert: it swaps
    // rcVlanType and rcVlanStgId and lists rcVlanStaticMembers where the display has
    // rcVlanActiveMembers.
    String as[] = {
      "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType",
      "rcVlanStgId", "rcVlanPortMembers", "rcVlanActiveMembers",
      "rcVlanProtocolId", "rcVlanUserDefinedPid"
    };
    String as1[] = {
      "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanStgId",
      "rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers",
      "rcVlanProtocolId", "rcVlanUserDefinedPid"
    };

    EditTable edittable = new EditTable(as);
    edittable.setInsertFormClass(vlanInsertFormClass == null ? vlanInsertFormClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsertForm") : vlanInsertFormClass);
    edittable.setInsert(4, "rcVlanRowStatus", as1);
    edittable.setDelete(6, "rcVlanRowStatus");
    // Skip-zero, insert validation and separate delete PDUs are all turned on for this table.
    // Insert and delete share rcVlanRowStatus with different codes.
    edittable.setSkipZero(true);
    edittable.setInsertValidate(1);
    edittable.setSeparateDeletePdu(true);
    dmdialog.setAttr(edittable, "Basic", "rcVlan", "vlan");

    return dmdialog;
  }

  public static DMDialog editSTG(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
      "rcStgId", "rcStgBridgeAddress", "rcStgNumPorts", "rcStgProtocolSpecification",
      "rcStgPriority", "rcStgBridgeMaxAge", "rcStgBridgeHelloTime",
      "rcStgBridgeForwardDelay", "rcStgPortMembers"
    };

    // The Configuration and Status panes read the same rcStg group but show different columns;
    // only the first four columns are common to both.
    dmdialog.setAttr(new EditTable(as), "Configuration", "rcStg", "stgConfig");

    String as2[] = {
      "rcStgId", "rcStgBridgeAddress", "rcStgNumPorts", "rcStgProtocolSpecification",
      "rcStgTimeSinceTopologyChange", "rcStgTopChanges", "rcStgDesignatedRoot",
      "rcStgRootCost", "rcStgRootPort", "rcStgMaxAge", "rcStgHelloTime",
      "rcStgHoldTime", "rcStgForwardDelay"
    };

    dmdialog.setAttr(new EditTable(as2), "Status", "rcStg", "stgStatus");
    // One slot larger than _StgPort, so "rcStgPort" can go first and the shared list can be copied
    // in from index 1, giving 12 columns.
    String as3[] = new String[_StgPort.length+1];
    as3[0] = "rcStgPort";
    System.arraycopy(_StgPort, 0, as3, 1, _StgPort.length);

    dmdialog.setAttr(new EditTable(as3), "Ports", "rcStgPort", "stgPort");
    return dmdialog;
  }

  public static DMDialog editMLT(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
      "rcMltId", "rcMltPortType", "rcMltName",
      "rcMltPortMembers", "rcMltVlanIds", "rcMltEnable"
    };

    // MltTable with separate PDUs; no insert or delete is set up here.
    EditTable edittable = new MltTable(as);
    edittable.setSeparatePdu(true);
    dmdialog.setAttr(edittable, "MultiLink Trunks", "rcMlt", "mlt");

    return dmdialog;
  }

  public static DMDialog editRmonAlarms(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);

    String as[] = {
      "alarmIndex", "alarmInterval", "alarmVariable",
      "alarmSampleType", "alarmValue", "alarmStartupAlarm",
      "alarmRisingThreshold", "alarmRisingEventIndex",
      "alarmFallingThreshold", "alarmFallingEventIndex",
      "alarmOwner", "alarmStatus"
    };

    // Alarms can be deleted through alarmStatus but have no insert set up, unlike the events table
    // below.
    EditTable alarmTable = new EditTable(as);
    alarmTable.setDelete(4, "alarmStatus");
    alarmTable.setSeparateDeletePdu(true);
    dmdialog.setAttr(alarmTable, "Alarms", "alarm", "alarm");

    String as1[] = {"eventIndex", "eventDescription", "eventType", "eventCommunity",
                    "eventLastTimeSent", "eventOwner"};

    EditTable eventTable = new EditTable(as1);
    // The insert column list drops eventLastTimeSent from the displayed columns; insert and delete
    // share eventStatus with different codes.
    eventTable.setInsert(2, "eventStatus", new String[] {"eventIndex", "eventDescription",
                                           "eventType", "eventCommunity",
                                           "eventOwner"});
    eventTable.setInsertValidate(1);
    eventTable.setDelete(4, "eventStatus");
    eventTable.setSeparateDeletePdu(true);
    dmdialog.setAttr(eventTable, "Events", "event", "event");

    String as2[] = {"logTime", "logDescription"};

    // The log pane gets no insert or delete settings.
    dmdialog.setAttr(new EditTable(as2), "Log", "log", "log");

    return dmdialog;
  }

  public static DMDialog editRmonControl(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
      "historyControlIndex", "historyControlDataSource", "historyControlBucketsRequested",
      "historyControlBucketsGranted", "historyControlInterval", "historyControlOwner"
    };

    // Uses the two-argument setInsert with no column list, unlike the trap receiver, VLAN and
    // event tables. Its insert form comes from the dmlib package and is cached in
    // rmonHistoryInsertClass.
    EditTable edittable = new RmonTable(as);
    edittable.setInsert(2, "historyControlStatus");
    edittable.setInsertFormClass(rmonHistoryInsertClass == null ? rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert") : rmonHistoryInsertClass);
    edittable.setInsertValidate(1);
    edittable.setDelete(4, "historyControlStatus");
    edittable.setSeparateDeletePdu(true);

    dmdialog.setAttr(edittable, "History", "historyControl", "control");

    String as1[] = {"etherStatsIndex", "etherStatsDataSource", "etherStatsOwner"};

    // Built the same way as the history table, but with its own status column and its own cached
    // insert class.
    EditTable edittable1 = new EditTable(as1);
    edittable1.setInsert(2, "etherStatsStatus");
    edittable1.setInsertFormClass(rmonStatsInsertClass == null ? rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert") : rmonStatsInsertClass);
    edittable1.setInsertValidate(1);
    edittable1.setDelete(4, "etherStatsStatus");
    edittable1.setSeparateDeletePdu(true);
    dmdialog.setAttr(edittable1, "Ether Stats", "etherStats", "traffic");

    return dmdialog;
  }


  /**
   * Both panes are GraphTables over MLT counters, one for traffic and one for Ethernet errors;
   * nothing here is editable.
   */
  public static DMDialog mltStats(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
      "rcStatMltIfExtnIfInMulticastPkts","rcStatMltIfExtnIfOutMulticastPkts",
      "rcStatMltIfExtnIfInBroadcastPkts","rcStatMltIfExtnIfOutBroadcastPkts",
      "rcStatMltIfExtnIfHCInOctets","rcStatMltIfExtnIfHCOutOctets",
      "rcStatMltIfExtnIfHCInUcastPkts","rcStatMltIfExtnIfHCOutUcastPkts",
      "rcStatMltIfExtnIfHCInMulticastPkt","rcStatMltIfExtnIfHCOutMulticast",
      "rcStatMltIfExtnIfHCInBroadcastPkt","rcStatMltIfExtnIfHCOutBroadcast"
    };

    dmdialog.setAttr(new GraphTable(as), "Interface", "rcStatMltIfExtnIf", "mltStatIf");

    String as1[] = {
      "rcStatMltEtherAlignmentErrors","rcStatMltEtherFCSErrors","rcStatMltEtherIMacTransmitError",
	  "rcStatMltEtherIMacReceiveError","rcStatMltEtherCarrierSenseError",
	  "rcStatMltEtherFrameTooLong","rcStatMltEtherSQETestError","rcStatMltEtherDeferredTransmiss",
      "rcStatMltEtherSingleCollFrames","rcStatMltEtherMultipleCollFrames",
      "rcStatMltEtherLateCollisions","rcStatMltEtherExcessiveCollis"
    };

    dmdialog.setAttr(new GraphTable(as1), "Ethernet Errors", "rcStatMltEther", "mltStatEther");

    return dmdialog;
  }


  /**
   * One global form and two tables: IP addresses and the ARP (net-to-media) entries.
   */
  public static DMDialog editIP(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {"ipDefaultTTL", "ipReasmTimeout"};

    dmdialog.setAttr(new EditForm(as), "Globals", "ip", "ip");

    String as1[] = {"ipAdEntAddr", "ipAdEntNetMask", "ipAdEntBcastAddr",
                    "ipAdEntReasmMaxSize"};

    dmdialog.setAttr(new EditTable(as1), "Addresses", "ipAdEnt", "ipAdEnt");

    String as2[] = {"ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
                    "ipNetToMediaNetAddress", "ipNetToMediaType"};

    dmdialog.setAttr(new EditTable(as2), "ARP", "ipNetToMedia", "ipNetToMedia");

    return dmdialog;
  }

  public static DMDialog graphChassis(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
      "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars",
      "snmpInTotalSetVars", "snmpInGetRequests", "snmpInGetNexts",
      "snmpInSetRequests", "snmpInGetResponses", "snmpOutTraps",
      "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues",
      "snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames",
      "snmpInBadCommunityUses", "snmpInASNParseErrs", "snmpInTooBigs",
      "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys",
      "snmpInGenErrs"
    };

    // The chassis graphs use BayStackGraphTable, while the port and MLT graphs use GraphTable.
    dmdialog.setAttr(new BayStackGraphTable(as), "SNMP", "snmp", "snmp");

    String as1[] = {
      "ipInReceives", "ipInHdrErrors", "ipInAddrErrors",
      "ipForwDatagrams", "ipInUnknownProtos", "ipInDiscards",
      "ipInDelivers", "ipOutRequests", "ipOutDiscards",
      "ipOutNoRoutes", "ipFragOKs", "ipFragFails",
      "ipFragCreates", "ipReasmReqds", "ipReasmOKs",
      "ipReasmFails"
    };

    dmdialog.setAttr(new BayStackGraphTable(as1), "IP", "ip", "grIP");

    String as2[] = {
      "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos",
      "icmpInEchoReps", "icmpInTimestamps", "icmpInTimestampReps",
      "icmpInAddrMasks", "icmpInAddrMaskReps", "icmpInParmProbs",
      "icmpInDestUnreachs", "icmpInTimeExcds"
    };

    dmdialog.setAttr(new BayStackGraphTable(as2), "ICMP In", "icmpIn", "grIcmpIn");

    String as3[] = {
      "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos",
      "icmpOutEchoReps", "icmpOutTimestamps", "icmpOutTimestampReps",
      "icmpOutAddrMasks", "icmpOutAddrMaskReps", "icmpOutParmProbs",
      "icmpOutDestUnreachs", "icmpOutTimeExcds"
    };

    dmdialog.setAttr(new BayStackGraphTable(as3), "ICMP Out", "icmpOut", "grIcmpOut");

    return dmdialog;
  }

  public static DMDialog graphPort(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
      "ifInOctets", "ifOutOctets", "ifInUcastPkts", "ifOutUcastPkts",
      "ifInNUcastPkts", "ifOutNUcastPkts", "ifInDiscards",
      "ifOutDiscards", "ifInErrors", "ifOutErrors", "ifInUnknownProtos"
    };

    // Each port graph pane reads a different MIB group: interface counters, dot3 errors, bridge
    // port frames and RMON ether statistics.
    dmdialog.setAttr(new GraphTable(as), "Interface", "if", "grIf");

    String as1[] = {
      "dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors",
      "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors",
      "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
      "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
      "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions"
    };

    dmdialog.setAttr(new GraphTable(as1), "Ethernet Errors", "dot3Stats", "dot3Stats");

    String as2[] = {
      "dot1dBasePortDelayExceededDiscards", "dot1dBasePortMtuExceededDiscards",
      "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "dot1dTpPortInDiscards"
    };

    dmdialog.setAttr(new GraphTable(as2), "Bridge", "dot1dTpPort", "grBridgePort");

    String as3[] = {
      "etherStatsOctets", "etherStatsPkts", "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
      "etherStatsCRCAlignErrors", "etherStatsUndersizePkts", "etherStatsOversizePkts", "etherStatsFragments",
      "etherStatsCollisions", "etherStatsJabbers", "etherStatsPkts64Octets", "etherStatsPkts65to127Octets",
      "etherStatsPkts128to255Octets", "etherStatsPkts256to511Octets", "etherStatsPkts512to1023Octets",
      "etherStatsPkts1024to1518Octets"
    };

    dmdialog.setAttr(new GraphTable(as3), "Rmon", "etherStats", "etherStats");

    return dmdialog;
  }

  public static DMDialog graphRMON_History(JFrame jframe, SnmpSession snmpsession) {
    DMDialog dmdialog = new DMDialog(jframe, snmpsession);
    String as[] = {
          "etherHistorySampleIndex", "etherHistoryUtilization", "etherHistoryOctets",
          "etherHistoryPkts", "etherHistoryBroadcastPkts","etherHistoryMulticastPkts",
          "etherHistoryDropEvents", "etherHistoryCRCAlignErrors", "etherHistoryUndersizePkts",
          "etherHistoryOversizePkts", "etherHistoryFragments", "etherHistoryCollisions"
        };

    // A single HistoryTable over the etherHistory samples, with the sample index as the first
    // column.
    dmdialog.setAttr(new HistoryTable(as), "Rmon History", "etherHistory", "etherHistory");

    return dmdialog;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message, so the caching ternaries above can call it inside an expression without try/catch.
   */
  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

	/**
	 * These four caches start null and are filled by the first factory call that needs each class.
	 * After that they are shared by every later dialog.
	 */
	static Class trapRecvInsertClass;
  static Class vlanInsertFormClass;
  static Class rmonHistoryInsertClass;
  static Class rmonStatsInsertClass;
}
