/*
 * Builds the configuration, statistics and graph dialogs for a managed switch, one public static
 * factory per dialog. Every factory takes a parent frame and an SNMP session, creates one
 * DMDialog, and fills it with panels built from arrays of management-variable names. Each panel is
 * registered through setAttr, in the order the code calls it. Tables that accept new rows get
 * setInsert/setDelete on a row-status-style column. An insert-form class, when one is used, is
 * loaded by name through loadClass and kept in a static field. addInterfaceCategories and
 * addInterfaceCategoriesMLT add the IP-interface panels shared by the port and MLT dialogs.
 */
package com.ixrolio.fswitch.dmdb.om8k.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelGrpP1P2Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.PortOPMInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.StringIdxEditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Holds only static members. Each public factory returns a freshly built dialog, so callers never
 * share panel objects between dialogs. The static insert-class fields are the only state that
 * outlives a single factory call.
 */
public class Dialogs {

  /**
   * No instances are meant to exist; every entry point is a static method called on the class.
   */
  private Dialogs() {
  }

  /**
   * Builds the chassis dialog with six panels: System, Chassis, Boot Config, Trap Receivers,
   * Performance and User Set Time. The dialog is returned fully configured, and nothing in this
   * method displays it.
   */
  public static DMDialog editChassis(JFrame jframe, SnmpSession session) {
    String[] names;
    EditForm form;
    EditTable table;
    // The dialog must exist before any panel, because every panel constructor except
    // EditSerialPort and GraphPortInterface takes the dialog as its second argument.
    DMDialog dialog = new DMDialog(jframe, session);

    // Create System Panel
    names = new String[] {
      "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
      "rcSysVirtualIpAddr", "rcSysVirtualNetMask", "rcSysReadWriteLevel", "-",
      "rcErrorSendTrap", "rcSysAccessPolicyEnable",
      "-", "rcSysLastChange",
      "rcSysLastVlanChange", "rcSysLastStatisticsReset", "rcSysLastRunTimeConfigSave", "rcSysLastRunTimeConfigSaveToSlave",
      "rcSysLastBootConfigSave", "rcSysLastBootConfigSaveOnSlave",
      "-", "rcSysDefaultRuntimeConfigFileName", "rcSysDefaultBootConfigFileName", "rcSysConfigFileName",
      "-", "rcSysAction" };
    // The System form is built inline, and the local names variable is then pointed at a fresh
    // array. Reassigning names never changes the array already handed to a panel, so each panel
    // keeps its own column list.
    dialog.setAttr(new ChassisSystemForm(names, dialog), "System", "rcSys", "system");

    // Create Chassis Panel
    names = new String[] { "rcChasType", "rcChasSerialNumber", "rcChasHardwareRevision",
                           "rcChasNumSlots", "rcChasNumPorts",
                           "rc2kChassisBaseMacAddr",  "rc2kChassisMacAddrCapacity",
                           "-",  "rcChasEMMode",   "-", "rc2kChassisTemperature"};
    // The Chassis form is one of the few forms given setSeparatePdu(true). In this file the others
    // are the port Interface form, the IP Globals form and the two OspfForm instances.
    form = new ChassisChassisForm(names, dialog);
    form.setSeparatePdu(true);
    dialog.setAttr(form, "Chassis", "rcChas", "rcChas");

    // Create Boot Config Panel
    names = new String[] { "rc2kBootConfigSlot", "rc2kBootConfigSwVersion",
                           "rc2kBootConfigLastBootConfigSource", "rc2kBootConfigLastRuntimeImageSource",
                           "rc2kBootConfigLastRuntimeConfigSource" };
    // Boot Config is a plain EditTable with no setInsert or setDelete, so this code gives it no
    // add or remove rows support.
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Boot Config", "rc2kBootConfig", "chasBootConfig");

    // Create Trap Receivers Table
    names = new String[] { "rcSysTrapRecvAddress", "rcSysTrapRecvCommunity", "rcSysTrapRecvVersion" };
    table = new EditTable(names, dialog);
    // Lazy load of the insert form. On the first call the static field is null, so loadClass runs
    // and its result is stored through the inner assignment. Later calls take the cached Class. If
    // the class is missing, loadClass throws an Error and this factory returns nothing.
    table.setInsertFormClass(trapRecvInsertClass == null ? trapRecvInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert") : trapRecvInsertClass);
    // The insert column list is the same names array used for the table's columns. The insert form
    // therefore covers address, community and version, and rcSysTrapRecvRowStatus drives the row
    // creation.
    table.setInsert(4, "rcSysTrapRecvRowStatus", names);
    // Every setDelete in this file passes 6, except the ARP table in editIP, which passes 2. New
    // tables follow the 4/6 pairing seen here unless their status column differs.
    table.setDelete(6, "rcSysTrapRecvRowStatus");
    // This check only runs when DmId.isWSMCapable() is true. The confirmation text is then
    // attached, together with a condition on rcSysTrapRecvVersion equal to "v2c". Other devices
    // get a trap table with no extra confirm step.
    if (DmId.isWSMCapable()) {
      table.setConfirmApplyMsg("V2c traps are not supported by WSM(s) and may cause unexpected behavior.\nContinue?");
      table.setCheckApplyCondition("rcSysTrapRecvVersion", "v2c");
    }
    dialog.setAttr(table, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

    // Create Performance Panel
    names = new String[] { "rcSysDramSize", "rcSysDramUsed", "rcSysDramFree",
                           "rcSysCpuUtil", "rcSysSwitchFabricUtil", "rcSysOtherSwitchFabricUtil"};
    // Performance reuses the rcSys prefix that the System form also uses. Two panels in one dialog
    // can therefore share a prefix and still keep separate column lists.
    EditForm panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "Performance", "rcSys", "rcSys");

    // Create User Set Time
    names = new String[] { "rcUserSetTimeYear", "rcUserSetTimeMonth", "rcUserSetTimeDate",
                           "rcUserSetTimeHour", "rcUserSetTimeMinute", "rcUserSetTimeSecond" };
    // The six user-set-time fields are listed from year down to second. The form receives them in
    // that order.
    EditForm userSetTime = new EditForm(names, dialog);
    dialog.setAttr(userSetTime, "User Set Time", "rcUserSetTime", "UserSetTime");

    return dialog;
  }

  /**
   * Builds the card dialog. It holds one always-present Card panel plus ATM, Boot, Device, Flash
   * Files and PCMCIA Files panels, each tied by setUse to a value of rc2kCardFrontType.
   */
  public static DMDialog editCard(JFrame jframe, SnmpSession session) {
    String[] names;
    DMPanel panel;
    EditTable table;
    DMDialog dialog = new DMDialog(jframe, session);

    // Create Card Panel
    names = new String[] { "rc2kCardFrontType", "rc2kCardFrontDescription",
                           "rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus",
                           "rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion",
                           "rc2kCardFrontPartNumber",  "rc2kCardFrontDateCode",
                           "rc2kCardFrontDeviations", "-",
                           "rc2kCardBackType", "rc2kCardBackDescription",
                           "rc2kCardBackSerialNum", "rc2kCardBackHwVersion",
                           "rc2kCardBackPartNumber", "rc2kCardBackDateCode",
                           "rc2kCardBackDeviations", "-",
                           "rc2kCardPCMCIAType", "rc2kCardPCMCIADescr" };
    // Edit2kCard gets both front and back card fields in one list. The "-" entries sit between the
    // front group, the back group and the PCMCIA pair.
    dialog.setAttr(new Edit2kCard(names, dialog), "Card", "rc2kCard", "a2kCard");

    // Create ATM Panel
    names = new String[] { "rc2kAtmSioCardConfigAction",
                           "rc2kAtmSioCardConfigImageFileName" };
    // panel is declared as DMPanel, so only DMPanel methods such as setUse and setNoMultiple are
    // called through it. The EditForm type is used only at construction.
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
    // setUse is called after setAttr. This still reaches the same object the dialog now holds. The
    // ATM panel passes a different rc2kCardFrontType number from the Boot, Device, Flash Files and
    // PCMCIA Files panels, which all pass the same one.
    panel.setUse("rc2kCardFrontType", 542441736, 0);

    // Create Boot Panel
    names = new String[] { "rcSysVersion.0",
                           "rc2kBootConfigLastBootConfigSource",
                           "rc2kBootConfigLastRuntimeImageSource",
                           "rc2kBootConfigLastRuntimeConfigSource",
                           "rc2kBootConfigPrimaryImageSource",
                           "rc2kBootConfigPrimaryConfigSource",
                           "rc2kBootConfigSecondaryImageSource",
                           "rc2kBootConfigSecondaryConfigSource",
                           "rc2kBootConfigTertiaryImageSource",
                           "rc2kBootConfigTertiaryConfigSource",
                           "-",
                           "rc2kBootConfigEnableAutoBoot",
                           "rc2kBootConfigEnableFactoryDefaults",
                           "rc2kBootConfigEnableDebugMode",
                           "rc2kBootConfigEnableHwWatchDogTimer",
                           "rc2kBootConfigEnableRebootOnError",
                           "rc2kBootConfigEnableTelnetServer",
                           "rc2kBootConfigEnableRloginServer",
                           "rc2kBootConfigEnableFtpServer",
                           "rc2kBootConfigEnableTftpServer",
                           "rc2kBootConfigEnableSshServer" };
    // "rcSysVersion.0" is the only name in this file written with a ".0" suffix. It heads a
    // boot-config list whose other entries share the rc2kBootConfig prefix given to setAttr.
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "Boot", "rc2kBootConfig", "rc2kBootConfig");
    // Of all panels here, only the Boot panel is given setNoMultiple(true).
    panel.setNoMultiple(true);
    // This gate uses the same number as the Device, Flash Files and PCMCIA Files panels below.
    // Changing one without the others splits which card types show these four panels.
    panel.setUse("rc2kCardFrontType", 537788672, 0);

    // Create Disk Panel
    names = new String[] { "rc2kDeviceGlobalFlashBytesUsed",
                           "rc2kDeviceGlobalFlashBytesFree",
                           "rc2kDeviceGlobalFlashNumFiles",
                           "rc2kDeviceGlobalPcmciaBytesUsed",
                           "rc2kDeviceGlobalPcmciaBytesFree",
                           "rc2kDeviceGlobalPcmciaNumFiles" };
    // Device, Flash Files and PCMCIA Files reuse names also used by editFileSystem. The
    // file-system dialog adds Slot columns and uses its own fs-prefixed keys, so the two dialogs
    // stay independent.
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
    panel.setUse("rc2kCardFrontType", 537788672, 0);

    // Create Flash Files Table
    names = new String[] { "rc2kDeviceFlashFileName",
                           "rc2kDeviceFlashFileDate",
                           "rc2kDeviceFlashFileSize" };
    // Flash Files is read-only here: no setInsert or setDelete. Its setUse call follows setAttr,
    // as in the other card panels.
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
    table.setUse("rc2kCardFrontType", 537788672, 0);

    // Create Pcmcia Files Table
    names = new String[] { "rc2kDevicePcmciaFileName",
                           "rc2kDevicePcmciaFileDate",
                           "rc2kDevicePcmciaFileSize" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
    table.setUse("rc2kCardFrontType", 537788672, 0);

    return dialog;
  }

  /**
   * Builds a one-panel dialog for an MDA card: type and description only.
   */
  public static DMDialog editMda(JFrame jframe, SnmpSession session) {
    String[] names;
    EditForm panel;
    DMDialog dialog = new DMDialog(jframe, session);

    // Create MDA Card Panel
    names = new String[] { "rc2kMdaCardType", "rc2kMdaCardDescription" };
    panel = new EditForm(names, dialog);
    // Only this panel sets an index type (2). The call comes before setAttr, unlike the card
    // panels' setUse calls.
    panel.setIndexType(2);
    dialog.setAttr(panel, "MDA", "rc2kMdaCard", "rc2kMdaCard");

    return dialog;
  }

  /**
   * Builds the port dialog: an Interface form, three ATM panels gated by setPortUseRange, and then
   * the IP interface panels added by addInterfaceCategories with gray set to 1.
   */
  public static DMDialog editPort(JFrame jframe, SnmpSession session) {
    String[] names;
    // The same five numbers are given to setPortUseRange, with 3, on the ATM port form, the PVC
    // table and the ELAN table. Edit the array once to change all three.
    final int[] ifTypes = {20, 25, 26, 27, 28};

    DMDialog dialog = new DMDialog(jframe, session);
    // Sets "rcPortType" as the dialog's port-type variable. graphPort sets the same name.
    dialog.setPortTypeVar("rcPortType");
    ((Chassis) Discover.getRootElement()).getPortType();

    // Create Interface Panel
    names = new String[] { "ifIndex", "rcPortName", "ifDescr", "rcPortType",
                           "ifPhysAddress", "rcPortVendorDescr", "-",
                           "ifAdminStatus",      "ifOperStatus",
                           "ifLastChange",        "ifLinkUpDownTrapEnable", "-",
                           "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex",
                           "rcPortAdminSpeed",    "rcPortOperSpeed", "-",
                           "rcPortMltId",         "rcPortLocked",   "-",
                           "rcPortServiceType",   "rcPortMode" };
    // PortOPMInterfaceForm takes the whole interface list. The "-" entries group identity, status,
    // speed/duplex, MLT/lock and service fields.
    EditForm form = new PortOPMInterfaceForm(names, dialog);
    form.setSeparatePdu(true);
    dialog.setAttr(form, "Interface", "rcPort", "ifPort");

    // Create ATM Panel
    names = new String[] { "rc2kAtmPortIfIndex", "rc2kAtmPortMediaType",
                           "rc2kAtmPortLineSpeed", "rc2kAtmPortNumVpiBits",
                           "rc2kAtmPortNumVciBits", "rc2kAtmPortScrambleEnable",
                           "rc2kAtmPortFramingMode", "rc2kAtmPortClockSource",
                           "rc2kAtmPortLoopBackMode", "rc2kAtmPortMacAddress" };
    EditAtmPort atmPort = new EditAtmPort(names, dialog);
    // This note is fixed text handed to EditAtmPort. Nothing here checks it against real bit
    // limits.
    atmPort.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)");
    atmPort.setPortUseRange(ifTypes, 3);
    dialog.setAttr(atmPort, "ATM", "rc2kAtmPort", "editportatm");

    // Create ATM PVC Table
    names = new String[] { "rc2kAtmPvcVpi", "rc2kAtmPvcVci", "rc2kAtmPvcPvcId",
                           "rc2kAtmPvcName", "rc2kAtmPvcEncapsulation", "rc2kAtmPvcServiceType",
                           "rc2kAtmPvcPeakCellRate", "rc2kAtmPvcSustainedCellRate",
                           "rc2kAtmPvcMaxBurstSize", "rc2kAtmPvcOamVcStatus" };

    // noEditNames is the insert list for the PVC table, not its column list. It adds
    // rc2kAtmPvcIfIndex, which is not a column, and leaves out rc2kAtmPvcPvcId and
    // rc2kAtmPvcOamVcStatus.
    String[] noEditNames = new String[] { "rc2kAtmPvcIfIndex", "rc2kAtmPvcVpi",
                           "rc2kAtmPvcVci", "rc2kAtmPvcName",
                           "rc2kAtmPvcEncapsulation", "rc2kAtmPvcServiceType",
                           "rc2kAtmPvcPeakCellRate", "rc2kAtmPvcSustainedCellRate",
                           "rc2kAtmPvcMaxBurstSize" };
    AtmPvcTable pvcTable = new AtmPvcTable(names, dialog);
    pvcTable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
    // Uses AtmPvcInsert2 and its own cache field. editATM loads AtmPvcInsert into a separate
    // field, so the two dialogs never share an insert form.
    pvcTable.setInsertFormClass(atmPvcInsert2Class == null ? atmPvcInsert2Class = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2") : atmPvcInsert2Class);
    pvcTable.setInsert(4, "rc2kAtmPvcRowStatus", noEditNames);
    pvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
    // Both the PVC and ELAN tables here, and both tables in editATM, set an insert delay of 500.
    // No other table in this file sets one.
    pvcTable.setInsertDelay(500);
    pvcTable.setPortUseRange(ifTypes, 3);
    dialog.setAttr(pvcTable, "ATM PVC", "rc2kAtmPvc", "editportpvc");

    // Create ATM 1483 ELAN Table
    names = new String[] { "rc2kAtm1483ElanVlanId",          "rc2kAtm1483ElanElanId",
                           "rc2kAtm1483ElanNumPvcIds",       "rc2kAtm1483ElanPvcIds",
                           "rc2kAtm1483ElanConnectType",     "rc2kAtm1483ElanVlanMacAddress",
                           "rc2kAtm1483ElanDummyMacAddress", "rc2kAtm1483ElanLocalIpAddress",
                           "rc2kAtm1483ElanRemoteIpAddress", "rc2kAtm1483ElanInArpSendEnable",
                           "rc2kAtm1483ElanInArpSendInterval", "rc2kAtm1483ElanIpxVlanEncapMethod",
                           "rc2kAtm1483ElanIpxNetworkAddr",  "rc2kAtm1483ElanStgId",
                           "rc2kAtm1483ElanrcStgTaggedBpduVlanId" };

    // As with PVCs, the ELAN insert list starts with rc2kAtm1483ElanIfIndex. It is a subset of the
    // ELAN fields, not the 15 displayed columns.
    String[] noEditNames2 = new String[] { "rc2kAtm1483ElanIfIndex",          "rc2kAtm1483ElanVlanId",
                           "rc2kAtm1483ElanPvcIds",       "rc2kAtm1483ElanConnectType",
                           "rc2kAtm1483ElanRemoteIpAddress",     "rc2kAtm1483ElanInArpSendEnable",
                           "rc2kAtm1483ElanInArpSendInterval", "rc2kAtm1483ElanIpxNetworkAddr"};
    Atm1483Table elanTable = new Atm1483Table(names, dialog);
    // The ELAN table tolerates enum values it does not recognise. editATM sets the same flag on
    // its ELAN table.
    elanTable.setIgnoreUnknownEnum(true);
    // Uses Atm1483Insert2, while editATM uses Atm1483Insert. Each has its own static cache field.
    elanTable.setInsertFormClass(atm1483Insert2Class == null ? atm1483Insert2Class = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2") : atm1483Insert2Class);
    elanTable.setInsert(4, "rc2kAtm1483ElanRowStatus", noEditNames2);
    elanTable.setDelete(6, "rc2kAtm1483ElanRowStatus");
    elanTable.setPortUseRange(ifTypes, 3);
    elanTable.setInsertDelay(500);
    dialog.setAttr(elanTable, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");

    // Add Interface Categories
    addInterfaceCategories(dialog, 1);

    // Before this return, addInterfaceCategories(dialog, 1) has appended IP Address, ARP, OSPF and
    // RIP panels after the three ATM panels. With gray equal to 1, each of those four also gets
    // setPortUseRange.
    return dialog;
  }

  /** Create Management Port Panel.
   */
  public static DMDialog editMgmtPort(JFrame jframe, SnmpSession session) {
    String[] names;
    MgmtPortForm form;
    // A single-panel dialog for the management Ethernet port. The columns run from identity to
    // address and then to link settings, with "-" between the groups.
    DMDialog dialog = new DMDialog(jframe, session);

    names = new String[] {"rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr",
        "rc2kCpuEthernetPortAdminStatus", "rc2kCpuEthernetPortOperStatus", "-",
        "rc2kCpuEthernetPortMgmtMacAddr",
        "rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask", "-",
        "rc2kCpuEthernetPortAutoNegotiate", "rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex",
        "rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed", "rc2kCpuEthernetPortEnableBootp"
    };
    form = new MgmtPortForm(names, dialog);
    // Only this form has setRouteTable(true). The CPU port's route entries are edited by the
    // separate cpuPortRouteTable factory.
    form.setRouteTable(true);
    dialog.setAttr(form, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

    return dialog;
  }

  /** Create Serial Port Panel.
   */
  public static DMDialog editSerialPort(JFrame jframe, SnmpSession session) {
    String[] names;
    DMDialog dialog = new DMDialog(jframe, session);

    names = new String[] {"rc2kCpuSerialPortIfIndex", "rc2kCpuSerialPortDescr",
        "rc2kCpuSerialPortMode", "rc2kCpuSerialPortBaudRate", "rc2kCpuSerialPortDataBits",
        "rc2kCpuSerialPortMyAddr", "rc2kCpuSerialPortPeerAddr", "rc2kCpuSerialPortSlipMtu",
        "rc2kCpuSerialPortSlipTxRxCompress", "rc2kCpuSerialPortSlipRxCompress",
        "rc2kCpuSerialPortPppConfigFile"
    };
    // EditSerialPort is built from the names alone, without the dialog. The dialog reaches it only
    // through this setAttr call.
    dialog.setAttr(new EditSerialPort(names), "Serial Port", "rc2kCpuSerialPort", "serialPort");
    return dialog;
  }

  /** Create Power Supply Panel.
   */
  public static DMDialog editPowerSupply(JFrame jframe, SnmpSession session) {
    String[] names;
    EditForm panel;
    DMDialog dialog = new DMDialog(jframe, session);

    // Create Detail Panel
    names = new String[] { "rcChasPowerSupplyDetailType", "rcChasPowerSupplyDetailDescription",
                           "rcChasPowerSupplyDetailSerialNumber", "rcChasPowerSupplyDetailHardwareRevision",
                           "rcChasPowerSupplyDetailPartNumber", "rcChasPowerSupplyOperStatus"};
    // One read-only Detail panel for a power supply. Operational status is listed after the
    // identity fields.
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "Detail", "rcChasPowerSupplyDetail", "power");

    return dialog;
  }

  /** Create Fan Panel.
   */
  public static DMDialog editFan(JFrame jframe, SnmpSession session) {
    String[] names;
    EditForm panel;
    DMDialog dialog = new DMDialog(jframe, session);

    // Create Detail Panel
    if (!DmId.isCO(Discover.getDeviceType())) {
      // When DmId.isCO rejects the discovered device type, the fan panel shows three fields,
      // including ambient temperature. Both branches use the same title, prefix and key.
      names = new String[] { "rcChasFanId", "rcChasFanOperStatus",
                             "rcChasFanAmbientTemperature" };
      panel = new EditForm(names, dialog);
      dialog.setAttr(panel, "Detail", "rcChasFan", "Fan");
    } else {
      // For devices that DmId.isCO accepts, the temperature column is left out, and everything
      // else matches the first branch.
      names = new String[] { "rcChasFanId", "rcChasFanOperStatus" };
      panel = new EditForm(names, dialog);
      dialog.setAttr(panel, "Detail", "rcChasFan", "Fan");
    }

    return dialog;
  }

  /** Create File System Panel.
   */
  public static DMDialog editFileSystem(JFrame jframe, SnmpSession session) {
    String[] names;
    EditForm form;
    EditTable table;
    DMDialog dialog = new DMDialog(jframe, session);

    // Create Copy File Panel
    names = new String[] { "rc2kCopyFileSource", "rc2kCopyFileDestination", "rc2kCopyFileAction", "rc2kCopyFileResult"};
    // Copy File is a single form. Source, destination, action and result are set and read through
    // the same panel.
    form = new EditForm(names, dialog);
    dialog.setAttr(form, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

    // Create Device Info Panel
    names = new String[] { "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree",
                           "rc2kDeviceGlobalFlashNumFiles", "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree",
                           "rc2kDeviceGlobalPcmciaNumFiles", "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult"};
    // Unlike the card dialog's Device form, this is a table with an rc2kDeviceGlobalSlot column,
    // so it can hold more than one slot's row.
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

    // Create Flash Files Table
    names = new String[] { "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName",
                           "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize" };
    // The flash and PCMCIA file tables here start with a Slot column. The card dialog's versions
    // do not.
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

    // Create Pcmcia Files Table
    names = new String[] { "rc2kDevicePcmciaFileSlot", "rc2kDevicePcmciaFileName",
                           "rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");

    return dialog;
  }

  /**
   * Builds the security dialog: access policies, port lock, CLI accounts, SNMP communities and
   * counters, RADIUS global and servers, RADIUS statistics, and SSH.
   */
  public static DMDialog editSecurity(JFrame jframe, SnmpSession session) {
    String[] names;
    EditTable table;
    EditForm panel;
    EditForm form;
    DMDialog dialog = new DMDialog(jframe, session);

    // Create Access Policy Table
    names = new String[] { "rcSysAccessPolicyId", "rcSysAccessPolicyName",
                           "rcSysAccessPolicyPolicyEnable", "rcSysAccessPolicyMode",
                           "rcSysAccessPolicyService", "rcSysAccessPolicyPrecedence",
                           "rcSysAccessPolicyNetAddr", "rcSysAccessPolicyNetMask",
                           "rcSysAccessPolicyTrustedHostAddr", "rcSysAccessPolicyTrustedHostUserName",
                           "rcSysAccessPolicyAccessLevel", "rcSysAccessPolicyUsage" };
    table = new EditTable(names, dialog);
    // This two-argument setInsert passes no column list, unlike the trap-receiver and VLAN tables,
    // which pass an explicit one.
    table.setInsert(4, "rcSysAccessPolicyRowStatus");
    table.setDelete(6, "rcSysAccessPolicyRowStatus");
    dialog.setAttr(table, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

    // Create Port Lock Panel
    names = new String[] { "rcPortLockEnable", "rcPortLockLockedPorts" };
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "Port Lock", "rcPortLock", "rcPortLock");

    // Create CLI Panel
    names = new String[] { "rcCliRWAUserName",       "rcCliRWAPassword",
                           "rcCliRWUserName",        "rcCliRWPassword",
                           "rcCliRWL3UserName",      "rcCliRWL3Password",
                           "rcCliRWL2UserName",      "rcCliRWL2Password",
                           "rcCliRWL1UserName",      "rcCliRWL1Password",
                           "rcCliROUserName",       "rcCliROPassword",
                           "-",                      "rcCliMaxTelnetSessions",
                           "rcCliMaxRloginSessions", "rcCliTimeout",
                           "rcCliNumAccessViolations"};
    // The six account levels are listed as name/password pairs, from read-write-all down to
    // read-only. Session limits follow the "-".
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "CLI", "rcCli", "rcCli");

    // Create SNMP Post Panel
    names = new String[] { "-Communities",  "rcSysCommReadWriteAll", "rcSysCommReadWrite",
                           "rcSysCommReadWriteLayer3", "rcSysCommReadWriteLayer2", "rcSysCommReadWriteLayer1",
                           "rcSysCommReadOnly",     "-Errors",               "snmpOutTooBigs",
                           "snmpOutNoSuchNames",    "snmpOutBadValues",      "snmpOutGenErrs",
                           "snmpInBadVersions",     "snmpInBadCommunityNames",
                           "snmpInBadCommunityUses","snmpInASNParseErrs",    "snmpInTooBigs",
                           "snmpInNoSuchNames",     "snmpInBadValues",       "snmpInReadOnlys",
                           "snmpInGenErrs"};
    // "-Communities" and "-Errors" carry a label after the dash, unlike the bare "-" used
    // elsewhere. Each one heads its group: community strings first, then SNMP error counters.
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "SNMP", "snmp", "snmpPP");

    // Create Radius Global Panel
    names = new String[] { "rcRadiusGlobalEnable", "rcRadiusGlobalMaxNumberServer",
                           "rcRadiusGlobalAttributeValue",
                           "rcRadiusGlobalAcctEnable",    "rcRadiusGlobalAcctAttributeValue",
                           "rcRadiusGlobalAcctIncludeCli","rcRadiusGlobalClearStat" };
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");

    // Create RADIUS Servers Table
    names = new String[] { "rcRadiusServerAddress", "rcRadiusServerPriority", "rcRadiusServerTimeOut",
                           "rcRadiusServerEnable", "rcRadiusServerMaxRetries", "rcRadiusServerUdpPort",
                           "rcRadiusServerSecretKey", "rcRadiusServerAcctEnable", "rcRadiusServerAcctUdpPort"};
    // RADIUS servers can be added and removed through rcRadiusServerRowStatus. The statistics
    // table below reads the same prefix with no insert or delete.
    table = new EditTable(names, dialog);
    table.setInsert(4, "rcRadiusServerRowStatus");
    table.setDelete(6, "rcRadiusServerRowStatus");
    dialog.setAttr(table, "RADIUS Servers", "rcRadiusServer", "rcRadiusServer");

    // Create RADIUS Server Statistics Panel
    names = new String[] { "rcRadiusServerAddress", "rcRadiusServerAccessRequests",
                           "rcRadiusServerAccessAccepts",
                           "rcRadiusServerAccessRejects",  "rcRadiusServerBadResponses",
                           "rcRadiusServerPendingRequests",  "rcRadiusServerClientRetries",
                           "rcRadiusServerAcctOnRequests", "rcRadiusServerAcctOffRequests",
                           "rcRadiusServerAcctStartRequests", "rcRadiusServerAcctStopRequests",
                           "rcRadiusServerAcctInterimRequests","rcRadiusServerAcctBadResponses",
                           "rcRadiusServerAcctPendingRequests","rcRadiusServerAcctClientRetries"};
    // Same rcRadiusServer prefix as the editable server table, but a different key and only
    // counter columns. The address column comes first so rows can be told apart.
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "RADIUS Server Stats", "rcRadiusServer", "RadiusServerStats");

    // Create SSH Global Panel
    names = new String[] { "rcSshGlobalEnable", "rcSshGlobalVersion", "rcSshGlobalPort",
                           "rcSshGlobalMaxSession", "rcSshGlobalTimeout",
                           "rcSshGlobalKeyAction",  "rcSshGlobalRsaKeySize","rcSshGlobalDsaKeySize",
                           "rcSshGlobalRsaAuth",    "rcSshGlobalDsaAuth",   "rcSshGlobalPassAuth" };
    // EditSshForm gets the SSH settings. The confirmation below applies only to this form.
    form = new EditSshForm(names, dialog);
    form.setConfirmSetMsg("In order for Enable SSH \"secure\" mode to take effect, \nthe user has to save boot config and reset the device.\n\nContinue?");
    // Pairs the confirmation text above with the condition that rcSshGlobalEnable equals "2".
    // Changing the enum value or the message without the other breaks the match.
    form.setConfirmSetCondition("rcSshGlobalEnable", "2");
    dialog.setAttr(form, "SSH", "rcSshGlobal", "rcSshGlobal");

    return dialog;
  }

  /** Create Diagnostics Panel.
  */
  public static DMDialog editDiagnostics(JFrame jframe, SnmpSession session) {
    String[] names;
    EditTable table;
    EditForm panel;
    // Builds the diagnostics dialog: error settings, syslog global and host table, and topology
    // global and table.
    DMDialog dialog = new DMDialog(jframe, session);

    // Create Error Panel
    names = new String[] { "rcErrorSendTrap", "rcErrorCode", "rcErrorLevel"};
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "Error", "rcError", "error");

    // Create SysLog Global Panel
    names = new String[] { "rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState" };
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "System Log", "rcSyslogGlobal", "syslogPP");

    // Create SysLog Host Table
    names = new String[] { "rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort",
                           "rcSyslogHostFacility", "rcSyslogHostSeverity", "rcSyslogHostMapInfoSeverity",
                           "rcSyslogHostMapWarningSeverity", "rcSyslogHostMapErrorSeverity",
                           "rcSyslogHostMapFatalSeverity", "rcSyslogHostEnable" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "System Log Table", "rcSyslogHost", "syslogTable");
    // setInsert and setDelete come after setAttr for this table. This passes an explicit null
    // column list, where other tables use the two-argument overload.
    table.setInsert(4, "rcSyslogHostRowStatus", null);
    table.setDelete(6, "rcSyslogHostRowStatus");

    // Create Topology Panel
    names = new String[] { "s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg",
                           "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"};
    // The topology form and the table below both use s5EnMsTop names. Prefixes "s5EnMsTop" and
    // "s5EnMsTopNmm" keep them apart.
    panel = new EditForm(names, dialog);
    dialog.setAttr(panel, "Topology", "s5EnMsTop", "tdp");

    // Create Topology Table
    names = new String[] { "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr",
                           "s5EnMsTopNmmSegId", "s5EnMsTopNmmMacAddr",
                           "s5EnMsTopNmmChassisType","s5EnMsTopNmmBkplType",
                           "s5EnMsTopNmmLocalSeg",  "s5EnMsTopNmmCurState" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dialog;
  }

    /**
     * Builds the VLAN dialog: a Basic table with insert/delete and an Advanced read-side table,
     * both on the rcVlan prefix.
     */
    public static DMDialog editVLAN(JFrame jframe, SnmpSession session) {
        String[] names;
        EditTable table;

        DMDialog dialog = new DMDialog(jframe, session);

        // Create Basic Table
        names = new String[] { "rcVlanId", "rcVlanName", "rcVlanColor",
                "rcVlanType", "rcVlanStgId",
                "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers",
                "rcVlanNotAllowToJoin",
                "rcVlanProtocolId", "rcVlanSubnetAddr", "rcVlanSubnetMask" };
        table = new EditTable(names, dialog);
        // The insert list is not the column list. StgId comes before Type, and it adds
        // rcVlanUserDefinedPid and rcVlanAgingTime, which the Basic table does not show.
        String[] insertNames = new String[] { "rcVlanId", "rcVlanName", "rcVlanColor",
                "rcVlanStgId", "rcVlanType",
                "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin",
                "rcVlanSubnetAddr", "rcVlanSubnetMask",
                "rcVlanProtocolId", "rcVlanUserDefinedPid",
                "rcVlanAgingTime"};
        // VlanInsert is loaded once and cached in vlanInsertClass. setInsertHelp adds the
        // "vlanbasicinsert" key for the insert form.
        table.setInsertFormClass(vlanInsertClass == null ? vlanInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert") : vlanInsertClass);
        table.setInsertHelp("vlanbasicinsert");
        table.setInsert(4, "rcVlanRowStatus", insertNames);
        table.setDelete(6, "rcVlanRowStatus");
        // Both VLAN tables set skip-zero. No other table in this file does.
        table.setSkipZero(true);
        dialog.setAttr(table, "Basic", "rcVlan", "vlan");

        // Create Advanced Table
        names = new String[] { "rcVlanId", "rcVlanName", "rcVlanIfIndex",
                "rcVlanAgingTime", "rcVlanMacAddress",
                "rcVlanAction", "rcVlanResult",
                "rcVlanUserDefinedPid",
                "rcVlanUserPriority" };
        // The Advanced table repeats rcVlanId and rcVlanName so each row can be matched to its
        // Basic row. It has no insert or delete of its own.
        table = new EditTable(names, dialog);
        table.setSkipZero(true);
        dialog.setAttr(table, "Advanced", "rcVlan", "vlanAdvanced");

        return dialog;
    }


  /** Columns of the STG port table.
   */
  static final String[] _StgPort = {
    "rcStgPortStgId", "rcStgPortPriority", "rcStgPortState", "rcStgPortEnableStp",
    "rcStgPortFastStart", "rcStgPortPathCost", "rcStgPortDesignatedRoot",
    "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
    "rcStgPortForwardTransitions", "rcStgPortChangeDetection"
  };
  static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

  // Insert Form Classes
  private static Class trapRecvInsertClass;
  /**
   * Each Class field below starts null and is filled on first use by the pattern field == null ?
   * loadClass(name) : field. After the first successful load, no further lookup is made for the
   * rest of the program's run.
   */
  private static Class atmPvcInsert2Class;
  private static Class atm1483Insert2Class;
  private static Class vlanInsertClass;
  private static Class stgInsertClass;
  private static Class opmMltInsertClass;
  private static Class ipClipInsertClass;
  private static Class ospfIfInsertClass;
  private static Class removeIndexInsertClass;
  private static Class ospfHostInsertClass;
  private static Class ipRedistributeInsertClass;
  private static Class ipPrefixListInsertClass;
  private static Class ipRoutePolicyInsertClass;
  private static Class ipAddressInsert2kClass;
  private static Class opmIpAddressInsertClass;
  private static Class atmPvcInsertClass;
  private static Class atm1483InsertClass;
  private static Class bgpAggregateInsertClass;
  private static Class bgpPeerInsertClass;
  private static Class bgpPeerGroupInsertClass;
  private static Class mplsIfInsertClass;
  private static Class mplsLdpTargetInsertClass;
  private static Class mplsExplicitPathInsertClass;
  private static Class mplsTunnelInsertClass;
  private static Class vpnInsertClass;

    /** Create STG Config Panel.
     */
    public static DMDialog editSTG(JFrame jframe, SnmpSession session) {
        // Builds the STG dialog: Configuration (insertable on some devices), Status, and Ports,
        // whose columns come from _StgPort.
        String[] names;
        EditTable table;

        DMDialog dialog = new DMDialog(jframe, session);

        // Create Configuration Table
        names = new String[] { "rcStgId", "rcStgType",
                "rcStgPriority", "rcStgBridgeMaxAge",
                "rcStgBridgeHelloTime", "rcStgBridgeForwardDelay",
                "rcStgEnableStp", "rcStgStpTrapEnable",
                "rcStgTaggedBpduAddress", "rcStgTaggedBpduVlanId",
                "rcStgPortMembers"};
        // StgTable gets the configuration columns. The same names array is reused below as its
        // insert list.
        table = new StgTable(names, dialog);

        // Insert and delete, with the StgInsert form, are configured only when DmId.isMarvinGarden
        // rejects the discovered device type. Otherwise this code gives the Configuration table no
        // add or remove.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            table.setInsert(4, "rcStgRowStatus", names);
            table.setInsertFormClass(stgInsertClass == null ? stgInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert") : stgInsertClass);
            table.setDelete(6, "rcStgRowStatus");
        }

        dialog.setAttr(table, "Configuration", "rcStg", "stgConfig");

        // Create Status Table
        names = new String[] { "rcStgId", "rcStgBridgeAddress", "rcStgNumPorts",
                "rcStgProtocolSpecification", "rcStgTimeSinceTopologyChange",
                "rcStgTopChanges", "rcStgDesignatedRoot", "rcStgRootCost",
                "rcStgRootPort", "rcStgMaxAge", "rcStgHelloTime",
                "rcStgHoldTime", "rcStgForwardDelay" };
        table = new EditTable(names, dialog);
        dialog.setAttr(table, "Status", "rcStg", "stgStatus");

        // Create Ports Table
        names = new String[1 + _StgPort.length];
        // names was sized as 1 + _StgPort.length, which is 13 for the 12 shared columns. Slot 0
        // gets "rcStgPort", and arraycopy fills slots 1 to 12. Adding a column to _StgPort
        // therefore grows this table automatically.
        names[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, names, 1, _StgPort.length);
        table = new EditTable(names, dialog);
        dialog.setAttr(table, "Ports", "rcStgPort", "vlanstgport");

        return dialog;
    }


  /** Create MLT Config Panel
   */
  public static DMDialog editMLT(JFrame jframe, SnmpSession session) {
    String[] names;
    EditTable table;
    DMDialog dialog = new DMDialog(jframe, session);

    // Create Configuration Table
    names = new String[] { "rcMltId", "rcMltPortType", "rcMltName",
                           "rcMltPortMembers", "rcMltVlanIds", "rcMltIfIndex" };
    // OPMMltTable shows MLT ids, names, members, VLANs and ifIndex. setInsert comes before the
    // insert class is set here, and the order differs between tables without any check in this
    // file.
    table = new OPMMltTable(names, dialog);
    table.setInsert(4, "rcMltRowStatus");
    table.setInsertFormClass(opmMltInsertClass == null ? opmMltInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltInsert") : opmMltInsertClass);
    table.setDelete(6, "rcMltRowStatus");
    dialog.setAttr(table, "MultiLink Trunks", "rcMlt", "rcOPMMlt");

    return dialog;
  }

  /** Create Stats Panel for Mlt Interface
   */
  public static DMDialog mltStats(JFrame jframe, SnmpSession session) {
    // Two graph tables for an MLT: 64-bit interface counters and Ethernet error counters. Neither
    // table has any gating.
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    GraphTable table;

    // Create Interface Table
    names = new String[] { "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets",
                           "rcStatMltIfExtnIfHCInUcastPkts", "rcStatMltIfExtnIfHCOutUcastPkts",
                           "rcStatMltIfExtnIfHCInMulticastPkt", "rcStatMltIfExtnIfHCOutMulticast",
                           "rcStatMltIfExtnIfHCInBroadcastPkt", "rcStatMltIfExtnIfHCOutBroadcast" };
    table = new GraphTable(names, dialog);
    dialog.setAttr(table, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

    // Create Ethernet Table
    names = new String[] { "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors",
                           "rcStatMltEtherIMacTransmitError", "rcStatMltEtherIMacReceiveError",
                           "rcStatMltEtherCarrierSenseError", "rcStatMltEtherFrameTooLong", "rcStatMltEtherSQETestError",
                           "rcStatMltEtherDeferredTransmiss", "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames",
                           "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis" };
    table = new GraphTable(names, dialog);
    dialog.setAttr(table, "Ethernet Errors", "rcStatMltEther", "mltStatEther");

    return dialog;
  }

  /**
   * Returns a dialog that holds only what addInterfaceCategoriesMLT adds: an IP Address table and
   * an OSPF form.
   */
  public static DMDialog editMltIP(JFrame jframe, SnmpSession session,
                                   EditTable table) {
      DMDialog dialog = new DMDialog(jframe, session);

      // Add Interface Categories
      addInterfaceCategoriesMLT(dialog, 3);

      return dialog;
  }

  /**
   * Create Routing panels
   */
  public static DMDialog editIP(JFrame jframe, SnmpSession session) {
	  String[] names;
	  EditTable table;

	  DMDialog dialog = new DMDialog(jframe, session);
	  // Footnote display is switched on for the dialog. The Routes table below then supplies its
	  // footnote text.
	  dialog.setFootNoteFlag(true);

	  // Create Global Panel
	  String[] noEditNames = new String[]{"ipForwarding", "ipDefaultTTL", "ipReasmTimeout",
			  "rcArpExtLifeTime", "rcIpConfGlobalIcmpNetUnreach", "rcIpConfGlobalAlternativeEnable"};

	  // IpGlobalForm is built from the noEditNames list. That array holds the global IP and ARP
	  // settings shown on the Globals panel.
	  EditForm form = new IpGlobalForm(noEditNames, dialog);
	  form.setSeparatePdu(true);
	  dialog.setAttr(form, "Globals", "ip", "ipglobals");

	  // Create Addresses Table
	  names = new String[] { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
			  "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat",
			  "rcIpAdEntReasmMaxSize" };
	  table = new EditTable(names, dialog);
	  // Addresses, Routes, Static Routes and ARP are each paired with their own table-size
	  // variable through setBulk, all with 0.
	  table.setBulk("rcTblIpAddrSize", 0);
	  dialog.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

	  // Create Routes Table
	  names = new String[]{"rcIpRouteDest", "rcIpRouteMask",
			  "rcIpRouteNextHop", "rcIpRouteAltSequence",
			  "rcIpRouteMetric", "rcIpRouteIfIndex",
			  "rcIpRouteProto", "rcIpRouteAge",
			  "rcIpRoutePathType", "rcIpRoutePref"};
	  // IpRouteTable has delete but no insert; new routes go through the Static Routes table.
	  IpRouteTable table1 = new IpRouteTable(names, dialog);
	  table1.setBulk("rcTblIpBestPlusAltPathSize", 0);
	  table1.setDelete(6, "rcIpRouteRowStatus");
	  table1.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best");
	  // This message goes with the check below. Deleting a row whose rcIpRouteProto is "ospf" asks
	  // for confirmation, and other protocols are not tied to this message.
	  table1.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\nAre you sure you want to delete this entry?");
	  table1.setCheckDelCondition("rcIpRouteProto", "ospf");
	  // The filter list is the column list minus rcIpRouteAltSequence: nine of the ten columns.
	  table1.setFilterVars(new String[]{"rcIpRouteDest", "rcIpRouteMask",
			  "rcIpRouteNextHop", "rcIpRouteMetric", "rcIpRouteIfIndex",
			  "rcIpRouteProto", "rcIpRouteAge",
			  "rcIpRoutePathType", "rcIpRoutePref"});
	  dialog.setAttr(table1, "Routes", "rcIpRoute", "rcIpRoute");

	  // Create Static Routes Table
	  names = new String[]{"rcIpStaticRouteDest", "rcIpStaticRouteMask",
			  "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric",
			  "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference",
			  "rcIpStaticRouteEnable",
			  "rcIpStaticRouteStatus", "rcIpStaticRouteLocalNextHop"};
	  table = new EditTable(names, dialog);
	  table.setBulk("rcIpStaticRouteTableSize", 0);
	  table.setInsert(4, "rcIpStaticRouteRowStatus");
	  table.setDelete(6, "rcIpStaticRouteRowStatus");
	  dialog.setAttr(table, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

	  // Create Arp Table
	  names = new String[]{"ipNetToMediaIfIndex",
			  "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress",
			  "ipNetToMediaType"};
	  table = new EditTable(names, dialog);
	  table.setBulk("rcTblIpNetToMediaSize", 0);
	  // Unlike other tables, insert and delete are driven by ipNetToMediaType, not a RowStatus
	  // column, and delete passes 2 instead of 6. The insert form covers ifIndex, net address and
	  // physical address.
	  table.setInsert(4, "ipNetToMediaType", new String[]{
			  "ipNetToMediaIfIndex", "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress"});
	  table.setDelete(2, "ipNetToMediaType");
	  dialog.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");

	  // Create Routing Preference panel
	  names = new String[]{"rcIpRoutePrefProtocol",
			  "rcIpRoutePrefDefault", "rcIpRoutePrefConfigured"};
	  table = new EditTable(names, dialog);
	  dialog.setAttr(table, "RoutePref", "rcIpRoutePref", "rcIpRoutePref");

	  // Add Circuitless IP table
	  names = new String[]{"rcIpAdEntIfIndex", "rcIpAdEntAddr",
			  "rcIpAdEntNetMask"};
	  // The Circuitless IP table reuses the rcIpAdEnt prefix of the Addresses table. A different
	  // key and IpClipTable keep it separate, and it has its own insert form and row-status
	  // handling.
	  IpClipTable clipTable = new IpClipTable(names, dialog);
	  clipTable.setInsert(4, "rcIpAdEntRowStatus");
	  clipTable.setDelete(6, "rcIpAdEntRowStatus");
	  clipTable.setInsertFormClass(ipClipInsertClass == null ?
			  ipClipInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert") : ipClipInsertClass);
	  clipTable.setDialogTitle("Circuitless OSPF");
	  // "OspfCircuitless" is the exact name of the static factory below. Renaming that method
	  // without updating this string breaks the link from this table to its pop-up dialog.
	  clipTable.setDialogActionMethod("OspfCircuitless");
	  // The index array holds one fixed number. It is passed as given and is not derived from the
	  // columns.
	  clipTable.setIndex(new int[]{832});
	  dialog.setAttr(clipTable, "Circuitless IP", "rcIpAdEnt", "rcIpAdEntCircuitless");

      return dialog;
  }

  /**
   * One-form dialog opened from the Circuitless IP table. It shows the OSPF enable flag and area
   * id for the selected circuitless address.
   */
  public static DMDialog OspfCircuitless(JFrame jframe, SnmpSession session) {
      DMDialog dialog = new DMDialog(jframe, session);
	  dialog.setAttr(new EditForm(new String[] { "rcIpConfOspfEnable", "rcIpConfOspfIfAreaId" }, dialog), "OSPF", "rcIpConfOspf", "ospfPP");

      return dialog;
  }

  /**
   * Builds the OSPF dialog: general settings, areas, stub metrics, interfaces and their metrics,
   * neighbors, virtual interfaces and neighbors, hosts, link-state databases, area aggregates, and
   * redistribution.
   */
  public static DMDialog editOSPF(JFrame jframe, SnmpSession session) {
      String[] names;
      DMPanel panel;
      EditTable table;

      DMDialog dialog = new DMDialog(jframe, session);

      // Create General Panel
      names = new String[] { "ospfRouterId", "ospfAdminStat",
			   "ospfVersionNumber",
			   "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus",
			   "ospfExternLsaCount", "ospfExternLsaCksumSum",
			   "ospfOriginateNewLsas", "ospfRxNewLsas",
			   "-", "rcIpConfOspfDefaultMetric10MegPort",
			   "rcIpConfOspfDefaultMetric100MegPort", "rcIpConfOspfDefaultMetric1000MegPort",
			   "rcIpConfOspfTrapEnable", "rcIpConfOspfAutoVirtLinkEnable",
			   "rcIpConfOspfSpfHoldDownTime", "rcIpConfOspfAction", "rcStatOspfLastSpfRun",
			   "rcIpConfOspfOpaqueEnable" };
      EditForm form = new EditForm(names, dialog);
      // Pairs this confirmation with the condition rcIpConfOspfAction equal to "1". Only a set of
      // that value prompts for confirmation.
      form.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
	  form.setConfirmSetCondition("rcIpConfOspfAction", "1");
	  dialog.setAttr(form, "General", "ospf", "ospfGeneral");

	  // Create Areas Table
      names = new String[] { "ospfAreaId",
			   "ospfImportAsExtern",  "ospfSpfRuns",
			   "ospfAreaBdrRtrCount", "ospfAsBdrRtrCount",
			   "ospfAreaLsaCount", "ospfAreaLsaCksumSum", "ospfAreaSummary",
			   "rcIpConfOspfAreaActiveIfCount"};
      table = new EditTable(names, dialog);
      // The area insert form asks only for the area id and the import-as-extern setting.
      // ospfAreaStatus controls creation and deletion.
      table.setInsert(4, "ospfAreaStatus", new String[] { "ospfAreaId", "ospfImportAsExtern" } );
      table.setDelete(6, "ospfAreaStatus");
      dialog.setAttr(table, "Areas", "ospf", "ospfArea");

      // Create Stub Table
      names = new String[] { "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus" };
      // One flag per column, in the same order as names. With {false, false, true, false}, only
      // ospfStubMetric can be edited. The array length must stay equal to names.length.
      boolean[] enabled = new boolean[] { false, false, true, false };
      panel = new EditTable(names, dialog);
      panel.setEditable(enabled);
      dialog.setAttr(panel, "Stub Area Metrics", "ospfStub", "ospfStub");

      // Create Interface Table
      names = new String[] { "ospfIfIpAddress", "ospfAddressLessIf",
			   "ospfIfAreaId", "ospfIfAdminStat", "ospfIfState", "ospfIfRtrPriority",
			   "ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter",
			   "ospfIfType",
			   "ospfIfAuthType", "ospfIfAuthKey", "ospfIfHelloInterval", "ospfIfTransitDelay",
			   "ospfIfRetransInterval", "ospfIfRtrDeadInterval", "ospfIfPollInterval",
			   "ospfIfEvents" };
      table = new EditTable(names, dialog);
      // The two arrays are read in pairs by position. ospfIfIpAddress is paired with
      // rcIpAdEntAddr, and ospfIfAreaId with ospfAreaId.
      table.setLookupVar2(new String[]{"ospfIfIpAddress","ospfIfAreaId"}, new String[]{"rcIpAdEntAddr","ospfAreaId"});
      table.setInsert(4, "ospfIfStatus");
      table.setDelete(6, "ospfIfStatus");
      // The OspfIfInsert class is cached once and shared with the Virtual If table below, which
      // repeats the same load-or-reuse line.
      ospfIfInsertClass = ospfIfInsertClass == null ? ospfIfInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert") : ospfIfInsertClass;
      table.setInsertFormClass(ospfIfInsertClass);
      dialog.setAttr(table, "Interfaces", "ospfIf", "ospfIf");

      // Create If Metrics Table
      names = new String[] { "ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf",
			   "ospfIfMetricTOS", "ospfIfMetricValue",
			   "ospfIfMetricStatus" };
      // Five columns, and only ospfIfMetricValue is editable. The address, address-less index, TOS
      // and status stay read-only.
      enabled = new boolean[] { false, false, false, true, false };
      panel = new EditTable(names, dialog);
      panel.setEditable(enabled);
      dialog.setAttr(panel, "If Metrics", "ospfIfMetric", "ospfIfMetric");

      // Create Neighbors Panel
      names = new String[] { "ospfNbrIpAddr", "ospfNbrAddressLessIndex",
			   "ospfNbrRtrId", "ospfNbrOptions", "ospfNbrPriority",
			   "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen",
			   "ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed" };
      // Neighbors are created through RemoveIndexInsert with only address, address-less index and
      // priority. ospfNbmaNbrStatus controls the row.
      String[] names2 = new String[] { "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrPriority" };
      table = new EditTable(names, dialog);
      table.setInsertFormClass(removeIndexInsertClass == null ? removeIndexInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert") : removeIndexInsertClass);
      table.setInsert(4, "ospfNbmaNbrStatus", names2);
      table.setDelete(6, "ospfNbmaNbrStatus");
      dialog.setAttr(table, "Neighbors", "ospfNbr", "ospfNbr");

	  // Create Virtual Interface Table
      names = new String[] { "ospfVirtIfAreaId", "ospfVirtIfNeighbor",
			   "ospfVirtIfTransitDelay", "ospfVirtIfRetransInterval",
			   "ospfVirtIfHelloInterval", "ospfVirtIfRtrDeadInterval",
			   "ospfVirtIfState",  "ospfVirtIfEvents",
			   "ospfVirtIfAuthType", "ospfVirtIfAuthKey"};
      table = new EditTable(names, dialog);
      table.setInsert(4, "ospfVirtIfStatus");
      table.setDelete(6, "ospfVirtIfStatus");
      // Repeats the load-or-reuse of OspfIfInsert. After the Interfaces table, the cached field is
      // already set, so no second lookup happens.
      ospfIfInsertClass = ospfIfInsertClass == null ? ospfIfInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert") : ospfIfInsertClass;
      table.setInsertFormClass(ospfIfInsertClass);
      dialog.setAttr(table, "Virtual If", "ospfVirtIf", "ospfVirtIf");

      // Create Virtual Neighbors Table
      names = new String[] { "ospfVirtNbrArea", "ospfVirtNbrRtrId",
			   "ospfVirtNbrIpAddr", "ospfVirtNbrOptions",
			   "ospfVirtNbrState", "ospfVirtNbrEvents",
			   "ospfVirtNbrLsRetransQLen", "ospfVirtNbrHelloSuppressed" };
      table = new EditTable(names, dialog);
      dialog.setAttr(table, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

	  // Create Host Table
      names = new String[] { "ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID" };
      // Hosts get insert/delete via ospfHostStatus and their own cached OspfHostInsert class.
      table = new EditTable(names, dialog);
      table.setInsert(4, "ospfHostStatus");
      table.setDelete(6, "ospfHostStatus");
      ospfHostInsertClass = ospfHostInsertClass == null ? ospfHostInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert") : ospfHostInsertClass;
      table.setInsertFormClass(ospfHostInsertClass);
      dialog.setAttr(table, "Hosts", "ospfHost", "ospfHost");

      // Create LSDB Table
      names = new String[] { "ospfLsdbAreaId", "ospfLsdbType",
        "ospfLsdbLsid", "ospfLsdbRouterId",
        "ospfLsdbSequence", "ospfLsdbAge",  "ospfLsdbChecksum" };
      table = new EditTable(names, dialog);
      // Only the main LSDB table is tied to a size variable; the external LSDB table is not.
      table.setBulk("rcStatOspfLsdbTblSize", 0);
      dialog.setAttr(table, "Link State Database", "ospfLsdb", "ospfLsdb");

      // Create External LSDB Table
      names = new String[] { "ospfExtLsdbType",
        "ospfExtLsdbLsid", "ospfExtLsdbRouterId", "ospfExtLsdbSequence",
        "ospfExtLsdbAge", "ospfExtLsdbChecksum", "ospfExtLsdbAdvertisement" };
      table = new EditTable(names, dialog);
      dialog.setAttr(table, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

	  // Create Area Aggregate Table
      names = new String[] { "ospfAreaAggregateAreaID",
			   "ospfAreaAggregateLsdbType",
			   "ospfAreaAggregateNet",
			   "ospfAreaAggregateMask",
			   "ospfAreaAggregateEffect",
			   "rcIpConfOspfAreaAggregateAdvertiseMetric"};
      table = new EditTable(names, dialog);
      table.setInsert(4, "ospfAreaAggregateStatus");
      table.setDelete(6, "ospfAreaAggregateStatus");
      dialog.setAttr(table, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

	    // The redistribute table's columns start at the route source. The insert list below adds
	    // rcIpRedistributeProtocol in front.
	    String[] noEditNames = new String[] { "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
											  "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
											  "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};
	    String[] noEditNamesOSPF = new String[] {"rcIpRedistributeProtocol",  "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
	        "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
	    	"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};
	// Create Redistribute Table
	    IpRedistributeTable redistribTable = new IpRedistributeTable(noEditNames, dialog);
      // setProtocolType(1) and setIndex({1}) move together for the OSPF redistribute tables. The
      // BGP ones use 2 for both, as seen in editPolicy and editBGP.
      redistribTable.setProtocolType(1);
      // The route-policy column gets an id/name list editor. The arguments name the policy
      // table-size, id and name variables, and every policy editor in this file passes the same
      // set.
      redistribTable.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                                             "rcIpRoutePolicyName", false, true, true);
      ipRedistributeInsertClass = ipRedistributeInsertClass == null ? ipRedistributeInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert") : ipRedistributeInsertClass;
	redistribTable.setInsertFormClass(ipRedistributeInsertClass);
      redistribTable.setIndex(new int[] {1});
      redistribTable.setInsert(4, "rcIpRedistributeRowStatus", noEditNamesOSPF);
      redistribTable.setDelete(6, "rcIpRedistributeRowStatus");
      dialog.setAttr(redistribTable, "Redistribute", "rcIpRedistribute", "ospfRedistribute");

      return dialog;
	}

    /**
     * Builds the RIP dialog: globals, per-interface status, the basic interface table, and the
     * advanced interface table with policy editors.
     */
    public static DMDialog editRIP(JFrame jframe, SnmpSession session) {
        DMDialog dialog = new DMDialog(jframe, session);
        String[] names;
        EditTable table;

        // Create Globals panel
        names = new String[]{
                "rcRipExtOperation",
                "rcRipExtUpdateTime", "rip2GlobalRouteChanges",
                "rip2GlobalQueries",
                "rcIpConfGlobalRipHoldDownTime",
                "rcIpConfGlobalRipTimeOutInterval",
                "rcIpConfGlobalRipDefImportMetric"};
        dialog.setAttr(new EditForm(names, dialog), "Globals", "rip2Global", "rip2Global");

        // Create Status Table
        names = new String[]{"rip2IfStatAddress", "rip2IfStatRcvBadPackets",
                             "rip2IfStatRcvBadRoutes", "rip2IfStatSentUpdates"};
        table = new EditTable(names, dialog);
        dialog.setAttr(table, "Status", "rip2IfStat", "rip2IfStat");

        // Create Interface Table
        names = new String[]{"rip2IfConfAddress", "rip2IfConfDomain",
                             "rip2IfConfAuthType",
                             "rip2IfConfAuthKey",
                             "rip2IfConfSend", "rip2IfConfReceive"};
        table = new EditTable(names, dialog);
        dialog.setAttr(table, "Interface", "rip2IfConf", "rip2IfConf");

        // Create Interface Advance Table
        names = new String[]{"rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex",
                             "rcIpRipInterfaceRipEnable", "rcIpRipInterfaceSupply",
                             "rcIpRipInterfaceListen", "rcIpRipInterfacePoison",
                             "rcIpRipInterfaceAdvDefRte", "rcIpRipInterfaceAccDefRte",
                             "rcIpRipInterfaceTriggeredUpdate", "rcIpRipInterfaceAutoAggregate",
                             "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy",
                             "rcIpRipInterfaceCost"};
        table = new EditTable(names, dialog);
		// In and out policy columns share one id/name editor over the route-policy table. The
		// arguments match every other policy editor in this file.
		table.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
									  "rcIpRoutePolicyName", false, true, true);

        dialog.setAttr(table, "Interface Advance", "rcIpRipInterface", "rip2Interface");

        return dialog;
    }

	/**
	 * Builds the routing-policy dialog: prefix lists, route policies, the apply panel, OSPF accept
	 * filters, OSPF and BGP redistribution, and RIP in/out policy.
	 */
	public static DMDialog editPolicy(JFrame jframe, SnmpSession session) {
		DMDialog dialog = new DMDialog(jframe, session);
		dialog.setFootNoteFlag(true);
		// PolicyPopupList.reset() runs once before any table here is built. It comes before every
		// route-policy name editor this dialog creates.
		PolicyPopupList.reset();
		String[] names;
		EditTable table;

		// Create Prefix List Table
		names = new String[]{"rcIpPrefixListId", "rcIpPrefixListPrefix", "rcIpPrefixListPrefixMaskLen",
				"rcIpPrefixListName", "rcIpPrefixListMaskLenFrom", "rcIpPrefixListMaskLenUpto"};
		table = new EditTable(names, dialog);
		// Prefix List and Route Policy show the same footnote text. Footnotes appear because the
		// dialog's footnote flag was set above.
		table.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		ipPrefixListInsertClass = ipPrefixListInsertClass == null ? ipPrefixListInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert") : ipPrefixListInsertClass;
		table.setInsertFormClass(ipPrefixListInsertClass);
		table.setInsert(4, "rcIpPrefixListRowStatus");
		table.setDelete(6, "rcIpPrefixListRowStatus");
		table.setBulk("rcIpPrefixListTableSize", 0);
		dialog.setAttr(table, "Prefix List", "rcIpPrefixList", "rcIpPrefixList");

		// Create Route Policy Table
		names = new String[]{"rcIpRoutePolicyId", "rcIpRoutePolicySequenceNumber",
				"rcIpRoutePolicyName", "rcIpRoutePolicyEnable", "rcIpRoutePolicyMode",
				"rcIpRoutePolicyMatchProtocol", "rcIpRoutePolicyMatchNetwork",
				"rcIpRoutePolicyMatchIpRouteSource", "rcIpRoutePolicyMatchNextHop", "rcIpRoutePolicyMatchInterface",
				"rcIpRoutePolicyMatchRouteType", "rcIpRoutePolicyMatchMetric",
				"rcIpRoutePolicyMatchAsPath", "rcIpRoutePolicyMatchCommunity", "rcIpRoutePolicyMatchCommunityExact",
				"rcIpRoutePolicyMatchTag", "rcIpRoutePolicySetRoutePreference", "rcIpRoutePolicySetMetricTypeInternal",
				"rcIpRoutePolicySetMetric", "rcIpRoutePolicySetMetricType",
				"rcIpRoutePolicySetNextHop", "rcIpRoutePolicySetInjectNetList", "rcIpRoutePolicySetMask",
				"rcIpRoutePolicySetAsPath", "rcIpRoutePolicySetAsPathMode", "rcIpRoutePolicySetAutomaticTag",
				"rcIpRoutePolicySetCommunityNumber", "rcIpRoutePolicySetCommunityMode", "rcIpRoutePolicySetOrigin",
				"rcIpRoutePolicySetLocalPref", "rcIpRoutePolicySetOriginEgpAs", "rcIpRoutePolicySetTag",
				"rcIpRoutePolicySetWeight"};
		// IpRoutePolicyTable lists every match and set field of a policy. The insert form is
		// IpRoutePolicyInsert, cached like the others.
		table = new IpRoutePolicyTable(names, dialog);
		table.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		ipRoutePolicyInsertClass = ipRoutePolicyInsertClass == null ? ipRoutePolicyInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert") : ipRoutePolicyInsertClass;
		table.setInsertFormClass(ipRoutePolicyInsertClass);
		table.setInsert(4, "rcIpRoutePolicyRowStatus");
		table.setDelete(6, "rcIpRoutePolicyRowStatus");
		table.setBulk("rcIpRoutePolicyTableSize", 0);
		dialog.setAttr(table, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

		//Create Applying Policy Panel
		names = new String[] {"rcIpRoutePolicyApply", "rcIpRedistributeApply",
				"rcIpOspfInFilterApply"};
		// The apply panel covers three apply actions (route policy, redistribute, OSPF in-filter)
		// under the broad rcIp prefix.
		dialog.setAttr(new IpRoutePolicyApply(names, dialog), "Applying Policy", "rcIp", "rcIpPolicyApply");

		// Create OSPF Accept Table
		names = new String[]{"rcIpOspfInFilterAdvertisingRtr", "rcIpOspfInFilterEnable",
				"rcIpOspfInFilterMetricType", "rcIpOspfInFilterPolicyName"};
		table = new EditTable(names, dialog);
		table.setIdNameListCellEditor(2, new String[] {"rcIpOspfInFilterPolicyName"},
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
				"rcIpRoutePolicyName", false, true, true);
		table.setInsert(4, "rcIpOspfInFilterRowStatus");
		table.setDelete(6, "rcIpOspfInFilterRowStatus");
		table.setBulk("rcIpOspfInFilterTableSize", 0);
		dialog.setAttr(table, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

		// Create Redistribute Table
		String [] noEditNames = new String [] {"rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
			             "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
			             "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy" };
		// Same OSPF redistribute setup as in editOSPF: protocol type 1, index 1, and the insert
		// list with rcIpRedistributeProtocol first. Both dialogs use the "ospfRedistribute" key.
		String [] noEditNamesOSPF = new String [] {"rcIpRedistributeProtocol",  "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
		    "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
			"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};
		IpRedistributeTable redistribTable = new IpRedistributeTable(noEditNames, dialog);
		redistribTable.setProtocolType(1);
		redistribTable.setIdNameListCellEditor(2, new String [] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize",
											   "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		ipRedistributeInsertClass = ipRedistributeInsertClass == null ? ipRedistributeInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert") : ipRedistributeInsertClass;
		redistribTable.setInsertFormClass(ipRedistributeInsertClass);
		redistribTable.setIndex(new int[] {1});
		redistribTable.setInsert(4, "rcIpRedistributeRowStatus", noEditNamesOSPF);
		redistribTable.setDelete(6, "rcIpRedistributeRowStatus");
		dialog.setAttr(redistribTable, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");

		// Create Redistribute Table
		String [] noEditNamesBGP = new String [] {"rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
			             "rcIpRedistributeMetric", "rcIpRedistributeRoutePolicy" };
		String [] insertNamesBGP = new String [] {"rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
			             "rcIpRedistributeMetric", "rcIpRedistributeRoutePolicy" };
		IpRedistributeTable redistribTable2 = new IpRedistributeTable(noEditNamesBGP, dialog);
		// The BGP variant uses protocol type 2 and index 2. Its columns leave out metric type and
		// subnets, which the OSPF table shows.
		redistribTable2.setProtocolType(2);
		redistribTable2.setIdNameListCellEditor(2, new String [] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize",
											   "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		ipRedistributeInsertClass = ipRedistributeInsertClass == null ? ipRedistributeInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert") : ipRedistributeInsertClass;
		redistribTable2.setInsertFormClass(ipRedistributeInsertClass);
		// By this point ipRedistributeInsertClass is already loaded from the OSPF table above, so
		// both redistribute tables share the one Class object.
		redistribTable2.setIndex(new int[] {2});
		redistribTable2.setInsert(4, "rcIpRedistributeRowStatus", insertNamesBGP);
		redistribTable2.setDelete(6, "rcIpRedistributeRowStatus");
		dialog.setAttr(redistribTable2, "BGP Redistribute", "rcIpRedistribute", "bgpRedistribute");


		// Create RIP In/Out Policy
		names = new String[]{"rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex",
				"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"};
		// RIP in/out policy reuses the rcIpRipInterface prefix. It shows only address, ifIndex and
		// the two policy columns, with no insert or delete.
		table = new EditTable(names, dialog);
		table.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"},
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",
				false, true, true);
		dialog.setAttr(table, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");

		return dialog;
	}



    /**
     * Five graph tables of protocol counters for the whole chassis: SNMP, IP, ICMP in, ICMP out
     * and OSPF. None is gated.
     */
    public static DMDialog graphChassis(JFrame jframe, SnmpSession session) {
	  DMDialog dialog = new DMDialog(jframe, session);
	  String[] names;
	  GraphTable table;

	  // Create SNMP Graph
      names = new String[] { "snmpInPkts", "snmpOutPkts",
			   "snmpInTotalReqVars", "snmpInTotalSetVars",
			   "snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests",
			   "snmpInGetResponses",  "snmpOutTraps",   "snmpOutTooBigs",
			   "snmpOutNoSuchNames",  "snmpOutBadValues",  "snmpOutGenErrs",
			   "snmpInBadVersions",   "snmpInBadCommunityNames",
			   "snmpInBadCommunityUses",   "snmpInASNParseErrs",
			   "snmpInTooBigs",       "snmpInNoSuchNames",
			   "snmpInBadValues",     "snmpInReadOnlys",   "snmpInGenErrs" };
      // The GraphTable variable is reused for each panel. Each constructor call makes a new
      // object, so the earlier panels are unaffected.
      table = new GraphTable(names, dialog);
      dialog.setAttr(table, "SNMP", "snmp", "grsnmp");

	  // Create IP Graph
      names = new String[] { "ipInReceives", "ipInHdrErrors",
			   "ipInAddrErrors", "ipForwDatagrams",
			   "ipInUnknownProtos", "ipInDiscards",
			   "ipInDelivers", "ipOutRequests",
			   "ipOutDiscards", "ipOutNoRoutes", "ipFragOKs",
			   "ipFragFails", "ipFragCreates",
			   "ipReasmReqds", "ipReasmOKs", "ipReasmFails" };
      table = new GraphTable(names, dialog);
      dialog.setAttr(table, "IP", "ip", "grIp");

	  // Create ICMP In Graph
      names = new String[] { "icmpInSrcQuenchs",
			   "icmpInRedirects", "icmpInEchos", "icmpInEchoReps",
			   "icmpInTimestamps", "icmpInTimestampReps",
			   "icmpInAddrMasks", "icmpInAddrMaskReps",
			   "icmpInParmProbs", "icmpInDestUnreachs",
			   "icmpInTimeExcds" };
      table = new GraphTable(names, dialog);
      dialog.setAttr(table, "ICMP In", "icmpIn", "geticmpIn");

	  // Create ICMP Out Graph
      names = new String[] { "icmpOutSrcQuenchs",
			   "icmpOutRedirects", "icmpOutEchos",   "icmpOutEchoReps",
			   "icmpOutTimestamps",    "icmpOutTimestampReps",
			   "icmpOutAddrMasks",     "icmpOutAddrMaskReps",
			   "icmpOutParmProbs",     "icmpOutDestUnreachs",   "icmpOutTimeExcds" };
	  table = new GraphTable(names, dialog);
      dialog.setAttr(table, "ICMP Out", "icmpOut", "gricmpOut");

	   // Create OSPF Chassis Graph
      names = new String[] { "rcStatOspfLsdbTblSize", "rcStatOspfTxPackets",
			   "rcStatOspfRxPackets", "rcStatOspfTxDropPackets",
			   "rcStatOspfRxDropPackets", "rcStatOspfRxBadPackets",
			   "rcStatOspfSpfRuns", "rcStatOspfBuffersAllocated",
			   "rcStatOspfBuffersFreed", "rcStatOspfBufferAllocFailures",
			   "rcStatOspfBufferFreeFailures" };
      table = new GraphTable(names, dialog);
      dialog.setAttr(table, "OSPF", "rcStatOspf", "grOSPF");

      return dialog;

  }

  // Returns Graph Panel for a Port
  public static DMDialog graphPort(JFrame jframe, SnmpSession session) {
    // These five numbers feed only the Ethernet Errors panel's setUseRange on "ifType", with 3.
    // They differ from the ifTypes array in editPort.
    final int[] ifTypes = {6, 7, 8, 9, 10};
    // The two numbers go to setPortUseRange, with 5, on the Interface, Ethernet Errors and Routing
    // panels. The OSPF panel is gated differently.
    final int[] ports = {50, 51};
    DMDialog dialog = new DMDialog(jframe, session);
    dialog.setFootNoteFlag(true);
    dialog.setPortTypeVar("rcPortType");
    String[] names;
    DMPanel panel;

    // Create Interface Panel
    names = new String[] { "ifHCInOctets", "ifHCOutOctets",
                           "ifHCInUcastPkts", "ifHCOutUcastPkts",
                           "ifHCInMulticastPkts", "ifHCOutMulticastPkts",
                           "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts",
                           "ifInDiscards", "ifInErrors",
                           "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts",
                           "rcPortNumStateTransition"};
    // GraphPortInterface is built from names alone. setPortUseRange is applied after the panel is
    // registered, through the DMPanel reference.
    panel = new GraphPortInterface(names);
    dialog.setAttr(panel, "Interface", "ifHC", "ifHC");
    panel.setPortUseRange(ports, 5);

    // Create Ethernet Errors Panel
    names = new String[] { "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
                           "dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors",
                           "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors",
                           "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
                           "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions",
                           "rcStatFrameTooShorts", "rcStatGigLinkFailures", "rcStatGigPacketErrors",
                           "rcStatGigCarrierErrors", "rcStatGigLinkInactiveErrors"};
	panel = new GraphTable(names, dialog);
    dialog.setAttr(panel, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
    // Ethernet Errors is the only panel with both an ifType range and a port range. A change to
    // either array affects it.
    panel.setUseRange("ifType", ifTypes, 3);
	panel.setPortUseRange(ports, 5);

    // Create Routing Panel
    names = new String[] { "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames",
                           "rcStatRouteInDiscards", "rcStatRouteOutUnicastFrames", "rcStatRouteOutMulticastFrames" };
    panel = new GraphTable(names, dialog);
    dialog.setAttr(panel, "Routing", "rcStatRoute", "rcStatRoute");
	panel.setPortUseRange(ports, 5);

    // Create OSPF Panel
    names = new String[] { "rcStatOspfIfVersionMismatches",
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
    panel = new GraphTable(names, dialog);
    dialog.setAttr(panel, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
    // The per-port OSPF graph is tied to rcIpConfOspfEnable through setUse with 1 and 0, instead
    // of a port range.
    panel.setUse("rcIpConfOspfEnable", 1, 0);

    return dialog;
  }

  /**
   * A single OSPF interface graph with the same counters as graphPort's OSPF panel, under a
   * different key.
   */
  public static DMDialog graphOspf(JFrame jframe, SnmpSession session) {
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    GraphTable table;

	// Create Interface Panel
   names = new String[] { "rcStatOspfIfVersionMismatches",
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
                          "rcStatOspfIfTxLSAcks"};
    table = new GraphTable(names, dialog);
   dialog.setAttr(table, "OSPF", "rcStatOspfIf", "OPMrcStatOspfIf");

    return dialog;
  }

  /**
   * Appends IP Address, ARP, OSPF and RIP panels to a dialog. When gray is 1, each panel also gets
   * setPortUseRange(ports, 5); any other value skips it. Titles, prefixes and keys are identical
   * in both branches.
   */
  static void addInterfaceCategories(DMDialog dialog, int gray) {
    // Create IP Address Table
    String[] names;
    DMPanel panel;
    EditTable table;
    // The same five numbers as editPort's ifTypes, but a separate array. Editing one does not
    // change the other.
    final int[] ports = {20, 25, 26, 27, 28};

    names = new String[] {"rcIpAdEntAddr", "rcIpAdEntNetMask"};
    // The table is built with two columns. names is then replaced by the four-name insert list,
    // which adds rcIpAdEntIfIndex and rcIpAdEntVlanId; that list is what setInsert receives.
    table = new IpAddressTable(names, dialog);
    ipAddressInsert2kClass = ipAddressInsert2kClass == null ? Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k") : ipAddressInsert2kClass;
    names = new String[] { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
                           "rcIpAdEntNetMask", "rcIpAdEntVlanId" };
    table.setInsertFormClass(ipAddressInsert2kClass);
    table.setInsert(4, "rcIpAdEntRowStatus", names);
    table.setDelete(6, "rcIpAdEntRowStatus");
    // Only setPortUseRange depends on gray. The setAttr call is the same on both sides, so the
    // panel order is the same either way.
    if (gray == 1) {
      table.setPortUseRange(ports, 5);
      dialog.setAttr(table, "IP Address", "rcIpAdEnt", "ipAddr");
    } else {
      dialog.setAttr(table, "IP Address", "rcIpAdEnt", "ipAddr");
    }

    // Create ARP Panel
    names = new String[] { "rcArpExtEntDoProxy", "rcArpExtEntDoResp" };
	// All four interface panels are tied to ipForwarding through the four-argument setUse,
	// whatever gray is.
	panel = new EditForm(names, dialog);
    if (gray == 1) {
      panel.setUse("ipForwarding", 1, 0, 0);
      panel.setPortUseRange(ports, 5);
      dialog.setAttr(panel, "ARP", "rcArpExtEnt", "arp");
    } else {
      panel.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(panel, "ARP", "rcArpExtEnt", "arp");
    }

    // Create OSPF Panel
    names = new String[] { "rcIpConfOspfEnable", "rcIpConfOspfHelloInterval",
                           "rcIpConfOspfRtrDeadInterval", "rcIpConfOspfRtrPriority", "rcIpConfOspfMetric",
                           "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey",
                           "rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown",
                           "rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };
   // OspfForm gets graphing enabled and a separate PDU before its gating is set. The same three
   // calls appear in addInterfaceCategoriesMLT.
   OspfForm form = new OspfForm(names, dialog);
    form.EnableGraph(true);
    form.setSeparatePdu(true);
    if (gray == 1) {
      form.setUse("ipForwarding", 1, 0, 0);
      form.setPortUseRange(ports, 5);
      dialog.setAttr(form, "OSPF", "rcIpConfOspf", "ospfPP");
    } else {
      form.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(form, "OSPF", "rcIpConfOspf", "ospfPP");
    }

    // Create RIP Panel
    names = new String[] { "rcIpConfRipEnable", "rcRipExtEntTalk",
                           "rcRipExtEntListen", "rcRipExtEntPoison",
                           "rcIpConfAdvertDefRte", "rcIpConfAcceptDefRte",
                           "rcIpConfTriggeredUpdateEnable", "rcIpConfAutoAggrerateEnable",
                           "rcIpConfAdvertiseWhenDown", "rcIpConfRipInPolicy",
                           "rcIpConfRipOutPolicy", "rcIpConfRipCost"};
	EditForm form2 = new EditForm(names, dialog);
	// The RIP in/out policy fields get a route-policy id/name editor. It is the form-level
	// setIdNameListEditor, not the table cell version.
	form2.setIdNameListEditor(2, new String[] {"rcIpConfRipInPolicy", "rcIpConfRipOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                              "rcIpRoutePolicyName", false, true, true);
    if (gray == 1) {
      form2.setUse("ipForwarding", 1, 0, 0);
      form2.setPortUseRange(ports, 5);
      dialog.setAttr(form2, "RIP", "rcRipExtEnt", "rip");
    } else {
      form2.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(form2, "RIP", "rcRipExtEnt", "rip");
	  }
  }

  /**
   * MLT variant: an IP Address table with four columns and an OPMIpAddressInsert form, and an OSPF
   * form, using OPM-prefixed keys. There are no ARP or RIP panels and no port ranges.
   */
  static void addInterfaceCategoriesMLT(DMDialog dialog, int gray) {
      // Create IP Address Table
      String[] names;
      EditTable table;

      names = new String[] {"rcIpAdEntAddr", "rcIpAdEntNetMask",
      						"rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize"};
      // As in addInterfaceCategories, names is replaced after the table is built. The insert list,
      // with ifIndex and VLAN id, differs from the four displayed columns.
      table = new IpAddressTable(names, dialog);
      opmIpAddressInsertClass = opmIpAddressInsertClass == null ? Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMIpAddressInsert") : opmIpAddressInsertClass;
      names = new String[] { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
                             "rcIpAdEntNetMask", "rcIpAdEntVlanId" };
      table.setInsertFormClass(opmIpAddressInsertClass);
      table.setInsert(4, "rcIpAdEntRowStatus", names);
      table.setDelete(6, "rcIpAdEntRowStatus");
      dialog.setAttr(table, "IP Address", "rcIpAdEnt", "OPMIpAddr");

      // Create OSPF Panel
      names = new String[] { "rcIpConfOspfEnable", "rcIpConfOspfHelloInterval",
                             "rcIpConfOspfRtrDeadInterval", "rcIpConfOspfRtrPriority", "rcIpConfOspfMetric",
                             "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey",
                             "rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown",
                             "rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };
      // Same OspfForm setup as the port version, but always ipForwarding-gated and with the
      // "OPMOspfPP" key.
      OspfForm form = new OspfForm(names, dialog);
      form.EnableGraph(true);
      form.setSeparatePdu(true);
      form.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(form, "OSPF", "rcIpConfOspf", "OPMOspfPP");

  }

    /** Create Atm Config Panel.
     */
    public static DMDialog editATM(JFrame jframe, SnmpSession session) {
        // ATM configuration outside a port context: PVC and 1483 ELAN tables whose columns start
        // with the ifIndex, with no setPortUseRange gating.
        DMDialog dialog = new DMDialog(jframe, session);

        // Create PVC Config Table
        String[] insertNames = new String[] { "rc2kAtmPvcIfIndex",
                "rc2kAtmPvcVpi", "rc2kAtmPvcVci",
                "rc2kAtmPvcPvcId", "rc2kAtmPvcName",
                "rc2kAtmPvcEncapsulation", "rc2kAtmPvcServiceType",
                "rc2kAtmPvcPeakCellRate", "rc2kAtmPvcSustainedCellRate",
                "rc2kAtmPvcMaxBurstSize",
                "rc2kAtmPvcOamVcStatus" };

        // The PVC insert list keeps ifIndex, VPI, VCI and the traffic fields, and leaves out PvcId
        // and OamVcStatus, which are columns here.
        String[] noEditNames = new String[] { "rc2kAtmPvcIfIndex",
                "rc2kAtmPvcVpi", "rc2kAtmPvcVci",
                "rc2kAtmPvcName", "rc2kAtmPvcEncapsulation", "rc2kAtmPvcServiceType",
                "rc2kAtmPvcPeakCellRate", "rc2kAtmPvcSustainedCellRate",
                "rc2kAtmPvcMaxBurstSize" };
        AtmPvcTable pvcTable = new AtmPvcTable(insertNames, dialog);
        pvcTable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
        // Uses AtmPvcInsert with its own cache field. editPort uses AtmPvcInsert2.
        pvcTable.setInsertFormClass(atmPvcInsertClass == null ? atmPvcInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert") : atmPvcInsertClass);
        pvcTable.setInsert(4, "rc2kAtmPvcRowStatus", noEditNames);
        pvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
        pvcTable.setInsertDelay(500);
        dialog.setAttr(pvcTable, "ATM PVC", "rc2kAtmPvc", "editatmpvc");

        // Create ELAN Config Table
        insertNames = new String[] { "rc2kAtm1483ElanIfIndex",          "rc2kAtm1483ElanVlanId",
                "rc2kAtm1483ElanElanId",        "rc2kAtm1483ElanNumPvcIds",
                "rc2kAtm1483ElanPvcIds",        "rc2kAtm1483ElanConnectType",
                "rc2kAtm1483ElanVlanMacAddress", "rc2kAtm1483ElanDummyMacAddress",
                "rc2kAtm1483ElanLocalIpAddress", "rc2kAtm1483ElanRemoteIpAddress",
                "rc2kAtm1483ElanInArpSendEnable", "rc2kAtm1483ElanInArpSendInterval",
                "rc2kAtm1483ElanIpxVlanEncapMethod",  "rc2kAtm1483ElanIpxNetworkAddr",
                "rc2kAtm1483ElanStgId",  "rc2kAtm1483ElanrcStgTaggedBpduVlanId" };

        noEditNames = new String[] { "rc2kAtm1483ElanIfIndex",          "rc2kAtm1483ElanVlanId",
                "rc2kAtm1483ElanPvcIds",        "rc2kAtm1483ElanConnectType",
                "rc2kAtm1483ElanRemoteIpAddress", "rc2kAtm1483ElanInArpSendEnable",
                "rc2kAtm1483ElanInArpSendInterval", "rc2kAtm1483ElanIpxNetworkAddr"};
	    // insertNames here is the column list for the ELAN table. noEditNames is the eight-field
	    // insert list.
	    Atm1483Table elanTable = new Atm1483Table(insertNames, dialog);
        elanTable.setIgnoreUnknownEnum(true);
        elanTable.setInsertFormClass(atm1483InsertClass == null ? atm1483InsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert") : atm1483InsertClass);
        elanTable.setInsert(4, "rc2kAtm1483ElanRowStatus", noEditNames);
        elanTable.setDelete(6, "rc2kAtm1483ElanRowStatus");
        elanTable.setInsertDelay(500);
        dialog.setAttr(elanTable, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

        return dialog;
    }

    /** F5 Loopback
     */
    public static DMDialog AtmPvcOamLb(JFrame jframe, SnmpSession session) {
        // Two forms on the rc2kAtmPvcOam prefix: loopback settings with checkbox rules, and
        // loopback status counters.
        DMDialog dialog = new DMDialog(jframe, session);
        String[] names;
        EditForm panel;

        names = new String[] { "rc2kAtmPvcOamLbMgmtEnable", "rc2kAtmPvcOamLbSendFrequency",
                "rc2kAtmPvcOamLbRetryFrequency", "rc2kAtmPvcOamLbUpCount",
                "rc2kAtmPvcOamLbDownCount", "rc2kAtmPvcOamTrapEnable" };
	    panel = new EditForm(names, dialog);
        dialog.setAttr(panel, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");

        // Five rules, one per value 1 to 5 in the third argument. All other arguments are the
        // same.
        final EnumRule[] rule = {new EnumRule(0, "", 1, true),
                                 new EnumRule(0, "", 2, true),
                                 new EnumRule(0, "", 3, true),
                                 new EnumRule(0, "", 4, true),
                                 new EnumRule(0, "", 5, true)};
        // The rules go on the settings form only. panel is reassigned right after, so the stats
        // form gets none.
        panel.setCheckboxRules(rule);
	    names = new String[] { "rc2kAtmPvcOamVcStatus", "-",
                               "rc2kAtmPvcOamLbRequestSent", "rc2kAtmPvcOamLbReplyReceived",
                               "rc2kAtmPvcOamLbReplySent" };
        panel = new EditForm(names, dialog);
        dialog.setAttr(panel, "F5 Loopback Stats", "rc2kAtmPvcOam", "AtmPvcOamStats");

        return dialog;
    }

    /**
     * One table of static routes for the CPU Ethernet port, with network and gateway columns and
     * insert and delete by row status.
     */
    public static DMDialog cpuPortRouteTable(JFrame jframe, SnmpSession session) {
        DMDialog dialog = new DMDialog(jframe, session);
        String[] names;
        EditTable table;

        names = new String[] {"rc2kCpuEthernetPortRouteNetwork", "rc2kCpuEthernetPortRouteGateway" };
        table = new EditTable(names, dialog);
        table.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
        table.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
        dialog.setAttr(table, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");

        return dialog;
    }

    /**
     * Builds the BGP dialog: general form, global statistics, aggregates, networks, peers, peer
     * info, peer groups, route tables, dampened routes, and BGP redistribution.
     */
    public static DMDialog editBGP(JFrame jframe, SnmpSession session) {
        DMDialog dialog = new DMDialog(jframe, session);
        String[] names;
        EditForm form;

        // "-General", "-Confederation" and "-Reflection" head three groups in one form. Their
        // positions in the array matter to the layout numbers set below.
        names = new String[] { "-General", "bgpVersion", "rcIpBgpGeneralGroupAdminStatus",
                               "rcIpBgpGeneralGroupLocalAs",
                               "rcIpBgpGeneralGroupAggregate", "rcIpBgpGeneralGroupDefaultMetric",
                               "rcIpBgpGeneralGroupDefaultLocalPreference", "rcIpBgpGeneralGroupDefaultInformationOriginate",
                               "rcIpBgpGeneralGroupAlwaysCompareMed", "rcIpBgpGeneralGroupAutoPeerRestart",
                               "rcIpBgpGeneralGroupAutoSummary", "rcIpBgpGeneralGroupBestPathMissingAsWorst",
                               "rcIpBgpGeneralGroupBestPathMedConfed", "rcIpBgpGeneralGroupDebugMask",
                               "rcIpBgpGeneralGroupIgnoreIllegalRouterId", "rcIpBgpGeneralGroupSynchronization",
                               "rcIpBgpGeneralGroupMaxEqualcostRoutes", "rcIpBgpGeneralGroupIbgpReportImportRoute",
                               "rcIpBgpGeneralGroupFlapDampEnable",
                               "-Confederation", "rcIpBgpConfederationIdentifier", "rcIpBgpConfederationPeers",
                               "-Reflection", "rcIpBgpRouteReflectionEnable", "rcIpBgpRouteReflectorClusterId", "rcIpBgpRouteReflectorClientToClientReflection" };
        form = new BgpGeneralForm(names, dialog);
        // The left-side count of 14 and the enum grid arguments 18 and 4 are fixed numbers set
        // against this list. Adding or removing entries above may need them changed.
        form.setLeftSideCtrlCount(14);
        form.setEnumGrid(18, 4);
	    dialog.setAttr(form, "Generals", "rcIpBgpGeneralGroup", "rcIpBgpGeneral");

        // Create BgpStatistics Panel
        names = new String[] { "rcStatBgpStarts",  "rcStatBgpStops",
			   "rcStatBgpOpens", "rcStatBgpCloses",  "rcStatBgpFails",
			   "rcStatBgpFatals",
			   "rcStatBgpConnExps", "rcStatBgpHoldExps",
			   "rcStatBgpKeepExps", "rcStatBgpRxOpens", "rcStatBgpRxKeeps",
			   "rcStatBgpRxUpdates", "rcStatBgpRxNotifys", "rcStatBgpTxOpens",
			   "rcStatBgpTxKeeps", "rcStatBgpTxUpdates",  "rcStatBgpTxNotifys",
			   "rcStatBgpBadEvents", "rcStatBgpSyncFails",
			   "rcStatBgpTrEvent",
			   "rcStatBgpRxECodeHeader",    "rcStatBgpRxECodeOpen",
			   "rcStatBgpRxECodeUpdate",    "rcStatBgpRxECodeHoldtimer",    "rcStatBgpRxECodeFSM",
			   "rcStatBgpRxECodeCease",
			   "rcStatBgpRxHdrCodeNoSync",  "rcStatBgpRxHdrCodeInvalidMsgLen",  "rcStatBgpRxHdrCodeInvalidMsgType",
			   "rcStatBgpRxOpCodeBadVer",  "rcStatBgpRxOpCodeBadAs",   "rcStatBgpRxOpCodeBadRtID",    "rcStatBgpRxOpCodeUnsuppOption",    "rcStatBgpRxOpCodeAuthFail",  "rcStatBgpRxOpCodeBadHold",
			   "rcStatBgpRxUpdCodeMalformedAttrList",  "rcStatBgpRxUpdCodeWelknownAttrUnrecog",     "rcStatBgpRxUpdCodeWelknownAttrMiss",   "rcStatBgpRxUpdCodeAttrFlagError",
			   "rcStatBgpRxUpdCodeAttrLenError",                  "rcStatBgpRxUpdCodeBadORIGINAttr", "rcStatBgpRxUpdCodeASRoutingLoop", "rcStatBgpRxUpdCodeBadNHAttr",
			   "rcStatBgpRxUpdCodeOptionalAttrError",             "rcStatBgpRxUpdCodeBadNetworkField", "rcStatBgpRxUpdCodeMalformedASPath",
			   "rcStatBgpTxECodeHeader",    "rcStatBgpTxECodeOpen",
			   "rcStatBgpTxECodeUpdate",    "rcStatBgpTxECodeHoldtimer",    "rcStatBgpTxECodeFSM",
			   "rcStatBgpTxECodeCease",
			   "rcStatBgpTxHdrCodeNoSync",  "rcStatBgpTxHdrCodeInvalidMsgLen",  "rcStatBgpTxHdrCodeInvalidMsgType",
			   "rcStatBgpTxOpCodeBadVer",  "rcStatBgpTxOpCodeBadAs",   "rcStatBgpTxOpCodeBadRtID",    "rcStatBgpTxOpCodeUnsuppOption",    "rcStatBgpTxOpCodeAuthFail",  "rcStatBgpTxOpCodeBadHold",
			   "rcStatBgpTxUpdCodeMalformedAttrList",  "rcStatBgpTxUpdCodeWelknownAttrUnrecog",     "rcStatBgpTxUpdCodeWelknownAttrMiss",   "rcStatBgpTxUpdCodeAttrFlagError",
			   "rcStatBgpTxUpdCodeAttrLenError",                  "rcStatBgpTxUpdCodeBadORIGINAttr", "rcStatBgpTxUpdCodeASRoutingLoop", "rcStatBgpTxUpdCodeBadNHAttr",
			   "rcStatBgpTxUpdCodeOptionalAttrError",             "rcStatBgpTxUpdCodeBadNetworkField", "rcStatBgpTxUpdCodeMalformedASPath" };
        GraphBgpStat table = new GraphBgpStat(names, dialog);
        // Ties the global BGP graph to rcStatBgpReset. graphBgpPeer does the same with
        // rcStatBgpPeerReset.
        table.setResetVar("rcStatBgpReset");
	    dialog.setAttr(table, "Global Stats", "rcStatBgp", "rcStatBgp");

        // Create Aggregates panel
        names = new String[] { "rcIpBgpAggregateAddress", "rcIpBgpAggregateMask",
                               "rcIpBgpAggregateAsSetGenerate", "rcIpBgpAggregateSummaryOnly",
                               "rcIpBgpAggregateSuppressPolicy", "rcIpBgpAggregateAdvertisePolicy",
                               "rcIpBgpAggregateAttributePolicy"};
        EditTable table2 = new EditTable(names, dialog);

        // Three aggregate policy columns share one route-policy id/name cell editor.
        table2.setIdNameListCellEditor(2, new String[] {"rcIpBgpAggregateSuppressPolicy",
                                                        "rcIpBgpAggregateAdvertisePolicy", "rcIpBgpAggregateAttributePolicy"},
                                                        "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);

        table2.setBulk("rcIpBgpAggregateTableSize", 0);
        table2.setInsertFormClass(bgpAggregateInsertClass == null ? bgpAggregateInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert") : bgpAggregateInsertClass);
        table2.setInsert(4, "rcIpBgpAggregateRowStatus");
        table2.setDelete(6, "rcIpBgpAggregateRowStatus");
        dialog.setAttr(table2, "Aggregrates", "rcIpBgpAggregate", "rcIpBgpAggregate");

        // Create Network panel
        names = new String[] { "rcIpBgpNetworkAddr", "rcIpBgpNetworkMask" };
        table2 = new EditTable(names, dialog);
        table2.setBulk("rcIpBgpNetworkTableSize", 0);
        table2.setInsert(4, "rcIpBgpNetworkRowStatus");
        table2.setDelete(6, "rcIpBgpNetworkRowStatus");
        // The Network table uses the broad rcIpBgp prefix, not rcIpBgpNetwork, while its key is
        // rcIpBgpNetwork.
        dialog.setAttr(table2, "Network", "rcIpBgp", "rcIpBgpNetwork");

        // Create Neighbors panel
        names = new String[] { "rcIpBgpPeerIpAddress", "rcIpBgpPeerGroupName",
                               "rcIpBgpPeerEnable", "bgpPeerState",
                               "rcIpBgpPeerRemoteAs", "rcIpBgpPeerEbgpMultiHop", "rcIpBgpPeerRoutePolicyIn",
                               "rcIpBgpPeerRoutePolicyOut", "rcIpBgpPeerRemovePrivateAs", "rcIpBgpPeerUpdateSourceInterface",
                               "bgpPeerConnectRetryInterval", "bgpPeerHoldTime", "bgpPeerHoldTimeConfigured",
                               "bgpPeerKeepAlive", "bgpPeerKeepAliveConfigured", "rcIpBgpPeerMD5Authentication", "rcIpBgpPeerAdvertisementInterval"};
        BgpPeerTable table3 = new BgpPeerTable(names, dialog);
        table3.setDialogTitle("BGP Peer Stat");
        // "graphBgpPeer" must match the static factory of that name below, or the peer table's
        // stats pop-up cannot be found.
        table3.setDialogActionMethod("graphBgpPeer");

        table3.setIdNameListCellEditor(2, new String[] {"rcIpBgpPeerRoutePolicyIn", "rcIpBgpPeerRoutePolicyOut"},
                                       "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        table3.setBulk("rcIpBgpPeerTableSize", 0);

        // names is replaced with the peer insert list before setInsert. This list differs from the
        // table columns: it adds default-originate, next-hop-self, weight and other settings.
        names = new String[] { "rcIpBgpPeerIpAddress", "rcIpBgpPeerGroupName",
                               "rcIpBgpPeerRemoteAs", "rcIpBgpPeerRoutePolicyIn",
                               "rcIpBgpPeerRoutePolicyOut",
                               "rcIpBgpPeerDefaultOriginate",
                               "rcIpBgpPeerUpdateSourceInterface", "rcIpBgpPeerEbgpMultiHop",
                               "rcIpBgpPeerRemovePrivateAs", "rcIpBgpPeerNextHopSelf",
                               "rcIpBgpPeerDebugMask",
                               "rcIpBgpPeerAdvertisementInterval",
                               "rcIpBgpPeerWeight", "rcIpBgpPeerMaxPrefix",
                               "rcIpBgpPeerRouteReflectorClient", "rcIpBgpPeerSoftReconfigurationIn",
                               "rcIpBgpPeerSendCommunity"};

        table3.setInsertFormClass(bgpPeerInsertClass == null ? bgpPeerInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert") : bgpPeerInsertClass);
        table3.setInsert(4, "rcIpBgpPeerRowStatus", names);
        table3.setDelete(6, "rcIpBgpPeerRowStatus");
	    dialog.setAttr(table3, "Peers", "rcIpBgpPeer", "rcIpBgpPeer");

	    names = new String[] { "rcIpBgpPeerIpAddress", "rcIpBgpPeerGroupName",
                               "rcIpBgpPeerDefaultOriginate",
			       "rcIpBgpPeerWeight", "rcIpBgpPeerMaxPrefix",
                               "rcIpBgpPeerNextHopSelf",
			       "rcIpBgpPeerRouteReflectorClient", "rcIpBgpPeerSoftReconfigurationIn",
			       "rcIpBgpPeerSoftReconfiguration", "rcIpBgpPeerDebugMask", "rcIpBgpPeerSendCommunity",
			       "bgpPeerIdentifier", "bgpPeerLocalAddr",
			       "bgpPeerConnectRetryInterval"
			       };

        // Peers Info reuses the rcIpBgpPeer prefix as a read view of the settings left out of the
        // Peers table, with no insert or delete.
        EditTable peerInfoTable = new EditTable(names, dialog);
	    dialog.setAttr(peerInfoTable, "Peers Info", "rcIpBgpPeer", "rcIpBgpPeerInfo");

        names = new String[] { "rcIpBgpPeerGroupIndex", "rcIpBgpPeerGroupGroupName", "rcIpBgpPeerGroupEnable",
                               "rcIpBgpPeerGroupRemoteAs", "rcIpBgpPeerGroupDefaultOriginate", "rcIpBgpPeerGroupEbgpMultiHop",
                               "rcIpBgpPeerGroupAdvertisementInterval", "rcIpBgpPeerGroupKeepAlive", "rcIpBgpPeerGroupHoldTime",
                               "rcIpBgpPeerGroupWeight", "rcIpBgpPeerGroupMaxPrefix", "rcIpBgpPeerGroupNextHopSelf",
                               "rcIpBgpPeerGroupRoutePolicyIn", "rcIpBgpPeerGroupRoutePolicyOut", "rcIpBgpPeerGroupRouteReflectorClient",
                               "rcIpBgpPeerGroupSoftReconfigurationIn", "rcIpBgpPeerGroupMD5Authentication", "rcIpBgpPeerGroupRemovePrivateAs",
                               "rcIpBgpPeerGroupSendCommunity", "rcIpBgpPeerGroupUpdateSourceInterface"};
        // Peer groups get the same policy editor and size-bound setup as peers, with their own
        // cached insert class.
        EditTable peerGroupTable = new EditTable(names, dialog);
        peerGroupTable.setIdNameListCellEditor(2, new String[] {"rcIpBgpPeerGroupRoutePolicyIn", "rcIpBgpPeerGroupRoutePolicyOut"},
                                       "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        peerGroupTable.setBulk("rcIpBgpPeerGroupTableSize", 0);
        peerGroupTable.setInsertFormClass(bgpPeerGroupInsertClass == null ? bgpPeerGroupInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert") : bgpPeerGroupInsertClass);
        peerGroupTable.setInsert(4, "rcIpBgpPeerGroupRowStatus");
        peerGroupTable.setDelete(6, "rcIpBgpPeerGroupRowStatus");
	    dialog.setAttr(peerGroupTable, "Peer Groups", "rcIpBgpPeerGroup", "rcIpBgpPeerGroup");

	    // Create Bgp Routes
        names = new String[] { "bgp4PathAttrIpAddrPrefix", "bgp4PathAttrIpAddrPrefixLen", "bgp4PathAttrPeer",
                               "bgp4PathAttrNextHop", "bgp4PathAttrOrigin", "bgp4PathAttrLocalPref",
                               "bgp4PathAttrASPathSegment", "bgp4PathAttrMultiExitDisc",
                               "bgp4PathAttrAtomicAggregate", "bgp4PathAttrAggregatorAS", "bgp4PathAttrAggregatorAddr",
                               "bgp4PathAttrBest", "bgp4PathAttrUnknown"};
        // table4 is reused for the community-attributes table. Each assignment creates a new
        // BgpRouteTable.
        BgpRouteTable table4 = new BgpRouteTable(names, dialog);
	    dialog.setAttr(table4, "Bgp Routes", "bgp4PathAttr", "bgp4PathAttr");


	    // Create Bgp Community Attributes
        names = new String[] { "rcIpBgp4PathAttrIpAddrPrefix", "rcIpBgp4PathAttrIpAddrPrefixLen", "rcIpBgp4PathAttrPeer",
                "rcIpBgp4PathAttrCommunities", "rcIpBgp4PathAttrOriginateId", "rcIpBgp4PathAttrClusterId" };
        table4 = new BgpRouteTable(names, dialog);
	    dialog.setAttr(table4, "Bgp Community Attributes", "rcIpBgp4PathAttr", "rcIpBgp4PathAttr");

        // Create Dampened Routes
        names = new String[] {"rcIpBgpPathAttrIpAddrPrefix", "rcIpBgpPathAttrIpAddrPrefixLen", "rcIpBgpPathAttrPeer",
                              "rcIpBgpPathAttrFlapPenalty", "rcIpBgpPathAttrFlapCount",
                              "rcIpBgpPathAttrRouteDampened", "rcIpBgpPathAttrReuseTime" };
        EditTable dampenedTable = new EditTable(names, dialog);
	    dialog.setAttr(dampenedTable, "Dampened Routes", "rcIpBgpPathAttr", "rcIpBgpPathAttr");

        // Create Redistribute Table
        names = new String [] {"rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
        "rcIpRedistributeMetric",  "rcIpRedistributeRoutePolicy" };
        String [] noEditNamesBGP = new String [] {"rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
			             "rcIpRedistributeMetric", "rcIpRedistributeRoutePolicy" };
        // The BGP redistribute table matches editPolicy's BGP one: type 2, index 2, and the same
        // insert list, under the "bgpRedistribute" key.
        IpRedistributeTable redistribTable = new IpRedistributeTable(names, dialog);
        redistribTable.setProtocolType(2);
        redistribTable.setIdNameListCellEditor(2, new String [] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize",
                                               "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        ipRedistributeInsertClass = ipRedistributeInsertClass == null ? ipRedistributeInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert") : ipRedistributeInsertClass;
        redistribTable.setInsertFormClass(ipRedistributeInsertClass);
        redistribTable.setIndex(new int [] {2});
        redistribTable.setInsert(4, "rcIpRedistributeRowStatus", noEditNamesBGP);
        redistribTable.setDelete(6, "rcIpRedistributeRowStatus");
        dialog.setAttr(redistribTable, "Redistribute", "rcIpRedistribute", "bgpRedistribute");

        return dialog;
	}

    // Create Bgp Peer Stats Graph Panel.
    public static DMDialog graphBgpPeer(JFrame jframe, SnmpSession session) {
	// Per-peer graph dialog opened from the Peers table through the "graphBgpPeer" action name. It
	// shows general, receive and transmit panels.
	DMDialog dialog = new DMDialog(jframe, session);
	String[] names;
	GraphBgpStat table;
	// Create Statistics panel
	names = new String[]{
		"bgpPeerInUpdates",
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
	// Only the General Stats panel is a GraphBgpStat with a reset variable. The Receive and
	// Transmit panels are plain GraphTables.
	table = new GraphBgpStat(names, dialog);
	table.setResetVar("rcStatBgpPeerReset");
	dialog.setAttr(table, "General Stats", "rcStatBgpPeer", "rcStatBgpPeerGeneral");

	// Create Receive Stats panel
	names = new String[] {
		"rcStatBgpPeerRxMsgs",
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
		"rcStatBgpPeerRxUpdCodeMalformedASPath"};
	GraphTable table1 = new GraphTable(names, dialog);
	dialog.setAttr(table1, "Receive Stats", "rcStatBgpPeer", "rcStatBgpPeerRx");

	// Create Transmit Stats panel
	names = new String[] {
		"rcStatBgpPeerTxMsgs",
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
		"rcStatBgpPeerTxUpdCodeMalformedASPath" };
	table1 = new GraphTable(names, dialog);
	dialog.setAttr(table1, "Transmit Stats", "rcStatBgpPeer", "rcStatBgpPeerTx");

	return dialog;
    }

  /**
   * Builds the MPLS dialog: globals, interfaces, LDP and its interfaces and targets, RSVP and its
   * interfaces, explicit paths, tunnels, tunnel groups, FEC and OSPF-TE.
   */
  public static DMDialog editMPLS(JFrame jframe, SnmpSession session) {
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    EditTable table;

    // Create General Panel
    names = new String[] {"rcIpMplsGlobalRouterId", "rcIpMplsGlobalAutomaticBeLsp",
			  "rcIpMplsGlobalInactiveLspRestartTime", "rcIpMplsGlobalInactiveLspRestartCount",
			  "rcIpMplsGlobalAdminStatus"};
    EditForm form = new EditForm(names, dialog);
    dialog.setAttr(form, "Globals", "rcIpMplsGlobal", "rcIpMplsGlobal");

    // Create Interface Panel
    names = new String[] {"rcIpMplsInterfaceIndex", "rcIpMplsInterfaceLay3Addr",
			  "rcIpMplsInterfaceLay3Mask", "rcIpMplsInterfaceAdminStatus",
			  "rcIpMplsInterfaceOnDemandAdvMode", "rcIpMplsInterfaceIndLblDistMode",
			  "rcIpMplsInterfaceConsLblRetenMode", "rcIpMplsInterfaceImdLblUseMode",
			  "rcIpMplsInterfaceNoRouteReqRetryMode", "rcIpMplsInterfacePenultimatePopRequest",
			  "rcIpMplsInterfacePropogateLabelReleaseRequest", "rcIpMplsInterfaceLabelRequestMode",
			  "rcIpMplsInterfaceLabelProtocol"};
    String[] noEditNames = new String[] {"rcIpMplsInterfaceLay3Addr", "rcIpMplsInterfaceLay3Mask",
					 "rcIpMplsInterfacePenultimatePopRequest", "rcIpMplsInterfaceLabelProtocol"};
    table = new EditTable(names, dialog);
    // The insert class is loaded once. The insert list keeps only address, mask, penultimate pop
    // and label protocol from the 13 columns.
    mplsIfInsertClass = mplsIfInsertClass == null ? Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsIfInsert") : mplsIfInsertClass;
    table.setInsertFormClass(mplsIfInsertClass);
    table.setInsert(4, "rcIpMplsInterfaceRowStatus", noEditNames);
    table.setDelete(6, "rcIpMplsInterfaceRowStatus");
    dialog.setAttr(table, "Interfaces", "rcIpMplsInterface", "rcIpMplsInterface");

    // Create Ldp Panel
    names = new String[] {"rcIpMplsLdpAdminStatus", "rcIpMplsLdpMaxHops", "rcIpMplsLdpPathVectorLimit",
			  "rcIpMplsLdpHoldTime", "rcIpMplsLdpHelloHoldTime",
			  "rcIpMplsLdpTgtHelloHoldTime", "rcIpMplsLdpHelloInterval",  "rcIpMplsLdpLoopDetFlag"};
    form = new EditForm(names, dialog);
    dialog.setAttr(form, "LDP", "rcIpMplsLdp", "rcIpMplsLdp");

    // Create Ldp Interface Table
    names = new String[] {"rcIpMplsLdpInterfaceIndex", "rcIpMplsLdpInterfaceLay3Addr",
			  "rcIpMplsLdpInterfaceLay3Mask", "rcIpMplsLdpInterfaceTargetHelloFlag", "rcIpMplsLdpInterfaceTargetResponseFlag"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "LDP Interfaces", "rcIpMplsLdpInterface", "rcIpMplsLdpInterface");

      // Create Ldp Target Addr Table
      names = new String[] {"rcIpMplsLdpTargetAddrBaseAddr", "rcIpMplsLdpTargetAddrTgtAddr"};
      table = new EditTable(names, dialog);
      mplsLdpTargetInsertClass = mplsLdpTargetInsertClass == null ? Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsLdpTargetInsert") : mplsLdpTargetInsertClass;
      table.setInsertFormClass(mplsLdpTargetInsertClass);
      table.setInsert(4, "rcIpMplsLdpTargetAddrRowStatus");
      table.setDelete(6, "rcIpMplsLdpTargetAddrRowStatus");
      dialog.setAttr(table, "LDP Target Addr", "rcIpMplsLdpTargetAddr", "rcIpMplsLdpTargetAddr");

      // Create RSVP Table
      names = new String[] {"rcIpMplsRsvpAdminStatus", "rcIpMplsRsvpPathUpdateTime", "rcIpMplsRsvpResvUpdateTime",
			    "rcIpMplsRsvpHelloTime", "rcIpMplsRsvpPathAgingTimeMult", "rcIpMplsRsvpResvAgingTimeMult",
			    "rcIpMplsRsvpHelloAgingTimeMult", "rcIpMplsRsvpPathVectorLimit",
			    "rcIpMplsRsvpHopCountLimit"};
      form = new EditForm(names, dialog);
      dialog.setAttr(form, "RSVP", "rcIpMplsRsvp", "rcIpMplsRsvp");

      // Create RSVP Interface Table
      names = new String[] {"rcIpMplsRsvpInterfaceIndex", "rcIpMplsRsvpInterfaceLay3Addr",
			    "rcIpMplsRsvpInterfaceLay3Mask", "rcIpMplsRsvpInterfaceHelloFlag"};
      table = new EditTable(names, dialog);
      dialog.setAttr(table, "RSVP Interfaces", "rcIpMplsRsvpInterface", "rcIpMplsRsvpInterface");

      // Create Explicit Path table
      names = new String[] {"mplsTunnelHopListIndex", "mplsTunnelHopPathOptionIndex",
			    "mplsTunnelHopIndex", "mplsTunnelHopAddrType", "mplsTunnelHopIpv4Addr",
			    "mplsTunnelHopIpv4PrefixLen", "mplsTunnelHopType"};
      // The explicit-path insert list has the same seven names as the columns, in a separate
      // array.
      noEditNames = new String[] {"mplsTunnelHopListIndex", "mplsTunnelHopPathOptionIndex",
			    "mplsTunnelHopIndex", "mplsTunnelHopAddrType", "mplsTunnelHopIpv4Addr",
			    "mplsTunnelHopIpv4PrefixLen", "mplsTunnelHopType"};
      table = new MplsExplicitPathTable(names, dialog);
      // Three entries for the explicit-path table, each -2. The FEC table below passes one -2.
      table.setVariableLenIndex(new int[]{-2, -2, -2});
      table.setInsert(4, "mplsTunnelHopRowStatus", noEditNames);
      table.setDelete(6, "mplsTunnelHopRowStatus");
      mplsExplicitPathInsertClass = mplsExplicitPathInsertClass == null ? Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathInsert") : mplsExplicitPathInsertClass;
      table.setInsertFormClass(mplsExplicitPathInsertClass);
      dialog.setAttr(table, "ExplicitPath", "mplsTunnelHop", "mplsTunnelHop");

      // Create Tunnel Table
      names = new String[] {"mplsTunnelIndex", "mplsTunnelIngressLSRId", "mplsTunnelEgressLSRId", "mplsTunnelName",
			    "mplsTunnelAdminStatus", "mplsTunnelOperStatus", "mplsTunnelBandwidth",
			    "mplsTunnelHoldingPrio", "mplsTunnelSetupPrio", "mplsTunnelHopTableIndex",
			    "mplsTunnelSessionAttributes"};
      // The tunnel insert list adds mplsTunnelInstance, which is not a column. It leaves out
      // OperStatus and SessionAttributes, which are columns.
      noEditNames = new String[] {"mplsTunnelIndex", "mplsTunnelInstance", "mplsTunnelIngressLSRId", "mplsTunnelEgressLSRId", "mplsTunnelName",
			    "mplsTunnelAdminStatus", "mplsTunnelBandwidth",
			    "mplsTunnelHoldingPrio", "mplsTunnelSetupPrio", "mplsTunnelHopTableIndex"};
      table = new EditTable(names, dialog);
      table.setInsert(4, "mplsTunnelRowStatus", noEditNames);
      table.setDelete(6, "mplsTunnelRowStatus");
      mplsTunnelInsertClass = mplsTunnelInsertClass == null ? Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelInsert") : mplsTunnelInsertClass;
      table.setInsertFormClass(mplsTunnelInsertClass);
      dialog.setAttr(table, "Tunnel", "mplsTunnel", "mplsTunnel");

      // Create Tunnel group
      names = new String[] {"rcIpMplsTunnelGroupId", "rcIpMplsTunnelGroupDestAddr", "rcIpMplsTunnelGroupPrimaryTunnel",
			    "rcIpMplsTunnelGroupBackupTunnel", "rcIpMplsTunnelGroupOperation", "rcIpMplsTunnelGroupPersistentFlag"};
      noEditNames = new String[] {"rcIpMplsTunnelGroupId", "rcIpMplsTunnelGroupDestAddr"};
      // The tunnel-group insert form needs only the group id and destination address. The
      // remaining fields are set after creation.
      table = new MplsTunnelGrpP1P2Table(names, dialog);
      table.setInsert(4, "rcIpMplsTunnelGroupRowStatus", noEditNames);
      table.setDelete(6, "rcIpMplsTunnelGroupRowStatus");
      dialog.setAttr(table, "TunnelGroup", "rcIpMplsTunnelGroup", "rcIpMplsTunnelGrpP1P2");

      // Create FTN table
      names = new String[] {"mplsFTNIndex", "mplsFTNDestIpAddr", "mplsFTNDestIpMask", "mplsFTNMask"};
      table = new EditTable(names, dialog);
      // FEC rows use a one-entry variable-length index and the two-argument setInsert.
      table.setVariableLenIndex(new int [] {-2});
      table.setInsert(4, "mplsFTNRowStatus");
      table.setDelete(6, "mplsFTNRowStatus");
      dialog.setAttr(table, "FEC", "mplsFTN", "mplsFTN");

      // Create Interface Panel
      names = new String[] {"rcIpMplsTeInterfaceIndex", "rcIpMplsTeInterfaceLay3Addr", "rcIpMplsTeInterfaceLay3Mask",
			    "rcIpMplsTeInterfaceIgp", "rcIpMplsTeInterfaceMetric", "rcIpMplsTeInterfaceMaxBandwidth",
			    "rcIpMplsTeInterfaceResourceColor"};
      table = new EditTable(names, dialog);
      dialog.setAttr(table, "OSPF-TE", "rcIpMplsTeInterface", "rcIpMplsTeInterface");

      return dialog;
  }

  // Create Tables of MPLS LDP Sessions
  public static DMDialog editLDP_Sessions(JFrame jframe, SnmpSession session) {
    // Builds three LDP tables whose indexes carry string-style ids: Sessions, Entity and Peers,
    // plus Hello Adjacency. Three of the four use StringIdxEditTable with an array of prefixes.
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    EditTable table;
    StringIdxEditTable oTable = null;

    // Create Sessions table
    names = new String[] {"NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "NaMplsLdpPeerLdpId",
			  "mplsLdpSessionState", "mplsLdpSessionProtocolVersion", "mplsLdpSessionKeepAliveHoldTimeRemaining",
			  "mplsLdpSessionMaxPduLength", "mplsLdpSessionDiscontinuityTime"};
    oTable = new StringIdxEditTable(names, dialog);
    // Offsets 0 and 2 line up with the two LdpId columns in names: "NaMplsLdpEntityLdpId" at
    // position 0 and "NaMplsLdpPeerLdpId" at position 2.
    oTable.setColumnOffsets(new int [] {0, 2});
    oTable.setVariableLenIndex(new int[] {6, 1, 6});
    // names is replaced with a prefix list and passed to the setAttr overload that takes an array.
    // The column list was already given to the constructor.
    names = new String[] {"mplsLdpSession", "NaMplsLdpEntity", "NaMplsLdp_", "NaMplsLdp"};
    dialog.setAttr(oTable, "Sessions", names, "mplsLdpSession");

    // Create Entity table
    names = new String[] {"mplsLdpEntityLdpId", "mplsLdpEntityIndex", "mplsLdpEntityProtocolVersion", "mplsLdpEntityAdminStatus",
			  "mplsLdpEntityOperStatus", "mplsLdpEntityWellKnownTcpDiscoveryPort",  "mplsLdpEntityMaxPduLength",
			  "mplsLdpEntityKeepAliveHoldTimer", "mplsLdpEntityHelloHoldTimer", "mplsLdpEntityFailedInitSessionTrapEnable",
			  "mplsLdpEntityFailedInitSessionThreshold", "mplsLdpEntityLabelDistributionMethod", "mplsLdpEntityPVLimitMismatchTrapEnable",
			  "mplsLdpEntityPathVectorLimit", "mplsLdpEntityHopCountLimit",
			  "mplsLdpEntityLabelRetentionMode", "mplsLdpEntityTargetedPeer", "mplsLdpEntityTargetedPeerAddrType",
			  "mplsLdpEntityTargetedPeerAddr", "mplsLdpEntityDiscontinuityTime",
			  "mplsLdpEntityOptionalParameters"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Entity", "mplsLdpEntity", "mplsLdpEntity");

    // Create Peer table
    names = new String[] {"NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "mplsLdpPeerLdpId",
			  "mplsLdpPeerLabelDistributionMethod", "mplsLdpPeerLoopDetectionForPV", "mplsLdpPeerPathVectorLimit"};
    oTable = new StringIdxEditTable(names, dialog);
    // Peers have one LdpId column before the peer id, so one offset (0), two index parts and three
    // prefixes.
    oTable.setColumnOffsets(new int [] {0});
    oTable.setVariableLenIndex(new int[] {6, 1});
    names = new String[] {"mplsLdpPeer", "NaMplsLdpEntity", "NaMplsLdp_"};
    dialog.setAttr(oTable, "Peers", names, "mplsLdpPeer");

    // Create Hello Adjacency table
    names = new String[] {"NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "NaMplsLdpPeerLdpId",
			  "mplsLdpHelloAdjacencyIndex", "mplsLdpHelloAdjacencyHoldTimeRemaining", "mplsLdpHelloAdjacencyType"};
    // Hello Adjacency uses the same offsets, index parts and prefix layout as Sessions, but starts
    // its prefix list with "mplsLdp".
    oTable = new StringIdxEditTable(names, dialog);
    oTable.setColumnOffsets(new int [] {0, 2});
    oTable.setVariableLenIndex(new int[] {6, 1, 6});
    names = new String[] {"mplsLdp", "NaMplsLdpEntity", "NaMplsLdp_", "NaMplsLdp"};
    dialog.setAttr(oTable, "Hello Adjacency", names, "mplsLdpHelloAdjacency");

    return dialog;
  }

  // Create Tables of MPLS RSVP Sessions
  public static DMDialog editRSVP_Sessions(JFrame jframe, SnmpSession session) {
    // Builds the RSVP dialog: interfaces, neighbors, outgoing interfaces, receivers, reservations,
    // senders and sessions. Only the neighbor table uses StringIdxEditTable.
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    EditTable table;

    // Create Interface Table
    names = new String[] {"rsvpIfIndex", "rsvpIfIpNbrs", "rsvpIfNbrs", "rsvpIfEnabled",
			  "rsvpIfRefreshBlockadeMultiple", "rsvpIfRefreshMultiple", "rsvpIfTTL",
			  "rsvpIfRefreshInterval", "rsvpIfRouteDelay", "rsvpIfStatus"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "IfTable", "rsvpIf", "rsvpIf");

    // Create Neighbor table
    names = new String[] {"rsvpNbrIndex", "rsvpNbrAddress", "rsvpNbrProtocol", "rsvpNbrStatus"};
    StringIdxEditTable oTable = new StringIdxEditTable(names, dialog);
    // Offset 1 lines up with "rsvpNbrAddress" in names. The single-prefix setAttr is used here.
    oTable.setColumnOffsets(new int [] {1});
    dialog.setAttr(oTable, "Neighbor", "rsvpNbr", "rsvpNbr");

    // Create Outgoing interface Table
    names = new String[] {"rsvpSessionNumber", "rsvpSenderNumber", "rsvpIndex", "rsvpSenderOutInterfaceStatus"};
    table = new EditTable(names, dialog);
    // The Outgoing Interface table uses the bare "rsvp" prefix and key, while its columns come
    // from the sender/session tables.
    dialog.setAttr(table, "Outgoing Interface", "rsvp", "rsvp");

    // Create Receiver table
    names = new String[] {"rsvpSessionNumber", "rsvpResvNumber", "rsvpResvType", "rsvpResvDestAddr", "rsvpResvDestAddrLength",
			  "rsvpResvSenderAddr", "rsvpResvSenderAddrLength",  "rsvpResvProtocol",
			  "rsvpResvDestPort", "rsvpResvPort", "rsvpResvHopAddr",
			  "rsvpResvHopLih", "rsvpResvTSpecRate", "rsvpResvTSpecPeakRate",
			  "rsvpResvTSpecBurst", "rsvpResvTSpecMinTU", "rsvpResvTSpecMaxTU"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Receivers", "rsvpResv", "rsvpResv");

    // Create Reservation table
    names = new String[] {"rsvpSessionNumber", "rsvpResvFwdNumber", "rsvpResvFwdDestAddr", "rsvpResvFwdDestAddrLength",
			  "rsvpResvFwdSenderAddr", "rsvpResvFwdSenderAddrLength"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Reservations", "rsvpResvFwd", "rsvpResvFwd");

    // Create Sender table
    names = new String[] {"rsvpSessionNumber", "rsvpSenderNumber", "rsvpSenderType",
			  "rsvpSenderDestAddr", "rsvpSenderProtocol",
			  "rsvpSenderDestPort", "rsvpSenderPort",
			  "rsvpSenderFlowId", "rsvpSenderHopAddr", "rsvpSenderHopLih",
			  "rsvpSenderTSpecRate", "rsvpSenderTSpecPeakRate",
			  "rsvpSenderTSpecBurst", "rsvpSenderTSpecMinTU", "rsvpSenderTSpecMaxTU"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Senders", "rsvpSender", "rsvpSender");

    // Create Session table
    names = new String[] {"rsvpSessionNumber", "rsvpSessionType", "rsvpSessionDestAddr",
			  "rsvpSessionDestAddrLength", "rsvpSessionProtocol", "rsvpSessionPort",
			  "rsvpSessionSenders", "rsvpSessionReceivers", "rsvpSessionRequests"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Sessions", "rsvpSession", "rsvpSession");

    return dialog;
  }

  // Create Tables of MPLS LDP Statistics
  public static DMDialog editLDP_Statistics(JFrame jframe, SnmpSession session) {
    // LDP statistics: per-entity counters in a plain table and per-session counters in a
    // string-indexed table.
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    EditTable table;
    StringIdxEditTable aTable = null;

    // Create Entity table
    names = new String[] {"mplsLdpEntityLdpId", "mplsLdpEntityIndex", "mplsLdpAttemptedSessions", "mplsLdpSessionRejectedNoHelloErrors",
			  "mplsLdpSessionRejectedAdvertisementErrors", "mplsLdpSessionRejectedMaxPduErrors", "mplsLdpSessionRejectedLabelRangeErrors",
			  "mplsLdpBadLdpIdentifierErrors", "mplsLdpBadPduLengthErrors", "mplsLdpBadMessageLengthErrors",
			  "mplsLdpBadTlvLengthErrors", "mplsLdpMalformedTlvValueErrors",
			  "mplsLdpKeepAliveTimerExpiredErrors", "mplsLdpShutdownNotifReceived", "mplsLdpShutdownNotifSent"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Entity", "mplsLdp", "mplsLdp");

    // Create Session Statistics table
    names = new String[] {"NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "NaMplsLdpPeerLdpId",
			  "mplsLdpSessionStatsUnknownMessageTypeErrors", "mplsLdpSessionStatsUnknownTlvErrors"};
    aTable = new StringIdxEditTable(names, dialog);
    // Same offset and index-part setup as the Sessions table in editLDP_Sessions. Both list the
    // same two LdpId columns at positions 0 and 2.
    aTable.setColumnOffsets(new int [] {0, 2});
    aTable.setVariableLenIndex(new int[] {6, 1, 6});
    names = new String[] {"mplsLdpSession", "NaMplsLdpEntity", "NaMplsLdp_", "NaMplsLdp"};
    dialog.setAttr(aTable, "Session", names, "mplsLdpSessionStats");

    return dialog;
  }

  // Create Tables of RSVP Statistics
  public static DMDialog editRSVP_Statistics(JFrame jframe, SnmpSession session) {
    // One string-indexed table of tunnel performance counters.
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    StringIdxEditTable oTable = null;

    // Create Rx Statistics table
    names = new String[] {"NaMplsTunnelIndex", "NaMplsTunnelInstance", "NaMplsTunnelPeerId",
			  "mplsTunnelPerfPackets", "mplsTunnelPerfBytes",  "mplsTunnelPerfErrors"};
    oTable = new StringIdxEditTable(names, dialog);
    // Offset 2 lines up with "NaMplsTunnelPeerId". The three index parts are 1, 1 and 4, and there
    // are two prefixes.
    oTable.setColumnOffsets(new int [] {2});
    oTable.setVariableLenIndex(new int [] {1, 1, 4});
    names = new String[] {"mplsTunnelPerf", "NaMplsTunnel"};
    dialog.setAttr(oTable, "RxStats", names, "mplsTunnelRsvpRxStats");

    return dialog;
  }

  // Create P2P MPLS VPN panels.
  public static DMDialog editP2P_VPN(JFrame jframe, SnmpSession session) {
    // Point-to-point VPN dialog: a VpnTable with insert/delete, and a statistics table.
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    EditTable table;

    // Create Global Table
    names = new String[] { "rcVpnVpnId", "rcVpnPort", "rcVpnMemAction", "rcVpnQtagNumOrRange",
			   "rcVpnAdminState", "rcVpnOperState", "rcVpnTunnelGrpId",
			   "rcVpnVcGrpId", "rcVpnVcLabel", "rcVpnRemotePeerId", "rcVpnServiceType",
			   "rcVpnClassInteropMode", "rcVpnOutBoundLowerBwReq", "rcVpnOutBoundUpperBwReq" };
    // The insert list adds rcVpnMemberId, which is not a column, and keeps only six of the
    // fourteen fields.
    String[] insertNames = new String[] { "rcVpnVpnId", "rcVpnMemberId", "rcVpnAdminState",
			"rcVpnTunnelGrpId", "rcVpnVcGrpId", "rcVpnRemotePeerId" };
    table = new VpnTable(names, dialog);
    table.setInsert(4, "rcVpnRowStatus", insertNames);
    table.setDelete(6, "rcVpnRowStatus");
    vpnInsertClass = vpnInsertClass == null ? Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnInsert") : vpnInsertClass;
    table.setInsertFormClass(vpnInsertClass);
    dialog.setAttr(table, "Globals", "rcVpn", "rcVpn");

    names = new String[] { "rcVpnStatisticsVpnId", "rcVpnStatisticsAccessPacketCount", "rcVpnStatisticsAccessOctetCount",
			 "rcVpnStatisticsAccessDroppedBIR", "rcVpnStatisticsAccessDroppedCIR",  "rcVpnStatisticsTrunkPacketCount",
	     "rcVpnStatisticsTrunkOctetCount",  "rcVpnStatisticsTrunkErrorTTL"};
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Access/Trunk Stats", "rcVpnStatistics", "rcVpnStatistics");

    return dialog;
  }

  // Create VPLS panels.
  public static DMDialog editVPLS_VPN(JFrame jframe, SnmpSession session) {
    // VPLS dialog: config and remote-peer tables with insert/delete, then read-only globals,
    // access and trunk stats, and ADM panels.
    DMDialog dialog = new DMDialog(jframe, session);
    String[] names;
    EditTable table;

    // Create Config Table
    names = new String[] { "rcTlsVpnConfigVpnId", "rcTlsVpnConfigTdi", "rcTlsVpnConfigName" };
    // Config rows are created with VPN id and TDI only. The name column is not in the insert list.
    String[] insertNames = new String[] { "rcTlsVpnConfigVpnId", "rcTlsVpnConfigTdi" };
    table = new EditTable(names, dialog);
    table.setInsert(4, "rcTlsVpnConfigRowStatus", insertNames);
    table.setDelete(6, "rcTlsVpnConfigRowStatus");
    dialog.setAttr(table, "Config", "rcTlsVpnConfig", "rcTlsVpnConfig");

    // Create Remote Peer table
    names = new String[] { "rcTlsVpnRemotePeerVpnId", "rcTlsVpnRemotePeerRemotePeerId", "rcTlsVpnRemotePeerTunnelGrpId",
			"rcTlsVpnRemotePeerTunnelId", "rcTlsVpnRemotePeerLdpFec" };
    table = new EditTable(names, dialog);
    // Remote peers use the two-argument setInsert and no insert form class.
    table.setInsert(4, "rcTlsVpnRemotePeerRowStatus");
    table.setDelete(6, "rcTlsVpnRemotePeerRowStatus");
    dialog.setAttr(table, "Remote Peer", "rcTlsVpnRemotePeer", "rcTlsVpnRemotePeerP1P2");

    // Create Global Table
    names = new String[] { "rcTlsVpnVpnId", "rcTlsVpnMemberId", "rcTlsVpnRemotePeerId",
				   "rcTlsVpnName", "rcTlsVpnTdi", "rcTlsVpnTunnelGrpId" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Globals", "rcTlsVpn", "rcTlsVpn");

    // Create Statistics table
    names = new String[] { "rcTlsVpnAccessStatisticsTdi", "rcTlsVpnAccessStatisticsPort",
				   "rcTlsVpnAccessStatisticsUcastPacketCount",
				   "rcTlsVpnAccessStatisticsUcastOctetCount",
				   "rcTlsVpnAccessStatisticsMcastPacketCount",
				   "rcTlsVpnAccessStatisticsMcastOctetCount" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Access Stats", "rcTlsVpnAccessStatistics", "VpnAccessStats");

    // Create Statistics table
    names = new String[] { "rcTlsVpnTrunkStatisticsTdi", "rcTlsVpnTrunkStatisticsPort",
				   "rcTlsVpnTrunkStatisticsUcastPacketCount",
				   "rcTlsVpnTrunkStatisticsUcastOctetCount",
				   "rcTlsVpnTrunkStatisticsMcastPacketCount",
				   "rcTlsVpnTrunkStatisticsMcastOctetCount" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "Trunk Stats", "rcTlsVpnTrunkStatistics", "VpnTrunkStats");

    // Create ADM panel.
    names = new String[] {"rcOeAdmPECoreTLSEnabled", "rcOeAdmPECoreKeepAliveInterval", "rcOeAdmPECoreUDPPort" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "ADM", "rcOeAdmPECore", "rcOeAdmPECore");

    // Create Error Stats panel.
    names = new String[] {"rcOeAdmStatsPortIndex", "rcOeAdmStatsUnSupportedVersion", "rcOeAdmStatsUnSupportedTlvType",
			"rcOeAdmStatsBadMsgLength", "rcOeAdmStatsBadTlvLength", "rcOeAdmStatsBadMsgType" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "ADM Err Stats", "rcOeAdmStats", "rcOeAdmStats");

    // Create Connection Stats panel.
    names = new String[] {"rcOeAdmConnStatsUniId", "rcOeAdmConnStatsHellos" };
    table = new EditTable(names, dialog);
    dialog.setAttr(table, "ADM Conn Stats", "rcOeAdmConnStats", "rcOeAdmConnStats");

    return dialog;
  }

  /**
   * Resolves an insert-form class by its fully qualified name with Class.forName, which also
   * initialises the class. The caller's static field stores the result.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so no
      // factory declares a checked exception. A missing class ends the factory call without
      // returning a dialog, and the cache field stays null, so a later call tries again.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
