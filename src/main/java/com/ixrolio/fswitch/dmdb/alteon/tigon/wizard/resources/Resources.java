/*
 * Supplies the default English text for the wizard's IP interface dialog and its port, trunk,
 * service and VLAN chooser dialogs as a ListResourceBundle. Each public constant is a lookup key,
 * and the contents table pairs each key with its value. getContents hands that table to
 * ListResourceBundle, which then answers getString and getObject calls for keys. Callers pass
 * RESOURCE_NAME to ResourceBundle.getBundle and look entries up by these constants. The OK, CANCEL
 * and BROWSE rows use literal keys with no constant, and one value is a Dimension rather than a
 * String.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * This class contains all of the constants containing keys to Alteon
 * Tigon-specific wizard strings, together with the default key/value
 * contents of this resource bundle.
 */
public class Resources extends ListResourceBundle
{

	// public constants
	public static final String RESOURCE_NAME                         = "com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources.Resources";
	/**
	 * Lookup matches the quoted key string, not the constant's name. Because the contents rows
	 * reuse the constants, changing a key string here changes both sides together. Any
	 * locale-specific variant of this bundle must still use the same key strings.
	 */
	public static final String IP_INTERAFCE_DIALOG_TITLE	         = "IpInterfaceDialog_1";	
	public static final String IP_INTERAFCE_DIALOG_COMPUTE           = "IpInterfaceDialog_2";
	public static final String IP_INTERAFCE_DIALOG_MESSAGE 			 = "IpInterfaceDialog_3";
	/**
	 * This key maps to a Dimension(315, 80) rather than text. It must be read with getObject and
	 * cast, because ResourceBundle.getString throws ClassCastException when the value is not a
	 * String.
	 */
	public static final String IP_INTERAFCE_DIALOG_MESSAGE_PREFERRED_SIZE = "IpInterfaceDialog_4";
	public static final String IP_INTERAFCE_DIALOG_TITLED_BORDER     = "IpInterfaceDialog_5";
	public static final String IP_INTERAFCE_DIALOG_ENTERPRISE_SERVER = "IpInterfaceDialog_6";
	public static final String IP_INTERAFCE_DIALOG_VLAN_LABEL 		 = "IpInterfaceDialog_7";
	public static final String IP_INTERAFCE_DIALOG_VLAN_TOOLTIP      = "IpInterfaceDialog_8";
	public static final String IP_INTERAFCE_DIALOG_IP_LABEL 	     = "IpInterfaceDialog_9";
	public static final String IP_INTERAFCE_DIALOG_IP_TOOLTIP 		 = "IpInterfaceDialog_10";
	public static final String IP_INTERAFCE_DIALOG_SUBNET_LABEL 	 = "IpInterfaceDialog_11";
	public static final String IP_INTERAFCE_DIALOG_SUBNET_TOOLTIP    = "IpInterfaceDialog_12";
	public static final String IP_INTERAFCE_DIALOG_GATEWAY_LABEL 	 = "IpInterfaceDialog_13";
	public static final String IP_INTERAFCE_DIALOG_GATEWAY_TOOLTIP 	 = "IpInterfaceDialog_14";
	public static final String IP_INTERAFCE_DIALOG_BAD_VLAN_ERR_MSG	 = "IpInterfaceDialog_15"; 
	public static final String IP_INTERAFCE_DIALOG_DATA_ENTRY_ERROR  = "IpInterfaceDialog_16";
	public static final String IP_INTERAFCE_DIALOG_BAD_IP_ERR_MSG	 = "IpInterfaceDialog_17";
	public static final String IP_INTERAFCE_DIALOG_BAD_SUBNET_ERR_MSG = "IpInterfaceDialog_18";
	public static final String IP_INTERAFCE_DIALOG_BAD_GATEWAY_ERR_MSG = "IpInterfaceDialog_19";
	/**
	 * From here the keys use a space, as in "IpInterfaceDialog 20", instead of an underscore. Keys
	 * are compared exactly, so "IpInterfaceDialog 20" and "IpInterfaceDialog_20" would be two
	 * different entries. Going through the constant avoids a mismatch.
	 */
	public static final String IPINTERFACEDIALOG_ISP1                = "IpInterfaceDialog 20";
	public static final String IPINTERFACEDIALOG_ISP2			     = "IpInterfaceDialog 21";
	public static final String IPINTERFACEDIALOG_CLIENTPORTVLAN      = "IpInterfaceDialog 22";
	public static final String IPINTERFACEDIALOG_SERVERPORTVLAN      = "IpInterfaceDialog 23";
	public static final String IPINTERFACEDIALOG_DIALOGMSG           = "IpInterfaceDialog 24";

	/**
	 * The single and multiple variants are separate keys, giving "Select a Port" and "Select
	 * Ports", so each title can be changed on its own.
	 */
	public static final String PORT_CHOOSER_DIALOG_TITLE_SINGLE      = "PortChooserDialog_1";
	public static final String PORT_CHOOSER_DIALOG_TITLE_MULTIPLE    = "PortChooserDialog_2";
	public static final String PORT_CHOOSER_DIALOG_PORT_TABLE_HEADING = "PortChooserDialog_3";
	public static final String PORT_CHOOSER_DIALOG_NAME_TABLE_HEADING = "PortChooserDialog_4";
	/**
	 * These map to readable labels such as "ISP 1 Port", unlike the underscore values used for the
	 * VLAN names.
	 */
	public static final String PORTCHOOSERDIALOG_ISP1PORT            = "PortChooserDialog 5";
	public static final String PORTCHOOSERDIALOG_ISP2PORT            = "PortChooserDialog 6";
	public static final String PORTCHOOSERDIALOG_CLIENTPORT          = "PortChooserDialog 7";
	public static final String PORTCHOOSERDIALOG_SERVERPORT          = "PortChooserDialog 8";
	
	/**
	 * The two trunk table headings map to "Trunk" and "Ports", in that numbered order.
	 */
	public static final String TRUNK_CHOOSER_DIALOG_TITLE_SINGLE	 = "TrunkChooserDialog_1";
	public static final String TRUNK_CHOOSER_DIALOG_TITLE_MULTIPLE	 = "TrunkChooserDialog_2";
	public static final String TRUNK_CHOOSER_DIALOG_TRUNK_TABLE_HEADING1 = "TrunkChooserDialog_3";
	public static final String TRUNK_CHOOSER_DIALOG_TRUNK_TABLE_HEADING2 = "TrunkChooserDialog_4";

	public static final String SERVICE_CHOOSER_DIALOG_TITLE 		 = "ServiceChooserDialog_1";
	/**
	 * The text of this message names the file properties/ports.properties, so it must be edited if
	 * that path ever changes.
	 */
	public static final String SERVICE_CHOOSER_DIALOG_BAD_PROPERTIES = "ServiceChooserDialog_2";
	public static final String SERVICE_CHOOSER_DIALOG_NAME_TABLE_HEADING = "ServiceChooserDialog_3";
	public static final String SERVICE_CHOOSER_DIALOG_PORT_TABLE_HEADING = "ServiceChooserDialog_4";

	public static final String VLAN_CHOOSER_DIALOG_TITLE_SINGLE 	  = "VlanChooserDialog_1";
	public static final String VLAN_CHOOSER_DIALOG_TITLE_MULTIPLE     = "VlanChooserDialog_2";
	public static final String VLAN_CHOOSER_DIALOG_VLAN_TABLE_HEADING = "VlanChooserDialog_3";
	public static final String VLAN_CHOOSER_DIALOG_NAME_TABLE_HEADING = "VlanChooserDialog_4";
	/**
	 * These map to the same values as the IPINTERFACEDIALOG_ISP1, ISP2, CLIENTPORTVLAN and
	 * SERVERPORTVLAN keys, for example "ISP_1_VLAN". They are distinct keys, so changing one does
	 * not change its counterpart.
	 */
	public static final String VLANCHOOSERDIALOG_ISP1VLAN 			  = "VlanChooserDialog 5";
	public static final String VLANCHOOSERDIALOG_ISP2VLAN 			  = "VlanChooserDialog 6";
	public static final String VLANCHOOSERDIALOG_CLIENTPORT 		  = "VlanChooserDialog 7";
	public static final String VLANCHOOSERDIALOG_SERVERPORT           = "VlanChooserDialog 8";

	// package constant assignments
	static final Object[][] contents = 
	{
		{"OK",									   "OK"},
		{"CANCEL",								   "Cancel"},
		{"BROWSE",								   "Browse..."},
		{IP_INTERAFCE_DIALOG_TITLE,				   "Add an IP Interface"},
		{IP_INTERAFCE_DIALOG_COMPUTE,			   "Compute"},
		{IP_INTERAFCE_DIALOG_MESSAGE, 			   "Message"},
		{IP_INTERAFCE_DIALOG_MESSAGE_PREFERRED_SIZE, new Dimension(315,80)},
		{IP_INTERAFCE_DIALOG_TITLED_BORDER,        "ALO IP Interface Definition"},	
		{IP_INTERAFCE_DIALOG_ENTERPRISE_SERVER,	   "Enterprise Server "},
		{IP_INTERAFCE_DIALOG_VLAN_LABEL, 		   "VLAN: "},
		{IP_INTERAFCE_DIALOG_VLAN_TOOLTIP,		   "It is recommended that a unique VLAN be used for each Subnet"},
		{IP_INTERAFCE_DIALOG_IP_LABEL,			   "IP Address: "},
		{IP_INTERAFCE_DIALOG_IP_TOOLTIP, 		   "The IP address for the ALO to use on this subnet"},
		{IP_INTERAFCE_DIALOG_SUBNET_LABEL, 		   "IP Subnet Mask: "},
		{IP_INTERAFCE_DIALOG_SUBNET_TOOLTIP, 	   "The Subnet mask that should be used for this IP Interface?"},
		{IP_INTERAFCE_DIALOG_GATEWAY_LABEL, 	   "Default Gateway: "},
		{IP_INTERAFCE_DIALOG_GATEWAY_TOOLTIP,	   "The default Gateway for this IP Interface"},
		{IP_INTERAFCE_DIALOG_BAD_VLAN_ERR_MSG,     "VLAN entry is not valid"},
		{IP_INTERAFCE_DIALOG_DATA_ENTRY_ERROR,     "Data Entry Error"},
		{IP_INTERAFCE_DIALOG_BAD_IP_ERR_MSG,       "IP Address is bad.\n"},
		{IP_INTERAFCE_DIALOG_BAD_SUBNET_ERR_MSG,   "IP Subnet Mask is bad.\n"},
		{IP_INTERAFCE_DIALOG_BAD_GATEWAY_ERR_MSG,  "Default Gateway is bad.\n"},
		{IPINTERFACEDIALOG_ISP1,				   "ISP_1_VLAN"},
		{IPINTERFACEDIALOG_ISP2,				   "ISP_2_VLAN"},
		{IPINTERFACEDIALOG_CLIENTPORTVLAN,		   "Client_Port_VLAN"},
		{IPINTERFACEDIALOG_SERVERPORTVLAN,		   "Server_Port_VLAN"},
		{IPINTERFACEDIALOG_DIALOGMSG,	"The Enterprise Server is not reachable by the Load Balancer. You need to configure an IP Interface that will allow the Load Balancer to communicate on the subnet."},
		{PORT_CHOOSER_DIALOG_TITLE_SINGLE, 		   "Select a Port"},
		{PORT_CHOOSER_DIALOG_TITLE_MULTIPLE, 	   "Select Ports"},
		{PORT_CHOOSER_DIALOG_PORT_TABLE_HEADING,   "Port"},
		{PORT_CHOOSER_DIALOG_NAME_TABLE_HEADING,   "Name"},
		{PORTCHOOSERDIALOG_ISP1PORT,			   "ISP 1 Port"},
		{PORTCHOOSERDIALOG_ISP2PORT,			   "ISP 2 Port"},
		{PORTCHOOSERDIALOG_CLIENTPORT,			   "Client Port"},
		{PORTCHOOSERDIALOG_SERVERPORT,			   "Server Port"},
		{TRUNK_CHOOSER_DIALOG_TITLE_SINGLE, 	   "Select a Trunk"},
		{TRUNK_CHOOSER_DIALOG_TITLE_MULTIPLE, 	   "Select Trunks"},
		{TRUNK_CHOOSER_DIALOG_TRUNK_TABLE_HEADING1,"Trunk"},
		{TRUNK_CHOOSER_DIALOG_TRUNK_TABLE_HEADING2,"Ports"},
		{SERVICE_CHOOSER_DIALOG_TITLE, 			   "Select UDP/TCP Service Port(s)"},
		{SERVICE_CHOOSER_DIALOG_BAD_PROPERTIES,	   "properties/ports.properties file is incorrect or missing"},
		{SERVICE_CHOOSER_DIALOG_NAME_TABLE_HEADING,        "Service Name"},
		{SERVICE_CHOOSER_DIALOG_PORT_TABLE_HEADING,        "Port"},
		{VLAN_CHOOSER_DIALOG_TITLE_SINGLE, 		   "Select a VLAN"},
		{VLAN_CHOOSER_DIALOG_TITLE_MULTIPLE, 	   "Select VLANs"},
		{VLAN_CHOOSER_DIALOG_VLAN_TABLE_HEADING,   "Vlan"},
		{VLAN_CHOOSER_DIALOG_NAME_TABLE_HEADING,   "Name"},
		{VLANCHOOSERDIALOG_ISP1VLAN,			   "ISP_1_VLAN"},
		{VLANCHOOSERDIALOG_ISP2VLAN,			   "ISP_2_VLAN"},
		{VLANCHOOSERDIALOG_CLIENTPORT,			   "Client_Port_VLAN"},
		{VLANCHOOSERDIALOG_SERVERPORT,			   "Server_Port_VLAN"}
	};

	/**
	 * Get this bundle's contents.
	 * 
	 * @return A Two-dimensional Object Array which is basically a list
	 *         of keys and values for this resource bundle.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, so anything that writes into the returned rows
		// changes the table for every user of the class. Every row must hold a non-null key and
		// value, because ListResourceBundle throws NullPointerException while loading a null one.
		return contents;
	}
}
