package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the configuration dialogs for OSPF, RIP and VRRP. Each method makes a new DMDialog for
 * the given parent and session and adds one form or table per tab.
 */
public class Dialogs {

    /**
     * Builds the OSPF dialog with a general form and tables for areas, stub metrics, interfaces,
     * neighbors, virtual links, hosts, the link state databases, area aggregates and
     * redistribution. The local table variable is reused, each table being handed to setAttr
     * before the next one replaces it.
     */
    public DMDialog editOSPF_PP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        dialog.setTitle("OSPF");

        // first form box
        String [] cols1 = {"ospfRouterId", "ospfAdminStat", "ospfVersionNumber", "ospfAreaBdrRtrStatus",
            "ospfASBdrRtrStatus", "ospfExternLsaCount", "ospfExternLsaCksumSum", "ospfOriginateNewLsas",
            "ospfRxNewLsas", "-", "rcIpConfOspfDefaultMetric10MegPort", 
            "rcIpConfOspfDefaultMetric100MegPort", "rcIpConfOspfDefaultMetric1000MegPort",
            "rcIpConfOspfDefaultMetric10000MegPort", "rcIpConfOspfTrapEnable", 
            "rcIpConfOspfAutoVirtLinkEnable", "rcIpConfOspfSpfHoldDownTime", "rcIpConfOspfAction",
            "rcStatOspfLastSpfRun"};
		// Only the nine standard ospf columns ahead of "-" get a license bit, all 362. Each name
		// must match its entry in cols1 exactly; the rcIpConf and rcStat columns have none listed.
		LicenseBit[] lb  = {
			new LicenseBit("ospfRouterId", 362),
			new LicenseBit("ospfAdminStat", 362),
			new LicenseBit("ospfVersionNumber", 362),
			new LicenseBit("ospfAreaBdrRtrStatus", 362),
			new LicenseBit("ospfASBdrRtrStatus", 362),
			new LicenseBit("ospfExternLsaCount", 362),
			new LicenseBit("ospfExternLsaCksumSum", 362),
			new LicenseBit("ospfOriginateNewLsas", 362),
			new LicenseBit("ospfRxNewLsas", 362)
		};
    	EditForm form = new EditForm(cols1, dialog, lb);

		form.setConfirmSetMsg(
			"Are you sure you want to force an SPF run on the switch?" +
			"\nIf you force an SPF run, you should wait for 10 seconds " +
			"\nbefore performing any other SPF runs.");
		// The prompt above is tied to writing "1" into rcIpConfOspfAction. If that column is
		// renamed in cols1, this condition must be renamed with it.
		form.setConfirmSetCondition("rcIpConfOspfAction", "1");

    	dialog.setAttr(form, "General", "ospf", "ospfGeneral");

        // area
        String [] cols2 = {"ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns", "ospfAreaBdrRtrCount",
            "ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum", "ospfAreaSummary",
            "rcIpConfOspfAreaActiveIfCount"};
		LicenseBit[] lb2  = {
			new LicenseBit("rcIpConfOspfAreaActiveIfCount", 388)
		};
    	EditTable table = new EditTable(cols2, dialog, lb2);
        // The insert form asks only for ospfAreaId and ospfImportAsExtern, not all nine columns.
        table.setInsert(4, "ospfAreaStatus", new String[]{"ospfAreaId", "ospfImportAsExtern"});
        table.setDelete(6, "ospfAreaStatus");
		table.setLicenseUse(361);
    	dialog.setAttr(table, "Areas", "ospf", "ospfArea");

        // stub
        String [] cols3 = {"ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"};
        // Flags line up with cols3 by position, so only ospfStubMetric can be edited. The array
        // must stay the same length and order as cols3.
        boolean [] canEdit = {false, false, true, false};
        table = new EditTable(cols3, dialog);
        table.setEditable( canEdit );
		table.setLicenseUse(367);
        dialog.setAttr(table, "Stub Area Metrics", "ospfStub", "ospfStub");

        // interface
        String [] cols4 = {"ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfAdminStat",
            "ospfIfState", "ospfIfRtrPriority", "ospfIfDesignatedRouter",
            "ospfIfBackupDesignatedRouter", "ospfIfType", "ospfIfAuthType", 
            "ospfIfAuthKey", "ospfIfHelloInterval", "ospfIfTransitDelay", "ospfIfRetransInterval",
            "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfEvents", "ospfIfMtuIgnore"};
        table = new EditTable(cols4, dialog);
        // The two arrays pair up by position: ospfIfIpAddress is looked up in rcIpAdEntAddr and
        // ospfIfAreaId in ospfAreaId. Both arrays must keep the same length and order.
        table.setLookupVar2( new String[]{"ospfIfIpAddress", "ospfIfAreaId"}, 
            new String[]{"rcIpAdEntAddr", "ospfAreaId"} );
        table.setInsert(4, "ospfIfStatus");
        table.setDelete(6, "ospfIfStatus");
        // The Class passed here is looked up through class$ only while the static field is still
        // null; after that the cached value is reused, and every Dialogs instance shares it.
        table.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert==null
			? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert"))
			:class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert);
		table.setLicenseUse(365);
        dialog.setAttr(table, "Interfaces", "ospfIf", "ospfIf");

        // If metrics
        String [] cols5 = {"ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf",
            "ospfIfMetricTOS", "ospfIfMetricValue", "ospfIfMetricStatus"};
        // Flags line up with cols5 by position, so only ospfIfMetricValue can be edited.
        canEdit = new boolean[] {false, false, false, true, false};
        table = new EditTable(cols5, dialog);
        table.setEditable( canEdit );
		table.setLicenseUse(364);
        dialog.setAttr(table, "If Metrics", "ospfIfMetric", "ospfIfMetric");

        // neighbors
        String [] cols6 = {"ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId",
            "ospfNbrOptions", "ospfNbrPriority", "ospfNbrState", "ospfNbrEvents",
            "ospfNbrLsRetransQLen", "ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"};
        // Only these three columns go to the insert form, so a new neighbor row is built from
        // address, index and priority alone.
        String [] optionalCol = {"ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrPriority"};
        table = new EditTable(cols6, dialog);
        table.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert==null
			? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert"))
			:class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert);
        table.setInsert(4, "ospfNbmaNbrStatus", optionalCol);
        table.setDelete(6, "ospfNbmaNbrStatus");
		table.setLicenseUse(366);
        dialog.setAttr(table, "Neighbors", "ospfNbr", "ospfNbr");

        // virtual interface
        String [] cols7 = {"ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay",
            "ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval", "ospfVirtIfRtrDeadInterval",
            "ospfVirtIfState", "ospfVirtIfEvents", "ospfVirtIfAuthType", "ospfVirtIfAuthKey"};
        table = new EditTable(cols7, dialog);
        table.setInsert(4, "ospfVirtIfStatus");
        table.setDelete(6, "ospfVirtIfStatus");
        // This shares the OspfIfInsert cache with the Interfaces tab, so both tabs get the same
        // insert form class.
        table.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert==null
			? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert"))
			:class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert);
		table.setLicenseUse(368);
        dialog.setAttr(table, "Virtual If", "ospfVirtIf", "ospfVirtIf");

        // virtual neighbors
        String [] cols8 = {"ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr",
            "ospfVirtNbrOptions", "ospfVirtNbrState", "ospfVirtNbrEvents",
            "ospfVirtNbrLsRetransQLen", "ospfVirtNbrHelloSuppressed"};
        table = new EditTable(cols8, dialog);
        dialog.setAttr(table, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

        // hosts
        String [] cols9 = {"ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"};
        table = new EditTable(cols9, dialog);
        table.setInsert(4, "ospfHostStatus");
        table.setDelete(6, "ospfHostStatus");
        table.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert==null
			? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert"))
			:class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert);
		table.setLicenseUse(363);
        dialog.setAttr(table, "Hosts", "ospfHost", "ospfHost");

        // LSDB
        String [] cols10 = {"ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid",
            "ospfLsdbRouterId", "ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"};
        table = new EditTable(cols10, dialog);
        table.setBulk("rcStatOspfLsdbTblSize", 0);   
        dialog.setAttr(table, "Link State Database", "ospfLsdb", "ospfLsdb");

        // External LSDB
        String [] cols11 = {"ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId",
            "ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum", "ospfExtLsdbAdvertisement"};
        table = new EditTable(cols11, dialog);
        dialog.setAttr(table, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

        // Area aggregate
        String [] cols12 = {"ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", "ospfAreaAggregateNet",
            "ospfAreaAggregateMask", "ospfAreaAggregateEffect", "rcIpConfOspfAreaAggregateAdvertiseMetric"};
		LicenseBit[] lb12  = {
			new LicenseBit("rcIpConfOspfAreaAggregateAdvertiseMetric", 387)
		};
        table = new EditTable(cols12, dialog, lb12);
        table.setInsert(4, "ospfAreaAggregateStatus");
        table.setDelete(6, "ospfAreaAggregateStatus");
		table.setLicenseUse(360);
        dialog.setAttr(table, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

        // Route redistribute
		String [] cols14 = {"rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
            "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
            "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};
		String [] cols13 = {"rcIpRedistributeProtocol", "rcIpRedistributeRouteSource",
            "rcIpRedistributeEnable", "rcIpRedistributeMetric",
            "rcIpRedistributeMetricType", "rcIpRedistributeSubnets",
            "rcIpRedistributeRoutePolicy"};
        IpRedistributeTable tableR = new IpRedistributeTable(cols14, dialog);
        // Every row created or listed here is fixed to the protocol type set on this line.
        tableR.setProtocolType(1);	// 1 = OSPF
        // The route policy column is edited by picking from the route policy entries, listed by id
        // and name.
        tableR.setIdNameListCellEditor(2,
                                       new String[]{"rcIpRedistributeRoutePolicy"},
                                       "rcIpRoutePolicyTableSize",
                                       "rcIpRoutePolicyId",
                                       "rcIpRoutePolicyName",
                                       false, true, true);
		tableR.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null
			? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert"))
			:class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
        tableR.setIndex( new int[]{1} );
        // The insert form gets cols13, which is cols14 with rcIpRedistributeProtocol added in
        // front. A new row can then carry the protocol column even though the table does not show
        // it.
        tableR.setInsert(4, "rcIpRedistributeRowStatus", cols13);
        tableR.setDelete(6, "rcIpRedistributeRowStatus");
		tableR.setLicenseUse(423);
        dialog.setAttr(tableR, "Redistribute", "rcIpRedistribute", "ospfRedistribute");

        return dialog;
    }

    /**
     * Builds the RIP dialog with a globals form, a status table and two interface tables. Only the
     * advanced interface table carries a license use.
     */
    public DMDialog editRIP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);

        // globals
        String [] cols1 = {"rcRipExtOperation", "rcRipExtUpdateTime",
            "rcIpConfGlobalRipTimeOutInterval", "rip2GlobalRouteChanges", "rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime", "rcIpConfGlobalRipDefImportMetric"};
		LicenseBit[] lb1 = {
			new LicenseBit("rcIpConfGlobalRipHoldDownTime", 381),
			new LicenseBit("rcIpConfGlobalRipDefImportMetric", 381)
		};
		EditForm form = new EditForm(cols1, dialog, lb1);
        dialog.setAttr(form, "Globals", "rip2Global", "rip2Global");

        // status table
        String [] cols2 = {"rip2IfStatAddress", "rip2IfStatRcvBadPackets", 
            "rip2IfStatRcvBadRoutes", "rip2IfStatSentUpdates"};
        EditTable table = new EditTable(cols2, dialog);
        dialog.setAttr(table, "Status", "rip2IfStat", "rip2IfStat");

        // configure interface
        String [] cols3 = {"rip2IfConfAddress", "rip2IfConfDomain", "rip2IfConfAuthType",
            "rip2IfConfAuthKey", "rip2IfConfSend", "rip2IfConfReceive"};
        table = new EditTable(cols3, dialog);
        dialog.setAttr(table, "Interface", "rip2IfConf", "rip2IfConf");
		String [] cols4 = {"rcIpRipInterfaceAddress",
						   "rcIpRipInterfaceIfIndex",
						   "rcIpRipInterfaceRipEnable",
						   "rcIpRipInterfaceSupply",
						   "rcIpRipInterfaceListen",
						   "rcIpRipInterfacePoison",
						   "rcIpRipInterfaceAdvDefRte",
						   "rcIpRipInterfaceAccDefRte",
						   "rcIpRipInterfaceTriggeredUpdate",
						   "rcIpRipInterfaceAutoAggregate",
						   "rcIpRipInterfaceInPolicy",
						   "rcIpRipInterfaceOutPolicy",
						   "rcIpRipInterfaceCost",
						   "rcIpRipInterfaceHolddown",
						   "rcIpRipInterfaceTimeout"};
		table = new EditTable(cols4, dialog);
		// The in and out policy columns share one picker built from the route policy id and name
		// columns.
		table.setIdNameListCellEditor(
			2,
			new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"},
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false, true, true);
		table.setLicenseUse(393);
		dialog.setAttr(table, "Interface Advance", "rcIpRipInterface", "rip2Interface");

        return dialog;
    }

    /**
     * Builds the VRRP dialog with a globals form and two tables over the vrrpOper group.
     */
    public DMDialog editVRRP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);

        String [] cols1 = {"vrrpTrapCntl", "vrrpPingVirtualAddrEnable"};
        EditForm form = new EditForm(cols1, dialog);
		form.setLicenseUse(403);
        dialog.setAttr(form, "Globals", "vrrp", "vrrpGlobals");

        String [] cols2 = {"vrrpOperVrId", "vrrpOperIfIndex", "vrrpOperIpAddr",
            "vrrpOperVirtualMacAddr", "vrrpOperState", "vrrpOperControl",
            "vrrpOperPriority", "vrrpOperMasterIpAddr", "vrrpOperFasterAdvIntervalEnable",
            "vrrpOperAdvertisementInterval", "vrrpOperFasterAdvInterval",
            "vrrpOperVirtualRouterUpTime", "vrrpOperCriticalIpAddrEnable",
            "vrrpOperCriticalIpAddr"};
        VrrpTable table2 = new VrrpTable(cols2, dialog);
        table2.setSeparatePdu(true);
        // The Graph... button is tied to its own named license entry, separate from the table's
        // 402.
        table2.setButtonLicenseUse(new String[][] {{"Graph...", "bitvrrpRouterStatsTbl"}});
		table2.setLicenseUse(402);
        dialog.setAttr(table2, "Interface", "vrrpOper", "vrrp");

        // This reads the same vrrpOper group as the Interface tab, starting again with
        // vrrpOperVrId, under a different last argument and the same license 402.
        String [] cols3 = {"vrrpOperVrId", "vrrpOperHoldDownTimer",
            "vrrpOperHoldDownState", "vrrpOperHoldDownTimeRemaining",
            "vrrpOperAction", "vrrpOperBackUpMaster", "vrrpOperBackUpMasterState"};
        EditTable table3 = new EditTable(cols3, dialog);
		table3.setLicenseUse(402);
        dialog.setAttr(table3, "Secondary Feature", "vrrpOper", "vrrp2");

        return dialog;
    }

	/**
	 * These are per-class caches for the insert-form Class objects. Each one is filled on its
	 * first use in a method and then kept for later dialogs.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
}
