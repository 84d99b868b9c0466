/*
 * Stores a list of integer IDs as an octet string with two big-endian bytes per ID. parse and
 * valueOf turn text such as "1,300" into {0x00,0x01,0x01,0x2C}, and toString turns the bytes back
 * into comma-separated text, caching it in _value.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpIdList extends SnmpString
{
    public SnmpIdList()
    {
        byte b[]=new byte[1];
        if (_byteValue!=null)
        { System.arraycopy(b,0,_byteValue,0,0); }
    }

    public SnmpIdList(SnmpString string)
    { super(string.getValue()); }

    public SnmpIdList(String value)
    { super(parse(value)); }

    public SnmpIdList(byte value[])
    { super(value); }

    public static int[] getIds(String value) throws NumberFormatException
    {
        if (value==null)
        { return null; }
        // Commas always separate IDs; once the text holds a dot, dots do too, so "1.2,3" yields 1,
        // 2 and 3.
        String separator=(value.indexOf('.')==-1?",":".,");
	    StringTokenizer st=new StringTokenizer(value,separator);
	    int ids[]=new int[st.countTokens()];
	    for (int i=0;i<ids.length;i++)
	    { ids[i]=Integer.parseInt(st.nextToken()); }
	    return ids;
    }

    public static byte[] parse(String value) throws NumberFormatException
    {
        String separator=(value.indexOf('.')==-1?",":".,");
	    StringTokenizer st=new StringTokenizer(value,separator);
	    int ids[]=new int[st.countTokens()];
	    for (int i=0;i<ids.length;i++)
	    { ids[i]=Integer.parseInt(st.nextToken()); }
	    return(valueOf(ids));
    }

    public String toString()
    {
        if (_value==null)
        { _value=toString(_byteValue); }
        return _value;
    }

    public static String toString(byte buf[])
    {
		// Null or empty input gives null, not an empty string.
		if ((buf==null)||(buf.length==0))
		{ return null; }

        StringBuffer idList=new StringBuffer();

		for (int cpos=0;cpos<buf.length;cpos+=2)
		{
			if (cpos>0)
			{ idList.append(","); }

			int value;
			// An odd trailing byte is read alone: {0x01,0x2C,0x05} gives "300,5".
			if (cpos+1==buf.length)
			{ value=(buf[cpos]&0xff); }
			else
			{ value=((buf[cpos]&0xff)<<8)+(buf[cpos+1]&0xff); }
			idList.append(value);
		}
		return(idList.toString());
    }

    public static byte[] valueOf(int ids[])
    {
        byte bytes[]=new byte[ids.length*2];
        int pos=0;
        for (int i=0;i<ids.length;i++)
        {
            // Only the low 16 bits survive, so 65537 is stored as {0x00,0x01}.
            bytes[pos++]=(byte)(ids[i]>>0x8);
            bytes[pos++]=(byte)ids[i];
        }
        return bytes;
    }
}
