/*
 * Serializable record of one interface address: the IP address, its mask, and the interface index
 * it belongs to.
 */
package com.ixrolio.fswitch.tm;

import java.io.Serializable;
import java.net.InetAddress;

class IpAdEntIfIndex implements Serializable {

	InetAddress _addr;
	InetAddress _mask;
	int         _ifIndex;

	public IpAdEntIfIndex(InetAddress addr, InetAddress mask, int ifIndex) {
		_addr    = addr;
		_mask    = mask;
		_ifIndex = ifIndex;
	}

}
