/*
 * Parses six-byte MAC addresses from text and formats them back as hex, holding them as an
 * SnmpString whose text form is built lazily from the bytes.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

public class SnmpMacAddress extends SnmpString
{
    public SnmpMacAddress(String macAddress) throws SnmpException
    {
        this(parse(macAddress));
    }
    
    public SnmpMacAddress(byte value[])
    {
        super(value);
    }
    
    public static byte[] parse(String macAddress) throws SnmpException
    {
        byte value[];
        
        try
        {
            String mac = macAddress.trim();
            int separatorChar;
            // The separator is the character at index 2 when that is '-' or ':', otherwise the
            // character at index 1; "00:1A:2B:3C:4D:5E" splits on ':' at index 2, while
            // "0:1A:2B:3C:4D:5E" splits on ':' at index 1.
            if (mac.charAt(2) == '-' || 
                mac.charAt(2) == ':') 
                separatorChar = 2;
            else separatorChar = 1;
            
            // Doubled separators are rejected here because StringTokenizer would skip the empty
            // group between them.
            if (mac.indexOf("--") >= 0 || 
                mac.indexOf("::") >= 0)
            {
                throw new SnmpException(macAddress + ": bad macAddress");
            }
            
            StringTokenizer st = new StringTokenizer(mac, 
                                        mac.substring(separatorChar, separatorChar+1));
            value = new byte[st.countTokens()];
            // Exactly six groups are required, each at most two hex digits.
            if (value.length != 6)
                throw new NumberFormatException(macAddress);
            for (int i = 0; i < value.length; i++)
            {
                String macByte = st.nextToken();
                if (macByte.length() > 2)
                    throw new SnmpException(macAddress + ": bad macAddress");
                int addr = Integer.parseInt(macByte, 16);
                if (addr < 0 || addr > 255)
                    throw new NumberFormatException();
                value[i] = (byte) addr;
            }
        }
        catch (Exception ex)
        {
            // SnmpExceptions thrown above are caught here too, so every failure, including text
            // shorter than three characters, ends with the same message.
            throw new SnmpException(macAddress + ": bad macAddress");
        }
        
        return value;
    }
    
    public String toString()
    {
        // The hex text is built once and cached in _value.
        if (_value == null && _byteValue != null)
            _value = toString(_byteValue);
        return _value;
    }
    
    public static String toString(byte val[])
    {
        return SnmpString.toHexString(val);
    }
}
