package com.ixrolio.fswitch.lib.snmp;

import java.text.CollationKey;
import java.text.Collator;
import java.util.StringTokenizer;

/**
 * A class for encoding and decoding OCTET STRING data types. This type is
 * not specified in the SMI, but most MIB definitions use it.
 */

public class SnmpString extends SnmpVar implements Comparable {
    /**
     * Constructor used by <code>SnmpPDU</code> to decode an incoming
     * <code>SnmpString</code>.
     *
     * @param is input stream
     * @param len int length
     * @exception SnmpException
     */
    protected SnmpString(SnmpInputStream is, int len) throws SnmpException {
        _type = 4;
        _byteValue = new byte[len];
        System.arraycopy(is._buf, is._pos, _byteValue, 0, len);
        is._pos += len;
    }

    /**
     * Sets the byte value.
     *
     * @param v the new value
     */
    public void setValue(byte[] v) 
    { // in case want to set value later than constuction
        _byteValue = v;
        _value = null;
    }

    /**
     * Constructor.
     *
     * @param v the initial value
     */
    public SnmpString(byte[] v) {
        _type = 4;
        _byteValue = v;
    }

    /**
     * Constructor.  Takes a string value.
     *
     * @param v the initial value
     */
    public SnmpString(String v) {
        _type = 4;
        // the string is hex if it starts with '0x', or if its first two
        // characters are hex digits followed by a ':'

        boolean isHex = false;
        if (v.startsWith("0x")) {
            v = v.substring(2);
            isHex = true;
        }
        else if (v.length() > 2) {
            if (v.charAt(2) == ':') {
                // check each for valid number in base 16
                int colon_index = 2;
                isHex = true;
                for (int kk = 0; kk < colon_index; kk++) {
                    int this_val = Character.digit(v.charAt(kk), 16);
                    if (this_val < 0) {
                        isHex = false;
                        break;
                    }
                }
            }
        }

        if (isHex && v.indexOf(':') < 0) {
            String digits = (v.length() % 2 != 0) ? "0" + v : v;
            _byteValue = new byte[digits.length() / 2];
            for (int kk = 0; kk < _byteValue.length; kk++)
                _byteValue[kk] = (byte) Integer.parseInt(digits.substring(2*kk, 2*kk+2), 16);
        }
        else if (isHex) {
            // convert each colon-separated segment to a byte

            StringTokenizer st = new StringTokenizer(v, ":");
            _byteValue = new byte[st.countTokens()];
            for (int kk = 0; kk < _byteValue.length; kk++) {
                _byteValue[kk] = (byte) Integer.parseInt(st.nextToken(), 16);
            }
        }
        else {
            _byteValue = v.getBytes();
        }
        _value = v;

    }

    /*
     *  NO ARG CONSTRUCTOR
     *
     *  The byte value starts empty
     */

    public SnmpString() {
        _type = 4;
        byte[] empty = new byte[1];
        _byteValue = new byte[0];
        if (_byteValue != null) {
            System.arraycopy(empty, 0, _byteValue, 0, 0);
        }
    }

    /**
     * @return byte[] returns _byteValue
     */
    public final byte[] getValue() {
        return _byteValue;
    }

    public final boolean isNull() {
        for (int i = 0; i < _byteValue.length; i++) {
            if (_byteValue[i] != 0) return false;
        }
        return true;
    }

    /**
     * Formats the string value.  If it is octets, it returns a string
     * like "00:12:ab:68", if it is all printable, it returns the text
     *
     * @return the string value
     */
    public String toString() {
        if (_value == null && _byteValue != null) // only format once
        {
            if (_type == 4 && isPrintable(_byteValue))
                _value = new String(_byteValue);
            else
                _value = toHexString(_byteValue);
        }
        return _value;
    }

    /**
     * Force the internal string cache to a particular format.
     *
     * @param printable true if the string is printable
     */
    public void cacheString(boolean printable) {
        if (printable) {
            // Remove trailing nulls
            int i;
            for (i = _byteValue.length - 1; i >= 0; i--) {
                if (_byteValue[i] != 0) break;
            }
            _value = new String(_byteValue, 0, i + 1);
        }
        else {
            /*  _value should be an ascii representation of the bytes, i.e:
             *  "00:12:55:24:a6"
             */
            _value = toHexString(_byteValue);
        }
    }

    /**
     * @return true if all bytes of _byteValue are 0
     */
    public boolean isZero() {
        for (int i = 0; i < _byteValue.length; i++) {
            if (_byteValue[i] != 0) return false;
        }
        return true;
    }

    /**
     * Checks if two <code>SnmpString</code>s have the same values.
     *
     * @param s the <code>SnmpString</code> to be tested
     * @return <code>true</code> if the other <code>SnmpString</code> has the
     * same values as this <code>SnmpString</code>
     */
    public boolean equals(SnmpString s) {
        if (s == null || s._byteValue.length != _byteValue.length) {
            return false;
        }
        for (int i = 0; i < _byteValue.length; i++) {
            if (_byteValue[i] != s._byteValue[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes a string.  This method is called by
     * <code>SnmpPDU</code> when it builds the BER byte stream.  A length
     * byte, followed by the value are added to the output stream.
     *
     * @param os the output stream for the value
     * @exception SnmpException
     */
    protected void encode(SnmpOutputStream os) throws SnmpException {
        SnmpASN1.buildOctet(os, _type, _byteValue);
    }

    /**
     * This routine is used for building a USM data PDU field from
     * mixed plain text and encrypted sections.  It places the
     * length into the header rather than the byte array length.
     *
     * The byte array may be longer than the actual encrypted
     * or plain text value.
     *
     * @param os the output stream for the value
     * @param len the actual length of the string
     * @exception SnmpException
     */
    protected void encode(SnmpOutputStream os, int len)
        throws SnmpException {
        SnmpASN1.buildHeader(os, _type, len);
        System.arraycopy(_byteValue, 0, os._buf, os._pos, len);
        os._pos += len;
    }

    /**
     * Returns true if all the characters of a byte array are printable.
     *
     * @param b byte array
     * @return boolean
     */
    public static boolean isPrintable(byte[] b) {
        for (int i = 0; i < b.length; i++) {
            if ((b[i] & 0xFF) < 32 || (b[i] & 0xFF) > 126) return false;
        }
        return true;
    }

    /**
     * Converts a byte array to a string of hexadecimal numbers, like
     * "00:38:ab:be:20"
     *
     * @param b byte array
     * @return String the hex string
     */
    public static String toHexString(byte[] b) {
        if (b == null || b.length == 0) {
            return null;
        }

        /*  Calculate max length of string (makes StringBuffer constructor
         *  more efficient).  Max length is when there are no byte vals
         *  less than 0x10.
         */
        StringBuffer sb = new StringBuffer(b.length * 3);

        int i;
        String hexString;
        for (i = 0; i < b.length; i++) {
            hexString = Integer.toHexString(b[i] & 0xFF);
            if (hexString.length() < 2) {
            // Add a 0 to beginning of string
                sb.append("0");
            }
            sb.append(hexString);
            // Don't need a trailing colon
            if (i < b.length - 1) {
                sb.append(":");
            }
        }

        return sb.toString();
    }

    /**
     * @param nextString  object to compare to
     * @return int negative if lessThan, 0 if equal, positive if greaterThan
     */
    public int compareTo(Object nextString) {
        String src1 = this.toString();
        String src2;
        if (nextString instanceof SnmpString)
            src2 = ((SnmpString)nextString).toString();
        else
            src2 = (String)nextString;

        Collator collator = Collator.getInstance();
        CollationKey key1 = collator.getCollationKey(src1);
        CollationKey key2 = collator.getCollationKey(src2);

        return key1.compareTo(key2);
    }

    // _byteValue holds the bytes of the string
    protected byte[] _byteValue;
    // _value holds a readable formatted string for display purposes
    public String _value;
}
