/*
 * Encodes a value-less SNMP variable as a zero-length header, tag 5 by default, and reports any
 * error byte through SnmpException.toError.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpNull extends SnmpVar
{
	byte _error;

    public SnmpNull()
    {
        _type = 5;
    }
    
    public SnmpNull(byte error)
    {
        _type = 5;
        _error = error;
    }
    
    protected void encode(SnmpOutputStream out) throws SnmpException
    {
        // A nonzero _error byte is written as the tag in place of 5, still with length 0.
        SnmpASN1.buildHeader(out, _error == 0 ? (byte) 5 : _error, 0);
    }

    public String toString()
    {
        return SnmpException.toError(_error);
    }
}
