/*
 * Builds the SNMP management dialogs for one device family. Each public method creates a new
 * DMDialog on the given frame and session and fills string arrays with MIB object names. It wraps
 * each array in a form, table or graph panel, sets up row insert and delete where the table
 * supports them, and passes the panel to setAttr with three strings before returning the dialog.
 * The only state kept between calls is the set of static Class fields, which cache insert-form
 * classes that classForName loads by name on first use. editChassis asks Discover for the device
 * type to choose its chassis fields and whether a Pcmcia panel is added. addInterfaceCategories is
 * shared by editPort and editVlanIP.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v206.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Holds nothing but static members. Every dialog is rebuilt from scratch on each call, so nothing
 * built for one dialog is reused by another. The one exception is the cached insert-form Class
 * objects, which live for the life of the class loader.
 */
public class Dialogs {
    // Insert form classes, loaded on first use and cached.
    static Class trapRecvInsertClass,
                 vlanInsertClass,
                 vlanMACInsertClass,
                 snoopInsertClass,
                 vlanIpxInsertClass,
                 stgInsertClass,
                 mltInsertClass,
                 ipArpInsertClass,
                 ipxStaticRouteInsertClass,
                 ipxStaticServiceInsertClass,
                 removeIfIndexInsertClass,
                 rmonHistoryInsertClass,
                 rmonStatsInsertClass,
                 ipFilterInsertClass,
                 ipFilterPortInsertClass,
                 bridgeInsertClass;

    /**
     * The private constructor means the class is never instantiated; callers use the static
     * methods directly.
     */
    private Dialogs() {
    }


    /**
     * Builds the chassis dialog: system, chassis, boot, flash, an optional Pcmcia table, TFTP,
     * trap receivers and performance. The panel set depends on the device type read at the start,
     * so two devices of different types can get dialogs with different numbers of panels.
     */
    public static DMDialog editChassis(JFrame frame, SnmpSession session) {
        // The type is read once and used three times: by ChassisSysForm, by getChassisVars, and by
        // the Pcmcia check further down. Each of these sees the same value even if discovery state
        // changes while the dialog is being built.
        int type = Discover.getDeviceType();
        DMDialog dialog = new DMDialog(frame, session);

        // Order in this array is the order the fields are passed to the form. The bare "-" entries
        // are not object names; they sit between the identity/settings group, the last-change
        // timestamps, and the action/result pair.
        String [] dialogFlds = new String [] {
            "sysDescr",
            "sysUpTime",
            "sysContact",
            "sysName",
            "sysLocation",
            "snmpEnableAuthenTraps",
            "rcWebEnableServer",
            "rcSysAccessPolicyEnable",

            "-",

            "rcSysLastChange",
            "rcSysLastVlanChange",
            "rcSysLastStatisticsReset",
            "rcSysLastSaveToNVRam",
            "rcSysLastSaveToStandbyNVRam",

            "-",

            "rcSysAction",
            "rcSysResult",
        };
        // ChassisSysForm gets the device type as well as the field list, unlike the plain EditForm
        // used for most other panels in this class.
        EditForm sysDetail = new ChassisSysForm(dialogFlds, type);
        dialog.setAttr(sysDetail, "System", "rcSys", "system");
        sysDetail.setEnumGrid(15, 2);

        // The chassis field list is built per device type, so the same dialog code gives a
        // different field count on different chassis; see getChassisVars for the exact counts.
        EditForm chassisDetail =
            new EditForm(getChassisVars(type));
        dialog.setAttr(chassisDetail, "Chassis", "rcChas", "chas");


        // The positions here matter: rcSysVersion is 0, and from 2 to 9 each source field is
        // followed by its file-name field (2/3 primary, 4/5 secondary, 6/7 tertiary, 8/9 config).
        // The EnumRule numbers below line up with these positions, so inserting or moving an entry
        // here shifts them out of step.
        String [] bootVars = new String [] {
            "rcSysVersion",

            "rcDeviceLastBootSource",
            "rcDevicePrimarySource",
            "rcDevicePrimarySourceFileName",
            "rcDeviceSecondarySource",
            "rcDeviceSecondarySourceFileName",
            "rcDeviceTertiarySource",
            "rcDeviceTertiarySourceFileName",
            "rcDeviceConfigSource",
            "rcDeviceConfigSourceFileName",
        };
        // EditBoot is given only the field list here; the enum rules are attached afterwards with
        // setEnumRules.
        EditForm boot = new EditBoot(bootVars);
        dialog.setAttr(boot, "Boot", "rcDevice", "boot");

        // Each rule pairs the position of a source field with the position of the file-name field
        // right after it in bootVars, plus an enum label and a flag. For example, EnumRule(2,
        // "flash", 3, true) ties rcDevicePrimarySource at position 2 to
        // rcDevicePrimarySourceFileName at position 3. The flag is true for flash and pcmcia and
        // false for net and skip in the three boot-source groups. The config group (8/9) lists
        // nvram with false instead of net and skip.
        EnumRule rules[] = new EnumRule[] {
            new EnumRule(2, "flash", 3, true),
            new EnumRule(2, "pcmcia", 3, true),
            new EnumRule(2, "net", 3, false),
            new EnumRule(2, "skip", 3, false),

            new EnumRule(4, "flash", 5, true),
            new EnumRule(4, "pcmcia", 5, true),
            new EnumRule(4, "net", 5, false),
            new EnumRule(4, "skip", 5, false),

            new EnumRule(6, "flash", 7, true),
            new EnumRule(6, "pcmcia", 7, true),
            new EnumRule(6, "net", 7, false),
            new EnumRule(6, "skip", 7, false),

            new EnumRule(8, "flash", 9, true),
            new EnumRule(8, "pcmcia", 9, true),
            new EnumRule(8, "nvram", 9, false),
        };
        // The rules are set on the EditBoot after it was already passed to setAttr, so the dialog
        // and this call both hold the same boot panel object.
        boot.setEnumRules(rules);

        String [] ffFlds = new String [] {
            "rcDeviceFlashFileNum",
            "rcDeviceFlashFileName",
            "rcDeviceFlashFileVersion",
            "rcDeviceFlashFileType",
            "rcDeviceFlashFileMode",
            "rcDeviceFlashFileSize",
            "rcDeviceFlashFileCrc",
            "rcDeviceFlashFileStatus",
        };
        // The flash file table gets a delete setup on its row-status column but no insert setup,
        // unlike the trap receiver table below, which gets both.
        EditTable flft = new EditTable(ffFlds);
        flft.setDelete(6, "rcDeviceFlashRowStatus");
        dialog.setAttr(flft, "Flash",
            "rcDeviceFlashFile", "rcDeviceFlashFile");

        // Only device types 6 and 8 get the Pcmcia file table. For any other type, the dialog has
        // one panel fewer and the Pcmcia fields are never requested.
        if ((type == 6) || (type == 8)) {
            // These columns mirror the flash file columns one for one, with Pcmcia in place of
            // Flash, and the table uses the same delete code on its own row-status column.
            String [] afflds = new String [] {
                "rcDevicePcmciaFileNum",
                "rcDevicePcmciaFileName",
                "rcDevicePcmciaFileVersion",
                "rcDevicePcmciaFileType",
                "rcDevicePcmciaFileMode",
                "rcDevicePcmciaFileSize",
                "rcDevicePcmciaFileCrc",
                "rcDevicePcmciaFileStatus",
            };
            EditTable pcmcia = new EditTable(afflds);
            pcmcia.setDelete(6, "rcDevicePcmciaRowStatus");
            dialog.setAttr(pcmcia, "Pcmcia",
                "rcDevicePcmciaFile", "rcDevicePcmciaFile");
        }

        // EditTftp takes the four TFTP values as a form; rcTftpAction and rcTftpResult sit at the
        // end, as the action/result pair does in the other forms here.
        String [] tftpVars = new String [] {
            "rcTftpHost",
            "rcTftpFile",
            "rcTftpAction",
            "rcTftpResult",
        };
        EditForm tftp = new EditTftp(tftpVars);
        dialog.setAttr(tftp, "TFTP", "rcTftp", "tftp");

        String [] trapsFlds = new String [] {
            "rcSysTrapRecvAddress",
            "rcSysTrapRecvCommunity",
            "rcSysTrapRecvVersion",
        };
        // Trap receivers are a table with both insert and delete. The insert-form class is loaded
        // by name on first use and kept in a static field, so later calls to editChassis skip the
        // lookup.
        EditTable traps1 = new EditTable(trapsFlds);
        // If the named class cannot be found, classForName throws NoClassDefFoundError out of
        // editChassis, and no dialog is returned.
        traps1.setInsertFormClass(trapRecvInsertClass != null? trapRecvInsertClass :
            (trapRecvInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
        // The insert call is given the same three columns the table displays, so a new row asks
        // for address, community and version.
        traps1.setInsert(4, "rcSysTrapRecvRowStatus", trapsFlds);
        traps1.setDelete(6, "rcSysTrapRecvRowStatus");
        dialog.setAttr(traps1, "Trap Receivers",
            "rcSysTrapRecv", "traps");
        // The performance form shares the "rcSys" string with the System panel above; only the
        // first and last setAttr strings tell the two apart.
        String [] perfVars = new String [] {
            "rcSysBufferUtil",
            "rcSysBufferUtilPeak",
            "rcSysCpuUtil",
            "rcSysSwitchFabricUtil",
            "rcSysNVRamSize",
            "rcSysNVRamUsed",
        };
        EditForm perf = new EditForm(perfVars);
        dialog.setAttr(perf, "Performance", "rcSys", "perf");

        return (dialog);
    }

    /**
     * Builds the chassis field list for a device type. The fixed head has 8 entries and ends with
     * fan 1; type-dependent fan and power-supply entries follow, then a fixed 14-entry tail.
     * Traced: type 7 gets fans 2 and 3 and power supplies 1 and 2, giving 8+2+2+14 = 26 entries.
     * Type 2 gets no extra fan and both supplies, giving 8+0+2+14 = 24. Type 9 gets fans 2 and 3
     * and one supply, giving 25. An unlisted type, such as 1, gets 8+0+1+14 = 23.
     */
    static String[] getChassisVars(int type) {
        int j;

        String [] chassisFlds = new String [] {
            "rcChasType",
            "rcChasSerialNumber",
            "rcChasHardwareRevision",
            "rcChasNumSlots",
            "rcChasNumPorts",
            "rcChasTestResult",
            "-",
            "rcChasFanOperStatus.1",
        };
        // 21 is only the starting capacity; the list always ends with at least 23 entries, and the
        // Vector grows as needed.
        Vector fields = new Vector(21);
        for (j = 0; j < chassisFlds.length; j++)
            fields.addElement(chassisFlds[j]);
        // The number of fans and power supplies depends on the chassis type.
        if ((type == 8) || (type == 6) ||
            (type == 9) || (type == 7)) {
            // A second fan entry is added for types 6, 7, 8 and 9. The numeric suffix makes each
            // entry refer to one unit, so each extra unit needs its own entry.
            fields.addElement("rcChasFanOperStatus.2");
            // A third fan entry is added only for types 7 and 9; this test sits inside the outer
            // check, which those two types also pass.
            if ((type == 9) || (type == 7))
                fields.addElement("rcChasFanOperStatus.3");
        }
        // Power supply 1 is added for every type, including types that match none of the checks
        // above.
        fields.addElement("rcChasPowerSupplyOperStatus.1");
        // A second power supply entry is added for types 2, 7 and 8. This set is independent of
        // the fan sets: type 2 gets a second supply but no second fan, and type 6 gets a second
        // fan but no second supply.
        if ((type == 2) || (type == 7) ||
            (type == 8))
            fields.addElement("rcChasPowerSupplyOperStatus.2");

        // The array variable is reused for the tail group. The head entries are already copied
        // into the Vector, so replacing the array does not lose them.
        chassisFlds = new String [] {
            "-",

            "rcIsolateUnconfigPorts",
            "rcUseFactorySettings",
            "rcHighPriorityMode",

            "-",

            "rcChasEocModeAdminStatus",
            "rcChasEocModeOperStatus",

            "-",

            "rcDeviceFlashBytesUsed",
            "rcDeviceFlashBytesFree",
            "rcDevicePcmciaBytesUsed",
            "rcDevicePcmciaBytesFree",
            "rcDeviceAction",
            "rcDeviceResult"
        };
        // The tail is appended after the per-type entries, so the separators and flash/pcmcia
        // usage fields always come last, whatever the type.
        for (j = 0; j < chassisFlds.length; j++)
            fields.addElement(chassisFlds[j]);
        // The raw Vector holds Objects, so each element is cast back to String while being copied
        // into an array of exactly the collected size.
        String toShow[] = new String[fields.size()];
        for (j = 0; j < fields.size(); j++)
            toShow[j] = (String) fields.elementAt(j);
        return (toShow);
    }


    /**
     * Builds the security dialog: access policy table, port lock, CLI accounts and limits, SNMP
     * communities and error counters, and web accounts and statistics.
     */
    public static DMDialog editSecurity(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] polFlds = new String [] {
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
            "rcSysAccessPolicyLog",

            "rcSysAccessPolicyUsage",
        };
        // The access-policy table gets an insert setup without a field list, which differs from
        // tables such as the trap receivers that pass one.
        EditTable pol = new EditTable(polFlds);
        // Insert and delete both use the same row-status column, with codes 4 and 6, the pair most
        // tables in this class use.
        pol.setInsert(4, "rcSysAccessPolicyRowStatus");
        pol.setDelete(6, "rcSysAccessPolicyRowStatus");
        dialog.setAttr(pol, "Access Policy",
            "rcSysAccessPolicy", "access");


        String [] portlock = new String [] {
            "rcPortLockEnable",
            "rcPortLockLockedPorts",
        };
        EditForm portLock = new EditForm(portlock);
        dialog.setAttr(portLock, "Port Lock", "rcPortLock", "lock");

        // The user-name and password fields come in pairs for each access level, followed by
        // session and timeout limits after the "-" entry.
        String [] cliVars = new String [] {
            "rcCliRWAUserName",
            "rcCliRWAPassword",
            "rcCliRWUserName",
            "rcCliRWPassword",
            "rcCliRWL3UserName",
            "rcCliRWL3Password",
            "rcCliRWL2UserName",
            "rcCliRWL2Password",
            "rcCliROUserName",
            "rcCliROPassword",

            "-",

            "rcCliMaxTelnetSessions",
            "rcCliMaxRloginSessions",
            "rcCliTimeout",
            "rcCliNumAccessViolations",
        };
        EditForm cli = new EditForm(cliVars);
        dialog.setAttr(cli, "CLI", "rcCli", "cli");

        // "-Communities" and "-Errors" are labelled forms of the "-" entry; they split the
        // community settings from the read-only SNMP error counters in the same form.
        String [] commsFlds = new String [] {
            "-Communities",

            "rcSysCommReadWriteAll",
            "rcSysCommReadWrite",
            "rcSysCommReadWriteLayer3",
            "rcSysCommReadWriteLayer2",
            "rcSysCommReadOnly",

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
        EditForm comms = new EditForm(commsFlds);
        dialog.setAttr(comms, "SNMP", "rcSysComm", "comm");

        // "-Passwords" and "-Statistics" split the web account fields from the counters, in the
        // same way as the SNMP form above.
        String [] auth = new String [] {
            "-Passwords",

            "rcWebRWAUserName",
            "rcWebRWAPassword",
            "rcWebRWUserName",
            "rcWebRWPassword",
            "rcWebROUserName",
            "rcWebROPassword",


            "-Statistics",

            "rcWebLastChange",
            "rcWebNumHits",
            "rcWebNumAccessChecks",
            "rcWebNumAccessBlocks",
            "rcWebNumRxErrors",
            "rcWebNumTxErrors",
            "rcWebNumSetRequest",
        };

        EditForm web = new EditForm(auth);
        // The web form passes "comm" as its last setAttr string, the same one the SNMP form above
        // passes.
        dialog.setAttr(web, "Web", "rcWeb", "comm");
        // setUse links the web panel to rcWebEnableServer with the numbers 1 and 0;
        // rcWebEnableServer also appears in the chassis System panel.
        web.setUse("rcWebEnableServer",1, 0);

        return (dialog);
    }


    /**
     * Builds the diagnostics dialog. One array variable and one form variable are reused for each
     * panel; each is reassigned to a fresh object before the next setAttr, so earlier panels keep
     * their own fields.
     */
    public static DMDialog editDiagnostics(JFrame frame, SnmpSession session) {
        String flds[];
        EditForm ef;

        DMDialog dialog = new DMDialog(frame, session);
        flds = new String [] {
            "ifTestType",
            "ifTestId",
            "ifTestResult",
            "ifTestCode",

            "rcTestExtPassCount",
            "rcTestExtFailCount",
        };
        // EditDiagnostics has no import, so it resolves to a class in this same package.
        ef = new EditDiagnostics(flds);
        dialog.setAttr(ef, "Test", "ifTest", "test");

        // The mirror fields come as an enable/port pair for the mirror port and for each of two
        // mirrored ports, followed by a save flag.
        flds = new String [] {
            "rcMirrorByPortEnable",
            "rcMirrorByPortMirrorPort",

            "rcMirrorByPortEnableMirroredPortOne",
            "rcMirrorByPortMirroredPortOne",

            "rcMirrorByPortEnableMirroredPortTwo",
            "rcMirrorByPortMirroredPortTwo",

            "rcMirrorSaveConfig",
        };
        ef = new EditForm(flds);
        dialog.setAttr(ef, "Port Mirror", "rcMirrorByPort", "mirror");


        flds = new String [] {
            "rcErrorSendTrap",
            "rcErrorCode",
            "rcErrorLevel",
        };
        ef = new EditForm(flds);
        dialog.setAttr(ef, "Error", "rcError", "error");

        // The address-table counters are all values to read; this form is given no insert, delete
        // or setUse setup.
        flds = new String [] {
            "rcTblArTblSize",
            "rcTblArFree",
            "rcTblArNoSpace",
            "rcTblArAdded",
            "rcTblArDeleted",
            "rcTblArMacAdded",
            "rcTblArMacDeleted",
            "rcTblArMacMoved",
            "rcTblArIpAdded",
            "rcTblArIpDeleted",
            "rcTblArMcastTblSize",
            "rcTblArFreeMcastGroups",
            "rcTblArIpMcastAdded",
            "rcTblArIpMcastDeleted",
            "rcTblArVlanByPortAdded",
            "rcTblArVlanByPortDeleted",
            "rcTblArVlanByProtocolAdded",
            "rcTblArVlanByProtocolDeleted",
            "rcTblArVlanByIpSubnetAdded",
            "rcTblArVlanByIpSubnetDeleted",
            "rcTblArIpSubnetsAdded",
            "rcTblArIpSubnetsDeleted",
            "rcTblArRsvpsAdded",
            "rcTblArRsvpsDeleted",
        };
        ef = new EditForm(flds);
        dialog.setAttr(ef, "AR Stats", "rcTblAr", "arStats");


        flds = new String [] {
            "rcSyslogGlobalEnable",
            "rcSyslogGlobalMaxHosts",
            "rcSyslogGlobalOperState",
        };
        ef = new EditForm(flds);
        dialog.setAttr(ef, "Syslog", "rcSyslogGlobal", "syslog");


        flds = new String [] {
            "rcSyslogHostId",
            "rcSyslogHostIpAddr",
            "rcSyslogHostUdpPort",
            "rcSyslogHostFacility",
            "rcSyslogHostSeverity",
            "rcSyslogHostMapInfoSeverity",
            "rcSyslogHostMapWarningSeverity",
            "rcSyslogHostMapErrorSeverity",
            "rcSyslogHostMapFatalSeverity",
            "rcSyslogHostEnable",
        };
        // The syslog host table is passed to setAttr before its insert and delete are set up; the
        // same table object is being configured in both places.
        EditTable syslogTable = new EditTable(flds);
        dialog.setAttr(syslogTable, "Syslog table", "rcSyslogHost", "syslogTable");
        // Passing null as the field list differs from the two-argument setInsert used elsewhere in
        // this class; how EditTable handles the null is up to that class.
        syslogTable.setInsert(4, "rcSyslogHostRowStatus", null);
        syslogTable.setDelete(6, "rcSyslogHostRowStatus");

        flds = new String [] {
            "s5EnMsTopIpAddr",
            "s5EnMsTopStatus",
            "s5EnMsTopNmmLstChg",
            "s5EnMsTopNmmMaxNum",
            "s5EnMsTopNmmCurNum",
        };
        ef = new EditForm(flds);
        dialog.setAttr(ef, "Topology",
            "s5EnMsTop", "tdp");

        flds = new String [] {
            "s5EnMsTopNmmSlot",
            "s5EnMsTopNmmPort",
            "s5EnMsTopNmmIpAddr",
            "s5EnMsTopNmmSegId",
            "s5EnMsTopNmmMacAddr",
            "s5EnMsTopNmmChassisType",
            "s5EnMsTopNmmBkplType",
            "s5EnMsTopNmmLocalSeg",
            "s5EnMsTopNmmCurState",
        };
        // The topology table gets no insert or delete setup here, unlike the syslog table above.
        EditTable tdpt = new EditTable(flds);
        dialog.setAttr(tdpt, "Topology Table", "s5EnMsTopNmm",
            "tdpTable");



        return (dialog);
    }

    /**
     * Builds the VLAN dialog with Basic, Advanced and Snoop tables, all reading rows under
     * rcVlan-prefixed names.
     */
    public static DMDialog editVLAN(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] vlanFlds = new String [] {
            "rcVlanId",
            "rcVlanName",
            "rcVlanColor",
            "rcVlanType",
            "rcVlanStgId",
            "rcVlanPortMembers",
            "rcVlanActiveMembers",
            "rcVlanStaticMembers",
            "rcVlanNotAllowToJoin",
            "rcVlanProtocolId",
            "rcVlanSubnetAddr",
            "rcVlanSubnetMask",
        };
        // VlanTable is used for the basic list instead of a plain EditTable.
        EditTable table = new VlanTable(vlanFlds);


        // The insert field list differs from the displayed columns. It orders StgId before Type,
        // leaves out rcVlanActiveMembers, and adds rcVlanUserDefinedPid, rcVlanAgingTime and
        // rcVlanHighPriority, which the Basic table does not show. Keep this list in step with the
        // VlanInsert form rather than with vlanFlds.
        String [] addVlanFlds = new String [] {
            "rcVlanId",
            "rcVlanName",
            "rcVlanColor",
            "rcVlanStgId",
            "rcVlanType",
            "rcVlanPortMembers",
            "rcVlanStaticMembers",
            "rcVlanNotAllowToJoin",
            "rcVlanSubnetAddr",
            "rcVlanSubnetMask",
            "rcVlanProtocolId",
            "rcVlanUserDefinedPid",
            "rcVlanAgingTime",
            "rcVlanHighPriority",
        };
        // The VlanInsert class is loaded once per class loader and cached in vlanInsertClass;
        // later VLAN dialogs reuse the same Class object.
        table.setInsertFormClass(vlanInsertClass != null? vlanInsertClass :
            (vlanInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
        table.setInsert(4, "rcVlanRowStatus", addVlanFlds);
        table.setDelete(6, "rcVlanRowStatus");
        // Skip-zero is set on the Basic, Advanced and Snoop tables, all three of which are keyed
        // by rcVlanId.
        table.setSkipZero(true);
        dialog.setAttr(table, "Basic", "rcVlan", "vlan");

        String advVlanFlds[] = new String [] {
            "rcVlanId",

            "rcVlanName",
            "rcVlanHighPriority",
            "rcVlanIfIndex",
            "rcVlanAgingTime",

            "rcVlanMacAddress",
            "rcVlanAction",
            "rcVlanResult",
            "rcVlanUserDefinedPid",
        };
        // The Advanced table has no insert or delete setup; rows are added and removed only
        // through the Basic table.
        EditTable advanced = new EditTable(advVlanFlds);
        advanced.setSkipZero(true);
        dialog.setAttr(advanced, "Advanced", "rcVlan", "vlanAdvanced");


        String [] vlanSnoopFlds = new String [] {
            "rcVlanId",
            "rcVlanName",
            "rcVlanIgmpSnoopEnable",
            "rcVlanIgmpSnoopReportProxyEnable",
            "rcVlanIgmpSnoopRobustness",
            "rcVlanIgmpSnoopQueryInterval",
            "rcVlanIgmpSnoopMRouterPorts",
            "rcVlanIgmpSnoopActiveMRouterPorts",
            "rcVlanIgmpSnoopActiveQuerier",
            "rcVlanIgmpSnoopQuerierPort",
            "rcVlanIgmpSnoopMRouterExpiration",
        };
        // setSkipZero is called on the snoop table after it has been handed to the dialog, on the
        // same object.
        EditTable snoop = new VlanSnoopTable(vlanSnoopFlds);
        dialog.setAttr(snoop, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
        snoop.setSkipZero(true);

        return (dialog);
    }

    /**
     * Builds the VLAN MAC dialog. It shows a single column, but the insert asks for two fields,
     * the VLAN id and the MAC address.
     */
    public static DMDialog editVlanMAC(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);
        String macVlanFlds [] = new String [] {
            "rcVlanMacAddr"
        };
        EditTable macVlan = new VlanMACTable(macVlanFlds);

        // setInsert is called here before setInsertFormClass. Other tables in this class make
        // these two calls in the opposite order.
        macVlan.setInsert(4, "rcVlanMacRowStatus",
             new String [] { "rcVlanMacVlanId", "rcVlanMacAddr" });
        macVlan.setInsertFormClass(vlanMACInsertClass != null? vlanMACInsertClass :
            (vlanMACInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
        macVlan.setDelete(6, "rcVlanMacRowStatus");
        dialog.setAttr(macVlan, "VLAN MAC", "rcVlan", "rcVlanMac");

        return (dialog);
    }

    /**
     * Builds the IGMP snooping dialog: receiver and sender tables with no insert or delete setup,
     * plus static and access tables that support both.
     */
    public static DMDialog editSnoop(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] snoopCastFlds = new String [] {
            "rcVlanIgmpSnoopVlanId",
            "rcVlanIgmpSnoopIpAddress",
            "rcVlanIgmpSnoopIfIndex",
            "rcVlanIgmpSnoopMember",
            "rcVlanIgmpSnoopExpiration",
            "rcVlanIgmpSnoopType",
        };
        EditTable snoopCastTable = new EditTable(snoopCastFlds);
        dialog.setAttr(snoopCastTable, "Receiver",
            "rcVlanIgmpSnoop", "vlanIgmpSnoop");


        String [] snoopSenderFlds = new String [] {
            "rcVlanIgmpSnoopSenderVlanId",
            "rcVlanIgmpSnoopSenderIpAddress",
            "rcVlanIgmpSnoopSenderIfIndex",
            "rcVlanIgmpSnoopSenderMember",
            "rcVlanIgmpSnoopSenderAction",
        };
        EditTable snooptSenderTable = new EditTable(snoopSenderFlds);
        dialog.setAttr(snooptSenderTable, "Sender",
            "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");


        String [] macVlanFlds = new String [] {
            "rcVlanIgmpSnoopStaticVlanId",
            "rcVlanIgmpSnoopStaticIpAddress",
            "rcVlanIgmpSnoopStaticMemberPorts",
            "rcVlanIgmpSnoopStaticNotAllowedToJoin",
        };
        // The static snoop table uses EditTableV, not EditTable.
        EditTable stat = new EditTableV(macVlanFlds);
        stat.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
        // The static and access tables share snoopInsertClass. Whichever of the two runs first
        // loads the class, and the other gets the cached value.
        stat.setInsertFormClass(snoopInsertClass != null? snoopInsertClass :
            (snoopInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
        stat.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
        dialog.setAttr(stat, "Static", "rcVlanIgmpSnoopStatic",
            "vlanIgmpSnoopStatic");

        String [] snoopAccessFlds = new String [] {
            "rcVlanIgmpSnoopAccessVlanId",
            "rcVlanIgmpSnoopAccessGrpAddr",
            "rcVlanIgmpSnoopAccessHostAddr",
            "rcVlanIgmpSnoopAccessHostMask",
            "rcVlanIgmpSnoopAccessMode",
        };
        EditTable snoopAccess = new EditTable(snoopAccessFlds);
        // The access table gets the same insert/delete codes and the same insert-form class as the
        // static table, but its own row-status column.
        snoopAccess.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
        snoopAccess.setInsertFormClass(snoopInsertClass != null? snoopInsertClass :
            (snoopInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
        snoopAccess.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
        dialog.setAttr(snoopAccess, "Access", "rcVlanIgmpSnoopAccess",
            "rcVlanIgmpSnoopAccess");

        return (dialog);
    }


    /**
     * Builds a one-table IPX address dialog with insert and delete. editIPX shows the same three
     * columns on its Addr panel, but without insert or delete.
     */
    public static DMDialog editVLAN_IPX(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] ipxFlds = new String [] {
            "rcIpxAddrVlanId",
            "rcIpxAddrNetAddr",
            "rcIpxAddrEncap",
        };
        EditTable ipx = new EditTable(ipxFlds);
        // This table's status column ends in EntryStatus, not RowStatus, but it is given the same
        // 4/6 codes as the RowStatus tables.
        ipx.setInsert(4, "rcIpxAddrEntryStatus");
        ipx.setInsertFormClass(vlanIpxInsertClass != null? vlanIpxInsertClass :
            (vlanIpxInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
        ipx.setDelete(6, "rcIpxAddrEntryStatus");
        dialog.setAttr(ipx, "IPX", "rcIpxAddr", "rcIpxAddr");

        return (dialog);
    }


    /**
     * Builds the spanning-tree group dialog: a configuration table that can insert and delete, and
     * a status table that only shows values.
     */
    public static DMDialog editSTG(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] cfgFlds = new String [] {
            "rcStgId",
            "rcStgPriority",
            "rcStgBridgeMaxAge",
            "rcStgBridgeHelloTime",
            "rcStgBridgeForwardDelay",
            "rcStgEnableStp",
            "rcStgStpTrapEnable",
            "rcStgTaggedBpduAddress",
            "rcStgTaggedBpduVlanId",
            "rcStgPortMembers",
        };
        EditTable cfg = new StgTable(cfgFlds);
        // The insert gets the full displayed column list, so a new group asks for every
        // configuration column, port members included.
        cfg.setInsert(4, "rcStgRowStatus", cfgFlds);
        cfg.setInsertFormClass(stgInsertClass != null? stgInsertClass :
            (stgInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
        cfg.setDelete(6, "rcStgRowStatus");
        dialog.setAttr(cfg, "Configuration",
            "rcStg", "stgConfig");


        String [] stats = new String [] {
            "rcStgId",
            "rcStgBridgeAddress",
            "rcStgNumPorts",
            "rcStgProtocolSpecification",
            "rcStgTimeSinceTopologyChange",
            "rcStgTopChanges",
            "rcStgDesignatedRoot",
            "rcStgRootCost",
            "rcStgRootPort",
            "rcStgMaxAge",
            "rcStgHelloTime",
            "rcStgHoldTime",
            "rcStgForwardDelay",
        };
        // The status table reuses the "rcStg" string from the configuration table but has its own
        // last string, and no insert or delete.
        EditTable sta = new EditTable(stats);
        dialog.setAttr(sta, "Status", "rcStg", "stgStatus");

        return (dialog);
    }

    /**
     * Builds a single MLT table with insert and delete through MltInsert.
     */
    public static DMDialog editMLT(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] cfgFlds = new String [] {
            "rcMltId",
            "rcMltPortType",
            "rcMltName",
            "rcMltPortMembers",
            "rcMltVlanIds",
        };
        EditTable cfg = new MltTable(cfgFlds);
        cfg.setInsert(4, "rcMltRowStatus");
        cfg.setInsertFormClass(mltInsertClass != null? mltInsertClass :
            (mltInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
        cfg.setDelete(6, "rcMltRowStatus");

        dialog.setAttr(cfg, "MultiLink Trunks",
            "rcMlt", "mlt");



        return (dialog);
    }


    /**
     * Builds the bridge manual-edit and auto-learn dialog. Manual edit uses insert code 3 and
     * delete code 2 on its status column, not the 4/6 pair.
     */
    public static DMDialog editVLanMacLearning(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] mEditFlds = new String [] {
            "rcBridgeManualEditAddress",
            "rcBridgeManualEditPorts",
            "rcBridgeManualEditMonitor",
            "rcBridgeManualEditPriority",
            "rcBridgeManualEditStatus",
        };
        EditTable mEdit = new EditTable(mEditFlds);
        // rcBridgeManualEditStatus is both a displayed column and the insert/delete column.
        mEdit.setInsert(3, "rcBridgeManualEditStatus");
        mEdit.setDelete(2, "rcBridgeManualEditStatus");
        dialog.setAttr(mEdit, "Manual Edit",
            "rcBridgeManualEdit", "bridgeManualEdit");


        String [] aLearnFlds = new String [] {
            "rcBridgeAutoLearnAddress",
            "rcBridgeAutoLearnPort",
            "rcBridgeAutoLearnMonitor",
            "rcBridgeAutoLearnPriority",
            "rcBridgeAutoLearnAction",
        };
        // The auto-learn table gets no insert or delete setup.
        EditTable aLearn = new EditTable(aLearnFlds);
        dialog.setAttr(aLearn, "AutoLearn",
            "rcBridgeAutoLearn", "bridgeAutoLearn");

        return (dialog);
    }

    /**
     * Builds the IP dialog: globals, address table, route table, flow table and ARP table. The
     * address, route and ARP tables get a bulk setup.
     */
    public static DMDialog editIP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] globalFlds = new String [] {
            "ipForwarding",
            "ipDefaultTTL",
            "ipReasmTimeout",
            "rcArpExtLifeTime",
        };
        EditForm glob = new EditForm(globalFlds);
        dialog.setAttr(glob, "Globals", "ip", "ip");

        String [] addrFlds = new String [] {
            "ipAdEntAddr",
            "ipAdEntIfIndex",
            "ipAdEntNetMask",
            "ipAdEntBcastAddr",
            "ipAdEntReasmMaxSize",
        };
        EditTable addr = new EditTable(addrFlds);
        // setBulk pairs the table with a separate size object, here rcTblIpAddrSize, and the
        // number 0. Each bulk table in this class names its own size object.
        addr.setBulk("rcTblIpAddrSize", 0);
        dialog.setAttr(addr, "Address", "ipAdEnt", "ipAdEnt");

        String [] routeFlds = new String [] {
            "rcIpRouteDest",
            "rcIpRouteMask",
            "rcIpRouteIfIndex",
            "rcIpRouteNextHop",

            "rcIpRouteType",
            "rcIpRouteProto",
            "rcIpRouteAge",
            "rcIpRouteMetric",
        };
        EditTable rte = new EditTable(routeFlds);
        rte.setBulk("rcTblIpForwardingSize", 0);

        // The route insert asks for only four of the eight displayed columns: destination, mask,
        // next hop and metric. Type, protocol, age and interface index are not requested.
        rte.setInsert(4, "rcIpRouteRowStatus", new String [] {
            "rcIpRouteDest",
            "rcIpRouteMask",
            "rcIpRouteNextHop",
            "rcIpRouteMetric"
        });
        rte.setDelete(6, "rcIpRouteRowStatus");
        dialog.setAttr(rte, "Route", "rcIpRoute", "rcIpRoute");


        String [] flowFlds = new String [] {
            "rcIpFlowSrcIpAddress",
            "rcIpFlowSrcIpPort",
            "rcIpFlowDstIpAddress",
            "rcIpFlowDstIpPort",
            "rcIpFlowProtocol",
        };
        EditTable flow = new EditTable(flowFlds);
        // The flow insert uses the full displayed list.
        flow.setInsert(4, "rcIpFlowRowStatus", flowFlds);
        flow.setDelete(6, "rcIpFlowRowStatus");
        dialog.setAttr(flow, "Flow", "rcIpFlow", "ipFlow");


        String [] arpFlds = new String [] {
            "ipNetToMediaIfIndex",
            "ipNetToMediaPhysAddress",
            "ipNetToMediaNetAddress",
            "ipNetToMediaType",
        };
        EditTable arp = new EditTable(arpFlds);

        arp.setBulk("rcTblIpNetToMediaSize", 0);
        // The ARP table has no separate status column. ipNetToMediaType serves as the column for
        // both insert (code 4) and delete (code 2).
        arp.setInsert(4, "ipNetToMediaType", new String [] {
            "ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
            "ipNetToMediaPhysAddress" });
        arp.setInsertFormClass(ipArpInsertClass != null? ipArpInsertClass :
            (ipArpInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
        // The delete code here is 2, not 6.
        arp.setDelete(2, "ipNetToMediaType");
        dialog.setAttr(arp, "ARP", "ipNetToMedia", "ipNetToMedia");

        return (dialog);
    }


    /**
     * Builds the RIP dialog: a globals form plus status and configuration tables, none of which
     * get insert or delete.
     */
    public static DMDialog editRIP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        // Object names from rcRipExt, rip2Global and rcIpConfGlobal mix in one globals form.
        String [] gl = new String [] {
            "rcRipExtOperation",
            "rcRipExtUpdateTime",
            "rip2GlobalRouteChanges",
            "rip2GlobalQueries",
            "rcIpConfGlobalRipHoldDownTime",
        };
        EditForm ripG = new EditForm(gl);
        dialog.setAttr(ripG, "Globals", "rip2Global", "rip2Global");

        String [] sf = new String[] {
            "rip2IfStatAddress",
            "rip2IfStatRcvBadPackets",
            "rip2IfStatRcvBadRoutes",
            "rip2IfStatSentUpdates",
        };
        EditTable rs = new EditTable(sf);
        dialog.setAttr(rs, "Status", "rip2IfStat",
                "rip2IfStat");

        String [] cf = new String[] {
            "rip2IfConfAddress",
            "rip2IfConfDomain",
            "rip2IfConfAuthType",
            "rip2IfConfAuthKey",
            "rip2IfConfSend",
            "rip2IfConfReceive",

        };
        EditTable rc = new EditTable(cf);
        dialog.setAttr(rc, "Configuration", "rip2IfConf",
                "rip2IfConf");


        return (dialog);
    }

    /**
     * Builds the DHCP forwarding dialog. Although its label is "Globals", it is a table that can
     * insert and delete, and the insert uses all four displayed columns.
     */
    public static DMDialog editDHCP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcIpDhcpForwardAgentAddr",
            "rcIpDhcpForwardServerAddr",
            "rcIpDhcpForwardEnable",
            "rcIpDhcpForwardMode",
        };

        EditTable dhcpGlobals = new EditTable(gl);
        dhcpGlobals.setInsert(4, "rcIpDhcpForwardRowStatus", gl);

        dhcpGlobals.setDelete(6, "rcIpDhcpForwardRowStatus");
        dialog.setAttr(dhcpGlobals, "Globals", "rcIpDhcpForward", "dhcpglobals");
        return (dialog);
    }


    /**
     * Builds the OSPF dialog with eleven panels. Only the area, virtual interface, host and
     * area-aggregate tables get insert and delete, all with the 1/2 code pair on their status
     * column.
     */
    public static DMDialog editOSPF(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        // The "-" entry divides the standard ospf objects from the rc-prefixed settings and the
        // last SPF run value.
        String [] gl = new String [] {
            "ospfRouterId",
            "ospfAdminStat",
            "ospfVersionNumber",
            "ospfAreaBdrRtrStatus",
            "ospfASBdrRtrStatus",
            "ospfExternLsaCount",
            "ospfExternLsaCksumSum",
            "ospfOriginateNewLsas",
            "ospfRxNewLsas",


            "-",

            "rcIpConfOspfDefaultMetric10MegPort",
            "rcIpConfOspfDefaultMetric100MegPort",
            "rcIpConfOspfDefaultMetric1000MegPort",
            "rcIpConfOspfTrapEnable",
            "rcIpConfOspfAutoVirtLinkEnable",

            "rcIpConfOspfSpfHoldDownTime",
            "rcStatOspfLastSpfRun",
        };
        EditForm ospfGlobals = new EditForm(gl);
        dialog.setAttr(ospfGlobals, "General",
            "rcIpConfOspf", "rcIpConfOspf");


        String [] area = new String [] {
            "ospfAreaId",
            "ospfImportAsExtern",
            "ospfSpfRuns",
            "ospfAreaBdrRtrCount",
            "ospfAsBdrRtrCount",
            "ospfAreaLsaCount",
            "ospfAreaLsaCksumSum",
            "ospfAreaSummary",

            "rcIpConfOspfAreaImportSummary",
            "rcIpConfOspfAreaActiveIfCount",
        };
        EditTable areas = new EditTable(area);
        // A new area asks only for the area id and the import setting. The other eight displayed
        // columns are left to the device.
        areas.setInsert(1, "ospfAreaStatus",
            new String [] { "ospfAreaId", "ospfImportAsExtern" });
        areas.setDelete(2, "ospfAreaStatus");
        dialog.setAttr(areas, "Area", "ospf", "ospf");





        String [] stub = new String[] {
            "ospfStubAreaId",
            "ospfStubTOS",
            "ospfStubMetric",
            "ospfStubStatus",
        };
        // ospfStubStatus is shown as a plain column, and the stub table is given no insert or
        // delete.
        EditTable stubTable = new EditTable(stub);
        dialog.setAttr(stubTable, "Stub Area Metric", "ospfStub",
                "ospfStub");

        String [] ospfIfFlds = new String[] {
            "ospfIfIpAddress",
            "ospfAddressLessIf",
            "ospfIfAreaId",
            "ospfIfType",
            "ospfIfAdminStat",
            "ospfIfRtrPriority",
            "ospfIfTransitDelay",
            "ospfIfRetransInterval",
            "ospfIfHelloInterval",
            "ospfIfRtrDeadInterval",
            "ospfIfPollInterval",
            "ospfIfState",
            "ospfIfDesignatedRouter",
            "ospfIfBackupDesignatedRouter",
            "ospfIfEvents",
            "ospfIfAuthKey",
            "ospfIfAuthType",
            "ospfIfStatus",
        };
        // ospfIfStatus is also just a displayed column here; the interface table is read and
        // edited, not added to or removed from.
        EditTable ospfIfTable = new EditTable(ospfIfFlds);
        dialog.setAttr(ospfIfTable, "Interface", "ospfIf", "ospfIf");


        String [] ospfIfMetricFlds = new String[] {
            "ospfIfMetricIpAddress",
            "ospfIfMetricAddressLessIf",
            "ospfIfMetricTOS",
            "ospfIfMetricValue",
            "ospfIfMetricStatus",
        };

        EditTable metricTable = new EditTable(ospfIfMetricFlds);
        dialog.setAttr(metricTable, "If Metric", "ospfIfMetric", "interfaceMetric");




        String ospfNbrFlds [] = new String[] {
            "ospfNbrIpAddr",
            "ospfNbrAddressLessIndex",
            "ospfNbrRtrId",
            "ospfNbrOptions",
            "ospfNbrPriority",
            "ospfNbrState",
            "ospfNbrEvents",
            "ospfNbrLsRetransQLen",
            "ospfNbrHelloSuppressed",
        };
        EditTable ospfNbr = new EditTable(ospfNbrFlds);
        dialog.setAttr(ospfNbr, "Neighbor", "ospfNbr", "ospfNbr");


        String [] ospfVifFlds = new String[] {
            "ospfVirtIfAreaId",
            "ospfVirtIfNeighbor",
            "ospfVirtIfTransitDelay",
            "ospfVirtIfRetransInterval",
            "ospfVirtIfHelloInterval",
            "ospfVirtIfRtrDeadInterval",
            "ospfVirtIfState",
            "ospfVirtIfEvents",
            "ospfVirtIfAuthKey",
            "ospfVirtIfAuthType",
        };
        EditTable ospfVif = new EditTable(ospfVifFlds);
        // Insert and delete are set without a field list. This differs from the area table, which
        // lists the fields for a new row.
        ospfVif.setInsert(1, "ospfVirtIfStatus");
        ospfVif.setDelete(2, "ospfVirtIfStatus");
        dialog.setAttr(ospfVif, "Virtual If", "ospfVirtIf", "ospfVirtIf");

        String [] viNbrFlds = new String[] {
            "ospfVirtNbrArea",
            "ospfVirtNbrRtrId",
            "ospfVirtNbrIpAddr",
            "ospfVirtNbrOptions",
            "ospfVirtNbrState",
            "ospfVirtNbrEvents",
            "ospfVirtNbrLsRetransQLen",
        };

        EditTable viTable = new EditTable(viNbrFlds);
        dialog.setAttr(viTable, "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");


        String [] host = new String[] {
            "ospfHostIpAddress",
            "ospfHostTOS",
            "ospfHostMetric",
            "ospfHostAreaID",
        };
        EditTable hostTable = new EditTable(host);
        // The host table uses the same 1/2 codes as the other OSPF tables, on ospfHostStatus,
        // which is not among the displayed columns.
        hostTable.setInsert(1, "ospfHostStatus");
        hostTable.setDelete(2, "ospfHostStatus");

        dialog.setAttr(hostTable, "Host", "ospfHost", "ospfHost");

        String [] ldb = new String[] {
            "ospfLsdbAreaId",
            "ospfLsdbType",
            "ospfLsdbLsid",
            "ospfLsdbRouterId",
            "ospfLsdbSequence",
            "ospfLsdbAge",
            "ospfLsdbChecksum",
        };


        EditTable lsdbTable = new EditTable(ldb);

        // The link-state DB table is bulk-read against rcStatOspfLsdbTblSize. graphChassis also
        // lists this object in its OSPF graph.
        lsdbTable.setBulk("rcStatOspfLsdbTblSize", 0);
        dialog.setAttr(lsdbTable,
            "Link State DB", "ospfLsdb", "ospfLsdb");


        String [] eldb = new String[] {
            "ospfExtLsdbType",
            "ospfExtLsdbLsid",
            "ospfExtLsdbRouterId",
            "ospfExtLsdbSequence",
            "ospfExtLsdbAge",
            "ospfExtLsdbChecksum",
            "ospfExtLsdbAdvertisement",
        };

        // The external link-state table has no bulk setup, unlike the link-state DB table above.
        EditTable elsdbTable = new EditTable(eldb);
        dialog.setAttr(elsdbTable, "Ext. Link State DB",
                "ospfExtLsdb", "ospfExtLsdb");


        String [] aggrFlds = new String [] {
            "ospfAreaAggregateAreaID",
            "ospfAreaAggregateLsdbType",
            "ospfAreaAggregateNet",
            "ospfAreaAggregateMask",
            "ospfAreaAggregateEffect",
        };

        EditTable aggr = new EditTable(aggrFlds);
        // Area aggregates follow the same 1/2 insert/delete pattern as hosts and virtual
        // interfaces.
        aggr.setInsert(1, "ospfAreaAggregateStatus");
        aggr.setDelete(2, "ospfAreaAggregateStatus");
        dialog.setAttr(aggr, "Area Aggr.",
            "ospfAreaAggregate", "areaAggregate");

        return (dialog);
    }

    /**
     * Builds the DVMRP dialog: a globals form and four read tables. The gl array is reassigned
     * before each new panel.
     */
    public static DMDialog editDVMRP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcIpDvmrpGlobalEnable",
            "rcIpDvmrpGlobalUpdateInterval",
            "rcIpDvmrpGlobalTriggeredUpdateInterval",
            "rcIpDvmrpGlobalLeafTimeOut",
            "rcIpDvmrpGlobalNbrTimeOut",
            "rcIpDvmrpGlobalNbrProbeInterval",
            "dvmrpVersionString",
            "dvmrpGenerationId",
            "dvmrpNumRoutes",
            "dvmrpReachableRoutes",
        };
        EditForm dvmrpGlobals = new EditForm(gl);
        dialog.setAttr(dvmrpGlobals, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

        gl = new String [] {
            "dvmrpInterfaceIfIndex",
            "dvmrpInterfaceLocalAddress",
            "dvmrpInterfaceMetric",
            "dvmrpInterfaceOperState",
        };
        EditTable ift = new EditTable(gl);
        dialog.setAttr(ift, "Interface", "dvmrpInterface", "dvmrpInterface");

        gl = new String [] {
            "dvmrpNeighborIfIndex",
            "dvmrpNeighborAddress",
            "dvmrpNeighborExpiryTime",
            "dvmrpNeighborGenerationId",
            "dvmrpNeighborMajorVersion",
            "dvmrpNeighborMinorVersion",
            "dvmrpNeighborCapabilities",
            "dvmrpNeighborState",
        };
        EditTable nbr = new EditTable(gl);
        dialog.setAttr(nbr, "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");

        gl = new String [] {
            "dvmrpRouteSource",
            "dvmrpRouteSourceMask",
            "dvmrpRouteUpstreamNeighbor",
            "dvmrpRouteIfIndex",
            "dvmrpRouteMetric",
            "dvmrpRouteExpiryTime",
        };
        EditTable route = new EditTable(gl);
        dialog.setAttr(route, "Route", "dvmrpRoute", "dvmrpRoute");

        gl = new String [] {
            "dvmrpRouteNextHopSource",
            "dvmrpRouteNextHopSourceMask",
            "dvmrpRouteNextHopIfIndex",
            "dvmrpRouteNextHopType",
        };
        EditTable hop = new EditTable(gl);
        dialog.setAttr(hop, "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

        return (dialog);
    }

    /**
     * Builds the IGMP dialog with cache, interface and group tables; none get insert or delete.
     */
    public static DMDialog editIGMP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "igmpCacheAddress",
            "igmpCacheIfIndex",
            "igmpCacheLastReporter",
            "igmpCacheExpiryTime",
            "igmpCacheVersion1HostTimer",
        };
        EditTable cache = new EditTable(gl);
        dialog.setAttr(cache, "Cache", "igmpCache", "igmpCache");

        gl = new String [] {
            "igmpInterfaceIfIndex",
            "igmpInterfaceQueryInterval",
            "igmpInterfaceStatus",
            "igmpInterfaceVersion",
            "igmpInterfaceQuerier",
            "igmpInterfaceQueryMaxResponseTime",
            "igmpInterfaceWrongVersionQueries",
            "igmpInterfaceJoins",
            "igmpInterfaceRobustness",
            "igmpInterfaceLastMembQueryIntvl",
        };
        EditTable ift = new EditTable(gl);
        dialog.setAttr(ift, "Interface", "igmpInterface", "igmpInterface");


        gl = new String [] {
            "rcIgmpGroupIpAddress",
            "rcIgmpGroupInPort",
            "rcIgmpGroupMembers",
            "rcIgmpGroupExpiration",
        };
        EditTable gTable = new EditTable(gl);
        dialog.setAttr(gTable, "Group", "rcIgmpGroup", "igmpGroup");


        return (dialog);
    }

    /**
     * Builds a VRRP dialog with a plain EditTable and no insert or delete. addInterfaceCategories
     * builds its VRRP panel from the same ten fields, but with VrrpTable, insert/delete and a
     * setUse link.
     */
    public static DMDialog editVRRP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "vrrpOperVrId",
            "vrrpOperIpAddr",
            "vrrpOperVirtualMacAddr",
            "vrrpOperState",
            "vrrpOperControl",
            "vrrpOperPriority",
            "vrrpOperMasterIpAddr",
            "vrrpOperAdvertisementInterval",
            "vrrpOperVirtualRouterUpTime",
            "vrrpOperCriticalIpAddr",
        };
        EditTable vTable = new EditTable(gl);
        dialog.setAttr(vTable, "VRRP", "vrrpOper", "vrrp");

        return (dialog);
    }

    /**
     * Builds a one-form DiffServ dialog over the four rcIpTosRule values.
     */
    public static DMDialog editDiffServ(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcIpTosRuleAndMask",
            "rcIpTosRuleOrRule1",
            "rcIpTosRuleOrRule2",
            "rcIpTosRuleOrRule3"
        };

        EditForm diffserv = new EditForm(gl);
        dialog.setAttr(diffserv, "DiffServ", "rcIpTosRule", "rcIpTosRule");


        return (dialog);
    }


    /**
     * Builds the UDP forwarding dialog from four tables. Each one uses 4/6 insert/delete on its
     * own row-status column. gTable is reassigned to a new EditTable each time, so the calls after
     * it touch only the newest table.
     */
    public static DMDialog editUDP_Forwarding(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcIpUdpProtocolPortNumber",
            "rcIpUdpProtocolName",
        };

        EditTable gTable = new EditTable(gl);
        gTable.setInsert(4, "rcIpUdpProtocolRowStatus");
        gTable.setDelete(6, "rcIpUdpProtocolRowStatus");
        dialog.setAttr(gTable, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");

        // rcIpUdpPortFwdFwdListIdListSize is shown next to the list it goes with, as in the
        // forwarding-list table below.
        gl = new String [] {
            "rcIpUdpPortFwdDestPort",
            "rcIpUdpPortFwdDestAddr",
            "rcIpUdpPortFwdId",
            "rcIpUdpPortFwdFwdListIdListSize",
            "rcIpUdpPortFwdFwdListIdList",
            "rcIpUdpPortFwdNumFwdPackets",
            "rcIpUdpPortFwdNumDropPacketsTtlExpired",
            "rcIpUdpPortFwdNumDropPacketsDestUnreach",
        };

        gTable = new EditTable(gl);
        gTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
        gTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
        dialog.setAttr(gTable, "Forwarding", "rcIpUdpPortFwd",
            "udpfwdPort");


        gl = new String [] {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdListSize",
            "rcIpUdpPortFwdListFwdIdList",
        };

        gTable = new EditTable(gl);
        gTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        gTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dialog.setAttr(gTable, "Forwarding List",
            "rcIpUdpPortFwdList", "updfwdList");


        gl = new String [] {
            "rcIpUdpConfBroadcastIntfLocalIfAddr",
            "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
            "rcIpUdpConfBroadcastIntfMaxTtl",
            "rcIpUdpConfBroadcastIntfNumRxPkts",
            "rcIpUdpConfBroadcastIntfNumFwdPkts",
            "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
            "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
            "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
        };

        gTable = new EditTable(gl);
        gTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        gTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
        dialog.setAttr(gTable, "Broadcast Interface",
            "rcIpUdpConfBroadcastIntf", "updfwdInterface");

        return (dialog);
    }

    /**
     * Builds the multicast routing dialog from three tables, none with insert or delete.
     */
    public static DMDialog editMulticast(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "ipMRouteGroup",
            "ipMRouteSource",
            "ipMRouteSourceMask",
            "ipMRouteUpstreamNeighbor",
            "ipMRouteInIfIndex",
            "ipMRouteExpiryTime",
            "ipMRouteProtocol",
        };
        EditTable gTable = new EditTable(gl);
        dialog.setAttr(gTable, "Route", "ipMRoute", "multicastRoute");

        gl = new String [] {
            "ipMRouteNextHopGroup",
            "ipMRouteNextHopSource",
            "ipMRouteNextHopSourceMask",
            "ipMRouteNextHopIfIndex",
            "ipMRouteNextHopAddress",
            "ipMRouteNextHopState",
            "ipMRouteNextHopExpiryTime",
            "ipMRouteNextHopClosestMemberHops",
            "ipMRouteNextHopProtocol",
        };
        gTable = new EditTable(gl);
        dialog.setAttr(gTable, "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");

        gl = new String [] {
            "ipMRouteInterfaceIfIndex",
            "ipMRouteInterfaceTtl",
            "ipMRouteInterfaceProtocol",
        };
        gTable = new EditTable(gl);
        dialog.setAttr(gTable, "Interface", "ipMRouteInterface", "multicastRouteInterface");

        return (dialog);
    }

    /**
     * Builds the IPX dialog: a routing-enable form and six tables. Only the static route and
     * static service tables can insert and delete.
     */
    public static DMDialog editIPX(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcIpxRoutingEnable",
        };
        EditForm glob = new EditForm(gl);
        dialog.setAttr(glob, "Global", "rcIpx", "ipxGlobal");

        gl = new String [] {
            "ipxCircIndex",
            "ipxCircOperState",
            "ipxCircIfIndex",
            "ipxCircUncompressedSent",
            "ipxCircNetNumber",
            "ipxCircCompressedInitSent",
        };

        EditTable cTable = new EditTable(gl);
        dialog.setAttr(cTable, "Circuit", "ipxCirc", "ipxCircuit");

        gl = new String [] {
            "ipxDestNetNum",
            "ipxDestProtocol",
            "ipxDestTicks",
            "ipxDestHopCount",
            "ipxDestNextHopCircIndex",
            "ipxDestNextHopNICAddress",
            "ipxDestNextHopNetNum",
        };
        EditTable dTable = new EditTable(gl);
        dialog.setAttr(dTable, "Route", "ipxDest", "ipxDestination");

        gl = new String [] {
            "ipxStaticRouteCircIndex",
            "ipxStaticRouteNetNum",
            "ipxStaticRouteTicks",
            "ipxStaticRouteHopCount",
            "ipxStaticRouteNextHop",
        };

        // The static-route insert list starts with ipxStaticRouteSysInstance, which the table does
        // not display. A new row asks for six values while the table shows five.
        String [] ipxStaticRouteInsert = new String [] {
            "ipxStaticRouteSysInstance",
            "ipxStaticRouteCircIndex",
            "ipxStaticRouteNetNum",
            "ipxStaticRouteTicks",
            "ipxStaticRouteHopCount",
            "ipxStaticRouteNextHop"
        };
        EditTable srTable = new EditTable(gl);
        srTable.setInsertFormClass(ipxStaticRouteInsertClass != null? ipxStaticRouteInsertClass :
            (ipxStaticRouteInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));

        // Static routes use insert code 2 and delete code 1 on ipxStaticRouteExistState, the
        // reverse of the 1/2 order used by the OSPF tables.
        srTable.setInsert(2, "ipxStaticRouteExistState", ipxStaticRouteInsert);
        srTable.setDelete(1, "ipxStaticRouteExistState");
        dialog.setAttr(srTable, "StaticRoute",
            "ipxStaticRoute", "ipxStaticRoute");

        gl = new String [] {
            "ipxServType",
            "ipxServName",
            "ipxServProtocol",
            "ipxServNetNum",
            "ipxServNode",
            "ipxServSocket",
            "ipxServHopCount",
        };

        EditTable sTable = new EditTable(gl);
        dialog.setAttr(sTable, "Service", "ipxServ", "ipxService");

        gl = new String [] {
            "ipxDestServNetNum",
            "ipxDestServNode",
            "ipxDestServSocket",
            "ipxDestServName",
            "ipxDestServType",
            "ipxDestServProtocol",
            "ipxDestServHopCount",
        };
        EditTable dsTable = new EditTable(gl);
        dialog.setAttr(dsTable, "DestService", "ipxDestServ", "ipxDestService");

        gl = new String [] {
            "ipxStaticServCircIndex",
            "ipxStaticServName",
            "ipxStaticServType",
            "ipxStaticServNetNum",
            "ipxStaticServNode",
            "ipxStaticServSocket",
            "ipxStaticServHopCount",
        };
        // As with static routes, the insert list adds a SysInstance column in front of the seven
        // displayed ones.
        String [] ipxStaticServiceInsert = new String [] {
            "ipxStaticServSysInstance",
            "ipxStaticServCircIndex",
            "ipxStaticServName",
            "ipxStaticServType",
            "ipxStaticServNetNum",
            "ipxStaticServNode",
            "ipxStaticServSocket",
            "ipxStaticServHopCount"
        };

        EditTable ssTable = new EditTable(gl);
        ssTable.setInsertFormClass(ipxStaticServiceInsertClass != null? ipxStaticServiceInsertClass :
            (ipxStaticServiceInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));

        // Static services use the same 2/1 pair on their own exist-state column.
        ssTable.setInsert(2, "ipxStaticServExistState", ipxStaticServiceInsert);
        ssTable.setDelete(1, "ipxStaticServExistState");
        dialog.setAttr(ssTable, "StaticService",
            "ipxStaticServ", "ipxStaticService");

        gl = new String [] {
            "rcIpxAddrVlanId",
            "rcIpxAddrNetAddr",
            "rcIpxAddrEncap",
        };

        // These are the same three columns as editVLAN_IPX, but this table has no insert or
        // delete.
        EditTable aTable = new EditTable(gl);
        dialog.setAttr(aTable, "Addr", "rcIpxAddr", "ipxAddr");
        return (dialog);
    }

    /**
     * Builds a one-table IPX RIP circuit dialog with no insert or delete.
     */
    public static DMDialog editIPX_RIP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "ripCircIndex",
            "ripCircState",
            "ripCircPace",
            "ripCircUpdate",
            "ripCircAgeMultiplier",
        };
        EditTable tTable = new EditTable(gl);
        dialog.setAttr(tTable, "Circuit", "ripCirc", "ipxRipCircuit");
        return (dialog);
    }

    /**
     * Builds a one-table IPX SAP circuit dialog; its columns match the RIP circuit ones, plus
     * GetNearestServerReply.
     */
    public static DMDialog editIPX_SAP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "sapCircIndex",
            "sapCircState",
            "sapCircPace",
            "sapCircUpdate",
            "sapCircAgeMultiplier",
            "sapCircGetNearestServerReply",
        };
        EditTable cTable = new EditTable(gl);
        dialog.setAttr(cTable, "Circuit", "sapCirc", "ipxSapCircuit");

        return (dialog);
    }
    /**
     * Builds a one-form card dialog with EditCard, a class in this package since it has no import.
     */
    public static DMDialog editCard(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcCardType",
            "rcCardAdminStatus",
            "rcCardOperStatus",
            "rcCardSerialNumber",
            "rcCardHardwareRevision",
            "rcCardPCMCIAType",
            "rcCardPartNumber",
        };
        EditForm cTable = new EditCard(gl);
        dialog.setAttr(cTable, "Card", "rcCard", "card");
        return (dialog);
    }

    /**
     * Builds the port dialog: interface, dual connector, VLAN, STG, MAC learning, the shared L3
     * interface panels from addInterfaceCategories, and a test panel.
     */
    public static DMDialog editPort(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "ifIndex",
            "ifDescr",
            "ifType",
            "ifMtu",
            "ifPhysAddress",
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

            "-",

            "rcPortHighPriority",
            "rcPortMltId",
            "rcPortLocked",

            "-",

            "rcPortUnknownMacDiscard",
            "rcPortAllowOversizeFrame",

            "-",

            "rcPortAction",
            "rcPortResult",
        };

        // PortInterfaceForm gets interface, speed/duplex, priority, discard and action/result
        // fields in groups split by "-".
        EditForm port = new PortInterfaceForm(gl);
        dialog.setAttr(port, "Interface", "rcPort", "ifPort");


        gl = new String [] {
            "rcPortPrimaryConnector",
            "rcPortActiveConnector",
            "rcPortBackupConnectorStatus",
        };
        EditForm dual = new EditForm(gl);
        dialog.setAttr(dual, "Dual", "rcPort", "dualPort");
        // The dual-connector form is linked through setUse to rcPortConnectorType, which is not
        // among its own fields.
        dual.setUse("rcPortConnectorType", 2, 0);

        gl = new String [] {
            "rcVlanPortPerformTagging",
            "rcVlanPortVlanIds",
            "rcVlanPortDiscardTaggedFrames",
            "rcVlanPortDiscardUntaggedFrames",
            "rcVlanPortDefaultVlanId",
        };
        // vlanPort is typed as DMPanel and setUse is called on it, so setUse is available at the
        // DMPanel level and not only on EditForm.
        DMPanel vlanPort = new EditPortVlan(gl);
        // The VLAN and STG panels both link to rcPortSingleRoutablePort with the same numbers, 2
        // and 0.
        vlanPort.setUse("rcPortSingleRoutablePort", 2, 0);

        dialog.setAttr(vlanPort, "VLAN", "rcVlanPort", "vlanPort");


        gl = new String [] {
            "rcStgPortPriority",
            "rcStgPortState",
            "rcStgPortEnableStp",
            "rcStgPortFastStart",
            "rcStgPortPathCost",
            "rcStgPortDesignatedRoot",
            "rcStgPortDesignatedCost",
            "rcStgPortDesignatedBridge",
            "rcStgPortDesignatedPort",
            "rcStgPortForwardTransitions",
        };
        // The STG port panel is an EditTable held as a DMPanel, with no insert or delete.
        DMPanel stgPort = new EditTable(gl);
        stgPort.setUse("rcPortSingleRoutablePort", 2, 0);
        dialog.setAttr(stgPort, "STG", "rcStgPort", "stgPort");


        gl = new String [] {
            "rcBridgeUnknownMacDiscardAutoLearnEnable",
            "rcBridgeUnknownMacDiscardAutoLearnMode",
            "rcBridgeUnknownMacDiscardAutoLearnTableMode",
            "rcBridgeUnknownMacDiscardLogViolations",
            "rcBridgeUnknownMacDiscardSendTrap",
            "rcBridgeUnknownMacDiscardDisablePort",
            "rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
            "rcBridgeUnknownMacDiscardDefaultAutoLearnPriority",
        };
        EditForm mac = new EditForm(gl);
        dialog.setAttr(mac, "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");

        // The shared interface panels are attached after MAC Learning and before Test. Any edit to
        // addInterfaceCategories also changes editVlanIP.
        addInterfaceCategories(dialog);


        // The same six test fields as the Test panel in editDiagnostics, but wrapped in
        // EditInterfaceTest instead of EditDiagnostics.
        gl = new String [] {
            "ifTestType",
            "ifTestId",
            "ifTestResult",
            "ifTestCode",

            "rcTestExtPassCount",
            "rcTestExtFailCount",
        };
        // EditInterfaceTest has no import, so it resolves to a class in this package; the panel is
        // built inline because nothing else is set on it.
        dialog.setAttr(new EditInterfaceTest(gl), "Test", "ifTest", "test");

        return (dialog);
    }

    /**
     * Attaches the IP address, ARP, DHCP, DVMRP, IGMP, OSPF, RIP and VRRP interface panels to an
     * existing dialog. It returns nothing, and any panels already on the dialog are left as they
     * are. Every panel after the IP address table is linked to ipForwarding with the same setUse
     * numbers 1, 0, 0.
     */
    static void addInterfaceCategories(DMDialog dialog) {
        String [] gl = new String [] {
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize",
        };
        EditTable ips = new EditTable(gl);

        // The insert asks for rcIpAdEntIfIndex, which the table does not show, ahead of address
        // and mask.
        String [] addTo = new String [] {
            "rcIpAdEntIfIndex",
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask"
        };
        // This table and the VRRP table below share removeIfIndexInsertClass. Whichever setup runs
        // first loads the class, and the other reuses it.
        ips.setInsertFormClass(removeIfIndexInsertClass != null? removeIfIndexInsertClass :
            (removeIfIndexInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
        ips.setInsert(4, "rcIpAdEntRowStatus", addTo);
        ips.setDelete(6, "rcIpAdEntRowStatus");
        dialog.setAttr(ips, "IP Address", "rcIpAdEnt", "ipAddr");


        gl = new String [] {
            "rcArpExtEntDoProxy",
            "rcArpExtEntDoResp",
        };
        EditForm arpExt = new EditForm(gl);
        // This four-argument setUse form is repeated for each L3 panel below. Changing the link
        // for one protocol means editing each call on its own.
        arpExt.setUse("ipForwarding", 1, 0, 0);
        dialog.setAttr(arpExt, "ARP", "rcArpExtEnt", "arp");


        gl = new String [] {
            "rcIpConfDhcpEnable",
            "rcIpConfDhcpMaxHop",
            "rcIpConfDhcpMinSec",
            "rcIpConfDhcpMode",
            "rcIpConfDhcpAlwaysBroadcast",
        };
        EditForm dhcp = new EditForm(gl);
        dhcp.setUse("ipForwarding", 1, 0, 0);
        dialog.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "dhcp");

        gl = new String [] {
            "rcIpDvmrpTableEnable",
            "rcIpDvmrpTableMetric",
        };
        EditForm dvmrp = new EditForm(gl);
        dvmrp.setUse("ipForwarding", 1, 0, 0);
        dialog.setAttr(dvmrp, "DVMRP", "rcIpDvmrpTable", "dvmrp");


        gl = new String [] {
            "rcIpConfIgmpQueryInterval",
            "rcIpConfIgmpVersion",
            "rcIpConfIgmpQueryMaxResponseTime",

            "rcIpConfIgmpRobustness",
            "rcIpConfIgmpLastMemberQueryInterval",
        };
        EditForm igmp = new EditForm(gl);
        igmp.setUse("ipForwarding", 1, 0, 0);
        dialog.setAttr(igmp, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");

        // rcIpConfAdvertiseWhenDown appears in both the OSPF and RIP forms, so one object is
        // offered in two panels.
        gl = new String [] {
            "rcIpConfOspfEnable",
            "rcIpConfOspfHelloInterval",
            "rcIpConfOspfRtrDeadInterval",
            "rcIpConfOspfRtrPriority",
            "rcIpConfOspfMetric",
            "rcIpConfOspfAuthType",
            "rcIpConfOspfAuthKey",
            "rcIpConfOspfIfAreaId",

            "rcIpConfAdvertiseWhenDown",
        };
        EditForm ospf = new EditForm(gl);
        ospf.setUse("ipForwarding", 1, 0, 0);
        dialog.setAttr(ospf, "OSPF", "rcIpConfOspf", "ospf");


        gl = new String [] {
            "rcIpConfRipEnable",
            "rcRipExtEntTalk",
            "rcRipExtEntListen",
            "rcRipExtEntPoison",
            "rcIpConfAdvertDefRte",
            "rcIpConfAcceptDefRte",
            "rcIpConfTriggeredUpdateEnable",
            "rcIpConfRipAutoAggrerateEnable",
            "rcIpConfAdvertiseWhenDown",
        };

        EditForm rip = new EditForm(gl);
        rip.setUse("ipForwarding", 1, 0, 0);
        dialog.setAttr(rip, "RIP", "rcRipExtEnt", "rip");

        // Same ten fields as editVRRP, but here the table is a VrrpTable that can insert and
        // delete.
        gl = new String [] {
            "vrrpOperVrId",
            "vrrpOperIpAddr",
            "vrrpOperVirtualMacAddr",
            "vrrpOperState",
            "vrrpOperControl",
            "vrrpOperPriority",
            "vrrpOperMasterIpAddr",
            "vrrpOperAdvertisementInterval",
            "vrrpOperVirtualRouterUpTime",
            "vrrpOperCriticalIpAddr",
        };

        // vrrp is declared as VrrpTable, not EditTable, while still taking the EditTable-style
        // insert, delete and insert-form calls.
        VrrpTable vrrp = new VrrpTable(gl);
        vrrp.setUse("ipForwarding", 1, 0, 0);
        vrrp.setInsert(4, "vrrpOperRowStatus");
        vrrp.setDelete(6, "vrrpOperRowStatus");
        vrrp.setInsertFormClass(removeIfIndexInsertClass != null? removeIfIndexInsertClass :
            (removeIfIndexInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));

        dialog.setAttr(vrrp, "VRRP", "vrrpOper", "vrrp");


    }


    /**
     * Builds a one-form RMON options dialog.
     */
    public static DMDialog editRmonOptions(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcSysRmonEnable",
            "rcSysRmonSaveConfig",
            "rcSysRmonTrapOption",
            "rcSysRmonMemSize",
        };
        EditForm opt = new EditForm(gl);
        dialog.setAttr(opt, "Options", "rcSysRmon", "rmon");
        return (dialog);
    }

    /**
     * Builds the RMON alarm, event and log dialog.
     */
    public static DMDialog editRmonAlarms(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "alarmIndex",
            "alarmInterval",
            "alarmVariable",
            "alarmSampleType",
            "alarmValue",
            "alarmStartupAlarm",
            "alarmRisingThreshold",
            "alarmRisingEventIndex",
            "alarmFallingThreshold",
            "alarmFallingEventIndex",
            "alarmOwner",
            "alarmStatus",
        };
        EditTable table = new EditTable(gl);
        // The alarm table gets delete code 4 on alarmStatus and no insert setup. The event table
        // below uses the same delete code with insert code 2.
        table.setDelete(4, "alarmStatus");
        dialog.setAttr(table, "Alarm", "alarm", "alarm");

        gl = new String [] {
            "eventIndex",
            "eventDescription",
            "eventType",
            "eventCommunity",
            "eventLastTimeSent",
            "eventOwner",
            "eventStatus",
        };
        table = new EditTable(gl);
        // The event insert leaves out eventLastTimeSent and eventStatus from the seven displayed
        // columns.
        table.setInsert(2, "eventStatus", new String [] {
            "eventIndex",
            "eventDescription",
            "eventType",
            "eventCommunity",
            "eventOwner",
        });
        // Insert validation is switched on with the value 1 for events. The RMON history and
        // ether-stats tables use the same call.
        table.setInsertValidate(1);
        table.setDelete(4, "eventStatus");
        dialog.setAttr(table, "Event", "event", "event");

        gl = new String [] {
            "logTime",
            "logDescription",
        };
        // The log table shows time and description only, with no insert or delete.
        table = new EditTable(gl);
        dialog.setAttr(table, "Log", "log", "log");


        return (dialog);
    }


    /**
     * Builds the RMON control dialog: history control and ether-stats tables, both with 2/4
     * insert/delete codes and their own insert forms.
     */
    public static DMDialog editRmonControl(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "historyControlIndex",
            "historyControlDataSource",
            "historyControlBucketsRequested",
            "historyControlBucketsGranted",
            "historyControlInterval",
            "historyControlOwner",
            "historyControlStatus",
        };
        EditTable h = new EditTable(gl);
        // The history insert leaves out historyControlBucketsGranted and historyControlStatus,
        // both of which are shown in the table.
        h.setInsert(2, "historyControlStatus", new String [] {
            "historyControlIndex",
            "historyControlDataSource",
            "historyControlBucketsRequested",
            "historyControlInterval",
            "historyControlOwner",
        });
        h.setInsertValidate(1);
        // The RMON insert classes are loaded from the dmlib package, not from the accelarcommon
        // dialogs package the other insert forms come from.
        h.setInsertFormClass(rmonHistoryInsertClass != null? rmonHistoryInsertClass :
            (rmonHistoryInsertClass = classForName( "com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
        h.setDelete(4, "historyControlStatus");
        dialog.setAttr(h, "History", "historyControl", "historyControl");


        gl = new String [] {
            "etherStatsIndex",
            "etherStatsDataSource",
            "etherStatsStatus",
            "etherStatsOwner",
        };
        EditTable e = new EditTable(gl);
        e.setInsert(2, "etherStatsStatus", new String [] {
            "etherStatsIndex",
            "etherStatsDataSource",
            "etherStatsOwner"
        });
        // Here setInsertFormClass comes before setInsertValidate, while the history table sets
        // validation first.
        e.setInsertFormClass(rmonStatsInsertClass != null? rmonStatsInsertClass :
            (rmonStatsInsertClass = classForName( "com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
        e.setInsertValidate(1);
        e.setDelete(4, "etherStatsStatus");
        dialog.setAttr(e, "Ether Stats", "etherStats", "etherStats");


        return (dialog);
    }


    /**
     * Builds the IP filter dialog: the filter table, global and base filter lists, and per-port
     * filter settings. All four use 4/6 insert/delete.
     */
    public static DMDialog editFilter(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcIpFilterType",
            "rcIpFilterDstAddr",
            "rcIpFilterDstMask",
            "rcIpFilterSrcAddr",
            "rcIpFilterSrcMask",

            "rcIpFilterId",
            "rcIpFilterName",
            "rcIpFilterProtocolType",
            "rcIpFilterSrcPort",
            "rcIpFilterSrcOption",
            "rcIpFilterDstPort",
            "rcIpFilterDstOption",
            "rcIpFilterMirror",
            "rcIpFilterHighPriority",
            "rcIpFilterTcpConnect",
            "rcIpFilterIeeeVlanPriority",
            "rcIpFilterIpTosRule",
            "rcIpFilterUsePktLimit",
            "rcIpFilterPktLimit",
            "rcIpFilterMode",
        };
        EditTable tbl = new EditTable(gl);
        tbl.setInsertFormClass(ipFilterInsertClass != null? ipFilterInsertClass :
            (ipFilterInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")));
        tbl.setInsert(4, "rcIpFilterRowStatus");
        tbl.setDelete(6, "rcIpFilterRowStatus");
        dialog.setAttr(tbl, "Filters", "rcIpFilter", "rcIpFilter");
        // The filter table is linked to rcChasAruMode with 2, 2, 0. The two list tables use 2, 4,
        // 0, and the filtered-ports table has no setUse.
        tbl.setUse("rcChasAruMode", 2, 2, 0);

        gl = new String [] {
            "rcIpFilterGlobalListId",
            "rcIpFilterGlobalListName",
            "rcIpFilterGlobalListFilterIdList",
            "rcIpFilterGlobalListMemberPorts",
        };
        EditTable list = new EditTable(gl);
        list.setInsert(4, "rcIpFilterGlobalListRowStatus");
        list.setDelete(6, "rcIpFilterGlobalListRowStatus");
        dialog.setAttr(list, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
        list.setUse("rcChasAruMode", 2, 4, 0);

        gl = new String [] {
            "rcIpFilterBaseListId",
            "rcIpFilterBaseListName",
            "rcIpFilterBaseListFilterIdList",
        };
        // list is reassigned to a new EditTable, so the setUse after setAttr applies only to the
        // base list and not to the global list before it.
        list = new EditTable(gl);
        list.setInsert(4, "rcIpFilterBaseListRowStatus");
        list.setDelete(6, "rcIpFilterBaseListRowStatus");
        dialog.setAttr(list, "Source/Destination Set",
            "rcIpFilterBaseList", "rcIpFilterBaseList");
        list.setUse("rcChasAruMode", 2, 4, 0);


        gl = new String [] {
            "rcIpFilterPortIfIndex",
            "rcIpFilterPortFilterList",
            "rcIpFilterPortEnable",
            "rcIpFilterPortDefaultAction",

            "rcIpFilterPortNumGlobalFilters",
            "rcIpFilterPortNumBaseFilters",
        };
        // The port table reuses the list variable again and is the only table in this dialog with
        // its own insert form, IpFilterPortInsert.
        list = new EditTable(gl);
        list.setInsert(4, "rcIpFilterPortRowStatus");
        list.setInsertFormClass(ipFilterPortInsertClass != null? ipFilterPortInsertClass :
            (ipFilterPortInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
        list.setDelete(6, "rcIpFilterPortRowStatus");
        dialog.setAttr(list, "Filtered Ports",
            "rcIpFilterPort", "rcIpFilterPort");

        return (dialog);
    }

    /**
     * Builds the IP policy dialog from eight tables. Each uses 4/6 insert/delete on its own
     * row-status column, with no insert-form class and no field list.
     */
    public static DMDialog editPolicy(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] al = new String [] {
            "rcIpPolicyAddrId",
            "rcIpPolicyAddrIpAddr",
            "rcIpPolicyAddrAddrListIdList",
        };
        EditTable a = new EditTable(al);
        a.setInsert(4, "rcIpPolicyAddrRowStatus");
        a.setDelete(6, "rcIpPolicyAddrRowStatus");
        dialog.setAttr(a, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");


        al = new String [] {
            "rcIpPolicyAddrListId",
            "rcIpPolicyAddrListName",
            "rcIpPolicyAddrListIdList",
            "rcIpPolicyAddrListPolicyIdList",

        };
        EditTable b = new EditTable(al);
        b.setInsert(4, "rcIpPolicyAddrListRowStatus");
        b.setDelete(6, "rcIpPolicyAddrListRowStatus");
        dialog.setAttr(b, "Addr. Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

        String [] nl = new String [] {
            "rcIpPolicyNetId",
            "rcIpPolicyNetAddr",
            "rcIpPolicyNetMask",
            "rcIpPolicyNetNetListIdList",
        };
        EditTable n = new EditTable(nl);
        n.setInsert(4, "rcIpPolicyNetRowStatus");
        n.setDelete(6, "rcIpPolicyNetRowStatus");
        dialog.setAttr(n, "Net Addr.", "rcIpPolicyNet", "rcIpPolicyNet");


        nl = new String [] {
            "rcIpPolicyNetListId",
            "rcIpPolicyNetListName",
            "rcIpPolicyNetListIdList",
            "rcIpPolicyNetListPolicyIdList",
        };
        EditTable c = new EditTable(nl);
        c.setInsert(4, "rcIpPolicyNetListRowStatus");
        c.setDelete(6, "rcIpPolicyNetListRowStatus");
        dialog.setAttr(c, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

        // The RIP announce table is the only one of the four announce/accept tables that has an
        // OSPF router list column.
        al = new String [] {
            "rcIpPolicyRipAnnounceId",
            "rcIpPolicyRipAnnounceName",
            "rcIpPolicyRipAnnounceEnable",
            "rcIpPolicyRipAnnounceExactNetListId",
            "rcIpPolicyRipAnnounceRangeNetListId",

            "rcIpPolicyRipAnnounceRipGatewayListId",
            "rcIpPolicyRipAnnounceRipInterfaceListId",
            "rcIpPolicyRipAnnounceOspfRouterListId",

            "rcIpPolicyRipAnnounceAnnounceInterfaceListId",
            "rcIpPolicyRipAnnouncePrecedence",
            "rcIpPolicyRipAnnounceRouteSource",
            "rcIpPolicyRipAnnounceAdvertiseNetListId",
            "rcIpPolicyRipAnnounceAction",
            "rcIpPolicyRipAnnounceOspfRouteType",
            "rcIpPolicyRipAnnounceRipMetric",
        };
        EditTable ea = new EditTable(al);
        ea.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
        ea.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
        dialog.setAttr(ea, "RIP Announce",
            "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

        al = new String [] {
            "rcIpPolicyOspfAnnounceId",
            "rcIpPolicyOspfAnnounceName",
            "rcIpPolicyOspfAnnounceEnable",
            "rcIpPolicyOspfAnnounceExactNetListId",
            "rcIpPolicyOspfAnnounceRangeNetListId",

            "rcIpPolicyOspfAnnounceRipGatewayListId",
            "rcIpPolicyOspfAnnounceRipInterfaceListId",

            "rcIpPolicyOspfAnnouncePrecedence",
            "rcIpPolicyOspfAnnounceRouteSource",
            "rcIpPolicyOspfAnnounceAdvertiseNetListId",
            "rcIpPolicyOspfAnnounceAction",
            "rcIpPolicyOspfAnnounceExtMetricType",
            "rcIpPolicyOspfAnnounceExtMetric",
        };
        EditTable eb = new EditTable(al);
        eb.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
        eb.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
        dialog.setAttr(eb, "OSPF Announce",
            "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

        al = new String [] {
            "rcIpPolicyRipAcceptId",
            "rcIpPolicyRipAcceptName",
            "rcIpPolicyRipAcceptEnable",
            "rcIpPolicyRipAcceptExactNetListId",
            "rcIpPolicyRipAcceptRangeNetListId",

            "rcIpPolicyRipAcceptRipGatewayListId",
            "rcIpPolicyRipAcceptRipInterfaceListId",

            "rcIpPolicyRipAcceptPrecedence",
            "rcIpPolicyRipAcceptAction",
            "rcIpPolicyRipAcceptInjectNetListId",
            "rcIpPolicyRipAcceptApplyMask",
        };
        EditTable ra = new EditTable(al);
        ra.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
        ra.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
        dialog.setAttr(ra, "RIP Accept",
            "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

        al = new String [] {
            "rcIpPolicyOspfAcceptId",
            "rcIpPolicyOspfAcceptName",
            "rcIpPolicyOspfAcceptEnable",
            "rcIpPolicyOspfAcceptExactNetListId",
            "rcIpPolicyOspfAcceptRangeNetListId",

            "rcIpPolicyOspfAcceptPrecedence",
            "rcIpPolicyOspfAcceptAction",
            "rcIpPolicyOspfAcceptInjectNetListId",
            "rcIpPolicyOspfAcceptExtType",
        };
        EditTable oa = new EditTable(al);
        oa.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
        oa.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
        dialog.setAttr(oa, "OSPF Accept",
            "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");


        return (dialog);
    }



    /**
     * Builds a one-form power-supply detail dialog.
     */
    public static DMDialog editPowerSupply(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);
        String[] flds = new String [] {
            "rcChasPowerSupplyDetailType",
            "rcChasPowerSupplyDetailSerialNumber",
            "rcChasPowerSupplyDetailHardwareRevision",
            "rcChasPowerSupplyDetailPartNumber",
        };
        EditForm ef = new EditForm(flds);
        dialog.setAttr(ef, "Detail", "rcChasPowerSupplyDetail", "power");
        return (dialog);
    }


    /**
     * Builds the bridge dialog: transparent bridging values, forwarding database, static entries
     * and filters.
     */
    public static DMDialog editBridge(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);
        String[] flds = new String [] {
            "dot1dTpLearnedEntryDiscards",
            "dot1dTpAgingTime",
        };
        EditForm tp = new EditForm(flds);
        dialog.setAttr(tp, "Transparent",
            "dot1dTp", "bridgeBase");


        flds = new String [] {
            "rcBridgeFdbStatus",
            "rcBridgeFdbAddress",
            "rcBridgeFdbPort",
            "rcBridgeFdbMonitor",
            "rcBridgeFdbPriority",
        };
        // The forwarding table has no insert or delete; rcBridgeFdbStatus is shown only as the
        // first column.
        EditTable fdb = new EditTable(flds);
        dialog.setAttr(fdb, "Forwarding", "rcBridgeFdb",
            "bridgeForwarding");


        flds = new String [] {
            "rcBridgeStaticAddress",
            "rcBridgeStaticPort",
            "rcBridgeStaticMonitor",
            "rcBridgeStaticPriority",
            "rcBridgeStaticStatus",
        };
        // Static entries use insert code 3 and delete code 2, the same pair as the manual-edit
        // table in editVLanMacLearning.
        EditTable stat = new EditTable(flds);
        // Everything but the status column is entered on insert.
        stat.setInsert(3, "rcBridgeStaticStatus",
            new String[] { flds[0], flds[1], flds[2], flds[3] });
        // The static and filter tables share bridgeInsertClass, so the BridgeInsert lookup happens
        // at most once across both.
        stat.setInsertFormClass(bridgeInsertClass != null? bridgeInsertClass :
            (bridgeInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        stat.setDelete(2, "rcBridgeStaticStatus");
        dialog.setAttr(stat, "Static", "rcBridgeStatic", "bridgeStatic");



        flds = new String [] {
            "rcBridgeFilterAddress",
            "rcBridgeFilterPort",
            "rcBridgeFilterNotAllowedFrom",
            "rcBridgeFilterStatus",
        };
        // BridgeTable, not EditTable, backs the filter list.
        EditTable fltr = new BridgeTable(flds);
        // The insert list is built from the first three displayed columns; rcBridgeFilterStatus
        // stays out, as the static table leaves out its status.
        fltr.setInsert(3, "rcBridgeFilterStatus",
            new String[] { flds[0], flds[1], flds[2] });
        fltr.setInsertFormClass(bridgeInsertClass != null? bridgeInsertClass :
            (bridgeInsertClass = classForName( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        fltr.setDelete(2, "rcBridgeFilterStatus");
        dialog.setAttr(fltr, "Filter",
            "rcBridgeFilter", "bridgeFilter");
        return (dialog);
    }

    /**
     * Builds the MLT statistics dialog with an interface-counter graph and an Ethernet-error
     * graph.
     */
    public static DMDialog mltStats(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] stats = new String [] {
            "rcStatMltIfExtnIfHCInOctets",
            "rcStatMltIfExtnIfHCOutOctets",

            "rcStatMltIfExtnIfHCInUcastPkts",
            "rcStatMltIfExtnIfHCOutUcastPkts",

            "rcStatMltIfExtnIfHCInMulticastPkt",
            "rcStatMltIfExtnIfHCOutMulticast",

            "rcStatMltIfExtnIfHCInBroadcastPkt",
            "rcStatMltIfExtnIfHCOutBroadcast",
        };

        // GraphTable takes the counter names in the same way as EditTable takes column names.
        GraphTable stat = new GraphTable(stats);
        dialog.setAttr(stat, "Interface", "rcStatMltIfExtnIfHC",
            "mltStatIf");


        stats = new String [] {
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
        GraphTable etherError = new GraphTable(stats);
        dialog.setAttr(etherError, "Ethernet Errors",
            "rcStatMltEther", "mltStatEther");

        return (dialog);
    }

    /**
     * Builds a dialog made only of the shared L3 interface panels; it has no panels of its own.
     */
    public static DMDialog editVlanIP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);
        addInterfaceCategories(dialog);
        return (dialog);
    }


    /**
     * Builds the chassis graph dialog: system utilisation, SNMP, IP, ICMP in/out and OSPF
     * counters.
     */
    public static DMDialog graphChassis(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "rcSysBufferUtil",
            "rcSysSwitchFabricUtil",
            "rcSysCpuUtil",
        };
        // The System graph passes the same two setAttr strings, "rcSys" and "perf", as the
        // Performance form in editChassis.
        GraphTable table = new GraphTable(gl);
        dialog.setAttr(table, "System", "rcSys", "perf");

        // Blank lines group the SNMP counters into packets, variables, request types, out-errors
        // and in-errors; the groups carry no meaning in the array itself.
        gl = new String [] {
            "snmpInPkts",
            "snmpOutPkts",

            "snmpInTotalReqVars",
            "snmpInTotalSetVars",

            "snmpInGetRequests",
            "snmpInGetNexts",
            "snmpInSetRequests",
            "snmpInGetResponses",
            "snmpOutTraps",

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
        table = new GraphTable(gl);
        dialog.setAttr(table, "SNMP", "snmp", "grsnmp");


        gl = new String [] {
            "ipInReceives",
            "ipInHdrErrors",
            "ipInAddrErrors",
            "ipForwDatagrams",
            "ipInUnknownProtos",
            "ipInDiscards",
            "ipInDelivers",
            "ipOutRequests",
            "ipOutDiscards",
            "ipOutNoRoutes",
            "ipFragOKs",
            "ipFragFails",
            "ipFragCreates",
            "ipReasmReqds",
            "ipReasmOKs",
            "ipReasmFails",
        };
        table = new GraphTable(gl);
        dialog.setAttr(table, "IP", "ip", "grIP");




        gl = new String [] {
            "icmpInSrcQuenchs",
            "icmpInRedirects",
            "icmpInEchos",
            "icmpInEchoReps",
            "icmpInTimestamps",
            "icmpInTimestampReps",
            "icmpInAddrMasks",
            "icmpInAddrMaskReps",
            "icmpInParmProbs",
            "icmpInDestUnreachs",
            "icmpInTimeExcds",
        };
        table = new GraphTable(gl);
        dialog.setAttr(table, "ICMP In", "icmpIn", "grIcmpIn");


        gl = new String [] {
            "icmpOutSrcQuenchs",
            "icmpOutRedirects",
            "icmpOutEchos",
            "icmpOutEchoReps",
            "icmpOutTimestamps",
            "icmpOutTimestampReps",
            "icmpOutAddrMasks",
            "icmpOutAddrMaskReps",
            "icmpOutParmProbs",
            "icmpOutDestUnreachs",
            "icmpOutTimeExcds",
        };
        table = new GraphTable(gl);
        dialog.setAttr(table, "ICMP Out", "icmpOut", "grIcmpOut");




        // rcStatOspfLsdbTblSize is graphed here; editOSPF also uses it as the bulk size for its
        // link-state table.
        gl = new String [] {
            "rcStatOspfLsdbTblSize",
            "rcStatOspfTxPackets",
            "rcStatOspfRxPackets",
            "rcStatOspfTxDropPackets",
            "rcStatOspfRxDropPackets",
            "rcStatOspfRxBadPackets",
            "rcStatOspfSpfRuns",
            "rcStatOspfBuffersAllocated",
            "rcStatOspfBuffersFreed",
            "rcStatOspfBufferAllocFailures",
            "rcStatOspfBufferFreeFailures",
        };
        table = new GraphTable(gl);
        dialog.setAttr(table, "OSPF",
            "rcStatOspf", "grOSPF");

        return (dialog);
    }


    /**
     * Builds the port graph dialog: interface, Ethernet, bridging, STG, routing, DHCP, OSPF and
     * RMON statistics and history.
     */
    public static DMDialog graphPort(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "ifHCInOctets",
            "ifHCOutOctets",
            "ifHCInUcastPkts",
            "ifHCOutUcastPkts",
            "ifHCInMulticastPkts",
            "ifHCOutMulticastPkts",
            "ifHCInBroadcastPkts",
            "ifHCOutBroadcastPkts",
            "ifInDiscards",
            "ifInErrors",
            "ifInUnknownProtos",
        };
        GraphTable on2Out = new GraphTable(gl);
        dialog.setAttr(on2Out, "Interface", "ifHC", "ifHC");

        // Standard dot3Stats counters are followed by rc-prefixed frame-too-short and gigabit
        // counters in the same graph.
        gl = new String [] {
            "dot3StatsAlignmentErrors",
            "dot3StatsFCSErrors",
            "dot3StatsInternalMacTransmitErrors",
            "dot3StatsInternalMacReceiveErrors",
            "dot3StatsCarrierSenseErrors",
            "dot3StatsFrameTooLongs",
            "dot3StatsSQETestErrors",
            "dot3StatsDeferredTransmissions",
            "dot3StatsSingleCollisionFrames",
            "dot3StatsMultipleCollisionFrames",
            "dot3StatsLateCollisions",
            "dot3StatsExcessiveCollisions",

            "rcStatFrameTooShorts",

            "rcStatGigLinkFailures",
            "rcStatGigPacketErrors",
            "rcStatGigCarrierErrors",
            "rcStatGigLinkInactiveErrors",
            "rcStatGigInFlowCtrlPkts",
            "rcStatGigOutFlowCtrlPkts",
        };
        GraphTable ether = new GraphTable(gl);
        dialog.setAttr(ether, "Ethernet", "dot3Stats",
            "dot3Stats");


        gl = new String [] {
            "rcStatBridgeInUnicastFrames",
            "rcStatBridgeInMulticastFrames",
            "rcStatBridgeInBroadcastFrames",
            "rcStatBridgeInDiscards",

            "rcStatBridgeOutUnicastFrames",
            "rcStatBridgeOutMulticastFrames",
            "rcStatBridgeOutBroadcastFrames",
        };
        GraphTable bridge = new GraphTable(gl);
        dialog.setAttr(bridge, "Bridging", "rcStatBridge",
            "grBridgePort");


        gl = new String [] {
            "rcStatStgInConfigBpdus",
            "rcStatStgInTcnBpdus",
            "rcStatStgInBadBpdus",
            "rcStatStgOutConfigBpdus",
            "rcStatStgOutTcnBpdus",
        };
        GraphTable stg = new GraphTable(gl);
        dialog.setAttr(stg, "STG", "rcStatStg", "grStgPort");


        gl = new String [] {
            "rcStatRouteInUnicastFrames",
            "rcStatRouteInMulticastFrames",
            "rcStatRouteInDiscards",

            "rcStatRouteOutUnicastFrames",
            "rcStatRouteOutMulticastFrames",
        };
        GraphTable routing = new GraphTable(gl);
        dialog.setAttr(routing, "Routing", "rcStatRoute",
            "rcStatRoute");

        gl = new String [] {
            "rcIpConfDhcpNumRequests",
            "rcIpConfDhcpNumReplies",
        };
        // dhcpPort is typed as DMPanel so that setUse can be called after setAttr without a cast.
        DMPanel dhcpPort = new GraphTable(gl);
        dialog.setAttr(dhcpPort, "DHCP",
            "rcIpConfDhcp", "grDHCPPort");
        // The DHCP graph is linked to rcIpConfDhcpEnable with 1 and 0, and the OSPF graph below to
        // rcIpConfOspfEnable in the same way.
        dhcpPort.setUse("rcIpConfDhcpEnable", 1, 0);


        gl = new String [] {
            "rcStatOspfIfVersionMismatches",
            "rcStatOspfIfAreaMismatches",
            "rcStatOspfIfAuthTypeMismatches",
            "rcStatOspfIfAuthFailures",
            "rcStatOspfIfNetMaskMismatches",
            "rcStatOspfIfHelloIntervalMismatches",
            "rcStatOspfIfDeadIntervalMismatches",
            "rcStatOspfIfOptionMismatches",
            "rcStatOspfIfRxHellos",
            "rcStatOspfIfRxDBDescrs",
            "rcStatOspfIfRxLSUpdates",
            "rcStatOspfIfRxLSReqs",
            "rcStatOspfIfRxLSAcks",
            "rcStatOspfIfTxHellos",
            "rcStatOspfIfTxDBDescrs",
            "rcStatOspfIfTxLSUpdates",
            "rcStatOspfIfTxLSReqs",
            "rcStatOspfIfTxLSAcks",
        };
        GraphTable osPort = new GraphTable(gl);
        dialog.setAttr(osPort, "OSPF", "rcStatOspfIf", "grOSPFPort");
        osPort.setUse("rcIpConfOspfEnable", 1, 0);


        gl = new String [] {
            "etherStatsOctets",
            "etherStatsPkts",
            "etherStatsBroadcastPkts",
            "etherStatsMulticastPkts",
            "etherStatsCRCAlignErrors",

            "etherStatsUndersizePkts",
            "etherStatsOversizePkts",
            "etherStatsFragments",
            "etherStatsCollisions",
        };
        // The RMON stats graph uses RmonStatsTable and is linked to rcTblRmonStatSize with 0 and
        // 2.
        DMPanel rStat = new RmonStatsTable(gl);
        dialog.setAttr(rStat, "Rmon",
            "etherStats", "grEtherStats");
        rStat.setUse("rcTblRmonStatSize", 0, 2);


        gl = new String [] {
            "etherHistorySampleIndex",
            "etherHistoryUtilization",
            "etherHistoryOctets",
            "etherHistoryPkts",
            "etherHistoryBroadcastPkts",
            "etherHistoryMulticastPkts",
            "etherHistoryDropEvents",
            "etherHistoryCRCAlignErrors",
            "etherHistoryUndersizePkts",
            "etherHistoryOversizePkts",
            "etherHistoryFragments",
            "etherHistoryCollisions",
        };
        // RmonHistoryTable comes from dmlib, and its setUse link names rcTblRmonHistoryControlSize
        // with the same 0 and 2.
        DMPanel rtHist = new RmonHistoryTable(gl);
        dialog.setAttr(rtHist, "History",
            "etherHistory", "history");
        rtHist.setUse("rcTblRmonHistoryControlSize", 0, 2);

        return (dialog);
    }

    /**
     * Builds a one-graph VRRP statistics dialog.
     */
    public static DMDialog graphVRRP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String [] gl = new String [] {
            "vrrpStatsBecomeMaster",
            "vrrpStatsAdvertiseRcvd",
            "vrrpStatsChecksumErrors",
            "vrrpStatsVersionErrors",
            "vrrpStatsVrIdErrors",
            "vrrpStatsAdvertiseIntervalErrors",
            "vrrpStatsPasswdSecurityViolations",
            "vrrpStatsHmacSecurityViolations",
            "vrrpStatsIpTtlErrors",
            "vrrpStatsPriorityZeroPktsRcvd",
            "vrrpStatsPriorityZeroPktsSent",
            "vrrpStatsInvalidTypePktsRcvd",
            "vrrpStatsAddressListErrors",
            "vrrpStatsUnknownAuthType",
            "vrrpStatsAuthTypeErrors",
        };
        GraphTable gTable = new GraphTable(gl);
        dialog.setAttr(gTable, "VRRP", "vrrpStats", "grVRRPPort");

        return (dialog);
    }


    /**
     * Loads a class by its fully qualified name for the insert-form caches. It turns the checked
     * ClassNotFoundException into an unchecked error, so the edit methods need no throws clause.
     */
    static Class classForName(String s) {
        try {
            // Class.forName with one argument uses this class's own loader and initializes the
            // loaded class, so any static setup in an insert form runs here on first use.
            return (Class.forName(s));
        }
        catch (ClassNotFoundException cnfE) {
            // The message of the ClassNotFoundException is passed to the NoClassDefFoundError. The
            // error then leaves the edit method that asked for the class, and the static cache
            // field for that class stays null.
            throw new NoClassDefFoundError(cnfE.getMessage());
        }
    }

}
