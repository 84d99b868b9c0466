/*
 * Adjusts the dialog panel descriptions that the parent class builds, for one device family. Each
 * fill method except the two security fillers first lets the parent add its panels to the shared
 * dialogInfoVector. It then finds panels by their localized title and adds, removes, inserts or
 * reorders MIB variables, and sets panel types, prefixes, help text, insert and delete actions,
 * size limits, selection browsers, and custom panel and insert-form classes. editSecurity and
 * graphSecurity build their dialogs from a new vector, fill it, and pass it to createDMDialog.
 * Custom classes are loaded by name on first use and kept in static Class fields; their
 * constructor types and arguments are passed as two parallel arrays. Some choices depend on the
 * first physical element's device type, its WSM capability, or indexes discovered over the SNMP
 * session.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Every overridden fill method here except fillEditSecurity and fillGraphSecurity calls the parent
 * version first. Its changes therefore stack on panels the parent already placed in the vector,
 * and those panels must exist before they are edited.
 */
public class Dialogs21_0_1_0 extends Dialogs20_1_1_0 {
	/**
	 * Every panel title, help text, browser label and column heading below is read from this
	 * bundle. Panels are looked up by these titles, so the key passed to findPanelInfo decides
	 * which panel a step changes.
	 */
	static ResourceBundle _resources = java.util.ResourceBundle
			.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	/**
	 * Holds the instance that getInstance hands out; it stays null until the first call.
	 */
	static Dialogs21_0_1_0 _instance = null;
    /**
     * This field and those after it cache classes loaded by name. Each use site calls loadClass
     * only while its field is null, stores the result in the same expression, and reuses the
     * stored Class on later calls.
     */
    static Class dmDialogClass;
    /**
     * Shared by every String entry in the constructor type arrays below; java.lang.String is
     * resolved through loadClass on first use.
     */
    static Class stringClass;
    static Class editPortMirrorVlanTableClass;
    static Class rebootFormClass;
    static Class patternGroupTableClass;
    static Class patternGroupInsertClass;
    static Class udpPortSlbTableClass;
    static Class udpPortSlbInsertClass;
    static Class filterInsert11Class;
    static Class filterMoveTableClass;
    static Class slbStringTableClass;
    static Class slbStringInsertClass;
    static Class vrrpTrackTableClass;
    static Class vrrpTrackInsertClass;
    static Class bwmPolicyInsertForm21Class;
    static Class bwmPolicyTable21Class;
    /**
     * Used only in the HiLoGraphTable constructor types, where the discovered index Array is one
     * of the arguments.
     */
    static Class arrayClass;
    static Class hiLoGraphTableClass;
    static Class hiLoPollEditTableClass;

	/**
	 * Does no work. Code outside subclasses obtains the object through getInstance.
	 */
	protected Dialogs21_0_1_0() {

	}

	/**
	 * Returns the singleton instance, creating it on first use.
	 */

	public static Object getInstance() {
		// The first call creates the instance and later calls return the same object. The declared
		// return type is Object, so callers must cast it.
		if (_instance == null)
			_instance = new Dialogs21_0_1_0();
		return _instance;
	}

	/**
	 * Extends the parent's port mirroring panel with two VLAN bitmap variables and replaces its
	 * panel class with an editor that is given those bitmaps and the add and remove VLAN
	 * variables.
	 */
	protected void fillPortMirroringTab(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {

		// The parent must run first so that the panel found below already holds its earlier
		// variables before the bitmaps are appended after them.
		super.fillPortMirroringTab(dialogInfoVector, session, pes);

		// add the port mirroring VLAN bitmaps
		String[] portMirrorVlanVars = new String[] { "pmNewCfgPmirrPortVlansBmap1",
				"pmNewCfgPmirrPortVlansBmap2" };
		// Looks up the port mirroring panel by its localized title. The two bitmap names are
		// appended after whatever variables the parent put on it.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector,_resources
                .getString("Dialogs8 8"));
		// Arrays.asList returns a fixed-size list view, so it is copied into a Vector, the type
		// addMibVars takes. The same wrapping is used for every variable list in this class.
		panelInfo.addMibVars(new Vector(Arrays.asList(portMirrorVlanVars)));
        // The type array and the value array are read in parallel. Index 0 pairs String[] with
        // null, index 1 pairs DMDialog with null, and indexes 2 to 5 pair String with the two
        // bitmap names and the add and remove VLAN variables. Both arrays must keep the same
        // length and order. new String[0].getClass() is just the String[] class.
        panelInfo.setPanelClass(
                editPortMirrorVlanTableClass == null ? (editPortMirrorVlanTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.EditPortMirrorVlanTable")) : editPortMirrorVlanTableClass,
                new Class [] {
                    new String [0].getClass(),
                    dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                },
                new Object [] {
                    null,
                    null,
                    portMirrorVlanVars[0],
                    portMirrorVlanVars[1],
                    "pmNewCfgAddVlan",
                    "pmNewCfgRemoveVlan"
                });

	}

	/*
	 * WebOS Generic Webview Panel Section
	 */
	protected void fillSwitchBase(
	/* out */Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {

		// The parent's base switch panels are built first. Each block below then edits one of
		// them, found by title.
		super.fillSwitchBase(dialogInfoVector, session, pes);

		//
		// interface browser variables for the SONMP source interface

		String[] ifBrowserVars = { "ipNewCfgIntfIndex", "ipNewCfgIntfAddr",
				"ipNewCfgIntfMask", "ipNewCfgIntfVlan", "ipNewCfgIntfState" };

		// add boot variables panelInfo
		String[] bootMibVars = { "agCfgBootWeekday", "agCfgBootHour",
				"agCfgBootMin", "agCfgBootNxtResetTime", "agRtcDate",
				"agRtcTime" };

		// The boot panel gains the weekday, hour, minute, next reset time and real-time clock
		// variables. Its prefix then becomes agCfgBoot, its help is replaced, and it is displayed
		// through RebootForm with two null constructor arguments.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs11_0 240"));
		panelInfo.addMibVars(new Vector(Arrays.asList(bootMibVars)));
		// change the prefix and help info
		panelInfo.setPrefix("agCfgBoot");
		panelInfo.setHelp(_resources.getString("Dialogs11_0 241"));
		// use the reboot form as panel class
        panelInfo.setPanelClass(
                rebootFormClass == null ? (rebootFormClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RebootForm")) : rebootFormClass,
                new Class [] {
                    new String [0].getClass(),
                    dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass
                },
                new Object [] {
                    null,
                    null
                });

		//
		// add SonMP Browser variables
		//
		String[] sonmpMibVars = { "s5EnMsTopIpAddr", "s5EnMsTopStatus",
				"s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum",
				"s5EnMsTopNmmCurNum", "agNewCfgSonmpSrcIf", "agMgmtNewCfgSonmp" };

		// The SONMP topology panel gets its topology variables together with the source interface
		// and management variables. Below, a browser on agNewCfgSonmpSrcIf lets the source
		// interface be chosen from the IP interface columns in ifBrowserVars.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs11_0 1"));
		panelInfo.addMibVars(new Vector(Arrays.asList(sonmpMibVars)));
		panelInfo.setPanelType(2);
		panelInfo.setPrefix("s5EnMsTop");

		// select the SONMP source interface from the IP interfaces
		SelectionBrowserInfo Sntpbrowser = new SelectionBrowserInfo(
                "agNewCfgSonmpSrcIf",
                false, null, null, session,
                ifBrowserVars, null, null, null, _resources
                        .getString("Dialogs11_0 242"), "ipNewCfgIntf",
                _resources.getString("Dialogs11_0 243"), _resources
                        .getString("Dialogs11_0 244")
        );

		// add the appropriate help message
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			// WSM-capable devices get browser help and index type 3 on the panel. Other devices
			// keep the parent's index type and get different panel help only.
			Sntpbrowser.setHelp(_resources.getString("Dialogs11_0 245"));
			panelInfo.setIndexType(3);
			panelInfo.setHelp(_resources.getString("Dialogs11_0 2"));
		} else {
			panelInfo.setHelp(_resources.getString("Dialogs11_0 3"));
		} // if Wsm exists
		// The browser is attached after the WSM branch, so every device gets it and WSM devices
		// get it with its help already set.
		panelInfo.addBrowser(Sntpbrowser);

		// Lastly, ltim ( or Lmm )

		String[] lmmVars = { "-", "agMgmtNewCfgIntr", "agMgmtNewCfgRetry" };
		// add LMM or LTIM variables to the end of the panel
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs 125"));
		// add the rest of the variables
		panelInfo.addMibVars(new Vector(Arrays.asList(lmmVars)));
	}

	/*
	 * WebOS Switch Panel Section
	 */
	protected void fillSwitch(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		//
		// call super to get 20.1 info
		//
		super.fillSwitch(dialogInfoVector, session, pes);

		// add the management Network variables to the Web OS panel

		// for the management network table
		String[] mgmtVars = { "agNewCfgMgmtNetIndex", "agNewCfgMgmtNetSubnet",
				"agNewCfgMgmtNetMask" };
		// Management network table: rows are keyed by agNewCfgMgmtNetIndex, insert uses argument 1
		// on that index, delete uses argument 2 on agNewCfgMgmtNetDelete, and the row limit comes
		// from agMgmtNetTableMaxSize.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 34"));
		panelInfo.addMibVars(new Vector(Arrays.asList(mgmtVars)));
		panelInfo.setPanelType(1);
		// add actions
		panelInfo.setInsert(1, "agNewCfgMgmtNetIndex");
		panelInfo.setDelete(2, "agNewCfgMgmtNetDelete");
		// setMaxSize pairs the index column with the device variable that holds the table's row
		// limit. The same pairing is used for every table with an insert action in this class.
		panelInfo.setMaxSize("agNewCfgMgmtNetIndex", "agMgmtNetTableMaxSize");
		panelInfo.setPrefix("agNewCfgMgmtNet");
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 35"));

		//
		// switch panel webOS updates
		//
		// remove obsolete fields
		String[] removeFields = { "agNewCfgMgmtNetwork", "agNewCfgMgmtMask" };

		// add current 2.x fields
		String[] limit = { "-", "agNewCfgARPMaxRate", "agNewCfgICMPMaxRate",
				"agNewCfgTCPMaxRate", "agNewCfgUDPMaxRate" };

		//
		// make the updates to current 2.x layout
		//
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 2"));
		// The obsolete single network and mask fields are removed first. Then the rate limit
		// variables, led by a "-" entry like the other groups appended at the end of a panel, are
		// added at the end.
		panelInfo.removeMibVars(new Vector(Arrays.asList(removeFields)));
		panelInfo.addMibVars(new Vector(Arrays.asList(limit)));

		//
		// split syslog into two
		//
		String[] slogS = { "agNewCfgSyslogSev", "agNewCfgSyslog2Sev" };
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 3"));
		// The two severity variables are placed directly after agNewCfgSyslog2Fac instead of at
		// the end of the syslog panel.
		panelInfo.insertMibVarsAfter("agNewCfgSyslog2Fac", new Vector(Arrays
				.asList(slogS)));

		// SSL processor settings for SSL devices
		switch (DmId.getType(pes[0].getDeviceName())) {

		// Only device type 23 gets the SSL processor fields and port browser. Every other type
		// falls through to the empty default, and the switch panel stays as built above.
		case 23:
			String[] ssl = { "-", "agSslprocNewCfgIpAddr",
					"agSslprocNewCfgPort", "agSslprocNewCfgRts"

			};
			// The switch panel is looked up again because panelInfo was pointed at the syslog
			// panel in between.
			panelInfo = findPanelInfo(dialogInfoVector, _resources
					.getString("Dialogs8 2"));
			panelInfo.addMibVars(new Vector(Arrays.asList(ssl)));
			String[] sslbrowserVars = { _resources.getString("Dialogs8 285"),
					_resources.getString("Dialogs8 286") };

			// Unlike the table-driven browsers, this browser takes its rows from
			// DMPanel.getPortProtocolProperties(). It has an empty table prefix, resource-based
			// column headings and a trailing true flag. The UDP port browsers in fillEditSecurity
			// use the same form.
			SelectionBrowserInfo sslbrwsr = new SelectionBrowserInfo(
					"agSslprocNewCfgPort", false, null, null, session,
					sslbrowserVars, null, null, null, _resources
							.getString("Dialogs8 287"), "", _resources
							.getString("Dialogs8 289"), _resources
							.getString("Dialogs8 288"), DMPanel
							.getPortProtocolProperties(), true);

			panelInfo.addBrowser(sslbrwsr);
			break;
		default:
			// no ssl devices found
		} // switch

	} // fillSwitch

	/*
	 * WebOS Port Panel Update Section
	 */
	protected void fillEditPort(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditPort(dialogInfoVector, session, pes);

		// Only device types 20 and 21 get the connection type and the preferred and backup link
		// columns. Every other type leaves the port panel as the parent built it.
		switch (DmId.getType(pes[0].getDeviceName())) {
		case 20:
		case 21:
			// preferred and Back up Link
			String[] preBack = { "portInfoPhyConnType",
					"agPortNewCfgPreferred", "agPortNewCfgBackup"

			};
			PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
					.getString("Dialogs8 9"));
			panelInfo.addMibVars(new Vector(Arrays.asList(preBack)));
			break;
		default:

		} // Port Case

	}

	/*
	 * Bridge Panel updates, also stp Information Panels
	 */
	protected void fillEditBridge(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditBridge(dialogInfoVector, session, pes);

		// add multi stp field to the bridge configuration panel
		String[] multistp = { "agNewCfgNortelMultipleStgMode"

		};
		// The multiple spanning tree mode is appended to the bridge configuration panel, which is
		// then set to panel type 2.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 13"));
		panelInfo.addMibVars(new Vector(Arrays.asList(multistp)));
		panelInfo.setPanelType(2);

		// This parent panel is taken out of the vector entirely, so the dialog built from the
		// vector no longer includes it.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs100 12"));
		// remove panel
		dialogInfoVector.remove(panelInfo);

		String[] Stp = { "stgNewCfgPriority", "stgNewCfgBrgHelloTime",
				"stgNewCfgBrgForwardDelay", "stgNewCfgBrgMaxAge",
				"stgNewCfgAgingTime" };
		// The bridge-level STP priority, timers and aging go onto a different panel, found by its
		// own title.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs100 6"));
		panelInfo.addMibVars(new Vector(Arrays.asList(Stp)));

		//
		// Spanning Tree panel changed
		//
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 14"));
		panelInfo.setPanelType(2);

		// Per-port STP rows are keyed by the first two variables, the spanning tree group index
		// and the port index, followed by state, priority and path cost.
		String[] stpPort = { "stgNewCfgStgIndex", "stgNewCfgPortIndex",
				"stgNewCfgPortState", "stgNewCfgPortPriority",
				"stgNewCfgPortPathCost" };
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs100 9"));
		panelInfo.addMibVars(new Vector(Arrays.asList(stpPort)));

		// The panel becomes a type 1 table with the stgNewCfg prefix. On WSM devices it also gets
		// index type 3 and the ignore-insert-variable override. Both device kinds get their own
		// help text.
		panelInfo.setPanelType(1);
		panelInfo.setPrefix("stgNewCfg");
		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs100 10"));
		} else {
			panelInfo.setHelp(_resources.getString("Dialogs100 11"));
		}

	} // fillEditBridge

	/*
	 * Web OS Vlan support
	 */
	protected void fillEditVLAN(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditVLAN(dialogInfoVector, session, pes);

		// add jumbo and learn var
		String[] vlanJmbLrn = { "vlanNewCfgJumbo", "vlanNewCfgLearn"

		};
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 15"));
		panelInfo.addMibVars(new Vector(Arrays.asList(vlanJmbLrn)));
		// The row rules are refreshed from getMibVarsArray after the add, so each rule is handed a
		// column list that includes vlanNewCfgJumbo and vlanNewCfgLearn. A panel without row rules
		// skips this.
		if (panelInfo.hasRowRules()) {
			// update the row rules with the current variables
			Array rowRules = panelInfo.getRowRules();
			String[] mibVars = panelInfo.getMibVarsArray();
			// Array is the project's list type, walked by position with size and elementAt. Each
			// element is cast to RowRule.
			for (int i = 0; i < rowRules.size(); i++) {
				RowRule rowRule = (RowRule) rowRules.elementAt(i);
				rowRule.setVariables(mibVars);
			} // for i
		} // if rowRules
	}

	/**
	 * Adds no variables itself. It only gives the VLAN panel's row rules whatever column list the
	 * parent's BWM variant left on the panel.
	 */
	protected void fillEditVLANWithBWM(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {
		super.fillEditVLANWithBWM(dialogInfoVector, session, pes);

		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 15"));
		if (panelInfo.hasRowRules()) {
			// update the row rules with the current variables
			Array rowRules = panelInfo.getRowRules();
			String[] mibVars = panelInfo.getMibVarsArray();
			for (int i = 0; i < rowRules.size(); i++) {
				RowRule rowRule = (RowRule) rowRules.elementAt(i);
				rowRule.setVariables(mibVars);
			} // for i
		} // if rowRules
	}

	/*
	 * WebOS Security panel updates
	 * 
	 */

	public DMDialog editSecurity(JFrame parent, SnmpSession session,
			PhysicalElement[] pes) {
		// The vector starts empty and only fillEditSecurity fills it, so this dialog holds just
		// the security panels. The title is set on the dialog after createDMDialog returns it.
		Vector dialogInfo = new Vector();
		fillEditSecurity(dialogInfo, session, pes);
		DMDialog ed = createDMDialog(dialogInfo, parent, session, pes);
		ed.setTitle(_resources.getString("Dialogs21_0_1_0 65"));
		return ed;
	}

	/**
	 * Does not call the parent. Every panel it configures is looked up in the vector the caller
	 * passes, which is empty when the caller is editSecurity.
	 */
	protected void fillEditSecurity(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {
		//
		// Web OS security Section
		//
		String[] sLogThreshold = { "secNewCfgSecurityLogThreshold",
				"secNewCfgFragment"

		};
		// The log threshold and fragment settings share one type 2 panel with its own help text.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 66"));
		panelInfo.addMibVars(new Vector(Arrays.asList(sLogThreshold)));
		panelInfo.setPanelType(2);
		// add a simple help info panel
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 67"));

		// UDP Broadcast filtering
		String[] udpBcast = { "udpBlastNewCfgudpPortPacketLimit"

		};
		// This panel's title is used again later as the anchor that the UDP port range panel is
		// moved behind.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 95"));
		panelInfo.addMibVars(new Vector(Arrays.asList(udpBcast)));
		panelInfo.setPanelType(2);
		// add a simple help info panel
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 96"));

		// pattern group table
		String[] patternGroup = { "agNewCfgPgrpMatchIndex",
				"agNewCfgPgrpName", "agNewCfgPgrpMatchBmap"

		};
		// the patterns are taken from the url table of the box
		String[] patternGroupBrowserVars = { "slbNewCfgUrlLbPathIndex",
				"slbNewCfgUrlLbPathString",
				"slbNewCfgUrlLbPathPatternStringType" };

		// Panel
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 68"));
		// Pattern groups are rows keyed by agNewCfgPgrpMatchIndex, each with a name and a match
		// bitmap. The bitmap's members are chosen from the URL path table through the three
		// columns in patternGroupBrowserVars.
		panelInfo.addMibVars(new Vector(Arrays.asList(patternGroup)));
		panelInfo.setMaxSize("agNewCfgPgrpMatchIndex",
				"agPgrpMatchTableMaxSize");
		panelInfo.setInsert(1, "agNewCfgPgrpMatchIndex");
		panelInfo.setDelete(2, "agNewCfgPgrpDelete");
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 69"));
        // Thirteen parallel slots: String[] and DMDialog as null, the browser column array, the
        // bitmap variable with its add and remove variables, a label, true for the boolean slot, a
        // label, the agNewCfgPgrpMatch prefix, two more labels and an icon path. new
        // String[n].getClass() is String[] for any n, so the array length used does not affect the
        // type.
        panelInfo.setPanelClass(
                patternGroupTableClass == null ? (patternGroupTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.PatternGroupTable")) : patternGroupTableClass,
                new Class [] {
                    new String [0].getClass(),
                    dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                    new String [patternGroupBrowserVars.length].getClass(),
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    boolean.class,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                },
                new Object [] {
                    null,
                    null,
                    patternGroupBrowserVars,
                    "agNewCfgPgrpMatchBmap", 
                    "agNewCfgPgrpMatchAdd",
                    "agNewCfgPgrpMatchRem",
                    _resources.getString("Dialogs21_0_1_0 79"),
                    new Boolean(true),
                    _resources.getString("Dialogs21_0_1_0 80"),
                    "agNewCfgPgrpMatch",
                    _resources.getString("Dialogs21_0_1_0 81"),
                    _resources.getString("Dialogs21_0_1_0 82"),
                    "bitmaps/UrlPath24.gif"
                });
        // Rows are inserted through a dedicated PatternGroupInsert form, loaded and cached the
        // same way as the panel class.
        panelInfo.setInsertFormClass(
                patternGroupInsertClass == null ? (patternGroupInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.PatternGroupInsert")) : patternGroupInsertClass);
        
		//
		// per port security states
		String[] tableList = {
				"agCfgSecurityPortIndx",
				"agNewCfgSecurityDosState",
				"agNewCfgSecurityIpAclState",
				"agNewCfgSecurityUbState"

		};
                
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 70"));
		panelInfo.addMibVars(new Vector(Arrays.asList(tableList)));
		panelInfo.setPanelType(1);
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 71"));

		//
		// UDP Blast UDP port configuration
		//
		String[] blastUdp = { "udpBlastNewCfgudpPortLowIndx",
				"udpBlastNewCfgudpPortHighIndx",
				"udpBlastNewCfgudpPortEntryPacketLimit"

		};
		// Column headings for the UDP service browser come from the bundle. Most browsers in this
		// class use MIB variable names as their columns instead.
		String[] udpSvcBrowserVars = {
				_resources.getString("Dialogs21_0_1_0 44"),
				_resources.getString("Dialogs21_0_1_0 45") };

		// The UDP port range panel is moved so it sits after the panel whose title is the UDP
		// broadcast key, before any variables are added to it.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 42"));
		// place it behind the UDP broadcast panel
		movePanelInfoAfter(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 95"), panelInfo);
		// add the rest of the variables
		panelInfo.addMibVars(new Vector(Arrays.asList(blastUdp)));
        // UDPPortSLBTable takes only the String[] and DMDialog constructor slots, and both are
        // passed as null.
        panelInfo.setPanelClass(
                udpPortSlbTableClass == null ? (udpPortSlbTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.UDPPortSLBTable")) : udpPortSlbTableClass,
                    new Class [] {
                        new String [0].getClass(),
                        dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass
                    },
                    new Object [] {
                        null,
                        null
                    });
        panelInfo.setInsertFormClass(
                udpPortSlbInsertClass == null ? (udpPortSlbInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.UDPPortSLBInsert")) : udpPortSlbInsertClass);
		panelInfo.setPrefix("udpBlastNewCfgudpPort");
		panelInfo.setMaxSize("udpBlastNewCfgudpPortLowIndx",
				"udpBlastudpPortTableMaxSize");
		// Rows are keyed by the low port of a range; the high port and packet limit complete each
		// row. Insert uses argument 1 on the low index, and delete uses argument 2 on
		// udpBlastNewCfgudpPortEntryDelete.
		panelInfo.setInsert(1, "udpBlastNewCfgudpPortLowIndx");
		panelInfo.setDelete(2, "udpBlastNewCfgudpPortEntryDelete");
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 43"));

		// add the browsers (SPECIAL)
		SelectionBrowserInfo sbInfo = new SelectionBrowserInfo(
				"udpBlastNewCfgudpPortLowIndx", false, null, null, session,
				udpSvcBrowserVars, null, null, null, _resources
						.getString("Dialogs21_0_1_0 46"), "",
				_resources.getString("Dialogs21_0_1_0 47"),
				_resources.getString("Dialogs21_0_1_0 48"), DMPanel
						.getPortProtocolProperties(), true);
		panelInfo.addBrowser(sbInfo);
		// Each end of the port range gets an identical browser over the port protocol list. The
		// two browsers differ only in the variable they fill, so each end can be picked on its
		// own.
		sbInfo = new SelectionBrowserInfo(
				"udpBlastNewCfgudpPortHighIndx", false, null, null, session,
				udpSvcBrowserVars, null, null, null, _resources
						.getString("Dialogs21_0_1_0 46"), "",
				_resources.getString("Dialogs21_0_1_0 47"),
				_resources.getString("Dialogs21_0_1_0 48"), DMPanel
						.getPortProtocolProperties(), true);
		panelInfo.addBrowser(sbInfo);
		//
		// Handle the ACL Support
		//
		String[] aclNew = { "ipAclNewCfgIndx",
				"ipAclNewCfgIp", "ipAclNewCfgMask"

		};
		// The IP ACL table is keyed by ipAclNewCfgIndx and limited by ipAclTableMaxSize. Its
		// delete action is wired to ipAclNewCfgAction.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 52"));
		panelInfo.addMibVars(new Vector(Arrays.asList(aclNew)));
		panelInfo.setMaxSize("ipAclNewCfgIndx", "ipAclTableMaxSize");
		panelInfo.setInsert(1, "ipAclNewCfgIndx");
		panelInfo.setDelete(2, "ipAclNewCfgAction");
		panelInfo.setPanelType(1);
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 53"));
	}

	/*
	 * Ip Panel updates Static Arps
	 */
	protected void fillEditIP(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {

		super.fillEditIP(dialogInfoVector, session, pes);

		// for the static ARP table
		String[] rejectVars = { "ipNewCfgStaticArpIndx", "ipNewCfgStaticArpIp",
				"ipNewCfgStaticArpMAC", "ipNewCfgStaticArpVlan",
				"ipNewCfgStaticArpPort" };
		// Static ARP entries form a table keyed by ipNewCfgStaticArpIndx and limited by
		// ipStaticArpTableMaxSize, with IP, MAC, VLAN and port columns and the ipNewCfgStaticArp
		// prefix.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 54"));
		panelInfo.addMibVars(new Vector(Arrays.asList(rejectVars)));
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 55"));
		panelInfo.setInsert(1, "ipNewCfgStaticArpIndx");
		panelInfo.setDelete(2, "ipNewCfgStaticArpAction");
		panelInfo.setPrefix("ipNewCfgStaticArp");
		panelInfo.setPanelType(1);
		panelInfo.setMaxSize("ipNewCfgStaticArpIndx", "ipStaticArpTableMaxSize");
		// add two browsers for Vlan and Port
		// ipStaticArpVlanField
		String[] vlanBrowserVars = { "vlanNewCfgVlanId", "vlanNewCfgVlanName",
				"vlanNewCfgPorts", "vlanNewCfgState" };
		// create the browser
		SelectionBrowserInfo ssInfo = new SelectionBrowserInfo(
                "ipNewCfgStaticArpVlan",
                false, null, null, session,
                vlanBrowserVars, null, null, null, _resources
                        .getString("Dialogs21_0_1_0 56"), "vlanNewCfg",
                _resources.getString("Dialogs21_0_1_0 57"), _resources
                        .getString("Dialogs21_0_1_0 58"));
		// get the max index
		DM.getDeviceManager(pes[0].getDeviceName());
		// Before the port browser is created, the static ARP port variable is tied through
		// DeviceManager to agPortTableMaxEnt for the first physical element.
		DeviceManager.mapIndexMax("ipNewCfgStaticArpPort", "agPortTableMaxEnt",
				session, pes[0]);
		// The VLAN browser is attached first and the port browser second. Each one fills its own
		// column of the static ARP row.
		panelInfo.addBrowser(ssInfo);
		// Now for the port. has a port name
		String[] portBrowserVars = { "agPortNewCfgIndx", "agPortNewCfgPortName"

		};
		// create the browser
		ssInfo = new SelectionBrowserInfo("ipNewCfgStaticArpPort", false,
				null, null, session, portBrowserVars, null, null, null, _resources
						.getString("Dialogs21_0_1_0 59"), "agPortNewCfg",
				_resources.getString("Dialogs21_0_1_0 60"), _resources
						.getString("Dialogs21_0_1_0 61"));
		panelInfo.addBrowser(ssInfo);

		//
		// Remove ipNewCfgIntfBroadcast
		//
		String[] removeBcast = { "ipNewCfgIntfBroadcast"

		};
		// The broadcast address column is removed from the IP interface panel the parent built.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 17"));
		panelInfo.removeMibVars(new Vector(Arrays.asList(removeBcast)));

	}

	/*
	 * Web OS Filtering updates
	 * 
	 */

	protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditFilters(dialogInfoVector, session, pes);

		// add Goto Filter Var to the filtering table & browser
		String[] gotoFilter = { "fltNewCfgGotoFilter"

		};
		// The goto filter column is tied to fltCfgTableMaxSize, the same limit that bounds
		// fltNewCfgIndx on the filter tables below.
		DeviceManager.mapIndexMax("fltNewCfgGotoFilter", "fltCfgTableMaxSize", session,
				pes[0]);
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 40"));
		panelInfo.addMibVars(new Vector(Arrays.asList(gotoFilter)));
		// FilterInsert11 becomes the insert form here and on every filter table configured below.
		// The class is loaded once into filterInsert11Class and then reused.
		panelInfo.setInsertFormClass(
                filterInsert11Class == null ? (filterInsert11Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert11")) : filterInsert11Class);

		// The browser columns are chosen per device by EditFiltersForPortForm. The same array is
		// reused later for the HTTP redirect mapping filter browser.
		String[] filterBrowserVars = EditFiltersForPortForm
				.getFilterBrowserVars(pes[0].getDeviceManager());
		SelectionBrowserInfo fltBrowser = new SelectionBrowserInfo(
                "fltNewCfgGotoFilter",
                false, null, null, session,
                filterBrowserVars, null, null, null, _resources
                        .getString("FilterInsert11 1"), "fltNewCfg",
                _resources.getString("FilterInsert11 2"), _resources
                        .getString("FilterInsert11 3"));
		panelInfo.addBrowser(fltBrowser);

		// Radius Persist and Pbind

		String[] pers = { "fltNewCfgRadiusWapPersist", "fltNewCfgPbind"

		};
		// Radius persistence and Pbind are appended to a second filter panel, which also gets
		// FilterInsert11.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 41"));
		panelInfo.addMibVars(new Vector(Arrays.asList(pers)));
		panelInfo.setInsertFormClass(
                filterInsert11Class == null ? (filterInsert11Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert11")) : filterInsert11Class);

		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 43"));
		panelInfo.setInsertFormClass(
                filterInsert11Class == null ? (filterInsert11Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert11")) : filterInsert11Class);

		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 42"));

		// For device types 8, 9, 18 to 23, 26 and 27, the parent's layer 7 panel is replaced by
		// another one. Types 24 and 25 are not listed here, although fillGraphFilters includes
		// them.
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

			// layer 7 filtering fields
			String[] l7Filtering = {
					"fltNewCfgIndx", "fltNewCfgName",
					"fltNewCfgAction", "fltNewCfgLayer7DenyState",
					"fltNewCfgLayer7DenyUrlBmap",
					"fltNewCfgLayer7ParseAll"

			};

			String[] l7BrowserVars = { "slbNewCfgUrlLbPathIndex",
					"slbNewCfgUrlLbPathString" };

			// drop the panel created by super
			panelInfo = findPanelInfo(dialogInfoVector, _resources
					.getString("Dialogs100 46"));
			// Vector.remove drops the first entry equal to this panel before the replacement,
			// which has a different title, is configured.
			dialogInfoVector.remove(panelInfo);

			// use the new cfg panel
			panelInfo = findPanelInfo(dialogInfoVector, _resources
					.getString("Dialogs21_0_1_0 93"));
			panelInfo.setBulkSizeVar("newCfgFilterTableSize");
			panelInfo.addMibVars(new Vector(Arrays.asList(l7Filtering)));
            // Same thirteen-slot FilterMoveTable layout as the pattern group panel. The slots
            // carry the deny URL bitmap with its add and remove variables, the URL path index and
            // string as browser columns, and the slbNewCfgUrl prefix.
            panelInfo.setPanelClass(
                    filterMoveTableClass == null ? (filterMoveTableClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : filterMoveTableClass,
                    new Class [] {
                        new String [0].getClass(),
                        dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                        new String [l7BrowserVars.length].getClass(),
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        boolean.class,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                    },
                    new Object [] {
                        null,
                        null,
                        l7BrowserVars,
                        "fltNewCfgLayer7DenyUrlBmap", 
                        "fltNewCfgLayer7DenyAddUrl",
                        "fltNewCfgLayer7DenyRemUrl",
                        _resources.getString("EditFilterL7LookupTable 1"),
                        new Boolean(true),
                        _resources.getString("EditFilterL7LookupTable 6"),
                        "slbNewCfgUrl",
                        _resources.getString("EditFilterL7LookupTable 4"),
                        _resources.getString("EditFilterL7LookupTable 3"),
                        "bitmaps/UrlPath24.gif"
                    });
			panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 94"));
			// add other needed closures
			panelInfo.setBulkSizeVar("newCfgFilterTableSize");
			panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
			// Filter tables use insert argument 2 on fltNewCfgIndx, while the simpler tables in
			// this class use 1.
			panelInfo.setInsert(2, "fltNewCfgIndx");
			panelInfo.setDelete(2, "fltNewCfgDelete");
			panelInfo.setPrefix("fltNewCfg");
			panelInfo.setInsertFormClass(
                    filterInsert11Class == null ? (filterInsert11Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert11")) : filterInsert11Class);

			break;
		default:

		}

		// tcp rate fields to remove from the no filter panel
		String[] filterVars = { "fltNewCfgTcpRateLimit",
				"fltNewCfgTcpRateMaxConn"

		};

		// Fetched again because the switch may have reassigned panelInfo. The two TCP rate fields
		// removed here are listed again on the pattern match panel below.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 42"));
		panelInfo.setInsertFormClass(
                filterInsert11Class == null ? (filterInsert11Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert11")) : filterInsert11Class);
		panelInfo.removeMibVars(new Vector(Arrays.asList(filterVars)));

		// finally pattern match filter group support

		String[] patternFiltering = { "fltNewCfgIndx",
				"fltNewCfgName", "fltNewCfgTcpRateLimit",
				"fltNewCfgTcpRateMaxConn", "fltNewCfgTimeWindow",
				"fltNewCfgHoldDuration", "fltNewCfgLayer7DenyMatchAll",
				"fltNewCfgPatternMatch", "fltNewCfgSecurityParseAll",
				"fltNewCfgPatternMatchGroupBmap"

		};

		// Pattern match groups are picked from the pattern group table that fillEditSecurity sets
		// up, using its index, name and bitmap columns.
		String[] agBrowserVars = { "agNewCfgPgrpMatchIndex",
				"agNewCfgPgrpName", "agNewCfgPgrpMatchBmap" };

		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 91"));
		panelInfo.addMibVars(new Vector(Arrays.asList(patternFiltering)));
        // The thirteen slots mirror the security pattern group panel and reuse its labels and the
        // agNewCfgPgrpMatch prefix. The bitmap and its add and remove variables belong to the
        // filter row instead.
        panelInfo.setPanelClass(
                filterMoveTableClass == null ? (filterMoveTableClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : filterMoveTableClass,
                new Class [] {
                    new String [0].getClass(),
                    dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                    new String [agBrowserVars.length].getClass(),
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    boolean.class,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                },
                new Object [] {
                    null,
                    null,
                    agBrowserVars,
                    "fltNewCfgPatternMatchGroupBmap", 
                    "fltNewCfgAddPatternMatchGroup",
                    "fltNewCfgRemPatternMatchGroup",
                    _resources.getString("Dialogs21_0_1_0 79"),
                    new Boolean(true),
                    _resources.getString("Dialogs21_0_1_0 80"),
                    "agNewCfgPgrpMatch",
                    _resources.getString("Dialogs21_0_1_0 81"),
                    _resources.getString("Dialogs21_0_1_0 82"),
                    "bitmaps/UrlPath24.gif"
                });
        panelInfo.setInsertFormClass(
                filterInsert11Class == null ? (filterInsert11Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert11")) : filterInsert11Class);
		// Same bulk size, max size, insert argument 2, delete and prefix settings as the layer 7
		// filter panel, so both filter tables share the fltNewCfg index rules.
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
		panelInfo.setInsert(2, "fltNewCfgIndx");
		panelInfo.setDelete(2, "fltNewCfgDelete");
		panelInfo.setPrefix("fltNewCfg");
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 92"));
		// httpRedirMapping Panel
		String[] httpRedirMapping = { "fltNewCfgHttpRedirMappingFilter",
				"fltNewCfgHttpRedirMappingFromStr",
				"fltNewCfgHttpRedirMappingToStr" };
		String[] browserVars = { "slbNewCfgUrlLbPathIndex",
				"slbNewCfgUrlLbPathString", "slbNewCfgUrlLbPathHTTPHeader", "slbNewCfgUrlLbPathHTTPHeaderValue", "slbNewCfgUrlLbPathPatternStringType" };

		// So the new filter browser
		DeviceManager.mapIndexMax("fltNewCfgHttpRedirMappingFilter",
				"fltCfgTableMaxSize", session, pes[0]);
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 97"));
		// Maps the redirect mapping size variable to itself, then reads that maximum back with
		// getIndexMax and passes the value itself to setMaxSize instead of a variable name.
		DeviceManager.mapIndexMax("fltCfgHttpRedirMappingTableMaxSize",
				"fltCfgHttpRedirMappingTableMaxSize", session, pes[0]);
		panelInfo
				.setMaxSize(
						"fltNewCfgHttpRedirMappingFilter",
						DeviceManager.getIndexMax("fltCfgHttpRedirMappingTableMaxSize",
								pes[0]));
		panelInfo.addMibVars(new Vector(Arrays.asList(httpRedirMapping)));
		panelInfo.setPanelType(1);

		// Redirect mappings are keyed by the filter they belong to, with insert argument 1 and
		// delete through fltNewCfgHttpRedirMappingDelete.
		panelInfo.setInsert(1,
				"fltNewCfgHttpRedirMappingFilter");
		panelInfo.setDelete(2, "fltNewCfgHttpRedirMappingDelete");
		panelInfo.setPrefix("fltNewCfgHttpRedirMapping");
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 98"));

		// Three browsers are added. The filter column reuses the filter browser columns from
		// above, and the from and to strings each pick from the URL path table, including its
		// header, header value and pattern type columns.
		SelectionBrowserInfo HTTPRedirMappinguBrowser = new SelectionBrowserInfo(
				"fltNewCfgHttpRedirMappingFilter", false, null, null, session,
				filterBrowserVars, null, null, null, _resources
						.getString("FilterInsert11 1"), "fltNewCfg",
				_resources.getString("FilterInsert11 2"), _resources
						.getString("FilterInsert11 3"));
		// add the browsers
		panelInfo.addBrowser(HTTPRedirMappinguBrowser);

		SelectionBrowserInfo HTTPRedirMappingFromBrowser = new SelectionBrowserInfo(
				"fltNewCfgHttpRedirMappingFromStr", false, null, null, session,
				browserVars, null, null, null, _resources
						.getString("Dialogs21_0_1_0 80"),
				"fltNewCfg", _resources.getString("Dialogs21_0_1_0 81"),
				_resources.getString("Dialogs21_0_1_0 82"));
		// add the Brwsers
		panelInfo.addBrowser(HTTPRedirMappingFromBrowser);

		SelectionBrowserInfo HTTPRedirMappingToBrowser = new SelectionBrowserInfo(
				"fltNewCfgHttpRedirMappingToStr", false, null, null, session,
				browserVars, null, null, null, _resources
						.getString("Dialogs21_0_1_0 80"),
				"fltNewCfg", _resources.getString("Dialogs21_0_1_0 81"),
				_resources.getString("Dialogs21_0_1_0 82"));
		// add the Brwsers
		panelInfo.addBrowser(HTTPRedirMappingToBrowser);

	} // fillEdit Filters

	/*
	 * Web OS Slb structure change Methods
	 */

	protected void fillEditSLBbase(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditSLBbase(dialogInfoVector, session, pes);

		// Minmiss hash and Phash Mask

		String[] phashM = { "slbNewCfgGroupMinmissHash",
				"slbNewCfgGroupPhashMask"

		};

		// The group panel gains the minmiss hash and the persistent hash mask variables.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 29"));
		panelInfo.addMibVars(new Vector(Arrays.asList(phashM)));

		// slow age
		String[] slowAgeV = { "slbNewCfgSlowage"

		};
		String[] swAgingV = { "slbNewCfgNewSlowage"

		};

		// On the basic SLB panel the old slow age field is removed and the new one is inserted
		// directly after slbNewCfgFastage instead of at the end.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 28"));
		// remove old
		panelInfo.removeMibVars(new Vector(Arrays.asList(slowAgeV)));
		// insert at fastage
		panelInfo.insertMibVarsAfter("slbNewCfgFastage", new Vector(Arrays
				.asList(swAgingV)));

	}

	protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditSLB(dialogInfoVector, session, pes);

		// Basic SLB panel vlan and type of service
		String[] slbbasic = { "slbNewCfgRtsVlan",
				"slbNewCfgVirtualServiceStats"

		};

		String[] removeSlb = { "slbNewCfgTcpTimeWindow",
				"slbNewCfgTcpHoldDuration"

		};

		// The same basic SLB panel, already changed by fillEditSLBbase through the parent chain,
		// gains the RTS VLAN and virtual service stats fields and loses the TCP time window and
		// hold duration fields.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 28"));
		panelInfo.addMibVars(new Vector(Arrays.asList(slbbasic)));
		panelInfo.removeMibVars(new Vector(Arrays.asList(removeSlb)));

		// The Real Server ID information
		String[] realServerID = { "slbNewCfgRealServerOid",
				"slbNewCfgRealServerCommString", "slbNewCfgRealServerIdsvlan",
				"slbNewCfgRealServerIdsport" };
		// Browsers
		// get our Vlan and then Port browser
		String[] vlanBrowserVars = { "vlanNewCfgVlanId", "vlanNewCfgVlanName",
				"vlanNewCfgPorts", "vlanNewCfgState" };
		// and port browser Vars
		String[] portBrowserVars = { "portInfoIndx", "agPortNewCfgPortName"

		};

		// Unlike the other mapIndexMax calls in this class, this one passes an extra true. It ties
		// the IDS port column to agPortTableMaxEnt before the server panel is found.
		DeviceManager.mapIndexMax("slbNewCfgRealServerIdsport",
				"agPortTableMaxEnt", session, true, pes[0]);

		// add to SLB server panel
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 25"));
		panelInfo.addMibVars(new Vector(Arrays.asList(realServerID)));

		// help depends on WSM capability

		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			// WSM-capable devices get one help text for the real server panel and others get
			// another; the browsers below are added in both cases.
			panelInfo.setHelp(_resources.getString("Dialogs11_0 209"));
		} else {
			panelInfo.setHelp(_resources.getString("Dialogs11_0 210"));
		}

		// Separate VLAN and port browsers fill the IDS VLAN and IDS port columns. Each browser
		// lists its own table's columns under the ipNewCfgIntf prefix.
		SelectionBrowserInfo serverVlanBrowser = new SelectionBrowserInfo(
                "slbNewCfgRealServerIdsvlan",
                false, null, null, session,
                vlanBrowserVars, null, null, null, _resources
                        .getString("Dialogs21_0_1_0 85"), "ipNewCfgIntf",
                _resources.getString("Dialogs21_0_1_0 86"), _resources
                        .getString("Dialogs21_0_1_0 87")
        );
		panelInfo.addBrowser(serverVlanBrowser);
		// add port
		serverVlanBrowser = new SelectionBrowserInfo(
                "slbNewCfgRealServerIdsport",
				false, null, null, session, portBrowserVars, null, null, null,
				_resources.getString("Dialogs21_0_1_0 88"),
                "ipNewCfgIntf",
                _resources.getString("Dialogs21_0_1_0 89"), _resources.getString("Dialogs21_0_1_0 90"));
		// add port browser to panel
		panelInfo.addBrowser(serverVlanBrowser);

	} // fillslb

	/*
	 * Web OS Service (Port) and Group configuration updates
	 */
	protected void fillEditVirtual_Services(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {
		super.fillEditVirtual_Services(dialogInfoVector, session, pes);
		// direct access added
		String[] direct = { "slbNewCfgVirtServiceDirect"

		};

		// The direct access variable is appended to the virtual services panel.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 44"));
		panelInfo.addMibVars(new Vector(Arrays.asList(direct)));

	}

	/*
	 * Web OS Waps Support Panel
	 */
	protected void fillEditWAP(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditWAP(dialogInfoVector, session, pes);

		String[] for106 = { "slbNewCfgWaphcWTPSndContent",
				"slbNewCfgWaphcWTPRcvContent", "slbNewCfgWaphcWTPConnContent",
				"slbNewCfgWaphcWTPPort", "slbNewCfgWaphcWTLSWSPPort",
				"slbNewCfgWaphcWTPOffset", "slbNewCfgWaphcCouple"

		};

		// The seven WTP and WTLS variables are appended to the WAP panel after the parent's
		// variables.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs90 5"));
		panelInfo.addMibVars(new Vector(Arrays.asList(for106)));
	}

	/*
	 * Web OS SLB url Parsing support
	 */
	protected void fillEditURLParsing(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {
		super.fillEditURLParsing(dialogInfoVector, session, pes);

		String[] extendedFilter = { "slbNewCfgUrlLbPathHTTPHeader",
				"slbNewCfgUrlLbPathHTTPHeaderValue",
				"slbNewCfgUrlLbPathPatternStringType",
				"slbNewCfgUrlLbPathOffset", "slbNewCfgUrlLbPathDepth",
				"slbNewCfgUrlLbPathOper" };

		// Find the panel
		// This requires a new Panel Class

		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 36"));
		// Six extended matching columns are appended to the URL path panel, whose table and insert
		// form then become SLBStringTable and SLBStringInsert.
		panelInfo.addMibVars(new Vector(Arrays.asList(extendedFilter)));

        panelInfo.setPanelClass(
                slbStringTableClass == null ? (slbStringTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.SLBStringTable")) : slbStringTableClass,
                new Class [] {
                    new String [0].getClass(),
                    dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass
                },
                new Object [] {
                    null,
                    null
                });
        panelInfo.setInsertFormClass(
                slbStringInsertClass == null ? (slbStringInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.SLBStringInsert")) : slbStringInsertClass);

		// replace the row rule for row 1 with one covering the new columns
		if (panelInfo.hasRowRules()) {
			// The rule for row 1 is removed and rebuilt to cover the new columns. Any other rules
			// stay as the parent set them, and a panel with no rules gets none.
			int[] rowNumbers = { 1

			};
			panelInfo.removeRowRule(rowNumbers);
			// set the row rule
			String[] mustUpdate = { "slbNewCfgUrlLbPathString",
					"slbNewCfgUrlLbPathHTTPHeader",
					"slbNewCfgUrlLbPathHTTPHeaderValue",
					"slbNewCfgUrlLbPathPatternStringType",
					"slbNewCfgUrlLbPathOffset", "slbNewCfgUrlLbPathDepth",
					"slbNewCfgUrlLbPathOper"

			};
			String[] mibVars = panelInfo.getMibVarsArray();
			// The new rule uses the element's MIB node data, row 1, the seven variables that must
			// be updated, false, and the column list read after the add. Row deletion is then
			// turned off for this rule.
			RowRule rowRule = new RowRule(pes[0].getPEInfo().getMibNodes(),
					rowNumbers, mustUpdate, false, mibVars);
			rowRule.setAllowRowDelete(false);
			panelInfo.addRowRule(rowRule);
		} // if hasRowRules
	}

	/*
	 * Web OS VRRP new Interfaces
	 */
	protected void fillEditVRRP(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillEditVRRP(dialogInfoVector, session, pes);

		String[] genV = { "vrrpNewCfgGenHoldoff"

		};

		// The hold-off variable is appended to the general VRRP panel.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 45"));
		panelInfo.addMibVars(new Vector(Arrays.asList(genV)));

		String[] grpInfo = { "vrrpNewCfgVirtRtrVrGrpIndx",
				"vrrpNewCfgVirtRtrVrGrpName", "vrrpNewCfgVirtRtrVrGrpState",
				"vrrpNewCfgVirtRtrVrGrpBmap",
				"vrrpNewCfgVirtRtrVrGrpPriority",
				"vrrpNewCfgVirtRtrVrGrpTckIpIntf",
				"vrrpNewCfgVirtRtrVrGrpTckVlanPort",
				"vrrpNewCfgVirtRtrVrGrpTckL4Port",
				"vrrpNewCfgVirtRtrVrGrpTckRServer",
				"vrrpNewCfgVirtRtrVrGrpTckHsrp",
				"vrrpNewCfgVirtRtrVrGrpTckHsrv"

		};
		String[] browserVars = { "vrrpNewCfgVirtRtrIndx",
				"vrrpNewCfgVirtRtrID", "vrrpNewCfgVirtRtrAddr",
				"vrrpNewCfgVirtRtrIfIndex", "vrrpNewCfgVirtRtrState",
				"vrrpNewCfgVirtRtrPriority", };

		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs11_0 234"));
		// The VR group panel is moved so it sits after the panel titled by the Dialogs8 48 key,
		// before its variables are added.
		movePanelInfoAfter(dialogInfoVector, _resources
				.getString("Dialogs8 48"), panelInfo);
		panelInfo.addMibVars(new Vector(Arrays.asList(grpInfo)));
        // VrrpTrackTable gets the thirteen-slot layout. The slots hold the six virtual router
        // columns as browser variables, the group bitmap with its add and remove variables, and
        // the AddVlan icon.
        panelInfo.setPanelClass(
                vrrpTrackTableClass == null ? (vrrpTrackTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.VrrpTrackTable")) : vrrpTrackTableClass,
                new Class [] {
                    new String [0].getClass(),
                    dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                    new String [browserVars.length].getClass(),
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    boolean.class,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                },
                new Object [] {
                    null,
                    null,
                    browserVars,
                    "vrrpNewCfgVirtRtrVrGrpBmap", 
                    "vrrpNewCfgVirtRtrVrGrpAdd",
                    "vrrpNewCfgVirtRtrVrGrpRem",
                    _resources.getString("Dialogs11_0 235"),
                    new Boolean(true),
                    _resources.getString("Dialogs11_0 236"),
                    "gslbNewCfgDomain",
                    _resources.getString("Dialogs11_0 237"),
                    _resources.getString("Dialogs11_0 238"),
                    "bitmaps/AddVlan24.gif"
                });
        // Groups are keyed by vrrpNewCfgVirtRtrVrGrpIndx, limited by vrrpVirtRtrVrGrpTableMaxSize,
        // inserted with argument 1 and deleted through vrrpNewCfgVirtRtrVrGrpDelete.
        panelInfo.setInsert(1, "vrrpNewCfgVirtRtrVrGrpIndx");
        panelInfo.setDelete(2, "vrrpNewCfgVirtRtrVrGrpDelete");
        panelInfo.setMaxSize("vrrpNewCfgVirtRtrVrGrpIndx", "vrrpVirtRtrVrGrpTableMaxSize");
        panelInfo.setHelp(_resources.getString("Dialogs11_0 239"));
        panelInfo.setInsertFormClass(
                vrrpTrackInsertClass == null ? (vrrpTrackInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.VrrpTrackInsert")) : vrrpTrackInsertClass);
		String[] virtIntf = { "slbNewCfgSyncPeerPip"

		};
		// The sync peer variable is appended to a separate panel.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 26"));
		panelInfo.addMibVars(new Vector(Arrays.asList(virtIntf)));

	}

	/*
	 * Web Os bandwidth management policy updates
	 */
	protected void fillEditBWM(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		// The policy variable's limit is mapped to bwmPolicyTableMaxEnt first. The policy panel
		// then gets the 21-level insert form and table class.
		super.fillEditBWM(dialogInfoVector, session, pes);
		// 1. Map out the bwm Policy table
		DeviceManager.mapIndexMax("bwmNewCfgContractPolicy",
				"bwmPolicyTableMaxEnt", session, pes[0]);
		// 2. set the insert form and panel class of the policy panel
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 50"));
		panelInfo.setInsertFormClass(
                bwmPolicyInsertForm21Class == null ? (bwmPolicyInsertForm21Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyInsertForm21")) : bwmPolicyInsertForm21Class);
        // The trailing comma after the DMDialog entry adds no element, so both arrays still hold
        // two entries.
        panelInfo.setPanelClass(
                bwmPolicyTable21Class == null ? (bwmPolicyTable21Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyTable21")) : bwmPolicyTable21Class,
                new Class [] {
                    new String [0].getClass(),
                    dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                },
                new Object [] {
                    null,
                    null
                });
	}

	/**************************************GRAPHS ***************/
	/*
	 * Web OS switch Graph Support
	 */
	protected void fillGraphSwitch(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillGraphSwitch(dialogInfoVector, session, pes);
		// add a switch information panels

		String[] switchInfo = { "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort",
				"s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
				"s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
				"s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
				"s5EnMsTopNmmCurState"

		};

		// The NMM topology panel becomes type 5 with the s5EnMsTopNmm prefix and nine columns.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs11_0 4"));
		// set the fields
		panelInfo.addMibVars(new Vector(Arrays.asList(switchInfo)));
		panelInfo.setPanelType(5);
		panelInfo.setPrefix("s5EnMsTopNmm");
		// Checking for WSM

		if (DmId.isWSMCapable(pes[0].getDeviceName())) {
			// On WSM devices setUse gets an extra int array holding 0, plus index type 3 and the
			// ignore-insert override. Other devices use the three-argument form. Both forms are
			// keyed on s5EnMsTopStatus with 1 and 0.
			int[] addEntry = { 0

			};
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);

			panelInfo.setHelp(_resources.getString("Dialogs11_0 5"));
			panelInfo.setUse("s5EnMsTopStatus", 1, 0, addEntry);

		} else {
			panelInfo.setHelp(_resources.getString("Dialogs11_0 6"));
			panelInfo.setUse("s5EnMsTopStatus", 1, 0);
		}

		String[] mgmtRxInfo = { "mgmtStatsRxBytes"

		};

		// mgmtStatsRxBytes is inserted right after mgmtStatsRxFrame, while the multicast and
		// transmit byte counters are appended at the end of the statistics panel.
		String[] mgmtInfo = { "mgmtStatsRxMulticast", "mgmtStatsTxBytes"

		};

		// management statistics panel
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs 163"));
		// insert after the rx frames variable
		panelInfo.insertMibVarsAfter("mgmtStatsRxFrame", new Vector(Arrays
				.asList(mgmtRxInfo)));
		//
		// add the rest at the end of the panel
		//
		panelInfo.addMibVars(new Vector(Arrays.asList(mgmtInfo)));

	}

	/*
	 * WebOS Bridge Information Graphs
	 */
	protected void fillGraphBridge(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillGraphBridge(dialogInfoVector, session, pes);

		// lets rewrite the stp info
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs100 55"));
		// The parent's panel under this title is removed. The same title is then looked up again,
		// and whatever that second lookup returns receives the per-port STP columns, prefix, type
		// 5 and help text.
		dialogInfoVector.remove(panelInfo);

		// reformat the stpPortInfo
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs100 55"));
		String[] oneStp = { "stpInfoPortStpIndex", "stpInfoPortIndex",
				"stpInfoPortState", "stpInfoPortDesignatedRoot",
				"stpInfoPortDesignatedCost",
				"stpInfoPortDesignatedBridge",
				"stpInfoPortDesignatedPort", "stpInfoPortForwardTransitions",
				"stpInfoPortPathCost" };
		panelInfo.addMibVars(new Vector(Arrays.asList(oneStp)));
		panelInfo.setPrefix("stpInfoPort");
		panelInfo.setPanelType(5);
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 101"));

		// Another parent panel is dropped from the vector. The forwarding database panel then
		// gains the source trunk column.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs100 58"));
		// remove this panel
		dialogInfoVector.remove(panelInfo);
		// add the new fdb info

		String[] layer2 = { "fdbSrcTrunk"

		};
		// find PANEL
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs8 68"));
		panelInfo.addMibVars(new Vector(Arrays.asList(layer2)));

	}

	/*
	 * WebOS Security Graphs
	 */

	public DMDialog graphSecurity(JFrame parent, SnmpSession session,
			PhysicalElement[] pes) {
		// Mirrors editSecurity: the vector starts empty, only fillGraphSecurity fills it, and the
		// title is set after the dialog is created.
		Vector dialogInfo = new Vector();
		fillGraphSecurity(dialogInfo, session, pes);
		DMDialog ed = createDMDialog(dialogInfo, parent, session, pes);
		ed.setTitle(_resources.getString("Dialogs21_0_1_0 72"));
		return ed;
	}

	/**
	 * Four statistics panels follow one pattern. Discover is asked for the rows of the first,
	 * index, variable. If any are found the panel becomes type 3 over those indexes and the index
	 * column is left out; otherwise it becomes a type 5 table with the full list.
	 */
	protected void fillGraphSecurity(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {
		// Ddos Attack Prevention
		String[] ddosAttack = { "agDosPortStatsIndx", "agDosPortStatsSmurf",
				"agDosPortStatsLandattack", "agDosPortStatsFraggle",
				"agDosPortStatsNullScan", "agDosPortStatsXmasScan",
				"agDosPortStatsPortZero", "agDosPortStatsScanSynFin",
				"agDosPortStatsBlat"

		};

		// find the panel and add on
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 73"));
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 74"));
		// count is 0 for every discoverIndexes call in this method. It is reset before the second
		// call and then reused unchanged by the third and fourth.
		int count = 0;
		// discover the indexes
		Array indexArray;
		Discover.getInstance();
		indexArray = Discover.discoverIndexes(ddosAttack[0], session, pes[0],
				count);
		// check to see if it's found
		if (indexArray.size() > 0) {
			// For example, if discovery returns three port indexes, the panel shows these eight
			// counters for each of the three ports.
			String[] ddosAttack2 = { "agDosPortStatsSmurf",
					"agDosPortStatsLandattack", "agDosPortStatsFraggle",
					"agDosPortStatsNullScan", "agDosPortStatsXmasScan",
					"agDosPortStatsPortZero", "agDosPortStatsScanSynFin",
					"agDosPortStatsBlat"

			};

			panelInfo.setPanelType(3);
			panelInfo.setPanelIndexes(indexArray);
			panelInfo.addMibVars(new Vector(Arrays.asList(ddosAttack2)));
		} else {
			// no indexes found, show as table
			panelInfo.setPanelType(5);
			// With nothing discovered, the full list including agDosPortStatsIndx becomes the
			// table's columns.
			panelInfo.addMibVars(new Vector(Arrays.asList(ddosAttack)));
		} // else

		// add the pattern group

		String[] agPatternGrp = { "agSecurityPgrpStatsIndx",
				"agSecurityPgrpStatsName", "agSecurityPgrpStatsHits"

		};
		// Pattern group hit counters follow the same rule, using the name and hits columns when
		// indexes are found.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 75"));
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 76"));
		count = 0;
		// discover the indexes
		Array indexArray2;
		Discover.getInstance();
		indexArray2 = Discover.discoverIndexes(agPatternGrp[0], session,
				pes[0], count);
		// check to see if it's found
		if (indexArray2.size() > 0) {
			String[] agPatternGrp2 = { "agSecurityPgrpStatsName",
					"agSecurityPgrpStatsHits"

			};

			panelInfo.setPanelType(3);
			panelInfo.setPanelIndexes(indexArray2);
			panelInfo.addMibVars(new Vector(Arrays.asList(agPatternGrp2)));
		} else {
			// no indexes found, show as table
			panelInfo.setPanelType(5);
			panelInfo.addMibVars(new Vector(Arrays.asList(agPatternGrp)));
		} // else

		String[] securityUdpB = { "agSecurityUbStatsIndx",
				"agSecurityUbStatsPort", "agSecurityUbStatsBlockedPacket",
				"agSecurityUbStatsPacketRate"

		};
		// UDP blast statistics follow the same rule, using the port, blocked packet and rate
		// columns when indexes are found.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 77"));
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 78"));
		// discover the indexes
		Array indexArray3;
		Discover.getInstance();
		// put in count
		indexArray3 = Discover.discoverIndexes(securityUdpB[0], session,
				pes[0], count);
		// check to see if it's found
		if (indexArray3.size() > 0) {
			String[] securityUdpB2 = { "agSecurityUbStatsPort",
					"agSecurityUbStatsBlockedPacket",
					"agSecurityUbStatsPacketRate"

			};

			panelInfo.setPanelType(3);
			panelInfo.setPanelIndexes(indexArray3);
			panelInfo.addMibVars(new Vector(Arrays.asList(securityUdpB2)));
		} else {
			// no indexes found, show as table
			panelInfo.setPanelType(5);
			panelInfo.addMibVars(new Vector(Arrays.asList(securityUdpB)));
		} // else

		String[] securityIpFilterStats = { "agSecurityIpAclStatsIndx",
				"agSecurityIpAclStatsAddress",
				"agSecurityIpAclStatsBlockedPacket"

		};
		// IP ACL statistics follow the same rule, using the address and blocked packet columns
		// when indexes are found.
		panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 83"));
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 84"));
		// discover the indexes
		Array indexArray4;
		Discover.getInstance();
		// put in count
		indexArray4 = Discover.discoverIndexes(securityIpFilterStats[0],
				session, pes[0], count);
		// check to see if it's found
		if (indexArray4.size() > 0) {

			String[] securityIpFilterStats4 = {
					"agSecurityIpAclStatsAddress",
					"agSecurityIpAclStatsBlockedPacket"

			};

			panelInfo.setPanelType(3);
			panelInfo.setPanelIndexes(indexArray4);
			panelInfo.addMibVars(new Vector(Arrays
					.asList(securityIpFilterStats4)));

		} else {
			// no indexes found, show as table
			panelInfo.setPanelType(5);
			panelInfo.addMibVars(new Vector(Arrays.asList(securityIpFilterStats)));
		} // else
	}

	/*
	 * WebOS Default Gateway Graphs
	 */
	protected void fillGraphIPInformation(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {
		super.fillGraphIPInformation(dialogInfoVector, session, pes);
		// Default Gateway info
		//
		String[] gatewayInfo = new String[] { "gatewayInfoIndex",
				"gatewayInfoAddr", "gatewayInfoVlan",
				"gatewayInfoStatus"

		};

		// Default gateway information becomes a type 5 table with the gatewayInfo prefix, keyed by
		// gatewayInfoIndex.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 40"));
		panelInfo.addMibVars(new Vector(Arrays.asList(gatewayInfo)));
		// Change to a proper SNMP Table
		panelInfo.setPanelType(5);
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 41"));
		panelInfo.setPrefix("gatewayInfo");

	}

	/*
	 * WebOS OSPF
	 */
	protected void fillGraphOSPF(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillGraphOSPF(dialogInfoVector, session, pes);
		// OSPF interface neighbors
		String[] ospfNeighbor = { "ospfIfNbrIntfIndex", "ospfIfNbrIpAddr",
				"ospfIfNbrPriority", "ospfIfNbrState",
				"ospfIfNbrDesignatedRtr", "ospfIfNbrBackupDesignatedRtr",
				"ospfIfNbrIpAddress"

		};

		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs21_0_1_0 38"));
		panelInfo.addMibVars(new Vector(Arrays.asList(ospfNeighbor)));
		panelInfo.setPanelType(5);
		panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 39"));

		// The neighbor table is tied through setUse to ospfAdminStat with 1 and 0, and gets the
		// ospfIfNbr prefix.
		panelInfo.setUse("ospfAdminStat", 1, 0);
		panelInfo.setPrefix("ospfIfNbr");
	}

	/*
	 * Webos Filter Graphs
	 */
	protected void fillGraphFilters(Vector dialogInfoVector,
			SnmpSession session, PhysicalElement[] pes) {
		super.fillGraphFilters(dialogInfoVector, session, pes);

		// The client limit counters are added only for the device types listed. This list includes
		// 24 and 25, which the layer 7 switch in fillEditFilters leaves out.
		switch (DmId.getType(pes[0].getDeviceName())) {

		case 8:
		case 9:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
			String[] clientLimit = new String[] { "udpLimitStatHoldDowns",
					"udpLimitStatClientEntries",
					"icmpLimitStatHoldDowns",
					"icmpLimitStatClientEntries"

			};
			PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
					.getString("Dialogs100 64"));
			panelInfo.addMibVars(new Vector(Arrays.asList(clientLimit)));
			// After the UDP and ICMP hold-down and client entry counters are appended, the panel
			// becomes type 3.
			panelInfo.setPanelType(3);

			break;
		default:

		} // case
	}

	/*
	 * Web OS Slb Graphs
	 */
	protected void fillGraphSLB(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {

		super.fillGraphSLB(dialogInfoVector, session, pes);

		//
		// Hi Low Graphs Support
		//

		PanelInfo panelInfo = null;
		// Wraps mapping, discovery and panel setup so that an Exception drops only this panel.
		// loadClass failures throw NoClassDefFoundError, an Error, which this handler does not
		// catch.
		try {

			String[] slbStats = { "slbStatVirtServerIndex",
					"slbStatVirtServiceIndex", "slbStatRealServerIndex",
					"slbStatVirtServiceCurrSessions",
					"slbStatVirtServiceTotalSessions",
					"slbStatVirtServiceHighestSessions",
					"slbStatVirtServiceHCOctetsHigh32",
					"slbStatVirtServiceHCOctetsLow32"

			};

			// map the virtual server and service index limits
			DeviceManager.mapIndexMax(slbStats[0], "slbVirtServerTableMaxSize", session,
					pes[0]);
			// Both index maxima are mapped before discovery, which multiplies the server and
			// service maxima read from the element's PE info.
			DeviceManager.mapIndexMax(slbStats[1], "slbVirtServicesTableMaxSize", session,
					pes[0]);

			panelInfo = findPanelInfo(dialogInfoVector, _resources
					.getString("Dialogs21_0_1_0 50"));
			// add the variables
			panelInfo.setUse("slbNewCfgVirtualServiceStats", 1,
					0);
			// The statistics panel is tied to slbNewCfgVirtualServiceStats through setUse before
			// the server, service and real server indexes and the session and octet counters are
			// added.
			panelInfo.addMibVars(new Vector(Arrays.asList(slbStats)));
			panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 51"));

			// discover the indexes, up to servers * services entries
			Array indexArrayACL;
			Discover.getInstance();
			// The discovery limit is the product of the two maxima. For example, maxima of 4
			// servers and 8 services allow up to 32 index entries.
			indexArrayACL = Discover.discoverIndexes(slbStats[0], session,
					pes[0], pes[0].getPEInfo().getIndexMax(slbStats[0])
							* pes[0].getPEInfo().getIndexMax(slbStats[1]));

			// Found indexes are stored on the panel and read back with getPanelIndexes as
			// HiLoGraphTable's Array argument, together with the high and low 32-bit octet counter
			// variables.
			if (indexArrayACL.size() > 0) {
				// for a table of indexes if any are found we use the hi low
				// graph
				panelInfo.setPanelIndexes(indexArrayACL);

				panelInfo.setPanelClass(
                        hiLoGraphTableClass == null ? (hiLoGraphTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable")) : hiLoGraphTableClass,
                        new Class [] {
                            new String [0].getClass(),
                            dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                            arrayClass == null ? (arrayClass = loadClass("com.ixrolio.fswitch.lib.util.Array")) : arrayClass,
                            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                        },
                        new Object [] {
                            null,
                            null,
                            panelInfo.getPanelIndexes(),
                            "slbStatVirtServiceHCOctetsHigh32",
                            "slbStatVirtServiceHCOctetsLow32"
                        });
			} else {
				// no indexes found, use the polling edit table
				if (DmId.isWSMCapable(pes[0].getDeviceName())) {
					// Index type 3 is set for WSM devices only when no indexes were found. The
					// polling edit table then receives only the two octet counter names.
					panelInfo.setIndexType(3);
				} // WSM

				panelInfo.setPanelClass(
                        hiLoPollEditTableClass == null ? (hiLoPollEditTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable")) : hiLoPollEditTableClass,
                        new Class [] {
                            new String [0].getClass(),
                            dmDialogClass == null ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                        },
                        new Object [] {
                            null,
                            null,
                            "slbStatVirtServiceHCOctetsHigh32",
                            "slbStatVirtServiceHCOctetsLow32"
                        });

			} // else we use the mib Table Panel

		} catch (Exception excep) {
			// drop the partly built statistics panel so it is not shown
			if (panelInfo != null) {
				// If findPanelInfo itself failed, panelInfo is still null and nothing is removed.
				// The stack trace is printed and the method returns normally.
				dialogInfoVector.remove(panelInfo);
			}
			excep.printStackTrace();
		}

	} // fill graphs

	protected void fillGraphWAP(Vector dialogInfoVector, SnmpSession session,
			PhysicalElement[] pes) {
		super.fillGraphWAP(dialogInfoVector, session, pes);

		// radius accounting request counters
		String[] slapdata = { "radiusAcctReqWithFramedIp",
				"radiusAcctReqWithoutFramedIp"

		};
		// find the panel

		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources
				.getString("Dialogs90 19"));
		// The two radius accounting request counters are appended to the WAP statistics panel.
		panelInfo.addMibVars(new Vector(Arrays.asList(slapdata)));
	}

	/**
	 * Class.forName loads and initializes the named class. A checked ClassNotFoundException is
	 * rethrown as NoClassDefFoundError with the same message, so the cached lookups can sit inside
	 * expressions, and a missing class surfaces at the first panel that needs it.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
