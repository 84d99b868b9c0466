/*
 * Read cursor over a byte array, bounded by _max. The one-argument constructor leaves _max at
 * zero, so nothing is available until setMax, which also rewinds to the start.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpInputStream
{
    byte _buf[];
    int  _pos;
    int  _max;

    public SnmpInputStream(byte buf[])
    {
        _buf = buf;
    }
    
    public SnmpInputStream(byte buf[], int max)
    {
        _buf = buf;
        _max = max;
    }

    final int available()    { return _max - _pos; }
    /**
     * Returns the current byte without advancing.
     */
    final byte poke()        { return _buf[_pos]; }
    final byte read()        { return _buf[_pos++]; }
    public final void setMax(int m) { _max = m; _pos = 0; }
    public void setPos(int p)       { _pos = p; }

}
