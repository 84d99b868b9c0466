package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpString;

/**
  Maps 64 Dscp values to 8 possible 802.1p values.
 * Base is 0. Last index is 63.
 */
public class DscpMap extends SnmpString
{
	public static final int MAX_DSCPMAP = 64;
	
	/**
	 * Creates a new DscpMap with the given value.
	 *
	 * @param value The value of this SnmpString.
	 */
	public DscpMap(byte[] value) { super(value); }
	
	/**
	 * Creates a clone of the original DscpMap.
	 *
	 * @param source The source DscpMap.
	 */
	public DscpMap(DscpMap source) { this(source._byteValue); }
	
    /**
     * return number of CoS value  - should always be 64
     */
    public final int size() { return _byteValue.length; }

    /**
     * set the CoS value  of a specific Dscp value.
     * @param pos Index position of the cos
     * @param v The value of the cos to set.
     */
    public void setByte(int pos, byte v) { _byteValue[pos] = v; }

    /**
     * get the cos value  of a specific dscp value.
     * @param pos Index position of the cos
     */
    public byte getByte(int pos){ return _byteValue[pos]; }

    public void setByte(DscpMap value) { 
        if (value == null)
        return;

        // This copies value.size() bytes. A source longer than this map throws
        // ArrayIndexOutOfBoundsException partway through, leaving the earlier bytes already
        // changed.
        int size = value.size();
        for(int i = 0; i < size; i++)
            setByte(i, value.getByte(i));

        // reset the '_value' string so that it won't get
        // printed out as an old value.
        _value = null;
    }

}
