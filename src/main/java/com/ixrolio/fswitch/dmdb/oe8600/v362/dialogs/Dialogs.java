/*
 * Builds the v362 dialogs by extending the v361 set. editPort, graphPort and editUNI start from
 * the parent's dialog and add tables or forms to it, while editESU_Ring, editESU_DualHoming and
 * editTDC each start from a new DMDialog. Each builder fills a table or form with column names,
 * sets its insert and delete details, and passes it to the dialog through setAttr before returning
 * the dialog. Insert form classes are resolved by name on first use and kept in static fields.
 * getInstance hands out one shared instance.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v362.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuDhRingTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuRingTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v361.dialogs.Dialogs {
  /**
   * Null until the first getInstance call, then returned by every later call.
   */
  static Dialogs _instance = null;
  
  /**
   * Each insert form class stays null until its builder first runs, then is reused by later calls.
   */
  static Class sltInsertClass;
  
  static Class rbsRingInsertClass;
  
  static Class esuDhRingInsertClass;
  
  static Class uniInsertClass;
  
  static Class tdcontInsertClass;
  
  /**
   * Protected so that outside callers go through getInstance while subclasses can still extend
   * this set.
   */
  protected Dialogs() {}
  
  /**
   * Declared to return Object, so callers must cast the result to reach the builders.
   */
  public static Object getInstance() {
    if (_instance == null)
      _instance = new Dialogs(); 
    return _instance;
  }
  
  public DMDialog editPort(JFrame frame, SnmpSession session) {
    // Adds SMLT, an optional PCAP form, interface categories and VLACP on top of the parent's port
    // dialog.
    DMDialog dialog = super.editPort(frame, session);
    // The cast fails with ClassCastException unless the discovered root element is an elements2k
    // Chassis.
    boolean L2_Redundancy = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
    // These three columns become the table's unique ids.
    String[] uniqueIds = { "rcSltPortIfIndex", "rcMltId", "rcSltPortSmltId" };
    SltTable tb = new SltTable(uniqueIds, dialog);
    tb.set1RowTable(true);
    String[] col2 = { "rcSltPortIfIndex", "rcSltPortSmltId" };
    // The conditional assigns the class on the first call and returns the cached value on later
    // calls.
    tb.setInsertFormClass((sltInsertClass == null) ? (
        sltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")) : 
      sltInsertClass);
    // The values 4 and 6 are passed unchanged to setInsert and setDelete together with the row
    // status column, and col2 is the column list given to setInsert.
    tb.setInsert(4, "rcSltPortRowStatus", col2);
    tb.setDelete(6, "rcSltPortRowStatus");
    tb.setNoMultiple(true);
    dialog.setAttr(tb, "SMLT", "rc", "rcSltPort");
    // The PCAP form is added only when L2 redundancy is off; when it is on, this method adds no
    // PCAP form.
    if (!L2_Redundancy) {
      String[] content = { "rcPortPcapEnable", "rcPortPcapMode", "rcPortPcapFilterList" };
      EditPortPcapForm pcapForm = new EditPortPcapForm(content, dialog);
      pcapForm.setLicenseUse(441);
      dialog.setAttr(pcapForm, "PCAP", "rcPortPcap", "rcPortPcap");
    } 
    addInterfaceCategories(dialog, 1);
    String[] columns = { "rcPortVLacpAdminEnable", "rcPortVLacpOperEnable", "rcPortVLacpFastPeriodicTimer", 
        "rcPortVLacpSlowPeriodicTimer", "rcPortVLacpTimeout", "rcPortVLacpTimeoutScale", "rcPortVLacpEtherType", 
        "rcPortVLacpEtherMacAddress", "rcPortVLacpDualHomingEnable", "rcPortVLacpPortState" };
    EditForm vlacpForm = new EditForm(columns, dialog);
    dialog.setAttr(vlacpForm, "VLACP", "rcPortVLacp", "LACPVlan");
    return dialog;
  }
  
  public DMDialog graphPort(JFrame frame, SnmpSession session) {
    // The ESM statistics graph is added only when the root chassis reports isOPMPort; otherwise
    // the parent's dialog comes back unchanged.
    DMDialog dialog = super.graphPort(frame, session);
    Chassis chassis = (Chassis)Discover.getRootElement();
    if (chassis.isOPMPort()) {
      String[] content = { "rcEsmPortStatsInPackets", "rcEsmPortStatsOutPackets", 
          "rcEsmPortStatsInDiscard", "rcEsmPortStatsInDiscardBadVlan", 
          "rcEsmPortStatsSFInPackets", "rcEsmPortStatsSFOutPackets" };
      GraphTable tb = new GraphTable(content, dialog);
      dialog.setAttr(tb, "ESM Port", "rcEsmPortStats", "grEsmPortStats");
    } 
    return dialog;
  }
  
  public DMDialog editESU_Ring(JFrame frame, SnmpSession session) {
    // Starts from an empty DMDialog rather than calling the parent's builder.
    DMDialog dialog = new DMDialog(frame, session);
    String[] content = { "rcBanRingId", "rcBanRingName", "rcBanRingPrimaryPort", "rcBanRingSecondaryPort", 
        "rcBanRingDiscoverInterval", "rcBanRingAdminState", "rcBanRingOperState", "rcBanRingVlanIds", "rcBanRingNumOfUni" };
    EsuRingTable tb = new EsuRingTable(content, dialog);
    tb.setInsert(4, "rcBanRingRowStatus");
    tb.setInsertFormClass((rbsRingInsertClass == null) ? (
        rbsRingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RbsRingInsert")) : 
      rbsRingInsertClass);
    tb.setDelete(6, "rcBanRingRowStatus");
    dialog.setAttr(tb, "ESU Ring", "rcBanRing", "rcBanRing");
    return dialog;
  }
  
  public DMDialog editESU_DualHoming(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String[] content = { "rcBanDhRingId", "rcBanDhRingName", "rcBanDhRingDiscoverInterval", "rcBanDhRingAdminState", 
        "rcBanDhRingOperState", "rcBanDhRingBanPortType", "rcBanDhRingPort", 
        "rcBanDhRingPartnerPortMac", "rcBanDhRingIbtPort", "rcBanDhRingIbtMlt", 
        "rcBanDhRingIbtVid", "rcBanDhRingVlanIds", "rcBanDhRingNumOfUni" };
    EsuDhRingTable tb = new EsuDhRingTable(content, dialog);
    // Attaches an id/name list cell editor to rcBanDhRingVlanIds, passing the rcVlanNumVlans and
    // rcVlanName columns as its other arguments.
    tb.setIdNameListCellEditor(1, new String[] { "rcBanDhRingVlanIds" }, "rcVlanNumVlans", "rcVlanName", true);
    tb.setInsert(4, "rcBanDhRingRowStatus");
    tb.setInsertFormClass((esuDhRingInsertClass == null) ? (
        esuDhRingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuDhRingInsert")) : 
      esuDhRingInsertClass);
    tb.setDelete(6, "rcBanDhRingRowStatus");
    dialog.setAttr(tb, "ESU Dual Homing", "rcBanDhRing", "rcBanDhRing");
    return dialog;
  }
  
  public DMDialog editUNI(JFrame frame, SnmpSession session) {
    // The parent's UNI dialog is the base, and this UNI table is added to it.
    DMDialog dialog = super.editUNI(frame, session);
    String[] content = { "rcTlsUniAddr", "rcTlsUniName", "rcTlsUniPort", "rcTlsUniServerPort", "rcTlsUniServiceType", 
        "rcTlsUniQinqEtherType", "rcTlsUniRingId", "rcTlsUniRbsId", "rcTlsUniRbsPort", 
        "rcTlsUniStandaloneRbsId", "rcTlsUniStandaloneRbsPort", "rcTlsUniAdminState", "rcTlsUniOperState" };
    // This list leaves out rcTlsUniQinqEtherType and rcTlsUniOperState, so those columns are shown
    // in the table but are not passed to setInsert.
    String[] insertColumns = { "rcTlsUniAddr", "rcTlsUniName", "rcTlsUniPort", "rcTlsUniServerPort", "rcTlsUniServiceType", 
        "rcTlsUniRingId", "rcTlsUniRbsId", "rcTlsUniRbsPort", "rcTlsUniStandaloneRbsId", 
        "rcTlsUniStandaloneRbsPort", "rcTlsUniAdminState" };
    EditTable tb = new EditTable(content, dialog);
    tb.setInsert(4, "rcTlsUniRowStatus", insertColumns);
    tb.setInsertFormClass((uniInsertClass == null) ? (
        uniInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniInsert")) : 
      uniInsertClass);
    tb.setDelete(6, "rcTlsUniRowStatus");
    dialog.setAttr(tb, "UNI", "rcTlsUni", "rcTlsUni");
    return dialog;
  }
  
  public DMDialog editTDC(JFrame frame, SnmpSession session) {
    DMDialog dialog = new DMDialog(frame, session);
    String[] content = { "rcTlsTestTdcTestId", "rcTlsTestTdcName", "rcTlsTestTdcTDI", "rcTlsTestTdcSrcPortIP", 
        "rcTlsTestTdcDstPortIP", "rcTlsTestTdcDstPortNum", "rcTlsTestTdcMulticastCnt", 
        "rcTlsTestTdcUnicastCnt", "rcTlsTestTdcHistoryCnt", "rcTlsTestTdcSnmpTrapControl", 
        "rcTlsTestTdcPeriodicRate", "rcTlsTestTdcPeriodicCount", "rcTlsTestTdcPktPriority", 
        "rcTlsTestTdcPktTimeout", "rcTlsTestTdcTimeTrace", "rcTlsTestTdcRttThreshold", 
        "rcTlsTestTdcQtag", "rcTlsTestTdcAction" };
    TdcontTable tb = new TdcontTable(content, dialog);
    // Unlike the other tables built here, TdcontTable is handed the SNMP session directly.
    tb.setSession(session);
    tb.setInsertFormClass((tdcontInsertClass == null) ? (
        tdcontInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontInsert")) : 
      tdcontInsertClass);
    // Sets the help key used by the insert form.
    tb.setInsertHelp("rcTlsTestTdcInsert");
    tb.setInsert(4, "rcTlsTestTdcRowStatus");
    tb.setDelete(6, "rcTlsTestTdcRowStatus");
    tb.setRefreshAfterApply(true);
    dialog.setAttr(tb, "TD Continuity", "rcTlsTestTdc", "rcTlsTestTdc");
    return dialog;
  }
  
  /**
   * Rethrows ClassNotFoundException as NoClassDefFoundError with the same message, so the builders
   * need no throws clause. A missing insert class therefore fails at the moment its dialog is
   * built.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
