/*
 * Builds the device manager's configuration and statistics dialogs for one chassis family by
 * overriding the factory methods of the inherited Dialogs class. Each method either extends the
 * parent's DMDialog or creates a new one. It then builds forms and tables from arrays of SNMP
 * column names, configures them, and registers each on the dialog with setAttr under a title
 * string. Chassis facts read through Discover, such as the device type and the flags of the root
 * Chassis, decide which titled entries and columns appear; inherited entries are removed by title
 * with deleteAttr before replacements are added. Insert form classes are named by string, resolved
 * once through classForName, and cached in static Class fields that later calls reuse. A single
 * shared instance is handed out by getInstance.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v400.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceActionForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceArpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthEtherTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthVlanIdTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthVlanTagPrioTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpDscpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpFragTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpOptionsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpProtoTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern1Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern2Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern3Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoIcmpMsgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpFlagsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoUdpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoUdpSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosEqsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SmltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Extends the Dialogs class of the v354 package. Methods that call super start from the parent's
 * entries and add or replace some. The QoS, ACL, ACE, community and statistics methods build a new
 * DMDialog instead, so they carry only what is registered here.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v354.dialogs.Dialogs
{

    /**
     * Protected, so instances come from this class, its package or subclasses; getInstance is the
     * normal way to obtain one.
     */
    protected Dialogs()
    {
    }

    /**
     * Returns the shared instance typed as Object, so callers cast it to the dialog type they
     * need.
     */
    public static Object getInstance()
    {
        // _instance is the static field declared in this class, which hides any field of that name
        // in the parent. This class therefore keeps its own instance: the first call constructs it
        // and every later call returns the same object.
        if(_instance == null)
            _instance = new Dialogs();
        return _instance;
    }

    /**
     * Starts from the parent's chassis dialog and adds a System entry and a Chassis entry. Which
     * Chassis field list and which form class are used depends on whether DmId.isMarvinGarden
     * accepts the device type Discover reports.
     */
    public DMDialog editChassis(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editChassis(frame, session);
        // System fields mix MIB-II system scalars with rcSys scalars. The lone "-" entries split
        // the list into groups: identity and access settings, trap and web settings, last-change
        // and last-save times, configuration file names, action and result, and power figures.
        String chassisSys[] = {
            "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation", "rcSysVirtualIpAddr", "rcSysVirtualNetMask", "rcSysReadWriteLevel", "-", "rcErrorSendTrap", 
            "rcWebEnableServer", "rcSysAccessPolicyEnable", "-", "rcSysLastChange", "rcSysLastVlanChange", "rcSysLastStatisticsReset", "rcSysLastRunTimeConfigSave", "rcSysLastRunTimeConfigSaveToSlave", "rcSysLastBootConfigSave", "rcSysLastBootConfigSaveOnSlave", 
            "-", "rcSysDefaultRuntimeConfigFileName", "rcSysDefaultBootConfigFileName", "rcSysConfigFileName", "-", "rcSysAction", "rcSysResult", "-", "rcSysPowerUsage", 
            "rcSysPowerAvailable"
        };
        ChassisSystemForm systemFrm = new ChassisSystemForm(chassisSys, dialog);
        // Registered under the title "System". It is added to the dialog the parent returned, so
        // the parent's own entries stay in place alongside it.
        dialog.setAttr(systemFrm, "System", "rcSys", "system");
        EditForm chassisForm;
        // The device type is read here rather than passed in, so the chassis form always follows
        // whatever Discover holds when the dialog is opened.
        if(DmId.isMarvinGarden(Discover.getDeviceType()))
        {
            // MarvinGarden device types get a ten-entry list. It has no MAC capacity, VLAN-by-MAC,
            // DiffServ ECN, MTU, operating mode or sender fields, and it uses a plain EditForm.
            String chassis[] = {
                "rcChasType", "rcChasSerialNumber", "rcChasHardwareRevision", "rcChasNumSlots", "rcChasNumPorts", "rc2kChassisBaseMacAddr", "-", "rcChasGlobalFilterEnable", "-", "rc2kChassisTemperature"
            };
            chassisForm = new EditForm(chassis, dialog);
        } else
        {
            // Every other device type gets the longer list. It adds MAC capacity,
            // VLAN-by-source-MAC, DiffServ ECN compatibility, MTU size, paired new and current
            // operating-mode fields, and the trap and IP header sender settings.
            String chassis[] = {
                "rcChasType", "rcChasSerialNumber", "rcChasHardwareRevision", "rcChasNumSlots", "rcChasNumPorts", "rc2kChassisBaseMacAddr", "rc2kChassisMacAddrCapacity", "-", "rcChasGlobalFilterEnable", "rcChasVlanBySrcMacEnable", 
                "rcChasDiffServEcnCompatibilityEnable", "rcSysMTUSize", "rcChasNewEnhancedOperMode", "rcChasNewEMMode", "rcChasRspMode", "rcChasNewVlanOptmMode", "rcChasEnhancedOperMode", "rcChasEMMode", "rcChasRspOperMode", "rcChasVlanOptmMode", 
                "rcSysForceTrapSender", "rcSysForceIpHdrSender", "-", "rc2kChassisTemperature"
            };
            // ChassisChassisForm with setSeparatePdu(true) is chosen only in this branch. The
            // MarvinGarden branch leaves its plain EditForm at whatever the default is.
            chassisForm = new ChassisChassisForm(chassis, dialog);
            chassisForm.setSeparatePdu(true);
        }
        // Both branches register under the same title "Chassis", so the entry name stays the same
        // whichever form was built.
        dialog.setAttr(chassisForm, "Chassis", "rcChas", "rcChas");
        return dialog;
    }

    /**
     * Adds a Boot entry of rc2kBootConfig fields to the parent's card dialog. The first entry,
     * "rcSysVersion.0", carries an instance suffix, unlike every other name in the list.
     */
    public DMDialog editCard(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editCard(frame, session);
        // Grouped by the "-" entry into sources (last boot, primary, secondary, tertiary and mezz
        // image and config sources) and then enable flags for boot behaviour and the servers the
        // switch runs.
        String cards[] = {
            "rcSysVersion.0", "rc2kBootConfigLastBootConfigSource", "rc2kBootConfigLastRuntimeImageSource", "rc2kBootConfigLastRuntimeConfigSource", "rc2kBootConfigPrimaryImageSource", "rc2kBootConfigPrimaryConfigSource", "rc2kBootConfigSecondaryImageSource", "rc2kBootConfigSecondaryConfigSource", "rc2kBootConfigTertiaryImageSource", "rc2kBootConfigTertiaryConfigSource", 
            "rc2kBootConfigMezzImageSource", "-", "rc2kBootConfigEnableAutoBoot", "rc2kBootConfigEnableFactoryDefaults", "rc2kBootConfigEnableDebugMode", "rc2kBootConfigEnableHwWatchDogTimer", "rc2kBootConfigEnableRebootOnError", "rc2kBootConfigEnableTelnetServer", "rc2kBootConfigEnableRloginServer", "rc2kBootConfigEnableFtpServer", 
            "rc2kBootConfigEnableTftpServer", "rc2kBootConfigEnableSshServer", "rc2kBootConfigEnableMezz"
        };
        EditForm bootForm = new EditForm(cards, dialog);
        dialog.setAttr(bootForm, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // setNoMultiple and setUse are called after setAttr on the same form object that was
        // registered, so they configure the entry that is already on the dialog.
        bootForm.setNoMultiple(true);
        // Ties the Boot entry to the rc2kCardFrontType column using the literal code and 0 exactly
        // as given; the same code must stay here if the condition is changed.
        bootForm.setUse("rc2kCardFrontType", 537788672, 0);
        return dialog;
    }

    /**
     * Rebuilds the port dialog in five steps. It takes the parent's port dialog, removes its three
     * interface entries, re-adds an interface entry chosen by the chassis flags (plus 10GE and WIS
     * entries on isLegacy10GE chassis), adds POS, VLAN and rate-limit entries, and finally adds
     * the IP protocol entries through addInterfaceCategories in port context.
     */
    public DMDialog editPort(JFrame frame, SnmpSession session)
    {
        int isAdramMezz[] = {
            20, 25, 26, 27, 28
        };
        // Port-type codes 29 to 32. They are passed with code 3 to both POS entries added later
        // for non-MarvinGarden chassis.
        int is10GPort[] = {
            29, 30, 31, 32
        };
        // Codes 20 and 25 to 32. Every rate-limit variant below is restricted to this list with
        // code 5.
        int isSFPPort[] = {
            20, 25, 26, 27, 28, 29, 30, 31, 32
        };
        // Codes 50 and 51 restrict the interface entries. The standard interface form takes them
        // with code 5 and the 10GE form with code 3. In one branch the WIS entry is tied to the
        // first element alone.
        int isGigFxPort[] = {
            50, 51
        };
        // The parent's dialog is built first so its entries exist before deleteAttr removes some
        // of them by title.
        DMDialog dialog = super.editPort(frame, session);
        dialog.setPortTypeVar("rcPortType");
        // The four chassis facts are read once, before any branching. Each test below uses these
        // locals, so the layout reflects the chassis state at the moment the dialog is opened.
        boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        // Discover.getRootElement() must return a Chassis; otherwise each of these casts throws
        // ClassCastException before any entry is added.
        boolean l2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        boolean isPRPort = ((Chassis)Discover.getRootElement()).isPRPort();
        boolean isAlteonOS = ((Chassis)Discover.getRootElement()).isLegacy10GE();
        ((Chassis)Discover.getRootElement()).getPortType();
        // The three inherited interface entries are dropped by title. The branches below then add
        // their own versions under the same titles, and branches that skip the 10GE entries leave
        // them removed.
        dialog.deleteAttr("Interface");
        dialog.deleteAttr("10GE Interface");
        dialog.deleteAttr("10GE WIS");
        // Branches are tested in a fixed priority: MarvinGarden, then l2 redundancy, then
        // isLegacy10GE, then PR ports, then the default. A chassis with both l2 redundancy and PR
        // ports therefore takes the l2 branch and never gets the PR branch's egress rate-limit and
        // 802.1p override fields.
        if(isMarvinGarden)
        {
            // The shortest interface list, with no DiffServ, multimedia, routing, secure or
            // direct-broadcast fields. No port-use range is set, so the form is not restricted by
            // port type.
            String specPortStr[] = {
                "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu", "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus", "ifOperStatus", 
                "ifLastChange", "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-", "rcPortQosLevel", 
                "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "-", "rcPortAction", "rcPortResult"
            };
            PortInterfaceForm portInterfaceForm = new PortInterfaceForm(specPortStr, dialog);
            portInterfaceForm.setSeparatePdu(true);
            // In this method the first element of every title array is the title registered just
            // before it: "" for Interface, "Interface" for 10GE Interface, and "10GE Interface"
            // for 10GE WIS.
            dialog.setAttr(portInterfaceForm, new String[] {
                "", "Interface"
            }, "rcPort", "ifPort");
        } else
        if(l2RedundancyEnabled)
        {
            // Under l2 redundancy, only isLegacy10GE chassis get the 10GE and WIS entries back.
            // The other sub-branch re-adds Interface alone, so the two 10GE entries deleted above
            // stay removed.
            if(isAlteonOS)
            {
                // The l2 redundancy interface lists leave out the multimedia device selection and
                // direct-broadcast fields that the non-redundant branches include, and no
                // id-to-name editor is set on this form.
                String normalPortEx[] = {
                    "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu", "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus", "ifOperStatus", 
                    "ifLastChange", "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-", "rcPortQosLevel", 
                    "rcPortDiffServEnable", "rcPortDiffServType", "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "-", "rcPortAction", "rcPortResult", 
                    "rcPortAdminRouting", "rcPortOperRouting", "rcPortHighSecureEnable"
                };
                PortInterfaceForm interform = new PortInterfaceForm(normalPortEx, dialog);
                interform.setSeparatePdu(true);
                // Pairs with the 10GE form's call further down, which passes the same isGigFxPort
                // list with 3 instead of 5.
                interform.setPortUseRange(isGigFxPort, 5);
                dialog.setAttr(interform, new String[] {
                    "", "Interface"
                }, "rcPort", "ifPort");
                // The 10GE list uses rcTengIf columns in place of the if columns. It has no
                // autonegotiation or admin duplex and speed fields, and it reports speed through
                // rcTengIfSpeed. It does include the multimedia fields that the l2 standard form
                // lacks.
                String tengPortEx[] = {
                    "rcTengIfIndex", "rcPortName", "rcTengIfDescr", "rcPortType", "rcTengIfMtu", "rcTengIfPhysAddress", "rcPortVendorDescr", "-", "rcTengIfAdminStatus", "rcTengIfOperStatus", 
                    "rcTengIfLastChange", "rcTengIfLinkUpDownTrapEnable", "-", "rcPortOperDuplex", "rcTengIfSpeed", "-", "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType", "-", 
                    "rcPortMultimediaFilterEnable", "rcPortMultimediaDevSelection", "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "-", "rcPortAction", "rcPortResult"
                };
                PortTengInterfaceForm tengPortInterfaceForm = new PortTengInterfaceForm(tengPortEx, dialog);
                // The first argument here is 2. The editor covers rcPortMultimediaDevSelection and
                // is fed from the media device table: its size comes from
                // rcIpFilterMediaDevTableSize and its entries from the id and name columns.
                tengPortInterfaceForm.setIdNameListEditor(2, new String[] {
                    "rcPortMultimediaDevSelection"
                }, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengPortInterfaceForm.setSeparatePdu(true);
                tengPortInterfaceForm.setPortUseRange(isGigFxPort, 3);
                dialog.setAttr(tengPortInterfaceForm, new String[] {
                    "Interface", "10GE Interface"
                }, "rcPort", "rcTengIfPort");
                // Entries starting with "-" followed by a label split the WIS list into a SONET
                // group (10GE index and transport) and a SonetMedium group of standard sonetMedium
                // fields.
                String WIS10gPort[] = {
                    "-SONET", "rcTengIfIndex", "rcPortTransport", "-SonetMedium", "sonetMediumType", "sonetMediumTimeElapsed", "sonetMediumValidIntervals", "sonetMediumLineCoding", "sonetMediumLineType", "sonetMediumCircuitIdentifier"
                };
                // EditPortReEnable is built from the field list alone, without the dialog argument
                // the other forms in this method receive.
                EditPortReEnable wis10gPortsonet = new EditPortReEnable(WIS10gPort);
                // In this branch, unlike the non-redundant legacy branch, the WIS entry gets no
                // setUse condition on rcPortType.
                dialog.setAttr(wis10gPortsonet, new String[] {
                    "10GE Interface", "10GE WIS"
                }, "rcPort", "tengPortSonet");
            } else
            {
                // l2 redundancy without isLegacy10GE: the same standard interface form as the
                // sub-branch above, limited by isGigFxPort with 5, and no 10GE or WIS entries.
                String normalPortEx[] = {
                    "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu", "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus", "ifOperStatus", 
                    "ifLastChange", "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-", "rcPortQosLevel", 
                    "rcPortDiffServEnable", "rcPortDiffServType", "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "-", "rcPortAction", "rcPortResult", 
                    "rcPortAdminRouting", "rcPortOperRouting", "rcPortHighSecureEnable"
                };
                PortInterfaceForm interform = new PortInterfaceForm(normalPortEx, dialog);
                interform.setSeparatePdu(true);
                interform.setPortUseRange(isGigFxPort, 5);
                dialog.setAttr(interform, new String[] {
                    "", "Interface"
                }, "rcPort", "ifPort");
            }
        } else
        if(isAlteonOS)
        {
            // No l2 redundancy, isLegacy10GE chassis. All three entries are re-added, and both
            // interface forms carry the multimedia id-to-name editor and
            // rcIpConfDirectBroadcastEnable.
            String normalPortEx[] = {
                "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu", "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus", "ifOperStatus", 
                "ifLastChange", "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-", "rcPortQosLevel", 
                "rcPortDiffServEnable", "rcPortDiffServType", "-", "rcPortMultimediaDevSelection", "rcPortMultimediaFilterEnable", "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "rcIpConfDirectBroadcastEnable", 
                "-", "rcPortAction", "rcPortResult", "rcPortAdminRouting", "rcPortOperRouting", "rcPortHighSecureEnable"
            };
            PortInterfaceForm interform = new PortInterfaceForm(normalPortEx, dialog);
            interform.setIdNameListEditor(2, new String[] {
                "rcPortMultimediaDevSelection"
            }, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
            interform.setSeparatePdu(true);
            interform.setPortUseRange(isGigFxPort, 5);
            dialog.setAttr(interform, new String[] {
                "", "Interface"
            }, "rcPort", "ifPort");
            // Same 10GE field layout as in the l2 branch, plus rcIpConfDirectBroadcastEnable after
            // the unknown-MAC discard field.
            String tengPortEx[] = {
                "rcTengIfIndex", "rcPortName", "rcTengIfDescr", "rcPortType", "rcTengIfMtu", "rcTengIfPhysAddress", "rcPortVendorDescr", "-", "rcTengIfAdminStatus", "rcTengIfOperStatus", 
                "rcTengIfLastChange", "rcTengIfLinkUpDownTrapEnable", "-", "rcPortOperDuplex", "rcTengIfSpeed", "-", "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType", "-", 
                "rcPortMultimediaFilterEnable", "rcPortMultimediaDevSelection", "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "rcIpConfDirectBroadcastEnable", "-", "rcPortAction", "rcPortResult"
            };
            PortTengInterfaceForm tengPortInterfaceForm = new PortTengInterfaceForm(tengPortEx, dialog);
            tengPortInterfaceForm.setIdNameListEditor(2, new String[] {
                "rcPortMultimediaDevSelection"
            }, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
            tengPortInterfaceForm.setSeparatePdu(true);
            tengPortInterfaceForm.setPortUseRange(isGigFxPort, 3);
            dialog.setAttr(tengPortInterfaceForm, new String[] {
                "Interface", "10GE Interface"
            }, "rcPort", "rcTengIfPort");
            String WIS10gPort[] = {
                "-SONET", "rcTengIfIndex", "rcPortTransport", "-SonetMedium", "sonetMediumType", "sonetMediumTimeElapsed", "sonetMediumValidIntervals", "sonetMediumLineCoding", "sonetMediumLineType", "sonetMediumCircuitIdentifier"
            };
            EditPortReEnable wis10gPortsonet = new EditPortReEnable(WIS10gPort);
            dialog.setAttr(wis10gPortsonet, new String[] {
                "10GE Interface", "10GE WIS"
            }, "rcPort", "tengPortSonet");
            // Only this branch conditions the WIS entry on rcPortType, using isGigFxPort[0], which
            // is 50, and 0.
            wis10gPortsonet.setUse("rcPortType", isGigFxPort[0], 0);
        } else
        if(isPRPort)
        {
            // PR-port chassis without l2 redundancy or isLegacy10GE. The default list gains egress
            // rate-limit state and rate, and the 802.1p override enable after its own "-" group.
            String normalPortEx[] = {
                "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu", "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus", "ifOperStatus", 
                "ifLastChange", "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-", "rcPortQosLevel", 
                "rcPortDiffServEnable", "rcPortDiffServType", "-", "rcPortMultimediaDevSelection", "rcPortMultimediaFilterEnable", "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "rcIpConfDirectBroadcastEnable", 
                "-", "rcPortAction", "rcPortResult", "rcPortAdminRouting", "rcPortOperRouting", "rcPortHighSecureEnable", "-", "rcPortEgressRateLimitState", "rcPortEgressRateLimit", "-", 
                "rcPortIeee8021POverrideEnable"
            };
            PortInterfaceForm interform = new PortInterfaceForm(normalPortEx, dialog);
            interform.setIdNameListEditor(2, new String[] {
                "rcPortMultimediaDevSelection"
            }, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
            // The interface form here is registered with the two-element array {"rcPort",
            // "rcRateLimit"} in place of the single "rcPort" the other branches pass. No port-use
            // range is set on it.
            String normalRateEx[] = {
                "rcPort", "rcRateLimit"
            };
            interform.setSeparatePdu(true);
            dialog.setAttr(interform, new String[] {
                "", "Interface"
            }, normalRateEx, "ifPort");
        } else
        {
            // Default branch: the same standard interface list and editor as the non-redundant
            // isLegacy10GE branch, but with no 10GE or WIS entries re-added.
            String normalPortEx[] = {
                "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu", "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus", "ifOperStatus", 
                "ifLastChange", "ifLinkUpDownTrapEnable", "-", "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-", "rcPortQosLevel", 
                "rcPortDiffServEnable", "rcPortDiffServType", "-", "rcPortMultimediaDevSelection", "rcPortMultimediaFilterEnable", "-", "rcPortMltId", "rcPortLocked", "rcPortUnknownMacDiscard", "rcIpConfDirectBroadcastEnable", 
                "-", "rcPortAction", "rcPortResult", "rcPortAdminRouting", "rcPortOperRouting", "rcPortHighSecureEnable"
            };
            PortInterfaceForm interform = new PortInterfaceForm(normalPortEx, dialog);
            interform.setIdNameListEditor(2, new String[] {
                "rcPortMultimediaDevSelection"
            }, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
            interform.setSeparatePdu(true);
            interform.setPortUseRange(isGigFxPort, 5);
            dialog.setAttr(interform, new String[] {
                "", "Interface"
            }, "rcPort", "ifPort");
        }
        // POS SONET and POS PPP are added for every non-MarvinGarden chassis, whichever interface
        // branch ran. Both are restricted to the is10GPort codes 29 to 32 with code 3, unlike the
        // interface forms, which use 50 and 51.
        if(!isMarvinGarden)
        {
            // The "-SONET" group pairs each configured rcPosSonet value with its OperStatus
            // counterpart, followed by the standard sonetMedium fields.
            String porposEx[] = {
                "-SONET", "rcPosSonetIndex", "rcPosSonetFraming", "rcPosSonetOperStatusFraming", "rcPosSonetSectionTrace", "rcPosSonetOperStatusSectionTrace", "rcPosSonetOperStatusPathSignalLabel", "rcPosSonetClockSource", "rcPosSonetOperStatusClockSource", "rcPosSonetScramble", 
                "rcPosSonetOperStatusScramble", "-SonetMedium", "sonetMediumType", "sonetMediumTimeElapsed", "sonetMediumValidIntervals", "sonetMediumLineCoding", "sonetMediumLineType", "sonetMediumCircuitIdentifier"
            };
            EditPortReEnable portSonetForm = new EditPortReEnable(porposEx);
            dialog.setAttr(portSonetForm, "POS SONET", "rcPos", "editportsonet");
            portSonetForm.setPortUseRange(is10GPort, 3);
            // The PPP list is grouped by "-Link", "-Bridge", "-Ip", "-Ipx" and "-Lqr" entries.
            // Within each group a configured value is followed by its operational or status
            // counterpart.
            String posPPPEx[] = {
                "-Link", "rcPosSonetIndex", "pppLinkConfigMagicNumber", "rcPosOperStatusLinkMagicNumber", "pppLinkConfigFcsSize", "pppLinkStatusTransmitFcsSize", "-Bridge", "pppBridgeConfigAdminStatus", "pppBridgeOperStatus", "rcPosLineConfigPppStp", 
                "rcPosOperStatusLinePppStp", "-Ip", "pppIpConfigAdminStatus", "pppIpOperStatus", "rcPosLineConfigRemoteIpAddr", "rcPosLineStatusRemoteIpAddr", "-Ipx", "rcPosPppIpxIpxcpAdminStatus", "rcPosPppIpxOperStatus", "rcPosPppIpxRoutingProtocol", 
                "rcPosLineStatusIpxRoutingProtocol", "-Lqr", "pppLqrConfigStatus", "rcPosOperStatusLqrStatus", "pppLqrConfigPeriod", "rcPosLineStatusLocalPeriod", "rcPosLineConfigLqrThreshold", "rcPosOperStatusLineLqrThreshold"
            };
            EditPortReEnable portPPPForm = new EditPortReEnable(posPPPEx);
            dialog.setAttr(portPPPForm, "POS PPP", "rcPos", "editportppp");
            portPPPForm.setPortUseRange(is10GPort, 3);
        }
        // The VLAN entry is added for every chassis type, after the interface and POS entries.
        String vlanPort[] = {
            "rcVlanPortSVlanPortType", "rcVlanPortPerformTagging", "rcVlanPortVlanIds", "-", "rcVlanPortDiscardTaggedFrames", "rcVlanPortDiscardUntaggedFrames", "rcVlanPortDefaultVlanId", "rcVlanPortLoopDetect", "rcVlanPortLoopDetectAction", "rcVlanPortArpDetect"
        };
        EditPortVlan vlanPortForm = new EditPortVlan(vlanPort, dialog);
        // Conditioned on rcPortSingleRoutablePort with the literal values given. Unlike editCard,
        // this condition is set before the form is registered.
        vlanPortForm.setUse("rcPortSingleRoutablePort", 2, 0);
        dialog.setAttr(vlanPortForm, "VLAN", "rcVlanPort", "vlanPort");
        // The three rate-limit tables differ only in the allowed-rate column: plain for
        // MarvinGarden, Kbps for PR chassis, and Pps otherwise. This test ignores l2 redundancy,
        // so an l2 redundancy chassis with PR ports gets the Kbps column even though its interface
        // entry came from the l2 branch.
        if(isMarvinGarden)
        {
            String rateLimitPort[] = {
                "rcRateLimitIfIndex", "rcRateLimitIfTrafficType", "rcRateLimitIfAllowedRate", "rcRateLimitIfEnable"
            };
            EditTable rateLimitForm = new EditTable(rateLimitPort, dialog);
            rateLimitForm.setPortUseRange(isSFPPort, 5);
            dialog.setAttr(rateLimitForm, "Rate Limiting", "rcRateLimitIf", "rateLimit");
        } else
        if(isPRPort)
        {
            String rateLimitPort[] = {
                "rcRateLimitIfIndex", "rcRateLimitIfTrafficType", "rcRateLimitIfAllowedRateKbps", "rcRateLimitIfEnable"
            };
            EditTable rateLimitForm = new EditTable(rateLimitPort, dialog);
            rateLimitForm.setPortUseRange(isSFPPort, 5);
            dialog.setAttr(rateLimitForm, "Rate Limiting", "rcRateLimitIf", "rateLimit");
        } else
        {
            String rateLimitPort[] = {
                "rcRateLimitIfIndex", "rcRateLimitIfTrafficType", "rcRateLimitIfAllowedRatePps", "rcRateLimitIfEnable"
            };
            EditTable rateLimitForm = new EditTable(rateLimitPort, dialog);
            rateLimitForm.setPortUseRange(isSFPPort, 5);
            dialog.setAttr(rateLimitForm, "Rate Limiting", "rcRateLimitIf", "rateLimit");
        }
        // isVlan 1 selects port context in addInterfaceCategories: entries get port keys without
        // the "vlan" prefix and are restricted by port type.
        addInterfaceCategories(dialog, 1);
        return dialog;
    }

    /**
     * showMessageDialog is modal, so the caller receives the dialog only after the user closes the
     * warning.
     */
    public DMDialog editSvlan(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editSvlan(frame, session);
        // A warning JOptionPane is shown after the dialog is built. The
        // dialog is still returned and opened.
        JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: SVLAN is not supported on PP86xx R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        return dialog;
    }

    /**
     * Builds the port statistics dialog. It removes the parent's five 10GE graph entries, then
     * re-adds either paired standard and 10GE entries (isLegacy10GE chassis) or standard entries
     * only. An egress queue statistics table follows for PR chassis without l2 redundancy.
     */
    public DMDialog graphPort(JFrame frame, SnmpSession session)
    {
        // These codes, 6 to 10, differ from editPort's list of the same name. They are matched
        // against ifType through setUseRange on the Ethernet Errors table, not against the port
        // type.
        int isAdramMezz[] = {
            6, 7, 8, 9, 10
        };
        int isGigFxPort[] = {
            50, 51
        };
        // Read before the parent dialog is built. Only isLegacy10GE chooses the branch below; the
        // other two flags decide whether the queue table is added at the end.
        boolean isPRPort = ((Chassis)Discover.getRootElement()).isPRPort();
        boolean isAlteonOS = ((Chassis)Discover.getRootElement()).isLegacy10GE();
        boolean l2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        DMDialog dialog = super.graphPort(frame, session);
        // All five 10GE entries are removed up front. The non-legacy branch never re-adds them, so
        // on those chassis they are gone entirely.
        dialog.deleteAttr("10GE Interface");
        dialog.deleteAttr("10GE Ethernet Errors");
        dialog.deleteAttr("10GE Bridging");
        dialog.deleteAttr("10GE Spanning Tree");
        dialog.deleteAttr("10GE Routing");
        dialog.setFootNoteFlag(true);
        dialog.setPortTypeVar("rcPortType");
        // Legacy branch: every standard entry is restricted by isGigFxPort with 5 and every 10GE
        // entry by the same list with 3, the same pairing editPort uses for its interface forms.
        if(isAlteonOS)
        {
            // High-capacity ifHC octet and packet counters, inbound discards, errors and unknown
            // protocols, flow-control frame counts, and the port state-transition count.
            String toneEx1[] = {
                "ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", "ifHCOutUcastPkts", "ifHCInMulticastPkts", "ifHCOutMulticastPkts", "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", "ifInDiscards", "ifInErrors", 
                "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition"
            };
            GraphPortInterface portHCInterfaceForm = new GraphPortInterface(toneEx1);
            dialog.setAttr(portHCInterfaceForm, "Interface", "ifHC", "ifHC");
            portHCInterfaceForm.setPortUseRange(isGigFxPort, 5);
            // The 10GE counters mirror the standard list one for one, drawn from rcTengIf and
            // rcTengDot3Stats columns, and keep rcPortNumStateTransition as the last column.
            String tenEx2[] = {
                "rcTengIfHCInOctets", "rcTengIfHCOutOctets", "rcTengIfHCInUcastPkts", "rcTengIfHCOutUcastPkts", "rcTengIfHCInMulticastPkts", "rcTengIfHCOutMulticastPkts", "rcTengIfHCInBroadcastPkts", "rcTengIfHCOutBroadcastPkts", "rcTengIfInDiscards", "rcTengIfInErrors", 
                "rcTengIfInUnknownProtos", "rcTengDot3StatsInFlowCtrlPkts", "rcTengDot3StatsOutFlowCtrlPkts", "rcPortNumStateTransition"
            };
            GraphPortInterface tengPortInterfaceForm = new GraphPortInterface(tenEx2);
            dialog.setAttr(tengPortInterfaceForm, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
            tengPortInterfaceForm.setPortUseRange(isGigFxPort, 3);
            String toneEx3[] = {
                "dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames", 
                "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", "rcStatFrameTooShorts", "rcStatGigLinkFailures", "rcStatGigPacketErrors", "rcStatGigCarrierErrors", "rcStatGigLinkInactiveErrors"
            };
            GraphTable dot3StatsForm = new GraphTable(toneEx3, dialog);
            dialog.setAttr(dot3StatsForm, "Ethernet Errors", "dot3Stats", "dot3Stats");
            // This table carries two independent conditions: ifType against the 6-to-10 list with
            // code 3, and the port-type range set on the next line.
            dot3StatsForm.setUseRange("ifType", isAdramMezz, 3);
            dot3StatsForm.setPortUseRange(isGigFxPort, 5);
            String tenEx4[] = {
                "rcTengDot3StatsAlignmentErrors", "rcTengDot3StatsFCSErrors", "rcTengDot3StatsInternalMacTransmitErrors", "rcTengDot3StatsInternalMacReceiveErrors", "rcTengDot3StatsCarrierSenseErrors", "rcTengDot3StatsFrameTooLongs", "rcTengDot3StatsSQETestErrors", "rcTengDot3StatsDeferredTransmissions", "rcTengDot3StatsSingleCollisionFrames", "rcTengDot3StatsMultipleCollisionFrames", 
                "rcTengDot3StatsLateCollisions", "rcTengDot3StatsExcessiveCollisions", "rcTengDot3StatsFrameTooShorts", "rcTengDot3StatsLinkFailures", "rcTengDot3StatsPacketErrors", "rcTengDot3StatsCarrierErrors", "rcTengDot3StatsLinkInactiveErrors"
            };
            GraphTable tenGEGigStatsForm = new GraphTable(tenEx4, dialog);
            dialog.setAttr(tenGEGigStatsForm, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
            tenGEGigStatsForm.setPortUseRange(isGigFxPort, 3);
            String toneEx5[] = {
                "rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames", "rcStatBridgeInBroadcastFrames", "rcStatBridgeInDiscards", "rcStatBridgeOutFrames"
            };
            GraphTable bridgeForm = new GraphTable(toneEx5, dialog);
            dialog.setAttr(bridgeForm, "Bridging", "rcStatBridge", "grBridgePort");
            bridgeForm.setPortUseRange(isGigFxPort, 5);
            String tenEx6[] = {
                "rcTengStatBridgeInUnicastFrames", "rcTengStatBridgeInMulticastFrames", "rcTengStatBridgeInBroadcastFrames", "rcTengStatBridgeInDiscards", "rcTengStatBridgeOutFrames"
            };
            GraphTable tenGEBridgeForm = new GraphTable(tenEx6, dialog);
            dialog.setAttr(tenGEBridgeForm, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
            tenGEBridgeForm.setPortUseRange(isGigFxPort, 3);
            String toneEx7[] = {
                "rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus", "rcStatStgInBadBpdus", "rcStatStgOutConfigBpdus", "rcStatStgOutTcnBpdus"
            };
            GraphTable stgForm = new GraphTable(toneEx7, dialog);
            dialog.setAttr(stgForm, "Spanning Tree", "rcStatStg", "grStgPort");
            stgForm.setPortUseRange(isGigFxPort, 5);
            String tenEx8[] = {
                "rcTengStatStgInConfigBpdus", "rcTengStatStgInTcnBpdus", "rcTengStatStgInBadBpdus", "rcTengStatStgOutConfigBpdus", "rcTengStatStgOutTcnBpdus"
            };
            GraphTable tenGESTgForm = new GraphTable(tenEx8, dialog);
            dialog.setAttr(tenGESTgForm, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
            tenGESTgForm.setPortUseRange(isGigFxPort, 3);
            // Routing graphs are skipped for MarvinGarden device types in this branch only; the
            // non-legacy branch below adds Routing without checking the device type.
            if(!DmId.isMarvinGarden(Discover.getDeviceType()))
            {
                 String toneEx9[] = {
                    "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames", "rcStatRouteInDiscards", "rcStatRouteOutUnicastFrames", "rcStatRouteOutMulticastFrames"
                };
                GraphTable routeForm = new GraphTable(toneEx9, dialog);
                dialog.setAttr(routeForm, "Routing", "rcStatRoute", "rcStatRoute");
                routeForm.setPortUseRange(isGigFxPort, 5);
                String tenEx10[] = {
                    "rcTengStatRouteInUnicastFrames", "rcTengStatRouteInMulticastFrames", "rcTengStatRouteInDiscards", "rcTengStatRouteOutUnicastFrames", "rcTengStatRouteOutMulticastFrames"
                };
                GraphTable tenGERouteForm = new GraphTable(tenEx10, dialog);
                dialog.setAttr(tenGERouteForm, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
                tenGERouteForm.setPortUseRange(isGigFxPort, 3);
            }
        } else
        {
            // Non-legacy chassis get the five standard entries with no port-use ranges, so they
            // are not limited by port type. Only Ethernet Errors keeps the ifType condition.
            String toneEx1[] = {
                "ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", "ifHCOutUcastPkts", "ifHCInMulticastPkts", "ifHCOutMulticastPkts", "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", "ifInDiscards", "ifInErrors", 
                "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition"
            };
            GraphPortInterface portHCInterfaceForm = new GraphPortInterface(toneEx1);
            dialog.setAttr(portHCInterfaceForm, "Interface", "ifHC", "ifHC");
            String toneEx2[] = {
                "dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames", 
                "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", "rcStatFrameTooShorts", "rcStatGigLinkFailures", "rcStatGigPacketErrors", "rcStatGigCarrierErrors", "rcStatGigLinkInactiveErrors"
            };
            GraphTable dot3StatsForm = new GraphTable(toneEx2, dialog);
            dialog.setAttr(dot3StatsForm, "Ethernet Errors", "dot3Stats", "dot3Stats");
            dot3StatsForm.setUseRange("ifType", isAdramMezz, 3);
            String toneEx3[] = {
                "rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames", "rcStatBridgeInBroadcastFrames", "rcStatBridgeInDiscards", "rcStatBridgeOutFrames"
            };
            GraphTable bridgeForm = new GraphTable(toneEx3, dialog);
            dialog.setAttr(bridgeForm, "Bridging", "rcStatBridge", "grBridgePort");
            String toneEx4[] = {
                "rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus", "rcStatStgInBadBpdus", "rcStatStgOutConfigBpdus", "rcStatStgOutTcnBpdus"
            };
            GraphTable stgForm = new GraphTable(toneEx4, dialog);
            dialog.setAttr(stgForm, "Spanning Tree", "rcStatStg", "grStgPort");
             String toneEx5[] = {
                "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames", "rcStatRouteInDiscards", "rcStatRouteOutUnicastFrames", "rcStatRouteOutMulticastFrames"
            };
            GraphTable routeForm = new GraphTable(toneEx5, dialog);
            dialog.setAttr(routeForm, "Routing", "rcStatRoute", "rcStatRoute");
        }
        // Requires both flags. For example, isPRPort true with l2 redundancy enabled adds no queue
        // table; isPRPort true with l2 redundancy off adds it.
        if(isPRPort && !l2RedundancyEnabled)
        {
            String queueEx[] = {
                "rcPrQosTxQueueStatsQid", "rcPrQosTxQueueStatsTotalPages", "rcPrQosTxQueueStatsDroppedPages", "rcPrQosTxQueueStatsUtilization"
            };
            EditTable queueForm = new EditTable(queueEx, dialog);
            dialog.setAttr(queueForm, "Egress Queue Set", "rcPrQosTxQueueStats", "grcPrQosTxQueueStats");
        }
        return dialog;
    }

    /**
     * Extends the parent's UDP forwarding dialog with a Protocols table and a Forwarding Lists
     * table. Rows in both are created and removed through their row-status columns.
     */
    public DMDialog editUDP_Forward(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editUDP_Forward(frame, session);
        String tableCols[] = {
            "rcIpUdpProtocolPortNumber", "rcIpUdpProtocolName"
        };
        EditTable forwardTable = new EditTable(tableCols, dialog);
        forwardTable.setInsert(4, "rcIpUdpProtocolRowStatus");
        // On the first call, classForName loads the insert form class and the assignment inside
        // the ternary stores it in udpProtoInsertClass; later calls reuse the stored Class. A
        // missing class surfaces as NoClassDefFoundError.
        forwardTable.setInsertFormClass(udpProtoInsertClass == null ? (udpProtoInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpProtoInsert")) : udpProtoInsertClass);
        forwardTable.setDelete(6, "rcIpUdpProtocolRowStatus");
        dialog.setAttr(forwardTable, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");
        String listTable[] = {
            "rcIpUdpPortFwdListId", "rcIpUdpPortFwdListName", "rcIpUdpPortFwdListFwdIdList"
        };
        EditTable fwdListTable = new EditTable(listTable, dialog);
        // The forwarding-id list column gets a cell editor fed by the port forward table. Its size
        // comes from rcIpUdpPortFwdTableSize and each entry is described by the id, destination
        // port and destination address columns.
        fwdListTable.setIdNameListCellEditor(1, new String[] {
            "rcIpUdpPortFwdListFwdIdList"
        }, "rcIpUdpPortFwdTableSize", new String[] {
            "rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"
        }, true, true, true);
        fwdListTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        fwdListTable.setInsertFormClass(udpFwdListInsertClass == null ? (udpFwdListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpFwdListInsert")) : udpFwdListInsertClass);
        fwdListTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dialog.setAttr(fwdListTable, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");
        return dialog;
    }

    /**
     * Adds IP-level entries to a port dialog (isVlan 1) or a VLAN dialog. Port context uses plain
     * keys and port-type restrictions; any other isVlan value uses "vlan"-prefixed keys without
     * restrictions. Three conditions gate the groups: IP Address, ARP and IGMP follow one test,
     * while DHCP, DVMRP and the routing protocols follow a stricter one.
     */
    protected void addInterfaceCategories(DMDialog dialog, int isVlan)
    {
        // Codes 20 and 25 to 28 restrict every port-context form here with code 5, except VRRP and
        // IPX, which use their own lists.
        int isAdramMezz[] = {
            20, 25, 26, 27, 28
        };
        // This isSFPPort differs from editPort's: it ends with 50 and 51 instead of 29 to 32, and
        // only the IPX table uses it.
        int isSFPPort[] = {
            20, 25, 26, 27, 28, 50, 51
        };
        // Read again here, not passed in from editPort, so a caller with a VLAN dialog gets the
        // same chassis checks.
        boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        boolean l2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        // Routed chassis get these on ports and VLANs; the others only on VLANs (isVlan == 2)
        if(!isMarvinGarden && !l2RedundancyEnabled || !isMarvinGarden && l2RedundancyEnabled && isVlan == 2 || isMarvinGarden && isVlan == 2)
        {
            // Because && binds tighter than ||, the test above is three clauses. Traces:
            // non-MarvinGarden without l2 redundancy passes for any isVlan, even 3. MarvinGarden
            // with isVlan 1 fails. Non-MarvinGarden with l2 redundancy and isVlan 2 passes.
            String ipAddr[] = {
                "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId", "rcIpAdEntBrouterPort"
            };
            IpAddressTable ipAddrForm = new IpAddressTable(ipAddr, dialog);
            // The insert form asks for rcIpAdEntIfIndex, which the table does not display, plus
            // the address, mask and VLAN id.
            String insertCols[] = {
                "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntVlanId"
            };
            ipAddrForm.setInsertFormClass(ipAddressInsert2kClass == null ? (ipAddressInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")) : ipAddressInsert2kClass);
            ipAddrForm.setInsert(4, "rcIpAdEntRowStatus", insertCols);
            ipAddrForm.setDelete(6, "rcIpAdEntRowStatus");
            // In port context, is10GPort codes 29 to 32 are marked as POS port types on the form,
            // a re-enable message is set, and the form is restricted to the 20 and 25-to-28 codes.
            if(isVlan == 1)
            {
                int is10GPort[] = {
                    29, 30, 31, 32
                };
                ipAddrForm.setPosPortType(is10GPort);
                ipAddrForm.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
                ipAddrForm.setPortUseRange(isAdramMezz, 5);
                // Any isVlan other than 1 takes the else branch, so isVlan 3 on an unrestricted
                // chassis registers under "vlanipAddr".
                dialog.setAttr(ipAddrForm, "IP Address", "rcIpAdEnt", "ipAddr");
            } else
            {
                dialog.setAttr(ipAddrForm, "IP Address", "rcIpAdEnt", "vlanipAddr");
            }
            String arp[] = {
                "rcArpExtEntDoProxy", "rcArpExtEntDoResp"
            };
            EditForm arpForm = new EditForm(arp, dialog);
            // Every IP protocol form in this method gets the same four-argument setUse on
            // ipForwarding, so they all share one condition on that scalar.
            arpForm.setUse("ipForwarding", 1, 0, 0);
            if(isVlan == 1)
            {
                arpForm.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(arpForm, "ARP", "rcArpExtEnt", "arp");
            } else
            {
                dialog.setAttr(arpForm, "ARP", "rcArpExtEnt", "vlanarp");
            }
        }
        // DHCP and DVMRP require a non-MarvinGarden chassis without l2 redundancy, whatever isVlan
        // is. For example, a VLAN dialog (isVlan 2) on an l2 redundancy chassis gets IP Address,
        // ARP and IGMP but not these.
        if(!isMarvinGarden && !l2RedundancyEnabled)
        {
            String dhcp[] = {
                "rcIpConfDhcpEnable", "rcIpConfDhcpMaxHop", "rcIpConfDhcpMinSec", "rcIpConfDhcpMode", "rcIpConfDhcpAlwaysBroadcast"
            };
            DhcpForm dhcpForm = new DhcpForm(dhcp, dialog);
            dhcpForm.setUse("ipForwarding", 1, 0, 0);
            // Here the port range is set in its own test, separate from the choice of registration
            // key below; both tests read isVlan == 1.
            if(isVlan == 1)
                dhcpForm.setPortUseRange(isAdramMezz, 5);
            dhcpForm.setEnumGrid(3, 4);
            if(isVlan == 1)
            {
                dialog.setAttr(dhcpForm, "DHCP", "rcIpConfDhcp", "dhcp");
            } else
            {
                dialog.setAttr(dhcpForm, "DHCP", "rcIpConfDhcp", "vlandhcp");
            }
            String dvmrp[] = {
                "rcIpDvmrpTableLocalAddr", "rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric", "rcIpDvmrpTableInterfaceType", "rcIpDvmrpTableDefRtLis", "rcIpDvmrpTableDefRtSup", "rcIpDvmrpTableDefRtMet", "rcIpDvmrpTableAdvSelf", "rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"
            };
            EditForm dvmrpForm = new EditForm(dvmrp, dialog);
            // Both DVMRP policy-name columns share one id-to-name editor over the route policy
            // table, with size, id and name taken from rcIpRoutePolicy columns.
            dvmrpForm.setIdNameListEditor(2, new String[] {
                "rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"
            }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
            dvmrpForm.setUse("ipForwarding", 1, 0, 0);
            if(isVlan == 1)
            {
                dvmrpForm.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(dvmrpForm, "DVMRP", "rcIpDvmrpTable", "dvmrp");
            } else
            {
                dialog.setAttr(dvmrpForm, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
            }
        }
        // The same three-clause test as the IP Address group, so IGMP appears exactly where IP
        // Address and ARP do.
        if(!isMarvinGarden && !l2RedundancyEnabled || !isMarvinGarden && l2RedundancyEnabled && isVlan == 2 || isMarvinGarden && isVlan == 2)
        {
            if(isVlan == 1)
            {
                // Port IGMP has 14 fields. The VLAN list below adds the Igap, Accnt and Auth
                // enables, making 17, and registers under both igmpInterface and
                // rcIgmpInterfaceExtn.
                String ps[] = {
                    "igmpInterfaceQueryInterval", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl", "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable", "igmpInterfaceVersion", "rcIgmpInterfaceExtnFastLeaveEnable", "rcIgmpInterfaceExtnStreamLimitEnable", 
                    "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams", "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts"
                };
                Edit2kIfIgmp Ps = new Edit2kIfIgmp(ps, dialog);
                Ps.setSeparatePdu(true);
                Ps.setUse("ipForwarding", 1, 0, 0);
                Ps.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(Ps, "IGMP", "igmpInterface", "igmpInterface");
            } else
            {
                String ps[] = {
                    "igmpInterfaceQueryInterval", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl", "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable", "rcIgmpInterfaceExtnIgapEnable", "rcIgmpInterfaceExtnAccntEnable", "rcIgmpInterfaceExtnAuthEnable", 
                    "igmpInterfaceVersion", "rcIgmpInterfaceExtnFastLeaveEnable", "rcIgmpInterfaceExtnStreamLimitEnable", "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams", "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts"
                };
                Edit2kIfIgmp Ps = new Edit2kIfIgmp(ps, dialog);
                Ps.setSeparatePdu(true);
                Ps.setUse("ipForwarding", 1, 0, 0);
                dialog.setAttr(Ps, "IGMP", new String[] {
                    "igmpInterface", "rcIgmpInterfaceExtn"
                }, "vlanigmpInterface");
            }
        }
        // OSPF, RIP, PIM, PGM, VRRP, Router Discovery and IPX share the DHCP and DVMRP condition:
        // a non-MarvinGarden chassis without l2 redundancy.
        if(!isMarvinGarden && !l2RedundancyEnabled)
        {
            String ospf[] = {
                "rcIpConfOspfEnable", "rcIpConfOspfHelloInterval", "rcIpConfOspfRtrDeadInterval", "rcIpConfOspfRtrPriority", "rcIpConfOspfMetric", "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey", "rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown", "rcIpConfOspfIfType", 
                "rcIpConfOspfPollInterval"
            };
            OspfForm OspfforPP = new OspfForm(ospf, dialog);
            OspfforPP.EnableGraph(true);
            OspfforPP.setSeparatePdu(true);
            OspfforPP.setUse("ipForwarding", 1, 0, 0);
            if(isVlan == 1)
            {
                OspfforPP.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(OspfforPP, "OSPF", "rcIpConfOspf", "ospfPP");
            } else
            {
                dialog.setAttr(OspfforPP, "OSPF", "rcIpConfOspf", "vlanospfPP");
            }
            String rip[] = {
                "rcIpConfRipEnable", "rcRipExtEntTalk", "rcRipExtEntListen", "rcRipExtEntPoison", "rcIpConfAdvertDefRte", "rcIpConfAcceptDefRte", "rcIpConfTriggeredUpdateEnable", "rcIpConfAutoAggrerateEnable", "rcIpConfAdvertiseWhenDown", "rcIpConfRipInPolicy", 
                "rcIpConfRipOutPolicy", "rcIpConfRipCost"
            };
            EditForm ripForm = new EditForm(rip, dialog);
            // As with DVMRP, both RIP policy columns use one editor over the route policy table.
            ripForm.setIdNameListEditor(2, new String[] {
                "rcIpConfRipInPolicy", "rcIpConfRipOutPolicy"
            }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
            ripForm.setUse("ipForwarding", 1, 0, 0);
            if(isVlan == 1)
            {
                ripForm.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(ripForm, "RIP", "rcRipExtEnt", "rip");
            } else
            {
                dialog.setAttr(ripForm, "RIP", "rcRipExtEnt", "vlanrip");
            }
            String pim[] = {
                "rcIpPimEnable", "rcIpPimMode", "rcIpPimIntfType", "rcIpPimHelloInterval", "rcIpPimJoinPruneInterval", "rcIpPimCBSRPreference"
            };
            EditForm pimForm = new EditForm(pim, dialog);
            pimForm.setUse("ipForwarding", 1, 0, 0);
            // Unlike RIP and PGM, PIM sets separate PDUs, and so do OSPF, VRRP and IGMP in this
            // method.
            pimForm.setSeparatePdu(true);
            if(isVlan == 1)
            {
                pimForm.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(pimForm, "PIM", "rcIpPim", "pim");
            } else
            {
                dialog.setAttr(pimForm, "PIM", "rcIpPim", "vlanpim");
            }
            String pgm[] = {
                "wfPgmIfEnable", "wfPgmIfState", "wfPgmIfNakReXmitInterval", "wfPgmIfMaxNakReXmitRate", "wfPgmIfNakRdataInterval", "wfPgmIfNakEliminateInterval"
            };
            EditForm pgmForm = new EditForm(pgm, dialog);
            pgmForm.setUse("ipForwarding", 1, 0, 0);
            if(isVlan == 1)
            {
                pgmForm.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(pgmForm, "PGM", "wfPgmIf", "PortPgmInterface");
            } else
            {
                dialog.setAttr(pgmForm, "PGM", "wfPgmIf", "vlanPgmInterface");
            }
            String virutalRouter1[] = {
                "vrrpOperVrId", "vrrpOperIpAddr", "vrrpOperVirtualMacAddr", "vrrpOperState", "vrrpOperControl", "vrrpOperPriority", "vrrpOperMasterIpAddr", "vrrpOperFasterAdvIntervalEnable", "vrrpOperAdvertisementInterval", "vrrpOperFasterAdvInterval", 
                "vrrpOperVirtualRouterUpTime", "vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr", "vrrpOperHoldDownTimer", "vrrpOperHoldDownState", "vrrpOperHoldDownTimeRemaining", "vrrpOperAction", "vrrpOperBackUpMaster", "vrrpOperBackUpMasterState"
            };
            VrrpTable vRRPForm = new VrrpTable(virutalRouter1, dialog);
            vRRPForm.setSeparatePdu(true);
            vRRPForm.setUse("ipForwarding", 1, 0, 0);
            // The VRRP insert form takes 13 columns, including vrrpOperIfIndex, which the table
            // does not show. It leaves out the state, virtual MAC, master address, up-time and
            // hold-down state and time-remaining columns that the table displays.
            vRRPForm.setInsert(4, "vrrpOperRowStatus", new String[] {
                "vrrpOperIfIndex", "vrrpOperVrId", "vrrpOperIpAddr", "vrrpOperControl", 
                "vrrpOperPriority", "vrrpOperFasterAdvIntervalEnable", "vrrpOperAdvertisementInterval", "vrrpOperFasterAdvInterval", "vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr", 
                "vrrpOperHoldDownTimer", "vrrpOperAction", "vrrpOperBackUpMaster"
            });
            vRRPForm.setDelete(6, "vrrpOperRowStatus");
            vRRPForm.setInsertFormClass(vrrpInsertClass == null ? (vrrpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert")) : vrrpInsertClass);
            // Codes 20, 25 to 28 and 29 to 32, which widens the isAdramMezz list used by the other
            // port-context forms.
            int isVrrpPort[] = {
                20, 25, 26, 27, 28, 29, 30, 31, 32
            };
            if(isVlan == 1)
            {
                vRRPForm.setPortUseRange(isVrrpPort, 5);
                dialog.setAttr(vRRPForm, "VRRP", "vrrpOper", "portvrrp");
            } else
            {
                dialog.setAttr(vRRPForm, "VRRP", "vrrpOper", "vlanportvrrp");
            }
            String icmp[] = {
                "rcIpConfIcmpRdiscAdvAddress", "rcIpConfIcmpRdiscAdvFlag", "rcIpConfIcmpRdiscAdvLifetime", "rcIpConfIcmpRdiscMaxAdvInterval", "rcIpConfIcmpRdiscMinAdvInterval", "rcIpConfIcmpRdiscPreferenceLevel"
            };
            EditForm icmpForm = new EditForm(icmp, dialog);
            icmpForm.setUse("ipForwarding", 1, 0, 0);
            if(isVlan == 1)
            {
                icmpForm.setPortUseRange(isAdramMezz, 5);
                dialog.setAttr(icmpForm, "Router Discovery", "rcIpConfIcmpRdisc", "IcmpRdisc");
            } else
            {
                dialog.setAttr(icmpForm, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc");
            }
            // IPX BRouter is added only in port context and only when the root Chassis reports no
            // PR ports. The flag is read from Discover at this point, so the chassis must still be
            // the root element.
            if(isVlan == 1 && !((Chassis)Discover.getRootElement()).isPRPort())
            {
                String socket[] = {
                    "rcIpxBrouterVlanId", "rcIpxBrouterNetAddr", "rcIpxBrouterEncap", "rcIpxBrouterMacOffset", "rcIpxBrouterTicks"
                };
                PortIpxTable ipxForm = new PortIpxTable(socket, dialog);
                // Insert adds rcIpxBrouterPortIndex, which the table does not list, ahead of the
                // five displayed columns.
                String insertCols[] = {
                    "rcIpxBrouterPortIndex", "rcIpxBrouterVlanId", "rcIpxBrouterNetAddr", "rcIpxBrouterEncap", "rcIpxBrouterMacOffset", 
                    "rcIpxBrouterTicks"
                };
                ipxForm.setInsertFormClass(portIpxInsertClass == null ? (portIpxInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")) : portIpxInsertClass);
                ipxForm.setInsert(4, "rcIpxBrouterRowStatus", insertCols);
                ipxForm.setDelete(6, "rcIpxBrouterRowStatus");
                ipxForm.setPortUseRange(isSFPPort, 5);
                dialog.setAttr(ipxForm, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter");
            }
        }
    }

    /**
     * Returns the parent's IPX dialog unchanged after a modal warning, so the dialog still opens
     * once the user closes the note.
     */
    public DMDialog editIPX(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editIPX(frame, session);
        JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: IPX is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        return dialog;
    }

    /**
     * Same pattern for IPX RIP: the parent dialog is built first, then the warning is shown, then
     * the dialog is returned without changes.
     */
    public DMDialog editIPX_RIP(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editIPX_RIP(frame, session);
        JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: IPX RIP is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        return dialog;
    }

    /**
     * Same pattern for IPX SAP: no entries are added or removed here.
     */
    public DMDialog editIPX_SAP(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editIPX_SAP(frame, session);
        JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: IPX SAP is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        return dialog;
    }

    /**
     * Same pattern for the IPX policy dialog.
     */
    public DMDialog editIpxPolicy(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editIpxPolicy(frame, session);
        JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: IPX Policy is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        return dialog;
    }

    /**
     * The filter dialog also comes unchanged from the parent. Its warning restricts it to certain
     * module types, while editACL's warning points at the filter entries defined here.
     */
    public DMDialog editFilter(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editFilter(frame, session);
        JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Filter configuration of pre-E, E, M modules only.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        return dialog;
    }

    /**
     * Retitles the parent's dialog "OSPF" and adds a General entry that mixes ospf global scalars
     * with rcIpConfOspf defaults, so it is registered with both prefixes.
     */
    public DMDialog editOSPF_PP(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editOSPF_PP(frame, session);
        dialog.setTitle("OSPF");
        // The "-" entry separates standard router-wide OSPF values from the per-speed default
        // metrics, traps, virtual-link, SPF hold-down, action, RFC 1583 compatibility and last-SPF
        // fields.
        String ospfGlobalCols[] = {
            "ospfRouterId", "ospfAdminStat", "ospfVersionNumber", "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus", "ospfExternLsaCount", "ospfExternLsaCksumSum", "ospfOriginateNewLsas", "ospfRxNewLsas", "-", 
            "rcIpConfOspfDefaultMetric10MegPort", "rcIpConfOspfDefaultMetric100MegPort", "rcIpConfOspfDefaultMetric1000MegPort", "rcIpConfOspfDefaultMetric10000MegPort", "rcIpConfOspfTrapEnable", "rcIpConfOspfAutoVirtLinkEnable", "rcIpConfOspfSpfHoldDownTime", "rcIpConfOspfAction", "rcIpConfOspfRfc1583Compatibility", "rcStatOspfLastSpfRun"
        };
        OspfGlobalForm ospfGlobalForm = new OspfGlobalForm(ospfGlobalCols, dialog);
        dialog.setAttr(ospfGlobalForm, "General", new String[] {
            "ospf", "rcIpConfOspf"
        }, "ospfGeneral");
        return dialog;
    }

    /**
     * Builds a new DMDialog, so none of the parent's entries carry over. It holds five rc2kQos
     * mapping tables, none with insert or delete set.
     */
    public DMDialog editQOS(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String qosCols[] = {
            "rc2kQosQosRow", "rc2kQosQosLevel", "rc2kQosQosName", "rc2kQosQosAdminWeight", "rc2kQosQosOperWeight"
        };
        EditTable qosForm = new EditTable(qosCols, dialog);
        dialog.setAttr(qosForm, "Mapping Tables", "rc2kQosQos", "qos");
        String ingress8021pCols[] = {
            "rc2kQosIngressTagToQosRow", "rc2kQosIngressTagToQosInIeee8021P", "rc2kQosIngressTagToQosQosLevel"
        };
        EditTable ingress8021pForm = new EditTable(ingress8021pCols, dialog);
        dialog.setAttr(ingress8021pForm, "Ingress 8021p to QoS", "rc2kQosIngressTagToQos", "qosTagToQos");
        // Both DSCP tables show each DSCP value twice, as a number and in its BinaryFormat column.
        String ingressDscpCols[] = {
            "rc2kQosIngressDscpToQosRow", "rc2kQosIngressDscpToQosInDscp", "rc2kQosIngressDscpToQosInDscpBinaryFormat", "rc2kQosIngressDscpToQosQosLevel"
        };
        EditTable ingressDscpForm = new EditTable(ingressDscpCols, dialog);
        dialog.setAttr(ingressDscpForm, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
        String qosEgress8021pCols[] = {
            "rc2kQosEgressQosToTagRow", "rc2kQosEgressQosToTagQosLevel", "rc2kQosEgressQosToTagOutIeee8021P"
        };
        EditTable egressQos8021p = new EditTable(qosEgress8021pCols, dialog);
        dialog.setAttr(egressQos8021p, "Egress 8021p to QoS", "rc2kQosEgressQosToTag", "qosQosToTag");
        String egressQoSDscpCols[] = {
            "rc2kQosEgressQosToDscpRow", "rc2kQosEgressQosToDscpQosLevel", "rc2kQosEgressQosToDscpOutDscp", "rc2kQosEgressQosToDscpOutDscpBinaryFormat"
        };
        EditTable egressQoSDscp = new EditTable(egressQoSDscpCols, dialog);
        dialog.setAttr(egressQoSDscp, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
        return dialog;
    }

    /**
     * Display and insert columns are the same three community fields. Rows are created and removed
     * through snmpCommunityStatus.
     */
    public DMDialog editCommunityTable(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String communityCols[] = {
            "snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName"
        };
        String insertCols[] = {
            "snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName"
        };
        EditTable communityForm = new EditTable(communityCols, dialog);
        communityForm.setInsertFormClass(communityTableInsertClass == null ? (communityTableInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.CommunityTableInsert")) : communityTableInsertClass);
        communityForm.setInsert(4, "snmpCommunityStatus", insertCols);
        communityForm.setDelete(6, "snmpCommunityStatus");
        dialog.setAttr(communityForm, "Community Table", "snmpCommunity", "snmpCommunityTable");
        return dialog;
    }

    /**
     * One Policy table whose rows are created and removed through rcPrQosPolicyRowStatus, and
     * which opens a statistics dialog for a policy.
     */
    public DMDialog editQOSPolicy(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String qosPolicyCols[] = {
            "rcPrQosPolicyGpId", "rcPrQosPolicyPeakRate", "rcPrQosPolicySvcRate", "rcPrQosPolicyName", "rcPrQosPolicyLaneMembers"
        };
        QosPolicyTable qosplicyForm = new QosPolicyTable(qosPolicyCols, dialog);
        qosplicyForm.setInsert(4, "rcPrQosPolicyRowStatus");
        qosplicyForm.setDelete(6, "rcPrQosPolicyRowStatus");
        // The title and method name here match qosPolicyStats below and the title it sets; keep
        // the three strings in step if that method is renamed or retitled.
        qosplicyForm.setDialogTitle("QoS Policy Stats");
        qosplicyForm.setDialogActionMethod("qosPolicyStats");
        qosplicyForm.setInsertFormClass(qosPolicyInsertClass == null ? (qosPolicyInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyInsert")) : qosPolicyInsertClass);
        qosplicyForm.setRefreshAfterApply(true);
        dialog.setAttr(qosplicyForm, "Policy", "rcPrQosPolicy", "rcPrQosPolicy");
        return dialog;
    }

    /**
     * Shows per-lane figures from the local policy table: peak and service rates, total packets
     * and bytes, and bytes over peak and over service. No insert or delete is set.
     */
    public DMDialog qosPolicyStats(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        dialog.setTitle("QoS Policy Stats");
        String statsCols[] = {
            "rcPrQosLocalPolicyGpId", "rcPrQosLocalPolicyLaneMember", "rcPrQosLocalPolicyPeakRate", "rcPrQosLocalPolicySvcRate", "rcPrQosLocalPolicyTotalPkts", "rcPrQosLocalPolicyTotalBytes", "rcPrQosLocalPolicyBytesOverPeak", "rcPrQosLocalPolicyBytesOverSvc"
        };
        EditTable statsForm = new EditTable(statsCols, dialog);
        dialog.setAttr(statsForm, "Statistics", "rcPrQosLocalPolicy", "rcPrQosLocalPolicy");
        return dialog;
    }

    /**
     * Egress queue set templates. The table shows the balanced, high and low priority queue lists,
     * but the insert form takes only the queue counts, name, port members and apply.
     */
    public DMDialog editQOSEqs(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String queueCols[] = {
            "rcPrQosTxQueueTemplateId", "rcPrQosTxQueueTemplateMaxQueues", "rcPrQosTxQueueTemplateBalancedQueues", "rcPrQosTxQueueTemplateBalancedQList", "rcPrQosTxQueueTemplateHiPriQueues", "rcPrQosTxQueueTemplateHiPriQList", "rcPrQosTxQueueTemplateLoPriQueues", "rcPrQosTxQueueTemplateLoPriQList", "rcPrQosTxQueueTemplateName", "rcPrQosTxQueueTemplatePortMembers", 
            "rcPrQosTxQueueTemplateApply"
        };
        String insertCols[] = {
            "rcPrQosTxQueueTemplateId", "rcPrQosTxQueueTemplateMaxQueues", "rcPrQosTxQueueTemplateBalancedQueues", "rcPrQosTxQueueTemplateHiPriQueues", "rcPrQosTxQueueTemplateLoPriQueues", "rcPrQosTxQueueTemplateName", "rcPrQosTxQueueTemplatePortMembers", "rcPrQosTxQueueTemplateApply"
        };
        QosEqsTable queueForm = new QosEqsTable(queueCols, dialog);
        queueForm.setInsert(4, "rcPrQosTxQueueTemplateRowStatus", insertCols);
        queueForm.setDelete(6, "rcPrQosTxQueueTemplateRowStatus");
        dialog.setAttr(queueForm, "Egress Queue Set", "rcPrQosTxQueueTemplate", "rcPrQosTxQueueTemplate");
        return dialog;
    }

    /**
     * A single Queue table over rcPrQosTxQueue; unlike editQOSEqs, no insert or delete is set on
     * it.
     */
    public DMDialog editEqsQueue(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String queueCols[] = {
            "rcPrQosTxQueueTid", "rcPrQosTxQueueQid", "rcPrQosTxQueueName", "rcPrQosTxQueueStyle", "rcPrQosTxQueueMinRate", "rcPrQosTxQueueMaxRate", "rcPrQosTxQueueMaxLength"
        };
        String insertCols[] = {
            "rcPrQosTxQueueTid", "rcPrQosTxQueueQid", "rcPrQosTxQueueStyle", "rcPrQosTxQueueMinRate", "rcPrQosTxQueueMaxRate", "rcPrQosTxQueueMaxLength"
        };
        EditTable queueForm = new EditTable(queueCols, dialog);
        dialog.setAttr(queueForm, "Queue", "rcPrQosTxQueue", "rcPrQosTxQueue");
        return dialog;
    }

    /**
     * Example: on an l2 redundancy chassis the table has four columns. Otherwise a fifth,
     * rcPortIeee8021POverrideEnable, sits before the QoS level, the same field editPort shows only
     * in its PR branch.
     */
    public DMDialog editQOSPortConfig(JFrame frame, SnmpSession session)
    {
        boolean l2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        DMDialog dialog = new DMDialog(frame, session);
        dialog.setTitle("Port QoS Config");
        if(l2RedundancyEnabled)
        {
            String cols[] = {
                "rcPortIndex", "rcPortDiffServEnable", "rcPortDiffServType", "rcPortQosLevel"
            };
            EditTable table = new EditTable(cols, dialog);
            dialog.setAttr(table, "QoS Port States", "rcPort", "rcPort");
        } else
        {
            String cols[] = {
                "rcPortIndex", "rcPortDiffServEnable", "rcPortDiffServType", "rcPortIeee8021POverrideEnable", "rcPortQosLevel"
            };
            EditTable table = new EditTable(cols, dialog);
            dialog.setAttr(table, "QoS Port States", "rcPort", "rcPort");
        }
        return dialog;
    }

    /**
     * Two tables: ACT rows choose attribute groups, and ACL rows refer to an ACT through
     * rcPrFilterAclActId. The warning is shown after both are registered and before the dialog is
     * returned.
     */
    public DMDialog editACL(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String actCols[] = {
            "rcPrFilterActId", "rcPrFilterActName", "rcPrFilterActArpAttrs", "rcPrFilterActEthernetAttrs", "rcPrFilterActIpAttrs", "rcPrFilterActProtocolAttrs", "rcPrFilterActApply"
        };
        // The insert list omits rcPrFilterActApply, which the table displays.
        String actInsertCols[] = {
            "rcPrFilterActId", "rcPrFilterActName", "rcPrFilterActArpAttrs", "rcPrFilterActEthernetAttrs", "rcPrFilterActIpAttrs", "rcPrFilterActProtocolAttrs"
        };
        PrActTable actForm = new PrActTable(actCols, dialog);
        actForm.setInsert(4, "rcPrFilterActRowStatus", actInsertCols);
        actForm.setInsertFormClass(prActInsertClass == null ? (prActInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActInsert")) : prActInsertClass);
        actForm.setDelete(6, "rcPrFilterActRowStatus");
        dialog.setAttr(actForm, "ACT", "rcPrFilterAct", "rcPrFilterAct");
        String aclCols[] = {
            "rcPrFilterAclId", "rcPrFilterAclActId", "rcPrFilterAclType", "rcPrFilterAclName", "rcPrFilterAclVlanList", "rcPrFilterAclPortList", "rcPrFilterAclDefaultAction", "rcPrFilterAclGlobalAction", "rcPrFilterAclState", "rcPrFilterAclAceListSize"
        };
        // The insert list omits rcPrFilterAclAceListSize, which the table displays.
        String aclInsertCols[] = {
            "rcPrFilterAclId", "rcPrFilterAclActId", "rcPrFilterAclType", "rcPrFilterAclName", "rcPrFilterAclVlanList", "rcPrFilterAclPortList", "rcPrFilterAclDefaultAction", "rcPrFilterAclGlobalAction", "rcPrFilterAclState"
        };
        PrAclTable aclForm = new PrAclTable(aclCols, dialog);
        aclForm.setInsertFormClass(prAclInsertClass == null ? (prAclInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclInsert")) : prAclInsertClass);
        // The VLAN list column gets a cell editor sized by rcVlanNumVlans with names from
        // rcVlanName. This call passes one name column and one flag, unlike the id-plus-columns
        // form used in editUDP_Forward.
        aclForm.setIdNameListCellEditor(1, new String[] {
            "rcPrFilterAclVlanList"
        }, "rcVlanNumVlans", "rcVlanName", true);
        aclForm.setInsert(4, "rcPrFilterAclRowStatus", aclInsertCols);
        aclForm.setDelete(6, "rcPrFilterAclRowStatus");
        dialog.setAttr(aclForm, "ACL", "rcPrFilterAcl", "rcPrFilterAcl");
        JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Filter configuration of R-modules only.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        return dialog;
    }

    /**
     * Patterns belong to an ACT through rcPrFilterActPatternActId and are numbered by
     * rcPrFilterActPatternIndex. Display and insert use the same six columns.
     */
    public DMDialog editACTPattern(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String patternCols[] = {
            "rcPrFilterActPatternActId", "rcPrFilterActPatternIndex", "rcPrFilterActPatternName", "rcPrFilterActPatternBase", "rcPrFilterActPatternOffset", "rcPrFilterActPatternLength"
        };
        String patternInsertCols[] = {
            "rcPrFilterActPatternActId", "rcPrFilterActPatternIndex", "rcPrFilterActPatternName", "rcPrFilterActPatternBase", "rcPrFilterActPatternOffset", "rcPrFilterActPatternLength"
        };
        EditTable patternForm = new EditTable(patternCols, dialog);
        patternForm.setInsert(4, "rcPrFilterActPatternRowStatus", patternInsertCols);
        patternForm.setInsertFormClass(prActPatternInsertClass == null ? (prActPatternInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActPatternInsert")) : prActPatternInsertClass);
        patternForm.setDelete(6, "rcPrFilterActPatternRowStatus");
        patternForm.setRefreshAfterApply(true);
        dialog.setAttr(patternForm, "Pattern", "rcPrFilterActPattern", "rcPrFilterActPattern");
        return dialog;
    }

    /**
     * An ACE Common table and a per-port statistics table. The insert list drops AdminState and
     * OperState, and refresh after insert is set here, where editACTPattern sets refresh after
     * apply.
     */
    public DMDialog editACE(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String aceCols[] = {
            "rcPrFilterAceAclId", "rcPrFilterAceId", "rcPrFilterAceName", "rcPrFilterAceAdminState", "rcPrFilterAceOperState", "rcPrFilterAceMode", "rcPrFilterAceMltIndex", "rcPrFilterAceRemarkDscp", "rcPrFilterAceRemarkDot1Priority", "rcPrFilterAcePolice", 
            "rcPrFilterAceRedirectNextHop", "rcPrFilterAceRedirectUnreach", "rcPrFilterAceEgressQueue", "rcPrFilterAceEgressQueue1g", "rcPrFilterAceEgressQueue10g", "rcPrFilterAceEgressQueueNNSC", "rcPrFilterAceStopOnMatch", "rcPrFilterAceFlags"
        };
        String aceInsertCols[] = {
            "rcPrFilterAceAclId", "rcPrFilterAceId", "rcPrFilterAceName", "rcPrFilterAceMode", "rcPrFilterAceMltIndex", "rcPrFilterAceRemarkDscp", "rcPrFilterAceRemarkDot1Priority", "rcPrFilterAcePolice", "rcPrFilterAceRedirectNextHop", "rcPrFilterAceRedirectUnreach", 
            "rcPrFilterAceEgressQueue", "rcPrFilterAceEgressQueue1g", "rcPrFilterAceEgressQueue10g", "rcPrFilterAceEgressQueueNNSC", "rcPrFilterAceStopOnMatch", "rcPrFilterAceFlags"
        };
        PrAceTable aceForm = new PrAceTable(aceCols, dialog);
        aceForm.setInsert(4, "rcPrFilterAceRowStatus", aceInsertCols);
        aceForm.setInsertFormClass(prAceInsertClass == null ? (prAceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceInsert")) : prAceInsertClass);
        aceForm.setDelete(6, "rcPrFilterAceRowStatus");
        aceForm.setRefreshAfterInsert(true);
        dialog.setAttr(aceForm, "ACE Common", "rcPrFilterAce", "rcPrFilterAce");
        // Statistics are keyed by ACL, ACE and port, with matched packet and octet counts; this
        // table has no insert or delete.
        String statsCols[] = {
            "rcPrFilterAceStatsAclId", "rcPrFilterAceStatsAceId", "rcPrFilterAceStatsPortId", "rcPrFilterAceStatsMatchCountPkts", "rcPrFilterAceStatsMatchCountOctets"
        };
        PrAceStatsTable statsForm = new PrAceStatsTable(statsCols, dialog);
        dialog.setAttr(statsForm, "Statistics", "rcPrFilterAceStats", "rcPrFilterAceStats");
        return dialog;
    }

    /**
     * Uses the same rcPrFilterAce prefix as the ACE Common table but a different last setAttr
     * argument and a PrAceActionForm. It lists only the action columns, with no insert or delete.
     */
    public DMDialog editAceAction(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String actionCols[] = {
            "rcPrFilterAceAclId", "rcPrFilterAceId", "rcPrFilterAceMode", "rcPrFilterAceMltIndex", "rcPrFilterAceRemarkDscp", "rcPrFilterAceRemarkDot1Priority", "rcPrFilterAcePolice", "rcPrFilterAceRedirectNextHop", "rcPrFilterAceRedirectUnreach", "rcPrFilterAceEgressQueue", 
            "rcPrFilterAceEgressQueue1g", "rcPrFilterAceEgressQueue10g", "rcPrFilterAceEgressQueueNNSC", "rcPrFilterAceStopOnMatch", "rcPrFilterAceFlags"
        };
        PrAceActionForm actionForm = new PrAceActionForm(actionCols, dialog);
        dialog.setAttr(actionForm, "Action/Debug", "rcPrFilterAce", "rcPrFilterAceAction");
        return dialog;
    }

    /**
     * One ARP attribute table, set up like every attribute table in the Ace methods: one-row mode,
     * insert and delete on its row-status column, the shared PrAceAttrInsert form class, and
     * refresh after insert.
     */
    public DMDialog editAceArp(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String arpCols[] = {
            "rcPrFilterAceArpAclId", "rcPrFilterAceArpAceId", "rcPrFilterAceArpType", "rcPrFilterAceArpOper", "rcPrFilterAceArpValue"
        };
        PrAceArpTable arpForm = new PrAceArpTable(arpCols, dialog);
        arpForm.set1RowTable(true);
        arpForm.setInsert(4, "rcPrFilterAceArpRowStatus");
        arpForm.setDelete(6, "rcPrFilterAceArpRowStatus");
        // prAceAttrInsertClass is shared by every ACE attribute table in this class; whichever
        // table is built first loads the class and all later ones reuse it.
        arpForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        arpForm.setRefreshAfterInsert(true);
        dialog.setAttr(arpForm, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArp");
        return dialog;
    }

    /**
     * Six Ethernet attribute tables. Each is keyed by ACL id and ACE id and holds an operator and
     * a value or value list.
     */
    public DMDialog editAceEth(JFrame frame, SnmpSession session)
    {
        // insertCols is declared here and later holds the VLAN id column list, which is passed as
        // that table's display columns rather than as insert columns.
        String insertCols[] ;
        DMDialog dialog = new DMDialog(frame, session);
        // Two footnote lines are reserved; only the Ethernet Type table supplies a message, given
        // as two strings.
        dialog.setFootNoteCount(2);
        String ethSrcAddrCols[] = {
            "rcPrFilterAceEthSrcAddrAclId", "rcPrFilterAceEthSrcAddrAceId", "rcPrFilterAceEthSrcAddrOper", "rcPrFilterAceEthSrcAddrList"
        };
        PrAceEthSrcTable ethSrcAddrForm = new PrAceEthSrcTable(ethSrcAddrCols, dialog);
        ethSrcAddrForm.set1RowTable(true);
        ethSrcAddrForm.setInsert(4, "rcPrFilterAceEthSrcAddrRowStatus");
        ethSrcAddrForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ethSrcAddrForm.setDelete(6, "rcPrFilterAceEthSrcAddrRowStatus");
        ethSrcAddrForm.setRefreshAfterInsert(true);
        dialog.setAttr(ethSrcAddrForm, "Source Address", "rcPrFilterAceEthSrcAddr", "rcPrFilterAceEthSrcAddr");
        String ethDstAddrCols[] = {
            "rcPrFilterAceEthDstAddrAclId", "rcPrFilterAceEthDstAddrAceId", "rcPrFilterAceEthDstAddrOper", "rcPrFilterAceEthDstAddrList"
        };
        PrAceEthDstTable ethDstAddrForm = new PrAceEthDstTable(ethDstAddrCols, dialog);
        ethDstAddrForm.set1RowTable(true);
        ethDstAddrForm.setInsert(4, "rcPrFilterAceEthDstAddrRowStatus");
        ethDstAddrForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ethDstAddrForm.setDelete(6, "rcPrFilterAceEthDstAddrRowStatus");
        ethDstAddrForm.setRefreshAfterInsert(true);
        dialog.setAttr(ethDstAddrForm, "Destination Address", "rcPrFilterAceEthDstAddr", "rcPrFilterAceEthDstAddr");
        String ethEtherCols[] = {
            "rcPrFilterAceEthEtherAclId", "rcPrFilterAceEthEtherAceId", "rcPrFilterAceEthEtherTypeOper", "rcPrFilterAceEthEtherTypeList"
        };
        PrAceEthEtherTable ethEtherForm = new PrAceEthEtherTable(ethEtherCols, dialog);
        ethEtherForm.set1RowTable(true);
        ethEtherForm.setInsert(4, "rcPrFilterAceEthEtherRowStatus");
        ethEtherForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        // The two strings together list the numeric range of ether types and the named types the
        // column accepts.
        ethEtherForm.setFootNoteMessage(new String[] {
            "TypeList: {0..0xffff} or {ip,arp,ipx802dot3,ipx802dot2,ipxSnap,ipxEthernet2,appleTalk,", "decLat,decOther,sna802dot2,snaEthernet2,netBios,xns,vines,ipV6,rarp,PPPoE}"
        });
        ethEtherForm.setDelete(6, "rcPrFilterAceEthEtherRowStatus");
        ethEtherForm.setRefreshAfterInsert(true);
        dialog.setAttr(ethEtherForm, "Ethernet Type", "rcPrFilterAceEthEther", "rcPrFilterAceEthEther");
        String ethVlanTagPrioCols[] = {
            "rcPrFilterAceEthVlanTagPrioAclId", "rcPrFilterAceEthVlanTagPrioAceId", "rcPrFilterAceEthVlanTagPrioOper", "rcPrFilterAceEthVlanTagPrioVlanTagPrio"
        };
        PrAceEthVlanTagPrioTable ethVlanTagPrioForm = new PrAceEthVlanTagPrioTable(ethVlanTagPrioCols, dialog);
        ethVlanTagPrioForm.set1RowTable(true);
        ethVlanTagPrioForm.setInsert(4, "rcPrFilterAceEthVlanTagPrioRowStatus");
        ethVlanTagPrioForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ethVlanTagPrioForm.setDelete(6, "rcPrFilterAceEthVlanTagPrioRowStatus");
        ethVlanTagPrioForm.setRefreshAfterInsert(true);
        dialog.setAttr(ethVlanTagPrioForm, "Vlan Tag Priority", "rcPrFilterAceEthVlanTagPrio", "rcPrFilterAceEthVlanTagPrio");
        String ethPortCols[] = {
            "rcPrFilterAceEthPortAclId", "rcPrFilterAceEthPortAceId", "rcPrFilterAceEthPortOper", "rcPrFilterAceEthPortPort"
        };
        PrAceEthPortTable ethPortForm = new PrAceEthPortTable(ethPortCols, dialog);
        ethPortForm.set1RowTable(true);
        ethPortForm.setInsert(4, "rcPrFilterAceEthPortRowStatus");
        ethPortForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ethPortForm.setDelete(6, "rcPrFilterAceEthPortRowStatus");
        ethPortForm.setRefreshAfterInsert(true);
        dialog.setAttr(ethPortForm, "Port", "rcPrFilterAceEthPort", "rcPrFilterAceEthPort");
        insertCols = (new String[] {
            "rcPrFilterAceEthVlanIdAclId", "rcPrFilterAceEthVlanIdAceId", "rcPrFilterAceEthVlanIdOper", "rcPrFilterAceEthVlanIdVlanIdList"
        });
        PrAceEthVlanIdTable ethVlanIdForm = new PrAceEthVlanIdTable(insertCols, dialog);
        ethVlanIdForm.set1RowTable(true);
        ethVlanIdForm.setInsert(4, "rcPrFilterAceEthVlanIdRowStatus");
        ethVlanIdForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ethVlanIdForm.setDelete(6, "rcPrFilterAceEthVlanIdRowStatus");
        ethVlanIdForm.setRefreshAfterInsert(true);
        dialog.setAttr(ethVlanIdForm, "Vlan Id", "rcPrFilterAceEthVlanId", "rcPrFilterAceEthVlanId");
        return dialog;
    }

    /**
     * Six IP attribute tables in the same pattern. The Options table has only ids and an operator,
     * with no value column.
     */
    public DMDialog editAceIp(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        dialog.setFootNoteCount(2);
        String ipSrcAddrCols[] = {
            "rcPrFilterAceIpSrcAddrAclId", "rcPrFilterAceIpSrcAddrAceId", "rcPrFilterAceIpSrcAddrOper", "rcPrFilterAceIpSrcAddrList"
        };
        PrAceIpSrcTable ipSrcAddrForm = new PrAceIpSrcTable(ipSrcAddrCols, dialog);
        ipSrcAddrForm.set1RowTable(true);
        ipSrcAddrForm.setInsert(4, "rcPrFilterAceIpSrcAddrRowStatus");
        ipSrcAddrForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ipSrcAddrForm.setDelete(6, "rcPrFilterAceIpSrcAddrRowStatus");
        ipSrcAddrForm.setRefreshAfterInsert(true);
        dialog.setAttr(ipSrcAddrForm, "Source Address", "rcPrFilterAceIpSrcAddr", "rcPrFilterAceIpSrcAddr");
        String ipDstAddrCols[] = {
            "rcPrFilterAceIpDstAddrAclId", "rcPrFilterAceIpDstAddrAceId", "rcPrFilterAceIpDstAddrOper", "rcPrFilterAceIpDstAddrList"
        };
        PrAceIpDstTable ipDstAddrForm = new PrAceIpDstTable(ipDstAddrCols, dialog);
        ipDstAddrForm.set1RowTable(true);
        ipDstAddrForm.setInsert(4, "rcPrFilterAceIpDstAddrRowStatus");
        ipDstAddrForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ipDstAddrForm.setDelete(6, "rcPrFilterAceIpDstAddrRowStatus");
        ipDstAddrForm.setRefreshAfterInsert(true);
        dialog.setAttr(ipDstAddrForm, "Destination Address", "rcPrFilterAceIpDstAddr", "rcPrFilterAceIpDstAddr");
        String ipDscpCols[] = {
            "rcPrFilterAceIpDscpAclId", "rcPrFilterAceIpDscpAceId", "rcPrFilterAceIpDscpOper", "rcPrFilterAceIpDscpList"
        };
        PrAceIpDscpTable ipDscpForm = new PrAceIpDscpTable(ipDscpCols, dialog);
        ipDscpForm.set1RowTable(true);
        ipDscpForm.setInsert(4, "rcPrFilterAceIpDscpRowStatus");
        ipDscpForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        // Two strings again, matching setFootNoteCount(2): the numeric DSCP range and the named
        // per-hop behaviours.
        ipDscpForm.setFootNoteMessage(new String[] {
            "List: {0..256} or {disable,phbcs0,phbcs1,phbaf11,phbaf12,phbaf13,phbcs2,phbaf21,phbaf22,phbaf23,", "phbcs3,phbaf31,phbaf32,phbaf33,phbcs4,phbaf41,phbaf42,phbaf43,phbcs5,phbcs6,phbef,phbcs7}"
        });
        ipDscpForm.setDelete(6, "rcPrFilterAceIpDscpRowStatus");
        ipDscpForm.setRefreshAfterInsert(true);
        dialog.setAttr(ipDscpForm, "DSCP", "rcPrFilterAceIpDscp", "rcPrFilterAceIpDscp");
        String ipProtoCols[] = {
            "rcPrFilterAceIpProtoAclId", "rcPrFilterAceIpProtoAceId", "rcPrFilterAceIpProtoOper", "rcPrFilterAceIpProtoList"
        };
        PrAceIpProtoTable ipProtoForm = new PrAceIpProtoTable(ipProtoCols, dialog);
        ipProtoForm.set1RowTable(true);
        ipProtoForm.setInsert(4, "rcPrFilterAceIpProtoRowStatus");
        ipProtoForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        // The protocol footnote fits in one string, yet it is still passed as a one-element array.
        ipProtoForm.setFootNoteMessage(new String[] {
            "List: {0..256} or {undefined,icmp,tcp,udp,ipsecesp,ipsecah,ospf,vrrp}"
        });
        ipProtoForm.setDelete(6, "rcPrFilterAceIpProtoRowStatus");
        ipProtoForm.setRefreshAfterInsert(true);
        dialog.setAttr(ipProtoForm, "Protocol", "rcPrFilterAceIpProto", "rcPrFilterAceIpProto");
        String ipOptionsCols[] = {
            "rcPrFilterAceIpOptionsAclId", "rcPrFilterAceIpOptionsAceId", "rcPrFilterAceIpOptionsOper"
        };
        PrAceIpOptionsTable ipOptionsForm = new PrAceIpOptionsTable(ipOptionsCols, dialog);
        ipOptionsForm.set1RowTable(true);
        ipOptionsForm.setInsert(4, "rcPrFilterAceIpOptionsRowStatus");
        ipOptionsForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ipOptionsForm.setDelete(6, "rcPrFilterAceIpOptionsRowStatus");
        ipOptionsForm.setRefreshAfterInsert(true);
        dialog.setAttr(ipOptionsForm, "Options", "rcPrFilterAceIpOptions", "rcPrFilterAceIpOptions");
        String ipFragCols[] = {
            "rcPrFilterAceIpFragAclId", "rcPrFilterAceIpFragAceId", "rcPrFilterAceIpFragOper", "rcPrFilterAceIpFragFragmentation"
        };
        PrAceIpFragTable ipFragForm = new PrAceIpFragTable(ipFragCols, dialog);
        ipFragForm.set1RowTable(true);
        ipFragForm.setInsert(4, "rcPrFilterAceIpFragRowStatus");
        ipFragForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        ipFragForm.setDelete(6, "rcPrFilterAceIpFragRowStatus");
        ipFragForm.setRefreshAfterInsert(true);
        dialog.setAttr(ipFragForm, "Fragmentation", "rcPrFilterAceIpFrag", "rcPrFilterAceIpFrag");
        return dialog;
    }

    /**
     * Six protocol attribute tables. Footnotes are given either as a String[] or, for the TCP and
     * UDP destination ports and the TCP flags, as a single String.
     */
    public DMDialog editAceProto(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        dialog.setFootNoteCount(2);
        String protoTcpSrcCols[] = {
            "rcPrFilterAceProtoTcpSrcPortAclId", "rcPrFilterAceProtoTcpSrcPortAceId", "rcPrFilterAceProtoTcpSrcPortOper", "rcPrFilterAceProtoTcpSrcPortPort"
        };
        PrAceProtoTcpSrcTable protoTcpSrcForm = new PrAceProtoTcpSrcTable(protoTcpSrcCols, dialog);
        protoTcpSrcForm.set1RowTable(true);
        protoTcpSrcForm.setInsert(4, "rcPrFilterAceProtoTcpSrcPortRowStatus");
        protoTcpSrcForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        // The source-port footnotes give only the numeric range with an empty set of names, while
        // the destination-port footnotes list named ports as well.
        protoTcpSrcForm.setFootNoteMessage(new String[] {
            "List: {0..65535} or {}"
        });
        protoTcpSrcForm.setDelete(6, "rcPrFilterAceProtoTcpSrcPortRowStatus");
        protoTcpSrcForm.setRefreshAfterInsert(true);
        dialog.setAttr(protoTcpSrcForm, "TCP Source Port", "rcPrFilterAceProtoTcpSrcPort", "rcPrFilterAceProtoTcpSrcPort");
        String protoUdpSrcCols[] = {
            "rcPrFilterAceProtoUdpSrcPortAclId", "rcPrFilterAceProtoUdpSrcPortAceId", "rcPrFilterAceProtoUdpSrcPortOper", "rcPrFilterAceProtoUdpSrcPortPort"
        };
        PrAceProtoUdpSrcTable protoUdpSrcForm = new PrAceProtoUdpSrcTable(protoUdpSrcCols, dialog);
        protoUdpSrcForm.set1RowTable(true);
        protoUdpSrcForm.setInsert(4, "rcPrFilterAceProtoUdpSrcPortRowStatus");
        protoUdpSrcForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        protoUdpSrcForm.setFootNoteMessage(new String[] {
            "List: {0..65535} or {}"
        });
        protoUdpSrcForm.setDelete(6, "rcPrFilterAceProtoUdpSrcPortRowStatus");
        protoUdpSrcForm.setRefreshAfterInsert(true);
        dialog.setAttr(protoUdpSrcForm, "UDP Source Port", "rcPrFilterAceProtoUdpSrcPort", "rcPrFilterAceProtoUdpSrcPort");
        String protoTcpDstCols[] = {
            "rcPrFilterAceProtoTcpDstPortAclId", "rcPrFilterAceProtoTcpDstPortAceId", "rcPrFilterAceProtoTcpDstPortOper", "rcPrFilterAceProtoTcpDstPortPort"
        };
        PrAceProtoTcpDstTable protoTcpDstForm = new PrAceProtoTcpDstTable(protoTcpDstCols, dialog);
        protoTcpDstForm.set1RowTable(true);
        protoTcpDstForm.setInsert(4, "rcPrFilterAceProtoTcpDstPortRowStatus");
        protoTcpDstForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        protoTcpDstForm.setFootNoteMessage("Port: {0..65535} or {echo,ftpdata,ftpcontrol,ssh,telnet,dns,http,bgp,hdot323,undefined}");
        protoTcpDstForm.setDelete(6, "rcPrFilterAceProtoTcpDstPortRowStatus");
        protoTcpDstForm.setRefreshAfterInsert(true);
        dialog.setAttr(protoTcpDstForm, "TCP Destination Port", "rcPrFilterAceProtoTcpDstPort", "rcPrFilterAceProtoTcpDstPort");
        String protoUdpDstCols[] = {
            "rcPrFilterAceProtoUdpDstPortAclId", "rcPrFilterAceProtoUdpDstPortAceId", "rcPrFilterAceProtoUdpDstPortOper", "rcPrFilterAceProtoUdpDstPortPort"
        };
        PrAceProtoUdpDstTable protoUdpDstForm = new PrAceProtoUdpDstTable(protoUdpDstCols, dialog);
        protoUdpDstForm.set1RowTable(true);
        protoUdpDstForm.setInsert(4, "rcPrFilterAceProtoUdpDstPortRowStatus");
        protoUdpDstForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        protoUdpDstForm.setFootNoteMessage("Port: {0..65535} or {echo,dns,bootpServer,bootpClient,tftp,snmp,snmpTrap,rip,rtp,rtcp,undefined}");
        protoUdpDstForm.setDelete(6, "rcPrFilterAceProtoUdpDstPortRowStatus");
        protoUdpDstForm.setRefreshAfterInsert(true);
        dialog.setAttr(protoUdpDstForm, "UDP Destination Port", "rcPrFilterAceProtoUdpDstPort", "rcPrFilterAceProtoUdpDstPort");
        String protoIcmpCols[] = {
            "rcPrFilterAceProtoIcmpMsgTypeAclId", "rcPrFilterAceProtoIcmpMsgTypeAceId", "rcPrFilterAceProtoIcmpMsgTypeOper", "rcPrFilterAceProtoIcmpMsgTypeList"
        };
        PrAceProtoIcmpMsgTable protoIcmpForm = new PrAceProtoIcmpMsgTable(protoIcmpCols, dialog);
        protoIcmpForm.set1RowTable(true);
        protoIcmpForm.setInsert(4, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
        protoIcmpForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        protoIcmpForm.setFootNoteMessage(new String[] {
            "List: {0..255} or {echoreply,destunreach,sourcequench,redirect,echo-request,routeradv,routerselect,time-exceeded,", "param-problem,timestamp-request,timestamp-reply,addressmask-request,addressmask-reply,traceroute}"
        });
        protoIcmpForm.setDelete(6, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
        protoIcmpForm.setRefreshAfterInsert(true);
        dialog.setAttr(protoIcmpForm, "Icmp Msg Type", "rcPrFilterAceProtoIcmpMsgType", "rcPrFilterAceProtoIcmpMsgType");
        String protoTcpFlagsCols[] = {
            "rcPrFilterAceProtoTcpFlagsAclId", "rcPrFilterAceProtoTcpFlagsAceId", "rcPrFilterAceProtoTcpFlagsOper", "rcPrFilterAceProtoTcpFlagsList"
        };
        PrAceProtoTcpFlagsTable protoTcpFlagsForm = new PrAceProtoTcpFlagsTable(protoTcpFlagsCols, dialog);
        protoTcpFlagsForm.set1RowTable(true);
        protoTcpFlagsForm.setInsert(4, "rcPrFilterAceProtoTcpFlagsRowStatus");
        protoTcpFlagsForm.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        protoTcpFlagsForm.setFootNoteMessage("List: {none,fin,syn,rst,push,ack,urg,undefined}");
        protoTcpFlagsForm.setDelete(6, "rcPrFilterAceProtoTcpFlagsRowStatus");
        protoTcpFlagsForm.setRefreshAfterInsert(true);
        dialog.setAttr(protoTcpFlagsForm, "TCP Flags", "rcPrFilterAceProtoTcpFlags", "rcPrFilterAceProtoTcpFlags");
        return dialog;
    }

    /**
     * Three pattern tables, each with a name, operator and value per ACE. No footnote count or
     * messages are set here.
     */
    public DMDialog editAceAdv(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String pattern1Cols[] = {
            "rcPrFilterAcePattern1AclId", "rcPrFilterAcePattern1AceId", "rcPrFilterAcePattern1Name", "rcPrFilterAcePattern1Oper", "rcPrFilterAcePattern1Value"
        };
        PrAcePattern1Table pattern1Form = new PrAcePattern1Table(pattern1Cols, dialog);
        pattern1Form.set1RowTable(true);
        pattern1Form.setInsert(4, "rcPrFilterAcePattern1RowStatus");
        pattern1Form.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        pattern1Form.setDelete(6, "rcPrFilterAcePattern1RowStatus");
        pattern1Form.setRefreshAfterInsert(true);
        dialog.setAttr(pattern1Form, "Pattern 1", "rcPrFilterAcePattern1", "rcPrFilterAcePattern1");
        String pattern2Cols[] = {
            "rcPrFilterAcePattern2AclId", "rcPrFilterAcePattern2AceId", "rcPrFilterAcePattern2Name", "rcPrFilterAcePattern2Oper", "rcPrFilterAcePattern2Value"
        };
        PrAcePattern2Table pattern2Form = new PrAcePattern2Table(pattern2Cols, dialog);
        pattern2Form.set1RowTable(true);
        pattern2Form.setInsert(4, "rcPrFilterAcePattern2RowStatus");
        pattern2Form.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        pattern2Form.setDelete(6, "rcPrFilterAcePattern2RowStatus");
        pattern2Form.setRefreshAfterInsert(true);
        dialog.setAttr(pattern2Form, "Pattern 2", "rcPrFilterAcePattern2", "rcPrFilterAcePattern2");
        String pattern3Cols[] = {
            "rcPrFilterAcePattern3AclId", "rcPrFilterAcePattern3AceId", "rcPrFilterAcePattern3Name", "rcPrFilterAcePattern3Oper", "rcPrFilterAcePattern3Value"
        };
        PrAcePattern3Table pattern3Form = new PrAcePattern3Table(pattern3Cols, dialog);
        pattern3Form.set1RowTable(true);
        pattern3Form.setInsert(4, "rcPrFilterAcePattern3RowStatus");
        pattern3Form.setInsertFormClass(prAceAttrInsertClass == null ? (prAceAttrInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : prAceAttrInsertClass);
        pattern3Form.setDelete(6, "rcPrFilterAcePattern3RowStatus");
        pattern3Form.setRefreshAfterInsert(true);
        dialog.setAttr(pattern3Form, "Pattern 3", "rcPrFilterAcePattern3", "rcPrFilterAcePattern3");
        return dialog;
    }

    /**
     * A graph of the default-match packet and octet counters per ACL.
     */
    public DMDialog aclStats(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String statsCols[] = {
            "rcPrFilterAclStatsMatchDefaultCounterPkts", "rcPrFilterAclStatsMatchDefaultOctets"
        };
        GraphTable statsForm = new GraphTable(statsCols, dialog);
        dialog.setAttr(statsForm, "Statistics", "rcPrFilterAclStats", "grcPrFilterAclStats");
        return dialog;
    }

    /**
     * The Show methods use plain EditTable with no insert, delete, one-row or refresh settings.
     */
    public DMDialog editAceArpShow(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String arpCols[] = {
            "rcPrFilterAceArpAclId", "rcPrFilterAceArpAceId", "rcPrFilterAceArpType", "rcPrFilterAceArpOper", "rcPrFilterAceArpValue"
        };
        EditTable arpForm = new EditTable(arpCols, dialog);
        // Uses the same rcPrFilterAceArp prefix as editAceArp but its own last argument,
        // "rcPrFilterAceArpShow".
        dialog.setAttr(arpForm, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArpShow");
        return dialog;
    }

    /**
     * One wide row per ACE that combines every Ethernet attribute with its operator, read from the
     * rcPrFilterAceEthShow table.
     */
    public DMDialog editAceEthShow(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String aceEthShowCols[] = {
            "rcPrFilterAceEthShowAclId", "rcPrFilterAceEthShowAceId", "rcPrFilterAceEthShowSrcAddrList", "rcPrFilterAceEthShowSrcAddrOper", "rcPrFilterAceEthShowDstAddrList", "rcPrFilterAceEthShowDstAddrOper", "rcPrFilterAceEthShowEtherTypeList", "rcPrFilterAceEthShowEtherTypeOper", "rcPrFilterAceEthShowVlanTagPrio", "rcPrFilterAceEthShowVlanTagPrioOper", 
            "rcPrFilterAceEthShowPort", "rcPrFilterAceEthShowPortOper", "rcPrFilterAceEthShowVlanIdList", "rcPrFilterAceEthShowVlanIdOper"
        };
        EditTable aceEthShowForm = new EditTable(aceEthShowCols, dialog);
        dialog.setAttr(aceEthShowForm, "Ethernet", "rcPrFilterAceEthShow", "rcPrFilterAceEthShow");
        return dialog;
    }

    /**
     * The IP counterpart: source and destination addresses, DSCP, protocol, options and
     * fragmentation, each with its operator.
     */
    public DMDialog editAceIpShow(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String aceIpShowCols[] = {
            "rcPrFilterAceIpShowAclId", "rcPrFilterAceIpShowAceId", "rcPrFilterAceIpShowSrcAddrList", "rcPrFilterAceIpShowSrcAddrOper", "rcPrFilterAceIpShowDstAddrList", "rcPrFilterAceIpShowDstAddrOper", "rcPrFilterAceIpShowDscpList", "rcPrFilterAceIpShowDscpOper", "rcPrFilterAceIpShowProtoList", "rcPrFilterAceIpShowProtoOper", 
            "rcPrFilterAceIpShowOptions", "rcPrFilterAceIpShowOptionsOper", "rcPrFilterAceIpShowFragmentation", "rcPrFilterAceIpShowFragOper"
        };
        EditTable aceIpShowForm = new EditTable(aceIpShowCols, dialog);
        dialog.setAttr(aceIpShowForm, "IP", "rcPrFilterAceIpShow", "rcPrFilterAceIpShow");
        return dialog;
    }

    /**
     * The protocol counterpart: TCP and UDP source and destination ports, ICMP message types and
     * TCP flags, each with its operator.
     */
    public DMDialog editAceProtoShow(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String aceProtoShowCols[] = {
            "rcPrFilterAceProtoShowAclId", "rcPrFilterAceProtoShowAceId", "rcPrFilterAceProtoShowTcpSrcPort", "rcPrFilterAceProtoShowTcpSrcPortOper", "rcPrFilterAceProtoShowUdpSrcPort", "rcPrFilterAceProtoShowUdpSrcPortOper", "rcPrFilterAceProtoShowTcpDstPort", "rcPrFilterAceProtoShowTcpDstPortOper", "rcPrFilterAceProtoShowUdpDstPort", "rcPrFilterAceProtoShowUdpDstPortOper", 
            "rcPrFilterAceProtoShowIcmpMsgTypeList", "rcPrFilterAceProtoShowIcmpMsgTypeOper", "rcPrFilterAceProtoShowTcpFlagsList", "rcPrFilterAceProtoShowTcpFlagsOper"
        };
        EditTable aceProtoShowForm = new EditTable(aceProtoShowCols, dialog);
        dialog.setAttr(aceProtoShowForm, "Protocol", "rcPrFilterAceProtoShow", "rcPrFilterAceProtoShow");
        return dialog;
    }

    public DMDialog editAceAdvShow(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(frame, session);
        String aceAdvShowCols[] = {
            "rcPrFilterAcePatternShowAclId", "rcPrFilterAcePatternShowAceId", "rcPrFilterAcePatternShowPattern1Name", "rcPrFilterAcePatternShowPattern1Value", "rcPrFilterAcePatternShowPattern1Oper", "rcPrFilterAcePatternShowPattern2Name", "rcPrFilterAcePatternShowPattern2Value", "rcPrFilterAcePatternShowPattern2Oper", "rcPrFilterAcePatternShowPattern3Name", "rcPrFilterAcePatternShowPattern3Value", 
            "rcPrFilterAcePatternShowPattern3Oper"
        };
        EditTable aceAdvShowForm = new EditTable(aceAdvShowCols, dialog);
        // The last argument, "rcPrFilterAceAdvShow", differs from the prefix
        // "rcPrFilterAcePatternShow".
        dialog.setAttr(aceAdvShowForm, "Advanced", "rcPrFilterAcePatternShow", "rcPrFilterAceAdvShow");
        return dialog;
    }

    /**
     * Adds an SMLT Info table to the parent's SMLT dialog, listing each MLT's SMLT id with its
     * configured and running types.
     */
    public DMDialog editSMLT(JFrame frame, SnmpSession session)
    {
        DMDialog dialog = super.editSMLT(frame, session);
        String cols[] = {
            "rcMltId", "rcMltSmltId", "rcMltMltType", "rcMltRunningType"
        };
        SmltTable form = new SmltTable(cols, dialog);
        dialog.setAttr(form, "SMLT Info", "rcMlt", "SmltInfo");
        return dialog;
    }

    /**
     * Loads a class by its full name through Class.forName, which also initializes it. A
     * ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, so callers
     * need no try block, and a missing insert class ends the calling dialog method with an Error.
     */
    static Class classForName(String name)
    {
        Class kls;
        try
        {
            kls = Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return kls;
    }

    /**
     * Holds the instance that getInstance returns; it stays null until the first call.
     */
    static Dialogs _instance = null;
    /**
     * Cached insert form classes. Each stays null until a method that needs it first runs; the
     * ternary at the call site then stores the result of classForName so later calls skip the
     * lookup.
     */
    static Class udpProtoInsertClass;
    static Class udpFwdListInsertClass;
    static Class ipAddressInsert2kClass;
    static Class vrrpInsertClass;
    static Class portIpxInsertClass;
    static Class communityTableInsertClass;
    static Class qosPolicyInsertClass;
    static Class prActInsertClass;
    static Class prAclInsertClass;
    static Class prActPatternInsertClass;
    static Class prAceInsertClass;
    /**
     * Shared by the attribute tables in editAceArp, editAceEth, editAceIp, editAceProto and
     * editAceAdv.
     */
    static Class prAceAttrInsertClass;

}
