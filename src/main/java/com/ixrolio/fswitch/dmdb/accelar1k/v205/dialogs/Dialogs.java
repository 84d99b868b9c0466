/*
 * Builds the tabbed device-management dialogs for a switch over SNMP. Each public static factory
 * takes a frame and an SnmpSession and creates a DMDialog. It fills the dialog with form, table or
 * graph panels built over fixed arrays of MIB object names, sets their insert, delete and setUse
 * options, attaches each panel with setAttr and returns the dialog. Insert-form classes are found
 * by name through loadClass the first time they are needed and kept in static fields across calls.
 * addInterfaceCategories and getChassisVars are helpers that several factories share, and
 * getChassisVars varies its list by the device type that Discover reports.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v205.dialogs;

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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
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
 * Holder for static dialog factories. Each public method builds a new DMDialog and new panels on
 * every call, so no panel is shared between dialogs. The cached insert-form Class objects in the
 * fields below are shared across all calls.
 */
public class Dialogs
{
  // Insert form classes, each loaded on first use
  /* editBridge */
  static Class bridgeInsertClass;
  /* editChassis */
  static Class trapRecvInsertClass;
  /* editFilter */
  static Class ipFilterInsertClass;
  /**
   * Like every cached insert class here, this stays null until the first call that needs it. The
   * ternary at each use stores whatever loadClass returns. loadClass throws instead of returning
   * null, so a failed lookup leaves the field null and the next call tries again.
   */
  static Class ipFilterPortInsertClass;
  /* editIP */
  static Class ipArpInsertClass;
  /* editIPX */
  static Class ipxStaticRouteInsertClass;
  /**
   * Set by editIPX for its Static Services table. The static-route field above is set by the same
   * method for Static Routes, so the first editIPX call loads both classes.
   */
  static Class ipxStaticServiceInsertClass;
  /* editMLT */
  static Class mltInsertClass;
  /* editPolicy */
  static Class policyOspfAcceptInsertClass;
  /**
   * Read and set by two tables in editPolicy, OSPF Announce and RIP Accept. Whichever of them is
   * built first loads the class, and the other reuses the stored Class.
   */
  static Class policyOspfAnnounceInsertClass;
  /**
   * Set by editPolicy for the RIP Announce table, the first policy table there that is given an
   * insert form.
   */
  static Class policyRipAnnounceInsertClass;
  /* editUDP_Forwarding */
  static Class udpForwardingInsertClass;
  /**
   * Set by editUDP_Forwarding for its Broadcast Interface table. The Forwarding table in the same
   * method uses the separate udpForwardingInsertClass field.
   */
  static Class udpForwardingBroadcastInsertClass;
  /* editRmonControl */
  static Class rmonHistoryInsertClass;
  /**
   * Holds a class from the dmlib package, as does rmonHistoryInsertClass; most of the other fields
   * load from the accelarcommon dialogs package. editRmonControl sets it for the Ethernet
   * Statistics table.
   */
  static Class rmonStatsInsertClass;
  /* editRmonAlarms */
  static Class eventInsertClass;
  /* editSTG */
  static Class stgInsertClass;
  /* editVLAN */
  static Class vlanInsertClass;
  /* editVlanMAC */
  static Class vlanMacInsertClass;
  /* editSnoop */
  static Class snoopInsertClass;
  /* editVLAN_IPX */
  static Class vlanIpxInsertClass;
  /* addInterfaceCategories */
  static Class removeIfIndexInsertClass;
  /* addInterfaceCategories */
  static Class ipAddressInsertClass;
  
  /**
   * Eleven rcStgPort column names in display order. editSTG copies them behind a leading rcStgPort
   * entry. The list that editPort writes out for its STG tab equals this one without its first
   * entry, rcStgPortStgId, so a change here is not picked up there.
   */
  static final String[] _StgPort = 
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
    "rcStgPortForwardTransitions"
  };
  
  /**
   * Private, so the class is never instantiated; every member is static and is reached through the
   * class name.
   */
  private Dialogs()
  {
  }
  
  /* Adds the interface tabs shared by editPort and editVlanIP. */
  static void addInterfaceCategories(DMDialog d)
  {
    // Reused for two insert lists, first the IP address list and later the VRRP list. Assigning a
    // new array at the second use does not alter the first array, which has already been handed to
    // setInsert.
    String insertColumns[];
    
    // Display columns of the IP Address table. rcIpAdEntIfIndex is absent here but comes first in
    // the insert list below, so that list names a column the table does not display.
    String[] IP = 
    {
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask", 
      "rcIpAdEntBcastAddrFormat",
      "rcIpAdEntReasmMaxSize"
    };
    // Insert list of three entries: index, address and mask. rcIpAdEntBcastAddrFormat and
    // rcIpAdEntReasmMaxSize are displayed but are not in this list.
    insertColumns = new String[3];
    insertColumns[0] = "rcIpAdEntIfIndex";
    insertColumns[1] = "rcIpAdEntAddr";
    insertColumns[2] = "rcIpAdEntNetMask";
    // Every panel made in this helper is created fresh and attached to the DMDialog passed in.
    // editPort and editVlanIP therefore each get their own instances of all eight tabs.
    EditTable t = new EditTable(IP, d);
    // Loads IpAddressInsert only while the cached field is null. The assignment inside the ternary
    // both stores and yields the Class, so after the first successful call from either editPort or
    // editVlanIP, later calls skip Class.forName.
    t.setInsertFormClass(ipAddressInsertClass == null ?
                         ipAddressInsertClass = 
  loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpAddressInsert") :
                         ipAddressInsertClass);
    // In this file, every status column whose name ends in RowStatus is given 4 in setInsert and 6
    // in setDelete. Other status columns (Status, ExistState, EntryStatus, eventStatus,
    // ipNetToMediaType) use other pairs. When adding a table, copy the pair from one whose status
    // column is of the same kind.
    t.setInsert(4, "rcIpAdEntRowStatus", insertColumns);
    t.setDelete(6, "rcIpAdEntRowStatus");
    // The third argument, rcIpAdEnt, is the prefix that all four displayed columns of this table
    // share.
    d.setAttr(t, "IP Address", "rcIpAdEnt", "ipAddr");
      
    String[] arpColumns =
    {
      "rcArpExtEntDoProxy",
      "rcArpExtEntDoResp"
    };
    
    DMPanel arp = new EditForm(arpColumns, d);
    // ipForwarding is the first column of the Globals form in editIP. In this helper the ARP,
    // DHCP, DVMRP, L3 IGMP, OSPF, RIP and VRRP panels are all given setUse on it with the same
    // arguments; the IP Address table is not.
    arp.setUse("ipForwarding", 1, 0, 0);
    d.setAttr(arp, "ARP", "rcArpExtEnt", "arp");
      
    String[] dhcpColumns =
    {
      "rcIpConfDhcpEnable",
      "rcIpConfDhcpMaxHop",
      "rcIpConfDhcpMinSec",
      "rcIpConfDhcpMode",
      "rcIpConfDhcpAlwaysBroadcast"
    };
    // rcIpConfDhcpEnable, first in this form, is the same name that graphPort passes to setUse for
    // its DHCP graph.
    DMPanel dhcp = new EditForm(dhcpColumns, d);
    dhcp.setUse("ipForwarding", 1, 0, 0);
    d.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "dhcp");
      
    String[] dvmrpColumns =
    {
      "rcIpDvmrpTableEnable",
      "rcIpDvmrpTableMetric"
    };
    DMPanel dvmrp = new EditForm(dvmrpColumns, d);
    dvmrp.setUse("ipForwarding", 1, 0, 0);
    d.setAttr(dvmrp, "DVMRP", "rcIpDvmrpTable", "dvmrp");
      
    String[] igmpColumns =
    {
      "rcIpConfIgmpQueryInterval",
      "rcIpConfIgmpVersion",
      "rcIpConfIgmpQueryMaxResponseTime",
      "rcIpConfIgmpRobustness",
      "rcIpConfIgmpLastMemberQueryInterval"
    };
    // These rcIpConfIgmp names are separate from the igmpInterface columns that editIGMP shows;
    // the two dialogs do not share a column list.
    DMPanel igmp = new EditForm(igmpColumns, d);
    igmp.setUse("ipForwarding", 1, 0, 0);
    d.setAttr(igmp, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");
      
    String[] ospfColumns1 =
    {
      "rcIpConfOspfEnable",
      "rcIpConfOspfHelloInterval",
      "rcIpConfOspfRtrDeadInterval",
      "rcIpConfOspfRtrPriority",
      "rcIpConfOspfMetric",
      "rcIpConfOspfAuthKey",
      "rcIpConfOspfIfAreaId",
      "rcIpConfAdvertiseWhenDown"
    };
    EditForm ospf = new EditForm(ospfColumns1, d);
    // The only panel in this file given setSeparatePdu(true). Its columns include
    // rcIpConfOspfAuthKey and rcIpConfAdvertiseWhenDown alongside the rcIpConfOspf names.
    ospf.setSeparatePdu(true);
    ospf.setUse("ipForwarding", 1, 0, 0);
    d.setAttr(ospf, "OSPF", "rcIpConfOspf", "ospf");
      
    // Mixes rcIpConf and rcRipExtEnt names under the rcRipExtEnt prefix. rcIpConfAdvertiseWhenDown
    // also appears in the OSPF form above, so both forms show that variable.
    String[] ripColumns2 =
    {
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
    DMPanel rip = new EditForm(ripColumns2, d);
    rip.setUse("ipForwarding", 1, 0, 0);
    d.setAttr(rip, "RIP", "rcRipExtEnt", "rip");
      
    // vrrpOperIfIndex is not displayed here, though editVRRP shows it as its second column. It
    // comes first in the insert list built below.
    String[] vrrpColumns =
    {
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
    // Seven insert columns: the interface index plus six of the ten displayed settings. Virtual
    // MAC address, state, master address and up-time are shown but left out of the insert list.
    insertColumns = new String[7];
    insertColumns[0] = "vrrpOperIfIndex";
    insertColumns[1] = "vrrpOperVrId";
    insertColumns[2] = "vrrpOperIpAddr";
    insertColumns[3] = "vrrpOperControl";
    insertColumns[4] = "vrrpOperPriority";
    insertColumns[5] = "vrrpOperAdvertisementInterval";
    insertColumns[6] = "vrrpOperCriticalIpAddr";
    // VrrpTable is used here; editVRRP builds its own VRRP tab with a plain EditTable and no
    // insert or delete settings.
    VrrpTable vrrp = new VrrpTable(vrrpColumns, d);
    vrrp.setUse("ipForwarding", 1, 0, 0);
    vrrp.setInsert(4, "vrrpOperRowStatus", insertColumns);
    vrrp.setDelete(6, "vrrpOperRowStatus");
    // VRRP uses RemoveIfIndexInsert rather than IpAddressInsert. The class is cached in
    // removeIfIndexInsertClass on the first call, and editPort and editVlanIP share that cache
    // through this helper.
    vrrp.setInsertFormClass(removeIfIndexInsertClass == null ?
                            removeIfIndexInsertClass = 
  loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert") :
                            removeIfIndexInsertClass);
    d.setAttr(vrrp, "VRRP", "vrrpOper", "vrrpport");
  }
  



  /**
   * Resolves an insert-form class by fully qualified name. ClassNotFoundException is turned into
   * NoClassDefFoundError, which is an Error and so escapes catch (Exception) blocks. A missing
   * class therefore stops dialog construction at the first factory that needs it. The method never
   * returns null, so each cached field is either a loaded Class or still null.
   */
  static Class loadClass(String className)
  {
    try
    {
      // Class.forName(String) uses the class loader that defined Dialogs and also initializes the
      // loaded class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message text of the original exception is kept; the ClassNotFoundException itself
      // is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Builds the bridge dialog from one form and three tables. Only the Static and Filter tables,
   * both BridgeTable instances, get insert and delete settings, and they share the BridgeInsert
   * form class through bridgeInsertClass.
   */
  public static DMDialog editBridge(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);

    String[] baseColumns =
    {
      "dot1dTpLearnedEntryDiscards",
      "dot1dTpAgingTime"
    };
    DMPanel base = new EditForm(baseColumns, d);
    d.setAttr(base, "Transparent", "dot1dTp", "bridgeBase");
    
    String[] forwardingColumns =
    {
      "rcBridgeFdbStatus",
      "rcBridgeFdbAddress",
      "rcBridgeFdbPort",
      "rcBridgeFdbMonitor",
      "rcBridgeFdbPriority"
    };
    // The Forwarding table is given no setInsert or setDelete, unlike the two tables after it.
    EditTable forwarding = new EditTable(forwardingColumns, d);
    d.setAttr(forwarding, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
    
    String[] staticColumns =
    {
      "rcBridgeStaticAddress",
      "rcBridgeStaticPort",
      "rcBridgeStaticMonitor",
      "rcBridgeStaticPriority",
      "rcBridgeStaticStatus"
    };
    // The insert list is staticColumns without its last entry. Length 5 minus 1 gives 4 slots, so
    // the loop copies Address, Port, Monitor and Priority and leaves out rcBridgeStaticStatus,
    // which is passed separately as the status column. This only works while the status column
    // stays last in staticColumns.
    String[] insert1Columns = new String[staticColumns.length - 1];
    for (int i = 0; i < insert1Columns.length; i++)
    {
      insert1Columns[i] = staticColumns[i];
    }
    EditTable statics = new BridgeTable(staticColumns, d);
    // These bridge tables pass 3 to setInsert and 2 to setDelete on a column ending in Status.
    // This is the same pair the Manual Edit table in editVLanMacLearning uses, and it differs from
    // the RowStatus pair.
    statics.setInsert(3, "rcBridgeStaticStatus", insert1Columns);
    // The first use of bridgeInsertClass in this method loads BridgeInsert. The identical
    // expression for the Filter table below then finds the field set and reuses it.
    statics.setInsertFormClass(bridgeInsertClass == null ?
                               bridgeInsertClass = 
                               loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert") :
                               bridgeInsertClass);
    statics.setDelete(2, "rcBridgeStaticStatus");
    d.setAttr(statics, "Static", "rcBridgeStatic", "bridgeStatic");
    
    String[] filtersColumns =
    {
      "rcBridgeFilterAddress",
      "rcBridgeFilterPort",
      "rcBridgeFilterNotAllowedFrom",
      "rcBridgeFilterStatus"
    };
    EditTable filters = new BridgeTable(filtersColumns, d);
    // Same derivation as for statics: four filter columns give a three-entry list (Address, Port
    // and NotAllowedFrom), leaving out rcBridgeFilterStatus. This again assumes the status column
    // is last.
    insert1Columns = new String[filtersColumns.length - 1];
    for (int i = 0; i < insert1Columns.length; i++)
    {
      insert1Columns[i] = filtersColumns[i];
    }
    filters.setInsert(3, "rcBridgeFilterStatus", insert1Columns);
    filters.setInsertFormClass(bridgeInsertClass == null ?
                               bridgeInsertClass = 
  loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert") :
                               bridgeInsertClass);
    filters.setDelete(2, "rcBridgeFilterStatus");
    d.setAttr(filters, "Filter", "rcBridgeFilter", "bridgeFilter");
    
    return d;
  }
  
  /**
   * Builds a dialog with a single Card panel. EditCard receives the seven rcCard columns, and no
   * insert or delete is set.
   */
  public static DMDialog editCard(JFrame f, SnmpSession ss) {
    DMDialog d = new DMDialog(f, ss);
    
    String[] dmColumns =
    {
      "rcCardType",
      "rcCardAdminStatus",
      "rcCardOperStatus",
      "rcCardSerialNumber",
      "rcCardHardwareRevision",
      "rcCardPCMCIAType",
      "rcCardPartNumber"
    };
    EditCard fm = new EditCard(dmColumns, d);
    d.setAttr(fm, "Card", "rcCard", "card");
    
    return d;
  }
    
  /**
   * Builds the chassis dialog from System, Chassis, Boot, Flash, an optional PCMCIA tab, TFTP,
   * Trap Receivers and Performance panels.
   */
  public static DMDialog editChassis(JFrame f, SnmpSession ss) 
  {
    // Read once, then passed to ChassisSysForm, to getChassisVars and to the PCMCIA check below,
    // so all three act on the same value even if Discover's answer changes later.
    int deviceType = Discover.getDeviceType();
    
    DMDialog d = new DMDialog(f, ss);
    
    // The "-" entries take array positions like the names do, so adding or removing one shifts the
    // position of every later name, for example rcSysAction at 15 and rcSysResult at 16.
    String[] sysColumns =
    {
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
    // ChassisSysForm is the only panel constructor in this file that also takes the device type.
    EditForm fm = new ChassisSysForm(sysColumns, d, deviceType);
    d.setAttr(fm, "System", "rcSys", "system");
    
    fm.setEnumGrid(15, 2);
    
    // The Chassis form's column list is not fixed. getChassisVars builds it for this device type,
    // so its length is between 23 and 26 entries depending on the type.
    DMPanel hw = new EditForm(getChassisVars(deviceType), d);
    d.setAttr(hw, "Chassis", "rcChas", "chas");
    
    String[] bootColumns =
    {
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
    // EditBoot gets ten names: the running version and last boot source, then four source
    // settings, each followed by its file name.
    EditForm boot = new EditBoot(bootColumns, d);
    d.setAttr(boot, "Boot", "rcDevice", "boot");
    // Each rule's two numbers match positions in bootColumns. 2 and 3 are the primary source and
    // its file name, 4 and 5 the secondary, 6 and 7 the tertiary, and 8 and 9 the config source
    // and its file name. Adding or moving a boot column would stop these numbers lining up. The
    // first three groups list flash, pcmcia, net and skip; the config group lists flash, pcmcia
    // and nvram.
    boot.setEnumRules(new EnumRule[] 
                      {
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
                        new EnumRule(8, "nvram", 9, false)
                      });
    String[] flashColumns =
    {
      "rcDeviceFlashFileNum",
      "rcDeviceFlashFileName",
      "rcDeviceFlashFileVersion",
      "rcDeviceFlashFileType",
      "rcDeviceFlashFileMode",
      "rcDeviceFlashFileSize",
      "rcDeviceFlashFileCrc",
      "rcDeviceFlashFileStatus"
    };
    // Flash rows get a delete setting on rcDeviceFlashRowStatus, which is not among the displayed
    // columns. No insert is configured, so this table only removes entries.
    EditTable flash = new EditTable(flashColumns, d);
    flash.setDelete(6, "rcDeviceFlashRowStatus");
    d.setAttr(flash, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");
    // Only device types 6 and 8 get the PCMCIA tab; for any other value the method goes straight
    // on to TFTP. getChassisVars still lists the rcDevicePcmcia byte counts for every type.
    if ((deviceType == 6) || (deviceType == 8))
    {
      String[] pcmciaColumns =
      {
        "rcDevicePcmciaFileNum",
        "rcDevicePcmciaFileName",
        "rcDevicePcmciaFileVersion",
        "rcDevicePcmciaFileType",
        "rcDevicePcmciaFileMode",
        "rcDevicePcmciaFileSize",
        "rcDevicePcmciaFileCrc",
        "rcDevicePcmciaFileStatus"
      };
      EditTable pcmcia = new EditTable(pcmciaColumns, d);
      pcmcia.setDelete(6, "rcDevicePcmciaRowStatus");
      d.setAttr(pcmcia, "PCMCIA", "rcDevicePcmciaFile", 
                "rcDevicePcmciaFile");
    }
    
    String[] tftpColumns =
    {
      "rcTftpHost",
      "rcTftpFile",
      "rcTftpAction",
      "rcTftpResult"
    };
    
    EditTftp tftp = new EditTftp(tftpColumns, d);
    d.setAttr(tftp, "TFTP", "rcTftp", "tftp");

    String[] trapsColumns =
    {
      "rcSysTrapRecvAddress",
      "rcSysTrapRecvCommunity",
      "rcSysTrapRecvVersion"
    };
    EditTable traps = new EditTable(trapsColumns, d);
    // Loads TrapRecvInsert on first use. The setInsert call below passes trapsColumns itself, so
    // all three displayed columns are also the insert columns.
    traps.setInsertFormClass(trapRecvInsertClass == null ?
                               trapRecvInsertClass = 
  loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert") :
                               trapRecvInsertClass);
    traps.setInsert(4, "rcSysTrapRecvRowStatus", trapsColumns);
    traps.setDelete(6, "rcSysTrapRecvRowStatus");
    d.setAttr(traps, "Trap Receivers", "rcSysTrapRecv", "traps");

    String[] mtxColumns =
    {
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
    // Uses the same rcSys prefix as the System form. graphChassis plots three of these variables,
    // rcSysBufferUtil, rcSysSwitchFabricUtil and rcSysCpuUtil.
    DMPanel mtx = new EditForm(mtxColumns, d);
    d.setAttr(mtx, "Performance", "rcSys", "perf");
    
    return d;
  }
  
  /**
   * Builds a single-table dialog for DHCP forwarding entries. globalsColumns is passed both as the
   * displayed columns and as the insert list, so every shown column is also supplied on insert.
   */
  public static DMDialog editDHCP(JFrame f, SnmpSession ss)
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] globalsColumns =
    {
      "rcIpDhcpForwardAgentAddr",
      "rcIpDhcpForwardServerAddr",
      "rcIpDhcpForwardEnable",
      "rcIpDhcpForwardMode"
    };
    EditTable globals = new EditTable(globalsColumns, d);
    globals.setInsert(4, "rcIpDhcpForwardRowStatus", globalsColumns);
    globals.setDelete(6, "rcIpDhcpForwardRowStatus");
    d.setAttr(globals, "Globals", "rcIpDhcpForward", "dhcpglobals");
    
    return d;
  }
  
  /**
   * Builds the DVMRP dialog of one form and four tables. The form mixes rcIpDvmrpGlobal settings
   * with dvmrp names, and none of the four tables gets insert or delete settings.
   */
  public static DMDialog editDVMRP(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] globalColumns =
    {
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
    DMPanel global = new EditForm(globalColumns, d);
    d.setAttr(global, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
    
    String[] interfaceColumns =
    {
      "dvmrpInterfaceIfIndex",
      "dvmrpInterfaceLocalAddress",
      "dvmrpInterfaceMetric",
      "dvmrpInterfaceOperState"
    };
    EditTable iface = new EditTable(interfaceColumns, d);
    d.setAttr(iface, "Interface", "dvmrpInterface", "dvmrpInterface");
    
    String[] neighborColumns =
    {
      "dvmrpNeighborIfIndex",
      "dvmrpNeighborAddress",
      "dvmrpNeighborExpiryTime",
      "dvmrpNeighborGenerationId",
      "dvmrpNeighborMajorVersion",
      "dvmrpNeighborMinorVersion",
      "dvmrpNeighborCapabilities",
      "dvmrpNeighborState"
    };
    EditTable neighbor = new EditTable(neighborColumns, d);
    d.setAttr(neighbor, "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");
    
    String[] routeColumns =
    {
      "dvmrpRouteSource",
      "dvmrpRouteSourceMask",
      "dvmrpRouteUpstreamNeighbor",
      "dvmrpRouteIfIndex",
      "dvmrpRouteMetric",
      "dvmrpRouteExpiryTime"
    };
    EditTable route = new EditTable(routeColumns, d);
    d.setAttr(route, "Route", "dvmrpRoute", "dvmrpRoute");
        
    String[] nextHopColumns =
    {
      "dvmrpRouteNextHopSource",
      "dvmrpRouteNextHopSourceMask",
      "dvmrpRouteNextHopIfIndex",
      "dvmrpRouteNextHopType"
    };
    EditTable next = new EditTable(nextHopColumns, d);
    d.setAttr(next, "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");
    
    return d;
  }
    
  /**
   * Builds the diagnostics dialog of seven panels. Its Test panel uses the same six ifTest columns
   * as editPort's Test tab but wraps them in EditDiagnostics rather than EditInterfaceTest, and it
   * does not call setNoMultiple.
   */
  public static DMDialog editDiagnostics(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] testColumns =
    {
      "ifTestType",
      "ifTestId",
      "ifTestResult",
      "ifTestCode",
      "rcTestExtPassCount",
      "rcTestExtFailCount"
    };
    EditDiagnostics test = new EditDiagnostics(testColumns, d);
    d.setAttr(test, "Test", "ifTest", "diagTest");
  
    String[] mirrorColumns =
    {
      "rcMirrorByPortEnable",
      "rcMirrorByPortMirrorPort",
      "rcMirrorByPortEnableMirroredPortOne",
      "rcMirrorByPortMirroredPortOne",
      "rcMirrorByPortEnableMirroredPortTwo",
      "rcMirrorByPortMirroredPortTwo",
      "rcMirrorSaveConfig"
    };
    EditForm mirror = new EditForm(mirrorColumns, d);
    d.setAttr(mirror, "Port Mirror", "rcMirrorByPort", "mirror");
  
    String[] errorColumns = 
    {
      "rcErrorSendTrap",
      "rcErrorCode",
      "rcErrorLevel"
    };
    EditForm error = new EditForm(errorColumns, d);
    d.setAttr(error, "Error", "rcError", "error");
            
    String[] arStatsColumns =
    {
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
    EditForm arStats = new EditForm(arStatsColumns, d);
    d.setAttr(arStats, "AR Stats", "rcTblAr", "arStats");
            
    // The trailing comma after rcSyslogGlobalOperState is legal in a Java array initializer and
    // adds no element, so the array has three entries.
    String[] syslogColumns = 
    {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState",
    };
    EditForm syslog = new EditForm(syslogColumns, d);
    d.setAttr(syslog, "Syslog", "rcSyslogGlobal", "syslog");
    
    String[] syslogTableColumns1 = 
    {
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
    EditTable syslogTable = new EditTable(syslogTableColumns1, d);
    d.setAttr(syslogTable, "Syslog table", "rcSyslogHost", "syslogTable");
    // The only setInsert in this file that passes null as the insert list. Here insert and delete
    // are set after setAttr.
    syslogTable.setInsert(4, "rcSyslogHostRowStatus", null);
    syslogTable.setDelete(6, "rcSyslogHostRowStatus");
    
    String[] topologyColumns = 
    {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum"
    };
    EditForm topology = new EditForm(topologyColumns, d);
    d.setAttr(topology, "Topology", "s5EnMsTop", "tdp");
    
    // The leading blank line adds nothing; the array has nine entries starting with
    // s5EnMsTopNmmSlot.
    String[] topologyTableColumns2 = 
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
    EditTable topologyTable = new EditTable(topologyTableColumns2, d);
    d.setAttr(topologyTable, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    return d;
  }

  /**
   * Builds a one-form dialog for the four rcIpTosRule values: one AND mask and three OR rules.
   */
  public static DMDialog editDiffServ(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] diffServColumns =
    {
      "rcIpTosRuleAndMask",
      "rcIpTosRuleOrRule1",
      "rcIpTosRuleOrRule2",
      "rcIpTosRuleOrRule3"
    };
    DMPanel diffServ = new EditForm(diffServColumns, d);
    d.setAttr(diffServ, "DiffServ", "rcIpTosRule", "rcIpTosRule");
    
    return d;
  }
    
  /**
   * Builds the IP filter dialog from four tables: filter definitions, global and
   * source/destination sets with FilterIdList columns, and per-port assignments. The first three
   * are given setUse on rcChasAruMode after being attached; the Filtered Ports table gets no
   * setUse.
   */
  public static DMDialog editFilter(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] filterColumns =
    {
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
    EditTable filter = new EditIpFilterTable(filterColumns, d);
    // Loads IpFilterInsert on first use. The four filter tables all call the two-argument
    // setInsert, which passes no insert column list.
    filter.setInsertFormClass(ipFilterInsertClass == null ?
                              ipFilterInsertClass = 
                              loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")
                              : ipFilterInsertClass);
    filter.setInsert(4, "rcIpFilterRowStatus");
    filter.setDelete(6, "rcIpFilterRowStatus");
    d.setAttr(filter, "Filters", "rcIpFilter", "rcIpFilter");
    // setUse is called after setAttr here and for the two set tables, with the same four arguments
    // each time.
    filter.setUse("rcChasAruMode", 2, 4, 0);
    
    String[] globalSetColumns =
    {
      "rcIpFilterGlobalListId",
      "rcIpFilterGlobalListName",
      "rcIpFilterGlobalListFilterIdList",
      "rcIpFilterGlobalListMemberPorts"
    };
    IpFilterGlobalTable globalSet = new IpFilterGlobalTable(globalSetColumns, d);
    globalSet.setInsert(4, "rcIpFilterGlobalListRowStatus");
    globalSet.setDelete(6, "rcIpFilterGlobalListRowStatus");
    d.setAttr(globalSet, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
    globalSet.setUse("rcChasAruMode", 2, 4, 0);
    
    String[] srcDestSetColumns =
    {
      "rcIpFilterBaseListId",
      "rcIpFilterBaseListName",
      "rcIpFilterBaseListFilterIdList",
      "rcIpFilterBaseListMemberPorts"
    };
    IpFilterSrcDestTable srcDestSet = new IpFilterSrcDestTable(srcDestSetColumns, d);
    srcDestSet.setInsert(4, "rcIpFilterBaseListRowStatus");
    srcDestSet.setDelete(6, "rcIpFilterBaseListRowStatus");
    d.setAttr(srcDestSet, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
    srcDestSet.setUse("rcChasAruMode", 2, 4, 0);
    
    String[] portFilterColumns =
    {
      "rcIpFilterPortIfIndex",
      "rcIpFilterPortFilterList",
      "rcIpFilterPortEnable",
      "rcIpFilterPortDefaultAction",
      "rcIpFilterPortNumGlobalFilters",
      "rcIpFilterPortNumBaseFilters"
      
    };
    // IpFilterPortTable gets its own insert form, IpFilterPortInsert, cached separately from
    // IpFilterInsert; the two set tables between them get no insert form.
    EditTable portFilter = new IpFilterPortTable(portFilterColumns, d);
    portFilter.setInsert(4, "rcIpFilterPortRowStatus");
    portFilter.setInsertFormClass(ipFilterPortInsertClass == null ?
                                  ipFilterPortInsertClass = 
                                  loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")
                                  : ipFilterPortInsertClass);
    portFilter.setDelete(6, "rcIpFilterPortRowStatus");
    d.setAttr(portFilter, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
    
    return d;
  }
  
  /**
   * Builds three IGMP tables (cache, interface and rcIgmpGroup) with no insert, delete or setUse
   * settings.
   */
  public static DMDialog editIGMP(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] cacheColumns = 
    {
      "igmpCacheAddress",
      "igmpCacheIfIndex",
      "igmpCacheLastReporter",
      "igmpCacheExpiryTime",
      "igmpCacheVersion1HostTimer"
    };
    EditTable cache = new EditTable(cacheColumns, d);
    d.setAttr(cache, "Cache", "igmpCache", "igmpCache");
    
    String[] ifColumns =
    {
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
      
    EditTable iface = new EditTable(ifColumns, d);
    d.setAttr(iface, "Interface", "igmpInterface", "igmpInterface");
    
    String[] groupColumns =
    {
      "rcIgmpGroupIpAddress",
      "rcIgmpGroupInPort",
      "rcIgmpGroupMembers",
      "rcIgmpGroupExpiration"
    };
    EditTable arlGroup = new EditTable(groupColumns, d);
    d.setAttr(arlGroup, "Group", "rcIgmpGroup", "igmpGroup");
  
    return d;
  }
    
  /**
   * Builds the IP dialog from a globals form and address, route, flow and ARP tables. Three tables
   * are given setBulk with a size variable: addresses with rcTblIpAddrSize, routes with
   * rcTblIpForwardingSize and ARP with rcTblIpNetToMediaSize.
   */
  public static DMDialog editIP(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    // ipForwarding, first here, is the variable that addInterfaceCategories passes to setUse for
    // seven of its eight panels.
    String[] IP = 
    {
      "ipForwarding",
      "ipDefaultTTL",
      "ipReasmTimeout",
      "rcArpExtLifeTime",
      "rcIpConfGlobalIcmpNetUnreach"
    };
    DMPanel p = new EditForm(IP, d);
    d.setAttr(p, "Globals", "ip", "ip");

    String[] IP1 =
    {
      "ipAdEntAddr",
      "ipAdEntIfIndex",
      "ipAdEntNetMask",
      "ipAdEntBcastAddr",
      "ipAdEntReasmMaxSize"
    };
    EditTable idt = new EditTable(IP1, d);
    idt.setBulk("rcTblIpAddrSize", 0);
    d.setAttr(idt, "Addresses", "ipAdEnt", "ipAdEnt");
    
    String[] IP3 =
    {
      "rcIpRouteDest",
      "rcIpRouteMask",
      "rcIpRouteIfIndex",
      "rcIpRouteNextHop",
      "rcIpRouteType",
      "rcIpRouteProto",
      "rcIpRouteAge",
      "rcIpRouteMetric"
    };
    EditTable idf = new EditTable(IP3, d);
    idf.setBulk("rcTblIpForwardingSize", 0);
    // The route insert list is four of the eight displayed columns: destination, mask, next hop
    // and metric. Interface index, type, protocol and age are shown but not inserted.
    idf.setInsert(4, "rcIpRouteRowStatus",
                  new String[] {"rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric"});
    idf.setDelete(6, "rcIpRouteRowStatus");
    d.setAttr(idf, "Routes", "rcIpRoute", "rcIPRoute");

    String[] ipFlowColumns =
    {
      "rcIpFlowSrcIpAddress",
      "rcIpFlowSrcIpPort",
      "rcIpFlowDstIpAddress",
      "rcIpFlowDstIpPort",
      "rcIpFlowProtocol"
    };
    EditTable ipFlow = new EditTable(ipFlowColumns, d);
    // ipFlowColumns serves as both the displayed columns and the insert list, so all five flow
    // fields are supplied on insert.
    ipFlow.setInsert(4, "rcIpFlowRowStatus", ipFlowColumns);
    ipFlow.setDelete(6, "rcIpFlowRowStatus");
    d.setAttr(ipFlow, "Flow", "rcIpFlow", "ipFlow");

    String[] ipNetToMediaColumns =
    {
      "ipNetToMediaIfIndex",
      "ipNetToMediaPhysAddress",
      "ipNetToMediaNetAddress",
      "ipNetToMediaType"
    };
    EditTable niNetToMedia = new EditTable(ipNetToMediaColumns, d);
    niNetToMedia.setBulk("rcTblIpNetToMediaSize", 0);
    // The insert order is interface, net address, physical address. This differs from the display
    // order, where the physical address comes before the net address.
    String insertCols[] = new String[3];
    insertCols[0] = "ipNetToMediaIfIndex";
    insertCols[1] = "ipNetToMediaNetAddress";
    insertCols[2] = "ipNetToMediaPhysAddress";
    niNetToMedia.setInsert(4, "ipNetToMediaType",
                           insertCols);
    niNetToMedia.setInsertFormClass(ipArpInsertClass == null ?
                                    ipArpInsertClass = 
                                    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")
                                    : ipArpInsertClass);
    // ARP entries use ipNetToMediaType as their status column, with 4 for insert and 2 for delete,
    // a pair used by no other table here.
    niNetToMedia.setDelete(2, "ipNetToMediaType");
    d.setAttr(niNetToMedia, "ARP", "ipNetToMedia", "ipNetToMedia");
    
    return d;
  }
    
  /**
   * Builds the IPX dialog of one global form and seven tables. Only Static Routes and Static
   * Services accept inserts and deletes, each with its own insert form and a status column ending
   * in ExistState.
   */
  public static DMDialog editIPX(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] ipxGlobalColumns =
    {
      "rcIpxRoutingEnable"
    };
    DMPanel ipxGlobal = new EditForm(ipxGlobalColumns, d); 
    d.setAttr(ipxGlobal, "Global", "rcIpx", "ipxGlobal");
    
    String[] circuitColumns =
    {
      "ipxCircIndex",
      "ipxCircOperState",
      "ipxCircIfIndex",
      "ipxCircUncompressedSent",
      "ipxCircNetNumber",
      "ipxCircCompressedInitSent"
    };
    EditTable circuit = new EditTable(circuitColumns, d);
    d.setAttr(circuit, "Circuit", "ipxCirc", "ipxCircuit");
    
    String[] destColumns =
    {
      "ipxDestNetNum",
      "ipxDestProtocol",
      "ipxDestTicks",
      "ipxDestHopCount",
      "ipxDestNextHopCircIndex",
      "ipxDestNextHopNICAddress",
      "ipxDestNextHopNetNum"
    };
    EditTable dest = new EditTable(destColumns, d);
    d.setAttr(dest, "Routes", "ipxDest", "ipxDestination");
    
    String[] staticRouteColumns =
    {
      "ipxStaticRouteCircIndex",
      "ipxStaticRouteNetNum",
      "ipxStaticRouteTicks",
      "ipxStaticRouteHopCount",
      "ipxStaticRouteNextHop"
    };
    // The insert list is the sys-instance column followed by all five displayed columns. Length 5
    // + 1 gives 6; slot 0 is ipxStaticRouteSysInstance and slot i takes staticRouteColumns[i - 1],
    // so slot 1 is CircIndex and slot 5 is NextHop.
    String insertParams[] = new String[staticRouteColumns.length + 1];
    insertParams[0] = "ipxStaticRouteSysInstance";
    for (int i = 1; i < insertParams.length; i++)
    {
      insertParams[i] = staticRouteColumns[i - 1];
    }
    EditTable staticRoute = new EditTable(staticRouteColumns, d);
    staticRoute.setInsertFormClass(ipxStaticRouteInsertClass == null ?
                                  ipxStaticRouteInsertClass = 
                                  loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")
                                  : ipxStaticRouteInsertClass);
    // Both ExistState tables pass 2 for insert and 1 for delete.
    staticRoute.setInsert(2, "ipxStaticRouteExistState", insertParams);
    staticRoute.setDelete(1, "ipxStaticRouteExistState");
    d.setAttr(staticRoute, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");
    
    String[] serviceColumns =
    {
      "ipxServType",
      "ipxServName",
      "ipxServProtocol",
      "ipxServNetNum",
      "ipxServNode",
      "ipxServSocket",
      "ipxServHopCount"
    };
    EditTable service = new EditTable(serviceColumns, d);
    d.setAttr(service, "Services", "ipxServ", "ipxService");
    
    String[] destServiceColumns =
    {
      "ipxDestServNetNum",
      "ipxDestServNode",
      "ipxDestServSocket",
      "ipxDestServName",
      "ipxDestServType",
      "ipxDestServProtocol", 
      "ipxDestServHopCount"
    };
    EditTable destService = new EditTable(destServiceColumns, d);
    d.setAttr(destService, "Dest. Services", "ipxDestServ", "ipxDestService");
    
    String[] staticServiceColumns =
    {
      "ipxStaticServCircIndex",
      "ipxStaticServName",
      "ipxStaticServType",
      "ipxStaticServNetNum",
      "ipxStaticServNode",
      "ipxStaticServSocket",
      "ipxStaticServHopCount"
    };
    // Same layout as the static-route list: seven service columns plus ipxStaticServSysInstance in
    // slot 0 give eight entries, with slot 7 being HopCount.
    String staticServiceInsertParams[] = 
    new String[staticServiceColumns.length + 1];
    staticServiceInsertParams[0] = "ipxStaticServSysInstance";
    for (int i = 1; i < staticServiceInsertParams.length; i++)
    {
      staticServiceInsertParams[i] = staticServiceColumns[i - 1];
    }
    EditTable staticService = new EditTable(staticServiceColumns, d);
    staticService.setInsertFormClass(ipxStaticServiceInsertClass == null ?
                                     ipxStaticServiceInsertClass = 
                                     loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")
                                     : ipxStaticServiceInsertClass);
    staticService.setInsert(2, "ipxStaticServExistState", staticServiceInsertParams);
    staticService.setDelete(1, "ipxStaticServExistState");
    d.setAttr(staticService, "Static Services", "ipxStaticServ", "ipxStaticService");
    
    String[] addrColumns =
    {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap"
    };
    // Shows the same three rcIpxAddr columns as editVLAN_IPX, but without the insert and delete
    // settings that method adds.
    EditTable addr = new EditTable(addrColumns, d);
    d.setAttr(addr, "Addresses", "rcIpxAddr", "ipxAddr");

    return d;
  }
  
  /**
   * Builds one Circuit table of ripCirc settings with no insert, delete or setUse.
   */
  public static DMDialog editIPX_RIP(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] ipxRipColumns =
    {
      "ripCircIndex",
      "ripCircState",
      "ripCircPace",
      "ripCircUpdate",
      "ripCircAgeMultiplier"
    };
    EditTable circuit = new EditTable(ipxRipColumns, d);
    d.setAttr(circuit, "Circuit", "ripCirc", "ipxRipCircuit");
    return d;
  }
  
  /**
   * Same shape as editIPX_RIP but for sapCirc names, with one extra column,
   * sapCircGetNearestServerReply.
   */
  public static DMDialog editIPX_SAP(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] circuitColumns =
    {
      "sapCircIndex",
      "sapCircState",
      "sapCircPace",
      "sapCircUpdate",
      "sapCircAgeMultiplier",
      "sapCircGetNearestServerReply"
    };
    
    EditTable circuit = new EditTable(circuitColumns, d);
    d.setAttr(circuit, "Circuit", "sapCirc", "ipxSapCircuit");
    
    return d;
  }
  
  /**
   * Builds the MultiLink Trunks dialog around MltTable, with RowStatus insert and delete, an
   * insert form and an id/name list editor on the VLAN id column.
   */
  public static DMDialog editMLT(JFrame f, SnmpSession ss)
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] mltColumns =
    {
      "rcMltId",
      "rcMltPortType",
      "rcMltName",
      "rcMltPortMembers",
      "rcMltVlanIds"
    };
    EditTable mlts = new MltTable(mltColumns, d);
    // The editor is bound to rcMltVlanIds and given rcVlanNumVlans and rcVlanName. rcVlanName is
    // also a displayed column of the Basic tab in editVLAN.
    mlts.setIdNameListCellEditor(new String[] { "rcMltVlanIds" }, "rcVlanNumVlans", "rcVlanName");
    mlts.setInsert(4, "rcMltRowStatus");
    mlts.setInsertFormClass(mltInsertClass == null ?
                            mltInsertClass = 
    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert") :
                            mltInsertClass);
    mlts.setDelete(6, "rcMltRowStatus");
    d.setAttr(mlts, "MultiLink Trunks", "rcMlt", "mlt");
    
    return d;
  }
    
  /**
   * Builds three ipMRoute tables (routes, next hops and interfaces) with no insert, delete or
   * setUse.
   */
  public static DMDialog editMulticast(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
          
    String[] routeColumns =
    {
      "ipMRouteGroup",
      "ipMRouteSource",
      "ipMRouteSourceMask",
      "ipMRouteUpstreamNeighbor",
      "ipMRouteInIfIndex",
      "ipMRouteExpiryTime",
      "ipMRouteProtocol"
    };
    EditTable route = new EditTable(routeColumns, d);
    d.setAttr(route, "Routes", "ipMRoute", "multicastRoute");
    
    String[] nextHopColumns =
    {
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
    EditTable nextHop = new EditTable(nextHopColumns, d);
    d.setAttr(nextHop, "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");
    
    String[] ifColumns =
    {
      "ipMRouteInterfaceIfIndex",
      "ipMRouteInterfaceTtl",
      "ipMRouteInterfaceProtocol"
    };
    EditTable iface = new EditTable(ifColumns, d);
    d.setAttr(iface, "Interface", "ipMRouteInterface", 
                                    "multicastRouteInterface");

    return d;
  }

  /**
   * Builds the OSPF dialog from a General form and eleven tables. Area, Virtual If, Host and Area
   * Aggregate accept inserts and deletes through a column ending in Status, with 1 for insert and
   * 2 for delete. Stub Area Metric, Interface and If Metric display their status column but get no
   * insert or delete settings.
   */
  public static DMDialog editOSPF(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    // The "-" entry sits between the ospf names and the rcIpConfOspf names and counts as an array
    // position like them.
    String[] ospfColumns = 
    {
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
    EditForm general = new EditForm(ospfColumns, d);
    d.setAttr(general, "General", "rcIpConfOspf", "rcIpConfOspf");
    
    String[] areaColumns =
    {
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
    
    EditTable area = new EditTable(areaColumns, d);
    // Area is the only one of these tables with an explicit insert list: ospfAreaId and
    // ospfImportAsExtern, two of its ten displayed columns. ospfAreaStatus itself is not
    // displayed.
    area.setInsert(1, "ospfAreaStatus", new String[] {"ospfAreaId", "ospfImportAsExtern"});
    area.setDelete(2, "ospfAreaStatus");
    d.setAttr(area, "Area", "ospf", "ospfArea");
      
    String[] stubColumns =
    {
      "ospfStubAreaId",
      "ospfStubTOS",
      "ospfStubMetric",
      "ospfStubStatus"
    };	
    
    // ospfStubStatus is among the displayed columns, but no insert or delete is configured for
    // this table.
    EditTable stub = new EditTable(stubColumns, d);
    d.setAttr(stub, "Stub Area Metric", "ospfStub", "ospfStub");
    
    String[] ifColumns =
    {			 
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
    
    EditTable iface = new EditTable(ifColumns, d);
    d.setAttr(iface, "Interface", "ospfIf", "ospfif");
    
    String[] ifMetricColumns =
    {			
      "ospfIfMetricIpAddress",
      "ospfIfMetricAddressLessIf",
      "ospfIfMetricTOS",
      "ospfIfMetricValue",
      "ospfIfMetricStatus"
    };	
    
    EditTable ifMetric = new EditTable(ifMetricColumns, d);
    d.setAttr(ifMetric, "If Metric", "ospfIfMetric", "ospfifMetric");
    
    String[] neighborColumns = 
    {									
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
    
    EditTable neighbor = new EditTable(neighborColumns, d);
    d.setAttr(neighbor, "Neighbor", "ospfNbr", "ospfNbr");
    
    String[] virtIfColumns = 
    {			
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
    
    EditTable virtIf = new EditTable(virtIfColumns, d);
    virtIf.setInsert(1, "ospfVirtIfStatus");
    virtIf.setDelete(2, "ospfVirtIfStatus");
    d.setAttr(virtIf, "Virtual If", "ospfVirtIf", "ospfVirtIf");
    
    String[] virtNbrColumns = 
    {	
      "ospfVirtNbrArea",
      "ospfVirtNbrRtrId",			
      "ospfVirtNbrIpAddr",
      "ospfVirtNbrOptions",
      "ospfVirtNbrState",
      "ospfVirtNbrEvents",
      "ospfVirtNbrLsRetransQLen"
    };	
    
    EditTable virtNbr = new EditTable(virtNbrColumns, d);
    d.setAttr(virtNbr, "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");

    String[] hostColumns = 
    {
      "ospfHostIpAddress",
      "ospfHostTOS",
      "ospfHostMetric",
      "ospfHostAreaID"
    };	
    
    EditTable host = new EditTable(hostColumns, d);
    host.setInsert(1, "ospfHostStatus");
    host.setDelete(2, "ospfHostStatus");
    d.setAttr(host, "Host", "ospfHost", "ospfHost");
    
    String[] lsdbColumns = 
    {																									
      "ospfLsdbAreaId",
      "ospfLsdbType",
      "ospfLsdbLsid",
      "ospfLsdbRouterId",		
      "ospfLsdbSequence",
      "ospfLsdbAge",
      "ospfLsdbChecksum"
    };	
    
    EditTable lsdb = new EditTable(lsdbColumns, d);
    // rcStatOspfLsdbTblSize, passed to setBulk here, is also the first variable that graphChassis
    // plots on its OSPF tab.
    lsdb.setBulk("rcStatOspfLsdbTblSize", 0);
    d.setAttr(lsdb, "Link State Database", "ospfLsdb", "ospfLsdb");
    
    String[] extLsdbColumns = 
    {			 
      "ospfExtLsdbType",
      "ospfExtLsdbLsid",		
      "ospfExtLsdbRouterId",
      "ospfExtLsdbSequence",
      "ospfExtLsdbAge",
      "ospfExtLsdbChecksum",
      "ospfExtLsdbAdvertisement"
    };	
    
    EditTable exLsdb = new EditTable(extLsdbColumns, d);
    d.setAttr(exLsdb, "External Link State Database", 
                               "ospfExtLsdb", "ospfExtLsdb");
                               
    String[] areaAggregateColumns =
    {
      "ospfAreaAggregateAreaID",
      "ospfAreaAggregateLsdbType",
      "ospfAreaAggregateNet",
      "ospfAreaAggregateMask",
      "ospfAreaAggregateEffect"
    };
    EditTable areaAggregate = new EditTable(areaAggregateColumns, d);
    areaAggregate.setInsert(1, "ospfAreaAggregateStatus");
    areaAggregate.setDelete(2, "ospfAreaAggregateStatus");
    d.setAttr(areaAggregate, "Area Aggregate", "ospfAreaAggregate", 
                               "ospfAreaAggregate");

    return d;
  }
  
  /**
   * Builds the route-policy dialog from address and net tables, the list tables that group their
   * ids, and four announce and accept tables. All eight tables use RowStatus insert and delete.
   */
  public static DMDialog editPolicy(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    // Called on every editPolicy call, before any policy panel of the new dialog is constructed;
    // no other method in this file calls it.
    PolicyPopupList.reset();
    
    String[] addressColumns = 
    {
      "rcIpPolicyAddrId",
      "rcIpPolicyAddrIpAddr",
      "rcIpPolicyAddrAddrListIdList"
    };
    EditTable address = new EditTable(addressColumns, d);
    address.setInsert(4, "rcIpPolicyAddrRowStatus");
    address.setDelete(6, "rcIpPolicyAddrRowStatus");
    d.setAttr(address, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");
    
    String[] addrsColumns = 
    {
      "rcIpPolicyAddrListId",
      "rcIpPolicyAddrListName",
      "rcIpPolicyAddrListIdList",
      "rcIpPolicyAddrListPolicyIdList"
    };
    EditTable addrs = new EditTable(addrsColumns, d);
    // Binds an id/name list editor to rcIpPolicyAddrListIdList. It names rcIpPolicyAddrTableSize
    // and the rcIpPolicyAddrId and rcIpPolicyAddrIpAddr columns of the Addresses table built just
    // above. This overload also takes a leading 1 and three booleans.
    addrs.setIdNameListCellEditor(1, 
    							  new String[] { "rcIpPolicyAddrListIdList" }, 
    							  "rcIpPolicyAddrTableSize", 
    							  "rcIpPolicyAddrId", 
    							  "rcIpPolicyAddrIpAddr", 
    							  true, true, true);
    addrs.setInsert(4, "rcIpPolicyAddrListRowStatus");
    addrs.setDelete(6, "rcIpPolicyAddrListRowStatus");
    d.setAttr(addrs, "Address Lists", "rcIpPolicyAddrList", 
      "rcIpPolicyAddrList");
    
    String[] netColumns =
    {
      "rcIpPolicyNetId",
      "rcIpPolicyNetAddr",
      "rcIpPolicyNetMask",
      "rcIpPolicyNetNetListIdList"
    };
    EditTable net = new EditTable(netColumns, d);
    net.setInsert(4, "rcIpPolicyNetRowStatus");
    net.setDelete(6, "rcIpPolicyNetRowStatus");
    d.setAttr(net, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");
    
    String[] netListColumns =
    {
      "rcIpPolicyNetListId",
      "rcIpPolicyNetListName",
      "rcIpPolicyNetListIdList",
      "rcIpPolicyNetListPolicyIdList"
    };
    EditTable netList = new EditTable(netListColumns, d);
    // This overload takes arrays for both the edited column and the listed fields.
    // rcIpPolicyNetId, Addr and Mask are the first three columns of the Net Addresses table above,
    // and rcIpPolicyNetTableSize is named alongside them.
    netList.setIdNameListCellEditor(
      new String[] {"rcIpPolicyNetListIdList"},
      "rcIpPolicyNetTableSize", 
      new String[] {"rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask"}, true);
    netList.setInsert(4, "rcIpPolicyNetListRowStatus");
    netList.setDelete(6, "rcIpPolicyNetListRowStatus");
    d.setAttr(netList, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");
    
    String[] announceColumns =
    {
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
    EditTable announce = new EditTable(announceColumns, d);
    // Loads PolicyRipAnnounceInsert on first use. It is the only policy table whose insert class
    // is cached in policyRipAnnounceInsertClass.
    announce.setInsertFormClass(policyRipAnnounceInsertClass == null ?
                                policyRipAnnounceInsertClass = 
                                loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")
                                : policyRipAnnounceInsertClass);
    announce.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
    announce.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
    d.setAttr(announce, "RIP Announce", "rcIpPolicyRipAnnounce", 
      "rcIpPolicyRipAnnounce");
    
    String[] ospfColumns =
    {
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
    EditTable ospf = new EditTable(ospfColumns, d);
    ospf.setInsertFormClass(policyOspfAnnounceInsertClass == null ?
                            policyOspfAnnounceInsertClass = 
                            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")
                            : policyOspfAnnounceInsertClass);
    ospf.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
    ospf.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
    d.setAttr(ospf, "OSPF Announce", "rcIpPolicyOspfAnnounce", 
      "rcIpPolicyOspfAnnounce");
    
    String[] ripAcceptColumns =
    {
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
    EditTable ripAccept = new EditTable(ripAcceptColumns, d);
    // Uses policyOspfAnnounceInsertClass, the field the OSPF Announce table just filled, so the
    // stored PolicyOspfAnnounceInsert Class is reused here without another lookup.
    ripAccept.setInsertFormClass(policyOspfAnnounceInsertClass == null ?
                            policyOspfAnnounceInsertClass = 
                            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")
                            : policyOspfAnnounceInsertClass);
    ripAccept.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
    ripAccept.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
    d.setAttr(ripAccept, "RIP Accept", "rcIpPolicyRipAccept", 
      "rcIpPolicyRipAccept");

    String[] ospfAcceptColumns =
    {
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
    EditTable ospfAccept = new EditTable(ospfAcceptColumns, d);
    ospfAccept.setInsertFormClass(policyOspfAcceptInsertClass == null ?
                            policyOspfAcceptInsertClass = 
                            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")
                            : policyOspfAcceptInsertClass);
    ospfAccept.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
    ospfAccept.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
    d.setAttr(ospfAccept, "OSPF Accept", "rcIpPolicyOspfAccept", 
      "rcIpPolicyOspfAccept");
    return d;
  }
  
  /**
   * Builds the port dialog from an Interface form, a Dual connector form, a VLAN form, an STG
   * table, a MAC Learning form, the shared interface tabs from addInterfaceCategories, and a Test
   * panel.
   */
  public static DMDialog editPort(JFrame f, SnmpSession ss)
  {
    DMDialog d = new DMDialog(f, ss);
    
    // The "-" entries count as positions: rcPortAutoNegotiate is at 10, rcPortAdminDuplex at 11
    // and rcPortAdminSpeed at 13, the numbers the enum rules below use.
    String[] InterfaceColumns = 
    {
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
      "-",
      "rcPortAction",
      "rcPortResult"
    };
    EditForm i = new EditForm(InterfaceColumns, d);
    // The rules pair position 10 with 11 and with 13, once for "true" and once for "false", with
    // the boolean flipped between the two values. Inserting or removing an entry before position
    // 13 in InterfaceColumns would make these numbers point at different columns.
    i.setEnumRules(new EnumRule[] 
                   {
                     new EnumRule(10, "true", 11, false),
                     new EnumRule(10, "true", 13, false),
                     new EnumRule(10, "false", 11, true),
                     new EnumRule(10, "false", 13, true)
                   });
    d.setAttr(i, "Interface", "rcPort", "ifPort");
    
    String[] dualColumns =
    {
      "rcPortPrimaryConnector",
      "rcPortActiveConnector",
      "rcPortBackupConnectorStatus"
    };
    DMPanel dual = new EditForm(dualColumns, d);
    // The only panel in this file given setIgnoreUnknownEnum(true). Its setUse below names
    // rcPortConnectorType with three arguments, not the four used in addInterfaceCategories.
    dual.setIgnoreUnknownEnum(true);
    d.setAttr(dual, "Dual", "rcPort", "dualPort");
    dual.setUse("rcPortConnectorType", 2, 0);
    
    String[] vlanColumns =
    {
      "rcVlanPortPerformTagging",
      "rcVlanPortVlanIds",
      "rcVlanPortDiscardTaggedFrames",
      "rcVlanPortDiscardUntaggedFrames",
      "rcVlanPortDefaultVlanId"
    };
    DMPanel vlan = new EditPortVlan(vlanColumns, d);
    // The VLAN form and the STG table below are both given setUse on rcPortSingleRoutablePort with
    // the same arguments.
    vlan.setUse("rcPortSingleRoutablePort", 2, 0);
    d.setAttr(vlan, "VLAN", "rcVlanPort", "vlanPort");
    
    String[] stgColumns =
    {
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
    // Built as an EditTable but held as a DMPanel. Its column list is _StgPort without
    // rcStgPortStgId, written out here rather than copied from that array.
    DMPanel stg = new EditTable(stgColumns, d);
    stg.setUse("rcPortSingleRoutablePort", 2, 0);
    d.setAttr(stg, "STG", "rcStgPort", "stgPort");
    
    String[] macColumns =
    {
      "rcBridgeUnknownMacDiscardAutoLearnEnable",
      "rcBridgeUnknownMacDiscardAutoLearnMode",
      "rcBridgeUnknownMacDiscardAutoLearnTableMode",
      "rcBridgeUnknownMacDiscardLogViolations",
      "rcBridgeUnknownMacDiscardSendTrap",
      "rcBridgeUnknownMacDiscardDisablePort",
      "rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
      "rcBridgeUnknownMacDiscardDefaultAutoLearnPriority"
    };
    DMPanel mac = new EditForm(macColumns, d);
    d.setAttr(mac, "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");
  
    // Adds the IP Address, ARP, DHCP, DVMRP, L3 IGMP, OSPF, RIP and VRRP panels to d between MAC
    // Learning and Test. editVlanIP calls the same helper and nothing else, so a change there
    // shows up in both dialogs.
    addInterfaceCategories(d);           

    String[] testColumns =
    {
      "ifTestType",
      "ifTestId",
      "ifTestResult",
      "ifTestCode",
      "rcTestExtPassCount",
      "rcTestExtFailCount"
    };
    DMPanel test = new EditInterfaceTest(testColumns, d);
    // setNoMultiple(true) is applied only here in this file.
    test.setNoMultiple(true);
    d.setAttr(test, "Test", "ifTest", "test");
    
    return d;
  }
  
  /**
   * Builds a one-form dialog of four rcChasPowerSupplyDetail values with no insert or delete.
   */
  public static DMDialog editPowerSupply(JFrame f, SnmpSession ss)
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] detailColumns =
    {
      "rcChasPowerSupplyDetailType",
      "rcChasPowerSupplyDetailSerialNumber",
      "rcChasPowerSupplyDetailHardwareRevision",
      "rcChasPowerSupplyDetailPartNumber"
    };
    DMPanel detail = new EditForm(detailColumns, d);
    d.setAttr(detail, "Detail", "rcChasPowerSupplyDetail", "power");
    
    return d;
  }
  
  /**
   * Builds the RIP dialog from a globals form and two rip2If tables. The globals form mixes
   * rcRipExt, rip2Global and rcIpConfGlobal names under the rip2Global prefix.
   */
  public static DMDialog editRIP(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] globalColumns =
    {
      "rcRipExtOperation",
      "rcRipExtUpdateTime",
      "rip2GlobalRouteChanges",
      "rip2GlobalQueries",
      "rcIpConfGlobalRipHoldDownTime"
    };
    EditForm glbl = new EditForm(globalColumns, d); 
    d.setAttr(glbl, "Globals", "rip2Global", "rip2Global");
    
    String[] statsColumns =
    {
      "rip2IfStatAddress",
      "rip2IfStatRcvBadPackets",
      "rip2IfStatRcvBadRoutes",
      "rip2IfStatSentUpdates"
    };
    EditTable stats = new EditTable(statsColumns, d);
    d.setAttr(stats, "Status", "rip2IfStat", "rip2IfStat");
    
    String[] confColumns =
    {
      "rip2IfConfAddress",
      "rip2IfConfDomain",
      "rip2IfConfAuthType",
      "rip2IfConfAuthKey",
      "rip2IfConfSend",
      "rip2IfConfReceive"
    };
    EditTable conf = new EditTable(confColumns, d);
    d.setAttr(conf, "Configuration", "rip2IfConf", "rip2IfConf");
    
    return d;
  }
  
  /**
   * Builds the RMON alarm, event and log dialog. The alarm table has a delete setting but no
   * setInsert. The event table has an insert form, an insert list and setInsertValidate(1). The
   * log table has none of these.
   */
  public static DMDialog editRmonAlarms(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    // The trailing comma after alarmStatus adds no element, so the array has twelve entries, and
    // the status column alarmStatus is among those displayed.
    String[] alarmColumns =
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
      "alarmStatus",
      
    };
    EditTable alarm = new AlarmTable(alarmColumns, d);
    // Alarm rows use 4 for delete, the same delete value as the event and RMON control tables.
    alarm.setDelete(4, "alarmStatus");
    d.setAttr(alarm, "Alarm", "alarm", "alarm");
    
    String[] eventColumns =
    {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity", 
      "eventLastTimeSent", 
      "eventOwner"
    };
    EditTable event = new EditTable(eventColumns, d); 
    // The insert list is the displayed columns minus eventLastTimeSent, in the same order.
    // eventStatus, the status column, is not displayed.
    String[] eventInsertColumns = {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity", 
      "eventOwner"
    };
    event.setInsertFormClass(eventInsertClass == null ?
                             eventInsertClass = 
   loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert") :
                             eventInsertClass);
    // Passes 2 for insert and 4 for delete on eventStatus, the same pair the two tables in
    // editRmonControl use.
    event.setInsert(2, "eventStatus", eventInsertColumns);
    event.setInsertValidate(1);
    event.setDelete(4, "eventStatus");
    d.setAttr(event, "Event", "event", "event");
    
    String[] logColumns =
    {
      "logTime",
      "logDescription"
    };
    EditTable log = new EditTable(logColumns, d);
    d.setAttr(log, "Log", "log", "log");
    
    return d;
  }
  
  /**
   * Builds the RMON History and Ethernet Statistics control tables. Both get insert 2 and delete 4
   * on a column ending in Status, setInsertValidate(1), and an insert form class from the dmlib
   * package.
   */
  public static DMDialog editRmonControl(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] historyColumns =
    {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlBucketsGranted",
      "historyControlInterval",
      "historyControlOwner"
    };
    EditTable history = new EditTable(historyColumns, d);
    // The insert list drops historyControlBucketsGranted from the displayed columns and keeps the
    // other five in order.
    String[] historyInsertColumns = {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlInterval",
      "historyControlOwner"
    };
    history.setInsert(2, "historyControlStatus", historyInsertColumns);
    history.setInsertValidate(1);
    history.setInsertFormClass(rmonHistoryInsertClass == null ?
                               rmonHistoryInsertClass = 
loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert") :
                               rmonHistoryInsertClass);
    history.setDelete(4, "historyControlStatus");
    d.setAttr(history, "History", "historyControl", "historyControl");
    
    String[] statsColumns =
    {
      "etherStatsIndex",
      "etherStatsDataSource",
      "etherStatsOwner"
    };
    EditTable stats = new EditTable(statsColumns, d);
    // statsColumns serves as both the displayed columns and the insert list. setInsert is called
    // here before setInsertFormClass, the reverse of the History table's order.
    stats.setInsert(2, "etherStatsStatus", statsColumns);
    stats.setInsertFormClass(rmonStatsInsertClass == null ?
                             rmonStatsInsertClass = 
loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert") :
                             rmonStatsInsertClass);
    stats.setInsertValidate(1);
    stats.setDelete(4, "etherStatsStatus");
    d.setAttr(stats, "Ethernet Statistics", "etherStats", "EtherStats");
    return d;
  }
  
  /**
   * Builds a one-form dialog for the four rcSysRmon settings.
   */
  public static DMDialog editRmonOptions(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] optionColumns =
    {
      "rcSysRmonEnable",
      "rcSysRmonSaveConfig",
      "rcSysRmonTrapOption",
      "rcSysRmonMemSize"
    };
    EditForm option = new EditForm(optionColumns, d); 
    d.setAttr(option, "Options", "rcSysRmon", "rmon");
    
    return d;
  }
  
  /**
   * Builds the STG dialog, with the DMDialog held in a variable named stg. Configuration and
   * Status are both tables over rcStg names with the same prefix, and Port is built from _StgPort.
   */
  public static DMDialog editSTG(JFrame f, SnmpSession ss) 
  {
    DMDialog stg = new DMDialog(f, ss);
     
    String[] configColumns =
    {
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
    EditTable cfg = new StgTable(configColumns, stg);
    // configColumns is reused as the insert list, so all ten displayed configuration columns are
    // also insert columns.
    cfg.setInsert(4, "rcStgRowStatus", configColumns);
    cfg.setInsertFormClass(stgInsertClass == null ?
                           stgInsertClass = 
         loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert") :
                           stgInsertClass);   
    cfg.setDelete(6, "rcStgRowStatus");
    stg.setAttr(cfg, "Configuration", "rcStg", "stgConfig");
    
    String[] statusColumns =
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
    EditTable status = new EditTable(statusColumns, stg);
    stg.setAttr(status, "Status", "rcStg", "stgStatus");
    
    // portColumns holds 1 + 11 = 12 names. Slot 0 is rcStgPort, and arraycopy copies
    // _StgPort[0..10] into slots 1 through 11, so rcStgPortStgId lands in slot 1.
    String[] portColumns = new String[1 + _StgPort.length];
    portColumns[0] = "rcStgPort";
    System.arraycopy(_StgPort, 0, portColumns, 1, _StgPort.length);
    EditTable port = new EditTable(portColumns, stg);
    stg.setAttr(port, "Port", "rcStgPort", "vlanStgPort");
  
    return stg;
  }
  
  /**
   * Builds the security dialog from an access-policy table with RowStatus insert and delete, and
   * Port Lock, CLI, SNMP and Web forms.
   */
  public static DMDialog editSecurity(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] accessColumns =
    {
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
    EditTable access = new EditTable(accessColumns, d);
    access.setInsert(4, "rcSysAccessPolicyRowStatus");
    access.setDelete(6, "rcSysAccessPolicyRowStatus");
    d.setAttr(access, "Access Policy", "rcSysAccessPolicy", "access");    
    
    // The trailing comma adds no element; the array has two entries.
    String[] lockColumns =
    {
        "rcPortLockEnable",
        "rcPortLockLockedPorts",
     };
    
    DMPanel lock = new EditForm(lockColumns, d);     
    d.setAttr(lock, "Port Lock", "rcPortLock", "lock");
        
    String[] cliColumns = 
    {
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
    DMPanel cli = new EditForm(cliColumns, d);    
    d.setAttr(cli, "CLI", "rcCli", "cli");
    
    // The entries starting with "-" here carry a word after the dash, unlike the bare "-" entries
    // in other lists. They are passed to EditForm as array entries in the same way as the names.
    String[] snmpColumns =
    {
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
    DMPanel snmp = new EditForm(snmpColumns, d);
    d.setAttr(snmp, "SNMP", "rcSysComm", "snmp");
    
    String[] webColumns =
    {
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
    DMPanel web = new EditForm(webColumns, d);
    d.setAttr(web, "Web", "rcWeb", "web");
    // rcWebEnableServer is a column of the System form in editChassis.
    web.setUse("rcWebEnableServer", 1, 0);
    
    return d;
  }
  
  /**
   * Builds the IGMP snooping dialog. The Receiver and Sender tables have no inserts, while the
   * Static and Access tables both insert through SnoopInsert with RowStatus insert and delete.
   */
  public static DMDialog editSnoop(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] receiverColumns =
    {
      "rcVlanIgmpSnoopVlanId",
      "rcVlanIgmpSnoopIpAddress",
      "rcVlanIgmpSnoopIfIndex",
      "rcVlanIgmpSnoopMember",
      "rcVlanIgmpSnoopExpiration",
      "rcVlanIgmpSnoopType"
    };
    EditTable receiver = new EditTable(receiverColumns, d);
    d.setAttr(receiver, "Receiver", "rcVlanIgmpSnoop", "vlanIgmpReceiver");
    
    String[] sendersColumns =
    {
      "rcVlanIgmpSnoopSenderVlanId",
      "rcVlanIgmpSnoopSenderIpAddress",
      "rcVlanIgmpSnoopSenderIfIndex",
      "rcVlanIgmpSnoopSenderMember",
      "rcVlanIgmpSnoopSenderAction"
    };
    EditTable senders = new EditTable(sendersColumns, d);
    d.setAttr(senders, "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");
    
    String[] staticsColumns =
    {
      "rcVlanIgmpSnoopStaticVlanId",
      "rcVlanIgmpSnoopStaticIpAddress", 
      "rcVlanIgmpSnoopStaticMemberPorts",
      "rcVlanIgmpSnoopStaticNotAllowedToJoin"      
    }; 
    // The Static table is the only use of EditTableV in this file.
    EditTable statics = new EditTableV(staticsColumns, d);
    statics.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
    statics.setInsertFormClass(snoopInsertClass == null ?
                              snoopInsertClass = 
      loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert") :
                              snoopInsertClass);
    statics.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
    d.setAttr(statics, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");

    String[] accessColumns = 
    {
      "rcVlanIgmpSnoopAccessVlanId",
      "rcVlanIgmpSnoopAccessGrpAddr",
      "rcVlanIgmpSnoopAccessHostAddr",
      "rcVlanIgmpSnoopAccessHostMask",
      "rcVlanIgmpSnoopAccessMode"
    };
    EditTable access = new EditTable(accessColumns, d);
    access.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
    // Finds snoopInsertClass already set by the Static table above, so this table reuses the same
    // SnoopInsert Class.
    access.setInsertFormClass(snoopInsertClass == null ?
                              snoopInsertClass = 
      loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert") :
                              snoopInsertClass);
    access.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
    d.setAttr(access, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");
    
    return d;
  }
  
  /**
   * Builds the UDP forwarding dialog from four RowStatus tables. Forwarding and Broadcast
   * Interface get insert form classes, and Forwarding List gets an id/name list editor over
   * Forwarding's columns.
   */
  public static DMDialog editUDP_Forwarding(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] protocolColumns =
    {
      "rcIpUdpProtocolPortNumber",
      "rcIpUdpProtocolName"
    };
    EditTable protocol = new EditTable(protocolColumns, d);
    protocol.setInsert(4, "rcIpUdpProtocolRowStatus");
    protocol.setDelete(6, "rcIpUdpProtocolRowStatus");
    d.setAttr(protocol, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");
    
    String[] portFwdColumns =
    {
      "rcIpUdpPortFwdDestPort",
      "rcIpUdpPortFwdDestAddr",
      "rcIpUdpPortFwdId",
      "rcIpUdpPortFwdFwdListIdListSize",
      "rcIpUdpPortFwdFwdListIdList",
      "rcIpUdpPortFwdNumFwdPackets",
      "rcIpUdpPortFwdNumDropPacketsTtlExpired",
      "rcIpUdpPortFwdNumDropPacketsDestUnreach"
    };
    EditTable portFwd = new EditTable(portFwdColumns, d);
    portFwd.setInsertFormClass(udpForwardingInsertClass == null ?
                              udpForwardingInsertClass = 
loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert") :
                              udpForwardingInsertClass);
    portFwd.setInsert(4, "rcIpUdpPortFwdRowStatus");
    portFwd.setDelete(6, "rcIpUdpPortFwdRowStatus");
    d.setAttr(portFwd, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");
    
    String[] fwdListColumns =
    {
      "rcIpUdpPortFwdListId",
      "rcIpUdpPortFwdListName",
      "rcIpUdpPortFwdListFwdIdListSize",
      "rcIpUdpPortFwdListFwdIdList"
    };
    EditTable fwdList = new EditTable(fwdListColumns, d);
    // Lists rcIpUdpPortFwdId, DestPort and DestAddr, three columns of the Forwarding table above,
    // together with rcIpUdpPortFwdTableSize. This is the same overload the policy Net Lists table
    // uses.
    fwdList.setIdNameListCellEditor(new String[] {"rcIpUdpPortFwdListFwdIdList"},
      "rcIpUdpPortFwdTableSize", 
      new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"}, true);
    fwdList.setInsert(4, "rcIpUdpPortFwdListRowStatus");
    fwdList.setDelete(6, "rcIpUdpPortFwdListRowStatus");
    d.setAttr(fwdList, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");
    
    String[] broadcastColumns =
    {
      "rcIpUdpConfBroadcastIntfLocalIfAddr",
      "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
      "rcIpUdpConfBroadcastIntfMaxTtl",
      "rcIpUdpConfBroadcastIntfNumRxPkts",
      "rcIpUdpConfBroadcastIntfNumFwdPkts",
      "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
      "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
      "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"
    };
    EditTable broadcast = new EditTable(broadcastColumns, d);
    broadcast.setInsertFormClass(udpForwardingBroadcastInsertClass == null ?
                              udpForwardingBroadcastInsertClass = 
loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert") :
                              udpForwardingBroadcastInsertClass);
    broadcast.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
    broadcast.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
    d.setAttr(broadcast, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");
    
    return d;
  }
  
  /**
   * Builds the VLAN dialog of three tables over rcVlan names, each given setSkipZero(true). Only
   * Basic has insert and delete settings.
   */
  public static DMDialog editVLAN(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] vlanColumns =
    {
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
        
    // The insert list is wider than the display list. It adds rcVlanUserDefinedPid,
    // rcVlanAgingTime and rcVlanHighPriority, which appear on the Advanced tab. It leaves out
    // rcVlanActiveMembers and puts rcVlanStgId before rcVlanType.
    String[] vlanInsertColumns =
    {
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
    EditTable vlan = new VlanTable(vlanColumns, d);
    vlan.setInsertFormClass(vlanInsertClass == null ?
                            vlanInsertClass = 
                            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")
                            : vlanInsertClass);
    vlan.setInsert(4, "rcVlanRowStatus", vlanInsertColumns);
    vlan.setDelete(6, "rcVlanRowStatus");
    // setSkipZero(true) is set on all three VLAN tables; for the Snoop table it is called after
    // setAttr.
    vlan.setSkipZero(true);
    d.setAttr(vlan, "Basic", "rcVlan","vlan");
    
    String[] advancedColumns =
    {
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
    EditTable advanced = new EditTable(advancedColumns, d);
    advanced.setSkipZero(true);
    d.setAttr(advanced, "Advanced", "rcVlan", "vlanAdvanced");
    
    String[] snoopColumns =
    {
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

    EditTable snoop = new VlanSnoopTable(snoopColumns, d);
    d.setAttr(snoop, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
    snoop.setSkipZero(true);

    return d;
  }
  
  /**
   * Shows the same three rcIpxAddr columns as editIPX's Addresses tab, here with insert and delete
   * on rcIpxAddrEntryStatus using 4 and 6.
   */
  public static DMDialog editVLAN_IPX(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] ipxColumns =
    {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap"
    };
    
    EditTable ipx = new EditTable(ipxColumns, d);
    ipx.setInsert(4, "rcIpxAddrEntryStatus");
    ipx.setInsertFormClass(vlanIpxInsertClass == null ?
                           vlanIpxInsertClass = 
      loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert") :
                           vlanIpxInsertClass);
    ipx.setDelete(6, "rcIpxAddrEntryStatus");
    d.setAttr(ipx, "IPX", "rcIpxAddr", "rcIpxAddr");
    
    return d;
  }
  
  /**
   * Manual Edit uses insert 3 and delete 2 on rcBridgeManualEditStatus, the same pair as the
   * bridge Static and Filter tables. Auto. Learn gets no insert or delete.
   */
  public static DMDialog editVLanMacLearning(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] editColumns =
    {
      "rcBridgeManualEditAddress", 
      "rcBridgeManualEditPorts",    
      "rcBridgeManualEditMonitor",
      "rcBridgeManualEditPriority" 
    };
    EditTable edit = new EditTable(editColumns, d);
    edit.setInsert(3, "rcBridgeManualEditStatus");
    edit.setDelete(2, "rcBridgeManualEditStatus");
    d.setAttr(edit, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");
    
    String[] autoColumns =
    {
      "rcBridgeAutoLearnAddress",  
      "rcBridgeAutoLearnPort",     
      "rcBridgeAutoLearnMonitor",
      "rcBridgeAutoLearnPriority",  
      "rcBridgeAutoLearnAction"
    };
    EditTable auto = new EditTable(autoColumns, d);     
    d.setAttr(auto, "Auto. Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");
    
    return d;
  }
  
  /**
   * Builds a single VRRP table that shows vrrpOperIfIndex as its second column, with no insert or
   * delete. The VRRP tab from addInterfaceCategories omits that column and adds insert and delete.
   */
  public static DMDialog editVRRP(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] vrrpColumns =
    {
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
      "vrrpOperCriticalIpAddr"
    };
    EditTable vrrp = new EditTable(vrrpColumns, d);     
    d.setAttr(vrrp, "VRRP", "vrrpOper", "vrrp");
    
    return d;
  }
  
  /**
   * Builds a dialog holding only the interface tabs from addInterfaceCategories, the same tabs
   * editPort adds among its own.
   */
  public static DMDialog editVlanIP(JFrame f, SnmpSession ss)
  {
    DMDialog d = new DMDialog(f, ss);
    
    addInterfaceCategories(d);      
    
    return d;
  }
  
  /**
   * Displays only rcVlanMacAddr, and the prefix passed to setAttr is the shorter rcVlan.
   */
  public static DMDialog editVlanMAC(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] macColumns =
    {
      "rcVlanMacAddr"
    };
    EditTable mac = new VlanMACTable(macColumns, d);
    // The insert list adds rcVlanMacVlanId ahead of the single displayed column.
    String insertCols[] = new String[2];
    insertCols[0] = "rcVlanMacVlanId";
    insertCols[1] = "rcVlanMacAddr";
    mac.setInsert(4, "rcVlanMacRowStatus", 
                  insertCols);
    mac.setInsertFormClass(vlanMacInsertClass == null ?
                           vlanMacInsertClass = 
       loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert") :
                           vlanMacInsertClass);
    mac.setDelete(6, "rcVlanMacRowStatus");
    d.setAttr(mac, "VLAN MAC", "rcVlan", "rcVlanMac");
    
    return d;
  }
  
  /**
   * Builds the Chassis form's name list for a device type in three parts. First come eight fixed
   * entries, then fan and power-supply status instances chosen by type, then fourteen fixed
   * entries. For type 7 that is 8 + 2 + 2 + 14 = 26 names; for a type in none of the tested sets
   * it is 8 + 1 + 14 = 23.
   */
  static String[] getChassisVars(int deviceType)
  {
    // Eight entries, the trailing comma adding none. Fan instance .1 is always included; further
    // fan and power-supply instances follow below.
    String[] baseVars =
    {
      "rcChasType",
      "rcChasSerialNumber",
      "rcChasHardwareRevision",
      "rcChasNumSlots",
      "rcChasNumPorts",
      "rcChasTestResult",
      "-",
      
      "rcChasFanOperStatus.1",
    };
    
    // 21 is only the starting capacity. Vector grows past it, and every device type needs this,
    // since the shortest list has 23 names.
    Vector v = new Vector(8 + 13);
    for (int i = 0; i < baseVars.length; i++)
    {
      v.addElement(baseVars[i]);
    }
    // Types 6, 7, 8 and 9 get fan instance .2, and types 7 and 9 also get .3. Type 6 thus has two
    // fan entries and type 9 three.
    if( (deviceType == 8)||(deviceType == 6)||(deviceType == 9)||(
                                                                  deviceType == 7))
    {
      v.addElement("rcChasFanOperStatus.2");
      if ((deviceType == 9) || (deviceType == 7))
      {
        v.addElement("rcChasFanOperStatus.3");
      }
    }
    
    v.addElement("rcChasPowerSupplyOperStatus.1");
    // Power supply .1 is always added; types 2, 7 and 8 also get .2. For example, type 8 ends with
    // 8 + 1 + 2 + 14 = 25 names.
    if (( deviceType == 2 ) ||
        ( deviceType == 7 ) ||
        ( deviceType == 8 )
        ) 
    {
      v.addElement("rcChasPowerSupplyOperStatus.2");
    }
    String[] nextVars =
    {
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
    for (int i = 0; i < nextVars.length; i++)
    {
      v.addElement(nextVars[i]);
    }
    // Copies the Vector into a String[] in insertion order; the cast holds because only String
    // values are added.
    String[] vars = new String[v.size()];
    for (int i = 0; i < v.size(); i++)
    {
      vars[i] = (String) v.elementAt(i);
    }
    return vars;
  }
  
  /**
   * Builds six GraphTable panels over system utilization, SNMP, IP, ICMP in, ICMP out and
   * rcStatOspf counters, with no setUse on any of them.
   */
  public static DMDialog graphChassis(JFrame f, SnmpSession ss)
  {
    DMDialog d = new DMDialog(f, ss);
    
    String vars1[] =
    {
      "rcSysBufferUtil",
      "rcSysSwitchFabricUtil",
      "rcSysCpuUtil"
    };
    GraphTable g1 = new GraphTable(vars1, d);
    d.setAttr(g1, "System", "rcSys", "grPerf");
    
    String[] vars2 = 
    {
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
    GraphTable g2 = new GraphTable(vars2, d);
    d.setAttr(g2, "SNMP", "snmp", "grSnmp");
    
    String[] vars3 =
    {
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
    GraphTable g3 = new GraphTable(vars3, d);
    d.setAttr(g3, "IP", "ip", "grIP");
    
    String[] vars4 = 
    {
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
    GraphTable g4 = new GraphTable(vars4, d);
    d.setAttr(g4, "ICMP In", "icmpIn", "grIcmpIn");
    
    String[] vars5 = 
    {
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
    GraphTable g5 = new GraphTable(vars5, d);
    d.setAttr(g5, "ICMP Out", "icmpOut", "grIcmpOut");
    
    String[] vars6 =
    {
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
    GraphTable g6 = new GraphTable(vars6, d);
    d.setAttr(g6, "OSPF", "rcStatOspf", "grOSPF");
    
    return d;
  }
  
  /**
   * Builds the port graphs from seven GraphTable panels plus an RmonStatsTable and an
   * RmonHistoryTable. The DHCP and OSPF graphs and both RMON panels are given setUse.
   */
  public static DMDialog graphPort(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] InterfaceColumns = 
    {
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
    GraphTable i = new GraphTable(InterfaceColumns, d);
    d.setAttr(i, "Interface", "ifHC", "ifHC");
    
    String[] etherColumns =
    {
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
    GraphTable ether = new GraphTable(etherColumns, d);
    d.setAttr(ether, "Ethernet", "dot3Stats", "dot3Stats");
    
    String[] BridgeColumns = 
    {
      "rcStatBridgeInUnicastFrames",
      "rcStatBridgeInMulticastFrames",
      "rcStatBridgeInBroadcastFrames",
      "rcStatBridgeInDiscards",
      "rcStatBridgeOutUnicastFrames",
      "rcStatBridgeOutMulticastFrames",
      "rcStatBridgeOutBroadcastFrames"
    };
    GraphTable b = new GraphTable(BridgeColumns, d);
    d.setAttr(b, "Bridging", "rcStatBridge", "grBridgePort");
    
    String[] StgColumns = 
    {
      "rcStatStgInConfigBpdus",
      "rcStatStgInTcnBpdus",
      "rcStatStgInBadBpdus",
      "rcStatStgOutConfigBpdus",
      "rcStatStgOutTcnBpdus"
    };
    
    GraphTable s = new GraphTable(StgColumns, d);
    d.setAttr(s, "STG", "rcStatStg", "grStgPort");
    
    String[] routeColumns =
    {
      "rcStatRouteInUnicastFrames",
      "rcStatRouteInMulticastFrames",
      "rcStatRouteInDiscards",
      "rcStatRouteOutUnicastFrames",
      "rcStatRouteOutMulticastFrames"
    };
    GraphTable route = new GraphTable(routeColumns, d);
    d.setAttr(route, "Routing", "rcStatRoute", "rcStatRoute");
    
    String[] dhcpColumns =
    {
      "rcIpConfDhcpNumRequests",
      "rcIpConfDhcpNumReplies"
    };
    // rcIpConfDhcpEnable, passed to setUse below, is the first column of the DHCP form that
    // addInterfaceCategories adds. rcIpConfOspfEnable, used for the OSPF graph, likewise heads
    // that helper's OSPF form.
    DMPanel dhcp = new GraphTable(dhcpColumns, d);
    d.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "grDHCPPort");
    dhcp.setUse("rcIpConfDhcpEnable", 1, 0);
    
    String[] ospfColumns =
    {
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
    
    DMPanel ospf = new GraphTable(ospfColumns, d);
    d.setAttr(ospf, "OSPF", "rcStatOspfIf", "grOSPFPort");
    ospf.setUse("rcIpConfOspfEnable", 1, 0);
    
    String[] rmonStatsColumns =
    {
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
    DMPanel rmonStats = new RmonStatsTable(rmonStatsColumns, d);
    d.setAttr(rmonStats, "Rmon", "etherStats", "grEtherStats");
    // Both RMON panels use the four-argument setUse on a table-size variable: rcTblRmonStatSize
    // here and rcTblRmonHistoryControlSize for history.
    rmonStats.setUse("rcTblRmonStatSize", 0, 2, 0);
    
    String[] rmonHistoryColumns = 
    {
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
    // RmonHistoryTable is imported from the dmlib package, while RmonStatsTable comes from the
    // shared accelarcommon dialogs package.
    DMPanel rmonHistory = new RmonHistoryTable(rmonHistoryColumns, d);
    d.setAttr(rmonHistory, "History", "etherHistory", "etherHistory");
    rmonHistory.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
    
    return d;
  }
  
  /**
   * Builds a single GraphTable of fifteen vrrpStats counters.
   */
  public static DMDialog graphVRRP(JFrame f, SnmpSession ss)
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] vars =
    {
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
    GraphTable g = new GraphTable(vars, d);
    d.setAttr(g, "VRRP", "vrrpStats", "grVRRPPort");
    
    return d;
  }
  
  /**
   * Builds two GraphTable panels of MLT counters, one of interface octet and packet counts and one
   * of Ethernet errors. The names are passed exactly as written here.
   */
  public static DMDialog mltStats(JFrame f, SnmpSession ss) 
  {
    DMDialog d = new DMDialog(f, ss);
    
    String[] statsColumns =
    {
      "rcStatMltIfExtnIfHCInOctets",
      "rcStatMltIfExtnIfHCOutOctets",
      "rcStatMltIfExtnIfHCInUcastPkts",
      "rcStatMltIfExtnIfHCOutUcastPkts",
      "rcStatMltIfExtnIfHCInMulticastPkt",
      "rcStatMltIfExtnIfHCOutMulticast",
      "rcStatMltIfExtnIfHCInBroadcastPkt",
      "rcStatMltIfExtnIfHCOutBroadcast"
    };
    GraphTable stats = new GraphTable(statsColumns, d);
    d.setAttr(stats, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");
    
    String[] errorColumns =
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
    GraphTable error = new GraphTable(errorColumns, d);
    d.setAttr(error, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    
    return d;
  }
}
