package com.ixrolio.fswitch.lib.snmp;

public interface SnmpCallbackIf {
	public boolean isPaused();
	public void callback(SnmpSession session, int  reqid,
				SnmpPDU pdu, boolean timeout);
}
