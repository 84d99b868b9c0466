/*
 * Keeps one RMON alarm dialog per SNMP session and fills its variable menu with MIB object names
 * grouped by topic. Callers get the dialog through either getInstance overload. Each reuses the
 * shared _Instance while the session object is the same, and otherwise disposes of it and
 * constructs a new one; destroy empties that slot. The overloads differ only in the help directory
 * step, which runs on every call, including when the existing dialog is returned. addMenuChoices
 * adds a Security submenu, then Errors and Traffic submenus, each built from a parallel pair of
 * label and name arrays.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class ThrillRideRmonAlarmDialog extends RmonAlarmDialog {
	/**
	 * Shared by all callers: null before the first getInstance and after destroy, otherwise the
	 * dialog for the last session passed in.
	 */
	static ThrillRideRmonAlarmDialog _Instance;

	private ThrillRideRmonAlarmDialog(JFrame parent, SnmpSession session) {
		super(parent, session);
		// Replaces the inherited _minThreshold and _maxThreshold with the smallest and largest int
		// values once the base constructor has run, so whatever the base set does not remain.
		_minThreshold = Integer.MIN_VALUE;
		_maxThreshold = Integer.MAX_VALUE;
	}

	static public ThrillRideRmonAlarmDialog getInstance(JFrame parent,
			SnmpSession session) {
		// A call with another session (another switch) disposes of the dialog and builds one for
		// that parent and session; a call with the same session returns the existing dialog.
		if (_Instance == null || _Instance._session != session) {
			// The old dialog is disposed of before the new one is built, so _Instance never holds
			// two. The session test compares references, so a distinct but equal session object
			// also causes a rebuild.
			destroy();
			// Raised only when a dialog is rebuilt, not when the existing one is returned.
			_bNeedEnableRmon = true;
			_Instance = new ThrillRideRmonAlarmDialog(parent, session);
		}
		// Runs on every call, whether or not the dialog was rebuilt.
		resetHelpDir();
		return _Instance;
	}
	
	static public ThrillRideRmonAlarmDialog getInstance(JFrame parent,
			SnmpSession session, String helpDir) {
		if (_Instance == null || _Instance._session != session) {
			destroy();
			_bNeedEnableRmon = true;
			_Instance = new ThrillRideRmonAlarmDialog(parent, session);
		}
		// Runs on every call, so the same dialog can be handed out with a different helpDir each
		// time.
		setHelpDir(helpDir);
		return _Instance;
	}

	/**
	 * Does nothing when no dialog is held; afterwards the next getInstance builds a new dialog
	 * whatever session it is given.
	 */
	static public void destroy() {
		if (_Instance != null) {
			_Instance.dispose();
			_Instance = null;
		}
	}

	/**
	 * The Security names go straight into varMenu through addSubMenu. Errors and Traffic are
	 * JMenus that hold one nested submenu per label and are attached only after they are filled.
	 */
	public void addMenuChoices(JMenu varMenu) {
		addSubMenu(varMenu, "Security", new String[] {
				"rcCliNumAccessViolations.0", "rcWebNumAccessBlocks.0",
				"snmpInBadCommunityNames.0" });

		JMenu subMenu = new JMenu("Errors");

		// menuItems and variables are parallel: label menuItems[ix] heads the names in
		// variables[ix]. The Errors group has five labels and five rows; for example, ix 3 pairs
		// MLT with the twelve rcStatMltEther names.
		String[] menuItems = { "Interface", "Ethernet", "Ip", "MLT", "Other"};
		String[][] variables = {
				{ "ifInDiscards", "ifInErrors", "ifOutDiscards",
						"ifOutErrors" },
				{ "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
						"dot3StatsSingleCollisionFrames",
						"dot3StatsMultipleCollisionFrames",
						"dot3StatsSQETestErrors",
						"dot3StatsDeferredTransmissions",
						"dot3StatsLateCollisions",
						"dot3StatsExcessiveCollisions",
						"dot3StatsInternalMacTransmitErrors",
						"dot3StatsCarrierSenseErrors",
						"dot3StatsFrameTooLongs",
						"dot3StatsInternalMacReceiveErrors" },
				{ "ipInHdrErrors.0", "ipInDiscards.0", "ipOutDiscards.0",
						"ipFragFails.0", "ipReasmFails.0", "-",
						"icmpInParmProbs.0", "icmpOutParmProbs.0" },
				{ "rcStatMltEtherAlignmentErrors.",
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
						"rcStatMltEtherIMacReceiveError." },
				{ "rcTblArNoSpace.0", "snmpInASNParseErrs.0",
						"rcStgPortInBadBpdus.", "-", "dot1dTpPortInDiscards",
						"-", "rip2IfStatRcvBadPackets.",
						"rip2IfStatRcvBadRoutes.", "-",
						"rcStatOspfBufferAllocFailures.0",
						"rcStatOspfBufferFreeFailures.0" } };
		// The loop runs to menuItems.length, so a variables array with fewer rows would throw
		// ArrayIndexOutOfBoundsException, and extra rows would be ignored.
		for (int ix = 0; ix < menuItems.length; ix++)
			addSubMenu(subMenu, menuItems[ix], variables[ix]);
		varMenu.add(subMenu);

		// Reassigning subMenu leaves the Errors menu in place, because varMenu already holds it.
		subMenu = new JMenu("Traffic");
		// Nine labels for the nine rows below, in the same order from Interface to MLT.
		menuItems = new String[] { "Interface", "RmonEtherStats", "Ip", "Icmp",
				"Snmp", "Bridge", "Utilization", "IGMP", "MLT" };
		variables = new String[][] {
				{ "ifInOctets", "ifInMulticastPkts", "ifInBroadcastPkts",
						"ifInUnknownProtos", "-", "ifOutOctets",
						"ifOutMulticastPkts", "ifOutBroadcastPkts", "-",
						"ifLastChange" },
				{ "etherStatsDropEvents.", "etherStatsOctets.",
						"etherStatsPkts.", "etherStatsBroadcastPkts.",
						"etherStatsMulticastPkts.", "etherStatsCRCAlignErrors.",
						"etherStatsUndersizePkts.", "etherStatsOversizePkts.",
						"etherStatsFragments.", "etherStatsJabbers.",
						"etherStatsCollisions.", "etherStatsPkts64Octets.",
						"etherStatsPkts65to127Octets.",
						"etherStatsPkts128to255Octets.",
						"etherStatsPkts256to511Octets.",
						"etherStatsPkts512to1023Octets.",
						"etherStatsPkts1024to1518Octets." },
				{ "ipInReceives.0", "ipInAddrErrors.0", "ipForwDatagrams.0",
						"ipInUnknownProtos.0", "ipInDelivers.0",
						"ipOutRequests.0", "ipOutNoRoutes.0", "-",
						"ipFragOKs.0", "ipFragCreates.0", "ipReasmReqds.0",
						"ipReasmOKs.0" },
				{ "icmpInSrcQuenchs.0", "icmpInRedirects.0",
						"icmpInEchos.0", "icmpInEchoReps.0",
						"icmpInTimestamps.0", "icmpInTimestampReps.0",
						"icmpInAddrMasks.0", "icmpInAddrMaskReps.0",
						"icmpInDestUnreachs.0", "icmpInTimeExcds.0", "-",
						"icmpOutSrcQuenchs.0", "icmpOutRedirects.0",
						"icmpOutEchos.0", "icmpOutEchoReps.0",
						"icmpOutTimestamps.0", "icmpOutTimestampReps.0",
						"icmpOutAddrMasks.0", "icmpOutAddrMaskReps.0",
						"icmpOutDestUnreachs.0", "icmpOutTimeExcds.0" },
				{ "snmpInPkts.0", "snmpOutPkts.0", "-", "snmpInBadVersions.0",
						"snmpInBadCommunityUses.0", "snmpInTooBigs.0",
						"snmpInNoSuchNames.0", "snmpInBadValues.0",
						"snmpInReadOnlys.0", "snmpInGenErrs.0",
						"snmpInTotalReqVars.0", "snmpInTotalSetVars.0",
						"snmpInGetRequests.0", "snmpInGetNexts.0",
						"snmpInSetRequests.0", "snmpInGetResponses.0",
						"snmpInTraps.0", "-", "snmpOutTooBigs.0",
						"snmpOutNoSuchNames.0", "snmpOutBadValues.0",
						"snmpOutGenErrs.0", "snmpOutGetRequests.0",
						"snmpOutGetNexts.0", "snmpOutSetRequests.0",
						"snmpOutGetResponses.0", "snmpOutTraps.0" },
				{ "rcStgTimeSinceTopologyChange.", "rcStgTopChanges.",
						"rcStgMaxAge.", "-", "rcStgPortForwardTransitions.",
						"rcStgPortInConfigBpdus.", "rcStgPortInTcnBpdus.",
						"rcStgPortOutConfigBpdus.", "rcStgPortOutTcnBpdus.",
						"-", "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "-",
						"dot1dTpLearnedEntryDiscards.0" },
				{ "rcSysCpuUtil.0", "rcSysSwitchFabricUtil.0",
						"rcSysBufferUtil.0", "rcSysNVRamUsed.0", "-",
						"rcSysLastChange.0", "rcSysLastVlanChange.0",
						"rcSysLastSaveToNVRam.0",
						"rcSysLastSaveToStandbyNVRam.0" },
				{ "igmpInterfaceWrongVersionQueries.",
						"igmpInterfaceJoins.", "igmpInterfaceLeaves." },
				{ "rcStatMltIfExtnIfInMulticastPkts.",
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
				  "rcStatMltIfExtnIfHCOutBroadcast." }
		};

		for (int ix = 0; ix < menuItems.length; ix++)
			addSubMenu(subMenu, menuItems[ix], variables[ix]);

		// Traffic is attached last, so it follows Errors in varMenu.
		varMenu.add(subMenu);
	}
}
