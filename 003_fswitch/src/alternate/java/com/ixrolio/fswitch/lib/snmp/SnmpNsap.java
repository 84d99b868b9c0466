/*
 * SnmpString variant tagged 69; each constructor sets the tag after the superclass has stored the
 * value.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpNsap extends SnmpString
{

    protected SnmpNsap(SnmpInputStream in, int size) throws SnmpException
    {
        super(in, size);
        _type = 69;
    }

    public SnmpNsap(String value)
    {
        super(value);
        _type = 69;
    }

    public SnmpNsap(byte value[])
    {
        super(value);
        _type = 69;
    }

}
