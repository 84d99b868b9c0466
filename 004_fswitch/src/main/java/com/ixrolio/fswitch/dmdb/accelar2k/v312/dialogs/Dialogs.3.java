package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static factories that each build a new DMDialog on the given SNMP session. Each setAttr call
 * adds one tab with its title, the table or scalar group it reads, and a distinct key; every
 * editable table pairs setInsert(4, ...) with setDelete(6, ...) on its RowStatus column.
 */
public class Dialogs
{

    /**
     * File-system dialog: copy control, per-slot device totals, and the flash and PCMCIA file
     * listings.
     */
    public static DMDialog editFileSystem(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);
        String copyFile[] =
        {
           "rc2kCopyFileSource", "rc2kCopyFileDestination",
           "rc2kCopyFileAction", "rc2kCopyFileResult"
        };
        // Copy File is the only EditForm here; the three other tabs are EditTables.
        dialog.setAttr(new EditForm(copyFile), "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");
        String deviceInfo[] =
        {
           "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed",
           "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
           "rc2kDeviceGlobalPcmciaBytesUsed",
           "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles",
           "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult"
        };
        dialog.setAttr(new EditTable(deviceInfo), "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");
        String flashFiles[] =
        {
           "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName",
           "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize"
        };
        dialog.setAttr(new EditTable(flashFiles), "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");
        String pcmciaFiles[] =
        {
           "rc2kDevicePcmciaFileSlot", "rc2kDevicePcmciaFileName",
           "rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize"
        };
        dialog.setAttr(new EditTable(pcmciaFiles), "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");
        
        return dialog;
    }

    /**
     * IP filter dialog. The Filters, Global Sets, Source/Destination Sets and Filtered Ports tabs
     * can insert and delete rows; Control and DiffServs are plain tables.
     */
    public static DMDialog editFilter(JFrame parent, SnmpSession session)
    {
       String controlProps[] =
       {
          "rcIpFilterId", "rcIpFilterName", "rcIpFilterMirror",
          "rcIpFilterTcpConnect", "rcIpFilterMode", "rcIpFilterStopOnMatch",
          "rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment",
          "rcIpFilterStatisticEnable", "rcIpFilterNextHopForwardIpAddr",
          "rcIpFilterNextHopUnreachableDropEnable"
       };
       String filterProps[] =
       {
          "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask",
          "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", 
          "rcIpFilterName", "rcIpFilterProtocolType", "rcIpFilterSrcPort", 
          "rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption"
       };
       String insertProps[] =
       {
          "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask",
          "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", 
          "rcIpFilterName", "rcIpFilterProtocolType", "rcIpFilterSrcPort", 
          "rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption",
          "rcIpFilterMirror", "rcIpFilterTcpConnect", "rcIpFilterMode", 
          "rcIpFilterStopOnMatch", "rcIpFilterMatchIcmpRequest",
          "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable", 
          "rcIpFilterNextHopForwardIpAddr", 
          "rcIpFilterNextHopUnreachableDropEnable", 
          "rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp", 
          "rcIpFilterDiffServMatchDscpReserved", 
          "rcIpFilterDiffServModifyIeee8021PEnable",
          "rcIpFilterDiffServModifyIeee8021P", 
          "rcIpFilterDiffServModifyDscpEnable", 
          "rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"
       };
       String diffServProps[] =
       {
          "rcIpFilterId", "rcIpFilterName", 
          "rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp", 
          "rcIpFilterDiffServMatchDscpReserved", 
          "rcIpFilterDiffServModifyIeee8021PEnable",
          "rcIpFilterDiffServModifyIeee8021P", 
          "rcIpFilterDiffServModifyDscpEnable", 
          "rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"
       };
       DMDialog dialog = new DMDialog(parent, session);
       EditTable table = new EditIpFilterTable(filterProps);
       table.setInsertFormClass(IpFilterInsert2k.class);
       // The insert form gets 29 columns: the 12 shown in the Filters tab, 9 from the Control tab
       // (all but Id and Name) and 8 from the DiffServs tab (again all but Id and Name). Add a new
       // filter column here as well as in its tab, or it can't be set when a row is created.
       table.setInsert(4, "rcIpFilterRowStatus", insertProps);
       table.setDelete(6, "rcIpFilterRowStatus");
       dialog.setAttr(table, "Filters", "rcIpFilter", "rcIpFilter");
       // Shares the rcIpFilter table with the Filters tab; only the last argument tells the two
       // tabs apart, so keep it distinct.
       dialog.setAttr(new EditTable(controlProps), "Control", "rcIpFilter", "rcIpFilterControl");
       dialog.setAttr(new EditTable(diffServProps), "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");
       String globalProps[] =
       {
          "rcIpFilterGlobalListId", "rcIpFilterGlobalListName", 
          "rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts"
       };
       // The same table variable is reused for each tab; every tab needs its insert form class,
       // insert and delete set before its setAttr call.
       table = new IpFilterGlobalTable(globalProps);
       table.setInsertFormClass(IpFilterGlobalInsert.class);
       table.setInsert(4, "rcIpFilterGlobalListRowStatus");
       table.setDelete(6, "rcIpFilterGlobalListRowStatus");
       dialog.setAttr(table, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
       String baseProps[] =
       {
          "rcIpFilterBaseListId", "rcIpFilterBaseListName", 
          "rcIpFilterBaseListFilterIdList", "rcIpFilterBaseListMemberPorts"
       };
       table = new IpFilterSrcDestTable(baseProps);
       table.setInsertFormClass(IpFilterSrcDestInsert.class);
       table.setInsert(4, "rcIpFilterBaseListRowStatus");
       table.setDelete(6, "rcIpFilterBaseListRowStatus");
       dialog.setAttr(table, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");
       String portProps[] =
       {
          "rcIpFilterPortIfIndex", "rcIpFilterPortFilterList", 
          "rcIpFilterPortEnable", "rcIpFilterPortDefaultAction", 
          "rcIpFilterPortNumGlobalFilters", "rcIpFilterPortNumBaseFilters"
       };
       table = new IpFilterPortTable(portProps);
       table.setInsert(4, "rcIpFilterPortRowStatus");
       table.setInsertFormClass(IpFilterPortInsert.class);
       table.setDelete(6, "rcIpFilterPortRowStatus");
       dialog.setAttr(table, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
       return dialog;
    }

    /**
     * IGMP dialog. Only Static and Access can insert and delete rows; the others are plain tables.
     */
    public static DMDialog editIGMP(JFrame parent, SnmpSession session)
    {
       String igmpCache[] =
       {
          "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter", 
          "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"
       };
       String igmpInterface[] =
       {
          "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval", 
          "igmpInterfaceStatus", "igmpInterfaceVersion", 
          "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime", 
          "igmpInterfaceWrongVersionQueries", "igmpInterfaceJoins", 
          "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl", 
          "igmpInterfaceOperVersion", "igmpInterfaceOtherQuerierPresentTimeout",
           "rcIgmpInterfaceExtnFlushAction"
       };
       String mrdisc[] =
       {
          "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", 
          "rcIgmpInterfaceExtnDiscoveredRouterPorts",
          "rcIgmpInterfaceExtnMaxAdvertiseInterval",
          "rcIgmpInterfaceExtnMinAdvertiseInterval", 
          "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval", 
          "rcIgmpInterfaceExtnMaxInitialAdvertments", 
          "rcIgmpInterfaceExtnNeighborDeadInterval"
       };
       // reduced multicast router discovery attributes for Marvin Garden devices
       String mrdiscMarvingarden[] =
       {
          "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", 
          "rcIgmpInterfaceExtnDiscoveredRouterPorts",
          "rcIgmpInterfaceExtnNeighborDeadInterval"
       };
       String igmpSnoop[] =
       {
          "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnSnoopEnable", 
          "rcIgmpInterfaceExtnProxySnoopEnable",
          "rcIgmpInterfaceExtnFastLeaveEnable",
          "rcIgmpInterfaceExtnFastLeavePortMembers", 
          "rcIgmpInterfaceExtnSnoopMRouterPorts",
          "rcIgmpInterfaceExtnSnoopActiveMRouterPorts", 
          "rcIgmpInterfaceExtnSnoopMRouterExpiration"
       };
       String igmpGroup[] =
       {
          "rcIgmpGroupIpAddress", "rcIgmpGroupInPort", 
          "rcIgmpGroupMembers", "rcIgmpGroupExpiration"
       };
       String igmpStatic[] =
       {
          "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr", 
          "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin"
       };
       String igmpAccess[] =
       {
          "rcIgmpAccessIfIndex","rcIgmpAccessGrpAddr", 
          "rcIgmpAccessHostAddr", "rcIgmpAccessHostMask", "rcIgmpAccessMode"
       };
       String igmpSender[] =
       {
          "rcIgmpSenderGrpAddr", "rcIgmpSenderIfIndex", 
          "rcIgmpSenderMemberAddr", "rcIgmpSenderAction", "rcIgmpSenderTPort"
       };
       DMDialog dialog = new DMDialog(parent, session);
       dialog.setAttr(new EditTable(igmpCache), "Cache", "igmpCache", "igmpCache");
       dialog.setAttr(new EditTable(igmpInterface), "Interface", "igmpInterface", "igmpInterface");
       // The device type is checked each time the dialog is built, so the column set follows the
       // device type at that moment.
       if (!DmId.isMarvinGarden(Discover.getDeviceType()))
       {
          dialog.setAttr(new EditTable(mrdisc), "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
       } else {
          // Drops the four advertise-interval columns and keeps only the index, enable flag,
          // discovered router ports and neighbor dead interval.
          dialog.setAttr(new EditTable(mrdiscMarvingarden), "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
       }
       // Same rcIpInterfaceExtn table as the Multicast Router Discovery tab, told apart only by
       // the last argument.
       dialog.setAttr(new EditTable(igmpSnoop), "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");
       dialog.setAttr(new EditTable(igmpGroup), "Groups", "rcIgmpGroup", "igmpGroup");
       EditTable table = new EditTable(igmpStatic);
       table.setInsertFormClass(IgmpStaticInsert.class);
       table.setInsert(4, "rcIgmpStaticRowStatus");
       table.setDelete(6, "rcIgmpStaticRowStatus");
       dialog.setAttr(table, "Static", "rcIgmpStatic", "rcIgmpStatic");
       table = new EditTable(igmpAccess);
       // Access reuses the Static insert form class.
       table.setInsertFormClass(IgmpStaticInsert.class);
       table.setInsert(4, "rcIgmpAccessRowStatus");
       table.setDelete(6, "rcIgmpAccessRowStatus");
       dialog.setAttr(table, "Access", "rcIgmpAccess", "rcIgmpAccess");
       dialog.setAttr(new EditTable(igmpSender), "Sender", "rcIgmpSender", "rcIgmpSender");
       return dialog;
    }

    /**
     * IP dialog. Which tabs appear depends on whether the device is Marvin Garden.
     */
    public static DMDialog editIP(JFrame parent, SnmpSession session)
    {
       // Read once so that the Globals check and the Routes/Flows check agree within one dialog.
       boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

       String controls[] =
       {
           "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime",
           "rcIpConfGlobalIcmpNetUnreach"
       };
       String addr[] =
       {
           "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask",
           "rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize",
           "rcIpAdEntVlanId", "rcIpAdEntBrouterPort", "rcIpAdEntMacOffset"
       };
       String arp[] =
       {
           "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
           "ipNetToMediaNetAddress", "ipNetToMediaType"
       };
       String routes[] =
        {
           "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteIfIndex",
           "rcIpRouteNextHop", "rcIpRouteType", "rcIpRouteProto",
           "rcIpRouteAge", "rcIpRouteMetric"
        };
       String flow[] =
       {
          "rcIpFlowSrcIpAddress", "rcIpFlowSrcIpPort", "rcIpFlowDstIpAddress",
          "rcIpFlowDstIpPort", "rcIpFlowProtocol"
       };
       String staticRoutes[] =
        {
           "rcIpStaticRouteDest", "rcIpStaticRouteMask", "rcIpStaticRouteNextHop",
           "rcIpStaticRouteMetric", "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference", "rcIpStaticRouteEnable", "rcIpStaticRouteStatus", "rcIpStaticRouteLocalNextHop"
        };
       String routeInsert[] =
       {
           "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric"
       };
       DMDialog dialog;
       EditTable table;
       dialog = new DMDialog(parent, session);
       // Marvin Garden devices have no global IP properties
       if (!marvinGarden)
       {
          dialog.setAttr(new EditForm(controls), "Globals", "ip", "ipglobals");
       }
       table = new EditTable(addr);
       // Address, route, static route and ARP tables each pass their own size object to setBulk.
       table.setBulk("rcTblIpAddrSize", 0);
       dialog.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");
       // route and flow tables are not supported on Marvin Garden devices
       if (!marvinGarden)
       {
          table = new EditTable(routes);
          table.setBulk("rcTblIpForwardingSize", 0);
          // Only destination, mask, next hop and metric are asked for on insert; interface, type,
          // protocol and age are not in routeInsert.
          table.setInsert(4, "rcIpRouteRowStatus", routeInsert);
          table.setDelete(6, "rcIpRouteRowStatus");
          dialog.setAttr(table, "Routes", "rcIpRoute", "rcIpRoute");
          table = new EditTable(staticRoutes);
          table.setBulk("rcIpStaticRouteTableSize", 0);
          table.setInsert(4, "rcIpStaticRouteRowStatus");
          table.setDelete(6, "rcIpStaticRouteRowStatus");
          dialog.setAttr(table, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");
          // Unlike the other IP tables, Flows has no setBulk size object.
          table = new EditTable(flow);
          // The insert form asks for every flow column, since the full column list is passed
          // again.
          table.setInsert(4, "rcIpFlowRowStatus", flow);
          table.setDelete(6, "rcIpFlowRowStatus");
          dialog.setAttr(table, "Flows", "rcIpFlow", "ipFlow");
       }
       table = new EditTable(arp);
       table.setBulk("rcTblIpNetToMediaSize", 0);
       // The insert form asks for interface, IP and MAC address; the type column is the one passed
       // as the status column.
       table.setInsert(4, "ipNetToMediaType", new String[]
       {
          "ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
           "ipNetToMediaPhysAddress"
       });
       table.setInsertFormClass(IpArpInsert.class);
       // Unlike the other tables, ARP inserts and deletes through ipNetToMediaType rather than a
       // RowStatus column, and passes 2 to setDelete where every other table passes 6.
       table.setDelete(2, "ipNetToMediaType");
       dialog.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");
       return dialog;
    }
}
