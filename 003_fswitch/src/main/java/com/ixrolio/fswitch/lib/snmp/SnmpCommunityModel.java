package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.SortModel;

/**
 * Sort model for <code>SnmpCommunity</code> entries, restricted
 * to the package. Uses a slightly different lt() function
 * that compares the addresses shifted left by one bit.
 */

class SnmpCommunityModel extends SortModel {
    public SnmpCommunityModel(Array array) {
		super(array);
	}
    public final boolean lt(Object l, Object r)
    {
		return ((long)(((SnmpCommunity)l)._addr << 1)) < 
		((long)(((SnmpCommunity)r)._addr << 1));
    }
}
