/*
 * Fixed-size encode buffer with a public cursor; writing past the end throws
 * ArrayIndexOutOfBoundsException instead of growing.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpOutputStream
{    
    public byte _buf[];
    public int _pos;

    public SnmpOutputStream(int size)
    {
        _buf = new byte[size];
    }
    
    public final void reset() { _pos = 0; }
    final void write(byte b) { _buf[_pos++] = b; }

}
