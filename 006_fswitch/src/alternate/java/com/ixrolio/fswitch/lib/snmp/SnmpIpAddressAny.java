package com.ixrolio.fswitch.lib.snmp;

public class SnmpIpAddressAny extends SnmpIpAddress {
	protected SnmpIpAddressAny(SnmpInputStream stream,int length) throws SnmpException {
		super(stream,length);
	}
	public SnmpIpAddressAny(String string) throws SnmpException {
		this(SnmpIpAddressAny.parse(string));
	}
	public SnmpIpAddressAny(byte[] byteValue) {
		super(byteValue);
	}

	public int compareTo(Object o) {
	    // The match here is exact, so "ANY" reaches the superclass unchanged although parse would
	    // accept it.
	    if (o instanceof String && o.equals("any"))
	            o = "0.0.0.0";                      
		return super.compareTo(o);
	}
	public static byte[] parse(String string) throws SnmpException {

		if (string.toLowerCase().equals("any")) {
		    byte[] buf = new byte[4];
			buf[3] =(byte) (0);
		    buf[2] =(byte) (0);
		    buf[1] =(byte) (0);
		    buf[0] =(byte) (0);
			return buf;
		}
		return SnmpIpAddress.parse(string);
	}
	public String toString() {
		if (_value == null && _byteValue != null) {
			_value = toString(_byteValue);
		}
		return _value;
	}
	public static String toString(byte[] buf) {
		if (isZero(buf))
		    return ("any");
		return SnmpIpAddress.toString(buf);
	}
}
