/*
 * Holds a destination InetAddress and a port, both set by the constructor.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.net.InetAddress;

class SendProxy
{
    InetAddress _address;
    int _port;

    public SendProxy(InetAddress inetaddress, int i)
    {
        _address = inetaddress;
        _port = i;
    }
}
