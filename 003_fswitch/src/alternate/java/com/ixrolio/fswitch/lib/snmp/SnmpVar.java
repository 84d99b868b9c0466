package com.ixrolio.fswitch.lib.snmp;

import java.io.Serializable;

/**
 * SnmpVar contains SNMP data types. An abstract class which is not
 * instantiated, other than by derived classes.
 **/
public abstract class SnmpVar implements Serializable {
	// version 1 data types
	public static final byte INTEGER = 2;

	public static final byte BITSTRING = 3;

	public static final byte STRING = 4;

	public static final byte NULL = 5;

	public static final byte OBJID = 6;

	// application data types
	public static final byte IPADDRESS = (byte) 0x40;

	public static final byte COUNTER = (byte) 0x41;

	public static final byte GAUGE = (byte) 0x42;

	public static final byte UNSIGNED32 = (byte) 0x42;

	public static final byte TIMETICKS = (byte) 0x43;

	public static final byte OPAQUE = (byte) 0x44;

	// version 2 data types
	public static final byte NSAP = (byte) 0x45;

	public static final byte COUNTER64 = (byte) 0x46;

	public static final byte UINTEGER32 = (byte) 0x47;

	// exception data types
	public static final byte NOSUCHOBJECTEXP = (byte) 0x80;

	public static final byte NOSUCHINSTANCEEXP = (byte) 0x81;

	public static final byte ENDOFMIBVIEWEXP = (byte) 0x82;

	// fields
	byte _type;

	protected abstract void encode(SnmpOutputStream str) throws SnmpException;

	/**
	 * Get the data type.
	 **/
	public final byte getType() {
		return _type;
	}
}
