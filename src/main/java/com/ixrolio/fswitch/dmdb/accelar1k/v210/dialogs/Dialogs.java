/*
 * Builds the SNMP management dialogs: each public static method creates a DMDialog on the given
 * frame and session, fills it with form, table or graph panels, and returns it. A panel starts as
 * an ordered array of variable names. It may then get insert and delete settings, an insert form
 * class or a usage condition, and is registered on the dialog with setAttr under a title. Insert
 * form classes are resolved by name through loadClass the first time any dialog needs them and
 * kept in static fields that later dialogs reuse. addInterfaceCategories and getChassisVars are
 * shared helpers: the first adds the same eight routing panels to the port and VLAN IP dialogs,
 * and the second assembles the chassis variable list from the device type.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IfIpAddrTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable2;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Static factory holder. Each public method returns a freshly built DMDialog and keeps no
 * reference to it, so the only state that lasts between calls is the text and column constants and
 * the lazily filled Class fields below.
 */
public class Dialogs {

  /**
   * Shared warning text placed in front of two confirmation prompts, the DVMRP global enable in
   * editDVMRP and the IGMP snoop enable in editVLAN. Each caller appends a newline and its own
   * question, so changing this text changes both prompts.
   */
  static final String icmpMessage=
    "IP Multicast with IGMP and DVMRP is not supported on this platform.";

  /**
   * Private constructor so the class cannot be instantiated; every member is static and is reached
   * through the class name.
   */
  private Dialogs() { }

  /**
   * Column list for the per-port spanning tree group table, shared by two dialogs. editPort hands
   * it unchanged to its STG panel, while editSTG copies it behind an extra leading rcStgPort
   * entry. Adding, removing or reordering a name here therefore changes both panels at once.
   */
  static final String stgPortColumns[] = {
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
        "rcStgPortForwardTransitions"
  };

  /**
   * Each Class field below caches one insert form class. It starts out null and is filled by
   * loadClass the first time a dialog that needs it is built, and later dialogs reuse the cached
   * Class instead of looking the name up again. The fields are static and package-visible, so the
   * cache is shared by every dialog built while the program runs.
   */
  static Class trapRecvInsertClass;
  static Class vlanInsertClass;
  static Class vlanMacInsertClass;
  static Class snoopInsertClass;
  static Class vlanIpxInsertClass;
  static Class stgInsertClass;
  static Class mltInsertClass;
  static Class ipArpInsertClass;
  static Class ipMulticastArpInsertClass;
  static Class udpForwardingInsertClass;
  static Class udpForwardingBroadcastInsertClass;
  static Class ipxStaticRouteInsertClass;
  static Class ipxStaticServiceInsertClass;
  static Class ipAddressInsertClass;
  static Class removeIfIndexInsertClass;
  static Class eventInsertClass;
  static Class rmonHistoryInsertClass;
  static Class rmonStatsInsertClass;
  static Class ipFilterInsertClass;
  static Class ipFilterPortInsertClass;
  static Class policyRipAnnounceInsertClass;
  static Class policyOspfAnnounceInsertClass;
  static Class policyOspfAcceptInsertClass;
  static Class bridgeInsertClass;

  /**
   * Adds eight interface-level routing panels to the given dialog in this order: IP Address, ARP,
   * DHCP, DVMRP, L3 IGMP, OSPF, RIP and VRRP. editPort and editVlanIP both call it, so a change
   * here shows up in both dialogs. Seven of the eight panels are tied to ipForwarding through
   * setUse with 1, 0, 0; the IP Address table is the one without that condition.
   */
  static void addInterfaceCategories(DMDialog chassis) {
    {
      // add IP interface
      String varNames[] = new String[] {
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize"
    };
      // The insert names differ from the displayed columns. They start with rcIpAdEntIfIndex,
      // which the table does not display, and they leave out the broadcast format and reassembly
      // size columns, so an insert is given only the interface index, the address and the mask.
      String insertNames[] = {
            "rcIpAdEntIfIndex",
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask"
      };
      // IfIpAddrTable is held as an EditTable, which is enough for the generic insert form, insert
      // and delete setters that follow.
      EditTable cat = new IfIpAddrTable(varNames, chassis);
      // Load-once pattern used throughout the file: the class named by the string is resolved only
      // while the cached field is still null. A misspelled name therefore fails on the first
      // dialog that needs it, with the NoClassDefFoundError thrown by loadClass.
      if (ipAddressInsertClass==null)
        ipAddressInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpAddressInsert");
      cat.setInsertFormClass(ipAddressInsertClass);
      // The insert uses 4 and the delete uses 6 on the same rcIpAdEntRowStatus column, the pairing
      // most row-status tables in this file follow. The three insertNames are passed along with
      // it.
      cat.setInsert(4, "rcIpAdEntRowStatus", insertNames);
      cat.setDelete(6, "rcIpAdEntRowStatus");
      // Setup ends with setAttr, which hands the table, its IP Address title and two identifying
      // strings to the dialog.
      chassis.setAttr(cat, "IP Address", "rcIpAdEnt", "ipAddr");
    }
    {
      // add ARP
      String varNames[] = new String[] {
            "rcArpExtEntDoProxy",
            "rcArpExtEntDoResp"
    };
      // The ARP panel and the later DHCP, DVMRP, IGMP and RIP forms are typed as DMPanel, which is
      // enough for setUse and setAttr. The OSPF form keeps the EditForm type because it also calls
      // setSeparatePdu.
      DMPanel e = new EditForm(varNames, chassis);
      // Same setUse arguments as DHCP, DVMRP, IGMP, OSPF, RIP and VRRP below, each tying its panel
      // to the ipForwarding variable.
      e.setUse("ipForwarding", 1, 0, 0);
      chassis.setAttr(e, "ARP", "rcArpExtEnt", "arp");
    }
    {
      // add DHCP
      String varNames[] = new String[] {
            "rcIpConfDhcpEnable",
            "rcIpConfDhcpMaxHop",
            "rcIpConfDhcpMinSec",
            "rcIpConfDhcpMode",
            "rcIpConfDhcpAlwaysBroadcast",
            "rcIpConfDhcpLearnARPFromBootp"
    };
      DMPanel e = new EditForm(varNames, chassis);
      e.setUse("ipForwarding", 1, 0, 0);
      chassis.setAttr(e, "DHCP", "rcIpConfDhcp", "dhcp");
    }
    {
      // add DVMRP
      String varNames[] = new String[] {
            "rcIpDvmrpTableEnable",
            "rcIpDvmrpTableMetric"
    };
      DMPanel e = new EditForm(varNames, chassis);
      e.setUse("ipForwarding", 1, 0, 0);
      chassis.setAttr(e, "DVMRP", "rcIpDvmrpTable", "dvmrp");
    }
    {
      // add IGMP
      String varNames[] = new String[] {
            "rcIpConfIgmpQueryInterval",
            "rcIpConfIgmpVersion",
            "rcIpConfIgmpQueryMaxResponseTime",
            "rcIpConfIgmpRobustness",
            "rcIpConfIgmpLastMemberQueryInterval"
      };
      DMPanel e = new EditForm(varNames, chassis);
      e.setUse("ipForwarding", 1, 0, 0);
      // Here the third and fourth strings are both rcIpConfIgmp. In the other panels of this
      // helper the fourth string is a short lower-case key that differs from the prefix.
      chassis.setAttr(e, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");
    }
    {
      // add OSPF
      String varNames[] = new String[] {
            "rcIpConfOspfEnable",
            "rcIpConfOspfHelloInterval",
            "rcIpConfOspfRtrDeadInterval",
            "rcIpConfOspfRtrPriority",
            "rcIpConfOspfMetric",
            "rcIpConfOspfAuthType",
            "rcIpConfOspfAuthKey",
            "rcIpConfOspfIfAreaId",
            "rcIpConfAdvertiseWhenDown"
    };
      EditForm ospf = new OspfForm(varNames, chassis);
      // OSPF is one of three panels in the file given setSeparatePdu(true). The VRRP table below
      // gets the same call, and so does the VRRP table in editVRRP.
      ospf.setSeparatePdu(true);
      ospf.setUse("ipForwarding", 1, 0, 0);
      chassis.setAttr(ospf, "OSPF", "rcIpConfOspf", "ospf");
    }
    {
      // add RIP
      String varNames[] = new String[] {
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
      DMPanel rip = new EditForm(varNames, chassis);
      rip.setUse("ipForwarding", 1, 0, 0);
      chassis.setAttr(rip, "RIP", "rcRipExtEnt", "rip");
    }

    { // add VRRP
      // Display columns for the interface VRRP table. Unlike the editVRRP table, this list leaves
      // out vrrpOperIfIndex, which instead appears as the first insert name set below, and this
      // table's insert form is the RemoveIfIndexInsert class.
      String varNames[] = new String[] {
            "vrrpOperVrId",
            "vrrpOperIpAddr",
            "vrrpOperVirtualMacAddr",
            "vrrpOperState",
            "vrrpOperControl",
            "vrrpOperPriority",
            "vrrpOperMasterIpAddr",
            "vrrpOperAdvertisementInterval",
            "vrrpOperVirtualRouterUpTime",
            "vrrpOperCriticalIpAddrEnable",
            "vrrpOperCriticalIpAddr",
            "vrrpOperHoldDownTimer",
            "vrrpOperHoldDownState",
            "vrrpOperHoldDownTimeRemaining",
      "vrrpOperAction"};
      // The setters below reach EditTable and DMPanel methods through casts. They set insert 4 and
      // delete 6 on vrrpOperRowStatus, and choose the cached RemoveIfIndexInsert class through a
      // conditional expression that loads and stores it only while the field is null. That is the
      // same load-once rule the if statements use elsewhere. The insert names omit state, virtual
      // MAC, master address, up time, hold-down state and time remaining.
      VrrpTable vrrp = new VrrpTable(varNames, chassis);
      ((EditTable)vrrp).setSeparatePdu(true);
      ((DMPanel)vrrp).setUse("ipForwarding", 1, 0, 0);
      ((EditTable)vrrp).setInsert(4, "vrrpOperRowStatus",
          new String[] {"vrrpOperIfIndex",
        "vrrpOperVrId",
        "vrrpOperIpAddr",
        "vrrpOperControl",
        "vrrpOperPriority",
        "vrrpOperAdvertisementInterval",
        "vrrpOperCriticalIpAddrEnable",
        "vrrpOperCriticalIpAddr",
        "vrrpOperHoldDownTimer",
        "vrrpOperAction"});
      ((EditTable)vrrp).setDelete(6, "vrrpOperRowStatus");
      ((EditTable)vrrp).setInsertFormClass((removeIfIndexInsertClass!=null)?
         removeIfIndexInsertClass:
         (removeIfIndexInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
      // VRRP is the last panel the helper adds. Callers add their own panels after it, such as the
      // Test panel in editPort and Direct Broadcast in editVlanIP.
      chassis.setAttr(vrrp, "VRRP", "vrrpOper", "vrrpport");

     }

  }

  /**
   * Builds the bridge dialog from five panels. First come the Transparent form and a Forwarding
   * table with no insert or delete. Then come three BridgeTable panels, Static, Multicast and
   * Filter, each with insert and delete settings.
   */
  public static DMDialog editBridge(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);
    { // add Bridge global stats
      String varNames[] = new String[] {
	"dot1dTpLearnedEntryDiscards",
	"dot1dTpAgingTime",
      };
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Transparent", "dot1dTp", "bridgeBase");
    }

    { // add Forwarding pdu
      String varNames[] = new String[] {
	"rcBridgeFdbStatus",
	"rcBridgeFdbAddress",
	"rcBridgeFdbPort",
	"rcBridgeFdbMonitor",
	"rcBridgeFdbPriority",
      };
      EditTable fwd = new EditTable(varNames, chassis);
      chassis.setAttr(fwd, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
    }
    {
      String varNames[] = new String[] {
	"rcBridgeStaticAddress",
        "rcBridgeStaticPort",
	"rcBridgeStaticMonitor",
        "rcBridgeStaticPriority",
	"rcBridgeStaticStatus",
      };
      EditTable cat = new BridgeTable(varNames, chassis);
      // The insert names are the displayed columns minus the last one, the status column itself.
      // With five columns the copy loop fills four entries, rcBridgeStaticAddress through
      // rcBridgeStaticPriority. This depends on the status column staying last in varNames.
      String insertNames[] = new String[varNames.length - 1];
      for (int i = 0; i < insertNames.length; i++) {
	insertNames[i] = varNames[i];
      }
      // Static and Filter use insert value 3 and delete value 2 on a status column. This pair
      // differs from the 4 and 6 used by the Multicast panel and by most row-status tables.
      cat.setInsert(3, "rcBridgeStaticStatus", insertNames);
      // The Static and Filter panels share one BridgeInsert class. Whichever block runs first
      // loads it, and the second check finds the field already set.
      if (bridgeInsertClass==null)
        bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert");
      cat.setInsertFormClass(bridgeInsertClass);
      cat.setDelete(2, "rcBridgeStaticStatus");
      chassis.setAttr(cat, "Static", "rcBridgeStatic", "bridgeStatic");
    }
    {
      String varNames[] = new String[] {
        "rcBridgeStaticMulticastAddress",
        "rcBridgeStaticMulticastForwardingPorts",
        "rcBridgeStaticMulticastMltIds"
   };
      EditTable cat = new BridgeTable(varNames, chassis);
      // Multicast calls the two-argument setInsert with no insert names and sets no insert form
      // class.
      cat.setInsert(4, "rcBridgeStaticMulticastRowStatus");
      cat.setDelete(6, "rcBridgeStaticMulticastRowStatus");
      chassis.setAttr(cat, "Multicast", "rcBridgeStaticMulticast",
                      "bridgeStaticMulticast");

    }

    {
      String varNames[] = new String[] {
	"rcBridgeFilterAddress",
        "rcBridgeFilterPort",
        "rcBridgeFilterNotAllowedFrom",
	"rcBridgeFilterStatus",
      };
      EditTable cat = new BridgeTable(varNames, chassis);
      // Same copy as the Static panel: four columns give three insert names, leaving out
      // rcBridgeFilterStatus, which must stay the last entry.
      String insertNames[] = new String[varNames.length - 1];
      for (int i = 0; i < insertNames.length; i++) {
	insertNames[i] = varNames[i];
      }
      cat.setInsert(3, "rcBridgeFilterStatus", insertNames);
      if (bridgeInsertClass==null)
        bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert");
      cat.setInsertFormClass(bridgeInsertClass);
      cat.setDelete(2, "rcBridgeFilterStatus");
      chassis.setAttr(cat, "Filter", "rcBridgeFilter", "bridgeFilter");
    }

    return chassis;
  }

  /**
   * Builds a one-panel dialog holding the EditCard form over the card variables.
   */
  public static DMDialog editCard(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);
    { // add card pdu
      String varNames[] = new String[] {
	"rcCardType",
	"rcCardAdminStatus",
	"rcCardOperStatus",
	"rcCardSerialNumber",
	"rcCardHardwareRevision",
	"rcCardPCMCIAType",
	"rcCardPartNumber",
	"rcCardQuidVersion",
        "rcCardAruVersion",
      };
      EditForm e = new EditCard(varNames, chassis);
      chassis.setAttr(e, "Card", "rcCard", "card");
    }
    return chassis;
  }

  /**
   * Builds the chassis dialog. The device type is read once from Discover and used in three ways.
   * It is passed to ChassisSysForm, used by getChassisVars to choose fan and power supply entries,
   * and tested here to decide whether the PCMCIA file table is added, which happens only for types
   * 6 and 8.
   */
  public static DMDialog editChassis(JFrame frame, SnmpSession session) {

    int deviceType = Discover.getDeviceType();

    DMDialog chassis = new DMDialog(frame, session);
    { // add chassis pdu
      // A plain dash entry marks a group boundary, as the inline note says. Dash entries take
      // array positions just as variable names do.
      String varNames[] = new String[] {
	"sysDescr",
	"sysUpTime",
	"sysContact",
	"sysName",
	"sysLocation",
	"snmpEnableAuthenTraps",
	"rcWebEnableServer",
	"rcSysAccessPolicyEnable",
	"-", // signal beginning of group
	"rcSysLastChange",
	"rcSysLastVlanChange",
	"rcSysLastStatisticsReset",
	"rcSysLastSaveToNVRam",
	"rcSysLastSaveToStandbyNVRam",
	"-",
	"rcSysAction",
	"rcSysResult",
      };

      EditForm e = new ChassisSysForm(varNames, chassis, deviceType);
      e.setEnumGrid(15, 2);
      chassis.setAttr(e, "System", "rcSys", "system");
    }
    {
      // The Chassis form's names come from getChassisVars and are not written inline. For example,
      // type 7 yields 27 names and a type in none of its lists yields 24.
      String varNames[] = getChassisVars(deviceType);
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Chassis", "rcChas", "chas");
    }
    {
      // add boot
      String varNames[] = new String[] {
	"rcSysVersion",
	"rcDeviceLastBootSource",
	"rcDevicePrimarySource",
	"rcDevicePrimarySourceFileName",
	"rcDeviceSecondarySource",
	"rcDeviceSecondarySourceFileName",
	"rcDeviceTertiarySource",
	"rcDeviceTertiarySourceFileName",
	"rcDeviceConfigSource",
	"rcDeviceConfigSourceFileName",
      };
      // Boot form. The EnumRule array below is attached after the form is registered, and the
      // numbers in each rule are positions in this varNames array.
      EditForm boot = new EditBoot(varNames, chassis);
      chassis.setAttr(boot, "Boot", "rcDevice", "boot");
      // Each rule gives a source field position, one of its enum values, the position of the
      // matching file-name field, and a flag. Position 2 is rcDevicePrimarySource with its file
      // name at 3, then the secondary pair 4 and 5, the tertiary pair 6 and 7, and the config pair
      // 8 and 9. The flag is true for flash and pcmcia and false for net, skip and nvram. The
      // config source has three rules, with nvram in place of net and no skip. Inserting a name
      // before position 9 misaligns these pairs.
      EnumRule rules[] =
        new EnumRule[] {
          // set primary
	new EnumRule(2, "flash", 3, true),
	new EnumRule(2, "pcmcia", 3, true),
	new EnumRule(2, "net", 3, false),
	new EnumRule(2, "skip", 3, false),
          // set secondary
	new EnumRule(4, "flash", 5, true),
	new EnumRule(4, "pcmcia", 5, true),
	new EnumRule(4, "net", 5, false),
	new EnumRule(4, "skip", 5, false),
          // set tertiary
	new EnumRule(6, "flash", 7, true),
	new EnumRule(6, "pcmcia", 7, true),
	new EnumRule(6, "net", 7, false),
	new EnumRule(6, "skip", 7, false),
          // set config
	new EnumRule(8, "flash", 9, true),
	new EnumRule(8, "pcmcia", 9, true),
	new EnumRule(8, "nvram", 9, false),
      };
      boot.setEnumRules(rules);
    }
    { // add table of flash settings
      String varNames[] = {
        "rcDeviceFlashFileNum",
        "rcDeviceFlashFileName",
        "rcDeviceFlashFileVersion",
        "rcDeviceFlashFileType",
        "rcDeviceFlashFileMode",
        "rcDeviceFlashFileSize",
        "rcDeviceFlashFileCrc",
        "rcDeviceFlashFileStatus"
      };
      // The flash file table has a delete with 6 on rcDeviceFlashRowStatus but no insert; the
      // PCMCIA table below is set up the same way.
      EditTable flash = new EditTable(varNames, chassis);
      flash.setDelete(6, "rcDeviceFlashRowStatus");
      chassis.setAttr(flash, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");
    }
    // The PCMCIA table is added only for device types 6 and 8; for any other type the dialog goes
    // straight from Flash to TFTP. The Chassis form still lists the PCMCIA byte counts for every
    // type, since getChassisVars adds them without a type test.
    if (deviceType==6||deviceType==8) {
      // pcmcia types
      String varNames[] = {
        "rcDevicePcmciaFileNum",
        "rcDevicePcmciaFileName",
        "rcDevicePcmciaFileVersion",
        "rcDevicePcmciaFileType",
        "rcDevicePcmciaFileMode",
        "rcDevicePcmciaFileSize",
        "rcDevicePcmciaFileCrc",
        "rcDevicePcmciaFileStatus"
      };
      EditTable pcmcia = new EditTable(varNames, chassis);
      pcmcia.setDelete(6, "rcDevicePcmciaRowStatus");
      chassis.setAttr(pcmcia, "PCMCIA", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
    }
    { // add Tftp
      String varNames[] = {
        "rcTftpHost",
        "rcTftpFile",
        "rcTftpAction",
        "rcTftpResult"
      };
      // TFTP form built with the EditTftp subclass over host, file, action and result.
      EditForm tftp = new EditTftp(varNames, chassis);
      chassis.setAttr(tftp, "TFTP", "rcTftp", "tftp");
    }
    { // Trap Receivers
      String varNames[] = {
      "rcSysTrapRecvAddress",
      "rcSysTrapRecvCommunity",
      "rcSysTrapRecvVersion"
      };
      // The trap receiver table passes its own display columns as insert names, so address,
      // community and version are all given on insert.
      EditTable traps = new EditTable(varNames, chassis);
      if (trapRecvInsertClass==null)
        trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert");
      traps.setInsertFormClass(trapRecvInsertClass);
      traps.setInsert(4, "rcSysTrapRecvRowStatus", varNames);
      traps.setDelete(6, "rcSysTrapRecvRowStatus");
      chassis.setAttr(traps, "Trap Receivers", "rcSysTrapRecv", "traps");
    }
    { // add Performance Chassis
      String varNames[] = new String[] {
	"rcSysDramSize",
	"rcSysDramUsed",
	"rcSysDramFree",
	"rcSysDramMaxBlockFree",
	"rcSysBufferUtil",
	"rcSysBufferUtilPeak",
	"rcSysCpuUtil",
	"rcSysSwitchFabricUtil",
        "rcSysNVRamSize",
        "rcSysNVRamUsed"
      };
      // Performance reuses the rcSys prefix of the System panel, while its fourth string perf
      // differs from system.
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Performance", "rcSys", "perf");
    }
    { // add UserSetTime pdu
      // Six separate year-to-second fields make up the User Set Time form.
      String varNames[] = new String[] {
	"rcUserSetTimeYear",
	"rcUserSetTimeMonth",
	"rcUserSetTimeDate",
	"rcUserSetTimeHour",
	"rcUserSetTimeMinute",
	"rcUserSetTimeSecond",
      };
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "User Set Time", "rcUserSetTime", "UserSetTime");
    }
    return chassis;
  }
  /**
   * Builds the DHCP relay dialog with one table whose insert names are its four displayed columns,
   * with 4 and 6 on its RowStatus column.
   */
  public static DMDialog editDHCP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    { // global dhcp relay....
      String varNames[] = {
	"rcIpDhcpForwardAgentAddr",
	"rcIpDhcpForwardServerAddr",
      "rcIpDhcpForwardEnable",
      "rcIpDhcpForwardMode"};
      EditTable dhcp = new EditTable(varNames, chassis);
      dhcp.setInsert(4, "rcIpDhcpForwardRowStatus", varNames);
      dhcp.setDelete(6, "rcIpDhcpForwardRowStatus");
      chassis.setAttr(dhcp, "Globals", "rcIpDhcpForward", "dhcpglobals");
    }
    return chassis;
  }
  /**
   * Builds the DVMRP dialog: a Globals form with an enable confirmation, then four tables with no
   * insert or delete settings.
   */
  public static DMDialog editDVMRP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add Dvmrp Globals
    {
      String varNames[] = {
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
      EditForm dvmrp = new EditForm(varNames, chassis);
      // The confirmation text is icmpMessage, a newline and the question. setConfirmSetCondition
      // ties it to rcIpDvmrpGlobalEnable with the value 1, while the IGMP snoop panel in editVLAN
      // compares with the string true instead.
      dvmrp.setConfirmSetMsg(icmpMessage+"\nEnable DVMRP?");
      dvmrp.setConfirmSetCondition("rcIpDvmrpGlobalEnable", "1");
      chassis.setAttr(dvmrp, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
    }
    {
      String varNames[] = {
        "dvmrpInterfaceIfIndex",
        "dvmrpInterfaceLocalAddress",
        "dvmrpInterfaceMetric",
        "dvmrpInterfaceOperState"
      };
      EditTable dvmrpif = new EditTable(varNames, chassis);
      chassis.setAttr(dvmrpif, "Interface", "dvmrpInterface", "dvmrpInterface");
    }
    {
      String varNames[] = {
      "dvmrpNeighborIfIndex",
      "dvmrpNeighborAddress",
      "dvmrpNeighborUpTime",
      "dvmrpNeighborExpiryTime",
      "dvmrpNeighborGenerationId",
      "dvmrpNeighborMajorVersion",
      "dvmrpNeighborMinorVersion",
      "dvmrpNeighborCapabilities",
      "dvmrpNeighborState"
      };
      EditTable nbr = new EditTable(varNames, chassis);
      chassis.setAttr(nbr, "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");
    }
    {
      String varNames[] = {
      "dvmrpRouteSource",
      "dvmrpRouteSourceMask",
      "dvmrpRouteUpstreamNeighbor",
      "dvmrpRouteIfIndex",
      "dvmrpRouteMetric",
      "dvmrpRouteExpiryTime"
      };
      EditTable routes = new EditTable(varNames, chassis);
      chassis.setAttr(routes, "Routes", "dvmrpRoute", "dvmrpRoute");
    }
    {
      String varNames[] = {
      "dvmrpRouteNextHopSource",
      "dvmrpRouteNextHopSourceMask",
      "dvmrpRouteNextHopIfIndex",
      "dvmrpRouteNextHopType"
      };
      EditTable nexthop = new EditTable(varNames, chassis);
      chassis.setAttr(nexthop, "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");
    }
    return chassis;
  }
  /**
   * Builds the diagnostics dialog with nine panels, from interface tests to topology.
   * EditDiagnostics is not imported, so by Java's rules it comes from this package, like
   * EditInterfaceTest in editPort.
   */
  public static DMDialog editDiagnostics(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    {
      String varNames[] = {
        "ifTestType", "ifTestId", "ifTestResult", "ifTestCode",
        "rcTestExtPassCount", "rcTestExtFailCount"
      };
      EditDiagnostics diag = new EditDiagnostics(varNames, chassis);
      chassis.setAttr(diag, "Test", "ifTest", "diagTest");
    }

    {
      // LinkFlap
      String varNames[] = {
      "rcLinkFlapDetectAutoPortDownEnable",
      "rcLinkFlapDetectSendTrap",
      "rcLinkFlapDetectFrequency",
      "rcLinkFlapDetectInterval"
      };
      // Link flap detection form over its four auto-down, trap, frequency and interval variables.
      EditForm flap = new EditForm(varNames, chassis);
      chassis.setAttr(flap, "Link Flap", "rcLinkFlapDetect", "linkFlap");
    }

    {
      // Port Mirror
      String varNames[] = {
	  "rcMirrorByPortEnable",
	  "rcMirrorByPortMirrorPort",
	  "rcMirrorByPortEnableMirroredPortOne",
	  "rcMirrorByPortMirroredPortOne",
          "rcMirrorByPortEnableMirroredPortTwo",
	  "rcMirrorByPortMirroredPortTwo",
	  "rcMirrorSaveConfig"
      };
      // Port mirror form with up to two mirrored ports, each with its own enable variable.
      EditForm mir = new EditForm(varNames, chassis);
      chassis.setAttr(mir, "Port Mirror", "rcMirrorByPort", "mirror");
    }

    {
      // Error
      String varNames[] = {
      "rcErrorSendTrap",
      "rcErrorCode",
      "rcErrorLevel"
      };
      EditForm err = new EditForm(varNames, chassis);
      chassis.setAttr(err, "Error", "rcError", "error");
    }

    {
      // AR Stats
      String varNames[] = {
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
      // The name err is reused in three blocks. Each pair of braces opens a fresh scope, so the
      // Error, AR Stats and System Log forms are separate objects.
      EditForm err = new EditForm(varNames, chassis);
      chassis.setAttr(err, "AR Stats", "rcTblAr", "arStats");
    }

    {
      // System Log
      String varNames[] = {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState"
      };
      EditForm err = new EditForm(varNames, chassis);
      chassis.setAttr(err, "System Log", "rcSyslogGlobal", "syslog");
    }
    {
      // System Log Table
      String varNames[] = {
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
      EditTable table = new EditTable(varNames, chassis);
      // Unlike most tables here, the syslog host table is registered before its insert and delete
      // are set, and setInsert is given an explicit null for the insert names.
      chassis.setAttr(table, "System Log Table", "rcSyslogHost", "syslogTable");
      table.setInsert(4, "rcSyslogHostRowStatus", null);
      table.setDelete(6, "rcSyslogHostRowStatus");
    }

    {
      // Topology
      String varNames[] = {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum"
      };
      // Topology form and, below, the topology table built from the s5EnMsTop variables, neither
      // with insert or delete.
      EditForm tdp = new EditForm(varNames, chassis);
      chassis.setAttr(tdp, "Topology", "s5EnMsTop", "tdp");
    }
    {
      // Topology Table
      String varNames[] = {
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
      EditTable pui = new EditTable(varNames, chassis);
      chassis.setAttr(pui, "Topology Table", "s5EnMsTopNmm", "tdpTable");
    }
    return chassis;
  }

  /**
   * Builds a one-panel dialog holding the DiffServ form over six IP TOS rule variables.
   */
  public static DMDialog editDiffServ(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    {
      String varNames[] = {
        "rcIpTosRuleAndMask",
        "rcIpTosRuleOrRule1",
        "rcIpTosRuleOrRule2",
        "rcIpTosRuleOrRule3",
        "rcIpTosRuleTosPriorityEnable",
        "rcIpTosRuleTosThreshold"
      };
      EditForm amask = new EditForm(varNames, chassis);
      chassis.setAttr(amask, "DiffServ", "rcIpTosRule", "rcIpTosRule");
    }
    return chassis;
  }

  /**
   * Builds the IP filter dialog. The filter table and the source/destination set table both get
   * setUse on rcChasAruMode with 2, 4, 0 after registration. The filtered-ports table has no such
   * condition.
   */
  public static DMDialog editFilter(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    {
      // Twenty filter columns. setInsert below passes no insert names, so the status column and
      // the IpFilterInsert form class are the insert settings this table gets.
      String varNames[] = {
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
      EditIpFilterTable filter = new EditIpFilterTable(varNames, chassis);
      if (ipFilterInsertClass==null)
        ipFilterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert");
      filter.setInsertFormClass(ipFilterInsertClass);
      filter.setInsert(4, "rcIpFilterRowStatus");
      filter.setDelete(6, "rcIpFilterRowStatus");
      chassis.setAttr(filter, "Filters", "rcIpFilter", "rcIpFilter");
      filter.setUse("rcChasAruMode", 2, 4, 0);
    }
    {
      String varNames[] = {
        "rcIpFilterBaseListId",
        "rcIpFilterBaseListName",
        "rcIpFilterBaseListFilterIdList"
      };
      // The source/destination set table takes inserts and deletes with 4 and 6 but has no insert
      // form class.
      IpFilterSrcDestTable src = new IpFilterSrcDestTable(varNames, chassis);
      src.setInsert(4, "rcIpFilterBaseListRowStatus");
      src.setDelete(6, "rcIpFilterBaseListRowStatus");
      chassis.setAttr(src, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
      src.setUse("rcChasAruMode", 2, 4, 0);
    }
    {
      String varNames[] = {
        "rcIpFilterPortIfIndex",
        "rcIpFilterPortFilterList",
        "rcIpFilterPortEnable",
        "rcIpFilterPortDefaultAction",
        "rcIpFilterPortNumGlobalFilters",
        "rcIpFilterPortNumBaseFilters"
      };
      // Filtered ports is built as IpFilterPortTable but held as an EditTable; its insert form is
      // the separately cached IpFilterPortInsert.
      EditTable fport = new IpFilterPortTable(varNames, chassis);
      fport.setInsert(4, "rcIpFilterPortRowStatus");
      if (ipFilterPortInsertClass==null)
        ipFilterPortInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert");
      fport.setInsertFormClass(ipFilterPortInsertClass);
      fport.setDelete(6, "rcIpFilterPortRowStatus");
      chassis.setAttr(fport, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
    }

    return chassis;
  }

  /**
   * Builds the IGMP dialog from three tables, cache, interface and group, none of them with insert
   * or delete settings.
   */
  public static DMDialog editIGMP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add IGMP Cache
    {
      String varNames[] = {
	"igmpCacheAddress",
	"igmpCacheIfIndex",
	"igmpCacheLastReporter",
	"igmpCacheExpiryTime",
	"igmpCacheVersion1HostTimer",
      };
      EditTable cache = new EditTable(varNames, chassis);
      chassis.setAttr(cache, "Cache", "igmpCache", "igmpCache");
    }
    {
      String varNames[] = {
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
	"igmpInterfaceLastMembQueryIntvl",
        "igmpInterfaceOtherQuerierPresentTimeout"
      };
      EditTable iface = new EditTable(varNames, chassis);
      chassis.setAttr(iface, "Interface", "igmpInterface", "igmpInterface");
    }
    {
      String varNames[] = {
	"rcIgmpGroupIpAddress",
	"rcIgmpGroupInPort",
	"rcIgmpGroupMembers",
	"rcIgmpGroupExpiration",
      };
      EditTable group = new EditTable(varNames, chassis);
      chassis.setAttr(group, "Group", "rcIgmpGroup", "igmpGroup");
    }
    return chassis;
  }

  /**
   * Builds the IP dialog: a Globals form followed by six tables. Four of them, Addresses, Routes,
   * Static Routes and ARP, call setBulk with a table-size variable and 0.
   */
  public static DMDialog editIP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    { // add ip globals
      String varNames[] = {
	"ipForwarding",
	"ipDefaultTTL",
	"ipReasmTimeout",
	"rcArpExtLifeTime",
	"rcIpConfGlobalIcmpNetUnreach"
      };
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Globals", "ip", "ip");
    }

    // add ip address
    {
      String varNames[] = {
	"ipAdEntAddr",
	"ipAdEntIfIndex",
	"ipAdEntNetMask",
	"ipAdEntBcastAddr",
	"ipAdEntReasmMaxSize",
      };
      EditTable addrTable = new EditTable(varNames, chassis);
      // setBulk names rcTblIpAddrSize. Each setBulk call in this file passes a size variable name
      // and 0: here, for routes, static routes and ARP, and for the OSPF link state database.
      addrTable.setBulk("rcTblIpAddrSize", 0);
      chassis.setAttr(addrTable, "Addresses", "ipAdEnt", "ipAdEnt");
    }

    {
      String varNames[] = {
	"rcIpRouteDest",
	"rcIpRouteMask",
	"rcIpRouteIfIndex",
	"rcIpRouteNextHop",
	"rcIpRouteType",
	"rcIpRouteProto",
	"rcIpRouteAge",
        "rcIpRouteMetric"
      };
      EditTable routingTable = new EditTable(varNames, chassis);
      routingTable.setBulk("rcTblIpForwardingSize", 0);
      // Routes get a delete with 6 on rcIpRouteRowStatus but no insert.
      routingTable.setDelete(6, "rcIpRouteRowStatus");
      chassis.setAttr(routingTable, "Routes", "rcIpRoute", "rcIPRoute");
    }

    // add ip static routes
    {
      String varNames[] = {
	"rcIpStaticRouteDest",
	"rcIpStaticRouteMask",
	"rcIpStaticRouteNextHop",
	"rcIpStaticRouteMetric",
	"rcIpStaticRouteIfIndex",
	"rcIpStaticRoutePreference",
        "rcIpStaticRouteEnable",
        "rcIpStaticRouteStatus"
      };
      EditTable staticTable = new EditTable(varNames, chassis);
      staticTable.setBulk("rcIpStaticRouteTableSize", 0);
      // The insert names five of the eight columns, leaving out rcIpStaticRouteIfIndex,
      // rcIpStaticRoutePreference and rcIpStaticRouteStatus.
      staticTable.setInsert(4, "rcIpStaticRouteRowStatus",
                               new String[] {"rcIpStaticRouteDest",
					     "rcIpStaticRouteMask",
					     "rcIpStaticRouteNextHop",
                                             "rcIpStaticRouteMetric",
                                             "rcIpStaticRouteEnable"});
      staticTable.setDelete(6, "rcIpStaticRouteRowStatus");
      chassis.setAttr(staticTable, "Static Routes", "rcIpStaticRoute", "rcIPStaticRoute");
    }

    // add ip flows
    {
      String varNames[] = {
	"rcIpFlowSrcIpAddress",
	"rcIpFlowSrcIpPort",
	"rcIpFlowDstIpAddress",
	"rcIpFlowDstIpPort",
	"rcIpFlowProtocol"
      };
      EditTable flowTable = new EditTable(varNames, chassis);
      // The flow table passes all five of its columns as insert names.
      flowTable.setInsert(4, "rcIpFlowRowStatus", varNames);
      flowTable.setDelete(6, "rcIpFlowRowStatus");
      chassis.setAttr(flowTable, "Flows", "rcIpFlow", "ipFlow");
    }

    { // add the ip net to media
      String varNames[] = {
	"ipNetToMediaIfIndex",
	"ipNetToMediaPhysAddress",
	"ipNetToMediaNetAddress",
	"ipNetToMediaType"
      };
      EditTable mediaTable = new EditTable(varNames, chassis);
      mediaTable.setBulk("rcTblIpNetToMediaSize", 0);
      // ARP entries use ipNetToMediaType as the status column, with 4 to insert and 2 to delete,
      // rather than a RowStatus column. The insert names put the net address before the physical
      // address, the reverse of the display order.
      mediaTable.setInsert(4, "ipNetToMediaType",
              new String[] {"ipNetToMediaIfIndex",
		"ipNetToMediaNetAddress",
                        "ipNetToMediaPhysAddress"});
      if (ipArpInsertClass==null)
        ipArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert");
      mediaTable.setInsertFormClass(ipArpInsertClass);
      mediaTable.setDelete(2, "ipNetToMediaType");
      chassis.setAttr(mediaTable, "ARP", "ipNetToMedia", "ipNetToMedia");
    }

    { // ip multicast ARP
      String varNames[] = {
        "rcIpMulticastArpVlanId",
        "rcIpMulticastArpMacAddress",
        "rcIpMulticastArpIpAddress",
        "rcIpMulticastArpPorts",
        "rcIpMulticastArpMltIds"
        };
      // Multicast ARP is built with EditTableV, as is the static snoop table in editSnoop, and
      // uses 4 and 6 on its RowStatus column.
      EditTable arp = new EditTableV(varNames, chassis);
      arp.setInsert(4, "rcIpMulticastArpRowStatus");
      if (ipMulticastArpInsertClass==null)
        ipMulticastArpInsertClass =
                loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert");
      arp.setInsertFormClass(ipMulticastArpInsertClass);
      arp.setDelete(6, "rcIpMulticastArpRowStatus");
      chassis.setAttr(arp, "Multicast ARP", "rcIpMulticastArp", "rcIPMulticastArp");
    }

    return chassis;
  }

  /**
   * Builds the IPX dialog: a Globals form and seven tables. Only Static Routes and Static Services
   * take inserts and deletes.
   */
  public static DMDialog editIPX(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    { // add ipx global stats
      String varNames[] = {
	"rcIpxRoutingEnable"
      };

      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Globals", "rcIpx", "ipxGlobal");
    }

    { // add ipx circuit
      String varNames[] = {
	"ipxCircIndex",
	"ipxCircOperState",
	"ipxCircIfIndex",
	"ipxCircUncompressedSent",
	"ipxCircNetNumber",
	"ipxCircCompressedInitSent",
      };
      EditTable ipx = new EditTable(varNames, chassis);
      chassis.setAttr(ipx, "Circuit", "ipxCirc", "ipxCircuit");
    }

    { // add ipx destination
      String varNames[] = {
	"ipxDestNetNum",
	"ipxDestProtocol",
	"ipxDestTicks",
	"ipxDestHopCount",
	"ipxDestNextHopCircIndex",
	"ipxDestNextHopNICAddress",
	"ipxDestNextHopNetNum",
      };
      EditTable dest = new EditTable(varNames, chassis);
      chassis.setAttr(dest, "Routes", "ipxDest", "ipxDestination");
    }

    { // add ipx static routes
      String varNames[] = {
	"ipxStaticRouteCircIndex",
	"ipxStaticRouteNetNum",
	"ipxStaticRouteTicks",
	"ipxStaticRouteHopCount",
        "ipxStaticRouteNextHop",
      };
      // The insert names put ipxStaticRouteSysInstance in front of the five displayed columns, so
      // an insert carries one value the table does not show.
      String insertNames[] = {
        "ipxStaticRouteSysInstance",
        "ipxStaticRouteCircIndex",
        "ipxStaticRouteNetNum",
        "ipxStaticRouteTicks",
        "ipxStaticRouteHopCount",
        "ipxStaticRouteNextHop",
      };
      EditTable cat = new EditTable(varNames, chassis);
      if (ipxStaticRouteInsertClass==null)
        ipxStaticRouteInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert");
      cat.setInsertFormClass(ipxStaticRouteInsertClass);
      // Static routes and static services use the ExistState column with 2 to insert and 1 to
      // delete, a different pair from the RowStatus tables.
      cat.setInsert(2, "ipxStaticRouteExistState", insertNames);
      cat.setDelete(1, "ipxStaticRouteExistState");
      chassis.setAttr(cat, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");
    }

    { // add ipx service
      String varNames[] = {
	"ipxServType",
	"ipxServName",
	"ipxServProtocol",
	"ipxServNetNum",
	"ipxServNode",
	"ipxServSocket",
	"ipxServHopCount",
      };
      EditTable serv = new EditTable(varNames, chassis);
      chassis.setAttr(serv, "Service", "ipxServ", "ipxService");
    }

    { // add ipx dest service
      String varNames[] = {
	"ipxDestServNetNum",
        "ipxDestServNode",
	"ipxDestServSocket",
	"ipxDestServName",
        "ipxDestServType",
	"ipxDestServProtocol",
        "ipxDestServHopCount",
      };
      EditTable dest = new EditTable(varNames, chassis);
      chassis.setAttr(dest, "Dest. Services", "ipxDestServ", "ipxDestService");
    }

    { // add ipx static services
      String varNames[] = {
	"ipxStaticServCircIndex",
        "ipxStaticServName",
	"ipxStaticServType",
	"ipxStaticServNetNum",
	"ipxStaticServNode",
	"ipxStaticServSocket",
        "ipxStaticServHopCount",
      };
      // As with static routes, a leading ipxStaticServSysInstance joins the seven displayed
      // columns, giving eight insert names.
      String insertNames[] = {
	"ipxStaticServSysInstance",
	"ipxStaticServCircIndex",
        "ipxStaticServName",
	"ipxStaticServType",
	"ipxStaticServNetNum",
	"ipxStaticServNode",
	"ipxStaticServSocket",
        "ipxStaticServHopCount",
      };
      EditTable cat = new EditTable(varNames, chassis);
      if (ipxStaticServiceInsertClass==null )
        ipxStaticServiceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert");
      cat.setInsertFormClass(ipxStaticServiceInsertClass);
      cat.setInsert(2, "ipxStaticServExistState", insertNames);
      cat.setDelete(1, "ipxStaticServExistState");
      chassis.setAttr(cat, "Static Services", "ipxStaticServ", "ipxStaticService");
    }

    { // IPX Addresses
      // This Addresses table has no insert or delete. The same three rcIpxAddr columns get insert
      // and delete in editVLAN_IPX.
      String varNames[] = {
	"rcIpxAddrVlanId",
	"rcIpxAddrNetAddr",
	"rcIpxAddrEncap"
      };
      EditTable addr = new EditTable(varNames, chassis);
      chassis.setAttr(addr, "Addresses", "rcIpxAddr", "ipxAddr");
    }

    return chassis;
  }
  /**
   * Builds a one-table dialog over the IPX RIP circuit variables, with no insert or delete.
   */
  public static DMDialog editIPX_RIP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add ripCircuit
    {
      String varNames[] = {
	"ripCircIndex",
	"ripCircState",
	"ripCircPace",
	"ripCircUpdate",
	"ripCircAgeMultiplier",
      };
      EditTable rip = new EditTable(varNames, chassis);
      chassis.setAttr(rip, "Circuit", "ripCirc", "ipxRipCircuit");
    }
    return chassis;
  }
  /**
   * Builds a one-table dialog over the IPX SAP circuit variables, with no insert or delete.
   */
  public static DMDialog editIPX_SAP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add sapCircuit
    {
      String varNames[] = {
	"sapCircIndex",
	"sapCircState",
	"sapCircPace",
	"sapCircUpdate",
        "sapCircAgeMultiplier",
        "sapCircGetNearestServerReply"
      };
      EditTable sap = new EditTable(varNames, chassis);
      chassis.setAttr(sap, "Circuit", "sapCirc", "ipxSapCircuit");
    }
    return chassis;
  }

  /**
   * Builds the MLT dialog with one MltTable that takes inserts and deletes with 4 and 6 on
   * rcMltRowStatus and uses the cached MltInsert form.
   */
  public static DMDialog editMLT(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add mlt
    {
      String varNames[] = {
        "rcMltId",
	"rcMltPortType",
	"rcMltName",
	"rcMltPortMembers",
	"rcMltVlanIds",
	"rcMltIfIndex",
        };
      EditTable meltcat = new MltTable(varNames, chassis);
      // The id-name list editor is attached to the rcMltVlanIds column and given rcVlanNumVlans
      // and rcVlanName.
      meltcat.setIdNameListCellEditor(new String[] {"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName");
      meltcat.setInsert(4, "rcMltRowStatus");
      if (mltInsertClass==null)
        mltInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert");
      meltcat.setInsertFormClass(mltInsertClass);
      meltcat.setDelete(6, "rcMltRowStatus");
      chassis.setAttr(meltcat, "MultiLink Trunks", "rcMlt", "mlt");
    }
    return chassis;
  }

  /**
   * Builds the multicast routing dialog from three tables, routes, next hops and interfaces, none
   * with insert or delete.
   */
  public static DMDialog editMulticast(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add ipMRoute
    {
      String varNames[] = {
	"ipMRouteGroup",
	"ipMRouteSource",
	"ipMRouteSourceMask",
	"ipMRouteUpstreamNeighbor",
	"ipMRouteInIfIndex",
	"ipMRouteExpiryTime",
	"ipMRouteProtocol",
      };
      EditTable route = new EditTable(varNames, chassis);
      chassis.setAttr(route, "Routes", "ipMRoute", "multicastRoute");
    }
    { // add ipMRouteNextHop
      String varNames[] = {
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
      EditTable hop = new EditTable(varNames, chassis);
      chassis.setAttr(hop, "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");
    }
    { // add ipMRouteInterface
      String varNames[] = {
	"ipMRouteInterfaceIfIndex",
	"ipMRouteInterfaceTtl",
	"ipMRouteInterfaceProtocol",
      };
      EditTable iface = new EditTable(varNames, chassis);
      chassis.setAttr(iface, "Interface", "ipMRouteInterface", "multicastRouteInterface");
    }
    return chassis;
  }

  /**
   * Builds the OSPF dialog: the General form, then eleven tables. Area, Virtual If, Host and Area
   * Aggregate take inserts with 1 and deletes with 2 on their status columns; the others have
   * neither.
   */
  public static DMDialog editOSPF(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    { // add ospfGeneralGroup
      // -Extensions is a group marker like a plain dash, with text after the dash; the rcIpConf
      // and rcStat entries below it fall in that group.
      String varNames[] = {
	"ospfRouterId",
	"ospfAdminStat",
	"ospfVersionNumber",
	"ospfAreaBdrRtrStatus",
	"ospfASBdrRtrStatus",
	"ospfExternLsaCount",
	"ospfExternLsaCksumSum",
	"ospfOriginateNewLsas",
	"ospfRxNewLsas",
	"-Extensions", // begin group
	"rcIpConfOspfDefaultMetric10MegPort",
	"rcIpConfOspfDefaultMetric100MegPort",
	"rcIpConfOspfDefaultMetric1000MegPort",
	"rcIpConfOspfTrapEnable",
	"rcIpConfOspfAutoVirtLinkEnable",
	"rcIpConfOspfSpfHoldDownTime",
	"rcStatOspfLastSpfRun",
      };
      EditForm ospf = new EditForm(varNames, chassis);
      chassis.setAttr(ospf, "General", "rcIpConfOspf", "rcIpConfOspf");
    }
    { // add ospfAreaTable
      String varNames[] = {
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
      EditTable area = new EditTable(varNames, chassis);
      // The Area insert names only the area id and the import-as-extern setting.
      area.setInsert(1, "ospfAreaStatus",
			new String[] { "ospfAreaId", "ospfImportAsExtern"});
      area.setDelete(2, "ospfAreaStatus");
      // The third string here is ospf, not the ospfArea prefix the columns share; the fourth is
      // ospfArea.
      chassis.setAttr(area, "Area", "ospf", "ospfArea");
    }

    { // add ospfStubAreaTable
      String varNames[] = {
	"ospfStubAreaId",
	"ospfStubTOS",
	"ospfStubMetric",
	"ospfStubStatus",
      };
      EditTable stub = new EditTable(varNames, chassis);
      chassis.setAttr(stub, "Stub Area Metric", "ospfStub", "ospfStub");
    }

    { // add ospfIfTable
      String varNames[] = {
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
      EditTable ospfif = new EditTable(varNames, chassis);
      chassis.setAttr(ospfif, "Interface", "ospfIf", "ospfif");
    }

    { // add ospfIfMetric Table
      String varNames[] = {
        "ospfIfMetricIpAddress",
        "ospfIfMetricAddressLessIf",
        "ospfIfMetricTOS",
        "ospfIfMetricValue",
        "ospfIfMetricStatus",
      };
      EditTable iface = new EditTable(varNames, chassis);
      chassis.setAttr(iface, "If Metric", "ospfIfMetric", "ospfifMetric");
    }

    { // add ospfNbrTable
      String varNames[] = {
	"ospfNbrIpAddr",
	"ospfNbrAddressLessIndex",
	"ospfNbrRtrId",
	"ospfNbrOptions",
	"ospfNbrPriority",
	"ospfNbrState",
	"ospfNbrEvents",
	"ospfNbrLsRetransQLen",
	"ospfNbrHelloSuppressed",
      };
      EditTable nbr = new EditTable(varNames, chassis);
      chassis.setAttr(nbr, "Neighbor", "ospfNbr", "ospfNbr");
    }
    { // add ospfVirtIfTable
      String varNames[] = {
	"ospfVirtIfAreaId",
	"ospfVirtIfNeighbor",
	"ospfVirtIfTransitDelay",
	"ospfVirtIfRetransInterval",
	"ospfVirtIfHelloInterval",
	"ospfVirtIfRtrDeadInterval",
	"ospfVirtIfState",
	"ospfVirtIfEvents",
	"ospfVirtIfAuthKey",
	"ospfVirtIfAuthType",
      };
      EditTable vif = new EditTable(varNames, chassis);
      vif.setInsert(1, "ospfVirtIfStatus");
      vif.setDelete(2, "ospfVirtIfStatus");
      chassis.setAttr(vif, "Virtual If", "ospfVirtIf", "ospfVirtIf");
    }

    { // add ospfVirtNbrTable
      String varNames[] = {
	"ospfVirtNbrArea",
	"ospfVirtNbrRtrId",
	"ospfVirtNbrIpAddr",
	"ospfVirtNbrOptions",
	"ospfVirtNbrState",
	"ospfVirtNbrEvents",
	"ospfVirtNbrLsRetransQLen",
      };
      EditTable vnbr = new EditTable(varNames, chassis);
      chassis.setAttr(vnbr, "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");
    }

    { // add ospfHostTable
      String varNames[] = {
	"ospfHostIpAddress",
        "ospfHostTOS",
	"ospfHostMetric",
        "ospfHostAreaID",
      };
      EditTable host = new EditTable(varNames, chassis);
      host.setInsert(1, "ospfHostStatus");
      host.setDelete(2, "ospfHostStatus");
      chassis.setAttr(host, "Host", "ospfHost", "ospfHost");
    }

    { // add ospfLsdbTable
      String varNames[] = {
	"ospfLsdbAreaId",
	"ospfLsdbType",
	"ospfLsdbLsid",
	"ospfLsdbRouterId",
	"ospfLsdbSequence",
	"ospfLsdbAge",
	"ospfLsdbChecksum",
      };
      EditTable lsdb = new EditTable(varNames, chassis);
      // The link state database is the one OSPF table with setBulk. It is tied to
      // rcStatOspfLsdbTblSize, which the OSPF panel of graphChassis also graphs.
      lsdb.setBulk("rcStatOspfLsdbTblSize", 0);
      chassis.setAttr(lsdb, "Link State Database", "ospfLsdb", "ospfLsdb"); 
    }

    { // add ospfExtLsdbTable
      String varNames[] = {
	"ospfExtLsdbType",
	"ospfExtLsdbLsid",
	"ospfExtLsdbRouterId",
	"ospfExtLsdbSequence",
	"ospfExtLsdbAge",
	"ospfExtLsdbChecksum",
        "ospfExtLsdbAdvertisement"
      };
      EditTable extlsdb = new EditTable(varNames, chassis);
      chassis.setAttr(extlsdb, "External Link State Database", "ospfExtLsdb", "ospfExtLsdb");
    }

    { // add ospfAreaAggregateTable
      String varNames[] = {
      "ospfAreaAggregateAreaID",
      "ospfAreaAggregateLsdbType",
      "ospfAreaAggregateNet",
      "ospfAreaAggregateMask",
      "ospfAreaAggregateEffect",
      "rcIpConfOspfAreaAggregateAdvertiseMetric"
      };
      EditTable aa = new EditTable(varNames, chassis);
      aa.setInsert(1, "ospfAreaAggregateStatus");
      aa.setDelete(2, "ospfAreaAggregateStatus");
      chassis.setAttr(aa, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");
    }

    return chassis;
  }
  /**
   * Builds the routing policy dialog with eight tables, each taking inserts with 4 and deletes
   * with 6 on its own RowStatus column. PolicyPopupList.reset runs once per call, before any panel
   * is created.
   */
  public static DMDialog editPolicy(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    PolicyPopupList.reset();
    // add policies
    {
      String varNames[] = {
        "rcIpPolicyAddrId",
        "rcIpPolicyAddrIpAddr",
        "rcIpPolicyAddrAddrListIdList"
      };
      EditTable pol = new EditTable(varNames, chassis);
      pol.setInsert(4, "rcIpPolicyAddrRowStatus");
      pol.setDelete(6, "rcIpPolicyAddrRowStatus");
      chassis.setAttr(pol, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");
    }
    {
      String varNames[] = {
        "rcIpPolicyAddrListId",
        "rcIpPolicyAddrListName",
        "rcIpPolicyAddrListIdList",
        "rcIpPolicyAddrListPolicyIdList",
      };
      EditTable poll = new EditTable(varNames, chassis);
      // The address list editor uses the longer overload. It starts with 1, is attached to
      // rcIpPolicyAddrListIdList, and reads its size from rcIpPolicyAddrTableSize. It takes id and
      // address from the address table and ends with three true flags.
      poll.setIdNameListCellEditor(1, new String[] {"rcIpPolicyAddrListIdList"}, "rcIpPolicyAddrTableSize",
                                   "rcIpPolicyAddrId", "rcIpPolicyAddrIpAddr", true, true, true);
      poll.setInsert(4, "rcIpPolicyAddrListRowStatus");
      poll.setDelete(6, "rcIpPolicyAddrListRowStatus");
      chassis.setAttr(poll, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");
    }
    {
      String varNames[] = {
        "rcIpPolicyNetId",
        "rcIpPolicyNetAddr",
        "rcIpPolicyNetMask",
        "rcIpPolicyNetNetListIdList",
      };
      EditTable pn = new EditTable(varNames, chassis);
      pn.setInsert(4, "rcIpPolicyNetRowStatus");
      pn.setDelete(6, "rcIpPolicyNetRowStatus");
      chassis.setAttr(pn, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");
    }
    {
      String varNames[] = {
        "rcIpPolicyNetListId",
        "rcIpPolicyNetListName",
        "rcIpPolicyNetListIdList",
        "rcIpPolicyNetListPolicyIdList"
      };
      EditTable pnl = new EditTable(varNames, chassis);
      // The net list editor uses the array form: its size comes from rcIpPolicyNetTableSize, with
      // id, address and mask from the net table and one true flag. The UDP forwarding list editor
      // has the same shape.
      pnl.setIdNameListCellEditor(new String[] {"rcIpPolicyNetListIdList"}, "rcIpPolicyNetTableSize",
                                   new String[] {"rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask"}, true);
      pnl.setInsert(4, "rcIpPolicyNetListRowStatus");
      pnl.setDelete(6, "rcIpPolicyNetListRowStatus");
      chassis.setAttr(pnl, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");
    }
    {
      String varNames[] = {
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
      EditTable pra = new EditTable(varNames, chassis);
      if (policyRipAnnounceInsertClass==null)
        policyRipAnnounceInsertClass =
             loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert");
      // RIP Announce gets its own cached PolicyRipAnnounceInsert form.
      pra.setInsertFormClass(policyRipAnnounceInsertClass);
      pra.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
      pra.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
      chassis.setAttr(pra, "RIP Announce", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");
    }
    {
      String varNames[] = {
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
      EditTable poa = new EditTable(varNames, chassis);
      if (policyOspfAnnounceInsertClass==null)
        policyOspfAnnounceInsertClass =
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert");
      poa.setInsertFormClass(policyOspfAnnounceInsertClass);
      poa.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
      poa.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
      chassis.setAttr(poa, "OSPF Announce", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");
    }
    {
      String varNames[] = {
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

      EditTable pra = new EditTable(varNames, chassis);
      if (policyOspfAnnounceInsertClass==null)
        policyOspfAnnounceInsertClass =
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert");
      pra.setInsertFormClass(policyOspfAnnounceInsertClass);
      pra.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
      pra.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
      chassis.setAttr(pra, "RIP Accept", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");
    }
    {
      String varNames[] = {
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
      EditTable pra = new EditTable(varNames, chassis);
      if (policyOspfAcceptInsertClass==null)
        policyOspfAcceptInsertClass =
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert");
      pra.setInsertFormClass(policyOspfAcceptInsertClass);
      pra.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
      pra.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
      chassis.setAttr(pra, "OSPF Accept", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");
    }
    return chassis;
  }

  /**
   * Builds the port dialog: Interface, Dual, VLAN, STG and MAC Learning panels, then the eight
   * shared panels from addInterfaceCategories, and last a Test panel.
   */
  public static DMDialog editPort(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);
    { // add interface pdu
      // The trailing numbers are positions in this array with dash markers counted, from ifIndex
      // at 0 to rcPortOperSpeed at 15. Adding or removing an entry above them shifts those
      // positions.
      String pduDef[] = {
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
	"-", // group
	"rcPortAutoNegotiate",
	"rcPortAdminDuplex", // 12
	"rcPortOperDuplex", //13
	"rcPortAdminSpeed", // 14
	"rcPortOperSpeed", // 15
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
	"rcPortResult",
      };
      EditForm e = new PortInterfaceForm(pduDef, chassis);
      chassis.setAttr(e, "Interface", "rcPort", "ifPort");
    }
    { // add dual-sensing with the interface
      String pduDef[] = {
          "rcPortPrimaryConnector",
          "rcPortActiveConnector",
          "rcPortBackupConnectorStatus",
      };

      DMPanel dis = new EditForm(pduDef, chassis);
      // The Dual panel ignores unknown enum values and, after registration, is tied to
      // rcPortConnectorType through the three-argument setUse with 2 and 0.
      dis.setIgnoreUnknownEnum(true);
      chassis.setAttr(dis, "Dual", "rcPort", "dualPort");
      dis.setUse("rcPortConnectorType", 2, 0);
    }
    { // add Interface Vlans
      String pduDef[] = {
	"rcVlanPortPerformTagging",
	"rcVlanPortVlanIds",
	"rcVlanPortDiscardTaggedFrames",
        "rcVlanPortDiscardUntaggedFrames",
        "rcVlanPortDefaultVlanId",
      };
      DMPanel e = new EditPortVlan(pduDef, chassis);
      // The VLAN and STG panels share one condition: rcPortSingleRoutablePort with 2 and 0.
      e.setUse("rcPortSingleRoutablePort", 2, 0);
      chassis.setAttr(e, "VLAN", "rcVlanPort", "vlanPort");
    }
    { // add Interface Spanning Tree Groups
      // STG hands the shared stgPortColumns array over directly, without the leading rcStgPort
      // entry that editSTG adds.
      DMPanel e = new EditTable(stgPortColumns, chassis);
      e.setUse("rcPortSingleRoutablePort", 2, 0);
      chassis.setAttr(e, "STG", "rcStgPort", "stgPort");
    }
    { // add interface unknown mac discard
      String pduDef[] = {
	"rcBridgeUnknownMacDiscardAutoLearnEnable",
	"rcBridgeUnknownMacDiscardAutoLearnMode",
	"rcBridgeUnknownMacDiscardAutoLearnTableMode",
	"rcBridgeUnknownMacDiscardLogViolations",
	"rcBridgeUnknownMacDiscardSendTrap",
	"rcBridgeUnknownMacDiscardDisablePort",
	"rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
	"rcBridgeUnknownMacDiscardDefaultAutoLearnPriority",
      };
      EditForm e = new EditForm(pduDef, chassis);
      chassis.setAttr(e, "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");
    }
    // The shared routing panels go in here, between MAC Learning and Test, which fixes their place
    // in this dialog.
    addInterfaceCategories(chassis);
    { // add interface test, but set to "no multiples"
      String pduDef[] = {
        "ifTestType",
        "ifTestId",
        "ifTestResult",
        "ifTestCode",
        "rcTestExtPassCount",
        "rcTestExtFailCount"
      };
      DMPanel e = new EditInterfaceTest(pduDef, chassis);
      // The test panel is marked no-multiple, as the block note says. The RMON statistics and
      // history panels in graphPort get the same setting.
      e.setNoMultiple(true);
      chassis.setAttr(e, "Test", "ifTest", "test");
    }
    return chassis;
  }

  /**
   * Builds a one-form dialog of power supply detail variables.
   */
  public static DMDialog editPowerSupply(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);
    { // add power supply detail
      String varNames[] = new String[] {
	"rcChasPowerSupplyDetailType",
        "rcChasPowerSupplyDetailSerialNumber",
	"rcChasPowerSupplyDetailHardwareRevision",
	"rcChasPowerSupplyDetailPartNumber"
      };
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Detail", "rcChasPowerSupplyDetail", "power");
    }
    return chassis;
  }
  /**
   * Builds the RIP dialog: a Globals form and two tables, Status and Configuration, neither with
   * insert or delete.
   */
  public static DMDialog editRIP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add rip global stats
    {
      String varNames[] = {
	"rcRipExtOperation",
	"rcRipExtUpdateTime",
	"rip2GlobalRouteChanges",
	"rip2GlobalQueries",
	"rcIpConfGlobalRipHoldDownTime"
      };
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Globals", "rip2Global", "rip2Global");
    }
    {
      String varNames[] = {
        "rip2IfStatAddress",
        "rip2IfStatRcvBadPackets",
        "rip2IfStatRcvBadRoutes",
        "rip2IfStatSentUpdates"
      };
      EditTable rifs = new EditTable(varNames, chassis);
      chassis.setAttr(rifs, "Status", "rip2IfStat", "rip2IfStat");
    }
    // add rip interface configuration
    {
      String varNames[] = {
	"rip2IfConfAddress",
	"rip2IfConfDomain",
	"rip2IfConfAuthType",
	"rip2IfConfAuthKey",
	"rip2IfConfSend",
	"rip2IfConfReceive"
      };
      EditTable rifc = new EditTable(varNames, chassis);
      chassis.setAttr(rifc, "Configuration", "rip2IfConf", "rip2IfConf");
    }
    return chassis;
  }
  /**
   * Builds the RMON alarms dialog. Alarm has a delete only, Event has inserts with 2 and deletes
   * with 4 on eventStatus, and Log has neither.
   */
  public static DMDialog editRmonAlarms(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    {
      String varNames[] = {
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
      EditTable arm = new AlarmTable(varNames, chassis);
      // AlarmTable deletes with 4 on alarmStatus, the same value the event and RMON control tables
      // use on their status columns.
      arm.setDelete(4, "alarmStatus");
      chassis.setAttr(arm, "Alarm", "alarm", "alarm");
    }
    {
      String varNames[] = {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity",
      "eventLastTimeSent",
      "eventOwner"
      };
      EditTable evt = new EditTable(varNames, chassis);
      // The Event insert names are the displayed columns without eventLastTimeSent, five of six.
      String insertVarNames[] = {
        "eventIndex",
        "eventDescription",
        "eventType",
        "eventCommunity",
        "eventOwner"
      };
      if (eventInsertClass==null)
        eventInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert");
      evt.setInsertFormClass(eventInsertClass);
      evt.setInsert(2, "eventStatus", insertVarNames);
      // setInsertValidate(1) appears three times in the file: here, and on both tables of
      // editRmonControl.
      evt.setInsertValidate(1);
      evt.setDelete(4, "eventStatus");
      chassis.setAttr(evt, "Event", "event", "event");
    }

    {
      String varNames[] = {
        "logTime",
        "logDescription"
      };
      EditTable log = new EditTable(varNames, chassis);
      chassis.setAttr(log, "Log", "log", "log");
    }

    return chassis;
  }
  /**
   * Builds the RMON control dialog with History and Ethernet Statistics tables. Each has insert 2
   * and delete 4 on its status column, insert validation 1, and an insert form class from the
   * dmlib package rather than accelarcommon.
   */
  public static DMDialog editRmonControl(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add rmon history control table
    {
      String varNames[] = {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlBucketsGranted",
      "historyControlInterval",
      "historyControlOwner"
      };
      EditTable rsc = new EditTable(varNames, chassis);
      // The history insert names are the displayed columns without historyControlBucketsGranted.
      rsc.setInsert(2, "historyControlStatus", new String[] {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlInterval",
      "historyControlOwner"
      });
      rsc.setInsertValidate(1);
      if (rmonHistoryInsertClass==null)
        rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert");
      rsc.setInsertFormClass(rmonHistoryInsertClass);
      rsc.setDelete(4, "historyControlStatus");
      chassis.setAttr(rsc, "History", "historyControl", "historyControl");
    }
    // add rmonStatsCounts table
    {
      String varNames[] = {
      "etherStatsIndex",
        "etherStatsDataSource",
        "etherStatsOwner"
      };
      EditTable rsc = new EditTable(varNames, chassis);
      // The Ethernet statistics insert names equal all three displayed columns, written out again
      // rather than reusing varNames.
      rsc.setInsert(2, "etherStatsStatus", new String[] {
      "etherStatsIndex",
        "etherStatsDataSource",
        "etherStatsOwner"
      });
      if (rmonStatsInsertClass==null)
        rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert");
      rsc.setInsertFormClass(rmonStatsInsertClass);
      rsc.setInsertValidate(1);
      rsc.setDelete(4, "etherStatsStatus");
      chassis.setAttr(rsc, "Ethernet Statistics", "etherStats", "etherStats");
    }
    return chassis;
  }

  /**
   * Builds a one-form dialog over the RMON system options.
   */
  public static DMDialog editRmonOptions(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add global rmonSystem Option Groups
    {
      String varNames[] = {
	"rcSysRmonEnable",
	"rcSysRmonSaveConfig",
	"rcSysRmonTrapOption",
        "rcSysRmonMemSize",
        "rcSysRmonUtilizationMethod"
      };
      EditForm rsy = new EditForm(varNames, chassis);
      chassis.setAttr(rsy, "Options", "rcSysRmon", "rmon");
    }
    return chassis;
  }

  /**
   * Builds the spanning tree dialog: a Configuration StgTable with inserts and deletes, a Status
   * table and a Ports table. Configuration and Status share the rcStg prefix with different keys.
   */
  public static DMDialog editSTG(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add stg
    {
      String varNames[] = {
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

      EditTable stgcat = new StgTable(varNames, chassis);
      // STG passes all ten displayed columns as insert names.
      stgcat.setInsert(4, "rcStgRowStatus", varNames);
      if (stgInsertClass==null)
        stgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert");
      stgcat.setInsertFormClass(stgInsertClass);
      stgcat.setDelete(6, "rcStgRowStatus");
      chassis.setAttr(stgcat, "Configuration", "rcStg", "stgConfig");
    }
    // add stg status
    {
      String varNames[] = {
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
      EditTable ststcat = new EditTable(varNames, chassis);
      chassis.setAttr(ststcat, "Status", "rcStg", "stgStatus");
    }
    // add Stg ports
    {
      // The Ports columns are the shared stgPortColumns behind a leading rcStgPort entry. The 11
      // shared names are copied in starting at index 1, giving 12 names. The shared array itself
      // is left unchanged for editPort.
      String varNames[] = new String[stgPortColumns.length + 1];
      varNames[0] = "rcStgPort";
      System.arraycopy(stgPortColumns, 0, varNames, 1, stgPortColumns.length);
      EditTable e = new EditTable(varNames, chassis);
      chassis.setAttr(e, "Ports", "rcStgPort", "vlanStgPort");
    }
    return chassis;
  }
  /**
   * Builds the security dialog: an Access Policies table, Port Lock, CLI, SNMP and Web forms, and
   * a RADIUS global form with a RADIUS server table.
   */
  public static DMDialog editSecurity(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    { // add access policies
      String varNames[] = {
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
      EditTable sap = new EditTable(varNames, chassis);
      sap.setInsert(4, "rcSysAccessPolicyRowStatus");
      sap.setDelete(6, "rcSysAccessPolicyRowStatus");
      chassis.setAttr(sap, "Access Policies", "rcSysAccessPolicy", "access");
    }

    { // add port lock
      String varNames[] = new String[] {
	"rcPortLockEnable",
	"rcPortLockLockedPorts",
      };

      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Port Lock", "rcPortLock", "lock");
    }

    { // add cli security
      // Entries that begin with a dash, here -Passwords and -Limits, start groups in the form, as
      // in the other grouped forms of this file.
      String varNames[] = new String[] {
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

      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "CLI", "rcCli", "cli");
    }

    { // add snmp security
      // The SNMP form groups community strings under -Communities and the error counters under
      // -Errors; the same 13 error counters are graphed in graphChassis.
      String varNames[] = new String[] {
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

      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "SNMP", "snmp", "snmp");
    }

    { // add web security
      String varNames[] = new String[] {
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
        "rcWebNumSetRequest",
      };

      DMPanel e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Web", "rcWeb", "web");
      // The Web form is tied to rcWebEnableServer with 1 and 0. The same variable appears in the
      // chassis System form.
      e.setUse("rcWebEnableServer", 1, 0);
    }
    { // add Radius Global
      String varNames[] = new String[] {
      "rcRadiusGlobalEnable",
        "rcRadiusGlobalMaxNumberServer",
        "rcRadiusGlobalAttributeValue"
      };

      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");
    }
    { // add Radius Server
      String varNames[] = new String[] {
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
        "rcRadiusServerClientRetries"
      };

      EditTable r = new EditTable(varNames, chassis);
      // RADIUS servers take inserts and deletes with 4 and 6 and have no insert form class.
      r.setInsert(4, "rcRadiusServerRowStatus");
      r.setDelete(6, "rcRadiusServerRowStatus");
      chassis.setAttr(r, "RADIUS Servers", "rcRadiusServer", "RadiusServer");
    }
    return chassis;
  }
  /**
   * Builds the IGMP snoop dialog. The Receiver and Sender tables have no insert or delete. The
   * Static and Access tables take inserts and deletes and share the SnoopInsert class.
   */
  public static DMDialog editSnoop(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    {
      String varNames[] = {
	"rcVlanIgmpSnoopVlanId",
	"rcVlanIgmpSnoopIpAddress",
	"rcVlanIgmpSnoopIfIndex",
	"rcVlanIgmpSnoopMember",
	"rcVlanIgmpSnoopExpiration",
	"rcVlanIgmpSnoopType",
      };
      EditTable sni = new EditTable(varNames, chassis);
      chassis.setAttr(sni, "Receiver", "rcVlanIgmpSnoop", "vlanIgmpReceiver");
    }

    {
      String varNames[] = {
	"rcVlanIgmpSnoopSenderVlanId",
	"rcVlanIgmpSnoopSenderIpAddress",
	"rcVlanIgmpSnoopSenderIfIndex",
	"rcVlanIgmpSnoopSenderMember",
        "rcVlanIgmpSnoopSenderAction"};
      EditTable sns = new EditTable(varNames, chassis);
      chassis.setAttr(sns, "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");
    }

    { // add snoop static
      String varNames[] = {
	  "rcVlanIgmpSnoopStaticVlanId",
	  "rcVlanIgmpSnoopStaticIpAddress",
	  "rcVlanIgmpSnoopStaticMemberPorts",
	  "rcVlanIgmpSnoopStaticNotAllowedToJoin",
      };
      EditTable sts = new EditTableV(varNames, chassis);
      sts.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
      if (snoopInsertClass==null)
        snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert");
      sts.setInsertFormClass(snoopInsertClass);
      sts.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
      chassis.setAttr(sts, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");
    }

    { // add snoop muticast access
      String varNames[] = {
          "rcVlanIgmpSnoopAccessVlanId",
          "rcVlanIgmpSnoopAccessGrpAddr",
          "rcVlanIgmpSnoopAccessHostAddr",
          "rcVlanIgmpSnoopAccessHostMask",
          "rcVlanIgmpSnoopAccessMode"
      };
      EditTable arp = new EditTable(varNames, chassis);
      arp.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
      // Second check on the same field: when the Static block has already loaded SnoopInsert, the
      // Access table reuses it.
      if (snoopInsertClass==null)
        snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert");
      arp.setInsertFormClass(snoopInsertClass);
      arp.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
      chassis.setAttr(arp, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");
    }

    return chassis;

  }

  /**
   * Builds the UDP forwarding dialog from four tables, each with inserts and deletes on its
   * RowStatus column: protocols, forwarding entries, forwarding lists and broadcast interfaces.
   */
  public static DMDialog editUDP_Forwarding(JFrame frame, SnmpSession session) {
      DMDialog chassis = new DMDialog(frame, session);
      { // add Ip UDP Protocol forwarding protocol table
          String varNames[] = {
        "rcIpUdpProtocolPortNumber",
        "rcIpUdpProtocolName",
      };
          EditTable udp = new EditTable(varNames, chassis);
          udp.setInsert(4, "rcIpUdpProtocolRowStatus");
          udp.setDelete(6, "rcIpUdpProtocolRowStatus");
          chassis.setAttr(udp, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");
      }
      
      { // add Ip UDP Protocol forwarding port table
          String varNames[] = {
        "rcIpUdpPortFwdDestPort",
        "rcIpUdpPortFwdDestAddr",
        "rcIpUdpPortFwdId",
        "rcIpUdpPortFwdFwdListIdListSize",
        "rcIpUdpPortFwdFwdListIdList",
        "rcIpUdpPortFwdNumFwdPackets",
        "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	"rcIpUdpPortFwdNumDropPacketsDestUnreach",
    };
          EditTable port = new EditTable(varNames, chassis);
          if (udpForwardingInsertClass==null)
            udpForwardingInsertClass =
                  loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert");
          port.setInsertFormClass(udpForwardingInsertClass);
          port.setInsert(4, "rcIpUdpPortFwdRowStatus");
          port.setDelete(6, "rcIpUdpPortFwdRowStatus");
          chassis.setAttr(port, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");
      }
      
      { // add Ip UDP Protocol forwarding list table
          String varNames[] = {
          "rcIpUdpPortFwdListId",
          "rcIpUdpPortFwdListName",
          "rcIpUdpPortFwdListFwdIdList",
        };
          EditTable list = new EditTable(varNames, chassis);
          // The list editor is attached to rcIpUdpPortFwdListFwdIdList and reads its size from
          // rcIpUdpPortFwdTableSize. It takes id, destination port and destination address from
          // the forwarding table built just above.
          list.setIdNameListCellEditor(new String[] {"rcIpUdpPortFwdListFwdIdList"}, "rcIpUdpPortFwdTableSize",
                                       new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort",
                                                     "rcIpUdpPortFwdDestAddr"}, true);
          list.setInsert(4, "rcIpUdpPortFwdListRowStatus");
          list.setDelete(6, "rcIpUdpPortFwdListRowStatus");
          chassis.setAttr(list, "Forwarding List",
                          "rcIpUdpPortFwdList", "updfwdList");      
      }
      
      { // add Broadcast interface
          String varNames[] = {
              "rcIpUdpConfBroadcastIntfLocalIfAddr",
              "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
              "rcIpUdpConfBroadcastIntfMaxTtl",
              "rcIpUdpConfBroadcastIntfNumRxPkts",
              "rcIpUdpConfBroadcastIntfNumFwdPkts",
              "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
              "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
              "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"
          };
          EditTable list = new EditTable(varNames, chassis);
          if (udpForwardingBroadcastInsertClass==null)
            udpForwardingBroadcastInsertClass =
              loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert");
          list.setInsertFormClass(udpForwardingBroadcastInsertClass);
          list.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
          list.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
          
          
          chassis.setAttr(list, "Broadcast Interface",
                          "rcIpUdpConfBroadcastIntf", "updfwdInterface");      
      }
      
      return chassis;
  }
  

  /**
   * Builds the VLAN dialog: Basic, Advanced and Snoop tables over VLAN rows, each with
   * setSkipZero(true). Only Basic takes inserts and deletes.
   */
  public static DMDialog editVLAN(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    {
      String varNames[] = {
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
        "rcVlanSubnetMask",
      };
      EditTable vlan = new VlanTable(varNames, chassis);
      // The insert names reorder and extend the Basic columns. rcVlanStgId comes before
      // rcVlanType, and rcVlanActiveMembers is left out. rcVlanUserDefinedPid, rcVlanAgingTime and
      // rcVlanHighPriority, shown only in Advanced, are added, for 14 names in all.
      String insertVarNames[] = {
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
      if (vlanInsertClass==null)
        vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert");
      vlan.setInsertFormClass(vlanInsertClass);
      vlan.setInsert(4, "rcVlanRowStatus", insertVarNames);
      vlan.setDelete(6, "rcVlanRowStatus");
      vlan.setSkipZero(true);
      chassis.setAttr(vlan, "Basic", "rcVlan", "vlan");
    }
    {
      String varNames[] = {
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
      EditTable vlan = new EditTable(varNames, chassis);
      vlan.setSkipZero(true);
      chassis.setAttr(vlan, "Advanced", "rcVlan", "vlanAdvanced");
    }
    {
          String varNames[] = {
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
          VlanSnoopTable2 vlan2 = new  VlanSnoopTable2(varNames,chassis);
          // The snoop table's apply confirmation is icmpMessage plus an IGMP question. It is
          // checked against rcVlanIgmpSnoopEnable equal to the string true, where the DVMRP form
          // compares with 1.
          vlan2.setConfirmApplyMsg(icmpMessage+"\nEnable IGMP?");
          vlan2.setCheckApplyCondition("rcVlanIgmpSnoopEnable", "true");
          chassis.setAttr(vlan2, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
          // setSkipZero comes after setAttr here, while the Basic and Advanced tables set it
          // before registering.
          vlan2.setSkipZero(true);
      }

    return chassis;
  }

  /**
   * Builds a one-table dialog of VLAN IPX addresses, with insert 4 and delete 6 on
   * rcIpxAddrEntryStatus and the VlanIpxInsert form.
   */
  public static DMDialog editVLAN_IPX(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);

    { // IPX Addresses
      String varNames[] = {
	"rcIpxAddrVlanId",
	"rcIpxAddrNetAddr",
	"rcIpxAddrEncap"};
      EditTable ipxaddr = new EditTable(varNames, chassis);
      ipxaddr.setInsert(4, "rcIpxAddrEntryStatus");
      if (vlanIpxInsertClass==null)
        vlanIpxInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert");
      ipxaddr.setInsertFormClass(vlanIpxInsertClass);
      ipxaddr.setDelete(6, "rcIpxAddrEntryStatus");
      chassis.setAttr(ipxaddr, "IPX", "rcIpxAddr", "rcIpxAddr");
    }
    return chassis;
  }
  /**
   * Builds the MAC learning dialog. Manual Edit inserts with 3 and deletes with 2 on its status
   * column, like the bridge Static and Filter tables, and Auto Learn has neither.
   */
  public static DMDialog editVLanMacLearning(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);

    { // manual edit
      String varNames[] = {
        "rcBridgeManualEditAddress",
        "rcBridgeManualEditPorts",
        "rcBridgeManualEditMonitor",
        "rcBridgeManualEditPriority",
      };
      EditTable meditcat = new EditTable(varNames, chassis);
      meditcat.setInsert(3, "rcBridgeManualEditStatus");
      meditcat.setDelete(2, "rcBridgeManualEditStatus");
      chassis.setAttr(meditcat, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");
    }

    { // auto learn
      String varNames[] = {
        "rcBridgeAutoLearnAddress",
        "rcBridgeAutoLearnPort",
        "rcBridgeAutoLearnMonitor",
        "rcBridgeAutoLearnPriority",
        "rcBridgeAutoLearnAction"
      };
      EditTable autoLearncat = new EditTable(varNames, chassis);
      chassis.setAttr(autoLearncat, "Auto. Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");
    }
    return chassis;
  }

  /**
   * Builds the VRRP dialog: a Globals form and an Interface table with separate PDUs and no insert
   * or delete. Its columns include vrrpOperIfIndex as the second entry, which the VRRP table in
   * addInterfaceCategories leaves out.
   */
  public static DMDialog editVRRP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add vrrp global stats
    {
      String varNames[] = {
        "vrrpTrapCntl",
        "vrrpPingVirtualAddrEnable"
    };
      EditForm vr = new EditForm(varNames, chassis);
      chassis.setAttr(vr, "Globals", "vrrp", "vrrpGlobals");
    }

    { // add VRRP Table
      String varNames[] = {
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
        "vrrpOperCriticalIpAddrEnable",
        "vrrpOperCriticalIpAddr",
        "vrrpOperHoldDownTimer",
	"vrrpOperHoldDownState",
        "vrrpOperHoldDownTimeRemaining",
        "vrrpOperAction"
    };
      EditTable vr = new EditTable(varNames, chassis);
      vr.setSeparatePdu(true);
      chassis.setAttr(vr, "Interface", "vrrpOper", "vrrp");
    }


    return chassis;
  }
  /**
   * Builds the VLAN IP dialog: the eight shared panels from addInterfaceCategories first, then a
   * single Direct Broadcast form. rcIpConfDirectBroadcastEnable also appears in the port Interface
   * form.
   */
  public static DMDialog editVlanIP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    // add interface categories
    addInterfaceCategories(chassis);

    {
      String varNames[] = {
        "rcIpConfDirectBroadcastEnable"
      };
      EditForm e = new EditForm(varNames, chassis);
      chassis.setAttr(e, "Direct Broadcast", "rcIpConf", "IpConf");
    }

    return chassis;
  }
  public static DMDialog editVlanMAC(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);
    {
      String varNames[] = {
        "rcVlanMacAddr",
      };
      
      // VlanMACTable shows only rcVlanMacAddr, but its insert names put rcVlanMacVlanId in front,
      // so an insert supplies a VLAN id the table does not display.
      EditTable vlan = new VlanMACTable(varNames, chassis);
      vlan.setInsert(4, "rcVlanMacRowStatus",
                     new String[] {"rcVlanMacVlanId", "rcVlanMacAddr"});
      if (vlanMacInsertClass==null)
        vlanMacInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert");
      vlan.setInsertFormClass(vlanMacInsertClass);
      vlan.setDelete(6, "rcVlanMacRowStatus");
      // The third string is rcVlan, the same as the Basic panel of editVLAN, while the key
      // rcVlanMac differs.
      chassis.setAttr(vlan, "VLAN MAC", "rcVlan", "rcVlanMac");
    }
    return chassis;
  }

  /**
   * Resolves a class by its fully qualified name for the insert form caches. Class.forName also
   * initializes the class, so its static initializers run on this first lookup. The method never
   * returns null: it either returns the found class or throws.
   */
  static Class loadClass(String className) {
    Class ret = null;
    try {
       ret = Class.forName(className);
    } catch (ClassNotFoundException e) {
      // The ClassNotFoundException becomes a NoClassDefFoundError, an unchecked Error, so callers
      // need no try block. Only the message is carried over; the original exception is not
      // attached as the cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
    return ret;
  }

  /**
   * Builds the Chassis form's variable list from a fixed head, fan and power supply entries chosen
   * by device type, and a fixed tail. Fan 2 is added for types 6, 7, 8 and 9, fan 3 for 7 and 9,
   * and power supply 2 for 2, 7 and 8. For example, type 7 gives 8 head names, fans 2 and 3, two
   * power supplies and 15 tail names, 27 in all. Type 6 gives 25, and a type in none of the lists
   * gives 24.
   */
  static String[] getChassisVars(int deviceType) {
    String chasVars[] = {
      "rcChasType",
      "rcChasSerialNumber",
      "rcChasHardwareRevision",
      "rcChasNumSlots",
      "rcChasNumPorts",
      "rcChasTestResult",
      "-", /* begin group */
      "rcChasFanOperStatus.1",
    };
    // The initial capacity of 21 is only a sizing hint; Vector grows as needed, and the lists
    // built here run from 24 to 27 entries.
    Vector v = new Vector(21);
    for (int i=0;i<chasVars.length;i++) {
      v.addElement(chasVars[i]);
    }

    // additional fans depend on the chassis model
    if (deviceType == 8 ||
        deviceType == 6 ||
        deviceType == 9 ||
        deviceType == 7) {
      // Fan 2 goes in for all four types of the outer test and fan 3 only for the two of the inner
      // test, so the fan suffixes always run without a gap.
      v.addElement("rcChasFanOperStatus.2");
      if (deviceType == 9 ||
          deviceType == 7) {
        v.addElement("rcChasFanOperStatus.3");
      }
    }

    // power supply entries
    v.addElement("rcChasPowerSupplyOperStatus.1");
    // Power supply 2 follows a different set of types from the fans: type 2 gets it without an
    // extra fan, while 6 and 9 get an extra fan but only one power supply.
    if (deviceType == 2 ||
        deviceType == 7 ||
        deviceType == 8) {
      v.addElement("rcChasPowerSupplyOperStatus.2");
    }

    String chasVars2[] = {
      "-",
      "rcIsolateUnconfigPorts",
      "rcUseFactorySettings",
      "rcHighPriorityMode",
      "rcChasIpMulticast",
      "-",
      "rcChasEocModeAdminStatus",
      "rcChasEocModeOperStatus",
      "-",
      "rcDeviceFlashBytesUsed",
      "rcDeviceFlashBytesFree",
      "rcDevicePcmciaBytesUsed",
      "rcDevicePcmciaBytesFree",
      "rcDeviceAction",
      "rcDeviceResult",
    };
    for (int i=0;i<chasVars2.length;i++) {
      v.addElement(chasVars2[i]);
    }
    // Copies the Vector into a String array of exactly its size, casting each element back to
    // String, since EditForm is built from a String array.
    String out[] = new String[v.size()];
    for (int i=0;i<v.size();i++) {
      out[i] = (String)v.elementAt(i);
    }
    return out;
  }

  /**
   * Builds the chassis graph dialog from six GraphTable panels: system utilization, SNMP, IP, ICMP
   * in and ICMP out counters, and OSPF statistics.
   */
  public static DMDialog graphChassis(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);
    // add grPerf
    {
      String varNames[] = new String[] {
            "rcSysBufferUtil",
            "rcSysSwitchFabricUtil",
            "rcSysCpuUtil",
      };
      GraphTable e = new GraphTable(varNames, chassis);
      chassis.setAttr(e, "System", "rcSys", "grPerf");
    }

    { // SNMP PDU
      // These are the same 13 SNMP error counters listed in the editSecurity SNMP form, plus
      // packet, request and trap totals, here as graph columns.
      String pduDef[] = {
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
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "SNMP", "snmp", "grSnmp");
    }

    { // IP PDU
      String pduDef[] = {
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
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "IP", "ip", "grIp");
    }

    { // ICMP IN PDU
      String pduDef[] = {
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
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "ICMP In", "icmpIn", "grIcmpIn");
    }

    { // ICMP OUT PDU
      String pduDef[] = {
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
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "ICMP Out", "icmpOut", "grIcmpOut");
    }

    { // OSPFVAR
      String pduDef[] = {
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
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "OSPF", "rcStatOspf", "grOSPF");
    }

    return chassis;
  }
  /**
   * Builds the port graph dialog: seven GraphTable panels, then RMON statistics and history panels
   * that are marked no-multiple and tied to RMON table size variables with 0, 2, 0.
   */
  public static DMDialog graphPort(JFrame frame, SnmpSession session) {

    DMDialog chassis = new DMDialog(frame, session);
    { // IFHC PDU
      String pduDef[] = {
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
        "rcPortNumStateTransition"
      };
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "Interface", "ifHC", "ifHC");
    }

    { // DOTSTATS
      String pduDef[] = {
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
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "Ethernet", "dot3Stats", "dot3Stats");
    }

    { // BRIDGE
      String pduDef[] = {
      "rcStatBridgeInUnicastFrames",
        "rcStatBridgeInMulticastFrames",
        "rcStatBridgeInBroadcastFrames",
        "rcStatBridgeInDiscards",
        "rcStatBridgeOutUnicastFrames",
        "rcStatBridgeOutMulticastFrames",
        "rcStatBridgeOutBroadcastFrames"
      };
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "Bridging", "rcStatBridge", "grBridgePort");
    }

    { // stg
      String pduDef[] = {
      "rcStatStgInConfigBpdus",
        "rcStatStgInTcnBpdus",
        "rcStatStgInBadBpdus",
        "rcStatStgOutConfigBpdus",
        "rcStatStgOutTcnBpdus"
      };
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "STG", "rcStatStg", "grStgPort");
    }

    { // routing
      String pduDef[] = {
      "rcStatRouteInUnicastFrames",
        "rcStatRouteInMulticastFrames",
        "rcStatRouteInDiscards",
        "rcStatRouteOutUnicastFrames",
        "rcStatRouteOutMulticastFrames",
      };
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "Routing", "rcStatRoute", "rcStatRoute");
    }

    { // DHCP
      String pduDef[] = {
      "rcIpConfDhcpNumRequests",
      "rcIpConfDhcpNumReplies"};
      GraphTable dhcp = new GraphTable(pduDef, chassis);
      chassis.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "grDHCPPort");
      // The DHCP and OSPF graphs are each tied to their interface enable variable,
      // rcIpConfDhcpEnable and rcIpConfOspfEnable, with 1 and 0.
      dhcp.setUse("rcIpConfDhcpEnable", 1, 0);
    }

    { // OSPFIF
      String pduDef[] = {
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
      GraphTable e = new GraphTable(pduDef, chassis);
      chassis.setAttr(e, "OSPF", "rcStatOspfIf", "grOSPFPort");
      e.setUse("rcIpConfOspfEnable", 1, 0);
    }

    { // RMON
      String pduDef[] = {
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
      RmonStatsTable e = new RmonStatsTable(pduDef, chassis);
      e.setNoMultiple(true);
      chassis.setAttr(e, "Rmon", "etherStats", "grEtherStats");
      // RmonStatsTable is tied to rcTblRmonStatSize and the history panel below to
      // rcTblRmonHistoryControlSize, both with 0, 2, 0.
      e.setUse("rcTblRmonStatSize", 0, 2, 0);
    }

    { // HISTORY
      String pduDef[] = {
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
      // RmonHistoryTable comes from dmlib, the package of the RmonHistoryInsert form loaded in
      // editRmonControl.
      RmonHistoryTable e = new RmonHistoryTable(pduDef, chassis);
      e.setNoMultiple(true);
      chassis.setAttr(e, "History", "etherHistory", "etherHistory");
      e.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
    }
    return chassis;
  }
  /**
   * Builds a one-panel graph dialog of VRRP statistics counters.
   */
  public static DMDialog graphVRRP(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);

    { // GRVRRPPort
      String vars[] = new String[] {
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
      GraphTable grvrp = new GraphTable(vars, chassis);
      chassis.setAttr(grvrp, "VRRP", "vrrpStats", "grVRRPPort");
    }
    return chassis;
  }
  /**
   * Builds the MLT statistics dialog from two GraphTable panels, interface traffic counters and
   * Ethernet error counters.
   */
  public static DMDialog mltStats(JFrame frame, SnmpSession session) {
    DMDialog chassis = new DMDialog(frame, session);

    { // Mlt Interface Statistics
      String vars[] = new String[] {
        "rcStatMltIfExtnIfHCInOctets",
        "rcStatMltIfExtnIfHCOutOctets",
        "rcStatMltIfExtnIfHCInUcastPkts",
        "rcStatMltIfExtnIfHCOutUcastPkts",
        "rcStatMltIfExtnIfHCInMulticastPkt",
        "rcStatMltIfExtnIfHCOutMulticast",
        "rcStatMltIfExtnIfHCInBroadcastPkt",
        "rcStatMltIfExtnIfHCOutBroadcast"
      };
      GraphTable grIf = new GraphTable(vars, chassis);
      chassis.setAttr(grIf, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");
    }

    { // Ethernet Error Statistics
      String vars[] = new String[] {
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

      GraphTable grEther = new GraphTable(vars, chassis);
      chassis.setAttr(grEther, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    }


    return chassis;
  }

}
