/*
 * Holds a six-byte MAC address as a string-typed SNMP value; parse reads six hex groups split by
 * one separator character, toString prints hex through SnmpString, and compareTo orders addresses
 * byte by byte as unsigned values, with a prefix sorting first.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpMacAddress extends SnmpString {
	public SnmpMacAddress(String string) throws SnmpException {
		this(SnmpMacAddress.parse(string));
	}
	public SnmpMacAddress(byte[] byteValue) {
		super(byteValue);
	}

	public int compareTo(Object o) {
		byte bytes[] = getValue();
		byte bytes2[] = null;

		if (o instanceof SnmpString) {
			bytes2 = ((SnmpString) o).getValue();
		} else if (o instanceof String) {
		    try {
				bytes2 = SnmpMacAddress.parse((String) o);
		    } catch (SnmpException exception) {
		        // A string that does not parse, such as "00:11" with only two groups, is compared
		        // by its raw character bytes instead.
		        bytes2 = ((String) o).getBytes();
		    }
		} else // byte[]
			bytes2 = (byte[]) o;

		int length = (bytes.length < bytes2.length) ? bytes.length : bytes2.length;
		for (int i = 0; i < length; i++) {
			if ((bytes[i] & 0xff) < (bytes2[i] & 0xff))
				return -1;
			else if ((bytes[i] & 0xff) > (bytes2[i] & 0xff))
				return 1;
		}
		if (bytes.length < bytes2.length)
			return -1;
		else if (bytes.length > bytes2.length)
			return 1;
		return 0;
	}
	public static byte[] parse(String string) throws SnmpException {

		try {
			int i = 0;
			String trimmed = string.trim();
			// The separator sits at index 2 after a two-digit first group and at index 1 after a
			// one-digit group, so "0-1-2-3-4-5" splits on the '-' at index 1.
			if ((trimmed.charAt(2)=='-') || (trimmed.charAt(2)==':'))
				i = 1;
			// StringTokenizer skips empty tokens, so a doubled separator would otherwise pass
			// unnoticed.
			if ((trimmed.indexOf("--") >= 0) || (trimmed.indexOf("::") >= 0))
				throw new SnmpException(string+": bad macAddress");
			StringTokenizer tokenizer = new StringTokenizer(trimmed,trimmed.substring(1+i,2+i));
			byte[] buf = new byte[tokenizer.countTokens()];

			if (buf.length != 6) {
			    throw new NumberFormatException(string);
			}

			for (i = 0; i < buf.length; i++) {
				try {
					String s = tokenizer.nextToken();
					if (s.length() > 2)
						throw new SnmpException(string+": bad macAddress");
					int k = Integer.parseInt(s,16);
					if ((k < 0) || (k > 255))
					    throw new NumberFormatException();
					buf[i] = (byte) k;
				} catch (Exception exception) {
					throw new SnmpException(string+": bad macAddress");
				}
			}
			return buf;
		} catch (Exception ex) {
			throw new SnmpException(string+": bad macAddress");
		}
	}
	public String toString() {
		if (_value == null && _byteValue != null) {
			_value = toString(_byteValue);
		}
		return _value;
	}
	public static String toString(byte[] buf) {
		return SnmpString.toHexString(buf);
	}
}
