/*
 * Converts between a four-byte value and text of up to eight hex digits with an optional 0x
 * prefix, keeping the bytes in the inherited SnmpString storage.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

import java.util.ResourceBundle;

public class IpxAddress extends SnmpString {
    static ResourceBundle _resources = ResourceBundle
            .getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

    public IpxAddress(byte[] b) {
        super(b);
    }

    public IpxAddress(String ipx) throws SnmpException {
        this(parse(ipx));
    }

    /**
     * Trims, strips a leading 0x, rejects a colon or more than eight digits with an SnmpException
     * naming the raw input, then left-pads with zeros: "0x1A2B" becomes "00001A2B", then bytes 00
     * 00 1A 2B. A non-hex digit makes Integer.parseInt throw NumberFormatException.
     */
    public static byte[] parse(String IipxString) throws SnmpException {
        String ipxString = IipxString.trim();

        if (ipxString.startsWith("0x")) {
            ipxString = ipxString.substring(2);
        }

        if (ipxString.indexOf(":") >= 0) {
            StringBuffer buf = new StringBuffer(IipxString);

            buf.append(_resources.getString("IpxAddress 1"));
            throw new SnmpException(buf.toString());
        }

        if (ipxString.length() < 8) {
            int len = ipxString.length();
            StringBuffer sb = new StringBuffer(8);

            for (int i = 0; i < (8 - len); i++) {
                sb.append('0');
            }

            ipxString = sb.append(ipxString).toString();
        } else if (ipxString.length() > 8) {
            StringBuffer buf = new StringBuffer(IipxString);

            buf.append(_resources.getString("IpxAddress 2"));
            throw new SnmpException(buf.toString());
        }

        byte[] myByteValue = new byte[4];

        // After padding the string is exactly eight characters, so all four bytes are filled.
        for (int i = 0; (i < 4) && ((i * 2) < ipxString.length()); i++) {
            String s = ipxString.substring(i * 2, i * 2 + 2);

            myByteValue[i] = (byte) Integer.parseInt(s, 16);
        }

        return myByteValue;
    }

    public String toString() {
        if ((_value == null) && (_byteValue != null)) {
            // The text form is built once from the bytes and cached in _value.
            _value = toString(_byteValue);
        }

        return _value;
    }

    /**
     * Gives null for null or empty input, otherwise 0x plus two lowercase hex digits per byte, so
     * {0, 0, 0x1A, 0x2B} gives "0x00001a2b".
     */
    public static String toString(byte[] b) {
        if ((b == null) || (b.length == 0)) {
            return null;
        }

        StringBuffer sb = new StringBuffer(b.length + 2);

        sb.append("0x");

        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);

            if (hex.length() < 2) {
                sb.append("0");
            }

            sb.append(hex);
        }

        return sb.toString();
    }
}
