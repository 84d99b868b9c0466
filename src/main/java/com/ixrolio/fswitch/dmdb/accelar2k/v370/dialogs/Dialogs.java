package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditUserSetTimeForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisL2RedundancyForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.McastDistOverMltForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.LaunchPadTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RemoteMirroringTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapAdvFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.LACPTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IGAPCounterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgapGroupTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpSsmGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MulticastResourceUsageForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyNetInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyServInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSAMTable;

/**
 * Holds the card-type tables and chassis name lists, and builds the chassis edit dialog.
 */
public class Dialogs {
	static Dialogs _instance = null;

        protected static final String[] _StgPort = { "rcStgPortStgId",
                                                   "rcStgPortPriority",
                                                   "rcStgPortState",
                                                   "rcStgPortEnableStp",
                                                   "rcStgPortFastStart",
                                                   "rcStgPortPathCost",
                                                   "rcStgPortDesignatedRoot",
                                                   "rcStgPortDesignatedCost",
                                                   "rcStgPortDesignatedBridge",
                                                   "rcStgPortDesignatedPort",
                                                   "rcStgPortForwardTransitions",
                                                   "rcStgPortChangeDetection" };
        protected static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect."; 
        protected static int [] _atmCard = { 542441736, 542441732, 575996168 };
        protected static int [] _posCard = { 541401350, 574955782 };

	protected Dialogs() {
	}

	/**
	 * Lazily creates one shared instance. It returns Object, so callers must cast it to Dialogs.
	 */
	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}

	/**
	 * Builds the chassis dialog from a fixed set of forms and tables. The device type decides
	 * which fields and panels are included. On Marvin Garden devices the DNS panels are never
	 * created, and dnsHostTab and dnsServLTab stay null.
	 */
	public DMDialog editChassis( JFrame frame, SnmpSession session ) {
		DMDialog view = new DMDialog(frame, session);
		EditForm system = null;
		EditForm chassis = null;
		EditTable bootConfig = null;
                EditTable trapSender = null;
		EditForm performance = null;
		EditUserSetTimeForm userSetTime = null;
		ChassisL2RedundancyForm red = null;
		McastDistOverMltForm mcast = null;
		EditTable recReservTab = null;
		EditTable dnsHostTab = null;
                EditTable dnsServLTab = null;
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());


                // The two system lists differ only in rcSysDnsDomainName, which appears just in
                // the non-Marvin Garden list. This matches the DNS tables, which are only added
                // for those devices. Both branches gate rcWebEnableServer on license 272.
                if (isMarvinGarden ) {
		    String [] lgns = { "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
		                       "rcSysVirtualIpAddr","rcSysVirtualNetMask","-",
                                       "rcErrorSendTrap", "rcWebEnableServer", "rcSysAccessPolicyEnable", "rcSysMrouteStrLimit","-",
                                       "rcSysLastChange", "rcSysLastVlanChange", "rcSysLastStatisticsReset", 
                                       "rcSysLastRunTimeConfigSave", "rcSysLastRunTimeConfigSaveToSlave", 
                    	               "rcSysLastBootConfigSave", "rcSysLastBootConfigSaveOnSlave", "-",
				       "rcSysDefaultRuntimeConfigFileName", "rcSysDefaultBootConfigFileName",
				       "rcSysConfigFileName", "-","rcSysAction", "rcSysResult" };
		    LicenseBit lgnLicense [] = new LicenseBit [1];
		    lgnLicense [0] = new LicenseBit ("rcWebEnableServer", 272);
		    system = new ChassisSystemForm(lgns, view, lgnLicense);
                } else {
	  	        String [] lgns = { "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation", 
				       "rcSysVirtualIpAddr","rcSysVirtualNetMask", "rcSysDnsDomainName","-",	
                                       "rcErrorSendTrap", "rcWebEnableServer", "rcSysAccessPolicyEnable", "rcSysMrouteStrLimit","-",
                                       "rcSysLastChange", "rcSysLastVlanChange", "rcSysLastStatisticsReset", 
				       "rcSysLastRunTimeConfigSave", "rcSysLastRunTimeConfigSaveToSlave", 
                    	               "rcSysLastBootConfigSave", "rcSysLastBootConfigSaveOnSlave", "-",
				       "rcSysDefaultRuntimeConfigFileName", "rcSysDefaultBootConfigFileName",
				       "rcSysConfigFileName", "-", "rcSysAction", "rcSysResult" };
                LicenseBit lgnLicense [] = new LicenseBit [1];
                lgnLicense [0] = new LicenseBit ("rcWebEnableServer", 272);
                system = new ChassisSystemForm(lgns, view, lgnLicense);
               
                }
		// Basic System
		view.setAttr(system, "System", "rcSys", "system");
		
		// This is the same device test as isMarvinGarden above, evaluated again.
		if (DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] names = { "rcChasType", "rcChasSerialNumber",
					"rcChasHardwareRevision", "rcChasNumSlots",
					"rcChasNumPorts", "rc2kChassisBaseMacAddr","-",
					"rcChasGlobalFilterEnable","-",
					"rc2kChassisTemperature"
                  			};
			chassis = new EditForm(names, view);
	
		} else {
			String[] names = { "rcChasType", "rcChasSerialNumber",
					"rcChasHardwareRevision", "rcChasNumSlots",
					"rcChasNumPorts", "rc2kChassisBaseMacAddr", "rc2kChassisMacAddrCapacity",
					"-", 
					"rcChasGlobalFilterEnable",
					"rcChasVlanBySrcMacEnable",
					"rcChasDiffServEcnCompatibilityEnable",
					"rcSysMTUSize",
					"rcChasNewEnhancedOperMode",
					"rcChasNewEMMode",
					"rcChasNewVlanOptmMode",
					"rcChasNewGlobalFilterOrderingEnable",
					"rcChasEnhancedOperMode",
					"rcChasEMMode",
					"rcChasVlanOptmMode",
					"rcChasGlobalFilterOrderingEnable",
					"rcChasNaapEnable",
					"rcSysForceTrapSender",
					"rcSysForceIpHdrSender",
					"-",
					"rc2kChassisTemperature" };
                        // The array length must equal the number of slots filled below; any slot
                        // left unfilled stays null. Every entry uses license 300. Names not listed
                        // here, such as the MAC fields, rcSysMTUSize and the trap/IP header sender
                        // flags, get no license bit.
                        LicenseBit chasLic [] = new LicenseBit [12];
                        chasLic [0]= new LicenseBit ("rcChasType", 300);
                        chasLic [1]= new LicenseBit ("rcChasSerialNumber", 300);
                        chasLic [2]= new LicenseBit ("rcChasHardwareRevision", 300);
                        chasLic [3]= new LicenseBit ("rcChasNumSlots", 300);
                        chasLic [4]= new LicenseBit ("rcChasNumPorts", 300);
                        chasLic [5]= new LicenseBit ("rcChasGlobalFilterEnable", 300);
                        chasLic [6]= new LicenseBit ("rcChasVlanBySrcMacEnable", 300);
                        chasLic [7]= new LicenseBit ("rcChasDiffServEcnCompatibilityEnable", 300);
                        chasLic [8]= new LicenseBit ("rcChasNewEnhancedOperMode", 300);
                        chasLic [9]= new LicenseBit ("rcChasNewEMMode", 300);
                        chasLic [10]= new LicenseBit ("rcChasEnhancedOperMode", 300);
                        chasLic [11]= new LicenseBit ("rcChasEMMode", 300);
			chassis = new ChassisChassisForm(names, view, chasLic);
			// Only the licensed chassis form is switched to separate PDUs. The Marvin Garden form
			// keeps the EditForm default.
			chassis.setSeparatePdu(true);

		}
		// The group list must cover every prefix used in names. The non-Marvin Garden list mixes
		// rcChas, rc2kChassis and rcSys columns (rcSysMTUSize, rcSysForceTrapSender), so all three
		// groups are passed.
		view.setAttr(chassis, "Chassis",
					new String[] { "rcChas", "rc2kChassis","rcSys" }, "rcChas");
		

		// 2k chassis boot config table
		String [] cols = { "rc2kBootConfigSlot", "rc2kBootConfigSwVersion", "rc2kBootConfigLastBootConfigSource",
					"rc2kBootConfigLastRuntimeImageSource", "rc2kBootConfigLastRuntimeConfigSource" };
		bootConfig = new EditTable(cols, view);
		bootConfig.setLicenseUse(294);
		view.setAttr(bootConfig, "Boot Config", "rc2kBootConfig", "chasBootConfig");


		// Trap Sender Table 
                String [] tscols = { "rcSysTrapSenderRecvAddress", "rcSysTrapSenderSrcAddress" };
                trapSender = new EditTable(tscols, view);
                view.setAttr(trapSender, "Trap Sender Table", "rcSysTrapSender", "rcSysTrapSender");


		// performance
		String [] perfNames = {"rcSysDramSize", "rcSysDramUsed", "rcSysDramFree",
					"rcSysCpuUtil", 
					"rcSysSwitchFabricUtil","rcSysOtherSwitchFabricUtil" };
		performance = new EditForm(perfNames, view);
		// This reuses the rcSys group already given to the System form, with a separate set of
		// columns.
		view.setAttr(performance, "Performance", "rcSys", "rcSys");
		
		// user set time
		String [] cols2 = { "rcUserSetTimeYear", "rcUserSetTimeMonth", "rcUserSetTimeDate", "rcUserSetTimeHour", "rcUserSetTimeMinute", "rcUserSetTimeSecond" };
		userSetTime = new EditUserSetTimeForm(cols2, view);
		userSetTime.setLicenseUse(268);
		view.setAttr(userSetTime, "User Set Time", "rcUserSetTime", "UserSetTime");
		
		// L2 Redundancy
		String [] cols3 = { "rcL2RedundancyHaCpuState", "rcL2RedundancyHaEvent","rcL2RedundancyEnable", "rcL2RedundancyStandbyCpu" };
		red = new ChassisL2RedundancyForm(cols3, view);
		// On Marvin Garden the panel has no license check and is titled L2 only. Otherwise it
		// requires license 301 and is titled L2/L3.
		if(isMarvinGarden) {
			view.setAttr(red, "L2 Redundancy", "rcL2Redundancy", "L2Redundancy");
		} else {
			red.setLicenseUse(301);
			view.setAttr(red, "L2/L3 Redundancy", "rcL2Redundancy", "L2Redundancy");
		}
		
		// Mcast distribution over mlt
		String [] cols4 = { "rcMltMcastDistributionEnable", "rcMltMcastDistributionGrpMask", "rcMltMcastDistributionSrcMask", "rcMltMcastDistributionRedistributionEnable"};
		mcast = new McastDistOverMltForm(cols4, view);
		mcast.setLicenseUse(351);
		view.setAttr(mcast, "Mcast MLT Distribution", "rcMltMcastDistribution", "rcMltMcastDistribution");


		// Record Reservation
		String [] cols5 = { "rcRecReservRecordType", "rcRecReservUsed", "rcRecReservReserved", 
                                "rcRecReservNewReserved", "rcRecReservDefReserved" };
		recReservTab = new EditTable(cols5, view);
		recReservTab.setLicenseUse(302);
		view.setAttr(recReservTab, "Record Reservation", "rcRecReserv", "rcRecReserv");
		
       
		// DNS panels are added only for devices whose system form includes rcSysDnsDomainName.
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {

		    // DNS Host Table
		    String [] hostNames = { "rcSysDnsHostData",  "rcSysDnsHostName",
					    "rcSysDnsHostIpAddress",  "rcSysDnsHostSource" };
		    dnsHostTab = new EditTable(hostNames, view);
		    // The DNS host table gets its own timeout of 20000 in EditTable's units. No other
		    // table here sets one.
		    dnsHostTab.setTimeout(20000);
                    view.setAttr(dnsHostTab, "DNS Host", "rcSys", "rcSysDnsHost");

		    // DNS Server Table
		    String[] servNames = {  "rcSysDnsServerListType", "rcSysDnsServerListIp", "rcSysDnsServerListStatus",
							"rcSysDnsServerListRequestCount", "rcSysDnsServerListSuccessCount" };
		    dnsServLTab = new EditTable(servNames, view);
		    // Insert and delete both act through the same row-status column, each with its own
		    // code.
		    dnsServLTab.setInsert(4,"rcSysDnsServerListRowStatus");
		    dnsServLTab.setDelete(6,"rcSysDnsServerListRowStatus");
                    view.setAttr(dnsServLTab, "DNS Server", "rcSys", "rcSysDnsServerList");

		}
		
		return (view);
	}


	

    /**
     * Builds one tabbed dialog for a card. Tabs that apply to the device are always added. Each
     * tab's own setUse or setUseRange call then decides whether it applies to the selected card.
     */
    public DMDialog editCard (JFrame frame, SnmpSession session) {
        DMDialog dialog;

        // -- use the session of the discovered device instead of the one passed in
        session = Discover.getInstance().getSession();
        // The session argument has already been replaced here, so this dialog and every tab built
        // on it talk to the session that Discover holds, whatever the caller passed.
        dialog = new DMDialog(frame, session);

        // Evaluated once, and both branches below depend on it. Changing how the device is
        // classified changes the card fields and whether the POS and ATM tabs exist.
        boolean isMarvingarden = DmId.isMarvinGarden(Discover.getDeviceType());

        // --- Card Editor Common
        if (isMarvingarden) {
            String[] vars0 = { "rc2kCardFrontType",
                               "rc2kCardFrontDescription",
                               "rc2kCardFrontAdminStatus",
                               "rc2kCardFrontOperStatus",
                               "rc2kCardFrontSerialNum",
                               "rc2kCardFrontHwVersion",
                               "rc2kCardFrontPartNumber",
                               "rc2kCardFrontDateCode",
                               "rc2kCardFrontDeviations",  "-",
                               "rc2kCardPCMCIAType",
                               "rc2kCardPCMCIADescr"
            };
            // This branch lists only front and PCMCIA fields. It has no back-card fields and no
            // SMLT-on-single-CP field.
            Edit2kCard daCommon = new Edit2kCard(vars0, dialog);
            daCommon.setExtraWidth(50);
            dialog.setAttr(daCommon, "Card", "rc2kCard", "a2kCard");
        } else {
            String[] vars0 = { "rc2kCardFrontType",
                               "rc2kCardFrontDescription",
                               "rc2kCardFrontAdminStatus",
                               "rc2kCardFrontOperStatus",
                               "rc2kCardFrontSerialNum",
                               "rc2kCardFrontHwVersion",
                               "rc2kCardFrontPartNumber",
                               "rc2kCardFrontDateCode",
                               "rc2kCardFrontDeviations",
                               "rc2kCardSmltOnSingleCpSupported", "-",
                               "rc2kCardBackType",
                               "rc2kCardBackDescription",
                               "rc2kCardBackSerialNum",
                               "rc2kCardBackHwVersion",
                               "rc2kCardBackPartNumber",
                               "rc2kCardBackDateCode",
                               "rc2kCardBackDeviations", "-",
                               "rc2kCardPCMCIAType",
                               "rc2kCardPCMCIADescr"
            };
            Edit2kCard daCommon = new Edit2kCard(vars0, dialog);
            daCommon.setExtraWidth(50);
            // Both branches use the same tab title, table and help key, so the two lists must stay
            // interchangeable for that tab.
            dialog.setAttr(daCommon, "Card", "rc2kCard", "a2kCard");
        }

        // POS and ATM tabs are never added for Marvin Garden devices, whatever the card type.
        if (!isMarvingarden) {
            // --- POS Card Editor
            String[] vars1 = { "rcPosSioCardConfigAction",
                               "rcPosSioCardConfigImageFileName" };
            EditForm daPos = new EditForm(vars1, dialog);
            daPos.setLicenseUse(0x142); // POS
            dialog.setAttr(daPos, "POS", "rcPosSioCardConfig", "editcardpos");
            // -- get rid of POS tab for non-POS cards
            daPos.setUseRange("rc2kCardFrontType", _posCard, 3);

            // --- ATM Card Editor
            String[] vars2 = { "rc2kAtmSioCardConfigAction",
                               "rc2kAtmSioCardConfigImageFileName",
                               "rc2kAtmSioCardConfigElanStatsEnable",
                               "rc2kAtmSioCardConfigStatsPollPeriod"
            };
            EditForm daAtm = new EditForm(vars2, dialog);
            dialog.setAttr(daAtm,"ATM", "rc2kAtmSioCardConfig","editcardatm");
            daAtm.setLicenseUse(0x14a); // ATM
            // -- get rid of ATM tab for non-ATM cards
            daAtm.setUseRange("rc2kCardFrontType", _atmCard, 3);
        }

        // --- Boot Configuration Dialog
        String[] vars4 = { "rcSysVersion.0",
                           "rc2kBootConfigLastBootConfigSource",
                           "rc2kBootConfigLastRuntimeImageSource",
                           "rc2kBootConfigLastRuntimeConfigSource",

                           "rc2kBootConfigPrimaryImageSource",
                           "rc2kBootConfigPrimaryConfigSource",
                           "rc2kBootConfigPrimaryBackupConfigSource",

                           "rc2kBootConfigSecondaryImageSource",
                           "rc2kBootConfigSecondaryConfigSource",
                           "rc2kBootConfigSecondaryBackupConfigSource",

                           "rc2kBootConfigTertiaryImageSource",
                           "rc2kBootConfigTertiaryConfigSource",
                           "rc2kBootConfigTertiaryBackupConfigSource", "-",

                           "rc2kBootConfigEnableAutoBoot",
                           "rc2kBootConfigEnableFactoryDefaults",
                           "rc2kBootConfigEnableDebugMode",
                           "rc2kBootConfigEnableHwWatchDogTimer",
                           "rc2kBootConfigEnableRebootOnError",

                           "rc2kBootConfigEnableTelnetServer",
                           "rc2kBootConfigEnableRloginServer",
                           "rc2kBootConfigEnableFtpServer",
                           "rc2kBootConfigEnableTftpServer",
                           "rc2kBootConfigEnableSshServer",
                           "rc2kBootConfigEnableAltLed" };
        EditForm daBoot = new EditForm(vars4, dialog);
        daBoot.setLicenseUse(0x126);  // BOOTCONFIG
        dialog.setAttr(daBoot, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // Boot configuration is edited for one card at a time.
        daBoot.setNoMultiple(true);
        // Boot, Device, Flash Files and PCMCIA Files all filter on the same card type value with
        // the same third argument. Keep the four in step if one changes.
        daBoot.setUse("rc2kCardFrontType", 537788672, 0);

        // -- Storage Device
        String[] vars5 = { "rc2kDeviceGlobalFlashBytesUsed",
                           "rc2kDeviceGlobalFlashBytesFree",
                           "rc2kDeviceGlobalFlashNumFiles",
                           "rc2kDeviceGlobalPcmciaBytesUsed",
                           "rc2kDeviceGlobalPcmciaBytesFree",
                           "rc2kDeviceGlobalPcmciaNumFiles",
                           "rc2kDeviceGlobalAction",
                           "rc2kDeviceGlobalResult" };
        EditForm daGlobal = new EditForm(vars5, dialog);
        daGlobal.setLicenseUse(0x102);
        dialog.setAttr(daGlobal,"Device", "rc2kDeviceGlobal","rc2kDeviceGlobal");
        daGlobal.setUse("rc2kCardFrontType", 537788672, 0);

        // -- Flash Files
        String[] vars6 = { "rc2kDeviceFlashFileName",
                           "rc2kDeviceFlashFileDate",
                           "rc2kDeviceFlashFileSize" };
        EditTable daFlash = new EditTable(vars6, dialog);
        dialog.setAttr(daFlash, "Flash Files","rc2kDeviceFlashFile","rc2kDeviceFlashFile");
        daFlash.setUse("rc2kCardFrontType", 537788672, 0);

        // -- PCMCIA Files
        String[] vars7 = { "rc2kDevicePcmciaFileName",
                           "rc2kDevicePcmciaFileDate",
                           "rc2kDevicePcmciaFileSize" };
        EditTable daPcmcia = new EditTable(vars7, dialog);
        dialog.setAttr(daPcmcia, "PCMCIA Files","rc2kDevicePcmciaFile","rc2kDevicePcmciaFile");
        daPcmcia.setUse("rc2kCardFrontType", 537788672, 0);

        // --- Show LaunchPad
        String[] vars8 = { "rcLaunchPadSlotId",
                           "rcLaunchPadMiniSlotId",
                           "rcLaunchPadAppType",
                           "rcLaunchPadMiniSlotIp",
                           "rcLaunchPadNaapLpState" };
        LaunchPadTable daLp = new LaunchPadTable(vars8, dialog);
        dialog.setAttr(daLp,"Launch Pad","rcLaunchPad","rcLaunchPad");
        // Launch Pad filters on a different card type value from the storage tabs above, so it
        // appears for other cards.
        daLp.setUse("rc2kCardFrontType", 1893859592, 0);

        return(dialog);
    }

    /**
     * Unlike editCard, this keeps the caller's session.
     */
    public DMDialog editMda (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        // -- MDA editor
        String[] vars1 = {"rc2kMdaCardType", "rc2kMdaCardDescription"};
        EditForm daMda = new EditForm(vars1, dialog);
        // The MDA table's index type differs from the default used by the other forms. The MDA
        // form takes no license or card-type filter.
        daMda.setIndexType(2);

        dialog.setAttr(daMda, "MDA", "rc2kMdaCard", "rc2kMdaCard");
        return(dialog);
    }

	/**
	 * These four fields start null and are each filled on first use in editPort. Later calls reuse
	 * the stored Class instead of looking the name up again.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert;

	/**
	 * Builds one DMDialog with a tab per port feature. Which tabs appear depends on three things:
	 * whether the device type is Marvin Garden, whether the chassis has L2 redundancy enabled, and
	 * the spanning tree oper mode. All field arrays are local and are rebuilt on every call.
	 */
	public DMDialog editPort(JFrame frame, SnmpSession session) {
		// atmPortRange is used beyond the ATM tabs. The MAC Learning and Test forms also pass it,
		// so changing it changes those tabs too.
		int atmPortRange[] = { 20, 25, 26, 27, 28};
		int posPortRange[] = { 29, 30, 31, 32};
		// This list is the ATM list followed by the POS list (5 + 4 = 9 entries), written out by
		// hand. It does not follow edits to the other two lists.
		int allPortRange[] = { 20, 25, 26, 27, 28, 29, 30, 31, 32};
		// dualPortRange[0] (50) is also passed as the rcPortType value for the 10GE WIS tab.
		int dualPortRange[] = { 50, 51 };
        final String InterfaceFields[] = {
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
			"rcPortMultimediaFilterEnable",
			"rcPortMultimediaDevSelection",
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
			"rcPortHighSecureEnable",
			};

		// This is the standard interface list without the DiffServ, multimedia, direct-broadcast,
		// routing and high-secure entries. The Marvin Garden branch uses it without LicenseBits,
		// and the only LicenseBit in the other branch names rcIpConfDirectBroadcastEnable, which
		// is not in this list.
		final String InterfaceFieldsMarvinGarden[] = {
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
			"rcPortResult",
			};

		final String TengPortFields[] = {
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
			"rcPortResult",
		};


		final String Sonet10GeFields[] = {
			"-SONET",
			"rcTengIfIndex",
			"rcPortTransport",
			"-SonetMedium",
			"sonetMediumType",
			"sonetMediumTimeElapsed",
			"sonetMediumValidIntervals",
			"sonetMediumLineCoding",
			"sonetMediumLineType",
			"sonetMediumCircuitIdentifier",
		};

		final String PosSonetFields[] = {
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
			"sonetMediumCircuitIdentifier",
		};

		final String PppFields[] = {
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
			"rcPosOperStatusLineLqrThreshold",
		};

		final String DualPortFields[] = {
			"rcPortPrimaryConnector",
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus",
			};

		final String Atm2kFields[] = {
			"rc2kAtmPortIfIndex",
			"rc2kAtmPortMediaType",
			"rc2kAtmPortLineSpeed",
			"rc2kAtmPortNumVpiBits",
			"rc2kAtmPortNumVciBits",
			"rc2kAtmPortScrambleEnable",
			"rc2kAtmPortFramingMode",
			"rc2kAtmPortClockSource",
			"rc2kAtmPortLoopBackMode",
			"rc2kAtmPortMacAddress",
			};

		final String AtmPvcFields[] = {
			"rc2kAtmPvcVpi",
			"rc2kAtmPvcVci",
			"rc2kAtmPvcPvcId",
			"rc2kAtmPvcName",
			"rc2kAtmPvcEncapsulation",
			"rc2kAtmPvcServiceType",
			"rc2kAtmPvcPeakCellRate",
			"rc2kAtmPvcSustainedCellRate",
			"rc2kAtmPvcMaxBurstSize",
			"rc2kAtmPvcOamVcStatus",
			};
		// Differs from AtmPvcFields: it leads with rc2kAtmPvcIfIndex and leaves out
		// rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus.
		final String AtmPvcInsertFields[] = {
			"rc2kAtmPvcIfIndex",
			"rc2kAtmPvcVpi",
			"rc2kAtmPvcVci",
			"rc2kAtmPvcName",
			"rc2kAtmPvcEncapsulation",
			"rc2kAtmPvcServiceType",
			"rc2kAtmPvcPeakCellRate",
			"rc2kAtmPvcSustainedCellRate",
			"rc2kAtmPvcMaxBurstSize",
			};

		final String Atm1483ElanFields[] = {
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
			"rc2kAtm1483ElanrcStgTaggedBpduVlanId",
			};
		// Holds only the ELAN columns supplied on insert; the other Atm1483ElanFields entries are
		// not set here.
		final String Atm1483ElanInsertFields[] = {
			"rc2kAtm1483ElanIfIndex",
			"rc2kAtm1483ElanVlanId",
			"rc2kAtm1483ElanPvcIds",
			"rc2kAtm1483ElanConnectType",
			"rc2kAtm1483ElanRemoteIpAddress",
			"rc2kAtm1483ElanInArpSendEnable",
			"rc2kAtm1483ElanInArpSendInterval",
			"rc2kAtm1483ElanIpxNetworkAddr",
			};

        final String VlanFields[] = {
            "rcVlanPortSVlanPortType",
            "rcVlanPortPerformTagging",
            "rcVlanPortVlanIds",
            "-",
			"rcVlanPortDiscardTaggedFrames",
			"rcVlanPortDiscardUntaggedFrames",
			"rcVlanPortDefaultVlanId",
			"rcVlanPortLoopDetect",
			};

		final String BridgeFields[] = {
			"rcBridgeUnknownMacDiscardAutoLearnEnable",
			"rcBridgeUnknownMacDiscardAutoLearnMode",
			"rcBridgeUnknownMacDiscardAutoLearnTableMode",
			"rcBridgeUnknownMacDiscardLogViolations",
			"rcBridgeUnknownMacDiscardSendTrap",
			"rcBridgeUnknownMacDiscardDisablePort",
			"rcBridgeUnknownMacDiscardMacCountMax",
			"rcBridgeUnknownMacDiscardMacCountCur",
			};

		final String RateLimit2kFields[] = {
			"rcRateLimitIfIndex",
			"rcRateLimitIfTrafficType",
			"rcRateLimitIfAllowedRatePps",
			"rcRateLimitIfEnable",
		};

		// Same columns as RateLimit2kFields except rcRateLimitIfAllowedRate, which replaces
		// rcRateLimitIfAllowedRatePps.
		final String RateLimitMarvinGardenFields[] = {
			"rcRateLimitIfIndex",
			"rcRateLimitIfTrafficType",
			"rcRateLimitIfAllowedRate",
			"rcRateLimitIfEnable",
		};

		final String TestFields[] = {
			"ifTestType",
			"ifTestId",
			"ifTestResult",
			"ifTestCode",
			"rcTestExtPassCount",
			"rcTestExtFailCount",
			};

		final String SltFields[] = {
			"rcSltPortIfIndex",
			"rcMltId",
			"rcSltPortSmltId",
			};

		// rcMltId appears in SltFields but not in this insert list.
		final String SltInsertFields[] = {
			"rcSltPortIfIndex",
			"rcSltPortSmltId",
			};

		final String PcapFields[] = {
			"rcPortPcapEnable",
			"rcPortPcapMode",
			"rcPortPcapFilterList",
			};

		final String EapolFields[] = {
			"-EAP security",
			"dot1xPaePortProtocolVersion",
			"dot1xPaePortCapabilities",
			"dot1xPaePortInitialize",
			"dot1xPaePortReauthenticate",
			"-Authenticator configuration",
			"dot1xAuthPaeState",
			"dot1xAuthBackendAuthState",
			"dot1xAuthAdminControlledDirections",
			"dot1xAuthOperControlledDirections",
			"dot1xAuthAuthControlledPortStatus",
			"dot1xAuthAuthControlledPortControl",
			"dot1xAuthQuietPeriod",
			"dot1xAuthTxPeriod",
			"dot1xAuthSuppTimeout",
			"dot1xAuthServerTimeout",
			"dot1xAuthMaxReq",
			"dot1xAuthReAuthPeriod",
			"dot1xAuthReAuthEnabled",
			};

		final String LacpFields[] = {
			"rcPortLacpAdminEnable",
			"rcPortLacpOperEnable",
			"rcPortLacpFastPeriodicTime",
			"rcPortLacpSlowPeriodicTime",
			"rcPortLacpAggrWaitTime",
			"rcPortLacpTimeoutScale",
			"-",
			"dot3adAggPortActorSystemPriority",
			"dot3adAggPortActorSystemID",
			"dot3adAggPortActorAdminKey",
			"dot3adAggPortActorOperKey",
			"dot3adAggPortSelectedAggID",
			"dot3adAggPortAttachedAggID",
			"dot3adAggPortActorPort",
			"dot3adAggPortActorPortPriority",
			"dot3adAggPortActorAdminState",
			"dot3adAggPortActorOperState",
			"dot3adAggPortPartnerAdminSystemPriority",
			"dot3adAggPortPartnerOperSystemPriority",
			"dot3adAggPortPartnerAdminSystemID",
			"dot3adAggPortPartnerOperSystemID",
			"dot3adAggPortPartnerAdminKey",
			"dot3adAggPortPartnerOperKey",
			"dot3adAggPortPartnerAdminPort",
			"dot3adAggPortPartnerOperPort",
			"dot3adAggPortPartnerAdminPortPriority",
			"dot3adAggPortPartnerOperPortPriority",
			"dot3adAggPortPartnerAdminState",
			"dot3adAggPortPartnerOperState",
			};

		final String VlacpFields[] = {
			"rcPortVLacpAdminEnable",
			"rcPortVLacpOperEnable",
			"rcPortVLacpFastPeriodicTimer",
			"rcPortVLacpSlowPeriodicTimer",
			"rcPortVLacpTimeout",
			"rcPortVLacpTimeoutScale",
			"rcPortVLacpEtherType",
			"rcPortVLacpEtherMacAddress",
			"rcPortVLacpPortState",
			};
		final String RemoteMirroring2kFields[] = {
			"rcPortRemoteMirroringIndex",
			"rcPortRemoteMirroringEnable",
			"rcPortRemoteMirroringMode",
			"rcPortRemoteMirroringSrcMac",
			"rcPortRemoteMirroringDstMac",
			"rcPortRemoteMirroringEtherType",
			"rcPortRemoteMirroringVlanIdList",
	   };

		final String MrouteStrLimitFields[] = {
			"rcPortMrouteStrLimitEnable",
			"rcPortMrouteStrLimit",
			"rcPortMrouteStrTimerCheck",
			};

		final String FdbProtectFields[] = {
			"rcBridgeFdbProtectPortNum",
			"rcBridgeFdbProtectMaxMacCount",
			"rcBridgeFdbProtectMinMacCount",
			"rcBridgeFdbProtectCurrentMacCount",
			"rcBridgeFdbProtectEnable",
			"rcBridgeFdbProtectMacLearning",
			"rcBridgeFdbProtectViolationLogTrap",
			"rcBridgeFdbProtectViolationDownPort",
			};

		DMDialog dialog = new DMDialog(frame, session);
		dialog.setPortTypeVar("rcPortType");
		// Device type is read once. Every Marvin Garden branch below tests this same value.
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

		// The cast throws ClassCastException if the root element is not a Chassis.
		Chassis chassis = (Chassis)Discover.getRootElement();
		boolean isHA = chassis.isL2RedundancyEnabled();

		if (isMarvinGarden) {
			PortInterfaceForm ifForm = new PortInterfaceForm(InterfaceFieldsMarvinGarden, dialog);
			ifForm.setSeparatePdu(true);
			dialog.setAttr(ifForm, "Interface", "rcPort", "ifPort");
	    } else {
			LicenseBit []bits = new LicenseBit[] { 
				new LicenseBit("rcIpConfDirectBroadcastEnable",383)
			};
			PortInterfaceForm ifForm = new PortInterfaceForm(InterfaceFields, dialog, bits);
			// The interface and 10GE forms get the same multimedia device editor setup. Keep both
			// calls matching if either changes.
			ifForm.setIdNameListEditor(2, new String[] { "rcPortMultimediaDevSelection" }, "rcIpFilterMediaDevTableSize",  "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
			ifForm.setSeparatePdu(true);
			// Both the interface and 10GE forms use dualPortRange, with different second
			// arguments.
			ifForm.setPortUseRange(dualPortRange, 5);
			dialog.setAttr(ifForm, "Interface", "rcPort", "ifPort");

			PortTengInterfaceForm tengForm = new PortTengInterfaceForm(TengPortFields, dialog);
			tengForm.setIdNameListEditor(2, new String[] { "rcPortMultimediaDevSelection" }, "rcIpFilterMediaDevTableSize",  "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
			tengForm.setSeparatePdu(true);
			tengForm.setPortUseRange(dualPortRange, 3);
			tengForm.setLicenseUse(312);
			dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");
	    }

		if (!isMarvinGarden) {
			EditPortReEnable sonetForm = new EditPortReEnable(Sonet10GeFields);
			dialog.setAttr(sonetForm, "10GE WIS", "rcPort", "tengPortSonet");	
			// Configuring after setAttr still affects the registered tab, because setAttr holds
			// the same object reference.
			sonetForm.setUse("rcPortType",dualPortRange[0],0);

			// Only the ten rcPosSonet fields carry a LicenseBit. The sonetMedium fields in
			// PosSonetFields have none.
			LicenseBit []bits = new LicenseBit[] {
				new LicenseBit("rcPosSonetIndex", 323),
				new LicenseBit("rcPosSonetFraming", 323),
				new LicenseBit("rcPosSonetOperStatusFraming", 323),
				new LicenseBit("rcPosSonetSectionTrace", 323),
				new LicenseBit("rcPosSonetOperStatusSectionTrace", 323),
				new LicenseBit("rcPosSonetOperStatusPathSignalLabel", 323),
				new LicenseBit("rcPosSonetClockSource", 323),
				new LicenseBit("rcPosSonetOperStatusClockSource", 323),
				new LicenseBit("rcPosSonetScramble", 323),
				new LicenseBit("rcPosSonetOperStatusScramble", 323),
			};
			// Reassigning sonetForm only drops the local reference. The 10GE WIS form was already
			// passed to setAttr and stays in the dialog.
			sonetForm = new EditPortReEnable(PosSonetFields, dialog, bits);
			dialog.setAttr(sonetForm, "POS SONET", "rcPos", "editportsonet");	
			sonetForm.setPortUseRange(posPortRange, 3);

			// A new array is built and bits is pointed at it. The array given to the POS SONET
			// form is not changed. Fields of PppFields not listed here carry no LicenseBit.
			bits = new LicenseBit[] {
				new LicenseBit("pppBridgeConfigAdminStatus", 316),
				new LicenseBit("pppBridgeOperStatus", 316),
				new LicenseBit("pppIpConfigAdminStatus", 317),
				new LicenseBit("pppLinkConfigMagicNumber", 318),
				new LicenseBit("pppLinkConfigFcsSize", 318),
				new LicenseBit("pppLqrConfigStatus", 319),
				new LicenseBit("pppLqrConfigPeriod", 319),
				new LicenseBit("rcPosLineConfigPppStp", 320),
				new LicenseBit("rcPosLineConfigRemoteIpAddr", 320),
				new LicenseBit("rcPosLineConfigLqrThreshold", 320),
				new LicenseBit("rcPosPppIpxIpxcpAdminStatus", 321),
				new LicenseBit("rcPosPppIpxOperStatus", 321),
				new LicenseBit("rcPosPppIpxRoutingProtocol", 321),
			};
			sonetForm = new EditPortReEnable(PppFields, dialog, bits);
			dialog.setAttr(sonetForm, "POS PPP", "rcPos", "editportppp");	
			sonetForm.setPortUseRange(posPortRange, 3);
		}

		EditForm dualPortForm = new EditForm(DualPortFields, dialog);
		dualPortForm.setIgnoreUnknownEnum(true);
		dualPortForm.setUse("rcPortConnectorType",2,0);
		dialog.setAttr(dualPortForm, "Dual", "rcPort", "dualPort");

		if (!isMarvinGarden) {
			EditAtmPort port2kForm = new EditAtmPort(Atm2kFields, dialog);
			port2kForm.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)"); 
			port2kForm.setPortUseRange(atmPortRange, 3);
			port2kForm.setLicenseUse(328);
			dialog.setAttr(port2kForm, "ATM", "rc2kAtmPort", "editportatm");

			AtmPvcTable atmPvcForm = new AtmPvcTable(AtmPvcFields, dialog);
			atmPvcForm.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)"); 
			// Loads AtmPvcInsert2 by name on first use and keeps it in the static field for later
			// calls.
			atmPvcForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2);
			// Under the SNMP RowStatus convention, 4 is createAndGo and 6 is destroy. The other
			// tables below use the same pair.
			atmPvcForm.setInsert(4, "rc2kAtmPvcRowStatus", AtmPvcInsertFields);
			atmPvcForm.setDelete(6, "rc2kAtmPvcRowStatus");
			atmPvcForm.setInsertDelay(500);
			atmPvcForm.setPortUseRange(atmPortRange, 3);
			atmPvcForm.setLicenseUse(329);
			dialog.setAttr(atmPvcForm, "ATM PVC", "rc2kAtmPvc", "editportpvc");

			Atm1483Table atm1483Form = new Atm1483Table(Atm1483ElanFields, dialog);
			atm1483Form.setIgnoreUnknownEnum(true);
			atm1483Form.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2);
			atm1483Form.setInsert(4, "rc2kAtm1483ElanRowStatus", Atm1483ElanInsertFields);
			atm1483Form.setDelete(6, "rc2kAtm1483ElanRowStatus");
			atm1483Form.setPortUseRange(atmPortRange, 3);
			atm1483Form.setInsertDelay(500);
			atm1483Form.setLicenseUse(327);
			dialog.setAttr(atm1483Form, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");
		}

        EditPortVlan vlanForm = new EditPortVlan(VlanFields, dialog);
		vlanForm.setUse("rcPortSingleRoutablePort",2,0);
		vlanForm.setLicenseUse(291);
        dialog.setAttr(vlanForm, "VLAN", "rcVlanPort", "vlanPort");

		// The root element is fetched and cast a second time. This has the same cast rule as
		// chassis above.
		Chassis chas = (Chassis)Discover.getRootElement();
		// no STG tab for spanning tree modes 3 and 4
		int sttype = chas.getSpanningTreeOperMode();
	
		// Every other mode value adds the STG tab.
		if (sttype != 3 && sttype != 4) {
			EditTable editSpace = new EditTable(_StgPort, dialog);
			editSpace.setLicenseUse(334);
			dialog.setAttr(editSpace, "STG", "rcStgPort", "stgPort");
		}

        EditForm bridgeForm = new EditForm(BridgeFields, dialog);
        // Shares atmPortRange with the ATM tabs, with second argument 5 where the ATM tabs pass 3.
        bridgeForm.setPortUseRange(atmPortRange, 5);
		bridgeForm.setLicenseUse(286);
        dialog.setAttr(bridgeForm, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

        EditTable ratelimitForm;
		if (isMarvinGarden) {
			ratelimitForm = new EditTable(RateLimitMarvinGardenFields, dialog);
		} else {
			ratelimitForm = new EditTable(RateLimit2kFields, dialog);
			ratelimitForm.setLicenseUse(311);
		}
        // Applies to both rate limit variants, whichever field list was chosen above.
        ratelimitForm.setPortUseRange(allPortRange, 5);
        dialog.setAttr(ratelimitForm, "Rate Limiting", "rcRateLimitIf", "rateLimit");

		EditInterfaceTest testForm = new EditInterfaceTest(TestFields, dialog);
        testForm.setPortUseRange(atmPortRange, 5);
		testForm.setNoMultiple(true);
		testForm.setLicenseUse(309);
		dialog.setAttr(testForm, "Test", "ifTest", "test");

        SltTable sltForm = new SltTable(SltFields, dialog);
		sltForm.set1RowTable(true);
		sltForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert);
		sltForm.setInsert(4, "rcSltPortRowStatus", SltInsertFields);
		sltForm.setDelete(6, "rcSltPortRowStatus");
		sltForm.setNoMultiple(true);
        dialog.setAttr(sltForm, "SMLT", "rc", "rcSltPort");

		// The PCAP tab is added only when L2 redundancy is disabled on the chassis.
		if (!isHA) {
			EditPortPcapForm pcapForm = new EditPortPcapForm(PcapFields, dialog);
			pcapForm.setLicenseUse(441);
			dialog.setAttr(pcapForm, "PCAP", "rcPortPcap", "rcPortPcap");
		}

		if (!isMarvinGarden) {
			EditForm eapolForm = new EditForm(EapolFields, dialog);
			String tabs2k[] = { "dot1xPae", "dot1xAuth", "dot1x" };
			dialog.setAttr(eapolForm, "EAPOL", tabs2k, "EAPOLPort");
	
			EditForm lacpForm = new EditForm(LacpFields, dialog);
			// Counting LacpFields with its "-" entry, 17 ends exactly at
			// dot3adAggPortActorOperState, and the Partner entries start at 18. Adding or removing
			// an entry above that point moves the split.
			lacpForm.setLeftSideCtrlCount(17);
			String lacptabs[] = { "rcPortLacp", "dot3adAggPort" };
			dialog.setAttr(lacpForm, "LACP", lacptabs, "LACPPort");
	
			EditForm vlacpForm = new EditForm(VlacpFields, dialog);
			dialog.setAttr(vlacpForm, "VLACP", "rcPortVLacp", "VLACPPort");
	
			RemoteMirroringTable rmForm = new RemoteMirroringTable(RemoteMirroring2kFields, dialog);
			rmForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RemoteMirroringInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert);
			// Unlike the other insertable tables, no insert field list is passed here.
			rmForm.setInsert(4, "rcPortRemoteMirroringRowStatus");
			rmForm.setDelete(6, "rcPortRemoteMirroringRowStatus");
			rmForm.set1RowTable(true);
			rmForm.setIdNameListCellEditor(new String[] { "rcPortRemoteMirroringVlanIdList" }, "rcVlanNumVlans", "rcVlanName", true);
			dialog.setAttr(rmForm, "Remote Mirroring", "rcPortRemoteMirroring", "rcPortRemoteMirroring");
		}

		EditForm mrouteStrForm = new EditForm(MrouteStrLimitFields, dialog);
		dialog.setAttr(mrouteStrForm, "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

		if (!isMarvinGarden) {
			EditForm fdbProtectForm = new EditForm(FdbProtectFields, dialog);
			dialog.setAttr(fdbProtectForm, "Fdb Protect", "rcBridgeFdbProtect", "rcBridgeFdbProtect");	
		}

		// Called after every tab has been added with setAttr.
		addInterfaceCategories(dialog, 1);

		return dialog;
	}

public DMDialog editMgmtPort(JFrame parent_frame, SnmpSession session) {


    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = {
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
	"rc2kCpuEthernetPortEnableBootp"};
    MgmtPortForm form = new MgmtPortForm(sel,new_frame);
    form.setRouteTable(true);
    // Each row pairs a button label with a name. This dialog has a single button row.
    String[][] table = {{"Route...",
	"bitrc2kCpuEthernetPortRouteTbl"}};
    form.setButtonLicenseUse(table);
    new_frame.setAttr(form,"Mgmt Port",
	"rc2kCpuEthernetPort","mgmtPort");
    return new_frame;
    }

public DMDialog editSerialPort(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = {
	"rc2kCpuSerialPortIfIndex",
	"rc2kCpuSerialPortDescr",
	"rc2kCpuSerialPortMode",
	"rc2kCpuSerialPortBaudRate",
	"rc2kCpuSerialPortDataBits",
	"rc2kCpuSerialPortMyAddr",
	"rc2kCpuSerialPortPeerAddr",
	"rc2kCpuSerialPortSlipMtu",
	"rc2kCpuSerialPortSlipTxRxCompress",
	"rc2kCpuSerialPortSlipRxCompress",
	"rc2kCpuSerialPortPppConfigFile"};
    new_frame.setAttr(new EditSerialPort(sel),"Serial Port",
	"rc2kCpuSerialPort","serialPort");
    return new_frame;
    }

public DMDialog editPowerSupply(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = {
		"rcChasPowerSupplyDetailType",
		"rcChasPowerSupplyDetailDescription",
		"rcChasPowerSupplyDetailSerialNumber",
		"rcChasPowerSupplyDetailHardwareRevision",
		"rcChasPowerSupplyDetailPartNumber",
		"rcChasPowerSupplyOperStatus"};
    // The last entry of sel does not share the rcChasPowerSupplyDetail prefix that the other
    // entries use.
    new_frame.setAttr(new EditForm(sel,new_frame),"Detail", 
	"rcChasPowerSupplyDetail","power");
return new_frame;
}

public DMDialog editFan(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
     // The device type is read each time the dialog is built. The ambient temperature column is
     // left out only for CO devices, and both branches keep the same title, table and id.
     if (!DmId.isCO(Discover.getDeviceType())) {
        String[] sel = {"rcChasFanId","rcChasFanOperStatus","rcChasFanAmbientTemperature"};
        new_frame.setAttr(new EditForm(sel,new_frame),"Detail", 
		"rcChasFan","Fan");
	} else {
	String[] sel = {"rcChasFanId","rcChasFanOperStatus"};
	new_frame.setAttr(new EditForm(sel,new_frame),"Detail", 
		"rcChasFan","Fan");
	}
    return new_frame;
    }

public DMDialog editFileSystem(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = 
	{"rc2kCopyFileSource",
	    "rc2kCopyFileDestination",
	    "rc2kCopyFileAction",
	    "rc2kCopyFileResult"};
    EditForm form= new EditForm(sel,new_frame);
    form.setLicenseUse(257);
    new_frame.setAttr(form,"Copy File",
	"rc2kCopyFile","fsrc2kCopyFile");
    String[] sel1 = 
	{"rc2kDeviceGlobalSlot",
	    "rc2kDeviceGlobalFlashBytesUsed",
	    "rc2kDeviceGlobalFlashBytesFree",
	    "rc2kDeviceGlobalFlashNumFiles",
	    "rc2kDeviceGlobalPcmciaBytesUsed",
	    "rc2kDeviceGlobalPcmciaBytesFree",
	    "rc2kDeviceGlobalPcmciaNumFiles",
	    "rc2kDeviceGlobalAction",
	    "rc2kDeviceGlobalResult"};
    EditTable table = new EditTable(sel1,new_frame);
    table.setLicenseUse(258);
    new_frame.setAttr(table,"Device Info",
	"rc2kDeviceGlobal","fsrc2kDeviceInfo");
    String[] sel2 = {
	"rc2kDeviceFlashFileSlot",
	"rc2kDeviceFlashFileName",
	"rc2kDeviceFlashFileDate",
	"rc2kDeviceFlashFileSize"};
    // Unlike Copy File (257) and Device Info (258), the Flash and PCMCIA file tables set no
    // license use.
    new_frame.setAttr(new EditTable(sel2,new_frame),"Flash Files",
	"rc2kDeviceFlashFile","fsrc2kFlashFile");
    // The trailing comma is legal in a Java array initializer, so this array still has exactly
    // four entries.
    String[] sel3 = {
	"rc2kDevicePcmciaFileSlot",
	"rc2kDevicePcmciaFileName",
	"rc2kDevicePcmciaFileDate",
	"rc2kDevicePcmciaFileSize",};
    new_frame.setAttr(new EditTable(sel3,new_frame),"PCMCIA Files",
	"rc2kDevicePcmciaFile","fsrc2kPcmciaFile");
    return new_frame;
    }

 public DMDialog editSecurity(JFrame parent_frame, SnmpSession session)
 {
     // This is evaluated once, before any form is attached, and is used only to decide on the
     // EAPOL form.
     boolean is_mg =
     		DmId.isMarvinGarden(Discover.getDeviceType());

    DMDialog new_frame = new DMDialog(parent_frame,session);
 
    // The EAPOL form is attached only when the device is not a MarvinGarden type. Every other form
    // in this dialog is attached unconditionally.
    if (!is_mg) {
     String[] sel_dot1x = {
	"dot1xPaeSystemAuthControl"};
    new_frame.setAttr(new EditForm(sel_dot1x,new_frame),"EAPOL", 
	"dot1xPae", "PaeSystemAuthControl");
     }
 
    String[] sel_policy = {
	"rcSysAccessPolicyId",
	"rcSysAccessPolicyName",
	"rcSysAccessPolicyPolicyEnable",
    	"rcSysAccessPolicyMode",
	"rcSysAccessPolicyService",
	"rcSysAccessPolicyPrecedence",
	"rcSysAccessPolicyNetAddr",
	"rcSysAccessPolicyNetMask",
	"rcSysAccessPolicyTrustedHostAddr",
	"rcSysAccessPolicyTrustedHostUserName",
	"rcSysAccessPolicyAccessLevel",
	"rcSysAccessPolicyUsage",
	"rcSysAccessPolicyAccessStrict"};
    EditTable table = new EditTable(sel_policy,new_frame);
    table.setInsert(4, "rcSysAccessPolicyRowStatus");
    table.setDelete(6, "rcSysAccessPolicyRowStatus");
    table.setLicenseUse(265);
    new_frame.setAttr(table,"Access Policies",
	"rcSysAccessPolicy","rcSysAccessPolicy");
    
    String[] portlock_sel = {
    	"rcPortLockEnable",
    	"rcPortLockLockedPorts"};
        EditForm portlock_form= new EditForm(portlock_sel,new_frame);
	portlock_form.setLicenseUse(269);
    	new_frame.setAttr(portlock_form,"Port Lock",
			"rcPortLock","rcPortLock");
			
    
    String[] sel_r = {
	"rcCliRWAUserName",
	"rcCliRWAPassword",
	"rcCliRWUserName",
	"rcCliRWPassword",
	"rcCliRWL3UserName",
	"rcCliRWL3Password",
	"rcCliRWL2UserName",
	"rcCliRWL2Password",
	"rcCliRWL1UserName",
	"rcCliRWL1Password",
	"rcCliROUserName",
	"rcCliROPassword",
	"-",
	"rcCliMaxTelnetSessions",
	"rcCliMaxRloginSessions",
	"rcCliTimeout",
	"rcCliNumAccessViolations"};
    EditForm form_r = new EditForm(sel_r,new_frame);
    form_r.setLicenseUse(260);
    new_frame.setAttr(form_r,"CLI",
	"rcCli","rcCli");
        String[] sel_snmp = {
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
    new_frame.setAttr(
	    new EditForm(sel_snmp,new_frame),"SNMP",
	    "snmp","SnmpPP");
    
    
    String[] sel_web = {
	"rcWebROUserName",
	"rcWebROPassword",
	"-",
	"rcWebPrimaryHtmlSourceDir",
	"rcWebSecondaryHtmlSourceDir",
	"rcWebTertiaryHtmlSourceDir",
	"rcWebHelpTftpSourceDir",
	"rcWebDefaultDisplayRows",
	"-",
	"rcWebLastChange",
	"rcWebNumHits",
	"rcWebNumAccessChecks",
	"rcWebNumAccessBlocks",
	"rcWebLastHostAccessBlocked",
	"rcWebNumRxErrors",
	"rcWebNumTxErrors",
	"rcWebNumSetRequest"
	};
    EditForm form_web = new EditForm(sel_web,new_frame);
    form_web.setLicenseUse(272);
    new_frame.setAttr(form_web,"Web","rcWeb",
		"rcWeb");
    // This is called after the form has already been passed to setAttr. The form object is the
    // same one either way.
    form_web.setUse("rcWebEnableServer",1,
    				0);
    
    String[] sel_rad_global_serv = {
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
	"rcRadiusGlobalIgapLogFSize",
	"rcRadiusGlobalAuthInvalidServerAddress",
	"rcRadiusGlobalSourceIpFlag"};
    EditForm form_rad_global_serv = new EditForm(sel_rad_global_serv,new_frame);
    form_rad_global_serv.setLicenseUse(372);
    new_frame.setAttr(form_rad_global_serv,"RADIUS Global",
	"rcRadiusGlobal","RadiusGlobal");
	
    String[] sel_radius_serv = {
	"rcRadiusServAddress",
	"rcRadiusServUsedBy",
	"rcRadiusServPriority",
	"rcRadiusServTimeOut",
	"rcRadiusServEnable",
	"rcRadiusServMaxRetries",
	"rcRadiusServUdpPort",
	"rcRadiusServSecretKey",
	"rcRadiusServAcctEnable",
	"rcRadiusServAcctUdpPort",
	"rcRadiusServSourceIpAddr"};
    EditTable table_radius_serv = new EditTable(sel_radius_serv,new_frame);
    // The same 4/6 insert and delete pair, keyed on the row-status column, as the access policy
    // table. Keep them in step if one changes.
    table_radius_serv.setInsert(4, "rcRadiusServRowStatus");
    table_radius_serv.setDelete(6, "rcRadiusServRowStatus");
    table_radius_serv.setLicenseUse(373);
    new_frame.setAttr(table_radius_serv,"RADIUS Servers",
	"rcRadiusServ","rcRadiusServ");
    
    String[] sel_radius_serv_stats = {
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
	"rcRadiusServAcctClientRetries",
	"rcRadiusServNasIpAddress",
	"rcRadiusServRoundTripTime",
	"rcRadiusServAccessChallanges"};
	
    // This reads the same rcSshGlobal-style pattern as above: it uses the "rcRadiusServ" table and
    // license number 373, like the RADIUS Servers table. Only the last setAttr argument,
    // "rcRadiusServStats" rather than "rcRadiusServ", tells the two apart, so keep those ids
    // distinct.
    EditTable table_radius_serv_stats = new EditTable(sel_radius_serv_stats,new_frame);
    table_radius_serv_stats.setLicenseUse(373);
    new_frame.setAttr(table_radius_serv_stats,"RADIUS Server Stats",
	"rcRadiusServ","rcRadiusServStats");
	
    String[] sel_radius_snmp = {
	"rcRadiusGlobalSnmpAbortSessionTimer",
	"rcRadiusGlobalSnmpReAuthenticateTimer",
	"rcRadiusGlobalSnmpAcctEnable",
	"rcRadiusGlobalSnmpEnable"};
	
    new_frame.setAttr(new EditForm(sel_radius_snmp,new_frame),"RADIUS SNMP",
	"rcRadiusGlobalSnmp","rcRadiusGlobalSnmp");
    	
    String[] ssh_sel = {
    	"rcSshGlobalEnable", 
    	"rcSshGlobalVersion",
    	"rcSshGlobalPort",
    	"rcSshGlobalMaxSession",
    	"rcSshGlobalTimeout",
    	"rcSshGlobalKeyAction",
    	"rcSshGlobalRsaKeySize",
    	"rcSshGlobalDsaKeySize",
    	"rcSshGlobalRsaAuth",
    	"rcSshGlobalDsaAuth",
    	"rcSshGlobalPassAuth"};
    EditSshForm ssh_form = new EditSshForm(ssh_sel,new_frame);
    // This text is shown only under the condition set on the next line (rcSshGlobalEnable being
    // set to "2"). It speaks of secure mode, so changing the message or the value alone makes the
    // two disagree.
    ssh_form.setConfirmSetMsg("In order for Enable SSH \"secure\"" +
			" mode to take effect," +
			" \nthe user has to save boot config and" +
			" reset the device.\n\nContinue?");
    ssh_form.setConfirmSetCondition("rcSshGlobalEnable","2");
    ssh_form.setLicenseUse(437);
    new_frame.setAttr(ssh_form,"SSH",
	"rcSshGlobal","rcSshGlobal");
        
    return(new_frame);
}

  /**
   * Each field caches one insert-form Class. It is looked up by name through class$ the first time
   * a dialog needs it, and the field is reused on later calls. These lookups are not synchronized,
   * so two threads could both load the class. Either result is the same Class object.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;

  /**
   * Builds the diagnostics dialog. Each block pairs a column list with an editor and registers it
   * as a tab under a title, a MIB group and a third key. Tabs depend on the device: the Test and
   * AR Stats tabs are skipped when DmId.isMarvinGarden is true for the discovered type. The trace
   * route tabs also depend on the device version.
   */
  public DMDialog editDiagnostics(JFrame owner, SnmpSession session) {
    DMDialog r = new DMDialog(owner, session);

    // The check reads the global Discover state, so the tabs follow the device that was last
    // discovered, not the session passed in.
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] testList = {
        "ifTestType",
        "ifTestId",
        "ifTestResult",
        "ifTestCode",
        "rcTestExtPassCount",
        "rcTestExtFailCount"
      };
      EditDiagnostics t = new EditDiagnostics(testList, r);
      t.setNoMultiple(true);
      r.setAttr(t, "Test", "ifTest", "ifTest");
    }

    String[] linkflapList = {
      "rcLinkFlapDetectAutoPortDownEnable",
      "rcLinkFlapDetectSendTrap",
      "rcLinkFlapDetectFrequency",
      "rcLinkFlapDetectInterval",
      };
    // The trailing comma inside the array literal is legal Java and adds no element.
    EditForm t0 = new EditForm(linkflapList, r);
    t0.setLicenseUse(313);
    r.setAttr(t0, "Link Flap", "rcLinkFlapDetect", "linkFlap");

    String[] portmirrorList = {
      "rcDiagMirrorByPortId",
      "rcDiagMirrorByPortMirroredPort",
      "rcDiagMirrorByPortMirroringPort",
      "rcDiagMirrorByPortMode",
      "rcDiagMirrorByPortEnable",
      "rcDiagMirrorRemoteMirrorVlanId",
      "rcDiagMirrorByPortPid",
    };
    // The list mixes two groups: the last column but one belongs to rcDiagMirrorRemote. That is
    // why setAttr below is given both group names.
    EditTable t1 = new EditTable(portmirrorList, r);
    t1.setSeparatePdu(true);
    t1.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null)
      ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert"))
      : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
    t1.setLicenseUse(263);

    // setInsert and setDelete come after setAttr here, while other tables call them before. Keep
    // this order unless EditTable is known to accept either.
    r.setAttr(t1,"Port Mirrors", new String [] {"rcDiagMirrorByPort","rcDiagMirrorRemote"},"diagMirror");

    // 4 matches the RowStatus value createAndGo, so a new row is created and activated in one set.
    // 6 matches destroy.
    t1.setInsert(4,"rcDiagMirrorByPortRowStatus",null);
    t1.setDelete(6,"rcDiagMirrorByPortRowStatus");

    String[] errorList = {
      "rcErrorSendTrap",
      "rcErrorCode",
      "rcErrorLevel",
    };
    EditForm t2 = new EditForm(errorList, r);
    r.setAttr(t2, "Error", "rcError", "error");


    // Uses the same device check as the Test tab. Both blocks must change together if the rule
    // changes.
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] arStatList = {
        "rcTblArTblSize",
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
        "rcTblArRsvpsDeleted",
        };
      EditForm t3 = new EditForm(arStatList, r);
      r.setAttr(t3, "AR Stats", "rcTblAr", "arStats");
    }

    String[] systemLogList = {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState",
    };
    EditForm t4 =
      new EditForm(systemLogList, r);
    t4.setLicenseUse(270);
    r.setAttr(t4, "System Log", "rcSyslogGlobal", "syslogPP");

    String[] systemLogTableList = {
      "rcSyslogHostId",
      "rcSyslogHostIpAddr",
      "rcSyslogHostUdpPort",
      "rcSyslogHostFacility",
      "rcSyslogHostSeverity",
      "rcSyslogHostMapInfoSeverity",
      "rcSyslogHostMapWarningSeverity",
      "rcSyslogHostMapErrorSeverity",
      "rcSyslogHostMapFatalSeverity",
      "rcSyslogHostEnable",
      };
    EditTable t5 = new EditTable(systemLogTableList, r);

    // Uses the same lazy Class lookup as the port mirror table, cached in its own field.
    t5.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null) ?
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$(
       "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert")) :
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
    t5.setLicenseUse(271);
    r.setAttr(t5, "System Log Table", "rcSyslogHost", "syslogTable");
    // Uses the same RowStatus pair as the port mirror table: 4 to create, 6 to delete.
    t5.setInsert(4,"rcSyslogHostRowStatus",null);
    t5.setDelete(6,"rcSyslogHostRowStatus");


    String[] topology1List = {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum",
    };
    EditForm t8 = new EditForm(topology1List, r);
    t8.setLicenseUse(426);
    r.setAttr(t8,"Topology","s5EnMsTop","tdp");

    String[] topology2List = {
      "s5EnMsTopNmmSlot",
      "s5EnMsTopNmmPort",
      "s5EnMsTopNmmIpAddr",
      "s5EnMsTopNmmSegId",
      "s5EnMsTopNmmMacAddr",
      "s5EnMsTopNmmChassisType",
      "s5EnMsTopNmmBkplType",
      "s5EnMsTopNmmLocalSeg",
      "s5EnMsTopNmmCurState",
    };
    EditTable t9 = new EditTable(topology2List, r);
    r.setAttr(t9, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    // Pcap Related attributes

    String [] diagPcapList = {
      "rcDiagPcapEnable",
      "rcDiagPcapBufferWrap",
      "rcDiagPcapPcmciaWrap",
      "rcDiagPcapFrameSize",
      "rcDiagPcapBufferSize",
      "rcDiagPcapAutoSave",
      "rcDiagPcapAutoSaveFileName",
      "rcDiagPcapAutoSaveDevice",
      "rcDiagPcapAutoSaveNetworkIpAddress",
      "rcDiagPcapCopyFileName",
      "rcDiagPcapEtherTypeForSvlanLevel",
    };

    PcapGlobForm pcapForm = new PcapGlobForm (diagPcapList, r);
    pcapForm.setLicenseUse (440);

    r.setAttr (pcapForm, "Pcap Global", "rcDiagPcap", "rcDiagPcap");

    String[] diagPcapFilterList = {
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
      "rcDiagPcapFilterIsInverseProtocolType",
    };
    PcapFilterTable pcapFilterTable = new PcapFilterTable (diagPcapFilterList, r);
    // The insert form class is set after setInsert here. Each setter takes one setting, so their
    // order within this group should not matter.
    pcapFilterTable.setInsert (4,"rcDiagPcapFilterRowStatus");
    pcapFilterTable.setInsertFormClass (
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert == null) ?
        (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert = class$ (
          "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterInsert")) :
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert);
    pcapFilterTable.setDelete (6,"rcDiagPcapFilterRowStatus");
    // The bulk request is tied to the rcDiagPcapFilterTableSize column with a second argument of
    // 0. The filter table is the only one set up this way.
    pcapFilterTable.setBulk ("rcDiagPcapFilterTableSize", 0);
    pcapFilterTable.setLicenseUse (439);

    r.setAttr (pcapFilterTable, "Pcap Filter", "rcDiagPcapFilter", "rcDiagPcapFilter");

    String[] diagPcapAdvFltList = {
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
      "rcDiagPcapAdvancedFilterRefreshTimer",
    };

    PcapAdvFilterTable pcapAdvFilterTable =new PcapAdvFilterTable (diagPcapAdvFltList, r);
    pcapAdvFilterTable.setLicenseUse (438);

    r.setAttr (pcapAdvFilterTable, "Pcap Advanced Filter", "rcDiagPcapAdvancedFilter","PcapAdvancedFilter");

    String[] pcapStatList = {
      "rcDiagPcapResetStat",
      "rcDiagPcapStatPacketCapacityCount",
      "rcDiagPcapStatNumberOfPacketsReceived",
      "rcDiagPcapStatNumberOfPacketsAccumulated",
      "rcDiagPcapStatNumberOfPacketsDroppedInPcapEngine",
      "rcDiagPcapStatNumberOfPacketsDroppedInHardware",
    };
    EditForm pcapStatForm = new EditForm(pcapStatList, r);
    r.setAttr(pcapStatForm, "Pcap Stats", "rcDiagPcapStat", "rcDiagPcapStat");

    String[] pingControlTableList = {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingCtlTargetAddressType",
      "pingCtlTargetAddress",
      "pingCtlDataSize",
      "pingCtlTimeOut",
      "pingCtlProbeCount",
      "pingCtlAdminStatus",
      "pingCtlDataFill",
      "pingCtlFrequency",
      "pingCtlMaxRows",
      "pingCtlStorageType",
      "pingCtlTrapGeneration",
      "pingCtlTrapProbeFailureFilter",
      "pingCtlTrapTestFailureFilter",
      "pingCtlType",
      "pingCtlDescr",
      "pingCtlSourceAddressType",
      "pingCtlSourceAddress",
      "pingCtlIfIndex",
      "pingCtlByPassRouteTable",
      "pingCtlDSField",
    };
    // These are the columns the insert form lets the user fill in. They are a subset of the
    // display list without the address types, storage type, ping type and ifIndex. They are not in
    // display order: admin status comes earlier here.
    String[] pingControlTableEditableList = {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingCtlTargetAddress",
      "pingCtlAdminStatus",
      "pingCtlDataSize",
      "pingCtlTimeOut",
      "pingCtlProbeCount",
      "pingCtlDataFill",
      "pingCtlFrequency",
      "pingCtlMaxRows",
      "pingCtlTrapGeneration",
      "pingCtlTrapProbeFailureFilter",
      "pingCtlTrapTestFailureFilter",
      "pingCtlDescr",
      "pingCtlSourceAddress",
      "pingCtlByPassRouteTable",
    };
    PingControlTable pingControl = new PingControlTable(pingControlTableList, r);
    // Holds one entry per index part. Ping rows are indexed by the first two columns, owner index
    // and test name.
    pingControl.setVariableLenIndex(new int[] {-1, -1});
    // Must have the same length as the array above, one flag per index part.
    pingControl.setShowIndexVarControls(new boolean[] {true, true});
    // Unlike most tables, the insert call passes the editable subset, so the create request
    // carries only those columns.
    pingControl.setInsert(4,"pingCtlRowStatus", pingControlTableEditableList);
    pingControl.setDelete(6,"pingCtlRowStatus");
    pingControl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert == null) ?
                                   (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert = class$(
                                    "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlInsert")) :
                                   class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PingControlInsert);
    r.setAttr(pingControl, "Ping Control", "pingCtl", "PingControl");

    int [] devicever = DmId.getVersion();
    if (DmId.compareVersions(new int [] {3,7,2,0},devicever) >= 0) {
      String[] traceRouteCtlTableList = {
        "traceRouteCtlOwnerIndex",
        "traceRouteCtlTestName",
        "traceRouteCtlTargetAddressType",
        "traceRouteCtlTargetAddress",
        "traceRouteCtlByPassRouteTable",
        "traceRouteCtlDataSize",
        "traceRouteCtlTimeOut",
        "traceRouteCtlProbesPerHop",
        "traceRouteCtlPort",
        "traceRouteCtlMaxTtl",
        "traceRouteCtlDSField",
        "traceRouteCtlSourceAddressType",
        "traceRouteCtlSourceAddress",
        "traceRouteCtlIfIndex",
        "traceRouteCtlMiscOptions",
        "traceRouteCtlMaxFailures",
        "traceRouteCtlDontFragment",
        "traceRouteCtlInitialTtl",
        "traceRouteCtlFrequency",
        "traceRouteCtlStorageType",
        "traceRouteCtlAdminStatus",
        "traceRouteCtlMaxRows",
        "traceRouteCtlTrapGeneration",
        "traceRouteCtlDescr",
        "traceRouteCtlCreateHopsEntries",
        "traceRouteCtlType",
      };
      // Like the ping list, this leaves out the type, storage, ifIndex and the read-only option
      // columns. Only these values are sent on create.
      String[] traceRouteCtlTableEditableList = {
        "traceRouteCtlOwnerIndex",
        "traceRouteCtlTestName",
        "traceRouteCtlTargetAddress",
        "traceRouteCtlByPassRouteTable",
        "traceRouteCtlDataSize",
        "traceRouteCtlTimeOut",
        "traceRouteCtlProbesPerHop",
        "traceRouteCtlPort",
        "traceRouteCtlMaxTtl",
        "traceRouteCtlSourceAddress",
        "traceRouteCtlMaxFailures",
        "traceRouteCtlDontFragment",
        "traceRouteCtlInitialTtl",
        "traceRouteCtlFrequency",
        "traceRouteCtlMaxRows",
        "traceRouteCtlAdminStatus",
        "traceRouteCtlTrapGeneration",
        "traceRouteCtlDescr",
      };
      TraceRouteControlTable traceRouteControl =
         new TraceRouteControlTable(traceRouteCtlTableList, r);
      // Two index parts, owner index and test name, as for ping control.
      traceRouteControl.setVariableLenIndex(new int[] {-1, -1});
      traceRouteControl.setShowIndexVarControls(new boolean[] {true, true});
      traceRouteControl.setInsert(4,"traceRouteCtlRowStatus",
                                  traceRouteCtlTableEditableList);
      traceRouteControl.setDelete(6,"traceRouteCtlRowStatus");
      traceRouteControl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert == null) ?
                                           (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert = class$(
                                            "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlInsert")) :
                                           class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TraceRouteControlInsert);
      r.setAttr(traceRouteControl, "Trace Route Control", "traceRouteCtl", "TraceRouteControl");
      // max concurrent requests
      String[] maxConcurrentReqList = {
        "traceRouteMaxConcurrentRequests"
        };
         EditForm maxConcurrentReqs = new EditForm(maxConcurrentReqList, r);
         r.setAttr(maxConcurrentReqs, "MaxConcurrentRequests","traceRoute","traceRouteMaxConcurrentRequests");
    }
    return r;
  }

  /**
   * Builds the single-tab dialog for the USM user table. Rows are indexed by engine ID and user
   * name.
   */
  public DMDialog editUSM(JFrame owner, SnmpSession s) {
    DMDialog r = new DMDialog(owner, s);
    String[] usmList = {
      "usmUserEngineID",
      "usmUserName",
      "usmUserSecurityName",
      "usmUserAuthProtocol",
      "usmUserPrivProtocol",
    };
    // Lists the fields sent when a user is created; usmUserCloneFrom is among them, although it is
    // not shown in the table. Each key-change column appears twice. Removing one would change the
    // create list that setInsert passes on.
    String[] usmCreate = {
      "usmUserEngineID",
      "usmUserName",
      "usmUserCloneFrom",
      "usmUserAuthProtocol",
      "usmUserAuthKeyChange",
      "usmUserAuthKeyChange",
      "usmUserPrivProtocol",
      "usmUserPrivKeyChange",
      "usmUserPrivKeyChange",
    };
    EditTable t2 = new EditTable(usmList, r);
    // Marks two variable-length index parts, engine ID and user name.
    t2.setVariableLenIndex(new int[] {-1, -1});
    t2.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null) ?
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$(
                           "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert")) :
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
    // 5 matches the RowStatus value createAndWait, unlike the 4 used by the diagnostics tables.
    // The row is created first and filled in afterwards.
    t2.setInsert(5,"usmUserStatus",usmCreate);
    t2.setDelete(6,"usmUserStatus");
    // USM is the only table in this file that turns on insert validation.
    t2.setInsertValidate(1);
    r.setAttr(t2, "USM Table","usmUser","usmTable");
    return r;
  }

    /**
     * Each field caches the insert-form Class for one table. It starts null, is filled the first
     * time a dialog needs that form, and is reused by every later dialog.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;

    /**
     * VACM Dialog
     */
    public DMDialog editVACM(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);
        dialog.setFootNoteFlag(true);

        columns = new String[]{"vacmSecurityModel", "vacmSecurityName", "vacmGroupName"};
        String[] insertColumns;

        insertColumns = new String[]{"vacmSecurityModel", "vacmSecurityName", "vacmGroupName"};

        table = new EditTable(columns, dialog);
        // only vacmGroupName is editable
        table.setEditable(new boolean[]{false, false, true});
        table.setVariableLenIndex(new int[]{0, -1});
        // The class is looked up by name only while the cached field is null. The assignment
        // inside the condition stores the result, so later calls skip the lookup.
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember
        );
        // 4 and 6 are the SNMP RowStatus values createAndGo and destroy. Every editable table here
        // pairs them with its own status column.
        table.setInsert(4, "vacmSecurityToGroupStatus", insertColumns);
        table.setDelete(6, "vacmSecurityToGroupStatus");
        // This text names the tab title given at the "Group Access Right" setAttr below. Renaming
        // that tab means updating this message.
        table.setInsertFootNoteMessage("Refer to \"Group Access Right\" tab for GroupName.");
        dialog.setAttr(table, "Group Membership", "vacm", "vacmSecurityToGroup");

        // groupAccess
        columns = new String[] {
            "vacmGroupName", "vacmAccessContextPrefix", "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel", "vacmAccessReadViewName", "vacmAccessWriteViewName",
            "vacmAccessNotifyViewName"
        };

        insertColumns = new String[]{"vacmGroupName", "vacmAccessContextPrefix", 
            "vacmAccessSecurityModel", "vacmAccessSecurityLevel", "vacmAccessReadViewName", "vacmAccessWriteViewName", "vacmAccessNotifyViewName"};

        table = new EditTable(columns, dialog);
        table.setVariableLenIndex(new int[]{-1, -1, 0, 0});
        table.setAddPduVar(new boolean[]{false});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess
        );
        table.setInsert(4, "vacmAccessStatus", insertColumns);
        table.setDelete(6, "vacmAccessStatus");

        String footNoteMessage;
        // The same message is shown on the insert form and on the table itself. It names the "MIB
        // View" tab title set further down.
        footNoteMessage = "Refer to \"MIB View\" tab for Read/Write/Notify ViewName.";
        table.setInsertFootNoteMessage(footNoteMessage);
        table.setFootNoteMessage(footNoteMessage);
        dialog.setAttr(table, "Group Access Right", "vacmAccess", "vacmAccessGroup");

        // mibView
        columns = new String[] {"vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree", "vacmViewTreeFamilyMask", "vacmViewTreeFamilyType"};

        insertColumns = new String[]{"vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree", "vacmViewTreeFamilyMask", "vacmViewTreeFamilyType"};

        table = new EditTable(columns, dialog);
        table.setVariableLenIndex(new int[]{-1, -1});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView
        );
        table.setInsert(4, "vacmViewTreeFamilyStatus", insertColumns);
        table.setDelete(6, "vacmViewTreeFamilyStatus");
        // The same mask hint is used in the Notify Filter table, so keep the two wordings in step.
        table.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
        dialog.setAttr(table, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

        return dialog;
    }

    /**
     * Community Table Dialog
     */
    public DMDialog editCommunityTable(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);

        columns = new String[] {"snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID", "snmpCommunityTransportTag",};

        String[] insertColumns;

        // snmpCommunityContextEngineID is shown in the table but left out here, so an insert never
        // supplies it.
        insertColumns = new String[] {"snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName",
            "snmpCommunityTransportTag",};

        table = new EditTable(columns, dialog);
        table.setExtraWidth(200);
        table.setInsert(4, "snmpCommunityStatus", insertColumns);
        table.setDelete(6, "snmpCommunityStatus");
        dialog.setAttr(table, "Community Table", "snmpCommunity", "snmpCommunityTable");

        return dialog;
    }

    /**
     * Target Table Dialog
     */
    public DMDialog editTargetTable(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        String[] insertColumns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);

        // Two footnote lines are reserved because the Target table sets a two-entry footnote array
        // below. Adding or removing a footnote means changing this count too.
        dialog.setFootNoteCount(2);

        // targetAddr
        columns = new String[] {"snmpTargetAddrName", "snmpTargetAddrTDomain", "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout", "snmpTargetAddrRetryCount", "snmpTargetAddrTagList", "snmpTargetAddrParams",
            "snmpTargetAddrTMask", "snmpTargetAddrMMS"
        };

        insertColumns = new String[] {"snmpTargetAddrName", "snmpTargetAddrTDomain", "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout", "snmpTargetAddrRetryCount", "snmpTargetAddrTagList", "snmpTargetAddrParams",
            "snmpTargetAddrTMask", "snmpTargetAddrMMS"
        };

        table = new EditTable(columns, dialog);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert
        );
        table.setInsert(4, "snmpTargetAddrRowStatus", insertColumns);
        table.setDelete(6, "snmpTargetAddrRowStatus");
        // These lines name tab titles from other dialogs: "Community Table" from
        // editCommunityTable and "Notify Table" from editNotifyTable.
        String[] footNotes = {"Refer to \"Community Table\" and/or \"Notify Table\" tab for TagList.",
            "TagList can have multiple tags separate by space."
        };
        table.setInsertFootNoteMessage(footNotes);
        table.setFootNoteMessage(footNotes);
        dialog.setAttr(table, "Target Table", "snmpTargetAddr", "snmpTargetAddrTable");

        // targetParams
        columns = new String[] {"snmpTargetParamsName", "snmpTargetParamsMPModel", "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName", "snmpTargetParamsSecurityLevel"
        };

        insertColumns = new String[] {"snmpTargetParamsName", "snmpTargetParamsMPModel", "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName", "snmpTargetParamsSecurityLevel"
        };

        table = new EditTable(columns, dialog);
        // Target Params has no custom insert form or footnotes, unlike the Target table in the
        // same dialog.
        table.setInsert(4, "snmpTargetParamsRowStatus", insertColumns);
        table.setDelete(6, "snmpTargetParamsRowStatus");

        dialog.setAttr(table, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");

        return dialog;
    }

    /**
     * Notify Table Dialog
     */
    public DMDialog editNotifyTable(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        String[] insertColumns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);

        dialog.setFootNoteFlag(true);

        // notify
        columns = new String[] {"snmpNotifyName", "snmpNotifyTag", "snmpNotifyType"};

        insertColumns = new String[] {"snmpNotifyName", "snmpNotifyTag", "snmpNotifyType",};

        table = new EditTable(columns, dialog);
        table.setInsert(4, "snmpNotifyRowStatus", insertColumns);
        table.setDelete(6, "snmpNotifyRowStatus");

        dialog.setAttr(table, "Notify Table", "snmpNotify", "snmpNotifyTable");

        // notifyFilterProfile
        columns = new String[] {"snmpTargetParamsName", "snmpNotifyFilterProfileName"};

        insertColumns = new String[] {"snmpTargetParamsName", "snmpNotifyFilterProfileName"};

        table = new EditTable(columns, dialog);
        // The first column, snmpTargetParamsName, cannot be edited in place. Only the profile name
        // can change on an existing row.
        table.setEditable(new boolean[]{false, true});
        table.setAddPduVar(new boolean[]{false});
        table.setExtraWidth(200);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilterProfile"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile
        );
        table.setInsert(4,
                "snmpNotifyFilterProfileRowStatus", insertColumns);
        table.setDelete(6,
                "snmpNotifyFilterProfileRowStatus");
        dialog.setAttr(table, "Notify Filter Profile Table", "snmp", "snmpNotifyFilterProfileTable");

        // notifyFilter
        columns = new String[] {"snmpNotifyFilterNotifyFilterProfileName", "snmpNotifyFilterSubtree",
            "snmpNotifyFilterMask", "snmpNotifyFilterType"
        };

        insertColumns = new String[] {"snmpNotifyFilterNotifyFilterProfileName",
            "snmpNotifyFilterSubtree", "snmpNotifyFilterMask", "snmpNotifyFilterType"
        };

        table = new EditTable(columns, dialog);
        table.setVariableLenIndex(new int[]{-1, -2});
        table.setAddPduVar(new boolean[]{false});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilter"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter
        );
        table.setInsert(4, "snmpNotifyFilterRowStatus", insertColumns);
        table.setDelete(6, "snmpNotifyFilterRowStatus");
        table.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
        dialog.setAttr(table, "Notify Filter Table", "snmpNotifyFilter", "snmpNotifyFilterTable");

        return dialog;
    }

    /**
     * VLAN Table Dialog
     */
    public DMDialog editVLAN(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;
        boolean marvinGardens;

        // The device type is read on every call. It only decides which column set the Forwarding
        // tab uses.
        marvinGardens = DmId.isMarvinGarden(Discover.getDeviceType());

        dialog = new DMDialog(jFrame, snmp);

        // basic
        columns = new String[] {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType",
            "rcVlanStgId", "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers",
            "rcVlanNotAllowToJoin", "rcVlanProtocolId", "rcVlanSubnetAddr", "rcVlanSubnetMask"};

        table = new VlanTable(columns, dialog);

        String[] insertColumns;
        // The insert list is separate from the displayed columns. It has its own order, with StgId
        // before Type, and holds fields the Basic tab does not show, such as encapsulation, aging
        // time and QoS level. Editing one list does not change the other.
        insertColumns = new String[] {"rcVlanId", "rcVlanName", "rcVlanColor",
            "rcVlanStgId", "rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers",
            "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask",
            "rcVlanProtocolId", "rcVlanUserDefinedPid",
            "rcVlanEncap", "rcVlanAgingTime",
            "rcVlanQosLevel", "rcVlanFirewallVlanType",};

        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert
        );
        table.setInsertHelp("vlanbasicinsert");
        table.setInsert(4, "rcVlanRowStatus", insertColumns);
        table.setDelete(6, "rcVlanRowStatus");
        table.setSkipZero(true);
        // Each pair ties a button label to a license key name: "Mac..." to bitrcVlanMacTbl and
        // "IPX..." to bitrcIpxAddrTbl.
        table.setButtonLicenseUse(new String[][] {{"Mac...", "bitrcVlanMacTbl"},{"IPX...", "bitrcIpxAddrTbl"}});
        dialog.setAttr(table, "Basic", "rcVlan", "vlan");

        // advanced
        columns = new String[] {"rcVlanId", "rcVlanName", "rcVlanIfIndex", "rcVlanType",
            "rcVlanProtocolId", "rcVlanEncap", "rcVlanAgingTime", "rcVlanMacAddress",
            "rcVlanAction", "rcVlanResult", "rcVlanUserDefinedPid", "rcVlanUserPriority",
            "rcVlanQosLevel", "rcVlanFirewallVlanType",};
        // The Advanced tab reads the same rcVlan group as Basic. It has no insert or delete, so
        // VLAN rows are only created and removed from the Basic tab.
        table = new VlanAdvTable(columns, dialog);
        table.setSkipZero(true);
        table.setIgnoreUnknownEnum(true);
        table.setIgnoreUnknownEnumString("");
        dialog.setAttr(table, "Advanced", "rcVlan", "vlanAdvanced");

        // forwarding; Marvin Garden devices have no rcBridgeFdbSmltRemote column
        if (marvinGardens) {
            // The Forwarding tab sets no insert or delete in either branch. Both branches differ
            // only in the column list.
            columns = new String[] {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId",
                "rcBridgeFdbPort", "rcBridgeFdbMonitor", "rcBridgeFdbQosLevel"
            };
            table = new EditTable(columns, dialog);
            // Every displayed column is offered as a filter, so the filter list always matches the
            // column list of its branch.
            table.setFilterVars(columns);
        } else {
            columns = new String[] {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId",
                "rcBridgeFdbPort", "rcBridgeFdbMonitor",
                "rcBridgeFdbQosLevel", "rcBridgeFdbSmltRemote"
            };
            table = new EditTable(columns, dialog);
            table.setFilterVars(columns);
        }

        dialog.setAttr(table, "Forwarding", "rcBridgeFdb", "vlanForwarding");
        return dialog;
    }

    /**
     * Vlan MAC Table Dialog
     */
    public DMDialog editVlanMAC(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);
        columns = new String[] {"rcVlanMacAddr"};
        table = new VlanMACTable(columns, dialog);
        // Inserts also write rcVlanMacVlanId, which the table does not display. The tab itself
        // shows only the MAC address.
        table.setInsert(4, "rcVlanMacRowStatus", new String[] {"rcVlanMacVlanId", "rcVlanMacAddr"});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert
        );
        table.setDelete(6, "rcVlanMacRowStatus");
        dialog.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");
        return dialog;
    }

    /**
     * These are cached Class objects for the insert forms. Each stays null until its first use,
     * when it is looked up by name and stored. Later calls reuse the stored value, so the Static
     * and Filter tables share one BridgeInsert lookup.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;

    /**
     * Bridge dialog with Transparent, Forwarding, Static, Multicast and Filter tabs. Only the
     * Forwarding columns vary by device type.
     */
    public DMDialog editBridge(JFrame f, SnmpSession snmpSession)
    {
        // The device type is read once, when the dialog is built, and decides which columns and
        // tabs it gets.
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        DMDialog dialog = new DMDialog(f, snmpSession);

        // Transparent
        String[] cols1 = { "dot1dTpLearnedEntryDiscards",
                           "dot1dTpAgingTime" };
        dialog.setAttr(new EditForm(cols1, dialog), "Transparent", "dot1dTp", "bridgeBase");

        // Forwarding
        String[] cols3 = {"rcBridgeFdbStatus",
                          "rcBridgeFdbAddress",
                          "rcBridgeFdbVlanId",
                          "rcBridgeFdbPort",
                          "rcBridgeFdbMonitor",
                          "rcBridgeFdbQosLevel" };
        
        // there is no rcBridgeFdbSmltRemote in Marvin Garden
        if (!marvinGarden)
        {
            // Devices that are not Marvin Garden get the same six forwarding columns plus
            // rcBridgeFdbSmltRemote at the end. When adding a forwarding column, add it to both
            // arrays.
            cols3 = new String[] {"rcBridgeFdbStatus",
                                  "rcBridgeFdbAddress",
                                  "rcBridgeFdbVlanId",
                                  "rcBridgeFdbPort",
                                  "rcBridgeFdbMonitor",
                                  "rcBridgeFdbQosLevel",
                                  "rcBridgeFdbSmltRemote" };
        }

        BridgeTable fowardingTbl = new BridgeTable(cols3, dialog);
        dialog.setAttr(fowardingTbl, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
        
        
        // static
        String[] cols2 = { "rcBridgeStaticAddress",
                           "rcBridgeStaticPort",
                           "rcBridgeStaticVlanId",
                           "rcBridgeStaticMonitor",
                           "rcBridgeStaticQosLevel",
                           "rcBridgeStaticStatus" };
        // The insert form takes every static column except the last, so rcBridgeStaticStatus must
        // stay at the end of cols2. With 6 columns, insertCols holds the first 5. Moving the
        // status column elsewhere would put it into the insert form and drop a real column
        // instead.
        String[] insertCols = new String[cols2.length - 1];
        for (int i = 0; i < insertCols.length; i++)
            insertCols[i] = cols2[i];

        BridgeTable bridgeTbl = new BridgeTable(cols2, dialog);
        bridgeTbl.setInsert(3,
              "rcBridgeStaticStatus",
              insertCols);
        // This resolves BridgeInsert only while the field is still null, then assigns it. The
        // Filter table below reuses the result.
        bridgeTbl.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));

        // Set delete operation/icon for row status
        bridgeTbl.setDelete(2, "rcBridgeStaticStatus");
        // Row-status checking is turned off for this table and for the Filter table, which both
        // insert and delete through a status column.
        bridgeTbl.setCheckRowStatusVar(false);

        dialog.setAttr(bridgeTbl, "Static", "rcBridgeStatic", "bridgeStatic");
        
        
        // Multicast
        String[] cols4 = new String[] {"rcBridgeStaticMcastVlanId",
                                       "rcBridgeStaticMcastAddress",
                                       "rcBridgeStaticMcastForwardingPorts",
                                       "rcBridgeStaticMcastMltIds",
                                       "rcBridgeStaticMcastNumMltIds"};
        BridgeMcastTable bridgeMcastTbl = new BridgeMcastTable(cols4, dialog);
        bridgeMcastTbl.setInsertFormClass(
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert :
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastInsert")));

        // Unlike the static and filter tables, no column list is passed here.
        bridgeMcastTbl.setInsert(4,
              "rcBridgeStaticMcastRowStatus");

        // Set delete operation/icon for row status
        bridgeMcastTbl.setDelete(6, "rcBridgeStaticMcastRowStatus");

        // at most 15 variable bindings per PDU
        bridgeMcastTbl.setMaxVarBindInPdu(15);

        dialog.setAttr(bridgeMcastTbl, "Multicast", "rcBridgeStaticMcast", "bridgeStaticMulticast");


        // Filter
        String[] cols5 = { "rcBridgeFilterAddress",
                           "rcBridgeFilterPort",
                           "rcBridgeFilterVlanId",
                           "rcBridgeFilterSrcDiscard",
                           "rcBridgeFilterDestDiscard",
                           "rcBridgeFilterStatus",
                           "rcBridgeFilterPcap"};

        BridgeTable filterTbl = new BridgeTable(cols5, dialog);
        // This insert list is written out in full rather than copied by length.
        // rcBridgeFilterStatus is sixth of seven columns, so a length-minus-one copy like the
        // static table's would drop rcBridgeFilterPcap and keep the status column.
        filterTbl.setInsert(3,
              "rcBridgeFilterStatus",
              new String[] {"rcBridgeFilterAddress",
                            "rcBridgeFilterPort",
                            "rcBridgeFilterVlanId",
                            "rcBridgeFilterSrcDiscard",
                            "rcBridgeFilterDestDiscard",
                            "rcBridgeFilterPcap"});

        filterTbl.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));


        // Set delete operation/icon for row status
        filterTbl.setDelete(2, "rcBridgeFilterStatus");
        filterTbl.setCheckRowStatusVar(false);

        dialog.setAttr(filterTbl, "Filter", "rcBridgeFilter", "bridgeFilter");
   
        return dialog;
  }

    /**
     * Wraps the given table. On Marvin Garden only the interface categories are added; the Direct
     * Broadcast and RSMLT forms are added on other devices.
     */
    public DMDialog editVlanIP(JFrame f, SnmpSession snmpSession, EditTable table)
  {
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        DMDialog dialog = new DMDialog(f, snmpSession, table);

        addInterfaceCategories(dialog, 2);
        
        // directed broadcast
        if (!marvinGarden)
        {
            String[] cols1 = { "rcIpConfDirectBroadcastEnable" };
            EditForm form = new EditForm(cols1, dialog);
            // The Direct Broadcast form is licence-checked; the RSMLT form below is not.
            form.setLicenseUse(383);
            dialog.setAttr(form, "Direct Broadcast", "rcIpConf", "IpConf");
        }
        
        // rsmlt
        if (!marvinGarden)
        {
            String[] cols2 = { "rcIpConfRsmltEnable",
                               "rcIpConfRsmltHoldDownTimer",
                               "rcIpConfRsmltHoldUpTimer"  };
            dialog.setAttr(new EditForm(cols2, dialog), "RSMLT", "rcIpConfRsmlt", "RsmltVlanIpConf");
        }
        return dialog;
  }

    /**
     * IPX dialog with an Addresses table on every device and an RSMLT tab only when the device is
     * not Marvin Garden.
     */
    public DMDialog editVLAN_IPX(JFrame f, SnmpSession snmpSession)
  {
        DMDialog dialog = new DMDialog(f, snmpSession);
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

        String[] cols3 = { "rcIpxAddrVlanId",
                           "rcIpxAddrNetAddr",
                           "rcIpxAddrEncap",
                           "rcIpxAddrTicks" };

        VlanIpxTable addrTbl = new VlanIpxTable(cols3, dialog);
        addrTbl.setInsert(
            4,
            "rcIpxAddrEntryStatus");
        addrTbl.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
        // Set delete operation/icon for row status
        addrTbl.setDelete(
            6,
            "rcIpxAddrEntryStatus");
        // The "Policy..." button is licence-checked against two names, passed as one
        // comma-separated string.
        addrTbl.setButtonLicenseUse(new String[][] {{"Policy...", "bitrcIpxRipInterfaceTbl,bitrcIpxSapInterfaceTbl"}});
        dialog.setAttr(addrTbl, "Addresses", "rcIpxAddr", "rcIpxAddr");

        // rsmlt
        if (!marvinGarden)
        {
            String[] cols4 = { "rcIpxRsmltOperAdminStatus",
                               "rcIpxRsmltOperHoldDownTimer",
                               "rcIpxRsmltOperHoldUpTimer"   };

            EditTable rsmltTable = new EditTable(cols4, dialog);
            // RSMLT is shown as a single-row table rather than a form.
            rsmltTable.set1RowTable(true);
            dialog.setAttr(rsmltTable, "RSMLT", "rcIpxRsmltOper", "RsmltVlanIpxConf");
        }
        return dialog;
  }

    /**
     * RIP and SAP policy dialog. Both tabs are single-row tables with the same policy-list editor
     * and separate licence numbers.
     */
    public DMDialog editVLAN_IpxPolicy(JFrame f, SnmpSession snmpSession)
  {
        DMDialog dialog = new DMDialog(f, snmpSession);

        // RIP
        String[] cols1 = { "rcIpxRipInterfaceNetNum",
                           "rcIpxRipInterfaceInPolicy",
                           "rcIpxRipInterfaceOutPolicy" };
        EditTable ripTbl = new EditTable(cols1, dialog);
        ripTbl.set1RowTable(true);
        // The in and out policy columns share one editor built from the rcIpxPolicyListTableSize,
        // rcIpxPolicyListId and rcIpxPolicyListName variables.
        ripTbl.setIdNameListCellEditor(2, new String[] {"rcIpxRipInterfaceInPolicy",
                                                        "rcIpxRipInterfaceOutPolicy"},
                "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
        ripTbl.setLicenseUse(412);
        dialog.setAttr(ripTbl, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterfacePolicy");
        
        // SAP
        String[] cols2 = { "rcIpxSapInterfaceNetNum",
                           "rcIpxSapInterfaceInPolicy",
                           "rcIpxSapInterfaceOutPolicy" };

        EditTable sapTbl = new EditTable(cols2, dialog);
        sapTbl.set1RowTable(true);
        sapTbl.setIdNameListCellEditor(2, new String[] {"rcIpxSapInterfaceInPolicy",
                                                        "rcIpxSapInterfaceOutPolicy"},
                "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);

        sapTbl.setLicenseUse(415);
        dialog.setAttr(sapTbl, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterfacePolicy");

        return dialog;
  }

    /**
     * STG dialog with Configuration, Status and Ports tabs. The Configuration and Status tabs read
     * the same rcStg group and use the same licence number.
     */
    public DMDialog editSTG(JFrame f, SnmpSession snmpSession)
    {
        DMDialog dialog = new DMDialog(f, snmpSession);

        // Config
        String[] cols1 = {"rcStgId",
                          "rcStgType",
                          "rcStgPriority",
                          "rcStgBridgeMaxAge",
                          "rcStgBridgeHelloTime",
                          "rcStgBridgeForwardDelay",
                          "rcStgEnableStp",
                          "rcStgStpTrapEnable",
                          "rcStgTaggedBpduAddress",
                          "rcStgTaggedBpduVlanId",
                          "rcStgPortMembers",
                          "rcStgNtStgEnable"};

        
        StgTable configTable = new StgTable(cols1, dialog);

        // On Marvin Garden the configuration table gets no insert form, insert class or delete
        // action, so STGs can only be edited there. The licence check below applies on every
        // device type.
        if (!DmId.isMarvinGarden(Discover.getDeviceType()))
        {
            // No row status in Marvin Garden
            configTable.setInsert(
                  4,
                  "rcStgRowStatus",
                  cols1);
    
            configTable.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert :
                        (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
            configTable.setDelete(6, "rcStgRowStatus");
        }
        
        configTable.setLicenseUse(335);
        dialog.setAttr(configTable, "Configuration", "rcStg", "stgConfig");


        // Status
        String[] cols2 = {"rcStgId",
                          "rcStgBridgeAddress",
                          "rcStgNumPorts",
                          "rcStgProtocolSpecification",
                          "rcStgTimeSinceTopologyChange",
                          "rcStgTopChanges",
                          "rcStgDesignatedRoot",
                          "rcStgRootCost",
                          "rcStgRootPort",
                          "rcStgMaxAge",
                          "rcStgHelloTime",
                          "rcStgHoldTime",
                          "rcStgForwardDelay"};

        EditTable statusTable = new EditTable(cols2, dialog);
        statusTable.setLicenseUse(335);
        dialog.setAttr(statusTable, "Status", "rcStg", "stgStatus");

        // Port
        String[] cols3 = new String[1 + _StgPort.length];
        cols3[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, cols3, 1, _StgPort.length);

        EditTable portTable = new EditTable(cols3, dialog);
        portTable.setLicenseUse(334);
        dialog.setAttr(portTable, "Ports", "rcStgPort", "vlanstgport");

        return dialog;
  }

    /**
     * MLT/LACP dialog. The LACP Global, VLACP Global, LACP and Ist/SMLT Stats tabs exist only when
     * the device is not Marvin Garden. The MLT table is built on every device.
     */
    public DMDialog editMLT_LACP(JFrame f, SnmpSession snmpSession)
  {
        boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        DMDialog dialog = new DMDialog(f, snmpSession);
        
        if (!marvinGarden)
        {
            // LACP Global
            String[] cols3 = { "rcLacpGlobalEnable",
                               "rcLacpGlobalSystemPriority",
                               "rcLacpGlobalFastPeriodicTime",
                               "rcLacpGlobalSlowPeriodicTime",
                               "rcLacpGlobalTimeoutScale",
                               "rcLacpGlobalAggrWaitTime" };
    
            dialog.setAttr(new EditForm(cols3, dialog), "LACP Global", "rcLacpGlobal", "LacpGlobal");
    
            // VLACP Global
            String[] cols5 = { "rcLacpGlobalVlacpEnable" };
            // Both global tabs read the rcLacpGlobal group; VLACP shows a single column of it.
            dialog.setAttr(new EditForm(cols5, dialog), "VLACP Global", "rcLacpGlobal", "VLacpGlobal");
        }
    
        // Mlt
        MltTable mltTable;
        // Marvin Garden gets a six-column table whose insert passes no column list. Other devices
        // show 17 columns but insert only the 11 in cols3. Columns such as rcMltRunningType,
        // rcMltIfIndex and rcMltAggOperState appear in the table but not in the insert form.
        if (marvinGarden)
        {
            String[] cols1 = { "rcMltId",
                               "rcMltPortType",
                               "rcMltName",
                               "rcMltPortMembers",
                               "rcMltVlanIds",
                               "rcMltIfIndex"};
    
            mltTable = new MltTable(cols1, dialog);
            mltTable.setIdNameListCellEditor(new String[]{"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName", true);
            mltTable.setInsert(
                4,
                "rcMltRowStatus"); 
        }
        else
        {
            String[] cols2 = { "rcMltId",
                               "rcMltSvlanPortType",
                               "rcMltPortType",
                               "rcMltName",
                               "rcMltPortMembers",
                               "rcMltVlanIds",
                               "rcMltMltType",
                               "rcMltRunningType",
                               "rcMltSmltId",
                               "rcMltIfIndex",
                               "rcMltMulticastDistribution",
                               "rcMltClearLinkAggregate",
                               "rcMltNtStgEnable",
                               "rcMltDesignatedPort",
                               "rcMltAggregatable",
                               "rcMltAggOperState",
                               "rcMltAggTimeOfLastOperChange"    };
    
            // This cols3 is scoped to the else branch and is unrelated to the LACP Global cols3
            // above.
            String[] cols3 = { "rcMltId",
                               "rcMltSvlanPortType",
                               "rcMltPortType",
                               "rcMltName",
                               "rcMltPortMembers",
                               "rcMltVlanIds",
                               "rcMltMltType",
                               "rcMltSmltId",
                               "rcMltMulticastDistribution",
                               "rcMltNtStgEnable",
                               "rcMltAggregatable" };
            mltTable = new MltTable(cols2, dialog);
            mltTable.setIdNameListCellEditor(new String[]{"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName", true);
    
            mltTable.setInsert(
                4,
                "rcMltRowStatus",
                cols3);
        }
    
        // This is set after the branch, so both device types share the MltInsert form, the delete
        // action, the IstMlt button and the licence.
        mltTable.setInsertFormClass(
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
    
        // Set delete operation/icon for row status
        mltTable.setDelete(6, "rcMltRowStatus");
        mltTable.setButtonLicenseUse(new String[][] {{"IstMlt...", "bitrcMltGrp"}});
        mltTable.setLicenseUse(277);
        // Only the tab title differs by device type; the table, group and category names are the
        // same.
        if (!marvinGarden)
        {
            dialog.setAttr(mltTable, "MultiLink/LACP Trunks", "rcMlt", "rcMlt");
        }
        else
        {
            dialog.setAttr(mltTable, "MultiLink Trunks", "rcMlt", "rcMlt");
        }
    
        // LACP
        if (!marvinGarden)
        {
            String[] cols4 = {"dot3adAggIndex",
                              "dot3adAggMACAddress",
                              "dot3adAggActorSystemPriority",
                              "dot3adAggActorSystemID",
                              "dot3adAggAggregateOrIndividual",
                              "dot3adAggActorAdminKey",
                              "dot3adAggActorOperKey",
                              "dot3adAggPartnerSystemID",
                              "dot3adAggPartnerSystemPriority",
                              "dot3adAggPartnerOperKey" };
            // The LACP tab reads two groups, so they are passed as an array instead of a single
            // group name.
            String[] grupNames = new String[]{"dot3adAgg", "rcMltAgg"};
            LACPTable aggTable = new LACPTable(cols4, dialog);
            dialog.setAttr(aggTable, "LACP", grupNames, "LACPInfo");
    
            // Stats
    
            String[] cols6 = { "rcStatSmltIstDownCnt",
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
                               "rcStatSmltRxUnknownMsgTypeCnt"    };
    
            dialog.setAttr(new GraphTable(cols6, dialog), "Ist/SMLT Stats", "rcStat", "grMlt");
        }
    
        return dialog;
  }

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert;

    /**
     * This builds two graph tabs for MLT statistics: high-capacity interface counters and Ethernet
     * error counters.
     */
    public DMDialog mltStats(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String utilCols[] = {
            "rcStatMltIfExtnIfHCInOctets",
            "rcStatMltIfExtnIfHCOutOctets",
            "rcStatMltIfExtnIfHCInUcastPkts",
            "rcStatMltIfExtnIfHCOutUcastPkts",
            "rcStatMltIfExtnIfHCInMulticastPkt",
            "rcStatMltIfExtnIfHCOutMulticast",
            "rcStatMltIfExtnIfHCInBroadcastPkt",
            "rcStatMltIfExtnIfHCOutBroadcast"};
        GraphTable table;

        table = new GraphTable(utilCols, dialog);
        dialog.setAttr(table,"Interface", "rcStatMltIfExtnIfHC", "mltStatIf" );

        String errorCols[] = {
            "rcStatMltEtherAlignmentErrors",
            "rcStatMltEtherFCSErrors",
            "rcStatMltEtherIMacTransmitError",
            "rcStatMltEtherIMacReceiveError",
            "rcStatMltEtherCarrierSenseError",
            "rcStatMltEtherFrameTooLong",
            "rcStatMltEtherSQETestError",
            "rcStatMltEtherDeferredTransmiss",
            "rcStatMltEtherSingleCollFrames",
            "rcStatMltEtherMultipleCollFrames",
            "rcStatMltEtherLateCollisions",
            "rcStatMltEtherExcessiveCollis"
        };
        table = new GraphTable(errorCols, dialog);
        dialog.setAttr(table,"Ethernet Errors", "rcStatMltEther", "mltStatEther");

        return dialog;
    }

    public DMDialog istMltCfg(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String props[] = {
            "rcMltIstPeerIp",
            "rcMltIstVlanId",
            "-Ist Session",
            "rcMltIstSessionEnable",
            "rcMltIstSessionStatus",
        };

        EditForm form = new EditForm(props,dialog);
        form.setSeparatePdu(true);
        form.setConfirmSetMsg(
                "Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
        // The confirmation message is tied to rcMltIstSessionEnable being set to "2"; setting any
        // other value is not matched by this condition.
        form.setConfirmSetCondition("rcMltIstSessionEnable","2");

        dialog.setAttr(form,"Ist MLT", "rcMltIst", "MltIst");

        return dialog;
    }

    public DMDialog editGlobalMacFiltering(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String cols[] = {
            "rcGlobalMacFilterAddress",
            "rcGlobalMacFilterRowStatus",
        };

        EditTable table = new EditTable(cols,dialog);
        // 4 and 6 are the SNMP RowStatus values createAndGo and destroy, written to the row status
        // column to add or remove a row.
        table.setInsert(4,"rcGlobalMacFilterRowStatus");
        table.setDelete(6,"rcGlobalMacFilterRowStatus");
        table.setCheckRowStatusVar(false);
        // The RowStatus column has to stay in cols so insert and delete can write it, but it is
        // hidden from the displayed table.
        table.setHiddenCols(new String[] {"rcGlobalMacFilterRowStatus"});
        table.setVariableLenIndex(new int[] { -3 });
        table.setExtraWidth(150);

        dialog.setAttr(table,"Mac Filter", "rc", "rcGlobalMacFilter", "Fdb Filter");

        return dialog;
    }

    public DMDialog editVLanMacLearning(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String cols[] = {
            "rcBridgeManualEditAddress",
            "rcBridgeManualEditPorts",
        };

        EditTable table;
        table = new EditTable(cols,dialog);
        // rcBridgeManualEditStatus is not one of the displayed columns but is the variable written
        // on insert and delete.
        table.setInsert(3,"rcBridgeManualEditStatus");
        table.setDelete(2,"rcBridgeManualEditStatus");
        table.setLicenseUse(285);
        dialog.setAttr(table,"Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit" );

        String aacols[] = {
            "rcBridgeAutoLearnAddress",
            "rcBridgeAutoLearnPort",
            "rcBridgeAutoLearnAction",
        };

        // The Auto Learn table gets no insert or delete, only a separate license from Manual Edit
        // (284 against 285).
        table = new EditTable(aacols,dialog);
        table.setLicenseUse(284);
        dialog.setAttr(table,"Auto Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");

        return dialog;
    }

    public DMDialog editSVLAN(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        EditTable table;
        EditForm form;

        String buff[] = {
            "rcSvlanId",
            "rcSvlanLevel",
            "rcSvlanEtherType",
        };

        // The Ether Type table and the Level form read the same rcSvlan prefix under different
        // licenses, 289 and 288.
        table = new EditTable(buff,dialog);
        table.setLicenseUse(289);
        dialog.setAttr(table,"Ether Type", "rcSvlan", "rcSvlan");

        String buff1[] = {
            "rcSvlanActiveLevel",
        };

        form = new EditForm(buff1,dialog);
        form.setLicenseUse(288);
        dialog.setAttr(form,"Level", "rcSvlan", "rcSvlanActiveLevel");

        return dialog;
    }

    public DMDialog editIP(JFrame frame, SnmpSession session) {
        EditForm form;
        EditTable table;
        String props[];
        String ipCols[];
	// The device type decides the whole IP dialog layout: when marvinGarden is true, only the
	// Addresses, ARP and Multicast ARP tabs are built, and the Globals, Routes, Static Routes,
	// Route Pref, Router Discovery and Circuitless IP tabs are skipped.
	int type = Discover.getDeviceType();
	boolean marvinGarden = DmId.isMarvinGarden(type);
        // The root element must be a Chassis or this cast throws. It runs even when marvinGarden
        // is true, although isRedundant is only read in the non-marvinGarden branch.
        boolean isRedundant = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

        DMDialog dialog = new DMDialog(frame, session);
        // The footnote is filled in only by the Routes table, which is built only when
        // marvinGarden is false.
        dialog.setFootNoteFlag(true);
	if (!marvinGarden) {
            props = new String[] {
                "ipForwarding",
                "ipDefaultTTL",
                "ipReasmTimeout",
                "rcArpExtLifeTime",
                "rcIpConfGlobalArpThreshold",
                "rcIpConfGlobalIcmpNetUnreach",
                "rcIpConfGlobalIcmpRedirectMsg",
                "rcIpConfGlobalAlternativeEnable",
                "rcIpConfGlobalRouteDiscoveryEnable",
                "-",
                "rcIpConfGlobalEcmpEnable",
                "rcIpConfGlobalEcmpMaxPath",
                "rcIpConfGlobalEcmp1PathList",
                "rcIpConfGlobalEcmp2PathList",
                "rcIpConfGlobalEcmp3PathList",
                "rcIpConfGlobalEcmp4PathList",
                "rcIpConfGlobalEcmpPathListApply",
            };
	    // Only the listed variables are gated by license 381. ipForwarding, ipDefaultTTL,
	    // ipReasmTimeout, rcArpExtLifeTime and rcIpConfGlobalArpThreshold carry no license bit
	    // here.
	    form = new IpGlobalForm(props,dialog, new LicenseBit[] {
		new LicenseBit("rcIpConfGlobalIcmpNetUnreach",381),
		new LicenseBit("rcIpConfGlobalIcmpRedirectMsg",381),
		new LicenseBit("rcIpConfGlobalAlternativeEnable",381),
		new LicenseBit("rcIpConfGlobalRouteDiscoveryEnable",381),
		new LicenseBit("rcIpConfGlobalEcmpEnable",381),
		new LicenseBit("rcIpConfGlobalEcmpMaxPath",381),
		new LicenseBit("rcIpConfGlobalEcmp1PathList",381),
		new LicenseBit("rcIpConfGlobalEcmp2PathList",381),
		new LicenseBit("rcIpConfGlobalEcmp3PathList",381),
		new LicenseBit("rcIpConfGlobalEcmp4PathList",381),
		new LicenseBit("rcIpConfGlobalEcmpPathListApply",381),
	    });
	    form.setSeparatePdu(true);
	    // Two prefixes are given because this form mixes standard ip variables with rcIpConfGlobal
	    // ones.
	    dialog.setAttr(form,"Globals", new String[] { "ip","rcIpConfGlobal"} , "ipglobals");
        }

        String ad[] = {
            "rcIpAdEntIfIndex",
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize",
            "rcIpAdEntVlanId",
            "rcIpAdEntBrouterPort",
            "rcIpAdEntMacOffset",
        };

        table = new EditTable(ad,dialog);
        table.setBulk("rcTblIpAddrSize",0);
        table.setLicenseUse(380);
        dialog.setAttr(table,"Addresses", "rcIpAdEnt", "rcIpAdEnt");

	if (!marvinGarden) {
            ipCols = new String[] {
                "rcIpRouteDest",
                "rcIpRouteMask",
                "rcIpRouteNextHop",
                "rcIpRouteAltSequence",
                "rcIpRouteMetric",
                "rcIpRouteIfIndex",
                "rcIpRouteProto",
                "rcIpRouteAge",
		"rcIpRoutePathType",
		"rcIpRoutePref",
            };

            IpRouteTable irt = new IpRouteTable(ipCols,dialog);
            irt.setBulk("rcTblIpBestPlusAltPathSize",0);
            irt.setDelete(6,"rcIpRouteRowStatus");
            irt.setFootNoteMessage(
                "PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
            irt.setConfirmDeleteMsg(
                "You are deleting a dynamically learned route. \n"+
                "OSFP route will not reappear in the database \n"+ 
                "unless there is network state change or \n"+ 
                "if you force an SPF run using the SPF run option.\n\n"+
                "Are you sure you want to delete this entry?");
            // The confirmation above is shown only for rows whose rcIpRouteProto is ospf; other
            // routes are deleted without it.
            irt.setCheckDelCondition("rcIpRouteProto", "ospf");
            // The filter offers every route column except rcIpRouteAltSequence.
            irt.setFilterVars(new String[] {
                "rcIpRouteDest",
                "rcIpRouteMask",
                "rcIpRouteNextHop",
                "rcIpRouteMetric",
                "rcIpRouteIfIndex",
                "rcIpRouteProto",
                "rcIpRouteAge",
		"rcIpRoutePathType",
		"rcIpRoutePref",
            });

	    irt.setLicenseUse(394);
            dialog.setAttr(irt,"Routes", "rcIpRoute", "rcIpRoute");

            String staticCols[] = {
                "rcIpStaticRouteDest",
                "rcIpStaticRouteMask",
                "rcIpStaticRouteNextHop",
                "rcIpStaticRouteMetric",
                "rcIpStaticRouteIfIndex",
                "rcIpStaticRoutePreference",
                "rcIpStaticRouteEnable",
                "rcIpStaticRouteStatus",
                "rcIpStaticRouteLocalNextHop",
            };
            table = new EditTable(staticCols,dialog);
            table.setBulk("rcIpStaticRouteTableSize",0);
            table.setInsert(4,"rcIpStaticRouteRowStatus");
            table.setDelete(6,"rcIpStaticRouteRowStatus");
            // The table is reread after an insert, so the new static route shows up without a
            // manual refresh.
            table.setRefreshAfterInsert(true);
	    table.setLicenseUse(395);
            dialog.setAttr(table,"Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");
	}

        String as[] = {
            "ipNetToMediaIfIndex",
            "ipNetToMediaPhysAddress",
            "ipNetToMediaNetAddress",
            "ipNetToMediaType",
        };
        table = new EditTable(as,dialog);
        table.setBulk("rcTblIpNetToMediaSize",0);
        // ipNetToMediaType is written as static(4) on insert and invalid(2) on delete. The insert
        // form asks for the fields in this order, not the column order.
        table.setInsert(4,"ipNetToMediaType",new String[] {
            "ipNetToMediaIfIndex",
            "ipNetToMediaNetAddress",
            "ipNetToMediaPhysAddress",
        });
        // The Class is looked up by name only while the cached field is null, and the result is
        // stored so later calls reuse it. The same pattern is used for IpMulticastArpInsert and
        // IpClipInsert.
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert == null ?
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert =
                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")) :
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert);
        table.setDelete(2,"ipNetToMediaType");
        dialog.setAttr(table,"ARP", "ipNetToMedia", "ipNetToMedia");

        String ma[] = {
            "rcIpMulticastArpVlanId",
            "rcIpMulticastArpMacAddress",
            "rcIpMulticastArpIpAddress",
            "rcIpMulticastArpPorts",
            "rcIpMulticastArpMltIds",
        };

        EditTableV v = new EditTableV(ma,dialog);
        v.setInsert(4,"rcIpMulticastArpRowStatus");
        v.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert == null ?
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert =
                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert")) :
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert);
        v.setDelete(6,"rcIpMulticastArpRowStatus");
        v.setLicenseUse(384);
        dialog.setAttr(v,"Multicast ARP", "rcIpMulticastArp", "rcIPMulticastArp" );
        
	if (!marvinGarden) {
            props = new String[] {
                "rcIpRoutePrefProtocol",
                "rcIpRoutePrefDefault",
                "rcIpRoutePrefConfigured",
            };
            table = new EditTable(props,dialog);
	    table.setLicenseUse(385);
            dialog.setAttr(table,"Route Pref", "rcIpRoutePref", "rcIpRoutePref");

            props = new String[] {
                "rcIpConfIcmpRdiscIfIndex",
                "rcIpConfIcmpRdiscAdvAddress",
                "rcIpConfIcmpRdiscAdvFlag",
                "rcIpConfIcmpRdiscAdvLifetime",
                "rcIpConfIcmpRdiscMaxAdvInterval",
                "rcIpConfIcmpRdiscMinAdvInterval",
                "rcIpConfIcmpRdiscPreferenceLevel",
            };
            table = new EditTable(props,dialog);
	    table.setLicenseUse(382);
            dialog.setAttr(table,"Router Discovery", "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");

            // The Circuitless IP tab is built only when L2 redundancy is off. It reuses the
            // rcIpAdEnt variables and license 380 of the Addresses tab, but it has its own help
            // key.
            if (!isRedundant) {
                props = new String[] {
                    "rcIpAdEntIfIndex",
                    "rcIpAdEntAddr",
                    "rcIpAdEntNetMask",
                };

                IpClipTable clipTable = new IpClipTable(props,dialog);
                clipTable.setInsert(4,"rcIpAdEntRowStatus");
                clipTable.setDelete(6,"rcIpAdEntRowStatus");
                clipTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert == null ?
                    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")) :
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert);
                int ver[] = DmId.getVersion();
                // the PIM action is offered only when the version check against 3.7.2.0 passes
                if (DmId.compareVersions(new int[] { 3,7,2,0 }, ver) >= 0) {
                    // The three arrays are parallel: entry i of the buttons, titles and methods
                    // belongs together, so they must keep the same length and order. The method
                    // strings name ospfCircuitless and pimCircuitless in this class, so renaming
                    // either method means changing it here too.
                    clipTable.setDialogActionButtons(new String[] { "OSPF...", "PIM..." } );
                    clipTable.setDialogTitles(new String[] { "Circuitless OSPF", "Circuitless PIM" } );
                    clipTable.setDialogActionMethods(new String[] { "ospfCircuitless", "pimCircuitless" } );
                } else {
                    clipTable.setDialogActionButtons(new String[] { "OSPF..." } );
                    clipTable.setDialogTitles(new String[] { "Circuitless OSPF" } );
                    clipTable.setDialogActionMethods(new String[] { "ospfCircuitless" } );
                }
                clipTable.setIndex(new int[] { 832 } );
                clipTable.setLicenseUse(380);
                dialog.setAttr(clipTable,"Circuitless IP", "rcIpAdEnt", "rcIpAdEntCircuitless");
            }
	}

        return dialog;
    }

    public DMDialog ospfCircuitless(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        EditForm form;

        String ls[] = {
            "rcIpConfOspfEnable",
            "rcIpConfOspfIfAreaId",
        };
        // Only the enable variable is gated by license 383; the area id stays without a license
        // bit.
        form = new EditForm(ls,dialog,new LicenseBit[] {
	    new LicenseBit("rcIpConfOspfEnable",383),
	});
        dialog.setAttr(form,"OSPF", "rcIpConfOspf", "ospfPP");

        return dialog;
    }

    public DMDialog pimCircuitless(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        EditForm form;

        String ls[] = {
            "rcIpPimEnable",
            "rcIpPimMode",
        };
        // Unlike the OSPF form, this form is built without any license bits.
        form = new EditForm(ls,dialog);
        dialog.setAttr(form,"PIM", "rcIpPim", "pimPP");

        return dialog;
    }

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

    // Cached class references for the insert forms, resolved lazily through class$
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert;

    /**
     * Each block builds a table or form over its column list and hands it to setAttr with a title,
     * an attribute group and a vName.
     */
    public DMDialog editMulticast(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        // attr is rebound to a new array for each tab, so tables built earlier keep the array they
        // were given.
        String title;

        // Routes
        String attr[] = { "ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask", "ipMRouteUpstreamNeighbor",
                          "ipMRouteInIfIndex", "ipMRouteExpiryTime", "ipMRouteProtocol" };
        EditTable editTable =  new EditTable( attr, dmDialog );
        title = "Routes";
        String attrName  = "ipMRoute";
        String vName  = "multicastRoute";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Next Hops
        attr = new String[] { "ipMRouteNextHopGroup",  "ipMRouteNextHopSource",  "ipMRouteNextHopSourceMask",
                              "ipMRouteNextHopIfIndex",  "ipMRouteNextHopAddress",  "ipMRouteNextHopState",
                              "ipMRouteNextHopExpiryTime",  "ipMRouteNextHopClosestMemberHops",  "ipMRouteNextHopProtocol", };
        editTable =  new EditTable( attr, dmDialog );
        title = "Next Hops";
        attrName  = "ipMRouteNextHop";
        vName  = "multicastRouteNextHop";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Interfaces
        attr = new String[] { "ipMRouteInterfaceIfIndex",  "ipMRouteInterfaceTtl",  "ipMRouteInterfaceProtocol", };
        editTable =  new EditTable( attr, dmDialog );
        editTable.setLicenseUse(352);
        title = "Interfaces";
        attrName  = "ipMRouteInterface";
        vName  = "multicastRouteInterface";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Static Source Group
        attr = new String[] { "rcIpMulticastTimedPruneGroupAddress", "rcIpMulticastTimedPruneSourceAddress", "rcIpMulticastTimedPruneSrcSubnetMask", };
        editTable =  new EditTable( attr, dmDialog );
        // RowStatus createAndGo(4) adds a row and destroy(6) removes it; the same column is used
        // for both.
        editTable.setInsert( 4, "rcIpMulticastTimedPruneRowStatus" );
        editTable.setDelete( 6, "rcIpMulticastTimedPruneRowStatus" );
        editTable.setLicenseUse(350);
        title = "Static Source Group";
        attrName  = "rcIpMulticastTimedPrune";
        vName  = "TimedPrune";
        dmDialog.setAttr( editTable, title, attrName, vName );

        // Mroute-HW
        attr = new String[] { "rcIpMrouteHwGroupAddress",  "rcIpMrouteHwSubnet",  "rcIpMrouteHwInvlan",  "rcIpMrouteHwPruned", };
        // Built as an MRouteTable instead of a plain EditTable, over the rcIpMrouteHw columns.
        MRouteTable mRouteTable = new MRouteTable( attr, dmDialog );
        title = "Mroute-HW";
        attrName  = "rcIpMrouteHw";
        vName  = "MrouteHW";
        dmDialog.setAttr( mRouteTable, title, attrName, vName );

        // Mcast SW Forwarding
        attr = new String[] { "rcIpMulticastSoftwareForwardingEnable" };
        EditForm editForm = new EditForm( attr, dmDialog );
        editForm.setLicenseUse(349);
        title = "Mcast SW Forwarding";
        attrName  = "rcIpMulticastSoftwareForwarding";
        vName  = "McastSWfwd";
        dmDialog.setAttr( editForm, title, attrName, vName );

        // Resource Usage
        attr = new String[] { "rcIpResourceUsageGlobalEgressRecInUse", "rcIpResourceUsageGlobalIngressRecInUse", "rcIpResourceUsageGlobalEgressThreshold", "rcIpResourceUsageGlobalIngressThreshold", "rcIpResourceUsageGlobalSendTrapOnly", "rcIpResourceUsageGlobalSendTrapAndLog", "rcIpResourceUsageGlobalLogMsgOnly", };
        // The resource usage columns go to a MulticastResourceUsageForm, a dedicated form type,
        // not a plain EditForm.
        MulticastResourceUsageForm multicastResourceUsageForm =  new MulticastResourceUsageForm( attr, dmDialog );
        title = "Resource Usage";
        attrName  = "rcIpResourceUsageGlobal";
        vName  = "rcIpResourceUsageGlobal";
        dmDialog.setAttr( multicastResourceUsageForm, title, attrName, vName );
        return( dmDialog );
    }

    /**
     * Single-tab dialog listing the prune neighbors and timers from rcIpMrouteHwPrunes.
     */
    public DMDialog mroutePrunes(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Prunes
        String attr[] = { "rcIpMrouteHwPrunesNeighbor", "rcIpMrouteHwPrunesTimer", };
        EditTable editTable = new EditTable( attr, dmDialog );
        title = "Prunes";
        attrName  = "rcIpMrouteHwPrunes";
        vName  = "MrouteHwPrunes";
        dmDialog.setAttr( editTable, title, attrName, vName );
        return( dmDialog );
    }

    /**
     * Single-tab dialog listing source addresses and ingress ports from rcIpMrouteHwSources.
     */
    public DMDialog mrouteSources(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Sources
        String attr[] = { "rcIpMrouteHwSourcesAddress",  "rcIpMrouteHwSourcesIngressPort", };
        EditTable editTable =  new EditTable( attr, dmDialog );
        title = "Sources";
        attrName  = "rcIpMrouteHwSources";
        vName  = "MrouteHwSources";
        dmDialog.setAttr( editTable, title, attrName, vName );
        return( dmDialog );
    }

    /**
     * Single-tab dialog listing egress VLAN ids and ports from rcIpMrouteHwEgressVlans.
     */
    public DMDialog mrouteEgressVlans(JFrame aFrame, SnmpSession aSession) {
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Egress Vlans
        String attr[] = { "rcIpMrouteHwEgressVlansId", "rcIpMrouteHwEgressVlansPorts", };
        EditTable editTable =  new EditTable( attr, dmDialog );
        title = "EgressVlans";
        attrName  = "rcIpMrouteHwEgressVlans";
        vName  = "MrouteHwEgressVlans";
        dmDialog.setAttr( editTable, title, attrName, vName );
        return( dmDialog );
    }

    // IGMP Dialog Base
    public DMDialog editIGMP( JFrame aFrame, SnmpSession aSession ) {

        // All IGMP tabs go into this one dialog.
        DMDialog dmDialog = new DMDialog(aFrame,aSession);

        String title;
        String attrName;
        String vName;

        // Global
        String attr[] = { "rcIgmpFastLeaveMode", "rcIgmpGenerateTrap", "rcIgmpGenerateLog", };
        // Global settings are a single form, not a table.
        EditForm frm = new EditForm( attr, dmDialog );
        title = "Global";
        attrName  = "rcIgmp";
        vName  = "rcIgmpGlobal";
        dmDialog.setAttr( frm, title, attrName, vName );

        // Cache
        attr = new String[] { "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter", "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer", "rcIgmpCacheExtnType", "rcIgmpCacheExtnStaticPorts" };
        // Attribute zero is in mib rc2k and attribute 1 is in mib rfc1112
        String attrNames[] = { "igmpCache", "rcIgmpCacheExtn", };
        EditTable cacheTable =  new EditTable( attr, dmDialog );
        title = "Cache";
        vName  = "igmpCache";
        // This is the only tab given an array of attribute groups instead of one name, because its
        // columns come from both igmpCache and rcIgmpCacheExtn.
        dmDialog.setAttr( cacheTable, title, attrNames, vName );

        // Interface
        attr = new String[] { "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval", "igmpInterfaceStatus", "igmpInterfaceVersion", "igmpInterfaceOperVersion", "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceWrongVersionQueries", "igmpInterfaceJoins", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl", "igmpInterfaceOtherQuerierPresentTimeout", "rcIgmpInterfaceExtnFlushAction", "rcIgmpInterfaceExtnRouterAlertEnable", "rcIgmpInterfaceExtnSsmEnable" };
        EditTable table =  new EditTable( attr, dmDialog );
        table.setLicenseUse(336);
        title = "Interface";
        attrName  = "igmpInterface";
        vName  = "igmpInterface2";
        dmDialog.setAttr( table, title, attrName, vName );

        // IGAP
        attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnIgapEnable", "rcIgmpInterfaceExtnAccntEnable", "rcIgmpInterfaceExtnAuthEnable" };
        // IGAP, Multicast Router Discovery, Snoop and Stream Limit all use the rcIgmpInterfaceExtn
        // attribute group and are told apart by their columns and vName.
        table =  new EditTable( attr, dmDialog );
        title = "IGAP";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceIGAP";
        dmDialog.setAttr( table, title, attrName, vName );

        // Multicast Router Discovery
        if (!DmId.isMarvinGarden(Discover.getDeviceType()))
        {
            attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", "rcIgmpInterfaceExtnDiscoveredRouterPorts", "rcIgmpInterfaceExtnMaxAdvertiseInterval", "rcIgmpInterfaceExtnMinAdvertiseInterval", "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval", "rcIgmpInterfaceExtnMaxInitialAdvertments", "rcIgmpInterfaceExtnNeighborDeadInterval" };
            table =  new EditTable( attr, dmDialog );
            table.setLicenseUse(338);
        }
        else
        {
            attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", "rcIgmpInterfaceExtnDiscoveredRouterPorts", "rcIgmpInterfaceExtnNeighborDeadInterval" };
            table =  new EditTable( attr, dmDialog );
        }
        // Title, attrName and vName are the same for both device branches, so only the column set
        // and license use differ.
        title = "Multicast Router Discovery";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceExtnMulticast";
        dmDialog.setAttr( table, title, attrName, vName );

        // Snoop
        attr = new String[] { "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable", "rcIgmpInterfaceExtnFastLeaveEnable", "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts", "rcIgmpInterfaceExtnSnoopActiveMRouterPorts", "rcIgmpInterfaceExtnSnoopMRouterExpiration", };
        table =  new EditTable( attr, dmDialog );
        table.setLicenseUse(338);
        title = "Snoop";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceExtnSnoop";
        dmDialog.setAttr( table, title, attrName, vName );

        // Groups
        attr = new String[] { "rcIgmpGroupIpAddress", "rcIgmpGroupIfIndex", "rcIgmpGroupInPort", "rcIgmpGroupMembers", "rcIgmpGroupExpiration" };
        table =  new EditTable( attr, dmDialog );
        title = "Groups";
        attrName  = "rcIgmpGroup";
        vName  = "igmpGroup";
        dmDialog.setAttr( table, title, attrName, vName );

        // IGAP Groups
        attr = new String[] { "rcIgmpGroupIpAddress", "rcIgmpGroupIfIndex", "rcIgmpGroupInPort", "rcIgmpGroupMembers", "rcIgmpGroupExpiration", "rcIgmpGroupMemberState", "rcIgmpGroupSessionTime", "rcIgmpGroupUserId" };
        // Groups and IGAP Groups both read rcIgmpGroup; this tab adds the member state, session
        // time and user id columns.
        IgapGroupTable igapGroupTable =  new IgapGroupTable( attr, dmDialog );
        title = "IGAP Groups";
        attrName  = "rcIgmpGroup";
        vName  = "igmpIgapGroup";
        dmDialog.setAttr( igapGroupTable, title, attrName, vName );

        // IGAP Counter
        attr = new String[] { "rcIgmpIgapServiceAbilityIfIndex", "rcIgmpIgapServiceAbilityAuthSuccess", "rcIgmpIgapServiceAbilityAuthReject", "rcIgmpIgapServiceAbilityRespTimeout", "rcIgmpIgapServiceAbilityPapJoinReq", "rcIgmpIgapServiceAbilityBasicQuery", "rcIgmpIgapServiceAbilityBasicLeave" };
        IGAPCounterTable GAPCounterTable =  new IGAPCounterTable( attr, dmDialog );
        title = "IGAP Counters";
        attrName  = "rcIgmpIgapServiceAbility";
        vName  = "rcIgmpIgapServiceAbility";
        dmDialog.setAttr( GAPCounterTable, title, attrName, vName );

        // Static
        attr = new String[] { "rcIgmpStaticIfIndex","rcIgmpStaticGrpAddr","rcIgmpStaticToGrpAddr","rcIgmpStaticMemberPorts","rcIgmpStaticNotAllowedToJoin" };
        // Insert uses the IgmpStaticInsert form, and insert and delete both go through
        // rcIgmpStaticRowStatus.
        EditTable dynamicTable =  new EditTable( attr, dmDialog );
        // The Class is looked up only while the field is still null, so later dialogs reuse the
        // one already resolved.
        if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
        dynamicTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert );
        // 4 and 6 are the SNMPv2 RowStatus values createAndGo and destroy, written to
        // rcIgmpStaticRowStatus to add or remove a row; other values would not create or delete
        // rows.
        dynamicTable.setInsert(4, "rcIgmpStaticRowStatus");
        dynamicTable.setDelete(6, "rcIgmpStaticRowStatus");
        dynamicTable.setLicenseUse(340);
        title = "Static";
        attrName = "rcIgmpStatic";
        vName = "rcIgmpStatic";
        dmDialog.setAttr(dynamicTable, title, attrName, vName);

        // Access Control
        attr = new String[] { "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId","rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask","rcIgmpNewAccessPrefixListName","rcIgmpNewAccessActionMode" };
        EditTable nonDynamicTable =  new EditTable( attr, dmDialog );
        // Column 1 is attr[1], rcIgmpNewAccessPrefixListId, so the id and name editor is attached
        // to the prefix list id column; reordering attr above would move it to another column.
        nonDynamicTable.setIdNameListCellEditor(1, new String[]{"rcIgmpNewAccessPrefixListId"}, "rcIpPrefixListTableSize", "rcIpPrefixListId","rcIpPrefixListName", false, true, true);
        // The insert form leaves out the prefix list name column
        attr = new String[] { "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId","rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask","rcIgmpNewAccessActionMode" };
        // Resolved once, like IgmpStaticInsert above, then reused by every later Access Control
        // table.
        if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert");
        nonDynamicTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert );
        // The shorter attr list from above limits the insert form to five columns, while the table
        // itself keeps all six.
        nonDynamicTable.setInsert(4, "rcIgmpNewAccessRowStatus", attr);
        nonDynamicTable.setDelete(6, "rcIgmpNewAccessRowStatus");
        nonDynamicTable.setLicenseUse(337);
        title = "Access Control";
        attrName = "rcIgmpNewAccess";
        vName = "rcIgmpNewAccess";
        dmDialog.setAttr( nonDynamicTable, title, attrName, vName);

        // Sender
        attr = new String[] { "rcIgmpSenderGrpAddr","rcIgmpSenderIfIndex","rcIgmpSenderMemberAddr","rcIgmpSenderAction","rcIgmpSenderTPort","rcIgmpSenderState" };
        EditTable extnTablePort =  new EditTable( attr, dmDialog );
        extnTablePort.setLicenseUse(339);
        title = "Sender";
        attrName = "rcIgmpSender";
        vName = "rcIgmpSender";
        dmDialog.setAttr( extnTablePort, title, attrName, vName );

        // Ssm Global
        attr = new String[] { "rcIgmpSsmGlobalDynamicLearning","rcIgmpSsmGlobalAdminAction","rcIgmpSsmGlobalRangeGroup","rcIgmpSsmGlobalRangeMask" };
        // SSM global settings use IgmpSsmGlobalForm instead of a plain EditForm.
        IgmpSsmGlobalForm ssmGlobalForm = new IgmpSsmGlobalForm(attr, dmDialog);
        title = "Ssm Global";
        attrName  = "rcIgmpSsmGlobal";
        vName  = "rcIgmpSsmGlobal";
        dmDialog.setAttr(ssmGlobalForm, title, attrName, vName);

        // Ssm Channel
        EditTable table2;
        // The rcIgmpSsmActivity column is shown only on devices that are not isMarvinGarden;
        // insert and delete below apply to both variants.
        if( !DmId.isMarvinGarden(Discover.getDeviceType()) ) {
            attr = new String[] { "rcIgmpSsmIpMulticastGrp","rcIgmpSsmIpSource","rcIgmpSsmLearningMode","rcIgmpSsmActivity","rcIgmpSsmAdminState" };
            table2 = new EditTable( attr, dmDialog );
        } else {
            attr = new String[] { "rcIgmpSsmIpMulticastGrp","rcIgmpSsmIpSource","rcIgmpSsmLearningMode","rcIgmpSsmAdminState" };
            table2 = new EditTable( attr, dmDialog );
        }
        // Only the group and source columns are passed for insert, so a new channel is created
        // from just those two values, while the other columns are shown in the table.
        table2.setInsert( 4, "rcIgmpSsmRowStatus", new String[]{"rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource"} );
        table2.setDelete( 6, "rcIgmpSsmRowStatus" );
        // The leading newline puts a blank line above the warning in the confirmation text.
        table2.setConfirmDeleteMsg("\nWARNING: All IGMP Static receivers for this group will also be deleted.\nAre you sure you want to delete this ssm-channel?");
        table2.setCheckDelCondition(null, null);
        title = "Ssm Channel";
        attrName  = "rcIgmpSsm";
        vName  = "rcIgmpSsm";
        dmDialog.setAttr( table2, title, attrName, vName );

        // Stream Limit Members
        attr = new String[] { "rcIgmpChannelLimitIfIndex","rcIgmpChannelLimitPort","rcIgmpChannelLimitMaxStreams","rcIgmpChannelLimitNumStreams" };
        EditTable table3 =  new EditTable( attr, dmDialog );
        // The insert list drops rcIgmpChannelLimitNumStreams, so the insert form asks for
        // interface, port and max streams only.
        attr = new String[] { "rcIgmpChannelLimitIfIndex","rcIgmpChannelLimitPort","rcIgmpChannelLimitMaxStreams" };
        // Resolved once, like the other insert forms, then reused by every later Stream Limit
        // Members table.
        if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitInsert");
        table3.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert );
        // attr here is the three-column list, not the four-column one table3 was built with.
        table3.setInsert(4, "rcIgmpChannelLimitRowStatus", attr);
        table3.setDelete(6, "rcIgmpChannelLimitRowStatus");
        title = "Stream Limit Members";
        attrName  = "rcIgmpChannelLimit";
        vName  = "rcIgmpChannelLimit";
        dmDialog.setAttr( table3, title, attrName, vName );

        // Stream Limit
        attr = new String[] { "rcIgmpInterfaceExtnIfIndex","rcIgmpInterfaceExtnStreamLimitEnable","rcIgmpInterfaceExtnMaxStreams","rcIgmpInterfaceExtnNumStreams" };
        // The per-interface stream limit tab uses IgmpStreamLimitTable; Stream Limit Members above
        // covers the per-port limits in rcIgmpChannelLimit.
        IgmpStreamLimitTable streamTable =  new IgmpStreamLimitTable( attr, dmDialog );
        title = "Stream Limit";
        attrName  = "rcIgmpInterfaceExtn";
        vName  = "rcIgmpInterfaceExtnStreamLimit";
        dmDialog.setAttr( streamTable, title, attrName, vName );

        return( dmDialog );
    }

    // UDP forwarding
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

    // IP Filter
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;

    //------------------------------------------------------
    public DMDialog editDVMRP(JFrame frame,SnmpSession session)
        {
        // One form for the DVMRP globals, then five tables. The table variable is reused, but
        // reassigning it does not change the object already passed to setAttr.
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditForm form;
        EditTable table;
        EditTable table1;
        String[] globals;
        String[] interfaces;
        String[] advance;
        String[] neighbors;
        String[] routes;
        String[] nextHops;

        globals = new String[] {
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
            "dvmrpReachableRoutes",
            "rcIpDvmrpGlobalGenerateTrap",
            "rcIpDvmrpGlobalGenerateLog"
            };
        // Every entry here uses the same license bit, 378.
        form = new EditForm(globals,dialog,
            new LicenseBit[] {
              new LicenseBit("rcIpDvmrpGlobalEnable",378),
              new LicenseBit("rcIpDvmrpGlobalUpdateInterval",378),
              new LicenseBit("rcIpDvmrpGlobalTriggeredUpdateInterval",378),
              new LicenseBit("rcIpDvmrpGlobalLeafTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalUpdateInterval",378),
              new LicenseBit("rcIpDvmrpGlobalNbrProbeInterval",378),
              new LicenseBit("rcIpDvmrpGlobalRouteExpireTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalFwdCacheTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalRouteDiscardTimeOut",378),
              new LicenseBit("rcIpDvmrpGlobalRouteSwitchTimeOut",378)
            });



        // The array is rebuilt for each section and setAttr takes its three entries in order. The
        // first is the label text and the second matches the column-name prefix of that section.
        categories = new String[] { "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals" };
        dialog.setAttr(form, categories[0], categories[1], categories[2]);

        interfaces = new String[] {
            "dvmrpInterfaceIfIndex",
            "dvmrpInterfaceLocalAddress",
            "dvmrpInterfaceMetric",
            "dvmrpInterfaceOperState"
            };
        table = new EditTable(interfaces,dialog);
        // Interfaces gets license number 353. Neighbors, Routes and Next Hops below get no
        // setLicenseUse, setInsert or setDelete call.
        table.setLicenseUse(353);
        categories = new String[] { "Interfaces", "dvmrpInterface", "dvmrpInterface" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);

        advance = new String[] {
            "rcIpDvmrpTableIfIndex",
            "rcIpDvmrpTableLocalAddr",
            "rcIpDvmrpTableEnable",
            "rcIpDvmrpTableMetric",
            "rcIpDvmrpTableInterfaceType",
            "rcIpDvmrpTableDefRtLis",
            "rcIpDvmrpTableDefRtSup",
            "rcIpDvmrpTableDefRtMet",
            "rcIpDvmrpTableAdvSelf",
            "rcIpDvmrpTableInPolicyName",
            "rcIpDvmrpTableOutPolicyName"
          };
        table1 = new EditTable(advance,dialog);
        // The in and out policy name columns are edited from a list built from the route policy
        // entries: ids from rcIpRoutePolicyId, names from rcIpRoutePolicyName, size from
        // rcIpRoutePolicyTableSize.
        table1.setIdNameListCellEditor(2, new String[] {"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"},
            "rcIpRoutePolicyTableSize",
            "rcIpRoutePolicyId",
            "rcIpRoutePolicyName",
            false,true,true);
        categories = new String[] { "Interface Advance", "rcIpDvmrpTable", "dvmrpIfAdvance" };
        dialog.setAttr(table1, categories[0], categories[1], categories[2]);


        neighbors = new String[] {
            "dvmrpNeighborIfIndex",
            "dvmrpNeighborAddress",
            "dvmrpNeighborExpiryTime",
            "dvmrpNeighborGenerationId",
            "dvmrpNeighborMajorVersion",
            "dvmrpNeighborMinorVersion",
            "dvmrpNeighborCapabilities",
            "dvmrpNeighborState"
            };
        table = new EditTable(neighbors,dialog);
        categories = new String[] { "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);


        routes = new String[] {
            "dvmrpRouteSource",
            "dvmrpRouteSourceMask",
            "dvmrpRouteUpstreamNeighbor",
            "dvmrpRouteIfIndex",
            "dvmrpRouteMetric",
            "dvmrpRouteExpiryTime"
            };
        table = new EditTable(routes,dialog);
        categories = new String[] { "Routes", "dvmrpRoute", "dvmrpRoute" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);


        nextHops = new String[] {
            "dvmrpRouteNextHopSource",
            "dvmrpRouteNextHopSourceMask",
            "dvmrpRouteNextHopIfIndex",
            "dvmrpRouteNextHopType",
            };
        table = new EditTable(nextHops,dialog);
        categories = new String[] { "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);

        return dialog;
        }

    //------------------------------------------------------
    public DMDialog editDHCP(JFrame frame,SnmpSession session)
        {
        // A single table of DHCP forwarding entries that allows insert and delete.
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditTable table;
        String[] globals;


        globals = new String[] {
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode"
            };

        table = new EditTable(globals, dialog);
        // In the SNMP RowStatus convention 4 is createAndGo and 6 is destroy. Every table here
        // that has insert and delete uses that pair on its own RowStatus column. Passing globals
        // gives the insert the same columns the table shows.
        table.setInsert(4,"rcIpDhcpForwardRowStatus",globals);
        table.setDelete(6,"rcIpDhcpForwardRowStatus");
        table.setLicenseUse(376);
        categories = new String[] { "Globals", "rcIpDhcpForward", "rcIpDhcpForward" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);

        return dialog;
        }

    //------------------------------------------------------
    public DMDialog editUDP_Forward(JFrame frame,SnmpSession session)
        {
        // Four UDP forwarding sections: protocols, forwardings, forwarding lists and broadcast
        // interfaces. Each has its own RowStatus column and license number.
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditTable table;
        EditTable table1;
        EditTable table2;
        EditTable table3;
        String[] protos;
        String[] forward;
        String[] fwdList;
        String[] directed;


        protos = new String[] {
            "rcIpUdpProtocolPortNumber",
            "rcIpUdpProtocolName"
            };

        table = new EditTable(protos,dialog);
        table.setInsert(4,"rcIpUdpProtocolRowStatus");
        table.setDelete(6,"rcIpUdpProtocolRowStatus");
        table.setLicenseUse(400);
        categories = new String[] { "Protocols", "rcIpUdpProtocol", "udpfwdProtocol" };
        dialog.setAttr(table, categories[0], categories[1], categories[2]);


        forward = new String[] {
            "rcIpUdpPortFwdDestPort",
            "rcIpUdpPortFwdDestAddr",
            "rcIpUdpPortFwdId",
            "rcIpUdpPortFwdNumFwdPackets",
            "rcIpUdpPortFwdNumDropPacketsTtlExpired",
            "rcIpUdpPortFwdNumDropPacketsDestUnreach"
            };

        table1 = new EditTable(forward,dialog);
        // Inserts on this table use the UDPForwardingInsert form class, loaded lazily through the
        // static field.
        table1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert :(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));
        table1.setInsert(4,"rcIpUdpPortFwdRowStatus");
        table1.setDelete(6,"rcIpUdpPortFwdRowStatus");
        table1.setLicenseUse(399);
        categories = new String[] { "Forwardings", "rcIpUdpPortFwd", "udpfwdPort" };
        dialog.setAttr(table1, categories[0], categories[1], categories[2]);



        fwdList = new String[] {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdList",
            };
        table2 = new EditTable(fwdList,dialog);
        // FwdIdList is filled by picking rows of the Forwardings section. Each row shows its id,
        // destination port and destination address, and the size comes from
        // rcIpUdpPortFwdTableSize.
        table2.setIdNameListCellEditor(1, new String[] {"rcIpUdpPortFwdListFwdIdList"},
           "rcIpUdpPortFwdTableSize",
            new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"},
            true,true,true);
        table2.setInsert(4,"rcIpUdpPortFwdListRowStatus");
        table2.setDelete(6,"rcIpUdpPortFwdListRowStatus");
        table2.setLicenseUse(398);
        categories = new String[] { "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList" };
        dialog.setAttr(table2, categories[0], categories[1], categories[2]);

        directed = new String[] {
            "rcIpUdpConfBroadcastIntfLocalIfAddr",
            "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
            "rcIpUdpConfBroadcastIntfMaxTtl",
            "rcIpUdpConfBroadcastIntfNumRxPkts",
            "rcIpUdpConfBroadcastIntfNumFwdPkts",
            "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
            "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
            "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
            "rcIpUdpConfBroadcastIntfBroadCastMask"
            };

        table3 = new EditTable(directed,dialog);
        table3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert :(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
        table3.setInsert(4,"rcIpUdpConfBroadcastIntfRowStatus");
        table3.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
        table3.setLicenseUse(397);
        categories = new String[] { "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface" };
        dialog.setAttr(table3, categories[0], categories[1], categories[2]);

        return dialog;
        }

    /**
     * Nine sections over the IP filter tables. Filters, Control and DiffServs all show rows of
     * rcIpFilter.
     */
    public DMDialog editFilter(javax.swing.JFrame frame, SnmpSession session)
        {
        DMDialog dialog = new DMDialog(frame,session);
        String[] categories;
        EditIpFilterTable filterTable;
        EditTable table2;
        IpFilterGlobalTable table3;
        IpFilterSrcDestTable table4;
        EditTable table5;
        EditTable table6;
        IpFilterPortTable table7;
        String[] filters;
        String[] filterControl;
        String[] diffServ;
        String[] filterGlobal;
        String[] filterDestSrc;
        String[] filterMediaDevice;
        String[] filterMediaStream;
        String[] filterPort;




	filters = new String[] {
			"rcIpFilterType",
			"rcIpFilterDstAddr",
			"rcIpFilterDstMask",
			"rcIpFilterSrcAddr",
			"rcIpFilterSrcMask",
			"rcIpFilterId",
			"rcIpFilterName",
			"rcIpFilterProtocolType",
			"rcIpFilterSrcPort",
			"rcIpFilterSrcOption",
			"rcIpFilterDstPort",
			"rcIpFilterDstOption",
			"rcIpFilterProtocolTypeUsrDefined"
            };

        filterTable = new EditIpFilterTable(filters,dialog);

        // The insert gets this longer list, not filters. It adds the control and DiffServ fields
        // and moves ProtocolTypeUsrDefined right after ProtocolType. A new filter can therefore be
        // given all 30 fields, while the Filters table shows only the 13 in filters.
        String[] columns = {
			"rcIpFilterType",
			"rcIpFilterDstAddr",
			"rcIpFilterDstMask",
			"rcIpFilterSrcAddr",
			"rcIpFilterSrcMask",
			"rcIpFilterId",
			"rcIpFilterName",
			"rcIpFilterProtocolType",
			"rcIpFilterProtocolTypeUsrDefined",
			"rcIpFilterSrcPort",
			"rcIpFilterSrcOption",
			"rcIpFilterDstPort",
			"rcIpFilterDstOption",
			"rcIpFilterMirror",
			"rcIpFilterTcpConnect",
			"rcIpFilterMode",
			"rcIpFilterStopOnMatch",
			"rcIpFilterMatchIcmpRequest",
			"rcIpFilterMatchIpFragment",
			"rcIpFilterStatisticEnable",
			"rcIpFilterNextHopForwardIpAddr",
			"rcIpFilterNextHopUnreachableDropEnable",
			"rcIpFilterDiffServMatchDscpEnable",
			"rcIpFilterDiffServMatchDscp",
			"rcIpFilterDiffServMatchDscpReserved",
			"rcIpFilterDiffServModifyIeee8021PEnable",
			"rcIpFilterDiffServModifyIeee8021P",
			"rcIpFilterDiffServModifyDscpEnable",
			"rcIpFilterDiffServModifyDscp",
			"rcIpFilterDiffServTrafficProfileId"
		};

        filterTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k :
							(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
        
		filterTable.setInsert(4,"rcIpFilterRowStatus", columns);
        filterTable.setDelete(6,"rcIpFilterRowStatus");
        // Filters, Control and DiffServs share license number 348.
        filterTable.setLicenseUse(348);
        filterTable.setRefreshAfterInsert(true);
        categories = new String[] { "Filters", "rcIpFilter", "rcIpFilter" };
        dialog.setAttr(filterTable, categories[0], categories[1], categories[2]);

        // Id and Name come first so each Control row can be matched to its filter. Neither Control
        // nor DiffServs sets insert or delete, so filters are added and removed through the
        // Filters section.
        filterControl = new String[] {
			"rcIpFilterId",
			"rcIpFilterName",
			"rcIpFilterMirror",
			"rcIpFilterTcpConnect",
			"rcIpFilterMode",
			"rcIpFilterStopOnMatch",
			"rcIpFilterMatchIcmpRequest",
			"rcIpFilterMatchIpFragment",
			"rcIpFilterStatisticEnable",
			"rcIpFilterNextHopForwardIpAddr",
			"rcIpFilterNextHopUnreachableDropEnable"
            };
        table2 = new EditTable(filterControl,dialog);
        table2.setLicenseUse(348);
        categories = new String[] { "Control", "rcIpFilter", "rcIpFilterControl" };
        dialog.setAttr(table2, categories[0], categories[1], categories[2]);

        diffServ = new String[] {
			"rcIpFilterId",
			"rcIpFilterName",
			"rcIpFilterDiffServMatchDscpEnable",
			"rcIpFilterDiffServMatchDscp",
			"rcIpFilterDiffServMatchDscpReserved",
			"rcIpFilterDiffServModifyIeee8021PEnable",
			"rcIpFilterDiffServModifyIeee8021P",
			"rcIpFilterDiffServModifyDscpEnable",
			"rcIpFilterDiffServModifyDscp",
			"rcIpFilterDiffServTrafficProfileId"
            };
        // table2 is reused. The Control table was already passed to setAttr.
        table2 = new EditTable(diffServ,dialog);
        table2.setLicenseUse(348);
        categories = new String[] { "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ" };
        dialog.setAttr(table2, categories[0], categories[1], categories[2]);


        filterGlobal = new String[] {
            "rcIpFilterGlobalListId",
            "rcIpFilterGlobalListName",
            "rcIpFilterGlobalListFilterIdList",
            "rcIpFilterGlobalListMemberPorts",
            };
        // Global sets and source/destination sets use their own table classes but the same 4/6
        // RowStatus pair as the other tables.
        table3 = new IpFilterGlobalTable(filterGlobal,dialog);
        table3.setInsert(4,"rcIpFilterGlobalListRowStatus");
        table3.setDelete(6,"rcIpFilterGlobalListRowStatus");
        table3.setLicenseUse(344);
        categories = new String[] { "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList" };
        dialog.setAttr(table3, categories[0], categories[1], categories[2]);


        filterDestSrc = new String[] {
            "rcIpFilterBaseListId",
            "rcIpFilterBaseListName",
            "rcIpFilterBaseListFilterIdList",
            "rcIpFilterBaseListMemberPorts",
            };
        table4 = new IpFilterSrcDestTable(filterDestSrc,dialog);
        table4.setInsert(4,"rcIpFilterBaseListRowStatus");
        table4.setDelete(6,"rcIpFilterBaseListRowStatus");
        table4.setLicenseUse(343);
        categories = new String[] { "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList" };
        dialog.setAttr(table4, categories[0], categories[1], categories[2]);


        filterMediaDevice = new String[] {
			"rcIpFilterMediaDevId",
			"rcIpFilterMediaDevName",
			"rcIpFilterMediaDevPlatformType",
			"rcIpFilterMediaDevDeviceType",
			"rcIpFilterMediaDevIpAddress",
			"rcIpFilterMediaDevStreamsIds",
			"rcIpFilterMediaDevMemberPorts",
			"rcIpFilterMediaDevStatisticEnable"
            };

        table5 = new EditTable(filterMediaDevice,dialog);
        // Inserts on multimedia platforms go through IpFilterMediaPlatformInsert, loaded lazily
        // like the other form classes.
        table5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert !=null ?class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert :
							(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterMediaPlatformInsert")));
        table5.setInsert(4,"rcIpFilterMediaDevRowStatus");
        table5.setDelete(6,"rcIpFilterMediaDevRowStatus");
        table5.setLicenseUse(345);

        categories = new String[] { "Multimedia Platforms", "rcIpFilterMediaDev", "rcIpFilterMediaDev" };
        dialog.setAttr(table5, categories[0], categories[1], categories[2]);

        filterMediaStream = new String[] {
			"rcIpFilterMediaStreamMediaId",
			"rcIpFilterMediaStreamStreamId",
			"rcIpFilterMediaStreamName",
			"rcIpFilterMediaStreamProtocol",
			"rcIpFilterMediaStreamPortMin",
			"rcIpFilterMediaStreamPortMax",
			"rcIpFilterMediaStreamPortOption",
			"rcIpFilterMediaStreamType",
			"rcIpFilterMediaStreamRemarkDscp",
			"rcIpFilterMediaStreamMatchDscp"
            };

        table6 = new EditTable(filterMediaStream,dialog);
        // The stream's media id is picked from the Multimedia Platforms rows (rcIpFilterMediaDev
        // ids and names, sized by rcIpFilterMediaDevTableSize). All three flags are false here,
        // while the DVMRP and UDP list editors pass true for the last two.
        table6.setIdNameListCellEditor(1, new String[] {"rcIpFilterMediaStreamMediaId"},
            "rcIpFilterMediaDevTableSize",
            "rcIpFilterMediaDevId",
            "rcIpFilterMediaDevName",
            false,false,false);
        table6.setInsert(4,"rcIpFilterMediaStreamRowStatus");
        table6.setDelete(6,"rcIpFilterMediaStreamRowStatus");
        table6.setLicenseUse(346);
        categories = new String[] { "Multimedia Streams", "rcIpFilterMediaStream", "rcIpFilterMediaStream" };
        dialog.setAttr(table6, categories[0], categories[1], categories[2]);


        filterPort = new String[] {
            "rcIpFilterPortIfIndex",
            "rcIpFilterPortFilterList",
            "rcIpFilterPortDefaultAction",
            "rcIpFilterPortEnable",
            "rcIpFilterPortNumGlobalFilters",
            "rcIpFilterPortNumBaseFilters"
            };
        table7 = new IpFilterPortTable(filterPort,dialog);
        table7.setInsert(4,"rcIpFilterPortRowStatus");
        // Here the insert form class is set after setInsert, the reverse of the other tables in
        // this file.
        table7.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert !=null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert :
									(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
        table7.setDelete(6,"rcIpFilterPortRowStatus");
        // This is the only table in the file that calls setSeparatePdu or setRefreshAfterApply.
        table7.setSeparatePdu(true);
        table7.setRefreshAfterApply(true);
        table7.setLicenseUse(347);
        categories = new String[] { "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort" };
        dialog.setAttr(table7, categories[0], categories[1], categories[2]);
        
        return dialog;
        }

    public DMDialog graphFilter(JFrame p, SnmpSession session)
    {
        DMDialog box = new DMDialog(p, session);
        String[] cols = {"rcIpFilterIngressOctets",
                         "rcIpFilterIngressPkts",
                         "rcIpFilterRateLimitDiscardPkts"
                        };
        box.setAttr(new GraphTable(cols), "Filter",
                    "rcIpFilter", "rcIpFilterStat");
        return box;
    }

    public DMDialog editPolicy(JFrame p, SnmpSession session)
    {
        DMDialog box = new DMDialog(p, session);
        // with L2 redundancy the BGP related lists and tables are not offered
        boolean l2redundancy = ((Chassis)Discover.getRootElement()).
                               isL2RedundancyEnabled();

        box.setFootNoteFlag(true);
        // Called before any table below is created, so every policy table in this dialog is built
        // after the reset.
        PolicyPopupList.reset();

        String[] plCols = {"rcIpPrefixListId",
                           "rcIpPrefixListPrefix",
                           "rcIpPrefixListPrefixMaskLen",
                           "rcIpPrefixListName",
                           "rcIpPrefixListMaskLenFrom",
                           "rcIpPrefixListMaskLenUpto"
                          };
        EditTable plTable = new EditTable(plCols, box);
        plTable.setFootNoteMessage(
         "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
        // The Class object is looked up by name only while the static field is null and then kept,
        // so later calls reuse it. The same pattern is used for every insert form in this class.
        plTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert==null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert=class$(
            "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")
             : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
        // Every table in this method passes the same 4/6 pair with its own RowStatus column. A
        // table that creates or removes rows differently would need its own values.
        plTable.setInsert(4, "rcIpPrefixListRowStatus");
        plTable.setDelete(6, "rcIpPrefixListRowStatus");
        plTable.setConfirmDeleteMsg("\n" +
              "WARNING: All configured IGMP access filters using this prefix list will be deleted.\n" +
              "Do you want to continue?");
        plTable.setCheckDelCondition(null, null);
        plTable.setBulk("rcIpPrefixListTableSize", 0);
        plTable.setLicenseUse(422);
        box.setAttr(plTable, "Prefix List",
                    "rcIpPrefixList", "rcIpPrefixList");

        // The AS path and community access lists are only offered without L2 redundancy, since
        // route policies then have no columns that refer to them.
        if (!l2redundancy) {
            String[] aplCols = {"rcIpAsPathAccessListId",
                                "rcIpAsPathAccessListMemberId",
                                "rcIpAsPathAccessListMode",
                                "rcIpAsPathAccessListAsRegularExpression"
                               };
            EditTable aplTable = new EditTable(aplCols, box);
            aplTable.setInsert(4, "rcIpAsPathAccessListRowStatus");
            aplTable.setDelete(6, "rcIpAsPathAccessListRowStatus");
            aplTable.setBulk("rcIpAsPathAccessListTableSize", 0);
            aplTable.setLicenseUse(418);
            box.setAttr(aplTable, "As Path List",
                        "rcIpAsPathAccessList", "rcIpAsPathAccessList");

            String[] cplCols =
                               {"rcIpCommunityAccessListId",
                                "rcIpCommunityAccessListMemberId",
                                "rcIpCommunityAccessListMode",
                                "rcIpCommunityAccessListCommunity"
                               };
            EditTable cplTable = new EditTable(cplCols, box);
            cplTable.setInsert(4, "rcIpCommunityAccessListRowStatus");
            cplTable.setDelete(6, "rcIpCommunityAccessListRowStatus");
            cplTable.setBulk("rcIpCommunityAccessListTableSize", 0);
            cplTable.setLicenseUse(419);
            box.setAttr(cplTable, "Community List",
                        "rcIpCommunityAccessList", "rcIpCommunityAccessList");
        }

        IpRoutePolicyTable ipRoutePolicyTable;
        // The two column sets differ only by the BGP-related match and set columns: 19 columns
        // with L2 redundancy, 33 without. Both start with the same id, sequence number and name
        // columns, so code that picks columns by position sees the same first three in either
        // case.
        if (l2redundancy) {
            String[] rpCols = {"rcIpRoutePolicyId",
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
                               "rcIpRoutePolicyNssaPbit",
                               "rcIpRoutePolicySetRoutePreference",
                               "rcIpRoutePolicySetMetricTypeInternal",
                               "rcIpRoutePolicySetMetric",
                               "rcIpRoutePolicySetMetricType",
                               "rcIpRoutePolicySetInjectNetList",
                               "rcIpRoutePolicySetMask"
                               };
            ipRoutePolicyTable = new IpRoutePolicyTable(rpCols, box);
        }
        else {
            String[] rpCols = {"rcIpRoutePolicyId",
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
            ipRoutePolicyTable = new IpRoutePolicyTable(rpCols, box);
        }
        // Uses the same footnote markers as the prefix list table, which the dialog shows because
        // setFootNoteFlag(true) was called above.
        ipRoutePolicyTable.setFootNoteMessage(
         "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
        ipRoutePolicyTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert==null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert=class$(
             "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")
            : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert);
        ipRoutePolicyTable.setInsert(4, "rcIpRoutePolicyRowStatus");
        ipRoutePolicyTable.setDelete(6, "rcIpRoutePolicyRowStatus");
        ipRoutePolicyTable.setBulk("rcIpRoutePolicyTableSize", 0);
        ipRoutePolicyTable.setConfirmApplyMsg(
         "Make sure all entries of Community List in MatchCommunity " +
         "have the consistent deny/permit mode.\n\n" +
         "Do you really want to continue?");
        // The apply confirmation is tied to the MatchCommunityExact column having the value
        // "enable".
        ipRoutePolicyTable.setCheckApplyCondition(
          "rcIpRoutePolicyMatchCommunityExact", "enable");
        ipRoutePolicyTable.setLicenseUse(425);
        box.setAttr(ipRoutePolicyTable, "Route Policy",
                    "rcIpRoutePolicy", "rcIpRoutePolicy");

        String[] pyCols = { "rcIpRoutePolicyApply",
                            "rcIpRedistributeApply",
                            "rcIpOspfInFilterApply"
                          };
        IpRoutePolicyApply applyTable = new IpRoutePolicyApply(pyCols, box);
        applyTable.setLicenseUse(420);
        box.setAttr(applyTable, "Applying Policy",
                    "rcIp", "rcIpPolicyApply");

        String[] acceptCols = { "rcIpOspfInFilterAdvertisingRtr",
                                "rcIpOspfInFilterEnable",
                                "rcIpOspfInFilterMetricType",
                                "rcIpOspfInFilterPolicyName"
                               };
        EditTable acceptTable = new EditTable(acceptCols, box);
        // The policy name column takes its choices from the route policy table, using
        // rcIpRoutePolicyId as the key and rcIpRoutePolicyName as the shown text. The RIP, DVMRP
        // and both redistribute tables use the same source, so they all offer the same list of
        // policies.
        acceptTable.setIdNameListCellEditor(2,
               new String[] {"rcIpOspfInFilterPolicyName"},
               "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
               "rcIpRoutePolicyName", false, true, true);
        acceptTable.setInsert(4, "rcIpOspfInFilterRowStatus");
        acceptTable.setDelete(6, "rcIpOspfInFilterRowStatus");
        acceptTable.setBulk("rcIpOspfInFilterTableSize", 0);
        acceptTable.setLicenseUse(421);
        box.setAttr(acceptTable, "OSPF Accept",
                    "rcIpOspfInFilter", "rcIpOspfInFilter");

        String[] rsOspfCols = { "rcIpRedistributeRouteSource",
                                "rcIpRedistributeEnable",
                                "rcIpRedistributeMetric",
                                "rcIpRedistributeMetricType",
                                "rcIpRedistributeSubnets",
                                "rcIpRedistributeRoutePolicy"
                               };
        // This is rsOspfCols with rcIpRedistributeProtocol added in front, so it has 7 entries to
        // the 6 shown columns. Inserted rows therefore carry the protocol value as well, and the
        // order must stay the displayed order after that first column.
        String[] rsOspfIndex = { "rcIpRedistributeProtocol",
                                 "rcIpRedistributeRouteSource",
                                 "rcIpRedistributeEnable",
                                 "rcIpRedistributeMetric",
                                 "rcIpRedistributeMetricType",
                                 "rcIpRedistributeSubnets",
                                 "rcIpRedistributeRoutePolicy"
                               };
        IpRedistributeTable rsOspfTable = new IpRedistributeTable(rsOspfCols, box);
        // OSPF redistribution uses protocol type 1 and index {1}. The BGP table below uses 2 for
        // both, while both tables read the same rcIpRedistribute group. Keep each type and index
        // pair matched to its table name.
        rsOspfTable.setProtocolType(1);
        rsOspfTable.setIdNameListCellEditor(2,
                    new String[] {"rcIpRedistributeRoutePolicy"},
                    "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                    "rcIpRoutePolicyName", false, true, true);
        // The OSPF and BGP tables share one cached IpRedistributeInsert Class, so whichever is
        // built first does the lookup.
        rsOspfTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert=class$(
            "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")
            : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
        rsOspfTable.setIndex(new int[]{1});
        rsOspfTable.setInsert(4, "rcIpRedistributeRowStatus", rsOspfIndex);
        rsOspfTable.setDelete(6, "rcIpRedistributeRowStatus");
        rsOspfTable.setLicenseUse(423);
        box.setAttr(rsOspfTable, "OSPF Redistribute",
                    "rcIpRedistribute", "ospfRedistribute");

        if (!l2redundancy) {
            // BGP redistribution has no metric type or subnets columns. Its insert list below is
            // these four columns with the protocol column in front.
            String[] rsBgpCols = { "rcIpRedistributeRouteSource",
                                   "rcIpRedistributeEnable",
                                   "rcIpRedistributeMetric",
                                   "rcIpRedistributeRoutePolicy"
                                  };
            String[] rsBgpIndex = { "rcIpRedistributeProtocol",
                                    "rcIpRedistributeRouteSource",
                                    "rcIpRedistributeEnable",
                                    "rcIpRedistributeMetric",
                                    "rcIpRedistributeRoutePolicy"
                                  };
            IpRedistributeTable rsBgpTable = new IpRedistributeTable(rsBgpCols, box);
            rsBgpTable.setProtocolType(2);
            rsBgpTable.setIdNameListCellEditor(2,
                       new String[] {"rcIpRedistributeRoutePolicy"},
                       "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                       "rcIpRoutePolicyName", false, true, true);
            rsBgpTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null ?
                class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert=class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
            rsBgpTable.setIndex(new int[]{2});
            rsBgpTable.setInsert(4, "rcIpRedistributeRowStatus", rsBgpIndex);
            rsBgpTable.setDelete(6, "rcIpRedistributeRowStatus");
            rsBgpTable.setLicenseUse(423);
            box.setAttr(rsBgpTable, "BGP Redistribute",
                        "rcIpRedistribute", "bgpRedistribute");
        }

        // RIP in/out policy rows are edited in place. No insert or delete is set, so rows come
        // only from the existing RIP interfaces.
        String[] ripPolicyCols = {"rcIpRipInterfaceAddress",
                                  "rcIpRipInterfaceIfIndex",
                                  "rcIpRipInterfaceInPolicy",
                                  "rcIpRipInterfaceOutPolicy"
                                 };
        EditTable ripPolicy = new EditTable(ripPolicyCols, box);
        ripPolicy.setIdNameListCellEditor(2,
                      new String[] {"rcIpRipInterfaceInPolicy",
                                    "rcIpRipInterfaceOutPolicy"},
                      "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                      "rcIpRoutePolicyName", false, true, true);
        ripPolicy.setLicenseUse(393);
        box.setAttr(ripPolicy, "RIP In/Out Policy",
                    "rcIpRipInterface", "ripPolicy");

        if (!l2redundancy) {
            String[] dvmrpPolicyCols = {"rcIpDvmrpTableIfIndex",
                                        "rcIpDvmrpTableLocalAddr",
                                        "rcIpDvmrpTableEnable",
                                        "rcIpDvmrpTableInPolicyName",
                                        "rcIpDvmrpTableOutPolicyName"
                                       };
            // Like the RIP table, DVMRP rows are edited only, and this table sets no license use.
            EditTable dvmrpPolicy = new EditTable(dvmrpPolicyCols, box);
            dvmrpPolicy.setIdNameListCellEditor(2,
                        new String[] {"rcIpDvmrpTableInPolicyName",
                                      "rcIpDvmrpTableOutPolicyName"},
                        "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                        "rcIpRoutePolicyName", false, true, true);
            box.setAttr(dvmrpPolicy, "DVMRP In/Out Policy",
                        "rcIpDvmrpTable", "dvmrpPolicy");
        }

        if (!l2redundancy) {
            // The message is modal, so it blocks until dismissed, and the box is only returned
            // after that. The owner window is cast to JFrame, so _Dm must sit in a JFrame or be in
            // no window at all; with no window the owner is null and Swing centres the message on
            // its default frame.
            JOptionPane.showMessageDialog(
              (JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "WARNING!\nTo apply BGP policies or any related changes to a BGP policy,\n" +
              "a restart soft-reconfiguration <in> or <out> of the BGP\n" +
              "neighbor will need to be performed.\n" +
              "This command is to apply policies without bringing down the peer.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return box;
    }

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;

    /**
     * v370
     * IPX/Globals/Circuits/Routes/Static Routes/Services/Dest. Services/Static Services/
     *       Addresses
     */
    public DMDialog editIPX(JFrame frame, SnmpSession session)
    {
        // mibObjects is always pointed at a new array and never filled in place, so every table
        // built earlier keeps the column list it was given. Keep it that way when adding tables.
        String mibObjects[];

        // The setAttr calls below follow the same order as the path in the header comment. Keep
        // the two in step when adding or moving a table.
        DMDialog dmDialog = new DMDialog(frame, session);

        // rcIpx  :  ipxGlobal  : (scalar)
        mibObjects = new String[] {"rcIpxRoutingEnable","rcIpxRoutingMethod"};
        EditForm ipxGlobal = new EditForm(mibObjects, dmDialog);
        ipxGlobal.setLicenseUse(407);   // IPX Global Setup
        dmDialog.setAttr(ipxGlobal, "Globals", "rcIpx", "ipxGlobal");

        // rcIpx  :  ipxCircuit
        mibObjects = new String[] {"ipxCircIndex","ipxCircOperState","ipxCircIfIndex","ipxCircUncompressedSent","ipxCircNetNumber","ipxCircCompressedInitSent"};
        EditTable ipxCircuit = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxCircuit, "Circuits", "ipxCirc", "ipxCircuit");

        // rcIpx  :  ipxDestination
        mibObjects = new String[] {"ipxDestNetNum","ipxDestProtocol","ipxDestTicks","ipxDestHopCount","ipxDestNextHopCircIndex",
                                   "ipxDestNextHopNICAddress","ipxDestNextHopNetNum"};
        EditTable ipxDestination = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxDestination, "Routes", "ipxDest", "ipxDestination");

        // rcIpx  :  ipxStaticRoutes
        String staticRouteMibObjects[] = new String[] {"ipxStaticRouteCircIndex","ipxStaticRouteNetNum",
                                                       "ipxStaticRouteTicks","ipxStaticRouteHopCount",
                                                       "ipxStaticRouteNextHop"};
        // The insert list is the displayed column list with ipxStaticRouteSysInstance put first,
        // so it names one column more than the table shows. The two arrays must stay separate.
        String routeInsertMibObjects[] = new String[] {"ipxStaticRouteSysInstance","ipxStaticRouteCircIndex","ipxStaticRouteNetNum",
                                                       "ipxStaticRouteTicks","ipxStaticRouteHopCount",
                                                       "ipxStaticRouteNextHop"};
        EditTable ipxRouting = new EditTable(staticRouteMibObjects, dmDialog);
        // The insert form is named by a full class name string and resolved through the cached
        // field. The compiler does not check that string, so a wrong name surfaces only when this
        // line runs. The string and the field name must point at the same class.
        ipxRouting.setInsertFormClass(Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert == null ? (Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")) : Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert);
        // Insert and delete both name ipxStaticRouteExistState as the status column, each with its
        // own first argument.
        ipxRouting.setInsert(2, "ipxStaticRouteExistState", routeInsertMibObjects);
        ipxRouting.setDelete(1, "ipxStaticRouteExistState");
        dmDialog.setAttr(ipxRouting, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

        // rcIpx  :  ipxService
        mibObjects = new String[] {"ipxServType","ipxServName","ipxServProtocol","ipxServNetNum","ipxServNode","ipxServSocket","ipxServHopCount"};
        EditTable ipxService = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxService, "Services", "ipxServ", "ipxService");

        // rcIpx  :  ipxDestService
        mibObjects = new String[] {"ipxDestServNetNum","ipxDestServNode","ipxDestServSocket","ipxDestServName",
                                   "ipxDestServType","ipxDestServProtocol","ipxDestServHopCount"};
        EditTable ipxDestService = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxDestService, "Dest. Services", "ipxDestServ", "ipxDestService");

        // rcIpx  :  ipxStaticService
        String staticServiceMibObjects[] = new String[] {"ipxStaticServCircIndex","ipxStaticServName","ipxStaticServType",
                                                         "ipxStaticServNetNum","ipxStaticServNode",
                                                         "ipxStaticServSocket","ipxStaticServHopCount"};
        // As with static routes, the insert list is the displayed list with
        // ipxStaticServSysInstance put first, so it names one more column than the table shows.
        String serviceInsertMibObjects[] = new String[] {"ipxStaticServSysInstance","ipxStaticServCircIndex","ipxStaticServName","ipxStaticServType",
                                                         "ipxStaticServNetNum","ipxStaticServNode","ipxStaticServSocket",
                                                         "ipxStaticServHopCount"};
        EditTable ipxStaticService = new EditTable(staticServiceMibObjects, dmDialog);
        ipxStaticService.setInsertFormClass(Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert == null ? (Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")) : Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert);
        // Insert and delete both name ipxStaticServExistState, each with its own first argument.
        ipxStaticService.setInsert(2, "ipxStaticServExistState", serviceInsertMibObjects);
        ipxStaticService.setDelete(1, "ipxStaticServExistState");
        dmDialog.setAttr(ipxStaticService, "Static Services", "ipxStaticServ", "ipxStaticService");



        // rcIpx  :  rcIpxAddr
        mibObjects = new String[] {"rcIpxAddrVlanId","rcIpxAddrNetAddr","rcIpxAddrEncap"};
        EditTable rcIpxAddr = new EditTable(mibObjects, dmDialog);
        rcIpxAddr.setLicenseUse(405);           // IPX Address
        dmDialog.setAttr(rcIpxAddr, "Addresses", "rcIpxAddr", "ipxAddr");

        return dmDialog;
    }

    /**
     * v370
     * IPX / RIP / Global / Circuit / Interface
     */
    public DMDialog editIPX_RIP(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        // rcIpxRip -- Global
        mibObjects = new String[] {"rcIpxRipGlobalPace",
                                   "rcIpxRipGlobalUpdate",
                                   "rcIpxRipGlobalAgeMultiplier"} ;
        EditForm ripGlobal = new EditForm(mibObjects, dmDialog);
        dmDialog.setAttr(ripGlobal, "Global", "rcIpxRipGlobal", "rcIpxRipGlobal");

        // ripCircuit
        mibObjects = new String[] {"ripCircIndex",
                                   "ripCircState",
                                   "ripCircPace",
                                   "ripCircUpdate",
									"ripCircAgeMultiplier"};
        EditTable circuit = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(circuit, "Circuit", "ripCirc", "ipxRipCircuit");






        // rcIpxRipInterface
        mibObjects = new String[] {"rcIpxRipInterfaceNetNum",
                                   "rcIpxRipInterfaceInPolicy",
                                   "rcIpxRipInterfaceOutPolicy"};
        EditTable rcIpxRipInterface = new EditTable(mibObjects, dmDialog);
        // Both policy columns share one cell editor, filled by id and name from the policy list
        // table. editIPX_SAP sets up the same list for its own interface columns.
        String policyMibObjects[] = new String[] {"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"};
                                                       // size index2 id     name
				rcIpxRipInterface.setIdNameListCellEditor(2, policyMibObjects, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);

        rcIpxRipInterface.setLicenseUse(412);	// IPX RIP Interface
        dmDialog.setAttr(rcIpxRipInterface, "Interface", "rcIpxRipInterface", "rcIpxRipInterface");


        return dmDialog;
    }

    // IPX / SAP / Circuit / Interface
    public DMDialog editIPX_SAP(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        // sapCircuit
        mibObjects = new String[] {"sapCircIndex",
                                   "sapCircState",
                                   "sapCircPace",
                                   "sapCircUpdate",
                                   "sapCircAgeMultiplier",
                                   "sapCircGetNearestServerReply"};
        EditTable circuit = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(circuit, "Circuit", "sapCirc", "ipxSapCircuit");

        // rcIpxSapInterface
        mibObjects = new String[] {"rcIpxSapInterfaceNetNum",
                                   "rcIpxSapInterfaceInPolicy",
                                   "rcIpxSapInterfaceOutPolicy"};
        EditTable rcIpxSapInterface = new EditTable(mibObjects, dmDialog);
        // Same policy list lookup as the RIP interface table, applied here to the SAP policy
        // columns.
        String policyMibObjects[] = new String[] {"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"};
                                                          // size index2 id     name
				rcIpxSapInterface.setIdNameListCellEditor(2, policyMibObjects, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
        rcIpxSapInterface.setLicenseUse(415);	// IPX SAP Interface
        dmDialog.setAttr(rcIpxSapInterface, "Interface", "rcIpxSapInterface", "rcIpxSapInterface");


        return dmDialog;
    }

    /*****************************************************************************
    * QOS dialogs                                                                *
    ****************************************************************************/
    public DMDialog editQOS(JFrame frame, SnmpSession session)
    {
        String mibObjects[];
        DMDialog dmDialog;
        boolean isMarvinGarden;

        // The device type is read once, when this dialog is built, and used for both DSCP tables
        // below. A device type found later does not change a dialog already built.
        isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        dmDialog = new DMDialog(frame, session);

        // rc2kQosQos
        mibObjects = new String[] {"rc2kQosQosRow",
                                   "rc2kQosQosLevel",
                                   "rc2kQosQosName",
                                   "rc2kQosQosAdminWeight",
                                   "rc2kQosQosOperWeight"};
        // Every table here carries its own license code. The codes differ per table and are passed
        // as given.
        EditTable qos = new EditTable(mibObjects, dmDialog);
        qos.setLicenseUse(283); // QOS:QOSAdmin
        dmDialog.setAttr(qos, "QOS", "rc2kQosQos", "qos");

        // rc2kQosIngressTagToQos
        mibObjects = new String[] {"rc2kQosIngressTagToQosRow",
                                   "rc2kQosIngressTagToQosInIeee8021P",
                                   "rc2kQosIngressTagToQosQosLevel"};
        EditTable ingressTagToQos = new EditTable(mibObjects, dmDialog);
        ingressTagToQos.setLicenseUse(282); // QOS:TagToQOS
        dmDialog.setAttr(ingressTagToQos, "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");

        // rc2kQosIngressDscpToQos
        // not supported on MarvinGarden
        if (!isMarvinGarden) {
            mibObjects = new String[] {"rc2kQosIngressDscpToQosRow",
                                       "rc2kQosIngressDscpToQosInDscp",
                                       "rc2kQosIngressDscpToQosInDscpBinaryFormat",
                                       "rc2kQosIngressDscpToQosQosLevel"};
            EditTable ingressDscpToQos = new EditTable(mibObjects, dmDialog);
            ingressDscpToQos.setLicenseUse(281); // QOS:DSCPToQOS
            dmDialog.setAttr(ingressDscpToQos, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
        }

        // rc2kQosEgressQosToTag
        mibObjects = new String[] {"rc2kQosEgressQosToTagRow",
                                   "rc2kQosEgressQosToTagQosLevel",
                                   "rc2kQosEgressQosToTagOutIeee8021P"};
        EditTable egressQosToTag = new EditTable(mibObjects, dmDialog);
        egressQosToTag.setLicenseUse(280); // QOS:QOSToTag
        dmDialog.setAttr(egressQosToTag, "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");

        // rc2kQosEgressQosToDscp
        // not supported on MarvinGarden
        if (!isMarvinGarden) {
            mibObjects = new String[] {"rc2kQosEgressQosToDscpRow",
                                       "rc2kQosEgressQosToDscpQosLevel",
                                       "rc2kQosEgressQosToDscpOutDscp",
                                       "rc2kQosEgressQosToDscpOutDscpBinaryFormat"};
            EditTable egressQosToDscp = new EditTable(mibObjects, dmDialog);
            egressQosToDscp.setLicenseUse(279); // QOS:QOSToDSCP
            dmDialog.setAttr(egressQosToDscp, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
        }

        return dmDialog;
    }

    /*****************************************************************************
    * QOS dialogs                                                                *
    ****************************************************************************/
    public DMDialog editQOSProfile(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        mibObjects = new String[] {"rc2kQosTrafficProfileId",
                                   "rc2kQosTrafficProfileName",
                                   "rc2kQosTrafficProfileEnable",
                                   "rc2kQosTrafficProfileTranslateDscpEnable",
                                   "rc2kQosTrafficProfileInProfileDscp",
                                   "rc2kQosTrafficProfileOutProfileDscp",
                                   "rc2kQosTrafficProfileDiscardEnable",
                                   "rc2kQosTrafficProfileAverageRate"};
        EditTable trafficProfile = new EditTable(mibObjects, dmDialog);
        trafficProfile.setInsertFormClass(Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert == null ? (Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")) : Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert);
        // Unlike the IPX, event and history tables, this insert passes no column list. Insert and
        // delete both name rc2kQosTrafficProfileRowStatus.
        trafficProfile.setInsert(4, "rc2kQosTrafficProfileRowStatus");
        trafficProfile.setDelete(6, "rc2kQosTrafficProfileRowStatus");
        dmDialog.setAttr(trafficProfile, "Traffic Profile",
                             "rc2kQosTrafficProfile", "qosTrafficProfile");

        return dmDialog;
    }

    /*****************************************************************************
    * RMON dialogs
    ****************************************************************************/
    public DMDialog editRmonOptions(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        mibObjects = new String[] {"rcSysRmonEnable",
                                   "rcSysRmonUtilizationMethod",
                                   "rcSysRmonTrapOption",
                                   "rcSysRmonMemSize"};
        EditForm options = new EditForm(mibObjects, dmDialog);
        // The warning text speaks only of MemSize, and the next call ties the confirmation to
        // rcSysRmonMemSize. The other three options are set with no such message attached.
        options.setConfirmSetMsg(
            "WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
        options.setConfirmSetCondition("rcSysRmonMemSize", null);

        dmDialog.setAttr(options, "Options",
                             "rcSysRmon", "rcSysRmon");

        return dmDialog;
    }

	 /*****************************************************************************
	 * alarms
	 ****************************************************************************/
	 public DMDialog editRmonAlarms(JFrame frame, SnmpSession session)
	 {
		 String mibObjects[];

		 DMDialog dmDialog = new DMDialog(frame, session);

		 //alarms
		 mibObjects = new String [] { "alarmIndex", "alarmInterval", "alarmVariable", "alarmSampleType", "alarmValue", "alarmStartupAlarm",
									  "alarmRisingThreshold", "alarmRisingEventIndex", "alarmFallingThreshold", "alarmFallingEventIndex", "alarmOwner", "alarmStatus" };


		 // Alarms use the shared AlarmTable class instead of EditTable. Only a delete is
		 // configured for it here.
		 AlarmTable alarm = new AlarmTable(mibObjects, dmDialog);
		 alarm.setDelete(4, "alarmStatus");
		 dmDialog.setAttr(alarm, "Alarms", "alarm", "alarm");

		 //events
		 mibObjects = new String[] { "eventIndex", "eventDescription", "eventType", "eventCommunity", "eventLastTimeSent", "eventOwner" };
		 EditTable event = new EditTable(mibObjects, dmDialog);
		 // eventMibs is the displayed event column list without eventLastTimeSent, so the insert
		 // names five columns where the table shows six.
		 String eventMibs[] = {"eventIndex", "eventDescription", "eventType", "eventCommunity", "eventOwner" };
		 event.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert"))
								  : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert);
		 // Insert and delete both name eventStatus, each with its own first argument, and
		 // setInsertValidate is turned on for this insert.
		 event.setInsert(2, "eventStatus", eventMibs);
		 event.setInsertValidate(1);
		 event.setDelete(4, "eventStatus");
		 dmDialog.setAttr(event, "Events", "event", "event");

		 // log
		 mibObjects = new String[] { "logTime", "logDescription" };
		 // No insert or delete is configured for the log table here.
		 EditTable log = new EditTable(mibObjects, dmDialog);

		 dmDialog.setAttr(log, "Log", "log", "log");

		 return dmDialog;
	 }

    /*****************************************************************************
    * RMON dialogs
    ****************************************************************************/
    public DMDialog editRmonControl(JFrame frame, SnmpSession session)
    {
        String mibObjects[];
        DMDialog dmDialog = new DMDialog(frame, session);

        // historyControlTable
        mibObjects = new String[] { "historyControlIndex",
                                    "historyControlDataSource",
                                    "historyControlBucketsRequested",
                                    "historyControlBucketsGranted",
                                    "historyControlInterval",
                                    "historyControlOwner"};
        EditTable historyControl = new EditTable(mibObjects, dmDialog);


        // HistoryControl is a local array, not a type. It is the displayed column list without
        // historyControlBucketsGranted, so the insert names five columns where the table shows
        // six.
        String HistoryControl[] = {"historyControlIndex",
                                    "historyControlDataSource",
                                    "historyControlBucketsRequested",
                                    "historyControlInterval",
                                    "historyControlOwner"};

        // Insert and delete both name historyControlStatus. Here setInsert runs before
        // setInsertFormClass, the reverse of the IPX and event tables.
        historyControl.setInsert(2, "historyControlStatus", HistoryControl);
        historyControl.setInsertValidate(1);
        historyControl.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);
        historyControl.setDelete(4, "historyControlStatus");

        dmDialog.setAttr(historyControl, "History",
                             "historyControl", "historyControl");

        // etherStatsTable
        mibObjects = new String[] { "etherStatsIndex",
                                    "etherStatsDataSource",
                                    "etherStatsOwner"};
        EditTable etherStats = new EditTable(mibObjects, dmDialog);
        // This insert passes no column list, unlike the history table above. Insert and delete
        // both name etherStatsStatus.
        etherStats.setInsert(2, "etherStatsStatus");
        etherStats.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
        etherStats.setInsertValidate(1);
        etherStats.setDelete(4, "etherStatsStatus");

        dmDialog.setAttr(etherStats, "Ethernet Statistics",
                             "etherStats", "etherStats");

        return dmDialog;
    }

    public DMDialog graphChassis(JFrame frame, SnmpSession session)
    {
        // A new tableOrder array is made for each GraphTable, as mibObjects is in the edit
        // methods, so earlier tables keep their own counter lists.
        String tableOrder[];
        DMDialog tableDialog = new DMDialog(frame, session);

        // Dram tabular
        tableOrder = new String[] { "rcSysDramUsed",
                                    "rcSysDramFree",
                                    "rcSysCpuUtil",
                                    "rcSysSwitchFabricUtil",
                                    "rcSysOtherSwitchFabricUtil"};

        GraphTable rcsys = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(rcsys, "System",
                            "rcSys", "rcSys");

        tableOrder = new String[] { "snmpInPkts",
                                    "snmpOutPkts",
                                    "snmpInTotalReqVars",
                                    "snmpInTotalSetVars",
                                    "snmpInGetRequests",
                                    "snmpInGetNexts",
                                    "snmpInSetRequests",
                                    "snmpInGetResponses",
                                    "snmpOutTraps",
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
                                    "snmpInGenErrs",
                                  };
        GraphTable snmp = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(snmp, "SNMP",
                            "snmp", "grsnmp");


        // IP tabular
        tableOrder = new String[] { "ipInReceives",
                                    "ipInHdrErrors",
                                    "ipInAddrErrors",
                                    "ipForwDatagrams",
                                    "ipInUnknownProtos",
                                    "ipInDiscards",
                                    "ipInDelivers",
                                    "ipOutRequests",
                                    "ipOutDiscards",
                                    "ipOutNoRoutes",
                                    "ipFragOKs",
                                    "ipFragFails",
                                    "ipFragCreates",
                                    "ipReasmReqds",
                                    "ipReasmOKs",
                                    "ipReasmFails"
                                  };

        GraphTable ip = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(ip, "IP",
                            "ip", "grIp");


        // ICMP in tabular
        tableOrder = new String[] { "icmpInSrcQuenchs",
                                    "icmpInRedirects",
                                    "icmpInEchos",
                                    "icmpInEchoReps",
                                    "icmpInTimestamps",
                                    "icmpInTimestampReps",
                                    "icmpInAddrMasks",
                                    "icmpInAddrMaskReps",
                                    "icmpInParmProbs",
                                    "icmpInDestUnreachs",
                                    "icmpInTimeExcds"
                                  };

        GraphTable icmpIn = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(icmpIn, "ICMP In",
                            "icmpIn", "geticmpIn");
        // ICMP out tabular


        tableOrder = new String[] { "icmpOutSrcQuenchs",
                                    "icmpOutRedirects",
                                    "icmpOutEchos",
                                    "icmpOutEchoReps",
                                    "icmpOutTimestamps",
                                    "icmpOutTimestampReps",
                                    "icmpOutAddrMasks",
                                    "icmpOutAddrMaskReps",
                                    "icmpOutParmProbs",
                                    "icmpOutDestUnreachs",
                                    "icmpOutTimeExcds"
                                  };

        GraphTable icmpOut = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(icmpOut, "ICMP Out",
                            "icmpOut", "gricmpOut");

        // OSPF statistics tabular

		if (!DmId.isMarvinGarden(Discover.getDeviceType()))
		{
			// The OSPF tab is added only when the device is not a MarvinGarden. The device type is
			// looked up again here rather than held in a local as in editQOS.
			tableOrder = new String[] { "rcStatOspfLsdbTblSize",
										"rcStatOspfTxPackets",
										"rcStatOspfRxPackets",
										"rcStatOspfTxDropPackets",
										"rcStatOspfRxDropPackets",
										"rcStatOspfRxBadPackets",
										"rcStatOspfSpfRuns",
										"rcStatOspfBuffersAllocated",
										"rcStatOspfBuffersFreed",
										"rcStatOspfBufferAllocFailures",
										"rcStatOspfBufferFreeFailures",
									};

			// The ip variable is reused for the OSPF table. The IP table was already passed to
			// setAttr above before this reassignment.
			ip = new GraphTable(tableOrder, tableDialog);
			tableDialog.setAttr(ip, "OSPF",
								"rcStatOspf", "grOSPF");
		}

        return tableDialog;
    }

    /**
     * Each field caches one insert-form class. It starts null, is set the first time a dialog that
     * needs it is built, and is then reused by every later build in any instance, so each class
     * name is looked up once.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k;

  /**
   * Builds the per-port statistics dialog, registering standard pages and their 10GE twins in
   * pairs.
   */
  public DMDialog graphPort(JFrame parent, SnmpSession ss) {
    // When true, the routing, DHCP, ATM, OSPF, EAPOL and LACP pages are skipped. Every other page,
    // including both RMON pages, is always added.
    boolean marvinGarden = DmId.isMarvinGarden(
    Discover.getDeviceType());
    int[] ifType = new int[] {
      6, 7, 8, 9, 10
    };
  int[] portUseRange = new int[] {
      50, 51
    };
    String vars[];
    String vars10gb[];
  
    DMDialog d = new DMDialog(parent, ss);
    d.setFootNoteFlag(true);
  
    d.setPortTypeVar("rcPortType");
  
    // Each page is given a freshly built array. Reassigning vars therefore never alters the list
    // an earlier page received, even if that page keeps the reference.
    vars =
    new String[] {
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
      "rcPortNumStateTransition" };
    GraphPortInterface pi = new GraphPortInterface(vars);
    // Both Interface lists end with rcPortNumStateTransition, the one name they share.
    d.setAttr(pi, "Interface", "ifHC", "ifHC");
    pi.setPortUseRange(portUseRange, 5);
  
    // Each 10GE twin lists rcTeng variables in the same order as its standard list. It shares the
    // portUseRange array but passes 3 to setPortUseRange where the standard page passes 5.
    vars10gb =
    new String[] {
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
      "rcPortNumStateTransition" };
    GraphPortInterface pi2 = new GraphPortInterface(vars10gb);
    d.setAttr(pi2, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
    pi2.setPortUseRange(portUseRange, 3);
  
    vars =
    new String[] {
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
      "rcStatGigLinkInactiveErrors", };
    GraphTable gt = new GraphTable(vars, d);
    d.setAttr(gt, "Ethernet Errors", "dot3Stats", "dot3Stats");
    // Ethernet Errors is the only page filtered by the ifType list; its 10GE twin gets the port
    // range alone.
    gt.setUseRange("ifType", ifType, 3);
    gt.setPortUseRange(portUseRange, 5);
  
    vars10gb =
    new String[] {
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
      "rcTengDot3StatsLinkInactiveErrors", };
    GraphTable gt2 = new GraphTable(vars10gb, d);
    d.setAttr(gt2, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
    gt2.setPortUseRange(portUseRange, 3);
  
    vars =
    new String[] {
      "rcStatBridgeInUnicastFrames",
      "rcStatBridgeInMulticastFrames",
      "rcStatBridgeInBroadcastFrames",
      "rcStatBridgeInDiscards",
      "rcStatBridgeOutFrames", };
    gt = new GraphTable(vars, d);
    // The last argument here differs from the prefix, while the 10GE twin repeats its prefix.
    d.setAttr(gt, "Bridging", "rcStatBridge", "grBridgePort");
    gt.setPortUseRange(portUseRange, 5);
  
    vars10gb =
    new String[] {
      "rcTengStatBridgeInUnicastFrames",
      "rcTengStatBridgeInMulticastFrames",
      "rcTengStatBridgeInBroadcastFrames",
      "rcTengStatBridgeInDiscards",
      "rcTengStatBridgeOutFrames", };
    gt2 = new GraphTable(vars10gb, d);
    d.setAttr(gt2, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
    gt2.setPortUseRange(portUseRange, 3);
  
    vars =
    new String[] {
      "rcStatStgInConfigBpdus",
      "rcStatStgInTcnBpdus",
      "rcStatStgInBadBpdus",
      "rcStatStgOutConfigBpdus",
      "rcStatStgOutTcnBpdus", };
    gt = new GraphTable(vars, d);
    d.setAttr(gt, "Spanning Tree", "rcStatStg", "grStgPort");
    gt.setPortUseRange(portUseRange, 5);
  
    vars10gb =
    new String[] {
      "rcTengStatStgInConfigBpdus",
      "rcTengStatStgInTcnBpdus",
      "rcTengStatStgInBadBpdus",
      "rcTengStatStgOutConfigBpdus",
      "rcTengStatStgOutTcnBpdus", };
    gt2 = new GraphTable(vars10gb, d);
    d.setAttr(gt2, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
    gt2.setPortUseRange(portUseRange, 3);
  
    if (!marvinGarden) {
      vars =
      new String[] {
        "rcStatRouteInUnicastFrames",
        "rcStatRouteInMulticastFrames",
        "rcStatRouteInDiscards",
        "rcStatRouteOutUnicastFrames",
        "rcStatRouteOutMulticastFrames" };
      gt = new GraphTable(vars, d);
      d.setAttr(gt, "Routing", "rcStatRoute", "rcStatRoute");
      gt.setPortUseRange(portUseRange, 5);
    
      vars10gb =
      new String[] {
        "rcTengStatRouteInUnicastFrames",
        "rcTengStatRouteInMulticastFrames",
        "rcTengStatRouteInDiscards",
        "rcTengStatRouteOutUnicastFrames",
        "rcTengStatRouteOutMulticastFrames" };
      gt2 = new GraphTable(vars10gb, d);
      d.setAttr(gt2, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
      gt2.setPortUseRange(portUseRange, 3);
    }
  
    if (!marvinGarden) {
      vars =
      new String[] {
        "rcIpConfDhcpNumRequests",
        "rcIpConfDhcpNumReplies" };
      gt = new GraphTable(vars, d);
      // DHCP and ATM get no port range, unlike the pages above.
      gt.setLicenseUse(375);
      d.setAttr(gt, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
    
      vars =
      new String[] {
        "rc2kAtmPortStatsInCells",
        "rc2kAtmPortStatsOutCells",
        "rc2kAtmPortStatsOutIdleCells",
        "rc2kAtmPortStatsInHecCorrected",
        "rc2kAtmPortStatsInHecUncorrected",
        "rc2kAtmPortStatsInUnknownProtos",
        "rc2kAtmPortStatsInPkts",
        "rc2kAtmPortStatsOutPkts",
        "rc2kAtmPortStatsInDroppedPkts",
        "rc2kAtmPortStatsOutDroppedPkts" };
      gt = new GraphTable(vars, d);
      // ATM passes null as the last name, the only page here to do so.
      d.setAttr(gt, "ATM", "rc2kAtmPortStats", null);
    }
  
    if (!marvinGarden) {
      vars =
      new String[] {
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
        "rcStatOspfIfTxLSAcks" };
      gt = new GraphTable(vars, d);
      d.setAttr(gt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
      // This page's condition is attached after setAttr, whereas DHCP's licence use is set before
      // it. The same page in graphOspf gets no condition at all.
      gt.setUse("rcIpConfOspfEnable", 1, 0);
    }
    vars =
    new String[] {
      "etherStatsOctets",
      "etherStatsPkts",
      "etherStatsBroadcastPkts",
      "etherStatsMulticastPkts",
      "etherStatsCRCAlignErrors",
      "etherStatsUndersizePkts",
      "etherStatsOversizePkts",
      "etherStatsFragments",
      "etherStatsCollisions" };
    RmonStatsTable rs = new RmonStatsTable(vars, d);
    d.setAttr(rs, "RMON", "etherStats", "gretherStats");
    // Both RMON pages are marked no-multiple and use the four-argument setUse form, keyed on the
    // RMON table size variables.
    rs.setNoMultiple(true);
    int[] rmonStatUse = {0};
    rs.setUse("rcTblRmonStatSize", 0, 2, 0);
    vars = new String[] {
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
     RmonHistoryTable rh = new RmonHistoryTable(vars, d);
     d.setAttr(rh, "RMON History", "etherHistory", "etherHistory");
     rh.setNoMultiple(true);
     rh.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
     
     if (!marvinGarden) {
      vars = new String[]  {
        "dot1xAuthEapolFramesRx",
        "dot1xAuthEapolFramesTx",
        "dot1xAuthEapolStartFramesRx",
        "dot1xAuthEapolLogoffFramesRx",
        "dot1xAuthEapolRespIdFramesRx",
        "dot1xAuthEapolRespFramesRx",
        "dot1xAuthEapolReqIdFramesTx",
        "dot1xAuthEapolReqFramesTx",
        "dot1xAuthEapLengthErrorFramesRx",
        "dot1xAuthInvalidEapolFramesRx",
        "dot1xAuthLastEapolFrameVersion",
        "dot1xAuthLastEapolFrameSource"
      };
      // The EAPOL pages use EditForm rather than GraphTable. Their lists mix counters with values
      // such as the last frame source and the session user name.
      EditForm ef = new EditForm(vars,d);
      d.setAttr(ef, "EAPOL Stats", "dot1xAuthEapol", "EAPOLAuthStats");
  
      vars = 
      new String[] {
        "dot1xAuthEntersConnecting",
        "dot1xAuthEapLogoffsWhileConnecting",
        "dot1xAuthEntersAuthenticating",
        "dot1xAuthAuthSuccessWhileAuthenticating",
        "dot1xAuthAuthTimeoutsWhileAuthenticating",
        "dot1xAuthAuthFailWhileAuthenticating",
        "dot1xAuthAuthReauthsWhileAuthenticating",
        "dot1xAuthAuthEapStartsWhileAuthenticating",
        "dot1xAuthAuthEapLogoffWhileAuthenticating",
        "dot1xAuthAuthReauthsWhileAuthenticated",
        "dot1xAuthAuthEapStartsWhileAuthenticated",
        "dot1xAuthAuthEapLogoffWhileAuthenticated",
        "dot1xAuthBackendResponses",
        "dot1xAuthBackendAccessChallenges",
        "dot1xAuthBackendOtherRequestsToSupplicant",
        "dot1xAuthBackendNonNakResponsesFromSupplicant",
        "dot1xAuthBackendAuthSuccesses",
        "dot1xAuthBackendAuthFails"
      };
      ef = new EditForm(vars, d);
      // EAPOL Diag and EAPOL Session share the prefix dot1xAuth, so only the last argument tells
      // the two pages apart.
      d.setAttr(ef, "EAPOL Diag", "dot1xAuth", "EAPOLDiagStats");
  
      vars = 
      new String[] {
        "dot1xAuthSessionOctetsRx",
        "dot1xAuthSessionOctetsTx",
        "dot1xAuthSessionFramesRx",
        "dot1xAuthSessionFramesTx",
        "dot1xAuthSessionId",
        "dot1xAuthSessionAuthenticMethod",
        "dot1xAuthSessionTime",
        "dot1xAuthSessionTerminateCause",
        "dot1xAuthSessionUserName"
      };
      ef = new EditForm(vars, d);
      d.setAttr(ef, "EAPOL Session", "dot1xAuth", "EAPOLSessionStats");
    
      vars = 
      new String[] {
        "dot3adAggPortStatsLACPDUsRx",
        "dot3adAggPortStatsMarkerPDUsRx",
        "dot3adAggPortStatsMarkerResponsePDUsRx",
        "dot3adAggPortStatsUnknownRx",
        "dot3adAggPortStatsIllegalRx",
        "dot3adAggPortStatsLACPDUsTx",
        "dot3adAggPortStatsMarkerPDUsTx",
        "dot3adAggPortStatsMarkerResponsePDUsTx" };
    
      gt= new GraphTable(vars, d);
      d.setAttr(gt, "LACP", "dot3adAggPortStats", "LACPStats");
     }
  
    return d;
  }

   /**
    * Standalone OSPF dialog with the same variable list as the OSPF page in graphPort. It is added
    * with no device check and no setUse condition.
    */
   public DMDialog graphOspf(JFrame parent, SnmpSession ss) {
      DMDialog d = new DMDialog(parent, ss);
      String[] vars = new String[] {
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
      GraphTable gt = new GraphTable(vars, d);
      d.setAttr(gt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");

      return d;
   }

   /**
    * Builds five interval pages: Section, Line, FE Line, Path and FE Path. Each is built the same
    * way: current list, interval list and their concatenation, then setCurIntervalVars and
    * setNoMultiple before setAttr.
    */
   public DMDialog graph10GESONET(JFrame parent, SnmpSession ss) {
      DMDialog d = new DMDialog(parent, ss);

      // Each current name lines up by position with the interval name in the next list (ESs, SESs,
      // SEFSs, CVs), so reorder both lists together.
      String[] sectionVars = {
        "sonetSectionCurrentESs",
        "sonetSectionCurrentSESs",
        "sonetSectionCurrentSEFSs",
        "sonetSectionCurrentCVs"
      };

      // Section uses SEFSs where the other four pages use UASs.
      String[] sectionIntervalVars = {
        "sonetSectionIntervalESs",
        "sonetSectionIntervalSESs",
        "sonetSectionIntervalSEFSs",
        "sonetSectionIntervalCVs"
      };

      // The combined list is the current names followed by the interval names, 4 + 4 = 8 entries:
      // current at indexes 0 to 3, interval at 4 to 7. The same two arrays also go to
      // setCurIntervalVars, so keep their order and length matched.
      String[] vars = new String[sectionVars.length+sectionIntervalVars.length];
      System.arraycopy(sectionVars, 0, vars, 0, sectionVars.length);
      System.arraycopy(sectionIntervalVars, 0, vars, sectionVars.length, sectionIntervalVars.length);

      IntervalStatTable sectionInterval = new IntervalStatTable(vars, d);
      sectionInterval.setCurIntervalVars(sectionVars,sectionIntervalVars);
      sectionInterval.setNoMultiple(true);
      d.setAttr(sectionInterval, "Section", "sonetSectionInterval","sonetSection");

      String[] lineVars = {
        "sonetLineCurrentESs",
        "sonetLineCurrentSESs",
        "sonetLineCurrentCVs",
        "sonetLineCurrentUASs"
      };

      String[] lineIntervalVars = {
        "sonetLineIntervalESs",
        "sonetLineIntervalSESs",
        "sonetLineIntervalCVs",
        "sonetLineIntervalUASs"
      };

      vars = new String[lineVars.length+lineIntervalVars.length];
      System.arraycopy(lineVars, 0, vars, 0, lineVars.length);
      System.arraycopy(lineIntervalVars, 0, vars, lineVars.length, lineIntervalVars.length);

      IntervalStatTable lineInterval = new IntervalStatTable(vars, d);
      lineInterval.setCurIntervalVars(lineVars,lineIntervalVars);
      lineInterval.setNoMultiple(true);
      d.setAttr(lineInterval, "Line", "sonetLineInterval","sonetLine");

      String[] femVars = {
        "sonetFarEndLineCurrentESs",
        "sonetFarEndLineCurrentSESs",
        "sonetFarEndLineCurrentCVs",
        "sonetFarEndLineCurrentUASs"
      };

      String[] femIntervalVars = {
        "sonetFarEndLineIntervalESs",
        "sonetFarEndLineIntervalSESs",
        "sonetFarEndLineIntervalCVs",
        "sonetFarEndLineIntervalUASs"
      };

      vars = new String[femVars.length+femIntervalVars.length];
      System.arraycopy(femVars, 0, vars, 0, femVars.length);
      System.arraycopy(femIntervalVars, 0, vars, femVars.length, femIntervalVars.length);

      IntervalStatTable femInterval = new IntervalStatTable(vars, d);
      femInterval.setCurIntervalVars(femVars,femIntervalVars);
      femInterval.setNoMultiple(true);
      d.setAttr(femInterval, "FE Line", "sonetFarEndLineInterval","sonetFarEndLine");

      String[] pathVars = {
        "sonetPathCurrentESs",
        "sonetPathCurrentSESs",
        "sonetPathCurrentCVs",
        "sonetPathCurrentUASs"
      };

      String[] pathIntervalVars = {
        "sonetPathIntervalESs",
        "sonetPathIntervalSESs",
        "sonetPathIntervalCVs",
        "sonetPathIntervalUASs"
      };

      vars = new String[pathVars.length+pathIntervalVars.length];
      System.arraycopy(pathVars, 0, vars, 0, pathVars.length);
      System.arraycopy(pathIntervalVars, 0, vars, pathVars.length, pathIntervalVars.length);

      IntervalStatTable pathInterval = new IntervalStatTable(vars, d);
      pathInterval.setCurIntervalVars(pathVars,pathIntervalVars);
      pathInterval.setNoMultiple(true);
      d.setAttr(pathInterval, "Path", "sonetPathInterval","sonetPath");

      String[] femPathVars = {
        "sonetFarEndPathCurrentESs",
        "sonetFarEndPathCurrentSESs",
        "sonetFarEndPathCurrentCVs",
        "sonetFarEndPathCurrentUASs"
      };

      String[] femPathIntervalVars = {
        "sonetFarEndPathIntervalESs",
        "sonetFarEndPathIntervalSESs",
        "sonetFarEndPathIntervalCVs",
        "sonetFarEndPathIntervalUASs"
      };

      vars = new String[femPathVars.length+femPathIntervalVars.length];
      System.arraycopy(femPathVars, 0, vars, 0, femPathVars.length);
      System.arraycopy(femPathIntervalVars, 0, vars, femPathVars.length, femPathIntervalVars.length);

      IntervalStatTable femPathInterval = new IntervalStatTable(vars, d);
      femPathInterval.setCurIntervalVars(femPathVars,femPathIntervalVars);
      femPathInterval.setNoMultiple(true);
      d.setAttr(femPathInterval, "FE Path", "sonetFarEndPathInterval","sonetFarEndPath");

      return d;
   }

    /**
     * One dialog with a table per layer, added in this order: POS control counters, PPP link and
     * LQR status, then SONET section, line and path, each followed by its far-end counterpart
     * where one exists.
     */
    public DMDialog graphSonetPort(JFrame frame, SnmpSession snmp) {
        DMDialog db = new DMDialog(frame, snmp);

        // General
        String generalVars[] = { "rcStatPosControlInErrors",
                                 "rcStatPosControlInUnknownProtos",
                                 "rcStatPosControlOutErrors",
                                 "rcStatPosControlHCInOctets",
                                 "rcStatPosControlHCInUcastPkts",
                                 "rcStatPosControlHCInDiscards",
                                 "rcStatPosControlHCOutOctets",
                                 "rcStatPosControlHCOutUcastPkts",
                                 "rcStatPosControlHCOutDiscards"
        };
        GraphTable generalTable = new GraphTable(generalVars, db);
        // Only this call passes a fifth, descriptive argument; the PPP tables below use the
        // four-argument form.
        db.setAttr(generalTable, "POS", "rcStatPosControl",
                        "rcStatPosControl", "Packet Over SONET");

        // PPP Link
        String linkVars[] = { "pppLinkStatusBadAddresses",
                              "pppLinkStatusBadControls",
                              "pppLinkStatusBadFCSs",
                              "pppLinkStatusLocalMRU",
                              "pppLinkStatusPacketTooLongs"
        };
        GraphTable linkTable = new GraphTable(linkVars, db);
        db.setAttr(linkTable, "PPP Link", "pppLinkStatus", "pppLinkStatus");

        // PPP LQR
        String lqrVars[] = { "pppLqrQuality",
                             "pppLqrInGoodOctets",
                             "pppLqrLocalPeriod",
                             "pppLqrRemotePeriod",
                             "pppLqrOutLQRs",
                             "pppLqrInLQRs"
        };
        GraphTable lqrTable = new GraphTable(lqrVars, db);
        db.setAttr(lqrTable, "PPP LQR", "pppLqr", "pppLqr");

        // SONET Section
        String[] curSectionVars = { "sonetSectionCurrentESs",
                                    "sonetSectionCurrentSESs",
                                    "sonetSectionCurrentSEFSs",
                                    "sonetSectionCurrentCVs",
        };
        // Interval names pair with the current names by position, so both lists must keep the same
        // length and metric order (ESs, SESs, SEFSs, CVs). The trailing comma in these
        // initializers adds no element, so each list holds four names.
        String[] intSectionVars = { "sonetSectionIntervalESs",
                                    "sonetSectionIntervalSESs",
                                    "sonetSectionIntervalSEFSs",
                                    "sonetSectionIntervalCVs",
        };
        // The combined list holds the current names first, then the interval names. With four of
        // each it has eight entries, and the interval names start at index 4.
        String[] sectionVars = new String[curSectionVars.length +
                                          intSectionVars.length];
        System.arraycopy(curSectionVars, 0, sectionVars, 0,
                         curSectionVars.length);
        // The destination offset must be the current list's length. A smaller offset would
        // overwrite current names, and a larger one would go past the end of the array.
        System.arraycopy(intSectionVars, 0, sectionVars, curSectionVars.length,
                         intSectionVars.length);

        IntervalStatTable sectionTable = new IntervalStatTable(sectionVars, db);
        // The two halves are passed again separately. They must name the same variables that were
        // copied into the combined list above, or the table's columns and its current/interval
        // split would disagree.
        sectionTable.setCurIntervalVars(curSectionVars, intSectionVars);
        // Every SONET interval table in this dialog sets this flag; the POS and PPP graph tables
        // do not.
        sectionTable.setNoMultiple(true);
        db.setAttr(sectionTable, "Section", "sonetSectionInterval", "sonetSection");

        // SONET Line
        String[] curLineVars = { "sonetLineCurrentESs",
                                 "sonetLineCurrentSESs",
                                 "sonetLineCurrentCVs",
                                 "sonetLineCurrentUASs",
        };
        String[] intLineVars = { "sonetLineIntervalESs",
                                 "sonetLineIntervalSESs",
                                 "sonetLineIntervalCVs",
                                 "sonetLineIntervalUASs",
        };
        String[] lineVars = new String[curLineVars.length + intLineVars.length];
        System.arraycopy(curLineVars, 0, lineVars, 0, curLineVars.length);
        // Same layout as the section table: four current line names, then four interval names from
        // index 4.
        System.arraycopy(intLineVars, 0, lineVars, curLineVars.length,
                         intLineVars.length);

        IntervalStatTable lineTable = new IntervalStatTable(lineVars, db);
        lineTable.setCurIntervalVars(curLineVars, intLineVars);
        lineTable.setNoMultiple(true);
        db.setAttr(lineTable, "Line", "sonetLineInterval", "sonetLine");

        // Far-End Line
        String[] curFELineVars = { "sonetFarEndLineCurrentESs",
                                   "sonetFarEndLineCurrentSESs",
                                   "sonetFarEndLineCurrentCVs",
                                   "sonetFarEndLineCurrentUASs",
        };
        String[] intFELineVars = { "sonetFarEndLineIntervalESs",
                                   "sonetFarEndLineIntervalSESs",
                                   "sonetFarEndLineIntervalCVs",
                                   "sonetFarEndLineIntervalUASs",
        };
        String[] feLineVars = new String[curFELineVars.length
                                         + intFELineVars.length];
        // Far-end lists follow the same positional pairing as the near-end ones, so the order of
        // ESs, SESs, CVs and UASs must match in both halves.
        System.arraycopy(curFELineVars, 0, feLineVars, 0,
                         curFELineVars.length);
        System.arraycopy(intFELineVars, 0, feLineVars, curFELineVars.length,
                         intFELineVars.length);

        IntervalStatTable feLineTable = new IntervalStatTable(feLineVars, db);
        feLineTable.setCurIntervalVars(curFELineVars, intFELineVars);
        feLineTable.setNoMultiple(true);
        db.setAttr(feLineTable, "FE Line", "sonetFarEndLineInterval",
                   "sonetFarEndLine");

        // SONET Path

        String[] curPathVars = { "sonetPathCurrentESs",
                                 "sonetPathCurrentSESs",
                                 "sonetPathCurrentCVs",
                                 "sonetPathCurrentUASs",
        };
        String[] intPathVars = { "sonetPathIntervalESs",
                                 "sonetPathIntervalSESs",
                                 "sonetPathIntervalCVs",
                                 "sonetPathIntervalUASs",
        };
        String[] pathVars = new String[curPathVars.length + intPathVars.length];
        System.arraycopy(curPathVars, 0, pathVars, 0, curPathVars.length);
        System.arraycopy(intPathVars, 0, pathVars, curPathVars.length,
                         intPathVars.length);

        IntervalStatTable pathTable = new IntervalStatTable(pathVars, db);
        pathTable.setCurIntervalVars(curPathVars, intPathVars);
        pathTable.setNoMultiple(true);
        db.setAttr(pathTable, "Path", "sonetPathInterval", "sonetPath");

        // Far-End Path

        String[] curFEPathVars = { "sonetFarEndPathCurrentESs",
                                   "sonetFarEndPathCurrentSESs",
                                   "sonetFarEndPathCurrentCVs",
                                   "sonetFarEndPathCurrentUASs",
        };
        String[] intFEPathVars = { "sonetFarEndPathIntervalESs",
                                   "sonetFarEndPathIntervalSESs",
                                   "sonetFarEndPathIntervalCVs",
                                   "sonetFarEndPathIntervalUASs",
        };
        String[] fePathVars = new String[curFEPathVars.length +
                                         intFEPathVars.length];
        System.arraycopy(curFEPathVars, 0, fePathVars, 0, curFEPathVars.length);
        System.arraycopy(intFEPathVars, 0, fePathVars, curFEPathVars.length,
                         intFEPathVars.length);

        IntervalStatTable fePathTable = new IntervalStatTable(fePathVars, db);
        fePathTable.setCurIntervalVars(curFEPathVars, intFEPathVars);
        fePathTable.setNoMultiple(true);
        db.setAttr(fePathTable, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");

        return db;
    }

    /**
     * Returns a new dialog with a single table of VRRP statistics counters.
     */
    public DMDialog graphVRRP(JFrame frame, SnmpSession snmp) {
        DMDialog db = new DMDialog(frame, snmp);
        String vars[] = { "vrrpStatsBecomeMaster",
                          "vrrpStatsAdvertiseRcvd",
                          "vrrpStatsChecksumErrors",
                          "vrrpStatsVersionErrors",
                          "vrrpStatsVrIdErrors",
                          "vrrpStatsAdvertiseIntervalErrors",
                          "vrrpStatsPasswdSecurityViolations",
                          "vrrpStatsHmacSecurityViolations",
                          "vrrpStatsIpTtlErrors",
                          "vrrpStatsPriorityZeroPktsRcvd",
                          "vrrpStatsPriorityZeroPktsSent",
                          "vrrpStatsInvalidTypePktsRcvd",
                          "vrrpStatsAddressListErrors",
                          "vrrpStatsUnknownAuthType",
                          "vrrpStatsAuthTypeErrors"
        };
        GraphTable table = new GraphTable(vars, db);
        db.setAttr(table, "VRRP Stats", "vrrpStats", "grVRRPPort");

        return db;
    }

	protected void addInterfaceCategories(DMDialog dlg, int cat_type) {
		// Port type lists passed to setPortUseRange for the port pages. Most pages use port_types,
		// while VRRP and IPX use wider lists.
		int port_types[] = { 20, 25, 26, 27, 28 };
		int all_port_types[] = { 20, 25, 26, 27, 28, 50, 51 };
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
		// The root element must be a Chassis, or this cast throws ClassCastException. It is read
		// even on devices where every page below is skipped.
		Chassis chassis = (Chassis) Discover.getRootElement();
		// When L2 redundancy is enabled, the DVMRP, PIM, PGM and IPX BRouter pages are left out.
		boolean l2redSupport = chassis.isL2RedundancyEnabled();
		// On a Marvin Garden device only this page and IGMP are added, and only when cat_type is
		// 2. A port call (cat_type 1) on such a device adds no pages at all. On other devices
		// every cat_type other than 1 takes the VLAN branch.
		if (!isMarvinGarden || (isMarvinGarden && cat_type == 2)) {
			// IP Address table
			String[] ip_vars = { "rcIpAdEntAddr", "rcIpAdEntNetMask",
					"rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize",
					"rcIpAdEntVlanId", "rcIpAdEntBrouterPort" };
			IpAddressTable t3 = new IpAddressTable(ip_vars, dlg);
			t3.setInsertFormClass(IpAddressInsert2k.class);
			String[] ip_argins = { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
					"rcIpAdEntNetMask", "rcIpAdEntVlanId" };
			// 4 and 6 are the RowStatus values for creating and destroying a row. The insert
			// arguments lead with rcIpAdEntIfIndex, which is not one of the displayed columns.
			t3.setInsert(4, "rcIpAdEntRowStatus",
					ip_argins);
			t3.setDelete(6, "rcIpAdEntRowStatus");
			// license code for 2K ip addr
			t3.setLicenseUse(380);
			if (cat_type == 1) { // port
				// Only the port IP Address page gets these POS port types and the re-enable
				// message.
				t3.setPosPortType(new int[] { 29, 30, 31, 32, }); // pos
				// ports
				t3.setStatusMessage("The port needs to be re-enabled for "
						+ "the new parameters to take effect.");
				t3.setPortUseRange(port_types,
						5);
				dlg.setAttr(t3, "IP Address", "rcIpAdEnt", "ipAddr");
			} else {
				dlg.setAttr(t3, "IP Address", "rcIpAdEnt", "vlanipAddr");
			}

		}

		if (!isMarvinGarden) {
			// ARP window
			String[] arp_vars = { "rcArpExtEntDoProxy", "rcArpExtEntDoResp" };
			EditForm t4 = new EditForm(arp_vars, dlg);
			// Every page except IP Address is gated on ipForwarding.
			t4.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K ARP
			t4.setLicenseUse(379);
			if (cat_type == 1) { // port
				t4.setPortUseRange(port_types,
						5);
				dlg.setAttr(t4, "ARP", "rcArpExtEnt", "arp");
			} else {
				dlg.setAttr(t4, "ARP", "rcArpExtEnt", "vlanarp");
			}
		}

		if (!isMarvinGarden) {
			// DHCP table
			String[] dhcp_vars = { "rcIpConfDhcpEnable", "rcIpConfDhcpMaxHop",
					"rcIpConfDhcpMinSec", "rcIpConfDhcpMode",
					"rcIpConfDhcpAlwaysBroadcast" };
			// The DHCP enable field is bound to 383, the same code as the OSPF and RIP enable
			// fields, while the page itself uses 375.
			LicenseBit dhcpBits[] = { new LicenseBit("rcIpConfDhcpEnable",
					383) };
			DhcpForm t11 = new DhcpForm(dhcp_vars, dlg, dhcpBits);
			t11.setUse("ipForwarding", 1, 0, 0);
			if (cat_type == 1) { // port
				t11.setPortUseRange(port_types,
						5);
			}
			t11.setEnumGrid(3, 4);
			t11.setLicenseUse(375);
			if (cat_type == 1) { // port
				dlg.setAttr(t11, "DHCP", "rcIpConfDhcp", "dhcp");
			} else {
				dlg.setAttr(t11, "DHCP", "rcIpConfDhcp", "vlandhcp");
			}
		}

		if (!isMarvinGarden && !l2redSupport) {
			// DVMRP window
			String[] dvmrp_vars = { "rcIpDvmrpTableLocalAddr",
					"rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric",
					"rcIpDvmrpTableInterfaceType", "rcIpDvmrpTableDefRtLis",
					"rcIpDvmrpTableDefRtSup", "rcIpDvmrpTableDefRtMet",
					"rcIpDvmrpTableAdvSelf", "rcIpDvmrpTableInPolicyName",
					"rcIpDvmrpTableOutPolicyName" };
			EditForm t13 = new EditForm(dvmrp_vars, dlg);

			// policy names are picked from the route policy table
			t13.setIdNameListEditor(2, new String[] {
					"rcIpDvmrpTableInPolicyName",
					"rcIpDvmrpTableOutPolicyName" }, "rcIpRoutePolicyTableSize",
					"rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true,
					true);

			t13.setUse("ipForwarding", 1, 0, 0);
			if (cat_type == 1) { // port
				t13.setPortUseRange(port_types,
						5);
				dlg.setAttr(t13, "DVMRP", "rcIpDvmrpTable", "dvmrp");
			} else {
				dlg.setAttr(t13, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
			}
		}

		if (!isMarvinGarden || (isMarvinGarden && cat_type == 2)) {
			// IGMP table
			LicenseBit igmpBits[] = {
					new LicenseBit("igmpInterfaceQueryInterval",
							336),
					new LicenseBit("igmpInterfaceQueryMaxResponseTime",
							336),
					new LicenseBit("igmpInterfaceRobustness",
							336),
					new LicenseBit("igmpInterfaceLastMembQueryIntvl",
							336),
					new LicenseBit("igmpInterfaceVersion",
							336) };

			if (cat_type == 1) { // port

				String[] igmp_Port_vars = { "igmpInterfaceQueryInterval",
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
						"rcIgmpInterfaceExtnSnoopMRouterPorts" };

				Edit2kIfIgmp t18 = new Edit2kIfIgmp(igmp_Port_vars, dlg,
						igmpBits);
				t18.setSeparatePdu(true);

				t18.setUse("ipForwarding", 1, 0, 0);

				t18.setPortUseRange(port_types, 5);

				// license code for 2K IGMP
				t18.setLicenseUse(new int[] {
						336,
						338 });

				dlg.setAttr(t18, "IGMP", "igmpInterface", "igmpInterface");
			} else {
				// The VLAN list adds the IGAP, accounting and authentication fields that the port
				// list lacks. The VLAN IGMP page sets no port range.
				String[] igmp_VLAN_vars = { "igmpInterfaceQueryInterval",
						"igmpInterfaceQueryMaxResponseTime",
						"igmpInterfaceRobustness",
						"igmpInterfaceLastMembQueryIntvl",
						"rcIgmpInterfaceExtnSnoopEnable",
						"rcIgmpInterfaceExtnSsmEnable",
						"rcIgmpInterfaceExtnProxySnoopEnable",
						"rcIgmpInterfaceExtnIgapEnable",
						"rcIgmpInterfaceExtnAccntEnable",
						"rcIgmpInterfaceExtnAuthEnable", "igmpInterfaceVersion",
						"rcIgmpInterfaceExtnFastLeaveEnable",
						"rcIgmpInterfaceExtnStreamLimitEnable",
						"rcIgmpInterfaceExtnMaxStreams",
						"rcIgmpInterfaceExtnNumStreams",
						"rcIgmpInterfaceExtnFastLeavePortMembers",
						"rcIgmpInterfaceExtnSnoopMRouterPorts" };
				Edit2kIfIgmp t18 = new Edit2kIfIgmp(igmp_VLAN_vars, dlg,
						igmpBits);
				t18.setSeparatePdu(true);
				t18.setUse("ipForwarding", 1, 0, 0);

				// VLAN IGMP fields come from two groups, so both are registered. The port IGMP
				// page passes only igmpInterface.
				String[] ipaddGroup = new String[] { "igmpInterface",
						"rcIgmpInterfaceExtn" };

				// license code for 2K IGMP
				t18.setLicenseUse(new int[] {
						336,
						338 });

				dlg.setAttr(t18, "IGMP", ipaddGroup, "vlanigmpInterface");
			}
		}

		if (!isMarvinGarden) {

			// OSPF table for both 'port' and 'vlan'
			String[] ospf_vars = { "rcIpConfOspfEnable",
					"rcIpConfOspfHelloInterval", "rcIpConfOspfRtrDeadInterval",
					"rcIpConfOspfRtrPriority", "rcIpConfOspfMetric",
					"rcIpConfOspfAuthType", "rcIpConfOspfAuthKey",
					"rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown",
					"rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };

			// The OSPF enable and interface type fields need license 383, and all other fields
			// need 389. The form itself is tied to both codes.
			LicenseBit ospfBits[] = {

					new LicenseBit("rcIpConfOspfEnable",
							383),

					new LicenseBit(
							"rcIpConfOspfIfType",
							383),

					new LicenseBit(
							"rcIpConfOspfHelloInterval",
							389),

					new LicenseBit(
							"rcIpConfOspfRtrDeadInterval",
							389),

					new LicenseBit(
							"rcIpConfOspfRtrPriority",
							389),

					new LicenseBit(
							"rcIpConfOspfMetric",
							389),

					new LicenseBit(
							"rcIpConfOspfAuthType",
							389),

					new LicenseBit(
							"rcIpConfOspfAuthKey",
							389),

					new LicenseBit(
							"rcIpConfOspfIfAreaId",
							389),

					new LicenseBit(
							"rcIpConfAdvertiseWhenDown",
							389),

					new LicenseBit(
							"rcIpConfOspfPollInterval",
							389), };

			OspfForm t39 = new OspfForm(ospf_vars, dlg, ospfBits);
			t39.EnableGraph(true);
			t39.setSeparatePdu(true);

			t39.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K OSPF
			t39.setLicenseUse(new int[] {
					383,
					389 });

			if (cat_type == 1) { // port
				t39.setPortUseRange(port_types,
						5);
				dlg.setAttr(t39, "OSPF", "rcIpConfOspf", "ospfPP");
			} else {
				dlg.setAttr(t39, "OSPF", "rcIpConfOspf", "vlanospfPP");
			}
		}

		if (!isMarvinGarden) {

			// RIP table for both 'port' and 'vlan'
			String[] rip_vars = { "rcIpConfRipEnable", "rcRipExtEntTalk",
					"rcRipExtEntListen", "rcRipExtEntPoison",
					"rcIpConfAdvertDefRte", "rcIpConfAcceptDefRte",
					"rcIpConfTriggeredUpdateEnable",
					"rcIpConfAutoAggrerateEnable",
					"rcIpConfAdvertiseWhenDown", "rcIpConfRipInPolicy",
					"rcIpConfRipOutPolicy", "rcIpConfRipCost",

					"rcIpConfRipHolddown", "rcIpConfRipTimeout" };

			// The rcIpConf fields are bound to 383 and the talk, listen and poison fields to 386.
			// Holddown and timeout carry no license bit.
			LicenseBit ripBits[] = {

					new LicenseBit("rcIpConfRipEnable",
							383),

					new LicenseBit("rcIpConfAdvertDefRte",
							383),

					new LicenseBit("rcIpConfAcceptDefRte",
							383),

					new LicenseBit(
							"rcIpConfTriggeredUpdateEnable",
							383),

					new LicenseBit(
							"rcIpConfAutoAggrerateEnable",
							383),

					new LicenseBit(
							"rcIpConfAdvertiseWhenDown",
							383),

					new LicenseBit(
							"rcIpConfRipInPolicy",
							383),

					new LicenseBit(
							"rcIpConfRipOutPolicy",
							383),

					new LicenseBit("rcIpConfRipCost",
							383),

					new LicenseBit("rcRipExtEntTalk",
							386),

					new LicenseBit("rcRipExtEntListen",
							386),

					new LicenseBit("rcRipExtEntPoison",
							386)

			};

			EditForm t33 = new EditForm(rip_vars, dlg, ripBits);

			// policy names are picked from the route policy table
			t33.setIdNameListEditor(2, new String[] {
					"rcIpConfRipInPolicy", "rcIpConfRipOutPolicy" },
					"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
					"rcIpRoutePolicyName", false, true, true);

			t33.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K RIP
			t33.setLicenseUse(new int[] {
					383,
					386 });

			if (cat_type == 1) { // port
				t33.setPortUseRange(port_types,
						5);
				dlg.setAttr(t33, "RIP", "rcRipExtEnt", "rip");
			} else {
				dlg.setAttr(t33, "RIP", "rcRipExtEnt", "vlanrip");
			}
		}

		// PIM and PGM share this condition, so both are dropped on Marvin Garden devices and under
		// L2 redundancy.
		if (!isMarvinGarden && !l2redSupport) {
			// PIM table
			String[] pim_vars = { "rcIpPimEnable", "rcIpPimMode",
					"rcIpPimIntfType", "rcIpPimHelloInterval",
					"rcIpPimJoinPruneInterval", "rcIpPimCBSRPreference" };

			EditForm t16 = new EditForm(pim_vars, dlg);

			t16.setUse("ipForwarding", 1, 0, 0);
			// send the values in separate PDUs
			t16.setSeparatePdu(true);
			// license code for 2K PIM
			t16.setLicenseUse(392);
			if (cat_type == 1) { // port
				t16.setPortUseRange(port_types,
						5);
				dlg.setAttr(t16, "PIM", "rcIpPim", "pim");
			} else {
				dlg.setAttr(t16, "PIM", "rcIpPim", "vlanpim");
			}

			// PGM table
			String[] pgm_vars = { "wfPgmIfEnable", "wfPgmIfState",
					"wfPgmIfNakReXmitInterval", "wfPgmIfMaxNakReXmitRate",
					"wfPgmIfNakRdataInterval", "wfPgmIfNakEliminateInterval" };
			EditForm t26 = new EditForm(pgm_vars, dlg);
			t26.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K PGM
			t26.setLicenseUse(370);

			if (cat_type == 1) { // port
				t26.setPortUseRange(port_types,
						5);
				dlg.setAttr(t26, "PGM", "wfPgmIf", "PortPgmInterface");
			} else {
				dlg.setAttr(t26, "PGM", "wfPgmIf", "vlanPgmInterface");
			}
		}

		if (!isMarvinGarden) {

			// VRRP table
			String[] vrrp_vars = { "vrrpOperVrId", "vrrpOperIpAddr",
					"vrrpOperVirtualMacAddr", "vrrpOperState",
					"vrrpOperControl", "vrrpOperPriority",
					"vrrpOperMasterIpAddr", "vrrpOperFasterAdvIntervalEnable",
					"vrrpOperAdvertisementInterval",
					"vrrpOperFasterAdvInterval", "vrrpOperVirtualRouterUpTime",
					"vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr",
					"vrrpOperHoldDownTimer", "vrrpOperHoldDownState",
					"vrrpOperHoldDownTimeRemaining", "vrrpOperAction",
					"vrrpOperBackUpMaster", "vrrpOperBackUpMasterState" };

			VrrpTable t24 = new VrrpTable(vrrp_vars, dlg);
			t24.setSeparatePdu(true);
			t24.setUse("ipForwarding", 1, 0, 0);
			// The argument list leads with vrrpOperIfIndex, which is not a displayed column,
			// followed by the fields a new row is created with.
			String vrrp_argins[] = new String[] { "vrrpOperIfIndex",
					"vrrpOperVrId", "vrrpOperIpAddr", "vrrpOperControl",
					"vrrpOperPriority", "vrrpOperFasterAdvIntervalEnable",
					"vrrpOperAdvertisementInterval",
					"vrrpOperFasterAdvInterval",
					"vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr",
					"vrrpOperHoldDownTimer", "vrrpOperAction",
					"vrrpOperBackUpMaster" };
			t24.setInsert(4, "vrrpOperRowStatus",
					vrrp_argins);
			t24.setDelete(6, "vrrpOperRowStatus");
			t24.setInsertFormClass(VrrpInsert.class);

			// Unlike port_types, this list adds 29 to 32, the types passed as POS ports to the IP
			// Address page, so VRRP is also offered on those ports.
			int vrrp_port_types[] = { 20, 25, 26, 27, 28, 29, 30, 31, 32 };
			if (cat_type == 1) { // port
				t24.setPortUseRange(vrrp_port_types, 5);
				dlg.setAttr(t24, "VRRP", "vrrpOper", "portvrrp");
			} else {
				dlg.setAttr(t24, "VRRP", "vrrpOper", "vlanportvrrp");

			}
			// Router Discovery sits in the VRRP block, so it is shown under the same
			// not-Marvin-Garden condition.
			String rdisc_vars[] = { "rcIpConfIcmpRdiscAdvAddress",
					"rcIpConfIcmpRdiscAdvFlag",
					"rcIpConfIcmpRdiscAdvLifetime",
					"rcIpConfIcmpRdiscMaxAdvInterval",
					"rcIpConfIcmpRdiscMinAdvInterval",
					"rcIpConfIcmpRdiscPreferenceLevel" };

			EditForm t22 = new EditForm(rdisc_vars, dlg);
			t22.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K Router Discovery
			t22.setLicenseUse(382);
			if (cat_type == 1) { // port
				t22.setPortUseRange(port_types,
						5);

				dlg.setAttr(t22, "Router Discovery", "rcIpConfIcmpRdisc",
						"IcmpRdisc");
			} else {

				dlg.setAttr(t22, "Router Discovery", "rcIpConfIcmpRdisc",
						"vlanIcmpRdisc");

			}
			// IPX BRouter exists only as a port page and only without L2 redundancy, so the VLAN
			// category never gets it.
			if (cat_type == 1 && !l2redSupport) {
				// IPX BRouter table
				String[] ipx_vars = { "rcIpxBrouterVlanId", "rcIpxBrouterNetAddr",
						"rcIpxBrouterEncap", "rcIpxBrouterMacOffset",
						"rcIpxBrouterTicks" };
				PortIpxTable t12 = new PortIpxTable(ipx_vars, dlg);
				// The first insert argument is the port index, which is not one of the displayed
				// columns.
				String ipx_argins[] = new String[] { "rcIpxBrouterPortIndex",
						"rcIpxBrouterVlanId", "rcIpxBrouterNetAddr",
						"rcIpxBrouterEncap", "rcIpxBrouterMacOffset",
						"rcIpxBrouterTicks" };
				t12.setInsertFormClass(PortIpxInsert.class);
				t12.setInsert(4, "rcIpxBrouterRowStatus",
						ipx_argins);
				t12.setDelete(6,
						"rcIpxBrouterRowStatus");
				// all_port_types is port_types plus 50 and 51, and IPX BRouter is the only page
				// that uses it.
				t12.setPortUseRange(all_port_types, 5);
				// license code for 2K IPX
				t12.setLicenseUse(406);
				dlg.setAttr(t12, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter");
			}
		}
	}

	// Insert form classes, resolved lazily on first use
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable;

    public DMDialog editATM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);

        // Table
        String[] g = { "rc2kAtmPvcIfIndex",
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
        // The insert form sets 9 of the 11 table columns, leaving out rc2kAtmPvcPvcId and
        // rc2kAtmPvcOamVcStatus, so those two are shown in the table but are never supplied when a
        // row is created.
        String [] insOids = { "rc2kAtmPvcIfIndex",
                       "rc2kAtmPvcVpi",
                       "rc2kAtmPvcVci",
                       "rc2kAtmPvcName",
                       "rc2kAtmPvcEncapsulation",
                       "rc2kAtmPvcServiceType",
                       "rc2kAtmPvcPeakCellRate",
                       "rc2kAtmPvcSustainedCellRate",
                       "rc2kAtmPvcMaxBurstSize"
        };

        AtmPvcTable ptd = new AtmPvcTable(g, dmDialog);
        // The note gives a separate peak cell rate range for each link type. Keep it in step with
        // what the agent accepts, because the text is only displayed.
        ptd.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
        // The null check means the lookup by name runs only on the first call; every later editATM
        // call reuses the cached Class from the static field.
        if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert =
             class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert");
        ptd.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert);
        // 4 and 6 are the RowStatus values createAndGo and destroy. They are written to the
        // RowStatus column to add or remove a whole row in one set.
        ptd.setInsert(4, "rc2kAtmPvcRowStatus", insOids);
        ptd.setDelete(6, "rc2kAtmPvcRowStatus");
        ptd.setInsertDelay(500);
        ptd.setLicenseUse(329);
        dmDialog.setAttr(ptd, "ATM PVC", "rc2kAtmPvc", "editatmpvc");


        String[] h = { "rc2kAtm1483ElanIfIndex",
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
        // Only 8 of the 16 displayed ELAN columns are sent on insert. For example, the MAC
        // address, ELAN id and STG columns appear only in the table.
        String [] insh = { "rc2kAtm1483ElanIfIndex",
                       "rc2kAtm1483ElanVlanId",
                       "rc2kAtm1483ElanPvcIds",
                       "rc2kAtm1483ElanConnectType",
                       "rc2kAtm1483ElanRemoteIpAddress",
                       "rc2kAtm1483ElanInArpSendEnable",
                       "rc2kAtm1483ElanInArpSendInterval",
                       "rc2kAtm1483ElanIpxNetworkAddr"
        };
        Atm1483Table a1 = new Atm1483Table( h, dmDialog );
        a1.setIgnoreUnknownEnum(true);
        if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert =
             class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert");
        a1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert);
        a1.setInsert(4, "rc2kAtm1483ElanRowStatus", insh);
        a1.setDelete(6, "rc2kAtm1483ElanRowStatus");
        a1.setInsertDelay(500);
        // Each table carries its own license number, so the PVC table and the 1483 ELAN table can
        // be enabled independently.
        a1.setLicenseUse(327);
        dmDialog.setAttr(a1, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

        String[] t = { "rc2kAtmVPortStatsIfIndex",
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
        String [] ins = { "rc2kAtmVPortStatsIfIndex",
                       "rc2kAtmVPortStatsVlanId",
                       "rc2kAtmVPortStatsClear"
        };


        // The stats table gets no setInsert or setDelete, so rows can't be added or removed from
        // this tab.
        AtmElanStatsTable ast = new AtmElanStatsTable(t, dmDialog);

         // Cached once like the other insert form classes. The class looked up here is the stats
         // table class itself.
         if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable =
             class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable");
        ast.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable);


        dmDialog.setAttr(ast, "ELAN Stats", "rc2kAtmVPortStats","rc2kAtmVPortStats");

        return dmDialog;
    }

	public DMDialog AtmPvcOamLb(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);

        // User adjustable parameters
        String [] p1 = {
                           "rc2kAtmPvcOamLbMgmtEnable",
                           "rc2kAtmPvcOamLbSendFrequency",
                           "rc2kAtmPvcOamLbRetryFrequency",
                           "rc2kAtmPvcOamLbUpCount",
                           "rc2kAtmPvcOamLbDownCount",
                           "rc2kAtmPvcOamTrapEnable"
        };

        // parameters
        EditForm ef = new EditForm(p1, dmDialog);
        dmDialog.setAttr(ef, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");
        // There are five rules with indexes 1 through 5 for the six fields in p1. Keep the indexes
        // in step with p1 if fields are added or reordered.
        EnumRule [] cbox = { new EnumRule( 0, "", 1, true ),
                             new EnumRule( 0, "", 2, true ),
                             new EnumRule( 0, "", 3, true ),
                             new EnumRule( 0, "", 4, true ),
                             new EnumRule( 0, "", 5, true ) };
        ef.setCheckboxRules(cbox);

        // Stats
        String [] p2 = {
                         "rc2kAtmPvcOamVcStatus",
                         "-",
                         "rc2kAtmPvcOamLbRequestSent",
                         "rc2kAtmPvcOamLbReplyReceived",
                         "rc2kAtmPvcOamLbReplySent"
        };

        EditForm ef2 = new EditForm(p2, dmDialog);
        dmDialog.setAttr(ef2, "F5 Loopback Stats", "rc2kAtmPvcOam", "AtmPvcOamStats");

        return dmDialog;
    }

    public DMDialog cpuPortRouteTable(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);
	    EditTable prd;

        // Table
        String[] g = { "rc2kCpuEthernetPortRouteNetwork",
                         "rc2kCpuEthernetPortRouteGateway"
        };
        prd = new EditTable(g, dmDialog);
        // The same RowStatus values, 4 for create and 6 for destroy, apply here. The insert uses
        // the two table columns, network and gateway, as its fields.
        prd.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
        prd.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
        dmDialog.setAttr(prd, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
        return dmDialog;
    }

    public DMDialog editPIM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);
        EditTable gd;

        String[] v = { "rcIpPimGlobalMode",
                       "rcIpPimGlobalEnable",
                       "rcIpPimGlobalMbr",
                       "pimJoinPruneInterval",
                       "rcIpPimGlobalRegisterSuppTimer",
                       "rcIpPimGlobalUniRouteChgTimeOut",
                       "rcIpPimGlobalDiscardDataTimeOut",
                       "rcIpPimGlobalCRPADVTimeOut",
                       "rcIpPimGlobalBootStrapPeriod",
                       "rcIpPimGlobalStaticRP"
        };
        // pimJoinPruneInterval is tied to license 355 and the other listed globals to 390. Fields
        // not listed, such as the timeouts, get no per-field license bit.
        LicenseBit [] pbt = { new LicenseBit("pimJoinPruneInterval", 355),
                                 new LicenseBit("rcIpPimGlobalMode", 390),
                                 new LicenseBit("rcIpPimGlobalEnable", 390),
                                 new LicenseBit("rcIpPimGlobalMbr", 390),
                                 new LicenseBit("rcIpPimGlobalRegisterSuppTimer", 390),
                                 new LicenseBit("rcIpPimGlobalStaticRP", 390)
        };
        IpPimGlobForm ipGlob = new IpPimGlobForm(v, dmDialog, pbt);
        // This form is set to send its changes in separate PDUs rather than combining them into
        // one request.
        ipGlob.setSeparatePdu(true);
        // The confirmation is asked only when rcIpPimGlobalEnable is being set to "2". As the
        // message shows, that value disables PIM, so enabling it goes through without a prompt.
        ipGlob.setConfirmSetMsg("Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
        ipGlob.setConfirmSetCondition("rcIpPimGlobalEnable", "2");
        // The form as a whole declares both numbers used by the per-field bits above, 355 and 390.
        ipGlob.setLicenseUse(new int[]{ 355, 390 });

        dmDialog.setAttr(ipGlob, "Globals", "rcIpPimGlobal", "pimGlobal");

        String[] w = { "pimInterfaceIfIndex",
                         "pimInterfaceAddress",
                         "pimInterfaceNetMask",
                         "rcIpPimMode",
                         "rcIpPimInterfaceType",
                         "pimInterfaceDR",
                         "pimInterfaceHelloInterval",
                         "pimInterfaceJoinPruneInterval",
                         "pimInterfaceCBSRPreference",
                         "rcIpPimInterfaceOperState"
        };
        gd = new EditTable(w, dmDialog);
        // The interface table merges columns from two table groups, and w mixes names from both
        // pimInterface and rcIpPim. A column added to w must belong to one of these two groups.
        String federated[] = { "pimInterface", "rcIpPim" };
        gd.setLicenseUse(356);
        dmDialog.setAttr(gd, "Interfaces", federated, "pimInterface");


        String[] u = { "pimNeighborAddress",
                         "pimNeighborIfIndex",
                         "pimNeighborUpTime",
                         "pimNeighborExpiryTime"
        };
        // gd is reused for each tab. This is only correct because setAttr has already been called
        // on the previous table before the variable is reassigned.
        gd = new EditTable(u, dmDialog);
        gd.setLicenseUse(355);
        dmDialog.setAttr(gd, "Neighbors", "pimNeighbor", "pimNeighbor");



        String[] z = { "pimRPSetGroupAddress",
                         "pimRPSetGroupMask",
                         "pimRPSetAddress",
                         "pimRPSetHoldTime",
                         "pimRPSetExpiryTime"
        };
        gd = new EditTable(z, dmDialog);
        gd.setLicenseUse(355);
        dmDialog.setAttr(gd, "RP Set", "pimRPSet", "pimRPSet");

        String[] alpha = { "pimCandidateRPGroupAddress",
                           "pimCandidateRPGroupMask",
                           "pimCandidateRPAddress",
        };
        IpPimCandidateRpTable cnd = new IpPimCandidateRpTable(alpha, dmDialog);
        // Candidate RP rows are created and destroyed through pimCandidateRPRowStatus with the
        // same 4 and 6 values.
        cnd.setInsert(4, "pimCandidateRPRowStatus");
        cnd.setDelete(6, "pimCandidateRPRowStatus");
        cnd.setLicenseUse(354);
        dmDialog.setAttr(cnd, "Candidate RP", "pimCandidateRP", "pimCandidateRP");

        // RC PIM Stuff

        String[] r1 = { "rcIpPimStaticRPGroupAddress",
                        "rcIpPimStaticRPGroupMask",
                        "rcIpPimStaticRPAddress",
                        "rcIpPimStaticRPStatus"
        };
        // Static RP entries need license 391, which is separate from the 390 used by the
        // rcIpPimGlobalStaticRP field in the globals form.
        EditTable st = new EditTable(r1, dmDialog);
        st.setInsert(4, "rcIpPimStaticRPRowStatus");
        st.setDelete(6, "rcIpPimStaticRPRowStatus");
        st.setLicenseUse(391);
        dmDialog.setAttr(st,"Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP");


         String[] r2 = { "rcIpPimCurrBsrAddress",
                         "rcIpPimCurrBsrFragmentTag",
                         "rcIpPimCurrBsrHashMask",
                         "rcIpPimCurrBsrPriority",
                         "rcIpPimCurrBsrBootStrapTimer"
        };
        EditForm cform = new EditForm(r2, dmDialog);
        // This form's use is tied to the rcIpPimGlobalStaticRP global through the arguments 1 and
        // 1.
        cform.setUse("rcIpPimGlobalStaticRP",1,1);
        dmDialog.setAttr(cform, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr");
        return dmDialog;
    }

    public DMDialog editPGM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = null;
        dmDialog = new DMDialog(writer, session);
        EditForm cform;
        EditTable gd;
        EditGraphTable egt;

        String[] pgmGlob = {    "wfPgmEnable",
                                "wfPgmState",
                                "wfPgmSessionLifeTime",
                                "wfPgmNnakGenerate",
                                "wfPgmMaxReXmitStates",
                                "wfPgmTotalReXmitStates",
                                "wfPgmMaxSessions",
                                "wfPgmTotalSessions",
                                "wfPgmTotalReXmitStatesTimedOut",
                                "wfPgmTotalUniqueNaks",
                                "wfPgmTotalUniqueParityNaks",
                                "wfPgmMaxNakRate"
        };
        cform = new EditForm(pgmGlob, dmDialog);
        cform.setLicenseUse(369);
        dmDialog.setAttr(cform, "Globals", "wfPgm", "pgmGlobal");

        String[] pgmIf = {  "wfPgmIfCct",
                            "wfPgmIfState",
                            "wfPgmIfEnable",
                            "wfPgmIfNakReXmitInterval",
                            "wfPgmIfMaxNakReXmitRate",
                            "wfPgmIfNakRdataInterval",
                            "wfPgmIfNakEliminateInterval"
        };
        egt = new EditGraphTable(pgmIf, dmDialog);
        egt.setDialogTitle("PGM Interface");
        egt.setIfIndexToName(true);
        // The string must match the name of the graphPGM method below. Renaming that method would
        // not be caught by the compiler.
        egt.setDialogActionMethod( "graphPGM" );
        egt.setLicenseUse(370);
        dmDialog.setAttr(egt, "Interfaces", "wfPgmIf", "PgmInterface");

        String[] pgmSession = { "wfPgmSessionSource",
                                "wfPgmSessionGroup",
                                "wfPgmSessionSourcePort",
                                "wfPgmSessionGlobalId",
                                "wfPgmSessionUpstreamAddress",
                                "wfPgmSessionUpstreamIfCct",
                                "wfPgmSessionTrailEdgeSeq",
                                "wfPgmSessionLeadEdgeSeq"
        };
        egt = new EditGraphTable(pgmSession, dmDialog);
        egt.setDialogTitle("PGM Session");
        // The string must match a method name in the same way as graphPGM above.
        egt.setDialogActionMethod( "graphPgmSession" );
        egt.setIdxParm(0, 9);
        egt.setLicenseUse(371);
        dmDialog.setAttr(egt, "Session", "wfPgmSession", "PgmSession");

        String[] pgmReXmit = {  "wfPgmReXmitSource",
                                "wfPgmReXmitGroup",
                                "wfPgmReXmitSourcePort",
                                "wfPgmReXmitGlobalId",
                                "wfPgmReXmitSelectiveSeqNum",
                                "wfPgmReXmitParityTgSeqNum",
                                "wfPgmReXmitReqParityTgCount",
                                "wfPgmReXmitUpStreamCct",
                                "wfPgmReXmitDownStream"
        };

        gd = new EditTable(pgmReXmit, dmDialog);
        // The retransmit table shares license 369 with the Globals form, so both tabs follow the
        // same license.
        gd.setLicenseUse( 369 );
        dmDialog.setAttr(gd, "Retransmit", "wfPgmReXmit", "PgmReXmit");

        return dmDialog;
    }

    /**
     * Both graph tabs read per-interface counters from the same wfPgmIf table. The counters are
     * split into 13 Spm and Rdata columns and 23 Nak, Nnak and Ncf columns.
     */
    public DMDialog graphPGM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = null;
        dmDialog = new DMDialog(writer, session);
        GraphTable gt;


        String graphSpmn[] = { "wfPgmIfTotalReXmitStates",
                               "wfPgmIfTotalReXmitTimedOut",
                               "wfPgmIfInSpms",
                               "wfPgmIfOutSpms",
                               "wfPgmIfInParitySpms",
                               "wfPgmIfOutParitySpms",
                               "wfPgmIfInSpmPortErrors",
                               "wfPgmIfInRdata",
                               "wfPgmIfOutRdata",
                               "wfPgmIfInParityRdata",
                               "wfPgmIfOutParityRdata",
                               "wfPgmIfInRdataPortErrors",
                               "wfPgmIfInRdataNoSessionErrors"
        };

        gt = new GraphTable(graphSpmn, dmDialog);
        dmDialog.setAttr(gt, "Spms/Rdata", "wfPgmIf", "PgmStatsSpms");

        String graphNaks[] = { "wfPgmIfUniqueNaks",
                "wfPgmIfInNaks",
                "wfPgmIfOutNaks",
                "wfPgmIfUniqueParityNaks",
                "wfPgmIfInParityNaks",
                "wfPgmIfOutParityNaks",
                "wfPgmIfInNakPortErrors",
                "wfPgmIfInNakNoSessionErrors",
                "wfPgmIfInNakSeqErrors",
                "wfPgmIfInParityNakTgErrors",
                "wfPgmIfInNnaks",
                "wfPgmIfOutNnaks",
                "wfPgmIfInParityNnaks",
                "wfPgmIfOutParityNnaks",
                "wfPgmIfInNnakPortErrors",
                "wfPgmIfInNnakNoSessionErrors",
                "wfPgmIfInNcfs",
                "wfPgmIfOutNcfs",
                "wfPgmIfInParityNcfs",
                "wfPgmIfOutParityNcfs",
                "wfPgmIfInNcfPortErrors",
                "wfPgmIfInNcfNoSessionErrors",
                "wfPgmIfInRedirectNcfs"
        };
        gt = new GraphTable(graphNaks, dmDialog);
        dmDialog.setAttr(gt, "Naks/Nnaks/Ncfs", "wfPgmIf", "PgmStatsNaks");

        return dmDialog;
    }

  public DMDialog graphPgmSession(JFrame parent, SnmpSession session) {
    // Each call builds a new dialog and tabs, so nothing is shared between dialogs opened from the
    // same session.
    DMDialog dialog = new DMDialog(parent, session);

    // These names go to GraphTable in this order, and setAttr files the tab under the
    // "wfPgmSession" group.
    String[] cols1 = {"wfPgmSessionTotalReXmitStates",
                      "wfPgmSessionTotalReXmitTimedOut",
                      "wfPgmSessionInSpms",
                      "wfPgmSessionOutSpms",
                      "wfPgmSessionInParitySpms",
                      "wfPgmSessionOutParitySpms",
                      "wfPgmSessionInRdata",
                      "wfPgmSessionOutRdata",
                      "wfPgmSessionInParityRdata",
                      "wfPgmSessionOutParityRdata",
                      "wfPgmSessionInRdataNoStateErrors"};
    dialog.setAttr(new GraphTable(cols1, dialog),
                   "Spms/Rdata", "wfPgmSession", "PgmSessionStatsSpms");

    // The NAK, NNAK and NCF counters form a second graph tab, registered on the same dialog after
    // the Spms/Rdata tab.
    String[] cols2 = {"wfPgmSessionUniqueNaks",
                      "wfPgmSessionInNaks",
                      "wfPgmSessionOutNaks",
                      "wfPgmSessionUniqueParityNaks",
                      "wfPgmSessionInParityNaks",
                      "wfPgmSessionOutParityNaks",
                      "wfPgmSessionInNakSeqErrors",
                      "wfPgmSessionInNnaks",
                      "wfPgmSessionOutNnaks",
                      "wfPgmSessionInParityNnaks",
                      "wfPgmSessionOutParityNnaks",
                      "wfPgmSessionInNcfs",
                      "wfPgmSessionOutNcfs",
                      "wfPgmSessionInParityNcfs",
                      "wfPgmSessionOutParityNcfs",
                      "wfPgmSessionInRedirectNcfs"};
    dialog.setAttr(new GraphTable(cols2, dialog),
                   "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");

    return dialog;
  }

public DMDialog editNTP(JFrame parent, SnmpSession session) {
  DMDialog dialog = new DMDialog(parent, session);

  String[] attributes = {"rcNtpGlobalEnable",
                         "rcNtpGlobalInterval"};
  EditForm globalForm = new EditForm(attributes, dialog);
  globalForm.setLicenseUse(357);
  dialog.setAttr(globalForm,
                 "Globals", "rcNtpGlobal", "NtpGlobal");

  // Rebinding attributes leaves globalForm holding the two global names, because it was built from
  // the earlier array.
  attributes = new String[]{"rcNtpServerAddress",
                            "rcNtpServerEnable",
                            "rcNtpServerAuthentication",
                            "rcNtpServerKeyId",
                            "rcNtpServerAccessAttempts",
                            "rcNtpServerAccessSuccess",
                            "rcNtpServerAccessFailure",
                            "rcNtpServerStratum",
                            "rcNtpServerVersion",
                            "rcNtpServerRootDelay",
                            "rcNtpServerPrecision",
                            "rcNtpServerReachable",
                            "rcNtpServerSynchronized"};
  EditTable editTable = new EditTable(attributes, dialog);
  editTable.setInsert(4, "rcNtpServerRowStatus");
  editTable.setDelete(6, "rcNtpServerRowStatus");
  editTable.setLicenseUse(359);
  dialog.setAttr(editTable,
                 "Server", "rcNtpServer", "NtpServer");

  // The Key tab registers under "rcNtp" rather than "rcNtpKey", unlike the Server tab's
  // "rcNtpServer".
  String[] keyAttrs = new String[]{"rcNtpKeyId",
                                   "rcNtpKeySecret"};
  EditTable keyTable = new EditTable(keyAttrs, dialog);
  keyTable.setInsert(4, "rcNtpKeyRowStatus");
  keyTable.setDelete(6, "rcNtpKeyRowStatus");
  keyTable.setLicenseUse(358);
  dialog.setAttr(keyTable,
                 "Key", "rcNtp", "NtpKey");

  return dialog;
}

public DMDialog editIpxPolicy(JFrame parent, SnmpSession session) {
  DMDialog dialog = new DMDialog(parent, session);

  String[] netAttrs = {"rcIpxPolicyNetId",
                       "rcIpxPolicyNetFromNet",
                       "rcIpxPolicyNetToNet",
                       "rcIpxPolicyNetName"};
  EditTable netTable = new EditTable(netAttrs, dialog);
  // The net and service tables are both read in bulk, each sized by its own table-size attribute.
  netTable.setBulk("rcIpxPolicyNetTableSize", 0);
  netTable.setInsertFormClass(IpxPolicyNetInsert.class);
  netTable.setInsert(4, "rcIpxPolicyNetRowStatus");
  netTable.setDelete(6, "rcIpxPolicyNetRowStatus");
  netTable.setLicenseUse(409);
  dialog.setAttr(netTable, "Net List", "rcIpxPolicyNet", "rcIpxPolicyNet");

  String[] servAttrs = {"rcIpxPolicyServId",
                        "rcIpxPolicyServServiceType",
                        "rcIpxPolicyServServiceName",
                        "rcIpxPolicyServName"};
  EditTable servTable = new EditTable(servAttrs, dialog);
  servTable.setBulk("rcIpxPolicyServTableSize", 0);
  servTable.setInsertFormClass(IpxPolicyServInsert.class);
  servTable.setInsert(4, "rcIpxPolicyServRowStatus");
  servTable.setDelete(6, "rcIpxPolicyServRowStatus");
  servTable.setLicenseUse(410);
  dialog.setAttr(servTable, "Service List", "rcIpxPolicyServ", "rcIpxPolicyServ");

  // Only rcIpxPolicyListMatchNetList is named again below for the id/name editor.
  // rcIpxPolicyListMatchServList is left without one.
  String[] attrs = new String[]{"rcIpxPolicyListId",
                                "rcIpxPolicyListSeqnum",
                                "rcIpxPolicyListName",
                                "rcIpxPolicyListEnable",
                                "rcIpxPolicyListAction",
                                "rcIpxPolicyListRouteSource",
                                "rcIpxPolicyListMatchNetList",
                                "rcIpxPolicyListMatchServList",
                                "rcIpxPolicyListHops",
                                "rcIpxPolicyListTicks"};
  IpxPolicyListTable listTable = new IpxPolicyListTable(attrs, dialog);
  listTable.setInsertFormClass(IpxPolicyListInsert.class);
  String[] stringAttrs = new String[]{"rcIpxPolicyListMatchNetList"};
 // Only the match-net-list column gets the id/name editor here. Its choices come from the
 // rcIpxPolicyNet table, sized by the same rcIpxPolicyNetTableSize attribute the Net List tab
 // reads in bulk, so renaming either attribute means changing both places.
 listTable.setIdNameListCellEditor(2,
    stringAttrs,
    "rcIpxPolicyNetTableSize", "rcIpxPolicyNetId", "rcIpxPolicyNetName",
    true, true, true);
  listTable.setInsert(4, "rcIpxPolicyListRowStatus");
  listTable.setDelete(6, "rcIpxPolicyListRowStatus");
  listTable.setLicenseUse(408);
  dialog.setAttr(listTable, "Route Policy", "rcIpxPolicyList", "rcIpxPolicyList");

  String[] ripAttrs =
    {"rcIpxRipInterfaceNetNum",
     "rcIpxRipInterfaceInPolicy",
     "rcIpxRipInterfaceOutPolicy"};
  // Unlike the other tables in this dialog, no insert or delete row-status attribute is set on the
  // RIP or SAP table.
  EditTable ripTable = new EditTable(ripAttrs, dialog);
  // Rebinding stringAttrs does not affect the array already handed to the route policy editor,
  // since that call received the earlier array object.
  stringAttrs =
    new String[]{"rcIpxRipInterfaceInPolicy",
                 "rcIpxRipInterfaceOutPolicy"};
  // The in and out policy columns pick from rcIpxPolicyList ids and names, the rows edited on the
  // Route Policy tab. This call passes false as its first flag where the route policy editor
  // passes true.
  ripTable.setIdNameListCellEditor(2, stringAttrs,
    "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
  ripTable.setLicenseUse(412);
  dialog.setAttr(ripTable, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterfacePolicy");

  String[] sapAttrs =
    {"rcIpxSapInterfaceNetNum",
     "rcIpxSapInterfaceInPolicy",
     "rcIpxSapInterfaceOutPolicy"};
  EditTable sapTable = new EditTable(sapAttrs, dialog);
  stringAttrs =
    new String[]{"rcIpxSapInterfaceInPolicy",
                 "rcIpxSapInterfaceOutPolicy"};
  // Same policy-list source and flags as the RIP editor above. Keep the two in step when one
  // changes.
  sapTable.setIdNameListCellEditor(2, stringAttrs,
    "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
  sapTable.setLicenseUse(415);
  dialog.setAttr(sapTable, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterfacePolicy");

  return dialog;
}

    /**
     * The dialog is only built and returned here; the caller decides when to show it. Panels are
     * attached in the order of the setAttr calls below.
     */
    public DMDialog editBGP( JFrame f, SnmpSession session )
    {
	JFrame frame = f;
	DMDialog theDialog = new DMDialog( frame, session );

	//General Form.
	String[] genFormVars = {"-General",
    		  "bgpVersion" , 
    		  "rcIpBgpGeneralGroupAdminStatus" , 
    		  "rcIpBgpGeneralGroupLocalAs"     ,
    		  "rcIpBgpGeneralGroupAggregate"    ,
    		  "rcIpBgpGeneralGroupDefaultMetric",
    		  "rcIpBgpGeneralGroupDefaultLocalPreference",
    		  "rcIpBgpGeneralGroupDefaultInformationOriginate", 
    		  "rcIpBgpGeneralGroupAlwaysCompareMed" ,
    		  "rcIpBgpGeneralGroupDeterministicMed" ,  
		  "rcIpBgpGeneralGroupAutoPeerRestart" , 
		  "rcIpBgpGeneralGroupAutoSummary"  ,
		  "rcIpBgpGeneralGroupBestPathMissingAsWorst" ,
		  "rcIpBgpGeneralGroupBestPathMedConfed",
		  "rcIpBgpGeneralGroupDebugMask"  ,
		  "rcIpBgpGeneralGroupIgnoreIllegalRouterId", 
		  "rcIpBgpGeneralGroupSynchronization",  
		  "rcIpBgpGeneralGroupMaxEqualcostRoutes", 
		  "rcIpBgpGeneralGroupIbgpReportImportRoute",
		  "rcIpBgpGeneralGroupFlapDampEnable",
		  "-Confederation",
		  "rcIpBgpConfederationIdentifier" ,
		  "rcIpBgpConfederationPeers" ,
		  "-Reflection",
		  "rcIpBgpRouteReflectionEnable" ,
		  "rcIpBgpRouteReflectorClusterId",
		  "rcIpBgpRouteReflectorClientToClientReflection" ,
		  "rcIpBgpGeneralGroupQuickStart"
	};
	
        
	// Maps general-form variables to license bits. bgpVersion, rcIpBgpGeneralGroupDeterministicMed
	// and rcIpBgpGeneralGroupQuickStart have no entry here, and neither do the entries that start
	// with "-". A new variable added to genFormVars needs its own LicenseBit if it is to be
	// licensed like its neighbours.
	LicenseBit[]  myBits ={
		          new LicenseBit("rcIpBgpConfederationIdentifier",429),
		          new LicenseBit("rcIpBgpConfederationPeers",429),
		          new LicenseBit("rcIpBgpGeneralGroupAdminStatus",430),    
		          new LicenseBit("rcIpBgpGeneralGroupLocalAs",430),
		          new LicenseBit("rcIpBgpGeneralGroupAggregate",430),
		          new LicenseBit("rcIpBgpGeneralGroupDefaultMetric",430),
		          new LicenseBit("rcIpBgpGeneralGroupDefaultLocalPreference",430),
		          new LicenseBit("rcIpBgpGeneralGroupDefaultInformationOriginate",430),
		          new LicenseBit("rcIpBgpGeneralGroupAlwaysCompareMed",430),
		          new LicenseBit("rcIpBgpGeneralGroupAutoPeerRestart",430),
		          new LicenseBit("rcIpBgpGeneralGroupAutoSummary",430),
		          new LicenseBit("rcIpBgpGeneralGroupBestPathMissingAsWorst",430),
		          new LicenseBit("rcIpBgpGeneralGroupBestPathMedConfed",430),
		          new LicenseBit("rcIpBgpGeneralGroupDebugMask",430),
		          new LicenseBit("rcIpBgpGeneralGroupIgnoreIllegalRouterId",430),
		          new LicenseBit("rcIpBgpGeneralGroupSynchronization",430),
		          new LicenseBit("rcIpBgpGeneralGroupMaxEqualcostRoutes",430),
		          new LicenseBit("rcIpBgpGeneralGroupIbgpReportImportRoute",430),
		          new LicenseBit("rcIpBgpGeneralGroupFlapDampEnable",430),
		          new LicenseBit("rcIpBgpRouteReflectionEnable",434),
		          new LicenseBit("rcIpBgpRouteReflectorClusterId",434),
		          new LicenseBit("rcIpBgpRouteReflectorClientToClientReflection",434)       
		          };
        // The order of genFormVars is kept as given. Entries that start with "-" sit between the
        // variable names and split the list into groups.
        BgpGeneralForm bgpGeneralTab = new BgpGeneralForm(genFormVars,theDialog,myBits);
        bgpGeneralTab.setLeftSideCtrlCount(15);
	// Lists the same three bit numbers used in myBits (429, 430, 434). A new bit number added to
	// myBits should also be added here.
	bgpGeneralTab.setLicenseUse(new int[]{429,
		                        430,
		                        434});
	theDialog.setAttr(bgpGeneralTab,"Generals","rcIpBgpGeneralGroup",
					   "rcIpBgpGeneral");
	      
	
	//Stats
	String [] staticStats={ "rcStatBgpStarts",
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
      "rcStatBgpTxNotifys" ,                 
      "rcStatBgpBadEvents",                  
      "rcStatBgpSyncFails" ,                 
      "rcStatBgpTrEvent" ,  
       "rcStatBgpRxECodeHeader"   ,
      "rcStatBgpRxECodeOpen",
      "rcStatBgpRxECodeUpdate",               
      "rcStatBgpRxECodeHoldtimer",                     
      "rcStatBgpRxECodeFSM",                        
      "rcStatBgpRxECodeCease", 
      "rcStatBgpRxHdrCodeNoSync" ,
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
    "rcStatBgpTxECodeHeader"   ,
    "rcStatBgpTxECodeOpen",
    "rcStatBgpTxECodeUpdate",                     
    "rcStatBgpTxECodeHoldtimer",                     
    "rcStatBgpTxECodeFSM",                           
    "rcStatBgpTxECodeCease",                         
    "rcStatBgpTxHdrCodeNoSync" ,
     "rcStatBgpTxHdrCodeInvalidMsgLen",
    "rcStatBgpTxHdrCodeInvalidMsgType",   
    "rcStatBgpTxOpCodeBadVer",      
    "rcStatBgpTxOpCodeBadAs",                                      
    "rcStatBgpTxOpCodeBadRtID",                       
    "rcStatBgpTxOpCodeUnsuppOption",                  
    "rcStatBgpTxOpCodeAuthFail",                                
    "rcStatBgpTxOpCodeBadHold",     
    "rcStatBgpTxUpdCodeMalformedAttrList" ,    
    "rcStatBgpTxUpdCodeWelknownAttrUnrecog",          
    "rcStatBgpTxUpdCodeWelknownAttrMiss" ,            
    "rcStatBgpTxUpdCodeAttrFlagError" ,              
    "rcStatBgpTxUpdCodeAttrLenError" ,                
    "rcStatBgpTxUpdCodeBadORIGINAttr",               
    "rcStatBgpTxUpdCodeASRoutingLoop",                
    "rcStatBgpTxUpdCodeBadNHAttr",                    
    "rcStatBgpTxUpdCodeOptionalAttrError" ,           
    "rcStatBgpTxUpdCodeBadNetworkField",              
    "rcStatBgpTxUpdCodeMalformedASPath",              
  };                                                         
	// Every name in staticStats is passed to the graph. Received counters come before their
	// transmitted twins, and each group keeps the same ECode, HdrCode, OpCode, UpdCode order.
	GraphBgpStat statOpts = new GraphBgpStat(staticStats,theDialog);
	// rcStatBgpReset is handed over separately from the counters and is not one of the graphed
	// names.
	statOpts.setResetVar("rcStatBgpReset");        
	statOpts.setLicenseUse(435);
	theDialog.setAttr(statOpts,"Global Stats","rcStatBgp","rcStatBgp");  
	  
	//aggregate panel
	String [] allAggrVars={ "rcIpBgpAggregateAddress",
		"rcIpBgpAggregateMask",
		"rcIpBgpAggregateAsSetGenerate",
		"rcIpBgpAggregateSummaryOnly",
		"rcIpBgpAggregateSuppressPolicy",
		"rcIpBgpAggregateAdvertisePolicy",
	 	"rcIpBgpAggregateAttributePolicy"
	};
		
	EditTable allAggrTable = new EditTable(allAggrVars,theDialog);

	// The three policy columns are edited by choosing a route policy. The choices come from the
	// rcIpRoutePolicy table: its size, id and name variables are given here. Each listed column
	// must also appear in allAggrVars.
	allAggrTable.setIdNameListCellEditor(2,new String[]{"rcIpBgpAggregateSuppressPolicy",
	           "rcIpBgpAggregateAdvertisePolicy",
	           "rcIpBgpAggregateAttributePolicy"},"rcIpRoutePolicyTableSize",
	           "rcIpRoutePolicyId","rcIpRoutePolicyName",false,true,true);	      
	// The row count for bulk reads is taken from rcIpBgpAggregateTableSize.
	allAggrTable.setBulk("rcIpBgpAggregateTableSize", 0);
	    allAggrTable.setInsertFormClass(BgpAggregateInsert.class);
	// Rows are created and deleted through the same rcIpBgpAggregateRowStatus column.
	allAggrTable.setInsert(4,"rcIpBgpAggregateRowStatus");
	allAggrTable.setDelete(6,"rcIpBgpAggregateRowStatus");
	allAggrTable.setLicenseUse(428);
	theDialog.setAttr(allAggrTable,"Aggregates","rcIpBgpAggregate",
		      "rcIpBgpAggregate");

	//Network Panel
	String [] allNetVars={"rcIpBgpNetworkAddr",
			      "rcIpBgpNetworkMask",
			      "rcIpBgpNetworkMetric"};

	// No insert form class is set for this table, unlike the aggregate, peer, peer group and
	// redistribute tables.
	EditTable allNetTable = new EditTable(allNetVars,theDialog);
	allNetTable.setBulk("rcIpBgpNetworkTableSize",0);
	allNetTable.setInsert(4,"rcIpBgpNetworkRowStatus");
	allNetTable.setDelete(6,"rcIpBgpNetworkRowStatus");
	allNetTable.setLicenseUse(431);
	theDialog.setAttr(allNetTable,"Network","rcIpBgp","rcIpBgpNetwork");
		
			      
	//Peer Panel.
	String [] allPeerVars={"rcIpBgpPeerIpAddress",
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
		"rcIpBgpPeerAdvertisementInterval",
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
	    // Columns with the bgpPeer prefix use bit 427, and columns with the rcIpBgpPeer prefix use
	    // bit 433. Both numbers are passed to setLicenseUse further down.
	    LicenseBit allPeerVarsLicBits[] = {
	      new LicenseBit("bgpPeerState",427),
	      new LicenseBit("bgpPeerConnectRetryInterval",427),
	      new LicenseBit("bgpPeerHoldTime",427),
	      new LicenseBit("bgpPeerHoldTimeConfigured",427),
	      new LicenseBit("bgpPeerKeepAlive",427),
	      new LicenseBit("bgpPeerKeepAliveConfigured",427),
	      new LicenseBit("rcIpBgpPeerIpAddress",433),
	      new LicenseBit("rcIpBgpPeerGroupName",433),
	      new LicenseBit("rcIpBgpPeerEnable",433),
	      new LicenseBit("rcIpBgpPeerRemoteAs",433),
	      new LicenseBit("rcIpBgpPeerEbgpMultiHop",433),
	      new LicenseBit("rcIpBgpPeerRoutePolicyIn",433),
	      new LicenseBit("rcIpBgpPeerRoutePolicyOut",433),
	      new LicenseBit("rcIpBgpPeerRemovePrivateAs",433),
	      new LicenseBit("rcIpBgpPeerUpdateSourceInterface",433),
	      new LicenseBit("rcIpBgpPeerMD5Authentication",433),
	      new LicenseBit("rcIpBgpPeerAdvertisementInterval",433),
	      new LicenseBit("bgpPeerIdentifier",427),
	      new LicenseBit("bgpPeerLocalAddr",427),
	      new LicenseBit("bgpPeerConnectRetryInterval",427),                     
	      new LicenseBit("rcIpBgpPeerIpAddress",433),
	      new LicenseBit("rcIpBgpPeerGroupName",433),
	      new LicenseBit("rcIpBgpPeerDefaultOriginate",433),
	      new LicenseBit("rcIpBgpPeerWeight",433),
	      new LicenseBit("rcIpBgpPeerMaxPrefix",433),
	      new LicenseBit("rcIpBgpPeerNextHopSelf",433),
	      new LicenseBit("rcIpBgpPeerRouteReflectorClient",433),
	      new LicenseBit("rcIpBgpPeerSoftReconfigurationIn",433),
	      new LicenseBit("rcIpBgpPeerSoftReconfiguration",433),
	      new LicenseBit("rcIpBgpPeerDebugMask",433),
	      new LicenseBit("rcIpBgpPeerSendCommunity",433)};
	    
	BgpPeerTable bgpPeerEditTable = 
	      new BgpPeerTable(allPeerVars,theDialog,allPeerVarsLicBits);
	// The "Graph..." button is enabled through the named bit "bitrcStatBgpPeerTbl" rather than a
	// number.
	bgpPeerEditTable.setButtonLicenseUse(
	 new String[][]{
	    new String[]{"Graph...","bitrcStatBgpPeerTbl"}
	 });
	   bgpPeerEditTable.setDialogTitle("BGP Peer Stat");
	   // The action is named only by this string, so the compiler will not catch a rename of
	   // graphBgpPeer.
	   bgpPeerEditTable.setDialogActionMethod("graphBgpPeer");
	// Only the inbound and outbound route policy columns get the policy-name chooser. They must
	// also be present in allPeerVars.
	bgpPeerEditTable.setIdNameListCellEditor(2,
				 new String[]{"rcIpBgpPeerRoutePolicyIn",
					      "rcIpBgpPeerRoutePolicyOut"},
				 "rcIpRoutePolicyTableSize","rcIpRoutePolicyId",
				 "rcIpRoutePolicyName",false,true,true);
	bgpPeerEditTable.setBulk("rcIpBgpPeerTableSize",0);
	    // The insert form offers only rcIpBgpPeer columns. None of the bgpPeer columns shown in
	    // the table are included, and neither are Enable, MD5Authentication or
	    // SoftReconfiguration.
	    String [] insertVars={"rcIpBgpPeerIpAddress",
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
	    bgpPeerEditTable.setInsertFormClass(BgpPeerInsert.class);
	    // This call takes insertVars, so the insert form uses that subset rather than every column
	    // in allPeerVars.
	    bgpPeerEditTable.setInsert(4,"rcIpBgpPeerRowStatus",insertVars);

	bgpPeerEditTable.setDelete(6,"rcIpBgpPeerRowStatus");
	// These must cover every bit number used in allPeerVarsLicBits.
	bgpPeerEditTable.setLicenseUse(new int[]{427,433});
	theDialog.setAttr(bgpPeerEditTable,"Peers","rcIpBgpPeer","rcIpBgpPeer");
	      

	//Peer Group.
		      
	String[] vars={"rcIpBgpPeerGroupIndex",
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
	     
				   
	// No LicenseBit array is given, so the whole table is licensed only through bit 432.
	EditTable bgpPeerGroupTable = new EditTable(vars,theDialog);
	bgpPeerGroupTable.setIdNameListCellEditor(2,
			 new String[]{"rcIpBgpPeerGroupRoutePolicyIn","rcIpBgpPeerGroupRoutePolicyOut"},
			 "rcIpRoutePolicyTableSize","rcIpRoutePolicyId",
			 "rcIpRoutePolicyName",false,true,true);
	bgpPeerGroupTable.setBulk("rcIpBgpPeerGroupTableSize", 0);
	bgpPeerGroupTable.setInsertFormClass(BgpPeerGroupInsert.class);
	bgpPeerGroupTable.setInsert(4,"rcIpBgpPeerGroupRowStatus");
	bgpPeerGroupTable.setDelete(6,"rcIpBgpPeerGroupRowStatus");
	bgpPeerGroupTable.setLicenseUse(432);
	theDialog.setAttr(bgpPeerGroupTable,"Peer Groups","rcIpBgpPeerGroup",
		       "rcIpBgpPeerGroup");
	     
	//Bgp Routes.
	String [] routeSelectVars ={ "bgp4PathAttrIpAddrPrefix"    ,
			             "bgp4PathAttrIpAddrPrefixLen"   ,
			             "bgp4PathAttrPeer"              ,
			             "bgp4PathAttrNextHop"           ,
			             "bgp4PathAttrOrigin"            ,
			             "bgp4PathAttrLocalPref"         ,
			             "bgp4PathAttrASPathSegment"     ,
			             "bgp4PathAttrMultiExitDisc"     ,
			             "bgp4PathAttrAtomicAggregate"   ,
			             "bgp4PathAttrAggregatorAS"      , 
			             "bgp4PathAttrAggregatorAddr"    ,
			             "bgp4PathAttrBest",
			             "bgp4PathAttrUnknown"
	};
	// No bulk size, insert, delete or license is set on either route table.
	BgpRouteTable routesTable=new BgpRouteTable(routeSelectVars,theDialog);
		      
	theDialog.setAttr(routesTable,"Bgp Routes","bgp4PathAttr","bgp4PathAttr");

	String []  bgpCommunityAttr={ "rcIpBgp4PathAttrIpAddrPrefix" , 
				      "rcIpBgp4PathAttrIpAddrPrefixLen",
				      "rcIpBgp4PathAttrPeer",
				      "rcIpBgp4PathAttrCommunities",
				      "rcIpBgp4PathAttrOriginateId",
				      "rcIpBgp4PathAttrClusterId"
	};
	BgpRouteTable bgpCommunityTable = new BgpRouteTable(bgpCommunityAttr,
						theDialog);
	theDialog.setAttr(bgpCommunityTable,"Bgp Community Attributes",
		"rcIpBgp4PathAttr","rcIpBgp4PathAttr");
		      
	//Dampened Routes.
	      
	String [] flapAttrs={"rcIpBgpPathAttrIpAddrPrefix",
		     "rcIpBgpPathAttrIpAddrPrefixLen",
		     "rcIpBgpPathAttrPeer",
		     "rcIpBgpPathAttrFlapPenalty",
		     "rcIpBgpPathAttrFlapCount",
		     "rcIpBgpPathAttrRouteDampened",
		     "rcIpBgpPathAttrReuseTime"
	};
		      
	// Only the columns and the dialog are passed in: no insert, delete, bulk size or license is
	// set for this table.
	EditTable flapAttrTable = new EditTable(flapAttrs,theDialog);
	theDialog.setAttr(flapAttrTable,"Dampened Routes","rcIpBgpPathAttr",
		      "rcIpBgpPathAttr");


	//RedistributeTable.
	String []  bgpRedVars ={  "rcIpRedistributeRouteSource",
			        "rcIpRedistributeEnable",
			        "rcIpRedistributeMetric",
			        "rcIpRedistributeRoutePolicy"
	};

	// Insert rows also need rcIpRedistributeProtocol, which comes first here. It is not one of the
	// displayed columns in bgpRedVars.
	String[] insVar={"rcIpRedistributeProtocol",
			 "rcIpRedistributeRouteSource",
			 "rcIpRedistributeEnable",
			 "rcIpRedistributeMetric",
			 "rcIpRedistributeRoutePolicy"};
	IpRedistributeTable bgpRedistributeTable=new IpRedistributeTable(bgpRedVars, theDialog);
	bgpRedistributeTable.setProtocolType(2);
	// Only rcIpRedistributeRoutePolicy gets the route-policy chooser. It is also the last entry of
	// bgpRedVars.
	bgpRedistributeTable.setIdNameListCellEditor(2,
	       new String[]{"rcIpRedistributeRoutePolicy"},
	       "rcIpRoutePolicyTableSize","rcIpRoutePolicyId","rcIpRoutePolicyName",
	       false,   true, true);

	bgpRedistributeTable.setInsertFormClass(IpRedistributeInsert.class);
	bgpRedistributeTable.setIndex(new int[]{2});
	
	// This call takes insVar, so inserts carry the protocol column that the table itself does not
	// show.
	bgpRedistributeTable.setInsert(4,"rcIpRedistributeRowStatus",insVar);
	bgpRedistributeTable.setDelete(6,"rcIpRedistributeRowStatus");

	bgpRedistributeTable.setLicenseUse(423);
	// The last argument is "bgpRedistribute", while the other tables pass a variable-name prefix
	// in this position.
	theDialog.setAttr(bgpRedistributeTable,"Redistribute",
		"rcIpRedistribute","bgpRedistribute");
	return theDialog;
    }

  /**
   * Builds the BGP peer statistics dialog with three graph tabs: General Stats, Receive Stats and
   * Transmit Stats.
   */
  public DMDialog graphBgpPeer(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);  
    // This list mixes bgpPeer columns with rcStatBgpPeer ones, while setAttr below names only the
    // rcStatBgpPeer group.
    String[] ip = 
      {"bgpPeerInUpdates",
       "bgpPeerOutUpdates",
       "bgpPeerInTotalMessages",
       "bgpPeerOutTotalMessages",
       "bgpPeerFsmEstablishedTransitions",
       "bgpPeerFsmEstablishedTime",
       "bgpPeerInUpdateElapsedTime",
       "rcStatBgpPeerStarts",
       "rcStatBgpPeerStops",
       "rcStatBgpPeerOpens",
       "rcStatBgpPeerCloses",
       "rcStatBgpPeerFails",        
       "rcStatBgpPeerFatals",       
       "rcStatBgpPeerConnExps",     
       "rcStatBgpPeerHoldExps",     
       "rcStatBgpPeerKeepExps",     
       "rcStatBgpPeerBadEvents",    
       "rcStatBgpPeerSyncFails",    
       "rcStatBgpPeerRcvdTooShort", 
       "rcStatBgpPeerNoMarker",     
       "rcStatBgpPeerDropped",      
       "rcStatBgpPeerBadMsgTypes",  
       "rcStatBgpPeerTrEvent"};
    GraphBgpStat tab = new GraphBgpStat(ip, dialog);
    // Only the general tab gets a reset variable and uses GraphBgpStat; the receive and transmit
    // tabs are plain GraphTable instances.
    tab.setResetVar("rcStatBgpPeerReset");
    dialog.setAttr(tab, "General Stats", "rcStatBgpPeer", "rcStatBgpPeerGeneral");

    // Assigning a new array to ip does not alter the array already handed to GraphBgpStat, so the
    // general tab's column list stays as built.
    ip = new String[] 
      {"rcStatBgpPeerRxMsgs",
       "rcStatBgpPeerRxInCompPkts",
       "rcStatBgpPeerRxOpens",
       "rcStatBgpPeerRxKeeps",
       "rcStatBgpPeerRxUpdates",
       "rcStatBgpPeerRxNotifys",
       "rcStatBgpPeerRxRoutesAdded",        
       "rcStatBgpPeerRxRoutesReplaced",       
       "rcStatBgpPeerRxNlri",     
       "rcStatBgpPeerRxValidUpdates",     
       "rcStatBgpPeerRxECodeHeader",     
       "rcStatBgpPeerRxECodeOpen",    
       "rcStatBgpPeerRxECodeUpdate",    
       "rcStatBgpPeerRxECodeHoldtimer", 
       "rcStatBgpPeerRxECodeFSM",     
       "rcStatBgpPeerRxECodeCease",     
       "rcStatBgpPeerRxHdrCodeNoSync",      
       "rcStatBgpPeerRxHdrCodeInvalidMsgLen",  
       "rcStatBgpPeerRxHdrCodeInvalidMsgType",     
       "rcStatBgpPeerRxOpCodeBadVer",     
       "rcStatBgpPeerRxOpCodeBadAs",     
       "rcStatBgpPeerRxOpCodeBadRtID",     
       "rcStatBgpPeerRxOpCodeUnsuppOption",     
       "rcStatBgpPeerRxOpCodeAuthFail",     
       "rcStatBgpPeerRxOpCodeBadHold",     
       "rcStatBgpPeerRxUpdCodeMalformedAttrList",     
       "rcStatBgpPeerRxUpdCodeWelknownAttrUnrecog",     
       "rcStatBgpPeerRxUpdCodeWelknownAttrMiss",     
       "rcStatBgpPeerRxUpdCodeAttrFlagError",     
       "rcStatBgpPeerRxUpdCodeAttrLenError",     
       "rcStatBgpPeerRxUpdCodeBadORIGINAttr",     
       "rcStatBgpPeerRxUpdCodeASRoutingLoop",     
       "rcStatBgpPeerRxUpdCodeBadNHAttr",     
       "rcStatBgpPeerRxUpdCodeOptionalAttrError",     
       "rcStatBgpPeerRxUpdCodeBadNetworkField",     
       "rcStatBgpPeerRxUpdCodeMalformedASPath"
      };
    
    GraphTable graphTab = new GraphTable(ip, dialog);
    dialog.setAttr(graphTab, "Receive Stats", "rcStatBgpPeer", "rcStatBgpPeerRx");

    ip = new String[] 
      {"rcStatBgpPeerTxMsgs",
       "rcStatBgpPeerTxOpens",
       "rcStatBgpPeerTxKeeps",
       "rcStatBgpPeerTxUpdates",
       "rcStatBgpPeerTxNotifys",
       "rcStatBgpPeerTxRoutes",        
       "rcStatBgpPeerTxECodeHeader",   
       "rcStatBgpPeerTxECodeOpen",  
       "rcStatBgpPeerTxECodeUpdate",  
       "rcStatBgpPeerTxECodeHoldtimer",   
       "rcStatBgpPeerTxECodeFSM",  
       "rcStatBgpPeerTxECodeCease", 
       "rcStatBgpPeerTxHdrCodeNoSync",      
       "rcStatBgpPeerTxHdrCodeInvalidMsgLen",  
       "rcStatBgpPeerTxHdrCodeInvalidMsgType",     
       "rcStatBgpPeerTxOpCodeBadVer",     
       "rcStatBgpPeerTxOpCodeBadAs",     
       "rcStatBgpPeerTxOpCodeBadRtID",     
       "rcStatBgpPeerTxOpCodeUnsuppOption",     
       "rcStatBgpPeerTxOpCodeAuthFail",     
       "rcStatBgpPeerTxOpCodeBadHold",     
       "rcStatBgpPeerTxUpdCodeMalformedAttrList",     
       "rcStatBgpPeerTxUpdCodeWelknownAttrUnrecog",     
       "rcStatBgpPeerTxUpdCodeWelknownAttrMiss",     
       "rcStatBgpPeerTxUpdCodeAttrFlagError",     
       "rcStatBgpPeerTxUpdCodeAttrLenError",     
       "rcStatBgpPeerTxUpdCodeBadORIGINAttr",     
       "rcStatBgpPeerTxUpdCodeASRoutingLoop",     
       "rcStatBgpPeerTxUpdCodeBadNHAttr",     
       "rcStatBgpPeerTxUpdCodeOptionalAttrError",     
       "rcStatBgpPeerTxUpdCodeBadNetworkField",     
       "rcStatBgpPeerTxUpdCodeMalformedASPath"
      };
    
    graphTab = new GraphTable(ip, dialog);
    dialog.setAttr(graphTab, "Transmit Stats", "rcStatBgpPeer", "rcStatBgpPeerTx");
    return dialog;
  }

  /**
   * Builds a one-tab dialog over rcVlanLoopDetected, with the port, VLAN id and value columns.
   */
  public DMDialog editPortLoopDetected(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    String[] ip = 
      {"rcVlanLoopDetectedPortIndex",
       "rcVlanLoopDetectedVlanId",
       "rcVlanLoopDetectedValue"};
    EditTable tab = new EditTable(ip, dialog);    
    dialog.setAttr(tab, "Loop Detected","rcVlanLoopDetected", "rcVlanLoopDetected");

    return dialog;
  }

  /**
   * Builds the SAM card dialog with General and Server tabs for the given physical elements.
   */
  public DMDialog editSamCard(JFrame parent, SnmpSession session, PhysicalElement[] peArr)
  {
    // The SAM dialogs are built with the physical elements passed in, unlike the session-only
    // dialogs elsewhere in this class.
    DMDialog dialog = new DMDialog(parent, session, peArr, null);    
    EditSAMTable tab;
    String[] ip;
    
    ip = new String[] 
      {"isdIndex",
       "isdIP",
       "isdType",
       "isdOperStatus",
       "sslBladeSlotNo"};
    tab = new EditSAMTable(ip, dialog);
    // Every SAM table in this class is given an index array of {0}.
    int[] varLenIdx = {0};
    tab.setIndex(varLenIdx);
    dialog.setAttr(tab, "General","isd", "SAM/isdCluster");

    ip = new String[] 
      {"sslServerIndex",
       "sslServerName",
       "sslServerIp",
       "sslServerPort",
       "sslServerRIp",
       "sslServerRPort",
       "sslServerProtocol",
       "sslServerType",
       "sslServerProxyMode",
       "sslServerCacheSize", 
       "sslServerCacheTimeout",
       "sslServerStatus"};
    tab = new EditSAMTable(ip, dialog);
    int[] varLenIdx1 = {0};
    tab.setIndex(varLenIdx1);
    dialog.setAttr(tab, "Server","ssl", "SAM/sslServer");

    return dialog;
  }

  /**
   * Builds the SAM statistics dialog with Global and SSL-Blade Stats tabs for the given physical
   * elements.
   */
  public DMDialog editSamStat(JFrame parent, SnmpSession session, PhysicalElement[] peArr)
  {
    DMDialog dialog = new DMDialog(parent, session, peArr, null);    
    EditSAMTable tab;
    String[] ip;

    // Both tables below receive this same array instance, unlike editSamCard, which gives each
    // table its own array.
    int[] varLenIdx1 = {0};

    ip = new String[] 
      {"sslBladeAvgConnRate", 
       "sslBladeMaxConnRate", 
       "sslBladeConns", 
       "sslBladeMaxConns",
       "sslBladeSucceed",
       "sslBladeClearInput", 
       "sslBladeClearOutput", 
       "sslBladeRequests", 
       "sslBladeRRequests", 
       "sslBladeHandshakes",
       "sslBladeTpsLimits", 
       "sslBladeConnLimits",
       "sslBladeSessMisses",
       "sslBladeSessTimeout",
       "sslBladeCacheFull",
       "sslBladeHandshakeLimits", 
       "sslBladeCEccErrors", 
       "sslBladeUCEccErrors", 
       "sslBladePCIParityErrs",
       "sslBladeAddrErrs",
       "sslBladeTotalTerm",
       "sslBladeBadCryptoRcv",
       "sslBladeBadCryptoSnd",
       "sslBladeReset",
       "sslBladeTimeout",
       "sslBladeHandshakeFail",
       "sslBladeProtoViolation", 
       "sslBladeOther"};
    
    tab = new EditSAMTable(ip, dialog);
    tab.setIndex(varLenIdx1);
    dialog.setAttr(tab, "Global","ssl", "SAM/sslGlobal");

    ip = new String[] 
      {"sslServerStatIndex",
       "sslBladeServiceName",
       "sslBladeServiceStartTime",
       "sslBladeMSessAccept",
       "sslBladeMSessAcceptRenegotiate",
       "sslBladeMSessAcceptGood",
       "sslBladeMSessMiss",
       "sslBladeMSessTimeout",
       "sslBladeMSessCacheFull",
       "sslBladeMSessCacheHit"};
    tab = new EditSAMTable(ip, dialog);
    tab.setIndex(varLenIdx1);
    dialog.setAttr(tab, "SSL-Blade Stats","sslBlade", "SAM/sslBladeStat");

    return dialog;
  }

  /**
   * Builds the DSAP/SSAP dialog, the only dialog in this class that sets up row insert and delete.
   */
  public DMDialog editDSAP(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] ip;
    
    ip = new String[] 
      {"rcVlanDsapSsapPid"};
    tab = new EditTable(ip, dialog);
    // Assigning a new array to ip leaves the table above with its single rcVlanDsapSsapPid column;
    // this second array is only the field list given to setInsert, so inserting takes
    // rcVlanDsapSsapVlanId and rcVlanDsapSsapPid while the grid shows one column.
    ip = new String[]
      {"rcVlanDsapSsapVlanId",
       "rcVlanDsapSsapPid"};
    tab.setInsertFormClass(com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DSAPInsert.class);
    // Rows are added and removed through the same rcVlanDsapSsapRowStatus column, each call with
    // its own numeric first argument.
    tab.setInsert(4, "rcVlanDsapSsapRowStatus", ip);
    tab.setDelete(6, "rcVlanDsapSsapRowStatus");
    dialog.setAttr(tab, "DSAP/SSAP","rcVlanDsapSsap", "rcVlanDsap");

    return dialog;
  }

  /**
   * Builds the SMLT dialog with Single Port SMLT and SMLT Info tabs, each over one group.
   */
  public DMDialog editSMLT(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] ip;
    
    ip = new String[] 
      {"rcSltPortIfIndex",
       "rcSltPortSmltId",
       "rcSltPortOperType"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Single Port SMLT","rcSltPort", "SinglePortSmlt");

    String[] groupNames = new String[] {
      "rcMltId",
      "rcMltSmltId",
      "rcMltMltType",
      "rcMltRunningType"
    };
    tab = new EditTable(groupNames, dialog);
    dialog.setAttr(tab, "SMLT Info","rcMlt", "SmltInfo");

  return dialog;
  }

  /**
   * Builds the ping result dialog from the pingResults and pingCtl groups as a one-row table.
   */
  public DMDialog editPingResult(JFrame parent, SnmpSession session)
  {
    
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    // The first two columns come from the pingCtl group and the rest from pingResults, and setAttr
    // below is given both group names.
    ip = new String[] {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingResultsOperStatus", 
      "pingResultsIpTargetAddressType",
      "pingResultsIpTargetAddress",
      "pingResultsMinRtt",
      "pingResultsMaxRtt",
      "pingResultsAverageRtt",
      "pingResultsProbeResponses",
      "pingResultsSentProbes",
      "pingResultsRttSumOfSquares",
      "pingResultsLastGoodProbe"};
    tab = new EditTable(ip, dialog);
    // These arrays hold two entries each, one per name in groupNames below; all four ping and
    // trace route dialogs use this same pairing.
    int[] varLenIdx = new int[] {-1, -1};
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    // Result dialogs are marked as one-row tables; the probe history dialogs leave this unset.
    tab.set1RowTable(true);
    groupNames = new String[] {"pingResults", "pingCtl"};
    dialog.setAttr(tab, "Ping Result",groupNames, "PingResult");

    return dialog;
  }

    /**
     * Builds the ping probe history dialog; like the result dialog it starts with the two pingCtl
     * columns, but it is not marked one-row.
     */
    public DMDialog editPingProbeHistory(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "pingCtlOwnerIndex",
      "pingCtlTestName",
      "pingProbeHistoryIndex",
      "pingProbeHistoryResponse",
      "pingProbeHistoryStatus",
      "pingProbeHistoryLastRC",
      "pingProbeHistoryTime"};
    tab = new EditTable(ip, dialog);
    int[] varLenIdx = new int[] {-1, -1};
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    groupNames = new String[] {"pingProbeHistory", "pingCtl"};
    dialog.setAttr(tab, "Ping Probe History",groupNames, "PingProbeHistory");

    return dialog;
    }

    /**
     * Builds the trace route result dialog as a one-row table over traceRouteResults and
     * traceRouteCtl.
     */
    public DMDialog editTraceRouteResult(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "traceRouteCtlOwnerIndex",
      "traceRouteCtlTestName",
      "traceRouteResultsOperStatus",
      "traceRouteResultsCurHopCount", 
      "traceRouteResultsCurProbeCount", 
      "traceRouteResultsIpTgtAddrType",
      "traceRouteResultsIpTgtAddr",
      "traceRouteResultsTestAttempts",
      "traceRouteResultsTestSuccesses",
      "traceRouteResultsLastGoodPath"};
    tab = new EditTable(ip, dialog);
    int[] varLenIdx = new int[] {-1, -1};
    tab.set1RowTable(true);
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    groupNames = new String[] {"traceRouteResults", "traceRouteCtl"};
    dialog.setAttr(tab, "Trace Route Result",groupNames, "TraceRouteResult");

    return dialog;
    }

    /**
     * Builds the trace route probe history dialog over traceRouteProbeHistory and traceRouteCtl,
     * not marked one-row.
     */
    public DMDialog editTraceRouteProbeHistory(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "traceRouteCtlOwnerIndex",
      "traceRouteCtlTestName",
      "traceRouteProbeHistoryIndex",
      "traceRouteProbeHistoryHopIndex", 
      "traceRouteProbeHistoryProbeIndex", 
      "traceRouteProbeHistoryHAddrType",
      "traceRouteProbeHistoryHAddr",
      "traceRouteProbeHistoryResponse",
      "traceRouteProbeHistoryStatus",
      "traceRouteProbeHistoryLastRC",
      "traceRouteProbeHistoryTime"};
    tab = new EditTable(ip, dialog);
    groupNames = new String[] {"traceRouteProbeHistory", "traceRouteCtl"};
    int[] varLenIdx = new int[] {-1, -1};
    tab.setVariableLenIndex(varLenIdx);
    boolean[] addVar = new boolean[] {false, false};
    tab.setAddPduVar(addVar);
    dialog.setAttr(tab, "Trace Route Probe History",groupNames, "TraceRouteHistory");

    return dialog;
    }

    /**
     * Builds the IP RSMLT dialog with Local and Peer tabs; the peer tab adds the two
     * time-remaining columns.
     */
    public DMDialog editRSMLT(JFrame parent, SnmpSession session)
    {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] groupNames;
    String[] ip;
    
    ip = new String[] {
      "rcIpRsmltOperIfIndex",
      "rcIpRsmltOperVlanId",
      "rcIpRsmltOperIpAddr",
      "rcIpRsmltOperMacAddr",
      "rcIpRsmltOperAdminStatus",
      "rcIpRsmltOperOperStatus",
      "rcIpRsmltOperHoldDownTimer",
      "rcIpRsmltOperHoldUpTimer",
      "rcIpRsmltOperSmltId",
      "rcIpRsmltOperSltId"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Local", "rcIpRsmltOper", "RsmltLocalIp");

    ip = new String[] {
      "rcIpRsmltPeerIfIndex",
      "rcIpRsmltPeerVlanId",
      "rcIpRsmltPeerIpAddr",
      "rcIpRsmltPeerMacAddr",
      "rcIpRsmltPeerAdminStatus",
      "rcIpRsmltPeerOperStatus",
      "rcIpRsmltPeerHoldDownTimer",
      "rcIpRsmltPeerHoldUpTimer",
      "rcIpRsmltPeerHoldDownTimeRemaining",
      "rcIpRsmltPeerHoldUpTimeRemaining",
      "rcIpRsmltPeerSmltId",
      "rcIpRsmltPeerSltId"};
    tab = new EditTable(ip, dialog);
    // The IP peer tab names two groups, rcIpRsmltPeer and rcIpRsmltPeerIf, whereas the IPX peer
    // tab uses rcIpxRsmltPeer alone.
    groupNames = new String[] {"rcIpRsmltPeer", "rcIpRsmltPeerIf"};
    dialog.setAttr(tab, "Peer", groupNames, "RsmltPeerIp");


  return dialog;
  }

  /**
   * Builds the IPX RSMLT dialog; unlike editRSMLT, neither tab has an IfIndex or IpAddr column,
   * and the peer tab uses one group.
   */
  public DMDialog editIPX_RSMLT(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);    
    EditTable tab;
    String[] ip;

     ip = new String[] {
      "rcIpxRsmltOperVlanId",
      "rcIpxRsmltOperMacAddr",
      "rcIpxRsmltOperAdminStatus",
      "rcIpxRsmltOperOperStatus",
      "rcIpxRsmltOperHoldDownTimer",
      "rcIpxRsmltOperHoldUpTimer",
      "rcIpxRsmltOperSmltId",
      "rcIpxRsmltOperSltId"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Local","rcIpxRsmltOper", "RsmltLocalIpx");

    ip = new String[] {
      "rcIpxRsmltPeerVlanId",
      "rcIpxRsmltPeerMacAddr",
      "rcIpxRsmltPeerAdminStatus",
      "rcIpxRsmltPeerOperStatus",
      "rcIpxRsmltPeerHoldDownTimer",
      "rcIpxRsmltPeerHoldUpTimer",
      "rcIpxRsmltPeerHoldDownTimeRemaining",
      "rcIpxRsmltPeerHoldUpTimeRemaining",
      "rcIpxRsmltPeerSmltId",
      "rcIpxRsmltPeerSltId"};
    tab = new EditTable(ip, dialog);
    dialog.setAttr(tab, "Peer","rcIpxRsmltPeer", "RsmltPeerIpx");

    return dialog;
  }

  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
