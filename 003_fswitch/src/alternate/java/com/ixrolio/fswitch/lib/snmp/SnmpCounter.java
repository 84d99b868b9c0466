/*
 * Counter SNMP value with tag 65, held as an unsigned 32-bit count in a long and decoded through
 * parseLong; getDelta allows for wraparound.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpCounter extends SnmpUnsignedInt 
{
    public SnmpCounter(long val) {
		super(val);
		_type = 65;
    }
    protected SnmpCounter(SnmpInputStream s, int length) 
    	throws SnmpException {
		this(SnmpASN1.parseLong(s, length));
    }
    public long getDelta(long _previous) { 
		long current = getValue();
		long delta = current - _previous;
		// A drop means the counter wrapped at 2^32: previous 4294967290 and current 5 give 11.
		if (delta < 0) { // 32 bit rollover
	    	delta = current + 4294967296l - _previous;
		}
		return delta;
    }
    public long getDelta(SnmpCounter _previous) {
		return getDelta(_previous.getValue());
    }
}
