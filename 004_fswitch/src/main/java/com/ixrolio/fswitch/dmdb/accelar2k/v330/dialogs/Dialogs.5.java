package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 *  Builds the DMDialogs offered for this device.
 */
public class Dialogs
	{
	/**
	 * These hold Class objects resolved by name. Each stays null until editIP first needs it and
	 * is reused after that.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert;

	/**
	 *  Display dialog with MLT interface and ethernet error statistics.
	 *
	 *  @param  aFrame  Toplevel frame to use
	 *  @param  msess   SNMP session to use
	 *  @return DMDialog with MLT statistics
	 */
	public DMDialog  mltStats  ( JFrame aFrame, SnmpSession msess ) {
		DMDialog dialog = new DMDialog ( aFrame, msess );

		/* Interface counters */
		String attr[] = new String[] {
			"rcStatMltIfExtnIfHCInOctets",
			"rcStatMltIfExtnIfHCOutOctets",
			"rcStatMltIfExtnIfHCInUcastPkts",
			"rcStatMltIfExtnIfHCOutUcastPkts",
			"rcStatMltIfExtnIfHCInMulticastPkt",
			"rcStatMltIfExtnIfHCOutMulticast",
			"rcStatMltIfExtnIfHCInBroadcastPkt",
			"rcStatMltIfExtnIfHCOutBroadcast",
			};
		dialog.setAttr(new GraphTable(attr,dialog),"Interface","rcStatMltIfExtnIfHC","mltStatIf");

		/* Ethernet errors */
		attr = new String[] {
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
			"rcStatMltEtherExcessiveCollis",
			};
		dialog.setAttr(new GraphTable(attr,dialog),"Ethernet Errors","rcStatMltEther","mltStatEther");

		return ( dialog );
		}

	/**
	 *  Display dialog to configure the IST MLT.
	 *
	 *  @param  aFrame  Toplevel frame to use
	 *  @param  msess   SNMP session to use
	 *  @return DMDialog for editing the IST MLT
	 */
	public DMDialog  istMltCfg  ( JFrame aFrame, SnmpSession msess ) {
		DMDialog dialog = new DMDialog ( aFrame, msess );

		String attr[] = new String[] {
			"rcMltIstPeerIp",
			"rcMltIstVlanId",
			"-Ist Session",
			"rcMltIstSessionEnable",
			"rcMltIstSessionStatus",
			};
		// The "-Ist Session" entry is a separator label, not an attribute.
		EditForm eform = new EditForm( attr, dialog );
		eform.setSeparatePdu(true);
		// Ask for confirmation before the IST session is disabled
		eform.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
		// The confirmation applies only when rcMltIstSessionEnable is being set to "2".
		eform.setConfirmSetCondition("rcMltIstSessionEnable","2");
		dialog.setAttr(eform,"Ist MLT","rcMltIst","MltIst");

		return ( dialog );
		}

	
	/**
	 *  Display dialog to define VLAN MAC learning table.
	 *
	 *  @param  aFrame  Toplevel frame to use
	 *  @param  msess   SNMP session to use
	 *  @return DMDialog for editing MAC learning
	 */
	public DMDialog  editVLanMacLearning  ( JFrame aFrame, SnmpSession msess ) {
		DMDialog dialog = new DMDialog ( aFrame, msess );

		/* Define dialog tables */
		String attr[] = new String[] {
			"rcBridgeManualEditAddress",
			"rcBridgeManualEditPorts",
			};
		EditTable ett = new EditTable( attr, dialog );
		// Manual entries are created and removed through the same status column. The Auto Learn
		// table below gets neither insert nor delete.
		ett.setInsert ( 3, "rcBridgeManualEditStatus" );
		ett.setDelete ( 2, "rcBridgeManualEditStatus" );
		dialog.setAttr(ett,"Manual Edit","rcBridgeManualEdit","bridgeManualEdit");
		attr = new String[] {
		    "rcBridgeAutoLearnAddress",
		    "rcBridgeAutoLearnPort",
		    "rcBridgeAutoLearnAction",
		};
		dialog.setAttr(new EditTable(attr,dialog),"Auto Learn","rcBridgeAutoLearn","bridgeAutoLearn");

		return ( dialog );
		}

	/**
	 * Which sections get added depends on two flags. With is_accelar set, only Addresses, ARP and
	 * Multicast ARP are added. Otherwise, with l2R set, Globals (four fields), Routes without a
	 * filter, Static Routes and Router Discovery are added too, while RoutePref and Circuitless IP
	 * are left out.
	 */
	public DMDialog  editIP  ( JFrame aFrame, SnmpSession msess )
	{
            // Determine if this an Accelar
            boolean is_accelar = DmId.isMarvinGarden(Discover.getDeviceType());
            // The root element is cast to Chassis on every call, even when is_accelar is true, so
            // a root element of another type throws ClassCastException before any dialog is built.
            boolean l2R = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
            String attr[];
            DMDialog dialog = new DMDialog ( aFrame, msess );
            // The footnote flag is turned on for the whole dialog. This lets the route tables
            // below show their PathType legend.
            dialog.setFootNoteFlag(true);

            if ( !is_accelar)
            {
                EditForm eform;
                if (l2R)
                {
                    // With L2 redundancy on, only these four fields are shown. A plain EditForm is
                    // used, without separate PDUs.
                    attr = new String[]
                            {
                                "ipForwarding",
                                "ipDefaultTTL",
                                "ipReasmTimeout",
                                "rcArpExtLifeTime",
                            };
                    eform = new EditForm(attr,dialog);
                }
                else
                {
                    attr = new String[]
                        {
                        "ipForwarding",
                        "ipDefaultTTL",
                        "ipReasmTimeout",
                        "rcArpExtLifeTime",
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
                    // Only the full field list uses IpGlobalForm and sends each set in its own
                    // PDU.
                    eform = new IpGlobalForm(attr, dialog);
                    eform.setSeparatePdu(true);
                }
                dialog.setAttr(eform,"Globals","ip","ipglobals");
            }
            // IP adEnt
            attr = new String[]
		{
                "rcIpAdEntIfIndex",
                "rcIpAdEntAddr"		,
                "rcIpAdEntNetMask"		,
                "rcIpAdEntBcastAddrFormat",
                "rcIpAdEntReasmMaxSize"	,
                "rcIpAdEntVlanId"		,
                "rcIpAdEntBrouterPort"	,
		"rcIpAdEntMacOffset"
		};
            EditTable tbl = new EditTable(attr,dialog);
            // The table size is read from rcTblIpAddrSize for bulk retrieval.
            tbl.setBulk("rcTblIpAddrSize",0);
            dialog.setAttr(tbl,"Addresses","rcIpAdEnt","rcIpAdEnt");

            
            if ( !is_accelar)
            {
                String attrRt[];
                if ( !l2R )
                {
		    attrRt = new String[]
			{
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
		    IpRouteTable irt = new IpRouteTable(attrRt,dialog);
                    irt.setBulk("rcTblIpBestPlusAltPathSize",0);
                    irt.setDelete(6,"rcIpRouteRowStatus");
                    irt.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
                    irt.setConfirmDeleteMsg("You are deleting a dynamically learned route. \n"
                            + "OSFP route will not reappear in the database \n"
                            + "unless there is network state change or \n"
                            + "if you force an SPF run using the SPF run option.\n\n"
                            + "Are you sure you want to delete this entry?");
                    // The delete confirmation above is limited to routes whose rcIpRouteProto is
                    // ospf.
                    irt.setCheckDelCondition("rcIpRouteProto","ospf");
                    // The filter list is the route column list without rcIpRouteAltSequence. Keep
                    // it in step when columns are added or removed here.
                    irt.setFilterVars(new String[] {
                            "rcIpRouteDest",
                            "rcIpRouteMask",
                            "rcIpRouteNextHop",
                            "rcIpRouteMetric",
                            "rcIpRouteIfIndex",
                            "rcIpRouteProto",
                            "rcIpRouteAge",
                            "rcIpRoutePathType",
                            "rcIpRoutePref"});
                    dialog.setAttr(irt,"Routes","rcIpRoute","rcIpRoute");
                }else
                {
                    // This list is the same as the one in the non-l2R branch. The only difference
                    // is that no filter variables are set here.
                    attrRt = new String[]
                        {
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
                    IpRouteTable irt = new IpRouteTable(attrRt,dialog);
                    irt.setBulk("rcTblIpBestPlusAltPathSize",0);
                    irt.setDelete(6,"rcIpRouteRowStatus");
                    irt.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
                    irt.setConfirmDeleteMsg("You are deleting a dynamically learned route. \n"
                            + "OSFP route will not reappear in the database \n"
                            + "unless there is network state change or \n"
                            + "if you force an SPF run using the SPF run option.\n\n"
                            + "Are you sure you want to delete this entry?");
                    irt.setCheckDelCondition("rcIpRouteProto","ospf");
                    dialog.setAttr(irt,"Routes","rcIpRoute","rcIpRoute");
		}
            }

            if ( !is_accelar) { // No static routes in accelar
                // Static routes
                attr = new String[]
                    {
                    "rcIpStaticRouteDest"			,
                    "rcIpStaticRouteMask"			,
                    "rcIpStaticRouteNextHop"		,
                    "rcIpStaticRouteMetric"			,
                    "rcIpStaticRouteIfIndex"		,
                    "rcIpStaticRoutePreference",
                    "rcIpStaticRouteEnable",
                    "rcIpStaticRouteStatus"			,
                    "rcIpStaticRouteLocalNextHop"   ,
                    };
                EditTable ett = new EditTable(attr,dialog);
                ett.setBulk("rcIpStaticRouteTableSize",0);
                ett.setInsert( 4, "rcIpStaticRouteRowStatus"						);
                ett.setDelete(  6, "rcIpStaticRouteRowStatus"						);
                // The static route table is reloaded after each insert, so the new row is read
                // back from the device.
                ett.setRefreshAfterInsert(true);
                dialog.setAttr(ett,"Static Routes","rcIpStaticRoute","rcIpStaticRoute");
            }

            
            // IP net to media
            attr = new String[]
            {
                "ipNetToMediaIfIndex",
                "ipNetToMediaPhysAddress",
                "ipNetToMediaNetAddress",
                "ipNetToMediaType",
            };
            EditTable et = new EditTable(attr,dialog);
            et.setBulk("rcTblIpNetToMediaSize",0);
            // New ARP entries are keyed on interface index, net address and physical address. This
            // is a different order from the displayed columns.
            et.setInsert(4,"ipNetToMediaType",new String[]{"ipNetToMediaIfIndex",
            "ipNetToMediaNetAddress","ipNetToMediaPhysAddress"});
            // The insert form class is looked up by its fully qualified name on first use and then
            // cached in the static field. Renaming or moving IpArpInsert therefore fails only at
            // run time, not at compile time.
            et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert );
            // Insert and delete both go through ipNetToMediaType, because this table has no
            // separate row status column.
            et.setDelete(2,"ipNetToMediaType");
            dialog.setAttr(et,"ARP","ipNetToMedia","ipNetToMedia");

            // Multicast ARP
            attr = new String[]
            {
		"rcIpMulticastArpVlanId",
                "rcIpMulticastArpMacAddress",
                "rcIpMulticastArpIpAddress",
                "rcIpMulticastArpPorts",
                "rcIpMulticastArpMltIds",
            };
            EditTableV eTable = new EditTableV(attr,dialog);
            eTable.setInsert(4,"rcIpMulticastArpRowStatus");
            eTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert );
            eTable.setDelete(6,"rcIpMulticastArpRowStatus");
            dialog.setAttr(eTable,"Multicast ARP","rcIpMulticastArp","rcIPMulticastArp");

            if ( !is_accelar) { // No route pref or router discovery in accelar
                if ( !l2R ) {

                    // IP route preference
		    attr = new String[]
			{
			"rcIpRoutePrefProtocol",
			"rcIpRoutePrefDefault",
			"rcIpRoutePrefConfigured",
			};
		    dialog.setAttr(new EditTable(attr,dialog),"RoutePref","rcIpRoutePref","rcIpRoutePref");
                }
                // Router discovery
                attr = new String[]
                    {
                    "rcIpConfIcmpRdiscIfIndex"				,
                    "rcIpConfIcmpRdiscAdvAddress"			,
                    "rcIpConfIcmpRdiscAdvFlag"			,
                    "rcIpConfIcmpRdiscAdvLifetime"			,
                    "rcIpConfIcmpRdiscMaxAdvInterval"		,
                    "rcIpConfIcmpRdiscMinAdvInterval"		,
                    "rcIpConfIcmpRdiscPreferenceLevel"		,
                    };
                dialog.setAttr(new EditTable(attr,dialog),"Router Discovery","rcIpConfIcmpRdisc","rcIpConfIcmpRdisc");

                if ( !l2R ) {
                    // Circuitless IP
                    attr = new String[]
                        {
                        "rcIpAdEntIfIndex",
                        "rcIpAdEntAddr",
                        "rcIpAdEntNetMask",
                        };
                    IpClipTable ipClips = new IpClipTable ( attr, dialog );
                    ipClips.setInsert ( 4, "rcIpAdEntRowStatus" );
                    ipClips.setDelete ( 6, "rcIpAdEntRowStatus" );
                    ipClips.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert );
                    String[] dButtons = new String[]{
                        "OSPF...",              // Setup OSPF callback
                    };
                    ipClips.setDialogActionButtons(dButtons);
                    String[] dTitles =  new String[] { "Circuitless OSPF", };
                    ipClips.setDialogTitles(dTitles);
                    // The name given here matches the OspfCircuitless method below, and the
                    // button, title and method arrays each have one entry. Keep the name and the
                    // three array lengths in step.
                    ipClips.setDialogActionMethods(new String[]
                        { "OspfCircuitless",
                        });
                    ipClips.setIndex( new int[] { 832, });
                    dialog.setAttr(ipClips,"Circuitless IP","rcIpAdEnt","rcIpAdEntCircuitless");
                }
            }
            return ( dialog );
	}

        /**
         * Reached from the "OSPF..." button on the Circuitless IP table. It edits OSPF enable and
         * area for the selected entry.
         */
        public DMDialog  OspfCircuitless  ( JFrame aFrame, SnmpSession msess )
	{
            String attr[];
            DMDialog dialog = new DMDialog ( aFrame, msess );
            attr = new String[]{
                "rcIpConfOspfEnable",
                "rcIpConfOspfIfAreaId",
            };
            dialog.setAttr(new EditForm(attr,dialog),"OSPF","rcIpConfOspf","ospfPP");

            return ( dialog );
	}
}
