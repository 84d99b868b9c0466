package com.ixrolio.fswitch.lib.snmp;

import java.text.NumberFormat;

/**
 * This represents an unsigned SNMP integer.
 */
public class SnmpUnsignedInt extends SnmpVar implements Comparable
{
    //-----------------------------------------------------------
    // Member Variables
    
    /**
     * A simple NumberFormat object.
     */
    static NumberFormat _nf = NumberFormat.getInstance();

    /**
     * The value of the class.
     */
    long _value;

    //-----------------------------------------------------------
    // Public Methods
    
    /**
     * Creates an unsigned integer with the given value.
     * @param initValue The value to use.
     */
    public SnmpUnsignedInt(long initValue)
    {
        this._value = initValue;
        this._type = 66; // unsigned integer
    }

    /**
     * Parses an unsigned integer from the input buffer.
     * @param inBuf The input buffer to parse from
     * @param pduLen The length of the integer
     */
    protected SnmpUnsignedInt(SnmpInputStream inBuf, int pduLen) throws SnmpException
    {
        this((long)SnmpASN1.parseLong(inBuf,pduLen));
    }

    /**
     * Parses an unsigned integer.
     * @param initValue The value of the new unsigned integer.
     */
    public SnmpUnsignedInt(String initValue) throws NumberFormatException
    {
        this(Long.parseLong(initValue));
    }

    /**
     * Compares an object to this one.
     * @param o The object to compare to
     */
    public int compareTo(Object o)
    {
        long vComp;
        if (o instanceof SnmpUnsignedInt)
        {
            vComp = ((SnmpUnsignedInt)o).getValue();
        }
        else if (o instanceof String)
        {
            try
            {
                vComp = Long.parseLong((String)o);
            }
            catch (NumberFormatException nfe)
            {
                throw new ClassCastException();
            }
        }
        else
        {
            vComp = ((Long)o).longValue();
        }
        if (this._value < vComp)
            return -1;
        else if (this._value <= vComp)
            return 0;
        return 1;
    }

    /**
     * Encodes this integer.
     * @param outBuf The buffer to encode to
     */
    protected void encode(SnmpOutputStream outBuf) throws SnmpException
    {
        SnmpASN1.buildLong(outBuf,this._value,this._type);
    }

    /**
     * Gets the value of this integer.
     */
    public final long getValue()
    {
        return this._value;
    }

    /**
     * Sets the value of this integer.
     * @param value The value of the long.
     */
    public final void setValue(long value)
    {
        this._value = value;
    }

    /**
     * Returns the string value of this unsigned integer.
     */
    public String toString()
    {
        return Long.toString(this._value);
    }
}
