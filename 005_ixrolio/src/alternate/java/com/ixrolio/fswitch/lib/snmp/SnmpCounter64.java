/*
 * Wraps a 64-bit SNMP counter held in a signed long. It formats the value, takes a
 * wraparound-aware delta between two readings and compares values numerically.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.math.BigInteger;
import java.text.NumberFormat;

public class SnmpCounter64 extends SnmpVar implements Comparable {
	long _value;
	/**
	 * Holds 2^64, created on first use by getDelta.
	 */
	static BigInteger _MaxValue;

public SnmpCounter64(long value) {
	_value = value;
	// ASN.1 tag of Counter64
	_type = 70;
}
protected SnmpCounter64(SnmpInputStream in, int length) throws SnmpException {
	this(SnmpASN1.parseCounter64(in, length));
}
final public long getValue() {
	return _value;
}
public String toString() {
	return NumberFormat.getInstance().format(_value);
}

public long getDelta(SnmpCounter64 prev) {
	long delta = _value - prev._value;
	if (delta < 0) {
		if (_MaxValue == null)
			_MaxValue = new BigInteger("18446744073709551616");
		// BigInteger keeps 2^64 + value - prev from overflowing; longValue then returns its low 64
		// bits.
		BigInteger bigInteger = _MaxValue.add(BigInteger.valueOf(_value));
		bigInteger = bigInteger.subtract(BigInteger.valueOf(prev._value));
		return bigInteger.longValue();
	} else
		return delta;
}

protected void encode(SnmpOutputStream out) throws SnmpException {
	SnmpASN1.buildAsnNull(out);
}
public int compareTo(Object o) {
	long a = _value;
	long b;
	// Compares as signed longs. A String must parse as a long, otherwise a ClassCastException is
	// thrown, and any other object must be a Long.
	if (o instanceof SnmpCounter64)
		b = ((SnmpCounter64)o)._value;
	else if (o instanceof String) {
		try {
			b = Long.parseLong((String)o);
		} catch (NumberFormatException exception) {
			throw new ClassCastException();
		}
	} else
		b = ((Long)o).longValue();

	if (a < b)
		return -1;
	if (a > b)
		return 1;
	return 0;
}
}
