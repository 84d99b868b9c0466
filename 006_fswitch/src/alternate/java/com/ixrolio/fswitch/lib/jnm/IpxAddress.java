/*
 * Holds an IPX address as four bytes in an SnmpString and converts between hex text such as
 * 0x00000abc and that byte array. The String constructor runs parse, which strips an optional 0x,
 * left-pads the value to eight hex digits and packs each digit pair into one byte. The instance
 * toString builds the 0x form from the stored bytes on first use and caches it in _value.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

// IpxAddress -- holds one IPX address as a four byte SnmpString.

public class IpxAddress extends SnmpString
{
//--------------------------------------------------------------------------
 
//*****************************************************************************
// Parse a IpxAddress from a string...
//*****************************************************************************
  public IpxAddress(String value) throws SnmpException {
    this(parse(value));
  }

  public IpxAddress(byte data[]) {
    super(data);
  }

  //*******************************************************************************
  // parse() -- parse a hex IPX address into four bytes
  //*******************************************************************************
  public static byte[] parse(String address)
         throws SnmpException
  {
    String value = address.trim();
    if(value.startsWith("0x"))
    {
      value = value.substring(2);
    }// if (value.startsWith...

    // Colon-separated text is rejected at once, before any length checks.
    if(value.indexOf(":") >= 0 )
    {
      throw new SnmpException(address + ": bad IpxAddress");
    }// if (value.indexOf...

    // Short values are padded with leading zeros, for example "abc" becomes "00000abc", which
    // gives the bytes 00 00 0a bc.
    if (value.length() < 8)
    {
      int len = value.length();
      StringBuffer sb = new StringBuffer(8);
      for(int ii=0; ii < 8-len; ++ii) { sb.append('0'); }
      value = sb.append(value).toString();
    }
    else if (value.length() > 8)
    {
      throw new SnmpException(address + ": is out of range");
    }// if (value.length...

    byte b[] = new byte[4];
    
    for (int ii = 0; ii < 4 && ii*2 < value.length(); ii++) {
      // Non-hex digits make Integer.parseInt throw NumberFormatException, not SnmpException. Pairs
      // above 7f wrap to negative bytes through the cast, but the bits still match the hex.
      b[ii] = (byte)Integer.parseInt(value.substring(ii*2,ii*2+2), 16);
    }
    return(b);
  } // parse()

  public String toString()
  {
    if (_value == null && _byteValue != null)
    {
      _value = toString(_byteValue);
    }
    return _value;
  } // toString()


  //*******************************************************************************
  // toString() -- return a hex string representation of an IPX address
  //*******************************************************************************
  public static String toString(byte[] data)
  {
    // Null or empty input gives null, not "0x".
    if (data == null || data.length == 0) { return(null); }
    StringBuffer sb = new StringBuffer(data.length + 2);
    sb.append("0x");
    for (int ii=0; ii < data.length; ++ii)
    {
      // Masking with 0xff maps negative bytes to 0..255, and the pad keeps every byte at two
      // digits, so {0,0,10,-68} gives 0x00000abc.
      String o = Integer.toHexString((int)data[ii]&0xff);
      if (o.length() < 2)
      {
        sb.append("0");
      }
      sb.append(o);
    }
    return(sb.toString());
  } // toString(byte)
}
