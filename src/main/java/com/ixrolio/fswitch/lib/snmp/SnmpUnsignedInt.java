package com.ixrolio.fswitch.lib.snmp;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * This class represents an SNMP unsigned integer type.
 * 
 */

public class SnmpUnsignedInt extends SnmpVar implements Comparable
{
    long _value;
    static NumberFormat _nf = NumberFormat.getInstance();

    /**
     * Create a new instance.  Use the given value as the value for the
     * new instance.
     * @param  v	value for the new instance.
     */
    public SnmpUnsignedInt(long v)
    {
        _value = v;
        _type = GAUGE;
        synchronized (_nf) {
            _nf.setMinimumIntegerDigits(1);
        }
    }

    /**
     *  Create a new instance.  Use the given string as the value.
     *  @param   value a string representing the value of the
     *		     instance.
     *  @throws  NumberFormatException if the given string representation
     *		 is not recognized.
     */
    public SnmpUnsignedInt(String value) throws NumberFormatException
    {
	try {
	    Number number;
	    synchronized (_nf) {
		_nf.setMinimumIntegerDigits(1);
		number = _nf.parse(value);
	    }
	    _value = number.longValue();

	    _type = GAUGE;
	}
	catch (ParseException e) {
	    throw new NumberFormatException(e.getMessage());
	}
    }

    /**
     * Decode an instance of SnmpUnsignedInt from the given buffer.
     * @param is	a SnmpInputStream from which to read the instance.
     * @param len	the size of the buffer
     * @throws SnmpException if an error occurs while decoding.
     */
    protected SnmpUnsignedInt(SnmpInputStream is, int len) throws SnmpException
    {
        this(SnmpASN1.parseLong(is, len));
    }

    /**
     * Get the value for this instance.
     * @return the value for this instance
     */
    public final long getValue()
    {
        return _value;
    }

    /**
     * Set the value for this instance.
     * @param value the value to set for this instance.
     */
    public final void setValue(long value)
    {
        _value = value;
    }

    /**
     * Get a text representation of this instance.
     * @return a text representation of this instance.
     */
    public String toString()
    {
        synchronized (_nf) {
            return _nf.format(_value);
        }
    }

    /**
     * Encode this instance into the given buffer before being
     * sent to SNMP agent.
     * @param os	a SnmpOutputStream to which to encode this instance.
     * @throws SnmpException if an error occurs during the encoding.
     */
    protected void encode(SnmpOutputStream os) throws SnmpException
    {
	SnmpASN1.buildLong(os, _value, _type);
    }

    /**
     * Compare this object with the specified object for ordering.
     * @param o the object to be compared.
     * @return a negative integer, zero, or a positive integer as this
     *	       object is less than, equal to, or greater than the
     *	       specified object. 
     * @throws  ClassCastException if the specified object's type prevents
     *		it from being compared to this instance.
     */
    public int compareTo(Object o)
    {
        long value2;

        if (o instanceof SnmpUnsignedInt)
            value2 = ((SnmpUnsignedInt)o).getValue();
        else if (o instanceof String) {
            try {
                value2 = Long.parseLong((String)o);
            }
            catch (NumberFormatException e) {
                throw new ClassCastException();
            }
        }
        else
            value2 = ((Long)o).longValue();

        if (_value < value2)
            return -1;
        else if (_value > value2)
            return 1;
        else
            return 0;
    }
}
