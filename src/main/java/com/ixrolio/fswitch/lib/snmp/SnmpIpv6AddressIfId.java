package com.ixrolio.fswitch.lib.snmp;

/**
 * This class is a subclass of SnmpIpv6Address and is used for the
 * 8-byte interface identifier part of an Ipv6 address.
 *
 */
public class SnmpIpv6AddressIfId
        extends SnmpIpv6Address {

    /**
     * Length in bytes of an interface identifier; parse passes it as the expected length.
     */
    public static final int BYTELEN = 8;

    public SnmpIpv6AddressIfId(byte[] value) {
        super(value);
    }

    public SnmpIpv6AddressIfId(String value)
            throws SnmpException {
        this(parse(value));
    }

    /**
     * Creates SnmpIpv6AddressIfId object from the input stream.
     *
     * @param in Input stream
     * @param length bytes contain Ipv6 address in byte format
     *
     * @throws SnmpException Generic SNMP exception
     */
    protected SnmpIpv6AddressIfId(SnmpInputStream in, int length)
        throws SnmpException {
        super(in, length);
    }

    // Parse the Ipv6 address in a string format into byteValue;
    public static byte[] parse(String value) throws SnmpException {
        // Delegates to the SnmpIpv6Address parser with this class's 8-byte length.
        return parse(value, BYTELEN, false);
    }

    /**
     * Checks to see if the Ipv6 address is all zero
     *
     * @param b byte array of data
     *
     * @return true if Ipv6 is all zero, false otherwise
     */
    public static boolean isZero(byte[] b) {
        // An empty array has no non-zero byte, so it counts as zero.
        for (int i = 0; i < b.length; i++) {
            if (b[i] != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns this object's string value representation.
     *
     * @return the string representation of this object
     */
    public String toString() {
        // The text form is built once from the bytes and cached in _value.
        if (_value == null && _byteValue != null) {
            _value = toString(_byteValue);
        }
        return _value;
    }

    // Convert the byte[] into a hex string
    public static String toString(byte[] b) {
        StringBuffer value = new StringBuffer(40);
        // Cramp in a normal format like nnnn:nnnn: ... :nnnn
        value.append(Integer.toHexString( ((b[0] & 0xFF) << 8) | (b[1] & 0xFF) ));
        // Each pass consumes two bytes, as i is also bumped inside the loop, giving one 16-bit
        // group per colon. Leading zeros are dropped, so 00 01 0a bc 00 00 ff ff prints as
        // "1:abc:0:ffff".
        for (int i = 2; i < b.length; i++) {
            value.append(':');
            value.append(Integer.toHexString( ((b[i++] & 0xFF) << 8) | (b[i] & 0xFF) ));
        }

        return  value.toString();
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

        // Bytes are compared unsigned, and a shorter array that is a prefix of the other sorts
        // first. Any argument that is not an SnmpString, a String or a byte[] fails the cast.
        if (obj instanceof SnmpString) {
            b2 = ((SnmpString)obj).getValue();
        } else if (obj instanceof String) {
            // Try Ipv6 string format first, then the StringObject
            try {
                b2 = parse((String)obj);
            } catch (SnmpException e) {
                // A string that does not parse as an identifier is compared by its raw bytes in
                // the platform charset.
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
