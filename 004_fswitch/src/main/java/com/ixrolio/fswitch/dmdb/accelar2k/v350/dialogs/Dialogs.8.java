package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
   Open edit dialogs and graphs while browsing the MIB.
   @see DMDialog
*/
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs
{
  /**
   * Cached Class objects for the insert forms. Each is looked up by name on first use and then
   * reused by every later call.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable;


  /**
   * Builds the ATM edit dialog with three tabs: PVCs, 1483 ELANs and per-VLAN ELAN statistics.
   */
  public DMDialog
  editATM( JFrame parent, SnmpSession info)
  {
    DMDialog dlg = new DMDialog( parent, info);
    // Columns shown for each PVC row. The insert form receives insertCols below, not this list.
    String [] varbinds = {
      "rc2kAtmPvcIfIndex",
      "rc2kAtmPvcVpi",
      "rc2kAtmPvcVci",
      "rc2kAtmPvcPvcId",
      "rc2kAtmPvcName",
      "rc2kAtmPvcEncapsulation",
      "rc2kAtmPvcServiceType",
      "rc2kAtmPvcPeakCellRate",
      "rc2kAtmPvcSustainedCellRate",
      "rc2kAtmPvcMaxBurstSize",
      "rc2kAtmPvcOamVcStatus"
    };
    // PvcId and OamVcStatus are not in this list, so a new row is created without setting them.
    String [] insertCols = {
      "rc2kAtmPvcIfIndex",
      "rc2kAtmPvcVpi",
      "rc2kAtmPvcVci",
      "rc2kAtmPvcName",
      "rc2kAtmPvcEncapsulation",
      "rc2kAtmPvcServiceType",
      "rc2kAtmPvcPeakCellRate",
      "rc2kAtmPvcSustainedCellRate",
      "rc2kAtmPvcMaxBurstSize"
    };
    AtmPvcTable tbl = new AtmPvcTable( varbinds, dlg);
    // This hint text lists the peak cell rate range for each line type. Keep it in step with the
    // device limits.
    tbl.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
    // The PVC insert form class is resolved once and then cached in the static field.
    tbl.setInsertFormClass(
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert != null) ?
    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert :
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")));
    // Insert and delete both drive the same rc2kAtmPvcRowStatus column, each with its own value.
    tbl.setInsert( 4, "rc2kAtmPvcRowStatus", insertCols);
    tbl.setDelete( 6, "rc2kAtmPvcRowStatus");
    tbl.setInsertDelay(500);
    // The name "rc2kAtmPvc" must match the prefix of the varbinds above.
    dlg.setAttr( tbl, "ATM PVC", "rc2kAtmPvc", "editatmpvc");

    String [] varbinds2 = {
      "rc2kAtm1483ElanIfIndex",
      "rc2kAtm1483ElanVlanId",
      "rc2kAtm1483ElanElanId",
      "rc2kAtm1483ElanNumPvcIds",
      "rc2kAtm1483ElanPvcIds",
      "rc2kAtm1483ElanConnectType",
      "rc2kAtm1483ElanVlanMacAddress",
      "rc2kAtm1483ElanDummyMacAddress",
      "rc2kAtm1483ElanLocalIpAddress",
      "rc2kAtm1483ElanRemoteIpAddress",
      "rc2kAtm1483ElanInArpSendEnable",
      "rc2kAtm1483ElanInArpSendInterval",
      "rc2kAtm1483ElanIpxVlanEncapMethod",
      "rc2kAtm1483ElanIpxNetworkAddr",
      "rc2kAtm1483ElanStgId",
      "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
    };
    // Eight of the sixteen columns can be set on insert. The ELAN id, MAC and local addresses, STG
    // and IPX encapsulation columns are not set here.
    String [] insertCols2 = {
      "rc2kAtm1483ElanIfIndex",
      "rc2kAtm1483ElanVlanId",
      "rc2kAtm1483ElanPvcIds",
      "rc2kAtm1483ElanConnectType",
      "rc2kAtm1483ElanRemoteIpAddress",
      "rc2kAtm1483ElanInArpSendEnable",
      "rc2kAtm1483ElanInArpSendInterval",
      "rc2kAtm1483ElanIpxNetworkAddr"
    };
    Atm1483Table tbl2 = new Atm1483Table( varbinds2, dlg);
    // Rows whose enumerated values have no known label are still shown rather than rejected.
    tbl2.setIgnoreUnknownEnum(true);
    tbl2.setInsertFormClass(
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert != null) ?
    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert :
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")));
    // Uses the same row-status scheme and insert delay as the PVC table.
    tbl2.setInsert( 4, "rc2kAtm1483ElanRowStatus", insertCols2);
    tbl2.setDelete( 6, "rc2kAtm1483ElanRowStatus");
    tbl2.setInsertDelay(500);
    dlg.setAttr( tbl2, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

    String [] varbinds3 = {
      "rc2kAtmVPortStatsIfIndex",
      "rc2kAtmVPortStatsVlanId",
      "rc2kAtmVPortStatsClear",
      "rc2kAtmVPortStatsInOctets",
      "rc2kAtmVPortStatsOutOctets",
      "rc2kAtmVPortStatsInErrors",
      "rc2kAtmVPortStatsOutErrors",
      "rc2kAtmVPortStatsInDiscards",
      "rc2kAtmVPortStatsOutDiscards",
      "rc2kAtmVPortStatsInUcastPkts",
      "rc2kAtmVPortStatsOutUcastPkts",
      "rc2kAtmVPortStatsInMulticastPkts",
      "rc2kAtmVPortStatsOutMulticastPkts",
      "rc2kAtmVPortStatsInBroadcastPkts",
      "rc2kAtmVPortStatsOutBroadcastPkts"
    };
    String [] insertCols3 = {
      "rc2kAtmVPortStatsIfIndex",
      "rc2kAtmVPortStatsVlanId",
      "rc2kAtmVPortStatsClear",
    };
    AtmElanStatsTable tbl3 = new AtmElanStatsTable( varbinds3, dlg);
    // Only the form class is set for this table; setInsert and setDelete are not called here.
    tbl3.setInsertFormClass(
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable != null) ?
    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable :
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable")));
    dlg.setAttr( tbl3, "ELAN STATS", "rc2kAtmVPortStats", "rc2kAtmVPortStats");
    return dlg;
  }


  /**
   * Builds the port graph dialog. Each tab pairs a standard counter group with its 10GE variant,
   * which uses the "rcTeng" column names.
   */
  public DMDialog
  graphPort( JFrame parent, SnmpSession info)
  {
    // These ifType values limit the Ethernet Errors tab. Their count (5) is also passed to the
    // Interface tab, so adding or removing an entry changes both tabs.
    final int [] n = { 6, 7, 8, 9, 10 };
    // The same range array is shared by every tab. The second argument to setPortUseRange differs
    // between tabs: 5, 3 or n.length.
    final int [] range = { 50, 51 };
    DMDialog dlg = new DMDialog( parent, info);
    dlg.setFootNoteFlag(true);
    dlg.setPortTypeVar("rcPortType");
    // Keep the same counters in the same order as varbinds2, so the standard and 10GE graphs line
    // up. Both lists have 14 entries and end with rcPortNumStateTransition.
    String [] varbinds1 = {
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
    GraphPortInterface  tbl1 = new GraphPortInterface(
      varbinds1, dlg);
    dlg.setAttr( tbl1, "Interface", "ifHC", "ifHC");
    tbl1.setPortUseRange( range, n.length);

    String [] varbinds2 = {
      "rcTengIfHCInOctets",
      "rcTengIfHCOutOctets",
      "rcTengIfHCInUcastPkts",
      "rcTengIfHCOutUcastPkts",
      "rcTengIfHCInMulticastPkts",
      "rcTengIfHCOutMulticastPkts",
      "rcTengIfHCInBroadcastPkts",
      "rcTengIfHCOutBroadcastPkts",
      "rcTengIfInDiscards",
      "rcTengIfInErrors",
      "rcTengIfInUnknownProtos",
      "rcTengDot3StatsInFlowCtrlPkts",
      "rcTengDot3StatsOutFlowCtrlPkts",
      "rcPortNumStateTransition"
    };
    GraphPortInterface  tbl2 = new GraphPortInterface(
      varbinds2, dlg);
    dlg.setAttr( tbl2, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
    // 10GE tabs pass 3 here, while the matching standard tabs pass 5.
    tbl2.setPortUseRange( range, 3);


    String [] varbinds3 = {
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
    GraphTable  tbl3 = new GraphTable(
      varbinds3, dlg);
    dlg.setAttr( tbl3, "Ethernet Errors", "dot3Stats", "dot3Stats");
    // Only this tab is also limited by ifType, through the n array.
    tbl3.setUseRange( "ifType", n , 3);
    tbl3.setPortUseRange( range, 5);

    String [] varbinds4 = {
      "rcTengDot3StatsAlignmentErrors",
      "rcTengDot3StatsFCSErrors",
      "rcTengDot3StatsInternalMacTransmitErrors",
      "rcTengDot3StatsInternalMacReceiveErrors",
      "rcTengDot3StatsCarrierSenseErrors",
      "rcTengDot3StatsFrameTooLongs",
      "rcTengDot3StatsSQETestErrors",
      "rcTengDot3StatsDeferredTransmissions",
      "rcTengDot3StatsSingleCollisionFrames",
      "rcTengDot3StatsMultipleCollisionFrames",
      "rcTengDot3StatsLateCollisions",
      "rcTengDot3StatsExcessiveCollisions",
      "rcTengDot3StatsFrameTooShorts",
      "rcTengDot3StatsLinkFailures",
      "rcTengDot3StatsPacketErrors",
      "rcTengDot3StatsCarrierErrors",
      "rcTengDot3StatsLinkInactiveErrors"
    };
    GraphTable  tbl4 = new GraphTable(
      varbinds4, dlg);
    dlg.setAttr( tbl4, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
    tbl4.setPortUseRange( range, 3);

    String [] varbinds5 = {
      "rcStatBridgeInUnicastFrames",
      "rcStatBridgeInMulticastFrames",
      "rcStatBridgeInBroadcastFrames",
      "rcStatBridgeInDiscards",
      "rcStatBridgeOutFrames"
    };
    GraphTable  tbl5 = new GraphTable(
      varbinds5, dlg);
    dlg.setAttr( tbl5, "Bridging", "rcStatBridge", "grBridgePort");
    tbl5.setPortUseRange( range, 5);

    String [] varbinds5a = {
      "rcTengStatBridgeInUnicastFrames",
      "rcTengStatBridgeInMulticastFrames",
      "rcTengStatBridgeInBroadcastFrames",
      "rcTengStatBridgeInDiscards",
      "rcTengStatBridgeOutFrames"
    };
    GraphTable  tbl5a = new GraphTable(
      varbinds5a, dlg);
    dlg.setAttr( tbl5a, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
    tbl5a.setPortUseRange( range, 3);

    String [] varbinds6 = {
      "rcStatStgInConfigBpdus",
      "rcStatStgInTcnBpdus",
      "rcStatStgInBadBpdus",
      "rcStatStgOutConfigBpdus",
      "rcStatStgOutTcnBpdus"
    };
    GraphTable  tbl6 = new GraphTable(
      varbinds6, dlg);
    dlg.setAttr( tbl6, "Spanning Tree", "rcStatStg", "grStgPort");
    tbl6.setPortUseRange( range, 5);

    String [] varbinds6a = {
      "rcTengStatStgInConfigBpdus",
      "rcTengStatStgInTcnBpdus",
      "rcTengStatStgInBadBpdus",
      "rcTengStatStgOutConfigBpdus",
      "rcTengStatStgOutTcnBpdus"
    };
    GraphTable  tbl6a = new GraphTable(
      varbinds6a, dlg);
    dlg.setAttr( tbl6a, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
    tbl6a.setPortUseRange( range, 3);

    // Routing, ATM and OSPF tabs are added only when the device is not a Marvin Garden type. The
    // device type is read again before each of these checks.
    if( !DmId.isMarvinGarden( Discover.getDeviceType())) {
      String [] varbinds7 = {
        "rcStatRouteInUnicastFrames",
        "rcStatRouteInMulticastFrames",
        "rcStatRouteInDiscards",
        "rcStatRouteOutUnicastFrames",
        "rcStatRouteOutMulticastFrames"
      };
      GraphTable  tbl7 = new GraphTable(
        varbinds7, dlg);
      dlg.setAttr( tbl7, "Routing", "rcStatRoute", "rcStatRoute");
      tbl7.setPortUseRange( range, 5);

      String [] varbinds7a = {
        "rcTengStatRouteInUnicastFrames",
        "rcTengStatRouteInMulticastFrames",
        "rcTengStatRouteInDiscards",
        "rcTengStatRouteOutUnicastFrames",
        "rcTengStatRouteOutMulticastFrames"
      };
      GraphTable  tbl7a = new GraphTable(
        varbinds7a, dlg);
      dlg.setAttr( tbl7a, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
      tbl7a.setPortUseRange( range, 3);
    }

    String [] varbinds8 = {
      "rcIpConfDhcpNumRequests",
      "rcIpConfDhcpNumReplies"
    };
    GraphTable  tbl8 = new GraphTable(
      varbinds8, dlg);
    dlg.setAttr( tbl8, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
// ATM graph, not for Marvin Garden devices
    if( !DmId.isMarvinGarden( Discover.getDeviceType())) {
      String [] varbinds9 = {
          "rc2kAtmPortStatsInCells",
          "rc2kAtmPortStatsOutCells",
          "rc2kAtmPortStatsOutIdleCells",
          "rc2kAtmPortStatsInHecCorrected",
          "rc2kAtmPortStatsInHecUncorrected",
          "rc2kAtmPortStatsInUnknownProtos",
          "rc2kAtmPortStatsInPkts",
          "rc2kAtmPortStatsOutPkts",
          "rc2kAtmPortStatsInDroppedPkts",
          "rc2kAtmPortStatsOutDroppedPkts"
      };
      GraphTable tbl9 = new GraphTable( varbinds9, dlg);
      dlg.setAttr( tbl9, "ATM", "rc2kAtmPortStats", "rc2kAtmPortStats" );
    }

    if( !DmId.isMarvinGarden( Discover.getDeviceType())) {
      String [] varbinds10 = {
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
      GraphTable  tbl10 = new GraphTable(
	varbinds10, dlg);
      dlg.setAttr( tbl10, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
      // The OSPF tab depends on rcIpConfOspfEnable, using the values 1 and 0.
      tbl10.setUse( "rcIpConfOspfEnable", 1, 0);
    }

    String [] varbinds11 = {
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
    RmonStatsTable tbl11 = new RmonStatsTable( varbinds11, dlg);
    dlg.setAttr( tbl11, "RMON", "etherStats", "gretherStats");
    // Both RMON tabs use setNoMultiple and a setUse keyed on their own table-size variable. The
    // RMON History tab below is set up the same way.
    tbl11.setNoMultiple( true);
    int [] n11 = { 0 };
    tbl11.setUse( "rcTblRmonStatSize", 0, 2, 0);
    String [] varbinds12 = {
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
    RmonHistoryTable tbl12 = new RmonHistoryTable( varbinds12, dlg);
    dlg.setAttr( tbl12, "RMON History", "etherHistory", "etherHistory");
    tbl12.setNoMultiple( true);
    tbl12.setUse( "rcTblRmonHistoryControlSize", 0, 2, 0);
    return dlg;
  }


}
