/*
 * Static factory methods that each build one device-management dialog for a given frame and SNMP
 * session and fill it with tabbed panels. Scalar groups go into EditForm panels, table rows into
 * EditTable and its subclasses, and counters into GraphTable variants; each panel receives an
 * array of object names, where a "-" entry sits between groups of names. Every panel is then
 * registered through DMDialog.setAttr with a tab label and two further strings. Some tables get an
 * insert form class that is looked up by name on first use and kept in static fields shared by all
 * later calls. editChassis and editPort read BayStack.getChassisCount and the discovered
 * sysObjectID, so which panels they add depends on discovery state at call time.
 */
package com.ixrolio.fswitch.dmdb.minime.v100.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditChassis;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.RmonTable;

import javax.swing.JFrame;

/**
 * Has only static members; the private constructor below keeps it from being instantiated.
 */
public class Dialogs
{
  private Dialogs()
  {
  }

  /**
   * Resolves a class by fully qualified name with Class.forName, which also initializes it. A
   * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so the
   * conditional expressions that call this need no try/catch. Only the message is carried over to
   * the new error.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      NoClassDefFoundError err = new NoClassDefFoundError(e.getMessage());
      throw err;
    }
  }

  /**
   * Builds the bridge dialog with four panels: base bridge scalars, spanning-tree scalars,
   * transparent-bridging scalars and the forwarding database as a table.
   */
  static public DMDialog editBridge(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String [] baseFields =
    {
        "dot1dBaseBridgeAddress", "dot1dBaseNumPorts", "dot1dBaseType"
    };

    DMPanel base = new EditForm(baseFields);

    dialog.setAttr(base, "Base ", "dot1dBase", "dot1dBase");

    String [] stpFields =
    {
        "dot1dStpProtocolSpecification",
        "dot1dStpPriority",
        "dot1dStpTimeSinceTopologyChange",
        "dot1dStpTopChanges",
        "dot1dStpDesignatedRoot",
        "dot1dStpRootCost",
        "dot1dStpRootPort",
        "dot1dStpMaxAge",
        "dot1dStpHelloTime",
        "dot1dStpForwardDelay",
        "dot1dStpBridgeMaxAge",
        "dot1dStpBridgeHelloTime",
        "dot1dStpBridgeForwardDelay"
    };

    EditForm stp = new EditForm(stpFields);
    // Only the spanning-tree form in this method sets an insert delay; editSecurity uses 1200 and
    // 2000 for its panels, and the unit is whatever EditForm defines.
    stp.setInsertDelay(1500);
    dialog.setAttr(stp, "Spanning Tree ", "dot1dStp", "dot1dStp");

    String [] tpFields =
    {
        "dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"
    };

    dialog.setAttr(new EditForm(tpFields), "Transparent ", "dot1dTp",
                   "dot1dTp");

    String [] fdb =
    {
        "dot1dTpFdbStatus", "dot1dTpFdbAddress", "dot1dTpFdbPort"
    };

    // Unlike the three forms above, whose last two setAttr arguments are equal, the forwarding
    // table passes "bridgeForwarding" as its last argument instead of repeating the prefix.
    dialog.setAttr(new EditTable(fdb), "Forwarding ", "dot1dTpFdb",
                   "bridgeForwarding");

    return dialog;
  }

  /**
   * Single-panel dialog for one unit's component type, description, version and serial number.
   */
  static public DMDialog editCardMda(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    DMPanel p;

    String [] cardfields =
    {
        "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum"
    };

    p = new EditUnitForm(cardfields);
    // The index type is set through the DMPanel reference before registration, so the panel has it
    // from the moment the dialog holds it.
    p.setIndexType(1);
    dialog.setAttr(p, "Unit", "s5ChasCom", "card");

    return dialog;
  }

  /**
   * Builds the chassis dialog: system and agent info, base unit info, an optional stack table, the
   * agent interface table, SNMP settings, trap receivers, and per-unit power supply and fan forms.
   */
  static public DMDialog editChassis(JFrame f, SnmpSession s)
  {
    DMPanel p;
    DMDialog dialog = new DMDialog(f, s);

    String systemFields[] =
    {
        "sysDescr",
        "sysUpTime",
        "sysContact",
        "sysName",
        "sysLocation",
        "snmpEnableAuthenTraps",
        "s5AgInfoReBoot",
        "-",
        "s5AgInfoMgmtProtocolNxtBoot",
        "s5AgInfoMgmtProtocolCur",
        "s5AgInfoBootMode",
        "s5AgInfoImgLoadMode",
        "s5AgInfoVer",
        "s5AgInfoLocStorVer",
        "s5AgInfoNxtBootDfltGwAddr",
        "s5AgInfoCurDfltGwAddr",
        "s5AgInfoLoadProtocolNxtBoot",
        "s5AgInfoLoadProtocolLast"
    };

    p = new EditForm(systemFields);

    dialog.setAttr(p, "System", "s5AgInfo", "system");

    String systemInfoFields[] =
    {
        "s5ChasComType",
        "s5ChasComDescr",
        "s5ChasComVer",
        "s5ChasComSerNum",
        "s5ChasComLstChng",
        "s5ChasComOperState",
        "s5ChasComLocation",
    };

    // EditChassis and the later Stack Info table both register under prefix "s5ChasCom" and key
    // "chassis".
    p = new EditChassis(systemInfoFields);
    dialog.setAttr(p, "Base Unit Info", "s5ChasCom", "chassis");

    // The Stack Info table is added only when more than one chassis is counted; with a single unit
    // the dialog goes straight from Base Unit Info to Agent.
    if (BayStack.getChassisCount() > 1)
    {
      String stackFields[] =
      {
          "s5ChasComIndx",
          "s5ChasComDescr",
          "s5ChasComLocation",
          "s5ChasComLstChng",
          "s5ChasComOperState",
          "s5ChasComVer",
          "s5ChasComSerNum",

      };
      p = new EditTableStackInfo(stackFields);
      dialog.setAttr(p, "Stack Info", "s5ChasCom", "chassis");

    }

    String agentFields[] =
    {
        "s5AgMyIfNxtBootIpAddr",
        "s5AgMyIfNxtBootNetMask",
        "s5AgMyIfLdSvrAddr",
        "s5AgMyIfImgFname",
        "s5AgMyIfValidFlag",
        "s5AgMyIfBootRouterAddr",
        "s5AgMyIfMacAddr"
    };

    p = new EditTable(agentFields);

    dialog.setAttr(p, "Agent", "s5AgMyIf", "agent_info");

    String snmpFields[] =
    {
        "s5AgUnAuthIpAddr",
        "s5AgUnAuthComm",
        "-",
        "s5AgTrpRcvrMaxEnt",
        "s5AgTrpRcvrCurEnt",
        "s5AgTrpRcvrNext"
    };

    p = new EditForm(snmpFields);

    dialog.setAttr(p, "SNMP", "s5AgUnAuth", "snmp_info");

    String trpRecvFields[] =
    {
        "s5AgTrpRcvrIndx",
        "s5AgTrpRcvrNetAddr",
        "s5AgTrpRcvrComm"
    };

    // TrapRecvTable is used as an EditTable so the insert, validate and delete setters below can
    // be called on it directly.
    EditTable eTable = new TrapRecvTable(trpRecvFields);

    // Lazy cache: the first call loads TrapRecvInsert and stores it in trapRecvInsertClass through
    // the assignment inside the conditional; every later call reuses the stored Class. If loading
    // fails, NoClassDefFoundError escapes and the field stays null.
    eTable.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass
        : (trapRecvInsertClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert")));

    // The same three receiver names that the table shows also serve as the insert field list,
    // paired with the s5AgTrpRcvrStatus column.
    eTable.setInsert(5, "s5AgTrpRcvrStatus", trpRecvFields);
    eTable.setInsertValidate(2);
    eTable.setDelete(4, "s5AgTrpRcvrStatus");
    dialog.setAttr(eTable, "Trap Receivers", "s5AgTrpRcvr", "traps");

    // Reads the chassis count a second time rather than reusing the earlier check, and it sizes
    // both the power-supply and fan arrays below.
    int nUnits = BayStack.getChassisCount();

    // Guards the array sizes: with a count of zero, nUnits + (nUnits - 1) is -1 and array creation
    // would throw NegativeArraySizeException, so both PowerSupply and Fan panels are skipped.
    if (nUnits >= 1)
    {
      // One name per unit plus one "-" between neighbouring units gives 2n - 1 slots. For n = 3:
      // length 5, slots 0, 2, 4 hold "s5ChasComOperState.4.5.0", ".4.10.0" and ".4.15.0", and
      // slots 1 and 3 hold "-".
      String psFields[] = new String[nUnits + (nUnits - 1)];

      for (int i = 0; i < nUnits; i++)
      {
        // Unit i's instance number is (i + 1) * 5, so unit 1 uses 5, unit 2 uses 10, and so on;
        // the whole name including the index suffix is passed to the form.
        psFields[i * 2] = new String("s5ChasComOperState.4." +
                                     ( (i + 1) * 5) + ".0");

        // Skipping the separator after the last unit keeps the array exactly filled with no
        // trailing "-" and no null slot.
        if (i != nUnits - 1)
        {
          psFields[(i * 2) + 1] = new String("-");
        }
      }

      p = new PSEditForm(psFields);
      dialog.setAttr(p, "PowerSupply", "powersupply", "powersupply");

      // Two names per unit plus a separator between units gives 3n - 1 slots. For n = 2: length 5,
      // holding ".6.5.0", ".6.6.0", "-", ".6.10.0", ".6.11.0" after the "s5ChasComOperState"
      // prefix.
      String fanFields[] = new String[(nUnits * 2) + (nUnits - 1)];

      for (int i = 0; i < nUnits; i++)
      {
        fanFields[i * 3] = new String(
            "s5ChasComOperState.6." + ( (i + 1) * 5) + ".0");
        // The second fan name of each unit uses the unit's base instance plus one, so unit 1 uses
        // 5 and 6 and unit 2 uses 10 and 11.
        fanFields[(i * 3) + 1] = new String(
            "s5ChasComOperState.6." + ( ( (i + 1) * 5) + 1) + ".0");

        // As with the power-supply array, the last unit gets no separator, so slot 3n - 2 is the
        // final one written.
        if (i != nUnits - 1)
        {
          fanFields[(i * 3) + 2] = new String("-");
        }
      }

      p = new FanEditForm(fanFields);
      dialog.setAttr(p, "Fan", "fan", "fan");
    }

    return dialog;
  }

  /**
   * Static caches for the insert form classes, each null until its first load in the matching
   * dialog method and then shared by every dialog built afterwards.
   */
  static private Class trapRecvInsertClass;
  static private Class vlanInsert1Class;
  static private Class vlanMACInsertClass;
  static private Class rmonHistoryInsertClass;
  static private Class rmonStatsInsertClass;

  /**
   * Single form for one chassis component; compared with the Base Unit Info names it adds
   * s5ChasComRelPos.
   */
  static public DMDialog editComponent(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    DMPanel p;

    String sCom[] =
    {
        "s5ChasComType",
        "s5ChasComDescr",
        "s5ChasComVer",
        "s5ChasComSerNum",
        "s5ChasComLstChng",
        "s5ChasComOperState",
        "s5ChasComRelPos",
        "s5ChasComLocation"
    };

    p = new EditForm(sCom);
    dialog.setAttr(p, "Component", "s5ChasCom", "component");

    return dialog;
  }

  /**
   * Topology dialog with a scalar summary form and a table of one row per entry in the
   * s5EnMsTopNmm table.
   */
  static public DMDialog editDiagnostics(JFrame f, SnmpSession s)
  {
    DMPanel p;
    DMDialog dialog = new DMDialog(f, s);

    String s5EnMsTop[] =
    {
        "s5EnMsTopIpAddr",
        "s5EnMsTopStatus",
        "s5EnMsTopNmmLstChg",
        "s5EnMsTopNmmMaxNum",
        "s5EnMsTopNmmCurNum"
    };

    p = new EditForm(s5EnMsTop);
    dialog.setAttr(p, "Topology", "s5EnMsTop", "tdp");

    String s5EnMsTopNmm[] =
    {
        "s5EnMsTopNmmSlot",
        "s5EnMsTopNmmPort",
        "s5EnMsTopNmmIpAddr",
        "s5EnMsTopNmmSegId",
        "s5EnMsTopNmmMacAddr",
        "s5EnMsTopNmmChassisType",
        "s5EnMsTopNmmBkplType",
        "s5EnMsTopNmmLocalSeg",
        "s5EnMsTopNmmCurState"
    };

    p = new EditTable(s5EnMsTopNmm);
    dialog.setAttr(p, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dialog;
  }

  /**
   * The first three names end in ".1", so the form addresses instance 1 of the agent interface
   * table instead of a whole column.
   */
  static public DMDialog editFileSystem(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String fFields[] =
    {
        "s5AgMyIfLdSvrAddr.1",
        "s5AgMyIfCfgFname.1",
        "s5AgMyIfImgFname.1",
        "-",
        "s5AgInfoFileAction",
        "s5AgInfoFileStatus"
    };

    EditForm f1 = new EditFileSystem(fFields);
    // Separate PDUs are requested for this form only; no other form here sets it.
    f1.setSeparatePdu(true);
    dialog.setAttr(f1, "File", "s5AgInfoFile", "file");
    return dialog;
  }

  /**
   * IP dialog with two global scalars, the interface address table and the ARP table.
   */
  static public DMDialog editIP(JFrame f, SnmpSession s)
  {
    DMPanel p;
    DMDialog dialog = new DMDialog(f, s);

    String sGlobal[] =
    {
        "ipDefaultTTL",
        "ipReasmTimeout"
    };

    p = new EditForm(sGlobal);
    dialog.setAttr(p, "Globals", "ip", "IP");

    String sAddresses[] =
    {
        "ipAdEntAddr",
        "ipAdEntNetMask",
        "ipAdEntBcastAddr",
        "ipAdEntReasmMaxSize"
    };

    p = new EditTable(sAddresses);
    dialog.setAttr(p, "Addresses", "ipAdEnt", "ipAdEnt");

    String sArp[] =
    {
        "ipNetToMediaIfIndex",
        "ipNetToMediaPhysAddress",
        "ipNetToMediaNetAddress",
        "ipNetToMediaType",
    };

    p = new EditTable(sArp);
    dialog.setAttr(p, "ARP", "ipNetToMedia", "ipNetToMedia");
    return dialog;
  }

  /**
   * Single MltTable panel listing multi-link trunks with their port members, VLAN ids and enable
   * state.
   */
  static public DMDialog editMLT(JFrame frame, SnmpSession s)
  {
    DMPanel p;

    DMDialog dialog = new DMDialog(frame, s);

    String sBridge[] =
    {
        "rcMltId",
        "rcMltPortType",
        "rcMltName",
        "rcMltPortMembers",
        "rcMltVlanIds",
        "rcMltEnable"
    };

    p = new MltTable(sBridge);
    dialog.setAttr(p, "MultiLink Trunks", "rcMlt", "mlt");

    return dialog;
  }

  /**
   * Shows the same first nine interface names as editPort, without the rc port fields, and
   * registers them with the same "if" prefix and "ifPort" key.
   */
  static public DMDialog editMgmtPort(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    DMPanel p;

    String sBridge[] =
    {
        "ifIndex",
        "ifDescr",
        "ifType",
        "ifMtu",
        "ifPhysAddress",
        "ifAdminStatus",
        "ifOperStatus",
        "ifLastChange",
        "ifSpeed"
    };

    p = new EditForm(sBridge);
    dialog.setAttr(p, "Interface", "if", "ifPort");

    return dialog;
  }

  /**
   * STG port column names shared by editPort, which shows them as is, and editSTG, which prefixes
   * them with "rcStgPort"; changing this array changes both dialogs.
   */
  static final String _StgPort[] =
      {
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
   * Port dialog: interface and port speed/duplex form, an optional VLAN form, and the STG port
   * table.
   */
  static public DMDialog editPort(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    DMPanel p;

    String sIf[] =
    {
        "ifIndex",
        "ifDescr",
        "ifType",
        "ifMtu",
        "ifPhysAddress",
        "ifAdminStatus",
        "ifOperStatus",
        "ifLastChange",
        "ifSpeed",
        "-",
        "rcPortAutoNegotiate",
        "rcPortAdminDuplex",
        "rcPortOperDuplex",
        "rcPortAdminSpeed",
        "rcPortOperSpeed",
        "rcPortMltId"
    };

    p = new EditForm(sIf);
    dialog.setAttr(p, "Interface", "if", "ifPort");

    // The VLAN form depends on the type DmId derives from the discovered sysObjectID; when that
    // type is 0 the dialog has only the Interface and STG tabs.
    int type = DmId.getBayStackType(Discover.getSysObjectID());

    if (type != 0)
    {
      String sVlan[] =
          {
          "rcVlanPortType",
          "rcVlanPortVlanIds",
          "-",
          "rcVlanPortDiscardUntaggedFrames",
          "rcVlanPortDefaultVlanId",
      };

      p = new EditForm(sVlan);
      dialog.setAttr(p, "VLAN", "rcVlanPort", "vlanPort");
    }

    p = new EditTable(_StgPort);
    dialog.setAttr(p, "STG", "rcStgPort", "stgPort");

    return dialog;
  }

  /**
   * RMON alarm dialog with alarm, event and log tables; only the alarm and event tables get delete
   * settings here.
   */
  static public DMDialog editRmonAlarms(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String alarmTableFields[] =
    {
        "alarmIndex",
        "alarmInterval",
        "alarmVariable",
        "alarmSampleType",
        "alarmValue",
        "alarmStartupAlarm",
        "alarmRisingThreshold",
        "alarmRisingEventIndex",
        "alarmFallingThreshold",
        "alarmFallingEventIndex",
        "alarmOwner",
        "alarmStatus"
    };

    EditTable alarmTable = new AlarmTable(alarmTableFields);
    // The alarm table gets a delete setting on alarmStatus but no setInsert call in this method.
    alarmTable.setDelete(4, "alarmStatus");


    dialog.setAttr(alarmTable, "Alarms", "alarm", "alarm");

    String eventTableFields[] =
    {
        "eventIndex",
        "eventDescription",
        "eventType",
        "eventCommunity",
        "eventLastTimeSent",
        "eventOwner"
    };

    EditTable eventTable = new EditTable(eventTableFields);
    // The insert list holds five of the six displayed event names, leaving out eventLastTimeSent.
    eventTable.setInsert(2, "eventStatus", new String []
                         {
                         "eventIndex",
                         "eventDescription",
                         "eventType",
                         "eventCommunity",
                         "eventOwner",
    });
    eventTable.setInsertValidate(1);
    eventTable.setDelete(4, "eventStatus");


    dialog.setAttr(eventTable, "Events", "event", "event");

    String logTableFields[] =
    {
        "logTime",
        "logDescription"
    };

    // No insert or delete is configured for the log table, so it only lists the logTime and
    // logDescription names.
    EditTable logTable = new EditTable(logTableFields);

    dialog.setAttr(logTable, "Log", "log", "log");

    return dialog;
  }

  /**
   * RMON control dialog with history control and Ethernet statistics tables, each with insert,
   * validate and delete set on its status column.
   */
  static public DMDialog editRmonControl(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String historyControlTableFields[] =
    {
        "historyControlIndex",
        "historyControlDataSource",
        "historyControlBucketsRequested",
        "historyControlBucketsGranted",
        "historyControlInterval",
        "historyControlOwner"
    };

    EditTable historyTable = new RmonTable(historyControlTableFields);
    // This two-argument setInsert passes no field list, unlike the trap receiver and VLAN tables.
    historyTable.setInsert(2, "historyControlStatus");
    // Same lazy caching as the trap receiver form, but the class is looked up under the dmlib
    // package rather than the baystackcommon dialogs package.
    historyTable.setInsertFormClass(rmonHistoryInsertClass != null ?
                                    rmonHistoryInsertClass :
                                    (rmonHistoryInsertClass = loadClass(
        "com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
    historyTable.setInsertValidate(1);
    historyTable.setDelete(4, "historyControlStatus");

    dialog.setAttr(historyTable, "History", "historyControl", "control");

    String statsTableFields[] =
    {
        "etherStatsIndex",
        "etherStatsDataSource",
        "etherStatsOwner"
    };

    EditTable statsTable = new EditTable(statsTableFields);
    statsTable.setInsert(2, "etherStatsStatus");

    // Uses its own cache field, so the history and stats insert classes are loaded and failed
    // independently.
    statsTable.setInsertFormClass(rmonStatsInsertClass != null ?
                                  rmonStatsInsertClass :
                                  (rmonStatsInsertClass = loadClass(
        "com.ixrolio.fswitch.dmlib.RmonStatsInsert")));

    statsTable.setInsertValidate(1);
    statsTable.setDelete(4, "etherStatsStatus");

    dialog.setAttr(statsTable, "Ether Stats", "etherStats", "traffic");

    return dialog;
  }

  /**
   * STG dialog with configuration, status and port tables; the first two both use prefix "rcStg"
   * with different keys.
   */
  static public DMDialog editSTG(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    DMPanel p;

    String sStgCfg[] =
    {
        "rcStgId",
        "rcStgBridgeAddress",
        "rcStgNumPorts",
        "rcStgProtocolSpecification",
        "rcStgPriority",
        "rcStgBridgeMaxAge",
        "rcStgBridgeHelloTime",
        "rcStgBridgeForwardDelay",
        "rcStgPortMembers"
    };

    p = new EditTable(sStgCfg);
    dialog.setAttr(p, "Configuration", "rcStg", "stgConfig");

    String sStgStatus[] =
    {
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
        "rcStgForwardDelay"
    };

    p = new EditTable(sStgStatus);
    dialog.setAttr(p, "Status", "rcStg", "stgStatus");

    // Builds a copy of _StgPort one slot longer with "rcStgPort" in slot 0 and the 11 shared names
    // in slots 1 to 11, so the Ports table gets 12 entries and the shared array stays unchanged
    // for editPort.
    String sPort[] = new String[_StgPort.length + 1];
    sPort[0] = "rcStgPort";

    System.arraycopy(_StgPort, 0, sPort, 1, _StgPort.length);

    p = new EditTable(sPort);
    dialog.setAttr(p, "Ports", "rcStgPort", "stgPort");

    return dialog;
  }

  /**
   * Security dialog: a general form plus four tables, of which only SecurityList and AuthConfig
   * configure insert and delete.
   */
  static public DMDialog editSecurity(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    DMPanel p;

    String sGeneral[] =
    {
        "s5SbsAuthSecurityLock",
        "s5SbsAuthCtlPartTime",
        "s5SbsSecurityStatus",
        "s5SbsSecurityMode",
        "s5SbsSecurityAction",
        "s5SbsCurrNodesAllowed",
        "s5SbsMaxNodesAllowed",
        "s5SbsPortSecurityStatus",
        "s5SbsPortLearnStatus",
        "s5SbsCurrSecurityLists",
        "s5SbsMaxSecurityLists"
    };

    // p is declared as DMPanel, so each EditForm or EditTable setter call below needs a cast to
    // the concrete type just created.
    p = new EditForm(sGeneral);
    ( (EditForm) p).setInsertDelay(1200);
    dialog.setAttr(p, "General", "s5Sbs", "s5sbsSecurity");

    String sSecurityList[] =
    {
        "s5SbsSecurityListIndx",
        "s5SbsSecurityListMembers"
    };

    // The security list uses one status column for insert, delete and modify, each with its own
    // numeric argument.
    p = new EditTable(sSecurityList);
    ( (EditTable) p).setInsert(2, "s5SbsSecurityListStatus");
    ( (EditTable) p).setDelete(3, "s5SbsSecurityListStatus");
    ( (EditTable) p).setModify(4, "s5SbsSecurityListStatus");
    ( (EditTable) p).setInsertDelay(1200);
    dialog.setAttr(p, "SecurityList", "s5Sbs", "s5SbsSecurityList");

    String sAuthConfig[] =
    {
        "s5SbsAuthCfgBrdIndx",
        "s5SbsAuthCfgPortIndx",
        "s5SbsAuthCfgMACIndx",
        "s5SbsAuthCfgAccessCtrlType",
        "s5SbsAuthCfgSecureList"
    };

    p = new EditTable(sAuthConfig);
    ( (EditTable) p).setInsert(2, "s5SbsAuthCfgStatus");
    ( (EditTable) p).setDelete(3, "s5SbsAuthCfgStatus");
    ( (EditTable) p).setInsertDelay(2000);
    dialog.setAttr(p, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");

    String sAuthStatus[] =
    {
        "s5SbsAuthStatusBrdIndx",
        "s5SbsAuthStatusPortIndx",
        "s5SbsAuthStatusMACIndx",
        "s5SbsCurrentAccessCtrlType",
        "s5SbsCurrentActionMode",
        "s5SbsCurrentPortSecurStatus"
    };

    // No insert, delete or modify is set on AuthStatus, and it shares the "s5Sbs" prefix with
    // General and SecurityList.
    p = new EditTable(sAuthStatus);
    dialog.setAttr(p, "AuthStatus", "s5Sbs", "s5SbsAuthStatus");

    String sAuthViolation[] =
    {
        "s5SbsViolationStatusBrdIndx",
        "s5SbsViolationStatusPortIndx",
        "s5SbsViolationStatusMACAddress"
    };

    p = new EditTable(sAuthViolation);
    dialog.setAttr(p, "AuthViolation", "s5SbsViolationStatus",
                   "s5SbsViolationStatus");

    return dialog;
  }

  /**
   * VLAN dialog with one VlanTable that supports insert, delete and skipping zero.
   */
  static public DMDialog editVLAN(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    DMPanel p;

    String fields[] =
    {
        "rcVlanId",
        "rcVlanName",
        "rcVlanColor",
        "rcVlanType",
        "rcVlanStgId",
        "rcVlanPortMembers",
        "rcVlanActiveMembers"
    };

    // The insert order differs from the display order: rcVlanStgId comes before rcVlanType, and
    // rcVlanActiveMembers is left out.
    String insert[] =
    {
        "rcVlanId",
        "rcVlanName",
        "rcVlanColor",
        "rcVlanStgId",
        "rcVlanType",
        "rcVlanPortMembers"
    };

    p = new VlanTable(fields);
    ( (EditTable) p).setInsertFormClass(vlanInsert1Class != null ?
                                        vlanInsert1Class :
                                        (vlanInsert1Class = loadClass(
        "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert1")));

    ( (EditTable) p).setInsert(4, "rcVlanRowStatus", insert);
    ( (EditTable) p).setDelete(6, "rcVlanRowStatus");
    ( (EditTable) p).setSkipZero(true);
    ( (EditTable) p).setInsertValidate(1);
    dialog.setAttr(p, "Basic", "rcVlan", "vlan");

    return dialog;
  }

  /**
   * p is declared as EditTable, so unlike editVLAN the setters need no casts.
   */
  static public DMDialog editVlanMAC(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);
    EditTable p;

    String fields[] =
    {
        "rcVlanMacAddr",
    };

    // Rows are inserted by VLAN id and MAC address, while the table shows only the MAC address.
    String inds[] =
    {
        "rcVlanMacVlanId",
        "rcVlanMacAddr"
    };

    p = new VlanMACTable(fields);
    p.setInsert(4, "rcVlanMacRowStatus", inds);
    p.setInsertFormClass(vlanMACInsertClass != null ?
                         vlanMACInsertClass :
                         (vlanMACInsertClass = loadClass(
        "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACInsert")));

    p.setDelete(6, "rcVlanMacRowStatus");

    dialog.setAttr(p, "VLAN MAC", "rcVlan", "rcVlanMac");

    return dialog;
  }

  /**
   * Device-level counter graphs for SNMP, IP and inbound and outbound ICMP, each drawn by a
   * BayStackGraphTable.
   */
  static public DMDialog graphChassis(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String snmp[] =
    {
        "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars",
        "snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests",
        "snmpInGetResponses", "snmpOutTraps", "snmpOutTooBigs",
        "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs",
        "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses",
        "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames",
        "snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs"
    };

    dialog.setAttr(new BayStackGraphTable(snmp), "SNMP", "snmp", "snmp");

    String ip[] =
    {
        "ipInReceives", "ipInHdrErrors", "ipInAddrErrors", "ipForwDatagrams",
        "ipInUnknownProtos", "ipInDiscards", "ipInDelivers", "ipOutRequests",
        "ipOutDiscards", "ipOutNoRoutes", "ipFragOKs", "ipFragFails",
        "ipFragCreates", "ipReasmReqds", "ipReasmOKs", "ipReasmFails"
    };

    dialog.setAttr(new BayStackGraphTable(ip), "IP", "ip", "grIP");

    String icmpIn[] =
    {
        "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos", "icmpInEchoReps",
        "icmpInTimestamps", "icmpInTimestampReps", "icmpInAddrMasks",
        "icmpInAddrMaskReps", "icmpInParmProbs", "icmpInDestUnreachs",
        "icmpInTimeExcds"
    };

    dialog.setAttr(new BayStackGraphTable(icmpIn), "ICMP In", "icmpIn",
                   "grIcmpIn");

    String icmpOut[] =
    {
        "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos", "icmpOutEchoReps",
        "icmpOutTimestamps", "icmpOutTimestampReps", "icmpOutAddrMasks",
        "icmpOutAddrMaskReps", "icmpOutParmProbs", "icmpOutDestUnreachs",
        "icmpOutTimeExcds"
    };

    dialog.setAttr(new BayStackGraphTable(icmpOut), "ICMP Out", "icmpOut",
                   "grIcmpOut");

    return dialog;
  }

  /**
   * Per-port counter graphs for interface, Ethernet error, bridge port and RMON statistics, using
   * plain GraphTable rather than the BayStack variant.
   */
  static public DMDialog graphPort(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String ifs[] =
    {
        "ifInOctets", "ifOutOctets", "ifInUcastPkts", "ifOutUcastPkts",
        "ifInNUcastPkts", "ifOutNUcastPkts", "ifInDiscards", "ifOutDiscards",
        "ifInErrors", "ifOutErrors", "ifInUnknownProtos"
    };

    dialog.setAttr(new GraphTable(ifs), "Interface", "if", "grIf");

    String dot3Stats[] =
    {
        "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
        "dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors",
        "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs",
        "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
        "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
        "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions"
    };

    dialog.setAttr(new GraphTable(dot3Stats), "Ethernet Errors", "dot3Stats",
                   "dot3Stats");

    String bridge[] =
    {
        "dot1dBasePortDelayExceededDiscards", "dot1dBasePortMtuExceededDiscards",
        "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "dot1dTpPortInDiscards"
    };

    dialog.setAttr(new GraphTable(bridge), "Bridge", "dot1dTpPort",
                   "grBridgePort");

    String rmon[] =
    {
        "etherStatsOctets","etherStatsPkts","etherStatsBroadcastPkts","etherStatsMulticastPkts",
        "etherStatsCRCAlignErrors","etherStatsUndersizePkts","etherStatsOversizePkts","etherStatsFragments",
        "etherStatsCollisions","etherStatsJabbers","etherStatsPkts64Octets","etherStatsPkts65to127Octets",
        "etherStatsPkts128to255Octets","etherStatsPkts256to511Octets","etherStatsPkts512to1023Octets","etherStatsPkts1024to1518Octets"
    };

    dialog.setAttr(new GraphTable(rmon), "Rmon", "etherStats", "etherStats");

    return dialog;
  }

  /**
   * Single HistoryTable over the RMON Ethernet history samples, with the sample index as its first
   * column.
   */
  static public DMDialog graphRMON_History(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String stats[] =
    {
        "etherHistorySampleIndex","etherHistoryUtilization","etherHistoryOctets","etherHistoryPkts",
        "etherHistoryBroadcastPkts","etherHistoryMulticastPkts","etherHistoryDropEvents","etherHistoryCRCAlignErrors",
        "etherHistoryUndersizePkts","etherHistoryOversizePkts","etherHistoryFragments","etherHistoryCollisions"
    };

    dialog.setAttr(new HistoryTable(stats), "Rmon History", "etherHistory", "etherHistory");
    return dialog;
  }

  /**
   * MLT counter graphs: interface extension counters and Ethernet error counters, each in a
   * GraphTable with its own prefix and key.
   */
  static public DMDialog mltStats(JFrame f, SnmpSession s)
  {
    DMDialog dialog = new DMDialog(f, s);

    String ifs[] =
    {
        "rcStatMltIfExtnIfInMulticastPkts",
        "rcStatMltIfExtnIfOutMulticastPkts",
        "rcStatMltIfExtnIfInBroadcastPkts",
        "rcStatMltIfExtnIfOutBroadcastPkts",
        "rcStatMltIfExtnIfHCInOctets",
        "rcStatMltIfExtnIfHCOutOctets",
        "rcStatMltIfExtnIfHCInUcastPkts",
        "rcStatMltIfExtnIfHCOutUcastPkts",
        "rcStatMltIfExtnIfHCInMulticastPkt",
        "rcStatMltIfExtnIfHCOutMulticast",
        "rcStatMltIfExtnIfHCInBroadcastPkt",
        "rcStatMltIfExtnIfHCOutBroadcast"
    };

    dialog.setAttr(new GraphTable(ifs), "Interface", "rcStatMltIfExtnIf",
                   "mltStatIf");

    String dot3Stats[] =
    {
        "rcStatMltEtherAlignmentErrors",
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

    dialog.setAttr(new GraphTable(dot3Stats), "Ethernet Errors",
                   "rcStatMltEther", "mltStatEther");
    return dialog;
  }
}
