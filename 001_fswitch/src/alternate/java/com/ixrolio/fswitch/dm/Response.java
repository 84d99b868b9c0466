package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

/**
 * This class holds a response received on an SNMP session
 */

public class Response {
	public SnmpSession 	_session;
	public SnmpPDU	  	_pdu;
	public boolean	  	_timedOut;
	public int	  	_reqid;

	/**
	 * A plain holder whose public fields are set only here. Request id, PDU and timeout flag come
	 * from the caller.
	 */
	public Response(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut) {
		 _session = session;
		 _reqid = reqid;
		 _pdu = pdu;
		 _timedOut = timedOut;
	    }
    }
