/*
 * Represents an IPv4 address as four raw bytes inside an SnmpString and converts between
 * dotted-decimal text and bytes. parse validates the text. toString stores the dotted form in the
 * inherited string field on its first call. compareTo orders addresses by unsigned byte values.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class SnmpIpAddress extends SnmpString
{
	static ResourceBundle _resources = 
                                   ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

	public SnmpIpAddress(byte[] b)
	{
		super(b);
		_type = IPADDRESS;
	}

	public SnmpIpAddress(String ip) throws SnmpException
	{
		this(parse(ip));
	}

	protected SnmpIpAddress(SnmpInputStream is, int len) throws SnmpException
	{
		super(is, len);
		_type = IPADDRESS;
	}

	public static byte[] parse(String ip) throws SnmpException
	{
		StringTokenizer st = new StringTokenizer(ip, ".");

		int tokens = st.countTokens();

		// StringTokenizer skips empty parts, so "1..2.3.4" still counts as four tokens and is
		// accepted.
		if (tokens != 4)
			throw new SnmpException(_resources.getString("SnmpIpAddress 1"));

		byte[] b = new byte[4];

		try
		{
			for (int i = 0; i < b.length; ++i)
			{
				int n = Integer.parseInt(st.nextToken());

				if (n < 0 || n > 255)
					throw new SnmpException(_resources.getString("SnmpIpAddress 2"));
				else
					b[i] = (byte) n;
			}

			return b;
		}
		catch (NumberFormatException ex)
		{
			// Only non-numeric parts reach this handler; the range check's SnmpException passes
			// straight through.
			throw new SnmpException(_resources.getString("SnmpIpAddress 3"));
		}
	}

	public static boolean isZero(byte[] b)
	{
		for (int i = 0; i < b.length; ++i)
		{
			if (b[i] != 0)
				return false;
		}

		return true;
	}

	public String toString()
	{
		if (_value == null && _byteValue != null)
			_value = toString(_byteValue);

		return _value;
	}

	public static String toString(byte[] b)
	{
		StringBuffer sb = new StringBuffer(15);

		// Masking with 0xFF prints each byte as 0 to 255, so byte -64 prints as 192; an empty
		// array throws at b[0].
		sb.append(b[0] & 0xFF);

		for (int i = 1; i < b.length; ++i)
		{
			sb.append('.');
			sb.append(b[i] & 0xFF);
		}

		return sb.toString();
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
				// A string that is not a dotted address is compared by its raw bytes in the
				// platform encoding instead.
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

		// When one array is a prefix of the other, the shorter one sorts first.
		if (byte1.length < byte2.length)
			return -1;
		if (byte1.length > byte2.length)
			return 1;

		return 0;
	}
}
