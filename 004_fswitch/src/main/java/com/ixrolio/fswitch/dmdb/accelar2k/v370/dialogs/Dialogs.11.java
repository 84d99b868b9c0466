package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the DVMRP, DHCP forwarding, UDP forwarding and IP filter dialogs. Each method makes a new
 * DMDialog and hands every form or table to it through one setAttr call.
 */
public class Dialogs
    {
    // UDP forwarding
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

    // IP Filter
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;


    //------------------------------------------------------
    //  editDVMRP
    //------------------------------------------------------
    public DMDialog editDVMRP(JFrame frame,SnmpSession session)
        {
        // One form for the DVMRP globals, then five tables. The table variable is reused, but
        // reassigning it does not change the object already passed to setAttr.
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditForm form;
        EditTable table;
        EditTable table1;
        String[] globals;
        String[] interfaces;
        String[] advance;
        String[] neighbors;
        String[] routes;
        String[] nextHops;

        globals = new String[] {
            "rcIpDvmrpGlobalEnable",
            "rcIpDvmrpGlobalUpdateInterval",
            "rcIpDvmrpGlobalTriggeredUpdateInterval",
            "rcIpDvmrpGlobalLeafTimeOut",
            "rcIpDvmrpGlobalNbrTimeOut",
            "rcIpDvmrpGlobalNbrProbeInterval",
            "rcIpDvmrpGlobalRouteExpireTimeOut",
            "rcIpDvmrpGlobalFwdCacheTimeOut",
            "rcIpDvmrpGlobalRouteDiscardTimeOut",
            "rcIpDvmrpGlobalRouteSwitchTimeOut",
            "dvmrpVersionString",
            "dvmrpGenerationId",
            "dvmrpNumRoutes",
            "dvmrpReachableRoutes",
            "rcIpDvmrpGlobalGenerateTrap",
            "rcIpDvmrpGlobalGenerateLog"
            };
        // Every entry here uses the same license bit, 378.
        form = new EditForm(globals,dialog,
            new LicenseBit[] {
              new LicenseBit("rcIpDvmrpGlobalEnable",378),
              new LicenseBit("rcIpDvmrpGlobalUpdateInterval",378),
              new LicenseBit("rcIpDvmrpGlobalTriggeredUpdateInterval",378),
              new LicenseBit("rcIpDvmrpGlobalLeafTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalUpdateInterval",378),
              new LicenseBit("rcIpDvmrpGlobalNbrProbeInterval",378),
              new LicenseBit("rcIpDvmrpGlobalRouteExpireTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalFwdCacheTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalRouteDiscardTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalRouteSwitchTimeOut",378)
            });



        // The array is rebuilt for each section and setAttr takes its three entries in order. The
        // first is the label text and the second matches the column-name prefix of that section.
        categories = new String[] { "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals" };
        dialog.setAttr(form, categories[0], categories[1], categories[2]);

        interfaces = new String[] {
            "dvmrpInterfaceIfIndex",
            "dvmrpInterfaceLocalAddress",
            "dvmrpInterfaceMetric",
            "dvmrpInterfaceOperState"
            };
        table = new EditTable(interfaces,dialog);
        // Interfaces gets license number 353. Neighbors, Routes and Next Hops below get no
        // setLicenseUse, setInsert or setDelete call.
        table.setLicenseUse(353);
        categories = new String[] { "Interfaces", "dvmrpInterface", "dvmrpInterface" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);

        advance = new String[] {
            "rcIpDvmrpTableIfIndex",
            "rcIpDvmrpTableLocalAddr",
            "rcIpDvmrpTableEnable",
            "rcIpDvmrpTableMetric",
            "rcIpDvmrpTableInterfaceType",
            "rcIpDvmrpTableDefRtLis",
            "rcIpDvmrpTableDefRtSup",
            "rcIpDvmrpTableDefRtMet",
            "rcIpDvmrpTableAdvSelf",
            "rcIpDvmrpTableInPolicyName",
            "rcIpDvmrpTableOutPolicyName"
          };
        table1 = new EditTable(advance,dialog);
        // The in and out policy name columns are edited from a list built from the route policy
        // entries: ids from rcIpRoutePolicyId, names from rcIpRoutePolicyName, size from
        // rcIpRoutePolicyTableSize.
        table1.setIdNameListCellEditor(2, new String[] {"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"},
            "rcIpRoutePolicyTableSize",
            "rcIpRoutePolicyId",
            "rcIpRoutePolicyName",
            false,true,true);
        categories = new String[] { "Interface Advance", "rcIpDvmrpTable", "dvmrpIfAdvance" };
        dialog.setAttr(table1, categories[0], categories[1], categories[2]);


        neighbors = new String[] {
            "dvmrpNeighborIfIndex",
            "dvmrpNeighborAddress",
            "dvmrpNeighborExpiryTime",
            "dvmrpNeighborGenerationId",
            "dvmrpNeighborMajorVersion",
            "dvmrpNeighborMinorVersion",
            "dvmrpNeighborCapabilities",
            "dvmrpNeighborState"
            };
        table = new EditTable(neighbors,dialog);
        categories = new String[] { "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);


        routes = new String[] {
            "dvmrpRouteSource",
            "dvmrpRouteSourceMask",
            "dvmrpRouteUpstreamNeighbor",
            "dvmrpRouteIfIndex",
            "dvmrpRouteMetric",
            "dvmrpRouteExpiryTime"
            };
        table = new EditTable(routes,dialog);
        categories = new String[] { "Routes", "dvmrpRoute", "dvmrpRoute" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);


        nextHops = new String[] {
            "dvmrpRouteNextHopSource",
            "dvmrpRouteNextHopSourceMask",
            "dvmrpRouteNextHopIfIndex",
            "dvmrpRouteNextHopType",
            };
        table = new EditTable(nextHops,dialog);
        categories = new String[] { "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);

        return dialog;
        }


    //------------------------------------------------------
    //  editDHCP
    //------------------------------------------------------
    public DMDialog editDHCP(JFrame frame,SnmpSession session)
        {
        // A single table of DHCP forwarding entries that allows insert and delete.
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditTable table;
        String[] globals;


        globals = new String[] {
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode"
            };

        table = new EditTable(globals, dialog);
        // In the SNMP RowStatus convention 4 is createAndGo and 6 is destroy. Every table here
        // that has insert and delete uses that pair on its own RowStatus column. Passing globals
        // gives the insert the same columns the table shows.
        table.setInsert(4,"rcIpDhcpForwardRowStatus",globals);
        table.setDelete(6,"rcIpDhcpForwardRowStatus");
        table.setLicenseUse(376);
        categories = new String[] { "Globals", "rcIpDhcpForward", "rcIpDhcpForward" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);

        return dialog;
        }


    //------------------------------------------------------
    //  editUDP_Forward
    //------------------------------------------------------
    public DMDialog editUDP_Forward(JFrame frame,SnmpSession session)
        {
        // Four UDP forwarding sections: protocols, forwardings, forwarding lists and broadcast
        // interfaces. Each has its own RowStatus column and license number.
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditTable table;
        EditTable table1;
        EditTable table2;
        EditTable table3;
        String[] protos;
        String[] forward;
        String[] fwdList;
        String[] directed;


        protos = new String[] {
            "rcIpUdpProtocolPortNumber",
            "rcIpUdpProtocolName"
            };

        table = new EditTable(protos,dialog);
        table.setInsert(4,"rcIpUdpProtocolRowStatus");
        table.setDelete(6,"rcIpUdpProtocolRowStatus");
        table.setLicenseUse(400);
        categories = new String[] { "Protocols", "rcIpUdpProtocol", "udpfwdProtocol" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);


        forward = new String[] {
            "rcIpUdpPortFwdDestPort",
            "rcIpUdpPortFwdDestAddr",
            "rcIpUdpPortFwdId",
            "rcIpUdpPortFwdNumFwdPackets",
            "rcIpUdpPortFwdNumDropPacketsTtlExpired",
            "rcIpUdpPortFwdNumDropPacketsDestUnreach"
            };

        table1 = new EditTable(forward,dialog);
        // Inserts on this table use the UDPForwardingInsert form class, loaded lazily through the
        // static field.
        table1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert :(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));
        table1.setInsert(4,"rcIpUdpPortFwdRowStatus");
        table1.setDelete(6,"rcIpUdpPortFwdRowStatus");
        table1.setLicenseUse(399);
        categories = new String[] { "Forwardings", "rcIpUdpPortFwd", "udpfwdPort" };
        dialog.setAttr(table1, categories[0], categories[1], categories[2]);



        fwdList = new String[] {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdList",
            };
        table2 = new EditTable(fwdList,dialog);
        // FwdIdList is filled by picking rows of the Forwardings section. Each row shows its id,
        // destination port and destination address, and the size comes from
        // rcIpUdpPortFwdTableSize.
        table2.setIdNameListCellEditor(1, new String[] {"rcIpUdpPortFwdListFwdIdList"},
           "rcIpUdpPortFwdTableSize",
            new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"},
            true,true,true);
        table2.setInsert(4,"rcIpUdpPortFwdListRowStatus");
        table2.setDelete(6,"rcIpUdpPortFwdListRowStatus");
        table2.setLicenseUse(398);
        categories = new String[] { "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList" };
        dialog.setAttr(table2, categories[0], categories[1], categories[2]);

        directed = new String[] {
            "rcIpUdpConfBroadcastIntfLocalIfAddr",
            "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
            "rcIpUdpConfBroadcastIntfMaxTtl",
            "rcIpUdpConfBroadcastIntfNumRxPkts",
            "rcIpUdpConfBroadcastIntfNumFwdPkts",
            "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
            "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
            "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
            "rcIpUdpConfBroadcastIntfBroadCastMask"
            };

        table3 = new EditTable(directed,dialog);
        table3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert :(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
        table3.setInsert(4,"rcIpUdpConfBroadcastIntfRowStatus");
        table3.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
        table3.setLicenseUse(397);
        categories = new String[] { "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface" };
        dialog.setAttr(table3, categories[0], categories[1], categories[2]);

        return dialog;
        }


    /**
     * Nine sections over the IP filter tables. Filters, Control and DiffServs all show rows of
     * rcIpFilter.
     */
    public DMDialog editFilter(javax.swing.JFrame frame, SnmpSession session)
        {
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditIpFilterTable filterTable;
        EditTable table2;
        IpFilterGlobalTable table3;
        IpFilterSrcDestTable table4;
        EditTable table5;
        EditTable table6;
        IpFilterPortTable table7;
        String[] filters;
        String[] filterControl;
        String[] diffServ;
        String[] filterGlobal;
        String[] filterDestSrc;
        String[] filterMediaDevice;
        String[] filterMediaStream;
        String[] filterPort;




	filters = new String[] {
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
			"rcIpFilterProtocolTypeUsrDefined"
            };

        filterTable = new EditIpFilterTable(filters,dialog);

        // The insert gets this longer list, not filters. It adds the control and DiffServ fields
        // and moves ProtocolTypeUsrDefined right after ProtocolType. A new filter can therefore be
        // given all 30 fields, while the Filters table shows only the 13 in filters.
        String[] columns = {
			"rcIpFilterType",
			"rcIpFilterDstAddr",
			"rcIpFilterDstMask",
			"rcIpFilterSrcAddr",
			"rcIpFilterSrcMask",
			"rcIpFilterId",
			"rcIpFilterName",
			"rcIpFilterProtocolType",
			"rcIpFilterProtocolTypeUsrDefined",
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

        filterTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k :
							(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
        
		filterTable.setInsert(4,"rcIpFilterRowStatus", columns);
        filterTable.setDelete(6,"rcIpFilterRowStatus");
        // Filters, Control and DiffServs share license number 348.
        filterTable.setLicenseUse(348);
        filterTable.setRefreshAfterInsert(true);
        categories = new String[] { "Filters", "rcIpFilter", "rcIpFilter" };
        dialog.setAttr(filterTable, categories[0], categories[1], categories[2]);

        // Id and Name come first so each Control row can be matched to its filter. Neither Control
        // nor DiffServs sets insert or delete, so filters are added and removed through the
        // Filters section.
        filterControl = new String[] {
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
        table2 = new EditTable(filterControl,dialog);
        table2.setLicenseUse(348);
        categories = new String[] { "Control", "rcIpFilter", "rcIpFilterControl" };
        dialog.setAttr(table2, categories[0], categories[1], categories[2]);

        diffServ = new String[] {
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
        // table2 is reused. The Control table was already passed to setAttr.
        table2 = new EditTable(diffServ,dialog);
        table2.setLicenseUse(348);
        categories = new String[] { "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ" };
        dialog.setAttr(table2, categories[0], categories[1], categories[2]);


        filterGlobal = new String[] {
            "rcIpFilterGlobalListId",
            "rcIpFilterGlobalListName",
            "rcIpFilterGlobalListFilterIdList",
            "rcIpFilterGlobalListMemberPorts",
            };
        // Global sets and source/destination sets use their own table classes but the same 4/6
        // RowStatus pair as the other tables.
        table3 = new IpFilterGlobalTable(filterGlobal,dialog);
        table3.setInsert(4,"rcIpFilterGlobalListRowStatus");
        table3.setDelete(6,"rcIpFilterGlobalListRowStatus");
        table3.setLicenseUse(344);
        categories = new String[] { "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList" };
        dialog.setAttr(table3, categories[0], categories[1], categories[2]);


        filterDestSrc = new String[] {
            "rcIpFilterBaseListId",
            "rcIpFilterBaseListName",
            "rcIpFilterBaseListFilterIdList",
            "rcIpFilterBaseListMemberPorts",
            };
        table4 = new IpFilterSrcDestTable(filterDestSrc,dialog);
        table4.setInsert(4,"rcIpFilterBaseListRowStatus");
        table4.setDelete(6,"rcIpFilterBaseListRowStatus");
        table4.setLicenseUse(343);
        categories = new String[] { "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList" };
        dialog.setAttr(table4, categories[0], categories[1], categories[2]);


        filterMediaDevice = new String[] {
			"rcIpFilterMediaDevId",
			"rcIpFilterMediaDevName",
			"rcIpFilterMediaDevPlatformType",
			"rcIpFilterMediaDevDeviceType",
			"rcIpFilterMediaDevIpAddress",
			"rcIpFilterMediaDevStreamsIds",
			"rcIpFilterMediaDevMemberPorts",
			"rcIpFilterMediaDevStatisticEnable"
            };

        table5 = new EditTable(filterMediaDevice,dialog);
        // Inserts on multimedia platforms go through IpFilterMediaPlatformInsert, loaded lazily
        // like the other form classes.
        table5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert :
							(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterMediaPlatformInsert")));
        table5.setInsert(4,"rcIpFilterMediaDevRowStatus");
        table5.setDelete(6,"rcIpFilterMediaDevRowStatus");
        table5.setLicenseUse(345);

        categories = new String[] { "Multimedia Platforms", "rcIpFilterMediaDev", "rcIpFilterMediaDev" };
        dialog.setAttr(table5, categories[0], categories[1], categories[2]);

        filterMediaStream = new String[] {
			"rcIpFilterMediaStreamMediaId",
			"rcIpFilterMediaStreamStreamId",
			"rcIpFilterMediaStreamName",
			"rcIpFilterMediaStreamProtocol",
			"rcIpFilterMediaStreamPortMin",
			"rcIpFilterMediaStreamPortMax",
			"rcIpFilterMediaStreamPortOption",
			"rcIpFilterMediaStreamType",
			"rcIpFilterMediaStreamRemarkDscp",
			"rcIpFilterMediaStreamMatchDscp"
            };

        table6 = new EditTable(filterMediaStream,dialog);
        // The stream's media id is picked from the Multimedia Platforms rows (rcIpFilterMediaDev
        // ids and names, sized by rcIpFilterMediaDevTableSize). All three flags are false here,
        // while the DVMRP and UDP list editors pass true for the last two.
        table6.setIdNameListCellEditor(1, new String[] {"rcIpFilterMediaStreamMediaId"},
            "rcIpFilterMediaDevTableSize",
            "rcIpFilterMediaDevId",
            "rcIpFilterMediaDevName",
            false,false,false);
        table6.setInsert(4,"rcIpFilterMediaStreamRowStatus");
        table6.setDelete(6,"rcIpFilterMediaStreamRowStatus");
        table6.setLicenseUse(346);
        categories = new String[] { "Multimedia Streams", "rcIpFilterMediaStream", "rcIpFilterMediaStream" };
        dialog.setAttr(table6, categories[0], categories[1], categories[2]);


        filterPort = new String[] {
            "rcIpFilterPortIfIndex",
            "rcIpFilterPortFilterList",
            "rcIpFilterPortDefaultAction",
            "rcIpFilterPortEnable",
            "rcIpFilterPortNumGlobalFilters",
            "rcIpFilterPortNumBaseFilters"
            };
        table7 = new IpFilterPortTable(filterPort,dialog);
        table7.setInsert(4,"rcIpFilterPortRowStatus");
        // Here the insert form class is set after setInsert, the reverse of the other tables in
        // this file.
        table7.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert !=null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert :
									(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
        table7.setDelete(6,"rcIpFilterPortRowStatus");
        // This is the only table in the file that calls setSeparatePdu or setRefreshAfterApply.
        table7.setSeparatePdu(true);
        table7.setRefreshAfterApply(true);
        table7.setLicenseUse(347);
        categories = new String[] { "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort" };
        dialog.setAttr(table7, categories[0], categories[1], categories[2]);
        
        return dialog;
        }


    }
