/*
 * Builds the Security, Errors and Traffic choices of an RMON alarm dialog's sample pop-up menu,
 * and keeps one dialog per SNMP session in a static instance. addMenuChoices hands fixed name
 * lists to the inherited addSubMenu, one list per submenu, and adds each finished top-level menu
 * to the given menu. The constructor is private, so the two getInstance overloads are the only way
 * to get a dialog. They rebuild the instance when the session differs, then set or reset the
 * shared help directory. destroy disposes the instance and clears the reference so the next
 * getInstance builds a new one.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class AccelarRmonAlarmDialog extends RmonAlarmDialog
{
	/**
	 * Shared dialog, null until the first getInstance call and again after destroy; it is
	 * package-visible, so code in this package can read or replace it outside getInstance.
	 */
	static AccelarRmonAlarmDialog _Instance = null;
	
	/**
	 * Private so that instances come only from getInstance, which records each one in _Instance.
	 */
	private AccelarRmonAlarmDialog(JFrame frame, SnmpSession session)
	{
		super(frame, session);
	}

	/**
	 * Adds menus items to the alarm data sample pop-up menu.
	 */
  	public void addMenuChoices(JMenu menu) {
		// Security names go straight to addSubMenu with the given menu, while Errors and Traffic
		// below are built as their own JMenu first and added to it afterwards.
		this.addSubMenu(menu, "Security", new String[] { 
			"rcCliNumAccessViolations.0", 
			"rcWebNumAccessBlocks.0", 
			"snmpInBadCommunityNames.0" });
		
		JMenu menuErrors = new JMenu("Errors");
		
		{
			// submenuName and submenu are parallel: label i names row i. A shorter submenu makes
			// the loop below throw ArrayIndexOutOfBoundsException, and a longer one has its extra
			// rows skipped, so keep both at five entries in the same order.
			final String submenuName[] = { 
				"Interface", "Ethernet", "Ip", "MLT", "Other" };
			// Each name list is passed to addSubMenu exactly as written, "-" entries and trailing
			// dots included; nothing in this class rewrites them.
			final String submenu[][] = {
				{ // Interface group
					"ifInDiscards", 
					"ifInErrors", 
					"ifOutDiscards", 
					"ifOutErrors" 
				},{ // Ethernet group
					"dot3StatsAlignmentErrors", 
					"dot3StatsFCSErrors", 
					"dot3StatsSingleCollisionFrames",
					"dot3StatsMultipleCollisionFrames", 
					"dot3StatsSQETestErrors", 
					"dot3StatsDeferredTransmissions",
					"dot3StatsLateCollisions", 
					"dot3StatsExcessiveCollisions", 
					"dot3StatsInternalMacTransmitErrors",
					"dot3StatsCarrierSenseErrors", 
					"dot3StatsFrameTooLongs", 
					"dot3StatsInternalMacReceiveErrors"
				},{ // Ip group
					"ipInHdrErrors.0", 
					"ipInDiscards.0", 
					"ipOutDiscards.0",
					"ipFragFails.0", 
					"ipReasmFails.0", 
					"-",
					"icmpInParmProbs.0", 
					"icmpOutParmProbs.0"
				},{ // MLT group
					"rcStatMltEtherAlignmentErrors.", 
					"rcStatMltEtherFCSErrors.",
					"rcStatMltEtherSingleCollFrames.", 
					"rcStatMltEtherMultipleCollFrames.",
					"rcStatMltEtherSQETestError.", 
					"rcStatMltEtherDeferredTransmiss.",
					"rcStatMltEtherLateCollisions.", 
					"rcStatMltEtherExcessiveCollis.", 
					"rcStatMltEtherIMacTransmitError.",
					"rcStatMltEtherCarrierSenseError.", 
					"rcStatMltEtherFrameTooLong.", 
					"rcStatMltEtherIMacReceiveError."
				},{ // Other group
					"rcTblArNoSpace.0", 
					"snmpInASNParseErrs.0",
					"rcStgPortInBadBpdus.", 
					"-", 
					"dot1dTpPortInDiscards",
					"-",
					"rip2IfStatRcvBadPackets.", 
					"rip2IfStatRcvBadRoutes.", 
					"-",
					"rcStatOspfBufferAllocFailures.0", 
					"rcStatOspfBufferFreeFailures.0"
				}
			};
			for( int i = 0; i < submenuName.length; ++i )
				this.addSubMenu(menuErrors, submenuName[i], submenu[i]);
				
			// Errors is added to the given menu only after all five of its submenus are in place.
			menu.add(menuErrors);
		}
		
		JMenu menuTraffic = new JMenu("Traffic");
		
		{
			// Same parallel layout as Errors, with eleven labels matching the eleven name lists
			// below; add or remove a label and its list together.
			final String submenuName[] = { 
				"Interface", 
				"RmonEtherStats",
				"Ip",
				"Icmp",
				"Snmp",
				"Bridge",
				"Utilization",
				"RIP",
				"OSPF",
				"IGMP",
				"MLT" };
			
			final String submenu[][] = {
				{ // Interface group
					"ifInOctets", 
					"ifInMulticastPkts", 
					"ifInBroadcastPkts",
					"ifInUnknownProtos", 
					"-", 
					"ifOutOctets",
					"ifOutMulticastPkts", 
					"ifOutBroadcastPkts", 
					"-",
					"ifLastChange"
				},{ // Ethernet Statistics group (RMON)
					"etherStatsOctets.", 
					"etherStatsPkts.", 
					"etherStatsBroadcastPkts.",
					"etherStatsMulticastPkts.", 
					"etherStatsCRCAlignErrors.", 
					"etherStatsUndersizePkts.",
					"etherStatsOversizePkts.", 
					"etherStatsFragments.", 
					"etherStatsCollisions."
				},{ // Ip group
					"ipInReceives.0", 
					"ipInAddrErrors.0",
					"ipForwDatagrams.0", 
					"ipInUnknownProtos.0", 
					"ipInDelivers.0", 
					"ipOutRequests.0", 
					"ipOutNoRoutes.0", "-", 
					"ipFragOKs.0", 
					"ipFragCreates.0", 
					"ipReasmReqds.0", 
					"ipReasmOKs.0"
				},{ // Icmp group
					"icmpInSrcQuenchs.0", 
					"icmpInRedirects.0",
					"icmpInEchos.0", 
					"icmpInEchoReps.0", 
					"icmpInTimestamps.0",
					"icmpInTimestampReps.0", 
					"icmpInAddrMasks.0", 
					"icmpInAddrMaskReps.0",
					"icmpInDestUnreachs.0", 
					"icmpInTimeExcds.0", "-", 
					"icmpOutSrcQuenchs.0",
					"icmpOutRedirects.0", 
					"icmpOutEchos.0", 
					"icmpOutEchoReps.0",
					"icmpOutTimestamps.0", 
					"icmpOutTimestampReps.0",
					"icmpOutAddrMasks.0", 
					"icmpOutAddrMaskReps.0",
					"icmpOutDestUnreachs.0", 
					"icmpOutTimeExcds.0"
				},{ // Snmp group
					"snmpInPkts.0", 
					"snmpOutPkts.0", 
					"-", 
					"snmpInBadVersions.0",
					"snmpInBadCommunityUses.0", 
					"snmpInTooBigs.0",
					"snmpInNoSuchNames.0", 
					"snmpInBadValues.0",
					"snmpInReadOnlys.0", 
					"snmpInGenErrs.0",
					"snmpInTotalReqVars.0", 
					"snmpInTotalSetVars.0",
					"snmpInGetRequests.0", 
					"snmpInGetNexts.0",
					"snmpInSetRequests.0", 
					"snmpInGetResponses.0", 
					"snmpInTraps.0", "-",
					"snmpOutTooBigs.0", 
					"snmpOutNoSuchNames.0",
					"snmpOutBadValues.0", 
					"snmpOutGenErrs.0",
					"snmpOutGetRequests.0", 
					"snmpOutGetNexts.0",
					"snmpOutSetRequests.0", 
					"snmpOutGetResponses.0",
					"snmpOutTraps.0"
				},{ // Bridge group
					"rcStgTimeSinceTopologyChange.", 
					"rcStgTopChanges.", 
					"rcStgMaxAge.", 
					"-",
					"rcStgPortForwardTransitions.", 
					"rcStgPortInConfigBpdus.",
					"rcStgPortInTcnBpdus.", 
					"rcStgPortOutConfigBpdus.",
					"rcStgPortOutTcnBpdus.", 
					"-", 
					"dot1dTpPortInFrames",
					"dot1dTpPortOutFrames",
					"-", 
					"dot1dTpLearnedEntryDiscards.0"
				},{ // Utilization group
					"rcSysCpuUtil.0", 
					"rcSysSwitchFabricUtil.0",
					"rcSysBufferUtil.0", 
					"rcSysNVRamUsed.0", 
					"-",
					"rcSysLastChange.0", 
					"rcSysLastVlanChange.0",
					"rcSysLastSaveToNVRam.0", 
					"rcSysLastSaveToStandbyNVRam.0"
				},{// RIP
					"rip2GlobalRouteChanges.0",
					"rip2GlobalQueries.0", 
					"rip2IfStatSentUpdates."
				},{// OSPF
					"ospfExternLSACount.0", 
					"ospfOriginateNewLSAs.0",
					"ospfRxNewLSAs.0", "-", 
					"ospfSpfRuns.",
					"ospfAreaBdrRtrCount.", 
					"ospfASBdrRtrCount.",
					"ospfAreaLSACount.", "-", "ospfIfState.", "ospfIfEvents.", "-",
					"ospfNbrState.", "ospfNbrEvents.", "-", "ospfVirtIfState.",
					"ospfVirtIfEvents.", "-", "ospfVirtNbrState.", "ospfVirtNbrEvents."
				},{ // IGMP
					"igmpInterfaceWrongVersionQueries.", 
					"igmpInterfaceJoins.", 
					"igmpInterfaceLeaves."
				},{ // MLT
						"rcStatMltIfExtnIfInMulticastPkts.", 
						"rcStatMltIfExtnIfInBroadcastPkts.",
						"rcStatMltIfExtnIfOutMulticastPkts.", 
						"rcStatMltIfExtnIfOutBroadcastPkts.",
						"rcStatMltIfExtnIfHCInOctets.",
						"rcStatMltIfExtnIfHCInUcastPkts.",
						"rcStatMltIfExtnIfHCInMulticastPkt.",
						"rcStatMltIfExtnIfHCInBroadcastPkt.",
						"rcStatMltIfExtnIfHCOutOctets.", 
						"rcStatMltIfExtnIfHCOutUcastPkts.",
						"rcStatMltIfExtnIfHCOutMulticast.", 
						"rcStatMltIfExtnIfHCOutBroadcast."
					}
			};
			// The loop bound comes from submenuName, so label i is paired with submenu[i] for i
			// from 0 to 10.
			for( int i = 0; i < submenuName.length; ++i )
				this.addSubMenu(menuTraffic, submenuName[i], submenu[i]);
				
			menu.add(menuTraffic);
		}
	}

	// Singleton support
	/**
	 * Disposes the shared dialog instance, if any.
	 */
	public static void destroy() {
		// The null check makes destroy a no-op when no dialog exists, which getInstance relies on
		// for its first call.
		if (_Instance != null) {
			_Instance.dispose();
			// Clearing the reference makes the next getInstance build a new dialog instead of
			// returning a disposed one.
			_Instance = null;
		}
	}

	/**
	 * Returns the shared dialog instance, creating it on first use or for another session.
	 */
	public static AccelarRmonAlarmDialog getInstance(
						JFrame frame, 
						SnmpSession session) {
		// A call with another session (another switch) disposes of the dialog and builds one for
		// that frame and session; a call with the same session returns the existing dialog.
		if(_Instance == null || _Instance._session != session) {
			destroy();
			// _bNeedEnableRmon is set for every new dialog, whether it is the first one or a
			// replacement for another session.
			_bNeedEnableRmon = true;
			_Instance = new AccelarRmonAlarmDialog(frame, session);
		}

		// Called on every call, including when the existing dialog is returned, so a help
		// directory set by the three-argument overload does not carry over.
		RmonAlarmDialog.resetHelpDir();

		return _Instance;
	}

	/**
	 * Returns the shared dialog instance, creating it on first use or for another session, and sets the help directory.
	 */
	public static AccelarRmonAlarmDialog getInstance(
						JFrame frame, 
						SnmpSession session,
						String helpDir) {
		// Sessions are compared by reference, so a distinct SnmpSession object yields a new dialog
		// even if it describes the same switch. On reuse the frame argument is ignored and the
		// dialog keeps its original frame.
		if(_Instance == null || _Instance._session != session) {
			destroy();
			_bNeedEnableRmon = true;
			_Instance = new AccelarRmonAlarmDialog(frame, session);
		}

		// Set on every call, so a reused dialog also gets the latest helpDir.
		RmonAlarmDialog.setHelpDir(helpDir);

		return _Instance;
	}

}
