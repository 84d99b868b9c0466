/*
 * Builds the management dialogs for one switch model. Each public edit or graph method takes the
 * frame and SNMP session, creates a fresh DMDialog and fills it with forms, tables or graph
 * tables. Each of these is built from an array of attribute names and registered through setAttr
 * with a title, one or more group names and a key. The only shared state is the singleton and the
 * static Class fields, which cache insert-form classes loaded by name through classLiteral. Every
 * builder returns a new dialog, so the builders can be called in any order.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.EsuPortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.QosUserPriorityTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.SnmpCommunityTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.TrapRecverTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * All fields are static, so the single instance carries no state of its own; it only serves as the
 * receiver for the builder methods.
 */
public class Dialogs {

  /**
   * Starts null and is set on the first getInstance call; later calls return this same object.
   */
  static Dialogs _instance = null;

  /**
   * Protected, so instances come only from getInstance, subclasses or this package.
   */
  protected Dialogs() {}

  /**
   * Declared to return Object, so callers must cast the result to Dialogs before calling a
   * builder.
   */
  public static Object getInstance() {
    if ( _instance == null ) {
      _instance = new Dialogs();
    }

    return( _instance );
  }

  /**
   * Cache for the trap-receiver insert form class. It is filled on the first editChassis call and
   * reused by every later call, on any instance.
   */
  private static Class trapRecverInsertClass;

  /**
   * Builds a dialog with seven panels: system, chassis, topology alarms, interfaces, port
   * utilization, trap receivers and clock setting. Each panel is registered with setAttr as soon
   * as it is configured.
   */
  public DMDialog editChassis( JFrame frame, SnmpSession session ) {
    // Read on each call rather than cached, so a later discovery that changes the type is picked
    // up by the next dialog built.
    int deviceType = Discover.getDeviceType();
    DMDialog dialog = new DMDialog( frame, session );

    // Mixes names from several groups in one form. The "-" entries are passed along with the names
    // exactly as written.
    String[] atts1 = {
			  "sysDescr",
			  "esuAgentModuleVersion",
			  "sysUpTime",
			  "sysContact",
			  "sysName",
			  "sysLocation",
			  "-",
			  "esuSwL2RbsMode",
			  "esuSwL2RbsModeId",
			  "-",
			  "esuAgentIpSystemIpAddr",
			  "esuAgentIpSystemSubnetMask",
			  "esuAgentIpDefaultGateway",
			  "dot1qVlanStaticName.1",
			  "-",
			  "snmpEnableAuthenTraps",
			  "-",
			  "esuSwL2DevCtrlCleanAllStatisticCounter",
			  "esuAgentLogClearLog",
			  "-",
			  "esuAgentMgmtProtocolCapability",
			  "esuAgentSystemRestart",
			  "esuAgentFactoryReset",
			  "-",
			  "esuSwL2DevCtrlSaveCfg",
			  "esuSwDevInfoSaveCfg"
			};

    // ChassisSysForm is the only component in this class that receives the device type.
    EditForm editForm = new ChassisSysForm( atts1, dialog, deviceType );
    // Only this form gets an explicit timeout; the unit of 8000 is decided inside EditForm.
    editForm.setTimeout(8000);

    String[] groups1  = {
			  "sys",
			  "esuAgentIp",
			  "esuAgent",
			  "esuSwL2DevCtrl",
			  "esuSwDev",
			  "esuSwL2Rbs"
			};

    // Uses the overload of setAttr that takes an array of groups, because this form draws from six
    // groups.
    dialog.setAttr( editForm, "System", groups1, "system" );

    String[] atts2 = {
			  "esuAgentPromFwVersion",
			  "esuAgentRuntimeSwVersion",
			  "esuAgentHwRevision",
			  "esuAgentDeviceSerialNumber",
			  "-",
			  "esuAgentTelnetState",
			  "esuAgentWebState",
			  "-",
			  "esuAgentIpBootServerAddr",
			  "esuAgentIpGetIpFromBootpServer"
			};
    // Reusing the editForm variable is harmless, because the earlier form has already been handed
    // to the dialog.
    editForm = new EditForm( atts2, dialog );

    String[] groups2  = {
			  "esuAgentIp",
			  "esuAgent"
			};

    dialog.setAttr( editForm, "Chassis", groups2, "agent" );

    String[] atts3        = {
			  "esuSwL2DevAlarmNewRoot",
			  "esuSwL2DevAlarmTopologyChange",
			  "esuSwL2DevAlarmLinkChange"
			};

    editForm = new EditForm( atts3, dialog );

    // Uses the single-group overload of setAttr, because all three alarm attributes come from one
    // group.
    dialog.setAttr( editForm, "Topology Alarm Control", "esuSwL2Dev", "swL2DevAlarm" );

    String[] atts4 = {
			  "ifIndex",
			  "ifDescr",
			  "ifType",
			  "ifMtu",
			  "ifSpeed",
			  "ifPhysAddress",
			  "ifAdminStatus",
			  "ifOperStatus",
			  "ifLastChange",
			  "ifLinkUpDownTrapEnable"
			};

    // Its ten columns are the same names that open the form built by editPort.
    EditTable editTable = new EditTable( atts4, dialog );

    dialog.setAttr( editTable, "Interfaces", "if", "ifTable" );

    String[] atts5   = {
			  "esuSwL2PortUtilPortIndex",
			  "esuSwL2PortUtilTxSec",
			  "esuSwL2PortUtilRxSec",
			  "esuSwL2PortUtilUtilization"
			};

    editTable = new EditTable( atts5, dialog );
    // Unlike the Utilization graph in graphPort, this table also lists the port index column.
    dialog.setAttr( editTable, "Port Utilization", "esuSwL2PortUtil", "swL2PortUtilAll" );

    //
    // Trap Receivers
    //
    String[] atts6 = {
			"trapDestIndex",
			"trapDestAddress",
			"trapDestCommunity"
		    };

    // Trap receivers use their own table subclass rather than a plain EditTable.
    TrapRecverTable trecverTable = new TrapRecverTable( atts6, dialog );
    //
    // Limit Max Row Count 4
    trecverTable.setMaxRowCount( 4 );
    // Loads the insert form class lazily. If the class is absent, classLiteral throws
    // NoClassDefFoundError out of this method, no dialog is returned, and the cache stays null.
    trecverTable.setInsertFormClass( trapRecverInsertClass != null ? trapRecverInsertClass :
				     (trapRecverInsertClass = classLiteral("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.TrapRecverInsert")));
    // Pairs the numbers 4 and 6 with the status column. The filter, COS profile, classification
    // and policing tables use the same pair, while the security tables use 3 and 2 and the RMON
    // tables use 2 and 4.
    trecverTable.setInsert( 4, "trapDestStatus" );
    trecverTable.setDelete( 6, "trapDestStatus" );

    dialog.setAttr( trecverTable, "Trap Receivers", "trapDest", "trapDest" );

    String[] atts7 = {
			  "esuAgentRTCYear",
			  "esuAgentRTCMonth",
			  "esuAgentRTCDate",
			  "esuAgentRTCHour",
			  "esuAgentRTCMinute",
			  "esuAgentRTCSecond"
			};

    // This is the only form in this class switched to combo boxes for enumerated values.
    EditForm editforms = new EditForm( atts7, dialog );
    editforms.setUseComboBoxForEnumerations( true );

    dialog.setAttr( editforms, "User Set Time", "esuAgentRTC", "agentRTC" );

    return( dialog );

  }

  /**
   * Builds a one-panel dialog that joins standard interface attributes with the switch's port
   * info, port control and Ethernet control attributes.
   */
  public DMDialog editPort( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1        = {
			"ifIndex",
			"ifDescr",
			"ifType",
			"ifMtu",
			"ifSpeed",
			"ifPhysAddress",
			"ifAdminStatus",
			"ifOperStatus",
			"ifLastChange",
			"ifLinkUpDownTrapEnable",
			"-",
			"esuSwL2PortInfoType",
			"esuSwL2PortInfoLinkStatus",
			"-",
			"esuSwL2PortCtrlNwayState",
			"esuSwL2PortInfoNwayStatus",
			"esuSwL2PortCtrlFlowCtrlState",
			"esuSwL2PortCtrlAddressLearningState",
			"-",
			"esuSwL2EthernetCtrlPortName",
			"esuSwL2EthernetCtrlState",
			"esuSwL2EthernetCtrlServiceType"
		      };
    // Uses EsuPortInterfaceForm rather than a plain EditForm for this combined form.
    EditForm editForm = new EsuPortInterfaceForm( atts1, dialog );

    // Lists one group for each name prefix in atts1, in the same order the names appear.
    String[] groups1  = {
			"if",
			"esuSwL2PortInfo",
			"esuSwL2PortCtrl",
			"esuSwL2EthernetCtrl"
		      };

    dialog.setAttr( editForm, "Interface", groups1, "ifPort" );

    return( dialog );
  }

  /**
   * Builds a single form for the console serial-port settings.
   */
  public DMDialog editSerialPort( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"esuAgentBaudRateConfig",
			"esuAgentSerialPortDataBits",
			"esuAgentSerialPortParityBits",
			"esuAgentSerialPortStopBits",
			"-",
			"esuAgentRs232PortConfig",
			"esuAgentStatusConsoleInUse",
			"esuAgentAutoLogoutConfig"
		      };

		EditForm editForm = new EditForm( atts1, dialog );

    // This is the only form in this class given an explicit index, the one-element array {0}.
    editForm.setIndex( new int[] { 0 } );

    dialog.setAttr( editForm, "Serial Port", "esuAgent", "agentSerial" );

    return( dialog );
  }

  /**
   * Builds three forms with the same layout: a source address, a file name, an action attribute
   * and a state attribute, covering firmware, configuration and log transfers.
   */
  public DMDialog editFileSystem( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1 = {
			"esuAgentFirmwareSourceAddr",
			"esuAgentFirmwareFile",
			"esuAgentFirmwareUpdateCtrl",
			"esuAgentFirmwareUpdateState"
		      };
    EditForm editForm = new EditForm( atts1, dialog );
    dialog.setAttr( editForm, "Firmware Download", "esuAgentFirmware", "agentFirmware" );

    String[] atts2 = {
			"esuSwL2DevCtrlUpDownloadImageSourceAddr",
			"esuSwL2DevCtrlUpDownloadImageFileName",
			"esuSwL2DevCtrlUpDownloadImage",
			"esuSwL2DevCtrlUpDownloadState"
		      };
     editForm = new EditForm( atts2, dialog );
    dialog.setAttr( editForm, "Configuration File", "esuSwL2DevCtrlUpDownload", "swL2DevCtrlUpDownload" );

    String[] atts3 = {
			"esuAgentLogUploadLogSourceAddr",
			"esuAgentLogUploadLogFileName",
			"esuAgentLogUploadLog",
			"esuAgentLogUploadLogState"
		      };

    editForm = new EditForm( atts3, dialog );
    dialog.setAttr( editForm, "History Log", "esuAgentLogUpload", "agentLogUploadLog" );

    return( dialog );
  }

  /**
   * Builds the community and trusted-host tables.
   */
  public DMDialog editSecurity( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );
    // The footnote flag is set on the dialog here, and the footnote text is supplied later by the
    // trusted-host table.
    dialog.setFootNoteFlag( true );

    //
    // SNMP Community
    //
    String[] atts1  = {
			"esuAgentCommunityString",
			"esuAgentCommunityLevel"
		    };

    SnmpCommunityTable communityTable = new SnmpCommunityTable( atts1, dialog );
    // This is the only table in this class that is given a variable-length index, with the value
    // -1.
    communityTable.setVariableLenIndex( new int[] { -1 } );
    communityTable.setMaxRowCount( 4 );
    // Uses the pair 3 and 2 on the community status column. The trusted-host table below uses the
    // same pair.
    communityTable.setInsert( 3, "esuAgentCommunitystate" );
    communityTable.setDelete( 2, "esuAgentCommunitystate" );

    dialog.setAttr( communityTable, "SNMP Community", "esuAgent", "agentCommunity" );

    //
    // Management Station IP Addresses
    //
    String[] atts2        = {
			      "esuAgentTrustHostId",
			      "esuAgentTrustHostIPAddr"
			      };

    // Registered under the same group "esuAgent" as the community table; the two are told apart
    // only by their keys.
    EditTable editTable = new EditTable( atts2, dialog );
    editTable.setInsert( 3, "esuAgentTrustHostState" );
    editTable.setDelete( 2, "esuAgentTrustHostState" );
    // This table is capped at three rows, while the community table above is capped at four.
    editTable.setMaxRowCount( 3 );
    editTable.setFootNoteMessage( "Possible loss of management access when modifying this table." );

    dialog.setAttr( editTable, "Management Station IP Addresses", "esuAgent", "agentTrustHost" );

    return( dialog );
  }

  /**
   * Builds a form of topology summary values and a table with one row per entry in the topology
   * table.
   */
  public DMDialog editDiagnostics( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"s5EnMsTopIpAddr",
			"s5EnMsTopStatus",
			"s5EnMsTopNmmLstChg",
			"s5EnMsTopNmmMaxNum",
			"s5EnMsTopNmmCurNum"
		      };

    EditForm editForm = new EditForm( atts1, dialog );

    dialog.setAttr( editForm, "Topology", "s5EnMsTop", "tdp" );

    String[] atts2  = {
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

    EditTable editTable  = new EditTable( atts2, dialog );

    dialog.setAttr( editTable, "Topology Table", "s5EnMsTopNmm", "tdpTable" );

    return( dialog );
  }

  /**
   * Cache for the route insert form class, filled on the first editIP call.
   */
  private static Class ipRouteInsertClass;

  /**
   * Builds four panels: IP globals, the CIDR route table, UDP listeners and TCP connections.
   */
  public DMDialog editIP( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"ipForwarding",
			"ipDefaultTTL",
			"ipReasmTimeout"
		      };

    EditForm editForm = new EditForm( atts1, dialog );

    String[] groups1  = { "ip" };

    // A one-element array still selects the array overload of setAttr.
    dialog.setAttr( editForm, "Globals", groups1, "ip" );

    String[] atts2  = {
			"ipCidrRouteDest",
			"ipCidrRouteMask",
			"ipCidrRouteNextHop",
			"ipCidrRouteMetric1",
			"ipCidrRouteIfIndex",
			"ipCidrRouteProto",
			"ipCidrRouteAge",
			"ipCidrRouteType"
		      };

    // The displayed columns differ from the insert fields in atts21. The table shows ifIndex,
    // protocol and age, while the insert form asks for ipCidrRouteTos, which is not shown in the
    // table.
    EditTable editTable = new EditTable( atts2, dialog );

    //
    // Pop up dialog to insert a row
    //
    String[] atts21 = {
			"ipCidrRouteDest",
			"ipCidrRouteMask",
			"ipCidrRouteTos",
			"ipCidrRouteNextHop",
			"ipCidrRouteType",
			"ipCidrRouteMetric1"
		      };


    //
    // An entry that has a status of active is added to the cidr
    // forwarding table
    //
    editTable.setBulk( "ipCidrRouteNumber", 0 );
    // The three-argument setInsert passes atts21, so the insert form uses that list instead of the
    // displayed columns.
    editTable.setInsert( 4, "ipCidrRouteStatus", atts21 );
    editTable.setInsertFormClass( ipRouteInsertClass != null ? ipRouteInsertClass :
				  (ipRouteInsertClass = classLiteral("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpRouteInsert")) );
    // As with the other table-editing panels, insert and delete name the same status column with
    // different numbers.
    editTable.setDelete( 6, "ipCidrRouteStatus" );

    dialog.setAttr( editTable, "Routes", "ipCidrRoute", "ipCidrRoute" );

    String[] atts3  = {
			"udpLocalAddress",
			"udpLocalPort"
		      };

    // The group "udp" is used again in graphChassis, but with a different key.
    editTable  = new EditTable( atts3, dialog );
    dialog.setAttr( editTable, "UDP Listeners", "udp", "udpListeners" );

    String[] atts4  = {
			"tcpConnLocalAddress",
			"tcpConnLocalPort",
			"tcpConnRemAddress",
			"tcpConnRemPort",
			"tcpConnState"
		      };
    editTable  = new EditTable( atts4, dialog );
    dialog.setAttr( editTable, "TCP Connections", "tcpConn", "tcpConn" );

    return( dialog );
  }

  /**
   * Builds three tables: scheduling classes, default priority per port, and user priority mapping
   * per traffic class.
   */
  public DMDialog editQOS( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"esuSwL2QosSchedulingClassId",
			"esuSwL2QosSchedulingMaxPkts",
			"esuSwL2QosSchedulingMaxLatency"
		    };

    EditTable editTable = new EditTable( atts1, dialog );
    dialog.setAttr( editTable, "Output Scheduling", "esuSwL2QosScheduling", "swL2QosScheduling" );

    String[] atts2  = {
			"dot1dPortPort",
			"dot1dPortDefaultUserPriority"
		      };
    editTable = new EditTable( atts2, dialog );
    dialog.setAttr( editTable, "802.1p Default Priority", "dot1dPort", "defaultPriority" );

    String[] atts3  = {
			"dot1dTrafficPort",
			"dot1dTrafficClassPriority",
			"dot1dTrafficClass"
		      };

    // A dedicated table subclass; its port column is hidden below.
    QosUserPriorityTable qosTable = new QosUserPriorityTable( atts3, dialog );
    // dot1dTrafficPort, the row's port, is read from the row index and hidden from view.
    String[] hiddencols = { "dot1dTrafficPort" };
    qosTable.setHiddenCols( hiddencols );
    dialog.setAttr( qosTable, "802.1p User Priority", "dot1dTraffic", "dot1dTraffic" );

    return( dialog );
  }

  /**
   * Builds one table of storm-control settings for each traffic-control group.
   */
  public DMDialog editTrafficControl( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"esuSwL2TrafficCtrlGroupIndex",
			"esuSwL2TrafficCtrlBMStormthreshold",
			"esuSwL2TrafficCtrlBcastStormCtrl",
			"esuSwL2TrafficCtrlMcastStormCtrl",
			"esuSwL2TrafficCtrlDlfStormCtrl"
		      };

    EditTable editTable = new EditTable( atts1, dialog );
    dialog.setAttr( editTable, "Traffic Control", "esuSwL2TrafficCtrl", "swL2TrafficCtrl" );

    return( dialog );
  }

  /**
   * Cache for the packet-filter insert form class, filled on the first editFilter call.
   */
  private static Class pktFilterInsertClass;

  /**
   * Builds the packet-filter table. Unlike the route and event tables, it has no separate insert
   * attribute list.
   */
  public DMDialog editFilter( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );
    String[] atts1  = {
			"esuSwL2PktFilterIndex",
			"esuSwL2PktFilterName",
			"esuSwL2PktFilterAction",
			"esuSwL2PktFilterDataField",
			"esuSwL2PktFilterRule",
			"esuSwL2PktFilterEtype",
			"esuSwL2PktFilterIpAddrSrc",
			"esuSwL2PktFilterIpAddrDest",
			"esuSwL2PktFilterIpProt",
			"esuSwL2PktFilterTcpPortSrc",
			"esuSwL2PktFilterTcpPortDest",
			"esuSwL2PktFilterUdpPortSrc",
			"esuSwL2PktFilterUdpPortDest"
		      };

    EditTable editTable = new EditTable( atts1, dialog );
    // Loads the class only when the cache is empty, following the same pattern as every other
    // insert form class here.
    editTable.setInsertFormClass( pktFilterInsertClass != null ? pktFilterInsertClass :
                                      (pktFilterInsertClass = classLiteral("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktFilterInsert")) );
    editTable.setInsert( 4, "esuSwL2PktFilterRowStatus" );
    editTable.setDelete( 6, "esuSwL2PktFilterRowStatus" );
    dialog.setAttr( editTable, "Filter", "esuSwL2PktFilter", "swL2PktFilter" );

    return( dialog );
  }

  /**
   * Cache for the COS profile insert form class.
   */
  private static Class pktCosProfileInsertClass;

  /**
   * Builds the meter table. Each row holds an index, a name and a bandwidth, and rows can be added
   * or removed through the row-status column.
   */
  public DMDialog editCosProfile( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"esuSwL2MeterIndex",
			"esuSwL2MeterName",
			"esuSwL2MeterBandwidth"
		      };

    EditTable editTable = new EditTable( atts1, dialog );
    editTable.setInsertFormClass( pktCosProfileInsertClass != null ? pktCosProfileInsertClass :
                                      (pktCosProfileInsertClass = classLiteral("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktCosProfileInsert")) );

    editTable.setInsert( 4, "esuSwL2MeterRowStatus" );
    editTable.setDelete( 6, "esuSwL2MeterRowStatus" );
    dialog.setAttr( editTable, "COS Profile", "esuSwL2Meter", "swL2Meter" );

    return( dialog );
  }

  /**
   * Cache for the packet-classification insert form class.
   */
  private static Class pktClassInsertClass;

  /**
   * Builds the classification table. Inserting a row goes through the PktClassInsert form, which
   * is loaded once and then reused.
   */
  public DMDialog editPacketClassification( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"esuSwL2PktClassIndex",
			"esuSwL2PktClassName",
			"esuSwL2PktClassRule",
			"esuSwL2PktClassPbits",
			"esuSwL2PktClassMacAddr",
			"esuSwL2PktClassEtype",
			"esuSwL2PktClassIpAddr",
			"esuSwL2PktClassIpProt",
			"esuSwL2PktClassTcpPort",
			"esuSwL2PktClassUdpPort",
			"esuSwL2PktClassDscp",
     			"esuSwL2PktClassPriority"

		      };

    EditTable editTable = new EditTable( atts1, dialog );
    //
    // Insert dialog for pkt class
    editTable.setInsertFormClass( pktClassInsertClass != null ? pktClassInsertClass :
                                      ( pktClassInsertClass = classLiteral("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktClassInsert")) );

    editTable.setInsert( 4, "esuSwL2PktClassRowStatus" );
    editTable.setDelete( 6, "esuSwL2PktClassRowStatus" );
    dialog.setAttr( editTable, "Packet Classification", "esuSwL2PktClass", "swL2PktClass" );

    return( dialog );
  }

  /**
   * Cache for the packet-policing insert form class.
   */
  private static Class pktPoliceInsertClass;

  /**
   * Builds the policing table. Like the filter and classification tables, it uses the pair 4 and 6
   * on its row-status column.
   */
  public DMDialog editPacketPolicing( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"esuSwL2PktPoliceIndex",
			"esuSwL2PktPoliceName",
			"esuSwL2PktPoliceRule",
			"esuSwL2PktPoliceVlanId",
			"esuSwL2PktPolicePbit",
			"esuSwL2PktPoliceDscp",
			"esuSwL2PktPoliceOptional",
			"esuSwL2PktPoliceMeter",
			"esuSwL2PktPoliceRemark"
		      };

    EditTable editTable = new EditTable( atts1, dialog );
    editTable.setInsertFormClass( pktPoliceInsertClass != null ? pktPoliceInsertClass :
                                      (pktPoliceInsertClass = classLiteral("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktPoliceInsert")) );

    editTable.setInsert( 4, "esuSwL2PktPoliceRowStatus" );
    editTable.setDelete( 6, "esuSwL2PktPoliceRowStatus" );
    dialog.setAttr( editTable, "Packet Police", "esuSwL2PktPolice", "swL2PktPolice" );

    return( dialog );
  }

  /**
   * Builds a single table. Its key repeats the full group name, unlike the shortened keys used
   * elsewhere.
   */
  public DMDialog editPolicerPorts( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1 = {
			"esuSwL2EthernetPolicerType",
			"esuSwL2EthernetPolicerId",
			"esuSwL2EthernetPolicerPort"
		     };

    EditTable editTable = new EditTable( atts1, dialog );
    dialog.setAttr( editTable, "PolicerPorts", "esuSwL2EthernetPolicer", "esuSwL2EthernetPolicer" );

    return( dialog );
  }

  /**
   * Builds one form that combines the RMON enable state with probe and download attributes.
   */
  public DMDialog editRmonOptions( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    //
    // Probe configuration
    //
    String[] atts1  = {
			"esuSwL2DevCtrlRmonState",
			"-",
			"probeCapabilities",
			"probeSoftwareRev",
			"probeHardwareRev",
			"probeResetControl",
			"probeDownloadFile",
			"probeDownloadTFTPServer",
			"probeDownloadAction",
			"probeDownloadStatus",
			"-",
			"netDefaultGateway"
		      };

    EditForm editForm = new EditForm( atts1, dialog );

    dialog.setAttr( editForm, "Probe Configuration", "esuSwL2DevCtrl", "probe" );

    return( dialog );
  }

  /**
   * Cache for the event insert form class. Unlike the ESU insert classes, this one is loaded from
   * the accelarcommon.dialogs package.
   */
  private static Class eventInsertClass;

  //
  // Rmon alarms
  //
  public DMDialog editRmonAlarms( JFrame frame, SnmpSession session ) {
    // Builds the alarm, event and log tables.
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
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

    // The alarm table is configured only for deletion; this method makes no setInsert call on it.
    AlarmTable alarmTable = new AlarmTable( atts1, dialog );
    alarmTable.setDelete( 4, "alarmStatus" );

    dialog.setAttr( alarmTable, "Alarm", "alarm", "alarm" );

    String[] atts2  = {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventLastTimeSent",
			"eventOwner"
		      };

    EditTable editTable = new EditTable( atts2, dialog );

    //
    // Create the following inserting form
    //
    String[] atts22  = {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventOwner"
		      };

    editTable.setInsertFormClass( eventInsertClass != null ? eventInsertClass :
                                      (eventInsertClass = classLiteral("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));

    // The insert list leaves out eventLastTimeSent, which the table displays, so the user is never
    // asked for it.
    editTable.setInsert( 2, "eventStatus", atts22 );
    // The event table and both RMON control tables set the same insert-validation value, 1.
    editTable.setInsertValidate( 1 );
    editTable.setDelete( 4, "eventStatus" );

    dialog.setAttr( editTable, "Event", "event", "event" );

    String[] atts3  = {
			"logTime",
			"logDescription"
		      };

    editTable = new EditTable( atts3, dialog );
    dialog.setAttr( editTable, "Log", "log", "log" );

    return( dialog );
  }

  /**
   * Cache for the RMON history insert form class, loaded from the dmlib package.
   */
  private static Class rmonHistoryInsertClass;
  /**
   * Cache for the Ethernet statistics insert form class, also loaded from dmlib.
   */
  private static Class rmonStatsInsertClass;

  /**
   * Builds an editable graph table of history controls and an editable table of Ethernet
   * statistics controls.
   */
  public DMDialog editRmonControl( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    //
    // RMON History
    //
    String[] atts11   = {
			"historyControlIndex",
			"historyControlDataSource",
			"historyControlBucketsRequested",
			"historyControlBucketsGranted",
			"historyControlInterval",
			"historyControlOwner"
			};

    // Matches atts11 except that historyControlBucketsGranted is left out, so the insert form asks
    // only for the requested bucket count.
    String ntableatts[] = {
			"historyControlIndex",
			 "historyControlDataSource",
			 "historyControlBucketsRequested",
			 "historyControlInterval",
			 "historyControlOwner"
			};

     // EditGraphTable is used here so that a history row can lead to a further dialog.
     EditGraphTable graphTable11 = new EditGraphTable( atts11, dialog );
     graphTable11.setDialogTitle( "RMON History" );
     // The string matches the name of graphRmonHistory in this class, so renaming either one means
     // updating the other to keep them equal.
     graphTable11.setDialogActionMethod( "graphRmonHistory" );

     graphTable11.setInsert( 2, "historyControlStatus", ntableatts );
     graphTable11.setInsertValidate( 1 );
     // If the dmlib class cannot be found, NoClassDefFoundError ends this call before the history
     // table is registered with the dialog.
     graphTable11.setInsertFormClass( rmonHistoryInsertClass != null ? rmonHistoryInsertClass :
				      (rmonHistoryInsertClass =classLiteral("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")) );
     graphTable11.setDelete( 4, "historyControlStatus" );

     dialog.setAttr( graphTable11, "History", "historyControl", "historyControl" );

     //
     // Ethernet Statistics
     //
    String[ ] atts1 = {
                       "etherStatsIndex",
                       "etherStatsDataSource",
                       "etherStatsOwner"
                       };

    // Identical to atts1, so the insert form asks for exactly the columns the table shows.
    String[] atts22 = {
		       "etherStatsIndex",
 		       "etherStatsDataSource",
		       "etherStatsOwner"
		       };

    EditTable editTable = new EditTable( atts1, dialog );

    editTable.setInsert( 2, "etherStatsStatus", atts22 );
    editTable.setInsertFormClass( rmonStatsInsertClass != null ? rmonStatsInsertClass :
				  (rmonStatsInsertClass = classLiteral("com.ixrolio.fswitch.dmlib.RmonStatsInsert")) );
    editTable.setInsertValidate( 1 );
    editTable.setDelete( 4, "etherStatsStatus" );

    dialog.setAttr( editTable, "Ethernet Statistics", "etherStats", "etherStats" );

    return( dialog );
  }

  //
  // graphRmonHistory
  //
  public DMDialog graphRmonHistory( JFrame frame, SnmpSession session ) {
    // Builds the per-sample Ethernet history table that editRmonControl refers to by name.
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1 = {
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

    // HistoryTable comes from the baystackcommon package, not from the accelarcommon packages used
    // by the other tables.
    HistoryTable historyTable = new HistoryTable( atts1, dialog );
    dialog.setAttr( historyTable, "Rmon History", "etherHistory", "etherHistory" );

    return( dialog );
  }

  /**
   * Builds five read-only graph tables of protocol counters: SNMP, IP, ICMP in, ICMP out, TCP and
   * UDP, each under its own group and a key prefixed "gr".
   */
  public DMDialog graphChassis( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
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

    // A GraphTable is used rather than an EditTable, so these counters are shown only for
    // graphing.
    GraphTable graphTable = new GraphTable( atts1, dialog );
    dialog.setAttr( graphTable, "SNMP", "snmp", "grSnmp" );

    String[] atts2        = {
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

    // The graphTable variable is reused for each protocol; every earlier table has already been
    // registered with setAttr.
    graphTable = new GraphTable( atts2, dialog );
    dialog.setAttr( graphTable, "IP", "ip", "grIp" );

    String[] atts3        = {
		  "icmpInMsgs",
		  "icmpInErrors",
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

    graphTable  = new GraphTable( atts3, dialog );
    dialog.setAttr( graphTable, "ICMP In", "icmpIn", "grIcmpIn" );

    String[] atts4        = {
		  "icmpOutMsgs",
		  "icmpOutErrors",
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
    graphTable  = new GraphTable( atts4, dialog );
    dialog.setAttr( graphTable, "ICMP Out", "icmpOut", "grIcmpOut" );

    String[] atts5  = {
		  "tcpActiveOpens",
		  "tcpPassiveOpens",
		  "tcpAttemptFails",
		  "tcpEstabResets",
		  "tcpCurrEstab",
		  "tcpInSegs",
		  "tcpOutSegs",
		  "tcpRetransSegs",
		  "tcpInErrs",
		  "tcpOutRsts"
	      };

    graphTable  = new GraphTable( atts5, dialog );
    dialog.setAttr( graphTable, "TCP", "tcp", "grTcp" );

    String[] atts6        = {
		  "udpInDatagrams",
		  "udpNoPorts",
		  "udpInErrors",
		  "udpOutDatagrams"
	      };
    graphTable  = new GraphTable( atts6, dialog );
    dialog.setAttr( graphTable, "UDP", "udp", "grUdp" );

    return( dialog );
  }

  /**
   * Builds the per-port graphs: interface counters, Ethernet errors, utilization, bridging and
   * RMON statistics.
   */
  public DMDialog graphPort( JFrame frame, SnmpSession session ) {
    DMDialog dialog = new DMDialog( frame, session );

    String[] atts1  = {
			"ifInOctets",
			"ifInUcastPkts",
			"ifInNUcastPkts",
			"ifInDiscards",
			"ifInErrors",
			"ifOutOctets",
			"ifOutUcastPkts",
			"ifOutNUcastPkts",
			"ifOutDiscards",
			"ifOutErrors",
			"ifOutQLen"
		      };

    GraphTable graphTable = new GraphTable( atts1, dialog );
    dialog.setAttr( graphTable, "Interface", "if", "ifStat" );

    String[] atts2        = {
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
		  "dot3StatsExcessiveCollisions"
	      };
    graphTable  = new GraphTable( atts2, dialog );
    dialog.setAttr( graphTable, "Ethernet", "dot3Stats", "dot3Stats" );

    String[] atts3        = {
			"esuSwL2PortUtilTxSec",
			"esuSwL2PortUtilRxSec",
			"esuSwL2PortUtilUtilization"
	      };
    // Shows the same counters as the Port Utilization table in editChassis, but without its index
    // column.
    graphTable  = new GraphTable( atts3, dialog );
    dialog.setAttr( graphTable, "Utilization", "esuSwL2PortUtil", "swL2PortUtil" );

    String[] atts4        = {
		  "dot1dTpPortInFrames",
		  "dot1dTpPortOutFrames",
		  "dot1dTpPortInDiscards",
		  "dot1dTpPortInOverflowFrames",
		  "dot1dTpPortOutOverflowFrames"
	    };

    graphTable  = new GraphTable( atts4, dialog );
    dialog.setAttr( graphTable, "Bridging", "dot1dTpPort", "dot1dTpPort" );

    String[] atts5        = {
			"etherStatsOctets",
			"etherStatsPkts",
			"etherStatsBroadcastPkts",
			"etherStatsMulticastPkts",
			"etherStatsCRCAlignErrors",
			"etherStatsUndersizePkts",
			"etherStatsOversizePkts",
			"etherStatsFragments",
			"etherStatsCollisions",
			"etherStatsJabbers",
			"etherStatsPkts64Octets",
			"etherStatsPkts65to127Octets",
			"etherStatsPkts128to255Octets",
			"etherStatsPkts256to511Octets",
			"etherStatsPkts512to1023Octets",
			"etherStatsPkts1024to1518Octets"
		      };

    graphTable = new GraphTable( atts5, dialog );
    // This is the only graph table in this class with multiple selection turned off.
    graphTable.setNoMultiple( true );
    // The following setUse call configures this same object after registration, so the table the
    // dialog holds already has the setting.
    dialog.setAttr( graphTable, "Rmon", "etherStats", "etherStats" );

    //
    // Enable/Disable crier depending on rmon state
    //
    graphTable.setUse( "esuSwL2DevCtrlRmonState", 3, 0, 0 );


    return( dialog );
  }
    /**
     * Loads a class by its fully qualified name. Class.forName also initializes the class, using
     * the class loader of this class.
     */
    static Class classLiteral(String cls) {
        try {
            // On success the call sites store the result in their static cache, so each name is
            // loaded at most once per successful lookup.
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error so that callers need no throws clause.
            // Because the assignment at the call site never runs, the cache stays null, and the
            // next dialog build tries the lookup again.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
