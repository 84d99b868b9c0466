package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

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

// Factory methods that build the RMON, STG, security, serial port, snoop, UDP forwarding
// and VLAN dialogs.
public class Dialogs {

  // Insert form classes, looked up by name on first use and cached.
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k;

  /**
   * Builds the RMON control dialog with a History tab and an Ethernet Statistics tab. Each tab can
   * insert and delete rows through its own insert form.
   */
  public static DMDialog
  editRmonControl ( JFrame parent, final SnmpSession snmp )
  {
    final DMDialog d = new DMDialog( parent, snmp );
    EditTable et;
    String[] a;

    a = new String[] {
      "historyControlIndex"               ,
      "historyControlDataSource"          ,
      "historyControlBucketsRequested"    ,
      "historyControlBucketsGranted"      ,
      "historyControlInterval"            ,
      "historyControlOwner"               ,
    };
    et = new EditTable( a );
    // The insert form leaves out historyControlBucketsGranted, which is only shown in the table.
    // In RMON that value is set by the agent, not by the requester.
    et.setInsert( 2, "historyControlStatus",
      new String[] {
        "historyControlIndex"               ,
        "historyControlDataSource"          ,
        "historyControlBucketsRequested"    ,
        "historyControlInterval"            ,
        "historyControlOwner"               ,
      }
    );
    et.setInsertValidate( 1 );
    // The first call resolves the insert form class by name and stores it in the static field, so
    // later dialogs reuse the cached Class. The same caching applies to every insert form class
    // below.
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k"));
    // The RMON status columns use 2 on insert and 4 on delete, while the RowStatus tables
    // elsewhere use 4 and 6. When adding or copying a table, copy the pair that matches its status
    // column.
    et.setDelete( 4, "historyControlStatus" );
    d.setAttr( et, "History", "historyControl", "historyControl" );

    a = new String[] {
      "etherStatsIndex",
      "etherStatsDataSource",
      "etherStatsOwner",
    };
    et = new EditTable( a );
    et.setInsert( 2, "etherStatsStatus" );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k"));
    et.setInsertValidate( 1 );
    et.setDelete( 4, "etherStatsStatus" );
    d.setAttr( et, "Ethernet Statistics", "etherStats", "etherStats" );

    return d;
  }

  /**
   * Builds a single form for the global RMON switches and memory size.
   */
  public static DMDialog
  editRmonOptions ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;

    a = new String[] {
      "rcSysRmonEnable",
      "rcSysRmonUtilizationMethod",
      "rcSysRmonTrapOption",
      "rcSysRmonMemSize",
    };
    d.setAttr( new EditForm( a     ), "Options", "rcSysRmon", "rcSysRmon" );

    return d;
  }

  /**
   * Builds the spanning tree group dialog with Configuration, Status and Ports tabs. Only
   * Configuration can be made insertable.
   */
  public static DMDialog
  editSTG ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;
    String[] b;

        // RcStgEntry - Spanning Tree Group objects.
    a = new String[] {
      "rcStgId",
      "rcStgPriority",
      "rcStgBridgeMaxAge",
      "rcStgBridgeHelloTime",
      "rcStgBridgeForwardDelay",
      "rcStgEnableStp",
      "rcStgStpTrapEnable",
      "rcStgTaggedBpduAddress",
      "rcStgTaggedBpduVlanId",
      "rcStgPortMembers",
    };
    EditTable et = new StgTable( a );
    // Tables are only insertable and deletable when DmId.isMarvinGarden is false for the
    // discovered device type. Otherwise the Configuration tab is a plain editable table with no
    // insert or delete.
    if ( !DmId.isMarvinGarden( Discover.getDeviceType() ) )
    {
      // The insert form uses the same columns as the table, including rcStgPortMembers.
      et.setInsert( 4, "rcStgRowStatus", a );
      if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert != null )
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert);
      else
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert"));
      et.setDelete( 6, "rcStgRowStatus" );
    }

    // The Configuration and Status tabs both read the rcStg table. Each has its own column list
    // and last argument, and both start with rcStgId.
    d.setAttr( et,  "Configuration", "rcStg", "stgConfig" );
    
    b = new String[] {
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
      "rcStgForwardDelay",
    };
    d.setAttr( new EditTable( b ),  "Status", "rcStg", "stgStatus" );
        
    // rcStgPort comes first, then every _StgPort name, so b is exactly one longer. For example,
    // five _StgPort names give b six entries: rcStgPort in b[0] and the names in b[1] to b[5].
    b = new String[ _StgPort.length + 1 ];
    b[ 0 ] = "rcStgPort";
    System.arraycopy( _StgPort, 0, b, 1, _StgPort.length );
    d.setAttr( new EditTable( b ), "Ports", "rcStgPort", "vlanstgport" );
    
    return d;
  }

  /**
   * Builds the security dialog: access policies, port lock, CLI and web logins, SNMP communities
   * and counters, and RADIUS settings. Only the access policy and RADIUS server tables can insert
   * and delete rows.
   */
  public static DMDialog
  editSecurity ( JFrame parent, SnmpSession snmp )
  {

    DMDialog   d = new DMDialog( parent, snmp );
    String[] a;

    // rcSysAccessPolicy
    a = new String[]{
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
      "rcSysAccessPolicyUsage",
    };
    EditTable et = new EditTable( a );
    et.setInsert( 4, "rcSysAccessPolicyRowStatus" );
    et.setDelete( 6, "rcSysAccessPolicyRowStatus" );
    d.setAttr( et,    "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy" );

    a = new String[] {
      "rcPortLockEnable",
      "rcPortLockLockedPorts",
    };
    d.setAttr( new EditForm( a     ), "Port Lock", "rcPortLock", "rcPortLock" );

    // CLI object.
    a = new String[] {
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

      "-",
      "rcCliMaxTelnetSessions",
      "rcCliMaxRloginSessions",
      "rcCliTimeout",
      "rcCliNumAccessViolations",
    };
    d.setAttr( new EditForm(a), "CLI", "rcCli", "rcCli" );

    // The "-Communities" and "-Errors" entries are not object names. They head the community
    // strings and the SNMP error counters.
    a = new String[] {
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
      "snmpInGenErrs",
    };
    d.setAttr( new EditForm(a), "SNMP", "snmp", "snmp" );

    // Web object.
    a = new String[] {
      "rcWebROUserName",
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
      "rcWebNumSetRequest",
    };
    DMPanel p = new EditForm(a);
    d.setAttr( p, "Web", "rcWeb", "rcWeb" );
    // rcWebEnableServer is not in the field list above. It is added through setUse on the same
    // panel object already passed to setAttr, so p must stay that instance.
    p.setUse( "rcWebEnableServer", 1, 0 );

    String[] rcRadiusGlobal = {
     "rcRadiusGlobalEnable",
     "rcRadiusGlobalMaxNumberServer",
     "rcRadiusGlobalAttributeValue",
    };
    d.setAttr( new EditForm(rcRadiusGlobal), "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal" );

    String[] rcRadiusServer = {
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
     "rcRadiusServerClientRetries",
    };
    EditTable e = new EditTable( rcRadiusServer );
    e.setInsert( 4, "rcRadiusServerRowStatus" );
    e.setDelete( 6, "rcRadiusServerRowStatus" );
    d.setAttr( e, "RADIUS Servers", "rcRadiusServer", "RadiusServer" );

    return d;
  }

  /**
   * Builds one tab for the CPU serial port, using EditSerialPort instead of a plain form.
   */
  public static DMDialog
  editSerialPort ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;

    a = new String[] {
      "rc2kCpuSerialPortIfIndex",
      "rc2kCpuSerialPortDescr",
      "rc2kCpuSerialPortMode",
      "rc2kCpuSerialPortBaudRate",
      "rc2kCpuSerialPortDataBits",
      "rc2kCpuSerialPortMyAddr",
      "rc2kCpuSerialPortPeerAddr",
      "rc2kCpuSerialPortSlipMtu",
      "rc2kCpuSerialPortSlipTxRxCompress",
      "rc2kCpuSerialPortSlipRxCompress",
      "rc2kCpuSerialPortPppConfigFile",
    };
    d.setAttr( new EditSerialPort( a ), "Serial Port", "rc2kCpuSerialPort", "serialPort" );

    return d;
  }

  /**
   * Builds the IGMP snoop dialog. Receivers and Senders are read-only tables, while Statics and
   * Accesses can insert and delete rows.
   */
  public static DMDialog
  editSnoop ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;
    
    // Receivers
    a = new String[] {
      "rcVlanIgmpSnoopVlanId",
      "rcVlanIgmpSnoopIpAddress",
      "rcVlanIgmpSnoopIfIndex",
      "rcVlanIgmpSnoopMember",
      "rcVlanIgmpSnoopExpiration",
      "rcVlanIgmpSnoopType",
    };
    d.setAttr( new EditTable( a ), "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop" );

    // Senders
    a = new String[] {
      "rcVlanIgmpSnoopSenderVlanId",
      "rcVlanIgmpSnoopSenderIpAddress",
      "rcVlanIgmpSnoopSenderIfIndex",
      "rcVlanIgmpSnoopSenderMember",
      "rcVlanIgmpSnoopSenderAction",
    };
    d.setAttr( new EditTable( a ), "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender" );

    a = new String[] {
      "rcVlanIgmpSnoopStaticVlanId",
      "rcVlanIgmpSnoopStaticIpAddress",
      "rcVlanIgmpSnoopStaticMemberPorts",
      "rcVlanIgmpSnoopStaticNotAllowedToJoin",
    };
    // Statics uses EditTableV and Accesses uses a plain EditTable, but both share the one cached
    // SnoopInsert form class.
    EditTable et = new EditTableV( a );
    et.setInsert( 4, "rcVlanIgmpSnoopStaticRowStatus" );
    // Resolving SnoopInsert here also fills the cache used by the Accesses table below.
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert"));
    et.setDelete( 6, "rcVlanIgmpSnoopStaticRowStatus" );
    d.setAttr( et, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic" );

    a = new String[] {
      "rcVlanIgmpSnoopAccessVlanId",
      "rcVlanIgmpSnoopAccessGrpAddr",
      "rcVlanIgmpSnoopAccessHostAddr",
      "rcVlanIgmpSnoopAccessHostMask",
      "rcVlanIgmpSnoopAccessMode",
    };
    et = new EditTable( a );
    et.setInsert( 4, "rcVlanIgmpSnoopAccessRowStatus" );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert"));
    et.setDelete( 6, "rcVlanIgmpSnoopAccessRowStatus" );
    d.setAttr( et, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess" );
    
    return d;
  }

  /**
   * Builds the UDP forwarding dialog with four insertable tables: protocols, forwardings,
   * forwarding lists and broadcast interfaces. Only the protocol table has no custom insert form.
   */
  public static DMDialog
  editUDP_Forward ( JFrame parent, SnmpSession snmp )
  {
    final DMDialog d = new DMDialog( parent, snmp );
    EditTable t;
    String[] a;

    a = new String[] {
      "rcIpUdpProtocolPortNumber",
      "rcIpUdpProtocolName",
    };
    t = new EditTable( a );
    t.setInsert( 4, "rcIpUdpProtocolRowStatus" );
    t.setDelete( 6, "rcIpUdpProtocolRowStatus" );
    d.setAttr( t, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol" );

    a = new String[] {
      "rcIpUdpPortFwdDestPort",
      "rcIpUdpPortFwdDestAddr",
      "rcIpUdpPortFwdId",

      "rcIpUdpPortFwdNumFwdPackets",
      "rcIpUdpPortFwdNumDropPacketsTtlExpired",
      "rcIpUdpPortFwdNumDropPacketsDestUnreach",
    };
    t = new EditTable( a );
    // In this method the insert form class is set before setInsert, while the other tables set it
    // after.
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert != null )
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
    else
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert"));
    t.setInsert( 4, "rcIpUdpPortFwdRowStatus" );
    t.setDelete( 6, "rcIpUdpPortFwdRowStatus" );
    d.setAttr( t, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort" );

    a = new String[] {
      "rcIpUdpPortFwdListId",
      "rcIpUdpPortFwdListName",
      "rcIpUdpPortFwdListFwdIdList",
    };
    // The forwarding list table uses its own table class for rcIpUdpPortFwdListFwdIdList.
    t = new UDPForwardingListTable( a );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert != null )
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert);
    else
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert"));
    t.setInsert( 4, "rcIpUdpPortFwdListRowStatus" );
    t.setDelete( 6, "rcIpUdpPortFwdListRowStatus" );
    d.setAttr( t, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList" );

    a = new String[] {
      "rcIpUdpConfBroadcastIntfLocalIfAddr",
      "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
      "rcIpUdpConfBroadcastIntfMaxTtl",
      "rcIpUdpConfBroadcastIntfNumRxPkts",
      "rcIpUdpConfBroadcastIntfNumFwdPkts",
      "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
      "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
      "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
    };
    t = new EditTable( a );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert != null )
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
    else
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert"));
    t.setInsert( 4, "rcIpUdpConfBroadcastIntfRowStatus" );
    t.setDelete( 6, "rcIpUdpConfBroadcastIntfRowStatus" );
    d.setAttr( t, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface" );

    return d;
  }

  /**
   * Builds the VLAN dialog with a Basic tab that can insert and delete rows and an Advanced tab
   * that cannot.
   */
  public static DMDialog
  editVLAN ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;
    EditTable et;

    a = new String[] {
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
    et = new VlanTable( a );

    // The insert columns differ from the table columns. They drop rcVlanActiveMembers and add
    // rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanQosLevel, grouped by identity, STG and type,
    // ports, then protocol settings.
    String[] b = new String[] {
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
      "rcVlanQosLevel",
    };
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert"));
    et.setInsertHelp( "vlanbasicinsert" );
    et.setInsert( 4, "rcVlanRowStatus", b );
    et.setDelete( 6, "rcVlanRowStatus" );
    // Both VLAN tabs set skip-zero, so keep Basic and Advanced matching if either changes.
    et.setSkipZero( true );
    d.setAttr( et, "Basic", "rcVlan", "vlan" );

    a = new String[] {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIfIndex",
      "rcVlanAgingTime",
      "rcVlanMacAddress",
      "rcVlanAction",
      "rcVlanResult",
      "rcVlanUserDefinedPid",
      "rcVlanUserPriority",
      "rcVlanQosLevel",
    };
    // Advanced reads the same rcVlan rows as Basic, keyed by rcVlanId, but has no insert or
    // delete. Rows are only created and removed from the Basic tab.
    et = new EditTable( a );
    et.setSkipZero( true );
    d.setAttr( et, "Advanced", "rcVlan", "vlanAdvanced" );

    return d;
  }

  /**
   * Builds one insertable table of IPX addresses per VLAN.
   */
  public static DMDialog
  editVLAN_IPX ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;

    a = new String[] {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap",
    };
    EditTable et = new EditTable( a );
    et.setInsert( 4, "rcIpxAddrEntryStatus" );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert"));
    et.setDelete( 6, "rcIpxAddrEntryStatus" );
    d.setAttr( et, "Addresses", "rcIpxAddr", "rcIpxAddr" );

    return d;
  }
}
