package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.osm.ErrorHandlingIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Enumeration;

/**
 * This class provides an aggregrated <code>SnmpSession</code> callback
 * mechanism.
 */
public class SnmpAggregrate implements SnmpCallbackIf
{
  static final int TIMEOUT = 3000 * 6 + 2000;

  Object         _monitor;
  ErrorHandlingIf _errorHandler;
  SnmpAggregrateIf _target;

  int _successfulSets;
  int _nPdus;
  int _nErrors;
  int _nTimeout;
  int _nDone; // callbacks received

  /**
   * Invoked by SnmpSession when a request is answered.
   * 
   * @param session which triggered this callback
   * @param reqid request id that was transmitted
   * @param pdu <code>SnmpPDU</code> received
   * @param timeout if true, no response was received for reqid
   */
  public void callback(SnmpSession session, 
		       int reqid, 
		       SnmpPDU pdu, 
		       boolean timeout)
  {
    if (timeout) {
      System.out.println(pdu.getHostAddress() + ": timeout"); // debug
      if (_errorHandler != null) {
	++_nTimeout; 
      }
    } else if (pdu.getError() != SnmpException.NOERROR) {
      System.out.println(pdu.getHostAddress() + ": " + // debug
  	       SnmpException.toError(pdu.getError()));
      if (_errorHandler != null){
	new Thread(new Runnable() { // in a new thread
	  public void run() {
	    _errorHandler.handleError(pdu);
	  }
	}).start();
	++_nErrors;
      }
    } else {
      if (_target != null) {
	_target.snmpAggregrate(pdu);
      }
      ++_successfulSets;
    }
    synchronized (_monitor) {
      ++_nDone;
    }
    if (session.isEmpty()) { // finished
      // make certain errors are complete
      if (_errorHandler != null) { // then pause
	try {
	  while ((_successfulSets + _nErrors + _nTimeout) < _nPdus) {
	    Thread.sleep(1000);
	  }
	} catch (InterruptedException e) {
	  System.err.println(e);
	}
      }
      // notify
      try {
  	synchronized (_monitor) {
  	  _monitor.notifyAll();
  	}
      } catch (IllegalMonitorStateException e) {
  	System.err.println(e);
      }
    }
  }

  /**
   * Sets objects on hosts.  Each <code>SnmpPDU</code> element needs
   * to contain the IP address of its host.  Returns when all
   * responses arrived or the timeout elapsed.
   * 
   * @param session on which set is called
   * @param vars Enumeration of <code>SnmpPDU</code> items to send
   * @return number of successful sets
   * @exception SnmpException if a PDU cannot be sent
   */
  public int set(SnmpSession session, Enumeration vars) throws SnmpException
  {
    _monitor = vars;
    _nPdus = 0;
    _successfulSets = _nDone = 0;
    while (vars.hasMoreElements()) { // send
      SnmpPDU pdu = (SnmpPDU) vars.nextElement();
      pdu.setCommunity(SnmpCommunity.getWrite(pdu.getAddress()));
      session.send(pdu, this);
      _nPdus++;
    }
    try { // now wait
      synchronized (_monitor) {
	if (_nDone < _nPdus)
	  _monitor.wait(TIMEOUT);
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return _successfulSets;
  }

  /**
   * 
   * @param session
   * @param vars
   * @param errorHandler interested in resurrecting errors
   * @return number of successful sets
   */
  public int set(SnmpSession session, 
		 Enumeration vars, 
		 ErrorHandlingIf errorHandler) 
    throws SnmpException
  {
    _errorHandler = errorHandler;
    _nErrors = 0;
    _nTimeout = 0;
    return set(session, vars);
  }

  /**
   * Send an array to a number of hosts.  This a "set".
   * 
   * @param addresses of hosts.
   * @param session to send to
   * @param var to send to each host
   * @return number of successful sets
   */
  public int set(InetAddress[] addresses, 
		 SnmpSession session, 
		 Array var)
    throws SnmpException
  {
    return set(addresses, session, var, var, null);
  }

  /**
   * Sends an array to a number of hosts as a "set" and waits for
   * the responses.
   * 
   * @param addresses
   * @param session 
   * @param var
   * @param monitor object to synchronize on and notify when complete
   * @param target
   * @return number of successful sets
   * @exception SnmpException
   */
  public int set(InetAddress[] addresses,
		 SnmpSession session, 
		 Array var,
		 Object monitor, 
		 SnmpAggregrateIf target) 
    throws SnmpException
  {
    _monitor = monitor;
    _target = target;
    _successfulSets = _nDone = 0;
    for (int i = 0; i < addresses.length; i++) {
      SnmpPDU pdu = 
  	new SnmpPDU((byte) 0xA3, // set request
		    var);
      pdu.setAddress(addresses[i]);
      pdu.setCommunity(SnmpCommunity.getWrite(addresses[i]));
      session.send(pdu, this);
    }
    try { // now wait
      synchronized (_monitor) {
	if (_nDone < addresses.length)
	  _monitor.wait(TIMEOUT);
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return _successfulSets;
  }
}
