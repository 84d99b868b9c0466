package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Retrieves tables of SNMP data over a network.
 */
public class SnmpTable implements SnmpCallbackIf {
    /**
     * Constructor using the default MIB node hashtable.
     */
    public SnmpTable() {
        // assume all mib webnodes are in same hashtable
        _mibNodesHashtable = MibNode.getHash();
    }

    /**
     * Constructor.
     *
     * @param mibNodesHashtable hashtable of mib web nodes
     */
    public SnmpTable(Hashtable mibNodesHashtable) {
        _mibNodesHashtable = mibNodesHashtable;
    }

    /**
     * Constructor.  This constructor make it possible to get non-scalar 
     * variables from out of a table.
     *
     * @param mibNodesHashtable hashtable of mib web nodes
     * @param indexVariable the variable that indicates where the table is
     */
    public SnmpTable(Hashtable mibNodesHashtable, String indexVariable) {
        _mibNodesHashtable = mibNodesHashtable;
        _indexVariable = indexVariable;
    }

    /**
     * Gets tabular data over the network using multiple GETNEXT or
     * GETBULK requests.
     *
     * @param addr the address of the SNMP Agent
     * @param session the SnmpSession through which to send the request
     * @param mibVar the array of MIB variables for which to get data
     * @param maxRptr maximum number of repeats for each variable
     * @param index the optional scalar of a table index
     */
    public Array get(InetAddress addr, SnmpSession session, String[] mibVar,
            int maxRptr, int[] index) {
        _data = new Array();
        int length = mibVar.length;
        if (_indexVariable != null) {
            length = 1;
        }
        SnmpPDU pdu = new SnmpPDU(new Array(length));
        _numCols = mibVar.length;
        _maxRptr = maxRptr;

        if (_indexVariable != null) { // It's a non-scalar
            _getVariables = mibVar;
            if (index == null) {
                pdu.addNull(new SnmpOID(
                                    MibNode.get(
                                        _indexVariable,
                                        _mibNodesHashtable)
                                        .getOid()));
            }
            else {
                pdu.addNull(new SnmpOID(
                                    MibNode.get(
                                        _indexVariable,
                                        _mibNodesHashtable)
                                        .getOid(),
                                    index));
            }
        }
        else {
            int i = 0;
            for (; i < mibVar.length; i++) {
                if (index == null) {
                    pdu.addNull(new SnmpOID(
                                        MibNode.get(mibVar[i],
                                            _mibNodesHashtable)
                                        .getOid()));
                }
                else {
                    pdu.addNull(new SnmpOID(
                                        MibNode.get(mibVar[i],
                                            _mibNodesHashtable)
                                        .getOid(),
                                    index));
                }
            }
        }
        _request = ((SnmpVarBind)pdu.getVariables().elementAt(0))
                       .getOid().getValue();
        if (maxRptr == 0 || _indexVariable != null) {
            _cmd = SnmpPDU.GETNEXT_REQ_MSG;
        }
        else {
            _cmd = SnmpPDU.GETBULK_REQ_MSG;
            pdu.setMaxRptr(maxRptr);
            pdu.setVersion(session.getVersion());
        }
        pdu.setCommand(_cmd);
        pdu.setAddress(addr);
        try {
            synchronized (this) {
                _done = false;
                try {
                    session.send(pdu, this);
                    long end = System.currentTimeMillis() + SnmpTable.TIMEOUT;
                    long left = SnmpTable.TIMEOUT;
                    while (!_done && left > 0) {
                        this.wait(left);
                        left = end - System.currentTimeMillis();
                    }
                }
                finally {
                    _done = true;
                }
            }
        }
        catch (SnmpException ex) {
            StringBuffer buf = new StringBuffer(pdu.getHostAddress());
            buf.append(_resources.getString("SnmpTable 1"));
            _logger.log(Level.WARNING, buf.toString(), ex);
        }
        catch (Exception ex) {
            _logger.log(Level.WARNING,
                _resources.getString("SnmpTable 2"), ex);
        }
        return _data;
    }

    /**
     * Gets tabular data over the network using multiple GETNEXT or
     * GETBULK requests.
     *
     * @param session the SnmpSession through which to send the request
     * @param mibVar the array of MIB variables for which to get data
     * @param maxRptr OID of the variable holding the maximum number of repeats
     */
    public Array get(SnmpSession session, String[] mibVar, SnmpOID maxRptr) {
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        pdu.addNull(maxRptr);
        SnmpPDU response;
        int max = 0;
        try {
            response = session.send(pdu);
            if (response != null && response.getError(0) == 0) {
                max = ((SnmpInt)response.getVar(0)).getValue();
            }
        }
        catch (SnmpException ex) { ; }
        if (max == 0) {
            _data = new Array(1);
            return _data;
        }
        return get(session, mibVar, max, null);
    }

    /**
     * Gets tabular data over the network using multiple GETNEXT or
     * GETBULK requests.
     *
     * @param session the SnmpSession through which to send the request
     * @param mibVar the array of MIB variables for which to get data
     * @param maxRptr maximum number of repeats for each variable
     * @param index the optional scalar of a table index
     */
    public Array get(SnmpSession session, String[] mibVar, int maxRptr,
                     int[] index) {
        return get(null, session, mibVar, maxRptr, index);
    }

    /**
     * Gets tabular data over the network using multiple GETNEXT or
     * GETBULK requests and an index within the table
     *
     * @param session the SnmpSession through which to send the request
     * @param mibVar the array of MIB variables for which to get data
     * @param maxRptr maximum number of repeats for each variable
     * @param index the optional scalar of a table index
     */
    public Array get(SnmpSession session, String[] mibVar, int maxRptr,
                     int index) {
        if (index == 0) {
            return get(session, mibVar, maxRptr, (int[])null);
        }
        else {
            int[] indeces = { index };
            return get(session, mibVar, maxRptr, indeces);
        }
    }

    /**
     * Gets tabular data over the network using multiple GETNEXT
     * requests.
     *
     * @param session the SnmpSession through which to send the request
     * @param mibVar the array of MIB variables for which to get data
     */
    public Array get(SnmpSession session, String[] mibVar) {
        return get(session, mibVar, 0, (int[])null);
    }

    /**
     * Gets tabular data over the network using multiple GETNEXT
     * requests from within a table.
     *
     * @param session the SnmpSession through which to send the request
     * @param mibVar the array of MIB variables for which to get data
     * @param index the optional scalar of a table index
     */
    public Array get(SnmpSession session, String[] mibVar, int index) {
        return get(session, mibVar, 0, index);
    }

    /**
     * Builds a GETREQUEST PDU for the get variables at the given index.
     */
    private SnmpPDU buildGetPDU(SnmpSession session, int[] index) {
        // Create a getRequest PDU
        SnmpPDU pdu = new SnmpPDU(new Array(_getVariables.length));
        int i = 0;
        for (; i < _getVariables.length; i++) {
            pdu.addNull(new SnmpOID(
                MibNode.get(_getVariables[i], _mibNodesHashtable).getOid(),
                index));
        }
        pdu.setVersion(session.getVersion());
        pdu.setCommand(SnmpPDU.GET_REQ_MSG);
        return pdu;
    }

    /**
     * Unblocks and terminates this SnmpCallbackIf and gets an SNMP response
     * or an error.
     *
     * @param session the SNMP session from which the request was made
     * @param reqid the ID for this transaction
     * @param pdu the PDU to contain the result
     * @param timedOut true if the request timed out
     */
    public void callback(SnmpSession session, int reqid, SnmpPDU pdu,
            boolean timedOut) {
        if (_done) {
            return;
        }
        if (timedOut) {
            StringBuffer buf = new StringBuffer(pdu.getHostAddress());
            buf.append(_resources.getString("SnmpTable 3"));
            _logger.log(Level.INFO, buf.toString());
        }
        else if (pdu.getError() != 0) {
            StringBuffer buf = new StringBuffer(SnmpException
                                                    .toError(pdu
                                                        .getError()));
            buf.append(_resources.getString("SnmpTable 1"));
            buf.append(pdu);
            _logger.log(Level.FINE, buf.toString());
        }
        else if (_cmd == SnmpPDU.GETNEXT_REQ_MSG) {
            SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(0);
            if (vb.getOid().startsWith(_request) &&
                    vb.getError() != 21) {
                if (_indexVariable != null) {
                    SnmpOID oid = vb.getOid();
                    int[] newIndex = oid.getIndex(_request);
                    // Build a SNMP GETREQUEST pdu with index
                    SnmpPDU getPDU = buildGetPDU(session, newIndex);

                    SnmpPDU response = null;
                    try {
                        response = session.send(getPDU);
                    }
                    catch (SnmpException e) {
                        StringBuffer buf = new StringBuffer(pdu.getHostAddress());
                        buf.append(_resources.getString("SnmpTable 1"));
                        _logger.log(Level.WARNING, buf.toString(), e);
                    }
                    if (response != null) {
                        vb = (SnmpVarBind)response
                                 .getVariables().elementAt(0);
                    }
                    if (response != null && vb.getError() == 0) {  // Continue getting data
                        addElement(response.getVariables(), 0);
                        try {
                            resend(session, pdu);
                            return;
                        }
                        catch (SnmpException ex) {
                            StringBuffer buf = new StringBuffer(pdu
                                                                    .getHostAddress());
                            buf.append(_resources.getString("SnmpTable 1"));
                            _logger.log(Level.WARNING, buf.toString(), ex);
                        }
                    }
                }
                else { // Continue getting data
                    addElement(pdu.getVariables(), 0);
                    try {
                        resend(session, pdu);
                        return;
                    }
                    catch (SnmpException ex) {
                        StringBuffer buf = new StringBuffer(pdu
                                                                .getHostAddress());
                        buf.append(_resources.getString("SnmpTable 1"));
                        _logger.log(Level.WARNING, buf.toString(), ex);
                    }
                }
            }
        }
        else if (_cmd == SnmpPDU.GETBULK_REQ_MSG) {
            Array vbl = pdu.getVariables();
            int max = vbl.size();
            int partial = max % _numCols;
            if (partial != 0) {
                max = (max / _numCols) * _numCols;
                vbl.removeElements(max, partial);
            }
            _maxRptr -= max / _numCols;
            int i = 0;
            for (; i < max; i += _numCols) {
                if (!((SnmpVarBind)vbl.elementAt(i)).getOid()
                        .startsWith(_request)) {
                    _maxRptr = 0;
                    break;
                }
                addElement(vbl, i);
            }
            if (_maxRptr > 0) {
                vbl.removeElements(0, max - _numCols);
                pdu.setMaxRptr(_maxRptr);
                try {
                    resend(session, pdu);
                    return;
                }
                catch (SnmpException ex) {
                    StringBuffer buf = new StringBuffer(pdu
                                                            .getHostAddress());
                    buf.append(_resources.getString("SnmpTable 1"));
                    _logger.log(Level.WARNING, buf.toString(), ex);
                }
            }
        }
        // Wake up the waiting get()
        try {
            synchronized (this) {
                _done = true;
                this.notifyAll();
            }
        }
        catch (Exception ex) {
            _logger.log(Level.WARNING,
                _resources.getString("SnmpTable 4"), ex);
        }
    }

    /**
     * Adds one row, starting at the given offset, to the collected data.
     */
    synchronized void addElement(Array vbl, int offset) {
        if (_done) {
            return;
        }
        if (_numCols == 1) {
            _data.addElement(vbl.elementAt(offset));
        }
        else {
            SnmpVarBind[] varBinds = new SnmpVarBind[_numCols];
            int i = 0;
            for (; i < _numCols; i++) {
                varBinds[i] = (SnmpVarBind)vbl.elementAt(offset + i);
            }
            _data.addElement(varBinds);
        }
    }

    /**
     * Resend a request with acquired results for repeat or actual results
     * for GETNEXT.
     *
     * @param session the session through which to send the request
     * @param pdu the PDU for the request to be re-sent
     */
    void resend(SnmpSession session, SnmpPDU pdu) throws SnmpException {
        Array vbl = pdu.getVariables();
        // clear the values, keeping the OIDs
        int max = vbl.size();
        for (int i = 0; i < max; i++) {
            SnmpVarBind vb = (SnmpVarBind)vbl.elementAt(i);
            vbl.setElementAt(new SnmpVarBind(vb.getOid()), i);
        }
        pdu.setCommand(_cmd);
        pdu.setReqid(SnmpSession.getReqId());
        session.send(pdu, this);
    }

    /**
     * Sends an SNMPv2 GETBULK request.
     *
     * @param session the session through which to send the request
     * @param mibVar the MIB variables for which to get values
     * @param maxRptr the maximum number of repeaters
     * @param index the optional scalar of a table index
     */
    public static Array getBulk(SnmpSession session, String[] mibVar,
                                int maxRptr, int[] index)
        throws SnmpException {
        return getBulk(session, mibVar, maxRptr, index, MibNode.getHash());
    }

    /**
     * Sends an SNMPv2 GETBULK request.
     *
     * @param session the session through which to send the request
     * @param mibVar the MIB variables for which to get values
     * @param maxRptr the maximum number of repeaters
     * @param index the optional scalar of a table index
     * @param mibNodesHashtable hashtable of mib nodes
     */
    public static Array getBulk(SnmpSession session, String[] mibVar,
                                int maxRptr, int[] index,
                                Hashtable mibNodesHashtable) throws SnmpException {
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
        pdu.setMaxRptr(maxRptr);
        pdu.setVersion(session.getVersion());
        int[] request = null;
        int i = 0;
        for (; i < mibVar.length; i++) {
            int[] oid = MibNode.get(mibVar[i], mibNodesHashtable).getOid();
            if (request == null) {
                request = oid;
            }
            if (index == null) {
                pdu.addNull(new SnmpOID(oid));
            }
            else {
                pdu.addNull(new SnmpOID(oid, index));
            }
        }

        SnmpPDU response = session.send(pdu);
        if (response != null) {
            Array vbl = response.getVariables();
            int max = vbl.size();
            for (i = 0; i < max; i += mibVar.length) {
                if (!((SnmpVarBind)vbl.elementAt(i)).getOid()
                        .startsWith(request)) {
                    vbl.removeElements(i, vbl.size() - i);
                    break;
                }
            }
            return vbl;
        }
        else {
            throw new SnmpException(_resources.getString("SnmpTable 5"));
        }
    }

    /**
     * Sends an SNMPv2 GETBULK request with no index.
     *
     * @param session the session through which to send the request
     * @param mibVar the MIB variables for which to get values
     * @param maxRptr the maximum number of repeaters
     */
    public static Array getBulk(SnmpSession session, String[] mibVar,
                                int maxRptr)
        throws SnmpException {
        return getBulk(session, mibVar, maxRptr, null, MibNode.getHash());
    }

    /**
     * Sends an SNMPv2 GETBULK request with no index.
     *
     * @param session the session through which to send the request
     * @param mibVar the MIB variables for which to get values
     * @param maxRptr the maximum number of repeaters
     */
    public static Array getBulk(SnmpSession session, String[] mibVar,
                                int maxRptr, Hashtable mibNodesHashtable)
        throws SnmpException {
        return getBulk(session, mibVar, maxRptr, null, mibNodesHashtable);
    }

    /**
     * Sends an SNMPv2 GETBULK request for one variable with no index.
     *
     * @param session the session through which to send the request
     * @param mibVar the MIB variable for which to get values
     * @param maxRptr the maximum number of repeaters
     */
    public static Array getBulk(SnmpSession session, String mibVar,
                                int maxRptr)
        throws SnmpException {
        return getBulk(session, mibVar, maxRptr, MibNode.getHash());
    }

    /**
     * Sends an SNMPv2 GETBULK request for one variable with no index.
     *
     * @param session the session through which to send the request
     * @param mibVar the MIB variable for which to get values
     * @param maxRptr the maximum number of repeaters
     */
    public static Array getBulk(SnmpSession session, String mibVar,
                                int maxRptr, Hashtable mibNodesHashtable)
        throws SnmpException {
        String[] mibVars = {mibVar};
        return getBulk(session, mibVars, maxRptr, mibNodesHashtable);
    }

    /**
     * Sends an SNMPv2 GETBULK request.
     *
     * @param session the session through which to send the request
     * @param numRptrs the maximum number of repeaters
     * @param tableSizeVar the MIB variable for the size of the table
     * @param mibVar the MIB variables for which to get values
     */
    public static SnmpVarBind[] getBulk(SnmpSession session,
            int numRptrs, String tableSizeVar,
            String mibVar)
        throws SnmpException {
        return getBulk(session, numRptrs, tableSizeVar, mibVar,
                   MibNode.getHash());
    }

    /**
     * Sends an SNMPv2 GETBULK request.
     *
     * @param session the session through which to send the request
     * @param numRptrs the maximum number of repeaters
     * @param tableSizeVar the MIB variable for the size of the table
     * @param mibVar the MIB variables for which to get values
     * @param mibNodesHashtable hashtable of MIB web nodes
     */
    public static SnmpVarBind[] getBulk(SnmpSession session,
            int numRptrs, String tableSizeVar,
            String mibVar, Map mibNodesHashtable)
        throws SnmpException {
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(2));
        pdu.setVersion(session.getVersion());
        pdu.setNonRptr(1);
        pdu.setMaxRptr(numRptrs);
        pdu.addNull(new SnmpOID(MibNode
                .get(tableSizeVar, mibNodesHashtable).getOid()));
        pdu.addNull(new SnmpOID(MibNode
                .get(mibVar, mibNodesHashtable).getOid(), 0));

        SnmpPDU response = session.send(pdu);
        if (response == null) {
            throw new SnmpException(_resources.getString("SnmpTable 5"));
        }
        int tableSize = ((SnmpInt)response.getVar(0)).getValue();
        if (tableSize < 0) {
            tableSize = 0;
        }
        ArrayList rows = new ArrayList();

        int nReturned = response.getVariables().size() - 1;
        if (tableSize < nReturned) {
            nReturned = tableSize;
        }
        int i = 0;
        for (; i < nReturned; i++) {
            rows.add(response.getVariables().elementAt(i + 1));
        }

        while (tableSize > nReturned && nReturned > 0) {
            pdu.reset();
            pdu.addNull(((SnmpVarBind)rows.get(rows.size() - 1)).getOid());
            pdu.setNonRptr(0);
            tableSize -= nReturned;
            pdu.setMaxRptr(tableSize);
            response = session.send(pdu);
            if (response == null) {
                throw new SnmpException(_resources.getString("SnmpTable 5"));
            }
            nReturned = response.getVariables().size();
            if (tableSize < nReturned) {
                nReturned = tableSize;
            }
            for (i = 0; i < nReturned; i++) {
                rows.add(response.getVariables().elementAt(i));
            }
        }
        return (SnmpVarBind[])rows.toArray(new SnmpVarBind[rows.size()]);
    }

    /**
     * Sends an SNMPv2 GETBULK request.
     *
     * @param session the SnmpSession through which to send a request
     * @param mibVar the array of MIB variables for which to get values
     * @param maxRptr maximum number of repeaters
     */
    public static SnmpVarBind[] getBulkAll(SnmpSession session,
            String[] mibVar,
            int maxRptr)
        throws SnmpException {
        return getBulkAll(session, mibVar, maxRptr, MibNode.getHash());
    }

    /**
     * Sends an SNMPv2 GETBULK request and gets all data by sending multiple
     * requests if necessary.
     *
     * @param session the SnmpSession through which to send a request
     * @param mibVar the array of MIB variables for which to get values
     * @param maxRptr maximum number of repeaters
     * @param mibNodesHashtable hashtable of MIB web nodes
     */
    public static SnmpVarBind[] getBulkAll(SnmpSession session,
            String[] mibVar,
            int maxRptr,
            Map mibNodesHashtable)
        throws SnmpException {
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
        pdu.setVersion(session.getVersion());

        int cnt = 0;
        SnmpVarBind[] vbl = new SnmpVarBind[maxRptr * mibVar.length];
        int i = 0;
        for (; i < mibVar.length; i++) {
            int[] oid = MibNode.get(mibVar[i], mibNodesHashtable).getOid();
            pdu.addNull(new SnmpOID(oid));
        }

        int tot;
        SnmpPDU response;
        do {
            pdu.setMaxRptr(maxRptr);
            response = session.send(pdu);
            if (response != null) {
                tot = response.getVariableSize();
                tot -= tot % mibVar.length;
                if (tot > vbl.length - cnt) {
                    tot = vbl.length - cnt;
                }
                if (tot <= 0) {
                    break;
                }
                for (i = 0; i < tot; i++) {
                    vbl[cnt++] =
                        (SnmpVarBind)response.getVariables().elementAt(i);
                }
                for (i = mibVar.length - 1; i >= 0; i--) {
                    pdu.removeVar(i);
                }
                for (i = mibVar.length; i > 0; i--) {
                    pdu.addNull(new SnmpOID(vbl[cnt - i].getOid()
                            .getValue()));
                }
            }
            else {
                throw new SnmpException(_resources
                                            .getString("SnmpTable 5"));
            }
        }
        while ((maxRptr -= (tot / mibVar.length)) > 0);
        return vbl;
    }

    /**
     * Sends SNMPv2 GETBULK requests from the given columns, with an optional
     * index, until a row leaves the subtree of the first column.
     *
     * @param session the SnmpSession through which to send a request
     * @param mibVar the array of MIB variables for which to get values
     * @param index the optional index appended to each MIB variable
     * @param maxRptr maximum number of repeaters per request
     * @param mibNodesHashtable hashtable of MIB web nodes
     */
    public static SnmpVarBind[] getBulkAll(SnmpSession session,
            String[] mibVar,
            int[] index,
            int maxRptr,
            Map mibNodesHashtable)
        throws SnmpException {
        int maxRepetitions = 0;
        int i = 0;
        boolean done = false;
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
        pdu.setVersion(session.getVersion());
        Array ary = new Array();
        int[] rootOid = MibNode.get(mibVar[0], mibNodesHashtable).getOid();
        for (i = 0; i < mibVar.length; i++) {
            int[] oid = MibNode.get(mibVar[i], mibNodesHashtable).getOid();
            if (index == null) {
                pdu.addNull(new SnmpOID(oid));
            }
            else {
                pdu.addNull(new SnmpOID(oid, index));
            }
        }
        maxRepetitions = maxRptr + 1;

        while (!done) {
            pdu.setMaxRptr(maxRepetitions);
            SnmpPDU response = session.send(pdu);
            if (response == null) {
                throw new SnmpException(_resources.getString("SnmpTable 5"));
            }
            int varSize = response.getVariableSize();
            int columnCnt = varSize - varSize % mibVar.length;
            int columnMap = columnCnt / mibVar.length;
            for (i = 0; i < columnCnt; i += mibVar.length) {
                if (!response.getVarBind(i).getOid().startsWith(rootOid)) {
                    done = true;
                    break;
                }
                for (int cnt = 0; cnt < mibVar.length; cnt++) {
                    ary.addElement(response.getVarBind(i + cnt));
                }
            }
            if (done) {
                break;
            }
            pdu.reset();
            for (i = mibVar.length; i > 0; i--) {
                pdu.addNull(((SnmpVarBind)ary.elementAt(ary.size() - i)).getOid());
            }
            maxRepetitions -= columnMap;
            if (maxRepetitions <= 0) {
                maxRepetitions = maxRptr;
            }
        }
        SnmpVarBind[] vars = new SnmpVarBind[ary.size()];
        for (i = 0; i < ary.size(); i++) {
            vars[i] = (SnmpVarBind)ary.elementAt(i);
        }
        return vars;
    }

    private static final int TIMEOUT = 40 * 1000; // 40 seconds

    private static Logger _logger = Logger
                                        .getLogger("com.ixrolio.fswitch.lib.snmp.SnmpTable");

    private static ResourceBundle _resources =
        ResourceBundle
            .getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    private int[] _request;
    private int _numCols;
    private Array _data;
    private byte _cmd;
    private int _maxRptr;
    private volatile boolean _done;
    private Hashtable _mibNodesHashtable = null;

    private String _indexVariable = null;
    private String[] _getVariables = null;
}
