package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * A representation of enumerated MIB values.
 * Each enum has a String item identifier and an integer value.
 */

public class MibEnum implements Serializable, Comparable{

	/**
	 * Enumerated item's identifier.
	 */
	String _label;

	/**
	 * Returns _label.
	 */
	public final String getLabel(){ return _label; }


	/**
	 * Sets label of the enumerated item.
	 */
	public final void setLabel(String label){ _label=label; }

	/**
	 * Enumerated item's value.
	 */
	int _value;

	/**
	 * Returns _value.
	 */
	public final int getValue(){ return _value; }

	/**
	 * Empty constructor for standardized object de/serialization
	 */
	public MibEnum()
	{
	}

	/**
	 * Constructor Accepts parameters
	 */
	public MibEnum(String label, int value)
	{
		_label=label;
		_value=value;
	}

	/**
	 * Equal only when value and label both match; a matching value with a different label is not
	 * equal.
	 */
	public boolean equals(Object obj)
	{
		if(obj == null)
			return false;
		if(!(obj instanceof MibEnum))
			return false;
		MibEnum mEnum = (MibEnum) obj;
		if(mEnum == null)
			return false;
		if(_value != mEnum._value || !_label.equals(mEnum._label))
			return false;
		return true;
	}

	public int hashCode()
	{
		return 31 * _value + (_label == null ? 0 : _label.hashCode());
	}

	/**
	 * Order does not matter: lengths must match and each entry of a must occur somewhere in b.
	 * Membership is checked from a only, so [x, x] and [x, y] compare equal.
	 */
	public static boolean equals(MibEnum a[], MibEnum b[])
	{
		if(a == null && b == null)
			return true;
		if(a == null || b == null)
			return false;
		if(a.length != b.length)
			return false;
		for(int i = 0; i < a.length; i++)
		{
			MibEnum me = a[i];
			boolean found = false;
			for(int j = 0; j < b.length; j++)
			{
				if(me.equals(b[j]))
				{
					found = true;
					break;
				}
			}
			if(!found)
				return false;
		}

		return true;
	}

	/**
	 * Returns the item's identifier
	 */
	public String toString()
	{
		return _label;
	}

	private static String SPACE = " ";

	/**
	 * Returns a string representation of this enum object as desired for out file.
	 */
	public String toOutString()
	{
		StringBuffer out = new StringBuffer(_label);
		out.append(SPACE);
		out.append(Integer.toString(_value));
		return out.toString();
	}

	/**
	 * Static method to get a label from MibEnums given an int value
	 */
	public static String getLabel(MibEnum mibEnums[], int intval)
	{
		if(mibEnums != null)
		{
			for(int i = 0; i < mibEnums.length; i++)
			{
				// With duplicate values the first entry in array order wins.
				if(mibEnums[i]._value == intval)
					return mibEnums[i]._label;
			}

		}
		// A missing value gives text such as "Unknown: 7" instead of null, so callers always get a
		// printable label.
		return new String((new StringBuffer("Unknown: ")).append(intval).toString());
	}

	/**
	 * Static method to get an int value from MibEnums given a label
	 */
	public static int getValue(MibEnum mibEnums[], String label)
	{
		if(mibEnums != null)
		{
			for(int i = 0; i < mibEnums.length; i++)
			{
				if(mibEnums[i]._label.equals(label))
					return mibEnums[i]._value;
			}

		}
		// -1 also means no match, so an enum whose value is -1 cannot be told apart from a miss.
		return -1;
	}

	/**
	 * Serializes this MibEnum object to a DataOutputStream.
	 */
	public void write(DataOutputStream out)
		throws IOException
		{
		// read() must consume the same fields in this order: label, then value.
		out.writeUTF(_label);
		out.writeInt(_value);
	}

	/**
	 * Replace this MibEnum object with a serialized MibEnum from a DataInputStream.
	 */
	public void read(DataInputStream in) throws IOException
	{
		_label=in.readUTF();
		_value=in.readInt();
	}

	/**
	 * Method for comparing this MibEnum to other values.
	 * @param obj	the Object. Can be MibEnum, SnmpInt, Integer, or String
	 */
	public int compareTo(Object obj)
	{
		int test;
		if(obj instanceof MibEnum)
		{
			MibEnum other = (MibEnum)obj;
			test=other.getValue();
		}
		else
		{
			if(obj instanceof SnmpInt)
			{
				SnmpInt other = (SnmpInt)obj;
				test=other.getValue();
			}
			else if(obj instanceof String)
			{
				try
				{
					// A numeric string compares by value, e.g. "3" against value 5 gives 1.
					test=Integer.parseInt((String)obj);
				}
				catch(NumberFormatException nfe)
				{
					// A non-numeric string falls back to comparing label text.
					return _label.compareTo((String)obj);
				}
			}
			else
			{
				// Any other type must be an Integer, or the cast throws.
				test=((Integer)obj).intValue();
			}
		}
		if(_value < test)
			return -1;
		return _value <= test ? 0 : 1;
	}
	
}
