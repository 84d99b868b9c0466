package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Represents a single MIB variable node. This object class
 * describes an MIB var but does not represent a value.
 */

public class MibNode  implements Serializable{
	/**
	 * Shared NumberFormat for parsing default values.
	 */
	static final NumberFormat _nf = NumberFormat.getInstance();

	/**
	 * Supported data in-stream version
	 */
	public static final byte VERSION = (byte)3;

	/**
	 * Array-type codes written by write() to say how each sub-id after the prefix is stored.
	 */
	public static final byte BYTE_ARRAY                             = 1;
    public static final byte SHORT_ARRAY                            = 2;
    public static final byte INT_ARRAY                              = 3;

    /**
     * Indexed by the *_PREFIX codes below; the index is stored in place of these leading sub-ids.
     * Entry 0 is empty, so NO_PREFIX stores the whole oid.
     */
    public static final int PREFIXES[][] = {
        {},
        { 1, 3, 6, 1, 2 },
        { 1, 3, 6, 1, 3 },
        { 1, 3, 6, 1, 4, 1, 23 },
        { 1, 3, 6, 1, 4, 1, 45 },
        { 1, 3, 6, 1, 4, 1, 1872 },
        { 1, 3, 6, 1, 4, 1, 2272},
        { 1, 0, 8802, 1, 1 }
    };

    public static final byte NO_PREFIX                              = 0;
    public static final byte MGMT_PREFIX                            = 1;
    public static final byte EXPERIMENTAL_PREFIX                    = 2;
    public static final byte NOVELL_PREFIX                          = 3;
    public static final byte SYNOPTICS_PREFIX                       = 4;
    public static final byte ALTEON_PREFIX                          = 5;
	public static final byte RAPID_CITY_PREFIX						= 6;
	public static final byte IEEE802DOT1MIBS_PREFIX					= 7;


	public static final byte READ_ONLY = 1;
	public static final byte READ_WRITE = 2;
	public static final byte WRITE_ONLY = 3;
	public static final byte NO_ACCESS = 4;
	public static final byte READ_CREATE = 5;


	/**
	 * Database that holds the mib node
	 * as aliases. name->node. Duplicate  MibNode objects can be in Hash
	 * under their various labels.
	 */
	static Hashtable _Hash;

	/**
	 * Oid->Key Reverse Index
	 * Filled in by load().
	 */

	static Hashtable _Keys;

	/**
	 * A mib instance's oid.
	 * ie: 1.3.6.1.2.1.1.1.0
	 */
	public int _oid[];


	/**
	 * SnmpType definition. eg: INTEGER,OCTET STRING...
	 */
	byte _type;


	/**
	 * Denotes "Max-Accessible" of object
	 * ie: "READ-ONLY".
	 */
	byte _access;


	/**
	 * True for index variables.
	 */
	boolean _isIndex;

	/**
	 * low end of the value range
	 */
	int _lo;

	/**
	 * high end of the value range
	 */
	int _hi;

	/**
	 * Integral default value.
	 */
	int _defval;

	/**
	 * Network Bytes Default value
	 */
	byte _defaultBytes[];

	/**
	 * TextualConvention (MibTC) or MibEnum array.
	 */
	Object _attr;

	/**
	 * Text alias for this oid. ie: memPoolFree
	 */
	transient String _alias = null;

	/**
	 * Text units for this oid. ie: bits
	 */
	transient String _units = null;

	/**
	 * Unique key assigned to this MibNode.
	 */
	transient String _key = null;

	/**
	 * Empty constructor for standardized object de/serialization
	 */
	public MibNode()
	{
	}

	public MibNode(int oid[], byte type, byte access, boolean isIndex, int minval, int maxval, int defval,
		MibTC textual, MibEnum mibEnums[])
	{
		// The oid is copied, so later changes to the caller's array do not reach this node.
		_oid = new int[oid.length];
		System.arraycopy(oid, 0, _oid, 0, oid.length);
		_type = type;
		_access = access;
		_isIndex = isIndex;
		_lo = minval;
		_hi = maxval;
		_defval = defval;
		if(textual != null)
		{
			_attr = textual;
		}
		else
		{
			_attr = mibEnums;
		}
	}

	/**
	 * Read access to private fields.
	 * Returns this node's oid
	 */
	public int[] getOid()
	{
		// The internal array is returned uncopied; changing it changes this node and what write()
		// stores.
		return _oid;
	}

	/**
	 * Read access to private fields.
	 * Returns this node's particular key for lookup
	 */
	public String getKey()
	{
		return _key;
	}

	public void setKey(String key)
	{
		_key=key;
	}

	/**
	 * Retuns the unconverted integer value for the "minimum" field in the MIB.
	 * Note that is only applicable for TYPE=INTEGER.
	 * In case of a range, _lo will be <= _hi.
	 * @see #_hi
	 */
	public final int getLo()
	{
		return _lo;
	}

	/**
	 * Sets the lower value of the numeric range.
	 */
	public final void setLo(short lo)
	{
		_lo=lo;
	}

	/**
	 * Retuns the unconverted integer value for the "maximum" field in the MIB.
	 * Note that it is only applicable for TYPE=INTEGER.
	 * In case of a range, _hi will be >= _lo.
	 * @see #_lo
	 */
	public final int getHi()
	{
		return _hi;
	}

	/**
	 * Sets the Max value for numeric range (Integer) or,
	 * in case of TC or enum, zero;
	 */
	public final void setHi(int hi)
	{
		_hi=hi;
	}

	/**
	 * Preferred string buffer size for a value from this node.
	 */
	public int getMaxWidth()
	{
		if(_hi != 0)
		{
			// For types 2 and 66, _hi is a numeric limit, so the width is its digit count plus
			// one, e.g. _hi 65535 gives 6. For other types _hi is taken as a length.
			if(_type == 2 || _type == 66)
				return Integer.toString(_hi).length() + 1;
			else
				return _hi;
		}
		// 15 characters fit a dotted-quad address such as 255.255.255.255.
		if(_type == 64)
			return 15;
		if(_type == 2 || _type == 66)
			return 10;
		else
			return 255;
	}

	/**
	 * Return value for the default (numeric).
	 */
	public final int getDefaultInt()
	{
		return _defval;
	}
	/**
	 *
	 * Sets the value for the default (numeric).
	 */
	public final void setDefaultInt(int defval)
	{
		 _defval=defval;
	}

	/**
	 * Return bytes representation for the default.
	 */
	public final byte[] getDefaultBytes()
	{
		return _defaultBytes;
	}
    /**
	 *
	 * Sets the Bytes rendition defaultbytes for this MibNode.
	 */
	public final void setDefaultBytes(byte[] defaultBytes)
	{
		 _defaultBytes=defaultBytes;
	}

	/**
	 * Returns the access value of this node.
	 */
	public final byte getAccess(){
		return _access;
	}

	/**
	 * True if this node is an index variable.
	 */
	public final boolean isIndex()
	{
		return _isIndex;
	}

	/**
	 * Returns null if this variable does not have a
	 * TextualConvention protocol attribute.
	 */
	public String getTCLabel()
	{
		if(_attr instanceof MibTC)
			return ((MibTC)_attr)._label;
		else
			return null;
	}

	/**
	 * Returns null if this variable does not have enumerated attributes.
	 */
	public MibEnum[] getEnums()
	{
		if(_attr instanceof MibTC)
			return ((MibTC)_attr)._enums;
		else
			return (MibEnum[])_attr;
	}

	/**
	 * Returns the SNMP type, taken from the textual convention if there is one.
	 */
	public byte getType()
	{
		if(_attr instanceof MibTC)
			return ((MibTC)_attr)._type;
		else
		return _type;
	}

	/**
	 * Gets the MibNode for the specified varname from the Hash.
	 * Prints a debugging msg if var not found.
	 */
	public static MibNode get(String varname)
	{
		return get(varname, _Hash);
	}

	/**
	 * Gets the MibNode for the specified varname, in the specified db.
	 */
	public static MibNode get(String varname, Hashtable db)
	{
		MibNode node = (MibNode)db.get(varname);
		if(node == null)
			SnmpLog.println((new StringBuffer("unknown ")).append(varname).toString());
		return node;
	}

	/**
	 * Gets the MibNode for the specified varname.
	 * Includes an option to print a debugging msg if var not found.
	 * When this method is called with the argument IsErrorFlag true, it behaves
	 * just like get(String). If IsErrorFlag is false, and the var is not found,
	 * no debugging msg is displayed.
	 * @param varname a MIB variable name.
	 * @param IsErrorFlag if this is true, a debugging msg will be printed.
	 * @return a <tt>MibNode</tt> object containing
	 * information about the MIB variable name.
	 */
	public static MibNode get(String varname, boolean IsErrorFlag)
	{
		return get(varname, _Hash, IsErrorFlag);
	}

	/**
	 * Gets the MibNode for the specified varname, in the specified db.
	 * Includes an option to print a debugging msg if var not found.
	 */
	public static MibNode get(String varname, Hashtable db, boolean IsErrorFlag)
	{
		if(IsErrorFlag)
			return get(varname, db);
		else
			return (MibNode)db.get(varname);
	}

	/**
	 * Parses some varname like "ipRouteAge.14.1.2.4.1.1.1" or
	 * "system.sysName" or "sysUptime" into a numeric array.
	 */
	public static int[] parseName(String varname)
	{
		return parseName(varname, _Hash);
	}

	/**
	 * Parses the specified varname in the specified db into an oid.
	 */
	public static int[] parseName(String varname, Hashtable db)
	{
		int pos=varname.indexOf('.');
		if(pos != -1)
		{
			// Only the text before the first dot is looked up by name, and every later token must
			// be an integer. For example "ipRouteAge.14.1" becomes the oid of ipRouteAge followed
			// by 14 and 1. An unknown name makes get return null and this call throw.
			int loid[] = get(varname.substring(0,pos), db).getOid();
			StringTokenizer tokenizer=new StringTokenizer(varname.substring(pos), ".");
			int oid[] = new int[loid.length + tokenizer.countTokens()];
			System.arraycopy(loid, 0, oid, 0, loid.length);
			int i = loid.length;
			while(tokenizer.hasMoreElements())
			{
				oid[i++] = Integer.parseInt(tokenizer.nextToken());
			}
			return oid;
		}
		else
		{
			return get(varname, db).getOid();
		}
	}

	/**
	 * Maps an oid into a mib label, if possible.
	 * Uses the loaded MibNode and key tables.
	 */
	public static String oidToName(String oidStr)
	{
		return oidToName(oidStr, _Hash, _Keys);
	}

	/**
	 * Maps an oid into a mib label, if possible.
	 * Uses the given <tt>Hashtable</tt>s for MibNode and key lookups.
	 */
	public static String oidToName(String oidStr, Hashtable db, Hashtable keys)
	{
		StringTokenizer tokenizer=new StringTokenizer(oidStr, ".");
		int oid[] = new int[tokenizer.countTokens()];
		int i = 0;
		while(tokenizer.hasMoreElements())
		{
			oid[i++] = Integer.parseInt(tokenizer.nextToken());
		}
		return oidToName(oid, db, keys);
	}

	/**
	 * Maps an oid into a mib label, if possible.
	 * Uses the loaded MibNode and key tables.
	 */
	public static String oidToName(int oid[])
	{
		return oidToName(oid, _Hash, _Keys);
	}

	/**
	 * Maps an oid into a mib label, if possible.
	 * Uses the given <tt>Hashtable</tt>s for MibNode and key lookups.
	 */
	public static String oidToName(int oid[], Hashtable db, Hashtable keys)
	{
		String key = null;
		if(keys != null)
		{
			// strip trailing sub-ids until a known key is found
			String oidStr = SnmpOID.toString(oid);
			// Example: for 1.3.6.1.2.1.1.5.0 with only 1.3.6.1.2.1.1.5 known, one sub-id is
			// dropped and the result is that key plus ".0". With no match at any length, the
			// dotted oid is returned unchanged.
			while((key = (String)keys.get(oidStr)) == null)
			{
				int pos=oidStr.lastIndexOf('.');
				if(pos == -1)
					break;
				oidStr = oidStr.substring(0, pos);
			}
		}
		String name;
		if(key != null)
		{
			StringBuffer buffer = new StringBuffer(key);
			MibNode node = (MibNode)db.get(key);
			// Appends only the sub-ids past the node's own oid, which form the instance part.
			for(int i = node._oid.length; i < oid.length; i++)
			{
				buffer.append((new StringBuffer(".")).append(oid[i]).toString());
			}
			name = buffer.toString();
		}
		else
		{
			name = SnmpOID.toString(oid);
		}
		return name;
	}

	/**
	 * Compares the numeric order of two Oids over their common length.
	 * Returns 1 if a precedes b, -1 if a follows b, or 0 if they match.
	 */
	public static int equals(int a[], int b[])
	{
		int j = 0;
		int i = 0;
		do
		{
			if(i >= a.length || j >= b.length)
				break;
			if(a[i] < b[j])
				return 1;
			if(a[i] > b[j])
				return -1;
			i++;
			j++;
		} while(true);
		return 0;
	}

	/**
	 * True if this MibNode database has been created.
	 */
	public static boolean isActive()
	{
		return _Hash != null;
	}

	/**
	 * Load this to the Hash from a DataInputStream without any
	 * extra (alias, etc.) properties.
	 */
	public static void load(DataInputStream in)
		throws IOException
	{
		load(in, null, null, null);
	}

	/**
	 * Inserts nodes from a DataInputStream into the hash.
	 */
	public static void load(DataInputStream in, Properties alias, Properties units, Properties defaults)
		throws IOException
	{
		// The version is checked before anything is read or replaced.
		byte version = in.readByte();
		if(version != VERSION)
			throw new IOException((new StringBuffer("DAT file is v")).append(version).append(", expected v").append(VERSION).toString());
		// Textual conventions come first because each node's read() resolves its TC by label.
		int tctsize=in.readInt();
		Hashtable textuals=new Hashtable(tctsize, 1.0F);
		for(int i = 0; i < tctsize; i++)
		{
			MibTC t = new MibTC();
			t.read(in);
			textuals.put(t._label, t);
		}

		int size=in.readInt();
		// Both tables are replaced, not merged, so earlier nodes are dropped. Sizing to the exact
		// count with load factor 1.0 keeps them from growing during the load.
		_Hash=new Hashtable(size, 1.0F);
		_Keys=new Hashtable(size, 1.0F);
		for(int i = 0; i < size; i++)
		{
			String key=in.readUTF();
			// A repeated key reuses the same node object and re-reads it in place, so every table
			// entry that points at it sees the new data.
			MibNode node = (MibNode)_Hash.get(key);
			boolean isalias = node != null;
			if(!isalias)
			{
				node = new MibNode();
				node._key = key;
			}
			node.read(in, textuals);
			String name;
			if(alias != null && (name = alias.getProperty(key)) != null)
			{
				node.setAlias(name);
			}
			if(units != null && (name = units.getProperty(key)) != null)
			{
				node.setUnits(name);
			}
			if(defaults != null && (name = defaults.getProperty(key)) != null)
			{
				// Type 4 takes the text's bytes in the platform default charset, type 64 a parsed
				// address, and all other types a number. A malformed value is logged and the
				// earlier default is kept.
				switch(node.getType())
				{
				case 4: // '\004'
					node.setDefaultBytes(name.getBytes());
					break;

				case 64: // '@'
					try
					{
						node.setDefaultBytes(SnmpIpAddress.parse(name));
					}
					catch(SnmpException snmpe)
					{
						SnmpLog.println((new StringBuffer("Malformed IpAddress ")).append(key).append("=").append(name).toString());
					}
					break;

				default:
					try
					{
						// _nf is one shared NumberFormat, which is not synchronized, so loads must
						// not parse at the same time.
						node.setDefaultInt(_nf.parse(name).intValue());
					}
					catch(ParseException pe)
					{
						SnmpLog.println((new StringBuffer("Malformed Numeric value ")).append(key).append("=").append(name).toString());
					}
					break;
				}
			}
			if(!isalias)
			{
				_Hash.put(key, node);
			}
			String s = (String)_Keys.get(SnmpOID.toString(node._oid));
			// The last key read for a given oid wins in the reverse index.
			if(s == null || s != null && !s.equals(key))
			{
				_Keys.put(SnmpOID.toString(node._oid), key);
			}
		}

	}

	/**
	 * Sets defaults in the current hash under the current key;
	 * All elements in <code>defaults</code> are scalars with string values.
	 */
	public static void loadDefaults(Properties defaults)
	{
		loadDefaults(defaults, _Hash);
	}

	/**
	 * Sets defaults in the specified key;
	 * All elements in <code>defaults</code> are scalars with string values.
	 */
	public static void loadDefaults(Properties defaults, Hashtable db)
	{
		Enumeration list = defaults.propertyNames();
		do
		{
			if(!list.hasMoreElements())
				break;
			String key=(String)list.nextElement();
			String value=defaults.getProperty(key);
			MibNode node = get(key, db);
			// An unknown key is skipped, and keys enumerated after it are still applied.
			if(node == null)
				continue;
			// Types not listed keep their existing defaults.
			switch(node.getType())
			{
			case 2: // '\002'
			case 65: // 'A'
			case 66: // 'B'
			case 67: // 'C'
			case 71: // 'G'
				try
				{
					node._defval = _nf.parse(value).intValue();
				}
				catch(ParseException pe)
				{
					// Unlike load(), a malformed numeric default here resets _defval to -1.
					node._defval = -1;
					SnmpLog.println((new StringBuffer("Malformed Numeric value ")).append(key).append("=").append(value).toString());
				}
				break;

			case 4: // '\004'
				node._defaultBytes = value.getBytes();
				break;

			case 64: // '@'
				try
				{
					node._defaultBytes = SnmpIpAddress.parse(value);
				}
				catch(SnmpException snmpe)
				{
					SnmpLog.println((new StringBuffer("Malformed IP Address ")).append(key).append("=").append(value).toString());
				}
				break;
			}
		} while(true);
	}

	/**
	 * Aliases an existing node with this new alias. Used dynamically)
	 */
	public static void alias(String varname, String aliasname)
	{
		// The same node object is stored under both names, so a change made through either name
		// shows under both. An unknown varname makes put throw, since Hashtable rejects null
		// values.
		_Hash.put(aliasname, _Hash.get(varname));
	}

	/**
	 * Serializes this MibNode object to a DataOutputStream.
	 * Oid storage: a prefix index byte, an array type byte
	 * (1 byte, 2 short, 3 int), the oid length as a byte, then the
	 * ids that follow the prefix in the given array type.
	 */
	public void write(DataOutputStream out)
		throws IOException
	{
		int prefixSpec = getOidPrefix();
		out.writeByte(prefixSpec);
		int arrayTypeSpec = getOidArrayType(prefixSpec);
		out.writeByte(arrayTypeSpec);
		// The length is stored as one byte, so read() can rebuild oids of at most 127 sub-ids.
		out.writeByte(_oid.length);
		switch(arrayTypeSpec)
		{
		default:
			break;

		case 1: // '\001'
			// Only sub-ids after the prefix are written; read() copies the prefix back from
			// PREFIXES.
			for(int i = PREFIXES[prefixSpec].length; i < _oid.length; i++)
			{
				out.writeByte(_oid[i]);
			}

			break;

		case 2: // '\002'
			for(int i = PREFIXES[prefixSpec].length; i < _oid.length; i++)
			{
				out.writeShort(_oid[i]);
			}

			break;

		case 3: // '\003'
			for(int i = PREFIXES[prefixSpec].length; i < _oid.length; i++)
			{
				out.writeInt(_oid[i]);
			}

			break;
		}
		// The field order from here on must match read() exactly.
		out.writeByte(_type);
		out.writeByte(_access);
		out.writeBoolean(_isIndex);
		out.writeInt(_lo);
		out.writeInt(_hi);
		out.writeInt(_defval);
		if(_defaultBytes == null)
		{
			// A zero length stands for no default bytes. read() turns it back into null, so an
			// empty array does not survive a round trip.
			out.writeInt(0);
		}
		else
		{
			out.writeInt(_defaultBytes.length);
			for(int i = 0; i < _defaultBytes.length; i++)
				out.writeByte(_defaultBytes[i]);

		}
		if(_attr instanceof MibTC)
		{
			out.writeBoolean(true);
			// Only the TC label is stored, and read() resolves it against the TC table loaded
			// first.
			out.writeUTF(((MibTC)_attr)._label);
		}
		else
		{
			out.writeBoolean(false);
			MibEnum enums[] = (MibEnum[])_attr;
			if(enums != null)
			{
				out.writeInt(enums.length);
				for(int i = 0; i < enums.length; i++)
				{
					enums[i].write(out);
				}

			}
			else
			{
				out.writeInt(0);
			}
		}
	}

	/**
	 * Reads one MibNode object from this input stream.
	 */
	public void read(DataInputStream in, Hashtable tcdb)
		throws IOException
	{
		// The prefix index selects a PREFIXES entry; a value outside 0..7 throws.
		int prefixSpec = in.readByte();
		int arrayTypeSpec = in.readByte();
		_oid = new int[in.readByte()];
		System.arraycopy(PREFIXES[prefixSpec], 0, _oid, 0, PREFIXES[prefixSpec].length);
		switch(arrayTypeSpec)
		{
		default:
			break;

		case 1: // '\001'
			for(int i = PREFIXES[prefixSpec].length; i < _oid.length; i++)
			{
				// readByte sign-extends, which is why getOidArrayType picks bytes only when every
				// sub-id is below 128.
				_oid[i] = in.readByte();
			}

			break;

		case 2: // '\002'
			for(int i = PREFIXES[prefixSpec].length; i < _oid.length; i++)
			{
				_oid[i] = in.readShort();
			}

			break;

		case 3: // '\003'
			for(int i = PREFIXES[prefixSpec].length; i < _oid.length; i++)
			{
				_oid[i] = in.readInt();
			}

			break;
		}
		_type = in.readByte();
		_access = in.readByte();
		_isIndex = in.readBoolean();
		_lo = in.readInt();
		_hi = in.readInt();
		_defval = in.readInt();
		int size;
		if((size = in.readInt()) == 0)
		{
			_defaultBytes = null;
		}
		else
		{
			_defaultBytes = new byte[size];
			for(int i = 0; i < _defaultBytes.length; i++)
				_defaultBytes[i] = in.readByte();

		}
		// A true flag means a TC label follows, and a label missing from tcdb leaves _attr null.
		// Otherwise an enum count follows; a count of zero leaves _attr as it was, which is null
		// on a fresh node.
		if(in.readBoolean())
		{
			_attr = tcdb.get(in.readUTF());
		}
		else if((size = in.readInt()) > 0)
		{
			MibEnum enums[] = new MibEnum[size];
			for(int i = 0; i < size; i++)
			{
				enums[i] = new MibEnum();
				enums[i].read(in);
			}

			_attr = enums;
		}
	}

	/**
	 * Picks the narrowest signed type that holds the largest sub-id after the prefix, e.g. a max
	 * of 200 needs 2 (short) and a max of 40000 needs 3 (int).
	 */
	private byte getOidArrayType(int prefixSpec)
	{
		int max = 0;
		for(int i = PREFIXES[prefixSpec].length; i < _oid.length; i++)
		{
			if(_oid[i] > max)
				max = _oid[i];
		}

		if(max < 128)
			return 1;
		if(max < 32768)
			return 2;
		else
			return 3;
	}

	private byte getOidPrefix()
	{
		// Oids need more than five ids, so at least one sub-id follows any matched prefix.
		if(_oid.length > PREFIXES[1].length)
		{
			boolean isPublic = true;
			for(int i = 0; i < 4; i++)
			{
				if(_oid[i] == PREFIXES[1][i])
					continue;
				isPublic = false;
				break;
			}

			if(!isPublic)
			{
				for(int i = 0; i < PREFIXES[IEEE802DOT1MIBS_PREFIX].length; i++)
				{
					if(_oid[i] != PREFIXES[IEEE802DOT1MIBS_PREFIX][i])
						return NO_PREFIX;
				}

				return IEEE802DOT1MIBS_PREFIX;
			}
			if(_oid[4] == 2)
				return MGMT_PREFIX;
			if(_oid[4] == 3)
				return EXPERIMENTAL_PREFIX;
			// Enterprise prefixes need 1.3.6.1.4.1, a listed enterprise number in _oid[6] and more
			// than seven ids. An unlisted enterprise stores the full oid.
			if(_oid[4] != 4 || _oid.length <= PREFIXES[3].length || _oid[5] != 1){
				return NO_PREFIX;
			}
			
			switch(_oid[6])
			{
				case 23: // '\027'
						return NOVELL_PREFIX;

				case 45: // '-'
						return SYNOPTICS_PREFIX;

				case 1872:
						return ALTEON_PREFIX;

				case 2272: // '\u08E0'
						return RAPID_CITY_PREFIX;
			}
				
		}
		return NO_PREFIX;
	}

	/**
	 * Returns the optional text alias for this var.
	 */
	public String getAlias()
	{
		return _alias;
	}


	/**
	 * Sets the optional text alias for this oid.
	 */
	public void setAlias(String aliasname)
	{
		_alias=aliasname;
	}

	/**
	 * Returns the optional units for this oid. ie: bytes, minutes
	 */
	public String getUnits()
	{
		return _units;
	}

	/**
	 * Sets the optional units for this oid. ie: bytes, minutes
	 */
	public void setUnits(String units)
	{
		_units=units;
	}

	/**
	 * Tests basic equality between this MibNode and a supplied
	 * other MibNode.
	 */
	public boolean equals(MibNode other)
	{
		// This overloads rather than overrides equals(Object), so Hashtable and other collections
		// never call it.
		if(other == null)
			return false;
		// Oids must have the same length and match over every sub-id.
		if(_oid.length != other._oid.length)
			return false;
		if(equals(_oid, other._oid) != 0)
			return false;
		if(_type != other._type)
			return false;
		if(_access != other._access)
			return false;
		if(_isIndex != other._isIndex)
			return false;
		if(_lo != other._lo)
			return false;
		if(_hi != other._hi)
			return false;
		if(_defval != other._defval)
			return false;
		if(_lo != other._lo)
			return false;
		if((_defaultBytes != null && other._defaultBytes == null) || (_defaultBytes == null && other._defaultBytes != null))
			return false;
		if(_defaultBytes != null && other._defaultBytes != null)
		{
			if(_defaultBytes.length != other._defaultBytes.length)
				return false;
			for(int i = 0; i < _defaultBytes.length; i++)
			{
				if(_defaultBytes[i] != other._defaultBytes[i])
					return false;
			}

		}
		if((_attr != null && other._attr == null) || (_attr == null && other._attr != null))
			return false;
		if(_attr == null && other._attr == null)
			return true;
		if(_attr instanceof MibTC || other._attr instanceof MibTC)
			return _attr.equals(other._attr);
		else
			return MibEnum.equals((MibEnum[])_attr, (MibEnum[])other._attr);
	}

	/**
	 * Separator used by toOutString.
	 */
	private static String SPACE=" ";
	/**
	 * Returns a one-line text description of this node under the given name.
	 */
	public String toOutString(String aliasname)
	{
		StringBuffer buffer = new StringBuffer("N ");
		buffer.append(aliasname);
		buffer.append(SPACE);
		buffer.append(SnmpOID.toString(_oid));
		buffer.append(SPACE);
		buffer.append(Integer.toString(_type));
		buffer.append(SPACE);
		// An access code outside 1..5 adds nothing, leaving that field out of the line.
		switch(_access)
		{
		case 1: // '\001'
			buffer.append("ro ");
			break;

		case 2: // '\002'
			buffer.append("rw ");
			break;

		case 3: // '\003'
			buffer.append("wo ");
			break;

		case 4: // '\004'
			buffer.append("na ");
			break;

		case 5: // '\005'
			buffer.append("rc ");
			break;
		}
		if(_isIndex)
		{
			buffer.append("t ");
		}
		else
		{
			buffer.append("f ");
		}
		buffer.append(Integer.toString(_lo));
		buffer.append(SPACE);
		buffer.append(Integer.toString(_hi));
		buffer.append(SPACE);
		buffer.append(Integer.toString(_defval));
		buffer.append(SPACE);
		if(_attr != null)
		{
			if(_attr instanceof MibTC)
			{
				buffer.append(((MibTC)_attr).getLabel());
			}
			else
			{
				// "-" marks an enum list (possibly empty) in place of a TC label, and each enum
				// follows as "label value".
				buffer.append("-");
				MibEnum a[] = (MibEnum[])_attr;
				for(int i = 0; i < a.length; i++)
				{
					buffer.append(SPACE);
					buffer.append(a[i].toOutString());
				}

			}
		}
		return buffer.toString();
	}

	/**
	 * Returns the name->node table.
	 */
	public static Hashtable getHash()
	{
		return _Hash;
	}

	/**
	 * Returns the oid->key reverse index.
	 */
	public static Hashtable getKeys()
	{
		return _Keys;
	}


}
