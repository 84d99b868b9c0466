package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpString extends SnmpVar {

  protected byte[] _byteValue;
  public String _value;

  public SnmpString () {
    // OCTET STRING
    _type = 4;
    _byteValue = new byte[0];
    System.arraycopy(new byte[1], 0, _byteValue, 0, 0);
  }

  /**
   * Takes length bytes starting at in._pos and advances past them; the stream must hold that many
   * bytes.
   */
  protected SnmpString (SnmpInputStream in, int length) throws SnmpException {
    _type = 4;
    _byteValue = new byte[length];
    System.arraycopy (in._buf, in._pos, _byteValue, 0, length);
    in._pos += length;
  }

  /**
   * Creates an SNMP Octet String variable with the specified
   * string as its value.  
   * 
   * If the string starts with "0x", or has a ':' as its third character,
   * it is read as a list of ':' separated hex bytes, for example
   * <code>0x50:ac</code> or <code>50:ac</code>.  Otherwise the bytes of
   * the string itself are used.
   * @param value the string object
   */
  public SnmpString (String value) {
    _type = 4;
    // "0x50:ac" and "50:ac" both give the bytes {0x50, 0xac}. A token that is not hex throws
    // NumberFormatException. _value keeps the text without "0x".
    boolean hexPrefix = value.startsWith("0x");
    if (hexPrefix) {
      // skip the "0x" prefix.
      value = value.substring(2);
    }
    else
      // see if it's a ':' seperated value.
      hexPrefix = (value.length() > 2 && value.charAt(2) == ':');
    if (hexPrefix && value.indexOf(':') < 0) {
      String digits = (value.length() % 2 != 0) ? "0" + value : value;
      _byteValue = new byte[digits.length() / 2];
      for (int i = 0; i < _byteValue.length; i++)
        _byteValue[i] = (byte) Integer.parseInt(digits.substring(2*i, 2*i+2), 16);
    }
    else if (hexPrefix) {
      StringTokenizer st = new StringTokenizer (value, ":");
      _byteValue = new byte[st.countTokens()];
      for (int i = 0; i < _byteValue.length; i++) {
        _byteValue[i] = (byte) Integer.parseInt(st.nextToken(), 16);
      }
    }
    else
      _byteValue = value.getBytes();

    _value = value;

  }

  public SnmpString (byte[] byteValue) {
    _type = 4;
    // The array is kept, not copied, so later changes by the caller show through.
    _byteValue = byteValue;
  }

  /**
   * Trailing zero bytes are dropped: {0x41, 0x42, 0, 0} gives "AB", and all zeros give "".
   */
  public void cacheString(boolean isPrintable) {
    if (isPrintable) {
      // Remove the 0 terminators.
      int i = _byteValue.length - 1;
      while (i >= 0 && _byteValue[i] == 0)
        i--;
      _value = new String (_byteValue, 0, i + 1);
    }
    else
      _value = toHexString(_byteValue);
  }

  protected void encode (SnmpOutputStream out) throws SnmpException {
    SnmpASN1.buildOctet(out, _type, _byteValue);
  }

  /**
   * Writes only the first valueLen bytes, which must not exceed the array length.
   */
  protected void encode (SnmpOutputStream out, int valueLen) throws SnmpException {
    SnmpASN1.buildHeader (out, _type, valueLen);
    System.arraycopy(_byteValue, 0, out._buf, out._pos, valueLen);
    out._pos += valueLen;
  }

  /**
   * This overloads rather than overrides Object.equals, so it is chosen only when the argument's
   * static type is SnmpString.
   */
  public boolean equals(SnmpString obj) {
    if (obj == null || obj._byteValue.length != _byteValue.length)
      return false;
    for (int i = 0; i < _byteValue.length; i++) {
      if (_byteValue[i] != obj._byteValue[i])
        return false;
    }
    return true;
  }

  public final byte[] getValue() {
    return _byteValue;
  }

  public final boolean isNull() {
    for (int i = 0; i < _byteValue.length; i++)
      if (_byteValue[i] != 0)
        return false;
    return true;
  }

  /**
   * This method is to check if the contents of the byteArray is
   * within the printable character range (32-126).
   */
  public static boolean isPrintable(byte[] byteArray) {
    for (int i = 0; i < byteArray.length; i++) {
      if ((byteArray[i]&0xff) < 32 || (byteArray[i]&0xff) > 126) 
        return false;
    }
    return true;
  }

  public boolean isZero() {
    for (int i = 0; i < _byteValue.length; i++)
      if (_byteValue[i] != 0x00)
        return false;
    return true;
  }

  /**
   * {0x05, 0xac} gives "05:ac". Null or empty input returns null.
   */
  public static String toHexString (byte[] buf) {
    if (buf == null || buf.length == 0)
      return null;
    StringBuffer sb = new StringBuffer(buf.length * 3);
    for (int i = 0; i < buf.length; i++) {
      String hexStr = Integer.toHexString(buf[i]&0xff);
      if (hexStr.length() < 2) sb.append("0");
      sb.append(hexStr); 
      if (i < buf.length - 1) sb.append(":");
    }
    return sb.toString();
  }

  public String toString () {
    // The first result is cached, so later changes to the bytes are not reflected. An empty array
    // counts as printable and gives "".
    if (_value == null && _byteValue != null) {
      if (_type == 4 && isPrintable(_byteValue))
        _value = new String(_byteValue);
      else
        _value = toHexString(_byteValue);
    }
    return _value;
  }

}
