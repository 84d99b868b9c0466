/*
 * Supplies the English text for a Swing UI library as a ListResourceBundle: a static two-column
 * table pairs lookup keys with labels, MessageFormat patterns, icon paths and HTML tooltips, and
 * getContents hands that table to the bundle machinery. The public String constants play two
 * roles. Some are keys into the table, such as "JGauge 9". The rest are literal values used
 * directly, such as system property names, Swing UIManager keys, URL prefixes and separators, and
 * never appear in the table. A caller loads the bundle with
 * ResourceBundle.getBundle(RESOURCE_NAME) and passes a key constant to getString. A constant that
 * is not a key in contents makes getString throw MissingResourceException.
 */
package com.ixrolio.fswitch.lib.ui.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class through its implicit public no-argument constructor,
 * so the class has to stay public and keep that constructor. As the base-named bundle, it answers
 * any key that a locale-specific variant does not define.
 */
public class UIResources extends ListResourceBundle
{

    //
    // The name of The Resource to be loaded.  Used for global access.
    //
    public static final String RESOURCE_NAME =
            "com.ixrolio.fswitch.lib.ui.resources.UIResources";

    //
    // Resource IDs
    //
    public static final String APPLETWRAP_LOGGER =
            "com.ixrolio.fswitch.lib.ui.AppletWrap";
    /**
     * The logger names, like the other constants above the table, are not keys in contents. They
     * are meant to be used as they stand, never passed to getString.
     */
    public static final String JGAUGE_LOGGER     =
            "com.ixrolio.fswitch.lib.ui.JGauge";
    public static final String UTIL_LOGGER       =
            "com.ixrolio.fswitch.lib.ui.Util";
    /**
     * These are standard Java system property names, so System.getProperty(USER_DIR) gives the
     * working directory and System.getProperty(OS_NAME) gives the operating system name.
     */
    public static final String USER_DIR = "user.dir";
    public static final String OS_NAME  = "os.name";
    /**
     * Windows values of os.name, such as WIN2K and WINXP below, all begin with these three
     * letters. A startsWith test against WIN therefore matches every one of them.
     */
    public static final String WIN      = "Win";
    /**
     * FILE_URL1 has five slashes and FILE_URL2 has two. A prefix test must check FILE_URL1 first,
     * because any string starting with FILE_URL1 also starts with FILE_URL2.
     */
    public static final String FILE_URL1= "file://///";
    public static final String FILE_URL2=  "file://";
    public static final String FORWARD_SLASH = "/";
    /**
     * Holds the name of the applet method getDocumentBase as text. A plain String like this can
     * only select the method by name, for example through reflection.
     */
    public static final String GETDOCUMENTBASE_METHOD = "getDocumentBase";
    public static final String RUNDLL             = "rundll32 url.dll,FileProtocolHandler ";
    /**
     * OPENURL already includes the opening parenthesis. NETSCAPE, REMOTE_PARAM, then OPENURL + url
     * + CLOSEPAREN yields the argument list netscape -remote openURL(url).
     */
    public static final String OPENURL            = "openURL(";
    public static final String OPENPAREN          = "(";
    public static final String CLOSEPAREN         = ")";
    public static final String NETSCAPE           = "netscape";
    public static final String REMOTE_PARAM       = "-remote";
    /**
     * HELP_SUFFIX + HTML_EXT gives "help.html".
     */
    public static final String HELP_SUFFIX        = "help";

    //
    // Constants
    //
    public static final String EMPTY_STRING  = "";
    /**
     * These single-character separators are used as they are. Only MIN_MAX_SEPARATOR, further
     * down, is also a table key.
     */
    public static final String SPACE_STRING  = " ";
    public static final String EQUALS_STRING = "=";
    public static final String COMMA_STRING  = ",";
    /**
     * These are standard Swing UIManager defaults keys, read with UIManager.get and overridden
     * with UIManager.put. They are not keys in this bundle.
     */
    public static final String TABLE_FONT    = "Table.font";
    public static final String TABLE_BORDER  = "Table.focusCellHighlightBorder";
    public static final String TABLE_SELECTIONFOREGROUND  = "Table.selectionForeground";
    public static final String TABLE_SELECTIONBACKGROUND  = "Table.selectionBackground";
    public static final String TREE_BACKGROUND  = "Tree.background";
    public static final String TREE_FOREGROUND  = "Tree.foreground";
    public static final String TREE_FONT        = "Tree.font";
    /**
     * MENU_PREFIX ends with a period, so a name can be appended directly: "menu." + "file" gives
     * "menu.file".
     */
    public static final String MENU_LEGEND_PREFIX = "HL";
    public static final String MENU_PREFIX        = "menu.";

    //
    // Context Node Suffixes
    //
    public static final String MENU_SUFFIX         = ".menu";
    /**
     * Each suffix starts with a period and is appended to a node name to form a property key, for
     * example "open" + LABEL_SUFFIX gives "open.label" and "open" + SHORTCUT_SUFFIX gives
     * "open.shortcut".
     */
    public static final String METHOD_SUFFIX       = ".method";
    /**
     * ".method1" begins with ".method". An endsWith test against METHOD_SUFFIX does not match it,
     * but a startsWith or contains test on the suffix text would.
     */
    public static final String METHOD1_SUFFIX      = ".method1";
    public static final String LABEL_SUFFIX        = ".label";
    public static final String IMAGE_SUFFIX        = ".image";
    public static final String SHORTCUT_SUFFIX     = ".shortcut";
    public static final String ENABLE_SUFFIX       = ".enable";
    public static final String CHECKBOX_SUFFIX     = ".checkbox";
    /**
     * MENUBAR_PROP and TOOLBAR_PROP are whole property names with no period, unlike the suffixes.
     * TOOLBAR_PREFIX carries a trailing period, so "toolbar." + "save" gives "toolbar.save".
     */
    public static final String MENUBAR_PROP        = "menubar";
    public static final String TOOLBAR_PROP        = "toolbar";
    public static final String TOOLBAR_PREFIX      = "toolbar.";
    public static final String TOOLTIP_SUFFIX      = ".tooltip";

    /**
     * These suffixes combine with a node name in the same way as the ones above, for example
     * "edit" + KEY_SUFFIX gives "edit.key".
     */
    public static final String CARDVERSION_SUFFIX = ".cardversion";
    public static final String ALTMETHOD_SUFFIX   = ".altmethod";
    public static final String SELECTIONCLASS_SUFFIX = ".selectionClass";
    public static final String SELECTIONVERSION_SUFFIX = ".selectionVersion";
    public static final String KEY_SUFFIX = ".key";
    /**
     * DEFAULTACTION_PREFIX ends with a period and takes a name after it: "DefaultAction." + "copy"
     * gives "DefaultAction.copy".
     */
    public static final String DEFAULTACTION_PREFIX = "DefaultAction.";

    //
    // General purpose string for use just about anywhere.
    //
    public static final String COLON_SPACER  = ": ";
    /**
     * COLON_SPACER adds a space after the colon and COLON_STRING does not: "Name" + COLON_SPACER +
     * "x" gives "Name: x".
     */
    public static final String COLON_STRING  = ":";
    public static final String SEMICOLON_STRING  = ";";
    /**
     * Arial is a physical font that may be absent. java.awt.Font falls back to the Dialog family
     * for an unknown name, while SANSSERIF_FONT names a Java logical font that always resolves.
     */
    public static final String ARIAL_FONT    = "Arial";
    public static final String PERCENT_SIGN   = "%";
    public static final String ZERO_STRING   = "0";
    public static final String ONE_STRING   = "1";
    public static final String UNDERSCORE_STRING = "_";
    /**
     * HEX_PREFIX + Integer.toHexString(255) gives "0xff". toHexString produces lowercase digits
     * and no prefix of its own.
     */
    public static final String HEX_PREFIX    = "0x";
    /**
     * Like the Table and Tree entries above, these are Swing UIManager defaults keys, not bundle
     * keys.
     */
    public static final String LABEL_BACKGROUND = "Label.background";
    public static final String LABEL_FOREGROUND = "Label.foreground";
    /**
     * These hold the actual tab and line-feed characters, not backslash sequences.
     */
    public static final String TAB_STRING = "\t";
    public static final String NEWLINE_STRING = "\n";


    //
    // Fonts that are itm specific
    //
    public static final String SANSSERIF_FONT = "SansSerif";

    /**
     * PERIOD_STRING matches the leading character of every suffix above, so splitting a key such
     * as "open.label" on it separates the node name from the suffix.
     */
    public static final String PERIOD_STRING = ".";
    public static final String HYPHEN_STRING = "-";

    /**
     * This is a literal name, not a key in contents.
     */
    public static final String TABFOCUS_NAME = "webWidgets.TabFocus";

    /**
     * The spacer is exactly two spaces.
     */
    public static final String TOOLBAR_SPACER = "  ";

    public static final String HTTP_URL_PREFIX = "http://";
    public static final String HTTPS_URL_PREFIX= "https://";
    /**
     * "_self" is the standard HTML target name for the current frame, as accepted by
     * AppletContext.showDocument(URL, String).
     */
    public static final String BROWSER_SELF    = "_self";
    /**
     * These are the exact os.name values the JVM reports on those two Windows releases, so they
     * suit equals tests, while WIN suits prefix tests.
     */
    public static final String WIN2K           = "Windows 2000";
    public static final String WINXP           = "Windows XP";
    /**
     * HTML_EXT includes its leading period.
     */
    public static final String HTML_EXT        = ".html";

    /**
     * These three keywords are literal lowercase words, and a case-sensitive comparison with
     * "None" would not match MIB_NONE.
     */
    public static final String  MIB_NONE = "none";
    public static final String  MIB_ALL  = "all";
    public static final String  MIB_ANY  = "any";


    // (status 1) Status: labels for the status bar
    public static final String STATUS          = "Status 1";


    // (appletwrap) Applet wrapper GUI error messages
    public static final String APPLETWRAP_1  = "AppletWrap 1";
    /**
     * The message is split across APPLETWRAP_2 and APPLETWRAP_2a. The first text ends with a
     * space, so concatenating the two values in that order reads as one sentence.
     */
    public static final String APPLETWRAP_2  = "AppletWrap 2";
    /**
     * APPLETWRAP_2a contains escaped double quotes and no braces, so it is safe both as plain text
     * and as a MessageFormat pattern.
     */
    public static final String APPLETWRAP_2a  = "AppletWrap 2a";


    // (dashboardgauge a) DashboardGauge labels
    public static final String DASHBOARDGAUGE_TITLE    = "Dashboardgauge 1";
    /**
     * These keys do not follow the "Dashboardgauge" spelling of the title key. That is harmless,
     * because a key only has to differ from every other key in contents.
     */
    public static final String DASHBOARDGAUGE_WARNING  = "Dashboard 2";
    public static final String DASHBOARDGAUGE_DANGER   = "Dashboard 3";
    /**
     * These map to the fixed texts "000K" and "000M", which contain no placeholders.
     */
    public static final String DASHBOARDGAUGE_KILOS    = "Dashboard 4";
    public static final String DASHBOARDGAUGE_MEGS     = "Dashboard 5";


    // (fswitchelement 74) FSwitchElement labels
    public static final String BROWSE        = "Browse...";
    /**
     * The key and the value are the same text here, so getString(OK) returns "Ok". A translated
     * variant keeps the key and changes only the value.
     */
    public static final String OK            = "Ok";
    public static final String CLOSE         = "Close";
    /**
     * MIN_MAX_SEPARATOR is both a table key and a literal. The FIELDPANEL patterns concatenate the
     * constant itself at compile time, so a translated ".." entry would not change those patterns.
     */
    public static final String MIN_MAX_SEPARATOR   = "..";


    // (fieldpanel a-c) FieldPanel labels and messages
    public static final String FIELDPANEL_INVALID_RANGE_FORMAT = "fieldpanel 1";
    /**
     * MessageFormat.format with arguments 1 and 100 gives " 1..100", leading space included. With
     * "abc", 1 and 100, the invalid-range pattern gives "abc is not a valid value." then a line
     * break, then "Valid values are in the range of 1..100.". An English locale groups large
     * numbers, so 1000 appears as "1,000".
     */
    public static final String FIELDPANEL_RANGE_FORMAT         = "fieldpanel 2";
    /**
     * {0} and {1} have no format type, so each argument prints through its default formatting.
     * Arguments 10 and "ms" give "10 ms".
     */
    public static final String FIELDPANEL_UNITS_FORMAT         = "fieldpanel 3";


    // (finddialog a-n) FindDialog labels
    public static final String FINDDIALOG_FIND_LABEL           = "Find:";
    /**
     * The label keys here equal their English text, so their lookups simply return the same words.
     */
    public static final String FINDDIALOG_IN_LABEL             = "In:";
    public static final String FINDDIALOG_FROM_LABEL           = "From:";
    public static final String FINDDIALOG_TREE_CHOICE          = "Tree";
    /**
     * Each ACTION key, such as "FindDialog 1", maps to the same text as its matching label key.
     * Both lookups therefore return "Tree" even though the keys differ.
     */
    public static final String FINDDIALOG_TREE_CHOICE_ACTION   = "FindDialog 1";
    public static final String FINDDIALOG_TABLE_CHOICE         = "Table";
    public static final String FINDDIALOG_TABLE_CHOICE_ACTION  = "FindDialog 2";
    public static final String FINDDIALOG_SELECTION_OPTION        = "Selection";
    public static final String FINDDIALOG_SELECTION_OPTION_ACTION = "FindDialog 3";
    public static final String FINDDIALOG_START_OPTION            = "Start";
    public static final String FINDDIALOG_START_OPTION_ACTION     = "FindDialog 4";
    public static final String FINDDIALOG_IGNORECASE_OPTION            = "Ignore Case";
    public static final String FINDDIALOG_IGNORECASE_OPTION_ACTION     = "FindDialog 5";
    public static final String FINDDIALOG_EXACTMATCH_OPTION            = "Exact Match";
    public static final String FINDDIALOG_EXACTMATCH_OPTION_ACTION     = "FindDialog 6";
    public static final String FINDDIALOG_BYROW_OPTION                 = "By Row";
    public static final String FINDDIALOG_BYROW_OPTION_ACTION          = "FindDialog 7";
    /**
     * These keys also equal their text. FINDDIALOG_CANCEL_BUTTON and WIZARD_CANCEL_BUTTON are
     * different entries, and the wizard value carries an ampersand.
     */
    public static final String FINDDIALOG_NEXT_BUTTON          = "Next";
    public static final String FINDDIALOG_PREVIOUS_BUTTON      = "Previous";
    public static final String FINDDIALOG_CANCEL_BUTTON        = "Cancel";


    // (headerlistener a) Titles used for the RS Column Sorting
    public static final String HEADERLISTENER_UP      = "HeaderListener 1";
    /**
     * The values "Up" and "Down" repeat those of ORDERLIST_UP and ORDERLIST_DOWN under separate
     * keys, so changing one entry leaves the other as it is.
     */
    public static final String HEADERLISTENER_DOWN    = "HeaderListener 2";


    // (jgauge a-j) JGauge labels used for debugging
    public static final String JGAUGE_TITLE           = "JGauge 1";
    /**
     * JGAUGE_KILOS and JGAUGE_MEGS map to bare unit letters, while the dashboard keys above carry
     * "000" in front.
     */
    public static final String JGAUGE_DANGER          = "JGauge 2";
    public static final String JGAUGE_KILOS           = "JGauge 3";
    public static final String JGAUGE_MEGS            = "JGauge 4";
    /**
     * Each of these values ends in " = ", so a number is appended directly: the JGAUGE_NEWANGLE
     * value + 45 gives "newAngle = 45".
     */
    public static final String JGAUGE_NEWANGLE        = "JGauge 5";
    public static final String JGAUGE_CURANGLE        = "JGauge 6";
    public static final String JGAUGE_ADJANGLE        = "JGauge 7";
    public static final String JGAUGE_VALUE           = "JGauge 8";
    /**
     * This is the only JGauge pattern with a placeholder. A value of 150 gives "JGauge: setValue:
     * value out of range 150", and 1234 prints as "1,234" in an English locale.
     */
    public static final String JGAUGE_OUTOFRANGE_FORMAT   = "JGauge 9";
    /**
     * These texts have no placeholders and no braces, so they read the same whether used directly
     * or passed through MessageFormat.
     */
    public static final String JGAUGE_NUMTICKS        = "JGauge 10";
    public static final String JGAUGE_NUMDIVISIONS    = "JGauge 11";


    // (jgauge 1-4) JGauge interactive exception information
    public static final String JGAUGE_COLOR_NULL         = "JGauge 12";
    /**
     * Like the two entries above, these are fixed texts, and each names the setter and the
     * condition that failed.
     */
    public static final String JGAUGE_ANGLE_ERR          = "JGauge 13";
    public static final String JGAUGE_MAX_ERR            = "JGauge 14";


    // (jpercentbar a-e) JPercentBar text
    public static final String JPERCENTBAR_MBS            = "JPercentBar 1";
    /**
     * With 120, DONEVALUE gives "setPercentDone value:120 out of range". With 42, PERCENT gives
     * "42%". The % sign needs no quoting in MessageFormat.
     */
    public static final String JPERCENTBAR_DONEVALUE_FORMAT  = "JPercentBar 2";
    public static final String JPERCENTBAR_PERCENT_FORMAT = "JPercentBar 3";
    public static final String JPERCENTBAR_SETVALUE_FORMAT     = "JPercentBar 4";
    /**
     * Only three of these five JPercentBar texts take an argument. JPERCENTBAR_MBS and
     * JPERCENTBAR_INVALIDORIENT are plain strings.
     */
    public static final String JPERCENTBAR_INVALIDORIENT  = "JPercentBar 5";


    // (ktable *) KTABLE constants
    public static final String KTABLE_COPY_KEY            = "KTABLE 1";
    /**
     * Each of these maps to a single uppercase letter, "C", "V", "Z" and "E" in turn.
     */
    public static final String KTABLE_PASTE_KEY           = "KTABLE 2";
    public static final String KTABLE_UNDO_KEY            = "KTABLE 3";
    public static final String KTABLE_ENTER_KEY           = "KTABLE 4";
    /**
     * {1,date} uses the locale's default date style. Arguments 3 and a Date give "Page 3, "
     * followed by that date.
     */
    public static final String KTABLE_PAGE_FORMAT         = "KTABLE 5";


    // (ktablemodel a-c) KTABLEModel information
    public static final String KTABLEMODEL_BLANK_HEADER  = "KTABLEMODEL 1";
    /**
     * KTABLEMODEL_BLANK_HEADER is exactly three spaces. Row 2 and column 5 give "(row=2,col=5)
     * Bad assignment", with two spaces before "Bad".
     */
    public static final String KTABLEMODEL_ROW_COL_BADASSIGN_FORMAT = "KTABLEMODEL 2";
    /**
     * {0} has no format type, so the argument prints through its default formatting after "Cannot
     * assign ".
     */
    public static final String KTABLEMODEL_CANTASSIGN_FORMAT         = "KTABLEMODEL 3";


    // (printtitlepagenum a-b) PrintTitlePageNum information
    public static final String PRINTTITLEPAGENUM_PAGE_FORMAT        = "PrintTitlePageNum 1";


    // (rowrule a-e) RowRule information
    public static final String ROWRULE_INDEX          = "RowRule 1";
    /**
     * These fragments are meant to be concatenated, not formatted. ROWRULE_EDITTABLE and
     * ROWRULE_ENDSTR contain unmatched braces, which makes MessageFormat throw
     * IllegalArgumentException. Joining EDITTABLE, TRUE, FALSE and ENDSTR gives "         Editable
     * = { T F }" plus a newline.
     */
    public static final String ROWRULE_EDITTABLE      = "RowRule 2";
    public static final String ROWRULE_ENDSTR         = "RowRule 3";
    public static final String ROWRULE_CANDELETE      = "RowRule 4";
    /**
     * Each flag text carries a trailing space, so three flags in a row read "T F T ".
     */
    public static final String ROWRULE_TRUE           = "RowRule 5";
    public static final String ROWRULE_FALSE          = "RowRule 6";


    // (util a) Util error messages
    public static final String UTIL_ERROR     = "Util 1";
    /**
     * UTIL_LOADICON has a space on both ends: "ERROR" + " loadIcon: " + "x.gif" gives "ERROR
     * loadIcon: x.gif".
     */
    public static final String UTIL_LOADICON  = "Util 2";

    //
    // (CommandDispatcher 1) This tells the user if the action or the
    // helper FSwitchElement failed.
    //
    public static final String COMMANDDISPATCHER_INVOKE_EXCEPTION_FORMAT = "CommandDispatcher 1";


    //
    // (orderlist 1-4) String used or referred to in OrderList
    //
    public static final String ORDERLIST_UP           = "OrderList 1";
    /**
     * The GIF entries hold relative paths with no leading slash. Where "bitmaps/Up24.gif" resolves
     * depends on how the caller loads it.
     */
    public static final String ORDERLIST_DOWN         = "OrderList 2";
    public static final String ORDERLIST_UP_GIF       = "OrderList 3";
    public static final String ORDERLIST_DOWN_GIF     = "OrderList 4";


    //
    // Button labels, icons and tooltips used in the wizard.
    //
    public static final String WIZARD_BACK_BUTTON    = "Wizard 1";
    /**
     * The ampersand marks the letter that reads as the mnemonic. Swing buttons do not interpret
     * it, so to get a mnemonic and no visible ampersand it has to be stripped and the letter set
     * separately.
     */
    public static final String WIZARD_NEXT_BUTTON    = "Wizard 2";
    public static final String WIZARD_CANCEL_BUTTON  = "Wizard 3";
    public static final String WIZARD_HELP_BUTTON    = "Wizard 4";
    /**
     * The Next button image is Forward24.gif and the Finish image is Finish24.gif, so the file
     * names do not all match their keys.
     */
    public static final String WIZARD_NEXT_GIF       = "Wizard 5";
    public static final String WIZARD_BACK_GIF       = "Wizard 6";
    public static final String WIZARD_CANCEL_GIF     = "Wizard 7";
    public static final String WIZARD_HELP_GIF       = "Wizard 8";
    public static final String WIZARD_FINISH_BUTTON  = "Wizard 9";
    public static final String WIZARD_FINISH_GIF     = "Wizard 10";
    /**
     * Swing renders component text starting with "<html>" as HTML, so each "<br>" in these
     * tooltips becomes a line break. The table lists NEXT_TOOLTIP before BACK_TOOLTIP, and row
     * order does not affect lookup.
     */
    public static final String WIZARD_BACK_TOOLTIP   = "Wizard 11";
    public static final String WIZARD_NEXT_TOOLTIP   = "Wizard 12";
    public static final String WIZARD_CANCEL_TOOLTIP = "Wizard 13";
    public static final String WIZARD_HELP_TOOLTIP   = "Wizard 14";
    /**
     * In these tooltips "+" joins Java string literals, and every piece is a constant, so each
     * tooltip is one fixed string built at compile time.
     */
    public static final String WIZARD_FINISH_TOOLTIP = "Wizard 15";




    /**
     * Each row is a {key, value} pair, and ListResourceBundle requires every key to be a non-null
     * String and every value non-null. Every concatenation here joins literals and constants only,
     * so the patterns are fixed at compile time. MessageFormat patterns use {n},
     * {n,number,integer} and {n,date}. A new text needs both a key constant and a row here. A
     * constant with no row fails lookup.
     */
    static final Object[][] contents = { { STATUS,
                                                "Status" },
                                                { APPLETWRAP_1,
                                                "no netscape running; start one... " },
                                                { APPLETWRAP_2,
                                                "Netscape is running. If you couldn't see the display, " },
                                                { APPLETWRAP_2a,
                                                "please run \"xhost\" before starting management application." },
                                                { DASHBOARDGAUGE_TITLE,
                                                "JGauge in Action" },
                                                { DASHBOARDGAUGE_WARNING,
                                                "Warning" },
                                                { DASHBOARDGAUGE_DANGER,
                                                "Danger" },
                                                { DASHBOARDGAUGE_KILOS,
                                                "000K" },
                                                { DASHBOARDGAUGE_MEGS,
                                                "000M" },
                                                { BROWSE,
                                                "Browse..." },
                                                { OK,
                                                "Ok" },
                                                { CLOSE,
                                                "Close" },
                                                { MIN_MAX_SEPARATOR,
                                                ".." },
                                                { FIELDPANEL_INVALID_RANGE_FORMAT,
                                                "{0} is not a valid value.\n" +
                                                "Valid values are in the range of {1,number,integer}" +
                                                MIN_MAX_SEPARATOR +
                                                "{2,number,integer}." },
                                                { FIELDPANEL_RANGE_FORMAT,
                                                " {0,number,integer}" +
                                                MIN_MAX_SEPARATOR +
                                                "{1,number,integer}" },
                                                { FIELDPANEL_UNITS_FORMAT,
                                                "{0} {1}" },
                                                { FINDDIALOG_FIND_LABEL,
                                                "Find:" },
                                                { FINDDIALOG_IN_LABEL,
                                                "In:" },
                                                { FINDDIALOG_FROM_LABEL,
                                                "From:" },
                                                { FINDDIALOG_TREE_CHOICE,
                                                "Tree" },
                                                { FINDDIALOG_TREE_CHOICE_ACTION,
                                                "Tree" },
                                                { FINDDIALOG_TABLE_CHOICE,
                                                "Table" },
                                                { FINDDIALOG_TABLE_CHOICE_ACTION,
                                                "Table" },
                                                { FINDDIALOG_SELECTION_OPTION,
                                                "Selection" },
                                                { FINDDIALOG_SELECTION_OPTION_ACTION,
                                                "Selection" },
                                                { FINDDIALOG_START_OPTION,
                                                "Start" },
                                                { FINDDIALOG_START_OPTION_ACTION,
                                                "Start" },
                                                { FINDDIALOG_IGNORECASE_OPTION,
                                                "Ignore Case" },
                                                { FINDDIALOG_IGNORECASE_OPTION_ACTION,
                                                "Ignore Case" },
                                                { FINDDIALOG_EXACTMATCH_OPTION,
                                                "Exact Match" },
                                                { FINDDIALOG_EXACTMATCH_OPTION_ACTION,
                                                "Exact Match" },
                                                { FINDDIALOG_BYROW_OPTION,
                                                "By Row" },
                                                { FINDDIALOG_BYROW_OPTION_ACTION,
                                                "By Row" },
                                                { FINDDIALOG_NEXT_BUTTON,
                                                "Next" },
                                                { FINDDIALOG_PREVIOUS_BUTTON,
                                                "Previous" },
                                                { FINDDIALOG_CANCEL_BUTTON,
                                                "Cancel" },
                                                { HEADERLISTENER_UP,
                                                "Up" },
                                                { HEADERLISTENER_DOWN,
                                                "Down" },
                                                { JGAUGE_TITLE,
                                                "JGauge in Action" },
                                                { JGAUGE_DANGER,
                                                "Danger" },
                                                { JGAUGE_KILOS,
                                                "K" },
                                                { JGAUGE_MEGS,
                                                "M" },
                                                { JGAUGE_NEWANGLE,
                                                "newAngle = " },
                                                { JGAUGE_CURANGLE,
                                                "curAngle = " },
                                                { JGAUGE_ADJANGLE,
                                                "adjAngle = " },
                                                { JGAUGE_VALUE,
                                                "value = " },
                                                { JGAUGE_OUTOFRANGE_FORMAT,
                                                "JGauge: setValue: value out of range {0,number,integer}" },
                                                { JGAUGE_NUMTICKS,
                                                "JGauge:setNumTicks: numTicks < 0" },
                                                { JGAUGE_NUMDIVISIONS,
                                                "JGauge:setNumDivisions: numDivisions < 0" },
                                                { JGAUGE_COLOR_NULL,
                                                "JGauge:setFocusColor:color == null" },
                                                { JGAUGE_ANGLE_ERR,
                                                "JGauge:setEndAngle: angle < 0" },
                                                { JGAUGE_MAX_ERR,
                                                "JGauge:setMinMaxValues: max < min" },
                                                { JPERCENTBAR_MBS,
                                                "Mb/s" },
                                                { JPERCENTBAR_DONEVALUE_FORMAT,
                                                "setPercentDone value:{0,number,integer} out of range" },
                                                { JPERCENTBAR_PERCENT_FORMAT,
                                                "{0,number,integer}%" },
                                                { JPERCENTBAR_SETVALUE_FORMAT,
                                                "setValue value:{0,number,integer} out of range" },
                                                { JPERCENTBAR_INVALIDORIENT,
                                                "setOrientation: Invalid _orientation" },
                                                { KTABLE_COPY_KEY,
                                                "C" },
                                                { KTABLE_PASTE_KEY,
                                                "V" },
                                                { KTABLE_UNDO_KEY,
                                                "Z" },
                                                { KTABLE_ENTER_KEY,
                                                "E" },
                                                { KTABLE_PAGE_FORMAT,
                                                "Page {0,number,integer}, {1,date}" },
                                                { KTABLEMODEL_BLANK_HEADER,
                                                "   " },
                                                { KTABLEMODEL_ROW_COL_BADASSIGN_FORMAT,
                                                "(row={0,number,integer}," +
                                                "col={1,number,integer})" +
                                                "  Bad assignment" },
                                                { KTABLEMODEL_CANTASSIGN_FORMAT,
                                                "Cannot assign {0}" },
                                                { PRINTTITLEPAGENUM_PAGE_FORMAT,
                                                "Page: {0,number,integer} - {1,number,integer}" },
                                                { ROWRULE_INDEX,
                                                "RowRule: Index = " },
                                                { ROWRULE_EDITTABLE,
                                                "         Editable = { " },
                                                { ROWRULE_ENDSTR,
                                                "}\n" },
                                                { ROWRULE_CANDELETE,
                                                "         Can Delete = " },
                                                { ROWRULE_TRUE,
                                                "T " },
                                                { ROWRULE_FALSE,
                                                "F " },
                                                { UTIL_ERROR,
                                                "ERROR" },
                                                { UTIL_LOADICON,
                                                " loadIcon: " },
                                                { COMMANDDISPATCHER_INVOKE_EXCEPTION_FORMAT,
                                                "{0}: {1}" },
                                                { ORDERLIST_UP,
                                                "Up" },
                                                { ORDERLIST_DOWN,
                                                "Down" },
                                                { ORDERLIST_UP_GIF,
                                                "bitmaps/Up24.gif" },
                                                { ORDERLIST_DOWN_GIF,
                                                "bitmaps/Down24.gif" },
                                                { WIZARD_BACK_BUTTON,
                                                "&Back" },
                                                { WIZARD_NEXT_BUTTON,
                                                "&Next" },
                                                { WIZARD_CANCEL_BUTTON,
                                                "&Cancel" },
                                                { WIZARD_HELP_BUTTON,
                                                "&Help" },
                                                { WIZARD_NEXT_GIF,
                                                "bitmaps/Forward24.gif" },
                                                { WIZARD_BACK_GIF,
                                                "bitmaps/Back24.gif" },
                                                { WIZARD_CANCEL_GIF,
                                                "bitmaps/Cancel24.gif" },
                                                { WIZARD_HELP_GIF,
                                                "bitmaps/Help24.gif" },
                                                { WIZARD_FINISH_BUTTON,
                                                "&Finish" },
                                                { WIZARD_FINISH_GIF,
                                                "bitmaps/Finish24.gif" },
                                                { WIZARD_NEXT_TOOLTIP,
                                                "<html>Continue on to the next page of the Wizard.<br>" +
                                                "Once you leave this page, you can navigate back.</html>" },
                                                { WIZARD_BACK_TOOLTIP,
                                                "<html>Go back to the previous page of the Wizard.<br>" +
                                                "All of your modifications on this page will be preserved.</html>" },
                                                { WIZARD_CANCEL_TOOLTIP,
                                                "<html>This will exit the wizard.<br>" +
                                                "None of the modification you have made will be applied to" +
                                                " the switch configuration.</html>" },
                                                { WIZARD_HELP_TOOLTIP,
                                                "<html>This will bring up the ITM help document in you web browser.</html>" },
                                                { WIZARD_FINISH_TOOLTIP,
                                                "<html>This will end the Wizard.<br>" +
                                                "The switch configuration will be modified.</html>" }
    };

    /**
     * ListResourceBundle calls getContents to build its key lookup from the rows returned, and
     * here that is the single static contents table.
     */
    public Object [][] getContents()
    {
        // The static array itself is returned, so every instance of this bundle serves the same
        // rows.
        return (contents);
    }
}
