/*
 * Represents an SNMP null value, or an error marker whose byte replaces the null tag when encoding
 * a zero-length header.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpNull extends SnmpVar
{
	byte _error;

	public SnmpNull()
	{
		_type = 5;
	}

	public SnmpNull(byte error)
	{
		_type = 5;
		_error = error;
	}

	public String toString()
	{
		return SnmpException.toError(_error);
	}

	protected void encode(SnmpOutputStream os) throws SnmpException
	{
		SnmpASN1.buildHeader(os, (_error == 0) ? (byte) 5 : _error, 0);
	}
}
