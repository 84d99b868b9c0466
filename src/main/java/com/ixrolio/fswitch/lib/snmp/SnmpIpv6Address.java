package com.ixrolio.fswitch.lib.snmp;

/**
 * An Ipv6 address (16-byte OCTET STRING). Its text form is eight hex groups
 * separated by colons, e.g. "fe80:0:0:0:210:18ff:fe00:1". Parsing also accepts
 * the "::" shorthand for a run of zero groups and, for the full address, a
 * dotted Ipv4 address as the last 4 bytes ("::ffff:10.0.0.1").
 */
public class SnmpIpv6Address
        extends SnmpString {

    /**
     * Length in bytes of an Ipv6 address.
     */
    public static final int BYTELEN = 16;

    public SnmpIpv6Address(byte[] value) {
        super(value);
    }

    public SnmpIpv6Address(String value)
            throws SnmpException {
        this(parse(value));
    }

    /**
     * Creates SnmpIpv6Address object from the input stream.
     *
     * @param in Input stream
     * @param length bytes contain Ipv6 address in byte format
     *
     * @throws SnmpException Generic SNMP exception
     */
    protected SnmpIpv6Address(SnmpInputStream in, int length)
        throws SnmpException {
        super(in, length);
    }

    // Parse the Ipv6 address in a string format into byteValue;
    public static byte[] parse(String value) throws SnmpException {
        return parse(value, BYTELEN, true);
    }

    /**
     * Parses colon separated hex groups of 16 bits into len bytes.
     *
     * @param value the text, e.g. "1:abc::ffff"
     * @param len number of bytes wanted, two per group
     * @param ipv4 true to accept a dotted Ipv4 address as the last 4 bytes
     *
     * @throws SnmpException if the text is not such an address
     */
    protected static byte[] parse(String value, int len, boolean ipv4) throws SnmpException {
        if (value == null) {
            throw new SnmpException("Invalid Ipv6 address: null");
        }
        String s = value.trim();
        // A dotted Ipv4 tail is turned into two hex groups first.
        if (ipv4 && s.indexOf('.') >= 0) {
            int c = s.lastIndexOf(':');
            byte[] b = SnmpIpAddress.parse(s.substring(c + 1));
            s = s.substring(0, c + 1)
                + Integer.toHexString(((b[0] & 0xFF) << 8) | (b[1] & 0xFF)) + ":"
                + Integer.toHexString(((b[2] & 0xFF) << 8) | (b[3] & 0xFF));
        }
        int groups = len / 2;
        int dc = s.indexOf("::");
        if (dc >= 0 && s.indexOf("::", dc + 1) >= 0) {
            throw new SnmpException("Invalid Ipv6 address: " + value);
        }
        int[] head = parseGroups(dc < 0 ? s : s.substring(0, dc), value);
        int[] tail = parseGroups(dc < 0 ? "" : s.substring(dc + 2), value);
        // Without "::" all groups must be there; "::" stands for at least one zero group.
        if ((dc < 0 && head.length != groups) || (dc >= 0 && head.length + tail.length >= groups)) {
            throw new SnmpException("Invalid Ipv6 address: " + value);
        }
        byte[] b = new byte[len];
        for (int i = 0; i < head.length; i++) {
            b[2 * i] = (byte) (head[i] >> 8);
            b[2 * i + 1] = (byte) head[i];
        }
        for (int i = 0; i < tail.length; i++) {
            int j = groups - tail.length + i;
            b[2 * j] = (byte) (tail[i] >> 8);
            b[2 * j + 1] = (byte) tail[i];
        }
        return b;
    }

    // Each group is 1 to 4 hex digits; an empty part gives no groups.
    private static int[] parseGroups(String part, String value) throws SnmpException {
        if (part.length() == 0) {
            return new int[0];
        }
        String[] t = part.split(":", -1);
        int[] g = new int[t.length];
        for (int i = 0; i < t.length; i++) {
            if (t[i].length() == 0 || t[i].length() > 4) {
                throw new SnmpException("Invalid Ipv6 address: " + value);
            }
            for (int k = 0; k < t[i].length(); k++) {
                if (Character.digit(t[i].charAt(k), 16) < 0) {
                    throw new SnmpException("Invalid Ipv6 address: " + value);
                }
            }
            g[i] = Integer.parseInt(t[i], 16);
        }
        return g;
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

    // Convert the byte[] into hex groups, nnnn:nnnn: ... :nnnn without leading zeros
    public static String toString(byte[] b) {
        StringBuffer value = new StringBuffer(40);
        for (int i = 0; i + 1 < b.length; i += 2) {
            if (i > 0) {
                value.append(':');
            }
            value.append(Integer.toHexString(((b[i] & 0xFF) << 8) | (b[i + 1] & 0xFF)));
        }
        return value.toString();
    }
}
