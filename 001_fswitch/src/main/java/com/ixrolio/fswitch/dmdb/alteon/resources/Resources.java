package com.ixrolio.fswitch.dmdb.alteon.resources;

import java.util.ListResourceBundle;

/**
 * Holds string constants only: the bundle's own base name, logger names, short UI action codes,
 * icon paths, and lookup keys of the form "<Group> <n>". For the keys, the string value is what
 * gets looked up, not the field name, so two fields must never share a key value.
 */
public class Resources extends ListResourceBundle
{
  /**
   * This must equal the fully qualified name of this class, because ResourceBundle.getBundle turns
   * the base name into a class name. After a move or rename, a stale value makes the lookup throw
   * MissingResourceException. Locale variants are found as Resources_<locale> classes in the same
   * package.
   */
  public static final String RESOURCE_NAME = "com.ixrolio.fswitch.dmdb.alteon.resources.Resources";
  // Names of the loggers, associated with java files
  
  public static final String DIALOGS8_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs8";
  /**
   * These are plain strings, not Class references, so moving or renaming the named class does not
   * update them and the compiler will not flag a mismatch.
   */
  public static final String DIALOGS_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs";  
  public static final String FILTERMOVEDIALOG_LOGGER = "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveDialog";  
  public static final String REALGROUP_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealGroup";
  public static final String RATE64_LOGGER = "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Rate64";

/**
 * Codes are distinguished by exact, case-sensitive string value. "AS" and "As" differ only in
 * case. "AR" is a prefix of "ARV", which is a prefix of "ARVA", and "ADiff" is a prefix of
 * "ADiffFlash". Matching with equalsIgnoreCase or startsWith would confuse them, and any new code
 * must stay distinct under exact comparison.
 */
public static final String APPLY_UI_CODE = "AA";
public static final String SAVEBACKUP_UI_CODE = "AS";
/**
 * Differs from SAVEBACKUP_UI_CODE only by letter case.
 */
public static final String SAVENOBACKUP_UI_CODE = "As";
public static final String REVERT_UI_CODE = "ARV";
public static final String REVERTAPPLY_UI_CODE = "ARVA";
public static final String RESET_UI_CODE = "AR";
public static final String RESET_COLD_UI_CODE = "ACR";
public static final String RESET_WARM_UI_CODE = "AWR";
public static final String DIFF_UI_CODE = "ADiff";
public static final String DIFFFLASH_UI_CODE = "ADiffFlash";
public static final String CLEARL2L3_UI_CODE = "AL2L3Clear";
public static final String CLEARSLBSTATS_UI_CODE = "ASLBClear";

//Resource file section for icon names

public static final String CHASSIS2424_DIFF_MENU_GIF =       "bitmaps/Difference24.gif";
/**
 * Icon paths are relative and shared by name. Several constants below point to the same file, so
 * replacing one image file changes every button or menu that uses it.
 */
public static final String CHASSIS2424_DIFFFLASH_MENU_GIF =  "bitmaps/DifferenceFlash24.gif";
public static final String CHASSIS2424_CFGDUMP_MENU_GIF =    "bitmaps/CfgDump24.gif";

/**
 * Both entries use the same blank image, so neither menu item shows a distinct icon.
 */
public static final String ALTEONBACKPORTFIBER_EDIT_MENU_GIF  = "bitmaps/Blank24.gif";
public static final String ALTEONBACKPORTFIBER_GRAPH_MENU_GIF  = "bitmaps/Blank24.gif";

public static final String  SLBTREEPANEL_INVERT_BUTTON_GIF =        "bitmaps/Invert24.gif";
public static final String  SLBTREEPANEL_EXPANDALL_BUTTON_GIF =     "bitmaps/ExpandAll24.gif";
public static final String  SLBTREEPANEL_COLLAPSEALL_BUTTON_GIF =   "bitmaps/CollapsAll24.gif";

public static final String  SLBTREEPANEL_REFRESH_BUTTON_GIF =       "bitmaps/Refresh24.gif";

public static final String  SLBTREEPANEL_PAUSE_BUTTON_GIF =         "bitmaps/Pause24.gif";

public static final String  SLBTREEPANEL_RESUME_BUTTON_GIF =        "bitmaps/Resume24.gif";

public static final String  SLBTREEPANEL_EXPORT_BUTTON_GIF =        "bitmaps/Export24.gif";
public static final String SUMMARYPANEL_CLEAR_BUTTON_GIF =   "bitmaps/Clear24.gif";

/**
 * Configure24.gif and Monitor24.gif are also used by the port menu entries, so changing either
 * file affects chassis and port menus together.
 */
public static final String CHASSIS_CONFIGURE_MENU_GIF  =     "bitmaps/Configure24.gif";

public static final String CHASSIS_MONITOR_MENU_GIF  =       "bitmaps/Monitor24.gif";

public static final String CHASSIS_APPLY_MENU_GIF =          "bitmaps/Apply24.gif";

public static final String CHASSIS_SAVEBACKUP_MENU_GIF =     "bitmaps/SaveBackup24.gif";

public static final String CHASSIS_SAVENOBACKUP_MENU_GIF =   "bitmaps/Save24.gif";

public static final String CHASSIS_REVERT_MENU_GIF =         "bitmaps/Revert24.gif";

public static final String CHASSIS_REVERTAPPLY_MENU_GIF =    "bitmaps/RevertApply24.gif";

public static final String CHASSIS_RESET_MENU_GIF =          "bitmaps/Reset24.gif";

public static final  String PORT_CONFIGURE_MENU_GIF =        "bitmaps/Configure24.gif";

public static final String PORT_MONITOR_MENU_GIF =           "bitmaps/Monitor24.gif";
public static final String PORT_ENABLE_MENU_GIF =            "bitmaps/Enable24.gif";
public static final String PORT_DISABLE_MENU_GIF =           "bitmaps/Disable24.gif";


public static final String  MGMTPORTFORM_RESET_BUTTON_GIF =  "bitmaps/ResetMgmtPort.gif";

public static final String  BWMEDITFORM_OPER_BUTTON_GIF =         "bitmaps/Email24.gif";

public static final String BGPPEERTABLE_INBOUND_BUTTON_GIF = "bitmaps/InBoundRouteMap24.gif";
public static final String BGPPEERTABLE_OUTBOUND_BUTTON_GIF = "bitmaps/OutBoundRouteMap24.gif";
public static final String ADDMEMBERSHIPTABLE_PORT_BUTTON_GIF = "bitmaps/AddPort24.gif";

public static final String DIALOGS8_REALSERVER_BUTTON_GIF =  "bitmaps/AddRealServer24.gif";

public static final String URLPATH_BUTTON_GIF =  "bitmaps/UrlPath24.gif";
public static final String VSERVERTABLE_VIRTUALSERVICE_BUTTON_GIF =  "bitmaps/AddVirtualService24.gif";

/**
 * AddFilter24.gif is shared with SLBSESSIONTABLE_FILTER_BUTTON_GIF.
 */
public static final String  DIALOGS8_FILTER_BUTTON_GIF =  "bitmaps/AddFilter24.gif";
public static final String EDITROUTEMAPSFORM_ROUTE_MAPS_BUTTON_GIF =  "bitmaps/AddRouteMap24.gif";

public static final String EDITSLBSYNCRONIZATION_BUTTON_GIF  = "bitmaps/Synchronize24.gif";
/**
 * AddVlan24.gif is referenced by four constants in this file. AddPort24.gif is shared between
 * ADDMEMBERSHIPTABLE_PORT_BUTTON_GIF and ADDPIPMEMBERTABLE_PORT_BUTTON_GIF.
 */
public static final String EDITSTGVLANTABLE_VLAN_BUTTON_GIF   = "bitmaps/AddVlan24.gif";
public static final String EDITSTGVLANTABLE_CONFIG_BUTTON_GIF =  "bitmaps/RestoreDefaults24.gif";
public static final String VRRPGROUPTABLE_CHANGE_BUTTON_GIF  =  "bitmaps/Backup24.gif";
public static final String REBOOTFORM_CANCEL_BUTTON_GIF        = "bitmaps/ResetRebootTimer24.gif";
public static final String CLEAR_FLASH_DUMP_BUTTON_GIF  =   "bitmaps/ClearFlashDump24.gif";

public final static String SLBSESSIONTABLE_FILTER_BUTTON_GIF = "bitmaps/AddFilter24.gif";

public static final String  ADDPIPMEMBERTABLE_PORT_BUTTON_GIF =  "bitmaps/AddPort24.gif";
public static final String  ADDPIPMEMBERTABLE_VLAN_BUTTON_GIF =  "bitmaps/AddVlan24.gif";
public static final String EDITPORTMIRRORVLANTABLE_VLAN_BUTTON_GIF =  "bitmaps/AddVlan24.gif";
public static final String DIALOGS21_0_1_0_CONFIG_VRRP_TRACKING_BROWSER_GIF =  "bitmaps/AddVlan24.gif";
public static final String EDITTFTP_START_GIF     =    "bitmaps/TFTP24.gif";
public static final String EDITTFTP_STOP_GIF =          "bitmaps/StopTftp24.gif";

/**
 * Open24.gif is also used by HEALTHSCRIPTINSERT_ADDOPEN_BUTTON_GIF.
 */
public static final String EDITTFTP_BROWSE_GIF =               "bitmaps/Open24.gif";

public static final String  TIMEPOLICYTABLE_MAPPING_BUTTON_GIF =   "bitmaps/Clock24.gif";
public static final String DIALOGS22_0_1_0_CONFIG_BWM_CONTRACT_GROUP_BROWSER_GIF =   "bitmaps/ContractGroup24.gif";
public static final String  DOMAINMAPPINGTABLE_MAPPING_GIF =   "bitmaps/Mapping24.gif";
public static final String HEALTHSCRIPTINSERT_ADDOPEN_BUTTON_GIF = "bitmaps/Open24.gif";
public static final String HEALTHSCRIPTINSERT_ADDSEND_BUTTON_GIF = "bitmaps/Send24.gif";
public static final String HEALTHSCRIPTINSERT_ADDEXPECT_BUTTON_GIF = "bitmaps/Expect24.gif";
public static final String HEALTHSCRIPTINSERT_ADDCLOSE_BUTTON_GIF = "bitmaps/AddClose24.gif";
public static final String HEALTHSCRIPTINSERT_ADDREMOVELAST_BUTTON_GIF = "bitmaps/Undo24.gif";


public static final String HEALTHSCRIPTINSERT22_0_1_0__ADDBSEND_BUTTON_GIF  = "bitmaps/BinarySend24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDNSEND_BUTTON_GIF   = "bitmaps/AdditionalBinarySend24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDBEXPECT_BUTTON_GIF = "bitmaps/BinaryExpect24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDNEXPECT_BUTTON_GIF = "bitmaps/AdditionalBinaryExpect24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDOFFSET_BUTTON_GIF  = "bitmaps/Offset24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDDEPTH_BUTTON_GIF   = "bitmaps/Depth24.gif";
public static final String HEALTHSCRIPTINSERT22_0_1_0_ADDWAIT_BUTTON_GIF    = "bitmaps/Wait24.gif";



public static final String DIALOGS22_0_1_0_GSLBRULE_BUTTON_GIF             = "bitmaps/Rule24.gif";

  /**
   * From here on, values are keys into this bundle's contents, not display text. Each must match a
   * contents entry exactly, including the space and number, or getString throws
   * MissingResourceException at the point of use.
   */
  public final static String BACKUPGROUP_NAME="BackupGroup 1";
  public final static String BACKUPSERVER_NAME="BackupServer 1";

  public final static String EDITFILTERL7DENYTABLE_URL_BUTTON="EditFilterL7DenyTable 1";

  public final static String EDITFILTERL7DENYTABLE_URL_BUTTON_ACTION="EditFilterL7DenyTable 2";

  public final static String EDITFILTERL7DENYTABLE_BROWSE_TITLE="EditFilterL7DenyTable 3";

  public final static String EDITFILTERL7DENYTABLE_BROWSE_TAB_TITLE="EditFilterL7DenyTable 4";

  public final static String EDITFILTERL7DENYTABLE_DENY="EditFilterL7DenyTable 5";

  public final static String EDITFILTERL7DENYTABLE_BROWSE_HELP="EditFilterL7DenyTable 6";

  public final static String EDITFILTERL7DENYTABLE_BROWSE_HELP_WSM="EditFilterL7DenyTable 7";
  public final static String EDITSTGVLANTABLE_VLAN_BUTTON="EditStgVlanTable 1";

  public final static String EDITSTGVLANTABLE_VLAN_BUTTON_ACTION="EditStgVlanTable 2";

  public final static String EDITSTGVLANTABLE_CONFIG_BUTTON="EditStgVlanTable 3";

  public final static String EDITSTGVLANTABLE_CONFIG_BUTTON_ACTION="EditStgVlanTable 4";

  public final static String EDITSTGVLANTABLE_BROWSE_TITLE="EditStgVlanTable 5";

  public final static String EDITSTGVLANTABLE_BROWSE_TAB_TITLE="EditStgVlanTable 6";
  public final static String EDITSTGVLANTABLE_BROWSE_HELP="EditStgVlanTable 7";

  public final static String EDITSTGVLANTABLE_BROWSE_HELP_WSM="EditStgVlanTable 8";
  public final static String EDITSTGVLANTABLE_DEFAULTOPER_MSG="EditStgVlanTable 9";

  public final static String EDITTFTP_TRANSFER_BUTTON="EditTftp 1";

  public final static String EDITTFTP_TRANSFER_BUTTON_ACTION="EditTftp 2";

  public final static String EDITTFTP_TRANSFER_DIALOG_TITLE="EditTftp 3";

  public final static String EDITTFTP_TRANSFER_MSG="EditTftp 4";

  /**
   * EDITTFTP_SUCCESS_RESPONSE ("EditTftp 5") and EDITTFTP_SUCCESSFUL_RESPONSE ("EditTftp 11") are
   * separate keys despite the similar field names.
   */
  public final static String EDITTFTP_SUCCESS_RESPONSE="EditTftp 5";

    public final static String EDITTFTP_STATUS_MSG_SUCCESS="EditTftp 6";

    public final static String EDITTFTP_STATUS_MSG_FAILED="EditTftp 7";

    public final static String   EDITTFTP_IMG ="EditTftp 8";
  public final static String        EDITTFTP_CFG ="EditTftp 9";

  public final static String        EDITTFTP_DUMP ="EditTftp 10";

  public final static String        EDITTFTP_SUCCESSFUL_RESPONSE = "EditTftp 11";

    public final static String EDITTFTP_START_TIP =       "EditTftp 12";

    public final static String    EDITTFTP_STOP_TIP =     "EditTftp 13";

    public final static String   EDITTFTP_RUNNING_STATE =  "EditTftp 14";

    public final static String   EDITTFTP_NOTRUNNING_STATE = "EditTftp 15";

    public final static String EDITTFTP_STATUS_LABEL =      "EditTftp 16";

    public final static String EDITTFTP_CHECKBOX_LABEL =  "EditTftp 17";

  public final static String    EDITTFTP_CHECKBOX_TIP =      "EditTftp 18";

  public final static String    EDITTFTP_ROOT_LABEL =          "EditTftp 19";

  public final static String    EDITTFTP_BROWSE_TIP = "EditTftp 20";

  public final static String    EDITTFTP_FILEDIALOG_TITLE =  "EditTftp 21";
    public final static String EDITTFTP_LOCAL_SERVER_TITLE =  "EditTftp 22";

  public final static String    FILTERINSERT_LOW_ABOVE_HIGH_ERROR="FilterInsert 1";

  public final static String    FILTERINSERT_HIGH_BELOW_LOW_ERROR="FilterInsert 2";

  public final static String    FILTERINSERT_DEST_LOW_ABOVE_HIGH_ERROR="FilterInsert 3";

  public final static String    FILTERINSERT_DEST_HIGH_BELOW_LOW_ERROR="FilterInsert 4";

  public final static String    FILTERINSERT_BADVALUE1_FORMAT="FilterInsert 5";

  public final static String    FILTERINSERT_BADVALUE2_FORMAT="FilterInsert 6";

  public final static String   FILTERINSERTBWM_BROWSE_HELP="FilterInsertBWM 1";
  public final static String   FILTERINSERTBWM_BROWSE_HELP_WSM="FilterInsertBWM 2";

  public final static String   FILTERINSERTBWM_BROWSE_TITLE="FilterInsertBWM 3";

  public final static String   FILTERINSERTBWM_BROWSE_TAB_TITLE="FilterInsertBWM 4";

  public final static String   GATEWAYVLANINSERT_BROWSE_HELP="GatewayVlanInsert 1";

  public final static String   GATEWAYVLANINSERT_BROWSE_HELP_WSM="GatewayVlanInsert 2";

  public final static String   GATEWAYVLANINSERT_BROWSE_TITLE="GatewayVlanInsert 3";

  public final static String  GATEWAYVLANINSERT_BROWSE_TAB_TITLE="GatewayVlanInsert 4";

  /**
   * The key prefix here is "GatewayVlanInsertTable", not "GatewayVlanTable", so search by the key
   * string when tracing these fields.
   */
  public final static String  GATEWAYVLANTABLE_ERROR_1="GatewayVlanInsertTable 1";
  public final static String  GATEWAYVLANTABLE_ERROR_2="GatewayVlanInsertTable 2";

  public final static String MIBVARIABLEFORMAT_MBPS_FORMAT="MibVariableFormat 1";
  public final static String MIBVARIABLEFORMAT_KBPS_FORMAT="MibVariableFormat 2";
  public final static String MIBVARIABLEFORMAT_SEC_FORMAT="MibVariableFormat 3";
  public final static String MIBVARIABLEFORMAT_NONE="MibVariableFormat 4";

  /**
   * No constant in this file uses "MibVariableFormat 5" or "MibVariableFormat 6". Numbers within a
   * group need not be contiguous, but a new key must not reuse a number already taken in the same
   * group.
   */
  public final static String MIBVARIABLEFORMAT_ANY="MibVariableFormat 7";
  public final static String MIBVARIABLEFORMAT_IFINDEX_IP="MibVariableFormat 8";

  public final static String MIBVARIABLEFORMAT_IFINDEX_PORT="MibVariableFormat 9";

  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_FORMAT="MibVariableFormat 10";

  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_CHOICE1="MibVariableFormat 11";

  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_CHOICE2="MibVariableFormat 12";

  public final static String MIBVARIABLEFORMAT_OSPFPROCESSUPTIME_CHOICE3="MibVariableFormat 13";

  public final static String MIBVARIABLEFORMAT_IFINDEX_MGMTPORT="MibVariableFormat 14";

  public final static String OSPFINSERTFORM_IFAREA_BROWSE_HELP="OspfInsertForm 1";

  public final static String OSPFINSERTFORM_IFAREA_BROWSE_HELP_WSM="OspfInsertForm 2";
    public final static String OSPFINSERTFORM_IFAREA_BROWSE_TITLE="OspfInsertForm 3";

    public final static String OSPFINSERTFORM_IFAREA_BROWSE_TAB_TITLE="OspfInsertForm 4";

    public final static String OSPFINSERTFORM_IFIPADDR_BROWSE_HELP="OspfInsertForm 5";

    public final static String OSPFINSERTFORM_IFIPADDR_BROWSE_HELP_WSM="OspfInsertForm 6";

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
  public final static String OSPFINSERTFORM_SNMP_ERROR="OspfInsertForm 21";

  public final static String OSPFINSERTFORM_IMPORTEXTERN_ERR_1="OspfInsertForm 22";

  public final static String OSPFINSERTFORM_IMPORTEXTERN_ERR_2="OspfInsertForm 23";

  public final static String OSPFINSERTFORM_VIRTIF_ERR_1="OspfInsertForm 24";

  public final static String OSPFINSERTFORM_VIRTIF_ERR_2="OspfInsertForm 25";

  public final static String OSPFINSERTFORM_VIRTIF_ERR_3="OspfInsertForm 26";

  public final static String OSPFINSERTFORM_VIRTIF_ERR_4="OspfInsertForm 27";

  public final static String OSPFINSERTFORM_AREAAGG_ERR_1="OspfInsertForm 28";

  public final static String OSPFINSERTFORM_AREAAGG_ERR_2="OspfInsertForm 29";

    public final static String OSPFINSERTFORM_IFAREAID_BADVALUE_ERR="OspfInsertForm 30";

  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_1="OspfInsertForm 31";
  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_2="OspfInsertForm 32";
  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_3="OspfInsertForm 33";
  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_4="OspfInsertForm 34";

  public final static String OSPFINSERTFORM_IFAREAID_NOSUCHNAME_ERR_5="OspfInsertForm 35";

  public final static String OSPFINSERTFORM_HOST_GENERR_1="OspfInsertForm 36";

  public final static String OSPFINSERTFORM_HOST_GENERR_2="OspfInsertForm 37";

  /**
   * The _3 suffix in the field name does not follow the key numbering. This key is 38, numbered
   * after the HOST_GENERR keys, so field suffixes cannot be used to guess key numbers.
   */
  public final static String OSPFINSERTFORM_AREAAGG_ERR_3="OspfInsertForm 38";
  /**
   * Numbering restarts at 1 for each group. A number only has to be unique within its prefix,
   * because the prefix is part of the key.
   */
  public final static String  OSPFTABLE_BADVALUE="OspfTable 1";

  public final static String OSPFTABLE_SNMP_ERROR="OspfTable 2";

  public final static String OSPFTABLE_AREABB_ERROR_1="OspfTable 3";

  public final static String OSPFTABLE_AREABB_ERROR_2="OspfTable 4";

  public final static String OSPFTABLE_AREABB_ERROR_3="OspfTable 5";

  public final static String OSPFTABLE_AREABB_ERROR_4="OspfTable 6";
}
