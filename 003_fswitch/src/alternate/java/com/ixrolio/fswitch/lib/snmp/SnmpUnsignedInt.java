package com.ixrolio.fswitch.lib.snmp;

/**
 * SnmpUnsignedInt contains SnmpVar data type that contains unsigned integers.
 **/
public class SnmpUnsignedInt extends SnmpVar {
	long _value;

	/**
	 * Constructors - Construct an SnmpUnsignedInt from arguments.
	 * 
	 * @param value
	 *          value to be stored
	 */
	public SnmpUnsignedInt(long value) {
		_value = value;
		_type = GAUGE;
	}

	protected SnmpUnsignedInt(SnmpInputStream str, int len) throws SnmpException {
		this(SnmpASN1.parseLong(str, len));
	}
	
	public SnmpUnsignedInt(String value) throws NumberFormatException {
		this(Long.parseLong(value));
	}

	protected void encode(SnmpOutputStream str) throws SnmpException {
		SnmpASN1.buildLong(str, _value, _type);
	}

	/**
	 * Return Unsigned integer value.
	 **/
	public final long getValue() {
		return _value;
	}

	/**
	 * Sets an Unsigned integer value.
	 **/
	public final void setValue(long value) {
		_value = value;
	}

	/**
	 * Return String representation of object.
	 **/
	public String toString() {
		return Long.toString(_value);
	}
}
