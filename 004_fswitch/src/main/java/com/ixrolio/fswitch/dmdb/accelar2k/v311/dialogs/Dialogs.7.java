package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {

	/**
	 * Each editor builds a fresh dialog and adds one panel per MIB group or table. The fields
	 * array is replaced, not refilled, for each panel, so a panel built earlier keeps its own
	 * list.
	 */
	public static DMDialog editSecurity(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		DMPanel p;
		EditTable et;
		String fields[] = null;
		dm = new DMDialog(parent, session);
			
		// rcSysAccessPolicy
		fields = new String[] { "rcSysAccessPolicyId",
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
					"rcSysAccessPolicyUsage"};
		et = new EditTable(fields );
		// The insert and delete codes follow the SNMP RowStatus convention: 4 is createAndGo and 6
		// is destroy. Every RowStatus table in this class uses the same pair.
		et.setInsert(4, "rcSysAccessPolicyRowStatus");
		et.setDelete(6, "rcSysAccessPolicyRowStatus" );
		dm.setAttr( et, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy" );

		// rcPortLock
		fields = new String[] { "rcPortLockEnable",
					"rcPortLockLockedPorts" };
		p = new EditForm( fields );
		dm.setAttr( p, "Port Lock", "rcPortLock", "rcPortLock" );


		// rcCli
		fields = new String[] { "rcCliRWAUserName",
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
				    	"-",
					"rcCliMaxTelnetSessions",
				    	"rcCliMaxRloginSessions",
				    	"rcCliTimeout",
				    	"rcCliNumAccessViolations"
					};
		p = new EditForm( fields );
		dm.setAttr( p, "CLI", "rcCli", "rcCli" );


		// snmp
		fields = new String[] { "-Communities",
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
		p = new EditForm( fields );
		dm.setAttr( p, "SNMP", "snmp", "snmp" );

		// rcWeb
		fields = new String[] { "rcWebROUserName",
					"rcWebROPassword",		
				    	"-",
					"rcWebPrimaryHtmlSourceDir",
				    	"rcWebSecondaryHtmlSourceDir",
				    	"rcWebTertiaryHtmlSourceDir",
					"rcWebHelpTftpSourceDir",
					"rcWebDefaultDisplayRows",
					"rcWebHttpPort",		
				    	"-",
				    	"rcWebLastChange",
				    	"rcWebNumHits",
				    	"rcWebNumAccessChecks",
				    	"rcWebNumAccessBlocks",
				    	"rcWebLastHostAccessBlocked",
				    	"rcWebNumRxErrors",
				    	"rcWebNumTxErrors",
				    	"rcWebNumSetRequest"
					};
		p = new EditForm( fields );
		dm.setAttr( p, "Web", "rcWeb", "rcWeb" );
		p.setUse("rcWebEnableServer", 1, 0);

		//RADIUS GLOBAL
		fields = new String[]{
				"rcRadiusGlobalEnable",
				"rcRadiusGlobalMaxNumberServer",
		"rcRadiusGlobalAttributeValue"
		};
		p = new EditForm( fields);
		dm.setAttr(p, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");

		//RADIUS SERVERS
		fields = new String[]{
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
		// Only the row status column drives create and delete here. The counter columns are listed
		// for display alongside the settings.
		et = new EditTable( fields);
		et.setInsert(4, "rcRadiusServerRowStatus");
		et.setDelete(6, "rcRadiusServerRowStatus" );
		dm.setAttr(et, "RADIUS Servers", "rcRadiusServer", "RadiusServer");

		return dm;
	}

	/**
	 * This builds three tabs: configuration, which can be editable, plus read-only status and
	 * per-port views of the spanning tree groups.
	 */
	public static DMDialog editSTG(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		
		dm = new DMDialog(parent, session);

		// stgConfig
		String[] stgInsertFields = new String[] { "rcStgId",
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
		// This shares the insert-field array rather than copying it, so the configuration columns
		// and the insert form always list the same objects in the same order.
		fields = stgInsertFields;

		// Marvin Garden devices get a read-only configuration table
		if( DmId.isMarvinGarden( Discover.getDeviceType() ) ) {
			et = new StgTable(fields );
		} else {
			// Both branches build the same table; only this branch adds create and delete, with
			// the insert form filled from the configuration columns.
			et = new StgTable(fields );
			et.setInsert(4, "rcStgRowStatus", stgInsertFields);
			// The insert form class is resolved by name on first use and kept in the static field,
			// so later dialogs reuse the same Class.
			if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert == null ) {
				class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert");
			}
			et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert);

			et.setDelete(6, "rcStgRowStatus");
		}
		dm.setAttr( et, "Configuration", "rcStg", "stgConfig" );

		// stgStatus
		fields = new String[] { "rcStgId",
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
				    	"rcStgForwardDelay" };
		et = new EditTable(fields );
		dm.setAttr( et, "Status", "rcStg", "stgStatus" );

		// stgPorts
		fields = new String[_StgPort.length + 1];
		fields[0] = "rcStgPort";
		System.arraycopy(_StgPort, 0, fields, 1, _StgPort.length);
		et = new EditTable(fields );
		dm.setAttr( et, "Ports", "rcStgPort", "vlanstgport" );

		return dm;
	}

	/**
	 * This builds a single-panel dialog for the CPU serial port table.
	 */
	public static DMDialog editSerialPort(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		String fields[] = null;

		dm = new DMDialog(parent, session);

		// rc2kCpuSerialPort
		fields = new String[] { "rc2kCpuSerialPortIfIndex",
					"rc2kCpuSerialPortDescr",
					"rc2kCpuSerialPortMode",
					"rc2kCpuSerialPortBaudRate",
					"rc2kCpuSerialPortDataBits",
					"rc2kCpuSerialPortMyAddr",
					"rc2kCpuSerialPortPeerAddr",
					"rc2kCpuSerialPortSlipMtu",
					"rc2kCpuSerialPortSlipTxRxCompress",
					"rc2kCpuSerialPortSlipRxCompress",
					"rc2kCpuSerialPortPppConfigFile" };
		EditSerialPort p = new EditSerialPort(fields );
		dm.setAttr( p, "Serial Port", "rc2kCpuSerialPort", "serialPort" );

		return dm;
	}

	/**
	 * The receivers and senders tabs have no insert or delete. Only the statics and access tables
	 * can be changed.
	 */
	public static DMDialog editSnoop(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;

		dm = new DMDialog(parent, session);

		// rcVlanIgmpSnoop
		fields = new String[] { "rcVlanIgmpSnoopVlanId",
					"rcVlanIgmpSnoopIpAddress",
					"rcVlanIgmpSnoopIfIndex",
					"rcVlanIgmpSnoopMember",
					"rcVlanIgmpSnoopExpiration",
					"rcVlanIgmpSnoopType" };
		et = new EditTable(fields );
		dm.setAttr( et, "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop" );

		// rcVlanIgmpSnoopSender
		fields = new String[] { "rcVlanIgmpSnoopSenderVlanId",
					"rcVlanIgmpSnoopSenderIpAddress",
					"rcVlanIgmpSnoopSenderIfIndex",
					"rcVlanIgmpSnoopSenderMember",
					"rcVlanIgmpSnoopSenderAction" };
		et = new EditTable(fields );
		dm.setAttr( et, "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender" );

		// rcVlanIgmpSnoopStatic
		fields = new String[] { "rcVlanIgmpSnoopStaticVlanId",
					"rcVlanIgmpSnoopStaticIpAddress",
					"rcVlanIgmpSnoopStaticMemberPorts",
					"rcVlanIgmpSnoopStaticNotAllowedToJoin" };
		// The statics table uses EditTableV, unlike the access table below, although both get the
		// same insert form.
		et = new EditTableV(fields );
		et.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
		// The static and access tables share one insert form class, so the second check below
		// finds it already set.
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
		et.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
		dm.setAttr( et, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic" );

		// rcVlanIgmpSnoopAccess
		fields = new String[] { "rcVlanIgmpSnoopAccessVlanId",
					"rcVlanIgmpSnoopAccessGrpAddr",
					"rcVlanIgmpSnoopAccessHostAddr",
					"rcVlanIgmpSnoopAccessHostMask",
					"rcVlanIgmpSnoopAccessMode" };
		et = new EditTable(fields );
		et.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
		et.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
		dm.setAttr( et, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess" );

		return dm;
	}

	/**
	 * The four UDP forwarding tables are each editable through their own row status column.
	 */
	public static DMDialog editUDP_Forward(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		dm = new DMDialog(parent, session);

		// rcIpUdpProtocol
		fields = new String[] { "rcIpUdpProtocolPortNumber",
					"rcIpUdpProtocolName" };
		et = new EditTable(fields );
		et.setInsert(4, "rcIpUdpProtocolRowStatus");
		et.setDelete(6, "rcIpUdpProtocolRowStatus");
		dm.setAttr( et, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol" );

		// rcIpUdpPortFwd
		fields = new String[] { "rcIpUdpPortFwdDestPort",
					"rcIpUdpPortFwdDestAddr",		 
					"rcIpUdpPortFwdId",
				    	"rcIpUdpPortFwdNumFwdPackets",
					"rcIpUdpPortFwdNumDropPacketsTtlExpired",
				    	"rcIpUdpPortFwdNumDropPacketsDestUnreach" };
		et = new EditTable(fields );
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert");
		}
					
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
		et.setInsert(4, "rcIpUdpPortFwdRowStatus");
		et.setDelete(6, "rcIpUdpPortFwdRowStatus" );

		dm.setAttr( et, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort" );

		// rcIpUdpPortFwdList
		fields = new String[] { "rcIpUdpPortFwdListId",
					"rcIpUdpPortFwdListName",		
					"rcIpUdpPortFwdListFwdIdList" };
		// Forwarding lists name entries from the forwardings table by their ID.
		et = new UDPForwardingListTable(fields );
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert");
		}
			
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert);	
		et.setInsert(4, "rcIpUdpPortFwdListRowStatus");
		et.setDelete(6, "rcIpUdpPortFwdListRowStatus" );
		dm.setAttr( et, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList" );

		// rcIpUdpConfBroadcastIntf
		fields = new String[] { "rcIpUdpConfBroadcastIntfLocalIfAddr",
					"rcIpUdpConfBroadcastIntfUdpPortFwdListId",		
					"rcIpUdpConfBroadcastIntfMaxTtl",
				    	"rcIpUdpConfBroadcastIntfNumRxPkts",
					"rcIpUdpConfBroadcastIntfNumFwdPkts",
					"rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
				    	"rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
					"rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort" };
		et = new EditTable(fields );
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
		et.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
		et.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus" );
		dm.setAttr( et, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface" );

		return dm;
	}		

	// Insert form classes, loaded on first use
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;	
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;	

	/**
	 * The Basic and Advanced tabs split the rcVlan columns between them, and rcVlanId and
	 * rcVlanName lead both.
	 */
	public static DMDialog editVLAN(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		dm = new DMDialog(parent, session);

		// VLAN Configuration

		fields = new String[] { "rcVlanId",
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
					"rcVlanSubnetMask" };
		et = new VlanTable(fields);
		// The insert form asks for more than the Basic columns show: the user-defined PID, aging
		// time and QoS level appear only on the Advanced tab. It leaves out the active members
		// column, and its order differs from the table's.
		String[] insertFields = {"rcVlanId","rcVlanName","rcVlanColor","rcVlanStgId","rcVlanType","rcVlanPortMembers","rcVlanStaticMembers",
								 "rcVlanNotAllowToJoin","rcVlanSubnetAddr","rcVlanSubnetMask","rcVlanProtocolId","rcVlanUserDefinedPid"
								 ,"rcVlanAgingTime","rcVlanQosLevel"};

		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
		((DMPanel)et).setInsertHelp( "vlanbasicinsert" );
		et.setInsert(4, "rcVlanRowStatus", insertFields);
		et.setDelete(6, "rcVlanRowStatus");
		// Both VLAN tabs read the rcVlan table and set skip-zero the same way, so they list the
		// same rows.
		et.setSkipZero(true);
		dm.setAttr( et, "Basic", "rcVlan", "vlan" );

		// Advanced fields
		fields = new String[] { "rcVlanId",
					"rcVlanName",		   
					"rcVlanIfIndex",
				    	"rcVlanAgingTime",		
					"rcVlanMacAddress",
				    "rcVlanAction",
					"rcVlanResult",
					"rcVlanUserDefinedPid",
					"rcVlanUserPriority",
					"rcVlanQosLevel"};

		et = new EditTable(fields);
		et.setSkipZero(true);
		dm.setAttr( et, "Advanced", "rcVlan", "vlanAdvanced" );

		return dm;
	}

	public static DMDialog editVLAN_IPX(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		
		dm = new DMDialog(parent, session);
		fields = new String[] { "rcIpxAddrVlanId",
					"rcIpxAddrNetAddr",		   
					"rcIpxAddrEncap" };
		et = new EditTable(fields);
		// This table's status column is named EntryStatus but takes the RowStatus codes, 4 to
		// create and 6 to destroy, unlike the RMON tables.
		et.setInsert(4, "rcIpxAddrEntryStatus");
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert);
		et.setDelete(6, "rcIpxAddrEntryStatus");

		dm.setAttr( et, "Addresses", "rcIpxAddr", "rcIpxAddr" );

		return dm;
	}

   	/**
   	 * The history and Ethernet statistics tabs can both be changed through their own EntryStatus
   	 * columns.
   	 */
   	public static DMDialog editRmonControl(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;

		dm = new DMDialog(parent, session);
		
		// History Control (rmonHistoryControl)
		fields = new String[] {
			"historyControlIndex",
			"historyControlDataSource",
			"historyControlBucketsRequested",
			"historyControlBucketsGranted",
			"historyControlInterval",
			"historyControlOwner"
		};
		et = new EditTable(fields );
		String[] insertFields = new String[]{"historyControlIndex",
									  "historyControlDataSource",			
									  "historyControlBucketsRequested",
									  "historyControlInterval",		
									  "historyControlOwner"};

		// RMON tables use the EntryStatus convention rather than RowStatus: 2 is createRequest and
		// 4 is invalid, which removes the row. Keep the insert and delete codes as a pair from the
		// same convention.
		et.setInsert(2, "historyControlStatus", insertFields);
		// 1 is EntryStatus valid, the state an RMON row must be moved to after createRequest
		// before the agent starts collecting for it.
		et.setInsertValidate(1);
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);
		et.setDelete(4, "historyControlStatus");
		dm.setAttr( et, "History", "historyControl", "historyControl"  );		
		
		// Ethernet Statistics (rmonStatistics)
		fields = new String[] {
			"etherStatsIndex",
			"etherStatsDataSource",
			"etherStatsOwner"
		};
		et = new EditTable(fields );

		et.setInsert(2, "etherStatsStatus" );
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
		// Same valid(1) step as the history table, so a new statistics row does not stay in its
		// creation state.
		et.setInsertValidate(1);
		et.setDelete(4, "etherStatsStatus");
		dm.setAttr( et, "Ethernet Statistics", "etherStats", "etherStats" );

		return dm;
	}

	/**
	 * This builds a single form over the RMON system options.
	 */
	public static DMDialog editRmonOptions(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		String fields[] = null;
		
		dm = new DMDialog(parent, session);

		// RMON Options
		fields = new String[] {
			"rcSysRmonEnable",
			"rcSysRmonUtilizationMethod",
			"rcSysRmonTrapOption",
			"rcSysRmonMemSize"
		};
		EditForm p = new EditForm(fields );
		dm.setAttr( p, "Options", "rcSysRmon", "rcSysRmon" );

		return dm;
	}	

	/**
	 * The RMON insert forms are cached the same way as the fields above.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k;	
}
