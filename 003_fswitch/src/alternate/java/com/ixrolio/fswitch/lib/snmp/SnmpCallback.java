package com.ixrolio.fswitch.lib.snmp;

import java.util.Vector;

/**
 * This class postprocess PDU info in another thread.
 */

class SnmpCallback extends Thread
{
  Vector  _callbackList;

  /**
   * Construct a <code>SnmpCallback</code> component to
   * deal with the callback requests
   * 
   */
  public SnmpCallback() 
  { 
    super("SnmpCallback");
    _callbackList = new Vector();
  }

  /**
   * Adds PDU information to the queue to be "callbacked"
   * 
   * @param pdu PDU object to be inserted into the queue
   */    
  public void add(SnmpPDU pdu)
  {
    synchronized (_callbackList) {
      _callbackList.addElement(pdu);
      _callbackList.notifyAll();
    }
  }

  /**
   * Checks whether the queue is empty.
   * 
   * @return true if the SnmpCallback queue is empty, false if there is
   * still stuff in it.
   */ 
  public synchronized boolean isEmpty(SnmpSession session)
  {
    return _callbackList.size() == 0;
  }

  /**
   * Processes the queued callback requests.
   */
  public void run()
  {
    while (true) {
      for (int i = 0; i < _callbackList.size(); i++) {
	SnmpPDU pdu = (SnmpPDU) _callbackList.elementAt(i);
	_callbackList.removeElementAt(i--); // remove
	try {
	  pdu._target.callback(pdu._session, 
			       pdu._reqid, 
			       pdu,
			       false);
	} catch (Exception except) {
	  // the callback failed
	  System.err.println(new String(pdu._reqid + " reqid had error " + except));
	  if (SnmpSession.isTrace()) {
	    except.printStackTrace();
	  }
	}
      }
      try {
	synchronized (_callbackList) {
	  if (_callbackList.size() == 0) {
	    _callbackList.wait();
	  }
	}
      } catch (InterruptedException e) { }
    }
  }
}
