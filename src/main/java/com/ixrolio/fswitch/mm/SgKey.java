/*
 * Identifies a multicast entry by group address, source address and source mask, for use as a map
 * key. equals and hashCode cover all three addresses. The comparator orders by group first, then
 * source, then mask, so sorted maps keyed by SgKey list their entries clustered by multicast
 * group.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

import java.io.Serializable;
import java.util.Comparator;

public class SgKey {
    protected SnmpIpAddress _grpAddr;
    protected SnmpIpAddress _srcAddr;
    protected SnmpIpAddress _srcMask;

    public SgKey(SnmpIpAddress snmpIpAddress, SnmpIpAddress snmpIpAddress2, SnmpIpAddress snmpIpAddress3) {
        this._grpAddr = snmpIpAddress;
        this._srcAddr = snmpIpAddress2;
        this._srcMask = snmpIpAddress3;
    }

    public boolean equals(Object object) {
        if (object == null || !(object instanceof SgKey)) {
            return false;
        }
        // Null and non-SgKey objects are never equal to a key.
        return this._grpAddr.equals(((SgKey)object)._grpAddr) && this._srcAddr.equals(((SgKey)object)._srcAddr) && this._srcMask.equals(((SgKey)object)._srcMask);
    }

    public static Comparator getComparator() {
        return new SgKeyComparator();
    }

    public SnmpIpAddress getGroupAddress() {
        return this._grpAddr;
    }

    public SnmpIpAddress getSourceAddress() {
        return this._srcAddr;
    }

    public SnmpIpAddress getSourceMask() {
        return this._srcMask;
    }

    public int hashCode() {
        int n;
        byte[] groupBytes = this._grpAddr.getValue();
        byte[] sourceBytes = this._srcAddr.getValue();
        byte[] maskBytes = this._srcMask.getValue();
        int groupSum = 0;
        int sourceSum = 0;
        int maskSum = 0;
        for (n = 0; n < groupBytes.length; ++n) {
            groupSum += groupBytes[n] & 255;
        }
        for (n = 0; n < sourceBytes.length; ++n) {
            sourceSum += sourceBytes[n] & 255;
        }
        for (n = 0; n < maskBytes.length; ++n) {
            maskSum += maskBytes[n] & 255;
        }
        return groupSum + sourceSum + maskSum;
    }

    protected static class SgKeyComparator
    implements Comparator,
    Serializable {
        public int compare(Object object, Object object2) {
            SgKey sgKey = (SgKey)object;
            SgKey sgKey2 = (SgKey)object2;
            // A null first key sorts before the other key.
            if (sgKey == null) {
                return -1;
            }
            if (sgKey2 == null) {
                return 1;
            }
            if (sgKey.getGroupAddress().equals(sgKey2.getGroupAddress())) {
                if (sgKey.getSourceAddress().equals(sgKey2.getSourceAddress())) {
                    return sgKey.getSourceMask().compareTo(sgKey2.getSourceMask());
                }
                return sgKey.getSourceAddress().compareTo(sgKey2.getSourceAddress());
            }
            return sgKey.getGroupAddress().compareTo(sgKey2.getGroupAddress());
        }
    }

}
