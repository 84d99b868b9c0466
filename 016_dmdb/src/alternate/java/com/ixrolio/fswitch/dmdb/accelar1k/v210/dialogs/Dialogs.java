/*
 * Builds the configuration and graph dialogs for one switch family. Each public static method
 * creates a DMDialog bound to the caller's frame and SNMP session. It then fills the dialog with
 * panels (EditForm, EditTable, GraphTable and their subclasses) that list variable names, and
 * hands each panel over with setAttr together with a title, a prefix that most of its names share,
 * and a key. Tables that allow row changes also get a status column through setInsert and
 * setDelete, sometimes with an insert column list and an insert form class. Device-specific
 * content comes from Discover.getDeviceType() in editChassis and getChassisVars, while
 * addInterfaceCategories and the _StgPort array are shared by several builders.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeMulticastInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IfIpAddrTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryInsert;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dmlib.RmonStatsInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Holds only static dialog builders and the shared _StgPort array, so callers never need an
 * instance; every builder takes the parent frame and an open SnmpSession and returns a newly
 * populated DMDialog.
 */
public class Dialogs
{

  /**
   * Prevents instantiation.
   */
  private Dialogs()
  {
  }

  /**
   * Edit chassis group.
   */
  public static DMDialog editChassis(JFrame f, SnmpSession s)
  {
    // The device type is read once here and used twice: to decide whether the Pcmcia file table is
    // added and to size the hardware list in getChassisVars. The panels are added to d in the
    // order of the blocks below, with System first and Performance last.
    int Type = Discover.getDeviceType();
    DMDialog d = new DMDialog(f, s);
    // System form.
    {
      // The two bare "-" entries split these seventeen entries into three groups: general
      // settings, the last-change and last-save times, and the rcSysAction/rcSysResult pair.
      // Entries that start with "-" appear throughout this file between groups of variable names.
      String[] columns = new String[] {
        "sysDescr",
        "sysUpTime",
        "sysContact",
        "sysName",
        "sysLocation",
        "snmpEnableAuthenTraps",
        "rcWebEnableServer",
        "rcSysAccessPolicyEnable",
          "-",
          "rcSysLastChange",
          "rcSysLastVlanChange",
          "rcSysLastStatisticsReset",
          "rcSysLastSaveToNVRam",
          "rcSysLastSaveToStandbyNVRam",
          "-",
          "rcSysAction",
          "rcSysResult"};
      // ChassisSysForm is the only constructor in this method that receives Type directly; the
      // hardware form further down sees the device type only through the list that getChassisVars
      // builds.
      EditForm e = new ChassisSysForm(columns, Type);
      // The first argument, 15, equals the number of named entries in columns once the two "-"
      // separators are removed (17 minus 2). If System entries are added or removed, check whether
      // this value has to follow that count.
      e.setEnumGrid(15, 2);
      d.setAttr(e, "System", "rcSys", "system");
    }
    // Hardware form.
    {
      // The hardware list depends on Type. For example, it has 26 entries for type 7, 24 for type
      // 2 and 23 for a type that getChassisVars does not test for, because the number of fan and
      // power-supply names changes.
      String[] columns = getChassisVars(Type);
      EditForm e = new EditForm(columns);
      // The key passed last ("system", "chas", "boot", and so on) is distinct for every panel in
      // this dialog, even where two panels share a prefix, as System and Performance both do with
      // "rcSys".
      d.setAttr(e, "Chassis", "rcChas", "chas");
    }
    // Boot form.
    {
      // Positions in this array matter. The EnumRule indices below point into it: index 2 is the
      // primary source and 3 its file name, 4 and 5 the secondary pair, 6 and 7 the tertiary pair,
      // and 8 and 9 the config pair. Inserting or reordering an entry shifts every rule.
      String[] columns =
        new String[] {
          "rcSysVersion",
          "rcDeviceLastBootSource",
          "rcDevicePrimarySource",
          "rcDevicePrimarySourceFileName",
          "rcDeviceSecondarySource",
          "rcDeviceSecondarySourceFileName",
          "rcDeviceTertiarySource",
          "rcDeviceTertiarySourceFileName",
          "rcDeviceConfigSource",
          "rcDeviceConfigSourceFileName"};
      // EditBoot is assigned to an EditForm variable, so it is an EditForm subtype. The enum rules
      // set a few lines down go onto this same object, after setAttr has already received it.
      EditForm e = new EditBoot(columns);
      d.setAttr(e, "Boot", "rcDevice", "boot");
      // Each rule pairs a source column with the file-name column right after it. For example, new
      // EnumRule(4, "net", 5, false) links the value "net" in column 4 (rcDeviceSecondarySource)
      // with column 5 (rcDeviceSecondarySourceFileName). The flag is true for "flash" and "pcmcia"
      // and false for "net", "skip" and "nvram". The config source at index 8 lists "nvram" where
      // the three image sources list "net" and "skip", and it has one rule fewer (three instead of
      // four).
      e.setEnumRules(new EnumRule[] {
          new EnumRule(2, "flash", 3, true),
          new EnumRule(2, "pcmcia", 3, true),
          new EnumRule(2, "net", 3, false),
          new EnumRule(2, "skip", 3, false),
          new EnumRule(4, "flash", 5, true),
          new EnumRule(4, "pcmcia", 5, true),
          new EnumRule(4, "net", 5, false),
          new EnumRule(4, "skip", 5, false),
          new EnumRule(6, "flash", 7, true),
          new EnumRule(6, "pcmcia", 7, true),
          new EnumRule(6, "net", 7, false),
          new EnumRule(6, "skip", 7, false),
          new EnumRule(8, "flash", 9, true),
          new EnumRule(8, "pcmcia", 9, true),
          new EnumRule(8, "nvram", 9, false) });
    }
    // Flash memory table.
    {
      // This table has a delete action but no insert. Its status column rcDeviceFlashRowStatus is
      // not among the eight displayed names, so setDelete gets the status name separately from the
      // column list.
      String[] columns = new String[] {
        "rcDeviceFlashFileNum",
        "rcDeviceFlashFileName",
        "rcDeviceFlashFileVersion",
        "rcDeviceFlashFileType",
        "rcDeviceFlashFileMode",
        "rcDeviceFlashFileSize",
        "rcDeviceFlashFileCrc",
        "rcDeviceFlashFileStatus"};
      EditTable e = new EditTable(columns);
      e.setDelete(6, "rcDeviceFlashRowStatus");
      d.setAttr(e, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");
    }
    // Pcmcia memory table.
    if (Type == 6 || Type == 8)
    {
      // Added only when Type is 6 or 8, so for any other device type the dialog has one panel
      // fewer. The Pcmcia byte counters in getChassisVars are listed for every type regardless.
      String[] columns = new String[] {
        "rcDevicePcmciaFileNum",
        "rcDevicePcmciaFileName",
        "rcDevicePcmciaFileVersion",
        "rcDevicePcmciaFileType",
        "rcDevicePcmciaFileMode",
        "rcDevicePcmciaFileSize",
        "rcDevicePcmciaFileCrc",
        "rcDevicePcmciaFileStatus"};
      EditTable e = new EditTable(columns);
      e.setDelete(6, "rcDevicePcmciaRowStatus");
      d.setAttr(e, "Pcmcia", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
    }
    // Tftp Form.
    {
      // EditTftp is used through an EditForm reference, like EditBoot. The action and result names
      // come last, the same order used at the end of the System list and the chassis list.
      String[] columns = new String[] {
        "rcTftpHost",
        "rcTftpFile",
        "rcTftpAction",
        "rcTftpResult"};
      EditForm e = new EditTftp(columns);
      d.setAttr(e, "TFTP", "rcTftp", "tftp");
    }
    // Trap Receivers.
    {
      // The same three-entry array is passed both as the displayed columns and as the insert list
      // to setInsert, so any name added here joins both.
      String[] columns = new String[] {
        "rcSysTrapRecvAddress",
        "rcSysTrapRecvCommunity",
        "rcSysTrapRecvVersion"};
      EditTable e = new EditTable(columns);
      // The insert form is given as a Class object, so no form instance is created in this method.
      e.setInsertFormClass(TrapRecvInsert.class);
      // In this file, every status column whose name ends in RowStatus gets 4 for insert and 6 for
      // delete. Other status columns use other pairs: 1 and 2 for the OSPF tables, 2 and 4 for
      // RMON, 3 and 2 for the bridge tables, 2 and 1 for IPX, and 4 and 2 for ARP. A copied block
      // must keep the pair of the table family it comes from.
      e.setInsert(4, "rcSysTrapRecvRowStatus", columns);
      e.setDelete(6, "rcSysTrapRecvRowStatus");
      d.setAttr(e, "Trap Receivers", "rcSysTrapRecv", "traps");
    }
    // Performance and memory.
    {
      // Shares the "rcSys" prefix with the System panel but uses the key "perf". graphChassis
      // registers a GraphTable under the same prefix and key, showing three of these names.
      String[] columns = new String[] {
          "rcSysDramSize",
          "rcSysDramUsed",
          "rcSysDramFree",
          "rcSysDramMaxBlockFree",
          "rcSysBufferUtil",
          "rcSysBufferUtilPeak",
          "rcSysCpuUtil",
          "rcSysSwitchFabricUtil",
          "rcSysNVRamSize",
          "rcSysNVRamUsed"};
      EditForm e = new EditForm(columns);
      d.setAttr(e, "Performance", "rcSys", "perf");
    }
    return d;
  }

  /**
   * Return a list of chassis variables appropriate for this device.
   */
  static String[] getChassisVars(int Type)
  {
    // Builds the list in three stages: a fixed head of eight entries ending with fan 1, then
    // device-dependent fans and power supplies, then a fixed tail of fourteen entries. Type 7
    // gives 8 + 2 extra fans + 2 supplies + 14 = 26 entries; type 2 gives 8 + 2 supplies + 14 =
    // 24; a type not tested below gives 8 + 1 + 14 = 23.
    String[] columns = new String[] {
        "rcChasType",
        "rcChasSerialNumber",
        "rcChasHardwareRevision",
        "rcChasNumSlots",
        "rcChasNumPorts",
        "rcChasTestResult",
        "-",
        "rcChasFanOperStatus.1"};
  // An initial capacity of 21 is below the largest possible size of 26. Vector grows on demand, so
  // the capacity affects allocation only, not the returned list.
  Vector v = new Vector(21);
  for (int i = 0; i < columns.length; i++)
    v.addElement(columns[i]);
  // Add additional fan and power supplies as needed.
  if (Type == 8 || Type == 6
      || Type == 9 || Type == 7
     )
  {
    // Fan 2 is added for types 6, 7, 8 and 9, and fan 3 only for 7 and 9. So types 7 and 9 list
    // three fans, types 6 and 8 list two, and every other type lists only fan 1 from the head.
    v.addElement("rcChasFanOperStatus.2");
    if (Type == 9 || Type == 7)
      v.addElement("rcChasFanOperStatus.3");
  }
  // Power supply 1 is listed for every type, and supply 2 only for types 2, 7 and 8. The fan and
  // supply tests are independent: type 2 gets two supplies but one fan, and type 9 gets three fans
  // but one supply.
  v.addElement("rcChasPowerSupplyOperStatus.1");
  if (Type == 2
      || Type == 7 || Type == 8
     )
    v.addElement("rcChasPowerSupplyOperStatus.2");
  // Continue to define Chassis variables.
  columns = new String[] {
      "-",
      "rcIsolateUnconfigPorts",
      "rcUseFactorySettings",
      "rcHighPriorityMode",
      "-",
      "rcChasEocModeAdminStatus",
      "rcChasEocModeOperStatus",
      "-",
      "rcDeviceFlashBytesUsed",
      "rcDeviceFlashBytesFree",
          "rcDevicePcmciaBytesUsed",
          "rcDevicePcmciaBytesFree",
          "rcDeviceAction",
          "rcDeviceResult"};
  // The tail array is copied in after the device-dependent names. Reassigning columns to it loses
  // nothing, because the head array was already copied into v.
  for (int i = 0; i < columns.length; i++)
    v.addElement(columns[i]);
  // create final list.
  columns = new String[v.size()];
  // Copies v back into a String[] of exactly v.size() entries to match the return type. The cast
  // is required because the raw Vector returns Object; a non-String element would fail here with
  // ClassCastException.
  for (int i = 0; i < v.size(); i++)
    columns[i] = (String)v.elementAt(i);
  return columns;
  }

  public static DMDialog editSecurity(JFrame f, SnmpSession s)
  {
    // Adds seven panels in order: access policies, port lock, CLI, SNMP, web, RADIUS global
    // settings and RADIUS servers. Only the two tables, access policies and RADIUS servers, get
    // insert and delete.
    DMDialog d = new DMDialog(f, s);
    // Access policies.
    {
      String[] columns = {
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
      EditTable t = new EditTable(columns);
      // The two-argument setInsert passes no insert column list, unlike the trap receiver table in
      // editChassis, which passes its displayed columns.
      t.setInsert(4, "rcSysAccessPolicyRowStatus");
      t.setDelete(6, "rcSysAccessPolicyRowStatus");
      d.setAttr(t, "Access Policies", "rcSysAccessPolicy", "access");
    }
    // Port lock.
    {
      // A two-name form: the global lock enable and the locked-ports value, under the rcPortLock
      // prefix.
      String[] columns = {
        "rcPortLockEnable",
        "rcPortLockLockedPorts"};
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Port Lock", "rcPortLock", "lock");
    }
    // Cli
    {
      // "-Passwords" and "-Limits" carry text after the dash, unlike the bare "-" entries in
      // editChassis. Six user-name and password pairs follow the first marker and four limit names
      // follow the second.
      String[] columns = {
        "-Passwords",
        "rcCliRWAUserName",
        "rcCliRWAPassword",
        "rcCliRWUserName",
        "rcCliRWPassword",
        "rcCliRWL3UserName",
        "rcCliRWL3Password",
        "rcCliRWL2UserName",
        "rcCliRWL2Password",
        "rcCliRWL1UserName",
        "rcCliRWL1Password",
        "rcCliROUserName",
        "rcCliROPassword",
        "-Limits",
        "rcCliMaxTelnetSessions",
        "rcCliMaxRloginSessions",
        "rcCliTimeout",
        "rcCliNumAccessViolations"
      };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "CLI", "rcCli", "cli");
    }
    // SNMP
    {
      // The six rcSysComm names come before "-Errors"; the thirteen snmp names after it also
      // appear, among others, in the SNMP GraphTable of graphChassis.
      String[] columns = {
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
      EditForm t = new EditForm(columns);
      d.setAttr(t, "SNMP", "snmp", "snmp");
    }
    // Web
    {
      String[] columns = {
        "-Passwords",
        "rcWebRWAUserName",
        "rcWebRWAPassword",
        "rcWebRWUserName",
        "rcWebRWPassword",
        "rcWebROUserName",
        "rcWebROPassword",
        "-Statistics",
        "rcWebLastChange",
        "rcWebNumHits",
        "rcWebNumAccessChecks",
        "rcWebNumAccessBlocks",
        "rcWebNumRxErrors",
        "rcWebNumTxErrors",
          "rcWebNumSetRequest"};
      // Declared as DMPanel rather than EditForm, so setUse must be declared on DMPanel or a
      // supertype. The call names rcWebEnableServer, which belongs to the System form in
      // editChassis rather than to this panel's columns, and it runs after setAttr.
      DMPanel p = new EditForm(columns);
      d.setAttr(p, "Web", "rcWeb", "web");
      p.setUse("rcWebEnableServer", 1, 0);
    }
    // Radius Global.
    {
      // Three global RADIUS names in a form; the server table below is the part of RADIUS that
      // accepts inserts and deletes.
      String[] columns = {
        "rcRadiusGlobalEnable",
        "rcRadiusGlobalMaxNumberServer",
        "rcRadiusGlobalAttributeValue"};
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Radius Global", "rcRadiusGlobal", "RadiusGlobal");
    }
    // Radius Servers
    {
      // Thirteen names, from the server address and priority through the per-server request and
      // response figures; the status column rcRadiusServerRowStatus is passed separately to
      // setInsert and setDelete.
      String[] columns = {
        "rcRadiusServerAddress",
        "rcRadiusServerPriority",
        "rcRadiusServerTimeOut",
        "rcRadiusServerEnable",
        "rcRadiusServerMaxRetries",
        "rcRadiusServerUdpPort",
        "rcRadiusServerSecretKey",
        "rcRadiusServerAccessRequests",
        "rcRadiusServerAccessAccepts",
        "rcRadiusServerAccessRejects",
        "rcRadiusServerBadResponses",
        "rcRadiusServerPendingRequests",
        "rcRadiusServerClientRetries"};
      EditTable t = new EditTable(columns);
      t.setInsert(4, "rcRadiusServerRowStatus");
      t.setDelete(6, "rcRadiusServerRowStatus");
      d.setAttr(t, "Radius Servers", "rcRadiusServer", "RadiusServer");
    }
    return d;
  }

  public static DMDialog editDiagnostics(JFrame f, SnmpSession s)
  {
    // Adds nine panels: test, link flap, port mirroring, error, AR statistics, syslog settings,
    // syslog hosts, topology settings and the topology neighbour table. Only the syslog host table
    // has row actions.
    DMDialog d = new DMDialog(f, s);
    // Test
    {
      String[] columns = {
        "ifTestType",
        "ifTestId",
        "ifTestResult",
        "ifTestCode",
        "rcTestExtPassCount",
        "rcTestExtFailCount"
      };
      // EditDiagnostics is not imported, so the name resolves to this package. editPort builds its
      // Test panel from the same six names, prefix and key, but through EditInterfaceTest instead.
      EditForm t = new EditDiagnostics(columns);
      d.setAttr(t, "Test", "ifTest", "test");
    }
    // Link Flap
    {
      String[] columns = {
        "rcLinkFlapDetectAutoPortDownEnable",
        "rcLinkFlapDetectSendTrap",
        "rcLinkFlapDetectFrequency",
        "rcLinkFlapDetectInterval"
      };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Link Flap", "rcLinkFlapDetect", "linkFlap");
    }
    // port Mirroring
    {
      // The mirror port comes first, then two mirrored ports, each preceded by its own enable
      // name; rcMirrorSaveConfig closes the list.
      String[] columns = {
        "rcMirrorByPortEnable",
        "rcMirrorByPortMirrorPort",
        "rcMirrorByPortEnableMirroredPortOne",
        "rcMirrorByPortMirroredPortOne",
        "rcMirrorByPortEnableMirroredPortTwo",
        "rcMirrorByPortMirroredPortTwo",
        "rcMirrorSaveConfig"
      };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Port Mirror", "rcMirrorByPort", "mirror");
    }
    // Error
    {
      String[] columns = {
        "rcErrorSendTrap",
        "rcErrorCode",
        "rcErrorLevel"
      };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Error", "rcError", "error");
    }
    // AR stats
    {
      // One form of 24 names under rcTblAr with no "-" separators, so they are laid out as a
      // single run.
      String[] columns = {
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
      "rcTblArRsvpsDeleted" };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "AR Stats", "rcTblAr", "arStats");
    }
    // Syslog
    {
      String[] columns = new String[] {
          "rcSyslogGlobalEnable",
          "rcSyslogGlobalMaxHosts",
          "rcSyslogGlobalOperState"
      };
      EditForm e = new EditForm(columns);
      d.setAttr(e, "Syslog", "rcSyslogGlobal", "syslog");
    }
    // Syslog Table
    {
      // Ten host names; the status column rcSyslogHostRowStatus is not displayed and is given only
      // to setInsert and setDelete below.
      String[] columns = new String[] {
          "rcSyslogHostId",
          "rcSyslogHostIpAddr",
          "rcSyslogHostUdpPort",
          "rcSyslogHostFacility",
          "rcSyslogHostSeverity",
          "rcSyslogHostMapInfoSeverity",
          "rcSyslogHostMapWarningSeverity",
          "rcSyslogHostMapErrorSeverity",
          "rcSyslogHostMapFatalSeverity",
          "rcSyslogHostEnable"};
          EditTable t = new EditTable(columns);
          // Here setAttr runs before setInsert and setDelete, the reverse of most tables in this
          // file. setInsert also receives an explicit null column list instead of using the
          // two-argument form.
          d.setAttr(t, "Syslog table", "rcSyslogHost", "syslogTable");
          t.setInsert(4, "rcSyslogHostRowStatus", null);
          t.setDelete(6, "rcSyslogHostRowStatus");
    }
    // Topology
    {
      // Topology settings form under the s5EnMsTop prefix, followed by a neighbour table under the
      // longer s5EnMsTopNmm prefix.
      String [] columns = new String [ ] {
          "s5EnMsTopIpAddr",
          "s5EnMsTopStatus",
          "s5EnMsTopNmmLstChg",
          "s5EnMsTopNmmMaxNum",
          "s5EnMsTopNmmCurNum" };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Topology", "s5EnMsTop", "tdp");
    }
    // Topology neighbor table
    {
      String [] columns = new String [ ] {
          "s5EnMsTopNmmSlot",
          "s5EnMsTopNmmPort",
          "s5EnMsTopNmmIpAddr",
          "s5EnMsTopNmmSegId",
          "s5EnMsTopNmmMacAddr",
          "s5EnMsTopNmmChassisType",
          "s5EnMsTopNmmBkplType",
          "s5EnMsTopNmmLocalSeg",
          "s5EnMsTopNmmCurState" };
      // The neighbour table gets neither setInsert nor setDelete, so no row actions are set up for
      // it.
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Topology Table", "s5EnMsTopNmm", "tdpTable");
    }
    return d;
  }

  public static DMDialog editVLAN(JFrame f, SnmpSession s)
  {
          // Three tables built around rcVlan: Basic with a VLAN-specific table class and insert
          // form, Advanced as a plain EditTable, and Snoop. All three call setSkipZero(true).
          DMDialog d = new DMDialog(f, s);
          // Basic
          {
                  String[] columns = new String[] {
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
                    "rcVlanSubnetMask" };
                  EditTable t = new VlanTable(columns);
                  // columns1 is the insert list and differs from the displayed columns. It has 14
                  // entries against 12: it drops rcVlanActiveMembers; adds rcVlanUserDefinedPid,
                  // rcVlanAgingTime and rcVlanHighPriority; swaps rcVlanStgId and rcVlanType; and
                  // moves rcVlanProtocolId after the subnet mask.
                  String[] columns1 = new String[] {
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
                    "rcVlanAgingTime",
                    "rcVlanHighPriority" };
                  t.setInsertFormClass(VlanInsert.class);
                  t.setInsert(4, "rcVlanRowStatus", columns1);
                  t.setDelete(6, "rcVlanRowStatus");
                  t.setSkipZero(true);
                  d.setAttr(t, "Basic", "rcVlan", "vlan");
          }
      //Advanced
          {
                 // Shares the rcVlan prefix and the first two names (rcVlanId, rcVlanName) with
                 // Basic but uses the key "vlanAdvanced" and sets up no insert or delete.
                 String[] columns = new String[] {
                    "rcVlanId",
                    "rcVlanName",
                    "rcVlanHighPriority",
                    "rcVlanIfIndex",
                    "rcVlanAgingTime",
                    "rcVlanMacAddress",
                    "rcVlanAction",
                    "rcVlanResult",
                                        "rcVlanUserDefinedPid" };
                 EditTable t = new EditTable(columns);
                 t.setSkipZero(true);
                 d.setAttr(t, "Advanced", "rcVlan", "vlanAdvanced");
          }
          //snoop
                  {
                          String[] columns = new String[] {
                            "rcVlanId",
                            "rcVlanName",
                            "rcVlanIgmpSnoopEnable",
                            "rcVlanIgmpSnoopReportProxyEnable",
                            "rcVlanIgmpSnoopRobustness",
                            "rcVlanIgmpSnoopQueryInterval",
                            "rcVlanIgmpSnoopMRouterPorts",
                                                        "rcVlanIgmpSnoopActiveMRouterPorts",
                                                        "rcVlanIgmpSnoopActiveQuerier",
                                                        "rcVlanIgmpSnoopQuerierPort",
                            "rcVlanIgmpSnoopMRouterExpiration" };
                          // VlanSnoopTable takes the per-VLAN snoop names. Its prefix
                          // rcVlanIgmpSnoop is also used by the Receiver table in editSnoop, under
                          // a different key.
                          EditTable t = new VlanSnoopTable(columns);
                          d.setAttr(t, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
                          // setSkipZero is applied after setAttr here, whereas Basic and Advanced
                          // set it before handing the table over.
                          t.setSkipZero(true);
                  }
          return d;
  }
  public static DMDialog editVlanMAC(JFrame f, SnmpSession s)
  {
                // The prefix is "rcVlan" while the key is "rcVlanMac". The table displays only
                // rcVlanMacAddr, yet its insert list also names rcVlanMacVlanId, which the
                // displayed columns omit.
                DMDialog d = new DMDialog(f, s);
                {
                  String columns[] = new String [] { "rcVlanMacAddr" };
                  EditTable t = new VlanMACTable(columns);
                          t.setInsert(4, "rcVlanMacRowStatus", new String[ ] { "rcVlanMacVlanId", "rcVlanMacAddr" });
                          t.setInsertFormClass(VlanMACInsert.class);
                          t.setDelete(6, "rcVlanMacRowStatus");
                  d.setAttr(t, "VLAN MAC", "rcVlan", "rcVlanMac");
                }
                return (d);
  }
  public static DMDialog editSnoop(JFrame f, SnmpSession s)
  {
          // Adds four panels: receivers and senders with no row actions, then static entries and
          // access entries. Both of the last two use SnoopInsert as their insert form and the
          // two-argument setInsert.
          DMDialog d = new DMDialog(f, s);
          // Receiver
          {
                  String[] columns = new String[] {
                    "rcVlanIgmpSnoopVlanId",
                    "rcVlanIgmpSnoopIpAddress",
                    "rcVlanIgmpSnoopIfIndex",
                    "rcVlanIgmpSnoopMember",
                    "rcVlanIgmpSnoopExpiration",
                                        "rcVlanIgmpSnoopType" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Receiver", "rcVlanIgmpSnoop", "vlanIgmpReceiver");
          }
      // rcVlanIgmpSnoopSender
          {
                  String[] columns = new String[] {
                    "rcVlanIgmpSnoopSenderVlanId",
                    "rcVlanIgmpSnoopSenderIpAddress",
                    "rcVlanIgmpSnoopSenderIfIndex",
                    "rcVlanIgmpSnoopSenderMember",
                    "rcVlanIgmpSnoopSenderAction" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");
          }
          // Static
          {
                  String[] columns = new String[] {
                    "rcVlanIgmpSnoopStaticVlanId",
                    "rcVlanIgmpSnoopStaticIpAddress",
                    "rcVlanIgmpSnoopStaticMemberPorts",
                    "rcVlanIgmpSnoopStaticNotAllowedToJoin" };
                  // The static table is an EditTableV while the access table below is a plain
                  // EditTable, although both register the same SnoopInsert class.
                  EditTable t = new EditTableV(columns);
                  t.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
                  t.setInsertFormClass(SnoopInsert.class);
                  t.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
                  d.setAttr(t, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");
          }
          // Access
          {
                  String[] columns = new String[] {
                    "rcVlanIgmpSnoopAccessVlanId",
                    "rcVlanIgmpSnoopAccessGrpAddr",
                    "rcVlanIgmpSnoopAccessHostAddr",
                    "rcVlanIgmpSnoopAccessHostMask",
                    "rcVlanIgmpSnoopAccessMode" };
                  EditTable t = new EditTable(columns);
                  t.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
                  t.setInsertFormClass(SnoopInsert.class);
                  t.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
          d.setAttr(t, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");
          }
          return d;
  }
  public static DMDialog editVLAN_IPX(JFrame f, SnmpSession s)
  {
          // One IPX address table with insert and delete on rcIpxAddrEntryStatus, the one status
          // column in this file that does not end in RowStatus yet still uses 4 and 6. editIPX
          // shows the same three names under the key "ipxAddr" without row actions.
          DMDialog d = new DMDialog(f, s);
          // IPX
          {
                  String[] columns = new String[] {
                    "rcIpxAddrVlanId",
                    "rcIpxAddrNetAddr",
                    "rcIpxAddrEncap" };
                  EditTable t = new EditTable(columns);
                  t.setInsert(4, "rcIpxAddrEntryStatus");
                  t.setInsertFormClass(VlanIpxInsert.class);
                  t.setDelete(6, "rcIpxAddrEntryStatus");
                  d.setAttr(t, "IPX", "rcIpxAddr", "rcIpxAddr");
          }
          return d;
  }
  public static DMDialog editSTG(JFrame f , SnmpSession s)
  {
          // Configuration and Status both start with rcStgId and use the prefix rcStg, told apart
          // by their keys. Only Configuration, built on StgTable, has insert and delete.
          DMDialog d = new DMDialog(f, s);
          // Configuration
          {
                  String[] columns = new String[] {
                    "rcStgId",
                    "rcStgPriority",
                    "rcStgBridgeMaxAge",
                    "rcStgBridgeHelloTime",
                    "rcStgBridgeForwardDelay",
                    "rcStgEnableStp",
                    "rcStgStpTrapEnable",
                    "rcStgTaggedBpduAddress",
                    "rcStgTaggedBpduVlanId",
                    "rcStgPortMembers" };
                  EditTable t = new StgTable(columns);
                  // The full ten-name display list doubles as the insert list, so every displayed
                  // name is also offered on insert.
                  t.setInsert(4, "rcStgRowStatus", columns);
                  t.setInsertFormClass(StgInsert.class);
                  t.setDelete(6, "rcStgRowStatus");
                  d.setAttr(t, "Configuration", "rcStg", "stgConfig");
          }
          // Status
          {
                  // Thirteen status names, no row actions; rcStgMaxAge, rcStgHelloTime and
                  // rcStgForwardDelay here sit beside the rcStgBridge settings shown in
                  // Configuration.
                  String[] columns = new String[] {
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
                    "rcStgForwardDelay" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Status", "rcStg", "stgStatus");
          }
          // Ports
          {
                  // Prepends "rcStgPort" to the eleven shared _StgPort names, giving twelve
                  // entries: columns[0] is "rcStgPort" and arraycopy fills indices 1 to 11.
                  // _StgPort itself is not changed, which matters because editPort passes it
                  // without the extra leading entry.
                  String[] columns = new String[_StgPort.length+1];
                  columns[0] = "rcStgPort";
                  System.arraycopy(_StgPort, 0, columns, 1, _StgPort.length);
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Ports", "rcStgPort", "stgPort");
          }
          return d;
  }

  /**
   * STG port variables.
   */
  final static String[] _StgPort = {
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
                "rcStgPortForwardTransitions" };
  public static DMDialog editMLT(JFrame f, SnmpSession s)
  {
    DMDialog d = new DMDialog(f, s);
    {
      String[] columns = new String[] {
        "rcMltId",
        "rcMltPortType",
        "rcMltName",
        "rcMltPortMembers",
        "rcMltVlanIds",
        "rcMltIfIndex"};
      // MltTable with MltInsert as the insert form. rcMltIfIndex is displayed, but the insert uses
      // the two-argument form with no insert column list.
      EditTable t = new MltTable(columns);
      t.setInsert(4, "rcMltRowStatus");
      t.setInsertFormClass(MltInsert.class);
      t.setDelete(6, "rcMltRowStatus");
      d.setAttr(t, "MultiLink Trunks", "rcMlt", "mlt");
    }
    return d;
  }

  public static DMDialog editVLanMacLearning(JFrame f, SnmpSession s)
  {
    // Manual Edit uses 3 for insert and 2 for delete on rcBridgeManualEditStatus, the same pair as
    // the static and filter tables in editBridge. AutoLearn has no row actions, although it lists
    // rcBridgeAutoLearnAction as a column.
    DMDialog d = new DMDialog(f, s);
    // Manual Edit
    {
      String[] columns = new String[] {
        "rcBridgeManualEditAddress",
        "rcBridgeManualEditPorts",
        "rcBridgeManualEditMonitor",
        "rcBridgeManualEditPriority"};
      EditTable t = new EditTable(columns);
      t.setInsert(3, "rcBridgeManualEditStatus");
      t.setDelete(2, "rcBridgeManualEditStatus");
      d.setAttr(t, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");
    }
    // AutoLearn
    {
        String[] columns = new String[] {
          "rcBridgeAutoLearnAddress",
          "rcBridgeAutoLearnPort",
          "rcBridgeAutoLearnMonitor",
          "rcBridgeAutoLearnPriority",
          "rcBridgeAutoLearnAction"};
      EditTable t = new EditTable(columns);
      d.setAttr(t, "AutoLearn", "rcBridgeAutoLearn", "bridgeAutoLearn");
    }
    return d;
  }

  public static DMDialog editIP(JFrame f, SnmpSession s)
  {
          // Adds seven panels: globals, addresses, routes, static routes, flows, ARP and multicast
          // ARP. Four tables call setBulk, each with a different name ending in Size and always 0
          // as the second argument.
          DMDialog d = new DMDialog(f, s);
          // Globals
          {
                  // The prefix is "ip", yet rcArpExtLifeTime and rcIpConfGlobalIcmpNetUnreach also
                  // sit in this form, so a panel's names need not all start with its prefix.
                  String[] columns = new String[] {
                    "ipForwarding",
                    "ipDefaultTTL",
                    "ipReasmTimeout",
                    "rcArpExtLifeTime",
                    "rcIpConfGlobalIcmpNetUnreach" };
                  EditForm t = new EditForm(columns);
                  d.setAttr(t, "Globals", "ip", "ip");
          }
          // Address Table
          {
                  String[] columns = new String[] {
                    "ipAdEntAddr",
                    "ipAdEntIfIndex",
                    "ipAdEntNetMask",
                    "ipAdEntBcastAddr",
                    "ipAdEntReasmMaxSize" };
                  EditTable t = new EditTable(columns);
                  t.setBulk("rcTblIpAddrSize", 0);
                  d.setAttr(t, "Address", "ipAdEnt", "ipAdEnt");
          }
          // Route Table
          {
                  String[] columns = new String[] {
                    "rcIpRouteDest",
                    "rcIpRouteMask",
                    "rcIpRouteIfIndex",
                    "rcIpRouteNextHop",
                    "rcIpRouteType",
                    "rcIpRouteProto",
                    "rcIpRouteAge",
                    "rcIpRouteMetric" };
                  EditTable t = new EditTable(columns);
                  t.setBulk("rcTblIpForwardingSize", 0);
                  // The route table allows delete but not insert; static routes are entered
                  // through the next table instead.
                  t.setDelete(6, "rcIpRouteRowStatus");
                  d.setAttr(t, "Route", "rcIpRoute", "rcIpRoute");
          }
          // Static Route Table
          {
                  String[] columns = new String[] {
                    "rcIpStaticRouteDest",
                    "rcIpStaticRouteMask",
                    "rcIpStaticRouteNextHop",
                    "rcIpStaticRouteMetric",
                    "rcIpStaticRouteIfIndex",
                    "rcIpStaticRoutePreference",
                    "rcIpStaticRouteEnable",
                    "rcIpStaticRouteStatus" };
                  EditTable t = new EditTable(columns);
                  t.setBulk("rcIpStaticRouteTableSize", 0);
                  // The insert list holds six of the eight displayed names, leaving out
                  // rcIpStaticRouteIfIndex and rcIpStaticRouteStatus.
                  String[] insert = new String[] {
                    "rcIpStaticRouteDest",
                    "rcIpStaticRouteMask",
                    "rcIpStaticRouteNextHop",
                    "rcIpStaticRouteMetric",
                    "rcIpStaticRoutePreference",
                    "rcIpStaticRouteEnable" };
                  t.setInsert(4, "rcIpStaticRouteRowStatus", insert);
                  t.setDelete(6, "rcIpStaticRouteRowStatus");
                  d.setAttr(t, "Static Route", "rcIpStaticRoute", "rcIpStaticRoute");
          }
          // Flow table
          {
                  String[] columns = new String[] {
                          "rcIpFlowSrcIpAddress",
                          "rcIpFlowSrcIpPort",
                          "rcIpFlowDstIpAddress",
                          "rcIpFlowDstIpPort",
                          "rcIpFlowProtocol" };
                  EditTable t = new EditTable(columns);
                  // All five flow names form the insert list as well as the displayed columns.
                  t.setInsert(4, "rcIpFlowRowStatus", columns);
                  t.setDelete(6, "rcIpFlowRowStatus");
                  d.setAttr(t, "Flow", "rcIpFlow", "ipFlow");
          }

          // Net to Media Table
          {
                  String[] columns = new String[] {
                    "ipNetToMediaIfIndex",
                    "ipNetToMediaPhysAddress",
                    "ipNetToMediaNetAddress",
                    "ipNetToMediaType" };
                  EditTable t = new EditTable(columns);
                  t.setBulk("rcTblIpNetToMediaSize", 0);
                  // Insert and delete use ipNetToMediaType, itself a displayed column, as the
                  // status column, with 4 for insert and 2 for delete. The insert list orders the
                  // fields IfIndex, NetAddress, PhysAddress, while the display puts PhysAddress
                  // before NetAddress.
                  t.setInsert(4, "ipNetToMediaType", new String[] {
                    "ipNetToMediaIfIndex",
                    "ipNetToMediaNetAddress",
                    "ipNetToMediaPhysAddress" });
                  t.setInsertFormClass(IpArpInsert.class);
                  t.setDelete(2, "ipNetToMediaType");
                  d.setAttr(t, "ARP", "ipNetToMedia", "ipNetToMedia");
          }
          // multicast ARP table
          {
                  String[] columns = new String[] {
                    "rcIpMulticastArpVlanId",
                    "rcIpMulticastArpMacAddress",
                    "rcIpMulticastArpIpAddress",
                    "rcIpMulticastArpPorts",
                    "rcIpMulticastArpMltIds"};
                  // EditTableV with IpMulticastArpInsert. That name is not imported and so
                  // resolves to this package, like EditDiagnostics and EditCard.
                  EditTable t = new EditTableV(columns);
                  t.setInsert(4, "rcIpMulticastArpRowStatus");
                  t.setInsertFormClass(IpMulticastArpInsert.class);
                  t.setDelete(6, "rcIpMulticastArpRowStatus");
                  d.setAttr(t, "Multicast ARP", "rcIpMulticastArp", "rcIpMulticastArp");
          }
          return d;
  }

  public static DMDialog editRIP(JFrame f, SnmpSession s)
  {
          // Adds three panels, none with row actions. The globals prefix rip2Global matches only
          // two of its five names; the others start with rcRipExt and rcIpConf.
          DMDialog d = new DMDialog(f, s);
          // Globals
          {
                  String[] columns = new String[] {
                    "rcRipExtOperation",
                    "rcRipExtUpdateTime",
                    "rip2GlobalRouteChanges",
                    "rip2GlobalQueries",
                    "rcIpConfGlobalRipHoldDownTime" };
                  EditForm t = new EditForm(columns);
                  d.setAttr(t, "Globals", "rip2Global", "rip2Global");
          }
          // Status
          {
                  String[] columns = new String[] {
                    "rip2IfStatAddress",
                    "rip2IfStatRcvBadPackets",
                    "rip2IfStatRcvBadRoutes",
                    "rip2IfStatSentUpdates" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Status", "rip2IfStat", "rip2IfStat");
          }
          // Configuration
          {
                  String[] columns = new String[] {
                    "rip2IfConfAddress",
                    "rip2IfConfDomain",
                    "rip2IfConfAuthType",
                    "rip2IfConfAuthKey",
                    "rip2IfConfSend",
                    "rip2IfConfReceive" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Configuration", "rip2IfConf", "rip2IfConf");
          }
          return d;
  }

  public static DMDialog editDHCP(JFrame f, SnmpSession s)
  {
    DMDialog d = new DMDialog(f, s);
        // Forwarding Table
        {
          String[] columns = new String[] {
                "rcIpDhcpForwardAgentAddr",
                "rcIpDhcpForwardServerAddr",
                "rcIpDhcpForwardEnable",
                "rcIpDhcpForwardMode" };
                 // Titled "Globals" although it is an EditTable; all four displayed names also
                 // form the insert list for rcIpDhcpForwardRowStatus.
                 EditTable t = new EditTable(columns);
                 t.setInsert(4, "rcIpDhcpForwardRowStatus", columns);
                 t.setDelete(6, "rcIpDhcpForwardRowStatus");
                 d.setAttr(t, "Globals", "rcIpDhcpForward", "dhcpglobals");
                }
     return d;
  }
  public static DMDialog editOSPF(JFrame f, SnmpSession s)
  {
          // Adds twelve panels. The General form uses the prefix rcIpConfOspf although most of its
          // names start with ospf, and the Area table uses the broad prefix "ospf" with the key
          // "ospfArea".
          DMDialog d = new DMDialog(f, s);
          // General
          {
                  // "-Extensions" separates the nine standard names from seven that start with
                  // rcIpConf or rcStat.
                  String[] columns = new String[] {
                    "ospfRouterId",
                    "ospfAdminStat",
                    "ospfVersionNumber",
                    "ospfAreaBdrRtrStatus",
                    "ospfASBdrRtrStatus",
                    "ospfExternLsaCount",
                    "ospfExternLsaCksumSum",
                    "ospfOriginateNewLsas",
                    "ospfRxNewLsas",
                    "-Extensions",
                    "rcIpConfOspfDefaultMetric10MegPort",
                    "rcIpConfOspfDefaultMetric100MegPort",
                    "rcIpConfOspfDefaultMetric1000MegPort",
                    "rcIpConfOspfTrapEnable",
                    "rcIpConfOspfAutoVirtLinkEnable",
                    "rcIpConfOspfSpfHoldDownTime",
                    "rcStatOspfLastSpfRun" };
                  EditForm t = new EditForm(columns);
                  d.setAttr(t, "General", "rcIpConfOspf", "rcIpConfOspf");
          }
          // Area
          {
                  String[] columns = new String[] {
                    "ospfAreaId",
                    "ospfImportAsExtern",
                    "ospfSpfRuns",
                    "ospfAreaBdrRtrCount",
                    "ospfAsBdrRtrCount",
                    "ospfAreaLsaCount",
                    "ospfAreaLsaCksumSum",
                    "ospfAreaSummary",
                    "rcIpConfOspfAreaImportSummary",
                    "rcIpConfOspfAreaActiveIfCount" };
                  EditTable t = new EditTable(columns);
                  // The OSPF tables with row actions (Area, Virtual If, Host and Area Aggregation)
                  // all use 1 for insert and 2 for delete on their own Status column. Only Area
                  // passes an insert list, made of its first two displayed names.
                  t.setInsert(1, "ospfAreaStatus", new String[] {
                    "ospfAreaId",
                    "ospfImportAsExtern" } );
                  t.setDelete(2, "ospfAreaStatus");
                  d.setAttr(t, "Area", "ospf", "ospfArea");
          }
          // Stub Area Metric
          {
                  // ospfStubStatus is an ordinary displayed column with no insert or delete set
                  // up; the Interface and If Metric tables below do the same with their Status
                  // columns.
                  String[] columns = new String[] {
                    "ospfStubAreaId",
                    "ospfStubTOS",
                    "ospfStubMetric",
                    "ospfStubStatus" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Stub Area Metric", "ospfStub", "ospfStub");
          }
          // Interface
          {
                  String[] columns = new String[] {
                    "ospfIfIpAddress",
                    "ospfAddressLessIf",
                    "ospfIfAreaId",
                    "ospfIfType",
                    "ospfIfAdminStat",
                    "ospfIfRtrPriority",
                    "ospfIfTransitDelay",
                    "ospfIfRetransInterval",
                    "ospfIfHelloInterval",
                    "ospfIfRtrDeadInterval",
                    "ospfIfPollInterval",
                    "ospfIfState",
                    "ospfIfDesignatedRouter",
                    "ospfIfBackupDesignatedRouter",
                    "ospfIfEvents",
                    "ospfIfAuthKey",
                    "ospfIfAuthType",
                    "ospfIfStatus" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Interface", "ospfIf", "ospfIf");
          }
          // Interface Metric
          {
                  String[] columns = new String[] {
                    "ospfIfMetricIpAddress",
                    "ospfIfMetricAddressLessIf",
                    "ospfIfMetricTOS",
                    "ospfIfMetricValue",
                    "ospfIfMetricStatus" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "If Metric", "ospfIfMetric", "ospfIfMetric");
          }
          // Neigbor
          {
                  String[] columns = new String[] {
                    "ospfNbrIpAddr",
                    "ospfNbrAddressLessIndex",
                    "ospfNbrRtrId",
                    "ospfNbrOptions",
                    "ospfNbrPriority",
                    "ospfNbrState",
                    "ospfNbrEvents",
                    "ospfNbrLsRetransQLen",
                    "ospfNbrHelloSuppressed" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Neighbor", "ospfNbr", "ospfNbr");
          }
          // Virtual If
          {
                   String[] columns = new String[] {
                    "ospfVirtIfAreaId",
                    "ospfVirtIfNeighbor",
                    "ospfVirtIfTransitDelay",
                    "ospfVirtIfRetransInterval",
                    "ospfVirtIfHelloInterval",
                    "ospfVirtIfRtrDeadInterval",
                    "ospfVirtIfState",
                    "ospfVirtIfEvents",
                    "ospfVirtIfAuthKey",
                    "ospfVirtIfAuthType" };
                  EditTable t = new EditTable(columns);
                  t.setInsert(1, "ospfVirtIfStatus");
                  t.setDelete(2, "ospfVirtIfStatus");
                  d.setAttr(t, "Virtual If", "ospfVirtIf", "ospfVirtIf");
          }
          // Virtual Neighbor
          {
                  String[] columns = new String[] {
                    "ospfVirtNbrArea",
                    "ospfVirtNbrRtrId",
                    "ospfVirtNbrIpAddr",
                    "ospfVirtNbrOptions",
                    "ospfVirtNbrState",
                    "ospfVirtNbrEvents",
                    "ospfVirtNbrLsRetransQLen" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");
          }
          // Host
          {
                  String[] columns = new String[] {
                    "ospfHostIpAddress",
                    "ospfHostTOS",
                    "ospfHostMetric",
                    "ospfHostAreaID" };
                  EditTable t = new EditTable(columns);
                  t.setInsert(1, "ospfHostStatus");
                  t.setDelete(2, "ospfHostStatus");
                  d.setAttr(t, "Host", "ospfHost", "ospfHost");
          }
          // Link State DB
          {
                  String[] columns = new String[] {
                    "ospfLsdbAreaId",
                    "ospfLsdbType",
                    "ospfLsdbLsid",
                    "ospfLsdbRouterId",
                    "ospfLsdbSequence",
                    "ospfLsdbAge",
                    "ospfLsdbChecksum" };
                  EditTable t = new EditTable(columns);
                  // The link state database is the only OSPF table given setBulk; the external
                  // database below has none.
                  t.setBulk("rcStatOspfLsdbTblSize", 0);
                  d.setAttr(t, "Link State DB", "ospfLsdb", "ospfLsdb");
          }
          // External Link State DB
          {
                  String[] columns = new String[] {
                    "ospfExtLsdbType",
                    "ospfExtLsdbLsid",
                    "ospfExtLsdbRouterId",
                    "ospfExtLsdbSequence",
                    "ospfExtLsdbAge",
                    "ospfExtLsdbChecksum",
                    "ospfExtLsdbAdvertisement" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Ext. Link State DB", "ospfExtLsdb", "ospfExtLsdb");
          }
          // Area Aggregation
          {
                  String[] columns = new String[] {
                    "ospfAreaAggregateAreaID",
                    "ospfAreaAggregateLsdbType",
                    "ospfAreaAggregateNet",
                    "ospfAreaAggregateMask",
                    "ospfAreaAggregateEffect" };
                  EditTable t = new EditTable(columns);
                  t.setInsert(1, "ospfAreaAggregateStatus");
                  t.setDelete(2, "ospfAreaAggregateStatus");
                  d.setAttr(t, "Area Aggr.", "ospfAreaAggregate", "ospfAreaAggregate");
          }
          return d;
  }

  public static DMDialog editDVMRP(JFrame f, SnmpSession s)
  {
          // Adds five panels: a globals form that mixes rcIpDvmrpGlobal names with dvmrp ones,
          // then interface, neighbour, route and next-hop tables, none with row actions.
          DMDialog d = new DMDialog(f, s);
          // Globals
          {
                  String[] columns = new String[] {
                    "rcIpDvmrpGlobalEnable",
                    "rcIpDvmrpGlobalUpdateInterval",
                    "rcIpDvmrpGlobalTriggeredUpdateInterval",
                    "rcIpDvmrpGlobalLeafTimeOut",
                    "rcIpDvmrpGlobalNbrTimeOut",
                    "rcIpDvmrpGlobalNbrProbeInterval",
                    "dvmrpVersionString",
                    "dvmrpGenerationId",
                    "dvmrpNumRoutes",
                    "dvmrpReachableRoutes" };
                  EditForm t = new EditForm(columns);
                  d.setAttr(t, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
          }
          // Interface
          {
                  String[] columns = new String[] {
                    "dvmrpInterfaceIfIndex",
                    "dvmrpInterfaceLocalAddress",
                    "dvmrpInterfaceMetric",
                    "dvmrpInterfaceOperState" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Interface", "dvmrpInterface", "dvmrpInterface");
          }
          // Neighbor
          {
                  String[] columns = new String[] {
                    "dvmrpNeighborIfIndex",
                    "dvmrpNeighborAddress",
                    "dvmrpNeighborExpiryTime",
                    "dvmrpNeighborGenerationId",
                    "dvmrpNeighborMajorVersion",
                    "dvmrpNeighborMinorVersion",
                    "dvmrpNeighborCapabilities",
                    "dvmrpNeighborState" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");
          }
          // Route
          {
                  String[] columns = new String[] {
                    "dvmrpRouteSource",
                    "dvmrpRouteSourceMask",
                    "dvmrpRouteUpstreamNeighbor",
                    "dvmrpRouteIfIndex",
                    "dvmrpRouteMetric",
                    "dvmrpRouteExpiryTime" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Route", "dvmrpRoute", "dvmrpRoute");
          }
          // NextHop
          {
                  String[] columns = new String[] {
                    "dvmrpRouteNextHopSource",
                    "dvmrpRouteNextHopSourceMask",
                    "dvmrpRouteNextHopIfIndex",
                    "dvmrpRouteNextHopType" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");
          }
          return d;
  }


  public static DMDialog editIGMP(JFrame f, SnmpSession s)
  {
          // Three tables with no row actions: the IGMP cache, the IGMP interfaces and the
          // rcIgmpGroup groups.
          DMDialog d = new DMDialog(f, s);
          // Cache
          {
                  String[] columns = new String[] {
                    "igmpCacheAddress",
                        "igmpCacheIfIndex",
                        "igmpCacheLastReporter",
                        "igmpCacheExpiryTime",
                        "igmpCacheVersion1HostTimer" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Cache", "igmpCache", "igmpCache");
          }
          // Interface
          {
                  String[] columns = new String[] {
                    "igmpInterfaceIfIndex",
                    "igmpInterfaceQueryInterval",
                    "igmpInterfaceStatus",
                    "igmpInterfaceVersion",
                    "igmpInterfaceOperVersion",
                    "igmpInterfaceQuerier",
                    "igmpInterfaceQueryMaxResponseTime",
                    "igmpInterfaceWrongVersionQueries",
                    "igmpInterfaceJoins",
                        "igmpInterfaceRobustness",
                        "igmpInterfaceLastMembQueryIntvl" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Interface", "igmpInterface", "igmpInterface");
          }
          // Group
          {
                  String[] columns = new String[] {
                    "rcIgmpGroupIpAddress",
                    "rcIgmpGroupInPort",
                    "rcIgmpGroupMembers",
                    "rcIgmpGroupExpiration" };
                  EditTable t = new EditTable(columns);
                  d.setAttr(t, "Group", "rcIgmpGroup", "igmpGroup");
          }
          return d;
  }

  public static DMDialog editVRRP(JFrame f, SnmpSession s)
  {
    // A two-name globals form under the prefix "vrrp", then the vrrpOper table titled "Interface"
    // with no row actions. The vrrpOper table that does have insert and delete is the one added by
    // addInterfaceCategories.
    DMDialog d = new DMDialog(f, s);
    // Globals
    {
      String[] columns = new String[] {
        "vrrpTrapCntl",
                "vrrpPingVirtualAddrEnable" };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Global", "vrrp", "vrrpGlobals");
    }
    // Address
    {
      String[] columns = new String[] {
                      "vrrpOperVrId",
                      "vrrpOperIfIndex",
                      "vrrpOperIpAddr",
                      "vrrpOperVirtualMacAddr",
                      "vrrpOperState",
                      "vrrpOperControl",
                      "vrrpOperPriority",
                      "vrrpOperMasterIpAddr",
                      "vrrpOperAdvertisementInterval",
                      "vrrpOperVirtualRouterUpTime",
                      "vrrpOperCriticalIpAddr",
                      "vrrpOperHoldDownTimer",
                      "vrrpOperHoldDownState",
                      "vrrpOperHoldDownTimeRemaining",
                      "vrrpOperAction" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Interface", "vrrpOper", "vrrp");
    }
    return d;
  }
  public static DMDialog editDiffServ(JFrame f, SnmpSession s)
  {
    // A single form of six rcIpTosRule names with no tables.
    DMDialog d = new DMDialog(f, s);
    // set DiffServ
    {
      String[] columns = new String[] {
                      "rcIpTosRuleAndMask",
                      "rcIpTosRuleOrRule1",
                      "rcIpTosRuleOrRule2",
                      "rcIpTosRuleOrRule3",
                      "rcIpTosRuleTosPriorityEnable",
                      "rcIpTosRuleTosThreshold" };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "DiffServ", "rcIpTosRule", "rcIpTosRule");
    }
    return d;
  }
  public static DMDialog editUDP_Forwarding(JFrame f, SnmpSession s)
  {
    // Adds four tables, each with insert and delete on its own RowStatus column: protocols, port
    // forwarding entries, forwarding lists and broadcast interfaces. All but the protocol table
    // name an insert form class. The keys of the last two start with "updfwd", while the first two
    // start with "udpfwd".
    DMDialog d = new DMDialog(f, s);
    {
      String[] columns = new String[] {
        "rcIpUdpProtocolPortNumber",
        "rcIpUdpProtocolName"};
      EditTable t = new EditTable(columns);
        t.setInsert(4, "rcIpUdpProtocolRowStatus");
        t.setDelete(6, "rcIpUdpProtocolRowStatus");
      d.setAttr(t, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");
    }
    {
      String[] columns = new String[] {
          "rcIpUdpPortFwdDestPort",
          "rcIpUdpPortFwdDestAddr",
          "rcIpUdpPortFwdId",
          "rcIpUdpPortFwdFwdListIdListSize",
          "rcIpUdpPortFwdFwdListIdList",
          "rcIpUdpPortFwdNumFwdPackets",
          "rcIpUdpPortFwdNumDropPacketsTtlExpired",
          "rcIpUdpPortFwdNumDropPacketsDestUnreach" };
      EditTable t = new EditTable(columns);
        t.setInsertFormClass(UDPForwardingInsert.class);
        t.setInsert(4, "rcIpUdpPortFwdRowStatus");
        t.setDelete(6, "rcIpUdpPortFwdRowStatus");
      d.setAttr(t, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");
    }
    {
      String[] columns = new String[] {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdList" };
      EditTable t = new EditTable(columns);
      t.setInsertFormClass(UDPForwardingListInsert.class);
      t.setInsert(4, "rcIpUdpPortFwdListRowStatus");
      t.setDelete(6, "rcIpUdpPortFwdListRowStatus");
      d.setAttr(t, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");
    }
    {
      String[] columns = new String[] {
        "rcIpUdpConfBroadcastIntfLocalIfAddr",
        "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
        "rcIpUdpConfBroadcastIntfMaxTtl",
        "rcIpUdpConfBroadcastIntfNumRxPkts",
        "rcIpUdpConfBroadcastIntfNumFwdPkts",
        "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
        "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
        "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort" };
      EditTable t = new EditTable(columns);
        t.setInsertFormClass(UDPForwardingBroadcastInsert.class);
        t.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        t.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
      d.setAttr(t, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");
    }
    return d;
  }
  public static DMDialog editMulticast(JFrame f, SnmpSession s)
  {
    // Three tables over the ipMRoute family (routes, next hops and interfaces), none with row
    // actions.
    DMDialog d = new DMDialog(f, s);
    {
      String[] columns = new String[] {
          "ipMRouteGroup",
          "ipMRouteSource",
          "ipMRouteSourceMask",
          "ipMRouteUpstreamNeighbor",
          "ipMRouteInIfIndex",
          "ipMRouteExpiryTime",
          "ipMRouteProtocol" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Route", "ipMRoute", "multicastRoute");
    }
    {
      String[] columns = new String[] {
        "ipMRouteNextHopGroup",
        "ipMRouteNextHopSource",
        "ipMRouteNextHopSourceMask",
        "ipMRouteNextHopIfIndex",
        "ipMRouteNextHopAddress",
        "ipMRouteNextHopState",
        "ipMRouteNextHopExpiryTime",
        "ipMRouteNextHopClosestMemberHops",
        "ipMRouteNextHopProtocol" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");
    }
    {
      String[] columns = new String[] {
        "ipMRouteInterfaceIfIndex",
        "ipMRouteInterfaceTtl",
        "ipMRouteInterfaceProtocol" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Interface", "ipMRouteInterface", "multicastRouteInterface");
    }
    return d;
  }

  public static DMDialog editIPX(JFrame f, SnmpSession s)
  {
    // Adds seven panels. Only the static route and static service tables have row actions; both
    // use 2 for insert and 1 for delete on an ExistState column and a custom insert form.
    DMDialog d = new DMDialog(f, s);
    // Global
    {
      String[] columns = {"rcIpxRoutingEnable"};
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Global", "rcIpx", "ipxGlobal");
    }
    // Circuit
    {
      String[] columns = {
        "ipxCircIndex",
                "ipxCircOperState",
                "ipxCircIfIndex",
                "ipxCircUncompressedSent",
                "ipxCircNetNumber",
        "ipxCircCompressedInitSent"};
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Circuit", "ipxCirc", "ipxCircuit");
    }
    // Destination
    {
      String[] columns = {
        "ipxDestNetNum",
        "ipxDestProtocol",
                "ipxDestTicks",
        "ipxDestHopCount",
        "ipxDestNextHopCircIndex",
        "ipxDestNextHopNICAddress",
        "ipxDestNextHopNetNum" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Route", "ipxDest", "ipxDestination");
    }
    // Static Route
    {
      String[] insert_columns = {
        "ipxStaticRouteCircIndex",
        "ipxStaticRouteNetNum",
        "ipxStaticRouteTicks",
        "ipxStaticRouteHopCount",
        "ipxStaticRouteNextHop" };
      // delete_columns is what goes to setInsert as the insert list, whatever its name. It is
      // insert_columns with ipxStaticRouteSysInstance in front, so the table displays five names
      // and the insert list has six.
      String[] delete_columns = {
                "ipxStaticRouteSysInstance",
        "ipxStaticRouteCircIndex",
        "ipxStaticRouteNetNum",
        "ipxStaticRouteTicks",
        "ipxStaticRouteHopCount",
        "ipxStaticRouteNextHop" };
      EditTable t = new EditTable(insert_columns);
      t.setInsertFormClass(IPXStaticRouteInsert.class);
      t.setInsert(2, "ipxStaticRouteExistState", delete_columns);
      t.setDelete(1, "ipxStaticRouteExistState");
      d.setAttr(t, "StaticRoute", "ipxStaticRoute", "ipxStaticRoute");
    }
    // Service
    {
      String[] columns = {
        "ipxServType",
        "ipxServName",
                "ipxServProtocol",
        "ipxServNetNum",
        "ipxServNode",
        "ipxServSocket",
                "ipxServHopCount" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Service", "ipxServ", "ipxService");
    }
    // DestService
    {
      String[] columns = {
        "ipxDestServNetNum",
        "ipxDestServNode",
                "ipxDestServSocket",
        "ipxDestServName",
                "ipxDestServType",
        "ipxDestServProtocol",
                "ipxDestServHopCount" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "DestService", "ipxDestServ", "ipxDestService");
    }
    // StaticService
    {
      String[] insert_columns = {
        "ipxStaticServCircIndex",
        "ipxStaticServName",
                "ipxStaticServType",
        "ipxStaticServNetNum",
        "ipxStaticServNode",
                "ipxStaticServSocket",
                "ipxStaticServHopCount" };
      // Same pattern as static routes: the displayed table has seven names, and the insert list
      // has eight, led by ipxStaticServSysInstance.
      String[] delete_columns = {
          "ipxStaticServSysInstance",
        "ipxStaticServCircIndex",
        "ipxStaticServName",
                "ipxStaticServType",
        "ipxStaticServNetNum",
        "ipxStaticServNode",
                "ipxStaticServSocket",
                "ipxStaticServHopCount" };
      EditTable t = new EditTable(insert_columns);
      t.setInsertFormClass(IPXStaticServiceInsert.class);
      t.setInsert(2, "ipxStaticServExistState", delete_columns);
      t.setDelete(1, "ipxStaticServExistState");
      d.setAttr(t, "StaticService", "ipxStaticServ", "ipxStaticService");
    }
    // Addr
    {
      // The same three names as the table in editVLAN_IPX, but under the key "ipxAddr" and without
      // insert or delete.
      String[] columns = {
        "rcIpxAddrVlanId",
                "rcIpxAddrNetAddr",
                "rcIpxAddrEncap" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Addr", "rcIpxAddr", "ipxAddr");
    }
    return d;
  }

  public static DMDialog editIPX_RIP(JFrame f, SnmpSession s)
  {
    // One circuit table with no row actions; editIPX_SAP builds the same layout with the sap
    // prefix and one extra name.
    DMDialog d = new DMDialog(f, s);
    // Circuit
    {
      String[] columns = {
        "ripCircIndex",
                "ripCircState",
                "ripCircPace",
                "ripCircUpdate",
                "ripCircAgeMultiplier" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Circuit", "ripCirc", "ipxRipCircuit");
    }
    return d;
  }

  public static DMDialog editIPX_SAP(JFrame f, SnmpSession s)
  {
    DMDialog d = new DMDialog(f, s);
    // Circuit
    {
      String[] columns = {
        "sapCircIndex",
                "sapCircState",
                "sapCircPace",
                "sapCircUpdate",
                "sapCircAgeMultiplier",
                "sapCircGetNearestServerReply" };
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Circuit", "sapCirc", "ipxSapCircuit");
    }
    return d;
  }
  
    public static DMDialog editCard(JFrame f, SnmpSession s)
  {
    // EditCard is not imported, so it resolves to this package. It receives seven card names,
    // including rcCardPCMCIAType.
    DMDialog d = new DMDialog(f, s);
    // Card 
    {
      String[] columns = {
        "rcCardType",
        "rcCardAdminStatus",
        "rcCardOperStatus",
        "rcCardSerialNumber",
        "rcCardHardwareRevision",
                "rcCardPCMCIAType",
        "rcCardPartNumber" };
      EditForm t = new EditCard(columns);
      d.setAttr(t, "Card", "rcCard", "card");
    }
    return d; 
  }

  public static DMDialog editPort(JFrame f, SnmpSession s)
  {
    // Builds the port dialog: interface, dual connector, VLAN, STG and MAC learning panels, then
    // the categories from addInterfaceCategories, then Test. Because setAttr calls run in
    // sequence, the shared categories land between MAC Learning and Test.
    DMDialog d = new DMDialog(f, s);
    // Interface
    {
      // Four "-" entries split these 27 entries into five groups: interface basics, speed and
      // duplex, priority/MLT/lock, frame handling, and action/result.
      String[] columns = new String[] {
          "ifIndex",
          "rcPortName",
          "ifDescr",
          "ifType",
          "ifMtu",
          "ifPhysAddress",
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
          "rcPortHighPriority",
                  "rcPortMltId",
                  "rcPortLocked",
          "-",
                  "rcPortUnknownMacDiscard",
          "rcPortAllowOversizeFrame",
                  "rcIpConfDirectBroadcastEnable",
          "-",
                  "rcPortAction",
                  "rcPortResult" };
      EditForm t = new PortInterfaceForm(columns);
      d.setAttr(t, "Interface", "rcPort", "ifPort");
    }
    // Dual
    {
      String columns[] = new String[] {
        "rcPortPrimaryConnector",
        "rcPortActiveConnector",
        "rcPortBackupConnectorStatus"};
      DMPanel p = new EditForm(columns);
      d.setAttr(p, "Dual", "rcPort", "dualPort");
      // setUse runs after setAttr and names rcPortConnectorType, which is not one of this panel's
      // three columns. The VLAN and STG panels below call setUse before setAttr, with
      // rcPortSingleRoutablePort.
      p.setUse("rcPortConnectorType", 2, 0);
    }
    // VLAN
    {
      String columns[] = new String[] {
        "rcVlanPortPerformTagging",
        "rcVlanPortVlanIds",
        "rcVlanPortDiscardTaggedFrames",
        "rcVlanPortDiscardUntaggedFrames",
        "rcVlanPortDefaultVlanId"};
      DMPanel p = new EditPortVlan(columns);
      p.setUse("rcPortSingleRoutablePort", 2, 0);
      d.setAttr(p, "VLAN", "rcVlanPort", "vlanPort");
    }
    // STG
    {
      // Uses the shared _StgPort array as is, without the leading "rcStgPort" entry that editSTG
      // prepends, and under the key "stgPort" that editSTG's Ports table also uses.
      DMPanel p = new EditTable(_StgPort);
      p.setUse("rcPortSingleRoutablePort", 2, 0);
      d.setAttr(p, "STG", "rcStgPort", "stgPort");
    }
    // MacLearning
    {
      String[] columns = new String[] {
          "rcBridgeUnknownMacDiscardAutoLearnEnable",
          "rcBridgeUnknownMacDiscardAutoLearnMode",
          "rcBridgeUnknownMacDiscardAutoLearnTableMode",
          "rcBridgeUnknownMacDiscardLogViolations",
          "rcBridgeUnknownMacDiscardSendTrap",
          "rcBridgeUnknownMacDiscardDisablePort",
          "rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
          "rcBridgeUnknownMacDiscardDefaultAutoLearnPriority"};
      EditForm t = new EditForm(columns);
      d.setAttr(t, "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");
    }
    // Interface Categories
    addInterfaceCategories(d);
    // Test
    {
      String[] columns = new String[] {
        "ifTestType",
        "ifTestId",
        "ifTestResult",
        "ifTestCode",
        "rcTestExtPassCount",
        "rcTestExtFailCount" };
      // EditInterfaceTest resolves to this package. It gets the same six test names, prefix and
      // key ("ifTest", "test") as the form in editDiagnostics, but through a different class.
      EditForm t = new EditInterfaceTest(columns);
      d.setAttr(t, "Test", "ifTest", "test");
    }
    return d;
  }

  /**
   * Adds the interface categories specific to Accelar devices, such
   * as IP, OSPF and VRRP to the given port dialog.
   */
  static void addInterfaceCategories(DMDialog d)
  {
            // Add IP address instance tables.
            {
                    // Adds eight panels to d: the IP address table; the ARP, DHCP, DVMRP, IGMP,
                    // OSPF and RIP forms; then the VRRP table. Every panel after the first calls
                    // setUse with "ipForwarding" and 1, 0, 0. editPort and editVlanIP both call
                    // this method, so both get this same set.
                    String[] ipInsert = new String[] { "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize" };
                    // Although named ipDelete, this array is passed to setInsert as the insert
                    // list. It starts with rcIpAdEntIfIndex, which the displayed columns in
                    // ipInsert lack, and leaves out the broadcast format and reassembly size.
                    String[] ipDelete = new String[] { "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask" };
                    EditTable ipAddr = new IfIpAddrTable(ipInsert);
                    // RemoveIfIndexInsert is the insert form for both tables in this method. In
                    // both, the insert list carries an IfIndex name that the displayed columns do
                    // not include.
                    ipAddr.setInsertFormClass(RemoveIfIndexInsert.class);
                    ipAddr.setInsert(4, "rcIpAdEntRowStatus", ipDelete);
                    ipAddr.setDelete(6, "rcIpAdEntRowStatus");
                    d.setAttr(ipAddr, "IP Address", "rcIpAdEnt", "ipAddr");
            }
            // Add ARP tables.
            {
                    String[] ipArp = new String[] { "rcArpExtEntDoProxy", "rcArpExtEntDoResp" };
                    DMPanel d1 = new EditForm(ipArp);
                    // The four-argument setUse is used on all seven panels after the IP address
                    // table, while editPort's panels and graphPort's DHCP and OSPF graphs use the
                    // three-argument form.
                    d1.setUse("ipForwarding", 1, 0, 0);
                    d.setAttr(d1, "ARP", "rcArpExtEnt", "arp");
            }
            // Add DHCP tables.
            {
                    String[] ipDhcp = new String[] {
                      "rcIpConfDhcpEnable",
                      "rcIpConfDhcpMaxHop",
                      "rcIpConfDhcpMinSec",
                      "rcIpConfDhcpMode",
                      "rcIpConfDhcpAlwaysBroadcast" };
                    DMPanel d1 = new EditForm(ipDhcp);
                    d1.setUse("ipForwarding", 1, 0, 0);
                    d.setAttr(d1, "DHCP", "rcIpConfDhcp", "dhcp");
            }
            // Add DVMRP tables
            {
              String[] dvmrpEdit = new String[] { "rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric" };
              DMPanel d1 = new EditForm(dvmrpEdit);
              d1.setUse("ipForwarding", 1, 0, 0);
              d.setAttr(d1, "DVMRP", "rcIpDvmrpTable", "dvmrp");
            }
            // Add IGMP table
            {
              String[] igmpEdit = new String[] {
                "rcIpConfIgmpQueryInterval",
                "rcIpConfIgmpVersion",
                                "rcIpConfIgmpQueryMaxResponseTime",
                "rcIpConfIgmpRobustness",
                "rcIpConfIgmpLastMemberQueryInterval" };
              DMPanel d1 = new EditForm(igmpEdit);
              d1.setUse("ipForwarding", 1, 0, 0);
              d.setAttr(d1, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");
            }
            // Add OSPF tables.
            {
                    String[] ospfEdit = new String[] {
                      "rcIpConfOspfEnable",
                      "rcIpConfOspfHelloInterval",
                      "rcIpConfOspfRtrDeadInterval",
                      "rcIpConfOspfRtrPriority",
                      "rcIpConfOspfMetric",
                      "rcIpConfOspfAuthType",
                      "rcIpConfOspfAuthKey",
                      "rcIpConfOspfIfAreaId",
                      "rcIpConfAdvertiseWhenDown" };
                    DMPanel d1 = new EditForm(ospfEdit);
                    d1.setUse("ipForwarding", 1, 0, 0);
                    d.setAttr(d1, "OSPF", "rcIpConfOspf", "ospf");
            }
            // Add RIP tables.
            {
                    // rcIpConfAdvertiseWhenDown appears in both the OSPF form above and this RIP
                    // form, so one variable shows in two panels.
                    String[] ripEdit = new String[] {
                      "rcIpConfRipEnable",
                      "rcRipExtEntTalk",
                      "rcRipExtEntListen",
                      "rcRipExtEntPoison",
                      "rcIpConfAdvertDefRte",
                      "rcIpConfAcceptDefRte",
                      "rcIpConfTriggeredUpdateEnable",
                      "rcIpConfRipAutoAggrerateEnable",
                      "rcIpConfAdvertiseWhenDown" };
                    DMPanel d1 = new EditForm(ripEdit);
                    d1.setUse("ipForwarding", 1, 0, 0);
                    d.setAttr(d1, "RIP", "rcRipExtEnt", "rip");
            }
            // VRRP tables
            {
              String vrrpInsert[] = new String[] {
                "vrrpOperVrId",
                "vrrpOperIpAddr",
                "vrrpOperVirtualMacAddr",
                "vrrpOperState",
                "vrrpOperControl",
                "vrrpOperPriority",
                "vrrpOperMasterIpAddr",
                "vrrpOperAdvertisementInterval",
                                "vrrpOperVirtualRouterUpTime",
                "vrrpOperCriticalIpAddr",
                "vrrpOperHoldDownTimer",
                "vrrpOperHoldDownState",
                "vrrpOperHoldDownTimeRemaining",
                "vrrpOperAction" };
              // The displayed columns (14 names) start at vrrpOperVrId. The insert list below
              // starts with vrrpOperIfIndex and keeps nine names, dropping the virtual MAC, state,
              // master address, up time, hold-down state and time-remaining names.
              VrrpTable vrrpTable = new VrrpTable(vrrpInsert);
              // setUse runs before setInsert, setDelete and setAttr here, unlike the ARP through
              // RIP forms above, where it runs just before setAttr.
              vrrpTable.setUse("ipForwarding", 1, 0, 0);
              vrrpTable.setInsert(4, "vrrpOperRowStatus", new String[] {
                "vrrpOperIfIndex",
                "vrrpOperVrId",
                "vrrpOperIpAddr",
                "vrrpOperControl",
                "vrrpOperPriority",
                "vrrpOperAdvertisementInterval",
                "vrrpOperCriticalIpAddr",
                "vrrpOperHoldDownTimer",
                "vrrpOperAction" });
              vrrpTable.setDelete(6, "vrrpOperRowStatus");
              vrrpTable.setInsertFormClass(RemoveIfIndexInsert.class);
              d.setAttr(vrrpTable, "VRRP", "vrrpOper", "vrrp");
            }
  }

  public static DMDialog editRmonOptions(JFrame f, SnmpSession s)
  {
    // A single form of five rcSysRmon option names.
    DMDialog d = new DMDialog(f, s);
    // Options
    {
      String[] columns = new String[] {
        "rcSysRmonEnable",
        "rcSysRmonSaveConfig",
        "rcSysRmonTrapOption",
        "rcSysRmonMemSize",
        "rcSysRmonUtilizationMethod" };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Options", "rcSysRmon", "rmon");
    }
    return d;
  }
  public static DMDialog editRmonAlarms(JFrame f, SnmpSession s)
  {
    // Adds three tables: alarms, which can be deleted but not inserted; events, which can be
    // inserted and deleted through EventInsert; and the log, which has no row actions.
    DMDialog d = new DMDialog(f, s);
    {
      // alarmStatus is both a displayed column and the status column for delete, with 4, matching
      // the delete value of the other RMON tables.
      String[] columns = new String[] {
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
                "alarmStatus" };
      EditTable t = new EditTable(columns);
      t.setDelete(4, "alarmStatus");
      d.setAttr(t, "Alarm", "alarm", "alarm");
    }
    {
      String[] columns1 = new String[] {
        "eventIndex",
                "eventDescription",
                "eventType",
                "eventCommunity",
                "eventLastTimeSent",
                "eventOwner" };
      EditTable t = new EditTable(columns1);
      // The insert list is five of the six displayed names, leaving out eventLastTimeSent.
      String[] ins = new String[] {
        "eventIndex",
                "eventDescription",
                "eventType",
                "eventCommunity",
                "eventOwner" };
      t.setInsertFormClass(EventInsert.class);
      t.setInsert(2, "eventStatus", ins);
      // setInsertValidate(1) is called only on the RMON tables that allow inserts: events here,
      // and history and etherStats in editRmonControl. Each of them uses 2 for insert and 4 for
      // delete.
      t.setInsertValidate(1);
      t.setDelete(4, "eventStatus");
      d.setAttr(t, "Event", "event", "event");
    }
    {
      String[] columns2 = new String[] {
        "logTime",
                "logDescription" };
      EditTable t = new EditTable(columns2);
      d.setAttr(t, "Log", "log", "log");
    }
    return d;
  }
  public static DMDialog editRmonControl(JFrame f, SnmpSession s)
  {
    // History control and Ethernet statistics tables, both with insert forms from the dmlib
    // package and the RMON pair of 2 for insert and 4 for delete.
    DMDialog d = new DMDialog(f, s);
    // History Control.
    {
      String[] columns = new String[] {
        "historyControlIndex",
                "historyControlDataSource",
                "historyControlBucketsRequested",
                "historyControlBucketsGranted",
                "historyControlInterval",
        "historyControlOwner" };
      EditTable t = new EditTable(columns);
      // The insert list leaves out historyControlBucketsGranted, so five of the six displayed
      // names are offered on insert.
      t.setInsert(2, "historyControlStatus", new String[] {
          "historyControlIndex",
          "historyControlDataSource",
          "historyControlBucketsRequested",
          "historyControlInterval",
          "historyControlOwner" });
      t.setInsertValidate(1);
      t.setInsertFormClass(RmonHistoryInsert.class);
      t.setDelete(4, "historyControlStatus");
      d.setAttr(t, "History", "historyControl", "historyControl");
    }
    // etherStats
    {
      String[] columns = new String[] {
        "etherStatsIndex",
                "etherStatsDataSource",
        "etherStatsOwner" };
      EditTable t = new EditTable(columns);
        // The insert list has the same three names as the displayed columns but is a separate
        // array.
        t.setInsert(2, "etherStatsStatus", new String[] {
          "etherStatsIndex",
          "etherStatsDataSource",
          "etherStatsOwner" });
        t.setInsertFormClass(RmonStatsInsert.class);
        t.setInsertValidate(1);
      t.setDelete(4, "etherStatsStatus");
      d.setAttr(t, "Ether Stats", "etherStats", "etherStats");
    }
    return d;
  }
  /**
   * edit the IP filters
   */
  public static DMDialog editFilter(JFrame f, SnmpSession s)
  {
    // Adds four tables: filters, global sets, source/destination sets and filtered ports, each
    // with an insert form and 4 and 6 on its RowStatus column. The first three then call setUse on
    // rcChasAruMode after setAttr: the filter table with 2, 2, 0 and the two set tables with 2, 4,
    // 0. The filtered-ports table has no setUse.
    DMDialog d = new DMDialog(f, s);
    // filter table
    {
      String columns[] = {
        "rcIpFilterType",
        "rcIpFilterDstAddr",
                "rcIpFilterDstMask",
        "rcIpFilterSrcAddr",
        "rcIpFilterSrcMask",
                "rcIpFilterId",
                "rcIpFilterName",
                "rcIpFilterProtocolType",
                "rcIpFilterSrcPort",
        "rcIpFilterSrcOption",
                "rcIpFilterDstPort",
                "rcIpFilterDstOption",
        "rcIpFilterMirror",
                "rcIpFilterHighPriority",
                "rcIpFilterTcpConnect",
        "rcIpFilterIeeeVlanPriority",
                "rcIpFilterIpTosRule",
                "rcIpFilterUsePktLimit",
                "rcIpFilterPktLimit",
                "rcIpFilterMode" };
      // EditIpFilterTable takes the twenty filter names; IpFilterInsert is its insert form.
      EditIpFilterTable d2 = new EditIpFilterTable(columns);
      d2.setInsertFormClass(IpFilterInsert.class);
      d2.setInsert(4, "rcIpFilterRowStatus");
      d2.setDelete(6, "rcIpFilterRowStatus");
      d.setAttr(d2, "Filters", "rcIpFilter", "rcIpFilter");
      d2.setUse("rcChasAruMode", 2, 2, 0);
    }
    // filter table
    {
      String columns[] = new String[] {
        "rcIpFilterGlobalListId",
                "rcIpFilterGlobalListName",
                "rcIpFilterGlobalListFilterIdList",
                "rcIpFilterGlobalListMemberPorts" };
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(IpFilterGlobalInsert.class);
      d2.setInsert(4, "rcIpFilterGlobalListRowStatus");
      d2.setDelete(6, "rcIpFilterGlobalListRowStatus");
      d.setAttr(d2, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
      d2.setUse("rcChasAruMode", 2, 4, 0);
    }
    // FilterSrcDst
    {
      // table col
      String columns[] = new String[] {
         "rcIpFilterBaseListId",
                 "rcIpFilterBaseListName",
                 "rcIpFilterBaseListFilterIdList" };
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(IpFilterSrcDestInsert.class);
      d2.setInsert(4, "rcIpFilterBaseListRowStatus");
      d2.setDelete(6, "rcIpFilterBaseListRowStatus");
      d.setAttr(d2, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
      d2.setUse("rcChasAruMode", 2, 4, 0);
    }

    // Filter Port
    {
      String columns[] = {
           "rcIpFilterPortIfIndex",
           "rcIpFilterPortFilterList",
           "rcIpFilterPortEnable",
           "rcIpFilterPortDefaultAction",
           "rcIpFilterPortNumGlobalFilters",
           "rcIpFilterPortNumBaseFilters" };
      EditTable d2 = new EditTable(columns);
      d2.setInsert(4, "rcIpFilterPortRowStatus");
      d2.setInsertFormClass(IpFilterPortInsert.class);
      d2.setDelete(6, "rcIpFilterPortRowStatus");
      d.setAttr(d2, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
    }
    return d;
  }
/**
  * edit the IP policy
 */
  public static DMDialog editPolicy(JFrame f, SnmpSession s)
  {
    // PolicyPopupList.reset() runs after the dialog is created and before any of the eight policy
    // tables is built, so the reset comes ahead of every panel and insert form class registered
    // below.
    DMDialog d = new DMDialog(f, s);
    // reset the popup list
    PolicyPopupList.reset();
    {
    //  Policy Address
       String columns[] = {
          "rcIpPolicyAddrId",
          "rcIpPolicyAddrIpAddr",
          "rcIpPolicyAddrAddrListIdList" };
      // The Addresses and Net Addr. tables set no insert form class, while each list table and
      // each announce or accept table names one.
      EditTable d2 = new EditTable(columns);
      d2.setInsert(4, "rcIpPolicyAddrRowStatus");
      d2.setDelete(6, "rcIpPolicyAddrRowStatus");
      d.setAttr(d2, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");
    }

    {
      // Address lists hold both an address id list and a policy id list; PolicyAddrListInsert is
      // the insert form.
      String columns[] = {
          "rcIpPolicyAddrListId",
          "rcIpPolicyAddrListName",
          "rcIpPolicyAddrListIdList",
          "rcIpPolicyAddrListPolicyIdList" };
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(PolicyAddrListInsert.class);
      d2.setInsert(4, "rcIpPolicyAddrListRowStatus");
      d2.setDelete(6, "rcIpPolicyAddrListRowStatus");
      d.setAttr(d2, "Addr. Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");
    }
    {
    //  Policy Net Address
       String columns[] = {
         "rcIpPolicyNetId",
         "rcIpPolicyNetAddr",
         "rcIpPolicyNetMask",
         "rcIpPolicyNetNetListIdList" };
      EditTable d2 = new EditTable(columns);
      d2.setInsert(4, "rcIpPolicyNetRowStatus");
      d2.setDelete(6, "rcIpPolicyNetRowStatus");
      d.setAttr(d2, "Net Addr.", "rcIpPolicyNet", "rcIpPolicyNet");
    }

    {
      String columns[] = {
         "rcIpPolicyNetListId",
         "rcIpPolicyNetListName",
         "rcIpPolicyNetListIdList",
         "rcIpPolicyNetListPolicyIdList" };
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(PolicyNetListInsert.class);
      d2.setInsert(4, "rcIpPolicyNetListRowStatus");
      d2.setDelete(6, "rcIpPolicyNetListRowStatus");
      d.setAttr(d2, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");
    }
    {
        // Fifteen RIP announce names, from the id and name through the net list ids, precedence,
        // route source and action to the OSPF route type and RIP metric.
        String columns[] = {
         "rcIpPolicyRipAnnounceId",
         "rcIpPolicyRipAnnounceName",
         "rcIpPolicyRipAnnounceEnable",
         "rcIpPolicyRipAnnounceExactNetListId",
         "rcIpPolicyRipAnnounceRangeNetListId",
         "rcIpPolicyRipAnnounceRipGatewayListId",
         "rcIpPolicyRipAnnounceRipInterfaceListId",
         "rcIpPolicyRipAnnounceOspfRouterListId",
         "rcIpPolicyRipAnnounceAnnounceInterfaceListId",
         "rcIpPolicyRipAnnouncePrecedence",
         "rcIpPolicyRipAnnounceRouteSource",
         "rcIpPolicyRipAnnounceAdvertiseNetListId",
         "rcIpPolicyRipAnnounceAction",
         "rcIpPolicyRipAnnounceOspfRouteType",
         "rcIpPolicyRipAnnounceRipMetric" };
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(PolicyRipAnnounceInsert.class);
      d2.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
      d2.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
      d.setAttr(d2, "RIP Announce", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");
    }

    {
        String columns[] = {
         "rcIpPolicyOspfAnnounceId",
         "rcIpPolicyOspfAnnounceName",
         "rcIpPolicyOspfAnnounceEnable",
         "rcIpPolicyOspfAnnounceExactNetListId",
         "rcIpPolicyOspfAnnounceRangeNetListId",
         "rcIpPolicyOspfAnnounceRipGatewayListId",
         "rcIpPolicyOspfAnnounceRipInterfaceListId",
         "rcIpPolicyOspfAnnouncePrecedence",
         "rcIpPolicyOspfAnnounceRouteSource",
         "rcIpPolicyOspfAnnounceAdvertiseNetListId",
         "rcIpPolicyOspfAnnounceAction",
         "rcIpPolicyOspfAnnounceExtMetricType",
         "rcIpPolicyOspfAnnounceExtMetric" };
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(PolicyOspfAnnounceInsert.class);
      d2.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
      d2.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
      d.setAttr(d2, "OSPF Announce", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");
    }

    {
        String columns[] = {
          "rcIpPolicyRipAcceptId",
          "rcIpPolicyRipAcceptName",
          "rcIpPolicyRipAcceptEnable",
          "rcIpPolicyRipAcceptExactNetListId",
          "rcIpPolicyRipAcceptRangeNetListId",
          "rcIpPolicyRipAcceptRipGatewayListId",
          "rcIpPolicyRipAcceptRipInterfaceListId",
          "rcIpPolicyRipAcceptPrecedence",
          "rcIpPolicyRipAcceptAction",
          "rcIpPolicyRipAcceptInjectNetListId",
          "rcIpPolicyRipAcceptApplyMask" };
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(PolicyOspfAnnounceInsert.class);
      d2.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
      d2.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
      d.setAttr(d2, "RIP Accept", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");
    }

    {
      String columns[] = {
         "rcIpPolicyOspfAcceptId",
         "rcIpPolicyOspfAcceptName",
         "rcIpPolicyOspfAcceptEnable",
         "rcIpPolicyOspfAcceptExactNetListId",
         "rcIpPolicyOspfAcceptRangeNetListId",
         "rcIpPolicyOspfAcceptPrecedence",
         "rcIpPolicyOspfAcceptAction",
         "rcIpPolicyOspfAcceptInjectNetListId",
         "rcIpPolicyOspfAcceptExtType"};
      EditTable d2 = new EditTable(columns);
      d2.setInsertFormClass(PolicyOspfAcceptInsert.class);
      d2.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
      d2.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
      d.setAttr(d2, "OSPF Accept", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");
    }
    return d;
 }

  // Power supply details
  public static DMDialog editPowerSupply(JFrame f, SnmpSession s)
  {
    // A single form built without an enclosing block, unlike the other builders: four detail names
    // under the prefix rcChasPowerSupplyDetail.
    DMDialog d = new DMDialog(f, s);
    String columns[] = {
      "rcChasPowerSupplyDetailType",
      "rcChasPowerSupplyDetailSerialNumber",
      "rcChasPowerSupplyDetailHardwareRevision",
      "rcChasPowerSupplyDetailPartNumber" };
    EditForm e = new EditForm(columns);
    d.setAttr(e, "Detail", "rcChasPowerSupplyDetail", "power");
    return d;
  }


  public static DMDialog editBridge(JFrame f, SnmpSession s)
  {
    // Adds five panels: transparent bridging settings, the forwarding table, and the static,
    // static multicast and filter tables. The static and filter tables use 3 for insert and 2 for
    // delete with BridgeInsert; the multicast table uses 4 and 6 with BridgeMulticastInsert.
    DMDialog d = new DMDialog(f, s);
    // Transparent Bridging group
    {
      String[] columns = new String[] {
        "dot1dTpLearnedEntryDiscards",
        "dot1dTpAgingTime" };
      EditForm t = new EditForm(columns);
      d.setAttr(t, "Transparent", "dot1dTp", "bridgeBase");
    }
    // Forwarding table
    {
      // The forwarding table displays rcBridgeFdbStatus as its first column but has no insert or
      // delete set up.
      String[] columns = new String[] {
        "rcBridgeFdbStatus",
        "rcBridgeFdbAddress",
        "rcBridgeFdbPort",
                "rcBridgeFdbMonitor",
                "rcBridgeFdbPriority"};
      EditTable t = new EditTable(columns);
      d.setAttr(t, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
    }
    // Static Table
    {
      String[] columns = new String[] {
        "rcBridgeStaticAddress",
                "rcBridgeStaticPort",
                "rcBridgeStaticMonitor",
                "rcBridgeStaticPriority",
          "rcBridgeStaticStatus" };
      // insert receives every displayed name except the last, so rcBridgeStaticStatus must stay at
      // the end. With five columns, the loop copies indices 0 to 3: Address, Port, Monitor and
      // Priority.
      String[] insert = new String[columns.length-1];
      for (int i = 0; i < insert.length; i++)
        insert[i] = columns[i];
      EditTable t = new EditTable(columns);
      t.setInsert(3, "rcBridgeStaticStatus", insert);
      t.setInsertFormClass(BridgeInsert.class);
      t.setDelete(2, "rcBridgeStaticStatus");
      d.setAttr(t, "Static", "rcBridgeStatic", "bridgeStatic");
    }
    // Static Multicast Table
    {
      String[] columns = new String[] {
        "rcBridgeStaticMulticastAddress",
                "rcBridgeStaticMulticastForwardingPorts",
                "rcBridgeStaticMulticastMltIds"};
      EditTable t = new BridgeTable(columns);
        t.setInsert(4, "rcBridgeStaticMulticastRowStatus");
        t.setInsertFormClass(BridgeMulticastInsert.class);
        t.setDelete(6, "rcBridgeStaticMulticastRowStatus");
      d.setAttr(t, "Multicast", "rcBridgeStaticMulticast", "bridgeStaticMulticast");
    }
    // Filter Table
    {
      String[] columns =
        new String[] {
          "rcBridgeFilterAddress",
          "rcBridgeFilterPort",
          "rcBridgeFilterNotAllowedFrom",
          "rcBridgeFilterStatus" };
      EditTable t = new BridgeTable(columns);
      // Same copy as the static table: the four displayed names become a three-entry insert list
      // that leaves out rcBridgeFilterStatus, which therefore has to stay last.
      String[] insert = new String[columns.length-1];
      for (int i = 0; i < insert.length; i++)
        insert[i] = columns[i];
      t.setInsert(3, "rcBridgeFilterStatus", insert);
      t.setInsertFormClass(BridgeInsert.class);
      t.setDelete(2, "rcBridgeFilterStatus");
      d.setAttr(t, "Filter", "rcBridgeFilter", "bridgeFilter");
    }
    return d;
  }



  public static DMDialog mltStats(JFrame f, SnmpSession s)
  {
   // Two GraphTable panels for MLT interface traffic and MLT Ethernet errors; the names follow the
   // ifHC and dot3Stats groups that graphPort shows for single ports.
   DMDialog d = new DMDialog(f, s);
   // Traffic
   {
    String[] columns = {
     "rcStatMltIfExtnIfHCInOctets",
     "rcStatMltIfExtnIfHCOutOctets",
     "rcStatMltIfExtnIfHCInUcastPkts",
     "rcStatMltIfExtnIfHCOutUcastPkts",
     "rcStatMltIfExtnIfHCInMulticastPkt",
     "rcStatMltIfExtnIfHCOutMulticast",
     "rcStatMltIfExtnIfHCInBroadcastPkt",
     "rcStatMltIfExtnIfHCOutBroadcast" };
    GraphTable p = new GraphTable(columns);
    d.setAttr(p, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");
    }
   // Ethernet Errors
   {
    String[] columns = {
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
     "rcStatMltEtherExcessiveCollis" };
    GraphTable p = new GraphTable(columns);
    d.setAttr(p, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    }
   return d;
  }

  public static DMDialog editVlanIP(JFrame f, SnmpSession s)
  {
    // Adds the shared interface categories first, then a one-name Conf form, so Conf comes after
    // the VRRP table. rcIpConfDirectBroadcastEnable is also in editPort's Interface form.
    DMDialog d = new DMDialog(f, s);
    addInterfaceCategories(d);
    String[] columns = {"rcIpConfDirectBroadcastEnable"};
    EditForm t = new EditForm(columns);
    d.setAttr(t, "Conf", "rcIpConf", "IpConf");
    return d;
  }

  /**
   * Graph chassis group.
   */
  public static DMDialog graphChassis(JFrame f, SnmpSession s)
  {
    // Adds six GraphTable panels. The System graph uses the same prefix and key ("rcSys", "perf")
    // as the Performance form in editChassis and shows three of its names.
    DMDialog d = new DMDialog(f, s);
    // System stats.
    {
      String[] columns = new String[] { "rcSysBufferUtil", "rcSysSwitchFabricUtil", "rcSysCpuUtil" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "System", "rcSys", "perf");
    }
    // SNMP stats
    {
      String[] columns = new String[] {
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
        "snmpInGenErrs" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "SNMP", "snmp", "grSnmp");
    }
    // IP Stats
    {
      String[] columns = new String[] {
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
        "ipReasmFails" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "IP", "ip", "grIp");
    }
    // ICMP
    {
      String[] columns = new String[] {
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
        "icmpInTimeExcds" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "ICMP In", "icmpIn", "grIcmpIn");
    }
    // ICMP
    {
      String[] columns = new String[] {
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
        "icmpOutTimeExcds" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "ICMP Out", "icmpOut", "grIcmpOut");
    }
    {
      // This block has no heading comment. rcStatOspfLsdbTblSize, its first name, is also the size
      // name that editOSPF passes to setBulk for the link state database.
      String[] columns = new String[] {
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
        "rcStatOspfBufferFreeFailures" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "OSPF", "rcStatOspf", "grOSPF");
    }
    return d;
  }

  /**
  * Graph port group.
  */
  public static DMDialog graphPort(JFrame f, SnmpSession s)
  {
    // Adds nine panels: seven GraphTables for interface, Ethernet, bridging, STG, routing, DHCP
    // and OSPF figures, then two RMON tables declared as DMPanel.
    DMDialog d = new DMDialog(f, s);
    // Interface Stats
    {
      String[] columns = new String[] {
        "ifHCInOctets",
        "ifHCOutOctets",
        "ifHCInUcastPkts",
        "ifHCOutUcastPkts",
        "ifHCInMulticastPkts",
        "ifHCOutMulticastPkts",
        "ifHCInBroadcastPkts",
        "ifHCOutBroadcastPkts",
        "ifInDiscards",
        "ifInErrors",
        "ifInUnknownProtos",
        "rcPortNumStateTransition" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "Interface", "ifHC", "ifHC");
    }
    // Ethernet Stats
    {
      String[] columns = new String[] {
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
        "dot3StatsExcessiveCollisions",
                "rcStatFrameTooShorts",
                "rcStatGigLinkFailures",
                "rcStatGigPacketErrors",
                "rcStatGigCarrierErrors",
                "rcStatGigLinkInactiveErrors",
                "rcStatGigInFlowCtrlPkts",
                "rcStatGigOutFlowCtrlPkts" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "Ethernet", "dot3Stats", "dot3Stats");
    }
    // Bridging Stats
    {
      String[] columns = new String[] {
        "rcStatBridgeInUnicastFrames",
        "rcStatBridgeInMulticastFrames",
        "rcStatBridgeInBroadcastFrames",
        "rcStatBridgeInDiscards",
        "rcStatBridgeOutUnicastFrames",
        "rcStatBridgeOutMulticastFrames",
        "rcStatBridgeOutBroadcastFrames" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "Bridging", "rcStatBridge", "grBridgePort");
    }
    // STG
    {
      String[] columns = new String[] {
        "rcStatStgInConfigBpdus",
        "rcStatStgInTcnBpdus",
        "rcStatStgInBadBpdus",
        "rcStatStgOutConfigBpdus",
        "rcStatStgOutTcnBpdus" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "STG", "rcStatStg", "grStgPort");
    }
    // Route
    {
      String[] columns = new String[] {
        "rcStatRouteInUnicastFrames",
        "rcStatRouteInMulticastFrames",
        "rcStatRouteInDiscards",
        "rcStatRouteOutUnicastFrames",
        "rcStatRouteOutMulticastFrames" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "Routing", "rcStatRoute", "rcStatRoute");
    }
    // DHCP
    {
      String[] columns = new String[] { "rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "DHCP", "rcIpConfDhcp", "grDHCPPort");
      // setUse names rcIpConfDhcpEnable, the first name of the DHCP form in
      // addInterfaceCategories. The OSPF graph below does the same with rcIpConfOspfEnable from
      // the OSPF form there.
      t.setUse("rcIpConfDhcpEnable", 1, 0);
    }
    // OSPF
    {
      String[] columns = new String[] {
         "rcStatOspfIfVersionMismatches",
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
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "OSPF", "rcStatOspfIf", "grOSPFPort");
      t.setUse("rcIpConfOspfEnable", 1, 0);
    }
    // Rmon Stats
    {
      String[] columns = new String[] {
        "etherStatsOctets",
        "etherStatsPkts",
        "etherStatsBroadcastPkts",
        "etherStatsMulticastPkts",
        "etherStatsCRCAlignErrors",
        "etherStatsUndersizePkts",
        "etherStatsOversizePkts",
        "etherStatsFragments",
        "etherStatsCollisions" };
        // Declared as DMPanel, so setNoMultiple and the four-argument setUse are declared on
        // DMPanel or a supertype. Both RMON panels call setNoMultiple(true) before setAttr and
        // setUse after it, naming rcTblRmonStatSize and rcTblRmonHistoryControlSize.
        DMPanel t = new RmonStatsTable(columns);
        t.setNoMultiple(true);
      d.setAttr(t, "Rmon", "etherStats", "grEtherStats");
      t.setUse("rcTblRmonStatSize", 0, 2, 0);
    }
    // Rmon History
    {
      String[] columns = new String[] {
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
        "etherHistoryCollisions" };
        DMPanel t = new RmonHistoryTable(columns);
        t.setNoMultiple(true);
      d.setAttr(t, "History", "etherHistory", "etherHistory");
      t.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
         }
    return d;
  }


  /**
   * Graph VRRPport group.
   */
  public static DMDialog graphVRRP(JFrame f, SnmpSession s)
  {
    // One GraphTable of fifteen vrrpStats names under the key "grVRRPPort", with no other panels.
    DMDialog d = new DMDialog(f, s);

    // VRRP Stats
    {
      String[] columns = new String[] {
        "vrrpStatsBecomeMaster",
        "vrrpStatsAdvertiseRcvd",
        "vrrpStatsChecksumErrors",
        "vrrpStatsVersionErrors",
        "vrrpStatsVrIdErrors",
        "vrrpStatsAdvertiseIntervalErrors",
                "vrrpStatsPasswdSecurityViolations",
        "vrrpStatsHmacSecurityViolations",
        "vrrpStatsIpTtlErrors",
        "vrrpStatsPriorityZeroPktsRcvd",
        "vrrpStatsPriorityZeroPktsSent",
        "vrrpStatsInvalidTypePktsRcvd",
        "vrrpStatsAddressListErrors",
        "vrrpStatsUnknownAuthType",
        "vrrpStatsAuthTypeErrors" };
      GraphTable t = new GraphTable(columns);
      d.setAttr(t, "VRRP", "vrrpStats", "grVRRPPort");
    }
    return d;
  }
} /* Dialogs */
