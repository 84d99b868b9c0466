package com.ixrolio.fswitch.lib.snmp;

import java.util.Vector;

/**
 * Manages SNMP timeouts and retries.
 * <dl>
 *  <dd>SnmpTimeout is a singleton (single instance per process)
 *
 *  <dd>To get the instance:
 *  <pre>
 *      <code>SnmpTimeout timeout = SnmpTimeout.getInstance();</code>
 *  </pre>
 *  <dt> To stop the timeout monitor thread currently running. this function should be used always at the end of an application.
 *  <pre>
 *  	<code>timeout.finish();</code>
 *  </pre>
 * </dl>
 *@see         SnmpSession
 *@see         SnmpPDU
 */
public class SnmpTimeout extends Thread {
    /** Vector of SNMP Sessions to monitor */
    Vector _sessionList = new Vector();
    /** Sleep time between timeout checks */
    long _monitorSleep = 1000;
    static SnmpCallback _SnmpCallback;
    static volatile SnmpTimeout _Instance;
    static volatile boolean _threadRunning = true;
    
    /**
     * Returns the monitored Vector itself, so changes to it change what run checks.
     */
    public final Vector getSessionList() {
        return _sessionList;
    }

    /**
     * Get sleep time between timeout checks.
     * @return sleep time (msec)
     */
    public final long getMonitorSleep() {
        return _monitorSleep;
    }

    /**
     * Set sleep time between timeout checks.
     * @param sleep new sleep time (msec)
     */
    public final void setMonitorSleep(long sleep) {
        _monitorSleep = sleep;
    }

    private SnmpTimeout() {
        super("SnmpTimeout");
    }

    /**
     * Get instance of singleton (only 1 allowed per runtime process).
     * @return instance
     */
    public static SnmpTimeout getInstance() {
        if (_Instance == null) {
            if (snmpTimeoutClass == null) {
                snmpTimeoutClass = loadClass("com.ixrolio.fswitch.lib.snmp.SnmpTimeout");
            }
            // The second null check under the class lock keeps two threads from starting two
            // monitors.
            synchronized (snmpTimeoutClass) {
                if (_Instance == null) {
                    _SnmpCallback = new SnmpCallback();
                    _SnmpCallback.start();
                    SnmpTimeout instance = new SnmpTimeout();
                    instance.start();
                    _Instance = instance;
                }
            }
        }
        return _Instance;
    }

    /**
     * Default run method executes continuously and checks for timeouts.
     */
    public void run() {
        while (_threadRunning) {
            try {
                // Size is read once per pass. Sessions added meanwhile wait for the next pass, and
                // a removal ends the pass through the ArrayIndexOutOfBoundsException below.
                int sessionListSize = _sessionList.size();
                // Check for timeout and retry for each session
                for (int ndx = 0; ndx < sessionListSize; ndx++) {
                    SnmpSession session = (SnmpSession) _sessionList.elementAt(ndx);
                    try {
                        session.monitorRequests();
                    } catch (RuntimeException e) {
                        if (SnmpSession.isTrace())
                            e.printStackTrace();
                    }
                }
                // Timeouts are seen only once per _monitorSleep ms (1000 by default). A new value
                // applies from the next sleep.
                sleep(_monitorSleep);
            } catch (InterruptedException e) {
                // Continue processing
            } catch (ArrayIndexOutOfBoundsException e) {
                // Session removed while processing
                // Continue processing
            } catch (Exception e) {
                if (SnmpSession.isTrace())
                    e.printStackTrace();
            }
        }
    }

    public void finish() {
        // _threadRunning is static and never set back, and getInstance keeps returning this
        // instance, so finish is final for the process. The monitor stops after its current sleep.
        _threadRunning = false;
        _SnmpCallback.stopThread();
    }

    static Class snmpTimeoutClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // Rethrown as an Error, so getInstance declares no checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
