/*
 * Signed-long holder for a 64-bit SNMP counter, tagged with type 70, comparable with other
 * instances, decimal strings or Long values, and able to subtract an earlier reading.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.math.BigInteger;
import java.text.NumberFormat;

public class SnmpCounter64 extends SnmpVar implements Comparable
{
    long _value;

    /**
     * 2 to the 64th, created the first time getDelta sees a negative difference and reused
     * afterwards.
     */
    static BigInteger   _MaxValue;

    public SnmpCounter64(long lv)
    {
        _value=lv;
        _type=70;
    }

    protected SnmpCounter64(SnmpInputStream in,int len) throws SnmpException
    { this(SnmpASN1.parseCounter64(in,len)); }

    /**
     * A String that does not parse as a long throws ClassCastException, as does any argument that
     * is not one of the three accepted types.
     */
    public int compareTo(Object o)
    {
        long o1;
        if (o instanceof SnmpCounter64)
        { o1=((SnmpCounter64)o).getValue(); }
        else if (o instanceof String)
        {
            try
            { o1=Long.parseLong((String)o); }
            catch (NumberFormatException e)
            { throw new ClassCastException(); }
        }
        else
        { o1=((Long)o).longValue(); }
        if (_value<o1)
        { return -1; }
        else if (_value>o1)
        { return 1; }
        return 0;
    }

    protected void encode(SnmpOutputStream out) throws SnmpException
    { }

    public long getDelta(SnmpCounter64 oldValue)
    {
        long diff=_value-oldValue._value;

        if (diff<0)
        {
            //
        	// The assumption made here is that the current value
			// is the one that is rolled-over.
            //
            if (_MaxValue==null)
            { _MaxValue=new BigInteger("18446744073709551616"); }
            diff=_MaxValue.add(BigInteger.valueOf(_value)).subtract(BigInteger.valueOf(oldValue._value)).longValue();
        }
        return diff;
    }

    public final long getValue()
    { return _value; }

    /**
     * Uses the default locale's grouping, so 1234567 may print as 1,234,567.
     */
    public String toString()
    { return NumberFormat.getInstance().format(_value); }
}
