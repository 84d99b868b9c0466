package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

// Factory methods that build the configuration dialogs for ATM, bridge,
// card, chassis, DHCP and DVMRP settings.
public class Dialogs 
{
	// Lazily resolved insert form classes, looked up once through class$.
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;
	
	/**
	 * Builds the ATM dialog with two tables: PVCs and RFC 1483 ELAN bindings. Both tables create
	 * and delete rows through their RowStatus column, waiting 500 between inserts.
	 */
	public static DMDialog 
	editATM(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		String[] cols = {
	/*	0 */	"rc2kAtmPvcIfIndex",
	/*	1 */	"rc2kAtmPvcVpi",
	/*	2 */	"rc2kAtmPvcVci",
	/*	3 */	"rc2kAtmPvcPvcId",
	/*	4 */	"rc2kAtmPvcName",
	/*	5 */	"rc2kAtmPvcEncapsulation",
	/*	6 */	"rc2kAtmPvcServiceType",
	/*	7 */	"rc2kAtmPvcPeakCellRate",
	/*	8 */	"rc2kAtmPvcSustainedCellRate",
	/*	9 */	"rc2kAtmPvcMaxBurstSize",
	/*	10 */	"rc2kAtmPvcOamVcStatus" };

		// The insert columns leave out rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus, so the indices
		// here do not line up with cols from position 3 onward.
		String[] insertCols = {
	/*	0 */	"rc2kAtmPvcIfIndex",
	/*	1 */	"rc2kAtmPvcVpi",
	/*	2 */	"rc2kAtmPvcVci",
	/*	3 */	"rc2kAtmPvcName",
	/*	4 */	"rc2kAtmPvcEncapsulation",
	/*	5 */	"rc2kAtmPvcServiceType",
	/*	6 */	"rc2kAtmPvcPeakCellRate",
	/*	7 */	"rc2kAtmPvcSustainedCellRate",
	/*	8 */	"rc2kAtmPvcMaxBurstSize" };
		
		AtmPvcTable dmp = new AtmPvcTable(cols);
		// 6 is the index of rc2kAtmPvcServiceType in cols, not in insertCols, where it sits at 5.
		// Update this if cols is reordered.
		dmp.setSeviceTypeCol(6);
		dmp.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")));
		dmp.setInsert(4,"rc2kAtmPvcRowStatus", insertCols);
		dmp.setDelete(6,"rc2kAtmPvcRowStatus");
		dmp.setInsertDelay(500);
		dmd.setAttr(dmp, "ATM PVC", "rc2kAtmPvc", "editatmpvc");
		
		String[] cols2 = {
	/*	0 */	"rc2kAtm1483ElanIfIndex",
	/*	1 */	"rc2kAtm1483ElanVlanId",
	/*	2 */	"rc2kAtm1483ElanElanId",
	/*	3 */	"rc2kAtm1483ElanNumPvcIds",
	/*	4 */	"rc2kAtm1483ElanPvcIds",
	/*	5 */	"rc2kAtm1483ElanConnectType",
	/*	6 */	"rc2kAtm1483ElanVlanMacAddress",
	/*	7 */	"rc2kAtm1483ElanDummyMacAddress",
	/*	8 */	"rc2kAtm1483ElanLocalIpAddress",
	/*	9 */	"rc2kAtm1483ElanRemoteIpAddress",
	/*	10 */	"rc2kAtm1483ElanInArpSendEnable",
	/*	11 */	"rc2kAtm1483ElanInArpSendInterval",
	/*	12 */	"rc2kAtm1483ElanIpxVlanEncapMethod",
	/*	13 */	"rc2kAtm1483ElanIpxNetworkNum",
	/*	14 */	"rc2kAtm1483ElanStgId",
	/*	15 */	"rc2kAtm1483ElanrcStgTaggedBpduVlanId" };
		
		// The ELAN insert form omits the ElanId, NumPvcIds, MAC address and STG columns that the
		// table shows.
		String[] insertCols2 = {
	/*	0 */	"rc2kAtm1483ElanIfIndex",
	/*	1 */	"rc2kAtm1483ElanVlanId",
	/*	2 */	"rc2kAtm1483ElanPvcIds",
	/*	3 */	"rc2kAtm1483ElanConnectType",
	/*	4 */	"rc2kAtm1483ElanLocalIpAddress",
	/*	5 */	"rc2kAtm1483ElanRemoteIpAddress",
	/*	6 */	"rc2kAtm1483ElanInArpSendEnable",
	/*	7 */	"rc2kAtm1483ElanInArpSendInterval",
	/*	8 */	"rc2kAtm1483ElanIpxVlanEncapMethod",
	/*	9 */	"rc2kAtm1483ElanIpxNetworkNum" };
		Atm1483Table dmp2 = new Atm1483Table(cols2);
		dmp2.setIgnoreUnknownEnum(true);
		dmp2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")));
		dmp2.setInsert(4,"rc2kAtm1483ElanRowStatus", insertCols2);
		dmp2.setDelete(6,"rc2kAtm1483ElanRowStatus");
		dmp2.setInsertDelay(500);
		dmd.setAttr(dmp2, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");
		
		return dmd;
	}

	/**
	 * Builds the bridge dialog. On MarvinGarden devices the forwarding table has one column fewer.
	 */
	public static DMDialog 
	editBridge(JFrame frame, SnmpSession session) { 
		// The device type is read once here and used only to choose the forwarding-table columns.
		boolean isMarvinGardens = DmId.isMarvinGarden(Discover.getDeviceType());
		
		DMDialog dmd = new DMDialog(frame, session); 
		String[] mgmtCols = {
	/*	0 */	"dot1dTpLearnedEntryDiscards",	
	/*	1 */	"dot1dTpAgingTime" };
		dmd.setAttr(new EditForm(mgmtCols), "Transparent", "dot1dTp", "bridgeBase");

		EditTable dmp2;
		if ( isMarvinGardens ) {
			String[] fdbCols = {
	/*	0 */		"rcBridgeFdbStatus",
	/*	1 */		"rcBridgeFdbAddress",
	/*	2 */		"rcBridgeFdbVlanId",
	/*	3 */		"rcBridgeFdbPort",
	/*	4 */		"rcBridgeFdbMonitor",
	/*	5 */		"rcBridgeFdbQosLevel" };

			dmp2 = new EditTable(fdbCols);
		}
		else {
			// This list is the MarvinGarden list plus rcBridgeFdbSmltRemote at index 6. Keep the
			// shared first six entries in step.
			String[] fdbCols = {
	/*	0 */		"rcBridgeFdbStatus",
	/*	1 */		"rcBridgeFdbAddress",
	/*	2 */		"rcBridgeFdbVlanId",
	/*	3 */		"rcBridgeFdbPort",
	/*	4 */		"rcBridgeFdbMonitor",
	/*	5 */		"rcBridgeFdbQosLevel",
	/*	6 */		"rcBridgeFdbSmltRemote" };
			
			dmp2 = new EditTable(fdbCols);
		}
		dmd.setAttr(dmp2, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
		
		String[] staticCols = {
	/*	0 */	"rcBridgeStaticAddress",
	/*	1 */	"rcBridgeStaticPort",
	/*	2 */	"rcBridgeStaticVlanId",
	/*	3 */	"rcBridgeStaticMonitor",
	/*	4 */	"rcBridgeStaticQosLevel",
	/*	5 */	"rcBridgeStaticStatus" };
		// The insert columns are every static column except the last. For example, 6 columns give
		// 5 insert columns and drop rcBridgeStaticStatus at index 5. The status column must
		// therefore stay last.
		String[] insertCols = new String[staticCols.length-1];
		for (int i = 0; i < insertCols.length; i++) 
			insertCols[i] = staticCols[i];
		EditTable dmp8 = new EditTable(staticCols);
		// The bridge tables pass 3 to insert and 2 to delete, unlike the 4 and 6 used by the other
		// row-status tables in this class.
		dmp8.setInsert(3,"rcBridgeStaticStatus", insertCols);
		dmp8.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
		dmp8.setDelete(2,"rcBridgeStaticStatus");
		// Only the static table turns this check off. The filter table below keeps the default.
		dmp8.setCheckRowStatusVar(false);
		dmd.setAttr(dmp8, "Static", "rcBridgeStatic", "bridgeStatic");
		
		String[] filterCols = {
	/*	0 */	"rcBridgeFilterAddress",
	/*	1 */	"rcBridgeFilterPort",
	/*	2 */	"rcBridgeFilterVlanId",
	/*	3 */	"rcBridgeFilterNotAllowedFrom",
	/*	4 */	"rcBridgeFilterStatus" };
		
		EditTable dmp9 = new BridgeTable(filterCols);
		// As with the static table, this drops the last column. Here 5 filter columns give 4
		// insert columns, leaving out rcBridgeFilterStatus, so that column must stay at the end.
		String[] insertCols2 = new String[filterCols.length-1];
		for (int i = 0; i < insertCols2.length; i++) 
			insertCols2[i] = filterCols[i];
		dmp9.setInsert(3,"rcBridgeFilterStatus", insertCols2);
		// This reuses the same cached BridgeInsert class as the static table. Whichever table is
		// set up first resolves it.
		dmp9.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
		dmp9.setDelete(2,"rcBridgeFilterStatus");
		dmd.setAttr(dmp9, "Filter", "rcBridgeFilter", "bridgeFilter");
		 
		return dmd;
	}

	/**
	 * Builds the card dialog. MarvinGarden devices get a front-card-only layout and no POS or ATM
	 * image panels.
	 */
	public static DMDialog 
	editCard(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		boolean isMarvinGardens = DmId.isMarvinGarden(Discover.getDeviceType());
		
        if ( isMarvinGardens ) {
    		// The "-" entries are not MIB names but still take up a position in the numbering.
    		// Here the PCMCIA fields sit at 10 and 11; in the other layout they sit at 18 and 19.
    		String[] cols = {
    		/*	0 */	"rc2kCardFrontType", 
    			/*	1 */	"rc2kCardFrontDescription", 
    			/*	2 */	"rc2kCardFrontAdminStatus", 
    			/*	3 */	"rc2kCardFrontOperStatus", 
    			/*	4 */	"rc2kCardFrontSerialNum", 
    			/*	5 */	"rc2kCardFrontHwVersion", 			
    			/*	6 */	"rc2kCardFrontPartNumber", 			
    			/*	7 */	"rc2kCardFrontDateCode", 			
    			/*	8 */	"rc2kCardFrontDeviations", 			
    			/*	9 */	"-",
    			/*	10 */	"rc2kCardPCMCIAType", 			
    			/*	11 */	"rc2kCardPCMCIADescr" };
    		dmd.setAttr(new Edit2kCard(cols), "Card", "rc2kCard", "a2kCard");
    	} 
		else {
			String[] cols = {
	/*	0 */	"rc2kCardFrontType", 
	/*	1 */	"rc2kCardFrontDescription", 
	/*	2 */	"rc2kCardFrontAdminStatus", 
	/*	3 */	"rc2kCardFrontOperStatus", 
	/*	4 */	"rc2kCardFrontSerialNum", 
	/*	5 */	"rc2kCardFrontHwVersion", 			
	/*	6 */	"rc2kCardFrontPartNumber", 			
	/*	7 */	"rc2kCardFrontDateCode", 			
	/*	8 */	"rc2kCardFrontDeviations", 			
	/*	9 */	"-",
	/*	10 */	"rc2kCardBackType", 
	/*	11 */	"rc2kCardBackDescription", 
	/*	12 */	"rc2kCardBackSerialNum", 
	/*	13 */	"rc2kCardBackHwVersion", 
	/*	14 */	"rc2kCardBackPartNumber", 			
	/*	15 */	"rc2kCardBackDateCode", 			
	/*	16 */	"rc2kCardBackDeviations", 			
	/*	17 */	"-",
	/*	18 */	"rc2kCardPCMCIAType", 			
	/*	19 */	"rc2kCardPCMCIADescr", 			};
    		dmd.setAttr(new Edit2kCard(cols), "Card", "rc2kCard", "a2kCard");
		}
		
		// This repeats the MarvinGarden test so that the POS and ATM panels are added only after
		// the Card panel has been added.
		if ( !isMarvinGardens ) {
    		String[] cols2 = {
	/* 0 */		"rcPosSioCardConfigAction",
	/*	1 */	"rcPosSioCardConfigImageFileName" };
    		DMPanel posPanel = new EditForm(cols2);
    		dmd.setAttr(posPanel, "POS", "rcPosSioCardConfig", "editcardpos");
    		// The POS and ATM panels are tied to rc2kCardFrontType with different values. The four
    		// panels below all share a third value.
    		posPanel.setUse("rc2kCardFrontType",  541401350, 0);
    
    		String[] cols3 = {
	/* 0 */		"rc2kAtmSioCardConfigAction",
	/*	1 */	"rc2kAtmSioCardConfigImageFileName" };
    		DMPanel atmPanel = new EditForm(cols3);
    		dmd.setAttr(atmPanel, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
    		atmPanel.setUse("rc2kCardFrontType",  542441736, 0);
		}
		
		String[] cols4 = {
	/*	0	*/	"rcSysVersion.0",
	/*	1	*/	"rc2kBootConfigLastBootConfigSource",
	/*	2	*/	"rc2kBootConfigLastRuntimeImageSource",
	/*	3	*/	"rc2kBootConfigLastRuntimeConfigSource",
	/*	4	*/	"rc2kBootConfigPrimaryImageSource",
	/*	5	*/	"rc2kBootConfigPrimaryConfigSource",
	/*	6	*/	"rc2kBootConfigSecondaryImageSource",
	/*	7	*/	"rc2kBootConfigSecondaryConfigSource",
	/*	8	*/	"rc2kBootConfigTertiaryImageSource",
	/*	9	*/	"rc2kBootConfigTertiaryConfigSource",
	/*	10	*/	"-",
	/*	11	*/	"rc2kBootConfigEnableAutoBoot",
	/*	12	*/	"rc2kBootConfigEnableFactoryDefaults",
	/*	13	*/	"rc2kBootConfigEnableDebugMode",
	/*	14	*/	"rc2kBootConfigEnableHwWatchDogTimer",
	/*	15	*/	"rc2kBootConfigEnableRebootOnError",
	/*	16	*/	"rc2kBootConfigEnableTelnetServer",
	/*	17	*/	"rc2kBootConfigEnableRloginServer",
	/*	18	*/	"rc2kBootConfigEnableFtpServer",
	/*	19	*/	"rc2kBootConfigEnableTftpServer"
		};
		DMPanel dmp = new EditForm(cols4);
		dmd.setAttr(dmp, "Boot", "rc2kBootConfig", "rc2kBootConfig");
		// Of the card panels, only the Boot panel sets this flag.
		dmp.setNoMultiple(true);
		// The Boot, Device, Flash Files and PCMCIA Files panels pass identical setUse arguments.
		// Change them together.
		dmp.setUse("rc2kCardFrontType",  537788672, 0);

		
		String[] g2 = {
	/*	0 */	"rc2kDeviceGlobalFlashBytesUsed",
	/*	1 */	"rc2kDeviceGlobalFlashBytesFree",
	/*	2 */	"rc2kDeviceGlobalFlashNumFiles",
	/*	3 */	"rc2kDeviceGlobalPcmciaBytesUsed",
	/*	4 */	"rc2kDeviceGlobalPcmciaBytesFree",
	/*	5 */	"rc2kDeviceGlobalPcmciaNumFiles" };
		DMPanel dmp2 = new EditForm(g2);
		dmd.setAttr(dmp2, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
		dmp2.setUse("rc2kCardFrontType",  537788672, 0);

		String[] f2 = {
	/*	0 */	"rc2kDeviceFlashFileName",
	/*	1 */	"rc2kDeviceFlashFileDate",
	/*	2 */	"rc2kDeviceFlashFileSize" };
		DMPanel fdmp = new EditTable(f2);
		dmd.setAttr(fdmp, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
		fdmp.setUse("rc2kCardFrontType",  537788672, 0);

		String[] f3 = {
	/*	0 */	"rc2kDevicePcmciaFileName",
	/*	1 */	"rc2kDevicePcmciaFileDate",
	/*	2 */	"rc2kDevicePcmciaFileSize" };
		DMPanel fdmp2 = new EditTable(f3);
		dmd.setAttr(fdmp2, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
		fdmp2.setUse("rc2kCardFrontType",  537788672, 0);

		return dmd; 
	}

	/**
	 * Builds the chassis dialog: system, chassis, boot config, trap receivers, performance, time
	 * and L2 redundancy panels.
	 */
	public static DMDialog 
	editChassis(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		String[] cols2 = {
	/*	0	*/	"sysDescr",
	/*	1	*/	"sysUpTime",
	/*	2	*/	"sysContact",
	/*	3	*/	"sysName",
	/*	4	*/	"sysLocation",
	/*	5	*/	"rcSysVirtualIpAddr",
	/*	6	*/	"rcSysVirtualNetMask",
	/*	7	*/	"rcSysReadWriteLevel",
	/*	8	*/	"-",
	/*	9	*/	"rcErrorSendTrap",
	/*	10	*/	"rcWebEnableServer",
	/*	11	*/	"rcSysAccessPolicyEnable",
	/*	12	*/	"-",
	/*	13	*/	"rcSysLastChange",
	/*	14	*/	"rcSysLastVlanChange",
	/*	15	*/	"rcSysLastStatisticsReset",
	/*	16	*/	"rcSysLastRunTimeConfigSave",
	/*	17	*/	"rcSysLastRunTimeConfigSaveToSlave",
	/*	18	*/	"rcSysLastBootConfigSave",
	/*	19	*/	"rcSysLastBootConfigSaveOnSlave",
	/*	20	*/	"-",
	/*	21	*/	"rcSysDefaultRuntimeConfigFileName",
	/*	22	*/	"rcSysDefaultBootConfigFileName",
	/*	23	*/	"rcSysConfigFileName",
	/*	24	*/	"-",
	/*	25	*/	"rcSysAction",
	/*	26	*/	"rcSysResult" };

		ChassisSystemForm msf = new ChassisSystemForm(cols2);
		dmd.setAttr(msf, "System", "rcSys", "system");
		
		EditForm dmp;
		// The device type is queried again here rather than cached, as it is in the other
		// builders.
		if ( DmId.isMarvinGarden(Discover.getDeviceType())  ) {
			String[] cols0 = {
	/*	0	*/	"rcChasType",
	/*	1	*/	"rcChasSerialNumber",
	/*	2	*/	"rcChasHardwareRevision",
	/*	3	*/	"rcChasNumSlots",
	/*	4	*/	"rcChasNumPorts",
	/*	5	*/	"rc2kChassisBaseMacAddr",
	/*	6	*/	"-",					
	/*	7	*/	"rcChasGlobalFilterEnable",
	/*	8	*/	"-",
	/*	9	*/	"rc2kChassisTemperature" };
			dmp = new EditForm(cols0);
		}
		else {
			// This list differs from the MarvinGarden one only by the two objects at indices 8 and
			// 9, and only this form sends its values in separate PDUs.
			String[] cols0 = {
	/*	0	*/	"rcChasType",
	/*	1	*/	"rcChasSerialNumber",
	/*	2	*/	"rcChasHardwareRevision",
	/*	3	*/	"rcChasNumSlots",
	/*	4	*/	"rcChasNumPorts",
	/*	5	*/	"rc2kChassisBaseMacAddr",
	/*	6	*/	"-",					
	/*	7	*/	"rcChasGlobalFilterEnable",
	/*	8	*/	"rcChasVlanBySrcMacEnable",
	/*	9	*/	"rcChasDiffServEcnCompatibilityEnable",
	/*	10	*/	"-",
	/*	11	*/	"rc2kChassisTemperature" };
			dmp = new EditForm(cols0);
			dmp.setSeparatePdu(true);
		}
		dmd.setAttr(dmp, "Chassis", "rcChas", "rcChas");
		
		String[] cols = {
	/*	0	*/	"rc2kBootConfigSlot",
	/*	1	*/	"rc2kBootConfigSwVersion",
	/*	2	*/	"rc2kBootConfigLastBootConfigSource",
	/*	3	*/	"rc2kBootConfigLastRuntimeImageSource",
	/*	4	*/	"rc2kBootConfigLastRuntimeConfigSource" };
		EditTable dmp2 = new EditTable(cols);
		dmd.setAttr(dmp2, "Boot Config", "rc2kBootConfig", "chasBootConfig");
		
		String[] cols3 = {
	/*	0	*/	"rcSysTrapRecvAddress",
	/*	1	*/	"rcSysTrapRecvCommunity",
	/*	2	*/	"rcSysTrapRecvVersion" };
		EditTable dmp5 = new EditTable(cols3);
		dmp5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
		// Unlike the ATM and bridge tables, every displayed trap-receiver column is also an insert
		// column.
		dmp5.setInsert(4,"rcSysTrapRecvRowStatus", cols3);
		dmp5.setDelete(6,"rcSysTrapRecvRowStatus");
		dmd.setAttr(dmp5, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");
		
		String[] sysMemCols = {
			/*	0 */	"rcSysDramSize",
			/*	1 */	"rcSysDramUsed",
			/*	2 */	"rcSysDramFree",
			/*	3 */	"rcSysCpuUtil",
			/*	4 */	"rcSysSwitchFabricUtil",
			/*	5 */	"rcSysOtherSwitchFabricUtil" 
		};
		// The rcSys group backs both this Performance panel and the System panel above, each with
		// its own column list.
		DMPanel dmp6 = new EditForm(sysMemCols);
		dmd.setAttr(dmp6, "Performance", "rcSys", "rcSys");
		
		String[] userSetTimeCols = {
		/*	0 */	"rcUserSetTimeYear",
		/*	1 */	"rcUserSetTimeMonth",
		/*	2 */	"rcUserSetTimeDate",
		/*	3 */	"rcUserSetTimeHour",
		/*	4 */	"rcUserSetTimeMinute",
		/*	5 */	"rcUserSetTimeSecond" };
		DMPanel dmp7 = new EditForm(userSetTimeCols);
		dmd.setAttr(dmp7, "User Set Time", "rcUserSetTime", "UserSetTime");
		
		String[] l2Cols = {
	/*	0 */  	"rcL2RedundancyHaCpuState",	
	/*	1 */	"rcL2RedundancyHaEvent",
	/*	2 */	"rcL2RedundancyEnable",
	/*	3 */ 	"rcL2RedundancyStandbyCpu" };
		DMPanel dmp8 = new EditForm(l2Cols);
		dmd.setAttr(dmp8, "L2 Redundancy", "rcL2Redundancy", "L2Redundancy");
		
		return dmd; 
	}
	
	/**
	 * Builds the DHCP forwarding dialog: one table whose displayed columns are also its insert
	 * columns.
	 */
	public static DMDialog 
	editDHCP(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		String[] cols = {
		/*	0 */	"rcIpDhcpForwardAgentAddr",
		/*	1 */	"rcIpDhcpForwardServerAddr",
		/*	2 */	"rcIpDhcpForwardEnable",
		/*	3 */	"rcIpDhcpForwardMode" };
		EditTable dmp = new EditTable(cols);
		// Rows are created by writing 4 to rcIpDhcpForwardRowStatus and deleted by writing 6.
		dmp.setInsert(4,"rcIpDhcpForwardRowStatus", cols);
		dmp.setDelete(6,"rcIpDhcpForwardRowStatus");
		
		dmd.setAttr(dmp, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");
		
		return dmd;
	}
	
	/**
	 * Builds the DVMRP dialog. Only the Globals form mixes rcIpDvmrpGlobal objects with standard
	 * dvmrp scalars; the four tables are display-only, with no insert or delete set.
	 */
	public static DMDialog 
	editDVMRP(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		String[] cols = {
		/*	0 */	"rcIpDvmrpGlobalEnable",
		/*	1 */	"rcIpDvmrpGlobalUpdateInterval",
		/*	2 */	"rcIpDvmrpGlobalTriggeredUpdateInterval",
		/*	3 */	"rcIpDvmrpGlobalLeafTimeOut",
		/*	4 */	"rcIpDvmrpGlobalNbrTimeOut",
		/*	5 */	"rcIpDvmrpGlobalNbrProbeInterval",
		/*	6 */	"rcIpDvmrpGlobalRouteExpireTimeOut",
		/*	7 */	"rcIpDvmrpGlobalFwdCacheTimeOut",
		/*	8 */	"rcIpDvmrpGlobalRouteDiscardTimeOut",
		/*	9 */	"rcIpDvmrpGlobalRouteSwitchTimeOut",
		/*	10 */	"dvmrpVersionString",
		/*	11 */	"dvmrpGenerationId",
		/*	12 */	"dvmrpNumRoutes",
		/*	13 */	"dvmrpReachableRoutes" };
		DMPanel dmp = new EditForm(cols);
		dmd.setAttr(dmp, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
		
		String[] cols2 = {
		/*	0 */	"dvmrpInterfaceIfIndex",
		/*	1 */	"dvmrpInterfaceLocalAddress",
		/*	2 */	"dvmrpInterfaceMetric",
		/* 	3 */	"dvmrpInterfaceOperState" };
		DMPanel dmp2 = new EditTable(cols2);
		dmd.setAttr(dmp2, "Interfaces", "dvmrpInterface", "dvmrpInterface");
		
		String[] cols3 = {
		/*	0 */	"dvmrpNeighborIfIndex",
		/*	1 */	"dvmrpNeighborAddress",
		/*	2 */	"dvmrpNeighborExpiryTime",
		/*	3 */	"dvmrpNeighborGenerationId",
		/*	4 */	"dvmrpNeighborMajorVersion",
		/* 	5 */	"dvmrpNeighborMinorVersion",
		/*	6 */	"dvmrpNeighborCapabilities",
		/*	7 */	"dvmrpNeighborState" };
		DMPanel dmp3 = new EditTable(cols3);
		dmd.setAttr(dmp3, "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");
		
		String[] cols4 = {
		/*	0 */	"dvmrpRouteSource",
		/*	1 */	"dvmrpRouteSourceMask",
		/*	2 */	"dvmrpRouteUpstreamNeighbor",
		/*	3 */	"dvmrpRouteIfIndex",
		/*	4 */	"dvmrpRouteMetric",
		/*	5 */	"dvmrpRouteExpiryTime" };
		DMPanel dmp4 = new EditTable(cols4);
		dmd.setAttr(dmp4, "Routes", "dvmrpRoute", "dvmrpRoute");
		
		String[] cols5 = {
		/*	0 */	"dvmrpRouteNextHopSource",
		/*	1 */	"dvmrpRouteNextHopSourceMask",
		/*	2 */	"dvmrpRouteNextHopIfIndex",
		/*	3 */	"dvmrpRouteNextHopType" };
		DMPanel dmp5 = new EditTable(cols5);
		dmd.setAttr(dmp5, "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");
		
		return dmd;
	}
	
	}
