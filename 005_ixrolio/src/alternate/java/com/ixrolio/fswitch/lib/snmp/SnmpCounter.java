package com.ixrolio.fswitch.lib.snmp;

/**
	A SNMP counter type, which is unsigned.
	@see		SnmpUnsignedInt
*/

public class SnmpCounter extends SnmpUnsignedInt {
/**
	@param value			long
*/
public SnmpCounter(long value) {
	super(value);
	// ASN.1 tag of Counter
	_type = 65;
}
protected SnmpCounter(SnmpInputStream in, int length) throws SnmpException {
	this(SnmpASN1.parseLong(in, length));
}
/** 
	Calculates and returns the delta of two counters.
	@param counter		the counter to compare to
	@return 			the delta of this SNMP counter and the one passed in as 
						an argument
*/
public long getDelta(SnmpCounter counter) {
	return getDelta(counter.getValue());
}
/**
	Calculates and returns the delta of a counter and the counter that came
	before it.
	@param prevValue	the previous counter
	@return 			the difference between the counter and prevValue
*/
public long getDelta(long prevValue) {
	long value = getValue();
	long delta = value - prevValue;
	if (delta < 0)
		delta = 4294967296L + value - prevValue;
	return delta;
}
public String toString() {
	synchronized (_nf) { return _nf.format(_value); }
}
}
