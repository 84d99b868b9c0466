package com.ixrolio.fswitch.dmdb.alteon.resources;

import java.util.ListResourceBundle;

/**
 * Each constant holds the lookup key for one entry of this ListResourceBundle, not the displayed
 * text. A value is a group name, a space and an index, such as "Chassis2424 5". Only the value
 * decides which entry is found, so a Java name can be renamed freely, while editing a value points
 * every caller at another entry. Two constants with equal values always resolve to the same text,
 * so a new key needs an index not yet used in its group. These are compile-time constant strings,
 * which Java copies into the class files of the code that uses them, so changing a value only
 * reaches callers once they are recompiled.
 */
public class Resources extends ListResourceBundle {
    // Flash BACK dialog
    public static final String CHASSIS2424_DIFFFLASH_TITLE_FORMAT = "Chassis2424 5";
    // Apply dialog
    public static final String CHASSIS2424_APPLY_TITLE_FORMAT =
"Chassis2424 6";	public static final String CHASSIS2424_CANTDOAPPLY = "Chassis2424 7";
    // Dump dialog box
    public static final String CHASSIS2424_CFGDUMP_TITLE_FORMAT =
"Chassis2424 8";	public static final String CHASSIS2424_DIFFFAILED = "Chassis2424 9";
    /**
     * Indices in the Chassis2424 group start at 5 in this class and run without gaps up to 20, so
     * a new Chassis2424 key takes 21.
     */
    public static final String CHASSIS2424_DIFFINPROGRESS = "Chassis2424 10";
    /**
     * The in-progress message and its title are separate entries, keys 10 and 11.
     */
    public static final String CHASSIS2424_DIFFINPROGRESS_TITLE =
"Chassis2424 11";	public static final String CHASSIS2424_DIFFUNKNOWN = "Chassis2424 12";
    /**
     * The config dump keys use the same failed, in-progress and unknown pattern as the diff keys
     * above, offset by four: 13 to 16 against 9 to 12.
     */
    public static final String CHASSIS2424_CFGDUMP_FAILED = "Chassis2424 13";
    public static final String CHASSIS2424_CFGDUMP_INPROGRESS = "Chassis2424 14";
    public static final String CHASSIS2424_CFGDUMP_INPROGRESS_TITLE =
"Chassis2424 15";	public static final String CHASSIS2424_CFGDUMP_UNKNOWN = "Chassis2424 16";
	/**
	 * Key 17 opens the menu and statistics entries of this group.
	 */
	public static final String CHASSIS2424_CFGDUMP_MENU = "Chassis2424 17";
	public static final String CHASSIS2424_CLEARSLBNONOPERSTATS_MENU = 
"Chassis2424 18";	public static final String CHASSIS2424_CLEARSLBSTATS = "Chassis2424 19";
	/**
	 * Key 20 is the highest Chassis2424 index used here.
	 */
	public static final String CHASSIS2424_CLEARFLASHDUMP = "Chassis2424 20";
    /*
     * Chassis Overview images
     */ 
    public static final String CHASSIS2448_GIF = "Chassis2448 1";
	
    /*
     * Chassis Overview images
     */ 
    public static final String CHASSIS2424S_GIF = "Chassis2424s 1";

    /*
     * Chassis Overview images
     */ 
    public static final String CHASSIS3408_GIF = "Chassis3408 1";
	
    /*
     * Chassis Overview images
     */ 
    public static final String CHASSIS3416_GIF = "Chassis3416 1";
	
    /**
     * The image and the name of the fiber port module are the first two entries of the AWS24
     * PortFiber group.
     */
    public static final String AWS24_PORTFIBER_GIF = "AWS24 PortFiber 1";
    public static final String AWS24_PORTFIBER_NAME = "AWS24 PortFiber 2";
	
	/**
	 * The number in each name is a port number, not the key index. Ports 25 to 28 take keys 3 to 6
	 * and ports 49 to 52 take keys 7 to 10, so PORT_49 is "AWS24 PortFiber 7" and PORT_52 is
	 * "AWS24 PortFiber 10".
	 */
	public static final String AWS24_PORTFIBER_PORT_25 = "AWS24 PortFiber 3";
	public static final String AWS24_PORTFIBER_PORT_26 = "AWS24 PortFiber 4";
	public static final String AWS24_PORTFIBER_PORT_27 = "AWS24 PortFiber 5";
	public static final String AWS24_PORTFIBER_PORT_28 = "AWS24 PortFiber 6";
	public static final String AWS24_PORTFIBER_PORT_49 = "AWS24 PortFiber 7";
	public static final String AWS24_PORTFIBER_PORT_50 = "AWS24 PortFiber 8";
	public static final String AWS24_PORTFIBER_PORT_51 = "AWS24 PortFiber 9";
	public static final String AWS24_PORTFIBER_PORT_52 = "AWS24 PortFiber 10";
	
    /**
     * The unknown-port entry comes right after the eight port keys, as index 11.
     */
    public static final String AWS24_PORTFIBER_PORT_UNKNOWN = "AWS24 PortFiber 11";
	
    /*
     * GBIC images
     */ 
    public static final String AWS24_PORTFIBER_GBIC_INOPERATIVEPOPPEDOUT_GIF =
"AbstractPort 12";	public static final String AWS24_PORTFIBER_GBIC_INOPERATIVEPUSHEDIN_GIF =
"AbstractPort 13";	public static final String AWS24_PORTFIBER_GBIC_UPPOPPEDOUT_GIF =
"AbstractPort 14";	public static final String AWS24_PORTFIBER_GBIC_UPPUSHEDIN_GIF = "AbstractPort 15";
	/**
	 * The GBIC image constants carry "AbstractPort" values rather than AWS24 ones, so they resolve
	 * to the same entries as any other constant holding those strings. Indices 12 to 19 pair each
	 * state (inoperative, up, down, no link) with popped out and then pushed in, so DOWNPOPPEDOUT
	 * is 16 and NOLINKPUSHEDIN is 19.
	 */
	public static final String AWS24_PORTFIBER_GBIC_DOWNPOPPEDOUT_GIF =
"AbstractPort 16";	public static final String AWS24_PORTFIBER_GBIC_DOWNPUSHEDIN_GIF =
"AbstractPort 17";	public static final String AWS24_PORTFIBER_GBIC_NOLINKPOPPEDOUT_GIF =
"AbstractPort 18";	public static final String AWS24_PORTFIBER_GBIC_NOLINKPUSHEDIN_GIF =
"AbstractPort 19";    /*
	 * Insert Ports
	 */
/**
	 * Use this label for the "Ports..." button on the 
	 * add membership table form.
	 */
	public static final String ADDMEMBERSHIPTABLE_PORTS_BUTTON = "AddMembershipTable 1";

	/**
	 * Use this label for the help of the port browser dialog box.
	 */
	public static final String ADDMEMBERSHIPTABLE_PORT_BROWSER_HELP = "AddMembershipTable 2";
	
	/**
	 * Use this label for the title of the port browser dialog box.
	 */
	public static final String ADDMEMBERSHIPTABLE_PORT_BROWSER_TAB_TITLE = "AddMembershipTable 3";
	
	/**
	 * Use this label for the title of the port browser dialog box.
	 */
	public static final String ADDMEMBERSHIPTABLE_PORT_BROWSER_TITLE = "AddMembershipTable 4";

	/**
	 * Use this label for the help string in the port browser dialog box.
	 */
	 public static final String ADDMEMBERSHIPTABLE_WSM_PORT_BROWSER_HELP = "AddMembershipTable 5";

	/**
	 * Menu label for the Enable Option
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_ENABLE_MENU = "AddUrlPathMembershipTable 1";

	/**
	 * Menu label for the Disable Option
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_DISABLE_MENU = "AddUrlPathMembershipTable 2";
	
	/**
	 * Menu label for the Disable Cookie Option
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_DISABLE_COOKIE_MENU = "AddUrlPathMembershipTable 3";
	
	/**
	 * Name for the button that pops up the URL browser.
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_URL_BUTTON = "AddUrlPathMembershipTable 4";

    /**
	 * Title for the Menu
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_MENU_TITLE = "AddUrlPathMembershipTable 5";
 	
    /**
     * String to display if the URL is not a valid value.
     */
    public static final String ADDURLPATHMEMBERSHIPTABLE_BADVALUE = "AddUrlPathMembershipTable 6";

    /**
     * String to display if the URL is not a valid value.
     */
    public static final String ADDURLPATHMEMBERSHIPTABLE_BADVALUE_FORMAT = "AddUrlPathMembershipTable 7";

    /**
	 * Use this label for the help of the URL path browser dialog box.
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_URL_BROWSER_HELP = "AddUrlPathMembershipTable 8";

	/**
	 * Use this label for the title of the URL path browser dialog box.
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_URL_BROWSER_TAB_TITLE = "AddUrlPathMembershipTable 9";

	/**
	 * Use this label for the title of the URL path browser dialog box.
	 */
	public static final String ADDURLPATHMEMBERSHIPTABLE_URL_BROWSER_TITLE = "AddUrlPathMembershipTable 10";

	/**
	 * Use this label for the help string in the URL browser dialog box.
	 */
	 public static final String ADDURLPATHMEMBERSHIPTABLE_WSM_URL_BROWSER_HELP = "AddUrlPathMembershipTable 11";

	 /**
	  * String for the maximum URL error message
	  */
	 public static final String ADDURLPATHMEMBERSHIPTABLE_URL_ERROR = "AddUrlPathMembershipTable 12";

	 /**
	  * Use this string as the title for the error dialog caused by filling
	  * in the URL field with a too long URL.
	  */
	public static final String ADDURLPATHMEMBERSHIPTABLE_URL_ERROR_TITLE = 
"AddUrlPathMembershipTable 13";	    /*
     * EDIT BANDWIDTH     */
    /*
     * buttons at bottom
     */
    public static final String BWMEDITFORM_OPER_BUTTON = "BWMEditForm 1";
    /*
	 * ERROR MESSAGES
	 */
    public static final String BWMEDITFORM_BADVALUE_1 = "BWMEditForm 2";
    /**
     * BADVALUE_n in this group is key n + 1, for example BADVALUE_3 is "BWMEditForm 4", because
     * index 1 went to the operation button.
     */
    public static final String BWMEDITFORM_BADVALUE_2 = "BWMEditForm 3";
    public static final String BWMEDITFORM_BADVALUE_3 = "BWMEditForm 4";
    /**
     * The 64K to 512K names describe the labels; their keys are indices 5 to 8, in the same order.
     */
    public static final String BWMEDITFORM_64K = "BWMEditForm 5";
    public static final String BWMEDITFORM_128K = "BWMEditForm 6";
    public static final String BWMEDITFORM_256K = "BWMEditForm 7";
    public static final String BWMEDITFORM_512K = "BWMEditForm 8";
    /**
     * Index 9 is the highest BWMEditForm key used here.
     */
    public static final String BWMEDITFORM_USERLIMIT_ERR = "BWMEditForm 9";
   	
/**
	 * Use this label for the help of the BWM browser dialog box.
	 */
	public static final String BWMINSERTFORM_BWM_BROWSER_HELP = "BWMInsertForm 1";
	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String BWMINSERTFORM_BWM_BROWSER_TAB_TITLE = "BWMInsertForm 2";
	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String BWMINSERTFORM_BWM_BROWSER_TITLE = "BWMInsertForm 3";

	/**
	 * Use this label for the help string in the BWM browser dialog box.
	 */
	 public static final String BWMINSERTFORM_WSM_BWM_BROWSER_HELP = "BWMInsertForm 4";

	 /**
     * String to display if there was an error inserting the BWM.
     */
    public static final String BWMINSERTFORM_INSERT_ERR_FORMAT = "BWMInsertForm 5";


 	/*
	 * Error messages
	 */
	public static final String BWMPOLICYINSERTFORM_BADVALUE_1 = "BWMPolicyInsertForm 1";
	/**
	 * The plain BADVALUE_n constants use key n for n from 1 to 8.
	 */
	public static final String BWMPOLICYINSERTFORM_BADVALUE_2 = "BWMPolicyInsertForm 2";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_3 = "BWMPolicyInsertForm 3";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_4 = "BWMPolicyInsertForm 4";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_5 = "BWMPolicyInsertForm 5";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_6 = "BWMPolicyInsertForm 6";
    public static final String BWMPOLICYINSERTFORM_BADVALUE_7 = "BWMPolicyInsertForm 7";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_8 = "BWMPolicyInsertForm 8";
	/**
	 * The "a" variants use key n + 8, so BADVALUE_3a is "BWMPolicyInsertForm 11".
	 */
	public static final String BWMPOLICYINSERTFORM_BADVALUE_1a = "BWMPolicyInsertForm 9";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_2a = "BWMPolicyInsertForm 10";
    public static final String BWMPOLICYINSERTFORM_BADVALUE_3a = "BWMPolicyInsertForm 11";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_4a = "BWMPolicyInsertForm 12";
    /**
     * The "b" variants use key n + 12, so BADVALUE_3b is "BWMPolicyInsertForm 15" and BADVALUE_4b
     * takes the last index, 16.
     */
    public static final String BWMPOLICYINSERTFORM_BADVALUE_1b = "BWMPolicyInsertForm 13";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_2b = "BWMPolicyInsertForm 14";
    public static final String BWMPOLICYINSERTFORM_BADVALUE_3b = "BWMPolicyInsertForm 15";
	public static final String BWMPOLICYINSERTFORM_BADVALUE_4b = "BWMPolicyInsertForm 16";

/*
     * Units string
     */
    public static final String EDITBRIDGE_UNITS = "EditBridge 1";

/**
	 * Use this label for the help of the filter browser dialog box.
	 */
	public static final String EDITFILTERSFORPORTFORM_FILTER_BROWSER_HELP = "EditFiltersForPortForm 1";

	/**
	 * Use this label for the help string in the filer browser dialog box.
	 */
	 public static final String EDITFILTERSFORPORTFORM_WSM_FILTER_BROWSER_HELP = "EditFiltersForPortForm 2";

	/**
	 * Use this label for the title of the filter browser dialog box.
	 */
	public static final String EDITFILTERSFORPORTFORM_WSM_FILTER_BROWSER_TAB_TITLE = "EditFiltersForPortForm 3";

	/**
	 * Use this label for the title of the filter browser dialog box.
	 */
	public static final String EDITFILTERSFORPORTFORM_WSM_FILTER_BROWSER_TITLE = "EditFiltersForPortForm 4";

	/*
	 * Label for the filter button
	 */
	public static final String EDITFILTERSFORPORTFORM_FILTER_BUTTON = "EditFiltersForPortForm 5";

    /*
     * String to display if the value is not valid.
     */
    public static final String EDITNTP_BADVALUE_FORMAT = "EditNtp 1";
    /**
     * The second variant is a separate entry, key 2, not another form of key 1.
     */
    public static final String EDITNTP_BADVALUE_FORMAT2 = "EditNtp 2";
/*
     * Units string
     */
    public static final String EDITPORTSPANNINGTREE_UNITS = "EditPortSpanningTree 1";

    //   String to display if pathcost value is not valid
   	public static final String EDITPORTSPANNINGTREE_PATHCOST_ERROR_FORMAT =
"EditPortSpanningTree 2";	    /*
     * Bottom
     */
   // Label for the "Perform Synchronization Now" action button that will be displayed
	// on popup menus
	public static final String EDITSLBSYNCHRONIZATION_SYNCHRONIZE_BUTTON = "EditSlbSynchronization 1";
/*
	 * Labels
	 */
	public static final String EDITSWITCHGENERAL_MAX_BYTES = "EditSwitchGeneral 1";
	/**
	 * The time, date and port mirroring state errors each take three consecutive keys. ERROR_n of
	 * the time set is key n + 1, the date set n + 4 and the mirroring set n + 7, so
	 * PORTMIRRSTATE_ERROR_3 is "EditSwitchGeneral 10".
	 */
	public static final String EDITSWITCHGENERAL_TIME_ERROR_1 = "EditSwitchGeneral 2";
	public static final String EDITSWITCHGENERAL_TIME_ERROR_2 = "EditSwitchGeneral 3";
	public static final String EDITSWITCHGENERAL_TIME_ERROR_3 = "EditSwitchGeneral 4";
	public static final String EDITSWITCHGENERAL_DATE_ERROR_1 = "EditSwitchGeneral 5";
	public static final String EDITSWITCHGENERAL_DATE_ERROR_2 = "EditSwitchGeneral 6";
	public static final String EDITSWITCHGENERAL_DATE_ERROR_3 = "EditSwitchGeneral 7";
	public static final String EDITSWITCHGENERAL_PORTMIRRSTATE_ERROR_1 = "EditSwitchGeneral 8";
	public static final String EDITSWITCHGENERAL_PORTMIRRSTATE_ERROR_2 = "EditSwitchGeneral 9";
	public static final String EDITSWITCHGENERAL_PORTMIRRSTATE_ERROR_3 = "EditSwitchGeneral 10";
	/**
	 * Use this label for the help of the virtual server browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_VIRTUAL_SERVER_BROWSER_HELP = "EditUrlBasedBwm 1";
	
	/**
	 * Use this label for the title of the virtual server browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_VIRTUAL_SERVER_BROWSER_TAB_TITLE = "EditUrlBasedBwm 2";

	/**
	 * Use this label for the title of the virtual server browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_VIRTUAL_SERVER_BROWSER_TITLE = "EditUrlBasedBwm 3";

	/**
	 * Use this label for the help string in the virtual server browser dialog box.
	 */
	 public static final String EDITURLBASEDBWM_WSM_VIRTUAL_SERVER_BROWSER_HELP = "EditUrlBasedBwm 4";

	/**
	 * Use this label for the help of the virtual service browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_VIRTUAL_SERVICE_BROWSER_HELP = "EditUrlBasedBwm 5";
	
	/**
	 * Use this label for the title of the virtual service browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_VIRTUAL_SERVICE_BROWSER_TAB_TITLE = "EditUrlBasedBwm 6";
	
	/**
	 * Use this label for the title of the virtual service browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_VIRTUAL_SERVICE_BROWSER_TITLE = "EditUrlBasedBwm 7";

	/**
	 * Use this label for the help string in the virtual service browser dialog box.
	 */
	 public static final String EDITURLBASEDBWM_WSM_VIRTUAL_SERVICE_BROWSER_HELP = "EditUrlBasedBwm 8";

    /**
	 * Use this label for the help of the url path browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_URL_PATH_BROWSER_HELP = "EditUrlBasedBwm 9";
	
	/**
	 * Use this label for the title of the url path browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_URL_PATH_BROWSER_TAB_TITLE = "EditUrlBasedBwm 10";

	/**
	 * Use this label for the title of the url path browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_URL_PATH_BROWSER_TITLE = "EditUrlBasedBwm 11";

	/**
	 * Use this label for the help string in the url path browser dialog box.
	 */
	 public static final String EDITURLBASEDBWM_WSM_URL_PATH_BROWSER_HELP = "EditUrlBasedBwm 12";

	/**
	 * Use this label for the help of the BWM browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_BWM_BROWSER_HELP = "EditUrlBasedBwm 13";
	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_BWM_BROWSER_TAB_TITLE = "EditUrlBasedBwm 14";
	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String EDITURLBASEDBWM_BWM_BROWSER_TITLE = "EditUrlBasedBwm 15";

    /**
	 * Use this label for the help string in the BWM browser dialog box.
	 */
	 public static final String EDITURLBASEDBWM_WSM_BWM_BROWSER_HELP = "EditUrlBasedBwm 16";

	// urlbwmcontract syntax error messages
	public static final String EDITURLBASEDBWM_URLBWMCONTRACT_ERROR_1 = "EditUrlBasedBwm 17";
	/**
	 * URLBWMCONTRACT_ERROR_n is key n + 16, so ERROR_6 is "EditUrlBasedBwm 22", the last index in
	 * the group. The first 16 went to the four browser dialogs.
	 */
	public static final String EDITURLBASEDBWM_URLBWMCONTRACT_ERROR_2 = "EditUrlBasedBwm 18";
	public static final String EDITURLBASEDBWM_URLBWMCONTRACT_ERROR_3 = "EditUrlBasedBwm 19";
	public static final String EDITURLBASEDBWM_URLBWMCONTRACT_ERROR_4 = "EditUrlBasedBwm 20";
	public static final String EDITURLBASEDBWM_URLBWMCONTRACT_ERROR_5 = "EditUrlBasedBwm 21";
	public static final String EDITURLBASEDBWM_URLBWMCONTRACT_ERROR_6 = "EditUrlBasedBwm 22";

	/**
	 * The label for "Ok" button
	 */
	final public static String FILTERCOMPRESSDIALOG_OK_BUTTON =
"FilterCompressDialog 1";	/**
	 * The label for "Cancel" button
	 */
	final public static String FILTERCOMPRESSDIALOG_CANCEL_BUTTON =
"FilterCompressDialog 2";	/**
	 * The label for help button
	 */
	final public static String FILTERCOMPRESSDIALOG_HELP_BUTTON =
"FilterCompressDialog 3";	/**
	 * The Title of the dialog
	 */
	final public static String FILTERCOMPRESSDIALOG_TITLE = "FilterCompressDialog 4";
    /**
	 * The label for the Up radio button
	 */
	final public static String FILTERCOMPRESSDIALOG_UP_RADIOBUTTON =
"FilterCompressDialog 5";	/**
	 * The label for the Down radio button
	 */
	final public static String FILTERCOMPRESSDIALOG_DOWN_RADIOBUTTON =
"FilterCompressDialog 6";	/**
	 * The help text string
	 */
	final public static String FILTERCOMPRESSDIALOG_HELP = "FilterCompressDialog 7";

	/**
	 * Use this label for the help of the VLAN browser dialog box.
	 */
	public static final String FILTERINSERT10_VLAN_BROWSER_HELP = "FilterInsert10 1";
	
	/**
	 * Use this label for the title of the VLAN browser dialog box.
	 */
	public static final String FILTERINSERT10_VLAN_BROWSER_TAB_TITLE =
"FilterInsert10 2";	
	/**
	 * Use this label for the title of the VLAN browser dialog box.
	 */
	public static final String FILTERINSERT10_VLAN_BROWSER_TITLE = "FilterInsert10 3";

    /**
	 * Use this label for the help string in the VLAN browser dialog box.
	 */
	 public static final String FILTERINSERT10_WSM_VLAN_BROWSER_HELP =
"FilterInsert10 4";
	/**
	 * Use this label for the help of the filter browser dialog box.
	 */
	public static final String FILTERINSERT11_FILTER_BROWSER_HELP = "FilterInsert11 1";
	
	/**
	 * Use this label for the title of the filter browser dialog box.
	 */
	public static final String FILTERINSERT11_FILTER_BROWSER_TAB_TITLE =
"FilterInsert11 2";	
	/**
	 * Use this label for the title of the filter browser dialog box.
	 */
	public static final String FILTERINSERT11_FILTER_BROWSER_TITLE = "FilterInsert11 3";

    /**
	 * Use this label for the help string in the filter browser dialog box.
	 */
	 public static final String FILTERINSERT11_WSM_FILTER_BROWSER_HELP =
"FilterInsert11 4";
	 /**
	 * Use this label for the help of the BWM browser dialog box.
	 */
	public static final String FILTERINSERT10BWM_BWM_BROWSER_HELP = "FilterInsert10BWM 1";
	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String FILTERINSERT10BWM_BWM_BROWSER_TAB_TITLE =
"FilterInsert10BWM 2";	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String FILTERINSERT10BWM_BWM_BROWSER_TITLE = "FilterInsert10BWM 3";

    /**
	 * Use this label for the help string in the BWM browser dialog box.
	 */
	 public static final String FILTERINSERT10BWM_WSM_BWM_BROWSER_HELP =
"FilterInsert10BWM 4";
    
	/**
	 * Use this label for the help of the BWM browser dialog box.
	 */
	public static final String FILTERINSERT11BWM_BWM_BROWSER_HELP = "FilterInsert11BWM 1";
	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String FILTERINSERT11BWM_BWM_BROWSER_TAB_TITLE =
"FilterInsert11BWM 2";	
	/**
	 * Use this label for the title of the BWM browser dialog box.
	 */
	public static final String FILTERINSERT11BWM_BWM_BROWSER_TITLE = "FilterInsert11BWM 3";

    /**
	 * Use this label for the help string in the BWM browser dialog box.
	 */
	 public static final String FILTERINSERT11BWM_WSM_BWM_BROWSER_HELP =
"FilterInsert11BWM 4";	    public static final String FITLERINSERT9_PORT_BROWSER_COL_1 = "FilterInsert9 1";

    /**
     * The name is used as it stands. Its value belongs to the FilterInsert9 group, and these two
     * constants take indices 1 and 2 of the same sequence the FILTERINSERT9_ constants continue
     * from 3.
     */
    public static final String FITLERINSERT9_PORT_BROWSER_COL_2 = "FilterInsert9 2";

    /**
	 * Use this label for the help of the LowSrc Port browser dialog box.
	 */
	public static final String FILTERINSERT9_LOWSRC_PORT_BROWSER_HELP = "FilterInsert9 3";

	/**
	 * Use this label for the title of the LowSrc Port browser dialog box.
	 */
	public static final String FILTERINSERT9_LOWSRC_PORT_BROWSER_TAB_TITLE =
"FilterInsert9 4";
	/**
	 * Use this label for the title of the LowSrc Port browser dialog box.
	 */
	public static final String FILTERINSERT9_LOWSRC_PORT_BROWSER_TITLE = "FilterInsert9 5";

    /**
	 * Use this label for the help string in the LowSrc Port browser dialog box.
	 */
	 public static final String FILTERINSERT9_WSM_LOWSRC_PORT_BROWSER_HELP =
"FilterInsert9 6";
    /**
	 * Use this label for the help of the HighSrc Port browser dialog box.
	 */
	public static final String FILTERINSERT9_HIGHSRC_PORT_BROWSER_HELP = "FilterInsert9 7";

	/**
	 * Use this label for the title of the HighSrc Port browser dialog box.
	 */
	public static final String FILTERINSERT9_HIGHSRC_PORT_BROWSER_TAB_TITLE =
"FilterInsert9 8";
	/**
	 * Use this label for the title of the HighSrc Port browser dialog box.
	 */
	public static final String FILTERINSERT9_HIGHSRC_PORT_BROWSER_TITLE = "FilterInsert9 9";

    /**
	 * Use this label for the help string in the HighSrc Port browser dialog box.
	 */
	 public static final String FILTERINSERT9_WSM_HIGHSRC_PORT_BROWSER_HELP =
"FilterInsert9 10";
    /**
	 * Use this label for the help of the LowDst Port browser dialog box.
	 */
	public static final String FILTERINSERT9_LOWDST_PORT_BROWSER_HELP = "FilterInsert9 11";

	/**
	 * Use this label for the title of the LowDst Port browser dialog box.
	 */
	public static final String FILTERINSERT9_LOWDST_PORT_BROWSER_TAB_TITLE =
"FilterInsert9 12";
	/**
	 * Use this label for the title of the LowDst Port browser dialog box.
	 */
	public static final String FILTERINSERT9_LOWDST_PORT_BROWSER_TITLE = "FilterInsert9 13";

    /**
	 * Use this label for the help string in the LowDst Port browser dialog box.
	 */
	 public static final String FILTERINSERT9_WSM_LOWDST_PORT_BROWSER_HELP =
"FilterInsert9 14";
    /**
	 * Use this label for the help of the HighDst Port browser dialog box.
	 */
	public static final String FILTERINSERT9_HIGHDST_PORT_BROWSER_HELP = "FilterInsert9 15";

	/**
	 * Use this label for the title of the HighDst Port browser dialog box.
	 */
	public static final String FILTERINSERT9_HIGHDST_PORT_BROWSER_TAB_TITLE =
"FilterInsert9 16";
	/**
	 * Use this label for the title of the HighDst Port browser dialog box.
	 */
	public static final String FILTERINSERT9_HIGHDST_PORT_BROWSER_TITLE = "FilterInsert9 17";

    /**
	 * Use this label for the help string in the HighDst Port browser dialog box.
	 */
	 public static final String FILTERINSERT9_WSM_HIGHDST_PORT_BROWSER_HELP =
"FilterInsert9 18";
    /**
	 * Use this label for the help of the Redir Port browser dialog box.
	 */
	public static final String FILTERINSERT9_REDIR_PORT_BROWSER_HELP = "FilterInsert9 19";

	/**
	 * Use this label for the title of the Redir Port browser dialog box.
	 */
	public static final String FILTERINSERT9_REDIR_PORT_BROWSER_TAB_TITLE =
"FilterInsert9 20";
	/**
	 * Use this label for the title of the Redir Port browser dialog box.
	 */
	public static final String FILTERINSERT9_REDIR_PORT_BROWSER_TITLE = "FilterInsert9 21";

    /**
	 * Use this label for the help string in the Redir Port browser dialog box.
	 */
	 public static final String FILTERINSERT9_WSM_REDIR_PORT_BROWSER_HELP =
"FilterInsert9 22";

	// Use this label for 1st Column heading for the protocol broswer.
	public static final String FILTERINSERT9_PROTOCOL_BROWSER_COL1 =
"FilterInsert9 23";
	// Use this label for 2nd Column heading for the protocol broswer.
	public static final String FILTERINSERT9_PROTOCOL_BROWSER_COL2 =
"FilterInsert9 24";
	
	/**
	 * Use this label for the help of the protocol browser dialog box.
	 */
	public static final String FILTERINSERT9_PROTOCOL_BROWSER_HELP = "FilterInsert9 25";

	
	/**
	 * Use this label for the title of the protocol browser dialog box.
	 */
	public static final String FILTERINSERT9_PROTOCOL_BROWSER_TAB_TITLE =
"FilterInsert9 26";
	/**
	 * Use this label for the title of the protocol browser dialog box.
	 */
	public static final String FILTERINSERT9_PROTOCOL_BROWSER_TITLE = "FilterInsert9 27";

    /**
	 * Use this label for the help string in the protocol browser dialog box.
	 */
	 public static final String FILTERINSERT9_WSM_PROTOCOL_BROWSER_HELP =
"FilterInsert9 28";	    /*
     * Error message
     */
    public static final String FILTERINSERT9_LOWSRC_PORT_ERR = "FilterInsert9 29";
    /**
     * The four port error keys run 29 to 32 in the order low source, high source, low destination,
     * high destination. LOWDEST_PORT_ERR, declared on the same line, is 31.
     */
    public static final String FILTERINSERT9_HIGHSRC_PORT_ERR =
"FilterInsert9 30";	public static final String FILTERINSERT9_LOWDEST_PORT_ERR = "FilterInsert9 31";
    /**
     * High destination takes 32, and the range messages continue at 33.
     */
    public static final String FILTERINSERT9_HIGHDEST_PORT_ERR =
"FilterInsert9 32";	/*
	 * Range error messages
	 */
	 public static final String FILTERINSERT9_RANGE_MSG1_FORMAT = "FilterInsert9 33";

	 /**
	  * Index 34 is followed by the packet length error at 35, the highest FilterInsert9 index used
	  * here, so a new key in this group takes 36.
	  */
	 public static final String FILTERINSERT9_RANGE_MSG2_FORMAT = "FilterInsert9 34";

	 // Error message
     public static final String FILTERINSERT9_IPPACKETLEN_ERR = "FilterInsert9 35";
}
