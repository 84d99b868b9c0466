/*
 * Supplies the program's user-visible strings as a ListResourceBundle, pairing each public key
 * constant with its default English text in one shared contents table. Callers look a string up by
 * key through the bundle named by RESOURCE_NAME. Some values are plain fragments meant to be
 * joined. Others are patterns with numbered {n} placeholders in java.text.MessageFormat style.
 */
package com.ixrolio.fswitch.wizard.resources;

import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle {
/**
 * Matches the fully qualified class name, which is the base name ResourceBundle.getBundle needs to
 * find this class; locale variants would add a suffix such as _fr to it.
 */
public final static String RESOURCE_NAME = "com.ixrolio.fswitch.wizard.resources.Resources";

//---------------- DataObject Resources ----------------//
public final static String DATAOBJECT_EQUALS           = "DATAOBJECT 1";
public final static String DATAOBJECT_LIST_SEPERATOR   = "DATAOBJECT 2";

//---------------- SnmpProvider Resources ----------------//
public final static String SNMP_PROVIDER_ERR1          = "SNMP_PROVIDER 1";

//---------------- Vlan Resources ----------------//
public final static String VLAN_VLAN_START             = "VLAN 1";
public final static String VLAN_CLOSE_PAREN            = "VLAN 2";
public final static String VLAN_PORTS                  = "VLAN 3";
public final static String VLAN_SPACE                  = "VLAN 4";
/**
 * Takes four arguments: with 10, "Office", "active" and "1 2" it yields "VLAN 10:" followed by
 * tab-indented Name, State and Ports lines.
 */
public final static String VLAN_TOSTRING_FORMAT        = "VLAN 5";

//---------------- DeviceConfig Resources ----------------//
public final static String DEVICECONFIG_CONFIGURED       = "DeviceConfig 1";
public final static String DEVICECONFIG_ADDED            = "DeviceConfig 2";
public final static String DEVICECONFIG_MODIFIED         = "DeviceConfig 3";
public final static String DEVICECONFIG_DELETED          = "DeviceConfig 4";
/**
 * Puts a newline after each of the four arguments; the Added, Modified and Deleted headers also
 * begin with a newline, so those sections are set apart by a blank line.
 */
public final static String DEVICECONFIG_SUMMARY_FORMAT   = "DeviceConfig 5";
public final static String DEVICECONFIG_THREADNAME       = "DeviceConfig 6";

//---------------- GenericObject Resources ----------------//
public final static String GENERICOBJECT_FORMAT     = "GenericObject 1";

//---------------- SnmpProvider Resources ----------------//
public final static String SNMPPROVIDER_DATFILE          = "SnmpProvider 1";
/**
 * Key lookup is case-sensitive, so "SnmpProvider 1" does not clash with "SNMP_PROVIDER 1"; every
 * key in contents must still be distinct.
 */
public final static String SNMPPROVIDER_RESPONSE_ERROR   = "SnmpProvider 2";
public final static String SNMPPROVIDER_SETDATA_FAILED   = "SnmpProvider 3";

//---------------- ConfigTable Resources ----------------//
public final static String CONFIGTABLE_INVALID_FORMAT    = "ConfigTable 1";
/**
 * Unlike the length pattern above it, which fills {0} and {1} (expected 4, found 3 gives "Invalid
 * instance length: expected 4 found 3."), this value has no placeholders and ends in a space,
 * ready to have the row instance appended.
 */
public final static String CONFIGTABLE_INVALID_ROW       = "ConfigTable 2";
public final static String CONFIGTABLE_DELIMITER         = "ConfigTable 3";
public final static String CONFIGTABLE_TABLEFULL_ERR     = "ConfigTable 4";


  /**
   * ListResourceBundle calls this when it first needs a lookup and loads each row, a String key
   * and then its value, into its own table.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  // NOTE: The value strings can be modified as necessary--the keys can NOT.
  static final Object[][] contents = {

    {DATAOBJECT_EQUALS                 , " = "},
    {DATAOBJECT_LIST_SEPERATOR         , ","   },

    {SNMP_PROVIDER_ERR1                , "The number of Keys and Instances are not the same"},

    {VLAN_VLAN_START                   , " (VLAN "},
    {VLAN_CLOSE_PAREN                  , ") "      },
    {VLAN_PORTS                        , "Ports: " },
    {VLAN_SPACE                        , " "       },
    {VLAN_TOSTRING_FORMAT              , "VLAN {0}:\n\tName: {1}\n\tState: {2}\n\tPorts: {3}"},

    {DEVICECONFIG_CONFIGURED           , "Configured:\n"  },
    {DEVICECONFIG_ADDED                , "\nAdded:\n"    },
    {DEVICECONFIG_MODIFIED             , "\nModified:\n" },
    {DEVICECONFIG_DELETED              , "\nDeleted:\n"  },
    {DEVICECONFIG_SUMMARY_FORMAT       , "{0}\n{1}\n{2}\n{3}\n"},
    {DEVICECONFIG_THREADNAME           , "Retrieval Thread"},

    {GENERICOBJECT_FORMAT              , "{0}: {1}"      },

    {SNMPPROVIDER_DATFILE              , "datFileName: "               },
    {SNMPPROVIDER_RESPONSE_ERROR       , "RetrieveData Response Failed."  },
    {SNMPPROVIDER_SETDATA_FAILED       , "SetData Response Failed."    },

    {CONFIGTABLE_INVALID_FORMAT        , "Invalid instance length: expected {0} found {1}."},
    {CONFIGTABLE_INVALID_ROW           , "Invalid row instance: "},
    {CONFIGTABLE_DELIMITER             , "."                      },
    {CONFIGTABLE_TABLEFULL_ERR         , "Table Full, can't add another row" },
       
  };

}
