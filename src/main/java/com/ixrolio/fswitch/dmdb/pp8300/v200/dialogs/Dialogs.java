/*
 * Builds the SNMP dialogs for one switch family. Each public builder method creates a fresh
 * DMDialog for the given frame and SnmpSession, then fills it with form, table and graph panels,
 * each tied to a list of MIB variable names. Every panel is registered on the dialog through
 * setAttr with a label, the object prefix or prefixes its variables share, and a third key string.
 * Callers obtain the shared instance through getInstance. Insert-form classes for editable tables
 * are resolved by name through loadClass the first time they are needed, then kept in static
 * fields shared by all calls. Some methods read device state through Discover and DmId (chassis L2
 * redundancy, PoE support, device type, firmware version) to decide which variables or tabs to
 * add.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditUserSetTimeForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceCommonTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceEtherTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceIpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AclTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ActTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditNaTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortQosForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortQosTxQTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.editPOEPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Has no instance fields, so all shared state is static: the singleton reference and the cached
 * insert-form classes. A builder's output therefore depends only on its arguments and on what
 * Discover and DmId report at call time.
 */
public class Dialogs
{

  static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

  /**
   * This field and the ones below cache Class objects for insert forms. Each is read with the
   * pattern "field == null ? (field = loadClass(name)) : field", so the name lookup runs only on
   * the first use. If loadClass throws, the assignment never happens and the field stays null,
   * which means the next builder call tries again. bridgeInsertClass is shared by three tables in
   * editBridge, and whichever of them runs first fills it.
   */
  static Class trapRecvInsertClass;
  static Class portMirrorInsertClass;
  static Class systemLogInsertClass;
  static Class usmInsertClass;
  static Class vacmInsertGroupMemberClass;
  static Class vacmInsertGroupAccessClass;
  static Class vacmInsertMibViewClass;
  static Class vlanInsertClass;
  static Class vlanMacInsertClass;
  static Class bridgeInsertClass;
  static Class stgInsertClass;
  static Class mltInsertClass;
  static Class ipArpInsertClass;
  static Class ipMulticastArpInsertClass;
  static Class igmpStaticInsertClass;
  static Class igmpAccessInsertClass;
  static Class qosEgressCounterInsertClass;
  static Class eventInsertClass;
  static Class rmonHistoryInsert2kClass;
  static Class rmonStatsInsert2kClass;
  static Class ipAddressInsert2kClass;
  static Class aclInsertClass;
  static Class ipFilterPortInsertClass;
  static Class actInsertClass;
  static Class aceInsertClass;

  /**
   * Protected, so subclasses in other packages can extend this class. Code outside the package and
   * outside subclasses has to go through getInstance.
   */
  protected Dialogs() { }
  /**
   * Stays null until the first getInstance call creates the object. It is package-private and not
   * final, so code in the same package can read or replace it.
   */
  static Dialogs _instance = null;

  /**
   * Lazily creates the single instance, then returns the same object on every later call, as long
   * as _instance is not reassigned. The declared return type is Object, so callers must cast to
   * Dialogs before invoking a builder.
   */
  public static Object getInstance() {
    if (_instance == null)
      _instance = new Dialogs();
    return _instance;
  }

  /**
   * Builds the chassis dialog with six panels: System, Chassis, Boot Config, Trap Receivers,
   * Performance and User Set Time. The local names array is replaced before each panel is built,
   * and each panel is handed the array that was current when it was constructed. Reassigning the
   * local afterwards does not touch an array already passed on.
   */
  public DMDialog editChassis(JFrame frame, SnmpSession session) {
    String names[] = null;
    DMDialog dlg = new DMDialog(frame, session);
    
    // "rcErrorSendTrap" and "rcWebEnableServer" also appear in editDiagnostics and editSecurity,
    // where they back or gate other tabs; here they sit on the System tab.
    names = new String []  {
      "sysDescr", "sysUpTime", "sysContact", "sysName",
      "sysLocation", "rcSysVirtualIpAddr", "rcSysVirtualNetMask",
      "rcSysReadWriteLevel", "-", "rcErrorSendTrap",
      "rcWebEnableServer", "rcSysAccessPolicyEnable",
      "-", "rcSysLastChange", "rcSysLastVlanChange",
      "rcSysLastStatisticsReset", "rcSysLastRunTimeConfigSave",
      "rcSysLastRunTimeConfigSaveToSlave", "rcSysLastBootConfigSave",
      "rcSysLastBootConfigSaveOnSlave", "-",
      "rcSysDefaultRuntimeConfigFileName", "rcSysDefaultBootConfigFileName",
      "rcSysConfigFileName",
      "-", "rcSysAction", "rcSysResult"};
    // The System tab uses the ChassisSystemForm subclass rather than a plain EditForm, with the
    // prefix "rcSys". The Performance tab below reuses that prefix under a different key.
    DMPanel f = new ChassisSystemForm(names, dlg);
    dlg.setAttr(f, "System", "rcSys", "system");

    names = new String []  {
      "rcChasType", "rcChasSerialNumber", "rcChasHardwareRevision",
      "rcChasNumSlots", "rcChasNumPorts", "rc2kChassisBaseMacAddr",
      "rc2kChassisMacAddrCapacity", "-", "rc2kChassisTemperature"  };
    // The Chassis form is kept in an EditForm-typed local so setSeparatePdu can be called before
    // registration. No other panel in this dialog calls setSeparatePdu.
    EditForm editForm = new ChassisChassisForm(names, dlg);
    editForm.setSeparatePdu(true);
    dlg.setAttr(editForm, "Chassis", "rcChas", "rcChas");

    names = new String []  {
      "rc2kBootConfigSlot", "rc2kBootConfigSwVersion",
      "rc2kBootConfigLastBootConfigSource",
      "rc2kBootConfigLastRuntimeImageSource",
      "rc2kBootConfigLastRuntimeConfigSource"  };
    // Boot Config is a table, not a form, although the Card dialog shows overlapping
    // rc2kBootConfig variables as a form.
    f = new EditTable(names, dlg);
    dlg.setAttr(f, "Boot Config", "rc2kBootConfig", "chasBootConfig");

    names = new String []  {
      "rcSysTrapRecvAddress", "rcSysTrapRecvCommunity", "rcSysTrapRecvVersion"  };
    // This is the only table in this dialog with insert and delete. The insert form class is
    // resolved lazily through trapRecvInsertClass. The insert call receives the same three-name
    // array shown as columns, and insert and delete both name rcSysTrapRecvRowStatus.
    f = new EditTable(names, dlg);
    ((EditTable) f).setInsertFormClass(trapRecvInsertClass == null ? (trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")) : trapRecvInsertClass);
    ((EditTable) f).setInsert(4, "rcSysTrapRecvRowStatus", names);
    ((EditTable) f).setDelete(6, "rcSysTrapRecvRowStatus");
    dlg.setAttr(f, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

    names = new String []  {
      "rcSysDramSize", "rcSysDramUsed", "rcSysDramFree",
      "rcSysCpuUtil", "rcSysSwitchFabricUtil", "rcSysOtherSwitchFabricUtil"  };
    // Performance is a plain form of six rcSys variables. graphChassis plots five of them (all but
    // rcSysDramSize) as a graph.
    f = new EditForm(names, dlg);
    dlg.setAttr(f, "Performance", "rcSys", "rcSys");

    names =  new String [] {
      "rcUserSetTimeYear", "rcUserSetTimeMonth",
      "rcUserSetTimeDate", "rcUserSetTimeHour",
      "rcUserSetTimeMinute", "rcUserSetTimeSecond" }; 
    // The six year-to-second variables go to EditUserSetTimeForm rather than EditForm, so any
    // handling of them as one value belongs to that class.
    f = new EditUserSetTimeForm(names, dlg);
    dlg.setAttr(f, "User Set Time", "rcUserSetTime", "UserSetTime");

    return dlg;
  }

/* Card Dialog
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editCard(JFrame frame, SnmpSession session) {
    // The session argument is overwritten with the session held by Discover's singleton. Whatever
    // session the caller passed is ignored, and the dialog with all its panels uses the discovered
    // one.
    session = Discover.getInstance().getSession();
    DMDialog dialog = new DMDialog(frame, session);
    String names[] =  new String [] {
      "rc2kCardFrontType", "rc2kCardFrontDescription",
      "rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus",
      "rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion",
      "rc2kCardFrontPartNumber", "rc2kCardFrontDateCode",
      "rc2kCardFrontDeviations", "-",
      "rc2kCardBackType", "rc2kCardBackDescription",
      "rc2kCardBackSerialNum", "rc2kCardBackHwVersion",
      "rc2kCardBackPartNumber", "rc2kCardBackDateCode",
      "rc2kCardBackDeviations", "-",
      "rc2kCardPCMCIAType", "rc2kCardPCMCIADescr"  };
    // Card is the only panel in this dialog built from Edit2kCard. Its names list front-card,
    // back-card and PCMCIA variables in one form, and setExtraWidth(80) is applied before
    // registration.
    DMPanel f = new Edit2kCard(names, dialog);
    ((Edit2kCard) f).setExtraWidth(80);
    dialog.setAttr(f, "Card", "rc2kCard", "a2kCard");

    names = new String [] {
      "rcSysVersion.0", "rc2kBootConfigLastBootConfigSource",
      "rc2kBootConfigLastRuntimeImageSource",
      "rc2kBootConfigLastRuntimeConfigSource",
      "rc2kBootConfigPrimaryImageSource",
      "rc2kBootConfigPrimaryConfigSource",
      "rc2kBootConfigPrimaryBackupConfigSource",
      "rc2kBootConfigSecondaryImageSource",
      "rc2kBootConfigSecondaryConfigSource",
      "rc2kBootConfigSecondaryBackupConfigSource",
      "rc2kBootConfigTertiaryImageSource",
      "rc2kBootConfigTertiaryConfigSource",
      "rc2kBootConfigTertiaryBackupConfigSource", "-",
      "rc2kBootConfigEnableAutoBoot",
      "rc2kBootConfigEnableFactoryDefaults",
      "rc2kBootConfigEnableDebugMode",
      "rc2kBootConfigEnableHwWatchDogTimer",
      "rc2kBootConfigEnableRebootOnError",
      "rc2kBootConfigEnableTelnetServer",
      "rc2kBootConfigEnableRloginServer",
      "rc2kBootConfigEnableFtpServer",
      "rc2kBootConfigEnableTftpServer"  };
    // The Boot form is registered first and configured afterwards: setNoMultiple(true), then
    // setUse tied to rc2kCardFrontType. The same setUse arguments (1342316808, 0) are repeated on
    // the Device, Flash Files and PCMCIA Files tabs below, so those four tabs share one condition
    // on that variable.
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "Boot", "rc2kBootConfig", "rc2kBootConfig");
    ((EditForm) f).setNoMultiple(true);
    ((EditForm) f).setUse("rc2kCardFrontType", 1342316808, 0);

    names = new String [] {
      "rc2kDeviceGlobalFlashBytesUsed",
      "rc2kDeviceGlobalFlashBytesFree",
      "rc2kDeviceGlobalFlashNumFiles",
      "rc2kDeviceGlobalPcmciaBytesUsed",
      "rc2kDeviceGlobalPcmciaBytesFree",
      "rc2kDeviceGlobalPcmciaNumFiles",
      "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult"  };
    // Device shows global flash and PCMCIA usage plus an action/result pair. It carries the same
    // rc2kCardFrontType setUse as the Boot tab.
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
    ((EditForm) f).setUse("rc2kCardFrontType", 1342316808, 0);

    names = new String [] {
      "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate",
      "rc2kDeviceFlashFileSize"  };
    // Unlike editFileSystem, the flash file table here has no slot column. The cast through
    // EditTable is needed because f is typed DMPanel.
    f = new EditTable(names, dialog);
    dialog.setAttr(f, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
    ((EditTable ) f).setUse("rc2kCardFrontType", 1342316808, 0);

    names = new String [] {
      "rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate",
      "rc2kDevicePcmciaFileSize"
    };
    // The PCMCIA file table mirrors the flash file table: three columns, the same setUse
    // condition, no slot column.
    f = new EditTable(names, dialog);
    dialog.setAttr(f, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
    ((EditTable ) f).setUse("rc2kCardFrontType", 1342316808, 0);

    names = new String [] {
      "pethMainPsePower", "pethMainPseOperStatus", 
      "pethMainPseConsumptionPower",
      "rcPortPoeMainPseExtnPwrAdmin",
      "rcPortPoeMainPseExtnPwrPriority",
      "rcPortPoeMainPseExtnDeviceDetectType",
      "pethMainPseUsageThreshold",
      "pethNotificationControlEnable", 
      "pethMainPseBackupPresent",
      "pethMainPseBackupActivated"  };
    // PoE is registered with two prefixes, "peth" and "rcPortPoeMainPseExtn", because its names
    // mix standard peth variables with the rcPortPoeMainPseExtn extension. Its setUse passes
    // 1344344368, not the value shared by the four tabs above, so it is gated on a different
    // rc2kCardFrontType value.
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "PoE", new String [] { "peth", "rcPortPoeMainPseExtn"}, "PoECard");
    ((EditForm ) f).setUse("rc2kCardFrontType",
                           1344344368, 0);
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editPort(JFrame frame, SnmpSession session) {
    // These arrays are handed to setPortUseRange with the second argument 5: ifRange on MAC
    // Learning and Test, allRange on Rate Limiting, alsoRange on Interface. allRange holds the
    // values of ifRange (20, 25 to 28) followed by those of offLineRange (29 to 32), nine values
    // in all.
    int  ifRange[] = new int [] {20, 25, 26, 27, 28};
    int  offLineRange[] = new int []{29, 30, 31, 32};
    int  allRange[] = new int [] {20, 25, 26, 27, 28, 29, 30, 31, 32};
    int  alsoRange[] = new int [] {50, 51};
    String names[];
    DMDialog dialog = new DMDialog(frame, session);
    // Names rcPortType as the port-type variable for this dialog. rcPortType is also one of the
    // Interface tab's variables, and graphPort sets the same variable.
    dialog.setPortTypeVar("rcPortType");
    // The root element is cast to Chassis, so a root of any other type throws ClassCastException
    // before any panel is built.
    Chassis chassis = (Chassis)Discover.getRootElement();
    if (chassis.isL2RedundancyEnabled())
    {
    }
    names = new String [] {
      "ifIndex", "rcPortName", "ifDescr", "rcPortType",
      "ifMtu",  "ifPhysAddress", "rcPortVendorDescr",
      "-", "ifAdminStatus", "ifOperStatus", "ifLastChange",
      "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate",
      "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed",
      "rcPortOperSpeed", "-", "rcPortMltId", "rcPortLocked",
      "rcPortUnknownMacDiscard", "-", "rcPortAction", "rcPortResult"  };
    // The Interface form is kept in its own PortInterfaceForm-typed local so setSeparatePdu and
    // setPortUseRange can be applied before setAttr.
    PortInterfaceForm interfaceForm = new PortInterfaceForm(names, dialog);
    interfaceForm.setSeparatePdu(true);
    interfaceForm.setPortUseRange(alsoRange, 5);
    dialog.setAttr(interfaceForm, "Interface", "rcPort", "ifPort");

    names = new String [] {
      "rcVlanPortPerformTagging", "rcVlanPortVlanIds", "-",
      "rcVlanPortDiscardUntaggedFrames",  "rcVlanPortUntagDefaultVlan",
      "rcVlanPortDefaultVlanId" };
    // The VLAN tab uses EditPortVlan for the port's tagging, VLAN membership and default-VLAN
    // variables.
    EditPortVlan vlan_form = new EditPortVlan(names, dialog);
    dialog.setAttr(vlan_form, "VLAN", "rcVlanPort", "vlanPort");

    // STG Port table
    EditTable stg_form = new EditTable(_StgPort, dialog);
    dialog.setAttr(stg_form, "STG", "rcStgPort", "stgPort");
    
    names = new String [] {
      "rcBridgeUnknownMacDiscardAutoLearnEnable",
      "rcBridgeUnknownMacDiscardAutoLearnMode",
      "rcBridgeUnknownMacDiscardAutoLearnTableMode",
      "rcBridgeUnknownMacDiscardLogViolations",
      "rcBridgeUnknownMacDiscardSendTrap",
      "rcBridgeUnknownMacDiscardDisablePort",
      "rcBridgeUnknownMacDiscardMacCountMax",
      "rcBridgeUnknownMacDiscardMacCountCur" };
    // MAC Learning is restricted with setPortUseRange(ifRange, 5), the same range as the Test tab.
    // f keeps this EditForm type and is reused for the VCT and EAPOL forms below.
    EditForm f = new EditForm(names, dialog);
    f.setPortUseRange(ifRange, 5);
    dialog.setAttr(f, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

    names = new String [] {
      "rcRateLimitIfIndex", "rcRateLimitIfTrafficType",
      "rcRateLimitIfAllowedRate",
      "rcRateLimitIfEnable" };
    // Rate Limiting uses allRange, which covers every value of ifRange plus 29 to 32. This tab
    // therefore applies to more port-type values than MAC Learning or Test.
    EditTable rateLimit_form = new EditTable(names, dialog);
    rateLimit_form.setPortUseRange(allRange, 5);
    dialog.setAttr(rateLimit_form, "Rate Limiting", "rcRateLimitIf", "rateLimit");

    names =  new String [] {
      "ifTestType", "ifTestId", "ifTestResult",
      "ifTestCode", "rcTestExtPassCount", "rcTestExtFailCount"  };
    // EditInterfaceTest comes from this package, since it is not imported. Test gets the ifRange
    // restriction and setNoMultiple(true) before registration.
    EditInterfaceTest test = new EditInterfaceTest(names, dialog);
    test.setPortUseRange(ifRange, 5);
    test.setNoMultiple(true);
    dialog.setAttr(test, "Test", "ifTest", "test");

    // Passing type 1 makes addInterfaceCategories skip every one of its blocks, because each block
    // requires type 2 or a type other than 1. No tabs are added here.
    addInterfaceCategories(dialog, 1);

    names = new String [] {
      "rcDiagVctStartTest", "-",
      "rcDiagVctTestDone", "rcDiagVctPhyType", "rcDiagVctCableStatus",
      "rcDiagVctPair1Status", "rcDiagVctPair1ErrLength",
      "rcDiagVctPair2Status", "rcDiagVctPair2ErrLength",
      "rcDiagVctPair3Status", "rcDiagVctPair3ErrLength",
      "rcDiagVctPair4Status", "rcDiagVctPair4ErrLength"  };
    // VCT asks for confirmation with this message under the condition rcDiagVctStartTest = "1".
    // The tab is also tied to rcPortVctAbility through setUse(…, 2, 0), applied after setAttr.
    f = new EditForm(names, dialog);
    f.setConfirmSetMsg("WARNING: VCT test " +
                                 "will impact the traffic flow.\n" +
                                 "Do you want to continue?");
    f.setConfirmSetCondition("rcDiagVctStartTest", "1");
    dialog.setAttr(f, "VCT", "rcDiagVct", "VctPort");
    f.setUse("rcPortVctAbility",
                         2, 0);
    
    // The root element is fetched and cast again, with the same expression as before. Both casts
    // must succeed for this method to finish.
    chassis = (Chassis)Discover.getRootElement();
    // The PoE tab exists only when the chassis reports a PoE port. On other chassis the dialog
    // goes straight from VCT to QOS.
    if (chassis.isPoEPort())
    {
      names = new String [] {
        "pethPsePortDetectionStatus",
        "pethPsePortAdminEnable",
        "pethPsePortPowerPriority",
        "pethPsePortType",
        "pethPsePortPowerDetectionControl",
        "rcPortPoePsePortExtnPwrLimit", "-",
        "pethPsePortOverCurrentCounter",
        "pethPsePortMPSAbsentCounter",
        "pethPsePortPowerPairs", "-",
        "rcPortPoePsePortExtnMeasuredVolt",
        "rcPortPoePsePortExtnMeasuredCurrent",
        "rcPortPoePsePortExtnPwrConsumpt"  };
      // PoE port variables come from two prefixes, the standard pethPsePort group and the
      // rcPortPoePsePortExtn extension, and both are passed to setAttr.
      String poe_objects[] = { "pethPsePort", "rcPortPoePsePortExtn" };
      editPOEPort poe_form = new editPOEPort(names, dialog);
      dialog.setAttr(poe_form, "PoE", poe_objects, "PoEPort");
    }
    
    // QoS page
    
    names = new String [] {
      "rcPortQosLevel",
      "rcPortUpdateDynamicMacQosLevel",
      "rcPortIeee8021POverrideEnable",
      "rcPortShaperEnable",
      "rcPortShaperMaxRate",
      "rcPortShaperBurstSize" };
    // The QOS tab reuses the prefix "rcPort", as the Interface tab does, under its own key
    // "QosPort".
    EditPortQosForm qosForm = new EditPortQosForm(names, dialog);
    dialog.setAttr(qosForm, "QOS", "rcPort", "QosPort");
    
    // TxQueue page
    names = new String [] {
      "rcQosTxQueuePortIndex", "rcQosTxQueueId",
      "rcQosTxQueueTrafficClass", "rcQosTxQueueTxEnable",
      "rcQosTxQueueSize", "rcQosTxQueueSchedulingGroup",
      "rcQosTxQueueWeight", "rcQosTxQueueShaperEnable",
      "rcQosTxQueueShaperMaxRate", "rcQosTxQueueShaperBurstSize"
    };
    // EditPortQosTxQTable is stored in an EditTable-typed local, and setAttr needs nothing beyond
    // that type.
    EditTable txQueueTable = new EditPortQosTxQTable(names, dialog);
    dialog.setAttr(txQueueTable, "TxQueue", "rcQosTxQueue",
                   "QosTxQueue");
    
    // EAPOL
    names = new String [] {
      "-EAP security", "dot1xPaePortProtocolVersion",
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
      "dot1xAuthReAuthPeriod", "dot1xAuthReAuthEnabled"
    };
    // EAPOL variables span dot1xPae and dot1xAuth, so both prefixes go to setAttr. f is reused a
    // third time, and the VCT form it held is already registered.
    String[] objects = { "dot1xPae", "dot1xAuth" };
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "EAPOL", objects, "EAPOLPort");
    return dialog;
  }


/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editMgmtPort(JFrame frame, SnmpSession session) {
    // Builds a one-tab dialog for the CPU Ethernet management port.
    String  names[];
    DMDialog dialog = new DMDialog(frame, session);
    names = new String [] {
      "rc2kCpuEthernetPortIfIndex",
      "rc2kCpuEthernetPortDescr",
      "rc2kCpuEthernetPortAdminStatus",
      "rc2kCpuEthernetPortOperStatus",
      "-", "rc2kCpuEthernetPortMgmtMacAddr",
      "rc2kCpuEthernetPortAddr",
      "rc2kCpuEthernetPortMask",
      "-", "rc2kCpuEthernetPortAutoNegotiate",
      "rc2kCpuEthernetPortAdminDuplex",
      "rc2kCpuEthernetPortOperDuplex",
      "rc2kCpuEthernetPortAdminSpeed",
      "rc2kCpuEthernetPortOperSpeed",
      "rc2kCpuEthernetPortEnableBootp"
    };
    MgmtPortForm mgmt_form = new MgmtPortForm(names, dialog);
    // setRouteTable(true) is specific to MgmtPortForm. cpuPortRouteTable below builds a separate
    // dialog over the rc2kCpuEthernetPortRoute variables.
    mgmt_form.setRouteTable(true);
    dialog.setAttr(mgmt_form, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");
    return dialog;
  }

  /**
   * Builds a one-tab read/edit form for the CPU serial port. It has no insert or delete, because
   * it is a form rather than a table.
   */
  public DMDialog editSerialPort(JFrame frame, SnmpSession session) {
    String  names[];
    DMDialog dialog = new DMDialog(frame, session);
    names = new String [] {
      "rc2kCpuSerialPortIfIndex", "rc2kCpuSerialPortDescr",
      "rc2kCpuSerialPortBaudRate", "rc2kCpuSerialPortDataBits"  };
    EditForm serial_form = new EditForm(names, dialog);
    dialog.setAttr(serial_form, "Serial Port", "rc2kCpuSerialPort", "serialPort");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editPowerSupply(JFrame frame, SnmpSession session) {
    String  names[];
    // Power supplies get two tabs that share the prefix rcChasPowerSupplyDetail under different
    // keys. Detail lists identity and status, and PoE holds only the PSE power variable.
    DMDialog dialog = new DMDialog(frame, session);
    names = new String [] {
      "rcChasPowerSupplyDetailType",
      "rcChasPowerSupplyDetailDescription",
      "rcChasPowerSupplyDetailSerialNumber",
      "rcChasPowerSupplyDetailHardwareRevision",
      "rcChasPowerSupplyDetailPartNumber",
      "rcChasPowerSupplyOperStatus" };
    EditForm f = new EditForm(names, dialog);
    dialog.setAttr(f, "Detail", "rcChasPowerSupplyDetail", "power");
    names = new String [] {"rcChasPowerSupplyDetailPsePower"};
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "PoE", "rcChasPowerSupplyDetail", "PoEPowerSupply");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editFan(JFrame frame, SnmpSession session) {
    String  names[];
    // The choice of variables depends on the discovered device type.
    DMDialog dialog = new DMDialog(frame, session);
    // For device types where DmId.isCO is false, the fan tab adds rcChasFanAmbientTemperature. CO
    // devices see only fan id and operational status. Both branches use the same label, prefix and
    // key.
    if (!DmId.isCO(Discover.getDeviceType()))
    {
      names = new String [] { "rcChasFanId",
        "rcChasFanOperStatus",
        "rcChasFanAmbientTemperature" };
      EditForm f = new EditForm(names, dialog);
      dialog.setAttr(f, "Detail", "rcChasFan", "Fan");
    }
    else
    {
      names = new String [] { "rcChasFanId",
        "rcChasFanOperStatus" };
      EditForm f = new EditForm(names, dialog);
      dialog.setAttr(f, "Detail", "rcChasFan", "Fan");
    }
    return dialog;
  }

  /**
   * Builds the file-system dialog: copy-file action, per-device usage and the flash and PCMCIA
   * file lists. Unlike editCard, the tables here lead with a slot column, so one table can list
   * entries for several slots.
   */
  public DMDialog editFileSystem(JFrame frame, SnmpSession session) {
    String  names[];
    DMDialog dialog = new DMDialog(frame, session);
    names = new String [] { "rc2kCopyFileSource",
      "rc2kCopyFileDestination",
      "rc2kCopyFileAction",
      "rc2kCopyFileResult"
    };
    // Copy File pairs source and destination with an action and result variable in one form.
    DMPanel f = new EditForm(names, dialog);
    dialog.setAttr(f, "Copy File", "rc2kCopyFile","fsrc2kCopyFile");
    
    names = new String [] {
      "rc2kDeviceGlobalSlot",
      "rc2kDeviceGlobalFlashBytesUsed",
      "rc2kDeviceGlobalFlashBytesFree",
      "rc2kDeviceGlobalFlashNumFiles",
      "rc2kDeviceGlobalPcmciaBytesUsed",
      "rc2kDeviceGlobalPcmciaBytesFree",
      "rc2kDeviceGlobalPcmciaNumFiles",
      "rc2kDeviceGlobalAction",
      "rc2kDeviceGlobalResult"  };
    // Device Info is a table here, while editCard shows the same rc2kDeviceGlobal variables as a
    // form without the slot column.
    f = new EditTable(names, dialog);
    dialog.setAttr(f, "Device Info", "rc2kDeviceGlobal","fsrc2kDeviceInfo");
    
    names = new String [] {
      "rc2kDeviceFlashFileSlot",
      "rc2kDeviceFlashFileName",
      "rc2kDeviceFlashFileDate",
      "rc2kDeviceFlashFileSize"
    };
    f = new EditTable(names, dialog);
    dialog.setAttr(f, "Flash Files", "rc2kDeviceFlashFile","fsrc2kFlashFile");
    
    names = new String [] {
      "rc2kDevicePcmciaFileSlot",
      "rc2kDevicePcmciaFileName",
      "rc2kDevicePcmciaFileDate",
      "rc2kDevicePcmciaFileSize"
    };
    f = new EditTable(names, dialog);
    dialog.setAttr(f, "PCMCIA Files", "rc2kDevicePcmciaFile","fsrc2kPcmciaFile");
    
    return dialog;
  }

  /**
   * Builds the security dialog: EAPOL globals, access policies, port lock, CLI, SNMP errors, Web,
   * RADIUS globals, RADIUS servers and server statistics.
   */
  public DMDialog editSecurity(JFrame frame, SnmpSession session) {
    String  names[];
    DMDialog dialog = new DMDialog(frame, session);

    names = new String [] {
      "dot1xPaeSystemAuthControl",
      "rcEapGlobalRadAcctEnable",
      "rcEapGlobalClearStats"
    };
    // The EAPOL globals come from two prefixes, dot1xPae and rcEapGlobal.
    EditForm f = new EditForm(names, dialog);
    dialog.setAttr(f, "EAPOL", new String[] {"dot1xPae", "rcEapGlobal"},
                   "PaeSystemAuthControl");

    names = new String [] {
      "rcSysAccessPolicyId", "rcSysAccessPolicyName",
      "rcSysAccessPolicyPolicyEnable", "rcSysAccessPolicyMode",
      "rcSysAccessPolicyService", "rcSysAccessPolicyPrecedence",
      "rcSysAccessPolicyNetAddr", "rcSysAccessPolicyNetMask",
      "rcSysAccessPolicyTrustedHostAddr",
      "rcSysAccessPolicyTrustedHostUserName",
      "rcSysAccessPolicyAccessLevel", "rcSysAccessPolicyUsage"  };
    // Access policies use the two-argument setInsert, with no separate list of insert names.
    // Insert and delete both name rcSysAccessPolicyRowStatus.
    EditTable table = new EditTable(names, dialog);
    table.setInsert(4, "rcSysAccessPolicyRowStatus");
    table.setDelete(6, "rcSysAccessPolicyRowStatus");
    dialog.setAttr(table, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");
    
    names = new String [] {
      "rcPortLockEnable", "rcPortLockLockedPorts"  };
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "Port Lock", "rcPortLock", "rcPortLock");
    
    // The CLI form holds a username/password pair per access level, followed by session limits and
    // counters.
    names =  new String [] {
      "rcCliRWAUserName", "rcCliRWAPassword",
      "rcCliRWUserName", "rcCliRWPassword",
      "rcCliRWL3UserName", "rcCliRWL3Password",
      "rcCliRWL2UserName", "rcCliRWL2Password",
      "rcCliRWL1UserName", "rcCliRWL1Password",
      "rcCliROUserName", "rcCliROPassword",
      "-", "rcCliMaxTelnetSessions",
      "rcCliMaxRloginSessions", "rcCliTimeout",
      "rcCliNumAccessViolations"  };
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "CLI", "rcCli", "rcCli");
    
    names = new String [] {
      "-Errors", "snmpOutTooBigs", "snmpOutNoSuchNames",
      "snmpOutBadValues", "snmpOutGenErrs", "snmpInBadVersions",
      "snmpInBadCommunityNames", "snmpInBadCommunityUses",
      "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames",
      "snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs"  };
    // The SNMP tab shows error counters only. graphChassis plots these same counters, plus the
    // packet and request totals, as a graph.
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "SNMP", "snmp", "SnmpPP");

    names = new String [] {
      "rcWebROUserName", "rcWebROPassword", "-",
      "rcWebPrimaryHtmlSourceDir", "rcWebSecondaryHtmlSourceDir",
      "rcWebTertiaryHtmlSourceDir", "rcWebHelpTftpSourceDir",
      "rcWebDefaultDisplayRows", "-",
      "rcWebLastChange", "rcWebNumHits", "rcWebNumAccessChecks",
      "rcWebNumAccessBlocks", "rcWebLastHostAccessBlocked",
      "rcWebNumRxErrors", "rcWebNumTxErrors",
      "rcWebNumSetRequest"  };
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "Web", "rcWeb", "rcWeb");
    // The Web tab is tied to rcWebEnableServer through setUse(…, 1, 0). That variable is edited on
    // the System tab of editChassis, not on this tab.
    f.setUse("rcWebEnableServer", 1, 0);

    names = new String [] {
      "rcRadiusGlobalEnable",
      "rcRadiusGlobalMaxNumberServer",
      "rcRadiusGlobalAttributeValue",
      "rcRadiusGlobalAcctEnable",
      "rcRadiusGlobalAcctAttributeValue",
      "rcRadiusGlobalAcctIncludeCli",
      "rcRadiusGlobalClearStat",
      "rcRadiusGlobalCommandAccess",
      "rcRadiusGlobalCliCommands",
      "rcRadiusGlobalAuthInvalidServerAddress"  };
    // RADIUS Global is a single form with no insert or delete.
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "RADIUS Global",
                         "rcRadiusGlobal", "RadiusGlobal");

    names = new String [] {
      "rcRadiusServAddress",
      "rcRadiusServUsedBy",
      "rcRadiusServPriority",
      "rcRadiusServTimeOut",
      "rcRadiusServEnable",
      "rcRadiusServMaxRetries",
      "rcRadiusServUdpPort",
      "rcRadiusServSecretKey",
      "rcRadiusServAcctEnable",
      "rcRadiusServAcctUdpPort",
      "rcRadiusServNasIpAddress",
      "rcRadiusServRoundTripTime"  };
    // The RADIUS server table supports insert and delete through rcRadiusServRowStatus. The stats
    // table below reads the same rcRadiusServ prefix without either.
    table = new EditTable(names, dialog);
    table.setInsert(4, "rcRadiusServRowStatus");
    table.setDelete(6, "rcRadiusServRowStatus");
    dialog.setAttr(table, "RADIUS Servers",
                         "rcRadiusServ", "RadiusServ");
    names = new String [] {
      "rcRadiusServAddress",
      "rcRadiusServUsedBy",
      "rcRadiusServAccessRequests",
      "rcRadiusServAccessAccepts",
      "rcRadiusServAccessRejects",
      "rcRadiusServBadResponses",
      "rcRadiusServPendingRequests",
      "rcRadiusServClientRetries", 
      "rcRadiusServAcctOnRequests",
      "rcRadiusServAcctOffRequests",
      "rcRadiusServAcctStartRequests",
      "rcRadiusServAcctStopRequests",
      "rcRadiusServAcctInterimRequests",
      "rcRadiusServAcctBadResponses",
      "rcRadiusServAcctPendingRequests",
      "rcRadiusServAcctClientRetries",
      "rcRadiusServAccessChallanges"  };
    // This table reuses the local "table" and shares its first two columns with the server table,
    // so rows can be matched by address and usage.
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "RADIUS Server Stats", "rcRadiusServ", "RadiusServStats");

    
    return dialog;
  }

  /**
   * Builds the diagnostics dialog: link flap, port mirrors, error, system log, syslog hosts,
   * topology and a VCT table across ports.
   */
  public DMDialog editDiagnostics(JFrame frame, SnmpSession session) {
    String  names[];
    DMDialog dialog = new DMDialog(frame, session);

    names = new String [] {
      "rcLinkFlapDetectAutoPortDownEnable",
      "rcLinkFlapDetectSendTrap",
      "rcLinkFlapDetectFrequency",
      "rcLinkFlapDetectInterval"
    };
    DMPanel f = new EditForm(names, dialog);
    dialog.setAttr(f, "Link Flap", "rcLinkFlapDetect", "linkFlap");
    
    names = new String [] {
      "rcDiagMirrorByPortId",
      "rcDiagMirrorByPortMirroredPort",
      "rcDiagMirrorByPortMirroringPort",
      "rcDiagMirrorByPortMode",
      "rcDiagMirrorByPortEnable"
    };
    // Port mirroring is sent with separate PDUs. Its insert form comes from portMirrorInsertClass.
    // setInsert and setDelete are called after setAttr here, and setInsert receives null as its
    // name list.
    EditTable table = new EditTable(names, dialog);
    table.setSeparatePdu(true);
    table.setInsertFormClass(portMirrorInsertClass == null ? (portMirrorInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert")) : portMirrorInsertClass);
    dialog.setAttr(table, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
    table.setInsert(4, "rcDiagMirrorByPortRowStatus",
                                  null);
    table.setDelete(6, "rcDiagMirrorByPortRowStatus");

    names = new String [] {
      "rcErrorSendTrap", "rcErrorCode", "rcErrorLevel"  };
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "Error", "rcError", "error");

    names = new String [] {
      "rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"  };
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "System Log", "rcSyslogGlobal", "syslogPP");
    
    names = new String [] {
      "rcSyslogHostId", "rcSyslogHostIpAddr",
      "rcSyslogHostUdpPort", "rcSyslogHostFacility",
      "rcSyslogHostSeverity", "rcSyslogHostMapInfoSeverity",
      "rcSyslogHostMapWarningSeverity",
      "rcSyslogHostMapErrorSeverity",
      "rcSyslogHostMapFatalSeverity",
      "rcSyslogHostEnable"  };
    // Syslog hosts follow the same pattern as port mirrors: a lazily loaded insert class, then
    // setAttr, then insert with a null name list and delete on rcSyslogHostRowStatus.
    table = new EditTable(names, dialog);
    table.setInsertFormClass(systemLogInsertClass == null ? (systemLogInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert")) : systemLogInsertClass);
    dialog.setAttr(table, "System Log Table", "rcSyslogHost", "syslogTable");
    table.setInsert(4, "rcSyslogHostRowStatus", null);
    table.setDelete(6, "rcSyslogHostRowStatus");
    
    names = new String [] {
      "s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"  };
    // Topology is a form of s5EnMsTop globals. The table below lists s5EnMsTopNmm entries, one per
    // row.
    f = new EditForm(names, dialog);
    dialog.setAttr(f, "Topology", "s5EnMsTop", "tdp");
    
    names = new String [] {
      "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort",
      "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
      "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
      "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
      "s5EnMsTopNmmCurState"  };
    f = new EditTable(names, dialog);
    dialog.setAttr(f, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    names = new String [] {
      "rcDiagVctIfIndex", "rcDiagVctStartTest", "rcDiagVctTestDone",
      "rcDiagVctNormalCableLength", "rcDiagVctPhyType", "rcDiagVctCableStatus",
      "rcDiagVctPair1Status", "rcDiagVctPair1ErrLength",
      "rcDiagVctPair2Status", "rcDiagVctPair2ErrLength",
      "rcDiagVctPair3Status", "rcDiagVctPair3ErrLength",
      "rcDiagVctPair4Status", "rcDiagVctPair4ErrLength"  };
    // The VCT arrays line up by position. vctNaVars[k], vctNaValuesArray[k], vctErrVars[k] and
    // vctUnits[k] describe pair k+1. For example, index 0 joins rcDiagVctPair1Status, the four
    // status values, rcDiagVctPair1ErrLength and " (Meter)".
    String[] vctNaVars = new String [] {
      "rcDiagVctPair1Status","rcDiagVctPair2Status",
      "rcDiagVctPair3Status","rcDiagVctPair4Status"  };
    String[] vctNaValues = new String [] {
      "pairFail", "pairNormal",
      "pairNotApplicable", "pairNotTested"  };  // NA value
    String[] vctErrVars = new String[]{
      "rcDiagVctPair1ErrLength","rcDiagVctPair2ErrLength",
      "rcDiagVctPair3ErrLength","rcDiagVctPair4ErrLength"  };
    // All four rows reference the same vctNaValues array rather than copies, so a change to it
    // would affect all four pairs.
    String[][] vctNaValuesArray = new String[][]{
      vctNaValues , vctNaValues , vctNaValues , vctNaValues  };
    String[] vctUnits = new String []{
      " (Meter)"," (Meter)"," (Meter)"," (Meter)"  };
    EditNaTable vctTable = new EditNaTable(names, dialog, vctNaVars, vctNaValuesArray, vctErrVars, vctUnits);
    // This table uses setConfirmApplyMsg and setCheckApplyCondition with the string "true". The
    // port dialog's VCT form instead uses setConfirmSetMsg and setConfirmSetCondition with "1".
    vctTable.setConfirmApplyMsg("WARNING: VCT test " +
                                 "will impact the traffic flow.\n" +
                                "Do you want to continue?");
    vctTable.setCheckApplyCondition("rcDiagVctStartTest", "true");
    dialog.setAttr(vctTable, "VCT", "rcDiagVct", "rcDiagVct");
    return dialog;
  }

  /**
   * Builds a one-table USM user dialog. It shows five columns, and its insert form takes a longer
   * list that adds usmUserCloneFrom and the key-change variables.
   */
  public DMDialog editUSM(JFrame frame, SnmpSession session) {
    String  names[];
    DMDialog dialog = new DMDialog(frame, session);

    names = new String [] {  "usmUserEngineID", "usmUserName",
      "usmUserSecurityName", "usmUserAuthProtocol",
      "usmUserPrivProtocol"  };
    EditTable table = new EditTable(names, dialog);
    // setVariableLenIndex is given two entries, both -1. The VACM tables pass differently shaped
    // arrays, so each table sets its own.
    table.setVariableLenIndex(new int [] {-1, -1} );
    table.setInsertFormClass(usmInsertClass == null ? (usmInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert")) : usmInsertClass);
    names = new String [] {
      "usmUserEngineID", "usmUserName", "usmUserCloneFrom",
      "usmUserAuthProtocol", "usmUserAuthKeyChange",
      "usmUserAuthKeyChange", "usmUserPrivProtocol",
      "usmUserPrivKeyChange", "usmUserPrivKeyChange"  };
    // The insert name list differs from the column list above. The value 5 is passed to setInsert
    // here, while delete uses 6, as elsewhere. setInsertValidate(1) follows.
    table.setInsert(5, "usmUserStatus", names);
    table.setDelete(6, "usmUserStatus");
    table.setInsertValidate(1);
    dialog.setAttr(table, "USM Table", "usmUser", "usmTable");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editVACM(JFrame frame, SnmpSession session) {
    String  names[];
    // Builds the VACM dialog with three insertable tables: group membership, group access and MIB
    // views. Each table's insert list repeats its column names exactly.
    DMDialog dialog = new DMDialog(frame, session);

    names = new String [] {
      "vacmSecurityModel", "vacmSecurityName", "vacmGroupName"  };
    EditTable gmTable = new EditTable(names, dialog);
    // Three flags are given, one per column in the order of names: only the third, vacmGroupName,
    // is marked true.
    gmTable.setEditable(new boolean [] {false, false, true});
    // Group membership passes {0, -1} to setVariableLenIndex, while MIB view passes {-1, -1} and
    // group access {-1, -1, 0, 0}.
    gmTable.setVariableLenIndex(new int [] {0, -1});
    gmTable.setInsertFormClass(vacmInsertGroupMemberClass == null ? (vacmInsertGroupMemberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember")) : vacmInsertGroupMemberClass); 
    names = new String [] {
      "vacmSecurityModel", "vacmSecurityName", "vacmGroupName"  };
    gmTable.setInsert(4, "vacmSecurityToGroupStatus", names);
    gmTable.setDelete(6, "vacmSecurityToGroupStatus");
    dialog.setAttr(gmTable, "Group Membership", "vacm", "vacmSecurityToGroup");

    names = new String [] {
      "vacmGroupName",
      "vacmAccessContextPrefix",
      "vacmAccessSecurityModel",
      "vacmAccessSecurityLevel",
      "vacmAccessReadViewName",
      "vacmAccessWriteViewName"};
    EditTable gaTable = new EditTable(names, dialog);
    gaTable.setVariableLenIndex(new int [] {-1, -1, 0, 0} );
    // A single false flag is passed to setAddPduVar. editACL passes two such flags for its ACT
    // table.
    gaTable.setAddPduVar(new boolean []{false});
    gaTable.setInsertFormClass(vacmInsertGroupAccessClass == null ? (vacmInsertGroupAccessClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess")) : vacmInsertGroupAccessClass); 

    names = new String[]{
      "vacmGroupName", "vacmAccessContextPrefix",
      "vacmAccessSecurityModel", "vacmAccessSecurityLevel",
      "vacmAccessReadViewName", "vacmAccessWriteViewName"  } ;
    gaTable.setInsert(4, "vacmAccessStatus", names);
    gaTable.setDelete(6, "vacmAccessStatus");
    // The group access table is registered with the prefix "vacmAccess". The group membership
    // table above uses the shorter prefix "vacm".
    dialog.setAttr(gaTable, "Group Access Right", "vacmAccess","vacmAccessGroup");

    names = new String [] {
      "vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree",
      "vacmViewTreeFamilyMask", "vacmViewTreeFamilyType"  };
    EditTable mvTable = new EditTable(names, dialog);
    mvTable.setVariableLenIndex(new int [] {-1, -1});
    mvTable.setInsertFormClass(vacmInsertMibViewClass == null ? (vacmInsertMibViewClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView")) : vacmInsertMibViewClass); 
    names = new String [] {
      "vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree",
      "vacmViewTreeFamilyMask", "vacmViewTreeFamilyType"  };
    mvTable.setInsert(4, "vacmViewTreeFamilyStatus", names);
    mvTable.setDelete(6, "vacmViewTreeFamilyStatus");
    dialog.setAttr(mvTable, "MIB View", "vacmViewTreeFamily","vacmMibViewGroup");

    return dialog;
  }

  /**
   * Builds a one-table dialog for SNMP communities. It is widened with setExtraWidth(200).
   */
  public DMDialog editCommunityTable(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String[] names = new String [] {
      "snmpCommunityIndex", "snmpCommunityName",
      "snmpCommunitySecurityName", "snmpCommunityContextEngineID"  };
    EditTable table = new EditTable(names, dialog);
    table.setExtraWidth(200);
    // The insert list omits snmpCommunityContextEngineID, so new rows are created from index, name
    // and security name only.
    names = new String[]{
      "snmpCommunityIndex", "snmpCommunityName",
      "snmpCommunitySecurityName"  } ;
    table.setInsert(4, "snmpCommunityStatus", names);
    table.setDelete(6, "snmpCommunityStatus");
    dialog.setAttr(table, "Community Table", "snmpCommunity",
                         "snmpCommunityTable");
    return dialog;
  }

  /**
   * Builds the VLAN dialog with a Basic table supporting insert/delete and a read/edit Advanced
   * table, both over the rcVlan prefix.
   */
  public DMDialog editVLAN(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String[] names =  new String [] {
      "rcVlanId", "rcVlanName", "rcVlanColor",
      "rcVlanType",
      "rcVlanStgId", "rcVlanPortMembers", "rcVlanActiveMembers",
      "rcVlanStaticMembers", "rcVlanNotAllowToJoin",
      "rcVlanProtocolId", "rcVlanSubnetAddr", "rcVlanSubnetMask" };
    VlanTable basicTable = new VlanTable(names, dialog);
    // The Basic table shows 12 columns, but its insert list has 14 names. Compared with the
    // columns, it drops rcVlanActiveMembers and adds rcVlanUserDefinedPid, rcVlanEncap and
    // rcVlanQosLevel, so new VLANs can set values the table does not display.
    names = new String [] {
      "rcVlanId", "rcVlanName", "rcVlanColor",
      "rcVlanStgId", "rcVlanType",
      "rcVlanPortMembers", "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin", "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "rcVlanEncap", "rcVlanQosLevel"};
    basicTable.setInsertFormClass(vlanInsertClass == null ? (vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")) : vlanInsertClass);
    // The insert form's help is keyed "vlanbasicinsert". Insert and delete both name
    // rcVlanRowStatus.
    basicTable.setInsertHelp("vlanbasicinsert");
    basicTable.setInsert(4, "rcVlanRowStatus", names);
    basicTable.setDelete(6, "rcVlanRowStatus");
    basicTable.setSkipZero(true);
    dialog.setAttr(basicTable, "Basic", "rcVlan", "vlan");
    names = new String [] {
      "rcVlanId", "rcVlanName",
      "rcVlanIfIndex", "rcVlanType", "rcVlanMacAddress",
      "rcVlanAction", "rcVlanResult",
      "rcVlanUserDefinedPid", "rcVlanEncap",
      "rcVlanUpdateDynamicMacQosLevel",
      "rcVlanQosLevel" };
    // Advanced uses VlanAdvTable. Like Basic it is set to skip zero, and it also sets
    // setIgnoreUnknownEnum(true) with an empty replacement string.
    VlanAdvTable advTable = new VlanAdvTable (names, dialog);
    advTable.setSkipZero(true);
    advTable.setIgnoreUnknownEnum(true);
    advTable.setIgnoreUnknownEnumString("");
    dialog.setAttr(advTable, "Advanced", "rcVlan", "vlanAdvanced");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editVlanMAC(JFrame frame, SnmpSession session) {
    // Builds a one-table dialog of VLAN MAC addresses.
    DMDialog dialog = new DMDialog(frame, session);
    String[] names = new String [] {  "rcVlanMacAddr"  };
    VlanMACTable table = new VlanMACTable(names, dialog);
    // Only rcVlanMacAddr is shown as a column, but inserts also send rcVlanMacVlanId, ahead of the
    // address.
    table.setInsert(4, "rcVlanMacRowStatus",
                    new String []  {  "rcVlanMacVlanId", "rcVlanMacAddr"  });
    table.setInsertFormClass(vlanMacInsertClass == null ? (vlanMacInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")) : vlanMacInsertClass);
    table.setDelete(6, "rcVlanMacRowStatus");
    dialog.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editBridge(JFrame frame, SnmpSession session) {
    String names[];
    // Builds the bridge dialog: FDB aging, the forwarding table, static entries, static multicast
    // entries and filters.
    DMDialog dialog = new DMDialog(frame, session);
    names =  new String [] {  "rcVlanFdbAging"  };
    EditForm f = new EditForm(names, dialog);
    dialog.setAttr(f, "Transparent", "rcVlan", "bridgeAging");

    names = new String [] {
      "rcBridgeFdbStatus",
      "rcBridgeFdbAddress",
      "rcBridgeFdbVlanId",
      "rcBridgeFdbPort",
      "rcBridgeFdbQosLevel"  };
    // The forwarding table is a BridgeTable sized by rcBridgeFdbTblSize with setBulk, and it uses
    // column 0 as its index. It has no insert or delete.
    EditTable table = new BridgeTable(names, dialog);
    table.setBulk("rcBridgeFdbTblSize", 0);
    table.setIndex(new int []  {  0  });
    dialog.setAttr(table, "Forwarding", "rcBridgeFdb", "bridgeForwarding");

    names = new String [] {
      "rcBridgeStaticAddress", "rcBridgeStaticPort",
      "rcBridgeStaticVlanId", "rcBridgeStaticQosLevel",
      "rcBridgeStaticStatus"  };
    // insertNames copies every name except the last. Here 5 names give 4 insert names, which drops
    // rcBridgeStaticStatus, the variable handed to setInsert and setDelete.
    String [] insertNames = new String[names.length-1];
    for (int i=0; i<insertNames.length; i++)
      insertNames[i] = names[i];
    BridgeTable bridgeTable = new BridgeTable(names, dialog);
    bridgeTable.setIndex(new int [] { 0 });
    bridgeTable.setInsert(3, "rcBridgeStaticStatus", insertNames);
    // This is the first of three uses of bridgeInsertClass in this method. Whichever runs first
    // loads BridgeInsert, and the Multicast and Filter tables then reuse the cached class.
    bridgeTable.setInsertFormClass(bridgeInsertClass == null ? (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : bridgeInsertClass);
    bridgeTable.setDelete(2, "rcBridgeStaticStatus");
    // Static and Filter both call setCheckRowStatusVar(false) and pass 3 and 2 to insert and
    // delete. Multicast passes 4 and 6, like most tables in this class, and does not call
    // setCheckRowStatusVar.
    bridgeTable.setCheckRowStatusVar(false);
    dialog.setAttr(bridgeTable, "Static", "rcBridgeStatic", "bridgeStatic");

    names = new String [] {
      "rcBridgeStaticMulticastAddress",
      "rcBridgeStaticMulticastVlanId",
      "rcBridgeStaticMulticastForwardingPorts",
      "rcBridgeStaticMulticastMltIds",
      "rcBridgeStaticMulticastNumMltIds"  };
    bridgeTable = new BridgeTable(names, dialog);
    bridgeTable.setIndex(new int [] {  0  });
    bridgeTable.setInsertFormClass(bridgeInsertClass == null ? (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : bridgeInsertClass);
    // Only the Multicast table limits varbinds per PDU, to 15.
    bridgeTable.setMaxVarBindInPdu(15);
    bridgeTable.setInsert(4, "rcBridgeStaticMulticastRowStatus");
    bridgeTable.setDelete(6, "rcBridgeStaticMulticastRowStatus");
    dialog.setAttr(bridgeTable, "Multicast", "rcBridgeStaticMulticast",
                         "bridgeStaticMulticast");
    names = new String [] {
      "rcBridgePP8300FilterAddress", "rcBridgePP8300FilterVlanId",
      "rcBridgePP8300FilterPort", "rcBridgePP8300FilterDropCommand", 
      "rcBridgePP8300FilterQosLevel", "rcBridgePP8300FilterStatus"  };
    bridgeTable = new BridgeTable(names, dialog);
    bridgeTable.setIndex(new int [] { 0 });
    // The same copy-all-but-last step runs on the six filter names, so insertNames ends with
    // rcBridgePP8300FilterQosLevel and leaves out rcBridgePP8300FilterStatus.
    insertNames = new String[names.length-1];
    for (int i=0; i<insertNames.length; i++)
      insertNames[i] = names[i];
    bridgeTable.setInsert(3, "rcBridgePP8300FilterStatus", insertNames);
    bridgeTable.setInsertFormClass(bridgeInsertClass == null ? (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : bridgeInsertClass);
    bridgeTable.setDelete(2, "rcBridgePP8300FilterStatus");
    bridgeTable.setCheckRowStatusVar(false);
    dialog.setAttr(bridgeTable, "Filter", "rcBridgePP8300Filter", "bridgeFilter");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editVlanIP(JFrame frame, SnmpSession session, EditTable owner) {
    // Builds the per-VLAN IP dialog. It casts the root element to Chassis first, so a non-Chassis
    // root throws before the dialog exists.
    Chassis chassis = (Chassis)Discover.getRootElement();
    if (chassis.isL2RedundancyEnabled())
    {
    }
    // This is the only builder that uses the three-argument DMDialog constructor, passing the
    // owning EditTable to it.
    DMDialog dialog = new DMDialog(frame, session, owner);
    // Type 2 adds IP Address and ARP, DHCP when the version check in addInterfaceCategories
    // passes, and IGMP.
    addInterfaceCategories(dialog, 2);
    return dialog;
  }

  /**
   * Shared STG port column list, used directly by the STG tab of editPort and copied with a
   * leading "rcStgPort" by editSTG. Static and not final, so same-package or subclass code that
   * replaces it affects later calls.
   */
  protected static String [] _StgPort = new String [] {
    "rcStgPortStgId", "rcStgPortPriority",
    "rcStgPortState", "rcStgPortEnableStp",
    "rcStgPortFastStart", "rcStgPortPathCost",
    "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost",
    "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
    "rcStgPortForwardTransitions", "rcStgPortChangeDetection"  };

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editSTG(JFrame frame, SnmpSession session) {
    String[] names;
    // Builds the STG dialog: Configuration with insert/delete, a read Status table and a Ports
    // table.
    DMDialog dialog = new DMDialog(frame, session);

    names = new String [] {
      "rcStgId", "rcStgPriority",
      "rcStgBridgeMaxAge", "rcStgBridgeHelloTime",
      "rcStgBridgeForwardDelay", "rcStgEnableStp",
      "rcStgStpTrapEnable", "rcStgTaggedBpduAddress",
      "rcStgTaggedBpduVlanId", "rcStgPortMembers"  };
    StgTable table = new StgTable(names, dialog);
    // Insert uses the same ten-name array that defines the columns, so every displayed column is
    // sent on insert.
    table.setInsert(4, "rcStgRowStatus", names);
    table.setInsertFormClass(stgInsertClass == null ? (stgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")) : stgInsertClass);
    table.setDelete(6, "rcStgRowStatus");
    dialog.setAttr(table, "Configuration", "rcStg", "stgConfig");

    names = new String [] {
      "rcStgId", "rcStgBridgeAddress", "rcStgNumPorts",
      "rcStgProtocolSpecification",
      "rcStgTimeSinceTopologyChange", "rcStgTopChanges",
      "rcStgDesignatedRoot", "rcStgRootCost",
      "rcStgRootPort", "rcStgMaxAge",
      "rcStgHelloTime", "rcStgHoldTime",
      "rcStgForwardDelay"  };
    EditTable editTable = new EditTable(names, dialog);
    dialog.setAttr(editTable, "Status", "rcStg", "stgStatus");

    // The copy is one longer than _StgPort. With its 12 entries, names gets 13: index 0 is
    // "rcStgPort" and indices 1 to 12 are _StgPort[0] to _StgPort[11].
    names = new String [_StgPort.length+1];
    names [0] = "rcStgPort";
    System.arraycopy(_StgPort, 0, names, 1, _StgPort.length);
    editTable = new EditTable(names, dialog);
    dialog.setAttr(editTable, "Ports", "rcStgPort", "vlanstgport");

    return dialog;
  }

  /**
   * Builds the MultiLink Trunk dialog as one MltTable with insert, delete and separate PDUs.
   */
  public DMDialog editMLT(JFrame frame, SnmpSession session) {
    String names[];
    DMDialog dialog = new DMDialog(frame, session);

    names =  new String [] {
      "rcMltId", "rcMltPortType", "rcMltName",
      "rcMltPortMembers", "rcMltVlanIds", "rcMltIfIndex"  };
    MltTable table = new MltTable(names, dialog);
    // The rcMltVlanIds column gets an id/name list editor driven by rcVlanNumVlans and rcVlanName,
    // with the final flag set to true.
    table.setIdNameListCellEditor(new String[] {"rcMltVlanIds"},
                                  "rcVlanNumVlans", "rcVlanName", true);
    table.setInsert(4, "rcMltRowStatus");
    table.setInsertFormClass(mltInsertClass == null ? (mltInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")) : mltInsertClass);
    table.setDelete(6, "rcMltRowStatus");
    table.setSeparatePdu(true);
    dialog.setAttr(table, "MultiLink Trunks", "rcMlt", "rcMlt");

    return dialog;
  }

  /**
   * Builds two graph tabs of MLT counters: HC interface traffic and Ethernet errors.
   */
  public DMDialog mltStats(JFrame frame, SnmpSession session) {
    String names[];
    DMDialog dialog = new DMDialog(frame, session);

    names =  new String [] {
      "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets",
      "rcStatMltIfExtnIfHCInUcastPkts",  "rcStatMltIfExtnIfHCOutUcastPkts",
      "rcStatMltIfExtnIfHCInMulticastPkt",
      "rcStatMltIfExtnIfHCOutMulticast",
      "rcStatMltIfExtnIfHCInBroadcastPkt",
      "rcStatMltIfExtnIfHCOutBroadcast" };
    GraphTable table = new GraphTable(names, dialog);
    dialog.setAttr(table, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

    names =  new String [] {
      "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors",
      "rcStatMltEtherIMacTransmitError", "rcStatMltEtherIMacReceiveError",
      "rcStatMltEtherCarrierSenseError", "rcStatMltEtherFrameTooLong",
      "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss",
      "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames",
      "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis" };
    table = new GraphTable(names, dialog);
    dialog.setAttr(table, "Ethernet Errors", "rcStatMltEther", "mltStatEther");

    return dialog;
  }

  /**
   * Builds the MAC learning dialog with a Manual Edit table and an Auto Learn table, both sized
   * through setBulk.
   */
  public DMDialog editVLanMacLearning(JFrame frame, SnmpSession session) {
    String names[];
    DMDialog dialog = new DMDialog(frame, session);

    names = new String [] {  "rcBridgeManualEditAddress",
                             "rcBridgeManualEditPorts"  };
    EditTable editTable = new EditTable(names, dialog);
    editTable.setBulk("rcBridgeManualEditTblSize", 0);
    // Manual edits pass 3 and 2 to insert and delete, the same pair used by the bridge Static and
    // Filter tables.
    editTable.setInsert(3, "rcBridgeManualEditStatus");
    editTable.setDelete(2, "rcBridgeManualEditStatus");
    dialog.setAttr(editTable, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

    names =  new String [] {
      "rcBridgeAutoLearnAddress", "rcBridgeAutoLearnPort", 
      "rcBridgeAutoLearnAction"  };
    editTable = new EditTable(names, dialog);
    // Auto Learn has no insert or delete. It is set to refresh after apply, so the table is
    // re-read after its action variable is set.
    editTable.setRefreshAfterApply(true);
    editTable.setBulk("rcBridgeAutoLearnTblSize", 0);
    dialog.setAttr(editTable, "Auto Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");

    return dialog;
  }

  /**
   * Builds the IP dialog. Globals and Routes depend on chassis L2 redundancy, read once into a
   * local and used for both decisions.
   */
  public DMDialog editIP(JFrame frame, SnmpSession session) {
    EditForm f;
    String names[];
    Chassis chassis = (Chassis)Discover.getRootElement();
    boolean isL2RedundancyEnabled = chassis.isL2RedundancyEnabled();
    DMDialog dialog = new DMDialog(frame, session);
    // The footnote flag is set on the dialog. The route table below sets the footnote text.
    dialog.setFootNoteFlag(true);

    // With L2 redundancy, Globals is a plain EditForm of four variables. Otherwise it is an
    // IpGlobalForm that adds the ICMP net-unreachable and alternative-route variables and uses
    // separate PDUs.
    if (isL2RedundancyEnabled)
    {
      names = new String [] {
        "ipForwarding",  "ipDefaultTTL",
        "ipReasmTimeout", "rcArpExtLifeTime"  };
      f = new EditForm(names, dialog);
    }
    else
    {
      names = new String [] {
        "ipForwarding",  "ipDefaultTTL",
        "ipReasmTimeout", "rcArpExtLifeTime",
        "rcIpConfGlobalIcmpNetUnreach", "rcIpConfGlobalAlternativeEnable"};
      f = new IpGlobalForm(names, dialog);
      f.setSeparatePdu(true);
    }
    dialog.setAttr(f, "Globals", "ip", "ipglobals");

    names = new String [] {
      "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask",
      "rcIpAdEntBcastAddrFormat",
      "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId", "rcIpAdEntBrouterPort"  };
    EditTable editTable = new EditTable(names, dialog);
    // Addresses are sized through setBulk with rcTblIpAddrSize. No insert or delete is set,
    // because per-VLAN addresses are added through editVlanIP's IP Address tab.
    editTable.setBulk("rcTblIpAddrSize", 0);
    dialog.setAttr(editTable, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

    // The two Routes branches build the same table with the same bulk size, delete, footnote and
    // OSPF confirmation. Only the non-redundant branch also calls setFilterVars.
    if (!isL2RedundancyEnabled)
    {
      names = new String [] {
        "rcIpRouteDest", "rcIpRouteMask",
        "rcIpRouteNextHop", "rcIpRouteAltSequence",
        "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto",
        "rcIpRouteAge","rcIpRoutePathType", "rcIpRoutePref"  };

      IpRouteTable rt = new IpRouteTable(names, dialog);
      rt.setBulk("rcTblIpBestPlusAltPathSize", 0);
      rt.setDelete(6, "rcIpRouteRowStatus");
      rt.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, U=Unresolved");
      rt.setConfirmDeleteMsg ("You are deleting a dynamically learned route. \n"+
                                "OSFP route will not reappear in the database \n" +
                                "unless there is network state change or \n" +
                                "if you force an SPF run using the SPF run option.\n\n" +
                                "Are you sure you want to delete this entry?");
      // The delete confirmation above is tied to the condition rcIpRouteProto = "ospf".
      rt.setCheckDelCondition("rcIpRouteProto", "ospf");
      // The filter list has every column except rcIpRouteAltSequence.
      rt.setFilterVars(new String [] {
        "rcIpRouteDest", "rcIpRouteMask",
        "rcIpRouteNextHop", "rcIpRouteMetric", "rcIpRouteIfIndex",
        "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref" });
      dialog.setAttr(rt, "Routes", "rcIpRoute", "rcIpRoute");
    }
    else
    {
      names = new String [] {
        "rcIpRouteDest", "rcIpRouteMask",
        "rcIpRouteNextHop", "rcIpRouteAltSequence",
        "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto",
        "rcIpRouteAge","rcIpRoutePathType", "rcIpRoutePref"  };

      IpRouteTable rt = new IpRouteTable(names, dialog);
      rt.setBulk("rcTblIpBestPlusAltPathSize", 0);
      rt.setDelete(6, "rcIpRouteRowStatus");
      rt.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, U=Unresolved");
      rt.setConfirmDeleteMsg ("You are deleting a dynamically learned route. \n"+
                              "OSFP route will not reappear in the database \n" +
                              "unless there is network state change or \n" +
                              "if you force an SPF run using the SPF run option.\n\n" +
                              "Are you sure you want to delete this entry?");
      rt.setCheckDelCondition("rcIpRouteProto", "ospf");
      dialog.setAttr(rt, "Routes", "rcIpRoute", "rcIpRoute");
    }

    names = new String [] {
      "rcIpStaticRouteDest", "rcIpStaticRouteMask",
      "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric",
      "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference",
      "rcIpStaticRouteEnable", "rcIpStaticRouteStatus"  };
    // Static routes are sized with rcIpStaticRouteTableSize and support insert/delete through
    // rcIpStaticRouteRowStatus.
    editTable = new EditTable(names, dialog);
    editTable.setBulk("rcIpStaticRouteTableSize", 0);
    editTable.setInsert(4, "rcIpStaticRouteRowStatus");
    editTable.setDelete(6, "rcIpStaticRouteRowStatus");
    dialog.setAttr(editTable, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

    names = new String [] {
      "ipNetToMediaIfIndex",
      "ipNetToMediaPhysAddress",
      "ipNetToMediaNetAddress",
      "ipNetToMediaType"  };

    editTable = new EditTable(names, dialog);
    editTable.setBulk("rcTblIpNetToMediaSize", 0);
    // The ARP table uses ipNetToMediaType as its status variable for both insert and delete, with
    // 4 and 2. Its insert list orders the names IfIndex, NetAddress, PhysAddress, unlike the
    // column order IfIndex, PhysAddress, NetAddress.
    editTable.setInsert(4,
                        "ipNetToMediaType",
                        new String[] {"ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
                                      "ipNetToMediaPhysAddress"});
    editTable.setInsertFormClass(ipArpInsertClass == null ? (ipArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")) : ipArpInsertClass); 
    editTable.setDelete(2, "ipNetToMediaType");
    dialog.setAttr(editTable, "ARP", "ipNetToMedia", "ipNetToMedia");
    
    names = new String[]{
      "rcIpMulticastArpVlanId", "rcIpMulticastArpMacAddress",
      "rcIpMulticastArpIpAddress", "rcIpMulticastArpPorts",
      "rcIpMulticastArpMltIds"  };
    // Multicast ARP uses EditTableV rather than EditTable, with the usual 4/6 insert and delete on
    // rcIpMulticastArpRowStatus.
    EditTableV mcEditTable = new EditTableV(names, dialog);
    mcEditTable.setInsert(4, "rcIpMulticastArpRowStatus");
    mcEditTable.setInsertFormClass(ipMulticastArpInsertClass == null ? (ipMulticastArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert")) : ipMulticastArpInsertClass);
    mcEditTable.setDelete(6, "rcIpMulticastArpRowStatus");
    dialog.setAttr(mcEditTable, "Multicast ARP", "rcIpMulticastArp", "rcIpMulticastArp");
    return dialog;
  }

  /**
   * Builds the IGMP dialog. Cache, Interface, Snoop, Groups and Sender have no insert/delete,
   * while Static and Access add lazily loaded insert forms and row-status insert/delete.
   */
  public DMDialog editIGMP(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String[] names =  new String []  {
      "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter", 
      "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"  };
    EditTable editTable = new EditTable(names, dialog);
    dialog.setAttr(editTable, "Cache", "igmpCache", "igmpCache");

    names =  new String []  {
      "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval",
      "igmpInterfaceStatus", "igmpInterfaceVersion",
      "igmpInterfaceOperVersion",  "igmpInterfaceQuerier",
      "igmpInterfaceQueryMaxResponseTime",
      "igmpInterfaceWrongVersionQueries",
      "igmpInterfaceJoins", "igmpInterfaceRobustness",
      "igmpInterfaceOtherQuerierPresentTimeout",
      "rcIgmpInterfaceExtnFlushAction",
      "rcIgmpInterfaceExtnRouterAlertEnable"  };
    // The Interface tab's key is "igmpInterface2". The VLAN IGMP tab added by
    // addInterfaceCategories uses "vlanigmpInterface" with a subset of these variables.
    editTable = new EditTable(names, dialog);
    dialog.setAttr(editTable, "Interface", "igmpInterface", "igmpInterface2");

    names =  new String [] {
      "rcIgmpInterfaceExtnIfIndex",
      "rcIgmpInterfaceExtnSnoopEnable",
      "rcIgmpInterfaceExtnProxySnoopEnable",
      "rcIgmpInterfaceExtnFastLeaveEnable",
      "rcIgmpInterfaceExtnFastLeavePortMembers",
      "rcIgmpInterfaceExtnSnoopMRouterPorts",
      "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
      "rcIgmpInterfaceExtnSnoopMRouterExpiration"  };
    // Snoop variables come from the rcIgmpInterfaceExtn prefix, separate from the Interface tab's
    // igmpInterface prefix.
    editTable = new EditTable(names, dialog);
    dialog.setAttr(editTable, "Snoop", "rcIgmpInterfaceExtn",
                         "rcIgmpInterfaceExtnSnoop");

    names =  new String [] {
      "rcIgmpGroupIpAddress", "rcIgmpGroupInPort",
      "rcIgmpGroupMembers", "rcIgmpGroupExpiration"  };
    editTable = new EditTable(names, dialog);
    dialog.setAttr(editTable, "Groups", "rcIgmpGroup", "igmpGroup");

    names =  new String [] {
      "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr",
      "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin"};
    // For both Static and Access, the insert class is set before setInsert, and neither call
    // passes a name list.
    editTable = new EditTable(names, dialog);
    editTable.setInsertFormClass(igmpStaticInsertClass == null ? (igmpStaticInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert")) : igmpStaticInsertClass);
    editTable.setInsert(4, "rcIgmpStaticRowStatus");
    editTable.setDelete(6, "rcIgmpStaticRowStatus");
    dialog.setAttr(editTable, "Static", "rcIgmpStatic", "rcIgmpStatic");

    names =  new String [] {
      "rcIgmpAccessIfIndex", "rcIgmpAccessGrpAddr",
      "rcIgmpAccessHostAddr", "rcIgmpAccessHostMask",
      "rcIgmpAccessMode"  };
    editTable = new EditTable(names, dialog);
    editTable.setInsertFormClass(igmpAccessInsertClass == null ? (igmpAccessInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert")) : igmpAccessInsertClass);
    editTable.setInsert(4, "rcIgmpAccessRowStatus");
    editTable.setDelete(6, "rcIgmpAccessRowStatus");
        dialog.setAttr(editTable, "Access", "rcIgmpAccess", "rcIgmpAccess");

    names =  new String []  {
      "rcIgmpSenderGrpAddr", "rcIgmpSenderIfIndex",
      "rcIgmpSenderMemberAddr", "rcIgmpSenderAction",
      "rcIgmpSenderTPort", "rcIgmpSenderState"  };
    editTable = new EditTable(names, dialog);
          dialog.setAttr(editTable, "Sender", "rcIgmpSender",
                         "rcIgmpSender");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editQosMaps(JFrame frame, SnmpSession session) {
    // Builds the QoS map dialog: one global form and five mapping tables. None of them configures
    // insert or delete.
    DMDialog dialog = new DMDialog(frame, session);

    String[] names =  new String [] {  "rcQosMacQosLevelOverrideEnable"  };
    EditForm tbl = new EditForm(names, dialog);
    dialog.setAttr(tbl, "QOS Global", "rcQos", "QosGlobal");

    names =  new String [] {
      "rcQos8021pToTrafficClassMapRow",
      "rcQos8021pToTrafficClassMapIeee8021p",
      "rcQos8021pToTrafficClassMapTrafficClass"  };
    EditTable mapTable = new EditTable(names, dialog);
    dialog.setAttr(mapTable, "8021p to TrafficClass Map",
                         "rcQos8021pToTrafficClassMap",
                         "QosMaps8021pTrafficClass");
    
    names =  new String [] {
      "rcQosTrafficClassTo8021pMapRow",
      "rcQosTrafficClassTo8021pMapTrafficClass",
      "rcQosTrafficClassTo8021pMapIeee8021p" };
    mapTable = new EditTable(names, dialog);
    dialog.setAttr(mapTable, "TrafficClass to 8021p Map",
                         "rcQosTrafficClassTo8021pMap",
                         "QosMapsTrafficClass8021p");
    
    names =  new String [] {
      "rcQos8021pToDropPrecedenceMapRow",
      "rcQos8021pToDropPrecedenceMapIeee8021p",
      "rcQos8021pToDropPrecedenceMapDropPrecedence" };
    mapTable = new EditTable(names, dialog);
    dialog.setAttr(mapTable, "8021p to DropPrecedence Map",
                         "rcQos8021pToDropPrecedenceMap",
                         "QosMaps8021pDropPrecedence");
    
    // The DSCP map is keyed by row and conformance level together with the DSCP value, and maps to
    // 802.1p, traffic class and drop precedence in one row.
    names =  new String [] {
      "rcQosDscpToCosPolicedMapRow",
      "rcQosDscpToCosPolicedMapConformanceLevel",
      "rcQosDscpToCosPolicedMapDscp",
      "rcQosDscpToCosPolicedMapIeee8021p",
      "rcQosDscpToCosPolicedMapTrafficClass",
      "rcQosDscpToCosPolicedMapDropPrecedence" };
    mapTable = new EditTable(names, dialog);
    dialog.setAttr(mapTable, "DSCP to CoS Policed Map",
                         "rcQosDscpToCosPolicedMap",
                         "QosMapsDSCPCoS");
    
    names =  new String [] {
      "rcQosTrafficClassTo8021pPolicedMapRow",
      "rcQosTrafficClassTo8021pPolicedMapConformanceLevel",
      "rcQosTrafficClassTo8021pPolicedMapTrafficClass",
      "rcQosTrafficClassTo8021pPolicedMapIeee8021p"  };
    mapTable = new EditTable(names, dialog);
    dialog.setAttr(mapTable, "TrafficClass to 8021p Policed Map",
                         "rcQosTrafficClassTo8021pPolicedMap",
                         "QosMapsTrafficClass8021pCL");
    
    return dialog;
  }

  /**
   * Builds the QoS policy dialog, an EditGraphTable with insert/delete on rcQosPolicyRowStatus.
   */
  public DMDialog editQosPolicy(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String[] names =  new String [] {
      "rcQosPolicyId", "rcQosPolicyName", "rcQosPolicyEnable",
      "rcQosPolicyCommittedRate", "rcQosPolicyCommittedBurstSize",
      "rcQosPolicyPeakRate", "rcQosPolicyPeakBurstSize",
      "rcQosPolicyDropEnable", "rcQosPolicyRemarkCoSEnable",
      "rcQosPolicyRemarkUserPriorityEnable",
      "rcQosPolicyRemarkDropPrecedenceEnable"  };
    EditGraphTable table = new EditGraphTable(names, dialog);
    table.setDialogTitle("Qos Policy");
    // The action method string matches the name of graphQosPolicy in this class. That method
    // builds the "Policy Stats" graph over rcQosPolicyStats.
    table.setDialogActionMethod("graphQosPolicy");
    table.setInsert(4, "rcQosPolicyRowStatus");
    table.setDelete(6, "rcQosPolicyRowStatus");
    dialog.setAttr(table, "Policy", "rcQosPolicy", "QosPolicy");
    return dialog;
  }

/*
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog graphQosPolicy(JFrame frame, SnmpSession session) {
    // Builds a one-tab graph of per-policy octet and packet counters. editQosStatistics also shows
    // these counters as a table, with rcQosPolicyStatsId.
    DMDialog dialog = new DMDialog(frame, session);
    
    String[] names =  new String [] {
      "rcQosPolicyStatsInOctets", "rcQosPolicyStatsInPkts",
      "rcQosPolicyStatsGreenOctets", "rcQosPolicyStatsYellowOctets",
      "rcQosPolicyStatsRedOctets"  };
    GraphTable table = new GraphTable(names, dialog);
    dialog.setAttr(table, "Policy Stats", "rcQosPolicyStats",
                         "QosPolicyStats");
    return dialog;
  }

  /**
   * Builds the QoS statistics dialog: an EditNaTable of egress counter sets and a policy stats
   * table.
   */
  public DMDialog editQosStatistics(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String[] names =  new String [] {
      "rcQosEgressCounterSetId",
      "rcQosEgressCounterMonitorAllPorts",
      "rcQosEgressCounterPortNum",
      "rcQosEgressCounterMonitorAllVlans",
      "rcQosEgressCounterVlanId",
      "rcQosEgressCounterMonitorAllQueues",
      "rcQosEgressCounterQueueId",
      "rcQosEgressCounterMonitorAllDropPrecLevels",
      "rcQosEgressCounterDropPrecLevel",
      "rcQosEgressCounterUnicastPackets",
      "rcQosEgressCounterMulticastPackets",
      "rcQosEgressCounterBroadcastPackets",
      "rcQosEgressCounterBridgeDiscPackets",
      "rcQosEgressCounterTxQueueDiscPackets" };
    String[] insertNames =  new String [] {
      "rcQosEgressCounterSetId", "rcQosEgressCounterPortNum",
      "rcQosEgressCounterVlanId", "rcQosEgressCounterQueueId",
      "rcQosEgressCounterDropPrecLevel",
      "rcQosEgressCounterMonitorAllPorts",
      "rcQosEgressCounterMonitorAllVlans",
      "rcQosEgressCounterMonitorAllQueues",
      "rcQosEgressCounterMonitorAllDropPrecLevels"  };
    // These three arrays line up by position. naVars[k] pairs with monite[k] and relatedvalues[k].
    // For example, index 0 links rcQosEgressCounterMonitorAllPorts to rcQosEgressCounterPortNum
    // with the value "true", and index 3 links the drop-precedence flag to
    // rcQosEgressCounterDropPrecLevel.
    String[] naVars =  new String [] {
      "rcQosEgressCounterMonitorAllPorts",
      "rcQosEgressCounterMonitorAllVlans",
      "rcQosEgressCounterMonitorAllQueues",
      "rcQosEgressCounterMonitorAllDropPrecLevels" };
    String[] monite =  new String [] {
      "rcQosEgressCounterPortNum",
      "rcQosEgressCounterVlanId",
      "rcQosEgressCounterQueueId",
      "rcQosEgressCounterDropPrecLevel" };
    String[][] relatedvalues =  new String [][] {
      {"true"}, {"true"}, {"true"}, {"true"} };
    // The last argument is null because these columns carry no units. The VCT table in
    // editDiagnostics passes " (Meter)" per column in the same position.
    EditNaTable table = new EditNaTable(names, dialog, naVars, relatedvalues, monite, null);
    table.setInsertFormClass(qosEgressCounterInsertClass == null ? (qosEgressCounterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosEgressCounterInsert")) : qosEgressCounterInsertClass);
    table.setInsert(4, "rcQosEgressCounterRowStatus");
    table.setDelete(6, "rcQosEgressCounterRowStatus");
    dialog.setAttr(table, "Egress Counter Table", "rcQosEgressCounter",
                         "QosEgressCounter");

    names =  new String [] {
      "rcQosPolicyStatsId", "rcQosPolicyStatsInOctets",
      "rcQosPolicyStatsInPkts", "rcQosPolicyStatsGreenOctets",
      "rcQosPolicyStatsYellowOctets", "rcQosPolicyStatsRedOctets"  };
    // Policy stats uses QosPolicyStatsTable and shares its prefix and key ("QosPolicyStats") with
    // the graph built by graphQosPolicy.
    QosPolicyStatsTable statsTable = new QosPolicyStatsTable(names, dialog);
    dialog.setAttr(statsTable, "Policy Stats", "rcQosPolicyStats",
                         "QosPolicyStats");
    return dialog;
  }

/* RMON options
 * @param frame The parent JFrame
 * @param session The snmp session
 **/

  public DMDialog editRmonOptions(JFrame frame, SnmpSession session) {
    // Builds a one-form RMON options dialog.
    DMDialog dialog = new DMDialog(frame, session);
    String[] names =  new String [] {
      "rcSysRmonEnable",
      "rcSysRmonUtilizationMethod",
      "rcSysRmonTrapOption",
      "rcSysRmonMemSize" };
    EditForm f = new EditForm(names, dialog);
    f.setConfirmSetMsg("WARNING!!! For \"MemSize\" change "+
                         "to take effect, please save run-time config "+
                         "and reset the device.");
    // The condition is given rcSysRmonMemSize with a null value, unlike the other confirm
    // conditions in this class, which pass a specific string.
    f.setConfirmSetCondition("rcSysRmonMemSize", null);
    dialog.setAttr(f, "Options", "rcSysRmon", "rcSysRmon");
    return dialog;
  }

  /**
   * Builds the RMON alarm dialog: Alarms, Events and a read-only Log.
   */
  public DMDialog editRmonAlarms(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String[] names =  new String [] {
      "alarmIndex", "alarmInterval", "alarmVariable",
      "alarmSampleType", "alarmValue", "alarmStartupAlarm", 
      "alarmRisingThreshold", "alarmRisingEventIndex", "alarmFallingThreshold", 
      "alarmFallingEventIndex", "alarmOwner", "alarmStatus" };
    // Alarms use AlarmTable and configure only delete (4 on alarmStatus). No setInsert is called
    // on this table here.
    EditTable table = new AlarmTable(names, dialog);
    table.setDelete(4, "alarmStatus");
    dialog.setAttr(table, "Alarms", "alarm", "alarm");

    names =  new String [] {
      "eventIndex", "eventDescription", "eventType",
      "eventCommunity", "eventLastTimeSent", "eventOwner"  };
    table = new EditTable(names, dialog);
    String[] insertWT = new String[] {
      "eventIndex", "eventDescription", "eventType", "eventCommunity",
      "eventOwner" };
    table.setInsertFormClass(eventInsertClass == null ? (eventInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")) : eventInsertClass);
    // Events pass 2 and 4 to insert and delete on eventStatus. The insert list leaves out
    // eventLastTimeSent, so only the five configurable columns are sent.
    table.setInsert(2, "eventStatus", insertWT);
    table.setInsertValidate(1);
    table.setDelete(4, "eventStatus");
    dialog.setAttr(table, "Events", "event", "event");

    names =  new String [] { "logTime", "logDescription"  };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Log", "log", "log");

    return dialog;
  }

  /**
   * Builds the RMON control dialog: history control and Ethernet statistics entries, both
   * insertable with 2/4 status values and insert validation.
   */
  public DMDialog editRmonControl(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String[] names =  new String [] {
      "historyControlIndex", "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlBucketsGranted",
      "historyControlInterval",
      "historyControlOwner"};
    EditTable tbl = new EditTable(names, dialog);
    // The history insert list leaves out historyControlBucketsGranted, so only the requested
    // bucket count is sent on insert.
    tbl.setInsert(2, "historyControlStatus",
                    new String[] {
                      "historyControlIndex", "historyControlDataSource",
                      "historyControlBucketsRequested",
                      "historyControlInterval",
                      "historyControlOwner" });
    tbl.setInsertValidate(1);
    tbl.setInsertFormClass(rmonHistoryInsert2kClass == null ? (rmonHistoryInsert2kClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k")) : rmonHistoryInsert2kClass);
    tbl.setDelete(4, "historyControlStatus");
    dialog.setAttr(tbl, "History", "historyControl", "historyControl");
    
    names =  new String []  {
      "etherStatsIndex", "etherStatsDataSource", "etherStatsOwner"  };
    tbl = new EditTable(names, dialog);
    // The Ethernet statistics table calls setInsert before setInsertFormClass, unlike the history
    // table. It has no separate insert list.
    tbl.setInsert(2, "etherStatsStatus");
    tbl.setInsertFormClass(rmonStatsInsert2kClass == null ? (rmonStatsInsert2kClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k")) : rmonStatsInsert2kClass);
    tbl.setInsertValidate(1);
    tbl.setDelete(4, "etherStatsStatus");
    dialog.setAttr(tbl, "Ethernet Statistics", "etherStats", "etherStats");
    return dialog;
  }

  /**
   * Builds five graph tabs for chassis-wide counters: system, SNMP, IP, ICMP in and ICMP out.
   */
  public DMDialog graphChassis(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    
    String[] names =  new String [] {
      "rcSysDramUsed", "rcSysDramFree", "rcSysCpuUtil",
      "rcSysSwitchFabricUtil", "rcSysOtherSwitchFabricUtil"  };
    GraphTable table = new GraphTable(names, dialog);
    dialog.setAttr(table, "System", "rcSys", "grSys");

    names =  new String [] {
      "snmpInPkts","snmpOutPkts",
      "snmpInTotalReqVars", "snmpInTotalSetVars", "snmpInGetRequests",
      "snmpInGetNexts", "snmpInSetRequests","snmpInGetResponses",
      "snmpOutTraps", "snmpOutTooBigs", "snmpOutNoSuchNames",
      "snmpOutBadValues", "snmpOutGenErrs", "snmpInBadVersions",
      "snmpInBadCommunityNames", "snmpInBadCommunityUses",
      "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames",
      "snmpInBadValues", "snmpInReadOnlys",
      "snmpInGenErrs"  };
    table = new GraphTable(names, dialog);
    dialog.setAttr(table, "SNMP", "snmp", "grsnmp");

    names =  new String [] {
      "ipInReceives", "ipInHdrErrors", "ipInAddrErrors",
      "ipForwDatagrams", "ipInUnknownProtos", "ipInDiscards",
      "ipInDelivers", "ipOutRequests", "ipOutDiscards",
      "ipOutNoRoutes", "ipFragOKs", "ipFragFails",  "ipFragCreates",
      "ipReasmReqds", "ipReasmOKs", "ipReasmFails"  };
    table = new GraphTable(names, dialog);
    dialog.setAttr(table, "IP", "ip", "grIp");

    names =  new String [] {
      "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos",
      "icmpInEchoReps", "icmpInTimestamps", "icmpInTimestampReps",
      "icmpInAddrMasks", "icmpInAddrMaskReps", "icmpInParmProbs",
      "icmpInDestUnreachs", "icmpInTimeExcds"  };
    table = new GraphTable(names, dialog);
    dialog.setAttr(table, "ICMP In", "icmpIn", "geticmpIn");

    names =  new String [] {
      "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos",
      "icmpOutEchoReps", "icmpOutTimestamps", "icmpOutTimestampReps",
      "icmpOutAddrMasks", "icmpOutAddrMaskReps", "icmpOutParmProbs",
      "icmpOutDestUnreachs", "icmpOutTimeExcds"  };
    table = new GraphTable(names, dialog);
    dialog.setAttr(table, "ICMP Out", "icmpOut", "gricmpOut");

    return dialog;
  }

  /**
   * Builds the per-port graph dialog. The Interface, Ethernet Errors and Spanning Tree tabs are
   * restricted by port type, DHCP depends on the version, and RMON, RMON History and three EAPOL
   * graph tabs follow.
   */
  public DMDialog graphPort(JFrame frame, SnmpSession session) {
    String names[];
    int  ifTypes[] = new int [] {6, 7, 8, 9, 10};
    int  alsoRange[] = new int [] {50, 51};
    DMDialog dialog = new DMDialog(frame, session);
    // Sets the footnote flag and the rcPortType port-type variable, as editPort does, so graph
    // tabs restricted with setPortUseRange use the same variable.
    dialog.setFootNoteFlag(true);
    dialog.setPortTypeVar("rcPortType");
    names =  new String [] {
      "ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", 
      "ifHCOutUcastPkts", "ifHCInMulticastPkts", "ifHCOutMulticastPkts",
      "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", 
      "ifInErrors", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts"  };
    // GraphPortInterface is built from the names alone, without the dialog. setAttr runs before
    // setPortUseRange on this tab.
    GraphPortInterface f = new GraphPortInterface(names);
    String [] ignoreNegs = new String[]{"ifHCInUcastPkts", "ifHCOutUcastPkts"};
    // Only the two HC unicast packet counters are marked to ignore negative values. The other
    // counters on this tab keep their default handling.
    f.setIgnoreNegativeVars(ignoreNegs);
    dialog.setAttr(f, "Interface", "ifHC", "ifHC");
    f.setPortUseRange(alsoRange, 5);

    names =  new String [] {
      "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors",
      "dot3StatsInternalMacReceiveErrors", "dot3StatsFrameTooLongs",
      "dot3StatsSingleCollisionFrames", "dot3StatsLateCollisions",
      "dot3StatsExcessiveCollisions", "rcStatFrameTooShorts",
      "rcStatGigLinkFailures"  };
    GraphTable g = new GraphTable(names, dialog);
    dialog.setAttr(g, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
    // Ethernet Errors has two restrictions: setUseRange on ifType with ifTypes {6, 7, 8, 9, 10}
    // and 3, and the same alsoRange port restriction as the other tabs.
    g.setUseRange("ifType", ifTypes, 3);
    g.setPortUseRange(alsoRange, 5);

    names = new String [] {
      "rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus",
      "rcStatStgInBadBpdus",  "rcStatStgOutConfigBpdus",
      "rcStatStgOutTcnBpdus"  };
    g = new GraphTable(names, dialog);
    dialog.setAttr(g, "Spanning Tree", "rcStatStg", "grStgPort");
    g.setPortUseRange(alsoRange, 5);

    // DHCP graphs are added only when DmId.compareVersions of {2, 1, 0} against the device version
    // returns zero or more. addInterfaceCategories and editACL repeat the same test.
    int ver[] = DmId.getVersion();
    if (DmId.compareVersions(new int[] {2, 1, 0}, ver) >= 0)
    {
      // DHCP Stats
      names = new String [] {
        "rcIpConfDhcpNumRequests",
        "rcIpConfDhcpNumReplies"
      };
      g = new GraphTable(names, dialog);
      dialog.setAttr(g, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
    }

    // RMON statistics
    names =  new String [] {
      "etherStatsDropEvents", "etherStatsOctets", "etherStatsPkts",
      "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
      "etherStatsCRCAlignErrors", "etherStatsUndersizePkts",
      "etherStatsOversizePkts",  "etherStatsFragments",
      "etherStatsJabbers", "etherStatsCollisions",
      "etherStatsPkts64Octets", "etherStatsPkts65to127Octets",
      "etherStatsPkts128to255Octets", "etherStatsPkts256to511Octets", 
      "etherStatsPkts512to1023Octets","etherStatsPkts1024to1518Octets"  };
    // RMON statistics are shown per port, with no multiple selection. They are tied to
    // rcTblRmonStatSize through the four-argument setUse(…, 0, 2, 0).
    RmonStatsTable dlg = new RmonStatsTable(names, dialog);
    dialog.setAttr(dlg, "RMON", "etherStats", "gretherStats");
    dlg.setNoMultiple(true);
    int defaultIndexStats[] = new int [] {0};
    dlg.setUse("rcTblRmonStatSize", 0, 2, 0);

    names =  new String [] {
      "etherHistorySampleIndex", "etherHistoryUtilization",
      "etherHistoryOctets", "etherHistoryPkts",
      "etherHistoryBroadcastPkts", "etherHistoryMulticastPkts",
      "etherHistoryDropEvents", "etherHistoryCRCAlignErrors", 
      "etherHistoryUndersizePkts", "etherHistoryOversizePkts",
      "etherHistoryFragments", "etherHistoryCollisions"  };
    // RMON History uses RmonHistoryTable from the dmlib package, with the same no-multiple and
    // four-argument setUse pattern, sized by rcTblRmonHistoryControlSize.
    RmonHistoryTable historyTable = new RmonHistoryTable(names, dialog);
    dialog.setAttr(historyTable, "RMON History", "etherHistory", "etherHistory");
    historyTable.setNoMultiple(true);
    // check size of table
    historyTable.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);

    // EAPOL ====================================================================
    names = new String[] {
      "dot1xAuthEapolFramesRx", "dot1xAuthEapolFramesTx",
      "dot1xAuthEapolStartFramesRx", "dot1xAuthEapolLogoffFramesRx", 
      "dot1xAuthEapolRespIdFramesRx", "dot1xAuthEapolRespFramesRx",
      "dot1xAuthEapolReqIdFramesTx", "dot1xAuthEapolReqFramesTx", 
      "dot1xAuthEapLengthErrorFramesRx", "dot1xAuthInvalidEapolFramesRx",
      "dot1xAuthLastEapolFrameVersion", "dot1xAuthLastEapolFrameSource"
    };
    g = new GraphTable(names, dialog);
    // The last-frame version and source are passed to setNaVars with true. These are the only
    // non-counter variables on this tab.
    g.setNaVars(new String[]{
      "dot1xAuthLastEapolFrameVersion", "dot1xAuthLastEapolFrameSource" }, true);
    // EAPOL stats draw from the dot1xAuthEapol and dot1xAuth prefixes. The Diag and Session tabs
    // below use dot1xAuth alone.
    dialog.setAttr(g, "EAPOL Stats", new String[]{"dot1xAuthEapol", "dot1xAuth"}, "EAPOLAuthStats");

    names = new String[] {
      "dot1xAuthEntersConnecting", "dot1xAuthEapLogoffsWhileConnecting", 
      "dot1xAuthEntersAuthenticating", "dot1xAuthAuthSuccessWhileAuthenticating", 
      "dot1xAuthAuthTimeoutsWhileAuthenticating", "dot1xAuthAuthFailWhileAuthenticating", 
      "dot1xAuthAuthReauthsWhileAuthenticating", "dot1xAuthAuthEapStartsWhileAuthenticating", 
      "dot1xAuthAuthEapLogoffWhileAuthenticating", "dot1xAuthAuthReauthsWhileAuthenticated", 
      "dot1xAuthAuthEapStartsWhileAuthenticated", "dot1xAuthAuthEapLogoffWhileAuthenticated", 
      "dot1xAuthBackendResponses", "dot1xAuthBackendAccessChallenges", 
      "dot1xAuthBackendOtherRequestsToSupplicant", "dot1xAuthBackendNonNakResponsesFromSupplicant", 
      "dot1xAuthBackendAuthSuccesses", "dot1xAuthBackendAuthFails"
    };
    g = new GraphTable(names, dialog);
    dialog.setAttr(g, "EAPOL Diag", "dot1xAuth", "EAPOLDiagStats");

    names = new String[] {
      "dot1xAuthSessionOctetsRx", "dot1xAuthSessionOctetsTx", 
      "dot1xAuthSessionFramesRx", "dot1xAuthSessionFramesTx", 
      "dot1xAuthSessionId", "dot1xAuthSessionAuthenticMethod",
      "dot1xAuthSessionTime", "dot1xAuthSessionTerminateCause", 
      "dot1xAuthSessionUserName"
    };
    g = new GraphTable(names, dialog);
    // Five of the nine session variables are passed to setNaVars: id, method, time, terminate
    // cause and user name. The remaining four are octet and frame counters.
    g.setNaVars(new String[]{
      "dot1xAuthSessionId", "dot1xAuthSessionAuthenticMethod",
      "dot1xAuthSessionTime", "dot1xAuthSessionTerminateCause", 
      "dot1xAuthSessionUserName" }, true);
    dialog.setAttr(g, "EAPOL Session", "dot1xAuth", "EAPOLSessionStats");
    // End EAPOL ================================================================

    return dialog;
  }

  // type 1 adds the port categories, type 2 the VLAN IP categories
  protected void addInterfaceCategories(DMDialog dialog, int type) {
    // Adds tabs to an existing dialog according to type. Each block is guarded separately. Type 2
    // gets IP Address, ARP, DHCP (when the version check passes) and IGMP. Any type other than 1
    // or 2 gets only ARP. Type 1 matches no guard and adds nothing.
    String[] names;
    EditForm tbl;

    // IP address category for VLAN
    if (type == 2)
    {
      names = new String[]{
        "rcIpAdEntAddr", "rcIpAdEntNetMask",
        "rcIpAdEntBcastAddrFormat",
        "rcIpAdEntReasmMaxSize",
        "rcIpAdEntVlanId", "rcIpAdEntBrouterPort"  };
      // The VLAN IP address table shows six columns without rcIpAdEntIfIndex, while its insert
      // list is rcIpAdEntIfIndex, rcIpAdEntAddr, rcIpAdEntNetMask and rcIpAdEntVlanId.
      IpAddressTable addTable2k = new IpAddressTable(names, dialog);
      names = new String [] {
        "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntVlanId"
      };
      addTable2k.setInsertFormClass(ipAddressInsert2kClass == null ? (ipAddressInsert2kClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")) : ipAddressInsert2kClass); 
      addTable2k.setInsert(4, "rcIpAdEntRowStatus", names);
      addTable2k.setDelete(6, "rcIpAdEntRowStatus");
      dialog.setAttr(addTable2k, "IP Address", "rcIpAdEnt", "vlanipAddr");
    }

    // The guard is "not 1" rather than "equals 2", so this ARP tab is added for type 2 and for any
    // other value except 1.
    if (type != 1)
    {
      names = new String [] {
        "rcArpExtEntDoProxy", "rcArpExtEntDoResp"  };
      tbl = new EditForm(names, dialog);
      // ARP, DHCP and IGMP all call the four-argument setUse with ipForwarding, 1, 0, 0, so all
      // three share one condition on IP forwarding.
      tbl.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(tbl, "ARP", "rcArpExtEnt", "vlanarp");
    }
    
    // Same version test as in graphPort. When it fails, type 2 dialogs have no DHCP tab.
    int ver[] = DmId.getVersion();
    // DHCP
    if (DmId.compareVersions(new int[] {2, 1, 0}, ver) >= 0)
    {
      if (type == 2)
      {
        names = new String [] {
          "rcIpConfDhcpEnable", "rcIpConfDhcpMaxHop",
          "rcIpConfDhcpMinSec", "rcIpConfDhcpMode",
          "rcIpConfDhcpAlwaysBroadcast"  };
        DhcpForm d = new DhcpForm(names, dialog);
        d.setUse("ipForwarding", 1, 0, 0);
        // setEnumGrid(3, 4) is called only on this DHCP form.
        d.setEnumGrid(3, 4);
        dialog.setAttr(d, "DHCP", "rcIpConfDhcp", "vlandhcp");
      }
    }

    // IGMP
    if (type == 2)
    {
      // The VLAN IGMP tab combines igmpInterface timers with rcIgmpInterfaceExtn snoop and
      // fast-leave variables under the single prefix igmpInterface, and uses separate PDUs.
      names = new String []  {
        "igmpInterfaceQueryInterval",
        "igmpInterfaceQueryMaxResponseTime",
        "igmpInterfaceRobustness",
        "rcIgmpInterfaceExtnSnoopEnable",
        "rcIgmpInterfaceExtnProxySnoopEnable",
        "igmpInterfaceVersion",
        "rcIgmpInterfaceExtnFastLeaveEnable",
        "rcIgmpInterfaceExtnFastLeavePortMembers",
        "rcIgmpInterfaceExtnSnoopMRouterPorts"  };
      Edit2kIfIgmp ig = new Edit2kIfIgmp(names, dialog);
      ig.setSeparatePdu(true);
      ig.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(ig, "IGMP", "igmpInterface", "vlanigmpInterface");
    }
  }

  
  /**
   * Builds a one-table dialog of CPU Ethernet port routes, with insert/delete on
   * rc2kCpuEthernetPortRouteRowStatus and no insert form class.
   */
  public DMDialog cpuPortRouteTable(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    
    String[] names =  new String []  {
      "rc2kCpuEthernetPortRouteNetwork",
      "rc2kCpuEthernetPortRouteGateway"  };
    EditTable table = new EditTable(names, dialog);
    table.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
    table.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
    dialog.setAttr(table, "CPU Route Table", "rc2kCpuEthernetPortRoute",
                         "CpuPortRoute");
    return dialog;
  }

  /**
   * Builds a one-table dialog listing loop-detection entries by port and VLAN, with no insert or
   * delete.
   */
  public DMDialog editPortLoopDetected(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String[] names = { "rcVlanLoopDetectedPortIndex",
      "rcVlanLoopDetectedVlanId",
      "rcVlanLoopDetectedValue"  };
    EditTable table = new EditTable(names, dialog);
    dialog.setAttr(table, "Loop Detected", "rcVlanLoopDetected",
                         "rcVlanLoopDetected");
    return dialog;
  }
  /**
   * Builds the ACL dialog with four tables: ACL, ACG, ACG Interface and ACT.
   */
  public DMDialog editACL(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String[] names = {
      "rcFilterAclId",
      "rcFilterAclName", "rcFilterAclType","rcFilterAclActId",
      "rcFilterAclAceListSize"  };

    // The ACL insert list is the column list without rcFilterAclAceListSize.
    String[] namesIns = new String [] {
      "rcFilterAclId", "rcFilterAclName", 
      "rcFilterAclType", "rcFilterAclActId"  };
    AclTable table = new AclTable(names, dialog);
    table.setInsert(4, "rcFilterAclRowStatus", namesIns);
    table.setDelete(6, "rcFilterAclRowStatus");
    table.setInsertFormClass( aclInsertClass == null ? (aclInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AclInsert")) : aclInsertClass);
    dialog.setAttr(table, "ACL", "rcFilterAcl", "rcFilterAcl");

    // ACG Table
    int ver[] = DmId.getVersion();
    EditTable acgTable;
    // The ACG columns depend on the same version test used in graphPort. When it passes,
    // rcFilterAcgMemberPorts is added as a sixth column. Otherwise the table stops at
    // rcFilterAclIfIndexCount.
    if (DmId.compareVersions(new int[] {2, 1, 0}, ver) >= 0)
    {
      names =  new String []  {
        "rcFilterAcgId",
        "rcFilterAcgName",
        "rcFilterAcgAclIdList",
        "rcFilterAcgActId",
        "rcFilterAclIfIndexCount",
        "rcFilterAcgMemberPorts"  };
      acgTable = new EditTable (names, dialog);
    }
    else
    {
      names =  new String []  {
        "rcFilterAcgId",
        "rcFilterAcgName",
        "rcFilterAcgAclIdList",
        "rcFilterAcgActId",
        "rcFilterAclIfIndexCount"  };
      acgTable = new EditTable (names, dialog);
    }
    String [] namesIns1 = new String [] {
            "rcFilterAcgId", "rcFilterAcgName", "rcFilterAcgAclIdList" };
    // names is reassigned to the two prefixes only after acgTable was built from the earlier
    // array. The table's columns stay as constructed, and this new array goes to setAttr, so the
    // tab spans rcFilterAcg and rcFilterAcl.
    names =  new String []  {
      "rcFilterAcg", "rcFilterAcl"  };
    // The ACL id list column gets an id/name editor fed by rcFilterAclTableSize, rcFilterAclId and
    // rcFilterAclName, with flags true, true, true. The ACG Interface editor below uses false,
    // true, true.
    acgTable.setIdNameListCellEditor(1, new String[] {"rcFilterAcgAclIdList"},
                                  "rcFilterAclTableSize", "rcFilterAclId",
                                  "rcFilterAclName", true,true,true);
    acgTable.setInsert(4, "rcFilterAcgRowStatus", namesIns1);
    acgTable.setDelete(6, "rcFilterAcgRowStatus");
    dialog.setAttr(acgTable, "ACG", names, "rcFilterAcg");

    // ACG Interface inserts send only the interface index and the ACG id list. The list-size
    // column is display only.
    String[] names2 = { "rcFilterAcgIfIndex",
                        "rcFilterAcgIfAcgIdListSize","rcFilterAcgIfAcgIdList"  };
    String [] namesIns2 = new String [] {
            "rcFilterAcgIfIndex", "rcFilterAcgIfAcgIdList" };
    EditTable acgIfTable = new EditTable (names2, dialog);
    acgIfTable.setIdNameListCellEditor(1, new String[] {"rcFilterAcgIfAcgIdList"},
                                  "rcFilterAcgTableSize", "rcFilterAcgId",
                                  "rcFilterAcgName", false,true,true);
    acgIfTable.setInsert(4, "rcFilterAcgIfRowStatus", namesIns2);
    acgIfTable.setDelete(6, "rcFilterAcgIfRowStatus");
    acgIfTable.setInsertFormClass(ipFilterPortInsertClass == null ? (ipFilterPortInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")) : ipFilterPortInsertClass); 
    dialog.setAttr(acgIfTable, "ACG Interface", "rcFilterAcgIf", "rcFilterAcgIf");

    //ACT - Action Table
    names =  new String []  {
      "rcFilterActId",
      "NArcFilterAclType",
      "rcFilterActName",
      "rcFilterActMacSrcMask",
      "rcFilterActMacDstMask",
      "rcFilterActEtherTypeMask",
      "rcFilterActDot1QVlanIdMask",
      "rcFilterActIpSrcMask",
      "rcFilterActIpDstMask",
      "rcFilterActTosMask",
      "rcFilterActIpProtocolMask",
      "rcFilterActL4SrcPortMask",
      "rcFilterActL4DstPortMask",
      "rcFilterActTcpFlagsMask",
      "rcFilterActIcmpMask" };
    // The ACT table's second column is "NArcFilterAclType", which matches the "NArcFilter" prefix
    // given to setAttr below, not the "rcFilterAct" prefix.
    ActTable actTable = new ActTable(names, dialog);
    actTable.setInsert(4, "rcFilterActRowStatus");
    actTable.setDelete(6, "rcFilterActRowStatus");
    actTable.setInsertFormClass( actInsertClass == null ? (actInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ActInsert")) : actInsertClass);
    // Two false flags are given to setAddPduVar.
    actTable.setAddPduVar(new boolean [] {false, false});
    // names again points to a prefix list built after the table captured its column array, so the
    // table's columns are unaffected.
    names =  new String []  {
      "rcFilterAct", "NArcFilter"  };
    dialog.setAttr(actTable, "ACT", names, "rcFilterAct");
    return dialog;
  }
  
  /**
   * Builds the ACE dialog: a Common table with insert/delete, then Ether, IP and Layer 4 tables
   * whose first two columns carry the "NA"-prefixed ACL and ACE ids.
   */
  public DMDialog editACE(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String[] names =  new String []  {
      "rcFilterAceComnId",
      "rcFilterAceComnPrecedence",
      "rcFilterAceComnName",
      "rcFilterAceComnTraffic",
      "rcFilterAceComnMode",
      "rcFilterAceComnAction",
      "rcFilterAceComnRemarkDscp",
      "rcFilterAceComnRemarkDot1Priority",
      "rcFilterAceComnRedirectNextHop",
      "rcFilterAceComnRedirectUnreach",
      "rcFilterAceComnPolice",
      "rcFilterAceComnMatchCountMode" };
    // The insert list has 13 names, the 12 columns above preceded by "NArcFilterAclId". That extra
    // name is hidden with setHiddenCols further down.
    String [] namesIns = new String [] {
      "NArcFilterAclId", "rcFilterAceComnId",
      "rcFilterAceComnPrecedence", "rcFilterAceComnName",
      "rcFilterAceComnTraffic", "rcFilterAceComnMode",
      "rcFilterAceComnAction", "rcFilterAceComnRemarkDscp",
      "rcFilterAceComnRemarkDot1Priority", "rcFilterAceComnRedirectNextHop",
      "rcFilterAceComnRedirectUnreach", "rcFilterAceComnPolice",
      "rcFilterAceComnMatchCountMode" };
    
    AceCommonTable table = new AceCommonTable(names, dialog);
    boolean[] namesEdit = new boolean [] { true };
    // The Police column gets an id/name editor that takes the number 48 and rcQosPolicyName, with
    // a final false flag.
    table.setIdNameListCellEditor(1, new String[] { "rcFilterAceComnPolice" },
                                  48, "rcQosPolicyName", false);
    table.setInsert(4, "rcFilterAceComnRowStatus", namesIns);
    table.setDelete(6, "rcFilterAceComnRowStatus");
    table.setInsertFormClass(aceInsertClass == null ? (aceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceInsert")) : aceInsertClass);
    table.setUseComboBoxVarsEdit(new String[]{"rcFilterAceComnRemarkDscp"} );
    names =  new String []  {
      "NArcFilter", "rcFilterAceComn"  };
    table.setHiddenCols(new String [] {"NArcFilterAclId"});
    // Common refreshes after insert. It is the only table in this class that calls
    // setRefreshAfterInsert.
    table.setRefreshAfterInsert(true);
    dialog.setAttr(table, "Common", names, "rcFilterAceComn");

    // Ethernet table
    names =  new String []  {
      "NA2rcFilterAclId", "NArcFilterAceId",
      "rcFilterAceEthMacSrcAddr", "rcFilterAceEthMacSrcOper",
      "rcFilterAceEthMacSrcPair", "rcFilterAceEthMacDstAddr",
      "rcFilterAceEthMacDstOper", "rcFilterAceEthMacDstPair",
      "rcFilterAceEthEtherType",  "rcFilterAceEthDot1QVlanOp", 
      "rcFilterAceEthDot1QVlanId", "rcFilterAceEthDot1Priority"  };
    // Ether uses the three prefixes NA2rcFilter, NArcFilter and rcFilterAceEth, which match its
    // two id columns and its own variables.
    AceEtherTable e = new AceEtherTable(names, dialog);
    e.setUseComboBoxVarsEdit(new String [] {"rcFilterAceEthEtherType"});
    names =  new String []  {
      "NA2rcFilter", "NArcFilter", "rcFilterAceEth"  };
    dialog.setAttr(e, "Ether", names, "rcFilterAceEth");

    // IP Table
    names =  new String []  {
      "NA2rcFilterAclId", "NArcFilterAceId",
      "rcFilterAceIpSrcAddr",  "rcFilterAceIpSrcOper",
      "rcFilterAceIpSrcPair",  "rcFilterAceIpDstAddr",
      "rcFilterAceIpDstOper",  "rcFilterAceIpDstPair",
      "rcFilterAceIpDscp", "rcFilterAceIpDscpOper",
      "rcFilterAceIpDscpPair", "rcFilterAceIpFragment"  };
    AceIpTable i = new AceIpTable(names, dialog);
    i.setUseComboBoxVarsEdit(new String [] {"rcFilterAceIpDscp", "rcFilterAceIpDstPair"});
    // IP and Layer 4 are both AceIpTable instances tied to rcFilterAclType through setUse(…, 1,
    // 0), and they share the ipObjects prefix array.
    i.setUse("rcFilterAclType", 1, 0);

    String[] ipObjects =  new String []  {
      "NA2rcFilter", "NArcFilter", "rcFilterAceIp"  };
    dialog.setAttr(i, "IP", ipObjects, "rcFilterAceIp");

    // Layer 4 Protocol Table
    names =  new String []  {
      "NA2rcFilterAclId", "NArcFilterAceId",
      "rcFilterAceIpProto", "rcFilterAceIpProtoOper",
      "rcFilterAceIpProtoPair","rcFilterAceIpL4SrcPort",
      "rcFilterAceIpL4SrcPortOper", "rcFilterAceIpL4SrcPortPair",
      "rcFilterAceIpL4DstPort", "rcFilterAceIpL4DstPortOper", 
      "rcFilterAceIpL4DstPortPair","rcFilterAceIpTcpFlagsValue",
      "rcFilterAceIpTcpFlagsMask","rcFilterAceIpIcmpMsg" };

    // Layer 4 reuses AceIpTable with protocol, port, TCP flag and ICMP columns. Six of them get
    // combo-box editing.
    AceIpTable e1 = new AceIpTable(names, dialog);
    e1.setUseComboBoxVarsEdit(new String [] {"rcFilterAceIpProto", "rcFilterAceIpProtoPair",
                                             "rcFilterAceIpL4DstPort", "rcFilterAceIpL4DstPortPair",
                                             "rcFilterAceIpIcmpMsg","rcFilterAceIpTcpFlagsValue"});
    e1.setUse("rcFilterAclType", 1, 0);
    dialog.setAttr(e1, "Layer 4 Protocol", ipObjects, "rcFilterAceIpL4");
    return dialog;
  }

  /**
   * Builds a one-tab graph of ACL match counters.
   */
  public DMDialog graphAcl(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String[] names =  new String [] {
      "rcFilterAclMatchCountPkts",
      "rcFilterAclMatchCountOctets",
      "rcFilterAclMatchCountDropPkts" };
    // This GraphTable is built from the names alone, without the dialog, unlike most GraphTables
    // in this class.
    GraphTable g = new GraphTable (names);
    dialog.setAttr(g, "ACL", "rcFilterAcl", "rcFilterAclMatch");
    return dialog;
  }

  /**
   * Builds a one-tab graph of ACE match counters, with a GraphTable that is also built without the
   * dialog.
   */
  public DMDialog graphAce(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);

    String [] names =  new String   []  {
      "rcFilterAceComnMatchCountPkts",
      "rcFilterAceComnMatchCountOctets"  };
    GraphTable tab = new GraphTable (names);
    dialog.setAttr(tab, "ACE", "rcFilterAce", "rcFilterAceComnMatch");
    return dialog;
  }

  /**
   * Resolves a class by its fully qualified name through Class.forName, which also initializes it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      // ClassNotFoundException is rethrown as NoClassDefFoundError, which is unchecked. Callers
      // can therefore call loadClass inline in expressions without a try block, and a missing
      // class ends the builder call with that error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
