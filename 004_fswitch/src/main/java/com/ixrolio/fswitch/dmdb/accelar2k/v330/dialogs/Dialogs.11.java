package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the DMDialog instances for interface routing categories, the VRRP graph and ATM on this
 * device version.
 */
public class Dialogs

{

	/** 
	*   The insert form class for the IP address table.
   */
	static Class  class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;
	/** 
	*   The insert form class for the VRRP table.
   */
	static Class  class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;
	/** 
	*   The insert form class for the IPX port table.
   */
	static Class  class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert;
	/** 
	*   The insert form class for the ATM PVC table.
   */
	static Class  class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;
	/** 
	*   The insert form class for the ATM 1483 table.
   */
	static Class  class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;

	/** 
	*   Builds the VRRP statistics graph dialog.
	*   @see com.ixrolio.fswitch.dm.GraphTable
   */
	public DMDialog graphVRRP(JFrame fr, SnmpSession session) 

	{
		DMDialog tmpTbl  = new DMDialog(fr, session);
		String[] items = {"vrrpStatsBecomeMaster", 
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
							"vrrpStatsAuthTypeErrors"};

		GraphTable dma_table = new GraphTable(items, tmpTbl);
		tmpTbl.setAttr(dma_table, "VRRP Stats", "vrrpStats",
						"grVRRPPort");

		return tmpTbl;
	}

	
	/**
	 * Adds the per-interface routing categories to tmpTbl. routerIndex 1 builds the port variant,
	 * which limits use to the ports in clientRange80 and registers names without a "vlan" prefix.
	 * Any other value builds the VLAN variant with "vlan"-prefixed names; the code only tests for
	 * 1 and 2.
	 */
	protected void addInterfaceCategories(DMDialog tmpTbl, int routerIndex)
	{
	
		int [] clientRange80 = {
									20,
									25,26,27,28
								};
		
		// clientRange80 plus 50 and 51; only the IPX BRouter table uses it.
		int [] clientRange88 = {
							               20,
										   25,26,27,28, 50,51
								};


		boolean aristaOrMG   = DmId.isMarvinGarden(Discover.getDeviceType());
		// Assumes the discovered root element is a Chassis; any other element type throws
		// ClassCastException here.
		boolean l2Redundancy = ((Chassis)Discover.getRootElement())
								.isL2RedundancyEnabled();
		// editForm is reused for several categories. Each instance must reach setAttr before the
		// next new EditForm replaces it.
		EditForm   editForm;

	
		// Apart from IGMP, this is the only category a Marvin Garden device gets, and only for
		// routerIndex 2.
		if ( !aristaOrMG || (aristaOrMG && (routerIndex == 2)))
		{
						
			String[] items1 = { "rcIpAdEntAddr",
								"rcIpAdEntNetMask",
	 							"rcIpAdEntBcastAddrFormat", 
								"rcIpAdEntReasmMaxSize",
	 							"rcIpAdEntVlanId", 
								"rcIpAdEntBrouterPort"   };
			
			IpAddressTable dma_table = new IpAddressTable( items1, tmpTbl );

	        String[] addIPAddressPins = { "rcIpAdEntIfIndex",
	                           "rcIpAdEntAddr",
	                           "rcIpAdEntNetMask",
	                           "rcIpAdEntVlanId"};

			// The insert form class is loaded by name on first use and cached in the static field,
			// so later dialogs reuse the same Class object.
			dma_table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k==null?
				(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")):
					class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k);
	        // 4 and 6 are the SNMPv2 RowStatus values createAndGo and destroy, written to
	        // rcIpAdEntRowStatus. addIPAddressPins lists the columns sent with a new row,
	        // including rcIpAdEntIfIndex, which items1 does not show.
	        dma_table.setInsert(4, "rcIpAdEntRowStatus",
	                   addIPAddressPins);
							
	       	dma_table.setDelete(6, "rcIpAdEntRowStatus");

			// Only the port variant sets the position port types and the re-enable notice.
			if ( routerIndex == 1 )
			{
				dma_table.setPosPortType(new int[] { 29,30,31,32});
				dma_table.setStatusMessage(
					"The port needs to be re-enabled for the new parameters to take effect.");
						             			
				dma_table.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(dma_table, "IP Address", "rcIpAdEnt",
								"ipAddr");
			}
			else
				tmpTbl.setAttr(dma_table, "IP Address", "rcIpAdEnt",
								"vlanipAddr");
		}

		// ARP depends only on the device type, so unlike the categories below it still appears
		// when L2 redundancy is enabled.
		if ( !aristaOrMG )
		{
		    String[] items2 = {  "rcArpExtEntDoProxy",
		                        "rcArpExtEntDoResp"   };
			editForm = new EditForm( items2, tmpTbl );
			// Every routing form here is tied to ipForwarding with the same 1,0,0 arguments.
			editForm.setUse("ipForwarding",1,0,0);
			
			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "ARP", "rcArpExtEnt",
								"arp");
			}
			else
				tmpTbl.setAttr(editForm, "ARP", "rcArpExtEnt",
								"vlanarp");
		}

		// DHCP and DVMRP, and the OSPF through IPX block further down, are added only when the
		// device is not Marvin Garden and L2 redundancy is off.
		if ( !aristaOrMG && !l2Redundancy )
		{
			String[] items2 = { "rcIpConfDhcpEnable",
									"rcIpConfDhcpMaxHop",
		                           "rcIpConfDhcpMinSec",
									"rcIpConfDhcpMode",
									"rcIpConfDhcpAlwaysBroadcast"   };
			
			DhcpForm dhcp_form = new DhcpForm( items2, tmpTbl );
		    dhcp_form.setUse("ipForwarding",1,0,0);
		
			// Port range and attribute name are chosen in two separate routerIndex tests around
			// setEnumGrid, and both must test the same value.
			if ( routerIndex == 1 )
				dhcp_form.setPortUseRange(clientRange80, 5);
			
			dhcp_form.setEnumGrid(3,4);
			
			if ( routerIndex == 1 )
				tmpTbl.setAttr(dhcp_form, "DHCP", "rcIpConfDhcp",
								"dhcp");
			else
				tmpTbl.setAttr(dhcp_form, "DHCP", "rcIpConfDhcp",
								"vlandhcp");
			
			String[] items3 = { "rcIpDvmrpTableLocalAddr",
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
			
										 
			editForm = new EditForm( items3, tmpTbl );

            String[] dvmrpStuff = {"rcIpDvmrpTableInPolicyName",
                     			"rcIpDvmrpTableOutPolicyName"};

			// Both DVMRP policy name columns are edited from the route policy table by
			// rcIpRoutePolicyId and rcIpRoutePolicyName. The names in dvmrpStuff must also appear
			// in items3.
			editForm.setIdNameListEditor( 2, dvmrpStuff,
                          "rcIpRoutePolicyTableSize",
                          "rcIpRoutePolicyId",
                          "rcIpRoutePolicyName", false, true, true );

			editForm.setUse("ipForwarding",1,0,0);

			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "DVMRP", "rcIpDvmrpTable",
								"dvmrp");
			}
			else
				tmpTbl.setAttr(editForm, "DVMRP", "rcIpDvmrpTable",
								"vlandvmrp");
		}
		// IGMP works out as follows: with neither Marvin Garden nor L2 redundancy, both router
		// indexes get it; otherwise only routerIndex 2 does. So the port variant (routerIndex 1)
		// appears only when both flags are false.
		if ((!aristaOrMG && !l2Redundancy) ||
			(!aristaOrMG && l2Redundancy && routerIndex == 2) || 
			(aristaOrMG && routerIndex == 2))
		{
			String[] items8 = {"igmpInterfaceQueryInterval"     , // 0
								"igmpInterfaceQueryMaxResponseTime", //1
								"igmpInterfaceRobustness"          , //2
								"igmpInterfaceLastMembQueryIntvl"  , //3 
	 							"rcIgmpInterfaceExtnSnoopEnable"   , //4
								"rcIgmpInterfaceExtnProxySnoopEnable",//5
								"igmpInterfaceVersion"             , //6
								"rcIgmpInterfaceExtnFastLeaveEnable",//7
								"rcIgmpInterfaceExtnFastLeavePortMembers", //8
								"rcIgmpInterfaceExtnSnoopMRouterPorts"};//9
	
			Edit2kIfIgmp igmpForm = new Edit2kIfIgmp( items8, tmpTbl );
			igmpForm.setSeparatePdu(true);
			igmpForm.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				igmpForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(igmpForm, "IGMP", "igmpInterface",
								"igmpInterface");
			}
			else 
				tmpTbl.setAttr(igmpForm, "IGMP", "igmpInterface", 
									"vlanigmpInterface");
		}
		
		if ( !aristaOrMG && !l2Redundancy )
		{
			//////////////////////OSPF//////////////////////////
			
			String[] items4 = { "rcIpConfOspfEnable",
								"rcIpConfOspfHelloInterval",
								"rcIpConfOspfRtrDeadInterval",
								"rcIpConfOspfRtrPriority",
								"rcIpConfOspfMetric",
								"rcIpConfOspfAuthType",
								"rcIpConfOspfAuthKey",
								"rcIpConfOspfIfAreaId",
								"rcIpConfAdvertiseWhenDown",
								"rcIpConfOspfIfType",
								"rcIpConfOspfPollInterval"  };
		
			OspfForm ospf_form = new OspfForm( items4, tmpTbl );
			ospf_form.EnableGraph(true);
			ospf_form.setSeparatePdu(true);
			ospf_form.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				ospf_form.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(ospf_form, "OSPF", "rcIpConfOspf",
								"ospfPP");
			}
			else
				tmpTbl.setAttr(ospf_form, "OSPF", "rcIpConfOspf",
								"vlanospfPP");
	
			/////////////////////RIP//////////////////////////////
	
			String[] items5 = { "rcIpConfRipEnable",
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
		
			editForm = new EditForm( items5, tmpTbl );

            String[] ripStuff = {   "rcIpConfRipInPolicy", 
									"rcIpConfRipOutPolicy" };

            // Same policy editor as DVMRP, applied to the two RIP policy columns, which must also
            // appear in items5.
            editForm.setIdNameListEditor( 2, ripStuff,
                          "rcIpRoutePolicyTableSize",
                          "rcIpRoutePolicyId",
                          "rcIpRoutePolicyName", false, true, true );

            editForm.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "RIP", "rcRipExtEnt", "rip");
			}
			else
				tmpTbl.setAttr(editForm, "RIP", "rcRipExtEnt", "vlanrip");
			
			///////////////////////////////////////PIM////////////////////////

			String[] items6 = {"rcIpPimEnable",
								"rcIpPimMode",
								"rcIpPimHelloInterval",
								"rcIpPimJoinPruneInterval",
								"rcIpPimCBSRPreference"
			              };

			editForm = new EditForm( items6, tmpTbl );
			editForm.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "PIM", "rcIpPim", "pim");
			        }
			else
				tmpTbl.setAttr(editForm, "PIM", "rcIpPim", "vlanpim");
	
			//////////////////////////////PGM//////////////////////////////////

			String[] items7 = { "wfPgmIfEnable",
								"wfPgmIfState",
								"wfPgmIfNakReXmitInterval",
								"wfPgmIfMaxNakReXmitRate",
								"wfPgmIfNakRdataInterval",
								"wfPgmIfNakEliminateInterval"
			              };

			editForm = new EditForm( items7, tmpTbl );
		    editForm.setUse("ipForwarding",1,0,0);
            if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "PGM", "wfPgmIf",
								"PortPgmInterface");
		    }
			else
				tmpTbl.setAttr(editForm, "PGM", "wfPgmIf",
								"vlanPgmInterface");

			/////////////////////VRRP//////////////////////////////

			String[] items9 = { "vrrpOperVrId",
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
		
			VrrpTable vrrpTable = new VrrpTable( items9, tmpTbl );
			vrrpTable.setSeparatePdu(true);
			vrrpTable.setUse("ipForwarding",1,0,0);

		 	vrrpTable.setInsert(4, "vrrpOperRowStatus",
		           new String[] { "vrrpOperIfIndex",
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
		                       "vrrpOperBackUpMaster"});

		 	vrrpTable.setDelete(6, "vrrpOperRowStatus");
		 	vrrpTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert =
		 			class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert);

			// VRRP widens clientRange80 with 29 to 32, the same values the IP address table passes
			// to setPosPortType.
			int [] clientRange80vrrp = {
										20,
										25,26,27,28,
										29,30,31,32
									};
			if ( routerIndex == 1 )
			{
				vrrpTable.setPortUseRange(clientRange80vrrp, 5);
				tmpTbl.setAttr(vrrpTable, "VRRP", "vrrpOper", "portvrrp");
			}
			else
				tmpTbl.setAttr(vrrpTable, "VRRP", "vrrpOper", "vlanportvrrp");

			/////////////////////Router Discovery//////////////////////////

			String[] items10 = { "rcIpConfIcmpRdiscAdvAddress",
								"rcIpConfIcmpRdiscAdvFlag",
								"rcIpConfIcmpRdiscAdvLifetime",
								"rcIpConfIcmpRdiscMaxAdvInterval",
								"rcIpConfIcmpRdiscMinAdvInterval",
								"rcIpConfIcmpRdiscPreferenceLevel"
			              };

			editForm = new EditForm( items10, tmpTbl );
		    editForm.setUse("ipForwarding",1,0,0);
            if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "Router Discovery",
									"rcIpConfIcmpRdisc", "IcmpRdisc");
		    	}
			else
				tmpTbl.setAttr(editForm, "Router Discovery",
									"rcIpConfIcmpRdisc", "vlanIcmpRdisc");

			// IPX BRouter has no VLAN variant, so for any routerIndex other than 1 it is not
			// added.
			if ( routerIndex == 1 )
			{
				String[] items11 = { "rcIpxBrouterVlanId",			
									"rcIpxBrouterNetAddr",
									"rcIpxBrouterEncap",
									"rcIpxBrouterMacOffset",
									"rcIpxBrouterTicks" };
			
				PortIpxTable dma_table = new PortIpxTable(items11, tmpTbl);
		        
				String[] addIPXBRouterPins = { 
					"rcIpxBrouterPortIndex",
					"rcIpxBrouterVlanId",
					"rcIpxBrouterNetAddr",
					"rcIpxBrouterEncap",
					"rcIpxBrouterMacOffset",
					"rcIpxBrouterTicks"};

				dma_table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert==null?
					(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")):
						class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert);
	       		dma_table.setInsert(4, "rcIpxBrouterRowStatus",
					addIPXBRouterPins);
								
	  	      	dma_table.setDelete(6, "rcIpxBrouterRowStatus");
				
				dma_table.setPortUseRange(clientRange88, 5);
				tmpTbl.setAttr(dma_table, "IPX BRouter", "rcIpxBrouter",
								"rcIpxBrouter");
			}
		}
	}
	/**
	 * Builds the ATM dialog with the PVC table and the 1483 ELAN table, both able to insert and
	 * delete rows.
	 */
	public DMDialog editATM(JFrame fr, SnmpSession session) 

	{
		DMDialog tmpTbl  = new DMDialog(fr, session);

		// ATM PVC Table

		String[] items0 = {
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

		AtmPvcTable dma_table = new AtmPvcTable(items0, tmpTbl);

		dma_table.setPeakCellRateNote(
        	"(OC12)  86..353207(OC3)  86..96000(DS3)");

    	dma_table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert==null?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")):
				class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert);

        // The insert omits rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus, which are shown but not
        // supplied when a row is created.
        dma_table.setInsert(
		  4, 
		  "rc2kAtmPvcRowStatus",
			new String[] {
				"rc2kAtmPvcIfIndex",
				"rc2kAtmPvcVpi",
				"rc2kAtmPvcVci",
				"rc2kAtmPvcName",
				"rc2kAtmPvcEncapsulation",
				"rc2kAtmPvcServiceType",
				"rc2kAtmPvcPeakCellRate",
				"rc2kAtmPvcSustainedCellRate",
				"rc2kAtmPvcMaxBurstSize" }
		);
							
       	dma_table.setDelete(6, "rc2kAtmPvcRowStatus");
		// The PVC and 1483 ELAN tables use the same insert delay of 500.
		dma_table.setInsertDelay(500);
		tmpTbl.setAttr(dma_table, "ATM PVC", "rc2kAtmPvc", "editatmpvc");
		
		// ATM 1483 Table


		String[] items1 = {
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

		Atm1483Table elanTable = new Atm1483Table(items1, tmpTbl);


		elanTable.setIgnoreUnknownEnum(true);
						
		elanTable.setInsertFormClass
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert==null?
				(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = 
				class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")):
					class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert);

		// Only eight columns are sent on create. ElanId, NumPvcIds, the MAC addresses, local IP,
		// IPX encapsulation and the STG fields are shown but not supplied.
		elanTable.setInsert(
		  4, 
		  "rc2kAtm1483ElanRowStatus",
			new String[] {
				"rc2kAtm1483ElanIfIndex",
				"rc2kAtm1483ElanVlanId", 
				"rc2kAtm1483ElanPvcIds", 
				"rc2kAtm1483ElanConnectType",
				"rc2kAtm1483ElanRemoteIpAddress",
				"rc2kAtm1483ElanInArpSendEnable",
				"rc2kAtm1483ElanInArpSendInterval",
				"rc2kAtm1483ElanIpxNetworkAddr"
			}
		);
							
       	elanTable.setDelete(6, "rc2kAtm1483ElanRowStatus");
		elanTable.setInsertDelay(500);
		tmpTbl.setAttr(elanTable, "ATM 1483 ELAN", "rc2kAtm1483Elan",
							 "editatm1483");


		return tmpTbl;
	}
	/**
	 * Builds the F5 loopback dialog: a settings form and a stats form, both on the rc2kAtmPvcOam
	 * group.
	 */
	public DMDialog AtmPvcOamLb(JFrame fr, SnmpSession session) 

	{
		DMDialog tmpTbl  = new DMDialog(fr, session);
		// editForm is reassigned for the stats form after the settings form has been passed to
		// setAttr.
		EditForm editForm;

		String[] items0 = { "rc2kAtmPvcOamLbMgmtEnable", // 0
                            "rc2kAtmPvcOamLbSendFrequency", // 1
							"rc2kAtmPvcOamLbRetryFrequency", // 2
							"rc2kAtmPvcOamLbUpCount",    // 3
							"rc2kAtmPvcOamLbDownCount",  // 4
							"rc2kAtmPvcOamTrapEnable" // 5
		                  };

		editForm = new EditForm( items0, tmpTbl );

		tmpTbl.setAttr(editForm, "F5 Loopback", "rc2kAtmPvcOam", 
												"AtmPvcOam");

		// One rule per field 1 to 5 of items0, each built with 0 as its first argument. The array
		// size of 5 must change if items0 gains or loses fields after the enable flag.
		EnumRule[] rules = new EnumRule[5];
	
		rules[0] = new EnumRule(0,"",1,true);
		rules[1] = new EnumRule(0,"",2,true);
		rules[2] = new EnumRule(0,"",3,true);
		rules[3] = new EnumRule(0,"",4,true);
		rules[4] = new EnumRule(0,"",5,true);
		
		editForm.setCheckboxRules(rules);

		String[] items1 = { "rc2kAtmPvcOamVcStatus",							"-",
							"rc2kAtmPvcOamLbRequestSent", 
							"rc2kAtmPvcOamLbReplyReceived",
							"rc2kAtmPvcOamLbReplySent" };

		editForm = new EditForm( items1, tmpTbl );

		tmpTbl.setAttr(editForm, "F5 Loopback Stats",
					"rc2kAtmPvcOam", "AtmPvcOamStats");

		return tmpTbl;
	}
}
