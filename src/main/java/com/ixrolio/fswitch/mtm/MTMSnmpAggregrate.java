/*
 * Extends SnmpAggregrate so a set can report to an extra listener: set(session, v, w) records w as
 * the target, and every later callback runs the base handling first and then passes the response
 * and timeout flag to that target.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Enumeration;

public class MTMSnmpAggregrate
    extends SnmpAggregrate
{

    MTMSnmpAggregrateIf _target;

public void callback(SnmpSession session,
                     int requestId,
                     SnmpPDU resp,
                     boolean timeout) {
    super.callback(session, requestId, resp, timeout);

    if (_target != null) {
        _target.snmpAggregrate(resp, timeout);
    }
}

public int set(SnmpSession session, Enumeration v, MTMSnmpAggregrateIf w)
    throws SnmpException {

    _target = w;
    return set(session, v);
}

}
