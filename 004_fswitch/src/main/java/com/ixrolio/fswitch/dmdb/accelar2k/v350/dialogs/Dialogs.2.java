package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Only editPort is defined here; every other dialog and field, including _StgPort, comes from the
 * v331 Dialogs superclass.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs {

    /*
     * Builds the port edit dialog with its interface, 10GE, POS, ATM, VLAN,
     * STG, MAC learning, rate limiting, test, SMLT and PCAP tabs.
     */
    public DMDialog editPort(JFrame parent, SnmpSession session) {

	// This group limits the ATM, ATM PVC and ATM 1483 ELAN tabs, and also the MAC Learning and
	// Test tabs.
	int[] _AtmMediaGroup = { 20, 25, 26, 27, 28 };

	// Shared by the POS SONET and POS PPP tabs so that both stay limited to the same port types.
	int[] _POSGroup = { 29, 30, 31, 32 };

	// The union of _AtmMediaGroup and _POSGroup. Only Rate Limiting uses it, so update it whenever
	// either of the two groups changes.
	int[] _AtmMediaGroup2 = { 20, 25, 26, 27, 28,
	                       29, 30, 31, 32 };

	// port types of the 10GE ports
	int[] _AdminDuplex = { 50, 51 };

        DMDialog dialog = new DMDialog(parent, session);
        // The type groups below are compared as rcPortType values; the 10GE WIS tab names this
        // variable directly in its setUse call.
        dialog.setPortTypeVar("rcPortType");

	// betr is tested before isL2Redundancy in every branch. On a betr device isL2Redundancy
	// changes only whether the PCAP tab is added.
	boolean betr = DmId.isMarvinGarden
	    (Discover.getDeviceType());
	// Fails with ClassCastException if the root element is not a Chassis. The flag is read once,
	// so the tab layout matches the chassis state at the moment the dialog is built.
	boolean isL2Redundancy = 
	    (((Chassis)Discover.getRootElement())).
	    isL2RedundancyEnabled();
	String[] portInterfaceObjects = null;
	if (betr) {
	    // The betr list has no DiffServ, multimedia, direct broadcast, routing or high-secure
	    // objects.
	    portInterfaceObjects = new String[] {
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
		    "rcPortResult"};
	    
	} else if (isL2Redundancy) {
	    // This is the full list below without the two multimedia objects and
	    // rcIpConfDirectBroadcastEnable.
	    portInterfaceObjects = new String[] {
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
		    "rcPortHighSecureEnable"};	    
	} else {
	    portInterfaceObjects = new String[] {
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
		    "rcPortHighSecureEnable"};
	}
	
	PortInterfaceForm portInterface = 
	    new PortInterfaceForm(portInterfaceObjects, dialog);
	// The ID/name editor for rcPortMultimediaDevSelection is installed only where the list
	// contains that object. Only the final list above does, so this condition must match those
	// branches.
	if (!betr && !isL2Redundancy) {
	    portInterface.setIdNameListEditor(2, 
		new String[] { "rcPortMultimediaDevSelection" },
		"rcIpFilterMediaDevTableSize",
		"rcIpFilterMediaDevId",
		"rcIpFilterMediaDevName", false, true, true);
	}
	portInterface.setSeparatePdu(true);
	// A betr device gets no port type range on its Interface tab, and it never gets the 10GE, WIS,
	// POS or ATM tabs.
	if (!betr) {
	    portInterface.setPortUseRange(_AdminDuplex, 5);
	}
	dialog.setAttr(portInterface, "Interface", "rcPort", "ifPort");

	if (!betr) {
	    String[] ten_portInterfaceObjects = null;
	    if (isL2Redundancy) {
		// Unlike the L2 Interface list, this one keeps both multimedia objects. It drops only
		// rcIpConfDirectBroadcastEnable, which is why the editor below is installed in both cases.
		ten_portInterfaceObjects = new String[] {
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
			"rcPortResult"};
	    } else {
		ten_portInterfaceObjects = new String[] {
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
			"rcPortResult"};
	    }
	    
	    PortTengInterfaceForm portTengInterface = 
		new PortTengInterfaceForm(ten_portInterfaceObjects, dialog);
	    portTengInterface.setIdNameListEditor(2, 
		new String[] { "rcPortMultimediaDevSelection" },
		"rcIpFilterMediaDevTableSize",
		"rcIpFilterMediaDevId",
		"rcIpFilterMediaDevName", false, true, true);
	    portTengInterface.setSeparatePdu(true);
	    portTengInterface.setPortUseRange(_AdminDuplex, 3);
	    dialog.setAttr(portTengInterface, "10GE Interface", "rcPort", 
			   "rcTengIfPort");
	} 
	
	if (!betr) {
	    String[] fddiObjects= {
		"-SONET",
		    "rcTengIfIndex",
		    "rcPortTransport",
		    "-SonetMedium",
		    "sonetMediumType",
		    "sonetMediumTimeElapsed",
		    "sonetMediumValidIntervals",
		    "sonetMediumLineCoding",
		    "sonetMediumLineType",
		    "sonetMediumCircuitIdentifier"};
    
	    EditPortReEnable e0 = 
		new EditPortReEnable(fddiObjects, dialog);
	    dialog.setAttr(e0, "10GE WIS", "rcPort", "tengPortSonet");
	    // The tab is tied to _AdminDuplex[0] alone, so reordering that array changes which 10GE
	    // port type this tab follows.
	    e0.setUse("rcPortType", _AdminDuplex[0], 0);

	    String[] editportsonetOb = {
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
		    "sonetMediumCircuitIdentifier"};
	    
	    EditPortReEnable e1 = new EditPortReEnable(editportsonetOb, dialog);
	    dialog.setAttr(e1, "POS SONET", "rcPos", "editportsonet");
	    // Port types 29 to 32 are also part of _AtmMediaGroup2, so they appear on the Rate
	    // Limiting tab as well.
	    e1.setPortUseRange(_POSGroup, 3);
	    
	    String[] editportpppOb = {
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
		    "rcPosOperStatusLineLqrThreshold" };

	    EditPortReEnable e5 = new EditPortReEnable(editportpppOb, dialog);
	    dialog.setAttr(e5, "POS PPP", "rcPos", "editportppp");
	    e5.setPortUseRange(_POSGroup, 3);
	}
	
	String[] duals = {
	    "rcPortPrimaryConnector",
		"rcPortActiveConnector",
		"rcPortBackupConnectorStatus" };
	
	// The Dual tab is added for every device type, including betr.
	EditForm e2 = new EditForm(duals, dialog);
	e2.setIgnoreUnknownEnum(true);
	e2.setUse("rcPortConnectorType", 2, 0);
	dialog.setAttr(e2, "Dual", "rcPort", "dualPort");

	if (!betr) {
	    String[] auris = {
		"rc2kAtmPortIfIndex",
		    "rc2kAtmPortMediaType",
		    "rc2kAtmPortLineSpeed",
		    "rc2kAtmPortNumVpiBits",
		    "rc2kAtmPortNumVciBits",
		    "rc2kAtmPortScrambleEnable",
		    "rc2kAtmPortFramingMode",
		    "rc2kAtmPortClockSource",
		    "rc2kAtmPortLoopBackMode",
		    "rc2kAtmPortMacAddress"};
	    
	   EditAtmPort editPortAtm = 
		new EditAtmPort(auris, dialog);
	   editPortAtm.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)");
	   editPortAtm.setPortUseRange(_AtmMediaGroup,3);

	    dialog.setAttr(editPortAtm, "ATM", "rc2kAtmPort", 
			   "editportatm");
	    
	    String[] au14 = { 
		"rc2kAtmPvcVpi",
		    "rc2kAtmPvcVci",
		    "rc2kAtmPvcPvcId",
		    "rc2kAtmPvcName",
		    "rc2kAtmPvcEncapsulation",
		    "rc2kAtmPvcServiceType",
		    "rc2kAtmPvcPeakCellRate",
		    "rc2kAtmPvcSustainedCellRate",
		    "rc2kAtmPvcMaxBurstSize",
		    "rc2kAtmPvcOamVcStatus"};

	    String[] auicd4 = {
		"rc2kAtmPvcIfIndex",
		    "rc2kAtmPvcVpi",
		    "rc2kAtmPvcVci",
		    "rc2kAtmPvcName",
		    "rc2kAtmPvcEncapsulation",
		    "rc2kAtmPvcServiceType",
		    "rc2kAtmPvcPeakCellRate",
		    "rc2kAtmPvcSustainedCellRate",
		    "rc2kAtmPvcMaxBurstSize"};
	    AtmPvcTable atmPvcTable = new AtmPvcTable(au14, dialog);
	    atmPvcTable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
	    
	    atmPvcTable.setInsertFormClass(AtmPvcInsert2.class);
	    // RowStatus 4 is createAndGo and 6 is destroy. The create list adds rc2kAtmPvcIfIndex and
	    // leaves out rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus, which the table shows.
	    atmPvcTable.setInsert(4, "rc2kAtmPvcRowStatus", auicd4);
	    atmPvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
	    atmPvcTable.setInsertDelay(500);
	    atmPvcTable.setPortUseRange(_AtmMediaGroup,3);
	    dialog.setAttr(atmPvcTable, "ATM PVC", "rc2kAtmPvc", 
		       "editportpvc");
	    
	    String[] atxtyAu14 = {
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
		    "rc2kAtm1483ElanrcStgTaggedBpduVlanId"};
	    
	    String[] atxtyAuicd7= {
		"rc2kAtm1483ElanIfIndex",
		    "rc2kAtm1483ElanVlanId",
		    "rc2kAtm1483ElanPvcIds",
		    "rc2kAtm1483ElanConnectType",
		    "rc2kAtm1483ElanRemoteIpAddress",
		    "rc2kAtm1483ElanInArpSendEnable",
		    "rc2kAtm1483ElanInArpSendInterval",
		    "rc2kAtm1483ElanIpxNetworkAddr"};
	    Atm1483Table atm1483Table = new Atm1483Table(atxtyAu14, dialog);
	    atm1483Table.setIgnoreUnknownEnum(true);
	    atm1483Table.setInsertFormClass(Atm1483Insert2.class);
	    // Same RowStatus codes as the PVC table. A new row is created from 8 columns, while the
	    // table displays 15.
	    atm1483Table.setInsert(4, "rc2kAtm1483ElanRowStatus", atxtyAuicd7);
	    atm1483Table.setDelete(6, "rc2kAtm1483ElanRowStatus");
	    atm1483Table.setPortUseRange(_AtmMediaGroup,3);
	    atm1483Table.setInsertDelay(500);
	    dialog.setAttr(atm1483Table, "ATM 1483 ELAN", 
			   "rc2kAtm1483Elan", "editport1483");
	}
	
	String[] el36 = {
	    "rcVlanPortSVlanPortType",
		"rcVlanPortPerformTagging",
		"rcVlanPortVlanIds",
		"-",
		"rcVlanPortDiscardTaggedFrames",
		"rcVlanPortDiscardUntaggedFrames",
		"rcVlanPortDefaultVlanId",
		"rcVlanPortLoopDetect"};
	
	EditPortVlan pV = new EditPortVlan(el36, dialog);
	pV.setUse("rcPortSingleRoutablePort", 2, 0);
    
	dialog.setAttr(pV, "VLAN", "rcVlanPort", "vlanPort");
	
	// _StgPort is not declared in this class; it is inherited.
	EditTable StgPortTagTable = 
	    new EditTable(_StgPort, dialog);
	dialog.setAttr(StgPortTagTable, "STG", "rcStgPort", 
		       "stgPort");
	
	String[] rcBridgeUnknownMacDiscard = {
	    "rcBridgeUnknownMacDiscardAutoLearnEnable",
		"rcBridgeUnknownMacDiscardAutoLearnMode",
		"rcBridgeUnknownMacDiscardAutoLearnTableMode",
		"rcBridgeUnknownMacDiscardLogViolations",
		"rcBridgeUnknownMacDiscardSendTrap",
		"rcBridgeUnknownMacDiscardDisablePort",
		"rcBridgeUnknownMacDiscardMacCountMax",
		"rcBridgeUnknownMacDiscardMacCountCur"};
	
	EditForm editBridgeUnknownMacDiscard =  null;
    
	editBridgeUnknownMacDiscard =
	    new EditForm(rcBridgeUnknownMacDiscard, dialog);
	// MAC Learning uses the narrower ATM group, not _AtmMediaGroup2, so POS port types are not
	// included.
	editBridgeUnknownMacDiscard.setPortUseRange(_AtmMediaGroup,5);
	dialog.setAttr(editBridgeUnknownMacDiscard, 
		       "MAC Learning", 
		       "rcBridgeUnknownMacDiscard", 
		       "BridgeUnknownMacDiscard");
	
	EditTable editRateLimitTable;
	// betr devices use rcRateLimitIfAllowedRate and all others use rcRateLimitIfAllowedRatePps.
	// Only the rate column differs between the two lists.
	if (betr) {
	    String[] _RateLimitBetr = new String[] {
		"rcRateLimitIfIndex",
		    "rcRateLimitIfTrafficType",
		    "rcRateLimitIfAllowedRate",
		    "rcRateLimitIfEnable" };
	    editRateLimitTable = 
		new EditTable(_RateLimitBetr, dialog);

	} else {

	    String[] _RateLimit = new String[] {
		"rcRateLimitIfIndex",
		    "rcRateLimitIfTrafficType",
		    "rcRateLimitIfAllowedRatePps",
		    "rcRateLimitIfEnable" };
	    editRateLimitTable = 
		new EditTable(_RateLimit, dialog);
	}
	// Set after the branch so that both rate limit variants get the same type range.
	editRateLimitTable.setPortUseRange(_AtmMediaGroup2,5);
	dialog.setAttr(editRateLimitTable, 
		       "Rate Limiting", 
		       "rcRateLimitIf", 
		       "rateLimit");

	String[] ei15b = { "ifTestType",
				"ifTestId",
				"ifTestResult",
				"ifTestCode",
				"rcTestExtPassCount",
				"rcTestExtFailCount" };

	EditInterfaceTest iTest = new EditInterfaceTest(ei15b, dialog);
	iTest.setPortUseRange(_AtmMediaGroup, 5);
	iTest.setNoMultiple(true);
	dialog.setAttr(iTest, "Test", "ifTest", "test");

	String[] e1p0 = {
	    "rcSltPortIfIndex",
		"rcMltId",
		"rcSltPortSmltId"};
	
	SltTable sltTable = 
	    new SltTable(e1p0, dialog);
	sltTable.set1RowTable(true);
	String[] sltCreate = new String[] {
	    "rcSltPortIfIndex",
		"rcSltPortSmltId" };
	
	sltTable.setInsertFormClass(SltInsert.class);
	// The create list leaves out rcMltId, which the table displays.
	sltTable.setInsert(4, "rcSltPortRowStatus", sltCreate);
	sltTable.setDelete(6, "rcSltPortRowStatus");
	sltTable.setNoMultiple(true);
	dialog.setAttr( sltTable, "SMLT", "rc", "rcSltPort");
	
	/* PCAP is not offered when L2 redundancy is enabled */
	if (!isL2Redundancy) {
	    // PCAP is also offered on betr devices; only L2 redundancy removes this tab.
	    String[] PCAP = new String[] {
		"rcPortPcapEnable",
		    "rcPortPcapMode",
		    "rcPortPcapFilterList"};
	    EditPortPcapForm pcapForm = new EditPortPcapForm(PCAP, dialog);
	    pcapForm.setLicenseUse(441);
	    dialog.setAttr(pcapForm, "PCAP", "rcPortPcap", 
			   "rcPortPcap");
	}
	// -----------------------------------------
	// Add the interface categories.
	// -----------------------------------------
	addInterfaceCategories(dialog, 1);
	return dialog;
    }

}
