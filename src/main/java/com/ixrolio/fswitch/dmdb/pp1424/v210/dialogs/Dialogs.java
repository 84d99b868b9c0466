/*
 * Builds the management dialogs for a switch. Each public method creates a DMDialog bound to the
 * given frame and SNMP session, then fills it with forms, tables or graph tables. Every component
 * is built from an array of variable names and registered with setAttr under a title, and the
 * method returns the dialog. Many methods branch on DmId, so the A1424 Cobra type gets different
 * variable lists, component classes, timeouts or row limits from every other type. Insert-form
 * classes are loaded by name through classForName on first use and kept in static fields shared by
 * all calls. Apart from those fields and the single object handed out by getInstance, the class
 * keeps no state between calls.
 */
package com.ixrolio.fswitch.dmdb.pp1424.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.CobraAuthKeyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.CobraPortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.IgmpRouterPortsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.IpInterfaceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.L2TrunkTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.MulticastMacTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.PortMirrorForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.QosUserPriorityTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.SnmpCommunityTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.StpGlobalsForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.TrapRecverTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.UnicastMacTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.VlanDot1qTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs
{

  // singleton instance
  static Dialogs instance = null;
  
  /**
   * Protected, so outside this package only subclasses can call it; getInstance is the other route
   * to an object.
   */
  protected Dialogs() {
  }

  /**
   * Returns the shared object typed as Object, so a caller must cast it to Dialogs to reach the
   * builder methods. The first call creates it and every later call returns that same object.
   */
  public static Object getInstance() {
    if (instance == null) 
      instance = new Dialogs();
    return instance;
  }

  // insert form classes, looked up by name on first use
  static Class trapRecverInsertClass;
  /**
   * Each of these fields starts null and is filled by a conditional assignment the first time a
   * builder method needs that insert form. Because the fields are static, a Class loaded while
   * building one dialog is reused by every later dialog, whatever session it serves. The class
   * names are plain strings, so renaming one of those classes is not caught at compile time. The
   * error appears only when the builder runs, as NoClassDefFoundError from classForName.
   */
  static Class qosPriorityInsertClass;
  static Class unicastMacInsertClass;
  static Class multicastMacInsertClass;
  static Class macFilterInsertClass;
  static Class vlanDot1qInsertClass;
  static Class l2TrunkInsertClass;
  static Class ipInterfaceInsertClass;
  static Class ipRouteInsertClass;
  /**
   * Used by both device branches of the Virtual If table in editOSPF, so whichever branch runs
   * first loads the class and the other branch reuses it.
   */
  static Class ospfIfInsertClass;
  static Class ospfHostInsertClass;
  static Class eventInsertClass;
  /**
   * This field and rmonStatsInsertClass point to classes in the dmlib package. ospfIfInsertClass
   * and ospfHostInsertClass point to dialogs2k, and the rest point to accelarcommon dialogscobra
   * or dialogs.
   */
  static Class rmonHistoryInsertClass;
  static Class rmonStatsInsertClass;
  static Class ipFilterCtrlInsertClass;
  static Class routeRedistributionInsertClass;

  // Chassis Panel

  public DMDialog editChassis(JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    String[]  vars;
    // deviceType comes from Discover and is passed only to the two ChassisSysForm constructors.
    // The branch choices in this method read DmId.getType() instead.
    int deviceType = Discover.getDeviceType();
    // The dialog must exist before any component, because every form and table constructor below
    // receives it and is then registered on it with setAttr. In this method setAttr runs once per
    // section, in the order written.
    DMDialog dialog = new DMDialog(parent, session);
    // True only when the Cobra check passes and the type also equals A1424. Every other type,
    // Cobra or not, takes the else branch. The A1424 list is the same as the other one plus
    // agentModuleType right after sysDescr.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        vars = new String[] {
        "sysDescr",
        "agentModuleType",
        "sysUpTime", 
        "sysContact",
        "sysName",
        "sysLocation", 
        "-", 
        "agentIpSystemIpAddr",
        "agentIpSystemSubnetMask",
        "agentIpDefaultGateway", 
        "dot1qVlanStaticName.1",
        "-",
        "snmpEnableAuthenTraps",
        "-",
        "swL2DevCtrlCleanAllStatisticCounter",
        "agentLogClearLog",
        "-",
        "agentMgmtProtocolCapability",
        "agentSystemRestart",
        "agentFactoryReset",
        "-",
        "swL2DevCtrlSaveCfg", 
        "swDevInfoSaveCfg"
      };
      // ChassisSysForm is the only form in this class that also receives deviceType.
      dialogComp = new ChassisSysForm(vars, dialog, deviceType);
      // A1424 gets a fixed 8000 timeout and no save confirmation. The else branch below sets both
      // a longer, version-dependent timeout and a confirmation message.
      dialogComp.setTimeout(8000);
    }else{
      vars = new String[] {
        "sysDescr", 
        "sysUpTime", 
        "sysContact",
        "sysName",
        "sysLocation", 
        "-", 
        "agentIpSystemIpAddr",
        "agentIpSystemSubnetMask",
        "agentIpDefaultGateway", 
        "dot1qVlanStaticName.1",
        "-",
        "snmpEnableAuthenTraps",
        "-",
        "swL2DevCtrlCleanAllStatisticCounter",
        "agentLogClearLog",
        "-",
        "agentMgmtProtocolCapability",
        "agentSystemRestart",
        "agentFactoryReset",
        "-",
        "swL2DevCtrlSaveCfg", 
        "swDevInfoSaveCfg"
      };
      // Same form class as the A1424 branch, built over the shorter list that lacks
      // agentModuleType.
      dialogComp = new ChassisSysForm(vars, dialog, deviceType);
      // The timeout is in the units the message below divides by 1000 to print seconds, so 45000
      // is shown as 45 seconds.
      int timeout=45000;
      int[] version = DmId.getVersion();
      // The timeout is raised to 60000 only when compareVersions({1,0}, version) returns zero or
      // more; for any negative result it stays at 45000. The same variable feeds both setTimeout
      // and the message, so the dialog's wait and its warning text always agree.
      if (DmId.compareVersions(new int[] {1,0}, version) >= 0)
        timeout=60000;
      dialogComp.setTimeout(timeout);
      // Integer division turns the two possible timeouts into the text 'up to 45 seconds' or 'up
      // to 60 seconds'. The string starts with a newline and embeds another before the question.
      dialogComp.setConfirmSetMsg("\nWARNING: Saving configuration takes up to " + (timeout/1000) + " seconds. " + "\nAre you sure you want to save configuration?");
      // Ties the confirmation to swL2DevCtrlSaveCfg being set to "2". That variable also appears
      // in vars, and the message text speaks of saving configuration, so the variable name, the
      // value and the wording must change together.
      dialogComp.setConfirmSetCondition("swL2DevCtrlSaveCfg", "2");
    }
    // This setAttr overload takes an array of names as its third argument. Sections that need only
    // one name use the overload with a plain String. The fourth argument is a separate identifier
    // and here differs from every entry in the array.
    dialog.setAttr(dialogComp, "System", 
      new String[] {"sys", "agentIp", "agent", "swL2DevCtrl", "swDev"}, 
      "system");

    // Second section. Both lists share the version, serial, telnet, web and boot server rows. Only
    // non-A1424 types get agentPrimaryPowerState, agentRedundantPowerState and the separator after
    // them.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        vars = new String[] {
        "agentPromFwVersion", 
        "agentRuntimeSwVersion", 
        "agentHwRevision", 
        "agentDeviceSerialNumber", 
        "-", 
        "agentTelnetState", 
        "agentWebState", 
        "-",
        "agentIpBootServerAddr",
        "agentIpGetIpFromBootpServer",
        };
         dialogComp = new EditForm(vars, dialog);
    }else{
        vars = new String[] {
        "agentPromFwVersion", 
        "agentRuntimeSwVersion", 
        "agentHwRevision", 
        "agentDeviceSerialNumber", 
        "-", 
        "agentPrimaryPowerState", 
        "agentRedundantPowerState", 
        "-", 
        "agentTelnetState", 
        "agentWebState", 
        "-",
        "agentIpBootServerAddr",
        "agentIpGetIpFromBootpServer",
        };
         dialogComp = new EditForm(vars, dialog);

    }
    dialog.setAttr(dialogComp, "Chassis", new String[] {"agentIp", "agent"}, "agent");

    // Third section. The A1424 list adds dot1qGvrpStatus at the top and is otherwise identical.
    // The setAttr call after the branch names dot1q for both device types.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        vars = new String[] {
        "dot1qGvrpStatus", 
        "swL2DevCtrlStpState", 
        "swL2DevCtrlStpForwardBPDU", 
        "swL2DevCtrlIGMPSnooping",
        "swL2DevCtrlRmonState",
        "-",
        "swL3DevCtrlRIPState",
        "swL3DevCtrlOSPFState",
        "swL3DevCtrlDVMRPState"
      };
      dialogComp = new EditForm(vars, dialog);
    }else{
        vars = new String[] {
        "swL2DevCtrlStpState", 
        "swL2DevCtrlStpForwardBPDU", 
        "swL2DevCtrlIGMPSnooping",
        "swL2DevCtrlRmonState",
        "-",
        "swL3DevCtrlRIPState",
        "swL3DevCtrlOSPFState",
        "swL3DevCtrlDVMRPState"
      };
      dialogComp = new EditForm(vars, dialog);
    }

    dialog.setAttr(dialogComp, "Protocol Control", new String[] {"dot1q", "swL2DevCtrl", "swL3DevCtrl"}, "swL2DevCtrl");
    vars = new String[] {
      "swL2DevAlarmNewRoot", 
      "swL2DevAlarmTopologyChange", 
      "swL2DevAlarmLinkChange"
    };
    // The form is created inline because nothing else is configured on it. This setAttr uses the
    // single-String overload with swL2Dev and the identifier swL2DevAlarm.
    dialog.setAttr(new EditForm(vars, dialog), "Topology Alarm Control", "swL2Dev", "swL2DevAlarm");

    vars = new String[] {
      "ifIndex", 
      "ifDescr", 
      "ifType", 
      "ifMtu", 
      "ifSpeed", 
      "ifPhysAddress", 
      "ifAdminStatus", 
      "ifOperStatus", 
      "ifLastChange",
      "ifLinkUpDownTrapEnable"
    };
    // The table shows only if* columns, but the name array passed here also lists swL2Port and
    // swL2PortCtrl.
    dialog.setAttr(new EditTable(vars, dialog), "Interfaces", new String[] {"if", "swL2Port", "swL2PortCtrl"}, "ifTable");

    vars = new String[] {
      "swL2PortUtilPortIndex", 
      "swL2PortUtilTxSec", 
      "swL2PortUtilRxSec", 
      "swL2PortUtilUtilization"
    };
    dialog.setAttr(new EditTable(vars, dialog), "Port Utilization", "swL2PortUtil", "swL2PortUtilAll");

    vars = new String[] {
      "trapDestIndex", 
      "trapDestAddress", 
      "trapDestCommunity"
    };
    // The row limit of 4 caps how many trap destinations the table allows. Insert and delete both
    // work through trapDestStatus, which is not a displayed column.
    TrapRecverTable trapRecverTable = new TrapRecverTable(vars, dialog); 
    trapRecverTable.setMaxRowCount(4);
    
    // The conditional assignment loads TrapRecverInsert only once. On the first call the Class is
    // stored in the static field; later calls take the else arm and reuse it. If the class cannot
    // be found, classForName throws NoClassDefFoundError out of editChassis, and no dialog is
    // returned.
    trapRecverTable.setInsertFormClass((trapRecverInsertClass == null) ? trapRecverInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.TrapRecverInsert") : 
      trapRecverInsertClass);
    // Insert writes 4 and delete writes 6 to trapDestStatus. Tables in this class use different
    // value pairs (4/6, 3/2, 1/5, 2/4), so each table's pair must stay with that table.
    trapRecverTable.setInsert(4, "trapDestStatus"); 
    trapRecverTable.setDelete(6, "trapDestStatus");
    dialog.setAttr(trapRecverTable, "Trap Receivers", "trapDest", "trapDest");

 // This is the inverse type test from the other branches: only Cobra types other than A1424 get
 // the User Set Time form. A1424 and every non-Cobra type skip the section entirely.
 if (DmId.isCobra(DmId.getType()) && DmId.getType() != DmId.A1424){
      vars = new String[] {
        "agentRTCYear",
        "agentRTCMonth",
        "agentRTCDate",
        "agentRTCHour",
        "agentRTCMinute",
        "agentRTCSecond",
        "agentRTCWeekDay"
      };

      dialogComp = new EditForm(vars, dialog);
      // This is the only form in the class that turns on combo boxes for enumerated values, which
      // applies to the seven RTC fields above.
      dialogComp.setUseComboBoxForEnumerations(true);
      dialog.setAttr(dialogComp, "User Set Time", "agentRTC", "agentRTC");
 }

    return dialog;

  }

  // Chassis action menu Panel
  public DMDialog editSerialPort( JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    String[] cols;
    DMDialog dialog = new DMDialog(parent, session);

    cols = new String[] { 
      "agentBaudRateConfig", 
      "agentSerialPortDataBits", 
      "agentSerialPortParityBits", 
      "agentSerialPortStopBits", 
      "-",
      "agentRs232PortConfig",  
      "agentStatusConsoleInUse",
      "agentAutoLogoutConfig"
      };
                                                  
    dialogComp = new EditForm(cols, dialog);
    // Passes a single index of 0 to the form. editBridge does the same for its '.0'-suffixed
    // variables, and no other form here calls setIndex.
    dialogComp.setIndex(new int[] {0});
    dialog.setAttr(dialogComp, "Serial Port", "agent", "agentSerial");

    return dialog;
  }

  public DMDialog editFileSystem( JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    String[] cols;
    DMDialog dialog = new DMDialog(parent, session);

    // The three sections below share one shape: source address, file name, an action variable and
    // a state variable. In the third section the fourth setAttr argument is agentLogUploadLog, not
    // the prefix agentLogUpload, so the identifier is not always equal to the name.
    cols = new String[] {"agentFirmwareSourceAddr", 
                         "agentFirmwareFile", 
                         "agentFirmwareUpdateCtrl", 
                         "agentFirmwareUpdateState"};
    dialogComp = new EditForm(cols, dialog);
    dialog.setAttr(dialogComp, "Firmware Download", "agentFirmware", "agentFirmware");

    cols = new String[] {"swL2DevCtrlUpDownloadImageSourceAddr", 
                         "swL2DevCtrlUpDownloadImageFileName", 
                         "swL2DevCtrlUpDownloadImage", 
                         "swL2DevCtrlUpDownloadState"};
    dialogComp = new EditForm(cols,  dialog);
    dialog.setAttr(dialogComp, "Configuration File", "swL2DevCtrlUpDownload", "swL2DevCtrlUpDownload");

    cols = new String[] {"agentLogUploadLogSourceAddr", 
                         "agentLogUploadLogFileName", 
                         "agentLogUploadLog", 
                         "agentLogUploadLogState"};
    dialogComp = new EditForm(cols,  dialog);
    dialog.setAttr(dialogComp, "History Log", "agentLogUpload", "agentLogUploadLog");
  
    return dialog;
  }


  // Chassis SNMP Panel
  public DMDialog editSecurity( JFrame parent, SnmpSession session) {
    EditTable dialogComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);
    // Turns on footnotes for the whole dialog. Of the two tables below, only the second sets a
    // footnote message.
    dialog.setFootNoteFlag(true);

    vars = new String[] { 
      "agentCommunityString", 
      "agentCommunityLevel",
    };
    // dialogComp is declared as EditTable, so the SnmpCommunityTable-only setters that follow need
    // casts. The casts cannot fail, because dialogComp was just assigned that subclass. The
    // settings are an index shape {-1}, at most 4 rows, insert 3 and delete 2 on
    // agentCommunitystate.
    dialogComp = new SnmpCommunityTable(vars, dialog);
    ((SnmpCommunityTable)dialogComp).setVariableLenIndex(new int[] { -1 });
    ((SnmpCommunityTable)dialogComp).setMaxRowCount(4);
    ((SnmpCommunityTable)dialogComp).setInsert(3, "agentCommunitystate");
    ((SnmpCommunityTable)dialogComp).setDelete(2, "agentCommunitystate");
    dialog.setAttr(dialogComp, "SNMP Community", "agent", "agentCommunity");
    // The local is reused for a plain EditTable. Its row limit is 3, and insert 3 and delete 2 act
    // on agentTrustHostState, a variable not among the two displayed columns.
    vars = new String[] { 
      "agentTrustHostId", 
      "agentTrustHostIPAddr"
    };
    dialogComp = new EditTable(vars, dialog);
    dialogComp.setInsert(3, "agentTrustHostState");
    dialogComp.setDelete(2, "agentTrustHostState");
    dialogComp.setMaxRowCount(3);
	dialogComp.setFootNoteMessage("Possible loss of management access when modifying this table.");
    dialog.setAttr(dialogComp, "Management Station IP Addresses", "agent", "agentTrustHost");

    return dialog;
  }

  // Chassis qos Panel
  public DMDialog editQOS( JFrame parent, SnmpSession session) {
    EditTable dialogComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "swL2QosSchedulingClassId", 
      "swL2QosSchedulingMaxPkts", 
      "swL2QosSchedulingMaxLatency"
    };
    // No insert or delete is configured for this table or the next two. Only the Configure
    // Priority table in this method gets them.
    dialogComp = new EditTable(vars, dialog);
    dialog.setAttr(dialogComp, "Output Scheduling", "swL2QosScheduling", "swL2QosScheduling");

    vars = new String[] { 
      "dot1dPortPort", 
      "dot1dPortDefaultUserPriority"
    };
    dialogComp = new EditTable(vars, dialog);
    dialog.setAttr(dialogComp, "802.1p Default Priority", "dot1dPort", "defaultPriority");

    vars = new String[] { 
      "dot1dTrafficPort", 
      "dot1dTrafficClassPriority", 
      "dot1dTrafficClass"
    };
    // dot1dTrafficPort stays in vars and is then hidden by name through the cast call. The cast
    // holds because the object was just built as QosUserPriorityTable.
    dialogComp = new QosUserPriorityTable(vars, dialog);
    ((QosUserPriorityTable)dialogComp).setHiddenCols(new String[] {"dot1dTrafficPort"});
    dialog.setAttr(dialogComp, "802.1p User Priority", "dot1dTraffic", "dot1dTraffic");

    vars = new String[] { 
      "swL2QosPriorityType", 
      "swL2QosPriorityValue", 
      "swL2QosPriorityReplaceDscpState", 
      "swL2QosPriorityReplaceDscp",
      "swL2QosPriorityPriorityState",
      "swL2QosPriorityPriority",
      "swL2QosPriorityReplacePriority"
    };
    // This table gets an index shape of {0, -1}, insert 3 and delete 2 on swL2QosPriorityState,
    // and QosPriorityInsert as its insert form, loaded once into qosPriorityInsertClass. The state
    // variable is not among the seven displayed columns.
    dialogComp = new EditTable(vars, dialog);
    dialogComp.setVariableLenIndex(new int[] { 0, -1 } );
    dialogComp.setInsert(3, "swL2QosPriorityState"); 
    dialogComp.setDelete(2, "swL2QosPriorityState");
    dialogComp.setInsertFormClass((qosPriorityInsertClass == null) ? qosPriorityInsertClass =
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.QosPriorityInsert") : qosPriorityInsertClass);
    dialog.setAttr(dialogComp, "Configure Priority", "swL2QosPriority", "swL2QosPriority");
    return dialog;
  }

  // Chassis diagnostics Panel
  public DMDialog editDiagnostics( JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] {
      "swL2MirrorPortState",
      "swL2MirrorLogicTargetPort",
      "swL2MirrorPortSourceIngress",
      "swL2MirrorPortSourceEgress"
    };
    dialogComp = new PortMirrorForm(vars, dialog);
    dialog.setAttr(dialogComp, "Port Mirror", new String[] {"swL2MirrorLogic", "swL2MirrorPort"}, "swL2Mirror");

    vars = new String[] { 
      "s5EnMsTopIpAddr", 
      "s5EnMsTopStatus", 
      "s5EnMsTopNmmLstChg", 
      "s5EnMsTopNmmMaxNum", 
      "s5EnMsTopNmmCurNum"
    };
    dialogComp = new EditForm(vars, dialog);
    dialog.setAttr(dialogComp, "Topology", "s5EnMsTop", "tdp");

    vars = new String[] { 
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
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dialog;
  }

  // Switch Forwarding MAC Panel
  public DMDialog editMAC( JFrame parent, SnmpSession session) {
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] {
      "dot1qTpFdbVlanId",
      "dot1qTpFdbAddress",
      "dot1qTpFdbPort",
      "dot1qTpFdbStatus"
    };
    tableComp = new EditTable(vars, dialog);
    // The filter covers the first three columns. dot1qTpFdbStatus is displayed but cannot be
    // filtered on.
    tableComp.setFilterVars(new String[] {"dot1qTpFdbVlanId", "dot1qTpFdbAddress", "dot1qTpFdbPort"} );
    dialog.setAttr(tableComp, "MAC FDB", "dot1qTpFdb", "dot1qTpFdb");

    vars = new String[] { 
      "dot1qStaticUnicastVlanIndex",
      "dot1qStaticUnicastAddress",
      "dot1qStaticUnicastReceivePort",
      "dot1qStaticUnicastAllowedToGoTo",  
      "dot1qStaticUnicastStatus"
    };
    // The unicast table uses insert 3 and delete 2 on dot1qStaticUnicastStatus, which here is also
    // a displayed column.
    tableComp = new UnicastMacTable(vars, dialog);
    tableComp.setInsert(3, "dot1qStaticUnicastStatus");
    tableComp.setDelete(2, "dot1qStaticUnicastStatus");
    tableComp.setInsertFormClass((unicastMacInsertClass == null) ? unicastMacInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.UnicastMacInsert") : unicastMacInsertClass);
    // Column 1 gets an id-and-name editor for dot1qStaticUnicastVlanIndex built from
    // agentStaticVlanNumber and dot1qVlanStaticName. The multicast table below repeats these
    // arguments, and editIP uses them again with column 2.
    tableComp.setIdNameListCellEditor(1, new String[] { "dot1qStaticUnicastVlanIndex" }, 
      "agentStaticVlanNumber", "dot1qVlanStaticName", false );
    // The index shape {-1, 6, -1} and the three visibility flags both have three entries. The
    // multicast table below uses the same two arrays.
    tableComp.setVariableLenIndex(new int[] { -1, 6, -1 });
    tableComp.setShowIndexVarControls (new boolean[] { true, true, false });
    // Row status checking is turned off here even though the status variable is displayed. The
    // multicast table below leaves checking at its default.
    tableComp.setCheckRowStatusVar(false);
    tableComp.setHiddenCols(new String[] {"dot1qStaticUnicastReceivePort"});
    dialog.setAttr(tableComp, "Unicast MAC Addresses", "dot1qStatic", "dot1qStaticUnicast");

    vars = new String[] { 
      "dot1qStaticMulticastVlanIndex",
      "dot1qStaticMulticastAddress",
      "dot1qStaticMulticastReceivePort",
      "dot1qStaticMulticastStaticEgressPorts"
    };
    // Unlike the unicast table, dot1qStaticMulticastStatus is not a displayed column, and
    // setCheckRowStatusVar is not called. The insert form class is set before setInsert here, the
    // reverse of the unicast order.
    tableComp = new MulticastMacTable(vars, dialog);
    tableComp.setInsertFormClass((multicastMacInsertClass == null) ? multicastMacInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.MulticastMacInsert") : multicastMacInsertClass);
    tableComp.setInsert(3, "dot1qStaticMulticastStatus");
    tableComp.setDelete(2, "dot1qStaticMulticastStatus");
    tableComp.setIdNameListCellEditor(1, new String[] { "dot1qStaticMulticastVlanIndex" }, 
      "agentStaticVlanNumber", "dot1qVlanStaticName", false );
    tableComp.setVariableLenIndex(new int[] { -1, 6, -1 });
    tableComp.setShowIndexVarControls (new boolean[] { true, true, false });
    tableComp.setHiddenCols(new String[] {"dot1qStaticMulticastReceivePort"});

    dialog.setAttr(tableComp, "Multicast MAC Addresses", "dot1qStatic", "dot1qStaticMulticast");

    vars = new String[] { 
      "swL2FilterAddrMacIndex", 
      "swL2FilterAddrState"
    };
    // createVars is a separate array holding the same two names as vars, in the same order. It is
    // passed to setInsert as the list of fields used on insert.
    String[] createVars = new String[] {
      "swL2FilterAddrMacIndex", 
      "swL2FilterAddrState"
    };
    tableComp = new EditTable(vars, dialog); 
    // Ties the table to the count in swL2FilterAddrCurrentTotalEntries, with 0 as the second
    // argument. The same call pattern appears for VLANs, trunks, IP interfaces, routes, ARP and IP
    // filters.
    tableComp.setBulk("swL2FilterAddrCurrentTotalEntries", 0); 
    tableComp.setInsertFormClass((macFilterInsertClass == null) ? macFilterInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.MacFilterInsert") : macFilterInsertClass);
    tableComp.setCheckRowStatusVar(false);
    // Insert value 1 and delete value 5 on swL2FilterAddrState, with row status checking off.
    // editFilter uses the same pair and the same setup for its IP filter table.
    tableComp.setInsert(1, "swL2FilterAddrState", createVars);
    tableComp.setDelete(5, "swL2FilterAddrState"); 
    dialog.setAttr(tableComp, "MAC Filters", "swL2FilterAddr", "swL2FilterAddr");

    vars = new String[] { 
      "swL2TrafficCtrlGroupIndex", 
      "swL2TrafficCtrlBMStormthreshold", 
      "swL2TrafficCtrlBcastStormCtrl", 
      "swL2TrafficCtrlMcastStormCtrl",
      "swL2TrafficCtrlDlfStormCtrl"
    };
    // The storm control table gets no insert, delete or row limit.
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Broadcast/Multicast Storm Control", "swL2TrafficCtrl", "swL2TrafficCtrl");

    return dialog;
  }

  // Switching IGMP Snoop Panel
  public DMDialog editIGMPSnoop( JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "swL2DevCtrlIGMPSnooping", 
      "swL2IGMPMulticastRouterOnly", 
      "-",
      "swL2IGMPMaxSupportedVlans",
      "swL2IGMPMaxIpGroupNumPerVlan"
    };
    // Globals lists swL2IGMP and swL2DevCtrl because the form mixes swL2DevCtrlIGMPSnooping with
    // swL2IGMP* variables.
    dialogComp = new EditForm(vars, dialog);
    dialog.setAttr(dialogComp, "Globals", new String[] {"swL2IGMP", "swL2DevCtrl"}, "swL2IGMPGlobal");

    vars = new String[] { 
      "swL2IGMPCtrlVid", 
      "swL2IGMPQueryInterval",
      "swL2IGMPMaxResponseTime",
      "swL2IGMPRobustness",
      "swL2IGMPLastMemberQueryInterval",
      "swL2IGMPHostTimeout",
      "swL2IGMPRouteTimeout",
      "swL2IGMPLeaveTimer",
      "swL2IGMPQueryState",
      "swL2IGMPCurrentState",
      "swL2IGMPCtrlState"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Snooping Control", "swL2IGMP", "swL2IGMP");

    vars = new String[] { 
      "swL2IGMPVid",
      "swL2IGMPGroupIpAddr", 
      "swL2IGMPMacAddr", 
      "swL2IGMPPortMap", 
      "swL2IGMPIpGroupReportCount"
    };
    // This table and the Snooping Control table both pass swL2IGMP as the name and differ only in
    // the identifier, swL2IGMPCapturedInfo here.
    tableComp = new EditTable(vars, dialog); 
    dialog.setAttr(tableComp, "Snooping Group", "swL2IGMP", "swL2IGMPCapturedInfo");

    // A1424 adds swL2IGMPForwardSourceIpAddr between the VLAN and group columns. Both branches
    // build a plain EditTable and register it with the same arguments.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        vars = new String[] { 
        "swL2IGMPForwardVid", 
        "swL2IGMPForwardSourceIpAddr", 
        "swL2IGMPForwardGroupIpAddr" 
      };
      tableComp = new EditTable(vars, dialog); 
      dialog.setAttr(tableComp, "Forwarding", "swL2IGMPForward", "swL2IGMPForward");
    }else{
        vars = new String[] { 
        "swL2IGMPForwardVid", 
        "swL2IGMPForwardGroupIpAddr" 
      };
      tableComp = new EditTable(vars, dialog); 
      dialog.setAttr(tableComp, "Forwarding", "swL2IGMPForward", "swL2IGMPForward");
    }

    vars = new String[] {
      "swL2IGMPRPVid", 
      "swL2IGMPRPStaticRouterPort",
      "swL2IGMPRPDynamicRouterPort"
    };
    // The router ports table is a dedicated class with no insert, delete or other settings applied
    // here.
    tableComp = new IgmpRouterPortsTable(vars, dialog);
    dialog.setAttr(tableComp, "Router Ports", "swL2IGMPRP", "swL2IGMPRP");
    return dialog;
  }

  // VLAN panel
  public DMDialog editVLAN( JFrame parent, SnmpSession session) {
    VlanDot1qTable dialogComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);
    // A1424 adds the dot1qVlanForbiddenEgressPorts column. Both branches build a VlanDot1qTable,
    // so the settings after the branch apply to either one.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
     vars = new String[] { 
      "dot1qVlanStaticId", 
      "dot1qVlanStaticName", 
      "dot1qVlanStaticEgressPorts", 
      "dot1qVlanForbiddenEgressPorts",
      "dot1qVlanStaticUntaggedPorts"
    };
    dialogComp = new VlanDot1qTable(vars, dialog);
  
    }else{
    vars = new String[] { 
      "dot1qVlanStaticId", 
      "dot1qVlanStaticName", 
      "dot1qVlanStaticEgressPorts", 
      "dot1qVlanStaticUntaggedPorts"
    };
    dialogComp = new VlanDot1qTable(vars, dialog);

	}
    // These settings come after the branch so they apply to whichever table was built. The row
    // count comes from agentStaticVlanNumber, and insert 4 and delete 6 act on
    // dot1qVlanStaticRowStatus.
    dialogComp.setBulk("agentStaticVlanNumber", 0);
    dialogComp.setInsertFormClass((vlanDot1qInsertClass == null) ? vlanDot1qInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.VlanDot1qInsert") : vlanDot1qInsertClass);
    dialogComp.setInsert(4, "dot1qVlanStaticRowStatus"); 
    dialogComp.setDelete(6, "dot1qVlanStaticRowStatus"); 
    dialog.setAttr(dialogComp, "Basic", "dot1qVlanStatic", "dot1qVlanStatic");

    return dialog;
  }

  // Bridge Panel
  public DMDialog editBridge( JFrame parent, SnmpSession session) {
    EditForm dialogComp; 
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    // The only variables in the class written with a '.0' suffix. Together with setIndex({0})
    // below, they make this form address a single instance.
    vars = new String[] { 
      "dot1dTpLearnedEntryDiscards.0", 
      "dot1dTpAgingTime.0"
    };
    dialogComp = new EditForm(vars, dialog);
    dialogComp.setIndex(new int[] {0});
    dialog.setAttr(dialogComp, "Transparent", "dot1dTp", "bridgeBase");

    vars = new String[] { 
      "dot1qTpFdbVlanId", 
      "dot1qTpFdbAddress", 
      "dot1qTpFdbPort", 
      "dot1qTpFdbStatus"
    };
    tableComp = new EditTable(vars, dialog);
    // Same four columns as the MAC FDB table in editMAC, but registered with the identifier
    // dot1qTpFdbVlan and without filter variables.
    dialog.setAttr(tableComp, "Forwarding", "dot1qTpFdb", "dot1qTpFdbVlan");
  
    return dialog;
  }

 public DMDialog editSTP( JFrame parent, SnmpSession session) {
    EditTable tableComp;
    StpGlobalsForm dialogComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    // The non-A1424 list adds swL2DevCtrlStpForwardBPDU after the state. Both branches build a
    // StpGlobalsForm, and the setAttr after the branch lists dot1d and swL2DevCtrl for both.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
    vars = new String[] { 
      "swL2DevCtrlStpState", 
      "-",
      "dot1dStpProtocolSpecification", 
      "dot1dStpPriority", 
      "dot1dStpTimeSinceTopologyChange", 
      "dot1dStpTopChanges", 
      "dot1dStpDesignatedRoot", 
      "dot1dStpRootCost", 
      "dot1dStpRootPort", 
      "dot1dStpMaxAge", 
      "dot1dStpHelloTime", 
      "dot1dStpHoldTime", 
      "dot1dStpForwardDelay", 
      "dot1dStpBridgeMaxAge", 
      "dot1dStpBridgeHelloTime", 
      "dot1dStpBridgeForwardDelay"
    };
    dialogComp = new StpGlobalsForm(vars, dialog);
    }else{
    vars = new String[] { 
      "swL2DevCtrlStpState", 
      "swL2DevCtrlStpForwardBPDU",
      "-",
      "dot1dStpProtocolSpecification", 
      "dot1dStpPriority", 
      "dot1dStpTimeSinceTopologyChange", 
      "dot1dStpTopChanges", 
      "dot1dStpDesignatedRoot", 
      "dot1dStpRootCost", 
      "dot1dStpRootPort", 
      "dot1dStpMaxAge", 
      "dot1dStpHelloTime", 
      "dot1dStpHoldTime", 
      "dot1dStpForwardDelay", 
      "dot1dStpBridgeMaxAge", 
      "dot1dStpBridgeHelloTime", 
      "dot1dStpBridgeForwardDelay"
    };
    dialogComp = new StpGlobalsForm(vars, dialog);
    }
    dialog.setAttr(dialogComp, "Globals", new String[] {"dot1d", "swL2DevCtrl"}, "stpGlobal");

    vars = new String[] { 
      "dot1dStpPort", 
      "dot1dStpPortPriority", 
      "dot1dStpPortState", 
      "dot1dStpPortEnable", 
      "dot1dStpPortPathCost", 
      "dot1dStpPortDesignatedRoot", 
      "dot1dStpPortDesignatedCost", 
      "dot1dStpPortDesignatedBridge", 
      "dot1dStpPortDesignatedPort", 
      "dot1dStpPortForwardTransitions"
    };
    // The per-port STP table has no insert or delete. editPort shows the same dot1dStpPort* fields
    // for one port as a form.
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "STP Ports", "dot1dStp", "dot1dStpPort");
  
    return dialog;
  }

  // Switch L2 Trunking Panel
  public DMDialog editMLT( JFrame parent, SnmpSession session) {
    EditForm dialogForm;
    L2TrunkTable dialogTable;
    String[] vars, createVars;
    DMDialog dialog = new DMDialog(parent, session);

    // Only A1424 adds the Global form with swL2TrunkAlgorithm. The vars and createVars built in
    // the two branches hold the same names, so apart from that form the device split shows only in
    // the row limit further down.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
    vars = new String[] {
        "swL2TrunkAlgorithm"
      };
    dialogForm = new EditForm(vars, dialog);
    
    dialog.setAttr(dialogForm, "Global", "swL2", "swL2Global");
   
    vars = new String[] { 
      "swL2TrunkIndex", 
      "swL2TrunkMasterPort", 
      "swL2TrunkMember", 
      "swL2TrunkFloodingPort", 
      "swL2TrunkState"
    };
    // The insert list leaves out swL2TrunkFloodingPort, so that column is displayed but not
    // supplied when a trunk is created.
    createVars = new String[] { 
      "swL2TrunkIndex", 
      "swL2TrunkMasterPort", 
      "swL2TrunkMember", 
      "swL2TrunkState"
    };
    }else{
    vars = new String[] { 
      "swL2TrunkIndex", 
      "swL2TrunkMasterPort", 
      "swL2TrunkMember", 
      "swL2TrunkFloodingPort", 
      "swL2TrunkState"
    };
    createVars = new String[] { 
      "swL2TrunkIndex", 
      "swL2TrunkMasterPort", 
      "swL2TrunkMember", 
      "swL2TrunkState"
    };
    }
    dialogTable = new L2TrunkTable(vars, dialog);

    dialogTable.setInsertFormClass((l2TrunkInsertClass == null) ? l2TrunkInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.L2TrunkInsert") : l2TrunkInsertClass);
    // The row count comes from swL2TrunkCurrentNumEntries. Insert writes 3 and delete writes 4 to
    // swL2TrunkState, which is also a displayed column.
    dialogTable.setBulk("swL2TrunkCurrentNumEntries", 0);
    dialogTable.setInsert(3, "swL2TrunkState", createVars);
    dialogTable.setDelete(4, "swL2TrunkState");
	// A1424 allows at most 6 trunk rows and every other type 7.
	if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424){
       dialogTable.setMaxRowCount(6); 
	} else {
      dialogTable.setMaxRowCount(7); 
	}
    
    dialogTable.setCheckRowStatusVar(false);
    dialog.setAttr(dialogTable, "Multi Link Trunks", "swL2Trunk", "swL2Trunk");
  
    return dialog;
  }
            
  // Switch IP Panel
  public DMDialog editIP( JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    EditTable tableComp;
    IpInterfaceTable tableComp2;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    // The Globals form mixes standard ip* variables with swL3IpArpAgingTime, so its setAttr lists
    // both ip and swL3Ip.
    vars = new String[] { 
      "ipForwarding", 
      "ipDefaultTTL", 
      "ipReasmTimeout", 
      "swL3IpArpAgingTime"
    };
    dialogComp = new EditForm(vars, dialog);
    dialog.setAttr(dialogComp, "Globals", new String[] {"ip", "swL3Ip"}, "ip");

    vars = new String[] { 
      "swL3IpCtrlInterfaceName", 
      "swL3IpCtrlIpAddr", 
      "swL3IpCtrlIpSubnetMask", 
      "swL3IpCtrlVlanName", 
      "swL3IpCtrlIfIndex", 
      "swL3IpCtrlMode", 
      "swL3IpCtrlOperState", 
      "swL3IpCtrlState"
    };
    // Kept in its own IpInterfaceTable local, separate from tableComp. Its row count comes from
    // agentIpNumber.
    tableComp2 = new IpInterfaceTable(vars, dialog);
    tableComp2.setBulk("agentIpNumber", 0);
    // Column 2 gets an id-and-name editor for swL3IpCtrlVlanName, fed by agentStaticVlanNumber and
    // dot1qVlanStaticName as in editMAC.
    tableComp2.setIdNameListCellEditor(2, new String[] { "swL3IpCtrlVlanName" }, 
      "agentStaticVlanNumber", "dot1qVlanStaticName", false);
    tableComp2.setVariableLenIndex(new int[] { -1 });
    // Insert writes 4 and delete writes 6 to swL3IpCtrlState, with row status checking off. The
    // delete call comes after the insert form class; the order of these setters varies across
    // tables.
    tableComp2.setInsert(4, "swL3IpCtrlState");
    tableComp2.setCheckRowStatusVar(false);
    tableComp2.setInsertFormClass((ipInterfaceInsertClass == null) ? ipInterfaceInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.IpInterfaceInsert") : ipInterfaceInsertClass);
    tableComp2.setDelete(6, "swL3IpCtrlState");
    dialog.setAttr(tableComp2, "Interfaces", "swL3IpCtrl", "swL3IpCtrl");

    vars = new String[] { 
      "agentIpIfIndex", 
      "agentIpIfAddress", 
      "agentIpIfNetMask", 
      "agentIpIfDefaultRouter",
      "agentIpIfMacAddr",
      "agentIpIfType"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Interface Info", "agentIp", "agentIp");

    vars = new String[] { 
      "ipCidrRouteDest", 
      "ipCidrRouteMask", 
      "ipCidrRouteNextHop", 
      "ipCidrRouteMetric1", 
      "ipCidrRouteIfIndex", 
      "ipCidrRouteProto", 
      "ipCidrRouteAge", 
      "ipCidrRouteType"
    };
    // vars is reassigned right after this table is built. The table keeps the eight display
    // columns it was given, and the new array becomes the insert list at setInsert. That list adds
    // ipCidrRouteTos, which is not displayed, and leaves out ifIndex, proto and age.
    tableComp = new EditTable(vars, dialog);
    vars = new String[] { 
      "ipCidrRouteDest", 
      "ipCidrRouteMask",
      "ipCidrRouteTos",
      "ipCidrRouteNextHop", 
      "ipCidrRouteType", 
      "ipCidrRouteMetric1"
    };
    // The route count comes from ipCidrRouteNumber. Insert writes 4 and delete writes 6 to
    // ipCidrRouteStatus, and IpRouteInsert is loaded once into ipRouteInsertClass.
    tableComp.setBulk("ipCidrRouteNumber", 0);
    tableComp.setInsert(4, "ipCidrRouteStatus", vars); 
    tableComp.setInsertFormClass((ipRouteInsertClass == null) ? ipRouteInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.IpRouteInsert") : ipRouteInsertClass);
    tableComp.setDelete(6, "ipCidrRouteStatus");
    dialog.setAttr(tableComp, "Routes", "ipCidrRoute", "ipCidrRoute");

    // The trailing comma after the last name is legal in a Java array initializer and adds no
    // element, so the table has four columns.
    vars = new String[] { 
      "swL3IpStaticRouteDest", 
      "swL3IpStaticRouteMask", 
      "swL3IpStaticRouteNextHop", 
      "swL3IpStaticRouteMetric",
    };
    tableComp = new EditTable(vars, dialog);
    tableComp.setInsert(3, "swL3IpStaticRouteStatus"); 
    tableComp.setDelete(2, "swL3IpStaticRouteStatus"); 
    dialog.setAttr(tableComp, "Static Routes", "swL3IpStaticRoute", "swL3IpStaticRoute");
  
    vars = new String[] {
      "ipNetToMediaIfIndex", 
      "ipNetToMediaPhysAddress", 
      "ipNetToMediaNetAddress", 
      "ipNetToMediaType"
    };
    tableComp = new EditTable(vars, dialog);
    tableComp.setBulk("agentArpNumber", 0);
    // The ARP insert list puts ipNetToMediaNetAddress before ipNetToMediaPhysAddress, the reverse
    // of the display order above. It omits ipNetToMediaType because that variable is the one
    // setInsert writes.
    vars = new String[] {
      "ipNetToMediaIfIndex", 
      "ipNetToMediaNetAddress", 
      "ipNetToMediaPhysAddress",
    };
    
    // The eight-argument overload builds column 1's choices from agentIpNumber, swL3IpCtrlIfIndex
    // and swL3IpCtrlInterfaceName, mapping interface indexes to interface names. editBOOTP_DHCP
    // uses the same arguments for column 2.
    tableComp.setIdNameListCellEditor(1, new String[] { "ipNetToMediaIfIndex" }, 
      "agentIpNumber", "swL3IpCtrlIfIndex", "swL3IpCtrlInterfaceName", false, false, false);
    // Insert writes 4 and delete writes 2 to ipNetToMediaType, with row status checking off.
    // ipNetToMediaType is also a displayed column.
    tableComp.setInsert(4, "ipNetToMediaType", vars);
    tableComp.setCheckRowStatusVar(false);
    tableComp.setDelete(2, "ipNetToMediaType");
    dialog.setAttr(tableComp, "ARP", "ipNetToMedia", "ipNetToMedia");

    // The IP FDB table exists only for A1424 and uses EditTableV rather than EditTable. Other
    // types get no such tab.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
      vars = new String[] {
        "swL3IpFdbInfoIpAddr", 
        "swL3IpFdbInfoIpSubnetMask", 
        "swL3IpFdbInfoPort", 
        "swL3IpFdbInfoType"
      };
      tableComp = new EditTableV(vars, dialog);
      dialog.setAttr(tableComp, "IP FDB", "swL3IpFdbInfo", "swL3IpFdb");
    }
    vars = new String[] { 
      "udpLocalAddress", 
      "udpLocalPort"
    };
    // The UDP listener and TCP connection tables that follow are display only, with no insert,
    // delete or filter configured.
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "UDP Listeners", "udp", "udpListeners");

    vars = new String[] {
      "tcpConnLocalAddress", 
      "tcpConnLocalPort", 
      "tcpConnRemAddress", 
      "tcpConnRemPort", 
      "tcpConnState"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "TCP Connections", "tcpConn", "tcpConn");

    return dialog;
  }

  // Switch RIP Panels
  public DMDialog editRIP(JFrame parent, SnmpSession session) {
    EditForm dialogComp; 
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    // The RIP Globals form mixes the swL3DevCtrl state switch with rip2Global counters, so setAttr
    // lists both names.
    vars = new String[] { 
      "swL3DevCtrlRIPState",
      "rip2GlobalRouteChanges", 
      "rip2GlobalQueries"
    };
    dialogComp = new EditForm(vars, dialog); 
    dialog.setAttr(dialogComp, "Globals", new String[] {"swL3DevCtrl", "rip2Global"}, "ripGlobals");

    vars = new String[] { 
      "rip2IfStatAddress",
      "rip2IfStatRcvBadPackets", 
      "rip2IfStatRcvBadRoutes", 
      "rip2IfStatSentUpdates"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Stats", "rip2IfStat", "rip2IfStat");

    vars = new String[] { 
      "rip2IfConfAddress", 
      "rip2IfConfDomain", 
      "rip2IfConfAuthType",
      "rip2IfConfAuthKey",
      "rip2IfConfSend", 
      "rip2IfConfReceive", 
      "rip2IfConfDefaultMetric",
      "rip2IfConfSrcAddress",
      "rip2IfConfStatus"
    };
    // A1424 shows the interface configuration, including rip2IfConfAuthKey, through
    // CobraAuthKeyTable. Other types use a plain EditTable over the same columns.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
      tableComp = new CobraAuthKeyTable(vars, dialog);
    } else {
      tableComp = new EditTable(vars, dialog);
    }
    dialog.setAttr(tableComp, "Interfaces", "rip2IfConf", "rip2IfConf");

    vars = new String[] { 
      "rip2PeerAddress", 
      "rip2PeerDomain", 
      "rip2PeerLastUpdate", 
      "rip2PeerVersion",
      "rip2PeerRcvBadPackets",
      "rip2PeerRcvBadRoutes"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Peer Groups", "rip2Peer", "rip2Peer");
        
    return dialog;
  }

  // Switch Graph Panel
  public DMDialog graphRIP(JFrame parent, SnmpSession session) {
    GraphTable dialogComp; 
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "rip2IfStatRcvBadPackets", 
      "rip2IfStatRcvBadRoutes", 
      "rip2IfStatSentUpdates"
    };
    // Graphs the three counters of the Stats table in editRIP, leaving out the rip2IfStatAddress
    // index column.
    dialogComp = new GraphTable(vars, dialog);
    dialog.setAttr(dialogComp, "RIP Interface", "rip2IfStat", "rip2IfStat");
        
    return dialog;
  }

   // Switch BOOTP/DHCP Panels
  public DMDialog editBOOTP_DHCP( JFrame parent, SnmpSession session) {
    EditForm dialogComp; 
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "swL3RelayBootpState", 
      "swL3RelayBootpHopCount",
      "swL3RelayBootpTimeThreshold"
    };
    dialogComp = new EditForm(vars, dialog);
    dialog.setAttr(dialogComp, "Globals", "swL3Relay", "swL3RelayBootpGlobals");

    vars = new String[] { 
      "swL3RelayBootpCtrlInterfaceName", 
      "swL3RelayBootpCtrlServer"
    };
    tableComp = new EditTable(vars, dialog);
    // Index shape {-1, 0}, the same as the DNS relay table in editDNS.
    tableComp.setVariableLenIndex(new int[] { -1, 0 });

    tableComp.setIdNameListCellEditor(2, new String[] { "swL3RelayBootpCtrlInterfaceName" }, 
      "agentIpNumber", "swL3IpCtrlIfIndex", "swL3IpCtrlInterfaceName", false, false, false);

    // Insert writes 3 and delete writes 2 to swL3RelayBootpCtrlState, which is not a displayed
    // column.
    tableComp.setInsert(3, "swL3RelayBootpCtrlState");
    tableComp.setDelete(2, "swL3RelayBootpCtrlState");
    dialog.setAttr(tableComp, "BOOTP/DHCP Relay Interface", "swL3RelayBootp", "swL3RelayBootp");

    return dialog;
  }
        
  // Switch DNS Panels
  public DMDialog editDNS( JFrame parent, SnmpSession session) {
    EditForm dialogComp; 
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "swL3RelayDnsState", 
      "swL3RelayDnsPrimaryServer", 
      "swL3RelayDnsSecondaryServer",
      "swL3RelayDnsCacheState",
      "swL3RelayDnsStaticTableState"
    };
    dialogComp = new EditForm(vars, dialog);
    dialog.setAttr(dialogComp, "Globals", "swL3Relay", "swL3RelayDnsGlobals");

    vars = new String[] { 
      "swL3RelayDnsCtrlDomainName", 
      "swL3RelayDnsCtrlIpAddr"
    };
    tableComp = new EditTable(vars, dialog);
    // Same index shape and insert/delete pair (3 and 2) as the BOOTP relay table. Here they act on
    // swL3RelayDnsCtrlState.
    tableComp.setVariableLenIndex(new int[] { -1, 0 });
    tableComp.setInsert(3, "swL3RelayDnsCtrlState");
    tableComp.setDelete(2, "swL3RelayDnsCtrlState");
    dialog.setAttr(tableComp, "DNS Relay Interface", "swL3Relay", "swL3RelayDnsCtrl");

    return dialog;
  }
        
  // Switch OSPF Panel
  public DMDialog editOSPF( JFrame parent, SnmpSession session) {
    // A second local holds CobraAuthKeyTable so its setters can be called without casts in the
    // A1424 branches.
    EditTable tableComp;
    CobraAuthKeyTable tableCobraComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "ospfRouterId", 
      "ospfAdminStat", 
      "ospfVersionNumber"
    };
    dialog.setAttr(new EditForm(vars, dialog), "General", "ospf", "ospf");

    vars = new String[] { 
      "ospfAreaId",
      "ospfImportAsExtern", 
      "ospfSpfRuns",
      "ospfAreaSummary"
    };
    tableComp = new EditTable(vars, dialog);
    // The insert list omits ospfSpfRuns, so that column is displayed but not supplied when an area
    // is created. Insert writes 4 and delete writes 6 to ospfAreaStatus.
    tableComp.setInsert(4, "ospfAreaStatus", 
      new String[] { "ospfAreaId", "ospfImportAsExtern", "ospfAreaSummary" });
    tableComp.setDelete(6, "ospfAreaStatus"); 
    dialog.setAttr(tableComp, "Areas", "ospf", "ospfArea");

    vars = new String[] { 
      "ospfStubAreaId", 
      "ospfStubMetric", 
      "ospfStubMetricType",
      "ospfStubStatus"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Stub Area Metrics", "ospfStub", "ospfStub");

    vars = new String[]{ "ospfIfIpAddress", 
                         "ospfIfAreaId",
                         "ospfIfAdminStat",
                         "ospfIfState",
                         "ospfIfRtrPriority", 
                         "ospfIfDesignatedRouter", 
                         "ospfIfBackupDesignatedRouter", 
                         "ospfIfType", 
                         "ospfIfAuthType", 
                         "ospfIfAuthKey", 
                         "ospfIfHelloInterval", 
                         "ospfIfTransitDelay", 
                         "ospfIfRetransInterval",
                         "ospfIfRtrDeadInterval", 
                         "ospfIfPollInterval", 
                         "ospfIfEvents", 
                         "ospfIfMulticastForwarding", 
                         "ospfIfDemand"
    };
    // A1424 shows the interface table, which includes ospfIfAuthKey, through CobraAuthKeyTable.
    // Both branches register with the same title, name and identifier.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        tableCobraComp = new CobraAuthKeyTable(vars, dialog);
        dialog.setAttr(tableCobraComp, "Interfaces", "ospfIf", "ospfif");
    }else{
        tableComp = new EditTable(vars, dialog);
        dialog.setAttr(tableComp, "Interfaces", "ospfIf", "ospfif");
    }

    vars = new String[]{ "ospfIfMetricIpAddress", "ospfIfMetricValue", "ospfIfMetricStatus"};

    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "If Metrics", "ospfIfMetric", "ospfifMetric");

    vars = new String[]{ "ospfNbrIpAddr", 
                         "ospfNbrAddressLessIndex", 
                         "ospfNbrRtrId", 
                         "ospfNbrOptions", 
                         "ospfNbrPriority", 
                         "ospfNbrState", 
                         "ospfNbrEvents", 
                         "ospfNbrLsRetransQLen"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Neighbors", "ospfNbr", "ospfNbr");

    vars = new String[]{ "ospfVirtIfAreaId", 
                         "ospfVirtIfNeighbor", 
                         "ospfVirtIfTransitDelay", 
                         "ospfVirtIfRetransInterval",
                         "ospfVirtIfHelloInterval", 
                         "ospfVirtIfRtrDeadInterval", 
                         "ospfVirtIfState", 
                         "ospfVirtIfEvents", 
                         "ospfVirtIfAuthType", 
                         "ospfVirtIfAuthKey"};
    
    // Both branches apply the same lookup, the same insert 4 and delete 6 on ospfVirtIfStatus, and
    // the same OspfIfInsert form. Only the table class differs, so a change to one branch's
    // settings normally belongs in both.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        tableCobraComp = new CobraAuthKeyTable(vars, dialog);
        // Links ospfVirtIfAreaId in this table to ospfAreaId. The Hosts and Area Aggregate tables
        // below use the same lookup for their area columns.
        tableCobraComp.setLookupVar2(new String[] { "ospfVirtIfAreaId" }, new String[] { "ospfAreaId" });
        tableCobraComp.setInsert(4, "ospfVirtIfStatus");
        tableCobraComp.setDelete(6, "ospfVirtIfStatus");
        tableCobraComp.setInsertFormClass((ospfIfInsertClass == null) ? 
                    ospfIfInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert") : ospfIfInsertClass);
        dialog.setAttr(tableCobraComp, "Virtual If", "ospfVirtIf", "ospfVirtIf");
    }else{
        tableComp = new EditTable(vars, dialog);
        tableComp.setLookupVar2(new String[] { "ospfVirtIfAreaId" }, new String[] { "ospfAreaId" });
        tableComp.setInsert(4, "ospfVirtIfStatus");
        tableComp.setDelete(6, "ospfVirtIfStatus");
        tableComp.setInsertFormClass((ospfIfInsertClass == null) ? 
                    ospfIfInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert") : ospfIfInsertClass);
        dialog.setAttr(tableComp, "Virtual If", "ospfVirtIf", "ospfVirtIf");
    }

    vars = new String[]{ "ospfVirtNbrArea", 
                         "ospfVirtNbrRtrId", 
                         "ospfVirtNbrIpAddr", 
                         "ospfVirtNbrOptions", 
                         "ospfVirtNbrState", 
                         "ospfVirtNbrEvents", 
                         "ospfVirtNbrLsRetransQLen"
    };
    tableComp = new EditTable(vars, dialog);
    // Filtering is offered on area, router id and address; the state and counter columns cannot be
    // filtered on.
    tableComp.setFilterVars(new String[] { "ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr" } );
    dialog.setAttr(tableComp, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

    vars = new String[] {"swL3OspfHostIpAddress", 
                         "swL3OspfHostTOS", 
                         "swL3OspfHostMetric", 
                         "swL3OspfHostAreaID"
    };
    tableComp = new EditTable(vars, dialog);
    // The Hosts table uses insert 4 and delete 6 on swL3OspfHostStatus, with OspfHostInsert loaded
    // once into ospfHostInsertClass.
    tableComp.setLookupVar2(new String[] { "swL3OspfHostAreaID" }, new String[] { "ospfAreaId" });
    tableComp.setInsert(4, "swL3OspfHostStatus");
    tableComp.setDelete(6, "swL3OspfHostStatus");
    tableComp.setInsertFormClass((ospfHostInsertClass == null) ? 
        ospfHostInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert") : ospfHostInsertClass);
    dialog.setAttr(tableComp, "Hosts", "swL3OspfHost", "swL3OspfHost");

    vars = new String[]{ "ospfLsdbAreaId",
                         "ospfLsdbType",
                         "ospfLsdbLsid", 
                         "ospfLsdbRouterId", 
                         "ospfLsdbSequence", 
                         "ospfLsdbAge",
                         "ospfLsdbChecksum",
                         "ospfLsdbAdvertisement"
    };
    tableComp = new EditTable(vars, dialog);
    // Filtering covers area, type and router id, but not the link state id that sits between them
    // in the column list.
    tableComp.setFilterVars(new String[] { "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbRouterId" } );
    dialog.setAttr(tableComp, "Link State Database", "ospfLsdb", "ospfLsdb");

    vars = new String[]{ "ospfExtLsdbType", 
                         "ospfExtLsdbLsid", 
                         "ospfExtLsdbRouterId",
                         "ospfExtLsdbSequence", 
                         "ospfExtLsdbAge",
                         "ospfExtLsdbChecksum",
                         "ospfExtLsdbAdvertisement"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

    vars = new String[]{ "ospfAreaAggregateAreaID", 
                         "ospfAreaAggregateLsdbType", 
                         "ospfAreaAggregateNet", 
                         "ospfAreaAggregateMask", 
                         "ospfAreaAggregateEffect"
    };
    tableComp = new EditTable(vars, dialog);
    // The Area Aggregate table gets an area lookup and insert 4 and delete 6 on
    // ospfAreaAggregateStatus. No insert form class is set for it, unlike Virtual If and Hosts.
    tableComp.setLookupVar2(new String[] { "ospfAreaAggregateAreaID" }, new String[] { "ospfAreaId" });
    tableComp.setInsert(4, "ospfAreaAggregateStatus");
    tableComp.setDelete(6, "ospfAreaAggregateStatus");
    dialog.setAttr(tableComp, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

    return dialog;
  }

  // Switch DVMRP Panel
  public DMDialog editDVMRP( JFrame parent, SnmpSession session) {
    EditForm dialogComp; 
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "swL3DevCtrlDVMRPState", 
      "-",  // separator
      "dvmrpVersionString",
      "dvmrpGenerationId",
      "dvmrpNumRoutes",
      "dvmrpReachableRoutes"
    };
    dialogComp = new EditForm(vars, dialog);
    // The DVMRP state switch from swL3DevCtrl sits above the dvmrp* globals, so setAttr lists both
    // names.
    dialog.setAttr(dialogComp, "Globals", new String[] {"dvmrpGlobal", "swL3DevCtrl"}, "dvmrpGlobals");

    vars = new String[] { 
      "dvmrpInterfaceIfIndex", 
      "dvmrpInterfaceLocalAddress", 
      "dvmrpInterfaceMetric", 
      "dvmrpInterfaceRcvBadPkts",
      "dvmrpInterfaceRcvBadRoutes",
      "dvmrpInterfaceStatus"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Interfaces", "dvmrpInterface", "dvmrpInterface");

    vars = new String[] { 
      "dvmrpNeighborIfIndex", 
      "dvmrpNeighborAddress", 
      "dvmrpNeighborUpTime",
      "dvmrpNeighborExpiryTime",
      "dvmrpNeighborGenerationId",
      "dvmrpNeighborMajorVersion",
      "dvmrpNeighborMinorVersion",
      "dvmrpNeighborCapabilities",
      "dvmrpNeighborRcvRoutes",
      "dvmrpNeighborRcvBadRoutes"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");

    vars = new String[] { 
      "dvmrpRouteSource", 
      "dvmrpRouteSourceMask", 
      "dvmrpRouteUpstreamNeighbor",
      "dvmrpRouteIfIndex",
      "dvmrpRouteMetric",
      "dvmrpRouteExpiryTime",
      "dvmrpRouteUpTime"
    };
    tableComp = new EditTable(vars, dialog);
    // Filtering is offered only on the source and mask columns of the route table.
    tableComp.setFilterVars(new String[] { "dvmrpRouteSource", "dvmrpRouteSourceMask" } );
    dialog.setAttr(tableComp, "Routes", "dvmrpRoute", "dvmrpRoute");

    vars = new String[] { 
      "dvmrpRouteNextHopSource", 
      "dvmrpRouteNextHopSourceMask",
      "dvmrpRouteNextHopIfIndex",
      "dvmrpRouteNextHopType"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

    return dialog;
  }

  // Switch IGMP Panel
  public DMDialog editIGMP( JFrame parent, SnmpSession session) {
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "igmpCacheAddress", 
      "igmpCacheIfIndex", 
      "igmpCacheLastReporter",
      "igmpCacheExpiryTime",
      "igmpCacheUpTime",
      "igmpCacheVersion1HostTimer",
      "igmpCacheStatus"
    };
    tableComp = new EditTable(vars, dialog);
    // Filtering is offered on group address and interface index. The interface table below has no
    // filter.
    tableComp.setFilterVars(new String[] { "igmpCacheAddress", "igmpCacheIfIndex" } );
    dialog.setAttr(tableComp, "Cache", "igmpCache", "igmpCache");

    vars = new String[] { 
      "igmpInterfaceIfIndex", 
      "igmpInterfaceQueryInterval", 
      "igmpInterfaceStatus", 
      "igmpInterfaceVersion",
      "igmpInterfaceQuerier",
      "igmpInterfaceQueryMaxResponseTime",
      "igmpInterfaceWrongVersionQueries",
      "igmpInterfaceJoins",
      "igmpInterfaceRobustness",
      "igmpInterfaceLastMembQueryIntvl",
      "igmpInterfaceQuerierUpTime",
      "igmpInterfaceQuerierExpiryTime",
      "igmpInterfaceVersion1QuerierTimer",
      "igmpInterfaceGroups"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Interface", "igmpInterface", "igmpInterface");

    return dialog;
  }

  // Switch Multicast Panel
  public DMDialog editMulticast( JFrame parent, SnmpSession session) {
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "ipMRouteGroup", 
      "ipMRouteSource", 
      "ipMRouteSourceMask", 
      "ipMRouteUpstreamNeighbor",
      "ipMRouteInIfIndex",
      "ipMRouteUpTime",
      "ipMRouteExpiryTime",
      "ipMRouteProtocol"
    };
    tableComp = new EditTable(vars, dialog);
    // Filtering covers group, source and source mask, the first three columns of the route table.
    tableComp.setFilterVars(new String[] { "ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask" } );
    dialog.setAttr(tableComp, "Routes", "ipMRoute", "multicastRoute");

    vars = new String[] { 
      "ipMRouteNextHopGroup",
      "ipMRouteNextHopSource",
      "ipMRouteNextHopSourceMask",
      "ipMRouteNextHopIfIndex",
      "ipMRouteNextHopAddress",
      "ipMRouteNextHopState",
      "ipMRouteNextHopExpiryTime",
      "ipMRouteNextHopUpTime",
      "ipMRouteNextHopPkts"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

    vars = new String[] { 
      "ipMRouteInterfaceIfIndex", 
      "ipMRouteInterfaceTtl", 
      "ipMRouteInterfaceProtocol"
    };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");

    return dialog;
  }

   // Port Panel
  public DMDialog editPort( JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] {
      "ifIndex",
      "ifDescr",
      "ifType",
      "ifMtu",
      "ifSpeed",
      "ifPhysAddress",
      "ifAdminStatus",
      "ifOperStatus",
      "ifLastChange",
      "ifLinkUpDownTrapEnable",
      "-",
      "swL2PortInfoType",
      "swL2PortInfoLinkStatus",
      "-",
      "swL2PortCtrlNwayState",
      "swL2PortInfoNwayStatus",
      "swL2PortCtrlFlowCtrlState",
      "swL2PortCtrlAddressLearningState"
    };
    // The port interface form is CobraPortInterfaceForm for every device type. It combines if*,
    // swL2PortInfo* and swL2PortCtrl* rows, which is why setAttr lists all three names.
    dialogComp = new CobraPortInterfaceForm(vars, dialog);
    dialog.setAttr(dialogComp, "Interface", 
      new String[] {"if", "swL2PortInfo", "swL2PortCtrl"}, "ifPort");

    vars = new String[] { 
      "dot1dStpPortPriority", 
      "dot1dStpPortState", 
      "dot1dStpPortEnable", 
      "dot1dStpPortPathCost", 
      "dot1dStpPortDesignatedRoot", 
      "dot1dStpPortDesignatedCost", 
      "dot1dStpPortDesignatedBridge", 
      "dot1dStpPortDesignatedPort", 
      "dot1dStpPortForwardTransitions", 
      "-",
      "dot1dTpPortMaxInfo"
    };
    // The per-port STP form uses the same fields as the STP Ports table in editSTP, minus the
    // dot1dStpPort index and plus dot1dTpPortMaxInfo. It is registered with the same name and
    // identifier as that table.
    dialogComp = new EditForm(vars, dialog);
    dialog.setAttr(dialogComp, "STP", "dot1dStp", "dot1dStpPort");

    // A1424 adds dot1qPortGvrpStatus to the port VLAN form. Both branches register with the same
    // arguments.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        vars = new String[] {
        "dot1qPvid",
        "dot1qPortAcceptableFrameTypes",
        "dot1qPortIngressFiltering",
        "dot1qPortGvrpStatus"
      };

    dialogComp = new EditForm(vars, dialog);
    }else{
        vars = new String[] {
        "dot1qPvid",
        "dot1qPortAcceptableFrameTypes",
        "dot1qPortIngressFiltering"
      };

    dialogComp = new EditForm(vars, dialog);
    }
    dialog.setAttr(dialogComp, "VLAN", "dot1qPort", "dot1qPortVlanPort");

    return dialog;
  }

  // RMON Panels
  public DMDialog editRmonOptions( JFrame parent, SnmpSession session) {
    EditForm dialogComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    // The form begins with swL2DevCtrlRmonState, the same variable that graphPort passes to setUse
    // for its Rmon section. That is why this form is registered under swL2DevCtrl rather than a
    // probe name.
    vars = new String[]{"swL2DevCtrlRmonState", "-",  // separator
                        "probeCapabilities",
                        "probeSoftwareRev",
                        "probeHardwareRev",
                        "probeResetControl",
                        "probeDownloadFile",
                        "probeDownloadTFTPServer",
			"probeDownloadAction",
			"probeDownloadStatus",
			"-",
			"netDefaultGateway"
                        };
    dialogComp = new EditForm(vars, dialog);
    dialog.setAttr(dialogComp, "Probe Configuration", "swL2DevCtrl", "probe");

    return dialog;
  }

  public DMDialog editRmonAlarms( JFrame parent, SnmpSession session) {
    EditTable tableComp;
    AlarmTable alarmTableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[]{"alarmIndex",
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

	// The alarm table gets only a delete setting, 4 on alarmStatus. No insert or insert form is
	// configured here.
	alarmTableComp = new AlarmTable(vars, dialog);
	alarmTableComp.setDelete(4, "alarmStatus");

	dialog.setAttr(alarmTableComp, "Alarm", "alarm", "alarm");

    vars = new String[]{"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventLastTimeSent",
			"eventOwner"
                        };

	tableComp = new EditTable(vars, dialog);
	// The insert list leaves out eventLastTimeSent. Insert writes 2 and delete writes 4 to
	// eventStatus, and setInsertValidate(1) is applied as in the two RMON control tables.
	String[] insertVars = {"eventIndex", "eventDescription", "eventType", "eventCommunity", "eventOwner"};
	tableComp.setInsertFormClass((eventInsertClass == null) ? eventInsertClass =
		classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert") : eventInsertClass);
    tableComp.setInsert(2, "eventStatus", insertVars);
	tableComp.setInsertValidate(1);
	tableComp.setDelete(4, "eventStatus");

    dialog.setAttr(tableComp, "Event", "event", "event");

	// The log table is display only.
	vars = new String[] { "logTime", "logDescription" };
    tableComp = new EditTable(vars, dialog);
    dialog.setAttr(tableComp, "Log", "log", "log");

    return dialog;
  }

  public DMDialog editRmonControl( JFrame parent, SnmpSession session) {
    EditGraphTable tableComp;
    EditTable tableComp2;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] {
		"historyControlIndex",
		"historyControlDataSource",
		"historyControlBucketsRequested",
		"historyControlBucketsGranted",
		"historyControlInterval",
		"historyControlOwner"
    };

	// The insert list leaves out historyControlBucketsGranted and keeps
	// historyControlBucketsRequested, so only the requested count is supplied on create.
	String insertVars[] = new String[] {
		"historyControlIndex",
		"historyControlDataSource",
		"historyControlBucketsRequested",
		"historyControlInterval",
		"historyControlOwner"
    };
    tableComp = new EditGraphTable(vars, dialog);
    tableComp.setDialogTitle("RMON History");
    // The string names graphRmonHistory, the builder in this class with the same (JFrame,
    // SnmpSession) parameters. Renaming that method without changing this string would leave the
    // two out of step.
    tableComp.setDialogActionMethod("graphRmonHistory");
	// Insert writes 2 and delete writes 4 to historyControlStatus, the same pair the event and
	// ethernet statistics tables use.
	tableComp.setInsert(2, "historyControlStatus", insertVars);
	tableComp.setInsertValidate(1);
	tableComp.setInsertFormClass((rmonHistoryInsertClass == null) ? rmonHistoryInsertClass =
		classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert") : rmonHistoryInsertClass);
	tableComp.setDelete(4, "historyControlStatus");
    dialog.setAttr(tableComp, "History", "historyControl", "historyControl");

    vars = new String[] {
		"etherStatsIndex",
		"etherStatsDataSource",
		"etherStatsOwner"
    };

	// Its insert list is the same three names as the displayed columns, passed as a fresh array.
	// The insert form comes from dmlib.RmonStatsInsert.
	tableComp2 = new EditTable(vars, dialog);
	tableComp2.setInsert(2, "etherStatsStatus",
		new String[] { "etherStatsIndex", "etherStatsDataSource", "etherStatsOwner" });
	tableComp2.setInsertFormClass((rmonStatsInsertClass == null) ? rmonStatsInsertClass =
		classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert") : rmonStatsInsertClass);
	tableComp2.setInsertValidate(1);
	tableComp2.setDelete(4, "etherStatsStatus");

    dialog.setAttr(tableComp2, "Ethernet Statistics", "etherStats", "etherStats");

    return dialog;
  }

  public DMDialog graphRmonHistory( JFrame parent, SnmpSession session) {
    HistoryTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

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

    // HistoryTable over the etherHistory samples. This is the dialog reached through the action
    // name set in editRmonControl.
    tableComp = new HistoryTable(vars, dialog);
    dialog.setAttr(tableComp, "Rmon History", "etherHistory", "etherHistory");

    return dialog;
  }

  // Switch IP Filter Panel
  public DMDialog editFilter( JFrame parent, SnmpSession session) {
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    // Both arrays end with a trailing comma, which adds no element, so each holds two names.
    vars = new String[] { 
      "swL3IpFilterAddrIpAddr", 
      "swL3IpFilterAddrCtrlState",
    };

    String createVars[] = new String[] {
      "swL3IpFilterAddrIpAddr", 
      "swL3IpFilterAddrCtrlState", 
    };
    tableComp = new EditTable(vars, dialog); 
    tableComp.setBulk("swL3IpFilterAddrCurrentTotalEntries", 0); 
    tableComp.setInsertFormClass((ipFilterCtrlInsertClass == null) ? ipFilterCtrlInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.IpFilterCtrlInsert") : ipFilterCtrlInsertClass);
    tableComp.setCheckRowStatusVar(false);
    // Insert 1 and delete 5 on swL3IpFilterAddrCtrlState, with the row count from
    // swL3IpFilterAddrCurrentTotalEntries and row status checking off. This mirrors the MAC filter
    // table in editMAC.
    tableComp.setInsert(1, "swL3IpFilterAddrCtrlState", createVars);
    tableComp.setDelete(5, "swL3IpFilterAddrCtrlState"); 
    dialog.setAttr(tableComp, "Filters", "swL3IpFilter", "swL3IpFilter");

    return dialog;
  }


  // Switch Route Redistribution Panel
  public DMDialog editRouteRedistribution( JFrame parent, SnmpSession session) {
    EditTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
      "swL3RouteRedistriSrcProtocol", 
      "swL3RouteRedistriDstProtocol",
      "swL3RouteRedistriType",
      "swL3RouteRedistriMetric"
    };

    // The route redistribution table uses insert 3 and delete 2 on swL3RouteRedistriState, which
    // is not displayed, and RouteRedistributionInsert loaded once into its static field.
    tableComp = new EditTable(vars, dialog); 
    tableComp.setInsertFormClass((routeRedistributionInsertClass == null) ? routeRedistributionInsertClass = 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.RouteRedistributionInsert") : routeRedistributionInsertClass);
    tableComp.setInsert(3, "swL3RouteRedistriState");
    tableComp.setDelete(2, "swL3RouteRedistriState"); 
    dialog.setAttr(tableComp, "Route Redistribution", "swL3RouteRedistri", "swL3RouteRedistri");

    return dialog;
  }
        
  // Chassis graph Panel
  public DMDialog graphChassis( JFrame parent, SnmpSession session) {
    GraphTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    vars = new String[] { 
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
    // tableComp is used only for this first graph. The IP, ICMP, TCP and UDP graphs are created
    // inline because nothing else is configured on them.
    tableComp = new GraphTable(vars, dialog);
    dialog.setAttr(tableComp, "SNMP", "snmp", "grSnmp");

    vars = new String[] { 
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
    dialog.setAttr(new GraphTable(vars, dialog), "IP", "ip", "grIp");

    // The trailing comma after icmpInTimeExcds adds no element.
    vars = new String[] { 
      "icmpInMsgs", 
      "icmpInErrors", 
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
      "icmpInTimeExcds",
    };
    dialog.setAttr(new GraphTable(vars, dialog), "ICMP In", "icmpIn", "grIcmpIn");

    vars = new String[] { 
      "icmpOutMsgs", 
      "icmpOutErrors", 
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
    dialog.setAttr(new GraphTable(vars, dialog), "ICMP Out", "icmpOut", "grIcmpOut");

    vars = new String[] { 
      "tcpActiveOpens", 
      "tcpPassiveOpens", 
      "tcpAttemptFails",
      "tcpEstabResets",
      "tcpCurrEstab",
      "tcpInSegs",
      "tcpOutSegs",
      "tcpRetransSegs",
      "tcpInErrs",
      "tcpOutRsts"
    };
    dialog.setAttr(new GraphTable(vars, dialog), "TCP", "tcp", "grTcp");

    vars = new String[] { 
      "udpInDatagrams",
      "udpNoPorts",
      "udpInErrors",
      "udpOutDatagrams"
    };
    dialog.setAttr(new GraphTable(vars, dialog), "UDP", "udp", "grUdp");

    return dialog;
  }
              
  public DMDialog graphPort( JFrame parent, SnmpSession session) {
    GraphTable tableComp;
    String[] vars;
    DMDialog dialog = new DMDialog(parent, session);

    // A1424 adds ifInDiscards and ifOutQLen to the interface graph and shows twelve dot3Stats
    // counters. Other types show six of those counters.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
        vars = new String[] {
        "ifInOctets",
        "ifInUcastPkts",
        "ifInNUcastPkts",
        "ifInDiscards",
        "ifInErrors",
        "ifOutOctets",
        "ifOutUcastPkts",
        "ifOutNUcastPkts",
        "ifOutDiscards",
        "ifOutErrors",
        "ifOutQLen"
      };
    dialog.setAttr(new GraphTable(vars, dialog), "Interface", "if", "ifStat");

    vars = new String[] {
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
    dialog.setAttr(new GraphTable(vars, dialog), "Ethernet", "dot3Stats", "dot3Stats");

    }else{
    vars = new String[] {
        "ifInOctets",
        "ifInUcastPkts",
        "ifInNUcastPkts",
        "ifInErrors",
        "ifOutOctets",
        "ifOutUcastPkts",
        "ifOutNUcastPkts",
        "ifOutDiscards",
        "ifOutErrors"
      };
    dialog.setAttr(new GraphTable(vars, dialog), "Interface", "if", "ifStat");

    vars = new String[] {
        "dot3StatsFCSErrors",
        "dot3StatsInternalMacTransmitErrors",
        "dot3StatsInternalMacReceiveErrors",
        "dot3StatsFrameTooLongs",
        "dot3StatsLateCollisions",
        "dot3StatsExcessiveCollisions"
      };
    dialog.setAttr(new GraphTable(vars, dialog), "Ethernet", "dot3Stats", "dot3Stats");
    }

    vars = new String[] {
      "swL2PortUtilTxSec",
      "swL2PortUtilRxSec",
      "swL2PortUtilUtilization"
    };
    dialog.setAttr(new GraphTable(vars, dialog), "Utilization", "swL2PortUtil", "swL2PortUtil");

    // A1424 adds dot1dTpPortInDiscards to the bridging graph. Both branches register with the same
    // arguments.
    if (DmId.isCobra(DmId.getType()) && DmId.getType() == DmId.A1424) {
    vars = new String[] {
      "dot1dTpPortInFrames",
      "dot1dTpPortOutFrames",
      "dot1dTpPortInDiscards",
      "dot1dTpPortInOverflowFrames",
      "dot1dTpPortOutOverflowFrames"
    };
    dialog.setAttr(new GraphTable(vars, dialog), "Bridging", "dot1dTpPort", "dot1dTpPort");

    }else{
    vars = new String[] {
      "dot1dTpPortInFrames",
      "dot1dTpPortOutFrames",
      "dot1dTpPortInOverflowFrames",
      "dot1dTpPortOutOverflowFrames"
    };
    dialog.setAttr(new GraphTable(vars, dialog), "Bridging", "dot1dTpPort", "dot1dTpPort");
    }

    vars = new String[] {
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
    tableComp = new GraphTable(vars, dialog);
    // Only this graph in the class calls setNoMultiple(true).
    tableComp.setNoMultiple(true);
    dialog.setAttr(tableComp, "Rmon", "etherStats", "etherStats");
    // setUse is called after setAttr has already registered the table. It links the Rmon graph to
    // swL2DevCtrlRmonState with the values 3, 0 and 0.
    tableComp.setUse("swL2DevCtrlRmonState", 3, 0, 0);
    return dialog;
  }

 
  /**
   * Resolves a class by its fully qualified name. It turns the checked ClassNotFoundException into
   * an unchecked NoClassDefFoundError, so the conditional assignments in the builders need no
   * try/catch and a missing class aborts the builder.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the message of the checked exception is carried over. The exception itself is not
      // attached as the cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


}
