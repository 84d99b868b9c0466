package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

/**
 * The SnmpAtmAddress class represents a ATM Address
 * type SMI Object.
 */


public class SnmpAtmAddress extends SnmpString
{

	/**
	*Constructs a SnmpAtmAddress object, using a string that contains
	* the ATM address as hex digit pairs separated by ":" <p>
	*@param str the Atm Address 
	*/
	public SnmpAtmAddress(String str) throws SnmpException
	{
		this(parse(str));
		
	}

	/**
	*Constructs a SnmpAtmAddress object, using a byte array that contains
	* the address bytes <p>
	*@param bytes the atm address
	*/
	public SnmpAtmAddress(byte bytes[])
	{
		super(bytes);
	}

	/**
	*Compares two SnmpAtmAddress objects.
	*@param o the SnmpAtmAddress object to be compared
	*/
	public int compareTo(Object o)
	{
		byte obj[] = getValue();
		byte b[] = null;
		if(o instanceof SnmpString)
			b = ((SnmpString)o).getValue();
		else
			if(o instanceof String)
			{
				try
				{
					// A String argument is parsed as an address. If that fails, its raw bytes are
					// compared instead.
					b = parse((String)o);
				}
				catch(SnmpException e)
				{
					b = ((String)o).getBytes();
				}
			} else
			{
				b = (byte[])o;
			}
		// Bytes compare as unsigned. When one is a prefix of the other, the shorter sorts first,
		// so 0a:ff comes before 0a:ff:01.
		int i = obj.length >= b.length ? b.length : obj.length;
		for(int j = 0; j < i; j++)
		{
			if((obj[j] & 0xff) < (b[j] & 0xff))
				return -1;
			if((obj[j] & 0xff) > (b[j] & 0xff))
				return 1;
		}

		if(obj.length < b.length)
			return -1;
		return obj.length <= b.length ? 0 : 1;
	}

        /**
	*Parses an Atm Address string.
	*@param str the atm address String
	*/
	public static byte[] parse(String str) throws SnmpException
	{
		try {
                String trimmed = str.trim();
                // StringTokenizer skips empty tokens, so "::" is rejected here. Otherwise it would
                // silently drop a byte.
                if( trimmed.indexOf("::") >= 0)
                        throw new SnmpException(str+": bad atmAddress");
                
                StringTokenizer st = new StringTokenizer(trimmed,":");
                byte b[] = new byte[st.countTokens()];
                // At most 20 bytes are accepted.
                if( b.length > 20)
                        throw new NumberFormatException(str);
                
                for(int i=0; i < b.length; i++)
                {
                        try {
                        String hex = st.nextToken();
                        // Each group is one or two hex digits, so "0a" and "a" both give 0x0A.
                        if( hex.length() > 2)
                                throw new SnmpException(str+": bad atmAddress");
                                
                        int x = Integer.parseInt(hex, 16);
                        // The range check also rejects signed input such as "-1", which parseInt
                        // would otherwise accept.
                        if( x < 0x00 || x > 0xff)
                                throw new NumberFormatException();
                        b[i] = (byte)x;
                        }
                        catch(Exception ne)
                        {
                                throw new SnmpException(str+": bad atmAddress");
                        }
                }
                return b;
		}
		catch( Exception e)
		{
			// Every failure, including bad hex digits, is reported as the same SnmpException.
			throw new SnmpException(str+": bad atmAddress");
		}

	}

	/**
	* Get the string format represention of this SnmpAtmAddress object.  
	* This implementation returns the atm address string
	**/
	public String toString()
	{
		// The hex string is built once from the bytes and cached in _value.
		if(_value == null && _byteValue != null)
			_value = toString(_byteValue);
		return _value;
	}

	/**
	* Get the string format represention for a SnmpAtmAddress
	* This implementation returns the atm address string
	* @param bytes atm address as array of bytes.
	**/
	public static String toString(byte bytes[])
	{
		return SnmpString.toHexString(bytes);
	}
}
