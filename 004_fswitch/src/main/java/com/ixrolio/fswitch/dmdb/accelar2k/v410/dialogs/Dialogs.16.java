package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MulticastResourceUsageForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Holds no fields, so each method builds and returns a new DMDialog on the given frame and
 * session. No dialog is shared between calls.
 */
public class Dialogs {

  /**
   * Builds three graph tabs of per-peer BGP counters: general, receive and transmit. All three
   * pass rcStatBgpPeer as the same third argument.
   */
  public DMDialog graphBgpPeer( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] oids = new String[] {
      "bgpPeerInUpdates",
      "bgpPeerOutUpdates",
      "bgpPeerInTotalMessages",
      "bgpPeerOutTotalMessages",
      "bgpPeerFsmEstablishedTransitions",
      "bgpPeerFsmEstablishedTime",
      "bgpPeerInUpdateElapsedTime",
      "rcStatBgpPeerStarts",
      "rcStatBgpPeerStops",
      "rcStatBgpPeerOpens",
      "rcStatBgpPeerCloses",
      "rcStatBgpPeerFails",
      "rcStatBgpPeerFatals",
      "rcStatBgpPeerConnExps",
      "rcStatBgpPeerHoldExps",
      "rcStatBgpPeerKeepExps",
      "rcStatBgpPeerBadEvents",
      "rcStatBgpPeerSyncFails",
      "rcStatBgpPeerRcvdTooShort",
      "rcStatBgpPeerNoMarker",
      "rcStatBgpPeerDropped",
      "rcStatBgpPeerBadMsgTypes",
      "rcStatBgpPeerTrEvent",
    };
    GraphBgpStat t1 = new GraphBgpStat( oids, dm );
    // Only the general tab names a reset variable. The receive and transmit tabs use a plain
    // GraphTable with none.
    t1.setResetVar( "rcStatBgpPeerReset" );
    dm.setAttr( t1, "General Stats",
                "rcStatBgpPeer", "rcStatBgpPeerGeneral" );
    // Reassigning oids rebinds only the local variable. The array already handed to GraphBgpStat
    // is untouched, so each tab keeps its own column list.
    oids = new String[] {
      "rcStatBgpPeerRxMsgs",
      "rcStatBgpPeerRxInCompPkts",
      "rcStatBgpPeerRxOpens",
      "rcStatBgpPeerRxKeeps",
      "rcStatBgpPeerRxUpdates",
      "rcStatBgpPeerRxNotifys",
      "rcStatBgpPeerRxRoutesAdded",
      "rcStatBgpPeerRxRoutesReplaced",
      "rcStatBgpPeerRxNlri",
      "rcStatBgpPeerRxValidUpdates",

      "rcStatBgpPeerRxECodeHeader",
      "rcStatBgpPeerRxECodeOpen",
      "rcStatBgpPeerRxECodeUpdate",
      "rcStatBgpPeerRxECodeHoldtimer",
      "rcStatBgpPeerRxECodeFSM",
      "rcStatBgpPeerRxECodeCease",

      "rcStatBgpPeerRxHdrCodeNoSync",
      "rcStatBgpPeerRxHdrCodeInvalidMsgLen",
      "rcStatBgpPeerRxHdrCodeInvalidMsgType",
      "rcStatBgpPeerRxOpCodeBadVer",
      "rcStatBgpPeerRxOpCodeBadAs",
      "rcStatBgpPeerRxOpCodeBadRtID",
      "rcStatBgpPeerRxOpCodeUnsuppOption",
      "rcStatBgpPeerRxOpCodeAuthFail",
      "rcStatBgpPeerRxOpCodeBadHold",
      "rcStatBgpPeerRxUpdCodeMalformedAttrList",
      "rcStatBgpPeerRxUpdCodeWelknownAttrUnrecog",
      "rcStatBgpPeerRxUpdCodeWelknownAttrMiss",
      "rcStatBgpPeerRxUpdCodeAttrFlagError",
      "rcStatBgpPeerRxUpdCodeAttrLenError",
      "rcStatBgpPeerRxUpdCodeBadORIGINAttr",
      "rcStatBgpPeerRxUpdCodeASRoutingLoop",
      "rcStatBgpPeerRxUpdCodeBadNHAttr",
      "rcStatBgpPeerRxUpdCodeOptionalAttrError",
      "rcStatBgpPeerRxUpdCodeBadNetworkField",
      "rcStatBgpPeerRxUpdCodeMalformedASPath",
    };
    // The receive and transmit lists share their error-code entries one for one. The receive list
    // also carries route, NLRI and valid-update counters that the transmit list lacks.
    dm.setAttr( new GraphTable( oids, dm ), "Receive Stats",
                "rcStatBgpPeer", "rcStatBgpPeerRx" );
    oids = new String[] {
      "rcStatBgpPeerTxMsgs",
      "rcStatBgpPeerTxOpens",
      "rcStatBgpPeerTxKeeps",
      "rcStatBgpPeerTxUpdates",
      "rcStatBgpPeerTxNotifys",
      "rcStatBgpPeerTxRoutes",

      "rcStatBgpPeerTxECodeHeader",
      "rcStatBgpPeerTxECodeOpen",
      "rcStatBgpPeerTxECodeUpdate",
      "rcStatBgpPeerTxECodeHoldtimer",
      "rcStatBgpPeerTxECodeFSM",
      "rcStatBgpPeerTxECodeCease",

      "rcStatBgpPeerTxHdrCodeNoSync",
      "rcStatBgpPeerTxHdrCodeInvalidMsgLen",
      "rcStatBgpPeerTxHdrCodeInvalidMsgType",
      "rcStatBgpPeerTxOpCodeBadVer",
      "rcStatBgpPeerTxOpCodeBadAs",
      "rcStatBgpPeerTxOpCodeBadRtID",
      "rcStatBgpPeerTxOpCodeUnsuppOption",
      "rcStatBgpPeerTxOpCodeAuthFail",
      "rcStatBgpPeerTxOpCodeBadHold",
      "rcStatBgpPeerTxUpdCodeMalformedAttrList",
      "rcStatBgpPeerTxUpdCodeWelknownAttrUnrecog",
      "rcStatBgpPeerTxUpdCodeWelknownAttrMiss",
      "rcStatBgpPeerTxUpdCodeAttrFlagError",
      "rcStatBgpPeerTxUpdCodeAttrLenError",
      "rcStatBgpPeerTxUpdCodeBadORIGINAttr",
      "rcStatBgpPeerTxUpdCodeASRoutingLoop",
      "rcStatBgpPeerTxUpdCodeBadNHAttr",
      "rcStatBgpPeerTxUpdCodeOptionalAttrError",
      "rcStatBgpPeerTxUpdCodeBadNetworkField",
      "rcStatBgpPeerTxUpdCodeMalformedASPath",
    };
    dm.setAttr( new GraphTable( oids, dm ), "Transmit Stats",
                "rcStatBgpPeer", "rcStatBgpPeerTx" );
    return( dm );
  }

  /**
   * Builds a local and a peer RSMLT tab. The peer list has two remaining-time columns that the
   * local list does not.
   */
  public DMDialog editRSMLT( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpRsmltOperIfIndex",
      "rcIpRsmltOperVlanId",
      "rcIpRsmltOperIpAddr",
      "rcIpRsmltOperMacAddr",
      "rcIpRsmltOperAdminStatus",
      "rcIpRsmltOperOperStatus",
      "rcIpRsmltOperHoldDownTimer",
      "rcIpRsmltOperHoldUpTimer",
      "rcIpRsmltOperSmltId",
      "rcIpRsmltOperSltId"
    };
    dm.setAttr( new EditTable( attr, dm ), "Local",
                "rcIpRsmltOper", "RsmltLocalIp" );

    attr = new String[] {
      "rcIpRsmltPeerIfIndex",
      "rcIpRsmltPeerVlanId",
      "rcIpRsmltPeerIpAddr",
      "rcIpRsmltPeerMacAddr",
      "rcIpRsmltPeerAdminStatus",
      "rcIpRsmltPeerOperStatus",
      "rcIpRsmltPeerHoldDownTimer",
      "rcIpRsmltPeerHoldUpTimer",
      "rcIpRsmltPeerHoldDownTimeRemaining",
      "rcIpRsmltPeerHoldUpTimeRemaining",
      "rcIpRsmltPeerSmltId",
      "rcIpRsmltPeerSltId"
    };
    String[] attr2 = new String[] {
      "rcIpRsmltPeer",
      "rcIpRsmltPeerIf"
    };
    // The peer tab passes two table names as an array, where every other tab here passes a single
    // string.
    dm.setAttr( new EditTable( attr, dm ), "Peer",
                attr2, "RsmltPeerIp" );
    return( dm );
  }

  /**
   * Builds seven tabs: routes, next hops, interfaces, static source groups, hardware routes,
   * software forwarding and resource usage.
   */
  public DMDialog editMulticast( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "ipMRouteGroup",
      "ipMRouteSource",
      "ipMRouteSourceMask",
      "ipMRouteUpstreamNeighbor",
      "ipMRouteInIfIndex",
      "ipMRouteExpiryTime",

      "ipMRouteProtocol"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Routes", "ipMRoute", "multicastRoute" );

    attr = new String[] {
      "ipMRouteNextHopGroup",
      "ipMRouteNextHopSource",
      "ipMRouteNextHopSourceMask",
      "ipMRouteNextHopIfIndex",
      "ipMRouteNextHopAddress",
      "ipMRouteNextHopState",
      "ipMRouteNextHopExpiryTime",
      "ipMRouteNextHopClosestMemberHops",
      "ipMRouteNextHopProtocol"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop" );

    attr = new String[] {
      "ipMRouteInterfaceIfIndex",
      "ipMRouteInterfaceTtl",
      "ipMRouteInterfaceProtocol"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Interfaces", "ipMRouteInterface", "multicastRouteInterface" );

    attr = new String[] {
      "rcIpMulticastTimedPruneGroupAddress",
      "rcIpMulticastTimedPruneSourceAddress",
      "rcIpMulticastTimedPruneSrcSubnetMask"
    };
    EditTable t1 = new EditTable( attr, dm );
    // Only the timed-prune table gets insert and delete, and both use the same row-status column.
    // The other multicast tables get neither.
    t1.setInsert( 4, "rcIpMulticastTimedPruneRowStatus" );
    t1.setDelete( 6, "rcIpMulticastTimedPruneRowStatus" );
    dm.setAttr( t1,
                "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune" );

    attr = new String[] {
      "rcIpMrouteHwGroupAddress",
      "rcIpMrouteHwSubnet",
      "rcIpMrouteHwInvlan",
      "rcIpMrouteHwPruned",
    };
    // This tab uses MRouteTable instead of EditTable.
    dm.setAttr( new MRouteTable( attr, dm ), "Mroute-HW", "rcIpMrouteHw", "MrouteHW" );

    attr = new String[] {
       "rcIpMulticastSoftwareForwardingEnable",
    };
    // A single-attribute form, so it shows one value rather than a table.
    dm.setAttr( new EditForm( attr, dm ), "Mcast SW Forwarding", "rcIpMulticastSoftwareForwarding", "McastSWfwd" );

    attr = new String[] {
       "rcIpResourceUsageGlobalEgressRecInUse",
       "rcIpResourceUsageGlobalIngressRecInUse",
       "rcIpResourceUsageGlobalEgressThreshold",
       "rcIpResourceUsageGlobalIngressThreshold",
       "rcIpResourceUsageGlobalSendTrapOnly",
       "rcIpResourceUsageGlobalSendTrapAndLog",
       "rcIpResourceUsageGlobalLogMsgOnly",
    };
    // The same name is passed as both the third and the fourth argument here.
    dm.setAttr( new MulticastResourceUsageForm( attr, dm ), "Resource Usage", "rcIpResourceUsageGlobal", "rcIpResourceUsageGlobal" );

    return( dm );
  }

  /**
   * Builds a single-tab dialog listing hardware multicast prunes by neighbor and timer.
   */
  public DMDialog mroutePrunes( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpMrouteHwPrunesNeighbor",
      "rcIpMrouteHwPrunesTimer"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Prunes", "rcIpMrouteHwPrunes", "MrouteHwPrunes" );
    return( dm );
  }

  /**
   * Builds a single-tab dialog listing hardware multicast sources and their ingress ports.
   */
  public DMDialog mrouteSources( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpMrouteHwSourcesAddress",
      "rcIpMrouteHwSourcesIngressPort"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Sources", "rcIpMrouteHwSources", "MrouteHwSources" );
    return( dm );
  }

  /**
   * Builds a single-tab dialog listing hardware multicast egress VLANs and their ports.
   */
  public DMDialog mrouteEgressVlans( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpMrouteHwEgressVlansId",
      "rcIpMrouteHwEgressVlansPorts"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "EgressVlans", "rcIpMrouteHwEgressVlans", "MrouteHwEgressVlans" );
    return( dm );
  }
}
