/*
 * Represents an SNMP object identifier as an int array with type code 6. Constructors take a
 * decoded array or append index components to a base OID; static helpers compare, test equality
 * and prefixes, and convert between arrays and dotted strings, and instance methods apply them to
 * _value.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpOID extends SnmpVar implements Comparable {
	int[] _value;

	SnmpOID(SnmpInputStream in,int len) throws SnmpException {
		this(SnmpASN1.parseObjectId(in,len));
	}
	public SnmpOID(int[] oid) {
		// The array is kept by reference and getValue returns it as is, so the caller and this
		// object share it.
		_value = oid;
		_type = 6;
	}
	public SnmpOID(int[] oid,int index) {
		// Appending one index: base {1,3,6} with index 5 gives {1,3,6,5}.
		_value = new int[oid.length+1];
		System.arraycopy(oid,0,_value,0,oid.length);
		_value[oid.length] = index;
		_type = 6;
	}
	public SnmpOID(int[] oid,int[] index) {
		_value = new int[oid.length+index.length];
		System.arraycopy(oid,0,_value,0,oid.length);
		System.arraycopy(index,0,_value,oid.length,index.length);
		_type = 6;
	}
	public static int compare(int[] oid1,int[] oid2) {

		// Components compare in order as signed ints; when one array is a prefix of the other, the
		// longer sorts after, so {1,3} comes before {1,3,1}.
		for (int i=0; i < oid1.length && i < oid2.length; i++) {
			if (oid1[i] != oid2[i]) {
				if (oid1[i] > oid2[i])
					return 1;
				return -1;
			}
		}
		if (oid1.length != oid2.length) {
			if (oid1.length > oid2.length)
				return 1;
			return -1;
		}
		return 0;
	}
	public int compareTo(Object o) {
		int oid1[] = getValue();
		int oid2[] = null;

		if (o instanceof SnmpOID) {
			oid2 = ((SnmpOID) o).getValue();
		} else if (o instanceof String) {
			// A String is parsed as a dotted OID, so "1.3" compares as {1,3}.
			String s = (String) o;
			// The empty string is handled here because stringToOid reads charAt(0) and would throw
			// on it.
			oid2 = (s.length() == 0) ? new int[0] : stringToOid(s);
		} else // int[]
			oid2 = (int[]) o;


		int length = (oid1.length < oid2.length) ? oid1.length : oid2.length;
		for (int i = 0; i < length; i++) {
			if (oid1[i] < oid2[i])
				return -1;
			else if (oid1[i] > oid2[i])
				return 1;
		}
		if (oid1.length < oid2.length)
			return -1;
		else if (oid1.length > oid2.length)
			return 1;
		return 0;
	}
	protected void encode(SnmpOutputStream out) throws SnmpException {
	    SnmpASN1.buildObjectId(out,_value,_value.length);
	}
	public static boolean equals(int[] oid1,int[] oid2) {

		if (oid1.length != oid2.length)
			return false;
		for (int i=0; i < oid1.length && i < oid2.length; i++) {
			if (oid1[i] != oid2[i])
				return false;
		}
		return true;
	}
	/**
	 * Returns the last size components, so size 2 on {1,3,6,4,7} gives {4,7}; a size above the OID
	 * length makes arraycopy throw.
	 */
	public final int[] getIndex(int size) {
		int[] index = new int[size];
		System.arraycopy(_value,_value.length-size,index,0,size);
		return index;
	}
	public final int[] getValue() {
		return _value;
	}
	public final boolean startsWith(SnmpOID var) {
		return startsWith(var.getValue(),_value);
	}
	public final boolean startsWith(int[] oid1) {
		return startsWith(oid1,_value);
	}
	/**
	 * True when oid1 is a prefix of oid2, including when both are equal.
	 */
	public static boolean startsWith(int[] oid1,int[] oid2) {

		if (oid1.length > oid2.length)
			return false;
		for (int i=0; i < oid1.length && i < oid2.length; i++) {
			if (oid1[i] != oid2[i])
				return false;
		}
		return true;
	}
	public static int[] stringToOid(String string) {
		// A leading dot is dropped, so ".1.3.6" and "1.3.6" give the same array.
		if (string.charAt(0) == '.')
			string = string.substring(1);
		StringTokenizer tokenizer = new StringTokenizer(string,".");
		int buf[] = new int[tokenizer.countTokens()];

		int i = 0;
		try {
			for (i = 0; i < buf.length; i++) {
				buf[i] = Integer.parseInt(tokenizer.nextToken());
			}
		} catch (NumberFormatException exception) {
			// keep only the components parsed before the bad one
			int k[] = new int[i];
			System.arraycopy(buf,0,k,0,i);
			buf = k;
		}
		return buf;
	}
	public String toString() {
		return toString(_value);
	}
	public static String toString(int[] buf) {
		StringBuffer out = new StringBuffer();

		// Each component gets a leading dot, so {1,3,6} prints as ".1.3.6", which stringToOid
		// reads back unchanged.
		for (int i=0; i<buf.length; i++)
			out.append("."+buf[i]);
		return out.toString();
	}
}
