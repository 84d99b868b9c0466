/*
 * Pairs an internet address with an interface index as one serializable value.
 */
package com.ixrolio.fswitch.tm;

import java.io.Serializable;
import java.net.InetAddress;

class IpAdEntIfIndex implements Serializable {
	InetAddress _addr;
	int _ifIndex;
	
	public IpAdEntIfIndex(InetAddress addr, int ifIndex) {
		_addr = addr;
		_ifIndex = ifIndex;
	}	//constructor
}	//IpAdEntIfIndex
