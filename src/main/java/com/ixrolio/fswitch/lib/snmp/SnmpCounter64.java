package com.ixrolio.fswitch.lib.snmp;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ResourceBundle;

/**
  * This class represents the value of an incrementing integer.  In Java,
  * it is represented by a long.
  */
public class SnmpCounter64 extends SnmpVar implements Comparable {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");  

  /**
    * This constructs an object that represents the value of
    * an incrementing integer.
    * @param value this counter's value
    */
  public SnmpCounter64(long value) {
    _value = value;
    // 70 is the ASN.1 application tag 0x46 that SNMP uses for Counter64.
    _type = COUNTER64;
  }

  protected SnmpCounter64(SnmpInputStream sis, int len) throws SnmpException {
    this(SnmpASN1.parseCounter64(sis, len));
  }

  /**
   * Return the long representation of this counters value.
   * @return the value
   */
  public final long getValue() {
    return _value;
  }

  /**
   * Returns the String representation of this counters value.
   * @return the value
   */
  public String toString() {
    return NumberFormat.getInstance().format(_value);
  }

  /**
    * Determine the difference between this counter's value and another.
    * Take into account the fact that the counter will have wrapped.
    * The maximum value is read from the resources.
    * @param that the other counter
    * @return difference between the two counters
    * @see SnmpCounter#getDelta
    */
  public long getDelta(SnmpCounter64 that) {
    long current = _value;
    long delta = current - that._value;

    // A negative difference is treated as a wrap. The long is signed, so values of 2^63 or more
    // are already stored as negatives.
    if (delta < 0) {
      if (_MaxValue == null) {
        // Read from resources on the first wrap only; a non-numeric value there throws
        // NumberFormatException.
        _MaxValue = new BigInteger(_resources.getString("SnmpCounter64 1"));
      }
      BigInteger wrapped = _MaxValue.add(BigInteger.valueOf(_value));
      // BigInteger keeps the sum from overflowing, but longValue keeps only the low 64 bits of the
      // result.
      return wrapped.subtract(BigInteger.valueOf(that._value)).longValue();
    } else {
      return delta;
    }
  }

  /**
   * Encoding this type writes no bytes.
   */
  protected void encode(SnmpOutputStream out) throws SnmpException {
    // Nothing is written
  }

  /**
   * Used for sorting.
   */
  public int compareTo(Object obj) {
    // Accepts an SnmpCounter64, a numeric String or a Long. Any other String raises
    // ClassCastException, as does a cast of another type. The comparison is signed.
    long value2;

    if (obj instanceof SnmpCounter64) {
      value2 = ((SnmpCounter64)obj).getValue();
    } else {
      if (obj instanceof String) {
        try {
          value2 = Long.parseLong((String)obj);
        } catch(NumberFormatException ex) {
          throw new ClassCastException();
        }
      } else {
        value2 = ((Long)obj).longValue();
      }
    }

    if (_value < value2) {
      return -1;
    } else if (_value > value2) {
      return 1;
    } else {
      return 0;
    }
  }

  static BigInteger _MaxValue;
  long _value;
}
