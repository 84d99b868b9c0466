package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static factories for the statistics and configuration dialogs. Each call builds a new DMDialog
 * on the given session and returns it; nothing here is cached or shared between calls.
 */
public class Dialogs {

  // Port statistics
  public static DMDialog graphPort(JFrame parent, SnmpSession session)
  {
    // ifType values for which the Ethernet Errors tab is shown
    int[] ifTypes = { 6, 7, 8, 9, 10 };

    DMDialog dlg = new DMDialog(parent, session);
    // Only the port dialog sets this flag. The other factories in this class leave it at the
    // DMDialog default.
    dlg.setFootNoteFlag(true);

    // Interface
    {
      String[] fields = {
          "ifHCInOctets", "ifHCOutOctets",
          "ifHCInUcastPkts", "ifHCOutUcastPkts",
          "ifHCInMulticastPkts", "ifHCOutMulticastPkts",
          "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts",
          "ifInDiscards", "ifInErrors", "ifInUnknownProtos",
          "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts",
          "rcPortNumStateTransition"
      };
      DMPanel p = new GraphPortInterface(fields);
      dlg.setAttr(p, "Interface","ifHC", "ifHC");
    }

    // Ethernet Errors
    {
      // Java allows the trailing comma after the last name, so it adds no element. The same holds
      // for the lists in DHCP, VRRP and both MLT panels.
      String[] fields = {
          "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
          "dot3StatsInternalMacTransmitErrors",
          "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors",
          "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors",
          "dot3StatsDeferredTransmissions",
          "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
          "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions",
          "rcStatFrameTooShorts",
          "rcStatGigLinkFailures",
          "rcStatGigPacketErrors",
          "rcStatGigCarrierErrors",
          "rcStatGigLinkInactiveErrors",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Ethernet Errors", "dot3Stats", "dot3Stats");
      // ifTypes is declared once at the top of the method and used only here. Edit that array to
      // change which interface types get this panel.
      p.setUseRange("ifType", ifTypes, 3);
    }

    // Bridging
    {
      String[] fields = {
          "rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames",
          "rcStatBridgeInBroadcastFrames", "rcStatBridgeInDiscards",
          "rcStatBridgeOutUnicastFrames",
          "rcStatBridgeOutMulticastFrames", "rcStatBridgeOutBroadcastFrames"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Bridging","rcStatBridge", "grBridgePort");
    }

    // Spanning Tree
    {
      String[] fields = {
          "rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus",
          "rcStatStgInBadBpdus", "rcStatStgOutConfigBpdus",
          "rcStatStgOutTcnBpdus"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Spanning Tree", "rcStatStg", "grStgPort");
    }

    // Routing
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] fields = {
          "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames",
          "rcStatRouteInDiscards", "rcStatRouteOutUnicastFrames",
          "rcStatRouteOutMulticastFrames"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Routing", "rcStatRoute", "rcStatRoute");
    }

    // DHCP
    {
      String[] fields = {
          "rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
      // DHCP and OSPF both hang on an enable variable with the same 1, 0 arguments. The RMON
      // panels use the four-argument form on a table-size variable instead.
      p.setUse("rcIpConfDhcpEnable", 1, 0);
    }

    // OSPF
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] fields = {
          "rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
          "rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
          "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
          "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
          "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs",
          "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs",
          "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
          "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates",
          "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
      p.setUse("rcIpConfOspfEnable", 1, 0);
    }

    // RMON
    {
      String[] fields = {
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
      // RMON and RMON History use their own table classes rather than GraphTable. Both are also
      // marked setNoMultiple, as are the SONET interval panels.
      DMPanel p = new RmonStatsTable(fields);
      dlg.setAttr(p, "RMON", "etherStats", "gretherStats");
      p.setNoMultiple(true);
      int[] buf = new int[1];
      p.setUse("rcTblRmonStatSize", 0, 2, 0);
    }

    // RMON History
    {
      String[] fields = {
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
      DMPanel p = new RmonHistoryTable(fields);
      dlg.setAttr(p, "RMON History", "etherHistory", "etherHistory");
      p.setNoMultiple(true);
      p.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
    }

    return dlg;
  }


  // SonetInterface
  public static DMDialog graphSonetPort(JFrame parent, SnmpSession session)
  {
    // Builds the statistics dialog for a SONET/POS interface: POS and PPP counters, then Section,
    // Line and Path interval statistics for the near and far ends.
    DMDialog dlg = new DMDialog(parent, session);
    
    // POS Interface Statistics
    {
      String[] fields = {
	  "rcStatPosControlInErrors", "rcStatPosControlInUnknownProtos", "rcStatPosControlOutErrors",
	  "rcStatPosControlHCInOctets","rcStatPosControlHCInUcastPkts","rcStatPosControlHCInDiscards",
	  "rcStatPosControlHCOutOctets","rcStatPosControlHCOutUcastPkts","rcStatPosControlHCOutDiscards" 
      };
      DMPanel p = new GraphTable(fields);
      // This is the only call in the class that passes a fifth, longer description string to
      // setAttr.
      dlg.setAttr(p, "POS","rcStatPosControl","rcStatPosControl", "Packet Over SONET");
    }

    // PPP Link Status
    {
      String[] fields = {
	  "pppLinkStatusBadAddresses", "pppLinkStatusBadControls",
	  "pppLinkStatusBadFCSs", "pppLinkStatusLocalMRU",
	  "pppLinkStatusPacketTooLongs" 
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "PPP Link", "pppLinkStatus","pppLinkStatus");
    }

    // PPP LQR
    {
      String[] fields = {
	  "pppLqrQuality", "pppLqrInGoodOctets", "pppLqrLocalPeriod",
	  "pppLqrRemotePeriod", "pppLqrOutLQRs","pppLqrInLQRs"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "PPP LQR", "pppLqr","pppLqr");
    }

    // Section
    {
      // Each keys entry has its interval counterpart at the same index in hops (ESs, SESs, SEFSs,
      // CVs). Keep the two lists in step and of equal length when adding a counter.
      String[] keys = {
	  "sonetSectionCurrentESs", "sonetSectionCurrentSESs", 
          "sonetSectionCurrentSEFSs", "sonetSectionCurrentCVs"
      };
      String[] hops = {
	  "sonetSectionIntervalESs", "sonetSectionIntervalSESs",
	  "sonetSectionIntervalSEFSs", "sonetSectionIntervalCVs" 
      };
      
      // Holds the current-interval names followed by the interval names: 4 + 4 = 8 entries, with
      // keys at 0..3 and hops at 4..7.
      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);
      
      // The same names are passed twice: once merged as fields, and once split into current and
      // interval lists by setCurIntervalVars.
      IntervalStatTable p = new IntervalStatTable(fields);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "Section", "sonetSectionInterval","sonetSection");
    }

    // Line
    {
      // Same index pairing as Section, but the fourth counter is UASs instead of SEFSs.
      String[] keys = {
	  "sonetLineCurrentESs", "sonetLineCurrentSESs",
	  "sonetLineCurrentCVs", "sonetLineCurrentUASs"
      };
      String[] hops = {
	  "sonetLineIntervalESs", "sonetLineIntervalSESs",
	  "sonetLineIntervalCVs", "sonetLineIntervalUASs"
      };

      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);
           
      IntervalStatTable p = new IntervalStatTable(fields);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "Line", "sonetLineInterval","sonetLine");
    }

    // FE Line
    {
      String[] keys = {
	  "sonetFarEndLineCurrentESs", "sonetFarEndLineCurrentSESs",
	  "sonetFarEndLineCurrentCVs", "sonetFarEndLineCurrentUASs"
      };
      String[] hops = {
	  "sonetFarEndLineIntervalESs", "sonetFarEndLineIntervalSESs",
	  "sonetFarEndLineIntervalCVs", "sonetFarEndLineIntervalUASs"
      };
      
      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);

      IntervalStatTable p = new IntervalStatTable(fields);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "FE Line", "sonetFarEndLineInterval","sonetFarEndLine");
    }

    // Path
    {
      String[] keys = {
          "sonetPathCurrentESs", "sonetPathCurrentSESs",
	  "sonetPathCurrentCVs", "sonetPathCurrentUASs"
      };
      String[] hops = {
	  "sonetPathIntervalESs", "sonetPathIntervalSESs",
	  "sonetPathIntervalCVs", "sonetPathIntervalUASs"
      };

      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);
           
      IntervalStatTable p = new IntervalStatTable(fields);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "Path", "sonetPathInterval","sonetPath");
    }

    // FE Path
    {
      String[] keys = {
	  "sonetFarEndPathCurrentESs", "sonetFarEndPathCurrentSESs",
	  "sonetFarEndPathCurrentCVs", "sonetFarEndPathCurrentUASs"
      };
      String[] hops = {
	  "sonetFarEndPathIntervalESs", "sonetFarEndPathIntervalSESs",
	  "sonetFarEndPathIntervalCVs", "sonetFarEndPathIntervalUASs"
      };
      
      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);

      IntervalStatTable p = new IntervalStatTable(fields);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "FE Path", "sonetFarEndPathInterval","sonetFarEndPath");
    }
    
    return dlg;
  }

  /**
   * VRRP statistics dialog with a single graph panel.
   */
  public static DMDialog graphVRRP(JFrame parent, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(parent, session);
    
    // VRRP stats
    {
      String[] fields = {
          "vrrpStatsBecomeMaster",
           "vrrpStatsAdvertiseRcvd",
           "vrrpStatsChecksumErrors",
           "vrrpStatsVersionErrors",
           "vrrpStatsVrIdErrors",
           "vrrpStatsAdvertiseIntervalErrors",
           "vrrpStatsPasswdSecurityViolations",
           "vrrpStatsHmacSecurityViolations",
           "vrrpStatsIpTtlErrors",
           "vrrpStatsPriorityZeroPktsRcvd",
           "vrrpStatsPriorityZeroPktsSent",
           "vrrpStatsInvalidTypePktsRcvd",
           "vrrpStatsAddressListErrors",
           "vrrpStatsUnknownAuthType",
           "vrrpStatsAuthTypeErrors",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "VRRP Stats", "vrrpStats","grVRRPPort");
    }

    return dlg;
  }


  /**
   * Unlike the other factories here, this one builds an EditForm, so its panel writes values
   * rather than only graphing them.
   */
  public static DMDialog istMltCfg(JFrame parent, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(parent, session);
    
    // Ist MLT
    {
      String fields[] = {
          "rcMltIstPeerIp",
          "rcMltIstVlanId",
          "-Ist Session",
	  "rcMltIstSessionEnable",
	  "rcMltIstSessionStatus"
      };
      EditForm p = new EditForm(fields);
      p.setSeparatePdu(true);
      // The prompt is tied to the condition on the next line. Changing the value that means
      // disabling requires changing both.
      p.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
      p.setConfirmSetCondition("rcMltIstSessionEnable", "2");  // confirm only when disabling
      dlg.setAttr(p, "Ist MLT", "rcMltIst", "MltIst");
    }

    return dlg;
  }

  /**
   * MLT statistics dialog. The names mirror the port dialog's Interface and Ethernet Errors panels
   * but use the MLT variables exactly as written, including their shortened endings.
   */
  public static DMDialog mltStats(JFrame parent, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(parent, session);

    // Interface
    {
      // Holds only the eight HC packet and octet counters. Unlike the port Interface panel, it has
      // no discard, error or flow-control counters.
      String[] fields = {
          "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets",
          "rcStatMltIfExtnIfHCInUcastPkts", "rcStatMltIfExtnIfHCOutUcastPkts",
          "rcStatMltIfExtnIfHCInMulticastPkt", "rcStatMltIfExtnIfHCOutMulticast",
          "rcStatMltIfExtnIfHCInBroadcastPkt", "rcStatMltIfExtnIfHCOutBroadcast",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Interface","rcStatMltIfExtnIfHC", "mltStatIf");
    }

    // Ethernet Errors
    {
      String[] fields = {
        "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors",
        "rcStatMltEtherIMacTransmitError", "rcStatMltEtherIMacReceiveError",
        "rcStatMltEtherCarrierSenseError", "rcStatMltEtherFrameTooLong",
        "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss",
        "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames",
        "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    }
    return dlg;
  }

};
