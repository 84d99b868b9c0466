package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * This class is used to provide access to the contents of
 * the Java mangager community strings file so that it can be
 * displayed or modified.
 *
 */
public class SnmpCommunity {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");  

  /**
   * Properties that contain string pairs for read/write communities.
   */
  public static Properties getProperties() {
    return _Properties;
  }

  private SnmpCommunity() {
  }

  /**
   * Set the default SNMP community strings.  Use this
   * method if no community strings file can be loaded.
   */
  public static void setDefaultCommunities() {
    _Properties = new Properties();
    _Properties.setProperty(_defaultIpAddr, _defaultCommunities);
  }

  /**
   * The read community string for the given IP address.
   * @param ipAddr the IP address
   * @return String the read community
   */
  public static String getRead(InetAddress ipAddr) {
    // getCommunity returns null when nothing matches; the NullPointerException turns that into a
    // null result.
    try {
      return getCommunity(ipAddr)._read;
    } catch(NullPointerException ex) {
      return null;
    }
  }

  /**
   * The write community string for the given IP address.
   * @param ipAddr the IP address
   * @return String the write community
   */
  public static String getWrite(InetAddress ipAddr) {
    try {
      return getCommunity(ipAddr)._write;
    } catch(NullPointerException ex) {
      return null;
    }
  }

  static SnmpCommunity getCommunity(InetAddress ipAddr) {
    //
    // First look for exact match
    //
    SnmpCommunity candidate = (SnmpCommunity)_ExactMatch.get(new Integer(ipAddr.hashCode()));
    if (candidate != null) {
      return candidate;
    }

    //
    // If no exact match, take the last matching wildcard entry
    //
    byte[] target = ipAddr.getAddress();
    for (int i=0; i<_ClosestMatch.size(); i++) {
      SnmpCommunity c = (SnmpCommunity)_ClosestMatch.elementAt(i);
      byte ip[] = c._ip;
      if (   (ip[0] == 0 || ip[0] == target[0])
	  && (ip[1] == 0 || ip[1] == target[1])
	  && (ip[2] == 0 || ip[2] == target[2])
	  && (ip[3] == 0 || ip[3] == target[3])) {
	candidate = c;
      }
    }
    return candidate;
  }

  /**
   * Replaces all current entries, then rebuilds both lookup tables from the new ones.
   */
  public static void load(InputStream is) throws IOException, SnmpException {
    _Properties = new Properties();
    _Properties.load(is);
    reload();
  }

  /**
    * Load the community strings from the given file.
    */
  public static void load(String fileName) throws IOException, SnmpException {
    // A missing file is created holding only the default entry.
    try {
      InputStream is = new BufferedInputStream(new FileInputStream(fileName));
      try {
        load(is);
      } finally {
        is.close();
      }
    } catch(FileNotFoundException ex) {
      //
      // This will create the community file with the defaults
      //
      setDefaultCommunities();
      store(fileName);
    }
    reload();
  }

  /**
   * Load the IP addresses in the _Properties into the object space.
   *
   * @throws SnmpException
   */
  public static void reload() throws SnmpException {
    _ClosestMatch = new Array(_Properties.size());
    _ExactMatch = new Hashtable();

    for (Enumeration en = _Properties.keys(); en.hasMoreElements(); ) {
      String ip = (String)en.nextElement();
      byte[] b = SnmpIpAddress.parse(ip);
      SnmpCommunity c = new SnmpCommunity();
      c._ip = b;
      c._addr = b[3] & 0xff;
      c._addr |= b[2] << 8 & 0xff00;
      c._addr |= b[1] << 16 & 0xff0000;
      c._addr |= b[0] << 24 & 0xff000000;
      String comm = (String)_Properties.get(ip);
      // Read and write are split at the first space; with no space, the write community stays
      // null.
      int pos = comm.indexOf(' ');
      if (pos != -1) {
	c._read = comm.substring(0, pos);
	c._write = comm.substring(pos+1);
      } else {
	c._read = comm;
      }
      add(c);
    }

    //
    // Sort the wildcard entries by address
    //
    new SnmpCommunityModel(_ClosestMatch).sort();
  }

  /**
   * Store the IP addresses in the _Properties to the community
   * file.
   *
   * @throws IOException
   */
  public static void store(String fileName) throws IOException {
    FileOutputStream os = new FileOutputStream(fileName);
    try {
      getProperties().store(os, _resources.getString("SnmpCommunity 3"));
    } finally {
      os.close();
    }
  }

  /**
   * Any zero octet makes the entry a wildcard. A later exact entry with the same address replaces
   * the earlier one.
   */
  private static void add(SnmpCommunity c) {
    for (int i=0; i<4; i++) {
      if (c._ip[i] == 0) {
	_ClosestMatch.addElement(c);
	return;
      }
    }
    _ExactMatch.put(new Integer(c._addr), c);
  }

  //
  // Communities without wildcards, keyed by address for fast
  // access.  Communities with wildcards are kept in _ClosestMatch.
  //
  static Hashtable _ExactMatch;
  static Array _ClosestMatch;

  static String _defaultIpAddr = _resources.getString("SnmpCommunity 1");

  static String _defaultCommunities = _resources.getString("SnmpCommunity 2");

  //
  // The keys are a string-form of an IP address.  The values are
  // strings of the form 'readCommunity writeCommunity'.
  //
  static Properties _Properties;

  public static final int WILDCARD = 0;

  //
  // IP address of this community
  //
  int _addr;
  byte[] _ip;
  String _read;
  String _write;
}
