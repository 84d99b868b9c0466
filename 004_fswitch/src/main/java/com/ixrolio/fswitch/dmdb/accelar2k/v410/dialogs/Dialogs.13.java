package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the IP-related DMDialog instances. Each method creates a new dialog on the given frame
 * and session, adds its tabs with setAttr, and returns it without showing it.
 */
public class Dialogs
{
    /**
     * Builds the IP dialog. The Globals, Routes, RoutePref and Circuitless IP tabs depend on
     * whether L2 redundancy is enabled. The Addresses, Static Routes, ARP, Multicast ARP and
     * Router Discovery tabs are always present.
     */
    public DMDialog editIP(JFrame f, SnmpSession s)
    {
        // Discover.getRootElement() must be a Chassis here or the cast throws ClassCastException.
        // The redundancy flag is read once, so which tabs appear is fixed for this dialog's
        // lifetime.
        boolean redFlag = ((Chassis) Discover.getRootElement()).isL2RedundancyEnabled();
        DMDialog dia =
            new DMDialog(f, s);

        dia.setFootNoteFlag(true);
        EditForm form2;

        // With L2 redundancy on, only the four basic globals are shown. Without it, the ECMP and
        // ICMP settings are added through IpGlobalForm.
        if (redFlag) {
            String[] vars = {
                "ipForwarding", "ipDefaultTTL",
                "ipReasmTimeout", "rcArpExtLifeTime"
            };

            form2 = new EditForm(vars, dia);
        }

        else {
            String[] vars = {
                "ipForwarding", "ipDefaultTTL",
                "ipReasmTimeout", "rcArpExtLifeTime",
                "rcIpConfGlobalIcmpNetUnreach",
                "rcIpConfGlobalIcmpRedirectMsg",
                "rcIpConfGlobalAlternativeEnable",
                "rcIpConfGlobalRouteDiscoveryEnable",
                "rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable",
                "-",
                "rcIpConfGlobalEcmpEnable", "rcIpConfGlobalEcmpMaxPath",
                "rcIpConfGlobalEcmp1PathList",
                "rcIpConfGlobalEcmp2PathList",
                "rcIpConfGlobalEcmp3PathList","rcIpConfGlobalEcmp4PathList",
            "rcIpConfGlobalEcmpPathListApply"
            };

            form2 = new IpGlobalForm(vars, dia);
            ((EditForm) form2).setSeparatePdu(true);
        }

        dia.setAttr(form2, "Globals", "ip", "ipglobals");
        String[] vars = {
            "rcIpAdEntIfIndex", "rcIpAdEntAddr",
            "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId",
            "rcIpAdEntBrouterPort", "rcIpAdEntMacOffset"
        };

        EditTable table = new EditTable(vars, dia);

        table.setBulk("rcTblIpAddrSize", 0);
        dia.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");
        if (!redFlag) {
            String[] pP2 = {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop",
                "rcIpRouteAltSequence", "rcIpRouteMetric",
                "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge",
                "rcIpRoutePathType","rcIpRoutePref"
            };

            IpRouteTable rtable = new IpRouteTable(pP2, dia);

            rtable.setBulk("rcTblIpBestPlusAltPathSize", 0);
            rtable.setDelete(6, "rcIpRouteRowStatus");
            rtable.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
            // The message talks about OSPF routes, which matches the rcIpRouteProto "ospf"
            // condition below. Change both together.
            rtable.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\n" +"Are you sure you want to delete this entry?");
            rtable.setCheckDelCondition("rcIpRouteProto","ospf");
            rtable.setFilterVars( new String[]{"rcIpRouteDest","rcIpRouteMask","rcIpRouteNextHop","rcIpRouteMetric","rcIpRouteIfIndex","rcIpRouteProto","rcIpRouteAge","rcIpRoutePathType","rcIpRoutePref"  });


            dia.setAttr(rtable, "Routes", "rcIpRoute", "rcIpRoute");
        }

        else {
            String[] pP3 = {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop",
                "rcIpRouteAltSequence", "rcIpRouteMetric",
                "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge",
                "rcIpRoutePathType", "rcIpRoutePref"
            };

            IpRouteTable rtable2 = new IpRouteTable(pP3, dia);

            rtable2.setBulk("rcTblIpBestPlusAltPathSize", 0);
            rtable2.setDelete(6, "rcIpRouteRowStatus");
            rtable2.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
            rtable2.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\n" +"Are you sure you want to delete this entry?");
            rtable2.setCheckDelCondition("rcIpRouteProto","ospf");
            dia.setAttr(rtable2, "Routes", "rcIpRoute", "rcIpRoute");
        }

        String[] sromv = {
            "rcIpStaticRouteDest", "rcIpStaticRouteMask",
            "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric",
            "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference",
            "rcIpStaticRouteEnable", "rcIpStaticRouteStatus",
            "rcIpStaticRouteLocalNextHop"
        };

        EditTable sromt = new EditTable(sromv, dia);

        sromt.setBulk("rcIpStaticRouteTableSize", 0);
        sromt.setInsert(4, "rcIpStaticRouteRowStatus");
        sromt.setDelete(6, "rcIpStaticRouteRowStatus");
        // The table is reloaded after each insert.
        sromt.setRefreshAfterInsert(true);
        dia.setAttr(sromt, "Static Routes", "rcIpStaticRoute",
                    "rcIpStaticRoute");
        String[] pP = {
            "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
            "ipNetToMediaNetAddress", "ipNetToMediaType"
        };
        EditTable table2 = new EditTable(pP, dia);

        table2.setBulk("rcTblIpNetToMediaSize", 0);

        // ARP rows are created and removed by writing ipNetToMediaType rather than a RowStatus
        // column. The extra array lists the columns the insert form supplies.
        table2.setInsert(4, "ipNetToMediaType",
                         new String[] {
                             "ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
                             "ipNetToMediaPhysAddress"
                         });
        table2.setInsertFormClass(IpArpInsert.class);

        table2.setDelete(2, "ipNetToMediaType");
        dia.setAttr(table2, "ARP", "ipNetToMedia", "ipNetToMedia");
        String[] pP1 = {
            "rcIpMulticastArpVlanId","rcIpMulticastArpMacAddress", "rcIpMulticastArpIpAddress",
            "rcIpMulticastArpPorts","rcIpMulticastArpMltIds"
        };

        EditTableV mtable = new EditTableV(pP1, dia);

        mtable.setInsert(4, "rcIpMulticastArpRowStatus");
        mtable.setInsertFormClass(IpMulticastArpInsert.class);
        mtable.setDelete(6, "rcIpMulticastArpRowStatus");
        dia.setAttr(mtable, "Multicast ARP", "rcIpMulticastArp", "rcIPMulticastArp");

        // The route preference tab, like the route filter, is offered only without L2 redundancy.
        if (!redFlag) {
            String[] pP4 = {
                "rcIpRoutePrefProtocol", "rcIpRoutePrefDefault",
                "rcIpRoutePrefConfigured"
            };

            dia.setAttr(new EditTable(pP4, dia), "RoutePref",
                        "rcIpRoutePref", "rcIpRoutePref");
        }

        String[] pP5 = {
            "rcIpConfIcmpRdiscIfIndex", "rcIpConfIcmpRdiscAdvAddress",
            "rcIpConfIcmpRdiscAdvFlag", "rcIpConfIcmpRdiscAdvLifetime",
            "rcIpConfIcmpRdiscMaxAdvInterval",
            "rcIpConfIcmpRdiscMinAdvInterval",
            "rcIpConfIcmpRdiscPreferenceLevel"
        };

        dia.setAttr(new EditTable(pP5, dia), "Router Discovery",
                    "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");
        
       if (!redFlag) 
       	// Circuitless IP is only offered when L2 redundancy is disabled
        { 
            String[] ipCli = {
                "rcIpAdEntIfIndex", "rcIpAdEntAddr",
                "rcIpAdEntNetMask"
            };

            IpClipTable clipTable = new IpClipTable(ipCli, dia);

            clipTable.setInsert(4, "rcIpAdEntRowStatus");
            clipTable.setDelete(6, "rcIpAdEntRowStatus");
            clipTable.setInsertFormClass(IpClipInsert.class);
            String butList[] = {"OSPF...","PIM..."};
            String dialogTitleList[] = {"Circuitless OSPF","Circuitless PIM"};
            // The button, title and method arrays are matched by position: entry i of each
            // describes the same button. Change all three together.
            String dialogMethodlist[] = {"ospfCircuitless","pimCircuitless"};
            clipTable.setDialogActionButtons(
                butList);
            clipTable.setDialogTitles(
                dialogTitleList);
            clipTable.setDialogActionMethods(
                dialogMethodlist);
            clipTable.setIndex(new int[] { 832 }); // 0x340


           
            // This reuses the rcIpAdEnt prefix of the Addresses tab, but the distinct last
            // argument keeps the two tabs apart.
            dia.setAttr(clipTable, "Circuitless IP", "rcIpAdEnt",
                        "rcIpAdEntCircuitless");
                        
            
        }
        return dia;
    }
    
    
    public DMDialog OspfCircuitless(JFrame f, SnmpSession s)
    {
        DMDialog dia =
            new DMDialog(f, s);

        String[] cswitchv = {
            "rcIpConfOspfEnable", "rcIpConfOspfIfAreaId"
        };

        dia.setAttr(new EditForm(cswitchv, dia), "OSPF",
                    "rcIpConfOspf", "ospfPP");
        return dia;
    }

    public DMDialog pimCircuitless(JFrame f, SnmpSession s)
    {
        DMDialog dia =
            new DMDialog(f, s);

        String[] cswitchv = {
            "rcIpPimEnable", "rcIpPimMode"
        };

        dia.setAttr(new EditForm(cswitchv, dia), "PIM",
                    "rcIpPim", "pimPP");
        return dia;
    }
    
    
    
    
    /**
     * Builds the TCP and UDP dialog: a global TCP form plus connection, listener and endpoint
     * tables with multi-part indexes.
     */
    public DMDialog editIpv4TcpUdp(JFrame f, SnmpSession s)
    {
        DMDialog dia =
            new DMDialog(f, s);

        String[] tcpv = {
            "tcpRtoAlgorithm", "tcpRtoMin", "tcpRtoMax", "tcpMaxConn"
        };

        dia.setAttr(new EditForm(tcpv, dia), "TCP Globals", "tcp",
                    "tcpGlobals");

        String[] connv = {
            "tcpConnectionLocalAddressType", "tcpConnectionLocalAddress",
            "tcpConnectionLocalPort", "tcpConnectionRemAddressType",
            "tcpConnectionRemAddress", "tcpConnectionRemPort",
            "tcpConnectionState", "tcpConnectionProcess"
        };
        EditTable ctable = new EditTable(connv, dia);

        ctable.setShowIndexVarControls(new boolean[] {
            true, true, true, true, true, true
        });
        // The -1 entries sit at the two address columns (positions 1 and 4), the only index parts
        // whose length varies with the address type. Keep this array, the boolean array and the
        // first index columns of connv the same length, six here.
        ctable.setVariableLenIndex(new int[] { 0, -1, 0, 0, -1, 0 });
        ctable.setIndex(new int[] { 1 });
        dia.setAttr(ctable, "TCP Connections", "tcpConnection",
                    "tcpConnection");

        String[] listv = {
            "tcpListenerLocalAddressType", "tcpListenerLocalAddress",
            "tcpListenerLocalPort", "tcpListenerProcess"
        };
        EditTable ltable = new EditTable(listv, dia);

        ltable.setShowIndexVarControls(new boolean[] {
            true, true, true, true
        });
        ltable.setVariableLenIndex(new int[] { 0, -1, 0 });
        ltable.setIndex(new int[] { 1 });
        dia.setAttr(ltable, "TCP Listeners", "tcpListener",
                    "tcpListener");

        String[] udpv = {
            "udpEndpointLocalAddressType", "udpEndpointLocalAddress",
            "udpEndpointLocalPort", "udpEndpointRemoteAddressType",
            "udpEndpointRemoteAddress", "udpEndpointRemotePort",
            "udpEndpointInstance", "udpEndpointProcess"
        };
        EditTable utable = new EditTable(udpv, dia);

        utable.setShowIndexVarControls(new boolean[] {
            true, true, true, true, true, true, true
        });
        // Same layout as the connection table plus udpEndpointInstance as a seventh index part, so
        // both arrays have seven entries.
        utable.setVariableLenIndex(new int[] { 0, -1, 0, 0, -1, 0, 0 });
        utable.setIndex(new int[] { 1 });
        dia.setAttr(utable, "UDP Endpoints", "udpEndpoint",
                    "udpEndpoint");

        return dia;
    }

}
