package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device manager dialogs for IP filters, filter statistics and routing policy. Each
 * call returns a new DMDialog bound to the given session, and tabs are attached through setAttr.
 */
public class Dialogs {

	/* Insert form classes, looked up once through class$ and cached. */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;
	
	/**
	 * Each call builds a new dialog whose tabs cover filters, their control and DiffServ views,
	 * filter sets, multimedia platforms and streams, and filtered ports.
	 */
	public DMDialog editFilter (JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog (parent, session);

		String [] v =	{ "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask", 
					"rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", "rcIpFilterName",
					"rcIpFilterProtocolType", "rcIpFilterSrcPort", "rcIpFilterSrcOption",
					"rcIpFilterDstPort", "rcIpFilterDstOption", "rcIpFilterProtocolTypeUsrDefined"};
		EditIpFilterTable filterTable=new EditIpFilterTable(v,dialog);

		// Reassigning v builds a new array and leaves the column list already given to filterTable
		// unchanged. This insert list puts rcIpFilterProtocolTypeUsrDefined right after
		// rcIpFilterProtocolType, while the display list puts it last.
		v=new String[] {  "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask",
				"rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", "rcIpFilterName", 
				"rcIpFilterProtocolType", "rcIpFilterProtocolTypeUsrDefined", "rcIpFilterSrcPort", 
				"rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption", "rcIpFilterMirror", 
				"rcIpFilterTcpConnect", "rcIpFilterMode", "rcIpFilterStopOnMatch", 
				"rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable", 
				"rcIpFilterNextHopForwardIpAddr", "rcIpFilterNextHopUnreachableDropEnable", 
				"rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp", 
				"rcIpFilterDiffServMatchDscpReserved", "rcIpFilterDiffServModifyIeee8021PEnable", 
				"rcIpFilterDiffServModifyIeee8021P", "rcIpFilterDiffServModifyDscpEnable", 
				"rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"};
		// The static field is loaded on first use and reused after that. There is no
		// synchronization, so two first calls at the same time may each do the lookup, and the
		// last write stays.
		filterTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k);
		// 4 and 6 are the SNMP RowStatus values createAndGo and destroy. The same pair is used for
		// every insertable table in this class. This insert also passes the longer column list, so
		// a new filter is created with its control and DiffServ columns in one row request.
		filterTable.setInsert(4, "rcIpFilterRowStatus",v);
		filterTable.setDelete(6,"rcIpFilterRowStatus");
		filterTable.setRefreshAfterInsert(true);
		dialog.setAttr(filterTable, "Filters", "rcIpFilter", "rcIpFilter");

		v=new String[] {  "rcIpFilterId", "rcIpFilterName", "rcIpFilterMirror", 
					"rcIpFilterTcpConnect", "rcIpFilterMode", "rcIpFilterStopOnMatch", 
					"rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable", 
					"rcIpFilterNextHopForwardIpAddr", "rcIpFilterNextHopUnreachableDropEnable"};					
		EditTable et=new EditTable(v,dialog);
		// Control and DiffServs show subsets of the filter columns, both keyed by rcIpFilterId and
		// rcIpFilterName. These two tabs only edit existing rows and have no insert or delete.
		dialog.setAttr(et,"Control", "rcIpFilter", "rcIpFilterControl");

		v=new String[] {  "rcIpFilterId", "rcIpFilterName", "rcIpFilterDiffServMatchDscpEnable", 
					"rcIpFilterDiffServMatchDscp", "rcIpFilterDiffServMatchDscpReserved", 
					"rcIpFilterDiffServModifyIeee8021PEnable", "rcIpFilterDiffServModifyIeee8021P", 
					"rcIpFilterDiffServModifyDscpEnable", "rcIpFilterDiffServModifyDscp", 
					"rcIpFilterDiffServTrafficProfileId"};					

		et=new EditTable(v,dialog);
		dialog.setAttr(et,"DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

		v=new String[] { "rcIpFilterGlobalListId", "rcIpFilterGlobalListName",
				"rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts"};
		// Global and source/destination sets use the same four-column shape (id, name, filter id
		// list, member ports) and the same RowStatus pair.
		IpFilterGlobalTable globalTable=new IpFilterGlobalTable(v,dialog);
		globalTable.setInsert(4, "rcIpFilterGlobalListRowStatus");
		globalTable.setDelete(6,"rcIpFilterGlobalListRowStatus");
		dialog.setAttr(globalTable, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");

		v=new String[] { "rcIpFilterBaseListId", "rcIpFilterBaseListName",
				"rcIpFilterBaseListFilterIdList", "rcIpFilterBaseListMemberPorts" };
		IpFilterSrcDestTable srcDestTable=new IpFilterSrcDestTable(v,dialog);
		srcDestTable.setInsert(4, "rcIpFilterBaseListRowStatus");
		srcDestTable.setDelete(6,"rcIpFilterBaseListRowStatus");
		dialog.setAttr(srcDestTable, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");

		v=new String[] { "rcIpFilterMediaDevId", 
					"rcIpFilterMediaDevName", 
					"rcIpFilterMediaDevPlatformType", 
					"rcIpFilterMediaDevDeviceType", 
					"rcIpFilterMediaDevIpAddress", 
					"rcIpFilterMediaDevStreamsIds", 
					"rcIpFilterMediaDevMemberPorts", 
					"rcIpFilterMediaDevStatisticEnable" };
		et=new EditTable(v,dialog);
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterMediaPlatformInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert);
		et.setInsert(4, "rcIpFilterMediaDevRowStatus");
		et.setDelete(6,"rcIpFilterMediaDevRowStatus");
		dialog.setAttr(et, "Multimedia Platforms", "rcIpFilterMediaDev", "rcIpFilterMediaDev");

		v=new String[] { "rcIpFilterMediaStreamMediaId", 
					"rcIpFilterMediaStreamStreamId",
					"rcIpFilterMediaStreamName", 
					"rcIpFilterMediaStreamProtocol", 
					"rcIpFilterMediaStreamPortMin", 
					"rcIpFilterMediaStreamPortMax", 
					"rcIpFilterMediaStreamPortOption", 
					"rcIpFilterMediaStreamType", 
					"rcIpFilterMediaStreamRemarkDscp", 
					"rcIpFilterMediaStreamMatchDscp" };					
		et=new EditTable(v,dialog);
		// The stream's media id column picks from the multimedia platform rows, using their ids
		// and names. Stream rows should therefore refer to platforms created on the previous tab.
		et.setIdNameListCellEditor(1, new String[] {"rcIpFilterMediaStreamMediaId"}, 
						"rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", 
						false, false,false);
		et.setInsert(4, "rcIpFilterMediaStreamRowStatus");
		et.setDelete(6,"rcIpFilterMediaStreamRowStatus");
		dialog.setAttr(et, "Multimedia Streams", "rcIpFilterMediaStream", "rcIpFilterMediaStream");

		v=new String[] { "rcIpFilterPortIfIndex", "rcIpFilterPortFilterList",
				"rcIpFilterPortDefaultAction", "rcIpFilterPortEnable", 
				"rcIpFilterPortNumGlobalFilters", "rcIpFilterPortNumBaseFilters" };
		IpFilterPortTable portTable=new IpFilterPortTable(v,dialog);
		// Unlike the other tables, the port table gets its insert form class after setInsert.
		portTable.setInsert(4, "rcIpFilterPortRowStatus");
		portTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
		portTable.setDelete(6,"rcIpFilterPortRowStatus");
		// The filtered-port table is the only one here that sends separate PDUs and refreshes
		// after apply.
		portTable.setSeparatePdu(true);
		portTable.setRefreshAfterApply(true);
		dialog.setAttr(portTable, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

		return dialog;
	
	}

	public DMDialog graphFilter (JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog (parent, session);
		
		// These three counters are read from the rcIpFilterStat view of the filter group for
		// graphing.
		String [] v = {"rcIpFilterInOctets", "rcIpFilterInPackets", "rcIpFilterRateLimitDiscardPackets"};
		GraphTable gt=new GraphTable (v);
		dialog.setAttr(gt,"Filter", "rcIpFilter", "rcIpFilterStat");
		
		return dialog;
	}


	/**
	 * Builds the routing policy dialog: prefix, AS path and community lists, route policies, their
	 * apply switches, and the places that reference a policy by name.
	 */
	public DMDialog editPolicy (JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog (parent, session);
		
		// The footnote flag goes with the footnote messages set on the Prefix List and Route
		// Policy tables. Those messages explain the @A, @N and @NR markers.
		dialog.setFootNoteFlag(true);
		
		// This runs once for each dialog, before any table that uses policy lists is built.
		PolicyPopupList.reset();
		
		String [] v = { "rcIpPrefixListId", "rcIpPrefixListPrefix", "rcIpPrefixListPrefixMaskLen",
						"rcIpPrefixListName", "rcIpPrefixListMaskLenFrom", "rcIpPrefixListMaskLenUpto"};
		EditTable et = new EditTable (v,dialog);
		et.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
		et.setInsert(4, "rcIpPrefixListRowStatus");
		et.setDelete(6, "rcIpPrefixListRowStatus");
		et.setBulk("rcIpPrefixListTableSize", 0);
		dialog.setAttr(et,"Prefix List", "rcIpPrefixList", "rcIpPrefixList");
		
		v = new String[] { "rcIpAsPathAccessListId", "rcIpAsPathAccessListMemberId",
				"rcIpAsPathAccessListMode", "rcIpAsPathAccessListAsRegularExpression" };
		et = new EditTable (v,dialog);
		et.setInsert(4, "rcIpAsPathAccessListRowStatus");
		et.setDelete(6, "rcIpAsPathAccessListRowStatus");
		et.setBulk("rcIpAsPathAccessListTableSize", 0);
		dialog.setAttr(et,"As Path List", "rcIpAsPathAccessList", "rcIpAsPathAccessList");

		v = new String[] { "rcIpCommunityAccessListId", "rcIpCommunityAccessListMemberId",
				"rcIpCommunityAccessListMode", "rcIpCommunityAccessListCommunity" };
		et = new EditTable (v,dialog);
		
		et.setInsert(4, "rcIpCommunityAccessListRowStatus");
		et.setDelete(6, "rcIpCommunityAccessListRowStatus");
		et.setBulk("rcIpCommunityAccessListTableSize", 0);
		dialog.setAttr(et,"Community List", "rcIpCommunityAccessList", "rcIpCommunityAccessList");

		v = new String[] { "rcIpRoutePolicyId", "rcIpRoutePolicySequenceNumber",
				"rcIpRoutePolicyName", "rcIpRoutePolicyEnable",	"rcIpRoutePolicyMode", 
				"rcIpRoutePolicyMatchProtocol",	"rcIpRoutePolicyMatchNetwork", 
				"rcIpRoutePolicyMatchIpRouteSource", "rcIpRoutePolicyMatchNextHop", 
				"rcIpRoutePolicyMatchInterface",	"rcIpRoutePolicyMatchRouteType", 
				"rcIpRoutePolicyMatchMetric", "rcIpRoutePolicyMatchAsPath",	
				"rcIpRoutePolicyMatchCommunity", "rcIpRoutePolicyMatchCommunityExact",	
				"rcIpRoutePolicyMatchTag", "rcIpRoutePolicyNssaPbit", "rcIpRoutePolicySetRoutePreference", 
				"rcIpRoutePolicySetMetricTypeInternal", "rcIpRoutePolicySetMetric",	
				"rcIpRoutePolicySetMetricType", "rcIpRoutePolicySetNextHop",	
				"rcIpRoutePolicySetInjectNetList",	"rcIpRoutePolicySetMask", 
				"rcIpRoutePolicySetAsPath",	"rcIpRoutePolicySetAsPathMode",	
				"rcIpRoutePolicySetAutomaticTag", "rcIpRoutePolicySetCommunityNumber",	
				"rcIpRoutePolicySetCommunityMode", "rcIpRoutePolicySetOrigin", 
				"rcIpRoutePolicySetLocalPref",	"rcIpRoutePolicySetOriginEgpAs", 
				"rcIpRoutePolicySetWeight" };
		IpRoutePolicyTable policyTable = new IpRoutePolicyTable (v,dialog);

		policyTable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		policyTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert);
		policyTable.setInsert(4, "rcIpRoutePolicyRowStatus");
		policyTable.setDelete(6, "rcIpRoutePolicyRowStatus");
		policyTable.setBulk("rcIpRoutePolicyTableSize", 0);
		// The confirm message is paired with a condition that rcIpRoutePolicyMatchCommunityExact
		// equals "enable". Keep the two together when changing either one.
		policyTable.setConfirmApplyMsg(
				"Make sure all entries of Community List in MatchCommunity have the consistent deny/permit mode.\n\nDo you really want to continue?");
		policyTable.setCheckApplyCondition("rcIpRoutePolicyMatchCommunityExact", "enable");
		dialog.setAttr(policyTable,"Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

		v = new String[] { "rcIpRoutePolicyApply", "rcIpRedistributeApply", "rcIpOspfInFilterApply" };
		// The three apply columns belong to the rcIp group, not to a table, so this tab has no
		// insert or delete.
		dialog.setAttr(new IpRoutePolicyApply(v, dialog),"Applying Policy", "rcIp", "rcIpPolicyApply");

		v = new String[] { "rcIpOspfInFilterAdvertisingRtr", "rcIpOspfInFilterEnable", 
				"rcIpOspfInFilterMetricType", "rcIpOspfInFilterPolicyName" };
		et = new EditTable(v, dialog);
		// The policy name cell picks from route policy ids and names. The same source is used by
		// the redistribute, RIP and DVMRP tabs, so renaming those columns affects all of them.
		et.setIdNameListCellEditor(2, new String[] { "rcIpOspfInFilterPolicyName" },
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		et.setInsert(4, "rcIpOspfInFilterRowStatus");
		et.setDelete(6, "rcIpOspfInFilterRowStatus");
		et.setBulk("rcIpOspfInFilterTableSize", 0);
		dialog.setAttr(et,"OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");
		
		    v = new String[] { "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", "rcIpRedistributeMetric",
			                     "rcIpRedistributeMetricType", "rcIpRedistributeSubnets",
		                         "rcIpRedistributeRoutePolicy" };
		    // The insert columns start with rcIpRedistributeProtocol, which the display columns
		    // leave out. Only the OSPF lists carry MetricType and Subnets.
		    String vInsert[] = new String[] { "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource",
			                     "rcIpRedistributeEnable", "rcIpRedistributeMetric",
			                     "rcIpRedistributeMetricType", "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy" };
		     IpRedistributeTable redistTable = new IpRedistributeTable(v, dialog);
		    redistTable.setProtocolType(1);
		    redistTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" },
		    		"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
			redistTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null
					? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert"))
					: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
			// The OSPF and BGP tabs read the same rcIpRedistribute group and differ only in
			// protocol type, index and columns. The last setAttr argument is the only thing that
			// tells the two tabs apart, so it must stay distinct.
			redistTable.setIndex(new int[] {1});
			redistTable.setInsert(4, "rcIpRedistributeRowStatus", vInsert);
			redistTable.setDelete(6, "rcIpRedistributeRowStatus");
			dialog.setAttr(redistTable,"OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");    
			
			v = new String[] { "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeRoutePolicy" };
		    vInsert = new String[] { "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
			                     "rcIpRedistributeMetric", "rcIpRedistributeRoutePolicy" };
		     redistTable = new IpRedistributeTable(v, dialog);
		    redistTable.setProtocolType(2);
		    redistTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" },
						"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
			// The insert class was cached by the OSPF table above, so this lookup reuses the
			// stored field.
			redistTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null
					? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert"))
					: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
			redistTable.setIndex(new int[] {2});
			redistTable.setInsert(4, "rcIpRedistributeRowStatus", vInsert);
			redistTable.setDelete(6, "rcIpRedistributeRowStatus");
			dialog.setAttr(redistTable,"BGP Redistribute", "rcIpRedistribute", "bgpRedistribute");    

		// The RIP and DVMRP policy tabs set no insert or delete, so their rows can only be edited.
		// Both in and out policy columns share one route policy list.
		v = new String[] { "rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex", "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" };
		et = new EditTable (v,dialog);
		et.setIdNameListCellEditor(2, new String[] { "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" },
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		dialog.setAttr(et,"RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");

		v = new String[] { "rcIpDvmrpTableIfIndex", "rcIpDvmrpTableLocalAddr", "rcIpDvmrpTableEnable",
				"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName" };
		et = new EditTable (v,dialog);
		et.setIdNameListCellEditor(2, new String[] { "rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName" },
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		dialog.setAttr(et,"DVMRP In/Out Policy", "rcIpDvmrpTable", "dvmrpPolicy");
			
		return dialog;
	}
	

}
