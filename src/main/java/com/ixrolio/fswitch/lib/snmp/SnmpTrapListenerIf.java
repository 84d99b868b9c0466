package com.ixrolio.fswitch.lib.snmp;

/**
 * Interface used to provide an asynchronous way to receive SNMP traps.
 **/
public interface SnmpTrapListenerIf {

	/**
	 * Called by the SNMP interface when a trap is received.
	 * 
	 * @param session
	 *          session on which trap was received
	 * @param pdu
	 *          Trap PDU
	 **/
	void trapReceived(SnmpSession session, SnmpPDU pdu);
}
