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
 * The Refresh class determines if the topology has changed
 * since last discovery or refresh. This is done by polling
 * the s5EnMsTopNmmLstChg value of all known devices and
 * comparing it to the value already obtained during discovery.
 */
public class Refresh implements SnmpCallbackIf {
    /**
     * Single shared instance, created lazily by getInstance; start and callback both use it as the
     * wait and notify monitor.
     */
    static Refresh _Instance;
    boolean _isTopoChanged;
    int _pending; // requests sent by start and not yet called back

    private Refresh() {}

    /**
     * Runs once per reply or timeout. The address must belong to a known node, because find's
     * result is used without a check. A timeout marks the node disabled.
     */
    public synchronized void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timeout) {
        // The last outstanding reply wakes start early, once this callback returns.
        if (--_pending <= 0) notifyAll();
        Node node = Node.find(pdu.getAddress());
        node._enabled = !timeout;
        if (!timeout) {
            SnmpVar sv = pdu.getVar(0);
            if (sv.getType() == 67)  { // TimeTicks
                long uptime = ((SnmpTimeticks) sv).getValue();
                // A nonzero value other than the one recorded at discovery means a change, e.g.
                // stored 5000, polled 1200 or 6000. An equal value leaves the flag alone.
                if (uptime != 0 && uptime != node._s5EnMsTopNmmLstChg)  {
                    _isTopoChanged = true;
                    SnmpLog.println("OSM " + node + " topology changed (sysUptime = " + sv + ")");
                }
            }
        }
    }

    public static Refresh getInstance()  {
	if (_Instance == null) _Instance = new Refresh();
	return _Instance;
    }

    /**
     * Clears the flag, sends one GetRequest per node except those of device type 1, then blocks.
     * It returns once every request is called back or after 20 000 ms.
     */
    public void start(SnmpSession session) throws SnmpException {
        _isTopoChanged = false;
        _pending = 0;
        Node[] nodes = Node.getNodes();
        Array binds = new Array(1);
        binds.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("s5EnMsTopNmmLstChg").getOid(), 0)));
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i]._deviceType != 1) {
                SnmpPDU pdu = new SnmpPDU((byte) 0xA0, binds); // GetRequest
                pdu.setAddress(nodes[i].getAddress());
                String rdcom = SnmpCommunity.getRead(nodes[i].getAddress());
                // With no read community, the PDU keeps its default.
                if (rdcom != null) pdu.setCommunity(rdcom.getBytes());
                synchronized (_Instance) { _pending++; }
                session.send(pdu, this);
            }
        }
        try {
            synchronized (_Instance) {
                // An interrupt ends the wait silently; callers read _isTopoChanged afterwards.
                long end = System.currentTimeMillis() + 20*1000;
                for (long left = 20*1000; _pending > 0 && left > 0; left = end - System.currentTimeMillis())
                    _Instance.wait(left);
            }
        } catch (InterruptedException e) {}
    }
}
