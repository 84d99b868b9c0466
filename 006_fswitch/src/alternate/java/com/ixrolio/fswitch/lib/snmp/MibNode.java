/*
 * Describes one MIB object (its numeric OID, type, access, index flag, bounds, defaults, and
 * either a textual convention or an enum list) and keeps a process-wide registry of them. load
 * reads a versioned binary stream into the static _Hash (name to node) and _Keys (OID text to
 * name) tables, applying optional alias, units and default properties. Lookups such as get,
 * parseName and oidToName read those tables, so load must run first; isActive reports whether it
 * has. read and write share a compact record format: a known OID prefix is stored as an index into
 * PREFIXES, and the remaining sub-ids are written as bytes, shorts or ints depending on their
 * largest value.
 */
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

//--------------------------------------------------------------------------------------------------
//class MibNode extends Object
//--------------------------------------------------------------------------------------------------
public class MibNode implements Serializable {
  public        int[]       _oid;
  byte        _type,
              _access;
  boolean     _isIndex;
  int         _lo,
              _hi,
              _defval;
  /**
   * Null when there are no default bytes; read and write encode this as a zero length, so an empty
   * array comes back as null.
   */
  byte[]      _defaultBytes;
  /**
   * Holds a MibTC, a MibEnum[], or null. The constructor stores tc when given and otherwise enums;
   * getEnums, getType, equals and write branch on which kind it holds.
   */
  Object      _attr;

/**
* Non-persistent fields set at dat load time
*/
  transient String _alias = null,
                   _units = null,
                   _key   = null;


  private static String SPACE = " ";
  
  static final NumberFormat _nf = NumberFormat.getInstance();
  /**
   * Shared registries replaced by each load: _Hash maps a node name to its MibNode, and _Keys maps
   * the text from SnmpOID.toString of an oid to that name.
   */
  static Hashtable _Hash,
                   _Keys;
  public static final byte  VERSION              = 3,
                            BYTE_ARRAY           = 1,
                            SHORT_ARRAY          = 2,
                            INT_ARRAY            = 3;                            
  /**
   * Indexed by the prefix byte of a stored record. read copies the chosen row into the start of
   * the oid, and only the sub-ids after it appear in the stream, so the row order must stay in
   * step with the prefix constants below.
   */
  public static final int[][] PREFIXES = {
                            {},                                    // 0 (NO_PREFIX)
                            {1, 3, 6, 1, 2},                       // 1 (MGMT_PREFIX)
                            {1, 3, 6, 1, 3},                       // 2 (Experimental_PREFIX)
                            {1, 3, 6, 1, 4, 1, 23},                // 3 (Novel)
                            {1, 3, 6, 1, 4, 1, 45},                // 4 (SynOptics)
                            {1, 3, 6, 1, 4, 1, 1872},              // 5 (Alteon)
                            {1, 3, 6, 1, 4, 1, 2272},              // 6 (RapidCity)
                            {1, 0, 8802, 1, 1}                     // 7 (IEEE802Dot1)                            
                          };
  public static final byte  NO_PREFIX            = 0,      
                            MGMT_PREFIX          = 1,
                            EXPERIMENTAL_PREFIX  = 2,
                            NOVELL_PREFIX        = 3,
                            SYNOPTICS_PREFIX     = 4,
                            ALTEON_PREFIX        = 5,
                            RAPID_CITY_PREFIX    = 6,
                            IEEE802DOT1MIBS_PREFIX = 7;
                                                                
  public static final byte  READ_ONLY           = 1,
                            READ_WRITE          = 2,
                            WRITE_ONLY          = 3,
                            NO_ACCESS           = 4,
                            READ_CREATE         = 5;

public MibNode(
    int[]       oid
  , byte        type
  , byte        access
  , boolean     isIndex
  , int         lo
  , int         hi
  , int         defval 
  , MibTC       tc
  , MibEnum[]   enums)
{
  // Copies the array so later changes to the caller's oid do not alter this node.
  _oid = new int[oid.length];
  System.arraycopy(oid,0,_oid,0,oid.length);
  _type    = type;
  _access  = access;
  _isIndex = isIndex;
  _lo      = lo;
  _hi      = hi;
  _defval  = defval; 
  if(tc != null)
    _attr = tc;
  else
    _attr = enums; 
}


public MibNode() {}

/** 
 * Aliases an existing MibNode with a new name.
 * @param origName - the name of the existing MibNode to be aliased.
 * @param newName - new name for an existing MibNode.
*/   
public static void alias(String origName, String newName) {
  // Both names then map to the same MibNode instance; an unknown origName gives a null value,
  // which Hashtable.put rejects with NullPointerException.
  _Hash.put(newName, _Hash.get(origName));
}


/***
* Deep compare
*/
public boolean equals(MibNode node)
  {
  if(node == null)
    return false;
    
  // Oids must have the same length and match over every sub-id.
  if(_oid.length != node._oid.length || equals(_oid,node._oid) != 0)  // comparing array values here 
    return false;
  if(_type != node._type)
    return false;
  if(_access != node._access)
    return false;
  if(_isIndex != node._isIndex)
    return false;
  if(_lo != node._lo)
    return false;
  if(_hi != node._hi)
    return false;
  if(_defval != node._defval)
    return false;
  if(_lo != node._lo)
    return false;
  // Default bytes must be both null, or both present with the same length and identical contents.
  if(  ((_defaultBytes!=null) && (node._defaultBytes==null)) ||
       ((_defaultBytes==null) &&  (node._defaultBytes!=null)) )
      return false;
  else if(_defaultBytes!=null && node._defaultBytes!=null)
    {
    if(_defaultBytes.length!=node._defaultBytes.length)
      return false;
    else
      {
      for(int i=0;i<_defaultBytes.length;i++)
        if(_defaultBytes[i]!=node._defaultBytes[i])
          return false;
      }
    }
  // When neither node has an attribute they are equal; if either side holds a MibTC the result is
  // MibTC.equals, and otherwise both are compared as enum arrays.
  if(  ((_attr!=null) && (node._attr==null)) || ((_attr==null) &&  (node._attr!=null)) )
    return false;
  else if((_attr==null) && (node._attr==null))
    return true;
  else if(_attr instanceof MibTC || node._attr instanceof MibTC)
    return _attr.equals(node._attr);
  else
    // needs to compare arrays of MibEnums
    return MibEnum.equals((MibEnum[])_attr, (MibEnum[])node._attr);
  }

/** 
* Compare number arrays, returns 0 if the same
*/
public static int equals(int[] OID1, int[] OID2) {
  // Walks only the common length, so an oid that is a prefix of the other compares as 0. A smaller
  // sub-id in the first array gives 1 and a larger one gives -1; for example {1,3,5} against
  // {1,3,6} returns 1.
  for(int oidCntr = 0, oidCntr2 = 0; (oidCntr < OID1.length) && (oidCntr2 < OID2.length); oidCntr++, oidCntr2++) {
    if(OID1[oidCntr] < OID2[oidCntr2])
      return 1;
    if(OID1[oidCntr] > OID2[oidCntr2])
      return -1;
  }
  return 0;
}


public static MibNode get(String name)
{
  return get(name, _Hash);
}

/**
 * Logs an unknown name through SnmpLog and returns null rather than throwing.
 */
public static MibNode get(String name, Hashtable hash) {
  MibNode node = (MibNode)hash.get(name);
  
  if(node == null)
    SnmpLog.println("unknown " + name);
  return node;
}


/**
 * With log false the lookup is silent, for callers that expect misses.
 */
public static MibNode get(String name, Hashtable hash, boolean log) {
  if(log)
    return get(name, hash);
    
  return (MibNode)hash.get(name);
}


public static MibNode get(String name, boolean log) {
  return get(name, _Hash, log);
}

public final byte getAccess()
{
  return _access;
}


/** 
* Returns the MibNode alias specified in the alias properties.
* @return MibNode alias or null.
*/   
public String getAlias() {
  return _alias;
}

public final byte[] getDefaultBytes()
{
  return _defaultBytes;
}

public final int getDefaultInt()
{
  return _defval;
}


/**
 * A textual convention's enums take precedence over the node's own; with no attribute this returns
 * null.
 */
public MibEnum[] getEnums() {
  if(_attr instanceof MibTC)
    return ((MibTC)_attr)._enums; 
  return (MibEnum[])_attr; 
}    

public static Hashtable getHash() {
  return _Hash;
}

public final int getHi()
{
  return _hi;
}


public String getKey() {
  return _key;
}


public static Hashtable getKeys() {
  return _Keys;
}



public final int getLo()
{
  return _lo;
}

/**
 * Derives a width from the bounds and the raw _type. With a nonzero _hi, types 2 and 66 use the
 * digit count of _hi plus one (hi 1000 gives 5), and other types use _hi itself. With _hi zero,
 * the fixed widths are 15, 10 or 255.
 */
public int getMaxWidth()
{
  if(_hi!=0) {
    if(_type==2 || _type==66) {
      String str = Integer.toString(_hi);
      return str.length()+1;
    }
    else
      return _hi;
  }
  else
    {
    if(_type==64)
      return 15;
    else if(_type==2 || _type==66)
      return 10;
    else
      return 255;
    }
}



public int[] getOid() {
  return _oid;
}

/**
 * Picks the narrowest element width that can hold the largest sub-id after the prefix. For
 * example, a tail of 1, 300, 2 has a maximum of 300 and yields SHORT_ARRAY; write then stores each
 * tail element in that width.
 */
private byte getOidArrayType(int oidPrefix) {
  int oidTail = PREFIXES[oidPrefix].length,
      longestNum = 0;

  for (int oidCntr = oidTail; oidCntr < _oid.length; oidCntr++)
    if (_oid[oidCntr] > longestNum)
      longestNum = _oid[oidCntr];

  if(longestNum < 256)      // fits in an unsigned byte
    return BYTE_ARRAY;
  else if(longestNum < 65536)    // fits in an unsigned short
    return SHORT_ARRAY;
  else          // else it's an int
    return INT_ARRAY;
}

/**
 * Returns the PREFIXES row the oid starts with. An oid of five sub-ids or fewer gets NO_PREFIX,
 * which also keeps the fixed index reads below within bounds.
 */
private byte getOidPrefix() {
  if (_oid.length <= PREFIXES[MGMT_PREFIX].length) 
    return NO_PREFIX;

  // check the 1.3.6.1 root shared by the mgmt, experimental and manufacturer prefixes.
  boolean thisIsIt = true;
  for (int oidCntr = 0; oidCntr < 4; oidCntr++) {
    if (_oid[oidCntr] != PREFIXES[MGMT_PREFIX][oidCntr]) {
      thisIsIt = false;
      break;
    }
  }      

  if(!thisIsIt) {
    for(int oidCntr = 0; oidCntr < PREFIXES[IEEE802DOT1MIBS_PREFIX].length; oidCntr++) {
      if (_oid[oidCntr] != PREFIXES[IEEE802DOT1MIBS_PREFIX][oidCntr]) {
        return NO_PREFIX;
      }
    }
    return IEEE802DOT1MIBS_PREFIX;
  }
    
  if (_oid[4] == 2)
    return MGMT_PREFIX;
  
  if (_oid[4] == 3)
    return EXPERIMENTAL_PREFIX;
        
  // check for manufacturer prefixes.
  if (_oid[4] == 4 && 
      _oid.length > PREFIXES[NOVELL_PREFIX].length && 
      _oid[5] == 1) {
      
    // Reached only for 1.3.6.1.4.1 with more than seven sub-ids, so the enterprise number at index
    // 6 exists. Any other enterprise falls through to NO_PREFIX, and the whole oid is then stored.
    switch (_oid[6]) {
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
    
  // no match, include all numbers in oid
  return NO_PREFIX;
}


public String getTCLabel()
{
  if(_attr instanceof MibTC)
    return ((MibTC)_attr)._label;
  return null;
}

public byte getType() {
  // A textual convention's type overrides the node's own _type, so load and loadDefaults choose
  // how to parse a default by the convention's type.
  if(_attr instanceof MibTC)
    return ((MibTC)_attr)._type;
  return _type;
}


/** 
 * Returns the units for the MibNode or null if no units are specified
 * @return MibNode units or null.
*/   
public String getUnits() {
  return _units;
}


public static boolean isActive() {
  return (_Hash != null);
}


public final boolean isIndex()
{
  return _isIndex;
}

public static void load(DataInputStream datInput) throws IOException {
  load(datInput, null, null, null);
}


/** 
* Loads the *.dat file, applies any aliasing, units, and default
* settings for the MibNodes.
*/   
public static void load(DataInputStream datInput, Properties aliasProperties, Properties unitProperties, Properties defaultProperties) throws IOException {
  String key,
         propVal;
  MibNode n;
  int    tcCntr,
         nodeCntr,
         dummyInt;
  MibTC  tc;

  // Stream layout: a version byte, a TC count and TC records, then a node count with a UTF name
  // and node record for each. A version other than VERSION is rejected before either table is
  // replaced.
  byte datVersion = datInput.readByte();
  if(datVersion != VERSION)
    throw new IOException("DAT file is v" + datVersion + ", expected v" + VERSION);

  int tcTableSize = datInput.readInt();
  // Textual conventions are read first and keyed by label so that read can resolve the TC label in
  // each node record.
  Hashtable tcHash = new Hashtable(tcTableSize, 1f); 
  for(tcCntr = 0; tcCntr < tcTableSize; tcCntr++) {
    tc = new MibTC();
    tc.read(datInput);  // loaded, hashed by textual constant
    tcHash.put(tc._label,tc);
  }

  int nodeTableSize = datInput.readInt();
  // Replaces the shared tables, so nodes and aliases from an earlier load are dropped.
  _Hash = new Hashtable(nodeTableSize, 1f);
  _Keys = new Hashtable(nodeTableSize,1f);

  for(nodeCntr = 0; nodeCntr < nodeTableSize; nodeCntr++) {
    key = datInput.readUTF();
  
    boolean isExisting;
    // A name repeated in the stream is read again into the node already hashed, keeping one
    // instance per name.
    if((n = (MibNode)_Hash.get(key)) == null) {
      isExisting = false;
      n = new MibNode();
      n._key = key;
    }
    else
      isExisting = true;
    n.read(datInput, tcHash);

    if(aliasProperties!=null)  {             
      propVal = aliasProperties.getProperty(key);
      if(propVal != null)
        n.setAlias(propVal);  // sets alias
    }

    if(unitProperties!=null) {
      propVal = unitProperties.getProperty(key);
      if(propVal != null)
        n.setUnits(propVal);  // sets units
    }

    if(defaultProperties!=null) {
      propVal = defaultProperties.getProperty(key);
      if(propVal != null) {
        // Parses the default by the node's effective type. Type 4 takes the string's bytes, type
        // 64 goes through SnmpIpAddress.parse, and any other type is parsed as a number by the
        // shared NumberFormat. A malformed value is logged, and the default read from the record
        // stays.
        switch(n.getType()) {
          case 4:
            n.setDefaultBytes(propVal.getBytes());
          break;    
          case 64:
            byte[] dbytes = null;
            try {
              dbytes = SnmpIpAddress.parse(propVal);
              n.setDefaultBytes(dbytes);
            }
            catch(SnmpException sx) {
              SnmpLog.println("Malformed IpAddress " + key + "=" + propVal); 
            }
          break;    
          default:
            try {
              dummyInt = _nf.parse(propVal).intValue();
              n.setDefaultInt(dummyInt);
            }
            catch(ParseException px) {
              SnmpLog.println("Malformed Numeric value " + key + "=" + propVal); 
            }
        }
      }
    }
              
    if(!isExisting) {  // not yet hashed
      // keep around the original MibNode associated with a key.
      _Hash.put(key,n);
    }
    
      
    // Maps the OID text to the node name; when several names share one OID, the last one read is
    // kept.
    String tmp = (String)_Keys.get(SnmpOID.toString(n._oid));
    if(tmp==null || (tmp!=null && !tmp.equals(key))) {
     _Keys.put(SnmpOID.toString(n._oid), key);
    }
  }
}

public static void loadDefaults(Properties defaults)
{
  loadDefaults(defaults, _Hash);
}

/**
 * Writes the fields directly. An unknown name is skipped, and later properties are still
 * applied. Only the listed numeric types get a default, and a malformed number
 * there becomes -1.
 */
public static void  loadDefaults(Properties defaults, Hashtable hash) {
  Enumeration e = defaults.propertyNames();
  String key;
  while(e.hasMoreElements()) {
    key = (String)e.nextElement();
    String val = defaults.getProperty(key);
    MibNode n = get(key, hash);
    if(n == null)
      continue;
  
    switch(n.getType()) {
      case 4: 
        n._defaultBytes = val.getBytes();
        break;
      
      case 64:
        try {
          n._defaultBytes = SnmpIpAddress.parse(val);
        }
        catch(SnmpException sx) {
          SnmpLog.println("Malformed IP Address " + key + "=" + val); 
        }
        break;
        
      case 2: 
      case 65: 
      case 66:   
      case 67: 
      case 71: 
        try {
          n._defval = _nf.parse(val).intValue();
        }
        catch(ParseException px) {  
          n._defval = -1;
          SnmpLog.println("Malformed Numeric value " + key + "=" + val); 
        }
    }
  }
}


public static String oidToName(String oid) {
  return oidToName(oid, _Hash, _Keys);
}
  
  
/**
* Replaces the numeric oid with a semi-readable form
*/
public static String oidToName(String oid, Hashtable hash, Hashtable keys) {
  // Splits on dots and parses each part with Integer.parseInt, so a non-numeric part throws
  // NumberFormatException.
  int  i = 0;
  StringTokenizer st = new StringTokenizer(oid, ".");
  int[] numOids = new int[st.countTokens()];
  while(st.hasMoreElements()) {
    numOids[i++] = Integer.parseInt(st.nextToken());
  }  
  return oidToName(numOids, hash, keys);
}  
  

public static String oidToName(int[] numOids) {
  return oidToName(numOids, _Hash, _Keys);
}


public static String oidToName(int[] numOids, Hashtable hash, Hashtable keys) {
  String nodeStr,
         keyStr = null;
  int    lastIdx;
  StringBuffer sb;

  if(keys != null) {
    nodeStr = SnmpOID.toString(numOids);
// Strip trailing numbers until a known (partial) oid matches so that name can be massaged in
    for(keyStr = (String)keys.get(nodeStr); keyStr == null; keyStr = (String)keys.get(nodeStr)) {
      // When no dot is left the search stops, and the plain numeric form is returned below.
      if((lastIdx = nodeStr.lastIndexOf('.')) == -1)
        break;
      nodeStr = nodeStr.substring(0, lastIdx);
    }
    // Example: if keys maps the OID text of 1.3.6.1.2.1.1.5 to K, then 1.3.6.1.2.1.1.5.0 loses its
    // last sub-id, matches, and returns K.0. The number of appended sub-ids comes from the matched
    // node's oid length.
    if(keyStr != null) { // Found a match
      sb = new StringBuffer(keyStr);
      // Relies on hash holding every name stored in keys; load fills both together.
      MibNode node = (MibNode)hash.get(keyStr);
      for(int cntr = node._oid.length; cntr < numOids.length; cntr++)
        sb.append("." + numOids[cntr]);
      return sb.toString();
    }
  }
  return SnmpOID.toString(numOids);
}

/** 
 * Gets an OID in numeric form given its string name. Retrieves the OID via the Hash of
 * known MibNodes.
 * @param name  A string name representing a "leaf mib node" OID or any other OID.
 * @return The OID for the given name.
*/   
public static int[] parseName(String name) {
  return parseName(name, _Hash);
}

public static int[] parseName(String name, Hashtable hash) {
  // Only the first dot splits the name: the part before it names a node, and every later part is
  // appended as a numeric sub-id. For example, if base has an eight-element oid, base.3.7 yields
  // ten elements ending in 3, 7.
  int i = name.indexOf('.');

  if(i != -1) {
    String baseName = name.substring(0, i);
    String tail     = name.substring(i);

    // An unknown base name is logged by get and then fails with a NullPointerException at getOid.
    MibNode n = get(baseName, hash);
    int[] oidPrefix = n.getOid();
    StringTokenizer st = new StringTokenizer(tail,".");
    
    int[] aOid = new int[oidPrefix.length + st.countTokens()];
    System.arraycopy(oidPrefix,0,aOid,0,oidPrefix.length);
    int oidCntr = oidPrefix.length;
    while(st.hasMoreElements())
      aOid[oidCntr++] = Integer.parseInt(st.nextToken());
    return aOid;
  }
  else
    return (get(name, hash)).getOid();
}




/**
 * Fills this node from one record in the layout write produces. The prefix byte must be a valid
 * PREFIXES index, and tcHash must already hold any TC label the record names.
 */
public void read(DataInputStream stream, Hashtable tcHash) throws IOException {
  int num;
  
  byte oidType    = stream.readByte(),
       arrayType  = stream.readByte();
  // The stored length counts the whole oid, prefix included, so only the length minus the prefix
  // sub-ids follow in the stream.
  _oid = new int[stream.readByte()];   // OID length

  System.arraycopy(PREFIXES[oidType], 0, _oid, 0, PREFIXES[oidType].length);
  
  // An array type other than the three known values reads no sub-ids and leaves the tail zero.
  switch (arrayType) {
    case BYTE_ARRAY: {
      for (int oidCntr = PREFIXES[oidType].length; oidCntr < _oid.length; oidCntr++)
        _oid[oidCntr] = stream.readUnsignedByte();
      break;
    }
    case SHORT_ARRAY: {
      for (int oidCntr = PREFIXES[oidType].length; oidCntr < _oid.length; oidCntr++)
        _oid[oidCntr] = stream.readUnsignedShort();
      break;
    }
    case INT_ARRAY: {
      for (int oidCntr = PREFIXES[oidType].length; oidCntr < _oid.length; oidCntr++)
        _oid[oidCntr] = stream.readInt();
      break;
    }
  }
  
  _type    = stream.readByte();
  _access  = stream.readByte();
  _isIndex = stream.readBoolean();
  _lo      = stream.readInt();
  _hi      = stream.readInt();
  _defval  = stream.readInt();
  num      = stream.readInt();
  
  // A zero count means no default bytes.
  if(num!=0) {
    _defaultBytes = new byte[num];
    for(int i=0;i<_defaultBytes.length;i++)
      _defaultBytes[i] = stream.readByte();
  }
  else
    _defaultBytes = null;
      
  if(stream.readBoolean())    // tc
    {
    String label = stream.readUTF();
    // A label missing from tcHash leaves _attr null.
    _attr        = tcHash.get(label);
    }
  else
    {
    int num_enums = stream.readInt();
    // With a zero enum count, _attr is not assigned.
    if(num_enums > 0) 
      {
      MibEnum[] e = new MibEnum[num_enums];
      for(int i=0;i<num_enums;i++)
        {
        e[i] = new MibEnum();
        e[i].read(stream);
        }
      _attr = e;
      }
    }
}


/** 
 * Assigns an alias name to a MibNode in the Hash.
 * @param aliasName - alias name to be associated with the MibNode
*/   
public void setAlias(String aliasName) {
  _alias = aliasName;
}


public final void setDefaultBytes(byte[] defaultBytes)
{
  _defaultBytes = defaultBytes;
}


public final void setDefaultInt(int defaultInt)
{
  _defval = defaultInt;
}


public final void setHi(int hibound) {
  _hi = hibound;
}


public void setKey(String key) {
  _key = key;
}


public final void setLo(short lobound) {
  _lo = lobound;
}


/** 
 * Assigns an optional "units" string to a MibNode in the Hash.
 * @param units - units to be associated with the MibNode
*/   
public void setUnits(String units) {
  _units = units;
}


public String toOutString(String name) {
 // Builds one text line: N, the name, the OID text, the raw _type, an access code, t or f for the
 // index flag, lo, hi and the default int, then either the TC label or a dash followed by each
 // enum's own output text.
 StringBuffer buf = new StringBuffer();
 MibEnum[] e;
 buf.append("N ");
 buf.append(name + SPACE);
 buf.append(SnmpOID.toString(_oid) + SPACE);
 buf.append(Integer.toString(_type) + SPACE);
 
 // An access value outside the five constants writes no code at all.
 switch(_access) {
   case READ_ONLY:
     buf.append("ro ");
     break;    
   case READ_WRITE:
     buf.append("rw ");
     break;    
   case WRITE_ONLY:
     buf.append("wo ");
     break;    
   case NO_ACCESS:
     buf.append("na ");
     break;    
   case READ_CREATE:
     buf.append("rc ");
     break;    
 }
 if(_isIndex)
   buf.append("t ");
 else
   buf.append("f ");
   
 buf.append(Integer.toString(_lo) + SPACE);
 buf.append(Integer.toString(_hi) + SPACE);
 buf.append(Integer.toString(_defval) + SPACE);

 
 if(_attr!=null) {
   if(_attr instanceof MibTC)
     buf.append(((MibTC)_attr).getLabel());
   else {   // MibEnum array
     buf.append("-");
     e = (MibEnum[])_attr;
     for(int i=0;i<e.length;i++) {
       buf.append(SPACE);
       buf.append(e[i].toOutString());
     }    
   }    
 }  
 
 return buf.toString();
}


public void write(DataOutputStream stream) throws IOException {
  // The prefix is computed first because the array width considers only the sub-ids after it.
  byte prefix = getOidPrefix(),
       arrayType = getOidArrayType(prefix);
 
  stream.writeByte(prefix);
  stream.writeByte(arrayType);
  // The length goes out as one byte and includes the prefix sub-ids, matching what read expects.
  stream.writeByte(_oid.length);     // write the array size

  switch (arrayType) {
    case BYTE_ARRAY: {
      for(int i = PREFIXES[prefix].length; i < _oid.length; i++)
        stream.writeByte(_oid[i]);
      break;
    }
    case SHORT_ARRAY: {
      for(int i = PREFIXES[prefix].length; i < _oid.length; i++)
        stream.writeShort(_oid[i]);
      break;
    }
    case INT_ARRAY: {
      for(int i = PREFIXES[prefix].length; i < _oid.length; i++)
        stream.writeInt(_oid[i]);
      break;
    }
  }

  stream.writeByte(_type);
  stream.writeByte(_access);
  stream.writeBoolean(_isIndex);
  stream.writeInt(_lo);
  stream.writeInt(_hi);
  stream.writeInt(_defval);

  // Null default bytes are written as length 0, which read turns back into null.
  if(_defaultBytes != null) {
    stream.writeInt(_defaultBytes.length);
    for(int i = 0; i < _defaultBytes.length; i++)
      stream.writeByte(_defaultBytes[i]);
  }
  else
    stream.writeInt(0);

  // A TC is written by label only, so on reading that label must be present in the TC table load
  // builds first.
  if(_attr instanceof MibTC) {
    stream.writeBoolean(true);
    stream.writeUTF(((MibTC)_attr)._label);
  }
  else {
    stream.writeBoolean(false);
    MibEnum e[] = (MibEnum[])_attr;
    if(e != null) {
      stream.writeInt(e.length);
      for(int i = 0; i < e.length; i++)
        e[i].write(stream);
    }
    else
      stream.writeInt(0);
  }
}

}
