/*
 * Keeps one RMON alarm dialog at a time and rebuilds it whenever the requested SNMP session
 * differs from the one the current dialog uses. Both getInstance overloads dispose of the old
 * dialog through destroy, clear _bNeedEnableRmon and construct a new one. They differ only in how
 * they set the help directory. The constructor opens the thresholds to the full int range and the
 * sample interval to Integer.MAX_VALUE, then refreshes the interval field. addMenuChoices fills a
 * menu with MIB variable names grouped into six submenus.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class HornetRmonAlarm extends RmonAlarmDialog {

    /**
     * Holds the single live dialog. It is replaced only through getInstance or cleared through
     * destroy.
     */
    static HornetRmonAlarm _Instance = null;
    
    private HornetRmonAlarm(JFrame parent, SnmpSession session) {
        super(parent,session);
        // These override whatever limits the base dialog set. updateSampleIntervalField runs last
        // so the field shows the new interval.
        _minThreshold = Integer.MIN_VALUE;
        _maxThreshold = Integer.MAX_VALUE;
        _sampleInterval = Integer.MAX_VALUE;
        updateSampleIntervalField();
    }
    
    /**
     * A call with another session (another switch) disposes of the dialog and builds one for that
     * parent and session. The help directory is reset on every call, so one set by the three-argument
     * overload does not carry over.
     */
    public static HornetRmonAlarm getInstance(JFrame parent, SnmpSession session) {
        // Sessions are compared by reference, so two distinct session objects for the same switch
        // still cause a rebuild. When the dialog is reused, the parent argument is ignored and the
        // dialog keeps the parent it was first built with.
        if (_Instance == null || _Instance._session != session) {
            destroy();
            // Cleared only when a new dialog is built. A reused dialog leaves the flag as it was.
            _bNeedEnableRmon = false;
            _Instance = new HornetRmonAlarm(parent,session);
        }
        resetHelpDir();
        return _Instance;
    }
    
    /**
     * Builds or reuses the dialog just as the two-argument overload does, but sets the given help
     * directory instead of resetting it.
     */
    public static HornetRmonAlarm getInstance(JFrame parent, SnmpSession session, String helpDir) {
        if (_Instance == null || _Instance._session != session) {
            destroy();
            _bNeedEnableRmon = false;
            _Instance = new HornetRmonAlarm(parent,session);
        }
        setHelpDir(helpDir);
        return _Instance;
    }
    
    /**
     * Does nothing when no dialog exists. Afterwards, the next getInstance call always builds a
     * new dialog.
     */
    public static void destroy() {
        if (_Instance != null) {
            _Instance.dispose();
            _Instance = null;
        }
    }
            
    /**
     * Interface and Ethernet entries have no instance suffix, Rmon Stats entries end with a bare
     * dot, and the IP, ICMP and SNMP entries end with ".0". The "-" entries are passed to
     * addSubMenu like any other name and sit between groups of related counters.
     */
    public void addMenuChoices(JMenu menu) {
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
            "ifLastChange",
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
            "dot3StatsInternalMacReceiveErrors",
        });
        
        addSubMenu(menu, "Rmon Stats", new String[] {
            "etherStatsOctets.",
            "etherStatsPkts.",
            "etherStatsBroadcastPkts.",
            "etherStatsMulticastPkts.",
            "etherStatsCRCAlignErrors.",
            "etherStatsUndersizePkts.",
            "etherStatsOversizePkts.",
            "etherStatsFragments.",
            "etherStatsCollisions.",
        });
        
        // In the IP list, the "-" entry separates the datagram counters from the fragmentation and
        // reassembly counters.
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
            "ipReasmFails.0",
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
            "icmpOutTimeExcds.0",
        });
      
        // Inbound SNMP counters come before outbound ones, and "-" entries set off the packet
        // totals and the outbound group.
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
            "snmpOutTraps.0",
        });
    }
}
