package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Each session owns one UDP socket and runs its receive loop on its own thread. Pending requests
 * are matched to responses by request-id through _requestList. Synchronous callers wait on this
 * object, and requests with a callback are handed to SnmpTimeout._SnmpCallback.
 */
public class SnmpSession extends Thread {

  public static final int PORT  = 161;
  public static final int TRAP_PORT = 162;
  public static final int MAX_LEN   = 484;

  
  public static final int MAX_QUEUE_SIZE  = 48;
  static final int BUF_SIZE    = 10000;
  static final int TIMEOUT_Q_SIZE  = 50;

  int _version = 0;
  String _readCommunity = "public";
  String _writeCommunity = "private";
  public static int _Retries = 1;
  /**
   * Copied from the static default at construction; changing _Retries or _Timeout later affects
   * only new sessions.
   */
  int _retries = _Retries;
  public static int _Timeout = 5000;
  int _timeout = _Timeout;
  InetAddress _address;
  int _remotePort = PORT;
  int _localPort = 0;
  Vector _trapListeners;
  int _maxQueueSize = MAX_QUEUE_SIZE;

  // Current request-id.
  static int _ReqId    = 0;
  // Session trace flag, defaults to false.
  static boolean _Trace  = false;

  static int[] _SnmpResponseString = null;

  int _nSETs;

  InetAddress _cacheServer;

  boolean _closeSocket = false;

  DatagramSocket _sock;

  Vector _requestList = new Vector();
  Vector _responseList  = new Vector();

  // List of synchronous requests that timedout.
  Vector _timeoutList = new Vector();

  // If a request needs to be queued, it would go in here.
  Vector _queuedList = new Vector();

  int _nQueued;
  byte[] _responseBuf = new byte[BUF_SIZE];

  int    _nResponses;
  long   _responseLen;
                                                                                 
  SnmpOutputStream _requestBuf = new SnmpOutputStream(BUF_SIZE);

  int    _nRequests;
  long   _requestLen;
  long  _roundTripDelay;

  static int _SessionNo = 0;
  /**
   * Read before the constructor increments the counter, so it matches the number in the thread
   * name.
   */
  int _sessionNo = _SessionNo;


  /**
   * Creates an Snmp session.
   */
  public SnmpSession() {
    super ("Session " + _SessionNo);
    // Runs the receiver two steps above the creating thread's priority.
    setPriority (getPriority () + 2);
    _SessionNo++;
  }

  // ======================================================================
  // PUBLIC APIs.
  // ======================================================================
  /**
   * Adds the specified trap listener to receive traps from the Snmp agent.
   * @param l the trap listener
   */                                     
  public void addTrapListener(SnmpTrapListenerIf l) {
    if (_trapListeners == null) {
      _trapListeners = new Vector();
    }
    _trapListeners.addElement(l);
  }

  /**
   * Looks up the PDU with the given request-id in the list.  If found,
   * it is taken out of the list and returned; otherwise null is returned.
   */
  synchronized SnmpPDU checkList(Vector v, int requestId) {
    SnmpPDU pdu = null;
    for (int i = 0; i < v.size(); i++) {
      pdu = (SnmpPDU)v.elementAt(i);
      if (pdu._reqid == requestId) { // found it
        v.removeElementAt(i);
        break;
      }
      pdu = null;
    }
    return pdu;
  }

  /**
   * Clears various statistics for this SnmpSession.
   */
  public void clearStats() {
    _nRequests = 0;
    _nResponses = 0;
    _nQueued = 0;
    _roundTripDelay = 0;
    _requestLen = 0;
    _responseLen = 0;
  }

  /**
   * Closes the socket and releases all resources associated with
   * this communication channel.
   */
  public void close() {
    // Unregister this session.
    SnmpTimeout.getInstance().getSessionList().removeElement(this);
    DatagramSocket sock = _sock;
    _closeSocket = true;
    // receive() blocks until a datagram arrives. This one-byte datagram to our own port unblocks
    // it, so the receiver sees _closeSocket (already set) and closes the socket. The socket is
    // also closed here, since stop() may end the receiver before it reads the datagram.
    try {
      // Wake up the receiver so that it closes the socket.
      sock.send (new DatagramPacket (new byte[1], 1, 
        sock.getLocalAddress (), _localPort));
    } catch (IOException e) {
      System.err.println ("close : " + e);
    }
    sock.close();
    stop();
  }

  /**
   * Dumps various statistics for this SnmpSession.
   */
  public void dumpStats() {
    System.out.println ("");
    if (_nQueued > 0)
      System.out.println(_nQueued + " packets queued");
    // Averages use integer division and are printed only when the count is non-zero, which avoids
    // dividing by zero.
    if (_nRequests > 0)
      System.out.println(_nRequests + " packets (" + _requestLen + 
        " bytes) written; (" + (_requestLen/_nRequests) + " average)");
    if (_nResponses > 0) {
      System.out.println(_nResponses + " packets (" + _responseLen + 
        " bytes) read; (" + (_responseLen/_nResponses) + 
        " average)");
      System.out.println(getAverageRoundTripDelay() + 
        " ms average round trip delay");
    }
  }
  /**
   * Queue up a PDU into the request/response list.
   * synchronized to be thread-safe.
   */
  synchronized void enQ(Vector v, SnmpPDU pdu) {
    // notifyAll wakes every waiting sender; each one checks for its own request-id.
    v.addElement(pdu);
    // notify waiting threads...
    notifyAll();
  }

  /**
   * Sends a SNMP GET_REQUEST to the SNMP agent for the specified OID.
   * @param oid OID to be queried
   * @return the SnmpVar object associated with the oid
   * @exception SnmpException
   */
  public SnmpVar get (SnmpOID oid) throws SnmpException {
    SnmpPDU pdu;
    // GetRequest
    pdu = new SnmpPDU ((byte) 0xA0, new Array(1));
    pdu.addNull (oid);
    pdu = send (pdu);
    return pdu.getVar(0);
  }

  /**
   * Returns the IP address of the Snmp agent.
   * @return the IP address
   */
  public final InetAddress getAddress() {
    return _address;
  }

  public int getAverageRoundTripDelay() {
    if (_nResponses == 0)
      return 0;
    // Integer division: 2500 ms over 3 responses gives 833.
    return (int)(_roundTripDelay / _nResponses);
  }

  public String getHostAddress() {
    return _address.getHostAddress();
  }

  /**
   * Returns the UDP port number for the local side of this communication channel.
   * @return the UDP port number
   */
  public final int getLocalPort() {
    return _localPort;
  }

  public final int getMaxQueueSize() { return _maxQueueSize; }

  /**
   * Sends a SNMP GET_NEXT_REQUEST to the SNMP agent for the specified OID.
   * @param oid OID to specify the starting point of the next object to be retrieved
   * @return the SnmpVar object associated with the next oid
   * @exception SnmpException
   */
  public SnmpVar getNext(SnmpOID oid) throws SnmpException {
    SnmpPDU pdu;
    // GetNextRequest
    pdu = new SnmpPDU ((byte) 0xA1, new Array(1));
    pdu.addNull (oid);
    pdu = send (pdu);
    return pdu.getVar(0);
  }

  /**
   * Returns the number of SETs performed for this session
   * @return the SET count
   */
  public final int getNumSETs() {
    return _nSETs;
  }

  /**
   * Returns the read community string for this session.
   * @return the read community string
   */
  public final String getReadCommunity() {
    return _readCommunity;
  }

  /**
   * Returns the UDP port number for the remote side of this communication channel.
   * @return the UDP port number
   */
  public final int getRemotePort() {
    return _remotePort;
  }

  /**
   * Returns the next sequential request-id.
   * @return the request-id
   */
  public static final synchronized int getReqId() {
    // The counter is incremented before use, so the first id is 1. This keeps 0 free to mean
    // "assign an id" in send().
    return ++_ReqId;
  }

  /**
   * Returns the number of retry attempts for this session.
   * @return the number of retries
   */
  public final int getRetries() {
    return _retries;
  }

  /**
   * Returns the default request timeout value for this session.
   * @return the default timeout value
   */
  public final int getTimeout() {
    return _timeout;
  }

  /**
   * Returns the SNMP protocol version for this session.
   * @return the SNMP version
   */
  public final int getVersion() {
    return _version;
  }

  /**
   * Returns the write community string for this session.
   * @return the write community string
   */
  public final String getWriteCommunity() {
    return _writeCommunity;
  }

  /**
   * Returns true if there isn't any request still waiting for responses.
   * @return true if empty
   */
  public final boolean isEmpty() {
    // Also counts responses waiting for their callback to run.
    return _requestList.size() == 0 && _queuedList.size() == 0 && 
      SnmpTimeout._SnmpCallback.isEmpty(this);
  }

  /**
   * Returns whether tracing is enabled.
   * @see #setTrace
   * @return the trace flag
   */
  public static final boolean isTrace() {
    return _Trace;
  }

  /**
   * Checks the requestList to see if any pending requests have timedout.
   */
  void monitorRequests() {
    // Expired requests are resent while retries remain; otherwise they are removed and reported as
    // timed out. With a 5000 ms timeout and 1 retry, a lost request is reported after about 10000
    // ms.
    long curr = System.currentTimeMillis();
    SnmpPDU pdu;
    synchronized (_requestList) {
      for (int i = 0; i < _requestList.size(); i++) {
        pdu = (SnmpPDU)_requestList.elementAt(i);
        if ( pdu._timeExpires < curr ) {
          if (pdu._remainingRetries > 0) {
            pdu._remainingRetries--;
            // Resend message.
            pdu._timeSent = System.currentTimeMillis();
            pdu._timeExpires = pdu._timeSent + pdu._timeout;
            try {
              writePDU (pdu);
              // The request stays in the list with a new expiry. If the write fails, it falls
              // through and is removed as a timeout.
              continue;
            } catch (SnmpException e) {
              System.err.println (e);
            }
          }
          // Remove the pending request from the list.
          if (_Trace) {
            System.out.println("timeout " + pdu.getHostAddress() + " " +
              "reqid=" + pdu._reqid + ", now=" + System.currentTimeMillis() + 
              ", sent=" + pdu._timeSent);
          }
          _requestList.removeElementAt(i);
          // Steps back so the element shifted into slot i is not skipped.
          i--;
          // See if it was a synchronous request or one with a callback.
          if (pdu._target == null)
            _timeoutList.addElement(pdu);
          else {
            // There is a callback associated with this response.
            try {
              // Flag it as a TIMEOUT.
              pdu._target.callback(this, pdu._reqid, pdu, true);
            } catch (Exception e) {
              System.err.println ("monitorRequests: " + e);
              if (_Trace) {
                e.printStackTrace();
              }
            }
          }
          // A callback may take a while, so the clock is read again before testing the next
          // request.
          curr = System.currentTimeMillis();
        }
      }
    }
    // Synchronous senders waiting for a timeout are woken outside the list lock.
    if (_timeoutList.size() > 0) {
      synchronized (this) {
        notifyAll();
      }
    }

    // Send any packets that were queued up because
    // the request queue was full.  
    if ((_queuedList.size() > 0) && (_requestList.size() < _maxQueueSize)) {
      while (_queuedList.size() > 0 && _requestList.size() <= _maxQueueSize) {
        pdu = (SnmpPDU)_queuedList.elementAt(0);
        _queuedList.removeElementAt(0);
        pdu._timeSent = System.currentTimeMillis();
        pdu._timeExpires = pdu._timeSent + pdu._timeout;
        _requestList.addElement(pdu);
        try {
          writePDU (pdu);
        } catch (SnmpException ex) {
          System.err.println (ex);
          // Remove it from _requestList
          _requestList.removeElement(pdu);
          if (pdu._target == null)
            enQ(_timeoutList, pdu);
          else {
            try {
              pdu._target.callback(this, pdu._reqid, pdu, true);
            } catch (Exception ce) {
              System.err.println ("monitorRequests: " + ce);
            }
          }
        }
      }
    }
  }

  /**
   * Creates a local UDP socket and starts listening for messages on that socket.
   * @exception SocketException if the socket could not be created
   */
  public void open() throws SocketException {
    // A local port of 0 lets the system pick one. It is recorded because close() addresses its
    // wake-up datagram to it.
    if (_localPort != 0) {
      _sock = new DatagramSocket (_localPort);
    }
    else {
      _sock = new DatagramSocket ();
      _localPort = _sock.getLocalPort();
    }
    start ();
  }

  /**
   * Receives responses on the UDP socket.  If the response is from a trap,
   * then it would be routed to any trapListeners.  Otherwise, the packet
   * would be decoded and returned to the user.
   */
  void receiver() {
    DatagramPacket pkt = new DatagramPacket(_responseBuf, _responseBuf.length);
    SnmpPDU pdu, request;

    while (_sock != null) {
      // receive() shrinks the packet length to the last datagram's size, so it must be reset each
      // time or later, longer datagrams would be cut short.
      pkt.setLength(_responseBuf.length);
      try {
        _sock.receive (pkt);
      } catch (IOException e) {
        System.err.println("receiver: " + e.getMessage());
        continue;
      } catch (Exception e) {
        System.err.println("receiver: " + e);
        continue;
      }
      // The wake-up datagram from close() ends the loop here without being decoded.
      if (_closeSocket) {
        _sock.close ();
        _sock = null;
        return;
      }

      pdu = new SnmpPDU (new Array());
      pdu._timeReceived = System.currentTimeMillis();
      pdu._address = pkt.getAddress();
      pdu._port = pkt.getPort();
      try {
        pdu.decode(new SnmpInputStream( pkt.getData(), pkt.getLength() ));
        _nResponses++;
        _responseLen += pkt.getLength();
        if (_Trace) {
          System.out.println(pdu);
        }
      } catch(SnmpException e) {
        System.err.println("bad packet from " + pdu.getHostAddress() +  ", " +
          pdu._port + ": " + e.getMessage());
        continue;
      }
      // SNMPv2-Trap
      if (pdu.getCommand() == (byte) 0xA7) {
        // Trap arrived.  Forward the trap to all listeners.
        if (_trapListeners != null) {
          for (int i = 0; i < _trapListeners.size(); i++)
            try {
              ((SnmpTrapListenerIf)_trapListeners.elementAt(i)).trapReceived (this, pdu);
            } catch (Exception e) {
              System.err.println(e);
            }
        }
        continue;
      }

      // See if it's a response...
      request = null;
      synchronized (_requestList) {
        for (int i = 0; i < _requestList.size(); i++) {
          SnmpPDU p = (SnmpPDU)_requestList.elementAt(i);
          if (p._reqid == pdu._reqid) {
            // Keep the address the request was sent to.
            pdu._address = p._address;
            request = p;
            _requestList.removeElementAt(i);
            break;
          }
        }
      }
      // No pending request has this id because it already timed out or was answered, so the late
      // reply is dropped.
      if (request == null) {
        System.err.println("response after timeout: " + pdu);
        continue;
      }
      
      // SetRequest
      if (request._command == (byte) 0xA3 &&
          pdu.getError() == 0)
        _nSETs++;
      // After a resend, _timeSent is the last send time, so the delay is measured from the last
      // attempt.
      _roundTripDelay += pdu._timeReceived - request._timeSent;
      if (request._target == null)
        enQ(_responseList, pdu); // synchronous request
      else {
        pdu._target = request._target;
        pdu._session = this;
        SnmpTimeout._SnmpCallback.add (pdu);  // asynchronous request
      }
    }
  }

  /**
   * Removes the specified SNMP trap listener.
   * @param lis the SnmpTrapListenerIf to be removed
   */
  public void removeTrapListener(SnmpTrapListenerIf lis) {
    if (_trapListeners != null) {
      _trapListeners.removeElement(lis);
    }
  }

  /**
   * Resets the number of SETs performed for this session.
   */
  public final void resetSETs() {
    _nSETs = 0;
  }

  /**
   * Registers this session and runs the receiver loop.
   */
  public void run() {
    SnmpTimeout.getInstance().getSessionList().addElement(this);
    receiver();
  }

  /**
   * Sends the specified PDU to the agent and waits for the response.
   * Each PDU sent to this method represents a separate communication
   * to the SNMP agent.  It should have both the command and the variable list
   * initialized for this call.  
   * @param pdu the SnmpPDU object to be sent to the agent
   * @return the response from the SNMP agent
   * @exception SnmpException if there is a problem in reading the response or timeout
   */
  public synchronized SnmpPDU send(SnmpPDU pdu) throws SnmpException {
    // With no callback, a timeout lands in _timeoutList and a response in _responseList. Both are
    // added through enQ, which holds this monitor and calls notifyAll, so the wait below wakes up.
    send(pdu, null);
    SnmpPDU responsePdu;
    while (true) {
      responsePdu = checkList(_responseList, pdu._reqid);
      if (responsePdu != null)
        break;
      // See if it timed out
      if (checkList(_timeoutList, pdu._reqid) != null)
        throw new SnmpException ("timeout");

      // Wait for a response or timeout...
      try {
        // Waits without a time limit; only enQ from the receiver or monitorRequests ends it. An
        // interrupt is ignored and the lists are checked again.
        this.wait();
      } catch (InterruptedException e) {
      }
    }

    if (responsePdu.getError() != 0)
      if (_SnmpResponseString != null &&
          pdu.getCommand() == (byte) 0xA3) {
        // When a response string OID is configured, send() appended one extra var bind to every
        // SET, and the last var bind carries the agent's text. An empty text falls back to the
        // generic error message.
        SnmpString s = (SnmpString) responsePdu.getVar(responsePdu.getVariables().size()-1);
        String strValue = new String(s.getValue());
        if (strValue.equals("")) 
          throw new SnmpException (SnmpException.toError(responsePdu.getError()) );
        throw new SnmpException (strValue) ;
      }
      else {
        // _errorIndex is 1-based into the var binds, hence the -1; 0 names no var bind.
        if (responsePdu._errorIndex > 0) {
          String name = MibNode.oidToName(((SnmpVarBind)
            responsePdu.getVariables().elementAt(responsePdu._errorIndex-1)).
            getOid().getValue() );
          throw new SnmpVarBindException(name + ": " + 
            SnmpException.toError(responsePdu.getError()) );
        }
        throw new SnmpException (SnmpException.toError(responsePdu.getError()) );
      }
    return responsePdu;
  }

  /**
   * Sends an asynchronous message to the Agent.
   * @param pdu The PDU message to send
   * @param callback The callback object to recieve the messages response.
   * @return int An identifier to pair the message with its response.
   * @exception SnmpException Thrown if the PDU could not be sent.
   */
  public int send(SnmpPDU pdu, SnmpCallbackIf callback) throws SnmpException {
    //  SnmpCallbackIf should be set up before the call
    //  is sent to the agent.
    pdu._target = callback;
    // -1, 0 and null mean "use the session default", so values set on the PDU by the caller win.
    if (pdu._version == -1) pdu._version = _version;
    if (pdu._timeout == -1) pdu._timeout = _timeout;
    if (pdu._reqid == 0) pdu._reqid = getReqId();
    if (pdu._address == null) pdu._address = _address;
    if (pdu._community == null) 
      pdu._community = (pdu._command == (byte) 0xA3 ? _writeCommunity : _readCommunity);
    if (pdu._port == 0) pdu._port = _remotePort;
    // Extend the PDU for setRequest to include a var bind.
    if (pdu._command == (byte) 0xA3) {
      if (_SnmpResponseString != null)
        pdu.addVar(new SnmpOID(_SnmpResponseString), new SnmpString(""));
      // A SET gets no retries, so monitorRequests never resends it.
      pdu._remainingRetries = 0;
    }
    else if (pdu._retries == -1)
      pdu._remainingRetries = _retries;
    else
      pdu._remainingRetries = pdu._retries;

    // Queuing starts only when the list is larger than the limit, so up to limit + 1 requests are
    // in flight. With the default 48, the 50th request is queued.
    if (_requestList.size() > _maxQueueSize) {
      // Queue the packet for later retry..
      _queuedList.addElement((SnmpPDU)pdu);
      _nQueued++;
    }
    else {
      pdu._timeSent = System.currentTimeMillis();
      pdu._timeExpires = pdu._timeSent + pdu._timeout;
      _requestList.addElement((SnmpPDU)pdu);
      try {
        writePDU (pdu);
      } catch (SnmpException e) {
        // The failed request is removed so it is neither resent nor reported as a timeout, and the
        // error is passed to the caller.
        _requestList.removeElement((SnmpPDU)pdu);
        throw new SnmpException (e.getMessage());
      }
    }
    return pdu._reqid;
  }

  /**
   * Sends a SnmpSet PDU to the Agent.
   * @param oid OID indicates the MIB object to be modified by this SET operation.
   * @param var var indicates the new value of the MIB object.
   * @return SnmpVar The first variable of the response PDU from the Agent.
   * @exception SnmpException Thrown if the request fails.
   */
  public SnmpVar set(SnmpOID oid, SnmpVar var) throws SnmpException {
    SnmpPDU pdu;
    // SetRequest
    pdu = new SnmpPDU ((byte) 0xA3, new Array(1));
    pdu.addVar (oid, var);
    pdu = send (pdu);
    return pdu.getVar(0);
  }

  /**
   * Sets the address of the SNMP agent.
   * @param host the IP address
   */
  public final void setAddress(InetAddress host) {
    _address = host;
  }

  // Sets the cache server that requests are routed through.
  public void setCacheServer(InetAddress host) {
    _cacheServer = host;
  }

   /**
   * Sets the port number to be used for the local side of this communication channel.
   * @param port the UDP port number
   */
  public final void setLocalPort(int port) {
    _localPort = port;
  }

  public final void setMaxQueueSize(int maxQueueSize) {
    _maxQueueSize = maxQueueSize;
  }

  /**
   * Sets the read community string for this session.
   */
  public final void setReadCommunity(String readCommunity) {
    _readCommunity = readCommunity;
  }

  /**
   * Sets the port number to be used for the remote side of this communication channel.
   * @param port the UDP port number
   */
  public final void setRemotePort(int port) {
    _remotePort = port;
  }

  /**
   * Sets the number of times a request should be retried.
   * @param retries the number of retries
   */
  public final void setRetries(int retries) {
    _retries = retries;
  }

  public static void setSnmpResponseString(int[] snmpResponseString) {
   _SnmpResponseString = snmpResponseString;
  }

  /** 
   * Sets the default timeout value for receiving reponses from the SNMP agent.
   * @param timeOut the default timeout value.
   */
  public final void setTimeout(int timeOut) {
    _timeout = timeOut;
  }

  /**
   * Enables or disables tracing of the PDUs sent and received.
   * @param flag the trace flag
   */
  public static final void setTrace(boolean flag) {
    _Trace = flag;
  }

  /** 
   * Sets the SNMP protocol version to be used in this session.
   * @param versionInfo the integer representing the version.
   */
  public final void setVersion(int versionInfo) {
    _version = versionInfo;
  }

  /**
   * Sets the write community string for this session.
   */
  public final void setWriteCommunity(String writeCommunity) {
    _writeCommunity = writeCommunity;
  }

  /**
   * Writes the specified PDU to the socket.
   * @param pdu the PDU to be sent over the socket
   * @exception SnmpException if the datagram packet could not be sent
   */
  void writePDU(SnmpPDU pdu) throws SnmpException {
    if (_Trace) {
      System.out.println (pdu);
    }
    // One encode buffer serves every writer (send threads and monitorRequests), so its use is
    // serialized here.
    synchronized (_requestBuf) {
      _requestBuf.reset();
      pdu.encode(_requestBuf);

      InetAddress dest = pdu._address;
      if (_cacheServer != null) {
        // add the host ip address...
        byte[] addr = pdu._address.getAddress();
        System.arraycopy (addr, 0, _requestBuf._buf, _requestBuf._pos, addr.length);
        _requestBuf._pos += addr.length;
        dest = _cacheServer;
      }

      try {
        DatagramPacket pkt = new DatagramPacket (_requestBuf._buf, _requestBuf._pos, 
                                                 dest, pdu._port); 
        _sock.send (pkt);
        _nRequests++;
        _requestLen += _requestBuf._pos;
      } catch (IOException e) {
        throw new SnmpException ("send PDU: " + e.getMessage());
      }
    }
  }

}
