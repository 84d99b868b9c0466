/*
 * Reworks the dialog layouts built by Dialogs100 for one switch family. Each fill method first
 * lets the superclass put its PanelInfo entries into the vector, then finds panels by their
 * localised titles and adds, removes, reorders or retypes their MIB variables, help texts,
 * selection browsers and custom panel classes. editBGP and graphBGP are the exception: they start
 * from a fresh vector, fill it themselves and hand it to createDMDialog. Most edits depend on the
 * device name of pes[0], through the WSM-capable check, DmId.getType or the vendor checks, and
 * panel classes are loaded by name once and cached in static fields. Every panel applies through
 * agApplyConfig, and run drains queued SNMP replies, passing a successful reply to that variable
 * on to Chassis2424.checkApplyStatus.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Chassis2424;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs100;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs8;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * Singleton that overrides the Dialogs100 fill methods. An override that calls super works on
 * panels the superclass has already placed in the vector, so the title keys looked up here must
 * give the same text the superclass used for those panels. fillEditBGP and fillGraphBGP skip the
 * superclass and describe their panels from the vector they are given.
 */
public class Dialogs extends Dialogs100 {
	/**
	 * Loaded once when the class initialises. Every title and help text below is fetched by key,
	 * and ResourceBundle.getString throws MissingResourceException for a key that is absent, so a
	 * renamed key stops dialog construction instead of producing an empty label.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	/**
	 * The one shared instance, null until getInstance first runs.
	 */
	static Dialogs _instance = null;
	/**
	 * setApplyInfo routes every panel's apply through this variable, and run looks for its OID in
	 * replies to start the apply-status check, so both paths depend on this one string.
	 */
	static final String _agApply			= "agApplyConfig";

	/* lazily loaded panel classes */
	static Class dmDialogClass;
	/**
	 * These Class fields start null. Each is filled the first time its class is needed, through
	 * the pattern field == null ? (field = loadClass(name)) : field, and later uses reuse the
	 * cached Class. dmDialogClass, stringClass and arrayClass hold constructor parameter types,
	 * not panels.
	 */
	static Class mgmtPortFormClass;
	static Class routeMapsTableClass;
	static Class routeMapsInsertClass;
	static Class bgpRemoteMapInsertClass;
	static Class bgpAsPathsInsertClass;
	static Class stringClass;
	static Class editRouteMapsFormClass;
	static Class bgpPeerTableClass;
	static Class bgpStandardPeerTableClass;
	static Class vlanInsertClass;
	static Class healthScriptInsertClass;
	static Class healthScriptTableClass;
	static Class bwmPolicyInsertForm20Class;
	static Class bwmPolicyTable20Class;
	static Class arrayClass;
	static Class monitorPortTableClass;
	static Class monitorFdbTableClass;
	static Class monitorIpAddrTableClass;
	static Class monitorIpAddrClass;
	static Class monitorIfTableClass;
	static Class monitorIfStatsTableClass;
	static Class monitorIpRouteTableClass;
	static Class monitorArpTableClass;
	static Class realServerPortGraphTableClass;
	static Class realServerPortTableClass;
	static Class graphSpMaintTableClass;
	static Class monitorSpMaintTableClass;
	static Class graphRealServerTableClass;
	static Class monitorRealServerTableClass;
	static Class monitorGslbVirtServerClass;
	static Class graphBwmTableClass;
	static Class monitorBwmTableClass;

	/**
	 * Protected, so callers go through getInstance while subclasses can still be built.
	 */
	protected Dialogs() {
	}

	/**
	 * Creates the instance on the first call and returns the same object on later calls. The
	 * return type is Object, so callers cast it to Dialogs or to a supertype.
	 */
	public static Object getInstance() {
		if (_instance == null) {
	 		_instance = new Dialogs();
		}
		return _instance;
	}

	/* Editor Packages */

	/*
		1.1.1.1 Switch Base  
	*/
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs");

	/*
		Fill in details of the Edit form for Switch Base PAnel
	*/
	protected void fillSwitchBase(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
		// The superclass builds the switch panels first, and this method then reworks them. The
		// base panel swaps the power-supply and sensor temperature variables for temperature and
		// fan status. Devices that are not WSM-capable get a telnet port with a browser. SNMP
		// gains a timeout, NTP moves to an hours-and-minutes time zone, syslog traps change for
		// the listed types, and a management panel is set up and moved. pes must hold at least one
		// element, because pes[0] selects each device variant.
		super.fillSwitchBase(dialogInfoVector, session, pes);

		/* get the switch base info panel */
		String[] mibVarsToRemove = {"hwPowerSupplyStatus", "hwSensor1Temp", "hwSensor2Temp", "hwSensor3Temp", "hwSensor4Temp"};
		String[] mibVarsToAdd = {"hwTemperatureStatus","hwFanStatus"};
		// The panel is found by its localised title, so this key must give the same text the
		// superclass used when it created the switch base panel.
		PanelInfo switchBasePanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 2"));
		// Each name list is wrapped in a new Vector because removeMibVars and addMibVars take a
		// Vector, and Arrays.asList alone only gives a fixed-size List view of the array.
		switchBasePanelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));
		switchBasePanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsToAdd)));

		// WSM-capable devices get only their own help text. The telnet port variable, its browser
		// and the other help text are added only in the else branch.
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			switchBasePanelInfo.setHelp(_resources.getString("Dialogs 36"));
		} else {
			String[] newCfgTelnetMibVars = {"agNewCfgTelnetServerPort"};
			// The telnet port is placed directly after agNewCfgHttpServerPort, so that variable
			// must already be on the panel from the superclass.
			switchBasePanelInfo.insertMibVarsAfter("agNewCfgHttpServerPort",
				new Vector(Arrays.asList(newCfgTelnetMibVars)));

			// The two localised items fill the browser's list. The group port browser in
			// fillEditSLBbase builds its list the same way.
			String[] items = {_resources.getString("Dialogs8 285"),_resources.getString("Dialogs8 286")};
			// This is the longer constructor form, which also takes
			// DMPanel.getPortProtocolProperties() and a trailing boolean. The table browsers later
			// in this class use the shorter form that ends with three localised strings.
			SelectionBrowserInfo browser = new SelectionBrowserInfo("agNewCfgTelnetServerPort", false,
				null, null, session, items, null, null,
				null, _resources.getString("Dialogs 154"),
				"", _resources.getString("Dialogs 155"),
				_resources.getString("Dialogs 156"),
				DMPanel.getPortProtocolProperties(), true);
			switchBasePanelInfo.addBrowser(browser);
			switchBasePanelInfo.setHelp(_resources.getString("Dialogs 37"));
		}


		String[] mibVarsToAdd2 = {"agNewCfgSnmpTimeout"};
		// The SNMP panel reuses the panelInfo variable, which is reassigned for the NTP and syslog
		// panels below. Each lookup drops the previous reference, so every edit to one panel must
		// be done before the next lookup.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 4"));
		panelInfo.addMibVars(new Vector(Arrays.asList(mibVarsToAdd2)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			panelInfo.setHelp(_resources.getString("Dialogs 73"));
		}
		else {
			panelInfo.setHelp(_resources.getString("Dialogs 74"));
		}


		/* NTP: get NTP panel*/
		String[] mibVarsToAdd3 = {"agNewCfgNTPTzoneHHMM"};
		// The old time-zone name is kept in a one-element array because it is used twice: first as
		// the anchor for insertMibVarsAfter, then as the list to remove.
		String[] mibVarsToRemove2 = {"agNewCfgNTPTzone"};
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs90 1"));
		// The insert runs before the removal so that agNewCfgNTPTzoneHHMM takes the old variable's
		// place. If the two calls were swapped, insertMibVarsAfter would look for an anchor that
		// had already been removed.
		panelInfo.insertMibVarsAfter(mibVarsToRemove2[0], new Vector(Arrays.asList(mibVarsToAdd3)));
		panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove2)));
		panelInfo.setHelp(_resources.getString("Dialogs 108"));



		// DmId.getType gives an integer device type. Only the types listed here get the syslog
		// change; any other type falls into the empty default and keeps the superclass panel as it
		// was.
		switch (DmId.getType(pes[0].getDeviceName())) {
			case 8:
			case 9:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 26:
			case 27:
			case 30:
			case 31:
			case 34:
			case 37:
			case 50:
			{
				// On the syslog trap panel (key Dialogs100 1), the ISD trap variable is removed
				// and the OSPF trap variable is added.
				String[] newCfgSyslogTrapOspff = { "agNewCfgSyslogTrapOspf" };
				String[] newCfgSyslogTrapIsd = { "agNewCfgSyslogTrapIsd" };

				panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs100 1"));
				panelInfo.removeMibVars(new Vector(Arrays.asList(newCfgSyslogTrapIsd)));
				panelInfo.addMibVars(new Vector(Arrays.asList(newCfgSyslogTrapOspff)));

				if (DmId.isWSMCapable(pes[0].getDeviceName())) {
					panelInfo.setHelp(_resources.getString("Dialogs 121"));
				} else {
					panelInfo.setHelp(_resources.getString("Dialogs 122"));
				}

				// The left column gets half of the panel's entries, rounded down by integer
				// division: with 11 variables the left side takes 5 and the rest go right. It is
				// computed after the add and the remove, so the count reflects the final list.
				panelInfo.setLeftSideCtrlCount(panelInfo.getMibVars().size()/2);

				break;
			}
			default:
				;
		}


		// '-' entries are list items in their own right: fillEditPort and fillGraphSwitch remove
		// them by name, just like variables. Here two of them split the list into three groups:
		// address settings, port speed and mode, and per-service enables.
		String[] agMgmtNewCfg = {"agMgmtNewCfgState", "agMgmtNewCfgIpAddr", "agMgmtNewCfgMask",
			"agMgmtNewCfgBroadcast", "agMgmtNewCfgGateway", "-",
			"agMgmtPortNewCfgAuto", "agMgmtPortNewCfgSpeed", "agMgmtPortNewCfgMode", "-",
			"agMgmtNewCfgNtp", "agMgmtNewCfgRadius", "agMgmtNewCfgSmtp",
			"agMgmtNewCfgSnmp", "agMgmtNewCfgSyslog", "agMgmtNewCfgTftp"};

		PanelInfo newPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 125"));
		// After the lookup, the management panel is moved so that it follows the switch base panel
		// (key Dialogs8 2) in the dialog order. The move only changes the panel's position in
		// dialogInfoVector, so its variables can be added afterwards.
		movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs8 2"), newPanelInfo);
		newPanelInfo.addMibVars(new Vector(Arrays.asList(agMgmtNewCfg)));
		newPanelInfo.setUseComboBoxForEnumerations(true);
		newPanelInfo.setMaxRadioButtons(2);
		// MgmtPortForm is created reflectively through a (String[], DMDialog) constructor, and the
		// two nulls fill those argument slots at this point. The class is loaded on first use and
		// cached in mgmtPortFormClass.
		newPanelInfo.setPanelClass(Dialogs.mgmtPortFormClass == null ? (Dialogs.mgmtPortFormClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MgmtPortForm")) : Dialogs.mgmtPortFormClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		newPanelInfo.setHelp(_resources.getString("Dialogs 126"));


		/* TFTP port */
		String[] mibVarsToAdd4 = {"agTftpPort"};
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 5"));
		// On the TFTP panel, agTftpPort is placed immediately after agTftpAction, so agTftpAction
		// must already be present.
		panelInfo.insertMibVarsAfter("agTftpAction", new Vector(Arrays.asList(mibVarsToAdd4)));

	}


	/*
		1.1.1.2 EditPort  
	*/
	protected void fillEditPort(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
		// After the superclass builds the port panel, three entries are removed: the separator,
		// the preferred link and the backup link. The remaining entries keep their order, and the
		// help text then depends on WSM capability.
		super.fillEditPort(dialogInfoVector, session, pes);

		String[] mibVarsToRemove = {"-","agPortNewCfgPrefLink","agPortNewCfgBackLink"};
		PanelInfo editPortPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 10"));
		editPortPanelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			editPortPanelInfo.setHelp(_resources.getString("Dialogs 18"));
		} else {
			editPortPanelInfo.setHelp(_resources.getString("Dialogs 19"));
		}
	}


	/*
		1.1.1.3 EditBridge  
	*/
	protected void fillEditBridge(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
		super.fillEditBridge(dialogInfoVector, session, pes);

		PanelInfo stpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs100 9"));
		// The STP panel (key Dialogs100 9) is removed from the vector, which drops it from the
		// dialog altogether. The STP port table stays in place.
		dialogInfoVector.removeElement(stpPanelInfo);

		String[] mibVarsToAdd = {"dot1dStpPortEnable"};
		PanelInfo stpPortTablePanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs100 12"));
		// dot1dStpPortEnable goes right after dot1dStpPortState in the port table.
		stpPortTablePanelInfo.insertMibVarsAfter("dot1dStpPortState", new Vector(Arrays.asList(mibVarsToAdd)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			stpPortTablePanelInfo.setHelp(_resources.getString("Dialogs 123"));
		} else {
			stpPortTablePanelInfo.setHelp(_resources.getString("Dialogs 124"));
		}

	}

	/*
		1.2.1. EditIP 
	*/
	protected void fillEditIP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
		// Extends the IP dialog with OSPF router settings and sets up four routing-policy tables:
		// route maps, access lists, network filters and AS paths. Each table gets its variables, a
		// prefix, a maximum size, and insert and delete variables. The access-list and AS-path
		// tables take their maximum from the product of two device limits read back through
		// DeviceManager.getMaxNode.
		super.fillEditIP(dialogInfoVector, session, pes);

		/* OSPF */
		String[] agMibVarsToAdd = { "-", "ipNewCfgRouterID", "ipNewCfgASNumber" };
		PanelInfo ospfPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 16"));
		// The separator, the router ID and the AS number are appended to the OSPF panel (key
		// Dialogs8 16).
		ospfPanelInfo.addMibVars(new Vector(Arrays.asList(agMibVarsToAdd)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			ospfPanelInfo.setHelp(_resources.getString("Dialogs 97"));
		} else {
			ospfPanelInfo.setHelp(_resources.getString("Dialogs 98"));
		}

		// Eighteen flags given column by column: positions 0 to 7 and 16 to 17 are editable, and
		// positions 8 to 15 are read-only.
		boolean[] editableVector = { true, true, true, true, true, true, true, true, false, false, false,
			false, false, false, false, false, true, true };
		ospfPanelInfo.setEditableColumns(editableVector);

		/* Route maps */
		String[] bgpMibVars = {"ipNewCfgRmapIndex","ipNewCfgRmapLp","ipNewCfgRmapMetric","ipNewCfgRmapMetricType","ipNewCfgRmapPrec","ipNewCfgRmapWeight","ipNewCfgRmapState","ipNewCfgRmapAp"};

		// Route maps use the panel titled by key Dialogs 8. The index variable is the first
		// element of bgpMibVars, and the prefix, the maximum size and the insert settings are all
		// keyed on that element.
		PanelInfo bgpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 8"));

		bgpPanelInfo.addMibVars(new Vector(Arrays.asList(bgpMibVars)));

		// RouteMapsTable displays the table, and RouteMapsInsert, set just below, is its insert
		// form. Each is loaded once and cached in its own static field.
		bgpPanelInfo.setPanelClass(routeMapsTableClass == null ? (routeMapsTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.RouteMapsTable")) : routeMapsTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		bgpPanelInfo.setInsertFormClass(routeMapsInsertClass == null ? (routeMapsInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.RouteMapsInsert")) : routeMapsInsertClass);

		// The prefix strips the trailing 'Index' from the first variable. 'ipNewCfgRmapIndex' has
		// 17 characters; 17 minus 5 gives substring(0, 12), which is 'ipNewCfgRmap'.
		bgpPanelInfo.setPrefix(bgpMibVars[0].substring(0, bgpMibVars[0].length() - "Index".length()));
		bgpPanelInfo.setHelp(_resources.getString("Dialogs 9"));

		/* For delete and insertion */
		bgpPanelInfo.setMaxSize(bgpMibVars[0], "ipRmapTableMax");

        // Inserts are driven by the route-map index and deletes by ipNewCfgRmapDelete. Every table
        // in this class passes the same codes, 1 and 2.
        bgpPanelInfo.setInsert(1, bgpMibVars[0]);
        bgpPanelInfo.setDelete(2, "ipNewCfgRmapDelete");

		/* Access lists */
		String[] alistMibVars = {"ipNewCfgAlistRmapIndex", "ipNewCfgAlistIndex", "ipNewCfgAlistNwf", "ipNewCfgAlistMetric", "ipNewCfgAlistAction", "ipNewCfgAlistState"};

		// The access-list table is keyed by two indices: the route map an entry belongs to and the
		// entry's own number. Stripping 'Index' from 'ipNewCfgAlistRmapIndex' would give
		// 'ipNewCfgAlistRmap', so the prefix 'ipNewCfgAlist' is written out instead.
		bgpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 10"));
		bgpPanelInfo.addMibVars(new Vector(Arrays.asList(alistMibVars)));

		bgpPanelInfo.setPanelType(1);
		bgpPanelInfo.setPrefix("ipNewCfgAlist");
		bgpPanelInfo.setHelp(_resources.getString("Dialogs 11"));
		// Each index variable is mapped to the device object that holds its limit: route-map index
		// to ipRmapTableMax, access-list index to ipAlistTableMax, and the network-filter column
		// to ipNwfTableMax. The last is the only call that passes true. The mappings are
		// registered before getMaxNode reads the limits back for the same variables.
		DeviceManager.mapIndexMax(alistMibVars[0], "ipRmapTableMax", session, false,pes[0]);
		DeviceManager.mapIndexMax(alistMibVars[1], "ipAlistTableMax", session, false,pes[0]);
		DeviceManager.mapIndexMax(alistMibVars[2], "ipNwfTableMax", session, true,pes[0]);

		/* For delete and insertion */
		try {
			// The maximum row count is the route-map limit times the per-map access-list limit;
			// limits of 32 and 8 give 256 rows. If getMaxNode returns null for either limit,
			// getValue throws NullPointerException. When DmId.isHP holds, the panel then carries
			// on with no maximum; for any other device the exception is rethrown.
			bgpPanelInfo.setMaxSize(alistMibVars[0], (DeviceManager.getMaxNode(alistMibVars[0],pes[0])).getValue() *
				(DeviceManager.getMaxNode(alistMibVars[1],pes[0])).getValue());
		} catch(NullPointerException e) {
			/* HP devices may lack the max nodes */
			if (!DmId.isHP(pes[0].getDeviceName()))
				throw e;
		}
        // Inserts key on the route-map index, the first of the two table indices.
        bgpPanelInfo.setInsert(1, alistMibVars[0]);
        bgpPanelInfo.setDelete(2, "ipNewCfgAlistDelete");

        /* Network filter browser */
		String[] nwfMibVars = {"ipNewCfgNwfIndex", "ipNewCfgNwfAddr", "ipNewCfgNwfMask", "ipNewCfgNwfState"};

		// The network-filter column, alistMibVars[2], gets a browser over the network filter
		// table's variables, so a filter is chosen from existing entries. The same nwfMibVars list
		// also defines the network filter table panel set up below.
		SelectionBrowserInfo browser = new SelectionBrowserInfo(alistMibVars[2], false,
			null, null, session, nwfMibVars, null, null,
			null, _resources.getString("Dialogs 120"),
			"", _resources.getString("Dialogs 119"),
			_resources.getString("Dialogs 118"));
		bgpPanelInfo.addBrowser(browser);
		// BGPRemoteMapInsert replaces the default insert form for access lists.
		bgpPanelInfo.setInsertFormClass(bgpRemoteMapInsertClass == null ? (bgpRemoteMapInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.BGPRemoteMapInsert")) : bgpRemoteMapInsertClass);

		/* Table for network filters */
		bgpPanelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs 12"));
		// Network filters form a single-index table. Stripping 'Index' from 'ipNewCfgNwfIndex'
		// gives the prefix 'ipNewCfgNwf', and the maximum row count comes from ipNwfTableMax.
		bgpPanelInfo.addMibVars(new Vector(Arrays.asList(nwfMibVars)));

		bgpPanelInfo.setPanelType(1);
		bgpPanelInfo.setPrefix(nwfMibVars[0].substring(0, nwfMibVars[0].length() - "Index".length()));
		bgpPanelInfo.setHelp(_resources.getString("Dialogs 13"));

		/* For delete and insertion */
		bgpPanelInfo.setMaxSize(nwfMibVars[0],
			"ipNwfTableMax");
        bgpPanelInfo.setInsert(1, nwfMibVars[0]);
        bgpPanelInfo.setDelete(2, "ipNewCfgNwfDelete");

		/* Remote AS Paths */
		String[] aspathMibVars = {"ipNewCfgAspathRmapIndex", "ipNewCfgAspathIndex", "ipNewCfgAspathAS", "ipNewCfgAspathAction", "ipNewCfgAspathState"};

		// AS paths follow the access-list pattern, with a route-map index plus an AS-path index.
		// The prefix is again written out, because stripping 'Index' from the first name would
		// leave 'ipNewCfgAspathRmap'.
		bgpPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 14"));
		bgpPanelInfo.addMibVars(new Vector(Arrays.asList(aspathMibVars)));

		bgpPanelInfo.setPanelType(1);
		bgpPanelInfo.setPrefix("ipNewCfgAspath");
		bgpPanelInfo.setHelp(_resources.getString("Dialogs 15"));

		// Both index limits are mapped here so that the product below can read them back.
		DeviceManager.mapIndexMax(aspathMibVars[0], "ipRmapTableMax", session, false,pes[0]);
		DeviceManager.mapIndexMax(aspathMibVars[1], "ipAspathTableMax", session, false,pes[0]);

		/* For delete and insertion */
		try {
			// Same product rule as for access lists, with the max size keyed on the route-map
			// index that inserts use. The failure path is the same: the exception
			// is ignored only on HP devices.
			bgpPanelInfo.setMaxSize(aspathMibVars[0],
				(DeviceManager.getMaxNode(aspathMibVars[0],pes[0])).getValue() *
				(DeviceManager.getMaxNode(aspathMibVars[1],pes[0])).getValue());
		} catch(NullPointerException e) {
			/* HP devices may lack the max nodes */
			if (!DmId.isHP(pes[0].getDeviceName()))
				throw e;
		}
        // The insert key is the literal name of aspathMibVars[0], the route-map index.
        bgpPanelInfo.setInsert(1, "ipNewCfgAspathRmapIndex");
        bgpPanelInfo.setDelete(2, "ipNewCfgAspathDelete");
		// BGPAsPathsInsert supplies the insert form for AS paths.
		bgpPanelInfo.setInsertFormClass(bgpAsPathsInsertClass == null ? (bgpAsPathsInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.BGPAsPathsInsert")) : bgpAsPathsInsertClass);
	}


	/*
		1.2.2. EditOSPF 
	*/
	protected void fillEditOSPF(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
		// Adds redistribution settings for fixed, static, EBGP and IBGP routes, MD5 key, interface
		// and virtual interface tables, and a host table. The four redistribution panels share one
		// shape: metric, metric type and an out-route-map list, shown by EditRouteMapsForm, which
		// is given the names of the list variable and of its add and remove variables.
		super.fillEditOSPF(dialogInfoVector, session, pes);

		/* OSPF */
		String[] agMibVarsToAdd = { "ospfNewCfgFixedMetric", "ospfNewCfgFixedMetricType", "ospfNewCfgFixedOutRmapList"};

		PanelInfo ospfPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 99"));

		ospfPanelInfo.addMibVars(new Vector(Arrays.asList(agMibVarsToAdd)));
		ospfPanelInfo.setPanelType(2);
		// 'ospfNewCfgFixedMetric' minus 'Metric' gives the prefix 'ospfNewCfgFixed'. The static,
		// EBGP and IBGP panels below derive 'ospfNewCfgStatic', 'ospfNewCfgEbgp' and
		// 'ospfNewCfgIbgp' the same way.
		ospfPanelInfo.setPrefix(agMibVarsToAdd[0].substring(0, agMibVarsToAdd[0].length() - "Metric".length()));
		ospfPanelInfo.setHelp(_resources.getString("Dialogs 100"));

		// EditRouteMapsForm is built through a five-parameter constructor (String[], DMDialog,
		// String, String, String). The stringClass ternary appears three times: the first loads
		// java.lang.String if it is not yet cached, and the other two reuse the cached value. The
		// three strings are passed in the same order, list, add, remove, on all four panels.
		ospfPanelInfo.setPanelClass(editRouteMapsFormClass == null ? (editRouteMapsFormClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.EditRouteMapsForm")) : editRouteMapsFormClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, stringClass == null ?
(stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
			new Object[] {null, null, "ospfNewCfgFixedOutRmapList", "ospfNewCfgFixedAddOutRmap", "ospfNewCfgFixedRemoveOutRmap"});

		// Each redistribution panel is made dependent on ospfAdminStat with the same arguments, 1
		// and 0.
		ospfPanelInfo.setUse("ospfAdminStat", 1, 0);



		/* OSPF */
		String[] agStaticVarsToAdd = { "ospfNewCfgStaticMetric", "ospfNewCfgStaticMetricType","ospfNewCfgStaticOutRmapList"};

		ospfPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 91"));

		ospfPanelInfo.addMibVars(new Vector(Arrays.asList(agStaticVarsToAdd)));
		ospfPanelInfo.setPanelType(2);
		ospfPanelInfo.setPrefix(agStaticVarsToAdd[0].substring(0, agStaticVarsToAdd[0].length() - "Metric".length()));
		ospfPanelInfo.setHelp(_resources.getString("Dialogs 92"));

		// The static-route panel uses the same form class and constructor shape as the fixed
		// panel; only the three variable names change.
		ospfPanelInfo.setPanelClass(editRouteMapsFormClass == null ? (editRouteMapsFormClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.EditRouteMapsForm")) : editRouteMapsFormClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
			new Object[] {null, null, "ospfNewCfgStaticOutRmapList", "ospfNewCfgStaticAddOutRmap", "ospfNewCfgStaticRemoveOutRmap"});

		ospfPanelInfo.setUse("ospfAdminStat", 1, 0);

		/* OSPF */
		String[] agEbgpVarsToAdd = { "ospfNewCfgEbgpMetric", "ospfNewCfgEbgpMetricType","ospfNewCfgEbgpOutRmapList"};

		// EBGP redistribution is set up the same way on the panel titled by key Dialogs 93.
		ospfPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 93"));

		ospfPanelInfo.addMibVars(new Vector(Arrays.asList(agEbgpVarsToAdd)));
		ospfPanelInfo.setPanelType(2);
		ospfPanelInfo.setPrefix(agEbgpVarsToAdd[0].substring(0, agEbgpVarsToAdd[0].length() - "Metric".length()));
		ospfPanelInfo.setHelp(_resources.getString("Dialogs 94"));


		ospfPanelInfo.setPanelClass(editRouteMapsFormClass == null ? (editRouteMapsFormClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.EditRouteMapsForm")) : editRouteMapsFormClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
			new Object[] {null, null, "ospfNewCfgEbgpOutRmapList", "ospfNewCfgEbgpAddOutRmap", "ospfNewCfgEbgpRemoveOutRmap"});

		ospfPanelInfo.setUse("ospfAdminStat", 1, 0);


		/* OSPF */
		String[] agIbgpVarsToAdd = { "ospfNewCfgIbgpMetric", "ospfNewCfgIbgpMetricType","ospfNewCfgIbgpOutRmapList"};

		// IBGP redistribution is set up the same way on the panel titled by key Dialogs 95.
		ospfPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 95"));

		ospfPanelInfo.addMibVars(new Vector(Arrays.asList(agIbgpVarsToAdd)));
		ospfPanelInfo.setPanelType(2);
		ospfPanelInfo.setPrefix(agIbgpVarsToAdd[0].substring(0, agIbgpVarsToAdd[0].length() - "Metric".length()));
		ospfPanelInfo.setHelp(_resources.getString("Dialogs 96"));

		ospfPanelInfo.setPanelClass(editRouteMapsFormClass == null ? (editRouteMapsFormClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.EditRouteMapsForm")) : editRouteMapsFormClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
			new Object[] {null, null, "ospfNewCfgIbgpOutRmapList", "ospfNewCfgIbgpAddOutRmap", "ospfNewCfgIbgpRemoveOutRmap"});

		ospfPanelInfo.setUse("ospfAdminStat", 1, 0);


		// The MD5 key table holds an index and a key. This array also serves as the browse list
		// for the interface and virtual interface panels below, so changing it changes those
		// browsers too.
		String[] mibVarsofMdkeyTable= { "ospfNewCfgMdkeyIndex", "ospfNewCfgMdkeyKey"};

		PanelInfo panelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 109"));

		panelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofMdkeyTable)));
		// The maximum row count comes from ospfMdkeyTableMaxSize; inserts key on the index, and
		// deletes use ospfNewCfgMdkeyDelete.
		panelInfo.setMaxSize(mibVarsofMdkeyTable[0], "ospfMdkeyTableMaxSize");
        panelInfo.setInsert(1, mibVarsofMdkeyTable[0]);
        panelInfo.setDelete(2, "ospfNewCfgMdkeyDelete");
		panelInfo.setPanelType(1);
		panelInfo.setHelp(_resources.getString("Dialogs 110"));

		String[] mibVarsofOspfIntfTable = {"ospfNewCfgIntfIndex", "ospfNewCfgIntfId", "ospfNewCfgIntfMdkey"};


		panelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 111"));

		// The interface table's MD5 key column, its third variable, gets a browser over the MD5
		// key table. The browser is added before the variables, and the virtual interface panel
		// follows the same order.
		SelectionBrowserInfo browser = new SelectionBrowserInfo(
	    mibVarsofOspfIntfTable[2], false,
		null, null, session,
		mibVarsofMdkeyTable, null, null,
		null, _resources.getString("Dialogs 112"),
		"", _resources.getString("Dialogs 117"),
		_resources.getString("Dialogs 116"));
		panelInfo.addBrowser(browser);

		panelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofOspfIntfTable)));

		panelInfo.setPanelType(1);
		panelInfo.setHelp(_resources.getString("Dialogs 112"));

		String[] mibVarsofOspfVirtIntfTable = {"ospfNewCfgVirtIntfIndex", "ospfNewCfgVirtIntfAreaId", "ospfNewCfgVirtIntfNbr", "ospfNewCfgVirtIntfMdkey"};


		panelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 113"));

		// On the virtual interface table the MD5 key column is the fourth variable, index 3.
		browser = new SelectionBrowserInfo(
		mibVarsofOspfVirtIntfTable[3], false,
		null, null, session,
		mibVarsofMdkeyTable, null, null,
		null, _resources.getString("Dialogs 114"),
		"", _resources.getString("Dialogs 117"),
		_resources.getString("Dialogs 116"));
		panelInfo.addBrowser(browser);

		panelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofOspfVirtIntfTable)));

		panelInfo.setPanelType(1);
		panelInfo.setHelp(_resources.getString("Dialogs 114"));
		
		/* Table for Host */
		
		String[] mibVarsofHost = {"ospfNewCfgHostIndex", "ospfNewCfgHostIpAddr",
		                          "ospfNewCfgHostAreaIndex"};
		                          
		panelInfo = findPanelInfo(dialogInfoVector, 
			_resources.getString("Dialogs 157"));
		// The host table is moved to follow the panel titled by key Dialogs100 31 before its
		// variables are added.
		movePanelInfoAfter(dialogInfoVector, 
			_resources.getString("Dialogs100 31"), panelInfo);
		
		panelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofHost)));
		
		String[] areaItems = {"ospfNewCfgAreaIndex", "ospfNewCfgAreaId"};
		
		// The host's area column, its third variable, browses the area table's index and ID.
		browser = new SelectionBrowserInfo(mibVarsofHost[2], false,
			null, null, session, areaItems, null, null, null, 
			_resources.getString("Dialogs 159"), "", 
			_resources.getString("Dialogs 160"), 
			_resources.getString("Dialogs 161"));
		panelInfo.addBrowser(browser);
		
		panelInfo.setPanelType(1);
		panelInfo.setHelp(_resources.getString("Dialogs 158"));
	}


	/* 1.3 BGP Editor Panel*/
	public DMDialog editBGP(JFrame frame, SnmpSession session,
	PhysicalElement []pes) {
		// Builds the BGP editor from an empty vector. fillEditBGP describes every panel itself,
		// createDMDialog turns the list into a dialog for the given frame, session and elements,
		// and the title then comes from the bundle.
		DMDialog ed;
		Vector V = new Vector();

		fillEditBGP(V, session, pes);

		ed = createDMDialog(V, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs 3"));

		return ed;
	}

	/*
		1.3.1. EditBGP 
	*/
	protected void fillEditBGP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		/* BGP state */
		String[] bgpStateMibVars = {"bgpNewCfgState", "bgpNewCfgLocalPref", "bgpCurCfgState"};
		// Does not call the superclass. When reached from editBGP the vector starts empty, and
		// each findPanelInfo result is used at once, so these lookups are expected to yield the
		// panels. pes is not read here.
		PanelInfo bgpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 65"));

		bgpPanelInfo.addMibVars(new Vector(Arrays.asList(bgpStateMibVars)));
		bgpPanelInfo.setPanelType(2);
		// 'bgpNewCfgState' minus 'State' gives 'bgpNewCfg'. The settings panel below uses the same
		// prefix, written there as a literal.
		bgpPanelInfo.setPrefix(bgpStateMibVars[0].substring(0, bgpStateMibVars[0].length() - "State".length()));
		bgpPanelInfo.setHelp(_resources.getString("Dialogs 66"));

		String[] indexVars = {"bgpLocalAs", "bgpIdentifier", "bgpVersion"};

		PanelInfo editPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 4"));
		editPanelInfo.addMibVars(new Vector(Arrays.asList(indexVars)));
		editPanelInfo.setPanelType(2);
		editPanelInfo.setPrefix("bgpNewCfg");
		editPanelInfo.setHelp(_resources.getString("Dialogs 5"));
		// The settings panel is made dependent on bgpCurCfgState, which this method has just added
		// to the state panel.
		editPanelInfo.setUse("bgpCurCfgState", 1, 0);


		/* Table for BGP Peers */
		String[] mibVarsofPeerTable = {"bgpNewCfgPeerIndex", "bgpNewCfgPeerRemoteAddr",
			"bgpNewCfgPeerRemoteAs", "bgpNewCfgPeerTtl", "bgpNewCfgPeerState", "bgpNewCfgPeerOspfState",
			"bgpNewCfgPeerFixedState", "bgpNewCfgPeerStaticState", "bgpNewCfgPeerVipState",
			"bgpNewCfgPeerDefaultAction", "bgpNewCfgPeerMetric",
			"bgpNewCfgPeerInRmapList", "bgpNewCfgPeerOutRmapList"};

		editPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 6"));
		editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofPeerTable)));

		// BGPPeerTable displays the peer table. Stripping 'Index' gives the prefix
		// 'bgpNewCfgPeer', and the maximum row count comes from bgpPeerTableMax.
		editPanelInfo.setPanelClass(bgpPeerTableClass == null ? (bgpPeerTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.BGPPeerTable")) : bgpPeerTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		editPanelInfo.setPrefix(mibVarsofPeerTable[0].substring(0, mibVarsofPeerTable[0].length() - "Index".length()));
		editPanelInfo.setHelp(_resources.getString("Dialogs 7"));

		/* For delete and insertion */
		editPanelInfo.setMaxSize(mibVarsofPeerTable[0],
			"bgpPeerTableMax");
        editPanelInfo.setInsert(1, mibVarsofPeerTable[0]);
        editPanelInfo.setDelete(2, "bgpNewCfgPeerDelete");


		/* Table for Aggregates */
		String[] mibVarsofAggrTable = {"bgpNewCfgAggrIndex", "bgpNewCfgAggrAddr",
			"bgpNewCfgAggrMask", "bgpNewCfgAggrState"};

		editPanelInfo = findPanelInfo(dialogInfoVector, 
			_resources.getString("Dialogs 16"));
		editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofAggrTable)));

		editPanelInfo.setPanelType(1);
		// Aggregates get the prefix 'bgpNewCfgAggr' from 'bgpNewCfgAggrIndex' and their maximum
		// row count from bgpAggrTableMax.
		editPanelInfo.setPrefix(mibVarsofAggrTable[0].substring(0, mibVarsofAggrTable[0].length() - "Index".length()));
		editPanelInfo.setHelp(_resources.getString("Dialogs 17"));

		/* For delete and insertion */
		editPanelInfo.setMaxSize(mibVarsofAggrTable[0],
			"bgpAggrTableMax");
        editPanelInfo.setInsert(1, mibVarsofAggrTable[0]);
        editPanelInfo.setDelete(2, "bgpNewCfgAggrDelete");

		String[] mibVarsofStandardPeerTable = {"bgpPeerIdentifier", "bgpPeerState", "bgpPeerAdminStatus",
			"bgpPeerNegotiatedVersion", "bgpPeerLocalAddr", "bgpPeerLocalPort",
			"bgpPeerRemoteAddr", "bgpPeerRemotePort", "bgpPeerRemoteAs",
			"bgpPeerConnectRetryInterval", "bgpPeerHoldTime", "bgpPeerKeepAlive", "bgpPeerHoldTimeConfigured",
			"bgpPeerKeepAliveConfigured", "bgpPeerMinASOriginationInterval", "bgpPeerMinRouteAdvertisementInterval"};
		editPanelInfo = findPanelInfo(dialogInfoVector, 
			_resources.getString("Dialogs 67"));

		editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofStandardPeerTable)));
		editPanelInfo.setPanelClass(bgpStandardPeerTableClass == null ? (bgpStandardPeerTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.BGPStandardPeerTable")) : bgpStandardPeerTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		// The standard peer table uses the bgpPeer variable names. Stripping the 10-letter
		// 'Identifier' from 'bgpPeerIdentifier' leaves 'bgpPeer'.
		editPanelInfo.setPrefix(mibVarsofStandardPeerTable[0].substring(0, mibVarsofStandardPeerTable[0].length() - "Identifier".length()));
		editPanelInfo.setHelp(_resources.getString("Dialogs 68"));
		// Like the settings panel, this table is made dependent on bgpCurCfgState.
		editPanelInfo.setUse("bgpCurCfgState", 1, 0);

}


	/*
		1.5.1 EditVLAN  
	*/
	protected void fillEditVLAN(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Removes the jumbo-frame variable from the VLAN panel, sets VLANInsert as its insert
		// form, then refreshes the row rules.
		super.fillEditVLAN(dialogInfoVector, session, pes);

		String[] agMibVarsToRemove = {"vlanNewCfgJumbo"};
		PanelInfo insertPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 15"));

		insertPanelInfo.removeMibVars(new Vector(Arrays.asList(agMibVarsToRemove)));

		insertPanelInfo.setInsertFormClass(vlanInsertClass == null ? (vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.VLANInsert")) : vlanInsertClass);
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			insertPanelInfo.setHelp(_resources.getString("Dialogs 20"));
		} else {
			insertPanelInfo.setHelp(_resources.getString("Dialogs 21"));
		}
		/* fix row rules */
		if(insertPanelInfo.hasRowRules()) {

			// getMibVarsArray is read once, after the removal, and given to every rule. Rules
			// built against the longer superclass list thus receive the current variable names.
			Array rules=insertPanelInfo.getRowRules();
			String[] mibVars=insertPanelInfo.getMibVarsArray();
			for(int ruleIndex=0;ruleIndex<rules.size();ruleIndex++)
				((RowRule) rules.elementAt(ruleIndex)).setVariables(mibVars);
		}

	}


	/*
		1.5.2 EditVlanWithBWM
	*/
	protected void fillEditVLANWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Adds a bandwidth-contract browser to vlanNewCfgBwmContract, using the contract browse
		// variables from Dialogs8 and bwmNewCfgContract as its key string. The browser's own help
		// is set only on WSM-capable devices.
		super.fillEditVLANWithBWM(dialogInfoVector, session, pes);

		PanelInfo insertPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 15"));
		insertPanelInfo.setInsertFormClass(vlanInsertClass == null ? (vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.VLANInsert")) : vlanInsertClass);

		SelectionBrowserInfo browser = new SelectionBrowserInfo("vlanNewCfgBwmContract", false,
			null, null, session, Dialogs8._bwmContractBrowseVars, null, null,
			null, _resources.getString("VlanInsertBWM 1"),
			"bwmNewCfgContract", _resources.getString("VlanInsertBWM 2"),
			_resources.getString("VlanInsertBWM 3"));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			browser.setHelp(_resources.getString("VlanInsertBWM 4"));
		}
		insertPanelInfo.addBrowser(browser);
		/* fix row rules */
		if(insertPanelInfo.hasRowRules()) {

			// The row rules are refreshed after the browser is added, repeating the step in
			// fillEditVLAN.
			Array rules=insertPanelInfo.getRowRules();
			String[] mibVars=insertPanelInfo.getMibVarsArray();
			for(int ruleIndex=0;ruleIndex<rules.size();ruleIndex++)
				((RowRule) rules.elementAt(ruleIndex)).setVariables(mibVars);
		}


	}


	/*
		1.6.1 EditSLBbase
	*/
	protected void fillEditSLBbase(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Adds group state, port and flood variables to the real group panel and gives the port
		// variable a browser of two localised items with the port/protocol properties.
		super.fillEditSLBbase(dialogInfoVector, session, pes);

		/* Group ports */
		String[] slbNewCfgGroupIds = {"slbNewCfgGroupIdsState", "slbNewCfgGroupIdsPort", "slbNewCfgGroupIdsFlood"};

		PanelInfo panelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 29"));

		panelInfo.addMibVars(new Vector(Arrays.asList(slbNewCfgGroupIds)));

		String[] items = {_resources.getString("RealGroupInsert 4"),_resources.getString("RealGroupInsert 5")};
                  SelectionBrowserInfo browser = new SelectionBrowserInfo(slbNewCfgGroupIds[1],
                                  false, null, null, session, items, null, null, null, _resources.getString("RealGroupInsert 6"), "", _resources.getString("RealGroupInsert 7"), _resources.getString("RealGroupInsert 8"), DMPanel.getPortProtocolProperties(), true);
                  browser.setColumnIndex(1);
		// On WSM-capable devices both the browser and the panel get help text; on other devices
		// only the panel does.
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {

		  browser.setHelp(_resources.getString("RealGroupInsert 9"));
		  panelInfo.setHelp(_resources.getString("Dialogs 101"));
		} else {
		  panelInfo.setHelp(_resources.getString("Dialogs 102"));
		}
		panelInfo.addBrowser(browser);
	}


	/*
		1.6.2 EditSLB
	*/
	protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Removes eight content-related variables from the virtual server panel.
		// fillEditVirtual_Services adds the matching VirtService names to the virtual service
		// panel, so these settings move from server level to service level.
		super.fillEditSLB(dialogInfoVector, session, pes);

		String[] agMibVarsToRemove = {"slbNewCfgVirtServerCname", "slbNewCfgVirtServerCoffset",
			"slbNewCfgVirtServerClength","slbNewCfgVirtServerUriCookie", "slbNewCfgVirtServerUrlHashLen",
			"slbNewCfgVirtServerHttpHdrName", "slbNewCfgVirtServerResponseCount",
			"slbNewCfgVirtServerCExpire" };

		PanelInfo virtualPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 27"));

		virtualPanelInfo.removeMibVars(new Vector(Arrays.asList(agMibVarsToRemove)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			virtualPanelInfo.setHelp(_resources.getString("Dialogs 22"));
		}
		else {
			virtualPanelInfo.setHelp(_resources.getString("Dialogs 23"));
		}

		/* Table for Certs */
		String[] mibVarsofCert = {"slbNewCfgSubmac"};
		PanelInfo editPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 28"));
		// slbNewCfgSubmac is added to the panel titled by key Dialogs8 28.
		editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofCert)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			editPanelInfo.setHelp(_resources.getString("Dialogs 38"));
		}
		else {
			editPanelInfo.setHelp(_resources.getString("Dialogs 39"));
		}


		/* Table for Health check scripts */
		String[] mibVarsofHC = { "hcsNewCfgScriptIndex", "hcsNewCfgScriptString"};


		editPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 89"));
		// The health script table is moved to follow the panel titled by key Dialogs8 30, the same
		// anchor modifyForCheetahPips uses for the proxy IP panel.
		movePanelInfoAfter(dialogInfoVector,
			_resources.getString("Dialogs8 30"), editPanelInfo);

		editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofHC)));
		// Inserts key on the script index, deletes use hcsNewCfgDeleteScript, and the maximum row
		// count comes from hcsTableMaxSize. HealthScriptInsert and HealthScriptTable replace the
		// default insert form and display.
		editPanelInfo.setInsert(1, mibVarsofHC[0]);
		editPanelInfo.setDelete(2, "hcsNewCfgDeleteScript");
		editPanelInfo.setInsertFormClass(healthScriptInsertClass == null ? (healthScriptInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.HealthScriptInsert")) : healthScriptInsertClass);
		editPanelInfo.setMaxSize(mibVarsofHC[0], "hcsTableMaxSize");
		editPanelInfo.setPanelClass(healthScriptTableClass == null ? (healthScriptTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.HealthScriptTable")) : healthScriptTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		editPanelInfo.setHelp(_resources.getString("Dialogs 90"));

	}

	/*
		1.6.3  EditSLB184andAD4 
	*/
	protected void fillEditSLB184andAD4(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Applies the proxy-IP changes, then drops the real group server panel (key Dialogs100 49)
		// and removes slbNewCfgRealGroupIdslb from the panel titled by key Dialogs8 28.
		super.fillEditSLB184andAD4(dialogInfoVector, session, pes);

		modifyForCheetahPips(dialogInfoVector, pes);

		/* delete real group server panel */
		PanelInfo editPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs100 49"));
		dialogInfoVector.removeElement(editPanelInfo);

		String[] agMibVarsToRemove = {"slbNewCfgRealGroupIdslb"};
		PanelInfo certSubPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 28"));
		certSubPanelInfo.removeMibVars(new Vector(Arrays.asList(agMibVarsToRemove)));

		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			certSubPanelInfo.setHelp(_resources.getString("Dialogs 38"));
		}
		else {
			certSubPanelInfo.setHelp(_resources.getString("Dialogs 39"));
		}

	}

	/*
		1.6.4 EditSLB184andAD4WithBWM
	*/
	protected void fillEditSLB184andAD4WithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Runs the same steps as fillEditSLB184andAD4, after the BWM variant of the superclass
		// method.
		super.fillEditSLB184andAD4WithBWM(dialogInfoVector, session, pes);

		modifyForCheetahPips(dialogInfoVector, pes);

		/* delete real group server panel */
		PanelInfo editPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs100 49"));
		dialogInfoVector.removeElement(editPanelInfo);

		String[] agMibVarsToRemove = {"slbNewCfgRealGroupIdslb"};
		PanelInfo certSubPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 28"));
		certSubPanelInfo.removeMibVars(new Vector(Arrays.asList(agMibVarsToRemove)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			certSubPanelInfo.setHelp(_resources.getString("Dialogs 38"));
		}
		else {
			certSubPanelInfo.setHelp(_resources.getString("Dialogs 39"));
		}

	}


	/*
		modifyForCheetahPips
	*/
	protected void modifyForCheetahPips(Vector dialogInfoVector, PhysicalElement[] pes) {
		// Moves proxy IP settings off the port panel (key Dialogs8 30) and onto a separate panel
		// placed right after it. That panel holds two proxy addresses, or four for the types
		// listed in the switch. It reads only pes[0] and needs no session.
		String[] proxyIpsToRemove = {"slbNewCfgPortProxyIpAddr"};
		PanelInfo proxyPipPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 30"));
		proxyPipPanelInfo.removeMibVars(new Vector(Arrays.asList(proxyIpsToRemove)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			proxyPipPanelInfo.setHelp(_resources.getString("Dialogs 34"));
		}
		else {
			proxyPipPanelInfo.setHelp(_resources.getString("Dialogs 35"));
		}
		/* Proxy IP addresses */
		String[] mibVarsofProxyIP = {"pipNewCfgProxyIpAddr1", "pipNewCfgProxyIpAddr2"};
		PanelInfo editPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 1"));
		// The new panel is moved next to the port panel before its variables are added, so it sits
		// beside the panel that lost the proxy address.
		movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs8 30"), editPanelInfo);


		editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofProxyIP)));
		editPanelInfo.setPanelType(2);
		editPanelInfo.setPrefix("pipNewCfg");
		editPanelInfo.setHelp(_resources.getString("Dialogs 2"));

		// Types 18 to 23 gain the third and fourth addresses; every other type keeps two.
		switch (DmId.getType(pes[0].getDeviceName())) {
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			{
				String[] mibVarsofProxyIP2 = {"pipNewCfgProxyIpAddr3", "pipNewCfgProxyIpAddr4"};
				editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofProxyIP2)));
				break;
			}
			default:
				;
		}
	}

	/*
		1.6.5 EditVirtualWSM
	*/
	protected void fillEditVirtual_Services(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Adds the eight VirtService content variables to the virtual service panel (key Dialogs8
		// 44), mirroring the VirtServer names removed in fillEditSLB.
		super.fillEditVirtual_Services(dialogInfoVector, session, pes);

		String[] agMibVarsToAdd = {"slbNewCfgVirtServiceCname",
		"slbNewCfgVirtServiceCoffset", "slbNewCfgVirtServiceClength", 
		"slbNewCfgVirtServiceUriCookie", 
		"slbNewCfgVirtServiceCExpire", 
		"slbNewCfgVirtServiceHttpHdrName", "slbNewCfgVirtServiceUrlHashLen",
		"slbNewCfgVirtServiceResponseCount" };

		PanelInfo virtualPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));

		virtualPanelInfo.addMibVars(new Vector(Arrays.asList(agMibVarsToAdd)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			virtualPanelInfo.setHelp(_resources.getString("Dialogs 24"));
		}
		else {
			virtualPanelInfo.setHelp(_resources.getString("Dialogs 25"));
		}

	}

	/*
		1.6.6 EditURLParsing
	*/
	protected void fillEditURLParsing(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		super.fillEditURLParsing(dialogInfoVector, session, pes);

		PanelInfo parsingPanelInfo =
		findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 37"));
		// The URL parsing panel (key Dialogs8 37) is removed from the dialog.
		dialogInfoVector.removeElement(parsingPanelInfo);

	}


	/*
		1.6.13 EditGSLB
	*/
	protected void fillEditGSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		super.fillEditGSLB(dialogInfoVector, session, pes);

		/* GSLB option */
		String[] mibVarsToAdd  = { "gslbNewCfgGenNoremote" };

		PanelInfo newPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 32"));

		// gslbNewCfgGenNoremote is appended to the GSLB panel titled by key Dialogs8 32.
		newPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsToAdd)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			newPanelInfo.setHelp(_resources.getString("Dialogs 44"));
		}
		else {
			newPanelInfo.setHelp(_resources.getString("Dialogs 45"));
		}
	}


	/*
		1.6.15 EditBWM 
	*/
	protected void fillEditBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Adds contract shaping to the contract panel and refreshes its row rules, then gives the
		// policy panel the BWMPolicyInsertForm20 and BWMPolicyTable20 classes.
		super.fillEditBWM(dialogInfoVector, session, pes);


		String[] mibVarsToAdd  = { "bwmNewCfgContractShaping"};

		PanelInfo newPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 51"));

		newPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsToAdd)));
		newPanelInfo.setHelp(_resources.getString("Dialogs 127"));


		/* fix row rules */
		if(newPanelInfo.hasRowRules()) {

			Array rules=newPanelInfo.getRowRules();
			// The variable array is read after the add, so each rule receives a list that includes
			// bwmNewCfgContractShaping.
			String[] mibVars=newPanelInfo.getMibVarsArray();
			for(int ruleIndex=0;ruleIndex<rules.size();ruleIndex++)
				((RowRule) rules.elementAt(ruleIndex)).setVariables(mibVars);
		}

		newPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 50"));


		// These two classes come from the wsm4common package and are loaded by full name like the
		// others.
		newPanelInfo.setInsertFormClass(bwmPolicyInsertForm20Class == null ? (bwmPolicyInsertForm20Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyInsertForm20")) : bwmPolicyInsertForm20Class);
		newPanelInfo.setPanelClass(bwmPolicyTable20Class == null ? (bwmPolicyTable20Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyTable20")) : bwmPolicyTable20Class,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			newPanelInfo.setHelp(_resources.getString("Dialogs 135"));
		} else {
			newPanelInfo.setHelp(_resources.getString("Dialogs 136"));
		}

	}


	/*
		2.1. GraphSwitch 
	*/
	protected void fillGraphSwitch(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Replaces per-CPU utilisation with one set of counters and reworks the packet panel. It
		// then sets up SP CPU, SP maintenance, message error, message failure and management
		// statistics panels, choosing each panel's type from whether the device reports any
		// indexes.
		super.fillGraphSwitch(dialogInfoVector, session, pes);

		/* GraphCPUUtil*/
		String[] cpuUtilMibVars = {"mpCpuAStatsUtil1Second", "mpCpuAStatsUtil4Seconds", "mpCpuAStatsUtil64Seconds", "mpCpuBStatsUtil1Second", "mpCpuBStatsUtil4Seconds", "mpCpuBStatsUtil64Seconds"};
		String[] newMibVars = {"mpCpuStatsUtil1Second", "mpCpuStatsUtil4Seconds", "mpCpuStatsUtil64Seconds" };

		PanelInfo graphCPUUtil = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs83 10"));

		// The three A and three B utilisation variables are removed and replaced by one set of
		// three.
		graphCPUUtil.removeMibVars(new Vector(Arrays.asList(cpuUtilMibVars)));
		graphCPUUtil.addMibVars(new Vector(Arrays.asList(newMibVars)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			graphCPUUtil.setHelp(_resources.getString("Dialogs 26"));
		} else {
			graphCPUUtil.setHelp(_resources.getString("Dialogs 27"));
		}

		/* graphGlobalPacketDropped */
		String[] globalPacketMibVarsToRemove = {"memStatsAllocs", "memStatsFrees", "memStatsAllocFails", "memStatsBytesCurr", "memStatsBytesHiwat", "memStatsPoolBytes", "memStatsLargest", "-"};
		String[] globalPacketMibVarsToAdd = {"pktStatsSmallsHiWatermark", "pktStatsMediumsHiWatermark", "pktStatsJumbosHiWatermark", "pktStatsDiscards"};

		PanelInfo graphGlobalPacketDropped;
		// When DmId.isAAS, isHP or isIBM holds, the packet panel is found under key Dialogs8 321;
		// other devices use key Dialogs8 62. The same removals and additions then apply to
		// whichever panel was found.
		if (DmId.isAAS(pes[0].getDeviceName()) ||
			DmId.isHP(pes[0].getDeviceName()) ||
			DmId.isIBM(pes[0].getDeviceName())) {
			graphGlobalPacketDropped = findPanelInfo(dialogInfoVector,
				_resources.getString("Dialogs8 321"));
		} else {
			graphGlobalPacketDropped = findPanelInfo(dialogInfoVector,
				_resources.getString("Dialogs8 62"));
		}
		graphGlobalPacketDropped.removeMibVars(new Vector(Arrays.asList(globalPacketMibVarsToRemove)));
		graphGlobalPacketDropped.addMibVars(new Vector(Arrays.asList(globalPacketMibVarsToAdd)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			graphGlobalPacketDropped.setHelp(_resources.getString("Dialogs 28"));
		} else {
			graphGlobalPacketDropped.setHelp(_resources.getString("Dialogs 29"));
		}

		// Table for graphCpuUtil replacement for AWS:
		String[] graphCpuUtilMibVars = {"spStatsCpuUtilSpIndex", "spStatsCpuUtil1Second", "spStatsCpuUtil4Seconds", "spStatsCpuUtil64Seconds"};

		// The SP index limit comes from agPortTableMaxEnt. discoverIndexes then asks the device
		// for the spStatsCpuUtilSpIndex values present, up to that limit, and returns them as an
		// Array.
		DeviceManager.mapIndexMax(graphCpuUtilMibVars[0], "agPortTableMaxEnt", session, pes[0]);
		Array graphCpuUtilIndices = Discover.getInstance().discoverIndexes(graphCpuUtilMibVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(graphCpuUtilMibVars[0]));
		// initialize the Monitor Panel
		PanelInfo graphCpuUtilPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 49"));
		graphCpuUtilPanelInfo.addMibVars(new Vector(Arrays.asList(graphCpuUtilMibVars)));
		// If any indexes were found, the panel gets type 3 and the index list; an empty result
		// gives type 5 with no list. The same choice is made for each discovered table in this
		// class.
		if (graphCpuUtilIndices.size() > 0) {
			graphCpuUtilPanelInfo.setPanelType(3);
			graphCpuUtilPanelInfo.setPanelIndexes(graphCpuUtilIndices);
		}
		else {
			graphCpuUtilPanelInfo.setPanelType(5);
		}
		// 'spStatsCpuUtil1Second' minus '1Second' gives 'spStatsCpuUtil'.
		graphCpuUtilPanelInfo.setPrefix(graphCpuUtilMibVars[1].substring(0, graphCpuUtilMibVars[1].length()  - "1Second".length()));
		graphCpuUtilPanelInfo.setHelp(_resources.getString("Dialogs 50"));

		// Table for graphSpMaint replacement for AWS
		String[] graphSpMaintMibVars = {"spMaintStatsSpIndex", "spMaintStatsPfdbFreeEmpty", "spMaintStatsResolveErrNoddw", "spMaintStatsLearnErrNoddw", "spMaintStatsAgeMPNoddw", "spMaintStatsDeleteMiss"};

		DeviceManager.mapIndexMax(graphSpMaintMibVars[0], "agPortTableMaxEnt", session, pes[0]);
		// SP maintenance indexes are discovered once here. The message error and failure panels
		// below reuse them because they share spMaintStatsSpIndex as their first variable.
		Array graphSpMaintIndices = Discover.getInstance().discoverIndexes(graphSpMaintMibVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(graphSpMaintMibVars[0]));
		/* initialize the Monitor Panel */
		PanelInfo graphSpMaintPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 51"));
		graphSpMaintPanelInfo.addMibVars(new Vector(Arrays.asList(graphSpMaintMibVars)));
		if (graphSpMaintIndices.size() > 0) {
			graphSpMaintPanelInfo.setPanelType(3);
			graphSpMaintPanelInfo.setPanelIndexes(graphSpMaintIndices);
		}
		else {
			graphSpMaintPanelInfo.setPanelType(5);
		}
		graphSpMaintPanelInfo.setPrefix("spMaintStats");
		graphSpMaintPanelInfo.setHelp(_resources.getString("Dialogs 52"));
		
		// Separate Panel for Message Error Counter
		String[] graphMsgLetErrorsNew = {"spMaintStatsSpIndex", "spMaintStatsRecvLetErrorsMP", "spMaintStatsRecvLetErrorsSP1", "spMaintStatsRecvLetErrorsSP2"}; 
		PanelInfo graphMsgLetErrors = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 167"));
		graphMsgLetErrors.addMibVars(new Vector(Arrays.asList(graphMsgLetErrorsNew)));
		
		// For types 18 to 23 the error panel gains SP3 and SP4 counters; other types show MP, SP1
		// and SP2 only.
		switch (DmId.getType(pes[0].getDeviceName())) {
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
				String[] graphMsgLetErrorsAdd = {"spMaintStatsRecvLetErrorsSP3", "spMaintStatsRecvLetErrorsSP4"};
				graphMsgLetErrors.addMibVars(new Vector(Arrays.asList(graphMsgLetErrorsAdd)));
				break;
			default:
				;
		}
		if (graphSpMaintIndices.size() > 0) {
			graphMsgLetErrors.setPanelType(3);
			graphMsgLetErrors.setPanelIndexes(graphSpMaintIndices);
			} else {
			graphMsgLetErrors.setPanelType(5);
		}
		graphMsgLetErrors.setPrefix("spMaintStats");
		graphMsgLetErrors.setHelp(_resources.getString("Dialogs 168"));
		
		// Separate Panel for Message Fail Counter
		String[] graphMsgLetFailsNew = {"spMaintStatsSpIndex", "spMaintStatsSendLetFailsMP", "spMaintStatsSendLetFailsSP1", "spMaintStatsSendLetFailsSP2"}; 
		PanelInfo graphMsgLetFails = findPanelInfo(dialogInfoVector,
		_resources.getString("Dialogs 169"));
		graphMsgLetFails.addMibVars(new Vector(Arrays.asList(graphMsgLetFailsNew)));
		 
		// The failure panel uses the same type split as the error panel: types 18 to 23 add SP3
		// and SP4.
		switch (DmId.getType(pes[0].getDeviceName())) {
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		   String[] graphMsgLetFailsAdd = {"spMaintStatsSendLetFailsSP3", "spMaintStatsSendLetFailsSP4"};
		   graphMsgLetFails.addMibVars(new Vector(Arrays.asList(graphMsgLetFailsAdd)));
		   break;
		default:
		    ;
	        }
	  	if (graphSpMaintIndices.size() > 0) {
	  		graphMsgLetFails.setPanelType(3);
			graphMsgLetFails.setPanelIndexes(graphSpMaintIndices);
	  } else {
			graphMsgLetFails.setPanelType(5);
	  }
		graphMsgLetFails.setPrefix("spMaintStats");
		graphMsgLetFails.setHelp(_resources.getString("Dialogs 170"));
		
		 /* GraphManagement Statistics*/
		String[] mgmtStatsMibVars = {"mgmtStatsRxpackets","mgmtStatsRxErrors","mgmtStatsRxDropped","mgmtStatsRxOverruns","mgmtStatsRxFrame", "mgmtStatsTxpackets","mgmtStatsTxErrors","mgmtStatsTxDropped","mgmtStatsTxOverruns", 
		         "mgmtStatsTxCarrier","mgmtStatsTxCollisions","mgmtStatsTxQueueLen"};
		PanelInfo mgmtPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 163")); 
		
		mgmtPanelInfo.addMibVars(new Vector(Arrays.asList(mgmtStatsMibVars)));
		mgmtPanelInfo.setPanelType(3);
		// 'mgmtStatsRxpackets' minus 'Rxpackets' gives 'mgmtStats'. This panel is set to type 3
		// without any discovered indexes.
		mgmtPanelInfo.setPrefix(mgmtStatsMibVars[0].substring(0, mgmtStatsMibVars[0].length() - "Rxpackets".length()));
		mgmtPanelInfo.setHelp(_resources.getString("Dialogs 164"));
		
	}




	/*
		2.2. GraphPort 
	*/
	protected void fillGraphPort(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Drops two port traffic panels, then picks the switch statistics display class according
		// to whether the superclass gave that panel indexes.
		super.fillGraphPort(dialogInfoVector, session, pes);

		/* remove Port Traffic panel */
		PanelInfo trafficPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs83 13"));
		dialogInfoVector.removeElement(trafficPanelInfo);

		/* remove Port Traffic panel */
		trafficPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 67"));
		dialogInfoVector.removeElement(trafficPanelInfo);

		/* disable remote switching port graph */
		PanelInfo switchStatsPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 64"));

		// With indexes, MonitorPortTable is built through its three-argument constructor and
		// receives the index Array; without them, through the two-argument one. Both branches
		// cache the class in monitorPortTableClass.
		if (switchStatsPanelInfo.isPanelIndexes()) {
			/*
				Get switch statistics for remote switch
			*/

			/* create a graph port table with retrieve later set */
			switchStatsPanelInfo.setPanelClass(monitorPortTableClass == null ? (monitorPortTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorPortTable")) : monitorPortTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass},
				new Object[] {null, null, switchStatsPanelInfo.getPanelIndexes()});

		} else {
			/* create a graph port table */
			switchStatsPanelInfo.setPanelClass(monitorPortTableClass == null ? (monitorPortTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorPortTable")) : monitorPortTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
				new Object[] {null, null});

		}


		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			switchStatsPanelInfo.setHelp(_resources.getString("Dialogs8 243"));
		}
		else {
			switchStatsPanelInfo.setHelp(_resources.getString("Dialogs8 244"));
		}
	}

	/*
		2.3. GraphBridge
	*/
	/* hide remote switch forwarding table */
	protected void fillGraphBridge(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		/* FDB Cache Summary*/

		super.fillGraphBridge(dialogInfoVector, session, pes);

		// The FDB summary panel (key Dialogs 63) gets ten counters, and 'fdbStatsCreates' minus
		// 'Creates' gives the prefix 'fdbStats'.
		String[] MibVars = {"fdbStatsCreates", "fdbStatsDeletes", "fdbStatsCurrent", "fdbStatsHiwat",
					"fdbStatsLookups", "fdbStatsLookupFails", "fdbStatsFinds", "fdbStatsFindFails",
					"fdbStatsFindOrCreates", "fdbStatsOverflows"};
		PanelInfo forwardPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 63"));

		forwardPanelInfo.addMibVars(new Vector(Arrays.asList(MibVars)));
		forwardPanelInfo.setPanelType(3);
		forwardPanelInfo.setPrefix(MibVars[0].substring(0, MibVars[0].length() - "Creates".length()));
		forwardPanelInfo.setHelp(_resources.getString("Dialogs 64"));

		/* disable remote switching forwarding graph */
		PanelInfo switchStatsPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 68"));

		/* create a graph fdb table */
		switchStatsPanelInfo.setPanelClass(monitorFdbTableClass == null ? (monitorFdbTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorFDBTable")) : monitorFdbTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		// The forwarding table panel (key Dialogs8 68) is shown through MonitorFDBTable with one
		// help text, whatever the device's WSM capability.
		switchStatsPanelInfo.setHelp(_resources.getString("Dialogs 152"));

	}

	/*
		2.4. GraphIPInformation
	*/
	protected void fillGraphIPInformation(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Assigns custom display classes to the IP address, interface, interface statistics, route
		// and ARP panels and removes two TCP counters.
		super.fillGraphIPInformation(dialogInfoVector, session, pes);

		PanelInfo ipAddrPanel = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 57"));

		ipAddrPanel.setPanelClass(monitorIpAddrTableClass == null ? (monitorIpAddrTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorIPAddrTable")) : monitorIpAddrTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			ipAddrPanel.setHelp(_resources.getString("Dialogs 81"));
		}
		else {
			ipAddrPanel.setHelp(_resources.getString("Dialogs 82"));
		}

		/* graphip add */
		PanelInfo ipIpAddressPanel = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 73"));

		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			ipIpAddressPanel.setHelp(_resources.getString("Dialogs8 261"));
		}
		else {
			ipIpAddressPanel.setHelp(_resources.getString("Dialogs8 262"));
		}

		/* create ip addr table */
		ipIpAddressPanel.setPanelClass(monitorIpAddrClass == null ? (monitorIpAddrClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorIPAddr")) : monitorIpAddrClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		/* create interface table */
		PanelInfo ifPanel = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 72"));

		ifPanel.setPanelClass(monitorIfTableClass == null ? (monitorIfTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorIFTable")) : monitorIfTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		/* graphIFStats */
		PanelInfo ifStatsPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 311"));

		// Interface statistics with indexes use MonitorIFStatsTable, which receives the Array.
		// Without indexes the panel falls back to MonitorIFTable, the class the interface panel
		// uses.
		if (ifStatsPanelInfo.isPanelIndexes()) {
			/*
				Get interface statistics for remote switch
			*/

			/* create an interface statistics table */
			ifStatsPanelInfo.setPanelClass(monitorIfStatsTableClass == null ? (monitorIfStatsTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorIFStatsTable")) : monitorIfStatsTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass},
				new Object[] {null, null, ifStatsPanelInfo.getPanelIndexes()});

		} else {
			/* create an interface table */
			ifStatsPanelInfo.setPanelClass(monitorIfTableClass == null ? (monitorIfTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorIFTable")) : monitorIfTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
				new Object[] {null, null});
		}


		// hide tcpCurCon and tcpHalfOpens
		String[] mibVarsToDelete = {"tcpStatCurConns", "tcpStatHalfOpens"};
		PanelInfo tcpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 74"));
		// tcpStatCurConns and tcpStatHalfOpens are removed from the TCP panel.
		tcpPanelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToDelete)));


		/* create ip route table */
		PanelInfo ipRoutePanel = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 70"));

		// MonitorIPRouteTable displays the route panel, and MonitorARPTable below displays the ARP
		// panel; both use the two-argument constructor.
		ipRoutePanel.setPanelClass(monitorIpRouteTableClass == null ? (monitorIpRouteTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorIPRouteTable")) : monitorIpRouteTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});

		ipRoutePanel.setHelp(_resources.getString("Dialogs 150"));

		/* create IP ARP table */
		PanelInfo ipARPPanel = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 71"));

		ipARPPanel.setPanelClass(monitorArpTableClass == null ? (monitorArpTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorARPTable")) : monitorArpTableClass,
			new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
			new Object[] {null, null});
	}


	/*
		2.5. GraphOSPF
	*/
	protected void fillGraphOSPF(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Adds neighbour 2-way counts to the area and cumulative panels and sets up area and
		// interface error panels as type 5. WSM-capable devices also get index type 3 and the
		// four-argument form of setUse.
		super.fillGraphOSPF(dialogInfoVector, session, pes);

		// A one-element array holding 0. It is passed as the extra setUse argument on WSM-capable
		// devices.
		int wsmIndex [] = new int [1];

		wsmIndex [0] = 0;

		String[] areaMibVars = {"ospfAreaNbrN2way"};
		PanelInfo editPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs100 74"));

		editPanelInfo.addMibVars(new Vector(Arrays.asList(areaMibVars)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			editPanelInfo.setHelp(_resources.getString("Dialogs 53"));
		}
		else {
			editPanelInfo.setHelp(_resources.getString("Dialogs 54"));
		}

		String[] areaErrMibVars = {"ospfAreaErrIndex","ospfAreaErrAuthFailure",
			"ospfAreaErrNetmaskMismatch", "ospfAreaErrHelloMismatch", "ospfAreaErrDeadMismatch",
			"ospfAreaErrOptionsMismatch", "ospfAreaErrUnknownNbr"};

		PanelInfo areaPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 55"));

		areaPanelInfo.addMibVars(new Vector(Arrays.asList(areaErrMibVars)));

		// Type 5 is set for every device; only the index type, help text and setUse form depend on
		// WSM capability.
		areaPanelInfo.setPanelType(5);
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			areaPanelInfo.setIndexType(3);
			areaPanelInfo.setHelp(_resources.getString("Dialogs 56"));
			areaPanelInfo.setUse("ospfAdminStat", 1, 0, wsmIndex);
		} else {
			areaPanelInfo.setHelp(_resources.getString("Dialogs 57"));
			areaPanelInfo.setUse("ospfAdminStat", 1, 0);
		}


		String[] intfErrMibVars = {"ospfIntfErrIndex", "ospfIntfErrAuthFailure", "ospfIntfErrNetmaskMismatch",
			"ospfIntfErrHelloMismatch", "ospfIntfErrDeadMismatch", "ospfIntfErrOptionsMismatch",
			"ospfIntfErrUnknownNbr"};


		PanelInfo intfErrPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 58"));

		intfErrPanelInfo.addMibVars(new Vector(Arrays.asList(intfErrMibVars)));

		intfErrPanelInfo.setPanelType(5);

		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			intfErrPanelInfo.setIndexType(3);
			intfErrPanelInfo.setHelp(_resources.getString("Dialogs 59"));
			intfErrPanelInfo.setUse("ospfAdminStat", 1, 0, wsmIndex);
		} else {
			intfErrPanelInfo.setHelp(_resources.getString("Dialogs 60"));
			intfErrPanelInfo.setUse("ospfAdminStat", 1, 0);
		}

		String[] cumMibVars = {"ospfCumNbrN2way"};
		PanelInfo cumPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs100 89"));

		// ospfCumNbrN2way goes right after ospfCumNbrDown on the cumulative panel.
		cumPanelInfo.insertMibVarsAfter("ospfCumNbrDown", new Vector(Arrays.asList(cumMibVars)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			cumPanelInfo.setHelp(_resources.getString("Dialogs 61"));
		}
		else {
			cumPanelInfo.setHelp(_resources.getString("Dialogs 62"));
		}

	}


	/* 2.6 BGP Configuration**/
	public DMDialog graphBGP(JFrame frame, SnmpSession session,
	PhysicalElement []pes) {
		// Mirrors editBGP for the statistics side: fillGraphBGP fills an empty vector,
		// createDMDialog builds the dialog, and the title comes from key Dialogs 103.
		DMDialog ed;
		Vector V = new Vector();

		fillGraphBGP(V, session, pes);

		ed = createDMDialog(V, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs 103"));

		return ed;
	}

	/*
		2.6.1. GraphBGP
	*/
	protected void fillGraphBGP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Does not call the superclass. It sets up a state panel holding bgpCurCfgState and a peer
		// statistics panel of type 5 that depends on that state. pes is not read here.
		String[] bgpCurStateMibVars = { "bgpCurCfgState" };

		PanelInfo bgpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 104"));

		bgpPanelInfo.addMibVars(new Vector(Arrays.asList(bgpCurStateMibVars)));
		bgpPanelInfo.setPanelType(2);
		// 'bgpCurCfgState' minus 'State' gives 'bgpCurCfg'.
		bgpPanelInfo.setPrefix(bgpCurStateMibVars[0].substring(0, bgpCurStateMibVars[0].length() - "State".length()));
		bgpPanelInfo.setHelp(_resources.getString("Dialogs 105"));

		String[] mibVarsofStandardPeerTable = {"bgpPeerIdentifier", "bgpPeerState", "bgpPeerNegotiatedVersion",
			"bgpPeerLocalAddr", "bgpPeerLocalPort",
			"bgpPeerRemoteAddr", "bgpPeerRemotePort", "bgpPeerRemoteAs", "bgpPeerInUpdates", "bgpPeerOutUpdates",
			"bgpPeerInTotalMessages", "bgpPeerOutTotalMessages", "bgpPeerLastError",
			"bgpPeerFsmEstablishedTransitions", "bgpPeerFsmEstablishedTime", "bgpPeerHoldTime",
			"bgpPeerKeepAlive", "bgpPeerInUpdateElapsedTime"};
		PanelInfo editPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 106"));

		editPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsofStandardPeerTable)));
		editPanelInfo.setPanelType(5);
		// Stripping 'Identifier' from 'bgpPeerIdentifier' gives 'bgpPeer', the same prefix as the
		// editor's standard peer table.
		editPanelInfo.setPrefix(mibVarsofStandardPeerTable[0].substring(0, mibVarsofStandardPeerTable[0].length() - "Identifier".length()));
		editPanelInfo.setHelp(_resources.getString("Dialogs 107"));
		editPanelInfo.setUse("bgpCurCfgState", 1, 0);

	}


	/*
		2.7. GraphFilters
	*/
	protected void fillGraphFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		super.fillGraphFilters(dialogInfoVector, session, pes);


		String[] mibVarsToAdd = {"slbStatSpFltSpIndex", "slbStatSpFltIndex", "slbStatSpFltFirings"};
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 128"));

		panelInfo.addMibVars(new Vector(Arrays.asList(mibVarsToAdd)));

		// The SP index limit comes from agPortTableMaxEnt and the filter index limit from
		// fltCfgTableMaxSize. Discovery below is capped at their product: with 4 SPs and 1024
		// filters, at most 4096 index entries.
		DeviceManager.mapIndexMax(mibVarsToAdd[0], "agPortTableMaxEnt", session, pes[0]);
		DeviceManager.mapIndexMax(mibVarsToAdd[1], "fltCfgTableMaxSize",session, pes[0]);

		Array indices = Discover.getInstance().discoverIndexes(mibVarsToAdd[0], session, pes[0], pes[0].getPEInfo().getIndexMax(mibVarsToAdd[0]) *
			pes[0].getPEInfo().getIndexMax(mibVarsToAdd[1]));

		panelInfo.setHelp(_resources.getString("Dialogs 129"));

		// Found indexes switch the panel to type 3 with filter index mode on; if none are found
		// the panel stays type 5.
		if (indices.size() > 0) {
			panelInfo.setPanelIndexes(indices);
			panelInfo.setPanelType(3);
			panelInfo.setFilterIndexMode(true);
		} else {
			panelInfo.setPanelType(5);
		}
	}


	/*
		2.8. GraphSLB
	*/
	protected void fillGraphSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Rebuilds the per-SP real server panel, then sets up SP maintenance, FTP, DNS,
		// maintenance, per-port real server and SSL panels.
		super.fillGraphSLB(dialogInfoVector, session, pes);

		String[] graphSLBRServerMibVars = {"slbStatSpRealServerSpIndex", "slbStatSpRealServerServerIndex", "slbStatSpRealServerCurrSessions", "slbStatSpRealServerTotalSessions", "slbStatSpRealServerHCOctetsHigh32", "slbStatSpRealServerHCOctetsLow32"};

		/* Remove ordinary SLB port */
		PanelInfo graphSlbSpRealServerPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 52"));
		// The superclass panel titled by key Dialogs8 52 is removed, and the next lookup uses the
		// same title. The calls that follow treat its result as a new panel carrying only the
		// variables added here, placed after the panel titled by key Dialogs8 53.
		dialogInfoVector.removeElement(graphSlbSpRealServerPanelInfo);

		graphSlbSpRealServerPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8 52"));
		movePanelInfoAfter(dialogInfoVector,
			_resources.getString("Dialogs8 53"), graphSlbSpRealServerPanelInfo);
		graphSlbSpRealServerPanelInfo.addMibVars(new Vector(Arrays.asList(graphSLBRServerMibVars)));

		/* Discover Active SP used */
		DeviceManager.mapIndexMax(graphSLBRServerMibVars[0], "agPortTableMaxEnt",
			session, pes[0]);
		DeviceManager.mapIndexMax(graphSLBRServerMibVars[1], "slbRealServerMaxSize",
			session, pes[0]);

		// The discovery limit is the SP limit times the real server limit.
		Array indices = Discover.getInstance().discoverIndexes(graphSLBRServerMibVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(graphSLBRServerMibVars[0]) *
			pes[0].getPEInfo().getIndexMax(graphSLBRServerMibVars[1]));

		// 'slbStatSpRealServerSpIndex' minus 'SpIndex' gives 'slbStatSpRealServer'.
		graphSlbSpRealServerPanelInfo.setPrefix(graphSLBRServerMibVars[0].substring(0, graphSLBRServerMibVars[0].length()  - "SpIndex".length()));

		// With indexes, RealServerPortGraphTable receives the Array plus the names of the high and
		// low 32-bit octet variables, elements 4 and 5. Without indexes, RealServerPortTable
		// receives just the two names.
		if (indices.size() > 0) {
			graphSlbSpRealServerPanelInfo.setPanelIndexes(indices);
			graphSlbSpRealServerPanelInfo.setPanelClass(realServerPortGraphTableClass == null ? (realServerPortGraphTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.RealServerPortGraphTable")) : realServerPortGraphTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
				new Object[] {null, null, graphSlbSpRealServerPanelInfo.getPanelIndexes(), graphSLBRServerMibVars[4], graphSLBRServerMibVars[5]});
		} else {
			graphSlbSpRealServerPanelInfo.setPanelClass(realServerPortTableClass == null ? (realServerPortTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.RealServerPortTable")) : realServerPortTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
				new Object[] {null, null, graphSLBRServerMibVars[4], graphSLBRServerMibVars[5]});
		}
		// WSM-capable devices also turn on setOverrideIgnoreInsertVariable and use index type 3.
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			graphSlbSpRealServerPanelInfo.setOverrideIgnoreInsertVariable(true);
			graphSlbSpRealServerPanelInfo.setIndexType(3);
			graphSlbSpRealServerPanelInfo.setHelp(_resources.getString("Dialogs8 219"));
		}
		else {
			graphSlbSpRealServerPanelInfo.setHelp(_resources.getString("Dialogs8 220"));
		}


		/* spMaint stats */
		String[] mibVarsToAdd = {"slbStatSpMaintSpIndex", "slbStatSpMaintMaximumSessions", "slbStatSpMaintCurBindings", "slbStatSpMaintCurBindings4Seconds", "slbStatSpMaintCurBindings64Seconds",
"slbStatSpMaintBindingFails", "slbStatSpMaintNonTcpFrames", "slbStatSpMaintTcpFragments", "slbStatSpMaintUdpDatagrams", "slbStatSpMaintIncorrectVIPs", "slbStatSpMaintIncorrectVports", "slbStatSpMaintRealServerNoAvails", "slbStatSpMaintFilteredDeniedFrames", "slbStatSpMaintTerminatedSessions", "slbStatSpMaintLandAttacks", "slbStatSpMaintIpFragTotalSessions", "slbStatSpMaintIpFragCurSessions", "slbStatSpMaintIpFragDiscards", "slbStatSpMaintIpFragTableFull"};

		DeviceManager.mapIndexMax(mibVarsToAdd[0], "agPortTableMaxEnt", session, pes[0]);

		// The indices variable is reused for SP maintenance; this time the limit is the SP limit
		// alone.
		indices = Discover.getInstance().discoverIndexes(mibVarsToAdd[0], session, pes[0], pes[0].getPEInfo().getIndexMax(mibVarsToAdd[0]));

		// fillGraphSwitch uses the same title key, Dialogs 51, for its SP maintenance panel. In
		// this dialog the panel gets the slbStatSpMaint variables instead.
		PanelInfo panelInfo2 = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 51"));

		panelInfo2.addMibVars(new Vector(Arrays.asList(mibVarsToAdd)));
		if (indices.size() > 0) {
			panelInfo2.setPanelIndexes(indices);
			panelInfo2.setPanelClass(graphSpMaintTableClass == null ? (graphSpMaintTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.GraphSPMaintTable")) : graphSpMaintTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass},
				new Object[] {null, null, panelInfo2.getPanelIndexes()});
		} else {
			panelInfo2.setPanelClass(monitorSpMaintTableClass == null ? (monitorSpMaintTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorSPMaintTable")) : monitorSpMaintTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
				new Object[] {null, null});
		}
		// 'slbStatSpMaintSpIndex' minus 'SpIndex' gives 'slbStatSpMaint'.
		panelInfo2.setPrefix(mibVarsToAdd[0].substring(0, mibVarsToAdd[0].length() - "SpIndex".length()));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			panelInfo2.setHelp(_resources.getString("Dialogs 30"));
		}
		else {
			panelInfo2.setHelp(_resources.getString("Dialogs 31"));
		}


		/* ftpSlb stats */
		String[] addMibVars = {"ftpStatActiveNatIndex",
							 "ftpStatNatAckSeqDiff",
							 "ftpStatSlbParseIndex",
							 "ftpStatSlbParseAckSeqDiff",
							 "ftpStatModeSwitchError"};
		PanelInfo ftpStatsPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs8_3_19 1"));

		ftpStatsPanelInfo.addMibVars(new Vector(Arrays.asList(addMibVars)));

		// FTP statistics are set to type 3 without discovered indexes.
		ftpStatsPanelInfo.setPanelType(3);
		ftpStatsPanelInfo.setHelp(_resources.getString("Dialogs 130"));





		/* DNS */
		String[] dnsAddMibVars = { "dnsStatOutDnsRequests"};
		PanelInfo dnsPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs100 61"));


		// dnsStatOutDnsRequests follows dnsStatInBadDnsRequests on the DNS panel.
		dnsPanelInfo.insertMibVarsAfter("dnsStatInBadDnsRequests",
			new Vector(Arrays.asList(dnsAddMibVars)));


		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			dnsPanelInfo.setHelp(_resources.getString("Dialogs 133"));
		}
		else {
			dnsPanelInfo.setHelp(_resources.getString("Dialogs 134"));
		}

		/* slbStatMaint panel */
		String[] slbStsatMain = {"slbStatMaintMaximumSessions", "slbStatMaintCurBindings", "slbStatMaintCurBindings4Seconds", "slbStatMaintCurBindings64Seconds",  "slbStatMaintTerminatedSessions", "slbStatMaintAllocFailures", "slbStatMaintNonTcpFrames", "slbStatMaintTcpFragments", "slbStatMaintUdpDatagrams", "slbStatMaintFilteredDeniedFrames", "slbStatMaintLandAttacks", "slbStatMaintIpFragTotalSessions", "slbStatMaintIpFragCurSessions", "slbStatMaintIpFragDiscards", "slbStatMaintIpFragTableFull"};

		PanelInfo slbMaintPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 63"));
		// Fifteen maintenance counters are appended to the panel titled by key Dialogs8 63.
		slbMaintPanelInfo.addMibVars(new Vector(Arrays.asList(slbStsatMain)));
		slbMaintPanelInfo.setHelp(_resources.getString("Dialogs 147"));


		/* slbStats Server Stats per Port*/
		String[] slbStatsHCOctets = {"slbStatRServerHCOctetsHigh32","slbStatRServerHCOctetsLow32"};
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 53"));

		// The per-port real server panel keeps whatever indexes the superclass set. A non-empty
		// list selects GraphRealServerTable with the Array and both HC octet names; anything else
		// selects MonitorRealServerTable with the names only. isPanelIndexes is checked first, so
		// getPanelIndexes is sized only when the panel reports indexes.
		if (panelInfo.isPanelIndexes() && panelInfo.getPanelIndexes().size() > 0) {
			panelInfo.setPanelClass(graphRealServerTableClass == null ? (graphRealServerTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.GraphRealServerTable")) : graphRealServerTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
				new Object[] {null, null, panelInfo.getPanelIndexes(), slbStatsHCOctets[0], slbStatsHCOctets[1]});
		}
		else {
			panelInfo.setPanelClass(monitorRealServerTableClass == null ? (monitorRealServerTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorRealServerTable")) : monitorRealServerTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass},
				new Object[] {null, null, slbStatsHCOctets[0], slbStatsHCOctets[1]});
		}
		panelInfo.setHelp(_resources.getString("Dialogs 162"));



		/* sslSlbStat panel */
		String[] sslSlbStatsGphMib = {"sslSlbStatSessIdAllocFails",
		 "sslSlbStatCurSessions",
		 "sslSlbStatTotalSessions",
		 "sslSlbStatHighestSessions",
		 "sslSlbStatUniqCurSessions",
		 "sslSlbStatUniqTotalSessions",
		 "sslSlbStatUniqHighestSessions",
		 "sslSlbStatPersistPortCurSessions",
		 "sslSlbStatPersistPortTotalSessions",
		 "sslSlbStatPersistPortHighestSessions"
		};


		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 165"));
		panelInfo.addMibVars(new Vector(Arrays.asList(sslSlbStatsGphMib)));
		panelInfo.setPanelType(3);
		// 'sslSlbStatSessIdAllocFails' minus 'SessIdAllocFails' gives 'sslSlbStat'.
		panelInfo.setPrefix(sslSlbStatsGphMib[0].substring(0, sslSlbStatsGphMib[0].length() - "SessIdAllocFails".length()));
		panelInfo.setHelp(_resources.getString("Dialogs 166"));
	}


	/*
		2.9. GraphGSLB
	*/
	protected void fillGraphGSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Adds per-group and per-virtual-server GSLB statistics, each shown as an indexed type 3
		// table when the device reports indexes.
		super.fillGraphGSLB(dialogInfoVector, session, pes);

		String[] gslbGroupStatSMibVarsToAdd = {"gslbStatGroupIndex", "slbCurCfgGroupName", "gslbStatGroupDnsHandoffs", "gslbStatGroupHttpRedirs"};

		DeviceManager.mapIndexMax(gslbGroupStatSMibVarsToAdd[0], "slbGroupTableMaxSize", session, pes[0]);

		// Group indexes are discovered up to slbGroupTableMaxSize.
		Array groupIndices = Discover.getInstance().discoverIndexes(gslbGroupStatSMibVarsToAdd[0], session, pes[0], pes[0].getPEInfo().getIndexMax(gslbGroupStatSMibVarsToAdd[0]));

		PanelInfo groupStatPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 145"));
		// 'gslbStatGroupIndex' minus 'Index' gives 'gslbStatGroup'. On this panel the prefix and
		// help are set before the variables are added.
		groupStatPanelInfo.setPrefix(gslbGroupStatSMibVarsToAdd[0].substring(0, gslbGroupStatSMibVarsToAdd[0].length() - "Index".length()));
		groupStatPanelInfo.setHelp(_resources.getString("Dialogs 146"));
		groupStatPanelInfo.addMibVars(new Vector(Arrays.asList(gslbGroupStatSMibVarsToAdd)));

		if (groupIndices.size() > 0) {
			groupStatPanelInfo.setPanelType(3);
			groupStatPanelInfo.setPanelIndexes(groupIndices);
		} else {
			groupStatPanelInfo.setPanelType(5);
		}

		String[] gslbStatSubSMibVarsToAdd = {"gslbStatVirtServerIdx", "gslbStatVirtServerServiceIdx", "gslbStatVirtServerRserverIdx", "gslbStatVirtServerVirtPort", "gslbStatVirtServerIpAddress", "gslbStatVirtServerResponseTime", "gslbStatVirtServerMinSessAvail"};
		PanelInfo gslbStatSubSPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs 148"));
		gslbStatSubSPanelInfo.setPrefix("gslbStatVirtServer");
		gslbStatSubSPanelInfo.setHelp(_resources.getString("Dialogs 149"));
		gslbStatSubSPanelInfo.addMibVars(new Vector(Arrays.asList(gslbStatSubSMibVarsToAdd)));

		DeviceManager.mapIndexMax(gslbStatSubSMibVarsToAdd[0], "slbVirtServerTableMaxSize", session, pes[0]);
		DeviceManager.mapIndexMax(gslbStatSubSMibVarsToAdd[1], "slbVirtServicesTableMaxSize", session, pes[0]);
		DeviceManager.mapIndexMax(gslbStatSubSMibVarsToAdd[2], "slbRealServerMaxSize", session, pes[0]);

		// The virtual server statistics have three indices, so discovery is capped at server limit
		// times service limit times real server limit; for example 256 × 8 × 1024.
		Array subSIndices = Discover.getInstance().discoverIndexes(gslbStatSubSMibVarsToAdd[0], session, pes[0], pes[0].getPEInfo().getIndexMax(gslbStatSubSMibVarsToAdd[0]) *
			pes[0].getPEInfo().getIndexMax(gslbStatSubSMibVarsToAdd[1]) * pes[0].getPEInfo().getIndexMax(gslbStatSubSMibVarsToAdd[2]));


		// With indexes the panel becomes type 3 in filter index mode. Without them its type is
		// left as it was, and it is shown through MonitorGSLBVirtServer.
		if (subSIndices.size() > 0) {
			gslbStatSubSPanelInfo.setPanelIndexes(subSIndices);
			gslbStatSubSPanelInfo.setPanelType(3);
			gslbStatSubSPanelInfo.setFilterIndexMode(true);
		} else {
			gslbStatSubSPanelInfo.setPanelClass(monitorGslbVirtServerClass == null ? (monitorGslbVirtServerClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorGSLBVirtServer")) : monitorGslbVirtServerClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
				new Object[] {null, null});
		}
	}


	/* 2.9. GraphURL */
	protected void fillGraphURL(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
		super.fillGraphURL(dialogInfoVector, session, pes);

		String[] urlMaintStatsMibVars = {"urlMaintStatClientReset", "urlMaintStatServerReset", "urlMaintStatConnSplicing", "urlMaintStatHalfOpens", "urlMaintStatSwitchRetries", "urlMaintStatRandomEarlyDrops", "urlMaintStatReqTooLong", "urlMaintStatInvalidHandshakes", "urlMaintStatCurSPMemUnits", "urlMaintStatCurSEQBufEntries", "urlMaintStatHighestSEQBufEntries", "urlMaintStatCurDataBufUse", "urlMaintStatHighestDataBufUse", "urlMaintStatCurSPBufEntries", "urlMaintStatHighestSPBufEntries", "urlMaintStatTotalNonZeroSEQAlloc", "urlMaintStatTotalSEQBufAllocs", "urlMaintStatTotalSEQBufFrees", "urlMaintStatTotalDataBufAllocs", "urlMaintStatTotalDataBufFrees", "urlMaintStatSeqBufAllocFails", "urlMaintStatUBufAllocFails", "urlMaintStatMaxSessPerBucket", "urlMaintStatMaxFramesPerSess", "urlMaintStatMaxBytesBuffered", "urlMaintStatInvalidMethods", "urlMaintStatAgedSessions"};

		PanelInfo urlStatsPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 46"));
		urlStatsPanelInfo.addMibVars(new Vector(Arrays.asList(urlMaintStatsMibVars)));
		// URL maintenance counters are set to type 3, and WSM-capable devices also get index type
		// 3.
		urlStatsPanelInfo.setPanelType(3);
        urlStatsPanelInfo.setPrefix("urlMaintStat");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            urlStatsPanelInfo.setIndexType(3);
            urlStatsPanelInfo.setHelp(_resources.getString("Dialogs 47"));
        }
        else {
            urlStatsPanelInfo.setHelp(_resources.getString("Dialogs 48"));
        }

		String[] dataGslbStatvars = {"urlStatRedStraightOrigSrvs", "urlStatRedRtspCacheSrvs", "urlStatRedRtspOrigSrvs" };
		// Three redirection counters go on the panel titled by key Dialogs8 80.
		urlStatsPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 80"));
		urlStatsPanelInfo.addMibVars(new Vector(Arrays.asList(dataGslbStatvars)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			urlStatsPanelInfo.setHelp(_resources.getString("Dialogs 137"));
		}
		else {
			urlStatsPanelInfo.setHelp(_resources.getString("Dialogs 138"));
		}
	}


	/* 2.10 Graph RTSP */
	protected void fillGraphRTSP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
		/* RTSP parsing */
		super.fillGraphRTSP(dialogInfoVector, session, pes);

		String[] rtspAddMibVars = { "rtspStatBufferAllocs"};
		PanelInfo rtspPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs90 23"));
		// rtspStatBufferAllocs is appended to the RTSP panel titled by key Dialogs90 23.
		rtspPanelInfo.addMibVars(new Vector(Arrays.asList(rtspAddMibVars)));
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			rtspPanelInfo.setHelp(_resources.getString("Dialogs 42"));
		}
		else {
			rtspPanelInfo.setHelp(_resources.getString("Dialogs 43"));
		}
	}

	/* 2.11 Graph WAP */
	protected void fillGraphWAP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		// Removes queue-full and entry-count counters from the add-session and delete-session
		// panels. For the listed types it also removes two RADIUS accounting counters. This list
		// includes type 60, which the syslog switch in fillSwitchBase does not.
		super.fillGraphWAP(dialogInfoVector, session, pes);
		String[] tpcpMibVarsToRemove = {"tpcpAddSessReqsFailsQFull", "tpcpAddSessReqsEntriesInUse", "tpcpAddSessReqsMaxEntriesInUse"};
		PanelInfo tpcpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs90 27"));
		tpcpPanelInfo.removeMibVars(new Vector(Arrays.asList(tpcpMibVarsToRemove)));
		tpcpPanelInfo.setHelp(_resources.getString("Dialogs 143"));
		// The array variable is reused for the delete-session names.
		tpcpMibVarsToRemove = new String[]{"tpcpDeleteSessReqsFailsQFull", "tpcpDeleteSessReqsEntriesInUse", "tpcpDeleteSessReqsMaxEntriesInUse"};
		tpcpPanelInfo = findPanelInfo(dialogInfoVector,
			_resources.getString("Dialogs90 30"));
		tpcpPanelInfo.removeMibVars(new Vector(Arrays.asList(tpcpMibVarsToRemove)));
		tpcpPanelInfo.setHelp(_resources.getString("Dialogs 144"));
		switch (DmId.getType(pes[0].getDeviceName())) {
			case 8:
			case 9:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 26:
			case 27:
			case 30:
			case 31:
			case 34:
			case 37:
			case 50:
			case 60:
			{
				String[] mibVarsofRadiusAcct = { "radiusAcctReqFailsQFull", "radiusAcctMaxEntriesInUse"};

				PanelInfo radiusPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs90 19"));
				radiusPanelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsofRadiusAcct)));
				radiusPanelInfo.setHelp(_resources.getString("Dialogs 142"));
			    break;
			}
			default:
			;
		}
	}


	/* 2.6 GraphBWM */
	protected void fillGraphBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

		super.fillGraphBWM(dialogInfoVector, session, pes);


		// Picks the global BWM display class, rebuilds the port/contract statistics panel from
		// discovered indexes, and drops two filter BWM panels.
		PanelInfo bwmGlobalPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 83"));

		// Uses the same test as the real server panel: a non-empty index list selects
		// GraphBWMTable with the Array; anything else selects MonitorBWMTable.
		if (bwmGlobalPanelInfo.isPanelIndexes() && bwmGlobalPanelInfo.getPanelIndexes().size() > 0) {
			bwmGlobalPanelInfo.setPanelClass(graphBwmTableClass == null ? (graphBwmTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.GraphBWMTable")) : graphBwmTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass},
				new Object[] {null, null, bwmGlobalPanelInfo.getPanelIndexes()});
		}
		else {
			bwmGlobalPanelInfo.setPanelClass(monitorBwmTableClass == null ? (monitorBwmTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorBWMTable")) : monitorBwmTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
				new Object[] {null, null});
		}


		String[] mibVarsToAde = {"bwmStatPortTcPortIndex", "bwmStatPortTcContractIndex","bwmStatPortTcName", "bwmStatPortTcOutoct", "bwmStatPortTcOutdisoct","bwmStatPortTcBufferUsed", "bwmStatPortTcBufferMax"};

		// The panel titled by key Dialogs8 84 is removed and then looked up again, so the rebuilt
		// panel carries only the seven variables added below.
		PanelInfo bwmPortPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 84"));

		/* remove page */
		dialogInfoVector.removeElement(bwmPortPanelInfo);

		/*
		** Add new page
		*/
		bwmPortPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 84"));

		// The port limit and the contract limit are mapped, and discovery is capped at their
		// product.
		DeviceManager.mapIndexMax(mibVarsToAde[0], "agPortTableMaxEnt", session, pes[0]);
		DeviceManager.mapIndexMax(mibVarsToAde[1], "bwmContractTableMaxEnt", session, pes[0]);

		Array indexes = Discover.getInstance().discoverIndexes(mibVarsToAde[0], session, pes[0], pes[0].getPEInfo().getIndexMax(mibVarsToAde[0]) *
			pes[0].getPEInfo().getIndexMax(mibVarsToAde[1]));

		bwmPortPanelInfo.addMibVars(new Vector(Arrays.asList(mibVarsToAde)));

		if (indexes.size() > 0) {

			bwmPortPanelInfo.setPanelClass(graphBwmTableClass == null ? (graphBwmTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.GraphBWMTable")) : graphBwmTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass, arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass},
				new Object[] {null, null, indexes});

			// Found indexes go both to the GraphBWMTable constructor and to the panel itself, and
			// filter index mode is turned on.
			bwmPortPanelInfo.setFilterIndexMode(true);
			bwmPortPanelInfo.setPanelIndexes(indexes);

		} else {
			bwmPortPanelInfo.setPanelClass(monitorBwmTableClass == null ? (monitorBwmTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.MonitorBWMTable")) : monitorBwmTableClass,
				new Class[] {new String[1].getClass(), dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass},
				new Object[] {null, null});
		}


		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			bwmPortPanelInfo.setHelp(_resources.getString("Dialogs8 283"));
		} else {
			bwmPortPanelInfo.setHelp(_resources.getString("Dialogs8 284"));
		}


		/* remove filterBwmPort panel */
		PanelInfo filterBwmPortPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8_3_19 3"));

		// Both filter BWM panels, keys Dialogs8_3_19 3 and Dialogs8_3_19 6, are removed from the
		// dialog.
		dialogInfoVector.removeElement(filterBwmPortPanelInfo);
		/* remove filterBwmClass panel */
		filterBwmPortPanelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8_3_19 6"));
		dialogInfoVector.removeElement(filterBwmPortPanelInfo);

	}


	/*
		All panels apply through agApplyConfig
	 */
	protected void setApplyInfo(DMPanel panel, String attr, int len, int instanceLen, SnmpCallbackIf callback) {

		// Only the callback is passed through. Whatever attr, len and instanceLen the caller
		// gives, the panel applies through agApplyConfig with the fixed values 1 and 0.
		panel.setApplyInfo(_agApply, 1, 0, callback);

	}


    /**
     * Drains the inherited _responses queue from the front. Timed-out responses are only logged at
     * FINE. For an error-free reply it finds the session's device manager and the element on that
     * session, then checks apply status if the reply concerns agApplyConfig. A reply with an error
     * is shown as a message built from the SNMP error text.
     */
    public void run() {
    	while (!_responses.isEmpty()) {
    		Response response = (Response) _responses.elementAt(0);
    		// Each response is removed before it is handled, so the loop always moves forward and
    		// ends once the queue is empty.
    		_responses.removeElementAt(0);
    		if (response._timedOut) {
       			_logger.log(Level.FINE, _resources.getString("Dialogs8 297"));
    		} else {
	    		SnmpPDU pdu = response._pdu;
	    		int      error = pdu.getError();
	    		if (error == 0) {
					PhysicalElement pe = null;
	    			DeviceManager dm = DM.findDeviceManager(response._session);
	    			// If no device manager matches the session, the response is skipped and the
	    			// loop goes on to the next one.
	    			if (dm == null) {
	    				continue;
	    			}
				Array elts = dm.getView().getElements();
				// Linear search for the element whose session is the same object as the response's
				// session. pe is reset to null after each miss, so if the loop ends without a
				// match, pe is null.
				for (int i = 0; i < elts.size(); i++) {
				pe = (PhysicalElement)elts.elementAt(i);
				if (pe.getSession() == response._session) {
		    			break;
				}
				pe = null;
				}

				// If no element shares the session, the root element is used to look up the
				// agApplyConfig node.
				if (pe == null) {
			    pe = dm.getRootElement();
			    }
				// Only the first variable binding is examined.
				int oid[] = ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
				int applyConfigOid[] = DMMibNode.get(_agApply, pe).getOid();
				// Both OIDs are turned into dotted strings and compared with startsWith, so the
				// reply's OID only has to begin with the agApplyConfig OID.
				if (SnmpOID.toString(oid).startsWith(SnmpOID.toString(applyConfigOid))) {
		    			Chassis2424.checkApplyStatus(dm, response._session, pe);
				}
			} else {
				// SnmpException.toError turns the error code into text; a newline and a localised
				// line are appended before DmUtil.errorMessage shows it.
				StringBuffer buf = new StringBuffer(SnmpException.toError(pdu.getError()));
				buf.append("\n");
				buf.append(_resources.getString("Chassis2424 7"));
				DmUtil.errorMessage(buf.toString());
	    		}
    		}
    	}
    }

	/**
	 * Resolves a class by its full name. A ClassNotFoundException is rethrown as
	 * NoClassDefFoundError, an unchecked Error, so the lazy ternaries in the fill methods need no
	 * try block, and a missing panel class stops dialog construction with that error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
