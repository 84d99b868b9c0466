package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each method builds a new DMDialog on the given frame and SNMP session, attaches its tables
 * through setAttr, and returns it.
 */
public class Dialogs {

  /**
   * Delegates to addInterfaceCategories with argument 1 on a fresh dialog.
   */
  public DMDialog editPortIp (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);
    this.addInterfaceCategories(dm,1);
    return dm;
  }

  /**
   * Delegates to addInterfaceIpv6 with argument 1 on a fresh dialog.
   */
  public DMDialog editPortIpv6 (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);
    this.addInterfaceIpv6(dm,1);
    return dm;
  }

  public DMDialog editPortLoopDetected (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);
    // Three columns: port index, VLAN id and the loop-detected value. The fourth setAttr argument
    // reuses the table name.
    String [] et_cols = {"rcVlanLoopDetectedPortIndex", "rcVlanLoopDetectedVlanId", "rcVlanLoopDetectedValue"};
    EditTable table = new EditTable (et_cols, dm);
    dm.setAttr (table, "Loop Detected", "rcVlanLoopDetected", "rcVlanLoopDetected");
    return dm;
  }

  /**
   * Adds five interval tables, Section, Line, FE Line, Path and FE Path, in that order. Each one
   * sets setNoMultiple(true).
   */
  public DMDialog graph10GESONET (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);

    // sonet section interval

    String [] sspies = {"sonetSectionCurrentESs", "sonetSectionCurrentSESs", "sonetSectionCurrentSEFSs", "sonetSectionCurrentCVs"};
    // The column array is built as all current counters followed by all interval counters. Keep
    // the two arrays the same length and in matching order, with each current counter at the same
    // index as its interval counterpart. For example, 4 + 4 gives 8 columns: current at 0..3 and
    // interval at 4..7.
    String [] intvls = {"sonetSectionIntervalESs", "sonetSectionIntervalSESs", "sonetSectionIntervalSEFSs", "sonetSectionIntervalCVs"};
    String [] columns = new String [sspies.length + intvls.length];
    System.arraycopy (sspies, 0, columns, 0, sspies.length);
    System.arraycopy (intvls, 0, columns, sspies.length, intvls.length);
    IntervalStatTable is = new IntervalStatTable (columns, dm);
    is.setCurIntervalVars (sspies, intvls);
    is.setNoMultiple (true);
    // Section tracks SEFSs where the other four tables track UASs, so its columns differ from the
    // rest in the third position.
    dm.setAttr (is, "Section", "sonetSectionInterval", "sonetSection");

    // sonet line interval

    String [] sspies_line = {"sonetLineCurrentESs", "sonetLineCurrentSESs", "sonetLineCurrentCVs", "sonetLineCurrentUASs"};
    // The line, path and far-end tables all share one counter set (ESs, SESs, CVs, UASs), and each
    // keeps current and interval names in the same order.
    String [] intvls_line = {"sonetLineIntervalESs", "sonetLineIntervalSESs", "sonetLineIntervalCVs", "sonetLineIntervalUASs"};
    String [] columns_line = new String [sspies_line.length + intvls_line.length];
    System.arraycopy (sspies_line, 0, columns_line, 0, sspies_line.length);
    System.arraycopy (intvls_line, 0, columns_line, sspies_line.length, intvls_line.length);
    IntervalStatTable is_line = new IntervalStatTable (columns_line, dm);
    is_line.setCurIntervalVars (sspies_line, intvls_line);
    is_line.setNoMultiple (true);
    dm.setAttr (is_line, "Line", "sonetLineInterval", "sonetLine");

    // sonet fe line interval

    String [] sspies_feline = {"sonetFarEndLineCurrentESs", "sonetFarEndLineCurrentSESs", "sonetFarEndLineCurrentCVs", "sonetFarEndLineCurrentUASs"};
    String [] intvls_feline = {"sonetFarEndLineIntervalESs", "sonetFarEndLineIntervalSESs", "sonetFarEndLineIntervalCVs", "sonetFarEndLineIntervalUASs"};
    String [] columns_feline = new String [sspies_feline.length + intvls_feline.length];
    System.arraycopy (sspies_feline, 0, columns_feline, 0, sspies_feline.length);
    System.arraycopy (intvls_feline, 0, columns_feline, sspies_feline.length, intvls_feline.length);
    IntervalStatTable is_feline = new IntervalStatTable (columns_feline, dm);
    is_feline.setCurIntervalVars (sspies_feline, intvls_feline);
    is_feline.setNoMultiple (true);
    dm.setAttr (is_feline, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");

    // sonet path interval

    String [] sspies_path = {"sonetPathCurrentESs", "sonetPathCurrentSESs", "sonetPathCurrentCVs", "sonetPathCurrentUASs"};
    String [] intvls_path = {"sonetPathIntervalESs", "sonetPathIntervalSESs", "sonetPathIntervalCVs", "sonetPathIntervalUASs"};
    String [] columns_path = new String [sspies_path.length + intvls_path.length];
    System.arraycopy (sspies_path, 0, columns_path, 0, sspies_path.length);
    System.arraycopy (intvls_path, 0, columns_path, sspies_path.length, intvls_path.length);
    IntervalStatTable is_path = new IntervalStatTable (columns_path, dm);
    is_path.setCurIntervalVars (sspies_path, intvls_path);
    is_path.setNoMultiple (true);
    dm.setAttr (is_path, "Path", "sonetPathInterval", "sonetPath");

    // sonet fe path interval

    String [] sspies_fepath = {"sonetFarEndPathCurrentESs", "sonetFarEndPathCurrentSESs", "sonetFarEndPathCurrentCVs", "sonetFarEndPathCurrentUASs"};
    String [] intvls_fepath = {"sonetFarEndPathIntervalESs", "sonetFarEndPathIntervalSESs", "sonetFarEndPathIntervalCVs", "sonetFarEndPathIntervalUASs"};
    String [] columns_fepath = new String [sspies_fepath.length + intvls_fepath.length];
    System.arraycopy (sspies_fepath, 0, columns_fepath, 0, sspies_fepath.length);
    System.arraycopy (intvls_fepath, 0, columns_fepath, sspies_fepath.length, intvls_fepath.length);
    IntervalStatTable is_fepath = new IntervalStatTable (columns_fepath, dm);
    is_fepath.setCurIntervalVars (sspies_fepath, intvls_fepath);
    is_fepath.setNoMultiple (true);
    dm.setAttr (is_fepath, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");

    return dm;
  }

  /**
   * The POS, PPP Link and PPP LQR tables come first, followed by the same five SONET interval
   * tables that graph10GESONET builds. A change to those SONET tables belongs in both methods.
   */
  public DMDialog graphSonetPort (JFrame f, SnmpSession s)
  {
    // POS (Packet over SONET)

    DMDialog dm = new DMDialog (f, s);

    String [] table_cols = {"rcStatPosControlInErrors",
                            "rcStatPosControlInUnknownProtos",
                            "rcStatPosControlOutErrors",
                            "rcStatPosControlHCInOctets",
                            "rcStatPosControlHCInUcastPkts",
                            "rcStatPosControlHCInDiscards",
                            "rcStatPosControlHCOutOctets",
                            "rcStatPosControlHCOutUcastPkts",
                            "rcStatPosControlHCOutDiscards" };
    GraphTable table = new GraphTable (table_cols, dm);
    // Only this call passes a fifth argument to setAttr; every other table in this class uses
    // four.
    dm.setAttr (table, "POS", "rcStatPosControl", "rcStatPosControl", "Packet Over SONET");

    // PPP link

    String [] ppp_cols = {"pppLinkStatusBadAddresses",
                          "pppLinkStatusBadControls",
                          "pppLinkStatusBadFCSs",
                          "pppLinkStatusLocalMRU",
                          "pppLinkStatusPacketTooLongs"};
    // Reusing the table variable is fine because the POS table was passed to setAttr before this
    // reassignment.
    table = new GraphTable (ppp_cols, dm);
    dm.setAttr (table, "PPP Link", "pppLinkStatus", "pppLinkStatus");

    // PPP LQR

    String [] lqr_cols = {"pppLqrQuality",
                          "pppLqrInGoodOctets",
                          "pppLqrLocalPeriod",
                          "pppLqrRemotePeriod",
                          "pppLqrOutLQRs",
                          "pppLqrInLQRs",  };
    // The trailing comma in lqr_cols is legal Java and adds no element, so this table gets six
    // columns. The table variable is reassigned here, but the earlier table was already handed to
    // dm.setAttr.
    table = new GraphTable (lqr_cols, dm);
    dm.setAttr (table, "PPP LQR", "pppLqr", "pppLqr");

    // sonet section interval

    String [] sspies = {"sonetSectionCurrentESs", "sonetSectionCurrentSESs", "sonetSectionCurrentSEFSs", "sonetSectionCurrentCVs"};
    // Same layout as in graph10GESONET: current counters at 0..3, interval counters at 4..7. Both
    // arrays must stay index-aligned.
    String [] intvls = {"sonetSectionIntervalESs", "sonetSectionIntervalSESs", "sonetSectionIntervalSEFSs", "sonetSectionIntervalCVs"};
    String [] columns = new String [sspies.length + intvls.length];
    System.arraycopy (sspies, 0, columns, 0, sspies.length);
    System.arraycopy (intvls, 0, columns, sspies.length, intvls.length);
    IntervalStatTable is = new IntervalStatTable (columns, dm);
    is.setCurIntervalVars (sspies, intvls);
    is.setNoMultiple (true);
    dm.setAttr (is, "Section", "sonetSectionInterval", "sonetSection");

    // sonet line interval

    String [] sspies_line = {"sonetLineCurrentESs", "sonetLineCurrentSESs", "sonetLineCurrentCVs", "sonetLineCurrentUASs"};
    String [] intvls_line = {"sonetLineIntervalESs", "sonetLineIntervalSESs", "sonetLineIntervalCVs", "sonetLineIntervalUASs"};
    String [] columns_line = new String [sspies_line.length + intvls_line.length];
    System.arraycopy (sspies_line, 0, columns_line, 0, sspies_line.length);
    System.arraycopy (intvls_line, 0, columns_line, sspies_line.length, intvls_line.length);
    IntervalStatTable is_line = new IntervalStatTable (columns_line, dm);
    is_line.setCurIntervalVars (sspies_line, intvls_line);
    is_line.setNoMultiple (true);
    dm.setAttr (is_line, "Line", "sonetLineInterval", "sonetLine");

    // sonet fe line interval

    String [] sspies_feline = {"sonetFarEndLineCurrentESs", "sonetFarEndLineCurrentSESs", "sonetFarEndLineCurrentCVs", "sonetFarEndLineCurrentUASs"};
    String [] intvls_feline = {"sonetFarEndLineIntervalESs", "sonetFarEndLineIntervalSESs", "sonetFarEndLineIntervalCVs", "sonetFarEndLineIntervalUASs"};
    String [] columns_feline = new String [sspies_feline.length + intvls_feline.length];
    System.arraycopy (sspies_feline, 0, columns_feline, 0, sspies_feline.length);
    System.arraycopy (intvls_feline, 0, columns_feline, sspies_feline.length, intvls_feline.length);
    IntervalStatTable is_feline = new IntervalStatTable (columns_feline, dm);
    is_feline.setCurIntervalVars (sspies_feline, intvls_feline);
    is_feline.setNoMultiple (true);
    dm.setAttr (is_feline, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");

    // sonet path interval

    String [] sspies_path = {"sonetPathCurrentESs", "sonetPathCurrentSESs", "sonetPathCurrentCVs", "sonetPathCurrentUASs"};
    String [] intvls_path = {"sonetPathIntervalESs", "sonetPathIntervalSESs", "sonetPathIntervalCVs", "sonetPathIntervalUASs"};
    String [] columns_path = new String [sspies_path.length + intvls_path.length];
    System.arraycopy (sspies_path, 0, columns_path, 0, sspies_path.length);
    System.arraycopy (intvls_path, 0, columns_path, sspies_path.length, intvls_path.length);
    IntervalStatTable is_path = new IntervalStatTable (columns_path, dm);
    is_path.setCurIntervalVars (sspies_path, intvls_path);
    is_path.setNoMultiple (true);
    dm.setAttr (is_path, "Path", "sonetPathInterval", "sonetPath");

    // sonet fe path interval

    String [] sspies_fepath = {"sonetFarEndPathCurrentESs", "sonetFarEndPathCurrentSESs", "sonetFarEndPathCurrentCVs", "sonetFarEndPathCurrentUASs"};
    String [] intvls_fepath = {"sonetFarEndPathIntervalESs", "sonetFarEndPathIntervalSESs", "sonetFarEndPathIntervalCVs", "sonetFarEndPathIntervalUASs"};
    String [] columns_fepath = new String [sspies_fepath.length + intvls_fepath.length];
    System.arraycopy (sspies_fepath, 0, columns_fepath, 0, sspies_fepath.length);
    System.arraycopy (intvls_fepath, 0, columns_fepath, sspies_fepath.length, intvls_fepath.length);
    IntervalStatTable is_fepath = new IntervalStatTable (columns_fepath, dm);
    is_fepath.setCurIntervalVars (sspies_fepath, intvls_fepath);
    is_fepath.setNoMultiple (true);
    dm.setAttr (is_fepath, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");

    return dm;
  }

} // end class Dialogs {...
