/*
 * 64-bit counter value with tag 70, decoded with parseCounter64 and held in a signed long.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.math.BigInteger;

public class SnmpCounter64 extends SnmpVar
{
  long _value;
  static BigInteger _MaxValue;

  public SnmpCounter64(long val) {
    _value = val;
    _type = 70;
  }

  protected SnmpCounter64(SnmpInputStream s, int length) throws SnmpException
  {
    this(SnmpASN1.parseCounter64(s, length));
  }

  protected void encode(SnmpOutputStream s) throws SnmpException { }

  public long getDelta(SnmpCounter64 _previous) { 
    long delta = _value - _previous._value;
    // On a negative difference the result is computed in BigInteger as 2^64 plus current minus
    // previous, then narrowed back to a long; the 2^64 constant is created on first use and kept
    // in a static field.
    if (delta < 0) {		// at rollover
      if (_MaxValue == null) { // not yet set
	_MaxValue = new BigInteger("18446744073709551616");
      }
      return _MaxValue.add(BigInteger.valueOf(_value)).subtract(BigInteger.valueOf(_previous._value)).longValue();
    }
    return delta;
  }

  public final long getValue() {
    return _value;
  }

  public String toString() {
    return new String(Long.toString(_value));
  }
}
