package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

/**
** This class encapsulates information to be returned on the queue by
** a Query implementor.
**/
public class Response {
    /** The Snmp session from the original query **/
    public SnmpSession _session;
    
    /** The Snmp request id from the original query **/
    public int _reqid;
    
    /** The resulting Snmp pdu **/
    public SnmpPDU _pdu;
    
    /** Was there a timeout on this message **/
    public boolean _timedOut;
    
    /**
     * Keeps the session and request id with the reply so the queue consumer can match it to its
     * query.
     */
    public Response(SnmpSession session, int reqid, 
		    SnmpPDU pdu, boolean timedOut) {
	_session = session;
	_reqid = reqid;
	_pdu = pdu;
	_timedOut = timedOut;
    }
}
