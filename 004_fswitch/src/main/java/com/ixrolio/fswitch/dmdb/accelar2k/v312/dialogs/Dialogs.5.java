package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the dialog for the IP routing policy tables. Each section below pairs a column list with
 * an editable table for one rcIpPolicy MIB table.
 */
public class Dialogs {
/**
 * Cached Class objects for the insert forms. Each stays null until first use, is then resolved by
 * name, and is reused on every later call.
 */
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert;
/**
 * Returns a new dialog with eight policy tables on every call. Only the cached form classes and
 * the popup-list state reset below live beyond one call.
 */
public static DMDialog editPolicy(JFrame parent, SnmpSession session) {
	DMDialog dlg = new DMDialog(parent, session);

	// Runs before any table is built, so every table created below starts from reset popup-list
	// state.
	com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList.reset();

//// address list

	String cols[] = {
		"rcIpPolicyAddrId",
		"rcIpPolicyAddrIpAddr",
		"rcIpPolicyAddrAddrListIdList"
	};
	// Column names are MIB object names of the rcIpPolicyAddr table, with the Id column first.
	EditTable tbl = new com.ixrolio.fswitch.dm.EditTable(cols);
	// 4 and 6 are the SNMP RowStatus values createAndGo and destroy. A row is created in one step
	// and removed by writing destroy to the same status column.
	tbl.setInsert(4, "rcIpPolicyAddrRowStatus");
	tbl.setDelete(6, "rcIpPolicyAddrRowStatus");
	dlg.setAttr(tbl, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

	String cols1[] = {
			"rcIpPolicyAddrListId",
			"rcIpPolicyAddrListName",
			"rcIpPolicyAddrListIdList",
			"rcIpPolicyAddrListPolicyIdList"
	};
	// The list tables use their own EditTable subclass, while member tables such as addresses use
	// the plain EditTable.
	EditTable tbl1 = new com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListTable(cols1);
	// Inserting a row opens a dedicated form class instead of the default one. The class is looked
	// up by name only on the first call, and the static field keeps it afterwards.
	tbl1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));
	tbl1.setInsert(4, "rcIpPolicyAddrListRowStatus");
	tbl1.setDelete(6, "rcIpPolicyAddrListRowStatus");
	dlg.setAttr(tbl1, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

//... net address list

	String cols2[] = {
		"rcIpPolicyNetId",
		"rcIpPolicyNetAddr",
		"rcIpPolicyNetMask",
		"rcIpPolicyNetNetListIdList"
	};
	EditTable tbl2 = new com.ixrolio.fswitch.dm.EditTable(cols2);
	tbl2.setInsert(4, "rcIpPolicyNetRowStatus");
	tbl2.setDelete(6, "rcIpPolicyNetRowStatus");
	dlg.setAttr(tbl2, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

	String cols3[] = {
			"rcIpPolicyNetListId",
			"rcIpPolicyNetListName",
			"rcIpPolicyNetListIdList",
			"rcIpPolicyNetListPolicyIdList"
	};
	EditTable tbl3 = new com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListTable(cols3);
	tbl3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));
	tbl3.setInsert(4, "rcIpPolicyNetListRowStatus");
	tbl3.setDelete(6, "rcIpPolicyNetListRowStatus");
	dlg.setAttr(tbl3, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");


//... rip announce
	String cols4[] = {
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
	EditTable tbl4 = new com.ixrolio.fswitch.dm.EditTable(cols4);
	tbl4.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
	// Same RowStatus codes as the other tables here: 4 creates the row and 6 deletes it.
	tbl4.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
	tbl4.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
	dlg.setAttr(tbl4, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");


//... ospf announce
	String cols5[] = {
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
	EditTable tbl5 = new com.ixrolio.fswitch.dm.EditTable(cols5);
	tbl5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	tbl5.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
	tbl5.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
	dlg.setAttr(tbl5, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");


//... rip accept
	String cols6[] = {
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
	EditTable tbl6 = new com.ixrolio.fswitch.dm.EditTable(cols6);
	tbl6.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	tbl6.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
	tbl6.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
	dlg.setAttr(tbl6, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");


//... ospf accept
	String cols7[] = {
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
	EditTable tbl7 = new com.ixrolio.fswitch.dm.EditTable(cols7);
	tbl7.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
	tbl7.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
	tbl7.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
	dlg.setAttr(tbl7, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

	return dlg;
}
}
