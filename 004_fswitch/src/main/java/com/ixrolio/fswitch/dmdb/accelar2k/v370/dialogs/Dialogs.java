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


	}
