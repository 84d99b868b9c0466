/*
 * Builds the Swing configuration dialogs for one switch model. Each public method creates a
 * DMDialog bound to an SNMP session and fills it with tabs of forms and tables, each described by
 * a list of MIB variable names. Four of them (editCard, editIP, mltStats, editSTG) start from the
 * parent class's dialog and add tabs to it; the others build a new DMDialog from scratch. Chassis
 * state read through Discover, namely L2 redundancy and PoE support, decides which tabs or columns
 * are added. Insert-form classes are resolved by name the first time they are needed and cached in
 * static fields shared by every call.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v220.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortQosForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortQosTxQTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapolForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.editPOEPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Extends the Dialogs class of the same name in the v210 package, so any dialog method not
 * overridden here is inherited unchanged from that class, and overridden ones may call super to
 * start from its dialog.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.pp8300.v210.dialogs.Dialogs {

    /**
     * Holds the one instance handed out by getInstance; it stays null until the first call.
     */
    static Dialogs _instance = null; 
    /**
     * Each of these seven static fields caches an insert-form class returned by loadClass. A field
     * is null until the dialog that needs it is first built, and from then on every later call
     * reuses the cached Class instead of looking it up again.
     */
    static Class mltInsertClass;
    static Class ipClipInsertClass;
    static Class portEapMacInsertClass;
    static Class udpForwardingInsertClass;
    static Class udpForwardingBroadcastInsertClass;
    static Class ipPrefixListInsertClass; 
    static Class ipRoutePolicyInsertClass; 

    /**
     * Protected, so code outside the package and its subclasses obtains the object through
     * getInstance.
     */
    protected Dialogs() {
        super();
    }

    /**
     * The first call creates the instance and every later call returns that same object. The
     * declared return type is Object, so callers must cast the result to Dialogs.
     */
    public static Object getInstance() {
        if (_instance == null)
            _instance = new Dialogs();
        return _instance;
    }

    /**
     * Takes the parent class's card dialog and adds a Boot tab to it.
     */
    public DMDialog editCard(JFrame frame, SnmpSession session) {
        Discover.getInstance();

        DMDialog dialog = null;
        // The parent dialog is built on the session returned by Discover.getSession(), not on the
        // session argument.
        dialog = super.editCard(frame, Discover.getSession());

        // Boot image and config sources come first; after the "-" entry come the enable flags.
        // rcSysVersion.0 is given with its full instance suffix, unlike the other entries.
        String[] cols = {
            "rcSysVersion.0",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource",
            "rc2kBootConfigPrimaryImageSource",
            "rc2kBootConfigPrimaryConfigSource",
            "rc2kBootConfigPrimaryBackupConfigSource",
            "rc2kBootConfigSecondaryImageSource",
            "rc2kBootConfigSecondaryConfigSource",
            "rc2kBootConfigSecondaryBackupConfigSource",
            "rc2kBootConfigTertiaryImageSource",
            "rc2kBootConfigTertiaryConfigSource",
            "rc2kBootConfigTertiaryBackupConfigSource",
            "-",
            "rc2kBootConfigEnableAutoBoot",
            "rc2kBootConfigEnableFactoryDefaults",
            "rc2kBootConfigEnableDebugMode",
            "rc2kBootConfigEnableHwWatchDogTimer",
            "rc2kBootConfigEnableRebootOnError",
            "rc2kBootConfigEnableTelnetServer",
            "rc2kBootConfigEnableRloginServer",
            "rc2kBootConfigEnableFtpServer",
            "rc2kBootConfigEnableTftpServer",
            "rc2kBootConfigEnableSshServer",
        };
        EditForm form = new EditForm(cols,dialog);
        dialog.setAttr(form, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // Turns off multiple-selection editing for the Boot form. The setUse call that follows
        // ties whether the form is used to the rc2kCardFrontType value; its numeric arguments are
        // passed through as they are.
        form.setNoMultiple(true);
        form.setUse("rc2kCardFrontType",
            1342316808, 0);
        return dialog;
    }

    /**
     * Builds the port dialog tab by tab. Which tabs appear depends on the chassis: the PoE tab
     * only when the chassis reports PoE ports, and the Router Discovery tab (through
     * addInterfaceCategories) only outside L2 redundancy mode.
     */
    public DMDialog editPort(JFrame frame, SnmpSession session) {
        // Of the port lists declared here, only this LAN list is passed on below, to the MAC
        // Learning and Test tabs. Each of those calls passes its length, 5, as a separate
        // argument, so that count must change whenever entries are added or removed.
        final int[] _lrc8661_LANPorts = {
            20,
            25,
            26,
            27,
            28
        };
        final int[] _lrc8661_WANPorts = {
            29, 
            30,
            31,
            32
        };
        final int[] _lrc8661_AllPorts = {
            20,
            25,
            26,
            27,         
            28, 
            29, 
            30, 
            31, 
            32
        };
        final int[] _lrc8661_WAN3t2Ports = {
        	50,
        	51
        };
        DMDialog dialog = new DMDialog(frame, session);
        // Names rcPortType as the variable that holds the port type for this dialog.
        dialog.setPortTypeVar("rcPortType");
        ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

        // Interface
        String[] _PortCols = {
            "ifIndex",
            "rcPortName",
            "ifDescr",
            "rcPortType",
            "ifMtu",
            "ifPhysAddress",
            "rcPortVendorDescr",
            "-",
            "ifAdminStatus",
            "ifOperStatus",
            "ifLastChange",
            "ifLinkUpDownTrapEnable",
            "-",
            "rcPortAutoNegotiate",
            "rcPortAdminDuplex",
            "rcPortOperDuplex",
            "rcPortAdminSpeed",
            "rcPortOperSpeed",
            "rcPortAutoNegAdCapability",
            "rcPortAutoNegAd",
            "-",
            "rcPortMltId",
            "rcPortLocked",
            "rcPortUnknownMacDiscard",
            "-",
            "rcPortAction",
            "rcPortResult",
        };
        PortInterfaceForm ifform = new PortInterfaceForm(_PortCols,dialog);
        // Sets the interface form to use separate PDUs, then registers it under the label
        // Interface with table rcPort and key ifPort.
        ifform.setSeparatePdu(true);
        dialog.setAttr(ifform, "Interface", "rcPort", "ifPort");
 
        // VLAN
        String[] _Cols3 = {
            "rcVlanPortPerformTagging",
            "rcVlanPortVlanIds",
            "-",
            "rcVlanPortDiscardUntaggedFrames",
            "rcVlanPortUntagDefaultVlan",
            "rcVlanPortDefaultVlanId",
        };
        EditPortVlan vlanEdit = new EditPortVlan(_Cols3,dialog);
        dialog.setAttr(vlanEdit, "VLAN", "rcVlanPort", "vlanPort");

        // STG
        EditTable stgEdit = new EditTable(_StgPort, dialog);
        // _StgPort is inherited from the parent Dialogs class. Unlike the Boot and Test forms,
        // this table keeps multiple-selection editing enabled.
        stgEdit.setNoMultiple(false);
        dialog.setAttr(stgEdit, "STG", "rcStgPort", "stgPort");

        // MAC Learning
        String[] _Cols = {
            "rcBridgeUnknownMacDiscardAutoLearnEnable",             
            "rcBridgeUnknownMacDiscardAutoLearnMode",  
            "rcBridgeUnknownMacDiscardAutoLearnTableMode",
            "rcBridgeUnknownMacDiscardLogViolations",
            "rcBridgeUnknownMacDiscardSendTrap",
            "rcBridgeUnknownMacDiscardDisablePort",
            "rcBridgeUnknownMacDiscardMacCountMax",
            "rcBridgeUnknownMacDiscardMacCountCur",
        };
        EditForm brform = new EditForm(_Cols,dialog);
        // Passes the five LAN port numbers together with their count, 5, as the port-use range for
        // the MAC learning form.
        brform.setPortUseRange(_lrc8661_LANPorts, 
            5);
        dialog.setAttr(brform,"MAC Learning","rcBridgeUnknownMacDiscard", 
            "BridgeUnknownMacDiscard");

        // Rate Limiting
        String[] _Cols4 = {
            "rcRateLimitIfIndex",
            "rcRateLimitIfTrafficType",
            "rcRateLimitIfAllowedRate",
            "rcRateLimitIfEnable",
        };
        EditTable rate2ktableEdit = new EditTable(_Cols4,dialog);
        // Multiple-selection editing stays enabled here, as it does for the STG and TxQueue
        // tables.
        rate2ktableEdit.setNoMultiple(false);
        dialog.setAttr(rate2ktableEdit,"Rate Limiting","rcRateLimitIf", 
            "rateLimit");

        // Test
        String[] _TestCols = {
            "ifTestType",
            "ifTestId",
            "ifTestResult",
            "ifTestCode",
            "rcTestExtPassCount",
            "rcTestExtFailCount",
        };
        EditInterfaceTest testform = new EditInterfaceTest(_TestCols,dialog);
        // The Test tab uses the same five-entry LAN range as MAC Learning and, unlike it, also
        // turns off multiple-selection editing.
        testform.setPortUseRange(_lrc8661_LANPorts, 
            5);
        testform.setNoMultiple(true);
        dialog.setAttr(testform, "Test", "ifTest", "test");

        // Passing 1 selects the port variant of the shared interface tabs. In this class's
        // override that means no RIP tab, which is added only when the value is 2, and the Router
        // Discovery tab is registered under the key IcmpRdisc.
        addInterfaceCategories(dialog, 1);      

        // VCT
        String[] _VCTCols = {
            "rcDiagVctStartTest",
            "-",
            "rcDiagVctTestDone",
            "rcDiagVctPhyType",
            "rcDiagVctCableStatus",
            "rcDiagVctPair1Status",
            "rcDiagVctPair1ErrLength",
            "rcDiagVctPair2Status",
            "rcDiagVctPair2ErrLength",
            "rcDiagVctPair3Status",
            "rcDiagVctPair3ErrLength",
            "rcDiagVctPair4Status",
            "rcDiagVctPair4ErrLength",
        };
        EditForm vctform = new EditForm(_VCTCols,dialog);
        // The confirmation prompt is shown only under the condition set on the next line, that is,
        // when rcDiagVctStartTest is being set to "1". Setting other VCT values applies without
        // the warning.
        vctform.setConfirmSetMsg("WARNING: VCT test will impact the traffic flow.\n"
                   + "Do you want to continue?");
        vctform.setConfirmSetCondition("rcDiagVctStartTest", "1");
        dialog.setAttr(vctform,"VCT","rcDiagVct", "VctPort");
        // Ties use of the VCT form to the port's rcPortVctAbility value; the numeric arguments are
        // passed through as they are.
        vctform.setUse("rcPortVctAbility", 
            2, 0);

        // PoE
        if ( ((Chassis)Discover.getRootElement()).isPoEPort() ) {
            // The PoE tab is built only when the chassis reports PoE ports. Its columns come from
            // two MIB tables, so setAttr receives an array of table names instead of a single one.
            String[] _poeCols = {
                "pethPsePortDetectionStatus",
                "pethPsePortAdminEnable",
                "pethPsePortPowerPriority",
                "pethPsePortType",
                "pethPsePortPowerDetectionControl",
                "rcPortPoePsePortExtnPwrLimit",
                "-",
                "pethPsePortOverCurrentCounter",
                "pethPsePortMPSAbsentCounter",
                "pethPsePortPowerPairs",
                "-",
                "rcPortPoePsePortExtnMeasuredVolt",
                "rcPortPoePsePortExtnMeasuredCurrent",
                "rcPortPoePsePortExtnPwrConsumpt",
            }; 
            String[] _poeNames = {
                "pethPsePort", "rcPortPoePsePortExtn"
            }; 
            dialog.setAttr(new editPOEPort(_poeCols,dialog), "PoE", 
                _poeNames, "PoEPort");
        }

        // QOS
        String[] _QOSCols = {
            "rcPortQosLevel",
            "rcPortUpdateDynamicMacQosLevel",
            "rcPortIeee8021POverrideEnable",
            "rcPortShaperEnable",
            "rcPortShaperMaxRate",
            "rcPortShaperBurstSize",
        };
        EditForm qosform;
        // Declared as EditForm but built as EditPortQosForm, and registered on the same rcPort
        // table as the Interface tab under a different key, QosPort.
        qosform=new EditPortQosForm(_QOSCols,dialog);
        dialog.setAttr(qosform,"QOS","rcPort","QosPort");

        // tx queue
        String[] _tqCols = {
            "rcQosTxQueuePortIndex",
            "rcQosTxQueueId",
            "rcQosTxQueueTrafficClass",
            "rcQosTxQueueTxEnable",
            "rcQosTxQueueSize",
            "rcQosTxQueueSchedulingGroup",
            "rcQosTxQueueWeight",
            "rcQosTxQueueShaperEnable",
            "rcQosTxQueueShaperMaxRate",
            "rcQosTxQueueShaperBurstSize",
        };
        // The transmit queue table is built with EditPortQosTxQTable and keeps multiple-selection
        // editing enabled.
        EditTable txQueueEdit=new EditPortQosTxQTable(_tqCols,dialog);
        txQueueEdit.setNoMultiple(false);
        dialog.setAttr(txQueueEdit,"TxQueue","rcQosTxQueue","QosTxQueue");

        // EAPOL
        String[] eapolCols = {
            "dot1xPaePortProtocolVersion",
            "dot1xPaePortCapabilities",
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
        // The EAPOL form reads its columns from three tables. The "-Authenticator configuration"
        // entry in the column list sits between the port-level and the authenticator columns.
        String[] eapolTabs = { "dot1xPae", "dot1xAuth", "rcEapPort"} ;
        dialog.setAttr(new PortEapolForm(eapolCols,dialog), 
            "EAPOL", eapolTabs, "EAPOLPort");

        // mroute stream limiting params
        String[] mrsCols = {
            "rcPortMrouteStrLimitEnable",
            "rcPortMrouteStrLimit",
            "rcPortMrouteStrTimerCheck",
        };
        // The Mroute Stream Limit form is added last. It uses the same string, rcPortMrouteStr, as
        // both its table name and its key.
        dialog.setAttr(new EditForm(mrsCols, dialog),
            "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

        return dialog;

    }

    /**
     * Builds a security dialog with five tabs: EAPOL, Port Lock, CLI, SNMP and Web. Every tab is a
     * plain EditForm.
     */
    public DMDialog editSecurity(JFrame frame, SnmpSession session) {
        // Security

        DMDialog dialog = new DMDialog(frame, session);

        String[] _AuthCols = {
            "dot1xPaeSystemAuthControl", 
            "rcEapGlobalRadAcctEnable", 
            "rcEapGlobalRadAuthNonEapClients", 
            "rcEapGlobalClearStats", 
            "rcEapGlobalRadDiscardFilterAgeout",
            "-",
            "rcEapGlobalGuestVlanEnable",
            "rcEapGlobalGuestVlanId",
        };
        EditForm authForm=new EditForm(_AuthCols,dialog);
	String[] authTabs = {"dot1xPae", "rcEapGlobal"};
        // The global EAPOL form draws on two tables, dot1xPae and rcEapGlobal, passed together as
        // an array.
        dialog.setAttr(authForm,"EAPOL", authTabs, "PaeSystemAuthControl");

        String[] _LockCols = {
            "rcPortLockEnable", 
            "rcPortLockLockedPorts", 
        };
        EditForm lockForm=new EditForm(_LockCols,dialog);
        dialog.setAttr(lockForm,"Port Lock","rcPortLock", "rcPortLock");

        String[] _CliCols = {
            "rcCliRWAUserName", 
            "rcCliRWAPassword",
            "rcCliRWUserName", 
            "rcCliRWPassword",
            "rcCliRWL3UserName",
            "rcCliRWL3Password",
            "rcCliRWL2UserName",
            "rcCliRWL2Password",
            "rcCliRWL1UserName",
            "rcCliRWL1Password",
            "rcCliROUserName",
            "rcCliROPassword",
            "-",
            "rcCliMaxTelnetSessions",
            "rcCliMaxRloginSessions",
            "rcCliTimeout",
            "rcCliNumAccessViolations",
        };
        EditForm cliForm=new EditForm(_CliCols,dialog);
        dialog.setAttr(cliForm,"CLI","rcCli", "rcCli");

        // The SNMP tab lists only SNMP error counters, grouped under the "-Errors" entry.
        String[] _SnmpCols = {
            "-Errors",
            "snmpOutTooBigs",
            "snmpOutNoSuchNames",
            "snmpOutBadValues",
            "snmpOutGenErrs",
            "snmpInBadVersions",
            "snmpInBadCommunityNames",
            "snmpInBadCommunityUses",
            "snmpInASNParseErrs",
            "snmpInTooBigs",
            "snmpInNoSuchNames",
            "snmpInBadValues",
            "snmpInReadOnlys",
            "snmpInGenErrs",
        };
        EditForm snmpForm=new EditForm(_SnmpCols,dialog);
        dialog.setAttr(snmpForm,"SNMP","snmp", "SnmpPP");

        String[] _WebCols = {
             "rcWebROUserName",
             "rcWebROPassword",
             "-",
             "rcWebPrimaryHtmlSourceDir",
             "rcWebSecondaryHtmlSourceDir",
             "rcWebTertiaryHtmlSourceDir",
             "rcWebHelpTftpSourceDir",
             "rcWebDefaultDisplayRows",
             "-",
             "rcWebLastChange",
             "rcWebNumHits",
             "rcWebNumAccessChecks",
             "rcWebNumAccessBlocks",
             "rcWebLastHostAccessBlocked",
             "rcWebNumRxErrors",
             "rcWebNumTxErrors",
             "rcWebNumSetRequest",
        };
        EditForm webForm=new EditForm(_WebCols,dialog);
        dialog.setAttr(webForm,"Web","rcWeb", "rcWeb");
        // setUse is called after setAttr here, making use of the Web form depend on
        // rcWebEnableServer; the arguments 1 and 0 are passed through as they are.
        webForm.setUse("rcWebEnableServer", 1,0);

        return dialog;

    } 

    /**
     * Builds a single-table dialog for access policies whose rows can be created and removed.
     */
    public DMDialog editAccessPolicy(JFrame frame, SnmpSession session) {

        DMDialog dialog = new DMDialog(frame, session);

        final String[] _cols = {
            "rcSysAccessPolicyId",
            "rcSysAccessPolicyName", 
            "rcSysAccessPolicyPolicyEnable",
            "rcSysAccessPolicyMode",
            "rcSysAccessPolicyService",
            "rcSysAccessPolicyPrecedence",
            "rcSysAccessPolicyNetAddr",
            "rcSysAccessPolicyNetMask",
            "rcSysAccessPolicyTrustedHostAddr",
            "rcSysAccessPolicyTrustedHostUserName",
            "rcSysAccessPolicyAccessLevel",
            "rcSysAccessPolicyUsage",
        };

        final EditTable tableEdit = new EditTable(_cols, dialog);
        // 4 and 6 are the standard SNMP RowStatus codes for createAndGo and destroy, paired with
        // the table's RowStatus column. The same pair appears for every insertable table in this
        // class.
        tableEdit.setInsert(4, "rcSysAccessPolicyRowStatus");
        tableEdit.setDelete(6, "rcSysAccessPolicyRowStatus");
        dialog.setAttr(tableEdit, "Access Policies",
            "rcSysAccessPolicy", "rcSysAccessPolicy");

        return dialog;
    }

    /**
     * Builds four RADIUS tabs. The server, auth-stats and accounting-stats tabs all read the
     * rcRadiusServ table under different keys.
     */
    public DMDialog editRadius(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String _globalCols[] = {
            "rcRadiusGlobalEnable", 
            "rcRadiusGlobalMaxNumberServer", 
            "rcRadiusGlobalAttributeValue",
            "rcRadiusGlobalAcctEnable", 
            "rcRadiusGlobalAcctAttributeValue", 
            "rcRadiusGlobalAcctIncludeCli", 
            "rcRadiusGlobalClearStat", 
            "rcRadiusGlobalSourceIpFlag",
            "rcRadiusGlobalCommandAccess",
            "rcRadiusGlobalCliCommands",
            "rcRadiusGlobalAuthInvalidServerAddress",
        };
        EditForm globalForm = new EditForm(_globalCols, dialog);
        dialog.setAttr(globalForm, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal"); 
     
        String _servCols[] = {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServPriority",
            "rcRadiusServTimeOut",
            "rcRadiusServEnable",
            "rcRadiusServMaxRetries",
            "rcRadiusServUdpPort",
            "rcRadiusServSecretKey",
            "rcRadiusServAcctEnable",
            "rcRadiusServAcctUdpPort",
            "rcRadiusServNasIpAddress",
            "rcRadiusServRoundTripTime",
            "rcRadiusServSourceIpAddr",
        };
        EditTable servTable = new EditTable(_servCols, dialog);
        // Of the three tabs on rcRadiusServ, only this one allows row insert and delete; the two
        // stats tabs are read as plain tables.
        servTable.setInsert(4, "rcRadiusServRowStatus");
        servTable.setDelete(6, "rcRadiusServRowStatus");
        dialog.setAttr(servTable, "RADIUS Servers", "rcRadiusServ", "RadiusServ");

        String _servStatAuthCols[] = {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServAccessRequests",
            "rcRadiusServAccessAccepts",
            "rcRadiusServAccessRejects",
            "rcRadiusServBadResponses",
            "rcRadiusServPendingRequests",
            "rcRadiusServClientRetries",
            "rcRadiusServAccessChallanges",
        };
        EditTable servStatAuthTable = new EditTable(_servStatAuthCols, dialog);
        // The first two columns, address and used-by, repeat in each stats tab, which helps line
        // rows up with the servers tab.
        dialog.setAttr(servStatAuthTable, "RADIUS Server Auth Stats",
            "rcRadiusServ", "RadiusServAuthStats");

        String _servStatAcctCols[] = {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServAcctOnRequests",
            "rcRadiusServAcctOffRequests",
            "rcRadiusServAcctStartRequests",
            "rcRadiusServAcctStopRequests",
            "rcRadiusServAcctInterimRequests",
            "rcRadiusServAcctBadResponses",
            "rcRadiusServAcctPendingRequests",
            "rcRadiusServAcctClientRetries",
        };
        EditTable servStatAcctTable = new EditTable(_servStatAcctCols, dialog);
        dialog.setAttr(servStatAcctTable, "RADIUS Server Accounting Stats",
            "rcRadiusServ", "RadiusServAcctStats");

        return dialog;
    }

    /**
     * Builds a dialog with a single SSH tab backed by EditSshForm.
     */
    public DMDialog editSsh(JFrame frame, SnmpSession session) {
        // Security

        DMDialog dialog = new DMDialog(frame, session);

        String[] _SshCols = {
            "rcSshGlobalEnable",
            "rcSshGlobalVersion",
            "rcSshGlobalPort",
            "rcSshGlobalMaxSession",
            "rcSshGlobalTimeout",
            "rcSshGlobalKeyAction",
            "rcSshGlobalRsaKeySize",
            "rcSshGlobalDsaKeySize",
            "rcSshGlobalRsaAuth",
            "rcSshGlobalDsaAuth",
            "rcSshGlobalPassAuth",
        };
        EditSshForm sshForm=new EditSshForm(_SshCols,dialog);
        sshForm.setConfirmSetMsg(
              "In order for Enable SSH \"secure\" mode to take effect, \n"
            + "the user has to save boot config and reset the device.\n"
            + "\n"
            + "Continue?");   
        // The confirmation text above is shown only when rcSshGlobalEnable is being set to "2".
        // The text tells the user the change takes effect only after the boot config is saved and
        // the device is reset.
        sshForm.setConfirmSetCondition(
            "rcSshGlobalEnable", "2");
        dialog.setAttr(sshForm,"SSH","rcSshGlobal", "rcSshGlobal");

        return dialog;
    }

    /**
     * Builds a TACACS+ dialog with a one-column globals form and a server table.
     */
    public DMDialog editTacacs(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String _globalCols [] = {
            "rcTacacsGlobalEnable"
        };

        EditForm globalForm = new EditForm (_globalCols, dialog);
        // The table name rcTacacs and the key rcTacacsGlobal differ here, unlike most tabs in this
        // class.
        dialog.setAttr (globalForm, 
            "TACACS+ Globals", "rcTacacs", "rcTacacsGlobal");

        String _serverCols [] = {
            "rcTacacsServerAddressType",
            "rcTacacsServerAddress",
            "rcTacacsServerPortNumber",
            "rcTacacsServerConnectionType",
            "rcTacacsServerConnectionStatus",
            "rcTacacsServerTimeout",
            "rcTacacsServerKey",
            "rcTacacsServerSourceIpInterfaceEnabled",
            "rcTacacsServerSourceIpInterfaceType",
            "rcTacacsServerSourceIpInterface",
            "rcTacacsServerPriority",
        };

        // Built as EditInetTable, with index-variable controls shown for two index columns. The
        // table is refreshed after each apply, so the connection status column is reread.
        EditTable serverTable = new EditInetTable (_serverCols, dialog);
        serverTable.setShowIndexVarControls(new boolean[] { true, true });
        serverTable.setInsert (4, "rcTacacsServerRowStatus");
        serverTable.setDelete (6, "rcTacacsServerRowStatus");
        serverTable.setRefreshAfterApply(true);
        dialog.setAttr (serverTable, 
            "TACACS+ Servers", "rcTacacsServer", "rcTacacsServer");

        return dialog;
    }

    /**
     * Builds a dialog with a single MultiLink Trunk table that supports insert through a dedicated
     * form and delete through rcMltRowStatus.
     */
    public DMDialog editMLT(JFrame frame, SnmpSession session) {
        // MLT       

        DMDialog dialog = new DMDialog(frame, session);

        String[] _Cols1 = {
            "rcMltId",
            "rcMltPortType",
            "rcMltName",
            "rcMltPortMembers",
            "rcMltVlanIds",
            "rcMltNtStgEnable",
            "rcMltDesignatedPort",
            "rcMltIfIndex",
        };       
        MltTable mltInst = new MltTable(_Cols1,dialog);
        // rcMltVlanIds is edited with a picker built from the VLAN table, using rcVlanNumVlans as
        // the count and rcVlanName for display.
        mltInst.setIdNameListCellEditor(
            new String[] {"rcMltVlanIds"}, "rcVlanNumVlans", 
             "rcVlanName", true);
        mltInst.setInsert(4, "rcMltRowStatus");
        // On the first call this loads MltInsert and stores it in mltInsertClass; the assignment
        // inside the ternary evaluates to the loaded class. Later calls reuse the stored value.
        // The same pattern is used for every insert form below.
        mltInst.setInsertFormClass((mltInsertClass == null) ? 
            (mltInsertClass = 
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")) : 
            mltInsertClass);
         
        mltInst.setDelete(6, "rcMltRowStatus");
        // Enables separate PDUs for the MLT table, as the Interface form in editPort also does.
        mltInst.setSeparatePdu(true);
        dialog.setAttr(mltInst,"MultiLink Trunks", "rcMlt", "rcMlt");

        return dialog;
    }

    /**
     * Extends the parent IP dialog. The L2 redundancy flag is read once at the start and then
     * decides the globals form, and whether the RoutePref and Circuitless IP tabs are added.
     */
    public DMDialog editIP(JFrame frame, SnmpSession session) {
        // IP

        boolean bRedundancyMode = 
            ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        // The redundancy flag is read before the parent dialog is built, and the rest of the
        // method reuses that one value.
        DMDialog dialog = super.editIP(frame, session);
        dialog.setFootNoteFlag(true);

        EditForm ipform = null;
        /*
        when in redundancy mode, the following globals are not supported:
        rcIpConfGlobalIcmpNetUnreach
        rcIpConfGlobalRouteDiscoveryEnable
        rcIpConfGlobalAlternativeEnable
        rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable
        rcIpConfGlobalUdpCheckSumEnable
        */
        if (bRedundancyMode) {
            String _globalCols[] = {
                "ipForwarding", 
                "ipDefaultTTL", 
                "ipReasmTimeout", 
                "rcArpExtLifeTime", 
            };
            // In redundancy mode only the four standard globals are shown, on a plain EditForm.
            // Otherwise the five rcIpConfGlobal flags are added and the form is an IpGlobalForm
            // using separate PDUs. Both branches register under the same tables and key.
            ipform = new EditForm(_globalCols,dialog); 
        } else {
            String _globalCols[] = {
                "ipForwarding", 
                "ipDefaultTTL", 
                "ipReasmTimeout", 
                "rcArpExtLifeTime", 
                "rcIpConfGlobalIcmpNetUnreach",
                "rcIpConfGlobalRouteDiscoveryEnable",
                "rcIpConfGlobalAlternativeEnable",
                "rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable",
                "rcIpConfGlobalUdpCheckSumEnable",
            };
            ipform = new IpGlobalForm(_globalCols,dialog); 
            ipform.setSeparatePdu(true);
        } 
        String tabs[] = { "ip", "rcIpConfGlobal" };
        dialog.setAttr(ipform, "Globals", tabs, "ipglobals");


        String _Cols[] = {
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
        EditTable rtInstTable = new EditTable(_Cols,dialog);
        // Enables bulk retrieval for the static route table, with rcIpStaticRouteTableSize and 0
        // passed as arguments.
        rtInstTable.setBulk("rcIpStaticRouteTableSize", 0);
        rtInstTable.setInsert(4, "rcIpStaticRouteRowStatus");
        rtInstTable.setDelete(6, "rcIpStaticRouteRowStatus");
        dialog.setAttr(rtInstTable, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

        // RoutePref is skipped in redundancy mode. The Router Discovery table below is added in
        // both modes.
        if (!bRedundancyMode) {

            String _routePrefCols[] = {
                "rcIpRoutePrefProtocol", 
                "rcIpRoutePrefDefault",
                "rcIpRoutePrefConfigured",
            };
            dialog.setAttr(new EditTable(_routePrefCols,dialog), "RoutePref", "rcIpRoutePref", "rcIpRoutePref");
        }

        String _rdCols[] = {

            "rcIpConfIcmpRdiscIfIndex",
            "rcIpConfIcmpRdiscAdvAddress",
            "rcIpConfIcmpRdiscAdvFlag",
            "rcIpConfIcmpRdiscAdvLifetime",
            "rcIpConfIcmpRdiscMaxAdvInterval",
            "rcIpConfIcmpRdiscMinAdvInterval",
            "rcIpConfIcmpRdiscPreferenceLevel",
        };
        dialog.setAttr(new EditTable(_rdCols, dialog), "Router Discovery", "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");

        if (!bRedundancyMode) {
            String _clipCols[] = {
                "rcIpAdEntIfIndex",
                "rcIpAdEntAddr",
                "rcIpAdEntNetMask",
            };
            IpClipTable clipTab = new IpClipTable(_clipCols,dialog);
            clipTab.setInsert(4, "rcIpAdEntRowStatus");
            clipTab.setDelete(6, "rcIpAdEntRowStatus");
            clipTab.setInsertFormClass((ipClipInsertClass == null) ? 
                (ipClipInsertClass = 
                loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")) : 
                ipClipInsertClass);
            // A single fixed index value is applied to the circuitless IP table. It is written in
            // hex and passed through as it is.
            int ntab[] = { 0x340 };
            clipTab.setIndex(ntab);
            dialog.setAttr(clipTab, "Circuitless IP", "rcIpAdEnt", "rcIpAdEntCircuitless");
        }

        return dialog;
    }

    /**
     * Builds three non-EAP tabs: a per-port config form, an allowed-MAC table and a read-only
     * table of MACs handled through RADIUS.
     */
    public DMDialog editNonEapol(JFrame frame, SnmpSession session) {
        // NonEapol

	DMDialog dialog = new DMDialog(frame, session);

	String[] _NonEapolCols = {
            "rcEapPortAllowNonEapHost", 
            "rcEapPortNonEapMaxClients",
            "rcEapPortRadAuthNonEapClients", 
            "rcEapPortShutDownOnIntrusion", 
        };
	dialog.setAttr(new EditForm(_NonEapolCols,dialog),"Non-EAP Config", "rcEapPort", "rcEapPortAllowNonEap");

        String[] macCols = {
            "rcEapPortAllowedMacPort",
            "rcEapPortAllowedMacAddr",
            "rcEapPortAllowedMacRowStatus",                        
        };
        EditTable macTable = new EditTable(macCols, dialog);
        macTable.setInsertFormClass((portEapMacInsertClass == null) ? 
            (portEapMacInsertClass = 
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapMacInsert")) : 
            portEapMacInsertClass);
        macTable.setShowIndexVarControls(new boolean[] { true, true });
        // The insert call names the port, address and RowStatus columns explicitly, so a new row
        // can carry the RowStatus value even though the next call hides that column from the grid.
        macTable.setInsert(4, "rcEapPortAllowedMacRowStatus", 
            new String[] { "rcEapPortAllowedMacPort", 
                "rcEapPortAllowedMacAddr",  
                "rcEapPortAllowedMacRowStatus"});
        macTable.setDelete(6, "rcEapPortAllowedMacRowStatus");                     
        macTable.setHiddenCols(new String[] {
            "rcEapPortAllowedMacRowStatus" });
        // setExtraWidth is given 2 for the allowed-MAC table. Both MAC tabs share the table name
        // rcEapPort but use different keys.
        macTable.setExtraWidth(2);
	dialog.setAttr(macTable, "Allowed Non-EAP MAC", "rcEapPort", "rcEapPortAllowed");

        String[] radiusCols = {
            "rcEapPortRadiusMacPort",
            "rcEapPortRadiusMacAddr",
            "rcEapPortRadiusMacStatus",            
        };
	dialog.setAttr(new EditTable(radiusCols, dialog),
            "Non-EAP Using Radius", "rcEapPort", "rcEapPortRadius");

        return dialog;
    }

    //Statistics

    public DMDialog mltStats(JFrame frame, SnmpSession session) {

        // Starts from the parent's MLT statistics dialog and appends a graphable Interface
        // Utilization tab built from the high-capacity octet and utilization counters.
        DMDialog dialog = super.mltStats(frame, session);

        String _cols[] = { 
            "rcStatMltIfUtilIfHCInOctets",
            "rcStatMltIfUtilIfHCInUtil",
            "rcStatMltIfUtilIfHCOutOctets",
            "rcStatMltIfUtilIfHCOutUtil",
        };
        dialog.setAttr(new GraphTable(_cols, dialog), 
            "Interface Utilization", "rcStatMltIfUtilIfHC", "rcStatMltIfUtilIf");

        return dialog;
    }

     /**
      * Builds three NTP tabs: globals, servers and keys. Each component gets its own setLicenseUse
      * number, passed through as it is.
      */
     public DMDialog editNTP(JFrame frame, SnmpSession session) {

        DMDialog dialog = new DMDialog(frame, session);

        String _cols[] = {
            "rcNtpGlobalEnable",
            "rcNtpGlobalInterval",
        };
        EditForm global = new EditForm(_cols, dialog); 
        global.setLicenseUse(357);
        dialog.setAttr(global, "Globals", "rcNtpGlobal", "NtpGlobal");            

        String _serverCols[] = {
            "rcNtpServerAddress",
            "rcNtpServerEnable",
            "rcNtpServerAuthentication",
            "rcNtpServerKeyId",
            "rcNtpServerAccessAttempts",
            "rcNtpServerAccessSuccess",
            "rcNtpServerAccessFailure",
            "rcNtpServerStratum",
            "rcNtpServerVersion",
            "rcNtpServerRootDelay",
            "rcNtpServerPrecision",
            "rcNtpServerReachable",
            "rcNtpServerSynchronized",
        };
        EditTable ntpServerTable = new EditTable(_serverCols, dialog);
        ntpServerTable.setInsert(4, "rcNtpServerRowStatus");
        ntpServerTable.setDelete(6, "rcNtpServerRowStatus"); 
        ntpServerTable.setLicenseUse(359);
        dialog.setAttr(ntpServerTable, "Server", "rcNtpServer", "NtpServer");

        String _keyCols[] = {
            "rcNtpKeyId",
            "rcNtpKeySecret",
        };
        EditTable ntpKeyTable = new EditTable(_keyCols, dialog);
        ntpKeyTable.setInsert(4, "rcNtpKeyRowStatus");
        ntpKeyTable.setDelete(6, "rcNtpKeyRowStatus");        
        ntpKeyTable.setLicenseUse(358);
        // The key tab registers with table name rcNtp instead of a key-specific table name.
        dialog.setAttr(ntpKeyTable, "Key", "rcNtp", "NtpKey");

        return dialog;
    }

    /**
     * Adds this model's interface tabs after the parent's, so tabs from super come first. iForm 2
     * adds a RIP form; the Router Discovery form is added in every case outside L2 redundancy
     * mode, and iForm only chooses its key.
     */
    protected void addInterfaceCategories(DMDialog dialog, int iForm) {

	boolean bRedundancyMode = 
            ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

	super.addInterfaceCategories(dialog, iForm);

        /////////////////////
        //
        // Interface RIP 
        //
        /////////////////////

        if (iForm == 2) { 

            String _vlanripCols[] = {
                "rcIpConfRipEnable",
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
                "rcIpConfRipCost",
                "rcIpConfRipHolddown",
                "rcIpConfRipTimeout",

            };
            EditForm vlanripForm = new EditForm(_vlanripCols, dialog);
            // The two RIP policy columns are edited with pickers built from the route policy
            // table, using rcIpRoutePolicyTableSize, rcIpRoutePolicyId and rcIpRoutePolicyName.
            vlanripForm.setIdNameListEditor(
                2, 
               new String[] {"rcIpConfRipInPolicy", "rcIpConfRipOutPolicy"}, 
               "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", 
               "rcIpRoutePolicyName", false, true, true);

            // Makes use of the RIP form depend on ipForwarding; the Router Discovery form below
            // uses the same condition.
            vlanripForm.setUse("ipForwarding"
               , 1, 0, 0);

            dialog.setAttr(vlanripForm, "RIP", "rcRipExtEnt", "vlanrip");
        }

        /////////////////////
        //
        // IP Router Discovery 
        //
        /////////////////////

	if (!bRedundancyMode) {
            String[] IpRdiscCols  = {
                "rcIpConfIcmpRdiscAdvAddress",
                "rcIpConfIcmpRdiscAdvFlag",
                "rcIpConfIcmpRdiscAdvLifetime",
                "rcIpConfIcmpRdiscMaxAdvInterval",
                "rcIpConfIcmpRdiscMinAdvInterval",
                "rcIpConfIcmpRdiscPreferenceLevel",
            };

            EditForm IpRdiscForm;
            IpRdiscForm = new EditForm(IpRdiscCols,dialog);
            IpRdiscForm.setUse("ipForwarding"
               , 1, 0, 0);

            // iForm 1 registers under the key IcmpRdisc. Every other value, including 2, uses
            // vlanIcmpRdisc, so the same form type gets two keys.
            switch (iForm) {
                case 1:
                      dialog.setAttr(IpRdiscForm, "Router Discovery", 
                          "rcIpConfIcmpRdisc", "IcmpRdisc");
                      break;
                default:
                      dialog.setAttr(IpRdiscForm, "Router Discovery", 
                          "rcIpConfIcmpRdisc", "vlanIcmpRdisc");
            }
        }
    }

     /**
      * Builds a RIP dialog with four tabs: globals, per-interface stats, standard interface config
      * and the extended rcIpRipInterface settings.
      */
     public DMDialog editRIP(JFrame frame, SnmpSession session) {

	    DMDialog dialog = new DMDialog(frame, session);

            String[] _rip2GlobalCols  = {
                "rcRipExtOperation",
                "rcRipExtUpdateTime",
                "rip2GlobalRouteChanges",
                "rip2GlobalQueries",
                "rcIpConfGlobalRipHoldDownTime",
                "rcIpConfGlobalRipTimeOutInterval",
                "rcIpConfGlobalRipDefImportMetric",
            };
            dialog.setAttr(new EditForm(_rip2GlobalCols,dialog), "Globals", "rip2Global", "rip2Global");

            String[] _rip2IfStatCols  = {
                "rip2IfStatAddress",
                "rip2IfStatRcvBadPackets",
                "rip2IfStatRcvBadRoutes",
                "rip2IfStatSentUpdates",
            };
            dialog.setAttr(new EditTable(_rip2IfStatCols,dialog), "Status", 
                "rip2IfStat", "rip2IfStat");

            String[] _rip2IfConfCols  = {
                "rip2IfConfAddress",
                "rip2IfConfDomain",
                "rip2IfConfAuthType",
                "rip2IfConfAuthKey",
                "rip2IfConfSend",
                "rip2IfConfReceive",
            };
            dialog.setAttr(new EditTable(_rip2IfConfCols,dialog), "Interface", "rip2IfConf", "rip2IfConf");

            String[] _rcIpIfRipAdvCols  = {
                "rcIpRipInterfaceAddress",
                "rcIpRipInterfaceIfIndex",
                "rcIpRipInterfaceRipEnable",
                "rcIpRipInterfaceSupply",
                "rcIpRipInterfaceListen",
                "rcIpRipInterfacePoison",
                "rcIpRipInterfaceAdvDefRte",
                "rcIpRipInterfaceAccDefRte",
                "rcIpRipInterfaceTriggeredUpdate",
                "rcIpRipInterfaceAutoAggregate",
                "rcIpRipInterfaceInPolicy",
                "rcIpRipInterfaceOutPolicy",
                "rcIpRipInterfaceCost",
                "rcIpRipInterfaceHolddown",
                "rcIpRipInterfaceTimeout",
            };
	    EditTable rcAdvTab = new EditTable(_rcIpIfRipAdvCols,dialog);
            // Uses the same route policy picker arguments as the interface RIP form and the RIP
            // In/Out Policy tab in editPolicy.
            rcAdvTab.setIdNameListCellEditor(
                2, 
                new String[] {"rcIpRipInterfaceInPolicy", 
                "rcIpRipInterfaceOutPolicy"}, "rcIpRoutePolicyTableSize", 
                "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);

            dialog.setAttr(rcAdvTab, "Interface Advance", 
               "rcIpRipInterface", "rip2Interface");

            return dialog;
    }   
   
    /**
     * Extends the parent STG dialog with a globals form for the BPDU MAC address and mask.
     */
    public DMDialog editSTG(JFrame frame, SnmpSession session) {

        DMDialog dialog = super.editSTG(frame, session);

        String _g_Cols[] = {
            "rcSysBpduStartMacAddress",
            "rcSysBpduMacAddressMask",           
        };
        // The tab label is given as the two-element array {"", "Globals"} instead of a single
        // string.
        dialog.setAttr(new EditForm(_g_Cols,dialog), new String[] {"", "Globals"}, "rcSys", 
            "stgGlobal");       

        return dialog;
    }

    /**
     * Builds four linked UDP forwarding tabs: protocols, forwardings, forwarding lists and
     * broadcast interfaces. All four support insert and delete, and the forwardings and broadcast
     * tables also use dedicated insert forms.
     */
    public DMDialog editUdpForwarding(JFrame frame, SnmpSession session) {
        
        DMDialog dialog = new DMDialog(frame, session);
        String[] prot_Cols = {
            "rcIpUdpProtocolPortNumber",
            "rcIpUdpProtocolName",
        };
        EditTable protocolTable = new EditTable(prot_Cols, dialog);
        protocolTable.setInsert(4, "rcIpUdpProtocolRowStatus");
        protocolTable.setDelete(6, "rcIpUdpProtocolRowStatus");
        dialog.setAttr(protocolTable, "Protocols", "rcIpUdpProtocol", 
            "udpfwdProtocol");

        String[] fwd_Cols = {
            "rcIpUdpPortFwdDestPort",
            "rcIpUdpPortFwdDestAddr",
            "rcIpUdpPortFwdId",
            "rcIpUdpPortFwdNumFwdPackets",
            "rcIpUdpPortFwdNumDropPacketsTtlExpired",
            "rcIpUdpPortFwdNumDropPacketsDestUnreach",
        };
        EditTable forwardingTable = new EditTable(fwd_Cols, dialog);
        forwardingTable.setInsertFormClass((udpForwardingInsertClass == null) ? 
            (udpForwardingInsertClass = 
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")) : 
            udpForwardingInsertClass);
        forwardingTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
        forwardingTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
        dialog.setAttr(forwardingTable, "Forwardings", "rcIpUdpPortFwd", 
            "udpfwdPort");

        String[] fwdList_Col = {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdList",
        };
        EditTable fwdListTable = new EditTable(fwdList_Col, dialog);
        // The list column is edited with a picker over the forwarding entries. Each entry is shown
        // by its id, destination port and destination address, with rcIpUdpPortFwdTableSize as the
        // count.
        fwdListTable.setIdNameListCellEditor(
            1, new String[] {"rcIpUdpPortFwdListFwdIdList"}, "rcIpUdpPortFwdTableSize", 
            new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"},
            true, true, true);
        fwdListTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        fwdListTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dialog.setAttr(fwdListTable, "Forwarding Lists", "rcIpUdpPortFwdList", 
            "udpfwdList");

        String[] bcast_Col = {
            "rcIpUdpConfBroadcastIntfLocalIfAddr",
            "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
            "rcIpUdpConfBroadcastIntfMaxTtl",
            "rcIpUdpConfBroadcastIntfNumRxPkts",
            "rcIpUdpConfBroadcastIntfNumFwdPkts",
            "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
            "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
            "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
            "rcIpUdpConfBroadcastIntfBroadCastMask",
        };
        EditTable broadcastTable = new EditTable(bcast_Col, dialog);
        broadcastTable.setInsertFormClass((udpForwardingBroadcastInsertClass == null) ? 
            (udpForwardingBroadcastInsertClass = 
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")) : 
            udpForwardingBroadcastInsertClass);
        broadcastTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        broadcastTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
        dialog.setAttr(broadcastTable, "Broadcast Interfaces", 
            "rcIpUdpConfBroadcastIntf", "udpfwdInterface");

        return dialog;  
    }

    /**
     * Builds the prefix list, route policy and RIP in/out policy tabs. The popup list is reset
     * first so the policy pickers built here do not reuse earlier state.
     */
    public DMDialog editPolicy(JFrame frame, SnmpSession session) {

        DMDialog dialog = new DMDialog(frame, session);

        dialog.setFootNoteFlag(true);
        EditTable editTable;
       
        PolicyPopupList.reset();
        String _ipPlistCols[] = {
            "rcIpPrefixListId",          
            "rcIpPrefixListPrefix", 
            "rcIpPrefixListPrefixMaskLen",         
            "rcIpPrefixListName",            
            "rcIpPrefixListMaskLenFrom",
            "rcIpPrefixListMaskLenUpto",
        };        
        editTable = new EditTable(_ipPlistCols, dialog);
        // The same footnote text is set on both the prefix list and the route policy tables, and
        // the dialog's footnote flag is turned on above.
        editTable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
        editTable.setInsertFormClass((ipPrefixListInsertClass == null) ? 
            (ipPrefixListInsertClass = 
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")) : 
            ipPrefixListInsertClass);
        editTable.setInsert(4, "rcIpPrefixListRowStatus");
        editTable.setDelete(6, "rcIpPrefixListRowStatus");
        // Warns before a prefix list row is deleted that IGMP access filters using that list are
        // deleted too. The next line passes null for both arguments of setCheckDelCondition.
        editTable.setConfirmDeleteMsg(
            "\nWARNING: All configured IGMP access filters using this prefix "
          + "list will be deleted."
          + "\nDo you want to continue?");
	editTable.setCheckDelCondition(null,null);
        editTable.setBulk("rcIpPrefixListTableSize", 0);
        dialog.setAttr(editTable, "Prefix List", 
            "rcIpPrefixList", "rcIpPrefixList");

        String _ipRoutePolicyCols[] = {
            "rcIpRoutePolicyId",          
            "rcIpRoutePolicySequenceNumber",          
            "rcIpRoutePolicyName",          
            "rcIpRoutePolicyEnable",
            "rcIpRoutePolicyMode",
            "rcIpRoutePolicyMatchProtocol",
            "rcIpRoutePolicyMatchNetwork",
            "rcIpRoutePolicyMatchIpRouteSource",
            "rcIpRoutePolicyMatchNextHop",
            "rcIpRoutePolicyMatchInterface",
            "rcIpRoutePolicyMatchMetric",
            "rcIpRoutePolicySetRoutePreference",
            "rcIpRoutePolicySetMetricTypeInternal",
            "rcIpRoutePolicySetMetric",
            "rcIpRoutePolicySetInjectNetList",
            "rcIpRoutePolicySetMask",
        };                   
        // editTable is reused for each of the three tables; each one is registered through setAttr
        // before the variable is reassigned.
        editTable = new IpRoutePolicyTable(_ipRoutePolicyCols, dialog);
        editTable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
        editTable.setInsertFormClass((ipRoutePolicyInsertClass == null) ? 
            (ipRoutePolicyInsertClass = 
            loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")) : 
            ipRoutePolicyInsertClass);
        editTable.setInsert(4, "rcIpRoutePolicyRowStatus");
        editTable.setDelete(6, "rcIpRoutePolicyRowStatus");
        editTable.setBulk("rcIpRoutePolicyTableSize", 0);
        dialog.setAttr(editTable, "Route Policy", 
            "rcIpRoutePolicy", "rcIpRoutePolicy");

        String _ripInOutCols[] = {
            "rcIpRipInterfaceAddress",          
            "rcIpRipInterfaceIfIndex",          
            "rcIpRipInterfaceInPolicy",
            "rcIpRipInterfaceOutPolicy",
        };                   
        editTable = new EditTable(_ripInOutCols, dialog);
        editTable.setIdNameListCellEditor(
            2, 
            new String[] {"rcIpRipInterfaceInPolicy", 
            "rcIpRipInterfaceOutPolicy"}, "rcIpRoutePolicyTableSize", 
            "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        dialog.setAttr(editTable, "RIP In/Out Policy", 
            "rcIpRipInterface", "ripPolicy");
        return dialog;
    }

    /**
     * Resolves a class by its fully qualified name. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError with the same message; since that is an Error, callers in the ternary
     * caching expressions need no try/catch, and a missing class ends the dialog build with that
     * error.
     */
    static Class loadClass(String name) {
        try { 
            return Class.forName(name);
        }catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
