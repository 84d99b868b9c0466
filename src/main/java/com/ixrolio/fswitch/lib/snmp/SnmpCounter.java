package com.ixrolio.fswitch.lib.snmp;

/**
  * This class represents the value of an incrementing integer.  In Java,
  * it is represented by a long.
  */
public class SnmpCounter extends SnmpUnsignedInt {

  /**
    * This constructs an object that represents the value of
    * an incrementing integer.
    * @param value this counter's value
    */
  public SnmpCounter(long value) {
    super(value);
    // 65 is the ASN.1 application tag 0x41 that SNMP uses for Counter32.
    _type = COUNTER;
  }

  protected SnmpCounter(SnmpInputStream sis, int len) throws SnmpException {
    this(SnmpASN1.parseLong(sis, len));
  }

  /**
    * Determine the difference between this counter's value and another.
    * Take into account the fact that the counter will have wrapped
    * Maximum value for a counter is 4294967295.
    * @param that the other counter
    * @return difference between the two counters
    */
  public long getDelta(SnmpCounter that) {
    return getDelta(that.getValue());
  }

  /**
    * Determine the difference between this counter's value and another.
    * Take into account the fact that the counter will have wrapped
    * Maximum value for a counter is 4294967295.
    * @param n an integer value this counter's should be bigger than
    * @return difference between the two counters
    */
  public long getDelta(long n) {
    long current = getValue();
    long delta = current - n;
    // Treats a negative difference as a wrap, e.g. current 5 and n 4294967290 give 5 + 4294967296
    // - 4294967290 = 11.
    if (delta < 0) {
      delta = current + 4294967296L - n;
    }
    return delta;
  }

  /**
   * Returns the String representation of this counters value.
   * @return the value
   */
  public String toString() {
    synchronized (_nf) { return _nf.format(_value); }
  }

}
