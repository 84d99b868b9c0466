/*
 * Builds the switch management dialogs. Each public static method makes a new DMDialog bound to
 * the given JFrame and SnmpSession, adds a series of panels through setAttr, and returns it. Each
 * panel is built from an array of variable names as an EditForm, EditTable or GraphTable, or one
 * of their subclasses, and some tables are then given a status column for inserting and deleting
 * rows. Insert form classes are looked up by name through loadClass on first use and kept in the
 * package-private static fields, so later dialogs reuse them. The chassis dialog adapts its panels
 * to the device type returned by Discover.getDeviceType, and addInterfaceCategories supplies the
 * routing panels shared by the port and VLAN IP dialogs.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v200.dialogs;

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
 * Holds only static factory methods and static fields. Each factory call builds a fresh set of
 * panels, so the only state carried from one call to the next is the cache of insert form classes.
 */
public class Dialogs {
    // Insert form classes, loaded by name on first use and cached here.
    static Class trapRecvInsertClass;
    static Class vlanInsertClass;
    static Class vlanMacInsertClass;
    /**
     * Shared by two tables in editSnoop, Static and Access, which both name SnoopInsert; whichever
     * table is configured first does the lookup and the second reads the cached class.
     */
    static Class snoopInsertClass;
    static Class vlanIpxInsertClass;
    static Class stgInsertClass;
    static Class mltInsertClass;
    static Class ipArpInsertClass;
    static Class ipxStaticRouteInsertClass;
    static Class ipxStaticServiceInsertClass;
    /**
     * Shared by the IP Address and VRRP tables built in addInterfaceCategories, which both name
     * RemoveIfIndexInsert, so one lookup serves both tables and every later port or VLAN IP
     * dialog.
     */
    static Class removeIfIndexInsertClass;
    /**
     * This field and rmonStatsInsertClass hold classes from the dmlib package, while the other
     * insert classes here come from the accelarcommon dialogs package.
     */
    static Class rmonHistoryInsertClass;
    static Class rmonStatsInsertClass;
    static Class ipFilterInsertClass;
    static Class ipFilterPortInsertClass;
    /**
     * Shared by the Static and Filter tables of editBridge, which both name BridgeInsert.
     */
    static Class bridgeInsertClass;

    /**
     * The private constructor keeps the class from being instantiated, so all use goes through the
     * static methods.
     */
    private Dialogs() { }

    /**
     * Builds the chassis dialog: System, Chassis, Boot, Flash, an optional Pcmcia table, TFTP,
     * Trap Receivers and Performance, in the order of the setAttr calls. The device type is read
     * once at the start. It goes to the System form and to getChassisVars, and it decides whether
     * the Pcmcia table is built, so a device reported as type 6 or 8 gets one more panel than any
     * other.
     */
    public static DMDialog editChassis(JFrame frame, SnmpSession snmpSession) {
	// Held in a local so the System form, the chassis variable list and the Pcmcia check all use
	// the same type value within one dialog.
	int chassisType = Discover.getDeviceType();

	DMDialog dialog = new DMDialog(frame, snmpSession);
        // Counting the '-' entries, this array holds 17 strings, from sysDescr at position 0 to
        // rcSysResult at 16. Position 15, the number passed first to setEnumGrid below, is
        // rcSysAction, so adding or removing an entry before it shifts what that number points at.
        String variables[] = {
	    "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
	    "snmpEnableAuthenTraps", "rcWebEnableServer",
	    "rcSysAccessPolicyEnable",
	    "-",
	    "rcSysLastChange", "rcSysLastVlanChange",
	    "rcSysLastStatisticsReset", "rcSysLastSaveToNVRam", "rcSysLastSaveToStandbyNVRam",
	    "-",
	    "rcSysAction", "rcSysResult",
        };
	EditForm system = new ChassisSysForm(variables, chassisType);
	dialog.setAttr(system, "System", "rcSys", "system");
	system.setEnumGrid(15, 2);

	// The Chassis form takes its variable list from getChassisVars, which adds fan and power
	// supply rows according to the same chassis type.
	dialog.setAttr(new EditForm(getChassisVars(chassisType)), "Chassis", "rcChas", "chas");

        // Positions run from 0 for rcSysVersion to 9 for rcDeviceConfigSourceFileName, with no '-'
        // entries. Each source variable sits at an even position from 2 to 8 and its file name at
        // the next odd position, which matches the numbers used in the enum rules below.
        String bootVariables[] = {
            "rcSysVersion",
	    "rcDeviceLastBootSource",
	    "rcDevicePrimarySource", "rcDevicePrimarySourceFileName",
	    "rcDeviceSecondarySource", "rcDeviceSecondarySourceFileName",
	    "rcDeviceTertiarySource", "rcDeviceTertiarySourceFileName",
	    "rcDeviceConfigSource", "rcDeviceConfigSourceFileName",
        };
	EditForm boot = new EditBoot(bootVariables);
	dialog.setAttr(boot, "Boot", "rcDevice", "boot");
	// Each rule names a source position, one of its values, the file name position that follows it
	// and a flag. For the primary, secondary and tertiary sources (2, 4 and 6, paired with 3, 5
	// and 7), flash and pcmcia carry true and net and skip carry false. The config source (8 with
	// 9) has flash and pcmcia true, nvram false and no skip rule. Reordering bootVariables without
	// changing these numbers would tie the rules to the wrong fields.
	boot.setEnumRules(new EnumRule[] {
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
	});

        String flashFileVariables[] = {
	    "rcDeviceFlashFileNum", "rcDeviceFlashFileName", "rcDeviceFlashFileVersion",
	    "rcDeviceFlashFileType", "rcDeviceFlashFileMode", "rcDeviceFlashFileSize",
	    "rcDeviceFlashFileCrc", "rcDeviceFlashFileStatus",
        };
	EditTable flashTab = new EditTable(flashFileVariables);
	// The Flash table gets a delete setting on rcDeviceFlashRowStatus but no setInsert call,
	// unlike the Trap Receivers table below.
	flashTab.setDelete(6, "rcDeviceFlashRowStatus");
	dialog.setAttr(flashTab, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");

        // Only chassis types 6 and 8 get the Pcmcia file table; for any other type the dialog has
        // one panel fewer.
        if (chassisType == 6 || chassisType == 8) {
            String pcmciaFileVariables[] = {
		"rcDevicePcmciaFileNum", "rcDevicePcmciaFileName", "rcDevicePcmciaFileVersion",
		"rcDevicePcmciaFileType", "rcDevicePcmciaFileMode", "rcDevicePcmciaFileSize",
		"rcDevicePcmciaFileCrc", "rcDevicePcmciaFileStatus",
            };
            // Built the same way as the Flash table, with the Pcmcia variables and row status
            // column in place of the Flash ones.
            EditTable pcmciaTab = new EditTable(pcmciaFileVariables);
            pcmciaTab.setDelete(6, "rcDevicePcmciaRowStatus");
	    dialog.setAttr(pcmciaTab, "Pcmcia", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
        }

	String tftpVariables[] = {
            "rcTftpHost", "rcTftpFile", "rcTftpAction", "rcTftpResult",
	};
	EditTftp tftp = new EditTftp(tftpVariables);
	dialog.setAttr(tftp, "TFTP", "rcTftp", "tftp");

	String trapVariables[] = {
	    "rcSysTrapRecvAddress",
	    "rcSysTrapRecvCommunity",
	    "rcSysTrapRecvVersion",
	};

	EditTable trapRecv = new EditTable(trapVariables);
	// The ternary loads the TrapRecvInsert class only while the cached field is still null and
	// stores it in the same expression. The first chassis dialog pays for the Class.forName lookup
	// and later ones reuse the field. If the class cannot be found, loadClass throws
	// NoClassDefFoundError and this method ends without returning a dialog. The same pattern is
	// used for every insert form class below.
	trapRecv.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass : (trapRecvInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
	// This form of setInsert also takes a column list, here the same three columns the table
	// displays. Other tables below pass a shorter or different list, null, or no list at all.
	trapRecv.setInsert(4, "rcSysTrapRecvRowStatus", trapVariables);
	trapRecv.setDelete(6, "rcSysTrapRecvRowStatus");
	dialog.setAttr(trapRecv, "Trap Receivers", "rcSysTrapRecv", "traps");

	String perfVariables[] = {
	    "rcSysBufferUtil",
	    "rcSysBufferUtilPeak",
	    "rcSysCpuUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysNVRamSize",
	    "rcSysNVRamUsed",
	};
	// The Performance form and the System form both pass rcSys as the third setAttr argument.
	// graphChassis later graphs three of these variables under the same rcSys prefix and perf key.
	EditForm perf = new EditForm(perfVariables);
	dialog.setAttr(perf, "Performance", "rcSys", "perf");

	return dialog;
    }

    /**
     * Builds the Chassis form's variable list from three parts: a fixed head ending with the first
     * fan status, the extra fan and power supply rows for the given type, and a fixed tail. For
     * example, type 7 gets fans .1 to .3 and power supplies .1 and .2; type 9 gets fans .1 to .3
     * and one supply; type 8 gets two fans and two supplies; type 6 gets two fans and one supply;
     * type 2 gets one fan and two supplies; any other type gets one of each.
     */
    static String[] getChassisVars(int type) {
	String base[] = {
	    "rcChasType",
	    "rcChasSerialNumber",
	    "rcChasHardwareRevision",
	    "rcChasNumSlots",
	    "rcChasNumPorts",
	    "rcChasTestResult",
	    "-",
	    "rcChasFanOperStatus.1",
	};

	// 21 is only the starting capacity. The 8 head entries, the first power supply, the 14 tail
	// entries and up to 3 optional rows give 23 to 26 strings, so the Vector grows past it.
	Vector list = new Vector(21);
	for (int i = 0; i < base.length; i++) {
	    list.addElement(base[i]);
	}

	// extra fans and power supplies depend on the chassis type
	if (type == 8 || type == 6 || type == 9 || type == 7) {
	    // Types 8, 6, 9 and 7 have a second fan, and within that group only 9 and 7 add a third,
	    // so the third fan is never listed without the second.
	    list.addElement("rcChasFanOperStatus.2");
	    if (type == 9 || type == 7) {
		list.addElement("rcChasFanOperStatus.3");
	    }
	}

	// The first power supply is listed for every type; only types 2, 7 and 8 add a second.
	list.addElement("rcChasPowerSupplyOperStatus.1");
	if (type == 2 || type == 7 || type == 8) {
	    list.addElement("rcChasPowerSupplyOperStatus.2");
	}

	// The tail is the same for every chassis type and follows the fan and power rows, so those
	// rows always sit between the fixed head and this block.
	String other[] = {
	    "-",
	    "rcIsolateUnconfigPorts", "rcUseFactorySettings",
	    "rcHighPriorityMode",
	    "-",
	    "rcChasEocModeAdminStatus", "rcChasEocModeOperStatus",
	    "-",
	    "rcDeviceFlashBytesUsed", "rcDeviceFlashBytesFree",
	    "rcDevicePcmciaBytesUsed", "rcDevicePcmciaBytesFree",
	    "rcDeviceAction",
	    "rcDeviceResult",
	};
	for (int i = 0; i < other.length; i++) {
	    list.addElement(other[i]);
	}

	// Copies the Vector into a String array for the EditForm constructor. The cast is needed
	// because this raw Vector returns Object.
	String vars[] = new String[list.size()];
	for (int i = 0; i < list.size(); i++) {
	    vars[i] = (String)list.elementAt(i);
	}

	return vars;
    }

    /**
     * Builds the security dialog with Access Policy, Port Lock, CLI, SNMP and Web panels. Only the
     * Access Policy table is set up for inserting and deleting rows; the others are forms, and the
     * Web form is also tied to rcWebEnableServer through setUse.
     */
    public static DMDialog editSecurity(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String accessPolicy[] = {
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
	EditTable accessPolicyForm = new EditTable(accessPolicy);
	// This two-argument setInsert names only the status column and passes no column list, unlike
	// the trap receiver table, which passes its columns explicitly.
	accessPolicyForm.setInsert(4, "rcSysAccessPolicyRowStatus");
	accessPolicyForm.setDelete(6, "rcSysAccessPolicyRowStatus");
	dialog.setAttr(accessPolicyForm, "Access Policy", "rcSysAccessPolicy", "access");

	String portLock[] = {
	    "rcPortLockEnable",
	    "rcPortLockLockedPorts",
	};
	EditForm portLockForm = new EditForm(portLock);
	dialog.setAttr(portLockForm, "Port Lock", "rcPortLock", "lock");
	
	// User name and password variables come in pairs, one pair for each of five access levels,
	// followed after the '-' entry by the session limit, timeout and violation count variables.
	String cliVariables[] = {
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
	EditForm cli = new EditForm(cliVariables);
	dialog.setAttr(cli, "CLI", "rcCli", "cli");

	// Some '-' entries here carry text after the dash (Communities and Errors). The thirteen error
	// counters after '-Errors' also appear in the SNMP graph built by graphChassis.
	String commVariables[] = {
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
	EditForm comm = new EditForm(commVariables);
	dialog.setAttr(comm, "SNMP", "rcSysComm", "comm");

        String webVariables[] = {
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
        // Declared as DMPanel because setUse, a DMPanel method, is the only call made on it after
        // construction besides setAttr.
        DMPanel web = new EditForm(webVariables);
	dialog.setAttr(web, "Web", "rcWeb", "comm");
	// Here setUse comes after setAttr and ties the panel to rcWebEnableServer, the same variable
	// shown on the chassis System form. Elsewhere in this class setUse is called with three or
	// four arguments, sometimes before setAttr and sometimes after it.
	web.setUse("rcWebEnableServer", 1, 0);

	return dialog;
    }

    /**
     * Builds the diagnostics dialog: a Test panel, the port mirror, error and AR statistics forms,
     * and a form plus a table each for syslog and topology. Of these, only the syslog host table
     * is given insert and delete settings.
     */
    public static DMDialog editDiagnostics(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String testVariables[] = {
	    "ifTestType", "ifTestId", "ifTestResult", "ifTestCode",
	    "rcTestExtPassCount", "rcTestExtFailCount",
        };
        // EditDiagnostics receives the same six test variables that editPort passes to
        // EditInterfaceTest.
        EditDiagnostics test = new EditDiagnostics(testVariables);
	dialog.setAttr(test, "Test", "ifTest", "test");

        String mirrorVariables[] = {
	    "rcMirrorByPortEnable",
	    "rcMirrorByPortMirrorPort",
	    "rcMirrorByPortEnableMirroredPortOne",
	    "rcMirrorByPortMirroredPortOne",
	    "rcMirrorByPortEnableMirroredPortTwo",
	    "rcMirrorByPortMirroredPortTwo",
	    "rcMirrorSaveConfig",
        };
        EditForm mirror = new EditForm(mirrorVariables);
	dialog.setAttr(mirror, "Port Mirror", "rcMirrorByPort", "mirror");

	String errorVariables[] = {
	    "rcErrorSendTrap",
	    "rcErrorCode",
	    "rcErrorLevel",
	};
	EditForm error = new EditForm(errorVariables);
	dialog.setAttr(error, "Error", "rcError", "error");

        String arVariables[] = {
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
	EditForm tblAr = new EditForm(arVariables);
	dialog.setAttr(tblAr, "AR Stats", "rcTblAr", "arStats");

        String syslogGlobal[] = {
	    "rcSyslogGlobalEnable",
	    "rcSyslogGlobalMaxHosts",
	    "rcSyslogGlobalOperState",
	};
	EditForm syslogGlobalForm = new EditForm(syslogGlobal);
	dialog.setAttr(syslogGlobalForm, "Syslog", "rcSyslogGlobal", "syslog");

	String syslogTable[] = {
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
	EditTable syslogTab = new EditTable(syslogTable);
	dialog.setAttr(syslogTab, "Syslog table", "rcSyslogHost", "syslogTable");
	// Called after setAttr and with a null column list, where the trap receiver table passes its
	// own columns.
	syslogTab.setInsert(4, "rcSyslogHostRowStatus", null);
	syslogTab.setDelete(6, "rcSyslogHostRowStatus");

	String topGlobal[] = {
	    "s5EnMsTopIpAddr",
	    "s5EnMsTopStatus",
	    "s5EnMsTopNmmLstChg",
	    "s5EnMsTopNmmMaxNum",
	    "s5EnMsTopNmmCurNum",
	};
	EditForm topGlobalForm = new EditForm(topGlobal);
	dialog.setAttr(topGlobalForm, "Topology", "s5EnMsTop", "tdp");

	String topTable[] = {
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
	// The topology table gets no setInsert or setDelete call, unlike the syslog host table just
	// before it.
	EditTable topTab = new EditTable(topTable);
	dialog.setAttr(topTab, "Topology Table", "s5EnMsTopNmm", "tdpTable");

	return dialog;
    }

    /**
     * Builds the VLAN dialog with three tables over VLAN entries: Basic, Advanced and Snoop. All
     * three are marked with setSkipZero, and only Basic is given insert and delete settings,
     * through the VlanInsert form class and rcVlanRowStatus.
     */
    public static DMDialog editVLAN(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String basicVars[] = { 
	    "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType", 
	    "rcVlanStgId", "rcVlanPortMembers", 
	    "rcVlanActiveMembers", "rcVlanStaticMembers", 
	    "rcVlanNotAllowToJoin",
	    "rcVlanProtocolId", "rcVlanSubnetAddr", 
	    "rcVlanSubnetMask"
	};

	EditTable basic = new VlanTable(basicVars);
	// The insert list differs from the Basic display list. It adds rcVlanUserDefinedPid,
	// rcVlanAgingTime and rcVlanHighPriority, which this table does not show, leaves out
	// rcVlanActiveMembers, and puts rcVlanStgId before rcVlanType.
	String vlanInsertVariables[] = {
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
	basic.setInsertFormClass(vlanInsertClass != null ? vlanInsertClass : (vlanInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
	basic.setInsert(4, "rcVlanRowStatus", vlanInsertVariables);
	basic.setDelete(6, "rcVlanRowStatus");
	basic.setSkipZero(true);
	dialog.setAttr(basic, "Basic", "rcVlan", "vlan");

	String advancedVars[] = { 
	    "rcVlanId", "rcVlanName",
	    "rcVlanHighPriority", "rcVlanIfIndex", "rcVlanAgingTime", 
	    "rcVlanMacAddress", "rcVlanAction", "rcVlanResult", 
	    "rcVlanUserDefinedPid",
	};
	// Advanced and Basic both use the rcVlan prefix and both lead with rcVlanId and rcVlanName.
	// Advanced gets no insert or delete settings of its own.
	EditTable advanced = new EditTable(advancedVars);
	advanced.setSkipZero(true);
	dialog.setAttr(advanced, "Advanced", "rcVlan", "vlanAdvanced");

	String snoopVars[] = { 
	    "rcVlanId", "rcVlanName",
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
	EditTable snoop = new VlanSnoopTable(snoopVars);
	dialog.setAttr(snoop, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
	snoop.setSkipZero(true);

	return dialog;
    }

    /**
     * Builds a single-table dialog for VLAN MAC entries. Here setInsert runs before
     * setInsertFormClass, the opposite order from editChassis.
     */
    public static DMDialog editVlanMAC(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String basicVars[] = { "rcVlanMacAddr" };
	// The display list holds only rcVlanMacAddr, while the insert list below also includes
	// rcVlanMacVlanId ahead of it.
	EditTable table = new VlanMACTable(basicVars);
	String macInsertVariables[] = {
	    "rcVlanMacVlanId",
	    "rcVlanMacAddr",
	};
	table.setInsert(4, "rcVlanMacRowStatus", macInsertVariables);
	table.setInsertFormClass(vlanMacInsertClass != null ? vlanMacInsertClass : (vlanMacInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
	table.setDelete(6, "rcVlanMacRowStatus");
	dialog.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");

	return dialog;
    }

    /**
     * Builds the IGMP snooping dialog with Receiver, Sender, Static and Access tables. Receiver
     * and Sender get no insert or delete settings. Static and Access get both, and both use the
     * SnoopInsert form class through the shared snoopInsertClass field.
     */
    public static DMDialog editSnoop(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String basicVars[] = { 
	    "rcVlanIgmpSnoopVlanId", "rcVlanIgmpSnoopIpAddress",
	    "rcVlanIgmpSnoopIfIndex", "rcVlanIgmpSnoopMember",
	    "rcVlanIgmpSnoopExpiration", "rcVlanIgmpSnoopType",
	};
	EditTable basic = new EditTable(basicVars);
	dialog.setAttr(basic, "Receiver", "rcVlanIgmpSnoop", "vlanIgmpSnoop");

	String basicVars2[] = {
	    "rcVlanIgmpSnoopSenderVlanId",
	    "rcVlanIgmpSnoopSenderIpAddress",
	    "rcVlanIgmpSnoopSenderIfIndex",
	    "rcVlanIgmpSnoopSenderMember",
	    "rcVlanIgmpSnoopSenderAction",
	};
	EditTable sender = new EditTable(basicVars2);
	dialog.setAttr(sender, "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");

	String basicVars3[] = {
	    "rcVlanIgmpSnoopStaticVlanId",
	    "rcVlanIgmpSnoopStaticIpAddress",
	    "rcVlanIgmpSnoopStaticMemberPorts",
	    "rcVlanIgmpSnoopStaticNotAllowedToJoin",
	};
	// Static is the only table in this dialog built as EditTableV rather than a plain EditTable.
	EditTable staticTab = new EditTableV(basicVars3);
	staticTab.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
	// The first lookup of SnoopInsert happens here; the Access table below then finds the field
	// already set.
	staticTab.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	staticTab.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
	dialog.setAttr(staticTab, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");

	String basicVars4[] = {
	    "rcVlanIgmpSnoopAccessVlanId",
	    "rcVlanIgmpSnoopAccessGrpAddr",
	    "rcVlanIgmpSnoopAccessHostAddr",
	    "rcVlanIgmpSnoopAccessHostMask",
	    "rcVlanIgmpSnoopAccessMode",
	};
	EditTable access = new EditTable(basicVars4);
	access.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
	access.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	access.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
	dialog.setAttr(access, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");

	return dialog;
    }

    /**
     * Builds the per-VLAN IPX address table. editIPX shows the same three rcIpxAddr columns on its
     * Addr panel but without insert, delete or a form class, so among these dialogs rows are added
     * only from this one.
     */
    public static DMDialog editVLAN_IPX(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String basicVariables[] = { 
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	};
	EditTable table = new EditTable(basicVariables);
	table.setInsert(4, "rcIpxAddrEntryStatus");
	table.setInsertFormClass(vlanIpxInsertClass != null ? vlanIpxInsertClass : (vlanIpxInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
	table.setDelete(6, "rcIpxAddrEntryStatus");
	dialog.setAttr(table, "IPX", "rcIpxAddr", "rcIpxAddr");

	return dialog;
    }

    /**
     * Builds the spanning tree dialog: a Configuration table with insert and delete, and a Status
     * table over the same rcStg prefix with neither. Configuration passes its whole display list
     * to setInsert, so every shown column, including rcStgPortMembers, is part of the insert list.
     */
    public static DMDialog editSTG(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String configVars[] = {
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
	EditTable config = new StgTable(configVars);
	config.setInsert(4, "rcStgRowStatus", configVars);
	config.setInsertFormClass(stgInsertClass != null ? stgInsertClass : (stgInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
	config.setDelete(6, "rcStgRowStatus");
	dialog.setAttr(config, "Configuration", "rcStg", "stgConfig");

	String statusVars[] = {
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
	EditTable status = new EditTable(statusVars);
	dialog.setAttr(status, "Status", "rcStg", "stgStatus");

	return dialog;
    }

    /**
     * Builds a single table of multilink trunks with insert and delete on rcMltRowStatus and the
     * MltInsert form class, using the two-argument setInsert.
     */
    public static DMDialog editMLT(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String var[] = { 
	    "rcMltId", "rcMltPortType", "rcMltName",
	    "rcMltPortMembers", "rcMltVlanIds", 
	};
	EditTable mltTab = new MltTable(var);
	mltTab.setInsert(4, "rcMltRowStatus");
	mltTab.setInsertFormClass(mltInsertClass != null ? mltInsertClass : (mltInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
	mltTab.setDelete(6, "rcMltRowStatus");
	dialog.setAttr(mltTab, "MultiLink Trunks", "rcMlt", "mlt");

	return dialog;
    }

    /**
     * Builds the IP dialog: a Globals form and Address, Route, Flow and ARP tables. Address, Route
     * and ARP each name a size variable through setBulk. Route, Flow and ARP get insert settings.
     * ARP uses ipNetToMediaType as its status column, with 4 for insert and 2 for delete, where
     * Route and Flow pair a RowStatus column with 4 and 6.
     */
    public static DMDialog editIP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String globals[] = {
	    "ipForwarding",
	    "ipDefaultTTL",
	    "ipReasmTimeout",
	    "rcArpExtLifeTime",
	};
	EditForm globalsTab = new EditForm(globals);
	dialog.setAttr(globalsTab, "Globals", "ip",  "ip");

	String addrVars[] = {
	    "ipAdEntAddr", "ipAdEntIfIndex", "ipAdEntNetMask",
	    "ipAdEntBcastAddr", "ipAdEntReasmMaxSize"
	};
	EditTable addrTab = new EditTable(addrVars);
	addrTab.setBulk("rcTblIpAddrSize", 0);
	dialog.setAttr(addrTab, "Address", "ipAdEnt",  "ipAdEnt");

	String routingVars[] = {
	    "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteIfIndex",
	    "rcIpRouteNextHop", "rcIpRouteType", "rcIpRouteProto",
	    "rcIpRouteAge", "rcIpRouteMetric",
	};
	EditTable routeTab = new EditTable(routingVars);
	routeTab.setBulk("rcTblIpForwardingSize", 0);
	// The route insert list covers destination, mask, next hop and metric only, leaving out the
	// interface index, type, protocol and age columns that the table shows.
	routeTab.setInsert(4, "rcIpRouteRowStatus",
			   new String[] {
			       "rcIpRouteDest", "rcIpRouteMask",
			       "rcIpRouteNextHop", "rcIpRouteMetric",
			   });
	routeTab.setDelete(6, "rcIpRouteRowStatus");
	dialog.setAttr(routeTab, "Route", "rcIpRoute", "rcIpRoute");

	String flowVars[] = {
	    "rcIpFlowSrcIpAddress",
	    "rcIpFlowSrcIpPort",
	    "rcIpFlowDstIpAddress",
	    "rcIpFlowDstIpPort",
	    "rcIpFlowProtocol",
	};
	EditTable flowTab = new EditTable(flowVars);
	flowTab.setInsert(4, "rcIpFlowRowStatus", flowVars);
	flowTab.setDelete(6, "rcIpFlowRowStatus");
	dialog.setAttr(flowTab, "Flow", "rcIpFlow", "ipFlow");

	String mediaVars[] = {
	    "ipNetToMediaIfIndex",
            "ipNetToMediaPhysAddress",
	    "ipNetToMediaNetAddress",
	    "ipNetToMediaType",
	};
	EditTable arpTab = new EditTable(mediaVars);
	arpTab.setBulk("rcTblIpNetToMediaSize", 0);
	// The ARP insert list places the network address before the physical address, the reverse of
	// the display order. The IpArpInsert form class is also set, so this table has both a column
	// list and an insert form.
	arpTab.setInsert(4, "ipNetToMediaType",
			 new String[] {
			     "ipNetToMediaIfIndex",
			     "ipNetToMediaNetAddress",
			     "ipNetToMediaPhysAddress",
			 });
	arpTab.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass : (ipArpInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
	arpTab.setDelete(2, "ipNetToMediaType");
	dialog.setAttr(arpTab, "ARP", "ipNetToMedia", "ipNetToMedia");

	return dialog;
    }

    /**
     * Builds the RIP dialog from a Globals form and two tables, Status and Configuration, none of
     * which get insert or delete settings.
     */
    public static DMDialog editRIP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String globalsVars[] = {
	    "rcRipExtOperation",
	    "rcRipExtUpdateTime",
	    "rip2GlobalRouteChanges",
	    "rip2GlobalQueries",
	    "rcIpConfGlobalRipHoldDownTime"
	};
	EditForm global = new EditForm(globalsVars);
	dialog.setAttr(global, "Globals", "rip2Global", "rip2Global");

	String statusVars[] = {
	    "rip2IfStatAddress",
	    "rip2IfStatRcvBadPackets",
	    "rip2IfStatRcvBadRoutes",
	    "rip2IfStatSentUpdates",
	};
	EditTable status = new EditTable(statusVars);
	dialog.setAttr(status, "Status", "rip2IfStat", "rip2IfStat");

	String configVars[] = {
	    "rip2IfConfAddress",
	    "rip2IfConfDomain",
	    "rip2IfConfAuthType",
	    "rip2IfConfAuthKey",
	    "rip2IfConfSend",
	    "rip2IfConfReceive",
	};
	EditTable config = new EditTable(configVars);
	dialog.setAttr(config, "Configuration", "rip2IfConf", "rip2IfConf");

	return dialog;
    }

    /**
     * Although titled Globals, this DHCP forwarding panel is a table with insert and delete on
     * rcIpDhcpForwardRowStatus, and its insert list is the same array as its four display columns.
     */
    public static DMDialog editDHCP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String vars[] = {
	    "rcIpDhcpForwardAgentAddr",
	    "rcIpDhcpForwardServerAddr",
	    "rcIpDhcpForwardEnable",
	    "rcIpDhcpForwardMode",
	};
	EditTable globalsTab = new EditTable(vars);
	globalsTab.setInsert(4, "rcIpDhcpForwardRowStatus", vars);
	globalsTab.setDelete(6, "rcIpDhcpForwardRowStatus");
	dialog.setAttr(globalsTab, "Globals", "rcIpDhcpForward", "dhcpglobals");

	return dialog;
    }

    /**
     * Builds the OSPF dialog with a General form and eleven tables. Area, Virtual If, Host and
     * Area Aggr. pair a status column with 1 for insert and 2 for delete, a different pair from
     * the RowStatus tables elsewhere. The other tables get no insert or delete settings, and only
     * Link State DB is given a bulk size variable.
     */
    public static DMDialog editOSPF(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String generalVariables[] = {
	    "ospfRouterId", "ospfAdminStat", "ospfVersionNumber",
	    "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus", "ospfExternLsaCount", "ospfExternLsaCksumSum",
	    "ospfOriginateNewLsas", "ospfRxNewLsas", "-",
	    "rcIpConfOspfDefaultMetric10MegPort",
	    "rcIpConfOspfDefaultMetric100MegPort",
	    "rcIpConfOspfDefaultMetric1000MegPort",
	    "rcIpConfOspfTrapEnable",
	    "rcIpConfOspfAutoVirtLinkEnable",
	    "rcIpConfOspfSpfHoldDownTime",
	    "rcStatOspfLastSpfRun",
	};

	EditForm general = new EditForm(generalVariables);
	dialog.setAttr(general, "General", "rcIpConfOspf", "rcIpConfOspf");

	String areaVariables[] = {
	    "ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns", "ospfAreaBdrRtrCount",
	    "ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum",
	    "ospfAreaSummary", "rcIpConfOspfAreaImportSummary", "rcIpConfOspfAreaActiveIfCount",
	};

	EditTable area = new EditTable(areaVariables);
	// Only ospfAreaId and ospfImportAsExtern go into the area insert list; the counters and
	// summary columns of the display list are left out.
	area.setInsert(1, "ospfAreaStatus", new String[] { "ospfAreaId", "ospfImportAsExtern", });
	area.setDelete(2, "ospfAreaStatus");
	dialog.setAttr(area, "Area", "ospf", "ospf");

	String stubVariables[] = {
	    "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus", 
	};

	// Stub, Interface and If Metric show their status variable as an ordinary column and get no
	// insert or delete, whereas Area, Virtual If, Host and Area Aggr. keep the status variable out
	// of the display list and pass it to setInsert and setDelete.
	EditTable stub = new EditTable(stubVariables);
	dialog.setAttr(stub, "Stub Area Metric", "ospfStub", "ospfStub");

	String ifVariables[] = {
	    "ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId",
	    "ospfIfType", "ospfIfAdminStat", "ospfIfRtrPriority",
	    "ospfIfTransitDelay", "ospfIfRetransInterval", "ospfIfHelloInterval",
	    "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfState",
	    "ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter", "ospfIfEvents",
	    "ospfIfAuthKey", "ospfIfAuthType", "ospfIfStatus",
	};

	EditTable ifs = new EditTable(ifVariables);
	dialog.setAttr(ifs, "Interface", "ospfIf", "ospfIf");

	String metricVariables[] = {
	    "ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf", "ospfIfMetricTOS", "ospfIfMetricValue", "ospfIfMetricStatus",
	};

	EditTable metric = new EditTable(metricVariables);
	dialog.setAttr(metric, "If Metric", "ospfIfMetric", "interfaceMetric");

	String nbrVariables[] = {
	    "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId",
	    "ospfNbrOptions", "ospfNbrPriority", "ospfNbrState",
	    "ospfNbrEvents", "ospfNbrLsRetransQLen", "ospfNbrHelloSuppressed",
	};

	EditTable nbr = new EditTable(nbrVariables);
	dialog.setAttr(nbr, "Neighbor", "ospfNbr", "ospfNbr");

	String virtIfVariables[] = {
	    "ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay", "ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval", 
            "ospfVirtIfRtrDeadInterval", "ospfVirtIfState", "ospfVirtIfEvents", "ospfVirtIfAuthKey", "ospfVirtIfAuthType",
	};

	EditTable virtIf = new EditTable(virtIfVariables);
	virtIf.setInsert(1, "ospfVirtIfStatus");
	virtIf.setDelete(2, "ospfVirtIfStatus");
	dialog.setAttr(virtIf, "Virtual If", "ospfVirtIf", "ospfVirtIf");

	String virtNbrVariables[] = {
	    "ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr",
	    "ospfVirtNbrOptions", "ospfVirtNbrState", "ospfVirtNbrEvents",
	    "ospfVirtNbrLsRetransQLen",
	};

	EditTable virtNbr = new EditTable(virtNbrVariables);
	dialog.setAttr(virtNbr, "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");

	String hostVariables[] = {
	    "ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID",
	};

	EditTable host = new EditTable(hostVariables);
	host.setInsert(1, "ospfHostStatus");
	host.setDelete(2, "ospfHostStatus");
	dialog.setAttr(host, "Host", "ospfHost", "ospfHost");

	String lsdbVariables[] = {
	    "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId",
	    "ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum",
	};

	EditTable lsdb = new EditTable(lsdbVariables);
	lsdb.setBulk("rcStatOspfLsdbTblSize", 0);
	dialog.setAttr(lsdb, "Link State DB", "ospfLsdb", "ospfLsdb");

	String extLsdbVariables[] = {
	    "ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId",
	    "ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum",
	    "ospfExtLsdbAdvertisement",
	};

	EditTable extLsdb = new EditTable(extLsdbVariables);
	dialog.setAttr(extLsdb, "Ext. Link State DB", "ospfExtLsdb", "ospfExtLsdb");

	String areaAggrVariables[] = {
	    "ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", "ospfAreaAggregateNet",
	    "ospfAreaAggregateMask", "ospfAreaAggregateEffect",
	};

	EditTable areaAggr = new EditTable(areaAggrVariables);
	areaAggr.setInsert(1, "ospfAreaAggregateStatus");
	areaAggr.setDelete(2, "ospfAreaAggregateStatus");
	dialog.setAttr(areaAggr, "Area Aggr.", "ospfAreaAggregate", "areaAggregate");

	return dialog;
    }

    /**
     * Builds the DVMRP dialog from a Globals form and four tables; no panel here gets insert,
     * delete or setUse settings.
     */
    public static DMDialog editDVMRP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String basicVars[] = { 
	    "rcIpDvmrpGlobalEnable",
	    "rcIpDvmrpGlobalUpdateInterval",
	    "rcIpDvmrpGlobalTriggeredUpdateInterval",
	    "rcIpDvmrpGlobalLeafTimeOut",
	    "rcIpDvmrpGlobalNbrTimeOut",
	    "rcIpDvmrpGlobalNbrProbeInterval",
	    "dvmrpVersionString", "dvmrpGenerationId",
	    "dvmrpNumRoutes", "dvmrpReachableRoutes",
	};
	EditForm globals = new EditForm(basicVars);
	dialog.setAttr(globals, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

	String interfaceVars[] = {
	    "dvmrpInterfaceIfIndex",
	    "dvmrpInterfaceLocalAddress",
	    "dvmrpInterfaceMetric",
	    "dvmrpInterfaceOperState",
	};
	EditTable interfaceTable = new EditTable(interfaceVars);
	dialog.setAttr(interfaceTable, "Interface", "dvmrpInterface", "dvmrpInterface");

	String neighborVars[] = {
	    "dvmrpNeighborIfIndex",
	    "dvmrpNeighborAddress",
	    "dvmrpNeighborExpiryTime",
	    "dvmrpNeighborGenerationId",
	    "dvmrpNeighborMajorVersion",
	    "dvmrpNeighborMinorVersion",
	    "dvmrpNeighborCapabilities",
	    "dvmrpNeighborState",
	};
	EditTable neighborTab = new EditTable(neighborVars);
	dialog.setAttr(neighborTab, "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");

	String routeVars[] = {
	    "dvmrpRouteSource",
	    "dvmrpRouteSourceMask",
	    "dvmrpRouteUpstreamNeighbor",
	    "dvmrpRouteIfIndex",
	    "dvmrpRouteMetric",
	    "dvmrpRouteExpiryTime",
	};
	EditTable routeTable = new EditTable(routeVars);
	dialog.setAttr(routeTable, "Route", "dvmrpRoute", "dvmrpRoute");

	String nextHopVars[] = {
	    "dvmrpRouteNextHopSource",
	    "dvmrpRouteNextHopSourceMask",
	    "dvmrpRouteNextHopIfIndex",
	    "dvmrpRouteNextHopType",
	};
	EditTable nextHopTable = new EditTable(nextHopVars);
	dialog.setAttr(nextHopTable, "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

	return dialog;
    }

    /**
     * Builds the IGMP dialog from Cache, Interface and Group tables, none with insert or delete
     * settings.
     */
    public static DMDialog editIGMP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String cacheVars[] = {
	    "igmpCacheAddress",
	    "igmpCacheIfIndex",
	    "igmpCacheLastReporter",
	    "igmpCacheExpiryTime",
	    "igmpCacheVersion1HostTimer",
	};
	EditTable cacheTab = new EditTable(cacheVars);
	dialog.setAttr(cacheTab, "Cache", "igmpCache", "igmpCache");

	String interfaceVars[] = {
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
	EditTable interfaceTab = new EditTable(interfaceVars);
	dialog.setAttr(interfaceTab, "Interface", "igmpInterface", "igmpInterface");

	String groupVars[] = {
	    "rcIgmpGroupIpAddress",
	    "rcIgmpGroupInPort",
	    "rcIgmpGroupMembers",
	    "rcIgmpGroupExpiration",
	};
	EditTable groupTab = new EditTable(groupVars);
	dialog.setAttr(groupTab, "Group", "rcIgmpGroup", "igmpGroup");

	return dialog;
    }

    /**
     * Builds a single VRRP table with no insert or delete. The per-interface VRRP table in
     * addInterfaceCategories, by contrast, gets both through vrrpOperRowStatus and leaves out
     * vrrpOperIfIndex.
     */
    public static DMDialog editVRRP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String vrrpGlobal[] = {
	    "vrrpOperVrId",
	    "vrrpOperIfIndex",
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
	EditTable globalsTab = new EditTable(vrrpGlobal);
	dialog.setAttr(globalsTab, "VRRP", "vrrpOper", "vrrp");

	return dialog;
    }

    /**
     * The four ToS rule variables are shown as one form rather than as a table.
     */
    public static DMDialog editDiffServ(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String tosVars[] = {
	    "rcIpTosRuleAndMask",
	    "rcIpTosRuleOrRule1",
	    "rcIpTosRuleOrRule2",
	    "rcIpTosRuleOrRule3",
	};
	EditForm tosTab = new EditForm(tosVars);
	dialog.setAttr(tosTab, "DiffServ", "rcIpTosRule", "rcIpTosRule");

	return dialog;
    }

    /**
     * Builds the UDP forwarding dialog from four tables. Each pairs its own RowStatus column with
     * 4 for insert and 6 for delete through the two-argument setInsert, with no column list and no
     * insert form class.
     */
    public static DMDialog editUDP_Forwarding(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String forwardVariables[] = {
	    "rcIpUdpProtocolPortNumber",
	    "rcIpUdpProtocolName",
	};
	EditTable protocolTab = new EditTable(forwardVariables);
	protocolTab.setInsert(4, "rcIpUdpProtocolRowStatus");
	protocolTab.setDelete(6, "rcIpUdpProtocolRowStatus");
	dialog.setAttr(protocolTab, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");

	String portVariables[] = {
	    "rcIpUdpPortFwdDestPort",
	    "rcIpUdpPortFwdDestAddr",
	    "rcIpUdpPortFwdId",
	    "rcIpUdpPortFwdFwdListIdListSize",
	    "rcIpUdpPortFwdFwdListIdList",
	    "rcIpUdpPortFwdNumFwdPackets",
	    "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	    "rcIpUdpPortFwdNumDropPacketsDestUnreach",
	};
	EditTable portTab = new EditTable(portVariables);
	portTab.setInsert(4, "rcIpUdpPortFwdRowStatus");
	portTab.setDelete(6, "rcIpUdpPortFwdRowStatus");
	dialog.setAttr(portTab, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");

	String listVariables[] = {
	    "rcIpUdpPortFwdListId",
	    "rcIpUdpPortFwdListName",
	    "rcIpUdpPortFwdListFwdIdListSize",
	    "rcIpUdpPortFwdListFwdIdList",
	};
	EditTable listTab = new EditTable(listVariables);
	listTab.setInsert(4, "rcIpUdpPortFwdListRowStatus");
	listTab.setDelete(6, "rcIpUdpPortFwdListRowStatus");
	dialog.setAttr(listTab, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");

	String ifVariables[] = {
	    "rcIpUdpConfBroadcastIntfLocalIfAddr",
	    "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
	    "rcIpUdpConfBroadcastIntfMaxTtl",
	    "rcIpUdpConfBroadcastIntfNumRxPkts",
	    "rcIpUdpConfBroadcastIntfNumFwdPkts",
	    "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
	    "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
	    "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
	};
	EditTable broadcastTab = new EditTable(ifVariables);
	broadcastTab.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
	broadcastTab.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
	dialog.setAttr(broadcastTab, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");

	return dialog;
    }

    /**
     * Builds the multicast routing dialog from Route, Next Hop and Interface tables, none with
     * insert or delete settings.
     */
    public static DMDialog editMulticast(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String routeVars[] = {
	    "ipMRouteGroup",
	    "ipMRouteSource",
	    "ipMRouteSourceMask",
	    "ipMRouteUpstreamNeighbor",
	    "ipMRouteInIfIndex",
	    "ipMRouteExpiryTime",
	    "ipMRouteProtocol",
	};

	EditTable routeTab = new EditTable(routeVars);
	dialog.setAttr(routeTab, "Route", "ipMRoute", "multicastRoute");

	String nextHopVars[] = {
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
	EditTable nextHopTab = new EditTable(nextHopVars);
	dialog.setAttr(nextHopTab, "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");

	String interfaceVars[] = {
	    "ipMRouteInterfaceIfIndex",
	    "ipMRouteInterfaceTtl",
	    "ipMRouteInterfaceProtocol",
	};
	EditTable interfaceTab = new EditTable(interfaceVars);
	dialog.setAttr(interfaceTab, "Interface", "ipMRouteInterface", "multicastRouteInterface");

	return dialog;
    }

    /**
     * Builds the IPX dialog: a routing enable form and seven tables. Only StaticRoute and
     * StaticService get insert and delete settings. Both use an ExistState column with 2 for
     * insert and 1 for delete, the reverse of the OSPF pairing, and both insert lists start with a
     * SysInstance column that the tables do not display.
     */
    public static DMDialog editIPX(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String globalsVars[] = {
	    "rcIpxRoutingEnable",
	};
	EditForm globals = new EditForm(globalsVars);
	dialog.setAttr(globals, "Global", "rcIpx", "ipxGlobal");

	String circuitVars[] = {
	    "ipxCircIndex",
	    "ipxCircOperState",
	    "ipxCircIfIndex",
	    "ipxCircUncompressedSent",
	    "ipxCircNetNumber",
	    "ipxCircCompressedInitSent",
	};
	EditTable circuitTab = new EditTable(circuitVars);
	dialog.setAttr(circuitTab, "Circuit", "ipxCirc", "ipxCircuit");

	String destVars[] = {
	    "ipxDestNetNum",
	    "ipxDestProtocol",
	    "ipxDestTicks",
	    "ipxDestHopCount",
	    "ipxDestNextHopCircIndex",
	    "ipxDestNextHopNICAddress",
	    "ipxDestNextHopNetNum",
	};
	EditTable destTab = new EditTable(destVars);
	dialog.setAttr(destTab, "Route", "ipxDest", "ipxDestination");

	String staticRoute[] = {
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	};
	// Same columns as staticRoute with ipxStaticRouteSysInstance added at the front; editing one
	// list without the other would make the insert list drift from the displayed columns.
	String staticRouteInsert[] = {
	    "ipxStaticRouteSysInstance",
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	};
	EditTable routeTab = new EditTable(staticRoute);
	routeTab.setInsertFormClass(ipxStaticRouteInsertClass != null ? ipxStaticRouteInsertClass : (ipxStaticRouteInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
	routeTab.setInsert(2, "ipxStaticRouteExistState", staticRouteInsert);
	routeTab.setDelete(1, "ipxStaticRouteExistState");
	dialog.setAttr(routeTab, "StaticRoute", "ipxStaticRoute", "ipxStaticRoute");

	String serviceVars[] = {
	    "ipxServType",
	    "ipxServName",
	    "ipxServProtocol",
	    "ipxServNetNum",
	    "ipxServNode",
	    "ipxServSocket",
	    "ipxServHopCount",
	};
	EditTable serviceTab = new EditTable(serviceVars);
	dialog.setAttr(serviceTab, "Service", "ipxServ", "ipxService");

	String svcVars[] = {
	    "ipxDestServNetNum",
	    "ipxDestServNode",
	    "ipxDestServSocket",
	    "ipxDestServName",
	    "ipxDestServType",
	    "ipxDestServProtocol",
	    "ipxDestServHopCount",
	};

	EditTable svcTab = new EditTable(svcVars);
	dialog.setAttr(svcTab, "DestService", "ipxDestServ", "ipxDestService");

	String staticVars[] = {
	    "ipxStaticServCircIndex",
	    "ipxStaticServName",
	    "ipxStaticServType",
	    "ipxStaticServNetNum",
	    "ipxStaticServNode",
	    "ipxStaticServSocket",
	    "ipxStaticServHopCount",
	};
	String staticInsertVars[] = {
	    "ipxStaticServSysInstance",
	    "ipxStaticServCircIndex",
	    "ipxStaticServName",
	    "ipxStaticServType",
	    "ipxStaticServNetNum",
	    "ipxStaticServNode",
	    "ipxStaticServSocket",
	    "ipxStaticServHopCount",
	};

	EditTable staticTab = new EditTable(staticVars);
	staticTab.setInsertFormClass(ipxStaticServiceInsertClass != null ? ipxStaticServiceInsertClass : (ipxStaticServiceInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
	staticTab.setInsert(2, "ipxStaticServExistState", staticInsertVars);
	staticTab.setDelete(1, "ipxStaticServExistState");
	dialog.setAttr(staticTab, "StaticService", "ipxStaticServ", "ipxStaticService");

	String addrVars[] = {
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	};
	// Same three columns as editVLAN_IPX, but with no insert, delete or form class.
	EditTable addrTab = new EditTable(addrVars);
	dialog.setAttr(addrTab, "Addr", "rcIpxAddr", "ipxAddr");

	return dialog;
    }

    /**
     * Builds one circuit table of IPX RIP settings with no insert or delete; editIPX_SAP has the
     * same shape.
     */
    public static DMDialog editIPX_RIP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String circuitVars[] = {
	    "ripCircIndex",
	    "ripCircState",
	    "ripCircPace",
	    "ripCircUpdate",
	    "ripCircAgeMultiplier",
	};
	EditTable circuitTab = new EditTable(circuitVars);
	dialog.setAttr(circuitTab, "Circuit", "ripCirc", "ipxRipCircuit");

	return dialog;
    }

    /**
     * Same shape as editIPX_RIP, with sapCircGetNearestServerReply as the one extra column.
     */
    public static DMDialog editIPX_SAP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String circuitVars[] = {
	    "sapCircIndex",
	    "sapCircState",
	    "sapCircPace",
	    "sapCircUpdate",
	    "sapCircAgeMultiplier",
	    "sapCircGetNearestServerReply",
	};
	EditTable circuitTab = new EditTable(circuitVars);
	dialog.setAttr(circuitTab, "Circuit", "sapCirc", "ipxSapCircuit");

	return dialog;
    }

    /**
     * Wraps the card variables in EditCard, the only panel in this dialog.
     */
    public static DMDialog editCard(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);
        String cardVariables[] = {
	    "rcCardType", "rcCardAdminStatus", "rcCardOperStatus",
	    "rcCardSerialNumber", "rcCardHardwareRevision", "rcCardPCMCIAType",
	    "rcCardPartNumber",
        };
	EditCard card = new EditCard(cardVariables);
	dialog.setAttr(card, "Card", "rcCard", "card");

	return dialog;
    }

    /**
     * Builds the port dialog: Interface, Dual, VLAN and STG panels, then the routing panels from
     * addInterfaceCategories, then Test. Dual is conditioned on rcPortConnectorType and VLAN and
     * STG on rcPortSingleRoutablePort through setUse. Within addInterfaceCategories, every panel
     * except IP Address is conditioned on ipForwarding.
     */
    public static DMDialog editPort(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        // Counting the '-' entries, positions 10, 11 and 13 here are rcPortAutoNegotiate,
        // rcPortAdminDuplex and rcPortAdminSpeed, the numbers used by the enum rules below.
        String portVariables[] = {
	    "ifIndex", "ifDescr", "ifType", "ifMtu",
	    "ifPhysAddress", "ifAdminStatus", "ifOperStatus", "ifLastChange",
	    "ifLinkUpDownTrapEnable",
	    "-",
	    "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex",
	    "rcPortAdminSpeed", "rcPortOperSpeed",
	    "-",
	    "rcPortHighPriority",
	    "rcPortMltId",
	    "rcPortLocked",
	    "-",
	    "rcPortUnknownMacDiscard",
	    "-",
	    "rcPortAction",
	    "rcPortResult",
        };
        EditForm iface = new EditForm(portVariables);
	// Each value of rcPortAutoNegotiate sets the same flag on both admin duplex (11) and admin
	// speed (13): true maps to false and false maps to true. Adding or removing an entry before
	// position 13 in portVariables would point these rules at other fields.
	iface.setEnumRules(new EnumRule[] {
	    new EnumRule(10, "true", 11, false),
	    new EnumRule(10, "true", 13, false),
	    new EnumRule(10, "false", 11, true),
	    new EnumRule(10, "false", 13, true),
	});
	dialog.setAttr(iface, "Interface", "rcPort", "ifPort");

        String dualVariables[] = {
	    "rcPortPrimaryConnector",
	    "rcPortActiveConnector",
	    "rcPortBackupConnectorStatus",
        };
        DMPanel dual = new EditForm(dualVariables);
	dialog.setAttr(dual, "Dual", "rcPort", "dualPort");
	// Dual shares the rcPort prefix with the Interface form and is tied to rcPortConnectorType;
	// unlike VLAN and STG, its setUse call comes after setAttr.
	dual.setUse("rcPortConnectorType", 2, 0);

	String vlanVars[] = {
	    "rcVlanPortPerformTagging",
	    "rcVlanPortVlanIds",
	    "rcVlanPortDiscardTaggedFrames",
	    "rcVlanPortDiscardUntaggedFrames",
	    "rcVlanPortDefaultVlanId",
	};
	DMPanel vlanTab = new EditPortVlan(vlanVars);
	// VLAN and STG use the same rcPortSingleRoutablePort condition with the same 2 and 0
	// arguments.
	vlanTab.setUse("rcPortSingleRoutablePort", 2, 0);
	dialog.setAttr(vlanTab, "VLAN", "rcVlanPort", "vlanPort");

	String stgVars[] = {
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
	// Declared as DMPanel although built as an EditTable, since only setUse and setAttr are
	// applied to it.
	DMPanel stgTab = new EditTable(stgVars);
	stgTab.setUse("rcPortSingleRoutablePort", 2, 0);
	dialog.setAttr(stgTab, "STG", "rcStgPort", "stgPort");

	// Placed here so that the routing panels' setAttr calls fall after STG and before Test.
	addInterfaceCategories(dialog);

	String testVariables[] = {
	    "ifTestType", "ifTestId", "ifTestResult", "ifTestCode",
	    "rcTestExtPassCount", "rcTestExtFailCount",
        };
	DMPanel interfaceTest = new EditInterfaceTest(testVariables);
	dialog.setAttr(interfaceTest, "Test", "ifTest", "test");

	return dialog;
    }

    /**
     * Adds the per-interface IP panels to an existing dialog: IP Address, ARP, DHCP, DVMRP, L3
     * IGMP, OSPF, RIP and VRRP. Every panel except IP Address gets setUse on ipForwarding with 1,
     * 0, 0, and only IP Address and VRRP get insert and delete settings, both through
     * RemoveIfIndexInsert. New panels are built on each call, so editPort and editVlanIP each get
     * their own.
     */
    static void addInterfaceCategories(DMDialog dialog) {
	String ipVars[] = {
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	};
	// The insert list puts rcIpAdEntIfIndex ahead of the address and mask and leaves out the
	// broadcast format and reassembly size, so it is not a subset of the display list.
	String ipInsertVars[] = {
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	};
	EditTable ipAddr = new EditTable(ipVars);
	ipAddr.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass : (removeIfIndexInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
	ipAddr.setInsert(4, "rcIpAdEntRowStatus", ipInsertVars);
	ipAddr.setDelete(6, "rcIpAdEntRowStatus");
	dialog.setAttr(ipAddr, "IP Address", "rcIpAdEnt", "ipAddr");

	String arpVariables[] = {
	    "rcArpExtEntDoProxy",
	    "rcArpExtEntDoResp",
	};
	DMPanel arp = new EditForm(arpVariables);
	// This method uses the four-argument setUse for all its ipForwarding conditions, while
	// editPort, editSecurity and graphPort use the three-argument form.
	arp.setUse("ipForwarding", 1, 0, 0);
	dialog.setAttr(arp, "ARP", "rcArpExtEnt", "arp");

	String dhcpVariables[] = {
	    "rcIpConfDhcpEnable",
	    "rcIpConfDhcpMaxHop",
	    "rcIpConfDhcpMinSec",
	    "rcIpConfDhcpMode",
	    "rcIpConfDhcpAlwaysBroadcast",
	};
	DMPanel dhcp = new EditForm(dhcpVariables);
	dhcp.setUse("ipForwarding", 1, 0, 0);
	dialog.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "dhcp");

	String dvmrpVariables[] = {
	    "rcIpDvmrpTableEnable",
	    "rcIpDvmrpTableMetric",
	};
	DMPanel dvmrp = new EditForm(dvmrpVariables);
	dvmrp.setUse("ipForwarding", 1, 0, 0);
	dialog.setAttr(dvmrp, "DVMRP", "rcIpDvmrpTable", "dvmrp");

	String igmpVariables[] = {
	    "rcIpConfIgmpQueryInterval",
	    "rcIpConfIgmpVersion",
	    "rcIpConfIgmpQueryMaxResponseTime",
	    "rcIpConfIgmpRobustness",
	    "rcIpConfIgmpLastMemberQueryInterval",
	};
	DMPanel igmp = new EditForm(igmpVariables);
	igmp.setUse("ipForwarding", 1, 0, 0);
	dialog.setAttr(igmp, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");

	String ospfVariables[] = {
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
	DMPanel ospf = new EditForm(ospfVariables);
	ospf.setUse("ipForwarding", 1, 0, 0);
	dialog.setAttr(ospf, "OSPF", "rcIpConfOspf", "ospf");

	String ripVariables[] = {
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
	DMPanel rip = new EditForm(ripVariables);
	rip.setUse("ipForwarding", 1, 0, 0);
	dialog.setAttr(rip, "RIP", "rcRipExtEnt", "rip");

	// Unlike the list in editVRRP, this one leaves out vrrpOperIfIndex.
	String vrrpVariables[] = {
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
	// Held as DMPanel for setUse, then cast to EditTable for the row settings. The casts depend on
	// VrrpTable being an EditTable subclass; otherwise they would throw ClassCastException while
	// the dialog is being built.
	DMPanel vrrp = new VrrpTable(vrrpVariables);
	vrrp.setUse("ipForwarding", 1, 0, 0);
	((EditTable)vrrp).setInsert(4, "vrrpOperRowStatus");
	((EditTable)vrrp).setDelete(6, "vrrpOperRowStatus");
	((EditTable)vrrp).setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass : (removeIfIndexInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
	dialog.setAttr(vrrp, "VRRP", "vrrpOper", "vrrp");
    }

    /**
     * Builds a single RMON options form with no insert, delete or setUse settings.
     */
    public static DMDialog editRmonOptions(JFrame frame, SnmpSession snmpSession) {
        DMDialog dialog = new DMDialog(frame, snmpSession);

	String vars[] = {
	    "rcSysRmonEnable",
	    "rcSysRmonSaveConfig",
	    "rcSysRmonTrapOption",
	    "rcSysRmonMemSize",
	};
	EditForm rmon = new EditForm(vars);
	dialog.setAttr(rmon, "Options", "rcSysRmon", "rmon");

	return dialog;
    }

    /**
     * Builds the RMON alarm dialog with Alarm, Event and Log tables. Alarm and Event pass 4 with
     * their status columns for delete, and only Event also gets an insert setting, with 2 and
     * setInsertValidate.
     */
    public static DMDialog editRmonAlarms(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String alarmVars[] = {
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
	EditTable alarm = new EditTable(alarmVars);
	// The alarm table gets a delete setting on alarmStatus but no insert setting.
	alarm.setDelete(4, "alarmStatus");
	dialog.setAttr(alarm, "Alarm", "alarm", "alarm");

        String eventVars[] = {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventLastTimeSent",
	    "eventOwner",
	    "eventStatus",
        };
	EditTable event = new EditTable(eventVars);
	// The event insert list leaves out eventLastTimeSent and eventStatus and keeps the other five
	// display columns in order.
	event.setInsert(2, "eventStatus",
			new String[] {
			    "eventIndex",
			    "eventDescription",
			    "eventType",
			    "eventCommunity",
			    "eventOwner",
			});
	// setInsertValidate(1) is applied to every RMON table that has an insert setting, here and in
	// editRmonControl.
	event.setInsertValidate(1);
	event.setDelete(4, "eventStatus");
	dialog.setAttr(event, "Event", "event", "event");

        String logVars[] = {
	    "logTime",
	    "logDescription",
        };
	// The log table gets neither insert nor delete settings.
	EditTable log = new EditTable(logVars);
	dialog.setAttr(log, "Log", "log", "log");

	return dialog;
    }

    /**
     * Builds History and Ether Stats tables. Each has a status column with 2 for insert and 4 for
     * delete, an insert form class from the dmlib package, and setInsertValidate(1).
     */
    public static DMDialog editRmonControl(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String historyVars[] = {
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlBucketsGranted",
	    "historyControlInterval",
	    "historyControlOwner",
	    "historyControlStatus",
        };
	EditTable history = new EditTable(historyVars);
	// The history insert list leaves out historyControlBucketsGranted and historyControlStatus
	// from the display columns.
	history.setInsert(2, "historyControlStatus",
				  new String[] {
				      "historyControlIndex",
				      "historyControlDataSource",
				      "historyControlBucketsRequested",
				      "historyControlInterval",
				      "historyControlOwner",
				  });
	history.setInsertValidate(1);
	history.setInsertFormClass(rmonHistoryInsertClass != null ? rmonHistoryInsertClass : (rmonHistoryInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
	history.setDelete(4, "historyControlStatus");
	dialog.setAttr(history, "History", "historyControl", "historyControl");

        String statsVars[] = {
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsStatus",
	    "etherStatsOwner",
        };
	EditTable stats = new EditTable(statsVars);
	// The stats insert list drops only etherStatsStatus, keeping index, data source and owner.
	stats.setInsert(2, "etherStatsStatus",
			new String[] {
			    "etherStatsIndex",
			    "etherStatsDataSource",
			    "etherStatsOwner",
			});
	stats.setInsertFormClass(rmonStatsInsertClass != null ? rmonStatsInsertClass : (rmonStatsInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
	stats.setInsertValidate(1);
	stats.setDelete(4, "etherStatsStatus");
	dialog.setAttr(stats, "Ether Stats", "etherStats", "etherStats");

	return dialog;
    }

    /**
     * Builds the IP filter dialog with Filters, Global Set, Source/Destination Set and Filtered
     * Ports tables, each with insert and delete on its own RowStatus column. The first three are
     * tied to rcChasAruMode through setUse, Filters with 2, 2, 0 and the two set tables with 2, 4,
     * 0. Filtered Ports has no setUse but has its own insert form class.
     */
    public static DMDialog editFilter(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String filterVariables[] = {
	    "rcIpFilterType",
	    "rcIpFilterDstAddr", "rcIpFilterDstMask",
	    "rcIpFilterSrcAddr", "rcIpFilterSrcMask",
	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterProtocolType",
	    "rcIpFilterSrcPort", "rcIpFilterSrcOption",
	    "rcIpFilterDstPort", "rcIpFilterDstOption",
	    "rcIpFilterMirror",
	    "rcIpFilterHighPriority",
	    "rcIpFilterTcpConnect", "rcIpFilterIeeeVlanPriority",
	    "rcIpFilterIpTosRule",
	    "rcIpFilterUsePktLimit", "rcIpFilterPktLimit",
	    "rcIpFilterMode",
        };
	EditTable filters = new EditTable(filterVariables);
	filters.setInsertFormClass(ipFilterInsertClass != null ? ipFilterInsertClass : (ipFilterInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")));
	filters.setInsert(4, "rcIpFilterRowStatus");
	filters.setDelete(6, "rcIpFilterRowStatus");
	dialog.setAttr(filters, "Filters", "rcIpFilter", "rcIpFilter");
	filters.setUse("rcChasAruMode", 2, 2, 0);

        String globalVariables[] = {
	    "rcIpFilterGlobalListId",
	    "rcIpFilterGlobalListName",
	    "rcIpFilterGlobalListFilterIdList",
	    "rcIpFilterGlobalListMemberPorts",
        };
	EditTable globals = new EditTable(globalVariables);
	globals.setInsert(4, "rcIpFilterGlobalListRowStatus");
	globals.setDelete(6, "rcIpFilterGlobalListRowStatus");
	dialog.setAttr(globals, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
	globals.setUse("rcChasAruMode", 2, 4, 0);

        String baseVariables[] = {
	    "rcIpFilterBaseListId",
	    "rcIpFilterBaseListName",
	    "rcIpFilterBaseListFilterIdList",
        };
	EditTable base = new EditTable(baseVariables);
	base.setInsert(4, "rcIpFilterBaseListRowStatus");
	base.setDelete(6, "rcIpFilterBaseListRowStatus");
	dialog.setAttr(base, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
	base.setUse("rcChasAruMode", 2, 4, 0);

        String portVariables[] = {
	    "rcIpFilterPortIfIndex",
	    "rcIpFilterPortFilterList",
	    "rcIpFilterPortEnable",
	    "rcIpFilterPortDefaultAction",
	    "rcIpFilterPortNumGlobalFilters",
	    "rcIpFilterPortNumBaseFilters",
        };
	EditTable filteredPorts = new EditTable(portVariables);
	filteredPorts.setInsert(4, "rcIpFilterPortRowStatus");
	filteredPorts.setInsertFormClass(ipFilterPortInsertClass != null ? ipFilterPortInsertClass : (ipFilterPortInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
	filteredPorts.setDelete(6, "rcIpFilterPortRowStatus");
	dialog.setAttr(filteredPorts, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

	return dialog;
    }

    /**
     * Builds the routing policy dialog from eight tables, all set up the same way: the
     * two-argument setInsert with 4 and setDelete with 6 on each table's RowStatus column, with no
     * column list and no insert form class.
     */
    public static DMDialog editPolicy(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String addrVariables[] = {
	    "rcIpPolicyAddrId",
	    "rcIpPolicyAddrIpAddr",
	    "rcIpPolicyAddrAddrListIdList",
        };
	EditTable addresses = new EditTable(addrVariables);
	addresses.setInsert(4, "rcIpPolicyAddrRowStatus");
	addresses.setDelete(6, "rcIpPolicyAddrRowStatus");
	dialog.setAttr(addresses, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

        String addrListVariables[] = {
	    "rcIpPolicyAddrListId",
	    "rcIpPolicyAddrListName",
	    "rcIpPolicyAddrListIdList",
	    "rcIpPolicyAddrListPolicyIdList",
        };
	EditTable addrList = new EditTable(addrListVariables);
	addrList.setInsert(4, "rcIpPolicyAddrListRowStatus");
	addrList.setDelete(6, "rcIpPolicyAddrListRowStatus");
	dialog.setAttr(addrList, "Addr. Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

        String netAddrVariables[] = {
	    "rcIpPolicyNetId",
	    "rcIpPolicyNetAddr",
	    "rcIpPolicyNetMask",
	    "rcIpPolicyNetNetListIdList",
        };
	EditTable netAddr = new EditTable(netAddrVariables);
	netAddr.setInsert(4, "rcIpPolicyNetRowStatus");
	netAddr.setDelete(6, "rcIpPolicyNetRowStatus");
	dialog.setAttr(netAddr, "Net Addr.", "rcIpPolicyNet", "rcIpPolicyNet");

        String netListVariables[] = {
	    "rcIpPolicyNetListId",
	    "rcIpPolicyNetListName",
	    "rcIpPolicyNetListIdList",
	    "rcIpPolicyNetListPolicyIdList",
        };
	EditTable netList = new EditTable(netListVariables);
	netList.setInsert(4, "rcIpPolicyNetListRowStatus");
	netList.setDelete(6, "rcIpPolicyNetListRowStatus");
	dialog.setAttr(netList, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

        String announceVariables[] = {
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
	EditTable rip = new EditTable(announceVariables);
	rip.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
	rip.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
	dialog.setAttr(rip, "RIP Announce", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

        String ospfAnnounceVariables[] = {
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
	EditTable ospf = new EditTable(ospfAnnounceVariables);
	ospf.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
	ospf.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
	dialog.setAttr(ospf, "OSPF Announce", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

        String ripAcceptVariables[] = {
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
	EditTable ripAccept = new EditTable(ripAcceptVariables);
	ripAccept.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
	ripAccept.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
	dialog.setAttr(ripAccept, "RIP Accept", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

        String ospfAcceptVariables[] = {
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
	EditTable ospfAccept = new EditTable(ospfAcceptVariables);
	ospfAccept.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
	ospfAccept.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
	dialog.setAttr(ospfAccept, "OSPF Accept", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

	return dialog;
    }

    /**
     * Builds a single form of power supply detail variables.
     */
    public static DMDialog editPowerSupply(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String supplyVariables[] = {
	    "rcChasPowerSupplyDetailType",
	    "rcChasPowerSupplyDetailSerialNumber",
	    "rcChasPowerSupplyDetailHardwareRevision",
	    "rcChasPowerSupplyDetailPartNumber",
        };
	EditForm supply = new EditForm(supplyVariables);
	dialog.setAttr(supply, "Detail", "rcChasPowerSupplyDetail", "power");

	return dialog;
    }

    /**
     * Builds the bridge dialog with a Transparent form, a Forwarding table without insert or
     * delete, and Static and Filter tables that insert with 3 and delete with 2 on their status
     * column. Both editable tables use BridgeInsert and build their insert lists by dropping that
     * last column.
     */
    public static DMDialog editBridge(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String aging[] = {
	    "dot1dTpLearnedEntryDiscards",
	    "dot1dTpAgingTime",
        };
	EditForm basic = new EditForm(aging);
	dialog.setAttr(basic, "Transparent", "dot1dTp", "bridgeBase");

	String forwardingVars[] = {
	    "rcBridgeFdbStatus",
	    "rcBridgeFdbAddress",
	    "rcBridgeFdbPort",
	    "rcBridgeFdbMonitor",
	    "rcBridgeFdbPriority",
	};
	EditTable forwardingTab = new EditTable(forwardingVars);
	dialog.setAttr(forwardingTab, "Forwarding", "rcBridgeFdb", "bridgeForwarding");

	String staticVars[] = {
	    "rcBridgeStaticAddress",
	    "rcBridgeStaticPort",
	    "rcBridgeStaticMonitor",
	    "rcBridgeStaticPriority",
	    "rcBridgeStaticStatus",
	};

	// insert columns are all but the trailing status column
	String staticInsert[] = new String[staticVars.length -1];
	// With five static columns this copies positions 0 to 3 (Address, Port, Monitor and Priority)
	// and leaves out rcBridgeStaticStatus at 4. It works only while the status column stays last
	// in staticVars.
	for (int i = 0; i < staticInsert.length; i++) {
	    staticInsert[i] = staticVars[i];
	}

	EditTable staticTab = new EditTable(staticVars);
	staticTab.setInsert(3, "rcBridgeStaticStatus", staticInsert);
	staticTab.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	staticTab.setDelete(2, "rcBridgeStaticStatus");
	dialog.setAttr(staticTab, "Static", "rcBridgeStatic", "bridgeStatic");

	String filterVars[] = {
	    "rcBridgeFilterAddress",
	    "rcBridgeFilterPort",
	    "rcBridgeFilterNotAllowedFrom",
	    "rcBridgeFilterStatus",
	};

	// The Filter table is a BridgeTable, while Static is a plain EditTable.
	EditTable filterTab = new BridgeTable(filterVars);
	// The same copy for the filter columns: a length of 4 gives a three-entry list of Address,
	// Port and NotAllowedFrom, leaving rcBridgeFilterStatus out.
	String filterInsert[] = new String[filterVars.length -1];
	for (int i = 0; i < filterInsert.length; i++) {
	    filterInsert[i] = filterVars[i];
	}
	filterTab.setInsert(3, "rcBridgeFilterStatus", filterInsert);
	filterTab.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = Dialogs.loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	filterTab.setDelete(2, "rcBridgeFilterStatus");
	dialog.setAttr(filterTab, "Filter", "rcBridgeFilter", "bridgeFilter");

	return dialog;
    }

    /**
     * Builds the MLT statistics dialog from two GraphTables, interface counters and Ethernet error
     * counters, with no insert, delete or setUse settings.
     */
    public static DMDialog mltStats(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String ifVars[] = {
	    "rcStatMltIfExtnIfHCInOctets",
	    "rcStatMltIfExtnIfHCOutOctets",
	    "rcStatMltIfExtnIfHCInUcastPkts",
	    "rcStatMltIfExtnIfHCOutUcastPkts",
	    "rcStatMltIfExtnIfHCInMulticastPkt",
	    "rcStatMltIfExtnIfHCOutMulticast",
	    "rcStatMltIfExtnIfHCInBroadcastPkt",
	    "rcStatMltIfExtnIfHCOutBroadcast",
	};
	GraphTable ifTab = new GraphTable(ifVars);
	dialog.setAttr(ifTab, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

	String ethVars[] = {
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
	GraphTable ethTab = new GraphTable(ethVars);
	dialog.setAttr(ethTab, "Ethernet Errors", "rcStatMltEther", "mltStatEther");

	return dialog;
    }

    /**
     * Reuses addInterfaceCategories, so the VLAN IP dialog has exactly the routing panels that
     * editPort adds after its STG panel, and nothing else.
     */
    public static DMDialog editVlanIP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);
	addInterfaceCategories(dialog);
	return dialog;
    }

    /**
     * Builds the chassis graph dialog from six GraphTables: system utilisation and the SNMP, IP,
     * ICMP in, ICMP out and OSPF counters.
     */
    public static DMDialog graphChassis(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	// These three variables also appear in the Performance form of editChassis, which uses the
	// same rcSys prefix and perf key.
	String perf[] = {
	    "rcSysBufferUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysCpuUtil",
	};
	GraphTable perfTab = new GraphTable(perf);
	dialog.setAttr(perfTab, "System", "rcSys", "perf");

        String snmpVariables[] = {
	    "snmpInPkts", "snmpOutPkts",
	    "snmpInTotalReqVars", "snmpInTotalSetVars",
	    "snmpInGetRequests", "snmpInGetNexts",
	    "snmpInSetRequests", "snmpInGetResponses",
	    "snmpOutTraps",
	    "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues",
	    "snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames",
	    "snmpInBadCommunityUses", "snmpInASNParseErrs", "snmpInTooBigs",
	    "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys",
	    "snmpInGenErrs",
        };
	GraphTable snmp = new GraphTable(snmpVariables);
	dialog.setAttr(snmp, "SNMP", "snmp", "grsnmp");

	String ipVariables[] = {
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
	GraphTable ip = new GraphTable(ipVariables);
	dialog.setAttr(ip, "IP", "ip", "grIP");

	String icmpInVariables[] = {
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
	GraphTable icmpIn = new GraphTable(icmpInVariables);
	dialog.setAttr(icmpIn, "ICMP In", "icmpIn", "grIcmpIn");

	String icmpOutVariables[] = {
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
	GraphTable icmpOut = new GraphTable(icmpOutVariables);
	dialog.setAttr(icmpOut, "ICMP Out", "icmpOut", "grIcmpOut");

	String ospfVariables[] = {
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
	GraphTable ospf = new GraphTable(ospfVariables);
	dialog.setAttr(ospf, "OSPF", "rcStatOspf", "grOSPF");

	return dialog;
    }

    /**
     * Builds the port graph dialog from GraphTables plus two RMON tables. The DHCP and OSPF graphs
     * are conditioned through setUse on their enable variables, and the Rmon and History tables on
     * RMON table size variables with 0 and 2.
     */
    public static DMDialog graphPort(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

        String ifVariables[] = {
	    "ifHCInOctets", "ifHCOutOctets",
	    "ifHCInUcastPkts", "ifHCOutUcastPkts",
	    "ifHCInMulticastPkts", "ifHCOutMulticastPkts",
	    "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts",
	    "ifInDiscards", "ifInErrors", "ifInUnknownProtos",
	    "rcPortNumStateTransition",
        };
	GraphTable iface = new GraphTable(ifVariables);
	dialog.setAttr(iface, "Interface", "ifHC", "ifHC");

        String enetVariables[] = {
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
	GraphTable ethernet = new GraphTable(enetVariables);
	dialog.setAttr(ethernet, "Ethernet", "dot3Stats", "dot3Stats");

        String bridgeVariables[] = {
	    "rcStatBridgeInUnicastFrames",
	    "rcStatBridgeInMulticastFrames",
	    "rcStatBridgeInBroadcastFrames",
	    "rcStatBridgeInDiscards",
	    "rcStatBridgeOutUnicastFrames",
	    "rcStatBridgeOutMulticastFrames",
	    "rcStatBridgeOutBroadcastFrames",
        };
	GraphTable bridge = new GraphTable(bridgeVariables);
	dialog.setAttr(bridge, "Bridging", "rcStatBridge", "grBridgePort");

        String stgVariables[] = {
	    "rcStatStgInConfigBpdus",
	    "rcStatStgInTcnBpdus",
	    "rcStatStgInBadBpdus",
	    "rcStatStgOutConfigBpdus",
	    "rcStatStgOutTcnBpdus",
        };
	GraphTable stg = new GraphTable(stgVariables);
	dialog.setAttr(stg, "STG", "rcStatStg", "grStgPort");

        String routeVariables[] = {
	    "rcStatRouteInUnicastFrames",
	    "rcStatRouteInMulticastFrames",
	    "rcStatRouteInDiscards",
	    "rcStatRouteOutUnicastFrames",
	    "rcStatRouteOutMulticastFrames",
        };
	GraphTable route = new GraphTable(routeVariables);
	dialog.setAttr(route, "Routing", "rcStatRoute", "rcStatRoute");

        String dhcpVariables[] = {
	    "rcIpConfDhcpNumRequests",
	    "rcIpConfDhcpNumReplies",
        };
	DMPanel dhcp = new GraphTable(dhcpVariables);
	dialog.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "grDHCPPort");
	dhcp.setUse("rcIpConfDhcpEnable", 1, 0);

        String ospfVariables[] = {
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
	DMPanel ospfStats = new GraphTable(ospfVariables);
	dialog.setAttr(ospfStats, "OSPF", "rcStatOspfIf", "grOSPFPort");
	ospfStats.setUse("rcIpConfOspfEnable", 1, 0);

	String etherVars[] = {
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

	// RmonStatsTable comes from the accelarcommon dialogs package and RmonHistoryTable from dmlib,
	// not from the dm package used by the other graphs.
	DMPanel rmon = new RmonStatsTable(etherVars);
	dialog.setAttr(rmon, "Rmon", "etherStats", "grEtherStats");
	rmon.setUse("rcTblRmonStatSize", 0, 2);

	String historyVariables[] = {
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

	DMPanel history = new RmonHistoryTable(historyVariables);
	dialog.setAttr(history, "History", "etherHistory", "history");
	history.setUse("rcTblRmonHistoryControlSize", 0, 2);

	return dialog;
    }

    /**
     * Builds a single GraphTable of VRRP statistics counters.
     */
    public static DMDialog graphVRRP(JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);

	String vrrpInVars[] = {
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
	GraphTable vrrpInTab = new GraphTable(vrrpInVars);
	dialog.setAttr(vrrpInTab, "VRRP", "vrrpStats", "grVRRPPort");

	return dialog;
    }

    /**
     * Resolves a class by its fully qualified name through Class.forName, which also initialises
     * it. A missing class is rethrown as NoClassDefFoundError, an unchecked Error, so the insert
     * form lookups need no throws clause and the error propagates out of the dialog method that
     * asked for the class.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException e) {
	    // Only the message of the ClassNotFoundException is carried over; the exception itself is
	    // not attached as a cause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
