/*
 * Builds the SNMP configuration and statistics dialogs for a switch, covering chassis, ports,
 * cards, routing protocols, multicast, bridging and more. Each dialog method creates a DMDialog
 * and fills string arrays with MIB object names. It wraps those arrays in an EditForm, EditTable,
 * GraphTable or a specialised subclass, sets up row creation and deletion, insert forms, port type
 * ranges and confirmation prompts, registers each section with setAttr and returns the dialog.
 * Variants are chosen at build time from DmId.isMarvinGarden(Discover.getDeviceType()) and, for
 * port sections, from the chassis L2 redundancy flag. Insert form classes are loaded by name
 * through class$ and kept in static caches.
 */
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IGAPCounterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgapGroupTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpSsmGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapAdvFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DSAPInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;

/**
 * Dialog builder that extends the parent Dialogs class. It reads the inherited _StgPort column
 * list in editPort. It keeps its own _instance, so getInstance here hands out an object of this
 * class.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs {
	/**
	 * Protected rather than private, so the package and subclasses can still construct it; other
	 * code has to go through getInstance.
	 */
	protected Dialogs() {}	/* Singleton class */

	/**
	 * Creates the shared object on the first call and returns that same object on every later
	 * call. The declared return type is Object, so callers cast before calling the dialog
	 * builders.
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
		// Builds the chassis dialog as nine sections: system, chassis, boot config, trap
		// receivers, performance, user set time, redundancy, multicast MLT distribution and record
		// reservation. Each section is a form or table registered with setAttr under a title and
		// two keys. The Marvin Garden test decides the chassis field list, the trap receiver
		// warning and the redundancy title.
		DMDialog dialog = new DMDialog(parent, session);

		// Kept for the trap warning and the redundancy title. The chassis branch below calls
		// DmId.isMarvinGarden again with the same argument, so both tests give the same answer for
		// the same device type.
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

		// The System and Performance sections both use the rcSys prefix but end with different
		// keys ("system" and "rcSys"), so one MIB group feeds two sections. The "-" entries are
		// not MIB names; ChassisSystemForm handles them itself.
		dialog.setAttr(new ChassisSystemForm(systemElements, dialog), "System", "rcSys", "system");

		// Chassis
		EditForm chasForm;
		// Marvin Garden devices get a plain EditForm with ten entries, two of them "-". Other
		// devices get ChassisChassisForm, which adds the MAC capacity, VLAN by source MAC,
		// DiffServ ECN, MTU, the current and new operating mode fields and the trap sender.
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
			// Only the non-Marvin chassis form is switched to separate PDUs; the Marvin EditForm
			// keeps its default.
			chasForm.setSeparatePdu(true);
		}

		// Both branches reach this one setAttr, so the chassis section exists on every device;
		// only its form class and field list vary.
		dialog.setAttr(chasForm, "Chassis", "rcChas", "rcChas");

		// Boot config
		String[] bootConfigElements = new String[] {
			"rc2kBootConfigSlot",
			"rc2kBootConfigSwVersion",
			"rc2kBootConfigLastBootConfigSource",
			"rc2kBootConfigLastRuntimeImageSource",
			"rc2kBootConfigLastRuntimeConfigSource"
			};

		// No insert or delete status column is given for the boot config table, unlike the trap
		// receiver table that follows.
		dialog.setAttr(new EditTable(bootConfigElements, dialog), "Boot Config", "rc2kBootConfig", "chasBootConfig");

		// Trap receivers
		String[] indexes = new String[] {
			"rcSysTrapRecvAddress",
			"rcSysTrapRecvCommunity",
			"rcSysTrapRecvVersion",
			"rcSysTrapRecvSrcAddress"
			};

		// The four trap receiver columns are both the displayed columns and, through setInsert
		// below, the insert column list.
		EditTable table = new EditTable(indexes, dialog);

		// Looks up TrapRecvInsert only once. If the static cache field is null, class$ loads the
		// class by name, and the assignment stores it and yields it. Later builds reuse the cached
		// Class. A misspelled name surfaces as NoClassDefFoundError from class$ while the dialog
		// is being built.
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
		// The status values follow the SNMP RowStatus convention: 4 is createAndGo and 6 is
		// destroy. Most insertable tables in this class use this pair. The bridge static and
		// filter tables in editBridge use 3 and 2 instead.
		table.setInsert(4, "rcSysTrapRecvRowStatus", indexes);
		table.setDelete(6, "rcSysTrapRecvRowStatus");

		//Warn user that WSMs don't support v2c traps
		if( !isMarvinGarden && DmId.isWSMCapable() ) {
			// Only non-Marvin devices for which DmId.isWSMCapable() is true get this prompt. The
			// next call pairs it with rcSysTrapRecvVersion equal to "v2c", the case the message
			// warns about.
			table.setConfirmApplyMsg("V2c traps are not supported by WSM(s) and may cause unexpected behavior.\nContinue?");
			table.setCheckApplyCondition("rcSysTrapRecvVersion", "v2c");
		}

		// The trap receiver table, with its insert form, row status pair and optional warning, is
		// registered only after it is fully configured.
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

		// The memory, CPU and switch fabric utilisation fields are shown as a plain EditForm over
		// the same rcSys group as the System section.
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

		// EditUserSetTimeForm receives the six date and time parts in year to second order. The
		// array order is the order the form gets them in.
		dialog.setAttr(new EditUserSetTimeForm(userSetTimeElements, dialog), "User Set Time", "rcUserSetTime", "UserSetTime");



		//L2/L3 Redundancy
		String[] l2RedundancyElements = new String[] {
			"rcL2RedundancyHaCpuState",
			"rcL2RedundancyHaEvent",
			"rcL2RedundancyEnable",
			"rcL2RedundancyStandbyCpu"
			};
			
		// One ChassisL2RedundancyForm is registered in either branch. Only the title differs ("L2
		// Redundancy" on Marvin Garden, "L2/L3 Redundancy" elsewhere), so both share the key
		// "L2Redundancy".
		ChassisL2RedundancyForm l2RedundancyForm = new ChassisL2RedundancyForm( l2RedundancyElements, dialog);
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

		// Multicast distribution over MLT is offered on every device type here. In editMLT, the
		// per-MLT rcMltMulticastDistribution column appears only in the non-Marvin list.
		dialog.setAttr(new McastDistOverMltForm(mcastDistribution, dialog), "Mcast MLT Distribution", "rcMltMcastDistribution", "rcMltMcastDistribution");
			
		// Record Reservation 
		String[] recReservElements = new String[] {
			"rcRecReservRecordType",
			"rcRecReservUsed",
			"rcRecReservReserved",
			"rcRecReservNewReserved",
			"rcRecReservDefReserved"
			};

		// Record reservation is a plain table of used, reserved, new and default counts per record
		// type, with no insert or delete configured.
		dialog.setAttr(new EditTable(recReservElements,dialog), "Record Reservation", "rcRecReserv", "rcRecReserv");

		return dialog;
	}


    /**
    * Open the graph filter dialog
    */
    public DMDialog graphFilter(JFrame parent,SnmpSession session) {
        // Builds a one-section dialog that graphs three per-filter counters. This GraphTable is
        // given only its column list, while editMLT and graphPort also pass the dialog.
        DMDialog dialog = new DMDialog(parent,session);
        String[] columns;

        // Statistics
        columns = new String[] {
            "rcIpFilterIngressOctets",
            "rcIpFilterIngressPkts",
            "rcIpFilterRateLimitDiscardPkts"
            };

        dialog.setAttr(new GraphTable(columns), "Filter", "rcIpFilter", "rcIpFilterStat");
        return dialog;
    }


    /**
    * Open the multicast dialog
    */
    public DMDialog editMulticast(JFrame parent,SnmpSession session) {
        // Builds the multicast routing dialog. It holds read-only style route, next hop and
        // interface tables, a timed prune table with row creation, a hardware mroute table, a
        // software forwarding switch and resource usage thresholds. The columns variable is
        // reassigned for each section; every section gets its own new array, so earlier sections
        // are not affected.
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
	// This setInsert passes no column list, unlike the trap receiver table, so EditTable decides
	// which columns the insert asks for.
	table.setInsert(4,"rcIpMulticastTimedPruneRowStatus");
    	table.setDelete(6,"rcIpMulticastTimedPruneRowStatus");
        dialog.setAttr(table, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");


	// Mroute-HW
        columns = new String[] {
            "rcIpMrouteHwGroupAddress",
            "rcIpMrouteHwSubnet",
            "rcIpMrouteHwInvlan",
            "rcIpMrouteHwPruned"
            };

        // MRouteTable shows the hardware mroute entries. The mroutePrunes, mrouteSources and
        // mrouteEgressVlans methods below build separate dialogs over the related rcIpMrouteHw
        // tables.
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

        // The two thresholds and the three trap and log flags reach MulticastResourceUsageForm in
        // this order.
        dialog.setAttr(new MulticastResourceUsageForm(columns,dialog), "Resource Usage", "rcIpResourceUsageGlobal", "rcIpResourceUsageGlobal");


        return dialog;
    }


	/**
	 * Lazily filled Class caches, one per insert form or table class named in the field. Each
	 * stays null until a dialog that needs it runs the null test and the class$ lookup; the loaded
	 * Class is then kept. Being static, they are shared by every Dialogs object.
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
	 * The shared object created by getInstance; null until its first call.
	 */
	static Dialogs _instance = null;

	/**
	 * Card front type values that editCard passes with rc2kCardFrontType to setUseRange: _atmCard
	 * for the ATM card section and _posCard for the POS card section. They are protected, static
	 * and not final, so subclasses can read or replace them.
	 */
	protected static int[] _atmCard = { 542441736, 542441732, 575996168 };
	protected static int[] _posCard = { 541401350, 574955782 };

    /*
     * Builds the port edit dialog with its interface, 10GE, POS, ATM, VLAN,
     * STG, MAC learning, rate limiting, test, SMLT and PCAP tabs.
     */
    public DMDialog editPort(JFrame parent, SnmpSession session) {

	// _AtmMediaGroup, _POSGroup and _AtmMediaGroup2 are port type lists handed to setPortUseRange
	// by the sections below. The first is also repeated as ports inside addInterfaceCategories.
	int[] _AtmMediaGroup = { 20, 25, 26, 27, 28 };

	int[] _POSGroup = { 29, 30, 31, 32 };

	// This list is exactly _AtmMediaGroup followed by _POSGroup, so a value added to either of
	// those must also be added here.
	int[] _AtmMediaGroup2 = { 20, 25, 26, 27, 28,
	                       29, 30, 31, 32 };

	// port types of the 10GE ports
	int[] _AdminDuplex = { 50, 51 };

        // The dialog is told that rcPortType holds each port's type. The port type lists passed to
        // setPortUseRange in the sections below are compared against values of that variable.
        DMDialog dialog = new DMDialog(parent, session);
        dialog.setPortTypeVar("rcPortType");

	boolean betr = DmId.isMarvinGarden
	    (Discover.getDeviceType());
	// Casts the discovered root element to Chassis. If the root is of another class, this throws
	// ClassCastException before any section is added. Together, betr and isL2Redundancy choose one
	// of three interface field lists and gate the 10GE, SONET, POS, ATM and PCAP sections.
	boolean isL2Redundancy = 
	    (((Chassis)Discover.getRootElement())).
	    isL2RedundancyEnabled();
	String[] portInterfaceObjects = null;
	// betr is tested first, so a Marvin Garden device gets the short list even when L2 redundancy
	// is enabled. The short list has no DiffServ, multimedia, direct broadcast, routing or
	// high-secure fields.
	if (betr) {
	    portInterfaceObjects = new String[] {
		"ifIndex",
		    "rcPortName",
		    "ifDescr",
		    "rcPortType",
		    "ifMtu",
		    "ifPhysAddress",
		    "rcPortVendorDescr",
		    "-",
		    "ifAdminStatus",
		    "ifOperStatus",
		    "ifLastChange",
		    "ifLinkUpDownTrapEnable",
		    "-",
		    "rcPortAutoNegotiate",
		    "rcPortAdminDuplex",
		    "rcPortOperDuplex",
		    "rcPortAdminSpeed",
		    "rcPortOperSpeed",
		    "-",
		    "rcPortQosLevel",
		    "-",
		    "rcPortMltId",
		    "rcPortLocked",
		    "rcPortUnknownMacDiscard",
		    "-",
		    "rcPortAction",
		    "rcPortResult"};
	    
	} else if (isL2Redundancy) {
	    // The L2 redundancy list adds DiffServ and the routing and high-secure fields. It leaves
	    // out the multimedia and direct broadcast fields of the full list.
	    portInterfaceObjects = new String[] {
		"ifIndex",
		    "rcPortName",
		    "ifDescr",
		    "rcPortType",
		    "ifMtu",
		    "ifPhysAddress",
		    "rcPortVendorDescr",
		    "-",
		    "ifAdminStatus",
		    "ifOperStatus",
		    "ifLastChange",
		    "ifLinkUpDownTrapEnable",
		    "-",
		    "rcPortAutoNegotiate",
		    "rcPortAdminDuplex",
		    "rcPortOperDuplex",
		    "rcPortAdminSpeed",
		    "rcPortOperSpeed",
		    "-",
		    "rcPortQosLevel",
		    "rcPortDiffServEnable",
		    "rcPortDiffServType",
		    "-",
		    "rcPortMltId",
		    "rcPortLocked",
		    "rcPortUnknownMacDiscard",
		    "-",
		    "rcPortAction",
		    "rcPortResult",
		    "rcPortAdminRouting",
		    "rcPortOperRouting",
		    "rcPortHighSecureEnable"};	    
	} else {
	    // The full list, for non-Marvin devices without redundancy. It is the only one that holds
	    // rcPortMultimediaDevSelection, which is why the id/name editor below is attached only
	    // under !betr && !isL2Redundancy.
	    portInterfaceObjects = new String[] {
		"ifIndex",
		    "rcPortName",
		    "ifDescr",
		    "rcPortType",
		    "ifMtu",
		    "ifPhysAddress",
		    "rcPortVendorDescr",
		    "-",
		    "ifAdminStatus",
		    "ifOperStatus",
		    "ifLastChange",
		    "ifLinkUpDownTrapEnable",
		    "-",
		    "rcPortAutoNegotiate",
		    "rcPortAdminDuplex",
		    "rcPortOperDuplex",
		    "rcPortAdminSpeed",
		    "rcPortOperSpeed",
		    "-",
		    "rcPortQosLevel",
		    "rcPortDiffServEnable",
		    "rcPortDiffServType",
		    "-",
		    "rcPortMultimediaDevSelection",
		    "rcPortMultimediaFilterEnable",
		    "-",
		    "rcPortMltId",
		    "rcPortLocked",
		    "rcPortUnknownMacDiscard",
		    "rcIpConfDirectBroadcastEnable",
		    "-",
		    "rcPortAction",
		    "rcPortResult",
		    "rcPortAdminRouting",
		    "rcPortOperRouting",
		    "rcPortHighSecureEnable"};
	}
	
	PortInterfaceForm portInterface = 
	    new PortInterfaceForm(portInterfaceObjects, dialog);
	if (!betr && !isL2Redundancy) {
	    // Makes rcPortMultimediaDevSelection selectable by name. The editor reads the media device
	    // table through its size, id and name variables. It uses the same 2 and boolean flags as
	    // the 10GE form below.
	    portInterface.setIdNameListEditor(2, 
		new String[] { "rcPortMultimediaDevSelection" },
		"rcIpFilterMediaDevTableSize",
		"rcIpFilterMediaDevId",
		"rcIpFilterMediaDevName", false, true, true);
	}
	// The interface form is switched to separate PDUs on every device type, unlike the chassis
	// form in editChassis.
	portInterface.setSeparatePdu(true);
	if (!betr) {
	    // Marvin Garden devices skip this call. Elsewhere, the Interface section gets the
	    // _AdminDuplex list with mode 5, while the 10GE Interface section below gets the same list
	    // with mode 3.
	    portInterface.setPortUseRange(_AdminDuplex, 5);
	}
	dialog.setAttr(portInterface, "Interface", "rcPort", "ifPort");

	// The 10GE Interface section exists only off Marvin Garden. Its two field lists differ only by
	// rcIpConfDirectBroadcastEnable, which is present when L2 redundancy is off.
	if (!betr) {
	    String[] ten_portInterfaceObjects = null;
	    if (isL2Redundancy) {
		ten_portInterfaceObjects = new String[] {
		    "rcTengIfIndex",
			"rcPortName",
			"rcTengIfDescr",
			"rcPortType",
			"rcTengIfMtu",
			"rcTengIfPhysAddress",
			"rcPortVendorDescr",
			"-",
			"rcTengIfAdminStatus",
			"rcTengIfOperStatus",
			"rcTengIfLastChange",
			"rcTengIfLinkUpDownTrapEnable",
			"-",
			"rcPortOperDuplex",
			"rcTengIfSpeed",
			"-",
			"rcPortQosLevel",
			"rcPortDiffServEnable",
			"rcPortDiffServType",
			"-",
			"rcPortMultimediaFilterEnable",
			"rcPortMultimediaDevSelection",
			"-",
			"rcPortMltId",
			"rcPortLocked",
			"rcPortUnknownMacDiscard",
			"-",
			"rcPortAction",
			"rcPortResult"};
	    } else {
		ten_portInterfaceObjects = new String[] {
		    "rcTengIfIndex",
			"rcPortName",
			"rcTengIfDescr",
			"rcPortType",
			"rcTengIfMtu",
			"rcTengIfPhysAddress",
			"rcPortVendorDescr",
			"-",
			"rcTengIfAdminStatus",
			"rcTengIfOperStatus",
			"rcTengIfLastChange",
			"rcTengIfLinkUpDownTrapEnable",
			"-",
			"rcPortOperDuplex",
			"rcTengIfSpeed",
			"-",
			"rcPortQosLevel",
			"rcPortDiffServEnable",
			"rcPortDiffServType",
			"-",
			"rcPortMultimediaFilterEnable",
			"rcPortMultimediaDevSelection",
			"-",
			"rcPortMltId",
			"rcPortLocked",
			"rcPortUnknownMacDiscard",
			"rcIpConfDirectBroadcastEnable",
			"-",
			"rcPortAction",
			"rcPortResult"};
	    }
	    
	    PortTengInterfaceForm portTengInterface = 
		new PortTengInterfaceForm(ten_portInterfaceObjects, dialog);
	    // Here the multimedia editor is attached without a guard, because both 10GE field lists
	    // contain rcPortMultimediaDevSelection.
	    portTengInterface.setIdNameListEditor(2, 
		new String[] { "rcPortMultimediaDevSelection" },
		"rcIpFilterMediaDevTableSize",
		"rcIpFilterMediaDevId",
		"rcIpFilterMediaDevName", false, true, true);
	    portTengInterface.setSeparatePdu(true);
	    portTengInterface.setPortUseRange(_AdminDuplex, 3);
	    dialog.setAttr(portTengInterface, "10GE Interface", "rcPort", 
			   "rcTengIfPort");
	} 
	
	if (!betr) {
	    // Field list for the 10GE WIS section: the SONET index and transport, then the sonetMedium
	    // fields. An entry starting with "-" carries label text after the dash rather than a MIB
	    // name.
	    String[] fddiObjects= {
		"-SONET",
		    "rcTengIfIndex",
		    "rcPortTransport",
		    "-SonetMedium",
		    "sonetMediumType",
		    "sonetMediumTimeElapsed",
		    "sonetMediumValidIntervals",
		    "sonetMediumLineCoding",
		    "sonetMediumLineType",
		    "sonetMediumCircuitIdentifier"};
    
	    EditPortReEnable e0 = 
		new EditPortReEnable(fddiObjects);
	    dialog.setAttr(e0, "10GE WIS", "rcPort", "tengPortSonet");
	    // Ties the WIS section to rcPortType with _AdminDuplex[0], the value 50. Only the first of
	    // the two values in that array is passed; 51 is not.
	    e0.setUse("rcPortType", _AdminDuplex[0], 0);

	    String[] editportsonetOb = {
		"-SONET",
		    "rcPosSonetIndex",
		    "rcPosSonetFraming",
		    "rcPosSonetOperStatusFraming",
		    "rcPosSonetSectionTrace",
		    "rcPosSonetOperStatusSectionTrace",
		    "rcPosSonetOperStatusPathSignalLabel",
		    "rcPosSonetClockSource",
		    "rcPosSonetOperStatusClockSource",
		    "rcPosSonetScramble",
		    "rcPosSonetOperStatusScramble",
		    "-SonetMedium",
		    "sonetMediumType",
		    "sonetMediumTimeElapsed",
		    "sonetMediumValidIntervals",
		    "sonetMediumLineCoding",
		    "sonetMediumLineType",
		    "sonetMediumCircuitIdentifier"};
	    
	    EditPortReEnable e1 = new EditPortReEnable(editportsonetOb);
	    dialog.setAttr(e1, "POS SONET", "rcPos", "editportsonet");
	    // Both POS sections, SONET and PPP, take the four-value _POSGroup with mode 3, the same
	    // mode the 10GE sections use with their list.
	    e1.setPortUseRange(_POSGroup, 3);
	    
	    // Configured and operational values side by side for each PPP layer (link, bridge, IP,
	    // IPX, LQR), each group headed by a "-" label.
	    String[] editportpppOb = {
		"-Link",
		    "rcPosSonetIndex",
		    "pppLinkConfigMagicNumber",
		    "rcPosOperStatusLinkMagicNumber",
		    "pppLinkConfigFcsSize",
		    "pppLinkStatusTransmitFcsSize",
		    "-Bridge",
		    "pppBridgeConfigAdminStatus",
		    "pppBridgeOperStatus",
		    "rcPosLineConfigPppStp",
		    "rcPosOperStatusLinePppStp",
		    "-Ip",
		    "pppIpConfigAdminStatus",
		    "pppIpOperStatus",
		    "rcPosLineConfigRemoteIpAddr",
		    "rcPosLineStatusRemoteIpAddr",
		    "-Ipx",
		    "rcPosPppIpxIpxcpAdminStatus",
		    "rcPosPppIpxOperStatus",
		    "rcPosPppIpxRoutingProtocol",
		    "rcPosLineStatusIpxRoutingProtocol",
		    "-Lqr",
		    "pppLqrConfigStatus",
		    "rcPosOperStatusLqrStatus",
		    "pppLqrConfigPeriod",
		    "rcPosLineStatusLocalPeriod",
		    "rcPosLineConfigLqrThreshold",
		    "rcPosOperStatusLineLqrThreshold" };

	    EditPortReEnable e5 = new EditPortReEnable(editportpppOb);
	    dialog.setAttr(e5, "POS PPP", "rcPos", "editportppp");
	    e5.setPortUseRange(_POSGroup, 3);
	}
	
	String[] duals = {
	    "rcPortPrimaryConnector",
		"rcPortActiveConnector",
		"rcPortBackupConnectorStatus" };
	
	// The Dual section is built on every device type. It ignores unknown enum values and is tied
	// through setUse to rcPortConnectorType with value 2.
	EditForm e2 = new EditForm(duals, dialog);
	e2.setIgnoreUnknownEnum(true);
	e2.setUse("rcPortConnectorType", 2, 0);
	dialog.setAttr(e2, "Dual", "rcPort", "dualPort");

	if (!betr) {
	    // ATM port fields, shown only off Marvin Garden together with the ATM PVC and ATM 1483
	    // ELAN sections that follow.
	    String[] auris = {
		"rc2kAtmPortIfIndex",
		    "rc2kAtmPortMediaType",
		    "rc2kAtmPortLineSpeed",
		    "rc2kAtmPortNumVpiBits",
		    "rc2kAtmPortNumVciBits",
		    "rc2kAtmPortScrambleEnable",
		    "rc2kAtmPortFramingMode",
		    "rc2kAtmPortClockSource",
		    "rc2kAtmPortLoopBackMode",
		    "rc2kAtmPortMacAddress"};
	    
	   EditAtmPort editPortAtm = 
		new EditAtmPort(auris, dialog);
	   // The VPI bits note, like the peak cell rate note below, is display text listing ranges. A
	   // change to the allowed ranges has to be made in this text as well.
	   editPortAtm.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)");
	   editPortAtm.setPortUseRange(_AtmMediaGroup,3);

	    dialog.setAttr(editPortAtm, "ATM", "rc2kAtmPort", 
			   "editportatm");
	    
	    String[] au14 = { 
		"rc2kAtmPvcVpi",
		    "rc2kAtmPvcVci",
		    "rc2kAtmPvcPvcId",
		    "rc2kAtmPvcName",
		    "rc2kAtmPvcEncapsulation",
		    "rc2kAtmPvcServiceType",
		    "rc2kAtmPvcPeakCellRate",
		    "rc2kAtmPvcSustainedCellRate",
		    "rc2kAtmPvcMaxBurstSize",
		    "rc2kAtmPvcOamVcStatus"};

	    String[] auicd4 = {
		"rc2kAtmPvcIfIndex",
		    "rc2kAtmPvcVpi",
		    "rc2kAtmPvcVci",
		    "rc2kAtmPvcName",
		    "rc2kAtmPvcEncapsulation",
		    "rc2kAtmPvcServiceType",
		    "rc2kAtmPvcPeakCellRate",
		    "rc2kAtmPvcSustainedCellRate",
		    "rc2kAtmPvcMaxBurstSize"};
	    // au14 is the displayed column list and auicd4 the insert list. The insert list starts
	    // with rc2kAtmPvcIfIndex and leaves out PvcId and OamVcStatus, which are only displayed.
	    AtmPvcTable atmPvcTable = new AtmPvcTable(au14, dialog);
	    atmPvcTable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
	    
	    // The port dialog names AtmPvcInsert2 as a class literal. editATM uses AtmPvcInsert
	    // through the class$ cache, so the two dialogs open different insert form classes.
	    atmPvcTable.setInsertFormClass(AtmPvcInsert2.class);
	    atmPvcTable.setInsert(4, "rc2kAtmPvcRowStatus", auicd4);
	    atmPvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
	    // The same insert delay of 500 is used by the ATM PVC and 1483 ELAN tables here and in
	    // editATM.
	    atmPvcTable.setInsertDelay(500);
	    atmPvcTable.setPortUseRange(_AtmMediaGroup,3);
	    dialog.setAttr(atmPvcTable, "ATM PVC", "rc2kAtmPvc", 
		       "editportpvc");
	    
	    String[] atxtyAu14 = {
		"rc2kAtm1483ElanVlanId",
		    "rc2kAtm1483ElanElanId",
		    "rc2kAtm1483ElanNumPvcIds",
		    "rc2kAtm1483ElanPvcIds",
		    "rc2kAtm1483ElanConnectType",
		    "rc2kAtm1483ElanVlanMacAddress",
		    "rc2kAtm1483ElanDummyMacAddress",
		    "rc2kAtm1483ElanLocalIpAddress",
		    "rc2kAtm1483ElanRemoteIpAddress",
		    "rc2kAtm1483ElanInArpSendEnable",
		    "rc2kAtm1483ElanInArpSendInterval",
		    "rc2kAtm1483ElanIpxVlanEncapMethod",
		    "rc2kAtm1483ElanIpxNetworkAddr",
		    "rc2kAtm1483ElanStgId",
		    "rc2kAtm1483ElanrcStgTaggedBpduVlanId"};
	    
	    // The insert list puts rc2kAtm1483ElanIfIndex first and keeps seven of the fifteen
	    // displayed columns.
	    String[] atxtyAuicd7= {
		"rc2kAtm1483ElanIfIndex",
		    "rc2kAtm1483ElanVlanId",
		    "rc2kAtm1483ElanPvcIds",
		    "rc2kAtm1483ElanConnectType",
		    "rc2kAtm1483ElanRemoteIpAddress",
		    "rc2kAtm1483ElanInArpSendEnable",
		    "rc2kAtm1483ElanInArpSendInterval",
		    "rc2kAtm1483ElanIpxNetworkAddr"};
	    // Unknown enum values are ignored on the 1483 table, as on the Dual section and on the
	    // same table in editATM.
	    Atm1483Table atm1483Table = new Atm1483Table(atxtyAu14, dialog);
	    atm1483Table.setIgnoreUnknownEnum(true);
	    atm1483Table.setInsertFormClass(Atm1483Insert2.class);
	    atm1483Table.setInsert(4, "rc2kAtm1483ElanRowStatus", atxtyAuicd7);
	    atm1483Table.setDelete(6, "rc2kAtm1483ElanRowStatus");
	    atm1483Table.setPortUseRange(_AtmMediaGroup,3);
	    atm1483Table.setInsertDelay(500);
	    dialog.setAttr(atm1483Table, "ATM 1483 ELAN", 
			   "rc2kAtm1483Elan", "editport1483");
	}
	
	String[] el36 = {
	    "rcVlanPortSVlanPortType",
		"rcVlanPortPerformTagging",
		"rcVlanPortVlanIds",
		"-",
		"rcVlanPortDiscardTaggedFrames",
		"rcVlanPortDiscardUntaggedFrames",
		"rcVlanPortDefaultVlanId",
		"rcVlanPortLoopDetect"};
	
	EditPortVlan pV = new EditPortVlan(el36, dialog);
	// The VLAN section is tied to rcPortSingleRoutablePort with value 2 and is built on every
	// device type.
	pV.setUse("rcPortSingleRoutablePort", 2, 0);
    
	dialog.setAttr(pV, "VLAN", "rcVlanPort", "vlanPort");
	
	// _StgPort is inherited, so the STG section uses the parent's column list.
	EditTable StgPortTagTable = 
	    new EditTable(_StgPort, dialog);
	dialog.setAttr(StgPortTagTable, "STG", "rcStgPort", 
		       "stgPort");
	
	String[] rcBridgeUnknownMacDiscard = {
	    "rcBridgeUnknownMacDiscardAutoLearnEnable",
		"rcBridgeUnknownMacDiscardAutoLearnMode",
		"rcBridgeUnknownMacDiscardAutoLearnTableMode",
		"rcBridgeUnknownMacDiscardLogViolations",
		"rcBridgeUnknownMacDiscardSendTrap",
		"rcBridgeUnknownMacDiscardDisablePort",
		"rcBridgeUnknownMacDiscardMacCountMax",
		"rcBridgeUnknownMacDiscardMacCountCur"};
	
	EditForm editBridgeUnknownMacDiscard =  null;
    
	editBridgeUnknownMacDiscard =
	    new EditForm(rcBridgeUnknownMacDiscard, dialog);
	// MAC Learning uses _AtmMediaGroup with mode 5, the same pair as the Test section.
	editBridgeUnknownMacDiscard.setPortUseRange(_AtmMediaGroup,5);
	dialog.setAttr(editBridgeUnknownMacDiscard, 
		       "MAC Learning", 
		       "rcBridgeUnknownMacDiscard", 
		       "BridgeUnknownMacDiscard");
	
	EditTable editRateLimitTable;
	// Marvin Garden devices show rcRateLimitIfAllowedRate and others show
	// rcRateLimitIfAllowedRatePps; the other three columns are the same.
	if (betr) {
	    String[] _RateLimitBetr = new String[] {
		"rcRateLimitIfIndex",
		    "rcRateLimitIfTrafficType",
		    "rcRateLimitIfAllowedRate",
		    "rcRateLimitIfEnable" };
	    editRateLimitTable = 
		new EditTable(_RateLimitBetr, dialog);

	} else {

	    String[] _RateLimit = new String[] {
		"rcRateLimitIfIndex",
		    "rcRateLimitIfTrafficType",
		    "rcRateLimitIfAllowedRatePps",
		    "rcRateLimitIfEnable" };
	    editRateLimitTable = 
		new EditTable(_RateLimit, dialog);
	}
	// Rate Limiting is the only port section given _AtmMediaGroup2, which adds the four POS types
	// to the ATM media types.
	editRateLimitTable.setPortUseRange(_AtmMediaGroup2,5);
	dialog.setAttr(editRateLimitTable, 
		       "Rate Limiting", 
		       "rcRateLimitIf", 
		       "rateLimit");

	String[] ei15b = { "ifTestType",
				"ifTestId",
				"ifTestResult",
				"ifTestCode",
				"rcTestExtPassCount",
				"rcTestExtFailCount" };

	// The interface test table takes the ATM media range with mode 5 and is restricted with
	// setNoMultiple(true), as is the SMLT table below.
	EditInterfaceTest iTest = new EditInterfaceTest(ei15b, dialog);
	iTest.setPortUseRange(_AtmMediaGroup, 5);
	iTest.setNoMultiple(true);
	dialog.setAttr(iTest, "Test", "ifTest", "test");

	String[] e1p0 = {
	    "rcSltPortIfIndex",
		"rcMltId",
		"rcSltPortSmltId"};
	
	SltTable sltTable = 
	    new SltTable(e1p0, dialog);
	// SMLT is a one-row table. Its insert list holds only the port ifIndex and the SMLT id, so
	// rcMltId, shown as the middle column, is not part of an insert.
	sltTable.set1RowTable(true);
	String[] sltCreate = new String[] {
	    "rcSltPortIfIndex",
		"rcSltPortSmltId" };
	
	sltTable.setInsertFormClass(SltInsert.class);
	sltTable.setInsert(4, "rcSltPortRowStatus", sltCreate);
	sltTable.setDelete(6, "rcSltPortRowStatus");
	sltTable.setNoMultiple(true);
	// Registered with the short prefix "rc" rather than rcSltPort; the last key, rcSltPort, does
	// match the table.
	dialog.setAttr( sltTable, "SMLT", "rc", "rcSltPort");
	
	/* PCAP is not offered when L2 redundancy is enabled */
	if (!isL2Redundancy) {
	    String[] PCAP = new String[] {
		"rcPortPcapEnable",
		    "rcPortPcapMode",
		    "rcPortPcapFilterList"};
	    // PCAP is gated twice: by the isL2Redundancy test around it and by setLicenseUse(441) on
	    // the form.
	    EditPortPcapForm pcapForm = new EditPortPcapForm(PCAP, dialog);
	    pcapForm.setLicenseUse(441);
	    dialog.setAttr(pcapForm, "PCAP", "rcPortPcap", 
			   "rcPortPcap");
	}
	// -----------------------------------------
	// Add the interface categories.
	// -----------------------------------------
	addInterfaceCategories(dialog, 1);
	// addInterfaceCategories(dialog, 1), called just above, has appended the IP Address, ARP,
	// DHCP, DVMRP, IGMP, OSPF, RIP, PIM, PGM, VRRP, router discovery and IPX sections allowed for
	// this device. Passing 1 selects their per-port variants.
	return dialog;
    }

   // cached insert form classes, loaded on first use
   static Class igmpStaticInsertClass;

   static Class igmpAccessInsertClass;

   static Class igmpStreamLimitInsertClass;

////////////////////////////////////////////////////////////////////////////////
   public DMDialog editSecurity(JFrame parentFrame, SnmpSession session)    
   {
      // Builds the security dialog: access policies, port lock, CLI and web accounts, SNMP
      // communities and counters, RADIUS settings, servers and statistics, and SSH. The attrs
      // variable is reassigned for each section. Every form keeps the array it was given, so a
      // later reassignment leaves earlier forms unchanged.
      DMDialog dlg = new DMDialog(parentFrame, session);

      // Access Policy
      String[] attrs =
         {
      "rcSysAccessPolicyId", "rcSysAccessPolicyName", "rcSysAccessPolicyPolicyEnable",
         "rcSysAccessPolicyMode", "rcSysAccessPolicyService",
         "rcSysAccessPolicyPrecedence", "rcSysAccessPolicyNetAddr",
         "rcSysAccessPolicyNetMask", "rcSysAccessPolicyTrustedHostAddr",
         "rcSysAccessPolicyTrustedHostUserName", "rcSysAccessPolicyAccessLevel",
         "rcSysAccessPolicyUsage", "rcSysAccessPolicyAccessStrict", };
      // Access policy rows are created and removed through rcSysAccessPolicyRowStatus. No insert
      // column list is given.
      EditTable et = new EditTable(attrs, dlg);
      et.setInsert(4, "rcSysAccessPolicyRowStatus");
      et.setDelete(6, "rcSysAccessPolicyRowStatus");      
      dlg.setAttr(et, "Access Policies",
                     "rcSysAccessPolicy", "rcSysAccessPolicy");

      // Port Lock
      attrs =
         new String[]
         {
            "rcPortLockEnable",
            "rcPortLockLockedPorts"
         };
         // Port lock is a two-field form: the enable flag and the set of locked ports.
         dlg.setAttr(new EditForm(attrs, dlg), "Port Lock", 
                     "rcPortLock", "rcPortLock");

      // CLI
      attrs =
         new String[]
         {
            "rcCliRWAUserName", "rcCliRWAPassword",
            "rcCliRWUserName", "rcCliRWPassword",
            "rcCliRWL3UserName", "rcCliRWL3Password",
            "rcCliRWL2UserName", "rcCliRWL2Password",
            "rcCliRWL1UserName", "rcCliRWL1Password",
            "rcCliROUserName", "rcCliROPassword",
            "-",
            "rcCliMaxTelnetSessions", "rcCliMaxRloginSessions",
            "rcCliTimeout", "rcCliNumAccessViolations"
        };
         // The CLI form lists a user name and password pair for each access level, then the
         // session limits, the timeout and the access violation count after a "-" separator.
         dlg.setAttr(new EditForm(attrs, dlg), "CLI", "rcCli", "rcCli");

         // SNMP
      attrs =
         new String[]
         {
            "-Communities",
            "rcSysCommReadWriteAll",
            "rcSysCommReadWrite",
            "rcSysCommReadWriteLayer3",
            "rcSysCommReadWriteLayer2",
            "rcSysCommReadWriteLayer1",
            "rcSysCommReadOnly",
            "-Errors",
            "snmpOutTooBigs",
            "snmpOutNoSuchNames",
            "snmpOutBadValues",
            "snmpOutGenErrs",
            "snmpInBadVersions",
            "snmpInBadCommunityNames",
            "snmpInBadCommunityUses",
            "snmpInASNParseErrs",
            "snmpInTooBigs",
            "snmpInNoSuchNames",
            "snmpInBadValues",
            "snmpInReadOnlys",
            "snmpInGenErrs"
         };
         // One SNMP form holds the community fields under a "-Communities" label and the snmp*
         // error counters under "-Errors".
         dlg.setAttr(new EditForm(attrs, dlg), "SNMP", "snmp",
                          "SnmpPP");

         // Web
      attrs =
         new String[]
         {
            "rcWebROUserName", "rcWebROPassword", "-",
            "rcWebPrimaryHtmlSourceDir", "rcWebSecondaryHtmlSourceDir",
            "rcWebTertiaryHtmlSourceDir",
            "rcWebHelpTftpSourceDir", "rcWebDefaultDisplayRows", "-",
            "rcWebLastChange",
            "rcWebNumHits", "rcWebNumAccessChecks", "rcWebNumAccessBlocks",
            "rcWebLastHostAccessBlocked", "rcWebNumRxErrors", "rcWebNumTxErrors",
            "rcWebNumSetRequest"
         };
         EditForm eTemp = new EditForm(attrs, dlg);
         dlg.setAttr(eTemp, "Web", "rcWeb", "rcWeb");
         // Ties the Web section to rcWebEnableServer with value 1. The same variable is also
         // listed in the System section of editChassis.
         eTemp.setUse("rcWebEnableServer", 1, 0);              

         // Radius Global
      attrs =
         new String[]
         {
            "rcRadiusGlobalEnable",
            "rcRadiusGlobalMaxNumberServer",
            "rcRadiusGlobalAttributeValue",
            "rcRadiusGlobalAcctEnable",
            "rcRadiusGlobalAcctAttributeValue",
            "rcRadiusGlobalAcctIncludeCli", 
            "rcRadiusGlobalClearStat",
            "rcRadiusGlobalMcastAttributeValue",
            "rcRadiusGlobalAuthInfoAttributeValue",
            "rcRadiusGlobalCommandAccess",
            "rcRadiusGlobalCliCommands",
            "rcRadiusGlobalIgapLogFSize"
         };
         // The global RADIUS form combines authentication, accounting, attribute values, command
         // access and the IGAP log size.
         dlg.setAttr(new EditForm(attrs, dlg), "RADIUS Global", "rcRadiusGlobal", 
                     "RadiusGlobal");


         // Radius Server table
      attrs =
         new String[]
         {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServPriority",
            "rcRadiusServTimeOut",
            "rcRadiusServEnable",
            "rcRadiusServMaxRetries", 
            "rcRadiusServUdpPort",
            "rcRadiusServSecretKey",
            "rcRadiusServAcctEnable",
            "rcRadiusServAcctUdpPort"
         };

         // et now refers to a new table for RADIUS servers; the access policy table registered
         // earlier keeps its own object.
         et = new EditTable(attrs, dlg);
         et.setInsert(4, "rcRadiusServRowStatus");
         et.setDelete(6, "rcRadiusServRowStatus");         
         
         dlg.setAttr(et, "RADIUS Servers", 
                     "rcRadiusServ", "rcRadiusServ");

         // Radius Server Stats
      attrs =
         new String[]
         {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServAccessRequests",
            "rcRadiusServAccessAccepts",
            "rcRadiusServAccessRejects",
            "rcRadiusServBadResponses",
            "rcRadiusServPendingRequests",
            "rcRadiusServClientRetries",
            "rcRadiusServAcctOnRequests",
            "rcRadiusServAcctOffRequests",
            "rcRadiusServAcctStartRequests",
            "rcRadiusServAcctStopRequests",
            "rcRadiusServAcctInterimRequests",
            "rcRadiusServAcctBadResponses", 
            "rcRadiusServAcctPendingRequests",
            "rcRadiusServAcctClientRetries"
         };

         // The statistics view reuses the rcRadiusServ prefix with a different key and no insert
         // or delete. The server rows and their counters are therefore two sections over one MIB
         // table.
         dlg.setAttr(new EditTable(attrs, dlg), "RADIUS Server Stats", 
                     "rcRadiusServ", "rcRadiusServStats");

         // Radius SNMP global
      attrs =
         new String[]
         {
            "rcRadiusGlobalSnmpAbortSessionTimer",
            "rcRadiusGlobalSnmpReAuthenticateTimer",
            "rcRadiusGlobalSnmpAcctEnable",
            "rcRadiusGlobalSnmpEnable"
         };

         // The RADIUS SNMP timers and flags form a separate group, rcRadiusGlobalSnmp, with its
         // own section.
         dlg.setAttr(new EditForm(attrs, dlg), "RADIUS SNMP", 
                     "rcRadiusGlobalSnmp", "rcRadiusGlobalSnmp");

        // SSH
      attrs =
         new String[]
         {
            "rcSshGlobalEnable", "rcSshGlobalVersion",
            "rcSshGlobalPort", "rcSshGlobalMaxSession",
            "rcSshGlobalTimeout", "rcSshGlobalKeyAction",
            "rcSshGlobalRsaKeySize", "rcSshGlobalDsaKeySize",
            "rcSshGlobalRsaAuth",
            "rcSshGlobalDsaAuth",
            "rcSshGlobalPassAuth"
         };
         EditSshForm esf = new EditSshForm(attrs, dlg);
         // The prompt is tied to rcSshGlobalEnable with condition "2". Its text tells the user
         // that secure mode needs a boot config save and a device reset.
         esf.setConfirmSetMsg( "In order for Enable SSH \"secure\" mode to take effect, \n" +
                               "the user has to save boot config and reset the device.\n\n" +
                               "Continue?");
         esf.setConfirmSetCondition("rcSshGlobalEnable", "2");
         dlg.setAttr(esf, "SSH", "rcSshGlobal", "rcSshGlobal");

 return dlg;
   }

////////////////////////////////////////////////////////////////////////////////
    public DMDialog mroutePrunes(JFrame parentFrame, SnmpSession session)
   {
      // Builds a one-table dialog for the hardware mroute prune entries (neighbor and timer). No
      // insert or delete is configured.
      DMDialog dlg = new DMDialog(parentFrame, session);
      String[] attrs =
         {
            "rcIpMrouteHwPrunesNeighbor",
            "rcIpMrouteHwPrunesTimer",
         };
      dlg.setAttr(new EditTable(attrs, dlg), "Prunes", 
                  "rcIpMrouteHwPrunes", "MrouteHwPrunes");
 return dlg;
   }

////////////////////////////////////////////////////////////////////////////////
   public DMDialog mrouteSources(JFrame parentFrame, SnmpSession session)
   {
      // Builds a one-table dialog listing hardware mroute source addresses with their ingress
      // ports. No insert or delete is configured.
      DMDialog dlg = new DMDialog(parentFrame, session);
      String[] attrs =
         {
            "rcIpMrouteHwSourcesAddress",
            "rcIpMrouteHwSourcesIngressPort",
         };
      dlg.setAttr(new EditTable(attrs, dlg), "Sources",
                  "rcIpMrouteHwSources", "MrouteHwSources");
 return dlg;
   }

////////////////////////////////////////////////////////////////////////////////
   public DMDialog mrouteEgressVlans(JFrame parentFrame, SnmpSession session)
   {
      // Builds a one-table dialog listing egress VLANs and their ports for hardware mroute
      // entries. No insert or delete is configured.
      DMDialog dlg = new DMDialog(parentFrame, session);
      String[] attrs =
         {
            "rcIpMrouteHwEgressVlansId",
            "rcIpMrouteHwEgressVlansPorts",
         };
      dlg.setAttr(new EditTable(attrs, dlg), "EgressVlans", 
                  "rcIpMrouteHwEgressVlans", "MrouteHwEgressVlans");
 return dlg;
   }

///////////////////////////////////////////////////////////////////////
      public DMDialog editIGMP(JFrame parent, SnmpSession session)    
   {
      // Builds the IGMP dialog. Several sections read rcIgmpInterfaceExtn (IGAP, router discovery,
      // snoop, stream limit), and two read rcIgmpGroup; each is told apart by its last setAttr
      // key. Insert forms for static, access and stream limit rows come from the separately named
      // static caches and are loaded on first use.
      DMDialog dlg = new DMDialog(parent, session);
      // IGMP Cache

      String[] attrs =
         {
         "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
         "igmpCacheExpiryTime",   "igmpCacheVersion1HostTimer"
         } ;

      // The IGMP cache is shown as a plain table of group address, interface, last reporter and
      // timers.
      dlg.setAttr(new EditTable(attrs, dlg), "Cache", 
                        "igmpCache", "igmpCache");

      // IGMP interface table
      attrs =
         new String[]
         {
         "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval",
         "igmpInterfaceStatus", "igmpInterfaceVersion",
         "igmpInterfaceOperVersion",
         "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime",
         "igmpInterfaceWrongVersionQueries",
         "igmpInterfaceJoins", "igmpInterfaceRobustness",
         "igmpInterfaceLastMembQueryIntvl",
         "igmpInterfaceOtherQuerierPresentTimeout",
         "rcIgmpInterfaceExtnFlushAction",
         "rcIgmpInterfaceExtnRouterAlertEnable",
         "rcIgmpInterfaceExtnSsmEnable"
         } ;

      dlg.setAttr(new EditTable(attrs, dlg), "Interface",
                        "igmpInterface", "igmpInterface2");
      // IGMP IGAP table
      attrs =
         new String[]
         {
         "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnIgapEnable",
         "rcIgmpInterfaceExtnAccntEnable", "rcIgmpInterfaceExtnAuthEnable",
         } ;

      // IGAP shares the rcIgmpInterfaceExtn prefix with later sections; the key
      // rcIgmpInterfaceIGAP keeps it distinct.
      dlg.setAttr(new EditTable(attrs, dlg), "IGAP", 
                        "rcIgmpInterfaceExtn", "rcIgmpInterfaceIGAP");

      // Off Marvin Garden, the router discovery table adds the advertisement intervals and the
      // initial advertisement count. On Marvin Garden, it shows only index, enable, discovered
      // router ports and neighbor dead interval. Both variants use the same title and key.
      if (!DmId.isMarvinGarden(Discover.getDeviceType()))
      {
         // IGMP Multicast Router Discovery table
         attrs =
            new String[]
            {
               "rcIgmpInterfaceExtnIfIndex",
               "rcIgmpInterfaceExtnMrdiscEnable", 
               "rcIgmpInterfaceExtnDiscoveredRouterPorts",
               "rcIgmpInterfaceExtnMaxAdvertiseInterval",
               "rcIgmpInterfaceExtnMinAdvertiseInterval", 
               "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
               "rcIgmpInterfaceExtnMaxInitialAdvertments", 
               "rcIgmpInterfaceExtnNeighborDeadInterval"
            } ;

         dlg.setAttr(new EditTable(attrs, dlg), "Multicast Router Discovery",
                     "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnMulticast");
      }
      else
      {
         // IGMP Multicast Router Discovery table
         attrs =
            new String[]
            {
                 "rcIgmpInterfaceExtnIfIndex",
                    "rcIgmpInterfaceExtnMrdiscEnable", 
                    "rcIgmpInterfaceExtnDiscoveredRouterPorts",
                    "rcIgmpInterfaceExtnNeighborDeadInterval"
            } ;
         dlg.setAttr(new EditTable(attrs, dlg), 
                     "Multicast Router Discovery",
                    "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnMulticast");
      } // else marvin

      //IGMP Snoop table
      attrs =
         new String[]
         {
         "rcIgmpInterfaceExtnIfIndex",
         "rcIgmpInterfaceExtnSnoopEnable",
         "rcIgmpInterfaceExtnSsmEnable",
         "rcIgmpInterfaceExtnProxySnoopEnable",
         "rcIgmpInterfaceExtnFastLeaveEnable",
         "rcIgmpInterfaceExtnFastLeavePortMembers",
         "rcIgmpInterfaceExtnSnoopMRouterPorts",
         "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
         "rcIgmpInterfaceExtnSnoopMRouterExpiration",
         } ;
      // The snoop table combines snooping, SSM, proxy, fast leave and multicast router port fields
      // from the interface extension table.
      dlg.setAttr(new EditTable(attrs, dlg), "Snoop", 
                        "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

      // IGMP Group table
      attrs =
         new String[]
         {
         "rcIgmpGroupIpAddress",
         "rcIgmpGroupIfIndex",
         "rcIgmpGroupInPort",
         "rcIgmpGroupMembers",
         "rcIgmpGroupExpiration", 
         } ;

      dlg.setAttr(new EditTable(attrs, dlg), "Groups",
                        "rcIgmpGroup", "igmpGroup");

      // IGMP IGAP Group table
      attrs =
         new String[]
         {
         "rcIgmpGroupIpAddress",
         "rcIgmpGroupIfIndex",
         "rcIgmpGroupInPort",
         "rcIgmpGroupMembers",
         "rcIgmpGroupExpiration", 
         "rcIgmpGroupMemberState",
         "rcIgmpGroupSessionTime",
         "rcIgmpGroupUserId"
         } ;
      // The same rcIgmpGroup rows as the Groups section, widened with member state, session time
      // and user id, and shown through IgapGroupTable.
      dlg.setAttr(new IgapGroupTable(attrs, dlg), "IGAP Groups",
                        "rcIgmpGroup", "igmpIgapGroup");

      attrs =
         new String[]
         {
         "rcIgmpIgapServiceAbilityIfIndex",
         "rcIgmpIgapServiceAbilityAuthSuccess",
         "rcIgmpIgapServiceAbilityAuthReject",
         "rcIgmpIgapServiceAbilityRespTimeout",
         "rcIgmpIgapServiceAbilityPapJoinReq",
         "rcIgmpIgapServiceAbilityBasicQuery",
         "rcIgmpIgapServiceAbilityBasicLeave"
         } ;

      // IGAP counters per interface: authentication success, reject and timeout, PAP join
      // requests, and basic queries and leaves.
      dlg.setAttr(new IGAPCounterTable(attrs, dlg), "IGAP Counters",
                         "rcIgmpIgapServiceAbility", "rcIgmpIgapServiceAbility");

 // IGMP Static table
         attrs =
            new String[]
            {
            "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr",
            "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin"
            } ;

         EditTable et = new EditTable(attrs, dlg);
         // Same lazy pattern as the class$ cache fields, but through igmpStaticInsertClass: the
         // class is loaded on the first build and reused afterwards.
         if( igmpStaticInsertClass == null )
            igmpStaticInsertClass = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
         et.setInsertFormClass(igmpStaticInsertClass);
         et.setInsert(4, "rcIgmpStaticRowStatus");
         et.setDelete(6, "rcIgmpStaticRowStatus");      
         dlg.setAttr(et, "Static", "rcIgmpStatic", "rcIgmpStatic");

 // IGMP Access table
         attrs = 
            new String[]
            {
            "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId",
               "rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask",
               "rcIgmpNewAccessPrefixListName",
            "rcIgmpNewAccessActionMode"
            };

         et = new EditTable(attrs, dlg);
         // Shows rcIgmpNewAccessPrefixListId by prefix list name, reading the prefix list table's
         // size, id and name variables. The first argument is 1 here, where the other id/name
         // editors in this class pass 2.
         et.setIdNameListCellEditor(1, new String[]{"rcIgmpNewAccessPrefixListId"},
                                     "rcIpPrefixListTableSize", "rcIpPrefixListId",
                                     "rcIpPrefixListName", false, true, true);
 
         // attrs now points to a new array used as the insert list, which leaves out
         // rcIgmpNewAccessPrefixListName. The table built above keeps the six-column array it
         // received, because reassigning a local variable does not change the earlier array.
         attrs=    new String[]
            {
            "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId",
               "rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask",
               "rcIgmpNewAccessActionMode"
            };
         if (igmpAccessInsertClass == null)
            igmpAccessInsertClass = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert");
         et.setInsertFormClass(igmpAccessInsertClass);
         et.setInsert(4, "rcIgmpNewAccessRowStatus", attrs);  
         et.setDelete(6, "rcIgmpNewAccessRowStatus");
         dlg.setAttr(et, "Access Control", "rcIgmpNewAccess",  
            "rcIgmpNewAccess");

 // IGMPSender table
         attrs =  new String[]
            {
            "rcIgmpSenderGrpAddr",
            "rcIgmpSenderIfIndex",
            "rcIgmpSenderMemberAddr",
            "rcIgmpSenderAction",
            "rcIgmpSenderTPort",
            "rcIgmpSenderState"
            };
         // The sender table is display only, with no insert or delete configured.
         dlg.setAttr(new EditTable(attrs, dlg), "Sender", 
                  "rcIgmpSender", "rcIgmpSender") ;

      // SSM Global table
      attrs = new String[]
         {
            "rcIgmpSsmGlobalDynamicLearning",
            "rcIgmpSsmGlobalAdminAction",
            "rcIgmpSsmGlobalRangeGroup",
            "rcIgmpSsmGlobalRangeMask",
            };
      // SSM global settings, including the SSM group range and mask, go through IgmpSsmGlobalForm.
      dlg.setAttr(new IgmpSsmGlobalForm(attrs, dlg), "SsmGlobal",
                     "rcIgmpSsmGlobal","rcIgmpSsmGlobal");   

      // SsmChannel
      if (!DmId.isMarvinGarden(Discover.getDeviceType()))
      {
         // On Marvin Garden the list leaves out rcIgmpSsmActivity. In both cases the insert below
         // asks only for group and source.
         attrs = new String[]
            {
               "rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource",
               "rcIgmpSsmLearningMode", "rcIgmpSsmActivity",
               "rcIgmpSsmAdminState"
            };
      }
      else
      {
         attrs = new String[]
            {
               "rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource",
               "rcIgmpSsmLearningMode", "rcIgmpSsmAdminState"   
            };
      }
      EditTable ssmTable = new EditTable(attrs, dlg);
      ssmTable.setInsert(4, "rcIgmpSsmRowStatus",
                          new String[]{"rcIgmpSsmIpMulticastGrp",
                                       "rcIgmpSsmIpSource"});
      ssmTable.setDelete(6, "rcIgmpSsmRowStatus");
      // Deleting a channel prompts with a warning that the group's static receivers go with it.
      // setCheckDelCondition(null, null) gives no column or value to test, just like the prefix
      // list table in editPolicy.
      ssmTable.setConfirmDeleteMsg( "\nWARNING: All IGMP Static receivers " +
      "for this group will also be deleted.\n" +
      "Are you sure you want to delete this ssm-channel?");
      ssmTable.setCheckDelCondition(null, null);

      dlg.setAttr(ssmTable, "SsmChannel",
                        "rcIgmpSsm", "rcIgmpSsm");            

      // rcIgmpChannelLimitEntry table
      attrs = new String[]
         {
         "rcIgmpChannelLimitIfIndex", "rcIgmpChannelLimitPort",
         "rcIgmpChannelLimitMaxStreams", "rcIgmpChannelLimitNumStreams"
         };    

      // attrs2 is the insert list: attrs without rcIgmpChannelLimitNumStreams.
      String[] attrs2 = new String[]{
               "rcIgmpChannelLimitIfIndex", "rcIgmpChannelLimitPort",
            "rcIgmpChannelLimitMaxStreams"};

      et = new EditTable(attrs, dlg);                             
      if (igmpStreamLimitInsertClass == null)
         igmpStreamLimitInsertClass = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitInsert");
      et.setInsertFormClass(igmpStreamLimitInsertClass);
      et.setInsert(4, "rcIgmpChannelLimitRowStatus", attrs2);
      et.setDelete(6, "rcIgmpChannelLimitRowStatus");
      dlg.setAttr(et, "StreamLimit Members",
                        "rcIgmpChannelLimit", "rcIgmpChannelLimit");

      // rcIgmpInterfaceExtnEntry table
      attrs = new String[]
         {
            "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnStreamLimitEnable",
            "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams"
            };

      // IgmpStreamLimitTable over rcIgmpInterfaceExtn is separate from the StreamLimit Members
      // table above, which covers rcIgmpChannelLimit rows keyed by interface and port.
      dlg.setAttr(new IgmpStreamLimitTable(attrs, dlg),  "StreamLimit",
                     "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnStreamLimit");

         // IGMP global settings
      attrs = new String[] {"rcIgmpFastLeaveMode"}; 
      // A one-field form for rcIgmpFastLeaveMode under the rcIgmp prefix.
      dlg.setAttr(new EditForm(attrs, dlg), "Global","rcIgmp", "rcIgmpGlobal");            
      
    return dlg;
   }

    /**
     * Adds IP-level sections to a dialog. port == 1 gives the per-port variants with port type
     * ranges and keys such as "ipAddr"; any other value gives variants keyed with a "vlan" prefix.
     * The IP Address and IGMP sections also test port == 2 directly. Which sections appear depends
     * on the device type and on chassis L2 redundancy, both read on each call.
     */
    protected void addInterfaceCategories (DMDialog dialog, int port) {
	// ports repeats editPort's _AtmMediaGroup values. ports2 adds 50 and 51, the two values of
	// editPort's _AdminDuplex, and is used only by the IPX table.
	final int [] ports = { 20, 25, 26, 27, 28};
	final int [] ports2 = new int[] {20, 25, 26, 27, 28, 50, 51};
	String [] attr;
	EditForm editForm;
	boolean sw2kRel4 = DmId.isMarvinGarden(Discover.getDeviceType());
	// The same Chassis cast as in editPort; it throws ClassCastException if the root element is
	// not a Chassis.
	boolean redundantConfig = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

	// Add IP Address Table for Port Parameters
	if (!sw2kRel4 || sw2kRel4 && port==2) {
	    // Because && binds tighter, the guard above reads as !sw2kRel4 || (sw2kRel4 && port == 2),
	    // which reduces to !sw2kRel4 || port == 2. A Marvin Garden device with port 1 gets no IP
	    // Address table; the same device with port 2 gets one.
	    attr = new String[] {
		    "rcIpAdEntAddr",
		    "rcIpAdEntNetMask",
		    "rcIpAdEntBcastAddrFormat",
		    "rcIpAdEntReasmMaxSize",
		    "rcIpAdEntVlanId", 
		    "rcIpAdEntBrouterPort" };
	    IpAddressTable table = new IpAddressTable(attr, dialog);
	    // The insert list adds rcIpAdEntIfIndex and keeps address, mask and VLAN id. Broadcast
	    // format, reassembly size and brouter port are only displayed.
	    attr = new String[] {
		    "rcIpAdEntIfIndex",
		    "rcIpAdEntAddr",
		    "rcIpAdEntNetMask",
		    "rcIpAdEntVlanId" };
	    table.setInsertFormClass( 
		    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k !=null) ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k :
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k" )));
	    table.setInsert( 4, "rcIpAdEntRowStatus", attr);
	    table.setDelete( 6, "rcIpAdEntRowStatus");
	    if (port == 1) {
		// Port variant only. It sets the POS type list (the same four values as editPort's
		// _POSGroup), a message about re-enabling the port, and the ATM media range with mode 5.
		table.setPosPortType( new int [] { 29, 30, 31, 32});
		table.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
		table.setPortUseRange( ports, 5);
		dialog.setAttr( table, "IP Address", "rcIpAdEnt", "ipAddr");
	    } else
		dialog.setAttr( table, "IP Address", "rcIpAdEnt", "vlanipAddr");
	}

	// ARP is added for every port value off Marvin Garden, even when redundancy is on. DHCP and
	// DVMRP below also need redundancy off.
	if (!sw2kRel4) {
	    // Add ARP Form for Port Parms
	    attr = new String[] {
		    "rcArpExtEntDoProxy",
		    "rcArpExtEntDoResp" };
	    editForm = new EditForm(attr,dialog);
	    // A four-argument setUse on ipForwarding with value 1. Every section in this method except
	    // IP Address and IPX makes the same call, so a change to the condition has to be repeated
	    // in each of them.
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"ARP","rcArpExtEnt","arp");
	    } else
		dialog.setAttr(editForm,"ARP","rcArpExtEnt","vlanarp");
	}

	if (!sw2kRel4 && !redundantConfig) {
	    // Add DHCP Form for Port Parameters
	    attr = new String[] {
		    "rcIpConfDhcpEnable",
		    "rcIpConfDhcpMaxHop",
		    "rcIpConfDhcpMinSec",
		    "rcIpConfDhcpMode",
		    "rcIpConfDhcpAlwaysBroadcast" };
	    DhcpForm dhcpForm = new DhcpForm(attr,dialog);
	    dhcpForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		dhcpForm.setPortUseRange(ports, 5);
	    }
	    // The port test is split in two so that setEnumGrid(3, 4) runs between the tests and
	    // applies to both the port and the VLAN variants.
	    dhcpForm.setEnumGrid( 3, 4);
	    if (port == 1) {
		dialog.setAttr(dhcpForm,"DHCP","rcIpConfDhcp","dhcp");
	    } else {
		dialog.setAttr(dhcpForm,"DHCP","rcIpConfDhcp","vlandhcp");
	    }

	    // Add DVMRP Table for Port Parameters
	    attr = new String[] {
		    "rcIpDvmrpTableLocalAddr",
		    "rcIpDvmrpTableEnable",
		    "rcIpDvmrpTableMetric",
		    "rcIpDvmrpTableInterfaceType",
		    "rcIpDvmrpTableDefRtLis",
		    "rcIpDvmrpTableDefRtSup",
		    "rcIpDvmrpTableDefRtMet",
		    "rcIpDvmrpTableAdvSelf", 
		    "rcIpDvmrpTableInPolicyName",
		    "rcIpDvmrpTableOutPolicyName" };
	    editForm = new EditForm(attr,dialog); 
	    // Both DVMRP policy name fields are chosen from the route policy table through its size,
	    // id and name variables. The RIP form below uses the same source.
	    editForm.setIdNameListEditor( 2, 
		    new String[] {
			    "rcIpDvmrpTableInPolicyName",
			    "rcIpDvmrpTableOutPolicyName"
		    }, 
		    "rcIpRoutePolicyTableSize", 
		    "rcIpRoutePolicyId", 
		    "rcIpRoutePolicyName",
		    false,
		    true,
		    true );
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"DVMRP","rcIpDvmrpTable","dvmrp");
	    } else
		dialog.setAttr(editForm,"DVMRP","rcIpDvmrpTable","vlandvmrp");
	}

	// The condition is (!sw2kRel4 && !redundantConfig) || (!sw2kRel4 && redundantConfig && port ==
	// 2) || (sw2kRel4 && port == 2), which reduces to (!sw2kRel4 && !redundantConfig) || port ==
	// 2. A redundant chassis with port 1 gets no IGMP section; with port 2 it gets one.
	if ((!sw2kRel4 && !redundantConfig) || 
		(!sw2kRel4 && redundantConfig && (port == 2)) ||
		   (sw2kRel4 && (port==2))) {
                // Add IGMP Table for Port Parameters
			if (port == 1) {
                           // Port variant: no IGAP fields, and a port type range is set. The VLAN
                           // variant below adds the IGAP enable, accounting and authentication
                           // fields, sets no range, and registers against both igmpInterface and
                           // rcIgmpInterfaceExtn.
                           attr = new String[] {
                                   "igmpInterfaceQueryInterval",
                                   "igmpInterfaceQueryMaxResponseTime",
                                   "igmpInterfaceRobustness",
                                   "igmpInterfaceLastMembQueryIntvl",
                                   "rcIgmpInterfaceExtnSnoopEnable",
                                   "rcIgmpInterfaceExtnSsmEnable",
				   "rcIgmpInterfaceExtnProxySnoopEnable",
                                   "igmpInterfaceVersion",
				   "rcIgmpInterfaceExtnFastLeaveEnable",
				   "rcIgmpInterfaceExtnStreamLimitEnable",
				   "rcIgmpInterfaceExtnMaxStreams",
				   "rcIgmpInterfaceExtnNumStreams",
				   "rcIgmpInterfaceExtnFastLeavePortMembers", 
				   "rcIgmpInterfaceExtnSnoopMRouterPorts"
                                   };
                           Edit2kIfIgmp editIgmp = new Edit2kIfIgmp(attr,dialog);
                           // Both IGMP variants use separate PDUs, as do the OSPF, PIM and VRRP
                           // sections in this method.
                           editIgmp.setSeparatePdu(true);
                           editIgmp.setUse("ipForwarding",1,0,0);
			   editIgmp.setPortUseRange(ports, 5);


			   dialog.setAttr(editIgmp,"IGMP","igmpInterface","igmpInterface");
			} else {
			   attr = new String[] {
				   "igmpInterfaceQueryInterval",
				   "igmpInterfaceQueryMaxResponseTime",
				   "igmpInterfaceRobustness",
				   "igmpInterfaceLastMembQueryIntvl",
				   "rcIgmpInterfaceExtnSnoopEnable",
				   "rcIgmpInterfaceExtnSsmEnable",
				   "rcIgmpInterfaceExtnProxySnoopEnable",
				   "rcIgmpInterfaceExtnIgapEnable",
				   "rcIgmpInterfaceExtnAccntEnable",
				   "rcIgmpInterfaceExtnAuthEnable",
				   "igmpInterfaceVersion",
				   "rcIgmpInterfaceExtnFastLeaveEnable",
				   "rcIgmpInterfaceExtnStreamLimitEnable",
				   "rcIgmpInterfaceExtnMaxStreams",
				   "rcIgmpInterfaceExtnNumStreams",
				   "rcIgmpInterfaceExtnFastLeavePortMembers",
				   "rcIgmpInterfaceExtnSnoopMRouterPorts"
				};
			    Edit2kIfIgmp editIgmp = new Edit2kIfIgmp(attr,dialog);
			    editIgmp.setSeparatePdu(true);
			    editIgmp.setUse("ipForwarding",1,0,0);
			    dialog.setAttr(editIgmp,"IGMP",new String []{"igmpInterface","rcIgmpInterfaceExtn"} ,"vlanigmpInterface");
			}
	}

	// OSPF, RIP, PIM, PGM, VRRP, router discovery and (for ports) IPX are built only off Marvin
	// Garden and with redundancy off.
	if (!sw2kRel4 && !redundantConfig) {
	    // Add OSPF Form with graph for Port Parameters
	    attr = new String[] {
		    "rcIpConfOspfEnable",
		    "rcIpConfOspfHelloInterval",
		    "rcIpConfOspfRtrDeadInterval",
		    "rcIpConfOspfRtrPriority",
		    "rcIpConfOspfMetric",
		    "rcIpConfOspfAuthType",
		    "rcIpConfOspfAuthKey",
		    "rcIpConfOspfIfAreaId",
		    "rcIpConfAdvertiseWhenDown",
		    "rcIpConfOspfIfType",
		    "rcIpConfOspfPollInterval" };
	    OspfForm ospfForm = new OspfForm(attr,dialog);
	    // Only the OSPF form has its graph enabled.
	    ospfForm.EnableGraph(true);
	    ospfForm.setSeparatePdu(true);
	    ospfForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		ospfForm.setPortUseRange(ports, 5);
		dialog.setAttr(ospfForm,"OSPF", "rcIpConfOspf","ospfPP");
	    } else {
		dialog.setAttr(ospfForm,"OSPF","rcIpConfOspf","vlanospfPP");
	    }

	    // Add RIP Form for Port Parameters
	    attr = new String[] {
		    "rcIpConfRipEnable",
		    "rcRipExtEntTalk",
		    "rcRipExtEntListen",
		    "rcRipExtEntPoison",
		    "rcIpConfAdvertDefRte",
		    "rcIpConfAcceptDefRte",
		    "rcIpConfTriggeredUpdateEnable",
		    "rcIpConfAutoAggrerateEnable",
		    "rcIpConfAdvertiseWhenDown",
		    "rcIpConfRipInPolicy",
		    "rcIpConfRipOutPolicy",
		    "rcIpConfRipCost"
	    };
	    editForm = new EditForm(attr,dialog);
	    editForm.setIdNameListEditor( 2, 
		    new String[] {
			    "rcIpConfRipInPolicy",
			    "rcIpConfRipOutPolicy"
		    }, 
		    "rcIpRoutePolicyTableSize", 
		    "rcIpRoutePolicyId", 
		    "rcIpRoutePolicyName",
		    false,
		    true,
		    true );
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"RIP","rcRipExtEnt","rip");
	    } else {
		dialog.setAttr(editForm,"RIP","rcRipExtEnt","vlanrip");
	    }

	    // Add PIM Form for Port Parms
	    attr = new String[] {
		    "rcIpPimEnable",
		    "rcIpPimMode",
		    "rcIpPimIntfType",
		    "rcIpPimHelloInterval",
		    "rcIpPimJoinPruneInterval",
		    "rcIpPimCBSRPreference" };
	    // The PIM form uses separate PDUs and the ipForwarding condition; its keys are "pim" and
	    // "vlanpim".
	    editForm = new EditForm(attr,dialog);
	    editForm.setUse("ipForwarding",1,0,0);
	    editForm.setSeparatePdu(true);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"PIM","rcIpPim","pim");
	    } else {
		dialog.setAttr(editForm,"PIM","rcIpPim","vlanpim");
	    }

	    // Add PGM Form for Port Parms
	    attr = new String[] {
		    "wfPgmIfEnable",
		    "wfPgmIfState",
		    "wfPgmIfNakReXmitInterval",
		    "wfPgmIfMaxNakReXmitRate",
		    "wfPgmIfNakRdataInterval",
		    "wfPgmIfNakEliminateInterval" };
	    // PGM fields come from the wfPgmIf table under the same port/VLAN split as the other
	    // sections.
	    editForm = new EditForm(attr,dialog);
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"PGM","wfPgmIf","PortPgmInterface");
	    } else {
		dialog.setAttr(editForm,"PGM","wfPgmIf","vlanPgmInterface");
	    }
	    
	    // Add VRRP Table for Port Parameters
	    attr = new String[] {
		    "vrrpOperVrId",
		    "vrrpOperIpAddr",
		    "vrrpOperVirtualMacAddr",
		    "vrrpOperState",
		    "vrrpOperControl",
		    "vrrpOperPriority",
		    "vrrpOperMasterIpAddr",
		    "vrrpOperFasterAdvIntervalEnable",
		    "vrrpOperAdvertisementInterval",
		    "vrrpOperFasterAdvInterval",
		    "vrrpOperVirtualRouterUpTime",
		    "vrrpOperCriticalIpAddrEnable",
		    "vrrpOperCriticalIpAddr",
		    "vrrpOperHoldDownTimer",
		    "vrrpOperHoldDownState",
		    "vrrpOperHoldDownTimeRemaining",
		    "vrrpOperAction",
		    "vrrpOperBackUpMaster",
		    "vrrpOperBackUpMasterState"
	    };
	    VrrpTable table = new VrrpTable(attr,dialog);
	    table.setSeparatePdu(true);
	    table.setUse("ipForwarding", 1, 0, 0);
	    // The VRRP insert list starts with vrrpOperIfIndex. It leaves out state, virtual MAC,
	    // master address, up time, hold-down state and time remaining, and backup master state,
	    // which are only displayed.
	    attr = new String [] {
		    "vrrpOperIfIndex",
		    "vrrpOperVrId",
		    "vrrpOperIpAddr",
		    "vrrpOperControl",
		    "vrrpOperPriority",
		    "vrrpOperFasterAdvIntervalEnable",
		    "vrrpOperAdvertisementInterval",
		    "vrrpOperFasterAdvInterval",
		    "vrrpOperCriticalIpAddrEnable",
		    "vrrpOperCriticalIpAddr",
		    "vrrpOperHoldDownTimer",
		    "vrrpOperAction",
		    "vrrpOperBackUpMaster"
	    };
	    table.setInsert( 4, "vrrpOperRowStatus", attr);
	    table.setDelete( 6, "vrrpOperRowStatus");
	    table.setInsertFormClass( 
		    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert !=null) ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert :
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert" )));
	    // ports3 is ports plus the four POS types, the same values as editPort's _AtmMediaGroup2.
	    // VRRP is the only section here that uses it.
	    int [] ports3 = new int[] {20, 25, 26, 27, 28,
		    29,30,31,32 };
		if (port == 1) {
		    table.setPortUseRange( ports3, 5);
		    dialog.setAttr( table, "VRRP", "vrrpOper", "portvrrp");
		} else
		    dialog.setAttr( table, "VRRP", "vrrpOper", "vlanportvrrp");
		
	    // Add ICMP Router Discovery Form for Port Parameters
	    attr = new String[] {
		    "rcIpConfIcmpRdiscAdvAddress",
		    "rcIpConfIcmpRdiscAdvFlag",
		    "rcIpConfIcmpRdiscAdvLifetime",
		    "rcIpConfIcmpRdiscMaxAdvInterval",
		    "rcIpConfIcmpRdiscMinAdvInterval",
		    "rcIpConfIcmpRdiscPreferenceLevel" };
	    // Router discovery advertisement settings follow the same port range and key split as ARP.
	    editForm = new EditForm(attr,dialog);
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"Router Discovery","rcIpConfIcmpRdisc","IcmpRdisc");
	    } else
		dialog.setAttr(editForm,"Router Discovery","rcIpConfIcmpRdisc","vlanIcmpRdisc");

        // Add IPX BRouter Table for Port Parameters
	    if (port == 1) {
                // IPX BRouter exists only in the port variant and is the only section given
                // ports2, which also includes 50 and 51.
                attr = new String[] { 
		    "rcIpxBrouterVlanId", 
                    "rcIpxBrouterNetAddr", 
                    "rcIpxBrouterEncap",
                    "rcIpxBrouterMacOffset", 
                    "rcIpxBrouterTicks" };
                PortIpxTable portIpxTable = new PortIpxTable(attr,dialog);
                // The insert list puts rcIpxBrouterPortIndex in front of the five displayed
                // columns.
                attr = new String[] {
                    "rcIpxBrouterPortIndex",
                    "rcIpxBrouterVlanId", 
                    "rcIpxBrouterNetAddr", 
                    "rcIpxBrouterEncap",
                    "rcIpxBrouterMacOffset", 
                    "rcIpxBrouterTicks" };
                portIpxTable.setInsertFormClass( 
			      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert !=null) ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert : 
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")));
                portIpxTable.setInsert( 4, "rcIpxBrouterRowStatus", attr);
                portIpxTable.setDelete( 6, "rcIpxBrouterRowStatus");
                portIpxTable.setPortUseRange(ports2, 5);
                dialog.setAttr( portIpxTable, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter");
	    }
    	}
    }

    /**
     * Builds the PIM dialog: global settings, interfaces, neighbors, RP set, candidate and static
     * RPs, and the current BSR. Only the candidate RP and static RP tables are given insert and
     * delete.
     */
    public DMDialog editPIM (JFrame frame, SnmpSession session) {
	String [] attr;

	DMDialog dialog = new DMDialog (frame, session);
	
	// Add Globals Form
	attr = new String[] {
		"rcIpPimGlobalMode",
		"rcIpPimGlobalEnable",
		"rcIpPimGlobalMbr",
		"pimJoinPruneInterval",
		"rcIpPimGlobalRegisterSuppTimer",
		"rcIpPimGlobalUniRouteChgTimeOut",
		"rcIpPimGlobalDiscardDataTimeOut",
		"rcIpPimGlobalCRPADVTimeOut",
		"rcIpPimGlobalBootStrapPeriod",
		"rcIpPimGlobalStaticRP" };
	IpPimGlobForm form = new IpPimGlobForm(attr,dialog);
	form.setSeparatePdu(true);
	form.setConfirmSetMsg("Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
	// The disable warning is tied to rcIpPimGlobalEnable with condition "2", the value the message
	// describes as disabling PIM.
	form.setConfirmSetCondition("rcIpPimGlobalEnable","2");
	dialog.setAttr( form, "Globals", "rcIpPimGlobal", "pimGlobal");

	// Add PIM Interface Table
	attr = new String[] {
		"pimInterfaceIfIndex",
		"pimInterfaceAddress",
		"pimInterfaceNetMask",
		"rcIpPimMode",
		"rcIpPimInterfaceType",
		"pimInterfaceDR",
		"pimInterfaceHelloInterval",
		"pimInterfaceJoinPruneInterval",
		"pimInterfaceCBSRPreference",
		"rcIpPimInterfaceOperState" };
	EditTable table = new EditTable (attr,dialog);
	// Interfaces combines pimInterface and rcIpPim by passing both prefixes; rcIpPimMode and
	// rcIpPimInterfaceType come from the second.
	dialog.setAttr( table, "Interfaces", new String[] {"pimInterface", "rcIpPim"}, "pimInterface");
	
	// Add PIM Neighbor Table
	attr = new String[] {
		"pimNeighborAddress",
		"pimNeighborIfIndex",
		"pimNeighborUpTime",
		"pimNeighborExpiryTime" };
	table = new EditTable (attr,dialog);
	dialog.setAttr( table, "Neighbors", "pimNeighbor", "pimNeighbor");

	// Add PIM RP Set Table
	attr = new String[] {
		"pimRPSetGroupAddress",
		"pimRPSetGroupMask",
		"pimRPSetAddress",
		"pimRPSetHoldTime",
		"pimRPSetExpiryTime" };
	table = new EditTable (attr,dialog);
	dialog.setAttr( table, "RP Set", "pimRPSet", "pimRPSet");
	
	// Add PIM Candidate RP Table
	attr = new String[] {
		"pimCandidateRPGroupAddress",
		"pimCandidateRPGroupMask",
		"pimCandidateRPAddress" };
	IpPimCandidateRpTable Rptable = new IpPimCandidateRpTable ( attr, dialog);
	Rptable.setInsert( 4, "pimCandidateRPRowStatus");
	Rptable.setDelete( 6, "pimCandidateRPRowStatus");
	dialog.setAttr( Rptable, "Candidate RP", "pimCandidateRP", "pimCandidateRP");

	// Add PIM Static RP Table
	attr = new String[] {
		"rcIpPimStaticRPGroupAddress",
		"rcIpPimStaticRPGroupMask",
		"rcIpPimStaticRPAddress",
		"rcIpPimStaticRPStatus" };
	table = new EditTable( attr, dialog );
	table.setInsert( 4, "rcIpPimStaticRPRowStatus");
	table.setDelete( 6, "rcIpPimStaticRPRowStatus");
	dialog.setAttr( table, "Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP");

	// Add PIM BSR Form
	attr = new String[] {
		"rcIpPimCurrBsrAddress",
		"rcIpPimCurrBsrFragmentTag",
		"rcIpPimCurrBsrHashMask",
		"rcIpPimCurrBsrPriority",
		"rcIpPimCurrBsrBootStrapTimer" };
	EditForm bsForm = new EditForm(attr,dialog);
	// The Current BSR section is tied through setUse to rcIpPimGlobalStaticRP with 1 and 1. That
	// is the same global field set in the Globals form.
	bsForm.setUse("rcIpPimGlobalStaticRP", 1, 1);
	dialog.setAttr( bsForm, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr");

	return dialog;
    }

    /**
     * Builds the BGP dialog: general settings, global statistics, aggregates, networks, peers,
     * peer details, peer groups, route tables, dampened routes and redistribution. Route policy
     * fields are picked by name from the rcIpRoutePolicy table. The aggregate, network, peer and
     * peer group tables use setBulk against their table size variables.
     */
    public DMDialog editBGP(JFrame fswitch, SnmpSession session) {

        // BGP Global Dialog
        DMDialog dmDialog = new DMDialog(fswitch, session);

        // Set up attributes for Generals
        String[] generalVars = new String[] {"-General",
                         "bgpVersion",
                         "rcIpBgpGeneralGroupAdminStatus",
                         "rcIpBgpGeneralGroupLocalAs",
                         "rcIpBgpGeneralGroupAggregate",
                         "rcIpBgpGeneralGroupDefaultMetric",
                         "rcIpBgpGeneralGroupDefaultLocalPreference",
                         "rcIpBgpGeneralGroupDefaultInformationOriginate",
                         "rcIpBgpGeneralGroupAlwaysCompareMed",
                         "rcIpBgpGeneralGroupAutoPeerRestart",
                         "rcIpBgpGeneralGroupAutoSummary",
                         "rcIpBgpGeneralGroupBestPathMissingAsWorst",
                         "rcIpBgpGeneralGroupBestPathMedConfed",
                         "rcIpBgpGeneralGroupDebugMask",
                         "rcIpBgpGeneralGroupIgnoreIllegalRouterId",
                         "rcIpBgpGeneralGroupSynchronization",
                         "rcIpBgpGeneralGroupMaxEqualcostRoutes",
                         "rcIpBgpGeneralGroupIbgpReportImportRoute",
                         "rcIpBgpGeneralGroupFlapDampEnable",
                         "-Confederation",
                         "rcIpBgpConfederationIdentifier",
                         "rcIpBgpConfederationPeers",
                         "-Reflection",
                         "rcIpBgpRouteReflectionEnable",
                         "rcIpBgpRouteReflectorClusterId",
                         "rcIpBgpRouteReflectorClientToClientReflection"
                        };
        BgpGeneralForm bgpgeneralForm = new BgpGeneralForm(generalVars, dmDialog);
        // The general list holds 18 names under "-General", 2 under "-Confederation" and 3 under
        // "-Reflection". The 14 given here and the 18 and 4 given to setEnumGrid are literals, so
        // they do not follow edits to that list.
        bgpgeneralForm.setLeftSideCtrlCount(14);
        bgpgeneralForm.setEnumGrid(18,4);
        dmDialog.setAttr(bgpgeneralForm, "Generals", "rcIpBgpGeneralGroup", "rcIpBgpGeneral");

        // Set up attributes for Stats
        String[] statVars = new String[] {
                         "rcStatBgpStarts",
                         "rcStatBgpStops",
                         "rcStatBgpOpens",
                         "rcStatBgpCloses",
                         "rcStatBgpFails",
                         "rcStatBgpFatals",
                         "rcStatBgpConnExps",
                         "rcStatBgpHoldExps",
                         "rcStatBgpKeepExps",
                         "rcStatBgpRxOpens",
                         "rcStatBgpRxKeeps",
                         "rcStatBgpRxUpdates",
                         "rcStatBgpRxNotifys",
                         "rcStatBgpTxOpens",
                         "rcStatBgpTxKeeps",
                         "rcStatBgpTxUpdates",
                         "rcStatBgpTxNotifys",
                         "rcStatBgpBadEvents",
                         "rcStatBgpSyncFails",
                         "rcStatBgpTrEvent",
                         "rcStatBgpRxECodeHeader",
                         "rcStatBgpRxECodeOpen",
                         "rcStatBgpRxECodeUpdate",
                         "rcStatBgpRxECodeHoldtimer",
                         "rcStatBgpRxECodeFSM",
                         "rcStatBgpRxECodeCease",
                         "rcStatBgpRxHdrCodeNoSync",
                         "rcStatBgpRxHdrCodeInvalidMsgLen",
                         "rcStatBgpRxHdrCodeInvalidMsgType",
                         "rcStatBgpRxOpCodeBadVer",
                         "rcStatBgpRxOpCodeBadAs",
                         "rcStatBgpRxOpCodeBadRtID",
                         "rcStatBgpRxOpCodeUnsuppOption",
                         "rcStatBgpRxOpCodeAuthFail",
                         "rcStatBgpRxOpCodeBadHold",
                         "rcStatBgpRxUpdCodeMalformedAttrList",
                         "rcStatBgpRxUpdCodeWelknownAttrUnrecog",
                         "rcStatBgpRxUpdCodeWelknownAttrMiss",
                         "rcStatBgpRxUpdCodeAttrFlagError",
                         "rcStatBgpRxUpdCodeAttrLenError",
                         "rcStatBgpRxUpdCodeBadORIGINAttr",
                         "rcStatBgpRxUpdCodeASRoutingLoop",
                         "rcStatBgpRxUpdCodeBadNHAttr",
                         "rcStatBgpRxUpdCodeOptionalAttrError",
                         "rcStatBgpRxUpdCodeBadNetworkField",
                         "rcStatBgpRxUpdCodeMalformedASPath",
                         "rcStatBgpTxECodeHeader",
                         "rcStatBgpTxECodeOpen",
                         "rcStatBgpTxECodeUpdate",
                         "rcStatBgpTxECodeHoldtimer",
                         "rcStatBgpTxECodeFSM",
                         "rcStatBgpTxECodeCease",
                         "rcStatBgpTxHdrCodeNoSync",
                         "rcStatBgpTxHdrCodeInvalidMsgLen",
                         "rcStatBgpTxHdrCodeInvalidMsgType",
                         "rcStatBgpTxOpCodeBadVer",
                         "rcStatBgpTxOpCodeBadAs",
                         "rcStatBgpTxOpCodeBadRtID",
                         "rcStatBgpTxOpCodeUnsuppOption",
                         "rcStatBgpTxOpCodeAuthFail",
                         "rcStatBgpTxOpCodeBadHold",
                         "rcStatBgpTxUpdCodeMalformedAttrList",
                         "rcStatBgpTxUpdCodeWelknownAttrUnrecog",
                         "rcStatBgpTxUpdCodeWelknownAttrMiss",
                         "rcStatBgpTxUpdCodeAttrFlagError",
                         "rcStatBgpTxUpdCodeAttrLenError",
                         "rcStatBgpTxUpdCodeBadORIGINAttr",
                         "rcStatBgpTxUpdCodeASRoutingLoop",
                         "rcStatBgpTxUpdCodeBadNHAttr",
                         "rcStatBgpTxUpdCodeOptionalAttrError",
                         "rcStatBgpTxUpdCodeBadNetworkField",
                         "rcStatBgpTxUpdCodeMalformedASPath"
                        };
        GraphBgpStat bgpGeneralStatForm = new GraphBgpStat(statVars, dmDialog);
        // The reset variable rcStatBgpReset is not in the graphed counter list.
        bgpGeneralStatForm.setResetVar("rcStatBgpReset");
        
        dmDialog.setAttr(bgpGeneralStatForm, "Global Stats", "rcStatBgp", "rcStatBgp");

        // Set up attributes for Aggregates
        String[] aggregateVars = new String[] {
                          "rcIpBgpAggregateAddress",
                          "rcIpBgpAggregateMask",
                          "rcIpBgpAggregateAsSetGenerate",
                          "rcIpBgpAggregateSummaryOnly",
                          "rcIpBgpAggregateSuppressPolicy",
                          "rcIpBgpAggregateAdvertisePolicy",
                          "rcIpBgpAggregateAttributePolicy"
                           };
        EditTable aggregateForm = new EditTable(aggregateVars, dmDialog);
        aggregateForm.setIdNameListCellEditor(2, new String[] {
                                "rcIpBgpAggregateSuppressPolicy",
                                "rcIpBgpAggregateAdvertisePolicy",
                                "rcIpBgpAggregateAttributePolicy"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        // Bulk reading is tied to rcIpBgpAggregateTableSize with 0 as the second argument. Every
        // setBulk in this class passes 0.
        aggregateForm.setBulk("rcIpBgpAggregateTableSize", 0);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert");
        }
        aggregateForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert);
        aggregateForm.setInsert(4, "rcIpBgpAggregateRowStatus");
        aggregateForm.setDelete(6, "rcIpBgpAggregateRowStatus");
        dmDialog.setAttr(aggregateForm, "Aggregates", "rcIpBgpAggregate", "rcIpBgpAggregate");

        // Set up attributes for Networks
        String[] networkVars = new String[] {
                          "rcIpBgpNetworkAddr",
                          "rcIpBgpNetworkMask",
                          "rcIpBgpNetworkMetric"
                           };
        EditTable networkForm = new EditTable(networkVars, dmDialog);
        networkForm.setBulk("rcIpBgpNetworkTableSize", 0);
        networkForm.setInsert(4, "rcIpBgpNetworkRowStatus");
        networkForm.setDelete(6, "rcIpBgpNetworkRowStatus");
        // Network is registered under the broader rcIpBgp prefix, while its columns are
        // rcIpBgpNetwork names.
        dmDialog.setAttr(networkForm, "Network", "rcIpBgp", "rcIpBgpNetwork");

        // Set up attributes for Peers
        String[] peerVars = new String[] {
                          "rcIpBgpPeerIpAddress",
                          "rcIpBgpPeerGroupName",
                          "rcIpBgpPeerEnable",
                          "bgpPeerState",
                          "rcIpBgpPeerRemoteAs",
                          "rcIpBgpPeerEbgpMultiHop",
                          "rcIpBgpPeerRoutePolicyIn",
                          "rcIpBgpPeerRoutePolicyOut",
                          "rcIpBgpPeerRemovePrivateAs",
                          "rcIpBgpPeerUpdateSourceInterface",
                          "bgpPeerConnectRetryInterval",
                          "bgpPeerHoldTime",
                          "bgpPeerHoldTimeConfigured",
                          "bgpPeerKeepAlive",
                          "bgpPeerKeepAliveConfigured",
                          "rcIpBgpPeerMD5Authentication",
                          "rcIpBgpPeerAdvertisementInterval"
                           };
        BgpPeerTable peerForm = new BgpPeerTable(peerVars, dmDialog);
        peerForm.setDialogTitle("BGP Peer Stat");
        // The action is given as the method name string "graphBgpPeer", so renaming that method is
        // not caught by the compiler.
        peerForm.setDialogActionMethod("graphBgpPeer");
        peerForm.setIdNameListCellEditor(2, new String[] {
                                "rcIpBgpPeerRoutePolicyIn",
                                "rcIpBgpPeerRoutePolicyOut"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        peerForm.setBulk("rcIpBgpPeerTableSize", 0);
        // The insert list adds default originate, next hop self, debug mask, weight, max prefix,
        // reflector client, soft reconfiguration and send community. Enable, state, timers and MD5
        // are only displayed.
        String[] peerInsertVars = new String[] {
                          "rcIpBgpPeerIpAddress",
                          "rcIpBgpPeerGroupName",
                          "rcIpBgpPeerRemoteAs",
                          "rcIpBgpPeerRoutePolicyIn",
                          "rcIpBgpPeerRoutePolicyOut",
                          "rcIpBgpPeerDefaultOriginate",
                          "rcIpBgpPeerUpdateSourceInterface",
                          "rcIpBgpPeerEbgpMultiHop",
                          "rcIpBgpPeerRemovePrivateAs",
                          "rcIpBgpPeerNextHopSelf",
                          "rcIpBgpPeerDebugMask",
                          "rcIpBgpPeerAdvertisementInterval",
                          "rcIpBgpPeerWeight",
                          "rcIpBgpPeerMaxPrefix",
                          "rcIpBgpPeerRouteReflectorClient",
                          "rcIpBgpPeerSoftReconfigurationIn",
                          "rcIpBgpPeerSendCommunity"
                           };
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert");
        }
        peerForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert);
        peerForm.setInsert(4, "rcIpBgpPeerRowStatus", peerInsertVars);
        peerForm.setDelete(6, "rcIpBgpPeerRowStatus");
        dmDialog.setAttr(peerForm, "Peers", "rcIpBgpPeer", "rcIpBgpPeer");

        // Add peer info attributes
        String[] peerInfoVars = new String[] {
                          "rcIpBgpPeerIpAddress",
                          "rcIpBgpPeerGroupName",
                          "rcIpBgpPeerDefaultOriginate",
                          "rcIpBgpPeerWeight",
                          "rcIpBgpPeerMaxPrefix",
                          "rcIpBgpPeerNextHopSelf",
                          "rcIpBgpPeerRouteReflectorClient",
                          "rcIpBgpPeerSoftReconfigurationIn",
                          "rcIpBgpPeerSoftReconfiguration",
                          "rcIpBgpPeerDebugMask",
                          "rcIpBgpPeerSendCommunity",
                          "bgpPeerIdentifier",
                          "bgpPeerLocalAddr",
                          "bgpPeerConnectRetryInterval"
                           };
        EditTable peerInfoForm = new EditTable(peerInfoVars, dmDialog);
        // Peers Info shows more columns of the same rcIpBgpPeer rows, with no editor, insert or
        // delete configured.
        dmDialog.setAttr(peerInfoForm, "Peers Info", "rcIpBgpPeer", "rcIpBgpPeerInfo");

        // Set up peer group table attributes
        String[] peerGroupVars = new String[] {
                          "rcIpBgpPeerGroupIndex",
                          "rcIpBgpPeerGroupGroupName",
                          "rcIpBgpPeerGroupEnable",
                          "rcIpBgpPeerGroupRemoteAs",
                          "rcIpBgpPeerGroupDefaultOriginate",
                          "rcIpBgpPeerGroupEbgpMultiHop",
                          "rcIpBgpPeerGroupAdvertisementInterval",
                          "rcIpBgpPeerGroupKeepAlive",
                          "rcIpBgpPeerGroupHoldTime",
                          "rcIpBgpPeerGroupWeight",
                          "rcIpBgpPeerGroupMaxPrefix",
                          "rcIpBgpPeerGroupNextHopSelf",
                          "rcIpBgpPeerGroupRoutePolicyIn",
                          "rcIpBgpPeerGroupRoutePolicyOut",
                          "rcIpBgpPeerGroupRouteReflectorClient",
                          "rcIpBgpPeerGroupSoftReconfigurationIn",
                          "rcIpBgpPeerGroupMD5Authentication",
                          "rcIpBgpPeerGroupRemovePrivateAs",
                          "rcIpBgpPeerGroupSendCommunity",
                          "rcIpBgpPeerGroupUpdateSourceInterface"
                           };
        EditTable peerGroupForm = new EditTable(peerGroupVars, dmDialog);
        peerGroupForm.setIdNameListCellEditor(2, new String[] {
                                "rcIpBgpPeerGroupRoutePolicyIn",
                                "rcIpBgpPeerGroupRoutePolicyOut"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        peerGroupForm.setBulk("rcIpBgpPeerGroupTableSize", 0);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert");
        }
        peerGroupForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert);
        // Peer groups are inserted with no explicit column list, unlike peers.
        peerGroupForm.setInsert(4, "rcIpBgpPeerGroupRowStatus");
        peerGroupForm.setDelete(6, "rcIpBgpPeerGroupRowStatus");
        dmDialog.setAttr(peerGroupForm, "Peer Groups", "rcIpBgpPeerGroup", "rcIpBgpPeerGroup");

        // Add bgp route table attributes
        String[] bgpRouteVars = new String[] {
                        "bgp4PathAttrIpAddrPrefix",
                        "bgp4PathAttrIpAddrPrefixLen",
                        "bgp4PathAttrPeer",
                        "bgp4PathAttrNextHop",
                        "bgp4PathAttrOrigin",
                        "bgp4PathAttrLocalPref",
                        "bgp4PathAttrASPathSegment",
                        "bgp4PathAttrMultiExitDisc",
                        "bgp4PathAttrAtomicAggregate",
                        "bgp4PathAttrAggregatorAS",
                        "bgp4PathAttrAggregatorAddr",
                        "bgp4PathAttrBest",
                        "bgp4PathAttrUnknown"
                           };
        BgpRouteTable bgpRouteForm = new BgpRouteTable(bgpRouteVars, dmDialog);
        dmDialog.setAttr(bgpRouteForm, "Bgp Routes", "bgp4PathAttr", "bgp4PathAttr");

        // Add bgp route extension table attributes
        String[] bgp4RouteVars = new String[] {
                          "rcIpBgp4PathAttrIpAddrPrefix",
                          "rcIpBgp4PathAttrIpAddrPrefixLen",
                          "rcIpBgp4PathAttrPeer",
                          "rcIpBgp4PathAttrCommunities",
                          "rcIpBgp4PathAttrOriginateId",
                          "rcIpBgp4PathAttrClusterId"
                           };
        // BgpRouteTable serves both the bgp4PathAttr route table and the rcIpBgp4PathAttr
        // community extension table.
        BgpRouteTable bgp4RouteForm = new BgpRouteTable(bgp4RouteVars, dmDialog);
        dmDialog.setAttr(bgp4RouteForm, "Bgp Community Attributes", "rcIpBgp4PathAttr", "rcIpBgp4PathAttr");

        // Add bgp dampened route table attributes
        String[] bgpDampRouteVars = new String[] {
                          "rcIpBgpPathAttrIpAddrPrefix",
                          "rcIpBgpPathAttrIpAddrPrefixLen",
                          "rcIpBgpPathAttrPeer",
                          "rcIpBgpPathAttrFlapPenalty",
                          "rcIpBgpPathAttrFlapCount",
                          "rcIpBgpPathAttrRouteDampened",
                          "rcIpBgpPathAttrReuseTime"
                           };
        EditTable bgpDampRouteForm = new EditTable(bgpDampRouteVars, dmDialog);
        dmDialog.setAttr(bgpDampRouteForm, "Dampened Routes", "rcIpBgpPathAttr", "rcIpBgpPathAttr");

        String[] redistributeVars = new String [] {
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeRoutePolicy"
                        };
        // The insert list puts rcIpRedistributeProtocol in front of the four displayed columns.
        String[] redistributeInsertVars = new String[] {
                        "rcIpRedistributeProtocol",
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeRoutePolicy"};
        IpRedistributeTable redistributeTable = new IpRedistributeTable(redistributeVars, dmDialog);
        // Protocol type 2 with index {2} is the BGP pairing. editPolicy uses the same pair and the
        // same key "bgpRedistribute" for its BGP table, and 1 with {1} for OSPF.
        redistributeTable.setProtocolType(2);
        redistributeTable.setIdNameListCellEditor(2, new String[] {
                                "rcIpRedistributeRoutePolicy"},
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName", false, true, true);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null) {
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert");
        }
        redistributeTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
        redistributeTable.setIndex(new int[] {2});
        redistributeTable.setInsert(4, "rcIpRedistributeRowStatus", redistributeInsertVars);
        redistributeTable.setDelete(6, "rcIpRedistributeRowStatus");
        dmDialog.setAttr(redistributeTable, "Redistribute", "rcIpRedistribute", "bgpRedistribute");

        return dmDialog;
    }

    /**
     * Builds a two-section dialog over rcSvlan: a table of id, level and ether type, and a
     * one-field form for the active level.
     */
    public DMDialog editSvlan(JFrame dmManager, SnmpSession session) {
	DMDialog dmDialog = new DMDialog(dmManager, session);

        // Ether type
	String tableAttrs[] = new String[] {
            "rcSvlanId",
            "rcSvlanLevel",
            "rcSvlanEtherType"
        };
	EditTable editTable = new EditTable(tableAttrs, dmDialog);
	dmDialog.setAttr(editTable, "Ether Type", "rcSvlan", "rcSvlan");

        // Level
        String[] formAttrs = new String[] {
            "rcSvlanActiveLevel"
        };
	EditForm editForm = new EditForm(formAttrs, dmDialog);
	dmDialog.setAttr(editForm, "Level", "rcSvlan", "rcSvlanActiveLevel");

	return dmDialog;
    }

    /**
     * Builds the bridging dialog: transparent bridge settings, forwarding database, static
     * unicast, static multicast and filter tables. The static and filter tables create with 3,
     * delete with 2 and turn off the row status check, unlike the 4/6 tables elsewhere.
     */
    public DMDialog editBridge(JFrame parent, SnmpSession session)
    {
	boolean squam = DmId.isMarvinGarden(Discover.getDeviceType());
	String[] attrs = null;
	DMDialog dlg = new DMDialog(parent, session);

	attrs = new String[] { "dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime" };
	dlg.setAttr(new EditForm(attrs, dlg), "Transparent", "dot1dTp", "bridgeBase");

	BridgeTable fwdTable;
	
	// The Marvin Garden list lacks rcBridgeFdbSmltRemote; otherwise the two forwarding lists are
	// the same.
	if (squam) {
	    attrs = new String[] { "rcBridgeFdbStatus", 
		"rcBridgeFdbAddress",
		"rcBridgeFdbVlanId",
		"rcBridgeFdbPort", 
		"rcBridgeFdbMonitor", 
		"rcBridgeFdbQosLevel",
	    };
	    fwdTable = new BridgeTable(attrs, dlg); 
	}
	else {
	    attrs = new String[] { "rcBridgeFdbStatus",
		"rcBridgeFdbAddress",
		"rcBridgeFdbVlanId",
		"rcBridgeFdbPort",
		"rcBridgeFdbMonitor",
		"rcBridgeFdbQosLevel",
		"rcBridgeFdbSmltRemote"
	    };
	    fwdTable = new BridgeTable(attrs, dlg);
	}

	dlg.setAttr(fwdTable, "Forwarding", "rcBridgeFdb", "bridgeForwarding");

	// Vars that need to be set for Insert: all but the trailing status column
	attrs = new String[] { "rcBridgeStaticAddress",
	    "rcBridgeStaticPort",
	    "rcBridgeStaticVlanId",
	    "rcBridgeStaticMonitor",
	    "rcBridgeStaticQosLevel",
	    "rcBridgeStaticStatus",
	};
	// Copies all but the last column. With six entries, insertVarList gets five and drops
	// rcBridgeStaticStatus. This relies on the status column staying last in attrs.
	String[] insertVarList = new String[attrs.length - 1];
	for (int i = 0; i < insertVarList.length; i++) {
	    insertVarList[i] = attrs[i];
	}
	BridgeTable staticTable = new BridgeTable(attrs, dlg);
	staticTable.setInsert(3, "rcBridgeStaticStatus", insertVarList);
	staticTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? 
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) :
	     class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
	staticTable.setDelete(2, "rcBridgeStaticStatus");
	// The static and filter tables both call setCheckRowStatusVar(false) and share the cached
	// BridgeInsert class.
	staticTable.setCheckRowStatusVar(false);
	dlg.setAttr(staticTable, "Static", "rcBridgeStatic", "bridgeStatic");

	attrs = new String[] { "rcBridgeStaticMcastVlanId", 
	    "rcBridgeStaticMcastAddress", 
	    "rcBridgeStaticMcastForwardingPorts", 
	    "rcBridgeStaticMcastMltIds",
    	    "rcBridgeStaticMcastNumMltIds",
	};
	BridgeMcastTable mcastTable = new BridgeMcastTable(attrs, dlg);
	mcastTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert == null ?
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastInsert")) :
	     class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert);
	mcastTable.setInsert(4, "rcBridgeStaticMcastRowStatus");
	mcastTable.setDelete(6, "rcBridgeStaticMcastRowStatus");
	// Only the multicast table is limited to 15 variable bindings per PDU.
	mcastTable.setMaxVarBindInPdu(15);
	dlg.setAttr(mcastTable, "Multicast", "rcBridgeStaticMcast", "bridgeStaticMulticast");

	String[] vars = new String[] { "rcBridgeFilterAddress",
	    "rcBridgeFilterPort",
	    "rcBridgeFilterVlanId",
	    "rcBridgeFilterSrcDiscard",
	    "rcBridgeFilterDestDiscard",
	    "rcBridgeFilterStatus",
	    "rcBridgeFilterPcap",
	};
	BridgeTable filt = new BridgeTable(vars, dlg);

	// This insert list is written out because rcBridgeFilterStatus is not the last column
	// (rcBridgeFilterPcap follows it). The copy loop used for the static table would therefore
	// drop the wrong entry.
	filt.setInsert(3, "rcBridgeFilterStatus",
	    new String[] { "rcBridgeFilterAddress",
		"rcBridgeFilterPort",
		"rcBridgeFilterVlanId",
		"rcBridgeFilterSrcDiscard",
		"rcBridgeFilterDestDiscard",
		"rcBridgeFilterPcap",
	    });
	filt.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? 
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) :
	    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
	filt.setDelete(2, "rcBridgeFilterStatus");
	filt.setCheckRowStatusVar(false);
	dlg.setAttr(filt, "Filter", "rcBridgeFilter", "bridgeFilter");

	return dlg;
    }

    /**
     * Builds the MLT dialog: the trunk table with VLAN ids shown by name, plus IST/SMLT statistics
     * off Marvin Garden.
     */
    public DMDialog editMLT(JFrame parent, SnmpSession session)
    {
	boolean squam = DmId.isMarvinGarden(Discover.getDeviceType());
	String[] attrs = null;
	DMDialog dlg = new DMDialog(parent, session);

	MltTable mltTable;

	if (squam) {
	    attrs = new String[] { "rcMltId",
		"rcMltPortType",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltVlanIds",
		"rcMltIfIndex"
	    };
	    mltTable = new MltTable(attrs, dlg);
	    // VLAN ids in rcMltVlanIds are shown by name using rcVlanNumVlans and rcVlanName; both
	    // branches make the same editor call.
	    mltTable.setIdNameListCellEditor(new String[] { "rcMltVlanIds" },
		"rcVlanNumVlans", "rcVlanName", true);
	}
	else {
	    attrs = new String[] { "rcMltId",
		"rcMltSvlanPortType",
		"rcMltPortType",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltVlanIds",
		"rcMltMltType",
		"rcMltRunningType",
		"rcMltSmltId",
		"rcMltIfIndex",
		"rcMltMulticastDistribution"
	    };
	    mltTable = new MltTable(attrs, dlg);
	    mltTable.setIdNameListCellEditor(new String[] { "rcMltVlanIds" },
		"rcVlanNumVlans", "rcVlanName", true);
	}

	// Trunks are created with 4 and removed with 6 through rcMltRowStatus, with MltInsert from the
	// class$ cache.
	mltTable.setInsert(4, "rcMltRowStatus");
	mltTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert == null ?
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")) :
	    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert);
	mltTable.setDelete(6, "rcMltRowStatus");
	dlg.setAttr(mltTable, "MultiLink Trunks", "rcMlt", "rcMlt");

	// IST/SMLT statistics are not shown on Marvin Garden devices
	if (!squam) {
	    attrs = new String[] { "rcStatSmltIstDownCnt",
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
		"rcStatSmltReqMacTblRxMsgCnt",
		"rcStatSmltRxUnknownMsgTypeCnt"
	    };
	    // The IST/SMLT counters are graphed through a GraphTable built with the dialog, under the
	    // rcStat prefix and the key grMlt.
	    dlg.setAttr(new GraphTable(attrs, dlg), "Ist/SMLT Stats", "rcStat", "grMlt");
	}
	return dlg;
    }

    /**
     * Builds two tables with no insert or delete configured: single-port SMLT rows from rcSltPort,
     * and the SMLT columns of rcMlt.
     */
    public DMDialog editSMLT(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);

	String[] attrs = new String[] { "rcSltPortIfIndex",
	    "rcSltPortSmltId",
	    "rcSltPortOperType"
	};
	dlg.setAttr(new EditTable(attrs, dlg), "Single Port SMLT", "rcSltPort", "SinglePortSmlt");

	String[] attrs2 = new String[] { "rcMltId",
	    "rcMltSmltId",
	    "rcMltMltType",
	    "rcMltRunningType"
	};
	dlg.setAttr(new EditTable(attrs2, dlg), "SMLT Info", "rcMlt", "SmltInfo");
	return dlg;
    }

/**
 * Builds the diagnostics dialog. Each section sits in its own block so the names titles, d and
 * table can be reused. Test and AR Stats are skipped on Marvin Garden. The port mirror, syslog
 * host and PCAP filter tables allow row creation and removal.
 */
public DMDialog editDiagnostics(JFrame parentFrame, SnmpSession session) {

	DMDialog dialog = new DMDialog(parentFrame, session);

	if ( !DmId.isMarvinGarden(Discover.getDeviceType()) ) {
    	String titles[] = {"ifTestType", "ifTestId", "ifTestResult", "ifTestCode", "rcTestExtPassCount", "rcTestExtFailCount"};
		EditDiagnostics d = new EditDiagnostics(titles, dialog);
		d.setNoMultiple(true);
    	dialog.setAttr(d, "Test", "ifTest", "ifTest");
	}

    {
    	// The link flap form sets the auto port down, trap, frequency and interval fields.
    	String titles[] = {"rcLinkFlapDetectAutoPortDownEnable", "rcLinkFlapDetectSendTrap", "rcLinkFlapDetectFrequency", "rcLinkFlapDetectInterval"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "Link Flap", "rcLinkFlapDetect", "linkFlap");
    }

    {
    	String titles[] = {"rcDiagMirrorByPortId", "rcDiagMirrorByPortMirroredPort", "rcDiagMirrorByPortMirroringPort", "rcDiagMirrorByPortMode", "rcDiagMirrorByPortEnable", "rcDiagMirrorByPortPid"};
    	EditTable table = new EditTable(titles, dialog);
    	table.setSeparatePdu(true);
    	// setAttr runs before setInsert and setDelete here, and setInsert receives an explicit
    	// null column list. The syslog host table below follows the same order.
    	table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
    	dialog.setAttr(table, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
    	table.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
    	table.setDelete(6, "rcDiagMirrorByPortRowStatus");
    }

    {
    	String titles[] = {"rcErrorSendTrap", "rcErrorCode", "rcErrorLevel"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "Error", "rcError", "error");
    }

	if ( !DmId.isMarvinGarden(Discover.getDeviceType()) ) {
    	// The AR Stats form lists 24 address resolution table counters, grouped as totals, MAC,
    	// IP, multicast, VLAN, subnet and RSVP.
    	String titles[] = {"rcTblArTblSize", "rcTblArFree", "rcTblArNoSpace", "rcTblArAdded", "rcTblArDeleted",
    	                   "rcTblArMacAdded", "rcTblArMacDeleted", "rcTblArMacMoved",
    	                   "rcTblArIpAdded", "rcTblArIpDeleted",
    	                   "rcTblArMcastTblSize", "rcTblArFreeMcastGroups", "rcTblArIpMcastAdded", "rcTblArIpMcastDeleted",
    	                   "rcTblArVlanByPortAdded", "rcTblArVlanByPortDeleted", "rcTblArVlanByProtocolAdded", "rcTblArVlanByProtocolDeleted",
    	                   "rcTblArVlanByIpSubnetAdded", "rcTblArVlanByIpSubnetDeleted", "rcTblArIpSubnetsAdded", "rcTblArIpSubnetsDeleted",
    	                   "rcTblArRsvpsAdded", "rcTblArRsvpsDeleted"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "AR Stats", "rcTblAr", "arStats");
	}
    {
    	String titles[] = {"rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "System Log", "rcSyslogGlobal", "syslogPP");
    }

    {
    	// Syslog hosts, with facility, severity and severity mappings, are created and removed
    	// through rcSyslogHostRowStatus using SystemLogInsert.
    	String titles[] = {"rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort",
    	                   "rcSyslogHostFacility", "rcSyslogHostSeverity",
    	                   "rcSyslogHostMapInfoSeverity", "rcSyslogHostMapWarningSeverity",
    	                   "rcSyslogHostMapErrorSeverity", "rcSyslogHostMapFatalSeverity", "rcSyslogHostEnable"};
    	EditTable table = new EditTable(titles, dialog);
    	table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
    	dialog.setAttr(table, "System Log Table", "rcSyslogHost", "syslogTable");
    	table.setInsert(4, "rcSyslogHostRowStatus", null);
    	table.setDelete(6, "rcSyslogHostRowStatus");
    }

    {
    	String titles[] = {"s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "Topology", "s5EnMsTop", "tdp");
    }

    {
    	// The topology table lists neighbouring entries per slot and port; it has no insert or
    	// delete.
    	String titles[] = {"s5EnMsTopNmmSlot", "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId", "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType", "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg", "s5EnMsTopNmmCurState"};
    	EditTable table = new EditTable(titles, dialog);
    	dialog.setAttr(table, "Topology Table", "s5EnMsTopNmm", "tdpTable");
    }

    {
    	String[] titles = {  "rcDiagPcapEnable",
    			"rcDiagPcapBufferWrap",
    			"rcDiagPcapPcmciaWrap",
    			"rcDiagPcapFrameSize",
    			"rcDiagPcapBufferSize",
    			"rcDiagPcapAutoSave",
    			"rcDiagPcapAutoSaveFileName",
    			"rcDiagPcapAutoSaveDevice",
    			"rcDiagPcapAutoSaveNetworkIpAddress",
    			"rcDiagPcapCopyFileName" };
    	// Global packet capture settings, including buffer and PCMCIA wrap and auto-save, go
    	// through PcapGlobForm.
    	PcapGlobForm d2 = new PcapGlobForm(titles, dialog);
    	dialog.setAttr(d2,"PcapGlobal", "rcDiagPcap", "rcDiagPcap");

    }

    {
    	String[] titles = {
    			"rcDiagPcapFilterId",
    			"rcDiagPcapFilterEnable",
    			"rcDiagPcapFilterAction",
    			"rcDiagPcapFilterSrcMac",
    			"rcDiagPcapFilterSrcMask",
    			"rcDiagPcapFilterIsInverseSrcMac",
    			"rcDiagPcapFilterDstMac",
    			"rcDiagPcapFilterDstMask",
    			"rcDiagPcapFilterIsInverseDstMac",
    			"rcDiagPcapFilterVlanId",
    			"rcDiagPcapFilterToVlanId",
    			"rcDiagPcapFilterIsInverseVlanId",
    			"rcDiagPcapFilterPbit",
    			"rcDiagPcapFilterToPbit",
    			"rcDiagPcapFilterIsInversePbit",
    			"rcDiagPcapFilterPbitMatchZero",
    			"rcDiagPcapFilterEtherType",
    			"rcDiagPcapFilterToEtherType",
    			"rcDiagPcapFilterIsInverseEtherType",
    			"rcDiagPcapFilterSrcIp",
    			"rcDiagPcapFilterToSrcIp",
    			"rcDiagPcapFilterIsInverseSrcIp",
    			"rcDiagPcapFilterDstIp",
    			"rcDiagPcapFilterToDstIp",
    			"rcDiagPcapFilterIsInverseDstIp",
    			"rcDiagPcapFilterDscp",
    			"rcDiagPcapFilterToDscp",
    			"rcDiagPcapFilterIsInverseDscp",
    			"rcDiagPcapFilterDscpMatchZero",
    			"rcDiagPcapFilterProtocolType",
    			"rcDiagPcapFilterToProtocolType",
    			"rcDiagPcapFilterIsInverseProtocolType"
    	};
    	// Each PCAP filter field comes as a value, an upper bound ("To") and an inverse flag.
    	// Filters are created and removed through rcDiagPcapFilterRowStatus and read in bulk.
    	PcapFilterTable d2 = new PcapFilterTable(titles, dialog);
    	d2.setInsert(4, "rcDiagPcapFilterRowStatus");
    	d2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert);
    	d2.setDelete(6, "rcDiagPcapFilterRowStatus");
    	d2.setBulk ("rcDiagPcapFilterTableSize", 0);
    	dialog.setAttr(d2,"PcapFilter","rcDiagPcapFilter","rcDiagPcapFilter");
    }

    {
    	String[] titles = {
    			"rcDiagPcapAdvancedFilterId",
    			"rcDiagPcapAdvancedFilterUdpPort",
    			"rcDiagPcapAdvancedFilterToUdpPort",
    			"rcDiagPcapAdvancedFilterIsInverseUdpPort",
    			"rcDiagPcapAdvancedFilterTcpPort",
    			"rcDiagPcapAdvancedFilterToTcpPort",
    			"rcDiagPcapAdvancedFilterIsInverseTcpPort",
    			"rcDiagPcapAdvancedFilterUserDefinedData",
    			"rcDiagPcapAdvancedFilterUserDefinedDataSize",
    			"rcDiagPcapAdvancedFilterUserDefinedOffset",
    			"rcDiagPcapAdvancedFilterIsInverseUserDefined",
    			"rcDiagPcapAdvancedFilterTimer",
    			"rcDiagPcapAdvancedFilterPacketCount",
    			"rcDiagPcapAdvancedFilterRefreshTimer"
    	};
    	// The advanced filter table adds UDP/TCP port, user-defined data and timer fields, and is
    	// given no insert or delete.
    	PcapAdvFilterTable d2 = new PcapAdvFilterTable(titles,dialog);
    	dialog.setAttr(d2,"PcapAdvancedFilter","rcDiagPcapAdvancedFilter","PcapAdvancedFilter");

    }

    {
    	String[] titles = {
    			"rcDiagPcapResetStat",
    			"rcDiagPcapStatPacketCapacityCount",
    			"rcDiagPcapStatNumberOfPacketsReceived",
    			"rcDiagPcapStatNumberOfPacketsAccumulated",
    			"rcDiagPcapStatNumberOfPacketsDroppedInPcapEngine",
    			"rcDiagPcapStatNumberOfPacketsDroppedInHardware"};
    	// The PCAP statistics form also carries rcDiagPcapResetStat.
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "PcapStat", "rcDiagPcapStat","rcDiagPcapStat");

    }

    return dialog;
}

/**
 * Builds the card dialog. The card section lists front fields only on Marvin Garden, and front,
 * back and SMLT support elsewhere. POS and ATM card sections exist only off Marvin Garden. Boot,
 * device and file sections are tied to one fixed card front type.
 */
public DMDialog editCard(JFrame parentFrame, SnmpSession s) {

    Discover.getInstance();
    // The dialog is bound to the session returned by Discover.getSession(), after
    // Discover.getInstance() has been called.
    DMDialog dialog = new DMDialog(parentFrame, Discover.getSession());

    boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

    if ( marvinGarden ) {
        String titles[] = {"rc2kCardFrontType", "rc2kCardFrontDescription", "rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus",
                "rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion", "rc2kCardFrontPartNumber", "rc2kCardFrontDateCode", "rc2kCardFrontDeviations", "-",
                "rc2kCardPCMCIAType", "rc2kCardPCMCIADescr"};
        Edit2kCard card = new Edit2kCard(titles, dialog);
   	 	// Both card forms are given the same extra width of 50.
   	 	card.setExtraWidth(50);
        dialog.setAttr(card, "Card", "rc2kCard", "a2kCard");
    } else {
        String titles[] = {"rc2kCardFrontType", "rc2kCardFrontDescription", "rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus",
            "rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion", "rc2kCardFrontPartNumber", "rc2kCardFrontDateCode", "rc2kCardFrontDeviations", "rc2kCardSmltOnSingleCpSupported", "-",
            "rc2kCardBackType", "rc2kCardBackDescription", "rc2kCardBackSerialNum", "rc2kCardBackHwVersion", "rc2kCardBackPartNumber", "rc2kCardBackDateCode", "rc2kCardBackDeviations", "-",
            "rc2kCardPCMCIAType", "rc2kCardPCMCIADescr"};
        Edit2kCard card = new Edit2kCard(titles, dialog);
   	 	card.setExtraWidth(50);
        dialog.setAttr(card, "Card", "rc2kCard", "a2kCard");
    }


	if ( !marvinGarden ) {

        {
        	String titles[] = {"rcPosSioCardConfigAction", "rcPosSioCardConfigImageFileName"};
        	EditForm card = new EditForm(titles, dialog);
        	dialog.setAttr(card, "POS", "rcPosSioCardConfig", "editcardpos");
    		// Passes rc2kCardFrontType and the _posCard values to setUseRange with mode 3; the ATM
    		// section below does the same with _atmCard.
    		card.setUseRange("rc2kCardFrontType", _posCard, 3);
        }

        {
        	String titles[] = {"rc2kAtmSioCardConfigAction", "rc2kAtmSioCardConfigImageFileName", "rc2kAtmSioCardConfigElanStatsEnable", "rc2kAtmSioCardConfigStatsPollPeriod"};
        	EditForm card = new EditForm(titles, dialog);
        	dialog.setAttr(card, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
    		card.setUseRange("rc2kCardFrontType", _atmCard, 3);
        }

	}

    {
        // rcSysVersion.0 is the only name here with an explicit .0 instance suffix; the rest are
        // rc2kBootConfig column names.
        String titles[] = {
            "rcSysVersion.0",
            "rc2kBootConfigLastBootConfigSource", "rc2kBootConfigLastRuntimeImageSource", "rc2kBootConfigLastRuntimeConfigSource",
            "rc2kBootConfigPrimaryImageSource", "rc2kBootConfigPrimaryConfigSource", "rc2kBootConfigSecondaryImageSource", "rc2kBootConfigSecondaryConfigSource", "rc2kBootConfigTertiaryImageSource", "rc2kBootConfigTertiaryConfigSource", "-",
            "rc2kBootConfigEnableAutoBoot", "rc2kBootConfigEnableFactoryDefaults",
            "rc2kBootConfigEnableDebugMode", "rc2kBootConfigEnableHwWatchDogTimer", "rc2kBootConfigEnableRebootOnError",
            "rc2kBootConfigEnableTelnetServer", "rc2kBootConfigEnableRloginServer",
            "rc2kBootConfigEnableFtpServer", "rc2kBootConfigEnableTftpServer", "rc2kBootConfigEnableSshServer",
        };
        EditForm d = new EditForm(titles, dialog);
        dialog.setAttr(d, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        d.setNoMultiple(true);
    	// The Boot, Device, Flash Files and PCMCIA Files sections all call setUse on
    	// rc2kCardFrontType with the same constant 537788672, so the four calls must be kept in
    	// step.
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    {
        String titles[] = {
            "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles",
            "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult",
        };
        EditForm d = new EditForm(titles, dialog);
        dialog.setAttr(d, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    {
        String titles[] = {
            "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize",
        };
        EditTable d = new EditTable(titles, dialog);
        dialog.setAttr(d, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    {
        String titles[] = {
           "rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize",
        };
        EditTable d = new EditTable(titles, dialog);
        dialog.setAttr(d, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    return dialog;
}

  /**
   * Builds the ATM dialog of PVC, 1483 ELAN and per-VLAN port statistics tables. Compared with
   * editPort's ATM sections, the PVC and ELAN display lists start with their ifIndex column. They
   * also use AtmPvcInsert and Atm1483Insert from the class$ caches and set no port type range.
   */
  public DMDialog
  editATM( JFrame parent, SnmpSession info)
  {
    DMDialog dlg = new DMDialog( parent, info);
    String [] varbinds = {
      "rc2kAtmPvcIfIndex",
      "rc2kAtmPvcVpi",
      "rc2kAtmPvcVci",
      "rc2kAtmPvcPvcId",
      "rc2kAtmPvcName",
      "rc2kAtmPvcEncapsulation",
      "rc2kAtmPvcServiceType",
      "rc2kAtmPvcPeakCellRate",
      "rc2kAtmPvcSustainedCellRate",
      "rc2kAtmPvcMaxBurstSize",
      "rc2kAtmPvcOamVcStatus"
    };
    // The insert list leaves out rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus, as in editPort.
    String [] insertCols = {
      "rc2kAtmPvcIfIndex",
      "rc2kAtmPvcVpi",
      "rc2kAtmPvcVci",
      "rc2kAtmPvcName",
      "rc2kAtmPvcEncapsulation",
      "rc2kAtmPvcServiceType",
      "rc2kAtmPvcPeakCellRate",
      "rc2kAtmPvcSustainedCellRate",
      "rc2kAtmPvcMaxBurstSize"
    };
    AtmPvcTable tbl = new AtmPvcTable( varbinds, dlg);
    tbl.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
    tbl.setInsertFormClass(
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert != null) ?
    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert :
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")));
    tbl.setInsert( 4, "rc2kAtmPvcRowStatus", insertCols);
    tbl.setDelete( 6, "rc2kAtmPvcRowStatus");
    tbl.setInsertDelay(500);
    dlg.setAttr( tbl, "ATM PVC", "rc2kAtmPvc", "editatmpvc");

    String [] varbinds2 = {
      "rc2kAtm1483ElanIfIndex",
      "rc2kAtm1483ElanVlanId",
      "rc2kAtm1483ElanElanId",
      "rc2kAtm1483ElanNumPvcIds",
      "rc2kAtm1483ElanPvcIds",
      "rc2kAtm1483ElanConnectType",
      "rc2kAtm1483ElanVlanMacAddress",
      "rc2kAtm1483ElanDummyMacAddress",
      "rc2kAtm1483ElanLocalIpAddress",
      "rc2kAtm1483ElanRemoteIpAddress",
      "rc2kAtm1483ElanInArpSendEnable",
      "rc2kAtm1483ElanInArpSendInterval",
      "rc2kAtm1483ElanIpxVlanEncapMethod",
      "rc2kAtm1483ElanIpxNetworkAddr",
      "rc2kAtm1483ElanStgId",
      "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
    };
    String [] insertCols2 = {
      "rc2kAtm1483ElanIfIndex",
      "rc2kAtm1483ElanVlanId",
      "rc2kAtm1483ElanPvcIds",
      "rc2kAtm1483ElanConnectType",
      "rc2kAtm1483ElanRemoteIpAddress",
      "rc2kAtm1483ElanInArpSendEnable",
      "rc2kAtm1483ElanInArpSendInterval",
      "rc2kAtm1483ElanIpxNetworkAddr"
    };
    // Ignores unknown enum values and uses the same 500 insert delay as the PVC table.
    Atm1483Table tbl2 = new Atm1483Table( varbinds2, dlg);
    tbl2.setIgnoreUnknownEnum(true);
    tbl2.setInsertFormClass(
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert != null) ?
    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert :
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")));
    tbl2.setInsert( 4, "rc2kAtm1483ElanRowStatus", insertCols2);
    tbl2.setDelete( 6, "rc2kAtm1483ElanRowStatus");
    tbl2.setInsertDelay(500);
    dlg.setAttr( tbl2, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

    String [] varbinds3 = {
      "rc2kAtmVPortStatsIfIndex",
      "rc2kAtmVPortStatsVlanId",
      "rc2kAtmVPortStatsClear",
      "rc2kAtmVPortStatsInOctets",
      "rc2kAtmVPortStatsOutOctets",
      "rc2kAtmVPortStatsInErrors",
      "rc2kAtmVPortStatsOutErrors",
      "rc2kAtmVPortStatsInDiscards",
      "rc2kAtmVPortStatsOutDiscards",
      "rc2kAtmVPortStatsInUcastPkts",
      "rc2kAtmVPortStatsOutUcastPkts",
      "rc2kAtmVPortStatsInMulticastPkts",
      "rc2kAtmVPortStatsOutMulticastPkts",
      "rc2kAtmVPortStatsInBroadcastPkts",
      "rc2kAtmVPortStatsOutBroadcastPkts"
    };
    String [] insertCols3 = {
      "rc2kAtmVPortStatsIfIndex",
      "rc2kAtmVPortStatsVlanId",
      "rc2kAtmVPortStatsClear",
    };
    AtmElanStatsTable tbl3 = new AtmElanStatsTable( varbinds3, dlg);
    tbl3.setInsertFormClass(
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable != null) ?
    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable :
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable")));
    dlg.setAttr( tbl3, "ELAN STATS", "rc2kAtmVPortStats", "rc2kAtmVPortStats");
    return dlg;
  }

  /**
   * Builds the port statistics graphs. Most sections come in pairs: an ordinary one with port type
   * mode 5 and a 10GE one with mode 3, both over range {50, 51}. The Routing, ATM and OSPF graphs
   * are left out on Marvin Garden, each through its own DmId check.
   */
  public DMDialog
  graphPort( JFrame parent, SnmpSession info)
  {
    // n holds five ifType values used only by the Ethernet Errors section. Its length, 5, is also
    // the mode passed for the Interface section.
    final int [] n = { 6, 7, 8, 9, 10 };
    final int [] range = { 50, 51 };
    DMDialog dlg = new DMDialog( parent, info);
    // Footnotes are turned on for this dialog, as in editPolicy.
    dlg.setFootNoteFlag(true);
    dlg.setPortTypeVar("rcPortType");
    String [] varbinds1 = {
      "ifHCInOctets",
      "ifHCOutOctets",
      "ifHCInUcastPkts",
      "ifHCOutUcastPkts",
      "ifHCInMulticastPkts",
      "ifHCOutMulticastPkts",
      "ifHCInBroadcastPkts",
      "ifHCOutBroadcastPkts",
      "ifInDiscards",
      "ifInErrors",
      "ifInUnknownProtos",
      "rcStatGigInFlowCtrlPkts",
      "rcStatGigOutFlowCtrlPkts",
      "rcPortNumStateTransition"
    };
    // GraphPortInterface is built from its counter list alone, without the dialog.
    GraphPortInterface  tbl1 = new GraphPortInterface(
      varbinds1);
    dlg.setAttr( tbl1, "Interface", "ifHC", "ifHC");
    tbl1.setPortUseRange( range, n.length);

    String [] varbinds2 = {
      "rcTengIfHCInOctets",
      "rcTengIfHCOutOctets",
      "rcTengIfHCInUcastPkts",
      "rcTengIfHCOutUcastPkts",
      "rcTengIfHCInMulticastPkts",
      "rcTengIfHCOutMulticastPkts",
      "rcTengIfHCInBroadcastPkts",
      "rcTengIfHCOutBroadcastPkts",
      "rcTengIfInDiscards",
      "rcTengIfInErrors",
      "rcTengIfInUnknownProtos",
      "rcTengDot3StatsInFlowCtrlPkts",
      "rcTengDot3StatsOutFlowCtrlPkts",
      "rcPortNumStateTransition"
    };
    GraphPortInterface  tbl2 = new GraphPortInterface(
      varbinds2);
    dlg.setAttr( tbl2, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
    tbl2.setPortUseRange( range, 3);


    String [] varbinds3 = {
      "dot3StatsAlignmentErrors",
      "dot3StatsFCSErrors",
      "dot3StatsInternalMacTransmitErrors",
      "dot3StatsInternalMacReceiveErrors",
      "dot3StatsCarrierSenseErrors",
      "dot3StatsFrameTooLongs",
      "dot3StatsSQETestErrors",
      "dot3StatsDeferredTransmissions",
      "dot3StatsSingleCollisionFrames",
      "dot3StatsMultipleCollisionFrames",
      "dot3StatsLateCollisions",
      "dot3StatsExcessiveCollisions",
      "rcStatFrameTooShorts",
      "rcStatGigLinkFailures",
      "rcStatGigPacketErrors",
      "rcStatGigCarrierErrors",
      "rcStatGigLinkInactiveErrors"
    };
    GraphTable  tbl3 = new GraphTable(
      varbinds3, dlg);
    dlg.setAttr( tbl3, "Ethernet Errors", "dot3Stats", "dot3Stats");
    // Ethernet Errors carries two conditions: an ifType range over n with mode 3, and the port
    // type range with mode 5.
    tbl3.setUseRange( "ifType", n , 3);
    tbl3.setPortUseRange( range, 5);

    String [] varbinds4 = {
      "rcTengDot3StatsAlignmentErrors",
      "rcTengDot3StatsFCSErrors",
      "rcTengDot3StatsInternalMacTransmitErrors",
      "rcTengDot3StatsInternalMacReceiveErrors",
      "rcTengDot3StatsCarrierSenseErrors",
      "rcTengDot3StatsFrameTooLongs",
      "rcTengDot3StatsSQETestErrors",
      "rcTengDot3StatsDeferredTransmissions",
      "rcTengDot3StatsSingleCollisionFrames",
      "rcTengDot3StatsMultipleCollisionFrames",
      "rcTengDot3StatsLateCollisions",
      "rcTengDot3StatsExcessiveCollisions",
      "rcTengDot3StatsFrameTooShorts",
      "rcTengDot3StatsLinkFailures",
      "rcTengDot3StatsPacketErrors",
      "rcTengDot3StatsCarrierErrors",
      "rcTengDot3StatsLinkInactiveErrors"
    };
    GraphTable  tbl4 = new GraphTable(
      varbinds4, dlg);
    dlg.setAttr( tbl4, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
    tbl4.setPortUseRange( range, 3);

    String [] varbinds5 = {
      "rcStatBridgeInUnicastFrames",
      "rcStatBridgeInMulticastFrames",
      "rcStatBridgeInBroadcastFrames",
      "rcStatBridgeInDiscards",
      "rcStatBridgeOutFrames"
    };
    GraphTable  tbl5 = new GraphTable(
      varbinds5, dlg);
    dlg.setAttr( tbl5, "Bridging", "rcStatBridge", "grBridgePort");
    tbl5.setPortUseRange( range, 5);

    String [] varbinds5a = {
      "rcTengStatBridgeInUnicastFrames",
      "rcTengStatBridgeInMulticastFrames",
      "rcTengStatBridgeInBroadcastFrames",
      "rcTengStatBridgeInDiscards",
      "rcTengStatBridgeOutFrames"
    };
    GraphTable  tbl5a = new GraphTable(
      varbinds5a, dlg);
    dlg.setAttr( tbl5a, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
    tbl5a.setPortUseRange( range, 3);

    String [] varbinds6 = {
      "rcStatStgInConfigBpdus",
      "rcStatStgInTcnBpdus",
      "rcStatStgInBadBpdus",
      "rcStatStgOutConfigBpdus",
      "rcStatStgOutTcnBpdus"
    };
    GraphTable  tbl6 = new GraphTable(
      varbinds6, dlg);
    dlg.setAttr( tbl6, "Spanning Tree", "rcStatStg", "grStgPort");
    tbl6.setPortUseRange( range, 5);

    String [] varbinds6a = {
      "rcTengStatStgInConfigBpdus",
      "rcTengStatStgInTcnBpdus",
      "rcTengStatStgInBadBpdus",
      "rcTengStatStgOutConfigBpdus",
      "rcTengStatStgOutTcnBpdus"
    };
    GraphTable  tbl6a = new GraphTable(
      varbinds6a, dlg);
    dlg.setAttr( tbl6a, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
    tbl6a.setPortUseRange( range, 3);

    if( !DmId.isMarvinGarden( Discover.getDeviceType())) {
      String [] varbinds7 = {
        "rcStatRouteInUnicastFrames",
        "rcStatRouteInMulticastFrames",
        "rcStatRouteInDiscards",
        "rcStatRouteOutUnicastFrames",
        "rcStatRouteOutMulticastFrames"
      };
      GraphTable  tbl7 = new GraphTable(
        varbinds7, dlg);
      dlg.setAttr( tbl7, "Routing", "rcStatRoute", "rcStatRoute");
      tbl7.setPortUseRange( range, 5);

      String [] varbinds7a = {
        "rcTengStatRouteInUnicastFrames",
        "rcTengStatRouteInMulticastFrames",
        "rcTengStatRouteInDiscards",
        "rcTengStatRouteOutUnicastFrames",
        "rcTengStatRouteOutMulticastFrames"
      };
      GraphTable  tbl7a = new GraphTable(
        varbinds7a, dlg);
      dlg.setAttr( tbl7a, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
      tbl7a.setPortUseRange( range, 3);
    }

    String [] varbinds8 = {
      "rcIpConfDhcpNumRequests",
      "rcIpConfDhcpNumReplies"
    };
    GraphTable  tbl8 = new GraphTable(
      varbinds8, dlg);
    // The DHCP graph has no port range and no device check.
    dlg.setAttr( tbl8, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
// ATM graph, not for Marvin Garden devices
    if( !DmId.isMarvinGarden( Discover.getDeviceType())) {
      String [] varbinds9 = {
          "rc2kAtmPortStatsInCells",
          "rc2kAtmPortStatsOutCells",
          "rc2kAtmPortStatsOutIdleCells",
          "rc2kAtmPortStatsInHecCorrected",
          "rc2kAtmPortStatsInHecUncorrected",
          "rc2kAtmPortStatsInUnknownProtos",
          "rc2kAtmPortStatsInPkts",
          "rc2kAtmPortStatsOutPkts",
          "rc2kAtmPortStatsInDroppedPkts",
          "rc2kAtmPortStatsOutDroppedPkts"
      };
      GraphTable tbl9 = new GraphTable( varbinds9, dlg);
      dlg.setAttr( tbl9, "ATM", "rc2kAtmPortStats", "rc2kAtmPortStats" );
    }

    if( !DmId.isMarvinGarden( Discover.getDeviceType())) {
      String [] varbinds10 = {
	"rcStatOspfIfVersionMismatches",
	"rcStatOspfIfAreaMismatches",
	"rcStatOspfIfAuthTypeMismatches",
	"rcStatOspfIfAuthFailures",
	"rcStatOspfIfNetMaskMismatches",
	"rcStatOspfIfHelloIntervalMismatches",
	"rcStatOspfIfDeadIntervalMismatches",
	"rcStatOspfIfOptionMismatches",
	"rcStatOspfIfRxHellos",
	"rcStatOspfIfRxDBDescrs",
	"rcStatOspfIfRxLSUpdates",
	"rcStatOspfIfRxLSReqs",
	"rcStatOspfIfRxLSAcks",
	"rcStatOspfIfTxHellos",
	"rcStatOspfIfTxDBDescrs",
	"rcStatOspfIfTxLSUpdates",
	"rcStatOspfIfTxLSReqs",
	"rcStatOspfIfTxLSAcks"
      };
      GraphTable  tbl10 = new GraphTable(
	varbinds10, dlg);
      dlg.setAttr( tbl10, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
      // The OSPF counters are tied to rcIpConfOspfEnable with value 1.
      tbl10.setUse( "rcIpConfOspfEnable", 1, 0);
    }

    String [] varbinds11 = {
      "etherStatsOctets",
      "etherStatsPkts",
      "etherStatsBroadcastPkts",
      "etherStatsMulticastPkts",
      "etherStatsCRCAlignErrors",
      "etherStatsUndersizePkts",
      "etherStatsOversizePkts",
      "etherStatsFragments",
      "etherStatsCollisions"
    };
    RmonStatsTable tbl11 = new RmonStatsTable( varbinds11, dlg);
    dlg.setAttr( tbl11, "RMON", "etherStats", "gretherStats");
    tbl11.setNoMultiple( true);
    int [] n11 = { 0 };
    // Both RMON sections use a four-argument setUse on a table size variable with 0, 2, 0:
    // rcTblRmonStatSize here and rcTblRmonHistoryControlSize below. Both are also restricted with
    // setNoMultiple(true).
    tbl11.setUse( "rcTblRmonStatSize", 0, 2, 0);
    String [] varbinds12 = {
      "etherHistorySampleIndex",
      "etherHistoryUtilization",
      "etherHistoryOctets",
      "etherHistoryPkts",
      "etherHistoryBroadcastPkts",
      "etherHistoryMulticastPkts",
      "etherHistoryDropEvents",
      "etherHistoryCRCAlignErrors",
      "etherHistoryUndersizePkts",
      "etherHistoryOversizePkts",
      "etherHistoryFragments",
      "etherHistoryCollisions"
    };
    RmonHistoryTable tbl12 = new RmonHistoryTable( varbinds12, dlg);
    dlg.setAttr( tbl12, "RMON History", "etherHistory", "etherHistory");
    tbl12.setNoMultiple( true);
    tbl12.setUse( "rcTblRmonHistoryControlSize", 0, 2, 0);
    return dlg;
  }

	/**
	 * Builds the policy editing dialog with the prefix list, AS path, community,
	 * route policy, apply, OSPF, redistribute, RIP and DVMRP tables.
	 */
	public DMDialog editPolicy(JFrame frame,
	   SnmpSession np)
	{
		// The list and route policy tables read in bulk against their table size variables. Later
		// tables pick policy names through id/name editors over rcIpRoutePolicy.
		EditTable et;
		String[] colNames;

		DMDialog dm = new DMDialog(frame, np);
		dm.setFootNoteFlag(true);

		// Calls the static reset on PolicyPopupList before any table of this dialog is created.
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
		// The same footnote text is set on the route policy table below, so the two strings have
		// to be changed together.
		et.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
		et.setInsert(4,"rcIpPrefixListRowStatus");
		et.setDelete(6,"rcIpPrefixListRowStatus");
		// Deleting a prefix list prompts with a warning about IGMP access filters, which pick
		// prefix lists by id in editIGMP's Access Control section. setCheckDelCondition(null,
		// null) gives no column or value to test.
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
		// AS path and community lists are plain EditTables with 4/6 row status and bulk reads, and
		// have no custom insert form.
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
		// Applying prompts when rcIpRoutePolicyMatchCommunityExact is "enable", asking the user to
		// make the matched community lists use one deny/permit mode.
		rt.setConfirmApplyMsg("Make sure all entries of Community List in MatchCommunity have the consistent deny/permit mode.\n\nDo you really want to continue?");
		rt.setCheckApplyCondition("rcIpRoutePolicyMatchCommunityExact", "enable");
		dm.setAttr(rt, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

		colNames = new String []	{ "rcIpRoutePolicyApply", "rcIpRedistributeApply", "rcIpOspfInFilterApply" };
		IpRoutePolicyApply al = new IpRoutePolicyApply(colNames, dm);
		// The three apply triggers are shown as one IpRoutePolicyApply form under the rcIp prefix.
		dm.setAttr(al, "Applying Policy", "rcIp", "rcIpPolicyApply");

		colNames = new String[] {
				"rcIpOspfInFilterAdvertisingRtr", "rcIpOspfInFilterEnable", "rcIpOspfInFilterMetricType",
				"rcIpOspfInFilterPolicyName" };

		EditTable ospfInTable = new EditTable(colNames, dm);
		// OSPF accept filters pick their policy by name, are created and removed with 4 and 6, and
		// are read in bulk.
		ospfInTable.setIdNameListCellEditor(2, new String[] { "rcIpOspfInFilterPolicyName" } , "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",  false, true, true);
		ospfInTable.setInsert(4,"rcIpOspfInFilterRowStatus");
		ospfInTable.setDelete(6,"rcIpOspfInFilterRowStatus");
		ospfInTable.setBulk("rcIpOspfInFilterTableSize", 0);
		dm.setAttr(ospfInTable, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

		String[] reddCols = new String[] {
					"rcIpRedistributeRouteSource",
					"rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
					"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy" };

		String[] reddIdCols = new String[] {
						"rcIpRedistributeProtocol",
						"rcIpRedistributeRouteSource",
						"rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
						"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy" };
		// OSPF redistribution uses protocol type 1 with index {1}; reddIdCols puts
		// rcIpRedistributeProtocol in front of the six displayed columns. The key ospfRedistribute
		// is also used by editOSPF_PP.
		IpRedistributeTable protoTable = new IpRedistributeTable(reddCols, dm);
		protoTable.setProtocolType(1);
		protoTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" } , "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName",  false, true, true);
		protoTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
		protoTable.setIndex(new int[] { 1 });
		protoTable.setInsert(4,"rcIpRedistributeRowStatus", reddIdCols);
		protoTable.setDelete(6,"rcIpRedistributeRowStatus");
		dm.setAttr(protoTable, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");

		// The BGP lists drop the metric type and subnets columns. reddCols and reddIdCols get new
		// arrays, so the OSPF table keeps its own.
		reddCols = new String[] {
					"rcIpRedistributeRouteSource",
					"rcIpRedistributeEnable", "rcIpRedistributeMetric",
					"rcIpRedistributeRoutePolicy" };

		reddIdCols =  new String[] {
						"rcIpRedistributeProtocol",
						"rcIpRedistributeRouteSource",
						"rcIpRedistributeEnable", "rcIpRedistributeMetric",
						"rcIpRedistributeRoutePolicy" };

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

		EditTable apTable = new EditTable(colNames, dm);
		// The RIP and DVMRP policy tables only attach policy name editors; neither is given insert
		// or delete.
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

  /**
   * Builds the OSPF dialog with general settings, areas, stub metrics, interfaces and metrics,
   * neighbors, virtual links, hosts, link state databases, aggregates and redistribution. The
   * window title is set explicitly.
   */
  public  DMDialog editOSPF_PP(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);
    d.setTitle("OSPF");
    String keys1[] = {"ospfRouterId","ospfAdminStat","ospfVersionNumber","ospfAreaBdrRtrStatus","ospfASBdrRtrStatus","ospfExternLsaCount","ospfExternLsaCksumSum","ospfOriginateNewLsas","ospfRxNewLsas",
          "-",
          "rcIpConfOspfDefaultMetric10MegPort","rcIpConfOspfDefaultMetric100MegPort","rcIpConfOspfDefaultMetric1000MegPort","rcIpConfOspfDefaultMetric10000MegPort","rcIpConfOspfTrapEnable","rcIpConfOspfAutoVirtLinkEnable",
          "rcIpConfOspfSpfHoldDownTime",
          "rcIpConfOspfAction",
          "rcStatOspfLastSpfRun",
    };
    
    EditForm editForm = new EditForm(keys1, d);
    editForm.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\n" +
        "If you force an SPF run, you should wait for 10 seconds \n" +
        "before performing any other SPF run.");
    // The forced SPF warning is tied to rcIpConfOspfAction with condition "1".
    editForm.setConfirmSetCondition("rcIpConfOspfAction","1");    
    d.setAttr(editForm, "General", "ospf", "ospfGeneral");

    String keys1a[] = {"ospfAreaId", "ospfImportAsExtern","ospfSpfRuns","ospfAreaBdrRtrCount", "ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum", 
           "ospfAreaSummary", "rcIpConfOspfAreaActiveIfCount"};
    EditTable mt = new EditTable(keys1a,d);
    // Areas are created with only the area id and import-as-extern, and removed through
    // ospfAreaStatus.
    mt.setInsert(4,"ospfAreaStatus",new String[]{"ospfAreaId","ospfImportAsExtern"});
    mt.setDelete(6,"ospfAreaStatus");    
    d.setAttr(mt, "Areas", "ospf", "ospfArea");

    String keys2[] = {"ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"};
    // One flag per column of keys2, in order; only ospfStubMetric is editable. editable2 below
    // does the same for keys4, where only ospfIfMetricValue is editable. Each flag array must keep
    // the length and order of its column list.
    boolean editable[] = {false,false,true,false};
    mt = new EditTable(keys2,d);
    mt.setEditable(editable);
    d.setAttr(mt, "Stub Area Metrics", "ospfStub","ospfStub");

    String keys3[] = {"ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfAdminStat", "ospfIfState", 
        "ospfIfRtrPriority", "ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter", "ospfIfType", 
        "ospfIfAuthType", "ospfIfAuthKey", 
           "ospfIfHelloInterval", "ospfIfTransitDelay", "ospfIfRetransInterval", 
           "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfEvents","ospfIfMtuIgnore"};
    mt = new EditTable(keys3,d);
    // Pairs lookup sources with columns by position: ospfIfIpAddress with rcIpAdEntAddr, and
    // ospfIfAreaId with ospfAreaId. The two arrays must stay aligned.
    mt.setLookupVar2(new String[] { "ospfIfIpAddress","ospfIfAreaId" }, 
           new String[] { "rcIpAdEntAddr","ospfAreaId" });
    mt.setInsert(4, "ospfIfStatus");
    mt.setDelete(6, "ospfIfStatus");
    // OspfIfInsert serves both the Interfaces and the Virtual If tables.
    mt.setInsertFormClass(OspfIfInsert.class);
    d.setAttr(mt, "Interfaces", "ospfIf", "ospfIf");

    String keys4[] = {"ospfIfMetricIpAddress","ospfIfMetricAddressLessIf","ospfIfMetricTOS","ospfIfMetricValue","ospfIfMetricStatus"};
    boolean editable2[] = {false,false,false,true,false};
    mt = new EditTable(keys4,d);
    mt.setEditable(editable2);
    d.setAttr(mt, "If Metrics", "ospfIfMetric", "ospfIfMetric");

    String keys5[] = {"ospfNbrIpAddr","ospfNbrAddressLessIndex","ospfNbrRtrId","ospfNbrOptions","ospfNbrPriority","ospfNbrState","ospfNbrEvents",
          "ospfNbrLsRetransQLen","ospfNbmaNbrPermanence","ospfNbrHelloSuppressed"};
    String insertKeys[] = {"ospfNbrIpAddr","ospfNbrAddressLessIndex","ospfNbrPriority"};
    mt = new EditTable(keys5,d);
    // Neighbors are inserted through RemoveIndexInsert with address, address-less index and
    // priority. Their row status column is ospfNbmaNbrStatus, not an ospfNbr name.
    mt.setInsertFormClass(RemoveIndexInsert.class);
    mt.setInsert(4, "ospfNbmaNbrStatus",insertKeys);
    mt.setDelete(6, "ospfNbmaNbrStatus");
    d.setAttr(mt, "Neighbors", "ospfNbr", "ospfNbr");

     
    String keys6[] = {"ospfVirtIfAreaId","ospfVirtIfNeighbor","ospfVirtIfTransitDelay","ospfVirtIfRetransInterval","ospfVirtIfHelloInterval","ospfVirtIfRtrDeadInterval",
          "ospfVirtIfState","ospfVirtIfEvents","ospfVirtIfAuthType","ospfVirtIfAuthKey"};
    mt = new EditTable(keys6,d);
    mt.setInsert(4, "ospfVirtIfStatus");
    mt.setDelete(6, "ospfVirtIfStatus");
    mt.setInsertFormClass(OspfIfInsert.class);
    d.setAttr(mt, "Virtual If", "ospfVirtIf", "ospfVirtIf");

    String keys7[] = {"ospfVirtNbrArea","ospfVirtNbrRtrId","ospfVirtNbrIpAddr","ospfVirtNbrOptions","ospfVirtNbrState",
         "ospfVirtNbrEvents","ospfVirtNbrLsRetransQLen","ospfVirtNbrHelloSuppressed"};
    mt = new EditTable(keys7,d);
    d.setAttr(mt, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

    String keys8[] = {"ospfHostIpAddress","ospfHostTOS","ospfHostMetric","ospfHostAreaID"};
    mt = new EditTable(keys8,d);
    mt.setInsert(4, "ospfHostStatus");
    mt.setDelete(6, "ospfHostStatus");
    mt.setInsertFormClass(OspfHostInsert.class);
    // Hosts use OspfHostInsert and ospfHostStatus with the usual 4/6 pair.
    d.setAttr(mt, "Hosts", "ospfHost", "ospfHost");

    String keys9[] = {"ospfLsdbAreaId","ospfLsdbType","ospfLsdbLsid","ospfLsdbRouterId","ospfLsdbSequence","ospfLsdbAge","ospfLsdbChecksum"};
    mt = new EditTable(keys9,d);
    // The link state database is read in bulk, sized by rcStatOspfLsdbTblSize.
    mt.setBulk("rcStatOspfLsdbTblSize",0);
    d.setAttr(mt, "Link State Database", "ospfLsdb","ospfLsdb");

    String keys10[] = {"ospfExtLsdbType","ospfExtLsdbLsid","ospfExtLsdbRouterId","ospfExtLsdbSequence","ospfExtLsdbAge","ospfExtLsdbChecksum",
              "ospfExtLsdbAdvertisement"}; 
    mt = new EditTable(keys10,d);
    d.setAttr(mt, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

    String keys11[] = {"ospfAreaAggregateAreaID","ospfAreaAggregateLsdbType","ospfAreaAggregateNet","ospfAreaAggregateMask","ospfAreaAggregateEffect",
        "rcIpConfOspfAreaAggregateAdvertiseMetric"};
    mt = new EditTable(keys11,d);
    // Area aggregates can be created and removed but have no custom insert form.
    mt.setInsert(4,"ospfAreaAggregateStatus");
    mt.setDelete(6,"ospfAreaAggregateStatus");
    d.setAttr(mt, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

    String keys12[] = {"rcIpRedistributeRouteSource","rcIpRedistributeEnable","rcIpRedistributeMetric","rcIpRedistributeMetricType",
                       "rcIpRedistributeSubnets","rcIpRedistributeRoutePolicy"};
    String insertKeys12[] = {"rcIpRedistributeProtocol","rcIpRedistributeRouteSource","rcIpRedistributeEnable","rcIpRedistributeMetric","rcIpRedistributeMetricType",
                       "rcIpRedistributeSubnets","rcIpRedistributeRoutePolicy"};    

    // Same OSPF redistribution setup as editPolicy (protocol type 1, index {1}, key
    // ospfRedistribute), except that IpRedistributeInsert is named as a class literal instead of
    // through the class$ cache.
    IpRedistributeTable mt12 = new IpRedistributeTable(keys12,d);
    mt12.setProtocolType(1);
    mt12.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" }, "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);       
    mt12.setInsertFormClass(IpRedistributeInsert.class);
    mt12.setIndex(new int[] { 1 });
    mt12.setInsert(4, "rcIpRedistributeRowStatus",insertKeys12);
    mt12.setDelete(6, "rcIpRedistributeRowStatus");    
    d.setAttr(mt12, "Redistribute", "rcIpRedistribute", "ospfRedistribute");

    return d;
  }

  /**
   * Builds the VLAN dialog: a Basic table for creating and deleting VLANs and an Advanced table
   * over the same rcVlan rows. Both tables call setSkipZero(true).
   */
  public DMDialog editVLAN(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);

    String keys0[] = {"rcVlanId","rcVlanName","rcVlanColor","rcVlanType","rcVlanStgId","rcVlanPortMembers","rcVlanActiveMembers","rcVlanStaticMembers","rcVlanNotAllowToJoin",
                      "rcVlanProtocolId","rcVlanSubnetAddr","rcVlanSubnetMask"};
    VlanTable mt = new VlanTable(keys0,d);

    // The insert list has fifteen fields, including user-defined PID, encapsulation, aging time
    // and QoS level, which the Basic display omits. It puts StgId before Type, unlike the display
    // list.
    String insertKeys0[] = {"rcVlanId","rcVlanName","rcVlanColor","rcVlanStgId","rcVlanType","rcVlanPortMembers","rcVlanStaticMembers","rcVlanNotAllowToJoin",
          "rcVlanSubnetAddr","rcVlanSubnetMask","rcVlanProtocolId","rcVlanUserDefinedPid","rcVlanEncap","rcVlanAgingTime", "rcVlanQosLevel"};    
    mt.setInsertFormClass(VlanInsert.class);
    // The only table here with its own insert help key.
    mt.setInsertHelp("vlanbasicinsert");
    mt.setInsert(4, "rcVlanRowStatus", insertKeys0);
    mt.setDelete(6,"rcVlanRowStatus");
    mt.setSkipZero(true);
    d.setAttr(mt,"Basic","rcVlan","vlan");
        
    String keys1[] = {"rcVlanId","rcVlanName","rcVlanIfIndex","rcVlanType","rcVlanProtocolId","rcVlanEncap","rcVlanAgingTime","rcVlanMacAddress",
                      "rcVlanAction","rcVlanResult", "rcVlanUserDefinedPid", "rcVlanUserPriority", "rcVlanQosLevel"};
    VlanAdvTable mt2 = new VlanAdvTable(keys1,d);
    mt2.setSkipZero(true);
    // The Advanced table ignores unknown enum values and sets the text used for them.
    mt2.setIgnoreUnknownEnum(true);
    mt2.setIgnoreUnknownEnumString("");
    d.setAttr(mt2,"Advanced","rcVlan","vlanAdvanced");
    return d;
  }

  /**
   * Builds a one-table dialog over rcVlanDsapSsap. Only the PID is displayed, while the insert
   * list also holds the VLAN id.
   */
  public DMDialog editDSAP(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);

    String keys0[] = { "rcVlanDsapSsapPid" };
    EditTable mt = new EditTable(keys0,d);

    String insertKeys0[] = {"rcVlanDsapSsapVlanId","rcVlanDsapSsapPid"};   
    mt.setInsertFormClass(DSAPInsert.class);
    mt.setInsert(4, "rcVlanDsapSsapRowStatus", insertKeys0);
    mt.setDelete(6,"rcVlanDsapSsapRowStatus");
    d.setAttr(mt,"DSAP/SSAP","rcVlanDsapSsap","rcVlanDsap");
    return d;
  }

  /**
   * Builds a one-table dialog of VLAN MAC addresses. The insert list adds the VLAN id in front of
   * the address.
   */
  public DMDialog editVlanMAC(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);
    String keys[] = { "rcVlanMacAddr" };
    VlanMACTable vt = new VlanMACTable(keys, d);
    vt.setInsert(4, "rcVlanMacRowStatus", new String[] { "rcVlanMacVlanId", "rcVlanMacAddr" });
    vt.setInsertFormClass(VlanMACInsert.class); 
    vt.setDelete(6,"rcVlanMacRowStatus");
    d.setAttr(vt,"VLAN MAC","rcVlan","rcVlanMac");
    return d;
  }

  /**
   * Loads a class by fully qualified name for the static caches. The checked
   * ClassNotFoundException from Class.forName becomes an unchecked NoClassDefFoundError with the
   * same message, so callers need no try block, and a wrong name fails the dialog build with an
   * Error.
   */
  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
