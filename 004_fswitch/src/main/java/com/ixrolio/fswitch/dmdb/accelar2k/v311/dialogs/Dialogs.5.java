package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the IP policy dialog from eight editable tables, each bound to one rcIpPolicy table and
 * its RowStatus column.
 */
public class Dialogs
{
  //
  // Declare some class variables for lazy class loading.
  //

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert;

  /**
   * Builds a new dialog on every call; only the class fields below are shared between calls.
   */
  public static DMDialog editPolicy(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);

    String[] addrIds = null;

    // Runs once per dialog, before any table below is built.
    PolicyPopupList.reset();

    addrIds = new String[] {
      "rcIpPolicyAddrId",
      "rcIpPolicyAddrIpAddr",
      "rcIpPolicyAddrAddrListIdList"
    };

    // Each table gets the array that addrIds held at that moment. Later steps point addrIds at a
    // new array rather than changing the old one, so earlier tables keep their own column lists.
    EditTable t1 = new EditTable(addrIds);
    
    // Rows are added and removed by writing to the table's RowStatus column. The same pair of
    // codes is used for every table in this dialog.
    t1.setInsert(4, "rcIpPolicyAddrRowStatus");
    t1.setDelete(6, "rcIpPolicyAddrRowStatus");
    
    dialog.setAttr(t1, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

    addrIds = new String[] {
      "rcIpPolicyAddrListId",
      "rcIpPolicyAddrListName",
      "rcIpPolicyAddrListIdList",
      "rcIpPolicyAddrListPolicyIdList"
    };

    // The address list table uses its own subclass and insert form, not the plain EditTable.
    EditTable t2 = new PolicyAddrListTable(addrIds);

    // Loads the form class only when the cache field is still null, then stores it for later
    // calls.
    t2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));

    t2.setInsert(4, "rcIpPolicyAddrListRowStatus");
    t2.setDelete(6, "rcIpPolicyAddrListRowStatus");
    
    dialog.setAttr(t2, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

    addrIds = new String[] {
      "rcIpPolicyNetId",
      "rcIpPolicyNetAddr",
      "rcIpPolicyNetMask",
      "rcIpPolicyNetNetListIdList"
    };

    EditTable t3 = new EditTable(addrIds);
    
    t3.setInsert(4, "rcIpPolicyNetRowStatus");
    t3.setDelete(6, "rcIpPolicyNetRowStatus");
    
    dialog.setAttr(t3, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

    addrIds = new String[] {
      "rcIpPolicyNetListId",
      "rcIpPolicyNetListName",
      "rcIpPolicyNetListIdList",
      "rcIpPolicyNetListPolicyIdList"
    };

    // The net list table mirrors the address list table, with its own subclass and insert form.
    EditTable t4 = new PolicyNetListTable(addrIds);

    t4.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));

    t4.setInsert(4, "rcIpPolicyNetListRowStatus");
    t4.setDelete(6, "rcIpPolicyNetListRowStatus");
    
    dialog.setAttr(t4, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

    addrIds = new String[] {
      "rcIpPolicyRipAnnounceId",
      "rcIpPolicyRipAnnounceName",
      "rcIpPolicyRipAnnounceEnable",
      "rcIpPolicyRipAnnounceExactNetListId",
      "rcIpPolicyRipAnnounceRangeNetListId",
      "rcIpPolicyRipAnnounceRipGatewayListId",
      "rcIpPolicyRipAnnounceRipInterfaceListId",
      "rcIpPolicyRipAnnounceOspfRouterListId",
      "rcIpPolicyRipAnnounceAnnounceInterfaceListId",
      "rcIpPolicyRipAnnouncePrecedence",
      "rcIpPolicyRipAnnounceRouteSource",
      "rcIpPolicyRipAnnounceAdvertiseNetListId",
      "rcIpPolicyRipAnnounceAction",
      "rcIpPolicyRipAnnounceOspfRouteType",
      "rcIpPolicyRipAnnounceRipMetric"
    };

    // From here on, plain EditTables are given a custom insert form. The address and net tables
    // above use the default form.
    EditTable t5 = new EditTable(addrIds);
    
    t5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
    
    t5.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
    t5.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
    
    dialog.setAttr(t5, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

    addrIds = new String[] {
      "rcIpPolicyOspfAnnounceId",
      "rcIpPolicyOspfAnnounceName",
      "rcIpPolicyOspfAnnounceEnable",
      "rcIpPolicyOspfAnnounceExactNetListId",
      "rcIpPolicyOspfAnnounceRangeNetListId",
      "rcIpPolicyOspfAnnounceRipGatewayListId",
      "rcIpPolicyOspfAnnounceRipInterfaceListId",
      "rcIpPolicyOspfAnnouncePrecedence",
      "rcIpPolicyOspfAnnounceRouteSource",
      "rcIpPolicyOspfAnnounceAdvertiseNetListId",
      "rcIpPolicyOspfAnnounceAction",
      "rcIpPolicyOspfAnnounceExtMetricType",
      "rcIpPolicyOspfAnnounceExtMetric"
    };

    EditTable t6 = new EditTable(addrIds);
    
    t6.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
    
    t6.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
    t6.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
    
    dialog.setAttr(t6, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

    addrIds = new String[] {
      "rcIpPolicyRipAcceptId",
      "rcIpPolicyRipAcceptName",
      "rcIpPolicyRipAcceptEnable",
      "rcIpPolicyRipAcceptExactNetListId",
      "rcIpPolicyRipAcceptRangeNetListId",
      "rcIpPolicyRipAcceptRipGatewayListId",
      "rcIpPolicyRipAcceptRipInterfaceListId",
      "rcIpPolicyRipAcceptPrecedence",
      "rcIpPolicyRipAcceptAction",
      "rcIpPolicyRipAcceptInjectNetListId",
      "rcIpPolicyRipAcceptApplyMask"
    };

    EditTable t7 = new EditTable(addrIds);
    
    t7.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
    
    t7.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
    t7.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
    
    dialog.setAttr(t7, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

    addrIds = new String[] {
      "rcIpPolicyOspfAcceptId",
      "rcIpPolicyOspfAcceptName",
      "rcIpPolicyOspfAcceptEnable",
      "rcIpPolicyOspfAcceptExactNetListId",
      "rcIpPolicyOspfAcceptRangeNetListId",
      "rcIpPolicyOspfAcceptPrecedence",
      "rcIpPolicyOspfAcceptAction",
      "rcIpPolicyOspfAcceptInjectNetListId",
      "rcIpPolicyOspfAcceptExtType"
    };

    EditTable t8 = new EditTable(addrIds);

    // Same cached lookup as above, here for the OSPF accept form.
    t8.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
    
    t8.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
    t8.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
    
    dialog.setAttr(t8, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

    return dialog;
  }
}
