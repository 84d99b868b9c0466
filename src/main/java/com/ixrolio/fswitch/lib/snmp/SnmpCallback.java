/*
 * Delivers queued PDUs on its own thread: add appends and wakes it, run drains the queue and calls
 * each PDU's target with its session and request id, then waits until more work arrives or
 * stopThread clears the flag.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

class SnmpCallback extends Thread {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");  
  static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.lib.snmp.SnmpCallback");

  public SnmpCallback() {
    super(_resources.getString("SnmpCallback 1"));
  }

  public void run() {

    while (true == _threadRunning) {

      for (int i=0; i<_callbackList.size(); i++) {
        SnmpPDU pdu = (SnmpPDU)_callbackList.elementAt(i);
        // Removing at i and stepping i back always takes element 0, so PDUs go out in arrival
        // order even while add appends during the pass.
        _callbackList.removeElementAt(i);
        i--;
        try {
          pdu._target.callback(pdu._session,
                               pdu._reqid,
                               pdu,
                               false);
        } catch(Exception ex) {
          StringBuffer buf = new StringBuffer(String.valueOf(pdu._reqid));
          buf.append(_resources.getString("SnmpCallback 2"));
          // A failing callback is logged with its request id, and the rest of the queue is still
          // delivered.
          _logger.log(Level.WARNING, buf.toString(), ex);
        }
      }

      try {
        synchronized (_callbackList) {
          // Size and flag are checked again under the lock that add and stopThread hold, so a
          // notify sent after the drain loop is not missed.
          if (_callbackList.size() == 0 && _threadRunning) {
            _callbackList.wait();
          }
        }
      } catch (InterruptedException ex) {}
    }
  }

  public void add(SnmpPDU pdu) {
    synchronized (_callbackList) {
      _callbackList.addElement(pdu);
      _callbackList.notifyAll();
    }
  }

  /**
   * Answers true when no queued PDU belongs to this session, matched by identity.
   */
  public synchronized boolean isEmpty(SnmpSession session) {
    synchronized (_callbackList) {
      if (_callbackList.size() == 0) {
        return true;
      }

      for (int i=0; i<_callbackList.size(); i++) {
        SnmpPDU pdu = (SnmpPDU)_callbackList.elementAt(i);
        if (pdu._session == session) {
          return false;
        }
      }
      return true;
    }
  }

  public synchronized void stopThread() {
    // The waiting thread is woken so it sees the flag and ends.
    synchronized (_callbackList) {
      _threadRunning = false;
      _callbackList.notifyAll();
    }
  }

  Vector _callbackList = new Vector();
  boolean _threadRunning = true;
}
