/*
 * Builds the configuration and statistics dialogs for the device manager. Each public method
 * returns a DMDialog filled with forms, tables and graphs, and each of those is built from a list
 * of device variable names and registered with setAttr. Many methods start from the dialog of the
 * v362 superclass, then delete, replace or add tabs. Others build a fresh DMDialog from scratch.
 * The variable lists chosen depend on chassis flags read from Discover's root element and on the
 * device type. Row tables that allow inserts load their insert form class by name through
 * loadClass and cache it in a static field, so each lookup runs once.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v400.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuDhRingTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuRingTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IsIsAdvIntfTable;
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosEqsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SmltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniIpServiceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Extends the v362 Dialogs, so any dialog method not overridden here comes from that class
 * unchanged. Overrides that call super add to, or remove from, the dialog that class built.
 * Overrides that call new DMDialog ignore the inherited version entirely.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v362.dialogs.Dialogs {
	/**
	 * Holds the object handed out by getInstance. It stays null until the first call, and nothing
	 * in this class resets it.
	 */
	static Dialogs _instance = null;

	/**
	 * Protected, so code outside the package and its subclasses gets the object through
	 * getInstance rather than new. Subclasses can still chain to it.
	 */
	protected Dialogs() { }	// not instance-able: only 1 per DM lifetime

	/**
	 * Creates the instance on the first call and returns that same object on every later call. The
	 * declared return type is Object, so callers must cast to Dialogs before calling the dialog
	 * methods.
	 */
	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}

	// -----   Device/Chassis  ----------------------

    public DMDialog editChassis(JFrame frame, SnmpSession session) {
        // Starts from the inherited chassis dialog. The two setAttr calls below register a System
        // form and a Chassis form on top of whatever that dialog already holds.
        DMDialog dm = super.editChassis(frame, session);

		// System variables in display order. The lone "-" entries sit between groups of related
		// names and are passed to the form in the same array as the real variables.
		String[] sysVar = new String[] {
			"sysDescr",
			"sysUpTime",
			"sysContact",
			"sysName",
			"sysLocation",
			"rcSysVirtualIpAddr",
			"rcSysVirtualNetMask",
			"rcSysReadWriteLevel",
			"-",
			"rcErrorSendTrap",
			"rcWebEnableServer",
			"rcSysAccessPolicyEnable",
			"-",
			"rcSysLastChange",
			"rcSysLastVlanChange",
			"rcSysLastStatisticsReset",
			"rcSysLastRunTimeConfigSave",
			"rcSysLastRunTimeConfigSaveToSlave",
			"rcSysLastBootConfigSave",
			"rcSysLastBootConfigSaveOnSlave",
			"-",
			"rcSysDefaultRuntimeConfigFileName",
			"rcSysDefaultBootConfigFileName",
			"rcSysConfigFileName",
			"-",
			"rcSysAutoRecoverDelay",
			"-",
			"rcSysAction",
			"rcSysResult" };
		// The System tab uses ChassisSystemForm rather than a plain EditForm. It is registered
		// with the label "System" and the names "rcSys" and "system".
		dm.setAttr(new ChassisSystemForm(sysVar, dm), "System",
			"rcSys", "system");
		
        // Declared without values because the device-type test below chooses both the variable
        // list and the form class. Each branch assigns both before the single setAttr after the
        // if.
        String[] chassisVar;
        EditForm chassisForm;
        
		// A MarvinGarden device type gets the short Chassis list and a plain EditForm. That list
		// has no MAC capacity, VLAN-by-source-MAC, ECN, MTU, operating-mode or trap-sender
		// variables. Every other device type gets the full list through ChassisChassisForm.
		if (DmId.isMarvinGarden(Discover.getDeviceType())) {
			chassisVar = new String[] {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"-",
				"rcChasGlobalFilterEnable",
				"-",
				"rc2kChassisTemperature" };
			chassisForm = new EditForm(chassisVar, dm);
		} else {
			// The full list keeps the six identity variables of the short list and adds capacity,
			// feature enables, MTU, the paired new/current operating-mode variables and
			// rcSysForceTrapSender.
			chassisVar = new String[] {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"rc2kChassisMacAddrCapacity",
				"-",
				"rcChasGlobalFilterEnable",
				"rcChasVlanBySrcMacEnable",				
				"rcChasDiffServEcnCompatibilityEnable",
				"rcSysMTUSize",
				"rcChasNewEnhancedOperMode",
				"rcChasNewEMMode",
				"rcChasRspMode",
				"rcChasNewVlanOptmMode",
				"rcChasEnhancedOperMode",
				"rcChasEMMode",
				"rcChasRspOperMode",
				"rcChasVlanOptmMode",
				"-",
				"rc2kChassisTemperature",
				"rcSysForceTrapSender" };
			// Only the full-list form switches separate PDUs on. The MarvinGarden branch leaves
			// its EditForm with whatever default EditForm has.
			chassisForm = new ChassisChassisForm(chassisVar, dm);
			chassisForm.setSeparatePdu(true); 
		}

		
		// One registration serves both branches, so the label "Chassis" and the "rcChas" names are
		// the same whichever form was built.
		dm.setAttr(chassisForm, "Chassis", "rcChas", "rcChas");

		return dm;
	}


    public DMDialog editCard(JFrame frame, SnmpSession session) {
        // Builds on the inherited card dialog and adds a Boot tab for the boot configuration
        // variables.
        DMDialog dm = super.editCard(frame, session);
 
        // Boot source variables come first, then a "-" entry, then the enable flags. Only the
        // first entry carries an explicit ".0" suffix. All the other names are plain.
        String mirr[] = new String[]{
			"rcSysVersion.0",
			"rc2kBootConfigLastBootConfigSource",
			"rc2kBootConfigLastRuntimeImageSource",
			"rc2kBootConfigLastRuntimeConfigSource",
			"rc2kBootConfigPrimaryImageSource",
			"rc2kBootConfigPrimaryConfigSource",
			"rc2kBootConfigSecondaryImageSource",
			"rc2kBootConfigSecondaryConfigSource",
			"rc2kBootConfigTertiaryImageSource",
			"rc2kBootConfigTertiaryConfigSource",
            "rc2kBootConfigMezzImageSource",
			"-",
			//next is BooleanS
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
			"rc2kBootConfigEnableMezz"};

 		// A plain EditForm. Its settings are applied after registration, on the same object that
 		// setAttr received.
 		EditForm ef = new EditForm(mirr, dm);
        dm.setAttr(ef, "Boot", "rc2kBootConfig",
            "rc2kBootConfig");
		// setNoMultiple(true) is the only extra switch on this form besides the setUse condition
		// that follows.
		ef.setNoMultiple(true);
        // Conditions the form on rc2kCardFrontType by passing the constant and 0 given here to
        // setUse. How the match is applied rests with EditForm.
        ef.setUse("rc2kCardFrontType", 537788672, 0);
        return dm;
    }


    // -----   Ports & VLANs  ------------------------

	public DMDialog editPort(JFrame frame, SnmpSession session) {
		// Starts from the inherited port dialog. The chassis flags read below pick which interface
		// form is built and whether the PCAP tab is added. Through addInterfaceCategories, the L2
		// redundancy flag also decides which routing tabs follow.
		DMDialog dm = super.editPort(frame,session);
		
		
		int[] portRouterIndices   = new int[]{
				29,30,31,32
		};

		// Index list handed only to the Rate Limiting table's setPortUseRange further down, always
		// with 5.
		int[] simpleRouterIndices   = new int[]{
				20,25,26,27,28,29,30,31,32
		};
		
		// Shared by the interface forms below. PortInterfaceForm calls pass it with 5 and the 10GE
		// forms pass it with 3. The SONET form in the non-redundant legacy case takes its first
		// element, 50, as a setUse value.
		int[] portVlanIndices   = new int[]{		
				50, 51
			};

		// Names rcPortType as the dialog's port-type variable before any of this method's forms
		// are registered.
		dm.setPortTypeVar("rcPortType");
		
		//check if Layer 2 Redundancy is enabled or not
		boolean isL2RedundancyEnabled = 
				((Chassis)Discover.getRootElement()).isL2RedundancyEnabled(); 
		//Port OPM support
		int opmPortType = ((Chassis)Discover.getRootElement()).getOpmPortServiceType();
		//check for PR ports
		boolean isPRPort = ((Chassis)Discover.getRootElement()).isPRPort();		      
		//check for legacy 10GE module
		boolean isLegacy10GE = ((Chassis)Discover.getRootElement()).isLegacy10GE();
		// Every flag here comes from casting Discover.getRootElement() to Chassis. If the root
		// element is any other type, the cast throws ClassCastException before the dialog gets any
		// new tab.
		int PortType = ((Chassis)Discover.getRootElement()).getPortType(); 
		
		// Removes three interface tabs inherited from the superclass so the branches below can
		// register their own. "Interface" is registered again in every case. The two 10GE tabs
		// come back only when a legacy 10GE module is reported.
		dm.deleteAttr("Interface");
		dm.deleteAttr("10GE Interface");
		dm.deleteAttr("10GE WIS");
		    
		// There are six layouts in all. With L2 redundancy the choice is legacy 10GE or not.
		// Without it the choice is legacy 10GE, a PR port, or a non-PR port with or without OPM
		// support (opmPortType of 0 or more).
		if (isL2RedundancyEnabled) {
			// Legacy 10GE under L2 redundancy registers three forms chained through their label
			// pairs. Each pair's second label is the next pair's first: "" to Interface, Interface
			// to 10GE Interface, 10GE Interface to 10GE WIS.
			if (isLegacy10GE) {
				// Physical list for the redundancy case. It has no multimedia device selection,
				// multimedia filter or direct-broadcast variable, which is why this form gets no
				// id/name list editor.
				String[] portVarsPG = {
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
					"rcPortHighSecureEnable",
					"rcPortTlsPriorityOverride",
					"rcPortAutoRecoverPort",
					"rcPortQinqEtherType",
				};
				// Separate PDUs, and the port-use list with 5. This is the same setup the
				// non-legacy redundancy branch repeats below.
				PortInterfaceForm pif = new PortInterfaceForm (portVarsPG, dm);
				pif.setSeparatePdu(true);
				pif.setPortUseRange(portVlanIndices, 5);
				dm.setAttr(pif, new String[]{ "", "Interface" }, "rcPort", "ifPort");

				// 10GE version of the interface list. rcTengIf* variables replace the if* ones,
				// and auto-negotiation, admin duplex and admin speed are left out, keeping oper
				// duplex and rcTengIfSpeed. It does carry the multimedia pair.
				String[] publicTengVars = new String[] {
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
					"rcPortResult",
					"-",
					"rcPortAutoRecoverPort",
					"rcPortQinqEtherType",
				};

				PortTengInterfaceForm ptif = new PortTengInterfaceForm (publicTengVars, dm);
				// Wires an id/name list editor to rcPortMultimediaDevSelection, drawing its
				// entries from the rcIpFilterMediaDev size, id and name variables. The inline
				// comment marks the first true as includeLookupVar.
				ptif.setIdNameListEditor(2,
					new String[] { "rcPortMultimediaDevSelection"},
					"rcIpFilterMediaDevTableSize",
					"rcIpFilterMediaDevId",
					"rcIpFilterMediaDevName",
					false, true/*includeLookupVar*/, true);
				ptif.setSeparatePdu(true);
				// The same index list as the physical form, but with 3 instead of 5. Every 10GE
				// form and graph in this file follows that split.
				ptif.setPortUseRange(portVlanIndices, 3);
				dm.setAttr(ptif, new String[]{ "Interface", "10GE Interface" }, "rcPort", "rcTengIfPort");

				// The entries "-SONET" and "-SonetMedium" head the two groups. rcTengIfIndex is
				// the first real variable, so the WIS form shows the 10GE index as well.
				String[] sonetVars = new String[] { 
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

				// EditPortReEnable is built from the variable list alone, without the dialog
				// argument the other forms take. In this branch it is registered with no setUse
				// condition.
				EditForm gef2 = new EditPortReEnable(sonetVars);
				dm.setAttr(gef2,  new String[] { "10GE Interface", "10GE WIS" }, "rcPort", "tengPortSonet");
			} else {
				// Non-legacy chassis under L2 redundancy registers only the Interface form, with
				// the same list and settings as the legacy branch above.
				String[] portVarsPG = {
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
					"rcPortHighSecureEnable",
					"rcPortTlsPriorityOverride",
					"rcPortAutoRecoverPort",
					"rcPortQinqEtherType",
				};
				PortInterfaceForm pif = new PortInterfaceForm (portVarsPG, dm);
				pif.setSeparatePdu(true);
				pif.setPortUseRange(portVlanIndices, 5);
				dm.setAttr(pif, new String[]{ "", "Interface" }, "rcPort", "ifPort");
			  }
		}
	   
		// Written as a second if rather than an else, but the test is the exact opposite of the
		// one above, so exactly one of the two blocks runs.
		if (!isL2RedundancyEnabled) {
			if (isLegacy10GE) {
				// Without L2 redundancy, the physical list gains the multimedia device selection,
				// the multimedia filter and rcIpConfDirectBroadcastEnable.
				String[] portVars = {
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
					"rcPortHighSecureEnable",
					"rcPortTlsPriorityOverride",
					"rcPortAutoRecoverPort",
					"rcPortQinqEtherType",
				};
				PortInterfaceForm pif = new PortInterfaceForm (portVars, dm);
				// Because this list now holds rcPortMultimediaDevSelection, the form gets the same
				// id/name list editor as the 10GE form.
				pif.setIdNameListEditor(2,
					new String[] { "rcPortMultimediaDevSelection"},
					"rcIpFilterMediaDevTableSize",
					"rcIpFilterMediaDevId",
					"rcIpFilterMediaDevName",
					false, true/*includeLookupVar*/, true);
				pif.setSeparatePdu(true);
				pif.setPortUseRange(portVlanIndices, 5);
				dm.setAttr(pif, new String[]{ "", "Interface" }, "rcPort", "ifPort");

				// Same 10GE list as in the redundancy branch, plus rcIpConfDirectBroadcastEnable
				// after rcPortUnknownMacDiscard.
				String[] publicTengVars = new String[] {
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
					"-",
					"rcPortAutoRecoverPort",
					"rcPortQinqEtherType",
				};

				PortTengInterfaceForm ptif = new PortTengInterfaceForm (publicTengVars, dm);
				ptif.setIdNameListEditor(2,
					new String[] { "rcPortMultimediaDevSelection"},
					"rcIpFilterMediaDevTableSize",
					"rcIpFilterMediaDevId",
					"rcIpFilterMediaDevName",
					false, true/*includeLookupVar*/, true);
				ptif.setSeparatePdu(true);
				ptif.setPortUseRange(portVlanIndices, 3);
				dm.setAttr(ptif, new String[]{ "Interface", "10GE Interface" }, "rcPort", "rcTengIfPort");

				String[] sonetVars = new String[] { 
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

				EditForm gef2 = new EditPortReEnable(sonetVars);
				dm.setAttr(gef2,  new String[] { "10GE Interface", "10GE WIS" }, "rcPort", "tengPortSonet");
				// Only this branch conditions the SONET form: rcPortType is checked against
				// portVlanIndices[0], which is 50, with 0 as the third value. The call comes after
				// setAttr, on the object already registered.
				gef2.setUse("rcPortType", portVlanIndices[0], 0);
			 }
			// Non-legacy chassis without L2 redundancy. PR ports get the rate-limit-aware form.
			// Other ports get the OPM or plain form, depending on opmPortType.
			if (!isLegacy10GE) {
				if (isPRPort) {
				// PR list: drops rcPortTlsPriorityOverride and adds the egress rate-limit state
				// and limit, plus rcPortIeee8021POverrideEnable, each group set off by "-".
				String[] portVarsPR = {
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
					"rcPortHighSecureEnable",
					"-",
					"rcPortEgressRateLimitState",
					"rcPortEgressRateLimit",
					"-",
					"rcPortIeee8021POverrideEnable",
					"rcPortAutoRecoverPort",
					"rcPortQinqEtherType",				
				};
				// The multimedia selection in this list gets the same id/name list editor as the
				// other non-redundant forms.
				PortInterfaceForm pif = new PortInterfaceForm (portVarsPR, dm);
				pif.setIdNameListEditor(2,
					new String[] { "rcPortMultimediaDevSelection"},
					"rcIpFilterMediaDevTableSize",
					"rcIpFilterMediaDevId",
					"rcIpFilterMediaDevName",
					false, true/*includeLookupVar*/, true);
				
				// Two prefixes, passed to setAttr where the other branches pass the single string
				// "rcPort".
				String [] templVars = new String[] {
					"rcPort",
					"rcRateLimit"
				};
				
				// Separate PDUs are set, but unlike every other physical form in this method, this
				// one gets no setPortUseRange call.
				pif.setSeparatePdu(true);
				dm.setAttr(pif, new String[]{ "", "Interface" }, templVars, "ifPort");
								
			    }
				// Again the exact opposite of the PR test, so the PR and non-PR forms are never
				// both registered.
				if (!isPRPort) {
		 		// An opmPortType of 0 or more selects the OPM list. It ends with an "-OPM" group
		 		// holding rcOpmPortServerEnable and drops rcPortTlsPriorityOverride. A negative
		 		// value, for example -1, takes the else branch.
		 		if (opmPortType >= 0) {
					String[] portVars = {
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
						"rcPortHighSecureEnable",
						"rcPortAutoRecoverPort",
						"rcPortQinqEtherType",
						"-OPM",
						"rcOpmPortServerEnable",
					};
					PortInterfaceForm pif = new PortInterfaceForm (portVars, dm);
					// setLeftSideCtrlCount(21) and setEnumGrid(21, 4) are also made by the non-OPM
					// branch, whose list differs from this one only in its tail.
					pif.setLeftSideCtrlCount(21);
					pif.setEnumGrid(21, 4);
					pif.setIdNameListEditor(2, new String[] { "rcPortMultimediaDevSelection"},"rcIpFilterMediaDevTableSize","rcIpFilterMediaDevId","rcIpFilterMediaDevName",
					false, true/*includeLookupVar*/, true);
					pif.setSeparatePdu(true);
					pif.setPortUseRange(portVlanIndices, 5);

					dm.setAttr(pif, new String[]{ "", "Interface" }, "rcPort", "ifPort");
					}
					else {
						// Same as the OPM list, except rcPortTlsPriorityOverride is kept and there
						// is no OPM group.
						String[] portVars = {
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
							"rcPortHighSecureEnable",
							"rcPortTlsPriorityOverride",
							"rcPortAutoRecoverPort",
							"rcPortQinqEtherType",
						};
						PortInterfaceForm pif = new PortInterfaceForm (portVars, dm);
						pif.setLeftSideCtrlCount(21);
						pif.setEnumGrid(21, 4);
						pif.setIdNameListEditor(2, new String[] { "rcPortMultimediaDevSelection"},"rcIpFilterMediaDevTableSize","rcIpFilterMediaDevId","rcIpFilterMediaDevName",
						false, true/*includeLookupVar*/, true);
						pif.setSeparatePdu(true);
						pif.setPortUseRange(portVlanIndices, 5);

						dm.setAttr(pif, new String[]{ "", "Interface" }, "rcPort", "ifPort");
					}
                  }                //end of !isPRPort
		}
        }
	
		{ String[] vlanPortVar = {
                "rcVlanPortSVlanPortType",
                "rcVlanPortPerformTagging",
                "rcVlanPortVlanIds",
                "-",
                "rcVlanPortDiscardTaggedFrames",
                "rcVlanPortDiscardUntaggedFrames",
                "rcVlanPortDefaultVlanId",
				"rcVlanPortLoopDetect",
                "rcVlanPortLoopDetectAction",
				"rcVlanPortSpoofDetect" };
          // The VLAN tab is registered in every case. Its setUse ties it to
          // rcPortSingleRoutablePort with the values 2 and 0.
          EditPortVlan epv = new EditPortVlan (vlanPortVar, dm);
          epv.setUse("rcPortSingleRoutablePort", 2, 0);
          dm.setAttr(epv, "VLAN", "rcVlanPort", "vlanPort");
        }
			
		
		// Starts as null, but both branches assign it, so the calls after the if always have a
		// table to work on.
		EditTable gef=null;
		// PR ports use the Kbps allowed-rate variable and all other ports the Pps one. The index,
		// traffic type and enable columns are the same in both.
		if (isPRPort) {
			String[] rateLimitVar  = { "rcRateLimitIfIndex", "rcRateLimitIfTrafficType",
				"rcRateLimitIfAllowedRateKbps", "rcRateLimitIfEnable" };
			gef = new EditTable(rateLimitVar, dm);			
			} 
		else {
			  String[] rateLimitVar  = { "rcRateLimitIfIndex", "rcRateLimitIfTrafficType",
				"rcRateLimitIfAllowedRatePps", "rcRateLimitIfEnable" };
			    gef = new EditTable(rateLimitVar, dm);
		 }
		// Uses simpleRouterIndices with 5, not the portVlanIndices list the interface forms use.
		gef.setPortUseRange(simpleRouterIndices, 5);
		dm.setAttr(gef, "Rate Limiting", "rcRateLimitIf", "rateLimit");

				
        String[] sltVars = new String[] {
                              "rcSltPortIfIndex",
                              "rcMltId",
                              "rcSltPortSmltId" };
        // SMLT table: one-row mode, an SltInsert form whose fields are the port index and SMLT id,
        // and no multiple-selection editing.
        SltTable ft = new SltTable(sltVars, dm);
		ft.set1RowTable(true);
        String[] insVars = new String[] {
                              "rcSltPortIfIndex",
                              "rcSltPortSmltId" };
		
		// Loads SltInsert on the first call and stores it in sltInsertClass. Later calls reuse the
		// cached Class, so Class.forName runs once per name. Every insert-form setup in this file
		// follows this pattern, each with its own static field.
		ft.setInsertFormClass(sltInsertClass == null ?
				(sltInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")) :
				sltInsertClass);		
        // Inserts and deletes both go through rcSltPortRowStatus, with the 4 and 6 pair that every
        // row table in this file uses.
        ft.setInsert(4, "rcSltPortRowStatus", insVars);
        ft.setDelete(6, "rcSltPortRowStatus");
		ft.setNoMultiple(true);

        dm.setAttr(ft, "SMLT", "rc",
          "rcSltPort" );
		
		// The PCAP tab is added only when L2 redundancy is off. setLicenseUse passes 441 through
		// to the form.
		if (!isL2RedundancyEnabled) {	
			String[] pcapVar = new String[] {
                "rcPortPcapEnable", "rcPortPcapMode", "rcPortPcapFilterList" };
            EditPortPcapForm gef1 = new EditPortPcapForm(pcapVar, dm);
            gef1.setLicenseUse(441);
            dm.setAttr(gef1, "PCAP", "rcPortPcap", "rcPortPcap");
          }
          
        // Adds the IP and routing tabs with intfType 1, which selects the physical-port keys and
        // port-use ranges inside addInterfaceCategories.
        addInterfaceCategories(dm, 1);


		String[] vlacpVars = new String[] {
			"rcPortVLacpAdminEnable",
			"rcPortVLacpOperEnable",
			"rcPortVLacpFastPeriodicTimer",
			"rcPortVLacpSlowPeriodicTimer",
			"rcPortVLacpTimeout",
			"rcPortVLacpTimeoutScale",
			"rcPortVLacpEtherType",
			"rcPortVLacpEtherMacAddress",
			"rcPortVLacpDualHomingEnable"
		};
		// The VLACP form is added in every case, after the interface categories, as a plain
		// EditForm.
		EditForm gef3 = new EditForm(vlacpVars, dm);
		dm.setAttr(gef3, "VLACP", "rcPortVLacp", "LACPVlan");
		
		return dm;
    }


	public DMDialog editSvlan(JFrame frame, SnmpSession session) {
	  // Builds the inherited SVLAN dialog, then shows a modal warning. The dialog is returned
	  // unchanged once the message is dismissed.
	  DMDialog dm = super.editSvlan(frame, session);
 	  
      // The message's parent is the window holding Discover._Dm, cast to JFrame.
      // windowForComponent returns null when the component is in no window, and showMessageDialog
      // then uses a default frame. A window that is not a JFrame makes the cast throw.
      JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "NOTE: SVLAN is not supported on PP86xx R-Module hardware series OE86xx v4.0.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

	  return dm;
	}

	public DMDialog graphPort(JFrame frame, SnmpSession session) {	
		// ifType values handed to setUseRange for the Ethernet Errors table in both branches.
		int[] commonIfTypes = new int[] {
			6,7,8,9,10
		};
		
		// Port-use list for the legacy-branch graphs: 5 for the physical tables, 3 for the 10GE
		// ones.
		int[] portVlanIdx = new int[] {
			50,51
		};
	
		// The flags are read before super.graphPort is called. The casts throw ClassCastException
		// if the root element is not a Chassis.
		boolean isPRPort = ((Chassis)Discover.getRootElement()).isPRPort();
		boolean isLegacy10GE = ((Chassis)Discover.getRootElement()).isLegacy10GE();
		boolean isL2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
		
		// All additions below land on the inherited graph dialog.
		DMDialog dm = super.graphPort(frame, session);
		// Removes all five inherited 10GE graph tabs. Only the legacy branch puts them back, so a
		// non-legacy chassis shows none of them.
		dm.deleteAttr("10GE Interface");
		dm.deleteAttr("10GE Ethernet Errors");
		dm.deleteAttr("10GE Bridging");
		dm.deleteAttr("10GE Spanning Tree");
		dm.deleteAttr("10GE Routing");
      
		// Footnote flag and port-type variable are set once, before either branch registers its
		// graphs.
		dm.setFootNoteFlag(true);
		dm.setPortTypeVar("rcPortType");
		
		// On a legacy 10GE chassis, each statistics group is registered twice: once for the
		// physical counters and once for the rcTeng* counters. Port ranges are set after each
		// registration.
		if (isLegacy10GE) {
		// This list includes ifOutDiscards. The non-legacy list below leaves it out.
		String[] portImgVar = {
            "ifHCInOctets",
            "ifHCOutOctets",
            "ifHCInUcastPkts",
            "ifHCOutUcastPkts",
            "ifHCInMulticastPkts",
            "ifHCOutMulticastPkts",
            "ifHCInBroadcastPkts",
            "ifHCOutBroadcastPkts",
            "ifInDiscards",
            "ifOutDiscards",
            "ifInErrors",
            "ifInUnknownProtos",
            "rcStatGigInFlowCtrlPkts",
            "rcStatGigOutFlowCtrlPkts",
            "rcPortNumStateTransition" };
        GraphPortInterface gpi = new GraphPortInterface(portImgVar);
        dm.setAttr(gpi, "Interface", "ifHC", "ifHC");
 		gpi.setPortUseRange(portVlanIdx, 5);

		String[] tengImgVar = new String[] {
			"rcTengIfHCInOctets",
			"rcTengIfHCOutOctets",
			"rcTengIfHCInUcastPkts",
			"rcTengIfHCOutUcastPkts",
			"rcTengIfHCInMulticastPkts",
			"rcTengIfHCOutMulticastPkts",
			"rcTengIfHCInBroadcastPkts",
			"rcTengIfHCOutBroadcastPkts",
			"rcTengIfInDiscards",
			"rcTengIfOutDiscards",
			"rcTengIfInErrors",
			"rcTengIfInUnknownProtos",
			"rcTengDot3StatsInFlowCtrlPkts",
			"rcTengDot3StatsOutFlowCtrlPkts",
			"rcPortNumStateTransition"
		};

		GraphPortInterface tgpi2 = new GraphPortInterface(tengImgVar);
        dm.setAttr(tgpi2, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
		tgpi2.setPortUseRange(portVlanIdx, 3);

		String[] dot3Var = {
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
            "rcStatGigLinkInactiveErrors" };
        GraphTable gef = new GraphTable(dot3Var, dm);
        dm.setAttr(gef, "Ethernet Errors", "dot3Stats", "dot3Stats");
		// In this branch Ethernet Errors gets both an ifType range and a port range. The
		// non-legacy branch sets only the ifType range.
		gef.setUseRange("ifType", commonIfTypes, 3);
        gef.setPortUseRange(portVlanIdx, 5);

		String[] tengdot3Var = new String[] {
			"rcTengDot3StatsAlignmentErrors",
			"rcTengDot3StatsFCSErrors",
            "rcTengDot3StatsInternalMacTransmitErrors",
            "rcTengDot3StatsInternalMacReceiveErrors",
            "rcTengDot3StatsCarrierSenseErrors",
            "rcTengDot3StatsFrameTooLongs",
            "rcTengDot3StatsSQETestErrors",
            "rcTengDot3StatsDeferredTransmissions",
            "rcTengDot3StatsSingleCollisionFrames",
            "rcTengDot3StatsMultipleCollisionFrames",
            "rcTengDot3StatsLateCollisions",
            "rcTengDot3StatsExcessiveCollisions",
            "rcTengDot3StatsFrameTooShorts",
            "rcTengDot3StatsLinkFailures",
            "rcTengDot3StatsPacketErrors",
            "rcTengDot3StatsCarrierErrors",
            "rcTengDot3StatsLinkInactiveErrors" 
		};
		GraphTable gefD = new GraphTable(tengdot3Var, dm);
        dm.setAttr(gefD, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
		gefD.setPortUseRange(portVlanIdx, 3);

        String[] bridgeVar = {
            "rcStatBridgeInUnicastFrames",
            "rcStatBridgeInMulticastFrames",
            "rcStatBridgeInBroadcastFrames",
            "rcStatBridgeInDiscards",
            "rcStatBridgeOutFrames" };
        GraphTable gef2 = new GraphTable(bridgeVar, dm);
        dm.setAttr(gef2, "Bridging", "rcStatBridge", "grBridgePort");
		gef2.setPortUseRange(portVlanIdx, 5);

		String[] tBridgeVar = new String[] {
			"rcTengStatBridgeInUnicastFrames",
			"rcTengStatBridgeInMulticastFrames",
			"rcTengStatBridgeInBroadcastFrames",
			"rcTengStatBridgeInDiscards",
			"rcTengStatBridgeOutFrames"
		};
		GraphTable gef2Teng = new GraphTable(tBridgeVar, dm);
	        dm.setAttr(gef2Teng, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
		gef2Teng.setPortUseRange(portVlanIdx, 3);

		String[] stpVar = new String[] {
			"rcStatStgInConfigBpdus",
			"rcStatStgInTcnBpdus",
			"rcStatStgInBadBpdus",
			"rcStatStgOutConfigBpdus",
			"rcStatStgOutTcnBpdus"
		};
		GraphTable gef3 = new GraphTable(stpVar, dm);
		dm.setAttr(gef3, "Spanning Tree", "rcStatStg", "grStgPort");
		gef3.setPortUseRange(portVlanIdx, 5);

		String[] tStpVar = new String[] {
			"rcTengStatStgInConfigBpdus",
			"rcTengStatStgInTcnBpdus",
			"rcTengStatStgInBadBpdus",
			"rcTengStatStgOutConfigBpdus",
			"rcTengStatStgOutTcnBpdus"
		};

		GraphTable gef3Teng = new GraphTable(tStpVar, dm);
	        dm.setAttr(gef3Teng, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
		gef3Teng.setPortUseRange(portVlanIdx, 3);

		// Routing graphs are added only when the device type is not MarvinGarden. The non-legacy
		// branch adds its Routing graph on every device type.
		if (!(DmId.isMarvinGarden(Discover.getDeviceType()))) {
			String[] routingVar = new String[] {
              "rcStatRouteInUnicastFrames",
              "rcStatRouteInMulticastFrames",
              "rcStatRouteInDiscards",
              "rcStatRouteOutUnicastFrames",
              "rcStatRouteOutMulticastFrames" };
			GraphTable gef4 = new GraphTable(routingVar, dm);
			dm.setAttr(gef4, "Routing", "rcStatRoute", "rcStatRoute");
			gef4.setPortUseRange(portVlanIdx, 5);

			String[] tGrRteVar = new String[] {
              "rcTengStatRouteInUnicastFrames",
              "rcTengStatRouteInMulticastFrames",
              "rcTengStatRouteInDiscards",
              "rcTengStatRouteOutUnicastFrames",
              "rcTengStatRouteOutMulticastFrames" 
			};
			GraphTable gef4Teng = new GraphTable(tGrRteVar, dm);
			dm.setAttr(gef4Teng, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
			gef4Teng.setPortUseRange(portVlanIdx, 3);
		}             
		}
		else {
			// Non-legacy chassis: one graph per group, no 10GE counterparts and no port-use
			// ranges.
			String[] portImgVar = {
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
            "rcStatGigInFlowCtrlPkts",
            "rcStatGigOutFlowCtrlPkts",
            "rcPortNumStateTransition" };
			GraphPortInterface gpi = new GraphPortInterface(portImgVar);
			dm.setAttr(gpi, "Interface", "ifHC", "ifHC");
			
			String[] dot3Var = {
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
				"rcStatGigLinkInactiveErrors" };
			GraphTable gef = new GraphTable(dot3Var, dm);
			dm.setAttr(gef, "Ethernet Errors", "dot3Stats", "dot3Stats");
			gef.setUseRange("ifType", commonIfTypes, 3);

			String[] bridgeVar = {
				"rcStatBridgeInUnicastFrames",
				"rcStatBridgeInMulticastFrames",
				"rcStatBridgeInBroadcastFrames",
				"rcStatBridgeInDiscards",
				"rcStatBridgeOutFrames" };
			GraphTable gef2 = new GraphTable(bridgeVar, dm);
			dm.setAttr(gef2, "Bridging", "rcStatBridge", "grBridgePort");

			String[] stpVar = new String[] {
				"rcStatStgInConfigBpdus",
				"rcStatStgInTcnBpdus",
				"rcStatStgInBadBpdus",
				"rcStatStgOutConfigBpdus",
				"rcStatStgOutTcnBpdus"
			};
			GraphTable gef3 = new GraphTable(stpVar, dm);
			dm.setAttr(gef3, "Spanning Tree", "rcStatStg", "grStgPort");

			String[] routingVar = new String[] {
              "rcStatRouteInUnicastFrames",
              "rcStatRouteInMulticastFrames",
              "rcStatRouteInDiscards",
              "rcStatRouteOutUnicastFrames",
              "rcStatRouteOutMulticastFrames" }; 
			GraphTable gef4 = new GraphTable(routingVar, dm);
			dm.setAttr(gef4, "Routing", "rcStatRoute", "rcStatRoute");	
		}

		// Egress queue statistics are added only for PR ports without L2 redundancy, and as an
		// EditTable rather than a GraphTable.
		if (isPRPort) {
			if (!isL2RedundancyEnabled) {		
				String[] egrVar = {
					"rcPrQosTxQueueStatsQid", 
					"rcPrQosTxQueueStatsTotalPages", 
					"rcPrQosTxQueueStatsDroppedPages",
					"rcPrQosTxQueueStatsUtilization" };
					EditTable ef = new EditTable(egrVar, dm);
					dm.setAttr(ef,"Egress Queue Set", "rcPrQosTxQueueStats", "grcPrQosTxQueueStats");
			 }
		}
		
		return dm;
    }


	public DMDialog editUDP_Forward(JFrame frame, SnmpSession session) {

		// Builds on the inherited UDP forwarding dialog and adds Protocols and Forwarding Lists
		// tables. Each supports insert and delete through its own row-status variable.
		DMDialog dm = super.editUDP_Forward(frame,session);
	    {
        	String[] udpProtoVar = new String [] {
                "rcIpUdpProtocolPortNumber",
                "rcIpUdpProtocolName" };
        	EditTable gef = new EditTable(udpProtoVar, dm);
        	String insVars[] = new String[] {
            	"rcIpUdpProtocolRowStatus"
			};
        	// Only the row-status name is passed, with no field list, unlike the setInsert calls
        	// that take one. The insert form class named next supplies the fields.
        	gef.setInsert(4, insVars[0]);
			gef.setInsertFormClass(udpProtoInsertClass == null ?
				(udpProtoInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpProtoInsert")) :
				udpProtoInsertClass);
			gef.setDelete(6, insVars[0]);
        	dm.setAttr(gef, "Protocols", "rcIpUdpProtocol",
            	"udpfwdProtocol");
      	}

		{	String[] udpFwdVar = new String [] {
				"rcIpUdpPortFwdListId",
				"rcIpUdpPortFwdListName",
				"rcIpUdpPortFwdListFwdIdList" };
			EditTable gef2 = new EditTable(udpFwdVar, dm);
			// The forwarding id list column gets an id/name cell editor built from
			// rcIpUdpPortFwdTableSize and the three rcIpUdpPortFwd* columns listed here, with all
			// three flags true.
			gef2.setIdNameListCellEditor(1, new String[] { "rcIpUdpPortFwdListFwdIdList"},
				"rcIpUdpPortFwdTableSize",
				new String[] {
					"rcIpUdpPortFwdId",
					"rcIpUdpPortFwdDestPort",
					"rcIpUdpPortFwdDestAddr" },
				true, true, true);
			String insForm[] = new String[] {
               	"rcIpUdpPortFwdListRowStatus"
			};
			// The same single row-status entry feeds both setInsert and setDelete.
			gef2.setInsert(4, insForm[0]);
			gef2.setInsertFormClass(udpFwdListInsertClass == null ?
				(udpFwdListInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpFwdListInsert")) :
				udpFwdListInsertClass);
			gef2.setDelete(6, insForm[0]);
			dm.setAttr(gef2, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");
		}

		return dm;
    }

    // -----   IP/Routing  ---------------------------

    // intfType: 1 = physical port, 2 = VLAN
    protected void addInterfaceCategories(DMDialog dm, int intfType) {
		
		// Port-use list for the routing categories on a physical port. It differs from the list of
		// the same name in editPort.
		int[] portRouterIndices   = new int[]{
			20,25,26,27,28
		};
		
		// This list adds 50 and 51 to the one above. Only the IPX BRouter table uses it.
		int[] portVlanIndices   = new int[]{		
				20,25,26,27,28,50,51
			};
		
		boolean isL2RedundancyEnabled = false;     
		// Read once and then used by every gate below: DHCP and DVMRP, the IGMP test, and the
		// routing protocol block.
		isL2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

        { String[] ipAddrVar = new String[] {
                "rcIpAdEntAddr",
                "rcIpAdEntNetMask",
                "rcIpAdEntBcastAddrFormat",
                "rcIpAdEntReasmMaxSize",
                "rcIpAdEntVlanId",
                "rcIpAdEntBrouterPort",
          };
          // The IP Address table is registered for both interface types, with an IpAddressInsert2k
          // insert form.
          IpAddressTable ft = new IpAddressTable(ipAddrVar, dm);
          String insVar[] = new String[] {
                //Insert tab fields
                "rcIpAdEntIfIndex",
                "rcIpAdEntAddr",
                "rcIpAdEntNetMask",
                "rcIpAdEntVlanId" };

		ft.setInsertFormClass(ipAddressInsert2kClass == null ?
				(ipAddressInsert2kClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")) :
				ipAddressInsert2kClass);

		ft.setInsert(4, "rcIpAdEntRowStatus", insVar);
          ft.setDelete(6, "rcIpAdEntRowStatus");

         // Any intfType other than 1 takes the else branch and gets the VLAN key. Values besides 1
         // and 2 are therefore treated as VLAN in every category that tests intfType == 1.
         if(intfType == 1) {
			int[] posValues   = new int[]{		
				29,30,31,32
			};
			ft.setPosPortType(posValues);
			// Physical ports also get position port types 29 to 32, a status message saying the
			// port must be re-enabled, and the port-use range.
			ft.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
			ft.setPortUseRange(portRouterIndices, 5);		
			dm.setAttr(ft, "IP Address", "rcIpAdEnt", "ipAddr");
		} else {
            dm.setAttr(ft, "IP Address", "rcIpAdEnt", "vlanipAddr");
		}
	   }										  
  
        { String vals[] = new String[] {
                            "rcArpExtEntDoProxy",
                            "rcArpExtEntDoResp" };
          EditForm gef = new EditForm(vals, dm);
          // Every protocol category from here on is tied to ipForwarding by setUse with 1, 0 and
          // 0. Only the IP Address table has no such condition.
          gef.setUse("ipForwarding", 1, 0, 0);
		  if(intfType == 1) {
        	 gef.setPortUseRange(portRouterIndices, 5);		
			 dm.setAttr(gef, "ARP", "rcArpExtEnt", "arp");
		  } else {		
            dm.setAttr(gef, "ARP", "rcArpExtEnt", "vlanarp");
		  }
        }

		// DHCP and DVMRP are added only when L2 redundancy is off.
		if (!isL2RedundancyEnabled) {
        { String vals[] = new String[] {
                            "rcIpConfDhcpEnable",
                            "rcIpConfDhcpMaxHop",
                            "rcIpConfDhcpMinSec",
                            "rcIpConfDhcpMode",
							"rcIpConfDhcpAlwaysBroadcast"
          };
		  DhcpForm gef = new DhcpForm(vals, dm);
          gef.setUse("ipForwarding", 1, 0, 0);
		  if(intfType == 1) {
        	 gef.setPortUseRange(portRouterIndices, 5);
		  }
		  // DHCP sets the port range only for physical ports, but it always calls setEnumGrid(3,
		  // 4) before registering.
		  gef.setEnumGrid(3, 4);
		  if(intfType == 1)
          	dm.setAttr(gef, "DHCP", "rcIpConfDhcp", "dhcp");
		  else
            dm.setAttr(gef, "DHCP", "rcIpConfDhcp", "vlandhcp");
        }

       { String vals[] = new String[] {
                            "rcIpDvmrpTableLocalAddr",
                            "rcIpDvmrpTableEnable",
							"rcIpDvmrpTableMetric",
							"rcIpDvmrpTableInterfaceType",
							"rcIpDvmrpTableDefRtLis",
							"rcIpDvmrpTableDefRtSup",
							"rcIpDvmrpTableDefRtMet",
							"rcIpDvmrpTableAdvSelf",
							"rcIpDvmrpTableInPolicyName",
							"rcIpDvmrpTableOutPolicyName" };
         EditForm gef = new EditForm(vals, dm);
		 // Both DVMRP policy name variables get an id/name editor over the route policy table's
		 // size, id and name variables.
		 gef.setIdNameListEditor(2, new String[] {"rcIpDvmrpTableInPolicyName","rcIpDvmrpTableOutPolicyName"},
                                          "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                                          "rcIpRoutePolicyName", false, true, true);

          gef.setUse("ipForwarding", 1, 0, 0);
          if(intfType == 1) {
			gef.setPortUseRange(portRouterIndices, 5);		
            dm.setAttr(gef, "DVMRP", "rcIpDvmrpTable", "dvmrp");
		  } else  {
            dm.setAttr(gef, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
		  }
        }
	}
      
		// Equivalent to !isL2RedundancyEnabled || intfType == 2. With redundancy on, intfType 1
		// adds no IGMP tab and intfType 2 adds one. With redundancy on, any other value also adds
		// none, although elsewhere such values act as VLAN.
		if (!(isL2RedundancyEnabled) || (isL2RedundancyEnabled && intfType == 2)){

			if (intfType == 1) {
			  // The physical list leaves out the IGAP, accounting and authentication flags that
			  // the VLAN list carries.
			  String vals[] = new String[] {
                "igmpInterfaceQueryInterval",
                "igmpInterfaceQueryMaxResponseTime",
                "igmpInterfaceRobustness",
                "igmpInterfaceLastMembQueryIntvl",
                "rcIgmpInterfaceExtnSnoopEnable",
                "rcIgmpInterfaceExtnSsmEnable",
                "rcIgmpInterfaceExtnProxySnoopEnable",
				"igmpInterfaceVersion",
				"rcIgmpInterfaceExtnFastLeaveEnable",
                "rcIgmpInterfaceExtnStreamLimitEnable",
                "rcIgmpInterfaceExtnMaxStreams",
				"rcIgmpInterfaceExtnNumStreams",
				"rcIgmpInterfaceExtnFastLeavePortMembers",
				"rcIgmpInterfaceExtnSnoopMRouterPorts" };

				// Separate PDUs, the ipForwarding condition and the router port range, with the
				// single prefix igmpInterface.
				Edit2kIfIgmp gef2 = new Edit2kIfIgmp(vals, dm);	
				gef2.setSeparatePdu(true);	
				gef2.setUse("ipForwarding", 1, 0, 0);
				gef2.setPortUseRange(portRouterIndices, 5);		
				dm.setAttr(gef2, "IGMP", "igmpInterface", "igmpInterface");					

			} else {
					String vals[] = new String[] {
                "igmpInterfaceQueryInterval",
                "igmpInterfaceQueryMaxResponseTime",
                "igmpInterfaceRobustness",
                "igmpInterfaceLastMembQueryIntvl",
                "rcIgmpInterfaceExtnSnoopEnable",
                "rcIgmpInterfaceExtnSsmEnable",
                "rcIgmpInterfaceExtnProxySnoopEnable",
                "rcIgmpInterfaceExtnIgapEnable",
                "rcIgmpInterfaceExtnAccntEnable",
                "rcIgmpInterfaceExtnAuthEnable",
				"igmpInterfaceVersion",
				"rcIgmpInterfaceExtnFastLeaveEnable",
                "rcIgmpInterfaceExtnStreamLimitEnable",
                "rcIgmpInterfaceExtnMaxStreams",
				"rcIgmpInterfaceExtnNumStreams",
				"rcIgmpInterfaceExtnFastLeavePortMembers",
				"rcIgmpInterfaceExtnSnoopMRouterPorts" };

				Edit2kIfIgmp gef2 = new Edit2kIfIgmp(vals, dm);
				gef2.setSeparatePdu(true);					
				gef2.setUse("ipForwarding", 1, 0, 0);
				
				// VLAN IGMP passes two prefixes, igmpInterface and rcIgmpInterfaceExtn, where the
				// physical form passes only one.
				dm.setAttr(gef2, "IGMP", new String[] {
					"igmpInterface",
					"rcIgmpInterfaceExtn"     }, "vlanigmpInterface");
			  }
		}

		// The remaining categories are added only without L2 redundancy: OSPF, RIP, PIM, PGM, VRRP
		// and Router Discovery. Physical non-PR ports also get IPX BRouter.
		if (!isL2RedundancyEnabled) {
		// ******* Interface Routing options *******

			{ 
				String vals[] = new String[] {
					"rcIpConfOspfEnable",
					"rcIpConfOspfHelloInterval",
					"rcIpConfOspfRtrDeadInterval",
					"rcIpConfOspfRtrPriority",
					"rcIpConfOspfMetric",
					"rcIpConfOspfAuthType",
					"rcIpConfOspfAuthKey",
					"rcIpConfOspfIfAreaId",
					"rcIpConfAdvertiseWhenDown",
					"rcIpConfOspfIfType",
					"rcIpConfOspfPollInterval"
				};

				OspfForm gef = new OspfForm(vals, dm);
				// The OSPF form has graphing switched on and separate PDUs, on top of the common
				// ipForwarding condition.
				gef.EnableGraph(true);
				gef.setSeparatePdu(true);					
				gef.setUse("ipForwarding", 1, 0, 0);
				if(intfType == 1) {
					gef.setPortUseRange(portRouterIndices, 5);		
					dm.setAttr(gef, "OSPF", "rcIpConfOspf", "ospfPP");
				} else { // end "if physical"
					dm.setAttr(gef, "OSPF", "rcIpConfOspf", "vlanospfPP");
				}
			}

	{ String vals[] = new String[] {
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
							"rcIpConfRipCost" };
         EditForm gef = new EditForm(vals, dm);
		 // Like DVMRP, the RIP in and out policy variables are edited through the route policy
		 // id/name list.
		 gef.setIdNameListEditor(2, new String[] {"rcIpConfRipInPolicy","rcIpConfRipOutPolicy"},
                                          "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                                          "rcIpRoutePolicyName", false, true, true);

          gef.setUse("ipForwarding", 1, 0, 0);
          if(intfType == 1) {
	    	 gef.setPortUseRange(portRouterIndices, 5);
     	     dm.setAttr(gef, "RIP", "rcRipExtEnt", "rip");
		  } else {
		     dm.setAttr(gef, "RIP", "rcRipExtEnt", "vlanrip");
		  }
        }


     	{ 
         String vals[] = new String[] {
						"rcIpPimEnable",
						"rcIpPimMode",
						"rcIpPimIntfType",
						"rcIpPimHelloInterval",
						"rcIpPimJoinPruneInterval",
						"rcIpPimCBSRPreference"};    
         EditForm gef = new EditForm(vals, dm);
         gef.setUse("ipForwarding", 1, 0, 0);
		 // PIM uses separate PDUs. Its physical and VLAN keys are "pim" and "vlanpim".
		 gef.setSeparatePdu(true);		   
         if(intfType == 1) {
		 	gef.setPortUseRange(portRouterIndices, 5);		
        	dm.setAttr(gef, "PIM", "rcIpPim", "pim");
		 } else {
			dm.setAttr(gef, "PIM", "rcIpPim", "vlanpim");
		  }
        }


        { String vals[] = new String [] {
                               "wfPgmIfEnable",
                               "wfPgmIfState",
                               "wfPgmIfNakReXmitInterval",
                               "wfPgmIfMaxNakReXmitRate",
                               "wfPgmIfNakRdataInterval",
                               "wfPgmIfNakEliminateInterval"
                                 };
          EditForm gef = new EditForm(vals, dm);
          gef.setUse("ipForwarding", 1, 0, 0);
		  if(intfType == 1) {
        	 gef.setPortUseRange(portRouterIndices, 5);		
			 dm.setAttr(gef, "PGM", "wfPgmIf", "PortPgmInterface");
		  } else {
		     dm.setAttr(gef, "PGM", "wfPgmIf", "vlanPgmInterface");
		   }
        }


        { String vals[] = new String[] {
                           "vrrpOperVrId",
                            "vrrpOperIpAddr",
                            "vrrpOperVirtualMacAddr",
                            "vrrpOperState",
                            "vrrpOperControl",
                            "vrrpOperPriority",
                            "vrrpOperMasterIpAddr",
							"vrrpOperFasterAdvIntervalEnable",
							"vrrpOperAdvertisementInterval",
							"vrrpOperFasterAdvInterval",
							"vrrpOperVirtualRouterUpTime",
							"vrrpOperCriticalIpAddrEnable",
							"vrrpOperCriticalIpAddr",
							"vrrpOperHoldDownTimer",
							"vrrpOperHoldDownState",
							"vrrpOperHoldDownTimeRemaining",
							"vrrpOperAction",
							"vrrpOperBackUpMaster",
							"vrrpOperBackUpMasterState"
                          };

          // VRRP table: separate PDUs, a VrrpInsert form whose fields are the insert list below,
          // and a port-use list of its own.
          VrrpTable gef = new VrrpTable(vals, dm);
		gef.setSeparatePdu(true);
		gef.setUse("ipForwarding", 1, 0, 0);
          // The insert fields leave out the read-only-looking columns shown in the table, such as
          // the virtual MAC, state, master address, up time and hold-down state.
          String insVars[] = new String[] {
                              //Insert tab fields
                              "vrrpOperIfIndex",
                              "vrrpOperVrId",
                              "vrrpOperIpAddr",
							  "vrrpOperControl",
							  "vrrpOperPriority",
							  "vrrpOperFasterAdvIntervalEnable",
							  "vrrpOperAdvertisementInterval",
							  "vrrpOperFasterAdvInterval",
							  "vrrpOperCriticalIpAddrEnable",
							  "vrrpOperCriticalIpAddr",
							  "vrrpOperHoldDownTimer",
							  "vrrpOperAction",
							  "vrrpOperBackUpMaster"
                          };
          gef.setInsert(4, "vrrpOperRowStatus", insVars);
          gef.setDelete(6, "vrrpOperRowStatus");
			gef.setInsertFormClass(vrrpInsertClass == null ?
					(vrrpInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert")) :
					vrrpInsertClass);
	  	  // Unlike portRouterIndices, this list also includes 29 to 32, the same values the IP
	  	  // Address table passes as position port types.
	  	  int[] positionValues   = new int[]{		
				20,25,26,27,28,29,30,31,32
			};

		 if(intfType == 1) {
        	gef.setPortUseRange(positionValues, 5);		
		    dm.setAttr(gef, "VRRP", "vrrpOper", "portvrrp");
		 } else {
          	dm.setAttr(gef, "VRRP", "vrrpOper", "vlanportvrrp");
		 }
        }

        { String vals[] = new String[] {
                            "rcIpConfIcmpRdiscAdvAddress",
                            "rcIpConfIcmpRdiscAdvFlag",
                            "rcIpConfIcmpRdiscAdvLifetime",
                            "rcIpConfIcmpRdiscMaxAdvInterval",
							"rcIpConfIcmpRdiscMinAdvInterval",
							"rcIpConfIcmpRdiscPreferenceLevel"};
          EditForm gef = new EditForm(vals, dm);
          gef.setUse("ipForwarding", 1, 0, 0);
		  if(intfType == 1) {
	    	  gef.setPortUseRange(portRouterIndices, 5);		
			  dm.setAttr(gef, "Router Discovery", "rcIpConfIcmpRdisc", "IcmpRdisc");
		  } else {
			  dm.setAttr(gef, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc");
		  }
        }

	// IPX BRouter is the only physical-only category. It reads the PR flag from the root element
	// again at this point and is skipped on PR ports.
	if(intfType == 1) {

		// IPX ------------------------------------------

		  if(((Chassis)Discover.getRootElement()).isPRPort()==false) {
			{ String ipxVar[] = new String[] {
						 "rcIpxBrouterVlanId",
						 "rcIpxBrouterNetAddr",
						 "rcIpxBrouterEncap",
						 "rcIpxBrouterMacOffset",
						 "rcIpxBrouterTicks",
						};
				PortIpxTable ft = new PortIpxTable(ipxVar, dm);

				String insVar[] = new String[] {
							//Insert tab fields
						   "rcIpxBrouterPortIndex",
						  "rcIpxBrouterVlanId",
						  "rcIpxBrouterNetAddr",
						  "rcIpxBrouterEncap",
						  "rcIpxBrouterMacOffset",
						  "rcIpxBrouterTicks",
						};
				ft.setInsertFormClass(portIpxInsertClass == null ?
					(portIpxInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")) :
					portIpxInsertClass);
				ft.setInsert(4, "rcIpxBrouterRowStatus", insVar);
				ft.setDelete(6, "rcIpxBrouterRowStatus");
				// Uses the wider portVlanIndices list, which includes 50 and 51.
				ft.setPortUseRange(portVlanIndices, 5);	
				dm.setAttr(ft, "IPX BRouter", "rcIpxBrouter","rcIpxBrouter");
		    }
		  }
	   } // end "if physical"

		}
     } // adding actual categories
 
    

	public DMDialog editIPX(JFrame frame, SnmpSession session) {
	  // Returns the inherited IPX dialog after a modal notice, with the parent window found the
	  // same way as in editSvlan.
	  DMDialog dm = super.editIPX(frame, session);

      JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "NOTE: IPX is not supported on R-Module hardware series OE86xx v4.0.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

	  return dm;
	}
    

	public DMDialog editIPX_RIP(JFrame frame, SnmpSession session) {
	  // Same pattern as editIPX, for the inherited IPX RIP dialog.
	  DMDialog dm = super.editIPX_RIP(frame, session);

      JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "NOTE: IPX RIP is not supported on R-Module hardware series OE86xx v4.0.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

	  return dm;
	}

	public DMDialog editIPX_SAP(JFrame frame, SnmpSession session) {
	  // Same pattern as editIPX, for the inherited IPX SAP dialog.
	  DMDialog dm = super.editIPX_SAP(frame, session);

      JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "NOTE: IPX SAP is not supported on R-Module hardware series OE86xx v4.0.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

	  return dm;
	}


	public DMDialog editIpxPolicy(JFrame frame, SnmpSession session) {
	  // Same pattern as editIPX, for the inherited IPX policy dialog.
	  DMDialog dm = super.editIpxPolicy(frame, session);

      JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "NOTE: IPX Policy is not supported on R-Module hardware series OE86xx v4.0.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

	  return dm;
	}

	// -----   IP Policy  ----------------------------

	public DMDialog editFilter(JFrame frame, SnmpSession session) {
	  // Returns the inherited filter dialog after a notice about which modules it configures.
	  DMDialog dm = super.editFilter(frame, session);

      JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "NOTE: Filter configuration of pre-E, E, M modules only.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

	  return dm;
	}
	

	// -----   Router Relay  -------------------------------------

	public DMDialog editOSPF_PP(JFrame frame, SnmpSession session) {
	  // Builds on the inherited OSPF dialog and sets the title to "OSPF".
	  DMDialog dm = super.editOSPF_PP(frame,session);
	  dm.setTitle("OSPF");
      { String opc[] = new String [] {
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
						   "rcIpConfOspfDefaultMetric10000MegPort",
						   "rcIpConfOspfTrapEnable",
						   "rcIpConfOspfAutoVirtLinkEnable",
						   "rcIpConfOspfSpfHoldDownTime",
						   "rcIpConfOspfAction",
						   "rcIpConfOspfRfc1583Compatibility",
						   "rcStatOspfLastSpfRun"
	     			};
		OspfGlobalForm gef = new OspfGlobalForm(opc, dm);
		// The General form spans two prefixes, ospf and rcIpConfOspf, because its list mixes
		// standard ospf* globals with rcIpConfOspf* defaults and rcStatOspfLastSpfRun.
		dm.setAttr(gef, "General", new String[]
			{ "ospf", "rcIpConfOspf" },
            "ospfGeneral");
       }

      return dm;
    }

	
	public DMDialog editCOS(JFrame frame, SnmpSession session) {		
		// Builds a new DMDialog rather than calling super, so only the COS Profile table appears.
		DMDialog dm = new DMDialog(frame, session);
		{
			String CosTableVar[] = new String [] {
						"rcCosProfileTblIndex",
						"rcCosProfileName",
						"rcCosProfilePremiumCirUnits",
						"rcCosProfilePremiumCir",
						"rcCosProfilePremiumPirUsage",
						"rcCosProfilePremiumTBMaxSize",
						"rcCosProfilePremiumTBMaxCtl",
						"rcCosProfileGoldCirUnits",
						"rcCosProfileGoldCir",
						"rcCosProfileGoldPirUsage",
						"rcCosProfileGoldTBMaxSize",
						"rcCosProfileGoldTBMaxCtl",
						"rcCosProfileSilverCirUnits",
						"rcCosProfileSilverCir",
						"rcCosProfileSilverPirUsage",
						"rcCosProfileSilverTBMaxSize",
						"rcCosProfileSilverTBMaxCtl",
						"rcCosProfileStandardPirUnits",
						"rcCosProfileStandardPir",
						"rcCosProfileStandardTBMaxSize",
						"rcCosProfileStandardTBMaxCtl",
						"rcCosProfileMcastLimitUnits",
						"rcCosProfileMcastLimitRate",
						"rcCosProfileMcastLimitUsage",
						"rcCosProfileMcastLimitTBMaxCtl",
						"rcCosProfileMcastLimitTBMaxSize"								
			};
  			EditTable gef = new EditTable(CosTableVar, dm);
			// Separate PDUs, with a CosInsert form and insert and delete through
			// rcCosProfileRowStatus.
			gef.setSeparatePdu(true);	

            String insVars[] = new String[] {
                "rcCosProfileRowStatus"};
            gef.setInsert(4, insVars[0]);
			gef.setInsertFormClass(cosInsertClass == null ?
				(cosInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.CosInsert")) :
				cosInsertClass);		
            gef.setDelete(6, insVars[0]);
           
            dm.setAttr(gef, "COS Profile", "rcCosProfile", "rcCosProfile");
       }  
       return dm;
    }
	
	
	public DMDialog editUNI(JFrame frame, SnmpSession session) {		
		// New dialog with two row tables: UNI entries, and customer IP VLAN services that refer to
		// COS profiles by name.
		DMDialog dm = new DMDialog(frame, session);
		{
			String UniTableVar[] = new String [] {
						"rcTlsUniAddr",
						"rcTlsUniName",
						"rcTlsUniPort",
						"rcTlsUniServerPort",
						"rcTlsUniServiceType",
						"rcTlsUniRingId",
						"rcTlsUniRbsId",
						"rcTlsUniRbsPort",
						"rcTlsUniStandaloneRbsId",
						"rcTlsUniStandaloneRbsPort",
						"rcTlsUniAdminState",
						"rcTlsUniOperState"								
			};
			
			String insFormVars[] = new String[] {
                "rcTlsUniRowStatus"};

			EditTable gef = new EditTable(UniTableVar, dm);
			gef.setInsert(4, insFormVars[0]);
			gef.setInsertFormClass(uniInsertClass == null ?
				(uniInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniInsert")) :
				uniInsertClass);		
            gef.setDelete(6, insFormVars[0]);
		          
            dm.setAttr(gef, "UNI", "rcTlsUni",
            "rcTlsUni");
      }
			
			{
				String IpServiceVar[] = new String [] {
						"rcTlsUniIpServiceAddr",
						"rcTlsUniIpServiceCustIpVlan",
						"rcTlsUniIpServiceServiceProviderIpVlan",
						"rcTlsUniIpServiceName",
						"rcTlsUniIpServiceAgeTimer",
						"rcTlsUniIpServiceIpTblWaterMk",
						"rcTlsUniIpServiceIngressCosProfileName",
						"rcTlsUniIpServiceEgressCosProfileName",
						"rcTlsUniIpServiceIngressPolicer",
						"rcTlsUniIpServiceEgressPolicer",
						"rcTlsUniIpServiceAction",
						"rcTlsUniIpServiceAdminState",
						"rcTlsUniIpServiceOperState",
						"rcTlsUniIpServicePriMapping",
						"rcTlsUniIpServicePriOverride",
						"rcTlsUniIpServiceIpTblSize"
				};
				
				String insFormVars[] = new String[] {
                "rcTlsUniIpServiceRowStatus"};

				UniIpServiceTable gef = new UniIpServiceTable(IpServiceVar, dm);
				
				// Both COS profile name columns get an id/name cell editor over the rcCosProfile
				// table's size, index and name variables.
				gef.setIdNameListCellEditor(2, new String[] { "rcTlsUniIpServiceIngressCosProfileName", 
				"rcTlsUniIpServiceEgressCosProfileName"},
                "rcCosProfileTableSize", "rcCosProfileTblIndex",
                "rcCosProfileName", false, true, true);
				// Pairs each profile name column, by position, with rcCosProfileName as its second
				// lookup variable.
				gef.setLookupVar2(new String[] {"rcTlsUniIpServiceIngressCosProfileName",
					"rcTlsUniIpServiceEgressCosProfileName"}, new String[] {"rcCosProfileName", "rcCosProfileName"});
				
				gef.setInsert(4, insFormVars[0]);
				gef.setInsertFormClass(uniIpServiceInsertClass == null ?
					(uniIpServiceInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniIpServiceInsert")) :
					uniIpServiceInsertClass);		
				gef.setDelete(6, insFormVars[0]);
		          
				dm.setAttr(gef, "Cust IP Vlan", "rcTlsUniIpService", "rcTlsUniIpService");
		}
                     
       return dm;
    }
	
	public DMDialog editTDI(JFrame frame, SnmpSession session) {		
		// Builds on the inherited TDI dialog and adds a General table with a TlsTdiInsert form.
		DMDialog dm = super.editTDI(frame, session);
		{
			String varName[] = new String [] {
					"rcTlsTdiId",
					"rcTlsTdiName",
					"rcTlsTdiMappedVlan",
					"rcTlsTdiMuxMode",
					"rcTlsTdiAction",
					"rcTlsTdiAdminState"
			};
			// The insert fields leave out rcTlsTdiAction, which the table itself shows.
			String varNameForInsert[] = new String[] {                
                "rcTlsTdiId",
				"rcTlsTdiName",
				"rcTlsTdiMappedVlan",
				"rcTlsTdiMuxMode",
				"rcTlsTdiAdminState"};

			TlsTdiTable gef = new TlsTdiTable(varName, dm);
			gef.setInsert(4, "rcTlsTdiRowStatus", varNameForInsert);
			gef.setInsertFormClass(tlsTdiInsertClass == null ?
				(tlsTdiInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert")) :
				tlsTdiInsertClass);		
            gef.setDelete(6, "rcTlsTdiRowStatus");
		          
            dm.setAttr(gef, "General", "rcTlsTdi", "rcTlsTdi");
       }  	
       return dm;
    }
	
	public DMDialog tlsTdiStats(JFrame frame, SnmpSession session) {	
		// Statistics only: a fresh dialog holding one GraphTable with no insert or delete.
		DMDialog dm = new DMDialog(frame, session);
		
		{
			String[] vNames = new String[] {
				"rcTlsTdiPremRxOctets",
				"rcTlsTdiGoldRxOctets",
				"rcTlsTdiSilverRxOctets",
				"rcTlsTdiStndRxOctets",
				"rcTlsTdiPremRxDroppedOctets",
				"rcTlsTdiGoldRxDroppedOctets",
				"rcTlsTdiSilverRxDroppedOctets",
				"rcTlsTdiStndRxDroppedOctets",
				"rcTlsTdiPremRxMcastDroppedOctets",
				"rcTlsTdiGoldRxMcastDroppedOctets",
				"rcTlsTdiSilverRxMcastDroppedOctets",
				"rcTlsTdiStndRxMcastDroppedOctets",
				"rcTlsTdiPremTxOctets",
				"rcTlsTdiGoldTxOctets",
				"rcTlsTdiSilverTxOctets",
				"rcTlsTdiStndTxOctets",				
				"rcTlsTdiPremTxDroppedOctets",
				"rcTlsTdiGoldTxDroppedOctets",
				"rcTlsTdiSilverTxDroppedOctets",
				"rcTlsTdiStndTxDroppedOctets",
				"rcTlsTdiPremTxMcastOctets",
				"rcTlsTdiGoldTxMcastOctets",
				"rcTlsTdiSilverTxMcastOctets",
				"rcTlsTdiStndTxMcastOctets",
				"rcTlsTdiPremCongestionDropOctets",
				"rcTlsTdiGoldCongestionDropOctets",
				"rcTlsTdiSilverCongestionDropOctets",
				"rcTlsTdiStndCongestionDropOctets",				
				"rcTlsTdiPremCirDroppedOctets",		
				"rcTlsTdiGoldCirDroppedOctets",
				"rcTlsTdiSilverCirDroppedOctets",		
				"rcTlsTdiStndCirDroppedOctets",		
				"rcTlsTdiPremPirDroppedOctets",		
				"rcTlsTdiGoldPirDroppedOctets",	
				"rcTlsTdiSilverPirDroppedOctets",		
				"rcTlsTdiStndPirDroppedOctets",				
				"rcTlsTdiPremTxCongestionDropOctets",
				"rcTlsTdiGoldTxCongestionDropOctets",
				"rcTlsTdiSilverTxCongestionDropOctets",
				"rcTlsTdiStndTxCongestionDropOctets",
				"rcTlsTdiPremTxCirDroppedOctets",		
				"rcTlsTdiGoldTxCirDroppedOctets",	
				"rcTlsTdiSilverTxCirDroppedOctets",		
				"rcTlsTdiStndTxCirDroppedOctets",	
				"rcTlsTdiPremTxPirDroppedOctets",		
				"rcTlsTdiGoldTxPirDroppedOctets",		
				"rcTlsTdiSilverTxPirDroppedOctets",		
				"rcTlsTdiStndTxPirDroppedOctets",				
				"rcTlsTdiRxMcastTotalOctets",
				"rcTlsTdiTxMcastTotalOctets"
			};
		
			GraphTable eft = new GraphTable(vNames, dm);                              
			dm.setAttr(eft, "Statistics", "rcTlsTdi", "grTlsTdi");
		}
		return dm;
	}
	
	public DMDialog tlsEndptStats(JFrame frame, SnmpSession session) {	
		// Same layout as tlsTdiStats, over the rcTlsEndpt counters.
		DMDialog dm = new DMDialog(frame, session);
		
		{
			String[] vNames = new String[] {
				"rcTlsEndptPremRxOctets",
				"rcTlsEndptGoldRxOctets",
				"rcTlsEndptSilverRxOctets",
				"rcTlsEndptStndRxOctets",
				"rcTlsEndptPremRxDroppedOctets",
				"rcTlsEndptGoldRxDroppedOctets",
				"rcTlsEndptSilverRxDroppedOctets",
				"rcTlsEndptStndRxDroppedOctets",
				"rcTlsEndptPremRxMcastDroppedOctets",
				"rcTlsEndptGoldRxMcastDroppedOctets",
				"rcTlsEndptSilverRxMcastDroppedOctets",
				"rcTlsEndptStndRxMcastDroppedOctets",
				"rcTlsEndptPremTxOctets",
				"rcTlsEndptGoldTxOctets",
				"rcTlsEndptSilverTxOctets",
				"rcTlsEndptStndTxOctets",				
				"rcTlsEndptPremTxDroppedOctets",
				"rcTlsEndptGoldTxDroppedOctets",
				"rcTlsEndptSilverTxDroppedOctets",
				"rcTlsEndptStndTxDroppedOctets",
				"rcTlsEndptPremTxMcastOctets",
				"rcTlsEndptGoldTxMcastOctets",
				"rcTlsEndptSilverTxMcastOctets",
				"rcTlsEndptStndTxMcastOctets",
				"rcTlsEndptPremCongestionDropOctets",
				"rcTlsEndptGoldCongestionDropOctets",
				"rcTlsEndptSilverCongestionDropOctets",
				"rcTlsEndptStndCongestionDropOctets",				
				"rcTlsEndptPremCirDroppedOctets",		
				"rcTlsEndptGoldCirDroppedOctets",
				"rcTlsEndptSilverCirDroppedOctets",		
				"rcTlsEndptStndCirDroppedOctets",		
				"rcTlsEndptPremPirDroppedOctets",		
				"rcTlsEndptGoldPirDroppedOctets",	
				"rcTlsEndptSilverPirDroppedOctets",		
				"rcTlsEndptStndPirDroppedOctets",				
				"rcTlsEndptPremTxCongestionDropOctets",
				"rcTlsEndptGoldTxCongestionDropOctets",
				"rcTlsEndptSilverTxCongestionDropOctets",
				"rcTlsEndptStndTxCongestionDropOctets",
				"rcTlsEndptPremTxCirDroppedOctets",				
				"rcTlsEndptPremTxPirDroppedOctets",		
				"rcTlsEndptGoldTxCirDroppedOctets",
				"rcTlsEndptGoldTxPirDroppedOctets",	
				"rcTlsEndptSilverTxCirDroppedOctets",
				"rcTlsEndptSilverTxPirDroppedOctets",		
				"rcTlsEndptStndTxCirDroppedOctets",		
				"rcTlsEndptStndTxPirDroppedOctets",				
				"rcTlsEndptRxMcastTotalOctets",
				"rcTlsEndptTxMcastTotalOctets"
			};
		
			GraphTable eft = new GraphTable(vNames, dm);                              
			dm.setAttr(eft, "Statistics", "rcTlsEndpt", "grTlsEndpt");
		}
		return dm;
	}
	
	public DMDialog uniIpServiceStats(JFrame frame, SnmpSession session) {	
		// Same layout as tlsTdiStats, over the rcTlsUniIpServiceStats counters.
		DMDialog dm = new DMDialog(frame, session);
		
		{
			String[] vNames = new String[] {
				"rcTlsUniIpServiceStatsPremRxOctets",
				"rcTlsUniIpServiceStatsPremRxDroppedOctets",
				"rcTlsUniIpServiceStatsGoldRxOctets",
				"rcTlsUniIpServiceStatsGoldRxDroppedOctets",
				"rcTlsUniIpServiceStatsSilverRxOctets",
				"rcTlsUniIpServiceStatsSilverRxDroppedOctets",
				"rcTlsUniIpServiceStatsStndRxOctets",				
				"rcTlsUniIpServiceStatsStndRxDroppedOctets",
				"rcTlsUniIpServiceStatsPremRxMcastDroppedOctets",
				"rcTlsUniIpServiceStatsGoldRxMcastDroppedOctets",
				"rcTlsUniIpServiceStatsSilverRxMcastDroppedOctets",
				"rcTlsUniIpServiceStatsStndRxMcastDroppedOctets",
				"rcTlsUniIpServiceStatsPremTxOctets",
				"rcTlsUniIpServiceStatsPremTxMcastOctets",
				"rcTlsUniIpServiceStatsGoldTxOctets",
				"rcTlsUniIpServiceStatsGoldTxMcastOctets",
				"rcTlsUniIpServiceStatsSilverTxOctets",
				"rcTlsUniIpServiceStatsSilverTxMcastOctets",
				"rcTlsUniIpServiceStatsStndTxOctets",				
				"rcTlsUniIpServiceStatsStndTxMcastOctets",
				"rcTlsUniIpServiceStatsPremCongestionDropOctets",
				"rcTlsUniIpServiceStatsGoldCongestionDropOctets",
				"rcTlsUniIpServiceStatsSilverCongestionDropOctets",
				"rcTlsUniIpServiceStatsStndCongestionDropOctets",	
				"rcTlsUniIpServiceStatsPremCirDroppedOctets",	
				"rcTlsUniIpServiceStatsPremPirDroppedOctets",		
				"rcTlsUniIpServiceStatsGoldCirDroppedOctets",
				"rcTlsUniIpServiceStatsGoldPirDroppedOctets",	
				"rcTlsUniIpServiceStatsSilverCirDroppedOctets",	
				"rcTlsUniIpServiceStatsSilverPirDroppedOctets",		
				"rcTlsUniIpServiceStatsStndCirDroppedOctets",	
				"rcTlsUniIpServiceStatsStndPirDroppedOctets",	
				"rcTlsUniIpServiceStatsPremTxDroppedOctets",
				"rcTlsUniIpServiceStatsPremTxCongestionDropOctets",
				"rcTlsUniIpServiceStatsGoldTxDroppedOctets",
				"rcTlsUniIpServiceStatsGoldTxCongestionDropOctets",
				"rcTlsUniIpServiceStatsSilverTxDroppedOctets",
				"rcTlsUniIpServiceStatsSilverTxCongestionDropOctets",
				"rcTlsUniIpServiceStatsStndTxDroppedOctets",				
				"rcTlsUniIpServiceStatsStndTxCongestionDropOctets",
				"rcTlsUniIpServiceStatsPremTxCirDroppedOctets",	
				"rcTlsUniIpServiceStatsPremTxPirDroppedOctets",		
				"rcTlsUniIpServiceStatsGoldTxCirDroppedOctets",
				"rcTlsUniIpServiceStatsGoldTxPirDroppedOctets",	
				"rcTlsUniIpServiceStatsSilverTxCirDroppedOctets",	
				"rcTlsUniIpServiceStatsSilverTxPirDroppedOctets",		
				"rcTlsUniIpServiceStatsStndTxCirDroppedOctets",	
				"rcTlsUniIpServiceStatsStndTxPirDroppedOctets",	
				"rcTlsUniIpServiceStatsRxMcastTotalOctets",
				"rcTlsUniIpServiceStatsTxMcastTotalOctets"			
			};
		
			GraphTable gef = new GraphTable(vNames, dm);                              
			dm.setAttr(gef, "Statistics", "rcTlsUniIpServiceStats", "grTlsUniIpServiceStats");
		}
		return dm;
	}
	
	public DMDialog editTDC(JFrame frame, SnmpSession session) {		
		DMDialog dmDialog = new DMDialog(frame, session);
			String[] vname = new String[] {
					"rcTlsTestTdcTestId",
					"rcTlsTestTdcName",
					"rcTlsTestTdcTDI",
					"rcTlsTestTdcSrcPortIP",
					"rcTlsTestTdcDstPortIP",
					"rcTlsTestTdcDstPortNum",
					"rcTlsTestTdcMulticastCnt",
					"rcTlsTestTdcUnicastCnt",
					"rcTlsTestTdcHistoryCnt",
					"rcTlsTestTdcPeriodicRate",
					"rcTlsTestTdcPeriodicCount",
					"rcTlsTestTdcPktPriority",
					"rcTlsTestTdcPktTimeout",
					"rcTlsTestTdcTimeTrace",
					"rcTlsTestTdcRttThreshold",
					"rcTlsTestTdcQtag",
					"rcTlsTestTdcAction"
			};
			
			TdcontTable tdcontTable = new TdcontTable(vname, dmDialog);
			// The table also receives the session directly, a help key for its insert form, and
			// refresh-after-apply.
			tdcontTable.setSession(session);
			tdcontTable.setInsertFormClass(tdcontInsertClass == null ?
				(tdcontInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontInsert")) :
				tdcontInsertClass);		
			tdcontTable.setInsertHelp("rcTlsTestTdcInsert");
			// Insert and delete both use rcTlsTestTdcRowStatus. No insert field list is passed, so
			// the TdcontInsert form supplies the fields.
			tdcontTable.setInsert(4, "rcTlsTestTdcRowStatus");
			tdcontTable.setDelete(6, "rcTlsTestTdcRowStatus");
			tdcontTable.setRefreshAfterApply(true);
		          
            dmDialog.setAttr(tdcontTable, "TD Continuity", "rcTlsTestTdc", "rcTlsTestTdc");
				
		return dmDialog;
	}
	public DMDialog editQOS (JFrame frame, SnmpSession session) {
		// Five mapping tables with no insert or delete configured. Each sits in its own block so
		// the local names can repeat.
		DMDialog dm = new DMDialog (frame, session);
		
		{
			String[] qosVars = new String[] {
				"rc2kQosQosRow",
				"rc2kQosQosLevel",
				"rc2kQosQosName",
				"rc2kQosQosAdminWeight",
				"rc2kQosQosOperWeight"
			};
			EditTable gef = new EditTable (qosVars, dm);       
			dm.setAttr (gef, "Mapping Tables","rc2kQosQos","qos");	
		}
		{
			String[] ingressVars = new String[] {
				"rc2kQosIngressTagToQosRow",
				"rc2kQosIngressTagToQosInIeee8021P",
				"rc2kQosIngressTagToQosQosLevel"				
			};
			EditTable gef = new EditTable (ingressVars, dm);       
			dm.setAttr (gef, "Ingress 8021p to QoS", "rc2kQosIngressTagToQos","qosTagToQos");	
		}
		
		
		
		{
			String[] ingressDscp = new String [] {
				"rc2kQosIngressDscpToQosRow",
				"rc2kQosIngressDscpToQosInDscp",
				"rc2kQosIngressDscpToQosInDscpBinaryFormat",
				"rc2kQosIngressDscpToQosQosLevel"			
			};
			EditTable gef = new EditTable (ingressDscp, dm);       
			dm.setAttr (gef, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
		 }
		 
		{
			String[] egressVars = new String[] {
				"rc2kQosEgressQosToTagRow",
				"rc2kQosEgressQosToTagQosLevel",
				"rc2kQosEgressQosToTagOutIeee8021P",
			 };
			EditTable gef = new EditTable (egressVars, dm);       
			dm.setAttr (gef, "Egress 8021p to QoS", "rc2kQosEgressQosToTag", "qosQosToTag");		
		}

		{
			String[] qosEgdscp = new String [] {
				"rc2kQosEgressQosToDscpRow",
				"rc2kQosEgressQosToDscpQosLevel",
				"rc2kQosEgressQosToDscpOutDscp",
				"rc2kQosEgressQosToDscpOutDscpBinaryFormat"			
			};
			EditTable gef = new EditTable (qosEgdscp, dm);       
			dm.setAttr (gef, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
		 }
		return dm;
	}
				
	public DMDialog editESU_Ring (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
			String[] vname = new String[] {
					"rcBanRingId",
					"rcBanRingName",
					"rcBanRingPrimaryPort",
					"rcBanRingSecondaryPort",
					"rcBanRingDiscoverInterval",
					"rcBanRingAdminState",
					"rcBanRingOperState",
					"rcBanRingVlanIds",
					"rcBanRingRrpHello",
					"rcBanRingRrpHelloInterval",
					"rcBanRingNumOfUni"
			};
			
			// ESU Ring table with an RbsRingInsert form and insert and delete through
			// rcBanRingRowStatus.
			EsuRingTable esuTable = new EsuRingTable(vname, dmDialog);
			esuTable.setInsert(4, "rcBanRingRowStatus");
			esuTable.setInsertFormClass(rbsRingInsertClass == null ?
				(rbsRingInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RbsRingInsert")) :
				rbsRingInsertClass);		
			esuTable.setDelete(6, "rcBanRingRowStatus");
			
            dmDialog.setAttr(esuTable, "ESU Ring", "rcBanRing",
            "rcBanRing");
				
		return dmDialog;
	}
	
	public DMDialog editESU_DualHoming(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
			String[] vname = new String[] {
					"rcBanDhRingId",
					"rcBanDhRingName",
					"rcBanDhRingDiscoverInterval",
					"rcBanDhRingAdminState",
					"rcBanDhRingOperState",
					"rcBanDhRingBanPortType",
					"rcBanDhRingPort",
					"rcBanDhRingPartnerPortMac",
					"rcBanDhRingIbtPort",
					"rcBanDhRingIbtMlt",
					"rcBanDhRingIbtVid",
					"rcBanDhRingVlanIds",
					"rcBanDhRingNumOfUni"
			};
			
			EsuDhRingTable dhTable = new EsuDhRingTable(vname, dmDialog);
			// The VLAN ids column gets the shorter id/name cell editor: size variable
			// rcVlanNumVlans, name variable rcVlanName and one flag.
			dhTable.setIdNameListCellEditor(1,
					new String[] { "rcBanDhRingVlanIds"},
					"rcVlanNumVlans",
					"rcVlanName",
					true);
			dhTable.setInsert(4, "rcBanDhRingRowStatus");
			dhTable.setInsertFormClass(esuDhRingInsertClass == null ?
				(esuDhRingInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuDhRingInsert")) :
				esuDhRingInsertClass);		
			dhTable.setDelete(6, "rcBanDhRingRowStatus");
			
            dmDialog.setAttr(dhTable, "ESU Dual Homing", "rcBanDhRing",
            "rcBanDhRing");
				
		return dmDialog;
	}
	
	public DMDialog esuRingRrpStats(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		String[] vname = new String[] {
				"rcBanRingStatsPrimaryPortTxRrpHello",
				"rcBanRingStatsPrimaryPortRxRrpHello",
				"rcBanRingStatsPrimaryPortMissingRrpHello",
				"rcBanRingStatsSecondaryPortTxRrpHello",
				"rcBanRingStatsSecondaryPortRxRrpHello",
				"rcBanRingStatsSecondaryPortMissingRrpHello"
		};
		// RRP and RDP statistics for both ring kinds are each a single GraphTable in a fresh
		// dialog.
		GraphTable statsTable = new GraphTable(vname, dmDialog);
		dmDialog.setAttr(statsTable, "RRP Stats", "rcBanRingStats", "grBanRingRrp");
		return dmDialog;
	}
	
	public DMDialog esuRingRdpStats(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		String[] vname = new String[] {
				"rcBanRingStatsPrimaryPortTxRdp",
				"rcBanRingStatsPrimaryPortRxRdp",
				"rcBanRingStatsSecondaryPortTxRdp",
				"rcBanRingStatsSecondaryPortRxRdp",
		};
		GraphTable statsTable = new GraphTable(vname, dmDialog);
		dmDialog.setAttr(statsTable, "RDP Stats", "rcBanRingStats", "grBanRingRdp");
		return dmDialog;
	}
	
	public DMDialog esuDhRingRrpStats(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		String[] vname = new String[] {
				"rcBanDhRingStatsRingPortTxRrpHello",
				"rcBanDhRingStatsRingPortRxRrpHello",
				"rcBanDhRingStatsIbtPortTxRrpHello",
				"rcBanDhRingStatsIbtPortRxRrpHello",
				"rcBanDhRingStatsRingPortMissingRrpHello",
				"rcBanDhRingStatsIbtPortMissingRrpHello"
		};
		GraphTable statsTable = new GraphTable(vname, dmDialog);
		dmDialog.setAttr(statsTable, "RRP Stats", "rcBanDhRingStats", "grBanDhRingRrp");
		return dmDialog;
	}
	
	public DMDialog esuDhRingRdpStats(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		String[] vname = new String[] {
				"rcBanDhRingStatsRingPortTxRdp",
				"rcBanDhRingStatsRingPortRxRdp",
				"rcBanDhRingStatsIbtPortRxRdp",
		};
		GraphTable statsTable = new GraphTable(vname, dmDialog);
		dmDialog.setAttr(statsTable, "RDP Stats", "rcBanDhRingStats", "grBanDhRingRdp");
		return dmDialog;
	}
	public DMDialog editQOSPolicy (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vname = new String[] {
				"rcPrQosPolicyGpId",
				"rcPrQosPolicyPeakRate",
				"rcPrQosPolicySvcRate",
				"rcPrQosPolicyName",
				"rcPrQosPolicyLaneMembers"
			};
			// Policy table with insert and delete through rcPrQosPolicyRowStatus and a
			// QosPolicyInsert form.
			QosPolicyTable qostable = new QosPolicyTable (vname, dmDialog);
			qostable.setInsert (4, "rcPrQosPolicyRowStatus");
			qostable.setDelete (6, "rcPrQosPolicyRowStatus");
			qostable.setDialogTitle("QoS Policy Stats");
			// The string names qosPolicyStats, the method further down in this class. The title
			// set just above matches the title that method gives its dialog.
			qostable.setDialogActionMethod("qosPolicyStats");
			qostable.setInsertFormClass(qosPolicyInsertClass == null ?
				(qosPolicyInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyInsert")) :
				qosPolicyInsertClass);		
			qostable.setRefreshAfterApply(true);

			dmDialog.setAttr(qostable, "Policy", "rcPrQosPolicy", 
            "rcPrQosPolicy");
		}
		return dmDialog;
	}
	public DMDialog qosPolicyStats (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		// The title matches the one editQOSPolicy passes to setDialogTitle.
		dmDialog.setTitle("QoS Policy Stats");
		{
			String[] vNames = new String[] {
					"rcPrQosLocalPolicyGpId",
					"rcPrQosLocalPolicyLaneMember",
					"rcPrQosLocalPolicyPeakRate",
					"rcPrQosLocalPolicySvcRate",
					"rcPrQosLocalPolicyTotalPkts",
					"rcPrQosLocalPolicyTotalBytes",
					"rcPrQosLocalPolicyBytesOverPeak",
					"rcPrQosLocalPolicyBytesOverSvc"
			};
			// Per-policy statistics shown as an EditTable rather than a GraphTable.
			EditTable eft = new EditTable (vNames, dmDialog);
			dmDialog.setAttr(eft,"Statistics","rcPrQosLocalPolicy",
				"rcPrQosLocalPolicy");
		}
		
		return dmDialog;
	}
	public DMDialog editQOSEqs(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] qosEqsVars = new String[] {
				"rcPrQosTxQueueTemplateId",
				"rcPrQosTxQueueTemplateMaxQueues",
				"rcPrQosTxQueueTemplateBalancedQueues",
				"rcPrQosTxQueueTemplateBalancedQList",
				"rcPrQosTxQueueTemplateHiPriQueues",
				"rcPrQosTxQueueTemplateHiPriQList",
				"rcPrQosTxQueueTemplateLoPriQueues",
				"rcPrQosTxQueueTemplateLoPriQList",
				"rcPrQosTxQueueTemplateName",
				"rcPrQosTxQueueTemplatePortMembers",
				"rcPrQosTxQueueTemplateApply",
			};
			
			// The insert fields leave out the three queue list columns: BalancedQList, HiPriQList
			// and LoPriQList.
			String[] insVars = new String[] {
				"rcPrQosTxQueueTemplateId",
				"rcPrQosTxQueueTemplateMaxQueues",
				"rcPrQosTxQueueTemplateBalancedQueues",
				"rcPrQosTxQueueTemplateHiPriQueues",
				"rcPrQosTxQueueTemplateLoPriQueues",
				"rcPrQosTxQueueTemplateName",
				"rcPrQosTxQueueTemplatePortMembers",
				"rcPrQosTxQueueTemplateApply",
			};
			
			QosEqsTable qosTable = new QosEqsTable (qosEqsVars, dmDialog);
			qosTable.setInsert (4, "rcPrQosTxQueueTemplateRowStatus",insVars);
			qosTable.setDelete (6, "rcPrQosTxQueueTemplateRowStatus");
			dmDialog.setAttr (qosTable, "Egress Queue Set", 
				"rcPrQosTxQueueTemplate", "rcPrQosTxQueueTemplate");
		}
		 return dmDialog;
	 }
		public DMDialog editEqsQueue(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
		String[] qosQVar = new String[] {
			"rcPrQosTxQueueTid",
			"rcPrQosTxQueueQid",
			"rcPrQosTxQueueName",
			"rcPrQosTxQueueStyle",
			"rcPrQosTxQueueMinRate",
			"rcPrQosTxQueueMaxRate",
			"rcPrQosTxQueueMaxLength"
		};
		
		String[] insVars = new String[] {
			"rcPrQosTxQueueTid",
			"rcPrQosTxQueueQid",
			"rcPrQosTxQueueStyle",
			"rcPrQosTxQueueMinRate",
			"rcPrQosTxQueueMaxRate",
			"rcPrQosTxQueueMaxLength"
		};
		
		// The queue table is registered with no insert or delete configured.
		EditTable qosQTable = new EditTable (qosQVar, dmDialog);
		dmDialog.setAttr (
			qosQTable,"Queue","rcPrQosTxQueue","rcPrQosTxQueue");
		}
		return dmDialog;
 	 }
	
	public DMDialog editQOSPortConfig(JFrame frame, SnmpSession session) {
		// With L2 redundancy, rcPortIeee8021POverrideEnable is left out of the port QoS table. The
		// other four columns are the same in both branches.
		boolean isL2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
		
		DMDialog dmDialog = new DMDialog(frame, session);
		dmDialog.setTitle("Port QoS Config");
		
		if (isL2RedundancyEnabled) {
			String[] PortQosVars = new String[]{
				"rcPortIndex",
				"rcPortDiffServEnable",
				"rcPortDiffServType",
				"rcPortQosLevel"
			};
			EditTable portQosTable = new EditTable(PortQosVars, dmDialog);
			dmDialog.setAttr(portQosTable, "QoS Port States","rcPort","rcPort");
		} else {
			String[] PortQosVars = new String[]{
				"rcPortIndex",
				"rcPortDiffServEnable",
				"rcPortDiffServType",
				"rcPortIeee8021POverrideEnable",
				"rcPortQosLevel"
			};
			EditTable portQosTable = new EditTable(PortQosVars, dmDialog);
			dmDialog.setAttr(portQosTable, "QoS Port States","rcPort","rcPort");
		}

		return dmDialog;
	}

	public DMDialog editACL(JFrame frame, SnmpSession session) {
		// Builds the ACT and ACL tables, then shows a modal notice. The notice appears after both
		// are registered and before the dialog is returned.
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vName = new String[] {
				"rcPrFilterActId",
				"rcPrFilterActName",
				"rcPrFilterActArpAttrs",
				"rcPrFilterActEthernetAttrs",
				"rcPrFilterActIpAttrs",
				"rcPrFilterActProtocolAttrs",
				"rcPrFilterActApply"			
			};
			
			// The insert fields are the displayed columns without rcPrFilterActApply.
			String[] rowVars = new String[] {
				"rcPrFilterActId",
				"rcPrFilterActName",
				"rcPrFilterActArpAttrs",
				"rcPrFilterActEthernetAttrs",
				"rcPrFilterActIpAttrs",
				"rcPrFilterActProtocolAttrs"		
			};
			PrActTable atable = new PrActTable (vName, dmDialog);
            atable.setInsert(4, "rcPrFilterActRowStatus", rowVars);
			
			atable.setInsertFormClass(prActInsertClass == null ?
				(prActInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActInsert")) :
				prActInsertClass);
			atable.setDelete(6, "rcPrFilterActRowStatus");
			
			dmDialog.setAttr(atable, "ACT", "rcPrFilterAct", "rcPrFilterAct");		
		}
		{
			String[] vName = new String[] {
				"rcPrFilterAclId",
				"rcPrFilterAclActId",
				"rcPrFilterAclType",
				"rcPrFilterAclName",
				"rcPrFilterAclVlanList",
				"rcPrFilterAclPortList",
				"rcPrFilterAclDefaultAction",
				"rcPrFilterAclGlobalAction",
				"rcPrFilterAclState",
				"rcPrFilterAclAceListSize"			
			};
			
			// The insert fields are the displayed columns without rcPrFilterAclAceListSize.
			String[] rowVars = new String[] {
				"rcPrFilterAclId",
				"rcPrFilterAclActId",
				"rcPrFilterAclType",
				"rcPrFilterAclName",
				"rcPrFilterAclVlanList",
				"rcPrFilterAclPortList",
				"rcPrFilterAclDefaultAction",
				"rcPrFilterAclGlobalAction",
				"rcPrFilterAclState"			
			};
			PrAclTable atable = new PrAclTable (vName, dmDialog);
			
			atable.setInsertFormClass(prAclInsertClass == null ?
				(prAclInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclInsert")) :
				prAclInsertClass);
			
			// The VLAN list column is edited through the VLAN name list, as in the ESU dual-homing
			// table.
			atable.setIdNameListCellEditor(1,
				new String[] { "rcPrFilterAclVlanList"},
				"rcVlanNumVlans",
				"rcVlanName",
				true);
            atable.setInsert(4, "rcPrFilterAclRowStatus", rowVars);
			atable.setDelete(6, "rcPrFilterAclRowStatus");
			dmDialog.setAttr(atable, "ACL", "rcPrFilterAcl", "rcPrFilterAcl");		
		}
		//FOR PR-Modules only!
		JOptionPane.showMessageDialog((JFrame) SwingUtilities.windowForComponent(Discover._Dm),
              "NOTE: Filter configuration of R-modules only.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE); 
		
		return dmDialog;
	}
	
	public DMDialog editACTPattern (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vName = new String[] {
				"rcPrFilterActPatternActId",
				"rcPrFilterActPatternIndex",
				"rcPrFilterActPatternName",
				"rcPrFilterActPatternBase",
				"rcPrFilterActPatternOffset",
				"rcPrFilterActPatternLength"		
			};
			
			String[] insVars = new String[] {
				"rcPrFilterActPatternActId",
				"rcPrFilterActPatternIndex",
				"rcPrFilterActPatternName",
				"rcPrFilterActPatternBase",
				"rcPrFilterActPatternOffset",
				"rcPrFilterActPatternLength"		
			};
			
			// A plain EditTable with insert, delete, a PrActPatternInsert form and
			// refresh-after-apply.
			EditTable tab = new EditTable(vName, dmDialog);
			
			tab.setInsert(4, "rcPrFilterActPatternRowStatus", insVars);
			tab.setInsertFormClass(prActPatternInsertClass == null ?
				(prActPatternInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActPatternInsert")) :
				prActPatternInsertClass);		

			tab.setDelete (6, "rcPrFilterActPatternRowStatus");
			tab.setRefreshAfterApply(true);
			
			dmDialog.setAttr(tab, "Pattern", "rcPrFilterActPattern", "rcPrFilterActPattern");		
			
		}
		return dmDialog;
	
	}
	
	public DMDialog editACE(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vName = new String[] {
				"rcPrFilterAceAclId",
				"rcPrFilterAceId",
				"rcPrFilterAceName",
				"rcPrFilterAceAdminState",
				"rcPrFilterAceOperState",
				"rcPrFilterAceMode",
				"rcPrFilterAceMltIndex",
				"rcPrFilterAceRemarkDscp",
				"rcPrFilterAceRemarkDot1Priority",
				"rcPrFilterAcePolice",
				"rcPrFilterAceRedirectNextHop",
				"rcPrFilterAceRedirectUnreach",
				"rcPrFilterAceEgressQueue",
				"rcPrFilterAceEgressQueue1g",
				"rcPrFilterAceEgressQueue10g",
				"rcPrFilterAceEgressQueueNNSC",
				"rcPrFilterAceStopOnMatch",
				"rcPrFilterAceFlags"
					
			};
			
			// The insert fields leave out the admin and operational state columns.
			String[] vInsName = new String[] {
				"rcPrFilterAceAclId",
				"rcPrFilterAceId",
				"rcPrFilterAceName",
				"rcPrFilterAceMode",
				"rcPrFilterAceMltIndex",
				"rcPrFilterAceRemarkDscp",
				"rcPrFilterAceRemarkDot1Priority",
				"rcPrFilterAcePolice",
				"rcPrFilterAceRedirectNextHop",
				"rcPrFilterAceRedirectUnreach",
				"rcPrFilterAceEgressQueue",
				"rcPrFilterAceEgressQueue1g",
				"rcPrFilterAceEgressQueue10g",
				"rcPrFilterAceEgressQueueNNSC",
				"rcPrFilterAceStopOnMatch",
				"rcPrFilterAceFlags"					
			};
			
			PrAceTable atable = new PrAceTable (vName, dmDialog);
			atable.setInsert (4, "rcPrFilterAceRowStatus", vInsName);
			atable.setInsertFormClass (prAceInsertClass == null ?
				(prAceInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceInsert")) :
				prAceInsertClass);		
                  
            atable.setDelete (6, "rcPrFilterAceRowStatus");
			// After an insert the table refreshes, as every ACE attribute table below does too.
			atable.setRefreshAfterInsert(true);
			
			dmDialog.setAttr (atable, "ACE Common", "rcPrFilterAce", "rcPrFilterAce");
			
		}
		{
			String[] vStatsName = new String[] {
				"rcPrFilterAceStatsAclId",
				"rcPrFilterAceStatsAceId",
				"rcPrFilterAceStatsPortId",
				"rcPrFilterAceStatsMatchCountPkts",
				"rcPrFilterAceStatsMatchCountOctets"	
			};
			// Per-port match counters for each ACL/ACE pair, shown as an EditTable.
			EditTable eftb = new EditTable(vStatsName, dmDialog);
			dmDialog.setAttr(eftb, "Statistics", "rcPrFilterAceStats",
				"rcPrFilterAceStats");
		}

		return dmDialog;
	
	}

	public DMDialog editAceAction(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{

			String[] actionVName = new String [] {
				"rcPrFilterAceAclId",
				"rcPrFilterAceId",
				"rcPrFilterAceMode",
				"rcPrFilterAceMltIndex",
				
				"rcPrFilterAceRemarkDscp",
				"rcPrFilterAceRemarkDot1Priority",
				"rcPrFilterAcePolice",
				"rcPrFilterAceRedirectNextHop",
				
				"rcPrFilterAceRedirectUnreach",				
				"rcPrFilterAceEgressQueue",
				"rcPrFilterAceEgressQueue1g",
				"rcPrFilterAceEgressQueue10g",
				
				"rcPrFilterAceEgressQueueNNSC",	
				"rcPrFilterAceStopOnMatch",
				"rcPrFilterAceFlags"	
			};
			// Same rcPrFilterAce prefix as the ACE Common table, with a different key,
			// rcPrFilterAceAction, and a dedicated action form.
			PrAceActionForm actionForm = new PrAceActionForm(actionVName, dmDialog);
			dmDialog.setAttr(actionForm, "Action/Debug", "rcPrFilterAce", "rcPrFilterAceAction");
		}
		return dmDialog;
	
	}
	
	public DMDialog editAceArp(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			
			String[] arpVName = new String [] {
				"rcPrFilterAceArpAclId",
				"rcPrFilterAceArpAceId",
				"rcPrFilterAceArpType",
				"rcPrFilterAceArpOper",
				"rcPrFilterAceArpValue"
			};
			// One-row table with insert and delete through rcPrFilterAceArpRowStatus and refresh
			// after insert.
			PrAceArpTable arpTable = new PrAceArpTable(arpVName, dmDialog);
			arpTable.set1RowTable(true);
			arpTable.setInsert(4, "rcPrFilterAceArpRowStatus");
			arpTable.setDelete(6, "rcPrFilterAceArpRowStatus");
			
			// Shares prAceAttrInsertClass with every attribute table in editAceEth, editAceIp,
			// editAceProto and editAceAdv. Whichever of them runs first loads PrAceAttrInsert for
			// all the others.
			arpTable.setInsertFormClass (prAceAttrInsertClass == null ?
			(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
			prAceAttrInsertClass);		
    		arpTable.setRefreshAfterInsert(true);
			
			dmDialog.setAttr(arpTable, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArp");
		}
		return dmDialog;
	
	}

	public DMDialog editAceEth (JFrame frame, SnmpSession session) {
		DMDialog dm = new DMDialog(frame, session);
		// Set once on the dialog. In this method, only the Ethernet Type table supplies a
		// footnote, made of two lines.
		dm.setFootNoteCount(2);
				//1.source Address
		{
			String[] srcAddrVar = new String [] {
				"rcPrFilterAceEthSrcAddrAclId",
				"rcPrFilterAceEthSrcAddrAceId",
				"rcPrFilterAceEthSrcAddrOper",
				"rcPrFilterAceEthSrcAddrList"
			};
			// Each of the six Ethernet attribute blocks follows one pattern: a one-row table,
			// insert and delete through its own row status, the shared attribute insert form, and
			// refresh after insert.
			PrAceEthSrcTable gef = new PrAceEthSrcTable(srcAddrVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceEthSrcAddrRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
			(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
			prAceAttrInsertClass);		

			gef.setDelete(6, "rcPrFilterAceEthSrcAddrRowStatus");		
    		gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Source Address", "rcPrFilterAceEthSrcAddr", "rcPrFilterAceEthSrcAddr");
		 }
		 //2.Destination Address
		 {
			String[] dstAddrVar = new String [] {
				"rcPrFilterAceEthDstAddrAclId",
				"rcPrFilterAceEthDstAddrAceId",
				"rcPrFilterAceEthDstAddrOper",
				"rcPrFilterAceEthDstAddrList"
			};
			PrAceEthDstTable gef = new PrAceEthDstTable(dstAddrVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceEthDstAddrRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
			(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
			prAceAttrInsertClass);		

			gef.setDelete(6, "rcPrFilterAceEthDstAddrRowStatus");		
    		gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Destination Address", "rcPrFilterAceEthDstAddr", "rcPrFilterAceEthDstAddr");
		  }
		  //3.ether type
		 {
			String[] etherTypeVar = new String [] {
				"rcPrFilterAceEthEtherAclId",
				"rcPrFilterAceEthEtherAceId",
				"rcPrFilterAceEthEtherTypeOper",
				"rcPrFilterAceEthEtherTypeList",
			};
			PrAceEthEtherTable gef = new PrAceEthEtherTable(etherTypeVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceEthEtherRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
			(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
			prAceAttrInsertClass);		
			// A two-entry array, matching the footnote count set on the dialog.
			gef.setFootNoteMessage(new String [] {
				"TypeList: {0..0xffff} or {ip,arp,ipx802dot3,ipx802dot2,ipxSnap,ipxEthernet2,appleTalk,",
				"decLat,decOther,sna802dot2,snaEthernet2,netBios,xns,vines,ipV6,rarp,PPPoE}"
			});

			gef.setDelete(6, "rcPrFilterAceEthEtherRowStatus");		
            gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Ethernet Type", "rcPrFilterAceEthEther", "rcPrFilterAceEthEther");
		  }
		 
		  //4.vlan tag priority
		 {
			String[] vlanTagPrioVar = new String [] {
				"rcPrFilterAceEthVlanTagPrioAclId",
				"rcPrFilterAceEthVlanTagPrioAceId",
				"rcPrFilterAceEthVlanTagPrioOper",
				"rcPrFilterAceEthVlanTagPrioVlanTagPrio",
			};

			PrAceEthVlanTagPrioTable gef = new PrAceEthVlanTagPrioTable(vlanTagPrioVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceEthVlanTagPrioRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
			(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
			prAceAttrInsertClass);		
            gef.setDelete(6, "rcPrFilterAceEthVlanTagPrioRowStatus");		
            gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Vlan Tag Priority", "rcPrFilterAceEthVlanTagPrio", "rcPrFilterAceEthVlanTagPrio");
		  }
		   //5.port
		 {
			String[] portVar = new String [] {
				"rcPrFilterAceEthPortAclId",
				"rcPrFilterAceEthPortAceId",
				"rcPrFilterAceEthPortOper",
				"rcPrFilterAceEthPortPort",
			};

			PrAceEthPortTable gef = new PrAceEthPortTable(portVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceEthPortRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
			(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
			prAceAttrInsertClass);		

			gef.setDelete(6, "rcPrFilterAceEthPortRowStatus");
            gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Port", "rcPrFilterAceEthPort", "rcPrFilterAceEthPort");
		  }
		 
		  //6.vlan id
		 {
			String[] vlanIdVar = new String [] {
				"rcPrFilterAceEthVlanIdAclId",
				"rcPrFilterAceEthVlanIdAceId",
				"rcPrFilterAceEthVlanIdOper",
				"rcPrFilterAceEthVlanIdVlanIdList",
			};

			PrAceEthVlanIdTable gef = new PrAceEthVlanIdTable(vlanIdVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceEthVlanIdRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
			(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
			prAceAttrInsertClass);		

			gef.setDelete(6, "rcPrFilterAceEthVlanIdRowStatus");		
            gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Vlan Id", "rcPrFilterAceEthVlanId", "rcPrFilterAceEthVlanId");
		  }
                     
       return dm;
    }

	
	public DMDialog editAceIp(JFrame frame, SnmpSession session) {
		DMDialog dm = new DMDialog(frame, session);
		dm.setFootNoteCount(2); //will work for all below tables
		//1.Source Address
		   {
				String[] IpSrcAddrVar = new String [] {
					"rcPrFilterAceIpSrcAddrAclId",
					"rcPrFilterAceIpSrcAddrAceId",
					"rcPrFilterAceIpSrcAddrOper", 
					"rcPrFilterAceIpSrcAddrList",
				};
				// Same six-block pattern as editAceEth, over the IP attributes.
				PrAceIpSrcTable gef = new PrAceIpSrcTable(IpSrcAddrVar, dm);
				gef.set1RowTable (true);
				gef.setInsert (4, "rcPrFilterAceIpSrcAddrRowStatus");
				gef.setInsertFormClass(prAceAttrInsertClass == null ?
					(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
					prAceAttrInsertClass);
                  
                gef.setDelete (6, "rcPrFilterAceIpSrcAddrRowStatus");
				gef.setRefreshAfterInsert(true);

				dm.setAttr(gef, "Source Address", "rcPrFilterAceIpSrcAddr",
					"rcPrFilterAceIpSrcAddr");
		  	}

		  //2.Destination Address
		  {
				String[] IpDstAddrVar = new String [] {
					"rcPrFilterAceIpDstAddrAclId",
					"rcPrFilterAceIpDstAddrAceId",
					"rcPrFilterAceIpDstAddrOper",
					"rcPrFilterAceIpDstAddrList",
				};
				PrAceIpDstTable gef = new PrAceIpDstTable(IpDstAddrVar, dm);
				gef.set1RowTable(true);
				gef.setInsert (4, "rcPrFilterAceIpDstAddrRowStatus");
				gef.setInsertFormClass(prAceAttrInsertClass == null ?
					(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
					prAceAttrInsertClass);
                  
				gef.setDelete (6, "rcPrFilterAceIpDstAddrRowStatus");
                gef.setRefreshAfterInsert(true);

				dm.setAttr(gef, "Destination Address", "rcPrFilterAceIpDstAddr",
					"rcPrFilterAceIpDstAddr");
		    }
		    //3.DSCP

		  { 
			String[] IpDSCPVar = new String [] {
				"rcPrFilterAceIpDscpAclId",
				"rcPrFilterAceIpDscpAceId",
				"rcPrFilterAceIpDscpOper",
				"rcPrFilterAceIpDscpList",
			};

			PrAceIpDscpTable gef = new PrAceIpDscpTable(IpDSCPVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceIpDscpRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
				(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);

			// The DSCP footnote has two lines. The protocol footnote below has one.
			gef.setFootNoteMessage(new String [] {
				"List: {0..256} or {disable,phbcs0,phbcs1,phbaf11,phbaf12,phbaf13,phbcs2,phbaf21,phbaf22,phbaf23,",
				"phbcs3,phbaf31,phbaf32,phbaf33,phbcs4,phbaf41,phbaf42,phbaf43,phbcs5,phbcs6,phbef,phbcs7}"
			});

			gef.setDelete(6, "rcPrFilterAceIpDscpRowStatus");
            gef.setRefreshAfterInsert (true);
			dm.setAttr(gef, "DSCP", "rcPrFilterAceIpDscp",
              "rcPrFilterAceIpDscp");
		  }

		  //4.Protocol
		  { 
			String[] IpProVar = new String [] {
				"rcPrFilterAceIpProtoAclId",
				"rcPrFilterAceIpProtoAceId",
				"rcPrFilterAceIpProtoOper",
				"rcPrFilterAceIpProtoList",
			};

			PrAceIpProtoTable gef = new PrAceIpProtoTable(IpProVar, dm);
			gef.set1RowTable(true);
			gef.setInsert (4, "rcPrFilterAceIpProtoRowStatus");
			gef.setInsertFormClass (prAceAttrInsertClass==null ?
				(prAceAttrInsertClass=loadClass (
					"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);
			gef.setFootNoteMessage(new String [] {
				"List: {0..256} or {undefined,icmp,tcp,udp,ipsecesp,ipsecah,ospf,vrrp}"
			});

			gef.setDelete (6,"rcPrFilterAceIpProtoRowStatus");
			gef.setRefreshAfterInsert (true);
			dm.setAttr (gef, "Protocol", "rcPrFilterAceIpProto",
              "rcPrFilterAceIpProto");
		  }

		  //5.Options
		  {
			String[] IpOptVar = new String [] {
				"rcPrFilterAceIpOptionsAclId",
				"rcPrFilterAceIpOptionsAceId",
				"rcPrFilterAceIpOptionsOper",
			};

			// Options has only the ACL id, ACE id and oper columns, with no value column.
			PrAceIpOptionsTable gef = new PrAceIpOptionsTable(IpOptVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceIpOptionsRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
				(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);

			gef.setDelete(6, "rcPrFilterAceIpOptionsRowStatus");
            gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Options", "rcPrFilterAceIpOptions",
              "rcPrFilterAceIpOptions");
		  }

		  //6.Fragmentation
		  {
			String[] IpFragVar = new String [] {
				"rcPrFilterAceIpFragAclId",
				"rcPrFilterAceIpFragAceId",
				"rcPrFilterAceIpFragOper",
				"rcPrFilterAceIpFragFragmentation",
			};

			PrAceIpFragTable gef = new PrAceIpFragTable(IpFragVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceIpFragRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
				(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);

			gef.setDelete(6,"rcPrFilterAceIpFragRowStatus");
			gef.setRefreshAfterInsert(true);
			dm.setAttr(gef, "Fragmentation", "rcPrFilterAceIpFrag", "rcPrFilterAceIpFrag");
		  }

		  return dm;
	 }
	

	public DMDialog editAceProto(JFrame frame, SnmpSession session ) {
		DMDialog dm = new DMDialog(frame, session);
		dm.setFootNoteCount(2); //for all below tables
		//1.TCP Source Port
		{
				String[] TcpSrcPortVar = new String [] {
					"rcPrFilterAceProtoTcpSrcPortAclId",
					"rcPrFilterAceProtoTcpSrcPortAceId",
					"rcPrFilterAceProtoTcpSrcPortOper",
					"rcPrFilterAceProtoTcpSrcPortPort",
				};

				// Same six-block pattern, over protocol attributes. The footnotes come in three
				// forms: single-entry arrays for the source ports, plain strings for the
				// destination ports and TCP flags, and a two-entry array for ICMP.
				PrAceProtoTcpSrcTable gef = new PrAceProtoTcpSrcTable(
					TcpSrcPortVar, dm);
				gef.set1RowTable(true);
				gef.setInsert(4, "rcPrFilterAceProtoTcpSrcPortRowStatus");
				gef.setInsertFormClass(prAceAttrInsertClass == null ?
					(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
					prAceAttrInsertClass);
				gef.setFootNoteMessage(
					new String [] {"List: {0..65535} or {}"}
				);
				gef.setDelete(6, "rcPrFilterAceProtoTcpSrcPortRowStatus");
				gef.setRefreshAfterInsert (true);

				dm.setAttr (gef, "TCP Source Port",
					"rcPrFilterAceProtoTcpSrcPort", "rcPrFilterAceProtoTcpSrcPort");
		}

		//2.UDP Source Port

		{
				String[] UdpSrcPortVar = new String [] {
					"rcPrFilterAceProtoUdpSrcPortAclId",
					"rcPrFilterAceProtoUdpSrcPortAceId",
					"rcPrFilterAceProtoUdpSrcPortOper",
					"rcPrFilterAceProtoUdpSrcPortPort",
				};

				PrAceProtoUdpSrcTable gef = new PrAceProtoUdpSrcTable(
					UdpSrcPortVar, dm);
				gef.set1RowTable(true);
				gef.setInsert(4, "rcPrFilterAceProtoUdpSrcPortRowStatus");
				gef.setInsertFormClass(prAceAttrInsertClass == null ?
					(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
					prAceAttrInsertClass);
				gef.setFootNoteMessage(
					new String [] {"List: {0..65535} or {}"}
				);
                gef.setDelete(6, "rcPrFilterAceProtoUdpSrcPortRowStatus");
				gef.setRefreshAfterInsert (true);

				dm.setAttr (gef, "UDP Source Port",
					"rcPrFilterAceProtoUdpSrcPort", "rcPrFilterAceProtoUdpSrcPort");
		}

		//3.TCP Destination Port

		{
				String[] TcpDstPortVar = new String [] {
					"rcPrFilterAceProtoTcpDstPortAclId",
					"rcPrFilterAceProtoTcpDstPortAceId",
					"rcPrFilterAceProtoTcpDstPortOper",
					"rcPrFilterAceProtoTcpDstPortPort",
				};

				PrAceProtoTcpDstTable gef = new PrAceProtoTcpDstTable(
					TcpDstPortVar, dm);
				gef.set1RowTable(true);
				gef.setInsert(4, "rcPrFilterAceProtoTcpDstPortRowStatus");
				gef.setInsertFormClass(prAceAttrInsertClass == null ?
					(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
					prAceAttrInsertClass);
				// Uses the setFootNoteMessage overload that takes a single String, joined from two
				// literals.
				gef.setFootNoteMessage("Port: {0..65535} or "
					+ "{echo,ftpdata,ftpcontrol,ssh,telnet,dns,http,bgp,hdot323,undefined}");
				gef.setDelete(6, "rcPrFilterAceProtoTcpDstPortRowStatus");
				gef.setRefreshAfterInsert (true);

				dm.setAttr (gef, "TCP Destination Port",
					"rcPrFilterAceProtoTcpDstPort", "rcPrFilterAceProtoTcpDstPort");
		}
		//4.UDP Destination Port
		{
				String[] UdpDstPortVar = new String [] {
					"rcPrFilterAceProtoUdpDstPortAclId",
					"rcPrFilterAceProtoUdpDstPortAceId",
					"rcPrFilterAceProtoUdpDstPortOper",
					"rcPrFilterAceProtoUdpDstPortPort",
				};

				PrAceProtoUdpDstTable gef = new PrAceProtoUdpDstTable(
					UdpDstPortVar, dm);
				gef.set1RowTable(true);
				gef.setInsert(4, "rcPrFilterAceProtoUdpDstPortRowStatus");
				gef.setInsertFormClass(prAceAttrInsertClass == null ?
					(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
					prAceAttrInsertClass);
				gef.setFootNoteMessage ("Port: {0..65535} or {echo,dns,"
					+ "bootpServer,bootpClient,tftp,snmp,snmpTrap,rip,rtp,rtcp,undefined" + "}");
				gef.setDelete(6, "rcPrFilterAceProtoUdpDstPortRowStatus");
				gef.setRefreshAfterInsert (true);

				dm.setAttr (gef, "UDP Destination Port",
					"rcPrFilterAceProtoUdpDstPort", "rcPrFilterAceProtoUdpDstPort");
		 }
		 //5.Icmp Msg Type
		 {
				String[] IcmpMsgVar = new String [] {
					"rcPrFilterAceProtoIcmpMsgTypeAclId",
					"rcPrFilterAceProtoIcmpMsgTypeAceId",
					"rcPrFilterAceProtoIcmpMsgTypeOper",
					"rcPrFilterAceProtoIcmpMsgTypeList",
				};

				PrAceProtoIcmpMsgTable gef = new PrAceProtoIcmpMsgTable(
					IcmpMsgVar, dm);
				gef.set1RowTable(true);
				gef.setInsert(4, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
				gef.setInsertFormClass(prAceAttrInsertClass == null ?
					(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
					prAceAttrInsertClass);
				gef.setFootNoteMessage (new String [] {
					"List: {0..255} or {echoreply,destunreach,sourcequench,redirect,echo-request,routeradv,routerselect,time-exceeded,",
					"param-problem,timestamp-request,timestamp-reply,addressmask-request,addressmask-reply,traceroute}"
				});
                gef.setDelete(6, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
				gef.setRefreshAfterInsert(true);

				dm.setAttr(gef, "Icmp Msg Type", "rcPrFilterAceProtoIcmpMsgType", 
					"rcPrFilterAceProtoIcmpMsgType");
		 }

		 //6.TCP Flags
		{
			String[] TcpFlgsVar = new String [] {
				"rcPrFilterAceProtoTcpFlagsAclId",
				"rcPrFilterAceProtoTcpFlagsAceId",
				"rcPrFilterAceProtoTcpFlagsOper",
				"rcPrFilterAceProtoTcpFlagsList",
			};

			PrAceProtoTcpFlagsTable gef = new PrAceProtoTcpFlagsTable(
				TcpFlgsVar, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAceProtoTcpFlagsRowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
				(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);
			gef.setFootNoteMessage("List: {none,fin,syn,rst,push,ack,urg,undefined}");
            gef.setDelete(6, "rcPrFilterAceProtoTcpFlagsRowStatus");
			gef.setRefreshAfterInsert(true);

			dm.setAttr(gef, "TCP Flags", "rcPrFilterAceProtoTcpFlags", "rcPrFilterAceProtoTcpFlags");
		}

		return dm;

	}
	
	public DMDialog editAceAdv (JFrame frame, SnmpSession session) {
		// Three pattern tables with the shared attribute insert form. No footnote count is set on
		// this dialog.
		DMDialog dm = new DMDialog(frame, session);
		//( a ) Pattern 1
		{
			String[] pattern1Var = new String [] {
				"rcPrFilterAcePattern1AclId",
				"rcPrFilterAcePattern1AceId",
				"rcPrFilterAcePattern1Name",
				"rcPrFilterAcePattern1Oper",
				"rcPrFilterAcePattern1Value"
			};

			PrAcePattern1Table gef = new PrAcePattern1Table(pattern1Var, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAcePattern1RowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
				(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);
			gef.setDelete(6, "rcPrFilterAcePattern1RowStatus");
			gef.setRefreshAfterInsert(true);

			dm.setAttr(gef, "Pattern 1", "rcPrFilterAcePattern1",
				"rcPrFilterAcePattern1");
			}
		//( b ) Pattern 2
		{
			String[] pattern2Var = new String [] {
				"rcPrFilterAcePattern2AclId",
				"rcPrFilterAcePattern2AceId",
				"rcPrFilterAcePattern2Name",
				"rcPrFilterAcePattern2Oper",
				"rcPrFilterAcePattern2Value"
			};

			PrAcePattern2Table gef = new PrAcePattern2Table(pattern2Var, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAcePattern2RowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
				(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);
            gef.setDelete(6, "rcPrFilterAcePattern2RowStatus");
			gef.setRefreshAfterInsert(true);

			dm.setAttr(gef, "Pattern 2", "rcPrFilterAcePattern2",
              "rcPrFilterAcePattern2");
		}
		//( c )Pattern3
		{
			String[] pattern3Var = new String [] {
				"rcPrFilterAcePattern3AclId",
				"rcPrFilterAcePattern3AceId",
				"rcPrFilterAcePattern3Name",
				"rcPrFilterAcePattern3Oper",
				"rcPrFilterAcePattern3Value"
			};

			PrAcePattern3Table gef = new PrAcePattern3Table(pattern3Var, dm);
			gef.set1RowTable(true);
			gef.setInsert(4, "rcPrFilterAcePattern3RowStatus");
			gef.setInsertFormClass(prAceAttrInsertClass == null ?
				(prAceAttrInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) :
				prAceAttrInsertClass);
			gef.setDelete(6,  "rcPrFilterAcePattern3RowStatus");
            gef.setRefreshAfterInsert(true);

			dm.setAttr(gef, "Pattern 3", "rcPrFilterAcePattern3",
              "rcPrFilterAcePattern3");
		}

		return dm;
	}
	
	public DMDialog aclStats(JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vNames = new String [] {
				"rcPrFilterAclStatsMatchDefaultCounterPkts",
				"rcPrFilterAclStatsMatchDefaultOctets"
			};
			// Default-action match counters for each ACL, as a single GraphTable.
			GraphTable gtab = new GraphTable(vNames, dmDialog);
			dmDialog.setAttr(gtab, "Statistics","rcPrFilterAclStats", 
				"grcPrFilterAclStats");
			
		}
		return dmDialog;
	}
	
	public DMDialog editAceArpShow (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vNames = new String[] {
				"rcPrFilterAceArpAclId",
				"rcPrFilterAceArpAceId",
				"rcPrFilterAceArpType",
				"rcPrFilterAceArpOper",
				"rcPrFilterAceArpValue"
			};
			// Flat view of the ARP attributes under the separate key rcPrFilterAceArpShow, with no
			// insert or delete, unlike editAceArp, which uses the same variables.
			EditTable ef = new EditTable(vNames, dmDialog);
			dmDialog.setAttr(ef, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArpShow");		
		}
		return dmDialog;
	}
	
	public DMDialog editAceEthShow (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vNames = new String[] {
				"rcPrFilterAceEthShowAclId",
				"rcPrFilterAceEthShowAceId",
				"rcPrFilterAceEthShowSrcAddrList",
				"rcPrFilterAceEthShowSrcAddrOper",
				"rcPrFilterAceEthShowDstAddrList",
				"rcPrFilterAceEthShowDstAddrOper",
				"rcPrFilterAceEthShowEtherTypeList",
				"rcPrFilterAceEthShowEtherTypeOper",
				"rcPrFilterAceEthShowVlanTagPrio",
				"rcPrFilterAceEthShowVlanTagPrioOper",
				"rcPrFilterAceEthShowPort",
				"rcPrFilterAceEthShowPortOper",
				"rcPrFilterAceEthShowVlanIdList",
				"rcPrFilterAceEthShowVlanIdOper"
			};
			// One table that puts each Ethernet attribute's list and oper columns side by side,
			// with no insert or delete.
			EditTable ef = new EditTable(vNames, dmDialog);
			dmDialog.setAttr(ef, "Ethernet", "rcPrFilterAceEthShow", "rcPrFilterAceEthShow");		
		}
		return dmDialog;
	}
	
	public DMDialog editAceIpShow (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vNames = new String[] {
				"rcPrFilterAceIpShowAclId",
				"rcPrFilterAceIpShowAceId",
				"rcPrFilterAceIpShowSrcAddrList",
				"rcPrFilterAceIpShowSrcAddrOper",
				"rcPrFilterAceIpShowDstAddrList",
				"rcPrFilterAceIpShowDstAddrOper",
				"rcPrFilterAceIpShowDscpList",
				"rcPrFilterAceIpShowDscpOper",
				"rcPrFilterAceIpShowProtoList",
				"rcPrFilterAceIpShowProtoOper",
				"rcPrFilterAceIpShowOptions",
				"rcPrFilterAceIpShowOptionsOper",
				"rcPrFilterAceIpShowFragmentation",
				"rcPrFilterAceIpShowFragOper",
			};
			// IP counterpart of the Ethernet view, under rcPrFilterAceIpShow.
			EditTable ef = new EditTable(vNames, dmDialog);
			dmDialog.setAttr(ef, "IP", "rcPrFilterAceIpShow", "rcPrFilterAceIpShow");		
		}
		return dmDialog;
	}
	
	public DMDialog editAceProtoShow (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vNames = new String[] {
				"rcPrFilterAceProtoShowAclId",
				"rcPrFilterAceProtoShowAceId",
				"rcPrFilterAceProtoShowTcpSrcPort",
				"rcPrFilterAceProtoShowTcpSrcPortOper",
				"rcPrFilterAceProtoShowUdpSrcPort",
				"rcPrFilterAceProtoShowUdpSrcPortOper",
				"rcPrFilterAceProtoShowTcpDstPort",
				"rcPrFilterAceProtoShowTcpDstPortOper",
				"rcPrFilterAceProtoShowUdpDstPort",
				"rcPrFilterAceProtoShowUdpDstPortOper",
				"rcPrFilterAceProtoShowIcmpMsgTypeList",
				"rcPrFilterAceProtoShowIcmpMsgTypeOper",
				"rcPrFilterAceProtoShowTcpFlagsList",
				"rcPrFilterAceProtoShowTcpFlagsOper"
			};
			
			// Protocol counterpart, under rcPrFilterAceProtoShow.
			EditTable ef = new EditTable(vNames, dmDialog);
			dmDialog.setAttr(ef, "Protocol", "rcPrFilterAceProtoShow", "rcPrFilterAceProtoShow");		
		}
		return dmDialog;
	}
	
	public DMDialog editAceAdvShow (JFrame frame, SnmpSession session) {
		DMDialog dmDialog = new DMDialog(frame, session);
		{
			String[] vNames = new String[] {
				"rcPrFilterAcePatternShowAclId",
				"rcPrFilterAcePatternShowAceId",
				"rcPrFilterAcePatternShowPattern1Name",
				"rcPrFilterAcePatternShowPattern1Value",
				"rcPrFilterAcePatternShowPattern1Oper",
				"rcPrFilterAcePatternShowPattern2Name",
				"rcPrFilterAcePatternShowPattern2Value",
				"rcPrFilterAcePatternShowPattern2Oper",
				"rcPrFilterAcePatternShowPattern3Name",
				"rcPrFilterAcePatternShowPattern3Value",
				"rcPrFilterAcePatternShowPattern3Oper",
			};
			// The pattern view is registered with the key rcPrFilterAceAdvShow, which differs from
			// its prefix rcPrFilterAcePatternShow.
			EditTable ef = new EditTable(vNames, dmDialog);
			dmDialog.setAttr(ef, "Advanced", "rcPrFilterAcePatternShow", "rcPrFilterAceAdvShow");		
		}
		return dmDialog;
	}

	public DMDialog editSMLT(final JFrame frame, SnmpSession session) {
	  // Builds on the inherited SMLT dialog and adds an SMLT Info table keyed "SmltInfo".
	  DMDialog dm = super.editSMLT(frame, session);

	  {	final String smltvars[] = new String[] {
						"rcMltId",
						"rcMltSmltId",
						"rcMltMltType",
						"rcMltRunningType",
				}; 
        SmltTable gef = new SmltTable(smltvars, dm);
        
        dm.setAttr(gef,
                "SMLT Info",
                "rcMlt",
                "SmltInfo"
                );
      }

	  return dm;
	}


	// -----   ISIS  ---------------------------------

	public DMDialog editISIS(final JFrame frame, SnmpSession session) {
	  // Builds a fresh ISIS dialog with globals, system level, manual area, summary address,
	  // interface, advanced interface, circuit level, redistribution, adjacencies and LSDB tabs.
	  DMDialog dm = new DMDialog(frame, session);

	  // The Globals list mixes isisSys* and rcIsisGlobal* variables under the single prefix
	  // rcIsisGlobal.
	  final String statvars[] = new String[] {
	    "isisSysLevelType",
	    "isisSysAdminState",
	    "isisSysID",
	    "rcIsisGlobalCsnpInt",
	    "rcIsisGlobalPSNPInterval",
	    "rcIsisGlobalRxmtLspInt",
	    "isisSysMaxLSPGenInt",
	    "rcIsisGlobalHostName",
		"rcIsisGlobalAreaAuthType",
		"rcIsisGlobalAreaAuthKey",
		"rcIsisGlobalAreaKeyId",
		"rcIsisGlobalDomainAuthType",
		"rcIsisGlobalDomainAuthKey",
		"rcIsisGlobalDomainKeyId",
	  };
      { EditForm ef = 
        new EditForm(statvars, dm
          );
        dm.setAttr(ef,
          "Globals",
          "rcIsisGlobal",
          "rcIsisGlobal"
          );
      }

	  final String syslvlvars[] = new String[] { // system level
		"isisSysLevelIndex",
	    "isisSysLevelMetricStyle",
	    "isisSysLevelMinLSPGenInt",
		"isisSysLevelSetOverload",
	  };
      { EditTable gef = 
        new EditTable(syslvlvars, dm
          );
        dm.setAttr(gef,
          "System",
          "isisSysLevel",
          "isisSysLevel"
          );
      }

	  final String mavars[] = new String[] {
	    "isisManAreaAddr",
		"isisManAreaAddrExistState",
	  };
      { EditTable gef = new EditTable(mavars, dm); 
        // Shows an index control for the first variable only.
        gef.setShowIndexVarControls(new boolean[]{true, false});
        final String mavars4AddDel[] = new String[] {
	    	"isisManAreaAddr",
		"isisManAreaAddrExistState",
	  	};
		// The exist-state column is hidden but still serves as the status variable for both insert
		// and delete, with ManAreaInsert as the form.
		gef.setHiddenCols(new String[]{"isisManAreaAddrExistState"});
		gef.setInsertFormClass(manAreaInsertClass == null ?
                (manAreaInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ManAreaInsert")) :
                manAreaInsertClass);
		gef.setInsert(4,"isisManAreaAddrExistState", mavars4AddDel);
		gef.setDelete(6, "isisManAreaAddrExistState");
		// An extra width of 50 and at most 3 rows are passed to the table.
		gef.setExtraWidth(50);
		gef.setMaxRowCount(3);
        dm.setAttr(gef,"Manual Area","isisManArea", "isisManArea");
      }

	  final String summvars[] = new String[] {
	    "isisSummAddressType",
	    "isisSummAddress",
	    "isisSummAddrPrefixLen",
	    "isisSummAddrMetric",
	  };
      { EditInetTable gef = new EditInetTable(summvars, dm) ; 
		// Shows all three index controls and passes the variable-length index pattern 0, -1, 0.
		gef.setShowIndexVarControls(new boolean[]{true, true, true});
		gef.setVariableLenIndex(new int[]{0, -1, 0});
		// Inserts and deletes go through isisSummAddrExistState, a name not in the column list. No
		// insert form class is set.
		gef.setInsert(4, "isisSummAddrExistState");
		gef.setDelete(6, "isisSummAddrExistState");
        dm.setAttr(gef,"Summary Address","isisSumm", "isisSumm");
      }

	  final String civarvars[] = new String[] {
                "isisCircIndex",
                "isisCircIfIndex",
		"isisCircAdminState",
		"isisCircLevelType",
      }; 

	  final String civariptarvars[] = new String[] {
                "isisCircIndex",
                "isisCircIfIndex",
	  };
	  final String civariptarvars2[] = new String[] {
                "isisNextCircIndex",
                "rcIpAdEntIfIndex",
	  };


	  { EditTable gef = new EditTable(civarvars, dm); 
        // Pairs variables by position: isisCircIndex with isisNextCircIndex, and isisCircIfIndex
        // with rcIpAdEntIfIndex.
        gef.setLookupVar2(civariptarvars, civariptarvars2);
		gef.setInsert(4, "isisCircExistState");
		gef.setDelete(6, "isisCircExistState");
		// Filtering is offered on the interface index, admin state and level type columns.
		gef.setFilterVars(new String[] {"isisCircIfIndex", "isisCircAdminState", "isisCircLevelType"});
        dm.setAttr(gef,
          "Interface",
          "isisCirc",
          "isisCirc"
          );
      }

	  final String advintfvars[] = new String[] {
                "rcIsisCircuitIndex",
				"rcIsisCircuitType",
				"rcIsisCircuitAddr",
				"rcIsisCircuitAuthType",
				"rcIsisCircuitAuthKey",
				"rcIsisCircuitKeyId",
				"rcIsisCircuitOperState",
                "isisCircIfIndex",
	  };
      { IsIsAdvIntfTable gef = new IsIsAdvIntfTable(advintfvars, dm); 
        // Two prefixes, because the list mixes rcIsisCircuit* columns with isisCircIfIndex.
        dm.setAttr(gef,
          "Advanced Interface",
          new String[] { "rcIsisCircuit", "isisCirc"},
          "rcIsisCircuit"
          );
      }

      final String circlvlvars[] = new String[] {
                "isisCircIndex",
                "isisCircLevelIndex",
                "isisCircLevelISPriority",
                "isisCircLevelHelloTimer",
		"isisCircLevelHelloMultiplier",
		"isisCircLevelMetric",
	  };

      { EditTable gef = new EditTable(circlvlvars, dm); 
        dm.setAttr(gef,
          "Circuit Level",
          "isisCircLevel",
          "isisCircLevel"
          );
      }

	  final String redbistvars[] = new String[] {
                "rcIpRedistributeRouteSource",
                "rcIpRedistributeEnable",
                "rcIpRedistributeMetric",
                "rcIpRedistributeMetricType",
		"rcIpRedistributeSubnets",
		"rcIpRedistributeRoutePolicy",
		"rcIpRedistributeLevel",
	  };

	  // The insert fields add rcIpRedistributeProtocol in front of the displayed columns.
	  String redbistvarsAdd[] = new String[] {
		  "rcIpRedistributeProtocol",
		  "rcIpRedistributeRouteSource",
                "rcIpRedistributeEnable",
                "rcIpRedistributeMetric",
                "rcIpRedistributeMetricType",
                "rcIpRedistributeSubnets",
		"rcIpRedistributeRoutePolicy",
		"rcIpRedistributeLevel",
	  };


      { IpRedistributeTable gef = new IpRedistributeTable(redbistvars, dm); 
		// setProtocolType(3) and setIndex({3}) are passed through to IpRedistributeTable, and the
		// route policy column gets the policy id/name editor.
		gef.setProtocolType(3);
		gef.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"},
                                          "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                                          "rcIpRoutePolicyName", false, true, true);
		gef.setInsertFormClass(ipRedistributeInsertClass == null ?
                (ipRedistributeInsertClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")) :
                ipRedistributeInsertClass);
		gef.setIndex(new int[] {3});
		gef.setInsert(4, "rcIpRedistributeRowStatus", redbistvarsAdd);
		gef.setDelete(6, "rcIpRedistributeRowStatus");
        // Registered with the key ospfRedistribute inside the ISIS dialog.
        dm.setAttr(gef,
          "Redistribute",
          "rcIpRedistribute",
          "ospfRedistribute"
          );
      }

	  
	  final String adjvars[] = new String[] {
                "isisISAdjIndex",
                "isisISAdjIPAddrAddress",
                "isisISAdjUsage",
		"isisISAdjState",
		"isisISAdjLastUpTime",
		"isisISAdjNeighPriority",
		"isisISAdjHoldTimer",
		"isisISAdjNeighSysID",
	  };
      { EditTable gef = new EditTable(adjvars, dm); 
        // Adjacencies and LSDB are plain tables with no insert or delete configured.
        dm.setAttr(gef,
          "Adjacencies",
          "isisISAdj",
          "isisISAdj"
          );
      }

	  final String lspvars[] = new String[] {
                "isisLSPLevel",
                "isisLSPID",
                "isisLSPLifetimeRemain",
		"isisLSPSeq",
		"isisLSPChecksum",
	  };
      { EditTable gef = new EditTable(lspvars, dm); 
        dm.setAttr(gef,
          "LSDB",
          "isisLSP",
          "isisLSP"
          );
      }

      return dm;
    }

	// loads an insert form class by name
	static Class loadClass(String name) {
		// Class.forName loads and initialises the named class through this class's loader. A
		// ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error with the
		// same message. Callers therefore need no try block, and a missing insert class aborts the
		// dialog build.
		try { return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Caches for the insert form classes, one per class name. Each stays null until the first
	 * dialog that needs it calls loadClass, and then holds the Class for as long as this class
	 * stays loaded, shared by every dialog built here.
	 */
	private static Class sltInsertClass;
	private static Class udpProtoInsertClass;
	private static Class udpFwdListInsertClass;
	private static Class ipAddressInsert2kClass;
	private static Class vrrpInsertClass;
	private static Class portIpxInsertClass;
	private static Class cosInsertClass;
	private static Class uniInsertClass;
	private static Class uniIpServiceInsertClass;
	private static Class tlsTdiInsertClass;
	private static Class tdcontInsertClass;
	private static Class rbsRingInsertClass;
	private static Class esuDhRingInsertClass;
	private static Class qosPolicyInsertClass;
	private static Class prActInsertClass;
	private static Class prAclInsertClass;
	private static Class prActPatternInsertClass;
	private static Class prAceInsertClass;
	/**
	 * Shared by every ACE attribute table: ARP, Ethernet, IP, protocol and pattern.
	 */
	private static Class prAceAttrInsertClass;
	private static Class manAreaInsertClass;
	private static Class ipRedistributeInsertClass;

}
