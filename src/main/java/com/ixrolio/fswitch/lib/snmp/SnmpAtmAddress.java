package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
  * This is a convenience class for manipulating atmxxx MIB objects.
  * An atm address is held as up to 20 bytes, written as hex
  * groups delimited by ':'.
  */
public class SnmpAtmAddress extends SnmpString {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");  

  public SnmpAtmAddress(byte[] byteValue) {
    super(byteValue);
  }

  public SnmpAtmAddress(String atm) throws SnmpException {
    this(SnmpAtmAddress.parse(atm));
  }

  /**
    * Parse a string into a byte array.
    * @param atm a string that contains an atm address
    * @return byte array containing one hex group of the address per byte
    */
  public static byte[] parse(String atm) throws SnmpException {
    try {
      String trimmed = atm.trim();
      // Input containing this resource text is rejected before any group is read.
      if (trimmed.indexOf(_resources.getString("SnmpAtmAddress 1")) >= 0) {
        StringBuffer buf = new StringBuffer(atm);
        buf.append(_resources.getString("SnmpAtmAddress 2"));
        throw new SnmpException(buf.toString());
      }
      // StringTokenizer skips empty groups, so "a::b" gives two bytes and an empty or all-colon
      // string gives a zero-length array.
      StringTokenizer st = new StringTokenizer(trimmed, ":");
      byte[] b = new byte[st.countTokens()];
      // At most 20 groups are accepted; the NumberFormatException is caught below and reported as
      // an SnmpException.
      if (b.length > 20) {
        throw new NumberFormatException(atm);
      }
      for (int i=0; i<b.length; ) {
        try {
          String s = st.nextToken();
          if (s.length() > 2) {
            StringBuffer buf = new StringBuffer(atm);
            buf.append(_resources.getString("SnmpAtmAddress 2"));
            throw new SnmpException(buf.toString());
          }
          int n = Integer.parseInt(s, 16);
          // parseInt accepts a sign, so "-1" parses to -1 and is rejected here; two hex digits cap
          // the value at "ff" = 255.
          if (n < 0 || n > 255) {
            throw new NumberFormatException();
          }
          // i moves on only after a group is stored, so the array is filled in input order.
          b[i++] = (byte)n;
        } catch(Exception ex) {
          StringBuffer buf = new StringBuffer(atm);
          buf.append(_resources.getString("SnmpAtmAddress 2"));
          throw new SnmpException(buf.toString());
        }
      }
      return b;
    } catch(Exception ex) {
      StringBuffer buf = new StringBuffer(atm);
      buf.append(_resources.getString("SnmpAtmAddress 2"));
      throw new SnmpException(buf.toString());
    }
  }

  /**
    * Format this atm address in hex.
    * @return String representation of this atm address
    */
  public String toString() {
    // The formatted text is cached on first use; it stays null while there are no bytes.
    if (_value == null) {
      if (_byteValue != null) {
        _value = toString(_byteValue);
      }
    }
    return _value;
  }

  /**
    * Format an atm address in hex.
    * @return String representation of the atm address
    */
  public static String toString(byte[] b) {
    return toHexString(b);
  }

  /**
    * This function determines the order of this address with respect to
    * another operand.
    *
    * @param operand the object that is being compared to this one
    * @return < 0  This object is less than operand
    *         == 0 This object is the same as operand
    *         > 0  This object is greater than operand
    */
  public int compareTo(Object operand) {
    byte[] byte1 = getValue();
    byte[] byte2;

    // A String operand is parsed as an atm address, and falls back to its default-charset bytes if
    // parsing fails; any other non-SnmpString operand must be a byte[].
    if(operand instanceof SnmpString) {
      byte2 = ((SnmpString)operand).getValue();
    } else {
      if (operand instanceof String) {
        try {
          byte2 = SnmpAtmAddress.parse((String)operand);
        } catch(SnmpException ex) {
          byte2 = ((String)operand).getBytes();
        }
      } else {
        byte2 = (byte[])operand;
      }
    }
    // Bytes compare unsigned, so 0x80 sorts after 0x7f; when one value is a prefix of the other,
    // the shorter sorts first.
    int length = byte1.length < byte2.length ? byte1.length : byte2.length;
    for (int index = 0; index < length; index++) {
      if ((byte1[index] & 0xff) < (byte2[index] & 0xff)) {
        return -1;
      } else if ((byte1[index] & 0xff) > (byte2[index] & 0xff)) {
        return 1;
      }
    }
    if (byte1.length < byte2.length) {
      return -1;
    } else if (byte1.length > byte2.length) {
      return 1;
    } else {
      return 0;
    }
  }
}
