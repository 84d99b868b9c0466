/*
 * Runs an SNMP client over one UDP socket, with this thread as the receiver. send(p, cb) fills
 * unset PDU fields from session defaults, then either writes the PDU at once or holds it in a
 * queue when too many requests are outstanding. receiver decodes each datagram and hands traps to
 * listeners. It matches replies to pending requests by request id, then queues them for blocking
 * senders or passes them to SnmpTimeout._SnmpCallback. monitorRequests resends or expires overdue
 * requests and moves queued PDUs out. open must come before sending, and close stops receiver by
 * sending the socket a one-byte packet.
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class SnmpSession extends Thread
{
    // Public constants
    public static final int	PORT = 161;
    public static final int TRAP_PORT = 162;
    public static final int MAX_LEN = 484;		// maximum PDU size
    public static final int MAX_QUEUE_SIZE = 48;	// Max requests pending

    //
    // Private constants
    //
    static final int BUF_SIZE = 10000;
    static final int TIMEOUT_Q_SIZE = 50;

    //
    // SNMP config parameters
    //
    Hashtable _mibNodesHashtable=null;
    Hashtable _mibNodesKeys=null;
    /**
     * send raises any PDU version below this to it, so a PDU can ask for a higher version but not
     * a lower one.
     */
    int _version = 0;	// 0 = v1
    byte[] _readCommunity = "public".getBytes();
    byte[] _writeCommunity = "private".getBytes();

    //
    // Retries
    //
    public static int _Retries = 1;
    /**
     * Copied from the static default when the session is built, so later changes to _Retries only
     * reach sessions created afterwards.
     */
    int _retries = _Retries;

    //
    // Timeout in ms
    //
    public static int _Timeout = 5000;
    /**
     * Copied from _Timeout at construction; send uses it only for PDUs whose own timeout is -1.
     */
    int _timeout = _Timeout;

    //
    // SNMPv3 security parameters;
    //
    boolean _v3Enable = false;
    int _engineBoots = 0;
    int _engineTime = 0;
    String _userName = null;
    String _contextName = null;
    String _engineID = null;
    int _securityModel = 3;
    int _authProtocol = 0;
    byte[] _authKey;
    int _privacyProtocol = 0;
    byte[] _privacyKey;

    InetAddress _address; 		// remote address
    int _remotePort = PORT;		// agent SNMP port
    int _localPort = 0; 		// source port
    Vector _trapListeners;
    int _maxQueueSize = MAX_QUEUE_SIZE;

    /**
     * Shared by every session in the process, so request ids do not repeat across sessions until
     * the counter wraps.
     */
    static int _ReqId = 0;
    static boolean _Trace = false;
    /**
     * When set, every SET gets an extra varbind with this OID and an empty string, and send(p)
     * uses that varbind's text as the error message.
     */
    static int[] _SnmpResponseString;
    /**
     * Counts SET requests answered with error status 0; clearStats leaves it alone.
     */
    int _nSETs;

    /**
     * Built by parseProxyFile: this table maps a target address to the proxy that writePDU sends
     * through instead.
     */
    static Hashtable _SendProxy;
    /**
     * Maps a key built from a proxy's address hash and port back to the target address, so
     * receiver can report the real host.
     */
    static Hashtable _RecvProxy;
    /**
     * When non-null, writePDU appends the target's raw address bytes to each packet and sends it
     * here instead.
     */
    InetAddress _cacheServer;

    //
    // Internal variables
    //
    boolean _closeSocket = false;
    DatagramSocket _sock = null;
    /**
     * Requests written and waiting for a reply; receiver and monitorRequests both change it while
     * holding its lock.
     */
    Vector _requestList = new Vector();
    /**
     * Replies for blocking send(p) calls, filled through enQ so waiters are woken.
     */
    Vector _responseList = new Vector();
    /**
     * Expired requests from blocking senders; send(p) finds its id here and throws a timeout
     * error.
     */
    Vector _timeoutList = new Vector();
    /**
     * PDUs held back because the outstanding list was over the limit; monitorRequests sends them
     * in arrival order.
     */
    Vector _queuedList = new Vector();
    int _nQueued;

    /**
     * Reused for every receive and read only by the receiver thread.
     */
    byte[] _responseBuf = new byte[BUF_SIZE];
    int _nResponses;
    long _responseLen;

    /**
     * Shared by every write; writePDU locks it because send and monitorRequests can run on
     * different threads.
     */
    SnmpOutputStream _requestBuf = new SnmpOutputStream(BUF_SIZE);
    int _nRequests;
    long _requestLen;
    long _roundTripDelay;

    static int _SessionNo = 0;
    /**
     * Field initialisers run before the constructor body, so this takes the counter value before
     * it is incremented; the first session gets 0.
     */
    int _sessionNo = _SessionNo;

    /**
     * Takes the MIB name tables from MibNode and names the thread after the counter before
     * incrementing it.
     */
    public SnmpSession() {
	super ("Session " + _SessionNo);
	// Runs the receiver two priority levels above the creating thread.
	setPriority (getPriority()+2);
	_SessionNo++;

	_mibNodesHashtable = MibNode.getHash();
	_mibNodesKeys = MibNode.getKeys();
    }

    public SnmpSession(Hashtable mibNodesHashtable, Hashtable mibNodesKeys) {
	super ("Session " + _SessionNo);
	_mibNodesHashtable = mibNodesHashtable;
	_mibNodesKeys = mibNodesKeys;
	setPriority (getPriority()+2);
	_SessionNo++;
    }

    /**
     * The list is created on first use; the same listener added twice is called twice per trap.
     */
    public void addTrapListener (SnmpTrapListenerIf trapListener) {
	if (_trapListeners == null)
	    _trapListeners = new Vector();
	_trapListeners.addElement (trapListener);
    }

    /**
     * Fills the v3 security fields a PDU left unset (-1 or null) from the session, and raises
     * engine boots and time to the session's values when they are lower. Privacy settings are kept
     * only with auth protocol 1 or 2; otherwise privacy is forced to -1. With privacy protocol 1
     * the session's privacy key replaces the PDU's own.
     */
    void buildAuthHeader (SnmpPDU p) {
	if (p._engineBoots == -1 || p._engineBoots < _engineBoots)
	    p._engineBoots = _engineBoots;

	if (p._engineTime == -1 ||  p._engineTime < _engineTime)
	    p._engineTime = _engineTime;

	if (p._securityModel == -1)
	    p._securityModel = _securityModel;

	if (p._authProtocol == -1)
	    p._authProtocol = _authProtocol;

	if (p._authProtocol == 1 || p._authProtocol == 2) {
	    if (p._authKey == null)
		p._authKey = _authKey;

	    if (p._privacyProtocol == -1)
		p._privacyProtocol = _privacyProtocol;
	    if (p._privacyProtocol == 1)
		p._privacyKey = _privacyKey;
	} else
	    p._privacyProtocol = -1;

	if (p._userName == null)
	    p._userName = _userName;

	if (p._contextName == null)
	    p._contextName = _contextName;

	if (p._engineID == null)
	    p._engineID = _engineID;
    }

    /**
     * Removes and returns the first PDU with the id. It locks the same monitor as enQ and send(p),
     * so a reply cannot be added halfway through a search.
     */
    synchronized SnmpPDU checkList (Vector v, int reqId) {
	SnmpPDU p = null;

	for (int i=0; i < v.size (); i++) {
	    p = (SnmpPDU) v.elementAt (i);
	    if (p._reqid == reqId) {
		v.removeElementAt (i);
		return p;
	    }
	}

	return null;
    }

    public void clearStats() {
	_nRequests = 0;
	_nResponses = 0;
	_nQueued = 0;
	_roundTripDelay = 0;
	_requestLen = 0;
	_responseLen = 0;
    }

    /**
     * Only the first call acts. The one-byte packet goes to this socket's own port so the blocked
     * receive returns and receiver sees _closeSocket. If that send fails, the socket is closed
     * here, and receive then throws, which also ends the loop.
     */
    public void close () {
	if (!_closeSocket) {
	    SnmpTimeout t = SnmpTimeout.getInstance ();
	    t.getSessionList ().removeElement (this);

	    //
	    // send null packet to unblock the thread
	    //
	    _closeSocket = true;
	    try {
		_sock.send (new DatagramPacket (new byte[1], 1,
		    _sock.getLocalAddress (), _localPort));
	    } catch (IOException ex) {
		_sock.close ();
		_sock = null;
	    }
	}
    }

    /**
     * Each average is printed only when its count is non-zero, which keeps the division from
     * failing.
     */
    public void dumpStats () {
	SnmpLog.println ("NumQueued = " + _nQueued);
	if (_nQueued > 0)
	    System.out.println (_nQueued + " packets queued");

	if (_nRequests > 0)
	    SnmpLog.println (_nRequests + " packets written, " +
		"total = " + _requestLen +
		" avg=" + _requestLen / _nRequests);

	if (_nResponses > 0) {
	    SnmpLog.println(_nResponses + " packets read, " +
		"total = " + _responseLen +
		" avg=" + _responseLen / _nResponses);

	    SnmpLog.println ("Average round trip delay = " +
		getAverageRoundTripDelay () + " ms");
	}
    }

    synchronized void enQ (Vector v, SnmpPDU p) {
	v.addElement (p);
	// Wakes a send(p) caller blocked in wait() on this session's monitor.
	notifyAll ();
    }

    /**
     * Blocks in send(p) until a reply arrives and returns the first varbind's value; an error
     * status or a timeout comes back as SnmpException.
     */
    public SnmpVar get (SnmpOID o) throws SnmpException {
	SnmpPDU getRequest = new SnmpPDU ((byte) -96, new Array (1));

	getRequest.addNull (o);
	SnmpPDU resp = send (getRequest);
	return resp.getVar(0);
    }

    public final InetAddress getAddress () {
	return _address;
    }

    public final byte[] getAuthKey () {
	return _authKey;
    }

    public final int getAuthProtocol () {
	return _authProtocol;
    }

    /**
     * Integer division over all replies; for example, 1500 ms in total over 4 replies gives 375.
     */
    public int getAverageRoundTripDelay () {
	int avg = 0;
	if (_nResponses != 0)
	    avg = (int) (_roundTripDelay / (long)_nResponses);
	return avg;
    }

    public final String getContextName () {
	return _contextName;
    }

    public final int getEngineBoots () {
	return _engineBoots;
    }

    public final String getEngineID () {
	return _engineID;
    }

    public final int getEngineTime () {
	return _engineTime;
    }

    public String getHostAddress () {
	return _address.getHostAddress();
    }

    public final int getLocalPort () {
	return _localPort;
    }

    public Hashtable getMibNodeHashtables () {
	return _mibNodesHashtable;
    }

    public Hashtable getMibNodeKeys () {
	return _mibNodesKeys;
    }

    public final int getMaxQueueSize () {
	return _maxQueueSize;
    }

    /**
     * Same blocking path as get, but with the command byte for a get-next request.
     */
    public SnmpVar getNext (SnmpOID o) throws SnmpException {
	SnmpPDU getNextRequest = new SnmpPDU ((byte) -95,
	    new Array (1));

	getNextRequest.addNull(o);
	SnmpPDU resp = send (getNextRequest);
	return resp.getVar(0);
    }

    public final int getNumSETs () {
	return _nSETs;
    }

    public final byte[] getPrivacyKey () {
	return _privacyKey;
    }

    public final int getPrivacyProtocol () {
	return _privacyProtocol;
    }

    public final String getReadCommunity () {
	return new String(_readCommunity);
    }

    public final int getRemotePort () {
	return _remotePort;
    }

    /**
     * return unique request id
     */
    public static final synchronized int getReqId() {
	// Ensure > 0
	_ReqId = (++_ReqId > 0) ? _ReqId : 1;
	// Incrementing past Integer.MAX_VALUE gives a negative number, which is replaced by 1. Ids are
	// therefore always positive, and 0 stays free to mean unset in send.
	return _ReqId;
    }

    public final int getRetries () {
	return _retries;
    }

    public final int getSecurityModel () {
	return _securityModel;
    }

    public final int getTimeout () {
	return _timeout;
    }

    public final String getUserName () {
	return _userName;
    }

    public final int getVersion () {
	return _version;
    }

    public final String getWriteCommunity () {
	return new String(_writeCommunity);
    }

    /**
     * True only when nothing is outstanding, nothing is queued and no callback is pending for this
     * session.
     */
    public final boolean isEmpty () {
	return _requestList.size () == 0 && _queuedList.size () == 0
	    && SnmpTimeout._SnmpCallback.isEmpty (this);
    }

    public static final boolean isTrace () {
	return _Trace;
    }

    public final boolean isV3Enabled () {
	return _v3Enable;
    }

    /**
     * Walks the outstanding list under its lock. An expired request with retries left is restamped
     * and written again. Otherwise it is removed and goes either to the timeout list, for a
     * blocking sender, or to its callback with the timeout flag true.
     */
    void monitorRequests () {
	long now = System.currentTimeMillis ();

	synchronized (_requestList) {
             for (int i = 0; i < _requestList.size(); i++) {
		    SnmpPDU p = (SnmpPDU) _requestList.elementAt (i);
		   if (p._timeExpires < now) {
			// retry any retryable requests
			if (p._remainingRetries > 0) {
			    p._remainingRetries--;
			    p._timeSent = System.currentTimeMillis ();
			    p._timeExpires = p._timeSent + p._timeout;
			    try {
				writePDU (p);
				// A successful resend skips the timeout path; if the write fails, the request
				// falls through and times out now.
				continue;
			    } catch (SnmpException ex) {
				SnmpLog.println (ex);
			    }
			}

			// request has timed out
                    if (_Trace) {
				System.out.println ("timeout " + p.getHostAddress () +
				    " reqid=" + p._reqid + ", now=" + System.currentTimeMillis () +
				    ", sent=" + p._timeSent);
                    }
			// i-- keeps the next element from being skipped after the removal shifts the list.
			_requestList.removeElementAt (i--);

			if (p._target == null) {
			    _timeoutList.addElement (p);
			} else {
			    try {
				p._target.callback (this, p._reqid, p, true);
			    } catch (Exception e) {
				SnmpLog.println ("monitorRequests: " + e) ;
				if (_Trace)
				    e.printStackTrace ();
			    }
			}

			// Refreshed because a callback can take long enough that later entries should be
			// judged against the current time.
			now = System.currentTimeMillis ();
		    }
		}
	    }
	// Synchronous senders waiting for a timeout are woken outside the list lock.
	if (_timeoutList.size () > 0) {
	    // Needed because the timeout list above is filled with addElement, not enQ, which would
	    // have notified.
	    synchronized (this) {
		notifyAll ();
	    }
	}

	// can add next queued request
	if (_queuedList.size () > 0 && _requestList.size () < _maxQueueSize) {
	    while (_queuedList.size () > 0 && _requestList.size () <= _maxQueueSize) {
		SnmpPDU p = (SnmpPDU) _queuedList.elementAt (0);
		_queuedList.removeElementAt (0);
		p._timeSent = System.currentTimeMillis ();
		p._timeExpires = p._timeSent + p._timeout;
		_requestList.addElement (p);
		try {
            writePDU (p);
		} catch (SnmpException ex) {
		    SnmpLog.println (ex);
		    // The PDU is reported as timed out.
		    _requestList.removeElement (p);
		    // A failed write is reported like an expiry: the timeout list for blocking senders,
		    // the callback with the timeout flag for the rest.
		    if (p._target == null)
			enQ (_timeoutList, p);
		    else {
			try {
			    p._target.callback (this, p._reqid, p, true);
			} catch (Exception ce) {
			    SnmpLog.println ("monitorRequests: " + ce);
			}
		    }
		}
	    }
	}
    }

    /**
     * Open a socket for listening.
     */
    public void open () throws SocketException {
	// Port 0 means any free port; the port chosen is recorded because close sends its wake-up
	// packet to it. start launches run, which registers the session and enters receiver.
	if (_localPort != 0)
	    _sock = new DatagramSocket (_localPort);
	else {
	    _sock = new DatagramSocket ();
	    _localPort = _sock.getLocalPort ();
	}
	start ();
    }

    /**
     * Each line not starting with '#' needs space-separated tokens: target host first, then proxy
     * host and proxy port. Each call replaces both tables.
     */
    public static void parseProxyFile (String f) throws IOException {
	SendProxy p;

	BufferedReader bu = new BufferedReader (new FileReader (f));

	_SendProxy = new Hashtable (21);
	_RecvProxy = new Hashtable (21);

	String line;
	try {
	while ((line = bu.readLine ()) != null) {
	    if (line.charAt (0) != '#') {
		StringTokenizer tokens = new StringTokenizer (line, " ");
		String[] args = new String [4];

		for (int i=0; i < args.length; i++)
		    args[i] = tokens.nextToken();

		// Host names are resolved here through InetAddress.getByName.
		p = new SendProxy (InetAddress.getByName (args[1]),
		    Integer.parseInt (args[2]));

		InetAddress a = InetAddress.getByName (args[0]);
		// Keyed by target address, so writePDU can find the proxy for a destination. For a proxy
		// whose address hash is 10 and whose port is 1161, the receive key below is (10 << 16) +
		// 1161 = 656521.
		_SendProxy.put (a, p);
		// The key is the proxy address hash as a long shifted left 16, plus the proxy port. The
		// receiver uses it to map the proxy source back to the target host.
		_RecvProxy.put (new Long (((long) p._address.hashCode() << 16) +
		    p._port), a);
	    }
	}
	} finally {
	    // The reader is closed even when a line fails to parse.
	    bu.close ();
	}
    }

    /**
     * Loops until close or a failed close-time send leaves the socket null. Each packet is
     * decoded, dispatched as a trap or matched to its request, and then routed to a blocking
     * sender or a callback.
     */
    void receiver () {
	DatagramPacket resp = new DatagramPacket (_responseBuf,
	    _responseBuf.length);
	while (_sock != null) {
	    // receive shrinks the packet length to the last datagram's size; without this reset, later
	    // datagrams would be cut to that size.
	    resp.setLength (_responseBuf.length);
	    try {
		_sock.receive (resp);
	    } catch (IOException e) {
		SnmpLog.println ("receiver: " + e.getMessage ());
		// After close, a receive error means the socket is shutting down, so the loop ends;
		// otherwise the error is logged and receiving goes on.
		if (_closeSocket) {
		    if (_sock != null) {
			_sock.close ();
			_sock = null;
		    }
		    break;
		}
		continue;
	    } catch (Exception e) {
		SnmpLog.println ("receiver: " + e);
		if (_closeSocket) {
		    if (_sock != null) {
			_sock.close ();
			_sock = null;
		    }
		    break;
		}
		continue;
	    }

	    // This is the one-byte packet sent by close; it is dropped and the socket is closed.
	    if (_closeSocket) {
		if (_sock != null) {
		    _sock.close ();
		    _sock = null;
		}
		break;
	    }

	    SnmpPDU rcvPDU = new SnmpPDU (new Array ());

	    rcvPDU._timeReceived = System.currentTimeMillis ();
	    // Uses the same key formula as parseProxyFile to turn a proxy source back into the target
	    // host, falling back to the actual sender.
	    if (_RecvProxy != null) {
		rcvPDU._address = (InetAddress) 
		    _RecvProxy.get (new Long (((long) resp.getAddress().hashCode() << 16) +
			resp.getPort()));
		if (rcvPDU._address == null)
		    rcvPDU._address = resp.getAddress();
	    } else
		rcvPDU._address = resp.getAddress();
	    rcvPDU._port = resp.getPort();

	    //
	    // decode PDU and notify requestor of response
	    //
	    try {
		// The length limit stops the decoder from reading stale bytes left in the reused buffer by
		// an earlier, longer packet.
		rcvPDU.decode (new SnmpInputStream (resp.getData (), resp.getLength()));
		_nResponses++;
		_responseLen += resp.getLength ();

		// encrypted v3 responses are traced after decryption
		if (_Trace &&
                     (rcvPDU._version != 3 ||
		    (rcvPDU._msgFlag & 2) != 2))
		    System.out.println(rcvPDU.toString( _mibNodesHashtable,
			_mibNodesKeys));
	    } catch (SnmpException ex) {
		// A packet that does not decode is dropped; the matching request keeps waiting and may
		// still retry or time out.
		SnmpLog.println ("bad packet from " + rcvPDU.getHostAddress() +
		    ", " + rcvPDU._port + ": " + ex.getMessage());
		continue;
	    }

	    //
	    // check if this is a trap request
	    //
	    if (rcvPDU.getCommand () == -89) {
		// Each listener's exception is caught so the others still get the trap; traps never reach
		// the request matching below.
		if (_trapListeners != null) {
		    for (int i=0; i < _trapListeners.size (); i++) {
			try {
			    ((SnmpTrapListenerIf)
				_trapListeners.elementAt (i)).trapReceived (this, rcvPDU);
			} catch (Exception ex) {
			    SnmpLog.println (ex);
			}
		    }
		}
		continue;
	    }

	    //
	    // Find original PDU by request id
	    //
	    SnmpPDU sendPDU = null;
	    // Matching uses only the request id. The reply takes the request's address, so callers see
	    // the target even when the packet came through a proxy or cache server.
	    synchronized (_requestList) {
		for (int i = 0; i < _requestList.size(); i++) {
		    SnmpPDU p = (SnmpPDU) _requestList.elementAt(i);
		    if (p._reqid == rcvPDU._reqid) {
			rcvPDU._address = p._address;
			sendPDU = p;
			_requestList.removeElementAt (i);
			break;
		    }
		}
	    }

	    // Either the request already expired or this is a second reply to an id that has been
	    // removed.
	    if (sendPDU == null) {
		SnmpLog.println ("response after timeout: " +
		    rcvPDU);
		continue;
	    }

	    if (rcvPDU._version == 3 &&
		(rcvPDU._msgFlag & 2) == 2) {
		// The decrypting side has no key of its own, so it borrows the key of the request that was
		// sent.
		rcvPDU._privacyKey = sendPDU._privacyKey;
		try {
		    rcvPDU.decodeEncryptPDU();
		} catch (SnmpException ex) {
		    SnmpLog.println ("PDU decrypt eoor");
		    // keep waiting for a valid response or the timeout
		    synchronized (_requestList) {
			_requestList.addElement (sendPDU);
		    }
		    continue;
		}

		if (_Trace) {
		    System.out.println(rcvPDU.toString( _mibNodesHashtable,
			_mibNodesKeys));
		}
	    }

	    //
	    // increment _nSETs if we get a zero response
	    // to our SNMP Set request
	    //
	    if (sendPDU._command == -93 &&
		rcvPDU._error == 0)
		_nSETs++;

	    // Measured from the latest send time, which monitorRequests restamps on each retry.
	    _roundTripDelay += rcvPDU._timeReceived - sendPDU._timeSent;

		// Blocking senders are woken through enQ. Callback replies carry their target and session,
		// update the v3 engine counters when v3, and are queued for SnmpTimeout to deliver.
		if (sendPDU._target == null) {
			enQ(_responseList, rcvPDU);
	    } else {
		rcvPDU._target = sendPDU._target;
		rcvPDU._session = this;

                if (rcvPDU._version == 3)
                    rcvPDU._session.v3Update(rcvPDU);

		SnmpTimeout._SnmpCallback.add (rcvPDU);
	    }
	}
    }

    public void removeTrapListener (SnmpTrapListenerIf trapListener) {
	_trapListeners.removeElement (trapListener);
    }

    public final void resetSETs () {
	_nSETs = 0;
    }

    /**
     * Registration happens on this thread just before receiving starts; close removes the session
     * again.
     */
    public void run () {
	//
	// Register this session with the timeout thread
	//
	SnmpTimeout t = SnmpTimeout.getInstance ();
	t.getSessionList ().addElement (this);

	receiver ();
    }

    /**
     * Holds the session monitor throughout; wait() releases it so enQ and monitorRequests can
     * notify. The loop ends by returning a clean reply or by throwing when the reply has an error
     * status or the request has expired. Blocking sends on one session therefore run one at a
     * time.
     */
    public synchronized SnmpPDU send (SnmpPDU p) throws SnmpException {
	SnmpPDU resp;
	SnmpException snmpEx;

	send (p, null);
	while (true) {
	    if ((resp = checkList (_responseList, p._reqid)) != null) {
		int errorStatus = resp.getError ();
		if (errorStatus != 0) {
		    if (_SnmpResponseString != null &&
                p.getCommand () == -93) {
			// This last varbind is the one send(p, cb) appends to SETs when a response OID is set;
			// empty text falls back to the generic message.
			SnmpString s = (SnmpString)
			    resp.getVar (resp.getVariables ().size () - 1);
			String str = new String (s.getValue ());
			if (str.equals ("")) {
			    snmpEx = new SnmpException (SnmpException.toError (resp.getError ()));
			} else {
			    snmpEx = new SnmpException (str);
			}
		    } else if (resp._errorIndex > 0) {
			SnmpVarBind b = (SnmpVarBind)
			    resp.getVariables ().elementAt (resp._errorIndex - 1);
			String name = MibNode.oidToName (b.getOid ().getValue (),
			    _mibNodesHashtable, _mibNodesKeys);
			StringBuffer errmsg = new StringBuffer (name);
			errmsg.append (": ");
			errmsg.append (SnmpException.toError (errorStatus));

			snmpEx = new SnmpVarBindException (resp,
			    new String (errmsg));
		    } else {
			snmpEx = new SnmpException (resp,
			    SnmpException.toError (resp.getError ()));
		    }
		    throw snmpEx;
		}
	    } else {
		//
		// Unable to find request -- must have timed out
		//
		if (checkList (_timeoutList, p._reqid) != null) {
		    StringBuffer errBuf = new StringBuffer ();
		    errBuf.append ("Timeout!   Possible causes include:\n");
		    errBuf.append ("1) Using wrong community strings.\n");
		    errBuf.append ("2) Agent is down.\n");
		    errBuf.append ("3) Network is down or slow.");
		    snmpEx = new SnmpException (new String (errBuf));
		    throw snmpEx;
		} else {
		    try {
			// Waits without a limit, relying on enQ or monitorRequests to notify; an interrupt
			// just loops back to check the lists again.
			wait ();
		    } catch (InterruptedException e) {
			continue;
		    }
		    continue;
		}
	    }
	    break;
	}
	return (resp);
    }

    /**
     * Fills each PDU field left at -1, 0 or null from the session and returns the request id,
     * which callback users use to match replies. Strictly more than _maxQueueSize outstanding
     * queues the PDU unsent: with the default 48, a 49th outstanding request is still written, and
     * the next one is queued.
     */
    public int send (SnmpPDU p, SnmpCallbackIf cb)
	throws SnmpException {

	p._target = cb;

	//
	// Set version, timeout, reqid, remote address, community, and port
	// if not explicitly set by application.
	//
	if (p._version == -1 || p._version < _version)
	    p._version = _version;

	if (p._timeout == -1)
	    p._timeout = _timeout;

	// 0 means unset here, and getReqId never returns 0.
	if (p._reqid == 0)
	    p._reqid = getReqId ();

	if (p._address == null)
	    p._address = _address;

	// SETs take the write community and all other commands the read community.
	if (!p.isCommunitySet ())
	    p.setCommunity (p._command == -93 ? _writeCommunity :
		_readCommunity);

	if (p._port == 0)
	    p._port = _remotePort;

	if (p._command == -93) {
	    if (_SnmpResponseString != null) {
		p.addVar (new SnmpOID(_SnmpResponseString), new SnmpString(""));
	    }

	    //
	    // never retry SETs
	    //
	    p._remainingRetries = 0;
	} else {
	    // A PDU's own retry count wins unless it is -1.
	    if (p._retries == -1)
		p._remainingRetries = _retries;
	    else
		p._remainingRetries = p._retries;
	}

	if (_requestList.size () > _maxQueueSize) {
	    _queuedList.addElement (p);		// save for later
	    _nQueued++;
	} else {
	    p._timeSent = System.currentTimeMillis ();
	    p._timeExpires = p._timeSent + p._timeout;

	    _requestList.addElement (p);
	    try {
		writePDU (p);
	    } catch (SnmpException ex) {
		// A failed write is removed so it is never retried, and the caller gets the error message
		// in a new SnmpException.
		_requestList.removeElement (p);
		throw new SnmpException (ex.getMessage());
	    }

	}
    return (p._reqid);
    }

    /**
     * Blocks like get; SETs are sent once with no retries, and the first varbind of the reply is
     * returned.
     */
    public SnmpVar set(SnmpOID o, SnmpVar data) throws SnmpException {
        SnmpPDU setRequest = new SnmpPDU((byte) -93, new Array(1));

	setRequest.addVar(o, data);
        SnmpPDU resp = send(setRequest);
	return resp.getVar(0);
    }

    public final void setAddress (InetAddress a) {
	_address = a;
    }

    public final void setAuthKey (byte[] authKey) {
	_authKey = authKey;
    }

    public final void setAuthProtocol (int authProtocol) {
	_authProtocol = authProtocol;
    }

    /**
     * Null turns redirection off; writePDU checks this on every write.
     */
    public void setCacheServer (InetAddress cacheServer) {
	_cacheServer = cacheServer;
    }


    public final void setContextName (String S) {
	_contextName = S;
    }

    public final void setEngineBoots (int engineBoots) {
        _engineBoots = engineBoots;
    }

    public final void setEngineID (String eid) {
	_engineID = eid;
    }

    public final void setEngineTime (int engineTime) {
        _engineTime = engineTime;
    }

    public final void setLocalPort (int n) {
	_localPort = n;
    }

    public final void setMaxQueueSize (int n) {
	_maxQueueSize = n;
    }

    public void setMibNodeHashtables (Hashtable mibNodesHashtable,
	Hashtable mibNodesKeys) {
	_mibNodesHashtable = mibNodesHashtable;
	_mibNodesKeys = mibNodesKeys;
    }

    public final void setPrivacyKey (byte[] privacyKey) {
	_privacyKey = privacyKey;
    }

    public final void setPrivacyProtocol (int privacyProtocol) {
	_privacyProtocol = privacyProtocol;
    }

    public final void setReadCommunity (String community) {
	if (community != null)
	    _readCommunity = community.getBytes ();
    }

    public final void setRemotePort (int port) {
	_remotePort = port;
    }

    public final void setRetries(int n) {
	_retries = n;
    }

    public final void setSecurityModel (int securityModel) {
	_securityModel = securityModel;
    }

    /**
     * Static, so it changes SET handling for every session.
     */
    public static void setSnmpResponseString (int[] oid) {
	_SnmpResponseString = oid;
    }

    /**
     * Set SNMP retry timeout in ms
     */
    public final void setTimeout (int ms) {
	_timeout = ms;
    }

    public static final void setTrace (boolean trace)  {
	_Trace = trace;
    }

    public final void setUserName (String userName) {
	_userName = userName;
    }

    public final void setV3Enable (boolean v3Enable) {
	_v3Enable = v3Enable;
    }

    public final void setVersion (int version) {
	_version = version;
    }

    public final void setWriteCommunity (String community) {
	if (community != null)
	    _writeCommunity = community.getBytes ();
    }

    /**
     * Restores the v3 fields to their initial values; the version and the v3-enable flag are left
     * unchanged.
     */
    public void v3Reset () {
        _engineBoots = 0;
        _engineTime = 0;
        _userName = null;
        _contextName = null;
        _engineID = null;
        _securityModel = 3;
        _authProtocol = 0;
        _authKey = null;
        _privacyProtocol = 0;
        _privacyKey = null;
    }

    /**
     * Only raises the stored engine boots and time, so an older reply cannot move them back.
     */
    public void v3Update (SnmpPDU pdu) {
        if (pdu._engineBoots > _engineBoots)
            _engineBoots = pdu._engineBoots;

        if (pdu._engineTime > _engineTime)
            _engineTime = pdu._engineTime;
    }

    /**
     * Encodes into the shared buffer under its lock, filling v3 security defaults first, then
     * picks the destination: cache server, then any proxy for that destination, then the PDU's own
     * address and port. Counters advance even when no socket is open and nothing is sent.
     */
    void writePDU (SnmpPDU p) throws SnmpException {
	synchronized (_requestBuf) {
	    _requestBuf.reset();
	    if (p._version == 3) {
		buildAuthHeader (p);
		p.encodeV3 (_requestBuf);
	    } else
		p.encodeV1V2c (_requestBuf);

	    // append the real target address and redirect to the cache server
	    InetAddress dest = p._address;
	    // The raw address bytes go after the encoded message; an IPv4 target adds 4 bytes, so a
	    // 100-byte PDU leaves as 104.
	    if (_cacheServer != null) {
		byte[] addr = p._address.getAddress();
		System.arraycopy (addr, 0, _requestBuf._buf,
		    _requestBuf._pos, addr.length);
		_requestBuf._pos += addr.length;
		dest = _cacheServer;
	    }

	    DatagramPacket req = null;
	    try {
		// The proxy is looked up by the final destination, so with a cache server set it is the
		// cache server's proxy that applies.
		if (_SendProxy != null) {
		    SendProxy snd = (SendProxy) _SendProxy.get (dest);
		    if (snd != null)
			req = new DatagramPacket (_requestBuf._buf, _requestBuf._pos,
			    snd._address, snd._port);
		}

		if (req == null)
		    req = new DatagramPacket (_requestBuf._buf, _requestBuf._pos,
			dest, p._port);

		if (_sock != null)
		    _sock.send (req);

		_nRequests++;
		_requestLen += _requestBuf._pos;
	    } catch (IOException ex) {
		throw new SnmpException ("send PDU: " + ex.getMessage());
	    }
	}
	// Tracing runs after the buffer lock is released so printing does not hold up other writers.
	if (_Trace) {
	    System.out.println (p.toString (_mibNodesHashtable, _mibNodesKeys));
	}
    }

}
