package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * Holds a MIB enumeration label and value. Used to facilitate SNMP; some SNMP
 * values are of variable type: they accept either a string or an integer, and
 * MibEnum provides a structure to map between the two.
 */
public class MibEnum implements Serializable, Comparable {
	private static String SPACE = " ";

	/** The Mib enumeration label */
	String _label;

	/** The Mib enumeration value */
	int _value;

	/** Constructs an empty MibEnum */
	public MibEnum() {
	}

	/** Constructs an MibEnum with the specified label and value */
	public MibEnum( String label, int value ) {
		_label = label;
		_value = value;
	}

	/**
	 * Compares this object to the specified object
	 * 
	 * @param obj
	 * @return an int < 0 if this is less than the specified object, 0 if equal,
	 *         and an int > 0 if this is greater
	 */
	public int compareTo( Object obj ) {
		// Compares by numeric value only, so it can return 0 for two MibEnums that equals()
		// reports as unequal. Any argument that is not a MibEnum, SnmpInt or String is cast to
		// Integer. Other types throw ClassCastException, and null throws NullPointerException.
		int rc = 0;
		int ival;

		if( obj instanceof MibEnum ) {
			MibEnum me = (MibEnum) obj;
			ival = me.getValue();
		} else if( obj instanceof SnmpInt ) {
			SnmpInt si = (SnmpInt) obj;
			ival = si.getValue();
		} else if( obj instanceof String ) {
			String str = (String) obj;
			try {
				ival = Integer.parseInt(str);
			}
			catch( NumberFormatException e ) {
				// A String that is not a number is compared against the label instead. A null
				// _label throws NullPointerException here.
				rc = _label.compareTo(str);
				return rc;
			}
		} else {
			ival = ((Integer) obj).intValue();
		}

		if( _value < ival ) {
			rc = -1;
		} else if( _value > ival ) {
			rc = 1;
		}
		return rc;
	}

	/**
	 * Determines if another MibEnum is equal to this MibEnum
	 * 
	 * @param obj
	 *        The object to compare against
	 * @return TRUE if the objects are equal, false otherwise
	 */
	public boolean equals( Object obj ) {
		boolean rc = true;
		MibEnum me;

		// return false if we were passed a null object

		if( obj == null ) {
			return false;
		}

		// This method returns false unless obj
		// is an instance of the MibEnum class

		if( obj instanceof MibEnum ) {
			me = (MibEnum) obj;
		} else {
			return false;
		}

		// Again, false if a null object was passed in.

		if( me == null ) {
			return false;
		}

		// Finally, compare the attributes of each object
		// to make sure they match.

		if( _value != me._value || !_label.equals(me._label) ) {
			return false;
		}
		return rc;
	}

	public int hashCode() {
		return 31 * _value + (_label == null ? 0 : _label.hashCode());
	}

	/**
	 * Determines if two MibEnum arrays are equal
	 * 
	 * @param a1
	 *        The first array
	 * @param a2
	 *        The second array
	 * @return TRUE if the arrays are equal, FALSE otherwise
	 */
	public static boolean equals( MibEnum[] a1, MibEnum[] a2 ) {
		boolean rc = true;

		// If both arrays are NULL, they are equal; if only one is,
		// they are not.

		if( a1 == null && a2 == null ) {
			return true;
		}
		if( a1 == null || a2 == null ) {
			return false;
		}

		// if the arrays are different sizes, they ain't equal.

		if( a1.length != a2.length ) {
			return false;
		}

		// For each MibEnum of the first array that has no equal in the
		// second array, return false. Otherwise keep on going until we
		// fall through the loop and return true.

		MibEnum me;
		boolean found; // indicates equal objects were found in the two
						// arrays.

		for( int x = 0; x < a1.length; x++ ) {
			me = a1[x];
			found = false;
			for( int y = 0; y < a2.length; y++ ) {
				if( me.equals(a2[y]) ) {
					found = true;
					break;
				}
			}
			if( !found ) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the MibEnum label
	 * 
	 * @return the enumeration label
	 */
	public final String getLabel() {
		return _label;
	}

	/**
	 * Returns the MibEnum label that corresponds to a value
	 * 
	 * @param enums
	 *        The MibEnum's array
	 * @param value
	 *        The enumeration value
	 * @return The label or "Unknown: <value>" if not found.
	 */
	public static String getLabel( MibEnum[] enums, int value ) {
		if( enums != null ) {
			for( int x = 0; x < enums.length; x++ ) {
				// If several entries share a value, the first one wins.
				if( enums[x]._value == value ) {
					return enums[x]._label;
				}
			}
		}
		return new String("Unknown: " + value);
	}

	/**
	 * Returns the MibEnum value
	 * 
	 * @return the enumeration value
	 */
	public final int getValue() {
		return _value;
	}

	/**
	 * Returns the value that corresponds to a particular label
	 * 
	 * @param enums
	 *        The MibEnum's array
	 * @param label
	 *        The enumeration label
	 * @return The value or -1 if not found.
	 */
	public static int getValue( MibEnum[] enums, String label ) {
		if( enums != null ) {
			for( int x = 0; x < enums.length; x++ ) {
				// Labels match case-sensitively. A null label argument matches nothing, but a null
				// _label in the array throws NullPointerException.
				if( enums[x]._label.equals(label) ) {
					return enums[x]._value;
				}
			}
		} else {
			return -1;
		}
		// -1 is also what a null array returns.
		return -1;
	}

	/**
	 * Reads an MibEnum from a given DataInputStream
	 * 
	 * @param in
	 *        The DataInputStream to read from
	 * @exception java.io.IOException
	 *            if it cannot be read
	 */
	public void read( DataInputStream in )
	throws IOException {
		// The field order must match write(): the label as modified UTF, then a 4-byte int.
		_label = in.readUTF();
		_value = in.readInt();
		return;
	}

	/**
	 * Sets the MibEnum label
	 * 
	 * @param str
	 *        The label to set
	 */
	public final void setLabel( String str ) {
		_label = str;
		return;
	}

	/** Returns a verbose representation of the MibEnum */
	public String toOutString() {
		StringBuffer buf = new StringBuffer(_label);
		buf.append(SPACE);
		buf.append(Integer.toString(_value));
		return buf.toString();
	}

	/** Returns only the MibEnum label */
	public String toString() {
		return _label;
	}

	/**
	 * Writes an MibEnum to a given DataOutputStream
	 * 
	 * @param out
	 *        The DataOutputStream to write to
	 * @exception java.io.IOException
	 *            if it cannot be written
	 */
	public void write( DataOutputStream out )
	throws IOException {
		// writeUTF throws NullPointerException when the label is null.
		out.writeUTF(_label);
		out.writeInt(_value);
		return;
	}
}
