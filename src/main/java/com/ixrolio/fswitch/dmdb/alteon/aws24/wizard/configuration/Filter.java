package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;

/**
 * Wizard configuration object for one row of the switch filter table. It reads the row from a
 * provider, tracks edits through setState, and writes back only the attributes that carry a value.
 * It also pushes the filter's port assignments, per-port DoS state, per-port bandwidth contract
 * and pattern-group membership. The state codes used here, as labelled in updateConfiguration, are
 * 2 unchanged, 3 new row, 4 deleted and 5 modified.
 */
public class Filter extends ConfigObject implements TableObject {
  // Resources for printable strings
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  /**
   * Filter state - enabled
   */
  public static final int FILTER_ENABLED = 1;

  /**
   * Filter state - disabled
   */
  public static final int FILTER_DISABLED = 2;

  /**
   * Filter action - allow
   */
  public static final int FILTER_ALLOW = 1;

  /**
   * Filter action - deny
   */
  public static final int FILTER_DENY = 2;

  /**
   * Filter action - redirect
   */
  public static final int FILTER_REDIRECT = 3;

  /**
   * Filter action - nat
   */
  public static final int FILTER_NAT = 4;

  /**
   * Filter action - goto
   */
  public static final int FILTER_GOTO = 5;

  /**
   * TCP state - enabled
   */
  public static final int TCP_ENABLED = 1;

  /**
   * TCP state - disabled
   */
  public static final int TCP_DISABLED = 2;

  /**
   * Filter source or destination - IP
   */
  public static final int FLT_IP = 1;

  /**
   * Filter source or destination - MAC
   */
  public static final int FLT_MAC = 2;

  /**
   * Filter protocol rate limiting state - enabled
   */
  public static final int FLT_PROTOCLRATELIMIT_ENABLED = 1;

  /**
   * Filter protocol rate limiting state - disabled
   */
  public static final int FLT_PROTOCLRATELIMIT_DISABLED = 2;

  /**
   * Unless noted otherwise, an int field left at -1 or an array field left null means "not set".
   * Such a field is left out of the write built by populateKeysAndData and counted out by
   * getNumAttributesToUpdate. Those two methods must apply exactly the same tests, or the key and
   * data arrays will not line up with the length that was allocated.
   */
  private String _name = null;
  private int _filterState = FILTER_ENABLED;
  private int _action = FILTER_ALLOW;
  private int _protocol = -1;
  private int _lowDstPort = -1;
  private int _highDstPort = -1;
  private int _lowSrcPort = -1;
  private int _highSrcPort = -1;
  private int _vlan = -1;
  private int _contract = -1;
  /**
   * This is the pattern-group bitmap as last read or written. In a modified row it is the baseline
   * that the current group set is compared against, so only the differences are sent.
   */
  private byte[] _patternBitMap;
  /**
   * The key and the value are the same Integer group number. The TreeMap keeps the groups in
   * ascending order and collapses duplicates. When this map is null, the five layer 7 flags are
   * not written at all.
   */
  private TreeMap _patternGroups;
  private int _l7Lookup = TCP_DISABLED;
  private int _l7ParseAll = TCP_DISABLED;
  private int _patternMatch = TCP_DISABLED;
  private int _parseAll = TCP_DISABLED;
  private int _matchAll = TCP_DISABLED;
  private byte[] _srcMac = null;
  private byte[] _dstMac = null;
  private byte[] _srcIp = null;
  private byte[] _dstIp = null;
  private byte[] _srcMask = null;
  private byte[] _dstMask = null;
  private int _icmp = -1;
  private int _natL7Timeout = -1;
  private int _tcpURGMatching = -1;
  private int _tcpACKMatching = -1;
  private int _tcpPSHMatching = -1;
  private int _tcpRSTMatching = -1;
  private int _tcpSYNMatching = -1;
  private int _tcpFINMatching = -1;
  private int _tcpACKRSTMatching = -1;
  private int _ipTos = -1;
  private int _ipTosMask = -1;
  private int _newIpTos = -1;
  private int _ipOption = -1;
  private int _maxConnectionsRateLimit = -1;
  private int _timeWindowRateLimit = -1;
  private int _holdDurationRateLimit = -1;
  private int _ipMaxPacketLength = -1;
  /**
   * The source and destination address-type fields default to IP. They never sit at -1, so they
   * are always written. The MAC and IP setters switch them to match the address that was set last.
   */
  private int _fltSrcIpMac = FLT_IP;
  private int _fltDstIpMac = FLT_IP;
  private int _fltTcpRateLimit = -1;
  /**
   * These are the switch ports the filter is bound to. New rows add the filter rule to each port,
   * and deleted rows remove it. Modified rows only push DoS state and contract to them, so
   * changing this array on an existing row does not add or remove rules.
   */
  protected int[] _port = null;

  /**
   * This is the value written to the delete key to remove the row.
   */
  private static final Integer DELETE = new Integer(2);

  // filter attributes
  private static final String[] _tableKeys = {
      "fltNewCfgName",
      "fltNewCfgState",
      "fltNewCfgAction",
      "fltNewCfgProtocol",
      "fltNewCfgRangeLowDstPort", 
      "fltNewCfgRangeHighDstPort",
      "fltNewCfgRangeLowSrcPort",
      "fltNewCfgRangeHighSrcPort",
      "fltNewCfgVlan",
      "fltNewCfgBwmContract",
      "fltNewCfgPatternMatchGroupBmap",
      "fltNewCfgLayer7DenyState",
      "fltNewCfgLayer7ParseAll",
      "fltNewCfgPatternMatch",
      "fltNewCfgSecurityParseAll",
      "fltNewCfgLayer7DenyMatchAll",
      "fltNewCfgSrcIpMac",
      "fltNewCfgDstIpMac",
      "fltNewCfgSrcMac",
      "fltNewCfgDstMac",
      "fltNewCfgSrcIp",
      "fltNewCfgDstIp",
      "fltNewCfgSrcIpMask",
      "fltNewCfgDstIpMask",
      "fltNewCfgAclIcmp",
      "fltNewCfgNatTimeout",
      "fltNewCfgAclTcpUrg",
      "fltNewCfgAclTcpAck",
      "fltNewCfgAclTcpPsh",
      "fltNewCfgAclTcpRst",
      "fltNewCfgAclTcpSyn",
      "fltNewCfgAclTcpFin",
      "fltNewCfgTcpAck",
      "fltNewCfgAclIpTos",
      "fltNewCfgAclIpTosMask",
      "fltNewCfgAclIpTosNew",
      "fltNewCfgAclIpOption",
      "fltNewCfgTcpRateMaxConn",
      "fltNewCfgTimeWindow",
      "fltNewCfgHoldDuration",
      "fltNewCfgAclIpLength",
      "fltNewCfgTcpRateLimit"};

  // filter attributes that are only specified if there is a pattern group
  private static final String[] _onlyIfPatternGroupTable = {
      "fltNewCfgPatternMatchGroupBmap",
      "fltNewCfgLayer7DenyState",
      "fltNewCfgLayer7ParseAll",
      "fltNewCfgPatternMatch",
      "fltNewCfgSecurityParseAll",
      "fltNewCfgLayer7DenyMatchAll"};

  // record field indices
  /**
   * Record index of filter name
   */
  protected static final int NAME_INDEX = 0;

  /**
   * Record index of filter state
   */
  protected static final int STATE_INDEX = 1;

  /**
   * Record index of filter action
   */
  protected static final int ACTION_INDEX = 2;

  /**
   * Record index of filter protocol
   */
  protected static final int PROTOCOL_INDEX = 3;

  /**
   * Record index of filter low destination port
   */
  protected static final int LOWDSTPORT_INDEX = 4;

  /**
   * Record index of filter high destination port
   */
  protected static final int HIGHDSTPORT_INDEX = 5;

  /**
   * Record index of filter low source port
   */
  protected static final int LOWSRCPORT_INDEX = 6;

  /**
   * Record index of filter high source port
   */
  protected static final int HIGHSRCPORT_INDEX = 7;

  /**
   * Record index of filter VLAN
   */
  protected static final int VLAN_INDEX = 8;

  /**
   * Record index of filter contract
   */
  protected static final int CONTRACT_INDEX = 9;

  /**
   * Record index of filter pattern group bitmap
   */
  protected static final int PATTERNGROUPBMAP_INDEX = 10;

  /**
   * Record index of filter layer 7 lookup
   */
  protected static final int L7LOOKUP_INDEX = 11;

  /**
   * Record index of filter layer 7 parse all
   */
  protected static final int L7PARSEALL_INDEX = 12;

  /**
   * Record index of filter layer 7 pattern match
   */
  protected static final int PATTERNMATCH_INDEX = 13;

  /**
   * Record index of filter parse all
   */
  protected static final int PARSEALL_INDEX = 14;

  /**
   * Record index of filter match all
   */
  protected static final int MATCHALL_INDEX = 15;

  /**
   * Record index of filter source MAC/IP address type
   */
  protected static final int FLTSRCIPMAC_INDEX = 16;

  /**
   * Record index of filter destination MAC/IP address type
   */
  protected static final int FLTDSTIPMAC_INDEX = 17;
  
  /**
   * Record index of filter source MAC address
   */
  protected static final int SRCMAC_INDEX = 18;

  /**
   * Record index of filter destination MAC address
   */
  protected static final int DSTMAC_INDEX = 19;

  /**
   * Record index of filter source IP address
   */
  protected static final int SRCIP_INDEX = 20;

  /**
   * Record index of filter destination IP address
   */
  protected static final int DSTIP_INDEX = 21;

  /**
   * Record index of filter source mask
   */
  protected static final int SRCMASK_INDEX = 22;

  /**
   * Record index of filter destination mask
   */
  protected static final int DSTMASK_INDEX = 23;

  /**
   * Record index of filter ICMP
   */
  protected static final int ICMP_INDEX = 24;

  /**
   * Record index of filter nat/l7 timeout
   */
  protected static final int TIMEOUT_INDEX = 25;

  /**
   * Record index of filter TCP URG matching
   */
  protected static final int TCPURG_INDEX = 26;

  /**
   * Record index of filter TCP ACK matching
   */
  protected static final int TCPACK_INDEX = 27;

  /**
   * Record index of filter TCP PSH matching
   */
  protected static final int TCPPSH_INDEX = 28;
  
  /**
   * Record index of filter TCP RST matching
   */
  protected static final int TCPRST_INDEX = 29;

  /**
   * Record index of filter TCP SYN matching
   */
  protected static final int TCPSYN_INDEX = 30;

  /**
   * Record index of filter TCP FIN matching
   */
  protected static final int TCPFIN_INDEX = 31;

  /**
   * Record index of filter TCP ACK/RST matching
   */
  protected static final int TCPACKRST_INDEX = 32;

  /**
   * Record index of filter TOS
   */
  protected static final int TOS_INDEX = 33;

  /**
   * Record index of filter TOS mask
   */
  protected static final int TMASK_INDEX = 34;

  /**
   * Record index of filter new TOS
   */
  protected static final int NEWTOS_INDEX = 35;

  /**
   * Record index of filter IP option type
   */
  protected static final int IPOPTION_INDEX = 36;

  /**
   * Record index of filter maximum number of connections/sec
   */
  protected static final int MAXCONN_INDEX = 37;

  /**
   * Record index of filter time window in seconds
   */
  protected static final int TIMEWIN_INDEX = 38;

  /**
   * Record index of filter hold duration in seconds
   */
  protected static final int HOLDDUR_INDEX = 39;

  /**
   * Record index of filter IP maximum packet length
   */
  protected static final int IPMAXPACKETLEN_INDEX = 40;

  /**
   * Record index of filter protocol rate limiting
   */
  protected static final int PROTOCOLRATELIMIT_INDEX = 41;

  /**
   * This key is handed out as-is by getMaxEntriesKeys.
   */
  private static final String []_maxEntiresKeys = {"fltCfgTableMaxSize"};

  private static final String _deleteKey = "fltNewCfgDelete";

  // pattern attribute names
  private static final String _addPatternGroup = "fltNewCfgAddPatternMatchGroup";
  private static final String _removePatternGroup = "fltNewCfgRemPatternMatchGroup";

  // port attribute names
  private static final String _addPort = "fltNewCfgPortAddFiltRule";
  private static final String _remPort = "fltNewCfgPortRemFiltRule";

  /**
   * DOS state - enabled
   */
  public final static int DOS_ENABLED = 1;

  /**
   * DOS state - disabled
   */
  public final static int DOS_DISABLED = 2;

  // port attribute names
  private static final String _portDOS = "agNewCfgSecurityDosState";

  /**
   * -1 means no DoS state is written to the ports. Any other value is written to every port in
   * _port.
   */
  private int _portDos = -1;

  private static final String _portBWM = "agPortNewCfgBwmContract";
  /**
   * When true, _contract is also written as the bandwidth contract of every port in _port.
   */
  private boolean _doPortContract  = false;

  /**
   * Constructor
   *
   * @param instance instance
   * @param name filter name
   * @param state filter state
   * @param action filter action
   * @param protocol filter protocol
   * @param lowDstPort filter low destination port
   * @param highDstPort filter high destination port
   * @param lowSrcPort filter low source port
   * @param highSrcPort filter high source port
   * @param vlan filter VLAN
   */
  public Filter (int[] instance, String name, int state, int action, int protocol, 
        int lowDstPort, int highDstPort, int lowSrcPort, int highSrcPort, int vlan) {
    // Fields not taken here keep their declared defaults. Contract stays -1 and all addresses stay
    // null, so those are not written. Pattern groups stay null, so the layer 7 flags are not
    // written either.
    _instance = instance;
    _name = name;
    _filterState = state;
    _action = action;
    _protocol = protocol;
    _lowDstPort = lowDstPort;
    _highDstPort = highDstPort;
    _lowSrcPort = lowSrcPort;
    _highSrcPort = highSrcPort;
    _vlan = vlan;
  }

  /**
   * Constructor
   *
   * @param instance instance
   * @param name filter name
   * @param state filter state
   * @param action filter action
   * @param protocol filter protocol
   * @param lowDstPort filter low destination port
   * @param highDstPort filter high destination port
   * @param lowSrcPort filter low source port
   * @param highSrcPort filter high source port
   * @param vlan filter VLAN
   * @param contract filter contract
   * @param port filter port
   * @param l7Lookup filter layer 7 lookup
   * @param l7ParseAll filter layer 7 parse all
   * @param patternMatch filter layer 7 pattern match
   * @param parseAll filter parse all
   * @param matchAll filter match all
   * @param patternBitMap pattern group bitmap
   * @param fltSrcIpMac filter source MAC/IP address type
   * @param fltDstIpMac filter destination MAC/IP address type
   * @param srcMac filter source MAC address
   * @param dstMac filter destination MAC address
   * @param srcIp filter source IP address
   * @param dstIp filter destination IP address
   * @param srcMask filter source netmask
   * @param dstMask filter destination netmask
   * @param icmp filter ICMP
   * @param natL7Timeout filter NAT/layer 7 timeout
   * @param tcpURGMatching filter TCP URG pattern matching
   * @param tcpACKMatching filter TCP ACK pattern matching
   * @param tcpPSHMatching filter TCP PSH pattern matching
   * @param tcpRSTMatching filter TCP RST pattern matching
   * @param tcpSYNMatching filter TCP SYN pattern matching
   * @param tcpFINMatching filter TCP FIN pattern matching
   * @param tcpACKRSTMatching filter TCP ACK RST pattern matching
   * @param ipTos filter IP TOS
   * @param ipTosMask filter IP TOS mask
   * @param newIpTos filter new IP TOS
   * @param ipOption filter IP option
   * @param maxConnectionsRateLimit filter maximum number of connections/sec
   * @param timeWindowRateLimit filter time window in seconds
   * @param holdDurationRateLimit filter hold duration in seconds
   * @param ipMaxPacketLength filter IP maximum packet length
   * @param protocolRateLimit filter protocol rate limiting
  */
  public Filter (int[] instance, String name, int state, int action, int protocol, 
        int lowDstPort, int highDstPort, int lowSrcPort, int highSrcPort, int vlan,
        int contract, int[] port, int l7Lookup, int l7ParseAll, int patternMatch, 
        int parseAll, int matchAll, byte[] patternBitMap, int fltSrcIpMac,
        int fltDstIpMac, byte[] srcMac, byte[] dstMac, byte[] srcIp, byte[] dstIp,
        byte[] srcMask, byte[] dstMask, int icmp, int natL7Timeout, int tcpURGMatching,
        int tcpACKMatching, int tcpPSHMatching, int tcpRSTMatching, int tcpSYNMatching,
        int tcpFINMatching, int tcpACKRSTMatching, int ipTos, int ipTosMask, int newIpTos,
        int ipOption, int maxConnectionsRateLimit, int timeWindowRateLimit,
        int holdDurationRateLimit, int ipMaxPacketLength, int protocolRateLimit) {
    // This constructor is used by createRow to build a row from provider data. The port array is
    // stored by reference.
    _instance = instance;
    _name = name;
    _filterState = state;
    _action = action;
    _protocol = protocol;
    _lowDstPort = lowDstPort;
    _highDstPort = highDstPort;
    _lowSrcPort = lowSrcPort;
    _highSrcPort = highSrcPort;
    _vlan = vlan;
    _contract = contract;
    _port = port;
    _l7Lookup = l7Lookup;
    _l7ParseAll = l7ParseAll;
    _patternMatch = patternMatch;
    _parseAll = parseAll;
    _matchAll = matchAll;
    _patternBitMap = patternBitMap;
    // A null bitmap leaves _patternGroups null, so the layer 7 flags are left out of writes. A
    // non-null bitmap, even one with no bits set, creates the map, so the flags are then written.
    if (_patternBitMap != null) {
      Integer[] patternGroups = BitMap.getIndexes(patternBitMap, 0);
      _patternGroups = new TreeMap();
      for (int i = 0; i < patternGroups.length; i++) {
        _patternGroups.put(patternGroups[i], patternGroups[i]);
      }
    }
    _fltSrcIpMac = fltSrcIpMac;
    _fltDstIpMac = fltDstIpMac;
    _srcMac = srcMac;
    _dstMac = dstMac;
    _srcIp = srcIp;
    _dstIp = dstIp;
    _srcMask = srcMask;
    _dstMask = dstMask;
    _icmp = icmp;
    _natL7Timeout = natL7Timeout;
    _tcpURGMatching = tcpURGMatching;
    _tcpACKMatching = tcpACKMatching;
    _tcpPSHMatching = tcpPSHMatching;
    _tcpRSTMatching = tcpRSTMatching;
    _tcpSYNMatching = tcpSYNMatching;
    _tcpFINMatching = tcpFINMatching;
    _tcpACKRSTMatching = tcpACKRSTMatching;
    _ipTos = ipTos;
    _ipTosMask = ipTosMask;
    _newIpTos = newIpTos;
    _ipOption = ipOption;
    _maxConnectionsRateLimit = maxConnectionsRateLimit;
    _timeWindowRateLimit = timeWindowRateLimit;
    _holdDurationRateLimit = holdDurationRateLimit;
    _ipMaxPacketLength = ipMaxPacketLength;
    _fltTcpRateLimit = protocolRateLimit;
  }

  /**
   * Constructor
   *
   * @param instance instance
   * @param name filter name
   */
  public Filter (int[] instance, String name) {
    // Protocol, the port ranges and VLAN default to 0 here, not -1, so all six are written. With
    // no other fields set, a new row writes 11 attributes: name, state, action, those six, and the
    // two address-type fields.
    this(instance, name, FILTER_ENABLED, FILTER_ALLOW, 0, 0, 0, 0, 0, 0);
  }

  /**
   * Constructor
   */
  public Filter() {
  }

  /**
   * Get all keys that will be retrieved from the provider
   *
   * @return String array of all keys that will be retrieved from the provider
   */
  public String[] getTableKeys() {
    return _tableKeys;
  }

  /**
   * Get number of indexes
   * @return number of indexes for this table
   */
  public int getNumberOfIndexes () {
    // The table has a single index, the filter number. updateConfiguration relies on this when it
    // uses getInstance()[0] as the value that binds ports to the filter.
    return 1;
  }

  /**
   * Get the max entry keys for this object
   * @return max entry keys for this object
   */
  public String[] getMaxEntriesKeys () {
    return _maxEntiresKeys;
  }

  /**
   * Get the delete key
   * @return the delete key
   */
  public String getDeleteKey () {
    return _deleteKey;
  }

  /**
   * Get the filter name
   *
   * @return filter name
   */
  public String getName() {
    return _name;
  }

  /**
   * Set filter name
   *
   * @param name filter name
   */
  public void setName (String name) {
    _name = name;
    // State 5 marks the row modified, so the next updateConfiguration rewrites it. Every setter
    // below does the same.
    setState(5);
  }

  /**
   * Get filter action
   *
   * @return filter action
   */
  public int getAction() {
    return _action;
  }

  /**
   * Set filter action
   *
   * @param action filter action
   */
  public void setAction (int action) {
    _action = action;
    setState(5);
  }

  /**
   * Get filter protocol
   *
   * @return filter protocol
   */
  public int getProtocol() {
    return _protocol;
  }

  /**
   * Set filter protocol
   *
   * @param protocol filter protocol
   */
  public void setProtocol (int protocol) {
    _protocol = protocol;
    setState(5);
  }

  /**
   * Get filter low destination port
   *
   * @return filter low destination port
   */
  public int getLowDstPort() {
    return _lowDstPort;
  }

  /**
   * Set filter low destination port
   *
   * @param lowDstPort filter low destination port
   */
  public void setLowDstPort (int lowDstPort) {
    _lowDstPort = lowDstPort;
    setState(5);
  }

  /**
   * Get filter high destination port
   *
   * @return filter high destination port
   */
  public int getHighDstPort() {
    return _highDstPort;
  }

  /**
   * Set filter high destination port
   *
   * @param highDstPort filter high destination port
   */
  public void setHighDstPort (int highDstPort) {
    _highDstPort = highDstPort;
    setState(5);
  }

  /**
   * Get filter low source port
   *
   * @return filter low source port
   */
  public int getLowSrcPort() {
    return _lowSrcPort;
  }

  /**
   * Set filter low source port
   *
   * @param lowSrcPort filter low source port
   */
  public void setLowSrcPort (int lowSrcPort) {
    _lowSrcPort = lowSrcPort;
    setState(5);
  }

  /**
   * Get filter high source port
   *
   * @return filter high source port
   */
  public int getHighSrcPort() {
    return _highSrcPort;
  }

  /**
   * Set filter high source port
   *
   * @param highSrcPort filter high source port
   */
  public void setHighSrcPort (int highSrcPort) {
    _highSrcPort = highSrcPort;
    setState(5);
  }

  /**
   * Get filter VLAN
   *
   * @return filter VLAN
   */
  public int getVLAN() {
    return _vlan;
  }

  /**
   * Set filter VLAN
   *
   * @param vlan filter VLAN
   */
  public void setVLAN (int vlan) {
    _vlan = vlan;
    setState(5);
  }

  /**
   * Get filter contract
   *
   * @return filter contract
   */
  public int getContract() {
    return _contract;
  }

  /**
   * Set filter contract
   *
   * @param contract filter contract
   */
  public void setContract (int contract) {
    _contract = contract;
    setState(5);
  }

  /**
   * Get filter layer 7 lookup
   *
   * @return filter layer 7 lookup
   */
  public int getL7Lookup() {
    return _l7Lookup;
  }

  /**
   * Set filter layer 7 lookup
   *
   * @param l7Lookup filter layer 7 lookup
   */
  public void setL7Lookup (int l7Lookup) {
    _l7Lookup = l7Lookup;
    setState(5);
  }

  /**
   * Get filter layer 7 parse all
   *
   * @return filter layer 7 parse all
   */
  public int getL7ParseAll() {
    return _l7ParseAll;
  }

  /**
   * Set filter layer 7 parse all
   *
   * @param l7ParseAll filter layer 7 parse all
   */
  public void setL7ParseAll (int l7ParseAll) {
    _l7ParseAll = l7ParseAll;
    setState(5);
  }

  /**
   * Get filter pattern match
   *
   * @return filter pattern match
   */
  public int getPatternMatch() {
    return _patternMatch;
  }

  /**
   * Set filter pattern match
   *
   * @param patternMatch filter pattern match
   */
  public void setPatternMatch (int patternMatch) {
    _patternMatch = patternMatch;
    setState(5);
  }

  /**
   * Get filter parse all
   *
   * @return filter parse all
   */
  public int getParseAll() {
    return _parseAll;
  }

  /**
   * Set filter parse all
   *
   * @param parseAll filter parse all
   */
  public void setParseAll (int parseAll) {
    _parseAll = parseAll;
    setState(5);
  }

  /**
   * Get filter match all
   *
   * @return filter match all
   */
  public int getMatchAll() {
    return _matchAll;
  }

  /**
   * Set filter match all
   *
   * @param matchAll filter match all
   */
  public void setMatchAll (int matchAll) {
    _matchAll = matchAll;
    setState(5);
  }

  /**
   * Get ports
   *
   * @return ports filter is assigned to 
   */
  public int[] getPort () {
    return _port;
  }

  /**
   * Set port
   *
   * @param port filter is assigned to 
   */
  public void setPort (int[] port) {
    _port = port;
    setState(5);
  }

  /**
   * Get the pattern groups
   *
   * @return pattern groups
   */
  public TreeMap getPatternGroups() {
    // Creating the map here has a side effect. The layer 7 flags will be written on the next
    // update, even if no group is ever added.
    if (_patternGroups == null) {
      _patternGroups = new TreeMap();
    }
    return _patternGroups;
  }

  /**
   * Add a pattern group
   *
   * @param patternGroup pattern group number
   */
  public void addPatternGroup(int patternGroup) {
    // Adding the same group twice leaves one entry, but still marks the row modified.
    if (_patternGroups == null) {
      _patternGroups = new TreeMap();
    }
    Integer patternNumber = new Integer(patternGroup);
    _patternGroups.put(patternNumber, patternNumber);
    setState(5);
  }

  /**
   * Remove a pattern group
   *
   * @param patternGroup pattern group number
   */
  public void removePatternGroup(int patternGroup) {
    // The group set must already exist, from a bitmap read, addPatternGroup or getPatternGroups.
    // On a null map this call throws NullPointerException. Removing a group that is not present
    // only marks the row modified.
    _patternGroups.remove(new Integer(patternGroup));
    setState(5);
  }

  /**
   * Get the enable status
   *
   * @return enable status
   */
  public boolean isEnabled() {
    return (_filterState == FILTER_ENABLED);
  }

  /**
   * Set enable status
   *
   * @param enabled enable status (true/false)
   */
  public void setEnabled(boolean enabled) {
    // Setting the state the filter already has returns early and leaves the row's change state as
    // it was. This avoids an unneeded write.
    if (enabled) {
      if (_filterState == FILTER_ENABLED) {
        return;
      }
      _filterState = FILTER_ENABLED;
      setState(5);
    } else {
      if (_filterState == FILTER_DISABLED) { 
        return;
      }
      _filterState = FILTER_DISABLED;
      setState(5);
    }
  }

  /**
   * Get source MAC address
   *
   * @return source MAC address
   */
  public byte[] getSrcMac() {
    return _srcMac;
  }

  /**
   * Set source MAC address
   *
   * @param srcMac source MAC address
   */
  public void setSrcMac (byte[] srcMac) {
    // A non-null MAC switches the source type to MAC. Null clears the address but leaves the type
    // as it was. Whichever of setSrcMac and setSrcIp last receives a non-null value decides the
    // type.
    if (srcMac != null) {
      _fltSrcIpMac = FLT_MAC;
    }
    _srcMac = srcMac;
    setState(5);
  }

  /**
   * Get destination MAC address
   *
   * @return destination MAC address
   */
  public byte[] getDstMac() {
    return _dstMac;
  }

  /**
   * Set destination MAC address
   *
   * @param dstMac destination MAC address
   */
  public void setDstMac (byte[] dstMac) {
    // This follows the same rule as setSrcMac, for the destination side.
    if (dstMac != null) {
      _fltDstIpMac = FLT_MAC;
    }
    _dstMac = dstMac;
    setState(5);
  }

  /**
   * Get source IP address
   *
   * @return source IP address
   */
  public byte[] getSrcIp() {
    return _srcIp;
  }

  /**
   * Set source IP address
   *
   * @param srcIp source IP address
   */
  public void setSrcIp (byte[] srcIp) {
    // A non-null IP switches the source type back to IP. Null leaves the type unchanged.
    if (srcIp != null) {
      _fltSrcIpMac = FLT_IP;
    }
    _srcIp = srcIp;
    setState(5);
  }

  /**
   * Get destination IP address
   *
   * @return destination IP address
   */
  public byte[] getDstIp() {
    return _dstIp;
  }

  /**
   * Set destination IP address
   *
   * @param dstIp destination IP address
   */
  public void setDstIp (byte[] dstIp) {
    // This follows the same rule as setSrcIp, for the destination side.
    if (dstIp != null) {
      _fltDstIpMac = FLT_IP;
    }
    _dstIp = dstIp;
    setState(5);
  }

  /**
   * Get source netmask
   *
   * @return source netmask
   */
  public byte[] getSrcMask() {
    return _srcMask;
  }

  /**
   * Set source netmask
   *
   * @param srcMask source netmask
   */
  public void setSrcMask (byte[] srcMask) {
    _srcMask = srcMask;
    setState(5);
  }

  /**
   * Get destination netmask
   *
   * @return destination netmask
   */
  public byte[] getDstMask() {
    return _dstMask;
  }

  /**
   * Set destination netmask
   *
   * @param dstMask destination netmask
   */
  public void setDstMask (byte[] dstMask) {
    _dstMask = dstMask;
    setState(5);
  }

  /**
   * Get ICMP
   *
   * @return ICMP
   */
  public int getIcmp() {
    return _icmp;
  }

  /**
   * Set ICMP
   *
   * @param icmp ICMP
   */
  public void setIcmp (int icmp) {
    _icmp = icmp;
    setState(5);
  }

  /**
   * Get NAT/layer 7 timeout
   *
   * @return NAT/layer 7 timeout
   */
  public int getNatL7Timeout() {
    return _natL7Timeout;
  }

  /**
   * Set NAT/layer 7 timeout
   *
   * @param natL7Timeout NAT/layer 7 timeout
   */
  public void setNatL7Timeout (int natL7Timeout) {
    _natL7Timeout = natL7Timeout;
    setState(5);
  }

  /**
   * Get TCP URG matching
   *
   * @return TCP URG matching
   */
  public int getTcpURGMatching() {
    return _tcpURGMatching;
  }

  /**
   * Set TCP URG matching
   *
   * @param tcpURGMatching TCP URG matching
   */
  public void setTcpURGMatching (int tcpURGMatching) {
    _tcpURGMatching = tcpURGMatching;
    setState(5);
  }

  /**
   * Get TCP ACK matching
   *
   * @return TCP ACK matching
   */
  public int getTcpACKMatching() {
    return _tcpACKMatching;
  }

  /**
   * Set TCP ACK matching
   *
   * @param tcpACKMatching TCP ACK matching
   */
  public void setTcpACKMatching (int tcpACKMatching) {
    _tcpACKMatching = tcpACKMatching;
    setState(5);
  }

  /**
   * Get TCP PSH matching
   *
   * @return TCP PSH matching
   */
  public int getTcpPSHMatching() {
    return _tcpPSHMatching;
  }

  /**
   * Set TCP PSH matching
   *
   * @param tcpPSHMatching TCP PSH matching
   */
  public void setTcpPSHMatching (int tcpPSHMatching) {
    _tcpPSHMatching = tcpPSHMatching;
    setState(5);
  }

  /**
   * Get TCP RST matching
   *
   * @return TCP RST matching
   */
  public int getTcpRSTMatching() {
    return _tcpRSTMatching;
  }

  /**
   * Set TCP RST matching
   *
   * @param tcpRSTMatching TCP RST matching
   */
  public void setTcpRSTMatching (int tcpRSTMatching) {
    _tcpRSTMatching = tcpRSTMatching;
    setState(5);
  }

  /**
   * Get TCP SYN matching
   *
   * @return TCP SYN matching
   */
  public int getTcpSYNMatching() {
    return _tcpSYNMatching;
  }

  /**
   * Set TCP SYN matching
   *
   * @param tcpSYNMatching TCP SYN matching
   */
  public void setTcpSYNMatching (int tcpSYNMatching) {
    _tcpSYNMatching = tcpSYNMatching;
    setState(5);
  }

  /**
   * Get TCP FIN matching
   *
   * @return TCP FIN matching
   */
  public int getTcpFINMatching() {
    return _tcpFINMatching;
  }

  /**
   * Set TCP FIN matching
   *
   * @param tcpFINMatching TCP FIN matching
   */
  public void setTcpFINMatching (int tcpFINMatching) {
    _tcpFINMatching = tcpFINMatching;
    setState(5);
  }

  /**
   * Get TCP ACK RST matching
   *
   * @return TCP ACK RST matching
   */
  public int getTcpACKRSTMatching() {
    return _tcpACKRSTMatching;
  }

  /**
   * Set TCP ACK RST matching
   *
   * @param tcpACKRSTMatching TCP ACK RST matching
   */
  public void setTcpACKRSTMatching (int tcpACKRSTMatching) {
    _tcpACKRSTMatching = tcpACKRSTMatching;
    setState(5);
  }

  /**
   * Get TOS
   *
   * @return TOS
   */
  public int getIpTos() {
    return _ipTos;
  }

  /**
   * Set TOS
   *
   * @param ipTos TOS
   */
  public void setIpTos (int ipTos) {
    _ipTos = ipTos;
    setState(5);
  }

  /**
   * Get TOS mask
   *
   * @return TOS mask
   */
  public int getIpTosMask() {
    return _ipTosMask;
  }

  /**
   * Set TOS mask
   *
   * @param ipTosMask TOS mask
   */
  public void setIpTosMask (int ipTosMask) {
    _ipTosMask = ipTosMask;
    setState(5);
  }

  /**
   * Get new TOS
   *
   * @return new TOS
   */
  public int getNewIpTos() {
    return _newIpTos;
  }

  /**
   * Set new TOS
   *
   * @param newIpTos new TOS
   */
  public void setNewIpTos (int newIpTos) {
    _newIpTos = newIpTos;
    setState(5);
  }

  /**
   * Get IP option
   *
   * @return IP option
   */
  public int getIpOption() {
    return _ipOption;
  }

  /**
   * Set IP option
   *
   * @param ipOption IP option
   */
  public void setIpOption (int ipOption) {
    _ipOption = ipOption;
    setState(5);
  }

  /**
   * Get maximum number of connections/sec
   *
   * @return maximum number of connections/sec
   */
  public int getMaxConnectionsRateLimit() {
    return _maxConnectionsRateLimit;
  }

  /**
   * Set maximum number of connections/sec
   *
   * @param maxConnectionsRateLimit maximum number of connections/sec
   */
  public void setMaxConnectionsRateLimit (int maxConnectionsRateLimit) {
    _maxConnectionsRateLimit = maxConnectionsRateLimit;
    setState(5);
  }

  /**
   * Get time window in seconds
   *
   * @return time window in seconds
   */
  public int getTimeWindowRateLimit() {
    return _timeWindowRateLimit;
  }

  /**
   * Set time window in seconds
   *
   * @param timeWindowRateLimit time window in seconds
   */
  public void setTimeWindowRateLimit (int timeWindowRateLimit) {
    _timeWindowRateLimit = timeWindowRateLimit;
    setState(5);
  }

  /**
   * Get hold duration in seconds
   *
   * @return hold duration in seconds
   */
  public int getHoldDurationRateLimit() {
    return _holdDurationRateLimit;
  }

  /**
   * Set hold duration in seconds
   *
   * @param holdDurationRateLimit hold duration in seconds
   */
  public void setHoldDurationRateLimit (int holdDurationRateLimit) {
    _holdDurationRateLimit = holdDurationRateLimit;
    setState(5);
  }

  /**
   * Get IP maximum packet length
   *
   * @return IP maximum packet length
   */
  public int getIpMaxPacketLength() {
    return _ipMaxPacketLength;
  }

  /**
   * Set IP maximum packet length
   *
   * @param ipMaxPacketLength IP maximum packet length
   */
  public void setIpMaxPacketLength (int ipMaxPacketLength) {
    _ipMaxPacketLength = ipMaxPacketLength;
    setState(5);
  }

  /**
   * Get port DOS
   *
   * @return port DOS
   */
  public int getPortDos () {
    return _portDos;
  }

  /**
   * Set port DOS
   *
   * @param portDos port DOS
   */
  public void setPortDos (int portDos) {
    _portDos = portDos;
    setState(5);
  }

  /**
   * Set port contract
   *
   * @param doPortContract enable/disable filter contract
   */
  public void setPortContract (boolean doPortContract) {
    _doPortContract = doPortContract;
    setState(5);
  }

  /**
   * Get port contract
   *
   * @return enable/disable filter contract
   */
  public boolean getPortContract () {
    return _doPortContract;
  }

  /**
   * Get protocol rate limiting
   *
   * @return protocol rate limiting
   */
  public int getProtocolRateLimiting() {
    return _fltTcpRateLimit;
  }

  /**
   * Set protocol rate limiting
   *
   * @param protocolRateLimit protocol rate limiting
   */
  public void setProtocolRateLimiting (boolean protocolRateLimit) {
    // The getter returns the raw int. It returns -1 until this is called or the row is read, and
    // only then is the value written.
    if (protocolRateLimit) {
      _fltTcpRateLimit = FLT_PROTOCLRATELIMIT_ENABLED;
    } else {
      _fltTcpRateLimit = FLT_PROTOCLRATELIMIT_DISABLED;
    }
    setState(5);
  }

  /**
   * Get configuration
   *
   * @param provider provider
   * @exception ProviderException problem occured when getting configuration
   */
  public void getConfiguration (ProviderIf provider) throws ProviderException {
    // Every key is fetched for the same row, so every instance is the same OID string.
    String instanceString = SnmpOID.toString(getInstance());
    String[] instances = new String[_tableKeys.length];
    for (int i = 0; i < instances.length; i++) {
      instances[i] = instanceString;
    }
    // Results are read by the *_INDEX positions, one per key in _tableKeys. The name arrives as
    // bytes and is decoded with the platform default charset.
    DataObject[] providerData = provider.getData(_tableKeys, instances);

    // get the data from the provider objects
    _name = new String((byte[])providerData[NAME_INDEX].getData());
    _filterState = ((Integer)providerData[STATE_INDEX].getData()).intValue();
    _action = ((Integer)providerData[ACTION_INDEX].getData()).intValue();
    _protocol = ((Integer)providerData[PROTOCOL_INDEX].getData()).intValue();
    _lowDstPort = ((Integer)providerData[LOWDSTPORT_INDEX].getData()).intValue();
    _highDstPort = ((Integer)providerData[HIGHDSTPORT_INDEX].getData()).intValue();
    _lowSrcPort = ((Integer)providerData[LOWSRCPORT_INDEX].getData()).intValue();
    _highSrcPort = ((Integer)providerData[HIGHSRCPORT_INDEX].getData()).intValue();
    _vlan = ((Integer)providerData[VLAN_INDEX].getData()).intValue();
    _contract = ((Integer)providerData[CONTRACT_INDEX].getData()).intValue();

    _patternBitMap = (byte[])providerData[PATTERNGROUPBMAP_INDEX].getData();
    // The group set is rebuilt from the bitmap just read. This replaces any locally added or
    // removed groups.
    Integer[] patternGroups = BitMap.getIndexes(_patternBitMap, 0);
    _patternGroups = new TreeMap();
    for (int i = 0; i < patternGroups.length; i++) {
      _patternGroups.put(patternGroups[i], patternGroups[i]);
    }

    _l7Lookup = ((Integer)providerData[L7LOOKUP_INDEX].getData()).intValue();
    _l7ParseAll = ((Integer)providerData[L7PARSEALL_INDEX].getData()).intValue();
    _patternMatch = ((Integer)providerData[PATTERNMATCH_INDEX].getData()).intValue();
    _parseAll = ((Integer)providerData[PARSEALL_INDEX].getData()).intValue();
    _matchAll = ((Integer)providerData[MATCHALL_INDEX].getData()).intValue();
    _fltSrcIpMac = ((Integer)providerData[FLTSRCIPMAC_INDEX].getData()).intValue();
    _fltDstIpMac = ((Integer)providerData[FLTDSTIPMAC_INDEX].getData()).intValue();
    _srcMac = (byte[])providerData[SRCMAC_INDEX].getData();
    _dstMac = (byte[])providerData[DSTMAC_INDEX].getData();
    _srcIp = (byte[])providerData[SRCIP_INDEX].getData();
    _dstIp = (byte[])providerData[DSTIP_INDEX].getData();
    _srcMask = (byte[])providerData[SRCMASK_INDEX].getData();
    _dstMask = (byte[])providerData[DSTMASK_INDEX].getData();
    _icmp = ((Integer)providerData[ICMP_INDEX].getData()).intValue();
    _natL7Timeout = ((Integer)providerData[TIMEOUT_INDEX].getData()).intValue();
    _tcpURGMatching = ((Integer)providerData[TCPURG_INDEX].getData()).intValue();
    _tcpACKMatching = ((Integer)providerData[TCPACK_INDEX].getData()).intValue();
    _tcpPSHMatching = ((Integer)providerData[TCPPSH_INDEX].getData()).intValue();
    _tcpRSTMatching = ((Integer)providerData[TCPRST_INDEX].getData()).intValue();
    _tcpSYNMatching = ((Integer)providerData[TCPSYN_INDEX].getData()).intValue();
    _tcpFINMatching = ((Integer)providerData[TCPFIN_INDEX].getData()).intValue();
    _tcpACKRSTMatching = ((Integer)providerData[TCPACKRST_INDEX].getData()).intValue();
    _ipTos = ((Integer)providerData[TOS_INDEX].getData()).intValue();
    _ipTosMask = ((Integer)providerData[TMASK_INDEX].getData()).intValue();
    _newIpTos = ((Integer)providerData[NEWTOS_INDEX].getData()).intValue();
    _ipOption = ((Integer)providerData[IPOPTION_INDEX].getData()).intValue();
    _maxConnectionsRateLimit = ((Integer)providerData[MAXCONN_INDEX].getData()).intValue();
    _timeWindowRateLimit = ((Integer)providerData[TIMEWIN_INDEX].getData()).intValue();
    _holdDurationRateLimit =((Integer)providerData[HOLDDUR_INDEX].getData()).intValue();
    _ipMaxPacketLength = ((Integer)providerData[IPMAXPACKETLEN_INDEX].getData()).intValue();
    _fltTcpRateLimit = ((Integer)providerData[PROTOCOLRATELIMIT_INDEX].getData()).intValue();
    // The object now matches the device, so it is marked unchanged.
    setState(2);
  }

  /**
   * Get number of attributes to update in this object. 
   * 
   * @return number of attributes to update in this object
   */
  protected int getNumAttributesToUpdate () {
    // This starts from all 42 keys and subtracts every optional attribute left at -1 or null.
    // Worked example: with every optional field unset and no pattern groups, the count is 42 - 31
    // - 5 - 1 = 5. Those five are the attributes always written: name, state, action and the two
    // address-type fields.
    int length = _tableKeys.length;
    if (_protocol == -1) {
      length--;
    }
    if (_lowDstPort == -1) {
      length--;
    }
    if (_highDstPort == -1) {
      length--;
    }
    if (_lowSrcPort == -1) {
      length--;
    } 
    if (_highSrcPort == -1) {
      length--;
    }
    if (_vlan == -1) {
      length--;
    }
    if (_contract == -1) {
      length--;
    }
    if (_srcMac == null) {
      length--;
    }
    if (_dstMac == null) {
      length--;
    }
    if (_srcIp == null) {
      length--;
    }
    if (_dstIp == null) {
      length--;
    }
    if (_srcMask == null) {
      length--;
    }
    if (_dstMask == null) {
      length--;
    }
    if (_icmp == -1) {
      length--;
    }
    if (_natL7Timeout == -1) {
      length--;
    }
    if (_tcpURGMatching == -1) {
      length--;
    }
    if (_tcpACKMatching == -1) {
      length--;
    }
    if (_tcpPSHMatching == -1) {
      length--;
    }
    if (_tcpRSTMatching == -1) {
      length--;
    }
    if (_tcpSYNMatching == -1) {
      length--;
    }
    if (_tcpFINMatching == -1) {
      length--;
    }
    if (_tcpACKRSTMatching == -1) {
      length--;
    }
    if (_ipTos == -1) {
      length--;
    }
    if (_ipTosMask == -1) {
      length--;
    }
    if (_newIpTos == -1) {
      length--;
    }
    if (_ipOption == -1) {
      length--;
    }
    if (_maxConnectionsRateLimit == -1) {
      length--;
    }
    if (_timeWindowRateLimit == -1) {
      length--;
    }
    if (_holdDurationRateLimit == -1) {
      length--;
    }
    if (_ipMaxPacketLength == -1) {
      length--;
    }
    if (_fltTcpRateLimit == -1) {
      length--;
    }
    // Without pattern groups, the five layer 7 flags are not written. The bitmap key is always
    // subtracted, because the bitmap is never written directly. Group membership is changed only
    // through the add and remove group keys in updateConfiguration.
    if (_patternGroups == null) {
      length -= 5;
    }

    // the pattern group bitmap is never set directly
    length--;

    return length;
  }

  /**
   * Populate keys and data. 
   * 
   * @param setKeys keys to populate
   * @param data data to populate
   */
  protected void populateKeysAndData (String[] setKeys,
                                      Object[] data) {
    // copy over arrays that are always there
    System.arraycopy(_tableKeys, 0, setKeys, 0, 3);

    // Name, state and action sit at key positions 0 to 2 and are always written. Their keys are
    // copied in one block above. Every later entry goes to the next free slot, so a skipped
    // attribute leaves no gap. Name is written as a String, although it is read back as bytes.
    int index = 0;
    data[index++] = _name;
    data[index++] = new Integer(_filterState);
    data[index++] = new Integer(_action);

    if (_protocol != -1) {
      setKeys[index] = _tableKeys[PROTOCOL_INDEX];
      data[index++] = new Integer(_protocol);
    }

    if (_lowDstPort != -1) {
      setKeys[index] = _tableKeys[LOWDSTPORT_INDEX];
      data[index++] = new Integer(_lowDstPort);
    }

    if (_highDstPort != -1) {
      setKeys[index] = _tableKeys[HIGHDSTPORT_INDEX];
      data[index++] = new Integer(_highDstPort);
    }

    if (_lowSrcPort != -1) {
      setKeys[index] = _tableKeys[LOWSRCPORT_INDEX];
      data[index++] = new Integer(_lowSrcPort);
    } 

    if (_highSrcPort != -1) {
      setKeys[index] = _tableKeys[HIGHSRCPORT_INDEX];
      data[index++] = new Integer(_highSrcPort);
    }

    if (_vlan != -1) {
      setKeys[index] = _tableKeys[VLAN_INDEX];
      data[index++] = new Integer(_vlan);
    }

    if (_contract != -1) {
      setKeys[index] = _tableKeys[CONTRACT_INDEX];
      data[index++] = new Integer(_contract);
    }

    // These five flags are written together or not at all. This must match the subtraction of 5 in
    // getNumAttributesToUpdate. The bitmap key at PATTERNGROUPBMAP_INDEX is deliberately skipped.
    if (_patternGroups != null) {
      setKeys[index] = _tableKeys[L7LOOKUP_INDEX];
      data[index++] = new Integer(_l7Lookup);

      setKeys[index] = _tableKeys[L7PARSEALL_INDEX];
      data[index++] = new Integer(_l7ParseAll);

      setKeys[index] = _tableKeys[PATTERNMATCH_INDEX];
      data[index++] = new Integer(_patternMatch);

      setKeys[index] = _tableKeys[PARSEALL_INDEX];
      data[index++] = new Integer(_parseAll);

      setKeys[index] = _tableKeys[MATCHALL_INDEX];
      data[index++] = new Integer(_matchAll);
    }

    // The two address-type fields have no "unset" value and are always written. They come before
    // the addresses themselves.
    setKeys[index] = _tableKeys[FLTSRCIPMAC_INDEX];
    data[index++] = new Integer(_fltSrcIpMac);

    setKeys[index] = _tableKeys[FLTDSTIPMAC_INDEX];
    data[index++] = new Integer(_fltDstIpMac);

    if (_srcMac != null) {
      setKeys[index] = _tableKeys[SRCMAC_INDEX];
      data[index++] = _srcMac;
    } 

    if (_dstMac != null) {
      setKeys[index] = _tableKeys[DSTMAC_INDEX];
      data[index++] = _dstMac;
    }

    if (_srcIp != null) {
      setKeys[index] = _tableKeys[SRCIP_INDEX];
      data[index++] = _srcIp;
    }

    if (_dstIp != null) {
      setKeys[index] = _tableKeys[DSTIP_INDEX];
      data[index++] = _dstIp;
    }

    if (_srcMask != null) {
      setKeys[index] = _tableKeys[SRCMASK_INDEX];
      data[index++] = _srcMask;
    }

    if (_dstMask != null) {
      setKeys[index] = _tableKeys[DSTMASK_INDEX];
      data[index++] = _dstMask;
    }

    if (_icmp != -1) {
      setKeys[index] = _tableKeys[ICMP_INDEX];
      data[index++] = new Integer(_icmp);
    }

    if (_natL7Timeout != -1) {
      setKeys[index] = _tableKeys[TIMEOUT_INDEX];
      data[index++] = new Integer(_natL7Timeout);
    }

    if (_tcpURGMatching != -1) {
      setKeys[index] = _tableKeys[TCPURG_INDEX];
      data[index++] = new Integer(_tcpURGMatching);
    }

    if (_tcpACKMatching != -1) {
      setKeys[index] = _tableKeys[TCPACK_INDEX];
      data[index++] = new Integer(_tcpACKMatching);
    }

    if (_tcpPSHMatching != -1) {
      setKeys[index] = _tableKeys[TCPPSH_INDEX];
      data[index++] = new Integer(_tcpPSHMatching);
    }

    if (_tcpRSTMatching != -1) {
      setKeys[index] = _tableKeys[TCPRST_INDEX];
      data[index++] = new Integer(_tcpRSTMatching);
    }

    if (_tcpSYNMatching != -1) {
      setKeys[index] = _tableKeys[TCPSYN_INDEX];
      data[index++] = new Integer(_tcpSYNMatching);
    }

    if (_tcpFINMatching != -1) {
      setKeys[index] = _tableKeys[TCPFIN_INDEX];
      data[index++] = new Integer(_tcpFINMatching);
    }

    if (_tcpACKRSTMatching != -1) {
      setKeys[index] = _tableKeys[TCPACKRST_INDEX];
      data[index++] = new Integer(_tcpACKRSTMatching);
    }

    if (_ipTos != -1) {
      setKeys[index] = _tableKeys[TOS_INDEX];
      data[index++] = new Integer(_ipTos);
    }

    if (_ipTosMask != -1) {
      setKeys[index] = _tableKeys[TMASK_INDEX];
      data[index++] = new Integer(_ipTosMask);
    }

    if (_newIpTos != -1) {
      setKeys[index] = _tableKeys[NEWTOS_INDEX];
      data[index++] = new Integer(_newIpTos);
    }

    if (_ipOption != -1) {
      setKeys[index] = _tableKeys[IPOPTION_INDEX];
      data[index++] = new Integer(_ipOption);
    }

    if (_maxConnectionsRateLimit != -1) {
      setKeys[index] = _tableKeys[MAXCONN_INDEX];
      data[index++] = new Integer(_maxConnectionsRateLimit);
    }

    if (_timeWindowRateLimit != -1) {
      setKeys[index] = _tableKeys[TIMEWIN_INDEX];
      data[index++] = new Integer(_timeWindowRateLimit);
    }

    if (_holdDurationRateLimit != -1) {
      setKeys[index] = _tableKeys[HOLDDUR_INDEX];
      data[index++] = new Integer(_holdDurationRateLimit);
    }

    if (_ipMaxPacketLength != -1) {
      setKeys[index] = _tableKeys[IPMAXPACKETLEN_INDEX];
      data[index++] = new Integer(_ipMaxPacketLength);
    }

    if (_fltTcpRateLimit != -1) {
      setKeys[index] = _tableKeys[PROTOCOLRATELIMIT_INDEX];
      data[index++] = new Integer(_fltTcpRateLimit);
    }
  }

  /**
   * Update configuration
   *
   * @param provider provider
   * @exception ProviderException problem occured when setting configuration
   */
  public void updateConfiguration (ProviderIf provider) throws ProviderException {
    // The write depends on the state. A new row writes the row, then its port bindings, then its
    // groups. A modified row writes the row, then group differences, then per-port settings. A
    // deleted row unbinds the ports, then deletes the row. An unchanged row sends nothing.
    switch (_state) {
      case 3 : // new row
        // The arrays are sized exactly by getNumAttributesToUpdate. populateKeysAndData must fill
        // every slot, or the provider receives null keys or data.
        int length = getNumAttributesToUpdate();
        String[] setKeys = new String[length];
        Object[] data = new Object[length];
        populateKeysAndData(setKeys, data);
        String instanceString = SnmpOID.toString(getInstance());
        String[] instances = new String[setKeys.length];
        for (int i = 0; i < instances.length; i++) {
          instances[i] = instanceString;
        }
        provider.setData(setKeys, instances, data);

        // Ports are bound only when the row is created, after the row itself has been written.
        if (_port != null && _port.length > 0) {
          // add it to each of the ports
          int multiplier = 1;
          // With DoS set, one request carries two entries per port. The first half adds the filter
          // rule and the second half sets DoS state. For ports {1, 3} the four entries are: add on
          // 1, add on 3, DoS on 1, DoS on 3.
          if (_portDos != -1) {
            multiplier = 2;
          }
          setKeys = new String[_port.length * multiplier];
          data = new Object[_port.length * multiplier]; 
          instances = new String[_port.length * multiplier];
          for (int index = 0; index < _port.length; index++) {
            setKeys[index] = _addPort;
            int[] portInst = new int[1];
            portInst[0] = _port[index];
            String instancePortString = SnmpOID.toString(portInst);
            instances[index] = instancePortString;
            // The value bound to each port is the filter number, the single component of this
            // row's instance.
            data[index] = new Integer(getInstance()[0]);
          }
          if (_portDos != -1) {
            for (int index = _port.length; index < data.length; index++) {
              setKeys[index] = _portDOS;
              int[] portInst = new int[1];
              // This maps the second half of the array back onto the same port order as the first
              // half.
              portInst[0] = _port[index - _port.length];
              String instancePortString = SnmpOID.toString(portInst);
              instances[index] = instancePortString;
              data[index] = new Integer(_portDos);
            }
          }
          provider.setData(setKeys, instances, data);

          // Contract goes out in its own request, after the port rules have been added.
          if (_doPortContract) {
            setKeys = new String[_port.length];
            data = new Object[_port.length]; 
            instances = new String[_port.length];
            for (int index = 0; index < _port.length; index++) {
              setKeys[index] = _portBWM;
              int[] portInst = new int[1];
              portInst[0] = _port[index];
              String instancePortString = SnmpOID.toString(portInst);
              instances[index] = instancePortString;
              data[index] = new Integer(_contract);
            }
            provider.setData(setKeys, instances, data);
          }
        }

        // A new row has no baseline, so every group in the set is added.
        if (_patternGroups != null) {
          Object[] newPatterns = _patternGroups.values().toArray();
          int[] newPatternIndexes = new int[newPatterns.length];
          for (int i = 0; i < newPatterns.length; i++) {
            newPatternIndexes[i] = ((Integer)newPatterns[i]).intValue();
          }
          // A size of 0 is passed here, unlike in the modified case, because there is no previous
          // bitmap to match.
          byte[] newPatternBitMap = BitMap.getBitmap(newPatternIndexes, 0, 0);

          // Add all pattern groups
          int numPatterns = newPatterns.length;
          // An empty group set sends nothing. The new empty bitmap still becomes the baseline.
          if (numPatterns > 0) {
            setKeys = new String[numPatterns];
            instances = new String[numPatterns];
            for (int i = 0; i < numPatterns; i++) {
              setKeys[i] = _addPatternGroup;
              instances[i] = instanceString;
            }
            data = newPatterns;
            provider.setData(setKeys, instances, data);
          }

          // This becomes the baseline that later modifications are compared against.
          _patternBitMap = newPatternBitMap;
        }
        setState(2);
        break;

      case 2 : // unchanged
        return;

      case 5 : // modified
        // These variables are declared under case 3. A switch body is one scope, so here they are
        // assigned, not declared again.
        length = getNumAttributesToUpdate();
        setKeys = new String[length];
        data = new Object[length];
        populateKeysAndData(setKeys, data);
        instanceString = SnmpOID.toString(getInstance());
        instances = new String[setKeys.length];
        for (int i = 0; i < instances.length; i++) {
          instances[i] = instanceString;
        }
        provider.setData(setKeys, instances, data);

        // update any added/remove pattern groups
        if (_patternGroups != null) {
          // Only the difference between the stored bitmap and the current group set is sent.
          // Additions go first, then removals.
          Object[] newPatterns = _patternGroups.values().toArray();
          int[] newPatternIndexes = new int[newPatterns.length];
          for (int i = 0; i < newPatterns.length; i++) {
            newPatternIndexes[i] = ((Integer)newPatterns[i]).intValue();
          }
          // The new bitmap is built at the length of the previous one so that the two can be
          // compared. This requires _patternBitMap to be non-null whenever groups exist on a
          // modified row.
          byte[] newPatternBitMap = BitMap.getBitmap(newPatternIndexes, _patternBitMap.length, 0);

          // Add the added indexes
          Integer[] addPatterns = BitMap.getAddedIndexes(_patternBitMap, newPatternBitMap, 0);
          // A null or empty result means there is nothing to add.
          if (addPatterns != null) {
            int numPatterns = addPatterns.length;
            if (numPatterns > 0) {
              setKeys = new String[numPatterns];
              instances = new String[numPatterns];
              for (int i = 0; i < numPatterns; i++) {
                setKeys[i] = _addPatternGroup;
                instances[i] = instanceString;
              }
              data = addPatterns;
              provider.setData(setKeys, instances, data);
            }
          }

          //Remove the removed indexes
          Integer[] removedPatterns = BitMap.getRemovedIndexes(_patternBitMap, newPatternBitMap, 0);
          // A null or empty result means there is nothing to remove.
          if (removedPatterns != null) {
            int numPatterns = removedPatterns.length;
            if (numPatterns > 0) {
              setKeys = new String[numPatterns];
              instances = new String[numPatterns];
              for (int i = 0; i < numPatterns; i++) {
                setKeys[i] = _removePatternGroup;
                instances[i] = instanceString;
              }
              data = removedPatterns;
              provider.setData(setKeys, instances, data);
            }
          }

          // Once the adds and removes have been sent, the new bitmap replaces the baseline.
          _patternBitMap = newPatternBitMap;
        }

        // On a modified row, ports are not re-bound. Only DoS state and contract are pushed again,
        // and each only when enabled.
        if (_port != null && _port.length > 0) {
          if (_portDos != -1) {
            setKeys = new String[_port.length];
            data = new Object[_port.length]; 
            instances = new String[_port.length];
            for (int index = 0; index < _port.length; index++) {
              setKeys[index] = _portDOS;
              int[] portInst = new int[1];
              portInst[0] = _port[index];
              String instancePortString = SnmpOID.toString(portInst);
              instances[index] = instancePortString;
              data[index] = new Integer(_portDos);
            }
            provider.setData(setKeys, instances, data);
          }

          if (_doPortContract) {
            setKeys = new String[_port.length];
            data = new Object[_port.length]; 
            instances = new String[_port.length];
            for (int index = 0; index < _port.length; index++) {
              setKeys[index] = _portBWM;
              int[] portInst = new int[1];
              portInst[0] = _port[index];
              String instancePortString = SnmpOID.toString(portInst);
              instances[index] = instancePortString;
              data[index] = new Integer(_contract);
            }
            provider.setData(setKeys, instances, data);
          }
        }

        setState(2);
        break;

      case 4 : // deleted
        // Each port's filter rule is removed while the row still exists, and the row delete is
        // sent after.
        if (_port != null && _port.length > 0) {
          setKeys = new String[_port.length];
          data = new Object[_port.length]; 
          instances = new String[_port.length];
          for (int index = 0; index < _port.length; index++) {
            setKeys[index] = _remPort;
            int[] portInst = new int[1];
            portInst[0] = _port[index];
            String instancePortString = SnmpOID.toString(portInst);
            instances[index] = instancePortString;
            data[index] = new Integer(getInstance()[0]);
          }
          provider.setData(setKeys, instances, data);
        }
        // The row stays in state 4 afterwards. Calling this again would send the delete again.
        provider.setData(_deleteKey, getInstance(), DELETE);
        break;
    }
  }

  /**
   * Create a filter object using information from the provider about a row in a filter table.
   *
   * @param providerData information from provider
   * @return configuration object
   */
  public ConfigObject createRow (DataObject[] providerData) {
    // get the instance index and get all the data
    int[] instance = SnmpOID.stringToOid(providerData[0].getInstance());
    // All entries belong to the same row, so the instance is taken from the first. Values are read
    // by the same *_INDEX positions as in getConfiguration.
    String name = new String((byte[])providerData[NAME_INDEX].getData());
    int state = ((Integer)providerData[STATE_INDEX].getData()).intValue();
    int action = ((Integer)providerData[ACTION_INDEX].getData()).intValue();
    int protocol = ((Integer)providerData[PROTOCOL_INDEX].getData()).intValue();
    int lowDstPort = ((Integer)providerData[LOWDSTPORT_INDEX].getData()).intValue();
    int highDstPort = ((Integer)providerData[HIGHDSTPORT_INDEX].getData()).intValue();
    int lowSrcPort = ((Integer)providerData[LOWSRCPORT_INDEX].getData()).intValue();
    int highSrcPort = ((Integer)providerData[HIGHSRCPORT_INDEX].getData()).intValue();
    int vlan = ((Integer)providerData[VLAN_INDEX].getData()).intValue();
    int contract = ((Integer)providerData[CONTRACT_INDEX].getData()).intValue();

    byte[] patternBitMap = (byte[])providerData[PATTERNGROUPBMAP_INDEX].getData();
    BitMap.getIndexes(patternBitMap);

    int l7Lookup = ((Integer)providerData[L7LOOKUP_INDEX].getData()).intValue();
    int l7ParseAll = ((Integer)providerData[L7PARSEALL_INDEX].getData()).intValue();
    int patternMatch = ((Integer)providerData[PATTERNMATCH_INDEX].getData()).intValue();
    int parseAll = ((Integer)providerData[PARSEALL_INDEX].getData()).intValue();
    int matchAll = ((Integer)providerData[MATCHALL_INDEX].getData()).intValue();
    int fltSrcIpMac = ((Integer)providerData[FLTSRCIPMAC_INDEX].getData()).intValue();
    int fltDstIpMac = ((Integer)providerData[FLTDSTIPMAC_INDEX].getData()).intValue();
    byte[] srcMac = (byte[])providerData[SRCMAC_INDEX].getData();
    byte[] dstMac = (byte[])providerData[DSTMAC_INDEX].getData();
    byte[] srcIp = (byte[])providerData[SRCIP_INDEX].getData();
    byte[] dstIp = (byte[])providerData[DSTIP_INDEX].getData();
    byte[] srcMask = (byte[])providerData[SRCMASK_INDEX].getData();
    byte[] dstMask = (byte[])providerData[DSTMASK_INDEX].getData();
    int icmp = ((Integer)providerData[ICMP_INDEX].getData()).intValue();
    int natL7Timeout = ((Integer)providerData[TIMEOUT_INDEX].getData()).intValue();
    int tcpURGMatching = ((Integer)providerData[TCPURG_INDEX].getData()).intValue();
    int tcpACKMatching = ((Integer)providerData[TCPACK_INDEX].getData()).intValue();
    int tcpPSHMatching = ((Integer)providerData[TCPPSH_INDEX].getData()).intValue();
    int tcpRSTMatching = ((Integer)providerData[TCPRST_INDEX].getData()).intValue();
    int tcpSYNMatching = ((Integer)providerData[TCPSYN_INDEX].getData()).intValue();
    int tcpFINMatching = ((Integer)providerData[TCPFIN_INDEX].getData()).intValue();
    int tcpACKRSTMatching = ((Integer)providerData[TCPACKRST_INDEX].getData()).intValue();
    int ipTos = ((Integer)providerData[TOS_INDEX].getData()).intValue();
    int ipTosMask = ((Integer)providerData[TMASK_INDEX].getData()).intValue();
    int newIpTos = ((Integer)providerData[NEWTOS_INDEX].getData()).intValue();
    int ipOption = ((Integer)providerData[IPOPTION_INDEX].getData()).intValue();
    int maxConnectionsRateLimit = ((Integer)providerData[MAXCONN_INDEX].getData()).intValue();
    int timeWindowRateLimit = ((Integer)providerData[TIMEWIN_INDEX].getData()).intValue();
    int holdDurationRateLimit = ((Integer)providerData[HOLDDUR_INDEX].getData()).intValue();
    int ipMaxPacketLength = ((Integer)providerData[IPMAXPACKETLEN_INDEX].getData()).intValue();
    int fltTcpRateLimit = ((Integer)providerData[PROTOCOLRATELIMIT_INDEX].getData()).intValue();

    // Ports are not part of _tableKeys. The new row receives this object's _port array instead,
    // and by reference.
    return new Filter(instance, name, state, action, protocol, lowDstPort,
        highDstPort, lowSrcPort, highSrcPort, vlan, contract, _port, l7Lookup,
        l7ParseAll, patternMatch, parseAll, matchAll, patternBitMap, fltSrcIpMac,
        fltDstIpMac, srcMac, dstMac, srcIp, dstIp, srcMask, dstMask, icmp,
        natL7Timeout, tcpURGMatching, tcpACKMatching, tcpPSHMatching,
        tcpRSTMatching, tcpSYNMatching, tcpFINMatching, tcpACKRSTMatching,
        ipTos, ipTosMask, newIpTos, ipOption, maxConnectionsRateLimit,
        timeWindowRateLimit, holdDurationRateLimit, ipMaxPacketLength,
        fltTcpRateLimit);
  }

  /**
   * Get filter as a printable String
   *
   * @return filter as a printable String
   */
  public String toString () {
    // A null name prints as empty, so the message formats below never receive null.
    String name = "";
    if (_name != null) {
      name = _name;
    }

    Object[] arguments = new Object[5];
    arguments[0] = SnmpOID.toString(_instance);
    arguments[1] = name;
    arguments[2] = new Integer(_filterState);
    arguments[3] = new Integer(_action);
    arguments[4] = new Integer(_protocol);
    String str1 = MessageFormat.format(_resources.getString("Filter 5"), arguments);

    arguments = new Object[5];
    arguments[0] = new Integer(_lowDstPort);
    arguments[1] = new Integer(_highDstPort);
    arguments[2] = new Integer(_lowSrcPort);
    arguments[3] = new Integer(_highSrcPort);
    arguments[4] = new Integer(_vlan);
    String str2 = MessageFormat.format(_resources.getString("Filter 6"), arguments);

    arguments = new Object[7];
    arguments[0] = new Integer(_contract);
    arguments[1] = new Integer(_l7Lookup);
    arguments[2] = new Integer(_l7ParseAll);
    arguments[3] = new Integer(_patternMatch);
    arguments[4] = new Integer(_parseAll);
    arguments[5] = new Integer(_matchAll);
    // Only the first bound port is shown. If there is none, 0 is shown.
    arguments[6] = new Integer(_port != null && _port.length > 0 ? _port[0] : 0);
    String str3 = MessageFormat.format(_resources.getString("Filter 7"), arguments);

    StringBuffer sb = new StringBuffer();
    // Groups print in ascending order, each followed by the "PatternGroup 1" resource text.
    if (_patternGroups != null && _patternGroups.size() > 0) {
      for (Iterator i = _patternGroups.values().iterator(); i.hasNext();) {
        sb.append(((Integer)i.next()).toString());
        sb.append(_resources.getString("PatternGroup 1"));
      }
    }

    arguments = new Object[4];
    arguments[0] = str1;
    arguments[1] = str2;
    arguments[2] = str3;
    arguments[3] = sb.toString();
    return MessageFormat.format(_resources.getString("Filter 8"), arguments);
  }

  /**
   * Check for data match
   *
   * @param configObject Configuration object to match
   * @return true if data match
   */
  public boolean dataMatch (Object configObject) {
    // Rows match on name alone. A Filter with a null name matches nothing, not even itself.
    if (configObject instanceof Filter) {
      if (getName() == null) {
        return false;
      }
      return getName().equals(((Filter)configObject).getName());
    } else {
      return false;
    }
  }
}
