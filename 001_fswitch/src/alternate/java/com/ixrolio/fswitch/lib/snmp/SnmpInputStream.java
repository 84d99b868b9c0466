package com.ixrolio.fswitch.lib.snmp;

public class SnmpInputStream
{
	byte[] _buf;
	int _pos, _max;

	/**
	 * With this constructor _max stays 0, so available() reports zero or less until setMax is
	 * called.
	 */
	public SnmpInputStream(byte[] buf) { _buf = buf; }
	public SnmpInputStream(byte[] buf, int max) { _buf = buf; _max = max; }
	public void setPos(int pos) { _pos = pos; }
	final byte read() { return _buf[_pos++]; }
	final byte poke() { return _buf[_pos]; }
	/** Return number of unread bytes.
		NOTE: This is different than what InputStream.available returns
	*/
	final int available() { return _max - _pos; }
	/**
	 * Also rewinds to the start, so the buffer is read again from byte zero.
	 */
	public final void setMax(int max) { _max = max; _pos = 0; }
}
