/*
 * Builds the SNMP editing dialogs for a switch device manager, extending the v220 Dialogs class.
 * Each edit method either starts from the superclass dialog or creates a new DMDialog. It then
 * registers forms and tables through setAttr, each pairing a list of MIB object names with a tab
 * title, the object groups they come from and a final identifier, and returns the dialog. Most
 * methods read the ESU mode from the root ChassisEsu element. Depending on it they pick columns,
 * add tabs, or show a warning and return a dialog with nothing registered. One shared instance
 * comes from getInstance, and insert-form classes are loaded by name once and cached in static
 * fields.
 */
package com.ixrolio.fswitch.dmdb.esu1850.v300.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpVlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.L2TrunkTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.MulticastMacTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PortMirrorForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.VlanDot1qTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisEsu;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The Dialogs class is used to map properties of elements available in the tree view
 * to the displayed information. Refer to DMDialog.java for information about the set parameters.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.esu1850.v220.dialogs.Dialogs {

    /**
     * Holds the single instance handed out by getInstance; it stays null until the first call and
     * is then reused.
     */
    static Dialogs _instance = null;

    /**
     * Protected, so code outside the package and its subclasses cannot construct one directly and
     * gets the shared object from getInstance instead.
     */
    protected Dialogs() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call. The
     * declared type is Object, so callers must cast it to Dialogs before calling any edit method.
     */
    public static Object getInstance() {
        if (_instance == null)
            _instance = new Dialogs();
        return _instance;
    }

    /*
     * System Dialog
     */
    public DMDialog editChassis(JFrame frame, SnmpSession session) {
        // The device type is read before the superclass call and is used only as the third
        // argument to ChassisSysForm in either branch.
        int type = Discover.getDeviceType();
        // The superclass builds and configures the dialog first. Every tab below is added to that
        // same object after whatever the superclass registered, so this call must stay ahead of
        // the setAttr calls.
        DMDialog dm = super.editChassis(frame, session);
        // The root element must be a ChassisEsu: any other type throws ClassCastException, and a
        // null root throws NullPointerException before any tab is built. The two branches differ
        // only in esuAgentIpArpAgingTime, which is listed only when the mode is 0.
        if (((ChassisEsu) Discover.getRootElement()).getEsuMode() == 0) {
            // The "-" entries are not object names; they sit between groups of related names in
            // the form's list.
            String[] names = new String[]{
                "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
                "-",
                "esuSwL2RbsMode", "esuSwL2RbsModeId",
                "-",
                "esuAgentIpSystemIpAddr", "esuAgentIpSystemSubnetMask", "esuAgentIpDefaultGateway", "esuAgentIpArpAgingTime",
                "-",
                "snmpEnableAuthenTraps",
                "-",
                "esuSwL2DevCtrlCleanAllStatisticCounter", "esuAgentLogClearLog",
                "-",
                "esuAgentMgmtProtocolCapability",
                "esuAgentSystemRestart", "esuAgentFactoryReset",
                "-",
                "esuSwL2DevCtrlSaveCfg", "esuSwDevInfoSaveCfg",
            };
            EditForm form = new ChassisSysForm(names, dm, type);
            // Both branches give the system form the same 8000 timeout before it is registered, so
            // a change here must be made in both.
            form.setTimeout(8000);
            // Registers the form under the title "System" with six source groups. The same call
            // appears unchanged in the else branch.
            dm.setAttr(form, "System", new String[]{"sys", "esuAgentIp", "esuAgent", "esuSwL2DevCtrl", "esuSwDev", "esuSwL2Rbs", }, "system");
        } else {
            // Covers every mode other than 0, including values outside the ones this file tests
            // elsewhere.
            String[] names = new String[]{
                "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
                "-",
                "esuSwL2RbsMode", "esuSwL2RbsModeId",
                "-",
                "esuAgentIpSystemIpAddr", "esuAgentIpSystemSubnetMask", "esuAgentIpDefaultGateway",
                "-",
                "snmpEnableAuthenTraps",
                "-",
                "esuSwL2DevCtrlCleanAllStatisticCounter", "esuAgentLogClearLog",
                "-",
                "esuAgentMgmtProtocolCapability",
                "esuAgentSystemRestart", "esuAgentFactoryReset",
                "-",
                "esuSwL2DevCtrlSaveCfg", "esuSwDevInfoSaveCfg",
            };
            EditForm form = new ChassisSysForm(names, dm, type);
            form.setTimeout(8000);
            dm.setAttr(form, "System", new String[]{"sys", "esuAgentIp", "esuAgent", "esuSwL2DevCtrl", "esuSwDev", "esuSwL2Rbs", }, "system");
        }
        // Agent Dialog
        String[] aNames = new String[] { 
                    "esuAgentPromFwVersion", "esuAgentRuntimeSwVersion", "esuAgentHwRevision", "esuAgentDeviceSerialNumber", 
                    "-",
                    "esuAgentTelnetState", "esuAgentWebState",
                    "-",
                    "esuAgentIpBootServerAddr", "esuAgentIpGetIpFromBootpServer",
        };
        // The agent form is added in every mode, after the mode-specific system form, and draws on
        // the esuAgentIp and esuAgent groups.
        dm.setAttr(new EditForm(aNames, dm), "Chassis", new String[] {
            "esuAgentIp",
            "esuAgent"
        }, "agent");
        // Trap Receivers Dialog
        String[] tNames = new String[] { 
                    "esuAgentIpTrapManagerIpAddr", "esuAgentIpTrapManagerComm", 
        };
        // The trap-receiver table is keyed by its own group name for both the group and the
        // identifier argument.
        EditTable tTable = new EditTable(tNames, dm);
        // This table passes 3 on insert and 2 on delete to its status column. The RowStatus-named
        // tables later in this file use 4 and 6 instead, so these pairs must not be copied between
        // tables.
        tTable.setInsert(3, "esuAgentIpTrapManagerStatus");
        tTable.setDelete(2, "esuAgentIpTrapManagerStatus");
        dm.setAttr(tTable, "Trap Receivers", "esuAgentIpTrapManager", "esuAgentIpTrapManager");
        
        // DST Dialog
        aNames = new String[] { 
                "esuAgentDSTEnable", 
                "esuAgentDSTOffset", 
                "esuAgentDSTStartMonth", 
                "esuAgentDSTStartDate", 
                "esuAgentDSTStartHour",
                "esuAgentDSTEndMonth", 
                "esuAgentDSTEndDate", 
                "esuAgentDSTEndHour" 
        };
        // The DST form uses the single-string overload of setAttr, with one group and an identical
        // identifier, and is added in every mode.
        dm.setAttr(new EditForm(aNames, dm), "Daylight Saving Time", "esuAgentDST", "esuAgentDST");
        
        // The returned dialog always includes the superclass tabs plus the agent, trap-receiver
        // and DST tabs. Only the system form's name list depends on the mode.
        return dm;
    }

    /**
     * Starts from the superclass port dialog. Only mode 0 adds the EAPOL tab; in any other mode
     * the superclass dialog is returned exactly as it was built.
     */
    public DMDialog editPort(JFrame frame, SnmpSession session) {
        DMDialog dm = super.editPort(frame, session);
        if (((ChassisEsu) Discover.getRootElement()).getEsuMode() == 0) {
            // The entry "-Authenticator configuration" carries text after its dash and sits
            // between the port-level and authenticator-level names.
            String[] names = new String[] {
               "dot1xPaePortProtocolVersion", "dot1xPaePortCapabilities",
               "dot1xPaePortInitialize",
               "dot1xPaePortReauthenticate",
               "-Authenticator configuration",
               "dot1xAuthPaeState",
               "dot1xAuthBackendAuthState",
               "dot1xAuthAdminControlledDirections",
               "dot1xAuthOperControlledDirections",
               "dot1xAuthAuthControlledPortStatus",
               "dot1xAuthAuthControlledPortControl",
               "dot1xAuthQuietPeriod",
               "dot1xAuthTxPeriod",
               "dot1xAuthSuppTimeout",
               "dot1xAuthServerTimeout",
               "dot1xAuthMaxReq",
               "dot1xAuthReAuthPeriod",
               "dot1xAuthReAuthEnabled",
            };
            // The EAPOL form draws on three groups and is registered under the identifier
            // "EAPOLPort".
            dm.setAttr(new EditForm(names, dm), "EAPOL", new String[] {
                "dot1xPae",
                "dot1xAuth",
                "rcEapPort",
            }, "EAPOLPort");
        }
        return dm;
    }

    public DMDialog editNTP(JFrame frame, SnmpSession session) {
        // Builds a fresh dialog rather than extending the superclass one, so only the three NTP
        // tabs registered here appear.
        DMDialog dm  = new DMDialog(frame, session);
        String[] names = new String[] { 
                         "esuAgentNtpEnable", 
                         "esuAgentNtpInterval",
                         "esuAgentNtpLastSynServer",
                         "esuAgentNtpLastSynTime",
                         "esuAgentNtpTimezone",
                         "esuAgentNtpGMTHourOffset",
                         "esuAgentNtpGMTMinOffset", 
        };
        // The global NTP settings are a single form over the esuAgentNtp group.
        dm.setAttr(new EditForm(names, dm), "Globals", "esuAgentNtp", "esuAgentNtp");
        
        names = new String[] { 
                         "esuAgentNtpServerId", 
                         "esuAgentNtpServerAddress",
                         "esuAgentNtpServerKeyId",
                         "esuAgentNtpServerAuthentication",
                         "esuAgentNtpServerStratum",
                         "esuAgentNtpServerVersion", 
                         "esuAgentNtpServerSynchronized",
                         "esuAgentNtpServerReachable",
                         "esuAgentNtpServerAccessAttempts",
                         "esuAgentNtpServerAccessSuccess",
                         "esuAgentNtpServerAccessFailure",
                         "esuAgentNtpServerEnabled",
        };
        
        // Twelve columns are shown for the server table, from the server id through the enabled
        // flag.
        EditTable table = new EditTable(names, dm);
        // Under the SNMP RowStatus textual convention, the 4 passed on insert is createAndGo and
        // the 6 passed on delete is destroy. The same pairing recurs on every RowStatus column in
        // this file.
        table.setInsert(4, "esuAgentNtpServerRowStatus");
        // Loaded by name on the first call only; later calls reuse the cached Class from the
        // static field.
        if (ntpServerInsertClass == null) {
            ntpServerInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.NtpServerInsert");
        }
        // The server table is given the loaded class as its insert form. This must follow the null
        // check so the table never receives a null class.
        table.setInsertFormClass(ntpServerInsertClass);
        table.setDelete(6, "esuAgentNtpServerRowStatus");
        dm.setAttr(table, "Server", "esuAgentNtpServer", "esuAgentNtpServer");
        
        names = new String[] { 
                         "esuAgentNtpKeyId", 
                         "esuAgentNtpKeySecret",
        };
        // The variable is reused for a new table. The key table gets no insert form class, unlike
        // the server table above, and only the two key columns.
        table = new EditTable(names, dm);
        table.setInsert(4, "esuAgentNtpKeyRowStatus");
        table.setDelete(6, "esuAgentNtpKeyRowStatus");
        dm.setAttr(table, "Key", "esuAgentNtpKey", "esuAgentNtpKey");
        return dm;
    }

    /*
     * Security Dialog
     */
    public DMDialog editUSM(JFrame frame, SnmpSession session) {
        // Builds a fresh dialog holding the single USM user table.
        DMDialog dm = new DMDialog(frame, session);
        String[] names = new String[] { 
                    "usmUserEngineID", 
                    "usmUserName", 
                    "usmUserSecurityName", 
                    "usmUserAuthProtocol", 
                    "usmUserPrivProtocol",
        };
        // The insert list differs from the displayed columns: it adds usmUserCloneFrom and lists
        // each key-change object twice, giving nine entries against the five displayed names.
        String[] iNames = new String[] { 
                    "usmUserEngineID", 
                    "usmUserName", 
                    "usmUserCloneFrom", 
                    "usmUserAuthProtocol", "usmUserAuthKeyChange", "usmUserAuthKeyChange",
                    "usmUserPrivProtocol", "usmUserPrivKeyChange", "usmUserPrivKeyChange",
        };
        EditTable table = new EditTable(names, dm);
        // Two entries, one per part of the usmUser index (engine ID and user name), both
        // string-valued. Across this file the -1 entries line up with string index parts and -2
        // with integer ones.
        table.setVariableLenIndex(new int[]{ -1, -1 } );
        if (usmInsertClass == null) 
            usmInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert");
        table.setInsertFormClass(usmInsertClass);
        // This overload also passes iNames, so inserts use the nine-entry list while the table
        // shows the five names.
        table.setInsert(5, "usmUserStatus", iNames);
        table.setDelete(6, "usmUserStatus");
        table.setInsertValidate(1);
        // Both the title and the identifier differ from the group name here, with "usmTable" as
        // the identifier.
        dm.setAttr(table, "USM Table", "usmUser", "usmTable");
        return dm;
    }
    
    public DMDialog editVACM(JFrame frame, SnmpSession session) {
        // Builds a fresh dialog with three VACM tabs: group membership, group access rights and
        // MIB views.
        DMDialog dm = new DMDialog(frame, session);
        String[] names = new String[] { 
               "vacmSecurityModel",
               "vacmSecurityName", 
               "vacmGroupName", 
        };
        // Holds the same three names as the display list, but in a separate array passed only to
        // setInsert.
        String[] iNames = new String[] { 
               "vacmSecurityModel",
               "vacmSecurityName", 
               "vacmGroupName", 
        };
        EditTable table = new EditTable(names, dm);
        // only vacmGroupName can be edited in table
        table.setEditable(new boolean[] { false, false, true, });
        // The two entries match the two parts of the security-to-group index: the integer security
        // model gets -2 and the string security name gets -1.
        table.setVariableLenIndex(new int[]{ -2, -1 } );
        if (vacmInsertGroupMemberClass == null) 
            vacmInsertGroupMemberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember");
        // The membership table uses its own cached insert-form class, separate from the access and
        // MIB view classes below.
        table.setInsertFormClass(vacmInsertGroupMemberClass);

        // Inserts pass iNames, so all three columns, including the two index columns that cannot
        // be edited in the table, are available when a row is created.
        table.setInsert(4, "vacmSecurityToGroupStatus", iNames);
        table.setDelete(6, "vacmSecurityToGroupStatus");
        dm.setAttr(table, "Group Membership", "vacm", "vacmSecurityToGroup");

        names = new String[] { 
                "vacmGroupName", 
                "vacmAccessContextPrefix", 
                "vacmAccessSecurityModel",
                "vacmAccessSecurityLevel", 
                "vacmAccessReadViewName", 
                "vacmAccessWriteViewName", 
                "vacmAccessNotifyViewName", 
        };
        table = new EditTable(names, dm);
        // Four entries for the four-part access index: group name and context prefix get -1, while
        // the integer security model and security level get -2.
        table.setVariableLenIndex(new int[]{ -1, -1, -2, -2 } );
        // hide access context prefix column
        table.setAddPduVar(new boolean[]{ false });
        // The prefix column stays in the names list, keeping the column order aligned with the
        // index, but is not displayed.
        table.setHiddenCols(new String[]{ "vacmAccessContextPrefix" });
        if (vacmInsertGroupAccessClass == null) 
            vacmInsertGroupAccessClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess");
        table.setInsertFormClass(vacmInsertGroupAccessClass);
        // Unlike the membership table, the access table passes no insert name list.
        table.setInsert(4, "vacmAccessStatus");
        table.setDelete(6, "vacmAccessStatus");
        dm.setAttr(table, "Group Access Right", "vacmAccess", "vacmAccessGroup");
        
        names = new String[] { 
               "vacmViewTreeFamilyViewName", 
               "vacmViewTreeFamilySubtree",
               "vacmViewTreeFamilyMask", 
               "vacmViewTreeFamilyType", 
        };
        table = new EditTable(names, dm);
        // The view table is indexed by view name and subtree, and both parts get -1.
        table.setVariableLenIndex(new int[]{ -1, -1 } );
        if (vacmInsertMibViewClass == null) 
            vacmInsertMibViewClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView");
        table.setInsertFormClass(vacmInsertMibViewClass);

        table.setInsert(4, "vacmViewTreeFamilyStatus");
        table.setDelete(6, "vacmViewTreeFamilyStatus");
        dm.setAttr(table, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");
        return dm;
    }
    
    public DMDialog editCommunityTable(JFrame frame, SnmpSession session) {
        // Builds a fresh dialog with the single SNMP community table.
        DMDialog dm = new DMDialog(frame, session);
        String[] names = new String[] { 
                "snmpCommunityIndex", 
                "snmpCommunityName", 
                "snmpCommunitySecurityName", 
                "snmpCommunityContextEngineID"
        };
        // Omits snmpCommunityContextEngineID, the last displayed column, so it is shown but not
        // supplied when a row is inserted.
        String[] iNames = new String[] { 
                "snmpCommunityIndex", 
                "snmpCommunityName", 
                "snmpCommunitySecurityName", 
        };
        EditTable table = new EditTable(names, dm);
        // Widens the table by 200 over its default width.
        table.setExtraWidth(200);
        table.setInsert(4, "snmpCommunityStatus", iNames);
        table.setDelete(6, "snmpCommunityStatus");
        dm.setAttr(table, "Community Table", "snmpCommunity", "snmpCommunityTable");
        return dm;
    }
    
    public DMDialog editTargetTable(JFrame frame, SnmpSession session) {
        // Builds two RowStatus tables, target addresses and target parameters, neither with a
        // custom insert form.
        DMDialog dm = new DMDialog(frame, session);
        String[] names = new String[] { 
                "snmpTargetAddrName", 
                "snmpTargetAddrTDomain", 
                "snmpTargetAddrTAddress", 
                "snmpTargetAddrTimeout", 
                "snmpTargetAddrRetryCount", 
                "snmpTargetAddrTagList", 
                "snmpTargetAddrParams", 
                "snmpTargetAddrStorageType", 
        };
        EditTable table = new EditTable(names, dm);
        table.setInsert(4, "snmpTargetAddrRowStatus");
        table.setDelete(6, "snmpTargetAddrRowStatus");
        dm.setAttr(table, "Target Address", "snmpTargetAddr", "snmpTargetAddr");
        
        names = new String[] { 
                "snmpTargetParamsName", 
                "snmpTargetParamsMPModel", 
                "snmpTargetParamsSecurityModel", 
                "snmpTargetParamsSecurityName", 
                "snmpTargetParamsSecurityLevel", 
                "snmpTargetParamsStorageType", 
        };
        // The variable is reused; the parameters table is registered separately with its own
        // status column.
        table = new EditTable(names, dm);
        table.setInsert(4, "snmpTargetParamsRowStatus");
        table.setDelete(6, "snmpTargetParamsRowStatus");
        dm.setAttr(table, "Target Params", "snmpTargetParams", "snmpTargetParams");
        return dm;
    }

    public DMDialog editNotifyTable(JFrame frame, SnmpSession session) {
        // Builds three RowStatus tables for notifications, filter profiles and filters, all
        // following the same insert-then-delete setup.
        DMDialog dm = new DMDialog(frame, session);
        String[] names = new String[] { 
                "snmpNotifyName", 
                "snmpNotifyTag", 
                "snmpNotifyType", 
                "snmpNotifyStorageType", 
        };
        EditTable table = new EditTable(names, dm);
        table.setInsert(4, "snmpNotifyRowStatus");
        table.setDelete(6, "snmpNotifyRowStatus");
        dm.setAttr(table, "Notify", "snmpNotify", "snmpNotify");

        names = new String[] { 
                "snmpNotifyFilterProfileName", 
                "snmpNotifyFilterProfileStorType", 
        };
        // The filter-profile table shows just the profile name and storage type.
        table = new EditTable(names, dm);
        table.setInsert(4, "snmpNotifyFilterProfileRowStatus");
        table.setDelete(6, "snmpNotifyFilterProfileRowStatus");
        dm.setAttr(table, "Filter Profile", "snmpNotifyFilterProfile", "snmpNotifyFilterProfile");

        names = new String[] { 
                "snmpNotifyFilterSubtree", 
                "snmpNotifyFilterMask", 
                "snmpNotifyFilterType",
                "snmpNotifyFilterStorageType", 
        };
        table = new EditTable(names, dm);
        table.setInsert(4, "snmpNotifyFilterRowStatus");
        table.setDelete(6, "snmpNotifyFilterRowStatus");
        dm.setAttr(table, "Filter", "snmpNotifyFilter", "snmpNotifyFilter");
        return dm;
    }

    /*
     * Security Dialog
     */
    public DMDialog editSecurity(JFrame frame, SnmpSession session) {
        // Starts from the superclass security dialog. The mode is read once here and tested twice
        // further down.
        DMDialog dm = super.editSecurity(frame, session);
        int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
        // Security Dialog
        String[] names = new String[] { 
                    "esuAgentCommunityString", 
                    "esuAgentCommunityLevel",
        };
        EditTable table = new EditTable(names, dm);
        // One entry for the single-part community index, marked -1 like the string-valued index
        // parts elsewhere in this file.
        table.setVariableLenIndex(new int[]{ -1 });
        // Limits the SNMP community table to 10 rows.
        table.setMaxRowCount(10);
        // Uses the 3/2 insert and delete pair on a status column not named RowStatus, spelled
        // "esuAgentCommunitystate" with a lowercase s.
        table.setInsert(3, "esuAgentCommunitystate");
        table.setDelete(2, "esuAgentCommunitystate");
        // The community table draws on the broad esuAgent group with the identifier
        // "agentCommunity".
        dm.setAttr(table, "SNMP Community", "esuAgent", "agentCommunity");
        
        names = new String[] { 
                    "esuSwL2RadiusAuth", 
        };
        // A one-field form for the RADIUS authentication setting.
        dm.setAttr(new EditForm(names, dm), "Authentication", "esuSwL2Radius", "swL2Radius");
        
        names = new String[] { 
                          "esuSwL2RadiusGlobalDeadtime", 
                          "esuSwL2RadiusGlobalTimeout",
                          "esuSwL2RadiusGlobalRetransmit",
        };
        dm.setAttr(new EditForm(names, dm), "RADIUS Global", "esuSwL2RadiusGlobal", "swL2RadiusGlobal");
        
        names = new String[] { 
                          "esuSwL2RadiusServIndex", 
                          "esuSwL2RadiusServAddress",
                          "esuSwL2RadiusServAuthUdpPort",
                          "esuSwL2RadiusServAcctUdpPort", 
                          "esuSwL2RadiusServSecretKey",
        };
        // The RADIUS server table is the only RADIUS table here that gets insert and delete
        // settings.
        table = new EditTable(names, dm);
        table.setInsert(4, "esuSwL2RadiusServRowStatus");
        table.setDelete(6, "esuSwL2RadiusServRowStatus");
        dm.setAttr(table, "RADIUS Server", "esuSwL2RadiusServ", "swL2RadiusServ");
        
        names = new String[] { 
                          "radiusAuthServerIndex", 
                          "radiusAuthServerAddress", 
                          "radiusAuthClientServerPortNumber",
                          "radiusAuthClientRoundTripTime",
                          "radiusAuthClientAccessAccepts",
                          "radiusAuthClientAccessRejects",
                          "radiusAuthClientAccessChallenges",
                          "radiusAuthClientMalformedAccessResponses",
                          "radiusAuthClientBadAuthenticators",
                          "radiusAuthClientPendingRequests",
                          "radiusAuthClientTimeouts",
                          "radiusAuthClientUnknownTypes", 
                          "radiusAuthClientPacketsDropped",
        };
        // Built inline with no insert or delete settings, as are the accounting and session tables
        // that follow.
        dm.setAttr(new EditTable(names, dm), "RADIUS Authentication", "radiusAuthClient", "radiusAuthClient");
        
        names = new String[] { 
                          "radiusAccServerIndex",
                          "radiusAccServerAddress",
                          "radiusAccClientServerPortNumber",
                          "radiusAccClientRoundTripTime",
                          "radiusAccClientRequests",
                          "radiusAccClientRetransmissions",
                          "radiusAccClientResponses",
                          "radiusAccClientMalformedResponses",
                          "radiusAccClientBadAuthenticators",
                          "radiusAccClientPendingRequests",
                          "radiusAccClientTimeouts", 
                          "radiusAccClientUnknownTypes",
                          "radiusAccClientPacketsDropped",
        };
        dm.setAttr(new EditTable(names, dm), "RADIUS Accounting", "radiusAccClient", "radiusAccClient");
        
        // The per-session 802.1X statistics tab is added only in mode 0.
        if (esuMode == 0) {
            names = new String[] { 
                            "dot1xPaePortNumber",
                            "dot1xAuthSessionUserName",
                            "dot1xAuthSessionFramesRx",
                            "dot1xAuthSessionFramesTx",
                            "dot1xAuthSessionTime",
            };
            dm.setAttr(new EditTable(names, dm), "RADIUS Statistics", "dot1xAuthSession", "dot1xAuthSession");
        }
        
        names = new String[] { 
                      "esuSwL2RadiusSessionId",
                      "esuSwL2RadiusSessionName", 
                      "esuSwL2RadiusSessionTime", 
        };
        // Session entries are listed by id, name and time.
        dm.setAttr(new EditTable(names, dm), "RADIUS Session", "esuSwL2RadiusSession", "esuSwL2RadiusSession");
        
        // Entries that begin with "- " and carry text sit before the SSH server names and before
        // the authentication-mode names.
        names = new String[] { 
              "- SSH Server", 
              "esuSwSSHAdmin", "esuSwSSHMaxConnections", "esuSwSSHConnectionTimeout", "esuSwSSHMaxAuthFailAttempts",
              "esuSwSSHSessionKeyRekeying", "esuSwSSHPortNumber", "esuSwSSHRegenerateHostKey",
              "- SSH Auth Mode", 
              "esuSwSSHAuthenMethodPasswdAdmin", "esuSwSSHAuthenMethodPubKeyAdmin", "esuSwSSHAuthenMethodHostBaseAdmin",
        };
        String[] names1 = new String[] { 
              "esuSwSSHAuthenMethod", 
              "esuSwSSH",
        };
        // The SSH form draws on two groups, passed through names1, with the identifier "esuSwSSH".
        dm.setAttr(new EditForm(names, dm), "SSH", names1, "esuSwSSH");

        names = new String[] { 
              "- Encryption Algorithm",
              "esuSwSSHEncryptAlg3DESAdmin", 
              "esuSwSSHEncryptAlgAES128Admin",
              "esuSwSSHEncryptAlgAES192Admin",
              "esuSwSSHEncryptAlgAES256Admin",
              "esuSwSSHEncryptAlgArcfourAdmin",
              "esuSwSSHEncryptAlgBlowfishAdmin",
              "esuSwSSHEncryptAlgCAST128Admin",
              "esuSwSSHEncryptAlgTwofish128Admin",
              "esuSwSSHEncryptAlgTwofish192Admin",
              "esuSwSSHEncryptAlgTwofish256Admin",
              "- Data Integrity Algorithm",
              "esuSwSSHInteAlgMD5Admin",
              "esuSwSSHInteAlgSHA1Admin",
              "- Public Key Algorithm",
              "esuSwSSHPubKeyAlgRSAAdmin",
              "esuSwSSHPubKeyAlgDSAAdmin",
        };
        // The algorithm form spans three groups. Its identifier matches the first group name, and
        // dash entries head each algorithm family.
        dm.setAttr(new EditForm(names, dm), "SSH Algorithm", new String[] { 
                                                "esuSwSSHEncryptAlg",
                                                "esuSwSSHInteAlg",
                                                "esuSwSSHPubKeyAlg", 
                                            }, "esuSwSSHEncryptAlg");

        names = new String[] { 
                   "esuSwSSHUserCtrlUserName", 
                   "esuSwSSHUserCtrlAuthMode", 
                   "esuSwSSHUserCtrlHostName", 
                   "esuSwSSHUserCtrlHostIp", 
        };
        // The SSH user table has no insert or delete settings.
        dm.setAttr(new EditTable(names, dm), "SSH User", "esuSwSSHUserCtrl", "esuSwSSHUserCtrl");

        // In mode 0 the EAPOL system control form and the per-port EAPOL frame counters are added
        // last.
        if (esuMode == 0) {
            names = new String[] { 
                       "dot1xPaeSystemAuthControl", 
            };
            dm.setAttr(new EditForm(names, dm), "EAPOL", "dot1xPae", "PaeSystemAuthControl");
        
            names = new String[] { 
                        "dot1xPaePortNumber",
                        "dot1xAuthEapolFramesRx",
                        "dot1xAuthEapolFramesTx",
            };
            dm.setAttr(new EditTable(names, dm), "RADIUS Server Statistics", "dot1xAuthEapol", "dot1xAuthEapol");
        }
        return dm;
    }

    
    /*
     * Vlan Dialog
     */
    public DMDialog editIPVLAN(JFrame frame, SnmpSession session) {
        // Builds a fresh dialog. The IP VLAN table is offered only in modes 1 and 2, the reverse
        // of most methods here, which require mode 0.
        DMDialog dm = new DMDialog(frame, session);

        int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
        if (esuMode == 1 || esuMode == 2) {
            String[] names =  { 
                        "esuSwL2IpVlanIndex",
                        "esuSwL2IpVlanAccessCPUPort", 
                        "esuSwL2IpVlanAccessPortList", 
            };
            // Uses the IpVlanTable subclass rather than a plain EditTable, with the same 4/6
            // RowStatus pairing.
            IpVlanTable table = new IpVlanTable(names, dm);
            table.setInsert(4, "esuSwL2IpVlanRowStatus");
            table.setDelete(6, "esuSwL2IpVlanRowStatus");
            dm.setAttr(table, "VLAN", "esuSwL2IpVlan", "swL2IpVlan");
        } else {
            // In any other mode a warning is shown and the dialog is returned with nothing
            // registered. If Discover._Dm is in no window, windowForComponent returns null and
            // JOptionPane uses its default frame.
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: VLAN is not supported in L2-Switch mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }
    
    public DMDialog editIP(JFrame frame, SnmpSession session) {
        // Starts from the superclass IP dialog. The mode is tested in three separate blocks, for
        // globals, routes and ARP, always in that order.
        DMDialog dm = super.editIP(frame, session);
        int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
        // IP Globals Dialog
        if (esuMode == 0) {
          String[] names = new String[] { 
                  "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "esuAgentIpArpAgingTime"
          };
          // In mode 0 the globals form also includes the agent's ARP aging time alongside the
          // three ip group objects.
          dm.setAttr(new EditForm(names, dm), "Globals", new String[] { "ip" }, "ip");
        } else {
          String[] names = new String[] { 
              "ipForwarding", "ipDefaultTTL", "ipReasmTimeout",
          };
          dm.setAttr(new EditForm(names, dm), "Globals", new String[] { "ip" }, "ip");
        }
        // IP Routes Dialog
        if (esuMode == 0) {
          String[] names = new String[] { 
              "ipCidrRouteDest", "ipCidrRouteMask", "ipCidrRouteNextHop", "ipCidrRouteMetric1",  
              "ipCidrRouteIfIndex", "ipCidrRouteProto", "ipCidrRouteAge", "ipCidrRouteType",
          };
          // The table is built with the display names first. Reassigning names afterwards points
          // the variable at the insert list and leaves the array already passed to the constructor
          // untouched.
          EditTable table = new EditTable(names, dm);
          names = new String[] { 
              "ipCidrRouteDest", "ipCidrRouteMask", "ipCidrRouteTos", "ipCidrRouteNextHop", "ipCidrRouteType", 
              "ipCidrRouteMetric1",
          };
          // The route table is given ipCidrRouteNumber and 0 through setBulk.
          table.setBulk("ipCidrRouteNumber", 0);
          // In mode 0 the insert list includes ipCidrRouteTos and ipCidrRouteType, which are not
          // among the displayed columns.
          table.setInsert(4, "ipCidrRouteStatus", names);
          
          if (ipRouteInsertClass == null)
              ipRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpRouteInsert");
          table.setInsertFormClass(ipRouteInsertClass);
          
          table.setDelete(6, "ipCidrRouteStatus");
          dm.setAttr(table, "Routes", "ipCidrRoute", "ipCidrRoute");
        } else {
          // In other modes the table shows five columns, with no interface index, age or type.
          String[] names = new String[] { 
              "ipCidrRouteDest", "ipCidrRouteMask", "ipCidrRouteNextHop", "ipCidrRouteMetric1",  
              "ipCidrRouteProto",
          };
          EditTable table = new EditTable(names, dm);
          names = new String[] { 
              "ipCidrRouteDest", "ipCidrRouteMask", "ipCidrRouteNextHop", "ipCidrRouteMetric1",
          };
          // The bulk setting and the 4/6 RowStatus pairing are the same as in mode 0; only the
          // columns and the row limit differ.
          table.setBulk("ipCidrRouteNumber", 0);
          table.setInsert(4, "ipCidrRouteStatus", names);
          
          if (ipRouteInsertClass == null)
              ipRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpRouteInsert");
          table.setInsertFormClass(ipRouteInsertClass);
          
          table.setDelete(6, "ipCidrRouteStatus");
          // Outside mode 0 the route table is limited to 3 rows.
          table.setMaxRowCount(3);
          dm.setAttr(table, "Routes", "ipCidrRoute", "ipCidrRoute");
        }        
        // ARP Dialog
        if (esuMode == 0) {
          String[] names = new String[] { 
                "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress", "ipNetToMediaType",
          };
          EditTable table = new EditTable(names, dm);
          names = new String[] { 
                "ipNetToMediaIfIndex", "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress",
          };
          // The type column serves as the status column, with 4 on insert and 2 on delete. The
          // insert list puts the net address before the physical address, the reverse of the
          // display order.
          table.setInsert(4, "ipNetToMediaType", names);
          table.setDelete(2, "ipNetToMediaType");
          dm.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");
        }
        return dm;
    }
    
    public DMDialog editCurrentVLAN(JFrame frame, SnmpSession session) {
        // Mode 0 only. The current VLAN table has no insert or delete settings, and other modes
        // get the same warning text as the static VLAN dialog.
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                        "dot1qVlanTimeMark", 
                        "dot1qVlanStaticId", 
                        "dot1qVlanFdbId",
                        "dot1qVlanCurrentEgressPorts", 
                        "dot1qVlanCurrentUntaggedPorts", 
                        "dot1qVlanStatus", 
                        "dot1qVlanCreationTime", 
            };
            dm.setAttr(new EditTable(names, dm), "Current VLAN", "dot1qVlan", "dot1qVlanCurrent");
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: Static VLAN is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }
    
    public DMDialog editStaticVLAN(JFrame frame, SnmpSession session) {
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                        "dot1qVlanStaticId", 
                        "dot1qVlanStaticName",
                        "dot1qVlanStaticEgressPorts", 
                        "dot1qVlanForbiddenEgressPorts", 
                        "dot1qVlanStaticUntaggedPorts", 
            };
            // The static VLAN table uses the VlanDot1qTable subclass, with
            // esuAgentStaticVlanNumber passed to setBulk.
            VlanDot1qTable table = new VlanDot1qTable(names, dm);
            table.setBulk("esuAgentStaticVlanNumber", 0);
            table.setInsert(4, "dot1qVlanStaticRowStatus");
            if (vlanDot1qInsertClass == null)
                vlanDot1qInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.VlanDot1qInsert");
            table.setInsertFormClass(vlanDot1qInsertClass);
            table.setDelete(6, "dot1qVlanStaticRowStatus");
            dm.setAttr(table, "Static VLAN", "dot1qVlan", "dot1qVlanStatic");
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: Static VLAN is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }
    
    
    public DMDialog editFDB(JFrame frame, SnmpSession session) {
        // Mode 0 only. Builds an aging-time form and a forwarding-table list from two groups.
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                         "dot1dTpAgingTime", 
            };
            dm.setAttr(new EditForm(names, dm), "FDB", "dot1dTp", "dot1dTp");
            names = new String[] { 
                          "dot1qFdbId",
                          "dot1qTpFdbAddress",
                          "dot1qTpFdbPort",
                          "dot1qTpFdbStatus",
            };
            dm.setAttr(new EditTable(names, dm), "FDB List", "dot1qTpFdb", "dot1qTpFdb");       
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: FDB is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }
    
    public DMDialog editMulticastFDB(JFrame frame, SnmpSession session) {
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                           "dot1qStaticMulticastVlanIndex", 
                           "dot1qStaticMulticastAddress", 
                           "dot1qStaticMulticastReceivePort", 
                           "dot1qStaticMulticastStaticEgressPorts", 
            };
            // Uses the MulticastMacTable subclass. Insert and delete use 3 and 2 on the status
            // column rather than the RowStatus pair.
            MulticastMacTable table = new MulticastMacTable(names, dm);
            if (multicastMacInsertClass == null)
                multicastMacInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.MulticastMacInsert");
            table.setInsertFormClass(multicastMacInsertClass);
            table.setInsert(3, "dot1qStaticMulticastStatus");
            table.setDelete(2, "dot1qStaticMulticastStatus");
            // Column 1 gets an id/name list editor keyed by the VLAN index object. It uses the
            // same esuAgentStaticVlanNumber object that the static VLAN table passes to setBulk,
            // plus the static VLAN name object.
            table.setIdNameListCellEditor(1, new String[] { "dot1qStaticMulticastVlanIndex" }, "esuAgentStaticVlanNumber", "dot1qVlanStaticName", false);
            // Three flags, with the third set to false.
            table.setShowIndexVarControls(new boolean[]{ true, true, false });
            // The receive port stays in the names list but is hidden from display.
            table.setHiddenCols(new String[] { "dot1qStaticMulticastReceivePort" } );
            dm.setAttr(table, "Multicast FDB", "dot1qStaticMulticast", "dot1qStaticMulticast");        
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: Multicast FDB is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }

    public DMDialog editGVRP(JFrame frame, SnmpSession session) {
        // Mode 0 only. A per-port table over the dot1q group, with no insert or delete settings.
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                   "dot1dBasePort", "dot1qPvid", "dot1qPortGvrpStatus",  "dot1qPortIngressFiltering",
            };
            dm.setAttr(new EditTable(names, dm), "GVRP", "dot1q", "dot1q");       
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: GVRP is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }

   /*
    * IGMP Dialog
    */
   public DMDialog editIgmpAccessList(JFrame frame, SnmpSession session) {
       // Has no mode check, so the IGMP access list is offered in every mode. It uses the 4/6
       // RowStatus pair.
       DMDialog dm = new DMDialog(frame, session);
       String[] names = new String[] { 
             "esuSwL2IgmpAclIndex", 
             "esuSwL2IgmpAclName", 
             "esuSwL2IgmpAclIpType", 
             "esuSwL2IgmpAclIpAddrStart",
             "esuSwL2IgmpAclIpAddrEndOrMask", 
       };
       EditTable table = new EditTable(names, dm);
       table.setInsert(4, "esuSwL2IgmpAclRowStatus");
       table.setDelete(6, "esuSwL2IgmpAclRowStatus");
       dm.setAttr(table, "Igmp Access List", "esuSwL2IgmpAcl", "swL2IgmpAcl");
       return dm;
   }

   /**
    * Offered only in modes 1 and 2. Mode 0 shows the same six columns through editIGMP, under the
    * identifier "swL2IGMP" instead of "swIpVlanIGMP".
    */
   public DMDialog editIGMPSnoop(JFrame frame, SnmpSession session) {
       DMDialog dm = new DMDialog(frame, session);
       
       int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
       if (esuMode == 1 || esuMode == 2) {
           String[] names = new String[] { 
               "esuSwL2IGMPCtrlVid", "esuSwL2IGMPHostTimeout", "esuSwL2IGMPRouteTimeout",
               "esuSwL2IGMPLeaveTimer", "esuSwL2IGMPMaxRespCode", "esuSwL2IGMPCtrlState", 
           };
           dm.setAttr(new EditTable(names, dm), "IGMP Snoop", "esuSwL2IGMP", "swIpVlanIGMP");
       } else {
           JOptionPane.showMessageDialog(
                   (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                   "NOTE: IGMP Snoop is not supported in L2-Switch mode.\n",
                   DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
       }
       return dm;
   }
   
   /**
    * Modes 1 and 2 only. Its five columns match the snooping-group table that editIGMP registers
    * for mode 0 under a different identifier.
    */
   public DMDialog editIGMPSnoopGroup(JFrame frame, SnmpSession session) {
       DMDialog dm = new DMDialog(frame, session);
       
       int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
       if (esuMode == 1 || esuMode == 2) {
           String[] names = new String[] { 
               "esuSwL2IGMPVid", "esuSwL2IGMPGroupIpAddr", "esuSwL2IGMPMacAddr", "esuSwL2IGMPPortMap",
               "esuSwL2IGMPIpGroupReportCount", 
           };
           dm.setAttr(new EditTable(names, dm), "IGMP Snooping Group", "esuSwL2IGMP", "swIpVlanIGMPGroup");
       } else {
           JOptionPane.showMessageDialog(
                   (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                   "NOTE: IGMP Snooping Group is not supported in L2-Switch mode.\n",
                   DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
       }
       return dm;
   }
   
    /**
     * Mode 0 only. After the global snooping switch, it registers three tables over the same
     * esuSwL2IGMP group, told apart only by their titles and identifiers.
     */
    public DMDialog editIGMP(JFrame frame, SnmpSession session) {
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                  "esuSwL2DevCtrlIGMPSnooping", 
            };
            dm.setAttr(new EditForm(names, dm), "Globals", "esuSwL2DevCtrl", "esuSwL2DevCtrl");
            
            names = new String[] { 
               "esuSwL2IGMPCtrlVid", 
               "esuSwL2IGMPHostTimeout",
               "esuSwL2IGMPRouteTimeout",
               "esuSwL2IGMPLeaveTimer",
               "esuSwL2IGMPMaxRespCode",
               "esuSwL2IGMPCtrlState", 
            };
            dm.setAttr(new EditTable(names, dm), "IGMP Snoop", "esuSwL2IGMP", "swL2IGMP");
            
            // The querier table repeats esuSwL2IGMPCtrlVid and esuSwL2IGMPCtrlState from the snoop
            // table and adds the query settings between them.
            names = new String[] { 
               "esuSwL2IGMPCtrlVid", 
               "esuSwL2IGMPQueryInterval",
               "esuSwL2IGMPMaxResponseTime",
               "esuSwL2IGMPRobustness",
               "esuSwL2IGMPLastMemberQueryInterval",
               "esuSwL2IGMPSFlag",
               "esuSwL2IGMPQQIC",
               "esuSwL2IGMPQueryVersion", 
               "esuSwL2IGMPJointAggregation", 
               "esuSwL2IGMPQueryState", 
               "esuSwL2IGMPCurrentState", 
               "esuSwL2IGMPCtrlState", 
            };
            dm.setAttr(new EditTable(names, dm), "IGMP Querier", "esuSwL2IGMP", "swL2IGMPQuerier");
            
            names = new String[] { 
               "esuSwL2IGMPVid", "esuSwL2IGMPGroupIpAddr", "esuSwL2IGMPMacAddr", "esuSwL2IGMPPortMap",
               "esuSwL2IGMPIpGroupReportCount", 
            };
            dm.setAttr(new EditTable(names, dm), "IGMP Snooping Group", "esuSwL2IGMP", "swL2IGMPGroup");
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: IGMP is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }

    /*
     * Multi Link Trunk
     */
    public DMDialog editMLT(JFrame frame, SnmpSession session) {
        // Mode 0 only. Builds a trunk-algorithm form and the trunk table.
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
               "esuSwL2TrunkAlgorithm", 
            }; 
            dm.setAttr(new EditForm(names, dm), "Global", "esuSwL2Trunk", "esuSwL2Global");
            names = new String[] { 
                          "esuSwL2TrunkIndex", 
                          "esuSwL2TrunkName", 
                          "esuSwL2TrunkMasterPort",
                          "esuSwL2TrunkMember",
                          "esuSwL2TrunkEnabled",
                          "esuSwL2TrunkFloodingPort",
            };
            // The L2TrunkTable subclass gets its cached insert class,
            // esuSwL2TrunkCurrentNumEntries through setBulk, and the 4/6 pair on
            // esuSwL2TrunkState.
            L2TrunkTable table = new L2TrunkTable(names, dm);
            if (l2TrunkInsertClass == null)
                l2TrunkInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.L2TrunkInsert");
            table.setInsertFormClass(l2TrunkInsertClass);
            table.setBulk("esuSwL2TrunkCurrentNumEntries", 0);
            table.setInsert(4, "esuSwL2TrunkState");
            table.setDelete(6, "esuSwL2TrunkState");
            dm.setAttr(table, "Multi Link Trunk", "esuSwL2Trunk", "esuSwL2Trunk");
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: Multi Link Trunk is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }

    /*
     * Port Mirroring Dialog
     */
    public DMDialog editPortMirror(JFrame frame, SnmpSession session) {
        // Mode 0 only. A single PortMirrorForm over two groups.
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                "esuSwL2MirrorPortState", "esuSwL2MirrorLogicTargetPort", "esuSwL2MirrorPortSourceIngress", "esuSwL2MirrorPortSourceEgress", 
            };
            PortMirrorForm form = new PortMirrorForm(names, dm);
            dm.setAttr(form, "Port Mirror", new String[] { "esuSwL2MirrorLogic", "esuSwL2MirrorPort" }, "esuSwL2Mirror");
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: Mirror is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }
    
    public DMDialog editSTP(JFrame frame, SnmpSession session) {
        // Mode 0 only. A bridge-wide STP form and a per-port STP table.
        DMDialog dm = new DMDialog(frame, session);
        if (((ChassisEsu)Discover.getRootElement()).getEsuMode() == 0) {
            String[] names = new String[] { 
                       "esuSwL2DevCtrlStpState",
                       "dot1dStpBridgeMaxAge",
                       "dot1dStpBridgeHelloTime",
                       "dot1dStpBridgeForwardDelay",
                       "dot1dStpPriority",
                       "esuSwL2DevCtrlStpForwardBPDU",
                       "dot1dStpDesignatedRoot",
                       "dot1dStpRootCost",
                       "dot1dStpRootPort",
                       "dot1dStpTimeSinceTopologyChange",
                       "dot1dStpTopChanges",
            };
            dm.setAttr(new EditForm(names, dm), "Globals", "dot1dStp", "dot1dStp");
            
            names = new String[] { 
                          "dot1dStpPort", 
                          "dot1dStpPortPriority",
                          "dot1dStpPortState",
                          "dot1dStpPortEnable",
                          "dot1dStpPortPathCost",
                          "dot1dStpPortDesignatedRoot",
                          "dot1dStpPortDesignatedCost",
                          "dot1dStpPortDesignatedBridge",
                          "dot1dStpPortDesignatedPort",
                          "dot1dStpPortForwardTransitions",
            };
            // Shares the dot1dStp group with the globals form and is told apart by the identifier
            // "dot1dStpPort".
            dm.setAttr(new EditTable(names, dm), "STP Ports", "dot1dStp", "dot1dStpPort");
        } else {
            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(Discover._Dm),
                "NOTE: Spanning Tree is not supported in Ring or Standalone mode.\n",
                DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return dm;
    }

    
    /* These Class variables are used to save earlier classForName() results so that the classes need not 
       be searched again in the CLASSPATH */
    
    private static Class ntpServerInsertClass;
    /**
     * These fields are static, so they are shared by every call and every instance. Each stays
     * null until the first method that needs it runs. Because classForName either returns a class
     * or throws, a field is only ever set after a successful load.
     */
    private static Class usmInsertClass;
    private static Class vacmInsertGroupMemberClass;
    private static Class vacmInsertGroupAccessClass;
    private static Class vacmInsertMibViewClass;
    private static Class ipRouteInsertClass;
    private static Class vlanDot1qInsertClass;
    private static Class multicastMacInsertClass;
    private static Class l2TrunkInsertClass;

    /**
     * Class.forName loads and initializes the named class. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError, an Error, so it escapes any caller catching Exception. The edit method
     * then ends without returning a dialog, and the cache field stays null, so the next call tries
     * again.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Only the exception's message is carried into the error; the original exception is
            // not attached as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
