/*
 * Builds the SNMP edit, statistics and graph dialogs for one device family. Each public dialog
 * method creates a DMDialog on the given frame and session and fills string arrays with MIB
 * variable names. It wraps each array in an EditForm, EditTable, GraphTable or one of their
 * subclasses, sets insert, delete, gating and display options on it, and registers it with setAttr
 * under a title, a variable group and a key. Insert form classes are looked up by name through
 * classForName and cached in static fields that every dialog shares. Two helper methods append the
 * per-interface IP and OSPF categories, plus ARP and RIP in one of them, to a dialog that already
 * exists.
 */
package com.ixrolio.fswitch.dmdb.om8k.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTeInterfaceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelGrpP1P2Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.PortOPMInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.StringIdxEditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Has no instance fields, so one instance from getInstance can serve any number of dialog calls.
 * Each method builds a fresh DMDialog from its own arguments, and the only shared state is in
 * static fields: the singleton reference and the cache of insert form classes at the bottom.
 */
public class Dialogs {

  /**
   * Null until the first getInstance call, then refers to the single instance for the rest of the
   * run.
   */
  static Dialogs _instance = null;
  /**
   * Creates the instance on the first call and returns that same object on every later call. The
   * declared return type is Object, so a caller has to cast the result to Dialogs before calling
   * any dialog method on it.
   */
  static public Object getInstance() {
    if (_instance == null) {
      _instance = new Dialogs();
    }
    return _instance;
  }
  /**
   * Protected, so code in other packages cannot call new Dialogs() and goes through getInstance,
   * while classes in this package and subclasses elsewhere can still construct it.
   */
  protected Dialogs () {}

  // spanning tree port variables
  final static String _StgPort[] = { "rcStgPortStgId", "rcStgPortPriority",
"rcStgPortState", "rcStgPortEnableStp", "rcStgPortFastStart",
"rcStgPortPathCost", "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost",
"rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
"rcStgPortForwardTransitions", "rcStgPortChangeDetection" };

  /**
   * Builds six categories on one dialog: system, chassis, boot configuration, trap receivers,
   * performance and user-set time. The System and Performance forms both register under the group
   * "rcSys" but with different keys ("system" and "rcSys"), and each draws on its own variable
   * array.
   */
  public DMDialog editChassis(JFrame parent_, SnmpSession ss_) {
    EditForm form;

    // Every form below is constructed with this dialog and then handed back to it through setAttr,
    // so the same object is both the owner passed to each form and the container that collects the
    // categories.
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars[] = {
      "sysDescr",		//  0
      "sysUpTime",
      "sysContact",
      "sysName",
      "sysLocation",		//  4
      "rcSysVirtualIpAddr",
      "rcSysVirtualNetMask",
      "rcSysReadWriteLevel",
      "-",			//  8
      "rcErrorSendTrap",
      "rcSysAccessPolicyEnable",
      "-",			// 11
      "rcSysLastChange",
      "rcSysLastVlanChange",
      "rcSysLastStatisticsReset",
      "rcSysLastRunTimeConfigSave",
			// 16
      "rcSysLastRunTimeConfigSaveToSlave",
      "rcSysLastBootConfigSave",
      "rcSysLastBootConfigSaveOnSlave",
      "-",
			// 20
      "rcSysDefaultRuntimeConfigFileName",
				// 21
      "rcSysDefaultBootConfigFileName",
				// 22
      "rcSysConfigFileName",
      "-",
			// 24
      "rcSysAction"
    };
    // The trailing index comments in vars count every entry, the "-" entries included. Adding or
    // removing an entry therefore shifts the position of everything after it, and a form that
    // picks fields by position would see different variables.
    form = new ChassisSystemForm(vars,dlg);

    dlg.setAttr(form,"System","rcSys","system");

    // ------------------------------------------------
    String vars2[] = {
      "rcChasType",
      "rcChasSerialNumber",
      "rcChasHardwareRevision",
      "rcChasNumSlots",
      "rcChasNumPorts",
      "rc2kChassisBaseMacAddr",
      "rc2kChassisMacAddrCapacity",
      "-",
      "rcChasEMMode",
      "-",
      "rc2kChassisTemperature"
    };
    // Reuses the form variable declared at the top of the method. The System form was already
    // passed to setAttr, so pointing the variable at a new object does not change what was
    // registered.
    form= new ChassisChassisForm(vars2,dlg);
    // The same separate-PDU flag is also set on PortOPMInterfaceForm, IpGlobalForm and both
    // OspfForm instances, and in each case it is set before setAttr.
    form.setSeparatePdu(true);
    dlg.setAttr(form,"Chassis","rcChas","rcChas");

    // ------------------------------------------------
    String vars3[] = {
      "rc2kBootConfigSlot",
      "rc2kBootConfigSwVersion",
      "rc2kBootConfigLastBootConfigSource",
      "rc2kBootConfigLastRuntimeImageSource",
      "rc2kBootConfigLastRuntimeConfigSource"
    };
    // Built and registered in one expression, with no setInsert or setDelete, unlike the trap
    // receiver table that follows.
    dlg.setAttr(new EditTable(vars3,dlg),"Boot Config","rc2kBootConfig","chasBootConfig");

    // ------------------------------------------------
    String vars4[] = {
      "rcSysTrapRecvAddress",
      "rcSysTrapRecvCommunity",
      "rcSysTrapRecvVersion"
    };

    EditTable table = new EditTable(vars4,dlg);
		// On the first call anywhere, TrapRecvInsert is resolved by name and stored in
		// trapRecvInsertClass, and later calls reuse the cached Class. If the class cannot be
		// found, classForName throws NoClassDefFoundError and the dialog is never returned.
		table.setInsertFormClass(trapRecvInsertClass==null?
     (trapRecvInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")):trapRecvInsertClass);
    // The third argument is the same vars4 array used for the columns, so the insert fields match
    // the displayed columns one for one. The value 4 here, and 6 in setDelete, are the createAndGo
    // and destroy codes of the SNMP RowStatus convention, paired with the table's row status
    // column.
    table.setInsert(4,"rcSysTrapRecvRowStatus",vars4);
    table.setDelete(6,"rcSysTrapRecvRowStatus");
    // The confirmation text and its condition are attached only when DmId reports WSM capability.
    // On other devices neither is set on this table.
    if (DmId.isWSMCapable()) {
      table.setConfirmApplyMsg("V2c traps are not supported by WSM(s) and may cause unexpected behavior.\nContinue?");
      // Pairs the column name with the value "v2c", which matches the version named in the
      // confirmation text above. The OSPF General form uses the same column-and-value pattern with
      // "1".
      table.setCheckApplyCondition("rcSysTrapRecvVersion", "v2c");
    }
    dlg.setAttr(table,"Trap Receivers","rcSysTrapRecv","rcSysTrapRecv");

    // ------------------------------------------------
    String vars5[] = {
      "rcSysDramSize",
      "rcSysDramUsed",
      "rcSysDramFree",
      "rcSysCpuUtil",
      "rcSysSwitchFabricUtil",
      "rcSysOtherSwitchFabricUtil"
    };
    // Reads the DRAM, CPU and fabric figures through a plain EditForm under the same "rcSys" group
    // as the System form, but with the key "rcSys" instead of "system".
    dlg.setAttr(new EditForm(vars5,dlg),"Performance","rcSys","rcSys");

    // ------------------------------------------------
    String vars6[] = {
      "rcUserSetTimeYear",
      "rcUserSetTimeMonth",
      "rcUserSetTimeDate",
      "rcUserSetTimeHour",
      "rcUserSetTimeMinute",
      "rcUserSetTimeSecond"
    };
    // The six fields together make up one date and time, year down to second, in a single form.
    dlg.setAttr(new EditForm(vars6,dlg),"User Set Time","rcUserSetTime","UserSetTime");
    return dlg;
  }

  /**
   * Builds one card category and four more (Boot, Device, Flash Files, PCMCIA Files). Each of
   * those four is registered first and then restricted through setUse with the same three
   * arguments.
   */
  public DMDialog editCard(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);
    // ------------------------------------------------
    String vars[] = {
      "rc2kCardFrontType",
      "rc2kCardFrontDescription",
      "rc2kCardFrontAdminStatus",
      "rc2kCardFrontOperStatus",
      "rc2kCardFrontSerialNum",
      "rc2kCardFrontHwVersion",
      "rc2kCardFrontPartNumber",
      "rc2kCardFrontDateCode",
      "rc2kCardFrontDeviations",
      "-",
      "rc2kCardBackType",
      "rc2kCardBackDescription",
      "rc2kCardBackSerialNum",
      "rc2kCardBackHwVersion",
      "rc2kCardBackPartNumber",
      "rc2kCardBackDateCode",
      "rc2kCardBackDeviations",
      "-",
      "rc2kCardPCMCIAType",
      "rc2kCardPCMCIADescr"
    };
    // Edit2kCard receives both the front and back card variables in one array. The "-" entries sit
    // between the front, back and PCMCIA groups.
    dlg.setAttr(new Edit2kCard(vars,dlg),"Card","rc2kCard","a2kCard");

    // ------------------------------------------------
    String vars1[] = {
      "rcSysVersion.0",
      "rc2kBootConfigLastBootConfigSource",
      "rc2kBootConfigLastRuntimeImageSource",
      "rc2kBootConfigLastRuntimeConfigSource",
      "rc2kBootConfigPrimaryImageSource",
      "rc2kBootConfigPrimaryConfigSource",
      "rc2kBootConfigSecondaryImageSource",
      "rc2kBootConfigSecondaryConfigSource",
      "rc2kBootConfigTertiaryImageSource",
      "rc2kBootConfigTertiaryConfigSource",
				//10
      "-",
      "rc2kBootConfigEnableAutoBoot",
      "rc2kBootConfigEnableFactoryDefaults",
      "rc2kBootConfigEnableDebugMode",
      "rc2kBootConfigEnableHwWatchDogTimer",
      "rc2kBootConfigEnableRebootOnError",
      "rc2kBootConfigEnableTelnetServer",
      "rc2kBootConfigEnableRloginServer",
      "rc2kBootConfigEnableFtpServer",
      "rc2kBootConfigEnableTftpServer"
    };
    // The first entry, "rcSysVersion.0", carries an explicit ".0" instance suffix, unlike every
    // other name in this array. Keep the suffix if the entry is moved or copied.
    EditForm f = new EditForm(vars1,dlg);
    dlg.setAttr(f,"Boot","rc2kBootConfig","rc2kBootConfig");
    // Called after setAttr. Java passes the form by reference, so settings applied after
    // registration still reach the object the dialog was given.
    f.setNoMultiple(true);
    // The same variable, number and flag are passed to the Boot form, the Device form and both
    // file tables. To change when these categories apply, all four calls have to change together.
    f.setUse("rc2kCardFrontType",537788672,0);
    // ------------------------------------------------
    String vars2[] = {
      "rc2kDeviceGlobalFlashBytesUsed",
      "rc2kDeviceGlobalFlashBytesFree",
      "rc2kDeviceGlobalFlashNumFiles",
      "rc2kDeviceGlobalPcmciaBytesUsed",
      "rc2kDeviceGlobalPcmciaBytesFree",
      "rc2kDeviceGlobalPcmciaNumFiles"
    };
    // Unlike the Device Info table in editFileSystem, this form has no slot column and no action
    // or result fields.
    EditForm f2 = new EditForm(vars2,dlg);
    dlg.setAttr(f2,"Device","rc2kDeviceGlobal","rc2kDeviceGlobal");
    // Same gate as the Boot form above; see that call.
    f2.setUse("rc2kCardFrontType",537788672,0);

    // ------------------------------------------------
    String vars3[] = {
      "rc2kDeviceFlashFileName",
      "rc2kDeviceFlashFileDate",
      "rc2kDeviceFlashFileSize"
    };
    // Registered as a table, one row per file. It has only name, date and size columns and no slot
    // column, unlike the Flash Files table in editFileSystem.
    EditTable t = new EditTable(vars3,dlg);
    dlg.setAttr(t,"Flash Files","rc2kDeviceFlashFile","rc2kDeviceFlashFile");
    // Same gate as the Boot form; the three arguments must stay in step with the other three
    // calls.
    t.setUse("rc2kCardFrontType",537788672,0);
		
    // ------------------------------------------------
    String vars4[] = {
      "rc2kDevicePcmciaFileName",
      "rc2kDevicePcmciaFileDate",
      "rc2kDevicePcmciaFileSize"
    };
    // Mirrors the Flash Files table for the PCMCIA device, with the same three kinds of column and
    // the same gate.
    EditTable t2 = new EditTable(vars4,dlg);
    dlg.setAttr(t2,"PCMCIA Files","rc2kDevicePcmciaFile","rc2kDevicePcmciaFile");
    // Last of the four identical setUse gates in this method.
    t2.setUse("rc2kCardFrontType",537788672,0);

    return dlg;
  }

  /**
   * Sets the port type variable on the dialog before adding any category, then adds the interface
   * and VLACP categories. It finishes by calling addInterfaceCategories, which appends the IP
   * Address, ARP, OSPF and RIP categories to the same dialog.
   */
  public DMDialog editPort(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);
    // "rcPortType" is also one of the Interface columns below; graphPort sets the same port type
    // variable on its dialog.
    dlg.setPortTypeVar("rcPortType");

    // ------------------------------------------------
    String vars[] = {
      "ifIndex",
      "rcPortName",
      "ifDescr",
      "rcPortType",
      "ifPhysAddress",
      "rcPortVendorDescr",
      "-",
      "ifAdminStatus",
      "ifOperStatus",
      "ifLastChange",
      "ifLinkUpDownTrapEnable",
      "-",
      "rcPortAutoNegotiate",
      "rcPortAdminDuplex",
      "rcPortOperDuplex",
      "rcPortAdminSpeed",
      "rcPortOperSpeed",
      "-",
      "rcPortMltId",
      "rcPortLocked",
      "-",
      "rcPortServiceType",
      "rcPortMode",
      "rcPortVplsMgmtVlan"
    };
    // The array keeps its "-" entries between groups of fields, as in the chassis forms, so
    // positions count them too.
    PortOPMInterfaceForm form = new PortOPMInterfaceForm(vars,dlg);
    // Set before setAttr, as on the other forms that use the separate-PDU flag.
    form.setSeparatePdu(true);
    dlg.setAttr(form,"Interface","rcPort","ifPort");

    // ------------------------------------------------
    String vars3[] = {
      "rcPortVLacpAdminEnable",
      "rcPortVLacpOperEnable",
      "rcPortVLacpTimeoutScale",
      "rcPortVLacpEtherMacAddress"
    };
    // A plain EditForm over four VLACP port variables, registered under the group "rcPortVLacp".
    EditForm f = new EditForm(vars3,dlg);
    dlg.setAttr(f,"VLACP","rcPortVLacp","LACPVlan");
    
    // ------------------------------------------------
    addInterfaceCategories(dlg, 1);

    // By this point the dialog also holds the categories that addInterfaceCategories added.
    return dlg;
  }

  /**
   * Builds a single category for the CPU Ethernet management port.
   */
  public DMDialog editMgmtPort(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars[] = {
      "rc2kCpuEthernetPortIfIndex",
      "rc2kCpuEthernetPortDescr",
      "rc2kCpuEthernetPortAdminStatus",		//2
      "rc2kCpuEthernetPortOperStatus",
      "-",
      "rc2kCpuEthernetPortMgmtMacAddr",
      "rc2kCpuEthernetPortAddr",
      "rc2kCpuEthernetPortMask",		//7
      "-",
      "rc2kCpuEthernetPortAutoNegotiate",
      "rc2kCpuEthernetPortAdminDuplex",
      "rc2kCpuEthernetPortOperDuplex",
      "rc2kCpuEthernetPortAdminSpeed",		//12
      "rc2kCpuEthernetPortOperSpeed",
      "rc2kCpuEthernetPortEnableBootp"
    };
    // Declared as EditForm but built as MgmtPortForm, so the cast on the next line always
    // succeeds; setRouteTable exists only on the subclass.
    EditForm form = new MgmtPortForm(vars,dlg);
    ((MgmtPortForm)form).setRouteTable(true);
    // The variable keeps its EditForm type for setAttr, so the subclass is registered through its
    // base type.
    dlg.setAttr(form,"Mgmt Port","rc2kCpuEthernetPort","mgmtPort");

    return dlg;
  }

  /**
   * One category, built and registered in a single expression through the EditSerialPort subclass.
   */
  public DMDialog editSerialPort(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars[] = {
      "rc2kCpuSerialPortIfIndex",
      "rc2kCpuSerialPortDescr",			// 1
      "rc2kCpuSerialPortMode",
      "rc2kCpuSerialPortBaudRate",
      "rc2kCpuSerialPortDataBits",
      "rc2kCpuSerialPortMyAddr",
      "rc2kCpuSerialPortPeerAddr",
      "rc2kCpuSerialPortSlipMtu",		// 7
      "rc2kCpuSerialPortSlipTxRxCompress",
      "rc2kCpuSerialPortSlipRxCompress",
      "rc2kCpuSerialPortPppConfigFile"
     };
    // The inline index comments in vars mark positions 1 and 7, counted from zero.
    dlg.setAttr(new EditSerialPort(vars,dlg),"Serial Port","rc2kCpuSerialPort","serialPort");

    return dlg;
  }

  /**
   * One detail category for a power supply. Every field sits in the "rcChasPowerSupplyDetail"
   * group except the last, whose name lacks "Detail" but which is still registered under that
   * group.
   */
  public DMDialog editPowerSupply(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars[] = {
      "rcChasPowerSupplyDetailType",
      "rcChasPowerSupplyDetailDescription",
      "rcChasPowerSupplyDetailSerialNumber",
      "rcChasPowerSupplyDetailHardwareRevision",
      "rcChasPowerSupplyDetailPartNumber",
      "rcChasPowerSupplyOperStatus"
    };
    dlg.setAttr(new EditForm(vars,dlg),
		"Detail","rcChasPowerSupplyDetail","power");

    return dlg;
  }

  /**
   * Chooses the field list from the device type. Both branches register a "Detail" form under the
   * same group and key, and the only difference is that the non-CO branch adds
   * rcChasFanAmbientTemperature.
   */
  public DMDialog editFan(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // The device type is read from Discover each time this dialog is built, not once for the
    // class, so the branch follows the device that is current at the moment of the call.
    if (!DmId.isCO(Discover.getDeviceType())) {
      // ------------------------------------------------
      String vars[] = {
       "rcChasFanId",
       "rcChasFanOperStatus",
       "rcChasFanAmbientTemperature"
      };
      dlg.setAttr(new EditForm(vars,dlg),
		  "Detail","rcChasFan","Fan");
    } else {
      // ------------------------------------------------
      String vars[] = {
       "rcChasFanId",
       "rcChasFanOperStatus"
      };
      dlg.setAttr(new EditForm(vars,dlg),
		  "Detail","rcChasFan","Fan");
    }
    return dlg;
  }

  /**
   * Builds four file-system categories: copy file, device info, flash files and PCMCIA files. All
   * four keys start with "fsrc2k", which keeps them apart from the similar categories in editCard.
   */
  public DMDialog editFileSystem(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars[] = {
      "rc2kCopyFileSource",
      "rc2kCopyFileDestination",
      "rc2kCopyFileAction",
      "rc2kCopyFileResult"
    };
    // The copy form holds source, destination, an action field and a result field in one form.
    dlg.setAttr(new EditForm(vars,dlg),
		"Copy File","rc2kCopyFile","fsrc2kCopyFile");

    // ------------------------------------------------
    String vars2[] = {
      "rc2kDeviceGlobalSlot",
      "rc2kDeviceGlobalFlashBytesUsed",
      "rc2kDeviceGlobalFlashBytesFree",
      "rc2kDeviceGlobalFlashNumFiles",
      "rc2kDeviceGlobalPcmciaBytesUsed",
      "rc2kDeviceGlobalPcmciaBytesFree",
      "rc2kDeviceGlobalPcmciaNumFiles",
      "rc2kDeviceGlobalAction",
      "rc2kDeviceGlobalResult"
    };
    // Registered as a table with the slot as its first column. editCard shows similar fields as a
    // single form without the slot.
    dlg.setAttr(new EditTable(vars2,dlg),
		"Device Info","rc2kDeviceGlobal","fsrc2kDeviceInfo");

    // ------------------------------------------------
    String vars3[] = {
      "rc2kDeviceFlashFileSlot",
      "rc2kDeviceFlashFileName",
      "rc2kDeviceFlashFileDate",
      "rc2kDeviceFlashFileSize"
    };
    // Adds a slot column in front of name, date and size, unlike the Flash Files table in
    // editCard.
    dlg.setAttr(new EditTable(vars3,dlg),
		"Flash Files","rc2kDeviceFlashFile","fsrc2kFlashFile");

    // ------------------------------------------------
    String vars4[] = {
      "rc2kDevicePcmciaFileSlot",
      "rc2kDevicePcmciaFileName",
      "rc2kDevicePcmciaFileDate",
      "rc2kDevicePcmciaFileSize"
    };
    // Same layout as the flash file table above, for the PCMCIA device.
    dlg.setAttr(new EditTable(vars4,dlg),
		"PCMCIA Files","rc2kDevicePcmciaFile","fsrc2kPcmciaFile");

    return dlg;
  }

  /**
   * Builds four categories: access policies, port lock, CLI accounts and SNMP. Only the access
   * policy table gets insert and delete.
   */
  public DMDialog editSecurity(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars3[] = {
      "rcSysAccessPolicyId",
      "rcSysAccessPolicyName",
      "rcSysAccessPolicyPolicyEnable",
      "rcSysAccessPolicyMode",
      "rcSysAccessPolicyService",
      "rcSysAccessPolicyPrecedence",
      "rcSysAccessPolicyNetAddr",
      "rcSysAccessPolicyNetMask",
      "rcSysAccessPolicyTrustedHostAddr",
      "rcSysAccessPolicyTrustedHostUserName",
      "rcSysAccessPolicyAccessLevel",
      "rcSysAccessPolicyUsage"
    };
    // A twelve-column table whose new rows go through the two-argument setInsert overload, with no
    // separate list of insert fields.
    EditTable table3 = new EditTable(vars3,dlg);
    // Uses the RowStatus createAndGo code 4, the same as most tables in this class.
    table3.setInsert(4,
			"rcSysAccessPolicyRowStatus");
    table3.setDelete(6,
			"rcSysAccessPolicyRowStatus");
    // The title, group and key are spread over two lines, but the call is the same single setAttr
    // as elsewhere.
    dlg.setAttr(table3,"Access Policies","rcSysAccessPolicy",
			"rcSysAccessPolicy");

    // ------------------------------------------------
    String vars2[] = {
      "rcPortLockEnable",
      "rcPortLockLockedPorts"
    };
    // Two scalar fields for the port lock feature, in their own small form.
    dlg.setAttr(new EditForm(vars2,dlg),
		"Port Lock","rcPortLock","rcPortLock");

    // ------------------------------------------------
    String vars1[] = {
      "rcCliRWAUserName",
      "rcCliRWAPassword",
      "rcCliRWUserName",
      "rcCliRWPassword",
      "rcCliRWL3UserName",
      "rcCliRWL3Password",		// 5
      "rcCliRWL2UserName",
      "rcCliRWL2Password",
      "rcCliRWL1UserName",
      "rcCliRWL1Password",
      "rcCliROUserName",		// 10
      "rcCliROPassword",
      "-",
      "rcCliMaxTelnetSessions",
      "rcCliMaxRloginSessions",
      "rcCliTimeout",
      "rcCliNumAccessViolations"
    };
    // The index comments at 5 and 10 count from zero over the user name and password pairs. The
    // "-" entry separates the accounts from the session limits.
    dlg.setAttr(new EditForm(vars1,dlg),"CLI","rcCli","rcCli");

    // ------------------------------------------------
    String vars[] = {
      "-Communities",
      "rcSysCommReadWriteAll",
      "rcSysCommReadWrite",
      "rcSysCommReadWriteLayer3",
      "rcSysCommReadWriteLayer2",
      "rcSysCommReadWriteLayer1",
      "rcSysCommReadOnly",
      "-Errors",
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
    // Besides plain "-", this array holds entries that start with "-" and are followed by a word
    // ("-Communities", "-Errors"). The form gets these in the same array as the variable names.
    dlg.setAttr(new EditForm(vars,dlg),"SNMP","snmp","snmpPP");

    return dlg;
  }

  /**
   * Builds five categories: error, system log globals, system log hosts, topology and topology
   * table. Only the host table can insert and delete rows.
   */
  public DMDialog editDiagnostics(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars1[] = {
      "rcErrorSendTrap",
      "rcErrorCode",
      "rcErrorLevel"
    };
    // rcErrorSendTrap also appears in the System form of editChassis; here it sits with the error
    // code and level.
    dlg.setAttr(new EditForm(vars1,dlg),"Error","rcError","error");

    // ------------------------------------------------
    String vars2[] = {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState"
    };
    dlg.setAttr(new EditForm(vars2,dlg),"System Log","rcSyslogGlobal","syslogPP");

    // ------------------------------------------------
    String vars3[] = {
      "rcSyslogHostId",
      "rcSyslogHostIpAddr",
      "rcSyslogHostUdpPort",
      "rcSyslogHostFacility",
      "rcSyslogHostSeverity",
      "rcSyslogHostMapInfoSeverity",
      "rcSyslogHostMapWarningSeverity",
      "rcSyslogHostMapErrorSeverity",
      "rcSyslogHostMapFatalSeverity",
      "rcSyslogHostEnable"
    };
    // Registered with setAttr before its insert and delete settings, the reverse of the trap
    // receiver table. The calls that follow still act on the same object the dialog holds.
    EditTable table3 = new EditTable(vars3,dlg);
    dlg.setAttr(table3,"System Log Table","rcSyslogHost","syslogTable");
    // Passes null explicitly as the insert field list. Other tables pass an array or use the
    // two-argument overload.
    table3.setInsert(4,"rcSyslogHostRowStatus",null);
    table3.setDelete(6,"rcSyslogHostRowStatus");

    // ------------------------------------------------
    String vars4[] = {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum"
    };
    // A form over the topology summary variables, while the per-entry variables of the same family
    // go into the table below.
    dlg.setAttr(new EditForm(vars4,dlg),"Topology","s5EnMsTop","tdp");

    // ------------------------------------------------
    String vars5[] = {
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
    // Has no insert or delete, so it only lists the topology entries.
    dlg.setAttr(new EditTable(vars5,dlg),
	"Topology Table","s5EnMsTopNmm","tdpTable");

    return dlg;
  }

  /**
   * Builds one USM user table whose displayed columns (vars1) differ from the fields offered on
   * insert (vars2).
   */
  public DMDialog editUSM(JFrame parent_, SnmpSession ss_) {
    EditTable table;
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars1[] = {
      "usmUserEngineID",	//0
      "usmUserName",
      "usmUserSecurityName",
      "usmUserAuthProtocol",
      "usmUserPrivProtocol"	//4
		 };
    // The insert list repeats usmUserAuthKeyChange and usmUserPrivKeyChange, each twice in a row.
    // The insert form receives the array as written, so every later position counts both copies.
    String vars2[] = {
			"usmUserEngineID",
      "usmUserName",
      "usmUserCloneFrom",
     "usmUserAuthProtocol",
     "usmUserAuthKeyChange",
     "usmUserAuthKeyChange",
    "usmUserPrivProtocol",
   "usmUserPrivKeyChange",
     "usmUserPrivKeyChange"
		 };
    table = new EditTable(vars1, dlg);
    // The index layout is set before insert and delete are configured, as on the VACM tables and
    // the MPLS explicit path table.
    table.setVariableLenIndex(new int[] {-1,-1});
    // Resolves UsmInsert only once; later USM dialogs take it from usmInsertClass.
    table.setInsertFormClass(usmInsertClass==null?
    (usmInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert")):usmInsertClass);
    // Uses 5, the RowStatus createAndWait code, where most tables in this class use createAndGo 4.
    table.setInsert(5,"usmUserStatus",vars2);
    table.setDelete(6,"usmUserStatus");
		// Only this table calls setInsertValidate, with the argument 1.
		table.setInsertValidate(1);
    dlg.setAttr(table,"USM Table","usmUser","usmTable");

    return dlg;
  }

  /**
   * Builds three VACM tables (group membership, group access rights, MIB views) in turn through
   * one local variable.
   */
  public DMDialog editVACM(JFrame parent_, SnmpSession ss_) {
    EditTable table;
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars1[] = {
      "vacmSecurityModel",	//0
      "vacmSecurityName",
      "vacmGroupName"
    };
    // Holds the same names as vars1 but is a separate array, so the columns and the insert fields
    // can be edited apart from each other.
    String vars2[] = {
      "vacmSecurityModel",
      "vacmSecurityName",
      "vacmGroupName"
    };
    // The first table assigned to the local variable. Each later assignment comes only after
    // setAttr has taken the previous table, so every registered table keeps its own settings.
    table = new EditTable(vars1, dlg);
    // Two entries, 0 and -1, where the USM table uses -1 for both.
    table.setVariableLenIndex(new int[] {
			      0,-1
			      });
    table.setInsertFormClass(vacmInsertGroupMemberClass==null?
    (vacmInsertGroupMemberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember")):vacmInsertGroupMemberClass);
    table.setInsert(4,"vacmSecurityToGroupStatus",vars2);
    table.setDelete(6,"vacmSecurityToGroupStatus");
    dlg.setAttr(table,"Group Membership","vacm","vacmSecurityToGroup");
    // ------------------------------------------------
    String vars3[] = {
      "vacmGroupName",	  //0
      "vacmAccessContextPrefix",
      "vacmAccessSecurityModel",
      "vacmAccessSecurityLevel",
      "vacmAccessContextMatch",		//4
      "vacmAccessReadViewName",
      "vacmAccessWriteViewName"
    };
    String vars4[] = {
      "vacmGroupName",
      "vacmAccessContextPrefix",
      "vacmAccessSecurityModel",
      "vacmAccessSecurityLevel",
      "vacmAccessContextMatch",
      "vacmAccessReadViewName",
      "vacmAccessWriteViewName"
    };
    // The second table put into the reused variable; the membership table is already registered.
    table = new EditTable(vars3, dlg);
		// Four entries, against two for the membership and MIB view tables.
		table.setVariableLenIndex(new int[] {
			      -1, -1,
			      0, 0
			      });
		// A one-element array on a seven-column table. Only this table in the class calls
		// setAddPduVar.
		table.setAddPduVar(new boolean[]{
				false
				    });
    table.setInsertFormClass(vacmInsertGroupAccessClass==null?
    (vacmInsertGroupAccessClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess")):vacmInsertGroupAccessClass);
    table.setInsert(4,"vacmAccessStatus",vars4);
    table.setDelete(6,"vacmAccessStatus");    
    dlg.setAttr(table,"Group Access Right","vacmAccess","vacmAccessGroup");
    // ------------------------------------------------
    String vars5[] = {
      "vacmViewTreeFamilyViewName",
      "vacmViewTreeFamilySubtree",
      "vacmViewTreeFamilyMask",
      "vacmViewTreeFamilyType"
    };
    String vars6[] = {
      "vacmViewTreeFamilyViewName",
      "vacmViewTreeFamilySubtree",
      "vacmViewTreeFamilyMask",
      "vacmViewTreeFamilyType"
    };
    // The third table in the reused variable, for view tree families.
    table = new EditTable(vars5, dlg);
    table.setVariableLenIndex(new int[] {
      -1, -1});
    table.setInsertFormClass(vacmInsertMibViewClass==null?
    (vacmInsertMibViewClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView")):vacmInsertMibViewClass);
    table.setInsert(4,"vacmViewTreeFamilyStatus",vars6);
    table.setDelete(6,"vacmViewTreeFamilyStatus");
    dlg.setAttr(table,"MIB View","vacmViewTreeFamily","vacmMibViewGroup");

    return dlg;
  }

  /**
   * Builds one community table whose insert fields (vars2) repeat its three columns in a separate
   * array.
   */
  public DMDialog editCommunityTable(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars1[] = {
      "snmpCommunityIndex",	//0
      "snmpCommunityName",
      "snmpCommunitySecurityName"
    };
    String vars2[] = {
      "snmpCommunityIndex",
      "snmpCommunityName",
      "snmpCommunitySecurityName"
    };
    EditTable table = new EditTable(vars1, dlg);
    // Uses the RowStatus createAndGo code 4 with the community status column.
    table.setInsert(4,"snmpCommunityStatus",vars2);
    table.setDelete(6,"snmpCommunityStatus");
    dlg.setAttr(table,"Community Table","snmpCommunity","snmpCommunityTable");

    return dlg;
  }

  /**
   * Builds two VLAN tables under the same group "rcVlan", with the keys "vlan" and "vlanAdvanced".
   * Only the Basic table can insert and delete.
   */
  public DMDialog editVLAN(JFrame parent_, SnmpSession ss_) {
    EditTable basic;
    DMDialog dlg = new DMDialog(parent_, ss_);

    String vars1[] = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanType",
      "rcVlanStgId",
      "rcVlanPortMembers",
      "rcVlanActiveMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",
      "rcVlanProtocolId",
      "rcVlanSubnetAddr",
      "rcVlanSubnetMask"
    };
		basic = new EditTable(vars1, dlg);
    // The insert fields are not in column order: StgId comes before Type, the protocol and subnet
    // fields are rearranged, and two fields that are not Basic columns are added
    // (rcVlanUserDefinedPid, rcVlanAgingTime).
    String vars2[] = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanStgId",
      "rcVlanType",
      "rcVlanPortMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",
      "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "rcVlanAgingTime"
				     };

    basic.setInsertFormClass(vlanInsertClass==null?
     (vlanInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")):vlanInsertClass);
    // Only the VLAN table in this class sets an insert help name.
    basic.setInsertHelp("vlanbasicinsert");
    basic.setInsert(4,"rcVlanRowStatus",vars2);
    basic.setDelete(6,"rcVlanRowStatus");
    // Both VLAN tables set the skip-zero flag before registration.
    basic.setSkipZero(true);
    dlg.setAttr(basic,"Basic","rcVlan","vlan");

    String vars3[] = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIfIndex",
      "rcVlanAgingTime",
      "rcVlanMacAddress",
      "rcVlanAction",
      "rcVlanResult",
      "rcVlanUserDefinedPid",
      "rcVlanUserPriority"
    };

    // The Advanced table shares rcVlanId and rcVlanName with Basic and has no insert or delete of
    // its own.
    EditTable adv = new EditTable(vars3,dlg);
    adv.setSkipZero(true);
    dlg.setAttr(adv,"Advanced","rcVlan","vlanAdvanced");

    return dlg;
  }

  /**
   * Builds a MultiLink Trunk table and a one-field VLACP global form.
   */
  public DMDialog editMLT_VLACP (JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    String vars1[] = {
      "rcMltId",
      "rcMltPortType",
      "rcMltName",
      "rcMltPortMembers",
      "rcMltVlanIds",
      "rcMltIfIndex",
      "rcMltVplsMgmtVlan"
    };
    OPMMltTable table = new OPMMltTable(vars1, dlg);
    // Here setInsert comes before setInsertFormClass, the reverse of most tables; both still come
    // before setAttr.
    table.setInsert(4,"rcMltRowStatus");
    table.setInsertFormClass(opmMltInsertClass==null?
  (opmMltInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltInsert")):opmMltInsertClass);
    table.setDelete(6,"rcMltRowStatus");
    dlg.setAttr(table,"MultiLink Trunks","rcMlt","rcOPMMlt");
    
    String vars2[] = {
      "rcLacpGlobalVlacpEnable"
    };
    // A form holding a single variable, rcLacpGlobalVlacpEnable.
    dlg.setAttr(new EditForm(vars2,dlg),"VLACP Global","rcLacpGlobal","VLacpGlobal");

    return dlg;
  }

  /**
   * Builds two graph categories of trunk counters: interface traffic and Ethernet errors.
   */
  public DMDialog mltStats(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
     String vars[] = {
       "rcStatMltIfExtnIfHCInOctets",
       "rcStatMltIfExtnIfHCOutOctets",
       "rcStatMltIfExtnIfHCInUcastPkts",
       "rcStatMltIfExtnIfHCOutUcastPkts",
       "rcStatMltIfExtnIfHCInMulticastPkt",
       "rcStatMltIfExtnIfHCOutMulticast",
       "rcStatMltIfExtnIfHCInBroadcastPkt",
       "rcStatMltIfExtnIfHCOutBroadcast"
     };
     // The "HC" group holds eight in/out counter pairs for octets and for unicast, multicast and
     // broadcast packets.
     dlg.setAttr(new GraphTable(vars,dlg),
       "Interface","rcStatMltIfExtnIfHC","mltStatIf");
 
     String vars1[] = {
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
     // The twelve error counters follow the same order as the dot3 Ethernet error counters in
     // graphPort.
     dlg.setAttr(new GraphTable(vars1,dlg),
       "Ethernet Errors","rcStatMltEther","mltStatEther");

    return dlg;
  }


  /**
   * Builds a dialog that holds only the categories added by addInterfaceCategoriesMLT; the frame
   * and session go to the new DMDialog.
   */
  public DMDialog editMltIP(JFrame parent_, SnmpSession ss_,EditTable table) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    addInterfaceCategoriesMLT(dlg, 3);
    
    return dlg;
  }
  

  /**
   * Builds seven IP categories: globals, addresses, routes, static routes, ARP, route preferences
   * and circuitless IP. The dialog footnote flag is set before any category, and the Routes table
   * is the one that carries a footnote message.
   */
  public DMDialog editIP(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);
    dlg.setFootNoteFlag(true);

    String vars0[] = {
      "ipForwarding",
      "ipDefaultTTL",
      "ipReasmTimeout",
      "rcArpExtLifeTime",
      "rcIpConfGlobalIcmpNetUnreach",
      "rcIpConfGlobalAlternativeEnable"
    };
    // An IpGlobalForm mixes standard IP scalars with rc extensions, and the separate-PDU flag is
    // set before registration.
    EditForm  form = new IpGlobalForm(vars0,dlg);
    form.setSeparatePdu(true);
    dlg.setAttr(form,"Globals","ip","ipglobals");

    String vars5[] = {
      "rcIpAdEntIfIndex",
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask",
      "rcIpAdEntBcastAddrFormat",
      "rcIpAdEntReasmMaxSize"
    };
    EditTable table5 = new EditTable(vars5,dlg);
    // Pairs the table with a size variable and 0. The same pattern is used on the route, static
    // route, ARP, link state and policy tables.
    table5.setBulk("rcTblIpAddrSize",0);
    dlg.setAttr(table5,"Addresses","rcIpAdEnt","rcIpAdEnt");

    String vars1[] = {
      "rcIpRouteDest",
      "rcIpRouteMask",
      "rcIpRouteNextHop",
      "rcIpRouteAltSequence",
      "rcIpRouteMetric",
      "rcIpRouteIfIndex",
      "rcIpRouteProto",
      "rcIpRouteAge",
      "rcIpRoutePathType",
      "rcIpRoutePref"
    };
    // The route table can delete rows but has no setInsert, so static routes are added through the
    // next table instead.
    IpRouteTable t = new IpRouteTable(vars1,dlg);
    t.setBulk("rcTblIpBestPlusAltPathSize",0);
    t.setDelete(6,"rcIpRouteRowStatus");
    t.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best");
    // The confirmation text is paired with the condition below, which names the rcIpRouteProto
    // column and the value "ospf".
    t.setConfirmDeleteMsg("You are deleting a dynamically learned route. "+"\n"+
                          "OSFP route will not reappear in the database "+"\n"+
                          "unless there is network state change or "+"\n"+
                          "if you force an SPF run using the SPF run option."+"\n"+"\n"+
                          "Are you sure you want to delete this entry?");
    t.setCheckDelCondition("rcIpRouteProto","ospf");
    // The filter list repeats the columns except rcIpRouteAltSequence.
    t.setFilterVars(new String[] {
      "rcIpRouteDest",
      "rcIpRouteMask",
      "rcIpRouteNextHop",
      "rcIpRouteMetric",
      "rcIpRouteIfIndex",
      "rcIpRouteProto",
      "rcIpRouteAge",
      "rcIpRoutePathType",
      "rcIpRoutePref"});
    dlg.setAttr(t,"Routes","rcIpRoute","rcIpRoute");

    String vars2[] = {
      "rcIpStaticRouteDest",
      "rcIpStaticRouteMask",
      "rcIpStaticRouteNextHop",
      "rcIpStaticRouteMetric",
      "rcIpStaticRouteIfIndex",
      "rcIpStaticRoutePreference",
      "rcIpStaticRouteEnable",
      "rcIpStaticRouteStatus",
      "rcIpStaticRouteLocalNextHop"
    };
    // A static route table with bulk, insert and delete. It is the only table here that asks for a
    // refresh after insert.
    EditTable t1 = new EditTable(vars2,dlg);
    t1.setBulk("rcIpStaticRouteTableSize",0);
    t1.setInsert(4,"rcIpStaticRouteRowStatus");
    t1.setDelete(6,"rcIpStaticRouteRowStatus");
    t1.setRefreshAfterInsert(true);
    dlg.setAttr(t1,"Static Routes","rcIpStaticRoute","rcIpStaticRoute");

    String vars3[] = {
       "ipNetToMediaIfIndex",
       "ipNetToMediaPhysAddress",
       "ipNetToMediaNetAddress",
       "ipNetToMediaType"
     };
    EditTable table3 = new EditTable(vars3,dlg);
    table3.setBulk("rcTblIpNetToMediaSize",0);
    // The insert fields put NetAddress before PhysAddress, the reverse of the column order, and
    // leave out the type column that drives insert and delete.
    String vars4[] = {
      "ipNetToMediaIfIndex",
      "ipNetToMediaNetAddress",
      "ipNetToMediaPhysAddress"
    };
    // Uses ipNetToMediaType as the status column instead of a RowStatus column. In the MIB-II
    // definition of that column, 4 is static and 2, used for delete on the next line, is invalid.
    table3.setInsert(4,"ipNetToMediaType",vars4);
    table3.setDelete(2,"ipNetToMediaType");
    dlg.setAttr(table3,"ARP","ipNetToMedia","ipNetToMedia");

   String vars6[] = {
      "rcIpRoutePrefProtocol",
      "rcIpRoutePrefDefault",
      "rcIpRoutePrefConfigured"
    };
   // Read-only route preference table with no insert or delete.
   dlg.setAttr(new EditTable(vars6,dlg), "RoutePref","rcIpRoutePref","rcIpRoutePref");

   String vars7[] = {
      "rcIpAdEntIfIndex",
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask"
   };
   // Shares the group "rcIpAdEnt" with the Addresses table but has its own key,
   // "rcIpAdEntCircuitless", and only three columns.
   IpClipTable t2 = new IpClipTable(vars7,dlg);
   t2.setInsert(4,"rcIpAdEntRowStatus");
   t2.setDelete(6,"rcIpAdEntRowStatus");
   t2.setInsertFormClass(ipClipInsertClass==null?
      (ipClipInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")):ipClipInsertClass);
   // The button, title and method arrays are parallel, one entry each. "OspfCircuitless" is the
   // name of the public method below, so renaming that method means changing this string to match.
   t2.setDialogActionButtons(new String[] {"OSPF..."});
   t2.setDialogTitles(new String[] {"Circuitless OSPF"});
   t2.setDialogActionMethods(new String[] {"OspfCircuitless"});
   // Passes one index value, while the redistribute tables pass {1}.
   t2.setIndex(new int[] {832});
   dlg.setAttr(t2,"Circuitless IP","rcIpAdEnt","rcIpAdEntCircuitless");

    return dlg;
  }

	/**
	 * Builds the small OSPF form named by the Circuitless IP table's action method. Its key
	 * "ospfPP" is the same key used for the OSPF category in addInterfaceCategories.
	 */
	public DMDialog OspfCircuitless(JFrame parent_, SnmpSession ss_) {
     DMDialog dlg = new DMDialog(parent_, ss_);
     
		 String vars[] = {
	     "rcIpConfOspfEnable",
       "rcIpConfOspfIfAreaId"
     };
		 dlg.setAttr(new EditForm(vars,dlg),
		"OSPF","rcIpConfOspf","ospfPP");
		 
     return dlg;
 }

  /**
   * Builds thirteen OSPF categories, from general settings and areas through interfaces,
   * neighbors, virtual links, hosts, the two link state databases, area aggregates and
   * redistribution.
   */
  public DMDialog editOSPF(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars1[] = {
      "ospfRouterId",
      "ospfAdminStat",
      "ospfVersionNumber",
      "ospfAreaBdrRtrStatus",
      "ospfASBdrRtrStatus",
      "ospfExternLsaCount",
      "ospfExternLsaCksumSum",
      "ospfOriginateNewLsas",
      "ospfRxNewLsas",
      "-",				//9
      "rcIpConfOspfDefaultMetric10MegPort",
      "rcIpConfOspfDefaultMetric100MegPort",
      "rcIpConfOspfDefaultMetric1000MegPort",
      "rcIpConfOspfTrapEnable",		//13
      "rcIpConfOspfAutoVirtLinkEnable",
      "rcIpConfOspfSpfHoldDownTime",
      "rcIpConfOspfAction",
      "rcStatOspfLastSpfRun",
      "rcIpConfOspfOpaqueEnable"
    };
    // The "-" entry at index 9 separates the standard OSPF scalars from the rc configuration
    // variables.
    EditForm form = new EditForm(vars1,dlg);
    form.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
    // The condition value is the string "1", not an int. Together with the message it concerns
    // only rcIpConfOspfAction.
    form.setConfirmSetCondition("rcIpConfOspfAction","1");
    dlg.setAttr(form,"General","ospf","ospfGeneral");

    // ------------------------------------------------
    String vars14[] = {
      "ospfAreaId",
      "ospfImportAsExtern",
      "ospfSpfRuns",
      "ospfAreaBdrRtrCount",
      "ospfAsBdrRtrCount",
      "ospfAreaLsaCount",
      "ospfAreaLsaCksumSum",
      "ospfAreaSummary",
			"rcIpConfOspfAreaActiveIfCount"  //8
    };
    EditTable table14 = new EditTable(vars14,dlg);
    // Inserts take only the area id and import setting, given as an inline array, while the table
    // shows nine columns.
    table14.setInsert(4,"ospfAreaStatus",new String[]{
      "ospfAreaId",
      "ospfImportAsExtern"
    });
    table14.setDelete(6,"ospfAreaStatus");
    dlg.setAttr(table14,"Areas","ospf","ospfArea");

    // ------------------------------------------------
    String vars15[] = {
      "ospfStubAreaId",
      "ospfStubTOS",
      "ospfStubMetric",
      "ospfStubStatus"
    };
    EditTable table15= new EditTable(vars15,dlg);
    // One flag per column, four in all; only index 2, ospfStubMetric, is marked true.
    table15.setEditable(new boolean[] {false,false,true,false});
    dlg.setAttr(table15,"Stub Area Metrics","ospfStub","ospfStub");

    // ------------------------------------------------
    String vars22[] = {
      "ospfIfIpAddress",	//0
      "ospfAddressLessIf",
      "ospfIfAreaId",
      "ospfIfAdminStat",
      "ospfIfState",
      "ospfIfRtrPriority",		//5
      "ospfIfDesignatedRouter",
      "ospfIfBackupDesignatedRouter",
      "ospfIfType",
      "ospfIfAuthType",
      "ospfIfAuthKey",		//10
      "ospfIfHelloInterval",
      "ospfIfTransitDelay",
      "ospfIfRetransInterval",
      "ospfIfRtrDeadInterval",
      "ospfIfPollInterval",		//15
      "ospfIfEvents"		//16
    };
    EditTable table22 = new EditTable(vars22,dlg);
    // Two parallel arrays: ospfIfIpAddress is paired with rcIpAdEntAddr and ospfIfAreaId with
    // ospfAreaId. Both arrays need the same length and order.
    table22.setLookupVar2(new String[] {"ospfIfIpAddress","ospfIfAreaId"},
         new String[] {"rcIpAdEntAddr","ospfAreaId"});
    table22.setInsert(4,"ospfIfStatus");
    table22.setDelete(6,"ospfIfStatus");
    // The first of two tables that use ospfIfInsertClass; the Virtual If table later in this
    // method finds it cached.
    table22.setInsertFormClass(ospfIfInsertClass==null?
     (ospfIfInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")):ospfIfInsertClass);
    dlg.setAttr(table22,"Interfaces","ospfIf","ospfIf");


    // ------------------------------------------------
    String vars23[] = {
      "ospfIfMetricIpAddress",
      "ospfIfMetricAddressLessIf",
      "ospfIfMetricTOS",
      "ospfIfMetricValue",
      "ospfIfMetricStatus"
    };
    EditTable table23 = new EditTable(vars23,dlg);
    // Five flags for five columns, with only the metric value column set to true.
    table23.setEditable(new boolean[] {false,false,false,true,false});
    dlg.setAttr(table23,"If Metrics","ospfIfMetric","ospfIfMetric");


    // ------------------------------------------------
    String vars2[] = {
      "ospfNbrIpAddr",
      "ospfNbrAddressLessIndex",
      "ospfNbrRtrId",
      "ospfNbrOptions",
      "ospfNbrPriority",
      "ospfNbrState",
      "ospfNbrEvents",
      "ospfNbrLsRetransQLen",
      "ospfNbmaNbrPermanence",
      "ospfNbrHelloSuppressed"
    };
    EditTable table2 = new EditTable(vars2,dlg);
    // Uses RemoveIndexInsert, which only this table uses.
    table2.setInsertFormClass(removeIndexInsertClass==null?
    (removeIndexInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert")):removeIndexInsertClass);
    String vars3[] = {
      "ospfNbrIpAddr",
      "ospfNbrAddressLessIndex",
      "ospfNbrPriority"
    };
    // The status column is ospfNbmaNbrStatus, whose prefix differs from the "ospfNbr" group the
    // table registers under.
    table2.setInsert(4,"ospfNbmaNbrStatus",vars3);
    table2.setDelete(6,"ospfNbmaNbrStatus");
    dlg.setAttr(table2,"Neighbors","ospfNbr","ospfNbr");


    // ------------------------------------------------
    String vars16[] = {
      "ospfVirtIfAreaId",
      "ospfVirtIfNeighbor",		//1
      "ospfVirtIfTransitDelay",
      "ospfVirtIfRetransInterval",
      "ospfVirtIfHelloInterval",
      "ospfVirtIfRtrDeadInterval",		//5
      "ospfVirtIfState",
      "ospfVirtIfEvents",
      "ospfVirtIfAuthType",
      "ospfVirtIfAuthKey"		//9
    };
    EditTable table16 = new EditTable(vars16,dlg);
    table16.setInsert(4,"ospfVirtIfStatus");
    table16.setDelete(6,"ospfVirtIfStatus");
    // Same cache field as the Interfaces table above, so this call never repeats the name lookup.
    table16.setInsertFormClass(ospfIfInsertClass==null?
    (ospfIfInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")):ospfIfInsertClass);
    dlg.setAttr(table16,"Virtual If","ospfVirtIf","ospfVirtIf");

    // ------------------------------------------------
    String vars30[] = {
      "ospfVirtNbrArea",	//0
      "ospfVirtNbrRtrId",	//1
      "ospfVirtNbrIpAddr",	//2
      "ospfVirtNbrOptions",	//3
      "ospfVirtNbrState",
      "ospfVirtNbrEvents",
      "ospfVirtNbrLsRetransQLen",	//6
      "ospfVirtNbrHelloSuppressed"
    };
    // Read-only: no insert, delete or extra setters.
    EditTable table30 = new EditTable(vars30,dlg);
    dlg.setAttr(table30,"Virtual Neighbors","ospfVirtNbr","ospfVirtNbr");

    // ------------------------------------------------
    String vars31[] = {
      "ospfHostIpAddress",		//0
      "ospfHostTOS",
      "ospfHostMetric",
      "ospfHostAreaID"
    };
    EditTable table31 = new EditTable(vars31,dlg);
    table31.setInsert(4,"ospfHostStatus");
    table31.setDelete(6,"ospfHostStatus");
    // OspfHostInsert is cached in its own field, used only here.
    table31.setInsertFormClass(ospfHostInsertClass==null?
    (ospfHostInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert")):ospfHostInsertClass);
    dlg.setAttr(table31,"Hosts","ospfHost","ospfHost");

    // ------------------------------------------------
    String vars4[] = {
      "ospfLsdbAreaId",
      "ospfLsdbType",
      "ospfLsdbLsid",
      "ospfLsdbRouterId",
      "ospfLsdbSequence",
      "ospfLsdbAge",
      "ospfLsdbChecksum"
    };
    EditTable table4 = new EditTable(vars4,dlg);
    // The size variable also appears as a counter in the OSPF graph of graphChassis.
    table4.setBulk("rcStatOspfLsdbTblSize",0);
    dlg.setAttr(table4,"Link State Database","ospfLsdb","ospfLsdb");

    // ------------------------------------------------
    String vars5[] = {
      "ospfExtLsdbType",
      "ospfExtLsdbLsid",
      "ospfExtLsdbRouterId",
      "ospfExtLsdbSequence",
      "ospfExtLsdbAge",
      "ospfExtLsdbChecksum",
      "ospfExtLsdbAdvertisement"
    };
    // The external link state database is shown as a plain table without bulk settings.
    dlg.setAttr(new EditTable(vars5,dlg),"Ext. Link State Database","ospfExtLsdb",
				"ospfExtLsdb");

    // ------------------------------------------------
    String vars6[] = {
      "ospfAreaAggregateAreaID",
      "ospfAreaAggregateLsdbType",		//1
      "ospfAreaAggregateNet",
      "ospfAreaAggregateMask",
      "ospfAreaAggregateEffect",		//4
      "rcIpConfOspfAreaAggregateAdvertiseMetric"
    };
    EditTable table6 = new EditTable(vars6,dlg);
    // Area aggregates use the two-argument insert with no separate insert field list.
    table6.setInsert(4,"ospfAreaAggregateStatus");
    table6.setDelete(6,"ospfAreaAggregateStatus");
    dlg.setAttr(table6,"Area Aggregate","ospfAreaAggregate",
				"ospfAreaAggregate");


    // ------------------------------------------------
    String vars7[] = {
      "rcIpRedistributeRouteSource",
      "rcIpRedistributeEnable",
      "rcIpRedistributeMetric",
      "rcIpRedistributeMetricType",
      "rcIpRedistributeSubnets",
      "rcIpRedistributeRoutePolicy"
    };
     // The insert list is the column list with rcIpRedistributeProtocol added in front.
     String vars8[] = {
      "rcIpRedistributeProtocol",
      "rcIpRedistributeRouteSource",
      "rcIpRedistributeEnable",
      "rcIpRedistributeMetric",
      "rcIpRedistributeMetricType",
      "rcIpRedistributeSubnets",
      "rcIpRedistributeRoutePolicy"
    };
     IpRedistributeTable table7 = new IpRedistributeTable(vars7, dlg);
     // Protocol type 1 is set on this table and on the OSPF Redistribute table in editPolicy,
     // which is configured the same way.
     table7.setProtocolType(1);
     // The policy column gets an id-to-name list editor driven by the route policy table size, id
     // and name variables; the last three arguments are false, true, true.
     table7.setIdNameListCellEditor(2,
                    new String[] {"rcIpRedistributeRoutePolicy"},
			       "rcIpRoutePolicyTableSize",
			       "rcIpRoutePolicyId",
			       "rcIpRoutePolicyName",
			       false,true,true);
     table7.setInsertFormClass(ipRedistributeInsertClass==null?
    (ipRedistributeInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):ipRedistributeInsertClass);
     // The same {1} index is set on the matching table in editPolicy.
     table7.setIndex(new int[] {1});
     table7.setInsert(4,"rcIpRedistributeRowStatus",vars8);
     table7.setDelete(6,
                                          "rcIpRedistributeRowStatus");
     // Registered with the key "ospfRedistribute", which editPolicy also uses for its redistribute
     // table.
     dlg.setAttr(table7,"Redistribute","rcIpRedistribute","ospfRedistribute");

    return dlg;
  }

  /**
   * Builds four RIP categories: globals, status, interface and interface advance. None of them can
   * insert or delete.
   */
  public DMDialog editRIP(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars7[] = {
      "rcRipExtOperation",
      "rcRipExtUpdateTime",
      "rip2GlobalRouteChanges",
      "rip2GlobalQueries",
      "rcIpConfGlobalRipHoldDownTime",
      "rcIpConfGlobalRipDefImportMetric"
    };
    dlg.setAttr(new EditForm(vars7,dlg),"Globals","rip2Global","rip2Global");

    // ------------------------------------------------
    String vars5[] = {
      "rip2IfStatAddress",
      "rip2IfStatRcvBadPackets",
      "rip2IfStatRcvBadRoutes",
      "rip2IfStatSentUpdates"
    };
    // Read-only per-interface counters keyed by rip2IfStatAddress.
    dlg.setAttr(new EditTable(vars5,dlg), "Status","rip2IfStat","rip2IfStat");

    // ------------------------------------------------
    String vars6[] = {
      "rip2IfConfAddress",
      "rip2IfConfDomain",
      "rip2IfConfAuthType",
      "rip2IfConfAuthKey",
      "rip2IfConfSend",
      "rip2IfConfReceive"
    };
    // Standard RIP2 interface configuration, shown without insert or delete.
    dlg.setAttr(new EditTable(vars6,dlg), "Interface","rip2IfConf","rip2IfConf");

    // ------------------------------------------------
    String vars8[] = {
      "rcIpRipInterfaceAddress",
      "rcIpRipInterfaceIfIndex",
      "rcIpRipInterfaceRipEnable",
      "rcIpRipInterfaceSupply",
      "rcIpRipInterfaceListen",
      "rcIpRipInterfacePoison",
      "rcIpRipInterfaceAdvDefRte",
      "rcIpRipInterfaceAccDefRte",
      "rcIpRipInterfaceTriggeredUpdate",
      "rcIpRipInterfaceAutoAggregate",
      "rcIpRipInterfaceInPolicy",
      "rcIpRipInterfaceOutPolicy",
      "rcIpRipInterfaceCost"
    };
    EditTable t = new EditTable(vars8,dlg);
		// Both policy columns share one id-to-name list editor built from the same route policy
		// variables used by the redistribute tables.
		t.setIdNameListCellEditor(2,
                    new String[] {"rcIpRipInterfaceInPolicy",
				  "rcIpRipInterfaceOutPolicy"},
			       "rcIpRoutePolicyTableSize",
			       "rcIpRoutePolicyId",
			       "rcIpRoutePolicyName",
			       false,true,true);

    dlg.setAttr(t,"Interface Advance","rcIpRipInterface","rip2Interface");

    return dlg;
  }

  /**
   * Builds six policy categories: prefix lists, route policies, policy apply, OSPF accept filters,
   * OSPF redistribution and RIP in/out policies.
   */
  public DMDialog editPolicy(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);
    dlg.setFootNoteFlag(true);
    // PolicyPopupList is reset at the start of every editPolicy call, before any policy table is
    // built.
    PolicyPopupList.reset();

    // ------------------------------------------------
    String vars1[] = {
      "rcIpPrefixListId",
      "rcIpPrefixListPrefix",
      "rcIpPrefixListPrefixMaskLen",
      "rcIpPrefixListName",
      "rcIpPrefixListMaskLenFrom",
      "rcIpPrefixListMaskLenUpto"
    };
    EditTable table = new EditTable(vars1,dlg);
    // The prefix list and route policy tables carry the same footnote text. The dialog flag set
    // two steps above is what switches footnotes on for this dialog.
    table.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
    table.setInsertFormClass(ipPrefixListInsertClass==null?
    (ipPrefixListInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")):ipPrefixListInsertClass);
    table.setInsert(4,
                                "rcIpPrefixListRowStatus");
    table.setDelete(6,
                                "rcIpPrefixListRowStatus");
    // Bulk settings are applied after insert and delete here; each setter acts on the same table
    // object whatever the order.
    table.setBulk("rcIpPrefixListTableSize",0);
    dlg.setAttr(table,"Prefix List","rcIpPrefixList","rcIpPrefixList");

    // ------------------------------------------------
    String vars3[] = {
      "rcIpRoutePolicyId",
      "rcIpRoutePolicySequenceNumber",
      "rcIpRoutePolicyName",
      "rcIpRoutePolicyEnable",
      "rcIpRoutePolicyMode",
      "rcIpRoutePolicyMatchProtocol",
      "rcIpRoutePolicyMatchNetwork",
      "rcIpRoutePolicyMatchIpRouteSource",
      "rcIpRoutePolicyMatchNextHop",
      "rcIpRoutePolicyMatchInterface",
      "rcIpRoutePolicyMatchRouteType",
      "rcIpRoutePolicyMatchMetric",
      "rcIpRoutePolicyMatchAsPath",
      "rcIpRoutePolicyMatchCommunity",
      "rcIpRoutePolicyMatchCommunityExact",
      "rcIpRoutePolicyMatchTag",
      "rcIpRoutePolicySetRoutePreference",
      "rcIpRoutePolicySetMetricTypeInternal",
      "rcIpRoutePolicySetMetric",
      "rcIpRoutePolicySetMetricType",
      "rcIpRoutePolicySetNextHop",
      "rcIpRoutePolicySetInjectNetList",
      "rcIpRoutePolicySetMask",
      "rcIpRoutePolicySetAsPath",
      "rcIpRoutePolicySetAsPathMode",
      "rcIpRoutePolicySetAutomaticTag",
      "rcIpRoutePolicySetCommunityNumber",
      "rcIpRoutePolicySetCommunityMode",
      "rcIpRoutePolicySetOrigin",
      "rcIpRoutePolicySetLocalPref",
      "rcIpRoutePolicySetOriginEgpAs",
      "rcIpRoutePolicySetTag",
      "rcIpRoutePolicySetWeight"
    };

    // IpRoutePolicyTable receives 33 columns covering match and set fields, in one array.
    IpRoutePolicyTable table1 = new IpRoutePolicyTable(vars3,dlg);
    table1.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
    table1.setInsertFormClass(ipRoutePolicyInsertClass==null?
    (ipRoutePolicyInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")):ipRoutePolicyInsertClass);
    table1.setInsert(4,
                                "rcIpRoutePolicyRowStatus");
    table1.setDelete(6,
                                "rcIpRoutePolicyRowStatus");
    // Uses the same size variable that the id-to-name editors in this class read.
    table1.setBulk("rcIpRoutePolicyTableSize",0);
    dlg.setAttr(table1,"Route Policy","rcIpRoutePolicy","rcIpRoutePolicy");



    // ------------------------------------------------
       String vars4[] = {
       "rcIpRoutePolicyApply",
       "rcIpRedistributeApply",
       "rcIpOspfInFilterApply"
       };
       // A form over three apply variables, registered under the broad group "rcIp".
       IpRoutePolicyApply f = new IpRoutePolicyApply(vars4,dlg);
       dlg.setAttr(f,"Applying Policy","rcIp","rcIpPolicyApply");


    // ------------------------------------------------
    String vars5[] = {
      "rcIpOspfInFilterAdvertisingRtr",
      "rcIpOspfInFilterEnable",
      "rcIpOspfInFilterMetricType",
      "rcIpOspfInFilterPolicyName"
    };
    EditTable table5 = new EditTable(vars5,dlg);
    // Only the policy name column gets the id-to-name list editor.
    table5.setIdNameListCellEditor(2,new String[] {"rcIpOspfInFilterPolicyName"},
                      "rcIpRoutePolicyTableSize",
                      "rcIpRoutePolicyId","rcIpRoutePolicyName",false,true,true);
    table5.setInsert(4,
                 "rcIpOspfInFilterRowStatus");
    table5.setDelete(6,
                 "rcIpOspfInFilterRowStatus");
    table5.setBulk("rcIpOspfInFilterTableSize",0);
    dlg.setAttr(table5,"OSPF Accept",
                 "rcIpOspfInFilter",
                 "rcIpOspfInFilter");

    // ------------------------------------------------
     String vars6[] = {
      "rcIpRedistributeRouteSource",
      "rcIpRedistributeEnable",
      "rcIpRedistributeMetric",
      "rcIpRedistributeMetricType",
      "rcIpRedistributeSubnets",
      "rcIpRedistributeRoutePolicy"
    };
     String vars7[] = {
      "rcIpRedistributeProtocol",
      "rcIpRedistributeRouteSource",
      "rcIpRedistributeEnable",
      "rcIpRedistributeMetric",
      "rcIpRedistributeMetricType",
      "rcIpRedistributeSubnets",
      "rcIpRedistributeRoutePolicy"
    };
     // Configured exactly like the Redistribute table of editOSPF and registered with the same
     // key, "ospfRedistribute", but with the title "OSPF Redistribute".
     IpRedistributeTable table6 = new IpRedistributeTable(vars6, dlg);
     table6.setProtocolType(1);
     table6.setIdNameListCellEditor(2,
                    new String[] {"rcIpRedistributeRoutePolicy"},
			       "rcIpRoutePolicyTableSize",
			       "rcIpRoutePolicyId",
			       "rcIpRoutePolicyName",
			       false,true,true);
     // Shares ipRedistributeInsertClass with editOSPF, so whichever dialog is built first does the
     // lookup.
     table6.setInsertFormClass(ipRedistributeInsertClass==null?
    (ipRedistributeInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):ipRedistributeInsertClass);
     table6.setIndex(new int[] {1});
     table6.setInsert(4,"rcIpRedistributeRowStatus",vars7);
     table6.setDelete(6,
                                          "rcIpRedistributeRowStatus");
     dlg.setAttr(table6,"OSPF Redistribute","rcIpRedistribute","ospfRedistribute");

     // ------------------------------------------------
    String vars8[] = {
      "rcIpRipInterfaceAddress",
      "rcIpRipInterfaceIfIndex",
      "rcIpRipInterfaceInPolicy",
      "rcIpRipInterfaceOutPolicy"
    };
    // Shares the group "rcIpRipInterface" with the Interface Advance table of editRIP but shows
    // only four columns, under the key "ripPolicy".
    EditTable table8 = new EditTable(vars8,dlg);
    
		table8.setIdNameListCellEditor(2,
                    new String[] {"rcIpRipInterfaceInPolicy",
				  "rcIpRipInterfaceOutPolicy"},
			       "rcIpRoutePolicyTableSize",
			       "rcIpRoutePolicyId",
			       "rcIpRoutePolicyName",
			       false,true,true);
    dlg.setAttr(table8,"RIP In/Out Policy","rcIpRipInterface","ripPolicy");
    // ------------------------------------------------
    return dlg;
  }

  /**
   * Builds five graph categories for SNMP, IP, ICMP in, ICMP out and OSPF counters.
   */
  public DMDialog graphChassis(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars3[] = {
      "snmpInPkts",		// 0
      "snmpOutPkts",
      "snmpInTotalReqVars",
      "snmpInTotalSetVars",
      "snmpInGetRequests",		// 4
      "snmpInGetNexts",
      "snmpInSetRequests",
      "snmpInGetResponses",
      "snmpOutTraps",		// 8
      "snmpOutTooBigs",
      "snmpOutNoSuchNames",
      "snmpOutBadValues",
      "snmpOutGenErrs",		// 12
      "snmpInBadVersions",	// 13
      "snmpInBadCommunityNames",
      "snmpInBadCommunityUses",
      "snmpInASNParseErrs",
      "snmpInTooBigs",
      "snmpInNoSuchNames",
      "snmpInBadValues",
      "snmpInReadOnlys",
      "snmpInGenErrs"
    };
    // The SNMP counters here include the error counters that the SNMP form of editSecurity shows
    // as fields.
    dlg.setAttr(new GraphTable(vars3,dlg),"SNMP","snmp","grsnmp");

    // ------------------------------------------------
    String vars4[] = {
      "ipInReceives",
      "ipInHdrErrors",
      "ipInAddrErrors",
      "ipForwDatagrams",
      "ipInUnknownProtos",		// 4
      "ipInDiscards",
      "ipInDelivers",
      "ipOutRequests",
      "ipOutDiscards",		// 8
      "ipOutNoRoutes",
      "ipFragOKs",
      "ipFragFails",
      "ipFragCreates",		// 12
      "ipReasmReqds",
      "ipReasmOKs",
      "ipReasmFails",
    };
    // The array ends with a trailing comma, which Java accepts without adding an element, so it
    // holds sixteen names.
    dlg.setAttr(new GraphTable(vars4,dlg),"IP","ip","grIp");

    // ------------------------------------------------
    String vars[] = {
      "icmpInSrcQuenchs",		//0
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
    // Also ends with a trailing comma, giving eleven ICMP input counters that mirror the eleven
    // output counters below.
    dlg.setAttr(new GraphTable(vars,dlg),"ICMP In","icmpIn","geticmpIn");

    // ------------------------------------------------
    String vars1[] = {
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
    dlg.setAttr(new GraphTable(vars1,dlg),"ICMP Out","icmpOut","gricmpOut");

    // ------------------------------------------------
    String vars5[] = {
      "rcStatOspfLsdbTblSize",
      "rcStatOspfTxPackets",
      "rcStatOspfRxPackets",
      "rcStatOspfTxDropPackets",
      "rcStatOspfRxDropPackets",
      "rcStatOspfRxBadPackets",
      "rcStatOspfSpfRuns",
      "rcStatOspfBuffersAllocated",
      "rcStatOspfBuffersFreed",
      "rcStatOspfBufferAllocFailures",
      "rcStatOspfBufferFreeFailures"
    };
    // The OSPF graph category is built into a named local before registration; no other setter is
    // called on it.
    GraphTable table5 = new GraphTable(vars5,dlg);
    dlg.setAttr(table5,"OSPF","rcStatOspf","grOSPF");

    return dlg;
  }

		
  /**
   * Builds four per-port graph categories: interface, Ethernet errors, routing and OSPF. It sets
   * the footnote flag and the port type variable on the dialog first, as editPort does for the
   * port type.
   */
  public DMDialog graphPort(JFrame parent_, SnmpSession ss_) {
    // Both arrays are local and final; the same ports_mlt array object is handed to three tables
    // below.
    final int ifTypes[] = {6,7,8,9,10};
    final int ports_mlt[] = {50,51};
    DMDialog dlg = new DMDialog(parent_, ss_);
    dlg.setFootNoteFlag(true);
    dlg.setPortTypeVar("rcPortType");

    // ------------------------------------------------
    String vars[] = {
    "ifHCInOctets", //0
    "ifHCOutOctets", //1
    "ifHCInUcastPkts", //2
    "ifHCOutUcastPkts",
    "ifHCInMulticastPkts", //4
    "ifHCOutMulticastPkts",
    "ifHCInBroadcastPkts", //6
    "ifHCOutBroadcastPkts",
    "ifInDiscards", //8
    "ifInErrors",
    "ifInUnknownProtos",
    "rcStatGigInFlowCtrlPkts",
    "rcStatGigOutFlowCtrlPkts",
    "rcPortNumStateTransition"
    };
    // A GraphPortInterface over fourteen counters, the high-capacity octet and packet counters
    // first.
    GraphPortInterface gpi =  new GraphPortInterface(vars,dlg);
    dlg.setAttr(gpi,"Interface","ifHC","ifHC");
    // Called after setAttr, with the same arguments used for the Ethernet Errors and Routing
    // graphs.
    gpi.setPortUseRange(ports_mlt,5);

    // ------------------------------------------------
    String vars1[] = {
      "dot3StatsAlignmentErrors",	//0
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
      "rcStatGigLinkInactiveErrors"
    };
    // The Ethernet error table is the only graph here that also gets a setUseRange on "ifType".
    GraphTable table = new GraphTable(vars1,dlg);
    dlg.setAttr(table,"Ethernet Errors","dot3Stats","dot3StatsPP");
    // Passes the local ifTypes array with 3, while the port range calls pass ports_mlt with 5.
    table.setUseRange("ifType",ifTypes,3);
    table.setPortUseRange(ports_mlt,5);

    // ------------------------------------------------
    String vars2[] = {
      "rcStatRouteInUnicastFrames",
      "rcStatRouteInMulticastFrames",
      "rcStatRouteInDiscards",
      "rcStatRouteOutUnicastFrames",
      "rcStatRouteOutMulticastFrames"
    };
    // Routing frame counters with the same port range as the other two tables.
    GraphTable table1 = new GraphTable(vars2, dlg);
    dlg.setAttr(table1,"Routing","rcStatRoute","rcStatRoute");
    table1.setPortUseRange(ports_mlt,5);

    // ------------------------------------------------
    String vars3[] = {
      "rcStatOspfIfVersionMismatches",
      "rcStatOspfIfAreaMismatches",
      "rcStatOspfIfAuthTypeMismatches",
      "rcStatOspfIfAuthFailures",
      "rcStatOspfIfNetMaskMismatches",
      "rcStatOspfIfHelloIntervalMismatches",
      "rcStatOspfIfDeadIntervalMismatches",
      "rcStatOspfIfOptionMismatches",
      "rcStatOspfIfRxHellos",		// 8
      "rcStatOspfIfRxDBDescrs",
      "rcStatOspfIfRxLSUpdates",
      "rcStatOspfIfRxLSReqs",
      "rcStatOspfIfRxLSAcks",
      "rcStatOspfIfTxHellos",		// 13
      "rcStatOspfIfTxDBDescrs",
      "rcStatOspfIfTxLSUpdates",
      "rcStatOspfIfTxLSReqs",
      "rcStatOspfIfTxLSAcks"		// 17
    };
    GraphTable table2 = new GraphTable(vars3,dlg);
    dlg.setAttr(table2,"OSPF","rcStatOspfIf","rcStatOspfIf");
    // The OSPF graph is gated on rcIpConfOspfEnable with 1 and 0 instead of a port range.
    table2.setUse("rcIpConfOspfEnable",1,0);
			
    return dlg;
  }

  /**
   * Builds one graph category over the same eighteen OSPF interface counters as graphPort, under
   * the key "OPMrcStatOspfIf" and without any setUse gate.
   */
  public DMDialog graphOspf(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars2[] = {
      "rcStatOspfIfVersionMismatches",
      "rcStatOspfIfAreaMismatches",
      "rcStatOspfIfAuthTypeMismatches",
      "rcStatOspfIfAuthFailures",
      "rcStatOspfIfNetMaskMismatches",
      "rcStatOspfIfHelloIntervalMismatches",
      "rcStatOspfIfDeadIntervalMismatches",
      "rcStatOspfIfOptionMismatches",
      "rcStatOspfIfRxHellos",		// 8
      "rcStatOspfIfRxDBDescrs",
      "rcStatOspfIfRxLSUpdates",
      "rcStatOspfIfRxLSReqs",
      "rcStatOspfIfRxLSAcks",
      "rcStatOspfIfTxHellos",		// 13
      "rcStatOspfIfTxDBDescrs",
      "rcStatOspfIfTxLSUpdates",
      "rcStatOspfIfTxLSReqs",
      "rcStatOspfIfTxLSAcks"		// 17
    };
    GraphTable table2 = new GraphTable(vars2,dlg);
    dlg.setAttr(table2,"OSPF","rcStatOspfIf","OPMrcStatOspfIf");
    return dlg;
 }

  /**
   * Appends four categories to the dialog it is given (IP Address, ARP, OSPF, RIP) and returns
   * nothing. editPort calls it after adding its own categories.
   */
  public void addInterfaceCategories(DMDialog dlg, int type) {
    String vars6[] = {
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask",
      "rcIpAdEntVlanId"
    };
    // The table shows three columns, while its insert list (vars7) also asks for rcIpAdEntIfIndex
    // first.
    IpAddressTable t6 = new IpAddressTable(vars6,dlg);
    String vars7[] = {
      "rcIpAdEntIfIndex",
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask",
			"rcIpAdEntVlanId"
    };
		// special ip address insert form for 2k
    t6.setInsertFormClass(ipAddressInsert2kClass==null?
     (ipAddressInsert2kClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")):ipAddressInsert2kClass);

    // Uses RowStatus createAndGo 4 and destroy 6 with the rcIpAdEntRowStatus column.
    t6.setInsert(4,"rcIpAdEntRowStatus",vars7);
    t6.setDelete(6,"rcIpAdEntRowStatus");
    dlg.setAttr(t6,"IP Address","rcIpAdEnt","ipAddr");

    String vars3[] = {
      "rcArpExtEntDoProxy",
      "rcArpExtEntDoResp"
    };
    EditForm fmArp = new EditForm(vars3,dlg);
    // The ARP, OSPF and RIP forms all use the four-argument setUse with "ipForwarding", 1, 0, 0.
    // Elsewhere in this class the three-argument form is used.
    fmArp.setUse("ipForwarding",1,0,0);
    dlg.setAttr(fmArp,"ARP","rcArpExtEnt","arp");

    String vars4[] = {
      "rcIpConfOspfEnable",
      "rcIpConfOspfHelloInterval",
      "rcIpConfOspfRtrDeadInterval",
      "rcIpConfOspfRtrPriority",
      "rcIpConfOspfMetric",
      "rcIpConfOspfAuthType",
      "rcIpConfOspfAuthKey",
      "rcIpConfOspfIfAreaId",
      "rcIpConfAdvertiseWhenDown",
      "rcIpConfOspfIfType",
      "rcIpConfOspfPollInterval"
    };
    // Same OSPF variable list as addInterfaceCategoriesMLT, with the key "ospfPP"; OspfCircuitless
    // also uses that key.
    OspfForm fm2 = new OspfForm(vars4,dlg);
    // Graphing is switched on for this form before the separate-PDU flag and the gate are set.
    fm2.EnableGraph(true);
    fm2.setSeparatePdu(true);
    fm2.setUse("ipForwarding",1,0,0);
    dlg.setAttr(fm2,"OSPF","rcIpConfOspf","ospfPP");
	 
    String vars5[] = {
      "rcIpConfRipEnable",
      "rcRipExtEntTalk",
      "rcRipExtEntListen",
      "rcRipExtEntPoison",
      "rcIpConfAdvertDefRte",
      "rcIpConfAcceptDefRte",
      "rcIpConfTriggeredUpdateEnable",
      "rcIpConfAutoAggrerateEnable",
      "rcIpConfAdvertiseWhenDown",
      "rcIpConfRipInPolicy",
      "rcIpConfRipOutPolicy",
      "rcIpConfRipCost"
    };
    EditForm fm3 = new EditForm(vars5,dlg);
		// The form version of the id-to-name editor takes the same arguments as
		// setIdNameListCellEditor on the RIP tables, covering the in and out policy fields.
		fm3.setIdNameListEditor(2,
                    new String[] {"rcIpConfRipInPolicy",
				  "rcIpConfRipOutPolicy"},
			       "rcIpRoutePolicyTableSize",
			       "rcIpRoutePolicyId",
			       "rcIpRoutePolicyName",
			       false,true,true);	    
   fm3.setUse("ipForwarding",1,0,0);
   dlg.setAttr(fm3,"RIP","rcRipExtEnt","rip");
  }
	
	/**
	 * Appends only IP Address and OSPF categories, with no ARP or RIP. Its keys start with "OPM",
	 * which keeps them apart from those of addInterfaceCategories.
	 */
	public void addInterfaceCategoriesMLT(DMDialog dlg, int type) {
    String vars6[] = {
    "rcIpAdEntAddr",
    "rcIpAdEntNetMask",
    "rcIpAdEntBcastAddrFormat",
    "rcIpAdEntReasmMaxSize",
		"rcIpAdEntVlanId"
    };
    // Five columns here against three in addInterfaceCategories; the extra broadcast format and
    // reassembly size columns sit between the mask and the VLAN id.
    IpAddressTable t6 = new IpAddressTable(vars6,dlg);
    String vars7[] = {
      "rcIpAdEntIfIndex",
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask",
			"rcIpAdEntVlanId"
    };
		// special ip address insert form for om
    t6.setInsertFormClass(opmIpAddressInsertClass==null?
     (opmIpAddressInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMIpAddressInsert")):opmIpAddressInsertClass);

    // The insert list is the same four names used in addInterfaceCategories, though the insert
    // form class differs.
    t6.setInsert(4,"rcIpAdEntRowStatus",vars7);
    t6.setDelete(6,"rcIpAdEntRowStatus");
    dlg.setAttr(t6,"IP Address","rcIpAdEnt","OPMIpAddr");

    String vars4[] = {
      "rcIpConfOspfEnable",
      "rcIpConfOspfHelloInterval",
      "rcIpConfOspfRtrDeadInterval",
      "rcIpConfOspfRtrPriority",
      "rcIpConfOspfMetric",
      "rcIpConfOspfAuthType",
      "rcIpConfOspfAuthKey",
      "rcIpConfOspfIfAreaId",
      "rcIpConfAdvertiseWhenDown",
      "rcIpConfOspfIfType",
      "rcIpConfOspfPollInterval"
    };
    // Configured step for step like the OSPF form in addInterfaceCategories; only the key differs.
    OspfForm fm2 = new OspfForm(vars4,dlg);
    fm2.EnableGraph(true);
    fm2.setSeparatePdu(true);
    fm2.setUse("ipForwarding",1,0,0);
    dlg.setAttr(fm2,"OSPF","rcIpConfOspf","OPMOspfPP");
	}

  /**
   * Builds one table of CPU Ethernet port routes whose network and gateway rows can be inserted
   * and deleted.
   */
  public DMDialog cpuPortRouteTable(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

    // ------------------------------------------------
    String vars[] = {
      "rc2kCpuEthernetPortRouteNetwork",
      "rc2kCpuEthernetPortRouteGateway"
    };
    EditTable table = new EditTable(vars,dlg);
    table.setInsert(4,
		    "rc2kCpuEthernetPortRouteRowStatus");
    table.setDelete(6,
		    "rc2kCpuEthernetPortRouteRowStatus");
    dlg.setAttr(table,"CPU Route Table","rc2kCpuEthernetPortRoute",
				"CpuPortRoute");

    return dlg;
  }

    /**
     * Builds eleven MPLS categories: globals, interfaces, LDP, LDP interfaces, LDP target
     * addresses, RSVP, RSVP interfaces, explicit paths, tunnels, tunnel groups and OSPF-TE
     * interfaces.
     */
    public DMDialog editMPLS(JFrame parent_, SnmpSession ss_) {
    DMDialog dlg = new DMDialog(parent_, ss_);

	// ------------------------------------------------
    String vars[] = {
        "rcIpMplsGlobalRouterId",
        "rcIpMplsGlobalInactiveLspRestartTime",
        "rcIpMplsGlobalAdminStatus",
    };
    EditForm form = new EditForm(vars,dlg);
    dlg.setAttr(form,"Globals","rcIpMplsGlobal","rcIpMplsGlobal");

	// ------------------------------------------------
    String vars2[] = {
		"rcIpMplsInterfaceIndex",
		"rcIpMplsInterfaceLay3Addr",
		"rcIpMplsInterfaceLay3Mask",
		"rcIpMplsInterfaceAdminStatus",
		"rcIpMplsInterfaceIndLblDistMode",
		"rcIpMplsInterfaceImdLblUseMode",
		"rcIpMplsInterfacePenultimatePopRequest",
		"rcIpMplsInterfaceLabelRequestMode",
		"rcIpMplsInterfaceLabelProtocol"
	};
    // Insert asks only for the two layer-3 fields of the nine columns.
    String vars3[] = {
        "rcIpMplsInterfaceLay3Addr",
        "rcIpMplsInterfaceLay3Mask"
    };
    EditTable table = new EditTable(vars2, dlg);
    table.setInsertFormClass(mplsIfInsertClass==null?
    (mplsIfInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsIfInsert")):mplsIfInsertClass);
    table.setInsert(4,"rcIpMplsInterfaceRowStatus",vars3);
    table.setDelete(6,"rcIpMplsInterfaceRowStatus");
    dlg.setAttr(table,"Interfaces","rcIpMplsInterface","rcIpMplsInterface");
    
	// ------------------------------------------------
    String vars4[] = {
		"rcIpMplsLdpAdminStatus",
		"rcIpMplsLdpMaxHops",
		"rcIpMplsLdpPathVectorLimit",
		"rcIpMplsLdpHoldTime",
		"rcIpMplsLdpHelloHoldTime",
		"rcIpMplsLdpTgtHelloHoldTime",
		"rcIpMplsLdpHelloInterval",
		"rcIpMplsLdpLoopDetFlag"
    };
    EditForm ldpform = new EditForm(vars4,dlg);
    dlg.setAttr(ldpform,"LDP","rcIpMplsLdp","rcIpMplsLdp");

	// ------------------------------------------------
    String vars5[] = {
		"rcIpMplsLdpInterfaceIndex",
		"rcIpMplsLdpInterfaceLay3Addr",
		"rcIpMplsLdpInterfaceLay3Mask",
		"rcIpMplsLdpInterfaceTargetHelloFlag",
		"rcIpMplsLdpInterfaceTargetResponseFlag"
    };
    // Shown without insert or delete; rows are only listed.
    EditTable ldpInterface = new EditTable(vars5, dlg);
    dlg.setAttr(ldpInterface,"LDP Interfaces","rcIpMplsLdpInterface","rcIpMplsLdpInterface");

    // ------------------------------------------------
    String vars6[] = {
		"rcIpMplsLdpTargetAddrBaseAddr",
		"rcIpMplsLdpTargetAddrTgtAddr"
    };
    EditTable t7 = new EditTable(vars6, dlg);
    // MplsLdpTargetInsert is cached in its own field and paired with the two-argument insert.
    t7.setInsertFormClass(mplsLdpTargetInsertClass==null?
    (mplsLdpTargetInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsLdpTargetInsert")):mplsLdpTargetInsertClass);
    t7.setInsert(4,"rcIpMplsLdpTargetAddrRowStatus");
    t7.setDelete(6,"rcIpMplsLdpTargetAddrRowStatus");
    dlg.setAttr(t7,"LDP Target Addr","rcIpMplsLdpTargetAddr","rcIpMplsLdpTargetAddr");

    // ------------------------------------------------
    String vars8[] = {
		"rcIpMplsRsvpAdminStatus",
		"rcIpMplsRsvpPathUpdateTime",
		"rcIpMplsRsvpResvUpdateTime",
		"rcIpMplsRsvpHelloTime",
		"rcIpMplsRsvpPathAgingTimeMult",
		"rcIpMplsRsvpResvAgingTimeMult",
		"rcIpMplsRsvpHelloAgingTimeMult",
		"rcIpMplsRsvpPathVectorLimit",
		"rcIpMplsRsvpHopCountLimit"
    };
    EditForm rsvpform = new EditForm(vars8,dlg);
    dlg.setAttr(rsvpform,"RSVP","rcIpMplsRsvp","rcIpMplsRsvp");

    // ------------------------------------------------
    String vars9[] = {
		"rcIpMplsRsvpInterfaceIndex",
		"rcIpMplsRsvpInterfaceLay3Addr",
		"rcIpMplsRsvpInterfaceLay3Mask",
		"rcIpMplsRsvpInterfaceHelloFlag"
    };
    // Like the LDP interface table, this one has no insert or delete.
    EditTable rsvpInterfaceTable = new EditTable(vars9, dlg);
    dlg.setAttr(rsvpInterfaceTable,"RSVP Interfaces","rcIpMplsRsvpInterface","rcIpMplsRsvpInterface");

    // ------------------------------------------------
    String vars10[] = {
		"mplsTunnelHopListIndex",
		"mplsTunnelHopPathOptionIndex",
		"mplsTunnelHopIndex",
		"mplsTunnelHopAddrType",
		"mplsTunnelHopIpv4Addr",
		"mplsTunnelHopIpv4PrefixLen",
		"mplsTunnelHopType"
    };
    String vars11[] = {
		"mplsTunnelHopListIndex",		
		"mplsTunnelHopPathOptionIndex",
		"mplsTunnelHopIndex",
        "mplsTunnelHopAddrType",		
        "mplsTunnelHopIpv4Addr",			
		"mplsTunnelHopIpv4PrefixLen",	
        "mplsTunnelHopType"
    };
    
	MplsExplicitPathTable mplsExpTable = new MplsExplicitPathTable(vars10, dlg);
	// Three entries; the layout is set before insert, delete and the insert form class.
	mplsExpTable.setVariableLenIndex(new int[] {-3,-3,-3});
    mplsExpTable.setInsert(4,"mplsTunnelHopRowStatus",vars11);
    mplsExpTable.setDelete(6,"mplsTunnelHopRowStatus");
    mplsExpTable.setInsertFormClass(mplsExplicitPathInsertClass==null?
    (mplsExplicitPathInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathInsert")):mplsExplicitPathInsertClass);
    dlg.setAttr(mplsExpTable,"ExplicitPath","mplsTunnelHop","mplsTunnelHop");
    
    // ------------------------------------------------
    String vars12[] = {
		"mplsTunnelIndex",
		"mplsTunnelIngressLSRId",
		"mplsTunnelEgressLSRId",
		"mplsTunnelName",
		"mplsTunnelAdminStatus",
		"mplsTunnelOperStatus",
		"mplsTunnelBandwidth",
		"mplsTunnelHoldingPrio",
		"mplsTunnelSetupPrio",
		"mplsTunnelHopTableIndex",
		"mplsTunnelSessionAttributes"
    };
    // The insert fields add mplsTunnelInstance and drop mplsTunnelOperStatus and
    // mplsTunnelSessionAttributes compared with the columns.
    String vars16[] = {
		"mplsTunnelIndex",					
		"mplsTunnelInstance",				
		"mplsTunnelIngressLSRId",			
		"mplsTunnelEgressLSRId",			
		"mplsTunnelName",					
		"mplsTunnelAdminStatus",			
		"mplsTunnelBandwidth",
		"mplsTunnelHoldingPrio",
		"mplsTunnelSetupPrio",
		"mplsTunnelHopTableIndex"
    };
    
	MplsTunnelTable mplsTunnelTable = new MplsTunnelTable(vars12, dlg);
	mplsTunnelTable.setInsert(4,"mplsTunnelRowStatus",vars16);
    mplsTunnelTable.setDelete(6,"mplsTunnelRowStatus");
    mplsTunnelTable.setInsertFormClass(mplsTunnelInsertClass==null?
    (mplsTunnelInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelInsert")):mplsTunnelInsertClass);
    // Uses the single-value title and method setters, not the array forms that the Circuitless IP
    // table uses. "LabelRecord" is the name of the public method below, so the two must be renamed
    // together.
    mplsTunnelTable.setDialogTitle("Label Record");
    mplsTunnelTable.setDialogActionMethod("LabelRecord");
    dlg.setAttr(mplsTunnelTable,"Tunnel","mplsTunnel","mplsTunnel");

    // ------------------------------------------------
    String vars17[] = {
		"rcIpMplsTunnelGroupId",
		"rcIpMplsTunnelGroupDestAddr",
		"rcIpMplsTunnelGroupPrimaryTunnel",
		"rcIpMplsTunnelGroupBackupTunnel",
		"rcIpMplsTunnelGroupOperation",
		"rcIpMplsTunnelGroupPersistentFlag"
    };
    String vars18[] = {
		"rcIpMplsTunnelGroupId",
		"rcIpMplsTunnelGroupDestAddr"
    };
    // Inserts take only the group id and destination address; the other four columns are left to
    // the table.
    MplsTunnelGrpP1P2Table grpTable = new MplsTunnelGrpP1P2Table(vars17, dlg);
    grpTable.setInsert(4,"rcIpMplsTunnelGroupRowStatus",vars18);
    grpTable.setDelete(6,"rcIpMplsTunnelGroupRowStatus");
    dlg.setAttr(grpTable,"TunnelGroup","rcIpMplsTunnelGroup","rcIpMplsTunnelGrpP1P2");

    // ------------------------------------------------
    String vars19[] = {
		"rcIpMplsTeInterfaceIndex",		// 0
		"rcIpMplsTeInterfaceLay3Addr",	// 1
		"rcIpMplsTeInterfaceIgp"		// 2
    };
    // The TE interface table has no insert, delete or insert form class.
    MplsTeInterfaceTable tetable = new MplsTeInterfaceTable(vars19, dlg);
    dlg.setAttr(tetable,"OSPF-TE","rcIpMplsTeInterface","rcIpMplsTeInterface");

	return dlg;
}

	/**
	 * Builds the one-form dialog named by the tunnel table's action method: a tunnel id and its
	 * label record flag.
	 */
	public DMDialog LabelRecord(JFrame parent_, SnmpSession ss_) {
	    DMDialog dlg = new DMDialog(parent_, ss_);

	    // ------------------------------------------------
	    String vars[] = {
	        "rcIpMplsTunnelId",
	        "rcIpMplsTunnelLabelRecordFlag"
	    };
	    EditForm form = new EditForm(vars,dlg);
	    dlg.setAttr(form,"Label","rcIpMplsTunnel","labelRecord");

		return dlg;
    }
   
	/**
	 * Builds three LDP tables: sessions, entities and hello adjacencies. Sessions and hello
	 * adjacencies use StringIdxEditTable with column offsets, index layouts and a group list
	 * passed as a String array.
	 */
	public DMDialog editLDP_Sessions(JFrame parent_, SnmpSession ss_) {
	    DMDialog dlg = new DMDialog(parent_, ss_);

		// ------------------------------------------------
		String vars_ses[] = {	//title: Sessions
			"NaMplsLdpEntityLdpId",             //   0  Ldp Id
			"NaMplsLdp_EntityIndex",            //   1  Index
			"NaMplsLdpPeerLdpId",               //   2  Peer Ldp Id
			"mplsLdpSessionState",              //   3  State
			"mplsLdpSessionProtocolVersion",    //   4  Ver.
			"mplsLdpSessionKeepAliveHoldTimeRemaining", //   5  KA Time
			"mplsLdpSessionMaxPduLength",		//   6  Max PDU
			"mplsLdpSessionDiscontinuityTime",	// 	 7
		};

		String vars_ses_sh[] = {
			"mplsLdpSession",
			"NaMplsLdpEntity",
			"NaMplsLdp_",
			"NaMplsLdp",
		};
		StringIdxEditTable table = new StringIdxEditTable(vars_ses,dlg);
		// Positions 0 and 2 in vars_ses are the two columns named NaMplsLdp...LdpId.
		table.setColumnOffsets (new int[] {0, 2});
		// Three entries, the same as the hello adjacency and session statistics tables.
		table.setVariableLenIndex(new int[] {6, 1, 6});
		// Each column name in vars_ses begins with one of the group strings. "NaMplsLdp_" comes
		// before "NaMplsLdp", which is a prefix of it, and only NaMplsLdpPeerLdpId needs the bare
		// "NaMplsLdp" entry.
		dlg.setAttr(table,"Sessions",vars_ses_sh,"mplsLdpSession");

		// ------------------------------------------------
		String vars_ent[] = {	//title: Entity
			"mplsLdpEntityLdpId",                      	//0
			"mplsLdpEntityIndex",                      	//1
			"mplsLdpEntityProtocolVersion",            	//2
			"mplsLdpEntityAdminStatus",                	//3
			"mplsLdpEntityOperStatus",                 	//4
			"mplsLdpEntityWellKnownTcpDiscoveryPort",  	//5
			"mplsLdpEntityMaxPduLength",               	//6
			"mplsLdpEntityKeepAliveHoldTimer",         	//7
			"mplsLdpEntityHelloHoldTimer",             	//8
			"mplsLdpEntityFailedInitSessionTrapEnable",	//9
			"mplsLdpEntityFailedInitSessionThreshold", 	//10
			"mplsLdpEntityLabelDistributionMethod",    	//11
			"mplsLdpEntityPVLimitMismatchTrapEnable",  	//12
			"mplsLdpEntityPathVectorLimit",            	//13
			"mplsLdpEntityHopCountLimit",              	//14
			"mplsLdpEntityLabelRetentionMode",         	//15
			"mplsLdpEntityTargetedPeer",               	//16
			"mplsLdpEntityTargetedPeerAddrType",       	//17
			"mplsLdpEntityTargetedPeerAddr",           	//18
			"mplsLdpEntityDiscontinuityTime",          	//19
			"mplsLdpEntityOptionalParameters",			//20
		};

		// A plain EditTable with twenty-one columns, all starting with "mplsLdpEntity", so a
		// single group string covers them.
		dlg.setAttr(new EditTable(vars_ent,dlg),"Entity",
				"mplsLdpEntity","mplsLdpEntity");

		// ------------------------------------------------
		String vars_peer[] = {	//title: Peers
			"NaMplsLdpEntityLdpId",               //  0  Ldp Id
			"NaMplsLdp_EntityIndex",              //  1  Index
			"mplsLdpPeerLdpId",                   //  2  Peer LDP Id
			"mplsLdpPeerLabelDistributionMethod", //  3  Distribution
			"mplsLdpPeerLoopDetectionForPV",      //  4  Loop Detection
			"mplsLdpPeerPathVectorLimit",         //  5  PV Limit
		};

		String vars_peer_sh[] = {
			"mplsLdpPeer",
			"NaMplsLdpEntity",
			"NaMplsLdp_",
		};

		StringIdxEditTable st_table2 = new StringIdxEditTable(vars_peer,dlg);
		// Only position 0 is listed, because column 2 here is mplsLdpPeerLdpId, not a Na-prefixed
		// column. The index layout has two entries instead of three.
		st_table2.setColumnOffsets(new int [] {0});
		st_table2.setVariableLenIndex(new int[] {6, 1});
		// The group list leaves out the bare "NaMplsLdp": every Na column here already starts with
		// "NaMplsLdpEntity" or "NaMplsLdp_".
		dlg.setAttr(st_table2,"Peers",vars_peer_sh,"mplsLdpPeer");

		// ------------------------------------------------
		String vars_hello[] = {
			"NaMplsLdpEntityLdpId",                   //  0  Ldp Entity Id
			"NaMplsLdp_EntityIndex",                  //  1  Index
			"NaMplsLdpPeerLdpId",                     //  2  Peer LDP Id
			"mplsLdpHelloAdjacencyIndex",             //  3  Index
			"mplsLdpHelloAdjacencyHoldTimeRemaining", //  4  Hold Time Remain
			"mplsLdpHelloAdjacencyType",              //  5  Type
		};

		String vars_mplsLdp_sh[] = {	//short_name
			"mplsLdp",
			"NaMplsLdpEntity",
			"NaMplsLdp_",
			"NaMplsLdp",
		};

		StringIdxEditTable mplsTable = new StringIdxEditTable(vars_hello,dlg);
		mplsTable.setColumnOffsets(new int [] {0, 2});
		mplsTable.setVariableLenIndex(new int[] {6, 1, 6});
		// Set up like the Sessions table: offsets {0, 2}, layout {6, 1, 6}, and a group list that
		// includes the bare "NaMplsLdp" for NaMplsLdpPeerLdpId.
		dlg.setAttr(mplsTable,"Hello Adjacency",vars_mplsLdp_sh,"mplsLdpHelloAdjacency");
	 	
	 	return dlg;
 	}	
   
	/**
	 * Builds six RSVP tables. Only the Neighbor table uses StringIdxEditTable; the others are
	 * plain read-only EditTables.
	 */
	public DMDialog editRSVP_Sessions(JFrame parent_, SnmpSession ss_) {
	    DMDialog dlg = new DMDialog(parent_, ss_);

		// ------------------------------------------------
		String vars_rsvpif[] = {		//title: IfTable
			"rsvpIfIndex",							//  0  index
			"rsvpIfIpNbrs",							//  1  IP Neigh.
			"rsvpIfNbrs",							//  2  Neigh.
			"rsvpIfEnabled",						//  3  Enab
			"rsvpIfRefreshBlockadeMultiple",		//  4  Ref Block
			"rsvpIfRefreshMultiple",				//  5  Ref Multi
			"rsvpIfTTL",							//  6  TTL
			"rsvpIfRefreshInterval",				//  7  Ref Int
			"rsvpIfRouteDelay",						//  8  Route Delay
			"rsvpIfStatus",							//  9  Stat
		};
		// Shows ten interface columns, the last being rsvpIfStatus, without insert or delete.
		dlg.setAttr(new EditTable(vars_rsvpif,dlg),"IfTable","rsvpIf","rsvpIf");

		// ------------------------------------------------
		String vars_nbr[] = {	//title: Neighbor
			"rsvpNbrIndex",							//	0	index
			"rsvpNbrAddress",						//  1  Addr.
			"rsvpNbrProtocol",						//  2  prot
			"rsvpNbrStatus",						//  3  Stat
		};
		StringIdxEditTable st_table_nbr = new StringIdxEditTable(vars_nbr,dlg);
		// One offset, 1, which is rsvpNbrAddress. This table sets no index layout and registers
		// with a single group string instead of an array.
		st_table_nbr.setColumnOffsets(new int [] {1});
		dlg.setAttr(st_table_nbr,"Neighbor","rsvpNbr","rsvpNbr");

		// ------------------------------------------------
		String vars_out[] = {	//title: Outgoing Interface
			"rsvpSessionNumber",					//	0	SESNumber
			"rsvpSenderNumber",						//  1  SNddr.
			"rsvpIndex",							//  2  Index
			"rsvpSenderOutInterfaceStatus",			//  3  Out If Stat
		};
		// The group "rsvp" is a prefix of every column in vars_out.
		dlg.setAttr(new EditTable(vars_out,dlg),"Outgoing Interface","rsvp","rsvp");

		// ------------------------------------------------
		String vars_recv[] = {	//title: Receivers
			"rsvpSessionNumber",					//	0	SesNumber
			"rsvpResvNumber",						//  1  ResvNumber
			"rsvpResvType",							//  2  Type
			"rsvpResvDestAddr",						//  3  DSddr
			"rsvpResvDestAddrLength",				//  4	Length
			"rsvpResvSenderAddr",					//	5	S Addr
			"rsvpResvSenderAddrLength",				//	6	S Addr Len
			"rsvpResvProtocol",						//	7	Prot
			"rsvpResvDestPort",						//	8	DPort
			"rsvpResvPort",							//	9	Port
			"rsvpResvHopAddr",						//	10	hop addr
			"rsvpResvHopLih",						//	11	hop lih
			"rsvpResvTSpecRate",					//	12	rate
			"rsvpResvTSpecPeakRate",				//	13	Pk Rate
			"rsvpResvTSpecBurst",					//	14	burst
			"rsvpResvTSpecMinTU",					//	15	Min TU
			"rsvpResvTSpecMaxTU",					//	16	Max TU
		};
		// Uses the group "rsvpResv" although its first column, rsvpSessionNumber, does not start
		// with it.
		dlg.setAttr(new EditTable(vars_recv,dlg),"Receivers","rsvpResv","rsvpResv");

		// ------------------------------------------------
		String vars_resv[] = {	//title: Reservations
			"rsvpSessionNumber",					//	0	SesNumber
			"rsvpResvFwdNumber",					//	1   ...
			"rsvpResvFwdDestAddr",					//	2	Dest Addr
			"rsvpResvFwdDestAddrLength",			//	3	...
			"rsvpResvFwdSenderAddr",				//  4   ...
			"rsvpResvFwdSenderAddrLength",			//  5   ...
		};
		// Six forwarding columns; index 0 is again rsvpSessionNumber.
		dlg.setAttr(new EditTable(vars_resv,dlg),"Reservations","rsvpResvFwd","rsvpResvFwd");

		// ------------------------------------------------
		String vars_send[] = {	//title: Senders
			"rsvpSessionNumber",					//	0	SesNumber
			"rsvpSenderNumber",						//	1   SendNum
			"rsvpSenderType",						//	2	Type
			"rsvpSenderDestAddr",					//	3	DSddr
			"rsvpSenderProtocol",					//  4   Prot
			"rsvpSenderDestPort",					//  5   DPort
			"rsvpSenderPort",						//  6	Port
			"rsvpSenderFlowId",						//	7	FlowID
			"rsvpSenderHopAddr",					//	8	Hop Addr
			"rsvpSenderHopLih",						//	9	Hop LIH
			"rsvpSenderTSpecRate",					//	10  Rate
			"rsvpSenderTSpecPeakRate",				//	11  PRate
			"rsvpSenderTSpecBurst",					//	12	Burst
			"rsvpSenderTSpecMinTU",					//	13	Min TU
			"rsvpSenderTSpecMaxTU",					//	14	Max TU
		};
		// Fifteen sender columns, with the session and sender numbers in front.
		dlg.setAttr(new EditTable(vars_send,dlg),"Senders","rsvpSender","rsvpSender");

		// ------------------------------------------------
		String vars_sessions[] = {	//title: Sessions
			"rsvpSessionNumber",					//	0	SesNumber
			"rsvpSessionType",						//	1   Type
			"rsvpSessionDestAddr",					//	2	Dest Addr
			"rsvpSessionDestAddrLength",			//	3	Length
			"rsvpSessionProtocol",					//  4   Prot
			"rsvpSessionPort",						//  5   Port
			"rsvpSessionSenders",					//  6   Senders
			"rsvpSessionReceivers",					//  7   Recvrs
			"rsvpSessionRequests",					//  8   Reqs
		};
		// The session table lists the counts of senders, receivers and requests per session.
		dlg.setAttr(new EditTable(vars_sessions,dlg),"Sessions","rsvpSession","rsvpSession");

		return dlg;
	}

	/**
	 * Builds an entity statistics table and a per-session statistics table, the latter set up like
	 * the Sessions table of editLDP_Sessions.
	 */
	public DMDialog editLDP_Statistics(JFrame parent_, SnmpSession ss_) {
	    DMDialog dlg = new DMDialog(parent_, ss_);

		// ------------------------------------------------
		String vars_ent[] = {	//title: Entity
			"mplsLdpEntityLdpId",							//  0	Ldp Id
			"mplsLdpEntityIndex",							//  1   Entity Index
			"mplsLdpAttemptedSessions",						//  2	Attempted sessions
			"mplsLdpSessionRejectedNoHelloErrors",			//  3
			"mplsLdpSessionRejectedAdvertisementErrors",	//  4
			"mplsLdpSessionRejectedMaxPduErrors",			//  5
			"mplsLdpSessionRejectedLabelRangeErrors",		//  6
			"mplsLdpBadLdpIdentifierErrors",				//  7
			"mplsLdpBadPduLengthErrors",					//  8
			"mplsLdpBadMessageLengthErrors",				//  9
			"mplsLdpBadTlvLengthErrors",					//  10
			"mplsLdpMalformedTlvValueErrors",				//  11
			"mplsLdpKeepAliveTimerExpiredErrors",			//  12
			"mplsLdpShutdownNotifReceived",					//  13
			"mplsLdpShutdownNotifSent",						//  14
		};

		// Registered under the group "mplsLdp", while its columns start with "mplsLdpEntity",
		// "mplsLdpSession" or "mplsLdp" followed by a counter name.
		dlg.setAttr(new EditTable(vars_ent,dlg),"Entity",
				"mplsLdp","mplsLdp");

		// ------------------------------------------------
		String vars_list[] = {	//title: Session
			"NaMplsLdpEntityLdpId",							//  0	Ldp Id
			"NaMplsLdp_EntityIndex",						//  1	Entity Index
			"NaMplsLdpPeerLdpId",							//  2	PeerId
			"mplsLdpSessionStatsUnknownMessageTypeErrors",  //  3
			"mplsLdpSessionStatsUnknownTlvErrors",			//  4
		};
		String vars_list_sh[] = {
			"mplsLdpSession",
			"NaMplsLdpEntity",
			"NaMplsLdp_",
			"NaMplsLdp",
		};

		StringIdxEditTable table = new StringIdxEditTable(vars_list,dlg);
		// Offsets and index layout match the Sessions table, because the first three columns are
		// the same three Na columns.
		table.setColumnOffsets (new int[] {0, 2});
		table.setVariableLenIndex(new int[] {6, 1, 6});
		// Uses the same four-entry group list pattern as vars_ses_sh, including the bare
		// "NaMplsLdp" needed for NaMplsLdpPeerLdpId.
		dlg.setAttr(table,"Session",vars_list_sh,"mplsLdpSessionStats");

	 	return dlg;
 	}	
	
	/**
	 * Builds one tunnel statistics table with StringIdxEditTable.
	 */
	public DMDialog editRSVP_Statistics(JFrame parent_, SnmpSession ss_) {
	    DMDialog dlg = new DMDialog(parent_, ss_);

		// ------------------------------------------------
		String vars_tunl[] = { // title = RxStats
			"NaMplsTunnelIndex",			//	0   Index
			"NaMplsTunnelInstance",			//	1
			"NaMplsTunnelPeerId",			//	2   PeerId
			"mplsTunnelPerfPackets",		//	3
			"mplsTunnelPerfBytes",			//	4
			"mplsTunnelPerfErrors",			//	5
		};

		String vars_tunl_sh[] = {
			"mplsTunnelPerf",		// 0
			"NaMplsTunnel",	// 1
		};

		StringIdxEditTable table = new StringIdxEditTable(vars_tunl,dlg);
		// Position 2 is NaMplsTunnelPeerId, the third of the Na columns.
		table.setColumnOffsets (new int[] {2});
		// Three entries, one more than the two-name group list below.
		table.setVariableLenIndex(new int[] {1, 1, 4});
		// Every column name starts with either "mplsTunnelPerf" or "NaMplsTunnel", the two entries
		// of vars_tunl_sh.
		dlg.setAttr(table,"RxStats",vars_tunl_sh,"mplsTunnelRsvpRxStats");

		return dlg;
}	

	/**
	 * Builds a VPN table with insert and delete, then a read-only statistics table.
	 */
	public DMDialog editP2P_VPN(JFrame parent_, SnmpSession ss_) {
	    DMDialog dlg = new DMDialog(parent_, ss_);
		// -------------------------------------------------------------
		String vars_vpn[] = { // title = Globals
			"rcVpnVpnId",				//  0
			"rcVpnPort",				//  1
			"rcVpnMemAction", 			//  2
			"rcVpnQtagNumOrRange", 		//  3
			"rcVpnAdminState", 			//  4
			"rcVpnOperState",  			//  5
			"rcVpnTunnelGrpId", 		//  6
			"rcVpnVcGrpId", 			//  7
			"rcVpnVcLabel", 			//  8
			"rcVpnRemotePeerId", 		//  9
			"rcVpnServiceType", 		//  10
			"rcVpnClassInteropMode", 	//  11
			"rcVpnOutBoundLowerBwReq", 	//  12
			"rcVpnOutBoundUpperBwReq",	//  13
		};

		String vars_vpn_sh[] = {
			"rcVpnVpnId",				//  0
			"rcVpnMemberId",			//  1
			"rcVpnAdminState", 			//  2
			"rcVpnTunnelGrpId", 		//  3
			"rcVpnVcGrpId", 			//  4
			"rcVpnRemotePeerId", 		//  5
		};

		VpnTable table = new VpnTable(vars_vpn,dlg);
		// The insert list includes rcVpnMemberId, which is not one of the fourteen columns. It
		// leaves out most of the others, such as the port, Q-tag and bandwidth fields.
		table.setInsert(4,"rcVpnRowStatus",vars_vpn_sh);
		table.setDelete(6,"rcVpnRowStatus");
		table.setInsertFormClass(vpnInsertClass==null?
		   (vpnInsertClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnInsert")):vpnInsertClass);
		// Registered after the insert form class, which is set last here.
		dlg.setAttr(table,"Globals","rcVpn","rcVpn");

		// -------------------------------------------------------------
		String vars_vpns_stats[] = { // title = Access/Trunk Stats
			"rcVpnStatisticsVpnId",					//  0
			"rcVpnStatisticsAccessPacketCount",		//  1
			"rcVpnStatisticsAccessOctetCount", 		//  2
			"rcVpnStatisticsAccessDroppedBIR", 		//  3
			"rcVpnStatisticsAccessDroppedCIR", 		//  4
			"rcVpnStatisticsTrunkPacketCount",  	//  5
			"rcVpnStatisticsTrunkOctetCount", 		//  6
			"rcVpnStatisticsTrunkErrorTTL", 		//  7
		};

		// Eight statistics columns, shown without insert or delete.
		dlg.setAttr(new EditTable(vars_vpns_stats,dlg),"Access/Trunk Stats",
		                          "rcVpnStatistics","rcVpnStatistics");
	   
	   return dlg;
	} // End editP2P_VPN
	
	/**
	 * Builds seven VPLS and ADM tables. Only Config and Remote Peer can insert and delete.
	 */
	public DMDialog editVPLS_VPN(JFrame parent_, SnmpSession ss_) {
	    DMDialog dlg = new DMDialog(parent_, ss_);
		// -------------------------------------------------------------
		String vars_config[] = { 
			"rcTlsVpnConfigVpnId",			//	0
			"rcTlsVpnConfigTdi",			//	1
			"rcTlsVpnConfigName",			//	2
		};

		String vars_config_sh[] = {
			"rcTlsVpnConfigVpnId",		//	0
			"rcTlsVpnConfigTdi",		//	1
		};

		EditTable Config = new EditTable(vars_config,dlg);
		// Inserts take only the VPN id and TDI; the name column is left out of the insert list.
		Config.setInsert(4,"rcTlsVpnConfigRowStatus",vars_config_sh);
		Config.setDelete(6,"rcTlsVpnConfigRowStatus");
		dlg.setAttr(Config,"Config","rcTlsVpnConfig","rcTlsVpnConfig");
		// ------------------------------------------------------------
		String vars_Remote_Peer[] = {
			"rcTlsVpnRemotePeerVpnId",				// 0
			"rcTlsVpnRemotePeerRemotePeerId",		// 1
			"rcTlsVpnRemotePeerTunnelGrpId",		// 2
			"rcTlsVpnRemotePeerTunnelId",			// 3
			"rcTlsVpnRemotePeerLdpFec",				// 4
		};
		
		EditTable RP = new EditTable(vars_Remote_Peer,dlg);
		// Uses the two-argument insert, with no separate insert list, unlike Config above.
		RP.setInsert(4,"rcTlsVpnRemotePeerRowStatus");
		RP.setDelete(6,"rcTlsVpnRemotePeerRowStatus");
		dlg.setAttr(RP,"Remote Peer","rcTlsVpnRemotePeer","rcTlsVpnRemotePeerP1P2");
      // -------------------------------------------------------------------	
		/*   Globals Table   */
		String vars_globals[] = {
			"rcTlsVpnVpnId",    			// 0
			"rcTlsVpnMemberId",   			// 1
			"rcTlsVpnRemotePeerId",   		// 2
			"rcTlsVpnName",    				// 3
			"rcTlsVpnTdi",    				// 4
			"rcTlsVpnTunnelGrpId",    		// 5
		};
		
		// A read-only table with six global columns, under the group "rcTlsVpn".
		dlg.setAttr(new EditTable(vars_globals,dlg),"Globals","rcTlsVpn","rcTlsVpn");
		// --------------------------------------------------------------------
		
		/*   Access Stats Table   */
		String vars_Access_Stats[] = {
			"rcTlsVpnAccessStatisticsTdi",              //  0  
			"rcTlsVpnAccessStatisticsPort",             //  1
			"rcTlsVpnAccessStatisticsUcastPacketCount", //  2
			"rcTlsVpnAccessStatisticsUcastOctetCount",  //  3
			"rcTlsVpnAccessStatisticsMcastPacketCount", //  4
			"rcTlsVpnAccessStatisticsMcastOctetCount",  //  5
		};
		
		// Access and trunk statistics use the same six-column shape.
		dlg.setAttr(new EditTable(vars_Access_Stats,dlg),"Access Stats","rcTlsVpnAccessStatistics","VpnAccessStats");
		
		// --------------------------------------------------------------------
		
		/*   Trunk Stats Table   */
		String vars_Trunk_Stats[] = {
			"rcTlsVpnTrunkStatisticsTdi",              	//  0
			"rcTlsVpnTrunkStatisticsPort",            	//  1 
			"rcTlsVpnTrunkStatisticsUcastPacketCount", 	//  2
			"rcTlsVpnTrunkStatisticsUcastOctetCount",  	//  3
			"rcTlsVpnTrunkStatisticsMcastPacketCount", 	//  4
			"rcTlsVpnTrunkStatisticsMcastOctetCount",  	//  5
		};
		
		dlg.setAttr(new EditTable(vars_Trunk_Stats,dlg),"Trunk Stats","rcTlsVpnTrunkStatistics","VpnTrunkStats");
		
		// --------------------------------------------------------------------
		
		/*   ADM Table   */
		String vars_adm[] = {
			"rcOeAdmPECoreTLSEnabled",              	//  0
			"rcOeAdmPECoreKeepAliveInterval",          	//  1 
			"rcOeAdmPECoreUDPPort",                  	//  2
			"rcOeAdmPECoreUniIdSize",                  	//  3
		};
		
		// The ADM settings are registered as a table, not a form, though none of its four names is
		// an index-like column.
		dlg.setAttr(new EditTable(vars_adm,dlg),"ADM","rcOeAdmPECore","rcOeAdmPECore");
		
		// --------------------------------------------------------------------
          
		/* ADM Error Stats Table   */
		String vars_adm_stats[] = {
			"rcOeAdmStatsPortIndex",              	//  0
			"rcOeAdmStatsUnSupportedVersion",      	//  1 
			"rcOeAdmStatsUnSupportedTlvType",    	//  2
			"rcOeAdmStatsBadMsgLength",     		//  3
			"rcOeAdmStatsBadTlvLength",         	//  4
			"rcOeAdmStatsBadMsgType",            	//  5
		};
		
		// The error statistics are keyed by rcOeAdmStatsPortIndex, the first column.
		dlg.setAttr(new EditTable(vars_adm_stats,dlg),"ADM Err Stats","rcOeAdmStats","rcOeAdmStats");
		
		// --------------------------------------------------------------------
		
		/* ADM Conn Stats Table   */
		String vars_conn_adm[] = {
			"rcOeAdmConnStatsUniId",             	//  0
			"rcOeAdmConnStatsHellos",           	//  1 
		};
		
		// Two columns per UNI connection: its id and its hello count.
		dlg.setAttr(new EditTable(vars_conn_adm,dlg),"ADM Conn Stats","rcOeAdmConnStats","rcOeAdmConnStats");
		
		// --------------------------------------------------------------------	
		return dlg;
	}
	
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error
   * carrying the same message. This lets each lookup sit inside a ternary expression with no try
   * block. When it throws, the cache field on the left is never assigned and stays null, so the
   * next dialog build tries the lookup again.
   */
  static Class classForName(String name) {
    try {
      // Class.forName with one argument uses the caller's class loader and initialises the class
      // when it is first loaded.
      Class c =  Class.forName(name);
      return c;
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // insert form classes, resolved by name on first use
  static Class trapRecvInsertClass;
  /**
   * Each field stays null until the first dialog that needs it resolves the class. After that,
   * every dialog method reuses the same Class object.
   */
  static Class usmInsertClass;
	static Class vacmInsertGroupMemberClass;
  static Class vacmInsertGroupAccessClass;
  static Class vacmInsertMibViewClass;
  static Class vlanInsertClass;
  static Class opmMltInsertClass;
  static Class ipClipInsertClass;
  /**
   * Shared by the Interfaces and Virtual If tables of editOSPF.
   */
  static Class ospfIfInsertClass;
  static Class removeIndexInsertClass;
  static Class ospfHostInsertClass;
  /**
   * Shared by editOSPF and editPolicy, so only the first of the two to run does the lookup.
   */
  static Class ipRedistributeInsertClass;
  static Class ipPrefixListInsertClass;
  static Class ipRoutePolicyInsertClass;
  /**
   * Used by addInterfaceCategories only; addInterfaceCategoriesMLT caches its own address insert
   * class in the next field.
   */
  static Class ipAddressInsert2kClass;
  static Class opmIpAddressInsertClass;
  static Class mplsIfInsertClass;
  static Class mplsLdpTargetInsertClass;
  static Class mplsExplicitPathInsertClass;
  static Class mplsTunnelInsertClass;
  static Class vpnInsertClass;
    
  static final String posMsg =
        "The port needs to be re-enabled for the new parameters to take effect.";
}
