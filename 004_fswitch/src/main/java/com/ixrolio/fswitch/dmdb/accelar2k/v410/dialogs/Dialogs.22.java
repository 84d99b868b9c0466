package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceActionForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceArpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Each public method builds a new DMDialog for the given frame and SNMP session and adds one view
 * per setAttr call, labelled by the setAttr call's second argument. No state is shared between
 * calls except the Class fields below.
 */
public class Dialogs {
  /**
   * These fields cache the insert-form classes. Each one stays null until the dialog that uses it
   * first needs it, and is then reused for every later call.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert;

  /**
   * Builds two views, Local and Peer. Neither table has insert or delete set here. The Peer
   * columns add the two time-remaining counters, which the Local columns do not have.
   */
  public DMDialog editIPX_RSMLT(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns = {
        "rcIpxRsmltOperVlanId",
        "rcIpxRsmltOperMacAddr",
        "rcIpxRsmltOperAdminStatus",
        "rcIpxRsmltOperOperStatus",
        "rcIpxRsmltOperHoldDownTimer",
        "rcIpxRsmltOperHoldUpTimer",
        "rcIpxRsmltOperSmltId",
        "rcIpxRsmltOperSltId"
    };
    dialog.setAttr(
        new EditTable(defaultColumns, dialog),
        "Local",
        "rcIpxRsmltOper",
        "RsmltLocalIpx"
    );

    String[] remoteColumns = {
        "rcIpxRsmltPeerVlanId",
        "rcIpxRsmltPeerMacAddr",
        "rcIpxRsmltPeerAdminStatus",
        "rcIpxRsmltPeerOperStatus",
        "rcIpxRsmltPeerHoldDownTimer",
        "rcIpxRsmltPeerHoldUpTimer",
        "rcIpxRsmltPeerHoldDownTimeRemaining",
        "rcIpxRsmltPeerHoldUpTimeRemaining",
        "rcIpxRsmltPeerSmltId",
        "rcIpxRsmltPeerSltId"
    };
    dialog.setAttr(
        new EditTable(remoteColumns, dialog),
        "Peer",
        "rcIpxRsmltPeer",
        "RsmltPeerIpx"
    );

    return dialog;
  }

  /**
   * Builds the IPX policy dialog with six views. The Route Policy view looks up net-list names
   * from the Net List table, and the RIP and SAP views look up policy names from the Route Policy
   * table.
   */
  public DMDialog editIpxPolicy(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns1 = {
        "rcIpxPolicyNetId",
        "rcIpxPolicyNetFromNet",
        "rcIpxPolicyNetToNet",
        "rcIpxPolicyNetName"
    };
    EditTable editTable = new EditTable(defaultColumns1, dialog);
    editTable.setBulk("rcIpxPolicyNetTableSize", 0);
    editTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyNetInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert));
    // The numbers written to the RowStatus column follow the SNMPv2 RowStatus convention: 4
    // creates and activates a row, and 6 destroys it.
    editTable.setInsert(4, "rcIpxPolicyNetRowStatus");
    editTable.setDelete(6, "rcIpxPolicyNetRowStatus");
    dialog.setAttr(editTable, "Net List", "rcIpxPolicyNet", "rcIpxPolicyNet");

    String[] defaultColumns2 = {
        "rcIpxPolicyServId",
        "rcIpxPolicyServServiceType",
        "rcIpxPolicyServServiceName",
        "rcIpxPolicyServName"
    };
    EditTable editTable2 = new EditTable(defaultColumns2, dialog);
    editTable2.setBulk("rcIpxPolicyServTableSize", 0);
    editTable2.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyServInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert));
    editTable2.setInsert(4, "rcIpxPolicyServRowStatus");
    editTable2.setDelete(6, "rcIpxPolicyServRowStatus");

    dialog.setAttr(editTable2, "Service List", "rcIpxPolicyServ", "rcIpxPolicyServ");

    String[] defaultColumns = {
        "rcIpxPolicyListId",
        "rcIpxPolicyListSeqnum",
        "rcIpxPolicyListName",
        "rcIpxPolicyListEnable",
        "rcIpxPolicyListAction",
        "rcIpxPolicyListRouteSource",
        "rcIpxPolicyListMatchNetList",
        "rcIpxPolicyListMatchServList",
        "rcIpxPolicyListHops",
        "rcIpxPolicyListTicks"
    };

    IpxPolicyListTable ipxPolicyListTable = new IpxPolicyListTable(defaultColumns, dialog);
    ipxPolicyListTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert));
    // The match-net-list column is edited by picking entries from the Net List table by id and
    // name, and is sized by rcIpxPolicyNetTableSize. The literal flags differ from the RIP and SAP
    // editors below in their first value only.
    ipxPolicyListTable.setIdNameListCellEditor(2,
        new String[]{"rcIpxPolicyListMatchNetList"},
        "rcIpxPolicyNetTableSize",
        "rcIpxPolicyNetId", "rcIpxPolicyNetName", true, true, true);
    ipxPolicyListTable.setInsert(4, "rcIpxPolicyListRowStatus");
    ipxPolicyListTable.setDelete(6, "rcIpxPolicyListRowStatus");
    dialog.setAttr(ipxPolicyListTable, "Route Policy", "rcIpxPolicyList", "rcIpxPolicyList");

    String[] defaultColumns3 = {
        "rcIpxRipInterfaceNetNum",
        "rcIpxRipInterfaceInPolicy",
        "rcIpxRipInterfaceOutPolicy"
    };
    EditTable editTable3 = new EditTable(defaultColumns3, dialog);
    // Both the In and Out policy columns use one editor that draws ids and names from the Route
    // Policy table.
    editTable3.setIdNameListCellEditor(2,
        new String[]{"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"},
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dialog.setAttr(editTable3, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterface");

    String[] defaultColumns4 = {
        "rcIpxSapInterfaceNetNum",
        "rcIpxSapInterfaceInPolicy",
        "rcIpxSapInterfaceOutPolicy"
    };
    EditTable editTable4 = new EditTable(defaultColumns4, dialog);
    editTable4.setIdNameListCellEditor(2,
        new String[]{"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"},
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dialog.setAttr(editTable4, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterface");

    // showMessageDialog blocks until the user dismisses it, so the built dialog is returned only
    // after the warning is closed. This happens every time the method is called.
    JOptionPane.showMessageDialog((JFrame) SwingUtilities.windowForComponent(Discover._Dm),
        "NOTE: IPX Policy is not supported on R-Module hardware series PP86xx v4.0.\n",
        DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
    return dialog;
  }

  /**
   * Builds the ACT and ACL views. The ACL view's VLAN-list column picks from the VLAN table by
   * name.
   */
  public DMDialog editACL(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns1 = {
        "rcPrFilterActId",
        "rcPrFilterActName",
        "rcPrFilterActArpAttrs",
        "rcPrFilterActEthernetAttrs",
        "rcPrFilterActIpAttrs",
        "rcPrFilterActProtocolAttrs",
        "rcPrFilterActApply"
    };

    // The insert list is the display list without rcPrFilterActApply, so that column is not
    // offered when a row is created.
    String[] actInsert = {
        "rcPrFilterActId",
        "rcPrFilterActName",
        "rcPrFilterActArpAttrs",
        "rcPrFilterActEthernetAttrs",
        "rcPrFilterActIpAttrs",
        "rcPrFilterActProtocolAttrs"
    };

    PrActTable actTable = new PrActTable(defaultColumns1, dialog);
    actTable.setInsert(4, "rcPrFilterActRowStatus", actInsert);
    actTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert));
    actTable.setDelete(6, "rcPrFilterActRowStatus");
    dialog.setAttr(actTable, "ACT", "rcPrFilterAct", "rcPrFilterAct");

    String[] defaultColumns = {
        "rcPrFilterAclId",
        "rcPrFilterAclActId",
        "rcPrFilterAclType",
        "rcPrFilterAclName",
        "rcPrFilterAclVlanList",
        "rcPrFilterAclPortList",
        "rcPrFilterAclDefaultAction",
        "rcPrFilterAclGlobalAction",
        "rcPrFilterAclState",
        "rcPrFilterAclAceListSize"
    };

    // The insert list is the display list without rcPrFilterAclAceListSize.
    String[] aclInsert = {
        "rcPrFilterAclId",
        "rcPrFilterAclActId",
        "rcPrFilterAclType",
        "rcPrFilterAclName",
        "rcPrFilterAclVlanList",
        "rcPrFilterAclPortList",
        "rcPrFilterAclDefaultAction",
        "rcPrFilterAclGlobalAction",
        "rcPrFilterAclState"
    };
    PrAclTable aclTable = new PrAclTable(defaultColumns, dialog);
    aclTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert));
    aclTable.setIdNameListCellEditor(
        1,
        new String[]{"rcPrFilterAclVlanList"},
        "rcVlanNumVlans",
        "rcVlanName", true);
    aclTable.setInsert(4, "rcPrFilterAclRowStatus", aclInsert);
    aclTable.setDelete(6, "rcPrFilterAclRowStatus");
    dialog.setAttr(aclTable, "ACL", "rcPrFilterAcl", "rcPrFilterAcl");

    // This warning is modal and shown on every call, like the one in editIpxPolicy.
    JOptionPane.showMessageDialog((JFrame) SwingUtilities.windowForComponent(Discover._Dm),
        "NOTE: Filter configuration of R-modules only.\n",
        DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

    return dialog;
  }

  public DMDialog editACTPattern(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);
    String[] defaultColumns = {
        "rcPrFilterActPatternActId",
        "rcPrFilterActPatternIndex",
        "rcPrFilterActPatternName",
        "rcPrFilterActPatternBase",
        "rcPrFilterActPatternOffset",
        "rcPrFilterActPatternLength"
    };

    // This array has the same entries as defaultColumns but is a separate array. Changing one does
    // not change the other, so keep them in step if both should change.
    String[] defaultColumnsInsert = {
        "rcPrFilterActPatternActId",
        "rcPrFilterActPatternIndex",
        "rcPrFilterActPatternName",
        "rcPrFilterActPatternBase",
        "rcPrFilterActPatternOffset",
        "rcPrFilterActPatternLength"
    };

    EditTable actTable = new EditTable(defaultColumns, dialog);
    actTable.setInsert(4, "rcPrFilterActPatternRowStatus", defaultColumnsInsert);
    actTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActPatternInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert));
    actTable.setDelete(6, "rcPrFilterActPatternRowStatus");
    // This table refreshes after apply. The ACE and ARP tables refresh after insert instead.
    actTable.setRefreshAfterApply(true);
    dialog.setAttr(actTable, "Pattern", "rcPrFilterActPattern", "rcPrFilterActPattern");

    return dialog;
  }

  /**
   * Builds the ACE Common and Statistics views. The Statistics view has no insert or delete, and
   * it shows the ACL and ACE id columns that aceStats leaves out.
   */
  public DMDialog editACE(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns = {
        "rcPrFilterAceAclId",
        "rcPrFilterAceId",
        "rcPrFilterAceName",
        "rcPrFilterAceAdminState",
        "rcPrFilterAceOperState",
        "rcPrFilterAceMode",
        "rcPrFilterAceMltIndex",
        "rcPrFilterAceRemarkDscp",
        "rcPrFilterAceRemarkDot1Priority",
        "rcPrFilterAcePolice",
        "rcPrFilterAceRedirectNextHop",
        "rcPrFilterAceRedirectUnreach",
        "rcPrFilterAceEgressQueue",
        "rcPrFilterAceEgressQueue1g",
        "rcPrFilterAceEgressQueue10g",
        "rcPrFilterAceEgressQueueNNSC",
        "rcPrFilterAceStopOnMatch",
        "rcPrFilterAceFlags",
        "rcPrFilterAceIpfixState"
    };

    // Same as defaultColumns without rcPrFilterAceAdminState and rcPrFilterAceOperState, so
    // neither state is set when a row is inserted.
    String[] insert = {
        "rcPrFilterAceAclId",
        "rcPrFilterAceId",
        "rcPrFilterAceName",
        "rcPrFilterAceMode",
        "rcPrFilterAceMltIndex",
        "rcPrFilterAceRemarkDscp",
        "rcPrFilterAceRemarkDot1Priority",
        "rcPrFilterAcePolice",
        "rcPrFilterAceRedirectNextHop",
        "rcPrFilterAceRedirectUnreach",
        "rcPrFilterAceEgressQueue",
        "rcPrFilterAceEgressQueue1g",
        "rcPrFilterAceEgressQueue10g",
        "rcPrFilterAceEgressQueueNNSC",
        "rcPrFilterAceStopOnMatch",
        "rcPrFilterAceFlags",
        "rcPrFilterAceIpfixState"
    };

    PrAceTable aceTable = new PrAceTable(defaultColumns, dialog);
    aceTable.setInsert(4, "rcPrFilterAceRowStatus", insert);
    aceTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert));
    aceTable.setDelete(6, "rcPrFilterAceRowStatus");
    aceTable.setRefreshAfterInsert(true);
    dialog.setAttr(aceTable, "ACE Common", "rcPrFilterAce", "rcPrFilterAce");

    String[] stats = {
        "rcPrFilterAceStatsAclId",
        "rcPrFilterAceStatsAceId",
        "rcPrFilterAceStatsPortId",
        "rcPrFilterAceStatsMatchCountPkts",
        "rcPrFilterAceStatsMatchCountOctets"
    };
    EditTable editTable = new EditTable(stats, dialog);
    dialog.setAttr(editTable, "Statistics", "rcPrFilterAceStats", "rcPrFilterAceStats");

    return dialog;
  }

  /**
   * Shows only the port id and the two match counters. Its last setAttr argument differs from the
   * Statistics view in editACE.
   */
  public DMDialog aceStats(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);
    String[] stats = {
        "rcPrFilterAceStatsPortId",
        "rcPrFilterAceStatsMatchCountPkts",
        "rcPrFilterAceStatsMatchCountOctets"
    };
    EditTable editTable = new EditTable(stats, dialog);
    dialog.setAttr(editTable, "Statistics", "rcPrFilterAceStats", "grcPrFilterAceStats");
    return dialog;
  }

  /**
   * Uses a form rather than a table over the same rcPrFilterAce rows. The columns are the ACE
   * insert list without rcPrFilterAceName and rcPrFilterAceIpfixState.
   */
  public DMDialog editAceAction(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns = {
        "rcPrFilterAceAclId",
        "rcPrFilterAceId",
        "rcPrFilterAceMode",
        "rcPrFilterAceMltIndex",
        "rcPrFilterAceRemarkDscp",
        "rcPrFilterAceRemarkDot1Priority",
        "rcPrFilterAcePolice",
        "rcPrFilterAceRedirectNextHop",
        "rcPrFilterAceRedirectUnreach",
        "rcPrFilterAceEgressQueue",
        "rcPrFilterAceEgressQueue1g",
        "rcPrFilterAceEgressQueue10g",
        "rcPrFilterAceEgressQueueNNSC",
        "rcPrFilterAceStopOnMatch",
        "rcPrFilterAceFlags"
    };

    PrAceActionForm actionForm = new PrAceActionForm(defaultColumns, dialog);
    dialog.setAttr(actionForm, "Action/Debug", "rcPrFilterAce", "rcPrFilterAceAction");

    return dialog;
  }

  public DMDialog editAceArp(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);
    String[] defaultColumns = {
        "rcPrFilterAceArpAclId",
        "rcPrFilterAceArpAceId",
        "rcPrFilterAceArpType",
        "rcPrFilterAceArpOper",
        "rcPrFilterAceArpValue"
    };

    PrAceArpTable arpTable = new PrAceArpTable(defaultColumns, dialog);
    // This is set before the insert, delete and form settings. It is the only table in this class
    // configured with set1RowTable.
    arpTable.set1RowTable(true);
    arpTable.setInsert(4, "rcPrFilterAceArpRowStatus");
    arpTable.setDelete(6, "rcPrFilterAceArpRowStatus");
    // The ARP view uses PrAceAttrInsert for its insert form, not an ARP-specific form class.
    arpTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert));
    arpTable.setRefreshAfterInsert(true);

    dialog.setAttr(arpTable, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArp");

    return dialog;
  }

}
