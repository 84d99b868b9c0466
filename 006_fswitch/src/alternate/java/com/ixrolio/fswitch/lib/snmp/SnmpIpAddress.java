/*
 * Holds an IPv4 address as bytes in an SNMP value of type 64. parse checks dotted-quad text and
 * converts it to four bytes, toString prints bytes back as unsigned dotted decimal and caches the
 * text, and compareTo orders addresses by unsigned byte value.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpIpAddress extends SnmpString
{
    protected SnmpIpAddress(SnmpInputStream in,int len) throws SnmpException
    {
        super(in,len);
        _type=64;
    }

    public SnmpIpAddress(String value) throws SnmpException
    { this(parse(value)); }

    public SnmpIpAddress(byte bv[])
    {
        super(bv);
        _type=64;
    }

    public int compareTo(Object o)
    {
        byte o1[]=getValue();
        byte o2[];
        // A string that is not a valid address is compared by its raw bytes instead; any other
        // argument must be a byte array.
        if (o instanceof SnmpString)
        { o2=((SnmpString)o).getValue(); }
        else if (o instanceof String)
        {
            try
            { o2=parse((String)o); }
            catch (SnmpException e)
            { o2=((String)o).getBytes(); }
        }
        else
        { o2=(byte[])o; }
        int minLen=(o1.length < o2.length)?o1.length:o2.length;
        for (int i=0;i<minLen;i++)
        {
            if ((o1[i]&0x0ff) < (o2[i]&0x0ff))
            { return -1; }
            else if ((o1[i]&0x0ff) > (o2[i]&0x0ff))
            { return 1; }
        }
        if (o1.length < o2.length)
        { return -1; }
        else if (o1.length > o2.length)
        { return 1; }
        return 0;
    }

    /**
     * Also true for an empty array.
     */
    public static boolean isZero(byte ipAddress[])
    {
        for (int i = 0; i < ipAddress.length; i++)
        {
            if (ipAddress[i] != 0)
            { return false; }
        }
        return true;
    }

    public static byte[] parse(String value) throws SnmpException
    {
        // StringTokenizer skips empty tokens, so "10..1.2.3" still counts four numbers and parses
        // as 10.1.2.3.
        StringTokenizer st=new StringTokenizer(value,".");
        if (st.countTokens()!=4)
        { throw new SnmpException("Invalid IP Address.\nMust contain exactly 4 numbers Separated by 'dots'."); }
        byte ids[]=new byte[4];
        try
        {
            for (int i=0;i<ids.length;i++)
            {
                int v=Integer.parseInt(st.nextToken());
                // Rejects values such as 300 or -1 before the narrowing cast would wrap them.
                if ((v < 0) || (v > 255))
                { throw new SnmpException("Invalid IP Address.\nNumbers must be between 0 and 255 inclusive"); }
                ids[i]=(byte)v;
            }
            return ids;
        }
        catch (NumberFormatException e)
        { throw new SnmpException("Invalid IP Address.\nOne or more numbers are unparsable."); }
    }

    public String toString()
    {
        if (_value==null)
        {
            if (_byteValue!=null)
            { _value=toString(_byteValue); }
        }
        return _value;
    }

    public static String toString(byte ia[])
    {
        StringBuffer ret=new StringBuffer(15);
        // Needs at least one byte; 0xC0 prints as 192, not -64.
        ret.append(ia[0]&0xff);
        for (int i=1;i<ia.length;i++)
        {
            ret.append('.');
            ret.append(ia[i]&0xff);
        }
        return ret.toString();
    }
}
