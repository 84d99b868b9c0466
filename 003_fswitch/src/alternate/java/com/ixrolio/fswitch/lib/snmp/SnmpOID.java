/*
 * Stores an object identifier as an int array of sub-identifiers. It supports building by
 * appending or joining arrays, prefix and equality tests, index extraction and conversion to and
 * from dotted text. Encoding goes through SnmpASN1 with tag 6.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpOID extends SnmpVar
{
    int _value[];

    SnmpOID(SnmpInputStream in, int size) throws SnmpException
    {
        this(SnmpASN1.parseObjectId(in, size));
    }

    /**
     * The array is kept without copying, so later changes to it, or to the array getValue returns,
     * change this OID.
     */
    public SnmpOID(int value[])
    {
        _value = value;
        _type = 6;
    }

    /**
     * Appends one sub-identifier; for example, {1,3,6} with 5 gives {1,3,6,5}.
     */
    public SnmpOID(int value[], int index)
    {
        _value = new int[value.length + 1];
        System.arraycopy(value, 0, _value, 0, value.length);
        _value[value.length] = index;
        _type = 6;
    }

    public SnmpOID(int value1[], int value2[])
    {
        _value = new int[value1.length + value2.length];
        System.arraycopy(value1, 0, _value, 0, value1.length);
        System.arraycopy(value2, 0, _value, value1.length, value2.length);
        _type = 6;
    }
    
    protected void encode(SnmpOutputStream out) throws SnmpException
    {
        SnmpASN1.buildObjectId(out, _value, _value.length);
    }

    public static boolean equals(int val1[], int val2[])
    {
        if (val1.length != val2.length)
            return false;
        for (int i = 0; i < val1.length && i < val2.length; i++)
        {
            if (val1[i] != val2[i])
                return false;
        }
        return true;
    }

    /**
     * Returns the last size sub-identifiers; .1.3.6.1.2.1.2.2.1.1.5 with size 1 yields {5}. A size
     * larger than the OID throws.
     */
    public final int[] getIndex(int size)
    {
        int index[] = new int[size];
        System.arraycopy(_value, _value.length - size, index, 0, size);
        return index;
    }

    public final int[] getValue()
    {
        return _value;
    }

    public final boolean startsWith(SnmpOID oid)
    {
        return startsWith(oid.getValue(), _value);
    }

    public final boolean startsWith(int b[])
    {
        return startsWith(b, _value);
    }

    /**
     * Compares only the first min(val1.length, val2.length) elements, so an empty array on either
     * side yields true.
     */
    public static boolean startsWith(int val1[], int val2[])
    {
        for (int i = 0; i < val1.length && i < val2.length; i++)
        {
            if (val1[i] != val2[i])
                return false;
        }
        return true;
    }

    public static int[] stringToOid(String oid)
    {
        // The leading dot is dropped and the remaining dots are counted to size the array, so
        // ".1.3.6" gives {1,3,6}. The input must not be empty.
        if (oid.charAt(0) == '.')
            oid = oid.substring(1);
        int components = 1;
        for (int i = 0; i < oid.length(); i++)
        {
            if (oid.charAt(i) == '.')
                components++;
        }
        int objId[] = new int[components];
        int start = 0;
        for (int i = 0; i < objId.length-1; i++)
        {
            int next = oid.indexOf('.', start);
            objId[i] = Integer.parseInt(oid.substring(start, next));
            start = next + 1;
        }
        objId[components-1] = Integer.parseInt(oid.substring(start));
        return objId;
    }

    public String toString()
    {
        return toString(_value);
    }

    /**
     * Puts a dot before every sub-identifier: {1,3,6} gives ".1.3.6", and an empty array gives "".
     */
    public static String toString(int val[])
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < val.length; i++)
            sb.append("." + val[i]);
        return sb.toString();
    }
}
