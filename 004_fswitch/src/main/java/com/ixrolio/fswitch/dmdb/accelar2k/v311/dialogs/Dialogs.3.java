package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/*
 * Builds the dialogs for file system, IP filter, IGMP and IP settings on the
 * device.
 */
public class Dialogs {

  /**
   * Insert form classes, cached per class. Each is filled by class$ with the named class the first
   * time a dialog needs it, and reused after that. The IgmpStaticInsert field serves both the
   * Static and the Access tabs.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;

  /**
   * Builds the file system dialog: a Copy File form, a device totals table, then the flash and
   * PCMCIA file lists. None of these tables gets insert or delete, so rows can't be added or
   * removed from this dialog.
   */
  public static DMDialog editFileSystem(JFrame parent, SnmpSession session) {
    DMDialog dialog = new DMDialog(parent, session);
    String[] fields;
    EditTable table;

    /* Copy File */
    fields = new String[] {
      "rc2kCopyFileSource",
      "rc2kCopyFileDestination",
      "rc2kCopyFileAction",
      "rc2kCopyFileResult"
    };
    // Copy File is a single form rather than a table, so it shows one set of values and has no
    // rows.
    dialog.setAttr(new EditForm(fields), "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

    /* Device Global Info */
    fields = new String[] {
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
    table = new EditTable(fields);
    dialog.setAttr(table, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

    /* Flash Files */
    fields = new String[] {
      "rc2kDeviceFlashFileSlot",
      "rc2kDeviceFlashFileName",
      "rc2kDeviceFlashFileDate",
      "rc2kDeviceFlashFileSize"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

    /* PCMCIA Files */
    fields = new String[] {
      "rc2kDevicePcmciaFileSlot",
      "rc2kDevicePcmciaFileName",
      "rc2kDevicePcmciaFileDate",
      "rc2kDevicePcmciaFileSize"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");

    return dialog;
  }

  /**
   * Builds the IP filter dialog. Filters, Control and DiffServs all show columns of the same
   * filter rows, but only the Filters tab has insert and delete. The set and port tabs each use
   * their own table and insert form classes.
   */
  public static DMDialog editFilter(JFrame parent, SnmpSession session) {
    DMDialog dialog = new DMDialog(parent, session);
    EditTable table;
    String[] fields;
    String[] rowStatusFields;

    /* Filter:
     */
    fields = new String[] {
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
      "rcIpFilterDstOption"
    };
    table = new EditIpFilterTable(fields);
    // The lookup runs only while the cached field is still null, so later dialogs reuse the class
    // found here.
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k);
    // The insert list holds every Filters column plus every control and DiffServ column. A new
    // filter can then be fully set up when it is created, even though those extra columns are
    // edited later on their own tabs. Keep this list in step with the Control and DiffServ lists
    // below.
    rowStatusFields = new String[] {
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
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable",
      "rcIpFilterDiffServMatchDscpEnable",
      "rcIpFilterDiffServMatchDscp",
      "rcIpFilterDiffServMatchDscpReserved",
      "rcIpFilterDiffServModifyIeee8021PEnable",
      "rcIpFilterDiffServModifyIeee8021P",
      "rcIpFilterDiffServModifyDscpEnable",
      "rcIpFilterDiffServModifyDscp",
      "rcIpFilterDiffServTrafficProfileId"
    };
    table.setInsert(4, "rcIpFilterRowStatus", rowStatusFields);
    table.setDelete(6, "rcIpFilterRowStatus");
    dialog.setAttr(table, "Filters", "rcIpFilter", "rcIpFilter");

    /* Filter Controls:
     */
    fields = new String[] {
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterMirror",
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable"
    };
    // Plain table with no insert or delete: control values are edited here on rows created from
    // the Filters tab.
    table = new EditTable(fields);
    dialog.setAttr(table, "Control", "rcIpFilter", "rcIpFilterControl");

    /* Filter DiffServs:
     */
    fields = new String[] {
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterDiffServMatchDscpEnable",
      "rcIpFilterDiffServMatchDscp",
      "rcIpFilterDiffServMatchDscpReserved",
      "rcIpFilterDiffServModifyIeee8021PEnable",
      "rcIpFilterDiffServModifyIeee8021P",
      "rcIpFilterDiffServModifyDscpEnable",
      "rcIpFilterDiffServModifyDscp",
      "rcIpFilterDiffServTrafficProfileId"
    };
    // Same pattern as Control, for the DiffServ columns.
    table = new EditTable(fields);
    dialog.setAttr(table, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

    /* Global List:
     */
    fields = new String[] {
      "rcIpFilterGlobalListId",
      "rcIpFilterGlobalListName",
      "rcIpFilterGlobalListFilterIdList",
      "rcIpFilterGlobalListMemberPorts"
    };
    table = new IpFilterGlobalTable(fields);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert);
    table.setInsert(4, "rcIpFilterGlobalListRowStatus");
    table.setDelete(6, "rcIpFilterGlobalListRowStatus");
    dialog.setAttr(table, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");

    /* Source/Destination List:
     */
    fields = new String[] {
      "rcIpFilterBaseListId",
      "rcIpFilterBaseListName",
      "rcIpFilterBaseListFilterIdList",
      "rcIpFilterBaseListMemberPorts"
    };
    table = new IpFilterSrcDestTable(fields);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert);
    table.setInsert(4, "rcIpFilterBaseListRowStatus");
    table.setDelete(6, "rcIpFilterBaseListRowStatus");
    dialog.setAttr(table, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");

    /* Filtered Ports:
     */
    fields = new String[] {
      "rcIpFilterPortIfIndex",
      "rcIpFilterPortFilterList",
      "rcIpFilterPortEnable",
      "rcIpFilterPortDefaultAction",
      "rcIpFilterPortNumGlobalFilters",
      "rcIpFilterPortNumBaseFilters"
    };
    table = new IpFilterPortTable(fields);
    table.setInsert(4, "rcIpFilterPortRowStatus");
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
    table.setDelete(6, "rcIpFilterPortRowStatus");
    dialog.setAttr(table, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

    return dialog;
  }

  /**
   * Builds the IGMP dialog. Static and Access are the only tabs with insert and delete. Marvin
   * Garden devices get fewer discovery columns and no Sender tab.
   */
  public static DMDialog editIGMP(JFrame parent, SnmpSession session) {
    DMDialog dialog = new DMDialog(parent, session);
    EditTable table;
    String[] fields;

    fields = new String[] {
      "igmpCacheAddress",
      "igmpCacheIfIndex",
      "igmpCacheLastReporter",
      "igmpCacheExpiryTime",
      "igmpCacheVersion1HostTimer"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Cache", "igmpCache", "igmpCache");

    fields = new String[] {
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
      "rcIgmpInterfaceExtnFlushAction"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Interface", "igmpInterface", "igmpInterface");

    /* Marvin Garden devices show only part of the multicast router discovery
     * fields of rcIgmpInterfaceExtn and no "Sender" tab.
     */
    boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
    if (!marvinGarden) {
      fields = new String[] {
        "rcIgmpInterfaceExtnIfIndex",
        "rcIgmpInterfaceExtnMrdiscEnable",
        "rcIgmpInterfaceExtnDiscoveredRouterPorts",
        "rcIgmpInterfaceExtnMaxAdvertiseInterval",
        "rcIgmpInterfaceExtnMinAdvertiseInterval",
        "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
        "rcIgmpInterfaceExtnMaxInitialAdvertments",
        "rcIgmpInterfaceExtnNeighborDeadInterval"
      };
    } else {
      fields = new String[] {
        "rcIgmpInterfaceExtnIfIndex",
        "rcIgmpInterfaceExtnMrdiscEnable",
        "rcIgmpInterfaceExtnDiscoveredRouterPorts",
        "rcIgmpInterfaceExtnNeighborDeadInterval"
      };
    }
    table = new EditTable(fields);
    dialog.setAttr(table, "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");

    fields = new String[] {
      "rcIgmpInterfaceExtnIfIndex",
      "rcIgmpInterfaceExtnSnoopEnable",
      "rcIgmpInterfaceExtnProxySnoopEnable",
      "rcIgmpInterfaceExtnFastLeaveEnable",
      "rcIgmpInterfaceExtnFastLeavePortMembers",
      "rcIgmpInterfaceExtnSnoopMRouterPorts",
      "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
      "rcIgmpInterfaceExtnSnoopMRouterExpiration"
    };
    // Reads the same rcIgmpInterfaceExtn group as the discovery tab. Only the last argument tells
    // the two tabs apart.
    table = new EditTable(fields);
    dialog.setAttr(table, "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

    fields = new String[] {
      "rcIgmpGroupIpAddress",
      "rcIgmpGroupInPort",
      "rcIgmpGroupMembers",
      "rcIgmpGroupExpiration"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Groups", "rcIgmpGroup", "igmpGroup");

    fields = new String[] {
      "rcIgmpStaticIfIndex",
      "rcIgmpStaticGrpAddr",
      "rcIgmpStaticMemberPorts",
      "rcIgmpStaticNotAllowedToJoin"
    };
    table = new EditTable(fields);
    // The IgmpStaticInsert cache check appears again here. Whichever tab is built first does the
    // lookup, and the other reuses the result.
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
    table.setInsert(4, "rcIgmpStaticRowStatus");
    table.setDelete(6, "rcIgmpStaticRowStatus");
    dialog.setAttr(table, "Static", "rcIgmpStatic", "rcIgmpStatic");

    fields = new String[] {
      "rcIgmpAccessIfIndex",
      "rcIgmpAccessGrpAddr",
      "rcIgmpAccessHostAddr",
      "rcIgmpAccessHostMask",
      "rcIgmpAccessMode"
    };
    table = new EditTable(fields);
    // The Access tab reuses the Static insert form class. It has no insert form class of its own.
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
    table.setInsert(4, "rcIgmpAccessRowStatus");
    table.setDelete(6, "rcIgmpAccessRowStatus");
    dialog.setAttr(table, "Access", "rcIgmpAccess", "rcIgmpAccess");

    // Same flag as above: without it a Marvin Garden device would get a Sender tab.
    if (!marvinGarden) {
      fields = new String[] {
        "rcIgmpSenderGrpAddr",
        "rcIgmpSenderIfIndex",
        "rcIgmpSenderMemberAddr",
        "rcIgmpSenderAction",
        "rcIgmpSenderTPort"
      };
      table = new EditTable(fields);
      dialog.setAttr(table, "Sender", "rcIgmpSender", "rcIgmpSender");
    }

    return dialog;
  }

  /**
   * Builds the IP dialog. On Marvin Garden devices only Addresses and ARP are built. Globals,
   * Routes, Static Routes and Flows are left out.
   */
  public static DMDialog editIP(JFrame parent, SnmpSession session) {
    // The device type at the time of this call decides which tabs exist. A dialog built earlier is
    // not rebuilt if it changes.
    boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
    DMDialog dialog = new DMDialog(parent, session);
    EditTable table;
    String[] fields;

    if (!marvinGarden) {
      /* Globals */
      fields = new String[] {
        "ipForwarding",
        "ipDefaultTTL",
        "ipReasmTimeout",
        "rcArpExtLifeTime",
        "rcIpConfGlobalIcmpNetUnreach"
      };
      dialog.setAttr(new EditForm(fields), "Globals", "ip", "ipglobals");
    }

    /* Addresses */
    fields = new String[] {
      "rcIpAdEntIfIndex",
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask",
      "rcIpAdEntBcastAddrFormat",
      "rcIpAdEntReasmMaxSize",
      "rcIpAdEntVlanId",
      "rcIpAdEntBrouterPort",
      "rcIpAdEntMacOffset"
    };
    table = new EditTable(fields);
    table.setBulk("rcTblIpAddrSize", 0);
    dialog.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

    if (!marvinGarden) {
      /* Routes */
      fields = new String[] {
        "rcIpRouteDest",
        "rcIpRouteMask",
        "rcIpRouteIfIndex",
        "rcIpRouteNextHop",
        "rcIpRouteType",
        "rcIpRouteProto",
        "rcIpRouteAge",
        "rcIpRouteMetric"
      };
      table = new EditTable(fields);
      table.setBulk("rcTblIpForwardingSize", 0);
      // New routes are entered with these four columns only. IfIndex, type, protocol and age are
      // shown in the table but are not in the insert list.
      table.setInsert(4, "rcIpRouteRowStatus", new String[] {
        "rcIpRouteDest",
        "rcIpRouteMask",
        "rcIpRouteNextHop",
        "rcIpRouteMetric"
      });
      table.setDelete(6, "rcIpRouteRowStatus");
      dialog.setAttr(table, "Routes", "rcIpRoute", "rcIpRoute");

      /* Static routes */
      fields = new String[] {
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
      table = new EditTable(fields);
      table.setBulk("rcIpStaticRouteTableSize", 0);
      // No column list is given here, unlike Routes and Flows.
      table.setInsert(4, "rcIpStaticRouteRowStatus");
      table.setDelete(6, "rcIpStaticRouteRowStatus");
      dialog.setAttr(table, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

      /* Flows */
      fields = new String[] {
        "rcIpFlowSrcIpAddress",
        "rcIpFlowSrcIpPort",
        "rcIpFlowDstIpAddress",
        "rcIpFlowDstIpPort",
        "rcIpFlowProtocol"
      };
      table = new EditTable(fields);
      // The insert list is the display list itself: all five flow columns are asked for when a
      // flow is created.
      table.setInsert(4, "rcIpFlowRowStatus", fields);
      table.setDelete(6, "rcIpFlowRowStatus");
      dialog.setAttr(table, "Flows", "rcIpFlow", "ipFlow");
    }

    /* Address Resolution */
    fields = new String[] {
      "ipNetToMediaIfIndex",
      "ipNetToMediaPhysAddress",
      "ipNetToMediaNetAddress",
      "ipNetToMediaType"
    };
    table = new EditTable(fields);
    table.setBulk("rcTblIpNetToMediaSize", 0);
    // ARP has no row status column, so insert goes through ipNetToMediaType. The insert order also
    // differs from the display order: the net address comes before the physical address.
    table.setInsert(4, "ipNetToMediaType", new String[] {
      "ipNetToMediaIfIndex",
      "ipNetToMediaNetAddress",
      "ipNetToMediaPhysAddress"
    });
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert);
    // Delete also goes through ipNetToMediaType, with the value 2 rather than the 6 used on the
    // row status columns elsewhere in this class.
    table.setDelete(2, "ipNetToMediaType");
    dialog.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");

    return dialog;
  }

}
