package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.jnm.AggregateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.net.InetAddress;

/**
 * Sends one request per node or object and passes each result to the target. When a monitor is
 * given, it blocks the caller until the handler notifies or the timeout ends.
 */
public class Aggregate {

    protected ThreadPool _threadPool;

    /**
     * Monitor the caller waits on.
     */
    protected Object _monitor;

    protected AggregateIf _target;

    /**
     * Each call resets these counters, so the returned counts are those of that call.
     */
    protected int _aggregateCount = 0;

    protected int _nAggregates;

    protected int _successfulSets = 0;

    /**
     * Timeout for pdu operations.
     */
    protected final static int _PduTimeout = 20000;

    /**
     * Timeout for table operations.
     */
    protected final static int _TableTimeout = 40000;

    /**
     * Timeout for long operations.
     */
    protected final static int _ObjTimeout = 80000;

    public Aggregate(ThreadPool threadPool) {
        _threadPool = threadPool;
    }

    /**
     * Runs obj.getRealTimeData() on a pool thread; session is not used here.
     */
    protected void getData(final RealTimeDataIf obj, final SnmpSession session,
            final ObjectHandler oh) {
        _threadPool.execute(new Runnable() {

            public void run() {
                obj.getRealTimeData();
                oh.callback(obj, null);
            }
        });
    }

    /**
     * Dispatches the gets to the real-time-data objects and passes the
     * results to the target.
     */
    public int getData(Array rtdos, SnmpSession session, AggregateIf target) {
        int result = getData(rtdos, session, null, target);
        return result;
    }

    /**
     * With a null monitor this returns 0 at once, and results still reach the target later. The
     * target must implement ObjectAggregateIf.
     */
    public int getData(Array rtdos, SnmpSession session, Object monitor, AggregateIf target) {
        if (rtdos.size() == 0) return 0;

        _monitor = monitor;
        _target = target;
        _aggregateCount = 0;
        _successfulSets = 0;
        _nAggregates = rtdos.size();
        ObjectHandler handler = new ObjectHandler();

        // Initiate the calls on all the elements I am aggregating
        for (int i=0; i<_nAggregates; i++) {
            getData((RealTimeDataIf)rtdos.elementAt(i), session, handler);
        }

        // Wait for aggregation to complete
        if (_monitor != null) {
            try {
                synchronized (_monitor) {
                    // No wait when every callback has already finished.
                    if (_aggregateCount < _nAggregates) _monitor.wait(_ObjTimeout);
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Return count (might be less than the number requested if timeouts occurred)
            return _successfulSets;
        }
        return 0;
    }

    public int getPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, AggregateIf target)
            throws SnmpException {
        // The default instance is a one-element array holding 0.
        return getPdu(nodes, session, wantedObjs, null, target, new int[1], false);
    }

    public int getPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, AggregateIf target,
            boolean noCommunity) throws SnmpException {
        return getPdu(nodes, session, wantedObjs, null, target, new int[1], noCommunity);
    }

    public int getPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, Object monitor,
            AggregateIf target) throws SnmpException {
        return getPdu(nodes, session, wantedObjs, monitor, target, new int[1], false);
    }

    public int getPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, Object monitor,
            AggregateIf target, boolean noCommunity) throws SnmpException {
        return getPdu(nodes, session, wantedObjs, monitor, target, new int[1], noCommunity);
    }

    public int getPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, Object monitor,
            AggregateIf target, final int[] instance) throws SnmpException {
        return getPdu(nodes, session, wantedObjs, monitor, target, instance, false);
    }

    public int getPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, Object monitor,
            AggregateIf target, final int[] instance, boolean noCommunity) throws SnmpException {
        if (nodes.length == 0) return 0;

        _monitor = monitor;
        _target = target;
        _aggregateCount = 0;
        _successfulSets = 0;
        _nAggregates = nodes.length;
        PduHandler handler = new PduHandler();

        // Form the wantedObj OID array
        Array oids = new Array();
        for (int i=0; i<wantedObjs.length; i++) {
            // Every PDU sent below shares this one varbind list.
            SnmpOID obj = SnmpUtil.getSnmpOID(wantedObjs[i], instance);
            oids.addElement(new SnmpVarBind(obj));
        }

        // Now assemble the request packets and send
        for (int i=0; i<nodes.length; i++) {

            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, oids);
            pdu.setAddress(nodes[i].getAddress());
            // The community is set only when a read community is known for the address.
            if (noCommunity == false) {
                String tmp = SnmpCommunity.getRead(nodes[i].getAddress());
                if (tmp != null) pdu.setCommunity(tmp.getBytes());
            }

            session.send(pdu, handler);
        }

        // Wait for the duration of timeout
        if (_monitor != null) {
            try {
                synchronized (_monitor) {
                    // No wait when every response has already been handled.
                    if (_aggregateCount < _nAggregates) _monitor.wait(_PduTimeout);
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Return count of succesful sets
            return _successfulSets;
        }
        return 0;
    }

    public int getTable(Array nodes, SnmpSession session, String[] svars, AggregateIf target)
            throws SnmpException {
        return getTable(nodes, session, svars, null, target, null);
    }

    public int getTable(Array nodes, SnmpSession session, String[] svars, Object monitor,
            AggregateIf target) throws SnmpException {
        return getTable(nodes, session, svars, monitor, target, null);
    }

    public int getTable(Array nodes, SnmpSession session, String[] svars, Object monitor,
            AggregateIf target, final int[] instance) throws SnmpException {

        // Force the Vector into an array for the getTable(Node[]) interface
        Node[] inodes = new Node[nodes.size()];
        for (int i=0; i<nodes.size(); i++) {
            // Every element must be a Node, or the cast throws.
            inodes[i] = (Node)nodes.elementAt(i);
        }

        // Call the getTable with an array of nodes
        return getTable(inodes, session, svars, monitor, target, instance);
    }

    protected void getTable(final Node node, final SnmpSession session, final String[] svars,
            final ObjectHandler oh) {
        getTable(node, session, svars, oh, null);
    }

    protected void getTable(final Node node, final SnmpSession session, final String[] svars,
            final ObjectHandler oh, final int[] instance) {

        final InetAddress address = node.getAddress();
        _threadPool.execute(new Runnable() {

            public void run() {
                // This sets the read community on the shared session from a pool thread, for the
                // manager's other reads on it. The table is read through a copy of the session with
                // the node's community, as the other pool threads may set theirs on the shared one
                // meanwhile.
                String com = SnmpCommunity.getRead(node.getAddress());
                if (com != null) session.setReadCommunity(com);
                SnmpTable snmpTable = new SnmpTable();
                int indexCount = 0;
                Array result = new Array();
                try {
                    SnmpSession nodeSession = (SnmpSession)session.clone();
                    if (com != null) nodeSession.setReadCommunity(com);
                    nodeSession.open();
                    try {
                        result = snmpTable.get(address, nodeSession, svars, indexCount, instance);
                    }
                    finally {
                        nodeSession.close();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                oh.callback(node, result);
            }
        });
    }

    public int getTable(Node[] nodes, SnmpSession session, String[] svars, AggregateIf target)
            throws SnmpException {
        return getTable(nodes, session, svars, null, target, null);
    }

    public int getTable(Node[] nodes, SnmpSession session, String[] svars, Object monitor,
            AggregateIf target) throws SnmpException {
        return getTable(nodes, session, svars, monitor, target, null);
    }

    public int getTable(Node[] nodes, SnmpSession session, String[] svars, Object monitor,
            AggregateIf target, final int[] instance) throws SnmpException {
        if (nodes.length == 0) return 0;

        _monitor = monitor;
        _target = target;
        _aggregateCount = 0;
        _successfulSets = 0;
        _nAggregates = nodes.length;
        ObjectHandler handler = new ObjectHandler();

        // Initiate the communications for all of the nodes
        for (int i = 0; i < _nAggregates; i++) {
            getTable(nodes[i], session, svars, handler, instance);
        }

        // Wait for aggregation to complete
        if (_monitor != null) {
            try {
                synchronized (_monitor) {
                    if (_aggregateCount < _nAggregates) _monitor.wait(_TableTimeout);
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Return count of succesful sets
            return _successfulSets;
        }
        return 0;
    }

    /**
     * Sends the request with each of the node's WSM read communities,
     * using SNMP version 0.
     */
    public int getWsmPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, Object monitor,
            AggregateIf target) throws SnmpException {
        return getWsmPdu(nodes, session, wantedObjs, monitor, target, new int[1]);
    }

    /**
     * Sends the request with each of the node's WSM read communities,
     * using SNMP version 0.
     */
    public int getWsmPdu(Node[] nodes, SnmpSession session, String[] wantedObjs, Object monitor,
            AggregateIf target, final int[] instance) throws SnmpException {

        // The monitor must be non-null: unlike getPdu, nothing below checks it before the wait.
        if (nodes.length == 0) return 0;

        _monitor = monitor;
        _target = target;
        _aggregateCount = 0;
        _successfulSets = 0;
        _nAggregates = 0;
        PduHandler handler = new PduHandler();

        // Form the wantedObj OID array
        Array oids = new Array();
        for (int i = 0; i < wantedObjs.length; i++) {
            SnmpOID obj = SnmpUtil.getSnmpOID(wantedObjs[i], instance);
            oids.addElement(new SnmpVarBind(obj));
        }

        // Now assemble the request packets and send
        for (int i = 0; i < nodes.length; i++) {

            String[] community = nodes[i].getWsmReadString();
            // Sends one PDU per non-null community, so one node may answer several times.
            for (int c = 0; c < community.length; c++) {
                if (community[c] != null) {
                    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, oids);
                    pdu.setAddress(nodes[i].getAddress());
                    pdu.setCommunity(community[c].getBytes());
                    pdu.setVersion(0);
                    _nAggregates++;
                    // The session version is switched to 0 only around the send and then restored.
                    int origversion = session.getVersion();
                    session.setVersion(0);
                    session.send(pdu, handler);
                    session.setVersion(origversion);
                }
            }
        }

        // Wait for the duration of timeout
        try {
            synchronized (_monitor) {
                if (_aggregateCount < _nAggregates) _monitor.wait(_PduTimeout);
            }
        }
        catch (InterruptedException e) {
        }

        // Return count of succesful sets
        return _successfulSets;
    }

    protected class ObjectHandler {

        ObjectHandler() {
        }

        /**
         * Called from pool threads. A success is counted only when there is a target, which must
         * implement ObjectAggregateIf.
         */
        public void callback(Object obj, Object result) {

            // Let the interested party consume the data at this time
            if (_target != null) {
                ((ObjectAggregateIf)_target).objectAggregate(obj, result);
            }

            // Count under the monitor, and wake up the caller once all the aggregates have been
            // handled
            Object monitor = _monitor;
            synchronized (monitor != null ? monitor : Aggregate.this) {
                _aggregateCount++;
                if (_target != null) _successfulSets++;
                if (monitor != null && _aggregateCount >= _nAggregates) monitor.notifyAll();
            }
        }
    }//end ObjectHandler

    protected class PduHandler implements SnmpCallbackIf {

        public PduHandler() {
        }

        /**
         * A response is counted on success even with no target. The target must implement
         * SnmpAggregrateIf.
         */
        public void callback(SnmpSession s, int requestId, SnmpPDU result, boolean timedOut) {
            if (timedOut) {
                SnmpLog.println(result.getHostAddress() + ": timeout");
            }
            else if (result.getError() != 0) {
                SnmpLog.println(result.getHostAddress() + ": "
                        + SnmpException.toError(result.getError()));
            }
            else {
                // Let the interested party consume the data at this time
                if (_target != null) {
                    ((SnmpAggregrateIf)_target).snmpAggregrate(result);
                }

                _successfulSets++;
            }

            // Count under the monitor, and wake up the caller once the session has no pending
            // requests
            if (_monitor != null) {
                try {
                    synchronized (_monitor) {
                        _aggregateCount++;
                        if (s.isEmpty()) _monitor.notifyAll();
                    }
                }
                catch (IllegalMonitorStateException e) {
                    System.err.println(e);
                }
            }
        }
    }
}
