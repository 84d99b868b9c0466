/*
 * Static factory methods that each build a DMDialog for the given frame and SNMP session, attach
 * widgets through successive setAttr calls, and return it. Each setAttr call pairs a widget
 * listing MIB variable names with a title and two further strings. The edit factories use EditForm
 * and EditTable, and the graph factories use GraphTable. No state is kept between calls except the
 * shared _S5ChasCom name list, which editFan and editPowerSupply both read.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * <p>Title: Dialogs </p>
 * Factory for the Device Manager dialogs for the Marvin Gardens
 * card/chassis, version 11.00
 */

public class Dialogs {

    /**
     * Private, so the class is only used through its static factories.
     */
    private Dialogs() {}

    /**
     * editFan and editPowerSupply both pass this same array to their forms, so editing it changes
     * both dialogs. It lists fewer component fields than the card and chassis forms do.
     */
    static final String _S5ChasCom[] = {
        "s5ChasComType", "s5ChasComDescr", "s5ChasComLstChng",
        "s5ChasComOperState", "s5ChasComRelPos"
            };

        /**
         * Bridge dialog with four parts set up in this order: base, spanning tree and transparent
         * forms, then a forwarding table.
         */
        public static DMDialog editBridge(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            // The last two setAttr strings are equal on every bridge page; elsewhere, as in
            // editCard or editPort, they can differ.
            d.setAttr(
                new EditForm(new String[] {
                    "dot1dBaseBridgeAddress", "dot1dBaseNumPorts", "dot1dBaseType"
                        }), "Base", "dot1dBase", "dot1dBase"
                );
            d.setAttr(
                new EditForm(new String[] {
                    "dot1dStpProtocolSpecification", "dot1dStpPriority", "dot1dStpTimeSinceTopologyChange",
                        "dot1dStpTopChanges", "dot1dStpDesignatedRoot", "dot1dStpRootCost",
                        "dot1dStpRootPort", "dot1dStpMaxAge", "dot1dStpHelloTime", "dot1dStpForwardDelay",
                        "dot1dStpBridgeMaxAge", "dot1dStpBridgeHelloTime", "dot1dStpBridgeForwardDelay"
                        }), "Spanning Tree", "dot1dStp", "dot1dStp"
                );
            d.setAttr(
                new EditForm(new String[] {"dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"}),
		"Transparent", "dot1dTp", "dot1dTp"
                );
            // Forwarding entries use EditTable rather than EditForm, unlike the three bridge forms
            // above.
            d.setAttr(
                new EditTable(new String[] {
                    "dot1dTpFdbStatus", "dot1dTpFdbAddress", "dot1dTpFdbPort"
                        }), "Forwarding", "dot1dTpFdb", "dot1dTpFdb"
                );
            return d;
        }

        /**
         * Same four fields, minimum width, title and strings as editMda, but built with EditCard
         * instead of a plain EditForm.
         */
        public static DMDialog editCard(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            EditForm f = new EditCard( new String[] {"s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum"});
            f.setMinWidth(45);
            // Titled although alone: closing the dialog stores the current page's title.
            d.setAttr(f, "Card", "s5ChasCom", "card");
            return d;
        }

        /**
         * Chassis dialog with a system form, a chassis form built with EditChassis, an SNMP form,
         * then the trap receiver table.
         */
        public static DMDialog editChassis(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            d.setAttr(
                new EditForm(new String[] {
                        "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation", "snmpEnableAuthenTraps", "s5AgInfoWriteCfg"
                        }), "System", "s5AgInfo", "system"
                );
            // EditChassis gets the chassis component fields, including admin state, operating
            // state and location, which the card forms lack.
            d.setAttr(
                new EditChassis(new String[] {"s5ChasComType", "s5ChasComDescr", "s5ChasComVer",
                                 "s5ChasComSerNum", "s5ChasComLstChng", "s5ChasComAdminState",
                                 "s5ChasComOperState", "s5ChasComLocation"}),
                "Chassis", "s5ChasCom", "chassis"
                );
            // Scalar SNMP fields and the trap receiver counters go in this form, while the
            // receiver rows themselves get the table below.
            d.setAttr(
                new EditForm(new String[] {
                    "s5AgUnAuthIpAddr",
                        "s5AgUnAuthComm",
                    "-",
                        "s5AgTrpRcvrMaxEnt", "s5AgTrpRcvrCurEnt", "s5AgTrpRcvrNext"}),
		"SNMP", "s5AgUnAuth", "snmp_info"
                );
            // Only index, address and community are columns here; s5AgTrpRcvrStatus is named only
            // in the insert and delete settings below.
            EditTable t = new EditTable(new String[] {
                    "s5AgTrpRcvrIndx", "s5AgTrpRcvrNetAddr", "s5AgTrpRcvrComm"});
            // Insert, delete and the insert form class are all configured before the table is
            // passed to setAttr.
            t.setInsert(5, "s5AgTrpRcvrStatus");
            t.setDelete(4, "s5AgTrpRcvrStatus");
            t.setInsertFormClass(TrapRecvInsert.class);
            d.setAttr(t, "Trap Receivers", "s5AgTrpRcvr", "traps");
            return d;
        }

        /**
         * Identical to editPowerSupply: one component form over the shared _S5ChasCom list.
         */
        public static DMDialog editFan(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            // A new form is built on each call, but it reads the shared array rather than a copy
            // made here.
            d.setAttr(new EditForm(_S5ChasCom), "Component", "s5ChasCom", "component");
            return d;
        }

        /**
         * IP dialog with a form for the two global values, then the address and ARP tables.
         */
        public static DMDialog editIP(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            d.setAttr(new EditForm(new String[] {"ipDefaultTTL", "ipReasmTimeout"}), 
                 "Globals", "ip", "ip"
                );
            d.setAttr(new EditTable(new String[] {
                "ipAdEntAddr", "ipAdEntNetMask", "ipAdEntBcastAddr", "ipAdEntReasmMaxSize"
                    }), "Addresses", "ipAdEnt", "ipAdEnt"
                );
            d.setAttr(new EditTable(new String[] {
                "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress",
                    "ipNetToMediaType"
                    }), "ARP", "ipNetToMedia", "ipNetToMedia"
                );
            return d;
        }

        /**
         * Plain EditForm counterpart of editCard, with the same fields, minimum width, title and
         * strings.
         */
        public static DMDialog editMda(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            EditForm f = new EditForm( new String[] {
                        "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum"
                        }); 
            f.setMinWidth(45);
            d.setAttr(f, "Card", "s5ChasCom", "card");
            return d;
        }

        /**
         * Port dialog with interface, VLAN and spanning tree forms, in that order.
         */
        public static DMDialog editPort(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            d.setAttr(
                new EditForm(new String[] {
                    "ifIndex", "ifDescr", "ifType", "ifMtu", "ifPhysAddress",
                        "ifAdminStatus", "ifOperStatus", "ifLastChange", "ifSpeed"
                        }), "Interface", "if", "ifPort"
                );
            d.setAttr(
                new EditForm(new String[] {
                    "rcVlanPortType", "rcVlanPortVlanIds", "-",
                        "rcVlanPortDiscardTaggedFrames", "-",
                        "rcVlanPortDiscardUntaggedFrames", "rcVlanPortDefaultVlanId"
                        }), "VLAN", "rcVlanPort", "vlanPort"
                );
            d.setAttr(
                new EditForm(new String[] {
                    "dot1dStpPortPriority", "dot1dStpPortState", "dot1dStpPortEnable",
                        "dot1dStpPortPathCost", "dot1dStpPortDesignatedRoot", "dot1dStpPortDesignatedCost",
                        "dot1dStpPortDesignatedBridge", "dot1dStpPortDesignatedPort", "dot1dStpPortForwardTransitions"
                        }), "Spanning Tree", "dot1dStpPort", "stpConfig"
                );
            return d;
        }

        /**
         * Same as editFan, using the shared _S5ChasCom list.
         */
        public static DMDialog editPowerSupply(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            d.setAttr(new EditForm(_S5ChasCom), "Component", "s5ChasCom", "component");
            return d;
        }

        /**
         * Holds only a table for the VLAN rows, with no separate form page.
         */
        public static DMDialog editVLAN(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            d.setAttr(new EditTable(new String[] {"rcVlanId", "rcVlanName", "rcVlanType", "rcVlanPortMembers"}),
                "VLAN", "rcVlan", "vlan"
                );
            return d;
        }

        /**
         * Statistics dialog for the chassis with four GraphTable pages: SNMP, IP, ICMP input and
         * ICMP output counters.
         */
        public static DMDialog graphChassis(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            d.setAttr(new GraphTable(new String[] {
                "snmpInPkts", "snmpOutPkts",
                    "snmpInTotalReqVars", "snmpInTotalSetVars",
                    "snmpInGetRequests", "snmpInGetNexts",
                    "snmpInSetRequests", "snmpInGetResponses",
                    "snmpOutTraps", "snmpOutTooBigs",
                    "snmpOutNoSuchNames", "snmpOutBadValues",
                    "snmpOutGenErrs", "snmpInBadVersions",
                    "snmpInBadCommunityNames", "snmpInBadCommunityUses",
                    "snmpInASNParseErrs", "snmpInTooBigs",
                    "snmpInNoSuchNames", "snmpInBadValues",
                    "snmpInReadOnlys", "snmpInGenErrs"
                    }), "SNMP", "snmp", "snmp"
                );
            d.setAttr(new GraphTable(new String[] {
                "ipInReceives", "ipInHdrErrors",
                    "ipInAddrErrors", "ipForwDatagrams",
                    "ipInUnknownProtos", "ipInDiscards",
                    "ipInDelivers", "ipOutRequests",
                    "ipOutDiscards", "ipOutNoRoutes",
                    "ipFragOKs", "ipFragFails",
                    "ipFragCreates", "ipReasmReqds",
                    "ipReasmOKs", "ipReasmFails"
                    }), "IP", "ip", "grIP"
                );
            d.setAttr(new GraphTable(new String[] {
                "icmpInSrcQuenchs", "icmpInRedirects",
                    "icmpInEchos", "icmpInEchoReps",
                    "icmpInTimestamps", "icmpInTimestampReps",
                    "icmpInAddrMasks", "icmpInAddrMaskReps",
                    "icmpInParmProbs", "icmpInDestUnreachs",
                    "icmpInTimeExcds"
                    }), "ICMP In", "icmpIn", "grIcmpIn"
                );
            d.setAttr(new GraphTable(new String [] {
                "icmpOutSrcQuenchs", "icmpOutRedirects",
                    "icmpOutEchos", "icmpOutEchoReps",
                    "icmpOutTimestamps", "icmpOutTimestampReps",
                    "icmpOutAddrMasks", "icmpOutAddrMaskReps",
                    "icmpOutParmProbs", "icmpOutDestUnreachs",
                    "icmpOutTimeExcds"
                    }), "ICMP Out", "icmpOut", "grIcmpOut"
                );
            return d;
        }

        /**
         * Port statistics dialog with interface, Ethernet error and bridge port counters, each in
         * its own GraphTable.
         */
        public static DMDialog graphPort(JFrame mainFrame, SnmpSession m) {
            DMDialog d = new DMDialog(mainFrame, m);
            d.setAttr(new GraphTable(new String[] {
                "ifInOctets", "ifOutOctets", "ifInUcastPkts", "ifOutUcastPkts",
                    "ifInNUcastPkts", "ifOutNUcastPkts", "ifInDiscards", "ifOutDiscards",
                    "ifInErrors", "ifOutErrors", "ifInUnknownProtos"
                    }), "Interface", "if", "grIf"
                );
            d.setAttr(new GraphTable(new String[] {
                "dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors",
                    "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors",
                    "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
                    "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
                    "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions"
                    }), "Ethernet Errors", "dot3Stats", "dot3Stats"
                );
            // Mixes dot1dTpPort and dot1dBasePort counters in one table, registered under the
            // dot1dTpPort strings.
            d.setAttr(new GraphTable(new String[] {
                "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "dot1dTpPortInDiscards",
                    "dot1dBasePortDelayExceededDiscards", "dot1dBasePortMtuExceededDiscards"
                    }), "Bridge", "dot1dTpPort", "grdot1dTpPort"
                );
            return d;
        }

    }
