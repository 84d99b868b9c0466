package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RemoteMirroringTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

// Builds the port dialog: it chooses the interface forms for the port type and
// adds the POS, ATM, VLAN, STG, rate limiting, test, SMLT, EAPOL, LACP and
// mirroring panels.
public class Dialogs {
	/**
	 * These four fields hold the Class objects of the insert forms. Each stays null until its
	 * table is first built, is then resolved from the class name and is reused by every later
	 * call.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert;

	/**
	 * Each call builds a new DMDialog for the given frame and session and adds every panel to it.
	 * The chassis flags decide which Interface, 10GE Interface and WIS panels appear, and PCAP
	 * appears only without L2 redundancy. The POS, ATM, VLAN, STG and later panels are added in
	 * every case.
	 */
	public DMDialog editPort (JFrame frame, SnmpSession session) {
        int[] atm_ports = new int [] {20, 25, 26, 27, 28};
        int[] pos_ports = new int [] {29, 30, 31, 32};
        // allPos_ports is atm_ports followed by pos_ports, 5 + 4 = 9 values, and only the Rate
        // Limiting table uses it. A value added to either of the other two lists must be added
        // here as well.
        int[] allPos_ports = new int [] {20, 25, 26, 27, 28, 29, 30, 31, 32};
        int[] EE_ports = new int [] {50, 51, 56, 58, 59, 60, 61, 62};

		DMDialog dialog;

		dialog = new DMDialog(frame, session);
		dialog.setPortTypeVar("rcPortType");

        // The chassis flags are read once, when the dialog is built. A later change on the device
        // does not change which panels this dialog holds. Each cast requires the root element to
        // be a Chassis, or building the dialog ends in a ClassCastException.
        boolean isL2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        boolean isPRPort = ((Chassis)Discover.getRootElement()).isPRPort();
        boolean isPR10GEPort = ((Chassis)Discover.getRootElement()).isPR10GEPort();
        boolean isLegacy10GE = ((Chassis)Discover.getRootElement()).isLegacy10GE();

        ((Chassis)Discover.getRootElement()).getPortType();

        // The flags are tested in a fixed order and the first one that holds wins, so legacy 10GE
        // is checked before the PR flags. With L2 redundancy on, isPRPort is never tested alone,
        // so a PR port that is not PR 10GE falls through to the plain Interface form.
        if (isL2RedundancyEnabled) {
            if (isLegacy10GE) {
                // Entries starting with "-" are not MIB object names. They split the list into
                // groups: a bare "-" starts an unnamed group, and "-SONET" and the like start a
                // named one. In this branch the Interface lists leave out the multimedia filter
                // fields and rcIpConfDirectBroadcastEnable, which the lists without L2 redundancy
                // carry.
                String[] editPort_Interface = {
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
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                // In this branch the Interface form has no multimedia device field, so unlike the
                // branches without L2 redundancy, no id/name list editor is set on it.
                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setSeparatePdu(true);

                // The Interface and 10GE Interface forms both key on EE_ports but pass different
                // second arguments, 5 here and 3 for the 10GE form. A change to EE_ports affects
                // both forms in every branch that sets a range.
                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                // rcPortMultimediaDevSelection is edited as an id/name list built from
                // rcIpFilterMediaDevId and rcIpFilterMediaDevName, together with
                // rcIpFilterMediaDevTableSize. The field named here must be in the form's own
                // list. The Interface forms under L2 redundancy leave it out and set no such
                // editor.
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",

                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };
                dialog.setAttr(new EditPortReEnable(edit10GEPort_WIS, dialog), "10GE WIS", "rcPort", "tengPortSonet");
            } else if (isPR10GEPort){
                // Compared with the legacy 10GE lists, both forms in this branch add the egress
                // rate limit fields and rcPortIeee8021POverrideEnable.
                String[] editPort_Interface = {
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
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",
                    "-",
                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setSeparatePdu(true);

                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",

                    "-",
                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",
                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };
                dialog.setAttr(new EditPortReEnable(edit10GEPort_WIS, dialog), "10GE WIS", "rcPort", "tengPortSonet");
            } else {
                String[] editPort_Interface = {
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
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "-",
                    "rcPortAction",
                    "rcPortResult",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setSeparatePdu(true);
                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");
            }
        } else {
            if (isLegacy10GE) {
                String[] editPort_Interface = {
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
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable"
                };

                PortInterfaceForm portForm = new PortInterfaceForm(editPort_Interface, dialog);
                portForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                             "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                portForm.setSeparatePdu(true);

                portForm.setPortUseRange(EE_ports, 5);
                dialog.setAttr(portForm, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",

                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };
                EditPortReEnable wis = new EditPortReEnable(edit10GEPort_WIS, dialog);
                dialog.setAttr(wis, "10GE WIS", "rcPort", "tengPortSonet");
                // Unlike the L2 redundancy branch, the WIS panel here is also tied to rcPortType
                // through EE_ports[0], the value 50. Reordering EE_ports changes which port type
                // this panel follows.
                wis.setUse("rcPortType", EE_ports[0], 0);

            } else if(isPRPort) {
                // A PR port without L2 redundancy gets the multimedia, direct broadcast, egress
                // rate limit and 802.1p override fields in a single Interface panel.
                String[] editPort_Interface = {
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
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",

                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                String[] rateLimitIfModes = {
                    "rcPort",
                    "rcRateLimit"
                };

                form.setSeparatePdu(true);

                // This is the only Interface form given two tables, rcPort and rcRateLimit, and
                // the only one with no port-use range set. This branch also adds no 10GE Interface
                // or WIS panel.
                dialog.setAttr(form, "Interface", rateLimitIfModes, "ifPort");

            } else if (isPR10GEPort){
                String[] editPort_Interface = {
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
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable"
                };

                PortInterfaceForm portForm = new PortInterfaceForm(editPort_Interface, dialog);
                portForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                             "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                portForm.setSeparatePdu(true);

                portForm.setPortUseRange(EE_ports, 5);
                dialog.setAttr(portForm, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult"
                };
                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",

                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };

                EditPortReEnable wis = new EditPortReEnable(edit10GEPort_WIS, dialog);
                dialog.setAttr(wis, "10GE WIS", "rcPort", "tengPortSonet");
                // Same tie as in the legacy 10GE branch: EE_ports[0], the value 50, is passed with
                // rcPortType, so the order of EE_ports matters here too.
                wis.setUse("rcPortType", EE_ports[0], 0);
            } else {
                String[] editPort_Interface = {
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
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                form.setSeparatePdu(true);
                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");

            }
        }
        String[] editPortPosSonet = {
			"-SONET",
			"rcPosSonetIndex",
			"rcPosSonetFraming",
			"rcPosSonetOperStatusFraming",
			"rcPosSonetSectionTrace",
			"rcPosSonetOperStatusSectionTrace",
            "rcPosSonetOperStatusPathSignalLabel",
            "rcPosSonetClockSource",
            "rcPosSonetOperStatusClockSource",
            "rcPosSonetScramble",
            "rcPosSonetOperStatusScramble",
			"-SonetMedium",
			"sonetMediumType",
			"sonetMediumTimeElapsed",
			"sonetMediumValidIntervals",
        	"sonetMediumLineCoding",
			"sonetMediumLineType",
			"sonetMediumCircuitIdentifier"
        };
		EditPortReEnable posSonet = new EditPortReEnable(editPortPosSonet, dialog);
		dialog.setAttr(posSonet, "POS SONET", "rcPos", "editportsonet");
        // Both POS panels are limited to pos_ports, the four values 29 to 32, with 3 as the second
        // argument, as the ATM panels do with atm_ports.
        posSonet.setPortUseRange(pos_ports, 3);

		String[] editPortPosPpp = new String[] {
			"-Link",
			"rcPosSonetIndex",
			"pppLinkConfigMagicNumber",
			"rcPosOperStatusLinkMagicNumber",
			"pppLinkConfigFcsSize",
			"pppLinkStatusTransmitFcsSize",
			"-Bridge",
			"pppBridgeConfigAdminStatus",
			"pppBridgeOperStatus",
			"rcPosLineConfigPppStp",
			"rcPosOperStatusLinePppStp",
			"-Ip",
			"pppIpConfigAdminStatus",
			"pppIpOperStatus",
			"rcPosLineConfigRemoteIpAddr",
			"rcPosLineStatusRemoteIpAddr",
            "-Ipx",
            "rcPosPppIpxIpxcpAdminStatus",
            "rcPosPppIpxOperStatus",
            "rcPosPppIpxRoutingProtocol",
            "rcPosLineStatusIpxRoutingProtocol",
			"-Lqr",
			"pppLqrConfigStatus",
            "rcPosOperStatusLqrStatus",
			"pppLqrConfigPeriod",
			"rcPosLineStatusLocalPeriod",
			"rcPosLineConfigLqrThreshold",
			"rcPosOperStatusLineLqrThreshold"
		};
        EditPortReEnable posPpp = new EditPortReEnable(editPortPosPpp, dialog);
		dialog.setAttr(posPpp, "POS PPP", "rcPos", "editportppp");
        posPpp.setPortUseRange(pos_ports, 3);

		String[] editPortDualMode = {
			"rcPortPrimaryConnector",
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus"
        };
		EditForm dual = new EditForm(editPortDualMode, dialog);
        dual.setIgnoreUnknownEnum(true);
		dual.setUse("rcPortConnectorType", 2, 0);
		dialog.setAttr(dual, "Dual", "rcPort", "dualPort");

        String[] editPortAtm = {
            "rc2kAtmPortIfIndex",
            "rc2kAtmPortMediaType",
            "rc2kAtmPortLineSpeed",
            "rc2kAtmPortNumVpiBits",
            "rc2kAtmPortNumVciBits",
            "rc2kAtmPortScrambleEnable",
            "rc2kAtmPortFramingMode",
            "rc2kAtmPortClockSource",
            "rc2kAtmPortLoopBackMode",
            "rc2kAtmPortMacAddress"
        };
        EditAtmPort editPortAtmForm = new EditAtmPort(editPortAtm, dialog);
        editPortAtmForm.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)");
        editPortAtmForm.setPortUseRange(atm_ports, 3);
        dialog.setAttr(editPortAtmForm, "ATM", "rc2kAtmPort", "editportatm");

        String[] editPortAtmPvcSetting = {
            "rc2kAtmPvcVpi",
            "rc2kAtmPvcVci",
            "rc2kAtmPvcPvcId",
            "rc2kAtmPvcName",
            "rc2kAtmPvcEncapsulation",
            "rc2kAtmPvcServiceType",
            "rc2kAtmPvcPeakCellRate",
            "rc2kAtmPvcSustainedCellRate",
            "rc2kAtmPvcMaxBurstSize",
            "rc2kAtmPvcOamVcStatus"
        };

        String[] editPortAtmPvcTableSetting = {
            "rc2kAtmPvcIfIndex",
            "rc2kAtmPvcVpi",
            "rc2kAtmPvcVci",
            "rc2kAtmPvcName",
            "rc2kAtmPvcEncapsulation",
            "rc2kAtmPvcServiceType",
            "rc2kAtmPvcPeakCellRate",
            "rc2kAtmPvcSustainedCellRate",
            "rc2kAtmPvcMaxBurstSize"
        };
        AtmPvcTable editPortAtmPvcTable = new AtmPvcTable(editPortAtmPvcSetting, dialog);
        editPortAtmPvcTable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
        // The name string must match the insert form's class exactly. A wrong name shows up only
        // at run time, when this dialog is built, not at compile time.
        editPortAtmPvcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")));
        // The insert list is not the display list. It adds rc2kAtmPvcIfIndex and leaves out
        // rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus. The 4 here and the 6 in setDelete match the
        // SNMPv2 RowStatus values createAndGo and destroy, used with the row status column named
        // beside them.
        editPortAtmPvcTable.setInsert(4, "rc2kAtmPvcRowStatus", editPortAtmPvcTableSetting);
        editPortAtmPvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
        editPortAtmPvcTable.setInsertDelay(500);
        editPortAtmPvcTable.setPortUseRange(atm_ports, 3);
		dialog.setAttr(editPortAtmPvcTable, "ATM PVC", "rc2kAtmPvc", "editportpvc");

        String[] editPortAtmElanSetting = {
            "rc2kAtm1483ElanVlanId",
            "rc2kAtm1483ElanElanId",
            "rc2kAtm1483ElanNumPvcIds",
            "rc2kAtm1483ElanPvcIds",
            "rc2kAtm1483ElanConnectType",
            "rc2kAtm1483ElanVlanMacAddress",
            "rc2kAtm1483ElanDummyMacAddress",
            "rc2kAtm1483ElanLocalIpAddress",
            "rc2kAtm1483ElanRemoteIpAddress",
            "rc2kAtm1483ElanInArpSendEnable",
            "rc2kAtm1483ElanInArpSendInterval",
            "rc2kAtm1483ElanIpxVlanEncapMethod",
            "rc2kAtm1483ElanIpxNetworkAddr",
            "rc2kAtm1483ElanStgId",
            "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
            };

        String[] editPortAtmElanTableSetting = {
            "rc2kAtm1483ElanIfIndex",
            "rc2kAtm1483ElanVlanId",
            "rc2kAtm1483ElanPvcIds",
            "rc2kAtm1483ElanConnectType",
            "rc2kAtm1483ElanRemoteIpAddress",
            "rc2kAtm1483ElanInArpSendEnable",
            "rc2kAtm1483ElanInArpSendInterval",
            "rc2kAtm1483ElanIpxNetworkAddr"
        };
        Atm1483Table editPortAtmElanTable = new Atm1483Table(editPortAtmElanSetting, dialog);
        editPortAtmElanTable.setIgnoreUnknownEnum(true);
        editPortAtmElanTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")));
        // As with the PVC table, rc2kAtm1483ElanIfIndex is added for insertion, and only 7 of the
        // 15 display fields are asked for.
        editPortAtmElanTable.setInsert(4, "rc2kAtm1483ElanRowStatus", editPortAtmElanTableSetting);
        editPortAtmElanTable.setDelete(6, "rc2kAtm1483ElanRowStatus");
        editPortAtmElanTable.setPortUseRange(atm_ports, 3);
        editPortAtmElanTable.setInsertDelay(500);
		dialog.setAttr(editPortAtmElanTable, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");

        String[] editPortVlanSetting = {
            "rcVlanPortSVlanPortType",
            "rcVlanPortPerformTagging",
            "rcVlanPortVlanIds",

            "-",
            "rcVlanPortDiscardTaggedFrames",
            "rcVlanPortDiscardUntaggedFrames",
            "rcVlanPortUntagDefaultVlan",
            "rcVlanPortDefaultVlanId",
            "rcVlanPortLoopDetect",
            "rcVlanPortArpDetect",
            "rcVlanPortLoopDetectAction"
            };
		EditPortVlan editPortVlan = new EditPortVlan(editPortVlanSetting, dialog);
        editPortVlan.setUse("rcPortSingleRoutablePort", 2, 0);
		dialog.setAttr(editPortVlan, "VLAN", "rcVlanPort", "vlanPort");

		dialog.setAttr(new EditTable(_StgPort, dialog), "STG", "rcStgPort", "stgPort");

		String[] macLearnForm = {
			"rcBridgeUnknownMacDiscardAutoLearnEnable",
			"rcBridgeUnknownMacDiscardAutoLearnMode",
			"rcBridgeUnknownMacDiscardAutoLearnTableMode",
			"rcBridgeUnknownMacDiscardLogViolations",
			"rcBridgeUnknownMacDiscardSendTrap",
			"rcBridgeUnknownMacDiscardDisablePort",
			"rcBridgeUnknownMacDiscardMacCountMax",
			"rcBridgeUnknownMacDiscardMacCountCur"
		};

		EditForm macForm = new EditForm(macLearnForm, dialog);
        macForm.setPortUseRange(atm_ports, 5);
		dialog.setAttr(macForm, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

        // PR ports limit the rate in Kbps, the others in packets per second
        EditTable rateLimit;
        // Either PR flag alone selects the Kbps column. L2 redundancy and legacy 10GE play no part
        // here, so a port that is both legacy 10GE and PR 10GE still gets Kbps. Both lists keep
        // the index, traffic type and enable columns in the same places, and only the rate column
        // differs.
        if (isPRPort || isPR10GEPort) {
            String[] rateLimitModes = {
                "rcRateLimitIfIndex",
                "rcRateLimitIfTrafficType",
                "rcRateLimitIfAllowedRateKbps",
                "rcRateLimitIfEnable"
            };

            rateLimit = new EditTable(rateLimitModes, dialog);
        } else {
            String[] rateLimitModes = {
                "rcRateLimitIfIndex",
                "rcRateLimitIfTrafficType",
                "rcRateLimitIfAllowedRatePps",
                "rcRateLimitIfEnable"
            };

            rateLimit = new EditTable(rateLimitModes, dialog);
        }
        // Rate Limiting covers all 9 values of allPos_ports. The MAC Learning and Test panels use
        // only the 5 values of atm_ports, with the same second argument, 5.
        rateLimit.setPortUseRange(allPos_ports, 5);
		dialog.setAttr(rateLimit, "Rate Limiting", "rcRateLimitIf", "rateLimit");

        String[] ExtCpLimit = {
            "rcPortExtCplimitConf",
            "rcPortExtCplimitUtilRate"
        };
        EditForm extForm = new EditForm(ExtCpLimit, dialog);
        dialog.setAttr(extForm, "Ext. CP Limit", "rcPortExt", "rcPortExtCplimit");

        String[] editInterfaceTest = {
            "ifTestType",
            "ifTestId",
            "ifTestResult",
            "ifTestCode",
            "rcTestExtPassCount",
            "rcTestExtFailCount"
        };
        EditInterfaceTest test = new EditInterfaceTest(editInterfaceTest, dialog);
        test.setPortUseRange(atm_ports, 5);
        test.setNoMultiple(true);
        dialog.setAttr(test, "Test", "ifTest", "test");

		String[] editSltTable = {
			"rcSltPortIfIndex",
			"rcMltId",
			"rcSltPortSmltId"
        };
		SltTable smlt = new SltTable(editSltTable, dialog);
        smlt.set1RowTable(true);

        String[] sltInsertSetting = {
			"rcSltPortIfIndex",
			"rcSltPortSmltId"
        };
        smlt.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")));
        // Insertion asks only for rcSltPortIfIndex and rcSltPortSmltId, so rcMltId is shown in the
        // table but not set when a row is added.
        smlt.setInsert(4, "rcSltPortRowStatus", sltInsertSetting);
        smlt.setDelete(6, "rcSltPortRowStatus");
        smlt.setNoMultiple(true);
		dialog.setAttr(smlt, "SMLT", "rc", "rcSltPort");

        // The PCAP panel is added only when L2 redundancy is off, so with it on the dialog has no
        // PCAP panel at all.
        if (!isL2RedundancyEnabled) {
            String[] editPortPcapForm = {
                "rcPortPcapEnable",
                "rcPortPcapMode",
                "rcPortPcapFilterList"
            };
            dialog.setAttr(new EditPortPcapForm(editPortPcapForm, dialog), "PCAP", "rcPortPcap", "rcPortPcap");
        }

        String[] eapolSetting = {
            "-EAP security",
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

            "-Session",
            "dot1xAuthSessionId",
            "dot1xAuthSessionAuthenticMethod",
            "dot1xAuthSessionTime",
            "dot1xAuthSessionTerminateCause",
            "dot1xAuthSessionUserName",

            "dot1xAuthLastEapolFrameVersion",
            "dot1xAuthLastEapolFrameSource"
            };
        String[] eapolTables = new String[] {
            "dot1xPae",
            "dot1xAuth",
            "dot1x"
        };
        // The EAPOL fields come from both the dot1xPae and the dot1xAuth groups, so a list of
        // table names is passed instead of a single one. LACP below does the same with rcPortLacp
        // and dot3adAggPort.
        dialog.setAttr(new EditForm(eapolSetting, dialog), "EAPOL", eapolTables, "EAPOLPort");

		EditForm lacpDialog;

        String[] lacpForm = {
            "rcPortLacpAdminEnable",
            "rcPortLacpOperEnable",
            "rcPortLacpFastPeriodicTime",
            "rcPortLacpSlowPeriodicTime",
            "rcPortLacpAggrWaitTime",
            "rcPortLacpTimeoutScale",

            "-",

            "dot3adAggPortActorSystemPriority",
            "dot3adAggPortActorSystemID",
            "dot3adAggPortActorAdminKey",
            "dot3adAggPortActorOperKey",
            "dot3adAggPortSelectedAggID",
            "dot3adAggPortAttachedAggID",
            "dot3adAggPortActorPort",
            "dot3adAggPortActorPortPriority",
            "dot3adAggPortActorAdminState",
            "dot3adAggPortActorOperState",
            "dot3adAggPortPartnerAdminSystemPriority",
            "dot3adAggPortPartnerOperSystemPriority",
            "dot3adAggPortPartnerAdminSystemID",
            "dot3adAggPortPartnerOperSystemID",
            "dot3adAggPortPartnerAdminKey",
            "dot3adAggPortPartnerOperKey",
            "dot3adAggPortPartnerAdminPort",
            "dot3adAggPortPartnerOperPort",
            "dot3adAggPortPartnerAdminPortPriority",
            "dot3adAggPortPartnerOperPortPriority",
            "dot3adAggPortPartnerAdminState",
            "dot3adAggPortPartnerOperState"
			};
		String[] lacpTables = {
			"rcPortLacp",
			"dot3adAggPort"
        };
        lacpDialog = new EditForm (lacpForm, dialog);
        // The list has 29 entries: 6 rcPortLacp fields, one "-", then 22 dot3adAggPort fields. If
        // the separator counts, 17 ends the left side at dot3adAggPortActorOperState (6 + 1 + 10)
        // and puts the 12 partner fields on the right. Adding or removing an entry above that
        // point moves the split, so this count has to change with the list.
        lacpDialog.setLeftSideCtrlCount(17);
		dialog.setAttr(lacpDialog, "LACP", lacpTables, "LACPPort");

		String[] vlacpForm = {
			"rcPortVLacpAdminEnable",
			"rcPortVLacpOperEnable",
			"rcPortVLacpFastPeriodicTimer",
			"rcPortVLacpSlowPeriodicTimer",
			"rcPortVLacpTimeout",
			"rcPortVLacpTimeoutScale",
			"rcPortVLacpEtherType",
			"rcPortVLacpEtherMacAddress",
			"rcPortVLacpPortState"
		};
		dialog.setAttr(new EditForm(vlacpForm, dialog), "VLACP", "rcPortVLacp", "VLACPPort");

        String[] remoteMirroringFields = {
            "rcPortRemoteMirroringIndex",
            "rcPortRemoteMirroringEnable",
            "rcPortRemoteMirroringMode",
            "rcPortRemoteMirroringSrcMac",
            "rcPortRemoteMirroringDstMac",
            "rcPortRemoteMirroringEtherType",
            "rcPortRemoteMirroringVlanIdList"
        };

		RemoteMirroringTable tcpmgrp = new RemoteMirroringTable(remoteMirroringFields, dialog);
        tcpmgrp.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RemoteMirroringInsert")));
        // Unlike the ATM and SMLT tables, no insert column list is passed here.
        tcpmgrp.setInsert(4, "rcPortRemoteMirroringRowStatus");
		tcpmgrp.setDelete(6, "rcPortRemoteMirroringRowStatus");
        tcpmgrp.set1RowTable(true);
        // The VLAN id list column is edited with names taken from rcVlanName, together with
        // rcVlanNumVlans.
        tcpmgrp.setIdNameListCellEditor(new String[] { "rcPortRemoteMirroringVlanIdList" }, "rcVlanNumVlans", "rcVlanName",
            true);
		dialog.setAttr(tcpmgrp, "Remote Mirroring", "rcPortRemoteMirroring", "rcPortRemoteMirroring");

		String[] mrouteLimitForm = {
		    "rcPortMrouteStrLimitEnable",
		    "rcPortMrouteStrLimit",
		    "rcPortMrouteStrTimerCheck"
		};
		dialog.setAttr(new EditForm(mrouteLimitForm, dialog), "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

        String[] fdbProtectForm = {
            "rcBridgeFdbProtectPortNum",
            "rcBridgeFdbProtectMaxMacCount",
            "rcBridgeFdbProtectMinMacCount",
            "rcBridgeFdbProtectCurrentMacCount",
            "rcBridgeFdbProtectEnable",
            "rcBridgeFdbProtectMacLearning",
            "rcBridgeFdbProtectViolationLogTrap",
            "rcBridgeFdbProtectViolationDownPort"
        };
        dialog.setAttr(new EditForm(fdbProtectForm, dialog), "Fdb Protect", "rcBridgeFdbProtect", "rcBridgeFdbProtect");

		return (dialog);
	}
}
