package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static builders for this device family's dialogs. Each method makes a new DMDialog on the given
 * frame and session and adds one panel per setAttr call. Which panels and fields appear depends on
 * the device type reported by Discover.
 */
public class Dialogs {

	/**
	 * Cached Class for BridgeInsert. It is filled lazily by editBridge and shared by its static
	 * and filter tables.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
 
	/**
	 * Builds the bridge dialog with four panels: Transparent, Forwarding, Static and Filter. Only
	 * Static and Filter get insert and delete support.
	 */
	public static DMDialog editBridge(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		
		String simpleBase[] = { "dot1dTpLearnedEntryDiscards",
						   "dot1dTpAgingTime" } ;
                dialog.setAttr(new EditForm(simpleBase),
                               "Transparent", "dot1dTp", "bridgeBase");
	
		String fdb[] = { "rcBridgeFdbStatus",
				 "rcBridgeFdbAddress",
				 "rcBridgeFdbVlanId",
				 "rcBridgeFdbPort",
				 "rcBridgeFdbMonitor",
				 "rcBridgeFdbQosLevel" };
		dialog.setAttr(new EditTable(fdb),
			       "Forwarding", "rcBridgeFdb", "bridgeForwarding");
	
		String staticSet[] = { "rcBridgeStaticAddress",
				       "rcBridgeStaticPort",
				       "rcBridgeStaticVlanId",
				       "rcBridgeStaticMonitor",
				       "rcBridgeStaticQosLevel",
				       "rcBridgeStaticStatus" };
		// A copy of staticSet without its last entry: 6 names give 5, leaving out
		// rcBridgeStaticStatus. The last entry must stay the status column, or the copy drops a
		// real column instead.
		String smallStaticSet[] = new String[staticSet.length - 1];
		for (int i = 0; i < smallStaticSet.length; i++)
			smallStaticSet[i] = staticSet[i];
		
		EditTable staticTable = new EditTable(staticSet);
		// The insert form gets the shortened list, while the status column is named separately as
		// the second argument.
		staticTable.setInsert(3, "rcBridgeStaticStatus", smallStaticSet);
		// The field is null only until the first use. That use loads the class by name and stores
		// it in the field, and later calls reuse it. The filter table below reads the same field,
		// so whichever table is built first fills it for both.
		staticTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ?
						class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
						(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert =
						 class$("com.ixrolio" +
							".fswitch.dmdb" +
							".accelarcommon" +
							".dialogs" +
							".BridgeInsert"))));
		staticTable.setDelete(2, "rcBridgeStaticStatus");
		// Only the static table turns this check off; the filter table below leaves it as it was.
		staticTable.setCheckRowStatusVar(false);
		dialog.setAttr(staticTable,
			       "Static", "rcBridgeStatic", "bridgeStatic");

	
		String filterSet[] = { "rcBridgeFilterAddress",
				       "rcBridgeFilterPort",
				       "rcBridgeFilterVlanId",
				       "rcBridgeFilterNotAllowedFrom",
				       "rcBridgeFilterStatus" };
		// BridgeTable is used for filters, while static entries use a plain EditTable.
		BridgeTable filterTable = new BridgeTable(filterSet);
		// Same trimming as the static table: 5 filter names give 4, dropping rcBridgeFilterStatus.
		// This relies on the status column staying last in filterSet.
		String smallFilterSet[] = new String[filterSet.length - 1];
		for (int i = 0; i < smallFilterSet.length; i++)
			smallFilterSet[i] = filterSet[i];
		filterTable.setInsert(3, "rcBridgeFilterStatus", smallFilterSet);
		filterTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ?
						class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
						(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert =
						 class$("com.ixrolio" +
							".fswitch.dmdb" +
							".accelarcommon" +
							".dialogs" +
							".BridgeInsert"))));
		filterTable.setDelete(2, "rcBridgeFilterStatus");
		dialog.setAttr(filterTable,
			       "Filter", "rcBridgeFilter", "bridgeFilter");

		return dialog;
	}


	/**
	 * Builds the card dialog. Marvin Garden devices get a shorter card form and no POS or ATM
	 * panels.
	 */
	public static DMDialog editCard(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		// Read once here so the card list, the POS panel and the ATM panel all use the same device
		// type check.
		boolean marvinGarden =
			DmId.isMarvinGarden(Discover.getDeviceType());

		// The Marvin Garden list leaves out every rc2kCardBack field and keeps only the front and
		// PCMCIA groups.
		if (marvinGarden) {
			String cardset_mg[] = { "rc2kCardFrontType",
					        "rc2kCardFrontDescription",
					        "rc2kCardFrontAdminStatus",
					        "rc2kCardFrontOperStatus",
					        "rc2kCardFrontSerialNum",
					        "rc2kCardFrontHwVersion",
					        "rc2kCardFrontPartNumber",
					        "rc2kCardFrontDateCode",
					        "rc2kCardFrontDeviations",
					        "-",
					        "rc2kCardPCMCIAType",
					        "rc2kCardPCMCIADescr" };

			dialog.setAttr(new Edit2kCard(cardset_mg),
				       "Card", "rc2kCard", "a2kCard");
		} else {
			String cardset[] = { "rc2kCardFrontType",
					     "rc2kCardFrontDescription",
					     "rc2kCardFrontAdminStatus",
					     "rc2kCardFrontOperStatus",
					     "rc2kCardFrontSerialNum",
					     "rc2kCardFrontHwVersion",
					     "rc2kCardFrontPartNumber",
					     "rc2kCardFrontDateCode",
					     "rc2kCardFrontDeviations",
					     "-",
					     "rc2kCardBackType",
					     "rc2kCardBackDescription",
					     "rc2kCardBackSerialNum",
					     "rc2kCardBackHwVersion",
					     "rc2kCardBackPartNumber",
					     "rc2kCardBackDateCode",
					     "rc2kCardBackDeviations",
					     "-",
					     "rc2kCardPCMCIAType",
					     "rc2kCardPCMCIADescr" };

			dialog.setAttr(new Edit2kCard(cardset),
				       "Card", "rc2kCard", "a2kCard");
		}


		// POS and ATM configuration panels are added only when the device is not Marvin Garden.
		// Each one is tied to its own rc2kCardFrontType value.
		if (!marvinGarden) {
			String posCardConfig[] = {  "rcPosSioCardConfigAction",
						    "rcPosSioCardConfigImageFileName" } ;
			// Declared inside this block, so the later method-level panel variable does not clash
			// with it.
			DMPanel panel = new EditForm(posCardConfig);
			dialog.setAttr(panel, "POS",
				       "rcPosSioCardConfig", "editcardpos");
			panel.setUse("rc2kCardFrontType",
				     541401350,
				     0);
		}
	
		if (!marvinGarden) {
			String atmCardConfig[] = {  "rc2kAtmSioCardConfigAction",
						    "rc2kAtmSioCardConfigImageFileName" } ;
			DMPanel panel = new EditForm(atmCardConfig);
			dialog.setAttr(panel, "ATM",
				       "rc2kAtmSioCardConfig", "editcardatm");
			panel.setUse("rc2kCardFrontType",
				     542441736,
				     0);
		}
		
		String backplane[] = { "rcSysVersion.0",
				       "rc2kBootConfigLastBootConfigSource",
				       "rc2kBootConfigLastRuntimeImageSource",
				       "rc2kBootConfigLastRuntimeConfigSource",
				       "rc2kBootConfigPrimaryImageSource",
				       "rc2kBootConfigPrimaryConfigSource",
				       "rc2kBootConfigSecondaryImageSource",
				       "rc2kBootConfigSecondaryConfigSource",
				       "rc2kBootConfigTertiaryImageSource",
				       "rc2kBootConfigTertiaryConfigSource",
				       "-",
				       "rc2kBootConfigEnableAutoBoot",
				       "rc2kBootConfigEnableFactoryDefaults",
				       "rc2kBootConfigEnableDebugMode",
				       "rc2kBootConfigEnableHwWatchDogTimer",
				       "rc2kBootConfigEnableRebootOnError",
				       "rc2kBootConfigEnableTelnetServer",
				       "rc2kBootConfigEnableRloginServer",
				       "rc2kBootConfigEnableFtpServer",
				       "rc2kBootConfigEnableTftpServer"
				       } ;
		// Boot, Device, Flash Files and PCMCIA Files all pass the same rc2kCardFrontType value to
		// setUse, so a change to one is likely needed in all four.
		DMPanel panel = new EditForm(backplane);
		dialog.setAttr(panel, "Boot",
			       "rc2kBootConfig", "rc2kBootConfig");
		// Unlike the other card panels, the Boot panel sets setNoMultiple(true).
		panel.setNoMultiple(true);
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);
	
		String globalFlash[] =
			{ "rc2kDeviceGlobalFlashBytesUsed",
			  "rc2kDeviceGlobalFlashBytesFree",
			  "rc2kDeviceGlobalFlashNumFiles",
			  "rc2kDeviceGlobalPcmciaBytesUsed",
			  "rc2kDeviceGlobalPcmciaBytesFree",
			  "rc2kDeviceGlobalPcmciaNumFiles" };
		// The panel variable is reused. Each new panel gets its own setAttr and setUse before the
		// variable is overwritten.
		panel = new EditForm(globalFlash);
		dialog.setAttr(panel, "Device",
			       "rc2kDeviceGlobal", "rc2kDeviceGlobal");
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);

		String flashFile[] = { "rc2kDeviceFlashFileName",
				       "rc2kDeviceFlashFileDate",
				       "rc2kDeviceFlashFileSize" };
		panel = new EditTable(flashFile);
		dialog.setAttr(panel, "Flash Files",
			       "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);
	
		String pcmciaFile[] = { "rc2kDevicePcmciaFileName",
					"rc2kDevicePcmciaFileDate",
					"rc2kDevicePcmciaFileSize" };
		panel = new EditTable(pcmciaFile);
		dialog.setAttr(panel, "PCMCIA Files",
			       "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);

		return dialog;
	}

        /**
         * Cached Class for TrapRecvInsert. It is filled on the first editChassis call and reused
         * afterward.
         */
        static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;

	/**
	 * Builds the chassis dialog. System, Boot Config, Trap Receivers, Performance and User Set
	 * Time are the same for every device; only the Chassis form varies.
	 */
	public static DMDialog editChassis(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);


		String sysBase[] = {
			"sysDescr",
			"sysUpTime",
			"sysContact",
			"sysName",
			"sysLocation",
			"rcSysVirtualIpAddr",
			"rcSysVirtualNetMask",
			"-",
			"rcErrorSendTrap",
			"rcWebEnableServer",
			"rcSysAccessPolicyEnable",
			"-",
			"rcSysLastChange",
			"rcSysLastVlanChange",
			"rcSysLastStatisticsReset",
			"rcSysLastRunTimeConfigSave",
			"rcSysLastRunTimeConfigSaveToSlave",
			"rcSysLastBootConfigSave",
			"rcSysLastBootConfigSaveOnSlave",
			"-",
			"rcSysDefaultRuntimeConfigFileName",
			"rcSysDefaultBootConfigFileName",
			"rcSysConfigFileName",
			"-",
			"rcSysAction",
			"rcSysResult" } ;
		dialog.setAttr(new ChassisSystemForm(sysBase),
			       "System", "rcSys", "system");


		EditForm chas;
		// The device type is checked again here rather than shared with editCard. Both calls must
		// give the same answer for the dialogs to agree.
		if (DmId.isMarvinGarden(Discover.getDeviceType())) {
			String chassisBase_mg[] = {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"-",
				"rcChasGlobalFilterEnable",
				"-" ,
				"rc2kChassisTemperature"};
			chas = new EditForm(chassisBase_mg);
		} else {
			// The non Marvin Garden chassis list adds rcChasVlanBySrcMacEnable and
			// rcChasDiffServEcnCompatibilityEnable. It is also the only chassis form with
			// setSeparatePdu(true).
			String chassisBase[] = {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"-",
				"rcChasGlobalFilterEnable",
				"rcChasVlanBySrcMacEnable",
				"rcChasDiffServEcnCompatibilityEnable",
				"-" ,
				"rc2kChassisTemperature"};
			chas = new EditForm(chassisBase);
			chas.setSeparatePdu(true);
		}
	
		dialog.setAttr(chas, "Chassis", "rcChas", "rcChas");

		String bootConfig[] = { "rc2kBootConfigSlot",
					"rc2kBootConfigSwVersion",
					"rc2kBootConfigLastBootConfigSource",
					"rc2kBootConfigLastRuntimeImageSource",
					"rc2kBootConfigLastRuntimeConfigSource"};
		EditTable table = new EditTable(bootConfig);
		dialog.setAttr(table, "Boot Config",
			       "rc2kBootConfig", "chasBootConfig");

		String trapRecv[] = { "rcSysTrapRecvAddress",
				      "rcSysTrapRecvCommunity",
				      "rcSysTrapRecvVersion"
		} ;
		table = new EditTable(trapRecv);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert != null ?
					 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert :
					 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert =
					  class$("com.ixrolio" +
						 ".fswitch.dmdb" +
						 ".accelarcommon" +
						 ".dialogs" +
						 ".TrapRecvInsert")));
		// Unlike the bridge tables, the insert form here gets the full column list, because
		// trapRecv has no row status entry to drop.
		table.setInsert(4, "rcSysTrapRecvRowStatus", trapRecv);
		table.setDelete(6, "rcSysTrapRecvRowStatus");
		dialog.setAttr(table, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

                // This panel shares the rcSys group with the System panel but lists only memory
                // and utilisation fields.
                String base[] = { "rcSysDramSize",
				  "rcSysDramUsed",
                                  "rcSysDramFree",
                                  "rcSysCpuUtil",
				  "rcSysSwitchFabricUtil",
				  "rcSysOtherSwitchFabricUtil"   };
        	dialog.setAttr(new EditForm(base),
			       "Performance", "rcSys", "rcSys");


		String userSetTime[] = { "rcUserSetTimeYear",
					 "rcUserSetTimeMonth",
					 "rcUserSetTimeDate",
					 "rcUserSetTimeHour",
					 "rcUserSetTimeMinute",
					 "rcUserSetTimeSecond"};
		dialog.setAttr(new EditForm(userSetTime),
			       "User Set Time", "rcUserSetTime",
			       "UserSetTime");
		
		return dialog;


	}

	/**
	 * The only panel is a table. Its insert form takes all four forwarding columns, and
	 * rcIpDhcpForwardRowStatus is named separately.
	 */
	public static DMDialog editDHCP(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		String dhcpfwdglb[] = {
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode"};
		EditTable table = new EditTable(dhcpfwdglb);
		table.setInsert(4, "rcIpDhcpForwardRowStatus", dhcpfwdglb);
		table.setDelete(6, "rcIpDhcpForwardRowStatus");
		dialog.setAttr(table, "Globals",
			       "rcIpDhcpForward", "rcIpDhcpForward");

                return dialog;
	}


	
	/**
	 * Builds the DVMRP dialog: one global form plus four read tables with no insert or delete set.
	 */
	public static DMDialog editDVMRP(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);



		String dvmrpglb[] = {
			"rcIpDvmrpGlobalEnable",
			"rcIpDvmrpGlobalUpdateInterval",
			"rcIpDvmrpGlobalTriggeredUpdateInterval",
			"rcIpDvmrpGlobalLeafTimeOut",
			"rcIpDvmrpGlobalNbrTimeOut",
			"rcIpDvmrpGlobalNbrProbeInterval",
			"rcIpDvmrpGlobalRouteExpireTimeOut",
			"rcIpDvmrpGlobalFwdCacheTimeOut",
			"rcIpDvmrpGlobalRouteDiscardTimeOut",
			"rcIpDvmrpGlobalRouteSwitchTimeOut",
			"dvmrpVersionString",
			"dvmrpGenerationId",
			"dvmrpNumRoutes",
			"dvmrpReachableRoutes"};
        	dialog.setAttr(new EditForm(dvmrpglb),
			       "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

                String dvmrpintf[] = { "dvmrpInterfaceIfIndex",
				       "dvmrpInterfaceLocalAddress",
				       "dvmrpInterfaceMetric",
				       "dvmrpInterfaceOperState" };
                dialog.setAttr(new EditTable(dvmrpintf),
			       "Interfaces", 
			       "dvmrpInterface", "dvmrpInterface");

                String dvmrpnbr[] = { "dvmrpNeighborIfIndex",
                                      "dvmrpNeighborAddress",
                                      "dvmrpNeighborExpiryTime",
                                      "dvmrpNeighborGenerationId",
                                      "dvmrpNeighborMajorVersion",        
                                      "dvmrpNeighborMinorVersion",        
                                      "dvmrpNeighborCapabilities",        
                                      "dvmrpNeighborState"         };
                dialog.setAttr(new EditTable(dvmrpnbr),
			       "Neighbors", 
			       "dvmrpNeighbor", "dvmrpNeighbor");

                String dvmrprte[] = { "dvmrpRouteSource",
                                      "dvmrpRouteSourceMask",
                                      "dvmrpRouteUpstreamNeighbor",
                                      "dvmrpRouteIfIndex",
                                      "dvmrpRouteMetric",                 
                                      "dvmrpRouteExpiryTime"       };
                dialog.setAttr(new EditTable(dvmrprte),
			       "Routes", "dvmrpRoute", "dvmrpRoute");

                String dvmrpnh[] = { "dvmrpRouteNextHopSource",
                                     "dvmrpRouteNextHopSourceMask",
                                     "dvmrpRouteNextHopIfIndex",
                                     "dvmrpRouteNextHopType"      };
                dialog.setAttr(new EditTable(dvmrpnh),
			       "Next Hops", 
			       "dvmrpRouteNextHop", "dvmrpRouteNextHop");

                return dialog;
	}

	/**
	 * Builds the diagnostics dialog. The device type is queried twice, and Test and AR Stats
	 * appear only when it is not Marvin Garden.
	 */
	public static DMDialog editDiagnostics(JFrame frame,
					       SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String mgtest[] = { "ifTestType",
					    "ifTestId",
					    "ifTestResult",
					    "ifTestCode",
					    "rcTestExtPassCount",
					    "rcTestExtFailCount" };
			// EditDiagnostics is used here instead of EditForm, with setNoMultiple(true) set
			// before the panel is added.
			DMPanel panel = new EditDiagnostics(mgtest);
			panel.setNoMultiple(true);
			dialog.setAttr(panel, "Test", "ifTest", "ifTest");
	
		}


		String diaglink[] = {
			"rcLinkFlapDetectAutoPortDownEnable",
			"rcLinkFlapDetectSendTrap",
			"rcLinkFlapDetectFrequency",
			"rcLinkFlapDetectInterval" };
		dialog.setAttr(new EditForm(diaglink),
			       "Link Flap", "rcLinkFlapDetect", "linkFlap");

                String diagmir[] = {
                        "rcDiagMirrorByPortId",
                        "rcDiagMirrorByPortMirroredPort",
                        "rcDiagMirrorByPortMirroringPort",
                        "rcDiagMirrorByPortMode",
                        "rcDiagMirrorByPortEnable" };
		// Insert and delete are set after setAttr here, where the Static and Filter bridge tables
		// set them before.
		EditTable table = new EditTable(diagmir);
		dialog.setAttr(table,
			       "Port Mirrors", "rcDiagMirrorByPort",
			       "diagMirror" );
		// The insert column list is null here rather than a list, as it is for the syslog table
		// below; DHCP passes its columns instead.
		table.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
                table.setDelete(6, "rcDiagMirrorByPortRowStatus");

                String error[] = { "rcErrorSendTrap",
                                   "rcErrorCode",
                                   "rcErrorLevel" };
                dialog.setAttr(new EditForm(error), "Error", "rcError", "error");

		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String ar[] = { "rcTblArTblSize",
					"rcTblArFree",
					"rcTblArNoSpace",
					"rcTblArAdded",
					"rcTblArDeleted",
					"rcTblArMacAdded",
					"rcTblArMacDeleted",
					"rcTblArMacMoved",
					"rcTblArIpAdded",
					"rcTblArIpDeleted",
					"rcTblArMcastTblSize",
					"rcTblArFreeMcastGroups",
					"rcTblArIpMcastAdded",
					"rcTblArIpMcastDeleted",
					"rcTblArVlanByPortAdded",
					"rcTblArVlanByPortDeleted",
					"rcTblArVlanByProtocolAdded",
					"rcTblArVlanByProtocolDeleted",
					"rcTblArVlanByIpSubnetAdded",
					"rcTblArVlanByIpSubnetDeleted",
					"rcTblArIpSubnetsAdded",
					"rcTblArIpSubnetsDeleted",
					"rcTblArRsvpsAdded",
					"rcTblArRsvpsDeleted" };
			dialog.setAttr(new EditForm(ar), "AR Stats", "rcTblAr",
				       "arStats");
		}


		String syslog[] = {
			"rcSyslogGlobalEnable",
			"rcSyslogGlobalMaxHosts",
			"rcSyslogGlobalOperState" };
		dialog.setAttr(new EditForm(syslog),
			       "System Log", "rcSyslogGlobal", "syslog");

		String syslogtable[] = { "rcSyslogHostId",
					 "rcSyslogHostIpAddr",
					 "rcSyslogHostUdpPort",
					 "rcSyslogHostFacility",
					 "rcSyslogHostSeverity",
					 "rcSyslogHostMapInfoSeverity",
					 "rcSyslogHostMapWarningSeverity",
					 "rcSyslogHostMapErrorSeverity",
					 "rcSyslogHostMapFatalSeverity",
					 "rcSyslogHostEnable" };
		table = new EditTable(syslogtable); 
		dialog.setAttr(table, "System Log Table", "rcSyslogHost",
			       "syslogTable");
		table.setInsert(4, "rcSyslogHostRowStatus", null);
        	table.setDelete(6, "rcSyslogHostRowStatus");

		String tdp[] = { "s5EnMsTopIpAddr",
				 "s5EnMsTopStatus",
				 "s5EnMsTopNmmLstChg",
				 "s5EnMsTopNmmMaxNum",
				 "s5EnMsTopNmmCurNum"  };
		 dialog.setAttr(new EditForm(tdp), "Topology",
				"s5EnMsTop", "tdp");


		 String tdptable[] = { "s5EnMsTopNmmSlot",
				       "s5EnMsTopNmmPort",
				       "s5EnMsTopNmmIpAddr",
				       "s5EnMsTopNmmSegId",
				       "s5EnMsTopNmmMacAddr",
				       "s5EnMsTopNmmChassisType",
				       "s5EnMsTopNmmBkplType",
				       "s5EnMsTopNmmLocalSeg",
				       "s5EnMsTopNmmCurState" };
		 dialog.setAttr(new EditTable(tdptable), "Topology Table",
				"s5EnMsTopNmm", "tdpTable");


		return dialog;
	}

	/**
	 * CO devices get a fan form without rcChasFanAmbientTemperature; all other device types
	 * include it.
	 */
	public static DMDialog editFan(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		if (!DmId.isCO(Discover.getDeviceType())) {
			String base[] = { "rcChasFanId",
					  "rcChasFanOperStatus",
					  "rcChasFanAmbientTemperature"};
			dialog.setAttr(new EditForm(base),
				       "Detail",
				       "rcChasFan", "Fan");
		} else {
			String base[] = { "rcChasFanId",
					  "rcChasFanOperStatus"};
			dialog.setAttr(new EditForm(base),
				       "Detail",
				       "rcChasFan", "Fan");
		}
	
		return dialog;
	}


}
