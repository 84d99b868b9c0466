/*
 * Supplies the JNM package's English texts through Java's ListResourceBundle: getContents returns
 * the static contents table of key/text pairs, the bundle builds its lookup from that table, and
 * getString with one of the key constants returns the matching text. The key constants hold opaque
 * strings such as "LogDialog 1" whose only job is to find a row in contents. Mixed in with them
 * are constants that have no row in contents, such as separators, operating-system name fragments,
 * preference names, image paths and logger names. A translated bundle would supply the same keys
 * with other texts.
 */
package com.ixrolio.fswitch.lib.jnm.resources;

import java.util.ListResourceBundle;

/**
 * Localizable texts of the JNM package, together with the keys used to look
 * them up and a few non-localized constant strings.
 */
public class JnmResources extends ListResourceBundle
{

    /**
     * Equals this class's fully qualified name, which is the base name ResourceBundle.getBundle
     * needs to find this class; a locale variant would be a class with the same name plus a suffix
     * such as _fr.
     */
    public static final String RESOURCE_NAME = "com.ixrolio.fswitch.lib.jnm.resources.JnmResources";
    /**
     * A logger name, not a bundle key: contents has no row for it, so passing it to getString
     * would throw MissingResourceException.
     */
    public static final String TEXTDIALOG_LOGGER = "com.ixrolio.fswitch.lib.jnm.TextDialog";
    /**
     * Another logger name with no row in contents; only the two logger constants share the
     * com.ixrolio.fswitch.lib.jnm prefix with the class names.
     */
    public static final String IP_UTIL_LOGGER = "com.ixrolio.fswitch.lib.jnm.IpUtil";

    /**
     * ListResourceBundle calls this to build its lookup table. It returns the shared static array
     * itself, not a copy, so contents is the single source of every localized text here.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The constants from here to VISIBLE_PREF are plain values, not keys; none of them appears as
     * a key in contents.
     */
    public static final String EMPTY_STRING		= "";			// string corresponding to nothing
    public static final String SPACE_STRING		= " ";			// string corresponding to ' ' char
    public static final String COMMA_STRING		= ",";			// string corresponding to ',' char
    public static final String PERIOD_STRING		= "."; 			// string corresponding to '.' char
    public static final String HYPHEN_STRING		= "-";			// string corresponding to '-' char
    public static final String EQUALS_STRING		= "=";			// string corresponding to '=' char
    /**
     * Prepended to hex digits, e.g. HEX_PREFIX + "ff" gives "0xff".
     */
    public static final String HEX_PREFIX		= "0x";			// Hexadecimal prefix
    public static final String ZERO_STRING		= "0";			// string corresponding to '0' char
    public static final String COLON_STRING		= ":";			// string corresponding to ':' char
    /**
     * Always a single line feed, not the platform's line separator, which on Windows is "\r\n".
     */
    public static final String NEWLINE_STRING		= "\n";			// string corresponding to '\n' char
    public static final String RCVLANMACADDR		= "rcVlanMacAddr";
    public static final String RCVLANMACROWSTATUS	= "rcVlanMacRowStatus";
    /**
     * The standard Java system property key whose value, from System.getProperty, names the
     * running operating system.
     */
    public static final String OS_NAME 			= "os.name";		// Operating system name property
    public static final String SOLARIS			= "Solaris";		// Solaris
    public static final String HPUX			= "HP-UX";		// HP-UX
    public static final String AIX			= "AIX";		// AIX
    /**
     * Only a prefix of names such as "Windows 10", so only a prefix or substring test, not an
     * equality test, would match it.
     */
    public static final String WIN			= "Win";		// Windows
    public static final String LINUX			= "Linux";		// Linux
    /**
     * One of Java's logical font names, which the platform maps to an installed font.
     */
    public static final String DIALOG_FONT		= "Dialog";		// Dialog font
    public static final String INTERFACEINDEX		= "InterfaceIndex";
    public static final String MACADDRESS		= "MacAddress";
    public static final String PHYSADDRESS		= "PhysAddress";
    // some choice window prefnodes, for remembering where dialogs
    // were located on the screen
    public static final String LOGDIALOG_PREFNODE	= "Log Dialog";
    /**
     * Like LOGDIALOG_PREFNODE above, a node name that the LOCATIONX_PREF to HEIGHT_PREF key names
     * below would be stored under.
     */
    public static final String SYSLOGDIALOG_PREFNODE	= "SysLog Dialog";
    public static final String TRAPLOGDIALOG_PREFNODE	= "TrapLog Dialog";
    /**
     * These key names are the same for every dialog, so one dialog's values can be told apart from
     * another's only by the node name they are stored under.
     */
    public static final String LOCATIONX_PREF		= "LocationX";
    public static final String LOCATIONY_PREF		= "LocationY";
    public static final String WIDTH_PREF		= "Width";
    public static final String HEIGHT_PREF		= "Height";
    /** If display is visible */
    public static final String VISIBLE_PREF		= "Visible";

    /**
     * The four help texts form one message: the HELP2 sentence goes on in HELP3 with no closing
     * punctuation, so they read correctly only in order 1 to 4.
     */
    public static final String EDITVLANMACDIALOG_HELP1 = "EditVlanMacDialog 1";
    public static final String EDITVLANMACDIALOG_HELP2 = "EditVlanMacDialog 2";
    public static final String EDITVLANMACDIALOG_HELP3 = "EditVlanMacDialog 3";
    public static final String EDITVLANMACDIALOG_HELP4 = "EditVlanMacDialog 4";
    /**
     * Label "Add From File..."; the three-dot ending is part of the text.
     */
    public static final String EDITVLANMACDIALOG_ADD_BUTTON = "EditVlanMacDialog 5";
    public static final String EDITVLANMACDIALOG_SAVE_BUTTON = "EditVlanMacDialog 6";
    public static final String EDITVLANMACDIALOG_DELETE_BUTTON = "EditVlanMacDialog 7";
    public static final String EDITVLANMACDIALOG_CLOSE_BUTTON = "EditVlanMacDialog 8";
    /**
     * The value "Edit MAC - VLAN " ends in a space, so appending a VLAN number yields e.g. "Edit
     * MAC - VLAN 10".
     */
    public static final String EDITVLANMACDIALOG_EDITMAC = "EditVlanMacDialog 9";
    public static final String EDITVLANMACDIALOG_NOTHINGTOADD = "EditVlanMacDialog 10";
    /**
     * A MessageFormat pattern: {0,number,integer} formats argument 0 as an integer and {1} inserts
     * argument 1 as given, so arguments 3 and "5 devices" give "Macs added on 3 of 5 devices.  See
     * log for details." (two spaces kept).
     */
    public static final String EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT = "EditVlanMacDialog 11";
    /**
     * Key numbers jump from 11 to 14; keys are compared only as whole strings, so gaps are
     * harmless, but each key must stay unique or two rows would compete for one lookup.
     */
    public static final String EDITVLANMACDIALOG_NOTHINGTOSAVE = "EditVlanMacDialog 14";
    public static final String EDITVLANMACDIALOG_NOTHINGTODELETE = "EditVlanMacDialog 15";
    /**
     * Same shape as the added-on pattern: argument 0 as an integer, argument 1 inserted as given.
     */
    public static final String EDITVLANMACDIALOG_MACDELETEON_FORMAT = "EditVlanMacDialog 16";
    public static final String EDITVLANMACDIALOG_LOADVLANMACS = "EditVlanMacDialog 17";
    /**
     * The value "*.txt" is a wildcard pattern, not a translatable word.
     */
    public static final String EDITVLANMACDIALOG_TEXTFILEEXT = "EditVlanMacDialog 18";
    public static final String EDITVLANMACDIALOG_SAVEVLANMACS = "EditVlanMacDialog 19";
    /**
     * The texts for FORMAT1 and FORMAT2 ("0 devices" and " 1 device") have no placeholders, and
     * the FORMAT2 text starts with a space.
     */
    public static final String EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT1 = "EditVlanMacDialog 20";
    public static final String EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT2 = "EditVlanMacDialog 21";
    /**
     * Its text "{2,number,integer} devices" reads argument index 2, so MessageFormat needs at
     * least three arguments here; argument 2 = 5 gives "5 devices".
     */
    public static final String EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT3 = "EditVlanMacDialog 22";

    /**
     * The pattern "({0,number,integer}){1}" turns arguments 7 and "eng" into "(7)eng"; the integer
     * style groups digits by locale, so 1234 gives "(1,234)eng" in an English locale.
     */
    public static final String IDLISTENTRY_FORMAT		= "IdListEntry 1";
    public static final String IDNAMELIST_PREFIX		= "IdNameList 1";
    /**
     * Its text is two spaces.
     */
    public static final String IDNAMELIST_SPACES		= "IdNameList 2";

    public static final String IDNAMELISTEDITOR_OK_BUTTON 	= "IdNameListEditor 1";
    public static final String IDNAMELISTEDITOR_REFRESH_BUTTON 	= "IdNameListEditor 2";
    public static final String IDNAMELISTEDITOR_CLOSE_BUTTON 	= "IdNameListEditor 3";

    /**
     * Each _ACTION key has the same English text as its _BUTTON key but is a separate row, so a
     * translation can change one without the other.
     */
    public static final String IDNAMELISTEDITOR_OK_ACTION 	    = "IdNameListEditor 4";
    public static final String IDNAMELISTEDITOR_REFRESH_ACTION 	= "IdNameListEditor 5";
    public static final String IDNAMELISTEDITOR_CLOSE_ACTION 	= "IdNameListEditor 6";

    public static final String IPUTIL_ZERO_ADDR		= "IpUtil 1";
    public static final String IPUTIL_128_ADDR		= "IpUtil 2";
    public static final String IPUTIL_192_ADDR		= "IpUtil 3";
    public static final String IPUTIL_256_ADDR		= "IpUtil 4";
    public static final String IPUTIL_ANY		= "IpUtil 5";
    public static final String IPUTIL_NONE		= "IpUtil 6";

    /**
     * Its text is "Unparsable IP Address or Network Mask"; the row for it sits near the end of
     * contents, away from the other IpUtil rows, which does not affect lookup.
     */
    public static final String IP_UTIL_BROADCAST_ERROR  = "IpUtil 7";

    /**
     * Both IPX texts begin with ": ", so they read correctly after the rejected value, e.g. "abc"
     * + ": bad IpxAddress".
     */
    public static final String IPXADDRESS_BADADDR	= "IpxAddress 1";
    public static final String IPXADDRESS_OUTOFRANGE	= "IpxAddress 2";

    /**
     * The _GIF constants are relative image paths, not keys; CLOSE24 is used by both LogDialog and
     * SysLogDialog.
     */
    public static final String LOGDIALOG_CLEAR_BUTTON_GIF	= "bitmaps/Clear24.gif";
    /**
     * Each LogDialog tooltip key and its action key share the same English text.
     */
    public static final String LOGDIALOG_CLEAR_BUTTON_TOOLTIP	= "LogDialog 1";
    public static final String LOGDIALOG_CLEAR_ACTION	 	= "LogDialog 2";
    public static final String LOGDIALOG_SAVE_BUTTON_GIF	= "bitmaps/Save24.gif";
    public static final String LOGDIALOG_SAVE_BUTTON_TOOLTIP	= "LogDialog 3";
    public static final String LOGDIALOG_SAVE_ACTION	 	= "LogDialog 4";
    public static final String LOGDIALOG_SNMP_BUTTON_GIF	= "bitmaps/Monitor24.gif";
    public static final String LOGDIALOG_SNMP_BUTTON_TOOLTIP	= "LogDialog 5";
    public static final String LOGDIALOG_SNMP_ACTION	 	= "LogDialog 6";
    public static final String LOGDIALOG_CLOSE_BUTTON_GIF	= "bitmaps/Close24.gif";
    public static final String LOGDIALOG_CLOSE_BUTTON_TOOLTIP	= "LogDialog 7";
    public static final String LOGDIALOG_CLOSE_ACTION	 	= "LogDialog 8";
    /**
     * The value "Can't write: " ends in a space, so a name can be appended directly.
     */
    public static final String LOGDIALOG_CANTWRITE	 	= "LogDialog 9";
    /**
     * The value " - Ping " has spaces at both ends, so it can sit between two other strings with
     * no extra separator.
     */
    public static final String PINGDIALOG_TITLE 		= "PingDialog 1";
    public static final String PINGDIALOG_SOL_COMMAND   	= "PingDialog 2";
    public static final String PINGDIALOG_SOL_PARAMETERS	= "PingDialog 3";
    /**
     * The HP-UX pair follows the same spacing: "ping " + host + " 32 -n 4".
     */
    public static final String PINGDIALOG_HPUX_COMMAND  	= "PingDialog 4";
    public static final String PINGDIALOG_HPUX_PARAMETERS	= "PingDialog 5";
    /**
     * The Linux text "ping -c 4 " has a command key but no parameters key, unlike the Solaris and
     * HP-UX pairs.
     */
    public static final String PINGDIALOG_LINUX_COMMAND  	= "PingDialog 6";

    /**
     * The value is a slash followed by one space.
     */
    public static final String PORTCHOOSER_TITLE_SEP 		= "PortChooser 1";

    /**
     * Both PortField texts are "...".
     */
    public static final String PORTFIELD_BROWSE_BUTTON		= "PortField 1";
    public static final String PORTFIELD_BROWSE_ACTION		= "PortField 2";

    /**
     * Four pairs (Potential, Always, Never, All), each a button label plus an action text with the
     * same English value.
     */
    public static final String PORTSETEDITOR_POTENTIAL_BUTTON = "PortSetEditor 1";
    public static final String PORTSETEDITOR_POTENTIAL_ACTION = "PortSetEditor 2";
    public static final String PORTSETEDITOR_ALWAYS_BUTTON	   = "PortSetEditor 3";
    public static final String PORTSETEDITOR_ALWAYS_ACTION	   = "PortSetEditor 4";
    public static final String PORTSETEDITOR_NEVER_BUTTON	   = "PortSetEditor 5";
    public static final String PORTSETEDITOR_NEVER_ACTION	   = "PortSetEditor 6";
    public static final String PORTSETEDITOR_ALL_BUTTON	   = "PortSetEditor 7";
    public static final String PORTSETEDITOR_ALL_ACTION	   = "PortSetEditor 8";

    public static final String SYSLOG_TITLE			= "SysLog 1";
    /**
     * Its value is the single character "]".
     */
    public static final String SYSLOG_PPFAMILY_CHAR 		= "SysLog 2";
    /**
     * Its value is three characters: '<', a space and '>'.
     */
    public static final String SYSLOG_DELIM			= "SysLog 3";
    /**
     * The five severity texts are uppercase words: INFO, WARNING, ERROR, MFG, FATAL.
     */
    public static final String SYSLOG_INFO_SEVERITY 		= "SysLog 4";
    public static final String SYSLOG_WARNING_SEVERITY		= "SysLog 5";
    public static final String SYSLOG_ERROR_SEVERITY		= "SysLog 6";
    public static final String SYSLOG_MFG_SEVERITY		= "SysLog 7";
    public static final String SYSLOG_FATAL_SEVERITY 		= "SysLog 8";

    /**
     * Image path, not a key; the Export tooltip and action keys follow it.
     */
    public static final String SYSLOGDIALOG_EXPORT_BUTTON_GIF = "bitmaps/Export24.gif";
    public static final String SYSLOGDIALOG_EXPORT_BUTTON_TOOLTIP =  "SysLogDialog 1";
    public static final String SYSLOGDIALOG_EXPORT_ACTION	  =  "SysLogDialog 2";
    /**
     * Unlike LogDialog, SysLogDialog's Clear has a _BUTTON label key rather than an image and
     * tooltip.
     */
    public static final String SYSLOGDIALOG_CLEAR_BUTTON	  =  "SysLogDialog 3";
    public static final String SYSLOGDIALOG_CLEAR_ACTION	  =  "SysLogDialog 4";
    public static final String SYSLOGDIALOG_CLOSE_BUTTON_GIF = "bitmaps/Close24.gif";
    public static final String SYSLOGDIALOG_CLOSE_BUTTON_TOOLTIP =  "SysLogDialog 5";
    public static final String SYSLOGDIALOG_CLOSE_ACTION     =  "SysLogDialog 6";
    /**
     * The menu keys for "All" and "Selected" each come as a label and action pair with equal
     * English text.
     */
    public static final String SYSLOGDIALOG_ALL_MENU	     =  "SysLogDialog 7";
    public static final String SYSLOGDIALOG_ALL_MENUACTION   =  "SysLogDialog 8";
    public static final String SYSLOGDIALOG_SELECTED_MENU     =  "SysLogDialog 9";
    public static final String SYSLOGDIALOG_SELECTED_MENUACTION =  "SysLogDialog 10";
    /**
     * Its text is the file name "syslogs.txt", a translatable default.
     */
    public static final String SYSLOGDIALOG_DEFAULT_EXPORT_FILE =  "SysLogDialog 11";
    public static final String SYSLOGDIALOG_DESCRIPTION 	    =  "SysLogDialog 12";
    /**
     * The hint text: "Double-click in Description cell to see full description".
     */
    public static final String SYSLOGDIALOG_DOUBLECLICK	    =  "SysLogDialog 13";
    public static final String SYSLOGDIALOG_EXPORT 	    =  "SysLogDialog 14";
    /**
     * Its text is "Syslog Description", while SYSLOGDIALOG_DESCRIPTION is just "Description".
     */
    public static final String SYSLOGDIALOG_DESCR 	    =  "SysLogDialog 15";

    /**
     * Five column header texts: Node, Node Time, Time, Severity and Description.
     */
    public static final String SYSLOGPANEL_NODE		= "SysLogPanel 1";
    public static final String SYSLOGPANEL_NODETIME	= "SysLogPanel 2";
    public static final String SYSLOGPANEL_TIME		= "SysLogPanel 3";
    public static final String SYSLOGPANEL_SEVERITY 	= "SysLogPanel 4";
    public static final String SYSLOGPANEL_DESCRIPTION	= "SysLogPanel 5";

    /**
     * Its text is "SysLogSession".
     */
    public static final String SYSLOGSESSION_NAME		= "SysLogSession 1";

    /**
     * Its text "yyyy/MM/dd-HH:mm:ss" uses date pattern letters in which case matters: MM is the
     * month and mm is the minute.
     */
    public static final String TRAPLOG_DATEFORMAT		= "TrapLog 1";
    /**
     * Its text is a comma with a space on each side.
     */
    public static final String TRAPLOG_SEP			= "TrapLog 2";

    /**
     * The four header texts are Node, Time, Type and Description.
     */
    public static final String TRAPLOGDIALOG_NODE_HEADER		= "TrapLogDialog 1";
    public static final String TRAPLOGDIALOG_TIME_HEADER		= "TrapLogDialog 2";
    public static final String TRAPLOGDIALOG_TYPE_HEADER		= "TrapLogDialog 3";
    public static final String TRAPLOGDIALOG_DESCRIPTION_HEADER = "TrapLogDialog 4";
    /**
     * Seven trap types (Cold Start, Warm Start, Link Up, Link Down, Authentication Failure, Rising
     * Alarm, Falling Alarm), each a menu label and action pair with equal English text.
     */
    public static final String TRAPLOGDIALOG_COLDSTART_MENU	 = "TrapLogDialog 5";
    public static final String TRAPLOGDIALOG_COLDSTART_MENUACTION = "TrapLogDialog 6";
    public static final String TRAPLOGDIALOG_WARMSTART_MENU	 = "TrapLogDialog 7";
    public static final String TRAPLOGDIALOG_WARMSTART_MENUACTION = "TrapLogDialog 8";
    public static final String TRAPLOGDIALOG_LINKUP_MENU	     = "TrapLogDialog 9";
    public static final String TRAPLOGDIALOG_LINKUP_MENUACTION   = "TrapLogDialog 10";
    public static final String TRAPLOGDIALOG_LINKDOWN_MENU	     = "TrapLogDialog 11";
    public static final String TRAPLOGDIALOG_LINKDOWN_MENUACTION = "TrapLogDialog 12";
    public static final String TRAPLOGDIALOG_AUTHFAIL_MENU	     = "TrapLogDialog 13";
    public static final String TRAPLOGDIALOG_AUTHFAIL_MENUACTION = "TrapLogDialog 14";
    public static final String TRAPLOGDIALOG_RISINGALARM_MENU	     = "TrapLogDialog 15";
    public static final String TRAPLOGDIALOG_RISINGALARM_MENUACTION = "TrapLogDialog 16";
    public static final String TRAPLOGDIALOG_FALLINGALARM_MENU	     = "TrapLogDialog 17";
    public static final String TRAPLOGDIALOG_FALLINGALARM_MENUACTION = "TrapLogDialog 18";

    public static final String TRAPLOGDIALOG_TITLE		= "TrapLogDialog 19";
    /**
     * Its text is the file name "traps.txt".
     */
    public static final String TRAPLOGDIALOG_DEFAULT_EXPORT_FILE =  "TrapLogDialog 20";
    /**
     * Its text is "Trap Description", the trap counterpart of SYSLOGDIALOG_DESCR.
     */
    public static final String TRAPLOGDIALOG_DESCR 	    = "TrapLogDialog 21";

    /**
     * Both TextDialog _GIF values are image paths, not keys.
     */
    public static final String TEXTDIALOG_PRINT_BUTTON_GIF     = "bitmaps/Print24.gif";
    public static final String TEXTDIALOG_FONT_BUTTON_GIF     = "bitmaps/Font24.gif";

    public static final String TEXTDIALOG_PRINT_BUTTON_TOOLTIP = "TextDialog 1";
    public static final String TEXTDIALOG_PRINT_ACTION	     = "TextDialog 2";
    /**
     * Its text is "Print Error".
     */
    public static final String TEXTDIALOG_PRINT_ERROR	     = "TextDialog 3";

    /**
     * Font has only a tooltip key; unlike Print, there is no separate font action key.
     */
    public static final String TEXTDIALOG_FONT_BUTTON_TOOLTIP = "TextDialog 4";

    /**
     * The FontChooser rows are the last entries in contents; row order in the table has no effect
     * on lookup.
     */
    public static final String FONTCHOOSER_PLAIN             = "FontChooser 1";
    public static final String FONTCHOOSER_BOLD              = "FontChooser 2";
    public static final String FONTCHOOSER_ITALIC            = "FontChooser 3";
    public static final String FONTCHOOSER_TITLE             = "FontChooser 4";
    /**
     * The OK and Cancel tooltip texts are "Okay" and "Cancel".
     */
    public static final String FONTCHOOSER_OKAY_BUTTON_TOOLTIP = "FontChooser 5";
    public static final String FONTCHOOSER_CANCEL_BUTTON_TOOLTIP = "FontChooser 6";
    /**
     * The preview string shown as sample text; it is plain text with no placeholders.
     */
    public static final String FONTCHOOSER_SAMPLE_TEXT       = "FontChooser 7";

    /**
     * Key/text pairs of this bundle.
     */
    static final Object[][] contents = {

        { EDITVLANMACDIALOG_HELP1,
          "MAC-based VLANs should have consistant membership across devices." },
        { EDITVLANMACDIALOG_HELP2,
          "Please use text files to maintain your membership and edit them" },
        { EDITVLANMACDIALOG_HELP3,
          "locally before assigning membership to device." },
        { EDITVLANMACDIALOG_HELP4,
          "MAC addresses can be : or - delimited, ie 00:01:ff:cc:12:44." },
        { EDITVLANMACDIALOG_ADD_BUTTON,
          "Add From File..." },
        { EDITVLANMACDIALOG_SAVE_BUTTON,
          "Save To File..." },
        { EDITVLANMACDIALOG_DELETE_BUTTON,
          "Delete Members On Device" },
        { EDITVLANMACDIALOG_CLOSE_BUTTON,
          "Close" },
        { EDITVLANMACDIALOG_EDITMAC,
          "Edit MAC - VLAN " },
        { EDITVLANMACDIALOG_NOTHINGTOADD,
          "Nothing to add!" },
        { EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT,
          "Macs added on {0,number,integer} of {1}.  See log for details." },
          { EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT1,
            "0 devices" },
            { EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT2,
              " 1 device" },
              { EDITVLANMACDIALOG_MACS_ADDED_ON_FORMAT3,
                "{2,number,integer} devices" },
        { EDITVLANMACDIALOG_NOTHINGTOSAVE,
          "Nothing to save" },
        { EDITVLANMACDIALOG_NOTHINGTODELETE,
          "Nothing to delete" },
        { EDITVLANMACDIALOG_MACDELETEON_FORMAT,
          "Macs deleted on {0,number,integer} of {1}.  See log for details." },
        { EDITVLANMACDIALOG_LOADVLANMACS,
          "Load VLAN Macs" },
        { EDITVLANMACDIALOG_TEXTFILEEXT,
          "*.txt" },
        { EDITVLANMACDIALOG_SAVEVLANMACS,
          "Save VLAN Macs" },

        { IDLISTENTRY_FORMAT, "({0,number,integer}){1}" },

        { IDNAMELIST_PREFIX, "IdNameList: "},
        { IDNAMELIST_SPACES, "  " },

        { IDNAMELISTEDITOR_OK_BUTTON, "Ok" },
        { IDNAMELISTEDITOR_OK_ACTION, "Ok" },

        { IDNAMELISTEDITOR_REFRESH_BUTTON, "Refresh" },
        { IDNAMELISTEDITOR_REFRESH_ACTION, "Refresh" },

        { IDNAMELISTEDITOR_CLOSE_BUTTON, "Close" },
        { IDNAMELISTEDITOR_CLOSE_ACTION, "Close" },

        { IPUTIL_ZERO_ADDR, "0.0.0.0"},
        { IPUTIL_128_ADDR, "255.0.0.0"},
        { IPUTIL_192_ADDR, "255.255.0.0"},
        { IPUTIL_256_ADDR, "255.255.255.0"},
        { IPUTIL_ANY, "any"},
        { IPUTIL_NONE, "none"},

        { IPXADDRESS_BADADDR, ": bad IpxAddress" },
        { IPXADDRESS_OUTOFRANGE, ": is out of range" },

        // LogDialog
        { LOGDIALOG_CLEAR_BUTTON_TOOLTIP, "Clear"},
        { LOGDIALOG_CLEAR_ACTION, "Clear"},
        { LOGDIALOG_SAVE_BUTTON_TOOLTIP, "Save..." },
        { LOGDIALOG_SAVE_ACTION, "Save..."},
        { LOGDIALOG_SNMP_BUTTON_TOOLTIP, "SNMP Stats" },
        { LOGDIALOG_SNMP_ACTION, "SNMP Stats"},
        { LOGDIALOG_CLOSE_BUTTON_TOOLTIP, "Close" },
        { LOGDIALOG_CLOSE_ACTION, "Close" },
        { LOGDIALOG_CANTWRITE, "Can't write: " },

        // PingDialog
        { PINGDIALOG_TITLE, " - Ping " },
        { PINGDIALOG_SOL_COMMAND, "ping -s " },
        { PINGDIALOG_SOL_PARAMETERS, " 32 4" },
        { PINGDIALOG_HPUX_COMMAND, "ping " },
        { PINGDIALOG_HPUX_PARAMETERS, " 32 -n 4" },
        { PINGDIALOG_LINUX_COMMAND, "ping -c 4 " },

        // PortChooser
        { PORTCHOOSER_TITLE_SEP, "/ " },

        // PortField
        { PORTFIELD_BROWSE_BUTTON, "..." },
        { PORTFIELD_BROWSE_ACTION, "..." },

        // PortSetEditor
        { PORTSETEDITOR_POTENTIAL_BUTTON, "Potential" },
        { PORTSETEDITOR_POTENTIAL_ACTION, "Potential" },
        { PORTSETEDITOR_ALWAYS_BUTTON, "Always" },
        { PORTSETEDITOR_ALWAYS_ACTION, "Always" },
        { PORTSETEDITOR_NEVER_BUTTON, "Never"},
        { PORTSETEDITOR_NEVER_ACTION, "Never" },
        { PORTSETEDITOR_ALL_BUTTON, "All" },
        { PORTSETEDITOR_ALL_ACTION, "All" },

        // SysLog
        { SYSLOG_TITLE, "SysLog" },
        { SYSLOG_PPFAMILY_CHAR, "]" },
        { SYSLOG_DELIM, "< >" },
        { SYSLOG_INFO_SEVERITY, "INFO" },
        { SYSLOG_WARNING_SEVERITY, "WARNING" },
        { SYSLOG_ERROR_SEVERITY, "ERROR" },
        { SYSLOG_MFG_SEVERITY, "MFG" },
        { SYSLOG_FATAL_SEVERITY, "FATAL" },

        // SysLogDialog
        { SYSLOGDIALOG_EXPORT_BUTTON_TOOLTIP, "Export..." },
        { SYSLOGDIALOG_EXPORT_ACTION, "Export..." },
        { SYSLOGDIALOG_CLEAR_BUTTON, "Clear" },
        { SYSLOGDIALOG_CLEAR_ACTION, "Clear" },
        { SYSLOGDIALOG_CLOSE_BUTTON_TOOLTIP, "Close" },
        { SYSLOGDIALOG_CLOSE_ACTION, "Close" },
        { SYSLOGDIALOG_ALL_MENU, "All" },
        { SYSLOGDIALOG_ALL_MENUACTION, "All" },
        { SYSLOGDIALOG_SELECTED_MENU, "Selected" },
        { SYSLOGDIALOG_SELECTED_MENUACTION, "Selected" },
        { SYSLOGDIALOG_DEFAULT_EXPORT_FILE, "syslogs.txt" },
        { SYSLOGDIALOG_DESCRIPTION, "Description" },
        { SYSLOGDIALOG_DOUBLECLICK, "Double-click in Description cell to see full description" },
        { SYSLOGDIALOG_EXPORT, "Export" },
        { SYSLOGDIALOG_DESCR, "Syslog Description" },


        // SysLogPanel
        { SYSLOGPANEL_NODE, "Node" },
        { SYSLOGPANEL_NODETIME, "Node Time" },
        { SYSLOGPANEL_TIME, "Time" },
        { SYSLOGPANEL_SEVERITY, "Severity" },
        { SYSLOGPANEL_DESCRIPTION, "Description" },

        // SysLogSession
        { SYSLOGSESSION_NAME, "SysLogSession" },

        // TrapLog
        { TRAPLOG_DATEFORMAT, "yyyy/MM/dd-HH:mm:ss" },
        { TRAPLOG_SEP, " , " },

        // For TraplogDialog
        { TRAPLOGDIALOG_NODE_HEADER, "Node"},
        { TRAPLOGDIALOG_TIME_HEADER, "Time"},
        { TRAPLOGDIALOG_TYPE_HEADER, "Type"},
        { TRAPLOGDIALOG_DESCRIPTION_HEADER, "Description"},
        { TRAPLOGDIALOG_COLDSTART_MENU, "Cold Start"},
        { TRAPLOGDIALOG_COLDSTART_MENUACTION, "Cold Start"},
        { TRAPLOGDIALOG_WARMSTART_MENU, "Warm Start"},
        { TRAPLOGDIALOG_WARMSTART_MENUACTION, "Warm Start"},
        { TRAPLOGDIALOG_LINKUP_MENU, "Link Up"},
        { TRAPLOGDIALOG_LINKUP_MENUACTION, "Link Up"},
        { TRAPLOGDIALOG_LINKDOWN_MENU, "Link Down"},
        { TRAPLOGDIALOG_LINKDOWN_MENUACTION, "Link Down"},
        { TRAPLOGDIALOG_AUTHFAIL_MENU, "Authentication Failure"},
        { TRAPLOGDIALOG_AUTHFAIL_MENUACTION, "Authentication Failure"},
        { TRAPLOGDIALOG_RISINGALARM_MENU, "Rising Alarm"},
        { TRAPLOGDIALOG_RISINGALARM_MENUACTION, "Rising Alarm"},
        { TRAPLOGDIALOG_FALLINGALARM_MENU, "Falling Alarm"},
        { TRAPLOGDIALOG_FALLINGALARM_MENUACTION,  "Falling Alarm"},

        { TRAPLOGDIALOG_TITLE,    	 "Trap Log" },
        { TRAPLOGDIALOG_DEFAULT_EXPORT_FILE,    "traps.txt" },
        { TRAPLOGDIALOG_DESCR, "Trap Description" },

        // TextDialog
        { TEXTDIALOG_PRINT_BUTTON_TOOLTIP, "Print..." },
        { TEXTDIALOG_PRINT_ACTION, "Print..." },
        { TEXTDIALOG_PRINT_ERROR, "Print Error" },

	{ TEXTDIALOG_FONT_BUTTON_TOOLTIP, "Font..." },

        { IP_UTIL_BROADCAST_ERROR, "Unparsable IP Address or Network Mask"},

	{ FONTCHOOSER_PLAIN, "Plain" },
	{ FONTCHOOSER_BOLD, "Bold" },
	{ FONTCHOOSER_ITALIC, "Italic" },
	{ FONTCHOOSER_TITLE, "Font Chooser" },
	{ FONTCHOOSER_OKAY_BUTTON_TOOLTIP, "Okay" },
	{ FONTCHOOSER_CANCEL_BUTTON_TOOLTIP, "Cancel" },
	{ FONTCHOOSER_SAMPLE_TEXT, "The quick brown fox jumped over the lazy dog." },

    };

}
