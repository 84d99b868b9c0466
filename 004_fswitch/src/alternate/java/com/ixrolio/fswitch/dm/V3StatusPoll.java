/*
 * Runs one background thread that, while enabled, regularly sends an SNMPv3 discovery GetRequest
 * through the discovery session and records the agent's engine time as an uptime estimate.
 * getInstance creates and starts the thread on its first call. setPollingTimer turns the work on
 * or off without stopping the thread.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;

public class V3StatusPoll extends Thread {
  static V3StatusPoll _Instance = null;
  static boolean _PollingEnable = false;
  static int _PollingInterval = 20;
  static long _SysUpTime = 0;
  static long _SysUpTimeStamp = 0;
  /**
   * Sleep period in milliseconds, fixed from _PollingInterval when the instance is built.
   */
  int _delay = _PollingInterval * 1000;
  volatile boolean _isRunning = false;

  private V3StatusPoll() {
    super();
    start();
  }

  public static V3StatusPoll getInstance() {
    if (_Instance == null) {
      _Instance = new V3StatusPoll();
    }
    return _Instance;
  }

  public void run() {
    while (true) {
      if (_isRunning) {
        this.pollTimeliness();
      }
      try {
        Thread.sleep(_delay);
      } catch (InterruptedException ie) {
      }
    }
  }

  public static long getSysUpTime() {
    // Counts forward from the last reply: elapsed milliseconds divided by 10 gives hundredths of a
    // second. Example: 2500 ms adds 250 ticks.
    return _SysUpTime + ((System.currentTimeMillis() - _SysUpTimeStamp)/10);
  }

  /**
   * Reads the flag through _Instance, so it needs getInstance to have run first.
   */
  public final boolean isTimerRunning() { return _Instance._isRunning; }
  public void setPollingTimer(boolean b) { _Instance._isRunning = b; }

    /**
     * Do timeliness checks for V3.
     */
    public void pollTimeliness() {
        // 0xA0: GetRequest PDU type
        SnmpPDU request = new SnmpPDU((byte) 0xA0, new Array());
        request.setVersion(3);
        request.setDiscoverFlag(true);
        request.setReqid(SnmpSession.getReqId());

        try {
	  Object o = null;
	  SnmpPDU reply = Discover.getSession().send(request);
	  if (reply != null) {
	      Discover.getSession().v3Update(reply);
	      // The agent's engine time, in seconds since it booted, gives its uptime in ticks.
	      _SysUpTime = reply.getEngineTime() * 100L;
	      _SysUpTimeStamp = reply.getTimeReceived();
	  }
	} catch (SnmpException se) {
	  SnmpLog.println(se);
        }
    }
}
