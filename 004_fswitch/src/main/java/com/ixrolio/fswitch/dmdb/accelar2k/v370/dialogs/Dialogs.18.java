package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyNetInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyServInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the dialogs for PGM sessions, NTP and IPX policy.
 */
public class Dialogs {

//=================================================================
//                   Pragmatic General Multicast
//=================================================================
// 

  public DMDialog graphPgmSession(JFrame parent, SnmpSession session) {
    // Each call builds a new dialog and tabs, so nothing is shared between dialogs opened from the
    // same session.
    DMDialog dialog = new DMDialog(parent, session);

    // These names go to GraphTable in this order, and setAttr files the tab under the
    // "wfPgmSession" group.
    String[] cols1 = {"wfPgmSessionTotalReXmitStates",
                      "wfPgmSessionTotalReXmitTimedOut",
                      "wfPgmSessionInSpms",
                      "wfPgmSessionOutSpms",
                      "wfPgmSessionInParitySpms",
                      "wfPgmSessionOutParitySpms",
                      "wfPgmSessionInRdata",
                      "wfPgmSessionOutRdata",
                      "wfPgmSessionInParityRdata",
                      "wfPgmSessionOutParityRdata",
                      "wfPgmSessionInRdataNoStateErrors"};
    dialog.setAttr(new GraphTable(cols1, dialog),
                   "Spms/Rdata", "wfPgmSession", "PgmSessionStatsSpms");

    // The NAK, NNAK and NCF counters form a second graph tab, registered on the same dialog after
    // the Spms/Rdata tab.
    String[] cols2 = {"wfPgmSessionUniqueNaks",
                      "wfPgmSessionInNaks",
                      "wfPgmSessionOutNaks",
                      "wfPgmSessionUniqueParityNaks",
                      "wfPgmSessionInParityNaks",
                      "wfPgmSessionOutParityNaks",
                      "wfPgmSessionInNakSeqErrors",
                      "wfPgmSessionInNnaks",
                      "wfPgmSessionOutNnaks",
                      "wfPgmSessionInParityNnaks",
                      "wfPgmSessionOutParityNnaks",
                      "wfPgmSessionInNcfs",
                      "wfPgmSessionOutNcfs",
                      "wfPgmSessionInParityNcfs",
                      "wfPgmSessionOutParityNcfs",
                      "wfPgmSessionInRedirectNcfs"};
    dialog.setAttr(new GraphTable(cols2, dialog),
                   "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");

    return dialog;
  }

//=============================================================
//                   NTP  Network Time Protocol
//=============================================================

public DMDialog editNTP(JFrame parent, SnmpSession session) {
  DMDialog dialog = new DMDialog(parent, session);

  String[] attributes = {"rcNtpGlobalEnable",
                         "rcNtpGlobalInterval"};
  EditForm globalForm = new EditForm(attributes, dialog);
  globalForm.setLicenseUse(357);
  dialog.setAttr(globalForm,
                 "Globals", "rcNtpGlobal", "NtpGlobal");

  // Rebinding attributes leaves globalForm holding the two global names, because it was built from
  // the earlier array.
  attributes = new String[]{"rcNtpServerAddress",
                            "rcNtpServerEnable",
                            "rcNtpServerAuthentication",
                            "rcNtpServerKeyId",
                            "rcNtpServerAccessAttempts",
                            "rcNtpServerAccessSuccess",
                            "rcNtpServerAccessFailure",
                            "rcNtpServerStratum",
                            "rcNtpServerVersion",
                            "rcNtpServerRootDelay",
                            "rcNtpServerPrecision",
                            "rcNtpServerReachable",
                            "rcNtpServerSynchronized"};
  EditTable editTable = new EditTable(attributes, dialog);
  editTable.setInsert(4, "rcNtpServerRowStatus");
  editTable.setDelete(6, "rcNtpServerRowStatus");
  editTable.setLicenseUse(359);
  dialog.setAttr(editTable,
                 "Server", "rcNtpServer", "NtpServer");

  // The Key tab registers under "rcNtp" rather than "rcNtpKey", unlike the Server tab's
  // "rcNtpServer".
  String[] keyAttrs = new String[]{"rcNtpKeyId",
                                   "rcNtpKeySecret"};
  EditTable keyTable = new EditTable(keyAttrs, dialog);
  keyTable.setInsert(4, "rcNtpKeyRowStatus");
  keyTable.setDelete(6, "rcNtpKeyRowStatus");
  keyTable.setLicenseUse(358);
  dialog.setAttr(keyTable,
                 "Key", "rcNtp", "NtpKey");

  return dialog;
}
//============================================================================
//                  IPX Routing Policy
//============================================================================

public DMDialog editIpxPolicy(JFrame parent, SnmpSession session) {
  DMDialog dialog = new DMDialog(parent, session);

  String[] netAttrs = {"rcIpxPolicyNetId",
                       "rcIpxPolicyNetFromNet",
                       "rcIpxPolicyNetToNet",
                       "rcIpxPolicyNetName"};
  EditTable netTable = new EditTable(netAttrs, dialog);
  // The net and service tables are both read in bulk, each sized by its own table-size attribute.
  netTable.setBulk("rcIpxPolicyNetTableSize", 0);
  netTable.setInsertFormClass(IpxPolicyNetInsert.class);
  netTable.setInsert(4, "rcIpxPolicyNetRowStatus");
  netTable.setDelete(6, "rcIpxPolicyNetRowStatus");
  netTable.setLicenseUse(409);
  dialog.setAttr(netTable, "Net List", "rcIpxPolicyNet", "rcIpxPolicyNet");

  String[] servAttrs = {"rcIpxPolicyServId",
                        "rcIpxPolicyServServiceType",
                        "rcIpxPolicyServServiceName",
                        "rcIpxPolicyServName"};
  EditTable servTable = new EditTable(servAttrs, dialog);
  servTable.setBulk("rcIpxPolicyServTableSize", 0);
  servTable.setInsertFormClass(IpxPolicyServInsert.class);
  servTable.setInsert(4, "rcIpxPolicyServRowStatus");
  servTable.setDelete(6, "rcIpxPolicyServRowStatus");
  servTable.setLicenseUse(410);
  dialog.setAttr(servTable, "Service List", "rcIpxPolicyServ", "rcIpxPolicyServ");

  // Only rcIpxPolicyListMatchNetList is named again below for the id/name editor.
  // rcIpxPolicyListMatchServList is left without one.
  String[] attrs = new String[]{"rcIpxPolicyListId",
                                "rcIpxPolicyListSeqnum",
                                "rcIpxPolicyListName",
                                "rcIpxPolicyListEnable",
                                "rcIpxPolicyListAction",
                                "rcIpxPolicyListRouteSource",
                                "rcIpxPolicyListMatchNetList",
                                "rcIpxPolicyListMatchServList",
                                "rcIpxPolicyListHops",
                                "rcIpxPolicyListTicks"};
  IpxPolicyListTable listTable = new IpxPolicyListTable(attrs, dialog);
  listTable.setInsertFormClass(IpxPolicyListInsert.class);
  String[] stringAttrs = new String[]{"rcIpxPolicyListMatchNetList"};
 // Only the match-net-list column gets the id/name editor here. Its choices come from the
 // rcIpxPolicyNet table, sized by the same rcIpxPolicyNetTableSize attribute the Net List tab
 // reads in bulk, so renaming either attribute means changing both places.
 listTable.setIdNameListCellEditor(2,
    stringAttrs,
    "rcIpxPolicyNetTableSize", "rcIpxPolicyNetId", "rcIpxPolicyNetName",
    true, true, true);
  listTable.setInsert(4, "rcIpxPolicyListRowStatus");
  listTable.setDelete(6, "rcIpxPolicyListRowStatus");
  listTable.setLicenseUse(408);
  dialog.setAttr(listTable, "Route Policy", "rcIpxPolicyList", "rcIpxPolicyList");

  String[] ripAttrs =
    {"rcIpxRipInterfaceNetNum",
     "rcIpxRipInterfaceInPolicy",
     "rcIpxRipInterfaceOutPolicy"};
  // Unlike the other tables in this dialog, no insert or delete row-status attribute is set on the
  // RIP or SAP table.
  EditTable ripTable = new EditTable(ripAttrs, dialog);
  // Rebinding stringAttrs does not affect the array already handed to the route policy editor,
  // since that call received the earlier array object.
  stringAttrs =
    new String[]{"rcIpxRipInterfaceInPolicy",
                 "rcIpxRipInterfaceOutPolicy"};
  // The in and out policy columns pick from rcIpxPolicyList ids and names, the rows edited on the
  // Route Policy tab. This call passes false as its first flag where the route policy editor
  // passes true.
  ripTable.setIdNameListCellEditor(2, stringAttrs,
    "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
  ripTable.setLicenseUse(412);
  dialog.setAttr(ripTable, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterfacePolicy");

  String[] sapAttrs =
    {"rcIpxSapInterfaceNetNum",
     "rcIpxSapInterfaceInPolicy",
     "rcIpxSapInterfaceOutPolicy"};
  EditTable sapTable = new EditTable(sapAttrs, dialog);
  stringAttrs =
    new String[]{"rcIpxSapInterfaceInPolicy",
                 "rcIpxSapInterfaceOutPolicy"};
  // Same policy-list source and flags as the RIP editor above. Keep the two in step when one
  // changes.
  sapTable.setIdNameListCellEditor(2, stringAttrs,
    "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
  sapTable.setLicenseUse(415);
  dialog.setAttr(sapTable, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterfacePolicy");

  return dialog;
}

}
