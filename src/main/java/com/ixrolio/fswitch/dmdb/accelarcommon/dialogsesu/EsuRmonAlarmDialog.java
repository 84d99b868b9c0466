/*
 * Keeps one RMON alarm dialog per SNMP session for ESU switches, with the RMON enable variable and
 * value set for these devices. Its alarm menus are built from fixed lists of MIB variable names.
 * getInstance reuses the dialog while the session stays the same; otherwise it disposes the old
 * one, flags RMON as needing enabling and builds a new one. destroy drops the dialog.
 * addMenuChoices adds a Security submenu and Errors and Traffic menus to the given category.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class EsuRmonAlarmDialog extends RmonAlarmDialog
{
  /**
   * The single live dialog; getInstance replaces it when the session changes, and destroy clears
   * it.
   */
  static EsuRmonAlarmDialog _Instance;


  private EsuRmonAlarmDialog(JFrame parent, SnmpSession session)
  {
    super(parent, session);

    // These are set after super returns, so the base constructor runs before these fields hold the
    // ESU values.
    _rmonEnableVar = "esuSwL2DevCtrlRmonState";
    _rmonEnableVal = 3;
  }


  /**
   * A call with another session (another switch) disposes of the dialog and builds one for that
   * parent and session; only creation sets _bNeedEnableRmon. Every call resets the help directory.
   */
  public static EsuRmonAlarmDialog getInstance(JFrame parent, SnmpSession session)
  {
    if (_Instance == null || _Instance._session != session)
    {
      destroy();
      _bNeedEnableRmon = true;
      _Instance = new EsuRmonAlarmDialog(parent, session);
    }
    resetHelpDir();

    return _Instance;
  }


  /**
   * Follows the same reuse rule as the other getInstance, but installs the given help directory
   * instead of resetting it.
   */
  public static EsuRmonAlarmDialog getInstance(JFrame parent, SnmpSession session, String helpDir)
  {
    if (_Instance == null || _Instance._session != session)
    {
      destroy();
      _bNeedEnableRmon = true;
      _Instance = new EsuRmonAlarmDialog(parent, session);
    }
    setHelpDir(helpDir);

    return _Instance;
  }


  /**
   * Disposes the dialog and clears the reference so the next getInstance builds a new one; does
   * nothing when there is no dialog.
   */
  public static void destroy()
  {
    if (_Instance != null)
    {
      _Instance.dispose();
      _Instance = null;
    }
  }


  /**
   * @see RmonAlarmDialog#addMenuChoices(JMenu)
   */
  public void addMenuChoices(JMenu menuCategory)
  {
    // The Security submenu holds a single counter.
    addSubMenu(menuCategory, "Security",
               new String[]
               {
                 "snmpInBadCommunityNames.0",
               });

    // Errors
    JMenu menuErrors = new JMenu("Errors");

    // groupName[i] names the submenu filled from groupMItemName[i], so both arrays must keep the
    // same length and order; "-" entries are passed to addSubMenu unchanged.
    String[] groupName =
        {
        "Interface", "Ethernet", "Ip",
        "Other",
      };

      String[][] groupMItemName =
        {
        {"ifInDiscards", "ifInErrors", "ifOutDiscards",
        "ifOutErrors"},

        {"dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
        "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
        "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
        "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions",
        "dot3StatsInternalMacTransmitErrors", "dot3StatsCarrierSenseErrors",
        "dot3StatsFrameTooLongs", "dot3StatsInternalMacReceiveErrors"},

        {"ipInHdrErrors.0", "ipInDiscards.0", "ipOutDiscards.0",
        "ipFragFails.0", "ipReasmFails.0", "-",
        "icmpInParmProbs.0", "icmpOutParmProbs.0"},

        {"snmpInASNParseErrs.0", "dot1dTpPortInDiscards",},

    };

    for (int i = 0; i < groupName.length; i++)
    {
      addSubMenu(menuErrors, groupName[i], groupMItemName[i]);
    }

    menuCategory.add(menuErrors);

    // Traffic
    JMenu menuTraffic = new JMenu("Traffic");

    // These pair the same way as the error groups, tafficGroupName[i] with trafficMItemName[i];
    // the Errors menu is added to the category before the Traffic menu.
    String[] tafficGroupName =
        {
        "Interface", "RmonEtherStats", "Ip", "Icmp",
        "Snmp", "Bridge"
      };

      String[][] trafficMItemName =
        {
        {"ifInOctets", "ifInMulticastPkts", "ifInBroadcastPkts",
        "ifInUnknownProtos", "-", "ifOutOctets",
        "ifOutMulticastPkts", "ifOutBroadcastPkts", "-", "ifLastChange"},

        {"etherStatsOctets.", "etherStatsPkts.", "etherStatsBroadcastPkts.",
        "etherStatsMulticastPkts.", "etherStatsCRCAlignErrors.",
        "etherStatsUndersizePkts.", "etherStatsOversizePkts.",
        "etherStatsFragments.", "etherStatsCollisions.",},

        {"ipInReceives.0", "ipInAddrErrors.0", "ipForwDatagrams.0",
        "ipInUnknownProtos.0", "ipInDelivers.0", "ipOutRequests.0",
        "ipOutNoRoutes.0", "-", "ipFragOKs.0", "ipFragCreates.0",
        "ipReasmReqds.0", "ipReasmOKs.0"},

        {"icmpInSrcQuenchs.0", "icmpInRedirects.0", "icmpInEchos.0",
        "icmpInEchoReps.0", "icmpInTimestamps.0", "icmpInTimestampReps.0",
        "icmpInAddrMasks.0", "icmpInAddrMaskReps.0", "icmpInDestUnreachs.0",
        "icmpInTimeExcds.0", "-", "icmpOutSrcQuenchs.0", "icmpOutRedirects.0",
        "icmpOutEchos.0", "icmpOutEchoReps.0", "icmpOutTimestamps.0",
        "icmpOutTimestampReps.0", "icmpOutAddrMasks.0", "icmpOutAddrMaskReps.0",
        "icmpOutDestUnreachs.0", "icmpOutTimeExcds.0"},

        {"snmpInPkts.0", "snmpOutPkts.0", "-", "snmpInBadVersions.0",
        "snmpInBadCommunityUses.0", "snmpInTooBigs.0", "snmpInNoSuchNames.0",
        "snmpInBadValues.0", "snmpInReadOnlys.0", "snmpInGenErrs.0",
        "snmpInTotalReqVars.0", "snmpInTotalSetVars.0", "snmpInGetRequests.0",
        "snmpInGetNexts.0", "snmpInSetRequests.0", "snmpInGetResponses.0",
        "snmpInTraps.0", "-", "snmpOutTooBigs.0", "snmpOutNoSuchNames.0",
        "snmpOutBadValues.0", "snmpOutGenErrs.0", "snmpOutGetRequests.0",
        "snmpOutGetNexts.0", "snmpOutSetRequests.0", "snmpOutGetResponses.0",
        "snmpOutTraps.0"},

        {"dot1dTpPortInFrames", "dot1dTpPortOutFrames", "-",
        "dot1dTpLearnedEntryDiscards.0",},

    };

    for (int i = 0; i < tafficGroupName.length; i++)
    {
      addSubMenu(menuTraffic, tafficGroupName[i], trafficMItemName[i]);
    }

    menuCategory.add(menuTraffic);

  }
}
