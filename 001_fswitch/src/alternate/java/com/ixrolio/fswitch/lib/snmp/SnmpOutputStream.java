/*
 * Fixed-size byte buffer written sequentially; reset rewinds the position for reuse without
 * clearing bytes.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpOutputStream
{
	public byte[] _buf;
	public int _pos;

	public SnmpOutputStream(int max)
	{
		_buf = new byte[max];
	}

	final void write(byte b)
	{
		_buf[_pos++] = b;
	}

	public final void reset()
	{
		_pos = 0;
	}
}
