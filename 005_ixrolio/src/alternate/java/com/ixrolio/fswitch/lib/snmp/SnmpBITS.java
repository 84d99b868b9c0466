/*
 * Represents an SNMP BITS value as a byte array in which each MibEnum's numeric value selects one
 * bit, most significant bit first. The labels of the set bits are joined into a cached string, and
 * every setter clears that cache.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

public class SnmpBITS extends SnmpString {

MibEnum	 _enums[];
/**
 * Holds the comma-joined labels from toString; null means they must be rebuilt.
 */
String	 _cache;

final public MibEnum[] getEnums() {
	return _enums;
}
public void setValue(byte value[]) {
	_byteValue = value;
	_cache = null;
}
public SnmpBITS(MibEnum enums[], byte value[]) {
	_byteValue = value;
	_enums = enums;
}
public String toString() {
	if (_cache != null)
		return _cache;

	StringBuffer buf = null;
	Array indexes = getIndexes();
	for (int i = 0; i < indexes.size(); i++) {
		int index = ((Integer)indexes.elementAt(i)).intValue();
		if (buf == null)
			buf = new StringBuffer(_enums[index].getLabel());
		else
			buf.append("," + _enums[index].getLabel());
	}
	if (buf != null)
		_cache = buf.toString();
	else
		_cache = "";
	return _cache;
}
public Array getIndexes() {
	Array list = new Array();
	for (int i = 0; i < _enums.length; i++) {
		int n = _enums[i].getValue();
		// Bit n lives in byte n/8 at mask 1 << (7 - n%8); for n = 10 that is byte 1, mask 0x20.
		// Bits beyond the end of the array count as clear.
		int j = n / 8;
		int k = n % 8;
		if (j < _byteValue.length)
			if (((byte)(_byteValue[j] >> (7 - k)) & 1) > 0)
				list.addElement(new Integer(i));
	}
	return list;
}
/**
 * Takes positions in _enums, not enum values. The array is sized for the largest value, so an
 * empty list gives one zero byte.
 */
public void setValue(int indexes[]) {
	int max = 0;
	for (int i = 0; i < indexes.length; i++) {
		int n = _enums[indexes[i]].getValue();
		if (n > max)
			max = n;
	}
	max = max / 8 + 1;
	byte byteValue[] = new byte[max];
	for (int i = 0; i < max; i++)
		byteValue[i] = (byte)0;
	for (int i = 0; i < indexes.length; i++) {
		int n = _enums[indexes[i]].getValue();
		int j = n / 8;
		int k = n % 8;
		byteValue[j] = (byte)(byteValue[j] |
					(1 << (7 - k)));
	}
	_byteValue = byteValue;
	_cache = null;
}
public int compareTo(Object o) {
	byte[] b;

	byte[] a = getValue();
	if (o instanceof SnmpBITS)
		b = ((SnmpBITS)o).getValue();
	else if (o instanceof String)
		b = ((String)o).getBytes();
	else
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
