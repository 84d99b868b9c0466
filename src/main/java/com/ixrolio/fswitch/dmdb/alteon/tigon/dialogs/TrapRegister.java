package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Registers the local host as a trap host on the switch.  The switch keeps
 * two trap host addresses (primary and backup).  The current values are
 * read first; if the local address is already one of them nothing is done,
 * otherwise the local address is written into a free slot.
 */
public class TrapRegister implements SnmpCallbackIf {
    boolean		_registered = false;
    byte[]		_instance;
    Logger		_logger = null;
    PhysicalElement	_chassis = null;

    /**
     * When this object is constructed it will attempt to make a SNMP get
     * request to the switch, and when it gets a reply it will either add
     * itself to the primary or backup traphost spot.
     * @param session SNMP port to send request on
     * @param chassis PE that this manager connects with
     */
    public TrapRegister(SnmpSession session, PhysicalElement chassis) 
	    throws UnknownHostException, SnmpException {
	_chassis = chassis;
	// GetRequest PDU
	SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
	// The local address is captured once. It is both compared with the two slots and written into
	// the chosen one.
	_instance = InetAddress.getLocalHost().getAddress();
	StringBuffer buf = new StringBuffer(InetAddress.getLocalHost().toString());
	buf.append(".");
	buf.append(this.getClass().getName());
	_logger = Logger.getLogger(buf.toString());
	/*
	 * trap host 1
	 */
	pdu.addNull(new SnmpOID(DMMibNode.get("agNewCfgTrapHostIpAddr", _chassis).getOid(), 1));
	/*
	 * trap host 2
	 */
	pdu.addNull(new SnmpOID(DMMibNode.get("agNewCfgTrapHostIpAddr", _chassis).getOid(), 2));
	// The reply arrives in callback(). The later SetRequest also uses this object as its callback.
	session.send(pdu, this);
    }

    /**
     * This is called when this class gets a reply from that original
     * get request.  This will look at the reply and set the primary
     * or backup trap host to the local address.
     */
    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, 
	    boolean timedOut) {
	// Timeouts and error replies are dropped with no retry. Because _registered is set before the
	// SetRequest, the reply to it also returns here.
	if (timedOut || _registered || pdu.getError() != 0)
	    return;
	try {
	    int instance = 1;
	    // Set before any check, so only the first good reply acts, even if it writes nothing or
	    // throws.
	    _registered = true;

	    SnmpIpAddress localIp = new SnmpIpAddress(_instance);
	    // A value that is not an address raises ClassCastException, which is swallowed below.
	    SnmpIpAddress addr = (SnmpIpAddress)pdu.getVar(0);
	    SnmpIpAddress addr2 = (SnmpIpAddress)pdu.getVar(1);

	    if (localIp.compareTo(addr) == 0 || 
		    localIp.compareTo(addr2) == 0)
		return;	// if we already are being sent to, no need to
			// do any more

	    // the backup slot is only used once the primary is set
	    if (!addr.isZero()) {
		// An empty primary gives slot 1. A set primary with an empty backup gives 2. Both set
		// gives 3, which stops below.
		instance++;
		if (!addr2.isZero())
		    instance++;
	    }
	    if (instance > 2)
		return;	// both slots are taken
	    /*
	     * send a SetRequest writing the local address
	     */
	    pdu.reset();
	    pdu.setCommand(SnmpPDU.SET_REQ_MSG);
	    pdu.setCommunity(null);
            pdu.addVar(new SnmpOID(DMMibNode.get("agNewCfgTrapHostIpAddr", _chassis).getOid(), instance), localIp);
	    try {
		session.send(pdu, this);
	    } catch (SnmpException ex) {
		// A send failure is only logged and nothing retries.
		_logger.log(Level.FINE, "trap ", ex);
	    }
	} catch (ClassCastException ex) {
	}
    }

}
