package com.ixrolio.fswitch.lib.snmp;

import java.net.InetAddress;

/**
 *	A simple class to hold the necessary address and port members
 *	for an SNMP send proxy.
 *
 */

class SendProxy
{
	InetAddress _address;
	int _port;

	public
		SendProxy( InetAddress address, int port )
	{
		_address = address;
		_port = port;
	}
}
