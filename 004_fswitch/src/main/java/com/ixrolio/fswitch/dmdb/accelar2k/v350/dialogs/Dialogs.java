package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditUserSetTimeForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisL2RedundancyForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.McastDistOverMltForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MulticastResourceUsageForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Dialogs for this device version, built on the v331 Dialogs class.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs {
	/**
	 * Protected so that instances come only from getInstance or a subclass.
	 */
	protected Dialogs() {}	/* Singleton class */

	/**
	 * Creates the single instance on the first call and returns the same one afterwards; callers
	 * receive Object and cast it.
	 */
	public static Object getInstance() {
		if (_instance == null) {
			_instance = new Dialogs();
		}
		return _instance;
	}

    /**
    * Open the chassis dialog
    */

	public DMDialog editChassis(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		// Decided once here and reused for the redundancy label and the WSM trap warning.
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

		// System
		String[] systemElements = new String[] {
			"sysDescr",
			"sysUpTime",
			"sysContact",
			"sysName",
			"sysLocation",
			"rcSysVirtualIpAddr",
			"rcSysVirtualNetMask",
			"rcSysReadWriteLevel",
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
			"rcSysResult"
			};

		// System and Performance both read the rcSys group but are registered with different last
		// arguments ("system" and "rcSys").
		dialog.setAttr(new ChassisSystemForm(systemElements, dialog), "System", "rcSys", "system");

		// Chassis
		EditForm chasForm;
		// Same device test as isMarvinGarden above; MarvinGarden gets a plain EditForm with fewer
		// chassis fields, other devices get ChassisChassisForm with MAC capacity, operating mode
		// and MTU fields.
		if (DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] chasElements = new String[] {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"-",
				"rcChasGlobalFilterEnable",
				"-",
				"rc2kChassisTemperature"
			};
			chasForm = new EditForm(chasElements, dialog);
		}
		else {
			String[] chasElements = new String[] {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"rc2kChassisMacAddrCapacity",
				"-",
				"rcChasGlobalFilterEnable",
				"rcChasVlanBySrcMacEnable",
				"rcChasDiffServEcnCompatibilityEnable",
				"rcSysMTUSize",
				"rcChasNewEnhancedOperMode",
				"rcChasNewEMMode",
				"rcChasNewVlanOptmMode",
				"rcChasEnhancedOperMode",
				"rcChasEMMode",
				"rcChasVlanOptmMode",
				"-",
				"rc2kChassisTemperature",
				"rcSysForceTrapSender"
				};
			chasForm = new ChassisChassisForm(chasElements, dialog);
			// Only the longer non-MarvinGarden chassis form asks for separate PDUs; the shorter
			// MarvinGarden form keeps the EditForm default.
			chasForm.setSeparatePdu(true);
		}

		dialog.setAttr(chasForm, "Chassis", "rcChas", "rcChas");

		// Boot config
		String[] bootConfigElements = new String[] {
			"rc2kBootConfigSlot",
			"rc2kBootConfigSwVersion",
			"rc2kBootConfigLastBootConfigSource",
			"rc2kBootConfigLastRuntimeImageSource",
			"rc2kBootConfigLastRuntimeConfigSource"
			};

		dialog.setAttr(new EditTable(bootConfigElements, dialog), "Boot Config", "rc2kBootConfig", "chasBootConfig");

		// Trap receivers
		String[] indexes = new String[] {
			"rcSysTrapRecvAddress",
			"rcSysTrapRecvCommunity",
			"rcSysTrapRecvVersion",
			"rcSysTrapRecvSrcAddress"
			};

		EditTable table = new EditTable(indexes, dialog);

		// Resolves the TrapRecvInsert class by name on first use and caches it in the static
		// field, so later calls reuse the same Class object.
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
		// Value 4 is the SNMP RowStatus createAndGo, so a new trap receiver row is created in one
		// set; all four columns are passed as the row's fields.
		table.setInsert(4, "rcSysTrapRecvRowStatus", indexes);
		// Value 6 is the SNMP RowStatus destroy, used to remove a trap receiver row.
		table.setDelete(6, "rcSysTrapRecvRowStatus");

		//Warn user that WSMs don't support v2c traps
		if( !isMarvinGarden && DmId.isWSMCapable() ) {
			table.setConfirmApplyMsg("V2c traps are not supported by WSM(s) and may cause unexpected behavior.\nContinue?");
			// The confirmation message is shown only when the rcSysTrapRecvVersion column being
			// applied holds "v2c".
			table.setCheckApplyCondition("rcSysTrapRecvVersion", "v2c");
		}

		dialog.setAttr(table, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

		// Performance 
		String[] perfElements = new String[] {
			"rcSysDramSize",
			"rcSysDramUsed",
			"rcSysDramFree",
			"rcSysCpuUtil",
			"rcSysSwitchFabricUtil",
			"rcSysOtherSwitchFabricUtil"
			};

		// Shares the rcSys group with the System tab.
		dialog.setAttr(new EditForm(perfElements, dialog), "Performance", "rcSys", "rcSys");

		// User set time
		String[] userSetTimeElements = new String[] {
			"rcUserSetTimeYear",
			"rcUserSetTimeMonth",
			"rcUserSetTimeDate",
			"rcUserSetTimeHour",
			"rcUserSetTimeMinute",
			"rcUserSetTimeSecond"
			};

		dialog.setAttr(new EditUserSetTimeForm(userSetTimeElements, dialog), "User Set Time", "rcUserSetTime", "UserSetTime");



		//L2/L3 Redundancy
		String[] l2RedundancyElements = new String[] {
			"rcL2RedundancyHaCpuState",
			"rcL2RedundancyHaEvent",
			"rcL2RedundancyEnable",
			"rcL2RedundancyStandbyCpu"
			};
			
		ChassisL2RedundancyForm l2RedundancyForm = new ChassisL2RedundancyForm( l2RedundancyElements, dialog);
		// Same form and group either way; only the tab label changes, dropping "L3" on
		// MarvinGarden.
		if(isMarvinGarden){
			dialog.setAttr(l2RedundancyForm, "L2 Redundancy", "rcL2Redundancy", "L2Redundancy");
		}
		else {
			dialog.setAttr(l2RedundancyForm, "L2/L3 Redundancy", "rcL2Redundancy", "L2Redundancy");
		}
			
		
		String[] mcastDistribution = new String[] {
			"rcMltMcastDistributionEnable",
			"rcMltMcastDistributionGrpMask",
			"rcMltMcastDistributionSrcMask",
			"rcMltMcastDistributionRedistributionEnable"
			};

		dialog.setAttr(new McastDistOverMltForm(mcastDistribution, dialog), "Mcast MLT Distribution", "rcMltMcastDistribution", "rcMltMcastDistribution");
			
		// Record Reservation 
		String[] recReservElements = new String[] {
			"rcRecReservRecordType",
			"rcRecReservUsed",
			"rcRecReservReserved",
			"rcRecReservNewReserved",
			"rcRecReservDefReserved"
			};

		dialog.setAttr(new EditTable(recReservElements,dialog), "Record Reservation", "rcRecReserv", "rcRecReserv");

		return dialog;
	}


    /**
    * Open the graph filter dialog
    */
    public DMDialog graphFilter(JFrame parent,SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);
        String[] columns;

        // Statistics
        columns = new String[] {
            "rcIpFilterIngressOctets",
            "rcIpFilterIngressPkts",
            "rcIpFilterRateLimitDiscardPkts"
            };

        // GraphTable is built from the column names alone, without the dialog.
        dialog.setAttr(new GraphTable(columns), "Filter", "rcIpFilter", "rcIpFilterStat");
        return dialog;
    }


    /**
    * Open the multicast dialog
    */
    public DMDialog editMulticast(JFrame parent,SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);
        String[] columns;

        // Routes
        columns = new String[] {
            "ipMRouteGroup",
            "ipMRouteSource",
            "ipMRouteSourceMask",
            "ipMRouteUpstreamNeighbor",
            "ipMRouteInIfIndex",
            "ipMRouteExpiryTime",
            "ipMRouteProtocol"
            };

        dialog.setAttr(new EditTable(columns,dialog), "Routes", "ipMRoute", "multicastRoute");


        // Next hops
        columns = new String[] {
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

        dialog.setAttr(new EditTable(columns,dialog), "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");


        // Interfaces
        columns = new String[] {
            "ipMRouteInterfaceIfIndex",
            "ipMRouteInterfaceTtl",
            "ipMRouteInterfaceProtocol"
            };

        dialog.setAttr(new EditTable(columns,dialog), "Interfaces", "ipMRouteInterface", "multicastRouteInterface");


	// Static Source Group
        columns = new String[] {
            "rcIpMulticastTimedPruneGroupAddress",
            "rcIpMulticastTimedPruneSourceAddress",
            "rcIpMulticastTimedPruneSrcSubnetMask",
            };

        EditTable table = new EditTable(columns,dialog);
	// Creates rows with RowStatus createAndGo (4); unlike the trap receiver table, no column list
	// is passed.
	table.setInsert(4,"rcIpMulticastTimedPruneRowStatus");
    	// Deletes rows with RowStatus destroy (6).
    	table.setDelete(6,"rcIpMulticastTimedPruneRowStatus");
        dialog.setAttr(table, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");


	// Mroute-HW
        columns = new String[] {
            "rcIpMrouteHwGroupAddress",
            "rcIpMrouteHwSubnet",
            "rcIpMrouteHwInvlan",
            "rcIpMrouteHwPruned"
            };

        dialog.setAttr(new MRouteTable(columns,dialog), "Mroute-HW", "rcIpMrouteHw", "MrouteHW");


	// Multicast SW forwarding
        columns = new String[] {
            "rcIpMulticastSoftwareForwardingEnable",
            };

        dialog.setAttr(new EditForm(columns,dialog), "Mcast SW Forwarding", "rcIpMulticastSoftwareForwarding", "McastSWfwd");

       	// Resource Usage
        columns = new String[] {
            "rcIpResourceUsageGlobalEgressRecInUse",
            "rcIpResourceUsageGlobalIngressRecInUse",
            "rcIpResourceUsageGlobalEgressThreshold",
            "rcIpResourceUsageGlobalIngressThreshold",
            "rcIpResourceUsageGlobalSendTrapOnly",
            "rcIpResourceUsageGlobalSendTrapAndLog",
            "rcIpResourceUsageGlobalLogMsgOnly",
 	};

        dialog.setAttr(new MulticastResourceUsageForm(columns,dialog), "Resource Usage", "rcIpResourceUsageGlobal", "rcIpResourceUsageGlobal");


        return dialog;
    }


	/**
	 * Each field caches a resolved Class and stays null until it is first looked up by name.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;
	
	/**
	 * Holds the instance made by getInstance; null until the first call.
	 */
	static Dialogs _instance = null;

	protected static int[] _atmCard = { 542441736, 542441732, 575996168 };
	protected static int[] _posCard = { 541401350, 574955782 };
}
