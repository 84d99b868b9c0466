package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

// Builder methods that create the configuration dialogs for
// IPX, RIP, SAP, MLT, MDA, management port, multicast and OSPF settings.
public class Dialogs
{
	// Cached insert form classes, loaded lazily by name
	static java.lang.Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;
	static java.lang.Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert;
	static java.lang.Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert;

	/**
	 * Builds the 'IPX' dialog
	 */
	public static DMDialog editIPX(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rcIpxRoutingEnable"
		};
		dmDialog.setAttr(new EditForm(attrs), "Globals", "rcIpx", "ipxGlobal");

		// attrs is pointed at a new array each time rather than refilled, so the array handed to
		// an earlier page is never altered here.
		attrs = new String[]
		{
			"ipxCircIndex", "ipxCircOperState",
			"ipxCircIfIndex", "ipxCircUncompressedSent",
			"ipxCircNetNumber", "ipxCircCompressedInitSent"
		};
		dmDialog.setAttr(new EditTable(attrs), "Circuits", "ipxCirc", "ipxCircuit");

		attrs = new String[]
		{
			"ipxDestNetNum", "ipxDestProtocol",
			"ipxDestTicks", "ipxDestHopCount", "ipxDestNextHopCircIndex",
			"ipxDestNextHopNICAddress", "ipxDestNextHopNetNum"
		};
		dmDialog.setAttr(new EditTable(attrs), "Routes", "ipxDest", "ipxDestination");

		attrs = new String[]
		{
			"ipxStaticRouteCircIndex", "ipxStaticRouteNetNum",
			"ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
		};
		// The insert list has one more entry than the columns above: ipxStaticRouteSysInstance
		// comes first and is never shown as a column, so the two arrays cannot be swapped or
		// merged.
		String insertAttrs[] =
		{
			"ipxStaticRouteSysInstance", "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum",
			"ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
		};
		EditTable dmTable = new EditTable(attrs);
		// Reuses the cached IPXStaticRouteInsert class when the field is already set; otherwise
		// loads it by name once and stores it, so later calls skip the lookup.
		dmTable.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert != null
			? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = class$(
					"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
		// Insert and delete both name ipxStaticRouteExistState, so rows are created and removed
		// through that one column.
		dmTable.setInsert(2, "ipxStaticRouteExistState", insertAttrs);
		dmTable.setDelete(1, "ipxStaticRouteExistState");
		dmDialog.setAttr(dmTable, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

		attrs = new String[]
		{
			"ipxServType", "ipxServName", "ipxServProtocol",
			"ipxServNetNum", "ipxServNode", "ipxServSocket", "ipxServHopCount"
		};
		dmDialog.setAttr(new EditTable(attrs), "Services", "ipxServ", "ipxService");

		attrs = new String[]
		{
			"ipxDestServNetNum", "ipxDestServNode", "ipxDestServSocket",
			"ipxDestServName", "ipxDestServType",
			"ipxDestServProtocol", "ipxDestServHopCount"
		};
		dmDialog.setAttr(new EditTable(attrs), "Dest. Services", "ipxDestServ",
				"ipxDestService");

		attrs = new String[]
		{
			"ipxStaticServCircIndex", "ipxStaticServName",
			"ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket",
			"ipxStaticServHopCount"
		};
		// As with static routes, ipxStaticServSysInstance leads the insert list but is left out of
		// the displayed columns.
		insertAttrs = new String[]
			{
				"ipxStaticServSysInstance", "ipxStaticServCircIndex", "ipxStaticServName",
				"ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode",
				"ipxStaticServSocket", "ipxStaticServHopCount"
			};
		dmTable = new EditTable(attrs);
		// Same load-once pattern as the static route form, with its own cached field.
		dmTable.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert != null
			? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = class$(
					"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
		dmTable.setInsert(2, "ipxStaticServExistState", insertAttrs);
		dmTable.setDelete(1, "ipxStaticServExistState");
		dmDialog.setAttr(dmTable, "Static Services", "ipxStaticServ", "ipxStaticService");

		attrs = new String[]
		{
			"rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"
		};
		dmDialog.setAttr(new EditTable(attrs), "Addresses", "rcIpxAddr", "ipxAddr");

		return dmDialog;
	}

	/**
	 * Builds the 'IPX/RIP' dialog
	 */
	public static DMDialog editIPX_RIP(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"ripCircIndex", "ripCircState", "ripCircPace", "ripCircUpdate", "ripCircAgeMultiplier"
		};
		dmDialog.setAttr(new EditTable(attrs), "Circuit", "ripCirc", "ipxRipCircuit");

		return dmDialog;
	}

	/**
	 * Builds the 'IPX/SAP' dialog
	 */
	public static DMDialog editIPX_SAP(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"sapCircIndex", "sapCircState", "sapCircPace", "sapCircUpdate", "sapCircAgeMultiplier",
			"sapCircGetNearestServerReply"
		};
		dmDialog.setAttr(new EditTable(attrs), "Circuit", "sapCirc", "ipxSapCircuit");

		return dmDialog;
	}

	/**
	 * Builds the 'MLT' dialog
	 */
	public static DMDialog editMLT(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds",
			"rcMltIfIndex"
		};
		// MltTable is used here where every other table in this class is a plain EditTable.
		EditTable dmTable = new MltTable(attrs);
		dmTable.setInsert(4, "rcMltRowStatus");
		// Loads MltInsert by name on the first call and keeps it in its field for later calls.
		dmTable.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null
			? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$(
					"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
		// Delete uses the same rcMltRowStatus column that insert names above.
		dmTable.setDelete(6, "rcMltRowStatus");
		dmDialog.setAttr(dmTable, "MultiLink Trunks", "rcMlt", "rcMlt");

		return dmDialog;
	}

	/**
	 * Builds the 'MDA' dialog
	 */
	public static DMDialog editMda(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rc2kMdaCardType", "rc2kMdaCardDescription"
		};
		EditForm dmForm = new EditForm(attrs);
		// This is the only form in this class given an index type; the other forms keep their
		// default.
		dmForm.setIndexType(2);
		dmDialog.setAttr(dmForm, "MDA", "rc2kMdaCard", "rc2kMdaCard");

		return dmDialog;
	}

	/**
	 * Builds the 'Mgmt Port' dialog
	 */
	public static DMDialog editMgmtPort(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr",
			"rc2kCpuEthernetPortAdminStatus",
			"rc2kCpuEthernetPortOperStatus", "-", "rc2kCpuEthernetPortMgmtMacAddr",
			"rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask",
			"-", "rc2kCpuEthernetPortAutoNegotiate",
			"rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex",
			"rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed",
			"rc2kCpuEthernetPortEnableBootp"
		};
		// MgmtPortForm is used here where other single-row pages use a plain EditForm.
		MgmtPortForm dmForm = new MgmtPortForm(attrs);
		dmForm.setRouteTable(true);
		dmDialog.setAttr(dmForm, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

		return dmDialog;
	}

	/**
	 * Builds the 'Multicast' dialog, with one table page each for routes, next hops and interfaces
	 */
	public static DMDialog editMulticast(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor", "ipMRouteInIfIndex", "ipMRouteExpiryTime",
			"ipMRouteProtocol"
		};
		// None of the multicast tables is given insert or delete, unlike the IPX static tables.
		dmDialog.setAttr(new EditTable(attrs), "Routes", "ipMRoute", "multicastRoute");

		attrs = new String[]
			{
				"ipMRouteNextHopGroup", "ipMRouteNextHopSource",
				"ipMRouteNextHopSourceMask", "ipMRouteNextHopIfIndex",
				"ipMRouteNextHopAddress", "ipMRouteNextHopState",
				"ipMRouteNextHopExpiryTime", "ipMRouteNextHopClosestMemberHops",
				"ipMRouteNextHopProtocol"
			};
		dmDialog.setAttr(new EditTable(attrs), "Next Hops", "ipMRouteNextHop",
				"multicastRouteNextHop");

		attrs = new String[]
		{
			"ipMRouteInterfaceIfIndex", "ipMRouteInterfaceTtl", "ipMRouteInterfaceProtocol"
		};
		dmDialog.setAttr(new EditTable(attrs), "Interfaces", "ipMRouteInterface",
				"multicastRouteInterface");

		return dmDialog;
	}

	/**
	 * Builds the 'OSPF' dialog
	 */
	public static DMDialog editOSPF(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		// The general page mixes standard ospf attributes with rcIpConf and rcStat ones in one
		// form.
		String attrs[] =
		{
			"ospfRouterId", "ospfAdminStat", "ospfVersionNumber", "ospfAreaBdrRtrStatus",
			"ospfASBdrRtrStatus", "ospfExternLsaCount", "ospfExternLsaCksumSum",
			"ospfOriginateNewLsas", "ospfRxNewLsas", "-",
			// rcIpConf group & stat attrs
			"rcIpConfOspfDefaultMetric10MegPort",
			"rcIpConfOspfDefaultMetric100MegPort",
			"rcIpConfOspfDefaultMetric1000MegPort",
			"rcIpConfOspfTrapEnable",
			"rcIpConfOspfAutoVirtLinkEnable",
			"rcIpConfOspfSpfHoldDownTime",
			"rcStatOspfLastSpfRun"
		};

		EditForm dmForm = new EditForm(attrs);
		// The general form and the area table below both pass "ospf" as the group name.
		dmDialog.setAttr(dmForm, "General", "ospf", "ospfGeneral");

		attrs = new String[]
		{
			"ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns", "ospfAreaBdrRtrCount",
			"ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum", "ospfAreaSummary",
			// rc ospf area stat attrs
			"rcIpConfOspfAreaImportSummary",
			"rcIpConfOspfAreaActiveIfCount"
		};
		EditTable areaTable = new EditTable(attrs);
		// Insert asks only for ospfAreaId and ospfImportAsExtern; the other columns are left out
		// of the insert list.
		areaTable.setInsert(1, "ospfAreaStatus",
			new String[] { "ospfAreaId", "ospfImportAsExtern" });
		// Delete uses the ospfAreaStatus column named for insert.
		areaTable.setDelete(2, "ospfAreaStatus");
		dmDialog.setAttr(areaTable, "Areas", "ospf", "ospfArea");

		// ospfStubStatus is listed as a column here, and the table gets no insert or delete.
		attrs = new String[]
		{
			"ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
		};
		EditTable stubTable = new EditTable(attrs);
		dmDialog.setAttr(stubTable, "Stub Area Metrics", "ospfStub", "ospfStub");

		// ospfIfStatus is listed as a column here, and the table gets no insert or delete.
		attrs = new String[]
		{
			"ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfType",
			"ospfIfAdminStat", "ospfIfRtrPriority", "ospfIfTransitDelay", "ospfIfRetransInterval",
			"ospfIfHelloInterval", "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfState",
			"ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter", "ospfIfEvents",
			"ospfIfAuthKey", "ospfIfAuthType", "ospfIfStatus"
		};
		EditTable ifTable = new EditTable(attrs);
		dmDialog.setAttr(ifTable, "Interfaces", "ospfIf", "ospfIf");

		attrs = new String[]
		{
			"ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf", "ospfIfMetricTOS",
			"ospfIfMetricValue", "ospfIfMetricStatus"
		};
		EditTable ifMetricTable = new EditTable(attrs);
		dmDialog.setAttr(ifMetricTable, "If Metrics", "ospfIfMetric", "ospfIfMetric");

		attrs = new String[]
		{
			"ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId", "ospfNbrOptions",
			"ospfNbrPriority", "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen",
			"ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"
		};
		EditTable nbrTable = new EditTable(attrs);
		dmDialog.setAttr(nbrTable, "Neighbors", "ospfNbr", "ospfNbr");

		attrs = new String[]
		{
			"ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay",
			"ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval",
			"ospfVirtIfRtrDeadInterval", "ospfVirtIfState", "ospfVirtIfEvents",
			"ospfVirtIfAuthKey", "ospfVirtIfAuthType"
		};
		EditTable virtTable = new EditTable(attrs);
		// ospfVirtIfStatus is not among the columns; it is named only for insert and delete.
		virtTable.setInsert(1, "ospfVirtIfStatus");
		virtTable.setDelete(2, "ospfVirtIfStatus");
		dmDialog.setAttr(virtTable, "Virtual If", "ospfVirtIf", "ospfVirtIf");

		attrs = new String[]
		{
			"ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr", "ospfVirtNbrOptions",
			"ospfVirtNbrState", "ospfVirtNbrEvents", "ospfVirtNbrLsRetransQLen",
			"ospfVirtNbrHelloSuppressed"
		};
		EditTable virtNbrTable = new EditTable(attrs);
		dmDialog.setAttr(virtNbrTable, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

		attrs = new String[]
		{
			"ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"
		};
		EditTable hostTable = new EditTable(attrs);
		// ospfHostStatus is named only for insert and delete, not as a column.
		hostTable.setInsert(1, "ospfHostStatus");
		hostTable.setDelete(2, "ospfHostStatus");
		dmDialog.setAttr(hostTable, "Hosts", "ospfHost", "ospfHost");

		attrs = new String[]
		{
			"ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId",
			"ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"
		};
		EditTable lsdbTable = new EditTable(attrs);
		// Only this table gets setBulk, tied to rcStatOspfLsdbTblSize; the external link state
		// table below does not.
		lsdbTable.setBulk("rcStatOspfLsdbTblSize", 0);

		dmDialog.setAttr(lsdbTable, "Link State Database", "ospfLsdb", "ospfLsdb");

		attrs = new String[]
		{
			"ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId",
			"ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum",
			"ospfExtLsdbAdvertisement"
		};
		EditTable extTable = new EditTable(attrs);
		dmDialog.setAttr(extTable, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

		attrs = new String[]
		{
			"ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", "ospfAreaAggregateNet",
			"ospfAreaAggregateMask", "ospfAreaAggregateEffect",
			// rcIpConf area aggregate attrs
			"rcIpConfOspfAreaAggregateAdvertiseMetric"
		};
		EditTable aggTable = new EditTable(attrs);
		// ospfAreaAggregateStatus is named only for insert and delete, not as a column.
		aggTable.setInsert(1, "ospfAreaAggregateStatus");
		aggTable.setDelete(2, "ospfAreaAggregateStatus");
		dmDialog.setAttr(aggTable, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

		return dmDialog;
	}
}
