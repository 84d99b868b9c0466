/*
 * Wraps a 32-bit integer as an SNMP variable with tag 2. It can be built from an int, a decimal
 * string or a stream, and is written back out through SnmpASN1.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpInt extends SnmpVar
{
	int _value;

    public SnmpInt(int value)
    {
        _value = value;
        _type = 2;
    }

    protected SnmpInt(SnmpInputStream in, int size) throws SnmpException
    {
        // Reads size content bytes and reuses the int constructor, so the tag is set in one place.
        this(SnmpASN1.parseInteger(in, size));
    }
    
    public SnmpInt(String value) throws NumberFormatException
    {
        this(Integer.parseInt(value));
    }
    
    protected void encode(SnmpOutputStream out) throws SnmpException
    {
        SnmpASN1.buildInteger(out, _value);
    }

    public final int getValue() 
    {
        return _value;
    }

    public void setValue(int value) 
    {
    	_value = value;
    }

    public String toString()
    {
        return Integer.toString(_value);
    }

}
