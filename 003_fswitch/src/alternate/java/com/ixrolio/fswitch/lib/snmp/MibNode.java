package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
* Describes a MIB object: its oid, type, access, range, default value and
* its enumerations or textual convention.  The access constants below are
* the values returned by MibNode.getAccess().
*/
public class MibNode implements Serializable
{
  /**
   * load() rejects any other version, so a change to the read/write layout needs a new value.
   */
  public static final int VERSION = 1;

  public static final byte READ_ONLY = 1;
  public static final byte READ_WRITE = 2;
  public static final byte WRITE_ONLY = 3;
  public static final byte NO_ACCESS = 4;
  public static final byte READ_CREATE = 5;

  static final int[] _Prefix = { 1, 3, 6, 1 };
  /**
   * Filled only by load(). Until then get, alias and parseName throw NullPointerException, while
   * oidToName falls back to the plain dotted form.
   */
  static Hashtable _Hash;
  static String[] _Keys;
  /**
   * Components are stored as shorts and widened by getOid(), so a value above 32767 comes back
   * negative.
   */
  public short[] _oid;
  byte _type;
  byte _access;
  boolean _isIndex;
  short _lo;
  int _hi;
  int _defval;

  Object _attr; // array of MibEnums or MibTC



	public
	MibNode() 
	{
	}


  /**
  * Construct a new MibNode.
  *
  * @param oid The oid of the object that this MibNode represents.
  * @param type The type of the object.
  * @param access The access permissions of the object.
  * @param isIndex A boolean to designate this object as an
  * Mib Object Index Object.
  * @param lo The low range.
  * @param hi The high Range.
  * @param defval The default value of the object.
  * @param tc The textual convention of the object, or null.
  * @param enums The enumerations of the object; only used if tc is null.
  */
  public
  MibNode (short oid[], byte type, byte access,
    boolean isIndex, short lo, int hi, int defval,
    MibTC tc, MibEnum enums[])
  {
    // Copies the oid, so later changes to the caller's array do not affect this node.
    _oid = new short[oid.length];
    System.arraycopy (oid, 0, _oid, 0, oid.length);
    _type = type;
    _access = access;
    _isIndex = isIndex;
    _lo = lo;
    _hi = hi;
    _defval = defval;
    if (tc != null)
      _attr = tc;
    else
      _attr = enums;
  }



  /**
  * Alias a name in the hash.
  */
  public static void
  alias (String key, String alias)
  {
    // If key is unknown, the looked-up value is null, and Hashtable.put throws
    // NullPointerException.
    _Hash.put (alias, _Hash.get (key));
  }


  /**
  * Compare two oids over their common length.  Returns 1 if the first
  * sorts before the second, -1 if after, and 0 if they match.
  */
  static int
  equals (short[] o1, int[] o2)
  {
    int i = 0;
    int j = 0;
    while ((i < o1.length) && (j < o2.length))
    {
      if (o1[i] < o2[j])
        return 1;
      if (o1[i] > o2[j])
        return -1;
      i++;
      j++;
    }
    return 0;
  }



  /**
  * Get a MibNode.
  */
  public static MibNode
  get (String name)
  {
    // Unknown names are reported on stderr and return null. parseName dereferences the result
    // without a check.
    MibNode node = (MibNode)_Hash.get (name);
    if (node == null)
      System.err.println ("unknown " + name);
    return node;
  }



  /**
  * Get the Access list for the Mib Node.  ReadOnly, ReadWrite,
  * WriteOnly, NoAccess and ReadCreate.
  */
  public final byte
  getAccess()
  {
    return _access;
  }




  /**
  * Get the Default Value for the MibNode.
  *
  */
  public final int
  getDefVal()
  {
    return _defval;
  }



  /**
  * Get an Array of the MibEnum object for this MibNode Object.
  */
  public MibEnum[]
  getEnums()
  {
    // Returns null when the node has neither a textual convention nor enums.
    if (_attr instanceof MibTC)
      return ((MibTC)_attr)._enums;
    return (MibEnum[])_attr;
  }


  /**
  * Get the maximum range for this object.
  *
  */
  public final int
  getHi()
  {
    return _hi;
  }



  /**
  * Get the minimum range for this object.
  */
  public final short
  getLo()
  {
    return _lo;
  }



  /**
  * Get the maximum display width of a value of this object.
  *
  */
  public int
  getMaxWidth()
  {
    // type codes: 2 = INTEGER, 64 = IpAddress, 66 = Gauge32
    if (_hi != 0)
    {
      // For types other than INTEGER and Gauge32, _hi is itself the width. For those two it is the
      // digit count plus one for a sign, so _hi = 65535 gives 6.
      if ((_type != 2) && (_type != 66))
        return _hi;
      try
      {
        return Integer.toString (_hi).length() + 1;
      }
      catch (Exception e) {}
    }
    if (_type == 64)
      return 15;
    if ((_type != 2) && (_type != 66))
      return 255;
    return 10;
  }

  /**
  * Get the OID associated with the MibNode object.
  *
  * @return    The OID.
  */
  public int[]
  getOid()
  {
    int[] oid = new int[_oid.length];
    for (int i = 0; i < _oid.length; i++)
      oid[i] = _oid[i];
    return oid;
  }




  public String
  getTCLabel()
  {
    if (_attr instanceof MibTC)
      return ((MibTC)_attr)._label;
    return null;
  }



  /**
  * Get the Type of a MibNode.
  */
  public byte
  getType()
  {
    // A textual convention's type overrides the node's own type.
    if (_attr instanceof MibTC)
      return ((MibTC)_attr)._type;
    return _type;
  }



  /**
  * Determine if this object is also the index for an other Mib Object.
  */
  public final boolean
  isIndex()
  {
    return _isIndex;
  }




  /**
  * Load a MibFile into the MibNode object.
  */
  public static void
  load (DataInputStream in) throws IOException
  {
    // The file layout is: version, TC count, TCs, node count, then name/node pairs. TCs must come
    // first because nodes refer to them by label. Each load replaces _Hash and _Keys entirely.
    int version = in.readInt();
    if (version != VERSION)
      throw new IOException
        ("Mib file is v" + version + ", expected v" + VERSION);
    int tcCount = in.readInt();
    Hashtable tcs = new Hashtable (tcCount);
    for (int i = 0; i < tcCount; ++i)
    {
      MibTC tc = new MibTC();
      tc.read (in);
      tcs.put (tc._label, tc);
    }
    int nodeCount = in.readInt();
    _Hash = new Hashtable (nodeCount);
    // oidToName binary-searches _Keys by oid, so the file must list nodes in ascending oid order.
    _Keys = new String[nodeCount];
    for (int i = 0; i < nodeCount; ++i)
    {
      _Keys[i] = in.readUTF();
      MibNode node = new MibNode();
      node.read (in, tcs);
      _Hash.put (_Keys[i], node);
    }
  }


  /**
  * Convert a dotted oid string to a name.  The oid is translated
  * by looking it up in the hash.
  */
  public static String
  oidToName (String string)
  {
    StringTokenizer tokens = new StringTokenizer (string, ".");
    // A non-numeric component throws NumberFormatException.
    int[] oids = new int[tokens.countTokens()];
    for (int i = 0; tokens.hasMoreElements(); ++i)
      oids[i] = Integer.parseInt (tokens.nextToken());
    return oidToName (oids);
  }



  /**
  * Map an array of oids to a string.
  *
  * @param oids The oids to look up in the hash.
  * @return Returns the string representation of the supplied array of oids.
  */
  public static String
  oidToName (int[] oids)
  {
    // Finds the longest node oid that is a prefix of oids and appends the rest. If node "x" has
    // oid 1.3.6, then 1.3.6.4.2 gives "x.4.2". Without a match the plain dotted form is returned.
    int i = -1;
    if (_Keys != null)
    {
      int l = _Keys.length;
      int j = 0;
      while (l > j)
      {
        int h = (l - j) / 2 + j;
        MibNode node = (MibNode)_Hash.get (_Keys[h]);
        int k = equals (node._oid, oids);
        if (k == 0)
        {
          i = h;
          // A shorter prefix is recorded, and the search continues to the right for a longer one.
          // A longer node oid sends the search left.
          if (node._oid.length < oids.length)
            k = 1;
          else if (node._oid.length == oids.length)
            break;
          else
            k = -1;
        }
        if (k < 0)
          l = h;
        else
          j = h + 1;
      }

      if (i != -1)
      {
        StringBuffer str = new StringBuffer (_Keys[i]);
        int k = ((MibNode)_Hash.get (_Keys[i]))._oid.length;
        while (k < oids.length)
          str.append ("." + oids[k++]);
        return str.toString();
      }
    }

    return SnmpOID.toString (oids);
  }


  /**
  * Search the Mib for the OID that represents a MibNode Object.
  *
  * @param name The string identification of a MibNode.
  * @return The OID.
  */
  public static int[]
  parseName (String name)
  {
    // Only the first segment is a name; the rest is a numeric suffix. If "x" has oid {1, 3, 6},
    // "x.3.1" gives {1, 3, 6, 3, 1}. An unknown name throws NullPointerException.
    int index = name.indexOf ('.');
    if (index != -1)
    {
      int[] base = get (name.substring (0, index)).getOid();
      StringTokenizer tokens = new StringTokenizer (
        name.substring (index), ".");
      int[] target = new int[base.length + tokens.countTokens()];
      System.arraycopy (base, 0, target, 0, base.length);
      int j = base.length;
      while (tokens.hasMoreElements())
        target[j++] = Integer.parseInt (tokens.nextToken());
      return target;
    }
    return get (name).getOid();
  }


  public void
  read (DataInputStream in, Hashtable tcs) throws IOException
  {
    _oid = new short[in.readInt()];
    for (int i = 0; i < _oid.length; ++i)
      _oid[i] = in.readShort();
    _type = in.readByte();
    _access = in.readByte();
    _isIndex = in.readBoolean();
    _lo = in.readShort();
    _hi = in.readInt();
    _defval = in.readInt();
    // A TC label not in tcs leaves _attr null. An enum count of 0 also leaves _attr null.
    if (in.readBoolean())
      _attr = tcs.get (in.readUTF());
    else
    {
      int enumCount = in.readInt();
      if (enumCount > 0)
      {
        MibEnum[] enums = new MibEnum[enumCount];
        for (int i = 0; i < enumCount; ++i)
        {
          enums[i] = new MibEnum();
          enums[i].read (in);
        }
        _attr = enums;
      }
    }
  }



  public void
  write (DataOutputStream out) throws IOException
  {
    out.writeInt (_oid.length);
    for (int i = 0; i < _oid.length; ++i)
      out.writeShort (_oid[i]);
    out.writeByte (_type);
    out.writeByte (_access);
    out.writeBoolean (_isIndex);
    out.writeShort (_lo);
    out.writeInt (_hi);
    out.writeInt (_defval);
    // A textual convention is written by label only. Its contents come from the TC table that
    // load() reads first.
    if (_attr instanceof MibTC)
    {
      out.writeBoolean (true);
      out.writeUTF (((MibTC)_attr)._label);
    }
    else
    {
      out.writeBoolean (false);
      MibEnum[] enums = (MibEnum[])_attr;
      if (enums != null)
      {
        out.writeInt (enums.length);
        for (int i = 0; i < enums.length; ++i)
          enums[i].write (out);
      }
      else
        out.writeInt (0);
    }
  }
}
