/*
 * Receives SNMP request outcomes; isPaused returns false unless overridden.
 */
package com.ixrolio.fswitch.lib.snmp;

public interface SnmpCallbackIf {
	public default boolean isPaused() { return false; }
	public void callback(SnmpSession session, int  reqid,
				SnmpPDU pdu, boolean timeout);
}
