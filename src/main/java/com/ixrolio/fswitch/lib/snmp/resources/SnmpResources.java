/*
 * Supplies the English message text for the SNMP library through Java's ListResourceBundle. Each
 * message has a public constant whose value is only a lookup key of the form "<Group> <n>". The
 * contents table pairs each such key with its display text, so a caller passes a constant to
 * ResourceBundle.getString and receives the text. The bundle is found by the base name in
 * RESOURCE_NAME, and ListResourceBundle builds its key table from getContents. Logger names and
 * the common small strings are plain constants with no rows in that table, so looking one up as a
 * key finds nothing here.
 */
package com.ixrolio.fswitch.lib.snmp.resources;

import java.util.ListResourceBundle;

/**
 *  This class contains the localizable strings for the
 *  snmp package.
 */

public class SnmpResources extends ListResourceBundle
{

/**
 * ResourceBundle.getBundle needs exactly this fully qualified class name as its base name to load
 * this class. A locale variant would be a class named this plus a suffix such as "_de", supplying
 * the same keys. Moving or renaming the class without updating this string makes the lookup throw
 * MissingResourceException.
 */
public static final String RESOURCE_NAME =
"com.ixrolio.fswitch.lib.snmp.resources.SnmpResources";

/*
 * Logger Package prefixes.
 */
public static final String MIBNODE_LOGGER = "com.ixrolio.fswitch.lib.snmp.MibNode";
/**
 * These logger names, like the one above, follow the package and class they are named for, with
 * the last two under the examples subpackage. They are not bundle keys: none of them appears in
 * the contents table.
 */
public static final String SNMPCALLBACK_LOGGER = "com.ixrolio.fswitch.lib.snmp.SnmpCallback";
public static final String SNMPTABLE_LOGGER = "com.ixrolio.fswitch.lib.snmp.SnmpTable";
public static final String SNMPTIMEOUT_LOGGER = "com.ixrolio.fswitch.lib.snmp.SnmpTimeout";
public static final String SNMPUTIL_LOGGER = "com.ixrolio.fswitch.lib.snmp.SnmpUtil";
public static final String SNMPV3_LOGGER = "com.ixrolio.fswitch.lib.snmp.SnmpV3";
/**
 * Both example-tool loggers sit one level deeper than the others, under the examples subpackage.
 */
public static final String MIBDIFF_LOGGER = "com.ixrolio.fswitch.lib.snmp.examples.MibDiff";
public static final String MIBPARSE_LOGGER = "com.ixrolio.fswitch.lib.snmp.examples.MibParse";

/**
 * Common small Strings.
 */
public static final String EMPTY_STRING = "";
/**
 * These separators and the hex prefix have no rows in the contents table, so a locale variant
 * cannot change them; they read the same in every locale.
 */
public static final String SPACE_STRING = " ";
public static final String PERIOD_STRING = ".";
public static final String EQUALS_STRING = "=";
public static final String HYPHEN_STRING = "-";
public static final String ZERO_STRING = "0";
public static final String COLON_STRING = ":";
public static final String COMMA_STRING = ",";
public static final String NEWLINE_STRING = "\n";
/**
 * Prepended to hex digits, it gives text such as "0x" + "1f" = "0x1f".
 */
public static final String HEX_PREFIX = "0x" ;

/**
 * Package MibEnum
 */
public static final String MIBENUM_UNKNOWN = "MibEnum 1" ;

/**
 * Package MibNode
 */
public static final String MIBNODE_UNKNOWN = "MibNode 1" ;
/**
 * From here on each constant is only a key: its value, such as "MibNode 2", is looked up in
 * contents to get the text, so getString(MIBNODE_DAT) returns "DAT file is v", not "MibNode 2".
 * Numbering restarts at 1 in each group, so a key is unique only together with its group word.
 */
public static final String MIBNODE_DAT = "MibNode 2" ;
/**
 * The DAT and EXPECTED texts are fragments that read as one sentence when joined around two
 * version numbers: "DAT file is v" + 3 + ", expected v" + 4 gives "DAT file is v3, expected v4". A
 * translation must keep the pieces composable in this order.
 */
public static final String MIBNODE_EXPECTED = "MibNode 3" ;
public static final String MIBNODE_MALFORMADDR = "MibNode 4" ;
/**
 * Both malformed-value texts end with a space, so the rejected value can be appended directly.
 */
public static final String MIBNODE_MALFORMNUM = "MibNode 5" ;
public static final String MIBNODE_N = "MibNode 6" ;
/**
 * Keys 7 to 13 map to short lowercase codes (ro, rw, wo, na, rc, t, f), each followed by a space,
 * so several can be concatenated on one line without extra separators.
 */
public static final String MIBNODE_RO = "MibNode 7" ;
public static final String MIBNODE_RW = "MibNode 8" ;
public static final String MIBNODE_WO = "MibNode 9" ;
public static final String MIBNODE_NA = "MibNode 10" ;
public static final String MIBNODE_RC = "MibNode 11" ;
public static final String MIBNODE_T = "MibNode 12" ;
public static final String MIBNODE_F = "MibNode 13" ;

/**
 * Package MibTC
 */
public static final String MIBTC_T = "MibTC 1" ;

/**
 * Package SnmpAggregrate
 */
public static final String SNMPAGGREGRATE_TIMEOUT = "SnmpAggregrate 1" ;
/**
 * Several groups define their own separator key with the same ": " text (SnmpAggregrate,
 * SnmpSession, SnmpTable, SnmpUtil, MibDiff, MibParse). Because the keys differ, a translation can
 * change one group's punctuation without touching the others.
 */
public static final String SNMPAGGREGRATE_SEP = "SnmpAggregrate 2" ;
/**
 * SnmpTable carries the same word "callback" under its own key, so the two can be translated
 * independently.
 */
public static final String SNMPAGGREGRATE_CALLBACK = "SnmpAggregrate 3" ;

/**
 * Package SnmpASN1
 */
public static final String SNMPASN1_DECODE = "SnmpASN1 1" ;
/**
 * SNMPASN1_DECODE and SNMPPDU_DECODEERR carry identical text under separate keys, so editing one
 * row leaves the other unchanged.
 */
public static final String SNMPASN1_UNSUPPORTED = "SnmpASN1 2" ;
public static final String SNMPASN1_UNSUPPORTED_LEN = "SnmpASN1 3" ;
/**
 * The Integer32 and Counter64 texts stop after "is " so the actual length can be appended, for
 * example "decode: Integer32 length is " + 9. The UInteger32 text instead states the limit itself
 * as "> 4" and takes nothing after it.
 */
public static final String SNMPASN1_INTEGER_LEN = "SnmpASN1 4" ;
public static final String SNMPASN1_UINT_LEN = "SnmpASN1 5" ;
public static final String SNMPASN1_COUNTER64_LEN = "SnmpASN1 6" ;
/**
 * A complete message with no trailing space or separator.
 */
public static final String SNMPASN1_SUBID_LONG = "SnmpASN1 7" ;

/**
 * Package SnmpAtmAddress
 */
public static final String SNMPATMADDRESS_COLONS = "SnmpAtmAddress 1" ;
/**
 * The ATM and MAC bad-address texts both begin with ": ", so they read correctly when appended
 * after the rejected input, as in "x" + ": bad atmAddress" = "x: bad atmAddress".
 */
public static final String SNMPATMADDRESS_BADADDR = "SnmpAtmAddress 2" ;

/**
 * Package SnmpCallback
 */
public static final String SNMPCALLBACK_TITLE = "SnmpCallback 1" ;
/**
 * Begins and ends with a space, so it fits between a preceding value and a following one without
 * extra separators.
 */
public static final String SNMPCALLBACK_REQID_ERR = "SnmpCallback 2" ;

/**
 * Package SnmpCommunity
 */
public static final String SNMPCOMMUNITY_DEFAULT_ADDR = "SnmpCommunity 1" ;
/**
 * The community defaults hold data rather than prose: a dotted-quad address string, and the two
 * words public and private in one space-separated string.
 */
public static final String SNMPCOMMUNITY_DEFAULT = "SnmpCommunity 2" ;
/**
 * Unlike the two defaults above, this one is a plain title word.
 */
public static final String SNMPCOMMUNITY = "SnmpCommunity 3" ;

/**
 * Package SnmpCounter64
 */
public static final String SNMPCOUNTER64_BIGINT = "SnmpCounter64 1" ;

/**
 * Package SnmpException
 */
public static final String SNMPEXCEPTION_ERR = "SnmpException 1" ;
/**
 * Keys 2 to 20 hold the nineteen SNMP error-status names in the protocol's code order, so key
 * "SnmpException n" names status n - 2. For example, "SnmpException 7" is genErr, status 5, and
 * "SnmpException 2" is noError, status 0. Reordering these rows keeps the keys but breaks that
 * correspondence for any code that depends on it.
 */
public static final String SNMPEXCEPTION_NOERROR_TYPE = "SnmpException 2" ;
public static final String SNMPEXCEPTION_TOOBIG_TYPE = "SnmpException 3" ;
public static final String SNMPEXCEPTION_NOSUCHNAME_TYPE = "SnmpException 4" ;
public static final String SNMPEXCEPTION_BADVALUE_TYPE = "SnmpException 5" ;
public static final String SNMPEXCEPTION_READONLY_TYPE = "SnmpException 6" ;
public static final String SNMPEXCEPTION_GENERR_TYPE = "SnmpException 7" ;
public static final String SNMPEXCEPTION_NOACCESS_TYPE = "SnmpException 8" ;
public static final String SNMPEXCEPTION_WRONG_TYPE = "SnmpException 9" ;
public static final String SNMPEXCEPTION_WRONGLEN_TYPE = "SnmpException 10" ;
public static final String SNMPEXCEPTION_WRONGENC_TYPE = "SnmpException 11" ;
public static final String SNMPEXCEPTION_WRONGVAL_TYPE = "SnmpException 12" ;
public static final String SNMPEXCEPTION_NOCREATE_TYPE = "SnmpException 13" ;
public static final String SNMPEXCEPTION_INCONSIST_TYPE = "SnmpException 14" ;
public static final String SNMPEXCEPTION_RESOURCEUNAVAIL_TYPE = "SnmpException 15" ;
public static final String SNMPEXCEPTION_COMMITFAIL_TYPE = "SnmpException 16" ;
public static final String SNMPEXCEPTION_UNDOFAIL_TYPE = "SnmpException 17" ;
public static final String SNMPEXCEPTION_AUTHERR_TYPE = "SnmpException 18" ;
public static final String SNMPEXCEPTION_NOTWRITE_TYPE = "SnmpException 19" ;
public static final String SNMPEXCEPTION_INCONSISTNAME_TYPE = "SnmpException 20" ;
/**
 * The last three are the varbind exception names rather than error-status values, which is why
 * they come after the nineteen status names.
 */
public static final String SNMPEXCEPTION_NOSUCHOBJ_TYPE = "SnmpException 21" ;
public static final String SNMPEXCEPTION_NOSUCHINST_TYPE = "SnmpException 22" ;
public static final String SNMPEXCEPTION_ENDOFMIB_TYPE = "SnmpException 23" ;

/**
 * Package SnmpIdList
 */
public static final String SNMPIDLIST_DELIM = "SnmpIdList 1" ;

/**
 * Package SnmpIpAddress
 */
public static final String SNMPIPADDRESS_INVALID_ADDR = "SnmpIpAddress 1" ;
/**
 * The three IP address texts each hold two lines joined by an embedded newline, with the same
 * first line. They separate a wrong count of parts, numbers outside 0 to 255, and numbers that
 * cannot be parsed.
 */
public static final String SNMPIPADDRESS_RANGE = "SnmpIpAddress 2" ;
public static final String SNMPIPADDRESS_UNPARSE = "SnmpIpAddress 3" ;

/**
 * Package SnmpIpAddressAny
 */
public static final String SNMPIPADDRESSANY = "SnmpIpAddressAny 1" ;

/**
 * Package SnmpIpAddressNone
 */
public static final String SNMPIPADDRESSNONE = "SnmpIpAddressNone 1" ;

/**
 * Package SnmpMacAddress
 */
public static final String SNMPMACADDRESS_BADADDR = "SnmpMacAddress 1" ;
/**
 * The hyphen pair parallels the ATM colon pair above; both are bare punctuation with no message
 * text.
 */
public static final String SNMPMACADDRESS_HYPHENS = "SnmpMacAddress 2" ;

/**
 * Package SnmpPDU
 */
public static final String SNMPPDU_VERSION = "SnmpPDU 1" ;
/**
 * The SnmpPDU keys run in blocks. Keys 1 to 29 are field names and decode or encode texts, most of
 * 30 to 49 are summary fragments starting with a space, many ending in "=", 50 to 57 are PDU type
 * labels, and 58 is the encrypted-PDU marker.
 */
public static final String SNMPPDU_VERSIONS = "SnmpPDU 2" ;
public static final String SNMPPDU_MSGID = "SnmpPDU 3" ;
public static final String SNMPPDU_MSGMXSZ = "SnmpPDU 4" ;
public static final String SNMPPDU_MSGFLAG = "SnmpPDU 5" ;
public static final String SNMPPDU_MSGSECURITY = "SnmpPDU 6" ;
public static final String SNMPPDU_MSGSECURITYPARAM = "SnmpPDU 7" ;
/**
 * A lowercase phrase with no trailing separator, like the field names around it.
 */
public static final String SNMPPDU_DECRYPT = "SnmpPDU 8" ;
public static final String SNMPPDU_CXENGID = "SnmpPDU 9" ;
public static final String SNMPPDU_CXNAME = "SnmpPDU 10" ;
public static final String SNMPPDU_ENTERPRISE = "SnmpPDU 11" ;
public static final String SNMPPDU_AGENTADDR = "SnmpPDU 12" ;
public static final String SNMPPDU_TRAPTYPE = "SnmpPDU 13" ;
public static final String SNMPPDU_SPECTYPE = "SnmpPDU 14" ;
public static final String SNMPPDU_TIME = "SnmpPDU 15" ;
public static final String SNMPPDU_REQID = "SnmpPDU 16" ;
public static final String SNMPPDU_ERROR = "SnmpPDU 17" ;
public static final String SNMPPDU_ERRINDEX = "SnmpPDU 18" ;
public static final String SNMPPDU_OVERFLOW = "SnmpPDU 19" ;
public static final String SNMPPDU_COMMUNITY = "SnmpPDU 20" ;
public static final String SNMPPDU_DECODEERR = "SnmpPDU 21" ;
public static final String SNMPPDU_DECODE_EXPECTED = "SnmpPDU 22" ;
/**
 * Ends with ": " so the size or detail can follow, unlike the decode overflow text at key 19,
 * which has no separator.
 */
public static final String SNMPPDU_ENCODE_OVERFLOW = "SnmpPDU 23" ;
public static final String SNMPPDU_ENGINEID = "SnmpPDU 24" ;
public static final String SNMPPDU_ENGINEBOOTS = "SnmpPDU 25" ;
public static final String SNMPPDU_ENGINETIME = "SnmpPDU 26" ;
public static final String SNMPPDU_MSGUSERNAME = "SnmpPDU 27" ;
public static final String SNMPPDU_MSGAUTHPARAM = "SnmpPDU 28" ;
public static final String SNMPPDU_MSGPRIPARAM = "SnmpPDU 29" ;
/**
 * The two time texts differ only in arrow direction, keyed as received and sent, and each ends in
 * "=" so the timestamp follows directly.
 */
public static final String SNMPPDU_TIMERECV = "SnmpPDU 30" ;
public static final String SNMPPDU_TIMESENT = "SnmpPDU 31" ;
/**
 * The v3 marker here and the v1 and v2c markers at keys 47 and 48 share the " ver=" form.
 */
public static final String SNMPPDU_VER_V3 = "SnmpPDU 32" ;
/**
 * The three security-level labels each begin with a space, so they follow the version marker
 * directly.
 */
public static final String SNMPPDU_AUTHPRI = "SnmpPDU 33" ;
public static final String SNMPPDU_AUTHNOPRI = "SnmpPDU 34" ;
public static final String SNMPPDU_NOAUTHNOPRI = "SnmpPDU 35" ;
public static final String SNMPPDU_SECMODEL = "SnmpPDU 36" ;
/**
 * Each "_EQ" text is a space, a field name and "=", so the value follows directly: " reqid=" + 42
 * gives " reqid=42".
 */
public static final String SNMPPDU_ENGINEID_EQ = "SnmpPDU 37" ;
public static final String SNMPPDU_ENGINEBOOT_EQ = "SnmpPDU 38" ;
public static final String SNMPPDU_ENGINETIME_EQ = "SnmpPDU 39" ;
public static final String SNMPPDU_USERNAME_EQ = "SnmpPDU 40" ;
public static final String SNMPPDU_REQID_EQ = "SnmpPDU 41" ;
public static final String SNMPPDU_NONREP_EQ = "SnmpPDU 42" ;
public static final String SNMPPDU_MAX_REP = "SnmpPDU 43" ;
public static final String SNMPPDU_ERROR_EQ = "SnmpPDU 44" ;
public static final String SNMPPDU_ERRORINDEX_SUFFIX = "SnmpPDU 45" ;
/**
 * The PDU separator is ", ", unlike the ": " separators of the other groups.
 */
public static final String SNMPPDU_SEP = "SnmpPDU 46" ;
public static final String SNMPPDU_VER_V1 = "SnmpPDU 47" ;
public static final String SNMPPDU_VER_V2C = "SnmpPDU 48" ;
public static final String SNMPPDU_COMMUNITY_EQ = "SnmpPDU 49" ;
/**
 * The PDU type labels are upper-case words with no surrounding spaces.
 */
public static final String SNMPPDU_GET = "SnmpPDU 50" ;
public static final String SNMPPDU_NEXT = "SnmpPDU 51" ;
public static final String SNMPPDU_RESP = "SnmpPDU 52" ;
public static final String SNMPPDU_SET = "SnmpPDU 53" ;
public static final String SNMPPDU_TRAP = "SnmpPDU 54" ;
public static final String SNMPPDU_BULK = "SnmpPDU 55" ;
public static final String SNMPPDU_INFORM = "SnmpPDU 56" ;
public static final String SNMPPDU_REPORT = "SnmpPDU 57" ;
/**
 * Starts with a space, like the summary fragments.
 */
public static final String SNMPPDU_ENCRYPTEDPDU = "SnmpPDU 58" ;

/**
 * Package SnmpSession
 */
public static final String SNMPSESSION_PUBLIC = "SnmpSession 1" ;
/**
 * The words public and private appear here as two single-word keys, separate from the combined
 * SnmpCommunity default.
 */
public static final String SNMPSESSION_PRIVATE = "SnmpSession 2" ;
public static final String SNMPSESSION_PREFIX = "SnmpSession 3" ;
/**
 * The three session labels are padded so their "=" signs line up on consecutive lines: "Target
 * Address  = ", "Read Community  = " and "Write Community = " are each 18 characters, with "=" at
 * position 17. A translation must keep equal widths to preserve that alignment.
 */
public static final String SNMPSESSION_TARGET_ADDR = "SnmpSession 4" ;
public static final String SNMPSESSION_READ_COMM_EQ = "SnmpSession 5" ;
public static final String SNMPSESSION_WRITE_COMM_EQ = "SnmpSession 6" ;
public static final String SNMPSESSION_SEP = "SnmpSession 7" ;
/**
 * Spans five lines joined by embedded newlines and lists numbered causes. It is a complete message
 * with no trailing separator.
 */
public static final String SNMPSESSION_TIMEOUT = "SnmpSession 8" ;
public static final String SNMPSESSION_SENDPDU = "SnmpSession 9" ;
public static final String SNMPSESSION_MONITORREQ = "SnmpSession 10" ;
/**
 * Keys 11 to 14 each carry their own leading or trailing punctuation, so they join into one line
 * without extra separators.
 */
public static final String SNMPSESSION_TIMEOUT_PREFIX = "SnmpSession 11" ;
public static final String SNMPSESSION_REQID_EQ = "SnmpSession 12" ;
public static final String SNMPSESSION_NOW = "SnmpSession 13" ;
public static final String SNMPSESSION_SENT_EQ = "SnmpSession 14" ;
public static final String SNMPSESSION_MONITORREQ_PREFIX = "SnmpSession 15" ;
public static final String SNMPSESSION_RECEIVER_PREFIX = "SnmpSession 16" ;
public static final String SNMPSESSION_BAD_PACKET = "SnmpSession 17" ;
/**
 * SEP2 is ", " while SEP is ": "; the different punctuation is why the two have separate keys.
 */
public static final String SNMPSESSION_SEP2 = "SnmpSession 18" ;
public static final String SNMPSESSION_RECEIVER = "SnmpSession 19" ;
public static final String SNMPSESSION_RESPONSE_AFTER = "SnmpSession 20" ;
public static final String SNMPSESSION_PDU_DECRYPT_ERR = "SnmpSession 21" ;
/**
 * The statistics pieces are built around counts, such as "NumQueued = " + 3 or 5 + " packets
 * queued".
 */
public static final String SNMPSESSION_NUMQUEUED = "SnmpSession 22" ;
public static final String SNMPSESSION_PACKETS_QUEUED = "SnmpSession 23" ;
public static final String SNMPSESSION_PACKETS_WRITTEN = "SnmpSession 24" ;
public static final String SNMPSESSION_AVG = "SnmpSession 25" ;
public static final String SNMPSESSION_PACKETS_READ = "SnmpSession 26" ;
/**
 * Joined around a number with the suffix at key 28: "Average round trip delay = " + 12 + " ms"
 * gives "Average round trip delay = 12 ms".
 */
public static final String SNMPSESSION_AVG_ROUND_TRIP = "SnmpSession 27" ;
public static final String SNMPSESSION_MS = "SnmpSession 28" ;
/**
 * This value is a MessageFormat pattern, not a fragment. MessageFormat.format with argument 3
 * gives "send PDU: unsupported SNMP version (3)", while plain concatenation would leave "{0}"
 * visible. A translation must keep the placeholder, and any apostrophe added to it must be
 * doubled, because MessageFormat treats a single quote as a quoting character.
 */
public static final String SNMPSESSION_UNSUPPORT_VER_FORMAT = "SnmpSession 29" ;

/**
 * Package SnmpTable
 */
public static final String SNMPTABLE_SEP = "SnmpTable 1" ;
public static final String SNMPTABLE_GET = "SnmpTable 2" ;
public static final String SNMPTABLE_TIMEOUT_SUFFIX = "SnmpTable 3" ;
public static final String SNMPTABLE_CALLBACK = "SnmpTable 4" ;
/**
 * SnmpTable has both "timeout" and ": timeout" under separate keys; the second carries its own
 * separator.
 */
public static final String SNMPTABLE_TIMEOUT = "SnmpTable 5" ;

/**
 * Package SnmpTimeout
 */
public static final String SNMPTIMEOUT_TITLE = "SnmpTimeout 1" ;
/**
 * The title and "run" texts are single words with no punctuation.
 */
public static final String SNMPTIMEOUT_RUN = "SnmpTimeout 2" ;

/**
 * Package SnmpTimeticks
 */
public static final String SNMPTIMETICKS_NONE = "SnmpTimeticks 1" ;
/**
 * Keys 2 to 5 are MessageFormat patterns that take positional arguments: {0} is a leading text,
 * {1} a day count, and {2}, {3} and {4} hours, minutes and seconds. With the integer style,
 * MessageFormat.format(key 2's pattern, "up", 0, 3, 4, 7) gives "up 3h:4m:7s". The integer style
 * also rounds fractions and applies locale grouping, so 1234 prints as "1,234" in an English
 * locale.
 */
public static final String SNMPTIMETICKS_FORMAT_0 = "SnmpTimeticks 2" ;
public static final String SNMPTIMETICKS_FORMAT_1 = "SnmpTimeticks 3" ;
/**
 * Keys 4 and 5 differ only in "day" and "days", so the caller picks the pattern by count: 1 gives
 * "1 day, " and 5 gives "5 days, ". Both end in ", " so the hour part can follow.
 */
public static final String SNMPTIMETICKS_FORMAT_2 = "SnmpTimeticks 4" ;
public static final String SNMPTIMETICKS_FORMAT_3 = "SnmpTimeticks 5" ;

/**
 * Package SnmpUtil
 */
public static final String SNMPUTIL_SEP = "SnmpUtil 1" ;
/**
 * Begins with a space so it can follow a name directly, after the ": " separator above if one is
 * used.
 */
public static final String SNMPUTIL_TIMEOUT = "SnmpUtil 2" ;

/**
 * Package SnmpVarBind
 */
public static final String SNMPVARBIND_ERROR = "SnmpVarBind 1" ;
/**
 * The header text ends with ": " for the detail, while the OID text is a complete message.
 */
public static final String SNMPVARBIND_DECODE_ERR = "SnmpVarBind 2" ;

/**
 * Package MibDiff
 */
public static final String MIBDIFF_USAGE = "MibDiff 1" ;
/**
 * The usage text names three .dat files in order: base, extended, then diff.
 */
public static final String MIBDIFF_OUT_FILE_EXT = "MibDiff 2" ;
/**
 * A file extension string, ".out", rather than message text.
 */
public static final String MIBDIFF_MAIN = "MibDiff 3" ;
public static final String MIBDIFF_CANT_OPEN = "MibDiff 4" ;
/**
 * MibDiff repeats the MibNode DAT version fragments under its own keys, so the two groups can be
 * translated independently.
 */
public static final String MIBDIFF_DAT = "MibDiff 5" ;
public static final String MIBDIFF_EXPECTED = "MibDiff 6" ;
public static final String MIBDIFF_LINE = "MibDiff 7" ;
public static final String MIBDIFF_SEP = "MibDiff 8" ;
public static final String MIBDIFF_CTC = "MibDiff 9" ;
public static final String MIBDIFF_REMOVED = "MibDiff 10" ;
public static final String MIBDIFF_KEPT = "MibDiff 11" ;
/**
 * Both checking headings begin with two newlines, leaving a blank line before each heading when
 * printed after earlier output.
 */
public static final String MIBDIFF_CHECKING_MIB = "MibDiff 12" ;
public static final String MIBDIFF_CHECKING_KEYS = "MibDiff 13" ;

/**
 * Package MibParse
 */
public static final String MIBPARSE_USAGE = "MibParse 1" ;
/**
 * Keys 2 to 6 hold the option names exactly as they appear in the usage text at key 1, so a
 * translation that changes one should change the other to match.
 */
public static final String MIBPARSE_ERRORFILE = "MibParse 2" ;
public static final String MIBPARSE_DEFAULTS = "MibParse 3" ;
public static final String MIBPARSE_AGENTCAP = "MibParse 4" ;
public static final String MIBPARSE_EXCLUDE = "MibParse 5" ;
public static final String MIBPARSE_INCLUDE = "MibParse 6" ;
/**
 * Ends with a space so the unrecognised argument can follow.
 */
public static final String MIBPARSE_UNKNOWN_OPTION = "MibParse 7" ;
/**
 * The two file-error texts end with a colon and no space, unlike "Can't open " in MibDiff.
 */
public static final String MIBPARSE_CANT_OPEN_FILES = "MibParse 8" ;
public static final String MIBPARSE_IOEXCEPTION = "MibParse 9" ;
/**
 * A single camel-case identifier rather than a sentence, like the text at key 20.
 */
public static final String MIBPARSE_RCERROR = "MibParse 10" ;
public static final String MIBPARSE_LINE = "MibParse 11" ;
public static final String MIBPARSE_SEP = "MibParse 12" ;
/**
 * The text "-1", a number in string form rather than a message.
 */
public static final String MIBPARSE_DEFAULT_PROP = "MibParse 13" ;
public static final String MIBPARSE_MALFORMED_ADDR = "MibParse 14" ;
public static final String MIBPARSE_MALFORMED_NUM = "MibParse 15" ;
/**
 * Begins with "Warning: " and ends with a space, so the missing name follows directly.
 */
public static final String MIBPARSE_MISSING_DEF = "MibParse 16" ;
public static final String MIBPARSE_T = "MibParse 17" ;
/**
 * Starts with a space and ends with a newline, so it completes a line after a preceding name.
 */
public static final String MIBPARSE_OPTIONS = "MibParse 18" ;
public static final String MIBPARSE_UNKNOWN_ELEMENT = "MibParse 19" ;
public static final String MIBPARSE_REPLACE_ERROR = "MibParse 20" ;

	//Provide an Object[][] for getContents().
 public Object[][] getContents()
 {
  // ListResourceBundle calls this to build its key-to-text table. It throws NullPointerException
  // if any row has a null key or value, and each key must be a String, because the table is
  // indexed by key.
  return contents;
 } 

 /**
  * Each row is a two-element {key, text} pair whose key is one of the message constants above. Row
  * order does not affect lookups, but a new message constant needs its own row here, or getString
  * with it throws MissingResourceException. The comments between rows are ordinary comments inside
  * the initializer and have no effect on the data.
  */
 static final Object[][] contents = {
    /**
     * Package MibEnum
     */
    {MIBENUM_UNKNOWN, "Unknown: "},

    /**
     * Package MibNode
     */
    {MIBNODE_UNKNOWN, "unknown "},
    {MIBNODE_DAT, "DAT file is v"},
    {MIBNODE_EXPECTED, ", expected v"},
    {MIBNODE_MALFORMADDR, "Malformed IP Address "},
    {MIBNODE_MALFORMNUM, "Malformed Numeric value "},
    {MIBNODE_N, "N "},
    {MIBNODE_RO, "ro "},
    {MIBNODE_RW, "rw "},
    {MIBNODE_WO, "wo "},
    {MIBNODE_NA, "na "},
    {MIBNODE_RC, "rc "},
    {MIBNODE_T, "t "},
    {MIBNODE_F, "f "},

    /**
     * Package MibTC
     */
    {MIBTC_T, "T "},

    /**
     * Package SnmpAggregrate
     */
    {SNMPAGGREGRATE_TIMEOUT, ": timeout"},
    {SNMPAGGREGRATE_SEP, ": "},
    {SNMPAGGREGRATE_CALLBACK, "callback"},

    /**
     * Package SnmpASN1
     */
    {SNMPASN1_DECODE, "decode: can't process ID >= 30"},
    {SNMPASN1_UNSUPPORTED, "unsupported ASN type: "},
    {SNMPASN1_UNSUPPORTED_LEN, "decode: datalength not supported: "},
    {SNMPASN1_INTEGER_LEN, "decode: Integer32 length is "},
    {SNMPASN1_UINT_LEN, "decode: UInteger32 length is > 4"},
    {SNMPASN1_COUNTER64_LEN, "decode: Counter64 length is "},
    {SNMPASN1_SUBID_LONG, "decode: subidentifier too long"},

    /**
     * Package SnmpAtmAddress
     */
    {SNMPATMADDRESS_COLONS, "::"},
    {SNMPATMADDRESS_BADADDR, ": bad atmAddress"},

    /**
     * Package SnmpCallback
     */
    {SNMPCALLBACK_TITLE, "SnmpCallback"},
    {SNMPCALLBACK_REQID_ERR, " reqid had error "},

    /**
     * Package SnmpCommunity
     */
    {SNMPCOMMUNITY_DEFAULT_ADDR, "0.0.0.0"},
    {SNMPCOMMUNITY_DEFAULT, "public private"},
    {SNMPCOMMUNITY, "Communities"},

    /**
     * Package SnmpCounter64
     */
    {SNMPCOUNTER64_BIGINT, "18446744073709551616"},

    /**
     * Package SnmpException
     */
    {SNMPEXCEPTION_ERR, "error "},
    {SNMPEXCEPTION_NOERROR_TYPE, "noError"},
    {SNMPEXCEPTION_TOOBIG_TYPE, "tooBig"},
    {SNMPEXCEPTION_NOSUCHNAME_TYPE, "noSuchName"},
    {SNMPEXCEPTION_BADVALUE_TYPE, "badValue"},
    {SNMPEXCEPTION_READONLY_TYPE, "readOnly"},
    {SNMPEXCEPTION_GENERR_TYPE, "genErr"},
    {SNMPEXCEPTION_NOACCESS_TYPE, "noAccess"},
    {SNMPEXCEPTION_WRONG_TYPE, "wrongType"},
    {SNMPEXCEPTION_WRONGLEN_TYPE, "wrongLength"},
    {SNMPEXCEPTION_WRONGENC_TYPE, "wrongEncoding"},
    {SNMPEXCEPTION_WRONGVAL_TYPE, "wrongValue"},
    {SNMPEXCEPTION_NOCREATE_TYPE, "noCreation"},
    {SNMPEXCEPTION_INCONSIST_TYPE, "inconsistentValue"},
    {SNMPEXCEPTION_RESOURCEUNAVAIL_TYPE, "resourceUnavailable"},
    {SNMPEXCEPTION_COMMITFAIL_TYPE, "commitFailed"},
    {SNMPEXCEPTION_UNDOFAIL_TYPE, "undoFailed"},
    {SNMPEXCEPTION_AUTHERR_TYPE, "authorizationError"},
    {SNMPEXCEPTION_NOTWRITE_TYPE, "notWritable"},
    {SNMPEXCEPTION_INCONSISTNAME_TYPE, "inconsistantName"},
    {SNMPEXCEPTION_NOSUCHOBJ_TYPE, "noSuchObject"},
    {SNMPEXCEPTION_NOSUCHINST_TYPE, "noSuchInstance"},
    {SNMPEXCEPTION_ENDOFMIB_TYPE, "endOfMibView"},

    /**
     * Package SnmpIdList
     */
    {SNMPIDLIST_DELIM, ".,"},

    /**
     * Package SnmpIpAddress
     */
    {SNMPIPADDRESS_INVALID_ADDR, "Invalid IP Address.\n" +
    "Must contain exactly 4 numbers Separated by 'dots'."},
    {SNMPIPADDRESS_RANGE, "Invalid IP Address.\n" +
    "Numbers must be between 0 and 255 inclusive"},
    {SNMPIPADDRESS_UNPARSE, "Invalid IP Address.\n" +
    "One or more numbers are unparsable."},

    /**
     * Package SnmpIpAddressAny
     */
    {SNMPIPADDRESSANY, "any"},

    /**
     * Package SnmpIpAddressNone
     */
    {SNMPIPADDRESSNONE, "none"},

    /**
     * Package SnmpMacAddress
     */
    {SNMPMACADDRESS_BADADDR, ": bad macAddress"},
    {SNMPMACADDRESS_HYPHENS, "--"},

    /**
     * Package SnmpPDU
     */
    {SNMPPDU_VERSION, "version"},
    {SNMPPDU_VERSIONS, "only v1, v2c and v3 are supported"},
    {SNMPPDU_MSGID, "msgId"},
    {SNMPPDU_MSGMXSZ, "msgMaxSize"},
    {SNMPPDU_MSGFLAG, "msgFlag"},
    {SNMPPDU_MSGSECURITY, "msgSecurityModel"},
    {SNMPPDU_MSGSECURITYPARAM, "msgSecurityParameter"},
    {SNMPPDU_DECRYPT, "decrypt scope pdu"},
    {SNMPPDU_CXENGID, "contextEngineID"},
    {SNMPPDU_CXNAME, "contextName"},
    {SNMPPDU_ENTERPRISE, "enterprise"},
    {SNMPPDU_AGENTADDR, "agentAddress"},
    {SNMPPDU_TRAPTYPE, "trapType"},
    {SNMPPDU_SPECTYPE, "specificType"},
    {SNMPPDU_TIME, "time"},
    {SNMPPDU_REQID, "reqid"},
    {SNMPPDU_ERROR, "error"},
    {SNMPPDU_ERRINDEX, "errorIndex"},
    {SNMPPDU_OVERFLOW, "decode buffer overflow"},
    {SNMPPDU_COMMUNITY, "community"},
    {SNMPPDU_DECODEERR, "decode: can't process ID >= 30"},
    {SNMPPDU_DECODE_EXPECTED, "PDU decode expected "},
    {SNMPPDU_ENCODE_OVERFLOW, "encode buffer overflow: "},
    {SNMPPDU_ENGINEID, "engineId"},
    {SNMPPDU_ENGINEBOOTS, "engineBoots"},
    {SNMPPDU_ENGINETIME, "engineTime"},
    {SNMPPDU_MSGUSERNAME, "msgUserName"},
    {SNMPPDU_MSGAUTHPARAM, "msgAuthParameter"},
    {SNMPPDU_MSGPRIPARAM, "msgPriParameter"},
    {SNMPPDU_TIMERECV, " <- time="},
    {SNMPPDU_TIMESENT, " -> time="},
    {SNMPPDU_VER_V3, " ver=v3"},
    {SNMPPDU_AUTHPRI, " authPri"},
    {SNMPPDU_AUTHNOPRI, " authNoPri"},
    {SNMPPDU_NOAUTHNOPRI, " noAuthNoPri"},
    {SNMPPDU_SECMODEL, " secModel=USM"},
    {SNMPPDU_ENGINEID_EQ, " engineID="},
    {SNMPPDU_ENGINEBOOT_EQ, " engineBoot="},
    {SNMPPDU_ENGINETIME_EQ, " engineTime="},
    {SNMPPDU_USERNAME_EQ, " userName="},
    {SNMPPDU_REQID_EQ, " reqid="},
    {SNMPPDU_NONREP_EQ, " non-repeaters="},
    {SNMPPDU_MAX_REP, " max-repeaters"},
    {SNMPPDU_ERROR_EQ, " error="},
    {SNMPPDU_ERRORINDEX_SUFFIX, " errorIndex"},
    {SNMPPDU_SEP, ", "},
    {SNMPPDU_VER_V1, " ver=v1"},
    {SNMPPDU_VER_V2C, " ver=v2c"},
    {SNMPPDU_COMMUNITY_EQ, " community="},
    {SNMPPDU_GET, "GET"},
    {SNMPPDU_NEXT, "NEXT"},
    {SNMPPDU_RESP, "RESP"},
    {SNMPPDU_SET, "SET"},
    {SNMPPDU_TRAP, "TRAP"},
    {SNMPPDU_BULK, "BULK"},
    {SNMPPDU_INFORM, "INFORM"},
    {SNMPPDU_REPORT, "REPORT"},
    {SNMPPDU_ENCRYPTEDPDU, " encrypted PDU"},

    /**
     * Package SnmpSession
     */
    {SNMPSESSION_PUBLIC, "public"},
    {SNMPSESSION_PRIVATE, "private"},
    {SNMPSESSION_PREFIX, "Session "},
    {SNMPSESSION_TARGET_ADDR, "Target Address  = "},
    {SNMPSESSION_READ_COMM_EQ, "Read Community  = "},
    {SNMPSESSION_WRITE_COMM_EQ, "Write Community = "},
    {SNMPSESSION_SEP, ": "},
    {SNMPSESSION_TIMEOUT, "Timeout! Possible causes include:\n" +
    "1) Using wrong community strings.\n" +
    "2) Agent is down.\n" +
    "3) Network is down or slow.\n" +
    "4) EMS IP Address is not allowed to manage the switch."},
    {SNMPSESSION_SENDPDU, "send PDU: "},
    {SNMPSESSION_MONITORREQ, "monitorRequests"},
    {SNMPSESSION_TIMEOUT_PREFIX, "timeout "},
    {SNMPSESSION_REQID_EQ, " reqid="},
    {SNMPSESSION_NOW, ", now="},
    {SNMPSESSION_SENT_EQ, ", sent="},
    {SNMPSESSION_MONITORREQ_PREFIX, "monitorRequests: "},
    {SNMPSESSION_RECEIVER_PREFIX, "receiver: "},
    {SNMPSESSION_BAD_PACKET, "bad packet from "},
    {SNMPSESSION_SEP2, ", "},
    {SNMPSESSION_RECEIVER, "receiver"},
    {SNMPSESSION_RESPONSE_AFTER, "response after timeout: "},
    {SNMPSESSION_PDU_DECRYPT_ERR, "PDU decrypt error"},
    {SNMPSESSION_NUMQUEUED, "NumQueued = "},
    {SNMPSESSION_PACKETS_QUEUED, " packets queued"},
    {SNMPSESSION_PACKETS_WRITTEN, " packets written, total = "},
    {SNMPSESSION_AVG, " avg="},
    {SNMPSESSION_PACKETS_READ, " packets read, total = "},
    {SNMPSESSION_AVG_ROUND_TRIP, "Average round trip delay = "},
    {SNMPSESSION_MS, " ms"},
    {SNMPSESSION_UNSUPPORT_VER_FORMAT, "send PDU: unsupported SNMP version ({0})"},

    /**
     * Package SnmpTable
     */
    {SNMPTABLE_SEP, ": "},
    {SNMPTABLE_GET, "get"},
    {SNMPTABLE_TIMEOUT_SUFFIX, ": timeout"},
    {SNMPTABLE_CALLBACK, "callback"},
    {SNMPTABLE_TIMEOUT, "timeout"},

    /**
     * Package SnmpTimeout
     */
    {SNMPTIMEOUT_TITLE, "SnmpTimeout"},
    {SNMPTIMEOUT_RUN, "run"},

    /**
     * Package SnmpTimeticks
     */
    {SNMPTIMETICKS_NONE, "none"},
    {SNMPTIMETICKS_FORMAT_0, "{0} {2,number,integer}h:{3,number,integer}m:{4,number,integer}s"},
    {SNMPTIMETICKS_FORMAT_1, ""},
    {SNMPTIMETICKS_FORMAT_2, "{1,number,integer} day, "},
    {SNMPTIMETICKS_FORMAT_3, "{1,number,integer} days, "},

    /**
     * Package SnmpUtil
     */
    {SNMPUTIL_SEP, ": "},
    {SNMPUTIL_TIMEOUT, " timed out"},

    /**
     * Package SnmpVarBind
     */
    {SNMPVARBIND_ERROR, "VarBind Header decode error: "},
    {SNMPVARBIND_DECODE_ERR, "VarBind OID decode error"},

    /**
     * Package MibDiff
     */
    {MIBDIFF_USAGE, "usage: <BaseMib.dat> <ExtendedMib.dat> <DiffMib.dat>"},
    {MIBDIFF_OUT_FILE_EXT, ".out"},
    {MIBDIFF_MAIN, "main"},
    {MIBDIFF_CANT_OPEN, "Can't open "},
    {MIBDIFF_DAT, "DAT file is v"},
    {MIBDIFF_EXPECTED, ", expected v"},
    {MIBDIFF_LINE, ", line "},
    {MIBDIFF_SEP, ": "},
    {MIBDIFF_CTC, "Checking Textual Conventions"},
    {MIBDIFF_REMOVED, "Removed: "},
    {MIBDIFF_KEPT, "Kept: "},
    {MIBDIFF_CHECKING_MIB, "\n\nChecking Mib Nodes"},
    {MIBDIFF_CHECKING_KEYS, "\n\nChecking Keys"},

    /**
     * Package MibParse
     */
    {MIBPARSE_USAGE, "usage: [-mibDefaults < file>] [-errorFile < file>] [-agentcap < file>]* [-exclude < file>]* [-include < file>]* <mib.out> <mib.dat>"},
    {MIBPARSE_ERRORFILE, "-errorFile"},
    {MIBPARSE_DEFAULTS, "-mibDefaults"},
    {MIBPARSE_AGENTCAP, "-agentcap"},
    {MIBPARSE_EXCLUDE, "-exclude"},
    {MIBPARSE_INCLUDE, "-include"},
    {MIBPARSE_UNKNOWN_OPTION, "unknown option "},
    {MIBPARSE_CANT_OPEN_FILES, "Can not open file:"},
    {MIBPARSE_IOEXCEPTION, "IOException on file:"},
    {MIBPARSE_RCERROR, "rcErrorReturnCode"},
    {MIBPARSE_LINE, ", line "},
    {MIBPARSE_SEP, ": "},
    {MIBPARSE_DEFAULT_PROP, "-1"},
    {MIBPARSE_MALFORMED_ADDR, "Malformed IpAddress "},
    {MIBPARSE_MALFORMED_NUM, "Malformed Numeric value "},
    {MIBPARSE_MISSING_DEF, "Warning: Missing Definition for "},
    {MIBPARSE_T, "T "},
    {MIBPARSE_OPTIONS, " <type> <size> <enums>\n"},
    {MIBPARSE_UNKNOWN_ELEMENT, "Unknown element"},
    {MIBPARSE_REPLACE_ERROR, "replaceErrorEnums"}
 };
}
