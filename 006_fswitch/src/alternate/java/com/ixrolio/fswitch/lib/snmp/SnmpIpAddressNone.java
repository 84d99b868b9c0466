package com.ixrolio.fswitch.lib.snmp;

public class SnmpIpAddressNone extends SnmpIpAddress {
	protected SnmpIpAddressNone(SnmpInputStream stream,int length) throws SnmpException {
		super(stream,length);
	}
	public SnmpIpAddressNone(String string) throws SnmpException {
		this(SnmpIpAddressNone.parse(string));
	}
	public SnmpIpAddressNone(byte[] byteValue) {
		super(byteValue);
	}

	public int compareTo(Object o) {
	    if (o instanceof String && o.equals("none"))
	            o = "0.0.0.0";                      
		return super.compareTo(o);
	}
	public static byte[] parse(String string) throws SnmpException {

		if (string.toLowerCase().equals("none")) {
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
		// The text is built once from _byteValue and kept in _value for later calls.
		if (_value == null && _byteValue != null) {
			_value = toString(_byteValue);
		}
		return _value;
	}
	public static String toString(byte[] buf) {
		if (isZero(buf))
		    return ("none");
		return SnmpIpAddress.toString(buf);
	}
}
