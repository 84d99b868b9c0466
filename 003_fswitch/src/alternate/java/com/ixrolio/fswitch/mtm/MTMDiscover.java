/*
 * Finds MLT table rows on a set of nodes over SNMP, one asynchronous exchange per node. discover
 * sends each node a Get for rcMltNumMlts.0, and every reply comes back through callback. callback
 * picks the next request from the first OID in the reply: a count reply starts a walk of the MLT
 * columns, and a table reply is cut into rows that go to Mlt objects. GetNext walks go on by
 * resending the answered PDU. When the session reports empty, timing stops, the cursor is restored
 * and threads waiting on the node array are woken.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.net.InetAddress;
import java.util.Hashtable;

public class MTMDiscover
    implements SnmpCallbackIf
{
    /**
     * Row layout indexes: MLT_ID through MLT_IFINDEX are each one more than the position of the
     * same name in _MltVars, because MLT_NODE takes 0.
     */
    static final int MLT_NODE         = 0;
    static final int MLT_ID           = 1;
    static final int MLT_NAME         = 2;
    static final int MLT_PORTMEMBERS  = 3;
    static final int MLT_PORTTYPE     = 4;
    static final int MLT_VLANIDS      = 5;
    static final int MLT_ENABLE       = 6;
    static final int MLT_IFINDEX      = 7;
    
    /**
     * Default column list; its order sets the order of values in the array given to
     * Mlt.setMembers.
     */
    static final String _MltVars[] = {
        "rcMltId",            // MLT_ID
        "rcMltName",          // MLT_NAME
        "rcMltPortMembers",   // MLT_PORTMEMBERS
        "rcMltPortType",      // MLT_PORTTYPE
        "rcMltVlanIds",       // MLT_VLANIDS
        "rcMltEnable",        // MLT_ENABLE
        "rcMltIfIndex",       // MLT_IFINDEX
    };
    /**
     * Column list for nodes whose device type equals HURRICANE, giving three values per row.
     */
    static final String _HurricaneMltVars[] = {
        "rcMltId",            // MLT_ID
        "rcMltPortMembers",   // MLT_PORTMEMBERS
        "rcMltPortType",      // MLT_PORTTYPE
    };
    /**
     * Column list for nodes whose isBayStack is true; it has the same names in the same order as
     * _MltVars.
     */
    static final String _BayStack450MltVars[] = {
        "rcMltId",             // MLT_ID
        "rcMltName",           // MLT_NAME
        "rcMltPortMembers",    // MLT_PORTMEMBERS
        "rcMltPortType",       // MLT_PORTTYPE
        "rcMltVlanIds",        // MLT_VLANIDS
        "rcMltEnable",         // MLT_ENABLE
        "rcMltIfIndex",        // MLT_IFINDEX
    };
    static final int BAYSTACK450 = 48;
    static final int HURRICANE   = 49;
    static final int MLTIDMAX    = 8;
    /**
     * OIDs for _MltVars, resolved by the first constructor and shared by all instances; only the
     * default device path uses them.
     */
    static SnmpOID[] _MltOids;

    /**
     * Static, so shared by all instances; find matches replies only against these nodes.
     */
    static Node[] _Nodes;

    MTrunkMgr _mtm;
    SnmpSession _session;
    SnmpOID _numMlts;
    int[] _mltId;
    int _successfulGets = 0;

    /**
     * Static count reply per node, cleared by each discover; it also supplies max-repetitions when
     * a bulk reply is continued.
     */
    static Hashtable _numMltsByNode = new Hashtable();
    Hashtable _mltPotentialMembersByNode = new Hashtable();
    long _startTime;
    long _endTime;

    /**
     * The array given to discover(Node[]); callback calls notifyAll on it when the session is
     * empty, so a caller can wait on that array.
     */
    Object _monitor;

    static final int TIMEOUT = 20000;

public MTMDiscover(MTrunkMgr mtm, SnmpSession s) {
    _mtm = mtm;
    _session = s;
    if (_MltOids == null) {
       _MltOids = new SnmpOID[_MltVars.length];
       for (int i = 0; i < _MltVars.length; i++) {
           _MltOids[i] = SnmpUtil.getSnmpOID(_MltVars[i]);
       }
    }
}

/**
 * Handles every reply to this object's requests and reuses the reply PDU as the next request for
 * that node, rather than building a new one.
 */
public void callback(SnmpSession session,
                     int requestId,
                     SnmpPDU req,
                     boolean timeout) {
    int n;
    Node node;

    // Replies are matched to nodes by sender address only; an unknown address is logged and
    // otherwise reaches only the end-of-session check below.
    node = find(req.getAddress());
    if (node == null) {
        SnmpLog.println(req.getHostAddress() + 
            ": unexpected response (MTM)");
    }
    else if (timeout) {
        // The log line depends on whether this node already answered the count query; the status
        // text is the same in both cases.
        if (_numMltsByNode.get(node) == null) {
           SnmpLog.println(req.getHostAddress() + ": timeout (MTM)"); 
           StringBuffer tmsg = 
                     new StringBuffer(req.getHostAddress() + " device not responding. See log for details."); 
           _mtm.setStatus(tmsg.toString());
        } else {
           SnmpLog.println(req.getHostAddress() + ": timeout (MTM) " + _numMltsByNode.get(node));
           StringBuffer tmsg = 
                  new StringBuffer(req.getHostAddress() + " device not responding. See log for details.");
           _mtm.setStatus(tmsg.toString());
        }
    }
    else if (req.getVariables().size() > 0) {
        SnmpOID oid = ((SnmpVarBind) req.getVariables().elementAt(0)).getOid();

        if (SnmpOID.startsWith(_numMlts.getValue(),
                               oid.getValue())) {
            // BayStack and HURRICANE nodes ignore the count value and walk their own column lists
            // with GetNext, starting at the column roots.
            if (node.isBayStack()) {
                req.reset();
                String x[] = _BayStack450MltVars;
                for (int i = 0; i < x.length; i++) {
                    req.addNull(SnmpUtil.getSnmpOID(x[i]));
                }
                req.setCommand((byte)161/*GetNext*/); 
                send(req);
            } else if (node.getDeviceType() == HURRICANE) {
                req.reset();
                String x[] = _HurricaneMltVars;
                for (int i = 0; i < x.length; i++) {
                    req.addNull(SnmpUtil.getSnmpOID(x[i]));
                }
                req.setCommand((byte)161/*GetNext*/); 
                send(req);
            } else {
            // The count is stored before n is checked, so a count of 0 is remembered too; with n
            // of 0 or less no table request is sent.
            _numMltsByNode.put(node, req.getVar(0));
            n = ((SnmpInt) req.getVar(0)).getValue();
            if (n > 0) {
                req.reset();
                for (int i = 0; i < _MltVars.length; i++) {
                    req.addNull(_MltOids[i]);
                }
                // A v2c node gets one GetBulk with max-repetitions n, so a count of 4 allows up to
                // 4 × 7 = 28 bindings in one reply; other nodes get one row per GetNext.
                if (node.isV2c()) {
                    req.setCommand((byte)165/*GetBulk*/); 
                    req.setVersion(1/*v2c*/);
                    req.setMaxRptr(n);
                }
               else {
                    req.setCommand((byte)161/*GetNext*/); 
                }
                send(req);
            }
            }
        }
        else if (SnmpOID.startsWith(_mltId, oid.getValue())) {
            Mlt m;
            SnmpVar[] vbv = new SnmpVar[_MltVars.length];
            
            int numItems = vbv.length;
            if (node.isBayStack()) {
                vbv = new SnmpVar[_BayStack450MltVars.length];
                numItems = vbv.length;
            } else if (node.getDeviceType() == HURRICANE) {
                vbv = new SnmpVar[_HurricaneMltVars.length];
                numItems = vbv.length;
            }
            SnmpVarBind v;
            n = req.getVariables().size();

            rows:
            for (int i = 0; i < n; i += numItems) { 
                v = (SnmpVarBind) req.getVariables().elementAt(i);

                for (int j = 0; j < numItems; j++) { 
                    // An incomplete trailing group (a size-limited GetBulk) is asked for again
                    // from the last whole row; the completion check below still runs.
                    if (i + j >= n) {
                        System.out.println("ask for more MLTs");
                        if (i > 0) {
                            // With 7 columns and 17 bindings, rows start at 0 and 7; at i = 14 the
                            // check trips at j = 3, the list is cut to 14 and the first 7 are
                            // removed.
                            req.getVariables().setSize(i);
                            req.getVariables().removeElements(0, i - numItems);
                            req.setCommand((byte)165/*GetBulk*/); 
                            req.setMaxRptr(((SnmpInt) _numMltsByNode.get(node)).getValue());
                            send(req);
                        }
                        break rows;
                    }
                    v = (SnmpVarBind) req.getVariables().elementAt(i + j);
                    // A binding with an error is only logged; its value still goes into the row.
                    if (v.getError() != 0) {
                       SnmpLog.println(req.getHostAddress() + " (" +
                                v.getOid() + "): " +
                                SnmpException.toError(v.getError()));
                     }
                     vbv[j] = v.getVar(); 
                }
                // Each row goes to the Mlt found by the node address, which is created and added
                // to Mlt._List when none exists yet.
                m = Mlt.find(node.getAddress());
                if (m == null) {
                    m = new Mlt(node);
                    Mlt._List.addElement(m);
                }
                m.setMembers(node, vbv);
            }
            // Resending the reply as GetNext reads the row after the last OIDs it holds; v2c nodes
            // that are not BayStack are resent only by the incomplete-group path above.
            if (node.isBayStack()) { 
               req.setCommand((byte)161/*GetNext*/);
               send(req);
            }
            else if (!node.isV2c()) { 
               req.setCommand((byte)161/*GetNext*/); 
               send(req); 
            }


        }
    }
    // Runs after every reply, unexpected and timed-out ones included, so the finishing steps
    // happen whenever the session reports empty.
    if (_session.isEmpty()) {
        _endTime = System.currentTimeMillis();
        _session.dumpStats();
        _mtm.setCursor(Cursor.getDefaultCursor());
        try {
           if (_monitor != null) {
           synchronized(_monitor) { 
               _monitor.notifyAll(); 
           } 
           }
        } catch (IllegalMonitorStateException excep) {
           System.err.println(excep); 
        }
    }
}

/**
 * Starts a round by setting the wait cursor, recording the start time and resolving the column and
 * count OIDs, then sends one count Get per node.
 */
public void discover() {
    _mtm.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    _startTime = System.currentTimeMillis();
    _mltId = MibNode.get(_MltVars[0]).getOid();
    _numMlts = SnmpUtil.getSnmpOID("rcMltNumMlts", 0);
    Array a = new Array(1);
    // The same one-binding list object is handed to every node's PDU.
    a.addElement(new SnmpVarBind(_numMlts, new SnmpNull()));
    _successfulGets = 0;
    // _Nodes comes from Node.getNodes only when it is unset, so a list given to discover(Node[])
    // stays in use for later calls.
    if (_Nodes == null) {
        _Nodes = Node.getNodes();
    }
    _numMltsByNode.clear();
    for (int i = 0; i < _Nodes.length; i++) {
        SnmpPDU p = new SnmpPDU();
        p.setVariables(a); 
        SnmpUtil.get(_session, _Nodes[i].getAddress(), p, this);
    }
}

/**
 * Replaces the shared _Nodes with the given array and also makes that array the completion
 * monitor.
 */
public void discover(Node[] na) {
    _monitor = na;
    _Nodes = na;
    discover();
}

/**
 * Linear search by address; it returns null when no node list is set or no node matches.
 */
public final Node find(InetAddress n) {
    if (_Nodes != null) {
        for (int i = 0; i < _Nodes.length; i++) {
            Node node = _Nodes[i];

            if (node.getAddress().equals(n)) {
               return node;
            }
        }
        return null;
    }
    return null;
}

/**
 * A failed send is only logged; the exception does not reach the caller.
 */
void send(SnmpPDU req) {
    try {
        _session.send(req, this);
    }
    catch (SnmpException error) {
        SnmpLog.println(req.getHostAddress() + ": " + error);
    }
}

}
