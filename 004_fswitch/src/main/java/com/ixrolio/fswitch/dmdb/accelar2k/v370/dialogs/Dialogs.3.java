package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.DmId;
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

/**
 * Builds the port edit dialog. The static Class fields below are shared by every instance.
 */
public class Dialogs {
	/**
	 * These four fields start null and are each filled on first use in editPort. Later calls reuse
	 * the stored Class instead of looking the name up again.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert;

	/**
	 * Builds one DMDialog with a tab per port feature. Which tabs appear depends on three things:
	 * whether the device type is Marvin Garden, whether the chassis has L2 redundancy enabled, and
	 * the spanning tree oper mode. All field arrays are local and are rebuilt on every call.
	 */
	public DMDialog editPort(JFrame frame, SnmpSession session) {
		// atmPortRange is used beyond the ATM tabs. The MAC Learning and Test forms also pass it,
		// so changing it changes those tabs too.
		int atmPortRange[] = { 20, 25, 26, 27, 28};
		int posPortRange[] = { 29, 30, 31, 32};
		// This list is the ATM list followed by the POS list (5 + 4 = 9 entries), written out by
		// hand. It does not follow edits to the other two lists.
		int allPortRange[] = { 20, 25, 26, 27, 28, 29, 30, 31, 32};
		// dualPortRange[0] (50) is also passed as the rcPortType value for the 10GE WIS tab.
		int dualPortRange[] = { 50, 51 };
        final String InterfaceFields[] = {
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
			"rcPortMultimediaFilterEnable",
			"rcPortMultimediaDevSelection",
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
			"rcPortHighSecureEnable",
			};

		// This is the standard interface list without the DiffServ, multimedia, direct-broadcast,
		// routing and high-secure entries. The Marvin Garden branch uses it without LicenseBits,
		// and the only LicenseBit in the other branch names rcIpConfDirectBroadcastEnable, which
		// is not in this list.
		final String InterfaceFieldsMarvinGarden[] = {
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
			"-",
			"rcPortMltId",
			"rcPortLocked",
			"rcPortUnknownMacDiscard",
			"-",
			"rcPortAction",
			"rcPortResult",
			};

		final String TengPortFields[] = {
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
			"rcPortResult",
		};


		final String Sonet10GeFields[] = {
			"-SONET",
			"rcTengIfIndex",
			"rcPortTransport",
			"-SonetMedium",
			"sonetMediumType",
			"sonetMediumTimeElapsed",
			"sonetMediumValidIntervals",
			"sonetMediumLineCoding",
			"sonetMediumLineType",
			"sonetMediumCircuitIdentifier",
		};

		final String PosSonetFields[] = {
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
			"sonetMediumCircuitIdentifier",
		};

		final String PppFields[] = {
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
			"rcPosOperStatusLineLqrThreshold",
		};

		final String DualPortFields[] = {
			"rcPortPrimaryConnector",
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus",
			};

		final String Atm2kFields[] = {
			"rc2kAtmPortIfIndex",
			"rc2kAtmPortMediaType",
			"rc2kAtmPortLineSpeed",
			"rc2kAtmPortNumVpiBits",
			"rc2kAtmPortNumVciBits",
			"rc2kAtmPortScrambleEnable",
			"rc2kAtmPortFramingMode",
			"rc2kAtmPortClockSource",
			"rc2kAtmPortLoopBackMode",
			"rc2kAtmPortMacAddress",
			};

		final String AtmPvcFields[] = {
			"rc2kAtmPvcVpi",
			"rc2kAtmPvcVci",
			"rc2kAtmPvcPvcId",
			"rc2kAtmPvcName",
			"rc2kAtmPvcEncapsulation",
			"rc2kAtmPvcServiceType",
			"rc2kAtmPvcPeakCellRate",
			"rc2kAtmPvcSustainedCellRate",
			"rc2kAtmPvcMaxBurstSize",
			"rc2kAtmPvcOamVcStatus",
			};
		// Differs from AtmPvcFields: it leads with rc2kAtmPvcIfIndex and leaves out
		// rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus.
		final String AtmPvcInsertFields[] = {
			"rc2kAtmPvcIfIndex",
			"rc2kAtmPvcVpi",
			"rc2kAtmPvcVci",
			"rc2kAtmPvcName",
			"rc2kAtmPvcEncapsulation",
			"rc2kAtmPvcServiceType",
			"rc2kAtmPvcPeakCellRate",
			"rc2kAtmPvcSustainedCellRate",
			"rc2kAtmPvcMaxBurstSize",
			};

		final String Atm1483ElanFields[] = {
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
			"rc2kAtm1483ElanrcStgTaggedBpduVlanId",
			};
		// Holds only the ELAN columns supplied on insert; the other Atm1483ElanFields entries are
		// not set here.
		final String Atm1483ElanInsertFields[] = {
			"rc2kAtm1483ElanIfIndex",
			"rc2kAtm1483ElanVlanId",
			"rc2kAtm1483ElanPvcIds",
			"rc2kAtm1483ElanConnectType",
			"rc2kAtm1483ElanRemoteIpAddress",
			"rc2kAtm1483ElanInArpSendEnable",
			"rc2kAtm1483ElanInArpSendInterval",
			"rc2kAtm1483ElanIpxNetworkAddr",
			};

        final String VlanFields[] = {
            "rcVlanPortSVlanPortType",
            "rcVlanPortPerformTagging",
            "rcVlanPortVlanIds",
            "-",
			"rcVlanPortDiscardTaggedFrames",
			"rcVlanPortDiscardUntaggedFrames",
			"rcVlanPortDefaultVlanId",
			"rcVlanPortLoopDetect",
			};

		final String BridgeFields[] = {
			"rcBridgeUnknownMacDiscardAutoLearnEnable",
			"rcBridgeUnknownMacDiscardAutoLearnMode",
			"rcBridgeUnknownMacDiscardAutoLearnTableMode",
			"rcBridgeUnknownMacDiscardLogViolations",
			"rcBridgeUnknownMacDiscardSendTrap",
			"rcBridgeUnknownMacDiscardDisablePort",
			"rcBridgeUnknownMacDiscardMacCountMax",
			"rcBridgeUnknownMacDiscardMacCountCur",
			};

		final String RateLimit2kFields[] = {
			"rcRateLimitIfIndex",
			"rcRateLimitIfTrafficType",
			"rcRateLimitIfAllowedRatePps",
			"rcRateLimitIfEnable",
		};

		// Same columns as RateLimit2kFields except rcRateLimitIfAllowedRate, which replaces
		// rcRateLimitIfAllowedRatePps.
		final String RateLimitMarvinGardenFields[] = {
			"rcRateLimitIfIndex",
			"rcRateLimitIfTrafficType",
			"rcRateLimitIfAllowedRate",
			"rcRateLimitIfEnable",
		};

		final String TestFields[] = {
			"ifTestType",
			"ifTestId",
			"ifTestResult",
			"ifTestCode",
			"rcTestExtPassCount",
			"rcTestExtFailCount",
			};

		final String SltFields[] = {
			"rcSltPortIfIndex",
			"rcMltId",
			"rcSltPortSmltId",
			};

		// rcMltId appears in SltFields but not in this insert list.
		final String SltInsertFields[] = {
			"rcSltPortIfIndex",
			"rcSltPortSmltId",
			};

		final String PcapFields[] = {
			"rcPortPcapEnable",
			"rcPortPcapMode",
			"rcPortPcapFilterList",
			};

		final String EapolFields[] = {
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
			};

		final String LacpFields[] = {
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
			"dot3adAggPortPartnerOperState",
			};

		final String VlacpFields[] = {
			"rcPortVLacpAdminEnable",
			"rcPortVLacpOperEnable",
			"rcPortVLacpFastPeriodicTimer",
			"rcPortVLacpSlowPeriodicTimer",
			"rcPortVLacpTimeout",
			"rcPortVLacpTimeoutScale",
			"rcPortVLacpEtherType",
			"rcPortVLacpEtherMacAddress",
			"rcPortVLacpPortState",
			};
		final String RemoteMirroring2kFields[] = {
			"rcPortRemoteMirroringIndex",
			"rcPortRemoteMirroringEnable",
			"rcPortRemoteMirroringMode",
			"rcPortRemoteMirroringSrcMac",
			"rcPortRemoteMirroringDstMac",
			"rcPortRemoteMirroringEtherType",
			"rcPortRemoteMirroringVlanIdList",
	   };

		final String MrouteStrLimitFields[] = {
			"rcPortMrouteStrLimitEnable",
			"rcPortMrouteStrLimit",
			"rcPortMrouteStrTimerCheck",
			};

		final String FdbProtectFields[] = {
			"rcBridgeFdbProtectPortNum",
			"rcBridgeFdbProtectMaxMacCount",
			"rcBridgeFdbProtectMinMacCount",
			"rcBridgeFdbProtectCurrentMacCount",
			"rcBridgeFdbProtectEnable",
			"rcBridgeFdbProtectMacLearning",
			"rcBridgeFdbProtectViolationLogTrap",
			"rcBridgeFdbProtectViolationDownPort",
			};

		DMDialog dialog = new DMDialog(frame, session);
		dialog.setPortTypeVar("rcPortType");
		// Device type is read once. Every Marvin Garden branch below tests this same value.
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

		// The cast throws ClassCastException if the root element is not a Chassis.
		Chassis chassis = (Chassis)Discover.getRootElement();
		boolean isHA = chassis.isL2RedundancyEnabled();

		if (isMarvinGarden) {
			PortInterfaceForm ifForm = new PortInterfaceForm(InterfaceFieldsMarvinGarden, dialog);
			ifForm.setSeparatePdu(true);
			dialog.setAttr(ifForm, "Interface", "rcPort", "ifPort");
	    } else {
			LicenseBit []bits = new LicenseBit[] { 
				new LicenseBit("rcIpConfDirectBroadcastEnable",383)
			};
			PortInterfaceForm ifForm = new PortInterfaceForm(InterfaceFields, dialog, bits);
			// The interface and 10GE forms get the same multimedia device editor setup. Keep both
			// calls matching if either changes.
			ifForm.setIdNameListEditor(2, new String[] { "rcPortMultimediaDevSelection" }, "rcIpFilterMediaDevTableSize",  "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
			ifForm.setSeparatePdu(true);
			// Both the interface and 10GE forms use dualPortRange, with different second
			// arguments.
			ifForm.setPortUseRange(dualPortRange, 5);
			dialog.setAttr(ifForm, "Interface", "rcPort", "ifPort");

			PortTengInterfaceForm tengForm = new PortTengInterfaceForm(TengPortFields, dialog);
			tengForm.setIdNameListEditor(2, new String[] { "rcPortMultimediaDevSelection" }, "rcIpFilterMediaDevTableSize",  "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
			tengForm.setSeparatePdu(true);
			tengForm.setPortUseRange(dualPortRange, 3);
			tengForm.setLicenseUse(312);
			dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");
	    }

		if (!isMarvinGarden) {
			EditPortReEnable sonetForm = new EditPortReEnable(Sonet10GeFields, dialog);
			dialog.setAttr(sonetForm, "10GE WIS", "rcPort", "tengPortSonet");	
			// Configuring after setAttr still affects the registered tab, because setAttr holds
			// the same object reference.
			sonetForm.setUse("rcPortType",dualPortRange[0],0);

			// Only the ten rcPosSonet fields carry a LicenseBit. The sonetMedium fields in
			// PosSonetFields have none.
			LicenseBit []bits = new LicenseBit[] {
				new LicenseBit("rcPosSonetIndex", 323),
				new LicenseBit("rcPosSonetFraming", 323),
				new LicenseBit("rcPosSonetOperStatusFraming", 323),
				new LicenseBit("rcPosSonetSectionTrace", 323),
				new LicenseBit("rcPosSonetOperStatusSectionTrace", 323),
				new LicenseBit("rcPosSonetOperStatusPathSignalLabel", 323),
				new LicenseBit("rcPosSonetClockSource", 323),
				new LicenseBit("rcPosSonetOperStatusClockSource", 323),
				new LicenseBit("rcPosSonetScramble", 323),
				new LicenseBit("rcPosSonetOperStatusScramble", 323),
			};
			// Reassigning sonetForm only drops the local reference. The 10GE WIS form was already
			// passed to setAttr and stays in the dialog.
			sonetForm = new EditPortReEnable(PosSonetFields, dialog, bits);
			dialog.setAttr(sonetForm, "POS SONET", "rcPos", "editportsonet");	
			sonetForm.setPortUseRange(posPortRange, 3);

			// A new array is built and bits is pointed at it. The array given to the POS SONET
			// form is not changed. Fields of PppFields not listed here carry no LicenseBit.
			bits = new LicenseBit[] {
				new LicenseBit("pppBridgeConfigAdminStatus", 316),
				new LicenseBit("pppBridgeOperStatus", 316),
				new LicenseBit("pppIpConfigAdminStatus", 317),
				new LicenseBit("pppLinkConfigMagicNumber", 318),
				new LicenseBit("pppLinkConfigFcsSize", 318),
				new LicenseBit("pppLqrConfigStatus", 319),
				new LicenseBit("pppLqrConfigPeriod", 319),
				new LicenseBit("rcPosLineConfigPppStp", 320),
				new LicenseBit("rcPosLineConfigRemoteIpAddr", 320),
				new LicenseBit("rcPosLineConfigLqrThreshold", 320),
				new LicenseBit("rcPosPppIpxIpxcpAdminStatus", 321),
				new LicenseBit("rcPosPppIpxOperStatus", 321),
				new LicenseBit("rcPosPppIpxRoutingProtocol", 321),
			};
			sonetForm = new EditPortReEnable(PppFields, dialog, bits);
			dialog.setAttr(sonetForm, "POS PPP", "rcPos", "editportppp");	
			sonetForm.setPortUseRange(posPortRange, 3);
		}

		EditForm dualPortForm = new EditForm(DualPortFields, dialog);
		dualPortForm.setIgnoreUnknownEnum(true);
		dualPortForm.setUse("rcPortConnectorType",2,0);
		dialog.setAttr(dualPortForm, "Dual", "rcPort", "dualPort");

		if (!isMarvinGarden) {
			EditAtmPort port2kForm = new EditAtmPort(Atm2kFields, dialog);
			port2kForm.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)"); 
			port2kForm.setPortUseRange(atmPortRange, 3);
			port2kForm.setLicenseUse(328);
			dialog.setAttr(port2kForm, "ATM", "rc2kAtmPort", "editportatm");

			AtmPvcTable atmPvcForm = new AtmPvcTable(AtmPvcFields, dialog);
			atmPvcForm.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)"); 
			// Loads AtmPvcInsert2 by name on first use and keeps it in the static field for later
			// calls.
			atmPvcForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2);
			// Under the SNMP RowStatus convention, 4 is createAndGo and 6 is destroy. The other
			// tables below use the same pair.
			atmPvcForm.setInsert(4, "rc2kAtmPvcRowStatus", AtmPvcInsertFields);
			atmPvcForm.setDelete(6, "rc2kAtmPvcRowStatus");
			atmPvcForm.setInsertDelay(500);
			atmPvcForm.setPortUseRange(atmPortRange, 3);
			atmPvcForm.setLicenseUse(329);
			dialog.setAttr(atmPvcForm, "ATM PVC", "rc2kAtmPvc", "editportpvc");

			Atm1483Table atm1483Form = new Atm1483Table(Atm1483ElanFields, dialog);
			atm1483Form.setIgnoreUnknownEnum(true);
			atm1483Form.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2);
			atm1483Form.setInsert(4, "rc2kAtm1483ElanRowStatus", Atm1483ElanInsertFields);
			atm1483Form.setDelete(6, "rc2kAtm1483ElanRowStatus");
			atm1483Form.setPortUseRange(atmPortRange, 3);
			atm1483Form.setInsertDelay(500);
			atm1483Form.setLicenseUse(327);
			dialog.setAttr(atm1483Form, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");
		}

        EditPortVlan vlanForm = new EditPortVlan(VlanFields, dialog);
		vlanForm.setUse("rcPortSingleRoutablePort",2,0);
		vlanForm.setLicenseUse(291);
        dialog.setAttr(vlanForm, "VLAN", "rcVlanPort", "vlanPort");

		// The root element is fetched and cast a second time. This has the same cast rule as
		// chassis above.
		Chassis chas = (Chassis)Discover.getRootElement();
		// no STG tab for spanning tree modes 3 and 4
		int sttype = chas.getSpanningTreeOperMode();
	
		// Every other mode value adds the STG tab.
		if (sttype != 3 && sttype != 4) {
			EditTable editSpace = new EditTable(_StgPort, dialog);
			editSpace.setLicenseUse(334);
			dialog.setAttr(editSpace, "STG", "rcStgPort", "stgPort");
		}

        EditForm bridgeForm = new EditForm(BridgeFields, dialog);
        // Shares atmPortRange with the ATM tabs, with second argument 5 where the ATM tabs pass 3.
        bridgeForm.setPortUseRange(atmPortRange, 5);
		bridgeForm.setLicenseUse(286);
        dialog.setAttr(bridgeForm, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

        EditTable ratelimitForm;
		if (isMarvinGarden) {
			ratelimitForm = new EditTable(RateLimitMarvinGardenFields, dialog);
		} else {
			ratelimitForm = new EditTable(RateLimit2kFields, dialog);
			ratelimitForm.setLicenseUse(311);
		}
        // Applies to both rate limit variants, whichever field list was chosen above.
        ratelimitForm.setPortUseRange(allPortRange, 5);
        dialog.setAttr(ratelimitForm, "Rate Limiting", "rcRateLimitIf", "rateLimit");

		EditInterfaceTest testForm = new EditInterfaceTest(TestFields, dialog);
        testForm.setPortUseRange(atmPortRange, 5);
		testForm.setNoMultiple(true);
		testForm.setLicenseUse(309);
		dialog.setAttr(testForm, "Test", "ifTest", "test");

        SltTable sltForm = new SltTable(SltFields, dialog);
		sltForm.set1RowTable(true);
		sltForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert);
		sltForm.setInsert(4, "rcSltPortRowStatus", SltInsertFields);
		sltForm.setDelete(6, "rcSltPortRowStatus");
		sltForm.setNoMultiple(true);
        dialog.setAttr(sltForm, "SMLT", "rc", "rcSltPort");

		// The PCAP tab is added only when L2 redundancy is disabled on the chassis.
		if (!isHA) {
			EditPortPcapForm pcapForm = new EditPortPcapForm(PcapFields, dialog);
			pcapForm.setLicenseUse(441);
			dialog.setAttr(pcapForm, "PCAP", "rcPortPcap", "rcPortPcap");
		}

		if (!isMarvinGarden) {
			EditForm eapolForm = new EditForm(EapolFields, dialog);
			String tabs2k[] = { "dot1xPae", "dot1xAuth", "dot1x" };
			dialog.setAttr(eapolForm, "EAPOL", tabs2k, "EAPOLPort");
	
			EditForm lacpForm = new EditForm(LacpFields, dialog);
			// Counting LacpFields with its "-" entry, 17 ends exactly at
			// dot3adAggPortActorOperState, and the Partner entries start at 18. Adding or removing
			// an entry above that point moves the split.
			lacpForm.setLeftSideCtrlCount(17);
			String lacptabs[] = { "rcPortLacp", "dot3adAggPort" };
			dialog.setAttr(lacpForm, "LACP", lacptabs, "LACPPort");
	
			EditForm vlacpForm = new EditForm(VlacpFields, dialog);
			dialog.setAttr(vlacpForm, "VLACP", "rcPortVLacp", "VLACPPort");
	
			RemoteMirroringTable rmForm = new RemoteMirroringTable(RemoteMirroring2kFields, dialog);
			rmForm.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RemoteMirroringInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert);
			// Unlike the other insertable tables, no insert field list is passed here.
			rmForm.setInsert(4, "rcPortRemoteMirroringRowStatus");
			rmForm.setDelete(6, "rcPortRemoteMirroringRowStatus");
			rmForm.set1RowTable(true);
			rmForm.setIdNameListCellEditor(new String[] { "rcPortRemoteMirroringVlanIdList" }, "rcVlanNumVlans", "rcVlanName", true);
			dialog.setAttr(rmForm, "Remote Mirroring", "rcPortRemoteMirroring", "rcPortRemoteMirroring");
		}

		EditForm mrouteStrForm = new EditForm(MrouteStrLimitFields, dialog);
		dialog.setAttr(mrouteStrForm, "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

		if (!isMarvinGarden) {
			EditForm fdbProtectForm = new EditForm(FdbProtectFields, dialog);
			dialog.setAttr(fdbProtectForm, "Fdb Protect", "rcBridgeFdbProtect", "rcBridgeFdbProtect");	
		}

		// Called after every tab has been added with setAttr.
		addInterfaceCategories(dialog, 1);

		return dialog;
	}


}
