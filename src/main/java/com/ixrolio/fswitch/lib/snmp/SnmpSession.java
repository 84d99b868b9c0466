/*
 * Runs an SNMP manager session over one UDP socket. Callers build request PDUs; send fills any
 * unset PDU fields from the session's settings, then encodes and transmits them or parks them in a
 * bounded pipeline queue. The session's own thread receives datagrams, decodes them, hands traps
 * and informs to listeners, and matches responses to outstanding requests by request id. Blocking
 * callers wait on the session monitor until the receiver or monitorRequests moves their PDU into
 * the response or timeout list, while callback requests go to SnmpTimeout's callback queue. Static
 * proxy tables loaded by parseProxyFile redirect traffic for every session.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The thread body is the receive loop started by open(), so a session can be opened only once:
 * Thread.start throws IllegalThreadStateException on a second call.
 */
public class SnmpSession extends Thread implements Cloneable {

    // Resource bundle
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    public static final int PORT = 161;
    public static final int TRAP_PORT = 162;
    /**
     * BUF_SIZE, not this value, sizes both the receive buffer and the request encoding buffer, so
     * DatagramSocket.receive discards any bytes of a datagram beyond 10000.
     */
    public static final int MAX_LEN = 484;
    /**
     * Default for _maxQueueSize, the number of outstanding requests above which send parks new
     * PDUs in _queuedList instead of transmitting them.
     */
    public static final int MAX_QUEUE_SIZE = 48;
    static final int BUF_SIZE = 10000;
    static final int TIMEOUT_Q_SIZE = 50;

    Hashtable _mibNodesHashtable = null; // Holds MibNode data
    Hashtable _mibNodesKeys = null; // Holds the keys of the MibNode data
    
    // The following data members control how snmp v1 and v2 requests
    // are handled.
    int _version = 0; // 0=SNMPv1 1=SNMPv2c 3=SNMPv3
    byte[] _readCommunity = _resources.getString("SnmpSession 1").getBytes();
    byte[] _writeCommunity = _resources.getString("SnmpSession 2").getBytes();
    /**
     * These static defaults are copied into each session when it is constructed, so changing
     * _Retries or _Timeout later affects only sessions created afterwards.
     */
    public static int _Retries = 1;
    int _retries = _Retries;
    public static int _Timeout = 5000; // milliseconds
    int _timeout = _Timeout;
    // The following data members control how snmp v3 requests
    // are handled.
    boolean _v3Enable = false;
    int _engineBoots = 0;       // engineBoots
    int _engineTime = 0;        // last valid engineTime
    String _userName = null;    // userName
    String _contextName = null; // contextName
    byte[] _engineID = null;    // allow easy user settings
    
    int _securityModel = 3;     // 3=USM (User Security Model)
    int _authProtocol = 0;      // 0=none, 1=HMAC-MD5-96 2=HMAC-SHA-96
    byte[] _authKey;            // null for no authentication
    int _privacyProtocol = 0;   // 0=none
    byte[] _privacyKey;         // null for no encryption
    // The following data members control UDP communication for all requests.
    InetAddress _address; // destination host to send requests to
    /**
     * Used as the destination port for any PDU whose own port is still 0 when send runs.
     */
    int _remotePort = 161; // port number
    /**
     * Zero asks open() to bind an ephemeral port; open() then stores the assigned port here. The
     * receiver routes privacy-flagged v3 messages to trap listeners only when this value is 162.
     */
    int _localPort = 0; // local port number 
    Vector _trapListeners; // list of trap listeners
    
    // The following data members control pipelining requests
    int _maxQueueSize = MAX_QUEUE_SIZE;
    
    /**
     * Shared across all sessions and advanced only through the synchronized getReqId, so request
     * ids are unique process-wide until they wrap.
     */
    static int _ReqId = 0;

    /**
     * _Trace is the global default copied into each session's _trace at construction; isTrace
     * reports the static value, while getTrace reports this session's.
     */
    public static  boolean _Trace = false;
    boolean _trace = _Trace;
    /**
     * When non-null, every non-bypassed set request gets an extra varbind with this oid and an
     * empty string, and send(SnmpPDU) reads that varbind back as the error text.
     */
    static int _SnmpResponseString[]; // oid of the response string added to set requests
    int _nSETs;             // number of set requests
    /**
     * Both proxy tables are static, so they apply to every session, and each call to
     * parseProxyFile replaces them.
     */
    static Hashtable _SendProxy; // indexed by query destination
    static Hashtable _RecvProxy; // indexed by response source address/port
    /**
     * When set, writePDU sends each request to this host and appends the real agent address to the
     * datagram.
     */
    InetAddress _cacheServer; // attach this address to request

    /**
     * close() sets this flag before closing the socket, so the receiver's exception handler sees
     * it and leaves the loop instead of trying to receive again.
     */
    boolean _closeSocket = false;
    DatagramSocket _sock = null;
    /**
     * _requestList is guarded by synchronized(_requestList) in monitorRequests and receiver.
     * _responseList and _timeoutList hand finished PDUs to blocking send() callers through the
     * session monitor.
     */
    Vector _requestList = new Vector(); // list of outstanding query requests
    Vector _responseList = new Vector(); // list of query response PDUs 
    Vector _timeoutList = new Vector(); // list of undeliverable query requests
    Vector _queuedList = new Vector(); // list of queued requests (limited pipeline)
    int _nQueued;
    /**
     * Reused for every datagram, and only the receiver thread reads into it.
     */
    byte[] _responseBuf = new byte[BUF_SIZE]; // buffer to receive a response
    int _nResponses;
    long _responseLen;
    /**
     * Shared by send callers and by monitorRequests retries, which is why writePDU locks on it
     * while encoding and sending.
     */
    SnmpOutputStream _requestBuf = new SnmpOutputStream(BUF_SIZE); // buffer for creating req.
    int _nRequests;
    long _requestLen;
    long _roundTripDelay;

    static int _SessionNo = 0;

    /**
     * Field initializers run after super(), before the constructor body increments _SessionNo, so
     * this number matches the suffix of the thread name.
     */
    int _sessionNo = _SessionNo;

    Logger _logger=null;
    
    // bypass 0-retries for sets
    boolean _bypassZeroSetRetries=false;

    /*
     * Creates a session that uses the MibNode tables managed by the
     * MibNode class.
     */
    public SnmpSession() {
        // The thread name takes the counter before it is incremented. The priority is set two
        // above the creating thread's, so a thread created at normal priority 5 ends at 7.
        // setPriority throws IllegalArgumentException if the result exceeds Thread.MAX_PRIORITY.
        super(_resources.getString("SnmpSession 3") + _SessionNo);
        setPriority(getPriority() + 2);
        _SessionNo++;
        // Get the hashtable of MibNodes.  This hashtable only holds
        // references to MibNodes, the MibNodes are fully managed by the
        // MibNode class.
        _mibNodesHashtable = MibNode.getHash();
        _mibNodesKeys = MibNode.getKeys();
    }

    /**
     * Creates a session with two arguments, one is the hashtable containing
     * the MibNodes and the other contains the keys. They are used to
     * translate oids into names.
     */
    public SnmpSession(Hashtable mibNodesHashtable, Hashtable mibNodesKeys) {
        super(_resources.getString("SnmpSession 3") + _SessionNo);
        // The caller's tables are stored by reference, and clone() passes the same references on
        // to copies.
        _mibNodesHashtable = mibNodesHashtable;
        _mibNodesKeys = mibNodesKeys;
        setPriority(getPriority() + 2);
        _SessionNo++;
    }

    /**
     * Set the mib node hashtables
     */
    public void setMibNodeHashtables(Hashtable mibNodesHashtable,
            Hashtable mibNodesKeys) {
        _mibNodesHashtable = mibNodesHashtable;
        _mibNodesKeys = mibNodesKeys;
    }

    /** 
     * Get the mibNodesHashtable, this is necessary for some
     * application to help them translate mib variables. 
     */
    public Hashtable getMibNodeHashtables() {
        return _mibNodesHashtable;
    }

    /**
     * return the mibNodesKeys, this is necessary so that applications
     * can help the SnmpSession thread translate mib variables.
     */
    public Hashtable getMibNodeKeys() {
        return _mibNodesKeys;
    }

    /**
     * Return the string with the Snmp session information:
     * the address of the agent and the read and write communities.
     * @return the simple representation of the object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(100);
        sb.append(_resources.getString("SnmpSession 4"));
        // A null address is appended as the text "null" by StringBuffer.
        sb.append(getAddress());
        sb.append("\n");
        sb.append(_resources.getString("SnmpSession 5"));
        sb.append(getReadCommunity());
        sb.append("\n");
        sb.append(_resources.getString("SnmpSession 6"));
        sb.append(getWriteCommunity());
        sb.append("\n");
        return sb.toString();
    }

    public final int getVersion() {
        return _version;
    }

    public final void setVersion(int version) {
        _version = version;
    }

    public final String getReadCommunity() {
        // The community bytes were produced by String.getBytes with the platform charset, and are
        // decoded back with it here.
        return new String(_readCommunity);
    }

    public final void setReadCommunity(String readCommunity) {
        _readCommunity = readCommunity.getBytes();
    }

    public final String getWriteCommunity() {
        return new String(_writeCommunity);
    }

    public final void setWriteCommunity(String writeCommunity) {
        _writeCommunity = writeCommunity.getBytes();
    }

    public final int getRetries() {
        return _retries;
    }

    public final void setRetries(int retries) {
        _retries = retries;
    }

    public final int getTimeout() {
        return _timeout;
    }

    public final void setTimeout(int timeout) {
        _timeout = timeout;
    }

    public final boolean isV3Enabled() {
        return _v3Enable;
    }

    public final void setV3Enable(boolean v3enable) {
        _v3Enable = v3enable;
    }

    public final int getEngineBoots() {
        return _engineBoots;
    }

    public final void setEngineBoots(int engineBoots) {
        _engineBoots = engineBoots;
    }

    public final int getEngineTime() {
        return _engineTime;
    }

    public final void setEngineTime(int engineTime) {
        _engineTime = engineTime;
    }

    public final String getUserName() {
        return _userName;
    }

    public final void setUserName(String userName) {
        _userName = userName;
    }

    public final String getContextName() {
        return _contextName;
    }

    public final void setContextName(String contextName) {
        _contextName = contextName;
    }

    public final byte[] getEngineID() {
        return _engineID;
    }

    public final void setEngineID(byte[] engineID) {
        _engineID = engineID;
    }

    public final int getSecurityModel() {
        return _securityModel;
    }

    public final void setSecurityModel(int securityModel) { // 3=USM
        _securityModel = securityModel;
    }

    public final int getAuthProtocol() {
        return _authProtocol;
    }

    public final void setAuthProtocol(int authProtocol) { // 0=none, 1=HMAC-MD5-96 2=HMAC-SHA-96
        _authProtocol = authProtocol;
    }

    public final byte[] getAuthKey() {
        return _authKey;
    }

    public final void setAuthKey(byte[] authKey) {
        _authKey = authKey;
    }

    public final int getPrivacyProtocol() {
        return _privacyProtocol;
    }

    public final void setPrivacyProtocol(int privacyProtocol) {
        _privacyProtocol = privacyProtocol;
    }

    public final byte[] getPrivacyKey() {
        return _privacyKey;
    }

    public final void setPrivacyKey(byte[] privacyKey) {
        _privacyKey = privacyKey;
    }

    public final InetAddress getAddress() {
        return _address;
    }

    public final void setAddress(InetAddress address) {
        // The logger name includes the agent's host address, so the logger is rebuilt whenever the
        // address changes.
        _address = address;
        // reset logger name since address changed.
        setLogger();
    }

    public String getHostAddress() {
        // Requires setAddress to have been called, otherwise _address is null.
        return _address.getHostAddress();
    }

    public final int getRemotePort() {
        return _remotePort;
    }

    public final void setRemotePort(int remotePort) {
        _remotePort = remotePort;
    }

    public final int getLocalPort() {
        return _localPort;
    }

    public final void setLocalPort(int localPort) {
        _localPort = localPort;
    }

    public void addTrapListener(SnmpTrapListenerIf trapListener) {
        // The listener list is created lazily on the first add; receiver skips delivery while it
        // is null.
        if (_trapListeners == null)
            _trapListeners = new Vector();
        _trapListeners.addElement(trapListener);
    }

    public void removeTrapListener(SnmpTrapListenerIf trapListener) {
        _trapListeners.removeElement(trapListener);
    }

    public final int getMaxQueueSize() {
        return _maxQueueSize;
    }

    public final void setMaxQueueSize(int maxQueueSize) {
        _maxQueueSize = maxQueueSize;
    }

    public static final synchronized int getReqId() {
        // Pre-increments and falls back to 1 once the counter overflows past Integer.MAX_VALUE
        // into negative values. It therefore never returns 0, which lets send treat a PDU reqid of
        // 0 as not yet assigned.
        _ReqId = (++_ReqId > 0) ? _ReqId : 1;
        return _ReqId;
    }

    /** Returns the state of snmp tracing. */
    public static final boolean isTrace() {
        return _Trace;
    }

    /** Sets the state of trace for this session. */
    public void setTrace(boolean on) {
        _trace = on;
    }

    /** Returns the state of snmp tracing for this session. */
    public boolean getTrace() {
        return _trace;
    }

    /**
     *  bypassZeroSetRetries bypasses the the default behavior of only sending 1 try
     *  for set requests; if the flag is on, retries are obeyed for sets too.
     */
    public void setBypassZeroSetRetries(boolean flag) {
        _bypassZeroSetRetries = flag;
    }

    /** Returns the state of bypassZeroSetRetries. */
    public boolean bypassZeroSetRetries() {
        return _bypassZeroSetRetries;
    }

    /**
     * This static method sets the oid of a string variable that is added to
     * set requests. If a set fails, the returned string is used as the error message.
     */
    public static void setSnmpResponseString(int oid[]) {
        // Static, so the oid applies to set requests from every session.
        _SnmpResponseString = oid;
    }

    public final int getNumSETs() {
        return _nSETs;
    }

    public final void resetSETs() {
        _nSETs = 0;
    }

    /**
     * Opens the socket of the session, on the local port if one is set,
     * and starts the receiver thread.
     */
    public void open() throws SocketException {
        // A non-zero local port is bound explicitly, for example 162 to receive traps. Otherwise
        // the system picks a port, and it is recorded so clones and the trap check see the real
        // value.
        if (_localPort != 0) {
            _sock = new DatagramSocket(_localPort);
        } else {
            _sock = new DatagramSocket();
            _localPort = _sock.getLocalPort();
        }
        start();
    }

    public void run() {
        // The session joins SnmpTimeout's session list before receiving and leaves it in close().
        SnmpTimeout.getInstance().getSessionList().addElement(this);
        receiver();
    }

    public void close() {
        // The flag guards against a second close. It is set before the socket is closed so that
        // the receive call, which fails on the closed socket, exits the loop. Expects open() to
        // have created the socket.
        if (!_closeSocket) {
            // remove the session from the timeout daemon's list
            SnmpTimeout.getInstance().getSessionList().removeElement(this);
            _closeSocket = true;
            // close socket to interrupt the "receiver" thread
            _sock.close();
            _sock = null;
        }
    }

    /**
     * v3Reset() reinitialize the SNMPv3 portion of the SnmpSession class. 
     */
    public void v3Reset() {
        _engineBoots = 0;       // engineBoots
        _engineTime = 0;        // last valid engineTime
        _userName = null;       // userName
        _contextName = null;    // contextName
        _engineID = null;       // allow easy user settings
        _securityModel = 3;     // 3=USM (User Security Model)
        _authProtocol = 0;      // 0=none, 1=HMAC-MD5-96 2=HMAC-SHA-96
        _authKey = null;        // null for no authentication
        _privacyProtocol = 0;   // 0=none
        _privacyKey = null;     // null for no encryption
    }

    public void v3Update(SnmpPDU pdu) {
        // Either branch leaves the session holding the PDU's engineBoots and engineTime;
        // buildAuthHeader later raises outgoing PDU values to these.
        if (pdu._engineBoots == _engineBoots) {
            _engineTime = pdu._engineTime;
        } else {
            _engineBoots = pdu._engineBoots;
            _engineTime = pdu._engineTime;
        }
    }

    public SnmpVar get(SnmpOID var) throws SnmpException {
        // Blocking convenience call: one varbind with a null value, and the result is the
        // response's first varbind.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1)); // GetRequest
        pdu.addNull(var );
        return send(pdu).getVar(0);
    }

    public SnmpVar getNext(SnmpOID var) throws SnmpException {
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(1)); // GetNextRequest
        pdu.addNull(var);
        return send(pdu).getVar(0);
    }

    public SnmpVar set(SnmpOID var, SnmpVar value) throws SnmpException {
        // For sets, send may append the response-string varbind after the requested one, so index
        // 0 is still the value that was set.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1)); // SetRequest
        pdu.addVar(var, value);
        return send(pdu).getVar(0);
    }

    /**
     * Sends the pdu and blocks until the response is received or the
     * request times out.
     *
     * @param pdu the request pdu.
     * @return the response pdu.
     * @exception SnmpException on timeout or an error response.
     */
    public synchronized SnmpPDU send(SnmpPDU pdu) throws SnmpException {
        SnmpPDU rPdu;
        int errorType;

        // A null target selects the blocking path: the receiver and monitorRequests put results on
        // _responseList or _timeoutList instead of calling back.
        send(pdu, null);

        while (true) {
            // The response list is checked before the timeout list, so a response that arrived is
            // returned even if a timeout entry for the same id also exists.
            if ((rPdu = checkList(_responseList, pdu._reqid)) != null)
                break;
            if ((rPdu = checkList(_timeoutList, pdu._reqid)) != null)
                throw new SnmpException(
                                        _resources.getString("SnmpSession 8"));
            try {
                // wait() releases the session monitor, so enQ and monitorRequests can take it to
                // notifyAll. An interrupt is swallowed and the loop simply checks both lists
                // again.
                wait();
            } catch (InterruptedException ex) {
            }
        }

        // Handle error responses
        errorType = rPdu.getError();
        if (errorType != 0) {
            // For a non-bypassed set with a response string configured, the agent's message is
            // taken from the last varbind, where send appended it. If that text is empty, the
            // generic error for the status code is used.
            if (SnmpSession._SnmpResponseString != null
                    && pdu.getCommand() == SnmpPDU.SET_REQ_MSG && !_bypassZeroSetRetries) {
                SnmpString v = (SnmpString) rPdu.getVar(rPdu.getVariables()
                        .size() - 1);
                String errResponse = new String(v.getValue());
                if (errResponse.equals("")) {
                    throw new SnmpException(SnmpException.toError(rPdu
                            .getError()));
                } else {
                    throw new SnmpException(errResponse);
                }
            } else if (rPdu._errorIndex > 0) {
                // errorIndex is 1-based, so an errorIndex of 2 names the varbind at element 1. The
                // message is its oid's name followed by the status text.
                int[] var = ((SnmpVarBind) rPdu.getVariables().elementAt(
                        rPdu._errorIndex - 1)).getOid().getValue();
                String x = MibNode
                        .oidToName(var, _mibNodesHashtable, _mibNodesKeys);
                StringBuffer sb = new StringBuffer(x);
                sb.append(_resources.getString("SnmpSession 7"));
                sb.append(SnmpException.toError(errorType));
                throw new SnmpVarBindException(rPdu, sb.toString());
            } else {
                throw new SnmpException(rPdu, SnmpException.toError(rPdu
                        .getError()));
            }
        }
        return rPdu;
    }

    public int send(SnmpPDU pdu, SnmpCallbackIf target) throws SnmpException {
        pdu._target = target;
        // The PDU version is raised to the session's version but never lowered: a PDU at version 0
        // sent through a session at version 1 goes out at 1, while a PDU at 3 stays at 3.
        if (pdu._version == -1 || pdu._version < _version) {
            pdu._version = _version;
        } 
        if (pdu._timeout == -1) {
            pdu._timeout = _timeout;
        }
        if (pdu._reqid == 0) {
            pdu._reqid = getReqId();
        }
        if (pdu._address == null) {
            pdu._address = _address;
        }
        if (!pdu.isCommunitySet()) {
            // Sets carry the write community and every other command carries the read community,
            // unless the caller already set one on the PDU.
            byte[] community = (pdu._command == SnmpPDU.SET_REQ_MSG) ?
                _writeCommunity : _readCommunity;
            pdu.setCommunity(community);
        }
        if (pdu._port == 0) {
            pdu._port = _remotePort;
        }
        // Unless bypassed, a set is sent exactly once. A per-PDU retry count of -1 means the
        // session's count is used.
        if (pdu._command == SnmpPDU.SET_REQ_MSG && !_bypassZeroSetRetries) {
            if (SnmpSession._SnmpResponseString != null) {
                pdu.addVar(new SnmpOID(SnmpSession._SnmpResponseString),
                        new SnmpString(""));
            }
            pdu._remainingRetries = 0; // sets are not retried
        } else if (pdu._retries == -1) {
            pdu._remainingRetries = _retries;
        } else {
            pdu._remainingRetries = pdu._retries;
        }
        // Queuing starts only when more than _maxQueueSize requests are outstanding. With the
        // default 48, a request is still transmitted while 48 are outstanding, so up to 49 can be
        // in flight.
        if (_requestList.size() > _maxQueueSize) {
            _queuedList.addElement(pdu);
            _nQueued++;
        } else {

            // The expiry is stamped before transmitting so monitorRequests can time the PDU out
            // even if the response is quick to fail. For example, timeout 5000 sent at t expires
            // at t+5000.
            pdu._timeSent = System.currentTimeMillis();
            pdu._timeExpires = pdu._timeSent + pdu._timeout;
            _requestList.addElement(pdu);
            
            try {
                writePDU(pdu);
            } catch (SnmpException ex) {
                // Remove pdu from _requestList
                _requestList.removeElement(pdu);
                throw new SnmpException(ex.getMessage());
            }
        }

        return pdu._reqid;
    }

    void writePDU(SnmpPDU pdu) throws SnmpException {
        DatagramPacket packet;
        // The lock on the shared encode buffer serializes send callers and monitorRequests
        // retries, so one packet's bytes are never overwritten by another's before _sock.send
        // copies them out.
        synchronized (_requestBuf) {
            _requestBuf.reset();
            if (pdu._version == 3) {
                buildAuthHeader(pdu);
                pdu.encodeV3(_requestBuf);
            } else {
                pdu.encodeV1V2c(_requestBuf);
            }
            // With a cache server, the agent's raw address bytes (4 for IPv4, 16 for IPv6) are
            // appended after the encoded message and the datagram goes to the cache server
            // instead. pdu._address keeps the agent, so a retry appends the agent again.
            InetAddress dest = pdu._address;
            // For example, a 60-byte encoded IPv4 request becomes a 64-byte datagram addressed to
            // the cache server. Because only the buffer changes, a retry re-encodes and appends
            // again.
            if (_cacheServer != null) {
                byte[] agentAddr = pdu._address.getAddress();
                System.arraycopy(agentAddr, 0, _requestBuf._buf,
                    _requestBuf._pos, agentAddr.length);
                _requestBuf._pos += agentAddr.length;
                dest = _cacheServer;
            }
            packet = null;
            try {
                // The proxy table is looked up by the final destination, so with a cache server
                // set it is the cache server's entry, not the agent's, that can redirect the
                // packet.
                if (_SendProxy != null) {
                    SendProxy proxy = (SendProxy) _SendProxy.get(dest);
                    if (proxy != null) {
                        packet = new DatagramPacket(_requestBuf._buf,
                            _requestBuf._pos, proxy._address, proxy._port);
                    }
                }
                if (packet == null) {
                    packet = new DatagramPacket(_requestBuf._buf,
                         _requestBuf._pos, dest, pdu._port);
                }
                // With no socket (before open or after close), nothing is transmitted, but the
                // request counters below are still advanced.
                if (_sock != null)
                    _sock.send(packet);
                _nRequests++;
                _requestLen += _requestBuf._pos;
            } catch (IOException ex) {
                StringBuffer buf = new StringBuffer(_resources
                        .getString("SnmpSession 9"));
                buf.append(ex.getMessage());
                throw new SnmpException(buf.toString());
            }
            // The logged text is the PDU's own rendering with oid names, emitted only when this
            // session's trace is on.
            if (_trace) {
                getLogger().log(Level.FINE,
                        pdu.toString(_mibNodesHashtable, _mibNodesKeys));
            }
        }
    }

    void buildAuthHeader(SnmpPDU pdu) {
        // Session engineBoots and engineTime act as floors. PDU values of -1, or lower than the
        // session's, are replaced, so a PDU never goes out with a time older than the session last
        // learned.
        if (pdu._engineBoots == -1 || pdu._engineBoots < _engineBoots) {
            pdu._engineBoots = _engineBoots;
        }
        if (pdu._engineTime == -1 || pdu._engineTime < _engineTime) {
            pdu._engineTime = _engineTime;
        }
        if (pdu._securityModel == -1) {
            pdu._securityModel = _securityModel;
        }
        if (pdu._authProtocol == -1) {
            pdu._authProtocol = _authProtocol;
        }

        // Only with authentication (protocol 1 or 2) are the auth key and privacy settings filled
        // in. For privacy protocol 1 the session's privacy key replaces whatever the PDU held.
        if (pdu._authProtocol == 1 || pdu._authProtocol == 2) {
            if (pdu._authKey == null) {
                pdu._authKey = _authKey;
            }
            if (pdu._privacyProtocol == -1) {
                pdu._privacyProtocol = _privacyProtocol;
            }
            if (pdu._privacyProtocol == 1) {
                pdu._privacyKey = _privacyKey;
            }
        } else {
            // Without authentication, privacy is forced off by setting -1, whatever the caller
            // requested.
            pdu._privacyProtocol = -1;
        }

        if (pdu._userName == null) {
            pdu._userName = _userName;
        }
        if (pdu._contextName == null) {
            pdu._contextName = _contextName;
        }
        if (pdu._engineID == null) {
            pdu._engineID = _engineID;
        }
    }

    /**
     * Removes and returns the first PDU with the given request id, so each response or timeout
     * entry is consumed by exactly one caller.
     */
    synchronized SnmpPDU checkList(Vector list, int reqid) {
        for (int i = 0; i < list.size(); i++) {
            SnmpPDU pdu = (SnmpPDU) list.elementAt(i);
            if (pdu._reqid == reqid) {
                list.removeElementAt(i);
                return pdu;
            }
        }
        return null;
    }

    synchronized void enQ(Vector list, SnmpPDU pdu) {
        // notifyAll wakes every blocking send(); each one rechecks the lists for its own request
        // id and waits again if the entry is not its own.
        list.addElement(pdu);
        notifyAll();
    }

    public final boolean isEmpty() {
        // True only when nothing is outstanding, nothing is queued and SnmpTimeout's callback
        // queue holds no pending results for this session.
        return _requestList.size() == 0 && _queuedList.size() == 0
                && SnmpTimeout._SnmpCallback.isEmpty(this);
    }

    void monitorRequests() {
        SnmpPDU pdu;
        long now = System.currentTimeMillis();
        synchronized (_requestList) {
            for (int i = 0; i < _requestList.size(); i++) {
                pdu = (SnmpPDU) _requestList.elementAt(i);
                // A PDU expires once its deadline has passed. With retries left, it is resent in
                // place with a new deadline. With timeout 5000 and 1 retry, a silent agent is
                // given up on roughly 10000 ms after the first send, depending on how often this
                // runs.
                if (pdu._timeExpires < now) {
                    if (pdu._remainingRetries > 0) { // retry logic 
                        pdu._remainingRetries--;
                        pdu._timeSent = System.currentTimeMillis();
                        pdu._timeExpires = pdu._timeSent + pdu._timeout;
                        try {
                            writePDU(pdu);
                            // The retried PDU stays on the request list. If the resend throws,
                            // control falls through and the PDU is timed out now.
                            continue; // Don't delete entry or notify callback
                        } catch (SnmpException ex) {
                            getLogger().log(
                                    Level.FINE,
                                    _resources.getString("SnmpSession 10"), ex);
                        }
                    } // end if retry
                    if (_trace) {
                        StringBuffer buf = new StringBuffer(_resources
                                .getString("SnmpSession 11"));
                        buf.append(pdu.getHostAddress());
                        buf.append(_resources.getString("SnmpSession 12"));
                        buf.append(pdu._reqid);
                        buf.append(_resources.getString("SnmpSession 13"));
                        buf.append(System.currentTimeMillis());
                        buf.append(_resources.getString("SnmpSession 14"));
                        buf.append(pdu._timeSent);
                        getLogger().log(Level.FINE, buf.toString());
                    }
                    // Stepping i back after removal keeps the loop from skipping the element that
                    // shifted into this slot.
                    _requestList.removeElementAt(i);
                    i--;
                    if (pdu._target == null) {
                        // Blocking requests go to the timeout list for send() to find. Callback
                        // requests are told directly, with the last argument true marking a
                        // timeout. An exception from a callback is logged and does not stop the
                        // scan.
                        _timeoutList.addElement(pdu);
                    } else {
                        try {
                            pdu._target.callback(this, pdu._reqid, pdu, true);
                        } catch (Exception ex) {
                            StringBuffer buf = new StringBuffer(_resources
                                    .getString("SnmpSession 15"));
                            getLogger().log(Level.FINE, buf.toString(), ex);
                        }
                    }
                    // Since we have been processing, get the current time again
                    now = System.currentTimeMillis();
                }
            }
        }
        // Blocking senders waiting for a timeout are woken outside the list lock.
        if (_timeoutList.size() > 0) {
            synchronized (this) {
                notifyAll();
            }
        }
        // This is the code that manages the pipeline of requests. Items
        // are queued up and taken off the queue into the request list
        // as requests are either handled or timed out.
        if (_queuedList.size() > 0 && _requestList.size() < _maxQueueSize)
            {
                while (_queuedList.size() > 0 &&
                        _requestList.size() <= _maxQueueSize)
                    {
                        pdu = (SnmpPDU) _queuedList.elementAt(0);
                        _queuedList.removeElementAt(0);
                        pdu._timeSent = System.currentTimeMillis();
                        pdu._timeExpires = pdu._timeSent + pdu._timeout;
                        _requestList.addElement(pdu);
                        try {
                            writePDU(pdu); // Send out request
                        } catch (SnmpException ex) {
                            getLogger().log(Level.FINE,
                                    _resources.getString("SnmpSession 10"), ex);
                            // A queued PDU that cannot be sent is dropped from the request list
                            // and treated as timed out at once: a blocking sender is woken through
                            // enQ, and a callback target is called with true.
                            _requestList.removeElement(pdu);
                            if (pdu._target == null) {
                                enQ(_timeoutList, pdu);
                            } else {
                                try {
                                    pdu._target.callback(this, pdu._reqid, pdu, true);
                                } catch (Exception cex) {
                                    getLogger().log(Level.FINE,
                                            _resources.getString("SnmpSession 15"), cex);
                                }
                            }
                        }
                    }
            }
    }

    void receiver() {
        DatagramPacket packet;
        packet = new DatagramPacket(_responseBuf, _responseBuf.length);
        // The loop runs until _sock is cleared, which happens only here once _closeSocket is seen.
        while (_sock != null) {
            // receive() shrinks the packet length to each datagram's size, so the full buffer
            // length has to be restored before every call.
            packet.setLength(_responseBuf.length);
            try {
                _sock.receive(packet);
            } catch (IOException ex) {
                StringBuffer buf = new StringBuffer(_resources
                        .getString("SnmpSession 16"));
                getLogger().log(Level.FINE, buf.toString(), ex);
                // A receive failure ends the thread only when close() has been requested. Other
                // failures are logged and receiving continues.
                if (_closeSocket) {
                    if (_sock != null) {
                        _sock.close();
                        _sock = null;
                    }
                    break;
                }
                continue;
            } catch (Exception ex) {
                StringBuffer buf = new StringBuffer(_resources
                        .getString("SnmpSession 16"));
                getLogger().log(Level.FINE, buf.toString(), ex);
                if (_closeSocket) {
                    if (_sock != null) {
                        _sock.close();
                        _sock = null;
                    }
                    break;
                }
                continue;
            }
            if (_closeSocket) {
                if (_sock != null) {
                    _sock.close();
                    _sock = null;
                }
                break;
            }
            SnmpPDU pdu = new SnmpPDU(new Array());
            pdu._timeReceived = System.currentTimeMillis();
            // When proxies are configured, a datagram from a proxy is attributed to the agent
            // behind it. The key mirrors parseProxyFile: a source with address hash 5 and port
            // 1161 gives (5 << 16) + 1161 = 328841.
            if (_RecvProxy != null) {
                // The key is (long source hash << 16) + source port and must be computed exactly
                // as in parseProxyFile; otherwise the lookup misses and the proxy's own address is
                // kept as the sender.
                pdu._address = (InetAddress) _RecvProxy.get(new Long(
                        ((long) packet.getAddress().hashCode() << 16)
                                + packet.getPort()));
                if (pdu._address == null)
                    pdu._address = packet.getAddress();
            } else {
                pdu._address = packet.getAddress();
            }
            // The port is always the packet's real source port, even when the address was mapped
            // back to an agent.
            pdu._port = packet.getPort();

            try {
                // A datagram that fails to decode is logged with its source and skipped. It never
                // matches a request, so that request can still time out or be retried.
                pdu.decode(new SnmpInputStream(packet.getData(), packet
                        .getLength()));
                _nResponses++;
                _responseLen += packet.getLength();
                // Under SNMPv3, msgFlags bit 0x02 is the privacy flag. Encrypted messages are not
                // traced here, because their contents are only logged once decrypted below.
                if (_trace && (pdu._version != 3 || (pdu._msgFlag & 0x02) != 2)) {
                    getLogger().log(Level.FINE,
                            pdu.toString(_mibNodesHashtable, _mibNodesKeys));
                }
            } catch (SnmpException ex) {
                StringBuffer buf = new StringBuffer(_resources
                        .getString("SnmpSession 17"));
                buf.append(pdu.getHostAddress());
                buf.append(_resources.getString("SnmpSession 18"));
                buf.append(pdu._port);
                buf.append(_resources.getString("SnmpSession 7"));
                getLogger().log(Level.FINE, buf.toString(), ex);
                continue;
            }
            // Check to see if this is a trap, if so send notification to
            // interested listeners.
            if (pdu._version == 3 && (pdu._msgFlag & 0x02) == 2) {
                // Only run trap listeners if the message is on port 162
                if (this.getLocalPort() == 162) {
                    // A privacy-flagged v3 message is treated as a trap only on a session bound to
                    // local port 162. On any other port it falls through to request matching,
                    // where it is decrypted with the matching request's privacy key.
                    if (_trapListeners != null) {
                        for (int i = 0; i < _trapListeners.size(); i++) {
                            try {
                                ((SnmpTrapListenerIf) _trapListeners
                                        .elementAt(i)).trapReceived(this, pdu);
                            } catch (Exception ex) {
                                SnmpLog.println(ex);
                            }
                        }
                        if (_trace) {
                            getLogger().log(
                                    Level.FINE,
                                    _resources.getString("SnmpSession 19"),
                                    pdu.toString(_mibNodesHashtable,
                                            _mibNodesKeys));
                        }
                    }
                    // On the trap port, the message is consumed even when no listeners are
                    // registered.
                    continue;
                }

            } else if (pdu.getCommand() == SnmpPDU.TRP2_REQ_MSG ||   // SNMPv2-Trap
                       pdu.getCommand() == SnmpPDU.INFORM_REQ_MSG) {   // InformRequest
                // SNMPv2 traps and informs go to every registered listener in order. A listener
                // that throws is logged and does not stop delivery to the rest.
                if (_trapListeners != null) {
                    for (int i = 0; i < _trapListeners.size(); i++) {
                        try {
                            ((SnmpTrapListenerIf) _trapListeners.elementAt(i))
                                    .trapReceived(this, pdu);
                        } catch (Exception ex) {
                            getLogger().log(Level.FINE,
                                    _resources.getString("SnmpSession 19"),
                                    ex);
                        }
                    }
                }
                // An inform request is replied to.
                if (pdu.getCommand() == SnmpPDU.INFORM_REQ_MSG) {
                    // Informs must be acknowledged, so the same PDU is turned into a response and
                    // sent back after the listeners have seen it.
                    try {
                        reply(pdu);
                    } catch (Exception ex) {
                        getLogger().log(Level.FINE,
                                _resources.getString("SnmpSession 19"), ex);
                    }
                }
                continue;
            }
            // Remove matching pdu from request list
            SnmpPDU rPdu, qPdu = null;
            // The match is by request id alone. The reply takes the request's address, so a
            // response that came through a proxy or cache server is reported as coming from the
            // queried agent.
            synchronized (_requestList) {
                for (int i = 0; i < _requestList.size(); i++) {
                    rPdu = (SnmpPDU) _requestList.elementAt(i);
                    if (rPdu._reqid == pdu._reqid) {
                        pdu._address = rPdu._address;
                        qPdu = rPdu;
                        _requestList.removeElementAt(i);
                        break;
                    }
                }
            }
            // A response with no outstanding request, for example one arriving after its request
            // timed out, is only logged.
            if (qPdu == null) {
                StringBuffer buf = new StringBuffer(_resources
                        .getString("SnmpSession 20"));
                buf.append(pdu);
                getLogger().log(Level.FINE, buf.toString());
            } else {
                // Only sets answered with error status 0 add to the count read by getNumSETs.
                if (qPdu._command == SnmpPDU.SET_REQ_MSG && pdu._error == 0)
                    _nSETs++;
                // Round-trip time is measured from the latest transmission, so for a retried
                // request it covers only the last attempt.
                _roundTripDelay += (pdu._timeReceived - qPdu._timeSent);
                if (pdu._version == 3 && (pdu._msgFlag & 0x02) == 2) {
                    pdu._privacyKey = qPdu._privacyKey;
                    try {
                        // A decryption failure is logged, and the PDU is still delivered in
                        // whatever state decoding left it.
                        pdu.decodeEncryptPDU();
                    } catch (SnmpException ex) {
                        getLogger().log(Level.FINE,
                                _resources.getString("SnmpSession 21"));
                    }
                    if (_trace) {
                        getLogger().log(
                                Level.FINE,
                                _resources.getString("SnmpSession 19"),
                                pdu.toString(_mibNodesHashtable, _mibNodesKeys));
                    }
                }
                // A blocking request gets the response through the session monitor. A callback
                // request's response is queued on SnmpTimeout's callback queue, and that path
                // alone updates the session's v3 engine boots and time.
                if (qPdu._target == null) {
                    enQ(_responseList, pdu);
                } else {
                    pdu._target = qPdu._target;
                    pdu._session = this;
                    if (pdu._version == 3)
                        pdu._session.v3Update(pdu);
                    SnmpTimeout._SnmpCallback.add(pdu);
                }
            }
        }
    }

    public void dumpStats() {
        StringBuffer buf = new StringBuffer(_resources
                .getString("SnmpSession 22"));
        buf.append(_nQueued);
        getLogger().log(Level.FINE, buf.toString());

        // The queued count is logged at FINE above and again at INFO when non-zero, so pipeline
        // overflow is visible without tracing.
        if (_nQueued > 0) {
            buf = new StringBuffer(String.valueOf(_nQueued));
            buf.append(_resources.getString("SnmpSession 23"));
            getLogger().log(Level.INFO, buf.toString());
        }

        if (_nRequests > 0) {
            buf = new StringBuffer(String.valueOf(_nRequests));
            buf.append(_resources.getString("SnmpSession 24"));
            buf.append(_requestLen);
            buf.append(_resources.getString("SnmpSession 25"));
            // Averages are integer divisions guarded by non-zero counts, for example 10 requests
            // totalling 605 bytes report 60.
            buf.append(_requestLen / _nRequests);
            getLogger().log(Level.FINE, buf.toString());
        }

        if (_nResponses > 0) {
            buf = new StringBuffer(String.valueOf(_nResponses));
            buf.append(_resources.getString("SnmpSession 26"));
            buf.append(_responseLen);
            buf.append(_resources.getString("SnmpSession 25"));
            buf.append(_responseLen / _nResponses);
            getLogger().log(Level.FINE, buf.toString());

            buf = new StringBuffer(_resources.getString("SnmpSession 27"));
            buf.append(getAverageRoundTripDelay());
            buf.append(_resources.getString("SnmpSession 28"));
            getLogger().log(Level.FINE, buf.toString());
        }
    }

    public void clearStats() {
        _nRequests = 0;
        _nResponses = 0;
        _nQueued = 0;
        // _nSETs is separate from these statistics and is cleared only by resetSETs.
        _roundTripDelay = _requestLen = _responseLen = 0;
    }

    public int getAverageRoundTripDelay() {
        // Accumulated delay in milliseconds over the response count, truncated. For example, 3
        // responses totalling 151 ms give 50.
        if (_nResponses == 0)
            return 0;
        else
            return (int) (_roundTripDelay / _nResponses);
    }

    public void setCacheServer(InetAddress cacheServer) {
        _cacheServer = cacheServer;
    }

    public static void parseProxyFile(String fileName) throws IOException {
        // Each non-blank line not starting with '#' needs at least four space-separated tokens:
        // agent host, proxy host and proxy port first. A shorter line makes StringTokenizer throw
        // NoSuchElementException, and the tables built so far are kept.
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        // New tables are created before reading, so a second call discards all earlier proxy
        // entries, even if the new file fails partway through.
        _SendProxy = new Hashtable(21);
        _RecvProxy = new Hashtable(21);
        String line;
        try {
        while ((line = reader.readLine()) != null) {
            if (line.length() == 0 || line.charAt(0) == '#') {
                continue;
            }
            StringTokenizer tokenizer = new StringTokenizer(line, " ");
            String t[] = new String[4];
            for (int i = 0; i < t.length; i++) {
                t[i] = tokenizer.nextToken();
            }
            SendProxy proxy = new SendProxy(InetAddress.getByName(t[1]),
                    Integer.parseInt(t[2]));
            InetAddress agentAddr = InetAddress.getByName(t[0]);
            _SendProxy.put(agentAddr, proxy);
            // The receive key combines the proxy's address hash with its port so receiver can map
            // a proxy's datagrams back to the agent. A proxy with hash 5 on port 1161 maps key
            // 328841 to the agent.
            _RecvProxy.put(
                    new Long(((long) proxy._address.hashCode() << 16) + proxy._port),
                    agentAddr);
        }
        } finally {
            // The reader is closed whether parsing ends normally or with an exception.
            reader.close();
        }
    }

    void reply(SnmpPDU pdu) throws SnmpException {
        // A private buffer per reply keeps the receiver thread off the shared request buffer and
        // its lock.
        SnmpOutputStream _outBuf = new SnmpOutputStream(BUF_SIZE);
        _outBuf.reset();
        // The inform PDU is reused in place: only its command becomes a response, so request id
        // and varbinds are echoed unchanged.
        pdu.setCommand(SnmpPDU.GET_RSP_MSG); // Response
        try {
            // Versions 0 and 1 share the community-based encoding and 3 uses v3 encoding. Any
            // other value is reported as an SnmpException, and nothing is sent.
            if (pdu._version == 0 || pdu._version == 1) {
                pdu.encodeV1V2c(_outBuf);
            } else if (pdu._version == 3) {
                pdu.encodeV3(_outBuf);
            } else {
                Object[] arguments = { new Integer(pdu._version) };
                throw new SnmpException(MessageFormat.format(_resources
                        .getString("SnmpSession 29"), arguments));
            }
            // The reply goes to the address and port the receiver recorded, which is the agent
            // address when the receive proxy table mapped it. Send proxies are not applied here.
            _sock.send(new DatagramPacket(_outBuf._buf, _outBuf._pos, pdu
                    .getAddress(), pdu.getPort()));
        } catch (IOException ex) {
            StringBuffer buf = new StringBuffer(_resources
                    .getString("SnmpSession 9"));
            buf.append(ex.getMessage());
            throw new SnmpException(buf.toString());
        }
    }

    public Logger getLogger() {
        // The logger is created lazily so a session without an address yet still gets one, named
        // by class only. setAddress later renames it.
        if (_logger == null) {
            setLogger();
        }
        return _logger;
    }

    private void setLogger() {
        StringBuffer buf = new StringBuffer();
        if (_address != null)
            buf.append(_address.getHostAddress() + ".");
        buf.append(this.getClass().getName());
        _logger = Logger.getLogger(buf.toString());

        // add console handler as default (if needed),
        Handler[] handlers = _logger.getHandlers();
        // Logger.getLogger returns the same instance for the same name, so a console handler is
        // added only the first time that name is seen, not on every rebuild.
        if ((handlers == null) || (handlers.length == 0)) {
            Handler handler = new ConsoleHandler();
            _logger.addHandler(handler);
        }

        // set the handler levels to match the trace state
        handlers = _logger.getHandlers();
        // Handler and logger levels follow this session's trace flag as it stands when the logger
        // is built. FINE lets trace output through, and INFO keeps only the queued-count warning.
        for (int i = 0; i < handlers.length; i++) {
            if (_trace) {
                handlers[i].setLevel(Level.FINE);
            } else {
                handlers[i].setLevel(Level.INFO);
            }
        }

        // set logger to log what it needs to by default
        if (_trace) {
            _logger.setLevel(Level.FINE);
        } else {
            _logger.setLevel(Level.INFO);
        }
        return;
    }

    /**
     * Returns a new session with the settings of this session; the local
     * port is not copied.
     */
    public Object clone() throws CloneNotSupportedException {
        // Built through the two-argument constructor, so the copy is a new, unstarted thread with
        // its own session number and empty request lists. Byte arrays are copied rather than
        // shared.
        SnmpSession session = new SnmpSession(_mibNodesHashtable, _mibNodesKeys);
        session._version = _version;
        if (_readCommunity != null) {
            session._readCommunity = new byte[_readCommunity.length];
            System.arraycopy(_readCommunity, 0, session._readCommunity, 0,
                    _readCommunity.length);
        }
        if (_writeCommunity != null) {
            session._writeCommunity = new byte[_writeCommunity.length];
            System.arraycopy(_writeCommunity, 0, session._writeCommunity, 0,
                    _writeCommunity.length);
        }
        session._retries = _retries;
        session._timeout = _timeout;
        session._v3Enable = _v3Enable;
        session._engineBoots = _engineBoots;
        session._engineTime = _engineTime;
        if (_userName != null)
            session._userName = new String(_userName);
        if (_contextName != null)
            session._contextName = new String(_contextName);
        if (_engineID != null) {
            session._engineID = new byte[_engineID.length];
            System.arraycopy(_engineID, 0, session._engineID, 0,
                    _engineID.length);
        }
        session._securityModel = _securityModel;
        session._authProtocol = _authProtocol;
        if (_authKey != null) {
            session._authKey = new byte[_authKey.length];
            System.arraycopy(_authKey, 0, session._authKey, 0, _authKey.length);
        }
        session._privacyProtocol = _privacyProtocol;
        if (_privacyKey != null) {
            session._privacyKey = new byte[_privacyKey.length];
            System.arraycopy(_privacyKey, 0, session._privacyKey, 0,
                    _privacyKey.length);
        }
        session._address = _address;
        session._remotePort = _remotePort;
        // The local port is reset to 0 so the copy's open() binds its own ephemeral port instead
        // of clashing with this session's socket.
        session._localPort = 0;
        session._maxQueueSize = _maxQueueSize;
        session._trace = _trace;
        session._nSETs = _nSETs;
        session._cacheServer = _cacheServer;
        // The logger instance is shared, so the copy logs under this session's name until its
        // address is set.
        session._logger = _logger;
        return session;
    }

}
