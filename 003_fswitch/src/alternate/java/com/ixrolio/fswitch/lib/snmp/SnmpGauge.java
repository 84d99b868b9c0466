/*
 * Gauge SNMP value with tag 66, built from a long, a decimal string, or up to five content bytes
 * via parseLong.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpGauge extends SnmpUnsignedInt 
{
  public SnmpGauge(long val) {
    super(val);
    _type = 66;
  }

  protected SnmpGauge(SnmpInputStream s, int length) throws SnmpException 
  {
    this(SnmpASN1.parseLong(s, length));
  }

  public SnmpGauge(String val) throws NumberFormatException {
    this(Long.parseLong(val));
  }
}
