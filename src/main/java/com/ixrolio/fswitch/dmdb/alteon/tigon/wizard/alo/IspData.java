/*
 * Public, mutable record for one ISP link: name, port, VLAN, addresses, validation flags and an
 * index.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

public class IspData {
    public boolean _validated = false;
    public boolean _addedToConfig = false;
    public String _ispName;
    public int _port;
    public int _vlan;
    public byte[] _ipAddress;
    public byte[] _subnetMask;
    public byte[] _defaultGateway;
    public byte[] _healthCheckIpAddress;
    public byte[] _sourceNatPip;
    public int _realServerIndex;
}
