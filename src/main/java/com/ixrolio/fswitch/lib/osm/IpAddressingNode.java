package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

/** Interface for getting IpAddress from argument. */
public interface IpAddressingNode {

    /** Return IP Address. */
    public SnmpIpAddress getAddress();

};
