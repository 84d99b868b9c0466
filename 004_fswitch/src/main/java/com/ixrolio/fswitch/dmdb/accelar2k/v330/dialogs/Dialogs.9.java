package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds one DMDialog per call for the given frame and SNMP session. The only shared state is the
 * static Class fields below, which cache insert-form classes after their first lookup by name.
 */
public class Dialogs {
  /**
   * Each field starts null and is filled the first time its method runs. Later calls reuse the
   * cached Class instead of resolving the name again.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k;
  
  /**
   * IPX dialog: a globals form plus tables for circuits, routes, static routes, services,
   * destination services, static services and addresses. Only the two static tables get insert and
   * delete support.
   */
  public DMDialog editIPX(JFrame frame, SnmpSession session) {
	    DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {"rcIpxRoutingEnable", "rcIpxRoutingMethod"}; 
		EditForm form = new EditForm(variables, dmdialog);
		dmdialog.setAttr(form, "Globals", "rcIpx", "ipxGlobal");
		
		// Each table gets a freshly built array rather than an edited one. Earlier tables keep
		// their own column lists even if they hold on to the array they were given.
		variables = new String[]{"ipxCircIndex", "ipxCircOperState", "ipxCircIfIndex", "ipxCircUncompressedSent", "ipxCircNetNumber", "ipxCircCompressedInitSent"}; 
		EditTable table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Circuits", "ipxCirc", "ipxCircuit");

		variables = new String[]{"ipxDestNetNum", "ipxDestProtocol", "ipxDestTicks", "ipxDestHopCount", "ipxDestNextHopCircIndex", "ipxDestNextHopNICAddress", "ipxDestNextHopNetNum"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Routes", "ipxDest", "ipxDestination");
		
    variables = new String[]{"ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"}; 
		// The insert column list is not the displayed column list. It adds
		// ipxStaticRouteSysInstance in front of the five shown columns, so the two arrays must be
		// kept in step when a column is added or removed.
		String newvariables[] =new String[]{"ipxStaticRouteSysInstance", "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"}; 

		table = new EditTable(variables, dmdialog);
		// Resolve and cache the insert form class only when the static field is still null.
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert == null ?
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert );
		// Insert and delete both go through ipxStaticRouteExistState, but with different first
		// arguments.
		table.setInsert(2, "ipxStaticRouteExistState", newvariables );
		table.setDelete(1, "ipxStaticRouteExistState");

		dmdialog.setAttr(table, 
						 "Static Routes", 
						 "ipxStaticRoute",
						 "ipxStaticRoute");
						 

		variables = new String[]{"ipxServType", "ipxServName", "ipxServProtocol", "ipxServNetNum", "ipxServNode", "ipxServSocket", "ipxServHopCount"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Services", "ipxServ", "ipxService");

		variables = new String[]{"ipxDestServNetNum", "ipxDestServNode", "ipxDestServSocket", "ipxDestServName", "ipxDestServType", "ipxDestServProtocol", "ipxDestServHopCount"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Dest. Services", "ipxDestServ", "ipxDestService");
		
		variables = new String[]{"ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"}; 
		// Same layout as the static routes: ipxStaticServSysInstance leads the insert list and is
		// not a displayed column.
		newvariables =new String[]{"ipxStaticServSysInstance", "ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"}; 
		
		table = new EditTable(variables, dmdialog);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert);
		table.setInsert(2, "ipxStaticServExistState", newvariables );
		table.setDelete(1, "ipxStaticServExistState");
		dmdialog.setAttr(table, 
						 "Static Services", 
						 "ipxStaticServ",
						 "ipxStaticService");

		variables = new String[]{"rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, 
						 "Addresses", 
						 "rcIpxAddr",
						 "ipxAddr");
						 
		return dmdialog;
	}
	
	
  
  /**
   * RIP dialog: a read-only circuit table and an interface table with policy pickers.
   */
  public DMDialog editIPX_RIP(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
	String variables[] = { "ripCircIndex",	   
						   "ripCircState", 	       
						   "ripCircPace",	       
						   "ripCircUpdate",        
						   "ripCircAgeMultiplier",  
	};
	EditTable table = new EditTable(variables, dmdialog);
	dmdialog.setAttr(table, "Circuit", "ripCirc", "ipxRipCircuit");

	variables = new String[]{  "rcIpxRipInterfaceNetNum",  
							  "rcIpxRipInterfaceInPolicy", 
							  "rcIpxRipInterfaceOutPolicy"  };
	table = new EditTable(variables, dmdialog);

	// The in and out policy columns get an id/name list editor built from the rcIpxPolicyList
	// variables named here. The SAP dialog repeats this call with the same arguments.
	table.setIdNameListCellEditor(2,
								  new String[]{"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"}, 
								  "rcIpxPolicyListTableSize", 
								  "rcIpxPolicyListId", 
								  "rcIpxPolicyListName", 
								  false, 
								  true, true);

	dmdialog.setAttr(table, "Interface", "rcIpxRipInterface", "rcIpxRipInterface");
	return dmdialog;
}
  
  
  /**
   * SAP counterpart of editIPX_RIP. It has the same two-table layout, plus the
   * nearest-server-reply column on circuits.
   */
  public DMDialog editIPX_SAP(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
	String variables[] = {	       
		"sapCircIndex",			  
		"sapCircState",       
			"sapCircPace",       
			"sapCircUpdate",     
			"sapCircAgeMultiplier",	  
		"sapCircGetNearestServerReply"
	};
	EditTable table = new EditTable(variables, dmdialog);
	dmdialog.setAttr(table, "Circuit", "sapCirc", "ipxSapCircuit");

	variables = new String[]{  "rcIpxSapInterfaceNetNum",  
							  "rcIpxSapInterfaceInPolicy", 
							  "rcIpxSapInterfaceOutPolicy"  };
	table = new EditTable(variables, dmdialog);
	table.setIdNameListCellEditor(2,
								  new String[]{"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"}, 
								  "rcIpxPolicyListTableSize", 
								  "rcIpxPolicyListId", 
								  "rcIpxPolicyListName", 
								  false, 
								  true, true);
	
	dmdialog.setAttr(table, "Interface", "rcIpxSapInterface", "rcIpxSapInterface");
	return dmdialog;
  }  
  
  public  DMDialog editQOS(JFrame frame, SnmpSession session) {
	  // The device type is read once here and reused for both checks below, so both DSCP tables
	  // are either shown or left out together.
	  boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
	  DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {  
			"rc2kQosQosRow",
			"rc2kQosQosLevel",		
			"rc2kQosQosName",		
			"rc2kQosQosAdminWeight",
			"rc2kQosQosOperWeight",	
		};
		EditTable table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "QOS", "rc2kQosQos", "qos");

		variables = new String[]{  
			"rc2kQosIngressTagToQosRow",
			"rc2kQosIngressTagToQosInIeee8021P",		
			"rc2kQosIngressTagToQosQosLevel",		
		};
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");
		
		// The ingress DSCP-to-QoS table is added only when the device is not a MarvinGarden type.
		if (!marvinGarden) {
			variables = new String[]{  
				"rc2kQosIngressDscpToQosRow",		
				"rc2kQosIngressDscpToQosInDscp",		
				"rc2kQosIngressDscpToQosInDscpBinaryFormat",		
				"rc2kQosIngressDscpToQosQosLevel",		
			};
			table = new EditTable(variables, dmdialog);
			dmdialog.setAttr(table, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
		}

		variables = new String[]{  
			"rc2kQosEgressQosToTagRow",		
			"rc2kQosEgressQosToTagQosLevel",		
			"rc2kQosEgressQosToTagOutIeee8021P",	
		};
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");
		
		// The egress QoS-to-DSCP table has the same device-type condition as the ingress DSCP
		// table.
		if (!marvinGarden) {
			variables = new String[]{	
				"rc2kQosEgressQosToDscpRow",		
				"rc2kQosEgressQosToDscpQosLevel",		
				"rc2kQosEgressQosToDscpOutDscp",		
				"rc2kQosEgressQosToDscpOutDscpBinaryFormat",		
			};
			table = new EditTable(variables, dmdialog);
			dmdialog.setAttr(table, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
		}
		
		return dmdialog;
	}
	
	/**
	 * A single traffic-profile table, with insert and delete both going through
	 * rc2kQosTrafficProfileRowStatus.
	 */
	public DMDialog editQOSProfile(JFrame frame, SnmpSession session) {
		DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = { 
			"rc2kQosTrafficProfileId",	
			"rc2kQosTrafficProfileName", 
			"rc2kQosTrafficProfileEnable", 
			"rc2kQosTrafficProfileTranslateDscpEnable", 
			"rc2kQosTrafficProfileInProfileDscp", 
			"rc2kQosTrafficProfileOutProfileDscp", 
			"rc2kQosTrafficProfileDiscardEnable", 
			"rc2kQosTrafficProfileAverageRate",
		};
		EditTable table = new EditTable(variables, dmdialog);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert);
		// No insert column list is passed here, unlike the IPX and event tables.
		table.setInsert(4, "rc2kQosTrafficProfileRowStatus");   
		table.setDelete(6, "rc2kQosTrafficProfileRowStatus");   
		dmdialog.setAttr(table, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");

		return dmdialog;
	}

	public DMDialog editRmonOptions(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {  
			"rcSysRmonEnable",	    
			"rcSysRmonUtilizationMethod", 
			"rcSysRmonTrapOption",  
			"rcSysRmonMemSize",  
		};
		EditForm form = new EditForm(variables, dmdialog);
		// The set-confirmation warning applies to the MemSize change, which needs a saved config
		// and a device reset to take effect.
		form.setConfirmSetMsg("WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
		form.setConfirmSetCondition("rcSysRmonMemSize", null); // confirm for only this column
		dmdialog.setAttr(form, "Options", "rcSysRmon", "rcSysRmon");
		
		return dmdialog;
	}
	

	public DMDialog editRmonAlarms(JFrame frame, SnmpSession session) {
		DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {	       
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
		// The alarm table uses AlarmTable instead of EditTable. Delete is configured, but no
		// insert is set up here.
		AlarmTable table = new AlarmTable(variables, dmdialog);
		table.setDelete(4, "alarmStatus");
		dmdialog.setAttr(table, "Alarms", "alarm", "alarm");

		variables = new String[]{  
			"eventIndex",	  
			"eventDescription", 
			"eventType",        
			"eventCommunity",     
			"eventLastTimeSent",  
			"eventOwner", 
		};
		EditTable table_event = new EditTable(variables, dmdialog);
		// The insert list leaves out eventLastTimeSent, which the table still displays. The
		// remaining columns keep the same order as the display list.
		String newvariables[] =new String[]{
			"eventIndex",	  
				"eventDescription", 
				"eventType",        
				"eventCommunity",     
				"eventOwner"};
		table_event.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert == null ?
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert );
		table_event.setInsert(2, "eventStatus", newvariables );
		// Events, history control and etherStats all call setInsertValidate(1); the other inserts
		// in this class do not.
		table_event.setInsertValidate(1);
		table_event.setDelete(4, "eventStatus");
		dmdialog.setAttr(table_event, "Events", "event", "event");

		variables = new String[]{  
			"logTime",
			"logDescription",
		};
		// The log table is display-only: no insert or delete is configured.
		EditTable table_log = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table_log, "Log", "log", "log");

		return dmdialog;
	}
	
	 
	public DMDialog editRmonControl(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {  
			"historyControlIndex", 
			"historyControlDataSource", 
			"historyControlBucketsRequested", 
			"historyControlBucketsGranted", 
			"historyControlInterval", 
			"historyControlOwner", 
		};
		EditTable table = new EditTable(variables, dmdialog);
		// The insert list leaves out historyControlBucketsGranted, although the table displays it.
		table.setInsert(2,     
									"historyControlStatus", 
									new String[]{
										"historyControlIndex", 
											"historyControlDataSource", 
											"historyControlBucketsRequested", 
											"historyControlInterval",
											"historyControlOwner"});
		table.setInsertValidate(1);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k == null ? 
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);

		table.setDelete(4, "historyControlStatus");
		dmdialog.setAttr(table, "History", "historyControl", "historyControl");

		variables = new String[]{  
			"etherStatsIndex", 
				"etherStatsDataSource",  
				"etherStatsOwner",  
		};
		table = new EditTable(variables, dmdialog);
		// etherStats insert passes no column list, only the status variable.
		table.setInsert(2, "etherStatsStatus");
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k == null ? 
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
		table.setInsertValidate(1);
		table.setDelete(4, "etherStatsStatus");
		dmdialog.setAttr(table, "Ethernet Statistics", "etherStats", "etherStats");

		return dmdialog;
	}
	
	/**
	 * Every page here is a GraphTable of counters or utilization values. The OSPF page is the only
	 * one that depends on device type.
	 */
	public  DMDialog graphChassis(JFrame frame, SnmpSession session) {
		DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {	       
			"rcSysDramUsed",	       
				"rcSysDramFree",     
				"rcSysCpuUtil",	 
				"rcSysSwitchFabricUtil",   
				"rcSysOtherSwitchFabricUtil",      
		};
		GraphTable table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "System", "rcSys", "rcSys");

		variables = new String[]{  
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
			"snmpInGenErrs",            
		};
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "SNMP", "snmp", "grsnmp");

		variables = new String[]{  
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
			"ipReasmFails",                
		};
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "IP", "ip", "grIp");

		variables = new String[]{  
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
			"icmpInTimeExcds",          
		};
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "ICMP In", "icmpIn", "geticmpIn");

		variables = new String[]{  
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
			"icmpOutTimeExcds",                
		};
		
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "ICMP Out", "icmpOut", "gricmpOut");
		

		// The device type is queried again here instead of being cached as in editQOS. The OSPF
		// page is added only for non-MarvinGarden devices.
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			variables = new String[]{  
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
				"rcStatOspfBufferFreeFailures", 
			};
			table = new GraphTable(variables, dmdialog);
			dmdialog.setAttr(table, "OSPF", "rcStatOspf", "grOSPF");
		}
		return dmdialog;
	}

}
