package com.ixrolio.fswitch.lib.snmp;

/**
 * This class provides the callback mechanism related to 
 * <code>SnmpSession</code>.
 */

public interface SnmpCallbackIf
{
  /**
   * invoked by <code>SnmpSession</code> when a request is answered 
   * 
   * @param session which triggered this callback
   * @param reqid request id that was transmitted
   * @param pdu <code>SnmpPdu</code> received
   * @param timeout if true, no response was received for reqid
   */
  void callback(SnmpSession session, 
		int reqid, 
		SnmpPDU pdu, 
		boolean timeout);
}
