/*
 * Holds the string constants and the lookup table from which the device-manager code reads its
 * user-visible text, icon paths, preference and configuration key names, system-property names and
 * log labels. The constants come in two kinds. Some are literal values used directly, such as
 * logger names, punctuation, preference keys and icon paths. Others are opaque keys such as
 * "DMPanel 20" that mean nothing alone and have to be resolved through the contents table.
 * getContents hands that table to ListResourceBundle, which matches keys by exact string equality,
 * so a key constant and its table row must carry identical text. Many table values are
 * MessageFormat patterns whose numbered slots the caller fills.
 */
package com.ixrolio.fswitch.dm.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so its only job is to return key/value rows from getContents; the
 * base class turns those rows into the lookups behind getString and getObject.
 * ResourceBundle.getBundle(RESOURCE_NAME) falls back to this class for any locale unless a class
 * with a locale suffix, such as DmResources_de, is on the class path, so by default every user
 * gets the English text stored here. Asking getString for a key that has no row throws
 * MissingResourceException; it does not return null.
 */
public class DmResources extends ListResourceBundle {
	/**
	 * This is the fully qualified name of this very class, which is the base name
	 * ResourceBundle.getBundle needs in order to find it. It has to change along with any package
	 * move or class rename, otherwise getBundle(RESOURCE_NAME) throws MissingResourceException.
	 * Localised variants are found by adding a locale suffix to this name, for example a class
	 * named DmResources_fr in the same package for French.
	 */
	public final static String RESOURCE_NAME = "com.ixrolio.fswitch.dm.resources.DmResources";

	// Logger names
	public static final String DM_LOGGER = "com.ixrolio.fswitch.dm.DM";
	/**
	 * Each name is a dotted, class-style name under com.ixrolio.fswitch.dm. Hierarchical
	 * loggers treat that prefix as their common parent, so settings on the prefix reach all of
	 * them.
	 */
	public static final String DMDIALOG_LOGGER = "com.ixrolio.fswitch.dm.DMDialog";
	/**
	 * Logger names are plain strings with no compile-time link to any class, so renaming a class
	 * leaves its logger name as written here. If these names are passed to
	 * java.util.logging.Logger.getLogger, two constants with equal text return one shared logger
	 * object. Each value therefore needs to stay distinct for its output to remain separately
	 * configurable.
	 */
	public static final String DIALOGLISTENER_LOGGER = "com.ixrolio.fswitch.dm.DialogListener";
	public static final String DISCOVER_LOGGER = "com.ixrolio.fswitch.dm.Discover";
	public static final String DMENGINE_LOGGER = "com.ixrolio.fswitch.dm.DMEngine";
	public static final String LASTOPENED_LOGGER = "com.ixrolio.fswitch.dm.LastOpened";
	public static final String MAXNODE_LOGGER = "com.ixrolio.fswitch.dm.MaxNode";
	public static final String MENUCOUNT_LOGGER = "com.ixrolio.fswitch.dm.MenuCount";
	public static final String NAVFRAME_LOGGER = "com.ixrolio.fswitch.dm.NavFrame";
	public static final String NAVTREE_LOGGER = "com.ixrolio.fswitch.dm.NavTree";
	public static final String PEINFO_LOGGER = "com.ixrolio.fswitch.dm.PEInfo";
	public static final String PREFDIALOG_LOGGER = "com.ixrolio.fswitch.dm.PrefDialog";

	/**
	 * Punctuation and separator constants for building strings by concatenation. Like every static
	 * final String initialised with a literal in this class, they are compile-time constants: the
	 * compiler copies their text into each class that uses them. Editing a value here takes effect
	 * in those classes only after they are recompiled as well.
	 */
	public static final String EMPTY_STRING = "";
	public static final String SPACE_STRING = " ";
	public static final String PERIOD_STRING = ".";
	public static final String COMMA_STRING = ",";
	public static final String EQUALS_STRING = "=";
	public static final String HYPHEN_STRING = "-";
	public static final String AND_STRING = "&";
	/**
	 * This is the two-character marker written in front of hexadecimal digits; for example,
	 * HEX_PREFIX + Integer.toHexString(255) gives "0xff".
	 */
	public static final String HEX_PREFIX = "0x";
	/**
	 * Names of the two standard IF-MIB interface status objects. They are kept as literal text
	 * rather than as table keys, so they are used exactly as written and are never translated.
	 */
	public static final String IFOPERSTATUS = "ifOperStatus";
	public static final String IFADMINSTATUS = "ifAdminStatus";
	/**
	 * Each method-name prefix comes as a pair whose members differ only in the case of the first
	 * letter, as with editPort and EditPort. Comparisons such as startsWith and equals are
	 * case-sensitive, so code that must recognise a prefix both at the start of an identifier and
	 * after other camel-case text needs both spellings. A new prefix added here would follow the
	 * same pairing.
	 */
	public static final String EDITPORTMETHOD_PREFIX = "editPort";
	public static final String EDITPORTMETHOD_PREFIX2 = "EditPort";
	public static final String GRAPHPORTMETHOD_PREFIX = "graphPort";
	public static final String GRAPHPORTMETHOD_PREFIX2 = "GraphPort";
	public static final String EDITSWITCHMETHOD_PREFIX = "editSwitch";
	public static final String EDITSWITCHMETHOD_PREFIX2 = "EditSwitch";
	public static final String GRAPHSWITCHMETHOD_PREFIX = "graphSwitch";
	public static final String GRAPHSWITCHMETHOD_PREFIX2 = "GraphSwitch";
	public static final String EDITBACKPORTMETHOD_PREFIX = "editBackPort";
	public static final String EDITBACKPORTMETHOD_PREFIX2 = "EditBackPort";
	public static final String GRAPHBACKPORTMETHOD_PREFIX = "graphBackPort";
	public static final String GRAPHBACKPORTMETHOD_PREFIX2 = "GraphBackPort";
	/**
	 * Both action strings end in a space, so appending a name gives a readable pair: DIALOGACTION
	 * + "Port1" yields "dialogAction Port1". Comparing either constant with text that lacks the
	 * trailing space will not match.
	 */
	public static final String DIALOGACTION = "dialogAction ";
	public static final String SELECTEDDIALOGACTION = "selectedDialogAction ";
	public static final String GRAPHSONET_PREFIX = "graphSonet";
	/**
	 * These bare verbs are the leading part of the longer prefixes above: "edit" + "Port" equals
	 * EDITPORTMETHOD_PREFIX. Any name that starts with a specific prefix, such as editPort3, also
	 * starts with "edit". When both the short and the long prefix are tested, the result depends
	 * on which test runs first.
	 */
	public static final String EDITMETHOD_PREFIX = "edit";
	public static final String GRAPHMETHOD_PREFIX = "graph";
	/**
	 * Product name shown to users. Several table rows, such as DeviceManager 61 and PrefDialog 32,
	 * contain their own literal copy of this name, so changing this constant does not change those
	 * messages.
	 */
	public static final String APPNAME = "Alteon EMS";
	/**
	 * OS_NAME, USER_HOME, JAVA_HOME, JAVA_VENDOR and JAVA_VERSION are keys of standard Java system
	 * properties, read through System.getProperty. On Windows the os.name value begins with
	 * "Windows", which starts with WIN, so a startsWith test against WIN matches every Windows
	 * release name.
	 */
	public static final String OS_NAME = "os.name";
	public static final String WIN = "Win";
	public static final String SUN = "Sun";
	public static final String USER_HOME = "user.home";
	public static final String JAVA_HOME = "java.home";
	public static final String JAVA_VENDOR = "java.vendor";
	public static final String JAVA_VERSION = "java.version";

	/**
	 * Follows the //host/name URL form that java.rmi.Naming accepts: a registry on the local
	 * machine at the default registry port, with an object bound under the name DM. RMIREGISTRY is
	 * the name of the JDK's stand-alone registry program.
	 */
	public static final String RMI_NAME = "//localhost/DM";
	public static final String RMIREGISTRY = "rmiregistry";
	public static final String RAPIDCITY_PREFIX = "rc";
	public static final String EMPATH = "EMPATH";

	// Properties
	public static final String DM_UI_PROPERTIES = "properties.dm_ui";
	/**
	 * Dotted names in the form that ResourceBundle base names take. Passed to getBundle,
	 * "properties.ports" is searched for as a class named properties.ports and then as
	 * properties/ports.properties on the class path.
	 */
	public static final String PROTOCOLS_PROPERTIES = "properties.protocols";
	public static final String PORTS_PROPERTIES = "properties.ports";
	public static final String ICMP_PROPERTIES = "properties.icmp";

	public final static String FLAG8600 = "8600";
	/**
	 * Configuration key names, not values. Each string is the exact text looked up in a settings
	 * source, so its spelling, capitals included, must match what that source contains, or the
	 * lookup finds nothing.
	 */
	public final static String SNMPTIMEOUT_PREF = "SNMPTimeout";
	public final static String SNMPRETRIES_PREF = "SNMPRetries";
	public final static String SNMPTRACE_PREF = "SNMPTrace";
	public final static String COPYRIGHT = "COPYRIGHT";
	public final static String HARDCODEVERSION = "HardCodeVersion";
	public final static String HARDCODEENGVERSION = "HardCodeEngVersion";
	public final static String LOWWORKINGVERSION = "LowWorkingVersion";
	public final static String HARDCODETYPE = "HardCodeType";
	public final static String BROWSER = "BrowserApp";
	public final static String ITMFIRSTFILTER = "ITMFirstFilter";
	public final static String ITMINFILTER = "ITMDefaultInFilterFromBottom";
	public final static String ITMOUTFILTER = "ITMDefaultOutFilterFromBottom";
	public final static String ITMCHECKPORTFILTERS = "ITMCheckPortFilters";
	public final static String ITMCONTRACTINDEXFILENAME = "ITMContractIndexFileName";
	public final static String ITMPORTSFILENAME = "ITMPortProperties";
	public final static String ITMSIGNATUREURL = "ITMSignatureURL";
	public final static String ITMSIGNATUREREADMEURL = "ITMSignatureReadmeURL";
	public final static String SUPPORTCOUNT = "SUPPORTCOUNT";
	public final static String SUPPORT = "SUPPORT";
	/**
	 * Holds the application's jar file name and two attribute names from a JAR manifest.
	 * Implementation-Version is one of the standard manifest attributes
	 * (java.util.jar.Attributes.Name.IMPLEMENTATION_VERSION). Implementation-Build is not a
	 * standard attribute, so a manifest contains it only if the build writes it there.
	 */
	public static final String ALTEONEMS_JAR = "AlteonEMS.jar";
	public static final String IMPLEMENTATION_VERSION = "Implementation-Version";
	public static final String IMPLEMENTATION_BUILD = "Implementation-Build";
	public static final String VERSION = "VERSION";
	public static final String BUILDTIME = "BUILDTIME";
	/**
	 * File name of the older plain-text settings file. The table rows DeviceManager 7 and 8 are
	 * the prompts that ask the user whether to delete such a file once its data has been moved to
	 * preference storage.
	 */
	public final static String DM_INI = "dm.ini";
	public final static String HELPDIRECTORY = "HELPDIRECTORY";
	public final static String HELPMAINFILE = "HELPMAINFILE";
	public final static String HELPFILETYPE = "HELPFILETYPE";

	/**
	 * Package-name fragments, with and without a trailing dot. Because COM_PACKAGE and
	 * ELEMENTS_PACKAGE already end in a dot, joining them with a simple name gives a dotted class
	 * name such as com.elements.Foo without adding separators. DMDB_FULL_PACKAGE also ends in a
	 * dot for the same reason, and ELEMENTS_DIR is the slash-separated form used for resource
	 * paths.
	 */
	public final static String COM_PACKAGE = "com.";
	public final static String ELEMENTS_PACKAGE = "elements.";
	public final static String COM_PACKAGE_PREFIX = "com";
	/**
	 * Method names stored as strings are not checked by the compiler. If the target method is
	 * renamed, the mismatch shows up only at run time; a reflective lookup such as Class.getMethod
	 * would then throw NoSuchMethodException.
	 */
	public final static String GRAPHSUMMARY_METHOD = "graphSummary";
	public final static String GETINSTANCE_METHOD = "getInstance";

	/**
	 * Preference key names for saved window layout and tabs. Some of them contain spaces, which is
	 * allowed in key text. Renaming any *_PREF value changes the key that a setting is read from,
	 * so settings saved under the old text are no longer found once the new build runs.
	 */
	public final static String SAVE_WINDOWS_PREF = "Saved Windows";
	public final static String TAB_PREF = "Tab Preferences";
	public final static String ISMULTIPLEINDECES_PREF = "isMultipleIndeces";
	public final static String LOCATIONX_PREF = "LocationX";
	public final static String LOCATIONY_PREF = "LocationY";
	public final static String WIDTH_PREF = "Width";
	public final static String HEIGHT_PREF = "Height";
	public final static String ISMULTIPLEPORT_PREF = "isMultiplePort";
	public final static String LENGTH_PREF = "Length";
	public final static String MULTI_PREF = "Multi";
	public final static String SHOWVALUE_PREF = "ShowValue Pref";
	public final static String INTERVAL_PREF = "Interval Pref";
	public final static String INTERVALINDEX_PREF = "Interval Index Pref";
	public final static String DMDB_FULL_PACKAGE = "com.ixrolio.fswitch.dmdb.";
	public final static String ELEMENTS_DIR = "elements/";

	public static final String DTRAP_MENU_ACTION = "DTrap";
	public static final String DSYSLOG_MENU_ACTION = "DSyslog";
	public static final String DTEAROFF_MENU_ACTION = "ATearOff";
	public static final String DCOLLAPSE_MENU_ACTION = "ACollapse";
	public static final String DEXPAND_MENU_ACTION = "AExpand";

	public static final String DR_KEY = "DR";
	public static final String DD_KEY = "DD";
	public static final String EVS1_KEY = "EVs1";
	public static final String EVS2_KEY = "EVs2";
	public static final String EVS3_KEY = "EVs3";
	public static final String EVS4_KEY = "EVs4";
	public static final String EVS5_KEY = "EVs5";

	public final static String ISTRAPREGISTERNEEDED_PREF = "IsTrapRegisterNeeded";
	/**
	 * A suffix, leading underscore included, that is added to a name to form another identifier:
	 * "ifSpeed" + SNMPVAR_METHOD_SUFFIX gives "ifSpeed_SnmpVar". Its exact case and underscore
	 * have to match whatever it is compared against.
	 */
	public final static String SNMPVAR_METHOD_SUFFIX = "_SnmpVar";
	public final static String CONFIRMROWDELETE_PREF = "ConfirmRowDelete";
	/**
	 * Community strings are stored under these two keys. The table rows DMEngine 1 and 2 hold the
	 * conventional SNMP default communities, "public" for reading and "private" for writing.
	 */
	public final static String READ_COMM_PREF = "Read Community";
	public final static String WRITE_COMM_PREF = "Write Community";
	public final static String TOOLTIP_PREF = "ToolTip";
	public final static String SYSNAME_PREF = "Last Known SysName";
	public final static String IPNAME_PREF = "Last Known IP Address";
	public final static String MACNAME_PREF = "Last Known MAC Address";
	public final static String SWITCH_TYPE_PREF = "Last Known Switch Type";
	public final static String SWITCH_VERSION_PREF = "Last Known Switch Version";
	/**
	 * Defaults for the tree sort and tree display preferences. Both are comma-separated lists, one
	 * of six items and one of four, and COMMA_STRING is the matching separator: splitting
	 * "1,2,3,4,5,6" on it gives six tokens.
	 */
	public final static String TREE_SORT_PREF = "Tree Sort";
	public final static String TREE_SORT_PREF_DEFAULT = "1,2,3,4,5,6";
	public final static String TREE_DISPLAY_PREF = "Tree Display";
	public final static String TREE_DISPLAY_PREF_DEFAULT = "1,2,3,4";
	public final static String ENCRYPT_VERSION_PREF = "Encrypt Version";
	public final static String SNMP_VERSION_PREF = "SNMP Version";
	public final static String FRAMELOCATIONX_PREF = "FrameLocationX";
	public final static String FRAMELOCATIONY_PREF = "FrameLocationY";
	public final static String FRAMEWIDTH_PREF = "FrameWidth";
	public final static String FRAMEHEIGHT_PREF = "FrameHeight";
	public final static String FRAMESPLITPOSITION_PREF = "FrameSplitPosition";
	/**
	 * Two poll-interval settings, one for use without traps and one for use with traps. The table
	 * row PrefDialog 28 states the rule between them in its text: the interval with traps must be
	 * at least as large as the plain poll interval.
	 */
	public final static String STATUSPOLLINTERVAL_PREF = "StatusPollInterval";
	public final static String STATUSPOLLINTERVALWITHTRAPS_PREF = "StatusPollIntervalWithTraps";
	public final static String HOTSWAPCYCLES_PREF = "HotswapCycles";
	public final static String STATUSPOLLTIMERENABLE_PREF = "StatusPollTimerEnable";

	/**
	 * Limits and switches for the trap and syslog logs. The table rows PrefDialog 12 and 13 read
	 * "Max Traps in Log:" and "Trap Port:", matching TRAPLOGMAX_PREF and TRAPLOGPORT_PREF.
	 */
	public final static String TRAPLOGMAX_PREF = "TrapLogMax";
	public final static String TRAPLOGPORT_PREF = "TrapLogPort";
	public final static String ISTRAPLISTENNEEDED_PREF = "IsTrapListenNeeded";
	public final static String ISSYSLOGLISTENNEEDED_PREF = "IsSyslogListenNeeded";
	public final static String SYSLOGMAX_PREF = "SysLogMax";
	public final static String CHECKVRRPSYNC_PREF = "checkVRRPSync";

	/**
	 * Relative icon paths used directly rather than through the table. Several distinct constants
	 * hold the same path; Close24.gif, for example, appears under several names, so editing one
	 * constant changes only the code that uses that constant. A path without a leading slash, when
	 * passed to Class.getResource, resolves relative to the package of the class that loads it.
	 */
	public static final String DM_OPEN_MENU_GIF = "bitmaps/Open24.gif";
	public static final String DM_COLLAPSE_MENU_GIF = "bitmaps/CollapsAll24.gif";
	public static final String DM_EXPAND_MENU_GIF = "bitmaps/ExpandAll24.gif";
	public static final String DEVICEMANAGER_CLOSE_MENU_GIF = "bitmaps/Close24.gif";
	public static final String DEVICEMANAGER_DELETE_MENU_GIF = "bitmaps/Delete24.gif";
	public static final String DEVICEMANAGER_EXPAND_MENU_GIF = "bitmaps/ExpandAll24.gif";
	public static final String DEVICEMANAGER_COLLAPSE_MENU_GIF = "bitmaps/CollapsAll24.gif";
	public static final String DEVICEMANAGER_DISPLAYPREF_MENU_GIF = "bitmaps/Precedence24.gif";
	public static final String PING_GIF = "bitmaps/Ping24.gif";
	public static final String TELNET_GIF = "bitmaps/Computer24.gif";
	public static final String DMPANEL_TEAROFF_MENU_GIF = "bitmaps/TearOff24.gif";
	public static final String DMPANEL_DOCK_MENU_GIF = "bitmaps/Dock24.gif";
	public static final String CHARTDIALOG_CLOSE_BUTTON_GIF = "bitmaps/Close24.gif";
	public static final String DMFILTERDIALOG_FILTER_BUTTON_GIF = "bitmaps/Filter24.gif";
	/**
	 * This constant and DMFILTERDIALOG_FILTER_BUTTON_GIF also act as keys in the contents table,
	 * whose rows map each one to its own text, so getString on either returns the path it was
	 * given. Because keys match by text, CHARTDIALOG_CLOSE_BUTTON_GIF and every other constant
	 * equal to "bitmaps/Close24.gif" hit that same row as well.
	 */
	public static final String DMFILTERDIALOG_CLOSE_BUTTON_GIF = "bitmaps/Close24.gif";
	public static final String DMTABLEFILTER_FILTER_BUTTON_GIF = "bitmaps/Filter24.gif";
	public static final String DMTABLEFILTER_CLOSE_BUTTON_GIF = "bitmaps/Close24.gif";
	public static final String DMTABLEFILTER_HELP_BUTTON_GIF = "bitmaps/Help24.gif";
	public static final String OPENDIALOG_OPEN_BUTTON_GIF = "bitmaps/Open24.gif";
	public static final String OPENDIALOG_PING_BUTTON_GIF = "bitmaps/Ping24.gif";
	public static final String OPENDIALOG_TELNET_BUTTON_GIF = "bitmaps/Computer24.gif";
	public static final String OPENDIALOG_CLOSE_BUTTON_GIF = "bitmaps/Close24.gif";
	/**
	 * Both physical-element menu icon constants point to the same blank image path, so the edit
	 * and graph entries share a single image file.
	 */
	public static final String PHYSICALELEMENT_EDIT_MENU_GIF = "bitmaps/Blank24.gif";
	public static final String PHYSICALELEMENT_GRAPH_MENU_GIF = "bitmaps/Blank24.gif";
	public static final String PREFDIALOG_OK_BUTTON_GIF = "bitmaps/Save24.gif";
	public static final String PREFDIALOG_CLOSE_BUTTON_GIF = "bitmaps/Close24.gif";
	public static final String PREFDIALOG_HELP_BUTTON_GIF = "bitmaps/Help24.gif";
	public static final String MODIFY_BUTTON_GIF = "bitmaps/Edit24.gif";
	/**
	 * Preference keys for the TFTP directory and its start-up switch. The table row DM 41 holds
	 * the default directory name, "tftpdroot", and DM 40 is the command text that the directory is
	 * appended to.
	 */
	public final static String DM_TFTP_DIR_PREF = "TFTP Directory";
	public final static String DM_TFTP_INIT_PREF = "TFTP Initial Start";

	// Resource keys looked up in the contents table below
	public static final String ABSTRACTPORT_SMALLRJ45INOPERATIVEPOPPEDOUT_GIF = "AbstractPort 1";
	/**
	 * Keys follow the pattern "Owner n". The number only has to make the text unique, so gaps in a
	 * sequence do no harm and a new key may take any unused number. Reusing an existing key text
	 * would make two constants resolve to one row. The eight AbstractPort image rows map to full
	 * class-path locations without a leading slash, not to the short bitmaps/ paths used
	 * elsewhere.
	 */
	public static final String ABSTRACTPORT_SMALLRJ45INOPERATIVEPUSHEDIN_GIF = "AbstractPort 2";
	public static final String ABSTRACTPORT_SMALLRJ45UPPOPPEDOUT_GIF = "AbstractPort 3";
	public static final String ABSTRACTPORT_SMALLRJ45UPPUSHEDIN_GIF = "AbstractPort 4";
	public static final String ABSTRACTPORT_SMALLRJ45DOWNPOPPEDOUT_GIF = "AbstractPort 5";
	public static final String ABSTRACTPORT_SMALLRJ45DOWNPUSHEDIN_GIF = "AbstractPort 6";
	public static final String ABSTRACTPORT_SMALLRJ45NOLINKPOPPEDOUT_GIF = "AbstractPort 7";
	public static final String ABSTRACTPORT_SMALLRJ45NOLINKPUSHEDIN_GIF = "AbstractPort 8";
	/**
	 * The menu label and the action command resolve to the same word here ("Enable" and
	 * "Disable"). If only the label row were edited, the two would differ, so code that tests the
	 * command has to read it through its own _MENUACTION key and not through the visible label.
	 */
	public static final String ABSTRACTPORT_ENABLE_MENU = "AbstractPort 9";
	public static final String ABSTRACTPORT_ENABLE_MENUACTION = "AbstractPort 10";
	public static final String ABSTRACTPORT_DISABLE_MENU = "AbstractPort 11";
	public static final String ABSTRACTPORT_DISABLE_MENUACTION = "AbstractPort 12";
	/**
	 * Resolves to "Port " with a trailing space, so "Port " + 3 gives "Port 3" without an added
	 * separator.
	 */
	public static final String ABSTRACTPORT_NAMEPREFIX = "AbstractPort 13";
	/**
	 * Each chart button has three rows: icon path, tooltip and action command. In the chart dialog
	 * the tooltip and action texts are identical, for example "Line Chart", whereas the GraphTable
	 * buttons use single-letter commands ("L", "A", "B", "P") with the same tooltips. An action
	 * handler therefore has to compare against the keys of its own dialog.
	 */
	public static final String CHARTDIALOG_STACKED_BUTTON_GIF = "ChartDialog 1";
	public static final String CHARTDIALOG_STACKED_BUTTON_TOOLTIP = "ChartDialog 2";
	public static final String CHARTDIALOG_STACKED_BUTTON_ACTION = "ChartDialog 3";
	public static final String CHARTDIALOG_HORIZONTAL_BUTTON_GIF = "ChartDialog 4";
	public static final String CHARTDIALOG_HORIZONTAL_BUTTON_TOOLTIP = "ChartDialog 5";
	public static final String CHARTDIALOG_HORIZONTAL_BUTTON_ACTION = "ChartDialog 6";
	public static final String CHARTDIALOG_LOGSCALE_BUTTON_GIF = "ChartDialog 7";
	public static final String CHARTDIALOG_LOGSCALE_BUTTON_TOOLTIP = "ChartDialog 8";
	public static final String CHARTDIALOG_LOGSCALE_BUTTON_ACTION = "ChartDialog 9";
	public static final String CHARTDIALOG_LINEGRAPH_BUTTON_GIF = "ChartDialog 10";
	public static final String CHARTDIALOG_LINEGRAPH_BUTTON_TOOLTIP = "ChartDialog 11";
	public static final String CHARTDIALOG_LINEGRAPH_BUTTON_ACTION = "ChartDialog 12";
	public static final String CHARTDIALOG_AREAGRAPH_BUTTON_GIF = "ChartDialog 13";
	public static final String CHARTDIALOG_AREAGRAPH_BUTTON_TOOLTIP = "ChartDialog 14";
	public static final String CHARTDIALOG_AREAGRAPH_BUTTON_ACTION = "ChartDialog 15";
	public static final String CHARTDIALOG_BARGRAPH_BUTTON_GIF = "ChartDialog 16";
	public static final String CHARTDIALOG_BARGRAPH_BUTTON_TOOLTIP = "ChartDialog 17";
	public static final String CHARTDIALOG_BARGRAPH_BUTTON_ACTION = "ChartDialog 18";
	public static final String CHARTDIALOG_PRINT_BUTTON_GIF = "ChartDialog 19";
	public static final String CHARTDIALOG_PRINT_BUTTON_TOOLTIP = "ChartDialog 20";
	public static final String CHARTDIALOG_PRINT_BUTTON_ACTION = "ChartDialog 21";
	/**
	 * Message text for the pie-chart case, which accepts only one dataset.
	 */
	public static final String CHARTDIALOG_PIECHART_SINGLE_DATASET = "ChartDialog 22";
	/**
	 * MessageFormat pattern "{0}, {1}": formatting it with "Port 1" and "Bytes" gives "Port 1,
	 * Bytes". If only one argument is passed, the second slot is printed as the literal text
	 * "{1}".
	 */
	public static final String CHARTDIALOG_TITLE_FORMAT = "ChartDialog 23";
	public static final String CHARTDIALOG_CLOSE_BUTTON_TOOLTIP = "ChartDialog 24";
	public static final String CHARTDIALOG_CLOSE_BUTTON_ACTION = "ChartDialog 25";
	/**
	 * Resolves to the plain words "print action", the same text as GraphTable 66.
	 */
	public static final String CHARTDIALOG_PRINT_ACTION = "ChartDialog 26";
	/**
	 * Resolves to "% ", since "%" + SPACE_STRING is joined at compile time; the trailing space
	 * separates the sign from whatever is appended next.
	 */
	public static final String CHARTMODEL_PERCENT = "ChartModel 1";
	public static final String CHARTMODEL_NUMERIC_DATA = "ChartModel 2";
	/**
	 * Resolves to the file extension ".eval14", leading dot included, so it can be appended
	 * directly to a base file name.
	 */
	public static final String DM_EVAL_FILE_EXT = "DM 1";
	/**
	 * Usage text: a newline and a tab, a host placeholder, then every option with its argument
	 * form. Each option also has its own key (DM 15 to DM 27) holding just the flag, such as
	 * "-rd". Nothing derives one from the other, so renaming a flag means editing both the
	 * individual row and this summary.
	 */
	public static final String DM_USAGE = "DM 2";
	public static final String DM_BETA_THANKYOU_1 = "DM 3";
	public static final String DM_BETA_THANKYOU_2 = "DM 4";
	public static final String DM_BETA_THANKYOU_TITLE = "DM 5";
	public static final String DM_EVAL_THANKYOU_1 = "DM 6";
	public static final String DM_EVAL_THANKYOU_2 = "DM 7";
	public static final String DM_EVAL_THANKYOU_TITLE = "DM 8";
	/**
	 * MessageFormat pattern with four integer slots. Formatting it with 3, 4, 5, 6 gives "... 3
	 * Days 4 Hours 5 Minutes 6 seconds left ...". The integer style rounds to the nearest whole
	 * number, ties to even, so 2.5 prints as 2. Passing a String to a number slot makes
	 * MessageFormat throw IllegalArgumentException.
	 */
	public static final String DM_EVAL_THANKYOU_MSG_FORMAT = "DM 9";
	public static final String DM_EVAL_THANKYOU_MSG_TITLE = "DM 14";
	/**
	 * Each of these rows holds a single command-line flag, dash included, exactly as it appears in
	 * the DM 2 usage line.
	 */
	public static final String DM_USAGE_OUT = "DM 15";
	public static final String DM_USAGE_TRACE = "DM 16";
	public static final String DM_USAGE_READ = "DM 17";
	public static final String DM_USAGE_WRITE = "DM 18";
	public static final String DM_USAGE_TRAPPORT = "DM 19";
	public static final String DM_USAGE_TRAPLOG = "DM 20";
	public static final String DM_USAGE_SYSLOG = "DM 21";
	public static final String DM_USAGE_MULTIPLE = "DM 22";
	public static final String DM_USAGE_TREE = "DM 23";
	public static final String DM_USAGE_SOCKET = "DM 24";
	public static final String DM_USAGE_PROXY = "DM 25";
	public static final String DM_USAGE_CACHESERVER = "DM 26";
	public static final String DM_USAGE_ENCRYPT = "DM 27";
	/**
	 * Pieces for reporting bad arguments: "-foo" + the DM 28 text gives "-foo: bad", and the DM 29
	 * text + "-foo" gives "unknown option: -foo". The trailing and leading spaces are what
	 * separate the words.
	 */
	public static final String DM_BAD_SUFFIX = "DM 28";
	public static final String DM_UNKNOWN_OPTION = "DM 29";
	/**
	 * Despite the _GIF name, this resolves to a JPEG path, and unlike the other icon paths it
	 * begins with a slash. Class.getResource treats a leading slash as rooted at the top of the
	 * class path instead of at the caller's package.
	 */
	public static final String DM_SPLASH_GIF = "DM 30";
	public static final String DM_SPLASH_PREFIX = "DM 31";
	/**
	 * These rows hold bare method names ("createEvalFile", "main") rather than prose for the user.
	 */
	public static final String DM_CREATEEVALFILE = "DM 32";
	public static final String DM_MAIN = "DM 33";
	/**
	 * The Open label and action are the same text, but the collapse and expand actions carry an
	 * extra leading letter ("zCollapse All", "yExpand All"). Their action commands therefore never
	 * equal their visible labels, and code comparing commands must use the _MENUACTION keys.
	 */
	public static final String DM_OPEN_MENU = "DM 34";
	public static final String DM_OPEN_MENUACTION = "DM 35";
	public static final String DM_COLLAPSE_MENU = "DM 36";
	public static final String DM_COLLAPSE_MENUACTION = "DM 37";
	public static final String DM_EXPAND_MENU = "DM 38";
	public static final String DM_EXPAND_MENUACTION = "DM 39";
	/**
	 * The command text ends in a space after -root, so a directory name can be appended directly;
	 * with the DM 41 default this gives "... -root tftpdroot". The class path entry tftpd.jar is a
	 * relative path, so the launched process looks for it in its own working directory.
	 */
	public static final String DM_TFTP_EXECUTE = "DM 40";
	public static final String DM_TFTP_DIR_DEFAULT = "DM 41";
	/**
	 * Short pieces for DmDialog messages: a ": " separator, a ": timeout" suffix, and method names
	 * for callback and stateChanged.
	 */
	public static final String DMDIALOG_SEP = "DmDialog 1";
	public static final String DMDIALOG_CLOSE_BUTTON_ACTION = "DmDialog 2";
	public static final String DMDIALOG_TIMEOUT = "DmDialog 3";
	public static final String DMDIALOG_CALLBACK = "DmDialog 4";
	public static final String DMDIALOG_STATECHANGED = "DmDialog 5";
	/**
	 * Every DMFilterDialog key, like the DMMibNode keys further down, begins with a space. Typing
	 * "DMFilterDialog 1" without that space misses the row and makes getString throw
	 * MissingResourceException, so lookups have to go through these constants.
	 */
	public static final String DMFILTERDIALOG_FILTER_BUTTON_TOOLTIP = " DMFilterDialog 1";
	public static final String DMFILTERDIALOG_FILTER_BUTTON_ACTION = " DMFilterDialog 2";
	public static final String DMFILTERDIALOG_CLOSE_BUTTON_TOOLTIP = " DMFilterDialog 3";
	public static final String DMFILTERDIALOG_CLOSE_BUTTON_ACTION = " DMFilterDialog 4";
	public static final String DMFILTERDIALOG_ALLRECORDS = " DMFilterDialog 5";
	public static final String DMFILTERDIALOG_AND_RADIOBUTTON = " DMFilterDialog 6";
	public static final String DMFILTERDIALOG_AND_RADIOBUTTON_ACTION = " DMFilterDialog 7";
	public static final String DMFILTERDIALOG_OR_RADIOBUTTON = " DMFilterDialog 8";
	public static final String DMFILTERDIALOG_OR_RADIOBUTTON_ACTION = " DMFilterDialog 9";
	public static final String DMFILTERDIALOG_CONDITION_LABEL = " DMFilterDialog 10";
	public static final String DMFILTERDIALOG_COLUMN_LABEL = " DMFilterDialog 11";
	public static final String DMFILTERDIALOG_CONTAINS_LABEL = " DMFilterDialog 12";
	/**
	 * The two criteria rows enclose a column name in quotes: the first text + "Speed" + the second
	 * text gives a message with "Speed" in quotes, after which the text continues on a new line
	 * with "or uncheck this column."
	 */
	public static final String DMFILTERDIALOG_CRITERIA = " DMFilterDialog 13";
	public static final String DMFILTERDIALOG_CRITERIA2 = " DMFilterDialog 14";
	public static final String DMFILTERDIALOG_FILTER_CRITERIA = " DMFilterDialog 15";
	public static final String DMFILTERDIALOG_NORECORD_FOUND = " DMFilterDialog 16";
	/**
	 * Status texts for no rows, one row and many rows, plus a "{0}" pattern that only echoes its
	 * first argument. The plural text reads argument index 1, not 0, so MessageFormat.format("{1}
	 * rows", x, 7) gives "7 rows". Called with a single argument, it would print "{1} rows"
	 * literally.
	 */
	public static final String DMFILTERDIALOG_STATUS_FORMAT = " DMFilterDialog 17";
	public static final String DMFILTERDIALOG_STATUS_FORMAT1 = " DMFilterDialog 18";
	public static final String DMFILTERDIALOG_STATUS_FORMAT2 = " DMFilterDialog 19";
	public static final String DMFILTERDIALOG_STATUS_FORMAT3 = " DMFilterDialog 20";
	public static final String DMMIBNODE_PE_INVALID = " DMMibNode 1";
	/**
	 * The two DAT version rows surround two version numbers: the first text + 3 + the second text
	 * + 4 gives "DAT file is v3, expected v4".
	 */
	public static final String DMMIBNODE_DAT_VERSION = " DMMibNode 2";
	public static final String DMMIBNODE_DAT_VERSION2 = " DMMibNode 3";
	public static final String DMMIBNODE_MALFORM_IPADDR = " DMMibNode 4";
	public static final String DMMIBNODE_CLASSNAME = " DMMibNode 5";
	public static final String DMMIBNODE_MALFORM_NUM = " DMMibNode 6";
	/**
	 * DMPanel rows mix message prefixes that end in ": " or a space, ready for a value to be
	 * appended, with icon paths and button texts; the help label and its action are the same
	 * "Help..." text.
	 */
	public static final String DMPANEL_BAD_MIBVAR_INDEX = "DMPanel 1";
	public static final String DMPANEL_CLOSE_BUTTON_GIF = "DMPanel 2";
	public static final String DMPANEL_CLOSE_BUTTON_TOOLTIP = "DMPanel 3";
	public static final String DMPANEL_CLOSE_BUTTON_ACTION = "DMPanel 4";
	public static final String DMPANEL_HELP_BUTTON_GIF = "DMPanel 5";
	public static final String DMPANEL_HELP_BUTTON = "DMPanel 6";
	public static final String DMPANEL_HELP_BUTTON_ACTION = "DMPanel 7";
	/**
	 * Resolves to ".0". An IPv4 address written as text whose last octet is zero ends with this
	 * string, so endsWith can test for that case.
	 */
	public static final String DMPANEL_END_ZERO_IPADDR = "DMPanel 8";
	/**
	 * Formatting with 20 gives "Cannot change more than 20 variables"; the slot uses integer
	 * style, so the argument has to be a Number.
	 */
	public static final String DMPANEL_CANT_CHANGE_FORMAT = "DMPanel 9";
	/**
	 * Takes a name and three integers. In an English locale, format(pattern, "Mtu", 70000, 1,
	 * 65535) gives "Mtu: 70,000 is not a valid value." followed by a newline and "Valid values are
	 * in the range of 1..65,535". The integer style adds grouping separators that depend on the
	 * locale.
	 */
	public static final String DMPANEL_INVALID_VALUE_FORMAT = "DMPanel 11";
	/**
	 * Takes a name, the entered length and the maximum: ("sysName", 300, 255) gives "sysName:
	 * Entry is too long (300 characters)", then a newline, a leading space and "Maximum string
	 * length is 255 characters".
	 */
	public static final String DMPANEL_MAX_CHARS_FORMAT = "DMPanel 14";
	public static final String DMPANEL_UNKNOWN_VALUE = "DMPanel 17";
	public static final String DMPANEL_PORTSET = "DMPanel 18";
	public static final String DMPANEL_GENERIC_ERROR = "DMPanel 19";
	public static final String DMPANEL_NA = "DMPanel 20";
	public static final String DMPANEL_UNKNOWN = "DMPanel 21";
	public static final String DMPANEL_GETMIBVARIABLEFORMAT = "DMPanel 22";
	public static final String DMPANEL_NOT_DEFINED = "DMPanel 23";
	/**
	 * Paired messages: the FORMAT1 rows name only the object in {0}, while the FORMAT2 rows add a
	 * range built from integer slots {1} and {2}. With ("x", 1, 10), the second reads "...Valid
	 * values range from 1 to 10".
	 */
	public static final String DMPANEL_BADVALUE_FORMAT1 = "DMPanel 24";
	public static final String DMPANEL_BADVALUE_FORMAT2 = "DMPanel 25";
	/**
	 * Resolves to "No Such Name Error at: {0}". {0} takes the name of the object that caused the
	 * error.
	 */
	public static final String DMPANEL_NOSUCHNAME_FORMAT = "DMPanel 27";
	public static final String DMPANEL_TEAROFF_MENU = "DMPanel 28";
	public static final String DMPANEL_DOCK_MENU = "DMPanel 29";
	public static final String DMPANEL_BROWSE_MENU = "DMPanel 30";
	public static final String DMPANEL_CLOSE_BUTTON_TOOLTIP2 = "DMPanel 31";
	public static final String DMPANEL_INVALID_LONGVALUE_FORMAT = "DMPanel 32";
	public static final String DMPANEL_WRONGVALUE_FORMAT1 = "DMPanel 33";
	public static final String DMPANEL_WRONGVALUE_FORMAT2 = "DMPanel 34";
	/**
	 * Each row from here to DMPanel 42 is the text for one SNMP error-status condition. The format
	 * rows put the affected object in {0}, e.g. "No Access Error for: sysName".
	 */
	public static final String DMPANEL_RESOURCEUNAVAIL_ERROR = "DMPanel 35";
	public static final String DMPANEL_COMMITFAILED = "DMPanel 36";
	public static final String DMPANEL_NOACCESS_FORMAT = "DMPanel 37";
	public static final String DMPANEL_NOCREATION_FORMAT = "DMPanel 38";
	public static final String DMPANEL_NOTWRITABLE_FORMAT = "DMPanel 39";
	public static final String DMPANEL_INCONSISTENTNAME_FORMAT = "DMPanel 40";
	public static final String DMPANEL_AUTHORIZATIONERROR_FORMAT = "DMPanel 41";
	public static final String DMPANEL_INCONSISTENTVALUE_FORMAT = "DMPanel 42";
	/**
	 * Names of sixteen SNMP textual conventions, kept as plain text. TC_PORTSET and
	 * DMPANEL_PORTSET are different keys that both resolve to "PortSet".
	 */
	public static final String TC_INTERFACEINDEX = "TC 1";
	public static final String TC_IDLIST = "TC 2";
	public static final String TC_IPADDRESSNONE = "TC 3";
	public static final String TC_IPADDRESSANY = "TC 4";
	public static final String TC_MACADDRESS = "TC 5";
	public static final String TC_PHYSADDRESS = "TC 6";
	public static final String TC_ATMADDR = "TC 7";
	public static final String TC_ATMLANEADDRESS = "TC 8";
	public static final String TC_IPXADDRESS = "TC 9";
	public static final String TC_DISPLAYSTRING = "TC 10";
	public static final String TC_BITSET = "TC 11";
	public static final String TC_SLBREALSERVERINFOSTATE = "TC 12";
	public static final String TC_TRUTHVALUE = "TC 13";
	public static final String TC_PORTSET = "TC 14";
	public static final String TC_NETMASK = "TC 15";
	public static final String TC_SLBVIRTSERVICESINFOSTATE = "TC 16";
	/**
	 * Short fragments for socket messages: a "receiver: " prefix with a trailing space and a "bad
	 * args" message.
	 */
	public static final String DMSOCKET_RECEIVER = "DmSocket 1";
	public static final String DMSOCKET_BADARGS = "DmSocket 2";
	/**
	 * Trap-log texts: "Unknown", a " , " separator padded on both sides, and a variant marking a
	 * PDU the log shows as encrypted.
	 */
	public static final String DMTRAPLOG_UNKNOWN = "DMTrapLog 1";
	public static final String DMTRAPLOG_SEP = "DMTrapLog 2";
	public static final String DMTRAPLOG_UNKNOWN_ENCRYPT = "DMTrapLog 3";
	/**
	 * Minimum JVM version text, paired with a message that names the same minimum in words; the
	 * two rows have to be edited together to stay consistent.
	 */
	public static final String DEVICEMANAGER_LOWEST_JVM_VERSION = "DeviceManager 1";
	public static final String DEVICEMANAGER_LOWEST_JVM_VERSION_MSG = "DeviceManager 2";
	public static final String DEVICEMANAGER_ERROR_LOAD_RESOURCES = "DeviceManager 3";
	public static final String DEVICEMANAGER_UNKNOWN_BUILD = "DeviceManager 4";
	public static final String DEVICEMANAGER_CONSTRUCTOR = "DeviceManager 5";
	public static final String DEVICEMANAGER_ENG_BUILD = "DeviceManager 6";
	/**
	 * Prompt text for the older dm.ini file (DM_INI) and the title shown with it; the message says
	 * the data has already been moved into preference storage.
	 */
	public static final String DEVICEMANAGER_LEGACY_DMINI = "DeviceManager 7";
	public static final String DEVICEMANAGER_DELETE_DMINI = "DeviceManager 8";
	public static final String DEVICEMANAGER_EMS_ICON = "DeviceManager 9";
	public static final String DEVICEMANAGER_REDISCOVER_QUESTION = "DeviceManager 10";
	public static final String DEVICEMANAGER_REDISCOVER_TITLE = "DeviceManager 11";
	public static final String DEVICEMANAGER_TRAPS_DISABLED = "DeviceManager 12";
	public static final String DEVICEMANAGER_SYSLOG_DISABLED = "DeviceManager 13";
	/**
	 * " - Log" begins with a spaced dash, so it can be appended directly to a device or window
	 * name.
	 */
	public static final String DEVICEMANAGER_LOG_SUFFIX = "DeviceManager 14";
	public static final String DEVICEMANAGER_EXITACTION = "DeviceManager 15";
	public static final String DEVICEMANAGER_DONE_STATUS = "DeviceManager 16";
	public static final String DEVICEMANAGER_SEP = "DeviceManager 17";
	public static final String DEVICEMANAGER_DEVICEACTION = "DeviceManager 18";
	public static final String DEVICEMANAGER_NOSUCHMETHOD = "DeviceManager 19";
	public static final String DEVICEMANAGER_NOTFOUND = "DeviceManager 20";
	/**
	 * Three platform forms of a telnet command, each ending in a space so a host name can be
	 * appended: the WIN variant + "sw1" gives "telnet.exe sw1". The Unix form runs telnet inside a
	 * terminal window with colour and scrollbar options.
	 */
	public static final String DEVICEMANAGER_WIN2K_TELNET_CMD = "DeviceManager 21";
	public static final String DEVICEMANAGER_WIN_TELNET_CMD = "DeviceManager 22";
	public static final String DEVICEMANAGER_UNIX_TELNET_CMD = "DeviceManager 23";
	public static final String DEVICEMANAGER_LOGO_GIF = "DeviceManager 24";
	/**
	 * About-box pieces. ABOUTBOX_1 and ABOUTBOX_3 begin with a newline, ABOUTBOX_4_5 is two
	 * newlines, and ABOUTBOX_6 ends in one, so joining the pieces in order with values between
	 * them produces separate lines.
	 */
	public static final String DEVICEMANAGER_ABOUTBOX_1 = "DeviceManager 25";
	public static final String DEVICEMANAGER_ABOUTBOX_2 = "DeviceManager 26";
	public static final String DEVICEMANAGER_ABOUTBOX_3 = "DeviceManager 27";
	public static final String DEVICEMANAGER_ABOUTBOX_4_5 = "DeviceManager 28";
	public static final String DEVICEMANAGER_ABOUTBOX_6 = "DeviceManager 29";
	public static final String DEVICEMANAGER_ABOUT_TITLE = "DeviceManager 30";
	public static final String DEVICEMANAGER_ABOUT_COL1 = "DeviceManager 31";
	/**
	 * Resolves to "help.html", a bare file name with no directory, plus a fallback message used as
	 * the no-help text.
	 */
	public static final String DEVICEMANAGER_HELPFILE = "DeviceManager 32";
	public static final String DEVICEMANAGER_NOHELP = "DeviceManager 33";
	/**
	 * Two pieces of an HTTP/1.0 request placed around a path: "GET " + "/index.html" + the second
	 * piece gives a request line that ends in CR LF followed by a further LF.
	 */
	public static final String DEVICEMANAGER_UPGRADE_GET1 = "DeviceManager 34";
	public static final String DEVICEMANAGER_UPGRADE_GET2 = "DeviceManager 35";
	/**
	 * Resolves to the literal text "<TITLE>", an HTML tag as a plain string, not as a message.
	 */
	public static final String DEVICEMANAGER_UPGRADE_TITLEHTML = "DeviceManager 36";
	/**
	 * Rows such as this one contain an apostrophe ("Can't"). MessageFormat treats a single quote
	 * as a quoting character and drops it, so such rows print correctly only while they are used
	 * as plain text; in a pattern, a literal apostrophe has to be written as two.
	 */
	public static final String DEVICEMANAGER_DONT_KNOW_LATEST_VERSION = "DeviceManager 37";
	public static final String DEVICEMANAGER_UPGRADE_QUESTION = "DeviceManager 38";
	public static final String DEVICEMANAGER_UPGRADE_TITLE = "DeviceManager 39";
	public static final String DEVICEMANAGER_LATEST_VERSION_ALREADY = "DeviceManager 40";
	public static final String DEVICEMANAGER_CLOSE_MENU = "DeviceManager 41";
	public static final String DEVICEMANAGER_CLOSE_MENUACTION = "DeviceManager 42";
	public static final String DEVICEMANAGER_DELETE_MENU = "DeviceManager 43";
	public static final String DEVICEMANAGER_DELETE_MENUACTION = "DeviceManager 44";
	/**
	 * "UserTree.xml" is the default file name for preference export and import. The IO and BS rows
	 * are the messages for the two failure kinds the export and import texts name: an I/O
	 * exception and a backing-store exception.
	 */
	public static final String DEVICEMANAGER_DEFAULT_PREF_FILE = "DeviceManager 45";
	public static final String DEVICEMANAGER_EXPORT_PREF_TITLE = "DeviceManager 46";
	public static final String DEVICEMANAGER_EXPORT_IO_EXCEPTION = "DeviceManager 47";
	public static final String DEVICEMANAGER_EXPORT_BS_EXCEPTION = "DeviceManager 48";
	public static final String DEVICEMANAGER_LOGGER_TITLE = "DeviceManager 49";
	public static final String DEVICEMANAGER_IMPORT_PREF_TITLE = "DeviceManager 50";
	public static final String DEVICEMANAGER_IMPORT_IO_EXCEPTION = "DeviceManager 51";
	public static final String DEVICEMANAGER_IMPORT_BS_EXCEPTION = "DeviceManager 52";
	public static final String DEVICEMANAGER_LATEST_VERSION = "DeviceManager 53";
	public static final String DEVICEMANAGER_ABOUT_ERROR_MSG = "DeviceManager 54";
	public static final String DEVICEMANAGER_PING_MENU = "DeviceManager 55";
	public static final String DEVICEMANAGER_PING_MENUACTION = "DeviceManager 56";
	/**
	 * TELNET_MENU and TELNET_MENUACTION have the same key text, "DeviceManager 57", so both look
	 * up one row. Each of the two table lines for them holds "Telnet...", so either constant
	 * returns that word.
	 */
	public static final String DEVICEMANAGER_TELNET_MENU = "DeviceManager 57";
	public static final String DEVICEMANAGER_TELNET_MENUACTION = "DeviceManager 57";
	public static final String DEVICEMANAGER_HELP_MAP_FILE = "DeviceManager 58";
	/**
	 * Confirmation texts for clearing all preferences and a notice that the application has to be
	 * restarted for the new preference state to take effect.
	 */
	public static final String DEVICEMANAGER_CLEAR_PREFS_TITLE = "DeviceManager 59";
	public static final String DEVICEMANAGER_CLEAR_PREFS = "DeviceManager 60";
	public static final String DEVICEMANAGER_INIT_PREFS = "DeviceManager 61";
	/**
	 * The display-preference action has an extra leading "x" that the label lacks, so the command
	 * string never equals the visible menu text.
	 */
	public static final String DEVICEMANAGER_DISPLAYPREF_MENU = "DeviceManager 62";
	public static final String DEVICEMANAGER_DISPLAYPREF_MENUACTION = "DeviceManager 63";
	/**
	 * Title pieces: PORT_SUFFIX, GRAPH_SUFFIX and SONET_SUFFIX begin with a spaced dash so they
	 * follow other text, CARD_SUFFIX starts with a slash, and PORT_PREFIX has no leading
	 * separator, so it can begin a string.
	 */
	public static final String DIALOGLISTENER_SEP = "DialogListener 1";
	public static final String DIALOGLISTENER_PORT_SUFFIX = "DialogListener 2";
	public static final String DIALOGLISTENER_CARD_SUFFIX = "DialogListener 3";
	public static final String DIALOGLISTENER_GRAPH_SUFFIX = "DialogListener 4";
	public static final String DIALOGLISTENER_PORT_PREFIX = "DialogListener 5";
	public static final String DIALOGLISTENER_SONET_SUFFIX = "DialogListener 6";
	/**
	 * Method-name rows ("invokeDialog", "invokeDialog2", "reopenDeviceDialogs") sit between
	 * message prefixes that end in ": " or a space, ready for a method name to be appended.
	 */
	public static final String DIALOGLISTENER_INVOKEDIALOG1 = "DialogListener 7";
	public static final String DIALOGLISTENER_SEP2 = "DialogListener 8";
	public static final String DIALOGLISTENER_CANT_ACCESS_METHOD = "DialogListener 9";
	public static final String DIALOGLISTENER_INVOKEDIALOG2 = "DialogListener 10";
	public static final String DIALOGLISTENER_NOSUCHMETHOD = "DialogListener 11";
	public static final String DIALOGLISTENER_REOPENDEVICEDIALOGS = "DialogListener 12";
	/**
	 * Both timeout messages begin with a space so that a device name can go in front: "sw1" + the
	 * text gives "sw1 timed out." followed by four numbered causes, one per line. The v3 variant
	 * differs only in cause 3.
	 */
	public static final String DISCOVER_TIMEOUT_MSG = "Discover 1";
	public static final String DISCOVER_TIMEOUT_V3_MSG = "Discover 2";
	/**
	 * Short fragments, "Timeout" and "noSuchName", that differ in case style; their exact case
	 * matters to any comparison made with them.
	 */
	public static final String DISCOVER_TIMEOUT_EX_PREFIX = "Discover 3";
	public static final String DISCOVER_NOSUCHNAME_EX_PREFIX = "Discover 4";
	/**
	 * Both null-response texts begin with ": " so they follow a device name; the DMS variant in
	 * Discover 20 asks about MIB access instead of the read community.
	 */
	public static final String DISCOVER_NULL_RESPONSE = "Discover 5";
	public static final String DISCOVER_CLASS_NEWINST = "Discover 6";
	/**
	 * Prefixes ending in a space, followed by a port number: "Can't open trap port: " + 162 gives
	 * "Can't open trap port: 162".
	 */
	public static final String DISCOVER_CANT_OPEN_TRAPPORT = "Discover 7";
	public static final String DISCOVER_CANT_OPEN_SYSLOGPORT = "Discover 8";
	public static final String DISCOVER_SEP = "Discover 9";
	public static final String DISCOVER_SEP2 = "Discover 10";
	/**
	 * Discover 9 to 11 are spacing pieces: a ": " separator, a padded " , ", and a run of spaces
	 * for indentation.
	 */
	public static final String DISCOVER_SPACER = "Discover 11";
	public static final String DISCOVER_OPEN = "Discover 12";
	public static final String DISCOVER_OPENV3 = "Discover 13";
	/**
	 * SNMPv3 failure texts. Three of them begin with the name of the USM statistics counter that
	 * reports the condition, followed by a plain-language reading after the semicolon.
	 */
	public static final String DISCOVER_NULL_ENGINEID = "Discover 14";
	public static final String DISCOVER_INVALID_USER = "Discover 15";
	public static final String DISCOVER_INVALID_PASSWORD = "Discover 16";
	public static final String DISCOVER_UNKNOWN_ERROR = "Discover 17";
	public static final String DISCOVER_ZERO_ENGINE = "Discover 18";
	public static final String DISCOVER_INVALID_PRIVACY = "Discover 19";
	public static final String DISCOVER_NULL_MIBACCESS = "Discover 20";
	public static final String DISCOVER_LOADDMS = "Discover 21";
	public static final String DISCOVER_SEP3 = "Discover 22";
	public static final String DISCOVER_SEP4 = "Discover 23";
	public static final String DISCOVER_TRAPREG_FAILED = "Discover 24";
	/**
	 * The card-failure rows build one message: row 1 + slot list + row 2 or row 2a (they differ
	 * only in the software name) + row 3 + row 4 or row 5 (they differ only in the product name) +
	 * row 6. With slot list "3,5" the message begins "Cards in slots: 3,5 are running".
	 */
	public static final String DISCOVER_CARDFAILED_1 = "Discover 25";
	public static final String DISCOVER_CARDFAILED_2 = "Discover 26";
	public static final String DISCOVER_CARDFAILED_3 = "Discover 27";
	public static final String DISCOVER_CARDFAILED_4 = "Discover 28";
	public static final String DISCOVER_CARDFAILED_5 = "Discover 29";
	public static final String DISCOVER_CARDFAILED_6 = "Discover 30";
	public static final String DISCOVER_NOTFOUND = "Discover 31";
	public static final String DISCOVER_SENDPDU = "Discover 32";
	/**
	 * Numbered 33 but listed in the table before Discover 26. Lookup goes by key text, not by row
	 * position, so the order of rows has no effect.
	 */
	public static final String DISCOVER_CARDFAILED_2a = "Discover 33";
	/**
	 * Default SNMP community strings, "public" for reading and "private" for writing, plus a
	 * method name.
	 */
	public static final String DMENGINE_DEFAULT_READ_COMM = "DMEngine 1";
	public static final String DMENGINE_DEFAULT_WRITE_COMM = "DMEngine 2";
	public static final String DMENGINE_EXECUTETASK = "DMEngine 3";
	/**
	 * The Remove All and Replace actions carry an extra leading letter ("ERemove All",
	 * "UReplace"), so they differ from their labels; the Add and Remove actions equal their
	 * labels.
	 */
	public static final String DMTABLEFILTER_ADD_BUTTON = "DMTableFilter 1";
	public static final String DMTABLEFILTER_ADD_BUTTON_ACTION = "DMTableFilter 2";
	public static final String DMTABLEFILTER_REMOVE_BUTTON = "DMTableFilter 3";
	public static final String DMTABLEFILTER_REMOVE_BUTTON_ACTION = "DMTableFilter 4";
	public static final String DMTABLEFILTER_REMOVEALL_BUTTON = "DMTableFilter 5";
	public static final String DMTABLEFILTER_REMOVEALL_BUTTON_ACTION = "DMTableFilter 6";
	public static final String DMTABLEFILTER_REPLACE_BUTTON = "DMTableFilter 7";
	public static final String DMTABLEFILTER_REPLACE_BUTTON_ACTION = "DMTableFilter 8";
	public static final String DMTABLEFILTER_FILTER_BUTTON_TOOLTIP = "DMTableFilter 9";
	public static final String DMTABLEFILTER_FILTER_BUTTON_ACTION = "DMTableFilter 10";
	public static final String DMTABLEFILTER_CLOSE_BUTTON_TOOLTIP = "DMTableFilter 11";
	public static final String DMTABLEFILTER_CLOSE_BUTTON_ACTION = "DMTableFilter 12";
	public static final String DMTABLEFILTER_HELP_BUTTON_TOOLTIP = "DMTableFilter 13";
	public static final String DMTABLEFILTER_HELP_BUTTON_ACTION = "DMTableFilter 14";
	/**
	 * Column headings for the filter builder ("Column", "which", "value") and the caption above
	 * them.
	 */
	public static final String DMTABLEFILTER_COLUMN_1 = "DMTableFilter 15";
	public static final String DMTABLEFILTER_COLUMN_2 = "DMTableFilter 16";
	public static final String DMTABLEFILTER_COLUMN_3 = "DMTableFilter 17";
	public static final String DMTABLEFILTER_COLUMN_4 = "DMTableFilter 18";
	/**
	 * The column-list, operation and conjunction controls use single-letter commands ("L", "O",
	 * "J"). "L" is also the GraphTable line-chart command, so a handler receiving events from both
	 * dialogs could not tell them apart by text alone.
	 */
	public static final String DMTABLEFILTER_COLUMNLIST_ACTION = "DMTableFilter 19";
	/**
	 * Operator labels shown in the filter builder, in upper case with spaces; as displayed text, a
	 * change here also changes any comparison made against these words.
	 */
	public static final String DMTABLEFILTER_CONTAINS_OPER = "DMTableFilter 20";
	public static final String DMTABLEFILTER_IS_GREATER_THAN_OPER = "DMTableFilter 21";
	public static final String DMTABLEFILTER_IS_LESS_THAN_OPER = "DMTableFilter 22";
	public static final String DMTABLEFILTER_EQUALS_OPER = "DMTableFilter 23";
	public static final String DMTABLEFILTER_DOES_NOT_EQUAL_OPER = "DMTableFilter 24";
	public static final String DMTABLEFILTER_OPERATIONS_ACTION = "DMTableFilter 25";
	/**
	 * Conjunction choices "END", "AND" and "OR". The "AND" and "OR" texts are identical to the
	 * DMFilterDialog radio-button rows, though under different keys.
	 */
	public static final String DMTABLEFILTER_CONJUGATE_END = "DMTableFilter 26";
	public static final String DMTABLEFILTER_CONJUGATE_AND = "DMTableFilter 27";
	public static final String DMTABLEFILTER_CONJUGATE_OR = "DMTableFilter 28";
	public static final String DMTABLEFILTER_CONJUGATE_ACTION = "DMTableFilter 29";
	public static final String DMTABLEFILTER_PARAMETER_ACTION = "DMTableFilter 30";
	public static final String DMTABLEFILTER_BUILDFILTERHELP = "DMTableFilter 31";
	/**
	 * Same zero, one and many status texts as the DMFilterDialog rows, with the same rule: the
	 * plural form reads argument index 1, so the count has to be passed second.
	 */
	public static final String DMTABLEFILTER_STATUS_FORMAT = "DMTableFilter 32";
	public static final String DMTABLEFILTER_TITLE_SUFFIX = "DMTableFilter 33";
	public static final String DMTABLEFILTER_NOROWSFOUND = "DMTableFilter 34";
	public static final String DMTABLEFILTER_STATUS_FORMAT1 = "DMTableFilter 35";
	public static final String DMTABLEFILTER_STATUS_FORMAT2 = "DMTableFilter 36";
	public static final String DMTABLEFILTER_STATUS_FORMAT3 = "DMTableFilter 37";
	/**
	 * A run of underscores used as a fill string; its length sets how much space it covers when
	 * shown.
	 */
	public static final String EDITFORM_FILLSTRING = "EditForm 1";
	/**
	 * Formatting with 1 and 32 gives "1..32 characters"; the ".." between the slots is literal
	 * text.
	 */
	public static final String EDITFORM_CHARACTERS_FORMAT = "EditForm 2";
	public static final String EDITFORM_INDEX = "EditForm 3";
	public static final String EDITFORM_PORT_HEADER = "EditForm 4";
	public static final String EDITFORM_NUMBER = "EditForm 5";
	/**
	 * Resolves to "1..", so appending an upper bound gives a range: "1.." + 24 yields "1..24".
	 */
	public static final String EDITFORM_1RANGE = "EditForm 6";
	public static final String EDITFORM_APPLY_GIF = "EditForm 7";
	public static final String EDITFORM_APPLY_TOOLTIP = "EditForm 8";
	public static final String EDITFORM_APPLY_ACTION = "EditForm 9";
	public static final String EDITFORM_REFRESH_GIF = "EditForm 10";
	public static final String EDITFORM_REFRESH_TOOLTIP = "EditForm 11";
	public static final String EDITFORM_REFRESH_ACTION = "EditForm 12";
	public static final String EDITFORM_MAKE_SELECTION = "EditForm 13";
	public static final String EDITFORM_BADPORT = "EditForm 14";
	public static final String EDITFORM_MAXBYTES = "EditForm 15";
	public static final String EDITFORM_SEP = "EditForm 16";
	public static final String EDITFORM_EXPECTED_INT = "EditForm 17";
	public static final String EDITFORM_STOP_TOOLTIP = "EditForm 18";
	public static final String EDITFORM_STOP_ACTION = "EditForm 19";
	/**
	 * Formatting with 3 and 10 gives "fetching 3/10". Both slots use integer style, so both
	 * arguments have to be Numbers.
	 */
	public static final String EDITFORM_FETCHING_FORMAT = "EditForm 22";
	public static final String EDITFORM_TIMEOUT_FORMAT = "EditForm 23";
	public static final String EDITFORM_SNMP_ERROR = "EditForm 24";
	public static final String EDITFORM_ZERO_ADDRESS = "EditForm 25";
	public static final String EDITFORM_STOPPED = "EditForm 26";
	/**
	 * The pattern uses slots 0 and 2 and skips 1, so at least three arguments are needed for the
	 * second slot to fill: ("12:00", x, "3 rows") gives "timeout at 12:00 3 rows". The three
	 * companion rows are the same zero, one and many texts used elsewhere.
	 */
	public static final String EDITFORM_STATUS_TIMEOUTAT_FORMAT = "EditForm 27";
	public static final String EDITFORM_STATUS_TIMEOUTAT_FORMAT1 = "EditForm 28";
	public static final String EDITFORM_STATUS_TIMEOUTAT_FORMAT2 = "EditForm 29";
	public static final String EDITFORM_STATUS_TIMEOUTAT_FORMAT3 = "EditForm 30";
	public static final String EDITFORM_PRINT_TOOLTIP = "EditForm 31";
	public static final String EDITFORM_STOP_GIF = "EditForm 32";
	/**
	 * "{0} {1}:" joins two values with a space and ends with a colon, e.g. ("Port", 3) gives "Port
	 * 3:".
	 */
	public static final String EDITFORM_ALIAS_INSTANCE_FORMAT = "EditForm 33";
	public static final String EDITGRAPHTABLE_BUTTON = "EditGraphTable 1";
	public static final String EDITGRAPHTABLE_BUTTON_ACTION = "EditGraphTable 2";
	/**
	 * "{0} - {1}" joins two texts with a spaced dash, e.g. ("sw1", "Graph") gives "sw1 - Graph";
	 * GraphTable 65 is the same pattern under another key.
	 */
	public static final String EDITGRAPHTABLE_SEP_FORMAT = "EditGraphTable 3";
	/**
	 * EditTable action commands are short codes, and they are case-sensitive: paste is "P" and
	 * print is "p". A case-insensitive comparison such as equalsIgnoreCase would confuse the two.
	 */
	public static final String EDITTABLE_COPY_BUTTON_GIF = "EditTable 1";
	public static final String EDITTABLE_COPY_BUTTON_TOOLTIP = "EditTable 2";
	public static final String EDITTABLE_COPY_BUTTON_ACTION = "EditTable 3";
	public static final String EDITTABLE_PASTE_BUTTON_GIF = "EditTable 4";
	public static final String EDITTABLE_PASTE_BUTTON_TOOLTIP = "EditTable 5";
	public static final String EDITTABLE_PASTE_BUTTON_ACTION = "EditTable 6";
	public static final String EDITTABLE_RESET_BUTTON_GIF = "EditTable 7";
	/**
	 * The reset tooltip text names the Ctrl+Z shortcut itself, so the text has to match whatever
	 * key binding the table actually uses.
	 */
	public static final String EDITTABLE_RESET_BUTTON_TOOLTIP = "EditTable 8";
	public static final String EDITTABLE_RESET_BUTTON_ACTION = "EditTable 9";
	public static final String EDITTABLE_SAVE_BUTTON_GIF = "EditTable 10";
	public static final String EDITTABLE_SAVE_BUTTON_TOOLTIP = "EditTable 11";
	public static final String EDITTABLE_SAVE_BUTTON_ACTION = "EditTable 12";
	public static final String EDITTABLE_PRINT_BUTTON_GIF = "EditTable 13";
	public static final String EDITTABLE_PRINT_BUTTON_TOOLTIP = "EditTable 14";
	public static final String EDITTABLE_PRINT_BUTTON_ACTION = "EditTable 15";
	public static final String EDITTABLE_INSERT_BUTTON_TOOLTIP = "EditTable 16";
	public static final String EDITTABLE_INSERT_BUTTON_ACTION = "EditTable 17";
	public static final String EDITTABLE_DELETE_BUTTON_TOOLTIP = "EditTable 18";
	public static final String EDITTABLE_DELETE_BUTTON_ACTION = "EditTable 19";
	public static final String EDITTABLE_FILTER_BUTTON_TOOLTIP = "EditTable 20";
	public static final String EDITTABLE_FILTER_BUTTON_ACTION = "EditTable 21";
	/**
	 * "deleted." alone, or "deleted. ({0})" with a detail in brackets.
	 */
	public static final String EDITTABLE_DELETED = "EditTable 22";
	public static final String EDITTABLE_DELETED_FORMAT = "EditTable 23";
	/**
	 * The "..." status forms count with {1,number,integer}, while EditTable 42 to 44 use plain
	 * {1}. With a Number argument both add locale grouping, e.g. 1500 prints as "1,500 rows", but
	 * only the integer style rounds away fractions.
	 */
	public static final String EDITTABLE_STATUS_SUFFIX_FORMAT1 = "EditTable 25";
	public static final String EDITTABLE_STATUS_2_FORMAT = "EditTable 26";
	public static final String EDITTABLE_TIMEOUT_STATUS_FORMAT = "EditTable 28";
	public static final String EDITTABLE_UNHANDLED = "EditTable 29";
	public static final String EDITTABLE_READONLY_DELETE = "EditTable 30";
	public static final String EDITTABLE_DELETE_CONFIRM = "EditTable 31";
	/**
	 * "*.txt" is a file-name wildcard pattern, not a plain extension like DM 1, so it suits a
	 * filter description or a glob match.
	 */
	public static final String EDITTABLE_EXPORT_EXT = "EditTable 32";
	public static final String EDITTABLE_ACTIONPERFORMED = "EditTable 33";
	/**
	 * EditTable 34 and 41 hold the same "{0}, {1} - Filter" pattern, so editing one row leaves the
	 * other unchanged.
	 */
	public static final String EDITTABLE_FILTER_SUFFIX_FORMAT = "EditTable 34";
	public static final String EDITTABLE_READONLY_MODIFY = "EditTable 35";
	public static final String EDITTABLE_INSERT_SUFFIX = "EditTable 36";
	public static final String EDITTABLE_SEP = "EditTable 37";
	public static final String EDITTABLE_SNMP_ERROR_FORMAT = "EditTable 38";
	/**
	 * The inserted-row messages differ in the slots they read: "inserted. {0}", "inserted. {0}
	 * ({1})", a plain "inserted.", and "inserted. ({1})", which uses only index 1, so it needs two
	 * arguments to fill.
	 */
	public static final String EDITTABLE_INSERTED_FORMAT = "EditTable 39";
	public static final String EDITTABLE_1ROW = "EditTable 40";
	public static final String EDITTABLE_FILTER_SUFFIX_FORMAT2 = "EditTable 41";
	public static final String EDITTABLE_STATUS_FORMAT1 = "EditTable 42";
	public static final String EDITTABLE_STATUS_FORMAT2 = "EditTable 43";
	public static final String EDITTABLE_STATUS_FORMAT3 = "EditTable 44";
	public static final String EDITTABLE_STATUS_FORMAT = "EditTable 45";
	public static final String EDITTABLE_STATUS_SUFFIX_FORMAT2 = "EditTable 46";
	public static final String EDITTABLE_STATUS_SUFFIX_FORMAT3 = "EditTable 47";
	public static final String EDITTABLE_INSERTED_FORMAT_1 = "EditTable 48";
	public static final String EDITTABLE_INSERTED_FORMAT_2 = "EditTable 49";
	public static final String EDITTABLE_INSERTED_FORMAT_3 = "EditTable 50";
	public static final String EDITTABLE_INSERT_BUTTON_GIF = "EditTable 51";
	public static final String EDITTABLE_DELETE_BUTTON_GIF = "EditTable 52";
	public static final String EDITTABLE_FILTER_BUTTON_GIF = "EditTable 53";
	public static final String EDITTABLE_MODIFY_SUFFIX = "EditTable 54";
	/**
	 * Resolves to "Now = ", a label prefix ending in a space, ready for a value.
	 */
	public static final String EDITTABLEMODEL_NOW = "EditTableModel 1";
	/**
	 * Seven column headings; column 1 is three spaces, and GraphTable 45 offers "Index" as its
	 * alternative text.
	 */
	public static final String GRAPHTABLE_COL_1 = "GraphTable 1";
	public static final String GRAPHTABLE_COL_2 = "GraphTable 2";
	public static final String GRAPHTABLE_COL_3 = "GraphTable 3";
	public static final String GRAPHTABLE_COL_4 = "GraphTable 4";
	public static final String GRAPHTABLE_COL_5 = "GraphTable 5";
	public static final String GRAPHTABLE_COL_6 = "GraphTable 6";
	public static final String GRAPHTABLE_COL_7 = "GraphTable 7";
	/**
	 * Six tooltips whose texts describe, in order, the six named columns 2 to 7, from "Counter
	 * value" for AbsoluteValue to "Last value seen (per second)".
	 */
	public static final String GRAPHTABLE_TOOLTIP_1 = "GraphTable 8";
	public static final String GRAPHTABLE_TOOLTIP_2 = "GraphTable 9";
	public static final String GRAPHTABLE_TOOLTIP_3 = "GraphTable 10";
	public static final String GRAPHTABLE_TOOLTIP_4 = "GraphTable 11";
	public static final String GRAPHTABLE_TOOLTIP_5 = "GraphTable 12";
	public static final String GRAPHTABLE_TOOLTIP_6 = "GraphTable 13";
	/**
	 * GraphTable buttons pair the full tooltip texts with single-letter or single-word commands
	 * ("L", "A", "B", "P", "E", "p"). Save and print reuse the EditTable codes "E" and "p".
	 */
	public static final String GRAPHTABLE_LINEGRAPH_BUTTON_GIF = "GraphTable 14";
	public static final String GRAPHTABLE_LINEGRAPH_BUTTON_TOOLTIP = "GraphTable 15";
	public static final String GRAPHTABLE_LINEGRAPH_BUTTON_ACTION = "GraphTable 16";
	public static final String GRAPHTABLE_AREAGRAPH_BUTTON_GIF = "GraphTable 17";
	public static final String GRAPHTABLE_AREAGRAPH_BUTTON_TOOLTIP = "GraphTable 18";
	public static final String GRAPHTABLE_AREAGRAPH_BUTTON_ACTION = "GraphTable 19";
	public static final String GRAPHTABLE_BARGRAPH_BUTTON_GIF = "GraphTable 20";
	public static final String GRAPHTABLE_BARGRAPH_BUTTON_TOOLTIP = "GraphTable 21";
	public static final String GRAPHTABLE_BARGRAPH_BUTTON_ACTION = "GraphTable 22";
	public static final String GRAPHTABLE_PIEGRAPH_BUTTON_GIF = "GraphTable 23";
	public static final String GRAPHTABLE_PIEGRAPH_BUTTON_TOOLTIP = "GraphTable 24";
	public static final String GRAPHTABLE_PIEGRAPH_BUTTON_ACTION = "GraphTable 25";
	public static final String GRAPHTABLE_SAVE_BUTTON_GIF = "GraphTable 26";
	public static final String GRAPHTABLE_SAVE_BUTTON_TOOLTIP = "GraphTable 27";
	public static final String GRAPHTABLE_SAVE_BUTTON_ACTION = "GraphTable 28";
	public static final String GRAPHTABLE_PRINT_BUTTON_GIF = "GraphTable 29";
	public static final String GRAPHTABLE_PRINT_BUTTON_TOOLTIP = "GraphTable 30";
	public static final String GRAPHTABLE_PRINT_BUTTON_ACTION = "GraphTable 31";
	/**
	 * Nine interval labels in ascending order, from "None" through seconds ("2s") and minutes
	 * ("5m") to one hour ("1h").
	 */
	public static final String GRAPHTABLE_INTERVAL_1 = "GraphTable 32";
	public static final String GRAPHTABLE_INTERVAL_2 = "GraphTable 33";
	public static final String GRAPHTABLE_INTERVAL_3 = "GraphTable 34";
	public static final String GRAPHTABLE_INTERVAL_4 = "GraphTable 35";
	public static final String GRAPHTABLE_INTERVAL_5 = "GraphTable 36";
	public static final String GRAPHTABLE_INTERVAL_6 = "GraphTable 37";
	public static final String GRAPHTABLE_INTERVAL_7 = "GraphTable 38";
	public static final String GRAPHTABLE_INTERVAL_8 = "GraphTable 39";
	public static final String GRAPHTABLE_INTERVAL_9 = "GraphTable 40";
	/**
	 * Label pieces for the poll-interval and show controls, padded with a leading and a trailing
	 * space.
	 */
	public static final String GRAPHTABLE_POLL_INTERVAL = "GraphTable 41";
	public static final String GRAPHTABLE_STARTED_AT_FORMAT = "GraphTable 42";
	/**
	 * Zero-duration text, "(00 days, 00h 00m 00s)", with two-digit fields in the same shape as a
	 * formatted elapsed time.
	 */
	public static final String GRAPHTABLE_CUM_INIT = "GraphTable 43";
	public static final String GRAPHTABLE_SHOW_VALUE = "GraphTable 44";
	public static final String GRAPHTABLE_COL_1_ALT = "GraphTable 45";
	public static final String GRAPHTABLE_PORT_PREFIX = "GraphTable 46";
	public static final String GRAPHTABLE_GET = "GraphTable 47";
	/**
	 * A text fragment, "encode buffer ov", followed by a "Too many {0} to poll" pattern. Filled
	 * with the next two rows it reads "Too many ports to poll" or "Too many elements to poll".
	 */
	public static final String GRAPHTABLE_ENCODE_EXCEP = "GraphTable 48";
	public static final String GRAPHTABLE_ENCODE_EXCEP_MSG_1_FORMAT = "GraphTable 49";
	public static final String GRAPHTABLE_ENCODE_EXCEP_MSG_2a = "GraphTable 50";
	public static final String GRAPHTABLE_ENCODE_EXCEP_MSG_2b = "GraphTable 51";
	public static final String GRAPHTABLE_TIMEOUT_AT_FORMAT = "GraphTable 53";
	/**
	 * Option words "rate" and "value", in lower case, used as choice texts.
	 */
	public static final String GRAPHTABLE_RATE_OPTION = "GraphTable 54";
	public static final String GRAPHTABLE_VALUE_OPTION = "GraphTable 55";
	/**
	 * Begins with a space so it can follow a counter description, giving "... possible counter
	 * reset; ignoring".
	 */
	public static final String GRAPHTABLE_POSSIBLE_RESET = "GraphTable 56";
	public static final String GRAPHTABLE_COUNTER = "GraphTable 57";
	/**
	 * Sample labels ordered for concatenation: "Current Sample = " + 120 + " Last Sample = " + 100
	 * gives "Current Sample = 120 Last Sample = 100". The "Integer:" and "Gauge:" rows are type
	 * labels in the same style as "Counter:".
	 */
	public static final String GRAPHTABLE_SAMPLE_1 = "GraphTable 58";
	public static final String GRAPHTABLE_SAMPLE_2 = "GraphTable 59";
	public static final String GRAPHTABLE_INTEGER = "GraphTable 60";
	public static final String GRAPHTABLE_GAUGE = "GraphTable 61";
	public static final String GRAPHTABLE_CLEARCOUNTER_BUTTON_TOOLTIP = "GraphTable 62";
	public static final String GRAPHTABLE_CLEARCOUNTER_BUTTON_ACTION = "GraphTable 63";
	public static final String GRAPHTABLE_UPDATEALL = "GraphTable 64";
	public static final String GRAPHTABLE_SEP_FORMAT = "GraphTable 65";
	public static final String GRAPHTABLE_PRINT_ACTION = "GraphTable 66";
	public static final String GRAPHTABLE_CLEARCOUNTER_BUTTON_GIF = "GraphTable 67";
	/**
	 * InsertForm texts; "1" is a plain digit string, and the browse label and its action are both
	 * "...".
	 */
	public static final String INSERTFORM_1 = "InsertForm 1";
	public static final String INSERTFORM_BROWSE_BUTTON = "InsertForm 2";
	public static final String INSERTFORM_BROWSE_BUTTON_ACTION = "InsertForm 3";
	public static final String INSERTFORM_INSERT_BUTTON = "InsertForm 4";
	public static final String INSERTFORM_INSERT_BUTTON_ACTION = "InsertForm 5";
	public static final String INSERTFORM_SEP = "InsertForm 6";
	public static final String INSERTFORM_BAD_INDEX = "InsertForm 7";
	/**
	 * Method names ("run", "read", "write"), a "0" string, and backing-store messages for failing
	 * to load or save preferences.
	 */
	public static final String LASTOPENED_RUN = "LastOpened 1";
	public static final String LASTOPENED_ZERO_COMM = "LastOpened 2";
	public static final String LASTOPENED_READ = "LastOpened 3";
	public static final String LASTOPENED_LOAD_ERR = "LastOpened 4";
	public static final String LASTOPENED_WRITE = "LastOpened 5";
	public static final String LASTOPENED_SAVE_ERR = "LastOpened 6";
	/**
	 * Resolves to the method label "constructor", in lower case, unlike DeviceManager 5, which
	 * holds "Constructor".
	 */
	public static final String MENUCOUNT_CONSTR = "MenuCount 1";
	public static final String NAVFRAME_TEST_TITLE = "NavFrame 1";
	public static final String NAVFRAME_EXITACTION = "NavFrame 2";
	/**
	 * Messages for the right-hand panel when it has been torn off, or when it is blank or torn
	 * off.
	 */
	public static final String NAVPANEL_RIGHT_TORN = "NavPanel 1";
	public static final String NAVPANEL_RIGHT_TORN_OR_BLANK = "NavPanel 2";
	public static final String NAVTREE_ADDDEVICEMANAGER = "NavTree 1";
	/**
	 * Labels for the open-device dialog, each ending in a colon; the open, ping, telnet and close
	 * actions equal their tooltip texts.
	 */
	public static final String OPENDIALOG_DEVICE_LABEL = "OpenDialog 1";
	public static final String OPENDIALOG_READCOMM_LABEL = "OpenDialog 2";
	public static final String OPENDIALOG_WRITECOMM_LABEL = "OpenDialog 3";
	public static final String OPENDIALOG_OPEN_BUTTON_TOOLTIP = "OpenDialog 4";
	public static final String OPENDIALOG_OPEN_BUTTON_ACTION = "OpenDialog 5";
	public static final String OPENDIALOG_PING_BUTTON_TOOLTIP = "OpenDialog 6";
	public static final String OPENDIALOG_PING_BUTTON_ACTION = "OpenDialog 7";
	public static final String OPENDIALOG_TELNET_BUTTON_TOOLTIP = "OpenDialog 8";
	public static final String OPENDIALOG_TELNET_BUTTON_ACTION = "OpenDialog 9";
	public static final String OPENDIALOG_CLOSE_BUTTON_TOOLTIP = "OpenDialog 10";
	public static final String OPENDIALOG_CLOSE_BUTTON_ACTION = "OpenDialog 11";
	public static final String OPENDIALOG_USERNAME_LABEL = "OpenDialog 12";
	public static final String OPENDIALOG_AUTHPROTO_LABEL = "OpenDialog 13";
	public static final String OPENDIALOG_AUTHPASS_LABEL = "OpenDialog 14";
	public static final String OPENDIALOG_PRIVACYPROTO_LABEL = "OpenDialog 15";
	public static final String OPENDIALOG_PRIVACYPASS_LABEL = "OpenDialog 16";
	/**
	 * Authentication protocol choices for SNMPv3 user-based security: none, MD5 and SHA-96, listed
	 * in that order.
	 */
	public static final String OPENDIALOG_AUTHPROTO_1 = "OpenDialog 17";
	public static final String OPENDIALOG_AUTHPROTO_2 = "OpenDialog 18";
	public static final String OPENDIALOG_AUTHPROTO_3 = "OpenDialog 19";
	/**
	 * Privacy protocol choices: none or DES, listed in that order.
	 */
	public static final String OPENDIALOG_PRIVACYPROTO_1 = "OpenDialog 20";
	public static final String OPENDIALOG_PRIVACYPROTO_2 = "OpenDialog 21";
	public static final String OPENDIALOG_TITLE_SUFFIX = "OpenDialog 22";
	public static final String OPENDIALOG_V3_ENABLED = "OpenDialog 23";
	public static final String OPENDIALOG_V3_BORDER = "OpenDialog 24";
	/**
	 * Input-check messages for an empty device name and an empty SNMPv3 user name, plus a " - Ping
	 * " title piece padded on both sides.
	 */
	public static final String OPENDIALOG_NAME_REQUIRED = "OpenDialog 25";
	public static final String OPENDIALOG_USERNAME_EMPTY = "OpenDialog 26";
	public static final String OPENDIALOG_PING = "OpenDialog 27";
	/**
	 * Method label with a trailing ": " so detail can follow it.
	 */
	public static final String PEINFO_INITMIBVARFORM = "PEInfo 1";
	/**
	 * Edit and Graph menu labels, each equal to its action text, with a method name and a
	 * busy-timeout message alongside.
	 */
	public static final String PHYSICALELEMENT_APPLYSTATUSRULE = "PhysicalElement 1";
	public static final String PHYSICALELEMENT_EDIT_MENU = "PhysicalElement 2";
	public static final String PHYSICALELEMENT_EDIT_MENU_ACTION = "PhysicalElement 3";
	public static final String PHYSICALELEMENT_GRAPH_MENU = "PhysicalElement 4";
	public static final String PHYSICALELEMENT_GRAPH_MENU_ACTION = "PhysicalElement 5";
	public static final String PHYSICALELEMENT_TIMEOUT_BUSY = "PhysicalElement 6";
	public static final String PHYSICALELEMENT_INITIALIZEPEINFO = "PhysicalElement 7";
	/**
	 * Resolves to ",...", appended to a shortened list to show that more items follow.
	 */
	public static final String PHYSICALELEMENT_MORE = "PhysicalElement 8";
	/**
	 * Reboot messages that begin with ": " so they follow a device name. The three variants name
	 * warmstart, coldstart and a sysUpTime-based detection.
	 */
	public static final String PHYSICALVIEW_WARMSTART = "PhysicalView 1";
	public static final String PHYSICALVIEW_COLDSTART = "PhysicalView 2";
	public static final String PHYSICALVIEW_PLEASE_SELECT = "PhysicalView 3";
	/**
	 * Despite the _GIF names, these two keys resolve to the words "Edit" and "Graph", not to image
	 * paths.
	 */
	public static final String PHYSICALVIEW_EDIT_BUTTON_GIF = "PhysicalView 4";
	public static final String PHYSICALVIEW_GRAPH_BUTTON_GIF = "PhysicalView 5";
	public static final String PHYSICALVIEW_NO_ATTR = "PhysicalView 6";
	public static final String PHYSICALVIEW_GETSTATUS = "PhysicalView 7";
	/**
	 * Combined with PhysicalView 12, the pattern "{0} {1}" gives "Timeout since 12:00:05" when
	 * formatted with "Timeout since" and a time string.
	 */
	public static final String PHYSICALVIEW_TIMEOUT_SINCE_FORMAT = "PhysicalView 8";
	public static final String PHYSICALVIEW_INVALID_POLL_RESP_FORMAT = "PhysicalView 9";
	public static final String PHYSICALVIEW_REBOOTED = "PhysicalView 10";
	public static final String PHYSICALVIEW_RUN = "PhysicalView 11";
	public static final String PHYSICALVIEW_TIMEOUT_SINCE = "PhysicalView 12";
	/**
	 * PrefDialog 2 opens a parenthesis that only PrefDialog 16, " secs)", closes, so those two
	 * rows have to be edited together; PrefDialog 15 and 17 are the other unit spellings.
	 */
	public static final String PREFDIALOG_POLL_LABEL_1 = "PrefDialog 1";
	public static final String PREFDIALOG_POLL_LABEL_2 = "PrefDialog 2";
	public static final String PREFDIALOG_POLL_LABEL_3 = "PrefDialog 3";
	/**
	 * The OK button's tooltip is "Save" but its action command is "Ok", so the command never
	 * equals the visible text.
	 */
	public static final String PREFDIALOG_OK_BUTTON_TOOLTIP = "PrefDialog 4";
	public static final String PREFDIALOG_OK_BUTTON_ACTION = "PrefDialog 5";
	public static final String PREFDIALOG_CLOSE_BUTTON_TOOLTIP = "PrefDialog 6";
	public static final String PREFDIALOG_CLOSE_BUTTON_ACTION = "PrefDialog 7";
	public static final String PREFDIALOG_HELP_BUTTON_TOOLTIP = "PrefDialog 8";
	public static final String PREFDIALOG_HELP_BUTTON_ACTION = "PrefDialog 9";
	/**
	 * The SNMP label keys take their numbers from the order of the table rows (10 to 13), not from
	 * the constant names (1, 2, 6, 7), which is another case where the numbers in key names carry
	 * no meaning.
	 */
	public static final String PREFDIALOG_SNMP_LABEL_1 = "PrefDialog 10";
	public static final String PREFDIALOG_SNMP_LABEL_2 = "PrefDialog 11";
	public static final String PREFDIALOG_SNMP_LABEL_6 = "PrefDialog 12";
	public static final String PREFDIALOG_SNMP_LABEL_7 = "PrefDialog 13";
	public static final String PREFDIALOG_TITLE_SUFFIX = "PrefDialog 14";
	public static final String PREFDIALOG_SECS_UNITS = "PrefDialog 15";
	public static final String PREFDIALOG_SECS_UNITS2 = "PrefDialog 16";
	public static final String PREFDIALOG_SECS_UNITS3 = "PrefDialog 17";
	public static final String PREFDIALOG_INTERVALS = "PrefDialog 18";
	public static final String PREFDIALOG_POLL_CHECKBOX = "PrefDialog 19";
	public static final String PREFDIALOG_POLL_BORDER = "PrefDialog 20";
	public static final String PREFDIALOG_TRACE_CHECKBOX = "PrefDialog 21";
	public static final String PREFDIALOG_REGTRAP_CHECKBOX = "PrefDialog 22";
	public static final String PREFDIALOG_LISTRAP_CHECKBOX = "PrefDialog 23";
	public static final String PREFDIALOG_LISSYSLOG_CHECKBOX = "PrefDialog 24";
	public static final String PREFDIALOG_ROWDEL_CHECKBOX = "PrefDialog 25";
	public static final String PREFDIALOG_SNMP_BORDER = "PrefDialog 26";
	/**
	 * Validation texts that state rules in words. Using the first one: with 3 retries and a
	 * 5-second timeout, the status interval must be greater than 15 seconds. The hotswap text
	 * requires a count of at least 1.
	 */
	public static final String PREFDIALOG_POLL_INTERVAL_ERROR = "PrefDialog 27";
	public static final String PREFDIALOG_TRAP_POLL_INTERVAL_ERROR = "PrefDialog 28";
	public static final String PREFDIALOG_HOTSWAP_ERROR = "PrefDialog 29";
	/**
	 * Help location pieces: a directory name, "help", and a base file name, "emsproperties", given
	 * without an extension.
	 */
	public static final String PREFDIALOG_HELP_DIR = "PrefDialog 30";
	public static final String PREFDIALOG_HELP_FILE = "PrefDialog 31";
	/**
	 * A message built in order: the PrefDialog 32 text + "1024" + PREFDIALOG_X ("x") + "768" + the
	 * PrefDialog 34 text reads "...screen size of 1024x768." followed by a new line that starts
	 * "Resetting invalid X start position".
	 */
	public static final String PREFDIALOG_LOCATION_ERROR = "PrefDialog 32";
	public static final String PREFDIALOG_X = "PrefDialog 33";
	public static final String PREFDIALOG_LOCATION_ERROR2 = "PrefDialog 34";
	/**
	 * Checkbox label tied by name to the CHECKVRRPSYNC_PREF preference key, and the caption for
	 * the general settings group.
	 */
	public static final String PREFDIALOG_CHECKVRRPSYNC = "PrefDialog 35";
	public static final String PREFDIALOG_GENERAL_BORDER = "PrefDialog 36";
	/**
	 * Filter and modify texts for the selection table. The modify action is lower-case "modify"
	 * while its label is "Modify".
	 */
	public static final String SELECTIONTABLEPANEL_FILTER_BUTTON_TOOLTIP = "SelectionTablePanel 1";
	public static final String SELECTIONTABLEPANEL_FILTER_BUTTON_ACTION = "SelectionTablePanel 2";
	public static final String SELECTIONTABLEPANEL_MODIFY_BUTTON = "SelectionTablePanel 3";
	public static final String SELECTIONTABLEPANEL_MODIFY_BUTTON_ACTION = "SelectionTablePanel 4";
	public static final String SELECTIONTABLEPANEL_FILTER_BUTTON_GIF = "SelectionTablePanel 5";
	/**
	 * Resolves to "pollTimeliness", a camel-case name rather than prose for the user.
	 */
	public static final String V3STATUSPOLL_POLLTIME = "V3StatusPoll 1";
	/**
	 * Six field labels for the tree order dialog, with keys 1 to 5 and 16. The key numbers need
	 * not be consecutive; only the key text has to match.
	 */
	public static final String DISPLAYORDERPREFDIALOG_DEVICENAME = "DisplayOrderPrefDialog 1";
	public static final String DISPLAYORDERPREFDIALOG_SYSNAME = "DisplayOrderPrefDialog 2";
	public static final String DISPLAYORDERPREFDIALOG_IPADDR = "DisplayOrderPrefDialog 3";
	public static final String DISPLAYORDERPREFDIALOG_SYSDESCR = "DisplayOrderPrefDialog 4";
	public static final String DISPLAYORDERPREFDIALOG_VERSION = "DisplayOrderPrefDialog 5";
	public static final String DISPLAYORDERPREFDIALOG_TITLE = "DisplayOrderPrefDialog 6";
	/**
	 * A slash-separated help topic id, "Generic-Help/orderDialog"; DisplayPrefDialog 5 uses a bare
	 * id, "displayPrefDialog", with no directory part.
	 */
	public static final String DISPLAYORDERPREFDIALOG_HELP = "DisplayOrderPrefDialog 7";
	public static final String DISPLAYORDERPREFDIALOG_GROUP_SORT = "DisplayOrderPrefDialog 8";
	public static final String DISPLAYORDERPREFDIALOG_GROUP_DISPLAY = "DisplayOrderPrefDialog 9";
	/**
	 * Sort and apply buttons, each with an icon path, a tooltip and an action command; the action
	 * texts ("Sort", "Apply default display") differ from their tooltips.
	 */
	public static final String DISPLAYORDERPREFDIALOG_SORT_BUTTON_GIF = "DisplayOrderPrefDialog 10";
	public static final String DISPLAYORDERPREFDIALOG_SORT_BUTTON_TOOLTIP = "DisplayOrderPrefDialog 11";
	public static final String DISPLAYORDERPREFDIALOG_SORT_BUTTON_ACTION = "DisplayOrderPrefDialog 12";
	public static final String DISPLAYORDERPREFDIALOG_DISPLAY_BUTTON_GIF = "DisplayOrderPrefDialog 13";
	public static final String DISPLAYORDERPREFDIALOG_DISPLAY_BUTTON_TOOLTIP = "DisplayOrderPrefDialog 14";
	public static final String DISPLAYORDERPREFDIALOG_DISPLAY_BUTTON_ACTION = "DisplayOrderPrefDialog 15";
	public static final String DISPLAYORDERPREFDIALOG_MACADDR = "DisplayOrderPrefDialog 16";
	/**
	 * Four field labels for the display preference dialog, all repeated word for word from
	 * DisplayOrderPrefDialog rows under their own keys, plus a title and a help id.
	 */
	public static final String DISPLAYPREFDIALOG_DEVICENAME = "DisplayPrefDialog 1";
	public static final String DISPLAYPREFDIALOG_SYSNAME = "DisplayPrefDialog 2";
	public static final String DISPLAYPREFDIALOG_IPADDR = "DisplayPrefDialog 3";
	public static final String DISPLAYPREFDIALOG_TITLE = "DisplayPrefDialog 4";
	public static final String DISPLAYPREFDIALOG_HELP = "DisplayPrefDialog 5";
	public static final String DISPLAYPREFDIALOG_MACADDR = "DisplayPrefDialog 6";
	/**
	 * Texts for the filtered graph table: a heading, "Indexes", and the word "any".
	 */
	public static final String FILTEREDGRAPHTABLE_INDEXES = "FilteredGraphTable 1";
	public static final String FILTEREDGRAPHTABLE_ANY = "FilteredGraphTable 2";

	/**
	 * ListResourceBundle calls this to get its rows: each row is a two-element array whose first
	 * element is the String key and whose second is the value.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy; the array is mutable, so any change
		// written into it is seen by every instance and every caller.
		return contents;
	}

	/**
	 * A two-column table of key/value rows. Row order has no effect on lookups unless two rows
	 * share a key. Every value is a String, so getString works for every key and getObject returns
	 * the same String.
	 */
	static final Object[][] contents = {
			{ ABSTRACTPORT_SMALLRJ45INOPERATIVEPOPPEDOUT_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45InoperativePoppedOut.gif" },
			{ ABSTRACTPORT_SMALLRJ45INOPERATIVEPUSHEDIN_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45InoperativePushedIn.gif" },
			{ ABSTRACTPORT_SMALLRJ45UPPOPPEDOUT_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45UpPoppedOut.gif" },
			{ ABSTRACTPORT_SMALLRJ45UPPUSHEDIN_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45UpPushedIn.gif" },
			{ ABSTRACTPORT_SMALLRJ45DOWNPOPPEDOUT_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45DownPoppedOut.gif" },
			{ ABSTRACTPORT_SMALLRJ45DOWNPUSHEDIN_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45DownPushedIn.gif" },
			{ ABSTRACTPORT_SMALLRJ45NOLINKPOPPEDOUT_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45NoLinkPoppedOut.gif" },
			{ ABSTRACTPORT_SMALLRJ45NOLINKPUSHEDIN_GIF,
					"com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallRJ45NoLinkPushedIn.gif" },
			{ ABSTRACTPORT_ENABLE_MENU, "Enable" },
			{ ABSTRACTPORT_ENABLE_MENUACTION, "Enable" },
			{ ABSTRACTPORT_DISABLE_MENU, "Disable" },
			{ ABSTRACTPORT_DISABLE_MENUACTION, "Disable" },
			{ ABSTRACTPORT_NAMEPREFIX, "Port " },
			{ CHARTDIALOG_STACKED_BUTTON_GIF, "bitmaps/stacked.gif" },
			{ CHARTDIALOG_STACKED_BUTTON_TOOLTIP, "Stacked" },
			{ CHARTDIALOG_STACKED_BUTTON_ACTION, "Stacked" },
			{ CHARTDIALOG_HORIZONTAL_BUTTON_GIF, "bitmaps/horizontal.gif" },
			{ CHARTDIALOG_HORIZONTAL_BUTTON_TOOLTIP, "Horizontal" },
			{ CHARTDIALOG_HORIZONTAL_BUTTON_ACTION, "Horizontal" },
			{ CHARTDIALOG_LOGSCALE_BUTTON_GIF, "bitmaps/logscale.gif" },
			{ CHARTDIALOG_LOGSCALE_BUTTON_TOOLTIP, "log Scale" },
			{ CHARTDIALOG_LOGSCALE_BUTTON_ACTION, "log Scale" },
			{ CHARTDIALOG_LINEGRAPH_BUTTON_GIF, "bitmaps/LineGraph.gif" },
			{ CHARTDIALOG_LINEGRAPH_BUTTON_TOOLTIP, "Line Chart" },
			{ CHARTDIALOG_LINEGRAPH_BUTTON_ACTION, "Line Chart" },
			{ CHARTDIALOG_AREAGRAPH_BUTTON_GIF, "bitmaps/AreaGraph.gif" },
			{ CHARTDIALOG_AREAGRAPH_BUTTON_TOOLTIP, "Area Chart" },
			{ CHARTDIALOG_AREAGRAPH_BUTTON_ACTION, "Area Chart" },
			{ CHARTDIALOG_BARGRAPH_BUTTON_GIF, "bitmaps/BarGraph.gif" },
			{ CHARTDIALOG_BARGRAPH_BUTTON_TOOLTIP, "Bar Chart" },
			{ CHARTDIALOG_BARGRAPH_BUTTON_ACTION, "Bar Chart" },
			{ CHARTDIALOG_PRINT_BUTTON_GIF, "bitmaps/Print24.gif" },
			{ CHARTDIALOG_PRINT_BUTTON_TOOLTIP, "Print Graph..." },
			{ CHARTDIALOG_PRINT_BUTTON_ACTION, "Print Graph..." },
			{ CHARTDIALOG_PIECHART_SINGLE_DATASET,
					"Pie charts must have single dataset" },
			{ CHARTDIALOG_TITLE_FORMAT, "{0}, {1}" },
			{ CHARTDIALOG_CLOSE_BUTTON_TOOLTIP, "Close" },
			{ CHARTDIALOG_CLOSE_BUTTON_ACTION, "Close" },
			{ CHARTDIALOG_PRINT_ACTION, "print action" },
			{ CHARTMODEL_PERCENT, "%" + SPACE_STRING },
			{ CHARTMODEL_NUMERIC_DATA, "Please select numeric data" },
			{ DM_EVAL_FILE_EXT, ".eval14" },
			{
					DM_USAGE,
					"\n\t<host> -out -trace {sd} -rd <cmty> -wr <cmty> -trapPort <num> -trapLog <boolean> -sysLog <boolean> -multiple <boolean> -tree <boolean> -socket <num> -proxy < file> -cacheServer <host> -encrypt <boolean>" },
			{ DM_BETA_THANKYOU_1,
					"Thank you for participating in our Beta period. \n "},
			{ DM_BETA_THANKYOU_2, "The Beta period has now expired. \n " },
			{ DM_BETA_THANKYOU_TITLE, "Beta Expiration Date has occurred." },
			{ DM_EVAL_THANKYOU_1, "Thank you for Evaluating JDM. \n " },
			{ DM_EVAL_THANKYOU_2,
					"The Evaluation period has now expired. \n " },
			{ DM_EVAL_THANKYOU_TITLE, "Evaluation Expiration has occurred." },
			{
					DM_EVAL_THANKYOU_MSG_FORMAT,
					"Thank you for Evaluating JDM. \n {0,number,integer} Days {1,number,integer} Hours {2,number,integer} Minutes {3,number,integer} seconds left till Evaluation is over." },
			{ DM_EVAL_THANKYOU_MSG_TITLE, "This is an Evaluation Copy." },
			{ DM_USAGE_OUT, "-out" },
			{ DM_USAGE_TRACE, "-trace" },
			{ DM_USAGE_READ, "-rd" },
			{ DM_USAGE_WRITE, "-wr" },
			{ DM_USAGE_TRAPPORT, "-trapPort" },
			{ DM_USAGE_TRAPLOG, "-trapLog" },
			{ DM_USAGE_SYSLOG, "-sysLog" },
			{ DM_USAGE_MULTIPLE, "-multiple" },
			{ DM_USAGE_TREE, "-tree" },
			{ DM_USAGE_SOCKET, "-socket" },
			{ DM_USAGE_PROXY, "-proxy" },
			{ DM_USAGE_CACHESERVER, "-cacheServer" },
			{ DM_USAGE_ENCRYPT, "-encrypt" },
			{ DM_BAD_SUFFIX, ": bad" },
			{ DM_UNKNOWN_OPTION, "unknown option: " },
			{ DM_SPLASH_GIF, "/bitmaps/splash.jpg" },
			{ DM_SPLASH_PREFIX, "splash: " },
			{ DM_CREATEEVALFILE, "createEvalFile" },
			{ DM_MAIN, "main" },
			{ DM_OPEN_MENU, "Open..." },
			{ DM_OPEN_MENUACTION, "Open..." },
			{ DM_COLLAPSE_MENU, "Collapse All" },
			{ DM_COLLAPSE_MENUACTION, "zCollapse All" },
			{ DM_EXPAND_MENU, "Expand All" },
			{ DM_EXPAND_MENUACTION, "yExpand All" },
			{ DM_TFTP_EXECUTE,
					"javaw -cp tftpd.jar gnu.inet.tftp.Tftpd -visible false -root "},
			{ DM_TFTP_DIR_DEFAULT, "tftpdroot" },
			{ DMDIALOG_SEP, ": " },
			{ DMDIALOG_CLOSE_BUTTON_ACTION, "Close" },
			{ DMDIALOG_TIMEOUT, ": timeout" },
			{ DMDIALOG_CALLBACK, "callback" },
			{ DMDIALOG_STATECHANGED, "stateChanged" },
			{ DMFILTERDIALOG_FILTER_BUTTON_GIF, "bitmaps/Filter24.gif" },
			{ DMFILTERDIALOG_FILTER_BUTTON_TOOLTIP, "Filter" },
			{ DMFILTERDIALOG_FILTER_BUTTON_ACTION, "Filter" },
			{ DMFILTERDIALOG_CLOSE_BUTTON_GIF, "bitmaps/Close24.gif" },
			{ DMFILTERDIALOG_CLOSE_BUTTON_TOOLTIP, "Close" },
			{ DMFILTERDIALOG_CLOSE_BUTTON_ACTION, "Close" },
			{ DMFILTERDIALOG_ALLRECORDS, "All records" },
			{ DMFILTERDIALOG_AND_RADIOBUTTON, "AND" },
			{ DMFILTERDIALOG_AND_RADIOBUTTON_ACTION, "AND" },
			{ DMFILTERDIALOG_OR_RADIOBUTTON, "OR" },
			{ DMFILTERDIALOG_OR_RADIOBUTTON_ACTION, "OR" },
			{ DMFILTERDIALOG_CONDITION_LABEL, "Condition:" },
			{ DMFILTERDIALOG_COLUMN_LABEL, "Column:" },
			{ DMFILTERDIALOG_CONTAINS_LABEL, "Contains string:" },
			{ DMFILTERDIALOG_CRITERIA,
					"Please specify the string criteria for column \"" },
			{ DMFILTERDIALOG_CRITERIA2, "\",\nor uncheck this column." },
			{ DMFILTERDIALOG_FILTER_CRITERIA,
					"Please specify the filtering criteria!" },
			{ DMFILTERDIALOG_NORECORD_FOUND,
					"NO record found for the filtering criteria!" },
			{ DMFILTERDIALOG_STATUS_FORMAT, "{0}" },
			{ DMFILTERDIALOG_STATUS_FORMAT1, "no rows" },
			{ DMFILTERDIALOG_STATUS_FORMAT2, "1 row" },
			{ DMFILTERDIALOG_STATUS_FORMAT3, "{1} rows" },
			{ DMMIBNODE_PE_INVALID, "PhysicalElement is invalid." },
			{ DMMIBNODE_DAT_VERSION, "DAT file is v" },
			{ DMMIBNODE_DAT_VERSION2, ", expected v" },
			{ DMMIBNODE_MALFORM_IPADDR, "Malformed IpAddress " },
			{ DMMIBNODE_CLASSNAME, "com.ixrolio.fswitch.dm.DMMibNode" },
			{ DMMIBNODE_MALFORM_NUM, "Malformed Numeric value " },
			{ DMPANEL_BAD_MIBVAR_INDEX, "bad mibVar index: " },
			{ DMPANEL_CLOSE_BUTTON_GIF, "bitmaps/Close24.gif" },
			{ DMPANEL_CLOSE_BUTTON_TOOLTIP, "Close" },
			{ DMPANEL_CLOSE_BUTTON_ACTION, "Close" },
			{ DMPANEL_HELP_BUTTON_GIF, "bitmaps/Help24.gif" },
			{ DMPANEL_HELP_BUTTON, "Help..." },
			{ DMPANEL_HELP_BUTTON_ACTION, "Help..." },
			{ DMPANEL_END_ZERO_IPADDR, ".0" },
			{ DMPANEL_CANT_CHANGE_FORMAT,
					"Cannot change more than {0,number,integer} variables" },
			{
					DMPANEL_INVALID_VALUE_FORMAT,
					"{0}: {1,number,integer} is not a valid value.\nValid values are in the range of {2,number,integer}..{3,number,integer}" },
			{
					DMPANEL_MAX_CHARS_FORMAT,
					"{0}: Entry is too long ({1,number,integer} characters)\n Maximum string length is {2,number,integer} characters" },
			{ DMPANEL_UNKNOWN_VALUE, "unknown value: " },
			{ DMPANEL_PORTSET, "PortSet" },
			{ DMPANEL_GENERIC_ERROR, "A Generic error was returned" },
			{ DMPANEL_NA, "N/A" },
			{ DMPANEL_UNKNOWN, "Unknown: " },
			{ DMPANEL_GETMIBVARIABLEFORMAT, " getMibVariableFormat: " },
			{ DMPANEL_NOT_DEFINED, "(Not Defined)" },
			{ DMPANEL_BADVALUE_FORMAT1, "A bad value was entered for {0}." },
			{
					DMPANEL_BADVALUE_FORMAT2,
					"A bad value was entered for {0}.\nValid values range from {1,number,integer} to {2,number,integer}" },
			{ DMPANEL_NOSUCHNAME_FORMAT, "No Such Name Error at: {0}" },
			{ DMPANEL_TEAROFF_MENU, "Tear Off Panel" },
			{ DMPANEL_DOCK_MENU, "Dock Panel" },
			{ DMPANEL_BROWSE_MENU, "Browse..." },
			{ DMPANEL_CLOSE_BUTTON_TOOLTIP2, "Close and Re-Open" },
			{
					DMPANEL_INVALID_LONGVALUE_FORMAT,
					"{0}: {1,number,long} is not a valid value.\nValid values are in the range of {2,number,long}..{3,number,long}" },
			{ DMPANEL_WRONGVALUE_FORMAT1, "A wrong value was entered for {0}." },
			{
					DMPANEL_WRONGVALUE_FORMAT2,
					"A wrong value was entered for {0}.\nValid values range from {1,number,integer} to {2,number,integer}" },
			{ DMPANEL_RESOURCEUNAVAIL_ERROR,
					"Resource Unavailable Error, possibly due to switch running out of memory." },
			{ DMPANEL_COMMITFAILED,
					"Commit Failed Error, switch could not set value." },
			{ DMPANEL_NOACCESS_FORMAT, "No Access Error for: {0}" },
			{ DMPANEL_NOCREATION_FORMAT, "No Creation Error for: {0}" },
			{ DMPANEL_NOTWRITABLE_FORMAT, "Not Writable Error for: {0}" },
			{ DMPANEL_INCONSISTENTNAME_FORMAT,
					"Inconsistent Name Error for: {0}" },
			{ DMPANEL_AUTHORIZATIONERROR_FORMAT,
					"Authorization Error for: {0}" },
			{ DMPANEL_INCONSISTENTVALUE_FORMAT,
					"Inconsistent value Error for: {0}" },
			{ TC_INTERFACEINDEX, "InterfaceIndex" },
			{ TC_IDLIST, "IdList" },
			{ TC_IPADDRESSNONE, "IpAddressNone" },
			{ TC_IPADDRESSANY, "IpAddressAny" },
			{ TC_MACADDRESS, "MacAddress" },
			{ TC_PHYSADDRESS, "PhysAddress" },
			{ TC_ATMADDR, "AtmAddr" },
			{ TC_ATMLANEADDRESS, "AtmLaneAddress" },
			{ TC_IPXADDRESS, "IpxAddress" },
			{ TC_DISPLAYSTRING, "DisplayString" },
			{ TC_BITSET, "BitSet" },
			{ TC_SLBREALSERVERINFOSTATE, "SlbRealServerInfoState" },
			{ TC_TRUTHVALUE, "TruthValue" },
			{ TC_PORTSET, "PortSet" },
			{ TC_NETMASK, "NetMask" },
			{ TC_SLBVIRTSERVICESINFOSTATE, "SlbVirtServicesInfoState" },
			{ DMSOCKET_RECEIVER, "receiver: " },
			{ DMSOCKET_BADARGS, "bad args" },
			{ DMTRAPLOG_UNKNOWN, "Unknown" },
			{ DMTRAPLOG_SEP, " , " },
			{ DMTRAPLOG_UNKNOWN_ENCRYPT, "Unknown (Encrypted PDU)" },
			{ DEVICEMANAGER_LOWEST_JVM_VERSION, "1.4" },
			{ DEVICEMANAGER_LOWEST_JVM_VERSION_MSG,
					"Java VM should be 1.4.0 or later" },
			{ DEVICEMANAGER_ERROR_LOAD_RESOURCES,
					"Error loading resources: " },
			{ DEVICEMANAGER_UNKNOWN_BUILD, "Unknown" },
			{ DEVICEMANAGER_CONSTRUCTOR, "Constructor" },
			{ DEVICEMANAGER_ENG_BUILD, "Engineering Build" },
			{ DEVICEMANAGER_LEGACY_DMINI,
					"Legacy dm.ini file found.  Data transferred to Preference storage, may we remove this file?" },
			{ DEVICEMANAGER_DELETE_DMINI, "Delete legacy dm.ini file?" },
			{ DEVICEMANAGER_EMS_ICON, "bitmaps/AlteonEMS.gif" },
			{ DEVICEMANAGER_REDISCOVER_QUESTION,
					"Rediscover Device will close all existing windows, continue?" },
			{ DEVICEMANAGER_REDISCOVER_TITLE, "Rediscover Device" },
			{ DEVICEMANAGER_TRAPS_DISABLED,
					"Listen for Traps is disabled." },
			{ DEVICEMANAGER_SYSLOG_DISABLED,
					"Listen for Syslog is disabled." },
			{ DEVICEMANAGER_LOG_SUFFIX, " - Log" },
			{ DEVICEMANAGER_EXITACTION, "exitAction" },
			{ DEVICEMANAGER_DONE_STATUS, "done" },
			{ DEVICEMANAGER_SEP, ": " },
			{ DEVICEMANAGER_DEVICEACTION, "deviceAction" },
			{ DEVICEMANAGER_NOSUCHMETHOD, "No such method: " },
			{ DEVICEMANAGER_NOTFOUND, " is not found" },
			{ DEVICEMANAGER_WIN2K_TELNET_CMD, "cmd /C win telnet " },
			{ DEVICEMANAGER_WIN_TELNET_CMD, "telnet.exe " },
			{ DEVICEMANAGER_UNIX_TELNET_CMD,
					"xterm -bg black -fg white -cr white -sb -e telnet " },
			{ DEVICEMANAGER_LOGO_GIF, "bitmaps/logo.gif" },
			{ DEVICEMANAGER_ABOUTBOX_1, "\nRunning " },
			{ DEVICEMANAGER_ABOUTBOX_2, " JVM " },
			{ DEVICEMANAGER_ABOUTBOX_3, "\nBuilt: " },
			{ DEVICEMANAGER_ABOUTBOX_4_5, "\n\n" },
			{ DEVICEMANAGER_ABOUTBOX_6,
					"Supported Devices and Minimum Versions\n" },
			{ DEVICEMANAGER_ABOUT_TITLE, "About" },
			{ DEVICEMANAGER_ABOUT_COL1, "Device" },
			{ DEVICEMANAGER_HELPFILE, "help.html" },
			{ DEVICEMANAGER_NOHELP, "No device help available" },
			{ DEVICEMANAGER_UPGRADE_GET1, "GET " },
			{ DEVICEMANAGER_UPGRADE_GET2, " HTTP/1.0\r\n\n" },
			{ DEVICEMANAGER_UPGRADE_TITLEHTML, "<TITLE>" },
			{ DEVICEMANAGER_DONT_KNOW_LATEST_VERSION,
					"Can't determine latest version" },
			{ DEVICEMANAGER_UPGRADE_QUESTION, ".\nDo you want to upgrade now?" },
			{ DEVICEMANAGER_UPGRADE_TITLE, "Upgrade Needed" },
			{ DEVICEMANAGER_LATEST_VERSION, "Latest version is " },
			{ DEVICEMANAGER_ABOUT_ERROR_MSG,
					"Invalid <AboutDialog> entry. <ChassisVersion> is missing a 'minVersion' attribute." },
			{ DEVICEMANAGER_LATEST_VERSION_ALREADY,
					"You have the latest version." },
			{ DEVICEMANAGER_CLOSE_MENU, "Close" },
			{ DEVICEMANAGER_CLOSE_MENUACTION, "Close" },
			{ DEVICEMANAGER_DELETE_MENU, "Delete" },
			{ DEVICEMANAGER_DELETE_MENUACTION, "Delete" },
			{ DEVICEMANAGER_DEFAULT_PREF_FILE, "UserTree.xml" },
			{ DEVICEMANAGER_EXPORT_PREF_TITLE, "Export Preferences" },
			{ DEVICEMANAGER_EXPORT_IO_EXCEPTION,
					"IO Exception. Could not export Preferences to file." },
			{ DEVICEMANAGER_EXPORT_BS_EXCEPTION,
					"Backing Store Exception. Could not export Preferences to file." },
			{ DEVICEMANAGER_LOGGER_TITLE, "loggerdialog" },
			{ DEVICEMANAGER_IMPORT_PREF_TITLE, "Import Preferences" },
			{ DEVICEMANAGER_IMPORT_IO_EXCEPTION,
					"IO Exception. Could not import Preferences file." },
			{ DEVICEMANAGER_IMPORT_BS_EXCEPTION,
					"Format of Preference File is invalid. Could not import Preference file." },
			{ DEVICEMANAGER_PING_MENU, "Ping..." },
			{ DEVICEMANAGER_PING_MENUACTION, "Ping..." },
			{ DEVICEMANAGER_TELNET_MENU, "Telnet..." },
			{ DEVICEMANAGER_TELNET_MENUACTION, "Telnet..." },
			{ DEVICEMANAGER_HELP_MAP_FILE, "AlteonEMS.map" },
			{ DEVICEMANAGER_CLEAR_PREFS_TITLE, "Clear Preferences" },
			{ DEVICEMANAGER_CLEAR_PREFS,
					"Are you sure you want to clear all preferences?" },
			{ DEVICEMANAGER_INIT_PREFS,
					"Shut down and restart Alteon EMS to reinitialize the new Preference state." },
			{ DEVICEMANAGER_DISPLAYPREF_MENU, "Display Preference..." },
			{ DEVICEMANAGER_DISPLAYPREF_MENUACTION, "xDisplay Preference..." },
			{ DIALOGLISTENER_SEP, " - " },
			{ DIALOGLISTENER_PORT_SUFFIX, " - Port" },
			{ DIALOGLISTENER_CARD_SUFFIX, "/Card " },
			{ DIALOGLISTENER_GRAPH_SUFFIX, " - Graph " },
			{ DIALOGLISTENER_PORT_PREFIX, "Port" },
			{ DIALOGLISTENER_SONET_SUFFIX, " - Graph Sonet" },
			{ DIALOGLISTENER_INVOKEDIALOG1, "invokeDialog" },
			{ DIALOGLISTENER_SEP2, ": " },
			{ DIALOGLISTENER_CANT_ACCESS_METHOD,
					"Can't access method: " },
			{ DIALOGLISTENER_INVOKEDIALOG2, "invokeDialog2" },
			{ DIALOGLISTENER_NOSUCHMETHOD,
					"No such method: " },
			{ DIALOGLISTENER_REOPENDEVICEDIALOGS, "reopenDeviceDialogs" },
			{ DISCOVER_TIMEOUT_MSG,
					" timed out.  This could be due to:\n1. No route to device.\n2. Network is busy.\n3. Invalid read community.\n4. EMS IP Address is not allowed to manage the switch." },
			{ DISCOVER_TIMEOUT_V3_MSG,
					" timed out.  This could be due to:\n1. No route to device.\n2. Network is busy.\n3. Device does not support V3.\n4. EMS IP Address is not allowed to manage the switch." },
			{ DISCOVER_TIMEOUT_EX_PREFIX, "Timeout" },
			{ DISCOVER_NOSUCHNAME_EX_PREFIX, "noSuchName" },
			{ DISCOVER_NULL_RESPONSE,
					": Null response; incorrect read community?" },
			{ DISCOVER_CLASS_NEWINST, "class.newInstance() " },
			{ DISCOVER_CANT_OPEN_TRAPPORT, "Can't open trap port: " },
			{ DISCOVER_CANT_OPEN_SYSLOGPORT, "Can't open syslog port: " },
			{ DISCOVER_SEP, ": " },
			{ DISCOVER_SEP2, " , " },
			{ DISCOVER_SPACER, "      " },
			{ DISCOVER_OPEN, "open" },
			{ DISCOVER_OPENV3, "openV3" },
			{ DISCOVER_NULL_ENGINEID, "null EngineID returned" },
			{ DISCOVER_INVALID_USER,
					"usmStatsUnknownUserNames; Invalid User Name" },
			{ DISCOVER_INVALID_PASSWORD,
					"usmStatsWrongDigests; Invalid Authentication Password" },
			{ DISCOVER_UNKNOWN_ERROR, "unknown error: " },
			{ DISCOVER_ZERO_ENGINE,
					"Zero EngineBoots and EngineTime; agent error?" },
			{ DISCOVER_INVALID_PRIVACY,
					"usmStatsDecryptionErrors; Invalid Privacy Password" },
			{ DISCOVER_NULL_MIBACCESS,
					": Null response; invalid MIB access?" },
			{ DISCOVER_LOADDMS, "loadDMS" },
			{ DISCOVER_SEP3, " - " },
			{ DISCOVER_SEP4, "   " },
			{ DISCOVER_TRAPREG_FAILED, "trapRegister failed: " },
			{ DISCOVER_CARDFAILED_1, "Cards in slots: " },
			{ DISCOVER_CARDFAILED_2a,
					" are running Alteon OS versions that \n" },
			{ DISCOVER_CARDFAILED_2, " are running WebOS versions that \n" },
			{ DISCOVER_CARDFAILED_3,
					"are incompatible with this version of " },
			{ DISCOVER_CARDFAILED_4, "Device Manager. " },
			{ DISCOVER_CARDFAILED_5, "Alteon EMS. " },
			{ DISCOVER_CARDFAILED_6,
					"\nPlease upgrade these cards to a later patch version." },
			{ DISCOVER_NOTFOUND, ": not found" },
			{ DISCOVER_SENDPDU, "sendPDU" },
			{ DMENGINE_DEFAULT_READ_COMM, "public" },
			{ DMENGINE_DEFAULT_WRITE_COMM, "private" },
			{ DMENGINE_EXECUTETASK, "executeTask" },
			{ DMTABLEFILTER_ADD_BUTTON, "Add" },
			{ DMTABLEFILTER_ADD_BUTTON_ACTION, "Add" },
			{ DMTABLEFILTER_REMOVE_BUTTON, "Remove" },
			{ DMTABLEFILTER_REMOVE_BUTTON_ACTION, "Remove" },
			{ DMTABLEFILTER_REMOVEALL_BUTTON, "Remove All" },
			{ DMTABLEFILTER_REMOVEALL_BUTTON_ACTION, "ERemove All" },
			{ DMTABLEFILTER_REPLACE_BUTTON, "Replace" },
			{ DMTABLEFILTER_REPLACE_BUTTON_ACTION, "UReplace" },
			{ DMTABLEFILTER_FILTER_BUTTON_TOOLTIP, "Filter" },
			{ DMTABLEFILTER_FILTER_BUTTON_ACTION, "Filter" },
			{ DMTABLEFILTER_CLOSE_BUTTON_TOOLTIP, "Close" },
			{ DMTABLEFILTER_CLOSE_BUTTON_ACTION, "Close" },
			{ DMTABLEFILTER_HELP_BUTTON_TOOLTIP, "Help..." },
			{ DMTABLEFILTER_HELP_BUTTON_ACTION, "Help..." },
			{ DMTABLEFILTER_COLUMN_1, "Column" },
			{ DMTABLEFILTER_COLUMN_2, "which" },
			{ DMTABLEFILTER_COLUMN_3, "value" },
			{ DMTABLEFILTER_COLUMN_4, "Display rows where:" },
			{ DMTABLEFILTER_COLUMNLIST_ACTION, "L" },
			{ DMTABLEFILTER_CONTAINS_OPER, "CONTAINS" },
			{ DMTABLEFILTER_IS_GREATER_THAN_OPER, "IS GREATER THAN" },
			{ DMTABLEFILTER_IS_LESS_THAN_OPER, "IS LESS THAN" },
			{ DMTABLEFILTER_EQUALS_OPER, "EQUALS" },
			{ DMTABLEFILTER_DOES_NOT_EQUAL_OPER, "DOES NOT EQUAL" },
			{ DMTABLEFILTER_OPERATIONS_ACTION, "O" },
			{ DMTABLEFILTER_CONJUGATE_END, "END" },
			{ DMTABLEFILTER_CONJUGATE_AND, "AND" },
			{ DMTABLEFILTER_CONJUGATE_OR, "OR" },
			{ DMTABLEFILTER_CONJUGATE_ACTION, "J" },
			{ DMTABLEFILTER_PARAMETER_ACTION, "Parameters" },
			{ DMTABLEFILTER_BUILDFILTERHELP, "BuildaFilter" },
			{ DMTABLEFILTER_STATUS_FORMAT, "{0}" },
			{ DMTABLEFILTER_STATUS_FORMAT1, "no rows" },
			{ DMTABLEFILTER_STATUS_FORMAT2, "1 row" },
			{ DMTABLEFILTER_STATUS_FORMAT3, "{1} rows" },
			{ DMTABLEFILTER_TITLE_SUFFIX, " - Filtered" },
			{ DMTABLEFILTER_NOROWSFOUND,
					"NO record found for the filtering criteria!" },
			{ EDITFORM_FILLSTRING,
					"________________________________________________________________________________" },
			{ EDITFORM_CHARACTERS_FORMAT,
					"{0,number,integer}..{1,number,integer} characters" },
			{ EDITFORM_INDEX, "Index" },
			{ EDITFORM_PORT_HEADER, "Port" },
			{ EDITFORM_NUMBER, "(number)" },
			{ EDITFORM_1RANGE, "1.." },
			{ EDITFORM_APPLY_GIF, "bitmaps/Apply24.gif" },
			{ EDITFORM_APPLY_TOOLTIP, "Apply" },
			{ EDITFORM_APPLY_ACTION, "Apply" },
			{ EDITFORM_REFRESH_GIF, "bitmaps/Refresh24.gif" },
			{ EDITFORM_REFRESH_TOOLTIP, "Refresh" },
			{ EDITFORM_REFRESH_ACTION, "Refresh" },
			{ EDITFORM_MAKE_SELECTION, " Please make a selection" },
			{ EDITFORM_BADPORT, "Bad port" },
			{ EDITFORM_MAXBYTES, "maximum bytes is " },
			{ EDITFORM_SEP, ": " },
			{ EDITFORM_EXPECTED_INT, ": expected integer" },
			{ EDITFORM_STOP_TOOLTIP, "Stop" },
			{ EDITFORM_STOP_ACTION, "Stop" },
			{ EDITFORM_PRINT_TOOLTIP, "Print Form..." },
			{ EDITFORM_STATUS_TIMEOUTAT_FORMAT, "timeout at {0} {2}" },
			{ EDITFORM_STATUS_TIMEOUTAT_FORMAT1, "no rows" },
			{ EDITFORM_STATUS_TIMEOUTAT_FORMAT2, "1 row" },
			{ EDITFORM_STATUS_TIMEOUTAT_FORMAT3, "{1} rows" },
			{ EDITFORM_FETCHING_FORMAT,
					"fetching {0,number,integer}/{1,number,integer}" },
			{ EDITFORM_TIMEOUT_FORMAT, "timeout {0}" },
			{ EDITFORM_SNMP_ERROR, "EditForm encountered an SNMP error: " },
			{ EDITFORM_ZERO_ADDRESS, "0.0.0.0" },
			{ EDITFORM_STOPPED, "Stopped" },
			{ EDITFORM_STOP_GIF, "bitmaps/Stop24.gif" },
			{ EDITFORM_ALIAS_INSTANCE_FORMAT, "{0} {1}:" },
			{ EDITGRAPHTABLE_BUTTON, "Graph..." },
			{ EDITGRAPHTABLE_BUTTON_ACTION, "Graph..." },
			{ EDITGRAPHTABLE_SEP_FORMAT, "{0} - {1}" },
			{ EDITTABLE_COPY_BUTTON_GIF, "bitmaps/Copy24.gif" },
			{ EDITTABLE_COPY_BUTTON_TOOLTIP, "Copy" },
			{ EDITTABLE_COPY_BUTTON_ACTION, "c" },
			{ EDITTABLE_PASTE_BUTTON_GIF, "bitmaps/Paste24.gif" },
			{ EDITTABLE_PASTE_BUTTON_TOOLTIP, "Paste" },
			{ EDITTABLE_PASTE_BUTTON_ACTION, "P" },
			{ EDITTABLE_RESET_BUTTON_GIF, "bitmaps/Undo24.gif" },
			{ EDITTABLE_RESET_BUTTON_TOOLTIP, "Reset changes  Ctrl+Z" },
			{ EDITTABLE_RESET_BUTTON_ACTION, "u" },
			{ EDITTABLE_SAVE_BUTTON_GIF, "bitmaps/Export24.gif" },
			{ EDITTABLE_SAVE_BUTTON_TOOLTIP, "Export Table Data..." },
			{ EDITTABLE_SAVE_BUTTON_ACTION, "E" },
			{ EDITTABLE_PRINT_BUTTON_GIF, "bitmaps/Print24.gif" },
			{ EDITTABLE_PRINT_BUTTON_TOOLTIP, "Print Table..." },
			{ EDITTABLE_PRINT_BUTTON_ACTION, "p" },
			{ EDITTABLE_INSERT_BUTTON_GIF, "bitmaps/New24.gif" },
			{ EDITTABLE_INSERT_BUTTON_TOOLTIP, "Insert..." },
			{ EDITTABLE_INSERT_BUTTON_ACTION, "Insert..." },
			{ EDITTABLE_DELETE_BUTTON_GIF, "bitmaps/RowDelete24.gif" },
			{ EDITTABLE_DELETE_BUTTON_TOOLTIP, "Delete Selected Rows" },
			{ EDITTABLE_DELETE_BUTTON_ACTION, "Delete" },
			{ EDITTABLE_FILTER_BUTTON_GIF, "bitmaps/Filter24.gif" },
			{ EDITTABLE_FILTER_BUTTON_TOOLTIP, "Filter Table Rows..." },
			{ EDITTABLE_FILTER_BUTTON_ACTION, "Filter..." },
			{ EDITTABLE_DELETED, "deleted." },
			{ EDITTABLE_DELETED_FORMAT, "deleted. ({0})" },
			{ EDITTABLE_STATUS_SUFFIX_FORMAT1, "no rows..." },
			{ EDITTABLE_STATUS_SUFFIX_FORMAT2, "1 row..." },
			{ EDITTABLE_STATUS_SUFFIX_FORMAT3,
					"{1,number,integer} rows..." },
			{ EDITTABLE_STATUS_2_FORMAT, "stopped at {0}" },
			{ EDITTABLE_STATUS_FORMAT1, "no rows" },
			{ EDITTABLE_STATUS_FORMAT2, "1 row" },
			{ EDITTABLE_STATUS_FORMAT3, "{1} rows" },
			{ EDITTABLE_TIMEOUT_STATUS_FORMAT, "timeout at {0}" },
			{ EDITTABLE_STATUS_FORMAT, "{0}" },
			{ EDITTABLE_UNHANDLED,
					"EditTable.java, addRow(), un-handled case:" },
			{ EDITTABLE_READONLY_DELETE,
					"Default ( read-only ) entries will not be removed." },
			{ EDITTABLE_DELETE_CONFIRM, "Really delete?" },
			{ EDITTABLE_EXPORT_EXT, "*.txt" },
			{ EDITTABLE_ACTIONPERFORMED, "actionPerformed" },
			{ EDITTABLE_FILTER_SUFFIX_FORMAT, "{0}, {1} - Filter" },
			{ EDITTABLE_FILTER_SUFFIX_FORMAT2, "{0}, {1} - Filter" },
			{ EDITTABLE_READONLY_MODIFY,
					"Default ( read-only ) entries can not be modified." },
			{ EDITTABLE_INSERT_SUFFIX, ", Insert" },
			{ EDITTABLE_MODIFY_SUFFIX, ", Modify" },
			{ EDITTABLE_SEP, ": " },
			{ EDITTABLE_SNMP_ERROR_FORMAT, "snmp error {0}" },
			{ EDITTABLE_INSERTED_FORMAT, "inserted. {0}" },
			{ EDITTABLE_INSERTED_FORMAT_1, "inserted. {0} ({1})" },
			{ EDITTABLE_INSERTED_FORMAT_2, "inserted." },
			{ EDITTABLE_INSERTED_FORMAT_3, "inserted. ({1})" },
			{ EDITTABLE_1ROW, "1 row" },
			{ EDITTABLEMODEL_NOW, "Now = " },
			{ GRAPHTABLE_COL_1, "   " },
			{ GRAPHTABLE_COL_2, "AbsoluteValue" },
			{ GRAPHTABLE_COL_3, "Cumulative" },
			{ GRAPHTABLE_COL_4, "Average/sec" },
			{ GRAPHTABLE_COL_5, "Minimum/sec" },
			{ GRAPHTABLE_COL_6, "Maximum/sec" },
			{ GRAPHTABLE_COL_7, "LastVal/sec" },
			{ GRAPHTABLE_TOOLTIP_1, "Counter value" },
			{ GRAPHTABLE_TOOLTIP_2,
					"Total value seen since dialog displayed" },
			{ GRAPHTABLE_TOOLTIP_3, "Average value (per second)" },
			{ GRAPHTABLE_TOOLTIP_4, "Smallest value seen (per second)" },
			{ GRAPHTABLE_TOOLTIP_5, "Largest value seen (per second)" },
			{ GRAPHTABLE_TOOLTIP_6, "Last value seen (per second)" },
			{ GRAPHTABLE_LINEGRAPH_BUTTON_GIF, "bitmaps/LineGraph.gif" },
			{ GRAPHTABLE_LINEGRAPH_BUTTON_TOOLTIP, "Line Chart" },
			{ GRAPHTABLE_LINEGRAPH_BUTTON_ACTION, "L" },
			{ GRAPHTABLE_AREAGRAPH_BUTTON_GIF, "bitmaps/AreaGraph.gif" },
			{ GRAPHTABLE_AREAGRAPH_BUTTON_TOOLTIP, "Area Chart" },
			{ GRAPHTABLE_AREAGRAPH_BUTTON_ACTION, "A" },
			{ GRAPHTABLE_BARGRAPH_BUTTON_GIF, "bitmaps/BarGraph.gif" },
			{ GRAPHTABLE_BARGRAPH_BUTTON_TOOLTIP, "Bar Chart" },
			{ GRAPHTABLE_BARGRAPH_BUTTON_ACTION, "B" },
			{ GRAPHTABLE_PIEGRAPH_BUTTON_GIF, "bitmaps/PieGraph.gif" },
			{ GRAPHTABLE_PIEGRAPH_BUTTON_TOOLTIP, "Pie Chart" },
			{ GRAPHTABLE_PIEGRAPH_BUTTON_ACTION, "P" },
			{ GRAPHTABLE_SAVE_BUTTON_GIF, "bitmaps/Export24.gif" },
			{ GRAPHTABLE_SAVE_BUTTON_TOOLTIP, "Export Table Data..." },
			{ GRAPHTABLE_SAVE_BUTTON_ACTION, "E" },
			{ GRAPHTABLE_PRINT_BUTTON_GIF, "bitmaps/Print24.gif" },
			{ GRAPHTABLE_PRINT_BUTTON_TOOLTIP, "Print Table..." },
			{ GRAPHTABLE_PRINT_BUTTON_ACTION, "p" },
			{ GRAPHTABLE_INTERVAL_1, "None" },
			{ GRAPHTABLE_INTERVAL_2, "2s" },
			{ GRAPHTABLE_INTERVAL_3, "5s" },
			{ GRAPHTABLE_INTERVAL_4, "10s" },
			{ GRAPHTABLE_INTERVAL_5, "30s" },
			{ GRAPHTABLE_INTERVAL_6, "1m" },
			{ GRAPHTABLE_INTERVAL_7, "5m" },
			{ GRAPHTABLE_INTERVAL_8, "30m" },
			{ GRAPHTABLE_INTERVAL_9, "1h" },
			{ GRAPHTABLE_POLL_INTERVAL, " Poll Interval: " },
			{ GRAPHTABLE_STARTED_AT_FORMAT, "started at {0}" },
			{ GRAPHTABLE_CUM_INIT, "(00 days, 00h 00m 00s)" },
			{ GRAPHTABLE_SHOW_VALUE, " Show: " },
			{ GRAPHTABLE_COL_1_ALT, "Index" },
			{ GRAPHTABLE_PORT_PREFIX, "Port: " },
			{ GRAPHTABLE_GET, "get" },
			{ GRAPHTABLE_ENCODE_EXCEP, "encode buffer ov" },
			{ GRAPHTABLE_ENCODE_EXCEP_MSG_1_FORMAT, "Too many {0} to poll" },
			{ GRAPHTABLE_ENCODE_EXCEP_MSG_2a, "ports" },
			{ GRAPHTABLE_ENCODE_EXCEP_MSG_2b, "elements" },
			{ GRAPHTABLE_TIMEOUT_AT_FORMAT, "timeout at {0}" },
			{ GRAPHTABLE_RATE_OPTION, "rate" },
			{ GRAPHTABLE_VALUE_OPTION, "value" },
			{ GRAPHTABLE_POSSIBLE_RESET,
					" possible counter reset; ignoring" },
			{ GRAPHTABLE_COUNTER, "Counter:" },
			{ GRAPHTABLE_SAMPLE_1, "Current Sample = " },
			{ GRAPHTABLE_SAMPLE_2, " Last Sample = " },
			{ GRAPHTABLE_INTEGER, "Integer:" },
			{ GRAPHTABLE_GAUGE, "Gauge:" },
			{ GRAPHTABLE_CLEARCOUNTER_BUTTON_GIF,
					"bitmaps/ResetCounters24.gif" },
			{ GRAPHTABLE_CLEARCOUNTER_BUTTON_TOOLTIP, "Clear Counter" },
			{ GRAPHTABLE_CLEARCOUNTER_BUTTON_ACTION, "Clear Counter" },
			{ GRAPHTABLE_PRINT_ACTION, "print action" },
			{ GRAPHTABLE_SEP_FORMAT, "{0} - {1}" },
			{ GRAPHTABLE_UPDATEALL, "updateAll" },
			{ INSERTFORM_1, "1" },
			{ INSERTFORM_BROWSE_BUTTON, "..." },
			{ INSERTFORM_BROWSE_BUTTON_ACTION, "..." },
			{ INSERTFORM_INSERT_BUTTON, "Insert" },
			{ INSERTFORM_INSERT_BUTTON_ACTION, "Insert" },
			{ INSERTFORM_SEP, ": " },
			{ INSERTFORM_BAD_INDEX, "Bad index type: " },
			{ LASTOPENED_RUN, "run" },
			{ LASTOPENED_ZERO_COMM, "0" },
			{ LASTOPENED_READ, "read" },
			{ LASTOPENED_LOAD_ERR,
					"Backing Store Exception: Could not load preferences." },
			{ LASTOPENED_WRITE, "write" },
			{ LASTOPENED_SAVE_ERR,
					"Backing Store Exception: Could not save preferences." },
			{ MENUCOUNT_CONSTR, "constructor" },
			{ NAVFRAME_TEST_TITLE, "NavPanel test" },
			{ NAVFRAME_EXITACTION, "exitAction" },
			{ NAVPANEL_RIGHT_TORN, "Right Panel is Torn off." },
			{ NAVPANEL_RIGHT_TORN_OR_BLANK,
					"Right Panel is blank or Torn off." },
			{ NAVTREE_ADDDEVICEMANAGER, "addDeviceManager" },
			{ OPENDIALOG_DEVICE_LABEL, "Device Name:" },
			{ OPENDIALOG_READCOMM_LABEL, "Read Community:" },
			{ OPENDIALOG_WRITECOMM_LABEL, "Write Community:" },
			{ OPENDIALOG_OPEN_BUTTON_TOOLTIP, "Open" },
			{ OPENDIALOG_OPEN_BUTTON_ACTION, "Open" },
			{ OPENDIALOG_PING_BUTTON_TOOLTIP, "Ping..." },
			{ OPENDIALOG_PING_BUTTON_ACTION, "Ping..." },
			{ OPENDIALOG_TELNET_BUTTON_TOOLTIP, "Telnet..." },
			{ OPENDIALOG_TELNET_BUTTON_ACTION, "Telnet..." },
			{ OPENDIALOG_CLOSE_BUTTON_TOOLTIP, "Close" },
			{ OPENDIALOG_CLOSE_BUTTON_ACTION, "Close" },
			{ OPENDIALOG_USERNAME_LABEL, "User Name:" },
			{ OPENDIALOG_AUTHPROTO_LABEL, "Authentication Protocol:" },
			{ OPENDIALOG_AUTHPASS_LABEL, "Authentication Password:" },
			{ OPENDIALOG_PRIVACYPROTO_LABEL, "Privacy Protocol:" },
			{ OPENDIALOG_PRIVACYPASS_LABEL, "Privacy Password:" },
			{ OPENDIALOG_AUTHPROTO_1, "NONE" },
			{ OPENDIALOG_AUTHPROTO_2, "MD5" },
			{ OPENDIALOG_AUTHPROTO_3, "SHA-96" },
			{ OPENDIALOG_PRIVACYPROTO_1, "NONE" },
			{ OPENDIALOG_PRIVACYPROTO_2, "DES" },
			{ OPENDIALOG_TITLE_SUFFIX, " - Open Device" },
			{ OPENDIALOG_V3_ENABLED, "v3 Enabled" },
			{ OPENDIALOG_V3_BORDER, "SNMPv3" },
			{ OPENDIALOG_NAME_REQUIRED, "You must enter a device name" },
			{ OPENDIALOG_USERNAME_EMPTY, "user name can not be empty" },
			{ OPENDIALOG_PING, " - Ping " },
			{ PEINFO_INITMIBVARFORM, "initMibVariableFormat: " },
			{ PHYSICALELEMENT_APPLYSTATUSRULE, "applyStatusRule" },
			{ PHYSICALELEMENT_EDIT_MENU, "Edit" },
			{ PHYSICALELEMENT_EDIT_MENU_ACTION, "Edit" },
			{ PHYSICALELEMENT_GRAPH_MENU, "Graph" },
			{ PHYSICALELEMENT_GRAPH_MENU_ACTION, "Graph" },
			{ PHYSICALELEMENT_TIMEOUT_BUSY, "Timeout: device may be busy" },
			{ PHYSICALELEMENT_INITIALIZEPEINFO, "initializePEInfo" },
			{ PHYSICALELEMENT_MORE, ",..." },
			{ PHYSICALVIEW_WARMSTART,
					": device has rebooted (warmstart)." },
			{ PHYSICALVIEW_COLDSTART, ": device has booted (coldstart)." },
			{ PHYSICALVIEW_PLEASE_SELECT, "Please select a " },
			{ PHYSICALVIEW_EDIT_BUTTON_GIF, "Edit" },
			{ PHYSICALVIEW_GRAPH_BUTTON_GIF, "Graph" },
			{ PHYSICALVIEW_NO_ATTR, ": no attributes available." },
			{ PHYSICALVIEW_GETSTATUS, "getStatus" },
			{ PHYSICALVIEW_TIMEOUT_SINCE_FORMAT, "{0} {1}" },
			{ PHYSICALVIEW_INVALID_POLL_RESP_FORMAT,
					"{0} Invalid poll response: {1}" },
			{ PHYSICALVIEW_REBOOTED,
					": device has rebooted (sysuptime)." },
			{ PHYSICALVIEW_RUN, "run" },
			{ PHYSICALVIEW_TIMEOUT_SINCE, "Timeout since" },
			{ PREFDIALOG_POLL_LABEL_1, "Status Interval:" },
			{ PREFDIALOG_POLL_LABEL_2, "(If Traps, Status Interval:" },
			{ PREFDIALOG_POLL_LABEL_3, "Hotswap Detect every:" },
			{ PREFDIALOG_OK_BUTTON_TOOLTIP, "Save" },
			{ PREFDIALOG_OK_BUTTON_ACTION, "Ok" },
			{ PREFDIALOG_CLOSE_BUTTON_TOOLTIP, "Close" },
			{ PREFDIALOG_CLOSE_BUTTON_ACTION, "Close" },
			{ PREFDIALOG_HELP_BUTTON_TOOLTIP, "Help" },
			{ PREFDIALOG_HELP_BUTTON_ACTION, "Help" },
			{ PREFDIALOG_SNMP_LABEL_1, "Retry Count:" },
			{ PREFDIALOG_SNMP_LABEL_2, "Timeout:" },
			{ PREFDIALOG_SNMP_LABEL_6, "Max Traps in Log:" },
			{ PREFDIALOG_SNMP_LABEL_7, "Trap Port:" },
			{ PREFDIALOG_TITLE_SUFFIX, " - Properties" },
			{ PREFDIALOG_SECS_UNITS, " secs" },
			{ PREFDIALOG_SECS_UNITS2, " secs)" },
			{ PREFDIALOG_SECS_UNITS3, "secs" },
			{ PREFDIALOG_INTERVALS, " intervals" },
			{ PREFDIALOG_POLL_CHECKBOX, "Enable" },
			{ PREFDIALOG_POLL_BORDER, "Polling" },
			{ PREFDIALOG_TRACE_CHECKBOX, "Trace" },
			{ PREFDIALOG_REGTRAP_CHECKBOX, "Register for Traps" },
			{ PREFDIALOG_LISTRAP_CHECKBOX, "Listen for Traps" },
			{ PREFDIALOG_LISSYSLOG_CHECKBOX, "Listen for Syslogs" },
			{ PREFDIALOG_ROWDEL_CHECKBOX, "Confirm row deletion" },
			{ PREFDIALOG_SNMP_BORDER, "SNMP" },
			{ PREFDIALOG_POLL_INTERVAL_ERROR,
					"polling status interval must be > retries * timeout" },
			{ PREFDIALOG_TRAP_POLL_INTERVAL_ERROR,
					"trap poll interval must be >= poll interval" },
			{ PREFDIALOG_HOTSWAP_ERROR, "hotswap must be >= 1" },
			{ PREFDIALOG_HELP_DIR, "help" },
			{ PREFDIALOG_HELP_FILE, "emsproperties" },
			{ PREFDIALOG_LOCATION_ERROR,
					"Alteon EMS X,Y Coordinates, detected from preferences, are beyond current screen size of " },
			{ PREFDIALOG_X, "x" },
			{ PREFDIALOG_LOCATION_ERROR2,
					".\nResetting invalid X start position to be 0." },
			{ PREFDIALOG_CHECKVRRPSYNC, "Synchronize VRRP Peers on Apply" },
			{ PREFDIALOG_GENERAL_BORDER, "General" },
			{ SELECTIONTABLEPANEL_FILTER_BUTTON_GIF,
					"bitmaps/Filter24.gif" },
			{ SELECTIONTABLEPANEL_FILTER_BUTTON_TOOLTIP,
					"Filter Table Rows..." },
			{ SELECTIONTABLEPANEL_FILTER_BUTTON_ACTION, "Filter..." },
			{ SELECTIONTABLEPANEL_MODIFY_BUTTON, "Modify" },
			{ SELECTIONTABLEPANEL_MODIFY_BUTTON_ACTION, "modify" },
			{ V3STATUSPOLL_POLLTIME, "pollTimeliness" },
			{ DISPLAYORDERPREFDIALOG_DEVICENAME, "Device Name" },
			{ DISPLAYORDERPREFDIALOG_SYSNAME, "System Name" },
			{ DISPLAYORDERPREFDIALOG_IPADDR, "IP Address" },
			{ DISPLAYORDERPREFDIALOG_SYSDESCR, "System Description" },
			{ DISPLAYORDERPREFDIALOG_VERSION, "Version" },
			{ DISPLAYORDERPREFDIALOG_TITLE, "Tree Preferences" },
			{ DISPLAYORDERPREFDIALOG_HELP, "Generic-Help/orderDialog" },
			{ DISPLAYORDERPREFDIALOG_GROUP_SORT, "Tree Node Sort Preferences" },
			{ DISPLAYORDERPREFDIALOG_GROUP_DISPLAY, "Global Default Tree Node Preferences" },
			{ DISPLAYORDERPREFDIALOG_SORT_BUTTON_GIF, "bitmaps/Sort24.gif" },
			{ DISPLAYORDERPREFDIALOG_SORT_BUTTON_TOOLTIP, "Sort Tree Nodes Now" },
			{ DISPLAYORDERPREFDIALOG_SORT_BUTTON_ACTION, "Sort" },
			{ DISPLAYORDERPREFDIALOG_DISPLAY_BUTTON_GIF, "bitmaps/Apply24.gif" },
			{ DISPLAYORDERPREFDIALOG_DISPLAY_BUTTON_TOOLTIP, "Apply Default Display to all Nodes" },
			{ DISPLAYORDERPREFDIALOG_DISPLAY_BUTTON_ACTION, "Apply default display" },
			{ DISPLAYORDERPREFDIALOG_MACADDR, "MAC Address" },
			{ DISPLAYPREFDIALOG_DEVICENAME, "Device Name" },
			{ DISPLAYPREFDIALOG_SYSNAME, "System Name" },
			{ DISPLAYPREFDIALOG_IPADDR, "IP Address" },
			{ DISPLAYPREFDIALOG_TITLE, "Display Preferences" },
			{ DISPLAYPREFDIALOG_HELP, "displayPrefDialog" },
			{ DISPLAYPREFDIALOG_MACADDR, "MAC Address" },
			{ FILTEREDGRAPHTABLE_INDEXES, "Indexes" },
			{ FILTEREDGRAPHTABLE_ANY, "any" }
	};
}
