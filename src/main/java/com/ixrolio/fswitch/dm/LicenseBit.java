/*
 * Holds a name paired with an integer bit number, both public and set by the constructor.
 */
package com.ixrolio.fswitch.dm;

public class LicenseBit {
    public String _name;
    public int    _bit;

    public LicenseBit(String name, int bit) { 
        _name = name; 
        _bit = bit; 
    }
}
