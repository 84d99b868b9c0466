/*
 * Supplies the English text and image paths for a link load balancing configuration wizard as a
 * Java resource bundle. Each public String constant is a lookup key, and the contents table pairs
 * that key with the value returned for it. Callers pass RESOURCE_NAME to ResourceBundle.getBundle
 * and then ask for a key with getString or getObject. ListResourceBundle reads the table through
 * getContents on the first lookup and serves later lookups from its own map. Some values are
 * patterns with {0}-style slots, some are image paths, and the rest are labels, tips, dialog
 * titles and messages used as stored.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, only getContents has to be written here; lookup, caching and
 * fallback to a parent bundle come from the base class. A locale-specific variant would be a
 * sibling class whose name adds a locale suffix to this one. Keys that variant leaves out fall
 * back to this table.
 */
public class Resources extends ListResourceBundle {

   /**
    * Equals this class's fully qualified name, which is the base name ResourceBundle.getBundle
    * needs to find this bundle. If the class is moved or renamed and this string is not updated to
    * match, getBundle throws MissingResourceException.
    */
   public static final String RESOURCE_NAME = "com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources";

   /**
    * Key constants start here. Their strings are lookup keys, not display text; the text shown to
    * users is the second column of contents. Every key string must stay distinct, because two
    * constants holding the same string would share one map entry and hide one of the two values.
    * These are compile-time constants, so classes that use them copy the string into their own
    * bytecode, and a changed key string takes effect there only after those classes are
    * recompiled.
    */
   public static final String OK_BUTTON = "OK button";
   public static final String DOMAINMAP_TOSTRING_FORMAT = "DomainMap 1";
   /**
    * Completion-dialog keys: a title, then two label and _TIP pairs, one about applying the
    * configuration and one about saving it to flash. Each _TIP value explains the label stored
    * just before it.
    */
   public static final String COMPLETIONDIALOG_TITLE = "CompletionDialog 1";
   public static final String COMPLETIONDIALOG_APPLYCHANGES = "CompletionDialog 2";
   public static final String COMPLETIONDIALOG_APPLYCHANGES_TIP = "CompletionDialog 3";
   public static final String COMPLETIONDIALOG_SAVECHANGES = "CompletionDialog 4";
   public static final String COMPLETIONDIALOG_SAVECHANGES_TIP = "CompletionDialog 5";
   /**
    * Enterprise-servers dialog keys: a title, three column headers (IP Address, DNS Name,
    * Services), one pattern and two host-name strings.
    */
   public static final String ENTERPRISESERVERSDIALOG_TITLE = "EnterpriseServersDialog 1";
   public static final String ENTERPRISESERVERSDIALOG_IP_HEADER = "EnterpriseServersDialog 2";
   public static final String ENTERPRISESERVERSDIALOG_DNS_HEADER = "EnterpriseServersDialog 3";
   public static final String ENTERPRISESERVERSDIALOG_SERVICES_HEADER = "EnterpriseServersDialog 4";
   /**
    * One-slot pattern. With the argument "ISP1" it yields "IP for ISP ISP1", because the stored
    * text already ends with "ISP " before the slot.
    */
   public static final String ENTERPRISESERVERSDIALOG_IP_ISP_FORMAT = "EnterpriseServersDialog 5";
   /**
    * These two values are bare host names with no scheme, stored and returned as plain text.
    */
   public static final String ENTERPRISESERVERSDIALOG_URL = "EnterpriseServersDialog 6";
   public static final String ENTERPRISESERVERSDIALOG_FTP = "EnterpriseServersDialog 7";
   /**
    * Inbound panel keys run from 1 to 36 in their key strings, while the constants here are not
    * declared in that order. Lookups go by the string, so declaration order and row order have no
    * effect.
    */
   public static final String INBOUNDWIZARDPANEL_DESCRIPTION = "InboundWizardPanel 1";
   public static final String INBOUNDWIZARDPANEL_TITLE = "InboundWizardPanel 2";
   /**
    * The ampersand in this value and in the other button values is stored as part of the string.
    * This class does not strip or interpret it.
    */
   public static final String INBOUNDWIZARDPANEL_NEWSERVER_BUTTON = "InboundWizardPanel 3";
   public static final String INBOUNDWIZARDPANEL_SERVER_BUTTON = "InboundWizardPanel 4";
   public static final String INBOUNDWIZARDPANEL_BROWSE_BUTTON = "InboundWizardPanel 5";
   /**
    * Image values are path strings, not images. Some give a full package path under the wizard's
    * bitmaps folder, while the _CFG_GIF values give only "bitmaps/..." paths. If a path is edited,
    * it must keep the form the code that loads it expects.
    */
   public static final String INBOUNDWIZARDPANEL_ADD_GIF = "InboundWizardPanel 6";
   public static final String INBOUNDWIZARDPANEL_CFG_GIF = "InboundWizardPanel 7";
   /**
    * PICTURE and PICTURE_CHEETAH hold two alternative pictures for the same panel; the second file
    * name adds "CH" before the extension. This class stores both and chooses neither.
    */
   public static final String INBOUNDWIZARDPANEL_PICTURE = "InboundWizardPanel 8";
   public static final String INBOUNDWIZARDPANEL_BORDERTEXT = "InboundWizardPanel 9";
   /**
    * Field labels here and in the other panels end in ": " so the input can follow directly. Each
    * _TIP key holds the longer sentence that goes with the label before it.
    */
   public static final String INBOUNDWIZARDPANEL_ENTERPRISEIP = "InboundWizardPanel 10";
   public static final String INBOUNDWIZARDPANEL_ENTERPRISEIP_TIP = "InboundWizardPanel 11";
   public static final String INBOUNDWIZARDPANEL_DNS = "InboundWizardPanel 12";
   public static final String INBOUNDWIZARDPANEL_DNS_TIP = "InboundWizardPanel 13";
   public static final String INBOUNDWIZARDPANEL_PORTS = "InboundWizardPanel 14";
   public static final String INBOUNDWIZARDPANEL_PORTS_TIP = "InboundWizardPanel 15";
   public static final String INBOUNDWIZARDPANEL_IP_INPUT = "InboundWizardPanel 16";
   /**
    * The same text is stored under ISPWIZARDPANEL_IP_BAD as a separate key. Changing the wording
    * for one panel does not change it for the other.
    */
   public static final String INBOUNDWIZARDPANEL_IP_BAD = "InboundWizardPanel 17";
   /**
    * "Data Entry Error" also appears under the ISP and outbound panel keys, each as its own entry,
    * so each panel's wording can be changed on its own.
    */
   public static final String INBOUNDWIZARDPANEL_DATAERR = "InboundWizardPanel 18";
   public static final String INBOUNDWIZARDPANEL_DOMAIN_BAD = "InboundWizardPanel 19";
   /**
    * The single argument fills {0} in both places. With 63 the text says the name must be between
    * 1 and 63 characters long and has been truncated to 63 characters. The misspelling "charaters"
    * is part of the stored value.
    */
   public static final String INBOUNDWIZARDPANEL_DOMAIN_ERR_FORMAT = "InboundWizardPanel 20";
   public static final String INBOUNDWIZARDPANEL_PORT_ERR = "InboundWizardPanel 21";
   /**
    * The limit of 8 is written into the text, not passed as a slot. This message keeps saying 8
    * unless the value itself is edited.
    */
   public static final String INBOUNDWIZARDPANEL_PORT_ERR_2 = "InboundWizardPanel 22";
   /**
    * The _2 variant covers an empty cell, and this one covers a cell whose editing was not
    * finished. Both contain apostrophes. They come out as written when the value is used directly,
    * but if passed through MessageFormat a single quote starts a quoted section and would be
    * dropped.
    */
   public static final String INBOUNDWIZARDPANEL_DNS_INVALID = "InboundWizardPanel 23";
   public static final String INBOUNDWIZARDPANEL_DNS_INVALID_2 = "InboundWizardPanel 24";
   /**
    * A long sentence with no \n. Any wrapping depends on the component that shows it, unlike the
    * neighbouring messages that carry their own line breaks.
    */
   public static final String INBOUNDWIZARDPANEL_UNREACHABLE = "InboundWizardPanel 25";
   public static final String INBOUNDWIZARDPANEL_VLAN_UNDEFINED = "InboundWizardPanel 26";
   /**
    * CONFIGERR and CONFIGWARN hold short dialog titles. The longer texts around them hold the
    * message bodies.
    */
   public static final String INBOUNDWIZARDPANEL_CONFIGERR = "InboundWizardPanel 27";
   public static final String INBOUNDWIZARDPANEL_INVALID_INTERFACE = "InboundWizardPanel 28";
   public static final String INBOUNDWIZARDPANEL_CONFIGWARN = "InboundWizardPanel 29";
   public static final String INBOUNDWIZARDPANEL_INTERFACE_NOCREATED = "InboundWizardPanel 30";
   public static final String INBOUNDWIZARDPANEL_OKPRESSED = "InboundWizardPanel 31";
   /**
    * The four _COL keys hold table column headers: ISP name, IP address, switch port and the IP
    * address for the DNS response.
    */
   public static final String INBOUNDWIZARDPANEL_ISP_COL = "InboundWizardPanel 32";
   public static final String INBOUNDWIZARDPANEL_IP_COL = "InboundWizardPanel 33";
   public static final String INBOUNDWIZARDPANEL_PORT_COL = "InboundWizardPanel 34";
   public static final String INBOUNDWIZARDPANEL_DNS_COL = "InboundWizardPanel 35";
   public static final String INBOUNDWIZARDPANEL_PICTURE_CHEETAH = "InboundWizardPanel 36";
   /**
    * Intranet-ports dialog keys: a title, three column headers, and two port names written with
    * underscores instead of spaces.
    */
   public static final String INTRANETPORTSDIALOG_TITLE = "IntranetPortsDialog 1";
   public static final String INTRANETPORTSDIALOG_PORT_COL = "IntranetPortsDialog 2";
   public static final String INTRANETPORTSDIALOG_NAME_COL = "IntranetPortsDialog 3";
   public static final String INTRANETPORTSDIALOG_VLAN_COL = "IntranetPortsDialog 4";
   public static final String INTRANETPORTSDIALOG_WEB_PORT = "IntranetPortsDialog 5";
   public static final String INTRANETPORTSDIALOG_SERVERS_PORT = "IntranetPortsDialog 6";
   /**
    * ISP dialog keys: a title, eight column headers in the order name, port, VLAN, IP, mask,
    * gateway, health check and source NAT IP, then two ISP name strings.
    */
   public static final String ISPDIALOG_TITLE = "IspDialog 1";
   public static final String ISPDIALOG_NAME_COL = "IspDialog 2";
   public static final String ISPDIALOG_PORT_COL = "IspDialog 3";
   public static final String ISPDIALOG_VLAN_COL = "IspDialog 4";
   public static final String ISPDIALOG_IP_COL = "IspDialog 5";
   public static final String ISPDIALOG_MASK_COL = "IspDialog 6";
   public static final String ISPDIALOG_GATEWAY_COL = "IspDialog 7";
   public static final String ISPDIALOG_HEALTH_COL = "IspDialog 8";
   public static final String ISPDIALOG_NAT_COL = "IspDialog 9";
   public static final String ISPDIALOG_UUNET = "IspDialog 10";
   public static final String ISPDIALOG_COMPUSERV = "IspDialog 11";
   /**
    * Unlike every other group, these key strings contain a space ("IspWizard Panel"). Code that
    * looks up a key by literal text instead of through a constant must include that space.
    */
   public static final String ISPWIZARDPANEL_DESCRIPTION = "IspWizard Panel 1";
   public static final String ISPWIZARDPANEL_TITLE = "IspWizard Panel 2";
   public static final String ISPWIZARDPANEL_NEWISP_BUTTON = "IspWizard Panel 3";
   public static final String ISPWIZARDPANEL_ISP_BUTTON = "IspWizard Panel 4";
   public static final String ISPWIZARDPANEL_BROWSE_BUTTON = "IspWizard Panel 5";
   public static final String ISPWIZARDPANEL_COMPUTE_BUTTON = "IspWizard Panel 6";
   public static final String ISPWIZARDPANEL_ADD_GIF = "IspWizard Panel 7";
   public static final String ISPWIZARDPANEL_CFG_GIF = "IspWizard Panel 8";
   public static final String ISPWIZARDPANEL_PICTURE = "IspWizard Panel 9";
   public static final String ISPWIZARDPANEL_MSGBORDER = "IspWizard Panel 10";
   public static final String ISPWIZARDPANEL_TITLEBORDER = "IspWizard Panel 11";
   /**
    * Eight label and tip pairs follow, from ISP name through source NAT IP. Each label value ends
    * in ": ".
    */
   public static final String ISPWIZARDPANEL_ISP_NAME = "IspWizard Panel 12";
   public static final String ISPWIZARDPANEL_ISP_NAME_TIP = "IspWizard Panel 13";
   public static final String ISPWIZARDPANEL_PORT_NAME = "IspWizard Panel 14";
   public static final String ISPWIZARDPANEL_PORT_NAME_TIP = "IspWizard Panel 15";
   public static final String ISPWIZARDPANEL_VLAN = "IspWizard Panel 16";
   public static final String ISPWIZARDPANEL_VLAN_TIP = "IspWizard Panel 17";
   public static final String ISPWIZARDPANEL_IP = "IspWizard Panel 18";
   public static final String ISPWIZARDPANEL_IP_TIP = "IspWizard Panel 19";
   public static final String ISPWIZARDPANEL_MASK = "IspWizard Panel 20";
   public static final String ISPWIZARDPANEL_MASK_TIP = "IspWizard Panel 21";
   public static final String ISPWIZARDPANEL_GATEWAY = "IspWizard Panel 22";
   public static final String ISPWIZARDPANEL_GATEWAY_TIP = "IspWizard Panel 23";
   public static final String ISPWIZARDPANEL_HEALTH = "IspWizard Panel 24";
   public static final String ISPWIZARDPANEL_HEALTH_TIP = "IspWizard Panel 25";
   public static final String ISPWIZARDPANEL_NAT = "IspWizard Panel 26";
   public static final String ISPWIZARDPANEL_NAT_TIP = "IspWizard Panel 27";
   /**
    * The lower limit in this text is 0, while the inbound domain-name message says 1. With 32 as
    * the argument, both slots read 32.
    */
   public static final String ISPWIZARDPANEL_NAME_ERR_FORMAT = "IspWizard Panel 28";
   public static final String ISPWIZARDPANEL_DATAERR = "IspWizard Panel 29";
   /**
    * One slot for the upper limit. Filled with the string "24", it reads "Must be between 1 and
    * 24." on its second line. If a number object is passed to MessageFormat instead, it is
    * formatted for the locale, so 4095 becomes "4,095" under an English locale.
    */
   public static final String ISPWIZARDPANEL_PORTERR_FORMAT = "IspWizard Panel 30";
   public static final String ISPWIZARDPANEL_PORT_INVALID = "IspWizard Panel 31";
   /**
    * Same pattern as the port message. A string argument keeps the limit free of locale digit
    * grouping.
    */
   public static final String ISPWIZARDPANEL_VLANERR_FORMAT = "IspWizard Panel 32";
   /**
    * These _BAD values end in a newline, so another message can be appended after one without
    * adding a separator. The two combined checks that follow do not end that way.
    */
   public static final String ISPWIZARDPANEL_IP_BAD = "IspWizard Panel 33";
   public static final String ISPWIZARDPANEL_MASK_BAD = "IspWizard Panel 34";
   public static final String ISPWIZARDPANEL_GATEWAY_BAD = "IspWizard Panel 35";
   public static final String ISPWIZARDPANEL_GATEWAY_MASK_BAD = "IspWizard Panel 36";
   public static final String ISPWIZARDPANEL_HEALTH_BAD = "IspWizard Panel 37";
   public static final String ISPWIZARDPANEL_HEALTH_SUBNET_BAD = "IspWizard Panel 38";
   /**
    * The body text asks the user to choose Yes or No, and CONFLICT_TITLE holds the title for that
    * prompt. The text only describes the choices; nothing here acts on the answer.
    */
   public static final String ISPWIZARDPANEL_PIPS_MSG = "IspWizard Panel 39";
   public static final String ISPWIZARDPANEL_CONFLICT_TITLE = "IspWizard Panel 40";
   public static final String ISPWIZARDPANEL_NAT_BAD = "IspWizard Panel 41";
   public static final String ISPWIZARDPANEL_NAT_MASK_BAD = "IspWizard Panel 42";
   /**
    * "ISP Group" is stored as plain text with no slot or path.
    */
   public static final String ISPWIZARDPANEL_ISP_GROUP = "IspWizard Panel 43";
   public static final String ISPWIZARDPANEL_CFGERR_TITLE = "IspWizard Panel 44";
   public static final String ISPWIZARDPANEL_OK_PRESSED = "IspWizard Panel 45";
   public static final String ISPWIZARDPANEL_PICTURE_CHEETAH = "IspWizard Panel 46";
   /**
    * Outbound panel keys use "OutBoundWizardPanel" with a capital B in the string. A literal
    * lookup must match that case exactly.
    */
   public static final String OUTBOUNDWIZARDPANEL_DESCRIPTION = "OutBoundWizardPanel 1";
   public static final String OUTBOUNDWIZARDPANEL_TITLE = "OutBoundWizardPanel 2";
   public static final String OUTBOUNDWIZARDPANEL_NEWPORT_BUTTON = "OutBoundWizardPanel 3";
   public static final String OUTBOUNDWIZARDPANEL_PORT_BUTTON = "OutBoundWizardPanel 4";
   public static final String OUTBOUNDWIZARDPANEL_BROWSE_BUTTON = "OutBoundWizardPanel 5";
   public static final String OUTBOUNDWIZARDPANEL_ADD_GIF = "OutBoundWizardPanel 6";
   public static final String OUTBOUNDWIZARDPANEL_CFG_GIF = "OutBoundWizardPanel 7";
   public static final String OUTBOUNDWIZARDPANEL_PICTURE = "OutBoundWizardPanel 8";
   public static final String OUTBOUNDWIZARDPANEL_BORDERTEXT = "OutBoundWizardPanel 9";
   public static final String OUTBOUNDWIZARDPANEL_PORT = "OutBoundWizardPanel 10";
   public static final String OUTBOUNDWIZARDPANEL_PORT_TIP = "OutBoundWizardPanel 11";
   public static final String OUTBOUNDWIZARDPANEL_PORTNAME = "OutBoundWizardPanel 12";
   public static final String OUTBOUNDWIZARDPANEL_PORTNAME_TIP = "OutBoundWizardPanel 13";
   public static final String OUTBOUNDWIZARDPANEL_VLANS = "OutBoundWizardPanel 14";
   public static final String OUTBOUNDWIZARDPANEL_VLANS_TIP = "OutBoundWizardPanel 15";
   public static final String OUTBOUNDWIZARDPANEL_DATAERR = "OutBoundWizardPanel 16";
   /**
    * Two spaces are stored after {0}, so the formatted line keeps a double space before
    * "charaters". With 16 as the argument, the limit and the truncation length both read 16.
    */
   public static final String OUTBOUNDWIZARDPANEL_PORT_ERR_FORMAT = "OutBoundWizardPanel 17";
   /**
    * Same wording as the ISP panel's port and VLAN range messages, but held under separate keys so
    * each panel can change its own.
    */
   public static final String OUTBOUNDWIZARDPANEL_PORT_INVALID_FORMAT = "OutBoundWizardPanel 18";
   public static final String OUTBOUNDWIZARDPANEL_VLAN_INVALID_FORMAT = "OutBoundWizardPanel 19";
   public static final String OUTBOUNDWIZARDPANEL_WAN_FILTER = "OutBoundWizardPanel 20";
   public static final String OUTBOUNDWIZARDPANEL_CONFIG_ERR = "OutBoundWizardPanel 21";
   public static final String OUTBOUNDWIZARDPANEL_OKPRESSED = "OutBoundWizardPanel 22";
   public static final String OUTBOUNDWIZARDPANEL_PICTURE_CHEETAH = "OutBoundWizardPanel 23";
   /**
    * The description holds "\n\n", which gives one blank line between its two paragraphs.
    */
   public static final String WELCOMEWIZARDPANEL_DESCRIPTION = "WelcomeWizardPanel 1";
   public static final String WELCOMEWIZARDPANEL_TITLE = "WelcomeWizardPanel 2";
   public static final String WELCOMEWIZARDPANEL_HEADING1 = "WelcomeWizardPanel 3";
   public static final String WELCOMEWIZARDPANEL_HEADING2 = "WelcomeWizardPanel 4";
   public static final String WELCOMEWIZARDPANEL_PICTURE = "WelcomeWizardPanel 5";
   public static final String WELCOMEWIZARDPANEL_MSG_BORDER = "WelcomeWizardPanel 6";
   public static final String WELCOMEWIZARDPANEL_PICTURE_CHEETAH = "WelcomeWizardPanel 7";
   /**
    * Frame keys: the title, then a full-path background JPEG and a short-path GIF.
    */
   public static final String WIZARDFRAME_TITLE = "WizardFrame 1";
   public static final String WIZARDFRAME_BACKGROUND = "WizardFrame 2";
   public static final String WIZARDFRAME_GIF = "WizardFrame 3";
   /**
    * A three-line warning whose line breaks are part of the stored value. WIZARDFRAME_CFGWARN
    * holds its title.
    */
   public static final String WIZARDFRAME_SECONDTIME_ERR = "WizardFrame 4";
   public static final String WIZARDFRAME_CFGWARN = "WizardFrame 5";
   public static final String WIZARDFRAME_INST_EXCEP = "WizardFrame 6";
   /**
    * The value is the single word "Timeout!"; any detail has to come from wherever it is shown.
    */
   public static final String WIZARDFRAME_SNMP_TIMEOUT = "WizardFrame 7";
   /**
    * Message and title pairs follow: a full apply-and-save success, an apply-only success, an
    * apply failure and an incomplete configuration. Each message key comes just before its _TITLE
    * key.
    */
   public static final String WIZARDFRAME_SUCCESS = "WizardFrame 8";
   public static final String WIZARDFRAME_SUCCESS_TITLE = "WizardFrame 9";
   public static final String WIZARDFRAME_APPLY_SUCCESS = "WizardFrame 10";
   public static final String WIZARDFRAME_APPLY_SUCCESS_TITLE = "WizardFrame 11";
   public static final String WIZARDFRAME_APPLY_FAILED = "WizardFrame 12";
   public static final String WIZARDFRAME_APPLY_FAILED_TITLE = "WizardFrame 13";
   public static final String WIZARDFRAME_INCOMPLETE = "WizardFrame 14";
   public static final String WIZARDFRAME_INCOMPLETE_TITLE = "WizardFrame 15";
   /**
    * FINISHED, NEWPANEL and CANCELLED hold short status phrases with no slots.
    */
   public static final String WIZARDFRAME_FINISHED = "WizardFrame 16";
   public static final String WIZARDFRAME_NEWPANEL = "WizardFrame 17";
   public static final String WIZARDFRAME_CANCELLED = "WizardFrame 18";
   /**
    * Yes/no question text; SYNC_TITLE holds its title.
    */
   public static final String WIZARDFRAME_SYNC_QUESTION = "WizardFrame 19";
   public static final String WIZARDFRAME_SYNC_TITLE = "WizardFrame 20";

   /**
    * Returns the shared static table itself, not a copy. ListResourceBundle calls this on the
    * first lookup and copies the pairs into its own map. Later lookups use that map and do not
    * call back here.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is a {key, value} pair. The base class requires the key to be a String and throws
    * NullPointerException when a key or value is null. Row order does not affect lookup. For a
    * constant with no row, getString throws MissingResourceException unless a parent bundle has
    * the key. A repeated key leaves only one of its values reachable.
    */
   static final Object[][] contents = {
      {OK_BUTTON, "OK"},
      {DOMAINMAP_TOSTRING_FORMAT, "Domain Map{0}:\n\tVirtual Server: {1}\n\tReal Server: {2}\n\tState: {3}"},
      {COMPLETIONDIALOG_TITLE, "Switch Successfully Configured"},
      {COMPLETIONDIALOG_APPLYCHANGES, "Apply Changes?"}, 
      {COMPLETIONDIALOG_APPLYCHANGES_TIP, "The configuration will not take effect on the switch until an apply is performed"},
      {COMPLETIONDIALOG_SAVECHANGES, "Save Changes?"}, 
      {COMPLETIONDIALOG_SAVECHANGES_TIP, "Applied changes can be lost if they are not saved to flash"},
      {ENTERPRISESERVERSDIALOG_TITLE, "Configured Enterprise Servers"},
      {ENTERPRISESERVERSDIALOG_IP_HEADER, "IP Address"},
      {ENTERPRISESERVERSDIALOG_DNS_HEADER, "DNS Name"},
      {ENTERPRISESERVERSDIALOG_SERVICES_HEADER, "Services"},
      {ENTERPRISESERVERSDIALOG_IP_ISP_FORMAT, "IP for ISP {0}"},
      {ENTERPRISESERVERSDIALOG_URL, "www.vendor.example"},
      {ENTERPRISESERVERSDIALOG_FTP, "ftp.vendor.example"},
      {INBOUNDWIZARDPANEL_DESCRIPTION, "Enter the real IP Address of the Enterprise server in the first field.  This is the IP address the Switch sends requests to.  For each service you want to make available through the Internet, you must assign the Domain Name and IP Address that should be returned for each defined ISP."},
      {INBOUNDWIZARDPANEL_TITLE, "Inbound Configuration"},
      {INBOUNDWIZARDPANEL_NEWSERVER_BUTTON, "&Add New Server..."},
      {INBOUNDWIZARDPANEL_SERVER_BUTTON, "Current &Servers..."},
      {INBOUNDWIZARDPANEL_BROWSE_BUTTON, "Browse..."},
      {INBOUNDWIZARDPANEL_ADD_GIF, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/Add24.gif"},
      {INBOUNDWIZARDPANEL_CFG_GIF, "bitmaps/Configure24.gif"},
      {INBOUNDWIZARDPANEL_PICTURE, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/inbound.png"},
      {INBOUNDWIZARDPANEL_PICTURE_CHEETAH, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/inboundCH.png"},
      {INBOUNDWIZARDPANEL_BORDERTEXT, "Message"},
      {INBOUNDWIZARDPANEL_ENTERPRISEIP, "Enterprise Server IP Address: "},
      {INBOUNDWIZARDPANEL_ENTERPRISEIP_TIP,"The IP Address the Switch should use to communicate with the Enterprise Server"},
      {INBOUNDWIZARDPANEL_DNS, "DNS Name for this Service: "},
      {INBOUNDWIZARDPANEL_DNS_TIP, "The Name will be used to create a DNS Record for the DNS Server"},
      {INBOUNDWIZARDPANEL_PORTS, "Service TCP/UDP Ports: "},
      {INBOUNDWIZARDPANEL_PORTS_TIP, "The Services being hosted by this Enterprise Server"},
      {INBOUNDWIZARDPANEL_IP_INPUT, "Define the IP Address to be returned for each ISP"},
      {INBOUNDWIZARDPANEL_IP_BAD, "IP Address is bad.\n"},
      {INBOUNDWIZARDPANEL_DATAERR, "Data Entry Error"},
      {INBOUNDWIZARDPANEL_DOMAIN_BAD, "Invalid Domain Name entered.\n"},
      {INBOUNDWIZARDPANEL_DOMAIN_ERR_FORMAT, "Domain name is too long.\nMust be between 1 and {0} charaters long.\nDomain name has been truncated to {0} characters."},
      {INBOUNDWIZARDPANEL_PORT_ERR, "No valid UDP/TCP ports were entered.\n"},
      {INBOUNDWIZARDPANEL_PORT_ERR_2, "Too many UDP/TCP ports were entered.\nA Maximum of 8 services are allowed.\nThe list has been truncated to 8 entries."},
      {INBOUNDWIZARDPANEL_DNS_INVALID, "IP Address for DNS Response not valid.\nYou didn't exit the cell editor. After\nentering the IP Address, you must hit\n'Enter' to complete the editing process."},
      {INBOUNDWIZARDPANEL_DNS_INVALID_2, "IP Address for DNS Response not valid.\nYou must enter a valid IP address for each ISP.\n You can not leave the table cell empty"},
      {INBOUNDWIZARDPANEL_UNREACHABLE, "The Enterprise Server is not reachable by the Switch. You need to configure an IP Interface that will allow the Switch to communicate on the subnet." },
      {INBOUNDWIZARDPANEL_VLAN_UNDEFINED, "The specified VLAN has not been defined. Please\ngo back to the Outbound Configuration page and\ndefine the VLAN. We need to have the VLAN defined\nbefore we can add it to this new Interface." },
      {INBOUNDWIZARDPANEL_CONFIGERR, "Configuration Error"},
      {INBOUNDWIZARDPANEL_INVALID_INTERFACE,"The specified interface is not on the same subnet as the\nEnterprise Server. The IP Address or IP Subnet Mask is incorrect." },
      {INBOUNDWIZARDPANEL_CONFIGWARN, "Configuration Warning"},
      {INBOUNDWIZARDPANEL_INTERFACE_NOCREATED,"By not creating this interface, your\nconfiguration may not work properly."},
      {INBOUNDWIZARDPANEL_OKPRESSED, "OK pressed"},
      {INBOUNDWIZARDPANEL_ISP_COL, "ISP Name"},
      {INBOUNDWIZARDPANEL_IP_COL, "IP Address"},
      {INBOUNDWIZARDPANEL_PORT_COL, "Switch Port"},
      {INBOUNDWIZARDPANEL_DNS_COL, "IP Address for DNS Response"},
      {INTRANETPORTSDIALOG_TITLE, "Configured Intranet Ports"},
      {INTRANETPORTSDIALOG_PORT_COL, "Port"},
      {INTRANETPORTSDIALOG_NAME_COL, "Name"},
      {INTRANETPORTSDIALOG_VLAN_COL, "VLAN"},
      {INTRANETPORTSDIALOG_WEB_PORT, "Web_Servers"},
      {INTRANETPORTSDIALOG_SERVERS_PORT, "File_Servers"},
      {ISPDIALOG_TITLE, "Configured ISPs"},
      {ISPDIALOG_NAME_COL, "Name"},
      {ISPDIALOG_PORT_COL, "Port"},
      {ISPDIALOG_VLAN_COL, "VLAN"},
      {ISPDIALOG_IP_COL, "IP Address"},
      {ISPDIALOG_MASK_COL, "Subnet Mask"},
      {ISPDIALOG_GATEWAY_COL, "Default Gateway"},
      {ISPDIALOG_HEALTH_COL, "Health Check"},
      {ISPDIALOG_NAT_COL, "Source NAT IP"},
      {ISPDIALOG_UUNET, "UUNET.COM"},
      {ISPDIALOG_COMPUSERV, "COMPUSERVE.COM"},
      {ISPWIZARDPANEL_DESCRIPTION, "This is where you define the connection to each of the ISPs. Add each of the ISPs one at a time. Click on the 'Add New ISP...' button to add another ISP to the configuration."},
      {ISPWIZARDPANEL_TITLE, "ISP Configuration"},
      {ISPWIZARDPANEL_NEWISP_BUTTON, "&Add New ISP..."},
      {ISPWIZARDPANEL_ISP_BUTTON, "Current &ISPs..."},
      {ISPWIZARDPANEL_BROWSE_BUTTON, "Browse..."},
      {ISPWIZARDPANEL_COMPUTE_BUTTON, "Compute"},
      {ISPWIZARDPANEL_ADD_GIF, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/Add24.gif"},
      {ISPWIZARDPANEL_CFG_GIF, "bitmaps/Configure24.gif"},
      {ISPWIZARDPANEL_PICTURE, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/isp.png"},
      {ISPWIZARDPANEL_PICTURE_CHEETAH, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/ispCH.png"},
      {ISPWIZARDPANEL_MSGBORDER, "Message"},
      {ISPWIZARDPANEL_TITLEBORDER, "IP Interface Definition"},
      {ISPWIZARDPANEL_ISP_NAME, "Name of ISP: "},
      {ISPWIZARDPANEL_ISP_NAME_TIP, "A useful, descriptive name for the ISP"},
      {ISPWIZARDPANEL_PORT_NAME, "Physical Port Number: "},
      {ISPWIZARDPANEL_PORT_NAME_TIP, "The Ethernet port being used for this ISP connection?"},
      {ISPWIZARDPANEL_VLAN, "VLAN: "},
      {ISPWIZARDPANEL_VLAN_TIP, "It is recommended that a unique VLAN be used for each ISP"},
      {ISPWIZARDPANEL_IP, "IP Address: "},
      {ISPWIZARDPANEL_IP_TIP, "The IP address for the Switch to use on this subnet"},
      {ISPWIZARDPANEL_MASK, "IP Subnet Mask: "},
      {ISPWIZARDPANEL_MASK_TIP, "The Subnet mask that should be used for this IP Interface?"},
      {ISPWIZARDPANEL_GATEWAY, "Default Gateway: "},
      {ISPWIZARDPANEL_GATEWAY_TIP, "The default Gateway for this IP Interface"},
      {ISPWIZARDPANEL_HEALTH, "ISP IP Address to Health Check: "},
      {ISPWIZARDPANEL_HEALTH_TIP, "Switch needs an IP Address to ping, verifying the ISP link is up"},
      {ISPWIZARDPANEL_NAT, "Source NAT IP (PIP): "},
      {ISPWIZARDPANEL_NAT_TIP, "IP address to use for this port to ensure that responses are returned"},
      {ISPWIZARDPANEL_NAME_ERR_FORMAT, "ISP name is too long.\nMust be between 0 and {0} charaters long.\nISP name has been truncated to {0} characters."},
      {ISPWIZARDPANEL_DATAERR, "Data Entry Error"},
      {ISPWIZARDPANEL_PORTERR_FORMAT, "Physical Port Number is not valid.\nMust be between 1 and {0}."},
      {ISPWIZARDPANEL_PORT_INVALID, "Physical Port Number is not valid.\nEach ISP must be on it's own port."},
      {ISPWIZARDPANEL_VLANERR_FORMAT, "VLan is not valid.\nMust be between 1 and {0}."},
      {ISPWIZARDPANEL_IP_BAD, "IP Address is bad.\n"},
      {ISPWIZARDPANEL_MASK_BAD, "IP Subnet Mask is bad.\n"},
      {ISPWIZARDPANEL_GATEWAY_BAD, "Default Gateway is bad.\n"},
      {ISPWIZARDPANEL_GATEWAY_MASK_BAD, "Default Gateway or Subnet Mask is bad.\nThe Default Gateway must be in the same Subnet as the IP address"},
      {ISPWIZARDPANEL_HEALTH_BAD, "ISP Health Check IP Address is bad.\n"},
      {ISPWIZARDPANEL_HEALTH_SUBNET_BAD, "ISP Health Check IP Address is on the same subnet as the IP address.\nPlease configure an IP Address in the ISPs subnet."},
      {ISPWIZARDPANEL_PIPS_MSG, "Pips must be Port based for Link Load Balancing to work.\nTo have the wizard make the configuration change choose Yes.\nTo make the change yourself, choose NO. If you choose No,\nthe wizard will not continue beyond this point."},
      {ISPWIZARDPANEL_CONFLICT_TITLE, "Configuration Conflict"},
      {ISPWIZARDPANEL_NAT_BAD, "Source NAT IP (PIP) is bad.\n"},
      {ISPWIZARDPANEL_NAT_MASK_BAD, "Source NAT IP (PIP) or Subnet Mask is bad.\nThe Source NAT IP (PIP) must be in the same Subnet as the IP address"},
      {ISPWIZARDPANEL_ISP_GROUP, "ISP Group"},
      {ISPWIZARDPANEL_CFGERR_TITLE, "Configuration Error"},
      {ISPWIZARDPANEL_OK_PRESSED, "OK pressed"},
      {OUTBOUNDWIZARDPANEL_DESCRIPTION, "Configure which physical ports are connected to your internal (Intranet) clients and servers. Each port should be on a separate VLAN. For each additional port, select the 'Add new Ports...' button."},
      {OUTBOUNDWIZARDPANEL_TITLE, "Outbound Configuration"},
      {OUTBOUNDWIZARDPANEL_NEWPORT_BUTTON, "&Add New Port..."},
      {OUTBOUNDWIZARDPANEL_PORT_BUTTON, "Current &Ports..."},
      {OUTBOUNDWIZARDPANEL_BROWSE_BUTTON, "Browse..."},
      {OUTBOUNDWIZARDPANEL_ADD_GIF, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/Add24.gif"},
      {OUTBOUNDWIZARDPANEL_CFG_GIF, "bitmaps/Configure24.gif"},
      {OUTBOUNDWIZARDPANEL_PICTURE, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/outbound.png"},
      {OUTBOUNDWIZARDPANEL_PICTURE_CHEETAH, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/outboundCH.png"},
      {OUTBOUNDWIZARDPANEL_BORDERTEXT, "Message"},
      {OUTBOUNDWIZARDPANEL_PORT, "Physical Port Number: "},
      {OUTBOUNDWIZARDPANEL_PORT_TIP, "The Ethernet port being used for this Intranet connection"},
      {OUTBOUNDWIZARDPANEL_PORTNAME, "Port Name: "},
      {OUTBOUNDWIZARDPANEL_PORTNAME_TIP, "A descriptive name for this port"},
      {OUTBOUNDWIZARDPANEL_VLANS, "VLAN: "},
      {OUTBOUNDWIZARDPANEL_VLANS_TIP, "It is recommended that a unique VLAN be used for each port"},
      {OUTBOUNDWIZARDPANEL_DATAERR, "Data Entry Error"},
      {OUTBOUNDWIZARDPANEL_PORT_ERR_FORMAT, "Port name is too long.\nMust be between 0 and {0}  charaters long.\nName has been truncated to {0} characters."},
      {OUTBOUNDWIZARDPANEL_PORT_INVALID_FORMAT, "Physical Port Number is not valid.\nMust be between 1 and {0}."},
      {OUTBOUNDWIZARDPANEL_VLAN_INVALID_FORMAT, "VLan is not valid.\nMust be between 1 and {0}."},
      {OUTBOUNDWIZARDPANEL_WAN_FILTER, "WAN Link Load Balance"},
      {OUTBOUNDWIZARDPANEL_CONFIG_ERR, "Configuration Error"},
      {OUTBOUNDWIZARDPANEL_OKPRESSED, "OK pressed"},
      {WELCOMEWIZARDPANEL_DESCRIPTION, "This wizard will take you through all the steps necessary to configure link load balancing. The wizard will ask you for the minimum amount of data to complete a configuration. Many settings will be set to defaults. Much of the configuration is automated by the wizard.\n\nMake sure there are no pending changes to the switches configuration before begining. Also, it is best if no one else is making changes to the switch while running this wizard."},
      {WELCOMEWIZARDPANEL_TITLE, "Welcome"},
      {WELCOMEWIZARDPANEL_HEADING1, "Alteon Link Load Balancing Wizard"},
      {WELCOMEWIZARDPANEL_HEADING2, "(Getting Started)"},
      {WELCOMEWIZARDPANEL_PICTURE, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/welcome.png"},
      {WELCOMEWIZARDPANEL_PICTURE_CHEETAH, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/welcomeCH.png"},
      {WELCOMEWIZARDPANEL_MSG_BORDER, "Message"},
      {WIZARDFRAME_TITLE, "Link Load Balancing Wizard"},
      {WIZARDFRAME_BACKGROUND, "com/ixrolio/fswitch/dmdb/alteon/tigon/wizard/alo/bitmaps/Background.jpg"},
      {WIZARDFRAME_GIF, "bitmaps/AlteonEMS.gif"},
      {WIZARDFRAME_SECONDTIME_ERR, "The Initial configuration wizard should not be run\na second time. If you want to start over, you must\nrevert the changes made by the wizard the first time." },
      {WIZARDFRAME_CFGWARN, "Configuration Warning"},
      {WIZARDFRAME_INST_EXCEP, "Wizard instantiation Exception"},
      {WIZARDFRAME_SNMP_TIMEOUT, "Timeout!"},
      {WIZARDFRAME_SUCCESS, "The configuration was successfully applied and saved on the switch."},
      {WIZARDFRAME_SUCCESS_TITLE, "Apply & Save Succeeded"},
      {WIZARDFRAME_APPLY_SUCCESS, "The configuration was successfully applied to the switch.\nDon't forget to save the changes or they will be lost\nwhen the switch is reset."},
      {WIZARDFRAME_APPLY_SUCCESS_TITLE, "Apply Succeeded"},
      {WIZARDFRAME_APPLY_FAILED, "The apply has failed, something is wrong with the \nconfiguration. Telnet to the switch and type apply.\nto see the error message as to why the apply failed"},
      {WIZARDFRAME_APPLY_FAILED_TITLE, "Apply Failed"},
      {WIZARDFRAME_INCOMPLETE, "One or more pieces of the configuration failed. Check the debug\nLog for details. Do not attempt to run with this configuration.\nEither manually complete the configuarion, or revert the changes\nand try again."},
      {WIZARDFRAME_INCOMPLETE_TITLE, "Incomplete Configuration"},
      {WIZARDFRAME_FINISHED, "Wizard Finished"},
      {WIZARDFRAME_NEWPANEL, "New Wizard Panel"},
      {WIZARDFRAME_CANCELLED, "Wizard Cancelled"},
      {WIZARDFRAME_SYNC_QUESTION, "Do you wish to synchronize the Peers at this time?"},
      {WIZARDFRAME_SYNC_TITLE, "Synchronized Peers have been detected"}
  };

}
