package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the DMDialog instances for the Accelar 2k v3.1.2 device screens. Each method creates a
 * fresh dialog bound to the given frame and SNMP session.
 */
public class Dialogs
{
	/**
	 * Insert-form classes are looked up by name on first use and cached in these fields. Later
	 * dialogs reuse the cached Class instead of resolving it again.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert;

	/**
	 * Builds the port editor. The tabs shown depend on whether the discovered device is Marvin
	 * Garden, and several tabs are limited to port-type ranges.
	 */
	public static DMDialog
	editPort( JFrame frame, SnmpSession snmpSession )
	{
		// port types of the ethernet-like and ATM ports
		final int[] portType = {
			20,
			25,
			26,
			27,
			28,
		};

		// This array must stay the union of portType and posPorts. MAC learning and rate limiting
		// use it, and those tabs apply to both groups.
		final int[] allPports = {
			20,
			25,
			26,
			27,
			28,
				
			29,
			30,
			31,
			32,
		};

		// port types of the POS ports
		final int[] posPorts = {
			29,
			30,
			31,
			32,
		};

		DMPanel panel;
		EditForm form;
		DMDialog dialog = new DMDialog( frame, snmpSession );

		dialog.setPortTypeVar( "rcPortType" );

		// The device type is read each time the dialog is built. A newly discovered device
		// therefore picks the matching field sets.
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
		if ( isMarvinGarden ) {
			final String[] _portGenPortMarvinGden = { "ifIndex",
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
			// This form omits the DiffServ fields and rcIpConfDirectBroadcastEnable present in the
			// other variant. The rest of the order is kept the same.
			form = new PortInterfaceForm(_portGenPortMarvinGden);
		} else {
			final String[] _portGenPort = { "ifIndex",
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
											"rcIpConfDirectBroadcastEnable",
											"-",
											"rcPortAction",
											"rcPortResult",
			};
			form = new PortInterfaceForm(_portGenPort);
		
		}
		form.setSeparatePdu( true );
		dialog.setAttr( form, "Interface", "rcPort", "ifPort" );

		// The SONET, PPP, ATM, PVC and 1483 ELAN tabs are added only when the device is not Marvin
		// Garden.
		if ( !isMarvinGarden ) {
			final String[] _sonet = {
				"-SONET",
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
			dialog.setAttr( panel = new EditPortReEnable(_sonet), "POS SONET", "rcPos", "editportsonet" );
			// SONET settings are limited to the POS port types.
			panel.setPortUseRange( posPorts, 3 );
		}
			
		if ( !isMarvinGarden ) {
			final String[] _ppp = {
				"-Link", 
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
			dialog.setAttr( panel = new EditPortReEnable(_ppp), "POS PPP", "rcPos", "editportppp" );
			// PPP settings use the same POS port range as SONET.
			panel.setPortUseRange( posPorts, 3 ); 
		}
		final String[] _dualPort = {
			"rcPortPrimaryConnector", 
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus",
		};
		// panel is reassigned for each tab. Every panel must be configured and handed to setAttr
		// before the next assignment.
		panel = new EditForm(_dualPort);
		// Enum values the field list does not know are tolerated rather than treated as errors.
		panel.setIgnoreUnknownEnum( true );
		panel.setUse( "rcPortConnectorType", 2, 0 ); 
		dialog.setAttr( panel, "Dual", "rcPort", "dualPort" );

		if ( !isMarvinGarden ) {
			final String[] _atmPort = {
			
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

			panel = new EditAtmPort(_atmPort);

			// The ATM port, PVC and 1483 ELAN tabs share the portType range with the same second
			// argument. Keep them consistent when editing one.
			panel.setPortUseRange( portType,  3 );

			dialog.setAttr( panel, "ATM", "rc2kAtmPort", "editportatm" );

			final String[] _atmPvcTable = {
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

			// The insert list adds rc2kAtmPvcIfIndex and leaves out rc2kAtmPvcPvcId and
			// rc2kAtmPvcOamVcStatus, which appear only in the table view.
			final String[] _atmPvcInsert = {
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
			EditTable table =  new AtmPvcTable( _atmPvcTable );
			// The first call resolves AtmPvcInsert2 and stores it, so only the first ATM port
			// dialog pays for the lookup.
			table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 != null
					? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2
					: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")) );
			// 4 and 6 are the standard SNMPv2 RowStatus values createAndGo and destroy. Rows are
			// created and removed by writing rc2kAtmPvcRowStatus.
			table.setInsert( 4, "rc2kAtmPvcRowStatus", _atmPvcInsert  );
			table.setDelete( 6, "rc2kAtmPvcRowStatus" );
			table.setInsertDelay( 500 );   
			table.setPortUseRange( portType,  3 );
			dialog.setAttr( table, "ATM PVC", "rc2kAtmPvc", "editportpvc" );           

			final String[] _atm1483ElanTable = {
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
				"rc2kAtm1483ElanIpxNetworkNum",
				"rc2kAtm1483ElanStgId",
				"rc2kAtm1483ElanrcStgTaggedBpduVlanId",
			};
			final String[] _atm1483ElanInsert = {
				"rc2kAtm1483ElanIfIndex",
				"rc2kAtm1483ElanVlanId",                
				"rc2kAtm1483ElanPvcIds",
				"rc2kAtm1483ElanConnectType",
				"rc2kAtm1483ElanLocalIpAddress",
				"rc2kAtm1483ElanRemoteIpAddress",
				"rc2kAtm1483ElanInArpSendEnable",
				"rc2kAtm1483ElanInArpSendInterval",
				"rc2kAtm1483ElanIpxVlanEncapMethod",
				"rc2kAtm1483ElanIpxNetworkNum",
			};
			// table is reused for the second ATM table after the PVC table has been registered.
			table =  new Atm1483Table( _atm1483ElanTable );
			table.setIgnoreUnknownEnum( true );
			// The 1483 ELAN insert form class is cached the same way as the PVC one.
			table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 != null
					? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2
					: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")) );

			// The insert list starts with rc2kAtm1483ElanIfIndex and excludes the read-only count
			// and MAC address columns shown in the table.
			table.setInsert( 4, "rc2kAtm1483ElanRowStatus", _atm1483ElanInsert  );
			table.setDelete( 6, "rc2kAtm1483ElanRowStatus" );
			table.setPortUseRange( portType,  3 );
			table.setInsertDelay( 500 );
			dialog.setAttr( table, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483" );            

         }

		final String[] _vlanPort = {
			"rcVlanPortPerformTagging", 
			"rcVlanPortVlanIds",
			"-",
			"rcVlanPortDiscardTaggedFrames",
			"rcVlanPortDiscardUntaggedFrames",
			"rcVlanPortDefaultVlanId",
			};
		panel = new EditPortVlan(_vlanPort);
		panel.setUse( "rcPortSingleRoutablePort", 2, 0 );
		dialog.setAttr( panel, "VLAN", "rcVlanPort", "vlanPort" );


		dialog.setAttr( new EditTable( _StgPort), "STG", "rcStgPort", "stgPort" );

		final String[] _macLearning = {
	    		"rcBridgeUnknownMacDiscardAutoLearnEnable",
	    		"rcBridgeUnknownMacDiscardAutoLearnMode",
	   
	    		"rcBridgeUnknownMacDiscardAutoLearnTableMode", 
	    		"rcBridgeUnknownMacDiscardLogViolations",
	    		"rcBridgeUnknownMacDiscardSendTrap",
	    		"rcBridgeUnknownMacDiscardDisablePort",
	    		"rcBridgeUnknownMacDiscardMacCountMax",     
	    		"rcBridgeUnknownMacDiscardMacCountCur",     
		};  	
		panel = new EditForm(_macLearning);
		// MAC learning covers both ethernet-like/ATM and POS port types.
		panel.setPortUseRange( allPports, 5 );
		dialog.setAttr( panel, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard" );
					
		// The Marvin Garden variant reads rcRateLimitIfAllowedRate. Other devices use
		// rcRateLimitIfAllowedRatePps.
		if ( isMarvinGarden ) {
			final String[] _rateLimitMarvinGden = {
				"rcRateLimitIfIndex",
				"rcRateLimitIfTrafficType",
				"rcRateLimitIfAllowedRate",
				"rcRateLimitIfEnable", 
			};
			panel = new EditTable(_rateLimitMarvinGden);
		} else {

			final String[] _rateLimitPort = {
				"rcRateLimitIfIndex",
				"rcRateLimitIfTrafficType",
				"rcRateLimitIfAllowedRatePps",
				"rcRateLimitIfEnable", 
			};
			panel = new EditTable( _rateLimitPort );
		}
		// Both rate-limit variants are restricted to the same port set.
		panel.setPortUseRange( allPports, 5 );
		dialog.setAttr( panel, "Rate Limiting", "rcRateLimitIf",     "rateLimit" );

		final String[] _interfaceTest = {
				"ifTestType",
	    		"ifTestId",
	    		"ifTestResult",
	    		"ifTestCode",     
	    		"rcTestExtPassCount",
	    		"rcTestExtFailCount",
		};  	
		panel = new EditInterfaceTest(_interfaceTest);
		// Interface tests are offered only on portType, not on POS ports.
		panel.setPortUseRange( portType, 5 );
		dialog.setAttr( panel, "Test", "ifTest", "test" );


		// add all the interface categories to this dialog
		addInterfaceCategories( dialog, 1 );
		
		return dialog;
	}

	public static DMDialog
	editPowerSupply( JFrame frame, SnmpSession snmpSession )
	{
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _detail = {
			"rcChasPowerSupplyDetailType",
			"rcChasPowerSupplyDetailSerialNumber",
			"rcChasPowerSupplyDetailHardwareRevision",
			"rcChasPowerSupplyDetailPartNumber",
			"rcChasPowerSupplyOperStatus",
		};
		dialog.setAttr( new EditForm(_detail), "Detail", "rcChasPowerSupplyDetail", "power" );

		return dialog;
	}

	/**
	 * Builds the QOS mapping dialog. The DSCP ingress and egress tables are added only for devices
	 * that are not Marvin Garden.
	 */
	public static DMDialog
	editQOS( JFrame frame, SnmpSession snmpSession )
	{
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _qosQos = {
			"rc2kQosQosRow",
			"rc2kQosQosLevel",
			"rc2kQosQosName",
			"rc2kQosQosAdminWeight",
    		"rc2kQosQosOperWeight",
		};
		dialog.setAttr( new EditTable(_qosQos), "QOS", "rc2kQosQos", "qos" );

		final String[] _qosIngTagToQos = {
			"rc2kQosIngressTagToQosRow",
			"rc2kQosIngressTagToQosInIeee8021P",
			"rc2kQosIngressTagToQosQosLevel",
		};
		dialog.setAttr( new EditTable(_qosIngTagToQos), "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos" );

		if ( !isMarvinGarden ) {
			final String[] _qosIngDscpToQos = {
				"rc2kQosIngressDscpToQosRow",
				"rc2kQosIngressDscpToQosInDscp",
				"rc2kQosIngressDscpToQosInDscpBinaryFormat",
	    		"rc2kQosIngressDscpToQosQosLevel",
			};
			dialog.setAttr( new EditTable(_qosIngDscpToQos), "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos" );
		}

		final String[] _qosEgrQosToTag = {
			"rc2kQosEgressQosToTagRow",
			"rc2kQosEgressQosToTagQosLevel",
			"rc2kQosEgressQosToTagOutIeee8021P",
		};

		dialog.setAttr( new EditTable(_qosEgrQosToTag), "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag" );

		if ( !isMarvinGarden ) {
			final String[] _qosEgrQosToDscp = {
				"rc2kQosEgressQosToDscpRow",
				"rc2kQosEgressQosToDscpQosLevel",
				"rc2kQosEgressQosToDscpOutDscp",
				"rc2kQosEgressQosToDscpOutDscpBinaryFormat",
			};

			dialog.setAttr( new EditTable(_qosEgrQosToDscp), "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp" );
		}
		return dialog;
	}

	/**
	 * Builds the traffic profile dialog with row creation and deletion through
	 * rc2kQosTrafficProfileRowStatus.
	 */
	public static DMDialog
	editQOSProfile( JFrame frame, SnmpSession snmpSession )
	{
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _qosProfile = {
			"rc2kQosTrafficProfileId",
			"rc2kQosTrafficProfileName",
			"rc2kQosTrafficProfileEnable",
			"rc2kQosTrafficProfileTranslateDscpEnable",
			"rc2kQosTrafficProfileInProfileDscp",
			"rc2kQosTrafficProfileOutProfileDscp",
			"rc2kQosTrafficProfileDiscardEnable",
			"rc2kQosTrafficProfileAverageRate",
		};
		EditTable table = new EditTable(_qosProfile);
		table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert != null
				? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert
				: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")) );
		// No field list is passed here, unlike the ATM and event inserts. Creation uses RowStatus
		// createAndGo through the QosProfileInsert form.
		table.setInsert( 4, "rc2kQosTrafficProfileRowStatus"  );
		table.setDelete( 6, "rc2kQosTrafficProfileRowStatus" );
		dialog.setAttr( table, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile" );

		return dialog;
	}

	public static DMDialog
	editRIP( JFrame frame, SnmpSession snmpSession )
	{
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _rip2Global = {
			"rcRipExtOperation",
			"rcRipExtUpdateTime",
			"rip2GlobalRouteChanges",
			"rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime", 
		};
		dialog.setAttr( new EditForm(_rip2Global), "Globals", "rip2Global", "rip2Global" );

		final String[] _rip2IfStat = {
			"rip2IfStatAddress",
			"rip2IfStatRcvBadPackets",
			"rip2IfStatRcvBadRoutes",
			"rip2IfStatSentUpdates",
		};
		dialog.setAttr( new EditTable(_rip2IfStat), "Status", "rip2IfStat", "rip2IfStat" );

		final String[] _rip2IfConf = {
			"rip2IfConfAddress",
			"rip2IfConfDomain",
			"rip2IfConfAuthType",
			"rip2IfConfAuthKey",
			"rip2IfConfSend",
			"rip2IfConfReceive",
		};
		dialog.setAttr( new EditTable(_rip2IfConf), "Configuration", "rip2IfConf", "rip2IfConf" );

		return dialog;
	}

	/**
	 * Builds the RMON alarm, event and log dialog. Only events support insert.
	 */
	public static DMDialog
	editRmonAlarms( JFrame frame, SnmpSession snmpSession )
	{
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _alarm = {
			"alarmIndex", 
			"alarmInterval",
			"alarmVariable",
			"alarmSampleType",
			"alarmValue",
			"alarmStartupAlarm",
			"alarmRisingThreshold",
			"alarmRisingEventIndex",
			"alarmFallingThreshold",
			"alarmFallingEventIndex",
			"alarmOwner",
			"alarmStatus",
		};
		EditTable table = new AlarmTable(_alarm);
		// Alarms get a delete action but no insert action in this dialog. 4 writes invalid to
		// alarmStatus.
		table.setDelete( 4, "alarmStatus" );

		dialog.setAttr( table, "Alarms", "alarm", "alarm" );

		final String[] _event = {
			"eventIndex", 
    		"eventDescription",
    		"eventType", 
    		"eventCommunity", 
    		"eventLastTimeSent",
    		"eventOwner",
		};
		// table is reused for events after the alarm table has been registered.
		table = new EditTable(_event);
		final String[] _eventInsert = {
			"eventIndex", 
		    "eventDescription",
		    "eventType", 
		    "eventCommunity", 
		    "eventOwner",
		};
		// The event insert form class is cached in its static field after the first lookup.
		table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert != null
				? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert
				: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")) );
		// RMON tables use EntryStatus rather than RowStatus, so here 2 is createRequest and 4 is
		// invalid. These differ from the 4 and 6 used for the rc2k tables.
		table.setInsert( 2, "eventStatus", _eventInsert  );
		// 1 is the EntryStatus value valid.
		table.setInsertValidate( 1 ); 
		table.setDelete( 4, "eventStatus" );

		dialog.setAttr( table, "Events", "event", "event" );

		final String[] _log = {
			"logTime",
			"logDescription",
		};
		dialog.setAttr( new EditTable(_log), "Log", "log", "log" );

		return dialog;
	}
	
}
