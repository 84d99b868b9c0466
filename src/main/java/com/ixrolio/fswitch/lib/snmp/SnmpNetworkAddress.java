package com.ixrolio.fswitch.lib.snmp;

/**
 * This class represents the type of address followed by 
 * the address respresented using the index.  The index of the address
 * forms the first byte of the network address followed by
 * the address itself that the index.  If the index is 1 
 * then the first byte of the address is IPv4 with the next 4 bytes
 * contain protocol address.
 */

public class SnmpNetworkAddress extends SnmpString {

    public final static int ADDRESSFAMILYNUMBER_OTHER		= 0;	
    public final static int ADDRESSFAMILYNUMBER_IPV4		= 1;
    public final static int ADDRESSFAMILYNUMBER_IPV6		= 2;
    public final static int ADDRESSFAMILYNUMBER_DNS		= 16;
   
    /**
     * Array positions must match the family numbers: other is 0, ipV4 1, ipV6 2 and dns 16. The
     * last entry stands for every number beyond the named ones.
     */
    public final static String _addressFamilyTypeString[] = {
	"other",
	"ipV4",
	"ipV6",
	"nsap",
	"hdlc",
	"bbn1822",
	"all802",
	"e163",
	"e164",
	"f69",
	"x121",
	"ipx",
	"appleTalk",
	"decnetIV",
	"banyanVines",
	"e164withNsap",
	"dns",
	"distinguishedName",
	"asNumber",
	"xtpOverIpv4",
	"xtpOverIpv6",
	"xtpNativeModeXTP",
	"fibreChannelWWPN",
	"fibreChannelWWNN", 
	"gwid",
	"reserved"			/* Used for any number beyond the known ones */
    };

    /**
     * Creates an object with the specified byte array value.
     *
     * @param value byte array
     */
    public SnmpNetworkAddress(byte[] value) {
        super(value);
    }
	
    public int getAddressFamilyNumbers() {
	// The first byte is the family number read unsigned (0..255); the value must be non-empty.
	return _byteValue[0] & 0xFF;
    }
	
    public String getAddressFamilyNumbersString() {
	return getAddressFamilyNumbersString(getAddressFamilyNumbers());
    }

    public static String getAddressFamilyNumbersString(int index) {
	// Only indexes 0..24 name their own entry; 25 and above all map to "reserved".
	if (index < (_addressFamilyTypeString.length-1)) {
	    return _addressFamilyTypeString[index];
	} else {
	    return _addressFamilyTypeString[_addressFamilyTypeString.length-1]; 
	}
    }

    public String toString() {
	return toString(_byteValue);
    }

    /**
     * format the byte value into string of the form
     * "family address", where family is the name of the address
     * family and address is the formatted rest of the bytes
     *
     * @param input byte array that contains data
     *
     * @return formatted byte array in string format
     */
    public static String toString(byte[] input) {
	
	// A null or empty value prints as an empty string.
	if (input == null || input.length == 0) {
	    return "";
	}
	
	int index = input[0] & 0xFF;
	StringBuffer sb = new StringBuffer();
	sb.append(getAddressFamilyNumbersString(index));
	// A single family byte prints as the name alone, without a trailing space.
	if (input.length > 1) {
	    sb.append(" ");
	    // The address is the value minus its first byte, e.g. {1, 10, 0, 0, 1} gives the family
	    // ipV4 and the address {10, 0, 0, 1}.
	    byte[] address = new byte[input.length -1];
	    System.arraycopy(input, 1, address, 0, input.length-1);
	    SnmpString snmpStr = null;
	    
	    // Only the IPv4, IPv6 and DNS families get address formatting; any other family uses the
	    // generic SnmpString rendering.
	    switch (index) {
		case ADDRESSFAMILYNUMBER_IPV4:
		case ADDRESSFAMILYNUMBER_IPV6:
		case ADDRESSFAMILYNUMBER_DNS:
		    snmpStr = new SnmpInetAddress(address, index);
		    break;
                default:
                    snmpStr = new SnmpString(address);
                    break;
	    }

	    sb.append(snmpStr.toString());
	}

	return sb.toString();
    }
}
