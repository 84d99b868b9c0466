/*
 * Models one SNMP MIB object and keeps two static tables that every static method shares. A node
 * holds its oid, syntax type, access code, index flag, value bounds, default value, and either a
 * textual convention or an enum list. In the tables, _Hash maps a key to its node and _Keys maps a
 * dotted oid string to a key. load fills both tables from a versioned binary stream, or setHash
 * installs prepared ones, and one of these must run before the table-less overloads of get,
 * parseName, loadDefaults or alias are used. write and read serialize one node in matching field
 * order, replacing a recognised leading oid prefix with its index in PREFIXES and storing the
 * remaining arcs at the narrowest width that fits.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.XmlElement;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MibNode implements Serializable
{
    /**
     * Shared parser for textual defaults in load and loadDefaults; it follows the default locale's
     * number format, so grouping and decimal marks depend on that locale.
     */
    static final NumberFormat _nf = NumberFormat.getInstance();

    static ResourceBundle _resources =
       ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.lib.snmp.MibNode");

    /* format version of the serialized MIB data */
    public static final byte VERSION = 5;

    /**
     * Width codes written after the prefix index, telling read how each oid arc past the prefix is
     * stored: an unsigned byte, an unsigned short or a four-byte int.
     */
    public static final byte BYTE_ARRAY = 1;
    public static final byte SHORT_ARRAY = 2;
    public static final byte INT_ARRAY = 3;

    /**
     * Known leading oid arcs. write stores a node's index into this table instead of these arcs,
     * and read copies them back from it. Saved streams therefore refer to entries by position, so
     * the order here must keep matching the prefix constants below.
     */
    public static final int PREFIXES[][] = {
	new int[] {},                                   /* none */
	new int[] {1,3,6,1,2},                          /* mgmt */
	new int[] {1,3,6,1,3},                          /* experimental */
	new int[] {1,3,6,1,4,1,23},                     /* novell */
	new int[] {1,3,6,1,4,1,45},                     /* synoptics */
	new int[] {1,3,6,1,4,1,1872},                   /* alteon */
	new int[] {1,3,6,1,4,1,2272},                   /* rapidCity */
	new int[] {1,0,8802,1,1},                       /* IEEE 802.1 MIBs */
    };

    /**
     * Indexes into PREFIXES as returned by getOidPrefix; index 0 is the empty prefix, meaning the
     * whole oid is stored.
     */
    public static final byte NO_PREFIX = 0;
    public static final byte MGMT_PREFIX = 1;
    public static final byte EXPERIMENTAL_PREFIX = 2;
    public static final byte NOVELL_PREFIX = 3;
    public static final byte SYNOPTICS_PREFIX = 4;
    public static final byte ALTEON_PREFIX = 5;
    public static final byte RAPID_CITY_PREFIX = 6;
    public static final byte IEEE802DOT1MIBS_PREFIX = 7;

    /**
     * Access codes held in _access; toOutString turns each into a localized word and writes
     * nothing for any other value.
     */
    public static final byte READ_ONLY = 1;
    public static final byte READ_WRITE = 2;
    public static final byte WRITE_ONLY = 3;
    public static final byte NO_ACCESS = 4;
    public static final byte READ_CREATE = 5;

    /* MIB structure hash table, set during load */
    static Hashtable _Hash;

    /* oid string to MIB key hash table, set during load */
    static Hashtable _Keys;

    public int[] _oid;
    /**
     * Dotted form of _oid, filled lazily by getOidString or taken straight from the stream by
     * read.
     */
    public String _oidString;
    /**
     * Declared syntax; getType returns the textual convention's type instead whenever _attr holds
     * a MibTC.
     */
    byte _type;
    byte _access;
    boolean _isIndex;
    long _lo;
    long _hi;
    long _defval;
    byte[] _defaultBytes;
    Object _attr; /* instance of TC or array of enums */
    /**
     * These transient fields are not written by write: load sets _key when it creates a node, and
     * sets _alias and _units from its property maps.
     */
    transient String _alias = null;
    transient String _units = null;
    transient String _key = null;
    transient boolean _applyNeeded = false;

    public MibNode(){}

    /**
     * The oid is copied, so later changes to the caller's array do not reach the node. A non-null
     * tc wins, and enums is then dropped.
     */
    public MibNode(int oid[], byte type, byte access, boolean isIndex,
                   long lo, long hi, long defval, MibTC tc, MibEnum enums[])
    {
	_oid = new int[oid.length];
	System.arraycopy(oid, 0, _oid, 0, oid.length);
	_type = type;
	_access = access;
	_isIndex = isIndex;
	_lo = lo;
	_hi = hi;
	_defval = defval;
	if (tc != null)
	{
	    _attr = tc;
	}
	else
	{
	    _attr = enums;
	}
    }

    public int[] getOid() { return _oid; }
    /**
     * Builds the dotted string once and reuses it; read and load also set or clear this cache
     * directly.
     */
    public String getOidString()
    {
	if (_oidString == null)
	{
	    _oidString = SnmpOID.toString(_oid);
	}
	return _oidString;
    }
    public String getKey() { return _key; }
    public void setKey(String key) { _key = key; }
    public final long getLo() { return _lo; }
    public final void setLo(long x) { _lo = x; }
    public final long getHi() { return _hi; }
    public final void setHi(long x) { _hi = x; }

    public int getMaxWidth()
    {
	// A non-zero _hi bounds the width. For INTEGER and GAUGE it is the digit count plus one, so 65535 gives
	// 6. Otherwise _hi counts characters, capped at 1024.
	if (_hi != 0)
	{
	    if (_type == SnmpVar.INTEGER ||
		_type == SnmpVar.GAUGE)
	    {
		return Long.toString(_hi).length() + 1;
	    }
	    else
	    {
		return _hi > 1024 ? 1024 : (int)_hi;
	    }
	}
	if (_type == SnmpVar.IPADDRESS)
	{
	    return 15;
	}
	if (_type == SnmpVar.INTEGER || _type == SnmpVar.GAUGE)
	{
	    return 10;
	}
	return 1024;
    }

    public final long getDefault() { return _defval; }
    public final void setDefault(long x) { _defval = x; }
    /**
     * Both int getters truncate the long default, so 4294967295 comes back as -1.
     */
    public final int getDefaultInt() { return (int)_defval; }
    public final int getDefVal() { return (int)_defval; }
    public final byte[] getDefaultBytes() { return _defaultBytes; }
    public final void setDefaultBytes(byte[] x) { _defaultBytes = x; }
    public final byte getAccess() { return _access; }
    public final boolean isIndex() { return _isIndex; }

    /**
     * Null when _attr holds an enum array or nothing.
     */
    public String getTCLabel()
    {
	if (_attr instanceof MibTC)
	{
	    return ((MibTC)_attr)._label;
	}
	return null;
    }

    /**
     * Takes the enums from the textual convention if there is one, otherwise returns the node's
     * own array, which is null when none was read or given.
     */
    public MibEnum[] getEnums()
    {
	if (_attr instanceof MibTC)
	{
	    return ((MibTC)_attr)._enums;
	}
	return (MibEnum[])_attr;
    }

    public byte getType()
    {
	if (_attr instanceof MibTC)
	{
	    return ((MibTC)_attr)._type;
	}
	return _type;
    }

    /**
     * Uses the static table, so load or setHash must have run first; with no table set, the lookup
     * throws NullPointerException.
     */
    public static MibNode get(String descriptor)
    {
	return get(descriptor, _Hash);
    }

    /**
     * Returns null for an unknown descriptor after logging a localized message naming it at INFO
     * level.
     */
    public static MibNode get(String descriptor, Map hash)
    {
	MibNode n = null;

	if ((n = (MibNode)hash.get(descriptor)) == null)
	{
	    StringBuffer buf = new StringBuffer(_resources.getString("MibNode 1"));
	    buf.append(descriptor);
	    _logger.log(Level.INFO, buf.toString());
	}

	return n;
    }

    /** this version of get allows avoidance of excessive logging */
    public static MibNode get(String descriptor, boolean bMsg)
    {
        return get(descriptor, _Hash, bMsg);
    }

    /**
     * With bMsg false the lookup is silent and simply returns null for an unknown descriptor.
     */
    public static MibNode get(String descriptor, Hashtable hash, boolean bMsg)
    {
        return bMsg ? get(descriptor, hash) : (MibNode)hash.get(descriptor);
    }

    public static int[] parseName(String name)
    {
	return parseName(name, _Hash);
    }

    /**
    *  convert a MIB variable name with optional index into an oid
    *  @param name the MIB variable name
    *  @param hash the Hash table containing the MIB data
    */
    public static int[] parseName(String name, Hashtable hash)
    {
	// Splits at the first dot: the text before it is a node key giving the base oid, and each
	// dot-separated number after it is appended as an extra arc. If key x has oid 1.3.6.1.2.1,
	// then "x.7.3" yields 1.3.6.1.2.1.7.3. An unknown key makes get return null and getOid throw
	// NullPointerException; a non-numeric index throws NumberFormatException.
	int indexOffset = name.indexOf('.');
	if (indexOffset != -1)
	{
	    int[] oid = get(name.substring(0,indexOffset), hash).getOid(); // base oid
	    StringTokenizer st = new StringTokenizer(name.substring(indexOffset), ".");
	    int[] varOid = new int[oid.length + st.countTokens()];
	    System.arraycopy(oid, 0, varOid, 0, oid.length);
	    for (int i=oid.length; st.hasMoreElements(); )
	    {
		varOid[i++] = Integer.parseInt(st.nextToken());
	    }
	    return varOid;
	}
	else
	{
	    return get(name, hash).getOid();
	}
    }

    /**
    *  convert an oid into a key and index string
    *  @param str is a string oid
    */
    public static String oidToName (String str)
    {
	return oidToName (str, _Hash, _Keys);
    }

    /**
    *  convert an oid into a key and index string
    *  @param str is a string oid
    *  @param hash the hash containing the MibNodes
    */
    public static String oidToName (String str, Hashtable hash, Hashtable keys)
    {
	// Parses each dot-separated arc as an int; a non-numeric arc throws NumberFormatException, and
	// an empty string gives a zero-length oid.
	StringTokenizer st = new StringTokenizer (str, ".");
	int[] oid = new int[st.countTokens()];
	for (int i=0; st.hasMoreElements();)
	{
	    oid[i++] = Integer.parseInt (st.nextToken());
	}
	return oidToName (oid, hash, keys);
    }

    /**
    *  convert an oid into a key and index string
    *  @param oid is an int array
    */
    public static String oidToName (int[] oid)
    {
	return oidToName (oid, _Hash, _Keys);
    }

    /**
    *  convert an oid into a key and index string
    *  @param oid is an int array
    *  @param hash the hash containing the MibNodes
    */
    public static String oidToName (int[] oid, Hashtable hash, Hashtable keys)
    {
	// Finds the longest registered prefix by dropping the last arc of the dotted string until
	// _Keys has an entry. It then prints that node's key followed by every arc beyond the node's
	// oid length. If 1.3.6.1.2.1.1.3 maps to key k, oid 1.3.6.1.2.1.1.3.0 gives "k.0". With no
	// keys table or no matching prefix, the plain dotted oid is returned.
	if(keys != null)
	{
	    String oidStr = SnmpOID.toString(oid);
	    String key = (String)keys.get(oidStr);
	    while(key == null)
	    {
		int index = oidStr.lastIndexOf('.');
		if (index == -1)
		{
		    break;
		}
		oidStr = oidStr.substring(0, index);
		key = (String)keys.get(oidStr);
	    }
	    if(key != null)
	    {
		MibNode node = (MibNode)hash.get(key);
		// The printed name is taken from the node's own key rather than from the _Keys entry.
		key = node.getKey();
		StringBuffer sb = new StringBuffer(key);
		int[] target = node._oid;
		for (int i = target.length; i < oid.length; i++)
		{
		    sb.append(".").append(oid[i]);
		}
		return sb.toString();
	    }
	}
	return (SnmpOID.toString(oid));
    }

    /**
    *  convert an oid into a key only
    *  @param oid is an int array
    *  @param hash the hash containing the MibNodes
    *  @param keys the hash containing the mib node names
    */
    public static String oidToKey (int[] oid, Hashtable hash, Hashtable keys)
    {
	// Same longest-prefix search as oidToName, but returns only the matched key, without index
	// arcs; null when keys is null or no prefix is registered.
	String key = null;

	if (keys != null)
	{
	    String oidStr = SnmpOID.toString(oid);
	    key = (String)keys.get(oidStr);
	    while(key == null)
	    {
		int index = oidStr.lastIndexOf('.');
		if (index == -1)
		{
		    break;
		}
		oidStr = oidStr.substring(0, index);
		key = (String)keys.get(oidStr);
	    }
	}

	return key;
    }

    /**
     * Compares arcs only up to the shorter length. Returns 1 at the first arc where oid is
     * smaller, -1 where it is larger, and 0 if every compared arc matches. So {1,3} against {1,4}
     * gives 1, while {1,3} against {1,3,6} gives 0, because a prefix counts as equal.
     */
    public static int equals(int[] oid, int[] target)
    {
	for (int i=0, j=0; i < oid.length && j < target.length; i++, j++)
	{
	    if (oid[i] < target[j])
	    {
		return 1;
	    }
	    else if (oid[i] > target[j])
	    {
		return -1;
	    }
	}
	return 0;
    }

    /**
     * True once load or setHash has installed a non-null node table.
     */
    public static boolean isActive()
    {
	return _Hash != null;
    }

    public static void load(DataInputStream is) throws IOException
    {
	load(is, null, null, null);
    }

    public static void load(DataInputStream is, Properties aliases, Properties units, Properties mibDefaults)
	throws IOException
    {
	// Stream layout: a version byte, a textual-convention count with that many conventions, a node
	// count, then per node a UTF key followed by the body read expects. A version other than
	// VERSION throws IOException before anything else is read, leaving the existing tables
	// untouched.
	byte version = is.readByte();
	if (version != VERSION)
	{
	    StringBuffer buf = new StringBuffer(_resources.getString("MibNode 2"));
	    buf.append(version).append(_resources.getString("MibNode 3")).append(VERSION);
	    throw new IOException(buf.toString());
	}

	/* textual conventions */
	int tcLen = is.readInt();
	// Conventions are keyed by label so read can resolve a node's reference, which is why they
	// must precede the nodes in the stream; a repeated label keeps the later one.
	Hashtable tcHash = new Hashtable(tcLen, 1.0f);
	for (int i=0; i<tcLen; ++i)
	{
	    MibTC tc = new MibTC();
	    tc.read(is);
	    tcHash.put(tc._label, tc);
	}

	/* MibNode's */
	int nodeLen = is.readInt();
	// Both static tables are replaced here, before any node is read, so an IOException partway
	// through leaves them partly filled.
	_Hash = new Hashtable(nodeLen, 1.0f);

	/* Key hash for oidToName method */
	_Keys = new Hashtable(nodeLen, 1.0f);

	for (int i=0; i<nodeLen; ++i)
	{
	    /* find the object key */
	    String key = is.readUTF();
	    /* get the MibNode or create it if needed */
	    MibNode n = (MibNode)_Hash.get(key);
	    // A key seen earlier in the stream is re-read into the same node, overwriting its fields,
	    // and is not put into the table again.
	    boolean found = false;
	    if (n == null)
	    {
		n = new MibNode();
		n._key = key;
	    }
	    else
	    {
		found = true;
	    }
	    // Must come before the property lookups below, since how a default is parsed depends on
	    // the type read here.
	    n.read(is, tcHash);
	    if (aliases != null)
	    {
		String alias = aliases.getProperty(key);
		if (alias != null)
		{
		    n.setAlias(alias);
		}
	    }
	    if (units != null)
	    {
		String unit = units.getProperty(key);
		if (unit != null)
		{
		    n.setUnits(unit);
		}
	    }
	    if (mibDefaults != null)
	    {
		String defaults = mibDefaults.getProperty(key);
		if (defaults != null)
		{
		    // Uses getType, so a node whose textual convention has an IP address base type gets
		    // its default parsed as an address.
		    switch (n.getType())
		    {
		    /* IP Address */
		    case SnmpVar.IPADDRESS:
			byte[] defaultBytes = null;
			try
			{
			    // On a parse failure the message is logged, and the default bytes read from the
			    // stream stay in place.
			    n.setDefaultBytes(SnmpIpAddress.parse(defaults));
			}
			catch (SnmpException e)
			{
			    StringBuffer buf = new StringBuffer(_resources.getString("MibNode 4"));
			    buf.append(key).append("=").append(defaults);
			    _logger.log(Level.INFO, buf.toString());
			}
			break;
		    case SnmpVar.STRING:
			// Uses the platform's default charset.
			n.setDefaultBytes(defaults.getBytes());
			break;
		    default:
			try
			{
			    // NumberFormat parses a leading number, so "12abc" yields 12. If nothing parses,
			    // the stream's default stays and the failure is logged.
			    n.setDefault(_nf.parse(defaults).longValue());
			}
			catch (ParseException e)
			{
			    StringBuffer buf = new StringBuffer(_resources.getString("MibNode 5"));
			    buf.append(key).append("=").append(defaults);
			    _logger.log(Level.INFO, buf.toString());
			}
			break;
		    }
		}
	    }
	    if (!found)
	    {
		_Hash.put(key, n);
	    }
	    // getOidString returns the string read from the stream, because read set the cache.
	    // Clearing it afterwards makes later calls rebuild the text from _oid, so _Keys is keyed
	    // by the stored string.
	    String oidString = n.getOidString();
	    n._oidString = null; // clear the cached oid string
	    String keyTemp = (String)_Keys.get(oidString);
	    // The entry is replaced whenever the stored key differs, so when two nodes share an oid
	    // the later key wins.
	    if (keyTemp == null || ((keyTemp != null) && !keyTemp.equals(key)))
	    {
	    	_Keys.put(oidString, key);
	    }
	}
    }

    public static void loadDefaults(Properties props)
    {
	loadDefaults(props, _Hash);
    }

    /**
     * Each property name is a node key, and its value is parsed by the node's type: IP addresses
     * and strings become _defaultBytes, the listed numeric types become _defval. An unknown name
     * is logged at INFO by get, and types outside the switch keep their defaults.
     */
    public static void loadDefaults(Properties props, Hashtable hash)
    {
	Enumeration enumeration = props.propertyNames();
	while (enumeration.hasMoreElements())
	{
	    String propName = (String)enumeration.nextElement();
	    String propValue = props.getProperty(propName);
	    MibNode mibNode = MibNode.get(propName, hash);
	    // Names not in the table are skipped; the remaining properties are still applied.
	    if(mibNode == null)
	    {
		continue;
	    }
	    switch(mibNode.getType())
	    {
		case SnmpVar.IPADDRESS:
		    try
		    {
			// A bad address is logged and leaves the previous bytes in place.
			mibNode._defaultBytes = SnmpIpAddress.parse(propValue);
		    }
		    catch (SnmpException e)
		    {
			StringBuffer buf = new StringBuffer(_resources.getString("MibNode 4"));
			buf.append(propName).append("=").append(propValue);
			_logger.log(Level.INFO, buf.toString());
		    }
		    break;
		case SnmpVar.STRING:
		    mibNode._defaultBytes = propValue.getBytes();
		    break;
		case SnmpVar.INTEGER:
		case SnmpVar.COUNTER:
		case SnmpVar.GAUGE:
		case SnmpVar.TIMETICKS:
		case SnmpVar.UINTEGER32:
		    try
		    {
			mibNode._defval = _nf.parse(propValue).longValue();
		    }
		    catch (ParseException e)
		    {
			// A failed numeric parse here sets the default to -1, whereas load keeps the old
			// value.
			mibNode._defval = -1;
			StringBuffer buf = new StringBuffer(_resources.getString("MibNode 5"));
			buf.append(propName).append("=").append(propValue);
			_logger.log(Level.INFO, buf.toString());
		    }
		    break;
	    }
	}
    }

    /** create an alias for a node */
    public static void alias(String mibVar, String alias)
    {
	// The alias shares the same node object but is not added to _Keys, so oidToName still reports
	// the original key. An unknown mibVar makes Hashtable.put throw NullPointerException on the
	// null value.
	_Hash.put(alias, _Hash.get(mibVar));
    }

    /**
    *    save the MIB node to an output stream
    *    @param os the output stream where the MibNode data will be written to
    */
    public void write(DataOutputStream os) throws IOException
    {
	// Layout, which read must mirror field for field: prefix index, width code, total arc count as
	// one byte, then the arcs past the prefix at that width. Then come the dotted string, type,
	// access, index flag, lo, hi, default, default-byte count and bytes. Last is either true and a
	// convention label, or false, an enum count and the enums. For 1.3.6.1.2.1.1.3 the oid part is
	// 1,1,8,1,1,3.
	byte oidPrefix = getOidPrefix();
	os.writeByte(oidPrefix);
	byte oidArrayType = getOidArrayType(oidPrefix);
	os.writeByte(oidArrayType);
	os.writeByte(_oid.length);
	switch (oidArrayType)
	{
	case BYTE_ARRAY:
	    for (int i=PREFIXES[oidPrefix].length;i<_oid.length;i++)
	    {
		os.writeByte(_oid[i]);
	    }
	    break;

	case SHORT_ARRAY:
	    for (int i=PREFIXES[oidPrefix].length;i<_oid.length;i++)
	    {
		os.writeShort(_oid[i]);
	    }
	    break;

	case INT_ARRAY:
	    for (int i=PREFIXES[oidPrefix].length;i<_oid.length;i++)
	    {
		os.writeInt(_oid[i]);
	    }
	    break;
	}
	os.writeUTF(getOidString());
	os.writeByte(_type);
	os.writeByte(_access);
	os.writeBoolean(_isIndex);
	os.writeLong(_lo);
	os.writeLong(_hi);
	os.writeLong(_defval);
	// A null array is written as length 0 and read turns length 0 back into null, so an empty
	// array comes back as null.
	if(_defaultBytes == null)
	{
	    os.writeInt(0);
	}
	else
	{
	    os.writeInt(_defaultBytes.length);
	    for(int i=0; i< _defaultBytes.length; i++)
		os.writeByte(_defaultBytes[i]);
	}
	// Only the label is stored; read resolves it against the conventions loaded before the nodes.
	if (_attr instanceof MibTC)
	{
	    os.writeBoolean(true);
	    os.writeUTF(((MibTC)_attr)._label);
	}
	else
	{
	    os.writeBoolean(false);
	    MibEnum enums[] = (MibEnum[])_attr;
	    // A null enum array is written with count 0, the same as an empty one.
	    if (enums != null)
	    {
		os.writeInt(enums.length);
		for (int i=0; i<enums.length; ++i)
		{
		    enums[i].write(os);
		}
	    }
	    else
	    {
		os.writeInt(0);
	    }
	}
    }

    /**
    *  load the the MibNode from an input stream
    *  @param is the input stream where the MibNode data will be read from
    *  @param tcHash Hash containing the textual conventions
    */
    public void read(DataInputStream is, Hashtable tcHash) throws IOException
    {
	// Rebuilds the oid by copying the prefix arcs from PREFIXES and reading the rest at the stored
	// width. The unsigned reads matter because write picks byte and short widths for values up to
	// 255 and 65535, which signed reads would turn negative.
	byte oidPrefix = is.readByte();
	byte oidArrayType = is.readByte();
	// The total length is read as a signed byte, so this format holds oids of up to 127 arcs.
	_oid = new int[is.readByte()];
	System.arraycopy(PREFIXES[oidPrefix], 0, _oid, 0, PREFIXES[oidPrefix].length);
	switch (oidArrayType)
	{
	case BYTE_ARRAY:
	    for (int i=PREFIXES[oidPrefix].length;i<_oid.length;i++)
	    {
		_oid[i] = is.readUnsignedByte();
	    }
	    break;

	case SHORT_ARRAY:
	    for (int i=PREFIXES[oidPrefix].length;i<_oid.length;i++)
	    {
		_oid[i] = is.readUnsignedShort();
	    }
	    break;

	case INT_ARRAY:
	    for (int i=PREFIXES[oidPrefix].length;i<_oid.length;i++)
	    {
		_oid[i] = is.readInt();
	    }
	    break;
	}
	_oidString = is.readUTF();
	_type = is.readByte();
	_access = is.readByte();
	_isIndex = is.readBoolean();
	_lo = is.readLong();
	_hi = is.readLong();
	_defval = is.readLong();
	int defaultBytesLength = is.readInt();
	if(defaultBytesLength == 0)
	{
	    _defaultBytes = null;
	}
	else
	{
	    _defaultBytes = new byte[defaultBytesLength];
	    for(int i=0; i< defaultBytesLength; i++)
	    {
		_defaultBytes[i] = is.readByte();
	    }
	}
	if (is.readBoolean())
	{
	    // A label not present in tcHash leaves _attr null.
	    _attr = tcHash.get(is.readUTF());
	}
	else
	{
	    int enumLen = is.readInt();
	    // With a count of 0, _attr keeps its value: null for a new node, but unchanged when load
	    // re-reads a node whose key repeats.
	    if (enumLen > 0)
	    {
		MibEnum[] enums = new MibEnum[enumLen];
		for (int i=0; i<enumLen; ++i)
		{
		    enums[i] = new MibEnum();
		    enums[i].read(is);
		}
		_attr = enums;
	    }
	}
    }

    /**
     * Picks the narrowest width that holds the largest arc after the prefix. Arcs 1 and 300 give
     * SHORT_ARRAY, 70000 gives INT_ARRAY, and no arcs past the prefix give BYTE_ARRAY.
     */
    private byte getOidArrayType(int prefix)
    {
	/* find the largest number */
	int largestOidValue = 0;
	for (int i=PREFIXES[prefix].length;i<_oid.length;i++)
	{
	    if (_oid[i] > largestOidValue)
	    {
		largestOidValue = _oid[i];
	    }
	}

	/* now determine the data type */
	if (largestOidValue < 256)
	{
	    return BYTE_ARRAY;
	}
	else if (largestOidValue < 65536)
	{
	    return SHORT_ARRAY;
	}
	else
	{
	    return INT_ARRAY;
	}
    }

    private byte getOidPrefix()
    {
	// Oids of five arcs or fewer get no prefix; this also keeps the _oid[4] read below in range
	// and gives the five-arc 1.0.8802.1.1 check enough arcs.
	if (_oid.length <= PREFIXES[MGMT_PREFIX].length)
	{
	    return NO_PREFIX;
	}

	/* is it internet? */
	boolean bInternet = true;
	for (int i=0;i<4;i++)
	{
	    if (_oid[i] != PREFIXES[MGMT_PREFIX][i])
	    {
		bInternet = false;
		break;
	    }
	}

	if (!bInternet)
	{
	    /* check for the IEEE 802.1 MIBs prefix */
	    for (int i=0;i<PREFIXES[IEEE802DOT1MIBS_PREFIX].length;i++)
	    {
		if (_oid[i] != PREFIXES[IEEE802DOT1MIBS_PREFIX][i])
		{
		    return NO_PREFIX;
		}
	    }

	    /* found IEEE 802.1 MIBs (1,0,8802,1,1)*/
	    return IEEE802DOT1MIBS_PREFIX;
	}

	// A fifth arc of 2 or 3 picks index 1 or 2. An arc of 4 picks a vendor index only with at
	// least eight arcs, a sixth arc of 1 and a seventh matching a table entry. So
	// 1.3.6.1.4.1.2272.1 gives 6, while 1.3.6.1.4.1.99.1 is stored in full.
	if (_oid[4] == 2)
	{
	    /* found mgmt (1,3,6,1,2)*/
	    return MGMT_PREFIX;
	}
	else if (_oid[4] == 3)
	{
	    /* found experimental (1,3,6,1,3)*/
	    return EXPERIMENTAL_PREFIX;
	}
	else if (_oid[4] == 4 && _oid.length > PREFIXES[NOVELL_PREFIX].length)
	{

	    if (_oid[5] == 1)
	    {
		switch (_oid[6])
		{
		/* found novell (1,3,6,1,4,1,23) */
		case 23:
		    return NOVELL_PREFIX;
		case 45:
		    return SYNOPTICS_PREFIX;
		case 1872:
		    return ALTEON_PREFIX;
		case 2272:
		    return RAPID_CITY_PREFIX;
		}
	    }
	}

	/* no luck */
	return NO_PREFIX;
    }

    public String getAlias()
    {
	return _alias;
    }

    public void setAlias(String alias)
    {
	_alias = alias;
    }

    public String getUnits()
    {
	return _units;
    }

    public void setUnits(String units)
    {
	_units = units;
    }

    public void applyNeeded(boolean flag)
    {
	_applyNeeded = flag;
    }
    public boolean isApplyNeeded()
    {
	return _applyNeeded;
    }

    /**
     * Overloads rather than overrides Object.equals, so code calling equals on an Object
     * reference, such as collections, does not use this comparison. Compares oid, type, access,
     * index flag, bounds, default, default bytes and attribute; _oidString and the transient
     * fields are ignored.
     */
    public boolean equals(MibNode node)
    {
	if (node == null)
	{
	    return false;
	}
	// The length test rejects oids where one is a prefix of the other, which the shorter-length
	// rule above would pass.
	if (_oid.length != node._oid.length || equals(_oid, node._oid) != 0)
	{
	    return false;
	}
	if (_type != node._type)
	{
	    return false;
	}
	if (_access != node._access)
	{
	    return false;
	}
	if (_isIndex != node._isIndex)
	{
	    return false;
	}
	if (_lo != node._lo)
	{
	    return false;
	}
	if (_hi != node._hi)
	{
	    return false;
	}
	if (_defval != node._defval)
	{
	    return false;
	}
	if (_lo != node._lo)
	{
	    return false;
	}
	if ((_defaultBytes != null && node._defaultBytes == null) ||
	   (_defaultBytes == null && node._defaultBytes != null))
	{
	    return false;
	}
	// Default bytes are compared element by element, so equal contents in separate arrays match.
	if (_defaultBytes != null && node._defaultBytes != null)
	{
	    if (_defaultBytes.length != node._defaultBytes.length)
	    {
		return false;
	    }
	    for (int i = 0; i < _defaultBytes.length; i++)
	    {
		if (_defaultBytes[i] != node._defaultBytes[i])
		{
		    return(false);
		}
	    }
	}
	if ((_attr != null && node._attr == null) ||
	   (_attr == null && node._attr != null))
	{
	    return false;
	}
	if (_attr != null && node._attr != null)
	{
	    // If either side is a textual convention, the MibTC comparison decides, and a convention
	    // never equals an enum array; otherwise both arrays go to MibEnum.equals.
	    if (_attr instanceof MibTC || node._attr instanceof MibTC)
	    {
		return _attr.equals(node._attr);
	    }
	    else
	    {
		return MibEnum.equals((MibEnum[])_attr, (MibEnum[])node._attr);
	    }
	}
	return true;
    }

    public String toOutString(String mibVariableName)
    {
	// Builds one line from, in order: a localized lead-in, the given name, the dotted oid, the
	// numeric _type, localized access and index words, lo, hi, the default, then the convention
	// label or "-" followed by each enum's own output. It prints _type rather than getType.
	StringBuffer sb = new StringBuffer(_resources.getString("MibNode 6"));
	sb.append(mibVariableName);
	sb.append(" ");
	sb.append(SnmpOID.toString(_oid));
	sb.append(" ");
	sb.append(Integer.toString(_type));
	sb.append(" ");
	switch(_access)
	{
	case READ_ONLY:
	    sb.append(_resources.getString("MibNode 7"));
	    break;
	case READ_WRITE:
	    sb.append(_resources.getString("MibNode 8"));
	    break;
	case WRITE_ONLY:
	    sb.append(_resources.getString("MibNode 9"));
	    break;
	case NO_ACCESS:
	    sb.append(_resources.getString("MibNode 10"));
	    break;
	case READ_CREATE:
	    sb.append(_resources.getString("MibNode 11"));
	    break;
	}
	if(_isIndex)
	{
	    sb.append(_resources.getString("MibNode 12"));
	}
	else
	{
	    sb.append(_resources.getString("MibNode 13"));
	}
	sb.append(Long.toString(_lo));
	sb.append(" ");
	sb.append(Long.toString(_hi));
	sb.append(" ");
	sb.append(Long.toString(_defval));
	sb.append(" ");
	if(_attr != null)
	{
	    if(_attr instanceof MibTC)
	    {
		sb.append(((MibTC)_attr).getLabel());
	    }
	    else
	    {
		sb.append("-");
		MibEnum[] enums = (MibEnum[])_attr;
		for(int i=0; i<enums.length; i++)
		{
		    sb.append(" ");
		    sb.append(enums[i].toOutString());
		}
	    }
	}
	return sb.toString();
    }

    public XmlElement getXmlElement()
    {
	// Uses the stored _type, not getType, for the type name.
	XmlElement element = new XmlElement("MibNode");
	element.addAttribute("name",_key);
	element.addAttribute("oid",SnmpOID.toString(_oid));
	element.addAttribute("type",SnmpVar.getTypeString(_type));
	return element;
    }

    public static Hashtable getHash()
    {
	// Returns the static table itself, so changes made through it affect every later lookup.
	return _Hash;
    }

    public static Hashtable getKeys()
    {
    	return _Keys;
    }

    /** Makes these tables (a device's MIB) the ones the calls without a table use. */
    public static void setHash(Hashtable hash, Hashtable keys)
    {
	// Passing null tables makes isActive return false.
	_Hash = hash;
	_Keys = keys;
    }
}
