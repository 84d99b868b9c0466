/*
 * Holds an SNMP INTEGER value built from an int, a locale-formatted string or decoded bytes, and
 * encodes it back through SnmpASN1. One shared NumberFormat does all parsing and printing, so
 * every use locks on it. compareTo accepts another SnmpInt, a decimal String or an Integer.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.text.NumberFormat;
import java.text.ParseException;

public class SnmpInt extends SnmpVar implements Comparable
{
	int _value;

	/**
	 * Shared by all instances and threads; NumberFormat is not thread-safe, which is why each use
	 * is synchronized on it.
	 */
	static final NumberFormat _nf = NumberFormat.getInstance();

	public SnmpInt(int value)
	{
		synchronized (_nf) { _nf.setMinimumIntegerDigits(1); }
		_value = value;
		_type = INTEGER;
	}

	public SnmpInt(String value) throws NumberFormatException
	{
		try
		{
			Number number;
			synchronized (_nf)
			{
				_nf.setMinimumIntegerDigits(1);
				number = _nf.parse(value);
			}
			// intValue drops any fraction, so in a locale that uses '.' as its decimal point,
			// "1.9" becomes 1.
			_value = number.intValue();
			_type = INTEGER;
		}
		catch (ParseException ex)
		{
			throw new NumberFormatException(ex.getMessage());
		}
	}

	protected SnmpInt(SnmpInputStream is, int len) throws SnmpException
		{ this(SnmpASN1.parseInteger(is, len)); }

	public final int getValue() { return _value; }

	public void setValue(int value)
	{
		_value = value;
	}

	public String toString()
	{
		synchronized (_nf) { return _nf.format(_value); }
	}

	protected void encode(SnmpOutputStream os) throws SnmpException
		{ SnmpASN1.buildInteger(os, _value); }

	public int compareTo(Object o)
	{
		int value;

		if (o instanceof SnmpInt)
			value = ((SnmpInt)o).getValue();
		else if (o instanceof String)
		{
			try
			{
				value = Integer.parseInt((String)o);
			}
			catch (NumberFormatException numException)
			{
				// An unparsable string is reported as ClassCastException, the Comparable signal
				// for an argument that cannot be compared.
				throw new ClassCastException();
			}
		}
		else
			value = ((Integer)o).intValue();

		if (_value < value)
			return -1;
		else if (_value > value)
			return 1;
		else
			return 0;
	}
}
