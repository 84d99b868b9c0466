package com.ixrolio.fswitch.lib.snmp;

import java.util.Vector;

/**
 * This class is the single background thread that periodically
 * monitors the requests of the registered sessions.
 */
public class SnmpTimeout extends Thread
{

    //-----------------------------------------------------------
    // Member Variables

    /**
     * The callback object.
     */
    static  SnmpCallback _SnmpCallback;

    /**
     * The single shared instance of this class.
     */
    static volatile SnmpTimeout _Instance;

    /**
     * The list of sessions to monitor.
     */
    Vector      _sessionList;

    /**
     * The state of this thread. Used to see if this thread
     * is still running and not finished.
     */
    static volatile boolean _threadRunning = true;

    /**
     * The amount of time to sleep after monitoring the sessions.
     */
    long        _monitorSleep;

    static Class snmpTimeoutClass;

    //-----------------------------------------------------------
    // Public Methods

    /**
     * Creates a new SnmpTimeout object. This constructor
     * creates a list of sessions to monitor, and sets the monitor sleep time
     * to 1000 milliseconds.
     */
    private SnmpTimeout()
    {
        super("SnmpTimeout");
        _monitorSleep = 1000;
        _sessionList = new Vector();
    }

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Completes execution of this thread. Sets the thread running state
     * to false and stops the callback thread.
     */
    public void finish()
    {
        _threadRunning = false;
        SnmpTimeout._SnmpCallback.stopThread();
    }

    /**
     * Gets the shared instance, starting the timeout and callback
     * threads on first use.
     */
    public static SnmpTimeout getInstance()
    {
        if(SnmpTimeout._Instance == null)
        {
            Class class1 = snmpTimeoutClass != null ? snmpTimeoutClass : (snmpTimeoutClass = loadClass("com.ixrolio.fswitch.lib.snmp.SnmpTimeout"));
            synchronized (class1)
            {
                if(SnmpTimeout._Instance == null)
                {
                    _SnmpCallback = new SnmpCallback();
                    _SnmpCallback.start();
                    SnmpTimeout instance = new SnmpTimeout();
                    instance.start();
                    _Instance = instance;
                }
            }
        }
        return SnmpTimeout._Instance;
    }

    /**
     * Returns the polling interval of the session.
     * @return The session monitor interval.
     */
    public final long getMonitorSleep()
    {
        return _monitorSleep;
    }

    /**
     * Returns a list of the sessions currently being monitored.
     * @return The SnmpSession objects being monitored.
     */
    public final Vector getSessionList()
    {
        return _sessionList;
    }

    /**
     * While the thread is running, lets each monitored session check
     * its requests and then sleeps for the monitor interval.
     */
    public void run()
    {
        while (_threadRunning)
        {
            try
            {
                int size = _sessionList.size();
                for(int i = 0; i < size; i++)
                {
                    SnmpSession session = (SnmpSession)_sessionList.elementAt(i);
                    try
                    { session.monitorRequests(); }
                    catch(RuntimeException e)
                    {
                        if(SnmpSession.isTrace())
                            e.printStackTrace();
                    }
                }
                Thread.sleep(_monitorSleep);
            }
            catch(InterruptedException interruptedexception) { }
            catch(ArrayIndexOutOfBoundsException arrayindexoutofboundsexception) { }
            catch(Exception exception)
            {
                if(SnmpSession.isTrace())
                    exception.printStackTrace();
            }
        }
    }

    /**
     * Sets the polling interval of this object's thread.
     * @param initMonitorSleep The new time to sleep the thread.
     */
    public final void setMonitorSleep(long initMonitorSleep)
    {
        _monitorSleep = initMonitorSleep;
    }
}
