/*
 * Supplies one shared RMON alarm dialog for BayStack switches, built on the generic
 * RmonAlarmDialog, and fills its variable menus with standard MIB object names. Callers get the
 * dialog through getInstance, which builds it once and then returns that same object. destroy
 * disposes the window and clears the reference, so the next getInstance call builds a new dialog.
 * The static flag _bNeedEnableRmon is cleared before every construction.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class BayStackRmonAlarm extends RmonAlarmDialog {
   /**
    * Holds the single live dialog; it is null before the first getInstance call and again after
    * destroy.
    */
   static BayStackRmonAlarm _Instance = null;

   /**
    * The frame and session are used only when a new dialog is built; later calls ignore them and
    * return the existing dialog.
    */
   public static BayStackRmonAlarm getInstance(JFrame frame, SnmpSession session) {
      if(_Instance == null) {
         // Set before the constructor runs, so the flag already holds false while the superclass
         // constructor executes.
         RmonAlarmDialog._bNeedEnableRmon = false;
         _Instance = new BayStackRmonAlarm(frame, session);
      }

      return _Instance;
   }

   private BayStackRmonAlarm(JFrame frame, SnmpSession session) {
      super(frame, session);
   }

   /**
    * Does nothing if no dialog exists, so calling it twice is harmless.
    */
   public static void destroy() {
      if(_Instance != null) {
         ((Window)_Instance).dispose();
         _Instance = null;
      }

   }

   /**
    * Adds six submenus to the given menu, one per protocol area. Each "-" entry splits a list into
    * groups. Names ending in ".0" are scalar instances. Bare names such as ifInOctets are per-port
    * or per-interface columns. The Rmon Stats names end in a bare dot.
    */
   public void addMenuChoices(JMenu menu) {
      this.addSubMenu(menu, "Bridge", new String[]{"dot1dStpTimeSinceTopologyChange.0", "dot1dStpTopChanges.0", "dot1dStpMaxAge.0", "dot1dStpPortForwardTransitions", "-", "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "dot1dTpPortInDiscards", "-", "dot1dTpLearnedEntryDiscards.0"});
      this.addSubMenu(menu, "Interface", new String[]{"ifInOctets", "ifInDiscards", "ifInErrors", "ifInUnknownProtos", "-", "ifOutOctets", "ifOutDiscards", "ifOutErrors", "-", "ifOperStatus", "ifLastChange"});
      this.addSubMenu(menu, "Ethernet Errors", new String[]{"dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames", "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", "dot3StatsInternalMacTransmitErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", "dot3StatsInternalMacReceiveErrors"});
      this.addSubMenu(menu, "Rmon Stats", new String[]{"etherStatsOctets.", "etherStatsPkts.", "etherStatsBroadcastPkts.", "etherStatsMulticastPkts.", "etherStatsCRCAlignErrors.", "etherStatsUndersizePkts.", "etherStatsOversizePkts.", "etherStatsFragments.", "etherStatsCollisions."});
      this.addSubMenu(menu, "IP", new String[]{"ipInReceives.0", "ipInHdrErrors.0", "ipInAddrErrors.0", "ipForwDatagrams.0", "ipInUnknownProtos.0", "ipInDiscards.0", "ipInDelivers.0", "ipOutRequests.0", "ipOutNoRoutes.0", "-", "ipFragOKs.0", "ipFragFails.0", "ipFragCreates.0", "ipReasmReqds.0", "ipReasmOKs.0", "ipReasmFails.0", "-", "icmpInSrcQuenchs.0", "icmpInRedirects.0", "icmpInEchos.0", "icmpInEchoReps.0", "icmpInTimestamps.0", "icmpInTimestampReps.0", "icmpInAddrMasks.0", "icmpInAddrMaskReps.0", "icmpInParmProbs.0", "icmpInDestUnreachs.0", "icmpInTimeExcds.0", "-", "icmpOutSrcQuenchs.0", "icmpOutRedirects.0", "icmpOutEchos.0", "icmpOutEchoReps.0", "icmpOutTimestamps.0", "icmpOutTimestampReps.0", "icmpOutAddrMasks.0", "icmpOutAddrMaskReps.0", "icmpOutParmProbs.0", "icmpOutDestUnreachs.0", "icmpOutTimeExcds.0"});
      this.addSubMenu(menu, "SNMP", new String[]{"snmpInPkts.0", "snmpOutPkts.0", "-", "snmpInBadVersions.0", "snmpInBadCommunityNames.0", "snmpInBadCommunityUses.0", "snmpInASNParseErrs.0", "snmpInTooBigs.0", "snmpInNoSuchNames.0", "snmpInBadValues.0", "snmpInReadOnlys.0", "snmpInGenErrs.0", "snmpInTotalReqVars.0", "snmpInTotalSetVars.0", "snmpInGetRequests.0", "snmpInGetNexts.0", "snmpInSetRequests.0", "snmpInGetResponses.0", "snmpInTraps.0", "-", "snmpOutTooBigs.0", "snmpOutNoSuchNames.0", "snmpOutBadValues.0", "snmpOutGenErrs.0", "snmpOutGetRequests.0", "snmpOutGetNexts.0", "snmpOutSetRequests.0", "snmpOutGetResponses.0", "snmpOutTraps.0"});
   }
}
