/*
 * Represents a six-byte MAC address held in an SnmpString, printed with the inherited hex
 * formatter. parse turns each accepted spelling into a delimited form, splits it on the delimiter
 * and requires exactly six hex parts of at most two digits each. Every failure becomes an
 * SnmpException whose message is the input followed by a bundle suffix. toString stores its result
 * in the inherited string field on its first call.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class SnmpMacAddress extends SnmpString
{
	static ResourceBundle _resources = 
                                   ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

	public SnmpMacAddress(byte[] b)
	{
		super(b);
	}

	public SnmpMacAddress(String mac) throws SnmpException
	{
		this(parse(mac));
	}

	public static byte[] parse(String mac) throws SnmpException
	{
		try
		{
			String mac2 = mac.trim();

      // The delimiter is read from index 2 when that character is '-' or ':', otherwise from index
      // 1; a string shorter than three characters throws here and is reported as invalid.
      int pos = (mac2.charAt(2) == '-' || mac2.charAt(2) == ':') ? 2 : 1;

      // Input containing either bundle-defined marker is rejected outright.
      if ((mac2.indexOf(_resources.getString("SnmpMacAddress 2")) >= 0) ||
          (mac2.indexOf(_resources.getString("SnmpAtmAddress 1")) >= 0))
      {
        StringBuffer buf = new StringBuffer(mac);
        buf.append(_resources.getString("SnmpMacAddress 1"));
        throw new SnmpException(buf.toString());
      }
      else if ((pos == 1) && !(mac2.indexOf("-") >= 0) && !(mac2.indexOf(":") >= 0))
      {
        // Twelve undelimited characters get a colon after every two, so "0011223344AA" becomes
        // "00:11:22:33:44:AA" and the split then happens at index 2.
        if (mac2.length() == 12) // valid MAC
        {
          StringBuffer newMac = new StringBuffer();

          for (int ii = 0; ii < 12; ii++)
          {
            if ((ii != 0) && (ii % 2 == 0))
            {
              newMac.append(':');
            }
  
            newMac.append(mac2.charAt(ii));
          }

          mac2 = newMac.toString();
          pos = 2;
        }
        else if (mac2.length() == 6) // SMAC
        {
          StringBuffer newMac = new StringBuffer();

          for (int ii = 0; ii < 6; ii++)
          {
            if (ii != 0)
            {
              newMac.append(':');
            }
  
            newMac.append(mac2.charAt(ii));
          }

          mac2 = newMac.toString();
        }
      }

			// The delimiter is the single character at pos; for example, "00-11-22-33-44-55"
			// splits on '-' found at index 2.
			StringTokenizer st = new StringTokenizer(mac2, mac2.substring(pos, pos + 1));

			byte[] b = new byte[st.countTokens()];

      if (b.length == 6)
      {
        for (int i = 0; i < b.length; ++i)
        {
          try
          {
            String s = st.nextToken();

            if (s.length() > 2)
            {
              StringBuffer buf = new StringBuffer(mac);
              buf.append(_resources.getString("SnmpMacAddress 1"));
              throw new SnmpException(buf.toString());
            }

            int n = Integer.parseInt(s, 16);

            // A two-character part such as "-1" parses to -1 in base 16, so this check rejects it.
            if (n < 0 || n > 255)
              throw new NumberFormatException();
            
            b[i] = (byte) n;
          }
          catch (Exception ex)
          {
            StringBuffer buf = new StringBuffer(mac);
            buf.append(_resources.getString("SnmpMacAddress 1"));
            throw new SnmpException(buf.toString());
          }
        }
      }
      else
      {
        // Any part count other than six reaches the outer handler, which turns it into the same
        // SnmpException.
        throw new NumberFormatException(mac);
      }

			return b;
		}
		catch (Exception ex)
		{
      StringBuffer buf = new StringBuffer(mac);
      buf.append(_resources.getString("SnmpMacAddress 1"));
      throw new SnmpException(buf.toString());
		}
	}

	public String toString()
	{
		if (_value == null && _byteValue != null)
			_value = toString(_byteValue);

		return _value;
	}

	public static String toString(byte[] b)
	{
		return toHexString(b);
	}

	public int compareTo(Object o)
	{
		byte[] byte1 = getValue(), byte2;

		if (o instanceof SnmpString)
			byte2 = ((SnmpString)o).getValue();
		else if (o instanceof String)
		{
			try
			{
				byte2 = parse((String)o);
			}
			catch (SnmpException ex)
			{
				// A string that is not a valid MAC is compared by its raw bytes in the platform
				// encoding instead.
				byte2 = ((String)o).getBytes();
			}
		}
		else
			byte2 = (byte[])o;

		int length = (byte1.length < byte2.length) ?
			byte1.length : byte2.length;

		for (int index = 0; index < length; index++)
		{
			if ((byte1[index] & 0xFF) < (byte2[index] & 0xFF))
				return -1;
			if ((byte1[index] & 0xFF) > (byte2[index] & 0xFF))
				return 1;
		}

		if (byte1.length < byte2.length)
			return -1;
		if (byte1.length > byte2.length)
			return 1;

		return 0;
	}
}
