/*
 * RMON alarm dialog held as one shared instance tied to an SNMP session. getInstance returns the
 * current dialog, or disposes of it and builds a new one when there is none or the session
 * differs, and then sets up the help directory. destroy disposes of the instance and clears it.
 * addMenuChoices fills a given menu with groups of MIB object names through addSubMenu.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

/**
 * Implements a special dialog to display RMON Alarms
 */
public class BayStackRmonAlarm extends RmonAlarmDialog {
   // This class is using the singleton design pattern
   static BayStackRmonAlarm _Instance= null;
/**
 * Create the dialog
 */
private BayStackRmonAlarm(JFrame parent, SnmpSession session) {
   // Private, so dialogs come only from getInstance, which keeps the single _Instance.
   super(parent, session);
}
    
/**
 * Creates the dialog on the first call and on a call with another session (another switch),
 * disposing of the one before; a call with the same session returns the existing instance.
 */
public static BayStackRmonAlarm getInstance(JFrame parent, SnmpSession session){
   // Sessions are compared by reference, so an equal but distinct session object still causes a
   // rebuild.
   if(_Instance==null || _Instance._session!=session){
      // The old dialog is disposed of before the new one is assigned, so at most one instance is
      // kept.
      destroy();
      // Cleared before each construction.
      _bNeedEnableRmon=false;
      _Instance= new BayStackRmonAlarm(parent, session);
   }
   // Runs on every call, even when the existing instance is returned unchanged.
   resetHelpDir();
   return _Instance;
 }
    
/**
 * Same creation rule as the two-argument overload, but it sets the given help directory instead of
 * resetting it.
 */
public static BayStackRmonAlarm getInstance(JFrame parent, SnmpSession session, String helpDir){
   if(_Instance==null || _Instance._session!=session){
      destroy();
      // _bNeedEnableRmon is static and not declared here, so it is reset before each new dialog is
      // constructed.
      _bNeedEnableRmon=false;
      _Instance= new BayStackRmonAlarm(parent, session);
   }
   setHelpDir(helpDir);
   return _Instance;
}
   
/**
 * With no instance this only clears _Instance, and the next getInstance then builds a new dialog.
 */
public static void destroy(){
    if(_Instance!=null)
       _Instance.dispose();
    _Instance=null;
}
   
/**
 * Builds seven submenus in a fixed order from arrays of MIB object names. Names ending in .0 are
 * scalar instances, and names with no instance suffix are table columns.
 */
public void addMenuChoices(JMenu menu) {     
   // Bridge 
   addSubMenu(menu, "Bridge", new String[] {
       "dot1dStpTimeSinceTopologyChange.0",
       "dot1dStpTopChanges.0",
       "dot1dStpMaxAge.0",
       "dot1dStpPortForwardTransitions",
       "-",
       "dot1dTpPortInFrames",
       "dot1dTpPortOutFrames",
       "dot1dTpPortInDiscards",
       "-",
       "dot1dTpLearnedEntryDiscards.0"
   });
   
   // Interface entries are interface table columns with no instance suffix.
   addSubMenu(menu, "Interface", new String[] {
         "ifInOctets",
         "ifInDiscards",
         "ifInErrors",
         "ifInUnknownProtos",
         "-",
         "ifOutOctets",
         "ifOutDiscards",
         "ifOutErrors",
         "-",
         "ifOperStatus",
         "ifLastChange"
      });
      
   addSubMenu(menu, "Ethernet Errors", new String[] {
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
   });
   
   // Unlike the other lists, each name here ends in a bare dot with no instance number.
   addSubMenu(menu, "Rmon Stats", new String[] {
         "etherStatsOctets.",
         "etherStatsPkts.",
         "etherStatsBroadcastPkts.",
         "etherStatsMulticastPkts.",
         "etherStatsCRCAlignErrors.",
         "etherStatsUndersizePkts.",
         "etherStatsOversizePkts.",
         "etherStatsFragments.",
         "etherStatsCollisions."
   });
   
   addSubMenu(menu, "IP", new String[] {
      "ipInReceives.0",
      "ipInHdrErrors.0",
      "ipInAddrErrors.0",
      "ipForwDatagrams.0",
      "ipInUnknownProtos.0",
      "ipInDiscards.0",
      "ipInDelivers.0",
      "ipOutRequests.0",                                     
      "ipOutNoRoutes.0",
      "-",
      "ipFragOKs.0",
      "ipFragFails.0",
      "ipFragCreates.0",
      "ipReasmReqds.0",
      "ipReasmOKs.0",
      "ipReasmFails.0"
   });
   
   addSubMenu(menu, "Icmp", new String[] {
      "icmpInSrcQuenchs.0",
      "icmpInRedirects.0",
      "icmpInEchos.0",
      "icmpInEchoReps.0",
      "icmpInTimestamps.0",
      "icmpInTimestampReps.0",
      "icmpInAddrMasks.0",
      "icmpInAddrMaskReps.0",
      "icmpInParmProbs.0",
      "icmpInDestUnreachs.0",
      "icmpInTimeExcds.0",
      "-",
      "icmpOutSrcQuenchs.0",
      "icmpOutRedirects.0",
      "icmpOutEchos.0",
      "icmpOutEchoReps.0",
      "icmpOutTimestamps.0",
      "icmpOutTimestampReps.0",
      "icmpOutAddrMasks.0",
      "icmpOutAddrMaskReps.0",
      "icmpOutParmProbs.0",
      "icmpOutDestUnreachs.0",
      "icmpOutTimeExcds.0"
   });
   
   // SNMP group counters, all scalars with .0, with "-" strings between the inbound and outbound
   // groups.
   addSubMenu(menu, "SNMP", new String[] {
      "snmpInPkts.0",
      "snmpOutPkts.0",
      "-",
      "snmpInBadVersions.0",
      "snmpInBadCommunityNames.0",
      "snmpInBadCommunityUses.0",
      "snmpInASNParseErrs.0",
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
      "snmpInTraps.0",

      "-",
      "snmpOutTooBigs.0",
      "snmpOutNoSuchNames.0",
      "snmpOutBadValues.0",
      "snmpOutGenErrs.0",
      "snmpOutGetRequests.0",
      "snmpOutGetNexts.0",
      "snmpOutSetRequests.0",
      "snmpOutGetResponses.0",
      "snmpOutTraps.0"
  });
}

}
