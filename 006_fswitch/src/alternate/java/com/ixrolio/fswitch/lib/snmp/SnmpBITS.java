/*
 * Holds an SNMP BITS value as bytes in which bit n sits in byte n/8, most significant bit first,
 * and maps set bits to the MibEnum entries passed in. setValue builds the bytes from positions in
 * the enum array, getIndexes reads them back as positions, and toString joins the labels of set
 * bits with commas, caching the text until the next setValue.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

public class SnmpBITS extends SnmpString
{
    MibEnum _enums[];
    String _cache;

    public SnmpBITS(MibEnum enums[], byte bv[])
    {
        _byteValue=bv;
        _enums=enums;
    }

    /**
     * Compares unsigned bytes left to right, and a prefix sorts before the longer array; any other
     * argument must be a byte array, else the cast throws ClassCastException.
     */
    public int compareTo(Object o)
    {
        byte o1[]=getValue();
        byte o2[];
        if (o instanceof SnmpBITS)
        { o2=((SnmpBITS)o).getValue(); }
        else if (o instanceof String)
        { o2=((String)o).getBytes(); }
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

    public final MibEnum[] getEnums()
    { return _enums; }

    /**
     * Returns positions in the enum array, not enum values; bits past the end of the bytes count
     * as clear.
     */
    public Array getIndexes()
    {
        Array ret=new Array();

        for (int i=0;i<_enums.length;i++)
        {
            int n=_enums[i].getValue();

            int   byteIndex = n / 8;
            // Shift that brings bit n to the low end: value 10 gives byte 1, shift 5, mask 0x20.
            int   mask      = 7 - (n % 8);

            if (byteIndex < _byteValue.length)
            {
                if (((byte)(_byteValue[byteIndex] >> mask) & 1) > 0)
                { ret.addElement(new Integer(i)); }
            }
        }

        return ret;
    }

    public void setValue(byte bv[])
    {
        _byteValue=bv;
        _cache=null;
    }

    public void setValue(int indexes[])
    {
        int max=0;
        for (int i=0;i<indexes.length;i++)
        {
            int n=_enums[indexes[i]].getValue();
            if (n>max)
            { max=n; }
        }
        // Sized for the highest value: values {0,10} give two bytes, {0x80,0x20}, and an empty
        // array still yields one zero byte.
        byte b[]=new byte[(max/8)+1];
        for (int i=0;i<b.length;i++)
        { b[i]=0x00; }
        for (int i=0;i<indexes.length;i++)
        {
            int n=_enums[indexes[i]].getValue();
            b[n/8]|=(1<<(7-n%8));
        }
        _byteValue=b;
        _cache=null;
    }

    public String toString()
    {
        if (_cache!=null)
        { return _cache; }

        StringBuffer ret=null;

        Array a=getIndexes();
        for (int i=0;i<a.size();i++)
        {
            int index=((Integer)a.elementAt(i)).intValue();
            if (ret==null)
            { ret=new StringBuffer(_enums[index].getLabel()); }
            else
            { ret.append(new StringBuffer(",").append(_enums[index].getLabel()).toString()); }
        }
        if (ret!=null)
        { _cache=ret.toString(); }
        else
        { _cache=""; }
        return _cache;
    }
}
