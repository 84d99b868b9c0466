/*
 * Makes sure the switch lists this host as a trap receiver. The constructor sends a GET on
 * rcSysTrapRecvRowStatus, indexed by the local address. callback handles both the reply to that
 * GET and the reply to the SET it may send. When the GET reports an error, the same PDU is turned
 * into a SET of the row status and the community.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TrapRegister implements SnmpCallbackIf {
        boolean _registered;
        /**
         * The local address bytes as unsigned ints, used as the row index in both requests.
         */
        int [] _instance;

    public TrapRegister(SnmpSession session)
            throws UnknownHostException, SnmpException {
        // query the trap receiver row indexed by the local address
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        byte[] bytes = InetAddress.getLocalHost().getAddress();
        _instance = new int [bytes.length];
        // Java bytes are signed, so the mask is needed: 192 arrives as -64, and 0xFF & -64
        // restores 192.
        for (int ix = 0; ix < bytes.length; ++ix)
            _instance[ix] = 0xFF & bytes[ix];

        pdu.addNull(new SnmpOID(
             DMMibNode.get("rcSysTrapRecvRowStatus", Discover.getRootElement()).getOid(),
                _instance));
        session.send(pdu, this);
    }

    public boolean isPaused() { return false; }

    public void callback(SnmpSession session, int requestId, SnmpPDU pdu,
            boolean isTimeout) {
        if (isTimeout || _registered)
            return;

        // row already present, nothing to register
        if (pdu.getError(0) == 0)
            return;

        // Set before the SET is sent, so that its reply, which reaches this same callback, returns
        // at the first check and no second SET follows. It also stays set if sending fails, so
        // there is no retry.
        _registered = true;

        pdu.reset();
        // The same PDU object is reused after reset.
        pdu.setCommand(SnmpPDU.SET_REQ_MSG);
        pdu.setCommunity(null);

        pdu.addVar(new SnmpOID(
            DMMibNode.get("rcSysTrapRecvRowStatus",
            	Discover.getRootElement()).getOid(), _instance),
                new SnmpInt(4));
        pdu.addVar(new SnmpOID(
            DMMibNode.get("rcSysTrapRecvCommunity",
        		Discover.getRootElement()).getOid(), _instance),
                new SnmpString("public"));
        try {
            session.send(pdu, this);
        }
        catch (SnmpException ex) {
            // A send failure is only logged, not rethrown.
            SnmpLog.println("trap " + ex);
        }
    }
}
