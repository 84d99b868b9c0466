/*
 * Converts between a comma-separated list of integers and a byte string holding each integer as
 * two big-endian bytes, stored in the inherited SnmpString bytes; parse splits the text and
 * valueOf packs it, while toString unpacks it and caches the text in _value.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpString;

import java.util.StringTokenizer;

public class SnmpIdList extends SnmpString {

    public SnmpIdList(byte[] val) {
	super(val);
    }

    // Construct SnmpIdList from a SnmpString
    public SnmpIdList(SnmpString val) {
        super(val._byteValue);
    }

    // Construct a SnmpIdList from comma separated integers.
    //
    public SnmpIdList(String val) {
	super(parse(val));
    }

    // Get the string interpretation of the id list.
    //
    public String toString() {
	if (_value == null)
	    _value = toString(_byteValue);
	return (_value);
    }

    // Interpret the byte string.
    //
    public static String toString(byte[] val) {
	// Null or empty bytes give null, not an empty string.
	if (val == null || val.length == 0)
	    return (null);
	StringBuffer strbuf = new StringBuffer();
	for (int i = 0; i < val.length; i += 2) {
	    int keys;
	    if (i > 0)
		strbuf.append(",");
	    // An odd final byte is read alone, so bytes 0x01,0x02,0x05 give "258,5".
	    if (i+1 == val.length)
		keys = (val[i] & 0xff);
	    else
		keys = ((val[i] & 0xff) << 8) + (val[i+1] & 0xff);
	    strbuf.append(keys);
	}
	return (strbuf.toString());
    }

    // Interpret the comma separated string of integers.
    //
    public static byte[] parse(String val) throws NumberFormatException {
	// Empty tokens are skipped, so "1,,2" gives two values; spaces make parseInt throw.
	StringTokenizer st = new StringTokenizer(val, ",");
	int[] tmpKeys = new int[st.countTokens()];
	for (int i = 0; i < tmpKeys.length; i++)
	    tmpKeys[i] = Integer.parseInt(st.nextToken());
	return (valueOf(tmpKeys));
    }

    public static byte[] valueOf(int[] tmpKeys) {
	byte[] retVal = new byte[tmpKeys.length * 2];
	for (int i = 0, k = 0; i < tmpKeys.length; i++) {
	    int tmpKey = tmpKeys[i];
	    // Only the low 16 bits are kept, so 65537 reads back as 1.
	    retVal[k++] = (byte) (tmpKey >> 8);
	    retVal[k++] = (byte) tmpKey;
	}
	return (retVal);
    }
}
