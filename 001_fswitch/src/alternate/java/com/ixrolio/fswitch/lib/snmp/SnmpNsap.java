/*
 * Wraps a byte string as an SNMP value of type 69, reusing SnmpString's construction and decoding;
 * each constructor sets the type after the superclass constructor runs.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpNsap extends SnmpString
{
	public SnmpNsap(byte[] b)
	{
		super(b);
		_type = 69;
	}

	public SnmpNsap(String s)
	{
		super(s);
		_type = 69;
	}

	protected SnmpNsap(SnmpInputStream is, int len) throws SnmpException
	{
		super(is, len);
		_type = 69;
	}
}
