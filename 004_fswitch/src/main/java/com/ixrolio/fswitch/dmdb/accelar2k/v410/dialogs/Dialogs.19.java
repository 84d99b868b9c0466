package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the routing-policy configuration dialog: one tab per policy or filter table, plus the
 * redistribution tables for each protocol.
 */
public class Dialogs {

  // Cached insert form classes, resolved lazily by name
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
  /**
   * These insert-form classes are looked up by name the first time a table needs one, then kept
   * here so every later table reuses the same Class object.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;

  /**
   * Each call returns a new dialog bound to the given frame and SNMP session. Tabs are registered
   * in the order their setAttr calls appear below.
   */
  public DMDialog  editPolicy(JFrame frame, SnmpSession session) {
  	DMDialog dialog = new DMDialog(frame, session);

  	dialog.setFootNoteFlag( true );

  	// Runs before any table is built, so the tables created below start from the reset policy
  	// popup state.
  	PolicyPopupList.reset();

    /* Prefix List */
  	EditTable tbl;
  	String[] cols = {"rcIpPrefixListId",
  			"rcIpPrefixListPrefix",
  			"rcIpPrefixListPrefixMaskLen",
  			"rcIpPrefixListName",
  			"rcIpPrefixListMaskLenFrom",
  			"rcIpPrefixListMaskLenUpto"};
  	tbl = new EditTable(cols, dialog);

      String msg = "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range";
      tbl.setFootNoteMessage(msg);
  	// The cached class is used when set. Otherwise it is looked up by name and stored in the
  	// static field before being handed to the table.
  	tbl.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
  	tbl.setInsert ( 4, "rcIpPrefixListRowStatus");
	tbl.setDelete ( 6, "rcIpPrefixListRowStatus");
	// Deleting a prefix list also deletes the IGMP access filters that use it, so the user must
	// confirm first.
	tbl.setConfirmDeleteMsg( "\nWARNING: All configured IGMP access filters using this prefix list will be deleted.\nDo you want to continue?");
    // Null is passed for both the condition column and the value.
    tbl.setCheckDelCondition(null, null);
  	tbl.setBulk  ("rcIpPrefixListTableSize", 0);
  	dialog.setAttr( tbl, "Prefix List", "rcIpPrefixList", "rcIpPrefixList" );

    /* AS Path List  */
	String[] cols2 = { "rcIpAsPathAccessListId",
                       "rcIpAsPathAccessListMemberId",
                       "rcIpAsPathAccessListMode",
                       "rcIpAsPathAccessListAsRegularExpression"};
    tbl = new EditTable(cols2, dialog);

    tbl.setInsert ( 4, "rcIpAsPathAccessListRowStatus");
	tbl.setDelete ( 6, "rcIpAsPathAccessListRowStatus");

    tbl.setBulk  ("rcIpAsPathAccessListTableSize", 0);
  	dialog.setAttr( tbl, "As Path List", "rcIpAsPathAccessList", "rcIpAsPathAccessList");

    /* Community List  */
	String[] cols3 = { "rcIpCommunityAccessListId",
                       "rcIpCommunityAccessListMemberId",
                       "rcIpCommunityAccessListMode",
                       "rcIpCommunityAccessListCommunity"};
    tbl = new EditTable(cols3, dialog);

    tbl.setInsert ( 4, "rcIpCommunityAccessListRowStatus");
	tbl.setDelete ( 6, "rcIpCommunityAccessListRowStatus");

    tbl.setBulk  ("rcIpCommunityAccessListTableSize", 0);
  	dialog.setAttr( tbl, "Community List", "rcIpCommunityAccessList", "rcIpCommunityAccessList");

    /* Route Policy */
	String[] cols4 = {"rcIpRoutePolicyId",
                      "rcIpRoutePolicySequenceNumber",
                      "rcIpRoutePolicyName",
                      "rcIpRoutePolicyEnable",
                      "rcIpRoutePolicyMode",
                      "rcIpRoutePolicyMatchProtocol",
                      "rcIpRoutePolicyMatchNetwork",
                      "rcIpRoutePolicyMatchIpRouteSource",
                      "rcIpRoutePolicyMatchNextHop",
                      "rcIpRoutePolicyMatchInterface",
                      "rcIpRoutePolicyMatchRouteType",
                      "rcIpRoutePolicyMatchMetric",
                      "rcIpRoutePolicyMatchAsPath",
                      "rcIpRoutePolicyMatchCommunity",
                      "rcIpRoutePolicyMatchCommunityExact",
                      "rcIpRoutePolicyMatchTag",
                      "rcIpRoutePolicyNssaPbit",
                      "rcIpRoutePolicySetRoutePreference",
                      "rcIpRoutePolicySetMetricTypeInternal",
                      "rcIpRoutePolicySetMetric",
                      "rcIpRoutePolicySetMetricType",
                      "rcIpRoutePolicySetNextHop",
                      "rcIpRoutePolicySetInjectNetList",
                      "rcIpRoutePolicySetMask",
                      "rcIpRoutePolicySetAsPath",
                      "rcIpRoutePolicySetAsPathMode",
                      "rcIpRoutePolicySetAutomaticTag",
                      "rcIpRoutePolicySetCommunityNumber",
                      "rcIpRoutePolicySetCommunityMode",
                      "rcIpRoutePolicySetOrigin",
                      "rcIpRoutePolicySetLocalPref",
                      "rcIpRoutePolicySetOriginEgpAs",
                      "rcIpRoutePolicySetWeight" };
  	IpRoutePolicyTable routePolicyTbl = new IpRoutePolicyTable(cols4, dialog);

      // This is the same footnote text as the prefix list tab, reassigned so both tabs show
      // matching legends.
      msg = "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range";
      routePolicyTbl.setFootNoteMessage(msg);
  	routePolicyTbl.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert);
  	routePolicyTbl.setInsert ( 4, "rcIpRoutePolicyRowStatus");
	routePolicyTbl.setDelete ( 6, "rcIpRoutePolicyRowStatus");
  	routePolicyTbl.setBulk  ("rcIpRoutePolicyTableSize", 0);
	// The apply prompt is tied to the condition set on the next line.
	routePolicyTbl.setConfirmApplyMsg("Make sure all entries of Community List in MatchCommunity have the consistent deny/permit mode.\n\nDo you really want to continue?");
    // Pairs with the apply message above. The check uses the exact-community match column and the
    // value "enable".
    routePolicyTbl.setCheckApplyCondition("rcIpRoutePolicyMatchCommunityExact", "enable");

  	dialog.setAttr( routePolicyTbl, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

    /* Applying Route Policy */
	String[] cols5 = {"rcIpRoutePolicyApply",
                      "rcIpRedistributeApply",
                      "rcIpOspfInFilterApply" };
  	// This tab is not an EditTable. It uses its own table type over the three apply columns.
  	dialog.setAttr( new IpRoutePolicyApply(cols5, dialog),
                                                          "Applying Policy", "rcIp", "rcIpPolicyApply");

    /* OSPF  */
	String[] cols6 = {"rcIpOspfInFilterAdvertisingRtr",
                      "rcIpOspfInFilterEnable",
                      "rcIpOspfInFilterMetricType",
                      "rcIpOspfInFilterPolicyName"};
    tbl = new EditTable(cols6, dialog);

	// The policy-name column is edited with a picker over the route policy table. Its choices come
	// from the rcIpRoutePolicyId and rcIpRoutePolicyName columns, bounded by
	// rcIpRoutePolicyTableSize. The RIP, DVMRP and redistribute tabs use the same source.
	tbl.setIdNameListCellEditor( 2, new String[] {"rcIpOspfInFilterPolicyName"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
    tbl.setInsert ( 4, "rcIpOspfInFilterRowStatus");
	tbl.setDelete ( 6, "rcIpOspfInFilterRowStatus");

    tbl.setBulk  ("rcIpOspfInFilterTableSize", 0);
  	dialog.setAttr( tbl, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

    /* OSPF Redistribute */
	String[] cols7 = { "rcIpRedistributeRouteSource",
                       "rcIpRedistributeEnable",
                       "rcIpRedistributeMetric",
                       "rcIpRedistributeMetricType",
                       "rcIpRedistributeSubnets",
                       "rcIpRedistributeRoutePolicy"};
	// The insert columns are the display columns with rcIpRedistributeProtocol added in front. The
	// protocol is written when a row is created but is not shown as a table column.
	String[] cols7a = { "rcIpRedistributeProtocol",
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeMetricType",
                        "rcIpRedistributeSubnets",
                        "rcIpRedistributeRoutePolicy"};

    // OSPF, BGP and IPv6 OSPF all edit rows of the same rcIpRedistribute table. Each is told apart
    // by the protocol type, the index and the last setAttr argument.
    IpRedistributeTable tbl2 = new IpRedistributeTable(cols7, dialog);
	// In this tab the protocol type and the index both use the value 1. BGP uses 2 for both and
	// IPv6 OSPF uses 4 for both, so keep each pair in step.
	tbl2.setProtocolType ( 1 );
	tbl2.setIdNameListCellEditor( 2, new String[] {"rcIpRedistributeRoutePolicy"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
  	tbl2.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
    tbl2.setIndex( new int[]{ 1 } );
    // This overload takes the wider insert column list, so new rows include the protocol.
    tbl2.setInsert ( 4, "rcIpRedistributeRowStatus", cols7a);
	tbl2.setDelete ( 6, "rcIpRedistributeRowStatus");
	dialog.setAttr( tbl2, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");

    /* BGP Redistribute */
	String[] cols8 = { "rcIpRedistributeRouteSource",
                       "rcIpRedistributeEnable",
                       "rcIpRedistributeMetric",
                       "rcIpRedistributeRoutePolicy",
                      };
	String[] cols8a = { "rcIpRedistributeProtocol",
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeRoutePolicy",
                       };
    // The tbl2 variable is reused here. The OSPF table was already registered with the dialog on
    // the previous setAttr call.
    tbl2 = new IpRedistributeTable(cols8, dialog);

	tbl2.setProtocolType ( 2 );
	tbl2.setIdNameListCellEditor( 2, new String[] {"rcIpRedistributeRoutePolicy"},
										 "rcIpRoutePolicyTableSize",
										 "rcIpRoutePolicyId",
										 "rcIpRoutePolicyName", false, true, true);
  	tbl2.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
    tbl2.setIndex( new int[]{ 2 } );
    tbl2.setInsert ( 4, "rcIpRedistributeRowStatus", cols8a);
	tbl2.setDelete ( 6, "rcIpRedistributeRowStatus");
	dialog.setAttr( tbl2, "BGP Redistribute", "rcIpRedistribute", "bgpRedistribute");

    /* RIP       */
	String[] cols9 = { "rcIpRipInterfaceAddress",
                       "rcIpRipInterfaceIfIndex",
                       "rcIpRipInterfaceInPolicy",
                       "rcIpRipInterfaceOutPolicy"
                      };
    // This tab and the DVMRP tab set no insert, delete or bulk size.
    tbl= new EditTable(cols9, dialog);
	tbl.setIdNameListCellEditor( 2, new String[] {"rcIpRipInterfaceInPolicy",
												"rcIpRipInterfaceOutPolicy"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
	dialog.setAttr( tbl, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");

    /* DVMRP     */
	String[] cols10 = { "rcIpDvmrpTableIfIndex",
                        "rcIpDvmrpTableLocalAddr",
                        "rcIpDvmrpTableEnable",
                        "rcIpDvmrpTableInPolicyName",
                        "rcIpDvmrpTableOutPolicyName"};
    tbl= new EditTable(cols10, dialog);
	tbl.setIdNameListCellEditor( 2, new String[] {"rcIpDvmrpTableInPolicyName",
                                                "rcIpDvmrpTableOutPolicyName"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
	dialog.setAttr( tbl, "DVMRP In/Out Policy", "rcIpDvmrpTable", "dvmrpPolicy");


    /* IPv6 OSPF Redistribute */

  	String[] ipv6Cols7 = { "rcIpRedistributeRouteSource",
  			"rcIpRedistributeEnable",
  			"rcIpRedistributeMetric",
  			"rcIpRedistributeMetricType",
  			"rcIpRedistributeSubnets",
  			"rcIpRedistributeRoutePolicy"};
  	String[] ipv6Cols7a = { "rcIpRedistributeProtocol",
  			"rcIpRedistributeRouteSource",
  			"rcIpRedistributeEnable",
  			"rcIpRedistributeMetric",
  			"rcIpRedistributeMetricType",
  			"rcIpRedistributeSubnets",
            "rcIpRedistributeRoutePolicy"};

      // This tab has the same columns and insert list as the OSPF redistribute tab. Only the
      // protocol type, the index and the setAttr key differ.
      tbl2 = new IpRedistributeTable(ipv6Cols7, dialog);
  	tbl2.setProtocolType ( 4 );
  	tbl2.setIdNameListCellEditor( 2, new String[] {"rcIpRedistributeRoutePolicy"},
  			"rcIpRoutePolicyTableSize",
  			"rcIpRoutePolicyId",
  			"rcIpRoutePolicyName", false, true, true);
  	tbl2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
      tbl2.setIndex( new int[]{ 4 } );
      tbl2.setInsert ( 4, "rcIpRedistributeRowStatus", ipv6Cols7a);
  	tbl2.setDelete ( 6, "rcIpRedistributeRowStatus");
  	dialog.setAttr( tbl2, "IPv6 OSPF Redistribute", "rcIpRedistribute", "ospfv3Redistribute");

  	return dialog;
  }

}
