/*
 * Supplies English texts for a switch management user interface as a ListResourceBundle: labels,
 * tooltips, titles, error messages, MessageFormat patterns, image paths and help-topic names. Most
 * public constants hold a key such as "EditTftp 3". A caller passes that key to the bundle, and
 * the base class finds the value in the table that getContents returns. Other constants already
 * hold their final value and bypass the bundle: logger names, short UI codes, bitmaps/ image paths
 * and one error text. A key constant and its row must carry the identical string, case and space
 * included, because lookup matches keys exactly.
 */
package com.ixrolio.fswitch.dmdb.alteon.resources;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state; everything it serves comes from the static contents table below. If
 * ResourceBundle.getString is asked for a key that has no row there and no parent bundle holds it,
 * it throws MissingResourceException. A key constant added without its row therefore compiles but
 * fails at its first lookup.
 */
public class Resources extends ListResourceBundle
{
  /**
   * Spells out this class's own package and name, so it can be handed to ResourceBundle.getBundle
   * as the base name that loads this bundle. The compiler does not check the string. If the class
   * is moved or renamed and the string is not changed with it, getBundle throws
   * MissingResourceException. The string is not itself a key in contents.
   */
  public static final String RESOURCE_NAME = "com.ixrolio.fswitch.dmdb.alteon.resources.Resources";
  // Names of the loggers, associated with java files
  
  public static final String DIALOGS8_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs8";
  /**
   * The logger names are ordinary fully qualified class-name strings, not keys of contents, so
   * they reach their users unchanged and no bundle lookup is involved. Being plain strings, they
   * do not follow a class that is renamed or moved; each one has to be edited by hand to keep
   * naming its class.
   */
  public static final String DIALOGS_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs";  
  /**
   * Unlike the other logger names, this one points into the wsm4common dialogs package rather than
   * under the same package tree as this class.
   */
  public static final String FILTERMOVEDIALOG_LOGGER = "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveDialog";  
  public static final String REALGROUP_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealGroup";
  public static final String RATE64_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Rate64";

/**
 * The UI codes are short literal values, not bundle keys, so they are never translated and compare
 * as raw strings. All twelve codes are distinct from one another when compared case-sensitively.
 */
public static final String APPLY_UI_CODE = "AA";
/**
 * "AS" here and "As" below differ only in the case of one letter. The two save codes therefore
 * stay apart only under case-sensitive comparison; equalsIgnoreCase or a toUpperCase step would
 * make save with backup and save without backup indistinguishable.
 */
public static final String SAVEBACKUP_UI_CODE = "AS";
public static final String SAVENOBACKUP_UI_CODE = "As";
/**
 * "ARV" is a prefix of "ARVA", and "AR" (the reset code below) is a prefix of both. Code that
 * matched these codes with startsWith instead of equals would take a revert-apply code for a
 * revert, or either one for a reset. Matching whole strings keeps the three actions apart.
 */
public static final String REVERT_UI_CODE = "ARV";
public static final String REVERTAPPLY_UI_CODE = "ARVA";
/**
 * Reset has three codes: "AR" for the plain reset, and "ACR" and "AWR" for the cold and warm
 * variants. Only "AR" overlaps with the revert codes above, as their prefix.
 */
public static final String RESET_UI_CODE = "AR";
public static final String RESET_COLD_UI_CODE = "ACR";
public static final String RESET_WARM_UI_CODE = "AWR";
/**
 * "ADiff" is a prefix of "ADiffFlash" in the same way, so the two diff codes must also be compared
 * in full. Like the save pair, these mixed-case codes depend on case-sensitive matching.
 */
public static final String DIFF_UI_CODE = "ADiff";
public static final String DIFFFLASH_UI_CODE = "ADiffFlash";
public static final String CLEARL2L3_UI_CODE = "AL2L3Clear";
/**
 * The save-with-backup code "AS" is a prefix of "ASLBClear", so a startsWith test for the save
 * code would also fire for this clear code. "AL2L3Clear" shares its first two letters with no
 * other code.
 */
public static final String CLEARSLBSTATS_UI_CODE = "ASLBClear";

//Resource file section for icon names

public static final String CHASSIS2424_DIFF_MENU_GIF =       "bitmaps/Difference24.gif";
/**
 * The image constants in this section are relative paths starting with bitmaps/ and are used as
 * values directly, not as keys. The three CHASSIS2424 images go with the menu labels
 * CHASSIS2424_DIFF_MENU ("Diff..."), CHASSIS2424_DIFFFLASH_MENU ("Diff Flash...") and
 * CHASSIS2424_CFGDUMP_MENU ("Configuration Dump...") further down. Each path is a fixed string
 * with nothing computed, so renaming an image file means editing its constant by hand.
 */
public static final String CHASSIS2424_DIFFFLASH_MENU_GIF =  "bitmaps/DifferenceFlash24.gif";
public static final String CHASSIS2424_CFGDUMP_MENU_GIF =    "bitmaps/CfgDump24.gif";

/**
 * The edit and graph images here are the same file, Blank24.gif. They are still separate
 * constants, so pointing one at another image leaves the other unchanged. Their text labels are
 * the rows "AlteonBackPortFiber 3" ("Edit") and "AlteonBackPortFiber 4" ("Graph") in contents,
 * which have no named constant in this class.
 */
public static final String ALTEONBACKPORTFIBER_EDIT_MENU_GIF  = "bitmaps/Blank24.gif";
public static final String ALTEONBACKPORTFIBER_GRAPH_MENU_GIF  = "bitmaps/Blank24.gif";

/**
 * The seven SLB tree panel toolbar images pair with the tooltip keys
 * SLBTREEPANEL_*_BUTTON_TOOLTIP, rows "SLBTreePanel 2" to "SLBTreePanel 8": Invert, Expand All,
 * Collapse All, Refresh, Pause, Resume and "Export...". The image path lives here as a literal and
 * the tooltip text lives in contents, so changing a button means touching both places.
 */
public static final String  SLBTREEPANEL_INVERT_BUTTON_GIF =        "bitmaps/Invert24.gif";
public static final String  SLBTREEPANEL_EXPANDALL_BUTTON_GIF =     "bitmaps/ExpandAll24.gif";
/**
 * The path is used exactly as spelled, "CollapsAll24.gif", so it has to agree letter for letter
 * with the image file it names.
 */
public static final String  SLBTREEPANEL_COLLAPSEALL_BUTTON_GIF =   "bitmaps/CollapsAll24.gif";

public static final String  SLBTREEPANEL_REFRESH_BUTTON_GIF =       "bitmaps/Refresh24.gif";

public static final String  SLBTREEPANEL_PAUSE_BUTTON_GIF =         "bitmaps/Pause24.gif";

public static final String  SLBTREEPANEL_RESUME_BUTTON_GIF =        "bitmaps/Resume24.gif";

/**
 * The export button's tooltip key is SLBTREEPANEL_EXPORT_BUTTON_TOOLTIP ("Export..."). The related
 * keys SLBTREEPANEL_EXPORT_FILE and SLBTREEPANEL_EXPORT_TITLE resolve to "SLB_Export.txt" and
 * "Export".
 */
public static final String  SLBTREEPANEL_EXPORT_BUTTON_GIF =        "bitmaps/Export24.gif";
/**
 * Clear24.gif pairs with SUMMARYPANEL_CLEAR_BUTTON_TOOLTIP, which resolves to "Clear".
 * SUMMARYPANEL_CLEAR_1 and SUMMARYPANEL_CLEAR_2 resolve to the two choices "All" and "Selected".
 */
public static final String SUMMARYPANEL_CLEAR_BUTTON_GIF =   "bitmaps/Clear24.gif";

/**
 * The chassis configure and monitor images are the same files, Configure24.gif and Monitor24.gif,
 * that PORT_CONFIGURE_MENU_GIF and PORT_MONITOR_MENU_GIF name. The labels also coincide:
 * CHASSIS_CONFIGURE_MENU ("Chassis 5") and PORT_CONFIGURE_MENU ("Port 2") both resolve to
 * "Configure". Each is still its own constant and its own row.
 */
public static final String CHASSIS_CONFIGURE_MENU_GIF  =     "bitmaps/Configure24.gif";

public static final String CHASSIS_MONITOR_MENU_GIF  =       "bitmaps/Monitor24.gif";

/**
 * The chassis action images pair with the menu label keys further down. Apply goes with
 * CHASSIS_APPLY_MENU ("Apply Configuration"), and the two saves with "Save Configuration (backup)"
 * and "Save Configuration (no backup)". Revert, revert-apply and reset go with "Revert", "Revert
 * Apply" and "Reset". Save with backup uses SaveBackup24.gif and save without backup uses the
 * plain Save24.gif.
 */
public static final String CHASSIS_APPLY_MENU_GIF =          "bitmaps/Apply24.gif";

public static final String CHASSIS_SAVEBACKUP_MENU_GIF =     "bitmaps/SaveBackup24.gif";

public static final String CHASSIS_SAVENOBACKUP_MENU_GIF =   "bitmaps/Save24.gif";

/**
 * Revert and revert-apply undo different things. Their confirmation texts, CHASSIS_REVERT_CONFIRM
 * and CHASSIS_REVERTAPPLY_CONFIRM, ask about "Unapplied" and "Applied" changes respectively.
 */
public static final String CHASSIS_REVERT_MENU_GIF =         "bitmaps/Revert24.gif";

public static final String CHASSIS_REVERTAPPLY_MENU_GIF =    "bitmaps/RevertApply24.gif";

public static final String CHASSIS_RESET_MENU_GIF =          "bitmaps/Reset24.gif";

/**
 * This shares Configure24.gif with CHASSIS_CONFIGURE_MENU_GIF and is paired with the label key
 * PORT_CONFIGURE_MENU.
 */
public static final  String PORT_CONFIGURE_MENU_GIF =        "bitmaps/Configure24.gif";

public static final String PORT_MONITOR_MENU_GIF =           "bitmaps/Monitor24.gif";
/**
 * The enable and disable images pair with the rows "Port 4" ("Enable") and "Port 5" ("Disable") in
 * contents, which have no named constant in this class.
 */
public static final String PORT_ENABLE_MENU_GIF =            "bitmaps/Enable24.gif";
public static final String PORT_DISABLE_MENU_GIF =           "bitmaps/Disable24.gif";


/**
 * Unlike most images here, this file name carries no 24 size suffix. Its tooltip key
 * MGMTPORTFORM_RESET_MGMTPORT_TOOLTIP resolves to "Reset Management Port".
 */
public static final String  MGMTPORTFORM_RESET_BUTTON_GIF =  "bitmaps/ResetMgmtPort.gif";

/**
 * The BWM edit form's operation button uses Email24.gif. Its label key BWMEDITFORM_OPER_BUTTON
 * resolves to "Send BWM History".
 */
public static final String  BWMEDITFORM_OPER_BUTTON_GIF =         "bitmaps/Email24.gif";

/**
 * The inbound and outbound route-map images pair with BGPPEERTABLE_INBOUND_BUTTON ("Inbound Route
 * Map") and BGPPEERTABLE_OUTBOUND_BUTTON ("Outbound Route Map").
 */
public static final String BGPPEERTABLE_INBOUND_BUTTON_GIF = "bitmaps/InBoundRouteMap24.gif";
public static final String BGPPEERTABLE_OUTBOUND_BUTTON_GIF = "bitmaps/OutBoundRouteMap24.gif";
/**
 * AddPort24.gif is named here and again by ADDPIPMEMBERTABLE_PORT_BUTTON_GIF. The label for this
 * form's button is ADDMEMBERSHIPTABLE_PORTS_BUTTON, which resolves to "Ports...".
 */
public static final String ADDMEMBERSHIPTABLE_PORT_BUTTON_GIF = "bitmaps/AddPort24.gif";

/**
 * The same image path also appears as a value in contents under "GSLBNetworkTable 8". It can be
 * reached either through this constant or through a bundle lookup, and the two copies are
 * independent strings.
 */
public static final String DIALOGS8_REALSERVER_BUTTON_GIF =  "bitmaps/AddRealServer24.gif";

public static final String URLPATH_BUTTON_GIF =  "bitmaps/UrlPath24.gif";
/**
 * The virtual-service button's label is the row "VServerTable 1" ("Services..."). The rows
 * "VServerTable 2" and "VServerTable 3" (" - Virtual Server " and " Services") start with a space,
 * so they read as continuations when appended to other text.
 */
public static final String VSERVERTABLE_VIRTUALSERVICE_BUTTON_GIF =  "bitmaps/AddVirtualService24.gif";

/**
 * AddFilter24.gif is shared with SLBSESSIONTABLE_FILTER_BUTTON_GIF. The port form's filter button
 * text is EDITFILTERSFORPORTFORM_FILTER_BUTTON, "Add Filter to Port...".
 */
public static final String  DIALOGS8_FILTER_BUTTON_GIF =  "bitmaps/AddFilter24.gif";
/**
 * Its button label is the row "EditRouteMapsForm 1" ("Route Maps..."). The browse dialog's title
 * and prompt are the rows "EditRouteMapsForm 4" ("Choose Route Maps Dialog") and
 * "EditRouteMapsForm 5" ("Choose Route Maps:").
 */
public static final String EDITROUTEMAPSFORM_ROUTE_MAPS_BUTTON_GIF =  "bitmaps/AddRouteMap24.gif";

/**
 * This pairs with EDITSLBSYNCHRONIZATION_SYNCHRONIZE_BUTTON, which resolves to "Synchronize". The
 * two constant names are spelled differently, so a text search for one spelling does not find the
 * other.
 */
public static final String EDITSLBSYNCRONIZATION_BUTTON_GIF  = "bitmaps/Synchronize24.gif";
/**
 * AddVlan24.gif is named here and again by ADDPIPMEMBERTABLE_VLAN_BUTTON_GIF,
 * EDITPORTMIRRORVLANTABLE_VLAN_BUTTON_GIF and DIALOGS21_0_1_0_CONFIG_VRRP_TRACKING_BROWSER_GIF
 * below. This button's label is EDITSTGVLANTABLE_VLAN_BUTTON ("VLANs...").
 */
public static final String EDITSTGVLANTABLE_VLAN_BUTTON_GIF   = "bitmaps/AddVlan24.gif";
/**
 * RestoreDefaults24.gif pairs with EDITSTGVLANTABLE_CONFIG_BUTTON, "Set State and Bridge
 * Parameters to Default". That button's outcome message, EDITSTGVLANTABLE_DEFAULTOPER_MSG, reads
 * "Selected Spanning Tree and Member Parameters set to Default."
 */
public static final String EDITSTGVLANTABLE_CONFIG_BUTTON_GIF =  "bitmaps/RestoreDefaults24.gif";
/**
 * Backup24.gif is the image for the change-to-backup button. The label rows "VRRPGroupTable 1" and
 * "VRRPTable10 1" both resolve to "Change to Backup".
 */
public static final String VRRPGROUPTABLE_CHANGE_BUTTON_GIF  =  "bitmaps/Backup24.gif";
/**
 * The reboot form's cancel button label is the row "RebootForm 1", "Cancel Reboot". The reboot tab
 * itself is DIALOGS11_0_CONFIG_REBOOT_TAB ("Reboot").
 */
public static final String REBOOTFORM_CANCEL_BUTTON_GIF        = "bitmaps/ResetRebootTimer24.gif";
/**
 * The row "Chassis2224_20_1_1_0 1" holds the label "Clear Flash Dump". CHASSIS2424_CLEARFLASHDUMP
 * holds the confirmation question "Are you sure you want to Clear the Flash Dump?".
 */
public static final String CLEAR_FLASH_DUMP_BUTTON_GIF  =   "bitmaps/ClearFlashDump24.gif";

/**
 * This is the same file as DIALOGS8_FILTER_BUTTON_GIF. The session table's filter button text is
 * the row "SLBSessionTable 1", "Filter Criteria...".
 */
public final static String SLBSESSIONTABLE_FILTER_BUTTON_GIF = "bitmaps/AddFilter24.gif";

/**
 * The proxy-IP member table's buttons take their labels from the rows "AddPipMemberTable 1"
 * ("Ports...") and "AddPipMemberTable 2" ("VLANs..."). Both images are shared with other forms.
 */
public static final String  ADDPIPMEMBERTABLE_PORT_BUTTON_GIF =  "bitmaps/AddPort24.gif";
public static final String  ADDPIPMEMBERTABLE_VLAN_BUTTON_GIF =  "bitmaps/AddVlan24.gif";
/**
 * The port-mirror VLAN table has two rows, "EditPortMirrorVlanTable 1" and
 * "EditPortMirrorVlanTable 2", that both read "VLANs...". Its browse title is "VLAN Membership".
 */
public static final String EDITPORTMIRRORVLANTABLE_VLAN_BUTTON_GIF =  "bitmaps/AddVlan24.gif";
/**
 * The VRRP tracking browser reuses AddVlan24.gif as well. Its button label is
 * DIALOGS11_0_CONFIG_VRRP_TRACKING_BUTTON, "Add Virtual Routers...".
 */
public static final String DIALOGS21_0_1_0_CONFIG_VRRP_TRACKING_BROWSER_GIF =  "bitmaps/AddVlan24.gif";
/**
 * The TFTP start and stop images pair with EDITTFTP_START_TIP ("Start TFTP Server") and
 * EDITTFTP_STOP_TIP ("Stop TFTP Server"). The state shown alongside comes from
 * EDITTFTP_RUNNING_STATE or EDITTFTP_NOTRUNNING_STATE.
 */
public static final String EDITTFTP_START_GIF     =    "bitmaps/TFTP24.gif";
public static final String EDITTFTP_STOP_GIF =          "bitmaps/StopTftp24.gif";

/**
 * Open24.gif is also HEALTHSCRIPTINSERT_ADDOPEN_BUTTON_GIF. Here its tooltip is
 * EDITTFTP_BROWSE_TIP, "Browse File Directories...", and EDITTFTP_FILEDIALOG_TITLE gives "TFTP
 * Root Directory".
 */
public static final String EDITTFTP_BROWSE_GIF =               "bitmaps/Open24.gif";

/**
 * Clock24.gif goes with the row "TimePolicyTable 1", "Time Policies...". The rows "TimePolicyTable
 * 2" and "TimePolicyTable 3" (" - BWM Contract " and " Time Policies") start with a space, so they
 * read as continuations.
 */
public static final String  TIMEPOLICYTABLE_MAPPING_BUTTON_GIF =   "bitmaps/Clock24.gif";
public static final String DIALOGS22_0_1_0_CONFIG_BWM_CONTRACT_GROUP_BROWSER_GIF =   "bitmaps/ContractGroup24.gif";
/**
 * Mapping24.gif goes with the row "DomainMappingTable 1", "Domain Mapping...". Its neighbours " -
 * Domain " and " Mapping" start with spaces in the same way.
 */
public static final String  DOMAINMAPPINGTABLE_MAPPING_GIF =   "bitmaps/Mapping24.gif";
/**
 * The five health-script images line up with the rows "HealthScriptInsert 1" to
 * "HealthScriptInsert 5": Add Open, Add Send, Add Expect, Add Close and Remove Last. Rows 12 to 14
 * hold length-limit patterns such as "Open String is too long. It has to be between
 * {0,number,integer} and {1,number,integer} characters." Formatted with 1 and 255, that pattern
 * ends "between 1 and 255 characters."
 */
public static final String HEALTHSCRIPTINSERT_ADDOPEN_BUTTON_GIF = "bitmaps/Open24.gif";
public static final String HEALTHSCRIPTINSERT_ADDSEND_BUTTON_GIF = "bitmaps/Send24.gif";
public static final String HEALTHSCRIPTINSERT_ADDEXPECT_BUTTON_GIF = "bitmaps/Expect24.gif";
public static final String HEALTHSCRIPTINSERT_ADDCLOSE_BUTTON_GIF = "bitmaps/AddClose24.gif";
public static final String HEALTHSCRIPTINSERT_ADDREMOVELAST_BUTTON_GIF = "bitmaps/Undo24.gif";


/**
 * The extended health-script images match "HealthScriptInsert22_0_1_0" rows that name the same
 * actions. Binary send is row 25 ("Add Binary Send Content") and additional binary send is 9.
 * Binary expect is 26 and additional binary expect is 10. Offset, depth and wait are rows 1, 11
 * and 2. Refer to this constant by its declared name, doubled underscore included.
 */
public static final String HEALTHSCRIPTINSERT22_0_1_0__ADDBSEND_BUTTON_GIF  = "bitmaps/BinarySend24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDNSEND_BUTTON_GIF   = "bitmaps/AdditionalBinarySend24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDBEXPECT_BUTTON_GIF = "bitmaps/BinaryExpect24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDNEXPECT_BUTTON_GIF = "bitmaps/AdditionalBinaryExpect24.gif";
/**
 * Offset and depth share one range rule. Rows 21 and 22 of "HealthScriptInsert22_0_1_0" say these
 * values run from 1 to 1464 and apply only to UDP health scripts. Row 24 gives wait a range of 1
 * to 65535.
 */
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDOFFSET_BUTTON_GIF  = "bitmaps/Offset24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDDEPTH_BUTTON_GIF   = "bitmaps/Depth24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDWAIT_BUTTON_GIF    = "bitmaps/Wait24.gif";



/**
 * Rule24.gif is the GSLB rule image. The rows "Dialogs22_0_1_0 77" ("Add GSLB Rules...") and
 * "Dialogs22_0_1_0 79" ("Select Global SLB Rules to include in Virtual Server: ") hold the related
 * button and prompt texts.
 */
public static final String DIALOGS22_0_1_0_GSLBRULE_BUTTON_GIF             = "bitmaps/Rule24.gif";

  /**
   * From here on most constants are keys, not final text. BACKUPGROUP_NAME names the row
   * "BackupGroup 1", whose value "Backup Group - " ends in a dash and a space so an identifier can
   * be appended. For example, "Backup Group - " + "2" gives "Backup Group - 2". BACKUPSERVER_NAME
   * works the same way with "Backup Server - ".
   */
  public final static String BACKUPGROUP_NAME="BackupGroup 1";
  public final static String BACKUPSERVER_NAME="BackupServer 1";

  /**
   * EDITFILTERL7DENYTABLE_URL_BUTTON and EDITFILTERL7DENYTABLE_URL_BUTTON_ACTION are two keys that
   * hold the same text, "URL Paths...". They are separate rows, so changing one leaves the other
   * as it is.
   */
  public final static String EDITFILTERL7DENYTABLE_URL_BUTTON="EditFilterL7DenyTable 1";

  public final static String EDITFILTERL7DENYTABLE_URL_BUTTON_ACTION="EditFilterL7DenyTable 2";

  /**
   * The browse pair splits title and prompt. BROWSE_TITLE resolves to "L7 Deny Membership", and
   * BROWSE_TAB_TITLE holds the prompt "Select URL Paths to associate to L7 Deny Filter: ", which
   * ends with a space.
   */
  public final static String EDITFILTERL7DENYTABLE_BROWSE_TITLE="EditFilterL7DenyTable 3";

  public final static String EDITFILTERL7DENYTABLE_BROWSE_TAB_TITLE="EditFilterL7DenyTable 4";

  /**
   * EDITFILTERL7DENYTABLE_DENY resolves to the lower-case word "deny". The L7 lookup table has
   * sibling rows "EditFilterL7LookupTable 5", 8 and 9 holding "deny", "allow" and "redirect".
   */
  public final static String EDITFILTERL7DENYTABLE_DENY="EditFilterL7DenyTable 5";

  /**
   * BROWSE_HELP resolves to the topic name "fltL7DenyCfg", and the _WSM variant resolves to the
   * same name with an "EMS/" prefix, "EMS/fltL7DenyCfg". Not every WSM pair elsewhere follows that
   * rule, so each _WSM row has to be read on its own.
   */
  public final static String EDITFILTERL7DENYTABLE_BROWSE_HELP="EditFilterL7DenyTable 6";

  public final static String EDITFILTERL7DENYTABLE_BROWSE_HELP_WSM="EditFilterL7DenyTable 7";
  /**
   * The spanning-tree-group VLAN keys copy the L7 deny layout. The button and its action are both
   * "VLANs...", the title is "VLAN Membership" and the prompt is "Select VLANs to associate to
   * STG: ". The help topics are "configbrgstg" and "EMS/configbrgstg".
   */
  public final static String EDITSTGVLANTABLE_VLAN_BUTTON="EditStgVlanTable 1";

  public final static String EDITSTGVLANTABLE_VLAN_BUTTON_ACTION="EditStgVlanTable 2";

  /**
   * The config button and its action hold different texts, "Set State and Bridge Parameters to
   * Default" and "Default Config". In the VLAN pair above, both rows are equal.
   */
  public final static String EDITSTGVLANTABLE_CONFIG_BUTTON="EditStgVlanTable 3";

  public final static String EDITSTGVLANTABLE_CONFIG_BUTTON_ACTION="EditStgVlanTable 4";

  public final static String EDITSTGVLANTABLE_BROWSE_TITLE="EditStgVlanTable 5";

  public final static String EDITSTGVLANTABLE_BROWSE_TAB_TITLE="EditStgVlanTable 6";
  public final static String EDITSTGVLANTABLE_BROWSE_HELP="EditStgVlanTable 7";

  public final static String EDITSTGVLANTABLE_BROWSE_HELP_WSM="EditStgVlanTable 8";
  /**
   * The confirmation text has no placeholders, so it is shown exactly as stored.
   */
  public final static String EDITSTGVLANTABLE_DEFAULTOPER_MSG="EditStgVlanTable 9";

  /**
   * EDITTFTP_TRANSFER_BUTTON shows "Transfer", while EDITTFTP_TRANSFER_BUTTON_ACTION resolves to
   * the different, lower-case word "set". The label and the action text can therefore change
   * independently.
   */
  public final static String EDITTFTP_TRANSFER_BUTTON="EditTftp 1";

  public final static String EDITTFTP_TRANSFER_BUTTON_ACTION="EditTftp 2";

  /**
   * The progress dialog takes its title, "Transfer in Progress", from here. Its body comes from
   * EDITTFTP_TRANSFER_MSG, two lines split by "\n": "This operation may take a while." and "Please
   * wait patiently."
   */
  public final static String EDITTFTP_TRANSFER_DIALOG_TITLE="EditTftp 3";

  public final static String EDITTFTP_TRANSFER_MSG="EditTftp 4";

  /**
   * Two similar keys hold different words. EDITTFTP_SUCCESS_RESPONSE ("EditTftp 5") resolves to
   * "Success", and EDITTFTP_SUCCESSFUL_RESPONSE ("EditTftp 11") resolves to "Successful", so a
   * text compared against one will not equal the other. In contents the "EditTftp 11" row sits
   * right after "EditTftp 5", which has no effect on lookup.
   */
  public final static String EDITTFTP_SUCCESS_RESPONSE="EditTftp 5";

    /**
     * The two status messages resolve to "Operation complete" and "Operation failed :-(".
     */
    public final static String EDITTFTP_STATUS_MSG_SUCCESS="EditTftp 6";

    public final static String EDITTFTP_STATUS_MSG_FAILED="EditTftp 7";

    /**
     * The three transfer kinds resolve to the lower-case words "image", "configuration" and
     * "dump".
     */
    public final static String   EDITTFTP_IMG ="EditTftp 8";
  public final static String        EDITTFTP_CFG ="EditTftp 9";

  public final static String        EDITTFTP_DUMP ="EditTftp 10";

  public final static String        EDITTFTP_SUCCESSFUL_RESPONSE = "EditTftp 11";

    public final static String EDITTFTP_START_TIP =       "EditTftp 12";

    public final static String    EDITTFTP_STOP_TIP =     "EditTftp 13";

    /**
     * EDITTFTP_RUNNING_STATE resolves to "Running" padded with four spaces, eleven characters in
     * all. That is the same length as "Not Running" under EDITTFTP_NOTRUNNING_STATE, so trimming
     * the padded value would make the two states differ in width. Any text comparison against it
     * has to include the trailing spaces.
     */
    public final static String   EDITTFTP_RUNNING_STATE =  "EditTftp 14";

    public final static String   EDITTFTP_NOTRUNNING_STATE = "EditTftp 15";

    /**
     * The status label "Local TFTP Server is: " ends with a space so a state can follow directly.
     * Appending the stopped state gives "Local TFTP Server is: Not Running".
     */
    public final static String EDITTFTP_STATUS_LABEL =      "EditTftp 16";

    /**
     * The checkbox label "Start TFTP Server When EMS Starts" and its tooltip "Set Global
     * Preference for TFTP Server Start" are separate rows.
     */
    public final static String EDITTFTP_CHECKBOX_LABEL =  "EditTftp 17";

  public final static String    EDITTFTP_CHECKBOX_TIP =      "EditTftp 18";

  /**
   * EDITTFTP_ROOT_LABEL, EDITTFTP_BROWSE_TIP, EDITTFTP_FILEDIALOG_TITLE and
   * EDITTFTP_LOCAL_SERVER_TITLE are plain texts without placeholders. For example,
   * EDITTFTP_LOCAL_SERVER_TITLE resolves to "Local TFTP Server".
   */
  public final static String    EDITTFTP_ROOT_LABEL =          "EditTftp 19";

  public final static String    EDITTFTP_BROWSE_TIP = "EditTftp 20";

  public final static String    EDITTFTP_FILEDIALOG_TITLE =  "EditTftp 21";
    public final static String EDITTFTP_LOCAL_SERVER_TITLE =  "EditTftp 22";

  /**
   * The four FilterInsert port-range messages cover the low and high ends of the source range and
   * of the destination range. For example, a low source port of 2000 with a high source port of
   * 1000 breaks "Low Source Port must be equal to or less than High Source Port". The rows
   * "FilterInsert9 29" to "FilterInsert9 32" hold the same four texts under other keys.
   */
  public final static String    FILTERINSERT_LOW_ABOVE_HIGH_ERROR="FilterInsert 1";

  public final static String    FILTERINSERT_HIGH_BELOW_LOW_ERROR="FilterInsert 2";

  public final static String    FILTERINSERT_DEST_LOW_ABOVE_HIGH_ERROR="FilterInsert 3";

  public final static String    FILTERINSERT_DEST_HIGH_BELOW_LOW_ERROR="FilterInsert 4";

  /**
   * FILTERINSERT_BADVALUE1_FORMAT is a MessageFormat pattern starting with "\n", so its result
   * begins on a new line when appended to another message. With the argument "Low Source Port" it
   * adds a line reading "Or a possible bad value was entered for Low Source Port."
   */
  public final static String    FILTERINSERT_BADVALUE1_FORMAT="FilterInsert 5";

  /**
   * BADVALUE2_FORMAT adds a range from arguments {1} and {2}, each formatted as an integer in the
   * default locale. With "High Source Port", 1 and 65535, the last line reads "Valid values range
   * are from 1 to 65,535" in an English locale. The integer style adds grouping separators and
   * rounds fractions half-even to whole numbers, so 2.5 shows as "2".
   */
  public final static String    FILTERINSERT_BADVALUE2_FORMAT="FilterInsert 6";

  /**
   * The FilterInsertBWM help keys resolve to the shared topic "browse_readonly" and its
   * "EMS/browse_readonly" form, the pair that most browse dialogs in this class use. The title is
   * "Filter BWM Selection Dialog" and the prompt is "Select a BWM Contract".
   */
  public final static String   FILTERINSERTBWM_BROWSE_HELP="FilterInsertBWM 1";
  public final static String   FILTERINSERTBWM_BROWSE_HELP_WSM="FilterInsertBWM 2";

  public final static String   FILTERINSERTBWM_BROWSE_TITLE="FilterInsertBWM 3";

  public final static String   FILTERINSERTBWM_BROWSE_TAB_TITLE="FilterInsertBWM 4";

  /**
   * The gateway VLAN browse keys follow the same layout, with the title "Gateway VLAN Selection
   * Dialog" and the prompt "Select a VLAN".
   */
  public final static String   GATEWAYVLANINSERT_BROWSE_HELP="GatewayVlanInsert 1";

  public final static String   GATEWAYVLANINSERT_BROWSE_HELP_WSM="GatewayVlanInsert 2";

  public final static String   GATEWAYVLANINSERT_BROWSE_TITLE="GatewayVlanInsert 3";

  public final static String  GATEWAYVLANINSERT_BROWSE_TAB_TITLE="GatewayVlanInsert 4";

  /**
   * GATEWAYVLANTABLE_ERROR_2 starts with "\n", so appending it to ERROR_1 gives two lines. The
   * first says gateways 1 to 4 may not take a gateway VLAN at all; the second says gateways 5 and
   * above may not take a gateway VLAN of 0.
   */
  public final static String  GATEWAYVLANTABLE_ERROR_1="GatewayVlanInsertTable 1";
  public final static String  GATEWAYVLANTABLE_ERROR_2="GatewayVlanInsertTable 2";

  /**
   * The MibVariableFormat unit patterns put an integer directly before its unit. With 100 the Mbps
   * pattern gives "100Mbps", and with 1500 the Kbps pattern gives "1,500Kbps" in an English
   * locale. MIBVARIABLEFORMAT_SEC_FORMAT does put a space, giving "30 sec". MIBVARIABLEFORMAT_NONE
   * and MIBVARIABLEFORMAT_ANY resolve to lower-case "none" and "any".
   */
  public final static String MIBVARIABLEFORMAT_MBPS_FORMAT="MibVariableFormat 1";
  public final static String MIBVARIABLEFORMAT_KBPS_FORMAT="MibVariableFormat 2";
  public final static String MIBVARIABLEFORMAT_SEC_FORMAT="MibVariableFormat 3";
  public final static String MIBVARIABLEFORMAT_NONE="MibVariableFormat 4";

  public final static String MIBVARIABLEFORMAT_ANY="MibVariableFormat 7";
  /**
   * Two of the IFINDEX texts are prefixes: "IP " and "Port " end with a space so a number can
   * follow, as in "Port 5". MIBVARIABLEFORMAT_IFINDEX_MGMTPORT is the whole text "Management
   * Port".
   */
  public final static String MIBVARIABLEFORMAT_IFINDEX_IP="MibVariableFormat 8";

  public final static String MIBVARIABLEFORMAT_IFINDEX_PORT="MibVariableFormat 9";

  /**
   * MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_FORMAT is "{0}{1, number}:{2, number}:{3, number}". {0}
   * takes a ready-made prefix, and the next three arguments are numbers joined by colons with no
   * zero padding. A prefix of "1 day " with 3, 4 and 5 therefore gives "1 day 3:4:5", not "1 day
   * 03:04:05".
   */
  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_FORMAT="MibVariableFormat 10";

  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_CHOICE1="MibVariableFormat 11";

  /**
   * CHOICE2 is the fixed text "1 day ", and CHOICE3 is the pattern "{0, number} days ", which with
   * 3 gives "3 days ". Both end with a space, so when either fills {0} of the uptime pattern
   * above, the time follows after a gap.
   */
  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_CHOICE2="MibVariableFormat 12";

  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_CHOICE3="MibVariableFormat 13";

  public final static String MIBVARIABLEFORMAT_IFINDEX_MGMTPORT="MibVariableFormat 14";

  /**
   * The OspfInsertForm browse keys come in four-key blocks (help, WSM help, title and prompt) for
   * interface area, interface address, virtual interface area, area aggregate and host. Every help
   * value in these blocks is "browse_readonly" and every WSM help value is "EMS/browse_readonly".
   */
  public final static String OSPFINSERTFORM_IFAREA_BROWSE_HELP="OspfInsertForm 1";

  public final static String OSPFINSERTFORM_IFAREA_BROWSE_HELP_WSM="OspfInsertForm 2";
    public final static String OSPFINSERTFORM_IFAREA_BROWSE_TITLE="OspfInsertForm 3";

    public final static String OSPFINSERTFORM_IFAREA_BROWSE_TAB_TITLE="OspfInsertForm 4";

    public final static String OSPFINSERTFORM_IFIPADDR_BROWSE_HELP="OspfInsertForm 5";

    public final static String OSPFINSERTFORM_IFIPADDR_BROWSE_HELP_WSM="OspfInsertForm 6";

    /**
     * The interface-address block's title is "Interface Address Selection Dialog" and its prompt
     * is "Select an Interface Address". The other four blocks prompt "Select an Area".
     */
    public final static String OSPFINSERTFORM_IFIPADDR_BROWSE_TITLE="OspfInsertForm 7";

  public final static String OSPFINSERTFORM_IFIPADDR_BROWSE_TAB_TITLE="OspfInsertForm 8";

    public final static String OSPFINSERTFORM_VIRTIFAREA_BROWSE_HELP="OspfInsertForm 9";

    public final static String OSPFINSERTFORM_VIRTIFAREA_BROWSE_HELP_WSM="OspfInsertForm 10";

    public final static String OSPFINSERTFORM_VIRTIFAREA_BROWSE_TITLE="OspfInsertForm 11";

  public final static String OSPFINSERTFORM_VIRTIFAREA_BROWSE_TAB_TITLE="OspfInsertForm 12";

    public final static String OSPFINSERTFORM_AREAAGG_BROWSE_HELP="OspfInsertForm 13";

    public final static String OSPFINSERTFORM_AREAAGG_BROWSE_HELP_WSM="OspfInsertForm 14";

    public final static String OSPFINSERTFORM_AREAAGG_BROWSE_TITLE="OspfInsertForm 15";
  public final static String OSPFINSERTFORM_AREAAGG_BROWSE_TAB_TITLE="OspfInsertForm 16";
  public final static String OSPFINSERTFORM_HOST_BROWSE_HELP="OspfInsertForm 17";

  public final static String OSPFINSERTFORM_HOST_BROWSE_HELP_WSM="OspfInsertForm 18";

  public final static String OSPFINSERTFORM_HOST_BROWSE_TITLE="OspfInsertForm 19";

  public final static String OSPFINSERTFORM_HOST_BROWSE_TAB_TITLE="OspfInsertForm 20";
  /**
   * OSPFINSERTFORM_SNMP_ERROR is the one-line lead "A Generic SNMP error was received.". Each
   * _ERR_ key after it starts with "\n", so appending them builds a multi-line explanation. For
   * example, SNMP_ERROR + IMPORTEXTERN_ERR_1 + IMPORTEXTERN_ERR_2 gives three lines about changing
   * an area's Import Support away from importExternal while a Virtual Interface is attached.
   */
  public final static String OSPFINSERTFORM_SNMP_ERROR="OspfInsertForm 21";

  public final static String OSPFINSERTFORM_IMPORTEXTERN_ERR_1="OspfInsertForm 22";

  public final static String OSPFINSERTFORM_IMPORTEXTERN_ERR_2="OspfInsertForm 23";

  /**
   * The four VIRTIF_ERR keys add four newline-led lines about a virtual interface's area, the last
   * one about the backbone area. AREAAGG_ERR_1 and AREAAGG_ERR_2 add two lines about an area
   * aggregate. AREAAGG_ERR_3 ("OspfInsertForm 38") adds a further "Or ..." line about Import
   * Support types.
   */
  public final static String OSPFINSERTFORM_VIRTIF_ERR_1="OspfInsertForm 24";

  public final static String OSPFINSERTFORM_VIRTIF_ERR_2="OspfInsertForm 25";

  public final static String OSPFINSERTFORM_VIRTIF_ERR_3="OspfInsertForm 26";

  public final static String OSPFINSERTFORM_VIRTIF_ERR_4="OspfInsertForm 27";

  public final static String OSPFINSERTFORM_AREAAGG_ERR_1="OspfInsertForm 28";

  public final static String OSPFINSERTFORM_AREAAGG_ERR_2="OspfInsertForm 29";

    /**
     * OSPFINSERTFORM_IFAREAID_BADVALUE_ERR is a complete sentence with no leading newline, unlike
     * the fragments around it: "An existing Area Id must be used in order to insert an Interface
     * row."
     */
    public final static String OSPFINSERTFORM_IFAREAID_BADVALUE_ERR="OspfInsertForm 30";

  /**
   * The five NOSUCHNAME keys form one message. ERR_1 is the lead "A no such name error has
   * occurred.", and ERR_2 to ERR_5 each begin with "\n". Joined in key order they give five lines,
   * ending "before attempting to insert an OSPF Interface."
   */
  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_1="OspfInsertForm 31";
  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_2="OspfInsertForm 32";
  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_3="OspfInsertForm 33";
  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_4="OspfInsertForm 34";

  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_5="OspfInsertForm 35";

  /**
   * HOST_GENERR_1 and HOST_GENERR_2 both start with "\n". Appended after a lead line, they add two
   * lines: no Area has been configured, or an invalid Host IP Address was used.
   */
  public final static String OSPFINSERTFORM_HOST_GENERR_1="OspfInsertForm 36";

  public final static String OSPFINSERTFORM_HOST_GENERR_2="OspfInsertForm 37";

  public final static String OSPFINSERTFORM_AREAAGG_ERR_3="OspfInsertForm 38";
  /**
   * OSPFTABLE_BADVALUE is a full sentence. OSPFTABLE_SNMP_ERROR repeats the generic SNMP lead held
   * by "OspfInsertForm 21", and the OspfTable keys after it are newline-led fragments that read as
   * continuations of that lead.
   */
  public final static String  OSPFTABLE_BADVALUE="OspfTable 1";

  public final static String OSPFTABLE_SNMP_ERROR="OspfTable 2";

  /**
   * The four AREABB keys describe an attempted deletion of the backbone area. After the lead come
   * three lines saying what has to be removed first: interfaces of the area, area aggregates of
   * the area, and finally "All Virtual Interfaces".
   */
  public final static String OSPFTABLE_AREABB_ERROR_1="OspfTable 3";

  public final static String OSPFTABLE_AREABB_ERROR_2="OspfTable 4";

  public final static String OSPFTABLE_AREABB_ERROR_3="OspfTable 5";

  public final static String OSPFTABLE_AREABB_ERROR_4="OspfTable 6";

    /**
     * The AREA_ERROR keys use the same four-line shape for an ordinary area. Their last line
     * covers only virtual interfaces "associated to this Area", not all of them.
     */
    public static final String OSPFTABLE_AREA_ERROR_1 =
        "OspfTable 7";

    public static final String OSPFTABLE_AREA_ERROR_2 =
        "OspfTable 8";

    public static final String OSPFTABLE_AREA_ERROR_3 =
        "OspfTable 9";

    public static final String OSPFTABLE_AREA_ERROR_4 =
        "OspfTable 10";

    /**
     * The IMPORTEXT pair holds the same two lines as OSPFINSERTFORM_IMPORTEXTERN_ERR_1 and
     * OSPFINSERTFORM_IMPORTEXTERN_ERR_2, stored under separate keys.
     */
    public static final String OSPFTABLE_IMPORTEXT_ERROR_1 =
        "OspfTable 11";

    public static final String OSPFTABLE_IMPORTEXT_ERROR_2 =
        "OspfTable 12";

    /// delete areas error
    public static final String OSPFTABLE_DELAREA_ERROR_1 =
        "OspfTable 13";

    /**
     * DELAREA_ERROR_2 to DELAREA_ERROR_6 follow DELAREA_ERROR_1. ERROR_5 and ERROR_6 begin "Or, an
     * attempt to change the Area's Import Support from type", so the six joined lines cover both
     * an area deletion and an Import Support change.
     */
    public static final String OSPFTABLE_DELAREA_ERROR_2 =
        "OspfTable 14";

    public static final String OSPFTABLE_DELAREA_ERROR_3 =
        "OspfTable 15";

    public static final String OSPFTABLE_DELAREA_ERROR_4 =
        "OspfTable 16";

    public static final String OSPFTABLE_DELAREA_ERROR_5 =
        "OspfTable 17";

    public static final String OSPFTABLE_DELAREA_ERROR_6 =
        "OspfTable 18";

    /**
     * IFAREA_ERROR_1 and IFAREA_ERROR_2 are a two-line tail about changing an interface's area:
     * "This maybe due to an attempt to change the Area Id." followed by "An existing Area Id must
     * be used in this field."
     */
    public static final String OSPFTABLE_IFAREA_ERROR_1 =
        "OspfTable 19";

    public static final String OSPFTABLE_IFAREA_ERROR_2 =
        "OspfTable 20";

    /**
     * Although they are named like image constants, REALGROUP_RUN_GIF, REALGROUP_DEGRADE_GIF and
     * REALGROUP_FAIL_GIF are keys. They resolve through the bundle to "bitmaps/NormalGroup.gif",
     * "bitmaps/DegradedGroup.gif" and "bitmaps/FailedGroup.gif", unlike the bitmaps/ constants
     * near the top, which already hold the path. The state texts DEGRADED, FAILED and RUNNING
     * resolve to "Degraded", "Failed" and "Running".
     */
    public static final String REALGROUP_RUN_GIF =
        "RealGroup 1";

    public static final String REALGROUP_DEGRADE_GIF =
        "RealGroup 2";

    public static final String REALGROUP_FAIL_GIF =
        "RealGroup 3";

    public static final String REALGROUP_DEGRADED =
        "RealGroup 4";

    public static final String REALGROUP_FAILED  =
        "RealGroup 5";

    public static final String REALGROUP_RUNNING =
        "RealGroup 6";

    /**
     * REALGROUP_NAME_1 (" ( Real Group ") and REALGROUP_NAME_2 (" )") bracket a group number: " (
     * Real Group " + "4" + " )" gives " ( Real Group 4 )". REALGROUP_IDSGROUP, " ( IDS Group ",
     * opens the same kind of bracket and closes with the same NAME_2.
     */
    public static final String REALGROUP_NAME_1 =
        "RealGroup 7";

    public static final String REALGROUP_NAME_2 =
        "RealGroup 8";

    public static final String REALGROUP_IDSGROUP =
        "RealGroup 9";

    /**
     * RealServer has state texts Running, Failed, Disabled, Overflowing and Unknown, plus Blocked
     * under key 13. Each state also has an image key resolving to a bitmaps/ path; for example,
     * REALSERVER_OVERFLOW_GIF resolves to "bitmaps/OverflowingRealServer.gif". The text and the
     * image of one state are separate rows, so changing a state touches both.
     */
    public static final String REALSERVER_RUNNING_STRING =
        "RealServer 1";

    public static final String REALSERVER_FAILED_STRING =
        "RealServer 2";

    public static final String REALSERVER_DISABLED_STRING =
        "RealServer 3";

    public static final String REALSERVER_OVERFLOW_STRING =
        "RealServer 4";

    /**
     * REALSERVER_UNKNOWN_STRING resolves to "Unknown" and REALSERVER_UNKNOWN_GIF to
     * "bitmaps/UnknownRealServer.gif". The text keys run 1 to 5 and the image keys 6 to 10 in a
     * different state order, so key numbers do not pair a text with its image. The running text is
     * key 1 and the running image is key 7.
     */
    public static final String REALSERVER_UNKNOWN_STRING =
        "RealServer 5";

    public static final String REALSERVER_UNKNOWN_GIF =
        "RealServer 6";

    public static final String REALSERVER_RUNNING_GIF =
        "RealServer 7";

    public static final String REALSERVER_DISABLED_GIF =
        "RealServer 8";

    public static final String REALSERVER_FAILED_GIF =
        "RealServer 9";

    public static final String REALSERVER_OVERFLOW_GIF =
        "RealServer 10";

    /**
     * REALSERVER_NAME_1 and REALSERVER_NAME_2 bracket a server number the same way: " ( Real
     * Server " + "7" + " )" gives " ( Real Server 7 )".
     */
    public static final String REALSERVER_NAME_1 =
        "RealServer 11";

    public static final String REALSERVER_NAME_2 =
        "RealServer 12";

    /**
     * Blocked uses key 13 for the text "Blocked" and key 14 for "bitmaps/BlockedRealServer.gif".
     * Both numbers come after the name keys 11 and 12.
     */
    public static final String REALSERVER_BLOCKED_STRING =
        "RealServer 13";

    public static final String REALSERVER_BLOCKED_GIF =
        "RealServer 14";

    /**
     * STPEDITFORM_TREE_LABEL is " STP Group: ", with a space at both ends, so appending a group
     * number gives " STP Group: 2".
     */
    public static final String STPEDITFORM_TREE_LABEL =
        "StpEditForm 1";

    /**
     * The VirtualServer state texts Unknown, Enabled, Disabled, Degraded and Failed are keys 1 to
     * 5, and the images are keys 6 to 10 in the same order, so key n pairs with key n+5. For
     * example, VIRTUALSERVER_DEGRADED_STRING ("VirtualServer 4") goes with
     * VIRTUALSERVER_DEGRADED_GIF ("VirtualServer 9", "bitmaps/DegradedVirtualServer.gif").
     */
    public static final String VIRTUALSERVER_UNKNOWN_STRING =
        "VirtualServer 1";

    public static final String VIRTUALSERVER_ENABLED_STRING =
        "VirtualServer 2";

    public static final String VIRTUALSERVER_DISABLED_STRING =
        "VirtualServer 3";

    public static final String VIRTUALSERVER_DEGRADED_STRING =
        "VirtualServer 4";

    public static final String VIRTUALSERVER_FAILED_STRING =
        "VirtualServer 5";

    public static final String VIRTUALSERVER_UNKNOWN_GIF =
        "VirtualServer 6";

    public static final String VIRTUALSERVER_ENABLED_GIF =
        "VirtualServer 7";

    public static final String VIRTUALSERVER_DISABLED_GIF =
        "VirtualServer 8";

    public static final String VIRTUALSERVER_DEGRADED_GIF =
        "VirtualServer 9";

    public static final String VIRTUALSERVER_FAILED_GIF =
        "VirtualServer 10";

    /**
     * The name keys bracket a server number: " ( Virtual Server " + "1" + " )" gives " ( Virtual
     * Server 1 )".
     */
    public static final String VIRTUALSERVER_NAME_1 =
        "VirtualServer 11";

    public static final String VIRTUALSERVER_NAME_2 =
        "VirtualServer 12";

    /**
     * VirtualService lists its images first, as keys 1 to 4 (Running, Degraded, Failed, Unknown).
     * The texts follow as keys 5 to 8 in a different order (Degraded, Failed, Running, Unknown),
     * so the running image is key 1 and the running text is key 7.
     */
    public static final String VIRTUALSERVICE_RUNNING_GIF =
	"VirtualService 1";

    public static final String VIRTUALSERVICE_DEGRADED_GIF =
        "VirtualService 2";

    public static final String VIRTUALSERVICE_FAILED_GIF =
        "VirtualService 3";

    public static final String VIRTUALSERVICE_UNKNOWN_GIF =
        "VirtualService 4";

    public static final String VIRTUALSERVICE_DEGRADED =
        "VirtualService 5";

    public static final String VIRTUALSERVICE_FAILED  =
        "VirtualService 6";

    public static final String VIRTUALSERVICE_RUNNING =
        "VirtualService 7";

    public static final String VIRTUALSERVICE_UNKNOWN =
        "VirtualService 8";

    /**
     * NAME_1 and NAME_2 resolve to "Port " and ":", so "Port " + "80" + ":" gives "Port 80:".
     * NAME_3 and NAME_4 are " ( Service " and " )", the same bracket shape the server names use.
     */
    public static final String VIRTUALSERVICE_NAME_1 =
        "VirtualService 9";

    public static final String VIRTUALSERVICE_NAME_2 =
        "VirtualService 10";

    public static final String VIRTUALSERVICE_NAME_3 =
        "VirtualService 11";

    public static final String VIRTUALSERVICE_NAME_4 =
        "VirtualService 12";

    /**
     * The three insert choices resolve to "None", "Single" and "Multiple".
     * VIRTUALSERVICE_RPORT_LABEL resolves to "Real Server Port Mapping:".
     */
    public static final String VIRTUALSERVICE_INSERT_CHOICE_1 =
        "VirtualService 13";

    public static final String VIRTUALSERVICE_INSERT_CHOICE_2 =
        "VirtualService 14";

    public static final String VIRTUALSERVICE_INSERT_CHOICE_3 =
        "VirtualService 15";

    public static final String VIRTUALSERVICE_RPORT_LABEL =
        "VirtualService 16";

    /**
     * Filter has the same four image states as virtual services, Running, Degraded, Failed and
     * Unknown, under keys 1 to 4. For example, FILTER_RUNNING_GIF resolves to
     * "bitmaps/RunningFilter.gif".
     */
    public static final String FILTER_RUNNING_GIF =
	"Filter 1";

    public static final String FILTER_DEGRADED_GIF =
        "Filter 2";

    public static final String FILTER_FAILED_GIF =
        "Filter 3";

    public static final String FILTER_UNKNOWN_GIF =
        "Filter 4";

    /**
     * The action keys each open a bracket: " ( Allow ", " ( Deny ", " ( Redirect " and " ( NAT ".
     * FILTER_CLOSE_PAREN (" )") closes it, so FILTER_DENY + "12" + FILTER_CLOSE_PAREN gives " (
     * Deny 12 )". FILTER_FILTER is "Filter " with a trailing space.
     */
    public static final String FILTER_ALLOW =
        "Filter 5";

    public static final String FILTER_DENY  =
        "Filter 6";

    public static final String FILTER_REDIRECT =
        "Filter 7";

    public static final String FILTER_NAT =
        "Filter 8";

    public static final String FILTER_FILTER =
        "Filter 9";

    public static final String FILTER_CLOSE_PAREN =
        "Filter 10";

    /**
     * The mouse-listener texts are "Enable", "Disable", "Disable Except Cookie Persistence" and
     * the title "Operationally ( Until Switch Reset )". The rows "AddUrlPathMembershipTable 1", 2,
     * 3 and 5 hold the same four texts under their own keys, so editing one set leaves the other
     * unchanged.
     */
    public static final String SLBTREETABLEMOUSELISTENER_ENABLE_MENU =
        "SLBTreeTableMouseListener 1";

    public static final String SLBTREETABLEMOUSELISTENER_DISABLE_MENU =
        "SLBTreeTableMouseListener 2";

    public static final String SLBTREETABLEMOUSELISTENER_ACION_MENU =
        "SLBTreeTableMouseListener 3";

    public static final String SLBTREETABLEMOUSELISTENER_TITLE =
        "SLBTreeTableMouseListener 4";

    /**
     * SLBTREEPANEL_EXPORT_FILE resolves to the file name "SLB_Export.txt", a value rather than
     * display text. Any change to this row changes the file name the bundle hands back.
     */
    public static final String SLBTREEPANEL_EXPORT_FILE =
        "SLBTreePanel 1";

    public static final String SLBTREEPANEL_INVERT_BUTTON_TOOLTIP =
        "SLBTreePanel 2";

    public static final String SLBTREEPANEL_EXPANDALL_BUTTON_TOOLTIP =
        "SLBTreePanel 3";

    public static final String SLBTREEPANEL_COLLAPSEALL_BUTTON_TOOLTIP =
        "SLBTreePanel 4";

    public static final String SLBTREEPANEL_REFRESH_BUTTON_TOOLTIP =
        "SLBTreePanel 5";

    public static final String SLBTREEPANEL_PAUSE_BUTTON_TOOLTIP =
        "SLBTreePanel 6";

    public static final String SLBTREEPANEL_RESUME_BUTTON_TOOLTIP =
        "SLBTreePanel 7";

    public static final String SLBTREEPANEL_EXPORT_BUTTON_TOOLTIP =
        "SLBTreePanel 8";

    /**
     * The nine poll intervals resolve, from INTERVAL_1 to INTERVAL_9, to "1s", "2s", "5s", "10s",
     * "30s", "1m", "5m", "30m" and "1h", rising in duration.
     */
    public static final String SLBTREEPANEL_INTERVAL_1 =
        "SLBTreePanel 9";

    public static final String SLBTREEPANEL_INTERVAL_2 =
        "SLBTreePanel 10";

    public static final String SLBTREEPANEL_INTERVAL_3 =
        "SLBTreePanel 11";

    public static final String SLBTREEPANEL_INTERVAL_4 =
        "SLBTreePanel 12";

    public static final String SLBTREEPANEL_INTERVAL_5 =
        "SLBTreePanel 13";

    public static final String SLBTREEPANEL_INTERVAL_6 =
        "SLBTreePanel 14";

    public static final String SLBTREEPANEL_INTERVAL_7 =
        "SLBTreePanel 15";

    public static final String SLBTREEPANEL_INTERVAL_8 =
        "SLBTreePanel 16";

    public static final String SLBTREEPANEL_INTERVAL_9 =
        "SLBTreePanel 17";

    /**
     * The four tooltips line up with the four SLB tree columns SLBTREETABLEMODEL_COL_1 to COL_4.
     * Object goes with the relationship text, State with the operational-state text, Current
     * Sessions with the session text and Bytes/s with the byte-count text.
     */
    public static final String SLBTREEPANEL_TOOLTIP_1 =
        "SLBTreePanel 18";

    public static final String SLBTREEPANEL_TOOLTIP_2 =
        "SLBTreePanel 19";

    public static final String SLBTREEPANEL_TOOLTIP_3 =
        "SLBTreePanel 20";

    public static final String SLBTREEPANEL_TOOLTIP_4 =
        "SLBTreePanel 21";

    /**
     * SLBTREEPANEL_BUTTON_PANEL is " Poll Interval: ", with a space on both sides.
     * SLBTREEPANEL_DATE_LABEL, "started at ", ends with a space, so an appended value follows
     * after a gap.
     */
    public static final String SLBTREEPANEL_BUTTON_PANEL =
        "SLBTreePanel 22";

    public static final String SLBTREEPANEL_DATE_LABEL =
        "SLBTreePanel 23";

    /**
     * GETSTATICDATA and GETDYNAMICDATA resolve to the method-name strings "getStaticData" and
     * "getDynamicData" rather than display text. SLBTREETABLEMODEL_RUN and PORTTABLEMODEL_RUN
     * ("run") and PORTTABLEMODEL_CONSTRUCTOR ("constructor") are strings of the same kind.
     */
    public static final String SLBTREEPANEL_GETSTATICDATA =
        "SLBTreePanel 24";

    public static final String SLBTREEPANEL_GETDYNAMICDATA =
        "SLBTreePanel 25";

    /**
     * SLBTREEPANEL_ENCODE_ERROR and SLBTREEPANEL_ENCODE_ERROR_MSG are separate rows with different
     * texts; the _MSG row is the sentence "Too much data to poll". SUMMARYPANEL_ENCODE_ERROR_MSG
     * has the port-level counterpart "Too many ports to poll".
     */
    public static final String SLBTREEPANEL_ENCODE_ERROR =
        "SLBTreePanel 26";

    public static final String SLBTREEPANEL_ENCODE_ERROR_MSG =
        "SLBTreePanel 27";

    public static final String SLBTREEPANEL_EXPORT_TITLE =
        "SLBTreePanel 28";

    /**
     * The four column headers resolve to "Object", "State", "Current Sessions" and "Bytes/s", in
     * the same order as the tooltips SLBTREEPANEL_TOOLTIP_1 to TOOLTIP_4.
     */
    public static final String SLBTREETABLEMODEL_COL_1 =
        "SLBTreeTableModel 1";

    public static final String SLBTREETABLEMODEL_COL_2 =
        "SLBTreeTableModel 2";

    public static final String SLBTREETABLEMODEL_COL_3 =
        "SLBTreeTableModel 3";

    public static final String SLBTREETABLEMODEL_COL_4 =
        "SLBTreeTableModel 4";

    /**
     * The two thread names, "SLB Static Data Collector Thread" and "SLB Dynamic Data Collector
     * Thread", are plain texts. SLBTREETABLEMODEL_STATUS gives "SLB configuration changed.
     * Rebuilding display automatically."
     */
    public static final String SLBTREETABLEMODEL_STATIC_THREAD_NAME =
        "SLBTreeTableModel 5";

    public static final String SLBTREETABLEMODEL_DYNAMIC_THREAD_NAME =
        "SLBTreeTableModel 6";

    public static final String SLBTREETABLEMODEL_RUN =
        "SLBTreeTableModel 7";

    public static final String SLBTREETABLEMODEL_STATUS =
        "SLBTreeTableModel 8";

    /**
     * The bar chart headers are "ARP TableEntries" and "Routing Table Entries".
     * BARCHARTDATAMODEL_TIMEOUT_AT, "timeout at ", ends with a space so a time can follow.
     * GAUGEDATAMODEL_TIMEOUT_AT and PORTTABLEMODEL_TIMEOUT_AT hold the same text in their own
     * rows.
     */
    public static final String BARCHARTDATAMODEL_HEADER_1 =
        "BarChartDataModel 1";

    public static final String BARCHARTDATAMODEL_HEADER_2 =
        "BarChartDataModel 2";

    public static final String BARCHARTDATAMODEL_TIMEOUT_AT =
        "BarChartDataModel 3";

    /**
     * The gauge headers are "MP CPU Utilization", "MP Memory Usage" and "Total Session
     * Utilization". GAUGEDATAMODEL_PERCENT is "%", and WARNING and DANGER are "Warning" and
     * "Danger".
     */
    public static final String GAUGEDATAMODEL_HEADER_1 =
        "GaugeDataModel 1";

    public static final String GAUGEDATAMODEL_HEADER_2 =
        "GaugeDataModel 2";

    public static final String GAUGEDATAMODEL_HEADER_3 =
        "GaugeDataModel 3";

    public static final String GAUGEDATAMODEL_PERCENT =
        "GaugeDataModel 4";

    public static final String GAUGEDATAMODEL_WARNING =
        "GaugeDataModel 5";

    public static final String GAUGEDATAMODEL_DANGER =
        "GaugeDataModel 6";

    /**
     * The size formats put the unit right after an integer. With 512, the KILO pattern gives
     * "512K", MEGA gives "512M" and GIGA gives "512G"; GIGA is key 14, listed right after key 8 in
     * contents. Larger values get grouping, so 2048 with the KILO pattern gives "2,048K" in an
     * English locale.
     */
    public static final String GAUGEDATAMODEL_KILO_FORMAT =
        "GaugeDataModel 7";

    public static final String GAUGEDATAMODEL_MEGA_FORMAT =
        "GaugeDataModel 8";

    public static final String GAUGEDATAMODEL_TIMEOUT_AT =
        "GaugeDataModel 9";

    /**
     * The two unexpected-type messages hold the names updateGaugeStatic() and updateGaugeDynamic()
     * as plain characters; nothing ties the texts to a method.
     */
    public static final String GAUGEDATAMODEL_UNEXPECTED_STATIC_DATA_TYPE =
        "GaugeDataModel 10";

    /**
     * GAUGEDATAMODEL_DIVIDER is "/", and GAUGEDATAMODEL_512K is "/512K", a divider already joined
     * to a fixed total. For example, "100K" + "/512K" gives "100K/512K".
     */
    public static final String GAUGEDATAMODEL_DIVIDER =
        "GaugeDataModel 11";

    public static final String GAUGEDATAMODEL_512K =
        "GaugeDataModel 12";

    public static final String GAUGEDATAMODEL_UNEXPECTED_DYNAMIC_DATA_TYPE =
        "GaugeDataModel 13";

    public static final String GAUGEDATAMODEL_GIGA_FORMAT =
        "GaugeDataModel 14";

    /**
     * The ten TIGON headers and the seven CHEETAH headers share Port, Speed, Processing and the
     * four byte and packet rate columns; only the TIGON set has Rx CPU, Tx CPU and Sessions. Their
     * order matches SUMMARYPANEL_TOOLTIP_1 to TOOLTIP_10 and SUMMARYPANEL_CHEETAH_TOOLTIP_1 to
     * TOOLTIP_7 one for one. Adding a column therefore means adding a header and a tooltip at the
     * same position.
     */
    public static final String PORTTABLEMODEL_TIGON_HEADER_1 =
        "PortTableModel 1";

    public static final String PORTTABLEMODEL_TIGON_HEADER_2 =
        "PortTableModel 2";

    public static final String PORTTABLEMODEL_TIGON_HEADER_3 =
        "PortTableModel 3";

    public static final String PORTTABLEMODEL_TIGON_HEADER_4 =
        "PortTableModel 4";

    public static final String PORTTABLEMODEL_TIGON_HEADER_5 =
        "PortTableModel 5";

    public static final String PORTTABLEMODEL_TIGON_HEADER_6 =
        "PortTableModel 6";

    public static final String PORTTABLEMODEL_TIGON_HEADER_7 =
        "PortTableModel 7";

    public static final String PORTTABLEMODEL_TIGON_HEADER_8 =
        "PortTableModel 8";

    public static final String PORTTABLEMODEL_TIGON_HEADER_9 =
        "PortTableModel 9";

    public static final String PORTTABLEMODEL_TIGON_HEADER_10 =
        "PortTableModel 10";

    /**
     * The CHEETAH header keys start at "PortTableModel 11". They are separate rows from the TIGON
     * ones even where the text is the same, such as "Port" under both key 1 and key 11.
     */
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_1 =
        "PortTableModel 11";

    public static final String PORTTABLEMODEL_CHEETAH_HEADER_2 =
        "PortTableModel 12";

    public static final String PORTTABLEMODEL_CHEETAH_HEADER_3 =
        "PortTableModel 13";

    public static final String PORTTABLEMODEL_CHEETAH_HEADER_4 =
        "PortTableModel 14";

    public static final String PORTTABLEMODEL_CHEETAH_HEADER_5 =
        "PortTableModel 15";

    public static final String PORTTABLEMODEL_CHEETAH_HEADER_6 =
        "PortTableModel 16";

    public static final String PORTTABLEMODEL_CHEETAH_HEADER_7 =
        "PortTableModel 17";

    /**
     * The port images are bare file names with no bitmaps/ folder. The copper states
     * "smallRJ45Up.gif", Down, NoLink and Inoperative are keys 19 to 22. The gigabit set
     * "smallGbicUp.gif", Down, NoLink and Inoperative is keys 34 to 37, in the same state order.
     */
    public static final String PORTTABLEMODEL_UP_GIF =
        "PortTableModel 19";

    public static final String PORTTABLEMODEL_DOWN_GIF =
        "PortTableModel 20";

    public static final String PORTTABLEMODEL_NOLINK_GIF =
        "PortTableModel 21";

    public static final String PORTTABLEMODEL_INOPER_GIF =
        "PortTableModel 22";

	public static final String PORTTABLEMODEL_CONSTRUCTOR =
        "PortTableModel 23";

    public static final String PORTTABLEMODEL_THREAD =
        "PortTableModel 24";

    public static final String PORTTABLEMODEL_TIMEOUT_AT =
        "PortTableModel 25";

    /**
     * The speed texts are "10M", "100M" and "1G". NONE, CLIENT, SERVER and BOTH resolve to "None",
     * "Client", "Server" and "Both".
     */
    public static final String PORTTABLEMODEL_10M =
        "PortTableModel 26";

    public static final String PORTTABLEMODEL_100M =
        "PortTableModel 27";

    public static final String PORTTABLEMODEL_1G =
        "PortTableModel 28";

    public static final String PORTTABLEMODEL_NONE =
        "PortTableModel 29";

    public static final String PORTTABLEMODEL_CLIENT =
        "PortTableModel 30";

    public static final String PORTTABLEMODEL_SERVER =
        "PortTableModel 31";

    public static final String PORTTABLEMODEL_BOTH =
        "PortTableModel 32";

	public static final String PORTTABLEMODEL_RUN =
        "PortTableModel 33";

    public static final String PORTTABLEMODEL_GIG_UP_GIF =
        "PortTableModel 34";

    public static final String PORTTABLEMODEL_GIG_DOWN_GIF =
        "PortTableModel 35";

    public static final String PORTTABLEMODEL_GIG_NOLINK_GIF =
        "PortTableModel 36";

    public static final String PORTTABLEMODEL_GIG_INOPER_GIF =
        "PortTableModel 37";

	/**
	 * PORTTABLEMODEL_NODATFILE begins with ": " so it follows a name: "Port 9" + ": Not found in
	 * DAT file". PORTTABLEMODEL_ANY is the lower-case "any".
	 */
	public static final String PORTTABLEMODEL_NODATFILE =
        "PortTableModel 38";

	public static final String PORTTABLEMODEL_ANY =
        "PortTableModel 39";

    /**
     * SLBDATAMODEL_NONE is "None". The four headers list failed, overflowed and disabled real
     * servers, then "Affected Groups", and SLBDATAMODEL_THREAD resolves to "SLB Data Collector
     * Thread".
     */
    public static final String SLBDATAMODEL_NONE =
        "SLBDataModel 1";

    public static final String SLBDATAMODEL_HEADER_1 =
        "SLBDataModel 2";

    public static final String SLBDATAMODEL_HEADER_2 =
        "SLBDataModel 3";

    public static final String SLBDATAMODEL_HEADER_3 =
        "SLBDataModel 4";

    public static final String SLBDATAMODEL_HEADER_4 =
        "SLBDataModel 5";

    public static final String SLBDATAMODEL_THREAD =
        "SLBDataModel 6";

    public static final String SLBDATAMODEL_RUN =
        "SLBDataModel 7";

    /**
     * SUMMARYPANEL_EXPORT_FILE resolves to the file name "syslogs.txt", a value rather than a
     * label.
     */
    public static final String SUMMARYPANEL_EXPORT_FILE =
        "SummaryPanel 1";

/**
 * SUMMARYPANEL_TOOLTIP_1 to TOOLTIP_10 are the keys "SummaryPanel 2" to "SummaryPanel 11", each
 * key number one above its tooltip index. For example, TOOLTIP_4 is "SummaryPanel 5", "Utilization
 * on the ports Receive CPU".
 */
public static final String SUMMARYPANEL_TOOLTIP_1 =
        "SummaryPanel 2";

    public static final String SUMMARYPANEL_TOOLTIP_2 =
        "SummaryPanel 3";

    public static final String SUMMARYPANEL_TOOLTIP_3 =
        "SummaryPanel 4";

    public static final String SUMMARYPANEL_TOOLTIP_4 =
        "SummaryPanel 5";

    public static final String SUMMARYPANEL_TOOLTIP_5 =
        "SummaryPanel 6";

    public static final String SUMMARYPANEL_TOOLTIP_6 =
        "SummaryPanel 7";

    public static final String SUMMARYPANEL_TOOLTIP_7 =
        "SummaryPanel 8";

    public static final String SUMMARYPANEL_TOOLTIP_8 =
        "SummaryPanel 9";

    public static final String SUMMARYPANEL_TOOLTIP_9 =
        "SummaryPanel 10";

    public static final String SUMMARYPANEL_TOOLTIP_10 =
        "SummaryPanel 11";

    /**
     * The CHEETAH tooltips continue at "SummaryPanel 12" and repeat the texts of the tooltips that
     * have no CPU or session column. For example, CHEETAH_TOOLTIP_4 is "Number of Bytes Received
     * on this Port", the same text as TOOLTIP_5.
     */
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_1 =
        "SummaryPanel 12";

    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_2 =
        "SummaryPanel 13";

    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_3 =
        "SummaryPanel 14";

    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_4 =
        "SummaryPanel 15";

    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_5 =
        "SummaryPanel 16";

    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_6 =
        "SummaryPanel 17";

    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_7 =
        "SummaryPanel 18";

	/**
	 * The clear choices resolve to "All" and "Selected", under keys 20 and 21.
	 */
	public static final String SUMMARYPANEL_CLEAR_1 =
        "SummaryPanel 20";

    public static final String SUMMARYPANEL_CLEAR_2 =
        "SummaryPanel 21";

	/**
	 * NOSYSLOG resolves to "Unable to hook the Syslog port", and SYSLOG_HEADER to "Syslog
	 * Messages:".
	 */
	public static final String SUMMARYPANEL_NOSYSLOG =
        "SummaryPanel 22";

	public static final String SUMMARYPANEL_SYSLOG_HEADER =
        "SummaryPanel 23";

	/**
	 * SUMMARYPANEL_UNKNOWN ("SummaryPanel 31") is "Unknown". SUMMARYPANEL_HEADER_2 and
	 * SUMMARYPANEL_HEADER_2a resolve to two texts that each begin " Running " and end with a
	 * space, so either one can sit between two other texts.
	 */
	public static final String SUMMARYPANEL_UNKNOWN =
        "SummaryPanel 31";

	public static final String SUMMARYPANEL_HEADER_2 =
        "SummaryPanel 32";

	public static final String SUMMARYPANEL_ENCODE_ERROR_MSG =
        "SummaryPanel 33";

	public static final String SUMMARYPANEL_CLEAR_BUTTON_TOOLTIP =
        "SummaryPanel 34";

	/**
	 * SUMMARYPANEL_PORT is "Port " with a trailing space, so "Port " + "3" gives "Port 3".
	 */
	public static final String SUMMARYPANEL_PORT =
        "SummaryPanel 35";

	public static final String SUMMARYPANEL_HEADER_2a =
        "SummaryPanel 36";

    /**
     * The four chassis images are bare file names such as "chassis_180e.gif", with no bitmaps/
     * folder, unlike the direct image constants. CHASSIS_ALO143_GIF and CHASSIS_ALO150_GIF (keys
     * 29 and 30) give two more names of the same form.
     */
    public static final String CHASSIS_180E_GIF =
        "Chassis 1";

	public static final String CHASSIS_184_GIF =
        "Chassis 2";

	public static final String CHASSIS_AD3_GIF =
        "Chassis 3";

	public static final String CHASSIS_AD4_GIF =
        "Chassis 4";

    /**
     * The chassis menu labels pair with the image constants near the top. For example,
     * CHASSIS_APPLY_MENU ("Apply Configuration") goes with CHASSIS_APPLY_MENU_GIF, and the save,
     * revert and reset labels go with their images the same way.
     */
    public static final String CHASSIS_CONFIGURE_MENU =
        "Chassis 5";

    public static final String CHASSIS_MONITOR_MENU =
        "Chassis 6";

    public static final String CHASSIS_APPLY_MENU =
        "Chassis 7";

	public static final String CHASSIS_SAVEBACKUP_MENU =
        "Chassis 8";

	public static final String CHASSIS_SAVENOBACKUP_MENU =
        "Chassis 9";

	public static final String CHASSIS_REVERT_MENU =
        "Chassis 10";

	public static final String CHASSIS_REVERTAPPLY_MENU =
        "Chassis 11";

	public static final String CHASSIS_RESET_MENU =
        "Chassis 12";

	/**
	 * CHASSIS_APPLYFAILED is a four-line text split by "\n" that quotes the commands 'apply' and
	 * 'diff' in single quotes. It works as plain text. If it were passed to MessageFormat as a
	 * pattern, each apostrophe would start a quoted section and be dropped from the result.
	 */
	public static final String CHASSIS_APPLYFAILED =
        "Chassis 13";

	/**
	 * CHASSIS_APPLYCOMPLETE is two lines: "Apply complete!" and a reminder to 'save'.
	 * CHASSIS_APPLYSAVECOMPLETE_TITLE is "Information", and CHASSIS_APPLYUNKNOWN is "Apply Status
	 * is Unknown".
	 */
	public static final String CHASSIS_APPLYCOMPLETE =
        "Chassis 14";

		public static final String CHASSIS_APPLYSAVECOMPLETE_TITLE =
        "Chassis 15";

	public static final String CHASSIS_APPLYUNKNOWN =
        "Chassis 16";

	/**
	 * The two save-wait texts share their first two lines and differ only in the final question:
	 * "Continue to save configuration?" versus "Really overwrite active configuration?".
	 */
	public static final String CHASSIS_SAVE_WAIT_MSG =
        "Chassis 17";

	public static final String CHASSIS_SAVE_OVERWRITE_WAIT_MSG =
        "Chassis 18";

	/**
	 * CHASSIS_SAVE_FAILED is three lines, with the command 'save' in quotes. CHASSIS_SAVE_UNKNOWN
	 * is "Save Status is Unknown". CHASSIS_SAVE_COMPLETE ("Chassis 25", listed between keys 19 and
	 * 20 in contents) is "New Configuration successfully saved to flash."
	 */
	public static final String CHASSIS_SAVE_FAILED =
        "Chassis 19";

	public static final String CHASSIS_SAVE_UNKNOWN =
        "Chassis 20";

	/**
	 * The three confirmations are questions: "Are you sure you want to revert Unapplied changes?",
	 * its "Applied changes?" variant, and "Really reset?". CHASSIS_NAME resolves to "Switch".
	 */
	public static final String CHASSIS_REVERT_CONFIRM =
        "Chassis 21";

		public static final String CHASSIS_REVERTAPPLY_CONFIRM =
        "Chassis 22";

		public static final String CHASSIS_RESET_CONFIRM =
        "Chassis 23";

		public static final String CHASSIS_NAME =
        "Chassis 24";

		public static final String CHASSIS_SAVE_COMPLETE =
        "Chassis 25";

		/**
		 * CHASSIS_CLEARL2L3_MENU, CHASSIS_COLD_RESET_MENU and CHASSIS_WARM_RESET_MENU resolve to
		 * "Clear L2/L3 Statistics", "Cold Reset" and "Warm Reset".
		 */
		public static final String CHASSIS_CLEARL2L3_MENU =
        "Chassis 26";

		public static final String CHASSIS_COLD_RESET_MENU =
        "Chassis 27";

 		public static final String CHASSIS_WARM_RESET_MENU =
        "Chassis 28";

	public static final String CHASSIS_ALO143_GIF =
        "Chassis 29";

	public static final String CHASSIS_ALO150_GIF =
        "Chassis 30";

	/**
	 * CHASSIS_SYNC_QUESTION asks "Do you wish to synchronize the Peers at this time?" under the
	 * title CHASSIS_SYNC_TITLE, "Synchronized Peers have been detected".
	 */
	public static final String CHASSIS_SYNC_QUESTION =
        "Chassis 31";

	public static final String CHASSIS_SYNC_TITLE =
        "Chassis 32";

    /**
     * PORT_GIF resolves to the bare name "rj45.gif", which the row "PortDualRj45Connector 1" also
     * holds under its own key. PORT_CONFIGURE_MENU and PORT_MONITOR_MENU are "Configure" and
     * "Monitor".
     */
    public static final String PORT_GIF =
        "Port 1";

    public static final String PORT_CONFIGURE_MENU =
        "Port 2";

    public static final String PORT_MONITOR_MENU =
        "Port 3";

    /**
     * The named Dialogs11_0 keys start at 225; the lower-numbered rows in contents have no
     * constant here. Help values are topic names. DIALOGS11_0_CONFIG_GSLB_DOMAIN_HELP is
     * "cfgGslbDomains", while the domain network browser's help is "browse_readonly".
     */
    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_NETWORK_BUTTON   = "Dialogs11_0 225";

    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_HELP             = "Dialogs11_0 226";

    /**
     * Here too the TAB_TITLE key holds the prompt, "Select the Networks to add to this Domain",
     * and the TITLE key holds the title, "Networks Browser Dialog for Domain".
     */
    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_BROWSER_TAB_TITLE= "Dialogs11_0 227";

    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_BROWSER_TITLE    = "Dialogs11_0 228";

    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_NETWORK_BROWSER_HELP  = "Dialogs11_0 229";

    /**
     * Tab and help keys pair up: "Management Network" with "cfgSlbMgmtNet", "Reboot" with
     * "cfgReboot", and the port info tab "Statistics" with "monPortStats".
     * DIALOGS11_0_CONFIG_REAL_GROUPS_HELP and DIALOGS11_0_CONFIG_LOOKUP_HELP are help topics with
     * no tab key beside them: "slbNewCfgGroup" and "cfgL4GlobalLookup".
     */
    public static final String DIALOGS11_0_CONFIG_SLB_MGMTNET_TAB              = "Dialogs11_0 230";

    public static final String DIALOGS11_0_CONFIG_SLB_MGMTNET_HELP             = "Dialogs11_0 231";

    public static final String DIALOGS11_0_CONFIG_REAL_GROUPS_HELP             = "Dialogs11_0 232";

    public static final String DIALOGS11_0_CONFIG_LOOKUP_HELP                  = "Dialogs11_0 233";

    /**
     * The VRRP tracking keys cover a tab ("VIR Group") and a button ("Add Virtual Routers...").
     * They also cover a browse dialog with help "browse_readonly", prompt "Select Virtual Routers"
     * and title "Choose Virtual Router Dialog", plus the tab help "cfgVrrpTk".
     */
    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_TAB            = "Dialogs11_0 234";

    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BUTTON         = "Dialogs11_0 235";

    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BROWSER_HELP   = "Dialogs11_0 236";

    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BROWSER_TAB_TITLE  = "Dialogs11_0 237";

    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BROWSER_TITLE  = "Dialogs11_0 238";

    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_HELP           = "Dialogs11_0 239";

    public static final String DIALOGS11_0_CONFIG_REBOOT_TAB                   = "Dialogs11_0 240";

    public static final String DIALOGS11_0_CONFIG_REBOOT_HELP                  = "Dialogs11_0 241";

    /**
     * The SONMP interface browser follows the usual four keys: help "browse_readonly", prompt
     * "Select an Interface", title "SONMP Interface Selection Dialog" and WSM help
     * "EMS/browse_readonly".
     */
    public static final String DIALOGS11_0_SONMP_INTERFACE_BROWSER_HELP        = "Dialogs11_0 242";

    public static final String DIALOGS11_0_SONMP_INTERFACE_BROWSER_TAB_TITLE   = "Dialogs11_0 243";

    public static final String DIALOGS11_0_SONMP_INTERFACE_BROWSER_TITLE       = "Dialogs11_0 244";

    public static final String DIALOGS11_0_SONMP_WSM_INTERFACE_BROWSER_HELP    = "Dialogs11_0 245";

    public static final String DIALOGS11_0_MONITOR_PORT_INFO_TAB               = "Dialogs11_0 246";

    public static final String DIALOGS11_0_MONITOR_PORT_INFO_HELP              = "Dialogs11_0 247";

    /**
     * In the BGP peer browse keys, BGPPEERTABLE_BROWSE_TAB_TITLE resolves to the heading "Route
     * Membership" and BGPPEERTABLE_BROWSE_TITLE to the prompt "Select Routes to Include in Route
     * Map". Most other browse groups here put these roles the other way round.
     */
    public static final String BGPPEERTABLE_BROWSE_HELP = "BGPPeerTable 1";

    public static final String BGPPEERTABLE_BROWSE_TAB_TITLE = "BGPPeerTable 3";

    public static final String BGPPEERTABLE_BROWSE_TITLE = "BGPPeerTable 4";

    public static final String BGPPEERTABLE_INBOUND_BUTTON = "BGPPeerTable 5";

    public static final String BGPPEERTABLE_OUTBOUND_BUTTON = "BGPPeerTable 6";

    /**
     * The Dialogs keys mostly pair a tab text with a help topic: DIALOGS_CONFIGURE_PROXY_IP_TAB is
     * "Proxy IP" and its help is "2000pipNewCfgProxyIp". Many help topics carry a "2000" prefix.
     * WSM help keys add "EMS/", as DIALOGS_CONFIG_WSM_VLAN_HELP ("EMS/vlanNewCfg") does beside
     * DIALOGS_CONFIG_VLAN_HELP ("vlanNewCfg").
     */
    public static final String DIALOGS_CONFIGURE_PROXY_IP_TAB = "Dialogs 1";

    public static final String DIALOGS_CONFIGURE_PROXY_IP_HELP = "Dialogs 2";

    /**
     * The BGP configuration set has the title "BGP" and seven tabs: General, Peers, Route Maps,
     * Route Map Access Lists, IP Network Filters, AS Paths and Aggregations. Each tab has a help
     * topic. Six of the topics use the "2000" prefix; the aggregation help, "bgpNewCfgAggr", does
     * not.
     */
    public static final String DIALOGS_CONFIGURE_BGP_TITLE = "Dialogs 3";

    public static final String DIALOGS_CONFIGURE_BGP_TAB = "Dialogs 4";

    public static final String DIALOGS_CONFIGURE_BGP_HELP = "Dialogs 5";

    public static final String DIALOGS_CONFIGURE_BGP_PEERS_TAB = "Dialogs 6";

    public static final String DIALOGS_CONFIGURE_BGP_PEERS_HELP = "Dialogs 7";

    public static final String DIALOGS_CONFIGURE_BGP_ROUTE_MAPS_TAB = "Dialogs 8";

    public static final String DIALOGS_CONFIGURE_BGP_ROUTE_MAPS_HELP = "Dialogs 9";

    public static final String DIALOGS_CONFIGURE_BGP_ROUTE_MAP_ACCESS_LIST_TAB = "Dialogs 10";

    public static final String DIALOGS_CONFIGURE_BGP_ROUTE_MAP_ACCESS_LIST_HELP = "Dialogs 11";

    public static final String DIALOGS_CONFIGURE_BGP_IP_NETWORK_FILTERS_TAB = "Dialogs 12";

    public static final String DIALOGS_CONFIGURE_BGP_IP_NETWORK_FILTERS_HELP = "Dialogs 13";

    public static final String DIALOGS_CONFIGURE_BGP_AS_PATHS_TAB = "Dialogs 14";

    public static final String DIALOGS_CONFIGURE_BGP_AS_PATHS_HELP = "Dialogs 15";

    public static final String DIALOGS_CONFIGURE_BGP_AGGRATION_TAB = "Dialogs 16";

    public static final String DIALOGS_CONFIGURE_BGP_AGGRATION_HELP = "Dialogs 17";

    /**
     * This WSM and plain pair differs only by the prefix: "EMS/agPortNewCfg" and "agPortNewCfg".
     * Not every pair in this class agrees that way, as the image help keys further down show.
     */
    public static final String DIALOGS_CONFIG_WSM_PORT_PORT_HELP = "Dialogs 18";

    public static final String DIALOGS_CONFIG_PORT_PORT_HELP = "Dialogs 19";

    public static final String DIALOGS_CONFIG_WSM_VLAN_HELP = "Dialogs 20";

    public static final String DIALOGS_CONFIG_VLAN_HELP = "Dialogs 21";

    public static final String DIALOGS_CONFIG_WSM_VIRTUAL_SERVER_HELP = "Dialogs 22";

    public static final String DIALOGS_CONFIG_VIRTUAL_SERVER_HELP = "Dialogs 23";

    public static final String DIALOGS_CONFIG_WSM_VIRTUAL_SERVICE_HELP = "Dialogs 24";

    public static final String DIALOGS_CONFIG_VIRTUAL_SERVICE_HELP = "Dialogs 25";

    public static final String DIALOGS_MONITOR_WSM_MP_CPU_STATS_HELP = "Dialogs 26";

    public static final String DIALOGS_MONITOR_MP_CPU_STATS_HELP = "Dialogs 27";

    public static final String DIALOGS_MONITOR_WSM_WEBOS_STATS_HELP = "Dialogs 28";

    public static final String DIALOGS_MONITOR_WEBOS_STATS_HELP = "Dialogs 29";

    public static final String DIALOGS_MONITOR_WSM_SLB_SP_MAINT_HELP = "Dialogs 30";

    public static final String DIALOGS_MONITOR_SLB_SP_MAINT_HELP = "Dialogs 31";

    /**
     * The SLB port help topics have no "2000" prefix: "EMS/slbNewCfgPort" and "slbNewCfgPort". The
     * switch and SLB help keys just below do have it: "2000hw" and "2000slbNewCfg", each with an
     * "EMS/" twin.
     */
    public static final String DIALOGS_CONFIG_WSM_SLB_PORT_HELP = "Dialogs 34";

    public static final String DIALOGS_CONFIG_SLB_PORT_HELP = "Dialogs 35";

    public static final String DIALOGS_CONFIG_WSM_HELP = "Dialogs 36";

    public static final String DIALOGS_CONFIG_SWITCH_HELP = "Dialogs 37";

    public static final String DIALOGS_CONFIG_WSM_SLB_HELP = "Dialogs 38";

    public static final String DIALOGS_CONFIG_SLB_HELP = "Dialogs 39";

    public static final String DIALOGS_MONITOR_WSM_SWITCH_STATS_HELP = "Dialogs 40";

    public static final String DIALOGS_MONITOR_SWITCH_STATS_HELP = "Dialogs 41";

    public static final String DIALOGS_MONITOR_WSM_RTSP_HELP = "Dialogs 42";

    public static final String DIALOGS_MONITOR_RTSP_HELP = "Dialogs 43";

    public static final String DIALOGS_CONFIG_WSM_GSLB_HELP = "Dialogs 44";

    public static final String DIALOGS_CONFIG_GSLB_HELP = "Dialogs 45";

    /**
     * The URL maintenance tab, "Maintenance", has WSM help "EMS/2000monUrlMaint" and plain help
     * "2000monUrlMaint". The SP stats and SP maintenance tabs have only a plain help each,
     * "2000monSPStats" and "2000monSPMaint".
     */
    public static final String DIALOGS_MONITOR_URL_MAINT_TAB = "Dialogs 46";

    public static final String DIALOGS_MONITOR_WSM_URL_MAINT_HELP = "Dialogs 47";

    public static final String DIALOGS_MONITOR_URL_MAINT_HELP = "Dialogs 48";

    public static final String DIALOGS_MONITOR_SP_STATS_TAB = "Dialogs 49";

    public static final String DIALOGS_MONITOR_SP_STATS_HELP = "Dialogs 50";

    public static final String DIALOGS_MONITOR_SP_MAINT_TAB = "Dialogs 51";

    public static final String DIALOGS_MONITOR_SP_MAINT_HELP = "Dialogs 52";

    /**
     * The OSPF monitor keys pair tabs with help topics. "Area Receive Error Statistics" goes with
     * "2000monIpOspfAreaErrStats" and "Area Interface Receive Error Statistics" with
     * "2000monIpOspfAreaIntfErrStats", each with an "EMS/" WSM twin.
     */
    public static final String DIALOGS_MONITOR_WSM_OSPF_AREA_NBR_HELP = "Dialogs 53";

    public static final String DIALOGS_MONITOR_OSPF_AREA_NBR_HELP = "Dialogs 54";

    public static final String DIALOGS_MONITOR_OSPF_AREA_ERROR_STATS_TAB = "Dialogs 55";

    public static final String DIALOGS_MONITOR_WSM_OSPF_AREA_ERROR_STATS_HELP = "Dialogs 56";

    public static final String DIALOGS_MONITOR_OSPF_AREA_ERROR_STATS_HELP = "Dialogs 57";

    public static final String DIALOGS_MONITOR_OSPF_INTERFACE_ERROR_STATS_TAB = "Dialogs 58";

    public static final String DIALOGS_MONITOR_WSM_OSPF_INTERFACE_ERROR_STATS_HELP = "Dialogs 59";

    public static final String DIALOGS_MONITOR_OSPF_INTERFACE_ERROR_STATS_HELP = "Dialogs 60";

    public static final String DIALOGS_MONITOR_WSM_OSPF_STATS_HELP = "Dialogs 61";

    public static final String DIALOGS_MONITOR_OSPF_STATS_HELP = "Dialogs 62";

    /**
     * DIALOGS_MONITOR_FORWARDING_DB_TAB is "Forwarding Statistics", with help "2000monFDb".
     * DIALOGS_MONITOR_FORWARDING_HELP further down resolves to "monBridge", a different topic.
     */
    public static final String DIALOGS_MONITOR_FORWARDING_DB_TAB = "Dialogs 63";

    public static final String DIALOGS_MONITOR_FORWARDING_DB_HELP = "Dialogs 64";

    /**
     * The BGP admin and standard-BGP keys give the tabs Administration, "Peers Information", Paths
     * and "Path Attributes". Their help topics all start with "2000bgp".
     */
    public static final String DIALOGS_CONFIGURE_ADMIN_BGP_TAB = "Dialogs 65";

    public static final String DIALOGS_CONFIGURE_ADMIN_BGP_HELP = "Dialogs 66";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PEER_TAB = "Dialogs 67";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PEER_HELP = "Dialogs 68";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATH_TAB = "Dialogs 69";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATH_HELP = "Dialogs 70";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATHATTR_TAB = "Dialogs 71";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATHATTR_HELP = "Dialogs 72";

    /**
     * Unlike most WSM pairs, the image help topics differ in more than the prefix.
     * DIALOGS_CONFIG_WSM_IMAGE_HELP is "EMS/2000ag", while DIALOGS_CONFIG_IMAGE_HELP is "ag", so a
     * WSM topic cannot be derived by adding "EMS/" to the plain one.
     */
    public static final String DIALOGS_CONFIG_WSM_IMAGE_HELP = "Dialogs 73";

    public static final String DIALOGS_CONFIG_IMAGE_HELP = "Dialogs 74";

    public static final String DIALOGS_MONITOR_WSM_IP_HELP = "Dialogs 81";

    public static final String DIALOGS_MONITOR_IP_HELP = "Dialogs 82";

    /**
     * DIALOGS_CONFIG_HEALTH_SCRIPT_TAB ("Health Scripts") pairs with "2000cfgHealthScript". The
     * OSPF tabs Static, External BGP, Internal BGP and Fixed pair with "2000cfgOspfStatic",
     * "2000cfgOspfEbgp", "2000cfgOspfIbgp" and "2000cfgOspfFixed".
     */
    public static final String DIALOGS_CONFIG_HEALTH_SCRIPT_TAB = "Dialogs 89";

    public static final String DIALOGS_CONFIG_HEALTH_SCRIPT_HELP = "Dialogs 90";

    public static final String DIALOGS_CONFIGURE_OSPF_STATIC_TAB = "Dialogs 91";

    public static final String DIALOGS_CONFIGURE_OSPF_STATIC_HELP = "Dialogs 92";

    public static final String DIALOGS_CONFIGURE_OSPF_EBGP_TAB = "Dialogs 93";

    public static final String DIALOGS_CONFIGURE_OSPF_EBGP_HELP = "Dialogs 94";

    public static final String DIALOGS_CONFIGURE_OSPF_IBGP_TAB = "Dialogs 95";

    public static final String DIALOGS_CONFIGURE_OSPF_IBGP_HELP = "Dialogs 96";

    public static final String DIALOGS_CONFIG_WSM_IP_HELP = "Dialogs 97";

    public static final String DIALOGS_CONFIG_IP_HELP = "Dialogs 98";

    public static final String DIALOGS_CONFIGURE_OSPF_FIXED_TAB = "Dialogs 99";

    public static final String DIALOGS_CONFIGURE_OSPF_FIXED_HELP = "Dialogs 100";

    public static final String DIALOGS_CONFIG_WSM_GROUP_HELP = "Dialogs 101";

    public static final String DIALOGS_CONFIG_GROUP_HELP = "Dialogs 102";

    /**
     * The BGP monitor set has the title "BGP" and two tabs: Administration, with help
     * "2000bgpCurCfgGen", and "Peers Summary", with help "2000monbgpPeer".
     */
    public static final String DIALOGS_MONITOR_BGP_TITLE = "Dialogs 103";

    public static final String DIALOGS_MONITOR_ADMIN_BGP_TAB = "Dialogs 104";

    public static final String DIALOGS_MONITOR_ADMIN_BGP_HELP = "Dialogs 105";

    public static final String DIALOGS_MONITOR_STANDARD_BGP_PEER_TAB = "Dialogs 106";

    public static final String DIALOGS_MONITOR_STANDARD_BGP_PEER_HELP = "Dialogs 107";

    /**
     * DIALOGS_CONFIGURE_NTP_HELP resolves to "ntpCfg", the same topic that "Dialogs90 2" and
     * "Dialogs11_0 199" hold in their own rows.
     */
    public static final String DIALOGS_CONFIGURE_NTP_HELP = "Dialogs 108";

    /**
     * The MD5 keys give three tabs, "MD5", "MD5 - Interface" and "MD5 - Virtual Interface", with
     * help "2000cfgOspfMdKey", "2000cfgOspfIntfMdKey" and "2000cfgOspfVirtIntfMdKey". The MD5
     * browser's title is "Choose MD5 Key Dialog" and its prompt is "Choose a MD5 Key:".
     */
    public static final String DIALOGS_CONFIGURE_MD5_TAB = "Dialogs 109";

    public static final String DIALOGS_CONFIGURE_MD5_HELP = "Dialogs 110";

    public static final String DIALOGS_CONFIGURE_INTERFACE_MD5_TAB = "Dialogs 111";

    public static final String DIALOGS_CONFIGURE_INTERFACE_MD5_HELP = "Dialogs 112";

    public static final String DIALOGS_CONFIGURE_VIRTUAL_INTERFACE_MD5_TAB = "Dialogs 113";

    public static final String DIALOGS_CONFIGURE_VIRTUAL_INTERFACE_MD5_HELP = "Dialogs 114";

    public static final String DIALOGS_CONFIGURE_OSPF_MD5_BROWSER_TITLE = "Dialogs 116";

    public static final String DIALOGS_CONFIGURE_OSPF_MD5_BROWSER_TAB_TITLE = "Dialogs 117";

    /**
     * The remote-map filter browser has the title "Choose Network Filter Dialog", the prompt
     * "Choose a Network Filter:" and the help "browse_readonly".
     */
    public static final String DIALOGS_CONFIGURE_REMOTE_MAP_FLT_BROWSER_TITLE = "Dialogs 118";

    public static final String DIALOGS_CONFIGURE_REMOTE_MAP_FLT_BROWSER_TAB_TITLE = "Dialogs 119";

    public static final String DIALOGS_CONFIGURE_REMOTE_MAP_FLT_BROWSER_HELP = "Dialogs 120";

    /**
     * The syslog-trap and STP port WSM pairs follow the prefix rule: "EMS/syslogtrap" and
     * "syslogtrap", "EMS/2000configstpprt" and "2000configstpprt".
     */
    public static final String DIALOGS_CONFIGURE_SYSLOG_TRAP_WSM_HELP = "Dialogs 121";

    public static final String DIALOGS_CONFIGURE_SYSLOG_TRAP_HELP = "Dialogs 122";

    public static final String DIALOGS_CONFIGURE_WSM_STP_PORT_HELP = "Dialogs 123";

    public static final String DIALOGS_CONFIGURE_STP_PORT_HELP = "Dialogs 124";

    /**
     * The management port has a configure tab, "Management Port", with help "2000cfgMgmtPort". A
     * monitor tab of the same name uses help "monMgmtPort".
     */
    public static final String DIALOGS_CONFIGURE_MGMTPORT_TAB = "Dialogs 125";

    public static final String DIALOGS_CONFIGURE_MGMTPORT_HELP = "Dialogs 126";

    /**
     * DIALOGS_CONFIG_TRAFFIC_CONTRACTS_HELP is "2000cfgBwmTrafficCon". The SP filter tab, "SP
     * Filters", pairs with "2000monSPFilters", and DIALOGS_MONITOR_FTP_HELP is "2000monSLBFTP".
     */
    public static final String DIALOGS_CONFIG_TRAFFIC_CONTRACTS_HELP = "Dialogs 127";

    public static final String DIALOGS_MONITOR_SP_FILTER_TAB = "Dialogs 128";

    public static final String DIALOGS_MONITOR_SP_FILTER_HELP = "Dialogs 129";

    public static final String DIALOGS_MONITOR_FTP_HELP = "Dialogs 130";

    public static final String DIALOGS_MONITOR_WSM_DNS_HELP = "Dialogs 133";

    public static final String DIALOGS_MONITOR_DNS_HELP = "Dialogs 134";

    public static final String DIALOGS_CONFIG_WSM_TRAFFIC_POLICY_HELP = "Dialogs 135";

    public static final String DIALOGS_CONFIG_TRAFFIC_POLICY_HELP = "Dialogs 136";

    public static final String DIALOGS_MONITOR_WSM_REDIRECT_HELP = "Dialogs 137";

    public static final String DIALOGS_MONITOR_REDIRECT_HELP = "Dialogs 138";

    /**
     * The contract-rate tab, "Contract Rate per Port", pairs with "2000monBwmPortTrafficRate" and
     * its "EMS/" twin.
     */
    public static final String DIALOGS_MONITOR_PORT_TRAFFIC_CONTRACTS_RATE_TAB = "Dialogs 139";

    public static final String DIALOGS_MONITOR_WSM_PORT_TRAFFIC_CONTRACTS_RATE_HELP = "Dialogs 140";

    public static final String DIALOGS_MONITOR_PORT_TRAFFIC_CONTRACTS_RATE_HELP = "Dialogs 141";

    /**
     * The RADIUS, add-session, delete-session and maintenance help topics are "2000monSwRadAcct",
     * "2000monL4WAPAdd", "2000monL4WAPDel" and "2000monL4SLBmnt". None of them has a tab key
     * beside it.
     */
    public static final String DIALOGS_MONITOR_RADIUS_ACCOUNT_HELP = "Dialogs 142";

    public static final String DIALOGS_MONITOR_ADD_SESSIONS_HELP = "Dialogs 143";

    public static final String DIALOGS_MONITOR_DELETE_SESSIONS_HELP = "Dialogs 144";

    /**
     * The GSLB monitor tabs "Real Server Groups" and "Virtual Servers" pair with
     * "2000monL4GSLBGroup" and "2000monL4GSLBVirtServ". DIALOGS_MONITOR_ROUTE_HELP is
     * "2000monIpRoute".
     */
    public static final String DIALOGS_MONITOR_GSLB_GROUP_TAB = "Dialogs 145";

    public static final String DIALOGS_MONITOR_GSLB_GROUP_HELP = "Dialogs 146";

    public static final String DIALOGS_MONITOR_MAINTENANCE_HELP = "Dialogs 147";

    public static final String DIALOGS_MONITOR_GSLB_VIRTSERV_TAB = "Dialogs 148";

    public static final String DIALOGS_MONITOR_GSLB_VIRTSERV_HELP = "Dialogs 149";

    public static final String DIALOGS_MONITOR_ROUTE_HELP = "Dialogs 150";

    public static final String DIALOGS_MONITOR_FORWARDING_HELP = "Dialogs 152";

    /**
     * The telnet-port browser uses the usual layout: help "browse_readonly", prompt "Select a
     * Protocol Port" and title "Protocol Port Selection Dialog".
     */
    public static final String DIALOGS_CONFIGURE_SWITCH_TELNET_PORT_BROWSER_HELP = "Dialogs 154";

    public static final String DIALOGS_CONFIGURE_SWITCH_TELNET_PORT_BROWSER_TAB_TITLE = "Dialogs 155";

    public static final String DIALOGS_CONFIGURE_SWITCH_TELNET_PORT_BROWSER_TITLE = "Dialogs 156";

    /**
     * The private-host tab, "Host - Area", pairs with help "ipOspfHostArea". Its browser asks
     * "Select an Area Index" under the title "Host Area Selection Dialog".
     */
    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_TAB = "Dialogs 157";

    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_HELP = "Dialogs 158";

    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_BROWSER_HELP = "Dialogs 159";

    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_BROWSER_TAB_TITLE = "Dialogs 160";

    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_BROWSER_TITLE = "Dialogs 161";

    /**
     * DIALOGS_MONITOR_REAL_SERVER_HELP is "monL4SLBserver". The SSL tab, "SSL", pairs with
     * "monSLBSSL".
     */
    public static final String DIALOGS_MONITOR_REAL_SERVER_HELP = "Dialogs 162";

    public static final String DIALOGS_MONITOR_MGMTPORT_TAB = "Dialogs 163";

    public static final String DIALOGS_MONITOR_MGMTPORT_HELP = "Dialogs 164";

    public static final String DIALOGS_MONITOR_SLBSSL_TAB = "Dialogs 165";

    public static final String DIALOGS_MONITOR_SLBSSL_HELP = "Dialogs 166";

    /**
     * The two extra SP maintenance tabs are "SP Maintenance Receive" and "SP Maintenance Send",
     * with help "2000monSPMaintRec" and "2000monSPMaintSend".
     */
    public static final String DIALOGS_MONITOR_SP_MAINT2_TAB = "Dialogs 167";

    public static final String DIALOGS_MONITOR_SP_MAINT2_HELP = "Dialogs 168";

    public static final String DIALOGS_MONITOR_SP_MAINT3_TAB = "Dialogs 169";

    public static final String DIALOGS_MONITOR_SP_MAINT3_HELP = "Dialogs 170";

    /**
     * MGMTPORTFORM_RESET_MGMTPORT_TOOLTIP is "Reset Management Port". The rows "PortForm 1" and
     * "PortForm 2" hold the same two auto-negotiation texts as the VARBIND messages here, under
     * separate keys.
     */
    public static final String MGMTPORTFORM_RESET_MGMTPORT_TOOLTIP = "MgmtPortForm 1";

    public static final String MGMTPORTFORM_VARBIND_MSG = "MgmtPortForm 2";

    /**
     * MGMTPORTFORM_VARBIND_MSG_FORMAT is the pattern "{0}\n{1}", which puts its two arguments on
     * two lines. MessageFormat inserts arguments without parsing them as patterns. If VARBIND_MSG
     * and VARBIND_MSG2 are passed as the arguments, their quoted 'any' survives intact.
     */
    public static final String MGMTPORTFORM_VARBIND_MSG_FORMAT = "MgmtPortForm 3";

    public static final String MGMTPORTFORM_VARBIND_MSG2 = "MgmtPortForm 4";

    /**
     * The VLAN STG browser has help "browse_readonly", prompt "Select a STG", title "VLAN STG
     * Selection Dialog" and WSM help "EMS/browse_readonly". The rows "VLANInsert10 1" to
     * "VLANInsert10 4" hold the same four texts under keys with different letter case, which
     * lookup treats as different keys.
     */
    public static final String VLANINSERT_STG_BROWSER_HELP      = "VlanInsert 1";

    public static final String VLANINSERT_STG_BROWSER_TAB_TITLE = "VlanInsert 2";

    public static final String VLANINSERT_STG_BROWSER_TITLE     = "VlanInsert 3";

    public static final String VLANINSERT_WSM_STG_BROWSER_HELP  = "VlanInsert 4";

    /**
     * The BWM variant keeps the help pair and changes the prompt and title to "Select a BWM
     * Contract" and "VLAN BWM Selection Dialog".
     */
    public static final String VLANINSERTBWM_STG_BROWSER_HELP      = "VlanInsertBWM 1";

    public static final String VLANINSERTBWM_STG_BROWSER_TAB_TITLE = "VlanInsertBWM 2";

    public static final String VLANINSERTBWM_STG_BROWSER_TITLE     = "VlanInsertBWM 3";

    public static final String VLANINSERTBWM_WSM_STG_BROWSER_HELP  = "VlanInsertBWM 4";

    /**
     * INSERTURLPATH_ERROR_MSG holds the message text itself, not a key, so it never goes through
     * the bundle. It is a MessageFormat pattern with two integer arguments. Formatted with 0 and
     * 256, item 1 reads "String must be longer than 0 and shorter than 256 characters."; a second
     * argument of 1000 appears as "1,000" in an English locale. The text contains no apostrophes,
     * so MessageFormat drops no characters from it.
     */
    public static final String INSERTURLPATH_ERROR_MSG = "Row Insert Failed.  Possible causes include:\n"+
                                                         "1) Bad String length. String must be longer than {0,number,integer} and shorter than {1,number,integer} characters.\n" +
                                                         "2) The URL String is a duplicate of another existing URL String.\n"+
                                                         "3) Regular expression parsing failed eg. () not balanced.";

    /**
     * CHASSIS2424_GIF is the bare image name "chassis2424.gif". CHASSIS2424_DIFF_MENU and
     * CHASSIS2424_DIFFFLASH_MENU give "Diff..." and "Diff Flash...".
     */
    public static final String CHASSIS2424_GIF          = "Chassis2424 1";

    public static final String CHASSIS2424_DIFF_MENU    = "Chassis2424 2";

    public static final String CHASSIS2424_DIFFFLASH_MENU   = "Chassis2424 3";

    /**
     * The title formats "{0} {1,date} {1,time} - Diff" and its Diff Flash, Apply and Configuration
     * Dump siblings use argument 1 twice, once as a date and once as a time. One java.util.Date
     * therefore supplies both. The result is {0}, the date in the default medium style, the time,
     * then " - Diff".
     */
    public static final String CHASSIS2424_DIFF_TITLE_FORMAT       = "Chassis2424 4";

    // Flash BACK dialog
    public static final String CHASSIS2424_DIFFFLASH_TITLE_FORMAT = "Chassis2424 5";

    // Apply dialog
    public static final String CHASSIS2424_APPLY_TITLE_FORMAT =
"Chassis2424 6";

/**
 * CHASSIS2424_CANTDOAPPLY is a single sentence saying that an Apply is already being processed and
 * asking the user to try again later.
 */
public static final String CHASSIS2424_CANTDOAPPLY = "Chassis2424 7";

    // Dump dialog box
    public static final String CHASSIS2424_CFGDUMP_TITLE_FORMAT =
"Chassis2424 8";

/**
 * The diff status keys share one shape: DIFFFAILED is "Diff failed!", DIFFINPROGRESS is a retry
 * sentence with the title DIFFINPROGRESS_TITLE, "Diff in Progress", and DIFFUNKNOWN is "Diff State
 * Unknown". The CFGDUMP keys 13 to 16 repeat that shape for "Configuration Dump".
 */
public static final String CHASSIS2424_DIFFFAILED = "Chassis2424 9";

    public static final String CHASSIS2424_DIFFINPROGRESS = "Chassis2424 10";

    public static final String CHASSIS2424_DIFFINPROGRESS_TITLE =
"Chassis2424 11";

public static final String CHASSIS2424_DIFFUNKNOWN = "Chassis2424 12";

    public static final String CHASSIS2424_CFGDUMP_FAILED = "Chassis2424 13";

    public static final String CHASSIS2424_CFGDUMP_INPROGRESS = "Chassis2424 14";

    public static final String CHASSIS2424_CFGDUMP_INPROGRESS_TITLE =
"Chassis2424 15";

public static final String CHASSIS2424_CFGDUMP_UNKNOWN = "Chassis2424 16";

	/**
	 * CHASSIS2424_CFGDUMP_MENU is "Configuration Dump...", and
	 * CHASSIS2424_CLEARSLBNONOPERSTATS_MENU is "Clear SLB All SPs Non-Operational Statistics".
	 */
	public static final String CHASSIS2424_CFGDUMP_MENU = "Chassis2424 17";

	public static final String CHASSIS2424_CLEARSLBNONOPERSTATS_MENU = 
"Chassis2424 18";

/**
 * CHASSIS2424_CLEARSLBSTATS and CHASSIS2424_CLEARFLASHDUMP are confirmation questions rather than
 * menu labels; both start "Are you sure you want to Clear".
 */
public static final String CHASSIS2424_CLEARSLBSTATS = "Chassis2424 19";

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
     * The AWS24 port keys give the image "sfp-gbic.gif", the prefix "Port " and one letter per
     * port. Ports 25 to 28 map to "A" to "D", and ports 49 to 52 map to "A" to "D" again, so ports
     * 25 and 49 both show "A". AWS24_PORTFIBER_PORT_UNKNOWN gives "?".
     */
    public static final String AWS24_PORTFIBER_GIF = "AWS24 PortFiber 1";

    public static final String AWS24_PORTFIBER_NAME = "AWS24 PortFiber 2";

	public static final String AWS24_PORTFIBER_PORT_25 = "AWS24 PortFiber 3";

	public static final String AWS24_PORTFIBER_PORT_26 = "AWS24 PortFiber 4";

	public static final String AWS24_PORTFIBER_PORT_27 = "AWS24 PortFiber 5";

	public static final String AWS24_PORTFIBER_PORT_28 = "AWS24 PortFiber 6";

	public static final String AWS24_PORTFIBER_PORT_49 = "AWS24 PortFiber 7";

	public static final String AWS24_PORTFIBER_PORT_50 = "AWS24 PortFiber 8";

	public static final String AWS24_PORTFIBER_PORT_51 = "AWS24 PortFiber 9";

	public static final String AWS24_PORTFIBER_PORT_52 = "AWS24 PortFiber 10";

    public static final String AWS24_PORTFIBER_PORT_UNKNOWN = "AWS24 PortFiber 11";

    /*
     * GBIC images
     */ 
    public static final String AWS24_PORTFIBER_GBIC_INOPERATIVEPOPPEDOUT_GIF =
"AbstractPort 12";

/**
 * Although they are named AWS24_PORTFIBER_GBIC, these constants are the keys "AbstractPort 12" to
 * "AbstractPort 19". Their values are full resource paths that include the package folders, a
 * third path style next to bitmaps/ paths and bare names. Each link state has a popped-out and a
 * pushed-in image: inoperative is 12 and 13, up 14 and 15, down 16 and 17, no link 18 and 19. The
 * even key is the popped-out image in each pair.
 */
public static final String AWS24_PORTFIBER_GBIC_INOPERATIVEPUSHEDIN_GIF =
"AbstractPort 13";

public static final String AWS24_PORTFIBER_GBIC_UPPOPPEDOUT_GIF =
"AbstractPort 14";

public static final String AWS24_PORTFIBER_GBIC_UPPUSHEDIN_GIF = "AbstractPort 15";

	public static final String AWS24_PORTFIBER_GBIC_DOWNPOPPEDOUT_GIF =
"AbstractPort 16";

public static final String AWS24_PORTFIBER_GBIC_DOWNPUSHEDIN_GIF =
"AbstractPort 17";

public static final String AWS24_PORTFIBER_GBIC_NOLINKPOPPEDOUT_GIF =
"AbstractPort 18";

public static final String AWS24_PORTFIBER_GBIC_NOLINKPUSHEDIN_GIF =
"AbstractPort 19";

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
"AddUrlPathMembershipTable 13";

    /*
     * buttons at bottom
     */
    public static final String BWMEDITFORM_OPER_BUTTON = "BWMEditForm 1";

    /*
	 * ERROR MESSAGES
	 */
    public static final String BWMEDITFORM_BADVALUE_1 = "BWMEditForm 2";

    /**
     * BWMEDITFORM_BADVALUE_1 ends with "\n", and _2 and _3 continue it. Together they give three
     * lines: "Bad value Error has occurred.", "This may be due to Port Mirroring being enabled."
     * and "BandWidth Management and Port Mirroring cannot be enabled concurrently."
     * EDITSWITCHGENERAL_PORTMIRRSTATE_ERROR_1 to ERROR_3 build the same shape with BandWidth
     * Management named as the cause.
     */
    public static final String BWMEDITFORM_BADVALUE_2 = "BWMEditForm 3";

    public static final String BWMEDITFORM_BADVALUE_3 = "BWMEditForm 4";

    /**
     * The four rate texts use a lower-case k: "64k", "128k", "256k" and "512k". These are the same
     * four values that BWMEDITFORM_USERLIMIT_ERR lists as valid. GAUGEDATAMODEL_512K, by contrast,
     * uses an upper-case "/512K".
     */
    public static final String BWMEDITFORM_64K = "BWMEditForm 5";

    public static final String BWMEDITFORM_128K = "BWMEditForm 6";

    public static final String BWMEDITFORM_256K = "BWMEditForm 7";

    public static final String BWMEDITFORM_512K = "BWMEditForm 8";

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
	 * The policy errors come in three groups, and each group opens with "Bad value Error has
	 * occurred." and "The field must resemble the following format:". BADVALUE_1 to _8 list six
	 * ranges, from "250K-5000K in 250K increments" up to "500M-1000M in 50M increments".
	 * BADVALUE_1a to _4a list two ranges starting at 64K, and BADVALUE_1b to _4b two ranges
	 * starting at 0K. Every line after a group's first starts with "\n", so joining a group in key
	 * order gives one line per range.
	 */
	public static final String BWMPOLICYINSERTFORM_BADVALUE_2 = "BWMPolicyInsertForm 2";

	public static final String BWMPOLICYINSERTFORM_BADVALUE_3 = "BWMPolicyInsertForm 3";

	/**
	 * As a worked check on the first group: 5M-20M in 1M steps allows 5M, 6M and so on up to 20M,
	 * sixteen values. 20M-50M in 5M steps allows 20M, 25M and so on up to 50M, seven values. A
	 * value of 22M fits neither step.
	 */
	public static final String BWMPOLICYINSERTFORM_BADVALUE_4 = "BWMPolicyInsertForm 4";

	public static final String BWMPOLICYINSERTFORM_BADVALUE_5 = "BWMPolicyInsertForm 5";

	public static final String BWMPOLICYINSERTFORM_BADVALUE_6 = "BWMPolicyInsertForm 6";

    public static final String BWMPOLICYINSERTFORM_BADVALUE_7 = "BWMPolicyInsertForm 7";

	public static final String BWMPOLICYINSERTFORM_BADVALUE_8 = "BWMPolicyInsertForm 8";

	/**
	 * The second group allows 64K to 1000K in 1K steps, then 1M to 1000M in 1M steps. A value of
	 * 1500K lies above the first range and is not a whole number of M, so it fits neither.
	 */
	public static final String BWMPOLICYINSERTFORM_BADVALUE_1a = "BWMPolicyInsertForm 9";

	public static final String BWMPOLICYINSERTFORM_BADVALUE_2a = "BWMPolicyInsertForm 10";

    public static final String BWMPOLICYINSERTFORM_BADVALUE_3a = "BWMPolicyInsertForm 11";

	public static final String BWMPOLICYINSERTFORM_BADVALUE_4a = "BWMPolicyInsertForm 12";

    /**
     * The third group has the same shape but starts at 0K rather than 64K and runs in 1K steps up
     * to 5000K before the 1M steps begin.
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
     * The two EditNtp patterns take the field name as {0} and state fixed ranges in their own
     * text: "-12 to +12" for the first and "-12:59 to +12:59" for the second. With "Offset" as the
     * argument, the first gives "A bad value was entered for Offset." followed by its range line.
     */
    public static final String EDITNTP_BADVALUE_FORMAT2 = "EditNtp 2";

/*
     * Units string
     */
    public static final String EDITPORTSPANNINGTREE_UNITS = "EditPortSpanningTree 1";

    //   String to display if pathcost value is not valid
   	public static final String EDITPORTSPANNINGTREE_PATHCOST_ERROR_FORMAT =
"EditPortSpanningTree 2";

	// on popup menus
	public static final String EDITSLBSYNCHRONIZATION_SYNCHRONIZE_BUTTON = "EditSlbSynchronization 1";

/*
	 * Labels
	 */
	public static final String EDITSWITCHGENERAL_MAX_BYTES = "EditSwitchGeneral 1";

	/**
	 * The time error keys build one three-line message. ERROR_1 and ERROR_2 end with newlines,
	 * where the OSPF fragments start with one. ERROR_3 closes the message with "For example
	 * 10:35:13". Joining the three in key order with no separator gives the three lines.
	 */
	public static final String EDITSWITCHGENERAL_TIME_ERROR_1 = "EditSwitchGeneral 2";

	public static final String EDITSWITCHGENERAL_TIME_ERROR_2 = "EditSwitchGeneral 3";

	public static final String EDITSWITCHGENERAL_TIME_ERROR_3 = "EditSwitchGeneral 4";

	/**
	 * The date error keys use the same end-of-line shape: two lines ending in "\n", then an
	 * example line.
	 */
	public static final String EDITSWITCHGENERAL_DATE_ERROR_1 = "EditSwitchGeneral 5";

	public static final String EDITSWITCHGENERAL_DATE_ERROR_2 = "EditSwitchGeneral 6";

	public static final String EDITSWITCHGENERAL_DATE_ERROR_3 = "EditSwitchGeneral 7";

	/**
	 * The port-mirroring state errors mirror BWMEDITFORM_BADVALUE_1 to _3. Their second line names
	 * BandWidth Management being enabled as the cause, and their third repeats that the two
	 * features cannot be enabled concurrently.
	 */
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
	 * The URL-based BWM contract errors form one six-line message. ERROR_1 is "A bad value has
	 * been entered for URL Based BWM Insert.", and ERROR_2 to ERROR_6 each begin with "\n", ending
	 * "Please check your values."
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
"FilterCompressDialog 1";

/**
	 * The label for "Cancel" button
	 */
	final public static String FILTERCOMPRESSDIALOG_CANCEL_BUTTON =
"FilterCompressDialog 2";

/**
	 * The label for help button
	 */
	final public static String FILTERCOMPRESSDIALOG_HELP_BUTTON =
"FilterCompressDialog 3";

/**
	 * The Title of the dialog
	 */
	final public static String FILTERCOMPRESSDIALOG_TITLE = "FilterCompressDialog 4";

    /**
	 * The label for the Up radio button
	 */
	final public static String FILTERCOMPRESSDIALOG_UP_RADIOBUTTON =
"FilterCompressDialog 5";

/**
	 * The label for the Down radio button
	 */
	final public static String FILTERCOMPRESSDIALOG_DOWN_RADIOBUTTON =
"FilterCompressDialog 6";

/**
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
"FilterInsert11BWM 4";

public static final String FITLERINSERT9_PORT_BROWSER_COL_1 = "FilterInsert9 1";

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
"FilterInsert9 28";

/*
     * Error message
     */
    public static final String FILTERINSERT9_LOWSRC_PORT_ERR = "FilterInsert9 29";

    public static final String FILTERINSERT9_HIGHSRC_PORT_ERR =
"FilterInsert9 30";

public static final String FILTERINSERT9_LOWDEST_PORT_ERR = "FilterInsert9 31";

    public static final String FILTERINSERT9_HIGHDEST_PORT_ERR =
"FilterInsert9 32";

/*
	 * Range error messages
	 */
	 public static final String FILTERINSERT9_RANGE_MSG1_FORMAT = "FilterInsert9 33";

	 public static final String FILTERINSERT9_RANGE_MSG2_FORMAT = "FilterInsert9 34";

	 // Error message
     public static final String FILTERINSERT9_IPPACKETLEN_ERR = "FilterInsert9 35";

  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key/value pairs served by this resource bundle.
   */
  static final Object[][] contents = {
    {"BackupGroup 1", "Backup Group - "},
    {"BackupServer 1", "Backup Server - "},
    {"EditFilterL7DenyTable 1", "URL Paths..."},
    {"EditFilterL7DenyTable 2", "URL Paths..."},
    {"EditFilterL7DenyTable 3", "L7 Deny Membership"},
    {"EditFilterL7DenyTable 4", "Select URL Paths to associate to L7 Deny Filter: "},
    {"EditFilterL7DenyTable 5", "deny"},
    {"EditFilterL7DenyTable 6", "fltL7DenyCfg"},
    {"EditFilterL7DenyTable 7", "EMS/fltL7DenyCfg"},
    {"EditStgVlanTable 1", "VLANs..."},
    {"EditStgVlanTable 2", "VLANs..."},
    {"EditStgVlanTable 3", "Set State and Bridge Parameters to Default"},
    {"EditStgVlanTable 4", "Default Config"},
    {"EditStgVlanTable 5", "VLAN Membership"},
    {"EditStgVlanTable 6", "Select VLANs to associate to STG: "},
    {"EditStgVlanTable 7", "configbrgstg"},
    {"EditStgVlanTable 8", "EMS/configbrgstg"},
    {"EditStgVlanTable 9", "Selected Spanning Tree and Member Parameters set to Default."},
    {"EditTftp 1", "Transfer"},
    {"EditTftp 2", "set"},
    {"EditTftp 3", "Transfer in Progress"},
    {"EditTftp 4", "This operation may take a while.\nPlease wait patiently."},
    {"EditTftp 5", "Success"},
    {"EditTftp 11", "Successful"},
    {"EditTftp 6", "Operation complete"},
    {"EditTftp 7", "Operation failed :-("},
    {"EditTftp 8", "image"},
    {"EditTftp 9", "configuration"},
    {"EditTftp 10", "dump"},
    {"EditTftp 12", "Start TFTP Server"},
    {"EditTftp 13", "Stop TFTP Server"},
    {"EditTftp 14", "Running    "},
    {"EditTftp 15", "Not Running"},
    {"EditTftp 16", "Local TFTP Server is: "},
    {"EditTftp 17", "Start TFTP Server When EMS Starts"},
    {"EditTftp 18", "Set Global Preference for TFTP Server Start"},
    {"EditTftp 19", "TFTP Server File System Root"},
    {"EditTftp 20", "Browse File Directories..."},
    {"EditTftp 21", "TFTP Root Directory"},
    {"EditTftp 22", "Local TFTP Server"},
    {"FilterInsert 1", "Low Source Port must be equal to or less than High Source Port"},
    {"FilterInsert 2", "High Source Port must be equal to or greater than Low Source Port"},
    {"FilterInsert 3", "Low Destination Port must be equal to or less than High Destination Port"},
    {"FilterInsert 4", "High Destination Port must be equal to or greater than Low Destination Port"},
    {"FilterInsert 5", "\nOr a possible bad value was entered for {0}."},
    {"FilterInsert 6", "\nOr a possible bad value was entered for {0}.\nValid values range are from {1,number,integer} to {2,number,integer}"},
    {"FilterInsertBWM 1", "browse_readonly"},
    {"FilterInsertBWM 2", "EMS/browse_readonly"},
    {"FilterInsertBWM 3", "Filter BWM Selection Dialog"},
    {"FilterInsertBWM 4", "Select a BWM Contract"},
    {"GatewayVlanInsert 1", "browse_readonly"},
    {"GatewayVlanInsert 2", "EMS/browse_readonly"},
    {"GatewayVlanInsert 3", "Gateway VLAN Selection Dialog"},
    {"GatewayVlanInsert 4", "Select a VLAN"},
    {"GatewayVlanInsertTable 1", "A Gateway VLAN is not allowed to be assigned to Gateways 1 - 4."},
    {"GatewayVlanInsertTable 2", "\nA Gateway VLAN of 0 is not allowed to be assigned to Gateways 5 and above."},
    {"MibVariableFormat 1", "{0,number,integer}Mbps"},
    {"MibVariableFormat 2", "{0,number,integer}Kbps"},
    {"MibVariableFormat 3", "{0,number,integer} sec"},
    {"MibVariableFormat 4", "none"},
    {"MibVariableFormat 7", "any"},
    {"MibVariableFormat 8", "IP "},
    {"MibVariableFormat 9", "Port "},
    {"MibVariableFormat 10", "{0}{1, number}:{2, number}:{3, number}"},
    {"MibVariableFormat 11", ""},
    {"MibVariableFormat 12", "1 day "},
    {"MibVariableFormat 13", "{0, number} days "},
    {"MibVariableFormat 14", "Management Port"},
    {"OspfInsertForm 1", "browse_readonly"},
    {"OspfInsertForm 2", "EMS/browse_readonly"},
    {"OspfInsertForm 3", "Interface Area Selection Dialog"},
    {"OspfInsertForm 4", "Select an Area"},
    {"OspfInsertForm 5", "browse_readonly"},
    {"OspfInsertForm 6", "EMS/browse_readonly"},
    {"OspfInsertForm 7", "Interface Address Selection Dialog"},
    {"OspfInsertForm 8", "Select an Interface Address"},
    {"OspfInsertForm 9", "browse_readonly"},
    {"OspfInsertForm 10", "EMS/browse_readonly"},
    {"OspfInsertForm 11", "Virtual Interface Area Selection Dialog"},
    {"OspfInsertForm 12", "Select an Area"},
    {"OspfInsertForm 13", "browse_readonly"},
    {"OspfInsertForm 14", "EMS/browse_readonly"},
    {"OspfInsertForm 15", "Area Aggregate Area Selection Dialog"},
    {"OspfInsertForm 16", "Select an Area"},
    {"OspfInsertForm 17", "browse_readonly"},
    {"OspfInsertForm 18", "EMS/browse_readonly"},
    {"OspfInsertForm 19", "Area Aggregate Area Selection Dialog"},
    {"OspfInsertForm 20", "Select an Area"},
    {"OspfInsertForm 21", "A Generic SNMP error was received."},
    {"OspfInsertForm 22", "\nThis maybe due to an attempt to change the Area's Import Support from type"},
    {"OspfInsertForm 23", "\nimportExternal where there exists an associated Virtual Interface."},
    {"OspfInsertForm 24", "\nThis maybe due to an attempt to insert a Virtual Interface Area Id,"},
    {"OspfInsertForm 25", "\nwhere the Area Id attempting to associate with does not exist or the"},
    {"OspfInsertForm 26", "\nArea's Import Support type is not of type ImportExternal."},
    {"OspfInsertForm 27", "\nOr a Backbone Area 0.0.0.0 does not exist."},
    {"OspfInsertForm 28", "\nThis maybe due to an attempt to insert an Area Aggregrate Area Id,"},
    {"OspfInsertForm 29", "\nwhere the Area Id attempting to associate with does not exist."},
    {"OspfInsertForm 30", "An existing Area Id must be used in order to insert an Interface row."},
    {"OspfInsertForm 31", "A no such name error has occurred."},
    {"OspfInsertForm 32", "\nThis may be due to the fact that the interface address entered"},
    {"OspfInsertForm 33", "\ndoes not exist or is not enabled."},
    {"OspfInsertForm 34", "\nMake sure an existing and enabled interface is applied first and operation,"},
    {"OspfInsertForm 35", "\nbefore attempting to insert an OSPF Interface."},
    {"OspfInsertForm 36", "\nThis may be due to the fact that no Area has been configured"},
    {"OspfInsertForm 37", "\nor an invalid Host IP Address was used."},
    {"OspfInsertForm 38", "\nOr the Area Id Import Support does not support the specified Type."},
    {"OspfTable 1", "An existing Area Id must be used in order to insert or modify an Interface row."},
    {"OspfTable 2", "A Generic SNMP error was received."},
    {"OspfTable 3", "\nThis maybe due to an attempted Backbone Area (0.0.0.0) deletion."},
    {"OspfTable 4", "\nAny Interface associated to this Area must be removed first."},
    {"OspfTable 5", "\nAny Area Aggregate associated to this Area must be removed first."},
    {"OspfTable 6", "\nAll Virtual Interfaces must be removed first."},
    {"OspfTable 7", "\nThis maybe due to an attempted Area deletion."},
    {"OspfTable 8", "\nAny Interface associated to this Area must be removed first."},
    {"OspfTable 9", "\nAny Area Aggregate associated to this Area must be removed first."},
    {"OspfTable 10", "\nAny Virtual Interface associated to this Area must be removed first."},
    {"OspfTable 11", "\nThis maybe due to an attempt to change the Area's Import Support from type"},
    {"OspfTable 12", "\nimportExternal where there exists an associated Virtual Interface."},
    {"OspfTable 13", "\nThis maybe due to an attempted Area deletion."},
    {"OspfTable 14", "\nAny Interface association to this Area must be removed first."},
    {"OspfTable 15", "\nAny Area Aggregate associated to this Area must be removed first."},
    {"OspfTable 16", "\nAny Virtual Interface associated to this Area must be removed first."},
    {"OspfTable 17", "\nOr, an attempt to change the Area's Import Support from type"},
    {"OspfTable 18", "\nimportExternal where there exists an associated Virtual Interface."},
    {"OspfTable 19", "\nThis maybe due to an attempt to change the Area Id."},
    {"OspfTable 20", "\nAn existing Area Id must be used in this field."},
    {"RealGroup 1", "bitmaps/NormalGroup.gif"},
    {"RealGroup 2", "bitmaps/DegradedGroup.gif"},
    {"RealGroup 3", "bitmaps/FailedGroup.gif"},
    {"RealGroup 4", "Degraded"},
    {"RealGroup 5", "Failed"},
    {"RealGroup 6", "Running"},
    {"RealGroup 7", " ( Real Group "},
    {"RealGroup 9", " ( IDS Group "},
    {"RealGroup 8", " )"},
    {"RealServer 1", "Running"},
    {"RealServer 2", "Failed"},
    {"RealServer 3", "Disabled"},
    {"RealServer 4", "Overflowing"},
    {"RealServer 5", "Unknown"},
    {"RealServer 13", "Blocked"},
    {"RealServer 6", "bitmaps/UnknownRealServer.gif"},
    {"RealServer 7", "bitmaps/RunningRealServer.gif"},
    {"RealServer 8", "bitmaps/DisabledRealServer.gif"},
    {"RealServer 9", "bitmaps/FailedRealServer.gif"},
    {"RealServer 10", "bitmaps/OverflowingRealServer.gif"},
    {"RealServer 14", "bitmaps/BlockedRealServer.gif"},
    {"RealServer 11", " ( Real Server "},
    {"RealServer 12", " )"},
    {"StpEditForm 1", " STP Group: "},
    {"VirtualServer 1", "Unknown"},
    {"VirtualServer 2", "Enabled"},
    {"VirtualServer 3", "Disabled"},
    {"VirtualServer 4", "Degraded"},
    {"VirtualServer 5", "Failed"},
    {"VirtualServer 6", "bitmaps/UnknownVirtualServer.gif"},
    {"VirtualServer 7", "bitmaps/EnabledVirtualServer.gif"},
    {"VirtualServer 8", "bitmaps/DisabledVirtualServer.gif"},
    {"VirtualServer 9", "bitmaps/DegradedVirtualServer.gif"},
    {"VirtualServer 10", "bitmaps/FailedVirtualServer.gif"},
    {"VirtualServer 11", " ( Virtual Server "},
    {"VirtualServer 12", " )"},
    {"VirtualService 1", "bitmaps/RunningVirtualService.gif"},
    {"VirtualService 2", "bitmaps/DegradedVirtualService.gif"},
    {"VirtualService 3", "bitmaps/FailedVirtualService.gif"},
    {"VirtualService 4", "bitmaps/UnknownVirtualService.gif"},
    {"VirtualService 5", "Degraded"},
    {"VirtualService 6", "Failed"},
    {"VirtualService 7", "Running"},
    {"VirtualService 8", "Unknown"},
    {"VirtualService 9", "Port "},
    {"VirtualService 10", ":"},
    {"VirtualService 11", " ( Service "},
    {"VirtualService 12", " )"},
    {"VirtualService 13", "None"},
    {"VirtualService 14", "Single"},
    {"VirtualService 15", "Multiple"},
    {"VirtualService 16", "Real Server Port Mapping:"},
    {"Filter 1", "bitmaps/RunningFilter.gif"},
    {"Filter 2", "bitmaps/DegradedFilter.gif"},
    {"Filter 3", "bitmaps/FailedFilter.gif"},
    {"Filter 4", "bitmaps/UnknownFilter.gif"},
    {"Filter 5", " ( Allow "},
    {"Filter 6", " ( Deny "},
    {"Filter 7", " ( Redirect "},
    {"Filter 8", " ( NAT "},
    {"Filter 9", "Filter "},
    {"Filter 10", " )"},
    {"SLBTreePanel 1", "SLB_Export.txt"},
    {"SLBTreePanel 2", "Invert"},
    {"SLBTreePanel 3", "Expand All"},
    {"SLBTreePanel 4", "Collapse All"},
    {"SLBTreePanel 5", "Refresh"},
    {"SLBTreePanel 6", "Pause"},
    {"SLBTreePanel 7", "Resume"},
    {"SLBTreePanel 8", "Export..."},
    {"SLBTreePanel 9", "1s"},
    {"SLBTreePanel 10", "2s"},
    {"SLBTreePanel 11", "5s"},
    {"SLBTreePanel 12", "10s"},
    {"SLBTreePanel 13", "30s"},
    {"SLBTreePanel 14", "1m"},
    {"SLBTreePanel 15", "5m"},
    {"SLBTreePanel 16", "30m"},
    {"SLBTreePanel 17", "1h"},
    {"SLBTreePanel 18", "Shows the relationship between the Server Load Balance (SLB) objects"},
    {"SLBTreePanel 19", "Current operational state of the Server Load Balance (SLB) object"},
    {"SLBTreePanel 20", "Number of Sessions displayed numerically, percent of maximum connections displayed graphically."},
    {"SLBTreePanel 21", "Number of Bytes exchanged with this Server Load Balance (SLB) object"},
    {"SLBTreePanel 22", " Poll Interval: "},
    {"SLBTreePanel 23", "started at "},
    {"SLBTreePanel 24", "getStaticData"},
    {"SLBTreePanel 25", "getDynamicData"},
    {"SLBTreePanel 26", "encode buffer ov"},
    {"SLBTreePanel 27", "Too much data to poll"},
    {"SLBTreePanel 28", "Export"},
    {"SLBTreeTableModel 1", "Object"},
    {"SLBTreeTableModel 2", "State"},
    {"SLBTreeTableModel 3", "Current Sessions"},
    {"SLBTreeTableModel 4", "Bytes/s"},
    {"SLBTreeTableModel 5", "SLB Static Data Collector Thread"},
    {"SLBTreeTableModel 6", "SLB Dynamic Data Collector Thread"},
    {"SLBTreeTableModel 7", "run"},
    {"SLBTreeTableModel 8", "SLB configuration changed. Rebuilding display automatically."},
    {"SLBTreeTableMouseListener 1", "Enable"},
    {"SLBTreeTableMouseListener 2", "Disable"},
    {"SLBTreeTableMouseListener 3", "Disable Except Cookie Persistence"},
    {"SLBTreeTableMouseListener 4", "Operationally ( Until Switch Reset )"},
    {"BarChartDataModel 1", "ARP TableEntries"},
    {"BarChartDataModel 2", "Routing Table Entries"},
    {"BarChartDataModel 3", "timeout at "},
    {"GaugeDataModel 1", "MP CPU Utilization"},
    {"GaugeDataModel 2", "MP Memory Usage"},
    {"GaugeDataModel 3", "Total Session Utilization"},
    {"GaugeDataModel 4", "%"},
    {"GaugeDataModel 5", "Warning"},
    {"GaugeDataModel 6", "Danger"},
    {"GaugeDataModel 7", "{0,number,integer}K"},
    {"GaugeDataModel 8", "{0,number,integer}M"},
    {"GaugeDataModel 14", "{0,number,integer}G"},
    {"GaugeDataModel 9", "timeout at "},
    {"GaugeDataModel 10", "Agent returned unexpected data type in updateGaugeStatic()"},
    {"GaugeDataModel 11", "/"},
    {"GaugeDataModel 12", "/512K"},
    {"GaugeDataModel 13", "Agent returned unexpected data type in updateGaugeDynamic()"},
    {"PortTableModel 1", "Port"},
    {"PortTableModel 2", "Speed"},
    {"PortTableModel 3", "Processing"},
    {"PortTableModel 4", "Rx CPU"},
    {"PortTableModel 5", "Rx Bytes/s"},
    {"PortTableModel 6", "Rx Packets/s"},
    {"PortTableModel 7", "Tx CPU"},
    {"PortTableModel 8", "Tx Bytes/s"},
    {"PortTableModel 9", "Tx Packets/s"},
    {"PortTableModel 10", "Sessions"},
    {"PortTableModel 11", "Port"},
    {"PortTableModel 12", "Speed"},
    {"PortTableModel 13", "Processing"},
    {"PortTableModel 14", "Rx Bytes/s"},
    {"PortTableModel 15", "Rx Packets/s"},
    {"PortTableModel 16", "Tx Bytes/s"},
    {"PortTableModel 17", "Tx Packets/s"},
    {"PortTableModel 19", "smallRJ45Up.gif"},
    {"PortTableModel 20", "smallRJ45Down.gif"},
    {"PortTableModel 21", "smallRJ45NoLink.gif"},
    {"PortTableModel 22", "smallRJ45Inoperative.gif"},
    {"PortTableModel 23", "constructor"},
    {"PortTableModel 24", "Port Data Collector Thread"},
    {"PortTableModel 25", "timeout at "},
    {"PortTableModel 26", "10M"},
    {"PortTableModel 27", "100M"},
    {"PortTableModel 28", "1G"},
    {"PortTableModel 29", "None"},
    {"PortTableModel 30", "Client"},
    {"PortTableModel 31", "Server"},
    {"PortTableModel 32", "Both"},
    {"PortTableModel 33", "run"},
    {"PortTableModel 34", "smallGbicUp.gif"},
    {"PortTableModel 35", "smallGbicDown.gif"},
    {"PortTableModel 36", "smallGbicNoLink.gif"},
    {"PortTableModel 37", "smallGbicInoperative.gif"},
    {"PortTableModel 38", ": Not found in DAT file"},
    {"PortTableModel 39", "any"},
    {"SLBDataModel 1", "None"},
    {"SLBDataModel 2", "Failed Real Servers"},
    {"SLBDataModel 3", "Overflowed Real Servers"},
    {"SLBDataModel 4", "Disabled Real Servers"},
    {"SLBDataModel 5", "Affected Groups"},
    {"SLBDataModel 6", "SLB Data Collector Thread"},
    {"SLBDataModel 7", "run"},
    {"SummaryPanel 1", "syslogs.txt"},
    {"SummaryPanel 2", "Port Number and Status( indicated by color )"},
    {"SummaryPanel 3", "Current Port Speed"},
    {"SummaryPanel 4", "Layer 4 Processing performed on this port"},
    {"SummaryPanel 5", "Utilization on the ports Receive CPU"},
    {"SummaryPanel 6", "Number of Bytes Received on this Port"},
    {"SummaryPanel 7", "Number of Packets Received on this Port"},
    {"SummaryPanel 8", "Utilization on the ports Transmit CPU"},
    {"SummaryPanel 9", "Number of Bytes Transmitted on this Port"},
    {"SummaryPanel 10", "Number of Packets Transmitted on this Port"},
    {"SummaryPanel 11", "Number of current Sessions through this port"},
    {"SummaryPanel 12", "Port Number and Status( indicated by color )"},
    {"SummaryPanel 13", "Current Port Speed"},
    {"SummaryPanel 14", "Layer 4 Processing performed on this port"},
    {"SummaryPanel 15", "Number of Bytes Received on this Port"},
    {"SummaryPanel 16", "Number of Packets Received on this Port"},
    {"SummaryPanel 17", "Number of Bytes Transmitted on this Port"},
    {"SummaryPanel 18", "Number of Packets Transmitted on this Port"},
    {"SummaryPanel 20", "All"},
    {"SummaryPanel 21", "Selected"},
    {"SummaryPanel 22", "Unable to hook the Syslog port"},
    {"SummaryPanel 23", "Syslog Messages:"},
    {"SummaryPanel 31", "Unknown"},
    {"SummaryPanel 36", " Running Alteon OS "},
    {"SummaryPanel 32", " Running WebOS "},
    {"SummaryPanel 33", "Too many ports to poll"},
    {"SummaryPanel 34", "Clear"},
    {"SummaryPanel 35", "Port "},
    {"Chassis 1", "chassis_180e.gif"},
    {"Chassis 2", "chassis_184.gif"},
    {"Chassis 3", "chassis_ad3.gif"},
    {"Chassis 4", "chassis_ad4.gif"},
    {"Chassis 5", "Configure"},
    {"Chassis 6", "Monitor"},
    {"Chassis 7", "Apply Configuration"},
    {"Chassis 8", "Save Configuration (backup)"},
    {"Chassis 9", "Save Configuration (no backup)"},
    {"Chassis 10", "Revert"},
    {"Chassis 11", "Revert Apply"},
    {"Chassis 12", "Reset"},
    {"Chassis 13", "Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    {"Chassis 14", "Apply complete!\nDon't forget to 'save' updated configuration."},
    {"Chassis 15", "Information"},
    {"Chassis 16", "Apply Status is Unknown"},
    {"Chassis 17", "This operation may take a while.\nIf you decide to continue please wait patiently.\nContinue to save configuration?"},
    {"Chassis 18", "This operation may take a while.\nIf you decide to continue please wait patiently.\nReally overwrite active configuration?"},
    {"Chassis 19", "Save failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'save' to get a descriptive error message."},
    {"Chassis 25", "New Configuration successfully saved to flash."},
    {"Chassis 20", "Save Status is Unknown"},
    {"Chassis 21", "Are you sure you want to revert Unapplied changes?"},
    {"Chassis 22", "Are you sure you want to revert Applied changes?"},
    {"Chassis 23", "Really reset?"},
    {"Chassis 24", "Switch"},
    {"Chassis 26", "Clear L2/L3 Statistics"},
    {"Chassis 27", "Cold Reset"},
    {"Chassis 28", "Warm Reset"},
    {"Chassis 29", "chassis_alo143.gif"},
    {"Chassis 30", "chassis_alo150.gif"},
    {"Chassis 31", "Do you wish to synchronize the Peers at this time?"},
    {"Chassis 32", "Synchronized Peers have been detected"},
    {"Port 1", "rj45.gif"},
    {"Port 6", "rj45-Cheetah.gif"},
    {"Port 7", "rj45-CheetahUpsideDown.gif"},
    {"Port 8", "Management Port"},
    {"Port 2", "Configure"},
    {"Port 3", "Monitor"},
    {"Port 4", "Enable"},
    {"Port 5", "Disable"},
    {"PortDual 1", "dual.gif"},
    {"PortDual 2", "led.gif"},
    {"PortDualDaughter 1", "dualDaughter.gif"},
    {"PortDualFiberConnector 1", "fiber.gif"},
    {"PortDualRj45Connector 1", "rj45.gif"},
    {"PortFiber 1", "fiber.gif"},
    {"PortFiberDaughter 1", "daughter.gif"},
    {"PortLed 1", "led.gif"},
    {"Dialogs8 1", "Trunk Groups"},
    {"Dialogs8 2", "General"},
    {"Dialogs8 3", "Syslog"},
    {"Dialogs8 4", "Image"},
    {"Dialogs8 5", "TFTP"},
    {"Dialogs8 6", "Trap Hosts"},
    {"Dialogs8 7", "RADIUS"},
    {"Dialogs8 8", "Port Mirroring"},
    {"Dialogs8 9", "General"},
    {"Dialogs8 10", "Port"},
    {"Dialogs8 11", "Spanning Tree"},
    {"Dialogs8 12", "Filtering"},
    {"Dialogs8 13", "General"},
    {"Dialogs8 14", "Spanning Tree"},
    {"Dialogs8 15", "VLAN Membership"},
    {"Dialogs8 16", "General"},
    {"Dialogs8 17", "Interfaces"},
    {"Dialogs8 18", "Routes - Standard"},
    {"Dialogs8 19", "Gateways"},
    {"Dialogs8 20", "DNS"},
    {"Dialogs8 21", "Local"},
    {"Dialogs8 22", "RIP"},
    {"Dialogs8 23", "Ports"},
    {"Dialogs8 24", "Static Routes"},
    {"Dialogs8 25", "Real Servers"},
    {"Dialogs8 26", "Synchronize"},
    {"Dialogs8 27", "Virtual Servers"},
    {"Dialogs8 28", "General"},
    {"Dialogs8 29", "Real Groups"},
    {"Dialogs8 30", "Ports"},
    {"Dialogs8 31", "Peers"},
    {"Dialogs8 32", "General"},
    {"Dialogs8 33", "Remote Sites"},
    {"Dialogs8 34", "Lookup"},
    {"Dialogs8 35", "Network Lookups"},
    {"Dialogs8 36", "SLB Strings"},
    {"Dialogs8 37", "Expressions"},
    {"Dialogs8 38", "WCR Redirect"},
    {"Dialogs8 39", "Advanced"},
    {"Dialogs8 40", "Filters"},
    {"Dialogs8 41", "Advanced"},
    {"Dialogs8 42", "TCP"},
    {"Dialogs8 43", "IP"},
    {"Dialogs8 44", "Services"},
    {"Dialogs8 45", "General"},
    {"Dialogs8 46", "Routers"},
    {"Dialogs8 47", "Interfaces"},
    {"Dialogs8 48", "Groups"},
    {"Dialogs8 49", "General"},
    {"Dialogs8 50", "Policies"},
    {"Dialogs8 51", "Contracts"},
    {"Dialogs8 52", "Real Servers by SP"},
    {"Dialogs8 53", "Real Servers"},
    {"Dialogs8 54", "Groups"},
    {"Dialogs8 55", "Virtual Servers"},
    {"Dialogs8 56", "Real Servers State"},
    {"Dialogs8 57", "IP"},
    {"Dialogs8 58", "ICMP In"},
    {"Dialogs8 59", "ICMP Out"},
    {"Dialogs8 60", "RIP"},
    {"Dialogs8 61", "SNMP"},
    {"Dialogs8 321", "Alteon OS Stats"},
    {"Dialogs8 62", "WebOS Stats"},
    {"Dialogs8 63", "Stats"},
    {"Dialogs8 64", "Interface"},
    {"Dialogs8 65", "Ethernet Errors"},
    {"Dialogs8 66", "Bridge"},
    {"Dialogs8 67", "Load Balance"},
    {"Dialogs8 68", "Forwarding Database"},
    {"Dialogs8 69", "Remote Real Servers"},
    {"Dialogs8 70", "Routes"},
    {"Dialogs8 71", "ARP"},
    {"Dialogs8 72", "Interfaces"},
    {"Dialogs8 73", "IP Addresses"},
    {"Dialogs8 74", "TCP"},
    {"Dialogs8 75", "TCP Connections"},
    {"Dialogs8 76", "UDP"},
    {"Dialogs8 77", "UDP Local"},
    {"Dialogs8 78", "Statistics"},
    {"Dialogs8 79", "State"},
    {"Dialogs8 80", "WCR Redirect"},
    {"Dialogs8 81", "SLB Strings"},
    {"Dialogs8 82", "Statistics"},
    {"Dialogs8 83", "Contracts"},
    {"Dialogs8 84", "Contracts per Port"},
    {"Dialogs8 85", "Web Switching Module"},
    {"Dialogs8 86", "Configure"},
    {"Dialogs8 87", "Web Switching Module Port"},
    {"Dialogs8 88", "Configure"},
    {"Dialogs8 89", "Bridge"},
    {"Dialogs8 90", "Virtual LAN"},
    {"Dialogs8 91", "IP Routing"},
    {"Dialogs8 92", "Server Load Balance"},
    {"Dialogs8 93", "Global Server Load Balance"},
    {"Dialogs8 94", "URL Parsing"},
    {"Dialogs8 95", "Filters"},
    {"Dialogs8 96", "Virtual Services"},
    {"Dialogs8 97", "Virtual Routing"},
    {"Dialogs8 98", "Bandwidth Management"},
    {"Dialogs8 99", "Server Load Balancing"},
    {"Dialogs8 100", "WSM Blade Summary"},
    {"Dialogs8 101", "Summary"},
    {"Dialogs8 102", "WSM Blade SLB Summary"},
    {"Dialogs8 103", "SLB Summary"},
    {"Dialogs8 104", "WSM Blade"},
    {"Dialogs8 105", "Monitor"},
    {"Dialogs8 106", "Monitor"},
    {"Dialogs8 107", "Bridge Forwarding DB"},
    {"Dialogs8 108", "Global Server Load Balancing"},
    {"Dialogs8 109", "IP Routing"},
    {"Dialogs8 110", "Virtual Routing"},
    {"Dialogs8 111", "URL"},
    {"Dialogs8 112", "Filters"},
    {"Dialogs8 113", "Bandwidth Management"},
    {"Dialogs8 114", "Summary View"},
    {"Dialogs8 115", "GUI Front Panel"},
    {"Dialogs8 116", "SLB Summary View"},
    {"Dialogs8 117", "EMS/trunkGroupNewCfg"},
    {"Dialogs8 118", "trunkGroupNewCfg"},
    {"Dialogs8 119", "EMS/hw"},
    {"Dialogs8 120", "hw"},
    {"Dialogs8 121", "EMS/syslog"},
    {"Dialogs8 122", "syslog"},
    {"Dialogs8 123", "EMS/ag"},
    {"Dialogs8 124", "ag"},
    {"Dialogs8 125", "agTftp"},
    {"Dialogs8 126", "EMS/agCurCfgTrapHost"},
    {"Dialogs8 127", "agCurCfgTrapHost"},
    {"Dialogs8 128", "radius"},
    {"Dialogs8 129", "EMS/mirrorCfg"},
    {"Dialogs8 130", "mirrorCfg_old"},
    {"Dialogs8 131", "EMS/cfgPortGen"},
    {"Dialogs8 132", "cfgPortGen"},
    {"Dialogs8 133", "EMS/browse_readonly"},
    {"Dialogs8 134", "browse_readonly"},
    {"Dialogs8 135", "EMS/agPortNewCfg"},
    {"Dialogs8 136", "agPortNewCfg"},
    {"Dialogs8 137", "EMS/browse_readonly"},
    {"Dialogs8 138", "browse_readonly"},
    {"Dialogs8 139", "EMS/stpConfig"},
    {"Dialogs8 140", "stpConfig"},
    {"Dialogs8 141", "EMS/cfgPortFilter"},
    {"Dialogs8 142", "cfgPortFilter"},
    {"Dialogs8 143", "EMS/dot1dBase"},
    {"Dialogs8 144", "dot1dBase"},
    {"Dialogs8 145", "EMS/dot1dStp"},
    {"Dialogs8 146", "dot1dStp"},
    {"Dialogs8 147", "EMS/vlanNewCfg"},
    {"Dialogs8 148", "vlanNewCfg"},
    {"Dialogs8 149", "EMS/2000ipNewCfgGen"},
    {"Dialogs8 150", "2000ipNewCfgGen"},
    {"Dialogs8 151", "EMS/ipNewCfgIntf"},
    {"Dialogs8 152", "ipNewCfgIntf"},
    {"Dialogs8 153", "EMS/ipRoute"},
    {"Dialogs8 154", "ipRoute"},
    {"Dialogs8 155", "EMS/ipNewCfgGw"},
    {"Dialogs8 156", "ipNewCfgGw"},
    {"Dialogs8 157", "EMS/dnsNewCfg"},
    {"Dialogs8 158", "dnsNewCfg"},
    {"Dialogs8 159", "EMS/localIpNewCfg"},
    {"Dialogs8 160", "localIpNewCfg"},
    {"Dialogs8 161", "EMS/ripNewCfg"},
    {"Dialogs8 162", "ripNewCfg"},
    {"Dialogs8 163", "EMS/ipFwdNewCfgPort"},
    {"Dialogs8 164", "ipFwdNewCfgPort"},
    {"Dialogs8 165", "EMS/ipStatRt"},
    {"Dialogs8 166", "ipStatRt"},
    {"Dialogs8 167", "EMS/slbNewCfgRealServer"},
    {"Dialogs8 168", "slbNewCfgRealServer"},
    {"Dialogs8 169", "EMS/dslbNewCfgGen"},
    {"Dialogs8 170", "dslbNewCfgGen"},
    {"Dialogs8 171", "EMS/slbNewCfgVirtServer"},
    {"Dialogs8 172", "slbNewCfgVirtServer"},
    {"Dialogs8 173", "EMS/slbNewCfg"},
    {"Dialogs8 174", "slbNewCfg"},
    {"Dialogs8 175", "EMS/2000slbNewCfgGroup"},
    {"Dialogs8 176", "2000slbNewCfgGroup"},
    {"Dialogs8 177", "EMS/slbNewCfgPort"},
    {"Dialogs8 178", "slbNewCfgPort"},
    {"Dialogs8 179", "EMS/cfgL4Synchro"},
    {"Dialogs8 180", "cfgL4Synchro"},
    {"Dialogs8 181", "EMS/2000cfgL4GlobalGen"},
    {"Dialogs8 182", "2000cfgL4GlobalGen"},
    {"Dialogs8 183", "EMS/cfgL4GlobalRem"},
    {"Dialogs8 184", "cfgL4GlobalRem"},
    {"Dialogs8 185", "EMS/cfgL4GlobalLookup"},
    {"Dialogs8 186", "cfgL4GlobalLookup"},
    {"Dialogs8 187", "EMS/cfgL4GlobalNetPref"},
    {"Dialogs8 188", "cfgL4GlobalNetPref"},
    {"Dialogs8 189", "EMS/cfgL4UrlLB"},
    {"Dialogs8 190", "cfgL4UrlLB"},
    {"Dialogs8 191", "EMS/cfgL4URLExp"},
    {"Dialogs8 192", "cfgL4URLExp"},
    {"Dialogs8 193", "EMS/cfgL4UrlRdir"},
    {"Dialogs8 194", "cfgL4UrlRdir"},
    {"Dialogs8 195", "EMS/fltNewCfg"},
    {"Dialogs8 196", "fltNewCfg"},
    {"Dialogs8 197", "EMS/fltAdvCfg"},
    {"Dialogs8 198", "fltAdvCfg"},
    {"Dialogs8 199", "EMS/fltTcpCfg"},
    {"Dialogs8 200", "fltTcpCfg"},
    {"Dialogs8 201", "EMS/fltIpCfg"},
    {"Dialogs8 202", "fltIpCfg"},
    {"Dialogs8 203", "EMS/slbNewCfgVirtService"},
    {"Dialogs8 204", "slbNewCfgVirtService"},
    {"Dialogs8 205", "EMS/vrrpNewCfgGen"},
    {"Dialogs8 206", "vrrpNewCfgGen"},
    {"Dialogs8 207", "EMS/vrrpNewCfgVirtRtr"},
    {"Dialogs8 208", "vrrpNewCfgVirtRtr"},
    {"Dialogs8 209", "EMS/vrrpNewCfgIf"},
    {"Dialogs8 210", "vrrpNewCfgIf"},
    {"Dialogs8 211", "EMS/vrrpNewCfgVirtGrp"},
    {"Dialogs8 212", "vrrpNewCfgVirtGrp"},
    {"Dialogs8 213", "EMS/cfgBWMGen"},
    {"Dialogs8 214", "cfgBWMGen"},
    {"Dialogs8 215", "EMS/cfgBwmTrafficPol"},
    {"Dialogs8 216", "cfgBwmTrafficPol"},
    {"Dialogs8 217", "EMS/2000cfgBwmTrafficCon"},
    {"Dialogs8 218", "2000cfgBwmTrafficCon"},
    {"Dialogs8 219", "EMS/monL4SLBports"},
    {"Dialogs8 220", "monL4SLBports"},
    {"Dialogs8 221", "EMS/monL4SLBserver"},
    {"Dialogs8 222", "monL4SLBserver"},
    {"Dialogs8 223", "EMS/monL4SLBgroups"},
    {"Dialogs8 224", "monL4SLBgroups"},
    {"Dialogs8 225", "EMS/monL4SLBvirtual"},
    {"Dialogs8 226", "monL4SLBvirtual"},
    {"Dialogs8 227", "EMS/monL4SLBState"},
    {"Dialogs8 228", "monL4SLBState"},
    {"Dialogs8 229", "EMS/ipgr"},
    {"Dialogs8 230", "ipgr"},
    {"Dialogs8 231", "EMS/icmpIn"},
    {"Dialogs8 232", "icmpIn"},
    {"Dialogs8 233", "EMS/icmpOut"},
    {"Dialogs8 234", "icmpOut"},
    {"Dialogs8 235", "EMS/ripgr"},
    {"Dialogs8 236", "ripgr"},
    {"Dialogs8 237", "EMS/snmp"},
    {"Dialogs8 238", "snmp"},
    {"Dialogs8 239", "EMS/monSwWebStats"},
    {"Dialogs8 240", "monSwWebStats"},
    {"Dialogs8 241", "EMS/monSwStats"},
    {"Dialogs8 242", "monSwStats"},
    {"Dialogs8 243", "EMS/ifgr"},
    {"Dialogs8 244", "ifgr"},
    {"Dialogs8 245", "EMS/dot3Stats"},
    {"Dialogs8 246", "dot3Stats"},
    {"Dialogs8 247", "EMS/dot1dPort"},
    {"Dialogs8 248", "dot1dPort"},
    {"Dialogs8 249", "EMS/monPortLB"},
    {"Dialogs8 250", "monPortLB"},
    {"Dialogs8 251", "EMS/monBridge"},
    {"Dialogs8 252", "monBridge"},
    {"Dialogs8 253", "EMS/monL4GlobalSLB"},
    {"Dialogs8 254", "monL4GlobalSLB"},
    {"Dialogs8 255", "EMS/monIPRoutes"},
    {"Dialogs8 256", "monIPRoutes"},
    {"Dialogs8 257", "EMS/monIpARP"},
    {"Dialogs8 258", "monIpARP"},
    {"Dialogs8 259", "EMS/monIpInt"},
    {"Dialogs8 260", "monIpInt"},
    {"Dialogs8 261", "EMS/monIpIpAddr"},
    {"Dialogs8 262", "monIpIpAddr"},
    {"Dialogs8 263", "EMS/monIpTCP"},
    {"Dialogs8 264", "monIpTCP"},
    {"Dialogs8 265", "EMS/monIpTCPConn"},
    {"Dialogs8 266", "monIpTCPConn"},
    {"Dialogs8 267", "EMS/monIpUDP"},
    {"Dialogs8 268", "monIpUDP"},
    {"Dialogs8 269", "EMS/monIpUdpLocal"},
    {"Dialogs8 270", "monIpUdpLocal"},
    {"Dialogs8 271", "EMS/monVRstats"},
    {"Dialogs8 272", "monVRstats"},
    {"Dialogs8 273", "EMS/monVRstate"},
    {"Dialogs8 274", "monVRstate"},
    {"Dialogs8 275", "EMS/monL4UrlRedirect"},
    {"Dialogs8 276", "monL4UrlRedirect"},
    {"Dialogs8 277", "EMS/monL4UrlLB"},
    {"Dialogs8 278", "monL4UrlLB"},
    {"Dialogs8 279", "EMS/monL4Filters"},
    {"Dialogs8 280", "monL4Filters"},
    {"Dialogs8 281", "EMS/monBwmtraffic"},
    {"Dialogs8 282", "monBwmtraffic"},
    {"Dialogs8 283", "EMS/monBwmSwPortCon"},
    {"Dialogs8 284", "monBwmSwPortCon"},
    {"Dialogs8 285", "Name"},
    {"Dialogs8 286", "Port"},
    {"Dialogs8 287", "browse_readonly"},
    {"Dialogs8 288", "Protocol Port Selection Dialog"},
    {"Dialogs8 289", "Select a Protocol Port"},
    {"Dialogs8 290", "Port VLAN Selection Dialog"},
    {"Dialogs8 291", "Select a VLAN "},
    {"Dialogs8 292", "Port BWM Selection Dialog"},
    {"Dialogs8 293", "Select a BWM Contract"},
    {"Dialogs8 294", "Servers..."},
    {"Dialogs8 295", "Real Server Membership"},
    {"Dialogs8 296", "Select Real Servers to include in Group: "},
    {"Dialogs8 297", "Timeout: device may be busy"},
    {"Dialogs8 298", "Could not find the MIB object information to execute the Apply."},
    {"Dialogs8 299", "Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    {"Dialogs8 300", "Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    {"Dialogs8 301", "Apply complete!\nDon't forget to 'save' updated configuration."},
    {"Dialogs8 302", "Information"},
    {"Dialogs8 303", "Apply Status is Unknown"},
    {"Dialogs8 304", "Ports..."},
    {"Dialogs8 305", "VLAN Port Membership"},
    {"Dialogs8 306", "Select Ports to include in VLAN:"},
    {"Dialogs8 307", "mon2000SwSummary"},
    {"Dialogs8 308", "monSwSummary"},
    {"Dialogs8 309", "EMS/monSLBSummary"},
    {"Dialogs8 310", "monSLBSummary"},
    {"Dialogs8 311", "Interface Statistics"},
    {"Dialogs8 312", "EMS/monIFStats"},
    {"Dialogs8 313", "monIFStats"},
    {"Dialogs8 314", "guifrontpanel"},
    {"Dialogs8 315", "Route Statistics"},
    {"Dialogs8 316", "EMS/monIpRouteStat"},
    {"Dialogs8 317", "monIpRouteStat"},
    {"Dialogs8 318", "ARP Statistics"},
    {"Dialogs8 319", "EMS/monIpARPStat"},
    {"Dialogs8 320", "monIpARPStat"},
    {"Dialogs8 322", "General"},
    {"Dialogs8 323", "EMS/monL4GlobalGen"},
    {"Dialogs8 324", "monL4GlobalGen"},
    {"Dialogs8 325", "browse_readonly"},
    {"Dialogs8 326", "Select a Real Group"},
    {"Dialogs8 327", "Redirection Group Selection Dialog"},
    {"Dialogs8 328", "EMS/browse_readonly"},
    {"Dialogs8 329", "Name"},
    {"Dialogs8 330", "Type"},
    {"Dialogs8 331", "browse_readonly"},
    {"Dialogs8 332", "Select an ICMP Type"},
    {"Dialogs8 333", "Filter ICMP Type Selection Dialog"},
    {"Dialogs8 334", "EMS/browse_readonly"},
    {"Dialogs8 335", "Real Server Backup Real Server Selection Dialog"},
    {"Dialogs83 1", "Real Ports"},
    {"Dialogs83 2", "EMS/cfgL4SlbRSP"},
    {"Dialogs83 3", "cfgL4SlbRSP"},
    {"Dialogs83 4", "URL Based BWM"},
    {"Dialogs83 5", "EMS/cfgL4SlbUrlBwm"},
    {"Dialogs83 6", "cfgL4SlbUrlBwm"},
    {"Dialogs83 7", "URL BWM Filtering"},
    {"Dialogs83 8", "EMS/cfgL4UrlBwm"},
    {"Dialogs83 9", "cfgL4UrlBwm"},
    {"Dialogs83 10", "MP CPU Stats"},
    {"Dialogs83 11", "EMS/monSwCpuStats"},
    {"Dialogs83 12", "monSwCpuStats"},
    {"Dialogs83 13", "CPU Statistics"},
    {"Dialogs83 14", "EMS/monPortCpuStat"},
    {"Dialogs83 15", "monPortCpuStat"},
    {"Dialogs8_3_19 1", "FTP"},
    {"Dialogs8_3_19 2", "monSLBFTP"},
    {"Dialogs8_3_19 3", "Contract Rates"},
    {"Dialogs8_3_19 4", "EMS/monBwmtrafficRate"},
    {"Dialogs8_3_19 5", "monBwmtrafficRate"},
    {"Dialogs8_3_19 6", "Contract Rate per Port"},
    {"Dialogs8_3_19 7", "EMS/monBwmSPtrafficRate"},
    {"Dialogs8_3_19 8", "monBwmSPtrafficRate"},
    {"Dialogs90 1", "NTP"},
    {"Dialogs90 2", "ntpCfg"},
    {"Dialogs90 3", "editPort_5to8_WithBWM"},
    {"Dialogs90 4", "WAP"},
    {"Dialogs90 5", "General"},
    {"Dialogs90 6", "EMS/cfgL4WAP"},
    {"Dialogs90 7", "cfgL4WAP"},
    {"Dialogs90 8", "Remote URL"},
    {"Dialogs90 9", "General"},
    {"Dialogs90 10", "EMS/cfgL4RmURLGen"},
    {"Dialogs90 11", "cfgL4RmURLGen"},
    {"Dialogs90 12", "Destination Port"},
    {"Dialogs90 13", "EMS/cfgL4RmURLPrt"},
    {"Dialogs90 14", "cfgL4RmURLPrt"},
    {"Dialogs90 15", "Virtual Routing"},
    {"Dialogs90 52", "WSM Port"},
    {"Dialogs90 16", "Maintenance"},
    {"Dialogs90 17", "EMS/monL4SLBmnt"},
    {"Dialogs90 18", "monL4SLBmnt"},
    {"Dialogs90 19", "RADIUS Account"},
    {"Dialogs90 20", "EMS/monSwRadAcct"},
    {"Dialogs90 21", "monSwRadAcct"},
    {"Dialogs90 22", "RTSP"},
    {"Dialogs90 23", "Statistics"},
    {"Dialogs90 24", "EMS/monL4Rtsp"},
    {"Dialogs90 25", "monL4Rtsp"},
    {"Dialogs90 26", "WAP"},
    {"Dialogs90 27", "Add Sessions"},
    {"Dialogs90 28", "EMS/monL4WAPAdd"},
    {"Dialogs90 29", "monL4WAPAdd"},
    {"Dialogs90 30", "Delete Sessions"},
    {"Dialogs90 31", "EMS/monL4WAPDel"},
    {"Dialogs90 32", "monL4WAPDel"},
    {"Dialogs90 33", "Remote URL"},
    {"Dialogs90 34", "Errors"},
    {"Dialogs90 35", "EMS/monL4RmUrlEr"},
    {"Dialogs90 36", "monL4RmUrlEr"},
    {"Dialogs90 37", "Miscellaneous"},
    {"Dialogs90 38", "EMS/monL4RmUrlMs"},
    {"Dialogs90 39", "monL4RmUrlMs"},
    {"Dialogs90 40", "Session"},
    {"Dialogs90 41", "EMS/monL4RmUrlSs"},
    {"Dialogs90 42", "monL4RmUrlSs"},
    {"Dialogs90 43", "Maintenance"},
    {"Dialogs90 44", "EMS/monL4RmUrlMn"},
    {"Dialogs90 45", "monL4RmUrlMn"},
    {"Dialogs90 46", "Tables"},
    {"Dialogs90 47", "EMS/monL4RmUrlTb"},
    {"Dialogs90 48", "monL4RmUrlTb"},
    {"Dialogs90 49", "Buffers"},
    {"Dialogs90 50", "EMS/monL4RmUrlBf"},
    {"Dialogs90 51", "monL4RmUrlBf"},
    {"Dialogs90 53", "browse_readonly"},
    {"Dialogs90 54", "Select a Real Group:"},
    {"Dialogs90 55", "Real Group Selection Dialog"},
    {"Dialogs100 1", "Syslog-Trap"},
    {"Dialogs100 2", "EMS/syslogtrap"},
    {"Dialogs100 3", "syslogtrap"},
    {"Dialogs100 4", "EMS/mirrorCfg_10"},
    {"Dialogs100 5", "mirrorCfg_10"},
    {"Dialogs100 6", "STP Groups"},
    {"Dialogs100 7", "EMS/configbrgstg"},
    {"Dialogs100 8", "configbrgstg"},
    {"Dialogs100 9", "STG Port"},
    {"Dialogs100 10", "EMS/stgprt"},
    {"Dialogs100 11", "stgprt"},
    {"Dialogs100 12", "STP Port"},
    {"Dialogs100 13", "EMS/2000configstpprt"},
    {"Dialogs100 14", "2000configstpprt"},
    {"Dialogs100 15", "OSPF"},
    {"Dialogs100 16", "Administration"},
    {"Dialogs100 17", "EMS/ipOspfAdmin"},
    {"Dialogs100 18", "ipOspfAdmin"},
    {"Dialogs100 19", "General"},
    {"Dialogs100 20", "EMS/ipOspfgen"},
    {"Dialogs100 21", "ipOspfgen"},
    {"Dialogs100 22", "Areas"},
    {"Dialogs100 23", "EMS/ipOspfArea"},
    {"Dialogs100 24", "ipOspfArea"},
    {"Dialogs100 25", "Area Spf"},
    {"Dialogs100 26", "EMS/ipOspfAreaSpf"},
    {"Dialogs100 27", "ipOspfAreaSpf"},
    {"Dialogs100 28", "Stub Areas"},
    {"Dialogs100 29", "EMS/ipOspfStubArea"},
    {"Dialogs100 30", "ipOspfStubArea"},
    {"Dialogs100 31", "Hosts"},
    {"Dialogs100 32", "EMS/ipOspfHosts"},
    {"Dialogs100 33", "ipOspfHosts"},
    {"Dialogs100 34", "Interfaces"},
    {"Dialogs100 35", "EMS/ipOspfInterface"},
    {"Dialogs100 36", "ipOspfInterface"},
    {"Dialogs100 37", "Interface Metric"},
    {"Dialogs100 38", "EMS/ipOspfIntMetrc"},
    {"Dialogs100 39", "ipOspfIntMetrc"},
    {"Dialogs100 40", "Virtual Interfaces"},
    {"Dialogs100 41", "EMS/ipOspfVirtInt"},
    {"Dialogs100 42", "ipOspfVirtInt"},
    {"Dialogs100 43", "Area Aggregates"},
    {"Dialogs100 44", "EMS/ipOspfAreaAggr"},
    {"Dialogs100 45", "ipOspfAreaAggr"},
    {"Dialogs100 46", "Layer 7 Deny"},
    {"Dialogs100 47", "EMS/fltL7DenyCfg"},
    {"Dialogs100 48", "fltL7DenyCfg"},
    {"Dialogs100 49", "RTSP"},
    {"Dialogs100 50", "EMS/cfgL4RTSP"},
    {"Dialogs100 51", "cfgL4RTSP"},
    {"Dialogs100 52", "SYN Attack"},
    {"Dialogs100 53", "EMS/cfgL4SlbSYN"},
    {"Dialogs100 54", "cfgL4SlbSYN"},
    {"Dialogs100 55", "Base Ports"},
    {"Dialogs100 56", "EMS/monBridgeBase"},
    {"Dialogs100 57", "monBridgeBase"},
    {"Dialogs100 58", "TP Ports"},
    {"Dialogs100 59", "EMS/monBridgeTp"},
    {"Dialogs100 60", "monBridgeTp"},
    {"Dialogs100 61", "DNS"},
    {"Dialogs100 62", "EMS/monL4SLBDns"},
    {"Dialogs100 63", "monL4SLBDns"},
    {"Dialogs100 64", "Rate Limit"},
    {"Dialogs100 65", "EMS/monL4SLBTcp"},
    {"Dialogs100 66", "monL4SLBTcp"},
    {"Dialogs100 67", "OSPF"},
    {"Dialogs100 68", "Administration"},
    {"Dialogs100 69", "EMS/monIpOspfAdmin"},
    {"Dialogs100 70", "monIpOspfAdmin"},
    {"Dialogs100 71", "Areas"},
    {"Dialogs100 72", "EMS/monIpOspfArea"},
    {"Dialogs100 73", "monIpOspfArea"},
    {"Dialogs100 74", "Area Nbr"},
    {"Dialogs100 75", "EMS/monIpOspfAreaNbr"},
    {"Dialogs100 76", "monIpOspfAreaNbr"},
    {"Dialogs100 77", "Area Interfaces"},
    {"Dialogs100 78", "EMS/monIpOspfAreaIf"},
    {"Dialogs100 79", "monIpOspfAreaIf"},
    {"Dialogs100 80", "Interface Transmissions"},
    {"Dialogs100 81", "EMS/monIpOspfIfTx"},
    {"Dialogs100 82", "monIpOspfIfTx"},
    {"Dialogs100 83", "Interface Nbr"},
    {"Dialogs100 84", "EMS/monIpOspfIfNbr"},
    {"Dialogs100 85", "monIpOspfIfNbr"},
    {"Dialogs100 86", "Interfaces"},
    {"Dialogs100 87", "EMS/monIpOspfIf"},
    {"Dialogs100 88", "monIpOspfIf"},
    {"Dialogs100 89", "Stats"},
    {"Dialogs100 90", "EMS/monIpOspfStats"},
    {"Dialogs100 91", "monIpOspfStats"},
    {"Dialogs100 92", "Stats2"},
    {"Dialogs100 93", "EMS/monIpOspfStats2"},
    {"Dialogs100 94", "monIpOspfStats2"},
    {"Dialogs100 95", "Area Info"},
    {"Dialogs100 96", "EMS/monIpOspfTotals"},
    {"Dialogs100 97", "monIpOspfTotals"},
    {"Dialogs100 98", "Interface Info"},
    {"Dialogs100 99", "EMS/monIpOspfIf2"},
    {"Dialogs100 100", "monIpOspfIf2"},
    {"Dialogs100 101", "Link-State DB"},
    {"Dialogs100 102", "EMS/monIpOspfLSDB"},
    {"Dialogs100 103", "monIpOspfLSDB"},
    {"Dialogs100 104", "External Link-state DB"},
    {"Dialogs100 105", "EMS/monIpOspfExtLSDB"},
    {"Dialogs100 106", "monIpOspfExtLSDB"},
    {"Dialogs11_0 1", "SONMP"},
    {"Dialogs11_0 2", "EMS/cfgSonmp"},
    {"Dialogs11_0 3", "cfgSonmp"},
    {"Dialogs11_0 4", "SONMP"},
    {"Dialogs11_0 5", "EMS/monSonmp"},
    {"Dialogs11_0 6", "monSonmp"},
    {"Dialogs11_0 173", "EMS/slbNewCfg"},
    {"Dialogs11_0 174", "slbNewCfg"},
    {"Dialogs11_0 175", "Real Server Group"},
    {"Dialogs11_0 176", "slbRServerGrp"},
    {"Dialogs11_0 177", "EMS/slbNewCfgVirtService"},
    {"Dialogs11_0 178", "slbNewCfgVirtService"},
    {"Dialogs11_0 179", "EMS/cfgL4GlobalGen"},
    {"Dialogs11_0 180", "cfgL4GlobalGen"},
    {"Dialogs11_0 181", "EMS/monSwStats"},
    {"Dialogs11_0 182", "monSwStats"},
    {"Dialogs11_0 183", "EMS/fltNewCfg"},
    {"Dialogs11_0 184", "fltNewCfg"},
    {"Dialogs11_0 185", "EMS/monSwRadAcct"},
    {"Dialogs11_0 186", "monSwRadAcct"},
    {"Dialogs11_0 187", "Inbound Link Load Balancing"},
    {"Dialogs11_0 188", "cfgLinkLB"},
    {"Dialogs11_0 189", "Domain Records"},
    {"Dialogs11_0 190", "cfgDomainRecords"},
    {"Dialogs11_0 191", "Domain Mapping"},
    {"Dialogs11_0 192", "cfgDomainMap"},
    {"Dialogs11_0 193", "browse_readonly"},
    {"Dialogs11_0 194", "Select a Real Group"},
    {"Dialogs11_0 195", "Virtual Router Track Real Group Selection Dialog"},
    {"Dialogs11_0 206", "browse_readonly"},
    {"Dialogs11_0 207", "Select a Virtual Router"},
    {"Dialogs11_0 208", "Virtual Router Track Virtual Router Selection Dialog"},
    {"Dialogs11_0 196", "EMS/browse_readonly"},
    {"Dialogs11_0 197", "SIP"},
    {"Dialogs11_0 198", "monSlbSip"},
    {"Dialogs11_0 199", "ntpCfg"},
    {"Dialogs11_0 200", "EMS/syslogtrap"},
    {"Dialogs11_0 201", "syslogtrap"},
    {"Dialogs11_0 202", "Maintenance"},
    {"Dialogs11_0 203", "monUrlMaint"},
    {"Dialogs11_0 204", "EMS/vrrpNewCfgVirtRtr"},
    {"Dialogs11_0 205", "vrrpNewCfgVirtRtr"},
    {"Dialogs11_0 209", "EMS/slbNewCfgRealServer"},
    {"Dialogs11_0 210", "slbNewCfgRealServer"},
    {"Dialogs11_0 211", "E-Mail"},
    {"Dialogs11_0 212", "cfgL7ems"},
    {"Dialogs11_0 213", "Select a Real Server"},
    {"Dialogs11_0 214", "Real Server Selection Dialog"},
    {"Dialogs11_0 215", "browse_readonly"},
    {"Dialogs11_0 216", "Select a URL String"},
    {"Dialogs11_0 217", "URL String Selection Dialog"},
    {"Dialogs11_0 218", "browse_readonly"},
    {"Dialogs11_0 219", "browse_readonly"},
    {"Dialogs11_0 220", "Select an Enabled Interface"},
    {"Dialogs11_0 221", "Interface Selection Dialog"},
    {"Dialogs11_0 222", "2000agCurCfgTrapHost"},
    {"Dialogs11_0 223", "ipNewCfgIntf"},
    {"Dialogs11_0 224", "Domain"},
    {"Dialogs11_0 225", "Networks..."},
    {"Dialogs11_0 226", "cfgGslbDomains"},
    {"Dialogs11_0 227", "Select the Networks to add to this Domain"},
    {"Dialogs11_0 228", "Networks Browser Dialog for Domain"},
    {"Dialogs11_0 229", "browse_readonly"},
    {"Dialogs11_0 230", "Management Network"},
    {"Dialogs11_0 231", "cfgSlbMgmtNet"},
    {"Dialogs11_0 232", "slbNewCfgGroup"},
    {"Dialogs11_0 233", "cfgL4GlobalLookup"},
    {"Dialogs11_0 234", "VIR Group"},
    {"Dialogs11_0 235", "Add Virtual Routers..."},
    {"Dialogs11_0 236", "browse_readonly"},
    {"Dialogs11_0 237", "Select Virtual Routers"},
    {"Dialogs11_0 238", "Choose Virtual Router Dialog"},
    {"Dialogs11_0 239", "cfgVrrpTk"},
    {"Dialogs11_0 240", "Reboot"},
    {"Dialogs11_0 241", "cfgReboot"},
    {"Dialogs11_0 242", "browse_readonly"},
    {"Dialogs11_0 243", "Select an Interface"},
    {"Dialogs11_0 244", "SONMP Interface Selection Dialog"},
    {"Dialogs11_0 245", "EMS/browse_readonly"},
    {"Dialogs11_0 246", "Statistics"},
    {"Dialogs11_0 247", "monPortStats"},
    {"BGPPeerTable 1", "browse_readonly"},
    {"BGPPeerTable 3", "Route Membership"},
    {"BGPPeerTable 4", "Select Routes to Include in Route Map"},
    {"BGPPeerTable 5", "Inbound Route Map"},
    {"BGPPeerTable 6", "Outbound Route Map"},
    {"Dialogs 1", "Proxy IP"},
    {"Dialogs 2", "2000pipNewCfgProxyIp"},
    {"Dialogs 3", "BGP"},
    {"Dialogs 4", "General"},
    {"Dialogs 5", "2000bgpNewCfgGen"},
    {"Dialogs 6", "Peers"},
    {"Dialogs 7", "2000cfgIpBgpPeer"},
    {"Dialogs 8", "Route Maps"},
    {"Dialogs 9", "2000ipNewCfgRmap"},
    {"Dialogs 10", "Route Map Access Lists"},
    {"Dialogs 11", "2000ipNewCfgAlist"},
    {"Dialogs 12", "IP Network Filters"},
    {"Dialogs 13", "2000ipNewCfgNwf"},
    {"Dialogs 14", "AS Paths"},
    {"Dialogs 15", "2000ipNewCfgAspath"},
    {"Dialogs 16", "Aggregations"},
    {"Dialogs 17", "bgpNewCfgAggr"},
    {"Dialogs 18", "EMS/agPortNewCfg"},
    {"Dialogs 19", "agPortNewCfg"},
    {"Dialogs 20", "EMS/vlanNewCfg"},
    {"Dialogs 21", "vlanNewCfg"},
    {"Dialogs 22", "EMS/2000slbNewCfgVirtServer"},
    {"Dialogs 23", "2000slbNewCfgVirtServer"},
    {"Dialogs 24", "EMS/2000slbNewCfgVirtService"},
    {"Dialogs 25", "2000slbNewCfgVirtService"},
    {"Dialogs 26", "EMS/2000monSwCpuStats"},
    {"Dialogs 27", "2000monSwCpuStats"},
    {"Dialogs 28", "EMS/2000monSwWebStats"},
    {"Dialogs 29", "2000monSwWebStats"},
    {"Dialogs 30", "EMS/2000monSLBSPMaint"},
    {"Dialogs 31", "2000monSLBSPMaint"},
    {"Dialogs 34", "EMS/slbNewCfgPort"},
    {"Dialogs 35", "slbNewCfgPort"},
    {"Dialogs 36", "EMS/2000hw"},
    {"Dialogs 37", "2000hw"},
    {"Dialogs 38", "EMS/2000slbNewCfg"},
    {"Dialogs 39", "2000slbNewCfg"},
    {"Dialogs 40", "EMS/2000monSwStats"},
    {"Dialogs 41", "2000monSwStats"},
    {"Dialogs 42", "EMS/2000monL4Rtsp"},
    {"Dialogs 43", "2000monL4Rtsp"},
    {"Dialogs 44", "EMS/2000cfgL4GlobalGen"},
    {"Dialogs 45", "2000cfgL4GlobalGen"},
    {"Dialogs 46", "Maintenance"},
    {"Dialogs 47", "EMS/2000monUrlMaint"},
    {"Dialogs 48", "2000monUrlMaint"},
    {"Dialogs 49", "SP CPU Stats"},
    {"Dialogs 50", "2000monSPStats"},
    {"Dialogs 51", "SP Maintenance"},
    {"Dialogs 52", "2000monSPMaint"},
    {"Dialogs 53", "EMS/2000monIpOspfAreaNbr"},
    {"Dialogs 54", "2000monIpOspfAreaNbr"},
    {"Dialogs 55", "Area Receive Error Statistics"},
    {"Dialogs 56", "EMS/2000monIpOspfAreaErrStats"},
    {"Dialogs 57", "2000monIpOspfAreaErrStats"},
    {"Dialogs 58", "Area Interface Receive Error Statistics"},
    {"Dialogs 59", "EMS/2000monIpOspfAreaIntfErrStats"},
    {"Dialogs 60", "2000monIpOspfAreaIntfErrStats"},
    {"Dialogs 61", "EMS/2000monIpOspfStats"},
    {"Dialogs 62", "2000monIpOspfStats"},
    {"Dialogs 63", "Forwarding Statistics"},
    {"Dialogs 64", "2000monFDb"},
    {"Dialogs 65", "Administration"},
    {"Dialogs 66", "2000bgpAdmin"},
    {"Dialogs 67", "Peers Information"},
    {"Dialogs 68", "2000bgpStandardPeer"},
    {"Dialogs 69", "Paths"},
    {"Dialogs 70", "2000bgpStandardPaths"},
    {"Dialogs 71", "Path Attributes"},
    {"Dialogs 72", "2000bgpStandardPathAttr"},
    {"Dialogs 73", "EMS/2000ag"},
    {"Dialogs 74", "ag"},
    {"Dialogs 81", "EMS/2000ipgr"},
    {"Dialogs 82", "2000ipgr"},
    {"Dialogs 89", "Health Scripts"},
    {"Dialogs 90", "2000cfgHealthScript"},
    {"Dialogs 91", "Static"},
    {"Dialogs 92", "2000cfgOspfStatic"},
    {"Dialogs 93", "External BGP"},
    {"Dialogs 94", "2000cfgOspfEbgp"},
    {"Dialogs 95", "Internal BGP"},
    {"Dialogs 96", "2000cfgOspfIbgp"},
    {"Dialogs 97", "EMS/2000ipNewCfgGen"},
    {"Dialogs 98", "2000ipNewCfgGen"},
    {"Dialogs 99", "Fixed"},
    {"Dialogs 100", "2000cfgOspfFixed"},
    {"Dialogs 101", "EMS/2000slbNewCfgGroup"},
    {"Dialogs 102", "2000slbNewCfgGroup"},
    {"Dialogs 103", "BGP"},
    {"Dialogs 104", "Administration"},
    {"Dialogs 105", "2000bgpCurCfgGen"},
    {"Dialogs 106", "Peers Summary"},
    {"Dialogs 107", "2000monbgpPeer"},
    {"Dialogs 108", "ntpCfg"},
    {"Dialogs 109", "MD5"},
    {"Dialogs 110", "2000cfgOspfMdKey"},
    {"Dialogs 111", "MD5 - Interface"},
    {"Dialogs 112", "2000cfgOspfIntfMdKey"},
    {"Dialogs 113", "MD5 - Virtual Interface"},
    {"Dialogs 114", "2000cfgOspfVirtIntfMdKey"},
    {"Dialogs 116", "Choose MD5 Key Dialog"},
    {"Dialogs 117", "Choose a MD5 Key:"},
    {"Dialogs 118", "Choose Network Filter Dialog"},
    {"Dialogs 119", "Choose a Network Filter:"},
    {"Dialogs 120", "browse_readonly"},
    {"Dialogs 121", "EMS/syslogtrap"},
    {"Dialogs 122", "syslogtrap"},
    {"Dialogs 123", "EMS/2000configstpprt"},
    {"Dialogs 124", "2000configstpprt"},
    {"Dialogs 125", "Management Port"},
    {"Dialogs 126", "2000cfgMgmtPort"},
    {"Dialogs 127", "2000cfgBwmTrafficCon"},
    {"Dialogs 128", "SP Filters"},
    {"Dialogs 129", "2000monSPFilters"},
    {"Dialogs 130", "2000monSLBFTP"},
    {"Dialogs 133", "EMS/2000monL4SLBDns"},
    {"Dialogs 134", "2000monL4SLBDns"},
    {"Dialogs 135", "EMS/2000cfgBwmTrafficPol"},
    {"Dialogs 136", "2000cfgBwmTrafficPol"},
    {"Dialogs 137", "EMS/2000monL4UrlRedirect"},
    {"Dialogs 138", "2000monL4UrlRedirect"},
    {"Dialogs 139", "Contract Rate per Port"},
    {"Dialogs 140", "EMS/2000monBwmPortTrafficRate"},
    {"Dialogs 141", "2000monBwmPortTrafficRate"},
    {"Dialogs 142", "2000monSwRadAcct"},
    {"Dialogs 143", "2000monL4WAPAdd"},
    {"Dialogs 144", "2000monL4WAPDel"},
    {"Dialogs 145", "Real Server Groups"},
    {"Dialogs 146", "2000monL4GSLBGroup"},
    {"Dialogs 147", "2000monL4SLBmnt"},
    {"Dialogs 148", "Virtual Servers"},
    {"Dialogs 149", "2000monL4GSLBVirtServ"},
    {"Dialogs 150", "2000monIpRoute"},
    {"Dialogs 152", "monBridge"},
    {"Dialogs 154", "browse_readonly"},
    {"Dialogs 155", "Select a Protocol Port"},
    {"Dialogs 156", "Protocol Port Selection Dialog"},
    {"Dialogs 157", "Host - Area"},
    {"Dialogs 158", "ipOspfHostArea"},
    {"Dialogs 159", "browse_readonly"},
    {"Dialogs 160", "Select an Area Index"},
    {"Dialogs 161", "Host Area Selection Dialog"},
    {"Dialogs 162", "monL4SLBserver"},
    {"Dialogs 163", "Management Port"},
    {"Dialogs 164", "monMgmtPort"},
    {"Dialogs 165", "SSL"},
    {"Dialogs 166", "monSLBSSL"},
    {"Dialogs 167", "SP Maintenance Receive"},
    {"Dialogs 168", "2000monSPMaintRec"},
    {"Dialogs 169", "SP Maintenance Send"},
    {"Dialogs 170", "2000monSPMaintSend"},
    {"MgmtPortForm 1", "Reset Management Port"},
    {"MgmtPortForm 2", "Make sure Port Speed and Mode are set to something other than 'any' before turning off auto negotiation, and vice versa."},
    {"MgmtPortForm 4", "Make sure auto negotiation is on before Port Speed and Mode are set to 'any'."},
    {"MgmtPortForm 3", "{0}\n{1}"},
    {"VlanInsert 1", "browse_readonly"},
    {"VlanInsert 2", "Select a STG"},
    {"VlanInsert 3", "VLAN STG Selection Dialog"},
    {"VlanInsert 4", "EMS/browse_readonly"},
    {"VlanInsertBWM 1", "browse_readonly"},
    {"VlanInsertBWM 2", "Select a BWM Contract"},
    {"VlanInsertBWM 3", "VLAN BWM Selection Dialog"},
    {"VlanInsertBWM 4", "EMS/browse_readonly"},
    {"Chassis2424 1", "chassis2424.gif"},
    {"Chassis2424 2", "Diff..."},
    {"Chassis2424 3", "Diff Flash..."},
    {"Chassis2424 4", "{0} {1,date} {1,time} - Diff"},
    {"Chassis2424 5", "{0} {1,date} {1,time} - Diff Flash"},
    {"Chassis2424 6", "{0} {1,date} {1,time} - Apply"},
    {"Chassis2424 7", "An Apply request is currently being processed by the switch. To do another Apply, wait a while and try again."},
    {"Chassis2424 8", "{0} {1,date} {1,time} - Configuration Dump"},
    {"Chassis2424 9", "Diff failed!"},
    {"Chassis2424 10", "Diff is currently in progress. Please try again later."},
    {"Chassis2424 11", "Diff in Progress"},
    {"Chassis2424 12", "Diff State Unknown"},
    {"Chassis2424 13", "Configuration Dump Failed!"},
    {"Chassis2424 14", "Configuration Dump is currently in progress. Please try again later."},
    {"Chassis2424 15", "Configuration Dump in Progress"},
    {"Chassis2424 16", "Configuration Dump State Unknown"},
    {"Chassis2424 17", "Configuration Dump..."},
    {"Chassis2424 18", "Clear SLB All SPs Non-Operational Statistics"},
    {"Chassis2424 19", "Are you sure you want to Clear All SLB Staticistics?"},
    {"Chassis2424 20", "Are you sure you want to Clear the Flash Dump?"},
    {"Chassis2448 1", "chassis2448.gif"},
    {"AWS24 PortFiber 1", "sfp-gbic.gif"},
    {"AWS24 PortFiber 2", "Port "},
    {"AWS24 PortFiber 3", "A"},
    {"AWS24 PortFiber 4", "B"},
    {"AWS24 PortFiber 5", "C"},
    {"AWS24 PortFiber 6", "D"},
    {"AWS24 PortFiber 7", "A"},
    {"AWS24 PortFiber 8", "B"},
    {"AWS24 PortFiber 9", "C"},
    {"AWS24 PortFiber 10", "D"},
    {"AWS24 PortFiber 11", "?"},
    {"AbstractPort 12", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicInoperativePoppedOut.gif"},
    {"AbstractPort 13", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicInoperativePushedIn.gif"},
    {"AbstractPort 14", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicUpPoppedOut.gif"},
    {"AbstractPort 15", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicUpPushedIn.gif"},
    {"AbstractPort 16", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicDownPoppedOut.gif"},
    {"AbstractPort 17", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicDownPushedIn.gif"},
    {"AbstractPort 18", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicNoLinkPoppedOut.gif"},
    {"AbstractPort 19", "com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/smallGbicNoLinkPushedIn.gif"},
    {"AddMembershipTable 1", "Ports..."},
    {"AddMembershipTable 2", "browse_readonly"},
    {"AddMembershipTable 3", "Select Ports"},
    {"AddMembershipTable 4", "Port Selection Dialog"},
    {"AddMembershipTable 5", "EMS/browse_readonly"},
    {"AddUrlPathMembershipTable 1", "Enable"},
    {"AddUrlPathMembershipTable 2", "Disable"},
    {"AddUrlPathMembershipTable 3", "Disable Except Cookie Persistence"},
    {"AddUrlPathMembershipTable 4", "URL..."},
    {"AddUrlPathMembershipTable 5", "Operationally ( Until Switch Reset )"},
    {"AddUrlPathMembershipTable 6", "A bad value was entered for Timeout."},
    {"AddUrlPathMembershipTable 7", "A bad value was entered for Timeout.\nOnly even values from {0,number,integer} to {1,number,integer} are valid."},
    {"AddUrlPathMembershipTable 8", "browse_readonly"},
    {"AddUrlPathMembershipTable 9", "Select URL Paths"},
    {"AddUrlPathMembershipTable 10", "URL Paths Selection Dialog"},
    {"AddUrlPathMembershipTable 11", "EMS/browse_readonly"},
    {"AddUrlPathMembershipTable 12", "No Url Path Strings Defined.\nPlease define the URL paths then try again."},
    {"AddUrlPathMembershipTable 13", "Error"},
    {"BWMEditForm 1", "Send BWM History"},
    {"BWMEditForm 2", "Bad value Error has occurred.\n"},
    {"BWMEditForm 3", "This may be due to Port Mirroring being enabled."},
    {"BWMEditForm 4", "\nBandWidth Management and Port Mirroring cannot be enabled concurrently."},
    {"BWMEditForm 5", "64k"},
    {"BWMEditForm 6", "128k"},
    {"BWMEditForm 7", "256k"},
    {"BWMEditForm 8", "512k"},
    {"BWMEditForm 9", "Wrong Value Error for Entries in the IP User Table.\nValid values should be 64k, 128k, 256k or 512k."},
    {"BWMInsertForm 1", "browse_readonly"},
    {"BWMInsertForm 2", "Select a Policy"},
    {"BWMInsertForm 3", "BWM Policy Selection Dialog"},
    {"BWMInsertForm 4", "EMS/browse_readonly"},
    {"BWMInsertForm 5", "Can not insert an entry with index {0,number,integer}, it is reserved."},
    {"BWMPolicyInsertForm 1", "Bad value Error has occurred."},
    {"BWMPolicyInsertForm 2", "\nThe field must resemble the following format:"},
    {"BWMPolicyInsertForm 3", "\n250K-5000K in 250K increments or"},
    {"BWMPolicyInsertForm 4", "\n5M-20M     in 1M   increments or"},
    {"BWMPolicyInsertForm 5", "\n20M-50M    in 5M   increments or"},
    {"BWMPolicyInsertForm 6", "\n50M-150M   in 10M  increments or"},
    {"BWMPolicyInsertForm 7", "\n150M-500M  in 25M  increments or"},
    {"BWMPolicyInsertForm 8", "\n500M-1000M in 50M  increments."},
    {"BWMPolicyInsertForm 9", "Bad value Error has occurred."},
    {"BWMPolicyInsertForm 10", "\nThe field must resemble the following format:"},
    {"BWMPolicyInsertForm 11", "\n64K-1000K in 1K increments or"},
    {"BWMPolicyInsertForm 12", "\n1M-1000M  in 1M increments."},
    {"BWMPolicyInsertForm 13", "Bad value Error has occurred."},
    {"BWMPolicyInsertForm 14", "\nThe field must resemble the following format:"},
    {"BWMPolicyInsertForm 15", "\n0K-5000K in 1K increments or"},
    {"BWMPolicyInsertForm 16", "\n1M-1000M in 1M increments."},
    {"EditBridge 1", "(disabled: 0)"},
    {"EditFiltersForPortForm 1", "cfgPortFiltersButton"},
    {"EditFiltersForPortForm 2", "EMS/cfgPortFiltersButton"},
    {"EditFiltersForPortForm 3", "Port {0} Filter Membership"},
    {"EditFiltersForPortForm 4", "Select Filters for Port: "},
    {"EditFiltersForPortForm 5", "Add Filter to Port..."},
    {"EditNtp 1", "A bad value was entered for {0}.\nValid values range from -12 to +12"},
    {"EditNtp 2", "A bad value was entered for {0}.\nValid values range from -12:59 to +12:59"},
    {"EditPortSpanningTree 1", "(use default: 0)"},
    {"EditPortSpanningTree 2", "{0}: {1,number,integer} is not a valid value.\nValid values are in the range of {2,number,integer}..{3,number,integer}"},
    {"EditSlbSynchronization 1", "Synchronize"},
    {"EditSwitchGeneral 1", "maximum bytes is "},
    {"EditSwitchGeneral 2", "Format for Current Time is not valid.\n"},
    {"EditSwitchGeneral 3", "Time must be specified with hours, minutes and seconds.\n"},
    {"EditSwitchGeneral 4", "For example 10:35:13"},
    {"EditSwitchGeneral 5", "Format for Current Date is not valid.\n"},
    {"EditSwitchGeneral 6", "Date must be specified with month, day and year.\n"},
    {"EditSwitchGeneral 7", "For example 12/25/2002"},
    {"EditSwitchGeneral 8", "Bad value Error has occurred.\n"},
    {"EditSwitchGeneral 9", "This may be due to BandWidth Management being enabled."},
    {"EditSwitchGeneral 10", "\nBandWidth Management and Port Mirroring cannot be enabled concurrently."},
    {"EditUrlBasedBwm 1", "browse_readonly"},
    {"EditUrlBasedBwm 2", "Select a Virtual Server"},
    {"EditUrlBasedBwm 3", "URL Virtual Server Selection Dialog"},
    {"EditUrlBasedBwm 4", "EMS/browse_readonly"},
    {"EditUrlBasedBwm 5", "browse_readonly"},
    {"EditUrlBasedBwm 6", "Select a Virtual Service"},
    {"EditUrlBasedBwm 7", "URL Virtual Service Selection Dialog"},
    {"EditUrlBasedBwm 8", "EMS/browse_readonly"},
    {"EditUrlBasedBwm 9", "browse_readonly"},
    {"EditUrlBasedBwm 10", "Select a URL Path"},
    {"EditUrlBasedBwm 11", "URL Path Selection Dialog"},
    {"EditUrlBasedBwm 12", "EMS/browse_readonly"},
    {"EditUrlBasedBwm 13", "browse_readonly"},
    {"EditUrlBasedBwm 14", "Select a BWM Contract"},
    {"EditUrlBasedBwm 15", "URL BWM Selection Dialog"},
    {"EditUrlBasedBwm 16", "EMS/browse_readonly"},
    {"EditUrlBasedBwm 17", "A bad value has been entered for URL Based BWM Insert."},
    {"EditUrlBasedBwm 18", "\nIt could be caused by entering a non existent:"},
    {"EditUrlBasedBwm 19", "\nVirtual Server, Virtual Service, URL Path or BWM Contract."},
    {"EditUrlBasedBwm 20", "\nVirtual Server, Virtual Service and URL Path need to be defined"},
    {"EditUrlBasedBwm 21", "\nprior to inserting into this table."},
    {"EditUrlBasedBwm 22", "\nPlease check your values."},
    {"FilterCompressDialog 1", "Ok"},
    {"FilterCompressDialog 2", "Cancel"},
    {"FilterCompressDialog 3", "Help"},
    {"FilterCompressDialog 4", "Compress Filters"},
    {"FilterCompressDialog 5", "Up"},
    {"FilterCompressDialog 6", "Down"},
    {"FilterCompressDialog 7", "emsproperties"},
    {"FilterInsert10 1", "browse_readonly"},
    {"FilterInsert10 2", "Select a VLAN"},
    {"FilterInsert10 3", "Filter VLAN Selection Dialog"},
    {"FilterInsert10 4", "EMS/browse_readonly"},
    {"FilterInsert11 1", "browse_readonly"},
    {"FilterInsert11 2", "Select a Filter"},
    {"FilterInsert11 3", "Goto Filter Selection Dialog"},
    {"FilterInsert11 4", "EMS/browse_readonly"},
    {"FilterInsert10BWM 1", "browse_readonly"},
    {"FilterInsert10BWM 2", "Select a BWM Contract"},
    {"FilterInsert10BWM 3", "Filter BWM Selection Dialog"},
    {"FilterInsert10BWM 4", "EMS/browse_readonly"},
    {"FilterInsert11BWM 1", "browse_readonly"},
    {"FilterInsert11BWM 2", "Select a BWM Contract"},
    {"FilterInsert11BWM 3", "Filter BWM Selection Dialog"},
    {"FilterInsert11BWM 4", "EMS/browse_readonly"},
    {"FilterInsert9 1", "Name"},
    {"FilterInsert9 2", "Port"},
    {"FilterInsert9 3", "browse_readonly"},
    {"FilterInsert9 4", "Select a Protocol Port"},
    {"FilterInsert9 5", "Filter Protocol Port Selection Dialog"},
    {"FilterInsert9 6", "EMS/browse_readonly"},
    {"FilterInsert9 7", "browse_readonly"},
    {"FilterInsert9 8", "Select a Protocol Port"},
    {"FilterInsert9 9", "Filter Protocol Port Selection Dialog"},
    {"FilterInsert9 10", "EMS/browse_readonly"},
    {"FilterInsert9 11", "browse_readonly"},
    {"FilterInsert9 12", "Select a Protocol Port"},
    {"FilterInsert9 13", "Filter Protocol Port Selection Dialog"},
    {"FilterInsert9 14", "EMS/browse_readonly"},
    {"FilterInsert9 15", "browse_readonly"},
    {"FilterInsert9 16", "Select a Protocol Port"},
    {"FilterInsert9 17", "Filter Protocol Port Selection Dialog"},
    {"FilterInsert9 18", "EMS/browse_readonly"},
    {"FilterInsert9 19", "browse_readonly"},
    {"FilterInsert9 20", "Select a Protocol Port"},
    {"FilterInsert9 21", "Filter Protocol Port Selection Dialog"},
    {"FilterInsert9 22", "EMS/browse_readonly"},
    {"FilterInsert9 23", "Name"},
    {"FilterInsert9 24", "Protocol"},
    {"FilterInsert9 25", "browse_readonly"},
    {"FilterInsert9 26", "Select a Protocol"},
    {"FilterInsert9 27", "Filter Protocol Selection Dialog"},
    {"FilterInsert9 28", "EMS/browse_readonly"},
    {"FilterInsert9 29", "Low Source Port must be equal to or less than High Source Port"},
    {"FilterInsert9 30", "High Source Port must be equal to or greater than Low Source Port"},
    {"FilterInsert9 31", "Low Destination Port must be equal to or less than High Destination Port"},
    {"FilterInsert9 32", "High Destination Port must be equal to or greater than Low Destination Port"},
    {"FilterInsert9 33", "\nOr a possible bad value was entered for {0}."},
    {"FilterInsert9 34", "\nOr a possible bad value was entered for {0}.\nValid values range are from {1,number,integer} to {2,number,integer}"},
    {"FilterInsert9 35", "IP Packet Length must be 0 for any or be in the range of 64 and 65535."},
    {"FilterInsert9BWM 1", "browse_readonly"},
    {"FilterInsert9BWM 2", "Select a BWM Contract"},
    {"FilterInsert9BWM 3", "Filter BWM Selection Dialog"},
    {"FilterInsert9BWM 4", "EMS/browse_readonly"},
    {"FilterMoveDialog 1", "Ok"},
    {"FilterMoveDialog 2", "Cancel"},
    {"FilterMoveDialog 3", "Help"},
    {"FilterMoveDialog 4", "Move Filters"},
    {"FilterMoveDialog 5", "Up"},
    {"FilterMoveDialog 6", "Down"},
    {"FilterMoveDialog 7", "emsproperties"},
    {"FilterMoveTable 8", "bitmaps/Compress24.gif"},
    {"FilterMoveTable 9", "Compress Selected Filters..."},
    {"FilterMoveTable 10", "bitmaps/RowMove24.gif"},
    {"FilterMoveTable 11", "Move Selected Filters..."},
    {"FilterMoveTable 12", "bitmaps/RowInsertBefore24.gif"},
    {"FilterMoveTable 13", "Insert Above"},
    {"FilterMoveTable 14", "bitmaps/RowInsertAfter24.gif"},
    {"FilterMoveTable 15", "Insert Below"},
    {"FilterMoveTable 16", "To Undo a move, you must do a revert or revert apply action.\nDo you really want to move these Filters?"},
    {"FilterMoveTable 17", "Confirm Filter Move"},
    {"FilterMoveTable 18", "To Undo a compression, you must do a revert or revert apply action.\n Do you really want to Compress these Filters?"},
    {"FilterMoveTable 19", "Confirm Filter Compression"},
    {"FilterMoveTable 20", "There is not free space to insert a row, insert operation cancelled."},
    {"FilterMoveTable 21", "Could not find an empty space above Filter "},
    {"FilterMoveTable 22", ". To Undo a compression, you must do a revert or revert apply action.\n Do you want to compress downward?"},
    {"FilterMoveTable 23", "Confirm Filter Insert Above"},
    {"FilterMoveTable 24", "There is not free space to insert a row, insert operation cancelled."},
    {"FilterMoveTable 25", "Could not find an empty space below Filter "},
    {"FilterMoveTable 26", ". To Undo a compression, you must do a revert or revert apply action.\n Do you want to compress upward?"},
    {"FilterMoveTable 27", "Confirm Filter Insert Below"},
    {"FilterMoveTable 28", "calling refresh: "},
    {"FilterMoveTable 29", "panel Exception: "},
    {"FilterMoveTable 30", "Filter: {0,number,integer} already exists. Do you wish to continue to move Filter: {1,number,integer} to Filter:{0,number,integer}?"},
    {"FilterMoveTable 34", "Overwrite Filter?"},
    {"FilterMoveTable 35", "Cannot move Filter: {0,number,integer} to {1,number,integer}.  Please try again."},
    {"InsertVirtService 1", "browse_readonly"},
    {"InsertVirtService 2", "Select a Virtual Server"},
    {"InsertVirtService 3", "Virtual Service Virtual Server Selection Dialog"},
    {"InsertVirtService 4", "EMS/browse_readonly"},
    {"InsertVirtService 5", "browse_readonly"},
    {"InsertVirtService 6", "Select a Real Group"},
    {"InsertVirtService 7", "Virtual Service Real Group Selection Dialog"},
    {"InsertVirtService 8", "EMS/browse_readonly"},
    {"InsertVirtServiceBWM 1", "browse_readonly"},
    {"InsertVirtServiceBWM 2", "Select a BWM Contract"},
    {"InsertVirtServiceBWM 3", "Virtual Service BWM Selection Dialog"},
    {"InsertVirtServiceBWM 4", "EMS/browse_readonly"},
    {"InterfaceInsertForm 1", "browse_readonly"},
    {"InterfaceInsertForm 2", "Select a VLAN"},
    {"InterfaceInsertForm 3", "Interface VLAN Selection Dialog"},
    {"InterfaceInsertForm 4", "EMS/browse_readonly"},
    {"InterfaceInsertForm 5", "Compute"},
    {"InterfaceInsertForm 6", "\nConsider using the 'compute' button to calculate \nan appropriate value."},
    {"InterfaceInsertForm 7", "\nConsider using the 'compute' button to calculate \nan appropriate value."},
    {"MirrorInsertForm 1", "browse_readonly"},
    {"MirrorInsertForm 2", "Select a Port"},
    {"MirrorInsertForm 3", "Monitor Port Selection Dialog"},
    {"MirrorInsertForm 4", "EMS/browse_readonly"},
    {"MirrorInsertForm 5", "browse_readonly"},
    {"MirrorInsertForm 6", "Select a Port"},
    {"MirrorInsertForm 7", "Mirror Port Selection Dialog"},
    {"MirrorInsertForm 8", "EMS/browse_readonly"},
    {"MirrorInsertForm 9", "A Bad Value has been detected."},
    {"MirrorInsertForm 10", "\nA Port cannot be assigned as a Mirror Port and a Monitor Port concurrently."},
    {"MirrorInsertForm 11", "\nMake sure this is not the problem."},
    {"RealGroupInsert 1", "Real Server"},
    {"RealGroupInsert 2", "Real Group"},
    {"RealGroupInsert 3", "Backup:"},
    {"RealGroupInsert 4", "Name"},
    {"RealGroupInsert 5", "Port"},
    {"RealGroupInsert 6", "browse_readonly"},
    {"RealGroupInsert 7", "Select a Port"},
    {"RealGroupInsert 8", "Real Group Intrusion Detection Port Selection Dialog"},
    {"RealGroupInsert 9", "EMS/browse_readonly"},
    {"RealGroupInsert 10", "Row was not inserted. This is probably due to the cause that you have exceeded Intrusion Detection for Groups."},
    {"RealGroupInsert 11", "You are only allowed to activate Intrusion Detection on {0,number} Groups."},
    {"RealGroupInsert 12", "{0} \n {1}"},
    {"RealGroupInsert 13", "1 is an invalid value."},
    {"RealGroupInsert 14", "browse_readonly"},
    {"RealGroupInsert 15", "Select a Real Server"},
    {"RealGroupInsert 16", "Real Group Backup Real Server Selection Dialog"},
    {"RealGroupInsert 17", "browse_readonly"},
    {"RealGroupInsert 18", "Select a Real Group"},
    {"RealGroupInsert 19", "Real Group Backup Real Group Selection Dialog"},
    {"RealGroupInsert 20", "None"},
    {"RealGroupInsert 21", "Wrong value entered for Virtual Service Health Formula.\nMust be in the format: <(1&2|3..), 128>|none"},
    {"RealServerInsertForm 1", "A bad value was entered for Timeout."},
    {"RealServerInsertForm 2", "A bad value was entered for Timeout.\nOnly even values from {0,number,integer} to {1,number,integer} are valid."},
    {"RealServerPortInsert 1", "browse_readonly"},
    {"RealServerPortInsert 2", "Select a Real Server"},
    {"RealServerPortInsert 3", "Real Server Port Real Server Selection Dialog"},
    {"RealServerPortInsert 4", "EMS/browse_readonly"},
    {"RealServerPortInsert 5", "Name"},
    {"RealServerPortInsert 6", "Port"},
    {"RealServerPortInsert 7", "browse_readonly"},
    {"RealServerPortInsert 8", "Select a Port"},
    {"RealServerPortInsert 9", "Real Server Port Selection Dialog"},
    {"RealServerPortInsert 10", "EMS/browse_readonly"},
    {"RealServerPortInsert 11", "Real Server Port Insert failed.\n\nThe Real Server must be defined first."},
    {"RealServerPortTable 1", "Clear Port Sessions"},
    {"RealServerPortTable 2", "Operation:"},
    {"RealServerPortTable 3", "Clear Session Table"},
    {"RealServersDialog 1", "Real Servers "},
    {"RealServersDialog 2", "Modify"},
    {"RealServersDialog 3", "No real servers available."},
    {"StaticRouteInsertForm 1", "browse_readonly"},
    {"StaticRouteInsertForm 2", "Select an Interface"},
    {"StaticRouteInsertForm 3", "Static Route Interface Selection Dialog"},
    {"StaticRouteInsertForm 4", "EMS/browse_readonly"},
    {"TrunkInsert8 1", "Ports:"},
    {"TrunkInsertBWM 1", "browse_readonly"},
    {"TrunkInsertBWM 2", "Select a BWM Contract"},
    {"TrunkInsertBWM 3", "Trunk BWM Selection Dialog"},
    {"TrunkInsertBWM 4", "EMS/browse_readonly"},
    {"UrlBwmFilterInsert 1", "browse_readonly"},
    {"UrlBwmFilterInsert 2", "Select a Filter"},
    {"UrlBwmFilterInsert 3", "Filter Selection Dialog"},
    {"UrlBwmFilterInsert 4", "EMS/browse_readonly"},
    {"UrlBwmFilterInsert 5", "browse_readonly"},
    {"UrlBwmFilterInsert 6", "Select a URL Path"},
    {"UrlBwmFilterInsert 7", "URL Path Selection Dialog"},
    {"UrlBwmFilterInsert 8", "EMS/browse_readonly"},
    {"UrlBwmFilterInsert 9", "browse_readonly"},
    {"UrlBwmFilterInsert 10", "Select a BWM Contract"},
    {"UrlBwmFilterInsert 11", "URL BWM Selection Dialog"},
    {"UrlBwmFilterInsert 12", "EMS/browse_readonly"},
    {"UrlBwmFilterInsert 13", "A bad value has been entered for URL BWM Filter Insert."},
    {"UrlBwmFilterInsert 14", "\n\nIt could be caused by entering a non existent Filter or"},
    {"UrlBwmFilterInsert 15", "\nURL Path Number. They both need to be defined prior"},
    {"UrlBwmFilterInsert 16", "\nto inserting into this table. Please check your values."},
    {"VirtualServerInsertForm 1", "maximum bytes is "},
    {"VirtualServerInsertForm 2", "Format for Expire Cookie is not valid.\n"},
    {"VirtualServerInsertForm 3", "<MM/dd/yy[@hh:mm]> absolute mode or <days[:hours[:minutes]]> relative mode"},
    {"VirtualServerInsertForm 4", "\nis the format that must be used."},
    {"VirtualServerInsertFormBWM 1", "browse_readonly"},
    {"VirtualServerInsertFormBWM 2", "Select a BWM Contract"},
    {"VirtualServerInsertFormBWM 3", "Virtual Server BWM Selection Dialog"},
    {"VirtualServerInsertFormBWM 4", "EMS/browse_readonly"},
    {"VLANInsert10 1", "browse_readonly"},
    {"VLANInsert10 2", "Select a STG"},
    {"VLANInsert10 3", "VLAN STG Selection Dialog"},
    {"VLANInsert10 4", "EMS/browse_readonly"},
    {"VLANInsert10BWM 1", "browse_readonly"},
    {"VLANInsert10BWM 2", "Select a BWM Contract"},
    {"VLANInsert10BWM 3", "VLAN BWM Selection Dialog"},
    {"VLANInsert10BWM 4", "EMS/browse_readonly"},
    {"VlanPortDialog 1", "Ports:"},
    {"VlanPortDialog 2", " Port Membership"},
    {"VlanPortDialog 3", "Modify"},
    {"VRRPGroupInsertForm 1", "browse_readonly"},
    {"VRRPGroupInsertForm 2", "Select an Interface"},
    {"VRRPGroupInsertForm 3", "VRRP Group Interface Selection Dialog"},
    {"VRRPGroupInsertForm 4", "EMS/browse_readonly"},
    {"VRRPGroupTable 1", "Change to Backup"},
    {"VRRPInsertForm 1", "browse_readonly"},
    {"VRRPInsertForm 2", "Select an Interface"},
    {"VRRPInsertForm 3", "Virtual Router Interface Selection Dialog"},
    {"VRRPInsertForm 4", "EMS/browse_readonly"},
    {"VRRPTable 1", ": "},
    {"VRRPTable 2", "Not Configured"},
    {"VRRPTable 3", "disabled"},
    {"VRRPTable10 1", "Change to Backup"},
    {"VRRPTable10 2", "Operation:"},
    {"VRRPTable10 3", "Generic Error.\n Router is not a Master,\n or Virtual Routing configuration is incorrect."},
    {"VServerTable 1", "Services..."},
    {"VServerTable 2", " - Virtual Server "},
    {"VServerTable 3", " Services"},
    {"AlteonBackPort 1", "button.gif"},
    {"AlteonBackPort 2", "co_button.gif"},
    {"AlteonBackPortFiber 1", "co_fiber.gif"},
    {"AlteonBackPortFiber 2", "a2k_fiber.gif"},
    {"AlteonBackPortFiber 3", "Edit"},
    {"AlteonBackPortFiber 4", "Graph"},
    {"AlteonBackPortFiber 5", "Port "},
    {"AlteonBackPortFiber 6", "/"},
    {"AlteonOnlineLed 1", "co_ledsmall.gif"},
    {"AlteonOnlineLed 2", "led.gif"},
    {"AlteonPortDualRj45Connector 1", "co_rj45.gif"},
    {"AlteonPortDualRj45Connector 2", "a2k_rj45.gif"},
    {"AlteonPortFiber 1", "co_wsm4_port.gif"},
    {"AlteonPortFiber 2", "wsm4_port.gif"},
    {"Card_1899102468 1", "co_wsm4_card.gif"},
    {"Card_1899102468 2", "wsm4_card.gif"},
    {"Card_1899102468 3", "co_wsm4_back.gif"},
    {"Card_1899102468 4", "wsm4_back.gif"},
    {"Card_1899102468 5", "co_wsm4_bfm.gif"},
    {"Card_1899102468 6", "wsm4_bfm.gif"},
    {"Card_1899102468 7", "co_button2.gif"},
    {"Card_1899102468 8", "button2.gif"},
    {"Card_1899102468 9", "Card "},
    {"Card_1899102468 10", "\nApply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    {"Card_1899102468 11", "\nApply complete!\nDon't forget to 'save' updated configuration."},
    {"Card_1899102468 12", "Information"},
    {"Card_1899102468 13", "\nApply Status is Unknown."},
    {"Card_1899102468 14", "\nThis operation may take a while.\nIf you decide to continue please wait patiently.\nContinue to save configuration?"},
    {"Card_1899102468 15", "\nThis operation may take a while.\nIf you decide to continue please wait patiently.\nReally overwrite active configuration?"},
    {"Card_1899102468 16", "\nSave failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'save' to get a descriptive error message."},
    {"Card_1899102468 17", "\nNew Configuration successfully saved to flash."},
    {"Card_1899102468 18", "Information"},
    {"Card_1899102468 19", "\nSave Status is Unknown."},
    {"Card_1899102468 20", "\nAre you sure you want to revert Unapplied changes?"},
    {"Card_1899102468 21", "\nAre you sure you want to revert Applied changes?"},
    {"Card_1899102468 22", "\nReally reset?"},
    {"Card_1899102468 23", "Apply Configuration"},
    {"Card_1899102468 24", "Save Configuration (backup)"},
    {"Card_1899102468 25", "Save Configuration (no backup)"},
    {"Card_1899102468 26", "Revert"},
    {"Card_1899102468 27", "Revert Apply"},
    {"Card_1899102468 28", "Reset"},
    {"Card_1899102468 29", "Front"},
    {"Card_1899102468 30", "Back"},
    {"Card_1899102468 31", "Bfm"},
    {"MonitorIPAddr 1", "Clear IP Statistics"},
    {"MonitorIFTable 1", "Clear Interface Statistics"},
    {"MonitorPortTable 1", "Clear Port Statistics"},
    {"MonitorBWMTable 1", "Clear BWM Statistics"},
    {"HealthScriptInsert 1", "Add Open"},
    {"HealthScriptInsert 2", "Add Send"},
    {"HealthScriptInsert 3", "Add Expect"},
    {"HealthScriptInsert 4", "Add Close"},
    {"HealthScriptInsert 5", "Remove Last"},
    {"HealthScriptInsert 6", "Enter Port or Port Name:"},
    {"HealthScriptInsert 7", "Health Script Open"},
    {"HealthScriptInsert 8", "Enter Send String:"},
    {"HealthScriptInsert 9", "Health Script Send"},
    {"HealthScriptInsert 10", "Enter Expect String:"},
    {"HealthScriptInsert 11", "Health Script Expect"},
    {"HealthScriptInsert 12", "Open String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert 13", "Send String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert 14", "Expect String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"InsertDomainRecordMap 1", "browse_readonly"},
    {"InsertDomainRecordMap 2", "Select a Virtual Server:"},
    {"InsertDomainRecordMap 3", "Domain Record Mapping of Virtual Server"},
    {"InsertDomainRecordMap 4", "EMS/browse_readonly"},
    {"InsertDomainRecordMap 5", "browse_readonly"},
    {"InsertDomainRecordMap 6", "Select a Real Server:"},
    {"InsertDomainRecordMap 7", "Domain Record Mapping of Real Server"},
    {"InsertDomainRecordMap 8", "EMS/browse_readonly"},
    {"InsertDomainRecordMap 9", "browse_readonly"},
    {"InsertDomainRecordMap 10", "Select a Domain:"},
    {"InsertDomainRecordMap 11", "Domain Mapping for Domain"},
    {"InsertDomainRecordMap 12", "EMS/browse_readonly"},
    {"DomainMappingTable 1", "Domain Mapping..."},
    {"DomainMappingTable 2", " - Domain "},
    {"DomainMappingTable 3", " Mapping"},
    {"EditRouteMapsForm 1", "Route Maps..."},
    {"EditRouteMapsForm 2", "browse_readonly"},
    {"EditRouteMapsForm 3", "EMS/browse_readonly"},
    {"EditRouteMapsForm 4", "Choose Route Maps Dialog"},
    {"EditRouteMapsForm 5", "Choose Route Maps:"},
    {"BGPStandardPeerTable 1", "Administration State must be set to stop to change this value."},
    {"BGPStandardPeerTable 2", "{0} \n {1}"},
    {"BGPAsPathsInsert 1", "Choose a Route Map:"},
    {"BGPAsPathsInsert 2", "Choose a Route Map Dialog"},
    {"BGPAsPathsInsert 3", "browse_readonly"},
    {"CExpire 1", "None"},
    {"CExpire 2", "Absolute"},
    {"CExpire 3", "Relative"},
    {"CExpire 4", "M/dd/yy@H:m"},
    {"CExpire 5", "days:hours:minutes"},
    {"CExpire 6", "No Cookie Expiration"},
    {"CExpire 7", "M/dd/yy@H:m"},
    {"CExpire 8", "D:H:m"},
    {"CExpire 9", "0:0:0"},
    {"AddPortDialog 1", "Add Open Failed."},
    {"AddPortDialog 2", "Port:"},
    {"AddPortDialog 3", "Add Port"},
    {"AddPortDialog 4", "port"},
    {"VirtualServiceTable 1", "Bad value Error has occurred."},
    {"VirtualServiceTable 2", "\nVirtual Port must be configured to use RTSP Port (554) to activate RTSP URL SLB."},
    {"VirtualServiceTable 3", "\nThe Expire Cookie value format is incorrect. Please re-check the value format by reviewing the on-line help."},
    {"Chassis2224 1", "chassis2224.gif"},
    {"Chassis2224 2", "chassis2224a.gif"},
    {"MonitorIPRouteTable 1", "Clear IP Route Table"},
    {"MonitorARPTable 1", "Clear ARP Table"},
    {"MonitorFDBTable 1", "Clear Forwarding Database"},
    {"GraphSPMaintTable 1", "Clear SLB Non-Operational Statistics per SP"},
    {"Dialogs20_1_1_0 3", "Real Server Service Status"},
    {"Dialogs20_1_1_0 5", "Auxiliary Session Statistics"},
    {"Dialogs20_1_1_0 6", "2011monAuxSess"},
    {"Dialogs20_1_1_0 7", "Auxiliary Session SP Statistics"},
    {"Dialogs20_1_1_0 8", "2011monAuxSessSP"},
    {"Dialogs20_1_1_0 12", "Virtual Server Service Status"},
    {"Dialogs20_1_1_0 13", "2011monVirtServService"},
    {"Dialogs20_1_1_0 14", "2011monBridge"},
    {"Dialogs20_1_1_0 15", "SNMP Health Check Options"},
    {"Dialogs20_1_1_0 16", "2011cfgSnmpHc"},
    {"RebootForm 1", "Cancel Reboot"},
    {"Chassis2224_20_1_1_0 1", "Clear Flash Dump"},
    {"Cheetah Fan 1", "AASLed.gif"},
    {"Chassis2424s 1", "chassis2424S.gif"},
    {"Chassis3408 1", "chassis3408.gif"},
    {"Chassis3416 1", "chassis3416.gif"},
    {"Dialogs21_0_1_0 1", "User-based Security Model"},
    {"Dialogs21_0_1_0 2", "User-based Security Model Table"},
    {"Dialogs21_0_1_0 3", "usmTable"},
    {"Dialogs21_0_1_0 4", "View-based Access Control Model"},
    {"Dialogs21_0_1_0 5", "Group Membership"},
    {"Dialogs21_0_1_0 6", "vacmSecurityToGroup"},
    {"Dialogs21_0_1_0 7", "Group Access Right"},
    {"Dialogs21_0_1_0 8", "vacmAccessGroup"},
    {"Dialogs21_0_1_0 9", "MIB View"},
    {"Dialogs21_0_1_0 10", "vacmMibViewGroup"},
    {"Dialogs21_0_1_0 11", "Community Table"},
    {"Dialogs21_0_1_0 12", "Community Table"},
    {"Dialogs21_0_1_0 13", "snmpCommunityTable"},
    {"Dialogs21_0_1_0 14", "Target"},
    {"Dialogs21_0_1_0 15", "Target Table"},
    {"Dialogs21_0_1_0 16", "snmpTargetAddrTable"},
    {"Dialogs21_0_1_0 17", "Target Params Table"},
    {"Dialogs21_0_1_0 18", "snmpTargetParamsTable"},
    {"Dialogs21_0_1_0 19", "Target Parameters"},
    {"Dialogs21_0_1_0 20", "Target Params Table"},
    {"Dialogs21_0_1_0 21", "snmpTargetParamsTable"},
    {"Dialogs21_0_1_0 22", "Notify"},
    {"Dialogs21_0_1_0 23", "Notify Table"},
    {"Dialogs21_0_1_0 24", "snmpNotifyTable"},
    {"Dialogs21_0_1_0 25", "Statistics"},
    {"Dialogs21_0_1_0 26", "Statistics"},
    {"Dialogs21_0_1_0 27", "monSnmpV3"},
    {"Dialogs21_0_1_0 28", "TACACS+ Server"},
    {"Dialogs21_0_1_0 29", "cfgTACACS"},
    {"Dialogs21_0_1_0 30", "Session Filter Criteria"},
    {"Dialogs21_0_1_0 31", "monSessionCriteria"},
    {"Dialogs21_0_1_0 32", "Sessions"},
    {"Dialogs21_0_1_0 33", "monSessions"},
    {"Dialogs21_0_1_0 34", "Management Network"},
    {"Dialogs21_0_1_0 35", "2101cfgMgmtNet"},
    {"Dialogs21_0_1_0 36", "2101cfgProxyIP"},
    {"Dialogs21_0_1_0 37", "Formatted Sessions"},
    {"Dialogs21_0_1_0 38", "Neighbor Interface"},
    {"Dialogs21_0_1_0 39", "2101monNbrIntf"},
    {"Dialogs21_0_1_0 40", "Gateways"},
    {"Dialogs21_0_1_0 41", "monGateway"},
    {"Dialogs21_0_1_0 42", "UDP Blast"},
    {"Dialogs21_0_1_0 43", "2101cfgSLBUDP"},
    {"Dialogs21_0_1_0 44", "Name"},
    {"Dialogs21_0_1_0 45", "Port"},
    {"Dialogs21_0_1_0 46", "browse_readonly"},
    {"Dialogs21_0_1_0 47", "Select a UDP Port"},
    {"Dialogs21_0_1_0 48", "UPD Port Selection Dialog"},
    {"Dialogs21_0_1_0 49", "2101monIpRoute"},
    {"Dialogs21_0_1_0 50", "Virtual Server Service Stats"},
    {"Dialogs21_0_1_0 51", "2101monVirtServStats"},
    {"Dialogs21_0_1_0 52", "IP ACL"},
    {"Dialogs21_0_1_0 53", "2101cfgipacl"},
    {"Dialogs21_0_1_0 54", "Static ARP"},
    {"Dialogs21_0_1_0 55", "2101cfgStaticArp"},
    {"Dialogs21_0_1_0 56", "browse_readonly"},
    {"Dialogs21_0_1_0 57", "Select a VLAN"},
    {"Dialogs21_0_1_0 58", "Select a VLAN for this Static ARP"},
    {"Dialogs21_0_1_0 59", "browse_readonly"},
    {"Dialogs21_0_1_0 60", "Select a Port"},
    {"Dialogs21_0_1_0 61", "Static ARP Port Selection Dialog"},
    {"Dialogs21_0_1_0 62", "DSCP"},
    {"Dialogs21_0_1_0 63", "2101cfgDscp"},
    {"Dialogs21_0_1_0 64", "browse_readonly"},
    {"Dialogs21_0_1_0 65", "Security"},
    {"Dialogs21_0_1_0 66", "General"},
    {"Dialogs21_0_1_0 67", "2101cfgSecurity"},
    {"Dialogs21_0_1_0 68", "Pattern Match Group"},
    {"Dialogs21_0_1_0 69", "2101cfgPatMatch"},
    {"Dialogs21_0_1_0 70", "Ports"},
    {"Dialogs21_0_1_0 71", "2101cfgPort"},
    {"Dialogs21_0_1_0 72", "Security"},
    {"Dialogs21_0_1_0 73", "Port Denial of Service"},
    {"Dialogs21_0_1_0 74", "2101monPortDOS"},
    {"Dialogs21_0_1_0 75", "Pattern Match Group"},
    {"Dialogs21_0_1_0 76", "2101monPatMatch"},
    {"Dialogs21_0_1_0 77", "UDP Blast"},
    {"Dialogs21_0_1_0 78", "2101monUB"},
    {"Dialogs21_0_1_0 79", "Add Pattern"},
    {"Dialogs21_0_1_0 80", "browse_readonly"},
    {"Dialogs21_0_1_0 81", "Select a Binary or ASCII Pattern"},
    {"Dialogs21_0_1_0 82", "Pattern Match Dialog"},
    {"Dialogs21_0_1_0 83", "IP ACL"},
    {"Dialogs21_0_1_0 84", "2101monIPACL"},
    {"Dialogs21_0_1_0 85", "browse_readonly"},
    {"Dialogs21_0_1_0 86", "Select the IDS VLAN"},
    {"Dialogs21_0_1_0 87", "IDS VLAN Dialog"},
    {"Dialogs21_0_1_0 88", "browse_readonly"},
    {"Dialogs21_0_1_0 89", "Select the IDS Port"},
    {"Dialogs21_0_1_0 90", "IDS Port Dialog"},
    {"Dialogs21_0_1_0 91", "Security"},
    {"Dialogs21_0_1_0 92", "2101cfgFilterSecurity"},
    {"Dialogs21_0_1_0 93", "L7 Lookup"},
    {"Dialogs21_0_1_0 94", "2101cfgFilterL7Lookup"},
    {"Dialogs21_0_1_0 95", "UDP Blast Defaults"},
    {"Dialogs21_0_1_0 96", "2101cfgSLBUDPDefault"},
    {"Dialogs21_0_1_0 97", "HTTP Redirection Mapping"},
    {"Dialogs21_0_1_0 98", "2101cfgHTTPRedirMap"},
    {"Dialogs21_0_1_0 99", "P2P"},
    {"Dialogs21_0_1_0 100", "2101cfgP2P"},
    {"Dialogs21_0_1_0 101", "2101monBridgeBase"},
    {"Dialogs21_0_1_0 102", "monFormSessions"},
    {"Dialogs22_0_1_0 18", "Select a BWM Contract"},
    {"Dialogs22_0_1_0 19", "Select a BWM Contract for DSCP Dialog"},
    {"Dialogs22_0_1_0 20", "LDAP"},
    {"Dialogs22_0_1_0 21", "22010monLDAP"},
    {"Dialogs22_0_1_0 24", "VLAN Port Mirroring"},
    {"Dialogs22_0_1_0 25", "22010cfgVMirror"},
    {"Dialogs22_0_1_0 26", "browse_readonly"},
    {"Dialogs22_0_1_0 27", "Select a Port"},
    {"Dialogs22_0_1_0 28", "Port Selection Dialog"},
    {"Dialogs22_0_1_0 29", "browse_readonly"},
    {"Dialogs22_0_1_0 30", "Select a VLAN"},
    {"Dialogs22_0_1_0 31", "VLAN Selection Dialog"},
    {"Dialogs22_0_1_0 32", "22010ripNewCfg"},
    {"Dialogs22_0_1_0 33", "22010monRIP"},
    {"Dialogs22_0_1_0 34", "RIP General"},
    {"Dialogs22_0_1_0 35", "22010monRIPGen"},
    {"Dialogs22_0_1_0 36", "RIP Peer"},
    {"Dialogs22_0_1_0 37", "22010monRIPPeer"},
    {"Dialogs22_0_1_0 38", "Link Aggregation Control Protocol"},
    {"Dialogs22_0_1_0 39", "cfgLACPSystem"},
    {"Dialogs22_0_1_0 40", "Link Aggregation Control Protocol Ports"},
    {"Dialogs22_0_1_0 41", "cfgLACPPort"},
    {"Dialogs22_0_1_0 44", "Aggregators"},
    {"Dialogs22_0_1_0 45", "cfgAggregators"},
    {"Dialogs22_0_1_0 46", "Link Aggregation Control"},
    {"Dialogs22_0_1_0 47", "cfgLAC"},
    {"Dialogs22_0_1_0 48", "Aggregated Ports"},
    {"Dialogs22_0_1_0 49", "monAggPorts"},
    {"Dialogs22_0_1_0 50", "Link Aggregation Information"},
    {"Dialogs22_0_1_0 51", "monLAI"},
    {"Dialogs22_0_1_0 90", "Spanning Tree Group Information"},
    {"Dialogs22_0_1_0 91", "monSTG"},
    {"Dialogs22_0_1_0 52", "Link Aggregation Debug"},
    {"Dialogs22_0_1_0 53", "monLADebug"},
    {"Dialogs22_0_1_0 56", "Network Preferences"},
    {"Dialogs22_0_1_0 57", "cfgGSLBNetPrefs"},
    {"Dialogs22_0_1_0 58", "Rules"},
    {"Dialogs22_0_1_0 59", "cfgGSLBRules"},
    {"Dialogs22_0_1_0 62", "Rules Metric"},
    {"Dialogs22_0_1_0 63", "cfgGSLBRulesMetric"},
    {"Dialogs22_0_1_0 64", "browse_readonly"},
    {"Dialogs22_0_1_0 65", "Select Rule"},
    {"Dialogs22_0_1_0 66", "Rule Selection Dialog"},
    {"Dialogs22_0_1_0 67", "Remote Real Servers Information"},
    {"Dialogs22_0_1_0 68", "monRemReal"},
    {"Dialogs22_0_1_0 69", "Virtual Server Information"},
    {"Dialogs22_0_1_0 70", "monVirtServInfo"},
    {"Dialogs22_0_1_0 71", "Remote Site Information"},
    {"Dialogs22_0_1_0 72", "monRemSiteInfo"},
    {"Dialogs22_0_1_0 95", "Service Mapping"},
    {"Dialogs22_0_1_0 96", "cfgSLBServiceMap"},
    {"Dialogs22_0_1_0 97", "Real Server Groups Operation"},
    {"Dialogs22_0_1_0 98", "cfgGrpOper"},
    {"Dialogs22_0_1_0 99", "Link Aggregation Control Protocol Ports"},
    {"Dialogs22_0_1_0 100", "monLACPPort"},
    {"Dialogs22_0_1_0 103", "Inbound Link Load Balancing Real Group Selection Dialog"},
    {"UsmInsert 1", "Old Authentication Password:"},
    {"UsmInsert 2", "Old Privacy Password:"},
    {"UsmInsert 3", "New Authentication Password:"},
    {"UsmInsert 4", "New Privacy Password:"},
    {"UsmInsert 5", "{0} can not be blank"},
    {"UsmInsert 6", "must be password or 16 bytes of key xx:xx:xx.."},
    {"UsmInsert 7", "must be password or 20 bytes of key xx:xx:xx.."},
    {"UsmInsert 8", "Bad index type: {0}"},
    {"TargetAddrInsert 1", "{0} , use (ip address):(udp port) format"},
    {"Chassis2208 1", "chassis2208.gif"},
    {"Chassis2216 1", "chassis2216.gif"},
    {"SLBSessionTable 1", "Filter Criteria..."},
    {"SLBSessionTable 2", "Can't retrieve sessions, due to switch state is retrieving sessions for some other task at this time."},
    {"SLBSessionTable 3", "SP"},
    {"SLBSessionTable 4", "Port"},
    {"SLBSessionTable 5", "Source IP"},
    {"SLBSessionTable 6", "Destination IP"},
    {"SLBSessionTable 7", "Virtual IP"},
    {"SLBSessionTable 8", "Real IP"},
    {"SLBSessionTable 9", "Proxy IP"},
    {"SLBSessionTable 10", "Server IP"},
    {"SLBSessionTable 11", "User Count"},
    {"SLBSessionTable 12", "Source Port"},
    {"SLBSessionTable 13", "Destination Port"},
    {"SLBSessionTable 14", "PIP/DAM Port"},
    {"SLBSessionTable 15", "Filter"},
    {"SLBSessionTable 16", "Protocol"},
    {"SLBSessionTable 17", "L4 Protocol"},
    {"SLBSessionTable 18", "Real Protocol"},
    {"SLBSessionTable 19", "Age"},
    {"SLBSessionTable 20", "Is Slowage?"},
    {"SLBSessionTable 21", "E"},
    {"SLBSessionTable 22", "L"},
    {"SLBSessionTable 23", "N"},
    {"SLBSessionTable 24", "P"},
    {"SLBSessionTable 25", "S"},
    {"SLBSessionTable 26", "T"},
    {"SLBSessionTable 27", "U"},
    {"SLBSessionTable 28", "W"},
    {"SLBSessionTable 29", "Deny?"},
    {"SLBSessionTable 30", "NAT?"},
    {"SLBSessionTable 31", "WCR?"},
    {"SLBSessionTable 32", "FTP?"},
    {"SLBSessionTable 33", "Allow?"},
    {"SLBSessionTable 34", "SP"},
    {"SLBSessionTable 35", "Ingress Port"},
    {"SLBSessionTable 36", "Source IP"},
    {"SLBSessionTable 37", "Destination IP"},
    {"SLBSessionTable 38", "Virtual IP"},
    {"SLBSessionTable 39", "Real IP"},
    {"SLBSessionTable 40", "Proxy IP"},
    {"SLBSessionTable 41", "Server IP"},
    {"SLBSessionTable 42", "Number of Client Sessions created associated with this persistent session"},
    {"SLBSessionTable 43", "Source Port"},
    {"SLBSessionTable 44", "Destination Port"},
    {"SLBSessionTable 45", "PIP/DAM Port"},
    {"SLBSessionTable 46", "Filter"},
    {"SLBSessionTable 47", "Protocol"},
    {"SLBSessionTable 48", "L4 Protocol"},
    {"SLBSessionTable 49", "Real Protocol"},
    {"SLBSessionTable 50", "Age"},
    {"SLBSessionTable 51", "Is Slowage?"},
    {"SLBSessionTable 52", "E Flag - Session in use, aged out if timeout"},
    {"SLBSessionTable 53", "L Flag - Link load balance session"},
    {"SLBSessionTable 54", "N Flag - Translate Destination MAC when forwarding"},
    {"SLBSessionTable 55", "P Flag - Persistent session"},
    {"SLBSessionTable 56", "S Flag - Persistent session, SSL or Cookie Pbind"},
    {"SLBSessionTable 57", "T Flag - TCP rate limited"},
    {"SLBSessionTable 58", "U Flag - L7 delay binding"},
    {"SLBSessionTable 59", "W Flag - Translate Destination MAC when forwarding L7 WCR"},
    {"SLBSessionTable 60", "Deny Filter?"},
    {"SLBSessionTable 61", "NAT Filter?"},
    {"SLBSessionTable 62", "WCR Filter?"},
    {"SLBSessionTable 63", "FTP Filter?"},
    {"SLBSessionTable 64", "Allow Filter?"},
    {"SLBSessionTable 65", "Ru Flag?"},
    {"SLBSessionTable 66", "Ri Flag?"},
    {"SLBSessionTable 67", "Vr Flag?"},
    {"SLBSessionTable 68", "Vs Flag?"},
    {"SLBSessionTable 69", "Vi Flag?"},
    {"SLBSessionTable 70", "Vm Flag?"},
    {"SLBSessionTable 71", "UDP Rate Limiting?"},
    {"SLBSessionTable 72", "ICMP Rate Limiting?"},
    {"SLBSessionTable 73", "SIP Register?"},
    {"SLBSessionTable 74", "SIP Subscribe?"},
    {"SLBSessionTable 75", "SIP Invite?"},
    {"SLBSessionTable 76", "SIP Message?"},
    {"AddPipMemberTable 1", "Ports..."},
    {"AddPipMemberTable 2", "VLANs..."},
    {"AddPipMemberTable 3", "browse_readonly"},
    {"AddPipMemberTable 4", "Select Ports"},
    {"AddPipMemberTable 5", "Port Selection Dialog"},
    {"AddPipMemberTable 6", "browse_readonly"},
    {"AddPipMemberTable 7", "Select VLANS"},
    {"AddPipMemberTable 8", "VLAN Selection Dialog"},
    {"AddPipMemberTable 9", "Are you sure you want to change Base Type?"},
    {"AddPipMemberTable 10", "Changing the Base Type will cause all Proxy IP configuration to be reset.\nAre you sure you want to continue?"},
    {"UDPPortSLBTable 1", "The difference between the minimum of all the low UPD port numbers and the minimum of all high UPD port numbers cannot exceed 5000."},
    {"UDPPortSLBTable 2", "{0} \n {1}"},
    {"EditPortMirrorVlanTable 1", "VLANs..."},
    {"EditPortMirrorVlanTable 2", "VLANs..."},
    {"EditPortMirrorVlanTable 3", "VLAN Membership"},
    {"EditPortMirrorVlanTable 4", "Select VLANs to associate to Port Mirror: "},
    {"EditPortMirrorVlanTable 5", "browse_readonly"},
    {"Dialogs22_0_1_0 1", "Domain Mapping"},
    {"Dialogs22_0_1_0 2", "Time Policies"},
    {"Dialogs22_0_1_0 3", "Time Policies"},
    {"Dialogs22_0_1_0 4", "22010cfgTimePolicies"},
    {"Dialogs22_0_1_0 5", "browse_readonly"},
    {"Dialogs22_0_1_0 6", "Select a BWM Contract"},
    {"Dialogs22_0_1_0 8", "Contract Group"},
    {"Dialogs22_0_1_0 9", "22010cfgBwmConGrp"},
    {"Dialogs22_0_1_0 10", "Add Contract to Group"},
    {"Dialogs22_0_1_0 11", "browse_readonly"},
    {"Dialogs22_0_1_0 12", "Select a BWM Contract"},
    {"Dialogs22_0_1_0 13", "Add BWM Contract to Group Dialog"},
    {"Dialogs22_0_1_0 7", "BWM Contract Time Policy Dialog"},
    {"Dialogs22_0_1_0 14", "Advance"},
    {"Dialogs22_0_1_0 15", "22010cfgGslbAdv"},
    {"Dialogs22_0_1_0 16", "Advance"},
    {"Dialogs22_0_1_0 17", "22010monGslbAdv"},
    {"Dialogs22_0_1_0 22", "SIP"},
    {"Dialogs22_0_1_0 23", "22010monSip"},
    {"Dialogs22_0_1_0 42", "Real Server Group State"},
    {"Dialogs22_0_1_0 43", "2111cfgRealGroupState"},
    {"Dialogs22_0_1_0 54", "Advance GSLB"},
    {"Dialogs22_0_1_0 55", "Advance GSLB"},
    {"Dialogs22_0_1_0 60", "Remote Sites"},
    {"Dialogs22_0_1_0 61", "monGSLBRemSite"},
    {"Dialogs22_0_1_0 73", "Networks"},
    {"Dialogs22_0_1_0 74", "monGSLBNetwork"},
    {"Dialogs22_0_1_0 75", "Rules"},
    {"Dialogs22_0_1_0 76", "monGSLBRules"},
    {"Dialogs22_0_1_0 77", "Add GSLB Rules..."},
    {"Dialogs22_0_1_0 78", "Global SLB Rules"},
    {"Dialogs22_0_1_0 80", "Geographical Regions"},
    {"Dialogs22_0_1_0 81", "monGSLBGeo"},
    {"Dialogs22_0_1_0 82", "DNS Persistence Cache"},
    {"Dialogs22_0_1_0 83", "monGSLBDNSPers"},
    {"Dialogs22_0_1_0 84", "MP Memory Statistics"},
    {"Dialogs22_0_1_0 85", "monMPMem"},
    {"Dialogs22_0_1_0 86", "Parsing Information"},
    {"Dialogs22_0_1_0 87", "monParseInfo"},
    {"Dialogs22_0_1_0 88", "NTP"},
    {"Dialogs22_0_1_0 89", "monNTP"},
    {"Dialogs22_0_1_0 79", "Select Global SLB Rules to include in Virtual Server: "},
    {"Dialogs22_0_1_0 92", "browse_readonly"},
    {"Dialogs22_0_1_0 93", "Select a Virtual Router"},
    {"Dialogs22_0_1_0 94", "Virtual Router Track For Group Selection Dialog"},
    {"Dialogs22_0_1_0 101", "HTTP Methods"},
    {"Dialogs22_0_1_0 102", "cfgHTTPMethods"},
    {"TimePolicyTable 1", "Time Policies..."},
    {"TimePolicyTable 2", " - BWM Contract "},
    {"TimePolicyTable 3", " Time Policies"},
    {"EditFilterL7LookupTable 1", "URL Paths..."},
    {"EditFilterL7LookupTable 2", "URL Paths..."},
    {"EditFilterL7LookupTable 3", "L7 Lookup Membership"},
    {"EditFilterL7LookupTable 4", "Select URL Paths to associate to L7 Lookup Filter: "},
    {"EditFilterL7LookupTable 5", "deny"},
    {"EditFilterL7LookupTable 6", "fltL7LookupCfg"},
    {"EditFilterL7LookupTable 7", "EMS/fltL7LookupCfg"},
    {"EditFilterL7LookupTable 8", "allow"},
    {"EditFilterL7LookupTable 9", "redirect"},
    {"HealthScriptInsert22_0_1_0 1", "Add Offset"},
    {"HealthScriptInsert22_0_1_0 2", "Add Wait"},
    {"HealthScriptInsert22_0_1_0 3", "Enter Offset Number:"},
    {"HealthScriptInsert22_0_1_0 4", "Health Script Offset"},
    {"HealthScriptInsert22_0_1_0 5", "Offset String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert22_0_1_0 6", "Enter Wait Number:"},
    {"HealthScriptInsert22_0_1_0 7", "Health Script Wait"},
    {"HealthScriptInsert22_0_1_0 8", "Wait String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert22_0_1_0 9", "Add Addition Binary Send Content"},
    {"HealthScriptInsert22_0_1_0 10", "Add Addition Binary Expect Content"},
    {"HealthScriptInsert22_0_1_0 11", "Add Depth"},
    {"HealthScriptInsert22_0_1_0 12", "Enter Additional Binary Send String:"},
    {"HealthScriptInsert22_0_1_0 13", "Health Script Additional Binary Send Content"},
    {"HealthScriptInsert22_0_1_0 14", "Enter Additional Binary Expect String:"},
    {"HealthScriptInsert22_0_1_0 15", "Health Script Additional Binary Expect Content"},
    {"HealthScriptInsert22_0_1_0 16", "Additional Binary Send String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert22_0_1_0 17", "Additional Binary Expect String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert22_0_1_0 18", "Enter Depth Number:"},
    {"HealthScriptInsert22_0_1_0 19", "Health Script Depth"},
    {"HealthScriptInsert22_0_1_0 20", "Depth String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert22_0_1_0 21", "A bad value was entered for Offset.\nThis could be due to TCP Health Script.\nOffset is only supported for UDP Health Script.\nOr value is out of range of 1 to 1464."},
    {"HealthScriptInsert22_0_1_0 22", "A bad value was entered for Depth.\nThis could be due to TCP Health Script.\nDepth is only supported for UDP Health Script.\nOr value is out of range of 1 to 1464."},
    {"HealthScriptInsert22_0_1_0 23", "A wrong value was entered for Port.\nThis could be due to value is out of range of 1 to 65535, or unknown Port name."},
    {"HealthScriptInsert22_0_1_0 24", "A bad value was entered for Wait.\nThis could be due to value is out of range of 1 to 65535."},
    {"HealthScriptInsert22_0_1_0 25", "Add Binary Send Content"},
    {"HealthScriptInsert22_0_1_0 26", "Add Binary Expect Content"},
    {"HealthScriptInsert22_0_1_0 27", "Enter Binary Send String:"},
    {"HealthScriptInsert22_0_1_0 28", "Health Script Binary Send Content"},
    {"HealthScriptInsert22_0_1_0 29", "Enter Binary Expect String:"},
    {"HealthScriptInsert22_0_1_0 30", "Health Script Binary Expect Content"},
    {"HealthScriptInsert22_0_1_0 31", "Binary Send String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"HealthScriptInsert22_0_1_0 32", "Binary Expect String is too long. It has to be between {0,number,integer} and {1,number,integer} characters."},
    {"EditPortMirrorVlanBrowser 1", "The VLAN does not contain the mirrored port.\nThe VLAN must contain the mirrored port in order to add the VLAN."},
    {"EditPortMirrorVlanBrowser 2", "The VLAN: {0} does not contain the mirrored port.\nThe VLAN must contain the mirrored port in order to add the VLAN."},
    {"SLBStringInsert 1", "Bad Value for Pattern String Type:\nThis could be due to attempt to change from binary to ascii when Operator is not eq."},
    {"SLBStringInsert 2", "Bad Value for Operator:\nThis could be due to attempt to change Operator from eq to something else, while Pattern String Type is ascii."},
    {"SLBStringInsert 3", "\nPattern String Type of ascii must have an Operator set to eq."},
    {"SnmpV3Disabled 1", "Data is unavailable."},
    {"SnmpV3Disabled 2", "Must access through a valid SNMP V3 user."},
    {"PortForm 1", "Make sure Port Speed and Mode are set to something other than 'any' before turning off auto negotiation, and vice versa."},
    {"PortForm 2", "Make sure auto negotiation is on before Port Speed and Mode are set to 'any'."},
    {"PortForm 3", "{0}\n{1}"},
    {"PortForm 4", "Wrong Value entered for Egress BWM Limit.\nEnter a value within the ranges for the specific Port: FE [0K-100M]; GE [0K-1000M]."},
    {"LocalInsert 1", "No Such Name Error.\nNon-zero bits of Local Network Address must be include in the Local Mask,\nor a duplicate entry already exists.\nPlease recheck your entry."},
    {"LocalInsert 2", "Bad Value Error.\nNon-zero bits of Local Network Address must be include in the Local Mask,\nor a duplicate entry already exists.\nPlease recheck your entry."},
    {"MonitorSnmpTable 1", "Clear SNMP Statistics"},
    {"PatternGroupTable 1", "Resource Unavailable Error.\nThis could be due to Maximum number of Patterns have already been entered for this Pattern Group.\nOr more than the Maximum number of Patterns are attempting to be entered."},
    {"RouteMapsTable 1", "A bad value was entered for {0}.\nValid string of {1,number,integer} to {2,number,integer} characters.\nThis represents upto 3 AS numbers.\nThe usage is: <AS number> [<AS number>] [<AS number>].\nWhere <AS number> is an AS number of 1..65535."},
    {"GraphRealServerTable 1", "Are you sure you want to Clear the Session Table?"},
    {"GraphRealServerTable 2", "Clear Session Table"},
    {"GSLBNetworkTable 1", "browse_readonly"},
    {"GSLBNetworkTable 2", "Select Virtual Servers"},
    {"GSLBNetworkTable 3", "Virtual Server Selection Dialog"},
    {"GSLBNetworkTable 4", "Select Remote Real Servers"},
    {"GSLBNetworkTable 5", "Remote Real Servers Selection Dialog"},
    {"GSLBNetworkTable 6", "bitmaps/AddVirtualServer24.gif"},
    {"GSLBNetworkTable 7", "Add Virtual Servers..."},
    {"GSLBNetworkTable 8", "bitmaps/AddRealServer24.gif"},
    {"GSLBNetworkTable 9", "Add Remote Real Servers..."},
    {"MonitorNTP 1", "Clear NTP Statistics"},
    {"CookieParse 1", "Cookie to Parse Wrong Value: Value must be 0..22 characters in the form 0xXX..X,\nwhere XX..X is 16 or 20 Hex Characters 0 through F."},
    {"VrrpTrackTable 1", "\nProblem could also be due to configured Track Virtual Router is not in Virtual Router Group."},
    {"Dialogs1_2 1", "IGMP"},
    {"Dialogs1_2 2", "cfgIGMP"},
    {"Dialogs1_2 3", "IGMP Snooping"},
    {"Dialogs1_2 4", "cfgIGMPSnooping"},
    {"Dialogs1_2 5", "IGMP"},
    {"Dialogs1_2 6", "monIGMP"},
    {"Dialogs1_2 7", "Multicast Router"},
    {"Dialogs1_2 8", "monIGMPMRTR"},
    {"Dialogs1_2 9", "IGMP Snooping"},
    {"Dialogs1_2 10", "monIGMPSnooping"},
    {"Dialogs1_2 11", "General"},
    {"Dialogs1_2 12", "cfgSpat"},
    {"Dialogs1_2 13", "FP Errors"},
    {"Dialogs1_2 14", "monSpatErr"},
    {"Dialogs1_2 15", "Informational"},
    {"Dialogs1_2 16", "monSpatInfo"},
    {"Dialogs1_2 17", "Maintenance"},
    {"Dialogs1_2 18", "monSpatMaint"},
    {"Dialogs1_2 19", "Statistics"},
    {"Dialogs1_2 20", "monSpatStat"},
    {"Dialogs1_2 21", "PACE"},
    {"Dialogs1_2 22", "PACE"},
    {"IGMPSnoopForm 1", "Snooping VLANs..."},
    {"IGMPSnoopForm 2", "Snooping VLANs..."},
    {"IGMPSnoopForm 3", "Fast-Leave VLANs..."},
    {"IGMPSnoopForm 4", "Fast-Leave VLANs..."},
    {"IGMPSnoopForm 5", "Clear VLANs"},
    {"IGMPSnoopForm 6", "Clear VLANs"},
    {"IGMPSnoopForm 7", "browse_readonly"},
    {"IGMPSnoopForm 8", "EMS/browse_readonly"},
    {"IGMPSnoopForm 9", "IGMP Snooping VLANs"},
    {"IGMPSnoopForm 10", "Select VLANs:"},
    {"TimePolicyInsertForm 1", "Inconsistent Error detected for {0}.\nPossible cause:\nStarting Time is before or same as Ending Time.\nNote: Starting Time and Ending TIme can be the same only if they are both 12am."},
    // Keys of DmResources and DmdbResources that alteon code asks of this bundle, with their texts there
    {"ChartDialog 26", "print action"},
    {"EMSEditTable 14", "Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    {"EMSEditTable 15", "Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    {"EditTable 29", "EditTable.java, addRow(), un-handled case:"},
    {"GraphTable 57", "Counter:"},
    {"GraphTable 58", "Current Sample = "},
    {"GraphTable 59", " Last Sample = "},
  };
}
