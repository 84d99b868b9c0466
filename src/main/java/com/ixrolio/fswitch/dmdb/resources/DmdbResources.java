/*
 * Groups constants for the dmdb package into two kinds: plain names used directly, and keys into
 * this bundle's contents table. The plain names are logger names, preference names and the
 * EMSEDITTABLE_SET_BUTTON_GIF image path. The keyed values are English UI text, an image path and
 * patterns with {0} or {1} placeholders. Only the keyed constants have rows in contents, so asking
 * the bundle for a logger or preference name raises MissingResourceException. getContents exposes
 * the table to ListResourceBundle for getString lookups.
 */
package com.ixrolio.fswitch.dmdb.resources;

import java.util.ListResourceBundle;

/**
 * Loaded through ResourceBundle.getBundle(RESOURCE_NAME). Its lookups come only from the rows that
 * getContents returns.
 */
public class DmdbResources extends ListResourceBundle
{
	/**
	 * Equals this class's fully qualified name, which is what getBundle needs in order to find
	 * this class as the base bundle.
	 */
	public static final String RESOURCE_NAME                   = "com.ixrolio.fswitch.dmdb.resources.DmdbResources";
	
	// logger names and preference names
	public static final String DMID_LOGGER                   = "com.ixrolio.fswitch.dmdb.DmId";
	/**
	 * If these names are passed to java.util.logging's Logger.getLogger, their dotted form makes
	 * them children of the com.ixrolio.fswitch.dmdb logger, so they inherit its level unless they
	 * set their own.
	 */
	public static final String KEY_LOGGER                   = "com.ixrolio.fswitch.dmdb.Key";
	public static final String DMUTIL_LOGGER                   = "com.ixrolio.fswitch.dmdb.DmUtil";
	/**
	 * The preference names have no contents rows. They are meant to be used as they stand, not
	 * looked up in this bundle.
	 */
	public static final String LEVELS_PREF                   = "Levels";
	public static final String LEVEL_PREF                   = "Level";
	public static final String HANDLER_PREF                   = "Handler";
	public static final String LOGGER_PREF                   = "Logger";
	public static final String LOCATIONX_PREF                   = "LocationX";
	public static final String LOCATIONY_PREF                   = "LocationY";
	public static final String WIDTH_PREF                   = "Width";
	public static final String HEIGHT_PREF                   = "Height";
	public static final String COLUMN1_PREF                   = "Column 1";
	public static final String COLUMN2_PREF                   = "Column 2";
	
	// EMSEditTable
	public static final String EMSEDITTABLE_SET_BUTTON_GIF = "bitmaps/Set24.gif";
	public static final String EMSEDITTABLE_SET_BUTTON_TOOLTIP = "EMSEditTable 1";
	/**
	 * This is a separate key from the tooltip, which is why the tooltip can read "Set" while this
	 * value is the lowercase "set".
	 */
	public static final String EMSEDITTABLE_SET_BUTTON_ACTION = "EMSEditTable 2";
	public static final String EMSEDITTABLE_MODIFY_BUTTON_TOOLTIP = "EMSEditTable 3";
	public static final String EMSEDITTABLE_MODIFY_BUTTON_ACTION = "EMSEditTable 4";
	public static final String EMSEDITTABLE_INSERT_FAILED = "EMSEditTable 5";
	/**
	 * Joined in the order 1, 2, 3, these three fragments form one prompt. FINISH_EDIT1 ends with
	 * "\n\n", which leaves a blank line after the question, and FINISH_EDIT2 ends with " \n"
	 * before "to end cell editing.)".
	 */
	public static final String EMSEDITTABLE_FINISH_EDIT1 = "EMSEditTable 6";
	public static final String EMSEDITTABLE_FINISH_EDIT2 ="EMSEditTable 7";
	public static final String EMSEDITTABLE_FINISH_EDIT3 ="EMSEditTable 8";
	public static final String EMSEDITTABLE_FINISH_EDIT_TITLE = "EMSEditTable 9";
	/**
	 * This value is a MessageFormat-style pattern. Formatted with "noSuchName" as the argument, it
	 * yields "snmpvarbind error noSuchName".
	 */
	public static final String EMSEDITTABLE_SNMPVARBIND_ERROR_FORMAT = "EMSEditTable 10";
	/**
	 * The pattern begins with a space. Formatting it with "T" gives " T, table is full".
	 */
	public static final String EMSEDITTABLE_FULL_FORMAT = "EMSEditTable 12";
	public static final String EMSEDITTABLE_STOPPED_FORMAT = "EMSEditTable 13";
	public static final String EMSEDITTABLE_APPLY_FAILED_WSM = "EMSEditTable 14";
	public static final String EMSEDITTABLE_APPLY_FAILED = "EMSEditTable 15";
	/**
	 * Formatting this pattern with "A" and "B" gives "A - B".
	 */
	public static final String EMSEDITTABLE_SEP_FORMAT = "EMSEditTable 16";
	public static final String EMSEDITTABLE_INSERTED = "EMSEditTable 17";
	/**
	 * Unlike EMSEDITTABLE_SET_BUTTON_GIF, which is the image path itself, this is a key. The path
	 * "bitmaps/Edit24.gif" is obtained only by looking it up in the bundle.
	 */
	public static final String EMSEDITTABLE_MODIFY_BUTTON_GIF = "EMSEditTable 18";
	public static final String EMSEDITTABLE_EXPORT_DIALOG_TITLE = "EMSEditTable 19";
	
	// LoggerDialog
	public static final String LOGGERDIALOG_LEVEL_10 = "LoggerDialog 1";		
	public static final String LOGGERDIALOG_MANAGER = "LoggerDialog 2";
	public static final String LOGGERDIALOG_REFRESH_BUTTON = "LoggerDialog 3";
	/**
	 * The button text and its action key map to the same words, but they stay separate keys so
	 * either can change alone.
	 */
	public static final String LOGGERDIALOG_REFRESH_BUTTON_ACTION = "LoggerDialog 4";
	public static final String LOGGERDIALOG_LOAD_BUTTON = "LoggerDialog 5";
	public static final String LOGGERDIALOG_LOAD_BUTTON_ACTION = "LoggerDialog 6";
	public static final String LOGGERDIALOG_SAVE_BUTTON = "LoggerDialog 7";
	public static final String LOGGERDIALOG_SAVE_BUTTON_ACTION = "LoggerDialog 8";
	public static final String LOGGERDIALOG_CLOSE_BUTTON = "LoggerDialog 9";
	public static final String LOGGERDIALOG_CLOSE_BUTTON_ACTION = "LoggerDialog 10";
	
	// LoggerTreeTableModel
	public static final String LOGGERTREETABLEMODEL_COL_1 = "LoggerTreeTableModel 1";
	public static final String LOGGERTREETABLEMODEL_COL_2 = "LoggerTreeTableModel 2";
	
	// DmId/SnmpAgent
	public static final String DMID_UNSUPPORTED_DEVICE = "DmId 1";
	public static final String DMID_SMART_BLADE_ERROR = "DmId 2";
	public static final String DMID_SMART_BLADE_NOINFO = "DmId 3";
	public static final String DMID_SMART_BLADE_WRITE_COMM_ERR = "DmId 4";
	public static final String DMID_SMART_BLADE_WRITE_COMM_NONE = "DmId 5";
	/**
	 * The WebOS message fragments are built to be joined, with a version string placed between
	 * them. For example, MSG_1 + "x" + MSG_2 gives "This switch is running WebOS version x.\n".
	 * MSG_1a (key "DmId 25") and MSG_1b (key "DmId 26") are alternative opening sentences that
	 * also end with a space.
	 */
	public static final String DMID_WEBOS_MSG_1 = "DmId 6";
	public static final String DMID_WEBOS_MSG_2 = "DmId 7";
	public static final String DMID_WEBOS_MSG_3 = "DmId 8";
	public static final String DMID_WEBOS_MSG_4 = "DmId 9";
	public static final String DMID_WEBOS_MSG_5 = "DmId 10";
	public static final String DMID_WEBOS_MSG_6 = "DmId 11";
	public static final String DMID_WEBOS_MSG_7 = "DmId 12";
	public static final String DMID_WEBOS_MSG_TITLE = "DmId 13";
	public static final String DMID_UNKNOWN_TYPE = "DmId 14";
	public static final String DMID_TIMEOUT = "DmId 15";
	public static final String DMID_TIMEOUT_MSG = "DmId 16";
	public static final String DMID_NOSUCHNAME = "DmId 17";
	public static final String DMID_NOSUCHNAME_MSG = "DmId 18";
	public static final String DMID_EMPTY_VERSION = "DmId 19";
	public static final String DMID_IMAGE_CORRUPT = "DmId 20";
	public static final String DMID_ALT_IMAGE_CORRUPT = "DmId 21";
	/**
	 * The text ends with "version ", and DMID_UPGRADE_MSG starts with " .\n", so a version string
	 * fits between the two. The Cheetah key works the same way.
	 */
	public static final String DMID_TIGON_SUPPORTED_VERSIONS = "DmId 22";
	public static final String DMID_UPGRADE_MSG = "DmId 23";
	public static final String DMID_CHEETAH_SUPPORTED_VERSIONS = "DmId 24";
	public static final String DMID_WEBOS_MSG_1a = "DmId 25";
	public static final String DMID_WEBOS_MSG_1b = "DmId 26";
	
	/**
	 * Formatting this pattern with "abc" gives "Error: Invalid number ( abc ) specified for key in
	 * XML file".
	 */
	public static final String KEY_ERROR_FORMAT = "Key 1";
	
	// DmUtil
	public static final String DMUTIL_MENU_NOT_EXIST = "DmUtil 1";
	public static final String DMUTIL_MENUITEM_NOT_EXIST = "DmUtil 2";
	public static final String DMUTIL_ERROR_FORMAT = "DmUtil 3";

    /**
     * The trailing commas after the DMID_TIMEOUT_MSG value and after the last row are legal Java
     * array-initializer syntax and add no element. Row order does not affect lookup, and every key
     * and value must be non-null.
     */
    static final Object[][] contents = 
    {
    	// EMSEditTable
    	{EMSEDITTABLE_SET_BUTTON_TOOLTIP,"Set"},
    	{EMSEDITTABLE_SET_BUTTON_ACTION,"set"},
    	{EMSEDITTABLE_MODIFY_BUTTON_TOOLTIP,"Modify..."},
    	{EMSEDITTABLE_MODIFY_BUTTON_ACTION,"Modify"},
    	{EMSEDITTABLE_MODIFY_BUTTON_GIF,"bitmaps/Edit24.gif"},
    	{EMSEDITTABLE_INSERT_FAILED,"Row insert Failed.  Possible causes are:\n1) Table is limited in size.\n2) All default values were used."},
    	{EMSEDITTABLE_FINISH_EDIT1,"Are you finished editing the cell?\n\n"},
    	{EMSEDITTABLE_FINISH_EDIT2,"(For future reference, hit carriage return or select another cell \n"},
    	{EMSEDITTABLE_FINISH_EDIT3,"to end cell editing.)"},
    	{EMSEDITTABLE_FINISH_EDIT_TITLE,"Ambigious cell state"},
    	{EMSEDITTABLE_SNMPVARBIND_ERROR_FORMAT,"snmpvarbind error {0}"},
    	{EMSEDITTABLE_FULL_FORMAT," {0}, table is full"},
    	{EMSEDITTABLE_STOPPED_FORMAT,"Stopped. {0}"},
    	{EMSEDITTABLE_APPLY_FAILED_WSM,"Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    	{EMSEDITTABLE_APPLY_FAILED,"Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes."},
    	{EMSEDITTABLE_SEP_FORMAT,"{0} - {1}"},
    	{EMSEDITTABLE_INSERTED,"inserted."},
    	{EMSEDITTABLE_EXPORT_DIALOG_TITLE,"Export Table Data to a File"},
    	
    	// LoggerDialog
    	{LOGGERDIALOG_LEVEL_10,"Use Parent"},
		{LOGGERDIALOG_MANAGER,"Logger Manager"},
		{LOGGERDIALOG_REFRESH_BUTTON,"Refresh"},
		{LOGGERDIALOG_REFRESH_BUTTON_ACTION,"Refresh"},
		{LOGGERDIALOG_LOAD_BUTTON,"Load Preferences"},
		{LOGGERDIALOG_LOAD_BUTTON_ACTION,"Load Preferences"},
		{LOGGERDIALOG_SAVE_BUTTON,"Save Preferences"},
		{LOGGERDIALOG_SAVE_BUTTON_ACTION,"Save Preferences"},
		{LOGGERDIALOG_CLOSE_BUTTON,"Close"},
		{LOGGERDIALOG_CLOSE_BUTTON_ACTION,"Close"},
		
		// LoggerTreeTableModel
		{LOGGERTREETABLEMODEL_COL_1,"Logger"},
		{LOGGERTREETABLEMODEL_COL_2,"Level"},
		
		// DmId/SnmpAgent
		{DMID_UNSUPPORTED_DEVICE,"Unsupported device: "},
		{DMID_SMART_BLADE_ERROR,"Error getting Smart Blade table"},
		{DMID_SMART_BLADE_NOINFO,"Unable to retrieve smart blade information. \n"},
		{DMID_SMART_BLADE_WRITE_COMM_ERR,"Error getting Smart Blade write community string"},
		{DMID_SMART_BLADE_WRITE_COMM_NONE,"Unable to retrieve smart blade write community string. \n"},
		{DMID_WEBOS_MSG_1,"This switch is running WebOS version "},
		{DMID_WEBOS_MSG_1a,"This switch is running Alteon OS version "},
		{DMID_WEBOS_MSG_1b,"This switch is running OS version "},
		{DMID_WEBOS_MSG_2,".\n"},
		{DMID_WEBOS_MSG_3,"There are known issues with this version's SNMP agent.\n"},
		{DMID_WEBOS_MSG_4,"It is possible that this program may cause the switch to behave in an unpredictable manner.\n"},
		{DMID_WEBOS_MSG_5,"Please upgrade to a later patch equal to or greater than "},
		{DMID_WEBOS_MSG_6,".\n\n"},
		{DMID_WEBOS_MSG_7,"Would you like to continue?"},
		{DMID_WEBOS_MSG_TITLE,"Warning"},
		{DMID_UNKNOWN_TYPE,"Unknown Node Type"},
		{DMID_TIMEOUT,"Timeout"},
		{DMID_TIMEOUT_MSG,"Timed out.  This could be due to:\n1. No route to device.\n2. Network is busy.\n3. Invalid community string.\n4. EMS IP Address is not allowed to manage the switch.",},
		{DMID_NOSUCHNAME,"noSuchName"},
		{DMID_NOSUCHNAME_MSG,"Null response; incorrect read community?"},
		{DMID_EMPTY_VERSION,"empty"},
		{DMID_IMAGE_CORRUPT,"Image for Next Reset was found to be corrupt, switch has switched to other image."},
		{DMID_ALT_IMAGE_CORRUPT,"Alternate Image was found to be corrupt, switch has switched to boot image.\nLoad a valid Image."},
		{DMID_TIGON_SUPPORTED_VERSIONS,"Switch versions prior to 8.3.22.3 are unsupported.\nThis switch is currently running version "},
		{DMID_UPGRADE_MSG," .\nPlease consider upgrading your switch software now."},
		{DMID_CHEETAH_SUPPORTED_VERSIONS,"Switch versions prior to 1.0 are unsupported.\nThis switch is currently running version "},
		
		{KEY_ERROR_FORMAT,"Error: Invalid number ( {0} ) specified for key in XML file"},
		
		// DmUtil
		{DMUTIL_MENU_NOT_EXIST,"<Menu> does not exist"},
		{DMUTIL_MENUITEM_NOT_EXIST,"<MenuItem> does not exist"},
		{DMUTIL_ERROR_FORMAT,"Error: {0} is not a valid element within a EnableConstraint element."},
    };
	
    /**
     * Returns the static array itself rather than a copy, so writes into the returned rows would
     * alter the table shared by all instances.
     */
    public Object[][] getContents() {
        return contents;
    }
}
