package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class contacts the <code>SnmpCallback</code> if an <code>SnmpPDU
 * </code> has timed out.
 */
public class SnmpTimeout extends Thread {
    static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    static Logger _logger =
        Logger.getLogger("com.ixrolio.fswitch.lib.snmp.SnmpTimeout");


    /**
     * Gets the session list
     *
     */
    public final Vector getSessionList() {
        return _sessionList;
    }

    /**
     * Gets the sleep time in milliseconds between checks for timed-out
     * PDUs
     */
    public final long getMonitorSleep() {
        return _monitorSleep;
    }

    /**
     * Sets the sleep time in milliseconds between checks for timed-out
     * PDUs
     *
     * @param ms sleep time in milliseconds
     */
    public final void setMonitorSleep(long ms) {
        _monitorSleep = ms;
    }

    // singleton
    private SnmpTimeout() {
        super(_resources.getString("SnmpTimeout 1"));
    }

    /**
     * singleton
     */
    public static SnmpTimeout getInstance() {
        if (_Instance == null) { // check again under the lock
            Class c = classSnmpTimeout == null ?
                          (classSnmpTimeout =
                              classForName("com.ixrolio.fswitch.lib.snmp.SnmpTimeout"))
                          : classSnmpTimeout;
            synchronized (c) {
                if (_Instance == null) {
                    // one shared thread runs the callbacks for all sessions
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
     * Thread run to notify timeouts
     */
    public void run() {
        while (_threadRunning) {
            try {
                int size = _sessionList.size();
                for (int i = 0; i < size; i++) {
                    SnmpSession session = (SnmpSession)_sessionList.elementAt(i);
                    try {
                        session.monitorRequests();
                    }
                    catch (RuntimeException ex) {
                        _logger.log(Level.FINE,
                            _resources.getString("SnmpTimeout 2"), ex);
                    }
                }

                Thread.sleep(_monitorSleep);
            }
            catch (InterruptedException ex) {
                ;
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                ;
            }
            catch (Exception ex) {
                _logger.log(Level.FINE,
                    _resources.getString("SnmpTimeout 2"), ex);
            }
        }
    }

    /**
     * Stops the thread.
     */
    public void finish() {
        _threadRunning = false;
        _SnmpCallback.stopThread();
    }

    /**
     * Loads a class by name.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    // Static data fields
    static SnmpCallback _SnmpCallback;
    static volatile SnmpTimeout _Instance;
    static volatile boolean _threadRunning = true;
    static Class classSnmpTimeout;


    Vector _sessionList = new Vector();
    long _monitorSleep = 1000;
}
