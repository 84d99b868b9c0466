package com.ixrolio.fswitch.lib.snmp;

import java.text.Collator;
import java.util.StringTokenizer;

/**
 * Class representing a string in SNMP, or a byte array.
 *
 * The way to use this class is to set a byte[] to this class and call
 * toString() method.  If SnmpString was created using a string,
 * then toString() just returns the string (with a little processing).
 * 
 * If SnmpString was constructed from a string, then
 * following formats are recognized:
 *   * <code>"0x"</code>: followed by a hex formatted byte[]
 *   * <code>"AB:CD:EF:"</code>: a byte[] in hex format
 *     (colon separated)
 *   * all other strings are not interpreted.
 *
 * toString() interprets byte[] in the following way:
 * * If this is an octet string and every byte is in the 32-126 range,
 *   it is interpreted as a string, else it is shown as hex
 * 
 * @see SnmpMacAddress
 */
public class SnmpString
    extends SnmpVar 
    implements Comparable {
    
    
    protected byte[] _byteValue;
    public String _value;

	public void setValue(byte[] value) {
		// The cached text is dropped, so toString reads the new bytes.
		_byteValue=value;
		_value=null;
	}
    /**
     * Constructs object with the specified byte array.
     *
     * @param value byte array
     */
    public SnmpString(byte[] value) {
        _type = STRING;
        _byteValue = value;
    }

    /**
     * Constructs object from the specified string.
     * See above comment about the format.
     * 
     * @param value byte array string
     * @param binary true to take the string as plain text without
     *        parsing it, false to recognize the formats above
     */
    public SnmpString(String value, boolean binary) {
        _type = STRING;
        if(binary) {
			// Takes the text as-is in the platform charset and keeps it as the cached text.
			_byteValue=value.getBytes();
	    _value=value;		
			return;
	    }
        // Detect any prefix especially the "0x" or a sequence of 2 dig hex
        // followed by a :.
        boolean isHex = value.startsWith("0x");
        String s = isHex? value.substring(2) : value;
        // Without "0x", input is taken as hex only when the third character is ':' and the first
        // two are hex digits, e.g. "0a:1b" but not "ab:cd" preceded by a space.
        if (!isHex && value.length() > 2) {
            // Cant' use the simple macAddress format, since these may not
            // be MacAddress but the like in OspfLsaId, for example, a 
            // 3 byte data such as 128:10:0 (33:0:0).
            // So pick the best we can guess below! 
            if (value.charAt(2) == ':') {
                isHex = true;
                // Now pick the rest of the byte
                for (int i=0; i < 2; i++) {
                    if (Character.digit(value.charAt(i), 16) < 0) {
                         isHex = false;
                         break;
                    }
                }
            }
        }
        
        if (isHex && s.indexOf(':') < 0) {
            String digits = (s.length() % 2 != 0) ? "0" + s : s;
            _byteValue = new byte[digits.length() / 2];
            for (int i = 0; i < _byteValue.length; i++)
                _byteValue[i] = (byte)Integer.parseInt(digits.substring(2*i, 2*i+2), 16);
        } else if (isHex) {
            StringTokenizer st = new StringTokenizer(s, ":");
            _byteValue = new byte[st.countTokens()];
            // Convert to byte array
            for (int i = 0; i < _byteValue.length; i++) {
                // Each token is read as hex and cut to its low 8 bits, so "1ff" becomes 0xff. A
                // non-hex token throws NumberFormatException to the caller.
                _byteValue[i] = (byte)Integer.parseInt(st.nextToken(), 16);
            }
        } else {
            // Just convert the string
            _byteValue = value.getBytes();
        }
        // The cached text drops a "0x" prefix, so "0x0a:ff" is kept as "0a:ff".
        _value = s;
    }

    /**
     * Constructs object from the specified string.
     * See above comment about the format.
     * 
     * @param value byte array string
     */
    public SnmpString(String value) {
	this(value,false);
    }
    
    /**
     * Constructs object from the input stream.
     *
     * @param input Input stream
     * @param length number of bytes to read
     */
    protected SnmpString(SnmpInputStream input, int length) 
        throws SnmpException {
        _type = STRING;
        // Validates the stream position and length before copying, so a bad length raises
        // SnmpException rather than an array error.
        if (length < 0 || input._pos < 0 || input._pos > input._buf.length
                || length > input._buf.length - input._pos) {
            throw new SnmpException("bad octet string length: " + length);
        }
        _byteValue = new byte[length];
        System.arraycopy(input._buf, input._pos, _byteValue, 0, length);
        // Advances the stream past the bytes just read.
        input._pos += length;
    }
	/**
	* Constructs object with no string.
	**/
	public SnmpString() {
		_type = STRING;
		byte[] value=new byte[1];
		_byteValue=new byte[0];
		if(_byteValue!=null)
		System.arraycopy(value, 0, _byteValue, 0, 0);
		}
    /**
     * Returns the byte array value of this string.
     * 
     * @return Byte array
     */
    public final byte[] getValue() {
        return _byteValue;
    }

    /**
     * Checks if the string is all null.
     * 
     * @return True if the string is all null characters
     */
    public final boolean isNull() {
	// An empty value counts as all null.
	for (int i = 0; i < _byteValue.length; i++) {
	    if (_byteValue[i] != 0) {
		return false;
	    }
	}

	return true;
    }

    /**
     * Returns formatted string value of this object based on
     * the "best guess".
     *
     * @see #SnmpString(String)
     * @return the formatted string containing byte array
     */
    public String toString() {
        if (_value ==  null && _byteValue != null) {
	    	    // Only values of the type SnmpString sets get text form, and only when every byte
	    	    // is printable ASCII; others show as hex. The result is cached.
	    	    if (_type == STRING && isPrintable(_byteValue)){
			_value = new String(_byteValue);
		    } else {
			_value = toHexString(_byteValue);
		    }
		}
		return _value;
    }

	/**
     * Forces the string to be cached as a string or a hex string.
     * If true is passed the a string is assumed, otherwise hex.
     *
     */
	public void cacheString(boolean value) {
		if (value) {
			int i;
			// Trailing zero bytes are dropped, so {'a','b',0,0} caches "ab" and an all-zero value
			// caches "".
			for (i = _byteValue.length-1; i >= 0; i--) {
				if (_byteValue[i] != 0) break;
			}
			_value = new String(_byteValue, 0, i+1);
		} else {
			_value = toHexString(_byteValue);
		}
	}

    /**
     * Checks if this string value consists of all 0's or not
     * 
     * @return True if this string value consists of all 0's, and False otherwise
     */
	public boolean isZero() {
		int i;

		for (i = 0; i < _byteValue.length; i++) {
			if (_byteValue[i] != 0)
				return false;
		}

		return true;
	}

    /**
     * Checks if the two SnmpString values are equal or not.
     *
     * @return true if the two SnmpString values are equal, false otherwise
     */
	public boolean equals(SnmpString val) {
		// This overloads rather than overrides Object.equals, so hash-based collections do not use
		// it.
		if (val == null || val._byteValue.length != _byteValue.length) {
			return false;
		}

		for (int i = 0; i < _byteValue.length; i++) {
			if (_byteValue[i] != val._byteValue[i]) {
				return false;
			}
		}

		return true;
	}

    // Encode the object into the output stream.
    protected void encode(SnmpOutputStream out)
        throws SnmpException {

        SnmpASN1.buildOctet(out, _type, _byteValue);
    }

    // Encode the object into the output stream, specify the length
    protected void encode(SnmpOutputStream out, int length)
	throws SnmpException {

	SnmpASN1.buildHeader(out, _type, length);

	// Copies only the first length bytes; length must not exceed the value or the space left in
	// out._buf.
	System.arraycopy(_byteValue, 0, out._buf, out._pos, length);
	out._pos += length;
    }

    /**
     * Checks to see if all the bytes values are of printable format. 
     *
     * @return true if all the bytes values are printable, false otherwise
     */
    public static boolean isPrintable(byte[] b) {
        for (int i = 0; i < b.length; i++) {
            if ((b[i] & 0xFF) >= 32 && (b[i] & 0xFF) <= 126) {
                // Ok
            } else {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Converts the byte values to hex strings. 
     *
     * @param b byte array to format
     *
     * @return string formatted byte array
     */
    public static String toHexString(byte[] b) {
        if (b == null || b.length == 0) {
            // A null or empty array gives null, not an empty string.
            return null;
        }

        StringBuffer tmp = new StringBuffer(b.length * 3);
        for (int i = 0; i < b.length; i++) {
            String s = Integer.toHexString(b[i] & 0xFF);
            // Pads to two digits, so {0x0a, 0xff, 0x00} gives "0a:ff:00".
            if (s.length() < 2) {
                tmp.append("0");
            }
            tmp.append(s);
            if(i < b.length - 1) {
	      tmp.append(":");
	    }
        }
		
        return tmp.toString();
    }
    
    /**
     * Implements the Comparable interface. Returns the integer less
     * than zero if the object is less than the argument, greater than
     * zero if the object is greater than the argument, or zero if the
     * object is equal to the argument.
     *
     * @param obj Object to be compared
     *
     * @return 0 if this instance contains the same data as obj, 1 if
     * this is greater than obj, -1 if this is less than obj.
     */
    public int compareTo(Object obj) {
        String s1 = toString();
	String s2;

	if (obj instanceof SnmpString) {
	    s2 = ((SnmpString)obj).toString();
	} else {
	    s2 = (String)obj;
	}
	    
	// Compares the display text with the default-locale Collator, so the order follows the locale,
	// not the byte values. Any argument that is not an SnmpString or a String fails the cast.
	Collator collator = Collator.getInstance();

	return collator.getCollationKey(s1).compareTo(collator.getCollationKey(s2));
    }
}
