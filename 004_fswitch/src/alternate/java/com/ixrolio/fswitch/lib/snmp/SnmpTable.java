package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Hashtable;

/**
 * Use SnmpTable to walk a table of object identifiers.  SnmpTable makes
 * successive getNext (or getBulk) requests starting from the initial list and
 * adding each response to the return Array.
 * Call get to get all objects.  For example:
 * <pre>
 *  SnmpTable table = new SnmpTable();
 *
 *  // Get all objects:
 *  Array list = table.get(session, names);
 *
 *  // Get objects using index 3:
 *  Array list = table.get(session, names, 3);
 *
 *  // Get all objects using getBulk with 20 repetitions:
 *  Array list = table.get(session, names, 20, 0);
 * </pre>
 *
 *@see         SnmpPDU
 */
public class SnmpTable implements SnmpCallbackIf {

    /**
     * Milliseconds that get waits for a walk to end before returning what has arrived.
     */
    static final int TIMEOUT = 40000;
    Array _data;
    int[] _request;
    int _numCols;
    byte _cmd;
    int _maxRptr;
    Hashtable _mibNodesHashtable = null;
    
    /**
     * Snmp Table constructor using the default MIB node hash table
     */
    public SnmpTable()
    {
        // Instance get methods resolve names against this table; the static getBulk methods take
        // their own.
        _mibNodesHashtable = MibNode.getHash();
    }
    
    /**
     * Snmp Table constructor takes a hash table
     * @param htTable Hash table reference
     */
    public SnmpTable(Hashtable htTable)
    {
        _mibNodesHashtable = htTable;
    }

    /**
     * Start an asynchronous get next request according to an explicit address.
     * @param receiveAddress destination IP address
     * @param session session for communication to use
     * @param names name of objects to request
     * @param maxRepetitions limit of number of values to be returned
     * @param index index value to use with names
     */
    public Array get(InetAddress receiveAddress, 
                     SnmpSession session,
                     String[] names,
                     int maxRepetitions,
                     int[] index) {
        // The fields hold the state of one walk, so an instance runs one get at a time, and each
        // get replaces the previous result.
        _data = new Array();
        SnmpPDU requestPdu = new SnmpPDU(new Array(names.length));
        _numCols = names.length;
        _maxRptr = maxRepetitions;
        for (int i = 0; i < names.length; i++) {
            if (index == null)
                requestPdu.addNull(new SnmpOID(MibNode.get(names[i], _mibNodesHashtable).getOid()));
            else
                requestPdu.addNull(new SnmpOID(MibNode.get(names[i], _mibNodesHashtable).getOid(), index));
        }
        // The first OID, index included, is the subtree that the first column of every later row
        // must stay under.
        _request = ((SnmpVarBind) requestPdu.getVariables().elementAt(0)).getOid().getValue();
        // A repetition count of 0 selects a getNext walk (-95, the command SnmpUtil.getNext sets).
        // Any other count selects a getBulk walk (-91, as SnmpUtil.getBulk sets, with version 1).
        if (maxRepetitions == 0) {
            _cmd = -95;
        } else {
            _cmd = -91;
            requestPdu.setMaxRptr(maxRepetitions);
            requestPdu.setVersion(1);
        }
        requestPdu.setCommand(_cmd);
        requestPdu.setAddress(receiveAddress);
        synchronized (_data) {
            try {
                session.send(requestPdu, this);
            } catch (SnmpException e) {
                System.err.println(requestPdu.getHostAddress() + ": " + e);
                // A failed send returns the empty result without waiting.
                return _data;
            }
            try {
                // Blocks for at most TIMEOUT ms. The rows that arrived by then are returned.
                _data.wait(TIMEOUT);
            } catch (Exception e) {
                System.err.println(e);
            }
        }
        return _data;
    }

    /**
     * Start an asynchronous get next request using a session default address.
     * The number of repetitions is read with a get request on the given oid.
     * @see "get(InetAddress,SnmpSession,String[],int,int[])"
     */
    public Array get(SnmpSession session,
                     String[] names,
                     SnmpOID snmpOID) {
        // A plain get (-96, as SnmpUtil.get sets) of snmpOID, whose integer value becomes the
        // repetition count for the walk.
        SnmpPDU bulkPdu = new SnmpPDU((byte) -96, new Array(1));
        bulkPdu.addNull(snmpOID);
        int bulkSize = 0;
        try {
            SnmpPDU bulkResponse = session.send(bulkPdu);
            if (bulkResponse != null && bulkResponse.getError(0) == 0) {
                bulkSize = ((SnmpInt) bulkResponse.getVar(0)).getValue();
            }
        } catch (SnmpException e) {
        }
        // A null or failed response, or a send exception, leaves the count at 0. Then no walk is
        // made and an empty Array is returned.
        if (bulkSize == 0) {
            _data = new Array(1);
            return _data;
        } else {
            return get(session, names, bulkSize, null);
        }
    }

    /**
     * Start an asynchronous get next request. to the session default address.
     * @see "get(InetAddress,SnmpSession,String[],int,int[])"
     */
    public Array get(SnmpSession session,
                     String[] names,
                     int maxRepetitions,
                     int[] index) {
        return get(null, session, names, maxRepetitions, index);
    }

    /**
     * Start an asynchronous get next request according to a session default
     * host address.
     * @see "get(InetAddress,SnmpSession,String[],int,int[])"
     */
    public Array get(SnmpSession session,
                     String[] names,
                     int maxRepetitions,
                     int index) {
        // An index of 0 means no index, so index 0 itself cannot be requested through this
        // overload.
        if (index == 0)
            return get(session, names, maxRepetitions, (int[]) null);
        else
            return get(session, names, maxRepetitions, new int[] {index});
    }

    /**
     * Start an asynchronous get next request according to a session default
     * host address.
     * @see "get(InetAddress,SnmpSession,String[],int,int[])"
     */
    public Array get(SnmpSession session,
                     String[] names) {
        return get(session, names, 0, (int[]) null);
    }

    /**
     * Start an asynchronous get next request according to a session default
     * host address.
     * @see "get(InetAddress,SnmpSession,String[],int,int[])"
     */
    public Array get(SnmpSession session,
                     String[] names,
                     int index) {
        return get(session, names, 0, index);
    }

    /**
     * Callback for the asynchronous requests.
     * @param session session for the pdu
     * @param index index
     * @param pdu pdu for the callback
     * @param timeout true if timeout occured
     */
    public void callback(SnmpSession session,
                         int index,
                         SnmpPDU pdu,
                         boolean timeout) {
        if (timeout) {
            System.err.println(pdu.getHostAddress() + ": timeout");
        } else if (pdu.getError() != 0) {
            SnmpLog.println(SnmpException.toError(pdu.getError()) + ": " + pdu);
        } else if (_cmd == -95) {
            SnmpVarBind responseVarBind = 
		(SnmpVarBind) pdu.getVariables().elementAt(0);
            // Only the first varbind decides whether the walk goes on. A varbind error of 21 also
            // ends it.
            if (responseVarBind.getOid().startsWith(_request) &&
                responseVarBind.getError() != 21) {
                addElement(pdu.getVariables(), 0);
                try {
                    // Returning here keeps the caller of get waiting until a later response ends
                    // the walk.
                    resend(session, pdu);
                    return;
                } catch (SnmpException e1) {
                }
            }
        } else if (_cmd == -91) {
            Array bulkVars = pdu.getVariables();
            int bulkLength = bulkVars.size();
            // A getBulk response holds rows of _numCols varbinds, and a trailing partial row is
            // dropped. With 3 columns and 11 varbinds, mod is 2 and the last 2 are removed,
            // leaving 9.
            int mod = bulkLength % _numCols;
            if (mod != 0) {
                bulkLength = bulkLength / _numCols * _numCols;
                bulkVars.removeElements(bulkLength, mod);
            }
            // _maxRptr caps the rows of the whole walk, not of one request. Once it reaches 0, no
            // further request is sent, even if the table goes on.
            _maxRptr -= bulkLength/_numCols;
            for (int i = 0; i < bulkLength; i += _numCols) {
                // Only the first column of each row is checked. The first row that leaves the
                // subtree ends the walk and is not stored.
                if (!((SnmpVarBind) bulkVars.elementAt(i)).getOid().startsWith(_request)) {
                    _maxRptr = 0;
                    break;
                }
                addElement(bulkVars, i);
            }
            if (_maxRptr > 0) {
                // Keeps only the last complete row, so its OIDs become the starting points of the
                // next request. With 3 columns and 9 varbinds, the first 6 are removed.
                bulkVars.removeElements(0, bulkLength - _numCols);
                pdu.setMaxRptr(_maxRptr);
                try {
                    resend(session, pdu);
                    return;
                } catch (SnmpException e) {
                }
            }
        }
        // Reached whenever the walk ends, through timeout, error, leaving the subtree or a failed
        // resend, to release the thread waiting in get.
        try {
            synchronized (_data) {
                _data.notify();
            }
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    /**
     * @return always false
     */
    public boolean isPaused() {
        return false;
    }
    /**
     * With one column each result element is an SnmpVarBind. With more, it is an SnmpVarBind[] row
     * in the order of names.
     */
    synchronized void addElement(Array vars, int offset) {
        if (_numCols == 1) {
            _data.addElement(vars.elementAt(offset));
        } else {
            SnmpVarBind[] var = new SnmpVarBind[_numCols];
            for (int i = 0; i < _numCols; i++) {
                var[i] = (SnmpVarBind) vars.elementAt(offset + i);
            }
            _data.addElement(var);
        }
    }

    void resend(SnmpSession session, SnmpPDU responsePdu) throws SnmpException {
        Array variables = responsePdu.getVariables();
        int varSize = variables.size();
        for (int i = 0; i < varSize; i++) {
            SnmpVarBind vb = (SnmpVarBind) variables.elementAt(i);
            // The PDU arrived as a response, so each varbind is replaced by one holding only its
            // OID. Then the command is set back and a new request id taken before it goes out as
            // the next request.
            variables.setElementAt(new SnmpVarBind(vb.getOid()), i);
        }
        responsePdu.setCommand(_cmd);
        responsePdu.setReqid(SnmpSession.getReqId());
        session.send(responsePdu, this);
    }

    /**
     * Send a get bulk message using a specific set of objects.
     * An agent may return fewer variables than requested.
     *
     * @param session Session to send requests.
     * @param oids Object identifier names to use for the request.
     * @param maxRepetitions Maximum number of repetitions.
     * @param index Index to send with oid name.
     * @return array of variables
     * @exception SnmpException if there is a timeout or error.
     */
    public static Array getBulk (SnmpSession session, 
                                 String[] oids,
                                 int maxRepetitions,
                                 int[] index) throws SnmpException {
        return getBulk(session, oids, maxRepetitions, index, MibNode.getHash());
    }

    /**
     * Similar to getBulk(SnmpSession session, 
     *                    String[] oids, 
     *                    int maxRepetitions, 
     *                    int[] index),
     * but passes in mibNode which we ought to use
     */
    public static Array getBulk (SnmpSession session,
                                 String[] oids,
                                 int maxRepetitions,
                                 int[] index,
                                 Hashtable mibNodes) throws SnmpException {
        SnmpPDU pdu = new SnmpPDU((byte) -91, 
                                  new Array(1));
        pdu.setMaxRptr(maxRepetitions);
        pdu.setVersion(1);
        int[] rootOid = null;
        for (int i = 0; i < oids.length; i++) {
            int[] oid = MibNode.get(oids[i], mibNodes).getOid();
            // rootOid is the first name without the index, and each row's first column is checked
            // against it.
            if (rootOid == null) {
                rootOid = oid;
            }
            if (index == null)
                pdu.addNull(new SnmpOID(oid));
            else
                pdu.addNull(new SnmpOID(oid, index));
        }
        // A single request. If the agent returns fewer rows, no follow-up is sent.
        SnmpPDU response = session.send(pdu);
        if (response == null) {
            throw new SnmpException("timeout");
        }
        Array vars = response.getVariables();

        // Drop everything from the first row that leaves the first object's subtree.
        int varSize = vars.size();
        // Rows are taken in groups of oids.length. A trailing partial row that stays in the
        // subtree is kept, so the result length need not be a multiple of oids.length.
        for (int i = 0; i < varSize; i+=oids.length) {
            if (!((SnmpVarBind) vars.elementAt(i)).getOid().startsWith(rootOid)) {
                vars.removeElements(i, vars.size() - i);
                break;
            }
        }
        return vars;
    }

    /**
     * Send a get bulk message using a specific set of objects.
     * @see "getBulk(SnmpSession,String[],int,int[])"
     */
    public static Array getBulk (SnmpSession session, 
                                 String[] oids,
                                 int maxRepetitions) throws SnmpException {
        return getBulk(session, oids, maxRepetitions, null, MibNode.getHash());
    }

    /**
     * Send a get bulk message using a specific set of objects.
     * @see "getBulk(SnmpSession,String[],int,int[])"
     * Includes Hashtable mibNodes reference
     */
    public static Array getBulk (SnmpSession session, 
                                 String[] oids,
                                 int maxRepetitions,
                                 Hashtable mibNodes) throws SnmpException {
        return getBulk(session, oids, maxRepetitions, null, mibNodes);
    }

    /**
     * Send a get bulk message using a specified object and the specified
     * max repetitions limit.
     * @see "getBulk(SnmpSession,String[],int,int[])"
     */
    public static Array getBulk (SnmpSession session, 
                                 String oid,
                                 int maxRepetitions) throws SnmpException {
        return getBulk(session, oid, maxRepetitions, MibNode.getHash());
    }

    /**
     * Send a get bulk message using a specified object and the specified
     * max repetitions limit.
     * @see "getBulk(SnmpSession,String[],int,int[])"
     * Includes Hashtable mibNodes reference
     */
    public static Array getBulk (SnmpSession session, 
                                 String oid,
                                 int maxRepetitions,
                                 Hashtable mibNodes) throws SnmpException {
        return getBulk(session, new String[] {oid}, maxRepetitions, mibNodes);
    }

    /**
     * Send a get bulk message.  Specify an object range to be used.  The getBulk
     * limit (maxRepetitionsLimit) is used to generate successive getBulk
     * requests until all objects in the range are returned.
     *
     * @param session Session to send requests.
     * @param maxRepetitionsLimit Max repetitions limit used during requests.
     * @param startOid Start object identifier name in range.
     * @param endOid End object identifier name in range.
     * @return array of varbinds
     * @exception SnmpException if timeout or other error
     */
    public static SnmpVarBind[] getBulk (SnmpSession session,
                                         int maxRepetitionsLimit,
                                         String startOid,
                                         String endOid) throws SnmpException {
        return getBulk(session, maxRepetitionsLimit, startOid, endOid,
		MibNode.getHash());
    }

    /**
     * Send a get bulk message.  Specify an object range to be used.  The getBulk
     * limit (maxRepetitionsLimit) is used to generate successive getBulk
     * requests until all objects in the range are returned.
     * Includes Hashtable mibNodes reference
     */
    public static SnmpVarBind[] getBulk (SnmpSession session,
                                         int maxRepetitionsLimit,
                                         String startOid,
                                         String endOid, Hashtable mibNodes) throws SnmpException {
        int maxRepetitions = 0;
        boolean done = false;
        SnmpPDU pdu = new SnmpPDU((byte) -91, 
                                  new Array(2));
        pdu.setVersion(1);
        // One non-repeater. startOid is read once, and its integer value becomes the expected row
        // count if the answer lies under startOid. The second varbind, endOid with index 0, is the
        // one repeated.
        pdu.setNonRptr(1);
        pdu.setMaxRptr(maxRepetitionsLimit);
        int[] startOidArr = MibNode.get(startOid,mibNodes).getOid();
        int[] endOidArr = MibNode.get(endOid, mibNodes).getOid();
        pdu.addNull(new SnmpOID(startOidArr));
        pdu.addNull(new SnmpOID(endOidArr, 0));
        SnmpPDU response = session.send(pdu);
        if (response == null) {
            throw new SnmpException("timeout");
        }
        // If the answer lies outside startOid, maxRepetitions stays 0 and every later request uses
        // maxRepetitionsLimit.
        if (response.getVarBind(0).getOid().startsWith(startOidArr)) {
            maxRepetitions = ((SnmpInt) response.getVar(0)).getValue();
        }
        Array data = new Array();
        // Entry 0 is the non-repeater answer, so collection starts at entry 1.
        int dataSize = response.getVariables().size() - 1;
        for (int cnt = 0; cnt < dataSize; cnt++) {
            SnmpVarBind vb = response.getVarBind(cnt + 1);
            if (!vb.getOid().startsWith(endOidArr)) {
                done = true;
                break;
            } else {
                data.addElement(vb);
            }
        }
        // The loop ends only when a varbind leaves the endOid subtree.
        while (!done) {
            pdu.reset();
            // Each follow-up carries one varbind, the last OID collected so far.
            pdu.addNull(((SnmpVarBind)data.elementAt(data.size()-1)).getOid());
            pdu.setNonRptr(0);
            // The expected count shrinks by the varbinds of the previous response, and the
            // remainder is requested even above the limit. With a count of 50 and 20 received, the
            // next request asks for 30. Once the count is used up, the limit applies again.
            if (maxRepetitions > 0)
                maxRepetitions -= dataSize;
            if (maxRepetitions <= 0) {
                pdu.setMaxRptr(maxRepetitionsLimit);
            } else {
                pdu.setMaxRptr(maxRepetitions);
            }
            response = session.send(pdu);
            if (response == null) {
                throw new SnmpException("timeout");
            }
            dataSize = response.getVariables().size();
            for (int cnt = 0; cnt < dataSize; cnt++) {
                SnmpVarBind vb = response.getVarBind(cnt);
                if (!vb.getOid().startsWith(endOidArr)) {
                    done = true;
                    break;
                }
                data.addElement(vb);
            }
        }
        SnmpVarBind[] vars = new SnmpVarBind[data.size()];
        for (int cnt = 0; cnt < data.size(); cnt ++) {
            vars[cnt] = (SnmpVarBind) data.elementAt(cnt);
        }
        return vars;
    }

    /**
     * Request all entries of a table.  Request from the first object to
     * the end of table will be requested.  The table size will be
     * determined during the request (requests stop when a row leaves
     * the subtree of the first object).  Each row of varbinds is stored
     * one after another in the returned array.
     *
     * @param session Session object to use during requests.
     * @param maxRepetitionsLimit Maximum limit of repetitions to use during the getBulk requests.
     * @param oids Object identifier name used at the beginning of the table.
     * @return array of varbinds
     * @exception SnmpException if the request times out or error occurs.
     */
    public static SnmpVarBind[] getBulkAll (SnmpSession session,
                                            String[] oids,
                                            int maxRepetitionsLimit) throws SnmpException {

        // If mibNodes not specified in function call, just call 
        // static routine with mibNodes specified
        return getBulkAll(session, oids, maxRepetitionsLimit, MibNode.getHash());
    }

    /**
     * Similar to getBulkAll
     * Passing in Hashtable mibNodes reference
     */
    public static SnmpVarBind[] getBulkAll (SnmpSession session,
                                            String[] oids,
                                            int maxRepetitionsLimit,
                                            Hashtable mibNodes) throws SnmpException {

        return getBulkAll(session, oids, null, maxRepetitionsLimit, mibNodes);
    }

    /**
     * Similar to getBulkAll
     * Passing in Hashtable mibNodes reference in this version
     */
    public static SnmpVarBind[] getBulkAll (SnmpSession session,
                                            String[] oids,
                                            int[] index,
                                            int maxRepetitionsLimit,
					    Hashtable mibNodes) throws SnmpException {

        int maxRepetitions = 0;
        int i = 0;
        boolean done = false;
        SnmpPDU pdu = new SnmpPDU((byte) -91, 
                                  new Array(1));
        pdu.setVersion(1);
        Array ary = new Array();
	int[] rootOid;
	int[] oid;

	rootOid = MibNode.get(oids[0], mibNodes).getOid();
        for (i = 0; i < oids.length; i++) {
            oid = MibNode.get(oids[i], mibNodes).getOid();
            if (index == null)
                pdu.addNull(new SnmpOID(oid));
            else
                pdu.addNull(new SnmpOID(oid, index));
        }
        // The first request asks for one row more than the limit. Later requests count down by the
        // complete rows received and fall back to the limit at 0. With a limit of 10, the first
        // request asks for 11; after 4 rows, the next asks for 7.
        maxRepetitions = maxRepetitionsLimit + 1;

	while (!done) {
            pdu.setMaxRptr(maxRepetitions);
            SnmpPDU response = session.send(pdu);
            if (response == null) {
                // A timeout throws, and the rows already collected are lost.
                throw new SnmpException("timeout");
            }
            int varSize = response.getVariableSize();
            // Only complete rows are used. With 3 names and 11 varbinds, columnCnt is 9 and
            // columnMap is 3.
            int columnCnt = varSize - varSize % oids.length;
            // Number of complete rows in the response
            int columnMap = columnCnt / oids.length;
            for (i = 0; i < columnCnt; i+=oids.length) {
                // Only the first column is checked against the first name's OID. The row that
                // leaves it ends the walk and is not stored.
                if (!response.getVarBind(i).getOid().startsWith(rootOid)) {
                    done = true;
                    break;
                }
                for (int cnt = 0; cnt < oids.length; cnt++)
                    ary.addElement(response.getVarBind(i+cnt));
            }
            if (done)
                break;
            pdu.reset();
            // The next request starts from the last stored row, with columns in the order of oids.
            // With 3 names and 12 stored varbinds, that is elements 9, 10 and 11.
            i = oids.length;
            while (i > 0) {
                pdu.addNull(((SnmpVarBind)ary.elementAt(ary.size()-i)).getOid());
                i--;
            }
            maxRepetitions -= columnMap;
            if (maxRepetitions <= 0) {
                maxRepetitions = maxRepetitionsLimit;
            }
	}
        SnmpVarBind[] vars = new SnmpVarBind[ary.size()];
        for (i = 0; i < ary.size(); i ++) {
            vars[i] = (SnmpVarBind) ary.elementAt(i);
        }
        return vars;
    }
}
