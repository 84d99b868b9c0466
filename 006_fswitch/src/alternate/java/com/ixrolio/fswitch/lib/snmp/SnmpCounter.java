/*
 * Unsigned 32-bit counter, tagged with type 65.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpCounter extends SnmpUnsignedInt
{
    public SnmpCounter(long lv)
    {
        super(lv);
        _type=65;
    }

    protected SnmpCounter(SnmpInputStream in,int len) throws SnmpException
    { this(SnmpASN1.parseLong(in,len)); }

    public long getDelta(long old)
    {
        long now=getValue();
        long diff=now-old;
        // A smaller value means the counter wrapped past 32 bits: now 5, old 0xFFFFFFFE gives
        // 5+2^32-0xFFFFFFFE = 7.
        if (diff<0)
        { diff=(now+0x100000000L)-old; }
        return diff;
    }

    public long getDelta(SnmpCounter old)
    { return getDelta(old.getValue()); }

    public String toString()
    { synchronized (_nf) { return _nf.format(_value); } }
}
