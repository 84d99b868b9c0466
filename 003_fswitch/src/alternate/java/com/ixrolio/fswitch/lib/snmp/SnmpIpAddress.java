/*
 * Holds a four-byte IPv4 address as an SnmpString with tag 64, converting between dotted-decimal
 * text and raw bytes in both directions.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpIpAddress extends SnmpString
{
    protected SnmpIpAddress(SnmpInputStream in, int size) throws SnmpException
    {
        super(in, size);
        _type = 64;
    }

    public SnmpIpAddress(byte value[])
    {
        super(value);
        _type = 64;
    }

    public SnmpIpAddress(String ipAddress) throws SnmpException
    {
        this(parse(ipAddress));
    }

    public static byte[] parse(String ipAddress) throws SnmpException
    {
        byte value[];

        try
        {
            StringTokenizer st = new StringTokenizer(ipAddress, ".");
            value = new byte[st.countTokens()];
            if (value.length != 4)
                throw new NumberFormatException();
            for (int i = 0; i < value.length; )
            {
                int addr = Integer.parseInt(st.nextToken());
                if (addr < 0 || addr > 255)
                    throw new NumberFormatException();
                value[i++] = (byte) addr;
            }
        }
        catch (Exception ex)
        {
            throw new SnmpException("bad ipAddress");
        }
        return value;
    }

    public String toString()
    {
        // The text form is computed once from the bytes and cached in _value.
        if (_value == null && _byteValue != null)
            _value = toString(_byteValue);
        return _value;
    }

    public static String toString(byte val[])
    {
        StringBuffer sb = new StringBuffer(15);
        // Masking with 0xff reads each byte as unsigned, so 200, stored as -56, prints as 200.
        sb.append(val[0] & 0xff);
        for (int i = 1; i < val.length; i++)
        {
            sb.append('.');
            sb.append(val[i] & 0xff);
        }
        return sb.toString();
    }
}
