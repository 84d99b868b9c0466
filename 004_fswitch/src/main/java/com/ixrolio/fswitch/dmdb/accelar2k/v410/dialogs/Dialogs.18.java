package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Each method builds a new DMDialog on every call and adds one table per setAttr call; the insert
 * forms are shared class lookups, the tables are not.
 */
public class Dialogs
{
    /* Multicast Dialogs */
    public DMDialog graphPGM(JFrame frame, SnmpSession eventSession)
    {
	// PGM interface statistics only get graph tables, so this dialog has no insert or delete.
	DMDialog dialog = new DMDialog(frame, eventSession);
       
	// Spms/Rdata
	String[] pgmStatsSpmsColumns = {
	    "wfPgmIfTotalReXmitStates",
	    "wfPgmIfTotalReXmitTimedOut",
	    "wfPgmIfInSpms",
	    "wfPgmIfOutSpms",
	    "wfPgmIfInParitySpms",
	    "wfPgmIfOutParitySpms",
	    "wfPgmIfInSpmPortErrors",
	    "wfPgmIfInRdata",
	    "wfPgmIfOutRdata",
	    "wfPgmIfInParityRdata",
	    "wfPgmIfOutParityRdata",
	    "wfPgmIfInRdataPortErrors",
	    "wfPgmIfInRdataNoSessionErrors",
	};
	GraphTable pgmStatsSpmsTable = new GraphTable(pgmStatsSpmsColumns, dialog);
	// The last setAttr argument differs for each tab in a dialog even where the prefix repeats, as
	// the Filters and Control tabs of editFilter show.
	dialog.setAttr(pgmStatsSpmsTable, "Spms/Rdata", "wfPgmIf", "PgmStatsSpms");
	// Naks/Nnaks/Ncfs
	String[] pgmStatsNaksColumns = {
	    "wfPgmIfUniqueNaks",
	    "wfPgmIfInNaks",
	    "wfPgmIfOutNaks",
	    "wfPgmIfUniqueParityNaks",
	    "wfPgmIfInParityNaks",
	    "wfPgmIfOutParityNaks",
	    "wfPgmIfInNakPortErrors",
	    "wfPgmIfInNakNoSessionErrors",
	    "wfPgmIfInNakSeqErrors",
	    "wfPgmIfInParityNakTgErrors",
	    "wfPgmIfInNnaks",
	    "wfPgmIfOutNnaks",
	    "wfPgmIfInParityNnaks",
	    "wfPgmIfOutParityNnaks",
	    "wfPgmIfInNnakPortErrors",
	    "wfPgmIfInNnakNoSessionErrors",
	    "wfPgmIfInNcfs",
	    "wfPgmIfOutNcfs",
	    "wfPgmIfInParityNcfs",
	    "wfPgmIfOutParityNcfs",
	    "wfPgmIfInNcfPortErrors",
	    "wfPgmIfInNcfNoSessionErrors",
            "wfPgmIfInRedirectNcfs",
	};
	GraphTable pgmStatsNaksTable = new GraphTable(pgmStatsNaksColumns, dialog);
	dialog.setAttr(pgmStatsNaksTable, "Naks/Nnaks/Ncfs", "wfPgmIf", "PgmStatsNaks");
	return dialog;
    }

    public DMDialog graphPgmSession(JFrame frame, SnmpSession eventSession)
    {
	// This is the per-session form of graphPGM. The tab labels are the same, but the columns and
	// the last setAttr keys are the wfPgmSession ones.
	DMDialog dialog = new DMDialog(frame, eventSession);
       
	// Spms/Rdata
	String[] pgmStatsSpmsColumns = {
	    "wfPgmSessionTotalReXmitStates",
	    "wfPgmSessionTotalReXmitTimedOut",
	    "wfPgmSessionInSpms",
	    "wfPgmSessionOutSpms",
	    "wfPgmSessionInParitySpms",
	    "wfPgmSessionOutParitySpms",
	    "wfPgmSessionInRdata",
	    "wfPgmSessionOutRdata",
	    "wfPgmSessionInParityRdata",
	    "wfPgmSessionOutParityRdata",
	    "wfPgmSessionInRdataNoStateErrors",
	};
	// The session Spms table has no port-error columns. Its only error column is the no-state
	// Rdata count.
	GraphTable pgmStatsSpmsTable = new GraphTable(pgmStatsSpmsColumns, dialog);
	dialog.setAttr(pgmStatsSpmsTable, "Spms/Rdata", "wfPgmSession", "PgmSessionStatsSpms");
	// Naks/Nnaks/Ncfs
	String[] pgmStatsNaksColumns = {
	    "wfPgmSessionUniqueNaks",
	    "wfPgmSessionInNaks",
	    "wfPgmSessionOutNaks",
	    "wfPgmSessionUniqueParityNaks",
	    "wfPgmSessionInParityNaks",
	    "wfPgmSessionOutParityNaks",
	    "wfPgmSessionInNakSeqErrors",
	    "wfPgmSessionInNnaks",
	    "wfPgmSessionOutNnaks",
	    "wfPgmSessionInParityNnaks",
	    "wfPgmSessionOutParityNnaks",
	    "wfPgmSessionInNcfs",
	    "wfPgmSessionOutNcfs",
	    "wfPgmSessionInParityNcfs",
	    "wfPgmSessionOutParityNcfs",
            "wfPgmSessionInRedirectNcfs",
	};
	GraphTable pgmStatsNaksTable = new GraphTable(pgmStatsNaksColumns, dialog);
	dialog.setAttr(pgmStatsNaksTable, "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");
	return dialog;
    }

    /* DHCP Dialogs */
    public DMDialog editDHCP(JFrame frame, SnmpSession eventSession)
    {
	// DHCP forwarding is a single Globals tab.
	DMDialog dialog = new DMDialog(frame, eventSession);

	// globals
	String[] dhcpForwardingColumns = {
	    "rcIpDhcpForwardAgentAddr",
	    "rcIpDhcpForwardServerAddr",
	    "rcIpDhcpForwardEnable",
	    "rcIpDhcpForwardMode",
	};
	EditTable dhcpForwardingTable = new EditTable(dhcpForwardingColumns, dialog);
	// The insert form asks for the same four columns the table shows.
	dhcpForwardingTable.setInsert(4,"rcIpDhcpForwardRowStatus",dhcpForwardingColumns);
	dhcpForwardingTable.setDelete(6,"rcIpDhcpForwardRowStatus");
	dialog.setAttr(dhcpForwardingTable, "Globals",
		       "rcIpDhcpForward","rcIpDhcpForward");
	return dialog;
    }

    /* UDP Forwarding Dialogs */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert;
    /**
     * Each of these fields starts null and is set by the first call that needs it. Later calls
     * reuse the stored Class, and being static it is shared by every Dialogs instance.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;
    public DMDialog editUDP_Forward(JFrame frame, SnmpSession eventSession)
    {
	// Four tabs: protocols, forwardings, forwarding lists, and the broadcast interfaces that use
	// those lists.
	DMDialog dialog = new DMDialog(frame, eventSession);

	// Protocols
	String[] udpForwardingProtocolColumns = {
	    "rcIpUdpProtocolPortNumber",
	    "rcIpUdpProtocolName",
	};
	EditTable udpForwardingProtocolTable = new EditTable(udpForwardingProtocolColumns, dialog);
	udpForwardingProtocolTable.setInsert(4,"rcIpUdpProtocolRowStatus");
	// Inserts on this tab open the UdpProtoInsert form instead of the plain insert.
	udpForwardingProtocolTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpProtoInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert);
	udpForwardingProtocolTable.setDelete(6,"rcIpUdpProtocolRowStatus");

	dialog.setAttr(udpForwardingProtocolTable, "Protocols",
		       "rcIpUdpProtocol", "udpfwdProtocol");

	// Forwardings
	String[] udpForwardingColumns = {
	    "rcIpUdpPortFwdDestPort",
	    "rcIpUdpPortFwdDestAddr",
	    "rcIpUdpPortFwdId",
	    "rcIpUdpPortFwdNumFwdPackets",
	    "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	    "rcIpUdpPortFwdNumDropPacketsDestUnreach",
	};
	EditTable udpForwardingTable = new EditTable(udpForwardingColumns, dialog);
	// replace insert dialog with another
	udpForwardingTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
	udpForwardingTable.setInsert(4,"rcIpUdpPortFwdRowStatus");
	udpForwardingTable.setDelete(6,"rcIpUdpPortFwdRowStatus");

	dialog.setAttr(udpForwardingTable, "Forwardings",
		       "rcIpUdpPortFwd", "udpfwdPort");

	// Forwarding Lists
	String[] fwdListColumns = {
	    "rcIpUdpPortFwdListId",
	    "rcIpUdpPortFwdListName",
	    "rcIpUdpPortFwdListFwdIdList",
	};
	// The FwdIdList column holds forwarding ids. The editor below offers entries from the
	// Forwardings table, named by id, destination port and address, and bounded by
	// rcIpUdpPortFwdTableSize.
	EditTable udpForwardingLists = new EditTable(fwdListColumns, dialog);
	String[] fwdIdListDependColumns = { "rcIpUdpPortFwdListFwdIdList",};
	String[] nameCombo = {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"};
	udpForwardingLists.setIdNameListCellEditor(1,fwdIdListDependColumns,"rcIpUdpPortFwdTableSize",
						   nameCombo,
						   true, true, true);
	udpForwardingLists.setInsert(4,"rcIpUdpPortFwdListRowStatus");
	udpForwardingLists.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpFwdListInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert);
	udpForwardingLists.setDelete(6,"rcIpUdpPortFwdListRowStatus");
	dialog.setAttr(udpForwardingLists, "Forwarding Lists",
		       "rcIpUdpPortFwdList","udpfwdList");

	// Broadcast Interfaces
	String[] udpForwardingBroadcastColumns = {
	    "rcIpUdpConfBroadcastIntfLocalIfAddr",
	    "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
	    "rcIpUdpConfBroadcastIntfMaxTtl",
	    "rcIpUdpConfBroadcastIntfNumRxPkts",
	    "rcIpUdpConfBroadcastIntfNumFwdPkts",
	    "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
	    "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
	    "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
	    "rcIpUdpConfBroadcastIntfBroadCastMask",
	};
	// Each interface row points at a forwarding list through its UdpPortFwdListId. The counters
	// after MaxTtl appear in the table but are not asked for by the insert form.
	EditTable udpForwardingBroadcastTable = new EditTable(udpForwardingBroadcastColumns, dialog);
	udpForwardingBroadcastTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
	udpForwardingBroadcastTable.setInsert(4,"rcIpUdpConfBroadcastIntfRowStatus");

	udpForwardingBroadcastTable.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
	dialog.setAttr(udpForwardingBroadcastTable, "Broadcast Interfaces",
		       "rcIpUdpConfBroadcastIntf","udpfwdInterface");
	
	return dialog;
    }

    /* IP Filter Dialogs */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;
    /**
     * These work like the UDP form fields above: each is filled on first use in editFilter, then
     * reused.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;
    public DMDialog editFilter(JFrame frame, SnmpSession eventSession)
    {
	DMDialog dialog = new DMDialog(frame, eventSession);

	// Filters
	String columnLabels[] = {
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
	    "rcIpFilterProtocolTypeUsrDefined",
	};

	// The Filters table shows 13 columns, but its insert list below is wider.
	EditIpFilterTable filterTable = new EditIpFilterTable(columnLabels, dialog);
	
	// This list also holds the Control and DiffServ fields, so one insert can set a whole filter.
	// ProtocolTypeUsrDefined sits before the port fields here but after them in the table.
	String columnLabelsInsert[] = {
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
            "rcIpFilterDiffServTrafficProfileId",
	};
	filterTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k);
	filterTable.setInsert(4, "rcIpFilterRowStatus", columnLabelsInsert);
	filterTable.setDelete(6, "rcIpFilterRowStatus");
	// Filter rows are read again after an insert, so the table shows the row as the device holds
	// it.
	filterTable.setRefreshAfterInsert(true);
	dialog.setAttr(filterTable, "Filters",
		       "rcIpFilter", "rcIpFilter");

	// Control
	String columnLabels2[] = {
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
            "rcIpFilterNextHopUnreachableDropEnable",
	};


	// Control sets no insert or delete. It edits rows that share the rcIpFilter prefix with the
	// Filters tab, where rows are added and removed.
	EditTable filterControlTable = new EditTable(columnLabels2, dialog);
	dialog.setAttr(filterControlTable, "Control",
		       "rcIpFilter", "rcIpFilterControl");

	// DiffServ
	String columnLabels3[] = {
	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterDiffServMatchDscpEnable",
	    "rcIpFilterDiffServMatchDscp",
	    "rcIpFilterDiffServMatchDscpReserved",
	    "rcIpFilterDiffServModifyIeee8021PEnable",
	    "rcIpFilterDiffServModifyIeee8021P",
	    "rcIpFilterDiffServModifyDscpEnable",
	    "rcIpFilterDiffServModifyDscp",
            "rcIpFilterDiffServTrafficProfileId",
	};
	// DiffServ also has no insert or delete, and it uses its own rcIpFilterDiffServ prefix and
	// key.
	EditTable diffServTable = new EditTable(columnLabels3, dialog);
	dialog.setAttr(diffServTable, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

	// Global Sets
	String[] globalColumns = {
	    "rcIpFilterGlobalListId",
	    "rcIpFilterGlobalListName",
	    "rcIpFilterGlobalListFilterIdList",
	    "rcIpFilterGlobalListMemberPorts",
	};
        // Global and source/destination sets use their own table classes. Both keep FilterIdList
        // and MemberPorts columns.
        IpFilterGlobalTable globalTable = new IpFilterGlobalTable(globalColumns, dialog);

	globalTable.setInsert(4, "rcIpFilterGlobalListRowStatus");

	globalTable.setDelete(6, "rcIpFilterGlobalListRowStatus");
	
	dialog.setAttr(globalTable, "Global Sets",
		       "rcIpFilterGlobalList", "rcIpFilterGlobalList");

	// Source/Destination Sets
	String[] baseColumns = {
	    "rcIpFilterBaseListId",
	    "rcIpFilterBaseListName",
	    "rcIpFilterBaseListFilterIdList",
	    "rcIpFilterBaseListMemberPorts",
	};
	IpFilterSrcDestTable baseTable = new IpFilterSrcDestTable(baseColumns, dialog);
	baseTable.setInsert(4, "rcIpFilterBaseListRowStatus");

	baseTable.setDelete(6, "rcIpFilterBaseListRowStatus");
	
	dialog.setAttr(baseTable, "Source/Destination Sets",
		       "rcIpFilterBaseList", "rcIpFilterBaseList");

	// Multimedia Platforms
	String[] mediaDevColumns = {
	    "rcIpFilterMediaDevId",
	    "rcIpFilterMediaDevName",
	    "rcIpFilterMediaDevPlatformType",
	    "rcIpFilterMediaDevDeviceType",
	    "rcIpFilterMediaDevIpAddress",
	    "rcIpFilterMediaDevStreamsIds",
	    "rcIpFilterMediaDevMemberPorts",
	    "rcIpFilterMediaDevStatisticEnable",
	};
	// Platforms are the rows the Multimedia Streams tab picks from by id.
	EditTable mediaDevTable = new EditTable(mediaDevColumns, dialog);
	mediaDevTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterMediaPlatformInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert);
	mediaDevTable.setInsert(4, "rcIpFilterMediaDevRowStatus");
	mediaDevTable.setDelete(6, "rcIpFilterMediaDevRowStatus");
	
	dialog.setAttr(mediaDevTable, "Multimedia Platforms",
		       "rcIpFilterMediaDev", "rcIpFilterMediaDev");

	// Multimedia Streams
	String[] mediaStreamColumns = {
	    "rcIpFilterMediaStreamMediaId",
	    "rcIpFilterMediaStreamStreamId",
	    "rcIpFilterMediaStreamName",
	    "rcIpFilterMediaStreamProtocol",
	    "rcIpFilterMediaStreamPortMin",
	    "rcIpFilterMediaStreamPortMax",
	    "rcIpFilterMediaStreamPortOption",
	    "rcIpFilterMediaStreamType",
	    "rcIpFilterMediaStreamRemarkDscp",
	    "rcIpFilterMediaStreamMatchDscp",
	};
	EditTable mediaStreamTable = new EditTable(mediaStreamColumns, dialog);
	
	// Only the stream's MediaId column takes the platform list editor. The list length comes from
	// rcIpFilterMediaDevTableSize.
	String[] mediaIdCol = {"rcIpFilterMediaStreamMediaId"};
	// media device id and name columns feed the selection list
	mediaStreamTable.setIdNameListCellEditor(1,mediaIdCol, "rcIpFilterMediaDevTableSize",
						 "rcIpFilterMediaDevId","rcIpFilterMediaDevName", false,false,false);
	mediaStreamTable.setInsert(4, "rcIpFilterMediaStreamRowStatus");
	mediaStreamTable.setDelete(6, "rcIpFilterMediaStreamRowStatus");
	dialog.setAttr(mediaStreamTable, "Multimedia Streams",
		       "rcIpFilterMediaStream", "rcIpFilterMediaStream");
	// Filtered Ports
	String[] portColumns = {
	    "rcIpFilterPortIfIndex",
	    "rcIpFilterPortFilterList",
	    "rcIpFilterPortDefaultAction",
	    "rcIpFilterPortEnable",
	    "rcIpFilterPortNumGlobalFilters",
	    "rcIpFilterPortNumBaseFilters",
	};
	// Filtered ports use IpFilterPortTable. NumGlobalFilters and NumBaseFilters are shown but not
	// set by any call here.
	IpFilterPortTable portTable = new IpFilterPortTable(portColumns, dialog);

	portTable.setInsert(4,"rcIpFilterPortRowStatus");
	portTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
	portTable.setDelete(6,"rcIpFilterPortRowStatus");
	// Port rows are sent one PDU at a time and read again after apply.
	portTable.setSeparatePdu(true);
	portTable.setRefreshAfterApply(true);
	dialog.setAttr(portTable, "Filtered Ports",
		       "rcIpFilterPort", "rcIpFilterPort");

	// This note shows while the dialog is being built. showMessageDialog blocks, so the dialog is
	// returned only after the user closes it. Its parent is the window holding Discover._Dm, not
	// the frame passed in, and the cast requires that window to be a JFrame.
	JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
            "NOTE: Filter configuration of pre-E, E, M modules only.\n",
            DeviceManager._AppName,
            JOptionPane.WARNING_MESSAGE);
	
	return dialog;
    }

    /**
     * Filter statistics get only a graph tab, with no insert or delete.
     */
    public DMDialog graphFilter(JFrame frame, SnmpSession eventSession)
    {
	DMDialog dialog = new DMDialog(frame, eventSession);

	String[] Protocols = {
	    "rcIpFilterInOctets",
	    "rcIpFilterInPackets",
            "rcIpFilterRateLimitDiscardPackets",
	};
	// This GraphTable is the only one built without the dialog as a constructor argument. It is
	// tied to the dialog only by setAttr below.
	GraphTable filterGraph = new GraphTable(Protocols);

	dialog.setAttr(filterGraph,"Filter","rcIpFilter","rcIpFilterStat");
	return dialog;
    }

}
