package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the SNMP configuration dialogs for the routing protocols.
 */
public class Dialogs {

    /**
     *
     *
     *
     * OSPF Editing
     *
     */
    public static DMDialog editOSPF(JFrame frame, SnmpSession session){
	// Builds a new dialog on each call; tabs are added through setAttr in the order written here.
	DMDialog d = new DMDialog(frame, session);
	String[] columns;

	// Each tab gets a fresh array, so reassigning columns for the next tab leaves the arrays
	// already handed to earlier panels unchanged.
	columns = new String[]{ "ospfRouterId", "ospfAdminStat",
				"ospfVersionNumber",
				"ospfAreaBdrRtrStatus",
				"ospfASBdrRtrStatus",
				"ospfExternLsaCount",
				"ospfExternLsaCksumSum",
				"ospfOriginateNewLsas",
				"ospfRxNewLsas", "-",
				"rcIpConfOspfDefaultMetric10MegPort",
				"rcIpConfOspfDefaultMetric100MegPort",
				"rcIpConfOspfDefaultMetric1000MegPort",
				"rcIpConfOspfTrapEnable",
				"rcIpConfOspfAutoVirtLinkEnable",
				"rcIpConfOspfSpfHoldDownTime",
				"rcIpConfOspfAction",
				"rcStatOspfLastSpfRun"
	};
	// Setting rcIpConfOspfAction to "1" asks the user to confirm first, since that value forces an
	// SPF run and the message tells them to wait 10 seconds before another.
	DMPanel p = new EditForm(columns);
	((EditForm)p).setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
	((EditForm)p).setConfirmSetCondition("rcIpConfOspfAction", "1");
	d.setAttr(p, "General", "ospf", "ospfGeneral");
	
	
	
	// The Areas insert form offers only columns[0] and columns[1] (area id and import-as-extern),
	// so reordering this array changes which fields a new area can be created with.
	columns = new String[]{ "ospfAreaId", "ospfImportAsExtern",
				"ospfSpfRuns", "ospfAreaBdrRtrCount",
				"ospfAsBdrRtrCount", "ospfAreaLsaCount",
				"ospfAreaLsaCksumSum", "ospfAreaSummary",
				"rcIpConfOspfAreaActiveIfCount" };
	// Every editable table in this file pairs setInsert(4, ...) and setDelete(6, ...) with its own
	// row-status column; tabs without that pair are shown without insert or delete.
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "ospfAreaStatus",
		new String[]{ columns[0], columns[1] });
	((EditTable)p).setDelete(6, "ospfAreaStatus");
	d.setAttr(p, "Areas", "ospf", "ospfArea");
	
	
	columns = new String[]{ "ospfStubAreaId", "ospfStubTOS",
				"ospfStubMetric", "ospfStubStatus"};
	// No insert or delete is set, so stub metrics can only be viewed or edited in existing rows.
	p = new EditTable(columns); 
	d.setAttr(p, "Stub Area Metrics", "ospfStub", "ospfStub");

	
	columns = new String[]{ "ospfIfIpAddress", "ospfAddressLessIf",
				"ospfIfAreaId", 
				"ospfIfAdminStat",
				"ospfIfState", "ospfIfRtrPriority",
				"ospfIfDesignatedRouter",
				"ospfIfBackupDesignatedRouter", 
				"ospfIfType", "ospfIfAuthType", "ospfIfAuthKey", 
				"ospfIfHelloInterval", "ospfIfTransitDelay", 
				"ospfIfRetransInterval", "ospfIfRtrDeadInterval", 
				"ospfIfPollInterval", "ospfIfEvents" };
	// The two arrays given to setLookupVar2 are paired by position, so ospfIfIpAddress looks up
	// rcIpAdEntAddr and ospfIfAreaId looks up ospfAreaId; they must stay the same length and
	// order.
	p = new EditTable(columns);
	((EditTable)p).setLookupVar2(new String[]{"ospfIfIpAddress", "ospfIfAreaId"},
			  new String[]{"rcIpAdEntAddr", "ospfAreaId" });
	((EditTable)p).setInsert(4, "ospfIfStatus");
	((EditTable)p).setDelete(6, "ospfIfStatus");
	((EditTable)p).setInsertFormClass(OspfIfInsert.class);
	d.setAttr(p, "Interfaces", "ospfIf", "ospfIf");
	
	
	columns = new String[]{ "ospfIfMetricIpAddress", 
				"ospfIfMetricAddressLessIf", 
				"ospfIfMetricTOS",
				"ospfIfMetricValue", "ospfIfMetricStatus"  };
	p = new EditTable(columns);
	d.setAttr(p, "If Metrics", "ospfIfMetric", "ospfIfMetric");

	
	
	// Neighbor rows are created from these three fields only; the other neighbor columns are shown
	// but not offered on insert.
	String[] insertColumns = { "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrPriority" };
	columns = new String[]{ "ospfNbrIpAddr", "ospfNbrAddressLessIndex",
				"ospfNbrRtrId", "ospfNbrOptions",
				"ospfNbrPriority", "ospfNbrState",
				"ospfNbrEvents", "ospfNbrLsRetransQLen",
				"ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"};
	p = new EditTable(columns);
	((EditTable)p).setInsertFormClass(RemoveIndexInsert.class);
	((EditTable)p).setInsert(4, "ospfNbmaNbrStatus", insertColumns);
	((EditTable)p).setDelete(6, "ospfNbmaNbrStatus");
	d.setAttr(p, "Neighbors", "ospfNbr", "ospfNbr");
	
	
	columns = new String[]{ "ospfVirtIfAreaId", "ospfVirtIfNeighbor",
				"ospfVirtIfTransitDelay",
				"ospfVirtIfRetransInterval",
				"ospfVirtIfHelloInterval",
				"ospfVirtIfRtrDeadInterval",
				"ospfVirtIfState",
				"ospfVirtIfEvents",
				"ospfVirtIfAuthKey",
				"ospfVirtIfAuthType"  };
	p = new EditTable(columns); 
	((EditTable)p).setInsert(4, "ospfVirtIfStatus");
	((EditTable)p).setDelete(6, "ospfVirtIfStatus");
	d.setAttr(p, "Virtual If", "ospfVirtIf","ospfVirtIf");

	
	columns = new String[]{ "ospfVirtNbrArea", "ospfVirtNbrRtrId",
				"ospfVirtNbrIpAddr", "ospfVirtNbrOptions",
				"ospfVirtNbrState", "ospfVirtNbrEvents",
				"ospfVirtNbrLsRetransQLen",
				"ospfVirtNbrHelloSuppressed" };
	p = new EditTable(columns);
	d.setAttr(p, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

	
	
	columns = new String[]{ "ospfHostIpAddress", "ospfHostTOS",
				"ospfHostMetric", "ospfHostAreaID" };
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "ospfHostStatus");
	((EditTable)p).setDelete(6, "ospfHostStatus");
	d.setAttr(p, "Hosts", "ospfHost", "ospfHost");
	
	
	
	columns = new String[]{ "ospfLsdbAreaId", "ospfLsdbType",
				"ospfLsdbLsid", "ospfLsdbRouterId",
				"ospfLsdbSequence", "ospfLsdbAge",
				"ospfLsdbChecksum" };
	// The link state database is read in bulk, sized by rcStatOspfLsdbTblSize.
	p = new EditTable(columns);
	((EditTable)p).setBulk("rcStatOspfLsdbTblSize", 0);
	d.setAttr(p, "Link State Database", "ospfLsdb", "ospfLsdb");
	

	columns = new String[]{ "ospfExtLsdbType",
				"ospfExtLsdbLsid", "ospfExtLsdbRouterId",
				"ospfExtLsdbSequence", "ospfExtLsdbAge",
				"ospfExtLsdbChecksum", "ospfExtLsdbAdvertisement" };
	p = new EditTable(columns);		
	d.setAttr(p, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

	
	columns = new String[]{ "ospfAreaAggregateAreaID",
				"ospfAreaAggregateLsdbType",
				"ospfAreaAggregateNet", "ospfAreaAggregateMask",
				"ospfAreaAggregateEffect",
				"rcIpConfOspfAreaAggregateAdvertiseMetric" };
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "ospfAreaAggregateStatus");
	((EditTable)p).setDelete(6, "ospfAreaAggregateStatus");
	d.setAttr(p, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");


	String[] columnsForInsert = {
	    "rcIpRedistributeRouteSource",
	    "rcIpRedistributeEnable",
	    "rcIpRedistributeMetric",
	    "rcIpRedistributeMetricType",
	    "rcIpRedistributeSubnets",
	    "rcIpRedistributeRoutePolicy" 
	};
	// This list differs from columnsForInsert only by the leading rcIpRedistributeProtocol and is
	// used only for the insert form below.
	columns = new String[]{ 
	    "rcIpRedistributeProtocol",
	    "rcIpRedistributeRouteSource",
	    "rcIpRedistributeEnable",
	    "rcIpRedistributeMetric",
	    "rcIpRedistributeMetricType",
	    "rcIpRedistributeSubnets",
	    "rcIpRedistributeRoutePolicy" 
	};

	// The table shows only columnsForInsert, which leaves out rcIpRedistributeProtocol, while its
	// insert form is given the full columns array that starts with the protocol. Keep the two
	// arrays in step: a column added to one usually belongs in the other too.
	p = new IpRedistributeTable(columnsForInsert);
	((EditTable)p).setInsertFormClass(IpRedistributeInsert.class);
	((EditTable)p).setIdNameListCellEditor(2,
					       new String[]{"rcIpRedistributeRoutePolicy"},
					       "rcIpRoutePolicyTableSize",
					       "rcIpRoutePolicyId",
					       "rcIpRoutePolicyName",
					       false,
					       true, 
					       true);
	((IpRedistributeTable)p).setIndex(new int[]{ 1 });
	((EditTable)p).setInsert(4, "rcIpRedistributeRowStatus", columns);
	((EditTable)p).setDelete(6, "rcIpRedistributeRowStatus");
	d.setAttr(p, "Redistribute", "rcIpRedistribute", "ospfRedistribute");


	// The policy name uses the same route policy list editor as the Redistribute tab, with
	// identical arguments, so both tabs offer the same policies.
	columns = new String[]{
	    "rcIpOspfInFilterAdvertisingRtr",
	    "rcIpOspfInFilterEnable",
	    "rcIpOspfInFilterMetricType",
	    "rcIpOspfInFilterPolicyName"
	};
	// Like the LSDB tab, this table is read in bulk, sized by rcIpOspfInFilterTableSize.
	p = new EditTable(columns);
	((EditTable)p).setIdNameListCellEditor(2,
					       new String[]{ "rcIpOspfInFilterPolicyName" },
					       "rcIpRoutePolicyTableSize",
					       "rcIpRoutePolicyId",
					       "rcIpRoutePolicyName",
					       false,
					       true,
					       true);
	((EditTable)p).setInsert(4, "rcIpOspfInFilterRowStatus");
	((EditTable)p).setDelete(6, "rcIpOspfInFilterRowStatus");
	((EditTable)p).setBulk("rcIpOspfInFilterTableSize", 0);
	d.setAttr(p, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

	return d;
    }


    /**
     *
     *
     *
     * PGM
     *
     */
    public static DMDialog editPGM(JFrame frame, SnmpSession session){
	DMDialog d = new DMDialog(frame, session);
	String[] columns;
	DMPanel p;
	

	columns = new String[]{ "wfPgmEnable", "wfPgmState",
				"wfPgmSessionLifeTime", "wfPgmNnakGenerate",
				"wfPgmMaxReXmitStates", "wfPgmTotalReXmitStates",
				"wfPgmMaxSessions", "wfPgmTotalSessions",
				"wfPgmTotalReXmitStatesTimedOut",
				"wfPgmTotalUniqueNaks",
				"wfPgmTotalUniqueParityNaks",
				"wfPgmMaxNakRate"};
	p = new EditForm(columns);
	d.setAttr(p, "Globals", "wfPgm", "pgmGlobal");
	
	
	columns = new String[]{ "wfPgmIfCct", "wfPgmIfState",
				"wfPgmIfEnable", "wfPgmIfNakReXmitInterval", 
				"wfPgmIfMaxNakReXmitRate", "wfPgmIfNakRdataInterval",
				"wfPgmIfNakEliminateInterval" };
	// Interface and session tabs use EditGraphTable; the action method names given below are
	// passed as strings, so renaming those methods breaks the link without a compile error.
	p = new EditGraphTable(columns);
	((EditGraphTable)p).setDialogTitle("PGM Interface");
	((EditGraphTable)p).setDialogActionMethod("graphPGM");
	d.setAttr(p, "Interfaces", "wfPgmIf", "PgmInterface");
	
	
	columns = new String[]{ "wfPgmSessionSource", "wfPgmSessionGroup",
				"wfPgmSessionSourcePort", "wfPgmSessionGlobalId",
				"wfPgmSessionUpstreamAddress",
				"wfPgmSessionUpstreamIfCct",
				"wfPgmSessionTrailEdgeSeq",
				"wfPgmSessionLeadEdgeSeq" };
	p = new EditGraphTable(columns);
	((EditGraphTable)p).setDialogTitle("PGM Session");
	((EditGraphTable)p).setDialogActionMethod("graphPgmSession");
	((EditGraphTable)p).setIdxParm(0, 9);
	d.setAttr(p, "Session", "wfPgmSession", "PgmSession");
	

	columns = new String[]{ "wfPgmReXmitSource", "wfPgmReXmitGroup",
				"wfPgmReXmitSourcePort", "wfPgmReXmitGlobalId",
				"wfPgmReXmitSelectiveSeqNum",
				"wfPgmReXmitParityTgSeqNum",
				"wfPgmReXmitReqParityTgCount",
				"wfPgmReXmitUpStreamCct",
				"wfPgmReXmitDownStream" };
	// The retransmit table is a plain EditTable, so it has none of the graph dialog settings the
	// two tabs above use.
	p = new EditTable(columns);
	d.setAttr(p, "Retransmit", "wfPgmReXmit", "PgmReXmit");
	
	return d;
    }



    /**
     *
     *
     *
     * PIM
     *
     */
    public static DMDialog editPIM(JFrame frame, SnmpSession session){
	DMDialog d = new DMDialog(frame, session);
	String[] columns;
	DMPanel p;
	
	
	columns = new String[]{ "rcIpPimGlobalMode", "rcIpPimGlobalEnable", 
				"rcIpPimGlobalMbr", "pimJoinPruneInterval",
				"rcIpPimGlobalRegisterSuppTimer" }; 
	// The PIM globals are sent with setSeparatePdu(true), unlike the OSPF and PGM general forms.
	p = new EditForm(columns);
	((EditForm)p).setSeparatePdu(true);
	d.setAttr(p, "Globals", "rcIpPimGlobal", "pimGlobal");
	
	
	columns = new String[]{ "pimInterfaceIfIndex", 
				"pimInterfaceAddress", 
				"pimInterfaceNetMask",
				"pimInterfaceMode",
				"pimInterfaceDR", "pimInterfaceHelloInterval",
				"pimInterfaceJoinPruneInterval",
				"pimInterfaceCBSRPreference",
				"rcIpPimInterfaceOperState" };
	p = new EditTable(columns);
	d.setAttr(p, "Interfaces", "pimInterface", "pimInterface");
	
	
	columns = new String[]{ "pimNeighborAddress", "pimNeighborIfIndex",
				"pimNeighborUpTime", "pimNeighborExpiryTime" };
	p = new EditTable(columns);
	d.setAttr(p, "Neighbors", "pimNeighbor", "pimNeighbor");
	

	columns = new String[]{ "pimRPSetGroupAddress", "pimRPSetGroupMask",
				"pimRPSetAddress", "pimRPSetHoldTime",
				"pimRPSetExpiryTime", "pimRPSetComponent" };
	p = new EditTable(columns);
	d.setAttr(p, "RP Set", "pimRPSet", "pimRPSet");
	

	columns = new String[]{ "pimCandidateRPGroupAddress",
				"pimCandidateRPGroupMask",
				"pimCandidateRPAddress" };
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "pimCandidateRPRowStatus");
	((EditTable)p).setDelete(6, "pimCandidateRPRowStatus");
	d.setAttr(p, "Candidate RP", "pimCandidateRP", "pimCandidateRP");
	

	columns = new String[]{ "pimComponentIndex", "pimComponentBSRAddress", 
				"pimComponentBSRExpiryTime", 
				"pimComponentCRPHoldTime" };	
	p = new EditTable(columns); 
	((EditTable)p).setInsert(4, "pimComponentStatus");
	((EditTable)p).setDelete(6, "pimComponentStatus");
	d.setAttr(p, "Component", "pimComponent", "pimComponent");
	
	return d;
    }


}
