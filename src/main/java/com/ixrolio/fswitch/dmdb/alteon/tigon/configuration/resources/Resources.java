/*
 * Supplies display text for the configuration classes as a ListResourceBundle: each key constant
 * is a short lookup string, and the static contents table pairs it with either a MessageFormat
 * pattern whose numbered placeholders take an object's values, or plain text such as labels,
 * separators and error messages. Callers read a key with ResourceBundle.getString and, for
 * patterns, pass the result to MessageFormat.format with arguments in placeholder order. The
 * constants and the table must stay in step, because a key with no row makes getString throw
 * MissingResourceException and two constants with the same string would share one row.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources;

import java.util.ListResourceBundle;

/**
 Resource strings for the configuration classes. The constants below are the
 lookup keys; the contents table maps each key to its MessageFormat pattern.
 */
public class Resources extends ListResourceBundle {

    // The name of this resource bundle
    public static final String RESOURCE_NAME = "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources";

    //$$  Add new strings here in alphabetical order by class name

    static public final String DOMAINMAP_TOSTRING_FORMAT =
            "DomainMap 1";

    /**
     * The matching pattern takes index, name and state; formatting with (7, "www", "enabled")
     * gives "Domain Record 7:\n\tName: www\n\tState: enabled", and an Integer index of 1234 would
     * print as "1,234" in an English locale because MessageFormat applies number formatting to
     * numeric arguments.
     */
    static public final String DOMAINRECORD_TOSTRING_FORMAT =
            "DomainRecord 1";

    /**
     * Formats 1 to 4 build one filter description in pieces; this first piece takes six arguments,
     * index through source IP address, and ends with a newline and tab so the next piece starts on
     * an indented line.
     */
    static public final String FILTER_TOSTRING_FORMAT_1 =
            "Filter 1";
    /**
     * Takes four arguments, source mask through destination mask, and also ends with a newline and
     * tab so its output can be joined directly to the next piece.
     */
    static public final String FILTER_TOSTRING_FORMAT_2 =
            "Filter 2";
    /**
     * Takes four arguments, redirection port through WAN link load balancing, and has no trailing
     * newline, so it can close the block.
     */
    static public final String FILTER_TOSTRING_FORMAT_3 =
            "Filter 3";
    /**
     * The pattern is only "{0}{1}{2}", which joins its three arguments in order with nothing
     * between them; given the texts of formats 1, 2 and 3, the trailing newline and tab of each
     * piece line up the next label.
     */
    static public final String FILTER_TOSTRING_FORMAT_4 =
            "Filter 4";

    /**
     * The "a" patterns form a second filter layout built the same way; this one takes five
     * arguments and shows Protocol where format 1 shows the source address fields.
     */
    static public final String FILTER_TOSTRING_FORMAT_1a =
            "Filter 5";
    /**
     * Takes five arguments: the low and high destination port range, the low and high source port
     * range, then the VLAN.
     */
    static public final String FILTER_TOSTRING_FORMAT_2a =
            "Filter 6";
    /**
     * Takes seven arguments, {0} to {6}, from BWM contract down to port, with no trailing newline.
     */
    static public final String FILTER_TOSTRING_FORMAT_3a =
            "Filter 7";
    /**
     * Joins three arguments like format 4 and then appends a fourth on a new "Pattern Groups"
     * line, so it needs four arguments, not three.
     */
    static public final String FILTER_TOSTRING_FORMAT_4a =
            "Filter 8";

    static public final String GATEWAY_TOSTRING_FORMAT =
            "Gateway 1";

    static public final String INTERFACE_TOSTRING_FORMAT =
            "Interface 1";

    /**
     * Takes seven arguments, port index through the filter list, each on its own indented line.
     */
    static public final String PORT_TOSTRING_FORMAT =
            "Port 1";

    static public final String REALGROUP_TOSTRING_FORMAT =
            "RealGroup 1";

    static public final String REALSERVER_TOSTRING_FORMAT =
            "RealServer 1";

    /**
     * Takes five arguments: port index, proxy address, state, proxy IP state and return-to-sender
     * state.
     */
    static public final String SLBPORT_TOSTRING_FORMAT =
            "SLBPort 1";

    static public final String VIRTUALSERVER_TOSTRING_FORMAT =
            "VirtualServer 1";

    static public final String VIRTUALSERVICE_TOSTRING_FORMAT =
            "VirtualService 1";

    /**
     * Keys are arbitrary strings; this one contains a space, which is fine as long as it matches
     * its row exactly and no other constant uses the same text.
     */
    static public final String STATICROUTE_TOSTRING_FORMAT =
            "Static Route 1";

    static public final String PIPPERSP_TOSTRING_FORMAT =
            "PipPerSp 1";

    /**
     * The pattern uses nine placeholders, {0} to {8}; if fewer arguments are passed, MessageFormat
     * leaves the missing ones as literal text such as "{8}" instead of failing.
     */
    static public final String CONTRACT_TOSTRING_FORMAT =
            "Contract 1";

    static public final String L7STRING_TOSTRING_FORMAT =
            "L7String 1";

    //Pattern Group Strings
    static public final String PATTERNGROUP_SPACE = "PatternGroup 1";
    /**
     * PATTERNGROUP_SPACE maps to a single space with no placeholder; the format below takes index,
     * name and the pattern list.
     */
    static public final String PATTERNGROUP_TOSTRING_FORMAT =
            "PatternGroup 2";

    static public final String POLICY_TOSTRING_FORMAT =
            "Policy 1";

    static public final String URLBWML7_TOSTRING_FORMAT =
            "UrlBwmL7 1";

    //WizardFrame Strings
    static public final String WIZARDFRAME_OTHER_IN = "WizardFrame 1";
    /**
     * The WizardFrame keys map to plain uppercase words with no placeholders, so getString alone
     * returns usable text without MessageFormat.
     */
    static public final String WIZARDFRAME_OTHER_OUT = "WizardFrame 2";
    static public final String WIZARDFRAME_L7_INSPECT_IN = "WizardFrame 3";
    static public final String WIZARDFRAME_L7_INSPECT_OUT = "WizardFrame 4";
    static public final String WIZARDFRAME_NONIP_IN = "WizardFrame 5";
    static public final String WIZARDFRAME_NONIP_OUT = "WizardFrame 6";

    static public final String TRUNK_TOSTRING_FORMAT =
            "TRUNK 1";

    static public final String HTTPREDIRMAPPING_TOSTRING_FORMAT =
            "HttpRedirMapping 1";

    static public final String PIP_TOSTRING_FORMAT =
            "Pip 1";
    /**
     * PIP_PORTS and PIP_VLANS are plain labels ending in a space so a list can follow them;
     * PIP_TOSTRING_FORMAT takes an index and puts its second argument on an indented line.
     */
    static public final String PIP_PORTS =
            "Pip 2";
    static public final String PIP_VLANS =
            "Pip 3";

    //VLAN strings
    static public final String VLAN_QUESTION = "Vlan 1";
    /**
     * VLAN_QUESTION is a plain sentence and VLAN_SPACE a single space, neither with placeholders;
     * the VLAN format takes index, name, state and ports.
     */
    static public final String VLAN_SPACE = "Vlan 2";
    static public final String VLAN_TOSTRING_FORMAT =
            "Vlan 3";

    //Vlan Config Table Strings
    static public final String VLANCONFIGTABLE_INVALID_FORMAT =
            "VlanConfigTable 1";
    /**
     * INVALID_FORMAT takes the expected and found lengths as {0} and {1}, while INVALID_ROW is
     * plain text ending in a colon and space for text appended after it.
     */
    static public final String VLANCONFIGTABLE_INVALID_ROW =
            "VlanConfigTable 2";
    static public final String VLANCONFIGTABLE_TABLEFULL_ERR =
            "VlanConfigTable 3";
    /**
     * Maps to a single period with no placeholder.
     */
    static public final String VLANCONFIGTABLE_DELIMITER =
            "VlanConfigTable 4";

    //$$  Don't forget to add the new strings to the contents.

    final static Object[][] contents =
            {
                    {DOMAINMAP_TOSTRING_FORMAT,
                            "Domain Map{0}:\n\tVirtual Server: {1}\n\tReal Server: {2}\n\tState: {3}"},

                    {DOMAINRECORD_TOSTRING_FORMAT,
                            "Domain Record {0}:\n\tName: {1}\n\tState: {2}"},

                    {FILTER_TOSTRING_FORMAT_1,
                            "Filter {0}:\n"
                                    + "\tName: {1}\n"
                                    + "\tState: {2}\n"
                                    + "\tAction: {3}\n"
                                    + "\tSource Address Filter Type: {4}\n"
                                    + "\tSources IP Address: {5}\n"
                                    + "\t"},
                    {FILTER_TOSTRING_FORMAT_2,
                            "Source IP Mask: {0}\n"
                                    + "\tDestination Address Filter Type: {1}\n"
                                    + "\tDestination IP Address: {2}\n"
                                    + "\tDestination Mask: {3}\n"
                                    + "\t"},
                    {FILTER_TOSTRING_FORMAT_3,
                            "Redirection Port: {0}\n"
                                    + "\tRedirection Group: {1}\n"
                                    + "\tNAT Active FTP: {2}\n"
                                    + "\tWAN Link Load Balancing: {3}"},
                    {FILTER_TOSTRING_FORMAT_4,
                            "{0}" + "{1}" + "{2}"},
                    {FILTER_TOSTRING_FORMAT_1a,
                            "Filter {0}:\n"
                                    + "\tName: {1}\n"
                                    + "\tState: {2}\n"
                                    + "\tAction: {3}\n"
                                    + "\tProtocol: {4}\n"
                                    + "\t"},
                    {FILTER_TOSTRING_FORMAT_2a,
                            "Low Destination Port Range: {0}\n"
                                    + "\tHigh Destination Port Range: {1}\n"
                                    + "\tLow Source Port Range: {2}\n"
                                    + "\tHigh Source Port Range: {3}\n"
                                    + "\tVLAN: {4}\n"
                                    + "\t"},
                    {FILTER_TOSTRING_FORMAT_3a,
                            "BWM Contract: {0}\n"
                                    + "\tL7 Lookup: {1}\n"
                                    + "\tL7 Parse All: {2}\n"
                                    + "\tPattern Match: {3}\n"
                                    + "\tParse All: {4}\n"
                                    + "\tMatch All: {5}\n"
                                    + "\tPort: {6}"},
                    {FILTER_TOSTRING_FORMAT_4a,
                            "{0}" + "{1}" + "{2}\n"
                                    + "\tPattern Groups: {3}"},

                    {GATEWAY_TOSTRING_FORMAT,
                            "Gateway {0}:\n\tAddress: {1}\n\tState: {2}\n\tVlan: {3}"},

                    {INTERFACE_TOSTRING_FORMAT,
                            "Interface {0}:\n\tAddress: {1}\n\tMask: {2}\n\tBroadcast: {3}\n\tVLAN: {4}\n\tState: {5}"},

                    {PORT_TOSTRING_FORMAT,
                            "Port {0}:\n"
                                    + "\tName: {1}\n"
                                    + "\tState: {2}\n"
                                    + "\tVLAN Tag: {3}\n"
                                    + "\tVLAN: {4}\n"
                                    + "\tFilter State: {5}\n"
                                    + "\tFilters: {6}"},

                    {REALGROUP_TOSTRING_FORMAT,
                            "Real Group {0}:\n\tName: {1}\n\tHealth Check: {2}\n\tMetric Tag: {3}\n\tReal Servers: {4}"},

                    {REALSERVER_TOSTRING_FORMAT,
                            "Real Server {0}:\n\tName: {1}\n\tState: {2}\n\tProxyState: {3}\n\tAddress: {4}"},

                    {SLBPORT_TOSTRING_FORMAT,
                            "Server Load Balance Port {0}:\n\tProxy Address: {1}\n\tState: {2}\n\tProxy IP State: {3}\n\tReturn to Sender State: {4}"},

                    {VIRTUALSERVER_TOSTRING_FORMAT,
                            "Virtual Server {0}:\n\tAddress: {1}\n\tState: {2}\n\tDomain Name: {3}"},

                    {VIRTUALSERVICE_TOSTRING_FORMAT,
                            "Virtual Service {0}:\n\tPort: {1}\n\tReal Group: {2}\n\tReal Port: {3}\n\tHost Name: {4}"},

                    {STATICROUTE_TOSTRING_FORMAT,
                            "Static Route {0}:\n\tAddress: {1}\n\tMask: {2}\n\tGateway: {3}\n\tInterface: {4}"},

                    {PIPPERSP_TOSTRING_FORMAT,
                            "Pip for SP{0}:\n\tAddress: {1}"},

                    {CONTRACT_TOSTRING_FORMAT,
                            "Contract {0}:\n"
                                    + "\tName: {1}\n"
                                    + "\tState: {2}\n"
                                    + "\tPolicy: {3}\n"
                                    + "\tUser Rate Limiting: {4}\n"
                                    + "\tPrecedence: {5}\n"
                                    + "\tWTOS: {6}\n"
                                    + "\tShaping: {7}\n"
                                    + "\tHistory: {8}"},

                    {L7STRING_TOSTRING_FORMAT,
                            "L7 String {0}:\n"
                                    + "\tPath {1}\n"
                                    + "\tOffset: {2}\n"
                                    + "\tDepth: {3}\n"
                                    + "\tOperator: {4}\n"
                                    + "\tType: {5}"},

                    {PATTERNGROUP_SPACE,
                            " "},
                    {PATTERNGROUP_TOSTRING_FORMAT,
                            "Pattern Group {0}:\n"
                                    + "\tName {1}\n"
                                    + "\tPatterns: {2}"},

                    {POLICY_TOSTRING_FORMAT,
                            "Policy {0}:\n"
                                    + "\tTOS In: {1}\n"
                                    + "\tTOS Out: {2}\n"
                                    + "\tHard Limit: {3}\n"
                                    + "\tSoft Limit: {4}\n"
                                    + "\tReserve Limit: {5}\n"
                                    + "\tBuffer: {6}\n"
                                    + "\tUser Limit: {7}"},

                    {URLBWML7_TOSTRING_FORMAT,
                            "URL BWM:\n\tFilter: {0}\n\tL7 String: {1}\n\tBWM Contract: {2}"},

                    {WIZARDFRAME_OTHER_IN,
                            "OTHER_IN"},
                    {WIZARDFRAME_OTHER_OUT,
                            "OTHER_OUT"},
                    {WIZARDFRAME_L7_INSPECT_IN,
                            "L7_INSPECT_IN"},
                    {WIZARDFRAME_L7_INSPECT_OUT,
                            "L7_INSPECT_OUT"},
                    {WIZARDFRAME_NONIP_IN,
                            "NONIP_IN"},
                    {WIZARDFRAME_NONIP_OUT,
                            "NONIP_OUT"},

                    {TRUNK_TOSTRING_FORMAT,
                            "Trunk {0}:\n\tState: {1}\n\tTrunk State: {2}\n\tPortss: {3}"},

                    {HTTPREDIRMAPPING_TOSTRING_FORMAT,
                            "HTTP REDIRECTION MAPPING:\n"
                                    + "\tFilter: {0}\n"
                                    + "\tFrom String: {1}\n"
                                    + "\tTo String: {2}"},

                    {PIP_TOSTRING_FORMAT,
                            "PIP {0}:\n\t{1}"},
                    {PIP_PORTS,
                            "Ports: "},
                    {PIP_VLANS,
                            "VLANs: "},

                    {VLAN_QUESTION,
                            "Why does this VLAN have no ports?"},
                    {VLAN_SPACE,
                            " "},
                    {VLAN_TOSTRING_FORMAT,
                            "VLAN {0}:\n\tName: {1}\n\tState: {2}\n\tPorts: {3}"},

                    {VLANCONFIGTABLE_INVALID_FORMAT,
                            "Invalid instance length: expected {0} found {1}"},
                    {VLANCONFIGTABLE_INVALID_ROW,
                            "Invalid row instance: "},
                    {VLANCONFIGTABLE_TABLEFULL_ERR,
                            "Table Full, can't add another row"},
                    {VLANCONFIGTABLE_DELIMITER,
                            "."},

            };

    //--------------------------------------------------------------------------
    /**
     Get contents of resource bundle.
     */

    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy; ListResourceBundle reads
        // it to build its key lookup.
        return contents;
    }

} /*----------  end of  Resources.java  -----------------------------------*/
