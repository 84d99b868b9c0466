/*
 * Wraps a mutable 32-bit int as an SNMP value of type 2, encoded through SnmpASN1.buildInteger and
 * comparable with other SnmpInt instances, Integer objects or decimal strings.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpInt extends SnmpVar implements Comparable
{
    int _value;

    public SnmpInt(int lv)
    {
        _value=lv;
        _type=2;
    }

    protected SnmpInt(SnmpInputStream in,int len) throws SnmpException
    { this(SnmpASN1.parseInteger(in,len)); }

    /**
     * Throws NumberFormatException for text such as "12a" or a number beyond the int range.
     */
    public SnmpInt(String value) throws NumberFormatException
    { this(Integer.parseInt(value)); }

    public int compareTo(Object o)
    {
        int o1;
        if (o instanceof SnmpInt)
        { o1=((SnmpInt)o).getValue(); }
        else if (o instanceof String)
        {
            // Text that is not an integer is reported as ClassCastException, not
            // NumberFormatException.
            try
            { o1=Integer.parseInt((String)o); }
            catch (NumberFormatException e)
            { throw new ClassCastException(); }
        }
        else
        { o1=((Integer)o).intValue(); }

        if (_value<o1)
        { return -1; }
        else if (_value>o1)
        { return 1; }
        return 0;
    }


    protected void encode(SnmpOutputStream out) throws SnmpException
    { SnmpASN1.buildInteger(out,_value); }

    public final int getValue()
    { return _value; }

    public void setValue(int lv)
    { _value=lv; }

    public String toString()
    { return Integer.toString(_value); }
}
