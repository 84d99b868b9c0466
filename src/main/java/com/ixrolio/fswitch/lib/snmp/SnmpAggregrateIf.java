package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.jnm.AggregateIf;

public interface SnmpAggregrateIf extends AggregateIf
{
  /**
   * invoked on items successfully set
   * 
   * @param var SnmpPDU to aggregate
   */
  void snmpAggregrate(SnmpPDU var);
}
