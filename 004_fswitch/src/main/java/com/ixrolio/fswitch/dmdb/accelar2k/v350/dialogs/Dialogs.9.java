package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs
{
	/**
	 * These three fields cache the insert-form classes. Each is looked up by name only while still
	 * null, and later dialogs reuse the cached Class.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = null;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = null;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = null;

	/**
	 * Builds the policy editing dialog with the prefix list, AS path, community,
	 * route policy, apply, OSPF, redistribute, RIP and DVMRP tables.
	 */
	public DMDialog editPolicy(JFrame frame,
	   SnmpSession np)
	{
		EditTable et;
		String[] colNames;

		// Footnotes are switched on for the whole dialog because the prefix list and route policy
		// tables below both set a footnote message.
		DMDialog dm = new DMDialog(frame, np);
		dm.setFootNoteFlag(true);

		// Runs before any table is built, so every table created below starts from a freshly reset
		// popup list.
		PolicyPopupList.reset();

		colNames = new String[] {
			"rcIpPrefixListId",
			"rcIpPrefixListPrefix",
			"rcIpPrefixListPrefixMaskLen",
			"rcIpPrefixListName",
			"rcIpPrefixListMaskLenFrom",
			"rcIpPrefixListMaskLenUpto"
		};
		et = new EditTable(colNames, dm);
		et.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		// The prefix list and route policy tables carry the same footnote text; keep the two
		// strings in step.
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
		et.setInsert(4,"rcIpPrefixListRowStatus");
		et.setDelete(6,"rcIpPrefixListRowStatus");
		// Deleting a prefix list asks for confirmation, since the message warns that IGMP access
		// filters using it are deleted too.
		et.setConfirmDeleteMsg("\nWARNING: All configured IGMP access filters using this prefix list will be deleted.\nDo you want to continue?");
		et.setCheckDelCondition(null, null);
		et.setBulk("rcIpPrefixListTableSize", 0);
		dm.setAttr(et, "Prefix List", "rcIpPrefixList", "rcIpPrefixList");

		colNames = new String[] {
			"rcIpAsPathAccessListId",
			"rcIpAsPathAccessListMemberId",
			"rcIpAsPathAccessListMode",
			"rcIpAsPathAccessListAsRegularExpression"
		};
		et = new EditTable(colNames, dm);
		et.setInsert(4,"rcIpAsPathAccessListRowStatus");
		et.setDelete(6,"rcIpAsPathAccessListRowStatus");
		et.setBulk("rcIpAsPathAccessListTableSize", 0);
		dm.setAttr(et, "As Path List", "rcIpAsPathAccessList", "rcIpAsPathAccessList");

		colNames = new String[] {
			"rcIpCommunityAccessListId",
			"rcIpCommunityAccessListMemberId",
			"rcIpCommunityAccessListMode",
			"rcIpCommunityAccessListCommunity"
		};
		et = new EditTable(colNames, dm);
		et.setInsert(4,"rcIpCommunityAccessListRowStatus");
		et.setDelete(6,"rcIpCommunityAccessListRowStatus");
		et.setBulk("rcIpCommunityAccessListTableSize", 0);
		dm.setAttr(et, "Community List", "rcIpCommunityAccessList", "rcIpCommunityAccessList");

		colNames = new String[] {
			"rcIpRoutePolicyId",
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
			"rcIpRoutePolicySetWeight"
		};

		IpRoutePolicyTable rt = new IpRoutePolicyTable(colNames, dm);
		rt.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		rt.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert);
		rt.setInsert(4,"rcIpRoutePolicyRowStatus");
		rt.setDelete(6,"rcIpRoutePolicyRowStatus");
		rt.setBulk("rcIpRoutePolicyTableSize", 0);
		rt.setConfirmApplyMsg("Make sure all entries of Community List in MatchCommunity have the consistent deny/permit mode.\n\nDo you really want to continue?");
		// The apply confirmation above is tied to the MatchCommunityExact column holding the value
		// enable.
		rt.setCheckApplyCondition("rcIpRoutePolicyMatchCommunityExact", "enable");
		dm.setAttr(rt, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

		colNames = new String []	{ "rcIpRoutePolicyApply", "rcIpRedistributeApply", "rcIpOspfInFilterApply" };
		IpRoutePolicyApply al = new IpRoutePolicyApply(colNames, dm);
		dm.setAttr(al, "Applying Policy", "rcIp", "rcIpPolicyApply");

		colNames = new String[] {
				"rcIpOspfInFilterAdvertisingRtr", "rcIpOspfInFilterEnable", "rcIpOspfInFilterMetricType",
				"rcIpOspfInFilterPolicyName" };

		EditTable ospfInTable = new EditTable(colNames, dm);
		// Every policy-name cell editor in this dialog reads rcIpRoutePolicyTableSize,
		// rcIpRoutePolicyId and rcIpRoutePolicyName. Changing those route policy columns affects
		// the OSPF, redistribute, RIP and DVMRP tables alike.
		ospfInTable.setIdNameListCellEditor(2, new String[] { "rcIpOspfInFilterPolicyName" } , "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",  false, true, true);
		ospfInTable.setInsert(4,"rcIpOspfInFilterRowStatus");
		ospfInTable.setDelete(6,"rcIpOspfInFilterRowStatus");
		ospfInTable.setBulk("rcIpOspfInFilterTableSize", 0);
		dm.setAttr(ospfInTable, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

		String[] reddCols = new String[] {
					"rcIpRedistributeRouteSource",
					"rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
					"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy" };

		// The insert column list is the displayed list with rcIpRedistributeProtocol added at the
		// front. Adding a displayed column means adding it here too, in the same position.
		String[] reddIdCols = new String[] {
						"rcIpRedistributeProtocol",
						"rcIpRedistributeRouteSource",
						"rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
						"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy" };
		// The OSPF and BGP redistribute tables both use rcIpRedistribute. They are told apart by
		// protocol type, index and the key passed to setAttr, so each of these must stay distinct.
		IpRedistributeTable protoTable = new IpRedistributeTable(reddCols, dm);
		protoTable.setProtocolType(1);
		protoTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" } , "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",  false, true, true);
		protoTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
		protoTable.setIndex(new int[] { 1 });
		protoTable.setInsert(4,"rcIpRedistributeRowStatus", reddIdCols);
		protoTable.setDelete(6,"rcIpRedistributeRowStatus");
		dm.setAttr(protoTable, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");

		// The BGP variant drops the MetricType and Subnets columns that the OSPF variant shows.
		reddCols = new String[] {
					"rcIpRedistributeRouteSource",
					"rcIpRedistributeEnable", "rcIpRedistributeMetric",
					"rcIpRedistributeRoutePolicy" };

		// Rebuilt with the same rule as the OSPF list: the protocol column first, then the BGP
		// display columns.
		reddIdCols =  new String[] {
						"rcIpRedistributeProtocol",
						"rcIpRedistributeRouteSource",
						"rcIpRedistributeEnable", "rcIpRedistributeMetric",
						"rcIpRedistributeRoutePolicy" };

		// A new table object is needed here, because the OSPF table was already handed to the
		// dialog.
		protoTable = new IpRedistributeTable(reddCols, dm);
		protoTable.setProtocolType(2);
		protoTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" } , "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",  false, true, true);
		protoTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
		protoTable.setIndex(new int[] { 2 });
		protoTable.setInsert(4,"rcIpRedistributeRowStatus", reddIdCols);
		protoTable.setDelete(6,"rcIpRedistributeRowStatus");
		dm.setAttr(protoTable, "BGP Redistribute", "rcIpRedistribute", "bgpRedistribute");

		colNames = new String[] {
			"rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex",
			"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" };

		// Unlike the tables above, no insert or delete row status is set for this table or the
		// DVMRP table; only the in and out policy columns get name editors.
		EditTable apTable = new EditTable(colNames, dm);
		apTable.setIdNameListCellEditor(2, new String[] { "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" } , "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",  false, true, true);

		dm.setAttr(apTable, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");

		colNames = new String[] {
			"rcIpDvmrpTableIfIndex", "rcIpDvmrpTableLocalAddr", "rcIpDvmrpTableEnable",
			"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName" };

		EditTable apDrmpTable = new EditTable(colNames, dm);
		apDrmpTable.setIdNameListCellEditor(2, new String[] { "rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName" } , "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",  false, true, true);
		dm.setAttr(apDrmpTable, "DVMRP In/Out Policy", "rcIpDvmrpTable", "dvmrpPolicy");

	   return(dm);
	}

}
