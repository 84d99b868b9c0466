/*
 * Builds the configuration, status and statistics dialogs for a switch reached over an SNMP
 * session, with one public static factory per dialog. Each factory creates a DMDialog for the
 * given frame and session and fills arrays of MIB variable names. It wraps each array in a form,
 * table or graph panel, sets the panel's insert, delete, modify, lookup and filter options, and
 * passes it to the dialog through setAttr before returning the dialog. Some factories shape their
 * panels from the discovered hardware: the chassis count, chassis models and the agent's system
 * object id decide which panels appear and which indexed variables they read. Insert form classes
 * are resolved by name on first use and cached in static fields that every later call reuses. The
 * STG port column list is shared between the port dialog and the STG dialog.
 */
package com.ixrolio.fswitch.dmdb.falcon.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosIfGroupTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Holds only static state and static factories, and the constructor is private, so nothing here
 * depends on an instance.
 */
public class Dialogs {
  /**
   * STG port variables shared by editPort, which uses the array as it is, and editSTG, which
   * copies it behind a leading rcStgPort entry. A name added here shows up in both dialogs.
   */
  static final String _StgPort[] = {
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
   * Insert form classes. Each field stays null until the first factory that needs the class loads
   * it through classForName, and every later call reuses the stored Class object.
   */
  static Class trapRecvInsertClass;
  static Class vlanInsertStgClass;
  static Class vlanMACInsertClass;
  static Class stgInsertClass;
  static Class rmonHistoryInsertClass;
  static Class rmonStatsInsertClass;
  static Class qosIpFilterInsertClass;
  static Class qosL2FilterInsertClass;
  static Class lookupInc0InsertClass;
  static Class qosPolicyInsertClass;
  static Class copsCfgInsertClass;
  private Dialogs() {
  }

  /**
   * Resolves a class by its fully qualified name and turns a ClassNotFoundException into a
   * NoClassDefFoundError. A missing insert form class therefore escapes the calling factory as an
   * unchecked error, and no factory has to declare a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Statistics dialog with one graph panel over nineteen COPS client counters. The method name
   * matches the string editCOPS passes to setDialogActionMethod.
   */
  public static DMDialog copsStats(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "copsClientInPkts"                     ,
      "copsClientOutPkts"                    ,
      "copsClientInErrs"                     ,
      "copsClientTcpConnectAttempts"         ,
      "copsClientTcpConnectFailures"         ,
      "copsClientOpenAttempts"               ,
      "copsClientOpenFailures"               ,
      "copsClientErrUnsupportClienttype"     ,
      "copsClientErrUnsupportedVersion"      ,
      "copsClientErrLengthMismatch"          ,
      "copsClientErrUnknownOpcode"           ,
      "copsClientErrUnknownCnum"             ,
      "copsClientErrBadCtype"                ,
      "copsClientErrBadSends"                ,
      "copsClientErrWrongObjects"            ,
      "copsClientErrWrongOpcode"             ,
      "copsClientKaTimedoutClients"          ,
      "copsClientErrAuthFailures"            ,
      "copsClientErrAuthMissing"             
    };
    
    dialog.setAttr(new GraphTable(cols),
                   "COPS Stats", "copsClientErr", "copsClientErr");

    return dialog;
  } /* copsStats() DMDialog */

  /**
   * Bridge dialog whose panels are added in this order: base bridge values, spanning tree values,
   * transparent bridging values and the forwarding database table.
   */
  public static DMDialog editBridge(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "dot1dBaseBridgeAddress",
      "dot1dBaseNumPorts",
      "dot1dBaseType"
    };
    dialog.setAttr(new EditForm(cols),
      "Base ", "dot1dBase", "dot1dBase");

    String cols1[] ={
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
    // In this dialog only the spanning tree form gets an explicit insert delay. The other three
    // panels keep whatever default their class has.
    EditForm form = new EditForm(cols1);
    form.setInsertDelay(1500);
    dialog.setAttr(form,
      "Spanning Tree ", "dot1dStp", "dot1dStp");

    String cols2[] ={
      "dot1dTpLearnedEntryDiscards",
      "dot1dTpAgingTime"
    };
    dialog.setAttr(new EditForm(cols2),
      "Transparent ", "dot1dTp", "dot1dTp");

    String cols3[] ={
      "dot1dTpFdbStatus",
      "dot1dTpFdbAddress",
      "dot1dTpFdbPort"
    };
    // Forwarding database entries are rows of a BRIDGE-MIB table, so this panel is an EditTable,
    // while the three groups above use forms.
    dialog.setAttr
      (new EditTable(cols3),"Forwarding ","dot1dTpFdb", "bridgeForwarding");
    return dialog;
  }

  /**
   * COPS client dialog with four panels: a capabilities form, a table of current servers linked to
   * the statistics dialog, a configuration table with insert and delete, and a retry settings
   * form.
   */
  public static DMDialog editCOPS(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String caps[] = {"copsClientCapabilities"};
    dialog.setAttr(new EditForm(caps),
		   "Capabilities", "copsClient", "copsCapabilities");
    String svr[] = {
      "copsClientServerAddressType",
      "copsClientServerAddress",
      "copsClientServerClientType",
      "copsClientServerTcpPort",
      "copsClientServerType",
      "copsClientServerAuthType",
      "copsClientServerLastConnAttempt",
      "copsClientState",
      "copsClientServerKeepaliveTime",
      "copsClientServerAccountingTime",
      "copsClientLastError"
    };
    EditGraphTable tbl = new EditGraphTable(svr);
    // The index layout array has three entries here and four for the configuration table below.
    // Both arrays hold -1 in the second slot.
    tbl.setVariableLenIndex (new int[]{0, -1, 0});
    // copsStats names a factory in this class, and the title string set next goes with it.
    tbl.setDialogActionMethod("copsStats");
    tbl.setDialogTitle("Statistics, COPS");
    tbl.setIdxParm(2, 4);
    dialog.setAttr(tbl, "Current", "copsClientServer", "copsClientServer");
    String cfg[] = {
      "copsClientServerConfigAddrType",
      "copsClientServerConfigAddress",
      "copsClientServerConfigClientType",
      "copsClientServerConfigAuthType",
      "copsClientServerConfigTcpPort",
      "copsClientServerConfigPriority",
      };
    EditTable cfgTbl = new EditTable(cfg);
    cfgTbl.setVariableLenIndex (new int[]{0, -1, 0, 0});
    // Insert and delete both use copsClientServerConfigRowStatus, which is not one of the
    // displayed columns.
    cfgTbl.setInsert(4, "copsClientServerConfigRowStatus");
    cfgTbl.setDelete(6, "copsClientServerConfigRowStatus");

    // Loads CopsCfgInsert once and stores it in copsCfgInsertClass. The assignment inside the
    // conditional both caches the class and yields it, so later editCOPS calls skip the lookup. A
    // missing class throws NoClassDefFoundError from this line.
    cfgTbl.setInsertFormClass(copsCfgInsertClass != null ?
      copsCfgInsertClass :
        (copsCfgInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.CopsCfgInsert")));

    dialog.setAttr(cfgTbl, "Configuration",
		   "copsClientServerConfig", "copsConfig");

    String cfgRetry[] = {
      "copsClientServerConfigRetryAlgrm",
      "copsClientServerConfigRetryCount",
      "copsClientServerConfigRetryIntvl"
    };

    // The retry form reads the same copsClientServerConfig group as the table above but is
    // registered under a separate last argument, ConfigRetry.
    dialog.setAttr(new EditForm(cfgRetry), "Retry Setting",
		   "copsClientServerConfig", "ConfigRetry");

    return dialog;
  }

  /**
   * Single-unit card dialog. Its panel is the only one in this class whose index type is set, here
   * to 1, before it is added.
   */
  public static DMDialog editCardMda(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "s5ChasComType",
      "s5ChasComDescr",
      "s5ChasComVer",
      "s5ChasComSerNum"
    };
    DMPanel panel = new EditUnitForm(cols);
    panel.setIndexType(1);
    dialog.setAttr(panel,"Unit","s5ChasCom","card");
    return dialog;
  }

  /**
   * Chassis dialog whose panels depend on the stack. It adds System, Base Unit Info, an optional
   * Stack Info table, Agent, SNMP and Trap Receivers, then optional power supply and fan forms,
   * and finally CPU and memory utilisation. BayStack.getChassisCount is read twice: once before
   * Stack Info and once before the power and fan forms.
   */
  public static DMDialog editChassis(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    // Entries that start with a dash sit among the variable names, either as a bare dash or as a
    // dash followed by text. The form class decides how they show.
    String sysCols[] = {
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
      "s5AgInfoLoadProtocolLast",
      "-EAPOL Security",
      "dot1xPaeSystemAuthControl"
    };

    dialog.setAttr(new EditForm(sysCols), "System","s5AgInfo","System");

    String cols[] = {
      "s5ChasComType",
      "s5ChasComDescr",
      "s5ChasComVer",
      "s5ChasComSerNum",
      "s5ChasComLstChng",
      "s5ChasComAdminState",
      "s5ChasComOperState",
      "s5ChasComLocation",
      "s5ChasComRelPos"
    };
    dialog.setAttr
      (new EditBaseUnit(cols),"Base Unit Info","s5ChasCom", "chassis");

    // Stack Info appears only when more than one chassis is counted, so a single unit gets only
    // Base Unit Info.
    if (BayStack.getChassisCount() > 1) {
      String cols1[] ={
        "s5ChasComIndx",
        "s5ChasComDescr",
        "s5ChasComLocation",
        "s5ChasComLstChng",
        "s5ChasComAdminState",
        "s5ChasComOperState",
        "s5ChasComVer",
        "s5ChasComSerNum"
      };
      dialog.setAttr
        (new EditTableStackInfo(cols1),
         "Stack Info", "s5ChasCom", "stack");
    }
    String agentCols[] = {
      "s5AgMyIfNxtBootIpAddr",
      "s5AgMyIfNxtBootNetMask",
      "s5AgMyIfLdSvrAddr",
      "s5AgMyIfImgFname",
      "s5AgMyIfValidFlag",
      "s5AgMyIfBootRouterAddr",
      "s5AgMyIfMacAddr",
    };

    dialog.setAttr(new EditTable(agentCols),
      "Agent", "s5AgMyIf","agent_info");
    String snmpCols[] = {
      "s5AgUnAuthIpAddr",
      "s5AgUnAuthComm",
      "-",
      "s5AgTrpRcvrMaxEnt",
      "s5AgTrpRcvrCurEnt",
      "s5AgTrpRcvrNext"
    };

    dialog.setAttr(new EditForm(snmpCols),"SNMP","s5AgUnAuth","snmp_info");

    String cols2[] ={
      "s5AgTrpRcvrIndx",
      "s5AgTrpRcvrNetAddr",
      "s5AgTrpRcvrComm"
    };
    // The trap receiver table receives the dialog itself, as do the STG configuration table and
    // the VLAN table further down.
    EditTable trapTable = new TrapRecvTable(cols2, dialog);
    // Caches TrapRecvInsert in trapRecvInsertClass on the first call, in the same way as every
    // other insert form field.
    trapTable.setInsertFormClass(trapRecvInsertClass != null ?
      trapRecvInsertClass :
        (trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert")));
    // The insert set passed here is cols2, the displayed columns themselves, and an insert
    // validation setting of 2 follows.
    trapTable.setInsert(5, "s5AgTrpRcvrStatus", cols2);
    trapTable.setInsertValidate(2);
    trapTable.setDelete(4, "s5AgTrpRcvrStatus");
    dialog.setAttr(trapTable,
      "Trap Receivers", "s5AgTrpRcvr", "traps");

    // The power supply and fan forms are built only when at least one chassis is counted. With
    // zero chassis, the size nChassis*3-1 below would be -1 and the array allocation would throw.
    int nChassis = BayStack.getChassisCount();
    if (nChassis >= 1) {

      int j, k;
      // Each chassis gets two power supply entries, plus a dash between neighbouring chassis, so
      // the length is 3n-1. For two chassis the array is five long: s5ChasComOperState.4.5.0,
      // .4.6.0, a dash, .4.10.0 and .4.11.0. The middle numbers come from (i+1)*5 and (i+1)*5+1.
      String cols3[] = new String[nChassis*3-1];
      for (int i=0; i<nChassis; i++) {
        cols3[i*3] =
          new String("s5ChasComOperState.4." + ((i+1)*5) + ".0");
        cols3[i*3+1] =
          new String("s5ChasComOperState.4." + ((i+1)*5+1) + ".0");
        // The last chassis gets no trailing dash, which is why the array is one short of 3n.
        // Skipping that slot keeps index i*3+2 inside the bounds.
        if ( i != (nChassis-1) )
          cols3[i*3+2] = new String("-");
      }
      PSEditForm psForm = new PSEditForm(cols3);
      dialog.setAttr(psForm, "PowerSupply", "powersupply", "powersupply");

      // Counts 410 chassis first, because they contribute three fan entries instead of four and
      // the array must be sized exactly before it is filled.
      int nChas410=0;
      for (int i=0; i<nChassis; i++) {
        if ( BayStack.isChas410(i) ) nChas410 ++;
      }

      // The length is three per 410 chassis, four per other chassis, plus n-1 dashes. For two
      // chassis where the first is a 410 and the second is not, that is 3+4+1 = 8 slots.
      String cols4[] = new String[nChas410*3+(nChassis-nChas410)*4
              + (nChassis-1) /*'-' between chassis*/];

      // k is the next free slot and advances by the number of entries each chassis used. In the
      // two-chassis example, chassis 0 fills .6.5.0, .6.6.0 and .6.7.0, then k becomes 3, a dash
      // goes into slot 3 and k becomes 4. Chassis 1 then fills slots 4 to 7 with .6.10.0 through
      // .6.13.0, leaving k at 8, the array length.
      for (j=k=0; j<nChassis; j++) {
        cols4[k] =
          new String("s5ChasComOperState.6." + ((j+1)*5) + ".0");
        cols4[k+1] =
          new String("s5ChasComOperState.6." + ((j+1)*5+1) + ".0");
        cols4[k+2] =
          new String("s5ChasComOperState.6." + ((j+1)*5+2) + ".0");
        // A 410 chassis stops at three entries and skips the (j+1)*5+3 index that other chassis
        // add.
        if ( BayStack.isChas410(j) ) {
          k += 3;
        }
        else {
          cols4[k+3] =
            new String("s5ChasComOperState.6." + ((j+1)*5+3) + ".0");
          k += 4;
        }

        // No dash follows the last chassis, which matches the n-1 dashes counted in the size.
        if ( j != (nChassis-1) ) {
          cols4[k] = new String("-");
          k ++;
        }
      }

      FanEditForm fanForm = new FanEditForm(cols4);
      dialog.setAttr(fanForm, "Fan", "fan", "fan");
    }

    String cols5[] = {
      "s5ChasUtilGrpIndx",
      "s5ChasUtilIndx",
      "s5ChasUtilSubIndx",
      "s5ChasUtilTotalCPUUsage",
      "s5ChasUtilCPUUsageLast10Seconds",
      "s5ChasUtilCPUUsageLast1Minute",
      "s5ChasUtilCPUUsageLast10Minutes",
      "s5ChasUtilCPUUsageLast1Hour",
      "s5ChasUtilCPUUsageLast24Hours",
      "s5ChasUtilMemoryAvailable",
      "s5ChasUtilMemoryMinAvailable",
    };

    // Utilisation rows list their three index columns first, then the CPU usage windows and the
    // memory values.
    dialog.setAttr(new EditTable(cols5), "CPU/Mem utilization",
                  "s5ChasUtil", "s5ChasUtil");

    return dialog;
  }

  /**
   * Component form over the same s5ChasCom group as the chassis base unit panel. Location and
   * relative position appear here in swapped order.
   */
  public static DMDialog editComponent(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "s5ChasComType",
      "s5ChasComDescr",
      "s5ChasComVer",
      "s5ChasComSerNum",
      "s5ChasComLstChng",
      "s5ChasComAdminState",
      "s5ChasComOperState",
      "s5ChasComRelPos",
      "s5ChasComLocation"
    };
    dialog.setAttr(new EditForm(cols),
      "Component","s5ChasCom","component");
    return dialog;
  }

  /**
   * Topology dialog: a summary form over s5EnMsTop, followed by a table over s5EnMsTopNmm rows.
   */
  public static DMDialog editDiagnostics(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum"
    };
    dialog.setAttr(new EditForm(cols),"Topology","s5EnMsTop","tdp");
    String cols1[] = {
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
    dialog.setAttr (new EditTable(cols1), "Topology Table","s5EnMsTopNmm","tdpTable");
    return dialog;
  }

  /**
   * File system dialog whose image file name fields depend on whether the stack mixes unit models.
   * In a mixed stack the single image name entry is replaced by two: one for the first 460 unit
   * and one for the first 450 unit.
   */
  public static DMDialog editFileSystem(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    // Both indexes default to 1. A non-mixed stack uses that value, and a mixed stack keeps it for
    // any model the loops below do not find.
    int idx460 = 1, idx450 = 1;
    boolean mixStack = BayStack.isMixStack();
    if ( mixStack ) {
      int n = BayStack.getChassisCount();
      int i;
      for (i=0; i<n; i++) {
        if ( BayStack.isChas460(i) ) {
          // Unit i maps to index i*32+1, so unit 0 gives 1, unit 1 gives 33 and unit 2 gives 65.
          // The break keeps the first matching unit.
          idx460 = i*32 + 1;
          break;
        }
      }
      for (i=0; i<n; i++) {
        if ( BayStack.isChas450(i) ) {
          idx450 = i*32 + 1;
          break;
        }
      }
    }

    String cols[] = {
      "s5AgMyIfLdSvrAddr.1",
      "s5AgMyIfCfgFname.1",
      "s5AgMyIfImgFname.1",
      "-",
      "s5AgInfoFileAction",
      "s5AgInfoFileStatus"
    };

    EditFileSystem efs;
    if ( mixStack ) {
      // fullCols is one slot longer than cols because one entry becomes two. It copies cols[0] and
      // cols[1], writes the 460 name into slot 2 and the 450 name into slot 3, then shifts cols[3]
      // to cols[5] into slots 4 to 6. The .1 image name in cols[2] is dropped. With a 450 as unit
      // 0 and a 460 as unit 1, slots 2 and 3 hold s5AgMyIfImgFname.33 and s5AgMyIfImgFname.1.
      String fullCols[] = new String[cols.length+1];
      int i;
      for (i=0; i<2; i++) fullCols[i] = cols[i];
      fullCols[i++] =
        new String("s5AgMyIfImgFname." + idx460);
      fullCols[i++] =
        new String("s5AgMyIfImgFname." + idx450);
      // The bound is inclusive because target slot i reads source slot i-1, so i runs up to
      // cols.length, the last index of fullCols.
      for(; i<=cols.length; i++) fullCols[i] = cols[i-1];

      efs = new EditFileSystem(fullCols);
      // 3 is the slot where the 450 image name was placed above, so moving that entry means
      // changing this index too.
      efs.set450ImgFnameLabelIdx(3);
    }
    else {
      efs = new EditFileSystem(cols);
    }
    efs.setSeparatePdu(true);  // one variable per PDU

    dialog.setAttr(efs,"File","s5AgInfoFile","file");

    return dialog;
  }

  /**
   * IP dialog with three panels: a globals form, an address table and an ARP table.
   */
  public static DMDialog editIP(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "ipDefaultTTL",
      "ipReasmTimeout"
    };
    dialog.setAttr(new EditForm(cols),
      "Globals", "ip","IP");
    String cols1[] ={
      "ipAdEntAddr",
      "ipAdEntNetMask",
      "ipAdEntBcastAddr",
      "ipAdEntReasmMaxSize"
    };
    dialog.setAttr(new EditTable(cols1),"Addresses","ipAdEnt","ipAdEnt");
    String cols2[] ={
      "ipNetToMediaIfIndex",
      "ipNetToMediaPhysAddress",
      "ipNetToMediaNetAddress",
      "ipNetToMediaType"
    };

    dialog.setAttr(new EditTable(cols2),"ARP","ipNetToMedia","ipNetToMedia");
    return dialog;
  }

  /**
   * One MLT table panel, with no settings applied here beyond its column list.
   */
  public static DMDialog editMLT(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "rcMltId",
      "rcMltPortType",
      "rcMltName",
      "rcMltPortMembers",
      "rcMltVlanIds",
      "rcMltEnable"
    };
    dialog.setAttr(new MltTable(cols),
      "MultiLink Trunks", "rcMlt","mlt");
    return dialog;
  }

  /**
   * Port dialog with an interface form, an optional VLAN form, an STG table built from _StgPort
   * and an EAPOL form.
   */
  public static DMDialog editPort(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "ifIndex",
      "ifAlias",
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
    dialog.setAttr(new EditForm(cols),
      "Interface", "if","ifPort");
    // The VLAN form is added only when DmId reports a nonzero BayStack type for the system object
    // id returned by Discover. A type of 0 leaves the port dialog without it, while the STG and
    // EAPOL panels are added either way.
    if (DmId.getBayStackType(Discover.getSysObjectID()) != 0) {
      String vlanCols[] ={
        "rcVlanPortType",
        "rcVlanPortVlanIds",
        "-",
        "rcVlanPortDiscardTaggedFrames",
        "rcVlanPortDiscardUntaggedFrames",
        "rcVlanPortDefaultVlanId"
      };

      dialog.setAttr(new EditForm(vlanCols),
        "VLAN","rcVlanPort","vlanPort");
    }
    // Uses the shared _StgPort array directly, without the leading rcStgPort entry that editSTG
    // prepends.
    dialog.setAttr(new EditTable(_StgPort),
      "STG","rcStgPort","stgPort");

      // Dash-prefixed strings with text, such as -EAP security, sit among the variable names here,
      // as they do in the chassis system form.
      String eapol_cols[] = {
    	  "-EAP security",
    	  "dot1xPaePortProtocolVersion",
    	  "dot1xPaePortCapabilities",
    	  "dot1xPaePortInitialize",
    	  "dot1xPaePortReauthenticate",
    	  "-Authenticator configuration",
    	  "dot1xAuthPaeState",
    	  "dot1xAuthBackendAuthState",
    	  "dot1xAuthAdminControlledDirections",
    	  "dot1xAuthOperControlledDirections",
    	  "dot1xAuthAuthControlledPortStatus",
    	  "dot1xAuthAuthControlledPortControl",
    	  "dot1xAuthQuietPeriod",
    	  "dot1xAuthTxPeriod",
    	  "dot1xAuthSuppTimeout",
    	  "dot1xAuthServerTimeout",
    	  "dot1xAuthMaxReq",
    	  "dot1xAuthReAuthPeriod",
    	  "dot1xAuthReAuthEnabled",
    	  "dot1xAuthKeyTxEnabled",
    	  "-",
    	  "dot1xAuthLastEapolFrameVersion",
    	  "dot1xAuthLastEapolFrameSource"
      };

      dialog.setAttr (new EditForm (eapol_cols),
		      "EAPOL", "dot1xAuth", "dot1xAuth");

    return dialog;
  }

  /**
   * QoS policy dialog with four tables added in this order: actions, meters, shapers and policies.
   * Each table is set up for insert and delete through its own status variable.
   */
  public static DMDialog editQOS(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String action[] = {
      "qosActionId",
      "qosActionLabel",
      "qosActionDrop",
      "qosActionUpdateDSCP",
      "ntnQosActionExtSetDropPrec",
      "ntnQosActionExtUpdatePri"
    };
    EditTable actionTbl = new EditTable(action);
    // The action, meter and shaper tables all call setInsert(4, status) and setDelete(6, status)
    // with their own status variable. Most insertable tables in this class follow the same
    // pattern.
    actionTbl.setInsert(4, "qosActionStatus");
    actionTbl.setDelete(6, "qosActionStatus");
    dialog.setAttr(actionTbl, "Action", "qosAction", "qosAction");

    String meter[] = {
      "qosMeterId",
      "qosMeterLabel",
      "qosMeterDataSpecification",
      "qosMeterCommittedRate",
      "qosMeterCommittedBurst",
      "qosMeterHighConfAction",
      "qosMeterMedConfAction",
    };
    EditTable meterTbl = new EditTable(meter);
    // The two arrays are parallel: each meter action column is paired with qosActionDrop at the
    // same position, so both arrays must stay the same length.
    meterTbl.setLookupVar1 (
      new String[] {"qosMeterHighConfAction", "qosMeterMedConfAction"},
      new String[] {"qosActionDrop", "qosActionDrop"});

    // Only the meter table in this class uses the cached LookupInc0Insert class.
    meterTbl.setInsertFormClass(lookupInc0InsertClass != null ?
      lookupInc0InsertClass :
        (lookupInc0InsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LookupInc0Insert")));

    meterTbl.setInsert(4, "qosMeterStatus");
    meterTbl.setDelete(6, "qosMeterStatus");
    dialog.setAttr(meterTbl, "Meters", "qosMeter", "qosMeter");

    String shape[] = {
      "ntnQosShapingParamsId",
      "ntnQosShapingParamsLabel",
      "ntnQosShapingParamsRate",
      "ntnQosShapingParamsBurstSize",
      "ntnQosShapingParamsQueueSize",
    };
    EditTable shapeTbl = new EditTable(shape);
    shapeTbl.setInsert(4, "ntnQosShapingParamsStatus");
    shapeTbl.setDelete(6, "ntnQosShapingParamsStatus");
    dialog.setAttr(shapeTbl, "Shapers", "ntnQosShapingParams",
      "ntnQosShapingParams");

    String target[] = {
      "qosTargetId",
      "qosTargetLabel",
      "qosTargetStatus",
      "qosTargetAclType",
      "qosTargetAclId",
      "qosTargetInterfaceRoles",
      "qosTargetInterfaceDirection",
      "qosTargetOrder",
      "qosTargetMeter",
      "qosTargetInProfileAction",
      "qosTargetOutOfProfileAction",
      "qosTargetShapingParams",
      "qosTargetShapingGroup",
      "ntnQosTargetStatsTrackStatistics"
    };

    // Policy table. setLookupVar1 pairs four policy columns with variables from the meter, action
    // and shaper groups, position by position. setLookupVar2 pairs the roles column with
    // ntnQosInterfaceTypeRoles.
    EditGraphTable policyTbl = new EditGraphTable(target);
    policyTbl.setLookupVar1(
      new String[] {"qosTargetMeter",
        "qosTargetInProfileAction",
        "qosTargetOutOfProfileAction",
        "qosTargetShapingParams"},
      new String[] {"qosMeterDataSpecification",
        "qosActionDrop",
        "qosActionDrop",
        "ntnQosShapingParamsRate"});
    policyTbl.setLookupVar2
      (new String[] {"qosTargetInterfaceRoles"},
       new String[] {"ntnQosInterfaceTypeRoles"}
       );

    policyTbl.setInsertFormClass(qosPolicyInsertClass != null ?
      qosPolicyInsertClass :
        (qosPolicyInsertClass =
          classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosPolicyInsert")));

    // setCheckRowStatusVar(false) is called only here. It comes before the insert and delete
    // settings that name qosTargetStatus, which is also a displayed column.
    policyTbl.setCheckRowStatusVar(false);
    policyTbl.setInsert(4, "qosTargetStatus");
    policyTbl.setDelete(6, "qosTargetStatus");

    // policyStats names a factory in this class, just as copsStats does for the COPS server table.
    policyTbl.setDialogActionMethod("policyStats");
    policyTbl.setDialogTitle("Statistics, Policy");

    dialog.setAttr(policyTbl, "Policies", "qosTarget", "qosTarget");

    return dialog;
  }

  /**
   * QoS agent dialog: a configuration form plus two tables that get no insert, delete or modify
   * settings.
   */
  public static DMDialog editQOSAgent(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String ntnQosConfig[] = {
        "ntnQosConfigDynamicMgmt",
        "ntnQosConfigQpaState",
        "ntnQosConfigQpaRetryTimer",
        "ntnQosConfigAllowPacketReordering",
        "ntnQosConfigMaintainPolicingStats",
    };

    dialog.setAttr(new EditForm(ntnQosConfig),
      "Configuration", "ntnQosConfig", "ntnQosConfig");

    String ntnPolicyClassSupport [] = {
        "policyPrcSupportSupportedPrc",
        "policyPrcSupportMaxPris",
    };

    dialog.setAttr(new EditTable(ntnPolicyClassSupport),
      "Policy Class Support",
      "policyPrcSupport", "policyPrcSupport");

    String deviceIdentification [] = {
        "policyDeviceIdentificationDescr",
        "policyDeviceIdentificationMaxMsg",
    };

    dialog.setAttr(new EditTable(deviceIdentification),
      "policy Device Identification",
      "policyDeviceIdentification", "policyDeviceIdentification");


    return dialog;
  }
  /**
   * QoS device dialog with six tables. Only the interface group table takes insert and delete. The
   * priority assignment, priority mapping and DSCP mapping tables take modify with whole-row
   * sends. The interface assignment and DSCP queue tables get filter settings only, and the queue
   * table gets none.
   */
  public static DMDialog editQOSDevice(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String queue[] = {
      "qosIfQueueSetId",
      "qosIfQueueIndex",
      "qosIfQueueGenDiscipline",
      "qosIfQueueExtDiscipline",
      "qosIfQueueDrainSize",
      "qosIfQueueAbsBandwidth",
      "qosIfQueueBandwidthAllocation",
      "qosIfQueueServiceOrder",
      "qosIfQueueSize"
    };
    dialog.setAttr(new EditTable(queue),
      "Interface Queue", "qosIfQueue", "qosIfQueue");
    String ifGroup[] = {
      "ntnQosInterfaceTypeId",
      "ntnQosInterfaceTypeRoles",
      "ntnQosInterfaceTypeCapabilities",
      "ntnQosInterfaceTypeIfClass",
      "ntnQosInterfaceTypeStorageType"
    };
    // The insert set is a subset of the displayed columns that leaves out capabilities and storage
    // type.
    String insertField[] = {
      "ntnQosInterfaceTypeId",
      "ntnQosInterfaceTypeRoles",
      "ntnQosInterfaceTypeIfClass"
    };
    EditTable ifGroupTable = new QosIfGroupTable(ifGroup);
    ifGroupTable.setInsert(4, "ntnQosInterfaceTypeStatus", insertField);
    ifGroupTable.setDelete(6, "ntnQosInterfaceTypeStatus");
    dialog.setAttr(ifGroupTable,
      "Interface Group", "ntnQosInterfaceType", "QosInterfaceGroup");
    String ifId[] = {
      "ntnQosInterfaceIdIfIndex",
      "ntnQosInterfaceIdRoleCombination",
      "ntnQosInterfaceIdQueueSet"
    };
    EditTable ifIdTable = new EditTable(ifId);
    // Filters on role combination and calls setBulk with ifNumber and 0, with no insert, delete or
    // modify set.
    ifIdTable.setFilterVars (new String[] { "ntnQosInterfaceIdRoleCombination" });
    ifIdTable.setBulk ("ifNumber", 0);
    dialog.setAttr(ifIdTable,
      "Interface Assignments", "ntnQosInterfaceId", "QosInterfaceId");
    String priority[] = {
      "ntnQosQsetPriAssignmentQset",
      "ntnQosQsetPriAssignmentPri",
      "ntnQosQsetPriAssignmentQueue"
    };
    EditTable priorityTable = new EditTable(priority);
    // Rows change through ntnQosQsetPriAssignmentStatus with setModify and are sent as a whole
    // row. The CoS to DSCP and DSCP mapping tables below use the same pairing.
    priorityTable.setModify(1, "ntnQosQsetPriAssignmentStatus");
    priorityTable.setSendEntireRow (true);
    priorityTable.setFilterVars
      (new String[] { "ntnQosQsetPriAssignmentQset" });
    dialog.setAttr(priorityTable,
      "Priority Q Assign", "ntnQosQsetPriAssignment", "priorityQAssign");
    String qos[] = {
      "qos802CosToDscpCos",
      "qos802CosToDscpDscp"
    };
    EditTable qosTable = new EditTable(qos);
    qosTable.setModify(1, "qos802CosToDscpStatus");
    qosTable.setSendEntireRow (true);
    dialog.setAttr(qosTable,
      "Priority Mapping","qos","qosMapping");
    String dscpPriority[] = {
      "ntnQosQsetDscpAssignmentQset",
      "ntnQosQsetDscpAssignmentDscp",
      "ntnQosQsetDscpAssignmentQueue"
    };
    EditTable dscpPriorityTable = new EditTable(dscpPriority);
    dscpPriorityTable.setFilterVars
      (new String[] { "ntnQosQsetDscpAssignmentQset" });
    dialog.setAttr(dscpPriorityTable,
      "DSCP Q Assign", "ntnQosQsetDscpAssignment", "DscpQAssign");
    String dscp[] = {
      "qos802DscpMappingDscp",
      "qos802DscpMapping802Cos",
      "ntnQosIfDscpMappingExtDropPrec"
    };
    EditTable dscpTable = new EditTable(dscp);
    dscpTable.setModify(1, "qos802DscpMappingStatus");
    dscpTable.setSendEntireRow (true);
    dialog.setAttr(dscpTable,
      "DSCP Mapping", "qos802DscpMapping", "DscpMapping");
    return dialog;
  }
  /**
   * Rules dialog: an IP filter table and its group table, then a layer 2 filter table and its
   * group table. Each one has insert and delete through its own status variable.
   */
  public static DMDialog editQOSRules(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String rule[] = {
      "qosIpAceId",
      "qosIpAceDstAddr",
      "qosIpAceDstAddrMask",
      "qosIpAceSrcAddr",
      "qosIpAceSrcAddrMask",
      "qosIpAceDscp",
      "qosIpAceProtocol",
      "qosIpAceDstL4PortMin",
      "qosIpAceSrcL4PortMin",
      "qosIpAcePermit"
    };
    EditTable ipFilterTbl = new EditTable(rule);
    // The insert fields add the maximum destination and source port columns, which the table
    // itself does not display.
    String insertField[] = {
      "qosIpAceId",
      "qosIpAceDstAddr",
      "qosIpAceDstAddrMask",
      "qosIpAceSrcAddr",
      "qosIpAceSrcAddrMask",
      "qosIpAceDscp",
      "qosIpAceProtocol",
      "qosIpAceDstL4PortMin",
      "qosIpAceDstL4PortMax",
      "qosIpAceSrcL4PortMin",
      "qosIpAceSrcL4PortMax",
    };

    // Caches QosIpFilterInsert on the first call, in the same way as the other insert form fields.
    ipFilterTbl.setInsertFormClass (qosIpFilterInsertClass != null ?
      qosIpFilterInsertClass :
        (qosIpFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosIpFilterInsert"))
    );
    ipFilterTbl.setInsert(4, "qosIpAceStatus", insertField);
    ipFilterTbl.setDelete(6, "qosIpAceStatus");
    dialog.setAttr(ipFilterTbl,
      "IP Filter", "qosIpAce", "qosIpAce");
    String group[] = {
      "qosIpAclDefinitionId",
      "qosIpAclDefinitionAclId",
      "qosIpAclDefinitionLabel",
      "qosIpAclDefinitionAceId",
      "qosIpAclDefinitionAceOrder"
    };
    EditTable groupTable = new EditTable(group);
    // Group rows pair their ACE id column with qosIpAceDstAddr, while the layer 2 groups below
    // pair theirs with qos802AceVlanId.
    groupTable.setLookupVar1(new String[]{"qosIpAclDefinitionAceId"}, new String[] {"qosIpAceDstAddr"});
    groupTable.setInsert(4, "qosIpAclDefinitionStatus");
    groupTable.setDelete(6, "qosIpAclDefinitionStatus");
    dialog.setAttr(groupTable,
      "IP Filter Group", "qosIpAclDefinition", "qosIpAclDefinition");
    String lrule[] = {
      "qos802AceId",
      "qos802AceVlanId",
      "qos802AceVlanTagRequired",
      "qos802AceEtherType",
      "qos802AceUserPriority",
      "ntnQos802FilterDscp",
      "ntnQos802FilterProtocol",
      "ntnQos802FilterDstL4PortMin",
      "ntnQos802FilterDstL4PortMax",
      "ntnQos802FilterSrcL4PortMin",
      "ntnQos802FilterSrcL4PortMax",
    };
    EditTable l2FilterTbl = new EditTable(lrule);
    // Unlike the IP filter table, no insert field list is passed here, and the panel is registered
    // under ntnQos802Filter while its status variable is qos802AceStatus.
    l2FilterTbl.setInsert(4, "qos802AceStatus");
    l2FilterTbl.setDelete(6, "qos802AceStatus");

    l2FilterTbl.setInsertFormClass(qosL2FilterInsertClass != null ?
      qosL2FilterInsertClass :
        (qosL2FilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosL2FilterInsert")));

    dialog.setAttr(l2FilterTbl,
      "Layer 2 Filter", "ntnQos802Filter", "qos802Ace");

    String lgroup[] = {
      "qos802AclDefinitionId",
      "qos802AclDefinitionAclId",
      "qos802AclDefinitionLabel",
      "qos802AclDefinitionAceId",
      "qos802AclDefinitionAceOrder"
    };
    EditTable lgroupTable = new EditTable(lgroup);
    lgroupTable.setLookupVar1(new String[]{"qos802AclDefinitionAceId"}, new String[] {"qos802AceVlanId"});
    lgroupTable.setInsert(4, "qos802AclDefinitionStatus");
    lgroupTable.setDelete(6, "qos802AclDefinitionStatus");
    dialog.setAttr(lgroupTable,
      "Layer 2 Filter Group", "qos802AclDefinition", "qos802AclDefinition");

    return dialog;
  }

  /**
   * RMON dialog with alarm, event and log tables. Alarms are set up for delete only, events for
   * insert and delete, and the log for neither.
   */
  public static DMDialog editRmonAlarms(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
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
    EditTable alarmTable = new AlarmTable(cols);
    // alarmStatus drives delete and is also one of the displayed alarm columns.
    alarmTable.setDelete(4, "alarmStatus");
    dialog.setAttr(alarmTable,
      "Alarms", "alarm", "alarm");

    String cols1[] = {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity",
      "eventLastTimeSent",
      "eventOwner",
    };
    EditTable eventsTable = new EditTable(cols1);
    // The insert fields are the displayed columns minus eventLastTimeSent.
    eventsTable.setInsert(2, "eventStatus",
                          new String[] {
                            "eventIndex",
                            "eventDescription",
                            "eventType",
                            "eventCommunity",
                            "eventOwner",
                          });
    eventsTable.setInsertValidate(1);
    eventsTable.setDelete(4, "eventStatus");
    dialog.setAttr(eventsTable,
      "Events", "event", "event");

    String cols2[] = {
      "logTime",
      "logDescription",
    };
    EditTable logTable = new EditTable(cols2);
    dialog.setAttr(logTable,
      "Log", "log", "log");

    return dialog;
  }

  /**
   * RMON control dialog with history control and ether stats tables. Each has insert, an insert
   * form class from the dmlib package, insert validation 1 and delete through its own status
   * variable.
   */
  public static DMDialog editRmonControl(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlBucketsGranted",
      "historyControlInterval",
      "historyControlOwner"
    };
    // History control uses RmonTable, while ether stats below uses a plain EditTable.
    EditTable hp = new RmonTable(cols);
    hp.setInsert(2 , "historyControlStatus");
    hp.setInsertFormClass(rmonHistoryInsertClass != null ?
      rmonHistoryInsertClass :
        (rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
    hp.setInsertValidate(1);
    hp.setDelete(4, "historyControlStatus");
    dialog.setAttr(hp,
      "History", "historyControl", "control");

    String cols1[] = {
      "etherStatsIndex",
      "etherStatsDataSource",
      "etherStatsOwner"
    };
    EditTable sp = new EditTable(cols1);
    sp.setInsert(2, "etherStatsStatus");
    sp.setInsertFormClass(rmonStatsInsertClass != null ?
      rmonStatsInsertClass :
        (rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
    sp.setInsertValidate(1);
    sp.setDelete(4, "etherStatsStatus");
    dialog.setAttr(sp,"Ether Stats","etherStats","traffic");

    return dialog;
  }

  /**
   * STG dialog: a configuration table with insert and delete, a status table over the same rcStg
   * group, and the port table.
   */
  public static DMDialog editSTG(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "rcStgId",
      "rcStgBridgeAddress",
      "rcStgNumPorts",
      "rcStgProtocolSpecification",
      "rcStgPriority",
      "rcStgBridgeMaxAge",
      "rcStgBridgeHelloTime",
      "rcStgBridgeForwardDelay",
      "rcStgEnableStp",
      "rcStgTaggedBpduVlanId",
      "rcStgPortMembers"
    };
    // The insert set leaves out bridge address, port count, protocol specification and
    // rcStgEnableStp, and keeps id, priority, timers, tagged BPDU VLAN and port members.
    String insertFields[] = {
      "rcStgId",
      "rcStgPriority",
      "rcStgBridgeMaxAge",
      "rcStgBridgeHelloTime",
      "rcStgBridgeForwardDelay",
      "rcStgTaggedBpduVlanId",
      "rcStgPortMembers"
    };
    // The configuration table receives the dialog itself, like the trap receiver and VLAN tables.
    EditTable configTable = new EditTable(cols, dialog);
    configTable.setInsert(4, "rcStgRowStatus", insertFields);

    configTable.setInsertFormClass(stgInsertClass != null ?
      stgInsertClass :
        (stgInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.STGInsert")));

    configTable.setDelete(6, "rcStgRowStatus");
    dialog.setAttr(configTable,
      "Configuration", "rcStg", "stgConfig");
    String cols1[] = {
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
    dialog.setAttr(new EditTable(cols1),
      "Status", "rcStg", "stgStatus");
    // cols2 has one more slot than _StgPort: slot 0 is rcStgPort and the eleven shared names
    // follow in slots 1 to 11. Copying leaves the shared array unchanged for editPort.
    String cols2[] = new String[_StgPort.length+1];
    cols2[0] = "rcStgPort";
    System.arraycopy(_StgPort, 0, cols2, 1, _StgPort.length);
    dialog.setAttr(new EditTable(cols2),
      "Ports", "rcStgPort", "stgPort");
    return dialog;
  }

  /**
   * Security dialog with five panels. Three of them register under s5Sbs in the third argument and
   * are told apart by the fourth.
   */
  public static DMDialog editSecurity(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String security[] = {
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
    EditForm sdp = new EditForm(security);
    // Insert delays differ by panel: 1200 for the general form and the security list, and 2000 for
    // the auth config table.
    sdp.setInsertDelay(1200);
    dialog.setAttr(sdp,
      "General", "s5Sbs", "s5sbsSecurity");
    String cols1[] = {
      "s5SbsSecurityListIndx",
      "s5SbsSecurityListMembers",
      };
    // The security list table is the only one in this class with insert, delete and modify all
    // set, using 2, 3 and 4 with one status variable.
    EditTable lstp = new EditTable(cols1);
    lstp.setInsert(2, "s5SbsSecurityListStatus");
    lstp.setDelete(3, "s5SbsSecurityListStatus");
    lstp.setModify(4, "s5SbsSecurityListStatus");
    lstp.setInsertDelay(1200);
    dialog.setAttr(lstp,
      "SecurityList", "s5Sbs", "s5SbsSecurityList");
    String cols2[] = {
      "s5SbsAuthCfgBrdIndx",
      "s5SbsAuthCfgPortIndx",
      "s5SbsAuthCfgMACIndx",
      "s5SbsAuthCfgAccessCtrlType",
      "s5SbsAuthCfgSecureList",
    };
    EditTable actp = new EditTable(cols2);
    actp.setInsert(2, "s5SbsAuthCfgStatus");
    actp.setDelete(3, "s5SbsAuthCfgStatus");
    actp.setInsertDelay(2000);
    dialog.setAttr(actp,
      "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");
    String cols3[] = {
      "s5SbsAuthStatusBrdIndx",
      "s5SbsAuthStatusPortIndx",
      "s5SbsAuthStatusMACIndx",
      "s5SbsCurrentAccessCtrlType",
      "s5SbsCurrentActionMode",
      "s5SbsCurrentPortSecurStatus",
    };
    // The auth status and violation tables get no insert, delete or modify settings.
    dialog.setAttr(new EditTable(cols3),
      "AuthStatus", "s5Sbs", "s5SbsAuthStatus");
    String cols4[] = {
      "s5SbsViolationStatusBrdIndx",
      "s5SbsViolationStatusPortIndx",
      "s5SbsViolationStatusMACAddress",
      };
    dialog.setAttr(new EditTable(cols4),
      "AuthViolation", "s5SbsViolationStatus", "s5SbsViolationStatus");
    return dialog;
  }

  /**
   * VLAN dialog with a basic table that supports insert and delete and an IGMP snooping table.
   * Both tables call setSkipZero(true).
   */
  public static DMDialog editVLAN(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols1[] = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanType",
      "rcVlanStgId",
      "rcVlanPortMembers",
      "rcVlanActiveMembers",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "dot1qConstraintType"
    };
    // The insert columns differ from the displayed ones: rcVlanStaticMembers replaces
    // rcVlanActiveMembers, and rcVlanStgId comes before rcVlanType.
    String insertCols[] = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanStgId",
      "rcVlanType",
      "rcVlanPortMembers",
      "rcVlanStaticMembers",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "dot1qConstraintType"
    };
    VlanTable bt = new VlanTable(cols1, dialog);
    bt.setInsertFormClass(vlanInsertStgClass != null ?
      vlanInsertStgClass :
        (vlanInsertStgClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsertStg")));
    bt.setInsert(4, "rcVlanRowStatus", insertCols);
    bt.setDelete(6, "rcVlanRowStatus");
    bt.setSkipZero (true);
    bt.setInsertValidate(1);
    // setSpecialFlag(1) is applied only to this table.
    bt.setSpecialFlag (1);
    dialog.setAttr(bt,
      "Basic", "rcVlan", "vlan");

    String cols2[] = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIgmpSnoopEnable",
      "rcVlanIgmpSnoopReportProxyEnable",
      "rcVlanIgmpSnoopRobustness",
      "rcVlanIgmpSnoopQueryInterval",
      "rcVlanIgmpSnoopMRouterPorts",
      "rcVlanIgmpSnoopActiveQuerier",
      "rcVlanIgmpSnoopQuerierPort",
      "rcVlanIgmpSnoopMRouterExpiration",
    };

    EditTable snoopTable = new EditTable(cols2);
    snoopTable.setSkipZero (true);
    dialog.setAttr (snoopTable,
		    "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
    return dialog;
  }

  /**
   * VLAN MAC dialog with one table that shows only the MAC address but inserts both the VLAN id
   * and the MAC address.
   */
  public static DMDialog editVlanMAC(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols1[] = {
      "rcVlanMacAddr",
    };
    String insertCols[] = {
      "rcVlanMacVlanId",
      "rcVlanMacAddr",
    };
    EditTable bt = new VlanMACTable(cols1);
    bt.setInsert(4, "rcVlanMacRowStatus", insertCols);
    bt.setInsertFormClass(vlanMACInsertClass != null ?
      vlanMACInsertClass :
        (vlanMACInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACInsert")));
    bt.setDelete(6, "rcVlanMacRowStatus");
    dialog.setAttr(bt,
      "VLAN MAC", "rcVlan", "rcVlanMac");
    return dialog;
  }

  /**
   * Chassis statistics dialog of four graph panels for SNMP, IP, ICMP in and ICMP out counters.
   * Each panel is a BayStackGraphTable, not the GraphTable used by the port, MLT and policy
   * statistics dialogs.
   */
  public static DMDialog graphChassis(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "snmpInPkts",
      "snmpOutPkts",
      "snmpInTotalReqVars",
      "snmpInTotalSetVars",
      "snmpInGetRequests",
      "snmpInGetNexts",
      "snmpInSetRequests",
      "snmpInGetResponses",
      "snmpOutTraps",
      "snmpOutTooBigs",
      "snmpOutNoSuchNames",
      "snmpOutBadValues",
      "snmpOutGenErrs",
      "snmpInBadVersions",
      "snmpInBadCommunityNames",
      "snmpInBadCommunityUses",
      "snmpInASNParseErrs",
      "snmpInTooBigs",
      "snmpInNoSuchNames",
      "snmpInBadValues",
      "snmpInReadOnlys",
      "snmpInGenErrs"
    };
    dialog.setAttr(new BayStackGraphTable(cols),
      "SNMP", "snmp","snmp");
    String cols1[] ={
      "ipInReceives",
      "ipInHdrErrors",
      "ipInAddrErrors",
      "ipForwDatagrams",
      "ipInUnknownProtos",
      "ipInDiscards",
      "ipInDelivers",
      "ipOutRequests",
      "ipOutDiscards",
      "ipOutNoRoutes",
      "ipFragOKs",
      "ipFragFails",
      "ipFragCreates",
      "ipReasmReqds",
      "ipReasmOKs",
      "ipReasmFails"
    };
    dialog.setAttr(new BayStackGraphTable(cols1),
      "IP", "ip","grIP");
    String cols2[] ={
      "icmpInSrcQuenchs",
      "icmpInRedirects",
      "icmpInEchos",
      "icmpInEchoReps",
      "icmpInTimestamps",
      "icmpInTimestampReps",
      "icmpInAddrMasks",
      "icmpInAddrMaskReps",
      "icmpInParmProbs",
      "icmpInDestUnreachs",
      "icmpInTimeExcds"
    };
    dialog.setAttr(new BayStackGraphTable(cols2),
      "ICMP In", "icmpIn","grIcmpIn");
    String cols3[] ={
      "icmpOutSrcQuenchs",
      "icmpOutRedirects",
      "icmpOutEchos",
      "icmpOutEchoReps",
      "icmpOutTimestamps",
      "icmpOutTimestampReps",
      "icmpOutAddrMasks",
      "icmpOutAddrMaskReps",
      "icmpOutParmProbs",
      "icmpOutDestUnreachs",
      "icmpOutTimeExcds"
    };
    dialog.setAttr(new BayStackGraphTable(cols3),
      "ICMP Out", "icmpOut","grIcmpOut");
    return dialog;
  }

  /**
   * Port statistics dialog of six GraphTable panels: interface, Ethernet errors, bridge, RMON and
   * two EAPOL groups.
   */
  public static DMDialog graphPort(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "ifInOctets",
      "ifOutOctets",
      "ifInUcastPkts",
      "ifOutUcastPkts",
      "ifInNUcastPkts",
      "ifOutNUcastPkts",
      "ifInDiscards",      
      "ifOutDiscards",
      "ifInErrors",
      "ifOutErrors",
      "ifInUnknownProtos"
    };
    dialog.setAttr(new GraphTable(cols),
      "Interface", "if","grIf");
    String cols11[] ={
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
      "dot3StatsExcessiveCollisions"
    };
    dialog.setAttr(new GraphTable(cols11),
      "Ethernet Errors", "dot3Stats","dot3Stats");
    String cols2[] ={
      "dot1dBasePortDelayExceededDiscards",
      "dot1dBasePortMtuExceededDiscards",
      "dot1dTpPortInFrames",
      "dot1dTpPortOutFrames",
      "dot1dTpPortInDiscards"
    };
    dialog.setAttr(new GraphTable(cols2),
      "Bridge", "dot1dTpPort","grBridgePort");
    String cols3[] ={
      "etherStatsOctets",
      "etherStatsPkts",
      "etherStatsBroadcastPkts",
      "etherStatsMulticastPkts",
      "etherStatsCRCAlignErrors",
      "etherStatsUndersizePkts",
      "etherStatsOversizePkts",
      "etherStatsFragments",
      "etherStatsCollisions",
      "etherStatsJabbers",
      "etherStatsPkts64Octets",
      "etherStatsPkts65to127Octets",
      "etherStatsPkts128to255Octets",
      "etherStatsPkts256to511Octets",
      "etherStatsPkts512to1023Octets",
      "etherStatsPkts1024to1518Octets"
    };
    dialog.setAttr(new GraphTable(cols3),
      "Rmon", "etherStats","etherStats");

    String cols4[] = {
      "dot1xAuthEapolFramesRx",
      "dot1xAuthEapolFramesTx",
      "dot1xAuthEapolStartFramesRx",
      "dot1xAuthEapolLogoffFramesRx",
      "dot1xAuthEapolRespIdFramesRx",
      "dot1xAuthEapolRespFramesRx",
      "dot1xAuthEapolReqIdFramesTx",
      "dot1xAuthEapolReqFramesTx",
      "dot1xAuthInvalidEapolFramesRx",
      "dot1xAuthEapLengthErrorFramesRx"
    };
    // Both EAPOL panels read the dot1xAuth group and are told apart by their last argument.
    dialog.setAttr(new GraphTable(cols4),
      "EAPOL Stats", "dot1xAuth", "EAPOLStats");

    String cols5[] = {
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
    dialog.setAttr(new GraphTable(cols5),
      "EAPOL Diag", "dot1xAuth", "EAPOLDiag");

    return dialog;
  }

  /**
   * History dialog with a single HistoryTable over etherHistory samples, with the sample index as
   * the first column.
   */
  public static DMDialog graphRMON_History(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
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
    dialog.setAttr(new HistoryTable(cols),
      "Rmon History", "etherHistory","etherHistory");
    return dialog;
  }

  /**
   * MLT statistics dialog with two GraphTable panels: interface extension counters and Ethernet
   * error counters.
   */
  public static DMDialog mltStats(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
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
    dialog.setAttr(new GraphTable(cols),
      "Interface", "rcStatMltIfExtnIf", "mltStatIf");
    String cols1[] = {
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
    dialog.setAttr(new GraphTable(cols1),
      "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    return dialog;
  }

  /**
   * Policy statistics dialog, whose name editQOS passes to setDialogActionMethod. It has one
   * GraphTable over fifteen counters covering packet hits, octets in total, in profile and out of
   * profile, and shaping queue drops.
   */
  public static DMDialog policyStats(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String cols[] = {
      "ntnQosTargetStatsPktHits",
      "ntnQosTargetStatsOverflowPktHits",
      "ntnQosTargetStatsHCPktHits",
      "ntnQosTargetStatsTotalOctets",
      "ntnQosTargetStatsTotalOverflowOctets" ,
      "ntnQosTargetStatsTotalHCOctets",
      "ntnQosTargetStatsInProfOctets",
      "ntnQosTargetStatsInProfOverflowOctets",
      "ntnQosTargetStatsInProfHCOctets",
      "ntnQosTargetStatsOutProfOctets",
      "ntnQosTargetStatsOutProfOverflowOctets",
      "ntnQosTargetStatsOutProfHCOctets",
      "ntnQosTargetStatsShapingQDrops",
      "ntnQosTargetStatsOverflowShapingQDrops",
      "ntnQosTargetStatsHCShapingQDrops",
    };
    dialog.setAttr(new GraphTable(cols),
      "Policy Stats", "ntnQosTargetStats", "ntnQosTargetStats");
    return dialog;
  }

}
