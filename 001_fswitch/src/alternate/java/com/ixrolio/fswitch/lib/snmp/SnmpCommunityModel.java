/*
 * Orders community entries for sorting by IPv4 address, read as an unsigned 32-bit number.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.SortModel;

class SnmpCommunityModel extends SortModel {

  public SnmpCommunityModel(Array data) {
    super(data);
  }

  public final boolean lt(Object a, Object b) {
    long addrA = (((SnmpCommunity)a)._addr & 0xFFFFFFFFL) << 1;
    long addrB = (((SnmpCommunity)b)._addr & 0xFFFFFFFFL) << 1;
    return addrA < addrB;
  }
}
