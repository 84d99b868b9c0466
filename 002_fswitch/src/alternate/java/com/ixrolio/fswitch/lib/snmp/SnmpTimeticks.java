/*
 * Holds an SNMP Timeticks value with type tag 67 on the unsigned-int base, built from a long or
 * parsed from a stream, and renders it as days plus zero-padded time, caching the last text.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.text.MessageFormat;
import java.text.NumberFormat;

/**
 * SNMP Timeticks. 
 */

public class SnmpTimeticks extends SnmpUnsignedInt 
{

	public SnmpTimeticks(long v)
	{
		super(v);
		// Sets the Timeticks tag after the base constructor runs.
		_type = 67;
	}

	protected SnmpTimeticks(SnmpInputStream input, int length) 
	throws SnmpException
	{
		this(SnmpASN1.parseLong(input, length));
	}

	public static String formatTime(long ticks)
	// Return a string formatted as "X days, HHh:MMm:SSs"
	{
		// Ticks are hundredths of a second: 9000123 ticks give 90001 s, which formats as "1 day,
		// 01h:00m:01s".
		long seconds = (ticks / 100);
		int days = (int) (seconds / (24 * 60 * 60));
		seconds = seconds % (24 * 60 * 60);
		int hours = (int) (seconds / (60 * 60));
		seconds = seconds % (60 * 60);
		MessageFormat f = new MessageFormat("{0}h:{1}m:{2}s");
		Object args[] = new Object[3];
		args[0] = new Integer(hours);
		args[1] = new Integer((int) seconds / 60);
		args[2] = new Integer((int) seconds % 60);

		if (days == 1)
			f = new MessageFormat("1 day, {0}h:{1}m:{2}s");
		else if (days > 1)
			f = new MessageFormat(days + " days, {0}h:{1}m:{2}s");

		NumberFormat nf = NumberFormat.getInstance();
		// Pads each of the three fields to two digits, so 5 becomes "05".
		nf.setMinimumIntegerDigits(2);
		f.setFormat(0, nf);
		f.setFormat(1, nf);
		f.setFormat(2, nf);
		return f.format(args);
	}

	public String _cache;
	private long _cacheValue;

	public String toString()
	{
		// Zero ticks read "none", not "00h:00m:00s".
		if (_value == 0)
			return "none";

		// The text is formatted once per value and then reused.
		if (_cache != null && _cacheValue == _value)
			return _cache;

		_cacheValue = _value;
		_cache = formatTime(_value);
		return _cache;
	}

}
