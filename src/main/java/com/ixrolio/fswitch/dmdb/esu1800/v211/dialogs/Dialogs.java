/*
 * Builds the device-management dialogs for this ESU 1800 level by extending the previous level's
 * Dialogs. editChassis and editSecurity start from the parent's dialog and add entries, while
 * editIP and editIGMP build a new DMDialog from scratch. Each method lists SNMP object names,
 * wraps them in an EditForm or EditTable, sets up row insert and delete where needed, and attaches
 * the result to the dialog with setAttr. getInstance hands out one shared instance. The
 * route-insert form class is looked up by name once and kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v211.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisEsu;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs
    extends com.ixrolio.fswitch.dmdb.esu1800.v210.dialogs.Dialogs
{
    /**
     * Lazily created shared instance; stays null until the first getInstance call.
     */
    static Dialogs _instance = null;
    /**
     * Caches the route-insert form class after editIP first loads it, so later calls skip the name
     * lookup.
     */
    static Class ipRouteInsertClass;

    //---------------------------------------------------------------------------------------------
    protected Dialogs() {
    }
    //---------------------------------------------------------------------------------------------
    static public Object getInstance() {
        // The instance is created on first use only; every later call returns the same object,
        // typed as Object.
        if (_instance == null) {
            _instance = new Dialogs();
        }
        return _instance;
    }
    //---------------------------------------------------------------------------------------------
    public DMDialog editChassis(JFrame frame, SnmpSession session) {
        // The device type is read from discovery and handed to ChassisSysForm below.
        int deviceType = Discover.getDeviceType();
        // Starts from the parent's chassis dialog so its entries are kept; the System form below
        // is added to it.
        DMDialog d = super.editChassis(frame, session);
        // Names are listed in display order, with "-" entries placed between groups of names.
        String[] system = {"sysDescr", "esuAgentModuleVersion", "sysUpTime", "sysContact", "sysName", "sysLocation",
                               "-",  "esuSwL2RbsMode", "esuSwL2RbsModeId", 
                               "-", "esuAgentIpSystemIpAddr", "esuAgentIpSystemSubnetMask", 
                               "esuAgentIpDefaultGateway", "-", "snmpEnableAuthenTraps", 
                               "-",  "esuSwL2DevCtrlCleanAllStatisticCounter",
                               "esuAgentLogClearLog", "-", "esuAgentMgmtProtocolCapability", 
                               "esuAgentSystemRestart", "esuAgentFactoryReset", "-", "esuSwL2DevCtrlSaveCfg", "esuSwDevInfoSaveCfg" };
        EditForm ef = new ChassisSysForm(system, d, deviceType);
        ef.setTimeout(8000);
        d.setAttr(ef, "System",
                new String[] {"sys", "esuAgentIp", "esuAgent", "esuSwL2DevCtrl", "esuSwDev", "esuSwL2Rbs"}, "system");
        return d;
    }
    //---------------------------------------------------------------------------------------------
    public DMDialog editIP(JFrame frame, SnmpSession session) {
        // Unlike editChassis, this builds a fresh dialog rather than extending the parent's, so
        // only the Globals and Routes entries appear.
        DMDialog d = new DMDialog(frame, session);
        String[] globals = {"ipForwarding", "ipDefaultTTL", "ipReasmTimeout"};
        d.setAttr(new EditForm(globals, d), "Globals", new String[] { "ip"}, "ip");
        String[] routes = {"ipCidrRouteDest", "ipCidrRouteMask", "ipCidrRouteNextHop",
                "ipCidrRouteMetric1","ipCidrRouteIfIndex", "ipCidrRouteProto", "ipCidrRouteAge",
                "ipCidrRouteType"};
        EditTable et = new EditTable(routes, d);
        // The insert column set differs from the displayed one: it adds ipCidrRouteTos and leaves
        // out the interface index, protocol and age columns.
        String[] rins = { "ipCidrRouteDest", "ipCidrRouteMask", "ipCidrRouteTos",
                "ipCidrRouteNextHop", "ipCidrRouteType", "ipCidrRouteMetric1"};
        et.setBulk("ipCidrRouteNumber", 0);
        // Insert and delete both write the ipCidrRouteStatus column, with the codes 4 and 6
        // respectively.
        et.setInsert(4, "ipCidrRouteStatus", rins);
        // Loads the IpRouteInsert class only on the first call and stores it in the static field;
        // a missing class surfaces as NoClassDefFoundError from loadClass.
        et.setInsertFormClass(ipRouteInsertClass != null ? ipRouteInsertClass : (ipRouteInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpRouteInsert")));
        et.setDelete(6, "ipCidrRouteStatus");
        d.setAttr(et, "Routes", "ipCidrRoute", "ipCidrRoute");
        return d;
    }
    //---------------------------------------------------------------------------------------------
    public DMDialog editIGMP(JFrame frame, SnmpSession session) {
        DMDialog d = new DMDialog(frame, session);
        // The cast assumes the discovered root element is a ChassisEsu; any other type throws
        // ClassCastException here.
        ChassisEsu chassis = (ChassisEsu) Discover.getRootElement();
        int esuMode = chassis.getEsuMode();
        // IGMP ACL
        String[] igmpacl = {"esuSwL2IgmpAclIndex", "esuSwL2IgmpAclName", "esuSwL2IgmpAclIpType", "esuSwL2IgmpAclIpAddrStart", "esuSwL2IgmpAclIpAddrEndOrMask"};
        EditTable et = new EditTable(igmpacl, d);
        // Insert and delete share the esuSwL2IgmpAclRowStatus column and differ only in the code,
        // 4 or 6.
        et.setInsert(4, "esuSwL2IgmpAclRowStatus");
        et.setDelete(6, "esuSwL2IgmpAclRowStatus");
        d.setAttr(et, "IGMP", "esuSwL2IgmpAcl", "swL2IgmpAcl");
        // IGMP Snoop
        String[] igmpsnoop = {"esuSwL2IGMPCtrlVid", "esuSwL2IGMPHostTimeout", "esuSwL2IGMPRouteTimeout", "esuSwL2IGMPLeaveTimer", "esuSwL2IGMPCtrlState"};
        // Unlike the ACL table, no setInsert or setDelete is called for this table.
        d.setAttr(new EditTable(igmpsnoop, d), "IGMP Snoop", "esuSwL2IGMP", "swL2IGMP");
        // The Querier entry is added only when the chassis mode is 0. For example, mode 0 yields
        // three IGMP entries and any other mode yields two.
        if (esuMode == 0) {
            // IGMP Querier
            String[] igmpquerier = {"esuSwL2IGMPCtrlVid", "esuSwL2IGMPQueryInterval", "esuSwL2IGMPMaxResponseTime", "esuSwL2IGMPRobustness", "esuSwL2IGMPLastMemberQueryInterval", "esuSwL2IGMPQueryState", "esuSwL2IGMPCurrentState" , "esuSwL2IGMPCtrlState"};
            // Shares the esuSwL2IGMP prefix with the snoop table but uses a different key,
            // swL2IGMPQuerier.
            d.setAttr(new EditTable(igmpquerier, d), "IGMP Querier", "esuSwL2IGMP", "swL2IGMPQuerier");
        }
        return d;
    }
    //---------------------------------------------------------------------------------------------
    public DMDialog editSecurity(JFrame frame, SnmpSession session) {
        // Extends the parent's security dialog with six RADIUS and 802.1X entries, attached in the
        // order below.
        DMDialog d =  super.editSecurity(frame, session);
        // RADIUS
        String[] radius = {"esuSwL2RadiusAuth"};
        d.setAttr(new EditForm(radius, d), "Authentication", "esuSwL2Radius", "swL2Radius");
        String[] radiusglobal = {"esuSwL2RadiusGlobalDeadtime", "esuSwL2RadiusGlobalTimeout", "esuSwL2RadiusGlobalRetransmit"};
        d.setAttr(new EditForm(radiusglobal, d), "RADIUS Global", "esuSwL2RadiusGlobal", "swL2RadiusGlobal");
        String[] radiusserver = {"esuSwL2RadiusServIndex", "esuSwL2RadiusServAddress", "esuSwL2RadiusServAuthUdpPort", "esuSwL2RadiusServAcctUdpPort", "esuSwL2RadiusServSecretKey"};
        // Of the tables added here, only the server table gets insert and delete, both through
        // esuSwL2RadiusServRowStatus.
        EditTable et = new EditTable(radiusserver, d);
        et.setInsert(4, "esuSwL2RadiusServRowStatus");
        et.setDelete(6, "esuSwL2RadiusServRowStatus");
        d.setAttr(et, "RADIUS Server", "esuSwL2RadiusServ", "swL2RadiusServ");
        // The client authentication, accounting and session tables are built without any insert or
        // delete setup.
        String[] raclient = {"radiusAuthServerIndex", "radiusAuthServerAddress", "radiusAuthClientServerPortNumber",
            "radiusAuthClientRoundTripTime", "radiusAuthClientAccessAccepts", "radiusAuthClientAccessRejects",
            "radiusAuthClientAccessChallenges", "radiusAuthClientMalformedAccessResponses", "radiusAuthClientBadAuthenticators",
            "radiusAuthClientPendingRequests", "radiusAuthClientTimeouts", "radiusAuthClientUnknownTypes", "radiusAuthClientPacketsDropped"};
        d.setAttr(new EditTable(raclient, d), "RADIUS Authentication", "radiusAuthClient", "radiusAuthClient");
        String[] raclientacc = {"radiusAccServerIndex", "radiusAccServerAddress", "radiusAccClientServerPortNumber",
            "radiusAccClientRoundTripTime", "radiusAccClientRequests", "radiusAccClientRetransmissions",
            "radiusAccClientResponses", "radiusAccClientMalformedResponses", "radiusAccClientBadAuthenticators",
            "radiusAccClientPendingRequests", "radiusAccClientTimeouts", "radiusAccClientUnknownTypes", "radiusAccClientPacketsDropped"};
        d.setAttr(new EditTable(raclientacc, d), "RADIUS Accounting", "radiusAccClient", "radiusAccClient");
        String[] radiusstat = {"dot1xPaePortNumber", "dot1xAuthSessionUserName", "dot1xAuthSessionFramesRx", "dot1xAuthSessionFramesTx", "dot1xAuthSessionTime"};
        d.setAttr(new EditTable(radiusstat, d), "RADIUS Statistics", "dot1xAuthSession", "dot1xAuthSession");
        return d;
    }
    //---------------------------------------------------------------------------------------------
    static Class loadClass(String name) {
        // Looks up a class by fully qualified name and turns the checked ClassNotFoundException
        // into a NoClassDefFoundError carrying the same message, so callers need no throws clause
        // or try block.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    //---------------------------------------------------------------------------------------------
}
