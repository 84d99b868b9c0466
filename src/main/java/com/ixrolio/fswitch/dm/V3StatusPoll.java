package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Thread that, while its timer is running, periodically sends an
 * SNMPv3 discovery packet and updates the session from the response.
 */

public class V3StatusPoll extends Thread {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    private boolean _pollingEnable = false;
    private int  _pollingInterval = 20;  // 20 seconds initially
    private long _sysUpTime;
    private long _sysUpTimeStamp;
    /**
     * Computed once at construction: 20 s gives 20000 ms. Changing _pollingInterval afterwards
     * does not change the sleep.
     */
    private  int _delay = _pollingInterval * 1000;
    private volatile boolean _isRunning = false;
    private DeviceManager _dm = null;
    Logger _logger = null;

    public V3StatusPoll(DeviceManager dm) {
        _dm = dm;

        // The host address and a dot prefix the class name, so each device gets its own logger;
        // with no session only the class name is used.
        StringBuffer buf = new StringBuffer();
	SnmpSession session = dm.getSession();
	if (session != null) {
	  buf.append(session.getAddress().getHostAddress());
	  buf.append(".");
	  }

	buf.append(getClass().getName());
	_logger = Logger.getLogger(buf.toString());

        // The thread starts at once and loops forever; it only polls while setPollingTimer(true)
        // is in effect, and a change is noticed within one delay.
        start();

    }
    public void run() {
      while (true) {
        if (_isRunning) {
                //
                // Send a discovery packet and update the session
                // from the response
                //
          pollTimeliness();
        }
              
        //
        // wait ...
        //
        try {
            // An interrupt only cuts the sleep short; the loop continues.
            sleep(_delay);
        }
        catch (InterruptedException ex) {}
      }
    } 

    /**
     * Obtain the sysUpTime
     */
    public long getSysUpTime () {
      //
      // Return sysUpTime + time elapsed since time stamp
      //
      return _sysUpTime + (System.currentTimeMillis()-_sysUpTimeStamp)/10;
    }

    public final boolean isTimerRunning () {
        //
        // Timer State
        //
        return _isRunning;
    }

    public void setPollingTimer(boolean enable) {
        _isRunning = enable;
    }
    /**
     * pollTimeliness
     */
    public void pollTimeliness() {
        Array variableBindings = new Array();

        //
        // Send the discover packet (GetRequest PDU type)
        //
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, variableBindings);
        SnmpSession session = _dm.getSession();

        pdu.setVersion(3);
        pdu.setDiscoverFlag(true);
        pdu.setReqid(SnmpSession.getReqId());
        try {
          SnmpPDU response = null;
              response = session.send(pdu);
          if ( response != null) {
            session.v3Update(response);
            // The agent's engine time, in seconds since it booted, gives its uptime in ticks.
            _sysUpTime = response.getEngineTime() * 100L;
            _sysUpTimeStamp = response.getTimeReceived();
          }
        } catch (SnmpException e) {
            // A failed poll is logged only at FINE and is retried on the next cycle.
            _logger.log(Level.FINE, _resources.getString("V3StatusPoll 1"), e);
        }
    }

    /**
     * Sets the pollingEnable.
     * @param pollingEnable The pollingEnable to set
     */
    public void setPollingEnable(boolean pollingEnable) {
        this._pollingEnable = pollingEnable;
    }

    /**
     * Returns the pollingEnable.
     * @return boolean
     */
    public boolean getPollingEnable() {
        return _pollingEnable;
    }

}
