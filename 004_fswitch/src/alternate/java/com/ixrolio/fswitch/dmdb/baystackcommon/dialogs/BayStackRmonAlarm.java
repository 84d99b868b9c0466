/*
 * Provides one shared RMON alarm dialog whose menu offers grouped SNMP variable names to pick
 * from. The first getInstance call clears _bNeedEnableRmon and then builds the dialog, and later
 * calls return that same object, ignoring the parent and session they pass. destroy disposes the
 * dialog and clears the reference, so the next getInstance builds a new one. Each getInstance call
 * also sets the help directory: the two-argument form resets it and the three-argument form sets
 * the given path.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class BayStackRmonAlarm extends RmonAlarmDialog {
	/**
	 * Holds the one live dialog, or null before the first getInstance call and after destroy.
	 */
	static BayStackRmonAlarm _Instance;
private BayStackRmonAlarm (JFrame parent, SnmpSession session) {
	super (parent, session);
}
/**
 * Each addSubMenu call gets a label and the names exactly as written: some end in ".0", some in
 * "." and some have no suffix, and "-" entries are mixed in with the names.
 */
public void addMenuChoices(JMenu menu) {
	// Add submenus
	addSubMenu (menu, "Bridge", new String[] {
		"dot1dStpTimeSinceTopologyChange.0", "dot1dStpTopChanges.0","dot1dStpMaxAge.0",
		"dot1dStpPortForwardTransitions", "-",
		"dot1dTpPortInFrames", "dot1dTpPortOutFrames", "dot1dTpPortInDiscards", "-",
		"dot1dTpLearnedEntryDiscards.0"
	});
	addSubMenu (menu, "Interface", new String[] {
		"ifInOctets", "ifInDiscards", "ifInErrors", "ifInUnknownProtos", "-",
		"ifOutOctets", "ifOutDiscards", "ifOutErrors", "-",
		"ifOperStatus", "ifLastChange"
	});
	addSubMenu (menu, "Ethernet Errors", new String[] {
		"dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsSingleCollisionFrames",
		"dot3StatsMultipleCollisionFrames", "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
		"dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", "dot3StatsInternalMacTransmitErrors",
		"dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", "dot3StatsInternalMacReceiveErrors"
	});
	addSubMenu (menu, "Rmon Stats", new String[] {
		"etherStatsOctets.", "etherStatsPkts.", "etherStatsBroadcastPkts.",
		"etherStatsMulticastPkts.", "etherStatsCRCAlignErrors.",
		"etherStatsUndersizePkts.", "etherStatsOversizePkts.", "etherStatsFragments.",
		"etherStatsCollisions."
	});
	addSubMenu (menu, "IP", new String[] {
		"ipInReceives.0", "ipInHdrErrors.0", "ipInAddrErrors.0", "ipForwDatagrams.0",
		"ipInUnknownProtos.0", "ipInDiscards.0", "ipInDelivers.0", "ipOutRequests.0",
		"ipOutNoRoutes.0", "-",
		"ipFragOKs.0", "ipFragFails.0", "ipFragCreates.0",
		"ipReasmReqds.0", "ipReasmOKs.0", "ipReasmFails.0"
	});
	addSubMenu (menu, "Icmp", new String[] {
		"icmpInSrcQuenchs.0", "icmpInRedirects.0", "icmpInEchos.0", "icmpInEchoReps.0",
		"icmpInTimestamps.0", "icmpInTimestampReps.0", "icmpInAddrMasks.0",
		"icmpInAddrMaskReps.0", "icmpInParmProbs.0", "icmpInDestUnreachs.0",
		"icmpInTimeExcds.0", "-",
		"icmpOutSrcQuenchs.0", "icmpOutRedirects.0", "icmpOutEchos.0", "icmpOutEchoReps.0",
		"icmpOutTimestamps.0", "icmpOutTimestampReps.0", "icmpOutAddrMasks.0",
		"icmpOutAddrMaskReps.0", "icmpOutParmProbs.0", "icmpOutDestUnreachs.0",
		"icmpOutTimeExcds.0"
	});
	addSubMenu (menu, "SNMP", new String[] {
		"snmpInPkts.0", "snmpOutPkts.0", "-",
		"snmpInBadVersions.0", "snmpInBadCommunityNames.0",
		"snmpInBadCommunityUses.0", "snmpInASNParseErrs.0",
		"snmpInTooBigs.0", "snmpInNoSuchNames.0", "snmpInBadValues.0",
		"snmpInReadOnlys.0", "snmpInGenErrs.0", "snmpInTotalReqVars.0", "snmpInTotalSetVars.0",
		"snmpInGetRequests.0", "snmpInGetNexts.0", "snmpInSetRequests.0",
		"snmpInGetResponses.0", "snmpInTraps.0", "-",
		"snmpOutTooBigs.0", "snmpOutNoSuchNames.0", "snmpOutBadValues.0", "snmpOutGenErrs.0",
		"snmpOutGetRequests.0", "snmpOutGetNexts.0", "snmpOutSetRequests.0",
		"snmpOutGetResponses.0", "snmpOutTraps.0"
	});
}
public static void destroy () {
	if (_Instance != null) {
		_Instance.dispose ();
		_Instance = null;
	}
}
public static BayStackRmonAlarm getInstance (JFrame parent, SnmpSession session) {
	if (_Instance == null) {
		// This is cleared only when a new dialog is created, and before its constructor runs;
		// reusing the existing dialog leaves the flag as it is.
		_bNeedEnableRmon = false;
		_Instance = new BayStackRmonAlarm (parent, session);
	}
	// This runs on every call, including reuse, so a help path set earlier through the
	// three-argument form is reset here.
	resetHelpDir ();
	return _Instance;
}
public static BayStackRmonAlarm getInstance (JFrame parent, SnmpSession session, String helpPath) {
	if (_Instance == null) {
		_bNeedEnableRmon = false;
		_Instance = new BayStackRmonAlarm (parent, session);
	}
	// This is applied on every call, so the most recent caller's path wins even when the dialog
	// already existed.
	setHelpDir (helpPath);
	return _Instance;
}
}
