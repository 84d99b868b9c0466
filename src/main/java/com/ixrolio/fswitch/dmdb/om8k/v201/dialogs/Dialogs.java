/*
 * Builds the SNMP configuration and statistics dialogs for a switch. Each public factory method
 * creates a DMDialog bound to the caller's JFrame and SnmpSession. It fills the dialog with forms,
 * tables and graphs built from arrays of MIB object names and returns it. Each component is
 * configured and registered on the dialog through setAttr, with a label, a variable prefix and a
 * key; configuration covers row-status columns for insert and delete, bulk-size variables, display
 * conditions, confirmation prompts and policy-name editors. addInterfaceCategories and
 * addInterfaceCategoriesMLT append shared interface categories to a dialog another method created.
 * The only state shared across calls is the static Class fields, which cache insert-form classes
 * loaded by name through classForName.
 */
package com.ixrolio.fswitch.dmdb.om8k.v201.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelGrpP1P2Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.PortOPMInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.StringIdxEditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs 
{
    /**
     * Twelve spanning-tree port variable names, in the order they are listed for display. The
     * field is static and only the array reference is final, so code in this package can still
     * overwrite individual elements, and every reader of the array would see the change.
     */
    static final String[] _StgPort = { "rcStgPortStgId", "rcStgPortPriority",      "rcStgPortState",
                                       "rcStgPortEnableStp", "rcStgPortFastStart", "rcStgPortPathCost",
                                       "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge", 
                                       "rcStgPortDesignatedPort", "rcStgPortForwardTransitions", "rcStgPortChangeDetection" };

    /**
     * A compile-time String constant, so the compiler inlines its text into any class that refers
     * to it; those classes must be recompiled after the wording changes.
     */
    final static String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";
    /**
     * Each static Class field below caches one insert-form class, filled on first use by the
     * pattern field != null ? field : (field = classForName(name)). The fields are shared by every
     * Dialogs instance, subclass instances included, so each name is looked up once per run rather
     * than once per dialog. A null field only means no dialog needing that class has been built
     * yet. If the lookup fails, classForName throws, the assignment never happens, and the next
     * build tries again.
     */
    static Class trapRecvInsertClass;
    static Class opmMltInsertClass;
    static Class ipClipInsertClass;
    /**
     * Shared by two tables in editOSPF, Interfaces and Virtual If; whichever is configured first
     * loads the class and the other reuses it.
     */
    static Class ospfIfInsertClass;
    /**
     * Used only for the OSPF Neighbors table, whose insert columns are a subset of its display
     * columns.
     */
    static Class removeIndexInsertClass;
    static Class ospfHostInsertClass;
    /**
     * Shared by the Redistribute table in editOSPF and the OSPF Redistribute table in editPolicy,
     * which are configured identically.
     */
    static Class ipRedistributeInsertClass;
    static Class ipPrefixListInsertClass;
    static Class ipRoutePolicyInsertClass;
    /**
     * Used by addInterfaceCategories, while addInterfaceCategoriesMLT uses the separate
     * opmIpAddressInsertClass below for its own IP Address table.
     */
    static Class ipAddressInsert2kClass;
    static Class opmIpAddressInsertClass;
    static Class mplsIfInsertClass;
    static Class mplsLdpTargetInsertClass;
    static Class mplsExplicitPathInsertClass;
    static Class mplsTunnelInsertClass;
    static Class vpnInsertClass;

    /**
     * Protected, so only this package and subclasses (v211) can call new Dialogs() directly.
     */
    protected Dialogs()
    {
    }

    /**
     * Builds the chassis dialog with six categories in this order: System, Chassis, Boot Config,
     * Trap Receivers, Performance and User Set Time. System and Performance both register under
     * the rcSys prefix but with different keys, system and rcSys, and their variable lists do not
     * overlap. Only Trap Receivers can add or remove rows.
     */
    public DMDialog editChassis(JFrame owner, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(owner, session);

        // The "-" entries are not variable names. They sit between groups of related names, so a
        // new variable should go into the group it belongs to, not simply after the last marker.
        String as[] = { 
            "sysDescr","sysUpTime","sysContact","sysName","sysLocation","rcSysVirtualIpAddr",
            "rcSysVirtualNetMask", "rcSysReadWriteLevel","-","rcErrorSendTrap","rcSysAccessPolicyEnable",
            "-","rcSysLastChange", "rcSysLastStatisticsReset", "rcSysLastRunTimeConfigSave",
            "rcSysLastRunTimeConfigSaveToSlave", "rcSysLastBootConfigSave", "rcSysLastBootConfigSaveOnSlave",
            "-", "rcSysDefaultRuntimeConfigFileName", "rcSysDefaultBootConfigFileName", "rcSysConfigFileName",
            "-", "rcSysAction"};
        EditForm editform = new ChassisSystemForm(as, dialog);
        // System uses ChassisSystemForm rather than a plain EditForm, so any handling of
        // rcSysAction or the config-save timestamps comes from that subclass, not from here.
        dialog.setAttr(editform, "System", "rcSys", "system");

        String as1[] = { "rcChasType","rcChasSerialNumber",
            "rcChasHardwareRevision","rcChasNumSlots", "rcChasNumPorts",
            "rc2kChassisBaseMacAddr","rc2kChassisMacAddrCapacity",
            "-", "rcChasEMMode", "-", "rc2kChassisTemperature" };
        editform = new ChassisChassisForm(as1, dialog);
        // Separate PDUs are switched on for the chassis form but not for the system form above.
        // The same call appears on the port interface form, the IP globals form and both interface
        // OSPF forms.
        editform.setSeparatePdu(true);
        dialog.setAttr(editform, "Chassis", "rcChas", "rcChas");

        String as2[] = { "rc2kBootConfigSlot","rc2kBootConfigSwVersion", "rc2kBootConfigLastBootConfigSource","rc2kBootConfigLastRuntimeImageSource",
                         "rc2kBootConfigLastRuntimeConfigSource"};
        // A read-only view: no insert, delete or insert-form class is set, unlike the trap
        // receiver table that follows.
        EditTable aedittable = new EditTable(as2, dialog);
        dialog.setAttr(aedittable, "Boot Config", "rc2kBootConfig", "chasBootConfig");

        String as3[] = {"rcSysTrapRecvAddress", "rcSysTrapRecvCommunity", "rcSysTrapRecvVersion"};
        aedittable = new EditTable(as3, dialog);
        // Loads the trap receiver insert form class by name the first time any chassis dialog is
        // built and reuses the cached Class afterwards. If the class cannot be found, classForName
        // throws NoClassDefFoundError out of this method and no dialog is returned.
        aedittable.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass : (trapRecvInsertClass = classForName(
            "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
        // The three-argument setInsert passes the whole display list as3 as the insert columns, so
        // address, community and version all take part in an insert. Other tables pass a subset, a
        // reordered list or null, or use the two-argument overload. The 4 given here and the 6
        // given to setDelete are the values paired with a row-status column throughout this class.
        aedittable.setInsert(4, "rcSysTrapRecvRowStatus", as3);
        aedittable.setDelete(6, "rcSysTrapRecvRowStatus");
        // The confirmation text and the check condition pairing rcSysTrapRecvVersion with "v2c"
        // are attached only when DmId.isWSMCapable() is true; otherwise neither is set on the
        // table.
        if(DmId.isWSMCapable())
        {
            aedittable.setConfirmApplyMsg("V2c traps are not supported by WSM(s) and may cause unexpected behavior.\nContinue?");
            aedittable.setCheckApplyCondition("rcSysTrapRecvVersion", "v2c");
        }

        dialog.setAttr(aedittable, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

        String as4[] = { 
            "rcSysDramSize","rcSysDramUsed", "rcSysDramFree", "rcSysCpuUtil", "rcSysSwitchFabricUtil",
            "rcSysOtherSwitchFabricUtil"};
        // A plain EditForm, not the ChassisSystemForm used for the other rcSys category, so none
        // of that subclass's handling applies to these memory and utilization values.
        editform = new EditForm(as4, dialog);
        dialog.setAttr(editform, "Performance", "rcSys", "rcSys");


        // The six user-set-time fields run from year down to second in a single form.
        String as5[] = {
               "rcUserSetTimeYear","rcUserSetTimeMonth","rcUserSetTimeDate",
               "rcUserSetTimeHour","rcUserSetTimeMinute","rcUserSetTimeSecond"};
         editform = new EditForm(as5, dialog);
         dialog.setAttr(editform, "User Set Time", "rcUserSetTime", "UserSetTime");

        return dialog;
   }


    /**
     * Builds the card dialog: a Card form from Edit2kCard, then Boot, Device, Flash Files and
     * PCMCIA Files. Each of the last four gets the same setUse triple of rc2kCardFrontType,
     * 537788672 and 0, while Card gets none. A change to that condition has to be repeated in all
     * four calls to keep them in agreement.
     */
    public DMDialog editCard(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "rc2kCardFrontType", "rc2kCardFrontDescription", "rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus",
            "rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion", "rc2kCardFrontPartNumber", "rc2kCardFrontDateCode",
            "rc2kCardFrontDeviations", "-", "rc2kCardBackType", "rc2kCardBackDescription", "rc2kCardBackSerialNum",
            "rc2kCardBackHwVersion", "rc2kCardBackPartNumber", "rc2kCardBackDateCode", "rc2kCardBackDeviations",
            "-", "rc2kCardPCMCIAType", "rc2kCardPCMCIADescr"
        };
        EditForm editform = new Edit2kCard(as, dmdialog);
        dmdialog.setAttr(editform, "Card", "rc2kCard", "a2kCard");

        // rcSysVersion.0 is the only name here that carries an explicit instance suffix; the
        // rc2kBootConfig names beside it are bare.
        String as1[] = {
            "rcSysVersion.0", "rc2kBootConfigLastBootConfigSource", "rc2kBootConfigLastRuntimeImageSource", "rc2kBootConfigLastRuntimeConfigSource",
            "rc2kBootConfigPrimaryImageSource", "rc2kBootConfigPrimaryConfigSource", "rc2kBootConfigSecondaryImageSource", "rc2kBootConfigSecondaryConfigSource",
            "rc2kBootConfigTertiaryImageSource", "rc2kBootConfigTertiaryConfigSource","-", "rc2kBootConfigEnableAutoBoot", "rc2kBootConfigEnableFactoryDefaults",
            "rc2kBootConfigEnableDebugMode", "rc2kBootConfigEnableHwWatchDogTimer", "rc2kBootConfigEnableRebootOnError", "rc2kBootConfigEnableTelnetServer", "rc2kBootConfigEnableRloginServer",
            "rc2kBootConfigEnableFtpServer", "rc2kBootConfigEnableTftpServer"
        };
        editform = new EditForm(as1, dmdialog);
        dmdialog.setAttr(editform, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // Here setAttr comes before setNoMultiple and setUse, the reverse of the usual order. The
        // form is still configured afterwards through the same reference that was registered.
        editform.setNoMultiple(true);
        // The 0 here and the 537788672 value are repeated verbatim in the three categories below.
        editform.setUse("rc2kCardFrontType", 537788672, 0);

        String as2[] = {
            "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles"
        };
        editform = new EditForm(as2, dmdialog);
        dmdialog.setAttr(editform, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
        editform.setUse("rc2kCardFrontType", 537788672, 0);

        String as3[] = {
            "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize"
        };
        // Same Flash Files variable prefix as in editFileSystem, but with key rc2kDeviceFlashFile
        // instead of fsrc2kFlashFile and without the slot column, so the two dialogs register
        // distinct categories.
        EditTable aedittable = new EditTable(as3, dmdialog);
        dmdialog.setAttr(aedittable, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
        aedittable.setUse("rc2kCardFrontType", 537788672, 0);

        String as4[] = {
            "rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize"
        };
        aedittable = new EditTable(as4, dmdialog);
        dmdialog.setAttr(aedittable, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
        aedittable.setUse("rc2kCardFrontType", 537788672, 0);

        return dmdialog;
    }

    /**
     * Builds the port dialog: the Interface form first, then the IP Address, ARP, OSPF and RIP
     * categories appended by addInterfaceCategories.
     */
    public DMDialog editPort(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        // Set before any category is added, so the port-type variable is already on the dialog
        // when the components that take the dialog in their constructors are built.
        dmdialog.setPortTypeVar("rcPortType");

        String as[] = { "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifPhysAddress", "rcPortVendorDescr",
            "-", "ifAdminStatus", "ifOperStatus", "ifLastChange", "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate",
            "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-", "rcPortServiceType",
            "rcPortMode"
        };
        // PortOPMInterfaceForm with separate PDUs, matching the treatment of the chassis form; the
        // "-" markers split identity, status, negotiation/speed and service groups.
        EditForm editform = new PortOPMInterfaceForm(as, dmdialog);
        editform.setSeparatePdu(true);
        dmdialog.setAttr(editform, "Interface", "rcPort", "ifPort");
        // Everything after Interface comes from the helper, so changes to the port's IP address,
        // ARP, OSPF or RIP tabs belong in addInterfaceCategories, which editMltIP does not share.
        addInterfaceCategories(dmdialog, 1);
        return dmdialog;
    }

    /**
     * Builds a single-category dialog for the management Ethernet port. The
     * rc2kCpuEthernetPortRoute table with the same name stem is built separately by
     * cpuPortRouteTable.
     */
    public DMDialog editMgmtPort(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr", "rc2kCpuEthernetPortAdminStatus", "rc2kCpuEthernetPortOperStatus",
            "-", "rc2kCpuEthernetPortMgmtMacAddr", "rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask",
            "-", "rc2kCpuEthernetPortAutoNegotiate", "rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex",
            "rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed", "rc2kCpuEthernetPortEnableBootp"
        };
        MgmtPortForm mgmtportform = new MgmtPortForm(as, dmdialog);
        // Route-table support is switched on before the form is registered.
        mgmtportform.setRouteTable(true);
        dmdialog.setAttr(mgmtportform, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");
        return dmdialog;
    }

    /**
     * Builds a single-category dialog for the serial port settings.
     */
    public DMDialog editSerialPort(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "rc2kCpuSerialPortIfIndex", "rc2kCpuSerialPortDescr", "rc2kCpuSerialPortMode", "rc2kCpuSerialPortBaudRate",
            "rc2kCpuSerialPortDataBits", "rc2kCpuSerialPortMyAddr", "rc2kCpuSerialPortPeerAddr", "rc2kCpuSerialPortSlipMtu",
            "rc2kCpuSerialPortSlipTxRxCompress", "rc2kCpuSerialPortSlipRxCompress", "rc2kCpuSerialPortPppConfigFile"
        };
        // One of only two components in this class built from the variable list alone, without the
        // dialog reference; GraphPortInterface in graphPort is the other.
        EditSerialPort editserialport = new EditSerialPort(as);
        dmdialog.setAttr(editserialport, "Serial Port", "rc2kCpuSerialPort", "serialPort");
        return dmdialog;
    }

    /**
     * Builds a one-form dialog of power supply details; every variable shares the
     * rcChasPowerSupply stem while the prefix passed is the narrower rcChasPowerSupplyDetail.
     */
    public DMDialog editPowerSupply(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "rcChasPowerSupplyDetailType", "rcChasPowerSupplyDetailDescription", "rcChasPowerSupplyDetailSerialNumber", "rcChasPowerSupplyDetailHardwareRevision",
            "rcChasPowerSupplyDetailPartNumber", "rcChasPowerSupplyOperStatus"
        };
        EditForm editform = new EditForm(as, dmdialog);
        dmdialog.setAttr(editform, "Detail", "rcChasPowerSupplyDetail", "power");
        return dmdialog;
    }

    /**
     * Builds the fan dialog, choosing between two variable lists by device type. Both branches
     * register under the same label, prefix and key, so the dialog always has exactly one Detail
     * category.
     */
    public DMDialog editFan(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        // When DmId.isCO reports true for the discovered device type, the form omits
        // rcChasFanAmbientTemperature; otherwise it shows id, status and ambient temperature.
        if(!DmId.isCO(Discover.getDeviceType()))
        {
            String as[] = {
                "rcChasFanId", "rcChasFanOperStatus", "rcChasFanAmbientTemperature"
            };
            EditForm editform = new EditForm(as, dmdialog);
            dmdialog.setAttr(editform, "Detail", "rcChasFan", "Fan");
        } else
        {
            String as1[] = {
                "rcChasFanId", "rcChasFanOperStatus"
            };
            EditForm editform = new EditForm(as1, dmdialog);
            dmdialog.setAttr(editform, "Detail", "rcChasFan", "Fan");
        }
        return dmdialog;
    }

    /**
     * Builds the file-system dialog with four categories: Copy File, Device Info, Flash Files and
     * PCMCIA Files. Each table lists its slot column first, and every key carries an fs prefix,
     * keeping them apart from editCard's categories over the same variable prefixes.
     */
    public DMDialog editFileSystem(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        String as[] = { "rc2kCopyFileSource", "rc2kCopyFileDestination", "rc2kCopyFileAction", "rc2kCopyFileResult" };
        EditForm editform = new EditForm(as, dmdialog);
        // rc2kCopyFileAction and rc2kCopyFileResult sit in the same form as source and
        // destination, so all four are edited and shown together.
        dmdialog.setAttr(editform, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

        String as1[] = {
            "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles", "rc2kDeviceGlobalAction",
            "rc2kDeviceGlobalResult"
        };
        EditTable aedittable = new EditTable(as1, dmdialog);
        dmdialog.setAttr(aedittable, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

        String as2[] = {
            "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize" 
        };
        aedittable = new EditTable(as2, dmdialog);
        dmdialog.setAttr(aedittable, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

        String as3[] = {
            "rc2kDevicePcmciaFileSlot", "rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize"
        };
        aedittable = new EditTable(as3, dmdialog);
        dmdialog.setAttr(aedittable, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");

        return dmdialog;
    }

    /**
     * Builds the security dialog with four categories: Access Policies, Port Lock, CLI and SNMP.
     * Only the access policy table adds and removes rows.
     */
    public DMDialog editSecurity(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = { "rcSysAccessPolicyId", "rcSysAccessPolicyName", "rcSysAccessPolicyPolicyEnable", "rcSysAccessPolicyMode",
            "rcSysAccessPolicyService", "rcSysAccessPolicyPrecedence", "rcSysAccessPolicyNetAddr", "rcSysAccessPolicyNetMask",
            "rcSysAccessPolicyTrustedHostAddr", "rcSysAccessPolicyTrustedHostUserName", "rcSysAccessPolicyAccessLevel","rcSysAccessPolicyUsage"
        };
        EditTable aedittable = new EditTable(as, dmdialog);
        // The two-argument setInsert, with no insert column list and no insert-form class.
        aedittable.setInsert(4, "rcSysAccessPolicyRowStatus");
        aedittable.setDelete(6, "rcSysAccessPolicyRowStatus");
        dmdialog.setAttr(aedittable, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

        // Port Lock holds just the enable flag and the locked-port list.
        String as1[] = { "rcPortLockEnable", "rcPortLockLockedPorts" };
        EditForm editform = new EditForm(as1, dmdialog);
        dmdialog.setAttr(editform, "Port Lock","rcPortLock", "rcPortLock");

        // Each CLI access level appears as a user name followed by its password, from RWA down to
        // RO; session limits and timeout follow the marker.
        String as2[] = {
            "rcCliRWAUserName", "rcCliRWAPassword", "rcCliRWUserName", "rcCliRWPassword",
            "rcCliRWL3UserName", "rcCliRWL3Password", "rcCliRWL2UserName", "rcCliRWL2Password",
            "rcCliRWL1UserName", "rcCliRWL1Password", "rcCliROUserName", "rcCliROPassword",
            "-", "rcCliMaxTelnetSessions", "rcCliMaxRloginSessions", "rcCliTimeout",
            "rcCliNumAccessViolations"
        };
        editform = new EditForm(as2, dmdialog);
        dmdialog.setAttr(editform, "CLI", "rcCli", "rcCli");

        // The markers here carry text after the dash, -Communities and -Errors, unlike the bare
        // "-" used elsewhere. They head the community strings and the SNMP error counters.
        String as3[] = {
            "-Communities", "rcSysCommReadWriteAll", "rcSysCommReadWrite", "rcSysCommReadWriteLayer3",
            "rcSysCommReadWriteLayer2", "rcSysCommReadWriteLayer1", "rcSysCommReadOnly", "-Errors",
            "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs",
            "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses", "snmpInASNParseErrs",
            "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys",
            "snmpInGenErrs"
        };
        editform = new EditForm(as3, dmdialog);
        dmdialog.setAttr(editform, "SNMP", "snmp", "snmpPP");
        return dmdialog;
    }

    /**
     * Builds the diagnostics dialog with five categories: Error, System Log, System Log Table,
     * Topology and Topology Table. Only the syslog host table has insert and delete.
     */
    public DMDialog editDiagnostics(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        String as[] = { "rcErrorSendTrap", "rcErrorCode", "rcErrorLevel" };
        EditForm editform = new EditForm(as, dmdialog);
        dmdialog.setAttr(editform, "Error", "rcError", "error");

        String as1[] = { "rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState" };
        editform = new EditForm(as1, dmdialog);
        dmdialog.setAttr(editform, "System Log", "rcSyslogGlobal", "syslogPP");

        String as2[] = {
            "rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort", "rcSyslogHostFacility",
            "rcSyslogHostSeverity", "rcSyslogHostMapInfoSeverity", "rcSyslogHostMapWarningSeverity", "rcSyslogHostMapErrorSeverity",
            "rcSyslogHostMapFatalSeverity", "rcSyslogHostEnable"
        };
        // This table is registered before setInsert and setDelete are called on it, the opposite
        // of the usual order.
        EditTable aedittable = new EditTable(as2, dmdialog);
        dmdialog.setAttr(aedittable, "System Log Table", "rcSyslogHost", "syslogTable");
        // Passes null explicitly as the insert column list, where other tables either pass an
        // array or use the two-argument overload.
        aedittable.setInsert(4, "rcSyslogHostRowStatus", null);
        aedittable.setDelete(6, "rcSyslogHostRowStatus");

        // The s5EnMsTop form holds the scalar topology values; the per-entry rows follow in the
        // s5EnMsTopNmm table, which is read-only here.
        String as3[] = { "s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum" };
        editform = new EditForm(as3, dmdialog);
        dmdialog.setAttr(editform, "Topology", "s5EnMsTop", "tdp");

        String as4[] = {
            "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
            "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType", "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
            "s5EnMsTopNmmCurState"
        };
        aedittable = new EditTable(as4, dmdialog);
        dmdialog.setAttr(aedittable, "Topology Table", "s5EnMsTopNmm", "tdpTable");
        return dmdialog;
    }

    /**
     * Builds the MultiLink Trunk dialog around one OPMMltTable that supports insert and delete.
     */
    public DMDialog editMLT(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = { "rcMltId", "rcMltName", "rcMltPortMembers", "rcMltIfIndex" };

        OPMMltTable opmmlttable = new OPMMltTable(as, dmdialog);
        opmmlttable.setInsert(4, "rcMltRowStatus");
        // Set after setInsert, unlike most tables; the insert form class is cached in
        // opmMltInsertClass for later dialogs.
        opmmlttable.setInsertFormClass(opmMltInsertClass != null ? opmMltInsertClass :
            (opmMltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltInsert")));
        opmmlttable.setDelete(6, "rcMltRowStatus");
        dmdialog.setAttr(opmmlttable, "MultiLink Trunks", "rcMlt", "rcOPMMlt");
        return dmdialog;
    }

    /**
     * Builds two graph categories for trunk statistics: high-capacity interface counters and
     * Ethernet error counters.
     */
    public DMDialog mltStats(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets", "rcStatMltIfExtnIfHCInUcastPkts", "rcStatMltIfExtnIfHCOutUcastPkts",
            "rcStatMltIfExtnIfHCInMulticastPkt", "rcStatMltIfExtnIfHCOutMulticast", "rcStatMltIfExtnIfHCInBroadcastPkt", "rcStatMltIfExtnIfHCOutBroadcast"
        };
        // GraphTable receives the counter names in display order; the Hc variants are the 64-bit
        // high-capacity counters in the standard naming.
        GraphTable simplegraphtable = new GraphTable(as, dmdialog);
        dmdialog.setAttr(simplegraphtable, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

        String as1[] = {
            "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors", "rcStatMltEtherIMacTransmitError", "rcStatMltEtherIMacReceiveError",
            "rcStatMltEtherCarrierSenseError", "rcStatMltEtherFrameTooLong", "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss",
            "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames", "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis"
        };
        simplegraphtable = new GraphTable(as1, dmdialog);
        dmdialog.setAttr(simplegraphtable, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
        return dmdialog;
    }

    /**
     * Returns a dialog whose only categories are those added by addInterfaceCategoriesMLT, namely
     * IP Address and OSPF.
     */
    public DMDialog editMltIP(JFrame jframe, SnmpSession m, EditTable edittable)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        addInterfaceCategoriesMLT(dmdialog, 3);
        return dmdialog;
    }

    /**
     * Builds the IP dialog with seven categories in order: Globals, Addresses, Routes, Static
     * Routes, ARP, RoutePref and Circuitless IP. Addresses and Circuitless IP both use the
     * rcIpAdEnt prefix but differ in key and behaviour.
     */
    public DMDialog editIP(final JFrame jframe, final SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        // The dialog's footnote flag is on, and the Routes table supplies a footnote message that
        // spells out the PathType letters.
        dmdialog.setFootNoteFlag(true);
        String[] as = {"ipForwarding",             "ipDefaultTTL",         "ipReasmTimeout",                   "rcArpExtLifeTime",  
                       "rcIpConfGlobalIcmpNetUnreach", "rcIpConfGlobalAlternativeEnable" }; 
        EditForm globalsForm = new IpGlobalForm(as, dmdialog);
        globalsForm.setSeparatePdu(true);
        dmdialog.setAttr(globalsForm, "Globals", "ip", "ipglobals");


        String as1[] = {
            "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize"};
        EditTable aedittable = new EditTable(as1, dmdialog);
        // Names a table-size variable together with 0. The same pattern is used for the route,
        // static route, ARP, OSPF link-state, prefix list, route policy and OSPF accept tables.
        aedittable.setBulk("rcTblIpAddrSize", 0);
        dmdialog.setAttr(aedittable, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

        String as2[] = {
            "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteAltSequence", "rcIpRouteMetric",
            "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"};
        // Routes can be deleted but not inserted; new routes go through the Static Routes table
        // instead.
        IpRouteTable routetable = new IpRouteTable(as2, dmdialog);
        routetable.setBulk("rcTblIpBestPlusAltPathSize", 0);
        // Delete is wired to rcIpRouteRowStatus, a column that is not in the displayed list.
        routetable.setDelete(6, "rcIpRouteRowStatus");
        routetable.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best");
        // The confirmation text is paired by the next line with the condition rcIpRouteProto equal
        // to "ospf".
        routetable.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\nAre you sure you want to delete this entry?");
        routetable.setCheckDelCondition("rcIpRouteProto", "ospf");
        // The filter list is the display list without rcIpRouteAltSequence. Keep the two in step
        // when adding a column that should be filterable.
        String[] filterVariables = { "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric",
                                "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"};
        routetable.setFilterVars(filterVariables);
        dmdialog.setAttr(routetable, "Routes", "rcIpRoute", "rcIpRoute");


        String as3[] = {
            "rcIpStaticRouteDest", "rcIpStaticRouteMask", "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric",
            "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference", "rcIpStaticRouteEnable", "rcIpStaticRouteStatus",
            "rcIpStaticRouteLocalNextHop"
        };
        // Static routes have bulk, insert and delete, but no custom insert-form class, so inserts
        // use whatever form the table provides by default.
        EditTable ae = new EditTable(as3, dmdialog);
        ae.setBulk("rcIpStaticRouteTableSize", 0);
        ae.setInsert(4, "rcIpStaticRouteRowStatus");
        ae.setDelete(6, "rcIpStaticRouteRowStatus");
        dmdialog.setAttr(ae, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

        String as4[] = {
            "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress", "ipNetToMediaType"
        };
        EditTable aedittable1 = new EditTable(as4, dmdialog);
        aedittable1.setBulk("rcTblIpNetToMediaSize", 0);
        // The insert list reorders the columns, putting NetAddress before PhysAddress, and
        // ipNetToMediaType acts as the status variable for both insert and delete instead of a
        // RowStatus column.
        aedittable1.setInsert(4, "ipNetToMediaType", new String[] {
            "ipNetToMediaIfIndex", "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress"
        });
        // The only setDelete in this class given 2 rather than 6, matching its use of
        // ipNetToMediaType in place of a row-status column.
        aedittable1.setDelete(2, "ipNetToMediaType");
        dmdialog.setAttr(aedittable1, "ARP", "ipNetToMedia", "ipNetToMedia");

        // Route preferences: three columns with no insert, delete or bulk setting.
        String as5[] = { "rcIpRoutePrefProtocol", "rcIpRoutePrefDefault", "rcIpRoutePrefConfigured" };
        aedittable1 = new EditTable(as5, dmdialog);
        dmdialog.setAttr(aedittable1, "RoutePref", "rcIpRoutePref", "rcIpRoutePref");;

        String as6[] = {
            "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask"
        };
        // Same rcIpAdEnt prefix as Addresses, but a separate key and fewer columns. It has its own
        // insert form, loaded and cached in ipClipInsertClass.
        IpClipTable ipcliptable = new IpClipTable(as6, dmdialog);
        ipcliptable.setInsert(4, "rcIpAdEntRowStatus");
        ipcliptable.setDelete(6, "rcIpAdEntRowStatus");
        ipcliptable.setInsertFormClass(ipClipInsertClass != null ? ipClipInsertClass :
            (ipClipInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")));
        // The three arrays are parallel: one button label, one title and one method name.
        // "OspfCircuitless" equals the name of the public method below, so renaming either means
        // renaming both.
        ipcliptable.setDialogActionButtons(new String[]{"OSPF..."});
        ipcliptable.setDialogTitles(new String[]{"Circuitless OSPF"});
        ipcliptable.setDialogActionMethods(new String[]{"OspfCircuitless"});
        // A single fixed index value; redistribution tables elsewhere pass { 1 } through the same
        // call.
        ipcliptable.setIndex(new int[] { 0x340 });
        dmdialog.setAttr(ipcliptable, "Circuitless IP", "rcIpAdEnt", "rcIpAdEntCircuitless");

        return dmdialog;
    }

    /**
     * Builds a small dialog with one OSPF form holding the enable flag and area id. Its name
     * matches the action method string set on the Circuitless IP table in editIP.
     */
    public DMDialog OspfCircuitless(final JFrame jframe, final SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        String[] as = {"rcIpConfOspfEnable", "rcIpConfOspfIfAreaId"};
        EditForm editform = new EditForm(as, dmdialog);
        // The key ospfPP is also the key of the OSPF category added by addInterfaceCategories,
        // which shows a much longer variable list.
        dmdialog.setAttr(editform, "OSPF", "rcIpConfOspf", "ospfPP");

        return dmdialog;
    }

    /**
     * Builds the OSPF dialog with thirteen categories, from General through Redistribute.
     * Interfaces, Virtual If, Hosts, Neighbors and Redistribute have custom insert forms; Areas
     * and Area Aggregate insert through the default form, and several tables are read-only.
     */
    public DMDialog editOSPF(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "ospfRouterId", "ospfAdminStat", "ospfVersionNumber", "ospfAreaBdrRtrStatus",
            "ospfASBdrRtrStatus", "ospfExternLsaCount", "ospfExternLsaCksumSum", "ospfOriginateNewLsas",
            "ospfRxNewLsas", "-", "rcIpConfOspfDefaultMetric10MegPort", "rcIpConfOspfDefaultMetric100MegPort",
            "rcIpConfOspfDefaultMetric1000MegPort", "rcIpConfOspfTrapEnable", "rcIpConfOspfAutoVirtLinkEnable", "rcIpConfOspfSpfHoldDownTime",
            "rcIpConfOspfAction", "rcStatOspfLastSpfRun"
        };
        EditForm editform = new EditForm(as, dmdialog);
        // The confirmation text is tied by the next line to the condition rcIpConfOspfAction equal
        // to "1".
        editform.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
        editform.setConfirmSetCondition("rcIpConfOspfAction", "1");
        dmdialog.setAttr(editform, "General", "ospf", "ospfGeneral");

        String as1[] = {
            "ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns", "ospfAreaBdrRtrCount",
            "ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum", "ospfAreaSummary",
            "rcIpConfOspfAreaActiveIfCount"
        };
        EditTable aedittable = new EditTable(as1, dmdialog);
        // Areas insert with only id and import-as-extern; the rest of the listed columns are not
        // supplied at insert time.
        aedittable.setInsert(4, "ospfAreaStatus", new String[] {
            "ospfAreaId", "ospfImportAsExtern"
        });
        aedittable.setDelete(6, "ospfAreaStatus");
        // Registered under the same "ospf" prefix as the General form but with its own key,
        // ospfArea.
        dmdialog.setAttr(aedittable, "Areas", "ospf", "ospfArea");

        String as2[] = {
            "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
        };
        // The editable flags line up with as2 by position, so only ospfStubMetric is editable. The
        // array has the same length as the column list, four entries.
        boolean[] ab = { false, false, true, false };
        aedittable = new EditTable(as2, dmdialog);
        aedittable.setEditable(ab);
        dmdialog.setAttr(aedittable, "Stub Area Metrics", "ospfStub", "ospfStub");

        String[] ifFields = {
            "ospfIfIpAddress",  "ospfAddressLessIf",   "ospfIfAreaId",               "ospfIfAdminStat",
            "ospfIfState",      "ospfIfRtrPriority",     "ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter",
            "ospfIfType",       "ospfIfAuthType",  "ospfIfAuthKey", "ospfIfHelloInterval",
            "ospfIfTransitDelay", "ospfIfRetransInterval", "ospfIfRtrDeadInterval", "ospfIfPollInterval",
            "ospfIfEvents",
        };
        EditTable edittable = new EditTable(ifFields, dmdialog);
        // The two arrays pair up by position: ospfIfIpAddress with rcIpAdEntAddr, and ospfIfAreaId
        // with ospfAreaId.
        edittable.setLookupVar2(new String[] { "ospfIfIpAddress", "ospfIfAreaId" }, new String[] {
            "rcIpAdEntAddr", "ospfAreaId"
        });
        edittable.setInsert(4, "ospfIfStatus");
        edittable.setDelete(6, "ospfIfStatus");
        // The first of two uses of the cached OspfIfInsert class in this method; Virtual If below
        // reuses the same field.
        edittable.setInsertFormClass(ospfIfInsertClass != null ? ospfIfInsertClass :
            (ospfIfInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")));
        dmdialog.setAttr(edittable, "Interfaces", "ospfIf", "ospfIf");

        String as4[] = {
            "ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf", "ospfIfMetricTOS", "ospfIfMetricValue",
            "ospfIfMetricStatus"
        };
        // Five flags for five columns; only ospfIfMetricValue is editable.
        boolean[] ab1 = { false, false, false, true, false };
        aedittable = new EditTable(as4, dmdialog);
        aedittable.setEditable(ab1);
        dmdialog.setAttr(aedittable, "If Metrics", "ospfIfMetric", "ospfIfMetric");

        String as5[] = {
            "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId", "ospfNbrOptions",
            "ospfNbrPriority", "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen",
            "ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"
        };
        // Neighbor inserts supply just the address, address-less index and priority, while the
        // table shows ten columns.
        String[] as6 = { "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrPriority" };
        aedittable = new EditTable(as5, dmdialog);
        // The RemoveIndexInsert class is shared through removeIndexInsertClass and set before
        // setInsert, the reverse of the interface table above.
        aedittable.setInsertFormClass(removeIndexInsertClass != null ? removeIndexInsertClass :
            (removeIndexInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert")));
        aedittable.setInsert(4, "ospfNbmaNbrStatus", as6);
        aedittable.setDelete(6, "ospfNbmaNbrStatus");
        dmdialog.setAttr(aedittable, "Neighbors", "ospfNbr", "ospfNbr");

        String as7[] = {
            "ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay", "ospfVirtIfRetransInterval",
            "ospfVirtIfHelloInterval", "ospfVirtIfRtrDeadInterval", "ospfVirtIfState", "ospfVirtIfEvents",
            "ospfVirtIfAuthType", "ospfVirtIfAuthKey"
        };
        aedittable = new EditTable(as7, dmdialog);
        aedittable.setInsert(4, "ospfVirtIfStatus");
        aedittable.setDelete(6, "ospfVirtIfStatus");
        // Reuses the class cached for the Interfaces table, so both tables open the same insert
        // form type.
        aedittable.setInsertFormClass(ospfIfInsertClass != null ? ospfIfInsertClass :
            (ospfIfInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")));
        dmdialog.setAttr(aedittable, "Virtual If", "ospfVirtIf", "ospfVirtIf");

        String as8[] = {
            "ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr", "ospfVirtNbrOptions",
            "ospfVirtNbrState", "ospfVirtNbrEvents", "ospfVirtNbrLsRetransQLen", "ospfVirtNbrHelloSuppressed"
        };
        aedittable = new EditTable(as8, dmdialog);
        dmdialog.setAttr(aedittable, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

        String as9[] = {"ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"};
        aedittable = new EditTable(as9, dmdialog);
        aedittable.setInsert(4, "ospfHostStatus");
        aedittable.setDelete(6, "ospfHostStatus");
        aedittable.setInsertFormClass(ospfHostInsertClass != null ? ospfHostInsertClass :
            (ospfHostInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert")));
        dmdialog.setAttr(aedittable, "Hosts", "ospfHost", "ospfHost");

        String as10[] = {
            "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId",
            "ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"
        };
        // Link-state entries get a bulk size variable; the external link-state table below does
        // not.
        aedittable = new EditTable(as10, dmdialog);
        aedittable.setBulk("rcStatOspfLsdbTblSize", 0);
        dmdialog.setAttr(aedittable, "Link State Database", "ospfLsdb", "ospfLsdb");

        String as11[] = {
            "ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId", "ospfExtLsdbSequence",
            "ospfExtLsdbAge", "ospfExtLsdbChecksum", "ospfExtLsdbAdvertisement"
        };
        // Read-only, with no insert, delete or bulk setting.
        aedittable = new EditTable(as11, dmdialog);
        dmdialog.setAttr(aedittable, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

        String as12[] = {
            "ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", "ospfAreaAggregateNet", "ospfAreaAggregateMask",
            "ospfAreaAggregateEffect", "rcIpConfOspfAreaAggregateAdvertiseMetric"
        };
        // Area aggregates insert through the two-argument setInsert and without a custom
        // insert-form class.
        aedittable = new EditTable(as12, dmdialog);
        aedittable.setInsert(4, "ospfAreaAggregateStatus");
        aedittable.setDelete(6, "ospfAreaAggregateStatus");
        dmdialog.setAttr(aedittable, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

        String as13[] = { 
            "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
            "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};
        // The insert list is the display list with rcIpRedistributeProtocol prepended; that column
        // is supplied on insert but not shown.
        String as14[] = { 
            "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
            "rcIpRedistributeMetric", "rcIpRedistributeMetricType", "rcIpRedistributeSubnets",
            "rcIpRedistributeRoutePolicy"};
        IpRedistributeTable redistTable = new IpRedistributeTable(as13, dmdialog);
        // Every redistribution table in this class passes 1 here.
        redistTable.setProtocolType(1);
        // Attaches an id-to-name editor to the route-policy column, reading
        // rcIpRoutePolicyTableSize, rcIpRoutePolicyId and rcIpRoutePolicyName. Every such editor
        // in this class uses the same 2, the same three variables and the flags false, true, true.
        redistTable.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"}, 
                                               "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", 
                                               false, true, true);
        redistTable.setInsertFormClass(ipRedistributeInsertClass != null ? ipRedistributeInsertClass :
            (ipRedistributeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")));
        // Same index setting as the OSPF Redistribute table in editPolicy.
        redistTable.setIndex(new int[] { 1 });            
        redistTable.setInsert(4, "rcIpRedistributeRowStatus", as14);
        redistTable.setDelete(6, "rcIpRedistributeRowStatus");
        // The key ospfRedistribute is reused by editPolicy's OSPF Redistribute table, which has
        // the same columns and settings; a change to one should be mirrored in the other.
        dmdialog.setAttr(redistTable, "Redistribute", "rcIpRedistribute", "ospfRedistribute");
        return dmdialog;
    }

    /**
     * Builds the RIP dialog with four categories: Globals, Status, Interface and Interface
     * Advance. Only Interface Advance gets the policy id-to-name editor.
     */
    public DMDialog editRIP(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "rcRipExtOperation", "rcRipExtUpdateTime", "rip2GlobalRouteChanges", "rip2GlobalQueries",
            "rcIpConfGlobalRipHoldDownTime", "rcIpConfGlobalRipTimeOutInterval", "rcIpConfGlobalRipDefImportMetric"
        };
        EditForm editform = new EditForm(as, dmdialog);
        dmdialog.setAttr(editform, "Globals", "rip2Global", "rip2Global");


        // The trailing comma inside the initializer is legal Java and adds no element; the table
        // has four columns.
        String as1[] = {
            "rip2IfStatAddress", "rip2IfStatRcvBadPackets", "rip2IfStatRcvBadRoutes", "rip2IfStatSentUpdates",
        };
        EditTable aedittable = new EditTable(as1, dmdialog);
        dmdialog.setAttr(aedittable, "Status", "rip2IfStat", "rip2IfStat");

        String as2[] = {
            "rip2IfConfAddress", "rip2IfConfDomain", "rip2IfConfAuthType", "rip2IfConfAuthKey",
            "rip2IfConfSend", "rip2IfConfReceive"
        };
        aedittable = new EditTable(as2, dmdialog);
        dmdialog.setAttr(aedittable, "Interface", "rip2IfConf", "rip2IfConf");

        String as3[] = {
            "rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex", "rcIpRipInterfaceRipEnable", 
            "rcIpRipInterfaceSupply", "rcIpRipInterfaceListen", "rcIpRipInterfacePoison",
            "rcIpRipInterfaceAdvDefRte", "rcIpRipInterfaceAccDefRte", "rcIpRipInterfaceTriggeredUpdate",
            "rcIpRipInterfaceAutoAggregate","rcIpRipInterfaceInPolicy","rcIpRipInterfaceOutPolicy",
            "rcIpRipInterfaceCost"
        };
        EditTable edittable = new EditTable(as3, dmdialog);
        // Both the in and out policy columns share one editor configuration, identical to the
        // other id-to-name editors in this class.
        edittable.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"}, 
                        "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        dmdialog.setAttr(edittable, "Interface Advance", "rcIpRipInterface", "rip2Interface");
        return dmdialog;
    }

    /**
     * Builds the routing-policy dialog with six categories: Prefix List, Route Policy, Applying
     * Policy, OSPF Accept, OSPF Redistribute and RIP In/Out Policy. Several of them reuse variable
     * sets from editOSPF and editRIP under different keys or with fewer columns.
     */
    public DMDialog editPolicy(JFrame j, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(j, m);
        dmdialog.setFootNoteFlag(true);
        
        // Called on every build of this dialog, before any table is created. PolicyPopupList is
        // used statically, so the reset acts on state outside this Dialogs instance.
        PolicyPopupList.reset();
        
        String[] as = new String[] {"rcIpPrefixListId", "rcIpPrefixListPrefix", "rcIpPrefixListPrefixMaskLen",
            "rcIpPrefixListName", "rcIpPrefixListMaskLenFrom", "rcIpPrefixListMaskLenUpto"};
        EditTable aedittable = new EditTable(as, dmdialog);
        // Prefix List and Route Policy carry the same footnote text.
        aedittable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
        aedittable.setInsertFormClass(ipPrefixListInsertClass != null ? ipPrefixListInsertClass :
            (ipPrefixListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")));
        aedittable.setInsert(4, "rcIpPrefixListRowStatus");
        aedittable.setDelete(6, "rcIpPrefixListRowStatus");
        aedittable.setBulk("rcIpPrefixListTableSize", 0);
        dmdialog.setAttr(aedittable, "Prefix List", "rcIpPrefixList", "rcIpPrefixList");

        
        String as1[] = new String[] {"rcIpRoutePolicyId",         "rcIpRoutePolicySequenceNumber", "rcIpRoutePolicyName",
            "rcIpRoutePolicyEnable",     "rcIpRoutePolicyMode",           "rcIpRoutePolicyMatchProtocol", 
            "rcIpRoutePolicyMatchNetwork", "rcIpRoutePolicyMatchIpRouteSource", "rcIpRoutePolicyMatchNextHop",
            "rcIpRoutePolicyMatchInterface", "rcIpRoutePolicyMatchRouteType", "rcIpRoutePolicyMatchMetric",
            "rcIpRoutePolicyMatchAsPath", "rcIpRoutePolicyMatchCommunity", "rcIpRoutePolicyMatchCommunityExact",
            "rcIpRoutePolicyMatchTag", "rcIpRoutePolicySetRoutePreference", "rcIpRoutePolicySetMetricTypeInternal",
            "rcIpRoutePolicySetMetric", "rcIpRoutePolicySetMetricType", "rcIpRoutePolicySetNextHop",
            "rcIpRoutePolicySetInjectNetList", "rcIpRoutePolicySetMask", "rcIpRoutePolicySetAsPath",
            "rcIpRoutePolicySetAsPathMode", "rcIpRoutePolicySetAutomaticTag", "rcIpRoutePolicySetCommunityNumber",
            "rcIpRoutePolicySetCommunityMode", "rcIpRoutePolicySetOrigin", "rcIpRoutePolicySetLocalPref",
            "rcIpRoutePolicySetOriginEgpAs", "rcIpRoutePolicySetTag", "rcIpRoutePolicySetWeight"};
            // The route policy table lists match and set columns together; its insert form class
            // is cached in ipRoutePolicyInsertClass.
            IpRoutePolicyTable routePolicyTable = new IpRoutePolicyTable(as1, dmdialog);
            routePolicyTable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
            routePolicyTable.setInsertFormClass(ipRoutePolicyInsertClass != null ? ipRoutePolicyInsertClass :
                (ipRoutePolicyInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")));
            routePolicyTable.setInsert(4, "rcIpRoutePolicyRowStatus");
            routePolicyTable.setDelete(6, "rcIpRoutePolicyRowStatus");
            routePolicyTable.setBulk("rcIpRoutePolicyTableSize", 0);
            dmdialog.setAttr(routePolicyTable, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

            String as2[] = new String[] {"rcIpRoutePolicyApply", "rcIpRedistributeApply", "rcIpOspfInFilterApply"}; 
                // Applying Policy registers under the broad "rcIp" prefix with three apply
                // variables.
                IpRoutePolicyApply applyPolicy = new IpRoutePolicyApply(as2, dmdialog);
                dmdialog.setAttr(applyPolicy, "Applying Policy", "rcIp", "rcIpPolicyApply");

                String[] as3 = new String[] {"rcIpOspfInFilterAdvertisingRtr", "rcIpOspfInFilterEnable",
                        "rcIpOspfInFilterMetricType", "rcIpOspfInFilterPolicyName"};
                // OSPF Accept uses the same id-to-name editor for its policy name column, plus
                // insert, delete and a bulk size variable.
                EditTable aedittable1 = new EditTable(as3, dmdialog);
                aedittable1.setIdNameListCellEditor(2, new String[] {"rcIpOspfInFilterPolicyName"}, 
                        "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
                aedittable1.setInsert(4, "rcIpOspfInFilterRowStatus");
                aedittable1.setDelete(6, "rcIpOspfInFilterRowStatus");
                aedittable1.setBulk("rcIpOspfInFilterTableSize", 0);
                dmdialog.setAttr(aedittable1, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");


        String as4[] = new String[] { 
                "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",
                "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};
        String as5[] = new String[] { 
                    "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
                    "rcIpRedistributeMetric", "rcIpRedistributeMetricType", "rcIpRedistributeSubnets",
                    "rcIpRedistributeRoutePolicy"};
        // Duplicates the Redistribute table of editOSPF, down to the key ospfRedistribute.
        IpRedistributeTable redistTable = new IpRedistributeTable(as4, dmdialog);
        redistTable.setProtocolType(1);
        redistTable.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"}, 
                        "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        redistTable.setInsertFormClass(ipRedistributeInsertClass != null ? ipRedistributeInsertClass :
            (ipRedistributeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")));
        redistTable.setIndex(new int[] { 1 });            
        redistTable.setInsert(4, "rcIpRedistributeRowStatus", as5);
        redistTable.setDelete(6, "rcIpRedistributeRowStatus");
        dmdialog.setAttr(redistTable, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");

        // A four-column subset of editRIP's Interface Advance table under its own key, ripPolicy,
        // keeping only address, ifIndex and the two policy columns.
        String[] as6 = new String[] {"rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex", 
                    "rcIpRipInterfaceInPolicy","rcIpRipInterfaceOutPolicy"};
        EditTable ripInterfaceTable = new EditTable(as6, dmdialog);
        ripInterfaceTable.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"}, 
                        "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        dmdialog.setAttr(ripInterfaceTable, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");
        return dmdialog;
    }

    /**
     * Builds five graph categories of device-wide counters: SNMP, IP, ICMP In, ICMP Out and OSPF.
     */
    public DMDialog graphChassis(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = {
            "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars",
            "snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests", "snmpInGetResponses",
            "snmpOutTraps", "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues",
            "snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses",
            "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues",
            "snmpInReadOnlys", "snmpInGenErrs"
        };
        // SNMP packet, request and error counters in one graph table, including the error counters
        // also shown in editSecurity's SNMP form.
        GraphTable simplegraphtable = new GraphTable(as, dmdialog);
        dmdialog.setAttr(simplegraphtable, "SNMP", "snmp", "grsnmp");

        String as1[] = {
            "ipInReceives", "ipInHdrErrors", "ipInAddrErrors", "ipForwDatagrams",
            "ipInUnknownProtos", "ipInDiscards", "ipInDelivers", "ipOutRequests",
            "ipOutDiscards", "ipOutNoRoutes", "ipFragOKs", "ipFragFails",
            "ipFragCreates", "ipReasmReqds", "ipReasmOKs", "ipReasmFails"
        };
        simplegraphtable = new GraphTable(as1, dmdialog);
        dmdialog.setAttr(simplegraphtable, "IP", "ip", "grIp");

        String as2[] = {
            "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos", "icmpInEchoReps",
            "icmpInTimestamps", "icmpInTimestampReps", "icmpInAddrMasks", "icmpInAddrMaskReps",
            "icmpInParmProbs", "icmpInDestUnreachs", "icmpInTimeExcds"
        };
        simplegraphtable = new GraphTable(as2, dmdialog);
        dmdialog.setAttr(simplegraphtable, "ICMP In", "icmpIn", "geticmpIn");

        String as3[] = {
            "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos", "icmpOutEchoReps",
            "icmpOutTimestamps", "icmpOutTimestampReps", "icmpOutAddrMasks", "icmpOutAddrMaskReps",
            "icmpOutParmProbs", "icmpOutDestUnreachs", "icmpOutTimeExcds"
        };
        simplegraphtable = new GraphTable(as3, dmdialog);
        dmdialog.setAttr(simplegraphtable, "ICMP Out", "icmpOut", "gricmpOut");

        String as4[] = {
            "rcStatOspfLsdbTblSize", "rcStatOspfTxPackets", "rcStatOspfRxPackets", "rcStatOspfTxDropPackets",
            "rcStatOspfRxDropPackets", "rcStatOspfRxBadPackets", "rcStatOspfSpfRuns", "rcStatOspfBuffersAllocated",
            "rcStatOspfBuffersFreed", "rcStatOspfBufferAllocFailures", "rcStatOspfBufferFreeFailures"
        };
        simplegraphtable = new GraphTable(as4, dmdialog);
        dmdialog.setAttr(simplegraphtable, "OSPF", "rcStatOspf", "grOSPF");
        return dmdialog;
    }
    /**
     * Passed with Vp2kPtpGw to setPortUseRange for three of graphPort's four categories.
     */
    private static final int vPTPVFBnow = 5;

    /**
     * Builds four port graph categories: Interface, Ethernet Errors, Routing and OSPF. The first
     * three get setPortUseRange with the same arguments, while OSPF is gated instead by setUse on
     * rcIpConfOspfEnable. The footnote flag and port-type variable are set on the dialog before
     * any category is added.
     */
    public DMDialog graphPort(JFrame jframe, SnmpSession m)
    {
        // Both int arrays are created anew on each call and handed to the graph components.
        int Etyp[] = { 6, 7, 8, 9, 10 };
        int Vp2kPtpGw[] = { 50, 51 };
        DMDialog dmdialog = new DMDialog(jframe, m);
        dmdialog.setFootNoteFlag(true);
        dmdialog.setPortTypeVar("rcPortType");

        String as1[] = {
            "ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", "ifHCOutUcastPkts",
            "ifHCInMulticastPkts", "ifHCOutMulticastPkts", "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts",
            "ifInDiscards", "ifInErrors",   "ifInUnknownProtos", 
            "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition"
        };
        // Built without the dialog reference, unlike the GraphTables below; it is registered first
        // and then given its port range.
        GraphPortInterface graphportinterface = new GraphPortInterface(as1);
        dmdialog.setAttr(graphportinterface, "Interface", "ifHC", "ifHC");
        graphportinterface.setPortUseRange(Vp2kPtpGw, vPTPVFBnow);

        String as3[] = {
            "dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors",
            "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
            "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames", "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions",
            "rcStatFrameTooShorts", "rcStatGigLinkFailures", "rcStatGigPacketErrors", "rcStatGigCarrierErrors", 
            "rcStatGigLinkInactiveErrors"
        };
        GraphTable simplegraphtable = new GraphTable(as3, dmdialog);
        dmdialog.setAttr(simplegraphtable, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
        // Ethernet Errors alone also gets a range condition on ifType, using the Etyp list and 3.
        simplegraphtable.setUseRange("ifType", Etyp, 3);
        simplegraphtable.setPortUseRange(Vp2kPtpGw, vPTPVFBnow);

        String as5[] = { 
            "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames", "rcStatRouteInDiscards", 
            "rcStatRouteOutUnicastFrames", "rcStatRouteOutMulticastFrames"
        };
        simplegraphtable = new GraphTable(as5, dmdialog);
        dmdialog.setAttr(simplegraphtable, "Routing", "rcStatRoute", "rcStatRoute");
        simplegraphtable.setPortUseRange(Vp2kPtpGw, vPTPVFBnow);

        String as6[] = {
            "rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches", "rcStatOspfIfAuthTypeMismatches",
            "rcStatOspfIfAuthFailures", "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
            "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches", "rcStatOspfIfRxHellos",
            "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs",
            "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos", "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates",
            "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
        };
        simplegraphtable = new GraphTable(as6, dmdialog);
        dmdialog.setAttr(simplegraphtable, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
        // The OSPF counters are conditioned on rcIpConfOspfEnable with 1 and 0, not on the port
        // range used above.
        simplegraphtable.setUse("rcIpConfOspfEnable", 1, 0);
        return dmdialog;
    }

    /**
     * Builds a one-category dialog with the same eighteen OSPF interface counters as graphPort's
     * OSPF category, but under key OPMrcStatOspfIf and with no usage condition.
     */
    public DMDialog graphOspf(JFrame j, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(j, m);

        String as3[] = {
            "rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches", "rcStatOspfIfAuthTypeMismatches",
            "rcStatOspfIfAuthFailures", "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
            "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches", "rcStatOspfIfRxHellos",
            "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs",
            "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos", "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates",
            "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
        };
        GraphTable simplegraphtable = new GraphTable(as3, dmdialog);
        dmdialog.setAttr(simplegraphtable, "OSPF", "rcStatOspfIf", "OPMrcStatOspfIf");
        return dmdialog;
    }

    /**
     * Appends four categories to an existing dialog: IP Address, ARP, OSPF and RIP. The last three
     * are each given setUse("ipForwarding", 1, 0, 0), so only the IP Address table is free of that
     * condition. editPort calls this after adding its Interface form.
     */
    public void addInterfaceCategories(DMDialog dmdialog, int j)
    {
        String[] as = { "rcIpAdEntAddr", "rcIpAdEntNetMask" };
        IpAddressTable ipAddressTable = new IpAddressTable(as, dmdialog);
        String[] as1 = { "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntVlanId"};
        ipAddressTable.setInsertFormClass(ipAddressInsert2kClass != null ? ipAddressInsert2kClass :
            (ipAddressInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")));
        // Inserts supply rcIpAdEntIfIndex and rcIpAdEntVlanId in addition to the two displayed
        // columns.
        ipAddressTable.setInsert(4, "rcIpAdEntRowStatus", as1);
        ipAddressTable.setDelete(6, "rcIpAdEntRowStatus");
        dmdialog.setAttr(ipAddressTable, "IP Address", "rcIpAdEnt", "ipAddr");

        String[] as2 = { "rcArpExtEntDoProxy", "rcArpExtEntDoResp" };
        EditForm editform = new EditForm(as2, dmdialog);
        // The four-argument setUse form; the card and graph categories elsewhere use three
        // arguments.
        editform.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(editform, "ARP", "rcArpExtEnt", "arp");

        String[] as3 = { "rcIpConfOspfEnable", "rcIpConfOspfHelloInterval", 
                "rcIpConfOspfRtrDeadInterval", "rcIpConfOspfRtrPriority", "rcIpConfOspfMetric", 
                "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey", "rcIpConfOspfIfAreaId", 
                "rcIpConfAdvertiseWhenDown", "rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };
        OspfForm ospfForm = new OspfForm(as3, dmdialog);
        // Graphing is enabled and separate PDUs are used for the OSPF form.
        ospfForm.EnableGraph(true);
        ospfForm.setSeparatePdu(true);
        ospfForm.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(ospfForm, "OSPF", "rcIpConfOspf", "ospfPP");

        
        String[] as5 = { "rcIpConfRipEnable", "rcRipExtEntTalk", "rcRipExtEntListen",
                "rcRipExtEntPoison", "rcIpConfAdvertDefRte", "rcIpConfAcceptDefRte", "rcIpConfTriggeredUpdateEnable",
                "rcIpConfAutoAggrerateEnable", "rcIpConfAdvertiseWhenDown", "rcIpConfRipInPolicy", 
                "rcIpConfRipOutPolicy", "rcIpConfRipCost"};

        EditForm ripForm = new EditForm(as5, dmdialog);
        // The form variant of the id-to-name editor, setIdNameListEditor, with the same arguments
        // as the table cell editors elsewhere.
        ripForm.setIdNameListEditor(2, new String[] {"rcIpConfRipInPolicy", "rcIpConfRipOutPolicy"}, 
                "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        ripForm.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(ripForm, "RIP", "rcRipExtEnt", "rip");

    }

    /**
     * A variant of addInterfaceCategories for trunks that adds only IP Address and OSPF. The
     * address table shows broadcast format and reassembly size, uses the OPMIpAddressInsert form,
     * and is keyed OPMIpAddr; OSPF is keyed OPMOspfPP. Both keys differ from the port versions, so
     * the two sets of categories stay distinct.
     */
    public void addInterfaceCategoriesMLT(DMDialog dmdialog, int j)
    {
        // Four display columns here versus two in the port version; the insert column list is the
        // same in both.
        String[] as = { "rcIpAdEntAddr", "rcIpAdEntNetMask", 
                        "rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize" };
        IpAddressTable ipAddressTable = new IpAddressTable(as, dmdialog);
        String[] as1 = { "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntVlanId"};
        ipAddressTable.setInsertFormClass(opmIpAddressInsertClass != null ? opmIpAddressInsertClass :
            (opmIpAddressInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMIpAddressInsert")));
        ipAddressTable.setInsert(4, "rcIpAdEntRowStatus", as1);
        ipAddressTable.setDelete(6, "rcIpAdEntRowStatus");
        dmdialog.setAttr(ipAddressTable, "IP Address", "rcIpAdEnt", "OPMIpAddr");

        String[] as3 = { "rcIpConfOspfEnable", "rcIpConfOspfHelloInterval", 
                "rcIpConfOspfRtrDeadInterval", "rcIpConfOspfRtrPriority", "rcIpConfOspfMetric", 
                "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey", "rcIpConfOspfIfAreaId", 
                "rcIpConfAdvertiseWhenDown", "rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };
        // Configured the same way as the OSPF form in addInterfaceCategories, apart from the key.
        OspfForm ospfForm = new OspfForm(as3, dmdialog);
        ospfForm.EnableGraph(true);
        ospfForm.setSeparatePdu(true);
        ospfForm.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(ospfForm, "OSPF", "rcIpConfOspf", "OPMOspfPP");

    }


    /**
     * Builds a dialog with one table of management-port routes, network and gateway, supporting
     * insert and delete through its row-status column.
     */
    public DMDialog cpuPortRouteTable(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = { "rc2kCpuEthernetPortRouteNetwork", "rc2kCpuEthernetPortRouteGateway" };
        EditTable aedittable = new EditTable(as, dmdialog);
        aedittable.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
        aedittable.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
        dmdialog.setAttr(aedittable, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");

        return dmdialog;
    }

    /**
     * Builds the MPLS dialog with ten categories: Globals, Interfaces, LDP, LDP Interfaces, LDP
     * Target Addr, RSVP, RSVP Interfaces, ExplicitPath, Tunnel and TunnelGroup. Components that
     * need no configuration are constructed directly inside the setAttr call.
     */
    public DMDialog editMPLS(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as[] = { "rcIpMplsGlobalRouterId", "rcIpMplsGlobalInactiveLspRestartTime", "rcIpMplsGlobalAdminStatus" };
        // Built inline because the form needs no further settings.
        dmdialog.setAttr(new EditForm(as, dmdialog), "Globals", "rcIpMplsGlobal", "rcIpMplsGlobal");

        String as1[] = { "rcIpMplsInterfaceIndex", "rcIpMplsInterfaceLay3Addr", 
                "rcIpMplsInterfaceLay3Mask",                    "rcIpMplsInterfaceAdminStatus",
                "rcIpMplsInterfaceIndLblDistMode",              "rcIpMplsInterfaceImdLblUseMode", 
                "rcIpMplsInterfacePenultimatePopRequest",       "rcIpMplsInterfaceLabelRequestMode",
                "rcIpMplsInterfaceLabelProtocol" };
        // Interface inserts supply address, mask, penultimate-pop request and label protocol;
        // index, admin status and the distribution and usage modes are left out.
        String as3[] = { "rcIpMplsInterfaceLay3Addr",   "rcIpMplsInterfaceLay3Mask",
                "rcIpMplsInterfacePenultimatePopRequest",
                "rcIpMplsInterfaceLabelProtocol" };
        EditTable aedittable1 = new EditTable(as1, dmdialog);
        aedittable1.setInsertFormClass(mplsIfInsertClass != null ? mplsIfInsertClass :
            (mplsIfInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsIfInsert")));
        aedittable1.setInsert(4, "rcIpMplsInterfaceRowStatus", as3);
        aedittable1.setDelete(6, "rcIpMplsInterfaceRowStatus");
        dmdialog.setAttr(aedittable1, "Interfaces", "rcIpMplsInterface", "rcIpMplsInterface");

        String as2[] = { "rcIpMplsLdpAdminStatus",                  "rcIpMplsLdpMaxHops", "rcIpMplsLdpPathVectorLimit",
                "rcIpMplsLdpHoldTime",                  "rcIpMplsLdpHelloHoldTime", 
                "rcIpMplsLdpTgtHelloHoldTime",          "rcIpMplsLdpHelloInterval", "rcIpMplsLdpLoopDetFlag" };
        dmdialog.setAttr(new EditForm(as2, dmdialog), "LDP", "rcIpMplsLdp", "rcIpMplsLdp");

        String as6[] = { "rcIpMplsLdpInterfaceIndex", "rcIpMplsLdpInterfaceLay3Addr", 
                "rcIpMplsLdpInterfaceLay3Mask", 
                "rcIpMplsLdpInterfaceTargetHelloFlag", "rcIpMplsLdpInterfaceTargetResponseFlag" };
        dmdialog.setAttr(new EditTable(as6, dmdialog), "LDP Interfaces", "rcIpMplsLdpInterface", "rcIpMplsLdpInterface");

        String as7[] = { "rcIpMplsLdpTargetAddrBaseAddr",       "rcIpMplsLdpTargetAddrTgtAddr" };
        EditTable aedittable2 = new EditTable(as7, dmdialog);
        aedittable2.setInsertFormClass(mplsLdpTargetInsertClass != null ? mplsLdpTargetInsertClass :
            (mplsLdpTargetInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsLdpTargetInsert")));

        aedittable2.setInsert(4, "rcIpMplsLdpTargetAddrRowStatus");
        aedittable2.setDelete(6, "rcIpMplsLdpTargetAddrRowStatus");
        dmdialog.setAttr(aedittable2, "LDP Target Addr", "rcIpMplsLdpTargetAddr", "rcIpMplsLdpTargetAddr");

        String as11[] = { "rcIpMplsRsvpAdminStatus",             "rcIpMplsRsvpPathUpdateTime",
                "rcIpMplsRsvpResvUpdateTime",           "rcIpMplsRsvpHelloTime",
                "rcIpMplsRsvpPathAgingTimeMult",        "rcIpMplsRsvpResvAgingTimeMult",
                "rcIpMplsRsvpHelloAgingTimeMult",       "rcIpMplsRsvpPathVectorLimit",
                "rcIpMplsRsvpHopCountLimit" };
        dmdialog.setAttr(new EditForm(as11, dmdialog), "RSVP", "rcIpMplsRsvp", "rcIpMplsRsvp");


        String as4[] = { "rcIpMplsRsvpInterfaceIndex",          "rcIpMplsRsvpInterfaceLay3Addr",
                "rcIpMplsRsvpInterfaceLay3Mask",        "rcIpMplsRsvpInterfaceHelloFlag" };
        dmdialog.setAttr(new EditTable(as4, dmdialog), "RSVP Interfaces", "rcIpMplsRsvpInterface", "rcIpMplsRsvpInterface");


        String as5[] = { "mplsTunnelHopListIndex",                             "mplsTunnelHopPathOptionIndex",
                         "mplsTunnelHopIndex",                                 "mplsTunnelHopAddrType",
                         "mplsTunnelHopIpv4Addr",  "mplsTunnelHopIpv4PrefixLen", 
                         "mplsTunnelHopType",
        };
        String as9[] = { "mplsTunnelHopListIndex",                             "mplsTunnelHopPathOptionIndex",
                                 "mplsTunnelHopIndex",                                 "mplsTunnelHopAddrType",
                                 "mplsTunnelHopIpv4Addr",  "mplsTunnelHopIpv4PrefixLen", "mplsTunnelHopType",
                };

        // ExplicitPath is the only MplsExplicitPathTable here; its insert form class is cached in
        // mplsExplicitPathInsertClass.
        MplsExplicitPathTable explicitPath = new MplsExplicitPathTable(as5, dmdialog);
        // The only setVariableLenIndex call in this class with negative entries; the string-index
        // tables below pass positive values.
        explicitPath.setVariableLenIndex(new int[] {-3, -3, -3} );
        // The insert list as9 holds the same seven names in the same order as the display list
        // as5, as a separate array.
        explicitPath.setInsert(4, "mplsTunnelHopRowStatus",as9);
        explicitPath.setDelete(6, "mplsTunnelHopRowStatus");
        explicitPath.setInsertFormClass(mplsExplicitPathInsertClass != null ? mplsExplicitPathInsertClass :
            (mplsExplicitPathInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathInsert")));
        dmdialog.setAttr(explicitPath, "ExplicitPath", "mplsTunnelHop", "mplsTunnelHop");

        String as12[] = { "mplsTunnelIndex",             "mplsTunnelIngressLSRId",
                "mplsTunnelEgressLSRId",        "mplsTunnelName",
                "mplsTunnelAdminStatus",        "mplsTunnelOperStatus",
                "mplsTunnelBandwidth",  "mplsTunnelHopTableIndex",
                "mplsTunnelSessionAttributes"
        };
        // Tunnel inserts add mplsTunnelInstance, which is not displayed, and omit
        // mplsTunnelOperStatus and mplsTunnelSessionAttributes.
        String as13[] = { "mplsTunnelIndex",             "mplsTunnelInstance", "mplsTunnelIngressLSRId",
                "mplsTunnelEgressLSRId",        "mplsTunnelName",       "mplsTunnelAdminStatus",
                "mplsTunnelBandwidth",  "mplsTunnelHopTableIndex"};

        EditTable aedittable5 = new EditTable(as12, dmdialog);

        aedittable5.setInsert(4, "mplsTunnelRowStatus",as13);
        aedittable5.setDelete(6, "mplsTunnelRowStatus");
        aedittable5.setInsertFormClass(mplsTunnelInsertClass != null ? mplsTunnelInsertClass :
            (mplsTunnelInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelInsert")));
        dmdialog.setAttr(aedittable5, "Tunnel", "mplsTunnel", "mplsTunnel");

        String as8[] = { "rcIpMplsTunnelGroupId",               "rcIpMplsTunnelGroupDestAddr",
                "rcIpMplsTunnelGroupPrimaryTunnel",     "rcIpMplsTunnelGroupBackupTunnel", 
                "rcIpMplsTunnelGroupOperation",         "rcIpMplsTunnelGroupPersistentFlag"};
        String as10[] = { "rcIpMplsTunnelGroupId",                      "rcIpMplsTunnelGroupDestAddr"};

        // The tunnel group table inserts with only the group id and destination address and sets
        // no custom insert-form class.
        MplsTunnelGrpP1P2Table TunnelGroupTable = new MplsTunnelGrpP1P2Table(as8, dmdialog);
        TunnelGroupTable.setInsert(4, "rcIpMplsTunnelGroupRowStatus",as10);
        TunnelGroupTable.setDelete(6, "rcIpMplsTunnelGroupRowStatus");
        dmdialog.setAttr(TunnelGroupTable, "TunnelGroup", "rcIpMplsTunnelGroup", "rcIpMplsTunnelGrpP1P2");

        return dmdialog;
    }


    /**
     * Builds four LDP categories: Sessions, Entity, Peers and Hello Adjacency. The three
     * StringIdxEditTables are registered with an array of prefixes instead of a single prefix
     * string.
     */
    public DMDialog editLDP_Sessions(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);
        String as1[] = { "NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex",
                "NaMplsLdpPeerLdpId",                           "mplsLdpSessionState", 
                "mplsLdpSessionProtocolVersion",        "mplsLdpSessionKeepAliveHoldTimeRemaining", 
                "mplsLdpSessionMaxPduLength",           "mplsLdpSessionDiscontinuityTime",};

        // Every Na-prefixed column name starts with one of these prefixes. NaMplsLdpEntityLdpId
        // begins with both NaMplsLdpEntity and NaMplsLdp, and the longer prefix comes first in the
        // array.
        String as2[] = { "mplsLdpSession", "NaMplsLdpEntity", "NaMplsLdp_","NaMplsLdp" };

        StringIdxEditTable mplsStringTable = new StringIdxEditTable(as1, dmdialog);
        // In every string-index table here, the offsets are the column positions whose entry in
        // the length array is above 1. Here that is positions 0 and 2, the two LDP id columns,
        // each with length 6.
        mplsStringTable.setColumnOffsets(new int[] { 0,2});
        mplsStringTable.setVariableLenIndex(new int[] {6,1,6} );
        dmdialog.setAttr(mplsStringTable, "Sessions", as2, "mplsLdpSession");

        String as3[] = { "mplsLdpEntityLdpId",                                  "mplsLdpEntityIndex",
                "mplsLdpEntityProtocolVersion",                 "mplsLdpEntityAdminStatus",
                "mplsLdpEntityOperStatus",                              "mplsLdpEntityWellKnownTcpDiscoveryPort",
                "mplsLdpEntityMaxPduLength",                    "mplsLdpEntityKeepAliveHoldTimer",
                "mplsLdpEntityHelloHoldTimer",                  "mplsLdpEntityFailedInitSessionTrapEnable",
                "mplsLdpEntityFailedInitSessionThreshold",      "mplsLdpEntityLabelDistributionMethod",
                "mplsLdpEntityPVLimitMismatchTrapEnable",       "mplsLdpEntityPathVectorLimit",
                "mplsLdpEntityHopCountLimit",                   "mplsLdpEntityLabelRetentionMode",
                "mplsLdpEntityTargetedPeer",                    "mplsLdpEntityTargetedPeerAddrType",
                "mplsLdpEntityTargetedPeerAddr",                "mplsLdpEntityDiscontinuityTime",
                "mplsLdpEntityOptionalParameters"};

        EditTable aedittable1 = new EditTable(as3, dmdialog);
        dmdialog.setAttr(aedittable1, "Entity", "mplsLdpEntity", "mplsLdpEntity");

        // Peers have two leading Na-prefixed columns and two length entries, matching the pattern
        // of one length per Na column.
        String as6[] = {"NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex",  "mplsLdpPeerLdpId", 
                "mplsLdpPeerLabelDistributionMethod", "mplsLdpPeerLoopDetectionForPV", 
                "mplsLdpPeerPathVectorLimit" };
        // No "NaMplsLdp" entry here, matching the absence of a NaMplsLdpPeerLdpId column in this
        // table.
        String as7[] = { "mplsLdpPeer", "NaMplsLdpEntity", "NaMplsLdp_" };
        StringIdxEditTable mplsStringTable1 = new StringIdxEditTable(as6, dmdialog);
        mplsStringTable1.setColumnOffsets(new int[] {0});
        mplsStringTable1.setVariableLenIndex(new int[] {6,1} );

        dmdialog.setAttr(mplsStringTable1, "Peers", as7, "mplsLdpPeer");


        String as4[] = { "NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "NaMplsLdpPeerLdpId",
                "mplsLdpHelloAdjacencyIndex",           "mplsLdpHelloAdjacencyHoldTimeRemaining", 
                "mplsLdpHelloAdjacencyType"};

        // Same layout as the Sessions prefixes, except the first entry is the broader "mplsLdp"
        // that the hello adjacency columns start with.
        String as5[] = { "mplsLdp", "NaMplsLdpEntity", "NaMplsLdp_","NaMplsLdp" };

        StringIdxEditTable mplsStringTable2 = new StringIdxEditTable(as4, dmdialog);
        mplsStringTable2.setColumnOffsets(new int[] { 0,2});
        mplsStringTable2.setVariableLenIndex(new int[] {6,1,6} );

        dmdialog.setAttr(mplsStringTable2, "Hello Adjacency", as5, "mplsLdpHelloAdjacency");

        return dmdialog;
    }

    /**
     * Builds seven read-only RSVP categories, from IfTable through Sessions; no table in this
     * method has insert or delete.
     */
    public DMDialog editRSVP_Sessions(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as4[] = { "rsvpIfIndex", "rsvpIfIpNbrs",
                "rsvpIfNbrs",                                   "rsvpIfEnabled",
                "rsvpIfRefreshBlockadeMultiple",        "rsvpIfRefreshMultiple",
                "rsvpIfTTL",            "rsvpIfRefreshInterval",
                "rsvpIfRouteDelay",     "rsvpIfStatus"};

        EditTable rsvpIfTable = new EditTable(as4, dmdialog);
        dmdialog.setAttr(rsvpIfTable, "IfTable", "rsvpIf", "rsvpIf");

        String as5[] = { "rsvpNbrIndex", "rsvpNbrAddress",
                "rsvpNbrProtocol",                      "rsvpNbrStatus" };

        // A string-index table with a single column offset and no variable-length setting,
        // registered with a plain prefix string rather than an array.
        StringIdxEditTable rsvpNbrStringTable = new StringIdxEditTable(as5, dmdialog);
        rsvpNbrStringTable.setColumnOffsets(new int[] {1});
        dmdialog.setAttr(rsvpNbrStringTable, "Neighbor", "rsvpNbr", "rsvpNbr");

        String as6[] = { "rsvpSessionNumber", "rsvpSenderNumber",
                "rsvpIndex",                    "rsvpSenderOutInterfaceStatus" };

        // Registered under the broad "rsvp" prefix; its columns mix rsvpSession, rsvpSender and
        // rsvpIndex names.
        EditTable rsvpTable = new EditTable(as6, dmdialog);
        dmdialog.setAttr(rsvpTable, "Outgoing Interface", "rsvp", "rsvp");

        String as7[] = { "rsvpSessionNumber", "rsvpResvNumber", "rsvpResvType",
                "rsvpResvDestAddr",                     "rsvpResvDestAddrLength",
                "rsvpResvSenderAddr",           "rsvpResvSenderAddrLength", "rsvpResvProtocol",
                "rsvpResvDestPort",                     "rsvpResvPort", "rsvpResvHopAddr", 
                "rsvpResvHopLih", "rsvpResvTSpecRate",
                "rsvpResvTSpecPeakRate",                "rsvpResvTSpecBurst",
                "rsvpResvTSpecMinTU",           "rsvpResvTSpecMaxTU" };

        EditTable rsvpResvTable = new EditTable(as7, dmdialog);
        dmdialog.setAttr(rsvpResvTable, "Receivers", "rsvpResv", "rsvpResv");

        String as8[] = { "rsvpSessionNumber", "rsvpResvFwdNumber", "rsvpResvFwdDestAddr",
                "rsvpResvFwdDestAddrLength",    "rsvpResvFwdSenderAddr", "rsvpResvFwdSenderAddrLength"};

        EditTable rsvpResvFwdTable = new EditTable(as8, dmdialog);
        dmdialog.setAttr(rsvpResvFwdTable, "Reservations", "rsvpResvFwd", "rsvpResvFwd");

        String as9[] = { "rsvpSessionNumber", "rsvpSenderNumber",
                "rsvpSenderType",                               "rsvpSenderDestAddr",
                "rsvpSenderProtocol",   "rsvpSenderDestPort", "rsvpSenderPort",
                "rsvpSenderFlowId",                             "rsvpSenderHopAddr",
                "rsvpSenderHopLih",                                 "rsvpSenderTSpecRate", 
                "rsvpSenderTSpecPeakRate",              "rsvpSenderTSpecBurst", 
                "rsvpSenderTSpecMinTU", "rsvpSenderTSpecMaxTU"};

        EditTable rsvpSenderTable = new EditTable(as9, dmdialog);
        dmdialog.setAttr(rsvpSenderTable, "Senders", "rsvpSender", "rsvpSender");

        String as10[] = { "rsvpSessionNumber", "rsvpSessionType",
                "rsvpSessionDestAddr",                  "rsvpSessionDestAddrLength",
                "rsvpSessionProtocol",  "rsvpSessionPort", "rsvpSessionSenders",
                "rsvpSessionReceivers", "rsvpSessionRequests" };

        EditTable rsvpSessionTable = new EditTable(as10, dmdialog);
        dmdialog.setAttr(rsvpSessionTable, "Sessions", "rsvpSession", "rsvpSession");

        return dmdialog;
    }

    /**
     * Builds two LDP statistics categories: Entity counters and per-session counters.
     */
    public DMDialog editLDP_Statistics(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as1[] = { "mplsLdpEntityLdpId",                  "mplsLdpEntityIndex", 
                "mplsLdpAttemptedSessions",                     "mplsLdpSessionRejectedNoHelloErrors",
                "mplsLdpSessionRejectedAdvertisementErrors",    "mplsLdpSessionRejectedMaxPduErrors",
                "mplsLdpSessionRejectedLabelRangeErrors",       "mplsLdpBadLdpIdentifierErrors",
                "mplsLdpBadPduLengthErrors",                    "mplsLdpBadMessageLengthErrors",
                "mplsLdpBadTlvLengthErrors",                    "mplsLdpMalformedTlvValueErrors",
                "mplsLdpKeepAliveTimerExpiredErrors",           "mplsLdpShutdownNotifReceived", 
                "mplsLdpShutdownNotifSent" };

        EditTable mplsLdpEntityStatsTable = new EditTable(as1, dmdialog);
        // Prefix and key are both the broad "mplsLdp", different from the mplsLdpEntity prefix
        // used for Entity in editLDP_Sessions.
        dmdialog.setAttr(mplsLdpEntityStatsTable, "Entity", "mplsLdp", "mplsLdp");


        String as2[] = { "NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", 
                "NaMplsLdpPeerLdpId",                           "mplsLdpSessionStatsUnknownMessageTypeErrors", 
                "mplsLdpSessionStatsUnknownTlvErrors"};

        String as3[] = { "mplsLdpSession", "NaMplsLdpEntity", "NaMplsLdp_","NaMplsLdp" };

        // Same offsets, lengths and prefix array as the Sessions table in editLDP_Sessions; only
        // the counter columns and the key differ.
        StringIdxEditTable mplsStringTable = new StringIdxEditTable(as2, dmdialog);
        mplsStringTable.setColumnOffsets(new int[] { 0,2});
        mplsStringTable.setVariableLenIndex(new int[] {6,1,6} );

        dmdialog.setAttr(mplsStringTable, "Session", as3, "mplsLdpSessionStats");


        return dmdialog;
    }

    /**
     * Builds a single RxStats category of tunnel performance counters.
     */
    public DMDialog editRSVP_Statistics(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);


        String as1[] = { "NaMplsTunnelIndex", "NaMplsTunnelInstance", 
                "NaMplsTunnelPeerId",   "mplsTunnelPerfPackets", 
                "mplsTunnelPerfBytes",  "mplsTunnelPerfErrors"};


        // The two prefixes cover the mplsTunnelPerf counters and the NaMplsTunnel index columns.
        String as2[] = { "mplsTunnelPerf", "NaMplsTunnel" };

        StringIdxEditTable mplsTunnelStatsStringTable = new StringIdxEditTable(as1, dmdialog);
        mplsTunnelStatsStringTable.setColumnOffsets(new int[] { 2});
        // Three lengths for the three Na-prefixed columns; only position 2, NaMplsTunnelPeerId
        // with length 4, is listed as an offset.
        mplsTunnelStatsStringTable.setVariableLenIndex(new int[] {1,1,4} );

        dmdialog.setAttr(mplsTunnelStatsStringTable, "RxStats", as2, "mplsTunnelRsvpRxStats");

        return dmdialog;
    }


    /**
     * Builds two point-to-point VPN categories: Globals, with insert and delete, and read-only
     * Access/Trunk Stats.
     */
    public DMDialog editP2P_VPN(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as1[] = { "rcVpnVpnId", "rcVpnPort", "rcVpnMemAction",
                "rcVpnQtagNumOrRange",                                  "rcVpnAdminState", "rcVpnOperState",
                "rcVpnTunnelGrpId",                     "rcVpnVcGrpId", "rcVpnVcLabel", 
                "rcVpnRemotePeerId",                    "rcVpnServiceType",
                "rcVpnClassInteropMode", "rcVpnOutBoundLowerBwReq", "rcVpnOutBoundUpperBwReq"};

        // Inserts supply rcVpnMemberId, which is not a displayed column, and skip the port, QoS
        // and bandwidth columns.
        String as3[] = { "rcVpnVpnId", "rcVpnMemberId", "rcVpnAdminState", 
                        "rcVpnTunnelGrpId",     "rcVpnVcGrpId", 
                "rcVpnRemotePeerId"};
        VpnTable vpnTable = new VpnTable(as1, dmdialog);
        vpnTable.setInsert(4, "rcVpnRowStatus", as3);
        vpnTable.setDelete(6, "rcVpnRowStatus");
        // The VPN insert form class is set after insert and delete, and cached in vpnInsertClass.
        vpnTable.setInsertFormClass(vpnInsertClass != null ? vpnInsertClass :
            (vpnInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnInsert")));

        dmdialog.setAttr(vpnTable, "Globals", "rcVpn", "rcVpn");


        String as2[] = { "rcVpnStatisticsVpnId",
                "rcVpnStatisticsAccessPacketCount",     "rcVpnStatisticsAccessOctetCount",
                "rcVpnStatisticsAccessDroppedBIR",                              "rcVpnStatisticsAccessDroppedCIR",
                "rcVpnStatisticsTrunkPacketCount",      "rcVpnStatisticsTrunkOctetCount",
                "rcVpnStatisticsTrunkErrorTTL"};

        EditTable rcVpnStatisticsTable = new EditTable(as2, dmdialog);
        dmdialog.setAttr(rcVpnStatisticsTable, "Access/Trunk Stats", "rcVpnStatistics", "rcVpnStatistics");

        return dmdialog;
    }


    /**
     * Builds eight VPLS categories. Only Config and Remote Peer can insert and delete rows, and
     * neither sets a custom insert-form class.
     */
    public DMDialog editVPLS_VPN(JFrame jframe, SnmpSession m)
    {
        DMDialog dmdialog = new DMDialog(jframe, m);

        String as1[] = { "rcTlsVpnConfigVpnId", "rcTlsVpnConfigTdi", "rcTlsVpnConfigName"};

        // Config inserts supply the VPN id and Tdi but not the name.
        String as2[] = { "rcTlsVpnConfigVpnId", "rcTlsVpnConfigTdi"};
        EditTable rcTlsVpnConfigTable = new EditTable(as1, dmdialog);
        rcTlsVpnConfigTable.setInsert(4, "rcTlsVpnConfigRowStatus",as2);
        rcTlsVpnConfigTable.setDelete(6, "rcTlsVpnConfigRowStatus");
        dmdialog.setAttr(rcTlsVpnConfigTable, "Config", "rcTlsVpnConfig", "rcTlsVpnConfig");

        String as3[] = { "rcTlsVpnRemotePeerVpnId", "rcTlsVpnRemotePeerRemotePeerId", 
                "rcTlsVpnRemotePeerTunnelGrpId",        "rcTlsVpnRemotePeerTunnelId"};

        EditTable rcTlsVpnRemotePeerTable = new EditTable(as3, dmdialog);
        // The two-argument setInsert, with no insert column list.
        rcTlsVpnRemotePeerTable.setInsert(4, "rcTlsVpnRemotePeerRowStatus");
        rcTlsVpnRemotePeerTable.setDelete(6, "rcTlsVpnRemotePeerRowStatus");
        dmdialog.setAttr(rcTlsVpnRemotePeerTable, "Remote Peer", "rcTlsVpnRemotePeer", "rcTlsVpnRemotePeerP1P2");


        // The Globals table is read-only and lists the member, peer, name, Tdi and tunnel group
        // for each VPN.
        String as4[] = { "rcTlsVpnVpnId", "rcTlsVpnMemberId", "rcTlsVpnRemotePeerId", "rcTlsVpnName",
                "rcTlsVpnTdi", "rcTlsVpnTunnelGrpId"};

        EditTable rcTlsVpnTable = new EditTable(as4, dmdialog);
        dmdialog.setAttr(rcTlsVpnTable, "Globals", "rcTlsVpn", "rcTlsVpn");

        String as5[] = { "rcTlsVpnAccessStatisticsTdi", "rcTlsVpnAccessStatisticsPort", 
                "rcTlsVpnAccessStatisticsUcastPacketCount", "rcTlsVpnAccessStatisticsUcastOctetCount",
                "rcTlsVpnAccessStatisticsMcastPacketCount", "rcTlsVpnAccessStatisticsMcastOctetCount",
        };

        EditTable rcTlsVpnAccessStatisticsTable = new EditTable(as5, dmdialog);
        dmdialog.setAttr(rcTlsVpnAccessStatisticsTable, "Access Stats", "rcTlsVpnAccessStatistics", 
                "VpnAccessStats");

        String as6[] = { "rcTlsVpnTrunkStatisticsTdi", "rcTlsVpnTrunkStatisticsPort",
                "rcTlsVpnTrunkStatisticsUcastPacketCount", "rcTlsVpnTrunkStatisticsUcastOctetCount",
                "rcTlsVpnTrunkStatisticsMcastPacketCount", "rcTlsVpnTrunkStatisticsMcastOctetCount",
        };

        EditTable rcTlsVpnTrunkStatisticsTable = new EditTable(as6, dmdialog);
        dmdialog.setAttr(rcTlsVpnTrunkStatisticsTable, "Trunk Stats", "rcTlsVpnTrunkStatistics", 
                "VpnTrunkStats");

        String as7[] = {"rcOeAdmPECoreTLSEnabled",  "rcOeAdmPECoreKeepAliveInterval", 
                "rcOeAdmPECoreUDPPort"             };

        EditTable rcOeAdmPECoreTable = new EditTable(as7, dmdialog);
        dmdialog.setAttr(rcOeAdmPECoreTable, "ADM", "rcOeAdmPECore", "rcOeAdmPECore");

        String as8[] = {"rcOeAdmStatsPortIndex",  "rcOeAdmStatsUnSupportedVersion", 
                "rcOeAdmStatsUnSupportedTlvType",  "rcOeAdmStatsBadMsgLength", 
                "rcOeAdmStatsBadTlvLength",  "rcOeAdmStatsBadMsgType"
        };

        EditTable rcOeAdmStatsTable = new EditTable(as8, dmdialog);
        dmdialog.setAttr(rcOeAdmStatsTable, "ADM Err Stats", "rcOeAdmStats", "rcOeAdmStats");

        String as9[] = {"rcOeAdmConnStatsUniId",  "rcOeAdmConnStatsHellos"
        };

        EditTable rcOeAdmConnStatsTable = new EditTable(as9, dmdialog);
        dmdialog.setAttr(rcOeAdmConnStatsTable, "ADM Conn Stats", "rcOeAdmConnStats", "rcOeAdmConnStats");


        return dmdialog;
    }
    
    /**
     * Resolves a class from its fully qualified name for the insert-form caches above.
     */
    static Class classForName(String s)
    {
        try
        {
            // Class.forName uses the loader that defined this class and initializes the named
            // class on first load.
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turns the checked exception into an Error, so callers need no try/catch. Only the
            // original message is carried over, and the factory method that asked for the class
            // fails with this Error.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
