package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6InterfaceTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each public method builds a new DMDialog on the given frame and SNMP session, adds its forms and
 * tables through setAttr, and returns the dialog.
 */
public class Dialogs 
{
    // cached Ipv6IfInsert class, loaded on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert;
    
    /**
     * Adds five IPv6 and OSPFv3 tabs to a dialog the caller already owns. It neither creates nor
     * returns a dialog, and each setAttr call adds one more tab to dlg.
     */
    protected void addInterfaceIpv6(
        DMDialog dlg, 
        int ii) 
    {
        String[] vars1 = {
                "rcIpv6InterfaceIfIndex",
                "rcIpv6InterfaceIdentifier",
                "rcIpv6InterfaceIdentifierLength",
                "rcIpv6InterfaceDescr",
                "rcIpv6InterfaceVlanId",
                "rcIpv6InterfaceType",
                "rcIpv6InterfaceReasmMaxSize",
                "rcIpv6InterfacePhysAddress",
                "rcIpv6InterfaceAdminStatus",
                "rcIpv6InterfaceReachableTime",
                "rcIpv6InterfaceRetransmitTime",
                "rcIpv6InterfaceMulticastAdminStatus"
        };
        Ipv6InterfaceTable t1 = new Ipv6InterfaceTable(vars1, dlg);
        // One flag for the single leading index variable, rcIpv6InterfaceIfIndex. The same holds
        // for the other one-flag tables in this file.
        t1.setShowIndexVarControls(new boolean[] {true});
        // The lookup runs only while the static field is null. After that, this table and the
        // three other tables in this method reuse the same cached Class object. All four therefore
        // open the same Ipv6IfInsert form.
        t1.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        // 4 and 6 are the SNMP RowStatus codes createAndGo and destroy. Each is given with the
        // row-status column it applies to. The same pair is used for every insertable table in
        // this file.
        t1.setInsert(4, "rcIpv6InterfaceRowStatus");
        t1.setDelete(6, "rcIpv6InterfaceRowStatus");
        // Marked as a one-row table, yet insert and delete are still configured above.
        t1.set1RowTable(true);
        t1.setNoMultiple(false);
        // The MIB name and the help key are both rcIpv6Interface here, but they differ in other
        // tabs, such as power and serialPort.
        dlg.setAttr(t1, "IPv6 Interface", "rcIpv6Interface", "rcIpv6Interface");
        
        String[] vars2 = {
                "rcIpv6AddressIfIndex",
                "rcIpv6AddressAddr",
                "rcIpv6AddressType",
                "rcIpv6AddressPrefixLength",
                "rcIpv6AddressPrefix",
                "rcIpv6AddressOrigin",
                "rcIpv6AddressStatus",
                "rcIpv6AddressCreated",
                "rcIpv6AddressLastChanged"
        };
        EditTable t2 = new EditTable(vars2, dlg);
        // Two flags for the two leading index variables, IfIndex and Addr. Keep the array length
        // in step if index columns are added or reordered.
        t2.setShowIndexVarControls(new boolean[] {true, true});
        t2.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        t2.setInsert(4, "rcIpv6AddressRowStatus");
        t2.setDelete(6, "rcIpv6AddressRowStatus");
        dlg.setAttr(t2, "IPv6 Addresses", "rcIpv6Address", "rcIpv6Address");
        
        String[] vars3 = {
                "rcIpv6PrefixIfIndex",
                "rcIpv6PrefixAddr",
                "rcIpv6PrefixLength",
                "rcIpv6PrefixVlanId",
                "rcIpv6PrefixUseDefaultVal",
                "rcIpv6PrefixValidLife",
                "rcIpv6PrefixPreferredLife",
                "rcIpv6PrefixAtValidLife",
                "rcIpv6PrefixAtPreferredLife",
                "rcIpv6PrefixInfinite",
                "rcIpv6PrefixOnLinkFlag",
                "rcIpv6PrefixAutoFlag",
                "rcIpv6PrefixAddressEui",
                "rcIpv6PrefixNoAdvertise"
        };
        EditTable t3 = new EditTable(vars3, dlg);
        // Three flags for IfIndex, Addr and Length, the index variables at the head of vars3.
        t3.setShowIndexVarControls(new boolean[] {true, true, true});
        t3.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        t3.setInsert(4, "rcIpv6PrefixRowStatus");
        t3.setDelete(6, "rcIpv6PrefixRowStatus");
        dlg.setAttr(t3, "IPv6 Discovery Prefix", "rcIpv6Prefix", "rcIpv6Prefix");
        
        String[] vars4 = {
                "rcIpv6RouterAdvertIfIndex",
                "rcIpv6RouterAdvertSendAdverts",
                "rcIpv6RouterAdvertUseDefaultVal",
                "rcIpv6RouterAdvertMaxInterval",
                "rcIpv6RouterAdvertMinInterval",
                "rcIpv6RouterAdvertReachableTime",
                "rcIpv6RouterAdvertRetransmitTimer",
                "rcIpv6RouterAdvertDefaultLifeTime",
                "rcIpv6RouterAdvertCurHopLimit",
                "rcIpv6RouterAdvertManagedFlag",
                "rcIpv6RouterAdvertDadNsNum",
                "rcIpv6RouterAdvertLinkMTU"
        };
        // No insert form, insert or delete is set here, unlike the other tables in this method.
        EditTable t4 = new EditTable(vars4, dlg);
        t4.setShowIndexVarControls(new boolean[] {true});
        t4.set1RowTable(true);
        dlg.setAttr(t4, "Route Advertisement", "rcIpv6RouterAdvert", "rcIpv6RouterAdvert");
        
        String[] vars5 = {
                "rcOspfv3IfIndex",
                "rcOspfv3IfAreaId",
                "rcOspfv3IfType",
                "rcOspfv3IfAdminStat",
                "rcOspfv3IfRtrPriority",
                "rcOspfv3IfTransitDelay",
                "rcOspfv3IfRetransInterval",
                "rcOspfv3IfHelloInterval",
                "rcOspfv3IfRtrDeadInterval",
                "rcOspfv3IfPollInterval",
                "rcOspfv3IfState",
                "rcOspfv3IfDesignatedRouter",
                "rcOspfv3IfBackupDesignatedRouter",
                "rcOspfv3IfEvents",
                "rcOspfv3IfMulticastForwarding",
                "rcOspfv3IfDemand",
                "rcOspfv3IfMetricValue",
                "rcOspfv3IfLinkScopeLsaCount",
                "rcOspfv3IfLinkLsaCksumSum",
                "rcOspfv3IfInstId",
                "rcOspfv3IfDemandNbrProbe",
                "rcOspfv3IfDemandNbrProbeRetxLimit",
                "rcOspfv3IfDemandNbrProbeInterval"
        };
        // Uses Ipv6InterfaceTable rather than EditTable, like t1, and shares the same insert form
        // class.
        Ipv6InterfaceTable t5 = new Ipv6InterfaceTable(vars5, dlg);
        t5.setShowIndexVarControls(new boolean[] { true });
        t5.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        t5.setInsert(4, "rcOspfv3IfStatus");
        t5.setDelete(6, "rcOspfv3IfStatus");
        t5.set1RowTable(true);
        dlg.setAttr(t5, "IPv6 Ospf Interfaces", "rcOspfv3If", "rcOspfv3If");
    }
    public DMDialog editPowerSupply(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
            "rcChasPowerSupplyDetailType",
            "rcChasPowerSupplyDetailDescription",
            "rcChasPowerSupplyDetailSerialNumber",
            "rcChasPowerSupplyDetailHardwareRevision",
            "rcChasPowerSupplyDetailPartNumber",
            "rcChasPowerSupplyOperStatus"
        };
        EditForm f = new EditForm(vars, dlg);
        dlg.setAttr(f, "Detail", "rcChasPowerSupplyDetail", "power");
        return dlg;
    }
    public DMDialog editSerialPort(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
                "rc2kCpuSerialPortIfIndex",
                "rc2kCpuSerialPortDescr",
                "rc2kCpuSerialPortMode",
                "rc2kCpuSerialPortBaudRate",
                "rc2kCpuSerialPortDataBits",
                "rc2kCpuSerialPortMyAddr",
                "rc2kCpuSerialPortPeerAddr",
                "rc2kCpuSerialPortSlipMtu",
                "rc2kCpuSerialPortSlipTxRxCompress",
                "rc2kCpuSerialPortSlipRxCompress",
                "rc2kCpuSerialPortPppConfigFile"
        };
        // Uses EditSerialPort rather than a plain EditForm for the serial-port variables.
        EditSerialPort t = new EditSerialPort(vars, dlg);
        dlg.setAttr(t, "Serial Port", "rc2kCpuSerialPort", "serialPort");
        return dlg;
    }
    public DMDialog editIsd(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
                "rcLaunchPadSlotId",
                "rcLaunchPadMiniSlotId",
                "rcLaunchPadAppType",
                "rcLaunchPadMiniSlotIp",
                "rcLaunchPadNaapLpState",
                "rcLaunchPadMiniSlotSwVersion",
                "rcLaunchPadHWType"
        };
        EditForm f = new EditForm(vars, dlg);
        // The prompt is tied to writing "2" to rcLaunchPadNaapLpState, which the message text
        // calls disabling. The value is compared as a string, not a number.
        f.setConfirmSetMsg("Warning: Halt iSD before disabling MiniSlotState.\n" +
                           "Do you really want to DISABLE the MiniSlotState?");
        f.setConfirmSetCondition("rcLaunchPadNaapLpState", "2");
        dlg.setAttr(f, "Service Delivery", "rcLaunchPad", "rcLaunchPadISD");
        return dlg;
    }
    public DMDialog editIoMgmtPort(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
                "rcPortMgmtLinkIndex",
                "rcPortMgmtLinkDescr",
                "rcPortMgmtLinkOperStatus",
                "rcPortMgmtLinkAutoNegotiate",
                "rcPortMgmtLinkDuplex",
                "rcPortMgmtLinkSpeed"
        };
        EditForm f = new EditForm(vars, dlg);
        dlg.setAttr(f, "SDM Mgmt Port", "rcPortMgmtLink", "rcPortMgmtLink");
        return dlg;
    }
    public DMDialog editFileSystem(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars1 = {
                "rc2kCopyFileSource",
                "rc2kCopyFileDestination",
                "rc2kCopyFileAction",
                "rc2kCopyFileResult"
        };
        EditForm f1 = new EditForm(vars1, dlg);
        dlg.setAttr(f1, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");
        
        String[] vars2 = {
                "rc2kDeviceGlobalSlot",
                "rc2kDeviceGlobalFlashBytesUsed",
                "rc2kDeviceGlobalFlashBytesFree",
                "rc2kDeviceGlobalFlashNumFiles",
                "rc2kDeviceGlobalPcmciaBytesUsed",
                "rc2kDeviceGlobalPcmciaBytesFree",
                "rc2kDeviceGlobalPcmciaNumFiles",
                "rc2kDeviceGlobalAction",
                "rc2kDeviceGlobalResult"
        };
        EditTable t2 = new EditTable(vars2, dlg);
        dlg.setAttr(t2, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");
        
        String[] vars3 = {
                "rc2kDeviceFlashFileSlot",
                "rc2kDeviceFlashFileName",
                "rc2kDeviceFlashFileDate",
                "rc2kDeviceFlashFileSize"
        };
        EditTable t3 = new EditTable(vars3, dlg);
        dlg.setAttr(t3, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");
        
        String[] vars4 = {
                "rc2kDevicePcmciaFileSlot",
                "rc2kDevicePcmciaFileName",
                "rc2kDevicePcmciaFileDate",
                "rc2kDevicePcmciaFileSize"
        };
        EditTable t4 = new EditTable(vars4, dlg);
        dlg.setAttr(t4, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");
        return dlg;
    }
    public DMDialog editSecurity(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars1 = {
                "rcSysAccessPolicyId",
                "rcSysAccessPolicyName",
                "rcSysAccessPolicyPolicyEnable",
                "rcSysAccessPolicyMode",
                "rcSysAccessPolicyService",
                "rcSysAccessPolicyPrecedence",
                "rcSysAccessPolicyNetInetAddrType",
                "rcSysAccessPolicyNetInetAddress",
                "rcSysAccessPolicyNetInetAddrPrefixLen",
                "rcSysAccessPolicyTrustedHostInetAddress",
                "rcSysAccessPolicyTrustedHostUserName",
                "rcSysAccessPolicyAccessLevel",
                "rcSysAccessPolicyUsage",
                "rcSysAccessPolicyAccessStrict"
        };
        
        EditInetTable t1 = new EditInetTable(vars1, dlg);
        // Both pairs share rcSysAccessPolicyNetInetAddrType. The network address and the
        // trusted-host address are read with the same address type.
        String[][] pairs = {
            {"rcSysAccessPolicyNetInetAddrType", "rcSysAccessPolicyNetInetAddress"},
            {"rcSysAccessPolicyNetInetAddrType", "rcSysAccessPolicyTrustedHostInetAddress"}
            };
        t1.setInetPairVars(pairs);
        t1.setInsert(4, "rcSysAccessPolicyRowStatus");
        t1.setDelete(6, "rcSysAccessPolicyRowStatus");
        dlg.setAttr(t1, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

        
        String[] vars2 = {
                "NArcSysAccessPolicyId", 
                "rcSysAccPolSnmpGrpName", 
                "rcSysAccPolSnmpGrpModel", 
                "rcSysAccPolSnmpGrpRowStatus"
        };
        EditTable t2 = new EditTable(vars2, dlg);
        // The row-status column is still listed in vars2. It is hidden below and named again for
        // insert and delete, so keep it in vars2 when editing the list.
        t2.setCheckRowStatusVar(false);
        // The three entries line up with the three index flags on the next line. The middle one,
        // grpName, is the only entry marked -1.
        t2.setVariableLenIndex(new int[] {1, -1, 1}); // this is the policyId, grpName, grpModel indices
        t2.setShowIndexVarControls(new boolean[] {true, true, true});
        String[] hiddenX = {"rcSysAccPolSnmpGrpRowStatus"};
        t2.setHiddenCols(hiddenX);
        String[] fieldNames = {"NArcSysAccessPolicyId"};
        int lineLen = 24;
        boolean doublesLine = false;
        // Column 1 is the NArcSysAccessPolicyId index column, the only entry in fieldNames. It is
        // edited through a list keyed to rcSysAccessPolicyName, a column of the Access Policies
        // table built above. That table must therefore be registered on the same dialog before
        // this one.
        t2.setIdNameListCellEditor(1, fieldNames, lineLen, "rcSysAccessPolicyName", doublesLine);
        // this is for new snmp group dialog
        t2.setInsert(4, "rcSysAccPolSnmpGrpRowStatus");
        // this is for deleting a snmp group
        t2.setDelete(6, "rcSysAccPolSnmpGrpRowStatus");
        // The second suffix matches the NA prefix of the first vars2 entry, which does not begin
        // with rcSysAccPolSnmpGrp. Both prefixes are passed so that variable is covered too.
        String[] mainNameSuffix = {"rcSysAccPolSnmpGrp", "NArcSysAccess"};
        dlg.setAttr(t2, "Access Policies-SNMP Groups",    mainNameSuffix, "rcSysAccPolSnmpGrp"); 


        String[] vars3 = {
                "rcPortLockEnable",
                "rcPortLockLockedPorts"
        };
        EditForm f3 = new EditForm(vars3, dlg);
        dlg.setAttr(f3, "Port Lock", "rcPortLock", "rcPortLock");

        
        // Entries of just "-" are not variable names; they split the form into groups. Keep them
        // out of any code that treats vars4 as MIB variables.
        String[] vars4 = {
                "rcCliRWAUserName",
                "rcCliRWAPassword",
                "-",
                "rcCliRWEnable",
                "rcCliRWUserName",
                "rcCliRWPassword",
                "-",
                "rcCliRWL3Enable",
                "rcCliRWL3UserName",
                "rcCliRWL3Password",
                "-",
                "rcCliRWL2Enable",
                "rcCliRWL2UserName",
                "rcCliRWL2Password",
                "-",
                "rcCliRWL1Enable",
                "rcCliRWL1UserName",
                "rcCliRWL1Password",
                "-",
                "rcCliROEnable",
                "rcCliROUserName",
                "rcCliROPassword",
                "-",
                "rcCliMaxTelnetSessions",
                "rcCliMaxRloginSessions",
                "rcCliTimeout",
                "rcCliNumAccessViolations"
                
        };
        EditForm f4 = new EditForm(vars4, dlg);
        dlg.setAttr(f4, "CLI", "rcCli", "rcCli");

        
        // The leading "-Errors" entry is not a variable name and comes before all the counters.
        String[] vars5 = {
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
                "snmpInGenErrs"
        };
        EditForm f5 = new EditForm(vars5, dlg);
        dlg.setAttr(f5, "SNMP", "snmp", "SnmpPP");

        
        String[] vars6 = {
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
                "rcWebNumSetRequest"
        };
        EditForm f6 = new EditForm(vars6, dlg);
        dlg.setAttr(f6, "Web", "rcWeb", "rcWeb");
        // rcWebEnableServer is not among the vars6 entries. This call comes after setAttr, unlike
        // the other setters in this file.
        f6.setUse("rcWebEnableServer", 1, 0);
        
        
        String[] vars7 = {
            "rcRadiusGlobalEnable",
            "rcRadiusGlobalMaxNumberServer",
            "rcRadiusGlobalAttributeValue",
            "rcRadiusGlobalAcctEnable",
            "rcRadiusGlobalAcctAttributeValue",
            "rcRadiusGlobalAcctIncludeCli",
            "rcRadiusGlobalClearStat",
            "rcRadiusGlobalMcastAttributeValue",
            "rcRadiusGlobalAuthInfoAttributeValue",
            "rcRadiusGlobalCommandAccess",
            "rcRadiusGlobalCliCommands",
            "rcRadiusGlobalIgapLogFSize",
            "rcRadiusGlobalAuthInvalidServerAddress",
            "rcRadiusGlobalSourceIpFlag",
            "rcRadiusGlobalCliCmdCount"
        };
        EditForm f7 = new EditForm(vars7, dlg);
        dlg.setAttr(f7, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");
        
        String[] vars8 = {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServPriority",
            "rcRadiusServTimeOut",
            "rcRadiusServEnable",
            "rcRadiusServMaxRetries",
            "rcRadiusServUdpPort",
            "rcRadiusServSecretKey",
            "rcRadiusServAcctEnable",
            "rcRadiusServAcctUdpPort"
        };
        EditTable t8 = new EditTable(vars8, dlg);
        t8.setInsert(4, "rcRadiusServRowStatus");
        t8.setDelete(6, "rcRadiusServRowStatus");
        // Rows are created and removed through rcRadiusServRowStatus, which is not among the shown
        // columns.
        dlg.setAttr(t8, "RADIUS Servers", "rcRadiusServ", "rcRadiusServ");
        
        String[] vars9 = {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServAccessRequests",
            "rcRadiusServAccessAccepts",
            "rcRadiusServAccessRejects",
            "rcRadiusServBadResponses",
            "rcRadiusServPendingRequests",
            "rcRadiusServClientRetries",
            "rcRadiusServAcctOnRequests",
            "rcRadiusServAcctOffRequests",
            "rcRadiusServAcctStartRequests",
            "rcRadiusServAcctStopRequests",
            "rcRadiusServAcctInterimRequests",
            "rcRadiusServAcctBadResponses",
            "rcRadiusServAcctPendingRequests",
            "rcRadiusServAcctClientRetries"
        };
        EditTable t9 = new EditTable(vars9, dlg);
        // Uses the same main name as the RADIUS Servers table. The last argument,
        // rcRadiusServStats, is what tells the two tabs apart, and no insert or delete is set on
        // this one.
        dlg.setAttr(t9, "RADIUS Server Stats", "rcRadiusServ", "rcRadiusServStats");
        
        String[] vars10 = {
            "rcRadiusGlobalSnmpAbortSessionTimer",
            "rcRadiusGlobalSnmpReAuthenticateTimer",
            "rcRadiusGlobalSnmpAcctEnable",
            "rcRadiusGlobalSnmpEnable"
        };
        EditForm f10 = new EditForm(vars10, dlg);
        dlg.setAttr(f10, "RADIUS SNMP", "rcRadiusGlobalSnmp", "rcRadiusGlobalSnmp");
        
        String[] vars11 = {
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
            "rcSshGlobalPassAuth"
        };
        EditSshForm f11 = new EditSshForm(vars11, dlg);
        // Escaped quotes keep the word secure quoted in the dialog text, and the blank line
        // separates it from the question.
        f11.setConfirmSetMsg("In order for Enable SSH \"secure\" mode to take effect, \n" +
                             "the user has to save boot config and reset the device.\n\n" +
                             "Continue?");
        // The confirmation is tied to writing "2" to rcSshGlobalEnable. The message says the
        // change needs a saved boot config and a reset before it applies.
        f11.setConfirmSetCondition("rcSshGlobalEnable", "2");
        dlg.setAttr(f11, "SSH", "rcSshGlobal", "rcSshGlobal");
        
        return dlg;
    }
}
