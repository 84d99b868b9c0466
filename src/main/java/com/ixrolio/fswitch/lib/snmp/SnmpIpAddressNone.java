/*
 * IPv4 address value in which the all-zero address maps to a keyword from the resource bundle in
 * both parse and toString, and every other address falls back to SnmpIpAddress.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;

public class SnmpIpAddressNone extends SnmpIpAddress
{
	static ResourceBundle _resources = 
                                   ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

	public SnmpIpAddressNone(byte[] b)
	{
		super(b);
	}

	public SnmpIpAddressNone(String ip) throws SnmpException
	{
		this(parse(ip));
	}

	protected SnmpIpAddressNone(SnmpInputStream is, int len) throws SnmpException
	{
		super(is, len);
	}

	public static byte[] parse(String ip) throws SnmpException
	{
    // The input is lowercased before matching, so only a lowercase bundle keyword can ever match.
    if (ip.toLowerCase().equals(_resources.getString("SnmpIpAddressNone 1")))
		{
			byte[] b = new byte[4];

			b[0] = b[1] = b[2] = b[3] = 0;

			return b;
		}

		return SnmpIpAddress.parse(ip);
	}

	/**
	 * Overridden so the call binds to this class's static toString, because static methods are not
	 * dispatched by runtime type.
	 */
	public String toString()
	{
		if (_value == null && _byteValue != null)
			_value = toString(_byteValue);

		return _value;
	}

	public static String toString(byte[] b)
	{
		if (isZero(b))
			return _resources.getString("SnmpIpAddressNone 1");
		else
			return SnmpIpAddress.toString(b);
	}

	public int compareTo(Object o)
	{
    // The keyword is replaced by another bundle entry before the unsigned byte comparison in
    // SnmpIpAddress.compareTo.
    if (o instanceof String && o.equals(_resources.getString("SnmpIpAddressNone 1")))
			o = _resources.getString("SnmpCommunity 1");

		return super.compareTo(o);
	}
}
