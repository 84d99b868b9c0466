/*
 * Listener contract for MTMSnmpAggregrate: it receives each response PDU and whether that request
 * timed out.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;

public interface MTMSnmpAggregrateIf
    extends SnmpAggregrateIf
{

   void snmpAggregrate(SnmpPDU resp, boolean timeout);

}
