package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

/**
 * This class is a specialization of SnmpString that represents the MAC address.
 * Valid formats include xx:xx:xx:xx:xx:xx or xx-xx-xx-xx-xx-xx, where xx
 * is the hex value of the bytes. With this class one can specify the MAC
 * address in Unix or DOS/Windows format as a byte string of the form 
 * xx:xx:xx:xx:xx:xx or xx-xx-xx-xx-xx-xx.
 * In SnmpString, byte values between 32 and 126 are represented as
 * ASCII characters. In SnmpMacAddress, however, the address is used as a
 * number and, to keep the leading zeros, is represented as a hex string.
 *
 * @see com.ixrolio.fswitch.lib.snmp.SnmpString
 */
public class SnmpMacAddress
    extends SnmpString {
    
    /**
     * Creates an object with the specified byte array value.
     *
     * @param value byte array
     */ 
    public SnmpMacAddress(byte[] value) {
        super(value);
    }
        
    /**
     * Creates an object from the specified string. Valid
     * string formats are xx:xx:xx:xx:xx:xx or xx-xx-xx-xx-xx-xx,
     * where xx is the hex value for the byte.
     *
     * @param value MAC address in string format, hex xx:xx:xx:xx:xx:xx or
     *             xx-xx-xx-xx-xx-xx where xx is the actual hex value
     *
     * @exception SnmpException if the string format is not valid
     */ 
    public SnmpMacAddress(String value)
        throws SnmpException {
        this(parse(value));
    }
        
    /**
     * Creates a byte value from the string.
     *
     * @param value MAC address in string format, hex xx:xx:xx:xx:xx:xx or
     *             xx-xx-xx-xx-xx-xx where xx is the actual hex value
     *
     * @return byte array of the string value
     *
     * @exception SnmpException if the string format is not valid
     */
    public static byte[] parse(String value)
        throws SnmpException {
        try {
            String v = value.trim();
            // Get the separator
            int sepPos = (v.charAt(2) == '-' || v.charAt(2) == ':')? 2 : 1;
            // StringTokenizer skips empty tokens, so without this check "01::02:03:04:05:06" would
            // still yield six parts.
            if (v.indexOf("--") >= 0 || v.indexOf("::") >= 0) {
                throw new SnmpException(value + ": bad macAddress");
            }

            // Split on the separator; a MAC address has exactly 6 parts.
            StringTokenizer st = new StringTokenizer(v, v.substring(sepPos, sepPos+1));
            byte[] b = new byte[st.countTokens()];
            if (b.length != 6) {
                throw new NumberFormatException(value);
            }

            for (int i = 0; i < b.length; i++) {	
                try {
                    // Convert string to the int value
                    String s = st.nextToken();
                    // Reject parts with more than 2 hex digits
                    if (s.length() > 2) {
                        // Integer.parseInt would accept "00a" as 0x0a; capping the length keeps
                        // each part to one byte.
                        throw new SnmpException(value + ": bad macAddress");
                    }
                    int hex = Integer.parseInt(s, 16);
                    // Now check the value, in case the hex value is not in the
                    // range...
                    if (hex < 0 || hex > 0xff) {
                        throw new NumberFormatException();
                    }
                    b[i] = (byte)hex;
                } catch (Exception e) {
                    // Any failure while converting a part, including NumberFormatException, is
                    // reported as SnmpException.
                    throw new SnmpException(value + ": bad macAddress");
                }
            }
			
            return b;
            
        } catch (Exception e) {
            // Also covers a null value and any other unexpected failure, so callers see only
            // SnmpException.
            throw new SnmpException(value + ": bad macAddress");
        }
    }

    /**
     * Returns this object's string value representation.
     *
     * @return the string representation of this object
     */
    public String toString() {
        if (_value == null && _byteValue != null) {
            _value = toString(_byteValue);
        }
        return _value;
    }

    public static String toString(byte b[]) {
        // Uses the fixed two-digit hex form so leading zeros are kept, e.g. 00:1b:2c:00:00:01.
        return SnmpString.toHexString(b);
    }
    
    /**
     * Implements the Comparable interface. Returns the integer
     * less than zero if the object is less than the argument,
     * greater than zero if the object is greater than the argument, 
     * or zero if the object is equal to the argument.
     *
     * @param obj Object to be compared
     *
     * @return 0 if this instance contains the same data as obj,
     * 1 if this is greater than obj, -1 if this is less
     * than obj.
     */
    public int compareTo(Object obj) {
        byte b[] = getValue();
        byte b2[] = null;

        // Ordering is unsigned byte by byte, with a prefix sorting before the longer value.
        if (obj instanceof SnmpString) {
            b2 = ((SnmpString)obj).getValue();
        } else if (obj instanceof String) {
            // Try MAC address string format first, then the StringObject
            try {
                b2 = parse((String)obj);
            } catch (SnmpException e) {
                // If the string is not a MAC address, its raw bytes in the platform charset are
                // compared instead.
                b2 = ((String)obj).getBytes();
            }
        } else {
            b2 = (byte[])obj;
        }

        int len = (b.length < b2.length)? b.length : b2.length;
        for (int i = 0; i < len; i++) {
            if ((b[i] & 0xFF) < (b2[i] & 0xFF)) {
                return -1;
            } else if ((b[i] & 0xFF) > (b2[i] & 0xFF)) {
                return 1;
            }
        }

        if (b.length < b2.length) {
            return -1;
        } else if (b.length > b2.length) {
            return 1;
        } else {
            return 0;
        }
    }
}
