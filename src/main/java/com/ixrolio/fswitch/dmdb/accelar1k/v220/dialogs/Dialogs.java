/*
 * Builds the switch management dialogs: each public static method creates a DMDialog for the given
 * frame and SNMP session, fills it with form, table or graph panels, and returns it. Each panel is
 * built from an array of SNMP variable names. Where rows can be added or removed, the panel is
 * also given row insert and delete settings and sometimes an insert form class. It is then
 * registered on the dialog with setAttr, using a tab label, a group prefix and a key. Insert form
 * classes are loaded by name on first use and cached in static fields that every builder shares.
 * The device type from Discover shapes the chassis dialog, and helpers such as getChassisVars,
 * addInterfaceCategories and the shared _StgPort array keep common lists in one place.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * This class is the repository for all Dialogs.
 */
public class Dialogs
{
   /**
    * Column list for the spanning tree port table, kept once and shared by two dialogs. editSTG
    * copies these 11 names behind a leading "rcStgPort" entry, giving 12. editPort passes this
    * same array object straight to an EditTable. Editing an element here therefore changes both
    * the STG dialog and the port dialog.
    */
   static final String _StgPort[] = new String[] {
      "rcStgPortStgId", "rcStgPortPriority", "rcStgPortState", "rcStgPortEnableStp",
      "rcStgPortFastStart", "rcStgPortPathCost", "rcStgPortDesignatedRoot",
      "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort", 
      "rcStgPortForwardTransitions"
   };

   // insert form classes, loaded on first use
   static Class trapRecvInsertClass;
   /**
    * Insert form classes, one static field per kind of insert form, each null until first needed.
    * A builder tests the field and, only when it is null, calls classForName and assigns the
    * result inside the same conditional expression. Every later dialog built in the same class
    * loader reuses the stored Class. The fields have package visibility and are shared by all
    * builders in this class.
    */
   static Class vlanInsertClass;
   static Class vlanMacInsertClass;
   /**
    * Read by both the Static and Access tables in editSnoop. Whichever table is configured first
    * loads SnoopInsert; the second finds the field already set.
    */
   static Class snoopInsertClass;
   static Class vlanIpxInsertClass;
   static Class stgInsertClass;
   static Class mltInsertClass;
   static Class ipArpInsertClass;
   static Class ipMulticastArpInsertClass;
   static Class udpForwardingInsertClass;
   static Class udpForwardingListInsertClass;
   static Class udpForwardingBroadcastInsertClass;
   static Class ipxStaticRouteInsertClass;
   static Class ipxStaticServiceInsertClass;
   /**
    * Assigned inside addInterfaceCategories, so the port dialog and the VLAN IP dialog share one
    * cached value.
    */
   static Class removeIfIndexInsertClass;
   /**
    * Filled by addInterfaceCategories with VrrpInsert from this dialog package, not the common
    * dialogs package. editVRRP configures no insert form and does not read it.
    */
   static Class vrrpInsertClass;
   static Class rmonHistoryInsertClass;
   static Class rmonStatsInsertClass;
   static Class ipFilterInsertClass;
   static Class ipFilterGlobalInsertClass;
   static Class ipFilterSrcDestInsertClass;
   static Class ipFilterPortInsertClass;
   static Class policyAddrListInsertClass;
   static Class policyNetListInsertClass;
   static Class policyRipAnnounceInsertClass;
   static Class policyOspfAnnounceInsertClass;
   static Class policyOspfAcceptInsertClass;
   /**
    * Shared by the Static and Filter tables in editBridge, which both name BridgeInsert, so the
    * class is looked up at most once for the two.
    */
   static Class bridgeInsertClass;
   static Class bridgeMulticastInsertClass;

   // prevent instantiation
   private Dialogs() {}

   /**
    * Builds the chassis dialog. It adds System, Chassis, Boot, Flash, an optional Pcmcia file
    * table, TFTP, Trap Receivers and Performance panels, each registered on d. The device type is
    * read once at the start because both the chassis variable list and the Pcmcia branch depend on
    * it.
    */
   public static DMDialog editChassis(JFrame f, SnmpSession snmp)
   {
      // Read once. The same int is passed to ChassisSysForm and getChassisVars and tested for the
      // Pcmcia table, so all three see one value during this build.
      int deviceType = Discover.getDeviceType();
      // The dialog must exist before the panels because ChassisSysForm, EditBoot and EditTftp take
      // it as a constructor argument.
      DMDialog d = new DMDialog(f, snmp);

      // sysGroup
      String sysVars[] = {
         "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
         "snmpEnableAuthenTraps", "rcWebEnableServer", "rcSysAccessPolicyEnable", "-",
         "rcSysLastChange", "rcSysLastVlanChange", "rcSysLastStatisticsReset",
         "rcSysLastSaveToNVRam", "rcSysLastSaveToStandbyNVRam", "-",
         "rcSysAction", "rcSysResult"
      };
      // Besides the variable list, ChassisSysForm receives the dialog and the device type; a plain
      // EditForm gets only the list.
      EditForm sys = new ChassisSysForm(sysVars, d, deviceType);
      // Counting from zero with the "-" entries included, position 15 of sysVars is rcSysAction
      // and position 16, the last, is rcSysResult. Adding or removing names before them shifts
      // those positions.
      sys.setEnumGrid(15, 2);
      // This panel and the Performance panel at the end share the "rcSys" prefix and differ only
      // by key, "system" versus "perf".
      d.setAttr(sys, "System", "rcSys", "system");

      // rcChasGroup
      EditForm chas = new EditForm(getChassisVars(deviceType));
      // The chassis list changes length with the device type, from 23 to 26 names; getChassisVars
      // shows how each type is counted.
      d.setAttr(chas, "Chassis", "rcChas", "chas");

      // rcDeviceGroup
      String bootVars[] = {
         "rcSysVersion", "rcDeviceLastBootSource", "rcDevicePrimarySource",
         "rcDevicePrimarySourceFileName", "rcDeviceSecondarySource",
         "rcDeviceSecondarySourceFileName", "rcDeviceTertiarySource",
         "rcDeviceTertiarySourceFileName", "rcDeviceConfigSource",
         "rcDeviceConfigSourceFileName"
      };
      // EditBoot, like ChassisSysForm, is constructed with the dialog as well as its variables.
      EditForm boot = new EditBoot(bootVars, d);
      d.setAttr(boot, "Boot", "rcDevice", "boot");
      // The first and third numbers of each rule line up with pairs of positions in bootVars.
      // Positions 2 and 3 are rcDevicePrimarySource and its file name, 4 and 5 the secondary pair,
      // 6 and 7 the tertiary pair, and 8 and 9 rcDeviceConfigSource and its file name. The string
      // is a source value. The three boot pairs list flash, pcmcia, net and skip, while the config
      // pair lists nvram in place of net and skip. Reordering bootVars breaks this pairing.
      boot.setEnumRules(new EnumRule[] {
         new EnumRule(2, "flash", 3, true), new EnumRule(2, "pcmcia", 3,true),
         new EnumRule(2, "net", 3, false), new EnumRule(2, "skip", 3, false),
         new EnumRule(4, "flash", 5, true), new EnumRule(4, "pcmcia", 5, true),
         new EnumRule(4, "net", 5, false), new EnumRule(4, "skip", 5, false),
         new EnumRule(6, "flash", 7, true), new EnumRule(6, "pcmcia", 7, true),
         new EnumRule(6, "net", 7, false), new EnumRule(6, "skip", 7, false),
         new EnumRule(8, "flash", 9, true), new EnumRule(8, "pcmcia", 9, true),
         new EnumRule(8, "nvram", 9, false)
      });

      // rcDeviceFlashFileTable
      String rcDeviceFlashFileVars[] = {
         "rcDeviceFlashFileNum", "rcDeviceFlashFileName", "rcDeviceFlashFileVersion",
         "rcDeviceFlashFileType", "rcDeviceFlashFileMode", "rcDeviceFlashFileSize",
         "rcDeviceFlashFileCrc", "rcDeviceFlashFileStatus"
      };
      // The flash file table is given a delete action on rcDeviceFlashRowStatus but no setInsert,
      // unlike the trap receiver table below.
      EditTable rcDeviceFlashFile = new EditTable(rcDeviceFlashFileVars);
      rcDeviceFlashFile.setDelete(6, "rcDeviceFlashRowStatus");
      d.setAttr(rcDeviceFlashFile, "Flash", "rcDeviceFlashFile",
                "rcDeviceFlashFile");

      // Only device types 6 and 8 get the Pcmcia file table. Every other type skips this block, so
      // its dialog has one panel fewer, placed after Flash and before TFTP.
      if (deviceType == 6 || deviceType == 8) {
         String rcDevicePcmciaFileVars[] = {
            "rcDevicePcmciaFileNum", "rcDevicePcmciaFileName", "rcDevicePcmciaFileVersion",
            "rcDevicePcmciaFileType", "rcDevicePcmciaFileMode", "rcDevicePcmciaFileSize",
            "rcDevicePcmciaFileCrc", "rcDevicePcmciaFileStatus"
         };
         EditTable rcDevicePcmciaFile = new EditTable(rcDevicePcmciaFileVars);
         // The Pcmcia table mirrors the Flash table: the same eight column roles, a delete on its
         // own row status column, and no insert.
         rcDevicePcmciaFile.setDelete(6, "rcDevicePcmciaRowStatus");
         d.setAttr(rcDevicePcmciaFile, "Pcmcia", "rcDevicePcmciaFile",
                   "rcDevicePcmciaFile");
      }

      // tftp
      String rcTftpVars[] = { "rcTftpHost", "rcTftpFile", "rcTftpAction", "rcTftpResult" };
      // EditTftp is created inline and, like EditBoot, receives the dialog.
      d.setAttr(new EditTftp(rcTftpVars, d), "TFTP", "rcTftp", "tftp");

      // rcSysTrapRecvTable
      String rcSysTrapRecvVars[] = { "rcSysTrapRecvAddress", "rcSysTrapRecvCommunity",
                                     "rcSysTrapRecvVersion" };
      EditTable rcSysTrapRecv = new EditTable(rcSysTrapRecvVars);
      // Lazy load. If trapRecvInsertClass is still null, classForName loads TrapRecvInsert and the
      // assignment inside the conditional stores it, so later chassis dialogs skip the lookup. If
      // the class cannot be found, classForName throws NoClassDefFoundError, the field stays null,
      // and building this dialog stops here.
      rcSysTrapRecv.setInsertFormClass((trapRecvInsertClass != null)
         ? trapRecvInsertClass
         : (trapRecvInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
      // The same three-name array serves as both the displayed columns and the insert columns, so
      // every trap receiver field is supplied when a row is added.
      rcSysTrapRecv.setInsert(4, "rcSysTrapRecvRowStatus", rcSysTrapRecvVars);
      rcSysTrapRecv.setDelete(6, "rcSysTrapRecvRowStatus");
      d.setAttr(rcSysTrapRecv, "Trap Receivers", "rcSysTrapRecv", "traps");

      // rcSys Performance Group
      String rcSysPerfVars[] = {
         "rcSysBufferUtil", "rcSysBufferUtilPeak", "rcSysCpuUtil",
         "rcSysSwitchFabricUtil", "rcSysNVRamSize", "rcSysNVRamUsed"
      };
      // Six performance values as a form. It is separate from the System form but under the same
      // "rcSys" prefix; graphChassis graphs three of them.
      d.setAttr(new EditForm(rcSysPerfVars), "Performance", "rcSys", "perf");
      return d;
   }

   /**
    * Assembles the chassis form's variable list in order: a fixed head, fan and power supply
    * instances that depend on the device type, then a fixed tail. A Vector gathers them because
    * the count is known only after the branches, and the result is copied into a String array.
    * Totals: type 7 gives 26 names, types 8 and 9 give 25, types 2 and 6 give 24, and any other
    * value 23.
    */
   static String[] getChassisVars(int deviceType)
   {
      String chasVars[] = {
         "rcChasType", "rcChasSerialNumber", "rcChasHardwareRevision",
         "rcChasNumSlots", "rcChasNumPorts", "rcChasTestResult","-",
         "rcChasFanOperStatus.1"
      };
      // Capacity 21 is only an initial size. Vector grows past it, which happens for every device
      // type because the shortest list already has 23 entries.
      Vector rcChasVars = new Vector(21);

      // Copies the eight head entries. They end with the first fan's status, instance .1, which
      // every device type lists.
      for (int i = 0; i < chasVars.length; i++) {
         rcChasVars.addElement(chasVars[i]);
      }

      // additional fans depend on the device type
      if (deviceType == 8 ||
          deviceType == 6 ||
          deviceType == 9 ||
          deviceType == 7) {
         rcChasVars.addElement("rcChasFanOperStatus.2");
         if (deviceType == 9 ||
             deviceType == 7) {
            rcChasVars.addElement("rcChasFanOperStatus.3");
         }
      }

      // The first power supply is added for every type. The second is added only for types 2, 7
      // and 8, so type 7 is the only type with both extra fans and the extra supply.
      rcChasVars.addElement("rcChasPowerSupplyOperStatus.1");
      if (deviceType == 2 ||
          deviceType == 7 ||
          deviceType == 8) {
         rcChasVars.addElement("rcChasPowerSupplyOperStatus.2");
      }

      // Fixed tail of 14 entries, three of them "-", appended whatever the device type. It is what
      // pushes every total past the initial capacity.
      String chasVars2[] = {
         "-", "rcIsolateUnconfigPorts", "rcUseFactorySettings",
         "rcHighPriorityMode", "-", "rcChasEocModeAdminStatus",
         "rcChasEocModeOperStatus", "-", "rcDeviceFlashBytesUsed", "rcDeviceFlashBytesFree",
         "rcDevicePcmciaBytesUsed", "rcDevicePcmciaBytesFree", "rcDeviceAction", "rcDeviceResult"
      };
      for (int i = 0; i < chasVars2.length; i++) {
         rcChasVars.addElement(chasVars2[i]);
      }

      // Copied element by element with a cast because the raw Vector holds Objects. The array is
      // sized from the Vector, so it has no empty slots.
      String returnVars[] = new String[rcChasVars.size()];
      for (int i = 0; i < rcChasVars.size(); i++) {
         returnVars[i] = (String) rcChasVars.elementAt(i);
      }

      return returnVars;
   }

   /**
    * Builds the security dialog: access policies, port lock, CLI accounts and limits, SNMP
    * communities and error counters, web accounts and statistics, RADIUS global settings and
    * RADIUS servers. Only the access policy and RADIUS server tables get insert and delete; the
    * rest are forms.
    */
   public static DMDialog editSecurity(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);
      // rcSysAccessPolicyTable
      String rcSysAccessPolicyVars[] = {
         "rcSysAccessPolicyId", "rcSysAccessPolicyName", "rcSysAccessPolicyPolicyEnable",
         "rcSysAccessPolicyMode", "rcSysAccessPolicyService", "rcSysAccessPolicyPrecedence",
         "rcSysAccessPolicyNetAddr", "rcSysAccessPolicyNetMask", "rcSysAccessPolicyTrustedHostAddr",
         "rcSysAccessPolicyTrustedHostUserName", "rcSysAccessPolicyAccessLevel",
         "rcSysAccessPolicyUsage"
      };
      EditTable rcSysAccessPolicy = new EditTable(rcSysAccessPolicyVars);
      // This two-argument setInsert passes no separate insert column list, unlike the trap
      // receiver and VLAN tables.
      rcSysAccessPolicy.setInsert(4, "rcSysAccessPolicyRowStatus");
      rcSysAccessPolicy.setDelete(6, "rcSysAccessPolicyRowStatus");
      d.setAttr(rcSysAccessPolicy, "Access Policies", "rcSysAccessPolicy", "access");

      // rcPortLockGroup
      String rcPortLockVars[] = { "rcPortLockEnable", "rcPortLockLockedPorts" };
      d.setAttr(new EditForm(rcPortLockVars), "Port Lock", "rcPortLock", "lock");

      // rcCliGroup
      String rcCliVars[] = {
         "-Passwords", "rcCliRWAUserName", "rcCliRWAPassword", "rcCliRWUserName",
         "rcCliRWPassword", "rcCliRWL3UserName", "rcCliRWL3Password", 
         "rcCliRWL2UserName", "rcCliRWL2Password", "rcCliROUserName", "rcCliROPassword",
         "-Limits", "rcCliMaxTelnetSessions", "rcCliMaxRloginSessions",
         "rcCliTimeout", "rcCliNumAccessViolations"
      };

      // The "-Passwords" and "-Limits" entries sit in the list among the variable names and are
      // passed to EditForm as they stand.
      d.setAttr(new EditForm(rcCliVars), "CLI", "rcCli", "cli");

      // snmpGroup
      String snmpVars[] = {
         "-Communities", "rcSysCommReadWriteAll", "rcSysCommReadWrite",
         "rcSysCommReadWriteLayer3", "rcSysCommReadWriteLayer2", "rcSysCommReadOnly",
         "-Errors", "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs",
         "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses",
         "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues",
         "snmpInReadOnlys", "snmpInGenErrs"
      };
      d.setAttr(new EditForm(snmpVars), "SNMP", "snmp", "comm");

      // rcWebGroup
      String rcWebVars[] = {
         "-Passwords", "rcWebRWAUserName", "rcWebRWAPassword", "rcWebRWUserName",
         "rcWebRWPassword", "rcWebROUserName", "rcWebROPassword", "-Statistics",
         "rcWebLastChange", "rcWebNumHits", "rcWebNumAccessChecks",
         "rcWebNumAccessBlocks", "rcWebNumRxErrors", "rcWebNumTxErrors",
         "rcWebNumSetRequest"
      };
      DMPanel rcWebView = new EditForm(rcWebVars);
      d.setAttr(rcWebView, "Web", "rcWeb", "comm");
      // setUse is called after registration and names rcWebEnableServer, a variable the chassis
      // dialog's System form also lists, with the values 1 and 0.
      rcWebView.setUse("rcWebEnableServer", 1, 0);

      // rcRadiusGlobal
      String rcRadiusGlobalVars[] = { "rcRadiusGlobalEnable",
                                      "rcRadiusGlobalMaxNumberServer"};
 	  d.setAttr(new EditForm(rcRadiusGlobalVars), "Radius", "rcRadiusGlobal", "RadiusGlobal");

      // rcRadiusServer
      String rcRadiusServerVars[] = {"rcRadiusServerAddress", "rcRadiusServerPriority", 
                                      "rcRadiusServerTimeOut", "rcRadiusServerEnable",
                                      "rcRadiusServerMaxRetries","rcRadiusServerUdpPort",
                                      "rcRadiusServerSecretKey", "rcRadiusServerAccessRequests",
                                      "rcRadiusServerAccessAccepts", "rcRadiusServerAccessRejects",
                                      "rcRadiusServerBadResponses", "rcRadiusServerPendingRequests",
                                      "rcRadiusServerClientRetries"};
      // RADIUS servers use the same pattern as access policies: one RowStatus column serves both
      // insert and delete, with 4 and 6 as the codes.
      EditTable rcRadiusServer = new EditTable(rcRadiusServerVars);                          
      rcRadiusServer.setInsert(4, "rcRadiusServerRowStatus");      
      rcRadiusServer.setDelete(6, "rcRadiusServerRowStatus");
      d.setAttr(rcRadiusServer, "Radius Servers", "rcRadiusServer", "RadiusServer");

      return d;
   }

   /**
    * Builds the diagnostics dialog: interface tests, link flap detection, port mirroring, mirror
    * tables, error reporting, address resolution table counters, syslog settings and hosts, and
    * topology. Only the syslog host table gets insert and delete.
    */
   public static DMDialog editDiagnostics(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // ifDiagnosticsTable
      String ifTestVars[] = {
         "ifTestType", "ifTestId", "ifTestResult", "ifTestCode",
         "rcTestExtPassCount", "rcTestExtFailCount"
      };
      // EditDiagnostics is not imported, so Java resolves it in this same package. editPort shows
      // the same six ifTest variables through EditInterfaceTest instead.
      EditDiagnostics ifDiagnostics = new EditDiagnostics(ifTestVars);
      d.setAttr(ifDiagnostics, "Test", "ifTest", "test");

      // rcLinkFlapDetectGroup
      String rcLinkFlapDetectVars[] = {
         "rcLinkFlapDetectAutoPortDownEnable",
         "rcLinkFlapDetectSendTrap",
         "rcLinkFlapDetectFrequency",
         "rcLinkFlapDetectInterval"
      };
      d.setAttr(new EditForm(rcLinkFlapDetectVars), "Link Flap", "rcLinkFlapDetect", "linkFlap");

      // rcMirrorByPortGroup
      String rcMirrorByPortVars[] = {
         "rcMirrorByPortEnable", "rcMirrorByPortMirrorPort",
         "rcMirrorByPortEnableMirroredPortOne", "rcMirrorByPortMirroredPortOne",
         "rcMirrorByPortEnableMirroredPortTwo", "rcMirrorByPortMirroredPortTwo", 
         "rcMirrorSaveConfig"
      };
      d.setAttr(new EditForm(rcMirrorByPortVars), "Port Mirror", "rcMirrorByPort", "mirror");

      // rcDiag Group
      String rcDiagVars[] = { "rcDiagDiagnosticsEnable", "rcDiagSaveConfig" };
      d.setAttr(new EditForm(rcDiagVars), "Mirror Global", "rcDiag", "diagGlobal");

      // rcDiagMirrorByPortTable
      String rcDiagMirrorByPortVars[] = {
         "rcDiagMirrorByPortId", "rcDiagMirrorByPortMirroredPort", 
         "rcDiagMirrorByPortMirroringPort", "rcDiagMirrorByPortMode", 
         "rcDiagMirrorByPortEnable"
      };
      EditTable rcDiagMirrorByPort = new EditTable(rcDiagMirrorByPortVars);
      // The per-port mirror table has no setInsert or setDelete call, so no row add or remove
      // actions are set up for it.
      d.setAttr(rcDiagMirrorByPort, "Mirror by Port", "rcDiagMirrorByPort", "diagMirror");

      // rcErrorGroup
      String rcErrorVars[] = { "rcErrorSendTrap", "rcErrorCode", "rcErrorLevel" };
      d.setAttr(new EditForm(rcErrorVars), "Error", "rcError", "error");

      // rcTblArGroup
      String rcTblArVars[] = {
         "rcTblArTblSize", "rcTblArFree", "rcTblArNoSpace",
         "rcTblArAdded", "rcTblArDeleted", "rcTblArMacAdded",
         "rcTblArMacDeleted", "rcTblArMacMoved", "rcTblArIpAdded", "rcTblArIpDeleted",
         "rcTblArMcastTblSize", "rcTblArFreeMcastGroups", 
         "rcTblArIpMcastAdded", "rcTblArIpMcastDeleted", 
         "rcTblArVlanByPortAdded","rcTblArVlanByPortDeleted",
         "rcTblArVlanByProtocolAdded", "rcTblArVlanByProtocolDeleted",
         "rcTblArVlanByIpSubnetAdded", "rcTblArVlanByIpSubnetDeleted",
         "rcTblArIpSubnetsAdded", "rcTblArIpSubnetsDeleted",
         "rcTblArRsvpsAdded","rcTblArRsvpsDeleted"
      };
      d.setAttr(new EditForm(rcTblArVars), "AR Stats", "rcTblAr", "arStats");

      // rcSyslogGlobal
      String rcSyslogGlobalVars[] = {
         "rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"
      };
      d.setAttr(new EditForm(rcSyslogGlobalVars), "Syslog", "rcSyslogGlobal", "syslog");

      // rcSyslogHostTable
      String rcSyslogHostVars[] = {
         "rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort",
         "rcSyslogHostFacility", "rcSyslogHostSeverity",
         "rcSyslogHostMapInfoSeverity", "rcSyslogHostMapWarningSeverity",
         "rcSyslogHostMapErrorSeverity", "rcSyslogHostMapFatalSeverity",
         "rcSyslogHostEnable"
      };
      EditTable rcSyslogHostTable = new EditTable(rcSyslogHostVars);
      d.setAttr(rcSyslogHostTable, "Syslog table", "rcSyslogHost", "syslogTable");
      // Unlike the other tables here, this insert is configured after setAttr and passes an
      // explicit null column list.
      rcSyslogHostTable.setInsert(4, "rcSyslogHostRowStatus", null);
      rcSyslogHostTable.setDelete(6, "rcSyslogHostRowStatus");

      // TDP Groups
      String s5EnMsTopVars[] = {
         "s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg",
         "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"
      };
      d.setAttr(new EditForm(s5EnMsTopVars), "Topology", "s5EnMsTop", "tdp");

      // s5EnMsTopNmmTable
      String s5EnMsTopNmmVars[] = {
         "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr",
         "s5EnMsTopNmmSegId", "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
         "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg", "s5EnMsTopNmmCurState"
      };
      // The topology neighbour table is a plain EditTable with no insert or delete.
      d.setAttr(new EditTable(s5EnMsTopNmmVars), "Topology Table", "s5EnMsTopNmm", "tdpTable");

      return d;
   }

   /**
    * Builds the VLAN dialog with three views of rcVlan data: Basic with insert and delete,
    * Advanced, and per-VLAN IGMP snooping. All three tables call setSkipZero(true).
    */
   public static DMDialog editVLAN(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcVlanTable
      String rcVlanVars[] = {
         "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType", "rcVlanStgId",
         "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers", 
         "rcVlanNotAllowToJoin", "rcVlanProtocolId", "rcVlanSubnetAddr",
         "rcVlanSubnetMask"
      };
      // VlanTable receives the dialog along with the displayed columns.
      EditTable rcVlan = new VlanTable(rcVlanVars, d);
      // Insert column list, separate from the display list. It drops rcVlanActiveMembers, reorders
      // columns, and adds rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanHighPriority, which the
      // Advanced view displays.
      String rcVlan2Vars[] = {
         "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanStgId",  
         "rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers", 
         "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", 
         "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanAgingTime", 
         "rcVlanHighPriority"
      };
      rcVlan.setInsertFormClass((vlanInsertClass != null)
         ? vlanInsertClass
         : (vlanInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
      // rcVlan2Vars, not rcVlanVars, is passed here, so inserts use the 14-name list while the
      // table shows 12 columns.
      rcVlan.setInsert(4, "rcVlanRowStatus", rcVlan2Vars);
      rcVlan.setDelete(6, "rcVlanRowStatus");
      rcVlan.setSkipZero(true);
      d.setAttr(rcVlan, "Basic", "rcVlan", "vlan");

      // rcVlanAdvanced
      String rcVlan3Vars[] = {
         "rcVlanId", "rcVlanName", "rcVlanHighPriority", "rcVlanIfIndex",
         "rcVlanAgingTime", "rcVlanMacAddress", "rcVlanAction",
         "rcVlanResult", "rcVlanUserDefinedPid"
      };
      EditTable rcVlanAdvanced = new EditTable(rcVlan3Vars);
      rcVlanAdvanced.setSkipZero(true);
      // Advanced shares the "rcVlan" prefix with Basic but has its own key and no insert or
      // delete. It repeats rcVlanId and rcVlanName so rows can be matched.
      d.setAttr(rcVlanAdvanced, "Advanced", "rcVlan", "vlanAdvanced");

      // rcVlanIgmpSnoop
      String rcVlanIgmpSnoopVars[] = {
         "rcVlanId", "rcVlanName","rcVlanIgmpSnoopEnable",
         "rcVlanIgmpSnoopReportProxyEnable","rcVlanIgmpSnoopRobustness",
         "rcVlanIgmpSnoopQueryInterval","rcVlanIgmpSnoopMRouterPorts", 
         "rcVlanIgmpSnoopActiveMRouterPorts", 
         "rcVlanIgmpSnoopActiveQuerier", "rcVlanIgmpSnoopQuerierPort",
         "rcVlanIgmpSnoopMRouterExpiration"
      };
      // VlanSnoopTable also receives the dialog. Here setSkipZero comes after registration,
      // whereas the two tables above set it first.
      EditTable rcVlanIgmpSnoop = new VlanSnoopTable(rcVlanIgmpSnoopVars, d);
      d.setAttr(rcVlanIgmpSnoop, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
      rcVlanIgmpSnoop.setSkipZero(true);

      return d;
   }

   /**
    * Builds a one-table dialog for MAC-based VLAN entries. The table displays only rcVlanMacAddr,
    * but inserts send rcVlanMacVlanId and rcVlanMacAddr, so the insert list includes a column the
    * table does not show.
    */
   public static DMDialog editVlanMAC(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcVlanMacTable
      String rcVlanMacVars[] = {
         "rcVlanMacAddr"
      };
      EditTable rcVlanMac = new VlanMACTable(rcVlanMacVars, d);
      rcVlanMac.setInsert(4, "rcVlanMacRowStatus",
         new String[] { "rcVlanMacVlanId", "rcVlanMacAddr" });
      rcVlanMac.setInsertFormClass((vlanMacInsertClass != null)
         ? vlanMacInsertClass
         : (vlanMacInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
      rcVlanMac.setDelete(6, "rcVlanMacRowStatus");
      d.setAttr(rcVlanMac, "VLAN MAC", "rcVlan", "rcVlanMac");

      return d;
   }

   /**
    * Builds the IGMP snooping dialog. Receiver and sender tables come without insert or delete;
    * the static and access tables both insert through SnoopInsert and delete on their RowStatus
    * columns.
    */
   public static DMDialog editSnoop(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);
 
      // rcVlanIgmpSnoopTable
      String rcVlanIgmpSnoop2Vars[] = {
         "rcVlanIgmpSnoopVlanId", "rcVlanIgmpSnoopIpAddress",
         "rcVlanIgmpSnoopIfIndex", "rcVlanIgmpSnoopMember",
         "rcVlanIgmpSnoopExpiration", "rcVlanIgmpSnoopType"
      };
      EditTable rcVlanIgmpSnoop = new EditTable(rcVlanIgmpSnoop2Vars);
      d.setAttr(rcVlanIgmpSnoop, "Receiver", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
 
      // rcVlanIgmpSnoopSenderTable
      String rcVlanIgmpSnoopSenderVars[] = {
         "rcVlanIgmpSnoopSenderVlanId", "rcVlanIgmpSnoopSenderIpAddress", 
         "rcVlanIgmpSnoopSenderIfIndex", "rcVlanIgmpSnoopSenderMember", 
         "rcVlanIgmpSnoopSenderAction"
      };
      EditTable rcVlanIgmpSnoopSender = new EditTable(rcVlanIgmpSnoopSenderVars);
      d.setAttr(rcVlanIgmpSnoopSender, "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");

      // rcVlanIgmpSnoopStatic
      String rcVlanIgmpSnoopStaticVars[] = {
         "rcVlanIgmpSnoopStaticVlanId", "rcVlanIgmpSnoopStaticIpAddress",
         "rcVlanIgmpSnoopStaticMemberPorts", "rcVlanIgmpSnoopStaticNotAllowedToJoin"
      };
      // EditTableV is given the dialog; editIP uses the same class for its multicast ARP table.
      EditTable rcVlanIgmpSnoopStatic = new EditTableV(rcVlanIgmpSnoopStaticVars, d);
      rcVlanIgmpSnoopStatic.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
      rcVlanIgmpSnoopStatic.setInsertFormClass((snoopInsertClass != null)
         ? snoopInsertClass
         : (snoopInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
      rcVlanIgmpSnoopStatic.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
      d.setAttr(rcVlanIgmpSnoopStatic, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");

      // rcVlanIgmpSnoopAccessTable
      String rcVlanIgmpSnoopAccessVars[] = {
         "rcVlanIgmpSnoopAccessVlanId", "rcVlanIgmpSnoopAccessGrpAddr",
         "rcVlanIgmpSnoopAccessHostAddr", "rcVlanIgmpSnoopAccessHostMask",
         "rcVlanIgmpSnoopAccessMode"
      };
      EditTable rcVlanIgmpSnoopAccess = new EditTable(rcVlanIgmpSnoopAccessVars);
      rcVlanIgmpSnoopAccess.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
      // Second use of snoopInsertClass in this method. The Static table has just filled it, so
      // this conditional returns the cached Class without another lookup.
      rcVlanIgmpSnoopAccess.setInsertFormClass((snoopInsertClass != null)
         ? snoopInsertClass
         : (snoopInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
      rcVlanIgmpSnoopAccess.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
      d.setAttr(rcVlanIgmpSnoopAccess, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");
 
      return d;
   }

   /**
    * Builds a one-table dialog for IPX addresses on VLANs. Insert goes through VlanIpxInsert and
    * both actions use rcIpxAddrEntryStatus. editIPX shows the same three columns without these
    * actions.
    */
   public static DMDialog editVLAN_IPX(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcIpxAddrTable
      String rcIpxAddrVars[] = {
          "rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"
      };
      EditTable rcIpxAddr = new EditTable(rcIpxAddrVars);
      rcIpxAddr.setInsert(4, "rcIpxAddrEntryStatus");
      rcIpxAddr.setInsertFormClass((vlanIpxInsertClass != null)
         ? vlanIpxInsertClass
         : (vlanIpxInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
      rcIpxAddr.setDelete(6, "rcIpxAddrEntryStatus");
      d.setAttr(rcIpxAddr, "IPX", "rcIpxAddr", "rcIpxAddr");

      return d;
   }

   /**
    * Builds the spanning tree dialog: a configuration table with insert and delete, a status
    * table, and a per-port table.
    */
   public static DMDialog editSTG(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcStgTable
      String rcStgVars[] = {
         "rcStgId", "rcStgPriority", "rcStgBridgeMaxAge", "rcStgBridgeHelloTime",
         "rcStgBridgeForwardDelay", "rcStgEnableStp", "rcStgStpTrapEnable",
         "rcStgTaggedBpduAddress", "rcStgTaggedBpduVlanId", "rcStgPortMembers"
      };
      EditTable rcStg = new StgTable(rcStgVars, d);
      // The displayed configuration columns are also the insert columns.
      rcStg.setInsert(4, "rcStgRowStatus", rcStgVars);
      rcStg.setInsertFormClass((stgInsertClass != null)
         ? stgInsertClass
         : (stgInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
      rcStg.setDelete(6, "rcStgRowStatus");
      d.setAttr(rcStg, "Configuration", "rcStg", "stgConfig");

      // rcStgStatusTable
      String rcStgStatusVars[] = {
         "rcStgId", "rcStgBridgeAddress", "rcStgNumPorts",
         "rcStgProtocolSpecification", "rcStgTimeSinceTopologyChange", 
         "rcStgTopChanges", "rcStgDesignatedRoot", "rcStgRootCost", 
         "rcStgRootPort", "rcStgMaxAge", "rcStgHelloTime", 
         "rcStgHoldTime", "rcStgForwardDelay"
      };
      EditTable rcStgStatus = new EditTable(rcStgStatusVars);
      // Status shares the "rcStg" prefix with Configuration, under another key, and repeats
      // rcStgId as its first column.
      d.setAttr(rcStgStatus, "Status", "rcStg", "stgStatus");

      // StgPort
      String rcStgPort[] = new String[ _StgPort.length + 1 ];
      // Element 0 becomes "rcStgPort". arraycopy then places the 11 shared names at positions 1
      // through 11. editPort uses _StgPort without this leading entry.
      rcStgPort[0] = "rcStgPort";
      System.arraycopy(_StgPort, 0, rcStgPort, 1, _StgPort.length);
      d.setAttr(new EditTable(rcStgPort), "Ports", "rcStgPort", "stgPort");

      return d;
   }

   /**
    * Builds the multilink trunk dialog: one MltTable, given the dialog, that inserts through
    * MltInsert and deletes on rcMltRowStatus.
    */
   public static DMDialog editMLT(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcMltTable
      String rcMltVars[] = {
         "rcMltId", "rcMltPortType", "rcMltName",
         "rcMltPortMembers", "rcMltVlanIds"
      };
      EditTable rcMlt = new MltTable(rcMltVars, d);
      rcMlt.setInsert(4, "rcMltRowStatus");
      rcMlt.setInsertFormClass((mltInsertClass != null)
         ? mltInsertClass
         : (mltInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
      rcMlt.setDelete(6, "rcMltRowStatus");
      d.setAttr(rcMlt, "MultiLink Trunks", "rcMlt", "mlt");

      return d;
   }

   /**
    * Builds the MAC learning dialog: a manual edit table with insert and delete, and an auto-learn
    * table with neither.
    */
   public static DMDialog editVLanMacLearning(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcBridgeManualEdit
      String rcBridgeManual[] = {
         "rcBridgeManualEditAddress", "rcBridgeManualEditPorts",
         "rcBridgeManualEditMonitor", "rcBridgeManualEditPriority"
      };
      EditTable rcBridgeManualEdit = new EditTable(rcBridgeManual);
      // This table passes 3 and 2 with its status column, the same pair editBridge uses, instead
      // of the 4 and 6 most RowStatus tables here pass.
      rcBridgeManualEdit.setInsert(3, "rcBridgeManualEditStatus");
      rcBridgeManualEdit.setDelete(2, "rcBridgeManualEditStatus");
      d.setAttr(rcBridgeManualEdit, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

      // rcBridgeAutoLearn
      String rcBridgeAutoLearn[] = {
         "rcBridgeAutoLearnAddress", "rcBridgeAutoLearnPort",
         "rcBridgeAutoLearnMonitor", "rcBridgeAutoLearnPriority",
         "rcBridgeAutoLearnAction"
      };
      d.setAttr(new EditTable(rcBridgeAutoLearn), "AutoLearn", "rcBridgeAutoLearn", "bridgeAutoLearn");

      return d;
   }

   /**
    * Builds the IP dialog: globals, address, route, static route, flow, ARP and multicast ARP
    * panels. The address, route, static route and ARP tables call setBulk, each with its own size
    * variable and 0.
    */
   public static DMDialog editIP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // ip group
      String ipVars[] = { "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime" };
      d.setAttr(new EditForm(ipVars), "Globals", "ip", "ip");

      // ipAddrTable
      String ipAdEntVars[] = {
         "ipAdEntAddr", "ipAdEntIfIndex", "ipAdEntNetMask",
         "ipAdEntBcastAddr", "ipAdEntReasmMaxSize"
      };
      EditTable ipAdEnt = new EditTable(ipAdEntVars);
      // The address table shows rows but configures no insert or delete; editPort and editVlanIP
      // manage addresses through the rcIpAdEnt table instead.
      ipAdEnt.setBulk("rcTblIpAddrSize", 0);
      d.setAttr(ipAdEnt, "Address", "ipAdEnt", "ipAdEnt");

      // ipForwardingTable
      String rcIpRouteVars[] = {
         "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteIfIndex", "rcIpRouteNextHop",
         "rcIpRouteType", "rcIpRouteProto", "rcIpRouteAge", "rcIpRouteMetric"
      };
      EditTable rcIpRoute = new EditTable(rcIpRouteVars);
      rcIpRoute.setBulk("rcTblIpForwardingSize", 0);
      // Insert sends four of the eight displayed route columns: destination, mask, next hop and
      // metric.
      rcIpRoute.setInsert(4, "rcIpRouteRowStatus", 
         new String[] { "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric" });
      rcIpRoute.setDelete(6, "rcIpRouteRowStatus");
      d.setAttr(rcIpRoute, "Route", "rcIpRoute", "rcIpRoute");

      // rcIpStaticRouteTable
      String rcIpStaticRouteVars[] = {
         "rcIpStaticRouteDest", "rcIpStaticRouteMask", "rcIpStaticRouteNextHop",
         "rcIpStaticRouteMetric", "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference",
         "rcIpStaticRouteEnable", "rcIpStaticRouteStatus"
      };
      EditTable rcIpStaticRoute = new EditTable(rcIpStaticRouteVars);
      rcIpStaticRoute.setBulk("rcIpStaticRouteTableSize", 0);
      // Six of the eight displayed columns are inserted. rcIpStaticRouteIfIndex and
      // rcIpStaticRouteStatus are displayed but not sent.
      rcIpStaticRoute.setInsert(4, "rcIpStaticRouteRowStatus",
         new String[] { "rcIpStaticRouteDest", "rcIpStaticRouteMask",
                        "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric",
                        "rcIpStaticRoutePreference", "rcIpStaticRouteEnable" });
      rcIpStaticRoute.setDelete(6, "rcIpStaticRouteRowStatus");
      d.setAttr(rcIpStaticRoute, "Static Route", "rcIpStaticRoute", "rcIpStaticRoute");

      // rcIpFlowTable
      String rcIpFlowVars[] = {
         "rcIpFlowSrcIpAddress", "rcIpFlowSrcIpPort", "rcIpFlowDstIpAddress",
         "rcIpFlowDstIpPort", "rcIpFlowProtocol"
      };
      EditTable rcIpFlow = new EditTable(rcIpFlowVars);
      // All five flow columns are both displayed and inserted.
      rcIpFlow.setInsert(4, "rcIpFlowRowStatus", rcIpFlowVars);
      rcIpFlow.setDelete(6, "rcIpFlowRowStatus");
      d.setAttr(rcIpFlow, "Flow", "rcIpFlow", "ipFlow");

      // ipNetToMediaTable
      String ipNetToMediaVars[] = {
         "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", 
         "ipNetToMediaNetAddress", "ipNetToMediaType"
      };
      EditTable ipNetToMedia = new EditTable(ipNetToMediaVars);
      ipNetToMedia.setBulk("rcTblIpNetToMediaSize", 0);
      // This table has no RowStatus column. ipNetToMediaType is passed as the status column for
      // insert here and for delete below, with 4 and 2. The insert sends ifIndex, network address
      // and physical address in an order that differs from the display order.
      ipNetToMedia.setInsert(4, "ipNetToMediaType",
         new String[] { "ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
                        "ipNetToMediaPhysAddress"});
      ipNetToMedia.setInsertFormClass((ipArpInsertClass != null)
         ? ipArpInsertClass
         : (ipArpInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
      ipNetToMedia.setDelete(2, "ipNetToMediaType");
      d.setAttr(ipNetToMedia, "ARP", "ipNetToMedia", "ipNetToMedia");


      // ipMulticastARPTable
      String rcIpMulticastArpVars[] = {
         "rcIpMulticastArpVlanId", "rcIpMulticastArpMacAddress", "rcIpMulticastArpIpAddress",
         "rcIpMulticastArpPorts", "rcIpMulticastArpMltIds"
      };
      EditTable rcIpMulticastArp = new EditTableV(rcIpMulticastArpVars, d);
      rcIpMulticastArp.setInsert(4, "rcIpMulticastArpRowStatus",
         new String[] { "rcIpMulticastArpVlanId", "rcIpMulticastArpMacAddress", "rcIpMulticastArpIpAddress"} );
      // Unlike most insert forms here, IpMulticastArpInsert is loaded from this dialog package,
      // not the common dialogs package.
      rcIpMulticastArp.setInsertFormClass(
         (ipMulticastArpInsertClass != null) 
         	? ipMulticastArpInsertClass :
         	(ipMulticastArpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs.IpMulticastArpInsert")));   
      rcIpMulticastArp.setDelete(6, "rcIpMulticastArpRowStatus");
      d.setAttr(rcIpMulticastArp, "Multicast ARP", "rcIpMulticastArp", "rcIpMulticastArp");

      return d;
   }

   /**
    * Builds the RIP dialog: a globals form plus status and configuration tables, none with insert
    * or delete.
    */
   public static DMDialog editRIP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rip2Global
      String rip2GlobalVars[] = { 
         "rcRipExtOperation", "rcRipExtUpdateTime", "rip2GlobalRouteChanges", 
         "rip2GlobalQueries", "rcIpConfGlobalRipHoldDownTime"
      };  
      d.setAttr(new EditForm(rip2GlobalVars), "Globals", "rip2Global", "rip2Global");

      // rip2IfStatTable
      String rip2IfStatVars[] = {
         "rip2IfStatAddress", "rip2IfStatRcvBadPackets", 
         "rip2IfStatRcvBadRoutes", "rip2IfStatSentUpdates"
      };
      d.setAttr(new EditTable(rip2IfStatVars), "Status", "rip2IfStat", "rip2IfStat");

      // rip2IfConfTable
      String rip2IfConfVars[] = {
         "rip2IfConfAddress", "rip2IfConfDomain", "rip2IfConfAuthType",
         "rip2IfConfAuthKey", "rip2IfConfSend", "rip2IfConfReceive"
      };
      d.setAttr(new EditTable(rip2IfConfVars), "Configuration", "rip2IfConf", "rip2IfConf");

      return d;
   }

   /**
    * Builds a one-table DHCP forwarding dialog whose four displayed columns are also the insert
    * columns.
    */
   public static DMDialog editDHCP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcIpDhcpForwardTable
      String rcIpDhcpForwardVars[] = {
         "rcIpDhcpForwardAgentAddr", "rcIpDhcpForwardServerAddr",
         "rcIpDhcpForwardEnable", "rcIpDhcpForwardMode"
      };
      EditTable rcIpDhcpForward = new EditTable(rcIpDhcpForwardVars);
      rcIpDhcpForward.setInsert(4, "rcIpDhcpForwardRowStatus", rcIpDhcpForwardVars);
      rcIpDhcpForward.setDelete(6, "rcIpDhcpForwardRowStatus");
      d.setAttr(rcIpDhcpForward, "Globals", "rcIpDhcpForward", "dhcpglobals");

      return d;
   }

   /**
    * Builds the OSPF dialog. The area, virtual interface, host and area aggregate tables get
    * insert and delete with 1 and 2 on their status columns. The remaining panels have neither,
    * and the link state database table calls setBulk.
    */
   public static DMDialog editOSPF(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // ospf
      String ospfVars[] = {
         "ospfRouterId", "ospfAdminStat", "ospfVersionNumber",
         "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus",
         "ospfExternLsaCount", "ospfExternLsaCksumSum", "ospfOriginateNewLsas",
         "ospfRxNewLsas", "-", "rcIpConfOspfDefaultMetric10MegPort", "rcIpConfOspfDefaultMetric100MegPort",
         "rcIpConfOspfDefaultMetric1000MegPort", "rcIpConfOspfTrapEnable", "rcIpConfOspfAutoVirtLinkEnable",
         "rcIpConfOspfSpfHoldDownTime", "rcStatOspfLastSpfRun"
      };
      // The General form mixes standard ospf objects with rcIpConfOspf ones and is registered
      // under the "rcIpConfOspf" prefix.
      d.setAttr(new EditForm(ospfVars), "General", "rcIpConfOspf", "rcIpConfOspf");

      // ospfArea
      String areaVars[] = {
         "ospfAreaId", "ospfImportAsExtern",
         "ospfSpfRuns", "ospfAreaBdrRtrCount",
         "ospfAsBdrRtrCount", "ospfAreaLsaCount",
         "ospfAreaLsaCksumSum", "ospfAreaSummary", 
         "rcIpConfOspfAreaImportSummary", "rcIpConfOspfAreaActiveIfCount"
      };
      EditTable area = new EditTable(areaVars);
      // Insert sends only the area id and the import setting, 2 of the 10 displayed columns.
      area.setInsert(1, "ospfAreaStatus", new String[] { "ospfAreaId", "ospfImportAsExtern" } );
      area.setDelete(2, "ospfAreaStatus");
      d.setAttr(area, "Area", "ospf", "ospfArea");

      // ospfStubTable
      String ospfStubVars[] = {
          "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
      };
      // ospfStubStatus appears as a displayed column here and is not passed to setInsert or
      // setDelete.
      d.setAttr(new EditTable(ospfStubVars), "Stub Area Metric", "ospfStub", "ospfStub");

      // ospfIfTable
      String ospfIfVars[] = {
         "ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfType", 
         "ospfIfAdminStat", "ospfIfRtrPriority", "ospfIfTransitDelay",
         "ospfIfRetransInterval", "ospfIfHelloInterval", "ospfIfRtrDeadInterval",
         "ospfIfPollInterval", "ospfIfState", "ospfIfDesignatedRouter",
         "ospfIfBackupDesignatedRouter", "ospfIfEvents", "ospfIfAuthKey", 
         "ospfIfAuthType", "ospfIfStatus"
      };
      d.setAttr(new EditTable(ospfIfVars), "Interface", "ospfIf", "ospfIf");

      // ospfIfMetricTable 
      String ospfIfMetricVars[] = {
         "ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf", "ospfIfMetricTOS",
         "ospfIfMetricValue", "ospfIfMetricStatus"
      };
      d.setAttr(new EditTable(ospfIfMetricVars), "If Metric", "ospfIfMetric", "ospfIfMetric");

      // ospfNbrTable
      String ospfNbrVars[] = {
         "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId",
         "ospfNbrOptions", "ospfNbrPriority", "ospfNbrState",
         "ospfNbrEvents", "ospfNbrLsRetransQLen", "ospfNbrHelloSuppressed"
      };
      d.setAttr(new EditTable(ospfNbrVars), "Neighbor", "ospfNbr", "ospfNbr");

      // ospfVirtIfTable
      String ospfVirtIfVars[] = {
         "ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay",
         "ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval", "ospfVirtIfRtrDeadInterval",
         "ospfVirtIfState", "ospfVirtIfEvents", "ospfVirtIfAuthKey", "ospfVirtIfAuthType"
      };
      EditTable ospfVirtIf = new EditTable(ospfVirtIfVars);
      ospfVirtIf.setInsert(1, "ospfVirtIfStatus");
      ospfVirtIf.setDelete(2, "ospfVirtIfStatus");
      d.setAttr(ospfVirtIf, "Virtual If", "ospfVirtIf", "ospfVirtIf");

      // ospfVirtNbrTable
      String ospfVirtNbrVars[] = {
         "ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr",
         "ospfVirtNbrOptions", "ospfVirtNbrState", "ospfVirtNbrEvents",
         "ospfVirtNbrLsRetransQLen"
      };
      d.setAttr(new EditTable(ospfVirtNbrVars), "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");

      // ospfHostTable
      String ospfHostVars[] = {
         "ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", 
         "ospfHostAreaID"
      };
      EditTable ospfHost = new EditTable(ospfHostVars);                         
      ospfHost.setInsert(1, "ospfHostStatus");   
      ospfHost.setDelete(2, "ospfHostStatus");
      d.setAttr(ospfHost, "Host", "ospfHost", "ospfHost");

      // ospfLsdbTable
      String ospfLsdbVars[] = {
         "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid",
         "ospfLsdbRouterId", "ospfLsdbSequence", "ospfLsdbAge",
         "ospfLsdbChecksum"
      };
      EditTable ospfLsdb = new EditTable(ospfLsdbVars);
      // The size variable given to setBulk, rcStatOspfLsdbTblSize, is also the first counter in
      // graphChassis's OSPF graph.
      ospfLsdb.setBulk("rcStatOspfLsdbTblSize", 0);
      d.setAttr(ospfLsdb, "Link State DB", "ospfLsdb", "ospfLsdb");

      // ospfExtLsdbTable
      String ospfExtLsdbVars[] = {
         "ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId",
         "ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum",
         "ospfExtLsdbAdvertisement"
      };
      d.setAttr(new EditTable(ospfExtLsdbVars), "Ext. Link State DB", "ospfExtLsdb", "ospfExtLsdb");

      // ospfAreaAggregateTable
      String ospfAreaAggregateVars[] = {
         "ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType",
         "ospfAreaAggregateNet", "ospfAreaAggregateMask",
         "ospfAreaAggregateEffect"
      };
      EditTable ospfAreaAggregate = new EditTable(ospfAreaAggregateVars);
      ospfAreaAggregate.setInsert(1, "ospfAreaAggregateStatus");
      ospfAreaAggregate.setDelete(2, "ospfAreaAggregateStatus");
      d.setAttr(ospfAreaAggregate, "Area Aggr.", "ospfAreaAggregate", "ospfAreaAggregate");

      return d;
   }

   /**
    * Builds the DVMRP dialog: a globals form and interface, neighbour, route and next hop tables,
    * with no insert or delete anywhere.
    */
   public static DMDialog editDVMRP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // DVMRP Global Group
      String rcIpDvmrpGlobalVars[] = {
         "rcIpDvmrpGlobalEnable", "rcIpDvmrpGlobalUpdateInterval",
         "rcIpDvmrpGlobalTriggeredUpdateInterval", "rcIpDvmrpGlobalLeafTimeOut",
         "rcIpDvmrpGlobalNbrTimeOut", "rcIpDvmrpGlobalNbrProbeInterval", 
         "dvmrpVersionString", "dvmrpGenerationId", 
         "dvmrpNumRoutes", "dvmrpReachableRoutes"
      };
      d.setAttr(new EditForm(rcIpDvmrpGlobalVars), "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

      // DVMRP Interface Table
      String dvmrpInterfaceVars[] = {
         "dvmrpInterfaceIfIndex", "dvmrpInterfaceLocalAddress",  
         "dvmrpInterfaceMetric", "dvmrpInterfaceOperState"
      };
      d.setAttr(new EditTable(dvmrpInterfaceVars), "Interface", "dvmrpInterface", "dvmrpInterface");

      // DVMRP Neighbor Table
      String dvmrpNeighborVars[] = {
         "dvmrpNeighborIfIndex", "dvmrpNeighborAddress", "dvmrpNeighborExpiryTime",
         "dvmrpNeighborGenerationId", "dvmrpNeighborMajorVersion", "dvmrpNeighborMinorVersion",
         "dvmrpNeighborCapabilities", "dvmrpNeighborState"
      };
      d.setAttr(new EditTable(dvmrpNeighborVars), "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");

      // DVMRP Routing Table
      String dvmrpRouteVars[] = {
         "dvmrpRouteSource", "dvmrpRouteSourceMask", "dvmrpRouteUpstreamNeighbor",
         "dvmrpRouteIfIndex", "dvmrpRouteMetric", "dvmrpRouteExpiryTime"
      };
      d.setAttr(new EditTable(dvmrpRouteVars), "Route", "dvmrpRoute", "dvmrpRoute");

      // DVMRP Routing Next Hop Table
      String dvmrpRouteNextHopVars[] = {
         "dvmrpRouteNextHopSource", "dvmrpRouteNextHopSourceMask", 
         "dvmrpRouteNextHopIfIndex", "dvmrpRouteNextHopType"
      };
      d.setAttr(new EditTable(dvmrpRouteNextHopVars), "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

      return d;
   }

   /**
    * Builds the IGMP dialog: cache, interface and group tables, none with insert or delete.
    */
   public static DMDialog editIGMP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // IGMP Cache Table
      String igmpCacheVars[] = {
         "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
         "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer" 
      };
      d.setAttr(new EditTable(igmpCacheVars), "Cache", "igmpCache", "igmpCache");

      // IGMP Interface Table
      String igmpInterfaceVars[] = {
         "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval", "igmpInterfaceStatus",
         "igmpInterfaceVersion", "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime",
         "igmpInterfaceWrongVersionQueries", "igmpInterfaceJoins", "igmpInterfaceRobustness",  
         "igmpInterfaceLastMembQueryIntvl"
      };
      d.setAttr(new EditTable(igmpInterfaceVars), "Interface", "igmpInterface", "igmpInterface");

      // IGMP Group Table
      String rcIgmpGroupVars[] = {
         "rcIgmpGroupIpAddress", "rcIgmpGroupInPort", "rcIgmpGroupMembers",
         "rcIgmpGroupExpiration"
      };
      d.setAttr(new EditTable(rcIgmpGroupVars), "Group", "rcIgmpGroup", "igmpGroup");

      return d;    
   }

   /**
    * Builds a one-table VRRP dialog over vrrpOperV2 with no insert or delete. The per-interface
    * VRRP table with insert is added by addInterfaceCategories.
    */
   public static DMDialog editVRRP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // VRRP Basic, Assoc, & Backup Table
      String vrrpOperV2Vars[] = {
         "vrrpOperV2IfIndex", "vrrpOperV2IfIpAddr", 
         "vrrpOperV2VrId", "vrrpOperV2IpAddr", "vrrpOperV2VirtualMacAddr", 
         "vrrpOperV2State",  "vrrpOperV2Control", "vrrpOperV2Priority", 
         "vrrpOperV2IpAddrCount", "vrrpOperV2MasterIpAddr", "vrrpOperV2AuthType", 
         "vrrjBapkE6GTDUJI7Chn", "vrrpOperV2AuthKey", "vrrpOperV2AdvertisementInterval",
         "vrrpOperV2PreemptMode", "vrrpOperV2VirtualRouterUpTime", 
         "vrrpOperV2CriticalIpAddr", "vrrpOperV2UseCriticalIpAddr"
      };
      d.setAttr(new EditTable(vrrpOperV2Vars), "VRRP", "vrrpOperV2", "vrrpOperV2");

      return d;
   }      

   /**
    * Builds the DiffServ dialog as one form of six rcIpTosRule variables.
    */
   public static DMDialog editDiffServ(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcIpTosRule Group
      String rcIpTosRuleVars[] = {
         "rcIpTosRuleAndMask", "rcIpTosRuleOrRule1", "rcIpTosRuleOrRule2", 
         "rcIpTosRuleOrRule3", "rcIpTosRuleTosPriorityEnable", "rcIpTosRuleTosThreshold"
      };
      d.setAttr(new EditForm(rcIpTosRuleVars), "DiffServ", "rcIpTosRule", "rcIpTosRule");

      return d;
   }  

   /**
    * Builds the UDP forwarding dialog: protocol, forwarding, forwarding list and broadcast
    * interface tables, all with insert and delete on their own RowStatus columns. The last three
    * set dedicated insert form classes; the protocol table sets none.
    */
   public static DMDialog editUDP_Forwarding(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcIpUdpProtocolTable 
      String rcIpUdpProtocolVars[] = {
         "rcIpUdpProtocolPortNumber", "rcIpUdpProtocolName"
      };
      EditTable rcIpUdpProtocol = new EditTable(rcIpUdpProtocolVars);
      rcIpUdpProtocol.setInsert(4, "rcIpUdpProtocolRowStatus");
      rcIpUdpProtocol.setDelete(6, "rcIpUdpProtocolRowStatus");
      d.setAttr(rcIpUdpProtocol, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");

      // rcIpUdpPortFwdTable 
      String rcIpUdpPortFwdVars[] = {
         "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr", 
         "rcIpUdpPortFwdId", "rcIpUdpPortFwdFwdListIdListSize", 
         "rcIpUdpPortFwdFwdListIdList", "rcIpUdpPortFwdNumFwdPackets",
         "rcIpUdpPortFwdNumDropPacketsTtlExpired",
         "rcIpUdpPortFwdNumDropPacketsDestUnreach"
      };
      // The forwarding table's insert form is assigned before setInsert, and no insert column list
      // is passed.
      EditTable rcIpUdpPortFwd = new EditTable(rcIpUdpPortFwdVars);
      rcIpUdpPortFwd.setInsertFormClass(
         (udpForwardingInsertClass != null) 
         	? udpForwardingInsertClass :
         	(udpForwardingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));   
      rcIpUdpPortFwd.setInsert(4, "rcIpUdpPortFwdRowStatus");
      rcIpUdpPortFwd.setDelete(6, "rcIpUdpPortFwdRowStatus");
      d.setAttr(rcIpUdpPortFwd, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");

      // rcIpUdpPortFwdListTable 
      String rcIpUdpPortFwdListVars[] = {
         "rcIpUdpPortFwdListId", "rcIpUdpPortFwdListName", "rcIpUdpPortFwdListFwdIdList"
      };
      EditTable rcIpUdpPortFwdList = new EditTable(rcIpUdpPortFwdListVars);
      rcIpUdpPortFwdList.setInsertFormClass(
         (udpForwardingListInsertClass != null) 
         	? udpForwardingListInsertClass :
         	(udpForwardingListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert")));   
      rcIpUdpPortFwdList.setInsert(4, "rcIpUdpPortFwdListRowStatus");
      rcIpUdpPortFwdList.setDelete(6, "rcIpUdpPortFwdListRowStatus");
      d.setAttr(rcIpUdpPortFwdList, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");

      // rcIpUdpConfBroadcastIntfTable 
      String rcIpUdpConfBroadcastIntfVars[] = {
         "rcIpUdpConfBroadcastIntfLocalIfAddr", 
         "rcIpUdpConfBroadcastIntfUdpPortFwdListId", 
         "rcIpUdpConfBroadcastIntfMaxTtl",
         "rcIpUdpConfBroadcastIntfNumRxPkts", 
         "rcIpUdpConfBroadcastIntfNumFwdPkts", 
         "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired", 
         "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach", 
         "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"
      };
      // The broadcast interface table follows the same pattern with UDPForwardingBroadcastInsert.
      EditTable rcIpUdpConfBroadcastIntf = new EditTable(rcIpUdpConfBroadcastIntfVars);
      rcIpUdpConfBroadcastIntf.setInsertFormClass((udpForwardingBroadcastInsertClass != null)
         ? udpForwardingBroadcastInsertClass
         : (udpForwardingBroadcastInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
      rcIpUdpConfBroadcastIntf.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
      rcIpUdpConfBroadcastIntf.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
      d.setAttr(rcIpUdpConfBroadcastIntf, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");

      return d;    
   }

   /**
    * Builds the multicast routing dialog as three tables, route, next hop and interface, with no
    * insert or delete.
    */
   public static DMDialog editMulticast(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // Multicast Route Table 
      String ipMRouteVars[] = {
         "ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask",
         "ipMRouteUpstreamNeighbor", "ipMRouteInIfIndex", "ipMRouteExpiryTime",
         "ipMRouteProtocol"
      };
      d.setAttr(new EditTable(ipMRouteVars), "Route", "ipMRoute", "multicastRoute");

      // Multicast Route Next Hop Table 
      String ipMRouteNextHopVars[] = {
         "ipMRouteNextHopGroup", "ipMRouteNextHopSource", "ipMRouteNextHopSourceMask",
         "ipMRouteNextHopIfIndex", "ipMRouteNextHopAddress", "ipMRouteNextHopState",
         "ipMRouteNextHopExpiryTime", "ipMRouteNextHopClosestMemberHops", 
         "ipMRouteNextHopProtocol"
      };
      d.setAttr(new EditTable(ipMRouteNextHopVars), "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");

      // Multicast Route Interface Table 
      String ipMRouteInterfaceVars[] = {
         "ipMRouteInterfaceIfIndex", "ipMRouteInterfaceTtl", "ipMRouteInterfaceProtocol"
      };
      d.setAttr(new EditTable(ipMRouteInterfaceVars), "Interface", "ipMRouteInterface", "multicastRouteInterface");

      return d;
   }

   /**
    * Builds the IPX dialog. The static route and static service tables insert through dedicated
    * forms, passing 2 and 1 with their ExistState columns instead of a RowStatus column; the other
    * panels have neither action.
    */
   public static DMDialog editIPX(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // ipx group
      String ipxGlobalVars[] = { "rcIpxRoutingEnable" };
      d.setAttr(new EditForm(ipxGlobalVars), "Global", "rcIpx", "ipxGlobal");

      // ipxCircTable
      String ipxCircVars[] = {
         "ipxCircIndex", "ipxCircOperState", "ipxCircIfIndex", "ipxCircUncompressedSent",
         "ipxCircNetNumber", "ipxCircCompressedInitSent"
      };
      d.setAttr(new EditTable(ipxCircVars), "Circuit", "ipxCirc", "ipxCircuit");

      // ipxDestinationTable
      String ipxDestVars[] = {
         "ipxDestNetNum", "ipxDestProtocol", "ipxDestTicks", "ipxDestHopCount",
         "ipxDestNextHopCircIndex", "ipxDestNextHopNICAddress", "ipxDestNextHopNetNum"
      };
      d.setAttr(new EditTable(ipxDestVars), "Route", "ipxDest", "ipxDestination");

      // ipxStaticRouteTable
      String ipxStaticRouteVars[] = {
         "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks",
         "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
      };
      // The insert list puts ipxStaticRouteSysInstance ahead of the five displayed columns, so
      // inserts carry six values, one of them not shown in the table.
      String ipxStaticRouteVars2[] = {
         "ipxStaticRouteSysInstance", "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", 
         "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
      };
      EditTable ipxStaticRoute = new EditTable(ipxStaticRouteVars);
      ipxStaticRoute.setInsertFormClass((ipxStaticRouteInsertClass != null)
         ? ipxStaticRouteInsertClass
         : (ipxStaticRouteInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
      ipxStaticRoute.setInsert(2, "ipxStaticRouteExistState", ipxStaticRouteVars2);
      ipxStaticRoute.setDelete(1, "ipxStaticRouteExistState");
      d.setAttr(ipxStaticRoute, "StaticRoute", "ipxStaticRoute", "ipxStaticRoute");

      // ipxServiceTable
      String ipxServVars[] = {
         "ipxServType", "ipxServName", "ipxServProtocol", "ipxServNetNum",
         "ipxServNode", "ipxServSocket", "ipxServHopCount"
      };
      d.setAttr(new EditTable(ipxServVars), "Service", "ipxServ", "ipxService");

      // ipxDestServiceTable
      String ipxDestServVars[] = {
         "ipxDestServNetNum", "ipxDestServNode", "ipxDestServSocket", "ipxDestServName",
         "ipxDestServType", "ipxDestServProtocol", "ipxDestServHopCount"
      };
      d.setAttr(new EditTable(ipxDestServVars), "DestService", "ipxDestServ", "ipxDestService");

      // ipxStaticServiceTable
      String ipxStaticServVars[] = {
         "ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum",
         "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"
      };
      // Same pattern for services: ipxStaticServSysInstance comes ahead of the seven displayed
      // columns, for eight insert values.
      String ipxStaticServVars2[] = {
         "ipxStaticServSysInstance", "ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType",
         "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"
      };
      EditTable ipxStaticServ = new EditTable(ipxStaticServVars);
      ipxStaticServ.setInsertFormClass((ipxStaticServiceInsertClass != null)
         ? ipxStaticServiceInsertClass
         : (ipxStaticServiceInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
      ipxStaticServ.setInsert(2, "ipxStaticServExistState", ipxStaticServVars2);
      ipxStaticServ.setDelete(1, "ipxStaticServExistState");
      d.setAttr(ipxStaticServ, "StaticService", "ipxStaticServ", "ipxStaticService");

      // rcIpxAddrTable
      String rcIpxAddrVars[] = {
         "rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"
      };
      // Same three columns as editVLAN_IPX's table, registered here without insert or delete.
      d.setAttr(new EditTable(rcIpxAddrVars), "Addr", "rcIpxAddr", "ipxAddr");

      return d;
   }

   /**
    * Builds the IPX RIP dialog as one circuit table with no insert or delete.
    */
   public static DMDialog editIPX_RIP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // ripCircTable
      String ripCircVars[] = {
         "ripCircIndex", "ripCircState", "ripCircPace",
         "ripCircUpdate", "ripCircAgeMultiplier"
      };
      d.setAttr(new EditTable(ripCircVars), "Circuit", "ripCirc", "ipxRipCircuit");

      return d;
   }

   /**
    * Builds the IPX SAP dialog as one circuit table with no insert or delete.
    */
   public static DMDialog editIPX_SAP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // sapCircTable
      String sapCircVars[] = {
         "sapCircIndex", "sapCircState", "sapCircPace", "sapCircUpdate",
         "sapCircAgeMultiplier", "sapCircGetNearestServerReply"
      };
      d.setAttr(new EditTable(sapCircVars), "Circuit", "sapCirc", "ipxSapCircuit");

      return d;
   }

   /**
    * Builds the card dialog. EditCard is not imported, so it resolves in this package.
    */
   public static DMDialog editCard(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcCardTable
      String rc2CardVars[] = {
         "rcCardType", "rcCardAdminStatus", "rcCardOperStatus", "rcCardSerialNumber",
         "rcCardHardwareRevision", "rcCardPCMCIAType", "rcCardPartNumber"
      };
      d.setAttr(new EditCard(rc2CardVars), "Card", "rcCard", "card");

      return d;
   }

   /**
    * Builds the port dialog: interface settings, dual connector, VLAN, STG, MAC learning, then the
    * shared IP interface categories and a Test panel, in that order of setAttr calls.
    */
   public static DMDialog editPort(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // ifTable
      String ifVars[] = {
         "ifIndex", "ifDescr", "ifType", "ifMtu",
         "ifPhysAddress", "ifAdminStatus", "ifOperStatus", "ifLastChange",
         "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate", "rcPortAdminDuplex",
         "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-",
         "rcPortHighPriority", "rcPortMltId", "rcPortLocked", "-",
         "rcPortUnknownMacDiscard", "rcPortAllowOversizeFrame",
         "rcIpConfDirectBroadcastEnable", "-", "rcPortAction", "rcPortResult"
      };
      EditForm ifPort = new EditForm(ifVars);
      // Positions count from zero with "-" entries included: 10 is rcPortAutoNegotiate, 11
      // rcPortAdminDuplex and 13 rcPortAdminSpeed. Each of the values "true" and "false" has a
      // rule for both 11 and 13, with the flag false for "true" and true for "false". Inserting or
      // removing an entry before position 13 shifts these targets.
      ifPort.setEnumRules(new EnumRule[] {
         new EnumRule(10, "true", 11, false), new EnumRule(10, "true", 13, false),
         new EnumRule(10, "false", 11, true), new EnumRule(10, "false", 13, true)
      });
      d.setAttr(ifPort, "Interface", "rcPort", "ifPort");

      // Dual connector
      String rcPortDualVars[] = {
         "rcPortPrimaryConnector", "rcPortActiveConnector", "rcPortBackupConnectorStatus"
      };
      DMPanel rcPortDual = new EditForm(rcPortDualVars);
      d.setAttr(rcPortDual, "Dual", "rcPort", "dualPort");
      // setUse names rcPortConnectorType, a variable not in this form's own list, with 2 and 0,
      // and is called after registration.
      rcPortDual.setUse("rcPortConnectorType", 2, 0);

      // VLAN Group for port table
      String rcVlanPortVars[] = {
         "rcVlanPortPerformTagging", "rcVlanPortVlanIds",
         "rcVlanPortDiscardTaggedFrames", "rcVlanPortDiscardUntaggedFrames",
         "rcVlanPortDefaultVlanId"
      };
      DMPanel rcVlanPort = new EditPortVlan(rcVlanPortVars, d);
      // The VLAN and STG panels both call setUse on rcPortSingleRoutablePort with 2 and 0.
      // EditPortVlan also receives the dialog.
      rcVlanPort.setUse("rcPortSingleRoutablePort", 2, 0);
      d.setAttr(rcVlanPort, "VLAN", "rcVlanPort", "vlanPort");

      // STG Group for port table
      DMPanel rcStgPort = new EditTable(_StgPort);
      // The STG panel uses _StgPort directly, without the leading "rcStgPort" entry that editSTG
      // adds.
      rcStgPort.setUse("rcPortSingleRoutablePort", 2, 0);
      d.setAttr(rcStgPort, "STG", "rcStgPort", "stgPort");

      // rcBridgeUnknownMacDiscardTable
      String rcBridgeUnknownMac[] = {
         "rcBridgeUnknownMacDiscardAutoLearnEnable", "rcBridgeUnknownMacDiscardAutoLearnMode",
         "rcBridgeUnknownMacDiscardAutoLearnTableMode", "rcBridgeUnknownMacDiscardLogViolations",
         "rcBridgeUnknownMacDiscardSendTrap", "rcBridgeUnknownMacDiscardDisablePort",
         "rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
         "rcBridgeUnknownMacDiscardDefaultAutoLearnPriority"
      };
      d.setAttr(new EditForm(rcBridgeUnknownMac), "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");
      // Same six ifTest variables as editDiagnostics, shown here through EditInterfaceTest, a
      // class from this package.
      String testVars[] = {
         "ifTestType", "ifTestId", "ifTestResult", "ifTestCode",
         "rcTestExtPassCount", "rcTestExtFailCount"
      };
      // The shared interface panels are registered between MAC Learning and Test, so the Test
      // panel is added last.
      addInterfaceCategories(d);
      d.setAttr(new EditInterfaceTest(testVars), "Test", "ifTest", "test");
      return d;
   }

   /**
    * Adds the per-interface IP panels shared by editPort and editVlanIP to a dialog the caller has
    * already created: IP address, ARP, DHCP, DVMRP, L3 IGMP, PIM, RIP, OSPF and VRRP. It returns
    * nothing, and callers may register panels before or after it. Every panel except IP Address
    * calls setUse on ipForwarding with 1, 0 and 0.
    */
   static void addInterfaceCategories(DMDialog d)
   {
      // rcIpAdEntTable
      String ipAdEntVars[] = {
         "rcIpAdEntAddr", "rcIpAdEntNetMask",
         "rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize"
      };
      // The insert list starts with rcIpAdEntIfIndex, which the table does not display, followed
      // by address and mask. rcIpAdEntBcastAddrFormat and rcIpAdEntReasmMaxSize are shown but not
      // inserted.
      String ipAdEntVars2[] = {
         "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask"
      };
      EditTable rcIpAdEnt = new EditTable(ipAdEntVars);
      rcIpAdEnt.setInsertFormClass((removeIfIndexInsertClass != null)
         ? removeIfIndexInsertClass
         : (removeIfIndexInsertClass =
             classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
      rcIpAdEnt.setInsert(4, "rcIpAdEntRowStatus", ipAdEntVars2);
      rcIpAdEnt.setDelete(6, "rcIpAdEntRowStatus");
      d.setAttr(rcIpAdEnt, "IP Address", "rcIpAdEnt", "ipAddr");

      // rcArpExtV2Table
      String rcArpExtVars[] = {
         "rcArpExtV2EntIpIfAddr", "rcArpExtV2EntDoProxy",
         "rcArpExtV2EntDoResp"
      };
      // IpInterfaceEditTable, from this package, backs the ARP, RIP and OSPF panels; DHCP, DVMRP,
      // IGMP and PIM are EditForms.
      DMPanel rcArpExt = new IpInterfaceEditTable(rcArpExtVars);
      rcArpExt.setUse("ipForwarding", 1, 0, 0);
      d.setAttr(rcArpExt, "ARP", "rcArpExtV2Ent", "rcArpExtV2Ent");

      // rcIpConfDhcpTable
      String rcIpConfDhcpVars[] = {
         "rcIpConfDhcpDhcpEnable", "rcIpConfDhcpMaxHop", "rcIpConfDhcpMinSec",
         "rcIpConfDhcpMode", "rcIpConfDhcpAlwaysBroadcast", "rcIpConfDhcpDhcpGiAddr"
      };
      DMPanel rcIpConfDhcp = new EditForm(rcIpConfDhcpVars);
      rcIpConfDhcp.setUse("ipForwarding", 1, 0, 0);
      d.setAttr(rcIpConfDhcp, "DHCP", "rcIpConfDhcp", "dhcp");

      // rcIpDvmrpTable
      String rcIpDvmrpTableVars[] = {
         "rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric", "rcIpDvmrpTablePrimaryIpAddr"
      };
      DMPanel rcIpDvmrpTable = new EditForm(rcIpDvmrpTableVars);
      rcIpDvmrpTable.setUse("ipForwarding", 1, 0, 0);
      d.setAttr(rcIpDvmrpTable, "DVMRP", "rcIpDvmrpTable", "dvmrp");

      // rcIpConfIgmpTable
      String rcIpConfIgmpVars[] = {
         "rcIpConfIgmpQueryInterval", "rcIpConfIgmpVersion",
         "rcIpConfIgmpQueryMaxResponseTime",
         "rcIpConfIgmpRobustness",
         "rcIpConfIgmpLastMemberQueryInterval"
      };
      DMPanel rcIpConfIgmp = new EditForm(rcIpConfIgmpVars);
      rcIpConfIgmp.setUse("ipForwarding", 1, 0, 0);
      d.setAttr(rcIpConfIgmp, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");

      // rcIpPimTable
      String rcIpPimVars[] = {
         "rcIpPimEnable", "rcIpPimMode", "rcIpPimHelloInterval",
         "rcIpPimJoinPruneInterval", "rcIpPimCBSRPreference", "rcIpPimPrimaryIpAddr"
      };
      DMPanel rcIpPim = new EditForm(rcIpPimVars);
      rcIpPim.setUse("ipForwarding", 1, 0, 0);
      d.setAttr(rcIpPim, "PIM", "rcIpPim", "rcIpPim");

      // rcIpConfV2Table
      String rcIpConfV2Vars[] = {
         "rcIpConfV2Addr", "rcIpConfV2RipEnable", "rcRipExtV2EntTalk",
         "rcRipExtV2EntListen", "rcRipExtV2EntPoison",
         "rcIpConfV2AdvertDefRte", "rcIpConfV2AcceptDefRte",
         "rcIpConfV2OspfEnable", "rcIpConfV2IgmpEnable",
         "rcIpConfV2AddrAssigned", "rcIpConfV2TriggeredUpdateEnable",
         "rcIpConfV2RipAutoAggrerateEnable", "rcIpConfV2RipGenerateDefaultRoute",
         "rcIpConfV2AdvertiseWhenDown"
      };
      DMPanel rcIpConfV2 = new IpInterfaceEditTable(rcIpConfV2Vars);
      rcIpConfV2.setUse("ipForwarding", 1, 0, 0);
      d.setAttr(rcIpConfV2, "RIP", "rcIpConfV2", "rcIpConfV2");

      // rcIpConfOspfV2Table
      String rcIpConfOspfV2Vars[] = {
         "rcIpConfOspfV2IpAddr", "rcIpConfV2OspfEnable", "rcIpConfOspfV2RtrPriority",
         "rcIpConfOspfV2Metric", "rcIpConfOspfV2AuthKey",
         "rcIpConfOspfV2HelloInterval", "rcIpConfOspfV2RtrDeadInterval",
         "rcIpConfOspfV2IfAreaId", "rcIpConfOspfV2AuthType"
      };
      DMPanel rcIpConfOspfV2 = new IpInterfaceEditTable(rcIpConfOspfV2Vars);
      rcIpConfOspfV2.setUse("ipForwarding", 1, 0, 0);
      d.setAttr(rcIpConfOspfV2, "OSPF", "rcIpConfOspfV2", "rcIpConfOspfV2");

      // VRRP Basic, Assoc, & Backup Table
      String vrrpOperV2Vars[] = {
         "vrrpOperV2IfIpAddr", "vrrpOperV2VrId", "vrrpOperV2IpAddr", 
         "vrrpOperV2VirtualMacAddr", "vrrpOperV2State",  "vrrpOperV2Control", 
         "vrrpOperV2Priority", "vrrpOperV2MasterIpAddr", 
         "vrrpOperV2AdvertisementInterval", "vrrpOperV2VirtualRouterUpTime", 
         "vrrpOperV2CriticalIpAddr" 
      };
      // The insert list starts with vrrpOperV2IfIndex, which is not displayed, and leaves out the
      // displayed virtual MAC, state, master address and uptime columns, for eight insert values
      // against eleven displayed.
      String vrrpOperV2Vars2[] = {
         "vrrpOperV2IfIndex", "vrrpOperV2IfIpAddr", "vrrpOperV2VrId", "vrrpOperV2IpAddr",
         "vrrpOperV2Control", "vrrpOperV2Priority", "vrrpOperV2AdvertisementInterval",
         "vrrpOperV2CriticalIpAddr"
      };  
      VrrpTable vrrp = new VrrpTable(vrrpOperV2Vars, d); 
      vrrp.setUse("ipForwarding", 1, 0, 0);
      vrrp.setInsert(4, "vrrpOperV2RowStatus", vrrpOperV2Vars2);
      vrrp.setDelete(6, "vrrpOperV2RowStatus");
      // VrrpInsert is loaded from this dialog package; its cached field is filled the first time
      // either editPort or editVlanIP runs.
      vrrp.setInsertFormClass((vrrpInsertClass != null)
         ? vrrpInsertClass
         : (vrrpInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs.VrrpInsert")));
      
      d.setAttr(vrrp, "VRRP", "vrrpOperV2", "vrrpOperV2");
   }

   /**
    * Builds the RMON options dialog as one rcSysRmon form.
    */
   public static DMDialog editRmonOptions(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcSysRmon Group
      String rcSysRmonVars[] = {
         "rcSysRmonEnable", "rcSysRmonSaveConfig", "rcSysRmonTrapOption",
         "rcSysRmonMemSize", "rcSysRmonUtilizationMethod"
      };
      d.setAttr(new EditForm(rcSysRmonVars), "Options", "rcSysRmon", "rmon");

      return d;
   }

   /**
    * Builds the RMON alarms dialog. Alarms can be deleted on alarmStatus but have no insert,
    * events can be inserted and deleted, and the log table has neither.
    */
   public static DMDialog editRmonAlarms(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // Alarm Table    
      String alarmVars[] = {
         "alarmIndex", "alarmInterval", "alarmVariable", "alarmSampleType",
         "alarmValue", "alarmStartupAlarm", "alarmRisingThreshold", "alarmRisingEventIndex", 
         "alarmFallingThreshold", "alarmFallingEventIndex", "alarmOwner", "alarmStatus"
      };
      EditTable alarm = new EditTable(alarmVars);
      alarm.setDelete(4, "alarmStatus");
      d.setAttr(alarm, "Alarm", "alarm", "alarm"); 

      // Event Table
      String eventVars[] = {
         "eventIndex", "eventDescription", "eventType", "eventCommunity",
         "eventLastTimeSent", "eventOwner", "eventStatus"
      };
      EditTable event = new EditTable(eventVars);
      // Insert sends five of the seven event columns; eventLastTimeSent and eventStatus are left
      // out.
      event.setInsert(2, "eventStatus", new String[] { "eventIndex", "eventDescription",
                                                       "eventType", "eventCommunity", "eventOwner" });
      // setInsertValidate(1) is applied to the event, history control and ether stats tables, the
      // three RMON tables with insert.
      event.setInsertValidate(1);
      event.setDelete(4, "eventStatus");
      d.setAttr(event, "Event", "event", "event");

      // Log Table
      String logVars[] = {
         "logTime", "logDescription"
      };
      d.setAttr(new EditTable(logVars), "Log", "log", "log");

      return d;
   }

   /**
    * Builds the RMON control dialog: history control and ether stats tables, each inserting
    * through a form from the dmlib package.
    */
   public static DMDialog editRmonControl(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // History Control Table
      String historyControlVars[] = {
         "historyControlIndex", "historyControlDataSource", "historyControlBucketsRequested",
         "historyControlBucketsGranted", "historyControlInterval", "historyControlOwner"
      };
      EditTable historyControl = new EditTable(historyControlVars);
      // historyControlStatus is not among the displayed columns, and historyControlBucketsGranted
      // is displayed but not inserted.
      historyControl.setInsert(2, "historyControlStatus",
                               new String[] { "historyControlIndex", "historyControlDataSource",
                                              "historyControlBucketsRequested", "historyControlInterval",
                                              "historyControlOwner" });
      historyControl.setInsertValidate(1);
      historyControl.setInsertFormClass((rmonHistoryInsertClass != null)
         ? rmonHistoryInsertClass
         : (rmonHistoryInsertClass =
            classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
      historyControl.setDelete(4, "historyControlStatus");
      d.setAttr(historyControl, "History", "historyControl", "historyControl");

      // Stats Table
      String etherStatsVars[] = {
         "etherStatsIndex", "etherStatsDataSource","etherStatsOwner"
      };
      // All three displayed ether stats columns are also the insert columns; etherStatsStatus is
      // passed separately.
      EditTable etherStats = new EditTable(etherStatsVars);
      etherStats.setInsert(2, "etherStatsStatus",
                           new String[] { "etherStatsIndex", "etherStatsDataSource", "etherStatsOwner" });
      etherStats.setInsertFormClass((rmonStatsInsertClass != null)
         ? rmonStatsInsertClass
         : (rmonStatsInsertClass =
            classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
      etherStats.setInsertValidate(1);
      etherStats.setDelete(4, "etherStatsStatus");
      d.setAttr(etherStats, "Ether Stats", "etherStats", "etherStats");

      return d;
   }

   /**
    * Builds the IP filter dialog: filters, global sets, source and destination sets, and filtered
    * ports, each with insert and delete on its RowStatus column. The first three then call setUse
    * on rcChasAruMode, Filters with 2, 2, 0 and both sets with 2, 4, 0; Filtered Ports has no
    * setUse.
    */
   public static DMDialog editFilter(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcIpFilterTable
      String ipFilterVars[] = {
         "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask",
         "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId",
         "rcIpFilterName", "rcIpFilterProtocolType", "rcIpFilterSrcPort",
         "rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption",
         "rcIpFilterMirror", "rcIpFilterHighPriority", "rcIpFilterTcpConnect",
         "rcIpFilterIeeeVlanPriority", "rcIpFilterIpTosRule", "rcIpFilterUsePktLimit",
         "rcIpFilterPktLimit", "rcIpFilterMode"
      };
      // EditIpFilterTable receives the dialog and is kept typed as itself; the other three filter
      // tables are plain EditTables.
      EditIpFilterTable ipFilterTable = new EditIpFilterTable(ipFilterVars, d);
      ipFilterTable.setInsertFormClass((ipFilterInsertClass != null)
         ? ipFilterInsertClass
         : (ipFilterInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")));
      ipFilterTable.setInsert(4, "rcIpFilterRowStatus");
      ipFilterTable.setDelete(6, "rcIpFilterRowStatus");
      d.setAttr(ipFilterTable, "Filters", "rcIpFilter", "rcIpFilter");
      ipFilterTable.setUse("rcChasAruMode", 2, 2, 0);
 
      // rcIpFilterGlobalTable
      String rcIpFilterGlobalVars[] = {
         "rcIpFilterGlobalListId", "rcIpFilterGlobalListName",
         "rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts"
      };
      EditTable rcIpFilterGlobal = new EditTable(rcIpFilterGlobalVars);
      rcIpFilterGlobal.setInsertFormClass((ipFilterGlobalInsertClass != null)
        ? ipFilterGlobalInsertClass
        : (ipFilterGlobalInsertClass = 
           classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert")));
      rcIpFilterGlobal.setInsert(4, "rcIpFilterGlobalListRowStatus");
      rcIpFilterGlobal.setDelete(6, "rcIpFilterGlobalListRowStatus");
      d.setAttr(rcIpFilterGlobal, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
      rcIpFilterGlobal.setUse("rcChasAruMode", 2, 4, 0);

      // rcIpFilterBaseListTable
      String rcIpFilterBaseListVars[] = {
         "rcIpFilterBaseListId", "rcIpFilterBaseListName",
         "rcIpFilterBaseListFilterIdList", "rcIpFilterBaseListMemberPorts"
      };
      EditTable rcIpFilterBaseList = new EditTable(rcIpFilterBaseListVars);
      rcIpFilterBaseList.setInsertFormClass((ipFilterSrcDestInsertClass != null)
         ? ipFilterSrcDestInsertClass
         : (ipFilterSrcDestInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert")));
      rcIpFilterBaseList.setInsert(4, "rcIpFilterBaseListRowStatus");
      rcIpFilterBaseList.setDelete(6, "rcIpFilterBaseListRowStatus");
      d.setAttr(rcIpFilterBaseList, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
      rcIpFilterBaseList.setUse("rcChasAruMode", 2, 4, 0);

      // rcIpFilterPortTable
      String rcIpFilterPortVars[] = {
         "rcIpFilterPortIfIndex", "rcIpFilterPortFilterList", "rcIpFilterPortEnable",
         "rcIpFilterPortDefaultAction", "rcIpFilterPortNumGlobalFilters", 
         "rcIpFilterPortNumBaseFilters"
      };
      EditTable rcIpFilterPort = new EditTable(rcIpFilterPortVars);      
      rcIpFilterPort.setInsert(4, "rcIpFilterPortRowStatus");
      rcIpFilterPort.setInsertFormClass((ipFilterPortInsertClass != null) 
         ? ipFilterPortInsertClass 
         : (ipFilterPortInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
      rcIpFilterPort.setDelete(6, "rcIpFilterPortRowStatus");
      d.setAttr(rcIpFilterPort, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

      return d;
   }

   /**
    * Builds the route policy dialog: address, address list, network, network list, and RIP and
    * OSPF announce and accept tables, each with insert and delete on its own RowStatus column. The
    * list, announce and accept tables set insert form classes; the address and network tables set
    * none.
    */
   public static DMDialog editPolicy(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);
      // PolicyPopupList is reset every time this dialog is built, before any policy table is
      // created.
      PolicyPopupList.reset();

      // Column lists are passed inline, so no local array names them and none is reused for an
      // insert list.
      EditTable rcIpPolicyAddr = new EditTable(new String[] {
         "rcIpPolicyAddrId", "rcIpPolicyAddrIpAddr", "rcIpPolicyAddrAddrListIdList"
      });
      rcIpPolicyAddr.setInsert(4, "rcIpPolicyAddrRowStatus");
      rcIpPolicyAddr.setDelete(6, "rcIpPolicyAddrRowStatus");
      d.setAttr(rcIpPolicyAddr, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

      EditTable rcIpPolicyAddrList = new EditTable(new String[] {
         "rcIpPolicyAddrListId", "rcIpPolicyAddrListName",
         "rcIpPolicyAddrListIdList", "rcIpPolicyAddrListPolicyIdList"
      });
      rcIpPolicyAddrList.setInsertFormClass((policyAddrListInsertClass != null)
         ? policyAddrListInsertClass
         : (policyAddrListInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));
      rcIpPolicyAddrList.setInsert(4, "rcIpPolicyAddrListRowStatus");
      rcIpPolicyAddrList.setDelete(6, "rcIpPolicyAddrListRowStatus");
      d.setAttr(rcIpPolicyAddrList, "Addr. Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");      

      EditTable rcIpPolicyNet = new EditTable(new String[] {
         "rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask", 
         "rcIpPolicyNetNetListIdList"
      });
      rcIpPolicyNet.setInsert(4, "rcIpPolicyNetRowStatus");
      rcIpPolicyNet.setDelete(6, "rcIpPolicyNetRowStatus");
      d.setAttr(rcIpPolicyNet, "Net Addr.", "rcIpPolicyNet", "rcIpPolicyNet");   

      EditTable rcIpPolicyNetList = new EditTable(new String[] {
         "rcIpPolicyNetListId", "rcIpPolicyNetListName",
         "rcIpPolicyNetListIdList", "rcIpPolicyNetListPolicyIdList"
      });
      rcIpPolicyNetList.setInsertFormClass((policyNetListInsertClass != null)
         ? policyNetListInsertClass
         : (policyNetListInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));
      rcIpPolicyNetList.setInsert(4, "rcIpPolicyNetListRowStatus");
      rcIpPolicyNetList.setDelete(6, "rcIpPolicyNetListRowStatus");
      d.setAttr(rcIpPolicyNetList, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

      EditTable rcIpPolicyRipAnnounce = new EditTable(new String[] {
         "rcIpPolicyRipAnnounceId", "rcIpPolicyRipAnnounceName",
         "rcIpPolicyRipAnnounceEnable", "rcIpPolicyRipAnnounceExactNetListId",
         "rcIpPolicyRipAnnounceRangeNetListId", "rcIpPolicyRipAnnounceRipGatewayListId",
         "rcIpPolicyRipAnnounceRipInterfaceListId", "rcIpPolicyRipAnnounceOspfRouterListId",
         "rcIpPolicyRipAnnounceAnnounceInterfaceListId", "rcIpPolicyRipAnnouncePrecedence",
         "rcIpPolicyRipAnnounceRouteSource", "rcIpPolicyRipAnnounceAdvertiseNetListId",
         "rcIpPolicyRipAnnounceAction", "rcIpPolicyRipAnnounceOspfRouteType",
         "rcIpPolicyRipAnnounceRipMetric"
      });
      // The RIP announce table carries 15 columns and inserts through PolicyRipAnnounceInsert.
      rcIpPolicyRipAnnounce.setInsertFormClass((policyRipAnnounceInsertClass != null)
         ? policyRipAnnounceInsertClass
         : (policyRipAnnounceInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
      rcIpPolicyRipAnnounce.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
      rcIpPolicyRipAnnounce.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
      d.setAttr(rcIpPolicyRipAnnounce, "RIP Announce",
                "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

      EditTable rcIpPolicyOspfAnnounce = new EditTable(new String[] {
         "rcIpPolicyOspfAnnounceId", "rcIpPolicyOspfAnnounceName",
         "rcIpPolicyOspfAnnounceEnable", "rcIpPolicyOspfAnnounceExactNetListId",
         "rcIpPolicyOspfAnnounceRangeNetListId", "rcIpPolicyOspfAnnounceRipGatewayListId",
         "rcIpPolicyOspfAnnounceRipInterfaceListId", "rcIpPolicyOspfAnnouncePrecedence", 
         "rcIpPolicyOspfAnnounceRouteSource", "rcIpPolicyOspfAnnounceAdvertiseNetListId",
         "rcIpPolicyOspfAnnounceAction", "rcIpPolicyOspfAnnounceExtMetricType",
         "rcIpPolicyOspfAnnounceExtMetric"
      });
      rcIpPolicyOspfAnnounce.setInsertFormClass((policyOspfAnnounceInsertClass != null)
         ? policyOspfAnnounceInsertClass
         : (policyOspfAnnounceInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));      
      rcIpPolicyOspfAnnounce.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
      rcIpPolicyOspfAnnounce.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
      d.setAttr(rcIpPolicyOspfAnnounce, "OSPF Announce",
                "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

      EditTable rcIpPolicyRipAccept = new EditTable(new String[] {
         "rcIpPolicyRipAcceptId", "rcIpPolicyRipAcceptName", "rcIpPolicyRipAcceptEnable",
         "rcIpPolicyRipAcceptExactNetListId", "rcIpPolicyRipAcceptRangeNetListId", 
         "rcIpPolicyRipAcceptRipGatewayListId", "rcIpPolicyRipAcceptRipInterfaceListId",
         "rcIpPolicyRipAcceptPrecedence", "rcIpPolicyRipAcceptAction",
         "rcIpPolicyRipAcceptInjectNetListId", "rcIpPolicyRipAcceptApplyMask"
      });
      rcIpPolicyRipAccept.setInsertFormClass((policyOspfAnnounceInsertClass != null)
         ? policyOspfAnnounceInsertClass
         : (policyOspfAnnounceInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));            
      rcIpPolicyRipAccept.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
      rcIpPolicyRipAccept.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
      d.setAttr(rcIpPolicyRipAccept, "RIP Accept",
                "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

      EditTable rcIpPolicyOspfAccept = new EditTable(new String[] {
         "rcIpPolicyOspfAcceptId", "rcIpPolicyOspfAcceptName", "rcIpPolicyOspfAcceptEnable",
         "rcIpPolicyOspfAcceptExactNetListId", "rcIpPolicyOspfAcceptRangeNetListId",
         "rcIpPolicyOspfAcceptPrecedence", "rcIpPolicyOspfAcceptAction", "rcIpPolicyOspfAcceptInjectNetListId",
         "rcIpPolicyOspfAcceptExtType"
      });
      // The OSPF accept table inserts through PolicyOspfAcceptInsert, cached in its own field.
      rcIpPolicyOspfAccept.setInsertFormClass((policyOspfAcceptInsertClass != null)
         ? policyOspfAcceptInsertClass
         : (policyOspfAcceptInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
      rcIpPolicyOspfAccept.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
      rcIpPolicyOspfAccept.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
      d.setAttr(rcIpPolicyOspfAccept, "OSPF Accept",
                "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

      return d;
   }

   /**
    * Builds the power supply dialog as one detail form.
    */
   public static DMDialog editPowerSupply(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcChasPowerSupplyDetailTable
      String rc2ChasPowerSupplyDetailVars[] = {
         "rcChasPowerSupplyDetailType", "rcChasPowerSupplyDetailSerialNumber",
         "rcChasPowerSupplyDetailHardwareRevision",
         "rcChasPowerSupplyDetailPartNumber"
      };
      d.setAttr(new EditForm(rc2ChasPowerSupplyDetailVars), "Detail", "rcChasPowerSupplyDetail", "power");

      return d;
   }

   /**
    * Builds the bridging dialog: a transparent bridge form, a forwarding database table, and
    * static, multicast and filter tables with insert and delete.
    */
   public static DMDialog editBridge(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // dot1dTpGroup
      String dot1dTpVars[] = { "dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime" };
      d.setAttr(new EditForm(dot1dTpVars), "Transparent", "dot1dTp", "bridgeBase");

      // rcBridgeFdbTable
      String bridgeFdbVars[] = {
         "rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbPort",
         "rcBridgeFdbMonitor", "rcBridgeFdbPriority"
      };
      // The forwarding database table has no insert or delete; those actions are configured on the
      // tables that follow.
      d.setAttr(new EditTable(bridgeFdbVars), "Forwarding", "rcBridgeFdb", "bridgeForwarding");

      // rcBridgeStaticTable
      String bridgeStaticVars[] = {
         "rcBridgeStaticAddress", "rcBridgeStaticPort",
         "rcBridgeStaticMonitor", "rcBridgeStaticPriority",
         "rcBridgeStaticStatus"
      };
      // Insert columns are every static column except the last, rcBridgeStaticStatus: length 5 - 1
      // = 4, copied from indexes 0 to 3. The status column goes to setInsert separately.
      String bridgeInsert[] = new String[ bridgeStaticVars.length - 1 ];
      for(int i=0;i<bridgeInsert.length;i++){
         bridgeInsert[i] = bridgeStaticVars[i];
      }
      EditTable bridgeStatic = new EditTable(bridgeStaticVars);
      bridgeStatic.setInsert(3, "rcBridgeStaticStatus", bridgeInsert);
      bridgeStatic.setInsertFormClass((bridgeInsertClass != null)
         ? bridgeInsertClass
         : (bridgeInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
      bridgeStatic.setDelete(2, "rcBridgeStaticStatus");
      d.setAttr(bridgeStatic, "Static", "rcBridgeStatic", "bridgeStatic"); 

      // rcBridgeStaticMulticast
      String rcBridgeStaticMulticastVars[] = {
         "rcBridgeStaticMulticastAddress", "rcBridgeStaticMulticastForwardingPorts",
         "rcBridgeStaticMulticastMltIds"
      };
      // BridgeTable receives the dialog. This table uses a RowStatus column with 4 and 6, while
      // Static and Filter pass 3 and 2 with their status columns.
      BridgeTable rcBridgeStaticMulticast = new BridgeTable(rcBridgeStaticMulticastVars, d);
      rcBridgeStaticMulticast.setInsert(4, "rcBridgeStaticMulticastRowStatus");
      rcBridgeStaticMulticast.setInsertFormClass((bridgeMulticastInsertClass != null)
         ? bridgeMulticastInsertClass
         : (bridgeMulticastInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeMulticastInsert")));
      rcBridgeStaticMulticast.setDelete(6, "rcBridgeStaticMulticastRowStatus");
      d.setAttr(rcBridgeStaticMulticast, "Multicast", "rcBridgeStaticMulticast", "bridgeStaticMulticast");

      // rcBridgeFilter
      String rcBridgeFilterVars[] = {
         "rcBridgeFilterAddress", "rcBridgeFilterPort",
         "rcBridgeFilterNotAllowedFrom", "rcBridgeFilterStatus"
      };
      EditTable rcBridgeFilter = new BridgeTable(rcBridgeFilterVars, d);
      // Same trimming as the static table: 4 - 1 = 3 columns, dropping rcBridgeFilterStatus from
      // the end.
      String rcBridgeFilterInsert[] = new String[ rcBridgeFilterVars.length - 1 ];
      for(int i=0;i<rcBridgeFilterInsert.length;i++){
          rcBridgeFilterInsert[i] = rcBridgeFilterVars[i];
      }
      rcBridgeFilter.setInsert(3, "rcBridgeFilterStatus", rcBridgeFilterInsert);
      // Reuses bridgeInsertClass. The Static table above has already loaded BridgeInsert, so this
      // conditional returns the cached Class.
      rcBridgeFilter.setInsertFormClass((bridgeInsertClass != null)
         ? bridgeInsertClass
         : (bridgeInsertClass =
            classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
      rcBridgeFilter.setDelete(2, "rcBridgeFilterStatus");
      d.setAttr(rcBridgeFilter, "Filter", "rcBridgeFilter", "bridgeFilter");

      return d;
   }

   /**
    * Builds MLT statistics as two GraphTable panels, interface counters and Ethernet errors.
    */
   public static DMDialog mltStats(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcStatMltIfExtn
      String rcStatMltIfExtnVars[] = {
         "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets",
         "rcStatMltIfExtnIfHCInUcastPkts", "rcStatMltIfExtnIfHCOutUcastPkts",
         "rcStatMltIfExtnIfHCInMulticastPkt", "rcStatMltIfExtnIfHCOutMulticast",
         "rcStatMltIfExtnIfHCInBroadcastPkt", "rcStatMltIfExtnIfHCOutBroadcast",
      }; 
      d.setAttr(new GraphTable(rcStatMltIfExtnVars), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

      // rcStatMltEther
      String rcStatMltEtherVars[] = {
        "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors",
        "rcStatMltEtherIMacTransmitError", "rcStatMltEtherIMacReceiveError",
        "rcStatMltEtherCarrierSenseError", "rcStatMltEtherFrameTooLong", 
        "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss",
        "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames",
        "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis"
      }; 
      d.setAttr(new GraphTable(rcStatMltEtherVars), "Ethernet Errors", "rcStatMltEther", "mltStatEther");

      return d;
   }

   /**
    * Builds the VLAN IP dialog from the shared interface categories, then adds a Conf form, so the
    * Conf panel is registered after all of them.
    */
   public static DMDialog editVlanIP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // Does all Ip stuff
      addInterfaceCategories(d);

      // rcIpConf
      String rcIpConVars[] = {
        "rcIpConfDirectBroadcastEnable"
      };
      d.setAttr(new EditForm(rcIpConVars), "Conf", "rcIpConf", "IpConf");

      return d;
   }

   /**
    * Builds the chassis graph dialog: system utilization, SNMP, IP, ICMP in, ICMP out and OSPF
    * counters, each as a GraphTable.
    */
   public static DMDialog graphChassis(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // rcSysPerformance
      String rcSysPerVars[] = {
        "rcSysBufferUtil",
        "rcSysSwitchFabricUtil",
        "rcSysCpuUtil"
      };
      // Three of the values in editChassis's Performance form, graphed under the same "rcSys"
      // prefix and "perf" key.
      d.setAttr(new GraphTable(rcSysPerVars), "System", "rcSys", "perf");

      // snmpGroup
      String snmpVars[] = {
         "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars",
         "snmpInTotalSetVars", "snmpInGetRequests", "snmpInGetNexts",
         "snmpInSetRequests", "snmpInGetResponses", "snmpOutTraps",
         "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues",
         "snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames",
         "snmpInBadCommunityUses", "snmpInASNParseErrs", "snmpInTooBigs",
         "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys",
         "snmpInGenErrs"
      };
      d.setAttr(new GraphTable(snmpVars), "SNMP", "snmp", "grSnmp");

      // ipGroup
      String ipVars[] = {
         "ipInReceives", "ipInHdrErrors", "ipInAddrErrors",
         "ipForwDatagrams", "ipInUnknownProtos", "ipInDiscards",
         "ipInDelivers", "ipOutRequests", "ipOutDiscards", "ipOutNoRoutes",
         "ipFragOKs", "ipFragFails", "ipFragCreates", "ipReasmReqds",
         "ipReasmOKs", "ipReasmFails"
      };
      d.setAttr(new GraphTable(ipVars), "IP", "ip", "grIp");

      // icmp In group
      String icmpInVars[] = {
         "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos",
         "icmpInEchoReps", "icmpInTimestamps", "icmpInTimestampReps",
         "icmpInAddrMasks", "icmpInAddrMaskReps", "icmpInParmProbs",
         "icmpInDestUnreachs", "icmpInTimeExcds"
      };
      d.setAttr(new GraphTable(icmpInVars), "ICMP In", "icmpIn", "grIcmpIn");

      // icmp Out group
      String icmpOutVars[] = {
         "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos",
         "icmpOutEchoReps", "icmpOutTimestamps", "icmpOutTimestampReps",
         "icmpOutAddrMasks", "icmpOutAddrMaskReps", "icmpOutParmProbs",
         "icmpOutDestUnreachs", "icmpOutTimeExcds"
      };
      d.setAttr(new GraphTable(icmpOutVars), "ICMP Out", "icmpOut", "grIcmpOut");

      // rcStatOspfGroup 
      String rcStatOspfVars[] = {
         "rcStatOspfLsdbTblSize", "rcStatOspfTxPackets", "rcStatOspfRxPackets",
         "rcStatOspfTxDropPackets", "rcStatOspfRxDropPackets", "rcStatOspfRxBadPackets",
         "rcStatOspfSpfRuns", "rcStatOspfBuffersAllocated", "rcStatOspfBuffersFreed",
         "rcStatOspfBufferAllocFailures", "rcStatOspfBufferFreeFailures" 
      };
      d.setAttr(new GraphTable(rcStatOspfVars), "OSPF", "rcStatOspf", "grOSPF");

      return d;
   }

   /**
    * Builds the per-port graph dialog. The DHCP and OSPF graphs call setUse on the port's enable
    * variables with 1 and 0. The RMON stats and history panels are specialized tables with
    * setNoMultiple(true) and setUse on table size variables with 0 and 2.
    */
   public static DMDialog graphPort(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // ifHCTable
      String ifHCVars[] = {
         "ifHCInOctets", "ifHCOutOctets","ifHCInUcastPkts", 
         "ifHCOutUcastPkts", "ifHCInMulticastPkts", "ifHCOutMulticastPkts",
         "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", "ifInDiscards", 
         "ifInErrors", "ifInUnknownProtos", "rcPortNumStateTransition" 
      };
      d.setAttr(new GraphTable(ifHCVars), "Interface", "ifHC", "ifHC");

      // dot3Stats
      String dot3StatsVars[] = {
         "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",  
         "dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors",
         "dot3StatsCarrierSenseErrors","dot3StatsFrameTooLongs",  
         "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", 
         "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",  
         "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions",
         "rcStatFrameTooShorts", "rcStatGigLinkFailures",
         "rcStatGigPacketErrors","rcStatGigCarrierErrors",
         "rcStatGigLinkInactiveErrors", "rcStatGigInFlowCtrlPkts",
         "rcStatGigOutFlowCtrlPkts"
      };
      d.setAttr(new GraphTable(dot3StatsVars), "Ethernet", "dot3Stats", "dot3Stats");

      // rcStatBridge
      String rcStatBridgeVars[] = {
         "rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames",
         "rcStatBridgeInBroadcastFrames", "rcStatBridgeInDiscards",
         "rcStatBridgeOutUnicastFrames", "rcStatBridgeOutMulticastFrames",
         "rcStatBridgeOutBroadcastFrames"
      };
      d.setAttr(new GraphTable(rcStatBridgeVars), "Bridging", "rcStatBridge", "grBridgePort");

      // rcStatStg
      String rcStatStgVars[] = {
         "rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus", "rcStatStgInBadBpdus",
         "rcStatStgOutConfigBpdus", "rcStatStgOutTcnBpdus"
      };
      d.setAttr(new GraphTable(rcStatStgVars), "STG", "rcStatStg", "grStgPort");

      // rcStatRoute
      String rcStatRouteVars[] = {
         "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames",
         "rcStatRouteInDiscards", "rcStatRouteOutUnicastFrames",
         "rcStatRouteOutMulticastFrames"
      };
      d.setAttr(new GraphTable(rcStatRouteVars), "Routing", "rcStatRoute", "rcStatRoute");

      // rcIpConfDhcpTable
      String rcIpConfDhcpVars[] = {
         "rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies" };
      DMPanel rcIpConfDhcp = new GraphTable(rcIpConfDhcpVars);
      d.setAttr(rcIpConfDhcp, "DHCP", "rcIpConfDhcp", "grDHCPPort");
      rcIpConfDhcp.setUse("rcIpConfDhcpEnable", 1, 0);

      // rcStatOspfIfTable
      String rcStatOspfIfVars[] = {
         "rcStatOspfIfVersionMismatches","rcStatOspfIfAreaMismatches",
         "rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
         "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
         "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
         "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates",
         "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos", 
         "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs", 
         "rcStatOspfIfTxLSAcks"
      };
      DMPanel rcStatOspfIf  = new GraphTable(rcStatOspfIfVars);
      d.setAttr(rcStatOspfIf, "OSPF", "rcStatOspfIf", "grOSPFPort");
      rcStatOspfIf.setUse("rcIpConfOspfEnable", 1, 0);

      // rcStatRmonStatsGroup
      String rcStatRmonStatsVars[] = {
         "etherStatsOctets", "etherStatsPkts",
         "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
         "etherStatsCRCAlignErrors", "etherStatsUndersizePkts", 
         "etherStatsOversizePkts", "etherStatsFragments",
         "etherStatsCollisions"
      };
      // RmonStatsTable and RmonHistoryTable receive the dialog, unlike the plain GraphTables
      // above. setNoMultiple is called before registration and setUse after.
      DMPanel etherStats = new RmonStatsTable(rcStatRmonStatsVars, d);
      etherStats.setNoMultiple(true);
      d.setAttr(etherStats, "Rmon", "etherStats", "grEtherStats");
      etherStats.setUse("rcTblRmonStatSize", 0, 2);

      // etherHistoryTable
      String etherHistoryVars[] = {
         "etherHistorySampleIndex", "etherHistoryUtilization",
         "etherHistoryOctets", "etherHistoryPkts", "etherHistoryBroadcastPkts",
         "etherHistoryMulticastPkts", "etherHistoryDropEvents", 
         "etherHistoryCRCAlignErrors", "etherHistoryUndersizePkts",
         "etherHistoryOversizePkts", "etherHistoryFragments",
         "etherHistoryCollisions"
      };
      DMPanel etherHistory = new RmonHistoryTable(etherHistoryVars, d);
      etherHistory.setNoMultiple(true);
      d.setAttr(etherHistory, "History", "etherHistory", "etherHistory");
      etherHistory.setUse("rcTblRmonHistoryControlSize", 0, 2);

      return d;
   }

   /**
    * Builds the VRRP graph dialog as one GraphTable of 15 router statistics counters.
    */
   public static DMDialog graphVRRP(JFrame f, SnmpSession snmp)
   {
      DMDialog d = new DMDialog(f, snmp);

      // vrrpOperV2Router Stats Vars
      String vrrpOperV2RouterStatsVarsV2[] = {
         "vrrpRouterStatsV2BecomeMaster", "vrrpRouterStatsV2AdvertiseRcvd",
         "vrrpRouterStatsV2ChecksumErrors", "vrrpRouterStatsV2VersionErrors",
         "vrrpRouterStatsV2VrIdErrors", "vrrpRouterStatsV2AdvertiseIntervalErrors",
         "vrrpRouterStatsV2PasswdSecurityViolations", "vrrpRouterStatsV2HmacSecurityViolations",
         "vrrpRouterStatsV2IpTtlErrors", "vrrpRouterStatsV2PriorityZeroPktsRcvd", 
         "vrrpRouterStatsV2PriorityZeroPktsSent", "vrrpRouterStatsV2InvalidTypePktsRcvd",
         "vrrpRouterStatsV2AddressListErrors", "vrrpRouterStatsV2UnknownAuthType",
         "vrrpRouterStatsV2AuthTypeErrors"
      };
      d.setAttr(new GraphTable(vrrpOperV2RouterStatsVarsV2), "VRRP", "vrrpRouterStatsV2", "grvrrpRouterStatsV2"); 

      return d;
   }

   /**
    * Loads a class by fully qualified name with Class.forName, which also initializes it.
    * ClassNotFoundException becomes NoClassDefFoundError with the same message. As an Error it
    * needs no throws clause, so builders can call this inside their conditional expressions. When
    * it throws, the caching field being assigned keeps its null value.
    */
   static Class classForName(String s)
   {
      try {
         return Class.forName(s);
      } catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
