/*
 * SnmpString variant tagged 68; each constructor sets the tag after the superclass has stored the
 * value.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpOpaque extends SnmpString
{
    protected SnmpOpaque(SnmpInputStream in, int size) throws SnmpException
    {
        super(in, size);
        _type = 68;
    }

    public SnmpOpaque(String value)
    {
        super(value);
        _type = 68;
    }

    public SnmpOpaque(byte value[])
    {
        super(value);
        _type = 68;
    }

}
