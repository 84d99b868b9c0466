package com.ixrolio.fswitch.lib.snmp;

/**
  * This class represents an integer where the counter increments and
  * decrements.  In java, this class is represented by a long.
  *
  */
public class SnmpGauge extends SnmpUnsignedInt {
  /**
    * This constructs an object that represents an integer where
    * the counter increments and decrements.
    * @param value this gauge's value
    */
  public SnmpGauge(long value) {
    super(value);
    // 66 is the ASN.1 application tag 0x42 that SNMP uses for Gauge32.
    _type = GAUGE;
  }

  /**
    * Creates an SnmpGauge object from a string that represents
    * a positive integer value.
    *
    * @param value a String representing a positive number
    * @exception NumberFormatException If <code>value</code> is
    * not a valid long value.
    */
  public SnmpGauge(String value) throws NumberFormatException {
    // Long.parseLong accepts a leading '-', so a negative string is not rejected here.
    this(Long.parseLong(value));
  }

  protected SnmpGauge(SnmpInputStream sis, int len) throws SnmpException {
    this(SnmpASN1.parseLong(sis, len));
  }
}
