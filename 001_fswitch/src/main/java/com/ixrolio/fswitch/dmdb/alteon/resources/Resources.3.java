package com.ixrolio.fswitch.dmdb.alteon.resources;

import java.util.ListResourceBundle;

/**
 * Each constant's value is the key for one localized string in this bundle. The key string is what
 * a lookup matches, not the field name. Renaming a field is harmless, but editing a value breaks
 * the lookup unless the matching bundle entry changes with it. These are compile-time constants,
 * so Java copies their values into every class that uses them; after changing a value, recompile
 * those classes too.
 */
public class Resources extends ListResourceBundle
{
    // static data members -----

    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_NETWORK_BUTTON   = "Dialogs11_0 225";
    /**
     * Keys take the form "<prefix> <number>". "Dialogs11_0" and "Dialogs" are separate prefixes,
     * so "Dialogs11_0 225" and "Dialogs 225" are distinct keys. Two constants with the same value
     * resolve to the same text, so each new key needs a number not yet used under its prefix.
     */
    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_HELP             = "Dialogs11_0 226";
    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_BROWSER_TAB_TITLE= "Dialogs11_0 227";
    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_BROWSER_TITLE    = "Dialogs11_0 228";
    public static final String DIALOGS11_0_CONFIG_GSLB_DOMAIN_NETWORK_BROWSER_HELP  = "Dialogs11_0 229";
    public static final String DIALOGS11_0_CONFIG_SLB_MGMTNET_TAB              = "Dialogs11_0 230";
    public static final String DIALOGS11_0_CONFIG_SLB_MGMTNET_HELP             = "Dialogs11_0 231";
    public static final String DIALOGS11_0_CONFIG_REAL_GROUPS_HELP             = "Dialogs11_0 232";
    public static final String DIALOGS11_0_CONFIG_LOOKUP_HELP                  = "Dialogs11_0 233";
    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_TAB            = "Dialogs11_0 234";
    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BUTTON         = "Dialogs11_0 235";
    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BROWSER_HELP   = "Dialogs11_0 236";
    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BROWSER_TAB_TITLE  = "Dialogs11_0 237";
    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_BROWSER_TITLE  = "Dialogs11_0 238";
    public static final String DIALOGS11_0_CONFIG_VRRP_TRACKING_HELP           = "Dialogs11_0 239";
    public static final String DIALOGS11_0_CONFIG_REBOOT_TAB                   = "Dialogs11_0 240";
    public static final String DIALOGS11_0_CONFIG_REBOOT_HELP                  = "Dialogs11_0 241";
    public static final String DIALOGS11_0_SONMP_INTERFACE_BROWSER_HELP        = "Dialogs11_0 242";
    public static final String DIALOGS11_0_SONMP_INTERFACE_BROWSER_TAB_TITLE   = "Dialogs11_0 243";
    public static final String DIALOGS11_0_SONMP_INTERFACE_BROWSER_TITLE       = "Dialogs11_0 244";
    public static final String DIALOGS11_0_SONMP_WSM_INTERFACE_BROWSER_HELP    = "Dialogs11_0 245";
    public static final String DIALOGS11_0_MONITOR_PORT_INFO_TAB               = "Dialogs11_0 246";
    public static final String DIALOGS11_0_MONITOR_PORT_INFO_HELP              = "Dialogs11_0 247";


    public static final String BGPPEERTABLE_BROWSE_HELP = "BGPPeerTable 1";
    /**
     * Numbers under a prefix need not be contiguous; no constant here uses "BGPPeerTable 2". A
     * skipped number may still be a key the bundle holds, so take the next number after the
     * highest rather than filling the gap.
     */
    public static final String BGPPEERTABLE_BROWSE_TAB_TITLE = "BGPPeerTable 3";
    public static final String BGPPEERTABLE_BROWSE_TITLE = "BGPPeerTable 4";
    public static final String BGPPEERTABLE_INBOUND_BUTTON = "BGPPeerTable 5";
    public static final String BGPPEERTABLE_OUTBOUND_BUTTON = "BGPPeerTable 6";
    public static final String DIALOGS_CONFIGURE_PROXY_IP_TAB = "Dialogs 1";
    public static final String DIALOGS_CONFIGURE_PROXY_IP_HELP = "Dialogs 2";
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
     * WSM and non-WSM variants of a screen get separate, usually adjacent keys, so their help
     * texts can differ. Pointing both variants at one key would make them show the same help.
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
     * "Dialogs 32" and "Dialogs 33" are skipped between this constant and the one above it. The
     * same caution about reusing a skipped number applies.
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

    public static final String DIALOGS_MONITOR_URL_MAINT_TAB = "Dialogs 46";

    public static final String DIALOGS_MONITOR_WSM_URL_MAINT_HELP = "Dialogs 47";

    public static final String DIALOGS_MONITOR_URL_MAINT_HELP = "Dialogs 48";

    public static final String DIALOGS_MONITOR_SP_STATS_TAB = "Dialogs 49";

    public static final String DIALOGS_MONITOR_SP_STATS_HELP = "Dialogs 50";

    public static final String DIALOGS_MONITOR_SP_MAINT_TAB = "Dialogs 51";

    public static final String DIALOGS_MONITOR_SP_MAINT_HELP = "Dialogs 52";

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

    public static final String DIALOGS_MONITOR_FORWARDING_DB_TAB = "Dialogs 63";

    public static final String DIALOGS_MONITOR_FORWARDING_DB_HELP = "Dialogs 64";

    public static final String DIALOGS_CONFIGURE_ADMIN_BGP_TAB = "Dialogs 65";

    public static final String DIALOGS_CONFIGURE_ADMIN_BGP_HELP = "Dialogs 66";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PEER_TAB = "Dialogs 67";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PEER_HELP = "Dialogs 68";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATH_TAB = "Dialogs 69";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATH_HELP = "Dialogs 70";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATHATTR_TAB = "Dialogs 71";

    public static final String DIALOGS_CONFIGURE_STANDARD_BGP_PATHATTR_HELP = "Dialogs 72";

    public static final String DIALOGS_CONFIG_WSM_IMAGE_HELP = "Dialogs 73";

    public static final String DIALOGS_CONFIG_IMAGE_HELP = "Dialogs 74";

    public static final String DIALOGS_MONITOR_WSM_IP_HELP = "Dialogs 81";

    public static final String DIALOGS_MONITOR_IP_HELP = "Dialogs 82";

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

    public static final String DIALOGS_MONITOR_BGP_TITLE = "Dialogs 103";

    public static final String DIALOGS_MONITOR_ADMIN_BGP_TAB = "Dialogs 104";

    public static final String DIALOGS_MONITOR_ADMIN_BGP_HELP = "Dialogs 105";

    public static final String DIALOGS_MONITOR_STANDARD_BGP_PEER_TAB = "Dialogs 106";

    public static final String DIALOGS_MONITOR_STANDARD_BGP_PEER_HELP = "Dialogs 107";

    public static final String DIALOGS_CONFIGURE_NTP_HELP = "Dialogs 108";

    public static final String DIALOGS_CONFIGURE_MD5_TAB = "Dialogs 109";

    public static final String DIALOGS_CONFIGURE_MD5_HELP = "Dialogs 110";

    public static final String DIALOGS_CONFIGURE_INTERFACE_MD5_TAB = "Dialogs 111";

    public static final String DIALOGS_CONFIGURE_INTERFACE_MD5_HELP = "Dialogs 112";

    public static final String DIALOGS_CONFIGURE_VIRTUAL_INTERFACE_MD5_TAB = "Dialogs 113";

    public static final String DIALOGS_CONFIGURE_VIRTUAL_INTERFACE_MD5_HELP = "Dialogs 114";

    public static final String DIALOGS_CONFIGURE_OSPF_MD5_BROWSER_TITLE = "Dialogs 116";
    public static final String DIALOGS_CONFIGURE_OSPF_MD5_BROWSER_TAB_TITLE = "Dialogs 117";

    public static final String DIALOGS_CONFIGURE_REMOTE_MAP_FLT_BROWSER_TITLE = "Dialogs 118";
    public static final String DIALOGS_CONFIGURE_REMOTE_MAP_FLT_BROWSER_TAB_TITLE = "Dialogs 119";
    public static final String DIALOGS_CONFIGURE_REMOTE_MAP_FLT_BROWSER_HELP = "Dialogs 120";

    public static final String DIALOGS_CONFIGURE_SYSLOG_TRAP_WSM_HELP = "Dialogs 121";

    public static final String DIALOGS_CONFIGURE_SYSLOG_TRAP_HELP = "Dialogs 122";

    public static final String DIALOGS_CONFIGURE_WSM_STP_PORT_HELP = "Dialogs 123";

    public static final String DIALOGS_CONFIGURE_STP_PORT_HELP = "Dialogs 124";

    public static final String DIALOGS_CONFIGURE_MGMTPORT_TAB = "Dialogs 125";

    public static final String DIALOGS_CONFIGURE_MGMTPORT_HELP = "Dialogs 126";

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

    public static final String DIALOGS_MONITOR_PORT_TRAFFIC_CONTRACTS_RATE_TAB = "Dialogs 139";

    public static final String DIALOGS_MONITOR_WSM_PORT_TRAFFIC_CONTRACTS_RATE_HELP = "Dialogs 140";

    public static final String DIALOGS_MONITOR_PORT_TRAFFIC_CONTRACTS_RATE_HELP = "Dialogs 141";

    public static final String DIALOGS_MONITOR_RADIUS_ACCOUNT_HELP = "Dialogs 142";

    public static final String DIALOGS_MONITOR_ADD_SESSIONS_HELP = "Dialogs 143";

    public static final String DIALOGS_MONITOR_DELETE_SESSIONS_HELP = "Dialogs 144";

    public static final String DIALOGS_MONITOR_GSLB_GROUP_TAB = "Dialogs 145";

    public static final String DIALOGS_MONITOR_GSLB_GROUP_HELP = "Dialogs 146";

    public static final String DIALOGS_MONITOR_MAINTENANCE_HELP = "Dialogs 147";

    public static final String DIALOGS_MONITOR_GSLB_VIRTSERV_TAB = "Dialogs 148";

    public static final String DIALOGS_MONITOR_GSLB_VIRTSERV_HELP = "Dialogs 149";

    public static final String DIALOGS_MONITOR_ROUTE_HELP = "Dialogs 150";

    public static final String DIALOGS_MONITOR_FORWARDING_HELP = "Dialogs 152";

    public static final String DIALOGS_CONFIGURE_SWITCH_TELNET_PORT_BROWSER_HELP = "Dialogs 154";
    public static final String DIALOGS_CONFIGURE_SWITCH_TELNET_PORT_BROWSER_TAB_TITLE = "Dialogs 155";
    public static final String DIALOGS_CONFIGURE_SWITCH_TELNET_PORT_BROWSER_TITLE = "Dialogs 156";

    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_TAB = "Dialogs 157";

    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_HELP = "Dialogs 158";

    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_BROWSER_HELP = "Dialogs 159";
    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_BROWSER_TAB_TITLE = "Dialogs 160";
    public static final String DIALOGS_CONFIGURE_PRIVATE_HOST_BROWSER_TITLE = "Dialogs 161";

    public static final String DIALOGS_MONITOR_REAL_SERVER_HELP = "Dialogs 162";

    public static final String DIALOGS_MONITOR_MGMTPORT_TAB = "Dialogs 163";

    public static final String DIALOGS_MONITOR_MGMTPORT_HELP = "Dialogs 164";

    public static final String DIALOGS_MONITOR_SLBSSL_TAB = "Dialogs 165";

    public static final String DIALOGS_MONITOR_SLBSSL_HELP = "Dialogs 166";
    /**
     * The 2 and 3 suffixes keep these keys distinct from DIALOGS_MONITOR_SP_MAINT_TAB and
     * DIALOGS_MONITOR_SP_MAINT_HELP, so each of the three tabs resolves its own title and help.
     */
    public static final String DIALOGS_MONITOR_SP_MAINT2_TAB = "Dialogs 167";
    public static final String DIALOGS_MONITOR_SP_MAINT2_HELP = "Dialogs 168";
    public static final String DIALOGS_MONITOR_SP_MAINT3_TAB = "Dialogs 169";
    public static final String DIALOGS_MONITOR_SP_MAINT3_HELP = "Dialogs 170";



    /**
     * MGMTPORTFORM_VARBIND_MSG_FORMAT is a key ("MgmtPortForm 3"), like the rest, and not a
     * pattern itself. Any format pattern is the text that key resolves to.
     */
    public static final String MGMTPORTFORM_RESET_MGMTPORT_TOOLTIP = "MgmtPortForm 1";
    public static final String MGMTPORTFORM_VARBIND_MSG = "MgmtPortForm 2";
    public static final String MGMTPORTFORM_VARBIND_MSG_FORMAT = "MgmtPortForm 3";
    public static final String MGMTPORTFORM_VARBIND_MSG2 = "MgmtPortForm 4";

    /**
     * VlanInsert and VlanInsertBWM are separate prefixes, so both sets number 1 to 4 without
     * clashing.
     */
    public static final String VLANINSERT_STG_BROWSER_HELP      = "VlanInsert 1";
    public static final String VLANINSERT_STG_BROWSER_TAB_TITLE = "VlanInsert 2";
    public static final String VLANINSERT_STG_BROWSER_TITLE     = "VlanInsert 3";
    public static final String VLANINSERT_WSM_STG_BROWSER_HELP  = "VlanInsert 4";

    public static final String VLANINSERTBWM_STG_BROWSER_HELP      = "VlanInsertBWM 1";
    public static final String VLANINSERTBWM_STG_BROWSER_TAB_TITLE = "VlanInsertBWM 2";
    public static final String VLANINSERTBWM_STG_BROWSER_TITLE     = "VlanInsertBWM 3";
    public static final String VLANINSERTBWM_WSM_STG_BROWSER_HELP  = "VlanInsertBWM 4";

    /**
     * Unlike the constants around it, this holds the message text itself rather than a lookup key,
     * and the text is a java.text.MessageFormat pattern. Argument 0 is the lower and argument 1
     * the upper length bound, both shown as locale-formatted integers. With 1 and 255 the first
     * cause reads "longer than 1 and shorter than 255 characters", and 1000 would appear as
     * "1,000" in an English locale. MessageFormat gives single quotes and braces special meaning,
     * so quote them before adding either to this text.
     */
    public static final String INSERTURLPATH_ERROR_MSG = "Row Insert Failed.  Possible causes include:\n"+
                                                         "1) Bad String length. String must be longer than {0,number,integer} and shorter than {1,number,integer} characters.\n" +
                                                         "2) The URL String is a duplicate of another existing URL String.\n"+
                                                         "3) Regular expression parsing failed eg. () not balanced.";


    /**
     * Despite the _GIF and _MENU suffixes, these are keys under the "Chassis2424" prefix like the
     * others. Callers receive whatever text each key resolves to.
     */
    public static final String CHASSIS2424_GIF          = "Chassis2424 1";
    public static final String CHASSIS2424_DIFF_MENU    = "Chassis2424 2";
    public static final String CHASSIS2424_DIFFFLASH_MENU   = "Chassis2424 3";
    public static final String CHASSIS2424_DIFF_TITLE_FORMAT       = "Chassis2424 4";
}
