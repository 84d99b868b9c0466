/*
 * Supplies an RMON alarm dialog as one shared instance per SNMP session, together with the menus
 * of MIB variables that alarms can be set on. Either getInstance overload reuses the static
 * instance while the session object stays the same. Otherwise it disposes of the old instance
 * through destroy and builds a new one. The plain overload then calls resetHelpDir, while the
 * other sets the given directory. The constructor only fills in the variable name and value that
 * the inherited dialog uses for its RMON enable setting. addMenuChoices builds the Security,
 * Errors and Traffic entries from fixed lists of variable names.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class CobraRmonAlarmDialog extends RmonAlarmDialog
{

  /**
   * Holds at most one dialog. destroy sets it back to null, so the next getInstance call builds a
   * new one.
   */
  static CobraRmonAlarmDialog _Instance;


  /**
   * The constructor is private, so instances come only through getInstance.
   */
  private CobraRmonAlarmDialog( JFrame parent, SnmpSession session )
  {
    super(parent, session);

    // Sets the inherited variable name and value that the base dialog uses for its RMON enable
    // step.
    _rmonEnableVar = "swL2DevCtrlRmonState";
    _rmonEnableVal = 3;

  }

	/**
	 * Returns the shared dialog, creating it on first use or for another session.
	 */
	public static CobraRmonAlarmDialog getInstance(JFrame parent, SnmpSession session) 
  {
    // A call with another session (another switch) disposes of the dialog and builds one for that
    // parent and session; a call with the same session gets the existing dialog.
    if (_Instance == null || _Instance._session != session) 
    {
      destroy();
	    // The inherited flag is set before construction, so it is already true when the new dialog
	    // is built.
	    _bNeedEnableRmon = true;
      _Instance = new CobraRmonAlarmDialog (parent, session);
    }

		// Runs on every call, whether or not the dialog was rebuilt.
		resetHelpDir();

    return _Instance;
  }

	/**
	 * Returns the shared dialog, creating it on first use or for another session, and sets
	 * its help directory.
	 */
	public static CobraRmonAlarmDialog getInstance(JFrame parent, SnmpSession session, String dir) 
  {
    // Uses the same session test and rebuild as the two-argument overload. Sessions are compared
    // by reference, so a distinct session object always forces a rebuild, even if it is equal.
    if (_Instance == null || _Instance._session != session) 
    {
      destroy();
	    _bNeedEnableRmon = true;
      _Instance = new CobraRmonAlarmDialog (parent, session);
    }

		// Applied on every call, so a reused dialog also takes the new directory.
		setHelpDir(dir);

    return _Instance;
  }


  /*
     * Disposes of the shared dialog, if any.
     */
    public static void destroy()
    {
	   if (_Instance != null) 
     {
       // Clearing the field after dispose makes the next getInstance call build a fresh dialog
       // instead of returning a disposed one.
       _Instance.dispose();
       _Instance = null;
     }
    } // destroy



  public void addMenuChoices(JMenu menu)
  {


    // The Security entry offers a single scalar counter, named with its .0 instance suffix.
    addSubMenu( menu,"Security",
                new String[]{ "snmpInBadCommunityNames.0"} );

    JMenu submenu = new JMenu("Errors");

    // labels[i] names the submenu built from vars[i], so both arrays must keep the same length and
    // order. Here there are four of each.
    final String[] labels = new String[] { "Interface", "Ethernet",
                                           "Ip","Other" };

    // Names go to addSubMenu exactly as written, including the "-" entries, the .0 suffixes on
    // scalars and the trailing dots on some table columns.
    final String[][] vars = new String[][]
    {
        new String[]{ "ifInDiscards", "ifInErrors","ifOutDiscards", "ifOutErrors" },

        new String[] {  "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
                        "dot3StatsSingleCollisionFrames",
                        "dot3StatsMultipleCollisionFrames",
                        "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
                        "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions",
                        "dot3StatsInternalMacTransmitErrors",
                        "dot3StatsCarrierSenseErrors","dot3StatsFrameTooLongs",
                        "dot3StatsInternalMacReceiveErrors" },

        new String[] { "ipInHdrErrors.0","ipInDiscards.0","ipOutDiscards.0",
                       "ipFragFails.0","ipReasmFails.0","-","icmpInParmProbs.0",
                       "icmpOutParmProbs.0" },

        new String[] { "snmpInASNParseErrs.0", "dot1dTpPortInDiscards", "-",
                       "rip2IfStatRcvBadPackets.",
                       "rip2IfStatRcvBadRoutes."  }
    };

    for( int i = 0; i < labels.length; i++ )
    {
      addSubMenu( submenu, labels[i], vars[i] );
    }
    menu.add( submenu );

    // The submenu variable is reused for the second group only after the first group has been
    // added to menu.
    submenu = new JMenu("Traffic");
    // more[i] pairs with ip[i], and both arrays hold nine entries, from Interface to IGMP. A new
    // label needs its variable list added at the same position.
    final String[] more = new String[]
    { "Interface",  "RmonEtherStats", "Ip", "Icmp", "Snmp", "Bridge",  "RIP",
      "OSPF", "IGMP"  };

    final String[][] ip = new String[][]
    {
      new String[] {
                      "ifInOctets", "ifInMulticastPkts", "ifInBroadcastPkts",
                      "ifInUnknownProtos","-","ifOutOctets", "ifOutMulticastPkts",
                      "ifOutBroadcastPkts","-","ifLastChange"
                      },

      new String[] { "etherStatsOctets.", "etherStatsPkts.",
                      "etherStatsBroadcastPkts.", "etherStatsMulticastPkts.",
                      "etherStatsCRCAlignErrors.", "etherStatsUndersizePkts.",
                      "etherStatsOversizePkts.", "etherStatsFragments.",
                      "etherStatsCollisions." },

      new String[] { "ipInReceives.0", "ipInAddrErrors.0", "ipForwDatagrams.0",
                    "ipInUnknownProtos.0", "ipInDelivers.0",  "ipOutRequests.0",
                    "ipOutNoRoutes.0","-", "ipFragOKs.0", "ipFragCreates.0",
                      "ipReasmReqds.0", "ipReasmOKs.0" },

      new String[] {  "icmpInSrcQuenchs.0", "icmpInRedirects.0","icmpInEchos.0",
                      "icmpInEchoReps.0", "icmpInTimestamps.0",
                      "icmpInTimestampReps.0", "icmpInAddrMasks.0",
                      "icmpInAddrMaskReps.0","icmpInDestUnreachs.0",
                      "icmpInTimeExcds.0", "-", "icmpOutSrcQuenchs.0",
                      "icmpOutRedirects.0", "icmpOutEchos.0",
                      "icmpOutEchoReps.0", "icmpOutTimestamps.0",
                      "icmpOutTimestampReps.0", "icmpOutAddrMasks.0",
                      "icmpOutAddrMaskReps.0", "icmpOutDestUnreachs.0",
                      "icmpOutTimeExcds.0" },

      new String[] { "snmpInPkts.0", "snmpOutPkts.0", "-",
                     "snmpInBadVersions.0", "snmpInBadCommunityUses.0",
                     "snmpInTooBigs.0", "snmpInNoSuchNames.0",
                     "snmpInBadValues.0", "snmpInReadOnlys.0", "snmpInGenErrs.0",
                     "snmpInTotalReqVars.0",  "snmpInTotalSetVars.0",
                     "snmpInGetRequests.0",  "snmpInGetNexts.0",
                     "snmpInSetRequests.0","snmpInGetResponses.0",
                     "snmpInTraps.0", "-", "snmpOutTooBigs.0",
                     "snmpOutNoSuchNames.0", "snmpOutBadValues.0",
                     "snmpOutGenErrs.0","snmpOutGetRequests.0",
                     "snmpOutGetNexts.0", "snmpOutSetRequests.0",
                     "snmpOutGetResponses.0", "snmpOutTraps.0" },

      new String[] { "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "-",
                     "dot1dTpLearnedEntryDiscards.0" },

      new String[] { "rip2GlobalRouteChanges.0", "rip2GlobalQueries.0",
                     "rip2IfStatSentUpdates." },

      new String[] { "ospfExternLsaCount.0", "ospfOriginateNewLsas.0",
                     "ospfRxNewLsas.0", "-", "ospfSpfRuns.",
                     "ospfAreaBdrRtrCount.", "ospfAsBdrRtrCount.",
                     "ospfAreaLsaCount.", "-", "ospfIfState.",
                     "ospfIfEvents.", "-", "ospfNbrState.",
                     "ospfNbrEvents.", "-", "ospfVirtIfState.",
                     "ospfVirtIfEvents.", "-", "ospfVirtNbrState.",
                     "ospfVirtNbrEvents." },

      new String[] { "igmpInterfaceWrongVersionQueries.",
                     "igmpInterfaceJoins.", "igmpInterfaceLeaves." }
    };

    for( int i = 0; i < more.length; i++ )
    {
      addSubMenu( submenu, more[i], ip[i] );
    }
    menu.add( submenu );

  }

}
