package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
  * This is a convenience class for manipulating variables that
  * are really a list of ID values represented as a string, but which
  * are turned into octet strings for the snmp exchange.
  */
public class SnmpIdList extends SnmpString {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");  

  public SnmpIdList(byte[] byteValue) {
    super(byteValue);
  }

  public SnmpIdList(SnmpString ss) {
    super(ss.getValue());
  }

  public SnmpIdList(String byteValue) {
    super(parse(byteValue));
  }

  public SnmpIdList() {
    // Copies no bytes; _byteValue stays as the superclass left it
    byte[] byteArray = new byte[1];
    if (_byteValue != null) {
      System.arraycopy(byteArray, 0, _byteValue, 0, 0);
    }
  }
    

  /**
    * Format a string representing a list of ids.
    * The id values are separated by ','.
    * @return string representing a list of ids
    */
  public String toString() {
    // Cached on first use.
    if (_value == null) {
      _value = toString(_byteValue);
    }
    return _value;
  }

  public static String toString(byte [] byteValue) {
    if (byteValue == null || byteValue.length == 0) {
      return "";
    }

    StringBuffer sb = new StringBuffer();

    // Each id is two bytes, big-endian; {0x01,0x02,0x00,0x05} gives "258,5". An odd last byte is
    // read as an id on its own.
    for (int i=0; i<byteValue.length; i+=2) {
      if (i > 0) {
        sb.append(",");
      }
      int id;
      if (i+1 == byteValue.length) {
        //
        // A server should always send an even number of bytes.
        // otherwise it is not valid Idlist representation.
        //
        id = byteValue[i] & 0xff;
      } else {
        id = ((byteValue[i] & 0xff) << 8) + (byteValue[i+1] & 0xff);
      }
      sb.append(id);
    }
    return sb.toString();
  }

  /**
    * Utility method for encoding a string representing a list of ids.
    * The id values are separated by ',', or by the resource delimiter
    * if the value contains a '.'.
    * Each id is stored in 2 bytes.
    * @param value the string representing the list of ids
    * @return the value parsed as separate ids into a byte array
    * @throws NumberFormatException if any element is found in the
    * value that is not a valid integer
    */
  public static byte[] parse(String value) throws NumberFormatException {
    String delim;
    // When the value contains a '.', the resource delimiter replaces ','.
    if (value.indexOf('.') == -1) {
      delim = ",";
    } else {
      delim = _resources.getString("SnmpIdList 1");
    }

    // Empty tokens are skipped, and an empty string gives a zero-length array.
    StringTokenizer st = new StringTokenizer(value, delim);
    int[] ids = new int[st.countTokens()];

    for (int i=0; i<ids.length; i++) {
      // parseInt does not trim, so "1, 2" throws NumberFormatException.
      ids[i] = Integer.parseInt(st.nextToken());
    }
    return valueOf(ids);
  }

  /**
    * Converts string representing list of ids to an integer array
    * The id values are separated by ',', or by the resource delimiter
    * if the value contains a '.'.
    * @param value the string representing the list of ids
    * @return array of integers for each parsed id, or null if value is null
    * @throws NumberFormatException if any element is found in the
    * value that is not a valid integer
    */
  public static int[] getIds(String value) throws NumberFormatException {
    String delim;

    // Unlike parse, a null value returns null here.
    if (value==null) {
        return null;
    }
    if (value.indexOf('.') == -1) {
      delim = ",";
    } else {
      delim = _resources.getString("SnmpIdList 1");
    }

    StringTokenizer st = new StringTokenizer(value, delim);
    int[] ids = new int[st.countTokens()];

    for (int i=0; i<ids.length; i++) {
      ids[i] = Integer.parseInt(st.nextToken());
    }
    return ids;
  }


  /**
    * Converts array of ids to a byte string, 2 bytes per id
    *
    * @param ids the array of ids
    * @return the ids encoded into a byte array
    */
  public static byte[] valueOf(int[] ids) {
    // Only the low 16 bits of each id are kept: 70000 (0x11170) is stored as 0x1170 = 4464, and -1
    // reads back as 65535.
    byte[] b = new byte[ids.length * 2];
    for (int i=0, bCount=0; i<ids.length; i++) {
      int id = ids[i];
      b[bCount++] = (byte)(id >> 8);
      b[bCount++] = (byte)(id);
    }
    return b;
  }
}
