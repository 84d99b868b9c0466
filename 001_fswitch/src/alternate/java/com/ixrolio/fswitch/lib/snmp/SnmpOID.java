package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpOID extends SnmpVar implements Comparable
{
	int[] _value;

	/**
	 * Keeps the caller's array itself, so later changes to it change this OID.
	 */
	public SnmpOID(int[] id)
	{
		_value = id;
		_type = 6;
	}

	public SnmpOID(int[] id, int index)
	{
		_value = new int[id.length + 1];
		System.arraycopy(id, 0, _value, 0, id.length);
		_value[id.length] = index;
		_type = 6;
	}

	public SnmpOID(int[] id, int[] index)
	{
		_value = new int[id.length + index.length];
		System.arraycopy(id, 0, _value, 0, id.length);
		System.arraycopy(index, 0, _value, id.length, index.length);
		_type = 6;
	}

	SnmpOID(SnmpInputStream is, int len) throws SnmpException
	{
		this(SnmpASN1.parseObjectId(is, len));
	}

	/**
	 * True when this OID begins with oid, the reverse of the static method's argument order.
	 */
	public final boolean startsWith(int[] oid)
	{
		return startsWith(oid, _value);
	}

	public final boolean startsWith(SnmpOID oid)
	{
		return startsWith(oid.getValue(), _value);
	}

	/** Compare two ids.

		@return true if id1 begins ALL the same as id 2.
		<PRE>
			{ 1, 2, 3, 4 } starts with { 1, 2, 3 }
			{ 1, 2, 3, 4 } starts with { 1, 2, 3, 4 }
			{ 1, 2, 3, 4 } doesn't start with { 1, 2, 3, 4, 5 }
			{ 1, 2, 3, 4 } doesn't start with { 1, 2, 2 }
			{ 1, 2, 2 } doesn't start with { 1, 2, 3, 4 }
		</PRE>
	*/
	public static boolean startsWith(int[] id1, int[] id2)
	{
		if (id1.length > id2.length)
			return false;

		for (int i = 0; i < id1.length && i < id2.length; ++i)
			if (id1[i] != id2[i])
				return false;

		return true;
	}

	/**
	 *	Compare two arrays of int values
	 *	@returns true when all values and length are equivelent
	 */
	public static boolean equals(int[] id1, int[] id2)
	{
		if (id1.length != id2.length)
			return false;

		for (int i = 0; i < id1.length && i < id2.length; ++i)
			if (id1[i] != id2[i])
				return false;

		return true;
	}

	/**
	 * Element by element, then by length: {1,3} > {1,2,9} and {1,2} < {1,2,0}.
	 */
	public static int compare(int[] id1, int[] id2)
	{
		for (int i = 0; i < id1.length && i < id2.length; ++i)
			if (id1[i] != id2[i])
				return (id1[i] > id2[i]) ? 1 : -1;

		if (id1.length != id2.length)
			return (id1.length > id2.length) ? 1 : -1;

		return 0;
	}

	public final int[] getValue()
	{
		return _value;
	}

	/** Get length n index values */
	public final int[] getIndex(int len)
	{
		int[] index = new int[len];
		System.arraycopy(_value, _value.length - len, index, 0, len);
		return index;
	}

	/** Return the part of the oid past the length of the base oid,
		or null if there is none. */
	public final int[] getIndex(int[] baseOid)
	{
		int len = _value.length - baseOid.length;

		if (len <= 0)
			return null;

		int[] index = new int[len];

		System.arraycopy(_value, _value.length - len, index, 0, len);

		return index;
	}

	public String toString()
	{
		return toString(_value);
	}

	/**
	 * Each component gets a leading dot: {1,3,6} gives ".1.3.6"; an empty array gives "".
	 */
	public static String toString(int[] value)
	{
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < value.length; ++i)
		{
			sb.append(".");
			sb.append(value[i]);
		}

		return sb.toString();
	}

	/**
	 * An empty string throws at charAt. Parsing stops at the first non-numeric token and returns
	 * what came before: "1.3.x.5" gives {1,3}.
	 */
	public static int[] stringToOid(String str)
	{
		if (str.charAt(0) == '.')
			str = str.substring(1);

		StringTokenizer st = new StringTokenizer(str, ".");
		int[] oid = new int[st.countTokens()];

		int i = 0;

		try
		{
			for (; i < oid.length; ++i)
			{
				oid[i] = Integer.parseInt(st.nextToken());
			}
		}
		catch (NumberFormatException nfe)
		{
			int [] truncatedOid = new int [i];
			System.arraycopy(oid, 0, truncatedOid, 0, i);

			return truncatedOid;
		}
		return oid;
	}

	protected void encode(SnmpOutputStream os) throws SnmpException
	{
		SnmpASN1.buildObjectId(os, _value, _value.length);
	}

	public int compareTo(Object o)
	{
		int[] int1 = getValue(), int2;

		if (o instanceof SnmpOID)
			int2 = ((SnmpOID)o).getValue();
		else if (o instanceof String)
		{
			// A String is parsed as a dotted OID: "1.3" becomes {1, 3}.
			String str2 = (String)o;
			int2 = (str2.length() == 0) ? new int [0] : stringToOid(str2);
		}
		else
			int2 = (int[])o;

		int length = (int1.length < int2.length) ?
			int1.length : int2.length;

		for (int index = 0; index < length; index++)
		{
			if (int1[index] < int2[index])
				return -1;
			if (int1[index] > int2[index])
				return 1;
		}

		if (int1.length < int2.length)
			return -1;
		if (int1.length > int2.length)
			return 1;

		return 0;
	}
}
