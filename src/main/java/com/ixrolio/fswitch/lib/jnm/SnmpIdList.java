package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpString;

import java.util.StringTokenizer;

/**
 *  Manages a list of 2-byte IDs
 */
public
class  SnmpIdList
  extends  SnmpString
{
  public
  SnmpIdList() {
   super();
   System.arraycopy(new byte[1], 0, _byteValue, 0, 0);
  }


  public
  SnmpIdList(SnmpString str) {
    super(str.getValue());
  }


  public
  SnmpIdList(String str) {
    super(parse(str));
  }


  public
  SnmpIdList(byte[] bytes) {
    super(bytes);
  }


  /**
   *  Expects input to be a comma/period delimited string.
   *
   *  @param  input  comma/period delimited string.
   *
   *  @return  integer array of IDs.
   *
   *  @throw  NumberFormatException  if not of the expected format.
   */
  public static
  int[] getIds(String input)
    throws  NumberFormatException
  {
    if (input == null)	return null;

    // A '.' anywhere makes both '.' and ',' delimiters. Empty tokens are skipped, so "1,,2" gives
    // [1, 2].
    String delim = input.indexOf('.') == -1 ? "," : ".,";
    StringTokenizer tk = new StringTokenizer(input, delim);
    int[] id_list = new int[tk.countTokens()];
    for (int i=0; i<id_list.length; i++) {
      id_list[i] = Integer.parseInt(tk.nextToken());
    }
    return id_list;
  }


  /**
   *  Expects input to be a comma/period delimited string.
   *
   *  @param  input  comma/period delimited string.
   *
   *  @return  byte array of IDs.
   *
   *  @throw  NumberFormatException  if not of the expected format.
   */
  public static
  byte[] parse(String input)
    throws  NumberFormatException
  {
    // The input must not be null. For example, "1.2,300" gives the bytes 00 01 00 02 01 2C.
    String delim = input.indexOf('.') == -1 ? "," : ".,";
    StringTokenizer tk = new StringTokenizer(input, delim);
    int[] id_list = new int[tk.countTokens()];
    for (int i=0; i<id_list.length; i++) {
      id_list[i] = Integer.parseInt(tk.nextToken());
    }
    return valueOf(id_list);
  }


  public
  String  toString() {
    // Computed once on first use and cached after that.
    if (_value == null)	_value = toString(_byteValue);
    return _value;
  }


  public static
  String  toString(byte[] bytes) {
    if (bytes != null && bytes.length != 0) {
      int id;
      StringBuffer str = new StringBuffer();
      for (int i=0; i<bytes.length; i+=2) {
	if (i > 0) str.append(",");
	// A trailing odd byte is read as a one-byte ID, so {0x01, 0x2C, 0x05} gives "300,5".
	if (i+1 == bytes.length) {
	  id = bytes[i+0] & 0xff;
	} else {
	  id = ((bytes[i] & 0xff) << 8) + (bytes[i+1] & 0xff);
	}
	str.append(id);
      }
      return str.toString();
    }
    // Null or empty input gives an empty list.
    return "";
  }


  /**
   *  Encodes each ID as two big-endian bytes.
   */
  public static
  byte[] valueOf(int[] id_list) {
    byte[] bytes = new byte[id_list.length * 2];
    for (int i=0,j=0; i<id_list.length; i++) {
      int id = id_list[i];
      // Only the low 16 bits are kept, so 65537 encodes as 00 01 and reads back as 1.
      bytes[j++] = (byte)(id >> 8);
      bytes[j++] = (byte)id;
    }
    return bytes;
  }
}
