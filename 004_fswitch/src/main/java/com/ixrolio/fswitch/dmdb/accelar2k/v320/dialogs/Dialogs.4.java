package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the SNMP editing dialogs for this device family. Each method creates one DMDialog and
 * adds one tab per setAttr call: the panel, the tab title, the column-name prefix shared by its
 * variables, and a key.
 */
public class Dialogs {

	public static DMDialog editIP(JFrame frame, SnmpSession snmpSession) {
		// The device type and the L2 redundancy flag decide which tabs appear and how much of them
		// can be edited.
		boolean isMg = DmId.isMarvinGarden(Discover.getDeviceType());
		// The root element must be a Chassis, even on Marvin Garden devices, because this cast
		// runs before either flag is checked. Any other root type fails here with a
		// ClassCastException.
		boolean isBlueball = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
		DMDialog dlg = new DMDialog(frame, snmpSession);
		dlg.setFootNoteFlag(true);
		if (!isMg) { /* Marvin Garden does not support Global table */
			DMPanel panel;
			if (!isBlueball) {
				// Full global set for routing-capable chassis. With L2 redundancy enabled, only
				// the three standard ip globals below are shown.
				String[] vars = {
					"ipForwarding",
					"ipDefaultTTL",
					"ipReasmTimeout",
					"rcArpExtLifeTime",
					"rcIpConfGlobalIcmpNetUnreach",
					"rcIpConfGlobalEcmpEnable",
					"rcIpConfGlobalEcmpMaxPath",
					"rcIpConfGlobalAlternativeEnable"
				};
				panel = new EditForm(vars);
				((EditForm)panel).setSeparatePdu(true);
			}
			else {
				String[] vars = {
					"ipForwarding",
					"ipDefaultTTL",
					"ipReasmTimeout"
				};
				panel = new EditForm(vars);
			}
			dlg.setAttr(panel, "Globals", "ip", "ipglobals");
		} /* End of if (!isMg) statement */

		// The Addresses and ARP tabs are the only IP tabs shown on every device type.
		String[] ipAddrVars = {
			"rcIpAdEntIfIndex",
			"rcIpAdEntAddr",
			"rcIpAdEntNetMask",
			"rcIpAdEntBcastAddrFormat",
			"rcIpAdEntReasmMaxSize",
			"rcIpAdEntVlanId",
			"rcIpAdEntBrouterPort",
			"rcIpAdEntMacOffset"
		};
		EditTable ipAddrTbl = new EditTable(ipAddrVars);
		ipAddrTbl.setBulk("rcTblIpAddrSize", 0);
		dlg.setAttr(ipAddrTbl, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

		if (!isMg) {
			// Routes, Flows and RoutePref are hidden when L2 redundancy is enabled. Static Routes
			// stays visible in that case.
			if (!isBlueball) {
				/* Get rcIpRouteTable contents */
				String[] rcIpRouteVars = {
					"rcIpRouteDest",
					"rcIpRouteMask",
					"rcIpRouteNextHop",
					"rcIpRouteAltSequence",
					"rcIpRouteMetric",
					"rcIpRouteIfIndex",
					"rcIpRouteProto",
					"rcIpRouteAge",
					"rcIpRoutePathType",
					"rcIpRoutePref"
				};

				EditTable ipRouteTbl = new IpRouteTable(rcIpRouteVars);
				ipRouteTbl.setBulk("rcTblIpBestPlusAltPathSize", 0);
				// Insert and delete both go through rcIpRouteRowStatus. The same 4/6 pair is used
				// for every RowStatus-driven table in this file.
				ipRouteTbl.setInsert(4, "rcIpRouteRowStatus");
				ipRouteTbl.setDelete(6, "rcIpRouteRowStatus");
				ipRouteTbl.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp");
				// This confirmation text is tied to rows whose rcIpRouteProto is ospf, through the
				// condition set just below.
				ipRouteTbl.setConfirmDeleteMsg
					("You are deleting a dynamically learned route. \n"
					 + "OSFP route will not reappear in the database \n"
					 + "unless there is network state change or \n"
					 + "if you force an SPF run using the SPF run option.\n\n"
					 + "Are you sure you want to delete this entry?");
				ipRouteTbl.setCheckDelCondition("rcIpRouteProto", "ospf");
				// Filtering is offered on these four columns only, not on the whole column list.
				ipRouteTbl.setFilterVars(new String[] {
					"rcIpRouteDest",
					"rcIpRouteNextHop",
					"rcIpRoutePathType",
					"rcIpRouteProto"
				});
				dlg.setAttr(ipRouteTbl, "Routes", "rcIpRoute", "rcIpRoute");
			} /* End of if (!isBlueball) */

			String[] rcIpSrVars = {
				"rcIpStaticRouteDest",
				"rcIpStaticRouteMask",
				"rcIpStaticRouteNextHop",
				"rcIpStaticRouteMetric",
				"rcIpStaticRouteIfIndex",
				"rcIpStaticRoutePreference",
				"rcIpStaticRouteEnable",
				"rcIpStaticRouteStatus",
				"rcIpStaticRouteLocalNextHop"
			};

			EditTable ipSrTbl = new EditTable(rcIpSrVars);
			ipSrTbl.setBulk("rcIpStaticRouteTableSize", 0);
			ipSrTbl.setInsert(4, "rcIpStaticRouteRowStatus");
			ipSrTbl.setDelete(6, "rcIpStaticRouteRowStatus");
			dlg.setAttr(ipSrTbl, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

			if (!isBlueball) {
				String[] rcIpFlowsVars = {
					"rcIpFlowSrcIpAddress",
					"rcIpFlowSrcIpPort",
					"rcIpFlowDstIpAddress",
					"rcIpFlowDstIpPort",
					"rcIpFlowProtocol"
				};

				EditTable ipFlowsTbl = new EditTable(rcIpFlowsVars);
				// Every displayed flow column is passed as an insert field, so a new flow needs
				// all five values.
				ipFlowsTbl.setInsert(4, "rcIpFlowRowStatus", rcIpFlowsVars);
				ipFlowsTbl.setDelete(6, "rcIpFlowRowStatus");
				dlg.setAttr(ipFlowsTbl, "Flows", "rcIpFlow", "ipFlow");
			}
		}  /* End of if (!isMg) statement */

		/* Get ipNetToMediaTable contents */
		String[] ipNetToMediaVars = {
			"ipNetToMediaIfIndex",
			"ipNetToMediaPhysAddress",
			"ipNetToMediaNetAddress",
			"ipNetToMediaType"
		};

		// ARP entries can always be viewed. Adding and deleting them is turned off when L2
		// redundancy is enabled.
		EditTable ipNetToMediaTbl = new EditTable(ipNetToMediaVars);
		ipNetToMediaTbl.setBulk("rcTblIpNetToMediaSize", 0);
		if (!isBlueball) {
			// The insert fields come in IfIndex, NetAddress, PhysAddress order, which differs from
			// the display order above. The custom IpArpInsert form is registered for this table.
			ipNetToMediaTbl.setInsert(4, "ipNetToMediaType",
									  new String[] {
										  "ipNetToMediaIfIndex",
										  "ipNetToMediaNetAddress",
										  "ipNetToMediaPhysAddress"
									  });
			ipNetToMediaTbl.setInsertFormClass(IpArpInsert.class);
			// Unlike the other tables, ARP rows are removed through their type column rather than
			// a RowStatus column.
			ipNetToMediaTbl.setDelete(2, "ipNetToMediaType");
		}
		dlg.setAttr(ipNetToMediaTbl, "ARP", "ipNetToMedia", "ipNetToMedia");

		// RoutePref needs both a non-Marvin Garden device and L2 redundancy disabled. It gets no
		// insert or delete.
		if (!isMg && !isBlueball) {
			String[] rcIpRoutePrefVars = {
				"rcIpRoutePrefProtocol",
				"rcIpRoutePrefDefault",
				"rcIpRoutePrefConfigured",
			};
			EditTable rcIpRoutePrefTbl = new EditTable(rcIpRoutePrefVars);
			dlg.setAttr(rcIpRoutePrefTbl, "RoutePref", "rcIpRoutePref", "rcIpRoutePref");
		}

		return dlg;
	}

	public static DMDialog editIPX(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] vars1 = { "rcIpxRoutingEnable" };
		dlg.setAttr(new EditForm(vars1), "Globals", "rcIpx", "ipxGlobal");


		String[] vars2 = {
			"ipxCircIndex",
			"ipxCircOperState",
			"ipxCircIfIndex",
			"ipxCircUncompressedSent",
			"ipxCircNetNumber",
			"ipxCircCompressedInitSent"
		};
		dlg.setAttr(new EditTable(vars2), "Circuits", "ipxCirc", "ipxCircuit");

		String[] ipxDest = {
			"ipxDestNetNum",
			"ipxDestProtocol",
			"ipxDestTicks",
			"ipxDestHopCount",
			"ipxDestNextHopCircIndex",
			"ipxDestNextHopNICAddress",
			"ipxDestNextHopNetNum"
		};
		dlg.setAttr(new EditTable(ipxDest), "Routes", "ipxDest", "ipxDestination");

		String[] ipxStaticRoute = {
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop"
		};
		// Same columns as ipxStaticRoute with ipxStaticRouteSysInstance added in front. The insert
		// form receives this longer list.
		String[] ipxStaticRouteIndice = {
			"ipxStaticRouteSysInstance",
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop"
		};
		EditTable staticRouteTbl = new EditTable(ipxStaticRoute);
		staticRouteTbl.setInsertFormClass(IPXStaticRouteInsert.class);
		// IPX static routes and services are created and removed through their ExistState columns,
		// with values 2 and 1, not 4 and 6.
		staticRouteTbl.setInsert(2, "ipxStaticRouteExistState", ipxStaticRouteIndice);
		staticRouteTbl.setDelete(1, "ipxStaticRouteExistState");
		dlg.setAttr(staticRouteTbl, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

		String[] ipxOwnServ = {
			"ipxServType",
			"ipxServName",
			"ipxServProtocol",
			"ipxServNetNum",  
			"ipxServNode",
			"ipxServSocket",
			"ipxServHopCount"
		};
		dlg.setAttr(new EditTable(ipxOwnServ), "Services", "ipxServ", "ipxService");

		String[] ipxDestServ = {
			"ipxDestServNetNum",
			"ipxDestServNode",
			"ipxDestServSocket",
			"ipxDestServName",
			"ipxDestServType",
			"ipxDestServProtocol",
			"ipxDestServHopCount"
		};
		dlg.setAttr(new EditTable(ipxDestServ), "Dest. Services", "ipxDestServ", "ipxDestService");

		String[] ipxStaticServ = {
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount"
		};
		// Same columns as ipxStaticServ with ipxStaticServSysInstance added in front, for the
		// insert form.
		String[] ipxStaticServIndice = {
			"ipxStaticServSysInstance",
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount"
		};
		EditTable staticServTbl = new EditTable(ipxStaticServ);
		staticServTbl.setInsertFormClass(IPXStaticServiceInsert.class);
		staticServTbl.setInsert(2, "ipxStaticServExistState", ipxStaticServIndice);
		staticServTbl.setDelete(1, "ipxStaticServExistState");
		dlg.setAttr(staticServTbl, "Static Services", "ipxStaticServ", "ipxStaticService");

		String[] ipxAddr = {
			"rcIpxAddrVlanId",
			"rcIpxAddrNetAddr",
			"rcIpxAddrEncap"
		};
		dlg.setAttr(new EditTable(ipxAddr), "Addresses", "rcIpxAddr", "ipxAddr");

		return dlg;
	}

	public static DMDialog editIPX_RIP(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] circuitVars = {
			"ripCircIndex",
			"ripCircState",
			"ripCircPace",
			"ripCircUpdate",
			"ripCircAgeMultiplier"
		};
		dlg.setAttr(new EditTable(circuitVars), "Circuit", "ripCirc", "ipxRipCircuit");

		return dlg;
	}

	public static DMDialog editIPX_SAP(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] circuitVars = {
			"sapCircIndex",
			"sapCircState",
			"sapCircPace",
			"sapCircUpdate",
			"sapCircAgeMultiplier",
			"sapCircGetNearestServerReply"
		};
		dlg.setAttr(new EditTable(circuitVars), "Circuit", "sapCirc", "ipxSapCircuit");

		return dlg;
	}

	public static DMDialog editMLT(JFrame frame, SnmpSession snmpSession) {
		boolean isMg = DmId.isMarvinGarden(Discover.getDeviceType());
		DMDialog dlg = new DMDialog(frame, snmpSession);
		EditTable lacpTbl;
		// Marvin Garden gets six MLT columns and leaves out rcMltMltType, rcMltRunningType and
		// rcMltSmltId. rcMltIfIndex stays last in both lists.
		if (isMg) {
			String[] lacpVars = {
				"rcMltId",
				"rcMltPortType",
				"rcMltName",
				"rcMltPortMembers",
				"rcMltVlanIds",
				"rcMltIfIndex"
			};
			lacpTbl = new MltTable(lacpVars);
		}
		else {
			String[] lacpVars = {
				"rcMltId",
				"rcMltPortType",
				"rcMltName",
				"rcMltPortMembers",
				"rcMltVlanIds",
				"rcMltMltType",
				"rcMltRunningType",
				"rcMltSmltId",
				"rcMltIfIndex"
			};
			lacpTbl = new MltTable(lacpVars);
		}

		// Insert, delete and the MltInsert form are set after the branch, so they apply to both
		// column sets.
		lacpTbl.setInsert(4, "rcMltRowStatus");
		lacpTbl.setInsertFormClass(MltInsert.class);
		lacpTbl.setDelete(6, "rcMltRowStatus");
		dlg.setAttr(lacpTbl, "MultiLink Trunks", "rcMlt", "rcMlt");

		// The IST/SMLT counter graph is added only on non-Marvin Garden devices, the same ones
		// that get the SMLT columns.
		if (!isMg) {
			String[] ldgTbl = {
				"rcStatSmltIstDownCnt",
				"rcStatSmltHelloTxMsgCnt",
				"rcStatSmltHelloRxMsgCnt",
				"rcStatSmltLearnMacAddrTxMsgCnt",
				"rcStatSmltLearnMacAddrRxMsgCnt",
				"rcStatSmltMacAddrAgeOutTxMsgCnt",
				"rcStatSmltMacAddrAgeOutRxMsgCnt",
				"rcStatSmltMacAddrAgeExpTxMsgCnt",
				"rcStatSmltMacAddrAgeExpRxMsgCnt",
				"rcStatSmltStgInfoTxMsgCnt",
				"rcStatSmltStgInfoRxMsgCnt",
				"rcStatSmltDelMacAddrTxMsgCnt",
				"rcStatSmltDelMacAddrRxMsgCnt",
				"rcStatSmltSmltDownTxMsgCnt",
				"rcStatSmltSmltDownRxMsgCnt",
				"rcStatSmltSmltUpTxMsgCnt",
				"rcStatSmltSmltUpRxMsgCnt",
				"rcStatSmltSendMacTblTxMsgCnt",
				"rcStatSmltSendMacTblRxMsgCnt",
				"rcStatSmltIgmpTxMsgCnt",
				"rcStatSmltIgmpRxMsgCnt",
				"rcStatSmltPortDownTxMsgCnt",
				"rcStatSmltPortDownRxMsgCnt",
				"rcStatSmltReqMacTblTxMsgCnt",
				"rcStatSmltReqMacTblRxMsgCnt"
			};
			dlg.setAttr(new GraphTable(ldgTbl), "Ist/SMLT Stats", "rcStatSmlt", "grMlt");
		}

		return dlg;
	}

	public static DMDialog editMda(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] mdaLabels = {
			"rc2kMdaCardType",
			"rc2kMdaCardDescription"
		};
		EditForm mdaForm = new EditForm(mdaLabels);
		mdaForm.setIndexType(2);
		dlg.setAttr(mdaForm, "MDA", "rc2kMdaCard", "rc2kMdaCard");

		return dlg;
	}

	public static DMDialog editMgmtPort(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		// The "-" entries are not MIB variable names. They sit between groups of port variables.
		String[] mgmtPortVars = {
			"rc2kCpuEthernetPortIfIndex",
			"rc2kCpuEthernetPortDescr",
			"rc2kCpuEthernetPortAdminStatus",
			"rc2kCpuEthernetPortOperStatus",
			"-",
			"rc2kCpuEthernetPortMgmtMacAddr",
			"rc2kCpuEthernetPortAddr",
			"rc2kCpuEthernetPortMask",
			"-",
			"rc2kCpuEthernetPortAutoNegotiate",
			"rc2kCpuEthernetPortAdminDuplex",
			"rc2kCpuEthernetPortOperDuplex",
			"rc2kCpuEthernetPortAdminSpeed",
			"rc2kCpuEthernetPortOperSpeed",
			"rc2kCpuEthernetPortEnableBootp"
		};
		MgmtPortForm dmf = new MgmtPortForm(mgmtPortVars);
		// Route-table mode is turned on for the management port form.
		dmf.setRouteTable(true);
		dlg.setAttr(dmf, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

		return dlg;
	}

	public static DMDialog editMulticast(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);

		String[] ipMRouteVars = {
			"ipMRouteGroup",
			"ipMRouteSource",
			"ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor",
			"ipMRouteInIfIndex",
			"ipMRouteExpiryTime",
			"ipMRouteProtocol"
		};
		EditTable ipMRouteTbl = new EditTable(ipMRouteVars);
		dlg.setAttr(ipMRouteTbl, "Routes", "ipMRoute", "multicastRoute");

		String[] ipMRouteNextHopVars = {
			"ipMRouteNextHopGroup",
			"ipMRouteNextHopSource",
			"ipMRouteNextHopSourceMask",
			"ipMRouteNextHopIfIndex",
			"ipMRouteNextHopAddress",
			"ipMRouteNextHopState",
			"ipMRouteNextHopExpiryTime",
			"ipMRouteNextHopClosestMemberHops",
			"ipMRouteNextHopProtocol"
		};
		EditTable ipMRouteNextHopTbl = new EditTable(ipMRouteNextHopVars);
		dlg.setAttr(ipMRouteNextHopTbl, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

		String[] ipMRouteInterfaceVars = {
			"ipMRouteInterfaceIfIndex",
			"ipMRouteInterfaceTtl",
			"ipMRouteInterfaceProtocol"
		};
		EditTable ipMRouteInterfaceTbl = new EditTable(ipMRouteInterfaceVars);
		dlg.setAttr(ipMRouteInterfaceTbl, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");

		// Add static source group to suppress multicast stream
		String[] TimedPruneVars = {
			"rcIpMulticastTimedPruneGroupAddress",
			"rcIpMulticastTimedPruneSourceAddress",
			"rcIpMulticastTimedPruneSrcSubnetMask"
		};
		EditTable TimedPruneTbl = new EditTable(TimedPruneVars);
		TimedPruneTbl.setInsert(4, "rcIpMulticastTimedPruneRowStatus");
		TimedPruneTbl.setDelete(6, "rcIpMulticastTimedPruneRowStatus");
		dlg.setAttr(TimedPruneTbl, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");

		return dlg;
	}

	/**
	   * Config and display NTP client.
	   */
	public static DMDialog editNTP(JFrame frame, SnmpSession snmpSession)
	{
		DMDialog dlg = new DMDialog(frame, snmpSession);

		// Both globals fit in one form with no table index.
		String[] dmf1_attr =
		{
			"rcNtpGlobalEnable",
			"rcNtpGlobalInterval",
		};
		
		dlg.setAttr(new EditForm(dmf1_attr), "Globals", "rcNtpGlobal", "NtpGlobal");

		// NTP servers are added and removed through rcNtpServerRowStatus. The access counters are
		// shown with the server's other columns.
		String[] dmf2_attr =
		{
				"rcNtpServerAddress",
				"rcNtpServerEnable",
				"rcNtpServerAuthentication",
				"rcNtpServerKeyId",
				"rcNtpServerAccessAttempts",
				"rcNtpServerAccessSuccess",
				"rcNtpServerAccessFailure"
		} ;
		
		EditTable DatTbl1 = new EditTable(dmf2_attr);
		DatTbl1.setInsert(4, "rcNtpServerRowStatus");
		DatTbl1.setDelete(6, "rcNtpServerRowStatus");
		dlg.setAttr(DatTbl1, "Server", "rcNtpServer", "NtpServer");

		String[] dmf3_attr =
		{
				"rcNtpKeyId",
				"rcNtpKeySecret" 
		} ;

		EditTable DatTbl2 = new EditTable(dmf3_attr);
		DatTbl2.setInsert(4, "rcNtpKeyRowStatus");
		DatTbl2.setDelete(6, "rcNtpKeyRowStatus");
		dlg.setAttr(DatTbl2, "Key", "rcNtp", "NtpKey");

		return dlg;
	}

}
