/*
 * Wraps a byte string as an SNMP value of type 68, reusing SnmpString's construction and decoding;
 * each constructor sets the type after the superclass constructor runs.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpOpaque extends SnmpString
{
	public SnmpOpaque(byte[] b)
	{
		super(b);
		_type = 68;
	}

	public SnmpOpaque(String s)
	{
		super(s);
		_type = 68;
	}

	protected SnmpOpaque(SnmpInputStream is, int len) throws SnmpException
	{
		super(is, len);
		_type = 68;
	}
}
