package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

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
 * Static factories that each build one DMDialog and add its tabs through setAttr, passing the
 * component, the tab title and two names. Tabs are added in the order they appear in each method.
 */
public class Dialogs {

   /*
    * Edit Port dialog
    */
   public static DMDialog editPort( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      String list[] = null;
      EditForm form = null;
      DMPanel panel = null;
      
      // _PortUseAll is _PortUseATM followed by _PortUseSonet. A code added to either of those
      // lists must also be added here, or the MAC Learning and Rate Limiting tabs will not cover
      // it.
      int _PortUseATM                 [] = { 20, 25,26,27,28 };
      int _PortUseSonet               [] = { 29, 30,31,32 };
      int _PortUseAll                 [] = { 20, 25,26,27,28, 29,30,31,32 };
      
      dialog = new DMDialog( frame, session );

      // This name matches the rcPortType entry in both interface field lists below.
      dialog.setPortTypeVar("rcPortType");

      // This one flag decides several things: which interface field list is used, whether the
      // SONET, PPP and ATM tabs appear, and which rate column Rate Limiting shows.
      boolean isMarvinGarden = DmId.isMarvinGarden( Discover.getDeviceType() );

      if (isMarvinGarden)
      {
	   // This list differs from the other branch only in leaving out rcPortDiffServEnable,
	   // rcPortDiffServType and rcIpConfDirectBroadcastEnable.
	   String list1[] = 
	   {
         "ifIndex",                       "rcPortName",
	 "ifDescr",                       "rcPortType",
	 "ifMtu",                         "ifPhysAddress",
	 "rcPortVendorDescr",             "-",
	 "ifAdminStatus",                 "ifOperStatus",
	 "ifLastChange",                  "ifLinkUpDownTrapEnable",
         "-",
	 "rcPortAutoNegotiate",           "rcPortAdminDuplex",
	 "rcPortOperDuplex",              "rcPortAdminSpeed",
	 "rcPortOperSpeed",		  "-",
         "rcPortQosLevel",                "-",
	 "rcPortMltId",                   "rcPortLocked",
	 "rcPortUnknownMacDiscard",       "-",
	 "rcPortAction",                  "rcPortResult",
	};
         list = list1;
      }
      else
      {
	   String list1[] = 
	   {
         "ifIndex",                       "rcPortName",
	 "ifDescr",                       "rcPortType",
	 "ifMtu",                         "ifPhysAddress",
	 "rcPortVendorDescr",             "-",
	 "ifAdminStatus",                 "ifOperStatus",
	 "ifLastChange",                  "ifLinkUpDownTrapEnable",
         "-",
	 "rcPortAutoNegotiate",           "rcPortAdminDuplex",
	 "rcPortOperDuplex",              "rcPortAdminSpeed",
	 "rcPortOperSpeed",		  "-",
         "rcPortQosLevel",                "rcPortDiffServEnable",
	 "rcPortDiffServType",            "-",
	 "rcPortMltId",                   "rcPortLocked",
	 "rcPortUnknownMacDiscard",       "rcIpConfDirectBroadcastEnable",
         "-",
	 "rcPortAction",                  "rcPortResult",
	};
         list = list1;
      }

      form = new PortInterfaceForm( list );
      form.setSeparatePdu( true );
      dialog.setAttr( form, "Interface", "rcPort", "ifPort");
            
      // list2 is always built but is only used when isMarvinGarden is false.
      String list2[] = 
      {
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
       
      // The SONET and PPP tabs both use the SONET port range with the same second argument, 3.
      if (!isMarvinGarden)
      {
	panel = new EditPortReEnable (list2);
	dialog.setAttr (panel, "POS SONET",
			"rcPos", "editportsonet");
	panel.setPortUseRange (_PortUseSonet, 3);
      }

      String list3[] = 
      {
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

      if (!isMarvinGarden)
      {
         panel = new EditPortReEnable( list3 );
         dialog.setAttr( panel,
	               "POS PPP", "rcPos", "editportppp");
         panel.setPortUseRange( _PortUseSonet, 3 );
      }

      // The Dual tab is added for every device type.
      String list5[] = 
      {
		"rcPortPrimaryConnector",
		"rcPortActiveConnector",
		"rcPortBackupConnectorStatus",
      };   
      
      // Reusing the local variable does not affect the interface form already passed to setAttr.
      // From here on, form is a separate EditForm.
      form = new EditForm( list5 );
      form.setIgnoreUnknownEnum( true );
      form.setUse("rcPortConnectorType",2,0);
      dialog.setAttr( form, "Dual", "rcPort", "dualPort");
            
      if (!isMarvinGarden)
      {
	String list6[] = 
	{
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
	 panel = new EditAtmPort( list6 );
	 panel.setPortUseRange( _PortUseATM, 3 );
     
         dialog.setAttr( panel, "ATM", "rc2kAtmPort", "editportatm");
      
         // These are the PVC table columns. list8 below holds the insert fields: it adds
         // rc2kAtmPvcIfIndex and leaves out rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus. Keep both
         // lists in step when adding a field.
         String list7[] = 
         {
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
	 String list8[] = 
	 {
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
	 EditTable table2 = new AtmPvcTable( list7 );
	 table2.setInsertFormClass
		(com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.
		    AtmPvcInsert2.class);
	 // Insert and delete use the same row status column, with codes 4 and 6. The traffic profile
	 // table below uses the same codes, while the RMON event table uses 2 and 4.
	 table2.setInsert(4,"rc2kAtmPvcRowStatus", list8 );
	 table2.setDelete( 6, "rc2kAtmPvcRowStatus" );
	 // The 1483 ELAN table below uses the same insert delay.
	 table2.setInsertDelay( 500 );
	 table2.setPortUseRange( _PortUseATM, 3 );
     
         dialog.setAttr( table2, "ATM PVC", "rc2kAtmPvc", "editportpvc");
      
	String list9[] = 
	{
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

	 // These are the insert fields for the ELAN table. They add rc2kAtm1483ElanIfIndex and keep
	 // only a subset of the list9 columns.
	 String list10[] = 
	 {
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
	 Atm1483Table table3 = new Atm1483Table( list9 );
         // Unknown enumeration values are ignored here, as they are in the Dual form.
         table3.setIgnoreUnknownEnum( true );

	 table3.setInsertFormClass(
				      com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2.class);

	 table3.setInsert(4,"rc2kAtm1483ElanRowStatus", list10 );
	 table3.setDelete( 6, "rc2kAtm1483ElanRowStatus" );
	 table3.setPortUseRange( _PortUseATM, 3 );
	 table3.setInsertDelay( 500 );
         dialog.setAttr( table3, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");      
      }

      /*
       * Edit VLAN per port
       */
      String list11[] =
      {
	"rcVlanPortPerformTagging",
	"rcVlanPortVlanIds",
	"-",

	"rcVlanPortDiscardTaggedFrames",
	"rcVlanPortDiscardUntaggedFrames",
	"rcVlanPortDefaultVlanId",
      };
      // The VLAN, STG, MAC Learning and Rate Limiting tabs are added for every device type. Of
      // these, only MAC Learning and Rate Limiting set a port range.
      panel = new EditPortVlan( list11 );
      panel.setUse("rcPortSingleRoutablePort",2,0);
      dialog.setAttr( panel, "VLAN", "rcVlanPort", "vlanPort" );

      /*
       * Edit STG Port
       */
      dialog.setAttr( new EditTable(_StgPort), "STG", "rcStgPort", "stgPort" );

      /*
       * Edit MAC Learning
       */
      list11 = new String [] 
      {
	"rcBridgeUnknownMacDiscardAutoLearnEnable",
	"rcBridgeUnknownMacDiscardAutoLearnMode",
	"rcBridgeUnknownMacDiscardAutoLearnTableMode",
	"rcBridgeUnknownMacDiscardLogViolations",
	"rcBridgeUnknownMacDiscardSendTrap",
	"rcBridgeUnknownMacDiscardDisablePort",
	"rcBridgeUnknownMacDiscardMacCountMax",
	"rcBridgeUnknownMacDiscardMacCountCur",
      };
      // list11 was bound to a new array above, so the array already given to EditPortVlan is left
      // unchanged.
      form = new EditForm( list11 );
      // MAC Learning and Rate Limiting both use the full range with the value 5.
      form.setPortUseRange( _PortUseAll, 5 );
      dialog.setAttr( form, "MAC Learning", "rcBridgeUnknownMacDiscard",
		      "BridgeUnknownMacDiscard");  
      /*
       * Edit Rate Limit
       */
      EditTable table;
      // The two branches differ only in the rate column: rcRateLimitIfAllowedRate in this branch,
      // rcRateLimitIfAllowedRatePps in the other.
      if (isMarvinGarden)
      {
	   String list12[] = 
           {
		"rcRateLimitIfIndex",
		"rcRateLimitIfTrafficType",
		"rcRateLimitIfAllowedRate",
		"rcRateLimitIfEnable",
      	   };
     	  table = new EditTable( list12 );
      }
      else
      {
	   String list12[] = 
           {
		"rcRateLimitIfIndex",
		"rcRateLimitIfTrafficType",
		"rcRateLimitIfAllowedRatePps",
		"rcRateLimitIfEnable",
      	   };
     	  table = new EditTable( list12 );
      }

      table.setPortUseRange( _PortUseAll, 5 );
      dialog.setAttr( table, "Rate Limiting", "rcRateLimitIf", "rateLimit" );
      /*
       * Edit Port Test
       */
      String list13[] =
      {
	"ifTestType",
	"ifTestId",
	"ifTestResult",
	"ifTestCode",

	"rcTestExtPassCount",
	"rcTestExtFailCount",
      };
      panel = new EditInterfaceTest( list13 );
      // The Test tab uses only the ATM port range, not the full one.
      panel.setPortUseRange( _PortUseATM, 5 );
      dialog.setAttr( panel, "Test", "ifTest", "test" );

      addInterfaceCategories( dialog, 1 );
      
      return dialog;
   }
   /*
    * Edit Power Supply dialog
    */
   public static DMDialog editPowerSupply( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      dialog = new DMDialog( frame, session );
      String list1[] = {
	"rcChasPowerSupplyDetailType",
	"rcChasPowerSupplyDetailSerialNumber",
	"rcChasPowerSupplyDetailHardwareRevision",
	"rcChasPowerSupplyDetailPartNumber",
	"rcChasPowerSupplyOperStatus",
      };
      dialog.setAttr( new EditForm( list1 ), "Detail",
         "rcChasPowerSupplyDetail", "power" );
      return dialog;
   }
   /*
    * Edit QOS dialog
    */
   public static DMDialog editQOS( JFrame frame, SnmpSession session )
   {
      // In this dialog the flag only decides whether the two DSCP mapping tables appear. The
      // 802.1p tag tables are always added.
      boolean isMarvinGarden = DmId.isMarvinGarden( Discover.getDeviceType() );

      DMDialog dialog = null;
      dialog = new DMDialog( frame, session );
      String list1[] = {
	"rc2kQosQosRow",
	"rc2kQosQosLevel",
	"rc2kQosQosName",
	"rc2kQosQosAdminWeight",
	"rc2kQosQosOperWeight",
      };
      dialog.setAttr( new EditTable( list1 ), "QOS",
         "rc2kQosQos", "qos" );

      String list2[] = {
	"rc2kQosIngressTagToQosRow",
	"rc2kQosIngressTagToQosInIeee8021P",
	"rc2kQosIngressTagToQosQosLevel",
      };
      dialog.setAttr( new EditTable( list2 ), "Ingress TagToQos",
         "rc2kQosIngressTagToQos", "qosTagToQos" );

      if (!isMarvinGarden)
      {
	String list3[] = {
		"rc2kQosIngressDscpToQosRow",
		"rc2kQosIngressDscpToQosInDscp",
		"rc2kQosIngressDscpToQosInDscpBinaryFormat",
		"rc2kQosIngressDscpToQosQosLevel",
      	};
      	dialog.setAttr( new EditTable( list3 ), "Ingress DscpToQos",
         	"rc2kQosIngressDscpToQos", "qosDscpToQos" );
      }

      String list4[] = {
	"rc2kQosEgressQosToTagRow",
	"rc2kQosEgressQosToTagQosLevel",
	"rc2kQosEgressQosToTagOutIeee8021P",
      };
      dialog.setAttr( new EditTable( list4 ), "Egress QosToTag",
         "rc2kQosEgressQosToTag", "qosQosToTag" );

      if (!isMarvinGarden)
      {
	String list5[] = {
		"rc2kQosEgressQosToDscpRow",
		"rc2kQosEgressQosToDscpQosLevel",
		"rc2kQosEgressQosToDscpOutDscp",
		"rc2kQosEgressQosToDscpOutDscpBinaryFormat",
      	};
      	dialog.setAttr( new EditTable( list5 ), "Egress QosToDscp",
         	"rc2kQosEgressQosToDscp", "qosQosToDscp" );
      }

      return dialog;
   }
   /*
    * Edit QOS Profile dialog
    */
   public static DMDialog editQOSProfile( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      dialog = new DMDialog( frame, session );
      String list1[] = {
	"rc2kQosTrafficProfileId",
	"rc2kQosTrafficProfileName",
	"rc2kQosTrafficProfileEnable",
	"rc2kQosTrafficProfileTranslateDscpEnable",
	"rc2kQosTrafficProfileInProfileDscp",
	"rc2kQosTrafficProfileOutProfileDscp",
	"rc2kQosTrafficProfileDiscardEnable",
	"rc2kQosTrafficProfileAverageRate",
      };
      EditTable table = new EditTable( list1 );
      table.setInsertFormClass(
				  com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert.class);
      // Unlike the other inserts in this file, no separate insert field list is passed here.
      table.setInsert( 4, "rc2kQosTrafficProfileRowStatus" );
      table.setDelete( 6, "rc2kQosTrafficProfileRowStatus" );
      dialog.setAttr( table, "Traffic Profile",
		      "rc2kQosTrafficProfile", "qosTrafficProfile" );
      return dialog;
   }
   
   /*
    * Edit RIP dialog
    */
   public static DMDialog editRIP( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      dialog = new DMDialog( frame, session );
      String list1[] =
      {
         "rcRipExtOperation",
         "rcRipExtUpdateTime",
         "rip2GlobalRouteChanges",
         "rip2GlobalQueries",
         "rcIpConfGlobalRipHoldDownTime",
      }; 
      // rcIpConfGlobalRipHoldDownTime is shown on the Globals form together with the rip2Global
      // fields.
      dialog.setAttr( new EditForm( list1 ), "Globals", "rip2Global", "rip2Global" ); 
      String list2[] =
      {
         "rip2IfStatAddress",
         "rip2IfStatRcvBadPackets",
         "rip2IfStatRcvBadRoutes",
         "rip2IfStatSentUpdates"
      };
      dialog.setAttr( new EditTable( list2 ), "Status", "rip2IfStat", "rip2IfStat" );
      String list3[] =
      {
         "rip2IfConfAddress",
         "rip2IfConfDomain",
         "rip2IfConfAuthType",
         "rip2IfConfAuthKey",
         "rip2IfConfSend",
         "rip2IfConfReceive",
      };      
      dialog.setAttr( new EditTable( list3 ), "Configuration", "rip2IfConf", "rip2IfConf" ); 
      return dialog;
   }
   
   /*
    * Edit RMON Alarms dialog
    */
   public static DMDialog editRmonAlarms( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      dialog = new DMDialog( frame, session );
      
      String list1[] =
      {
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
      
      EditTable table;
      table = new AlarmTable( list1 );
      // Alarm rows can be deleted, but no insert is set up for them in this method.
      table.setDelete( 4, "alarmStatus" );
      dialog.setAttr( table, "Alarms", "alarm", "alarm" );

      String list2[] =
      {
         "eventIndex",
         "eventDescription",
         "eventType",
         "eventCommunity",
         "eventLastTimeSent",
         "eventOwner",
      };
      
      // These are the insert fields for events. They match the list2 columns except that
      // eventLastTimeSent is left out.
      String list3[] =
      {
         "eventIndex",
         "eventDescription",
         "eventType",
         "eventCommunity",
         "eventOwner",
      };
      
      table = new EditTable( list2 );
      table.setInsertFormClass(
			     com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert.class);
      // Insert and delete both go through eventStatus, with codes 2 and 4 respectively.
      table.setInsert( 2, "eventStatus", list3 );
      table.setInsertValidate(1);
      table.setDelete( 4, "eventStatus" );
      dialog.setAttr( table, "Events", "event", "event" );
      
      String list4[] =
      {
	"logTime",
	"logDescription",
      };
      
      // The log table is given neither insert nor delete.
      table = new EditTable( list4 );
      dialog.setAttr( table, "Log", "log", "log" );
      
      return dialog;
   }
}
