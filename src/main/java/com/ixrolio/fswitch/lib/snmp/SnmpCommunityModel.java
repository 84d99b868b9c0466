package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.SortModel;

/**
 * Sort model for <code>SnmpCommunity</code> entries, restricted
 * to the package. Uses a slightly different lt() function
 * that compares the addresses as unsigned numbers, so a wildcard
 * sorts before the entries it covers (getCommunity takes the last match).
 */

class SnmpCommunityModel extends SortModel {
    public SnmpCommunityModel(Array array) {
		super(array);
	}
    public final boolean lt(Object l, Object r)
    {
		return (((SnmpCommunity)l)._addr & 0xffffffffL) < 
		(((SnmpCommunity)r)._addr & 0xffffffffL);
    }
}
