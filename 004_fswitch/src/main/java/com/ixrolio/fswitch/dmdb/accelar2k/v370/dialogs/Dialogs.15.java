package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds statistics graph dialogs. Each method returns a new dialog bound to the given frame and
 * SNMP session.
 */
public class Dialogs 
{

    /**
     * One dialog with a table per layer, added in this order: POS control counters, PPP link and
     * LQR status, then SONET section, line and path, each followed by its far-end counterpart
     * where one exists.
     */
    public DMDialog graphSonetPort(JFrame frame, SnmpSession snmp) {
        DMDialog db = new DMDialog(frame, snmp);

        // General
        String generalVars[] = { "rcStatPosControlInErrors",
                                 "rcStatPosControlInUnknownProtos",
                                 "rcStatPosControlOutErrors",
                                 "rcStatPosControlHCInOctets",
                                 "rcStatPosControlHCInUcastPkts",
                                 "rcStatPosControlHCInDiscards",
                                 "rcStatPosControlHCOutOctets",
                                 "rcStatPosControlHCOutUcastPkts",
                                 "rcStatPosControlHCOutDiscards"
        };
        GraphTable generalTable = new GraphTable(generalVars, db);
        // Only this call passes a fifth, descriptive argument; the PPP tables below use the
        // four-argument form.
        db.setAttr(generalTable, "POS", "rcStatPosControl",
                        "rcStatPosControl", "Packet Over SONET");

        // PPP Link
        String linkVars[] = { "pppLinkStatusBadAddresses",
                              "pppLinkStatusBadControls",
                              "pppLinkStatusBadFCSs",
                              "pppLinkStatusLocalMRU",
                              "pppLinkStatusPacketTooLongs"
        };
        GraphTable linkTable = new GraphTable(linkVars, db);
        db.setAttr(linkTable, "PPP Link", "pppLinkStatus", "pppLinkStatus");

        // PPP LQR
        String lqrVars[] = { "pppLqrQuality",
                             "pppLqrInGoodOctets",
                             "pppLqrLocalPeriod",
                             "pppLqrRemotePeriod",
                             "pppLqrOutLQRs",
                             "pppLqrInLQRs"
        };
        GraphTable lqrTable = new GraphTable(lqrVars, db);
        db.setAttr(lqrTable, "PPP LQR", "pppLqr", "pppLqr");

        // SONET Section
        String[] curSectionVars = { "sonetSectionCurrentESs",
                                    "sonetSectionCurrentSESs",
                                    "sonetSectionCurrentSEFSs",
                                    "sonetSectionCurrentCVs",
        };
        // Interval names pair with the current names by position, so both lists must keep the same
        // length and metric order (ESs, SESs, SEFSs, CVs). The trailing comma in these
        // initializers adds no element, so each list holds four names.
        String[] intSectionVars = { "sonetSectionIntervalESs",
                                    "sonetSectionIntervalSESs",
                                    "sonetSectionIntervalSEFSs",
                                    "sonetSectionIntervalCVs",
        };
        // The combined list holds the current names first, then the interval names. With four of
        // each it has eight entries, and the interval names start at index 4.
        String[] sectionVars = new String[curSectionVars.length +
                                          intSectionVars.length];
        System.arraycopy(curSectionVars, 0, sectionVars, 0,
                         curSectionVars.length);
        // The destination offset must be the current list's length. A smaller offset would
        // overwrite current names, and a larger one would go past the end of the array.
        System.arraycopy(intSectionVars, 0, sectionVars, curSectionVars.length,
                         intSectionVars.length);

        IntervalStatTable sectionTable = new IntervalStatTable(sectionVars, db);
        // The two halves are passed again separately. They must name the same variables that were
        // copied into the combined list above, or the table's columns and its current/interval
        // split would disagree.
        sectionTable.setCurIntervalVars(curSectionVars, intSectionVars);
        // Every SONET interval table in this dialog sets this flag; the POS and PPP graph tables
        // do not.
        sectionTable.setNoMultiple(true);
        db.setAttr(sectionTable, "Section", "sonetSectionInterval", "sonetSection");

        // SONET Line
        String[] curLineVars = { "sonetLineCurrentESs",
                                 "sonetLineCurrentSESs",
                                 "sonetLineCurrentCVs",
                                 "sonetLineCurrentUASs",
        };
        String[] intLineVars = { "sonetLineIntervalESs",
                                 "sonetLineIntervalSESs",
                                 "sonetLineIntervalCVs",
                                 "sonetLineIntervalUASs",
        };
        String[] lineVars = new String[curLineVars.length + intLineVars.length];
        System.arraycopy(curLineVars, 0, lineVars, 0, curLineVars.length);
        // Same layout as the section table: four current line names, then four interval names from
        // index 4.
        System.arraycopy(intLineVars, 0, lineVars, curLineVars.length,
                         intLineVars.length);

        IntervalStatTable lineTable = new IntervalStatTable(lineVars, db);
        lineTable.setCurIntervalVars(curLineVars, intLineVars);
        lineTable.setNoMultiple(true);
        db.setAttr(lineTable, "Line", "sonetLineInterval", "sonetLine");

        // Far-End Line
        String[] curFELineVars = { "sonetFarEndLineCurrentESs",
                                   "sonetFarEndLineCurrentSESs",
                                   "sonetFarEndLineCurrentCVs",
                                   "sonetFarEndLineCurrentUASs",
        };
        String[] intFELineVars = { "sonetFarEndLineIntervalESs",
                                   "sonetFarEndLineIntervalSESs",
                                   "sonetFarEndLineIntervalCVs",
                                   "sonetFarEndLineIntervalUASs",
        };
        String[] feLineVars = new String[curFELineVars.length
                                         + intFELineVars.length];
        // Far-end lists follow the same positional pairing as the near-end ones, so the order of
        // ESs, SESs, CVs and UASs must match in both halves.
        System.arraycopy(curFELineVars, 0, feLineVars, 0,
                         curFELineVars.length);
        System.arraycopy(intFELineVars, 0, feLineVars, curFELineVars.length,
                         intFELineVars.length);

        IntervalStatTable feLineTable = new IntervalStatTable(feLineVars, db);
        feLineTable.setCurIntervalVars(curFELineVars, intFELineVars);
        feLineTable.setNoMultiple(true);
        db.setAttr(feLineTable, "FE Line", "sonetFarEndLineInterval",
                   "sonetFarEndLine");

        // SONET Path

        String[] curPathVars = { "sonetPathCurrentESs",
                                 "sonetPathCurrentSESs",
                                 "sonetPathCurrentCVs",
                                 "sonetPathCurrentUASs",
        };
        String[] intPathVars = { "sonetPathIntervalESs",
                                 "sonetPathIntervalSESs",
                                 "sonetPathIntervalCVs",
                                 "sonetPathIntervalUASs",
        };
        String[] pathVars = new String[curPathVars.length + intPathVars.length];
        System.arraycopy(curPathVars, 0, pathVars, 0, curPathVars.length);
        System.arraycopy(intPathVars, 0, pathVars, curPathVars.length,
                         intPathVars.length);

        IntervalStatTable pathTable = new IntervalStatTable(pathVars, db);
        pathTable.setCurIntervalVars(curPathVars, intPathVars);
        pathTable.setNoMultiple(true);
        db.setAttr(pathTable, "Path", "sonetPathInterval", "sonetPath");

        // Far-End Path

        String[] curFEPathVars = { "sonetFarEndPathCurrentESs",
                                   "sonetFarEndPathCurrentSESs",
                                   "sonetFarEndPathCurrentCVs",
                                   "sonetFarEndPathCurrentUASs",
        };
        String[] intFEPathVars = { "sonetFarEndPathIntervalESs",
                                   "sonetFarEndPathIntervalSESs",
                                   "sonetFarEndPathIntervalCVs",
                                   "sonetFarEndPathIntervalUASs",
        };
        String[] fePathVars = new String[curFEPathVars.length +
                                         intFEPathVars.length];
        System.arraycopy(curFEPathVars, 0, fePathVars, 0, curFEPathVars.length);
        System.arraycopy(intFEPathVars, 0, fePathVars, curFEPathVars.length,
                         intFEPathVars.length);

        IntervalStatTable fePathTable = new IntervalStatTable(fePathVars, db);
        fePathTable.setCurIntervalVars(curFEPathVars, intFEPathVars);
        fePathTable.setNoMultiple(true);
        db.setAttr(fePathTable, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");

        return db;
    }

    /**
     * Returns a new dialog with a single table of VRRP statistics counters.
     */
    public DMDialog graphVRRP(JFrame frame, SnmpSession snmp) {
        DMDialog db = new DMDialog(frame, snmp);
        String vars[] = { "vrrpStatsBecomeMaster",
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
                          "vrrpStatsAuthTypeErrors"
        };
        GraphTable table = new GraphTable(vars, db);
        db.setAttr(table, "VRRP Stats", "vrrpStats", "grVRRPPort");

        return db;
    }
}
