package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {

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
	String type = Discover.getDeviceType();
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
}

//  vim: expandtab tabstop=4 shiftwidth=4
