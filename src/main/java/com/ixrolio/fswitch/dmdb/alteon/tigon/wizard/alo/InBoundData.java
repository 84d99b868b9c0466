/*
 * Public, mutable record for one server: its address, name, service numbers, one address per ISP,
 * validation flags and indexes.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.lib.util.Array;

public class InBoundData {
    public boolean _validated = false;
    public boolean _addedToConfig = false;
    public byte[] _ipAddress;
    public String _dnsName;
    public Array _services;
    public byte[][] _ipDnsData; // one IP address per ISP
    public int _realServerIndex;
    public int _groupIndex;
    public int[] _virtualServerIndexes;
}
