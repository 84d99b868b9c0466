package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SmltTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each method builds one DMDialog on the given frame and SNMP session. It hands each table or form
 * to setAttr with its label and names, then returns the dialog. No state is kept between calls
 * except the cached class fields.
 */
public class Dialogs
{

    public DMDialog graphCISTPort(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars[] =
        {
            "nnMstCistPortForwardTransitions", "nnMstCistPortRxMstBpduCount", "nnMstCistPortRxRstBpduCount", "nnMstCistPortRxConfigBpduCount", "nnMstCistPortRxTcnBpduCount", "nnMstCistPortTxMstBpduCount", "nnMstCistPortTxRstBpduCount", "nnMstCistPortTxConfigBpduCount", "nnMstCistPortTxTcnBpduCount", "nnMstCistPortInvalidMstBpduRxCount",
            "nnMstCistPortInvalidRstBpduRxCount", "nnMstCistPortInvalidConfigBpduRxCount", "nnMstCistPortInvalidTcnBpduRxCount", "nnMstCistProtocolMigrationCount"
        };
        GraphTable tableBean1 = new GraphTable(vars, dialog);
        // A second prefix is passed because nnMstCistProtocolMigrationCount starts with nnMstCist
        // and not nnMstCistPort.
        dialog.setAttr(tableBean1, "CIST Port Stats", new String[]
                {
                    "nnMstCistPort", "nnMstCist"
                }, "nnMstCistPortStat");
        return dialog;
    }

    public DMDialog graphMSTIPort(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars[] =
        {
            "nnMstPortForwardTransitions", "nnMstPortReceivedBPDUs", "nnMstPortTransmittedBPDUs", "nnMstPortInvalidBPDUsRcvd"
        };
        GraphTable tableBean1 = new GraphTable(vars, dialog);
        // Every MSTI counter starts with nnMstPort, so one prefix is enough here.
        dialog.setAttr(tableBean1, "MSTI Port Stats", "nnMstPort", "nnMstPortStat");
        return dialog;
    }

    public DMDialog editMLT(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars1[] =
        {
            "rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds",
            "rcMltMltType",
            "rcMltRunningType",
            "rcMltSmltId", "rcMltIfIndex", "rcMltNtStgEnable", "rcMltDesignatedPort"
        };
        String vars2[] =
        {
            "rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds",
            "rcMltMltType",
            "rcMltSmltId", "rcMltNtStgEnable"
        };

        MltTable tableBean1 = new MltTable(vars1, dialog);
        tableBean1.setIdNameListCellEditor(new String[]
        {
            "rcMltVlanIds"
        }, "rcVlanNumVlans", "rcVlanName", true);
        // Row creation writes 4 to rcMltRowStatus, the SNMP RowStatus createAndGo value, and asks
        // only for the vars2 columns. So rcMltRunningType, rcMltIfIndex and rcMltDesignatedPort
        // are shown in the table but are never supplied when a row is made.
        tableBean1.setInsert(4, "rcMltRowStatus", vars2);
        // The class field is filled on first use and reused after that, so the insert form class
        // is looked up only while the field is null.
        tableBean1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
        // Deletion writes 6, the RowStatus destroy value, to the same column that insert uses.
        tableBean1.setDelete(6, "rcMltRowStatus");
        dialog.setAttr(tableBean1, "MultiLink Trunks", "rcMlt", "rcMlt");

        String vars3[] =
        {
            "rcStatSmltIstDownCnt", "rcStatSmltHelloTxMsgCnt", "rcStatSmltHelloRxMsgCnt", "rcStatSmltLearnMacAddrTxMsgCnt", "rcStatSmltLearnMacAddrRxMsgCnt", "rcStatSmltMacAddrAgeOutTxMsgCnt", "rcStatSmltMacAddrAgeOutRxMsgCnt", "rcStatSmltMacAddrAgeExpTxMsgCnt", "rcStatSmltMacAddrAgeExpRxMsgCnt", "rcStatSmltStgInfoTxMsgCnt",
            "rcStatSmltStgInfoRxMsgCnt", "rcStatSmltDelMacAddrTxMsgCnt", "rcStatSmltDelMacAddrRxMsgCnt", "rcStatSmltSmltDownTxMsgCnt", "rcStatSmltSmltDownRxMsgCnt", "rcStatSmltSmltUpTxMsgCnt", "rcStatSmltSmltUpRxMsgCnt", "rcStatSmltSendMacTblTxMsgCnt", "rcStatSmltSendMacTblRxMsgCnt", "rcStatSmltIgmpTxMsgCnt",
            "rcStatSmltIgmpRxMsgCnt", "rcStatSmltPortDownTxMsgCnt", "rcStatSmltPortDownRxMsgCnt", "rcStatSmltReqMacTblTxMsgCnt", "rcStatSmltReqMacTblRxMsgCnt", "rcStatSmltRxUnknownMsgTypeCnt"
        };
        GraphTable tableBean2 = new GraphTable(vars3, dialog);
        // One prefix, rcStat, covers every name in vars3 because all of them start with
        // rcStatSmlt.
        dialog.setAttr(tableBean2, "Ist/SMLT Stats", "rcStat", "grMlt");

        return dialog;
    }

    public DMDialog mltStats(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        // InterfaceTable
        String vars1[] =
        {
            "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets", "rcStatMltIfExtnIfHCInUcastPkts", "rcStatMltIfExtnIfHCOutUcastPkts", "rcStatMltIfExtnIfHCInMulticastPkt", "rcStatMltIfExtnIfHCOutMulticast", "rcStatMltIfExtnIfHCInBroadcastPkt", "rcStatMltIfExtnIfHCOutBroadcast"
        };
        GraphTable tableBean1 = new GraphTable(vars1, dialog);
        dialog.setAttr(tableBean1, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

        // RMON EtherStatsTable
        String vars3[] =
        {
            "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors", "rcStatMltEtherIMacTransmitError",
            "rcStatMltEtherIMacReceiveError",
            "rcStatMltEtherCarrierSenseError",
            "rcStatMltEtherFrameTooLong",
            "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss", "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames", "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis",
        };
        GraphTable tableBean3 = new GraphTable(vars3, dialog);
        dialog.setAttr(tableBean3, "Ethernet Errors", "rcStatMltEther", "mltStatEther");

        return dialog;
    }

    public DMDialog istMltCfg(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);
        // Note: assume there is only one row to be configured

        String vars3[] =
        {
            "rcMltIstPeerIp", "rcMltIstVlanId", "-Ist Session", "rcMltIstSessionEnable", "rcMltIstSessionStatus"
        };
        EditForm form3 = new EditForm(vars3, dialog);
        form3.setSeparatePdu(true);

        form3.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
        // The confirmation is paired with value 2, which the message treats as disabling the IST
        // session.
        form3.setConfirmSetCondition("rcMltIstSessionEnable", "2");
        dialog.setAttr(form3, "Ist MLT", "rcMltIst", "MltIst");
        return dialog;
    }

    public DMDialog editSMLT(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        // Single Port Entries
        String vars4[] =
        {
            "rcSltPortIfIndex", "rcSltPortSmltId", "rcSltPortOperType"
        };
        EditTable tabe4 = new EditTable(vars4, dialog);
        dialog.setAttr(tabe4, "Single Port SMLT", "rcSltPort", "SinglePortSmlt");

        // SMLT Entries
        String vars5[] =
        {
            "rcMltId", "rcMltSmltId", "rcMltMltType", "rcMltRunningType",
        };
        SmltTable tableBean5 = new SmltTable(vars5, dialog);
        dialog.setAttr(tableBean5, "SMLT Info", "rcMlt", "SmltInfo");

        return dialog;
    }

    public DMDialog editVLanMacLearning(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars1[] =
        {
            "rcBridgeManualEditAddress", "rcBridgeManualEditPorts"
        };
        EditTable tableBean1 = new EditTable(vars1, dialog);
        tableBean1.setBulk("rcBridgeManualEditTblSize", 0);
        // rcBridgeManualEditStatus takes both values: 3 on insert and 2 on delete.
        tableBean1.setInsert(3, "rcBridgeManualEditStatus");
        tableBean1.setDelete(2, "rcBridgeManualEditStatus");
        dialog.setAttr(tableBean1, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

        String vars2[] =
        {
            "rcBridgeAutoLearnAddress", "rcBridgeAutoLearnPort", "rcBridgeAutoLearnAction"
        };
        // Auto Learn gets no insert or delete, so rows here are only read and edited.
        EditTable tableBean2 = new EditTable(vars2, dialog);
        tableBean2.setRefreshAfterApply(true);
        tableBean2.setBulk("rcBridgeAutoLearnTblSize", 0);
        dialog.setAttr(tableBean2, "Auto Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");

        return dialog;
    }


    public DMDialog editIP(JFrame parent, SnmpSession session)
    {
        final boolean insights = false;

        DMDialog dialog = new DMDialog(parent, session);
        // The footnote flag pairs with the PathType legend that the Routes table sets below.
        dialog.setFootNoteFlag(true);
        EditForm form1;
        if (insights)
        {
            String vars1[] =
            {
                "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime"
            };
            form1 = new EditForm(vars1, dialog);
        } else
        {
            String vars1[] =
            {
                "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime", "rcIpConfGlobalIcmpNetUnreach", "rcIpConfGlobalRouteDiscoveryEnable", "rcIpConfGlobalAlternativeEnable", "rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable",
                "rcIpConfGlobalUdpCheckSumEnable"
            };
            form1 = new IpGlobalForm(vars1, dialog);
            form1.setSeparatePdu(true);
        }
        // The two prefixes match the two name families in vars1: standard ip scalars and
        // rcIpConfGlobal ones. rcArpExtLifeTime fits neither prefix.
        dialog.setAttr(form1, "Globals", new String[]
                {
                    "ip", "rcIpConfGlobal"
                }, "ipglobals");

        String vars2[] =
        {
            "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId", "rcIpAdEntBrouterPort"
        };
        EditTable tableBean2 = new EditTable(vars2, dialog);
        tableBean2.setBulk("rcTblIpAddrSize", 0);
        dialog.setAttr(tableBean2, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

        if (!insights)
        {
            String vars3[] =
            {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteAltSequence", "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"
            };
            IpRouteTable tableBean3 = new IpRouteTable(vars3, dialog);
            tableBean3.setBulk("rcTblIpBestPlusAltPathSize", 0);
            tableBean3.setDelete(6, "rcIpRouteRowStatus");
            tableBean3.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, U=Unresolved");
            tableBean3.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\nAre you sure you want to delete this entry?");
            // The confirmation text above is tied to rows whose rcIpRouteProto is ospf.
            tableBean3.setCheckDelCondition("rcIpRouteProto", "ospf");
            // The filter list is vars3 without rcIpRouteAltSequence, so filtering never offers
            // that column.
            tableBean3.setFilterVars(new String[]
                    {
                        "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"
                    });

            dialog.setAttr(tableBean3, "Routes", "rcIpRoute", "rcIpRoute");
        } else
        {
            String vars3x[] =
            {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteAltSequence", "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"
            };
            IpRouteTable tableBean3 = new IpRouteTable(vars3x, dialog);
            tableBean3.setBulk("rcTblIpBestPlusAltPathSize", 0);
            tableBean3.setDelete(6, "rcIpRouteRowStatus");
            tableBean3.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, U=Unresolved");
            tableBean3.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\nAre you sure you want to delete this entry?");
            tableBean3.setCheckDelCondition("rcIpRouteProto", "ospf");

            dialog.setAttr(tableBean3, "Routes", "rcIpRoute", "rcIpRoute");
        }
        String vars5[] =
        {
            "rcIpStaticRouteDest", "rcIpStaticRouteMask", "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric", "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference", "rcIpStaticRouteEnable", "rcIpStaticRouteStatus", "rcIpStaticRouteLocalNextHop"
        };
        EditTable tableBean5 = new EditTable(vars5, dialog);
        tableBean5.setBulk("rcIpStaticRouteTableSize", 0);
        // Static routes are created with 4 and removed with 6 through rcIpStaticRouteRowStatus.
        // rcIpStaticRouteStatus in vars5 is a separate column that is only shown.
        tableBean5.setInsert(4, "rcIpStaticRouteRowStatus");
        tableBean5.setDelete(6, "rcIpStaticRouteRowStatus");
        dialog.setAttr(tableBean5, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

        String vars4[] =
        {
            "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress", "ipNetToMediaType"
        };
        EditTable tableBean4 = new EditTable(vars4, dialog);
        tableBean4.setBulk("rcTblIpNetToMediaSize", 0);
        // ARP rows have no RowStatus column, so MIB-II ipNetToMediaType does the job: 4 (static)
        // creates an entry. The insert asks for the columns in IfIndex, NetAddress, PhysAddress
        // order, not in display order.
        tableBean4.setInsert(4, "ipNetToMediaType", new String[]
                {
                    "ipNetToMediaIfIndex", "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress"
                });
        tableBean4.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
        // Writing 2 (invalid) to ipNetToMediaType is how MIB-II removes an ARP entry.
        tableBean4.setDelete(2, "ipNetToMediaType");
        dialog.setAttr(tableBean4, "ARP", "ipNetToMedia", "ipNetToMedia");

        String vars6[] =
        {
            "rcIpRoutePrefProtocol", "rcIpRoutePrefDefault", "rcIpRoutePrefConfigured"
        };
        EditTable tableBean6 = new EditTable(vars6, dialog);
        tableBean6.setBulk("rcIpRoutePrefTableSize", 0);
        dialog.setAttr(tableBean6, "Route Preference", "rcIpRoutePref", "rcIpRoutePref");

        String vars7[] =
        {
            "rcIpConfIcmpRdiscIfIndex", "rcIpConfIcmpRdiscAdvAddress", "rcIpConfIcmpRdiscAdvFlag", "rcIpConfIcmpRdiscAdvLifetime", "rcIpConfIcmpRdiscMaxAdvInterval", "rcIpConfIcmpRdiscMinAdvInterval", "rcIpConfIcmpRdiscPreferenceLevel"
        };
        EditTable tableBean7 = new EditTable(vars7, dialog);
        dialog.setAttr(tableBean7, "Router Discovery", "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");

        if (!insights)
        {
            String vars8[] =
            {
                "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask"
            };
            // This uses the same rcIpAdEnt columns as the Addresses tab. Unlike Addresses, it
            // allows insert (4) and delete (6) through rcIpAdEntRowStatus and is pinned to a fixed
            // index.
            IpClipTable tableBean8 = new IpClipTable(vars8, dialog);
            tableBean8.setInsert(4, "rcIpAdEntRowStatus");
            tableBean8.setDelete(6, "rcIpAdEntRowStatus");
            tableBean8.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")));
            tableBean8.setIndex(new int[]
                    {
                        832
                    });
            dialog.setAttr(tableBean8, "Circuitless IP", "rcIpAdEnt", "rcIpAdEntCircuitless");
        }

        return dialog;
    }

    public DMDialog editMulticast(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars1[] =
        {
            "ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask", "ipMRouteUpstreamNeighbor", "ipMRouteInIfIndex", "ipMRouteExpiryTime", "ipMRouteProtocol"
        };
        // The first three multicast tabs set no insert or delete, so this dialog cannot create or
        // remove their rows.
        EditTable tableBean1 = new EditTable(vars1, dialog);
        dialog.setAttr(tableBean1, "Routes", "ipMRoute", "multicastRoute");

        String vars2[] =
        {
            "ipMRouteNextHopGroup", "ipMRouteNextHopSource", "ipMRouteNextHopSourceMask", "ipMRouteNextHopIfIndex", "ipMRouteNextHopAddress", "ipMRouteNextHopState", "ipMRouteNextHopExpiryTime", "ipMRouteNextHopClosestMemberHops", "ipMRouteNextHopProtocol"
        };
        EditTable tableBean2 = new EditTable(vars2, dialog);
        dialog.setAttr(tableBean2, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

        String vars3[] =
        {
            "ipMRouteInterfaceIfIndex", "ipMRouteInterfaceTtl", "ipMRouteInterfaceProtocol"
        };
        EditTable tableBean3 = new EditTable(vars3, dialog);
        dialog.setAttr(tableBean3, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");

        String vars4[] =
        {
            "rcIpMulticastTimedPruneGroupAddress", "rcIpMulticastTimedPruneSourceAddress", "rcIpMulticastTimedPruneSrcSubnetMask"
        };
        EditTable tableBean4 = new EditTable(vars4, dialog);
        // Static source groups are the only multicast rows that can be made (4) or removed (6)
        // here.
        tableBean4.setInsert(4, "rcIpMulticastTimedPruneRowStatus");
        tableBean4.setDelete(6, "rcIpMulticastTimedPruneRowStatus");
        dialog.setAttr(tableBean4, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");

        return dialog;
    }

    // Cached insert form classes, loaded lazily through class$
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert;
}
