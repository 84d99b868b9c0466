package com.ixrolio.fswitch.lib.snmp;

import java.io.Serializable;

/**
 * This abstract class is the base class for all SNMP variables.
 * 
 */

public abstract class SnmpVar implements Serializable, Cloneable
{
    //
    // SMIv1 ASN.1 Data Types
    //
    public static final byte INTEGER     = 2;
    public static final byte BITSTRING   = 3;
    public static final byte STRING      = 4;
    public static final byte NULL        = 5;
    public static final byte OBJID       = 6;

    public static final byte IPADDRESS  = (byte)64;  // 0x40
    public static final byte COUNTER    = (byte)65;  // 0x41
    public static final byte GAUGE      = (byte)66;  // 0x42
    /** @see #GAUGE */
    public static final byte UNSIGNED32 = (byte)66;  // 0x42
    public static final byte TIMETICKS  = (byte)67;  // 0x43
    public static final byte OPAQUE     = (byte)68;  // 0x44
    public static final byte NSAP       = (byte)69;  // 0x45

    //
    // SMIv2 ASN.1 Data Types
    //
    public static final byte COUNTER64   = (byte)70;  // 0x46
    public static final byte UINTEGER32  = (byte)71;  // 0x47

    //
    // SNMPv2 ASN.1 Exception Types
    //
    public static final byte NOSUCHOBJECTEXP  = (byte)128;  // 0x80
    public static final byte NOSUCHINSTANCEEXP= (byte)129;  // 0x81
    public static final byte ENDOFMIBVIEWEXP  = (byte)130;  // 0x82

    /**
     *  Type of object
     */
    byte _type;

    /**
     * Get the type of this object.
     * @return the type of this object
     */
    public final byte getType()
    {
        return _type;
    }

    /**
     * Get a textual name for a given type.
     * @param type  the type to convert.
     * @return a String representation of the given type.
     */
    public static String getTypeString(int type)
    {
        switch (type) {
        case INTEGER	:
            return "INTEGER";
        case BITSTRING	:
            return "BITSTRING";
        case STRING	:
            return "STRING";
        case NULL	:
            return "NULL";
        case OBJID	:
            return "OBJID";
        case IPADDRESS	:
            return "IPADDRESS";
        case COUNTER	:
            return "COUNTER";
        case GAUGE	:
            return "GAUGE";
        case TIMETICKS	:
            return "TIMETICKS";
        case OPAQUE	:
            return "OPAQUE";
        case NSAP	:
            return "NSAP";
        case COUNTER64	:
            return "COUNTER64";
        case UINTEGER32	:
            return "UINTEGER32";
        default		:
            return "UNKNOWN";
        }
    }

    /**
     * Encode the contents of this instance into the given buffer in
     * preparation for being sent to an SNMP agent.
     * @param os    a SnmpOutputStream to which to write this instance for
     *              encoding.
     * @throws SnmpException if an error occurs while encoding this instance.
     */
    protected abstract void encode(SnmpOutputStream os) throws SnmpException;

    /**
     * A shallow copy that shares any value array, so a value replaced through the copy's setValue
     * leaves this instance as it was.
     */
    public Object clone()
    {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
