/*
 * Builds this device's management dialogs. Each static factory creates a fresh DMDialog tied to
 * the caller's frame and SNMP session, adds sections through setAttr in the order written, and
 * returns the dialog without showing it. Editable values go into EditForm or EditTable sections,
 * and counters go into GraphTable sections; each section gets a list of variable names, a title
 * and two key strings. Nothing is kept between calls except the shared _S5ChasCom name list.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs.EditCard;
import com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs.EditChassis;

import javax.swing.JFrame;

public class Dialogs
{
    /**
     * Private so the class is used only through its static factories.
     */
    private Dialogs() {}

    /**
     * Builds four sections: the base, spanning-tree and transparent-bridging scalars as forms,
     * then the forwarding database as a table, since its entries are rows rather than single
     * values.
     */
    public static DMDialog editBridge(JFrame frame, SnmpSession snmp)
    {
        DMDialog dm;
        dm = new DMDialog(frame, snmp);
        // In this dialog the third and fourth setAttr arguments are both the name prefix the
        // listed variables share, e.g. dot1dBase for dot1dBaseNumPorts.
        dm.setAttr(new EditForm(new String[] {
            "dot1dBaseBridgeAddress",
            "dot1dBaseNumPorts",
            "dot1dBaseType" }), "Base", "dot1dBase", "dot1dBase");
        dm.setAttr(new EditForm(new String[] {
            "dot1dStpProtocolSpecification",
            "dot1dStpPriority",
            "dot1dStpTimeSinceTopologyChange",
            "dot1dStpTopChanges",
            "dot1dStpDesignatedRoot",
            "dot1dStpRootCost",
            "dot1dStpRootPort",
            "dot1dStpMaxAge",
            "dot1dStpHelloTime",
            "dot1dStpForwardDelay",
            "dot1dStpBridgeMaxAge",
            "dot1dStpBridgeHelloTime",
            "dot1dStpBridgeForwardDelay" }), "Spanning Tree", "dot1dStp", "dot1dStp");

        dm.setAttr(new EditForm(new String[] {
            "dot1dTpLearnedEntryDiscards",
            "dot1dTpAgingTime" }), "Transparent", "dot1dTp", "dot1dTp");
        dm.setAttr(new EditTable(new String[] {
            "dot1dTpFdbStatus",
            "dot1dTpFdbAddress",
            "dot1dTpFdbPort" }), "Forwarding", "dot1dTpFdb", "dot1dTpFdb");
        return dm;
    }

    /**
     * Uses the same four component variables, title and keys as editMda; the only difference is
     * the EditCard subclass, whose behaviour belongs to that class.
     */
    public static DMDialog editCard(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum"
        };
        EditForm editform = new EditCard(as);
        // editMda uses the same minimum width of 45, so keep the two values equal if the card
        // dialogs should match.
        editform.setMinWidth(45);
        // Even a single-section dialog titles its section: closing the dialog stores it.
        dmdialog.setAttr(editform, "Card", "s5ChasCom", "card");
        return dmdialog;
    }

    /**
     * Builds four sections: the system scalars, the chassis component form through EditChassis,
     * the agent SNMP scalars and the trap-receiver table.
     */
    public static DMDialog editChassis(JFrame frame, SnmpSession snmp)
    {
        DMDialog dm = new DMDialog(frame, snmp);
        // Unlike most sections here, the key s5AgInfo is not the prefix of the sys and snmp names
        // listed.
        dm.setAttr(new EditForm(new String[] {
            "sysDescr",
            "sysUpTime",
            "sysContact",
            "sysName",
            "sysLocation",
            "snmpEnableAuthenTraps" }), "System", "s5AgInfo", "system");
        dm.setAttr(new EditChassis(new String[] {
            "s5ChasComType",
            "s5ChasComDescr",
            "s5ChasComVer",
            "s5ChasComSerNum",
            "s5ChasComLstChng",
            "s5ChasComAdminState",
            "s5ChasComOperState",
            "s5ChasComLocation" }), "Chassis", "s5ChasCom", "chassis");
        // The "-" entries are not variable names; they are passed to the form as they are, between
        // the s5AgUnAuth fields and the s5AgTrpRcvr counters.
        dm.setAttr(new EditForm(new String[] {
            "s5AgUnAuthIpAddr",
            "s5AgUnAuthComm",
            "-",
            "s5AgTrpRcvrMaxEnt",
            "s5AgTrpRcvrCurEnt",
            "s5AgTrpRcvrNext" }), "SNMP", "s5AgUnAuth", "snmp_info");
        EditTable table = new EditTable(new String[] {
            "s5AgTrpRcvrIndx",
            "s5AgTrpRcvrNetAddr",
            "s5AgTrpRcvrComm" });
        // The delete setting names the status column s5AgTrpRcvrStatus, which is not among the
        // displayed columns, and it is set before the table is handed to the dialog.
        table.setDelete(4, "s5AgTrpRcvrStatus");
        dm.setAttr(table, "Trap Receivers", "s5AgTrpRcvr", "traps");
        return dm;
    }

    /**
     * Identical to editPowerSupply: a single Component form built over the shared _S5ChasCom list.
     */
    public static DMDialog editFan(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        dmdialog.setAttr(new EditForm(_S5ChasCom), "Component", "s5ChasCom", "component");
        return dmdialog;
    }

    /**
     * Builds one form for the IP globals and two tables, one for the address rows and one for the
     * ARP (net-to-media) rows.
     */
    public static DMDialog editIP(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        dmdialog.setAttr(new EditForm(
            new String[] { "ipDefaultTTL", "ipReasmTimeout" }), "Globals", "ip", "ip");
        dmdialog.setAttr(new EditTable(
            new String[] {
                "ipAdEntAddr", "ipAdEntNetMask", "ipAdEntBcastAddr", "ipAdEntReasmMaxSize"
            }), "Addresses", "ipAdEnt", "ipAdEnt");
        dmdialog.setAttr(new EditTable(
            new String[] {
                "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress", "ipNetToMediaType"
            }), "ARP", "ipNetToMedia", "ipNetToMedia");
        return dmdialog;
    }

    public static DMDialog editMda(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum"
        };
        EditForm editform = new EditForm(as);
        editform.setMinWidth(45);
        dmdialog.setAttr(editform, "Card", "s5ChasCom", "card");
        return dmdialog;
    }

    /**
     * Puts three forms on one dialog: interface, VLAN port and per-port spanning tree. The
     * editform variable is reused, and each instance is handed to setAttr before the next one is
     * created.
     */
    public static DMDialog editPort(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        EditForm editform;
        dmdialog.setAttr(new EditForm(new String[] {
            "ifIndex", "ifDescr", "ifType", "ifMtu", "ifPhysAddress", "ifAdminStatus", "ifOperStatus",
            "ifLastChange", "ifSpeed"
        }), "Interface", "if", "ifPort");
        // As in editChassis, "-" strings sit among the names and are left to the form.
        editform = new EditForm(new String[] {
            "rcVlanPortType", "rcVlanPortVlanIds", "-", "rcVlanPortDiscardTaggedFrames",
            "-", "rcVlanPortDiscardUntaggedFrames", "rcVlanPortDefaultVlanId"
        });
        dmdialog.setAttr(editform, "VLAN", "rcVlanPort", "vlanPort");
        editform = new EditForm(new String[] {
            "dot1dStpPortPriority", "dot1dStpPortState", "dot1dStpPortEnable", "dot1dStpPortPathCost",
            "dot1dStpPortDesignatedRoot", "dot1dStpPortDesignatedCost", "dot1dStpPortDesignatedBridge",
            "dot1dStpPortDesignatedPort", "dot1dStpPortForwardTransitions"
        });
        dmdialog.setAttr(editform, "Spanning Tree", "dot1dStpPort", "stpConfig");
        return dmdialog;
    }

    /**
     * Builds the same single Component section as editFan, from the same array.
     */
    public static DMDialog editPowerSupply(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        dmdialog.setAttr(new EditForm(_S5ChasCom), "Component", "s5ChasCom", "component");
        return dmdialog;
    }

    /**
     * A single table listing each VLAN with its name, type and port members.
     */
    public static DMDialog editVLAN(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        dmdialog.setAttr(new EditTable(new String[] {
            "rcVlanId", "rcVlanName", "rcVlanType", "rcVlanPortMembers"
        }), "VLAN", "rcVlan", "vlan");
        return dmdialog;
    }

    /**
     * Builds counter graphs only: SNMP, IP, ICMP in and ICMP out, each a GraphTable.
     */
    public static DMDialog graphChassis(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        dmdialog.setAttr(new GraphTable(new String[] {
            "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars",
            "snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests", "snmpInGetResponses",
            "snmpOutTraps", "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues",
            "snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses",
            "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues",
            "snmpInReadOnlys", "snmpInGenErrs"
        }), "SNMP", "snmp", "snmp");
        // The key grIP here, against ip in editIP, keeps this graph section apart from the edit
        // section over the same ip prefix.
        dmdialog.setAttr(new GraphTable(new String[] {
            "ipInReceives", "ipInHdrErrors", "ipInAddrErrors", "ipForwDatagrams", "ipInUnknownProtos",
            "ipInDiscards", "ipInDelivers", "ipOutRequests", "ipOutDiscards", "ipOutNoRoutes",
            "ipFragOKs", "ipFragFails", "ipFragCreates", "ipReasmReqds", "ipReasmOKs", "ipReasmFails"
        }), "IP", "ip", "grIP");
        dmdialog.setAttr(new GraphTable(new String[] {
            "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos", "icmpInEchoReps", "icmpInTimestamps",
            "icmpInTimestampReps", "icmpInAddrMasks", "icmpInAddrMaskReps", "icmpInParmProbs", "icmpInDestUnreachs",
            "icmpInTimeExcds"
        }), "ICMP In", "icmpIn", "grIcmpIn");

        dmdialog.setAttr(new GraphTable(new String[] {
            "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos", "icmpOutEchoReps", "icmpOutTimestamps",
            "icmpOutTimestampReps", "icmpOutAddrMasks", "icmpOutAddrMaskReps", "icmpOutParmProbs", "icmpOutDestUnreachs",
            "icmpOutTimeExcds"
        }), "ICMP Out", "icmpOut", "grIcmpOut");
        return dmdialog;
    }

    /**
     * Builds per-port counter graphs for the interface, Ethernet error and bridge counters.
     */
    public static DMDialog graphPort(JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        dmdialog.setAttr(new GraphTable(new String[] {
            "ifInOctets", "ifOutOctets", "ifInUcastPkts", "ifOutUcastPkts", "ifInNUcastPkts",
            "ifOutNUcastPkts", "ifInDiscards", "ifOutDiscards", "ifInErrors", "ifOutErrors",
            "ifInUnknownProtos"
        }), "Interface", "if", "grIf");

        dmdialog.setAttr(new GraphTable(new String[] {
            "dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors",
            "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs",
            "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames",
            "dot3StatsMultipleCollisionFrames", "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions"
        }), "Ethernet Errors", "dot3Stats", "dot3Stats");

        // Lists two dot1dBasePort counters under the dot1dTpPort prefix, together with the
        // dot1dTpPort ones.
        dmdialog.setAttr(new GraphTable(new String[] {
            "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "dot1dTpPortInDiscards", "dot1dBasePortDelayExceededDiscards",
            "dot1dBasePortMtuExceededDiscards"
        }), "Bridge", "dot1dTpPort", "grdot1dTpPort");

        return dmdialog;
    }

    /**
     * Both editFan and editPowerSupply build their form from this array at call time, so an edit
     * here changes both dialogs. Unlike the card list, it carries the last-change,
     * operational-state and relative-position names in place of version and serial number.
     */
    static final String _S5ChasCom[] = {
        "s5ChasComType", "s5ChasComDescr", "s5ChasComLstChng", "s5ChasComOperState",
        "s5ChasComRelPos"
    };

}
