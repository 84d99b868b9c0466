/*
 * Builds the SNMP management dialogs for one switch family. Each public static method creates a
 * DMDialog on the given frame and session, fills it with form, table and graph panels, and returns
 * it for the caller to show. Every panel gets the MIB variable names it displays and may be tuned
 * with insert and delete status settings, an insert form class, setUse links or bulk sizes before
 * or after it is registered through setAttr. The static Class fields are shared by every builder:
 * an insert form class is looked up by name through loadClass the first time a table needs it and
 * reused after that. addInterfaceCategories and getChassisVars are helpers called by the port,
 * VLAN IP and chassis builders.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v206.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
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

public class Dialogs
{
   /**
    * Lazily filled cache of insert form classes. Each field starts null and is set by the
    * expression `field != null ? field : (field = loadClass(...))` in whichever builder first
    * needs it, so later builds reuse the stored Class without a second name lookup. If loadClass
    * throws, nothing is stored and the next build tries the lookup again.
    */
   static Class trapRecvInsertClass;
   static Class vlanInsertClass;
   static Class vlanMACInsertClass;
   /**
    * Shared by the Static and Access tables in editSnoop, which both name the same SnoopInsert
    * class, so whichever of the two is built first fills it for the other.
    */
   static Class snoopInsertClass;
   static Class vlanIpxInsertClass;
   static Class stgInsertClass;
   static Class mltInsertClass;
   static Class ipArpInsertClass;
   static Class ipxStaticRouteInsertClass;
   static Class ipxStaticServiceInsertClass;
   static Class ipAddressInsertClass;
   static Class removeIfIndexInsertClass;
   static Class eventInsertClass;
   /**
    * These two RMON insert classes are looked up in the com.ixrolio.fswitch.dmlib package, while
    * every other field here resolves a class from accelarcommon.dialogs.
    */
   static Class rmonHistoryInsertClass;
   static Class rmonStatsInsertClass;
   static Class ipFilterInsertClass;
   static Class ipFilterPortInsertClass;
   /**
    * Used by both the Static and Filter tables in editBridge; Static is configured first, so
    * within one editBridge call the Filter table always finds this field already set.
    */
   static Class bridgeInsertClass;

   /**
    * Every member is static, so the class is never instantiated; the private constructor keeps the
    * default public one from being generated.
    */
   private Dialogs() {}

   /**
    * Add the interface configuration categories to the dialog.
    * This is used in the Port and VLAN dialogs.
    */
   static void addInterfaceCategories(DMDialog dialog)
   {
      //IP interface table
      String[] vars = new String[] {
	 "rcIpAdEntAddr",
	 "rcIpAdEntNetMask",
	 "rcIpAdEntBcastAddrFormat",
	 "rcIpAdEntReasmMaxSize"
      };
      // The insert list starts with rcIpAdEntIfIndex, which is not one of the four displayed
      // columns, and leaves out the broadcast format and reassembly size, so a new address is
      // created from interface, address and mask only.
      String[] insVars = new String[] {
	 "rcIpAdEntIfIndex",
	 "rcIpAdEntAddr",
	 "rcIpAdEntNetMask"
      };
      // Shared by editPort and editVlanIP, so any tab added here shows up in both dialogs, after
      // whatever tabs the caller has already registered.
      EditTable ipIfTable = new EditTable(vars, dialog);
      // The first call in the program stores the IpAddressInsert class in ipAddressInsertClass;
      // every later port or VLAN IP dialog takes the cached value from the left branch of the
      // conditional.
      ipIfTable.setInsertFormClass(ipAddressInsertClass != null
				   ? ipAddressInsertClass
				   : (ipAddressInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpAddressInsert")));
      // Most tables in this file pass 4 with setInsert and 6 with setDelete together with a status
      // column; this IP address table follows that pattern on rcIpAdEntRowStatus.
      ipIfTable.setInsert(4, "rcIpAdEntRowStatus", insVars);
      ipIfTable.setDelete(6, "rcIpAdEntRowStatus");
      // The table gets its insert form, insert and delete settings before setAttr registers it, so
      // it is complete when it joins the dialog.
      dialog.setAttr(ipIfTable, "IP Address", "rcIpAdEnt", "ipAddr");

      //ARP Interface Table
      vars = new String[] {
	 "rcArpExtEntDoProxy",
	 "rcArpExtEntDoResp"
      };
      DMPanel arpIfTable = new EditForm(vars, dialog);
      // ARP, DHCP, DVMRP, IGMP, OSPF, RIP and VRRP all get the same setUse call on ipForwarding;
      // only the IP Address table is left without one.
      arpIfTable.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(arpIfTable, "ARP", "rcArpExtEnt", "arp");

      //DHCP Interface Table
      vars = new String[] {
	 "rcIpConfDhcpEnable",
	 "rcIpConfDhcpMaxHop",
	 "rcIpConfDhcpMinSec",
	 "rcIpConfDhcpMode",
	 "rcIpConfDhcpAlwaysBroadcast"
      };
      // The local vars array is replaced for each tab, but each panel receives the array that
      // existed when it was built, so reassigning vars afterwards does not change earlier panels.
      DMPanel dhcpIfTable = new EditForm(vars, dialog);
      dhcpIfTable.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(dhcpIfTable, "DHCP", "rcIpConfDhcp", "dhcp");

      //DVMRP Interface Table
      vars = new String[] {
	 "rcIpDvmrpTableEnable",
	 "rcIpDvmrpTableMetric"
      };
      DMPanel dvmrpIfTable = new EditForm(vars, dialog);
      dvmrpIfTable.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(dvmrpIfTable, "DVMRP", "rcIpDvmrpTable", "dvmrp");

      //IGMP Interface Table
      vars = new String[] {
	 "rcIpConfIgmpQueryInterval",
	 "rcIpConfIgmpVersion",
	 "rcIpConfIgmpQueryMaxResponseTime",
	 "rcIpConfIgmpRobustness",
	 "rcIpConfIgmpLastMemberQueryInterval",
      };
      // The trailing comma after the last IGMP name is legal Java and adds no element, so this
      // form gets five variables, not six.
      DMPanel igmpIfTable = new EditForm(vars, dialog);
      igmpIfTable.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(igmpIfTable, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");

      //OSPF Interface Table
      vars = new String[] {
	 "rcIpConfOspfEnable",
	 "rcIpConfOspfHelloInterval",
	 "rcIpConfOspfRtrDeadInterval",
	 "rcIpConfOspfRtrPriority",
	 "rcIpConfOspfMetric",
	 "rcIpConfOspfAuthKey",
	 "rcIpConfOspfIfAreaId",
	 "rcIpConfAdvertiseWhenDown",
      };
      EditForm ospfIfTable = new EditForm(vars, dialog);
      // The OSPF interface form is the only panel in this file that calls setSeparatePdu(true);
      // the other interface forms keep the EditForm default.
      ospfIfTable.setSeparatePdu(true);
      ospfIfTable.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(ospfIfTable, "OSPF", "rcIpConfOspf", "ospf");

      //RIP Interface Table
      vars = new String[] {
	 "rcIpConfRipEnable",
	 "rcRipExtEntTalk",
	 "rcRipExtEntListen",
	 "rcRipExtEntPoison",
	 "rcIpConfAdvertDefRte",
	 "rcIpConfAcceptDefRte",
	 "rcIpConfTriggeredUpdateEnable",
	 "rcIpConfRipAutoAggrerateEnable",
	 "rcIpConfAdvertiseWhenDown"
      };
      // The RIP form mixes rcIpConf and rcRipExtEnt variables in one list but is registered with
      // the rcRipExtEnt prefix, and rcIpConfAdvertiseWhenDown also appears in the OSPF form above.
      DMPanel ripIfTable = new EditForm(vars, dialog);
      ripIfTable.setUse("ipForwarding", 1, 0, 0);
      dialog.setAttr(ripIfTable, "RIP", "rcRipExtEnt", "rip");

      //VRRP Table
      vars = new String[] {
	 "vrrpOperVrId",
	 "vrrpOperIpAddr",
	 "vrrpOperVirtualMacAddr",
	 "vrrpOperState",
	 "vrrpOperControl",
	 "vrrpOperPriority",
	 "vrrpOperMasterIpAddr",
	 "vrrpOperAdvertisementInterval",
	 "vrrpOperVirtualRouterUpTime",
	 "vrrpOperCriticalIpAddr"
      };
      // Shows the same ten vrrpOper variables as editVRRP, but as a VrrpTable with insert, delete
      // and an insert form class, while editVRRP uses a plain EditTable with none of these.
      VrrpTable vrrpIfTable = new VrrpTable(vars, dialog);
      vrrpIfTable.setUse("ipForwarding", 1, 0, 0);
      // The two-argument setInsert gives no list of insert variables, unlike the IP address table,
      // which passes insVars.
      vrrpIfTable.setInsert(4, "vrrpOperRowStatus");
      vrrpIfTable.setDelete(6, "vrrpOperRowStatus");
      // The RemoveIfIndexInsert class is cached in removeIfIndexInsertClass, and no other table in
      // this file uses that field.
      vrrpIfTable.setInsertFormClass(removeIfIndexInsertClass != null
				     ? removeIfIndexInsertClass
				     : (removeIfIndexInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
      // Registered under the key "vrrpport", while the standalone VRRP dialog in editVRRP uses
      // "vrrp" with the same vrrpOper prefix.
      dialog.setAttr(vrrpIfTable, "VRRP", "vrrpOper", "vrrpport");
   }

   /**
    * Load a class by its fully qualified name, so that it is only
    * loaded when it is actually needed.
    */
   static Class loadClass(String name)
   {
      // Class.forName resolves the class through the caller's class loader and initialises it, so
      // static setup in the insert form runs on the first lookup.
      try {
	 return Class.forName(name);
      } catch (ClassNotFoundException e) {
	 // The checked ClassNotFoundException becomes an unchecked Error, so the builders can call
	 // loadClass inside an expression without a try block; a missing class aborts the whole dialog
	 // build. Only the message is carried over; the exception is not attached as the cause.
	 throw new NoClassDefFoundError(e.getMessage());
      }
   }


   /************************************************************
    * DIALOG FUNCTIONS
    ************************************************************/

   /**
    * Edit/Examine the config of Bridge (top level Dialog)
    */
   public static DMDialog editBridge(JFrame parent, SnmpSession session)
   {
      // Every builder starts this way: the dialog takes the parent frame and session, and each
      // panel built below is given the dialog in its constructor before setAttr registers it.
      DMDialog dialog = new DMDialog(parent, session);

      //Bridge Base
      String[] baseVars = new String[] {
	 "dot1dTpLearnedEntryDiscards",
	 "dot1dTpAgingTime"
      };
      DMPanel base = new EditForm(baseVars, dialog);
      // The base form is registered right after it is built and gets no further settings.
      dialog.setAttr(base, "Transparent", "dot1dTp", "bridgeBase");

      //Bridge Forwarding Table
      String[] fwdVars = new String[] {
	 "rcBridgeFdbStatus",
	 "rcBridgeFdbAddress",
	 "rcBridgeFdbPort",
	 "rcBridgeFdbMonitor",
	 "rcBridgeFdbPriority"
      };
      // The forwarding table gets no setInsert or setDelete call, unlike the Static and Filter
      // tables below.
      EditTable fdbGridPanel = new EditTable(fwdVars, dialog);
      dialog.setAttr(fdbGridPanel, "Forwarding", "rcBridgeFdb", "bridgeForwarding");

      //Bridge Static Table
      String[] statVars = new String[] {
	 "rcBridgeStaticAddress",
	 "rcBridgeStaticPort",
	 "rcBridgeStaticMonitor",
	 "rcBridgeStaticPriority",
	 "rcBridgeStaticStatus"
      };
      // Copies every name except the last, which is the status column. For the five Static names
      // the result is the four names Address, Port, Monitor and Priority. This only works while
      // the status name stays last in statVars.
      String[] insVars = new String[statVars.length-1];
      for (int i=0; i<insVars.length; i++)
	 insVars[i] = statVars[i];
      EditTable staticGrid = new BridgeTable(statVars, dialog);
      // Static and Filter pass 3 with setInsert and 2 with setDelete, not the 4 and 6 that most
      // tables here use; editVLanMacLearning uses the same 3 and 2 for its manual edit table.
      staticGrid.setInsert(3, "rcBridgeStaticStatus", insVars);
      staticGrid.setInsertFormClass(bridgeInsertClass != null
				    ? bridgeInsertClass
				    : (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
      staticGrid.setDelete(2, "rcBridgeStaticStatus");
      dialog.setAttr(staticGrid, "Static", "rcBridgeStatic", "bridgeStatic");

      //Bridge Filter Table
      String[] vars = new String[] {
	 "rcBridgeFilterAddress",
	 "rcBridgeFilterPort",
	 "rcBridgeFilterNotAllowedFrom",
	 "rcBridgeFilterStatus"
      };
      // The Filter table is built before insVars is reassigned; the copy below reuses the local
      // variable and leaves the Static table's array unchanged.
      EditTable filterGrid = new BridgeTable(vars, dialog);
      // Same trim as above: four Filter names give the three insert names Address, Port and
      // NotAllowedFrom, with rcBridgeFilterStatus left out.
      insVars = new String[vars.length-1];
      for (int i=0; i<insVars.length; i++)
	 insVars[i] = vars[i];
      filterGrid.setInsert(3, "rcBridgeFilterStatus", insVars);
      // Within one editBridge call the Static table has already filled bridgeInsertClass, so this
      // expression always takes the cached branch.
      filterGrid.setInsertFormClass(bridgeInsertClass != null
				    ? bridgeInsertClass
				    : (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
      filterGrid.setDelete(2, "rcBridgeFilterStatus");
      dialog.setAttr(filterGrid, "Filter", "rcBridgeFilter", "bridgeFilter");

      return dialog;
   }



   /**
    * Edit the Card tables.
    */
   public static DMDialog editCard(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Card Mgmt Table
      String[] vars = {
	 "rcCardType",
	 "rcCardAdminStatus",
	 "rcCardOperStatus",
	 "rcCardSerialNumber",
	 "rcCardHardwareRevision",
	 "rcCardPCMCIAType",
	 "rcCardPartNumber"
      };
      // The card tab is a single EditCard panel built from seven rcCard variables and registered
      // without further settings.
      DMPanel cardMgmtTable = new EditCard(vars, dialog);
      dialog.setAttr(cardMgmtTable, "Card", "rcCard", "card");

      return dialog;
   }



   /**
    * Edit/Examine the config of Chassis
    */
   public static DMDialog editChassis(JFrame parent, SnmpSession session)
   {
      // The device type is read once and used in three places below: by ChassisSysForm, by
      // getChassisVars to size the fan and power supply list, and by the check that decides
      // whether the PCMCIA tab is added.
      int deviceType = Discover.getDeviceType();

      DMDialog dialog = new DMDialog(parent, session);

      //System

      String[] vars = new String[] {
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
	 "rcSysResult"
      };
      // ChassisSysForm is the only form in this file that also takes the device type in its
      // constructor.
      EditForm sysGroup = new ChassisSysForm(vars, dialog, deviceType);
      dialog.setAttr(sysGroup, "System", "rcSys", "system");
      // Counting from zero over the whole array, separators included, position 15 is rcSysAction
      // and position 16, the last, is rcSysResult, so 15 and 2 together span exactly those two
      // entries. Inserting a name above them would shift those positions.
      sysGroup.setEnumGrid(15, 2);

      //Chassis Group
      vars = getChassisVars(deviceType);
      EditForm chasGroup = new EditForm(vars, dialog);
      dialog.setAttr(chasGroup, "Chassis", "rcChas", "chas");

      //Boot Table
      vars = new String[] {
	 "rcSysVersion",
	 "rcDeviceLastBootSource",
	 "rcDevicePrimarySource",
	 "rcDevicePrimarySourceFileName",
	 "rcDeviceSecondarySource",
	 "rcDeviceSecondarySourceFileName",
	 "rcDeviceTertiarySource",
	 "rcDeviceTertiarySourceFileName",
	 "rcDeviceConfigSource",
	 "rcDeviceConfigSourceFileName"
      };
      // The positions in the rules below count from zero in this array: 2 and 3 are the primary
      // source and its file name, 4 and 5 the secondary, 6 and 7 the tertiary, and 8 and 9 the
      // config source and file.
      EditForm bootGrid = new EditBoot(vars, dialog);
      dialog.setAttr(bootGrid, "Boot", "rcDevice", "boot");

      //Each source field enables or disables the file name field after it
      bootGrid.setEnumRules(new EnumRule[] {

	 new EnumRule(2, "flash",  3, true),
	 new EnumRule(2, "pcmcia", 3, true),
	 new EnumRule(2, "net",    3, false),
	 new EnumRule(2, "skip",   3, false),

	 new EnumRule(4, "flash",  5, true),
	 new EnumRule(4, "pcmcia", 5, true),
	 new EnumRule(4, "net",    5, false),
	 new EnumRule(4, "skip",   5, false),

	 new EnumRule(6, "flash",  7, true),
	 new EnumRule(6, "pcmcia", 7, true),
	 new EnumRule(6, "net",    7, false),
	 new EnumRule(6, "skip",   7, false),

	 new EnumRule(8, "flash",  9, true),
	 new EnumRule(8, "pcmcia", 9, true),
	 new EnumRule(8, "nvram",  9, false),
      });

      //Flash File Table
      vars = new String[] {
	 "rcDeviceFlashFileNum",
	 "rcDeviceFlashFileName",
	 "rcDeviceFlashFileVersion",
	 "rcDeviceFlashFileType",
	 "rcDeviceFlashFileMode",
	 "rcDeviceFlashFileSize",
	 "rcDeviceFlashFileCrc",
	 "rcDeviceFlashFileStatus"
      };
      // The flash table is read-only apart from delete, and its delete status column
      // rcDeviceFlashRowStatus is not one of the eight displayed names.
      EditTable flashGrid = new EditTable(vars, dialog);
      flashGrid.setDelete(6, "rcDeviceFlashRowStatus");
      dialog.setAttr(flashGrid, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");

      //PCMCIA File Table
      if (deviceType == 6 || deviceType == 8) {
	 vars = new String[] {
	    "rcDevicePcmciaFileNum",
	    "rcDevicePcmciaFileName",
	    "rcDevicePcmciaFileVersion",
	    "rcDevicePcmciaFileType",
	    "rcDevicePcmciaFileMode",
	    "rcDevicePcmciaFileSize",
	    "rcDevicePcmciaFileCrc",
	    "rcDevicePcmciaFileStatus"
	 };
	 EditTable pcmciaGrid = new EditTable(vars, dialog);
	 pcmciaGrid.setDelete(6, "rcDevicePcmciaRowStatus");
	 dialog.setAttr(pcmciaGrid, "PCMCIA", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
      }

      //TFTP Transfer Table
      vars = new String[] {
	 "rcTftpHost",
	 "rcTftpFile",
	 "rcTftpAction",
	 "rcTftpResult"
      };
      DMPanel ftpGroup = new EditTftp(vars, dialog);
      dialog.setAttr(ftpGroup, "TFTP", "rcTftp", "tftp");

      //Trap Recv Table
      vars = new String[] {
	 "rcSysTrapRecvAddress",
	 "rcSysTrapRecvCommunity",
	 "rcSysTrapRecvVersion"
      };
      EditTable trapGrid = new EditTable(vars, dialog);
      // Here the insert form class is set before setInsert; other tables call these in either
      // order.
      trapGrid.setInsertFormClass(trapRecvInsertClass != null
				  ? trapRecvInsertClass
				  : (trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
      // The same array serves as both display list and insert list, so the insert form asks for
      // address, community and version.
      trapGrid.setInsert(4, "rcSysTrapRecvRowStatus", vars);
      trapGrid.setDelete(6, "rcSysTrapRecvRowStatus");
      dialog.setAttr(trapGrid, "Trap Receivers", "rcSysTrapRecv", "traps");

      //Performance
      vars = new String[] {
	 "rcSysBufferUtil",
	 "rcSysBufferUtilPeak",
	 "rcSysCpuUtil",
	 "rcSysSwitchFabricUtil",
	 "rcSysNVRamSize",
	 "rcSysNVRamUsed"
      };
      DMPanel perfGroup = new EditForm(vars, dialog);
      // Performance uses the same rcSys prefix as the System form, with a different key, "perf".
      dialog.setAttr(perfGroup, "Performance", "rcSys", "perf");

      return dialog;
   }



   /**
    * Edit the DHCP global parameters.
    */
   public static DMDialog editDHCP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      String[] vars = new String[] {
	 "rcIpDhcpForwardAgentAddr",
	 "rcIpDhcpForwardServerAddr",
	 "rcIpDhcpForwardEnable",
	 "rcIpDhcpForwardMode"
      };
      // DHCP forwarding entries are created from exactly the four displayed names, since the
      // display array is also passed as the insert list.
      EditTable svrGrid = new EditTable(vars, dialog);
      svrGrid.setInsert(4, "rcIpDhcpForwardRowStatus", vars);
      svrGrid.setDelete(6, "rcIpDhcpForwardRowStatus");
      dialog.setAttr(svrGrid, "Globals", "rcIpDhcpForward", "dhcpglobals");

      return dialog;
   }



   /**
    * Edit/Examine the DVMRP table
    */
   public static DMDialog editDVMRP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //DVMRP Global Group
      String[] glblVars = new String[] {
	 "rcIpDvmrpGlobalEnable",
	 "rcIpDvmrpGlobalUpdateInterval",
	 "rcIpDvmrpGlobalTriggeredUpdateInterval",
	 "rcIpDvmrpGlobalLeafTimeOut",
	 "rcIpDvmrpGlobalNbrTimeOut",
	 "rcIpDvmrpGlobalNbrProbeInterval",
	 "dvmrpVersionString",
	 "dvmrpGenerationId",
	 "dvmrpNumRoutes",
	 "dvmrpReachableRoutes"
      };
      // A single form holds both rcIpDvmrpGlobal settings and dvmrp read values such as the
      // version string and route counts.
      EditForm dvmrpGlobals = new EditForm(glblVars, dialog);
      dialog.setAttr(dvmrpGlobals, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

      //DVMRP Interface Table
      String[] ifVars = new String[] {
	 "dvmrpInterfaceIfIndex",
	 "dvmrpInterfaceLocalAddress",
	 "dvmrpInterfaceMetric",
	 "dvmrpInterfaceOperState"
      };
      // The interface, neighbor, route and next hop tables are built inline and registered with no
      // insert or delete settings.
      dialog.setAttr(new EditTable(ifVars, dialog), "Interface", "dvmrpInterface", "dvmrpInterface");

      //DVMRP Neighbor Table
      String[] nbrVars = new String[] {
	 "dvmrpNeighborIfIndex",
	 "dvmrpNeighborAddress",
	 "dvmrpNeighborExpiryTime",
	 "dvmrpNeighborGenerationId",
	 "dvmrpNeighborMajorVersion",
	 "dvmrpNeighborMinorVersion",
	 "dvmrpNeighborCapabilities",
	 "dvmrpNeighborState"
      };
      dialog.setAttr(new EditTable(nbrVars, dialog), "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");

      //DVMRP Route Table
      String[] routeeVars = new String[] {
	 "dvmrpRouteSource",
	 "dvmrpRouteSourceMask",
	 "dvmrpRouteUpstreamNeighbor",
	 "dvmrpRouteIfIndex",
	 "dvmrpRouteMetric",
	 "dvmrpRouteExpiryTime"
      };
      // routeeVars holds the route columns; the next array, routeVars, holds the next hop columns.
      dialog.setAttr(new EditTable(routeeVars, dialog), "Routes", "dvmrpRoute", "dvmrpRoute");

      //DVMRP Nexthop Table
      String[] routeVars = new String[] {
	 "dvmrpRouteNextHopSource",
	 "dvmrpRouteNextHopSourceMask",
	 "dvmrpRouteNextHopIfIndex",
	 "dvmrpRouteNextHopType"
      };
      dialog.setAttr(new EditTable(routeVars, dialog), "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

      return dialog;
   }



   /**
    * Edit/Examine Diagnostics
    */
   public static DMDialog editDiagnostics(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Test Table
      String[] vars = new String[] {
	 "ifTestType",
	 "ifTestId",
	 "ifTestResult",
	 "ifTestCode",
	 "rcTestExtPassCount",
	 "rcTestExtFailCount"
      };
      // EditDiagnostics is not imported, so it resolves from this class's own package; editPort
      // uses EditInterfaceTest, which resolves the same way, with the same six test variables.
      DMPanel testTable = new EditDiagnostics(vars, dialog);
      dialog.setAttr(testTable, "Test", "ifTest", "diagTest");

      //Port Mirror Table
      vars = new String[] {
	 "rcMirrorByPortEnable",
	 "rcMirrorByPortMirrorPort",
	 "rcMirrorByPortEnableMirroredPortOne",
	 "rcMirrorByPortMirroredPortOne",
	 "rcMirrorByPortEnableMirroredPortTwo",
	 "rcMirrorByPortMirroredPortTwo",
	 "rcMirrorSaveConfig"
      };
      DMPanel mirrorTable = new EditForm(vars, dialog);
      // The mirror form is registered with no further settings; any port validation is left to the
      // device and to EditForm.
      dialog.setAttr(mirrorTable, "Port Mirror", "rcMirrorByPort", "mirror");

      //Error
      String[] errorVars = new String[] {
	 "rcErrorSendTrap",
	 "rcErrorCode",
	 "rcErrorLevel"
      };
      DMPanel errorTable = new EditForm(errorVars, dialog);
      dialog.setAttr(errorTable, "Error", "rcError", "error");

      //AR Stats
      String[] arVars = new String[] {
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
	 "rcTblArRsvpsDeleted"
      };
      // The AR Stats form lists 24 table counters and is registered without any setUse or bulk
      // setting.
      DMPanel arTable = new EditForm(arVars, dialog);
      dialog.setAttr(arTable, "AR Stats", "rcTblAr", "arStats");

      //System Log
      String[] glblVars = new String[] {
	 "rcSyslogGlobalEnable",
	 "rcSyslogGlobalMaxHosts",
	 "rcSyslogGlobalOperState"
      };
      DMPanel glblTable = new EditForm(glblVars, dialog);
      dialog.setAttr(glblTable, "System Log", "rcSyslogGlobal", "syslog");

      //Log Table
      String[] logVars = new String[] {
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
      EditTable hostTable = new EditTable(logVars, dialog);
      dialog.setAttr(hostTable, "System Log Table", "rcSyslogHost", "syslogTable");
      // Passes null as the insert list, while other tables either pass an array or use the
      // two-argument setInsert; how null is handled is up to EditTable. Here insert and delete are
      // set after setAttr.
      hostTable.setInsert(4, "rcSyslogHostRowStatus", null);
      hostTable.setDelete(6, "rcSyslogHostRowStatus");

      //Topology
      String[] tdpVars = new String[] {
	 "s5EnMsTopIpAddr",
	 "s5EnMsTopStatus",
	 "s5EnMsTopNmmLstChg",
	 "s5EnMsTopNmmMaxNum",
	 "s5EnMsTopNmmCurNum"
      };
      // The topology form and the table below use the s5EnMsTop prefixes and are registered with
      // no further settings.
      DMPanel tdpTable = new EditForm(tdpVars, dialog);
      dialog.setAttr(tdpTable, "Topology", "s5EnMsTop", "tdp");

      //Topology Table
      String[] tdpTableVars = new String[] {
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
      EditTable tableTable = new EditTable(tdpTableVars, dialog);
      dialog.setAttr(tableTable, "Topology Table", "s5EnMsTopNmm", "tdpTable");
      
      return dialog;
   }

   /**
    * Edit/Examine the Diff Serv port table.
    */
   public static DMDialog editDiffServ(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      String[] parmVars = {
	 "rcIpTosRuleAndMask",
	 "rcIpTosRuleOrRule1",
	 "rcIpTosRuleOrRule2",
	 "rcIpTosRuleOrRule3"
      };
      // The DiffServ dialog holds one form with the AND mask and three OR rules, and the prefix
      // and key are both rcIpTosRule.
      EditForm diffServ = new EditForm(parmVars, dialog);
      dialog.setAttr(diffServ, "DiffServ", "rcIpTosRule", "rcIpTosRule");

      return dialog;
   }
   


   /**
    * Edit/Examine IP Filters.
    * @param parent Parent frame
    * @param session SnmpSession
    */
   public static DMDialog editFilter(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Filters
      String[] vars = new String[] {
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
	 "rcIpFilterMode"
      };
      // The filter table shows 20 columns and gets its own insert form, cached in
      // ipFilterInsertClass.
      EditTable filterTable = new EditTable(vars, dialog);
      filterTable.setInsertFormClass(ipFilterInsertClass != null
				     ? ipFilterInsertClass
				     : (ipFilterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")));
      filterTable.setInsert(4, "rcIpFilterRowStatus");
      filterTable.setDelete(6, "rcIpFilterRowStatus");
      dialog.setAttr(filterTable, "Filters", "rcIpFilter", "rcIpFilter");
      // The Filters, Global Set and Source/Destination Set tables all get setUse("rcChasAruMode",
      // 2, 4, 0) after registration; the Filtered Ports table gets none.
      filterTable.setUse("rcChasAruMode", 2, 4, 0);

      //Global Filter Set
      vars = new String[] {
	 "rcIpFilterGlobalListId",
	 "rcIpFilterGlobalListName",
	 "rcIpFilterGlobalListFilterIdList",
	 "rcIpFilterGlobalListMemberPorts"
      };
      // The global and source or destination sets use their own table subclasses from
      // accelarcommon.dialogs but the same 4 and 6 status pair as the plain filter table.
      EditTable globalListGrid = new IpFilterGlobalTable(vars, dialog);
      globalListGrid.setInsert(4, "rcIpFilterGlobalListRowStatus");
      globalListGrid.setDelete(6, "rcIpFilterGlobalListRowStatus");
      dialog.setAttr(globalListGrid, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
      globalListGrid.setUse("rcChasAruMode", 2, 4, 0);

      //Source/Destination Filter Set
      vars = new String[] {
	 "rcIpFilterBaseListId",
	 "rcIpFilterBaseListName",
	 "rcIpFilterBaseListFilterIdList"
      };      
      EditTable baseListGrid = new IpFilterSrcDestTable(vars, dialog);
      baseListGrid.setInsert(4, "rcIpFilterBaseListRowStatus");
      baseListGrid.setDelete(6, "rcIpFilterBaseListRowStatus");
      dialog.setAttr(baseListGrid, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
      baseListGrid.setUse("rcChasAruMode", 2, 4, 0);

      //Filtered Ports
      vars = new String[] {
	 "rcIpFilterPortIfIndex",
	 "rcIpFilterPortFilterList",
	 "rcIpFilterPortEnable",
	 "rcIpFilterPortDefaultAction",
	 "rcIpFilterPortNumGlobalFilters",
	 "rcIpFilterPortNumBaseFilters"
      };      
      // Filtered Ports is the only filter table with both a subclass and a cached insert form,
      // IpFilterPortInsert.
      EditTable portFilterGrid = new IpFilterPortTable(vars, dialog);
      portFilterGrid.setInsert(4, "rcIpFilterPortRowStatus");
      portFilterGrid.setInsertFormClass(ipFilterPortInsertClass != null
					? ipFilterPortInsertClass
					: (ipFilterPortInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
      portFilterGrid.setDelete(6, "rcIpFilterPortRowStatus");
      dialog.setAttr(portFilterGrid, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

      return dialog;
   }



   /**
    * Edit the IGMP tables.
    */
   public static DMDialog editIGMP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //IGMP Cache Table (read only)
      String[] vars = new String[] {
	 "igmpCacheAddress",
	 "igmpCacheIfIndex",
	 "igmpCacheLastReporter",
	 "igmpCacheExpiryTime",
	 "igmpCacheVersion1HostTimer"
      };
      // No insert, delete or setUse is configured on any of the three IGMP tables, so this dialog
      // only shows the tables.
      EditTable cacheGrid = new EditTable(vars, dialog);
      dialog.setAttr(cacheGrid, "Cache", "igmpCache", "igmpCache");

      //IGMP Interface Table (read only)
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
	 "igmpInterfaceLastMembQueryIntvl"
      };
      EditTable igmpIfGrid = new EditTable(vars, dialog);
      dialog.setAttr(igmpIfGrid, "Interface", "igmpInterface", "igmpInterface");

      //IGMP Group Table
      vars = new String[] {
	 "rcIgmpGroupIpAddress",
	 "rcIgmpGroupInPort",
	 "rcIgmpGroupMembers",
	 "rcIgmpGroupExpiration"
      };
      EditTable groupIfGrid = new EditTable(vars, dialog);
      dialog.setAttr(groupIfGrid, "Group", "rcIgmpGroup", "igmpGroup");

      return dialog;
   }



   /**
    * Edit the IP parameters.
    */
   public static DMDialog editIP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //IP Group
      String[] vars = new String[] {
	 "ipForwarding",
	 "ipDefaultTTL",
	 "ipReasmTimeout",
	 "rcArpExtLifeTime"
      };
      // ipForwarding is the variable that the interface categories name in their setUse calls, so
      // this form shows the setting those tabs are tied to.
      EditForm ipGroup = new EditForm(vars, dialog);
      dialog.setAttr(ipGroup, "Globals", "ip", "ip");

      //IP Addresses
      vars = new String[] {
	 "ipAdEntAddr",
	 "ipAdEntIfIndex",
	 "ipAdEntNetMask",
	 "ipAdEntBcastAddr",
	 "ipAdEntReasmMaxSize"
      };
      EditTable ifGrid = new EditTable(vars, dialog);
      // The address table is tied to the rcTblIpAddrSize variable through setBulk with 0; the
      // route and ARP tables below do the same with their own size variables.
      ifGrid.setBulk("rcTblIpAddrSize",
		     0);
      dialog.setAttr(ifGrid, "Addresses", "ipAdEnt", "ipAdEnt");

      //Routes
      String[] routeVars = new String[] {
	 "rcIpRouteDest",
	 "rcIpRouteMask",
	 "rcIpRouteIfIndex",
	 "rcIpRouteNextHop",
	 "rcIpRouteType",
	 "rcIpRouteProto",
	 "rcIpRouteAge",
	 "rcIpRouteMetric"
      };
      EditTable routeTable = new EditTable(routeVars, dialog);
      routeTable.setBulk("rcTblIpForwardingSize",
			 0);
      // A new route is created from destination, mask, next hop and metric; interface index, type,
      // protocol and age are shown but not asked for.
      routeTable.setInsert(4, "rcIpRouteRowStatus", new String[] {
	 "rcIpRouteDest",
	 "rcIpRouteMask",
	 "rcIpRouteNextHop",
	 "rcIpRouteMetric"
      });
      routeTable.setDelete(6, "rcIpRouteRowStatus");
      dialog.setAttr(routeTable, "Routes", "rcIpRoute", "rcIPRoute");

      //Flows
      String[] flowVars = new String[] {
	 "rcIpFlowSrcIpAddress",
	 "rcIpFlowSrcIpPort",
	 "rcIpFlowDstIpAddress",
	 "rcIpFlowDstIpPort",
	 "rcIpFlowProtocol"	 
      };
      EditTable flowTable = new EditTable(flowVars, dialog);
      // Flows are inserted with all five displayed names, since flowVars serves as both display
      // and insert list.
      flowTable.setInsert(4, "rcIpFlowRowStatus", flowVars);
      flowTable.setDelete(6, "rcIpFlowRowStatus");
      dialog.setAttr(flowTable, "Flows", "rcIpFlow", "ipFlow");

      //IP Net to Media
      String[] tableVars = new String[] {
	 "ipNetToMediaIfIndex",
	 "ipNetToMediaPhysAddress",
	 "ipNetToMediaNetAddress",
	 "ipNetToMediaType",
      };
      EditTable tableGrid = new EditTable(tableVars, dialog);
      tableGrid.setBulk("rcTblIpNetToMediaSize",
			0);
      // The ARP table uses ipNetToMediaType, a displayed column, as its status column for both
      // insert and delete. The insert list puts the net address before the physical address, the
      // reverse of the display order.
      tableGrid.setInsert(4, "ipNetToMediaType", new String[] {
	 "ipNetToMediaIfIndex",
	 "ipNetToMediaNetAddress",
	 "ipNetToMediaPhysAddress"	 
      });
      tableGrid.setInsertFormClass(ipArpInsertClass != null
				   ? ipArpInsertClass
				   : (ipArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
      // ARP rows are deleted with 2 on ipNetToMediaType, while inserts use 4 on the same column.
      tableGrid.setDelete(2, "ipNetToMediaType");
      dialog.setAttr(tableGrid, "ARP", "ipNetToMedia", "ipNetToMedia");

      return dialog;
   }



   /**
    * Edit the IPX global parameters.
    */
   public static DMDialog editIPX(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //IPX Global
      String[] vars = new String[] {
	 "rcIpxRoutingEnable"
      };
      // The IPX global form holds a single variable, rcIpxRoutingEnable.
      DMPanel globalDlg = new EditForm(vars, dialog);
      dialog.setAttr(globalDlg, "Global", "rcIpx", "ipxGlobal");

      //IPX Circuit
      vars = new String[] {
	 "ipxCircIndex",
	 "ipxCircOperState",
	 "ipxCircIfIndex",
	 "ipxCircUncompressedSent",
	 "ipxCircNetNumber",
	 "ipxCircCompressedInitSent"
      };
      EditTable circuitGrid = new EditTable(vars, dialog);
      dialog.setAttr(circuitGrid, "Circuit", "ipxCirc", "ipxCircuit");

      //IPX Destination
      vars = new String[] {
	 "ipxDestNetNum",
	 "ipxDestProtocol",
	 "ipxDestTicks",
	 "ipxDestHopCount",
	 "ipxDestNextHopCircIndex",
	 "ipxDestNextHopNICAddress",
	 "ipxDestNextHopNetNum"
      };
      EditTable destGrid = new EditTable(vars, dialog);
      dialog.setAttr(destGrid, "Routes", "ipxDest", "ipxDestination");

      //IPX Static Route
      vars = new String[] {
	 "ipxStaticRouteCircIndex",
	 "ipxStaticRouteNetNum",
	 "ipxStaticRouteTicks",
	 "ipxStaticRouteHopCount",
	 "ipxStaticRouteNextHop"
      };
      // The insert list is the display list with ipxStaticRouteSysInstance added at the front, so
      // the insert form asks for a column the grid does not show.
      String[] statRouteVars = new String[] {
	 "ipxStaticRouteSysInstance",
	 "ipxStaticRouteCircIndex",
	 "ipxStaticRouteNetNum",
	 "ipxStaticRouteTicks",
	 "ipxStaticRouteHopCount",
	 "ipxStaticRouteNextHop"
      };
      EditTable statRouteGrid = new EditTable(vars, dialog);
      statRouteGrid.setInsertFormClass(ipxStaticRouteInsertClass != null
				       ? ipxStaticRouteInsertClass
				       : (ipxStaticRouteInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
      // Static routes pass 2 with setInsert and 1 with setDelete on ipxStaticRouteExistState; the
      // static services table below uses the same pair.
      statRouteGrid.setInsert(2, "ipxStaticRouteExistState", statRouteVars);
      statRouteGrid.setDelete(1, "ipxStaticRouteExistState");
      dialog.setAttr(statRouteGrid, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

      //IPX Service
      vars = new String[] {
	 "ipxServType",
	 "ipxServName",
	 "ipxServProtocol",
	 "ipxServNetNum",
	 "ipxServNode",
	 "ipxServSocket",
	 "ipxServHopCount"
      };
      EditTable svcGrid = new EditTable(vars, dialog);
      dialog.setAttr(svcGrid, "Service", "ipxServ", "ipxService");

      //IPX Destination Service
      vars = new String[] {
	 "ipxDestServNetNum",
	 "ipxDestServNode",
	 "ipxDestServSocket",
	 "ipxDestServName",
	 "ipxDestServType",
	 "ipxDestServProtocol",
	 "ipxDestServHopCount"
      };
      EditTable destSvcGrid = new EditTable(vars, dialog);
      dialog.setAttr(destSvcGrid, "Dest. Services", "ipxDestServ", "ipxDestService");

      //IPX Static Service
      vars = new String[] {
	 "ipxStaticServCircIndex",
	 "ipxStaticServName",
	 "ipxStaticServType",
	 "ipxStaticServNetNum",
	 "ipxStaticServNode",
	 "ipxStaticServSocket",
	 "ipxStaticServHopCount"
      };
      // As with static routes, the insert list adds ipxStaticServSysInstance in front of the seven
      // displayed names.
      String[] statSvcVars = new String[] {
	 "ipxStaticServSysInstance",
	 "ipxStaticServCircIndex",
	 "ipxStaticServName",
	 "ipxStaticServType",
	 "ipxStaticServNetNum",
	 "ipxStaticServNode",
	 "ipxStaticServSocket",
	 "ipxStaticServHopCount"
      };
      EditTable statSvcGrid = new EditTable(vars, dialog);
      statSvcGrid.setInsertFormClass(ipxStaticServiceInsertClass != null
				     ? ipxStaticServiceInsertClass
				     : (ipxStaticServiceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
      statSvcGrid.setInsert(2, "ipxStaticServExistState", statSvcVars);
      statSvcGrid.setDelete(1, "ipxStaticServExistState");
      dialog.setAttr(statSvcGrid, "Static Services", "ipxStaticServ", "ipxStaticService");

      //IPX Addr
      vars = new String[] {
	 "rcIpxAddrVlanId",
	 "rcIpxAddrNetAddr",
	 "rcIpxAddrEncap",
      };
      // This Addresses tab shows the same three rcIpxAddr variables as editVLAN_IPX but without
      // insert or delete; editing is only configured in that dialog.
      EditTable addrGrid = new EditTable(vars, dialog);
      dialog.setAttr(addrGrid, "Addresses", "rcIpxAddr", "ipxAddr");

      return dialog;
   }



   /**
    * Edit IPX RIP parameters
    */
   public static DMDialog editIPX_RIP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //RIP Circuit Group
      String[] vars = new String [] {
	 "ripCircIndex",
	 "ripCircState",
	 "ripCircPace",
	 "ripCircUpdate",
	 "ripCircAgeMultiplier"
      };
      // The RIP circuit table has no insert or delete; its prefix is ripCirc and its key
      // ipxRipCircuit.
      EditTable ripCircGroup = new EditTable(vars, dialog);
      dialog.setAttr(ripCircGroup, "Circuit", "ripCirc", "ipxRipCircuit");

      return dialog;
   }



   /**
    * Edit IPX SAP parameters
    */
   public static DMDialog editIPX_SAP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //SAP Circuit Group
      String[] vars = new String [] {
	 "sapCircIndex",
	 "sapCircState",
	 "sapCircPace",
	 "sapCircUpdate",
	 "sapCircAgeMultiplier",
	 "sapCircGetNearestServerReply"
      };
      // Built the same way as the RIP circuit table, with one more column for the nearest server
      // reply.
      EditTable sapCircGroup = new EditTable(vars, dialog);
      dialog.setAttr(sapCircGroup, "Circuit", "sapCirc", "ipxSapCircuit");

      return dialog;
   }

   /**
    * Edit MLTs
    */
   public static DMDialog editMLT(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      String[] vars = new String[] {

	 "rcMltId",
	 "rcMltPortType",
	 "rcMltName",
	 "rcMltPortMembers",
	 "rcMltVlanIds"
      };
      // MltTable displays the five rcMlt columns; the empty line at the top of the array adds no
      // element.
      EditTable table = new MltTable(vars, dialog);
      // The rcMltVlanIds column gets an id and name list editor that draws on rcVlanNumVlans and
      // rcVlanName, linking MLT editing to the VLAN table.
      table.setIdNameListCellEditor(new String[] {"rcMltVlanIds"},
				    "rcVlanNumVlans",
				    "rcVlanName");
      // The two-argument setInsert gives no insert list, so the fields come from the MltInsert
      // form class cached just below.
      table.setInsert(4, "rcMltRowStatus");
      table.setInsertFormClass(mltInsertClass != null
			       ? mltInsertClass
			       : (mltInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
      table.setDelete(6, "rcMltRowStatus");
      dialog.setAttr(table, "MultiLink Trunks", "rcMlt", "mlt");

      return dialog;
   }



   /**
    * Review Multicast Routes
    */
   public static DMDialog editMulticast(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Routes
      String[] routeVars = new String[] {
	 "ipMRouteGroup",
	 "ipMRouteSource",
	 "ipMRouteSourceMask",
	 "ipMRouteUpstreamNeighbor",
	 "ipMRouteInIfIndex",
	 "ipMRouteExpiryTime",
	 "ipMRouteProtocol"
      };
      // The three multicast tables are built and registered with no insert, delete or bulk
      // settings.
      EditTable routeTable = new EditTable(routeVars, dialog);
      dialog.setAttr(routeTable, "Routes", "ipMRoute", "multicastRoute");

      //Nexthops
      String[] nextHopVars = new String[] {
	 "ipMRouteNextHopGroup",
	 "ipMRouteNextHopSource",
	 "ipMRouteNextHopSourceMask",
	 "ipMRouteNextHopIfIndex",
	 "ipMRouteNextHopAddress",
	 "ipMRouteNextHopState",
	 "ipMRouteNextHopExpiryTime",
	 "ipMRouteNextHopClosestMemberHops",
	 "ipMRouteNextHopProtocol"
      };
      EditTable nextHopTable = new EditTable(nextHopVars, dialog);
      dialog.setAttr(nextHopTable, "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");

      //Interfaces
      String[] interfaceVars = new String[] {
	 "ipMRouteInterfaceIfIndex",
	 "ipMRouteInterfaceTtl",
	 "ipMRouteInterfaceProtocol"
      };
      EditTable interfaceTable = new EditTable(interfaceVars, dialog);
      dialog.setAttr(interfaceTable, "Interface", "ipMRouteInterface", "multicastRouteInterface");
      
      return dialog;
   }



   /**
    * Edit the OSPF tables
    */
   public static DMDialog editOSPF(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);
      
      //OSPF config
      String[] configVars = new String[] {
	 "ospfRouterId",
	 "ospfAdminStat",
	 "ospfVersionNumber",
	 "ospfAreaBdrRtrStatus",
	 "ospfASBdrRtrStatus",
	 "ospfExternLsaCount",
	 "ospfExternLsaCksumSum",
	 "ospfOriginateNewLsas",
	 "ospfRxNewLsas",

	 "-",
	 "rcIpConfOspfDefaultMetric10MegPort",
	 "rcIpConfOspfDefaultMetric100MegPort",
	 "rcIpConfOspfDefaultMetric1000MegPort",
	 "rcIpConfOspfTrapEnable",
	 "rcIpConfOspfAutoVirtLinkEnable",
	 "rcIpConfOspfSpfHoldDownTime",
	 "rcStatOspfLastSpfRun"
      };
      // The General form mixes ospf variables with rcIpConfOspf ones, and a "-" entry sits between
      // the two groups. It is registered with the rcIpConfOspf prefix.
      DMPanel configTable = new EditForm(configVars, dialog);
      dialog.setAttr(configTable, "General", "rcIpConfOspf", "rcIpConfOspf");

      //Area
      String[] areaVars = new String[] {
	 "ospfAreaId",
	 "ospfImportAsExtern",
	 "ospfSpfRuns",
	 "ospfAreaBdrRtrCount",
	 "ospfAsBdrRtrCount",
	 "ospfAreaLsaCount",
	 "ospfAreaLsaCksumSum",
	 "ospfAreaSummary",
	 "rcIpConfOspfAreaImportSummary",
	 "rcIpConfOspfAreaActiveIfCount"
      };
      EditTable areaGrid = new EditTable(areaVars, dialog);
      // OSPF areas pass 1 with setInsert and 2 with setDelete on ospfAreaStatus, and only the area
      // id and import setting are asked for. Virtual interfaces, hosts and area aggregates below
      // use the same 1 and 2 pair.
      areaGrid.setInsert(1, "ospfAreaStatus", new String[] {
	 "ospfAreaId",
	 "ospfImportAsExtern"
      });
      areaGrid.setDelete(2, "ospfAreaStatus");
      // The area table is registered with the plain "ospf" prefix, not "ospfArea".
      dialog.setAttr(areaGrid, "Area", "ospf", "ospfArea");

      //Stub Area Metric
      String[] stubVars = new String[] {
	 "ospfStubAreaId",
	 "ospfStubTOS",
	 "ospfStubMetric",
	 "ospfStubStatus"
      };
      // Stub area metrics, interfaces, interface metrics, neighbors and virtual neighbors are
      // shown in tables built inline with no insert or delete.
      dialog.setAttr(new EditTable(stubVars, dialog), "Stub Area Metric", "ospfStub", "ospfStub");

      //Interface
      String[] ifVars = new String[] {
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
	 "ospfIfStatus"
      };
      dialog.setAttr(new EditTable(ifVars, dialog), "Interface", "ospfIf", "ospfif");

      //If Metric
      String[] ifMetricVars = new String[] {
	 "ospfIfMetricIpAddress",
	 "ospfIfMetricAddressLessIf",
	 "ospfIfMetricTOS",
	 "ospfIfMetricValue",
	 "ospfIfMetricStatus"
      };
      dialog.setAttr(new EditTable(ifMetricVars, dialog), "If Metric", "ospfIfMetric", "ospfifMetric");

      //Neighbor
      String[] nbrVars = new String[] {
	 "ospfNbrIpAddr",
	 "ospfNbrAddressLessIndex",
	 "ospfNbrRtrId",
	 "ospfNbrOptions",
	 "ospfNbrPriority",
	 "ospfNbrState",
	 "ospfNbrEvents",
	 "ospfNbrLsRetransQLen",
	 "ospfNbrHelloSuppressed"
      };
      dialog.setAttr(new EditTable(nbrVars, dialog), "Neighbor", "ospfNbr", "ospfNbr");
      
      //Virtual If
      String[] viVars = new String[] {
	 "ospfVirtIfAreaId",
	 "ospfVirtIfNeighbor",
	 "ospfVirtIfTransitDelay",
	 "ospfVirtIfRetransInterval",
	 "ospfVirtIfHelloInterval",
	 "ospfVirtIfRtrDeadInterval",
	 "ospfVirtIfState",
	 "ospfVirtIfEvents",
	 "ospfVirtIfAuthKey",
	 "ospfVirtIfAuthType"
      };
      EditTable viGrid = new EditTable(viVars, dialog);
      // The two-argument setInsert is used here, so no insert list is given for virtual
      // interfaces.
      viGrid.setInsert(1, "ospfVirtIfStatus");
      viGrid.setDelete(2, "ospfVirtIfStatus");
      dialog.setAttr(viGrid, "Virtual If", "ospfVirtIf", "ospfVirtIf");

      //Virtual Neighbor
      String[] vnVars = new String[] {
	 "ospfVirtNbrArea",
	 "ospfVirtNbrRtrId",
	 "ospfVirtNbrIpAddr",
	 "ospfVirtNbrOptions",
	 "ospfVirtNbrState",
	 "ospfVirtNbrEvents",
	 "ospfVirtNbrLsRetransQLen"
      };
      dialog.setAttr(new EditTable(vnVars, dialog), "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");

      //Host
      String[] hostVars = new String[] {
	 "ospfHostIpAddress",
	 "ospfHostTOS",
	 "ospfHostMetric",
	 "ospfHostAreaID"
      };
      EditTable hostGrid = new EditTable(hostVars, dialog);
      hostGrid.setInsert(1, "ospfHostStatus");
      hostGrid.setDelete(2, "ospfHostStatus");
      dialog.setAttr(hostGrid, "Host", "ospfHost", "ospfHost");

      //Link State Database
      String[] lsdbVars = new String[] {
	 "ospfLsdbAreaId",
	 "ospfLsdbType",
	 "ospfLsdbLsid",
	 "ospfLsdbRouterId",
	 "ospfLsdbSequence",
	 "ospfLsdbAge",
	 "ospfLsdbChecksum"
      };
      EditTable lsdbGrid = new EditTable(lsdbVars, dialog);
      // The link state table is tied to rcStatOspfLsdbTblSize, the same variable graphed in the
      // OSPF tab of graphChassis.
      lsdbGrid.setBulk("rcStatOspfLsdbTblSize", 0);
      
      dialog.setAttr(lsdbGrid, "Link State Database", "ospfLsdb", "ospfLsdb");

      //External Link State Database
      String[] elsdbVars = new String[] {
	 "ospfExtLsdbType",
	 "ospfExtLsdbLsid",
	 "ospfExtLsdbRouterId",
	 "ospfExtLsdbSequence",
	 "ospfExtLsdbAge",
	 "ospfExtLsdbChecksum",
	 "ospfExtLsdbAdvertisement"
      };
      dialog.setAttr(new EditTable(elsdbVars, dialog), "External Link State Database", "ospfExtLsdb", "ospfExtLsdb");

      //Area Aggregate
      String[] aggVars = new String[] {
	 "ospfAreaAggregateAreaID",
	 "ospfAreaAggregateLsdbType",
	 "ospfAreaAggregateNet",
	 "ospfAreaAggregateMask",
	 "ospfAreaAggregateEffect"
      };
      EditTable aggGrid = new EditTable(aggVars, dialog);
      // Area aggregates use the same 1 and 2 status pair on their own status column,
      // ospfAreaAggregateStatus.
      aggGrid.setInsert(1, "ospfAreaAggregateStatus");
      aggGrid.setDelete(2, "ospfAreaAggregateStatus");
      dialog.setAttr(aggGrid, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");
      
      return dialog;
   }

   /**
    * Edit the IP Policy tables
    */
   public static DMDialog editPolicy(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);      

      //IP Policy Addresses
      String[] addrVars = new String[] {
	 "rcIpPolicyAddrId",
	 "rcIpPolicyAddrIpAddr",
	 "rcIpPolicyAddrAddrListIdList"
      };
      // Every policy table in this dialog uses the two-argument setInsert with 4 and 6 on its own
      // RowStatus column.
      EditTable addrGrid = new EditTable(addrVars, dialog);
      addrGrid.setInsert(4, "rcIpPolicyAddrRowStatus");
      addrGrid.setDelete(6, "rcIpPolicyAddrRowStatus");
      dialog.setAttr(addrGrid, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");
	 
      //IP Policy Address Lists
      String[] addrListVars = new String[] {
	 "rcIpPolicyAddrListId",
	 "rcIpPolicyAddrListName",
	 "rcIpPolicyAddrListIdList",
	 "rcIpPolicyAddrListPolicyIdList"
      };
      EditTable addrListGrid = new EditTable(addrListVars, dialog);
      // The address list editor for rcIpPolicyAddrListIdList takes a leading 1, the address table
      // size variable, the id and IP address columns, and three true flags; what each flag
      // controls is defined in EditTable.
      addrListGrid.setIdNameListCellEditor(1,
					   new String[] {"rcIpPolicyAddrListIdList"},
					   "rcIpPolicyAddrTableSize",
					   "rcIpPolicyAddrId",
					   "rcIpPolicyAddrIpAddr",
					   true,
					   true,
					   true);
      addrListGrid.setInsert(4, "rcIpPolicyAddrListRowStatus");
      addrListGrid.setDelete(6, "rcIpPolicyAddrListRowStatus");
      dialog.setAttr(addrListGrid, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

      //IP Policy Net Addresses
      String[] netAddrVars = new String[] {
	 "rcIpPolicyNetId",
	 "rcIpPolicyNetAddr",
	 "rcIpPolicyNetMask",
	 "rcIpPolicyNetNetListIdList"
      };
      EditTable netAddrGrid = new EditTable(netAddrVars, dialog);
      netAddrGrid.setInsert(4, "rcIpPolicyNetRowStatus");
      netAddrGrid.setDelete(6, "rcIpPolicyNetRowStatus");
      dialog.setAttr(netAddrGrid, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

      //IP Policy Net Address Lists
      String[] netAddrListVars = new String[] {
	 "rcIpPolicyNetListId",
	 "rcIpPolicyNetListName",
	 "rcIpPolicyNetListIdList",
	 "rcIpPolicyNetListPolicyIdList"
      };
      EditTable netAddrListGrid = new EditTable(netAddrListVars, dialog);
      // The net list editor uses a different overload: one array of three display columns (id,
      // address, mask) and a single true flag.
      netAddrListGrid.setIdNameListCellEditor(new String[] {"rcIpPolicyNetListIdList"},
					      "rcIpPolicyNetTableSize",
					      new String[] {"rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask"},
					      true);
      netAddrListGrid.setInsert(4, "rcIpPolicyNetListRowStatus");
      netAddrListGrid.setDelete(6, "rcIpPolicyNetListRowStatus");
      dialog.setAttr(netAddrListGrid, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

      //IP Policy RIP Announce
      String[] ripAnnounceVars = new String[] {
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
	 "rcIpPolicyRipAnnounceRipMetric"
      };
      // The empty lines in the announce and accept arrays add no elements; each policy table shows
      // its names in array order.
      EditTable ripAnnounceGrid = new EditTable(ripAnnounceVars, dialog);
      ripAnnounceGrid.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
      ripAnnounceGrid.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
      dialog.setAttr(ripAnnounceGrid, "RIP Announce", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

      //IP Policy OSPF Announce
      String[] ospfAnnounceVars = new String[] {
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
	 "rcIpPolicyOspfAnnounceExtMetric"
      };
      EditTable ospfAnnounceGrid = new EditTable(ospfAnnounceVars, dialog);
      ospfAnnounceGrid.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
      ospfAnnounceGrid.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
      dialog.setAttr(ospfAnnounceGrid, "OSPF Announce", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

      //IP Policy RIP Accept
      String[] ripAcceptVars = new String[] {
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
	 "rcIpPolicyRipAcceptApplyMask"
      };
      EditTable ripAcceptGrid = new EditTable(ripAcceptVars, dialog);
      ripAcceptGrid.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
      ripAcceptGrid.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
      dialog.setAttr(ripAcceptGrid, "RIP Accept", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

      //IP Policy OSPF Accept
      String[] ospfAcceptVars = new String[] {
	 "rcIpPolicyOspfAcceptId",
	 "rcIpPolicyOspfAcceptName",
	 "rcIpPolicyOspfAcceptEnable",

	 "rcIpPolicyOspfAcceptExactNetListId",
	 "rcIpPolicyOspfAcceptRangeNetListId",
	 "rcIpPolicyOspfAcceptPrecedence",
	 "rcIpPolicyOspfAcceptAction",

	 "rcIpPolicyOspfAcceptInjectNetListId",
	 "rcIpPolicyOspfAcceptExtType"
      };
      EditTable ospfAcceptGrid = new EditTable(ospfAcceptVars, dialog);
      ospfAcceptGrid.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
      ospfAcceptGrid.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
      dialog.setAttr(ospfAcceptGrid, "OSPF Accept", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

      return dialog;
   }



   /**
    * Edit/Examine ports
    */
   public static DMDialog editPort(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Interface
      String[] ifVars = new String[] {
	 "ifIndex",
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

	 "-",
	 "rcPortAction",
	 "rcPortResult"
      };
      // PortInterfaceForm gets 26 entries, including four "-" separators that divide interface,
      // speed and duplex, priority and lock, and action and result groups.
      EditForm ifGroup = new PortInterfaceForm(ifVars, dialog);
      dialog.setAttr(ifGroup, "Interface", "rcPort", "ifPort");

      //Dual
      String[] dualVars = new String[] {
	 "rcPortPrimaryConnector",
	 "rcPortActiveConnector",
	 "rcPortBackupConnectorStatus"
      };
      DMPanel rcPortDualTable = new EditForm(dualVars, dialog);
      // Dual is the only panel in this file with setIgnoreUnknownEnum(true).
      rcPortDualTable.setIgnoreUnknownEnum(true);
      dialog.setAttr(rcPortDualTable, "Dual", "rcPort", "dualPort");
      // Dual gets the three-argument setUse on rcPortConnectorType after it is registered.
      rcPortDualTable.setUse("rcPortConnectorType", 2, 0);

      //VLAN
      String[] vars = new String[] {
	 "rcVlanPortPerformTagging",
	 "rcVlanPortVlanIds",
	 "rcVlanPortDiscardTaggedFrames",
	 "rcVlanPortDiscardUntaggedFrames",
	 "rcVlanPortDefaultVlanId"
      };
      DMPanel vlanGroup = new EditPortVlan(vars, dialog);
      // The VLAN form and the STG table below both get setUse("rcPortSingleRoutablePort", 2, 0),
      // the first before its setAttr and the second after.
      vlanGroup.setUse("rcPortSingleRoutablePort", 2, 0);
      dialog.setAttr(vlanGroup, "VLAN", "rcVlanPort", "vlanPort");

      //STG Config
      vars = new String[] {
	 "rcStgPortPriority",
	 "rcStgPortState",
	 "rcStgPortEnableStp",
	 "rcStgPortFastStart",
	 "rcStgPortPathCost",
	 "rcStgPortDesignatedRoot",
	 "rcStgPortDesignatedCost",
	 "rcStgPortDesignatedBridge",
	 "rcStgPortDesignatedPort",
	 "rcStgPortForwardTransitions"
      };
      EditTable stgGrid = new EditTable(vars, dialog);
      stgGrid.setUse("rcPortSingleRoutablePort", 2, 0);
      dialog.setAttr(stgGrid, "STG", "rcStgPort", "stgPort");

      //Unknown Mac Learning
      vars = new String[] {
	 "rcBridgeUnknownMacDiscardAutoLearnEnable",
	 "rcBridgeUnknownMacDiscardAutoLearnMode",
	 "rcBridgeUnknownMacDiscardAutoLearnTableMode",
	 "rcBridgeUnknownMacDiscardLogViolations",
	 "rcBridgeUnknownMacDiscardSendTrap",
	 "rcBridgeUnknownMacDiscardDisablePort",
	 "rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
	 "rcBridgeUnknownMacDiscardDefaultAutoLearnPriority"
      };
      // The MAC learning form is registered with the rcBridgeUnknownMacDiscard prefix and no
      // further settings.
      EditForm macLearnGroup = new EditForm(vars, dialog);
      dialog.setAttr(macLearnGroup, "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");

      //IP Ifs
      addInterfaceCategories(dialog);

      //Test
      vars = new String[] {
	 "ifTestType",
	 "ifTestId",
	 "ifTestResult",
	 "ifTestCode",
	 "rcTestExtPassCount",
	 "rcTestExtFailCount"
      };
      // Registered after the interface categories, so the IP address, ARP, DHCP, DVMRP, IGMP,
      // OSPF, RIP and VRRP tabs fall between MAC Learning and Test.
      EditInterfaceTest eitDlg = new EditInterfaceTest(vars, dialog);
      // setNoMultiple(true) is set only on this test panel; the diagnostics Test panel in
      // editDiagnostics does not get it.
      eitDlg.setNoMultiple(true);
      dialog.setAttr(eitDlg, "Test", "ifTest", "test");

      return dialog;
   }



   /**
    * Edit/Examine power supply info
    */
   public static DMDialog editPowerSupply(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Detail Table
      String[] vars = new String[] {
	 "rcChasPowerSupplyDetailType",
	 "rcChasPowerSupplyDetailSerialNumber",
	 "rcChasPowerSupplyDetailHardwareRevision",
	 "rcChasPowerSupplyDetailPartNumber"
      };
      // The power supply dialog holds a single form with four rcChasPowerSupplyDetail variables.
      DMPanel detailTable = new EditForm(vars, dialog);
      dialog.setAttr(detailTable, "Detail", "rcChasPowerSupplyDetail", "power");

      return dialog;
   }



   /**
    * Edit the RIP tables.
    */
   public static DMDialog editRIP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //RIP Global Group
      String[] vars = new String [] {
	 "rcRipExtOperation",
	 "rcRipExtUpdateTime",
	 "rip2GlobalRouteChanges",
	 "rip2GlobalQueries",
	 "rcIpConfGlobalRipHoldDownTime"
      };
      // The globals form mixes rcRipExt, rip2Global and rcIpConf variables and is registered with
      // the rip2Global prefix.
      EditForm ripGlobalGroup = new EditForm(vars, dialog);
      dialog.setAttr(ripGlobalGroup, "Globals", "rip2Global", "rip2Global");

      //RIP Interface Statistics
      vars = new String [] {
	 "rip2IfStatAddress",
	 "rip2IfStatRcvBadPackets",
	 "rip2IfStatRcvBadRoutes",
	 "rip2IfStatSentUpdates"
      };
      // Interface status and interface configuration are separate tables with prefixes rip2IfStat
      // and rip2IfConf, and neither gets insert or delete.
      EditTable ripIfGrid = new EditTable(vars, dialog);
      dialog.setAttr(ripIfGrid, "Status", "rip2IfStat", "rip2IfStat");

      //RIP Interface Configuration
      vars = new String[] {
	 "rip2IfConfAddress",
	 "rip2IfConfDomain",
	 "rip2IfConfAuthType",
	 "rip2IfConfAuthKey",
	 "rip2IfConfSend",
	 "rip2IfConfReceive"
      };
      EditTable ripIfConfGrid = new EditTable(vars, dialog);
      dialog.setAttr(ripIfConfGrid, "Configuration", "rip2IfConf", "rip2IfConf");

      return dialog;
   }



   /**
    * Edit/Examine RMON Alarms
    */
   public static DMDialog editRmonAlarms(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);


      //Alarm Table
      String[] vars = new String[] {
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
      // Only setDelete is called on the alarm table, passing 4 on alarmStatus; any insert handling
      // would come from AlarmTable.
      EditTable alarmGrid = new AlarmTable(vars, dialog);
      alarmGrid.setDelete(4, "alarmStatus");
      dialog.setAttr(alarmGrid, "Alarm", "alarm", "alarm");

      //Event
      vars = new String[] {
	 "eventIndex",
	 "eventDescription",
	 "eventType",
	 "eventCommunity",
	 "eventLastTimeSent",
	 "eventOwner"
      };
      EditTable eventGrid = new EditTable(vars, dialog);
      // The insert list drops eventLastTimeSent, which is shown in the grid but not asked for when
      // an event is created.
      String[] insVars = new String[] {
	 "eventIndex",
	 "eventDescription",
	 "eventType",
	 "eventCommunity",
	 "eventOwner"
      };
      eventGrid.setInsertFormClass(eventInsertClass != null
				   ? eventInsertClass
				   : (eventInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));
      // RMON events pass 2 with setInsert and 4 with setDelete on eventStatus, the same pair as
      // the history and statistics tables in editRmonControl.
      eventGrid.setInsert(2, "eventStatus", insVars);
      // setInsertValidate(1) is also given to the history and ethernet statistics tables; what the
      // 1 selects is defined in EditTable.
      eventGrid.setInsertValidate(1);
      eventGrid.setDelete(4, "eventStatus");
      dialog.setAttr(eventGrid, "Event", "event", "event");

      //Log Table
      vars = new String[] {
	 "logTime",
	 "logDescription"
      };
      // The log table is built inline and registered with no settings.
      dialog.setAttr(new EditTable(vars, dialog), "Log", "log", "log");

      return dialog;
   }



   /**
    * Edit/Examine RMON Control tables
    */
   public static DMDialog editRmonControl(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //History
      String[] vars = new String[] {
	 "historyControlIndex",
	 "historyControlDataSource",
	 "historyControlBucketsRequested",
	 "historyControlBucketsGranted",
	 "historyControlInterval",
	 "historyControlOwner"
      };
      EditTable historyGrid = new EditTable(vars, dialog);
      // The history insert list leaves out historyControlBucketsGranted, the one displayed column
      // that is not asked for.
      historyGrid.setInsert(2, "historyControlStatus", new String[] {
	 "historyControlIndex",
	 "historyControlDataSource",
	 "historyControlBucketsRequested",
	 "historyControlInterval",
	 "historyControlOwner"	 
      });
      historyGrid.setInsertValidate(1);
      // The history and statistics insert forms are loaded from com.ixrolio.fswitch.dmlib,
      // matching the RmonHistoryTable import used by graphPort.
      historyGrid.setInsertFormClass(rmonHistoryInsertClass != null
				     ? rmonHistoryInsertClass
				     : (rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
      historyGrid.setDelete(4, "historyControlStatus");
      dialog.setAttr(historyGrid, "History", "historyControl", "historyControl");

      //Ethernet Statistics
      vars = new String[] {
	 "etherStatsIndex",
	 "etherStatsDataSource",
	 "etherStatsOwner"
      };
      EditTable statsGrid = new EditTable(vars, dialog);
      statsGrid.setInsert(2, "etherStatsStatus", new String[] {
	 "etherStatsIndex",
	 "etherStatsDataSource",
	 "etherStatsOwner"	 
      });
      statsGrid.setInsertFormClass(rmonStatsInsertClass != null
				   ? rmonStatsInsertClass
				   : (rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
      // Here setInsertValidate comes after the insert form class, while the history table above
      // sets it before; both tables end with the same settings.
      statsGrid.setInsertValidate(1);
      statsGrid.setDelete(4, "etherStatsStatus");
      dialog.setAttr(statsGrid, "Ethernet Statistics", "etherStats", "EtherStats");

      return dialog;
   }



   /**
    * Edit the Rmon Options.
    */
   public static DMDialog editRmonOptions(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      String[] parmVars = {
	 "rcSysRmonEnable",
	 "rcSysRmonSaveConfig",
	 "rcSysRmonTrapOption",
	 "rcSysRmonMemSize"
      };
      // The RMON options dialog holds one form of four rcSysRmon settings.
      EditForm rmonGroup = new EditForm(parmVars, dialog);
      dialog.setAttr(rmonGroup, "Options", "rcSysRmon", "rmon");

      return dialog;
   }



   /**
    * Edit the Spanning Tree tables
    */
   public static DMDialog editSTG(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Config Table
      String[] vars = new String[] {
	 "rcStgId",
	 "rcStgPriority",
	 "rcStgBridgeMaxAge",
	 "rcStgBridgeHelloTime",
	 "rcStgBridgeForwardDelay",
	 "rcStgEnableStp",
	 "rcStgStpTrapEnable",
	 "rcStgTaggedBpduAddress",
	 "rcStgTaggedBpduVlanId",
	 "rcStgPortMembers"
      };
      EditTable stgConfigTable = new StgTable(vars, dialog);
      // The configuration table uses all ten displayed names as its insert list, including
      // rcStgPortMembers.
      stgConfigTable.setInsert(4, "rcStgRowStatus", vars);
      stgConfigTable.setInsertFormClass(stgInsertClass != null
					? stgInsertClass
					: (stgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
      stgConfigTable.setDelete(6, "rcStgRowStatus");
      dialog.setAttr(stgConfigTable, "Configuration", "rcStg", "stgConfig");

      //Status Table
      vars = new String[] {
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
      // The status table shares the rcStg prefix and the rcStgId column with the configuration
      // table and is registered with no insert or delete.
      dialog.setAttr(new EditTable(vars, dialog), "Status", "rcStg", "stgStatus");

      return dialog;
   }



   /**
    * Edit the security config parameters, password, etc.
    */
   public static DMDialog editSecurity(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Access Policy config
      String[] vars = new String[] {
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
	 "rcSysAccessPolicyLog",
	 "rcSysAccessPolicyUsage"
      };
      // Access policies use 4 and 6 on rcSysAccessPolicyRowStatus; rcSysAccessPolicyEnable, shown
      // in the chassis System form, is a separate variable.
      EditTable policyGrid = new EditTable(vars, dialog);
      policyGrid.setInsert(4, "rcSysAccessPolicyRowStatus");
      policyGrid.setDelete(6, "rcSysAccessPolicyRowStatus");
      dialog.setAttr(policyGrid, "Access Policy", "rcSysAccessPolicy", "access");

      //Port Lock
      vars = new String[] {
	 "rcPortLockEnable",
	 "rcPortLockLockedPorts"
      };
      DMPanel portLockViewForm = new EditForm(vars, dialog);
      dialog.setAttr(portLockViewForm, "Port Lock", "rcPortLock", "lock");

      //CLI config
      vars = new String[] {
	 "rcCliRWAUserName",
	 "rcCliRWAPassword",
	 "rcCliRWUserName",
	 "rcCliRWPassword",
	 "rcCliRWL3UserName",
	 "rcCliRWL3Password",
	 "rcCliRWL2UserName",
	 "rcCliRWL2Password",
	 "rcCliROUserName",
	 "rcCliROPassword",

	 "-",
	 "rcCliMaxTelnetSessions",
	 "rcCliMaxRloginSessions",
	 "rcCliTimeout",
	 "rcCliNumAccessViolations"
      };
      // The CLI form lists a name and password pair for each access level, then a "-" separator
      // and the session limits.
      EditForm cliGroup = new EditForm(vars, dialog);
      dialog.setAttr(cliGroup, "CLI", "rcCli", "cli");

      //SNMP config
      vars = new String[] {
	 "-Communities",
	 "rcSysCommReadWriteAll",
	 "rcSysCommReadWrite",
	 "rcSysCommReadWriteLayer3",
	 "rcSysCommReadWriteLayer2",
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
      // Entries such as "-Communities" and "-Errors" start with "-" and carry a group title,
      // unlike the bare "-" separators used elsewhere.
      DMPanel snmpGroup = new EditForm(vars, dialog);
      dialog.setAttr(snmpGroup, "SNMP", "rcSysComm", "snmp");

      //Web config
      vars = new String[] {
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
	 "rcWebNumSetRequest"
      };
      DMPanel webGroup = new EditForm(vars, dialog);
      dialog.setAttr(webGroup, "Web", "rcWeb", "web");
      // The Web form gets setUse on rcWebEnableServer, the variable that editChassis shows in its
      // System form.
      webGroup.setUse("rcWebEnableServer", 1, 0);

      return dialog;
   }



   /**
    * Edit IGMP Snoops
    */
   public static DMDialog editSnoop(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Receiver
      String[] vars = new String[] {
	 "rcVlanIgmpSnoopVlanId",
	 "rcVlanIgmpSnoopIpAddress",
	 "rcVlanIgmpSnoopIfIndex",
	 "rcVlanIgmpSnoopMember",
	 "rcVlanIgmpSnoopExpiration",
	 "rcVlanIgmpSnoopType"
      };
      // The receiver and sender tables are built inline and registered with no insert or delete.
      dialog.setAttr(new EditTable(vars, dialog), "Receiver", "rcVlanIgmpSnoop", "vlanIgmpReceiver");

      //Sender
      String[] vars1 = new String[] {
	 "rcVlanIgmpSnoopSenderVlanId",
	 "rcVlanIgmpSnoopSenderIpAddress",
	 "rcVlanIgmpSnoopSenderIfIndex",
	 "rcVlanIgmpSnoopSenderMember",
	 "rcVlanIgmpSnoopSenderAction"
      };
      dialog.setAttr(new EditTable(vars1, dialog), "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");

      //Static Config Table
      String[] vars2 = new String[] {
	 "rcVlanIgmpSnoopStaticVlanId",
	 "rcVlanIgmpSnoopStaticIpAddress",
	 "rcVlanIgmpSnoopStaticMemberPorts",
	 "rcVlanIgmpSnoopStaticNotAllowedToJoin"
      };
      // The static table is an EditTableV; the access table below is a plain EditTable, yet both
      // use SnoopInsert as their insert form.
      EditTable vlanIgmpSnoopStaticTable = new EditTableV(vars2, dialog);
      vlanIgmpSnoopStaticTable.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
      vlanIgmpSnoopStaticTable.setInsertFormClass(snoopInsertClass != null
						  ? snoopInsertClass
						  : (snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
      vlanIgmpSnoopStaticTable.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
      dialog.setAttr(vlanIgmpSnoopStaticTable, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");
      
      //IGMP Snoop Access Table
      String[] vars3 = new String[] {
	 "rcVlanIgmpSnoopAccessVlanId",
	 "rcVlanIgmpSnoopAccessGrpAddr",
	 "rcVlanIgmpSnoopAccessHostAddr",
	 "rcVlanIgmpSnoopAccessHostMask",
	 "rcVlanIgmpSnoopAccessMode"
      };
      EditTable vlanIgmpSnoopAccessTable = new EditTable(vars3, dialog);
      vlanIgmpSnoopAccessTable.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
      // In one editSnoop call the static table has already stored SnoopInsert, so this expression
      // always takes the cached branch.
      vlanIgmpSnoopAccessTable.setInsertFormClass(snoopInsertClass != null
						  ? snoopInsertClass
						  : (snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
      vlanIgmpSnoopAccessTable.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
      dialog.setAttr(vlanIgmpSnoopAccessTable, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");


      return dialog;
   }



   /**
    * Edit the UDP Forwarding dialogs.
    */
   public static DMDialog editUDP_Forwarding(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //UDP Forwarding Protocol Table
      String[] vars = new String [] {
	 "rcIpUdpProtocolPortNumber",
	 "rcIpUdpProtocolName"
      };
      // All four UDP forwarding tables use the two-argument setInsert with 4 and 6 on their own
      // RowStatus columns.
      EditTable protoGrid = new EditTable(vars, dialog);
      protoGrid.setInsert(4, "rcIpUdpProtocolRowStatus");
      protoGrid.setDelete(6, "rcIpUdpProtocolRowStatus");
      dialog.setAttr(protoGrid, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");

      //UDP Forwarding Port Forwarding Table
      vars = new String[] {
	 "rcIpUdpPortFwdDestPort",
	 "rcIpUdpPortFwdDestAddr",
	 "rcIpUdpPortFwdId",
	 "rcIpUdpPortFwdFwdListIdListSize",
	 "rcIpUdpPortFwdFwdListIdList",
	 "rcIpUdpPortFwdNumFwdPackets",
	 "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	 "rcIpUdpPortFwdNumDropPacketsDestUnreach"
      };
      EditTable udpFwdGrid = new EditTable(vars, dialog);
      udpFwdGrid.setInsert(4, "rcIpUdpPortFwdRowStatus");
      udpFwdGrid.setDelete(6, "rcIpUdpPortFwdRowStatus");
      dialog.setAttr(udpFwdGrid, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");

      //UDP Forwarding Port Forwarding List
      vars = new String[] {
	 "rcIpUdpPortFwdListId",
	 "rcIpUdpPortFwdListName",
	 "rcIpUdpPortFwdListFwdIdListSize",
	 "rcIpUdpPortFwdListFwdIdList"
      };
      EditTable dstlstGrid = new EditTable(vars, dialog);
      // The forwarding list's id column gets an editor listing forwarding entries by id,
      // destination port and destination address, sized by rcIpUdpPortFwdTableSize.
      dstlstGrid.setIdNameListCellEditor(new String[] {"rcIpUdpPortFwdListFwdIdList"},
					 "rcIpUdpPortFwdTableSize",
					 new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"},
					 true);
      dstlstGrid.setInsert(4, "rcIpUdpPortFwdListRowStatus");
      dstlstGrid.setDelete(6, "rcIpUdpPortFwdListRowStatus");
      dialog.setAttr(dstlstGrid, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");

      //UDP Forwarding Broadcast Interface Table
      vars = new String[] {
	 "rcIpUdpConfBroadcastIntfLocalIfAddr",
	 "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
	 "rcIpUdpConfBroadcastIntfMaxTtl",
	 "rcIpUdpConfBroadcastIntfNumRxPkts",
	 "rcIpUdpConfBroadcastIntfNumFwdPkts",
	 "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
	 "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
	 "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"
      };
      // The broadcast interface table uses the key "updfwdInterface", and the forwarding list
      // above uses "updfwdList", while the protocol and forwarding tables use "udpfwd" keys.
      EditTable intfGrid = new EditTable(vars, dialog);
      intfGrid.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
      intfGrid.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
      dialog.setAttr(intfGrid, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");

      return dialog;
   }



   /**
    * Edit the VLAN tables.
    */
   public static DMDialog editVLAN(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //VLAN Table
      String[] vars = new String[] {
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
      EditTable vlanTable = new VlanTable(vars, dialog);

      //Insert vars are different than display vars
      String[] insVars = new String[] {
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
	 "rcVlanHighPriority"
      };
      // The 14 insert names drop rcVlanActiveMembers, put rcVlanStgId before rcVlanType and add
      // rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanHighPriority, which this grid does not
      // show.
      vlanTable.setInsertFormClass(vlanInsertClass != null
				   ? vlanInsertClass
				   : (vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
      vlanTable.setInsert(4, "rcVlanRowStatus", insVars);
      vlanTable.setDelete(6, "rcVlanRowStatus");
      // All three VLAN tables call setSkipZero(true); the Snoop table does so after registration
      // and the other two before.
      vlanTable.setSkipZero(true);
      dialog.setAttr(vlanTable, "Basic", "rcVlan", "vlan");

      //VLAN Advanced Table
      vars = new String[] {
	 "rcVlanId",
	 "rcVlanName",
	 "rcVlanHighPriority",
	 "rcVlanIfIndex",
	 "rcVlanAgingTime",
	 "rcVlanMacAddress",
	 "rcVlanAction",
	 "rcVlanResult",
	 "rcVlanUserDefinedPid"
      };
      // The Advanced table shares the rcVlan prefix with Basic but has no insert or delete, so
      // VLANs are only created and removed from the Basic tab.
      EditTable advancedTable = new EditTable(vars, dialog);
      advancedTable.setSkipZero(true);
      dialog.setAttr(advancedTable, "Advanced", "rcVlan", "vlanAdvanced");

      //VLAN IGMP Snoop Table
      vars = new String[] {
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
	 "rcVlanIgmpSnoopMRouterExpiration"
      };
      // VlanSnoopTable repeats rcVlanId and rcVlanName ahead of the IGMP snoop columns.
      EditTable vlanIgmpSnoopTable = new VlanSnoopTable(vars, dialog);
      dialog.setAttr(vlanIgmpSnoopTable, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
      vlanIgmpSnoopTable.setSkipZero(true);

      return dialog;
   }



   /**
    * Edit VLAN IPX parameters.
    */
   public static DMDialog editVLAN_IPX(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //VLAN IPX Addresses
      String[] vars = new String[] {
	 "rcIpxAddrVlanId",
	 "rcIpxAddrNetAddr",
	 "rcIpxAddrEncap"
      };

      // Shows the same three rcIpxAddr names as the Addresses tab in editIPX, but here with
      // insert, delete and the VlanIpxInsert form.
      EditTable ipxTable = new EditTable(vars, dialog);
      // The status column is rcIpxAddrEntryStatus, used with 4 for insert and 6 for delete.
      ipxTable.setInsert(4,
			 "rcIpxAddrEntryStatus");
      ipxTable.setInsertFormClass(vlanIpxInsertClass != null
				  ? vlanIpxInsertClass
				  : (vlanIpxInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
      ipxTable.setDelete(6,
			 "rcIpxAddrEntryStatus");
      dialog.setAttr(ipxTable, "IPX", "rcIpxAddr", "rcIpxAddr");

      return dialog;
   }



   /**
    * Edit VLAN MAC Learning parameters.
    */
   public static DMDialog editVLanMacLearning(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      String[] vars = {
	 "rcBridgeManualEditAddress",
	 "rcBridgeManualEditPorts",
	 "rcBridgeManualEditMonitor",
	 "rcBridgeManualEditPriority"
      };
      EditTable editTable = new EditTable(vars, dialog);
      // Manual edits use 3 with setInsert and 2 with setDelete on rcBridgeManualEditStatus, the
      // same pair as the bridge static and filter tables.
      editTable.setInsert(3, "rcBridgeManualEditStatus");
      editTable.setDelete(2, "rcBridgeManualEditStatus");
      dialog.setAttr(editTable, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

      String[] autoVars = {
	 "rcBridgeAutoLearnAddress",
	 "rcBridgeAutoLearnPort",
	 "rcBridgeAutoLearnMonitor",
	 "rcBridgeAutoLearnPriority",
	 "rcBridgeAutoLearnAction"
      };
      // The auto learn table has no insert or delete configured.
      EditTable autoLearnTable = new EditTable(autoVars, dialog);
      dialog.setAttr(autoLearnTable, "Auto. Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");

      return dialog;
   }



   /**
    * Edit the VRRP
    */
   public static DMDialog editVRRP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Operation Table
      String[] vars = new String[] {
	 "vrrpOperVrId",
	 "vrrpOperIpAddr",
	 "vrrpOperVirtualMacAddr",
	 "vrrpOperState",
	 "vrrpOperControl",
	 "vrrpOperPriority",
	 "vrrpOperMasterIpAddr",
	 "vrrpOperAdvertisementInterval",
	 "vrrpOperVirtualRouterUpTime",
	 "vrrpOperCriticalIpAddr"
      };
      // A plain EditTable over the same ten vrrpOper names that addInterfaceCategories shows in a
      // VrrpTable with insert and delete.
      dialog.setAttr(new EditTable(vars, dialog), "VRRP", "vrrpOper", "vrrp");

      return dialog;
   }

   

   /**
    * Edit the IP parameters for a VLAN
    */
   public static DMDialog editVlanIP(JFrame parent, SnmpSession session)
   {
      // Contains only the interface categories, so a VLAN IP dialog has exactly the eight tabs
      // registered by addInterfaceCategories.
      DMDialog dialog = new DMDialog(parent, session);

      //IP Ifs
      addInterfaceCategories(dialog);

      return dialog;
   }



   /**
    * Edit VLan MAC Addresses
    */
   public static DMDialog editVlanMAC(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      String[] vars = new String[] {
	 "rcVlanMacAddr"
      };
      // The grid shows only rcVlanMacAddr, and the dialog is registered with the rcVlan prefix.
      EditTable editTable = new VlanMACTable(vars, dialog);
      // The insert list adds rcVlanMacVlanId ahead of the address, so the insert form asks for the
      // VLAN id even though the grid does not show it.
      editTable.setInsert(4, "rcVlanMacRowStatus", new String[] {
	 "rcVlanMacVlanId",
	 "rcVlanMacAddr"
      });
      editTable.setInsertFormClass(vlanMACInsertClass != null
				   ? vlanMACInsertClass
				   : (vlanMACInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
      editTable.setDelete(6, "rcVlanMacRowStatus");
      dialog.setAttr(editTable, "VLAN MAC", "rcVlan", "rcVlanMac");

      return dialog;
   }


   /*************************************************************************
    * SPECIAL HANDLING
    *************************************************************************/

   /**
    * Build the chassis variable list; the fan and power supply entries
    * depend on the device type.
    */
   static String[] getChassisVars(int deviceType)
   {
      // The first block ends with the first fan status; the numbered suffixes .1, .2 and .3 are
      // kept as part of the names handed to EditForm.
      String[] baseVars = new String[] {
	 "rcChasType",
	 "rcChasSerialNumber",
	 "rcChasHardwareRevision",
	 "rcChasNumSlots",
	 "rcChasNumPorts",
	 "rcChasTestResult",

	 "-",
	 "rcChasFanOperStatus.1"
      };
      // The list holds between 23 and 27 names depending on the type, and a Vector grows past its
      // initial capacity of 21 as needed.
      Vector vars = new Vector(21);
      for (int i=0; i<baseVars.length; i++)
	 vars.addElement(baseVars[i]);
      // Types 6, 7, 8 and 9 add a second fan, and of those only 7 and 9 add a third; every other
      // type keeps one fan entry.
      if (deviceType == 8
	  || deviceType == 6
	  || deviceType == 9
	  || deviceType == 7)
      {
	 vars.addElement("rcChasFanOperStatus.2");
	 if (deviceType == 9
	     || deviceType == 7)
	    vars.addElement("rcChasFanOperStatus.3");
      }
	 
      // Every type gets the first power supply entry, placed after all fan entries.
      vars.addElement("rcChasPowerSupplyOperStatus.1");
      // Types 2, 7 and 8 add a second power supply. For type 7 the middle section is fans .1 to .3
      // and supplies .1 and .2, giving 8 + 2 + 1 + 1 + 14 = 27 names.
      if (deviceType == 2
	  || deviceType == 7
	  || deviceType == 8)
	 vars.addElement("rcChasPowerSupplyOperStatus.2");
	  
      // The closing block of 14 entries is the same for every type, including the PCMCIA byte
      // counters, which editChassis shows even when it adds no PCMCIA tab.
      baseVars = new String[] {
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
	 "rcDeviceResult"
      };
      for (int i=0; i<baseVars.length; i++)
	 vars.addElement(baseVars[i]);

      // Copies the Vector into a String array in the same order, because EditForm takes a String
      // array.
      String[] retVars = new String[vars.size()];
      for (int i=0; i<vars.size(); i++)
	 retVars[i] = (String)vars.elementAt(i);
      return retVars;
   }

   /*************************************************************************
    * GRAPHING
    *************************************************************************/

   /**
    * Graph Dialog for Chassis stats
    */
   public static DMDialog graphChassis(JFrame parent, SnmpSession session)
   {
      // Every tab in this dialog is a GraphTable registered with no further settings, and each
      // uses its own prefix and "gr" key.
      DMDialog dialog = new DMDialog(parent, session);

      //System
      String[] vars = new String[] {
	 "rcSysBufferUtil",
	 "rcSysSwitchFabricUtil",
	 "rcSysCpuUtil"
      };
      // The System graph takes three of the six performance variables from the editChassis
      // Performance form.
      dialog.setAttr(new GraphTable(vars, dialog), "System", "rcSys", "grPerf");

      //SNMP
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
      // The SNMP graph repeats the error counters shown in the security SNMP form and adds packet
      // and request totals.
      dialog.setAttr(new GraphTable(vars, dialog), "SNMP", "snmp", "grSnmp");

      //IP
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
      dialog.setAttr(new GraphTable(vars, dialog), "IP", "ip", "grIP");

      //Icmp In
      vars = new String[] {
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
      dialog.setAttr(new GraphTable(vars, dialog), "ICMP In", "icmpIn", "grIcmpIn");

      //Icmp Out
      vars = new String[] {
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

      //OSPF
      vars = new String[] {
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
      // Graphs the OSPF statistics, including rcStatOspfLsdbTblSize, which editOSPF uses as the
      // bulk size for its link state table.
      dialog.setAttr(new GraphTable(vars, dialog), "OSPF", "rcStatOspf", "grOSPF");

      return dialog;
   }



   /**
    * Graph Dialog for Port stats
    */
   public static DMDialog graphPort(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      //Interface

      String[] vars = new String[] {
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

	 "rcStatGigInFlowCtrlPkts",
	 "rcStatGigOutFlowCtrlPkts",
      };
      // The trailing comma after the last flow control counter adds no element, so the interface
      // graph has 13 variables.
      dialog.setAttr(new GraphTable(vars, dialog), "Interface", "ifHC", "ifHC");

      //Ethernet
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
	 "dot3StatsExcessiveCollisions",

	 "rcStatFrameTooShorts",
	 "rcStatGigLinkFailures",
	 "rcStatGigPacketErrors",
	 "rcStatGigCarrierErrors",
	 "rcStatGigLinkInactiveErrors"
      };
      // Ethernet errors combine dot3Stats counters with rcStat frame and gigabit counters under
      // the dot3Stats prefix.
      dialog.setAttr(new GraphTable(vars, dialog), "Ethernet", "dot3Stats", "dot3Stats");

      //Bridge
      vars = new String[] {
	 "rcStatBridgeInUnicastFrames",
	 "rcStatBridgeInMulticastFrames",
	 "rcStatBridgeInBroadcastFrames",
	 "rcStatBridgeInDiscards",
	 "rcStatBridgeOutUnicastFrames",
	 "rcStatBridgeOutMulticastFrames",
	 "rcStatBridgeOutBroadcastFrames"
      };
      dialog.setAttr(new GraphTable(vars, dialog), "Bridging", "rcStatBridge", "grBridgePort");

      //Stg
      vars = new String[] {
	 "rcStatStgInConfigBpdus",
	 "rcStatStgInTcnBpdus",
	 "rcStatStgInBadBpdus",
	 "rcStatStgOutConfigBpdus",
	 "rcStatStgOutTcnBpdus"
      };
      dialog.setAttr(new GraphTable(vars, dialog), "STG", "rcStatStg", "grStgPort");

      //Routing
      vars = new String[] {
	 "rcStatRouteInUnicastFrames",
	 "rcStatRouteInMulticastFrames",
	 "rcStatRouteInDiscards",
	 "rcStatRouteOutUnicastFrames",
	 "rcStatRouteOutMulticastFrames",
      };
      // The routing graph's trailing comma likewise adds no element, leaving five counters.
      dialog.setAttr(new GraphTable(vars, dialog), "Routing", "rcStatRoute", "rcStatRoute");

      //DHCP
      vars = new String[] {
	 "rcIpConfDhcpNumRequests",
	 "rcIpConfDhcpNumReplies"
      };
      DMPanel dhcpTable = new GraphTable(vars, dialog);
      dialog.setAttr(dhcpTable, "DHCP", "rcIpConfDhcp", "grDHCPPort");
      // The DHCP and OSPF graphs each get a three-argument setUse on their interface enable
      // variable, called after setAttr.
      dhcpTable.setUse("rcIpConfDhcpEnable", 1, 0);

      //OSPF
      vars = new String[] {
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
	 "rcStatOspfIfTxLSAcks"
      };
      DMPanel ospfTable = new GraphTable(vars, dialog);
      dialog.setAttr(ospfTable, "OSPF", "rcStatOspfIf", "grOSPFPort");
      ospfTable.setUse("rcIpConfOspfEnable", 1, 0);

      //RMON Statistics
      vars = new String[] {
	 "etherStatsOctets",
	 "etherStatsPkts",
	 "etherStatsBroadcastPkts",
	 "etherStatsMulticastPkts",
	 "etherStatsCRCAlignErrors",
	 "etherStatsUndersizePkts",
	 "etherStatsOversizePkts",
	 "etherStatsFragments",
	 "etherStatsCollisions"
      };
      DMPanel rmonStatsTable = new RmonStatsTable(vars, dialog);
      dialog.setAttr(rmonStatsTable, "Rmon", "etherStats", "grEtherStats");
      // The RMON statistics and history graphs use custom table classes and four-argument setUse
      // calls on the RMON table size variables.
      rmonStatsTable.setUse("rcTblRmonStatSize", 0, 2, 0);

      //Rmon History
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
      DMPanel rmonHistoryTable = new RmonHistoryTable(vars, dialog);
      dialog.setAttr(rmonHistoryTable, "History", "etherHistory", "etherHistory");
      // RmonHistoryTable comes from com.ixrolio.fswitch.dmlib, the same package that provides the
      // RMON history insert form used in editRmonControl.
      rmonHistoryTable.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);

      return dialog;
   }



   /**
    * Graph Dialog for VRRP stats
    */
   public static DMDialog graphVRRP(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);

      String[] vars = new String[] {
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
	 "vrrpStatsAuthTypeErrors"
      };
      // The VRRP graph holds 15 vrrpStats counters in a single GraphTable.
      dialog.setAttr(new GraphTable(vars, dialog), "VRRP", "vrrpStats", "grVRRPPort");

      return dialog;
   }



   /**
    * Graph Dialog for MLT stats
    */
   public static DMDialog mltStats(JFrame parent, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(parent, session);


      //Interface      
      String[] vars = new String[] {
	 "rcStatMltIfExtnIfHCInOctets",
	 "rcStatMltIfExtnIfHCOutOctets",
	 "rcStatMltIfExtnIfHCInUcastPkts",
	 "rcStatMltIfExtnIfHCOutUcastPkts",
	 "rcStatMltIfExtnIfHCInMulticastPkt",
	 "rcStatMltIfExtnIfHCOutMulticast",
	 "rcStatMltIfExtnIfHCInBroadcastPkt",
	 "rcStatMltIfExtnIfHCOutBroadcast"
      };
      // The MLT interface graph uses eight rcStatMltIfExtnIfHC counters with shortened names, such
      // as rcStatMltIfExtnIfHCOutMulticast.
      dialog.setAttr(new GraphTable(vars, dialog), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

      //Ethernet
      vars = new String[] {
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
      // The MLT Ethernet error graph mirrors the port Ethernet tab's twelve dot3Stats counters
      // using their rcStatMltEther names.
      dialog.setAttr(new GraphTable(vars, dialog), "Ethernet Errors", "rcStatMltEther", "mltStatEther");

      return dialog;
   }
}
