/*
 * Public, mutable record for one port: number, name, VLAN and validation flags.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

public class OutBoundData {
    public boolean _validated = false;
    public boolean _addedToConfig = false;
    public int _port;
    public String _portName;
    public int _vlan;
}
