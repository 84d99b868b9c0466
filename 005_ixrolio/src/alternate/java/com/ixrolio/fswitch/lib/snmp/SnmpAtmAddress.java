/*
 * Holds an ATM address as raw bytes kept by SnmpString. It converts between colon-separated hex
 * text and a byte array, and it orders values by comparing bytes as unsigned numbers.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

/**
	ATM address type, written as up to 20 colon-separated hex bytes.

	@see		SnmpString
*/

public class SnmpAtmAddress extends SnmpString {

public SnmpAtmAddress(byte value[]) {
	super(value);
}

public SnmpAtmAddress(String value) throws SnmpException {
	this(parse(value));
}

/**
 * Any failure ends as one SnmpException that carries the input text, including the inner one
 * thrown for a token longer than two characters. Example: "47:0:1f" gives {0x47, 0x00, 0x1F}, and
 * a blank string gives an empty array.
 */
static public byte[] parse(String value) throws SnmpException {
	byte bytes[];
	try {
		String trimmed = value.trim();
		// Empty fields are rejected here because StringTokenizer would otherwise skip them
		// silently.
		if (trimmed.indexOf("::") >= 0)
			throw new SnmpException(value + ": bad atmAddress");
		StringTokenizer token = new StringTokenizer(trimmed, ":");
		bytes = new byte[token.countTokens()];
		if (bytes.length > 20)
			throw new NumberFormatException(value);
		for (int i = 0; i < bytes.length; i++) {
			try {
				String s = token.nextToken();
				if (s.length() > 2)
					throw new SnmpException(value + ": bad atmAddress");
				int b = Integer.parseInt(s, 16);
				// This catches a leading minus sign, which parseInt accepts.
				if (b < 0 || b > 255)
					throw new NumberFormatException();
				bytes[i] = (byte)b;
			} catch (Exception e) {
				throw new SnmpException(value + ": bad atmAddress");
			}
		}
	} catch (Exception exception) {
		throw new SnmpException(value + ": bad atmAddress");
	}
	return bytes;
}
public String toString() {
	if (_value == null && _byteValue != null)
		_value = toString(_byteValue);

	return _value;
}
static public String toString(byte value[]) {
	return toHexString(value);
}
public int compareTo(Object o) {
	byte[] b;

	byte[] a = getValue();
	// A String that does not parse as an address is compared by its platform-default bytes. Any
	// other object must be a byte array.
	if (o instanceof SnmpString)
		b = ((SnmpString)o).getValue();
	else if (o instanceof String) {
		try {
			b = parse((String)o);
		} catch (SnmpException exception) {
			b = ((String)o).getBytes();
		}
	} else
		b = (byte[])o;

	int len = a.length < b.length ? a.length : b.length;

	for (int i = 0; i < len; i++) {
		if ((a[i] & 0xff) < (b[i] & 0xff))
			return -1;
		else if ((a[i] & 0xff) > (b[i] & 0xff))
			return 1;
	}
	if (a.length < b.length)
		return -1;
	if (a.length > b.length)
		return 1;
	return 0;
}
}
