package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Key made of two values: an address and its subnet mask.
 */
public class AddressKey implements Serializable {
    protected SnmpIpAddress _address;
    protected SnmpIpAddress _mask;

    /**
     * Both values must be non-null; equals, hashCode and the comparator use them without checks.
     */
    public AddressKey( SnmpIpAddress a, SnmpIpAddress m ) throws Exception {
        if ( a == null || m == null ) {
            throw new Exception("Null value in AddressKey creation");
        }
        this._address = a;
        this._mask = m;
    }

    public boolean equals(Object o) {
        if (o == null || !(o instanceof AddressKey)) {
            return false;
        }

        return (_address.equals(((AddressKey)o)._address)&&
                _mask.equals(((AddressKey)o)._mask));
    }

    public SnmpIpAddress getAddress() {
        return this._address;
    }

    public static Comparator getComparator() {
        return new AddressKeyComparator();
    }

    public SnmpIpAddress getMask() {
        return this._mask;
    }

    /**
     * hashCode()
     * If two objects of AddressKey type are equal according to the equals(Object)
     * method their hash codes must be the same number...
     */
    public int hashCode() {
        byte[] ba = _address.getValue(); byte[] bm = _mask.getValue();
        int sa = 0; int sm = 0;
        for (int i=0; i<ba.length; i++) {sa += (ba[i]&0xff);} // add unsigned byte values to get integer hash code
        for (int i=0; i<bm.length; i++) {sm += (bm[i]&0xff);} // add unsigned byte values to get integer hash code
        return sa + sm;
    }

    /**
     * Serializable so that a sorted collection holding this comparator can itself be serialized.
     */
    protected static class AddressKeyComparator implements Comparator, Serializable {

        public int compare(Object o1, Object o2) {
            AddressKey a = (AddressKey)o1;
            AddressKey b = (AddressKey)o2;

            // A null key sorts first, and if both are null the result is -1. Keys order by
            // address, then by mask.
            if (a == null) return -1;
            if (b == null) return 1;

            if (a.getAddress().equals(b.getAddress()))
                return a.getMask().compareTo(b.getMask());
            else
                return a.getAddress().compareTo(b.getAddress());
        }
    }
}

//end class AddressKey
