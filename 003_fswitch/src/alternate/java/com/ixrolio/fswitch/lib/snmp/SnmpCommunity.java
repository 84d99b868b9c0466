package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Class identifies community values for specific hosts.
 */

public class SnmpCommunity
{
  public static final int WILDCARD = 0;
  static Hashtable _ExactMatch;	// lookup static
  static Array _ClosestMatch; // lookup static
  static String _defaultIpAddr = "0.0.0.0";
  static String _defaultCommunities = "public private";
  static Properties _Properties;

  /*
    ip address to read and write
  */
  int _addr;			// internal use
  byte[] _ip;
  String _read;
  String _write;
    
  private SnmpCommunity()
  { }

  /**
   * Ensure that all wildcards are at the end.
   * 
   * @param snmp SnmpCommunity
   */
  private static void add(SnmpCommunity snmp)
  {
      for (int i = 0; i < 4; i++) {
      	if (snmp._ip[i] == 0) { // set with 1, 2, 3 wildcards
      	  _ClosestMatch.addElement(snmp);
      	  return;
      	}
      }
      _ExactMatch.put(new Integer(snmp._addr), snmp);
  }

  /**
   * Given an host address, what is the community value the host.
   * 
   * @param addr host address
   * @return value of community
   */
  static SnmpCommunity getCommunity(InetAddress addr)
  {
    SnmpCommunity c = (SnmpCommunity) 
    _ExactMatch.get(new Integer(addr.hashCode()));
    if (c != null) {
      return c; // most likely come here
    }

    byte[] ip = addr.getAddress();
    for (int i = 0; i < _ClosestMatch.size(); i++) {
      SnmpCommunity com = (SnmpCommunity) _ClosestMatch.elementAt(i);
      byte[] temp = com._ip;
      if (((temp[0] == 0) || (temp[0] == ip[0])) && 
  	  ((temp[1] == 0) || (temp[1] == ip[1])) && 
  	  ((temp[2] == 0) || (temp[2] == ip[2])) && 
  	  ((temp[3] == 0) || (temp[3] == ip[3]))) {
  	c = com; // keep going, the last match wins
      }
    }
    return c;			// may be null
  }

/**
 * @return inner community Properties 
 */
  public static Properties getProperties()
  {
    return _Properties;
  }

  /**
   * Gets the read community value for the InetAddress.
   * 
   * @param addr host address
   * 
   * @return value of the read community for the given host
   */
  public static String getRead(InetAddress addr)
  {
    try {
      return getCommunity(addr)._read;
    } catch (NullPointerException e) { }
    return null;
  }

  /**
   * Gets the write community value for the given host.
   * 
   * @param addr host address
   * 
   * @return value of the write community for the given host
   */
  public static String getWrite(InetAddress addr)
  {
    try {
      return getCommunity(addr)._write;
    } catch (NullPointerException e) { }
    return null;
  }

  /**
   * @param in stream from which to read values
   * @exception IOException if load from stream fails
   */
  public static void load(InputStream in) throws IOException, SnmpException
  {
    _Properties = new Properties(); // create Properties object
    _Properties.load(in);
    reload();
  }

  /**
   * @param filename to read from
   * @exception IOException
   */
  public static void load(String filename) throws IOException, SnmpException
  {
    try {
      InputStream in = new FileInputStream(filename);
      try {
        load(in);
      } finally {
        in.close();
      }
    } catch (FileNotFoundException e) {
      setDefaultCommunities(); // set all communities to one
      store(filename);	// and write it out
    }
    reload();
  }

  /**
   * remove then reload the existing Properties object
   * 
   * @exception SnmpException if Properties keys cannot be parsed as an IP address
    */
  public static void reload() throws SnmpException
  {                             // load all entries
    _ClosestMatch = new Array( _Properties.size());
    _ExactMatch = new Hashtable();
    for (Enumeration e = _Properties.keys(); e.hasMoreElements();) {
      String key = (String) e.nextElement();
      byte[] ip = SnmpIpAddress.parse(key);

      SnmpCommunity snmp = new SnmpCommunity();
      snmp._ip = ip;
      snmp._addr = (int) ip[3] & 0xff;
      snmp._addr |= ((int) ip[2] << 8) & 0x0000ff00;
      snmp._addr |= ((int) ip[1] << 16) & 0x00ff0000;
      snmp._addr |= ((int) ip[0] << 24) & 0xff000000;
      String comm = (String) _Properties.get(key);
      int index = comm.indexOf(' ');
      if (index != -1) { // entry is read and write
	snmp._read = comm.substring(0, index);
	snmp._write = comm.substring(index+1);
      } else {			// just read
	snmp._read = comm;
      }
      add(snmp);
    }

    SnmpCommunityModel model = new SnmpCommunityModel(_ClosestMatch);
    model.sort();
  }

  /**
   * Set default communities "public private" for 0.0.0.0
   */  
  public static void setDefaultCommunities()
  {
    _Properties = new Properties(); // create Properties object
    _Properties.setProperty(_defaultIpAddr, _defaultCommunities);
  }

  /**
   * @param filename
   * @exception IOException
   */
  public static void store(String filename) throws IOException
  {
    FileOutputStream out = new FileOutputStream(filename);
    try {
      getProperties().store(out, "Communities");
    } finally {
      out.close();
    }
  }
}
