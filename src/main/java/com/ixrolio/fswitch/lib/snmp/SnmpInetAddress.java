/*
 * Holds an internet address as raw bytes on top of SnmpString, together with a numeric type code.
 * Text is turned into bytes by trying the IPv4 parser, then the IPv6 parser, and otherwise keeping
 * the trimmed text itself as a name; the constructors pick the type from the byte length or from
 * that same parse order. toString and the static toString render four- and sixteen-byte values as
 * IP addresses and anything else as text or hex, and compareTo orders values by unsigned bytes.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpInetAddress extends SnmpString {
    public static final int IPUNKNOWN = 0;
    public static final int IPV4 = 1;
    public static final int IPV6 = 2;
    public static final int IPV4Z = 3;
    public static final int IPV6Z = 4;
    public static final int DNS = 16;
    /**
     * Static, so every parse(String) call from any instance or thread overwrites the type it
     * found; each call starts it at IPUNKNOWN.
     */
    static int _parseInetType = IPUNKNOWN;
    int _inetType = IPUNKNOWN;

    /**
     * The type is guessed from length alone: 4 bytes is IPv4, 16 is IPv6, none is unknown, and any
     * other length is taken as a name.
     */
    public SnmpInetAddress(byte[] bytes) {
        super(bytes);
        if (bytes.length == 4)
            _inetType = IPV4;
        else if (bytes.length == 16)
            _inetType = IPV6;
        else if (bytes.length == 0)
            _inetType = IPUNKNOWN;
        else
            _inetType = DNS;
    }

    public SnmpInetAddress(byte[] bytes, int type) {
        super(bytes);
        _inetType = type;
    }

    public SnmpInetAddress(String address) throws SnmpException {
        // parseType then replaces the length-based guess, so a four-byte name that both parsers
        // reject ends up typed DNS rather than IPv4.
        this(parse(address));
        _inetType = parseType(address);
    }

    /**
     * Any exception from a parser counts as no match, so the checks fall through IPv4, then IPv6,
     * then DNS.
     */
    private static int parseType(String address) {
        if (address == null || address.trim().length() == 0)
            return IPUNKNOWN;
        try {
            SnmpIpAddress.parse(address);
            return IPV4;
        } catch (Exception e) {
            try {
                SnmpIpv6Address.parse(address);
                return IPV6;
            } catch (Exception e1) {
                return DNS;
            }
        }
    }

    public SnmpInetAddress(String address, int type) throws SnmpException {
        this(parse(address, type));
        _inetType = type;
    }

    /**
     * A null or empty address gives an empty byte array.
     */
    public static byte[] parse(String address) throws SnmpException {
        byte[] temp = null;
        _parseInetType = IPUNKNOWN;
        if (address == null)
            return new byte[0];
        // The IP parsers get the untrimmed text, while the empty check and the name fallback use
        // the trimmed text.
        String trimmed = address.trim();
        // Whitespace-only input also gives an empty array.
        if (trimmed.length() == 0)
            return trimmed.getBytes();
        try {
            temp = SnmpIpAddress.parse(address);
            _parseInetType = IPV4;
        } catch (Exception e) {
            try {
                temp = SnmpIpv6Address.parse(address);
                _parseInetType = IPV6;
            } catch (Exception e1) {
                // getBytes uses the platform default charset.
                temp = trimmed.getBytes();
                _parseInetType = DNS;
            }
        }

        return temp;
    }

    /**
     * A null or empty address of unknown type gives an empty byte array.
     */
    public static byte[] parse(String address, int type) throws SnmpException {
        byte[] temp = null;
        // A null address passes only with IPUNKNOWN; with any other type it is an error.
        if (address == null && type == IPUNKNOWN)
            return new byte[0];
        if (address == null)
            throw new SnmpException("Invalid InetAddress.");
        String trimmed = address.trim();
        if (trimmed.length() == 0 && type == IPUNKNOWN)
            return trimmed.getBytes();
        // Only IPV4 and IPV6 run a parser, whose exceptions propagate to the caller; zoned, DNS,
        // unknown and unlisted types keep the trimmed text bytes as they are.
        switch (type) {
        case IPUNKNOWN:
            temp = trimmed.getBytes();
            break;
        case IPV4:
            temp = SnmpIpAddress.parse(address);
            break;
        case IPV4Z:
            temp = trimmed.getBytes();
            break;
        case IPV6:
            temp = SnmpIpv6Address.parse(address);
            break;
        case IPV6Z:
            temp = trimmed.getBytes();
            break;
        case DNS:
            temp = trimmed.getBytes();
            break;
        default:
            temp = trimmed.getBytes();
            break;
        } //switch type
        return temp;
    }

    /**
     * Types defined: unknown(0), ipV4(1), ipv6(2), ipV4z(3), ipv6z(4), dns(16).
     */
    public void setInetAddressType(int type) {
        // Any other value, such as 5, falls back to IPUNKNOWN.
        if (((type >= 0) && (type <= 4)) || (type == 16))
            _inetType = type;
        else
            _inetType = IPUNKNOWN;
    }

    public int getInetAddressType() {
        return _inetType;
    }

    public String toString() {
        // IPv4 and IPv6 text is stored in _value before being returned; other types use
        // SnmpString's rendering, and an empty value gives null.
        if (_byteValue == null || _byteValue.length == 0)
            return null;
        if (_inetType == IPV4)
            _value = SnmpIpAddress.toString(_byteValue);
        else if (_inetType == IPV6)
            _value = SnmpIpv6Address.toString(_byteValue);
        else
            return super.toString();
        return _value;
    }

    /**
     * This method calls static method form SnmpIpAddress or SnmpIpv6Address if length of the given byte array is 4 or 16.
     * @see SnmpIpAddress
     * @see SnmpIpv6Address
     */
    public static String toString(byte[] bytes) {
        // The kind is chosen by length alone, so any four-byte value prints as a dotted address;
        // other lengths print as text if printable and as hex otherwise.
        if (bytes == null || bytes.length == 0)
            return null;
        if (bytes.length == 4)
            return SnmpIpAddress.toString(bytes);
        else if (bytes.length == 16)
            return SnmpIpv6Address.toString(bytes);
        if (!SnmpString.isPrintable(bytes))
            return SnmpString.toHexString(bytes);
        return new String(bytes);
    }

    /** Compare the current with the given.
     * The comparison is done using absolute byte values.
     */
    public int compareTo(Object obj) {
        // A String argument is parsed as in parse(String), so an address string compares by the
        // bytes its parser yields; any other object is cast to a byte array.
        byte[] myByte = getValue(), objByte;
        if (obj instanceof SnmpString)
            objByte = ((SnmpString) obj).getValue();
        else if (obj instanceof String) {
            try {
                objByte = parse((String) obj);
            } catch (SnmpException snmpex) {
                objByte = ((String) obj).getBytes();
            }
        } else
            objByte = (byte[]) obj;
        // Bytes compare as unsigned values: 0x0A against 0x80 gives -1, though as a signed byte
        // 0x80 is -128; a value that is a prefix of the other sorts first.
        int len = myByte.length < objByte.length ? myByte.length : objByte.length;
        for (int i = 0; i < len; i++) {
            if ((myByte[i] & 0xff) < (objByte[i] & 0xff))
                return -1;
            else if ((myByte[i] & 0xff) > (objByte[i] & 0xff)) // & 0xff conversion ensures us use positive values
                return 1;
        }
        // Both values are equal up to the shorter length
        if (myByte.length < objByte.length)
            return -1;
        else if (myByte.length > objByte.length)
            return 1;
        return 0;
    }

}
