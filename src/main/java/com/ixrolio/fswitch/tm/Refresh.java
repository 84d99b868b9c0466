package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Singleton that asks each polled node for s5EnMsTopNmmLstChg.0 and sets _isTopoChanged if any
 * node reports a topology change.
 */
public class Refresh implements SnmpCallbackIf
{
    static Refresh _Instance;
    boolean _isTopoChanged;
    int _pending; // requests sent by start and not yet called back

    private Refresh() {}
        
    public synchronized void callback(SnmpSession session, int reqId, SnmpPDU pdu,
        boolean error)
    {
        // When no requests remain, start() is woken; it runs on once this callback returns, as
        // the callback holds the lock.
        if (--_pending <= 0) {
            notifyAll();
        }
        Node node = Node.find(pdu.getAddress());
        // A failed response marks the node disabled; a good one re-enables it.
        node._enabled = !error;
        if (!error) {
            SnmpVar var = pdu.getVar(0);
            if (var.getType() == SnmpVar.TIMETICKS) {
                long n = ((SnmpTimeticks)var).getValue();
                // A value of 0 is ignored. Any nonzero value differing from the node's stored
                // s5EnMsTopNmmLstChg counts as a change.
                if (n != 0 && n != node._s5EnMsTopNmmLstChg) {
                    _isTopoChanged = true;
                    SnmpLog.println("OSM " + node + " topology changed" +
                        " (sysUptime = " + var + ")");
                }
            }
        }
    }

    public static Refresh getInstance() {
        if (_Instance == null) {
            _Instance = new Refresh();
        }
        return _Instance;
    }

    /**
     * Resets the flag and sends one GetRequest per node whose _deviceType is not 1. It then blocks
     * until the last reply or 20000 ms. If no request is outstanding when it would wait, it does
     * not wait.
     */
    public void start(SnmpSession session) throws SnmpException {
        _isTopoChanged = false;
        _pending = 0;

        Node[] n = Node.getNodes();
        // One var-bind list is built once and shared by every PDU.
        Array a = new Array(1);
        a.addElement(new SnmpVarBind(
            new SnmpOID(MibNode.get("s5EnMsTopNmmLstChg").getOid(), 0)));
        for (int i = 0; i < n.length; i++) {
            if (n[i]._deviceType != 1) {
                SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, a);
                pdu.setAddress(n[i].getAddress());
                pdu.setCommunity(SnmpCommunity.getRead(n[i].getAddress()).getBytes());
                synchronized (_Instance) {
                    _pending++;
                }
                session.send(pdu, this);
            }
        }
        // An interrupt ends the wait early and is swallowed; the caller sees whatever replies have
        // arrived.
        try {
            synchronized (_Instance) {
                long end = System.currentTimeMillis() + 20000;
                for (long left = 20000; _pending > 0 && left > 0; left = end - System.currentTimeMillis()) {
                    _Instance.wait(left);
                }
            }
        }
        catch (InterruptedException e) {}
    }
}
